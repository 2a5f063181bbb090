// Stand-in for Spout's GenericLabel: text that can size itself to 6 pixels a character.
package org.getspout.spoutapi.gui;

public class GenericLabel extends GenericWidget
{
	public GenericLabel(String text) { setText(text); }
	public void setResize(boolean resize) { if(resize) setWidth(getText().length() * 6).setHeight(9); }
}
