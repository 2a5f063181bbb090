// Stand-in for Spout's ScreenCloseEvent.
package org.getspout.spoutapi.event.screen;

import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * A plain record, unlike Spout's Event subclass.
 */
public record ScreenCloseEvent(SpoutPlayer getPlayer, GenericPopup getScreen) {}
