// Stand-in for Spout's ScreenType.
package org.getspout.spoutapi.gui;

public enum ScreenType { GAME_SCREEN, CUSTOM_SCREEN }
