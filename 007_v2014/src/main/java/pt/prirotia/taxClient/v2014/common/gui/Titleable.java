package pt.prirotia.taxClient.v2014.common.gui;

/**
 * A window (frame or applet) whose title the actions can change.
 */
public interface Titleable {

    public void setTitle(String title);
}
