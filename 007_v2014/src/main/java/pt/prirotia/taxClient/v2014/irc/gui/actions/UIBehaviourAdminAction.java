/*
 * Keeps a global UI behaviour flag and a checkbox menu item in step.
 */
package pt.prirotia.taxClient.v2014.irc.gui.actions;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.opensoft.swing.EnhancedAction;

public class UIBehaviourAdminAction extends EnhancedAction {

	private static final long serialVersionUID = -358394186009880616L;

	protected JCheckBoxMenuItem checkBoxMenuItem;
	
	/**
	 * The checkbox is set from the stored flag at construction, so it starts in sync.
	 */
	public UIBehaviourAdminAction(JCheckBoxMenuItem checkBoxMenuItem) {
		super("Automatismos Gráficos", (Icon) null, (Icon) null, null);
		this.checkBoxMenuItem = checkBoxMenuItem;
		this.checkBoxMenuItem.setSelected(IRCApplicationParameters.isUiBehaviourEnabled());
	}
	
	/**
	 * A checkbox menu item changes its selection before firing the action, so this copies the new
	 * state into the flag.
	 */
	public void actionPerformed(ActionEvent arg0) {		
		IRCApplicationParameters.setUiBehaviourEnabled(checkBoxMenuItem.isSelected());		
	}

}
