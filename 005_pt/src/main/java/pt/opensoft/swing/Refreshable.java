package pt.opensoft.swing;

/** A menu component that recomputes its enabled state before its menu is shown. */
public interface Refreshable {

    void refreshEnabled();
}
