/*
 * Edits a period made of two dates, "De" and "a", plus a year chosen from a drop-down, against a
 * Table_1 object. The constructor creates the fields, lays them out in two rows, A1 and A2, nested
 * in the main panel, fills them from data, and attaches listeners last. updateView copies data
 * into the fields, and updateData copies each field back, logging the old value whenever a field
 * is cleared.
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

public class UITable_1_W3 extends UITable
{

	protected Table_1 data;

	public Date_Field f1a;

	public Date_Field f1b;

	public DropDown_Field f2;

	public UITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_1_W3(Form parent, Table_1 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Per\u00EDodo de Tributa\u00E7\u00E3o ", " 01 ");

		this.data = data;

		// Must come first, because both row panels read the fields' num, label and component
		// members.
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.black));
		main.setName("main");

		// One constraints object is reused for every add. GridBagLayout keeps its own copy of the
		// constraints on each add, so changing the object afterwards does not move components
		// already added.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;

		main.setLayout(new GridBagLayout());
		main.setName("main");

		// A1
		JPanel A1 = new JPanel();
		// A1 takes the first row of main and has its own GridBagLayout. Empty labels at columns 0
		// and 6 flank the number, the labels and the two date inputs.
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(A1, constraints);
		A1.setLayout(new GridBagLayout());
		A1.setName("A1");

		// Constraints for A1 line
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

		// A2 is the second row. Here the number is placed inside the exerc panel, to the left of
		// the drop-down, instead of in its own grid column as in A1.
		JPanel A2 = new JPanel();
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(A2, constraints);
		A2.setLayout(new GridBagLayout());
		A2.setName("A2");

		// Constraints for A2 line
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(f2.label, constraints);
		JPanel exerc = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(exerc, constraints);
		exerc.setLayout(new BorderLayout());
		exerc.setName("exerc");
		exerc.add(f2.num, BorderLayout.WEST);
		exerc.add(f2.component, BorderLayout.CENTER);
		addFocusHook("f2", f2.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		A2.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Constraints for empty panel
		setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
		// This filler goes in row 2, below both A1 and A2.
		main.add(new JPanel(), constraints);

		add(main);

		fillDependencies();
		updateView();
		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag)
	{
		f1a = new Date_Field("De", " 1 ");
		f1a.setSize(8);
		f1b = new Date_Field("a", " ");
		f1b.setSize(8);
		f2 = new DropDown_Field("Período", " 2 ");
		f2.setSize(4);
		// The null choice is added first, so it heads the list, ahead of the years from 2014 down
		// to 1988.
		f2.addStringChoice(null, null);
		f2.addShortChoice((short)2014, null);
		f2.addShortChoice((short)2013, null);
		f2.addShortChoice((short)2012, null);
		f2.addShortChoice((short)2011, null);
		f2.addShortChoice((short)2010, null);
		f2.addShortChoice((short)2009, null);
		f2.addShortChoice((short)2008, null);
		f2.addShortChoice((short)2007, null);
		f2.addShortChoice((short)2006, null);
		f2.addShortChoice((short)2005, null);
		f2.addShortChoice((short)2004, null);
		f2.addShortChoice((short)2003, null);
		f2.addShortChoice((short)2002, null);
		f2.addShortChoice((short)2001, null);
		f2.addShortChoice((short)2000, null);
		f2.addShortChoice((short)1999, null);
		f2.addShortChoice((short)1998, null);
		f2.addShortChoice((short)1997, null);
		f2.addShortChoice((short)1996, null);
		f2.addShortChoice((short)1995, null);
		f2.addShortChoice((short)1994, null);
		f2.addShortChoice((short)1993, null);
		f2.addShortChoice((short)1992, null);
		f2.addShortChoice((short)1991, null);
		f2.addShortChoice((short)1990, null);
		f2.addShortChoice((short)1989, null);
		f2.addShortChoice((short)1988, null);
	}

	protected void addListeners()
	{
		f1a.addFocusListener(this);
		f1b.addFocusListener(this);
		f2.addActionListener(this);
	}

	/**
	 * Each field is handled on its own. A non-empty field is stored with its setter, and an empty
	 * one clears the data value and logs the old value against a blank. The dates mark absence
	 * with null, while the year uses the hasF2 flag.
	 */
	protected void updateData()
	{
		if (!f1a.isEmpty())
			data.setF1a(f1a.getValue(), true);
		else
		{
			// The date is formatted before being logged, so the change entry holds the text form
			// of the old date.
			if (data.f1a != null)
				data.addChanges("f1a", data.getF1a().format(), " ");
			data.f1a = null;
		}
		if (!f1b.isEmpty())
			data.setF1b(f1b.getValue(), true);
		else
		{
			if (data.f1b != null)
				data.addChanges("f1b", data.getF1b().format(), " ");
			data.f1b = null;
		}
		if (!f2.isEmpty())
			data.setF2(f2.getShortValue(), true);
		else
		{
			if (data.hasF2)
				data.addChanges("f2", String.valueOf(data.getF2()), " ");
			data.hasF2 = false;
		}
	}

	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent)
	{
	}

	/**
	 * A null data object is skipped. Each unset value resets its field, so values from an earlier
	 * data object are not left on screen.
	 */
	protected void updateView()
	{
		if (data == null)
			return;

		if (data.f1a != null)
			f1a.setValue(data.getF1a());
		else
			f1a.reset();
		if (data.f1b != null)
			f1b.setValue(data.getF1b());
		else
			f1b.reset();
		// The year is set through setShortValue, the same short type the choices were added with.
		if (data.hasF2)
			f2.setShortValue(data.getF2());
		else
			f2.reset();
	}

	protected void applyValidationsAndBehaviour()
	{
	}

	void fillDependencies()
	{
	}

	public final Object getData()
	{
		return data;
	}

	public void setData(Object data)
	{
		this.data = (Table_1) data;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}

}
