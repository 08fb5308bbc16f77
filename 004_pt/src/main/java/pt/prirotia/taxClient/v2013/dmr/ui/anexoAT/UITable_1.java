/*
 * Swing panel for AnexoAT section 1, the tax office of the taxpayer's fiscal domicile. It holds
 * one four-character Alpha_Field, f1, bound to Table_1.f1. The constructor must call
 * initializeFields before the layout, because the layout places f1's label, number and input;
 * addListeners runs last, after updateView has loaded the model into the field. updateView copies
 * model to field and updateData copies field to model, logging a change when a stored value is
 * cleared.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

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

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_1;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_1 extends UITable
{
	protected Table_1 data;

	/**
	 * Public so callers can reach it after construction, for example DefaultAnexoAT_UI making it
	 * non-editable when initial values are given.
	 */
	public Alpha_Field f1;

	public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_1(Form parent, Table_1 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Servi\u00E7o de Finan\u00E7as da \u00C1rea do Domic\u00EDlio Fiscal Do(s) Sujeito(s) Passivo(s) ", " 1 ");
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

		// The row places a blank label, f1's label, a panel holding f1's number and input, and
		// another blank label; an empty panel goes on the next row.
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);

		JLabel localLabel = localLabel("", 0, BorderFactory.createEmptyBorder());
		main.add(localLabel, constraints);
		
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);

		main.add(f1.label, constraints);
		
		JPanel sf = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0, 5, 5, 5, 5, 1);
		main.add(sf, constraints);
		sf.setLayout(new BorderLayout());
		sf.setName("sf");

		sf.add(f1.num, BorderLayout.WEST);
		sf.add(f1.component, BorderLayout.CENTER);
		// Registers the input's focusable component under the key "f1".
		addFocusHook("f1", f1.getFocusableComponent());

		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);

		localLabel = localLabel("", 0, BorderFactory.createEmptyBorder());
		main.add(localLabel, constraints);
		
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);

		fillDependencies();
		updateView();
        addListeners();
	}

	/**
	 * Creates f1 with its caption and number " 01 " and limits it to 4 characters.
	 */
	protected final void initializeFields(boolean readOnlyFlag)
	{
		f1 = new Alpha_Field("C\u00F3digo do Servi\u00E7o de Finan\u00E7as", " 01 ");
		         f1.setSize(4);
	}

	protected void addListeners()
	{
		f1.addFocusListener(this);
	}

	/**
	 * A non-empty field is stored with setF1(value, true); an empty one sets data.f1 to null and
	 * logs a change only if a value was stored, e.g. clearing "1234" records ("f1", previous
	 * value, " ").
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
	}

    protected void updateCrossBindings()
    {
        updateCrossBindings(null);
    }

    protected void updateCrossBindings(JComponent focusedComponent)
    {
    }

	/**
	 * Null data leaves the field untouched; a null f1 resets the field instead of showing a stale
	 * value.
	 */
	protected final void updateView()
	{
		if (data == null)
			return;

		if (data.f1 != null)
			f1.setValue(data.getF1());
		else
			f1.reset();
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
	 * Cast throws ClassCastException for anything other than Table_1.
	 */
	public void setData(Object data)
	{
		this.data = (Table_1) data;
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
