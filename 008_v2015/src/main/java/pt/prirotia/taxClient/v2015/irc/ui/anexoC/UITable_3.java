/*
 * A Swing panel for table 03 that shows three amounts, F1 to F3, and three read-only ratios, F4,
 * F5 and F22, all backed by a Table_3. updateView copies the has-flags and values from data into
 * the fields. updateData copies them back and records a change entry when a field is emptied. The
 * panel registers itself as the focus and key listener on every field.
 * applyValidationsAndBehaviour and fillDependencies do nothing here and serve as hooks for
 * subclasses.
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

import pt.prirotia.taxClient.v2015.irc.data.anexoC.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_3 extends UITable {

  /**
   * This is the model this panel reads and writes. It is replaced by setData and read back by
   * getData. updateView and updateData both follow each field's has-flag.
   */
  protected Table_3 data;
  public Money_Field f1; // Volume global de negócios não isento;
  public Money_Field f2; // Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira (RAM);
  public Money_Field f3; // Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores (RAA);
  /**
   * The fields f4, f5 and f22 are made non-editable in initializeFields, so their values reach the
   * screen only through data via updateView.
   */
  public Tax_Field f4; // Rácio 1 = (campo 2 : campo 1)
  public Tax_Field f5; // Rácio 2 = (campo 3 : campo 1)
  public Tax_Field f22; // Rácio 3

  public UITable_3(Form owner, Table_3 data, boolean hasWriteDisabled) {
    this(owner, data, hasWriteDisabled, true);
  }

  /**
   * The steps run in a fixed order: create the fields, lay them out, fill dependencies, show the
   * data, then attach listeners. Listeners are attached last, after the fields already hold the
   * model's values.
   */
  public UITable_3(Form owner, Table_3 data, boolean hasWriteDisabled, boolean shouldBuildHeader) {

    super(owner, " Regiões Autónomas - Repartição do volume anual de negócios ", " 03 ");
    this.data = data;
    // This must run before the layout code below, which reads f1.label, f1.num and the other field
    // parts. Without it those reads would hit null fields.
    initializeFields(hasWriteDisabled);
    setLayout(new BorderLayout());
    // A caller passing false gets the table without a header, and the grid sits alone in the
    // BorderLayout centre.
    if (shouldBuildHeader) {
      add(buildHeader(), BorderLayout.NORTH);
    }

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");

    // Each of the six blocks adds one row. A row holds a blank spacer, the field's label, a panel
    // (g1 to g22) with the field number on the west and the input in the centre, and a trailing
    // blank.
    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
    setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f1.label, constraints);
    JPanel g1 = new JPanel();
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g1, constraints);
    g1.setLayout(new BorderLayout());
    g1.setName("g1");
    g1.add(f1.num, BorderLayout.WEST);
    g1.add(f1.component, BorderLayout.CENTER);
    addFocusHook("f1", f1.getFocusableComponent()); //$NON-NLS-1$
    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
    setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f2.label, constraints);
    JPanel g2 = new JPanel();
    setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g2, constraints);
    g2.setLayout(new BorderLayout());
    g2.setName("g2");
    g2.add(f2.num, BorderLayout.WEST);
    g2.add(f2.component, BorderLayout.CENTER);
    addFocusHook("f2", f2.getFocusableComponent()); //$NON-NLS-1$
    setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
    setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f3.label, constraints);
    JPanel g3 = new JPanel();
    setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g3, constraints);
    g3.setLayout(new BorderLayout());
    g3.setName("g3");
    g3.add(f3.num, BorderLayout.WEST);
    g3.add(f3.component, BorderLayout.CENTER);
    addFocusHook("f3", f3.getFocusableComponent()); //$NON-NLS-1$
    setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
    setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f4.label, constraints);
    JPanel g4 = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g4, constraints);
    g4.setLayout(new BorderLayout());
    g4.setName("g4");
    // For the ratio rows, a blank label fills the centre so the short input sits at the panel's
    // east edge.
    g4.add(f4.num, BorderLayout.WEST);
    g4.add(localLabel("", 0, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
    g4.add(f4.component, BorderLayout.EAST);
    addFocusHook("f4", f4.getFocusableComponent()); //$NON-NLS-1$
    setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
    setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f5.label, constraints);
    JPanel g5 = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g5, constraints);
    g5.setLayout(new BorderLayout());
    g5.setName("g5");
    g5.add(f5.num, BorderLayout.WEST);
    g5.add(localLabel("", 0, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
    g5.add(f5.component, BorderLayout.EAST);
    addFocusHook("f5", f5.getFocusableComponent()); //$NON-NLS-1$
    setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); //$NON-NLS-1$
    setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f22.label, constraints);
    JPanel g22 = new JPanel();
    setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g22, constraints);
    g22.setLayout(new BorderLayout());
    g22.setName("g22");
    g22.add(f22.num, BorderLayout.WEST);
    g22.add(localLabel("", 0, BorderFactory.createEmptyBorder()), BorderLayout.CENTER);
    g22.add(f22.component, BorderLayout.EAST);
    addFocusHook("f22", f22.getFocusableComponent()); //$NON-NLS-1$
    setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    // This trailing empty panel fills the cell below the last field row.
    setConstraints(constraints, 1, 6, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);

    add(main);
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Because this method is final, the constructor's call cannot be sent to a subclass override
   * that runs before the subclass's own fields are set.
   */
  protected final void initializeFields(boolean hasWriteDisabled) {
    f1 = new Money_Field("Volume global de negócios não isento", " 1 "); //$NON-NLS-1$
    f1.setSize(14);
    f2 = new Money_Field("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira (RAM)", " 2 "); //$NON-NLS-1$
    f2.setSize(12);
    f3 = new Money_Field("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores (RAA)", " 3 "); //$NON-NLS-1$
    f3.setSize(12);
    f4 = new Tax_Field("Rácio 1 = (campo 2 : campo 1)", " 4 ", 2); //$NON-NLS-1$
    f4.setSize(3);
    // Only the calculation in a subclass or loaded data can set the ratios, because the user
    // cannot type into them.
    f4.setEditable(false);
    f5 = new Tax_Field("Rácio 2 = (campo 3 : campo 1)", " 5 ", 2); //$NON-NLS-1$
    f5.setSize(3);
    f5.setEditable(false);
    f22 = new Tax_Field("Rácio 3 = 1 - (rácio 1 + rácio 2)", "22", 2); //$NON-NLS-1$
    f22.setSize(3);
    f22.setEditable(false);
  }

  /**
   * The read-only ratio fields are registered too, so focus events reach the table from all six
   * fields.
   */
  protected void addListeners() {
    f1.addFocusListener(this);
    f1.addKeyListener(this);
    f2.addFocusListener(this);
    f2.addKeyListener(this);
    f3.addFocusListener(this);
    f3.addKeyListener(this);
    f4.addFocusListener(this);
    f4.addKeyListener(this);
    f5.addFocusListener(this);
    f5.addKeyListener(this);
    f22.addFocusListener(this);
    f22.addKeyListener(this);
  }

  @Override
  protected void updateData() {
    if (!f1.isEmpty()) {
      data.setF1(f1.getValue(), true);
    } else {
      if (data.hasF1) {
        data.addChanges("f1", String.valueOf(data.getF1()), " "); //$NON-NLS-1$
      }
      data.hasF1 = false;
    }
    if (!f2.isEmpty()) {
      data.setF2(f2.getValue(), true);
    } else {
      if (data.hasF2) {
        data.addChanges("f2", String.valueOf(data.getF2()), " "); //$NON-NLS-1$
      }
      data.hasF2 = false;
    }
    if (!f3.isEmpty()) {
      data.setF3(f3.getValue(), true);
    } else {
      if (data.hasF3) {
        data.addChanges("f3", String.valueOf(data.getF3()), " "); //$NON-NLS-1$
      }
      data.hasF3 = false;
    }
    if (!f4.isEmpty()) {
      data.setF4(f4.getShortValue(), true);
    } else {
      if (data.hasF4) {
        data.addChanges("f4", String.valueOf(data.getF4()), " "); //$NON-NLS-1$
      }
      data.hasF4 = false;
    }
    if (!f5.isEmpty()) {
      data.setF5(f5.getShortValue(), true);
    } else {
      if (data.hasF5) {
        data.addChanges("f5", String.valueOf(data.getF5()), " "); //$NON-NLS-1$
      }
      data.hasF5 = false;
    }
    if (!f22.isEmpty()) {
      data.setF22(f22.getShortValue(), true);
    } else {
      if (data.hasF22) {
        data.addChanges("f22", String.valueOf(data.getF22()), " "); //$NON-NLS-1$
      }
      data.hasF22 = false;
    }
  }

  @Override
  protected void updateCrossBindings() {
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent) {
  }

  @Override
  protected void updateView() {
    if (data == null) {
      return;
    }
    if (data.hasF1) {
      f1.setValue(data.getF1());
    } else {
      f1.reset();
    }
    if (data.hasF2) {
      f2.setValue(data.getF2());
    } else {
      f2.reset();
    }
    if (data.hasF3) {
      f3.setValue(data.getF3());
    } else {
      f3.reset();
    }
    if (data.hasF4) {
      f4.setShortValue(data.getF4());
    } else {
      f4.reset();
    }
    if (data.hasF5) {
      f5.setShortValue(data.getF5());
    } else {
      f5.reset();
    }
    if (data.hasF22) {
      f22.setShortValue(data.getF22());
    } else {
      f22.reset();
    }
  }

  @Override
  protected void applyValidationsAndBehaviour() {
  }

  /**
   * This is a package-private hook that the constructor calls before updateView. It does nothing
   * in this class.
   */
  void fillDependencies() {
  }

  @Override
  public final Object getData() {
    return data;
  }

  @Override
  public void setData(Object data) {
    this.data = (Table_3)data;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    super.actionPerformed(e);
  }
}
