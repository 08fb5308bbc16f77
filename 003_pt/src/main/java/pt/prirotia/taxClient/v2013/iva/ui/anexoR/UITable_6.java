/*
 * Builds the Swing panel for section 06 of a tax return annex and binds it to a Table_6 data
 * object. The panel is a grid with a label column, a base column and a tax column. The constructor
 * creates every field, lays the fields out, then calls fillDependencies, updateView and
 * addListeners in that order. This way the fields exist before the layout reads their labels, and
 * they hold the data's values before this panel starts getting their events. updateView copies the
 * data into the fields, and updateData copies the fields back, recording a change whenever a value
 * that was present is cleared. applyValidationsAndBehaviour recomputes the three read-only totals
 * f62, f63 and f64 inside the data object from whichever inputs are present.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Each public field is used by name in several places: initializeFields, the constructor layout,
 * addListeners, updateData and updateView. A field added or removed here must be handled in every
 * one of them, or it will be null at layout time, never saved, or never shown.
 */
public class UITable_6
  extends UITable
{
  /**
   * This is the model that the panel reads from and writes to. When it is null, updateView returns
   * at once, but updateData and applyValidationsAndBehaviour use it without a check, so it must be
   * set before either runs.
   */
  protected Table_6 data;
  /**
   * Three choices are created in initializeFields, but only choices "1" and "2" get buttons in the
   * layout; choice "0" has no button of its own.
   */
  public Radio_Field f1A;
  public Check_Field f2A;
  /**
   * Many money fields come in pairs that share a row and a caption, such as f1 with f2, f5 with f6
   * and f3 with f4. The first of a pair sits in the base column and the second in the tax column.
   * Only the first one's label is added to the grid.
   */
  public Money_Field f1;
  public Money_Field f2;
  public Money_Field f5;
  public Money_Field f6;
  public Money_Field f3;
  public Money_Field f4;
  public Money_Field f7;
  public Money_Field f8;
  public Money_Field f9;
  public Money_Field f10;
  public Money_Field f11;
  public Money_Field f12;
  public Money_Field f13;
  public Money_Field f14;
  public Money_Field f15;
  public Money_Field f16;
  public Money_Field f17;
  public Money_Field f18;
  public Money_Field f19;
  /**
   * This is the computed total of the base column. It is not editable, and
   * applyValidationsAndBehaviour writes its value into the data.
   */
  public Money_Field f62;
  public Money_Field f20;
  public Money_Field f21;
  public Money_Field f23;
  public Money_Field f22;
  public Money_Field f24;
  /**
   * This is the computed total of fields 20 to 24, filled only through
   * applyValidationsAndBehaviour.
   */
  public Money_Field f63;
  /**
   * This is the computed total of the tax column. It is placed in the tax column on the last field
   * row rather than in the base column.
   */
  public Money_Field f64;
  /**
   * Only its label is placed in the grid, on the row that heads the block of fields 20 to 24.
   */
  public Check_Field f501;
  
  /**
   * Delegates with includeHeader set to true, so the header from buildHeader is shown at the top.
   */
  public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag)
  {
    this(parent, data, readOnlyFlag, true);
  }
  
  /**
   * The superclass gets the section title and the " 06 " marker. includeHeader only decides
   * whether buildHeader's component goes at the North edge.
   */
  public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader)
  {
    super(parent, " Apuramento do imposto respeitante ao período a que a declaração se refere ", " 06 ");
    this.data = data;
    // Must come before any layout line, because the layout reads f1A.label, f1.num, f1.component
    // and similar members; moving it later would hit null fields.
    initializeFields(readOnlyFlag);
    // With BorderLayout, the header goes North and the later add(main) without a constraint places
    // the grid in the Center.
    setLayout(new BorderLayout());
    if (includeHeader) {
      add(buildHeader(), "North");
    }
    JPanel main = new JPanel();
    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    // Fill 0 is GridBagConstraints.NONE. This single constraints object is reused for every cell
    // below: setConstraints rewrites it before each add, and anchor is assigned after that call
    // where a cell needs one.
    constraints.fill = 0;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    

    // A nested grid spanning all three columns of row 0. It holds the three question lines and, on
    // its row 3, the f1A label with its two choice buttons.
    JPanel BAL = new JPanel();
    setConstraints(constraints, 0, 0, 3, 1, 1.0D, 0.0D, 5, 5, 5, 20, 1);
    main.add(BAL, constraints);
    BAL.setLayout(new GridBagLayout());
    BAL.setName("BAL");
    // Inside BAL the question text stays in column 0 for rows 0 to 3; columns 1 and 2 are used
    // only on row 3 for the buttons.
    setConstraints(constraints, 0, 0, 1, 1, 1.0D, 0.0D, 60, 5, 5, 0, 1);
    BAL.add(localLabel("Efectuou operações desta natureza? (valores incluídos nos campos 1, 5, 3 ou 9)", 2, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 1, 1, 1, 1.0D, 0.0D, 60, 5, 5, 0, 1);
    BAL.add(localLabel("Em que, na qualidade de adquirente, liquidou o imposto", 2, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 2, 1, 1, 1.0D, 0.0D, 60, 5, 5, 0, 1);
    BAL.add(localLabel("A que se referem as alíneas a), b) e c) do artigo 42.º do CIVA", 2, BorderFactory.createEmptyBorder()), constraints);
    // Alignment 2 is SwingConstants.LEFT. The same left alignment with an empty border is applied
    // to every field label placed in column 0.
    this.f1A.label.setHorizontalAlignment(2);
    this.f1A.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 3, 1, 1, 1.0D, 0.0D, 60, 5, 5, 0, 1);
    BAL.add(this.f1A.label, constraints);
    


    // Each choice button gets its own small panel with an etched border, on a background made by
    // ColorUtil.darken from the panel's default colour with factor 0.9.
    JPanel BAM = new JPanel();
    Color cTMP1 = BAM.getBackground();
    BAM.setBackground(ColorUtil.darken(cTMP1, 0.9D));
    BAM.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(constraints, 1, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    BAL.add(BAM, constraints);
    BAM.setLayout(new BorderLayout());
    BAM.setName("BAM");
    BAM.add(this.f1A.getChoice("1").b, "Center");
    // The focus hook key is the field name plus the choice key, so "f1A_1" and "f1A_2" address the
    // two buttons separately.
    addFocusHook("f1A_1", this.f1A.getChoice("1").b);
    


    JPanel BAN = new JPanel();
    cTMP1 = BAN.getBackground();
    BAN.setBackground(ColorUtil.darken(cTMP1, 0.9D));
    BAN.setBorder(BorderFactory.createEtchedBorder());
    setConstraints(constraints, 2, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    BAL.add(BAN, constraints);
    BAN.setLayout(new BorderLayout());
    BAN.setName("BAN");
    BAN.add(this.f1A.getChoice("2").b, "Center");
    addFocusHook("f1A_2", this.f1A.getChoice("2").b);
    

    // Row 1 holds the column headers above the base column (1) and the tax column (2); anchor 10
    // is GridBagConstraints.CENTER.
    setConstraints(constraints, 1, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(localLabel("Base Tributável", 0, BorderFactory.createEtchedBorder()), constraints);
    setConstraints(constraints, 2, 1, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(localLabel("Imposto a favor do Estado", 0, BorderFactory.createEtchedBorder()), constraints);
    // The row 2 section title spans all three columns, so it sits above both value columns.
    setConstraints(constraints, 0, 2, 3, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(localLabel("1. Transmissões de bens e prestações de serviços em que liquidou imposto", 2, BorderFactory.createEmptyBorder(), false), constraints);
    this.f1.label.setHorizontalAlignment(2);
    this.f1.label.setBorder(BorderFactory.createEmptyBorder());
    // Anchor 17 is GridBagConstraints.WEST, which keeps row labels flush left in column 0.
    setConstraints(constraints, 0, 3, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f1.label, constraints);
    


    // Each money field goes into its own BorderLayout panel, with its num part at West and its
    // component at Center, and that panel fills one grid cell.
    JPanel BA = new JPanel();
    setConstraints(constraints, 1, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BA, constraints);
    BA.setLayout(new BorderLayout());
    BA.setName("BA");
    BA.add(this.f1.num, "West");
    BA.add(this.f1.component, "Center");
    // The hook is registered under the field's name and uses getFocusableComponent instead of the
    // wrapper panel.
    addFocusHook("f1", this.f1.getFocusableComponent());
    

    JPanel BB = new JPanel();
    setConstraints(constraints, 2, 3, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    // Anchor 13 is GridBagConstraints.EAST, so values in the tax column line up on the right.
    constraints.anchor = 13;
    main.add(BB, constraints);
    BB.setLayout(new BorderLayout());
    BB.setName("BB");
    BB.add(this.f2.num, "West");
    BB.add(this.f2.component, "Center");
    addFocusHook("f2", this.f2.getFocusableComponent());
    
    // Rows 3 to 5 hold the rate pairs in the order f1/f2, f5/f6 and f3/f4, so row 4 holds f5 and
    // not f3; the grid row numbers, not the field numbers, set the order on screen.
    this.f5.label.setHorizontalAlignment(2);
    this.f5.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 4, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f5.label, constraints);
    

    JPanel BE = new JPanel();
    setConstraints(constraints, 1, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BE, constraints);
    BE.setLayout(new BorderLayout());
    BE.setName("BE");
    BE.add(this.f5.num, "West");
    BE.add(this.f5.component, "Center");
    addFocusHook("f5", this.f5.getFocusableComponent());
    

    JPanel BF = new JPanel();
    setConstraints(constraints, 2, 4, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 13;
    main.add(BF, constraints);
    BF.setLayout(new BorderLayout());
    BF.setName("BF");
    BF.add(this.f6.num, "West");
    BF.add(this.f6.component, "Center");
    addFocusHook("f6", this.f6.getFocusableComponent());
    
    this.f3.label.setHorizontalAlignment(2);
    this.f3.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 5, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f3.label, constraints);
    

    JPanel BC = new JPanel();
    setConstraints(constraints, 1, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BC, constraints);
    BC.setLayout(new BorderLayout());
    BC.setName("BC");
    BC.add(this.f3.num, "West");
    BC.add(this.f3.component, "Center");
    addFocusHook("f3", this.f3.getFocusableComponent());
    

    JPanel BD = new JPanel();
    setConstraints(constraints, 2, 5, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 13;
    main.add(BD, constraints);
    BD.setLayout(new BorderLayout());
    BD.setName("BD");
    BD.add(this.f4.num, "West");
    BD.add(this.f4.component, "Center");
    addFocusHook("f4", this.f4.getFocusableComponent());
    
    // Row 6 is a subheading with no field. Rows 7 to 9 under it pass 40 where the heading passes
    // 20, matching their nesting under it.
    setConstraints(constraints, 0, 6, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    main.add(localLabel("- Isentas ou não tributadas", 2, BorderFactory.createEmptyBorder()), constraints);
    this.f7.label.setHorizontalAlignment(2);
    this.f7.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 7, 1, 1, 1.0D, 0.0D, 40, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f7.label, constraints);
    

    JPanel BG = new JPanel();
    setConstraints(constraints, 1, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BG, constraints);
    BG.setLayout(new BorderLayout());
    BG.setName("BG");
    BG.add(this.f7.num, "West");
    BG.add(this.f7.component, "Center");
    addFocusHook("f7", this.f7.getFocusableComponent());
    
    // A blank label fills the tax-column cell of each base-only row, such as rows 7, 8, 9, 12 and
    // 13.
    setConstraints(constraints, 2, 7, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f8.label.setHorizontalAlignment(2);
    this.f8.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 8, 1, 1, 1.0D, 0.0D, 40, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f8.label, constraints);
    

    JPanel BH = new JPanel();
    setConstraints(constraints, 1, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BH, constraints);
    BH.setLayout(new BorderLayout());
    BH.setName("BH");
    BH.add(this.f8.num, "West");
    BH.add(this.f8.component, "Center");
    addFocusHook("f8", this.f8.getFocusableComponent());
    
    setConstraints(constraints, 2, 8, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f9.label.setHorizontalAlignment(2);
    this.f9.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 9, 1, 1, 1.0D, 0.0D, 40, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f9.label, constraints);
    

    JPanel BI = new JPanel();
    setConstraints(constraints, 1, 9, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BI, constraints);
    BI.setLayout(new BorderLayout());
    BI.setName("BI");
    BI.add(this.f9.num, "West");
    BI.add(this.f9.component, "Center");
    addFocusHook("f9", this.f9.getFocusableComponent());
    
    setConstraints(constraints, 2, 9, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f10.label.setHorizontalAlignment(2);
    this.f10.label.setBorder(BorderFactory.createEmptyBorder());
    // Row 10 returns to 5 in that slot, since field 10 starts a new numbered section rather than a
    // sub-item.
    setConstraints(constraints, 0, 10, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f10.label, constraints);
    

    JPanel BJ = new JPanel();
    setConstraints(constraints, 1, 10, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BJ, constraints);
    BJ.setLayout(new BorderLayout());
    BJ.setName("BJ");
    BJ.add(this.f10.num, "West");
    BJ.add(this.f10.component, "East");
    addFocusHook("f10", this.f10.getFocusableComponent());
    

    JPanel BK = new JPanel();
    setConstraints(constraints, 2, 10, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BK, constraints);
    BK.setLayout(new BorderLayout());
    BK.setName("BK");
    BK.add(this.f11.num, "West");
    BK.add(this.f11.component, "Center");
    addFocusHook("f11", this.f11.getFocusableComponent());
    
    // Rows 11 to 15 follow the same pattern: pairs on rows 11, 14 and 15, and base-only fields f14
    // and f15 on rows 12 and 13.
    this.f12.label.setHorizontalAlignment(2);
    this.f12.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 11, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f12.label, constraints);
    

    JPanel BAB = new JPanel();
    setConstraints(constraints, 1, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAB, constraints);
    BAB.setLayout(new BorderLayout());
    BAB.setName("BAB");
    BAB.add(this.f12.num, "West");
    BAB.add(this.f12.component, "Center");
    addFocusHook("f12", this.f12.getFocusableComponent());
    

    JPanel BAC = new JPanel();
    setConstraints(constraints, 2, 11, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAC, constraints);
    BAC.setLayout(new BorderLayout());
    BAC.setName("BAC");
    BAC.add(this.f13.num, "West");
    BAC.add(this.f13.component, "Center");
    addFocusHook("f13", this.f13.getFocusableComponent());
    
    this.f14.label.setHorizontalAlignment(2);
    this.f14.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 12, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f14.label, constraints);
    

    JPanel BAD = new JPanel();
    setConstraints(constraints, 1, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAD, constraints);
    BAD.setLayout(new BorderLayout());
    BAD.setName("BAD");
    BAD.add(this.f14.num, "West");
    BAD.add(this.f14.component, "Center");
    addFocusHook("f14", this.f14.getFocusableComponent());
    
    setConstraints(constraints, 2, 12, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f15.label.setHorizontalAlignment(2);
    this.f15.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 13, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f15.label, constraints);
    

    JPanel BAE = new JPanel();
    setConstraints(constraints, 1, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAE, constraints);
    BAE.setLayout(new BorderLayout());
    BAE.setName("BAE");
    BAE.add(this.f15.num, "West");
    BAE.add(this.f15.component, "Center");
    addFocusHook("f15", this.f15.getFocusableComponent());
    
    setConstraints(constraints, 2, 13, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f16.label.setHorizontalAlignment(2);
    this.f16.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 14, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f16.label, constraints);
    

    JPanel BAF = new JPanel();
    setConstraints(constraints, 1, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAF, constraints);
    BAF.setLayout(new BorderLayout());
    BAF.setName("BAF");
    BAF.add(this.f16.num, "West");
    BAF.add(this.f16.component, "Center");
    addFocusHook("f16", this.f16.getFocusableComponent());
    

    JPanel BAG = new JPanel();
    setConstraints(constraints, 2, 14, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAG, constraints);
    BAG.setLayout(new BorderLayout());
    BAG.setName("BAG");
    BAG.add(this.f17.num, "West");
    BAG.add(this.f17.component, "Center");
    addFocusHook("f17", this.f17.getFocusableComponent());
    
    this.f18.label.setHorizontalAlignment(2);
    this.f18.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 15, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f18.label, constraints);
    

    JPanel BAH = new JPanel();
    setConstraints(constraints, 1, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAH, constraints);
    BAH.setLayout(new BorderLayout());
    BAH.setName("BAH");
    BAH.add(this.f18.num, "West");
    BAH.add(this.f18.component, "Center");
    addFocusHook("f18", this.f18.getFocusableComponent());
    

    JPanel BAI = new JPanel();
    setConstraints(constraints, 2, 15, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAI, constraints);
    BAI.setLayout(new BorderLayout());
    BAI.setName("BAI");
    BAI.add(this.f19.num, "West");
    BAI.add(this.f19.component, "Center");
    addFocusHook("f19", this.f19.getFocusableComponent());
    
    // Row 16 shows the base total f62 in the base column, with the tax column left blank.
    this.f62.label.setHorizontalAlignment(2);
    this.f62.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 16, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f62.label, constraints);
    

    JPanel BL = new JPanel();
    setConstraints(constraints, 1, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BL, constraints);
    BL.setLayout(new BorderLayout());
    BL.setName("BL");
    BL.add(this.f62.num, "West");
    BL.add(this.f62.component, "Center");
    addFocusHook("f62", this.f62.getFocusableComponent());
    

    setConstraints(constraints, 2, 16, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    // Row 17 is a single-space label spanning all three columns, giving a gap before the block of
    // fields 20 to 24.
    setConstraints(constraints, 0, 17, 3, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel(" ", 0, BorderFactory.createEmptyBorder()), constraints);
    

    // From row 18 on, column 1 holds amounts in the taxpayer's favour. This row puts the f501
    // label beside that new column header.
    this.f501.label.setHorizontalAlignment(2);
    this.f501.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 18, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f501.label, constraints);
    

    setConstraints(constraints, 1, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("Imposto a favor do Suj. Passivo", 0, BorderFactory.createEtchedBorder()), constraints);
    setConstraints(constraints, 2, 18, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    // Field 20 sits on row 19. The "Existências" subheading is on row 20, and rows 21 to 23 indent
    // f21, f23 and f22 beneath it with 40.
    this.f20.label.setHorizontalAlignment(2);
    this.f20.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 19, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f20.label, constraints);
    

    JPanel BM = new JPanel();
    setConstraints(constraints, 1, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BM, constraints);
    BM.setLayout(new BorderLayout());
    BM.setName("BM");
    BM.add(this.f20.num, "West");
    BM.add(this.f20.component, "Center");
    addFocusHook("f20", this.f20.getFocusableComponent());
    
    setConstraints(constraints, 2, 19, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints, 0, 20, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    main.add(localLabel("Existências", 2, BorderFactory.createEmptyBorder()), constraints);
    this.f21.label.setHorizontalAlignment(2);
    this.f21.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 21, 1, 1, 1.0D, 0.0D, 40, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f21.label, constraints);
    

    JPanel BN = new JPanel();
    setConstraints(constraints, 1, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BN, constraints);
    BN.setLayout(new BorderLayout());
    BN.setName("BN");
    BN.add(this.f21.num, "West");
    BN.add(this.f21.component, "Center");
    addFocusHook("f21", this.f21.getFocusableComponent());
    
    setConstraints(constraints, 2, 21, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f23.label.setHorizontalAlignment(2);
    this.f23.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 22, 1, 1, 1.0D, 0.0D, 40, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f23.label, constraints);
    

    JPanel BO = new JPanel();
    setConstraints(constraints, 1, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BO, constraints);
    BO.setLayout(new BorderLayout());
    BO.setName("BO");
    BO.add(this.f23.num, "West");
    BO.add(this.f23.component, "Center");
    addFocusHook("f23", this.f23.getFocusableComponent());
    
    setConstraints(constraints, 2, 22, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f22.label.setHorizontalAlignment(2);
    this.f22.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 23, 1, 1, 1.0D, 0.0D, 40, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f22.label, constraints);
    

    JPanel BP = new JPanel();
    setConstraints(constraints, 1, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BP, constraints);
    BP.setLayout(new BorderLayout());
    BP.setName("BP");
    BP.add(this.f22.num, "West");
    BP.add(this.f22.component, "Center");
    addFocusHook("f22", this.f22.getFocusableComponent());
    
    setConstraints(constraints, 2, 23, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    this.f24.label.setHorizontalAlignment(2);
    this.f24.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 24, 1, 1, 1.0D, 0.0D, 20, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f24.label, constraints);
    

    JPanel BQ = new JPanel();
    setConstraints(constraints, 1, 24, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BQ, constraints);
    BQ.setLayout(new BorderLayout());
    BQ.setName("BQ");
    BQ.add(this.f24.num, "West");
    BQ.add(this.f24.component, "Center");
    addFocusHook("f24", this.f24.getFocusableComponent());
    
    setConstraints(constraints, 2, 24, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    // Row 25 shows the f63 total in column 1, under the fields it adds up.
    this.f63.label.setHorizontalAlignment(2);
    this.f63.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 25, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f63.label, constraints);
    

    JPanel BZ = new JPanel();
    setConstraints(constraints, 1, 25, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BZ, constraints);
    BZ.setLayout(new BorderLayout());
    BZ.setName("BZ");
    BZ.add(this.f63.num, "West");
    BZ.add(this.f63.component, "Center");
    addFocusHook("f63", this.f63.getFocusableComponent());
    
    setConstraints(constraints, 2, 25, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    // Row 26 leaves column 1 blank and puts f64 in column 2, because it totals the tax-column
    // fields f2, f6, f4, f11, f17 and f19.
    this.f64.label.setHorizontalAlignment(2);
    this.f64.label.setBorder(BorderFactory.createEmptyBorder());
    setConstraints(constraints, 0, 26, 1, 1, 1.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 17;
    main.add(this.f64.label, constraints);
    

    setConstraints(constraints, 1, 26, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
    JPanel BAA = new JPanel();
    setConstraints(constraints, 2, 26, 1, 1, 0.0D, 0.0D, 5, 5, 5, 5, 1);
    constraints.anchor = 10;
    main.add(BAA, constraints);
    BAA.setLayout(new BorderLayout());
    BAA.setName("BAA");
    BAA.add(this.f64.num, "West");
    BAA.add(this.f64.component, "Center");
    addFocusHook("f64", this.f64.getFocusableComponent());
    

    // An empty panel in row 27, with both weights 1.0, takes up the spare space below the last
    // row.
    setConstraints(constraints, 0, 27, 1, 1, 1.0D, 1.0D);
    main.add(new JPanel(), constraints);
    add(main);
    // fillDependencies has an empty body. updateView then copies the data into the fields, or does
    // nothing when data is null. Listeners are attached last, after this fill.
    fillDependencies();
    updateView();
    addListeners();
  }
  
  /**
   * Creates every field with its caption and key. Input money fields get size 12, while f10 and
   * the three totals get 15. The three totals are made non-editable so that only computed values
   * reach them.
   */
  protected final void initializeFields(boolean readOnlyFlag)
  {
    this.f1A = new Radio_Field("A que se referem as alíneas f) e g) do n.º 3 do art.º 3.º e alíneas a) e b) do n.º 2 do art.º 4.º do CIVA", "1A");
    
    // Each choice takes a key, a caption and a byte. Choice "1" carries byte 10, choice "2"
    // carries byte 2, and the choice captioned as not selected carries 0.
    this.f1A.addChoice("0", "Não seleccionado", (byte)0);
    this.f1A.addChoice("1", "Sim", (byte)10);
    this.f1A.addChoice("2", "Não", (byte)2);
    
    this.f2A = new Check_Field("Necessary dummy field", "2A");
    
    // f1 and f2 share a caption on purpose, because only f1's label is placed in the grid for
    // their row.
    this.f1 = new Money_Field("- À taxa reduzida", "1");
    this.f1.setSize(12);
    
    this.f2 = new Money_Field("- À taxa reduzida", "2");
    this.f2.setSize(12);
    
    this.f5 = new Money_Field("- À taxa intermédia", "5");
    this.f5.setSize(12);
    
    this.f6 = new Money_Field("- À taxa intermédia", "6");
    this.f6.setSize(12);
    
    this.f3 = new Money_Field("- À taxa normal", "3");
    this.f3.setSize(12);
    
    this.f4 = new Money_Field("- À taxa normal", "4");
    this.f4.setSize(12);
    
    this.f7 = new Money_Field("Transmissões intracomunitárias de bens e prestações de serviços mencionadas nas declarações recapitulativas", "7");
    
    this.f7.setSize(12);
    
    this.f8 = new Money_Field("Operações que conferem direito à dedução", "8");
    this.f8.setSize(12);
    
    this.f9 = new Money_Field("Operações que não conferem direito a dedução", "9");
    this.f9.setSize(12);
    
    this.f10 = new Money_Field("2. Aquisições intracomunitárias de bens e operações assimiladas", "10");
    this.f10.setSize(15);
    
    this.f11 = new Money_Field("2. Aquisições intracomunitárias de bens e operações assimiladas", "11");
    this.f11.setSize(12);
    
    this.f12 = new Money_Field("- Cujo imposto foi liquidado pelo declarante", "12");
    this.f12.setSize(12);
    
    this.f13 = new Money_Field("- Cujo imposto foi liquidado pelo declarante", "13");
    this.f13.setSize(12);
    
    this.f14 = new Money_Field("- Abrangidas pelos artigos 15.º do CIVA ou do RITI", "14");
    this.f14.setSize(12);
    
    this.f15 = new Money_Field("- Abrangidas pelos n.ºs 3, 4 e 5 do artigo 22.º do RITI", "15");
    this.f15.setSize(12);
    
    this.f16 = new Money_Field("3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante", "16");
    
    this.f16.setSize(12);
    
    this.f17 = new Money_Field("3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante", "17");
    
    this.f17.setSize(12);
    
    this.f18 = new Money_Field("4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)", "18");
    
    this.f18.setSize(12);
    
    this.f19 = new Money_Field("4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)", "19");
    
    this.f19.setSize(12);
    
    this.f62 = new Money_Field("Total da base tributável (1 + 5 + 3 + ... + 10 + 16 + 18)", "62");
    
    this.f62.setSize(15);
    // The total fields are set read-only here, and addListeners gives them only focus listeners,
    // no key listeners.
    this.f62.setEditable(false);
    
    this.f20 = new Money_Field("Imobilizado", "20");
    this.f20.setSize(12);
    
    this.f21 = new Money_Field("- À taxa reduzida", "21");
    this.f21.setSize(12);
    
    this.f23 = new Money_Field("- À taxa intermédia", "23");
    this.f23.setSize(12);
    
    this.f22 = new Money_Field("- À taxa normal", "22");
    this.f22.setSize(12);
    
    this.f24 = new Money_Field("Outros bens e serviços", "24");
    this.f24.setSize(12);
    
    this.f63 = new Money_Field("Total do imposto a favor do sujeito passivo (20 + 21 + ... + 24)", "63");
    
    this.f63.setSize(15);
    this.f63.setEditable(false);
    
    this.f64 = new Money_Field("Total do imposto a favor do Estado (2 + 6 + 4 + 11 + 17 + ... + 19)", "64");
    
    this.f64.setSize(15);
    this.f64.setEditable(false);
    
    this.f501 = new Check_Field("5. Imposto dedutível", "1");
  }
  
  /**
   * Registers this panel as listener on every field. f1A, f2A and f501 get action listeners. Each
   * editable money field gets focus and key listeners. The non-editable totals f62, f63 and f64
   * get focus listeners only. It must run after initializeFields, and the constructor calls it
   * last.
   */
  protected final void addListeners()
  {
    this.f1A.addActionListener(this);
    this.f2A.addActionListener(this);
    this.f1.addFocusListener(this);
    this.f1.addKeyListener(this);
    this.f2.addFocusListener(this);
    this.f2.addKeyListener(this);
    this.f5.addFocusListener(this);
    this.f5.addKeyListener(this);
    this.f6.addFocusListener(this);
    this.f6.addKeyListener(this);
    this.f3.addFocusListener(this);
    this.f3.addKeyListener(this);
    this.f4.addFocusListener(this);
    this.f4.addKeyListener(this);
    this.f7.addFocusListener(this);
    this.f7.addKeyListener(this);
    this.f8.addFocusListener(this);
    this.f8.addKeyListener(this);
    this.f9.addFocusListener(this);
    this.f9.addKeyListener(this);
    this.f10.addFocusListener(this);
    this.f10.addKeyListener(this);
    this.f11.addFocusListener(this);
    this.f11.addKeyListener(this);
    this.f12.addFocusListener(this);
    this.f12.addKeyListener(this);
    this.f13.addFocusListener(this);
    this.f13.addKeyListener(this);
    this.f14.addFocusListener(this);
    this.f14.addKeyListener(this);
    this.f15.addFocusListener(this);
    this.f15.addKeyListener(this);
    this.f16.addFocusListener(this);
    this.f16.addKeyListener(this);
    this.f17.addFocusListener(this);
    this.f17.addKeyListener(this);
    this.f18.addFocusListener(this);
    this.f18.addKeyListener(this);
    this.f19.addFocusListener(this);
    this.f19.addKeyListener(this);
    this.f62.addFocusListener(this);
    this.f20.addFocusListener(this);
    this.f20.addKeyListener(this);
    this.f21.addFocusListener(this);
    this.f21.addKeyListener(this);
    this.f23.addFocusListener(this);
    this.f23.addKeyListener(this);
    this.f22.addFocusListener(this);
    this.f22.addKeyListener(this);
    this.f24.addFocusListener(this);
    this.f24.addKeyListener(this);
    this.f63.addFocusListener(this);
    this.f64.addFocusListener(this);
    this.f501.addActionListener(this);
  }
  
  /**
   * Copies each field into the data, in the same field order as updateView. A non-empty field goes
   * through its setter with the flag true. An empty field whose value was present is logged
   * through addChanges, from the old value text to " ", and then marked absent. For example, if
   * hasF1 is true with 1500 and f1 is cleared, this records ("f1", "1500", " ") and sets hasF1 to
   * false. An empty field that was already absent records nothing.
   */
  protected void updateData()
  {
    if (!this.f1A.isEmpty()) {
      this.data.setF1A(this.f1A.getValue(), true);
    } else {
      if (this.data.hasF1A) {
        this.data.addChanges("f1A", String.valueOf(this.data.getF1A()), " ");
      }
      this.data.hasF1A = false;
    }
    if (!this.f2A.isEmpty()) {
      // f2A and f501 hold strings, so their presence is shown by a null field rather than by a has
      // flag, and the old value is logged as is, without String.valueOf.
      this.data.setF2A(this.f2A.getStringValue(), true);
    } else {
      if (this.data.f2A != null) {
        this.data.addChanges("f2A", this.data.getF2A(), " ");
      }
      this.data.f2A = null;
    }
    if (!this.f1.isEmpty()) {
      this.data.setF1(this.f1.getValue(), true);
    } else {
      if (this.data.hasF1) {
        this.data.addChanges("f1", String.valueOf(this.data.getF1()), " ");
      }
      this.data.hasF1 = false;
    }
    if (!this.f2.isEmpty()) {
      this.data.setF2(this.f2.getValue(), true);
    } else {
      if (this.data.hasF2) {
        this.data.addChanges("f2", String.valueOf(this.data.getF2()), " ");
      }
      this.data.hasF2 = false;
    }
    if (!this.f5.isEmpty()) {
      this.data.setF5(this.f5.getValue(), true);
    } else {
      if (this.data.hasF5) {
        this.data.addChanges("f5", String.valueOf(this.data.getF5()), " ");
      }
      this.data.hasF5 = false;
    }
    if (!this.f6.isEmpty()) {
      this.data.setF6(this.f6.getValue(), true);
    } else {
      if (this.data.hasF6) {
        this.data.addChanges("f6", String.valueOf(this.data.getF6()), " ");
      }
      this.data.hasF6 = false;
    }
    if (!this.f3.isEmpty()) {
      this.data.setF3(this.f3.getValue(), true);
    } else {
      if (this.data.hasF3) {
        this.data.addChanges("f3", String.valueOf(this.data.getF3()), " ");
      }
      this.data.hasF3 = false;
    }
    if (!this.f4.isEmpty()) {
      this.data.setF4(this.f4.getValue(), true);
    } else {
      if (this.data.hasF4) {
        this.data.addChanges("f4", String.valueOf(this.data.getF4()), " ");
      }
      this.data.hasF4 = false;
    }
    if (!this.f7.isEmpty()) {
      this.data.setF7(this.f7.getValue(), true);
    } else {
      if (this.data.hasF7) {
        this.data.addChanges("f7", String.valueOf(this.data.getF7()), " ");
      }
      this.data.hasF7 = false;
    }
    if (!this.f8.isEmpty()) {
      this.data.setF8(this.f8.getValue(), true);
    } else {
      if (this.data.hasF8) {
        this.data.addChanges("f8", String.valueOf(this.data.getF8()), " ");
      }
      this.data.hasF8 = false;
    }
    if (!this.f9.isEmpty()) {
      this.data.setF9(this.f9.getValue(), true);
    } else {
      if (this.data.hasF9) {
        this.data.addChanges("f9", String.valueOf(this.data.getF9()), " ");
      }
      this.data.hasF9 = false;
    }
    if (!this.f10.isEmpty()) {
      this.data.setF10(this.f10.getValue(), true);
    } else {
      if (this.data.hasF10) {
        this.data.addChanges("f10", String.valueOf(this.data.getF10()), " ");
      }
      this.data.hasF10 = false;
    }
    if (!this.f11.isEmpty()) {
      this.data.setF11(this.f11.getValue(), true);
    } else {
      if (this.data.hasF11) {
        this.data.addChanges("f11", String.valueOf(this.data.getF11()), " ");
      }
      this.data.hasF11 = false;
    }
    if (!this.f12.isEmpty()) {
      this.data.setF12(this.f12.getValue(), true);
    } else {
      if (this.data.hasF12) {
        this.data.addChanges("f12", String.valueOf(this.data.getF12()), " ");
      }
      this.data.hasF12 = false;
    }
    if (!this.f13.isEmpty()) {
      this.data.setF13(this.f13.getValue(), true);
    } else {
      if (this.data.hasF13) {
        this.data.addChanges("f13", String.valueOf(this.data.getF13()), " ");
      }
      this.data.hasF13 = false;
    }
    if (!this.f14.isEmpty()) {
      this.data.setF14(this.f14.getValue(), true);
    } else {
      if (this.data.hasF14) {
        this.data.addChanges("f14", String.valueOf(this.data.getF14()), " ");
      }
      this.data.hasF14 = false;
    }
    if (!this.f15.isEmpty()) {
      this.data.setF15(this.f15.getValue(), true);
    } else {
      if (this.data.hasF15) {
        this.data.addChanges("f15", String.valueOf(this.data.getF15()), " ");
      }
      this.data.hasF15 = false;
    }
    if (!this.f16.isEmpty()) {
      this.data.setF16(this.f16.getValue(), true);
    } else {
      if (this.data.hasF16) {
        this.data.addChanges("f16", String.valueOf(this.data.getF16()), " ");
      }
      this.data.hasF16 = false;
    }
    if (!this.f17.isEmpty()) {
      this.data.setF17(this.f17.getValue(), true);
    } else {
      if (this.data.hasF17) {
        this.data.addChanges("f17", String.valueOf(this.data.getF17()), " ");
      }
      this.data.hasF17 = false;
    }
    if (!this.f18.isEmpty()) {
      this.data.setF18(this.f18.getValue(), true);
    } else {
      if (this.data.hasF18) {
        this.data.addChanges("f18", String.valueOf(this.data.getF18()), " ");
      }
      this.data.hasF18 = false;
    }
    if (!this.f19.isEmpty()) {
      this.data.setF19(this.f19.getValue(), true);
    } else {
      if (this.data.hasF19) {
        this.data.addChanges("f19", String.valueOf(this.data.getF19()), " ");
      }
      this.data.hasF19 = false;
    }
    // The computed totals are copied back like any input, so whatever f62 currently shows is
    // stored in the data as well.
    if (!this.f62.isEmpty()) {
      this.data.setF62(this.f62.getValue(), true);
    } else {
      if (this.data.hasF62) {
        this.data.addChanges("f62", String.valueOf(this.data.getF62()), " ");
      }
      this.data.hasF62 = false;
    }
    if (!this.f20.isEmpty()) {
      this.data.setF20(this.f20.getValue(), true);
    } else {
      if (this.data.hasF20) {
        this.data.addChanges("f20", String.valueOf(this.data.getF20()), " ");
      }
      this.data.hasF20 = false;
    }
    if (!this.f21.isEmpty()) {
      this.data.setF21(this.f21.getValue(), true);
    } else {
      if (this.data.hasF21) {
        this.data.addChanges("f21", String.valueOf(this.data.getF21()), " ");
      }
      this.data.hasF21 = false;
    }
    if (!this.f23.isEmpty()) {
      this.data.setF23(this.f23.getValue(), true);
    } else {
      if (this.data.hasF23) {
        this.data.addChanges("f23", String.valueOf(this.data.getF23()), " ");
      }
      this.data.hasF23 = false;
    }
    if (!this.f22.isEmpty()) {
      this.data.setF22(this.f22.getValue(), true);
    } else {
      if (this.data.hasF22) {
        this.data.addChanges("f22", String.valueOf(this.data.getF22()), " ");
      }
      this.data.hasF22 = false;
    }
    if (!this.f24.isEmpty()) {
      this.data.setF24(this.f24.getValue(), true);
    } else {
      if (this.data.hasF24) {
        this.data.addChanges("f24", String.valueOf(this.data.getF24()), " ");
      }
      this.data.hasF24 = false;
    }
    if (!this.f63.isEmpty()) {
      this.data.setF63(this.f63.getValue(), true);
    } else {
      if (this.data.hasF63) {
        this.data.addChanges("f63", String.valueOf(this.data.getF63()), " ");
      }
      this.data.hasF63 = false;
    }
    if (!this.f64.isEmpty()) {
      this.data.setF64(this.f64.getValue(), true);
    } else {
      if (this.data.hasF64) {
        this.data.addChanges("f64", String.valueOf(this.data.getF64()), " ");
      }
      this.data.hasF64 = false;
    }
    if (!this.f501.isEmpty()) {
      this.data.setF501(this.f501.getStringValue(), true);
    } else {
      if (this.data.f501 != null) {
        this.data.addChanges("f501", this.data.getF501(), " ");
      }
      this.data.f501 = null;
    }
  }
  


  /**
   * The no-argument overload passes null, and the one-argument overload has an empty body, so both
   * currently do nothing.
   */
  protected void updateCrossBindings() { updateCrossBindings(null); }
  protected void updateCrossBindings(JComponent focusedComponent) {}
  
  /**
   * Returns at once when no data is set. Otherwise, each field takes the data's value if that
   * value is present and is reset if it is not. The reset clears values left from earlier data
   * instead of leaving them on screen.
   */
  protected final void updateView() { if (this.data == null) {
      return;
    }
    if (this.data.hasF1A) {
      this.f1A.setValue(this.data.getF1A());
    } else {
      this.f1A.reset();
    }
    // The string-valued f2A and f501 are checked for null instead of a has flag, which mirrors the
    // way updateData clears them.
    if (this.data.f2A != null) {
      this.f2A.setStringValue(this.data.getF2A());
    } else {
      this.f2A.reset();
    }
    if (this.data.hasF1) {
      this.f1.setValue(this.data.getF1());
    } else {
      this.f1.reset();
    }
    if (this.data.hasF2) {
      this.f2.setValue(this.data.getF2());
    } else {
      this.f2.reset();
    }
    if (this.data.hasF5) {
      this.f5.setValue(this.data.getF5());
    } else {
      this.f5.reset();
    }
    if (this.data.hasF6) {
      this.f6.setValue(this.data.getF6());
    } else {
      this.f6.reset();
    }
    if (this.data.hasF3) {
      this.f3.setValue(this.data.getF3());
    } else {
      this.f3.reset();
    }
    if (this.data.hasF4) {
      this.f4.setValue(this.data.getF4());
    } else {
      this.f4.reset();
    }
    if (this.data.hasF7) {
      this.f7.setValue(this.data.getF7());
    } else {
      this.f7.reset();
    }
    if (this.data.hasF8) {
      this.f8.setValue(this.data.getF8());
    } else {
      this.f8.reset();
    }
    if (this.data.hasF9) {
      this.f9.setValue(this.data.getF9());
    } else {
      this.f9.reset();
    }
    if (this.data.hasF10) {
      this.f10.setValue(this.data.getF10());
    } else {
      this.f10.reset();
    }
    if (this.data.hasF11) {
      this.f11.setValue(this.data.getF11());
    } else {
      this.f11.reset();
    }
    if (this.data.hasF12) {
      this.f12.setValue(this.data.getF12());
    } else {
      this.f12.reset();
    }
    if (this.data.hasF13) {
      this.f13.setValue(this.data.getF13());
    } else {
      this.f13.reset();
    }
    if (this.data.hasF14) {
      this.f14.setValue(this.data.getF14());
    } else {
      this.f14.reset();
    }
    if (this.data.hasF15) {
      this.f15.setValue(this.data.getF15());
    } else {
      this.f15.reset();
    }
    if (this.data.hasF16) {
      this.f16.setValue(this.data.getF16());
    } else {
      this.f16.reset();
    }
    if (this.data.hasF17) {
      this.f17.setValue(this.data.getF17());
    } else {
      this.f17.reset();
    }
    if (this.data.hasF18) {
      this.f18.setValue(this.data.getF18());
    } else {
      this.f18.reset();
    }
    if (this.data.hasF19) {
      this.f19.setValue(this.data.getF19());
    } else {
      this.f19.reset();
    }
    if (this.data.hasF62) {
      this.f62.setValue(this.data.getF62());
    } else {
      this.f62.reset();
    }
    if (this.data.hasF20) {
      this.f20.setValue(this.data.getF20());
    } else {
      this.f20.reset();
    }
    if (this.data.hasF21) {
      this.f21.setValue(this.data.getF21());
    } else {
      this.f21.reset();
    }
    if (this.data.hasF23) {
      this.f23.setValue(this.data.getF23());
    } else {
      this.f23.reset();
    }
    if (this.data.hasF22) {
      this.f22.setValue(this.data.getF22());
    } else {
      this.f22.reset();
    }
    if (this.data.hasF24) {
      this.f24.setValue(this.data.getF24());
    } else {
      this.f24.reset();
    }
    if (this.data.hasF63) {
      this.f63.setValue(this.data.getF63());
    } else {
      this.f63.reset();
    }
    if (this.data.hasF64) {
      this.f64.setValue(this.data.getF64());
    } else {
      this.f64.reset();
    }
    if (this.data.f501 != null) {
      this.f501.setStringValue(this.data.getF501());
    } else {
      this.f501.reset();
    }
  }
  
  /**
   * Computes the totals from the data, not from the on-screen fields, so edits count only after
   * updateData has run, and the total fields show new sums only after updateView. f62 adds f1, f3,
   * f5, f7, f8, f9, f10, f16 and f18, and any absent field counts as 0L. For example, f1 = 100 and
   * f3 = 200 with all others absent gives 300. If all are absent, 0 is still written.
   */
  protected void applyValidationsAndBehaviour() {
    this.data.setF62((this.data.hasF1 ? this.data.getF1() : 0L) + (this.data.hasF3 ? this.data.getF3() : 0L) + (this.data.hasF5 ? this.data.getF5() : 0L) + (this.data.hasF7 ? this.data.getF7() : 0L) + (this.data.hasF8 ? this.data.getF8() : 0L) + (this.data.hasF9 ? this.data.getF9() : 0L) + (this.data.hasF10 ? this.data.getF10() : 0L) + (this.data.hasF16 ? this.data.getF16() : 0L) + (this.data.hasF18 ? this.data.getF18() : 0L), true);
    
    // f63 adds f20, f21, f23, f22 and f24 in the same way. For example, f20 = 50 and f24 = 25 with
    // the rest absent gives 75.
    this.data.setF63((this.data.hasF20 ? this.data.getF20() : 0L) + (this.data.hasF21 ? this.data.getF21() : 0L) + (this.data.hasF23 ? this.data.getF23() : 0L) + (this.data.hasF22 ? this.data.getF22() : 0L) + (this.data.hasF24 ? this.data.getF24() : 0L), true);
    
    // f64 adds the tax-column values f2, f6, f4, f11, f17 and f19. For example, f2 = 6 and f4 = 46
    // with the rest absent gives 52.
    this.data.setF64((this.data.hasF2 ? this.data.getF2() : 0L) + (this.data.hasF6 ? this.data.getF6() : 0L) + (this.data.hasF4 ? this.data.getF4() : 0L) + (this.data.hasF11 ? this.data.getF11() : 0L) + (this.data.hasF17 ? this.data.getF17() : 0L) + (this.data.hasF19 ? this.data.getF19() : 0L), true);
  }
  
  /**
   * Has an empty body, package-private and final, and the constructor calls it before updateView.
   */
  final void fillDependencies() {}
  
  public Object getData()
  {
    // Returns the same Table_6 reference the panel holds, so changes a caller makes to it are seen
    // by later updateView or applyValidationsAndBehaviour calls.
    return this.data;
  }
  
  public void setData(Object data)
  {
    // Any argument that is not a Table_6 throws ClassCastException, while null is accepted. The
    // fields are not refreshed here, so updateView has to be called for the new data to show.
    this.data = ((Table_6)data);
  }
  
  /**
   * Forwards the event to the superclass handler.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Action events from f1A, f2A and f501, registered in addListeners, arrive here.
    super.actionPerformed(e);
  }
}
