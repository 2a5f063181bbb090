// Stand-in for Spout's Keyboard: a few keys.
package org.getspout.spoutapi.keyboard;

public enum Keyboard { KEY_O, KEY_P }
