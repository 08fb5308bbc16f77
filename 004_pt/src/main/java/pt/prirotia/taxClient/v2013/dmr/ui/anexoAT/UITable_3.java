/*
 * Shows a period section of the form: a non-editable tag field plus a year input and a month
 * input, all bound to a Table_3 data block. The constructor creates the fields, lays them out in
 * one row as tag, year, a " / " separator and month, loads the block into the widgets through
 * updateView, and only then attaches focus listeners. updateData copies the widgets back into the
 * block and updateView does the reverse. Both use the block's presence markers (f0 being null,
 * hasF1, hasF2) to tell an unset value from a set one.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_3;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_3 extends UITable
{
  /**
   * Table_3 datablock
   */
  protected Table_3 data;

  public Alpha_Field f0; // Ano / Mês

  public Numeric_Field f1; // Ano

  public Numeric_Field f2; // Mês

  public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag)
  {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent, " Período a que respeita ", " 3 ");

    this.data = data;

    // The fields must exist before the layout code below, which reads f0.label, f1.component and
    // f2.component; running the layout first would throw a NullPointerException.
    initializeFields(readOnlyFlag);

    this.setLayout(new java.awt.BorderLayout());

    if (includeHeader)
      this.add(buildHeader(), java.awt.BorderLayout.NORTH);

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
    constraints.fill = java.awt.GridBagConstraints.NONE;
    main.setLayout(new java.awt.GridBagLayout());
    main.setName("main");

    JPanel A1 = new JPanel();
    // A1 is the only cell of main with horizontal weight, so it absorbs the extra width, while
    // every box inside A1 has zero weight and keeps its preferred size.
    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(A1, constraints);
    A1.setLayout(new java.awt.GridBagLayout());
    A1.setName("A1");

    // Line 1

    // Box 1

    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    // Empty labels at column 0 and column 6 pad the row on both sides of the tag, year and month
    // boxes.
    A1.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    A1.add(f0.label, constraints);

    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    A1.add(f0.num, constraints);

    // Box 2

    JPanel ano = new JPanel();
    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    A1.add(ano, constraints);
    ano.setLayout(new java.awt.BorderLayout());
    ano.setName("ano");

    ano.add(f1.component, java.awt.BorderLayout.CENTER);
    // The focus hook keys "f1" and "f2" match the field names, which ties each input to the key it
    // is registered under.
    addFocusHook("f1", f1.getFocusableComponent());

    // Box 3

    setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    A1.add(localLabel(" / ", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 4

    JPanel mes = new JPanel();
    setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    A1.add(mes, constraints);
    mes.setLayout(new java.awt.BorderLayout());
    mes.setName("mes");

    mes.add(f2.component, java.awt.BorderLayout.CENTER);
    addFocusHook("f2", f2.getFocusableComponent());

    // Box 5

    setConstraints(constraints, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    A1.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // This filler panel sits in the row under A1 and has weight on both axes, so it takes the
    // leftover height and keeps the input row at the top.
    setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);

    add(main);

    // The widgets are filled from the block before addListeners runs, so this panel is not yet
    // registered as a focus listener while the initial values are loaded.
    fillDependencies();

    updateView();

    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag)
  {
    f0 = new Alpha_Field("Ano / Mês", "03");

    // Ano / Mês

    f0.setEditable(false);

    // Ano

    f1 = new Numeric_Field("Ano", "00", 0, false);
    // The year takes 4 digits and the month 2. The year is read as a short and the month as a
    // byte, and both limits are larger than those widths allow: 9999 is under 32767 and 99 is
    // under 127.
    f1.setSize(4);

    // Mês

    f2 = new Numeric_Field("Mês", "00", 0, false);
    f2.setSize(2);
  }

  protected void addListeners()
  {
    f0.addFocusListener(this);
    f1.addFocusListener(this);
    f2.addFocusListener(this);
  }

  /**
   * Atualiza a datablock com o conteúdo da interface.
   */
  @Override
  protected final void updateData()
  {
    // Ano / Mês

    if (!f0.isEmpty())
    {
      // A non-empty widget is written through the block's setter, which is passed true.
      data.setF0(f0.getValue(), true);
    }
    else
    {
      // Clearing a widget that had a value records the old value against a blank in the block's
      // change list, and then marks the value unset. An already-empty value is cleared without a
      // change entry.
      if (data.f0 != null)
        data.addChanges("f0", data.getF0(), " ");

      data.f0 = null;
    }

    // Ano

    if (!f1.isEmpty())
    {
      // A 4-digit year such as 1999 is read with getShortValue and stored in the short-typed f1.
      data.setF1(f1.getShortValue(), true);
    }
    else
    {
      if (data.hasF1)
        data.addChanges("f1", String.valueOf(data.getF1()), " ");

      data.hasF1 = false;
    }

    // Mês

    if (!f2.isEmpty())
    {
      // The month is read with getByteValue, so a value of at most 99 fits the byte-typed f2.
      data.setF2(f2.getByteValue(), true);
    }
    else
    {
      if (data.hasF2)
        data.addChanges("f2", String.valueOf(data.getF2()), " ");

      data.hasF2 = false;
    }
  }

  @Override
  protected void updateCrossBindings()
  {
    // Passes no focused component to the overload, which is empty here, so neither form changes
    // anything.
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent)
  {
  }

  @Override
  protected final void updateView()
  {
    // With no block attached, the widgets keep what they show. updateData has no such check and
    // needs a block to be set.
    if (data == null)
      return;

    // Ano / Mês

    if (data.f0 != null)
      f0.setValue(data.getF0());
    else
      f0.reset();

    // Ano

    if (data.hasF1)
      f1.setShortValue(data.getF1());
    else
      f1.reset();

    // Mês

    if (data.hasF2)
      f2.setByteValue(data.getF2());
    else
      f2.reset();
  }

  /**
   * Auxiliar.
   */
  @Override
  protected final void applyValidationsAndBehaviour()
  {
    // Empty.
  }

  /**
   * Preenche dependências.
   */
  void fillDependencies()
  {
    // Empty.
  }

  @Override
  public final Object getData()
  {
    return data;
  }

  @Override
  public void setData(Object data)
  {
    // The cast throws ClassCastException for any other type, while null passes. Nothing here
    // refreshes the widgets, so they show the old block until updateView runs.
    this.data = (Table_3) data;
  }

  /* ********************************************************************************* */

  /**
   * Ação sobre os elementos da interface.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // No actions are specific to this table; every event goes straight to UITable.
    super.actionPerformed(e);
  }
}
