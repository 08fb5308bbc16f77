/*
 * A Swing panel for section 02, the period of the declaration, bound to a Table_2 data object: a
 * year dropdown, a month-or-quarter code dropdown, a periodicity radio and separate month and
 * quarter dropdowns. The constructor first builds the fields, then lays out f3, f6 and f7 in one
 * GridBag row, then copies the data into the fields through updateView, and only then registers
 * this table as their action listener. updateData copies field values back into the data. When a
 * field that held a value is cleared, it records a change to a blank. updateCrossBindings pushes
 * the year and the month-or-quarter code into each AnexoI.4 table's f12 and f16.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_2 extends UITable {

	/* Data component */
	protected Table_2 data;

	/* Fields */
	public DropDown_Field f3;

	/**
	 * Month or quarter code; each choice's value is what updateCrossBindings copies into every
	 * AnexoI.4 table's f16.
	 */
	public DropDown_Field f4;

	/**
	 * Periodicity radio whose three choices store bytes 0, 1 and 2.
	 */
	public Radio_Field f5;

	public DropDown_Field f6;

	/**
	 * Quarter choice; codes 03T to 12T are labelled first to fourth quarter.
	 */
	public DropDown_Field f7;

	/* Constructor */
	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
		// Defaults to building the panel with its header.
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader) {

		super(parent, " Período a que respeita a declaração ", " 02 ");
		this.data = data;

		// The fields must exist before this step, because the layout below reads their label and
		// component.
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

		f3.label.setHorizontalAlignment(JLabel.RIGHT);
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
		main.add(f3.label, constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(f3.component, constraints);
		// Each placed field is registered by its field name, so focus handling can find it by that
		// name.
		addFocusHook("f3", f3.getFocusableComponent());

		setConstraints(constraints, 4, 0, 1, 1, 0.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(localLabel("Mensal", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 5, 0, 1, 1, 0.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(f6.component, constraints);
		addFocusHook("f6", f6.getFocusableComponent());

		setConstraints(constraints, 6, 0, 1, 1, 0.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(localLabel("ou  Trimestral", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 7, 0, 1, 1, 0.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(f7.component, constraints);
		addFocusHook("f7", f7.getFocusableComponent());

		setConstraints(constraints, 8, 0, 1, 1, 1.0d, 0.0d, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, 0, 1, 1, 1, 1.0d, 1.0d);
		main.add(new JPanel(), constraints);

		add(main);

		// Order matters: the fields are laid out, then filled from data, then given listeners.
		fillDependencies();
		updateView();
		// Listeners go on last, so the initial fill by updateView is not delivered to this table's
		// actionPerformed.
		addListeners();

	}

	/* Initialize Fields */
	protected final void initializeFields(boolean readOnlyFlag) {

		// Years are added newest first, from 2018 down to 2000, as short values.
		f3 = new DropDown_Field("Ano", " ");
		f3.setSize(4);
		f3.addShortChoice((short)2018, null);
		f3.addShortChoice((short)2017, null);
		f3.addShortChoice((short)2016, null);
		f3.addShortChoice((short)2015, null);
		f3.addShortChoice((short)2014, null);
		f3.addShortChoice((short)2013, null);
		f3.addShortChoice((short)2012, null);
		f3.addShortChoice((short)2011, null);
		f3.addShortChoice((short)2010, null);
		f3.addShortChoice((short)2009, null);
		f3.addShortChoice((short)2008, null);
		f3.addShortChoice((short)2007, null);
		f3.addShortChoice((short)2006, null);
		f3.addShortChoice((short)2005, null);
		f3.addShortChoice((short)2004, null);
		f3.addShortChoice((short)2003, null);
		f3.addShortChoice((short)2002, null);
		f3.addShortChoice((short)2001, null);
		f3.addShortChoice((short)2000, null);

		f4 = new DropDown_Field("Mês ou Trimestre", " ");
		f4.setSize(4);
		// A null first entry gives the dropdown a blank choice ahead of the codes.
		f4.addStringChoice(null, null);
		f4.addStringChoice("01", null);
		f4.addStringChoice("02", null);
		f4.addStringChoice("03", null);
		f4.addStringChoice("04", null);
		f4.addStringChoice("05", null);
		f4.addStringChoice("06", null);
		f4.addStringChoice("07", null);
		f4.addStringChoice("08", null);
		f4.addStringChoice("09", null);
		f4.addStringChoice("10", null);
		f4.addStringChoice("11", null);
		f4.addStringChoice("12", null);
		// The quarter codes are the same values f7 uses, shown here with short labels.
		f4.addStringChoice("03T", "1.Trim");
		f4.addStringChoice("06T", "2.Trim");
		f4.addStringChoice("09T", "3.Trim");
		f4.addStringChoice("12T", "4.Trim");

		f5 = new Radio_Field("Periodicidade", "5");
		// Choice "0" stores byte 0 for "not selected", so an unchosen periodicity is still a
		// stored value.
		f5.addChoice("0", "Não seleccionado", (byte)0);
		f5.addChoice("1", "Mensal", (byte)1);
		f5.addChoice("2", "Trimestral", (byte)2);

		f6 = new DropDown_Field("Mês", " ");
		f6.setSize(9);
		f6.addStringChoice("01", "Janeiro");
		f6.addStringChoice("02", "Fevereiro");
		f6.addStringChoice("03", "Março");
		f6.addStringChoice("04", "Abril");
		f6.addStringChoice("05", "Maio");
		f6.addStringChoice("06", "Junho");
		f6.addStringChoice("07", "Julho");
		f6.addStringChoice("08", "Agosto");
		f6.addStringChoice("09", "Setembro");
		f6.addStringChoice("10", "Outubro");
		f6.addStringChoice("11", "Novembro");
		f6.addStringChoice("12", "Dezembro");

		f7 = new DropDown_Field("Mês", " ");
		f7.setSize(9);
		f7.addStringChoice("03T", "1º. Trimestre");
		f7.addStringChoice("06T", "2º. Trimestre");
		f7.addStringChoice("09T", "3º. Trimestre");
		f7.addStringChoice("12T", "4º. Trimestre");

	}

	/* Add listeners */
	protected final void addListeners() {

		f3.addActionListener(this);
		f4.addActionListener(this);
		f5.addActionListener(this);
		f6.addActionListener(this);
		f7.addActionListener(this);

	}

	/* Update Data */
	@Override
	protected void updateData() {

		// Every field follows one pattern: a non-empty field is written with the true flag, and an
		// empty one logs a change from the old value to a blank only if data held a value, then
		// clears the flag or nulls the string.
		if (!f3.isEmpty()) {
			data.setF3(f3.getShortValue(), true);
		} else {
			// Example: with 2015 stored and the year cleared, this records f3 from "2015" to " "
			// and sets hasF3 false; a second empty pass records nothing.
			if (data.hasF3) data.addChanges("f3", String.valueOf(data.getF3()), " ");
			data.hasF3 = false;
		}

		if (!f4.isEmpty()) {
			data.setF4(f4.getStringValue(), true);
		} else {
			if (data.f4 != null) data.addChanges("f4", data.getF4(), " ");
			data.f4 = null;
		}

		if (!f5.isEmpty()) {
			data.setF5(f5.getValue(), true);
		} else {
			if (data.hasF5) data.addChanges("f5", String.valueOf(data.getF5()), " ");
			data.hasF5 = false;
		}

		if (!f6.isEmpty()) {
			data.setF6(f6.getStringValue(), true);
		} else {
			if (data.f6 != null) data.addChanges("f6", data.getF6(), " ");
			data.f6 = null;
		}

		if (!f7.isEmpty()) {
			data.setF7(f7.getStringValue(), true);
		} else {
			if (data.f7 != null) data.addChanges("f7", data.getF7(), " ");
			data.f7 = null;
		}

	}

	/* Update cross bindings */
	@SuppressWarnings("unchecked")
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/* Update cross bindings */
	@SuppressWarnings("unchecked")
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {

		// A null focusedComponent, as passed by the no-argument overload, runs both bindings;
		// otherwise only the binding of the field owning the focused component runs.
		if ((null == focusedComponent) || (focusedComponent == f3.component)) {
			UITable_4 AnexoIt4f12;

			// Every AnexoI.4 table gets this year in its f12, or a reset f12 when the year is
			// empty; a null list and null entries are skipped.
			List AnexoIt4f12List = parent.getTables("AnexoI.4");
			if (AnexoIt4f12List != null) {
				for (Iterator iterator = AnexoIt4f12List.iterator(); iterator.hasNext();) {
					// Entries are cast to UITable_4, so anything else under the "AnexoI.4" key
					// throws ClassCastException.
					AnexoIt4f12 = (UITable_4)iterator.next();
					if (AnexoIt4f12 != null) {
						if (!f3.isEmpty()) {
							AnexoIt4f12.f12.setShortValue(f3.getShortValue());
						} else {
							AnexoIt4f12.f12.reset();
						}
						// The target table's update is given the changed field's component, so it
						// knows which field was set.
						AnexoIt4f12.update(AnexoIt4f12.f12.component);
					}
				}
			}

		}

		if ((null == focusedComponent) || (focusedComponent == f4.component)) {
			UITable_4 AnexoIt4f16;

			List AnexoIt4f16List = parent.getTables("AnexoI.4");
			if (AnexoIt4f16List != null) {
				for (Iterator iterator = AnexoIt4f16List.iterator(); iterator.hasNext();) {
					AnexoIt4f16 = (UITable_4)iterator.next();
					if (AnexoIt4f16 != null) {
						if (!f4.isEmpty()) {
							// Same flow for the code: picking 06T writes "06T" into each AnexoI.4
							// f16.
							AnexoIt4f16.f16.setStringValue(f4.getStringValue());
						} else {
							AnexoIt4f16.f16.reset();
						}
						AnexoIt4f16.update(AnexoIt4f16.f16.component);
					}
				}
			}

		}

	}

	/* Update View */
	@Override
	protected final void updateView() {

		// With no data object the fields keep their current values.
		if (data == null) {
			return;
		}

		// Numeric and radio values use has-flags for presence; the string values use null.
		if (data.hasF3) {
			f3.setShortValue(data.getF3());
		} else {
			f3.reset();
		}

		if (data.f4 != null) {
			f4.setStringValue(data.getF4());
		} else {
			f4.reset();
		}

		if (data.hasF5) {
			f5.setValue(data.getF5());
		} else {
			f5.reset();
		}

		if (data.f6 != null) {
			f6.setStringValue(data.getF6());
		} else {
			f6.reset();
		}

		if (data.f7 != null) {
			f7.setStringValue(data.getF7());
		} else {
			f7.reset();
		}

	}

	/* Apply validations and behaviour */
	@Override
	protected void applyValidationsAndBehaviour() {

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
		// The cast throws ClassCastException for anything but a Table_2, and the fields are not
		// refreshed here.
		this.data = (Table_2)data;
	}

	/* Action listener */
	@Override
	public void actionPerformed(ActionEvent e) {

		super.actionPerformed(e);

		super.actionPerformed(e);
	}

}
