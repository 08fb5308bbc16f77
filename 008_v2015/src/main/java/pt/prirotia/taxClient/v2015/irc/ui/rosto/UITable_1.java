/*
 * Swing panel for table 1, holding two date fields and a period dropdown. The constructor creates
 * the fields, lays them out in two GridBag rows inside a bordered panel, then calls
 * fillDependencies, updateView and addListeners in that order. updateData copies the widget values
 * into Table_1 and records a change whenever a set value is cleared; updateView copies the other
 * way. The behaviour and cross-binding hooks are empty for subclasses to fill.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_1;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_1 extends UITable {

	/**
	 * Replaced by setData. updateView does nothing while it is null.
	 */
	protected Table_1 data;

	public Date_Field f1a;
	public Date_Field f1b;
	public DropDown_Field f2;

	public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Passing includeHeader=false leaves out the header at the top.
	 */
	public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag, boolean includeHeader) {

		super(parent, " Per\u00EDodo de tributa\u00E7\u00E3o ", " 01 ");
		this.data = data;

		// Runs before the layout, which reads each field's num, label and component.
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());

		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);

		GridBagConstraints constraints;

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		{
			JPanel A1 = new JPanel();
			setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
			main.add(A1, constraints);
			A1.setLayout(new GridBagLayout());
			A1.setName("A1");
			{
				setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// Blank labels at both ends of the row flank the fields.
				A1.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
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
				A1.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			}

			JPanel A2 = new JPanel();
			setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
			main.add(A2, constraints);
			A2.setLayout(new GridBagLayout());
			A2.setName("A2");
			{
				setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				A2.add(f2.label, constraints);
				JPanel exerc = new JPanel();
				setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				A2.add(exerc, constraints);
				exerc.setLayout(new BorderLayout());
				exerc.setName("exerc");
				// Unlike the date row, the period's number and dropdown share one subpanel rather
				// than separate grid cells.
				exerc.add(f2.num, BorderLayout.WEST);
				exerc.add(f2.component, BorderLayout.CENTER);
				addFocusHook("f2", f2.getFocusableComponent());
				setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			}
			setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
			main.add(new JPanel(), constraints);
		}
		add(main);
		// Listeners are attached last, so values that updateView loads are not reported to this
		// panel.
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Declared final so subclasses cannot change the set of fields the constructor lays out.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		f1a = new Date_Field("De", " 1 ");
		f1a.setSize(8);
		f1b = new Date_Field("a", " ");
		f1b.setSize(8);
		f2 = new DropDown_Field("Per\u00EDodo", " 2 ");
		f2.setSize(4);
		// A null first choice allows an empty period. The years then run from 2015 down to 1999.
		f2.addStringChoice(null, null);
		f2.addShortChoice((short) 2015, null);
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

	protected void addListeners() {
		f1a.addFocusListener(this);
		f1b.addFocusListener(this);
		f2.addActionListener(this);
	}

	@Override
	protected void updateData() {
		// When a date that held a value is cleared, a change from its formatted value to " " is
		// recorded, then the field becomes null.
		if (!f1a.isEmpty()) {
			data.setF1a(f1a.getValue(), true);
		} else {
			if (data.f1a != null)
				data.addChanges("f1a", data.getF1a().format(), " ");
			data.f1a = null;
		}
		if (!f1b.isEmpty()) {
			data.setF1b(f1b.getValue(), true);
		} else {
			if (data.f1b != null)
				data.addChanges("f1b", data.getF1b().format(), " ");
			data.f1b = null;
		}
		if (!f2.isEmpty()) {
			data.setF2(f2.getShortValue(), true);
		} else {
			// The period is a short, so emptiness is tracked by hasF2 rather than null.
			if (data.hasF2)
				data.addChanges("f2", String.valueOf(data.getF2()), " ");
			data.hasF2 = false;
		}

	}

	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {

	}

	@Override
	protected void updateView() {

		if (data == null) {
			return;
		}

		// Unset data resets the widget, so stale values do not remain after setData swaps the
		// table.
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

	@Override
	protected void applyValidationsAndBehaviour() {
	}

	void fillDependencies() {
	}

	@Override
	final public Object getData() {
		return this.data;
	}

	@Override
	public void setData(Object data) {
		// A non-Table_1 argument throws ClassCastException, and the view is not refreshed here.
		this.data = (Table_1) data;
	}

	@Override
	public void actionPerformed(java.awt.event.ActionEvent e) {
		super.actionPerformed(e);
	}
}
