// Stand-in for Bukkit's FileConfiguration: YAML read and written with SnakeYAML, dotted paths, defaults underneath.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration
{
	private final Map<String, Object> values, defaults;

	public FileConfiguration(File file, InputStream defaults)
	{
		try(Reader in = file.exists() ? new FileReader(file) : new StringReader("{}"))
		{
			this.values = new Yaml().load(in);
		}
		catch(IOException e) { throw new UncheckedIOException(e); }
		this.defaults = new Yaml().load(defaults);
	}

	public FileConfiguration options() { return this; }
	/**
	 * Unlike Bukkit, this copies at once and only top-level keys, so a section in the file hides
	 * that section's defaults on save.
	 */
	public void copyDefaults(boolean copy) { if(copy) defaults.forEach(values::putIfAbsent); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	private Object get(String path) { return Optional.ofNullable(find(values, path)).orElse(find(defaults, path)); }

	private static Object find(Object node, String path)
	{
		for(String key : path.split("\\."))
			node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
		return node;
	}

	public void save(File file)
	{
		try(Writer out = new FileWriter(file))
		{
			new Yaml().dump(values, out);
		}
		catch(IOException e) { throw new UncheckedIOException(e); }
	}
}
