/*
 * Builds a Swing panel for table 13 of the form that shows eleven money fields and moves their
 * values between those fields and a Table_13 object. The constructor creates the fields and gives
 * each one its own grid row. It then calls updateView to copy present values from the model into
 * the fields, and last it registers this panel as focus and key listener on each field. updateData
 * goes the other way: it writes non-empty fields into the model and, for a field the user cleared,
 * logs the change and marks the value absent. Both directions share the Table_13 reference, and
 * setData replaces it.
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
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_13;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Every per-field step in this class walks the same eleven fields in one fixed order (414, 421,
 * 415, 425, 417, 424, 422, 420, 426, 427, 428), which is also the top-to-bottom row order. Adding
 * a field means touching the declarations, initializeFields, the layout, addListeners, updateData
 * and updateView.
 */
public class UITable_13 extends UITable 
{
  /**
   * Model shared by both directions: updateView reads each hasFxxx flag and value from it, and
   * updateData writes them back. It may be null, in which case updateView does nothing.
   */
  protected Table_13 data;  
  
  /**
   * Each field bundles a label, a num component showing its box code and an input component, and
   * the constructor places all three separately. These fields are public and stay null until
   * initializeFields runs.
   */
  public Money_Field f414;
  public Money_Field f421;
  public Money_Field f415;
  public Money_Field f425;
  public Money_Field f417;
  public Money_Field f424;
  public Money_Field f422;
  public Money_Field f420;
  public Money_Field f426;
  public Money_Field f427;
  public Money_Field f428;
  
  /**
   * Convenience form that always includes the header.
   */
  public UITable_13(Form parent, Table_13 data, boolean readOnlyFlag) 
  {
    this(parent, data, readOnlyFlag, true);
  }
  
  public UITable_13(Form parent, Table_13 data, boolean readOnlyFlag, boolean includeHeader) 
  {
    super(parent, " Tributações autónomas ", " 13 ");
    this.data = data;
    
    // Must run before the layout code below, which reads f414.label, f414.num and the like; if
    // those fields were still null, the first such read would throw NullPointerException.
    initializeFields(readOnlyFlag);
    
    setLayout(new BorderLayout());
    // When false, no header is added and the NORTH region stays empty, so the grid alone fills the
    // panel.
    if(includeHeader)
    {
      add(buildHeader(), BorderLayout.NORTH);
    }
    
     
    // Painel principal
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    // One constraints object is reused for every cell, and setConstraints overwrites it before
    // each add. GridBagLayout keeps its own copy of the constraints when a component is added, so
    // this reuse does not alter cells already placed.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    
    main.setLayout(new GridBagLayout());
    main.setName("main");

    // Row 0 sets the pattern repeated for all eleven rows. The first two numbers after constraints
    // step through columns 0 to 3 and rows 0 to 10. Column 0 holds an empty label, column 1 the
    // field's label, column 2 a panel with code and input, and column 3 another empty label. Only
    // the label cell gets 1 in the sixth argument.
    setConstraints(constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f414.label, constraints);
    
    // Wrapping num and component in a BorderLayout panel keeps the box code directly left of the
    // input and lets the pair occupy a single grid cell.
    JPanel representationExpensesPanel = new JPanel();
    setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(representationExpensesPanel, constraints);

    representationExpensesPanel.setLayout(new BorderLayout());
    // Each wrapper is named "j" plus the field's code, while the focus hook and the change log in
    // updateData use "f" plus the code.
    representationExpensesPanel.setName("j414");
    representationExpensesPanel.add(f414.num, java.awt.BorderLayout.WEST);
    representationExpensesPanel.add(f414.component, java.awt.BorderLayout.CENTER);
    
    // Registers the input's focusable component under the key "f414", the same key updateData uses
    // when it logs a cleared value for this field.
    addFocusHook("f414", f414.getFocusableComponent());
    
    setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
                  
    // Row 1 repeats row 0 for f421 with the row index raised by one, and each following row does
    // the same for the next field in order.
    setConstraints(constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f421.label, constraints);
    
    JPanel vehicleExpensesExPanel = new JPanel();
    setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(vehicleExpensesExPanel, constraints);

    vehicleExpensesExPanel.setLayout(new BorderLayout());
    vehicleExpensesExPanel.setName("j421");
    vehicleExpensesExPanel.add(f421.num   , java.awt.BorderLayout.WEST  );
    vehicleExpensesExPanel.add(f421.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f421", f421.getFocusableComponent());
    
    setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 

    setConstraints(constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f415.label, constraints);
    
    JPanel travelAllowanceExpensesPanel = new JPanel();
    setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(travelAllowanceExpensesPanel, constraints);

    travelAllowanceExpensesPanel.setLayout(new BorderLayout());
    travelAllowanceExpensesPanel.setName("j415");
    travelAllowanceExpensesPanel.add(f415.num, java.awt.BorderLayout.WEST);
    travelAllowanceExpensesPanel.add(f415.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f415", f415.getFocusableComponent());
    
    setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
                     
    setConstraints(constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f425.label, constraints);
    
    JPanel nonDeductibleLossExpensesPanel = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(nonDeductibleLossExpensesPanel, constraints);

    nonDeductibleLossExpensesPanel.setLayout(new BorderLayout());
    nonDeductibleLossExpensesPanel.setName("j425");
    nonDeductibleLossExpensesPanel.add(f425.num, java.awt.BorderLayout.WEST);
    nonDeductibleLossExpensesPanel.add(f425.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f425", f425.getFocusableComponent());
    
    setConstraints(constraints, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
         
    setConstraints(constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f417.label, constraints);
    
   JPanel distributedProfitsPanel = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(distributedProfitsPanel, constraints);

    distributedProfitsPanel.setLayout(new BorderLayout());
    distributedProfitsPanel.setName("j417");
    distributedProfitsPanel.add(f417.num, java.awt.BorderLayout.WEST);
    distributedProfitsPanel.add(f417.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f417", f417.getFocusableComponent());
    
    setConstraints(constraints, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
            
    setConstraints(constraints, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f424.label, constraints);
    
    JPanel variableRemunerationBonusesPanel = new JPanel();
    setConstraints(constraints, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(variableRemunerationBonusesPanel, constraints);

    variableRemunerationBonusesPanel.setLayout(new BorderLayout());
    variableRemunerationBonusesPanel.setName("j424");
    variableRemunerationBonusesPanel.add(f424.num, java.awt.BorderLayout.WEST);
    variableRemunerationBonusesPanel.add(f424.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f424", f424.getFocusableComponent());
   
    setConstraints(constraints, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 

    
    setConstraints(constraints, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f422.label, constraints);
    
    JPanel terminationIndemnitiesPanel = new JPanel();
    setConstraints(constraints, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(terminationIndemnitiesPanel, constraints);

    terminationIndemnitiesPanel.setLayout(new BorderLayout());
    terminationIndemnitiesPanel.setName("j422");
    terminationIndemnitiesPanel.add(f422.num, java.awt.BorderLayout.WEST);
    terminationIndemnitiesPanel.add(f422.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f422", f422.getFocusableComponent());
    
    setConstraints(constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    
    
    setConstraints(constraints, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f420.label, constraints);
    
    JPanel vehicleExpensesPreviousPanel = new JPanel();
    setConstraints(constraints, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(vehicleExpensesPreviousPanel, constraints);

    vehicleExpensesPreviousPanel.setLayout(new BorderLayout());
    vehicleExpensesPreviousPanel.setName("j420");
    vehicleExpensesPreviousPanel.add(f420.num, java.awt.BorderLayout.WEST);
    vehicleExpensesPreviousPanel.add(f420.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f420", f420.getFocusableComponent());
   
    setConstraints(constraints, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
   
    setConstraints(constraints, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f426.label, constraints);
    
    // The three vehicle-cost rows 426, 427 and 428 follow the same cell pattern as every earlier
    // row; only the field, the wrapper name and the row index change.
    JPanel vehicleExpensesUnder25kPanel = new JPanel();
    setConstraints(constraints, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(vehicleExpensesUnder25kPanel, constraints);

    vehicleExpensesUnder25kPanel.setLayout(new BorderLayout());
    vehicleExpensesUnder25kPanel.setName("j426");
    vehicleExpensesUnder25kPanel.add(f426.num, java.awt.BorderLayout.WEST);
    vehicleExpensesUnder25kPanel.add(f426.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f426", f426.getFocusableComponent());
   
    setConstraints(constraints, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
            
    setConstraints(constraints, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f427.label, constraints);
    
    JPanel vehicleExpenses25kTo35kPanel = new JPanel();
    setConstraints(constraints, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(vehicleExpenses25kTo35kPanel, constraints);

    vehicleExpenses25kTo35kPanel.setLayout(new BorderLayout());
    vehicleExpenses25kTo35kPanel.setName("j427");
    vehicleExpenses25kTo35kPanel.add(f427.num, java.awt.BorderLayout.WEST);
    vehicleExpenses25kTo35kPanel.add(f427.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f427", f427.getFocusableComponent());
   
    setConstraints(constraints, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
            
    setConstraints(constraints, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
    setConstraints(constraints, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, 1);
    main.add(f428.label, constraints);
    
    JPanel vehicleExpensesOver35kPanel = new JPanel();
    setConstraints(constraints, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(vehicleExpensesOver35kPanel, constraints);

    vehicleExpensesOver35kPanel.setLayout(new BorderLayout());
    vehicleExpensesOver35kPanel.setName("j428");
    vehicleExpensesOver35kPanel.add(f428.num, java.awt.BorderLayout.WEST);
    vehicleExpensesOver35kPanel.add(f428.component, java.awt.BorderLayout.CENTER);
    
    addFocusHook("f428", f428.getFocusableComponent());
   
    setConstraints(constraints, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints); 
           
    // A blank panel in column 1, row 11, below the last field row. It uses the shorter
    // setConstraints overload with 1 in both trailing arguments, unlike any field cell.
    setConstraints(constraints, 1, 11, 1, 1, 1, 1);
    main.add(new JPanel(), constraints);

    // With no constraint given, a BorderLayout container places main in CENTER, so the grid takes
    // all the space the optional header leaves.
    add(main);
    
    // Order matters here: updateView fills the now-built fields from data, and listeners are
    // attached last, once every field exists and holds its initial value.
    fillDependencies();
    updateView();
    addListeners();
  }

  /**
   * Creates each field with its label text and box code and gives every one the same size of 12.
   * Because the method is final, a subclass cannot override it, so the constructor's call can
   * never reach subclass code that runs before the subclass's own constructor.
   */
  protected final void initializeFields(boolean readOnlyFlag)
  {
    f414 = new Money_Field("Despesas de representação (art.º 88.º, n.º7)", "414");
    f414.setSize  (12);
    
    f421 = new Money_Field("Encargos com viaturas (ex-art.º 88.º, n.º4) (regime em vigor até 31/12/2013)", "421");
    f421.setSize(12);
    
    f415 = new Money_Field("Encargos dedutíveis com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador (art.º 88.º, n.º 9)", "415");
    f415.setSize(12);
    
    f425 = new Money_Field("Encargos não dedutíveis nos termos da al. h) do n.º 1 do artigo 23.º -A suportados pelos sujeitos passivos que apresentem prejuízo fiscal (art.º 88.º, n.º 9)", "425");
    f425.setSize(12);
    
    f417 = new Money_Field("Lucros distribuídos por entidades sujeitas a IRC a sujeitos passivos que beneficiem de isenção total ou parcial (art.º 88.º, n.º 11)", "417");
    f417.setSize(12);
    
    f424 = new Money_Field("Gastos ou encargos relativos a bónus e outras remunerações variáveis pagas a gestores, administradores ou gerentes [art.º 88.º, n.º 13, al. b)]", "424");
    f424.setSize(12);
    
    f422 = new Money_Field("Indemnizações por cessação de funções de gestor, administrador ou gerente [art.º 88.º, n.º 13, al. a)]", "422");
    f422.setSize(12);
    
    f420 = new Money_Field("Encargos com viaturas (antiga redação do art.º 88, n.º 3) (regime em vigor até 31/12/2013)", "420");
    f420.setSize(12);
    
    f426 = new Money_Field("Encargos com viaturas - Se CA < € 25.000,00 [art.º 88.º, n.º 3, al. a)]", "426");
    f426.setSize(12);
    
    f427 = new Money_Field("Encargos com viaturas - Se CA >= € 25.000,00 e < € 35.000,00 [art.º 88.º, n.º 3, al. b)]", "427");
    f427.setSize(12);
    
    f428 = new Money_Field("Encargos com viaturas - Se CA >= € 35.000,00 [art.º 88.º, n.º 3, al. c)]", "428");
    f428.setSize(12);
  }

  /**
   * Passes this panel as both focus and key listener to every field, so all eleven fields report
   * their events to this one object.
   */
  protected void addListeners()
  {
    f414.addFocusListener(this);
    f414.addKeyListener(this);
    f421.addFocusListener(this);
    f421.addKeyListener(this);
    f415.addFocusListener(this);
    f415.addKeyListener(this);
    f425.addFocusListener(this);
    f425.addKeyListener(this);
    f417.addFocusListener(this);
    f417.addKeyListener(this);
    f424.addFocusListener(this);
    f424.addKeyListener(this);
    f422.addFocusListener(this);
    f422.addKeyListener(this);
    f420.addFocusListener(this);
    f420.addKeyListener(this);
    f426.addFocusListener(this);
    f426.addKeyListener(this);
    f427.addFocusListener(this);
    f427.addKeyListener(this);
    f428.addFocusListener(this);
    f428.addKeyListener(this);
  }

  /**
   * Copies field contents into data one field at a time, in row order. A non-empty field is
   * written through its setter, and an empty one turns its hasFxxx flag off. It expects data to be
   * set, since data is dereferenced here without a null check.
   */
  protected final void updateData()
  {
    if(!f414.isEmpty())
    {
      data.setF414(f414.getValue(), true);
    }
    else
    {
      // A change is logged only when a value existed before, so clearing an already empty field
      // logs nothing. Example: data holds a value with hasF414 true and the user empties the box.
      // The old value, as text, is logged against "f414" with " " as the new value, and hasF414
      // becomes false.
      if(data.hasF414)
      {
        data.addChanges("f414", String.valueOf(data.getF414()), " ");
      }
      // Only the flag is cleared and the stored value stays in place; updateView checks the flag
      // first, so it shows the field as absent.
      data.hasF414 = false;
    }
    if(!f421.isEmpty())
    {
      data.setF421(f421.getValue(), true);
    }
    else
    {
      if(data.hasF421)
      {
        data.addChanges("f421", String.valueOf(data.getF421()), " ");
      }
      data.hasF421 = false;
    }
    if(!f415.isEmpty())
    {
      data.setF415(f415.getValue(), true);
    }
    else
    {
      if(data.hasF415)
      {
        data.addChanges("f415", String.valueOf(data.getF415()), " ");
      }
      data.hasF415 = false;
    }
    if(!f425.isEmpty())
    {
      data.setF425(f425.getValue(), true);
    }
    else
    {
      if(data.hasF425)
      {
        data.addChanges("f425", String.valueOf(data.getF425()), " ");
      }
      data.hasF425 = false;
    }
    if(!f417.isEmpty())
    {
      data.setF417(f417.getValue(), true);
    }
    else
    {
      if(data.hasF417)
      {
        data.addChanges("f417", String.valueOf(data.getF417()), " ");
      }
      data.hasF417 = false;
    }
    if(!f424.isEmpty())
    {
      data.setF424(f424.getValue(), true);
    }
    else
    {
      if(data.hasF424)
      {
        data.addChanges("f424", String.valueOf(data.getF424()), " ");
      }
      data.hasF424 = false;
    }
    if(!f422.isEmpty())
    {
      data.setF422(f422.getValue(), true);
    }
    else
    {
      if(data.hasF422)
      {
        data.addChanges("f422", String.valueOf(data.getF422()), " ");
      }
      data.hasF422 = false;
    }
    if(!f420.isEmpty())
    {
      data.setF420(f420.getValue(), true);
    }
    else
    {
      if(data.hasF420)
      {
        data.addChanges("f420", String.valueOf(data.getF420()), " ");
      }
      data.hasF420 = false;
    }
    if(!f426.isEmpty())
    {
      data.setF426(f426.getValue(), true);
    }
    else
    {
      if(data.hasF426)
      {
        data.addChanges("f426", String.valueOf(data.getF426()), " ");
      }
      data.hasF426 = false;
    }
    if(!f427.isEmpty())
    {
      data.setF427(f427.getValue(), true);
    }
    else
    {
      if(data.hasF427)
      {
        data.addChanges("f427", String.valueOf(data.getF427()), " ");
      }
      data.hasF427 = false;
    }
    if(!f428.isEmpty())
    {
      data.setF428(f428.getValue(), true);
    }
    else
    {
      if(data.hasF428)
      {
        data.addChanges("f428", String.valueOf(data.getF428()), " ");
      }
      data.hasF428 = false;
    }
  }

  protected void updateCrossBindings()
  {
    updateCrossBindings((JComponent) null);
  }

  protected void updateCrossBindings(JComponent focusedComponent)
  {
  }
  
  /**
   * Copies data into the fields, the reverse of updateData. A field whose hasFxxx flag is set
   * shows the model's value, and every other field is reset, which clears any leftover input.
   */
  protected final void updateView()
  {
    // With no model, the fields keep whatever they show, so building the panel with null data
    // leaves them untouched.
    if(data == null)
    {
      return;
    }
    // Each block has the same shape: the flag decides between showing and resetting, not whether
    // the value is zero, so a stored zero with its flag set is still displayed.
    if(data.hasF414)
    {
      f414.setValue(data.getF414());
    }
    else
    {
      f414.reset();
    }
    if(data.hasF421)
    {
      f421.setValue(data.getF421());
    }
    else
    {
      f421.reset();
    }
    if(data.hasF415)
    {
      f415.setValue(data.getF415());
    }
    else
    {
      f415.reset();
    }
    if(data.hasF425)
    {
      f425.setValue(data.getF425());
    }
    else
    {
      f425.reset();
    }
    if(data.hasF417)
    {
      f417.setValue(data.getF417());
    }
    else
    {
      f417.reset();
    }
    if(data.hasF424)
    {
      f424.setValue(data.getF424());
    }
    else
    {
      f424.reset();
    }
    if(data.hasF422)
    {
      f422.setValue(data.getF422());
    }
    else
    {
      f422.reset();
    }
    if(data.hasF420)
    {
      f420.setValue(data.getF420());
    }
    else
    {
      f420.reset();
    }
    if(data.hasF426)
    {
      f426.setValue(data.getF426());
    }
    else
    {
      f426.reset();
    }
    if(data.hasF427)
    {
      f427.setValue(data.getF427());
    }
    else
    {
      f427.reset();
    }
    if(data.hasF428)
    {
      f428.setValue(data.getF428());
    }
    else
    {
      f428.reset();
    }
  }
  
  protected final void applyValidationsAndBehaviour()
  {
  }
  
  void fillDependencies()
  {
  }

  /**
   * Returns the same reference given to the constructor or to setData, so changes made through it
   * reach the model this panel reads and writes.
   */
  public final Object getData() 
  {
    return data;
  }  
  
  /**
   * Casts to Table_13, so an object of any other type throws ClassCastException. Only the
   * reference changes here; the fields keep showing the old model's values until updateView runs.
   */
  public void setData(Object data) 
  {
    this.data = (Table_13)data;
  }
  
  public void actionPerformed(ActionEvent e)
  {
   super.actionPerformed(e);
  }

}
