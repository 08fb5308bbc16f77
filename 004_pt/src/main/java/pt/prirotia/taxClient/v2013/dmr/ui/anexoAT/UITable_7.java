/*
 * Shows an identification section of the form with two tax-number inputs, each labelled and
 * tagged, bound to a Table_7 data block. The constructor creates both NIF_Field inputs, lays each
 * out on its own row between weighted empty spacers, loads the block into them through updateView,
 * and attaches focus listeners last. updateData copies each input into the block, or clears the
 * block's hasF1 or hasF2 flag and records the removal. updateView copies the block back into the
 * inputs.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_7;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_7 extends UITable
{
  /**
   * Table_7 datablock
   */
  protected Table_7 data;

  public NIF_Field f1;

  public NIF_Field f2;


  public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag)
  {
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent, " Identificação do Declarante ou Representante Legal e do C.C. ", " 7 ");

    this.data = data;

    // The fields must exist before the layout code below reads their label, num and component
    // parts.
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

    // Line 1

    // Box 1

    setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    // The outer columns 0 and 4 carry all the horizontal weight, so the label, tag and input
    // columns stay centred.
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 2

    setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(f1.label, constraints);

    // Box 3

    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, java.awt.GridBagConstraints.VERTICAL);
    // The tag gets no right inset and the input gets no left inset, so the two sit flush next to
    // each other. The tag only fills vertically and the input keeps its own size.
    main.add(f1.num, constraints);

    // Box 4

    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 0, 5, 5, 5, java.awt.GridBagConstraints.NONE);
    main.add(f1.component, constraints);
    addFocusHook("f1", f1.getFocusableComponent());

    // Box 5

    setConstraints(constraints, 4, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Line 2

    // Box 1

    setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Box 2

    setConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(f2.label, constraints);

    // Box 3

    setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 0, 5, 5, java.awt.GridBagConstraints.VERTICAL);
    main.add(f2.num, constraints);

    // Box 4

    setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 0, 5, 5, 5, java.awt.GridBagConstraints.NONE);
    main.add(f2.component, constraints);
    addFocusHook("f2", f2.getFocusableComponent());

    // Box 5

    setConstraints(constraints, 4, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, java.awt.GridBagConstraints.BOTH);
    main.add(localLabel("", javax.swing.SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

    // Last Line

    setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
    // The filler in row 2 has weight on both axes, so it takes the leftover height and keeps both
    // rows at the top.
    main.add(new JPanel(), constraints);

    add(main);

    fillDependencies();

    // The inputs are filled from the block before addListeners runs, so this panel is not yet a
    // focus listener while the initial values load.
    updateView();

    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag)
  {
    // Box 1

    f1 = new NIF_Field("NIF do Contabilista Certificado", "01");

    // Box 2

    f2 = new NIF_Field("NIF do Declarante ou Representante Legal", "02");
  }

  protected void addListeners()
  {
    f1.addFocusListener(this);
    f2.addFocusListener(this);
  }

  /**
   * Atualiza a datablock com o conteúdo da interface.
   */
  @Override
  protected final void updateData()
  {
    // Box 1

    if (!f1.isEmpty())
    {
      // A non-empty input is written through the block's setter, which is passed true.
      data.setF1(f1.getValue(), true);
    }
    else
    {
      // Clearing an input that held a number records the old number, as text from String.valueOf,
      // against a blank in the change list, and then marks it unset. An input that was already
      // empty records nothing.
      if (data.hasF1)
        data.addChanges("f1", String.valueOf(data.getF1()), " ");

      data.hasF1 = false;
    }

    // Box 2

    if (!f2.isEmpty())
    {
      data.setF2(f2.getValue(), true);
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
    // With no block attached, the inputs keep what they show. updateData has no such check and
    // needs a block to be set.
    if (data == null)
      return;

    // Box 1

    if (data.hasF1)
      f1.setValue(data.getF1());
    else
      f1.reset();

    // Box 2

    if (data.hasF2)
      f2.setValue(data.getF2());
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
    // refreshes the inputs until updateView runs.
    this.data = (Table_7) data;
  }

  /* ********************************************************************************* */

  /**
   * Ação sobre os elementos da interface.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // No actions are specific to this table; every event is handled by UITable.
    super.actionPerformed(e);
  }
}
