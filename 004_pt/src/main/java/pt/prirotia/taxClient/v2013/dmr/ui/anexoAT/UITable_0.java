/*
 * Swing panel for the AnexoAT "Atenção" section, section 0. The constructor runs initializeFields,
 * builds an optional header and an empty bordered main panel, then fillDependencies, updateView
 * and addListeners, in that order. The section has no input fields, so every hook is empty and
 * getData returns only the Table_0 reference; subclasses such as EnhancedUITable_0 add the visible
 * content.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_0;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_0 extends UITable 
{
	/**
	 * Bound model; it may be null, in which case updateView does nothing.
	 */
	protected Table_0 data;
	
	public UITable_0(Form parent, Table_0 data, boolean readOnlyFlag)
	{
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * includeHeader decides whether buildHeader's title bar is placed at the top.
	 */
	public UITable_0(Form parent, Table_0 data, boolean readOnlyFlag, boolean includeHeader)
	{
		super(parent, " Aten\u00E7\u00E3o ", " 0 ");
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
		main.setLayout(new BorderLayout());
				

		main.setName("main");

		add(main);

		fillDependencies();
		updateView();
        addListeners();
	}

	/**
	 * Final and empty: this section defines no fields, and subclasses cannot add any through this
	 * hook.
	 */
	protected final void initializeFields(boolean readOnlyFlag)
	{
	}

	protected void addListeners()
	{
	}

	protected void updateData()
	{
	}

    protected void updateCrossBindings()
    {
        updateCrossBindings(null);
    }

    protected void updateCrossBindings(JComponent focusedComponent)
    {
    }

	/**
	 * Returns early on null data; there are no fields to refresh.
	 */
	protected void updateView()
	{
		if (data == null)
			return;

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
		// Cast throws ClassCastException if the object is not a Table_0.
		this.data = (Table_0) data;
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
