/*
 * Builds the panel for quadro 06-A. It holds a check box f1, a period given by the dates f1a and
 * f1b, and an amount f2, all bound to a Table_6A. Each of the three rows is its own GridBagLayout
 * sub-panel (A1, A2, A3), placed in the main grid above a filler row. After fillDependencies and
 * updateView load the model, addListeners makes this table the action listener of the check box
 * and the focus listener of the other three fields. updateData writes the widgets back to data:
 * f1, f1a and f1b count as absent when null, and f2 goes through the hasF2 flag.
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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_6A;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6A_W3 extends UITable 
{	// =========================================================================
	// Fields
	// =========================================================================
	protected Table_6A					data;
	//
	public Check_Field					f1;	
	/**
	 * f1a and f1b bound the period. In row A2 each one's label, number and input get separate
	 * cells, unlike f1 and f2, whose number and input share a panel.
	 */
	public Date_Field					f1a;	
	public Date_Field					f1b;	
	public Money_Field					f2;	

	// =========================================================================
	// Constructors
	// =========================================================================
	public UITable_6A_W3(Form parent, Table_6A _data, boolean isReadOnly)
	{	this(parent, _data, isReadOnly, true);		
	}

	// -------------------------------------------------------------------------
	public UITable_6A_W3(Form parent, Table_6A _data, boolean isReadOnly, boolean usesSeparateScreen)
	{	super(parent, " Juros a Favor do Sujeito Passivo ", " 06-A ");
		//
		data					= _data;
		//
		initializeFields(isReadOnly);
		//
		setLayout(new BorderLayout());
		// Only the separate-screen layout gets the header; without it the panel shows just the
		// bordered grid.
		if (usesSeparateScreen)
			add(buildHeader(), BorderLayout.NORTH);
		//
		JPanel _main = new JPanel();
		_main.setBorder(new LineBorder(Color.BLACK));
		_main.setName("main");
		// <main>
			GridBagConstraints _T = new GridBagConstraints(); // Table layour manager
			// _T is reused for the main grid and for every sub-panel. GridBagLayout copies the
			// constraints on each add, so the same object can be refilled for each sub-panel
			// without affecting cells already placed.
			_T.fill = GridBagConstraints.NONE;
			_main.setLayout(new GridBagLayout());
			_main.setName("main");
			// ---------------------------------------------------------------------
			// Linha: 0
			// ---------------------------------------------------------------------
			{	JPanel _A1 = new JPanel(); 																				setConstraints(_T, 0,0, 1,1, 1,0, 5,5,5,5, 1); 		_T.anchor = GridBagConstraints.WEST; 													_main.add(_A1, _T);					_A1.setLayout(new GridBagLayout());		_A1.setName("A1");															
								{	setConstraints(_T, 0,0, 1,1, 1,0, 5,5,5,5, 1);								_A1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
								{	setConstraints(_T, 1,0, 1,1, 0,0, 5,5,5,5, 1);								_A1.add(f1.label, _T);																											}
								{	JPanel _ef1 = new JPanel(); 																				setConstraints(_T, 2,0, 1,1, 0,0, 5,5,5,5, 1); 		_A1.add(_ef1, _T);																							_ef1.setBackground(ColorUtil.darken(_ef1.getBackground(), 0.9));		_ef1.setBorder(BorderFactory.createEtchedBorder());					_ef1.setLayout(new BorderLayout());		_ef1.setName("ef1");															
										// Panel "ef1" is given a darkened background and an etched
										// border before the check box number and component go in,
										// which sets the tick box apart from the plain rows.
										_ef1.add(f1.num, 	BorderLayout.WEST);
										_ef1.add(f1.component, BorderLayout.CENTER);
								} addFocusHook("f1", f1.getFocusableComponent());
								{	setConstraints(_T, 3,0, 1,1, 1,0, 5,5,5,5, 1);								_A1.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			}
			// ---------------------------------------------------------------------
			// Linha: 1
			// ---------------------------------------------------------------------
			{	JPanel _A2 = new JPanel(); 																				setConstraints(_T, 0,1, 1,1, 1,0, 5,5,5,5, 1); 																														_main.add(_A2, _T);					_A2.setLayout(new GridBagLayout());		_A2.setName("A2");															
								{	setConstraints(_T, 0,0, 1,1, 1,0, 5,5,5,5, 1);								_A2.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
								{	setConstraints(_T, 1,0, 1,1, 0,0, 5,5,5,5, 1);								_A2.add(f1a.label, _T);																											}
								{	setConstraints(_T, 2,0, 1,1, 0,0, 5,5,5,5, 1);								_A2.add(f1a.num, _T);																											}
								{	JPanel _data1 = new JPanel(); 																				setConstraints(_T, 3,0, 1,1, 0,0, 5,5,5,5, 1); 		_A2.add(_data1, _T);						_data1.setLayout(new BorderLayout());		_data1.setName("data1");															
										// Panel "data1" holds only the input of f1a, because its
										// label and number were already added as cells of their
										// own to the left.
										_data1.add(f1a.component, BorderLayout.CENTER);
								} addFocusHook("f1a", f1a.getFocusableComponent());
								{	setConstraints(_T, 4,0, 1,1, 0,0, 5,5,5,5, 1);								_A2.add(f1b.label, _T);																											}
								{	setConstraints(_T, 5,0, 1,1, 0,0, 5,5,5,5, 1);								_A2.add(f1b.num, _T);																											}
								{	JPanel _data2 = new JPanel(); 																				setConstraints(_T, 6,0, 1,1, 0,0, 5,5,5,5, 1); 		_A2.add(_data2, _T);						_data2.setLayout(new BorderLayout());		_data2.setName("data2");															
										// Same arrangement for the end date f1b, followed by an
										// empty label that closes the row.
										_data2.add(f1b.component, BorderLayout.CENTER);
								} addFocusHook("f1b", f1b.getFocusableComponent());
								{	setConstraints(_T, 7,0, 1,1, 1,0, 5,5,5,5, 1);								_A2.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			}
			// ---------------------------------------------------------------------
			// Linha: 2
			// ---------------------------------------------------------------------
			{	JPanel _A3 = new JPanel(); 																				setConstraints(_T, 0,2, 1,1, 1,0, 5,5,5,5, 1); 		_T.anchor = GridBagConstraints.WEST; 													_main.add(_A3, _T);					_A3.setLayout(new GridBagLayout());		_A3.setName("A3");															
								{	setConstraints(_T, 0,0, 1,1, 1,0, 5,5,5,5, 1);								_A3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
								{	setConstraints(_T, 1,0, 1,1, 0,0, 5,5,5,5, 1);								_A3.add(f2.label, _T);																											}
								{	JPanel _L2 = new JPanel(); 																				setConstraints(_T, 2,0, 1,1, 0,0, 5,5,5,5, 1); 		_A3.add(_L2, _T);								_L2.setLayout(new BorderLayout());		_L2.setName("L2");															
										// f2 goes back to the shared-panel style: number on the
										// west, amount input in the center.
										_L2.add(f2.num, 	BorderLayout.WEST);
										_L2.add(f2.component, BorderLayout.CENTER);
								} addFocusHook("f2", f2.getFocusableComponent());
								{	setConstraints(_T, 3,0, 1,1, 1,0, 5,5,5,5, 1);								_A3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), _T);				}
			}
			// ---------------------------------------------------------------------
			// Linha: <filler>
			// ---------------------------------------------------------------------
			setConstraints(_T, 0,3, 1,1, 1,1);	_main.add(new JPanel(), _T);
		// </main>
		add(_main);
		//
		fillDependencies();
		// The model is loaded before any listener exists, so setting the check box, the dates and
		// the amount here reaches none of this table's handlers.
		updateView();
		addListeners();
	}

	// =========================================================================
	// Methods
	// =========================================================================
	protected final void initializeFields(boolean isReadOnly)
	{		f1	            = new Check_Field("Juros a favor do Sujeito Passivo", "1");
			// Both date fields get size 8 and the amount gets size 12, set once at creation.
			f1a	            = new Date_Field("De", " 2 ");		f1a.setSize(8);
			f1b	            = new Date_Field("a", " 3 ");		f1b.setSize(8);
			f2	            = new Money_Field("Base de incidência", "");		f2.setSize(12);
	}

	// -------------------------------------------------------------------------
	protected void addListeners()
	{	f1.addActionListener(this);
		// Only the check box reports through actionPerformed; the dates and the amount notify this
		// table when focus moves.
		f1a.addFocusListener(this);
		f1b.addFocusListener(this);
		f2.addFocusListener(this);
	}

	// -------------------------------------------------------------------------
	protected final void updateData()
	{	// Informacao propria	    
						// The check box is copied as text via getStringValue. An empty box sets
						// data.f1 to null, first logging its old text against " " if one was
						// stored.
						if (!f1.isEmpty())	data.setF1(f1.getStringValue(), true);
		else			{	if (data.f1 != null)	data.addChanges("f1", data.getF1(), " ");       data.f1 = null;  }
						// For dates the logged old value is getF1a().format(), the stored date as
						// text. Clearing f1a when data.f1a is already null logs nothing.
						if (!f1a.isEmpty())	data.setF1a(f1a.getValue(), true);
		else			{	if (data.f1a != null)	data.addChanges("f1a", data.getF1a().format(), " ");       data.f1a = null;  }
					// f1b follows the same rule, so emptying the start date and the end date
					// produces a separate change entry for each.
					if (!f1b.isEmpty())	data.setF1b(f1b.getValue(), true);
		else			{	if (data.f1b != null)	data.addChanges("f1b", data.getF1b().format(), " ");       data.f1b = null;  }
					// The amount uses the hasF2 flag instead of null. Clearing logs String.valueOf
					// of the old amount and drops the flag, which leaves the number stored but
					// ignored by updateView.
					if (!f2.isEmpty())	data.setF2(f2.getValue(), true);
		else			{	if (data.hasF2)															data.addChanges("f2", String.valueOf(data.getF2()), " ");       data.hasF2 = false;  }
	}
	// -------------------------------------------------------------------------
	protected void updateCrossBindings(){  this.updateCrossBindings(null);}
	/**
	 * Empty: ticking f1 or editing the dates recomputes nothing here, and the no-argument overload
	 * forwards with null.
	 */
	protected void updateCrossBindings(JComponent originComponent)
	{	}

	// -------------------------------------------------------------------------
	protected final void updateView()
	{	if (data == null)	return;
		{	if (data.f1 != null)	f1.setStringValue(data.getF1());             	else	f1.reset();  }
				{	if (data.f1a != null)	f1a.setValue(data.getF1a());                                              else	f1a.reset();  }
				{	if (data.f1b != null)	f1b.setValue(data.getF1b());                                              else	f1b.reset();  }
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
	 * The cast requires a Table_6A and throws ClassCastException otherwise. The widgets are not
	 * refreshed by this call.
	 */
	public void setData(Object _data)							{	this.data = (Table_6A)_data;												}

	// =========================================================================
	// Implementation of ActionListener
	// =========================================================================
	public void actionPerformed(ActionEvent ev)
	{	super.actionPerformed(ev);
	}
}
