// Stand-in for Spout's KeyPressedEvent.
package org.getspout.spoutapi.event.input;

import org.getspout.spoutapi.keyboard.Keyboard;
import org.getspout.spoutapi.player.SpoutPlayer;

/**
 * A plain record, unlike Spout's Event subclass.
 */
public record KeyPressedEvent(SpoutPlayer getPlayer, Keyboard getKey) {}
