// Stand-in for Spout's GenericPopup: a popup screen's widgets.
package org.getspout.spoutapi.gui;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class GenericPopup
{
	public final List<GenericWidget> widgets = new ArrayList<>();

	/**
	 * The plugin argument is ignored here.
	 */
	public void attachWidget(JavaPlugin plugin, GenericWidget widget) { widgets.add(widget); }
	public GenericWidget getWidget(UUID id) { return widgets.stream().filter(w -> w.getId().equals(id)).findFirst().orElse(null); }
}
