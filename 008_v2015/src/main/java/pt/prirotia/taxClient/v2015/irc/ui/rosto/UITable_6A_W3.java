/*
 * Builds the Swing panel for table 06-A and binds it to a Table_6A model: one Check_Field (f1),
 * two Date_Field ranges (f1a, f1b) and one Money_Field (f2). The constructor creates the fields,
 * stacks three rows (A1, A2, A3) inside a black-bordered GridBag panel, fills the fields from the
 * model, then attaches listeners. updateView copies model values into the fields, and updateData
 * copies them back. When updateData finds a field cleared, it records the removal through
 * addChanges. The shared data reference is the only state both directions use.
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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_6A;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6A_W3 extends UITable {
  /**
   * Model read by updateView and written by updateData; updateView tolerates null, but updateData
   * dereferences it without a check, so it needs a non-null model.
   */
  protected Table_6A data;

  //components
  public Check_Field f1;
  public Date_Field f1a;
  public Date_Field f1b;
  public Money_Field f2;

  /**
   * Convenience form that always includes the header.
   */
  public UITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag, boolean includeHeader) {
    super(parent, " Juros a Favor do Sujeito Passivo ", " 06-A ");
    this.data = data;

    // Must run before the layout code below, which reads label, num and component from f1, f1a,
    // f1b and f2.
    initializeFields(readOnlyFlag);

    setLayout(new BorderLayout());
    if (includeHeader) {
      add(buildHeader(), BorderLayout.NORTH);
    }
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    // One constraints object is reused for every add; setConstraints rewrites it before each
    // placement, so each add depends on the call just above it.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    JPanel A1 = new JPanel();
    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    constraints.anchor = GridBagConstraints.WEST;
    main.add(A1, constraints);
    A1.setLayout(new GridBagLayout());
    A1.setName("A1");
    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    // Empty labels in the first and last column of each row flank the field components.
    A1.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A1.add(f1.label, constraints);
    JPanel ef1 = new JPanel();
    // Darkens the default background by a factor of 0.9 and adds an etched border, so f1's number
    // and check box read as one framed group.
    ef1.setBackground(ColorUtil.darken(ef1.getBackground(), 0.9));
    ef1.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A1.add(ef1, constraints);
    ef1.setLayout(new BorderLayout());
    ef1.setName("ef1");
    ef1.add(f1.num, BorderLayout.WEST);
    ef1.add(f1.component, BorderLayout.CENTER);
    // Registers f1's focusable component under the key "f1"; f1a, f1b and f2 follow the same
    // pattern with their own names.
    addFocusHook("f1", f1.getFocusableComponent());
    setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A1.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    JPanel A2 = new JPanel();
    // Row 1 places both date fields on one line: the label, number and component of f1a in columns
    // 1–3, then those of f1b in columns 4–6.
    setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(A2, constraints);
    A2.setLayout(new GridBagLayout());
    A2.setName("A2");
    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(f1a.label, constraints);
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(f1a.num, constraints);
    // Wraps f1a's component in a BorderLayout panel so it fills its grid cell; data2 does the same
    // for f1b.
    JPanel data1 = new JPanel();
    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(data1, constraints);
    data1.setLayout(new BorderLayout());
    data1.setName("data1");
    data1.add(f1a.component, BorderLayout.CENTER);
    addFocusHook("f1a", f1a.getFocusableComponent());
    setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(f1b.label, constraints);
    setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(f1b.num, constraints);
    JPanel data2 = new JPanel();
    setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(data2, constraints);
    data2.setLayout(new BorderLayout());
    data2.setName("data2");
    data2.add(f1b.component, BorderLayout.CENTER);
    addFocusHook("f1b", f1b.getFocusableComponent());
    setConstraints(constraints, 7, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    JPanel A3 = new JPanel();
    setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    constraints.anchor = GridBagConstraints.WEST;
    main.add(A3, constraints);
    A3.setLayout(new GridBagLayout());
    A3.setName("A3");
    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A3.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A3.add(f2.label, constraints);
    JPanel L2 = new JPanel();
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    A3.add(L2, constraints);
    L2.setLayout(new BorderLayout());
    L2.setName("L2");
    L2.add(f2.num, BorderLayout.WEST);
    L2.add(f2.component, BorderLayout.CENTER);
    addFocusHook("f2", f2.getFocusableComponent());
    setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    A3.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
    // An empty panel in row 3 sits below the three field rows.
    setConstraints(constraints, 0, 3, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    add(main);
    // Listeners are attached only after updateView has filled the fields from the model.
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Date fields get size 8 and the money field size 12; f2 is created with an empty number text.
   */
  protected final void initializeFields(boolean readOnlyFlag) {
    f1 = new Check_Field("Juros a favor do Sujeito Passivo", "1");
    f1a = new Date_Field("De", " 2 ");
    f1a.setSize(8);
    f1b = new Date_Field("a", " 3 ");
    f1b.setSize(8);
    f2 = new Money_Field("Base de incidência", "");
    f2.setSize(12);
  }

  /**
   * f1 reports clicks as action events to this table, while the date and money fields report focus
   * changes to it.
   */
  protected void addListeners() {
    f1.addActionListener(this);
    f1a.addFocusListener(this);
    f1b.addFocusListener(this);
    f2.addFocusListener(this);
  }

  @Override
  protected final void updateData() {
    if (!f1.isEmpty()) {
      data.setF1(f1.getStringValue(), true);
    } else {
      if (data.f1 != null) {
        data.addChanges("f1", data.getF1(), " ");
      }
      data.f1 = null;
    }
    if (!f1a.isEmpty()) {
      data.setF1a(f1a.getValue(), true);
    } else {
      if (data.f1a != null) {
        data.addChanges("f1a", data.getF1a().format(), " ");
      }
      data.f1a = null;
    }
    if (!f1b.isEmpty()) {
      data.setF1b(f1b.getValue(), true);
    } else {
      if (data.f1b != null) {
        data.addChanges("f1b", data.getF1b().format(), " ");
      }
      data.f1b = null;
    }
    if (!f2.isEmpty()) {
      data.setF2(f2.getValue(), true);
    } else {
      // f2's presence is tracked by the hasF2 flag instead of a null check, so clearing it resets
      // the flag.
      if (data.hasF2) {
        data.addChanges("f2", String.valueOf(data.getF2()), " ");
      }
      data.hasF2 = false;
    }
  }

  @Override
  protected void updateCrossBindings() {
    // Delegates with no focused component.
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent) {

  }

  @Override
  protected final void updateView() {
    if (data == null) {
      return;
    }
    if (data.f1 != null) {
      f1.setStringValue(data.getF1());
    } else {
      f1.reset();
    }
    if (data.f1a != null) {
      f1a.setValue(data.getF1a());
    } else {
      f1a.reset();
    }
    if (data.f1b != null) {
      f1b.setValue(data.getF1b());
    } else {
      f1b.reset();
    }
    if (data.hasF2) {
      f2.setValue(data.getF2());
    } else {
      f2.reset();
    }
  }

  @Override
  protected final void applyValidationsAndBehaviour() {

  }

  void fillDependencies() {

  }

  @Override
  public final Object getData() {
    return data;
  }

  @Override
  public void setData(Object data) {
    // The cast throws ClassCastException for anything but a Table_6A. The fields are not refreshed
    // here.
    this.data = (Table_6A) data;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Action events from f1 are passed straight to the base class.
    super.actionPerformed(e);
  }

}
