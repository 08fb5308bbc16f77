/*
 * Builds the panel for quadro 05 with two NIF fields, f1 for the legal representative and f2 for
 * the certified accountant, both bound to a Table_5. Construction creates the fields and stacks
 * them in two grid rows above a filler row. It then loads the model with updateView before
 * addListeners registers this table for focus events on both fields. Table_5 marks presence with
 * the hasF1 and hasF2 flags rather than with null: updateView shows a value only when its flag is
 * set, and updateData clears the flag when the field is emptied.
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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable 
{	// =========================================================================
	// Fields
	// =========================================================================
	protected Table_5					data;
	//
	public NIF_Field					f1;	
	public NIF_Field					f2;	

	// =========================================================================
	// Constructors
	// =========================================================================
	public UITable_5(Form parent, Table_5 _data, boolean isReadOnly)
	{	this(parent, _data, isReadOnly, true);		
	}

	// -------------------------------------------------------------------------
	public UITable_5(Form parent, Table_5 _data, boolean isReadOnly, boolean usesSeparateScreen)
	{	super(parent, " Identificação do Representante Legal e do TOC ", " 05 ");
		//
		data					= _data;
		//
		initializeFields(isReadOnly);
		//
		setLayout(new BorderLayout());
		// Without usesSeparateScreen no header is added, leaving only the bordered grid in the
		// center.
		if (usesSeparateScreen)
			add(buildHeader(), BorderLayout.NORTH);
		//
		JPanel _main = new JPanel();
		_main.setBorder(new LineBorder(Color.BLACK));
		_main.setName("main");
		// <main>
			GridBagConstraints _T = new GridBagConstraints(); // Table layour manager
			// The same constraints object serves both rows. GridBagLayout copies it on each add,
			// so reusing it does not disturb cells already placed.
			_T.fill = GridBagConstraints.NONE;
			_main.setLayout(new GridBagLayout());
			_main.setName("main");
			// ---------------------------------------------------------------------
			// Linha: 0
			// ---------------------------------------------------------------------
			{	setConstraints(_T, 0,0, 1,1, 1,0, 5,5,5,5, 1);	_main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			{	setConstraints(_T, 1,0, 1,1, 0,0, 5,5,5,5, 1);	_main.add(f1.label, _T);																											}
			{	JPanel _f1 = new JPanel(); 																				setConstraints(_T, 2,0, 1,1, 0,0, 5,5,5,5, 1); 		_main.add(_f1, _T);					_f1.setLayout(new BorderLayout());		_f1.setName("e1");															
					// Panel "e1" keeps the field number west of the NIF input, so the two occupy
					// one grid cell.
					_f1.add(f1.num, 	BorderLayout.WEST);
					_f1.add(f1.component, BorderLayout.CENTER);
			} addFocusHook("f1", f1.getFocusableComponent());
			{	setConstraints(_T, 3,0, 1,1, 1,0, 5,5,5,5, 1);	_main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			// ---------------------------------------------------------------------
			// Linha: 1
			// ---------------------------------------------------------------------
			{	setConstraints(_T, 0,1, 1,1, 1,0, 5,5,5,5, 1);	_main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			{	setConstraints(_T, 1,1, 1,1, 0,0, 5,5,5,5, 1);	_main.add(f2.label, _T);																											}
			{	JPanel _e2 = new JPanel(); 																				setConstraints(_T, 2,1, 1,1, 0,0, 5,5,5,5, 1); 		_main.add(_e2, _T);					_e2.setLayout(new BorderLayout());		_e2.setName("e2");															
					// This row repeats the structure of the row above for f2 in panel "e2", with
					// the same empty labels at each end.
					_e2.add(f2.num, 	BorderLayout.WEST);
					_e2.add(f2.component, BorderLayout.CENTER);
			} addFocusHook("f2", f2.getFocusableComponent());
			{	setConstraints(_T, 3,1, 1,1, 1,0, 5,5,5,5, 1);	_main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			// ---------------------------------------------------------------------
			// Linha: <filler>
			// ---------------------------------------------------------------------
			setConstraints(_T, 0,2, 1,1, 1,1);	_main.add(new JPanel(), _T);
		// </main>
		add(_main);
		//
		fillDependencies();
		// updateView runs before addListeners, so loading or resetting f1 and f2 here happens
		// before this table listens to either field.
		updateView();
		addListeners();
	}

	// =========================================================================
	// Methods
	// =========================================================================
	protected final void initializeFields(boolean isReadOnly)
	{		f1	            = new NIF_Field("NIF do representante legal", " 1 ");
			f2	            = new NIF_Field("NIF do técnico oficial de contas", " 2 ");
	}

	// -------------------------------------------------------------------------
	protected void addListeners()
	{	f1.addFocusListener(this);
		f2.addFocusListener(this);
	}

	// -------------------------------------------------------------------------
	protected final void updateData()
	{	// Informacao propria	    
						// A non-empty NIF is stored via setF1 with true as the second argument.
						// When f1 is empty and hasF1 was set, the old value is turned into text
						// with String.valueOf, logged against " ", and hasF1 is cleared. The
						// stored number itself stays in place; only the flag hides it from
						// updateView.
						if (!f1.isEmpty())	data.setF1(f1.getValue(), true);
		else			{	if (data.hasF1)															data.addChanges("f1", String.valueOf(data.getF1()), " ");       data.hasF1 = false;  }
						// Same rule for f2. Emptying it logs a change only once, because on later
						// passes hasF2 is already false.
						if (!f2.isEmpty())	data.setF2(f2.getValue(), true);
		else			{	if (data.hasF2)															data.addChanges("f2", String.valueOf(data.getF2()), " ");       data.hasF2 = false;  }
	}
	// -------------------------------------------------------------------------
	protected void updateCrossBindings(){  this.updateCrossBindings(null);}
	/**
	 * Empty: nothing is recomputed when either NIF changes, and the no-argument overload forwards
	 * here with null.
	 */
	protected void updateCrossBindings(JComponent originComponent)
	{	}

	// -------------------------------------------------------------------------
	protected final void updateView()
	{	if (data == null)	return;
		{	if (data.hasF1)	f1.setValue(data.getF1());                                              else	f1.reset();  }
		{	if (data.hasF2)	f2.setValue(data.getF2());                                              else	f2.reset();  }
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
	 * Unchecked cast: a model other than Table_5 throws ClassCastException. The fields keep their
	 * old content until updateView is called.
	 */
	public void setData(Object _data)							{	this.data = (Table_5)_data;												}

	// =========================================================================
	// Implementation of ActionListener
	// =========================================================================
	public void actionPerformed(ActionEvent ev)
	{	super.actionPerformed(ev);
	}
}
