/*
 * Swing panel that shows and edits nine money values of a Table_4 record, in rows numbered 6, 7-A,
 * 7-B, 8-A, 8-B, 9-A, 9-B, 10-A and 10-B. The constructor first creates the fields, then lays them
 * out in a grid, then runs fillDependencies and updateView, which copies the record's values into
 * the widgets, and finally attaches the listeners. updateData copies values back the other way,
 * and records a change whenever a field that held a value has been emptied. The data reference is
 * the state these methods share, and setData can replace it at any time.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoC;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_4;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable
{
  /**
   * Record bound to this panel. updateView does nothing while this is null, and setData replaces
   * it without refreshing the widgets.
   */
  protected Table_4 data;
  
  /**
   * Each Money_Field supplies the caption (label), the row number (num) and the input (component)
   * that the constructor places in the grid. All nine are assigned by initializeFields.
   */
  public Money_Field f6;
  public Money_Field f7A;
  public Money_Field f7B;
  public Money_Field f8A;
  public Money_Field f8B;
  public Money_Field f9A;
  public Money_Field f9B;
  public Money_Field f10A;
  public Money_Field f10B;
  
  public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag)
  {
    // Shortcut that always includes the header.
    this(parent, data, readOnlyFlag, true);
  }
  
  public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent, " Regime geral e regime simplificado com aplicação das taxas regionais ", " 04 ");
    this.data = data;
    // Must run before the layout code below, because the layout reads f6.label, f6.num and the
    // other fields. Moving it later would make those reads fail on null fields.
    initializeFields(readOnlyFlag);
    setLayout(new java.awt.BorderLayout());
    if (includeHeader)
    {
      // "North" is the BorderLayout.NORTH constraint, so the header sits above the grid that is
      // added later with the default center constraint.
      add(buildHeader(), "North");
    }
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    // 0 is GridBagConstraints.NONE, so components keep their preferred size instead of stretching
    // to fill their cells.
    constraints.fill = 0;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    
    // Each of the nine rows below uses the same four cells: a blank label, the field's caption, a
    // sub-panel with the field's number and input, and another blank label. Only the second
    // argument, which runs from 0 to 8, changes between rows, and only the caption cell passes 1.0
    // where the others pass 0.0.
    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f6.label, constraints);
    // Wrapping the number and the input in one BorderLayout panel keeps the number (West) directly
    // left of the input (Center) inside a single grid cell.
    JPanel g6 = new JPanel();
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g6, constraints);
    g6.setLayout(new BorderLayout());
    g6.setName("g6");
    g6.add(f6.num, "West");
    g6.add(f6.component, "Center");
    // The focus hook key "f6" is the same string that updateData uses as the change key for this
    // field. Each row registers its own key this way.
    addFocusHook("f6", f6.getFocusableComponent());
    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f7A.label, constraints);
    JPanel g7A = new JPanel();
    setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g7A, constraints);
    g7A.setLayout(new BorderLayout());
    g7A.setName("g7A");
    g7A.add(f7A.num, "West");
    g7A.add(f7A.component, "Center");
    // Same row pattern, in grid row 1 for field 7-A. The following rows repeat it for 7-B through
    // 10-B in rows 2 to 8.
    addFocusHook("f7A", f7A.getFocusableComponent());
    setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f7B.label, constraints);
    JPanel g7B = new JPanel();
    setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g7B, constraints);
    g7B.setLayout(new BorderLayout());
    g7B.setName("g7B");
    g7B.add(f7B.num, "West");
    g7B.add(f7B.component, "Center");
    addFocusHook("f7B", f7B.getFocusableComponent());
    setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f8A.label, constraints);
    JPanel g8A = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g8A, constraints);
    g8A.setLayout(new BorderLayout());
    g8A.setName("g8A");
    g8A.add(f8A.num, "West");
    g8A.add(f8A.component, "Center");
    addFocusHook("f8A", f8A.getFocusableComponent());
    setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f8B.label, constraints);
    JPanel g8B = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g8B, constraints);
    g8B.setLayout(new BorderLayout());
    g8B.setName("g8B");
    g8B.add(f8B.num, "West");
    g8B.add(f8B.component, "Center");
    addFocusHook("f8B", f8B.getFocusableComponent());
    setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f9A.label, constraints);
    JPanel g9A = new JPanel();
    setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g9A, constraints);
    g9A.setLayout(new BorderLayout());
    g9A.setName("g9A");
    g9A.add(f9A.num, "West");
    g9A.add(f9A.component, "Center");
    addFocusHook("f9A", f9A.getFocusableComponent());
    setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f9B.label, constraints);
    JPanel g9B = new JPanel();
    setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g9B, constraints);
    g9B.setLayout(new BorderLayout());
    g9B.setName("g9B");
    g9B.add(f9B.num, "West");
    g9B.add(f9B.component, "Center");
    addFocusHook("f9B", f9B.getFocusableComponent());
    setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f10A.label, constraints);
    JPanel g10A = new JPanel();
    setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g10A, constraints);
    g10A.setLayout(new BorderLayout());
    g10A.setName("g10A");
    g10A.add(f10A.num, "West");
    g10A.add(f10A.component, "Center");
    addFocusHook("f10A", f10A.getFocusableComponent());
    setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f10B.label, constraints);
    JPanel g10B = new JPanel();
    setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g10B, constraints);
    g10B.setLayout(new BorderLayout());
    g10B.setName("g10B");
    g10B.add(f10B.num, "West");
    g10B.add(f10B.component, "Center");
    addFocusHook("f10B", f10B.getFocusableComponent());
    setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    // This call uses the shorter overload with 1.0 for both values, where every field row passes
    // 0.0 for the last one. The empty panel it places sits one row below the last field, 10-B.
    setConstraints(constraints, 1, 9, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    
    add(main);
    // fillDependencies has an empty body here. updateView then loads the widgets from data, and
    // listeners are attached only after that initial load.
    fillDependencies();
    updateView();
    addListeners();
  }
  
  /**
   * Sets the caption and row-number text for each field, and gives all nine fields the same size,
   * 12.
   */
  protected final void initializeFields(boolean readOnlyFlag)
  {
    f6 = new Money_Field("Matéria coletável (campo 311 do quadro 09 da declaração ou campo 42 do anexo E)", " 6 ");
    f6.setSize(12);
    f7A = new Money_Field("Coleta: Se PME - (até € 15.000,00 x 17%) ", " 7 - A ");
    f7A.setSize(12);
    f7B = new Money_Field("Coleta: Se PME - superior a € 15.000,00 [(campo 6 - € 15.000,00 x 23%] ou se Grande empresa (campo 6 x 23%)", " 7 - B ");
    f7B.setSize(12);
    f8A = new Money_Field("Coleta da RAM - Se PME - até € 15.000,00 (campo 4 x campo 7-A) - a transportar para campo 370 da declaração", " 8 - A ");
    f8A.setSize(12);
    f8B = new Money_Field("Coleta da RAM: Se PME - superior a € 15.000,00 (campo 4 x campo 7-B) ou se Grande empresa (campo 4 x campo 7-B) - a transportar para o campo 370 da declaração", " 8 - B ");
    f8B.setSize(12);
    f9A = new Money_Field("Coleta da RAA: Se PME - até € 15.000,00 [campo 5 x (montante até € 15.000,00 do campo 6) x 13,6%] - a transportar para o campo 350 da declaração", " 9 - A ");
    f9A.setSize(12);
    f9B = new Money_Field("Coleta da RAA: Se PME  - superior a € 15.000,00 [campo 5 x (campo 6 - € 15.000,00) x 18.4%] ou se Grande Empresa (campo 5 x campo 6 x 18,4%) - a transportar para o campo 350 da declaração", " 9 - B ");
    f9B.setSize(12);
    f10A = new Money_Field("Coleta do Continente: Se PME - até € 15.000,00 (campo 22 x campo 7-A) - a transportar para o campo 347-A da declaração", " 10 - A ");
    f10A.setSize(12);
    f10B = new Money_Field("Coleta do Continente: Se PME - superior a € 15.000,00 (campo 22 x campo 7-B) ou se Grande empresa (campo 22 x campo 7-B) a transportar para o campo 347-B da declaração", " 10 - B ");
    f10B.setSize(12);
  }
  
  /**
   * This panel itself is registered as both the focus listener and the key listener on every
   * field, so events from all nine inputs arrive at one shared handler.
   */
  protected void addListeners()
  {
    f6.addFocusListener(this);f6.addKeyListener(this);
    f7A.addFocusListener(this);f7A.addKeyListener(this);
    f7B.addFocusListener(this);f7B.addKeyListener(this);
    f8A.addFocusListener(this);f8A.addKeyListener(this);
    f8B.addFocusListener(this);f8B.addKeyListener(this);
    f9A.addFocusListener(this);f9A.addKeyListener(this);
    f9B.addFocusListener(this);f9B.addKeyListener(this);
    f10A.addFocusListener(this);f10A.addKeyListener(this);
    f10B.addFocusListener(this);f10B.addKeyListener(this);
  }
  
  /**
   * For each field, a non-empty widget writes its value through the matching setter. An empty
   * widget instead marks the value as absent. For example, if f7A held a value and the user clears
   * it, a change for "f7A" is recorded from its old value to a single space, and hasF7A becomes
   * false. The stored number is left untouched: only the flag marks it as absent.
   */
  protected final void updateData()
  {
    if (!f6.isEmpty()) {
      data.setF6(f6.getValue(), true);
    } else {
      // The change is logged only when a value was actually present, so a field that stays empty
      // logs nothing on repeated calls.
      if (data.hasF6) {
        data.addChanges("f6", String.valueOf(data.getF6()), " ");
      }
      data.hasF6 = false;
    }
    if (!f7A.isEmpty()) {
      data.setF7A(f7A.getValue(), true);
    } else {
      if (data.hasF7A) {
        data.addChanges("f7A", String.valueOf(data.getF7A()), " ");
      }
      data.hasF7A = false;
    }
    if (!f7B.isEmpty()) {
      data.setF7B(f7B.getValue(), true);
    } else {
      if (data.hasF7B) {
        data.addChanges("f7B", String.valueOf(data.getF7B()), " ");
      }
      data.hasF7B = false;
    }
    if (!f8A.isEmpty()) {
      data.setF8A(f8A.getValue(), true);
    } else {
      if (data.hasF8A) {
        data.addChanges("f8A", String.valueOf(data.getF8A()), " ");
      }
      data.hasF8A = false;
    }
    if (!f8B.isEmpty()) {
      data.setF8B(f8B.getValue(), true);
    } else {
      if (data.hasF8B) {
        data.addChanges("f8B", String.valueOf(data.getF8B()), " ");
      }
      data.hasF8B = false;
    }
    if (!f9A.isEmpty()) {
      data.setF9A(f9A.getValue(), true);
    } else {
      if (data.hasF9A) {
        data.addChanges("f9A", String.valueOf(data.getF9A()), " ");
      }
      data.hasF9A = false;
    }
    if (!f9B.isEmpty()) {
      data.setF9B(f9B.getValue(), true);
    } else {
      if (data.hasF9B) {
        data.addChanges("f9B", String.valueOf(data.getF9B()), " ");
      }
      data.hasF9B = false;
    }
    if (!f10A.isEmpty()) {
      data.setF10A(f10A.getValue(), true);
    } else {
      if (data.hasF10A) {
        data.addChanges("f10A", String.valueOf(data.getF10A()), " ");
      }
      data.hasF10A = false;
    }
    if (!f10B.isEmpty()) {
      data.setF10B(f10B.getValue(), true);
    } else {
      if (data.hasF10B) {
        data.addChanges("f10B", String.valueOf(data.getF10B()), " ");
      }
      data.hasF10B = false;
    }
  }
  
  /**
   * Forwards with null to mean that no component has focus. The one-argument overload has an empty
   * body, so neither version changes anything here.
   */
  protected void updateCrossBindings()
  {
    updateCrossBindings(null);
  }
  
  protected void updateCrossBindings(JComponent focusedComponent) {}
  
  /**
   * Works in the reverse direction from updateData. Each has-flag decides whether the widget shows
   * the stored value or is reset to empty. For example, after f7A is cleared and updateData runs,
   * hasF7A is false, so this method resets f7A even though getF7A still returns the old number.
   */
  protected final void updateView()
  {
    // Guards the constructor and other callers against a panel built or set with no record.
    if (data == null) {
      return;
    }
    if (data.hasF6) {
      f6.setValue(data.getF6());
    } else {
      f6.reset();
    }
    if (data.hasF7A) {
      f7A.setValue(data.getF7A());
    } else {
      f7A.reset();
    }
    if (data.hasF7B) {
      f7B.setValue(data.getF7B());
    } else {
      f7B.reset();
    }
    if (data.hasF8A) {
      f8A.setValue(data.getF8A());
    } else {
      f8A.reset();
    }
    if (data.hasF8B) {
      f8B.setValue(data.getF8B());
    } else {
      f8B.reset();
    }
    if (data.hasF9A) {
      f9A.setValue(data.getF9A());
    } else {
      f9A.reset();
    }
    if (data.hasF9B) {
      f9B.setValue(data.getF9B());
    } else {
      f9B.reset();
    }
    if (data.hasF10A) {
      f10A.setValue(data.getF10A());
    } else {
      f10A.reset();
    }
    if (data.hasF10B) {
      f10B.setValue(data.getF10B());
    } else {
      f10B.reset();
    }
  }
  
  /**
   * Has no body, so this panel applies no field validation here.
   */
  protected final void applyValidationsAndBehaviour() {}
  
  /**
   * Called once from the constructor, before the first updateView, and has no body here.
   */
  void fillDependencies() {}
  
  /**
   * Returns the same reference held in the field, not a copy.
   */
  public final Object getData()
  {
    return data;
  }
  
  public void setData(Object data)
  {
    // The cast throws ClassCastException for any object that is not a Table_4. The widgets keep
    // their old values until updateView runs again.
    this.data = ((Table_4)data);
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // Adds no handling of its own and passes every event to the superclass.
    super.actionPerformed(e);
  }
}
