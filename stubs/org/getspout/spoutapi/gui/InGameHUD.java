// Stand-in for Spout's InGameHUD: a 427x240 main screen with a popup, printed as it is attached.
package org.getspout.spoutapi.gui;

public class InGameHUD
{
	public GenericPopup popup;

	/**
	 * Fixed here; in Spout the size follows the player's game window.
	 */
	public int getWidth() { return 427; }
	public int getHeight() { return 240; }

	public void attachPopupScreen(GenericPopup popup)
	{
		this.popup = popup;
		popup.widgets.forEach(widget -> System.out.println("  " + widget));
	}
}
