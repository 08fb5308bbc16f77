/*
 * Builds the Swing panel for quadro 02, whose only input is the alphanumeric field f1, created
 * with size 4 and bound to a Table_2. The constructor creates the field and lays out the optional
 * header and the grid. It then runs fillDependencies, updateView and addListeners, in that order.
 * The Table_2 held in data is the shared state: updateView copies it into f1, updateData copies f1
 * back and logs clears through addChanges, and setData swaps the model without refreshing the
 * widget.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_2;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_2 extends UITable 
{	// =========================================================================
	// Fields
	// =========================================================================
	protected Table_2					data;
	//
	public Alpha_Field					f1;	

	// =========================================================================
	// Constructors
	// =========================================================================
	public UITable_2(Form parent, Table_2 _data, boolean isReadOnly)
	{	this(parent, _data, isReadOnly, true);		
	}

	// -------------------------------------------------------------------------
	public UITable_2(Form parent, Table_2 _data, boolean isReadOnly, boolean usesSeparateScreen)
	{	super(parent, " Área da Sede, Direção Efetiva ou Estabelecimento Estável ", " 02 ");
		//
		data					= _data;
		//
		initializeFields(isReadOnly);
		//
		setLayout(new BorderLayout());
		// The header from buildHeader is added only when usesSeparateScreen is true, which the
		// three-argument constructor always passes.
		if (usesSeparateScreen)
			add(buildHeader(), BorderLayout.NORTH);
		//
		JPanel _main = new JPanel();
		_main.setBorder(new LineBorder(Color.BLACK));
		_main.setName("main");
		// <main>
			GridBagConstraints _T = new GridBagConstraints(); // Table layour manager
			// One GridBagConstraints object is reused for every cell. GridBagLayout copies the
			// constraints when a component is added, so refilling _T later does not move cells
			// already placed.
			_T.fill = GridBagConstraints.NONE;
			_main.setLayout(new GridBagLayout());
			_main.setName("main");
			// ---------------------------------------------------------------------
			// Linha: 0
			// ---------------------------------------------------------------------
			{	setConstraints(_T, 0,0, 1,1, 1,0, 5,5,5,5, 1);	_main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			{	setConstraints(_T, 1,0, 1,1, 0,0, 5,5,5,5, 1);	_main.add(f1.label, _T);																											}
			{	JPanel _f1 = new JPanel(); 																				setConstraints(_T, 2,0, 1,1, 0,0, 5,5,5,5, 1); 		_main.add(_f1, _T);					_f1.setLayout(new BorderLayout());		_f1.setName("ano");															
					// Inside the panel named "ano" the field number sits on the west edge and the
					// input fills the rest, so both share the one grid cell to the right of
					// f1.label.
					_f1.add(f1.num, 	BorderLayout.WEST);
					_f1.add(f1.component, BorderLayout.CENTER);
			} addFocusHook("f1", f1.getFocusableComponent());
			{	setConstraints(_T, 3,0, 1,1, 1,0, 5,5,5,5, 1);	_main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			// ---------------------------------------------------------------------
			// Linha: <filler>
			// ---------------------------------------------------------------------
			setConstraints(_T, 0,1, 1,1, 1,1);	_main.add(new JPanel(), _T);
		// </main>
		add(_main);
		//
		fillDependencies();
		// Listeners are attached only after updateView has loaded the model, so its setValue or
		// reset call on f1 happens before this table is registered as a focus listener.
		updateView();
		addListeners();
	}

	// =========================================================================
	// Methods
	// =========================================================================
	protected final void initializeFields(boolean isReadOnly)
	{		f1	            = new Alpha_Field("Código do Serviço de Finanças", " 1 ");		f1.setSize(4);
	}

	// -------------------------------------------------------------------------
	protected void addListeners()
	{	f1.addFocusListener(this);
	}

	// -------------------------------------------------------------------------
	protected final void updateData()
	{	// Informacao propria	    
						// A non-empty entry is stored through setF1 with true as the second
						// argument. An empty entry sets data.f1 to null. Only if data.f1 held a
						// value does it first log that old value against " " with addChanges, so
						// clearing an already empty field records no change.
						if (!f1.isEmpty())	data.setF1(f1.getValue(), true);
		else			{	if (data.f1 != null)	data.addChanges("f1", data.getF1(), " ");       data.f1 = null;  }
	}
	// -------------------------------------------------------------------------
	protected void updateCrossBindings(){  this.updateCrossBindings(null);}
	/**
	 * Does nothing in this table; the no-argument overload forwards here with a null origin
	 * component.
	 */
	protected void updateCrossBindings(JComponent originComponent)
	{	}

	// -------------------------------------------------------------------------
	protected final void updateView()
	{	if (data == null)	return;
		{	if (data.f1 != null)	f1.setValue(data.getF1());                      else	f1.reset();  }
	}

	// -------------------------------------------------------------------------
	protected final void applyValidationsAndBehaviour()
	{	}

	// -------------------------------------------------------------------------
	void fillDependencies()
	{	
	}

	// -------------------------------------------------------------------------
	public final Object getData()								{	return data;															}
	/**
	 * Casts without a check, so anything but a Table_2 throws ClassCastException. The widget is
	 * not refreshed and shows the old model until updateView runs.
	 */
	public void setData(Object _data)							{	this.data = (Table_2)_data;												}

	// =========================================================================
	// Implementation of ActionListener
	// =========================================================================
	public void actionPerformed(ActionEvent ev)
	{	super.actionPerformed(ev);
	}
}
