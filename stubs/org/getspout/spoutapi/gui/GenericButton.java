// Stand-in for Spout's GenericButton.
package org.getspout.spoutapi.gui;

public class GenericButton extends GenericWidget {}
