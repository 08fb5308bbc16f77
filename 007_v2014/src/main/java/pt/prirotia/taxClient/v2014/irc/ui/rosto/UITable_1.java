/*
 * Table 01 of the form: two date fields (start and end) and a dropdown choosing the period year.
 * The constructor creates the fields, lays them out in two rows, then runs fillDependencies and
 * updateView, and only then attaches listeners. As a result, loading the stored values happens
 * before the table listens to its own widgets. updateData copies widget values into the Table_1
 * data. When a field that held a value is emptied, it records the change through addChanges and
 * then clears the field. updateView copies the other way and resets any widget whose data is
 * unset. The validation and cross-binding methods are empty hooks for subclasses.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_1;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_1 extends UITable {
	// datafields
	protected Table_1 data;
	// field instances
	public Date_Field f1a;
	/**
	 * End date of the period, shown on the same row as f1a.
	 */
	public Date_Field f1b;
	/**
	 * Period year dropdown; its choices are filled in initializeFields.
	 */
	public DropDown_Field f2;

	public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag) {
		// This overload always includes the header.
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Período de Tributação ", " 01 ");

		// Must be assigned before updateView further down, which returns without doing anything
		// while data is null.
		this.data = data;

		// Initialize the fields
		initializeFields(readOnlyFlag);

		// Layout
		setLayout(new BorderLayout());

		// The header is optional, so a caller can embed the table without it.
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

		// A1
		JPanel A1 = new JPanel();
		// In each row, the empty labels at both ends get weight 1.0 while the field cells get 0.0.
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(A1, constraints);
		A1.setLayout(new GridBagLayout());
		A1.setName("A1");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(f1a.num, constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(f1a.label, constraints);
		JPanel data1 = new JPanel();
		setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(data1, constraints);
		data1.setLayout(new BorderLayout());
		data1.setName("data1");
		data1.add(f1a.component, BorderLayout.CENTER);
		// Each field's focusable component is registered under the field's own name.
		addFocusHook("f1a", f1a.getFocusableComponent());
		setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(f1b.label, constraints);
		JPanel data2 = new JPanel();
		setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(data2, constraints);
		data2.setLayout(new BorderLayout());
		data2.setName("data2");
		data2.add(f1b.component, BorderLayout.CENTER);
		addFocusHook("f1b", f1b.getFocusableComponent());
		setConstraints(constraints, 6, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		A1.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// A2
		JPanel A2 = new JPanel();
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(A2, constraints);
		A2.setLayout(new GridBagLayout());
		A2.setName("A2");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(f2.label, constraints);
		JPanel exerc = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(exerc, constraints);
		exerc.setLayout(new BorderLayout());
		exerc.setName("exerc");
		// Unlike the dates, whose number label sits in its own grid cell, the period number is
		// packed to the left of the dropdown inside one panel.
		exerc.add(f2.num, BorderLayout.WEST);
		exerc.add(f2.component, BorderLayout.CENTER);
		addFocusHook("f2", f2.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// A blank panel below the two rows takes weight in both directions.
		setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
		add(main);

		// The order matters: dependencies first, then values loaded from data, and listeners
		// attached only at the end.
		fillDependencies();
		updateView();
		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag) {
		f1a = new Date_Field("De", " 1 ");
		f1a.setSize(8);
		f1b = new Date_Field("a", " ");
		f1b.setSize(8);
		f2 = new DropDown_Field("Período", " 2 ");
		f2.setSize(4);
		// The leading null choice lets the period be left empty, which updateData and updateView
		// map to hasF2 false. The years that follow run from 2014 down to 1999.
		f2.addStringChoice(null, null);
		f2.addShortChoice((short) 2014, null);
		f2.addShortChoice((short) 2013, null);
		f2.addShortChoice((short) 2012, null);
		f2.addShortChoice((short) 2011, null);
		f2.addShortChoice((short) 2010, null);
		f2.addShortChoice((short) 2009, null);
		f2.addShortChoice((short) 2008, null);
		f2.addShortChoice((short) 2007, null);
		f2.addShortChoice((short) 2006, null);
		f2.addShortChoice((short) 2005, null);
		f2.addShortChoice((short) 2004, null);
		f2.addShortChoice((short) 2003, null);
		f2.addShortChoice((short) 2002, null);
		f2.addShortChoice((short) 2001, null);
		f2.addShortChoice((short) 2000, null);
		f2.addShortChoice((short) 1999, null);
	}

	/**
	 * Empty hook that the constructor calls before updateView.
	 */
	void fillDependencies() {
	}

	/**
	 * The table itself is the listener: focus events for the dates and action events for the
	 * dropdown.
	 */
	protected void addListeners() {
		f1a.addFocusListener(this);
		f1b.addFocusListener(this);
		f2.addActionListener(this);
	}

	/**
	 * Example: if f1a held a date and the user clears it, addChanges("f1a", oldFormattedDate, " ")
	 * is recorded and data.f1a becomes null. If the field was already null, nothing is recorded.
	 */
	protected void updateData() {
		if (!f1a.isEmpty()) {
			data.setF1a(f1a.getValue(), true);
		} else {
			if (data.f1a != null) {
				data.addChanges("f1a", data.getF1a().format(), " ");
			}
			data.f1a = null;
		}
		if (!f1b.isEmpty()) {
			data.setF1b(f1b.getValue(), true);
		} else {
			if (data.f1b != null) {
				data.addChanges("f1b", data.getF1b().format(), " ");
			}
			data.f1b = null;
		}
		if (!f2.isEmpty()) {
			data.setF2(f2.getShortValue(), true);
		} else {
			// The period is a primitive short, so being unset is tracked by the hasF2 flag rather
			// than by null.
			if (data.hasF2) {
				data.addChanges("f2", String.valueOf(data.getF2()), " ");
			}
			data.hasF2 = false;
		}
	}

	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	protected void updateView() {
		// With no data bound, the widgets are left as they are.
		if (data == null) {
			return;
		}
		if (data.f1a != null) {
			f1a.setValue(data.getF1a());
		} else {
			f1a.reset();
		}
		if (data.f1b != null) {
			f1b.setValue(data.getF1b());
		} else {
			f1b.reset();
		}
		if (data.hasF2) {
			f2.setShortValue(data.getF2());
		} else {
			f2.reset();
		}
	}

	protected void applyValidationsAndBehaviour() {
	}

	public final Object getData() {
		return data;
	}

	public void setData(Object data) {
		// Any object that is not a Table_1 makes this cast throw ClassCastException.
		this.data = (Table_1) data;
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

}
