/*
 * Edits section 04 as a Swing panel bound to a Table_4 model. The section holds twelve deduction
 * amounts, a benefit code chosen for the "other deductions" line, and a read-only total. The
 * constructor creates the fields, lays them out one per grid row under a column header, copies the
 * model into them and only then attaches listeners. updateView copies values from the model to the
 * fields, and updateData copies them back, so that a cleared field unsets the model value and logs
 * the removal. applyValidationsAndBehaviour recomputes the total in the model from whichever
 * amounts are present.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_4;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable
{
  /**
   * Model shared by updateView, updateData and applyValidationsAndBehaviour. The constructor sets
   * it and setData replaces it. Each field's hasF4xx flag, or a null f410a, marks that value as
   * absent.
   */
  protected Table_4 data;

  /**
   * Declared in on-screen row order: 410 comes after 412 and 413, directly above its benefit code
   * and the total.
   */
  public Money_Field f401, f402, f403, f404, f405, f406, f407, f408, f409, f412, f413, f410;

  /**
   * Benefit code paired with f410 on the same grid row, in the otherwise empty fourth column.
   */
  public StandardDropDown_Field f410a;

  /**
   * Total of the other amounts. It is computed in the model and shown read-only.
   */
  public Money_Field f411;



public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag)
  {
    // Includes the header by default.
    this(parent, data, readOnlyFlag, true);
  }

  public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader)
  {

    super(parent, " Deduções ao Rendimento (a deduzir no campo 774 no Quaro 07 da Declaração) ", " 04 ");

    this.data = data;

    // Must run before any layout code, because every row below reads the label, num and component
    // of a field created here.
    initializeFields(readOnlyFlag);

    setLayout(new BorderLayout());

    // Callers that pass false get only the bordered grid, with nothing in the NORTH slot.
    if (includeHeader)
      add(buildHeader(), BorderLayout.NORTH);

    JPanel main = new JPanel();

    main.setBorder(new LineBorder(Color.BLACK));
    main.setName("main");
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout());
    main.setName("main");

    // Row 0 is the column header: an empty spacer, then titles over the label, amount and code
    // columns, then a trailing spacer. Only the label cells get 1.0 in the weight position, so
    // extra width goes to the label text.
    setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // Label
    setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("Normativo Legal", 0), constraints);
 // Label
    setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("Dedução Efetuada", 0), constraints);
 // Label
    setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("Código de Benefício", 0), constraints);
 // Label
    setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

 // Label
    setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    // Each amount row follows the same pattern: spacer in column 0, the field's label in column 1,
    // a panel in column 2 with the field number at WEST and the input at CENTER, and a spacer in
    // column 3. The row number grows by one per field.
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f401
    setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f401.label, constraints);

    // Wrapping number and input in one BorderLayout panel keeps them in a single grid cell, so
    // they stay together whatever width the column takes.
    JPanel g401 = new JPanel();

    setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g401, constraints);
    g401.setLayout(new BorderLayout());
    g401.setName("g401");
    g401.add(f401.num, BorderLayout.WEST);
    g401.add(f401.component, BorderLayout.CENTER);
    // Registers the input under its field id, the same id used in the model's change log and
    // passed to the field's constructor.
    addFocusHook("f401", f401.getFocusableComponent());
    setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f402
    setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f402.label, constraints);

    JPanel g402 = new JPanel();

    setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g402, constraints);
    g402.setLayout(new BorderLayout());
    g402.setName("g402");
    g402.add(f402.num, BorderLayout.WEST);
    g402.add(f402.component, BorderLayout.CENTER);
    addFocusHook("f402", f402.getFocusableComponent());
    setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f403
    setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f403.label, constraints);

    JPanel g403 = new JPanel();

    setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g403, constraints);
    g403.setLayout(new BorderLayout());
    g403.setName("g403");
    g403.add(f403.num, BorderLayout.WEST);
    g403.add(f403.component, BorderLayout.CENTER);
    addFocusHook("f403", f403.getFocusableComponent());
    setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f404
    setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f404.label, constraints);

    JPanel g404 = new JPanel();

    setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g404, constraints);
    g404.setLayout(new BorderLayout());
    g404.setName("g404");
    g404.add(f404.num, BorderLayout.WEST);
    g404.add(f404.component, BorderLayout.CENTER);
    addFocusHook("f404", f404.getFocusableComponent());
    setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f405
    setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f405.label, constraints);

    JPanel g405 = new JPanel();

    setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g405, constraints);
    g405.setLayout(new BorderLayout());
    g405.setName("g405");
    g405.add(f405.num, BorderLayout.WEST);
    g405.add(f405.component, BorderLayout.CENTER);
    addFocusHook("f405", f405.getFocusableComponent());
    setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f406
    setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f406.label, constraints);

    JPanel g406 = new JPanel();

    setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g406, constraints);
    g406.setLayout(new BorderLayout());
    g406.setName("g406");
    g406.add(f406.num, BorderLayout.WEST);
    g406.add(f406.component, BorderLayout.CENTER);
    addFocusHook("f406", f406.getFocusableComponent());
    setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f407
    setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f407.label, constraints);

    JPanel g407 = new JPanel();

    setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g407, constraints);
    g407.setLayout(new BorderLayout());
    g407.setName("g407");
    g407.add(f407.num, BorderLayout.WEST);
    g407.add(f407.component, BorderLayout.CENTER);
    addFocusHook("f407", f407.getFocusableComponent());
    setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f408
    setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f408.label, constraints);

    JPanel g408 = new JPanel();

    setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g408, constraints);
    g408.setLayout(new BorderLayout());
    g408.setName("g408");
    g408.add(f408.num, BorderLayout.WEST);
    g408.add(f408.component, BorderLayout.CENTER);
    addFocusHook("f408", f408.getFocusableComponent());
    setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f409
    setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f409.label, constraints);

    JPanel g409 = new JPanel();

    setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g409, constraints);
    g409.setLayout(new BorderLayout());
    g409.setName("g409");
    g409.add(f409.num, BorderLayout.WEST);
    g409.add(f409.component, BorderLayout.CENTER);
    addFocusHook("f409", f409.getFocusableComponent());
    setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    // Row 10 holds 412 and row 11 holds 413, ahead of 410 in row 12. The model's field numbers do
    // not follow the screen order.
    setConstraints(constraints, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f412
    setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f412.label, constraints);

    JPanel g412 = new JPanel();

    setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g412, constraints);
    g412.setLayout(new BorderLayout());
    g412.setName("g412");
    g412.add(f412.num, BorderLayout.WEST);
    g412.add(f412.component, BorderLayout.CENTER);
    addFocusHook("f412", f412.getFocusableComponent());
    setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f413
    setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f413.label, constraints);

    JPanel g413 = new JPanel();

    setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g413, constraints);
    g413.setLayout(new BorderLayout());
    g413.setName("g413");
    g413.add(f413.num, BorderLayout.WEST);
    g413.add(f413.component, BorderLayout.CENTER);
    addFocusHook("f413", f413.getFocusableComponent());
    setConstraints(constraints, 3, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f410
    setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f410.label, constraints);

    JPanel g410 = new JPanel();

    setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g410, constraints);

    g410.setLayout(new BorderLayout());
    g410.setName("g410");
    g410.add(f410.num, BorderLayout.WEST);
    g410.add(f410.component, BorderLayout.CENTER);
    addFocusHook("f410", f410.getFocusableComponent());

    // Row 12 is the only row that uses column 3. The drop-down sits there, and its trailing spacer
    // moves to column 4.
    JPanel g410a = new JPanel();

    setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g410a, constraints);
    g410a.setLayout(new BorderLayout());
    g410a.setName("g410a");
    g410a.add(f410a.component, BorderLayout.CENTER);
    addFocusHook("f410a", f410a.getFocusableComponent());
    setConstraints(constraints, 4, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    setConstraints(constraints, 0, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
 // f411
    setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
    main.add(f411.label, constraints);

    JPanel g411 = new JPanel();

    setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(g411, constraints);
    g411.setLayout(new BorderLayout());
    g411.setName("g411");
    g411.add(f411.num, BorderLayout.WEST);
    g411.add(f411.component, BorderLayout.CENTER);
    addFocusHook("f411", f411.getFocusableComponent());
    setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
    main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);

    // A filler in row 14 gets weight in both directions, so it absorbs leftover space and keeps
    // the rows packed toward the top.
    setConstraints(constraints, 1, 14, 1, 1, 1.0, 1.0);
    main.add(new JPanel(), constraints);
    add(main);
    // Fields are filled from the model before listeners are attached, so loading the initial
    // values does not reach this panel's handlers.
    fillDependencies();
    updateView();
    addListeners();
  }

  protected final void initializeFields(boolean readOnlyFlag)
  {

	// Each amount field gets its label text and its field id. Every input amount is given size 12.
	f401 = new Money_Field("Majoração à criação de emprego (art.º 19.º do EBF)", "401");
	f401.setSize(12);

	f402 = new Money_Field("Fundos de investimento [art.º 22.º, n.º 14, al. b) do EBF]", "402");
	f402.setSize(12);

	f403 = new Money_Field("Eliminação da dupla tributação económica dos lucros distribuídos por soc. residentes nos PALOP e Timor-Leste (art.º 42.º do EBF)", "403");
	f403.setSize(12);

	f404 = new Money_Field("Majorações aplicadas aos benefícios fiscais à interioridade [art.º 43.º, n.º1, alíneas c) e d) do EBF]", "404");
	f404.setSize(12);

	f405 = new Money_Field("Empresas armadoras da Marinha Mercante Nacional (art.º 51.º do EBF)", "405");
	f405.setSize(12);

	f406 = new Money_Field("Majorações aplicadas aos donativos previstos nos artigos 62.º e 62.º-A do EBF", "406");
	f406.setSize(12);

	f407 = new Money_Field("Majoração quotizações empresariais (art.º 44.º do CIRC)", "407");
	f407.setSize(12);

	f408 = new Money_Field("Majoração aplicada aos gastos suportados com a aquisição, em território português, de combustíveis para abastecimento de veículos (art.º 70.º, n.º 4 do EBF)", "408");
	f408.setSize(12);

	f409 = new Money_Field("Remuneração convencional do capital social (art.º 136.º da Lei n.º 55-A/2010, de 31 de dezembro)", "409");
	f409.setSize(12);

	f412 = new Money_Field("Majoração dos gastos relativos a creches, lactários e jardins de infância (art.º 43.º, n.º 9 do CIRC)", "412");
	f412.setSize(12);

	f413 = new Money_Field("Majoração das despesas realizadas por cooperativas em aplicação da reserva para educação e formação (art.º 66.º-A, n.º 7 do EBF)", "413");
	f413.setSize(12);

	f410 = new Money_Field("Outras deduções ao rendimento", "410");
	f410.setSize(12);

	// Drop-down with an empty label. The null/null choice is the blank option; when it is
	// selected, isEmpty makes updateData store null in data.f410a.
	f410a = new StandardDropDown_Field("", "410a");
	f410a.setSize(3);
	f410a.addStringChoice(null,null);
		f410a.addStringChoice("100", "Regime de interioridade - art.º 43.º do EBF - Regime transitório");
		f410a.addStringChoice("119", "Outras deduções ao rendimento");

	f411 = new Money_Field("Total das deduções", "411");
	// One wider than the input fields, to fit a sum of them. It is not editable because
	// applyValidationsAndBehaviour produces the value.
	f411.setSize(13);
	f411.setEditable(false);
}

  protected void addListeners()
  {
    // Amount inputs report both focus and key events to this panel.
    f401.addFocusListener(this);
    f401.addKeyListener(this);
    f402.addFocusListener(this);
    f402.addKeyListener(this);
    f403.addFocusListener(this);
    f403.addKeyListener(this);
    f404.addFocusListener(this);
    f404.addKeyListener(this);
    f405.addFocusListener(this);
    f405.addKeyListener(this);
    f406.addFocusListener(this);
    f406.addKeyListener(this);
    f407.addFocusListener(this);
    f407.addKeyListener(this);
    f408.addFocusListener(this);
    f408.addKeyListener(this);
    f409.addFocusListener(this);
    f409.addKeyListener(this);
    f412.addFocusListener(this);
    f412.addKeyListener(this);
    f413.addFocusListener(this);
    f413.addKeyListener(this);
    f410.addFocusListener(this);
    f410.addKeyListener(this);
    // The drop-down reports action events, which actionPerformed receives.
    f410a.addActionListener(this);
    // Only a focus listener for the total, since it cannot be typed into.
    f411.addFocusListener(this);
  }

  @Override
  protected final void updateData()
  {
      // Every field follows the same rule. A non-empty field is written to the model. An empty
      // field clears the model's flag, and if a value was present before, it first logs the old
      // value against a single-space new value. For example, if hasF403 is true with 500 and the
      // user empties f403, addChanges("f403", "500", " ") is called and hasF403 becomes false. If
      // the value was already absent, nothing is logged.
      if (!f401.isEmpty()) 
	      data.setF401(f401.getValue(), true);
      else {
        if (data.hasF401) 
        	data.addChanges("f401", String.valueOf(data.getF401()), " ");
        data.hasF401 = false;
      }

      if (!f402.isEmpty()) 
	      data.setF402(f402.getValue(), true);
      else {
        if (data.hasF402) 
        	data.addChanges("f402", String.valueOf(data.getF402()), " ");
        data.hasF402 = false;
      }
      
      if (!f403.isEmpty()) 
	      data.setF403(f403.getValue(), true);
      else {
        if (data.hasF403) 
        	data.addChanges("f403", String.valueOf(data.getF403()), " ");
        data.hasF403 = false;
      }

      if (!f404.isEmpty()) 
	      data.setF404(f404.getValue(), true);
      else {
        if (data.hasF404) 
        	data.addChanges("f404", String.valueOf(data.getF404()), " ");
        data.hasF404 = false;
      }

    
      if (!f405.isEmpty()) 
	      data.setF405(f405.getValue(), true);
      else {
        if (data.hasF405) 
        	data.addChanges("f405", String.valueOf(data.getF405()), " ");
        data.hasF405 = false;
      }

      if (!f406.isEmpty()) 
	      data.setF406(f406.getValue(), true);
      else {
        if (data.hasF406) 
        	data.addChanges("f406", String.valueOf(data.getF406()), " ");
        data.hasF406 = false;
      }

      if (!f407.isEmpty()) 
	      data.setF407(f407.getValue(), true);
      else {
        if (data.hasF407) 
        	data.addChanges("f407", String.valueOf(data.getF407()), " ");
        data.hasF407 = false;
      }

      if (!f408.isEmpty()) 
	      data.setF408(f408.getValue(), true);
      else {
        if (data.hasF408) 
        	data.addChanges("f408", String.valueOf(data.getF408()), " ");
        data.hasF408 = false;
      }

      if (!f409.isEmpty()) 
	      data.setF409(f409.getValue(), true);
      else {
        if (data.hasF409) 
        	data.addChanges("f409", String.valueOf(data.getF409()), " ");
        data.hasF409 = false;
      }
      
      if (!f412.isEmpty()) 
	      data.setF412(f412.getValue(), true);
      else {
        if (data.hasF412) 
        	data.addChanges("f412", String.valueOf(data.getF412()), " ");
        data.hasF412 = false;
      }

      if (!f413.isEmpty()) 
	      data.setF413(f413.getValue(), true);
      else {
        if (data.hasF413) 
        	data.addChanges("f413", String.valueOf(data.getF413()), " ");
        data.hasF413 = false;
      }
      if (!f410.isEmpty()) 
	      data.setF410(f410.getValue(), true);
      else {
        if (data.hasF410) 
        	data.addChanges("f410", String.valueOf(data.getF410()), " ");
        data.hasF410 = false;
      }
      // The code is held as a String, so absence here is data.f410a being null instead of a
      // has-flag.
      if (!f410a.isEmpty()) {
        data.setF410a(f410a.getStringValue(), true);
      } else {
        if (data.f410a != null) 
        	data.addChanges("f410a", data.getF410a(), " ");
        data.f410a = null;
      }
      // The total is copied back like the others, even though the user cannot edit it.
      if (!f411.isEmpty()) 
	      data.setF411(f411.getValue(), true);
      else {
        if (data.hasF411) 
        	data.addChanges("f411", String.valueOf(data.getF411()), " ");
        data.hasF411 = false;
      }
      
}

@Override
protected void updateCrossBindings()
  {
    // Passing null means no particular component has focus.
    updateCrossBindings(null);
  }

  @Override
  protected void updateCrossBindings(JComponent focusedComponent)
  {
  }

  @Override
  protected final void updateView()
  {
    // With no model the fields keep whatever they hold; every other branch here dereferences data.
    if (data == null)
      return;
    
      // Each present value is pushed into its field, and each absent one resets the field. This
      // reverses updateData, so after updateData then updateView a cleared field stays empty.
      if (data.hasF401)
    	  f401.setValue(data.getF401());
      else 
    	  f401.reset();

      if (data.hasF402)
    	  f402.setValue(data.getF402());
      else 
    	  f402.reset();

      if (data.hasF403)
    	  f403.setValue(data.getF403());
      else 
    	  f403.reset();

      if (data.hasF404)
    	  f404.setValue(data.getF404());
      else 
    	  f404.reset();

      if (data.hasF405)
    	  f405.setValue(data.getF405());
      else 
    	  f405.reset();

      if (data.hasF406)
    	  f406.setValue(data.getF406());
      else 
    	  f406.reset();
      
      if (data.hasF407)
    	  f407.setValue(data.getF407());
      else 
    	  f407.reset();
      
      if (data.hasF408)
    	  f408.setValue(data.getF408());
      else 
    	  f408.reset();

      if (data.hasF409)
    	  f409.setValue(data.getF409());
      else 
    	  f409.reset();
      
      if (data.hasF412)
    	  f412.setValue(data.getF412());
      else 
    	  f412.reset();
      
      if (data.hasF413)
    	  f413.setValue(data.getF413());
      else 
    	  f413.reset();
      
      if (data.hasF410)
    	  f410.setValue(data.getF410());
      else 
    	  f410.reset();
      
      // The drop-down is selected by its stored code string, such as "100" or "119".
      if (data.f410a != null)
    	  f410a.setStringValue(data.getF410a());
      else 
    	  f410a.reset();
      
      // The total is shown from the model, so a sum from applyValidationsAndBehaviour reaches the
      // screen only on a later updateView.
      if (data.hasF411)
    	  f411.setValue(data.getF411());
      else 
    	  f411.reset();
  }

  @Override
  protected final void applyValidationsAndBehaviour()
  {
	  // Sums only amounts whose flag is set and counts absent ones as 0. For example, f401 = 1000
	  // and f405 = 250 with nothing else set gives 1250. With every amount absent the sum is 0,
	  // and it is still written. The benefit code f410a does not take part.
	  long soma = (data.hasF401 ? data.getF401() : 0L) + (data.hasF402 ? data.getF402() : 0L) + (data.hasF403 ? data.getF403() : 0L)
			  + (data.hasF404 ? data.getF404() : 0L)  + (data.hasF405 ? data.getF405() : 0L)+ (data.hasF406 ? data.getF406() : 0L)
			  + (data.hasF407 ? data.getF407() : 0L)  + (data.hasF408 ? data.getF408() : 0L)+ (data.hasF409 ? data.getF409() : 0L)
			  + (data.hasF412 ? data.getF412() : 0L)  + (data.hasF413 ? data.getF413() : 0L)+ (data.hasF410 ? data.getF410() : 0L);
	  
	  // The total is written to the model only. The f411 field changes when updateView next runs.
	  data.setF411(soma, true);
  }  
  

  void fillDependencies()
  {
  }

  @Override
  public final Object getData()
  {
    return data;
  }

  @Override
  public void setData(Object data)
  {
    // Only swaps the model reference and does not refresh the fields, so callers need updateView
    // to show the new values. An argument that is not a Table_4 fails the cast.
    this.data = (Table_4) data;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }
}
