// Stand-in for Spout's SpoutPlayer; the server's part of a command is to print and keep it.
package org.getspout.spoutapi.player;

import java.util.*;
import org.getspout.spoutapi.gui.*;

public class SpoutPlayer
{
	private final String name;
	private final String[] permissions;
	private final InGameHUD mainScreen = new InGameHUD();
	public final List<String> commands = new ArrayList<>();

	public SpoutPlayer(String name, String... permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	/**
	 * Only names passed to the constructor count, with none of Bukkit's permission defaults or
	 * operator rules.
	 */
	public boolean hasPermission(String permission) { return List.of(permissions).contains(permission); }
	public InGameHUD getMainScreen() { return mainScreen; }
	public ScreenType getActiveScreen() { return mainScreen.popup == null ? ScreenType.GAME_SCREEN : ScreenType.CUSTOM_SCREEN; }

	public boolean performCommand(String command)
	{
		System.out.println(name + " ran /" + command);
		return commands.add(command);
	}
}
