package pt.prirotia.taxClient.v2014.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import pt.prirotia.taxClient.v2014.common.data.DesignationTable;
import pt.prirotia.taxClient.v2014.common.data.FormId;

/**
 * Holds the form cards under a title bar that names the form selected in the tree.
 */
public class FormPanel extends JPanel implements TreeSelectionListener {

	protected final String _title;
	protected final DesignationTable _designations;
	protected final JLabel _nameLabel;
	protected final JPanel _internal;

	public FormPanel(String title, DesignationTable designations) {
		this(title, designations, null, true, false);
	}

	/**
	 * @param showPanelName whether the title bar is shown
	 * @param bordered whether the title bar is underlined
	 */
	public FormPanel(String title, DesignationTable designations, Color background, boolean showPanelName, boolean bordered) {
		super(new BorderLayout());
		_title = title;
		_designations = designations;
		_nameLabel = new JLabel(title);
		_nameLabel.setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
		if (background != null) {
			_nameLabel.setOpaque(true);
			_nameLabel.setBackground(background);
		}
		if (bordered) {
			_nameLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY), _nameLabel.getBorder()));
		}
		_internal = new JPanel(new BorderLayout());
		if (showPanelName) {
			add(_nameLabel, BorderLayout.NORTH);
		}
		add(_internal, BorderLayout.CENTER);
	}

	public void addInternal(Component component, String constraints) {
		_internal.add(component, constraints);
	}

	public void valueChanged(TreeSelectionEvent e) {
		Object node = e.getPath() != null ? e.getPath().getLastPathComponent() : null;
		if (node instanceof FormTreeNode && e.isAddedPath()) {
			FormId formId = ((FormTreeNode) node).getFormId();
			_nameLabel.setText(formId.toTreeNode() + " - " + _designations.getDesignation(formId.type));
		} else {
			_nameLabel.setText(_title);
		}
	}
}
