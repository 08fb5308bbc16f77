/*
 * Menu action that ties a check-box item to the global UI-behaviour flag in
 * DMRApplicationParameters. The constructor sets the box from the flag. Each action event copies
 * the box's current selection back into the flag.
 */
package pt.prirotia.taxClient.v2013.dmr.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.opensoft.swing.EnhancedAction;

public class UIBehaviourAdminAction extends EnhancedAction {

	private static final long serialVersionUID = -358394186009880616L;

	private JCheckBoxMenuItem checkBoxMenuItem;

	public UIBehaviourAdminAction(JCheckBoxMenuItem checkBoxMenuItem) {
		super("Automatismos Gráficos", (Icon)null, (Icon)null, null);
		this.checkBoxMenuItem = checkBoxMenuItem;
		// Without this initial sync, the box could show a state different from the flag until the
		// first click.
		this.checkBoxMenuItem.setSelected(DMRApplicationParameters.isUiBehaviourEnabled());
	}

	public void actionPerformed(ActionEvent e) 
	{
		DMRApplicationParameters.setUiBehaviourEnabled(checkBoxMenuItem.isSelected());
	}	
}
