/*
 * Edits one money amount held in the data object through a single Money_Field. updateView copies
 * data into the field, and updateData copies the field back, logging cleared values. The
 * constructor creates the field, lays it out with empty labels on either side, fills it from data,
 * and only then attaches focus and key listeners.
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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_13;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_13 extends UITable
{

	protected Table_13 data;

	public Money_Field f1;

	public UITable_13(Form parent, Table_13 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_13(Form parent, Table_13 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Reten\u00E7\u00F5es na Fonte na Qualidade de Entidade Registadora ou Deposit\u00E1ria (art.\u00BA 88.\u00BA, n.\u00BA 7 do CIRS) ", " 13 ");

		this.data = data;

		// Must run before the layout code, which reads f1.num and f1.component.
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.black));
		main.setName("main");

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;

		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Constraints for first line
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel l1 = new JPanel();
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(l1, constraints);
		l1.setLayout(new BorderLayout());
		l1.setName("l1");
		// The number label sits to the left of the input inside the l1 panel, so the two stay
		// together in one cell of the grid.
		l1.add(f1.num, BorderLayout.WEST);
		l1.add(f1.component, BorderLayout.CENTER);
		addFocusHook("f1", f1.getFocusableComponent());
		setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// Constraints for empty panel
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);

		fillDependencies();
		updateView();
		addListeners();
	}

	protected void initializeFields(boolean readOnlyFlag)
	{
		f1 = new Money_Field("", "1");
		f1.setSize(12);
	}

	protected void addListeners()
	{
		f1.addFocusListener(this);
		f1.addKeyListener(this);
	}

	/**
	 * An empty field clears hasF1. If a value was present, the old value is first logged against a
	 * blank with addChanges. Otherwise the field's value is stored and flagged through setF1.
	 */
	protected void updateData()
	{
		if (!f1.isEmpty())
			data.setF1(f1.getValue(), true);
		else
		{
			if (data.hasF1)
				data.addChanges("f1", String.valueOf(data.getF1()), " ");
			data.hasF1 = false;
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
	 * A null data object leaves the field as it is. An unset value resets the field, so old text
	 * is never left on screen.
	 */
	protected void updateView()
	{
		if (data == null)
			return;

		if (data.hasF1)
			f1.setValue(data.getF1());
		else
			f1.reset();
	}

	protected void applyValidationsAndBehaviour()
	{
	}

	void fillDependencies()
	{
	}

	public Object getData()
	{
		return data;
	}

	public void setData(Object data)
	{
		this.data = (Table_13) data;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}

}
