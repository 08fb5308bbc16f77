/*
 * Swing panel for table 03, with three amount fields and two read-only ratio fields laid out in a
 * bordered grid under an optional header. Data moves both ways between the panel and its Table_3.
 * updateView copies each present value into its field or resets the field. updateData copies each
 * non-empty field back, and when a field is emptied it clears the has-flag and logs a change. The
 * constructor creates the fields before laying them out and attaches listeners last. The
 * validation, cross-binding and dependency hooks are empty here, for subclasses such as
 * EnhancedUITable_3 to fill.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Tax_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Tabela 03: Regiões Autónomas - Repartição do Volume Anual de Negócios
 */
public class UITable_3 extends UITable
{
  ///////////////////////////////////////////////////////////////////////////////////////
  //  Data                                                                             //
  ///////////////////////////////////////////////////////////////////////////////////////

  /** Recolha de informação*/
  protected Table_3 data;

  ///////////////////////////////////////////////////////////////////////////////////////
  //  Fields                                                                           //
  ///////////////////////////////////////////////////////////////////////////////////////

  public Money_Field f1;
  public Money_Field f2;
  public Money_Field f3;
  /**
   * The ratio fields are made non-editable in initializeFields, and EnhancedUITable_3 fills them
   * from the amounts.
   */
  public Tax_Field   f4;
  public Tax_Field   f5;

   ///////////////////////////////////////////////////////////////////////////////////////
  //  Init Methods                                                                     //
  ///////////////////////////////////////////////////////////////////////////////////////

  public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag)
  {
    // The short form always includes the header.
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent, " Regiões Autónomas - Repartição do Volume Anual de Negócios ", " 03 ");

    this.data = data;
    // The fields must exist before the layout, since every row below adds their label, num and
    // component parts.
    initializeFields(readOnlyFlag);
    setLayout(new BorderLayout());
    if(includeHeader)
      add(buildHeader(), "North");

    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;

    main.setLayout(new GridBagLayout());
    main.setName("main");
    // Each field takes one grid row of four cells: a blank label, its caption, a panel holding its
    // code and input, and another blank label. The first two arguments step through columns 0 to 3
    // and rows 0 to 4.
    setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f1.label, constraints);
    JPanel g1 = new JPanel();
    setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(g1, constraints);
    g1.setLayout(new BorderLayout());
    g1.setName("g1");
    g1.add(f1.num, "West");
    g1.add(f1.component, "Center");
    addFocusHook("f1", f1.getFocusableComponent());
    setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f2.label, constraints);
    JPanel g2 = new JPanel();
    setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(g2, constraints);
    g2.setLayout(new BorderLayout());
    g2.setName("g2");
    g2.add(f2.num, "West");
    g2.add(f2.component, "Center");
    addFocusHook("f2", f2.getFocusableComponent());
    setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f3.label, constraints);
    JPanel g3 = new JPanel();
    setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(g3, constraints);
    g3.setLayout(new BorderLayout());
    g3.setName("g3");
    g3.add(f3.num, "West");
    g3.add(f3.component, "Center");
    addFocusHook("f3", f3.getFocusableComponent());
    setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f4.label, constraints);
    JPanel g4 = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(g4, constraints);
    g4.setLayout(new BorderLayout());
    g4.setName("g4");
    g4.add(f4.num, "West");
    // Unlike rows 1 to 3, the ratio input sits East with a blank Center, so it keeps its preferred
    // width instead of stretching.
    g4.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), "Center");
    g4.add(f4.component, "East");
    addFocusHook("f4", f4.getFocusableComponent());
    setConstraints(constraints, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f5.label, constraints);
    JPanel g5 = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(g5, constraints);
    g5.setLayout(new BorderLayout());
    g5.setName("g5");
    g5.add(f5.num, "West");
    g5.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), "Center");
    g5.add(f5.component, "East");
    addFocusHook("f5", f5.getFocusableComponent());
    setConstraints(constraints, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", SwingConstants.CENTER, javax.swing.BorderFactory.createEmptyBorder()), constraints);

    // An empty filler panel goes in the row below the five field rows.
    setConstraints(constraints, 1, 5, 1, 1, 1, 1);
    main.add(new JPanel(), constraints);

    // Added without a constraint, main goes to the BorderLayout centre, below the header.
    add(main);

    // The order matters here. fillDependencies runs first, then updateView fills the fields from
    // data, and only then are focus and key listeners attached, so the first fill happens before
    // the panel listens for events.
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Inicializa todos os campos da tabela 03
   */
  protected final void initializeFields(boolean readOnlyFlag)
  {
    //			    Frase linha beneficiaria                                                                       Código
    f1 = new Money_Field("Volume global de negócios não isento",                                                   " 1 ");
    // initializeFields is final, and the constructor calls it before any subclass constructor body
    // runs, so subclasses cannot change how these fields are created.
    f1.setSize(14);
    f2 = new Money_Field("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira", " 2 ");
    f2.setSize(12);
    f3 = new Money_Field("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores", " 3 ");
    f3.setSize(12);
    f4 = new Tax_Field ("Rácio 1 (Campo 2 : Campo 1)",                                                             " 4 ", 2);
    f4.setSize(5);
    // The ratios are computed rather than typed, so the user cannot edit them; updateData still
    // copies them back into data.
    f4.setEditable(false);
    f5 = new Tax_Field ("Rácio 2 (Campo 3 : Campo 1)",                                                             " 5 ", 2);
    f5.setSize(5);
    f5.setEditable(false);
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  //  Listeners Methods                                                                //
  ///////////////////////////////////////////////////////////////////////////////////////

  /**
   * Adiciona listeners de foco e de teclado a todos os campos
   */
  protected void addListeners()
  {
    // The panel itself handles focus and key events for every field, including the read-only
    // ratios.
    f1.addFocusListener(this); f1.addKeyListener(this);
    f2.addFocusListener(this); f2.addKeyListener(this);
    f3.addFocusListener(this); f3.addKeyListener(this);
    f4.addFocusListener(this); f4.addKeyListener(this);
    f5.addFocusListener(this); f5.addKeyListener(this);
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  //  MVC Methods                                                                      //
  ///////////////////////////////////////////////////////////////////////////////////////

  /**
   * Copia os dados dos campos preenchidos para o data
   */
  @Override
  protected void updateData()
  {
    // Every field follows the same rule. A non-empty field stores its value through the setter
    // with true. An emptied field that had a value logs its old value against a blank through
    // addChanges and clears its has-flag. For example, clearing f1 while it holds 500 logs f1
    // going from 500 to a blank and sets hasF1 false. The stored number stays, but it is treated
    // as absent. A field that was already absent logs nothing.
    if(!f1.isEmpty())
      data.setF1(f1.getValue(), true);
    else
    {
      if(data.hasF1)
        data.addChanges("f1", String.valueOf(data.getF1()), " ");
      data.hasF1 = false;
    }

    if(!f2.isEmpty())
      data.setF2(f2.getValue(), true);
    else
    {
      if(data.hasF2)
        data.addChanges("f2", String.valueOf(data.getF2()), " ");
      data.hasF2 = false;
    }

    if(!f3.isEmpty())
      data.setF3(f3.getValue(), true);
    else
    {
      if(data.hasF3)
        data.addChanges("f3", String.valueOf(data.getF3()), " ");
      data.hasF3 = false;
    }

    // The ratios are read and stored as shorts, unlike the amount fields.
    if(!f4.isEmpty())
      data.setF4(f4.getShortValue(), true);
    else
    {
      if(data.hasF4)
        data.addChanges("f4", String.valueOf(data.getF4()), " ");
      data.hasF4 = false;
    }

    if(!f5.isEmpty())
      data.setF5(f5.getShortValue(), true);
    else
    {
      if(data.hasF5)
        data.addChanges("f5", String.valueOf(data.getF5()), " ");
      data.hasF5 = false;
    }
  }

  @Override
  protected void updateCrossBindings(){updateCrossBindings(null);}

  @Override
  protected void updateCrossBindings(JComponent focusedComponent)
  {
  }

  /**
   * Atualiza a informação dos campos com base na informação recolhida em data
   */
  @Override
  protected void updateView()
  {
    // Without a data object, the fields keep whatever they already show.
    if(data == null) return;

    // Present values are shown and absent ones reset the field, so input from an earlier Table_3
    // never stays visible after a refresh.
    if(data.hasF1)
      f1.setValue(data.getF1());
    else
      f1.reset();

    if(data.hasF2)
      f2.setValue(data.getF2());
    else
      f2.reset();

    if(data.hasF3)
      f3.setValue(data.getF3());
    else
      f3.reset();

    if(data.hasF4)
      f4.setShortValue(data.getF4());
    else
      f4.reset();

    if(data.hasF5)
      f5.setShortValue(data.getF5());
    else
      f5.reset();

  }

  ///////////////////////////////////////////////////////////////////////////////////////
  //  Validation Methods                                                               //
  ///////////////////////////////////////////////////////////////////////////////////////


  @Override
  protected void applyValidationsAndBehaviour()
  {
  }

  ///////////////////////////////////////////////////////////////////////////////////////
  //  Dependencies Methods                                                             //
  ///////////////////////////////////////////////////////////////////////////////////////

  void fillDependencies()
  {
  }

  //////////////////////////////////////////////////
  //  Getters / Setters
  //////////////////////////////////////////////////

  @Override
  public final Object getData(){return data;}

  /**
   * setData only swaps the reference and casts it to Table_3, so any other type throws
   * ClassCastException. The fields keep showing the old values until updateView runs.
   */
  @Override
  public void setData(Object data){this.data = (Table_3) data;}

  @Override
  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }
}
