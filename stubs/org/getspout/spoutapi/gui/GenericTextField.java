// Stand-in for Spout's GenericTextField; placeholder and maximum are the game client's.
package org.getspout.spoutapi.gui;

public class GenericTextField extends GenericWidget
{
	/**
	 * Both setters ignore their value here, unlike Spout, which keeps it for the client.
	 */
	public void setPlaceholder(String placeholder) {}
	public void setMaximumCharacters(int maximum) {}
}
