package pt.prirotia.taxClient.v2011.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import pt.prirotia.taxClient.v2011.common.data.DesignationTable;
import pt.prirotia.taxClient.v2011.common.data.FormId;

/**
 * The panel around the form cards, with a header naming the form selected in the tree (or the
 * program title while the declaration itself is selected).
 */
public class FormPanel extends JPanel implements TreeSelectionListener {

	private final String _title;
	private final DesignationTable _designationTable;
	private final JLabel _header = new JLabel();
	private final JPanel _content = new JPanel(new BorderLayout());

	public FormPanel(String title, DesignationTable designationTable) {
		this(title, designationTable, null, true, false);
	}

	/**
	 * @param showPanelName whether the header is shown
	 * @param headerBorder whether the header is drawn with a line under it
	 */
	public FormPanel(String title, DesignationTable designationTable, Color headerColor, boolean showPanelName, boolean headerBorder) {
		super(new BorderLayout());
		_title = title;
		_designationTable = designationTable;
		_header.setText(title);
		_header.setBorder(headerBorder
			? BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY), BorderFactory.createEmptyBorder(4, 6, 4, 6))
			: BorderFactory.createEmptyBorder(4, 6, 4, 6));
		if (headerColor != null) {
			_header.setOpaque(true);
			_header.setBackground(headerColor);
		}
		if (showPanelName) {
			add(_header, BorderLayout.NORTH);
		}
		add(_content, BorderLayout.CENTER);
	}

	public void addInternal(Component component, String constraints) {
		_content.add(component, constraints);
	}

	public void valueChanged(TreeSelectionEvent e) {
		Object selected = e.getPath().getLastPathComponent();
		if (!e.isAddedPath()) {
			return;
		}
		if (selected instanceof FormId) {
			FormId formId = (FormId) selected;
			String name = _designationTable.getFormName(formId.type);
			_header.setText(FormId.EMPTY.equals(formId.idx) ? name : name + " (" + formId.idx + ")");
		} else {
			_header.setText(_title);
		}
	}
}
