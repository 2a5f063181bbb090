// Stand-in for the game server and plug-in manager: loads the plug-in, plays console actions as events.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.event.input.KeyPressedEvent;
import org.getspout.spoutapi.event.screen.*;
import org.getspout.spoutapi.gui.*;
import org.getspout.spoutapi.keyboard.Keyboard;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, which stands in for Bukkit's separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws ReflectiveOperationException
	{
		// Handlers run in listener order with no priorities. A handler's exception reaches the
		// caller wrapped in InvocationTargetException, while Bukkit logs it and goes on.
		for(Listener listener : listeners)
			for(Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	/**
	 * Calls onEnable at once, whereas in Bukkit loading and enabling a plug-in are separate steps.
	 */
	public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException
	{
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.initialize(this, new PluginDescriptionFile(yml.get("name")), new File(pluginsFolder, yml.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.loadPlugin(new File("plugins"));
		SpoutPlayer player = new SpoutPlayer(args[0], Arrays.copyOfRange(args, 1, args.length));
		for(Scanner console = new Scanner(System.in); console.hasNextLine(); )
		{
			String line = console.nextLine(), action = line.split(" ")[0], rest = line.substring(action.length()).trim();
			GenericPopup popup = player.getMainScreen().popup;
			try
			{
				if(action.equals("key"))
					server.callEvent(new KeyPressedEvent(player, Keyboard.valueOf("KEY_" + rest)));
				else if(action.equals("close"))
				{
					player.getMainScreen().popup = null;
					server.callEvent(new ScreenCloseEvent(player, Objects.requireNonNull(popup, "no popup on screen")));
				}
				else for(GenericWidget widget : popup.widgets)
				{
					if(action.equals("type") && widget instanceof GenericTextField)
						widget.setText(rest);
					if(action.equals("click") && widget instanceof GenericButton button && button.getText().equals(rest))
						server.callEvent(new ButtonClickEvent(player, popup, button));
				}
			}
			catch(Exception e)
			{
				System.out.println("Failed: " + Objects.requireNonNullElse(e.getCause(), e));
			}
		}
	}
}
