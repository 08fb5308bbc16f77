package pt.prirotia.taxClient.common.gui.actions;

/**
 * Marks the action that searches the help.
 */
public interface ISearchHelpAction {
}
