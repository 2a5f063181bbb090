package ben657.b657gui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.event.screen.ScreenCloseEvent;
import org.getspout.spoutapi.gui.GenericTextField;

public class B657GScreenListener implements Listener
{
	B657GUI plugin;
	
	public B657GScreenListener(B657GUI plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPanelClose(ScreenCloseEvent event)
	{
		if(!plugin.panels.containsKey(event.getPlayer()))
			return;
		// Only the popup stored for this player counts; other screens are ignored.
		if(!(event.getScreen() == plugin.panels.get(event.getPlayer())))
			return;
		plugin.panels.remove(event.getPlayer());
	}
	
	@EventHandler
	public void onButtonClick(ButtonClickEvent event)
	{
		if(!this.plugin.panels.containsKey(event.getPlayer()))
			return;
		if(!(event.getScreen() == this.plugin.panels.get(event.getPlayer())))
			return;
		
		this.plugin.reloadConfig();
		this.plugin.config = this.plugin.getConfig();
		
		// Button text has the form "<number>. <button-text>"
		String buttonText = event.getButton().getText();
		// The number before ". " picks the c<n> key and the rest is matched against its button-text
		// to find the column, so two columns with the same c<n> button text resolve to the first.
		int separator = buttonText.indexOf(". ");
		String commandID = "c" + buttonText.substring(0, separator);
		String toCheck = buttonText.substring(separator + 2);
		String toPerform = this.plugin.config.getString("panelConfig." + this.plugin.columnName(toCheck, commandID) + "." + commandID + ".command");
		boolean requireArg = this.plugin.config.getBoolean("panelConfig." + this.plugin.columnName(toCheck, commandID) + "." + commandID + ".require-arg");
		
		if(requireArg)
		{
			// The argument box is looked up by the id saved for this player when the panel was built.
			GenericTextField argumentBox = (GenericTextField) this.plugin.panels.get(event.getPlayer()).getWidget(this.plugin.textBoxes.get(event.getPlayer()));
			toPerform = toPerform.replace("%arg", argumentBox.getText());
		}
		
		// The first character of the configured command is dropped, so commands are stored with a
		// leading slash, e.g. "/spawn" runs "spawn".
		event.getPlayer().performCommand(toPerform.substring(1));
	}
}
