/*
 * Builds and binds a Swing panel for table 09 of the form. It lays out year labels, monetary
 * fields and a repeatable list of NIF rows, and copies values between those widgets and a Table_9
 * data object. The constructor creates the fields, places them on a GridBagLayout panel, loads the
 * data with updateView, and only then registers this panel as focus, key and action listener.
 * updateData and updateView move the scalar fields in opposite directions using the data object's
 * has flags. The NIF rows bypass both and are read and written directly through the inner
 * Wrapper_fT907 model over data.lT907, so the shared data reference decides what every later call
 * sees.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Panel for table 09, built on UITable, which supplies header building, label helpers, constraint
 * setup, focus hooks and the listener callbacks overridden below.
 */
public class UITable_9 extends UITable
{
  /**
   * The one Table_9 instance that updateView reads, updateData writes and Wrapper_fT907 reaches
   * through UITable_9.this; updateView returns early when it is null.
   */
  protected Table_9 data;

  // NUMERIC FIELDS
  public Numeric_Field fN_2_1; // N-2
  public Numeric_Field fN_1_1; // N-1

  // MONETARY FIELDS
  public Money_Field f901; // 901
  public Money_Field f902; // 902
  public Money_Field f903; // 903
  public Money_Field f904; // 904
  public Money_Field f904_A; // 904-A
  public Money_Field f904_B; // 904-B
  public Money_Field f904_C; // 904-C
  public Money_Field f904_D; // 904-D
  public Money_Field f905; // 905
  public Money_Field f906; // 906
  /**
   * Repeatable group of NIF rows whose table is backed by data.lT907 through Wrapper_fT907, not by
   * the has-flag copying used for the scalar fields.
   */
  public Group_Field fT907; // 907 - NIF

  public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag)
  {
    // Delegates with includeHeader set to true, so the header from buildHeader is placed at the
    // top.
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent,
      " Incentivos Fiscais Sujeitos à Regra de Minimis ", " 09 ");

    // INITIALIZE DATA
    this.data = data;

    // Must run before any layout code below, because every later step reads the label, num and
    // component parts of these fields.
    initializeFields(readOnlyFlag);

    setLayout(new BorderLayout());

    if (includeHeader)
    {
      add(buildHeader(), BorderLayout.NORTH);
    }

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main"); // NOI18N

    // One GridBagConstraints object is reused for every add; GridBagLayout copies the constraints
    // when a component is added, so later changes do not move components already placed.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;

    main.setLayout(new GridBagLayout());
    main.setName("main"); // NOI18N

    setConstraints(constraints, 0, 0, 6, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("Total dos Incentivos de anos anteriores (de natureza fiscal e não fiscal)", SwingConstants.CENTER), constraints);
    
    // Row for the N-2 year: a blank label, the year label and input, then the 901 number and
    // amount in a nested BorderLayout panel, all inside a JPanel that keeps JPanel's default
    // FlowLayout.
    JPanel N_2_1901 = new JPanel();
    setConstraints(constraints, 5, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    constraints.anchor = GridBagConstraints.EAST;
    main.add(N_2_1901, constraints);
    N_2_1901.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()));
    N_2_1901.add(fN_2_1.label);
    N_2_1901.add(fN_2_1.component);
    // Each input is registered under its field name with getFocusableComponent rather than the
    // outer component, so the hook targets the part that actually takes focus.
    addFocusHook("fN_2_1", fN_2_1.getFocusableComponent());
    
    JPanel N_2_1 = new JPanel();
    N_2_1901.add(N_2_1);
    N_2_1.setLayout(new BorderLayout());
    N_2_1.setName("N_2_1"); // NOI18N
    N_2_1.add(f901.num,         BorderLayout.WEST);
    N_2_1.add(f901.component,     BorderLayout.CENTER);
    addFocusHook("f901", f901.getFocusableComponent());
    
    N_2_1901.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()));
    
    // Same arrangement as the N-2 row, pairing the N-1 year input with amount 902.
    JPanel N_1_1902 = new JPanel();
    setConstraints(constraints, 5, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    constraints.anchor = GridBagConstraints.EAST;
    main.add(N_1_1902, constraints);
    N_1_1902.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()));
    N_1_1902.add(fN_1_1.label);
    N_1_1902.add(fN_1_1.component);
    addFocusHook("fN_1_1", fN_1_1.getFocusableComponent());
    
    JPanel N_1_1 = new JPanel();
    N_1_1902.add(N_1_1);
    N_1_1.setLayout(new BorderLayout());
    N_1_1.setName("N_1_1"); // NOI18N
    N_1_1.add(f902.num,       BorderLayout.WEST);
    N_1_1.add(f902.component,   BorderLayout.CENTER);
    addFocusHook("f902", f902.getFocusableComponent());
    
    N_1_1902.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()));

    setConstraints(constraints, 0, 3, 6, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("Incentivos do ano", SwingConstants.CENTER), constraints);
    setConstraints(constraints, 0, 4, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f903.label, constraints);

    // Single amount rows such as 903 put the field number on the west and the amount in the centre
    // of a BorderLayout panel, followed by an empty label cell.
    JPanel g903 = new JPanel();
    setConstraints(constraints, 5, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g903, constraints);
    g903.setLayout(new BorderLayout());
    g903.setName("g903"); // NOI18N
    g903.add(f903.num,       BorderLayout.WEST);
    g903.add(f903.component,   BorderLayout.CENTER);
    addFocusHook("f903", f903.getFocusableComponent());
    setConstraints(constraints, 6, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 5, 4, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("Incentivos de natureza fiscal", SwingConstants.CENTER), constraints);

    setConstraints(constraints, 0, 6, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f904_A.label, constraints);

    // The four rows 904-A to 904-D repeat the 903 pattern: a label cell, the number-and-amount
    // panel, and an empty trailing label.
    JPanel g904_A = new JPanel();
    setConstraints(constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g904_A, constraints);
    g904_A.setLayout(new BorderLayout());
    g904_A.setName("g904_A"); // NOI18N
    g904_A.add(f904_A.num,       BorderLayout.WEST);
    g904_A.add(f904_A.component,   BorderLayout.CENTER);
    addFocusHook("f904_A", f904_A.getFocusableComponent());
    setConstraints(constraints, 5, 6, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 7, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f904_B.label, constraints);

    JPanel g904_B = new JPanel();
    setConstraints(constraints, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g904_B, constraints);
    g904_B.setLayout(new BorderLayout());
    g904_B.setName("g904_B"); // NOI18N
    g904_B.add(f904_B.num,       BorderLayout.WEST);
    g904_B.add(f904_B.component,   BorderLayout.CENTER);
    addFocusHook("f904_B", f904_B.getFocusableComponent());
    setConstraints(constraints, 5, 7, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 8, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f904_C.label, constraints);

    JPanel g904_C = new JPanel();
    setConstraints(constraints, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g904_C, constraints);
    g904_C.setLayout(new BorderLayout());
    g904_C.setName("g904_C"); // NOI18N
    g904_C.add(f904_C.num,       BorderLayout.WEST);
    g904_C.add(f904_C.component,   BorderLayout.CENTER);
    addFocusHook("f904_C", f904_C.getFocusableComponent());
    setConstraints(constraints, 5, 8, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 9, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f904_D.label, constraints);

    JPanel g904_D = new JPanel();
    setConstraints(constraints, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g904_D, constraints);
    g904_D.setLayout(new BorderLayout());
    g904_D.setName("g904_D"); // NOI18N
    g904_D.add(f904_D.num,       BorderLayout.WEST);
    g904_D.add(f904_D.component,   BorderLayout.CENTER);
    addFocusHook("f904_D", f904_D.getFocusableComponent());
    setConstraints(constraints, 5, 9, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Blank labels in this row and the next only fill grid cells to space the layout; they hold no
    // data and are never read.
    setConstraints(constraints, 0, 10, 4, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER), constraints);
    
    setConstraints(constraints, 0, 11, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    setConstraints(constraints, 1, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    setConstraints(constraints, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    setConstraints(constraints, 3, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    setConstraints(constraints, 4, 11, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    
    // The totals 904, 905 and 906 follow, each with the same label, number-and-amount panel and
    // empty trailing label.
    setConstraints(constraints, 0, 12, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f904.label, constraints);

    JPanel g904 = new JPanel();
    setConstraints(constraints, 5, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g904, constraints);
    g904.setLayout(new BorderLayout());
    g904.setName("g904"); // NOI18N
    g904.add(f904.num,       BorderLayout.WEST);
    g904.add(f904.component,   BorderLayout.CENTER);
    addFocusHook("f904", f904.getFocusableComponent());
    setConstraints(constraints, 6, 12, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 13, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f905.label, constraints);

    JPanel g905 = new JPanel();
    setConstraints(constraints, 5, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g905, constraints);
    g905.setLayout(new BorderLayout());
    g905.setName("g905"); // NOI18N
    g905.add(f905.num,       BorderLayout.WEST);
    g905.add(f905.component,   BorderLayout.CENTER);
    addFocusHook("f905", f905.getFocusableComponent());
    setConstraints(constraints, 6, 13, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 14, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(f906.label, constraints);

    JPanel g906 = new JPanel();
    setConstraints(constraints, 5, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(g906, constraints);
    g906.setLayout(new BorderLayout());
    g906.setName("g906"); // NOI18N
    g906.add(f906.num,       BorderLayout.WEST);
    g906.add(f906.component,   BorderLayout.CENTER);
    addFocusHook("f906", f906.getFocusableComponent());
    setConstraints(constraints, 6, 14, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 15, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    // Only the group's description goes in this row; its table sits on the next row inside its own
    // panel.
    main.add(fT907.label, constraints);
    setConstraints(constraints, 6, 15, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // hT907 has its own GridBagLayout, so its grid coordinates restart at zero independently of
    // main; the group's table sits between blank labels.
    JPanel hT907 = new JPanel();
    setConstraints(constraints, 0, 16, 5, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(hT907, constraints);
    hT907.setLayout(new GridBagLayout());
    hT907.setName("hT907"); // NOI18N
    setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    hT907.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    hT907.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 2, 0, 1, 30, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    constraints.anchor = GridBagConstraints.WEST;
    hT907.add(fT907.component, constraints);
    addFocusHook("fT907", fT907.getFocusableComponent());
    setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    hT907.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    setConstraints(constraints, 6, 16, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    
    setConstraints(constraints, 0, 17, 1, 1, 1, 1);
    main.add(new JPanel(), constraints);

    // Added with no constraint, which BorderLayout treats as CENTER, so main takes the space left
    // below the optional header.
    add(main);

    // updateView must come after every field exists and is laid out, and addListeners runs last,
    // so loading the initial values happens before this panel is listening for focus, key or
    // action events.
    fillDependencies();
    updateView();
    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag)
  {
    fN_2_1 = new Numeric_Field("N-2", "", 0, false);
    fN_2_1.setSize(4);

    fN_1_1 = new Numeric_Field("N-1", "", 0, false);
    fN_1_1.setSize(4);

    // MONETARY FIELDS
    f901 = new Money_Field("N-2", "901");
    // Every amount field gets a size of 12 except 905, which gets 13.
    f901.setSize(12);

    f902 = new Money_Field("N-1", "902");
    f902.setSize(12);

    f903 = new Money_Field("Incentivo de natureza não fiscal", "903");
    f903.setSize(12);

    f904 = new Money_Field("Total dos incentivos do ano de natureza fiscal (904-A + 904-B + 904-C + 904-D)", "904");
    f904.setSize(12);

    f904_A = new Money_Field("Renumeração convencional do capital social (Lei n.º 55-A/2010, de 31/12 e art.º 41.º-A do EBF) x taxa do IRC",
      "904-A");
    f904_A.setSize(12);

    f904_B = new Money_Field(
      "Redução da taxa do IRC aplicável às PME, aos primeiros € 15.000,00 de matéria coletável (art.º 87, n.º 2 do CIRC)", "904-B");
    f904_B.setSize(12);

    f904_C = new Money_Field("Redução da taxa - benefícios à interioridade (ex-art.º 43 do EBF)", "904-C");
    f904_C.setSize(12);

    f904_D = new Money_Field(
      "Despesas com projeto de investimento produtivo (art.º 18.º, n.º1, al. b) e n.º5 do CFI, revogado pelo Dec-Lei n.º 162/2014, de 31/10) x taxa do IRC",
      "904-D");
    f904_D.setSize(12);

    f905 = new Money_Field("Total dos incentivos do triénio (901 + 902 + 903 + 904)", "905");
    f905.setSize(13);
    // 905 is not editable, so its shown value comes only from the data through updateView;
    // updateData still writes whatever it holds back into the data.
    f905.setEditable(false);

    f906 = new Money_Field("IRC a regularizar (a indicar no campo 372 do quadro 10 da declaração)", "906");
    f906.setSize(12);

    // Editor for the group's only column; its id "907a" matches the ids array passed below and the
    // "f907a" key used in Wrapper_fT907.setValueAt.
    NIF_Field col_f907a = new NIF_Field("907 - NIF", "907a");
    addFocusHook("fT907.907a", col_f907a.component);
    col_f907a.setSize(9);

    // Built through the overridable getFT907 with a fresh Wrapper_fT907 as its model, no column
    // groups and a limit of 999 lines.
    fT907 = getFT907("Identificação das empresas associadas (conceito de empresa única para efeitos do limite de mínimis)", "T907",
      new UIField[] { col_f907a }, new String[] { "907a" }, new Wrapper_fT907(), new ColumnGroupModel[0], 999);
    addFocusHook("fT907", fT907.component);
  }

  /**
   * Factory for the repeatable group, kept protected so a subclass can return its own Group_Field
   * built from the same arguments.
   */
  protected Group_Field getFT907(String desc, String num, UIField cols[], String ids[], ExtensibleTableModel model,
    ColumnGroupModel[] columnGroupModels, int maxLines)
  {
    return new Group_Field(desc, num, cols, ids, model, columnGroupModels, maxLines);
  }

  /**
   * This panel listens to every field; 901 and 902 get only a focus listener, and the group's
   * action and focus events reach actionPerformed and focusLost below.
   */
  protected void addListeners()
  {
    fN_2_1.addFocusListener(this);
    fN_2_1.addKeyListener(this);

    fN_1_1.addFocusListener(this);
    fN_1_1.addKeyListener(this);

    f901.addFocusListener(this);

    f902.addFocusListener(this);

    f903.addFocusListener(this);
    f903.addKeyListener(this);

    f904.addFocusListener(this);
    f904.addKeyListener(this);

    f904_A.addFocusListener(this);
    f904_A.addKeyListener(this);

    f904_B.addFocusListener(this);
    f904_B.addKeyListener(this);

    f904_C.addFocusListener(this);
    f904_C.addKeyListener(this);

    f904_D.addFocusListener(this);
    f904_D.addKeyListener(this);

    f905.addFocusListener(this);
    f905.addKeyListener(this);

    f906.addFocusListener(this);
    f906.addKeyListener(this);

    fT907.addActionListener(this);
    fT907.addFocusListener(this);

  }

  @Override
  protected void updateData()
  {
    // Each field follows the same rule: a filled field is written with its setter. An emptied
    // field records a change only if the data still had a value, then clears the has flag. For
    // example, if data holds 901 as 1500 and the user empties 901, addChanges gets "f901", "1500"
    // and " ", and hasF901 becomes false. If hasF901 was already false, nothing is recorded.
    if (!fN_2_1.isEmpty())
    {
      // The two year fields are read with getShortValue and the amounts with getValue, matching
      // the setters each pair uses.
      data.setFN_2_1(fN_2_1.getShortValue(), true);
    }
    else
    {
      if (data.hasFN_2_1)
      {
        data.addChanges("fN_2_1", String.valueOf(data.getFN_2_1()), " ");
      }

      data.hasFN_2_1 = false;
    }

    if (!fN_1_1.isEmpty())
    {
      data.setFN_1_1(fN_1_1.getShortValue(), true);
    }
    else
    {
      if (data.hasFN_1_1)
      {
        data.addChanges("fN_1_1", String.valueOf(data.getFN_1_1()), " ");
      }

      data.hasFN_1_1 = false;
    }

    if (!f901.isEmpty())
    {
      data.setF901(f901.getValue(), true);
    }
    else
    {
      if (data.hasF901)
      {
        data.addChanges("f901", String.valueOf(data.getF901()), " ");
      }

      data.hasF901 = false;
    }

    if (!f902.isEmpty())
    {
      data.setF902(f902.getValue(), true);
    }
    else
    {
      if (data.hasF902)
      {
        data.addChanges("f902", String.valueOf(data.getF902()), " ");
      }

      data.hasF902 = false;
    }

    if (!f903.isEmpty())
    {
      data.setF903(f903.getValue(), true);
    }
    else
    {
      if (data.hasF903)
      {
        data.addChanges("f903", String.valueOf(data.getF903()), " ");
      }

      data.hasF903 = false;
    }

    if (!f904.isEmpty())
    {
      data.setF904(f904.getValue(), true);
    }
    else
    {
      if (data.hasF904)
      {
        data.addChanges("f904", String.valueOf(data.getF904()), " ");
      }

      data.hasF904 = false;
    }

    if (!f904_A.isEmpty())
    {
      data.setF904_A(f904_A.getValue(), true);
    }
    else
    {
      if (data.hasF904_A)
      {
        data.addChanges("f904_A", String.valueOf(data.getF904_A()), " ");
      }

      data.hasF904_A = false;
    }

    if (!f904_B.isEmpty())
    {
      data.setF904_B(f904_B.getValue(), true);
    }
    else
    {
      if (data.hasF904_B)
      {
        data.addChanges("f904_B", String.valueOf(data.getF904_B()), " ");
      }

      data.hasF904_B = false;
    }

    if (!f904_C.isEmpty())
    {
      data.setF904_C(f904_C.getValue(), true);
    }
    else
    {
      if (data.hasF904_C)
      {
        data.addChanges("f904_C", String.valueOf(data.getF904_C()), " ");
      }

      data.hasF904_C = false;
    }

    if (!f904_D.isEmpty())
    {
      data.setF904_D(f904_D.getValue(), true);
    }
    else
    {
      if (data.hasF904_D)
      {
        data.addChanges("f904_D", String.valueOf(data.getF904_D()), " ");
      }

      data.hasF904_D = false;
    }

    if (!f905.isEmpty())
    {
      data.setF905(f905.getValue(), true);
    }
    else
    {
      if (data.hasF905)
      {
        data.addChanges("f905", String.valueOf(data.getF905()), " ");
      }

      data.hasF905 = false;
    }

    if (!f906.isEmpty())
    {
      data.setF906(f906.getValue(), true);
    }
    else
    {
      if (data.hasF906)
      {
        data.addChanges("f906", String.valueOf(data.getF906()), " ");
      }

      data.hasF906 = false;
    }

  }

  @Override
  protected void updateCrossBindings()
  {
    // Forwards to the overload with no focused component; that overload's body is empty.
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent)
  {
  }

  @Override
  protected void updateView()
  {
    // With no data set, the fields keep whatever they already show.
    if (data == null)
      return;

    // Mirrors updateData: a set has flag loads the stored value and a cleared one resets the
    // field. If hasF906 is false, f906 is reset even if the user had typed into it. The NIF table
    // is not touched here.
    if (data.hasFN_2_1)
    {
      fN_2_1.setShortValue(data.getFN_2_1());
    }
    else
    {
      fN_2_1.reset();
    }

    if (data.hasFN_1_1)
    {
      fN_1_1.setShortValue(data.getFN_1_1());
    }
    else
    {
      fN_1_1.reset();
    }

    if (data.hasF901)
    {
      f901.setValue(data.getF901());
    }
    else
    {
      f901.reset();
    }

    if (data.hasF902)
    {
      f902.setValue(data.getF902());
    }
    else
    {
      f902.reset();
    }

    if (data.hasF903)
    {
      f903.setValue(data.getF903());
    }
    else
    {
      f903.reset();
    }

    if (data.hasF904)
    {
      f904.setValue(data.getF904());
    }
    else
    {
      f904.reset();
    }

    if (data.hasF904_A)
    {
      f904_A.setValue(data.getF904_A());
    }
    else
    {
      f904_A.reset();
    }

    if (data.hasF904_B)
    {
      f904_B.setValue(data.getF904_B());
    }
    else
    {
      f904_B.reset();
    }

    if (data.hasF904_C)
    {
      f904_C.setValue(data.getF904_C());
    }
    else
    {
      f904_C.reset();
    }

    if (data.hasF904_D)
    {
      f904_D.setValue(data.getF904_D());
    }
    else
    {
      f904_D.reset();
    }

    if (data.hasF905)
    {
      f905.setValue(data.getF905());
    }
    else
    {
      f905.reset();
    }

    if (data.hasF906)
    {
      f906.setValue(data.getF906());
    }
    else
    {
      f906.reset();
    }

  }

  @Override
  protected void applyValidationsAndBehaviour()
  {
  }

  void fillDependencies()
  {
  }

  // --------------------------------------------------------
  // Common methods to all UIs
  // --------------------------------------------------------

  @Override
  public final Object getData()
  {
    // Returns the live data reference, the same object the model and the update methods use.
    return data;
  }

  @Override
  public void setData(Object data)
  {
    // Throws ClassCastException for anything other than a Table_9. It does not call updateView, so
    // the fields keep their old values until updateView runs again, while the NIF table model
    // reads the new object at once.
    this.data = (Table_9) data;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);


  }

  @Override
  public void focusLost(FocusEvent e)
  {
    // The group's table is handled before the base class sees the focus change, so a pending cell
    // edit or row clear is already in the data when super.focusLost runs.
    focusLostRepetitiveGroup(e, fT907);

    super.focusLost(e);
  }

  private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field)
  {
    // Only the group's own table and its cell editor are inspected; a null editor means no cell is
    // being edited.
    JTable table = field.getJTable();
    TableCellEditor editor = table.getCellEditor();

    // Focus moving to the remove button clears the selected row first
    if (field.getRemoveButton() == (Component) e.getOppositeComponent())
    {
      // getSelectedRow gives -1 when no row is selected, in which case nothing is cleared.
      if (table.getSelectedRow() >= 0)
      {
        // JTable.setValueAt passes each null to Wrapper_fT907.setValueAt. There it clears hasF907a
        // and, if a value was present, records the old NIF as a change.
        for (int i = 0; i < table.getColumnCount(); i++)
        {
          table.setValueAt(null, table.getSelectedRow(), i);
        }
      }
    }
    else if ((editor != null) && (e.getOppositeComponent() != null) && componentInArray(table.getComponents(), e.getComponent()))
    {
      // If focus stays on the table itself the edit is left open; otherwise stopCellEditing
      // commits the typed value through the model.
      if (e.getOppositeComponent() != field.getJTable())
      {
        editor.stopCellEditing();
      }
    }
  }

  /**
   * Compares by identity, not equals, and returns false for an empty array.
   */
  private boolean componentInArray(Component[] components, Component component)
  {
    for (int i = 0; i < components.length; i++)
    {
      if (components[i] == component)
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Inner model for the NIF group; it holds no rows of its own and reads data.lT907 through the
   * enclosing panel on every call.
   */
  class Wrapper_fT907 extends ExtensibleTableModel
  {
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      // Both branches return true, so every cell of every row can be edited.
      switch (columnIndex)
      {
        case 0:
          return true;
        default:
          return true;
      }
    }

    @Override
    public int getColumnCount()
    {
      return 1;
    }

    @Override
    public int getRowCount()
    {
      // Row count follows the list directly, so inserts, removals and a new data object from
      // setData show up the next time the table asks.
      return UITable_9.this.data.lT907.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
      // Index is passed straight to the list, so a row index outside lT907 throws from the list's
      // get.
      Table_9.Line_T907 line = (Table_9.Line_T907) UITable_9.this.data.lT907.get(rowIndex);

      switch (columnIndex)
      {
        case 0:
          // A line whose has flag is false shows an empty cell; otherwise the stored NIF is boxed
          // as a Long.
          if (!line.hasF907a)
            return null;
          return new Long(line.getF907a());
        default:
          return null;
      }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
      Table_9.Line_T907 line = (Table_9.Line_T907) UITable_9.this.data.lT907.get(rowIndex);

      switch (columnIndex)
      {
        case 0:
          // A null clears the line, recording the old value first only if one was set. Any other
          // value must be a Long or the cast throws, and column indexes other than 0 are ignored.
          if (aValue == null)
          {
            if (line.hasF907a)
            {
              line.addChanges("f907a", String.valueOf(line.getF907a()), " ");
            }

            line.hasF907a = false;
          }
          else
          {
            line.setF907a((Long) aValue, true);
          }

          break;

      }
    }

    @Override
    public long getSumAt(int columnIndex)
    {
      // The group has no summed column, so every column index yields 0.
      long sum = 0;

      switch (columnIndex)
      {
        case 0:
          return 0;

        default:
          return 0;
      }
    }

    @Override
    public void insertImpl(int row)
    {
      // Positions past the end are pulled back to the end, which turns them into an append; with 3
      // lines, a request for row 7 inserts at index 3.
      if (row > (UITable_9.this.data.lT907.size()))
      {
        row = UITable_9.this.data.lT907.size();
      }

      // Inserts a fresh Line_T907 at that position, so later lines move down one index.
      UITable_9.this.data.lT907.add(row, new Table_9.Line_T907());
    }

    @Override
    public boolean removeImpl(int row)
    {
      // Out-of-range rows are refused with false instead of an exception; with 2 lines, row 2 or
      // row -1 returns false and leaves the list unchanged.
      if ((row < 0) || (row >= UITable_9.this.data.lT907.size()))
        return false;

      UITable_9.this.data.lT907.remove(row);

      return true;
    }
  }
}
