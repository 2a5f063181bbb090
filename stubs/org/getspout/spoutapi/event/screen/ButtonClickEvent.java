// Stand-in for Spout's ButtonClickEvent.
package org.getspout.spoutapi.event.screen;

import org.getspout.spoutapi.gui.*;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * A plain record, unlike Spout's Event subclass.
 */
public record ButtonClickEvent(SpoutPlayer getPlayer, GenericPopup getScreen, GenericButton getButton) {}
