/*
 * Swing panel that edits one Table_2 record: a row of period selectors, two repeatable tables (the
 * f1 lines in data.l1 and the f3 lines in data.l3) and several single money fields. The
 * constructor must run initializeFields first, then build the layout from the created fields, then
 * call updateView to copy data into them, and only then call addListeners. The two tables do not
 * go through updateData; their inner models Wrapper_f1 and Wrapper_f3 read and write data.l1 and
 * data.l3 directly on every call. The single-value fields are copied back into data only when
 * updateData runs.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

public class UITable_2 extends UITable {

  /**
   * Shared with the inner table models, which dereference data.l1 and data.l3 on every call, so
   * replacing it through setData switches what both tables show.
   */
  protected Table_2 data;

  /**
   * f1 and f3 are repeatable groups built through getF1 and getF3; the remaining fields hold a
   * single value each.
   */
  public Group_Field f1;
  public Money_Field f2;
  public Group_Field f3;
  public Money_Field f4;
  public Money_Field f5;
  public Money_Field f6;
  public DropDown_Field f7;
  public DropDown_Field f8;
  public Radio_Field f9;
  public DropDown_Field f10;
  public DropDown_Field f11;

  /**
   * Same as the four-argument constructor with includeHeader set to true.
   */
  public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader ) {
    // The section title and section number are handed to UITable.
    super(parent, " Relações de clientes cujas operações originaram imposto deduzido do período ", " 02 ");
    this.data = data;
    // Must come before any layout code, because every add below dereferences f1 to f11, which are
    // still null until initializeFields assigns them.
    initializeFields(readOnlyFlag);
    setLayout(new BorderLayout());

    if( includeHeader ) {
      add(buildHeader(), BorderLayout.NORTH);
    }

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");

    GridBagConstraints constraints;
    constraints = new GridBagConstraints();
    constraints.fill = java.awt.GridBagConstraints.NONE;

    main.setLayout(new java.awt.GridBagLayout());
    main.setName("main");

    // Top row of the section: the year chooser f7, then the monthly chooser f10 and the quarterly
    // chooser f11, with an empty label at each end of the row.
    JPanel A100 = new JPanel();
    setConstraints(constraints, 0, 0, 5, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(A100, constraints);
    A100.setLayout(new java.awt.GridBagLayout());
    A100.setName("A100");

    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);

    f7.label.setHorizontalAlignment(JLabel.RIGHT);
    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(f7.label, constraints);
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(f7.component, constraints);
    addFocusHook("f7", f7.getFocusableComponent());

    setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(localLabel("Periodicidade Mensal", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(f10.component, constraints);
    addFocusHook("f10", f10.getFocusableComponent());
    setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(localLabel("ou  Trimestral", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 7, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(f11.component, constraints);
    addFocusHook("f11", f11.getFocusableComponent());

    setConstraints(constraints, 8, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A100.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    // A1 holds the number and label of group f1; the group's table itself goes into main one grid
    // row further down.
    JPanel A1 = new JPanel();
    setConstraints(constraints, 0, 1, 4, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(A1, constraints);
    A1.setLayout(new java.awt.GridBagLayout());
    A1.setName("A1");
    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A1.add(f1.num, constraints);
    setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A1.add(f1.label, constraints);
    setConstraints(constraints, 1, 2, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f1.component, constraints);
    addFocusHook("f1", f1.getFocusableComponent());
    setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f2.label, constraints);
    setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f2.num, constraints);
    setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f2.component, constraints);
    addFocusHook("f2", f2.getFocusableComponent());
    // A2 mirrors A1 for group f3, whose table is placed below it, followed by the f4, f5 and f6
    // rows.
    JPanel A2 = new JPanel();
    setConstraints(constraints, 0, 4, 4, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(A2, constraints);
    A2.setLayout(new java.awt.GridBagLayout());
    A2.setName("A2");
    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(f3.num, constraints);
    setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(f3.label, constraints);
    setConstraints(constraints, 1, 5, 3, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f3.component, constraints);
    addFocusHook("f3", f3.getFocusableComponent());
    setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f4.label, constraints);
    setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f4.num, constraints);
    setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f4.component, constraints);
    addFocusHook("f4", f4.getFocusableComponent());
    setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f5.label, constraints);
    setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f5.num, constraints);
    setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f5.component, constraints);
    addFocusHook("f5", f5.getFocusableComponent());
    setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f6.label, constraints);
    setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f6.num, constraints);
    setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f6.component, constraints);
    addFocusHook("f6", f6.getFocusableComponent());
    setConstraints(constraints, 1, 9, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    add(main);

    // updateView fills the fields before addListeners registers this panel, so setting the initial
    // values cannot reach actionPerformed or focusLost here.
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Creates every field and every column field, gives each a focus-hook name ("f1.1" for a column
   * of group f1) and fixes its display size; the layout and listener code depend on all of these
   * being non-null afterwards.
   */
  protected final void initializeFields(boolean readOnlyFlag) {
    NIF_Field col_f1 = new NIF_Field("Número de Identificação Fiscal", "1");
    addFocusHook("f1.1", col_f1.component);
    col_f1.setSize(9);
    Money_Field col_f3 = new Money_Field("Valor", "3");
    addFocusHook("f1.3", col_f3.component);
    col_f3.setSize(12);
    // Column order matters: Wrapper_f1 maps column 0 to the NIF value (line f1) and column 1 to
    // the amount (line f3), matching the column ids "1" and "3". The group accepts up to 9999
    // lines.
    f1 = getF1("Operações efectuadas com clientes nacionais", "1",
        new UIField[] { col_f1, col_f3 },
        new String[] {"1", "3" },
        new Wrapper_f1(), new ColumnGroupModel[] {}, 9999);
    addFocusHook("f1", f1.component);
    f2 = new Money_Field("Operações com clientes nacionais de montante inferior a 5.000,00 Euros", "2");
    f2.setSize(12);
    Alpha_Field col_f5 = new Alpha_Field("Número de Identificação da Declaração de Exportação", "5");
    addFocusHook("f3.5", col_f5.component);
    col_f5.setSize(20);
    Money_Field col_f6 = new Money_Field("Valor", "6");
    addFocusHook("f3.6", col_f6.component);
    col_f6.setSize(12);
    // Group f3 pairs a 20-character text column (line f5) with an amount column (line f6);
    // Wrapper_f3 uses the same column order.
    f3 = getF3("Exportação de bens", "3",
        new UIField[] { col_f5, col_f6 },
        new String[] {"5", "6" },
        new Wrapper_f3(), new ColumnGroupModel[] {}, 9999);
    addFocusHook("f3", f3.component);
    f4 = new Money_Field("Operações efectuadas no estrangeiro", "4");
    f4.setSize(12);
    f5 = new Money_Field("Outras operações isentas ou sem liquidação de IVA que conferem direito a dedução", "5");
    f5.setSize(12);
    // Not editable by the user; its value only comes from data through updateView, and updateData
    // writes it back unchanged.
    f6 = new Money_Field("Total", "6");
    f6.setSize(14);
    f6.setEditable(false);
    // Years are listed in descending order from 2018 down to 2000, 19 choices. Unlike f8, there is
    // no null choice, so an empty f7 can only come from reset.
    f7 = new DropDown_Field("Ano", " ");
    f7.setSize(4);
    f7.addShortChoice( ((short) 2018), null );
    f7.addShortChoice( ((short) 2017), null );
    f7.addShortChoice( ((short) 2016), null );
    f7.addShortChoice( ((short) 2015), null );
    f7.addShortChoice( ((short) 2014), null );
    f7.addShortChoice( ((short) 2013), null );
    f7.addShortChoice( ((short) 2012), null );
    f7.addShortChoice( ((short) 2011), null );
    f7.addShortChoice( ((short) 2010), null );
    f7.addShortChoice( ((short) 2009), null );
    f7.addShortChoice( ((short) 2008), null );
    f7.addShortChoice( ((short) 2007), null );
    f7.addShortChoice( ((short) 2006), null );
    f7.addShortChoice( ((short) 2005), null );
    f7.addShortChoice( ((short) 2004), null );    
    f7.addShortChoice( ((short) 2003), null );
    f7.addShortChoice( ((short) 2002), null );
    f7.addShortChoice( ((short) 2001), null );
    f7.addShortChoice( ((short) 2000), null );    
    
    // The first choice is null, which makes an empty selection possible. Month codes "01" to "12"
    // are followed by the quarter codes that f11 also uses ("03T" shown as "1.Trim").
    f8 = new DropDown_Field("Mês ou Trimestre", " ");
    f8.setSize(4);
    f8.addStringChoice(null, null);
    f8.addStringChoice("01", null);
    f8.addStringChoice("02", null);
    f8.addStringChoice("03", null);
    f8.addStringChoice("04", null);
    f8.addStringChoice("05", null);
    f8.addStringChoice("06", null);
    f8.addStringChoice("07", null);
    f8.addStringChoice("08", null);
    f8.addStringChoice("09", null);
    f8.addStringChoice("10", null);
    f8.addStringChoice("11", null);
    f8.addStringChoice("12", null);
    f8.addStringChoice("03T", "1.Trim");
    f8.addStringChoice("06T", "2.Trim");
    f8.addStringChoice("09T", "3.Trim");
    f8.addStringChoice("12T", "4.Trim");
    // Three choices with byte values 0, 1 and 2. The field is set read-only, so it changes only
    // through updateView.
    f9 = new Radio_Field("Periodicidade", "5");
    f9.addChoice("0", "Não seleccionado", ((byte) 0));
    f9.addChoice("1", "", ((byte) 1));
    f9.addChoice("2", "", ((byte) 2));
    f9.setEditable(false);


    // f10 holds the month when the monthly option is used; the layout labels it "Periodicidade
    // Mensal".
    f10 = new DropDown_Field("Mês", " ");
    f10.setSize(9);
    f10.addStringChoice("01", "Janeiro");
    f10.addStringChoice("02", "Fevereiro");
    f10.addStringChoice("03", "Março");
    f10.addStringChoice("04", "Abril");
    f10.addStringChoice("05", "Maio");
    f10.addStringChoice("06", "Junho");
    f10.addStringChoice("07", "Julho");
    f10.addStringChoice("08", "Agosto");
    f10.addStringChoice("09", "Setembro");
    f10.addStringChoice("10", "Outubro");
    f10.addStringChoice("11", "Novembro");
    f10.addStringChoice("12", "Dezembro");

    // f11 holds the quarter code. Its codes match the quarter entries of f8.
    f11 = new DropDown_Field("Mês", " ");
    f11.setSize(9);
    f11.addStringChoice("03T", "1º. Trimestre");
    f11.addStringChoice("06T", "2º. Trimestre");
    f11.addStringChoice("09T", "3º. Trimestre");
    f11.addStringChoice("12T", "4º. Trimestre");

  }

  /**
   * Factory hook so that a subclass can return a different Group_Field for f1. Here it only passes
   * its arguments on to the constructor.
   */
  protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
    return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }

  protected Group_Field getF3(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
    return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
  }

  /**
   * Every field gets either a focus listener (f1 to f6) or an action listener (f1, f3 and f7 to
   * f11); only the two groups get both. Without the focus listeners on f1 and f3, focusLost could
   * not commit or clear their table cells.
   */
  protected final void addListeners(){
    f1.addActionListener(this);
    f1.addFocusListener(this);
    f2.addFocusListener(this);
    f3.addActionListener(this);
    f3.addFocusListener(this);
    f4.addFocusListener(this);
    f5.addFocusListener(this);
    f6.addFocusListener(this);
    f7.addActionListener(this);
    f8.addActionListener(this);
    f9.addActionListener(this);
    f10.addActionListener(this);
    f11.addActionListener(this);
  }

  /**
   * For each single-value field, a non-empty field is written through the setter with the flag set
   * to true. For an empty field, a value that data held before is first logged with addChanges as
   * old value then " ", and the field is then marked absent. Example: f4 held 500 and the user
   * clears it, which gives addChanges("f4", "500", " ") and hasF4 = false. The string fields f8,
   * f10 and f11 use null as their absent marker instead of a has-flag.
   */
  protected void updateData() {
    if(!f2.isEmpty()) {
      data.setF2(f2.getValue(), true);
    }else{
      if(data.hasF2){
        data.addChanges("f2", String.valueOf(data.getF2()), " " );
      }
      data.hasF2 = false;
    }
    if(!f4.isEmpty()) {
      data.setF4(f4.getValue(), true);
    }else{
      if(data.hasF4){
        data.addChanges("f4", String.valueOf(data.getF4()), " " );
      }
      data.hasF4 = false;
    }
    if(!f5.isEmpty()) {
      data.setF5(f5.getValue(), true);
    }else{
      if(data.hasF5){
        data.addChanges("f5", String.valueOf(data.getF5()), " " );
      }
      data.hasF5 = false;
    }
    if(!f6.isEmpty()) {
      data.setF6(f6.getValue(), true);
    }else{
      if(data.hasF6){
        data.addChanges("f6", String.valueOf(data.getF6()), " " );
      }
      data.hasF6 = false;
    }
    if(!f7.isEmpty()) {
      data.setF7(f7.getShortValue(), true);
    }else{
      if(data.hasF7){
        data.addChanges("f7", String.valueOf(data.getF7()), " " );
      }
      data.hasF7 = false;
    }
    if(!f8.isEmpty()) {
      data.setF8(f8.getStringValue(), true);
    }else{
      if(data.f8 != null){
        data.addChanges("f8", data.getF8(), " " );
      }
      data.f8 = null;
    }
    if(!f9.isEmpty()){
      data.setF9(f9.getValue(), true);
    }else{
      if(data.hasF9){
        data.addChanges("f9", String.valueOf(data.getF9()), " " );
      }
      data.hasF9 = false;
    }
    if(!f10.isEmpty()) {
      data.setF10(f10.getStringValue(), true);
    }else{
      if(data.f10 != null){
        data.addChanges("f10", data.getF10(), " " );
      }
      data.f10 = null;
    }
    if(!f11.isEmpty()) {
      data.setF11(f11.getStringValue(), true);
    }else{
      if(data.f11 != null){
        data.addChanges("f11", data.getF11(), " " );
      }
      data.f11 = null;
    }
  }

	/**
	 * Delegates with a null focused component.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

  protected void updateCrossBindings(JComponent focusedComponent) {
  }

  /**
   * Mirror of updateData: present values are pushed into the fields, and absent ones reset the
   * field, so nothing stale is left from a previous record. With data null, the fields are left as
   * they are.
   */
  protected final void updateView() {
    if(data == null) return;
    if(data.hasF2){
      f2.setValue(data.getF2());
    }else{
      f2.reset();
    }
    if(data.hasF4){
      f4.setValue(data.getF4());
    }else{
      f4.reset();
    }
    if(data.hasF5){
      f5.setValue(data.getF5());
    }else{
      f5.reset();
    }
    if(data.hasF6){
      f6.setValue(data.getF6());
    }else{
      f6.reset();
    }
    if(data.hasF7){
      f7.setShortValue(data.getF7());
    }else{
      f7.reset();
    }
    if(data.f8 != null){
      f8.setStringValue(data.getF8());
    }else{
      f8.reset();
    }
    if(data.hasF9){
      f9.setValue(data.getF9());
    }else{
      f9.reset();
    }
    
    if(data.f10 != null){
      f10.setStringValue(data.getF10());
    }else{
      f10.reset();
    }
    if(data.f11 != null){
      f11.setStringValue(data.getF11());
    }else{
      f11.reset();
    }

    
  }

  protected void applyValidationsAndBehaviour() {
  }

  final void fillDependencies(){
  }

  public Object getData() {
    return data;
  }

  /**
   * The cast throws ClassCastException for anything other than a Table_2. The fields are not
   * refreshed here; updateView has to be called for that.
   */
  public void setData(Object data) {
    this.data = (Table_2)data;
  }

  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

  /**
   * Both repeatable groups are handled before the superclass sees the event.
   */
  public void focusLost(FocusEvent e) {
    focusLostRepetitiveGroup(e, f1);
    focusLostRepetitiveGroup(e, f3);
    super.focusLost(e);
  }

  /**
   * There are two cases. If focus is moving to the group's remove button, every cell of the
   * selected row is set to null first, which goes through the wrapper's setValueAt and logs the
   * old values. Otherwise, if a cell editor is active, the component losing focus is one of the
   * table's child components, and focus is going to a known component other than this table, then
   * editing is stopped so the typed value is committed. Example: typing an amount into an f3 cell
   * and then clicking f2 stores the amount in data.l3.
   */
  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
    JTable table = field.getJTable();
    TableCellEditor editor = table.getCellEditor();
    if (field.getRemoveButton() == e.getOppositeComponent()) {
      if (table.getSelectedRow() >= 0) {
        for (int i = 0; i < table.getColumnCount(); i++) {
          table.setValueAt(null, table.getSelectedRow(), i);
        }
      }
    } else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable()) {
      editor.stopCellEditing();
    }
  }

  /**
   * Compares by identity (==), not by equals.
   */
  private boolean componentInArray(Component[] components, Component component) {
    for (int i = 0; i < components.length; i++) {
      if (components[i] == component)
        return true;
    }
    return false;
  }

  /**
   * Table model over data.l1. Column 0 is the line's f1 value and column 1 is its f3 value, both
   * boxed as Long.
   */
  class Wrapper_f1 extends ExtensibleTableModel {
    /**
     * Every branch returns true, so every cell is editable whatever the column.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      switch(columnIndex) {
    
        case 0 :
          return true;
        case 1 :
          return true;
        default:
          return true;
       }
      }
    
    public int getColumnCount() {
      return 2;
      }
    
    public int getRowCount() {
      return data.l1.size();
      }
    
    /**
     * A line whose has-flag is false shows as an empty (null) cell rather than 0.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      Table_2.Line_1 line = (Table_2.Line_1)data.l1.get(rowIndex);
      switch(columnIndex) {
        case 0:
          if(!line.hasF1){
            return null;
          }else{
            return new Long(line.getF1());
          }
        case 1:
          if(!line.hasF3){
            return null;
          }else{
            return new Long(line.getF3());
          }
        default:
          return null;
       }
      }
    
    /**
     * A null value clears the cell and logs the previous value if one was set. Any other value is
     * cast to Long, so a value of another type throws ClassCastException. Column indexes other
     * than 0 and 1 are ignored.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
      Table_2.Line_1 line = (Table_2.Line_1)data.l1.get(rowIndex);
      switch(columnIndex) {
        case 0:
          if(aValue == null){
            if(line.hasF1){
              line.addChanges("f1", String.valueOf(line.getF1()), " " );
            }
            line.hasF1 = false;
          }else{
            line.setF1((Long)aValue, true);
          }
          break;
        case 1:
          if(aValue == null){
            if(line.hasF3){
              line.addChanges("f3", String.valueOf(line.getF3()), " " );
            }
            line.hasF3 = false;
          }else{
            line.setF3((Long)aValue, true);
          }
          break;
    }
  }
    
    
    
    /**
     * Only the amount column is totalled, counting only lines whose hasF3 is true. Example: lines
     * with 100, no value and 250 give 350. Column 0 and unknown columns return 0.
     */
    public long getSumAt(int columnIndex) {
      long sum=0;
      switch(columnIndex) {
    
        case 0:
          return sum;
        case 1:
          sum = 0;
          for(Iterator i = data.l1.iterator(); i.hasNext(); ) {
            Table_2.Line_1 line = (Table_2.Line_1)i.next();
            if(line.hasF3){
              sum += line.getF3();
            }
          }
          return sum;
        default:
          return sum;
       }
      }
    
    /**
     * An index past the end is clamped so the new empty line is appended; for example, row 7 with
     * 3 lines inserts at index 3.
     */
    public void insertImpl(int row) {
      if(row > data.l1.size()) row = data.l1.size();
      data.l1.add(row, new Table_2.Line_1());
      }

    /**
     * Returns false without touching the list for an index outside 0 to size-1.
     */
    public boolean removeImpl(int row) {
      if(row < 0 || row >= data.l1.size()) return false;
      data.l1.remove(row);
      return true;
      }

  }

  /**
   * Same as Wrapper_f1 but over data.l3. Column 0 is the text value f5, where null means absent,
   * and column 1 is the amount f6.
   */
  class Wrapper_f3 extends ExtensibleTableModel {
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      switch(columnIndex) {
    
        case 0 :
          return true;
        case 1 :
          return true;
        default:
          return true;
       }
      }
    
    public int getColumnCount() {
      return 2;
      }
    
    public int getRowCount() {
      return data.l3.size();
      }
    
    /**
     * Column 0 checks line.f5 for null instead of a has-flag, because f5 is a String.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      Table_2.Line_3 line = (Table_2.Line_3)data.l3.get(rowIndex);
      switch(columnIndex) {
        case 0:
          if(line.f5 == null){
            return null;
          }else{
            return new String(line.getF5());
          }
        case 1:
          if(!line.hasF6){
            return null;
          }else{
            return new Long(line.getF6());
          }
        default:
          return null;
       }
      }
    
    /**
     * Clearing column 0 logs the old text and sets f5 to null; a non-null value must be a String.
     * Column 1 follows the same rules as in Wrapper_f1.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
      Table_2.Line_3 line = (Table_2.Line_3)data.l3.get(rowIndex);
      switch(columnIndex) {
        case 0:
          if(aValue == null){
            if(line.f5 != null){
              line.addChanges("f5", line.getF5(), " " );
            }
            line.f5 = null;
          }else{
            line.setF5((String)aValue, true);
          }
          break;
        case 1:
          if(aValue == null){
            if(line.hasF6){
              line.addChanges("f6", String.valueOf(line.getF6()), " " );
            }
            line.hasF6 = false;
          }else{
            line.setF6((Long)aValue, true);
          }
          break;
    }
  }
    
    
    
    /**
     * Only column 1 is totalled, over the lines whose hasF6 is true; every other column returns 0.
     */
    public long getSumAt(int columnIndex) {
      long sum=0;
      switch(columnIndex) {
    
        case 0:
          return sum;
        case 1:
          sum = 0;
          for(Iterator i = data.l3.iterator(); i.hasNext(); ) {
            Table_2.Line_3 line = (Table_2.Line_3)i.next();
            if(line.hasF6){
              sum += line.getF6();
            }
          }
          return sum;
        default:
          return sum;
       }
      }
    
    /**
     * A row beyond the end is clamped so the new empty line is appended.
     */
    public void insertImpl(int row) {
      if(row > data.l3.size()) row = data.l3.size();
      data.l3.add(row, new Table_2.Line_3());
      }

    /**
     * An out-of-range index returns false and leaves data.l3 unchanged.
     */
    public boolean removeImpl(int row) {
      if(row < 0 || row >= data.l3.size()) return false;
      data.l3.remove(row);
      return true;
      }

  }

}
