/*
 * A Swing panel for section 20, holding one NIF field bound to a Table_20 data object. The
 * constructor builds the field, places its label and input in one GridBag row, fills it from the
 * data through updateView and then registers this table as the field's focus listener. updateData
 * writes a non-empty NIF back with the true flag; removing a stored number records a change to a
 * blank. updateCrossBindings touches no other table.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_20;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_20 extends UITable {

	/* Data component */
	protected Table_20 data;

	/* Fields */
	public NIF_Field f1;

	/* Constructor */
	public UITable_20(Form parent, Table_20 data, boolean readOnlyFlag) {
		// Defaults to building the panel with its header.
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_20(Form parent, Table_20 data, boolean readOnlyFlag, boolean includeHeader) {

		super(parent, " Identificação do Técnico Oficial de Contas ", " 20 ");
		this.data = data;

		// The field must exist before the layout reads its label and component.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");

		GridBagConstraints constraints = new GridBagConstraints();

		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		setConstraints(constraints, 0, 0, 1, 1, 1.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

		f1.label.setHorizontalAlignment(JLabel.LEFT);
		f1.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints,
				1,
				0,
				1,
				1,
				0.0d,
				0.0d,
				5,
				5,
				5,
				5,
				1);
		// The same constraints object is reused for every cell, so the WEST anchor set for the
		// label is put back to CENTER before the input is added.
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f1.label, constraints);
		// The input sits in the centre of its own BorderLayout panel named "DA".
		JPanel DA = new JPanel();
		setConstraints(constraints,
				2,
				0,
				1,
				1,
				0.0d,
				0.0d,
				5,
				5,
				5,
				5,
				1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(DA, constraints);
		DA.setLayout(new BorderLayout());
		DA.setName("DA");
		DA.add(f1.component, BorderLayout.CENTER);
		addFocusHook("f1", f1.getFocusableComponent());

		setConstraints(constraints, 3, 0, 1, 1, 1.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, 0, 1, 1, 1, 1.0d, 1.0d);
		main.add(new JPanel(), constraints);

		add(main);

		fillDependencies();
		updateView();
		// Listeners go on last, so filling the field in updateView is not reported to this table.
		addListeners();

	}

	/* Initialize Fields */
	protected final void initializeFields(boolean readOnlyFlag) {

		f1 = new NIF_Field("NIF do Técnico Oficial de Contas", "1");
		f1.setSize(9);

	}

	/* Add listeners */
	protected final void addListeners() {

		// A focus listener rather than an action listener, so this table hears of focus changes on
		// the NIF field.
		f1.addFocusListener(this);

	}

	/* Update Data */
	@Override
	protected final void updateData() {

		if (!f1.isEmpty()) {
			data.setF1(f1.getValue(), true);
		} else {
			// Example: with a NIF stored and the field emptied, this records f1 from that number
			// to " " and clears hasF1; a second empty pass records nothing.
			if (data.hasF1) data.addChanges("f1", String.valueOf(data.getF1()), " ");
			data.hasF1 = false;
		}

	}

	/* Update cross bindings */
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/* Update cross bindings */
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {

		// nothing to do here!

	}

	/* Update View */
	@Override
	protected final void updateView() {

		// With no data object the field keeps its current value.
		if (data == null) {
			return;
		}

		if (data.hasF1) {
			f1.setValue(data.getF1());
		} else {
			f1.reset();
		}

	}

	/* Apply validations and behaviour */
	@Override
	protected final void applyValidationsAndBehaviour() {

		// nothing to do here!

	}

	/* Fill dependencies (non UI data) */
	final void fillDependencies() {

		// nothing to do here!

	}

	/* Get data */
	@Override
	public Object getData() {
		return data;
	}

	/* Set data */
	@Override
	public void setData(Object data) {
		// The cast throws ClassCastException for anything but a Table_20, and the field is not
		// refreshed here.
		this.data = (Table_20)data;
	}

	/* Action listener */
	@Override
	public void actionPerformed(ActionEvent e) {

		super.actionPerformed(e);
	}

}
