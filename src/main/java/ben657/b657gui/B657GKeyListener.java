/*
 * Opens the command panel when a player presses P on the game screen, holds b657panel.use and has
 * no panel already recorded in the plugin's panels map.
 */
package ben657.b657gui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.getspout.spoutapi.event.input.KeyPressedEvent;
import org.getspout.spoutapi.gui.ScreenType;
import org.getspout.spoutapi.keyboard.Keyboard;

public class B657GKeyListener implements Listener
{
	B657GUI plugin;
	
	public B657GKeyListener(B657GUI plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onKeyPress(KeyPressedEvent event)
	{
		if(!(event.getKey() == Keyboard.KEY_P))
			return;
		if(!event.getPlayer().hasPermission("b657panel.use"))
			return;
		if(event.getPlayer().getActiveScreen() != ScreenType.GAME_SCREEN)
			return;
		// A recorded panel blocks a new one, so repeated presses never stack popups.
		if(plugin.panels.containsKey(event.getPlayer()))
			return;
		
		//make gui panel screen for player
		this.plugin.makePanel(event.getPlayer());
	}
}
