/*
 * Drives the plug-in through the stub Server. load() gives each test a fresh temporary folder,
 * server and loaded plug-in. The tests then fire key, click and close events the way a player
 * would. They check the popup left on the player's main screen, the config file and the commands
 * the player ran. press() is the shared step: it fires a key event and returns whatever popup is
 * on screen afterwards.
 */
package ben657.b657gui;

import static org.getspout.spoutapi.keyboard.Keyboard.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.getspout.spoutapi.event.input.KeyPressedEvent;
import org.getspout.spoutapi.event.screen.*;
import org.getspout.spoutapi.gui.*;
import org.getspout.spoutapi.keyboard.Keyboard;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class B657GUITest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server = new Server();
	/**
	 * Holds the permission the panel needs; a player built without it, like the first Alex below,
	 * gets no panel.
	 */
	SpoutPlayer steve = new SpoutPlayer("Steve", "b657panel.use");
	B657GUI plugin;
	Path config;

	@Before
	public void load() throws Exception
	{
		plugin = (B657GUI) server.loadPlugin(folder.getRoot());
		config = Path.of(folder.getRoot() + "/B657GUI/config.yml");
	}

	GenericPopup press(SpoutPlayer player, Keyboard key) throws Exception
	{
		server.callEvent(new KeyPressedEvent(player, key));
		// Null when nothing is on the player's screen after the key event.
		return player.getMainScreen().popup;
	}

	@Test
	public void firstStartWritesDefaultConfigAndLaterStartsReadIt() throws Exception
	{
		assertTrue(Files.readString(config).contains("/tp %arg"));
		assertEquals(2, plugin.columns);
		Files.writeString(config, "panelConfig: {column-amount: 1}");
		// A second server on the same folder reads the edited file, so the column count comes from
		// disk, not from the bundled defaults.
		assertEquals(1, ((B657GUI) new Server().loadPlugin(folder.getRoot())).columns);
	}

	@Test
	public void pOpensOnePanelForPermittedPlayer() throws Exception
	{
		assertNull(press(new SpoutPlayer("Alex"), KEY_P));
		assertNull(press(steve, KEY_O));
		GenericPopup panel = press(steve, KEY_P);
		assertEquals("[Label 'Argument' 55,60 48x9, TextField '' 113,60 200x20, Button '1. Spawn' 10,140 193x20, "
				+ "Button '2. Teleport' 10,220 193x20, Button '1. Day' 223,220 193x20]", panel.widgets.toString());
		// Pressing P while the panel is open attaches nothing new, so the same popup is still on
		// screen.
		assertSame(panel, press(steve, KEY_P));
	}

	@Test
	public void clickRunsConfiguredCommandWithArgument() throws Exception
	{
		GenericPopup panel = press(steve, KEY_P);
		press(new SpoutPlayer("Alex", "b657panel.use"), KEY_P);
		// Widget 1 is the argument text field in the order checked above; index 3 is '2. Teleport'
		// and index 2 is '1. Spawn'.
		panel.widgets.get(1).setText("Alex");
		// The click coming from an unrelated popup must run nothing; only the click from steve's
		// own panel gives "tp Alex".
		for(GenericPopup screen : List.of(new GenericPopup(), panel))
			server.callEvent(new ButtonClickEvent(steve, screen, (GenericButton) panel.widgets.get(3)));
		// Editing the file after loading and then clicking shows that the command is looked up on
		// disk at click time.
		Files.writeString(config, Files.readString(config).replace("/spawn", "/home %arg"));
		server.callEvent(new ButtonClickEvent(steve, panel, (GenericButton) panel.widgets.get(2)));
		assertEquals(List.of("tp Alex", "home %arg"), steve.commands);
	}

	@Test
	public void closingPanelLetsPOpenANewOne() throws Exception
	{
		GenericPopup panel = press(steve, KEY_P);
		// Clearing the screen by hand does not free the player. Only a close event for the
		// plug-in's own panel does, so the P after the unrelated close opens nothing.
		steve.getMainScreen().popup = null;
		server.callEvent(new ScreenCloseEvent(steve, new GenericPopup()));
		assertNull(press(steve, KEY_P));
		server.callEvent(new ScreenCloseEvent(steve, panel));
		assertNotNull(press(steve, KEY_P));
	}
}
