/*
 * Builds and runs a Swing panel for one return section: header fields, an editable table of
 * intra-community transfers and four money totals, all backed by one Table_4 object. The
 * constructor creates the fields, lays them out, copies the data into them and only then attaches
 * listeners. updateView copies data into the fields and updateData copies field contents back,
 * recording a change whenever a stored value is cleared. The inner Wrapper_f1 model reads and
 * writes table rows directly in data.l1, so the table and the data object share the same list.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable {
	protected Table_4 data;

	public NIF_Field f3;

	public Numeric_Field f12;

	public Alpha_Field f16;

	public Group_Field f1;

	public Money_Field f9;

	public Money_Field f10;

	public Money_Field f11;

	public Money_Field f19;


	public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}
	
	/**
	 * Steps run in a fixed order: the fields must exist before the layout uses them, updateView
	 * needs data already assigned, and listeners are attached last, after the fields hold their
	 * first values.
	 */
	public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Transmiss\u00f5es Intracomunit\u00e1rias e Opera\u00e7\u00f5es Assimiladas ", " 04 ");
		this.data = data;
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		// HEADER
		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");


		// LINE Simples f1 = Trasmissoes intracomunitarias de bens simples
		setConstraints(constraints, 0, 0, 3, 1, 1, 0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.NORTH;
		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());

		// BODY - FIELD
		// LINE Soma total das linhas f9
		setConstraints(constraints, 0, 1, 1, 1, 1, 0, 20, 5, 5, 5, 1);
		main.add(f9.label, constraints);
		setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f9.num, constraints);
		setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f9.component, constraints);
		addFocusHook("f9", f9.getFocusableComponent());

		// BODY - FIELD
		// LINE Soma (apenas dos valores que respeitam \u00e0s opera\u00e7\u00f5es tipificadas na coluna 5 com 1) f10
		setConstraints(constraints, 0, 2, 1, 1, 1, 0, 20, 5, 5, 5, 1);
		main.add(f10.label, constraints);
		setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f10.num, constraints);
		setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f10.component, constraints);
		addFocusHook("f10", f10.getFocusableComponent());

		// BODY - FIELD
		// LINE Total das vendas de meios de transporte novos a particulares e equiparados de outros estados membros f11
		setConstraints(constraints, 0, 3, 1, 1, 1, 0, 20, 5, 5, 5, 1);
		main.add(f11.label, constraints);
		setConstraints(constraints, 1, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f11.num, constraints);
		setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f11.component, constraints);
		addFocusHook("f11", f11.getFocusableComponent());

		// BODY - FIELD
		// LINE Este valor dever\u00e1 coincidir com a soma dos valores inscritos no campo 7 da declara\u00e7\u00e3o peri\u00f3dica e dos anexos eventualmente apresentados para efeitos do Dec-Lei N.347/85, de 23 de Agosto f19
		setConstraints(constraints, 0, 4, 1, 1, 1, 0, 20, 5, 5, 5, 1);
		main.add(f19.label, constraints);
		setConstraints(constraints, 1, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f19.num, constraints);
		setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(f19.component, constraints);
		addFocusHook("f19", f19.getFocusableComponent());

		// An empty panel is added as the last grid cell below the four totals.
		setConstraints(constraints, 0, 5, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);



		// fillDependencies and updateCrossBindings have empty bodies here, so this call has no
		// effect in the shown code.
		fillDependencies();

		updateView();

		addListeners();
	}

	/**
	 * Final, so subclasses cannot change which fields exist; f3, f12 and f16 are created and wired
	 * to listeners but are not placed in the layout built by the constructor.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		f3 = new NIF_Field("NIF", "3");
		f3.setSize(9);

		// The trailing false argument, marked as negative, makes the year field reject negative
		// values.
		f12 = new Numeric_Field("Ano", "12", 0, false/* negative */);
		f12.setSize(4);

		f16 = new Alpha_Field("Per\u00edodo", "16");
		f16.setSize(3);

		// TABLE_1 f1 = Trasmissoes intracomunitarias de bens simples (Repetitive Group)

		DropDown_Field col_f11 = new DropDown_Field("Pa\u00eds de destino (1/2)", "11");
		addFocusHook("f1.11", col_f11.component);
		// The leading null choice lets a row keep no destination country.
		col_f11.addStringChoice(null, null);
		col_f11.addStringChoice("AT", "\u00c1ustria");
		col_f11.addStringChoice("BE", "B\u00e9lgica");
		col_f11.addStringChoice("BG", "Bulg\u00e1ria");
		col_f11.addStringChoice("CY", "Chipre");
		col_f11.addStringChoice("CZ", "Rep. Checa");
		col_f11.addStringChoice("DE", "Alemanha");
		col_f11.addStringChoice("DK", "Dinamarca");
		col_f11.addStringChoice("EE", "Est\u00f3nia");
		col_f11.addStringChoice("EL", "Gr\u00e9cia");
		col_f11.addStringChoice("ES", "Espanha");
		col_f11.addStringChoice("FI", "Finl\u00e2ndia");
		col_f11.addStringChoice("FR", "Fran\u00e7a");
		col_f11.addStringChoice("GB", "Inglaterra");
		col_f11.addStringChoice("HU", "Hungria");
		col_f11.addStringChoice("IE", "Irlanda");
		col_f11.addStringChoice("IT", "It\u00e1lia");
		col_f11.addStringChoice("LT", "Litu\u00e2nia");
		col_f11.addStringChoice("LU", "Luxemburgo");
		col_f11.addStringChoice("LV", "Let\u00f3nia");
		col_f11.addStringChoice("MT", "Malta");
		col_f11.addStringChoice("NL", "Holanda");
		col_f11.addStringChoice("PL", "Pol\u00f3nia");
		col_f11.addStringChoice("RO", "Rom\u00e9nia");
		col_f11.addStringChoice("SE", "Su\u00e9cia");
		col_f11.addStringChoice("SI", "Eslov\u00e9nia");
		col_f11.addStringChoice("SK", "Eslov\u00e1quia");

		col_f11.setSize(2);

		Alpha_Field col_f12 = new Alpha_Field("NIF do Adquirente (3)", "12");
		addFocusHook("f1.12", col_f12.component);
		col_f12.setSize(12);

		Money_Field col_f13 = new Money_Field("Valor em Euro (4)", "13");
		addFocusHook("f1.13", col_f13.component);
		col_f13.allowNegative();
		col_f13.setSize(12);

		// Only the codes 1 and 4, plus an empty choice, can be picked; f10's label refers to
		// values whose operation type is 1.
		StandardDropDown_Field col_f14 = new StandardDropDown_Field("Tipo de Opera\u00e7\u00e3o (5)", "14");
		addFocusHook("f1.14", col_f14.component);
		col_f14.addStringChoice(null, null);
		col_f14.addByteChoice((byte)1, "N\u00e3o compreendidas no tipo 4");
		col_f14.addByteChoice((byte)4, "Opera\u00e7\u00f5es triangulares");

		col_f14.setSize(1);

		// Column ids must line up with the four UIField columns and with the column indexes 0 to 3
		// used by Wrapper_f1; 99999 is passed as the maxLines limit.
		f1 = getF1("", "1",
					new UIField[] {col_f11, col_f12, col_f13, col_f14},
					new String[] {"11", "12", "13", "14"},
					new Wrapper_f1(), new ColumnGroupModel[] { }, 99999);
		addFocusHook("f1", f1.component);

		// f9 and f10 are read-only; f9 is filled from the table sum in
		// applyValidationsAndBehaviour rather than typed in.
		f9 = new Money_Field("Soma total das linhas", "9");
		f9.setSize(13);
		f9.allowNegative();
		f9.setEditable(false);
		f10 = new Money_Field("Soma (apenas dos valores que respeitam \u00e0s opera\u00e7\u00f5es tipificadas na coluna 5 com 1)", "10");
		f10.setSize(12);
		f10.allowNegative();
		f10.setEditable(false);

		f11 = new Money_Field("Total das vendas de meios de transporte novos a particulares e equiparados de outros estados membros", "11");
		f11.setSize(12);
		f11.allowNegative();

		f19 = new Money_Field("Este valor dever\u00e1 coincidir com a soma dos valores inscritos no campo 7 da declara\u00e7\u00e3o peri\u00f3dica e dos anexos eventualmente apresentados para efeitos do Dec-Lei N.347/85, de 23 de Agosto", "19");
		f19.setSize(12);
		f19.allowNegative();

	}

	/**
	 * Factory hook kept protected so a subclass can return a different Group_Field for the
	 * repetitive group.
	 */
	protected Group_Field getF1(String desc, String num,
			UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {

		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	protected final void addListeners() {
		f3.addFocusListener(this);
		f12.addFocusListener(this);
		f16.addFocusListener(this);
		f1.addActionListener(this);
		f1.addFocusListener(this);
		f9.addFocusListener(this);
		f1.setDataListener(this);
		f10.addFocusListener(this);
		f1.setDataListener(this);
		f11.addFocusListener(this);
		f1.setDataListener(this);
		f19.addFocusListener(this);
		f1.setDataListener(this);
	}

	/**
	 * For each field, a non-empty value is written through its setter with true; an empty field
	 * clears the stored value, and a change from the old value to " " is recorded only if a value
	 * was present before, so clearing an already empty field records nothing.
	 */
	protected void updateData() {
		if (!f3.isEmpty())
			data.setF3(f3.getValue(), true);
		else {
			if (data.hasF3) data.addChanges("f3", String.valueOf(data.getF3()), " ");
			data.hasF3 = false;
		}
		if (!f12.isEmpty())
			data.setF12(f12.getShortValue(), true);
		else {
			if (data.hasF12) data.addChanges("f12", String.valueOf(data.getF12()), " ");
			data.hasF12 = false;
		}
		if (!f16.isEmpty())
			data.setF16(f16.getValue(), true);
		else {
			if (data.f16 != null) data.addChanges("f16", data.getF16(), " ");
			data.f16 = null;
		}
		if (!f9.isEmpty())
			data.setF9(f9.getValue(), true);
		else {
			if (data.hasF9) data.addChanges("f9", String.valueOf(data.getF9()), " ");
			data.hasF9 = false;
		}
		if (!f10.isEmpty())
			data.setF10(f10.getValue(), true);
		else {
			if (data.hasF10) data.addChanges("f10", String.valueOf(data.getF10()), " ");
			data.hasF10 = false;
		}
		if (!f11.isEmpty())
			data.setF11(f11.getValue(), true);
		else {
			if (data.hasF11) data.addChanges("f11", String.valueOf(data.getF11()), " ");
			data.hasF11 = false;
		}
		if (!f19.isEmpty())
			data.setF19(f19.getValue(), true);
		else {
			if (data.hasF19) data.addChanges("f19", String.valueOf(data.getF19()), " ");
			data.hasF19 = false;
		}
	}

	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	protected void updateCrossBindings(JComponent focusedComponent) {
	}
  /**
   * Returns early when no data is attached; otherwise each field shows its stored value or is
   * reset when the data holds none, mirroring updateData.
   */
  protected final void updateView() {
    if (data == null) return;

			if (data.hasF3)
			f3.setValue(data.getF3());
		else
			f3.reset();
			if (data.hasF12)
			f12.setShortValue(data.getF12());
		else
			f12.reset();
			if (data.f16 != null)
			f16.setValue(data.getF16());
		else
			f16.reset();
			if (data.hasF9)
			f9.setValue(data.getF9());
		else
			f9.reset();
			if (data.hasF10)
			f10.setValue(data.getF10());
		else
			f10.reset();
			if (data.hasF11)
			f11.setValue(data.getF11());
		else
			f11.reset();
			if (data.hasF19)
			f19.setValue(data.getF19());
		else
			f19.reset();

	}
	/**
	 * Column 2 of the table is the money column, so f9 in the data becomes the sum of every row's
	 * value; for rows holding 100, -30 and an empty cell the result is 70.
	 */
	protected void applyValidationsAndBehaviour() {
		data.setF9(f1.getSumAt( 2), true);

	}


	final void fillDependencies() {
	}
 
  public Object getData() {
	  return data;
  }
  
  public void setData(Object data) {
	  this.data = (Table_4) data;
  }

  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

  /**
   * The repetitive group is handled first so a pending cell edit is settled before the base class
   * reacts to the focus loss.
   */
  public void focusLost(FocusEvent e) {
	  focusLostRepetitiveGroup(e, f1);
    super.focusLost(e);
  }

  /**
   * When focus moves to the group's remove button, every column of the selected row is set to null
   * through the model, so each cleared value is recorded as a change. Otherwise, if a cell editor
   * is active and focus is leaving one of the table's child components for a component other than
   * the table, the edit is stopped so the typed value is written to the model.
   */
  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
  	JTable table = field.getJTable();
  	TableCellEditor editor = table.getCellEditor();
  	if (field.getRemoveButton() == e.getOppositeComponent()) {
  		if (table.getSelectedRow() >= 0) {
  			for (int i = 0; i < table.getColumnCount(); i++)
  				table.setValueAt(null, table.getSelectedRow(), i);
  		}
  	} else if ((editor != null) && (e.getOppositeComponent() != null)) {
  		if (componentInArray(table.getComponents(), e.getComponent())) {
  			if (e.getOppositeComponent() != field.getJTable())
  				editor.stopCellEditing();
  		}
  	}
  }

  /**
   * Matches by identity (==), not equals, so only the exact component instance counts.
   */
  private boolean componentInArray(Component[] components,	Component component) {
  	for (int i = 0; i < components.length; i++)
			if (components[i] == component)
				return true;
		return false;
	}
  
  /**
   * Table model bound to data.l1, one Line_1 per row; it reads the data field of the enclosing
   * panel at each call, so it follows any object set through setData.
   */
  class Wrapper_f1 extends ExtensibleTableModel {
  	/**
  	 * Every branch returns true, so all four columns are editable.
  	 */
  	@Override
    public boolean isCellEditable(int rowIndex,	int columnIndex) {
    	switch (columnIndex) {
	      case 0 : return true;
	      case 1 : return true;
	      case 2 : return true;
	      case 3 : return true;
	      default : return true;
    	}
  	}

  	@Override
    public int getColumnCount() {
  		return 4;
  	}

  	@Override
    public int getRowCount() {
  		return data.l1.size();
  	}

  	/**
  	 * Returns null for any unset cell; column 2 yields a Long and column 3 a Byte, matching the
  	 * types setValueAt expects.
  	 */
  	@Override
    public Object getValueAt(int rowIndex, int columnIndex) {
  		Table_4.Line_1 line = (Table_4.Line_1)data.l1.get(rowIndex);
  		switch (columnIndex) {
  			case 0 : {
  				if (line.f11 == null) return null;
  				return new String(line.getF11());
  			}
  			case 1 : {
  				if (line.f12 == null) return null;
  				return new String(line.getF12());
  			}
  			case 2 : {
  				if (!line.hasF13)	return null;
  				return new java.lang.Long(line.getF13());
  			}
  			case 3 : {
  				if (!line.hasF14)	return null;
  				return new java.lang.Byte(line.getF14());
  			}
  			default : return null;
  		}
  	}

  	/**
  	 * A null value clears the cell and records a change only if it held a value; a non-null value
  	 * must be a String for columns 0 and 1, a Long for column 2 and a Byte for column 3, or the
  	 * cast throws. Other column indexes are ignored.
  	 */
  	@Override
    public void setValueAt(Object aValue,	int rowIndex,	int columnIndex) {
  		Table_4.Line_1 line = (Table_4.Line_1)data.l1.get(rowIndex);
  		switch (columnIndex) {
  			case 0 : {
  				if (aValue == null) {
  					if (line.f11 != null) line.addChanges("f11", line.getF11(), " ");
  					line.f11 = null;
  				} else {
  					line.setF11((String)aValue, true);
  				}

  				break;
  			}
  			case 1 : {
  				if (aValue == null) {
  					if (line.f12 != null) line.addChanges("f12", line.getF12(), " ");
  					line.f12 = null;
  				} else {
  					line.setF12((String)aValue, true);
  				}

  				break;
  			}
  			case 2 : {
  				if (aValue == null) {
  					if (line.hasF13) line.addChanges("f13", String.valueOf(line.getF13()), " ");
  					line.hasF13 = false;
  				} else {
  					line.setF13(((Long)aValue), true);
  				}

  				break;
  			}
  			case 3 : {
  				if (aValue == null) {
  					if (line.hasF14) line.addChanges("f14", String.valueOf(line.getF14()), " ");
  					line.hasF14 = false;
  				} else {
  					line.setF14(((Byte)aValue), true);
  				}

  				break;
  			}
  		}
  	}

  	/**
  	 * Only column 2 is summed, skipping rows with no value; all other columns return 0.
  	 */
  	@Override
    public long getSumAt(int columnIndex) {
  		long sum = 0;
  		switch (columnIndex) {
  			case 0 : {
  				return 0;
  			}
  			case 1 : {
  				return 0;
  			}
  			case 2 : {
  				Iterator i = data.l1.iterator();
  				while (i.hasNext()) {
  					Table_4.Line_1 line = (Table_4.Line_1)i.next();
  					if (line.hasF13) {
  						sum += line.getF13();
  					}
  				}

  				return sum;
  			}
  			case 3 : {
  				return 0;
  			}
  			default : return 0;
  		}
  	}

  	/**
  	 * A row beyond the end is clamped to the list size, so inserting at 10 into a 3-line list
  	 * appends a new Line_1 at index 3.
  	 */
  	@Override
    public void insertImpl(int row) {
  		if (row > data.l1.size())
  			row = data.l1.size();
  		data.l1.add(row, new Table_4.Line_1());
  	}

  	/**
  	 * Out-of-range rows return false and leave the list untouched; a valid row is removed from
  	 * data.l1 itself.
  	 */
  	@Override
    public boolean removeImpl(int row) {
  		if ((row < 0) || (row >= data.l1.size()))
  			return false;
  		data.l1.remove(row);
  		return true;
  	}
  }
  
}
