package pt.prirotia.taxClient.v2011.common.gui;

/**
 * A window whose title the actions set (frame or applet).
 */
public interface Titleable {

	public void setTitle(String title);
}
