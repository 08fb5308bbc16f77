/*
 * Builds and drives a Swing form table in which eight editable revenue amounts each sit beside a
 * read-only amount derived from them at a fixed rate, with a total under each column. The
 * constructor creates eighteen Money_Field components, lays them out on a grid, loads them from
 * the shared Table_3 through updateView and only then attaches listeners. Values move from the
 * fields into Table_3 in updateData and from Table_3 back into the fields in updateView.
 * applyValidationsAndBehaviour recomputes the right column and both totals inside Table_3 only, so
 * the screen shows the results only after updateView runs again.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.anexoB.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Keeping screen and model in step takes three calls in this order: updateData to read the fields,
 * applyValidationsAndBehaviour to recompute, and updateView to show the results.
 */
public class UITable_3 extends UITable {


  /**
   * Left-column inputs f1, f2, f13, f3, f4, f5, f14 and f15 are the editable amounts, declared in
   * the order of their rows on screen.
   */
  public Money_Field f1;    /*CAMPO 1 */

  public Money_Field f2;    /*CAMPO 2 */

  public Money_Field f13;    /*CAMPO 13 */

  public Money_Field f3;    /*CAMPO 3 */

  public Money_Field f4;    /*CAMPO 4 */

  public Money_Field f5;    /*CAMPO 5 */

  public Money_Field f14;    /*CAMPO 14 */

  public Money_Field f15;    /*CAMPO 15 */

  /**
   * Right-column amounts f6, f7, f16, f8, f9, f10, f17 and f18 each sit on the same row as one
   * input and are made non-editable in initializeFields.
   */
  public Money_Field f6;    /*CAMPO 6 */

  public Money_Field f7;    /*CAMPO 7 */

  public Money_Field f16;    /*CAMPO 16 */

  public Money_Field f8;    /*CAMPO 8 */

  public Money_Field f9;    /*CAMPO 9 */

  public Money_Field f10;    /*CAMPO 10 */

  public Money_Field f17;    /*CAMPO 17 */

  public Money_Field f18;    /*CAMPO 18 */

  /**
   * f11 totals the eight inputs and f12 totals the eight right-column amounts; both are
   * non-editable.
   */
  public Money_Field f11;    /*CAMPO 11 */

  public Money_Field f12;    /*CAMPO 12 */

  /**
   * Backing model holding each amount with its hasFn presence flag; updateView tolerates null
   * here, but updateData and applyValidationsAndBehaviour dereference it without a check.
   */
  protected Table_3 data;


  /**
   * Shortcut that always includes the header strip.
   */
  public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
    this(parent, data, readOnlyFlag, true);
  }

  /**
   * Fields must exist before the grid is built because the layout reads each field's label, num
   * and component. Listeners are attached last, so the initial updateView fills the fields without
   * reaching this table's own focus or key handling.
   */
  public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
    // Passes the table caption and the " 03 " tag to UITable, which buildHeader can then draw when
    // includeHeader is true.
    super(parent, " Apuramento do lucro tributável ", " 03 " );

    // Get a reference to the data.
    this.data = data;

    // Initialize all the components
    initializeFields(readOnlyFlag);

    // Set main layout
    setLayout(new BorderLayout());

    // Build table header
    if(includeHeader)
      add(buildHeader(), BorderLayout.NORTH);

    // Create a box for the main part of the form
    JPanel main = new JPanel();
    // A black line border frames the grid apart from the header placed at NORTH.
    main.setBorder(new LineBorder(Color.black));
    main.setName("main");
    // One GridBagConstraints is reused for every cell; GridBagLayout copies the constraints when a
    // component is added, so overwriting them with setConstraints before the next add leaves
    // earlier cells as they were.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");
    // Grid columns: 0 and 6 hold empty spacer labels, 1 the row caption, 2 the input, 3 the rate
    // text, 4 the right-hand caption and 5 the computed amount. Row 0 carries the two column
    // headings above columns 2 and 5.
    setConstraints(constraints,0,0,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,2,0,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("Proveitos",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,5,0,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("Lucro Tributável",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,6,0,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,1,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    // Only caption cells get the 1.0 weight, so extra width goes to column 1 while the amount
    // cells keep their preferred size.
    setConstraints(constraints,1,1,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f1.label, constraints);
    // Each amount cell is a small BorderLayout panel with the field's number tag on the west and
    // its input in the center, so the pair occupies one grid cell together.
    JPanel vendaProv = new JPanel();
    setConstraints(constraints,2,1,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(vendaProv, constraints);
    vendaProv.setLayout(new BorderLayout());
    vendaProv.setName("vendaProv");
    vendaProv.add(f1.num, BorderLayout.WEST);
    vendaProv.add(f1.component, BorderLayout.CENTER);
    // Registers the focusable part of the field under the key "f1", the same string updateData
    // passes to addChanges for this field.
    addFocusHook("f1", f1.getFocusableComponent());
    setConstraints(constraints,3,1,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    // Row 1 pairs f1 with f6; this text is display only and shows the 0.20 rate that
    // applyValidationsAndBehaviour uses, so changing a rate means changing both places.
    main.add(localLabel("X 0,20 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,1,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f6.label, constraints);
    JPanel vendaLucro = new JPanel();
    setConstraints(constraints,5,1,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(vendaLucro, constraints);
    vendaLucro.setLayout(new BorderLayout());
    vendaLucro.setName("vendaLucro");
    vendaLucro.add(f6.num, BorderLayout.WEST);
    vendaLucro.add(f6.component, BorderLayout.CENTER);
    addFocusHook("f6", f6.getFocusableComponent());
    setConstraints(constraints,6,1,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,2,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,2,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f2.label, constraints);
    JPanel servProv = new JPanel();
    setConstraints(constraints,2,2,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(servProv, constraints);
    servProv.setLayout(new BorderLayout());
    servProv.setName("servProv");
    servProv.add(f2.num, BorderLayout.WEST);
    servProv.add(f2.component, BorderLayout.CENTER);
    addFocusHook("f2", f2.getFocusableComponent());
    setConstraints(constraints,3,2,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    // Row 2 pairs f2 with f7 at 0.45, the rate applied to F2 in applyValidationsAndBehaviour.
    main.add(localLabel("X 0,45 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,2,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f7.label, constraints);
    JPanel servLucro = new JPanel();
    setConstraints(constraints,5,2,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(servLucro, constraints);
    servLucro.setLayout(new BorderLayout());
    servLucro.setName("servLucro");
    servLucro.add(f7.num, BorderLayout.WEST);
    servLucro.add(f7.component, BorderLayout.CENTER);
    addFocusHook("f7", f7.getFocusableComponent());
    setConstraints(constraints,6,2,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,3,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,3,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f13.label, constraints);
    JPanel l13 = new JPanel();
    setConstraints(constraints,2,3,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(l13, constraints);
    l13.setLayout(new BorderLayout());
    l13.setName("l13");
    l13.add(f13.num, BorderLayout.WEST);
    l13.add(f13.component, BorderLayout.CENTER);
    addFocusHook("f13", f13.getFocusableComponent());
    setConstraints(constraints,3,3,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    // f16 is derived from f13 (0.70; 0.65 up to 2006) by CrossUIBehaviour.applyAutoFillC16AnexoB,
    // which EnhancedUITable_3 runs before applyValidationsAndBehaviour.
    main.add(localLabel("X 0,70 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,3,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f16.label, constraints);
    JPanel l16 = new JPanel();
    setConstraints(constraints,5,3,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(l16, constraints);
    l16.setLayout(new BorderLayout());
    l16.setName("l16");
    l16.add(f16.num, BorderLayout.WEST);
    l16.add(f16.component, BorderLayout.CENTER);
    addFocusHook("f16", f16.getFocusableComponent());
    setConstraints(constraints,6,3,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,4,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,4,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f3.label, constraints);
    // Row 4 pairs f3 with f8 at 0.20.
    JPanel hotProv = new JPanel();
    setConstraints(constraints,2,4,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(hotProv, constraints);
    hotProv.setLayout(new BorderLayout());
    hotProv.setName("hotProv");
    hotProv.add(f3.num, BorderLayout.WEST);
    hotProv.add(f3.component, BorderLayout.CENTER);
    addFocusHook("f3", f3.getFocusableComponent());
    setConstraints(constraints,3,4,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("X 0,20 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,4,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f8.label, constraints);
    JPanel hotLucro = new JPanel();
    setConstraints(constraints,5,4,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(hotLucro, constraints);
    hotLucro.setLayout(new BorderLayout());
    hotLucro.setName("hotLucro");
    hotLucro.add(f8.num, BorderLayout.WEST);
    hotLucro.add(f8.component, BorderLayout.CENTER);
    addFocusHook("f8", f8.getFocusableComponent());
    setConstraints(constraints,6,4,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,5,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,5,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f4.label, constraints);
    // Row 5 pairs f4 with f9 at 0.20.
    JPanel subsProv = new JPanel();
    setConstraints(constraints,2,5,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(subsProv, constraints);
    subsProv.setLayout(new BorderLayout());
    subsProv.setName("subsProv");
    subsProv.add(f4.num, BorderLayout.WEST);
    subsProv.add(f4.component, BorderLayout.CENTER);
    addFocusHook("f4", f4.getFocusableComponent());
    setConstraints(constraints,3,5,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("X 0,20 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,5,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f9.label, constraints);
    JPanel subsLucro = new JPanel();
    setConstraints(constraints,5,5,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(subsLucro, constraints);
    subsLucro.setLayout(new BorderLayout());
    subsLucro.setName("subsLucro");
    subsLucro.add(f9.num, BorderLayout.WEST);
    subsLucro.add(f9.component, BorderLayout.CENTER);
    addFocusHook("f9", f9.getFocusableComponent());
    setConstraints(constraints,6,5,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,6,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,6,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f5.label, constraints);
    // Row 6 pairs f5 with f10 at 0.45.
    JPanel restProv = new JPanel();
    setConstraints(constraints,2,6,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(restProv, constraints);
    restProv.setLayout(new BorderLayout());
    restProv.setName("restProv");
    restProv.add(f5.num, BorderLayout.WEST);
    restProv.add(f5.component, BorderLayout.CENTER);
    addFocusHook("f5", f5.getFocusableComponent());
    setConstraints(constraints,3,6,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("X 0,45 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,6,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f10.label, constraints);
    JPanel restLucro = new JPanel();
    setConstraints(constraints,5,6,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(restLucro, constraints);
    restLucro.setLayout(new BorderLayout());
    restLucro.setName("restLucro");
    restLucro.add(f10.num, BorderLayout.WEST);
    restLucro.add(f10.component, BorderLayout.CENTER);
    addFocusHook("f10", f10.getFocusableComponent());
    setConstraints(constraints,6,6,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,7,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,7,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f14.label, constraints);
    // Row 7 pairs f14 with f17 at 0.20.
    JPanel l14 = new JPanel();
    setConstraints(constraints,2,7,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(l14, constraints);
    l14.setLayout(new BorderLayout());
    l14.setName("l14");
    l14.add(f14.num, BorderLayout.WEST);
    l14.add(f14.component, BorderLayout.CENTER);
    addFocusHook("f14", f14.getFocusableComponent());
    setConstraints(constraints,3,7,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("X 0,20 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,7,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f17.label, constraints);
    JPanel l17 = new JPanel();
    setConstraints(constraints,5,7,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(l17, constraints);
    l17.setLayout(new BorderLayout());
    l17.setName("l17");
    l17.add(f17.num, BorderLayout.WEST);
    l17.add(f17.component, BorderLayout.CENTER);
    addFocusHook("f17", f17.getFocusableComponent());
    setConstraints(constraints,6,7,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,8,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,8,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f15.label, constraints);
    // Row 8 pairs f15 with f18 at 0.45.
    JPanel l15 = new JPanel();
    setConstraints(constraints,2,8,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(l15, constraints);
    l15.setLayout(new BorderLayout());
    l15.setName("l15");
    l15.add(f15.num, BorderLayout.WEST);
    l15.add(f15.component, BorderLayout.CENTER);
    addFocusHook("f15", f15.getFocusableComponent());
    setConstraints(constraints,3,8,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("X 0,45 =",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,4,8,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f18.label, constraints);
    JPanel l18 = new JPanel();
    setConstraints(constraints,5,8,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(l18, constraints);
    l18.setLayout(new BorderLayout());
    l18.setName("l18");
    l18.add(f18.num, BorderLayout.WEST);
    l18.add(f18.component, BorderLayout.CENTER);
    addFocusHook("f18", f18.getFocusableComponent());
    setConstraints(constraints,6,8,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,9,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,9,1,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f11.label, constraints);
    JPanel totProv = new JPanel();
    setConstraints(constraints,2,9,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(totProv, constraints);
    totProv.setLayout(new BorderLayout());
    totProv.setName("totProv");
    totProv.add(f11.num, BorderLayout.WEST);
    totProv.add(f11.component, BorderLayout.CENTER);
    addFocusHook("f11", f11.getFocusableComponent());
    // The totals row has no rate text in column 3, because f12 is the sum of the right column and
    // not a rate applied to f11.
    setConstraints(constraints,4,9,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(f12.label, constraints);
    JPanel totLucro = new JPanel();
    setConstraints(constraints,5,9,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(totLucro, constraints);
    totLucro.setLayout(new BorderLayout());
    totLucro.setName("totLucro");
    totLucro.add(f12.num, BorderLayout.WEST);
    totLucro.add(f12.component, BorderLayout.CENTER);
    addFocusHook("f12", f12.getFocusableComponent());
    setConstraints(constraints,6,9,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,10,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    // The footer caption starts at column 1, spans five columns and continues on row 11.
    setConstraints(constraints,1,10,5,1, 1.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("(A transportar para o campo 400 do",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,2,10,1,1, 0.0, 0.0, 5, 5, 5, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,0,11,1,1, 0.0, 0.0, 5, 5, 0, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,1,11,5,1, 1.0, 0.0, 5, 5, 0, 5,   1);
    main.add(localLabel("Quadro 09 da Declaração Mod.22)",  4 , BorderFactory.createEmptyBorder()), constraints);
    setConstraints(constraints,2,11,1,1, 0.0, 0.0, 5, 5, 0, 5,   1);
    main.add(localLabel("",  0 , BorderFactory.createEmptyBorder()), constraints);
    // An empty panel below everything, weighted in both directions, takes up the leftover space so
    // the rows stay packed together instead of spreading over the panel.
    setConstraints(constraints,1,12,1,1,1.0,1.0);
    main.add(new JPanel(), constraints);

    // Add the main box
    add(main);

    // Runs after the grid is complete and before the values are loaded.
    fillDependencies();

    // Loads the model into the fields; with a null model it returns without touching them.
    updateView();
    // Add listeners to form fields
    addListeners();
  }



  /**
   * Creates all eighteen fields, each with a caption and a number tag. The eight inputs keep their
   * default editability, and every other field is set non-editable because
   * applyValidationsAndBehaviour computes its value.
   */
  protected final void initializeFields(boolean readOnlyFlag) {


    f1 = new Money_Field("Vendas de mercadorias e produtos", " 1 " );
    f1.setSize(12);
    
    f2 = new Money_Field("Prestações de Serviços", " 2 " );
    f2.setSize(12);
    
    f13 = new Money_Field("Prestações de Serviços (sociedade de profissionais)", "13" );
    f13.setSize(12);
    
    f3 = new Money_Field("Prestações de Serviços no âmbito de atividades hoteleiras e similares, restauração e bebidas", " 3 " );
    f3.setSize(12);
    
    f4 = new Money_Field("Subsídios à exploração", " 4 " );
    f4.setSize(12);
    
    f5 = new Money_Field("Restantes proveitos", " 5 " );
    f5.setSize(12);
    
    f14 = new Money_Field("Ajustamento positivo (vendas)", "14" );
    f14.setSize(12);
    
    f15 = new Money_Field("Ajustamento positivo (outros proveitos)", "15" );
    f15.setSize(12);
    
    // Empty captions leave column 4 blank, so each row is read from its caption in column 1.
    f6 = new Money_Field("", " 6 " );
    f6.setSize(12);
    f6.setEditable(false);
    
    f7 = new Money_Field("", " 7 " );
    f7.setSize(12);
    f7.setEditable(false);
    
    f16 = new Money_Field("", "16" );
    f16.setSize(12);
    f16.setEditable(false);
    
    f8 = new Money_Field("", " 8 " );
    f8.setSize(12);
    f8.setEditable(false);
    
    f9 = new Money_Field("", " 9 " );
    f9.setSize(12);
    f9.setEditable(false);
    
    f10 = new Money_Field("", "10" );
    f10.setSize(12);
    f10.setEditable(false);
    
    f17 = new Money_Field("", "17" );
    f17.setSize(12);
    f17.setEditable(false);
    
    f18 = new Money_Field("", "18" );
    f18.setSize(12);
    f18.setEditable(false);
    
    // The two totals get size 14, against 12 for every single amount.
    f11 = new Money_Field("TOTAL", "11" );
    f11.setSize(14);
    f11.setEditable(false);
    
    f12 = new Money_Field("", "12" );
    f12.setSize(14);
    f12.setEditable(false);
    

  }

  /**
   * Registers this table as focus and key listener on every field, the non-editable ones included;
   * the constructor calls this only after updateView.
   */
  protected void addListeners() {
    f1.addFocusListener(this);
    f1.addKeyListener(this);
    f2.addFocusListener(this);
    f2.addKeyListener(this);
    f13.addFocusListener(this);
    f13.addKeyListener(this);
    f3.addFocusListener(this);
    f3.addKeyListener(this);
    f4.addFocusListener(this);
    f4.addKeyListener(this);
    f5.addFocusListener(this);
    f5.addKeyListener(this);
    f14.addFocusListener(this);
    f14.addKeyListener(this);
    f15.addFocusListener(this);
    f15.addKeyListener(this);
    f6.addFocusListener(this);
    f6.addKeyListener(this);
    f7.addFocusListener(this);
    f7.addKeyListener(this);
    f16.addFocusListener(this);
    f16.addKeyListener(this);
    f8.addFocusListener(this);
    f8.addKeyListener(this);
    f9.addFocusListener(this);
    f9.addKeyListener(this);
    f10.addFocusListener(this);
    f10.addKeyListener(this);
    f17.addFocusListener(this);
    f17.addKeyListener(this);
    f18.addFocusListener(this);
    f18.addKeyListener(this);
    f11.addFocusListener(this);
    f11.addKeyListener(this);
    f12.addFocusListener(this);
    f12.addKeyListener(this);
  }



  /**
   * Copies screen values into the model. A non-empty field is written through its setter every
   * time, whether or not it changed. An emptied field that previously held a value logs a change
   * from its old value to a single space and then clears its presence flag, leaving the stored
   * number in place but skipped by updateView and applyValidationsAndBehaviour, which both check
   * hasFn.
   */
  protected void updateData() {
        if(!f1.isEmpty())
            data.setF1(f1.getValue(),true);
        else
        {
            // Example: if hasF1 was true with 500 stored and the field is now empty, the change
            // "f1" from "500" to " " is logged and hasF1 becomes false. If hasF1 was already
            // false, nothing is logged.
            if(data.hasF1)
                data.addChanges("f1",String.valueOf(data.getF1())," ");
            data.hasF1=false;
        }
    
        if(!f2.isEmpty())
            data.setF2(f2.getValue(),true);
        else
        {
            if(data.hasF2)
                data.addChanges("f2",String.valueOf(data.getF2())," ");
            data.hasF2=false;
        }
    
        if(!f13.isEmpty())
            data.setF13(f13.getValue(),true);
        else
        {
            if(data.hasF13)
                data.addChanges("f13",String.valueOf(data.getF13())," ");
            data.hasF13=false;
        }
    
        if(!f3.isEmpty())
            data.setF3(f3.getValue(),true);
        else
        {
            if(data.hasF3)
                data.addChanges("f3",String.valueOf(data.getF3())," ");
            data.hasF3=false;
        }
    
        if(!f4.isEmpty())
            data.setF4(f4.getValue(),true);
        else
        {
            if(data.hasF4)
                data.addChanges("f4",String.valueOf(data.getF4())," ");
            data.hasF4=false;
        }
    
        if(!f5.isEmpty())
            data.setF5(f5.getValue(),true);
        else
        {
            if(data.hasF5)
                data.addChanges("f5",String.valueOf(data.getF5())," ");
            data.hasF5=false;
        }
    
        if(!f14.isEmpty())
            data.setF14(f14.getValue(),true);
        else
        {
            if(data.hasF14)
                data.addChanges("f14",String.valueOf(data.getF14())," ");
            data.hasF14=false;
        }
    
        if(!f15.isEmpty())
            data.setF15(f15.getValue(),true);
        else
        {
            if(data.hasF15)
                data.addChanges("f15",String.valueOf(data.getF15())," ");
            data.hasF15=false;
        }
    
        // The non-editable fields are copied back too, so whatever updateView last put in f6 to
        // f12 is written into the model again.
        if(!f6.isEmpty())
            data.setF6(f6.getValue(),true);
        else
        {
            if(data.hasF6)
                data.addChanges("f6",String.valueOf(data.getF6())," ");
            data.hasF6=false;
        }
    
        if(!f7.isEmpty())
            data.setF7(f7.getValue(),true);
        else
        {
            if(data.hasF7)
                data.addChanges("f7",String.valueOf(data.getF7())," ");
            data.hasF7=false;
        }
    
        if(!f16.isEmpty())
            data.setF16(f16.getValue(),true);
        else
        {
            if(data.hasF16)
                data.addChanges("f16",String.valueOf(data.getF16())," ");
            data.hasF16=false;
        }
    
        if(!f8.isEmpty())
            data.setF8(f8.getValue(),true);
        else
        {
            if(data.hasF8)
                data.addChanges("f8",String.valueOf(data.getF8())," ");
            data.hasF8=false;
        }
    
        if(!f9.isEmpty())
            data.setF9(f9.getValue(),true);
        else
        {
            if(data.hasF9)
                data.addChanges("f9",String.valueOf(data.getF9())," ");
            data.hasF9=false;
        }
    
        if(!f10.isEmpty())
            data.setF10(f10.getValue(),true);
        else
        {
            if(data.hasF10)
                data.addChanges("f10",String.valueOf(data.getF10())," ");
            data.hasF10=false;
        }
    
        if(!f17.isEmpty())
            data.setF17(f17.getValue(),true);
        else
        {
            if(data.hasF17)
                data.addChanges("f17",String.valueOf(data.getF17())," ");
            data.hasF17=false;
        }
    
        if(!f18.isEmpty())
            data.setF18(f18.getValue(),true);
        else
        {
            if(data.hasF18)
                data.addChanges("f18",String.valueOf(data.getF18())," ");
            data.hasF18=false;
        }
    
        if(!f11.isEmpty())
            data.setF11(f11.getValue(),true);
        else
        {
            if(data.hasF11)
                data.addChanges("f11",String.valueOf(data.getF11())," ");
            data.hasF11=false;
        }
    
        if(!f12.isEmpty())
            data.setF12(f12.getValue(),true);
        else
        {
            if(data.hasF12)
                data.addChanges("f12",String.valueOf(data.getF12())," ");
            data.hasF12=false;
        }
    

  }



  /**
   * Convenience overload that passes null as the focused component.
   */
  protected void updateCrossBindings()
  {
      updateCrossBindings(null);
  }
  
  protected void updateCrossBindings(JComponent focusedComponent) {
 }




  /**
   * Pushes the model into the fields: a set presence flag shows the stored value and a cleared
   * flag resets the field. A number still stored behind a cleared flag therefore appears as an
   * empty field.
   */
  protected void  updateView() {
    if (data == null)
      return;

    if(data.hasF1) {
      f1.setValue(data.getF1());
    } else {
      f1.reset();
    }
    if(data.hasF2) {
      f2.setValue(data.getF2());
    } else {
      f2.reset();
    }
    if(data.hasF13) {
      f13.setValue(data.getF13());
    } else {
      f13.reset();
    }
    if(data.hasF3) {
      f3.setValue(data.getF3());
    } else {
      f3.reset();
    }
    if(data.hasF4) {
      f4.setValue(data.getF4());
    } else {
      f4.reset();
    }
    if(data.hasF5) {
      f5.setValue(data.getF5());
    } else {
      f5.reset();
    }
    if(data.hasF14) {
      f14.setValue(data.getF14());
    } else {
      f14.reset();
    }
    if(data.hasF15) {
      f15.setValue(data.getF15());
    } else {
      f15.reset();
    }
    if(data.hasF6) {
      f6.setValue(data.getF6());
    } else {
      f6.reset();
    }
    if(data.hasF7) {
      f7.setValue(data.getF7());
    } else {
      f7.reset();
    }
    if(data.hasF16) {
      f16.setValue(data.getF16());
    } else {
      f16.reset();
    }
    if(data.hasF8) {
      f8.setValue(data.getF8());
    } else {
      f8.reset();
    }
    if(data.hasF9) {
      f9.setValue(data.getF9());
    } else {
      f9.reset();
    }
    if(data.hasF10) {
      f10.setValue(data.getF10());
    } else {
      f10.reset();
    }
    if(data.hasF17) {
      f17.setValue(data.getF17());
    } else {
      f17.reset();
    }
    if(data.hasF18) {
      f18.setValue(data.getF18());
    } else {
      f18.reset();
    }
    if(data.hasF11) {
      f11.setValue(data.getF11());
    } else {
      f11.reset();
    }
    if(data.hasF12) {
      f12.setValue(data.getF12());
    } else {
      f12.reset();
    }

    
  }

  /**
   * Recomputes the right-column amounts and both totals in the model. Each missing input counts as
   * 0, and each product is rounded to the nearest whole unit by Math.round. F16 is not assigned
   * here and enters F12 with whatever the model already holds.
   */
  protected void applyValidationsAndBehaviour() {
  
      // Example: F1 = 1234 gives 0.20 × 1234 = 246.8, rounded to 247. With hasF1 false, F6 is
      // still written, as 0.
      data.setF6(Math.round ( 0.20 * ((double) ((data.hasF1 ? data.getF1() : 0))) ), true);
  
      // Example: F2 = 1000 gives 0.45 × 1000 = 450.
      data.setF7(Math.round ( 0.45 * ((double) ((data.hasF2 ? data.getF2() : 0))) ), true);
  
      data.setF8(Math.round ( 0.20 * ((double) ((data.hasF3 ? data.getF3() : 0))) ), true);
  
      data.setF9(Math.round ( 0.20 * ((double) ((data.hasF4 ? data.getF4() : 0))) ), true);
  
      // Example: F5 = 333 gives 0.45 × 333 = 149.85, rounded to 150.
      data.setF10(Math.round ( 0.45 * ((double) ((data.hasF5 ? data.getF5() : 0))) ), true);
  
      data.setF17(Math.round ( 0.20 * ((double) ((data.hasF14 ? data.getF14() : 0))) ), true);
  
      data.setF18(Math.round ( 0.45 * ((double) ((data.hasF15 ? data.getF15() : 0))) ), true);
  
      // F11 sums the eight inputs as stored, not their products. Example: F1 = 1000, F2 = 200 and
      // no other input gives 1200.
      data.setF11(0 + ((data.hasF1 ? data.getF1() : 0)) + ((data.hasF2 ? data.getF2() : 0)) + ((data.hasF13 ? data.getF13() : 0)) + ((data.hasF3 ? data.getF3() : 0)) + ((data.hasF4 ? data.getF4() : 0)) + ((data.hasF5 ? data.getF5() : 0)) + ((data.hasF14 ? data.getF14() : 0)) + ((data.hasF15 ? data.getF15() : 0)), true);
  
      // F12 adds up the derived amounts, so it must run after the F6 to F18 assignments above;
      // moving it earlier would total the old values. F16 is derived from F13 before this method
      // runs (see EnhancedUITable_3).
      data.setF12(0 + ((data.hasF6 ? data.getF6() : 0)) + ((data.hasF7 ? data.getF7() : 0)) + ((data.hasF16 ? data.getF16() : 0)) + ((data.hasF8 ? data.getF8() : 0)) + ((data.hasF9 ? data.getF9() : 0)) + ((data.hasF10 ? data.getF10() : 0)) + ((data.hasF17 ? data.getF17() : 0)) + ((data.hasF18 ? data.getF18() : 0)), true);
  
  }

  void fillDependencies() {

  }

  /**
   * Returns the same Table_3 instance this table edits, typed as Object.
   */
  public final Object getData() {
    return data;
  }

  /**
   * Only replaces the reference, casting to Table_3, so an object of another type fails with
   * ClassCastException. The fields keep their previous values until updateView runs.
   */
  public void setData(Object data) {
    this.data = (Table_3) data;
  }



  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent e) {
    // No handling of its own; every action event goes to UITable.
    super.actionPerformed(e);
	}

}
