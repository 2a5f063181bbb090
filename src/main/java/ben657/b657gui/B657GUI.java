/*
 * Builds per-player popup command panels from the plugin config. onEnable writes a default
 * config.yml if none exists, reads the column count once and registers the key and screen
 * listeners. makePanel rereads the config, lays out an argument field and one button per
 * configured command in each column, records the popup and field id per player and shows it.
 * columnName rereads the config to map a command id and button text back to its column key.
 */
package ben657.b657gui;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.gui.GenericTextField;
import org.getspout.spoutapi.gui.InGameHUD;
import org.getspout.spoutapi.player.SpoutPlayer;

public class B657GUI extends JavaPlugin
{
	FileConfiguration config;
	File configFile;
	/**
	 * Read only in onEnable, so a changed column-amount is not seen by makePanel or columnName,
	 * which reread only the other keys.
	 */
	public int columns = 0;
	public GenericPopup panel;
	public HashMap<SpoutPlayer, UUID> textBoxes = new HashMap<SpoutPlayer, UUID>();
	public HashMap<SpoutPlayer, GenericPopup> panels = new HashMap<SpoutPlayer, GenericPopup>();

	@Override
	public void onEnable()
	{
		this.config = this.getConfig();
		
		this.getDataFolder().mkdirs();
		
		this.configFile = new File(this.getDataFolder().getAbsolutePath(), "config.yml");
		// Defaults are copied and saved only when no config.yml exists, so an existing file is
		// left as it is.
		if(!this.configFile.exists())
		{
			System.out.println("[" + getDescription().getName() + "] No config present, creating default.");
			this.config.options().copyDefaults(true);
			this.saveConfig();
		}
			
		this.columns = this.config.getInt("panelConfig.column-amount");
		
		System.out.println("[" + getDescription().getName() + "] Config loaded.");
		
		getServer().getPluginManager().registerEvents(new B657GKeyListener(this), this);
		getServer().getPluginManager().registerEvents(new B657GScreenListener(this), this);
	}
	
	@Override
	public void onDisable()
	{
		
	}
	
	public void makePanel(SpoutPlayer player)
	{
		GenericButton button = new GenericButton();
		this.panel = new GenericPopup();
		
		InGameHUD mainScreen = player.getMainScreen();
		
		this.reloadConfig();
		this.config = this.getConfig();
		
		for(int columnNum = 1; columnNum <= this.columns; columnNum++)
		{
			int commands = this.config.getInt("panelConfig.column" + columnNum + ".command-amount");
			
			for(int commandNum = 1; commandNum <= commands; commandNum++)
			{
				// The argument field and its label are added once, before column 1's first button,
				// one vertical slot above it.
				if(commandNum == 1 && columnNum == 1)
				{
					GenericTextField argumentBox = new GenericTextField();
					argumentBox.setWidth(200).setHeight(20);
					argumentBox.setX((mainScreen.getWidth() / 2) - (argumentBox.getWidth() / 2)).setY((mainScreen.getHeight() / (commands + 1) * commandNum) - (argumentBox.getHeight()));
					argumentBox.setPlaceholder("Command args go here.");
					argumentBox.setMaximumCharacters(25);
					
					GenericLabel argumentLabel = new GenericLabel("Argument");
					argumentLabel.setResize(true);
					argumentLabel.setY(argumentBox.getY()).setX((argumentBox.getX() - (argumentLabel.getWidth()) - 10));
					
					this.textBoxes.put(player, argumentBox.getId());
					
					this.panel.attachWidget(this, argumentLabel);
					this.panel.attachWidget(this, argumentBox);
				}
				
				button = new GenericButton();
				String text = this.config.getString("panelConfig.column" + columnNum + ".c" + commandNum + ".button-text");			
				button.setText(commandNum + ". " + text);
				button.setHeight(20);
				button.setWidth((mainScreen.getWidth() / this.columns) - 20);
				// Height is split into commands + 1 slots by integer division; for height 240 and
				// 3 commands each slot is 60, so command 1 sits at 100 and command 3 at 220.
				button.setY((mainScreen.getHeight() / (commands + 1) * (commandNum + 1)) - button.getHeight());
				// Each column gets width divided by columns; for width 400 and 2 columns, column 2
				// buttons start at 210 and are 180 wide.
				button.setX((mainScreen.getWidth() / this.columns * (columnNum - 1)) + 10);
				
				this.panel.attachWidget(this, button);
			}
		}
		
		this.panels.put(player, this.panel);
		
		mainScreen.attachPopupScreen(this.panel);

		System.out.println("[" + this + "] Panel opened for player: " + player.getName());
	}
	
	public String columnName(String text, String commandID)
	{
		this.reloadConfig();
		this.config = this.getConfig();
		
		int commands = 0;
		for(int columnNum = 1; columnNum <= this.columns; columnNum++)
		{
			commands = this.config.getInt("panelConfig.column" + columnNum + ".command-amount");
			
			for (int commandNum = 1; commandNum <= commands; commandNum++)
			{
				// Returns the first column whose commandID button text matches, or null if none does.
				if(("c" + commandNum).equals(commandID) && this.config.getString("panelConfig.column" + columnNum + ".c" + commandNum + ".button-text").equals(text))
					return "column" + columnNum;
			}
		}
		
		return null;
	}
}
