// Stand-in for Spout's GenericWidget: a widget's id, text, place and size.
package org.getspout.spoutapi.gui;

import java.util.UUID;

public abstract class GenericWidget
{
	private final UUID id = UUID.randomUUID();
	private String text = "";
	private int x, y, width, height;

	public UUID getId() { return id; }
	public String getText() { return text; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	/**
	 * Setters here only store the value, with no update sent to the client as in Spout.
	 */
	public GenericWidget setText(String text) { this.text = text; return this; }
	public GenericWidget setX(int x) { this.x = x; return this; }
	public GenericWidget setY(int y) { this.y = y; return this; }
	public GenericWidget setWidth(int width) { this.width = width; return this; }
	public GenericWidget setHeight(int height) { this.height = height; return this; }
	public String toString() { return getClass().getSimpleName().substring(7) + " '" + text + "' " + x + "," + y + " " + width + "x" + height; }
}
