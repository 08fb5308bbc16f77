/*
 * Builds a panel titled "Atenção" that holds no input fields, only an optional header and an empty
 * framed main area. Construction follows the fixed sequence of field creation, layout,
 * fillDependencies, updateView and addListeners, where every step past the layout is a no-op. The
 * Table_Inicio in data is only stored and handed back through setData and getData.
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

public class UITable_Inicio_W3 extends UITable 
{	// =========================================================================
	// Fields
	// =========================================================================
	protected Table_Inicio				data;

	// =========================================================================
	// Constructors
	// =========================================================================
	public UITable_Inicio_W3(Form parent, Table_Inicio _data, boolean isReadOnly)
	{	this(parent, _data, isReadOnly, true);		
	}

	// -------------------------------------------------------------------------
	public UITable_Inicio_W3(Form parent, Table_Inicio _data, boolean isReadOnly, boolean usesSeparateScreen)
	{	super(parent, " Atenção ", " Inicio ");
		//
		data					= _data;
		//
		initializeFields(isReadOnly);
		//
		setLayout(new BorderLayout());
		// usesSeparateScreen decides whether buildHeader's panel is placed at the top; the
		// three-argument constructor passes true.
		if (usesSeparateScreen)
			add(buildHeader(), BorderLayout.NORTH);
		//
		JPanel _main = new JPanel();
		// The black line border and BorderLayout are applied to a panel that never receives
		// components, so it renders as an empty frame.
		_main.setBorder(new LineBorder(Color.BLACK));
		_main.setName("main");
		// <main>
			_main.setLayout(new BorderLayout());
			_main.setName("main");
		// </main>
		add(_main);
		//
		fillDependencies();
		// updateView returns at once on a null model and otherwise does nothing, and addListeners
		// attaches no listener, because there are no fields.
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
	 * Empty: with no fields, there is nothing to recompute; the overload without arguments
	 * forwards here with null.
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
	 * Unchecked cast: passing any object that is not a Table_Inicio throws ClassCastException.
	 */
	public void setData(Object _data)							{	this.data = (Table_Inicio)_data;												}

	// =========================================================================
	// Implementation of ActionListener
	// =========================================================================
	public void actionPerformed(ActionEvent ev)
	{	super.actionPerformed(ev);
	}
}
