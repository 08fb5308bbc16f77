/*
 * Shows two check fields, 366-2 and 366-3, in a bordered grid and keeps them in step with a
 * Table_10A record. The constructor creates the fields, gives each one an etched, darkened
 * sub-panel with its number on the left and its input in the centre, then calls fillDependencies,
 * updateView and addListeners in that order. The fields therefore show the record's values before
 * this panel registers as their action listener. updateData writes the field contents back into
 * the same record object that updateView reads.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_10A;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_10A_W3 extends UITable {

  /**
   * Shared with the caller: getData returns this same reference, and updateView and updateData
   * read and write its f366_2 and f366_3 members directly.
   */
  protected Table_10A data;

  public Check_Field f366_2;
  public Check_Field f366_3;

  /**
   * Always builds the panel with its header.
   */
  public UITable_10A_W3(Form parent, Table_10A data, boolean readOnlyFlag)  {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_10A_W3(Form parent, Table_10A data, boolean readOnlyFlag, boolean includeHeader)  {
    super(parent, " Desdobramento do campo 366 - Juros Compensatórios ", " 10-A ");
    this.data = data;
    // Must run before the layout code below, which reads each field's label, num and component and
    // would otherwise find null.
    initializeFields(readOnlyFlag);
    setLayout(new BorderLayout());
    // When false, only the grid is added, with no strip from buildHeader above it.
    if(includeHeader)    {
      add(buildHeader(), BorderLayout.NORTH);
    }
    
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(f366_2.label, constraints);


    JPanel L366_2 = new JPanel();
    L366_2.setBackground(ColorUtil.darken(L366_2.getBackground(), 0.9));
    L366_2.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(L366_2, constraints);
    L366_2.setLayout(new BorderLayout());
    L366_2.setName("L366_2");
    L366_2.add(f366_2.num, BorderLayout.WEST);
    L366_2.add(f366_2.component, BorderLayout.CENTER);
    addFocusHook("f366_2", f366_2.getFocusableComponent());


    setConstraints(constraints, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(f366_3.label, constraints);


    JPanel L366_3 = new JPanel();
    L366_3.setBackground(ColorUtil.darken(L366_3.getBackground(), 0.9));
    L366_3.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(L366_3, constraints);
    L366_3.setLayout(new BorderLayout());
    L366_3.setName("L366_3");
    L366_3.add(f366_3.num, BorderLayout.WEST);
    L366_3.add(f366_3.component, BorderLayout.CENTER);
    addFocusHook("f366_3", f366_3.getFocusableComponent());


    setConstraints(constraints, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 2, 1, 1, 1, 1);
    main.add(new JPanel(), constraints);
    add(main);
    fillDependencies();
    updateView();
    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag) {
    f366_2 = new Check_Field("Valor a adicionar ao juros compensatórios calculados na cobrança", "366-2");
    f366_3 = new Check_Field("Valor de juros compensatórios a ser considerados na cobrança", "366-3");
  }

  protected void addListeners() {
    f366_2.addActionListener(this);
    f366_3.addActionListener(this);
  }

  /**
   * data must be non-null here, unlike in updateView, which returns early. A non-empty field is
   * stored through its setter with true as the second argument. An empty field sets the stored
   * value to null, and addChanges runs first only if a value was present. Example: data.f366_2
   * holds a value and the user clears the box, so addChanges("f366_2", oldValue, " ") records the
   * removal and data.f366_2 becomes null. Clearing a field that was already null records nothing.
   */
  protected final void updateData() {
    if (!f366_2.isEmpty()) {
      data.setF366_2(f366_2.getStringValue(), true);
    } else {
      if (data.f366_2 != null) data.addChanges("f366_2", data.getF366_2(), " ");
      data.f366_2 = null;
    }
    if (!f366_3.isEmpty()) {
      data.setF366_3(f366_3.getStringValue(), true);
    } else {
      if (data.f366_3 != null) data.addChanges("f366_3", data.getF366_3(), " ");
      data.f366_3 = null;
    }
  }

  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }
  
  /**
   * This table has no cross-field bindings, so both overloads do nothing; the no-argument form
   * passes null.
   */
  protected void updateCrossBindings(JComponent focusedComponent) {
  }

  /**
   * With no record the fields keep whatever they show. Otherwise a null stored value resets the
   * field rather than leaving stale text in it.
   */
  protected final void updateView() {
    if (data == null) return;
    if (data.f366_2 != null) f366_2.setStringValue(data.getF366_2());
    else f366_2.reset();
    if (data.f366_3 != null) f366_3.setStringValue(data.getF366_3());
    else f366_3.reset();
  }

  protected final void applyValidationsAndBehaviour() {
  }

  void fillDependencies() {
  }

  public final Object getData() {
    return data;
  }

  /**
   * The cast throws ClassCastException for anything that is not a Table_10A. The fields are not
   * refreshed here.
   */
  public void setData(Object data) {
    this.data = (Table_10A) data;
  }

  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }

}
