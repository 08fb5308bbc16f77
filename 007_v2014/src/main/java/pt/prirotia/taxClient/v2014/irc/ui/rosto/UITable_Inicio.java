/*
 * Builds an information-only panel titled "Atenção" that has no input fields. The constructor adds
 * the optional header and an empty bordered main panel, then runs fillDependencies, updateView and
 * addListeners, none of which does anything here. Apart from getData and setData, the Table_Inicio
 * kept in data is never read or written.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_Inicio;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_Inicio extends UITable 
{	// =========================================================================
	// Fields
	// =========================================================================
	protected Table_Inicio				data;

	// =========================================================================
	// Constructors
	// =========================================================================
	public UITable_Inicio(Form parent, Table_Inicio _data, boolean isReadOnly)
	{	this(parent, _data, isReadOnly, true);		
	}

	// -------------------------------------------------------------------------
	public UITable_Inicio(Form parent, Table_Inicio _data, boolean isReadOnly, boolean usesSeparateScreen)
	{	super(parent, " Atenção ", " Inicio ");
		//
		data					= _data;
		//
		initializeFields(isReadOnly);
		//
		setLayout(new BorderLayout());
		// The header from buildHeader appears only when usesSeparateScreen is true, which is what
		// the three-argument constructor passes.
		if (usesSeparateScreen)
			add(buildHeader(), BorderLayout.NORTH);
		//
		JPanel _main = new JPanel();
		// The main panel gets a black line border and a BorderLayout but no children, so it shows
		// as an empty framed area below any header.
		_main.setBorder(new LineBorder(Color.BLACK));
		_main.setName("main");
		// <main>
			_main.setLayout(new BorderLayout());
			_main.setName("main");
		// </main>
		add(_main);
		//
		fillDependencies();
		// With no fields, updateView only checks data for null and addListeners registers nothing;
		// the calls still follow the fixed construction order.
		updateView();
		addListeners();
	}

	// =========================================================================
	// Methods
	// =========================================================================
	protected final void initializeFields(boolean isReadOnly)
	{	}

	// -------------------------------------------------------------------------
	protected void addListeners()
	{}

	// -------------------------------------------------------------------------
	protected void updateData()
	{	}
	// -------------------------------------------------------------------------
	protected void updateCrossBindings(){  this.updateCrossBindings(null);}
	/**
	 * Empty, since no field exists to update; the no-argument overload forwards here with null.
	 */
	protected void updateCrossBindings(JComponent originComponent)
	{	}

	// -------------------------------------------------------------------------
	protected void updateView()
	{	if (data == null)	return;
	}

	// -------------------------------------------------------------------------
	protected void applyValidationsAndBehaviour()
	{	}

	// -------------------------------------------------------------------------
	void fillDependencies()
	{	
	}

	// -------------------------------------------------------------------------
	public final Object getData()								{	return data;															}
	/**
	 * Replaces the model with an unchecked cast, so anything but a Table_Inicio throws
	 * ClassCastException.
	 */
	public void setData(Object _data)							{	this.data = (Table_Inicio)_data;												}

	// =========================================================================
	// Implementation of ActionListener
	// =========================================================================
	public void actionPerformed(ActionEvent ev)
	{	super.actionPerformed(ev);
	}
}
