/*
 * Swing panel for AnexoAT section 2, the taxpayer's name and tax identification number (NIF). Two
 * caption labels head two columns, the name field under the first and the NIF under the second,
 * with an empty panel on a third row. f1 is a non-editable 64-character Alpha_Field mapped to
 * Table_2.f1, where null means empty; f2 is a NIF_Field mapped to Table_2's NIF, whose presence is
 * tracked by the hasF2 flag instead of null. updateView loads model values into the fields and
 * updateData writes them back, logging a change to " " when a stored value is cleared.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_2;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_2 extends UITable 
{
	protected Table_2 data;

	public Alpha_Field f1;
	
	/**
	 * Its presence in the model is tracked by data.hasF2 rather than by a null value.
	 */
	public NIF_Field f2;
	
	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent,  " N\u00FAmero de Identifica\u00E7\u00E3o Fiscal ", " 2 ");
		this.data = data;
		initializeFields(readOnlyFlag);
		
		setLayout(new BorderLayout());
		if (includeHeader)
		{
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		

		main.setName("main");
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("Nome do Sujeito Passivo", 0), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("N\u00FAmero de Identifica\u00E7\u00E3o Fiscal", 0), constraints);
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);

		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());

		JPanel nif = new JPanel();
		setConstraints(constraints, 1, 1, 1, 1, 0.0, 0, 5, 5, 5, 5, GridBagConstraints.NONE);
		main.add(nif, constraints);
		nif.setLayout(new BorderLayout());
		nif.setName("nif");

		// The field's number sits to the west of the input inside the nif panel.
		nif.add(f2.num, BorderLayout.WEST);

		nif.add(f2.component, BorderLayout.CENTER);
		addFocusHook("f2", f2.getFocusableComponent());
		setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
		
		add(main);

		fillDependencies();
		updateView();
        addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag)
	{
		f1 = new Alpha_Field("Nome", "01");
		         f1.setSize(64);
		         // Made non-editable at creation whatever readOnlyFlag is, so the name is not
		         // typed in this panel.
		         f1.setEditable(false);
		         f2 = new NIF_Field("Nif", "02");
	}

	protected void addListeners()
	{
		f1.addFocusListener(this);
		f2.addFocusListener(this);
	}

	/**
	 * Each field is synchronised on its own: a non-empty field is written with the set method's
	 * second argument true; an empty one clears the model value.
	 */
	protected final void updateData()
	{
		if (!f1.isEmpty())
			data.setF1(f1.getValue(), true);
		else
		{
			if (data.f1 != null)
				data.addChanges("f1", data.getF1(), " ");
			data.f1 = null;
		}

		// For the NIF, the numeric model value is turned into text with String.valueOf before it
		// is logged, and clearing sets hasF2 to false instead of nulling the value.
		if (!f2.isEmpty())
			data.setF2(f2.getValue(), true);
		else
		{
			// A change is logged only when a NIF was stored, so clearing an already empty field
			// records nothing.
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
	 * Null data is a no-op; otherwise each field either shows its model value or is reset when the
	 * model has none.
	 */
	protected final void updateView()
	{
		if (data == null)
			return;

		if (data.f1 != null)
			f1.setValue(data.getF1());
		else
			f1.reset();

		// Reset when hasF2 is false, so the NIF field never shows a leftover number.
		if (data.hasF2)
			f2.setValue(data.getF2());
		else
			f2.reset();
	}

	protected final void applyValidationsAndBehaviour()
	{
	}
	
	void fillDependencies()
    {
    }
 
	public final Object getData()
	{
		return data;
	}

	/**
	 * Cast throws ClassCastException for anything other than Table_2.
	 */
	public void setData(Object data)
	{
		this.data = (Table_2) data;
	}
    
	/**
	 * Please override in subclass and call super.actionPerformed(e) BEFORE the subclass behaviour
	 */
	@Override
    public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}
}
