/*
 * Builds the Swing panel for table 07 and keeps it in step with the Table_7 object held in data.
 * The panel is one column of money fields whose totals end in either a loss, 239, or a taxable
 * profit, 240. The constructor creates every Money_Field, gives each its own grid row, loads
 * stored values through updateView, and only then attaches the panel as focus and key listener.
 * updateData copies widget contents into data and clears the has-flag of each empty field.
 * applyValidationsAndBehaviour then works on data alone: it computes 204, the addition total 226
 * and the deduction total 238, and from those 239 or 240. Values typed on screen reach the totals
 * only after updateData, and the totals reach the screen only through a later updateView.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_7;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Every field is handled by hand in each method rather than in a loop. Adding or removing a field
 * means editing its declaration, its initializeFields entry, its grid row in the constructor, its
 * listeners, its blocks in updateData and updateView, and the sum in applyValidationsAndBehaviour
 * that it feeds. Missing one of these leaves a field that shows but is never stored, or one that
 * is stored but never counted.
 */
public class UITable_7 extends UITable {

	/**
	 * This is the Table_7 the panel reads from and writes to; it holds each value plus a public
	 * hasFxxx flag telling whether that value is set. It may be null after construction, and
	 * updateView then does nothing. updateData and applyValidationsAndBehaviour use it without a
	 * check, so it must be bound before they run; setData replaces it.
	 */
	protected Table_7 data;
	/**
	 * There is one public Money_Field per field number, each created once by initializeFields and
	 * null until then. The declaration order is not the numeric order. It matches the order of the
	 * listeners and of the blocks in updateData and updateView, while the order on screen comes
	 * from the row indexes passed in the constructor.
	 */
	public Money_Field f201;
	public Money_Field f202;
	public Money_Field f203;
	public Money_Field f204;
	public Money_Field f205;
	public Money_Field f206;
	public Money_Field f207;
	public Money_Field f208;
	public Money_Field f209;
	public Money_Field f210;
	public Money_Field f211;
	public Money_Field f212;
	public Money_Field f213;
	public Money_Field f214;
	public Money_Field f215;
	public Money_Field f217;
	public Money_Field f218;
	public Money_Field f220;
	public Money_Field f222;
	public Money_Field f223;
	public Money_Field f224;
	public Money_Field f251;
	public Money_Field f252;
	public Money_Field f253;
	public Money_Field f254;
	public Money_Field f255;
	public Money_Field f256;
	public Money_Field f257;
	public Money_Field f258;
	public Money_Field f259;
	public Money_Field f270;
	public Money_Field f271;
	public Money_Field f216;
	public Money_Field f274;
	public Money_Field f275;
	public Money_Field f276;
	public Money_Field f277;
	public Money_Field f225;
	public Money_Field f226;
	public Money_Field f227;
	public Money_Field f228;
	public Money_Field f229;
	public Money_Field f230;
	public Money_Field f231;
	public Money_Field f232;
	public Money_Field f233;
	public Money_Field f234;
	public Money_Field f235;
	public Money_Field f236;
	/**
	 * 272 and 273 sit between 236 and 237 here, in their grid rows 51 and 52, and in the 238 sum
	 * alike.
	 */
	public Money_Field f272;
	public Money_Field f273;
	public Money_Field f237;
	public Money_Field f238;
	public Money_Field f239;
	public Money_Field f240;

	/**
	 * Builds the panel with its header. data may be null; updateView then leaves every field as
	 * initializeFields created it, and the fields fill only after a later setData followed by
	 * updateView.
	 */
	public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}
	
	/**
	 * Builds the panel for table 07 as a single column of 58 rows in a GridBagLayout. Column 0 and
	 * column 3 hold empty spacer labels. Column 1 holds each field's caption with horizontal
	 * weight 1.0, so captions take any extra width. Column 2 holds a small panel with the field
	 * number on the west and the input in the center.
	 */
	public UITable_7(Form parent, Table_7 data, boolean readOnlyFlag, boolean includeHeader)
	{
		// Java runs this call before anything else, so every Money_Field member is still null
		// while the UITable constructor executes. The two strings are handed to that base
		// constructor unchanged.
		super(parent, " Apuramento do Lucro Tributável ", " 07 (Período 2009 e anteriores) ");  

		// Stored before anything reads it: updateView near the end of this constructor reads data,
		// and returns without touching the widgets if it is null.
		this.data = data;

		// Must run before the layout code below, because each row reads f2xx.label, num and
		// component; calling it later would fail on null fields.
		initializeFields(readOnlyFlag);

		// BorderLayout lets the optional header sit at NORTH while the grid panel, added later
		// without a position, fills the CENTER.
		setLayout(new BorderLayout());
		// The two-argument constructor passes true here, so the header appears unless a caller
		// asks otherwise.
		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		// main carries the whole grid inside a black border one pixel thick, so the header, when
		// present, stays outside that border.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// One GridBagConstraints object is reused for every cell. This works because GridBagLayout
		// keeps its own copy of the constraints when a component is added. Each setConstraints
		// call must therefore come right before the add it configures; changing the object after
		// the add has no effect on that component.
		GridBagConstraints constraints = new GridBagConstraints();
		// With fill NONE each component keeps its preferred size inside its cell instead of
		// stretching. A wider window widens the caption cells, which carry the weight, without
		// stretching the inputs.
		constraints.fill = GridBagConstraints.NONE;

		main.setLayout(new GridBagLayout());
		main.setName("main");
		// Row 0 shows the pattern every field row repeats: a spacer in column 0, the caption in
		// column 1, a wrapper panel with number and input in column 2, and a spacer in column 3.
		// Each cell has its own setConstraints call giving column, row, width 1 and height 1.
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// Spacers are empty labels with an empty border and weight 0.0, so they never receive any
		// of the extra width that the caption column takes.
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f201.label, constraints);
				// A separate JPanel per row keeps the number and the input together as one grid
				// cell. The number sits WEST at its preferred width and the input takes the
				// CENTER.
				JPanel f01 = new JPanel();
				setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f01, constraints);
				// Wrapper names use the last two digits of the field number, f01 for 201 and f77
				// for 277. Those two-digit endings do not repeat among the fields of this table,
				// so every wrapper name is distinct.
				f01.setLayout(new BorderLayout()); f01.setName("f01");
				f01.add(f201.num, BorderLayout.WEST);
				f01.add(f201.component, BorderLayout.CENTER);
				// The string key equals the member name. A row copied for a new field needs both
				// the key and the component changed, or the new field's component would be
				// registered under the old name.
				addFocusHook("f201", f201.getFocusableComponent()); 
				// This spacer closes the row. Every field row has spacers in both column 0 and
				// column 3, while the heading row and the blank row put their second spacer in
				// column 2 instead.
				setConstraints(constraints, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		// Row 1 holds 202, which is added into 204, and row 2 holds 203, which is subtracted. Rows
		// 0 to 2, above the A ACRESCER heading, are the only inputs of 204.
		setConstraints(constraints, 0, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f202.label, constraints);
				JPanel f02 = new JPanel();
				setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f02, constraints);
				f02.setLayout(new BorderLayout()); f02.setName("f02");
				f02.add(f202.num, BorderLayout.WEST);
				f02.add(f202.component, BorderLayout.CENTER);
				addFocusHook("f202", f202.getFocusableComponent()); 
				setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f203.label, constraints);
				JPanel f03 = new JPanel();
				setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f03, constraints);
				f03.setLayout(new BorderLayout()); f03.setName("f03");
				f03.add(f203.num, BorderLayout.WEST);
				f03.add(f203.component, BorderLayout.CENTER);
				addFocusHook("f203", f203.getFocusableComponent()); 
				setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		// Row 3 shows the computed 204. It is read-only, yet it is built exactly like an input
		// row, with its own number panel and focus hook.
		setConstraints(constraints, 0, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f204.label, constraints);
				JPanel f04 = new JPanel();
				setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f04, constraints);
				f04.setLayout(new BorderLayout()); f04.setName("f04");
				f04.add(f204.num, BorderLayout.WEST);
				f04.add(f204.component, BorderLayout.CENTER);
				addFocusHook("f204", f204.getFocusableComponent()); 
				setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Section heading "A ACRESCER" spans the caption and field columns (width 2).
				// Every row from here up to "A DEDUZIR" feeds the sum in 226.
				setConstraints(constraints, 1, 4, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(localLabel("A ACRESCER", JLabel.CENTER), constraints);
				// The next spacer is placed at column 2 on this row, the same cell the heading's
				// width of 2 already covers.
				setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// 205 is the first row under the heading and the second term of the 226 sum. The
				// first term is 204 itself, which sits above the heading but still counts there.
				setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f205.label, constraints);
				JPanel f05 = new JPanel();
				setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f05, constraints);
				f05.setLayout(new BorderLayout()); f05.setName("f05");
				f05.add(f205.num, BorderLayout.WEST);
				f05.add(f205.component, BorderLayout.CENTER);
				addFocusHook("f205", f205.getFocusableComponent()); 
				setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f206.label, constraints);
				JPanel f06 = new JPanel();
				setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f06, constraints);
				f06.setLayout(new BorderLayout()); f06.setName("f06");
				f06.add(f206.num, BorderLayout.WEST);
				f06.add(f206.component, BorderLayout.CENTER);
				addFocusHook("f206", f206.getFocusableComponent()); 
				setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f207.label, constraints);
				JPanel f07 = new JPanel();
				setConstraints(constraints, 2, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f07, constraints);
				f07.setLayout(new BorderLayout()); f07.setName("f07");
				f07.add(f207.num, BorderLayout.WEST);
				f07.add(f207.component, BorderLayout.CENTER);
				addFocusHook("f207", f207.getFocusableComponent()); 
				setConstraints(constraints, 3, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f208.label, constraints);
				JPanel f08 = new JPanel();
				setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f08, constraints);
				f08.setLayout(new BorderLayout()); f08.setName("f08");
				f08.add(f208.num, BorderLayout.WEST);
				f08.add(f208.component, BorderLayout.CENTER);
				addFocusHook("f208", f208.getFocusableComponent()); 
				setConstraints(constraints, 3, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f209.label, constraints);
				JPanel f09 = new JPanel();
				setConstraints(constraints, 2, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f09, constraints);
				f09.setLayout(new BorderLayout()); f09.setName("f09");
				f09.add(f209.num, BorderLayout.WEST);
				f09.add(f209.component, BorderLayout.CENTER);
				addFocusHook("f209", f209.getFocusableComponent()); 
				setConstraints(constraints, 3, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f210.label, constraints);
				JPanel f10 = new JPanel();
				setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f10, constraints);
				f10.setLayout(new BorderLayout()); f10.setName("f10");
				f10.add(f210.num, BorderLayout.WEST);
				f10.add(f210.component, BorderLayout.CENTER);
				addFocusHook("f210", f210.getFocusableComponent()); 
				setConstraints(constraints, 3, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f211.label, constraints);
				JPanel f11 = new JPanel();
				setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f11, constraints);
				f11.setLayout(new BorderLayout()); f11.setName("f11");
				f11.add(f211.num, BorderLayout.WEST);
				f11.add(f211.component, BorderLayout.CENTER);
				addFocusHook("f211", f211.getFocusableComponent()); 
				setConstraints(constraints, 3, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f212.label, constraints);
				JPanel f12 = new JPanel();
				setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f12, constraints);
				f12.setLayout(new BorderLayout()); f12.setName("f12");
				f12.add(f212.num, BorderLayout.WEST);
				f12.add(f212.component, BorderLayout.CENTER);
				addFocusHook("f212", f212.getFocusableComponent()); 
				setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f213.label, constraints);
				JPanel f13 = new JPanel();
				setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f13, constraints);
				f13.setLayout(new BorderLayout()); f13.setName("f13");
				f13.add(f213.num, BorderLayout.WEST);
				f13.add(f213.component, BorderLayout.CENTER);
				addFocusHook("f213", f213.getFocusableComponent()); 
				setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// Row order on screen comes from the row index passed here, not from the field
				// number. 277 sits between 213 and 214, and 216 and 274 to 276 come after 271. The
				// order of rows and the sum in 226 must be kept in step separately.
				main.add(f277.label, constraints);
				JPanel f77 = new JPanel();
				setConstraints(constraints, 2, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f77, constraints);
				f77.setLayout(new BorderLayout()); f77.setName("f77");
				f77.add(f277.num, BorderLayout.WEST);
				f77.add(f277.component, BorderLayout.CENTER);
				addFocusHook("f277", f277.getFocusableComponent()); 
				setConstraints(constraints, 3, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// 214 resumes the numeric run one row below 277, so rows 15 and 16 hold 214 and
				// 215. In the 226 sum, though, 214 comes right after 213, not after 277.
				setConstraints(constraints, 1, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f214.label, constraints);
				JPanel f14 = new JPanel();
				setConstraints(constraints, 2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f14, constraints);
				f14.setLayout(new BorderLayout()); f14.setName("f14");
				f14.add(f214.num, BorderLayout.WEST);
				f14.add(f214.component, BorderLayout.CENTER);
				addFocusHook("f214", f214.getFocusableComponent()); 
				setConstraints(constraints, 3, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 16, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f215.label, constraints);
				JPanel f15 = new JPanel();
				setConstraints(constraints, 2, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f15, constraints);
				f15.setLayout(new BorderLayout()); f15.setName("f15");
				f15.add(f215.num, BorderLayout.WEST);
				f15.add(f215.component, BorderLayout.CENTER);
				addFocusHook("f215", f215.getFocusableComponent()); 
				setConstraints(constraints, 3, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Row 17 jumps from 215 to 217. The row indexes stay consecutive, so a number
				// skipped here leaves no blank row; 216 is placed further down, at row 34.
				setConstraints(constraints, 1, 17, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f217.label, constraints);
				JPanel f17 = new JPanel();
				setConstraints(constraints, 2, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f17, constraints);
				f17.setLayout(new BorderLayout()); f17.setName("f17");
				f17.add(f217.num, BorderLayout.WEST);
				f17.add(f217.component, BorderLayout.CENTER);
				addFocusHook("f217", f217.getFocusableComponent()); 
				setConstraints(constraints, 3, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 18, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f218.label, constraints);
				JPanel f18 = new JPanel();
				setConstraints(constraints, 2, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f18, constraints);
				f18.setLayout(new BorderLayout()); f18.setName("f18");
				f18.add(f218.num, BorderLayout.WEST);
				f18.add(f218.component, BorderLayout.CENTER);
				addFocusHook("f218", f218.getFocusableComponent()); 
				setConstraints(constraints, 3, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// 220 follows 218 directly. No field numbered 219 or 221 exists in this class, so
				// neither gets a row, a widget, a stored value or a term in 226.
				setConstraints(constraints, 1, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f220.label, constraints);
				JPanel f20 = new JPanel();
				setConstraints(constraints, 2, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f20, constraints);
				f20.setLayout(new BorderLayout()); f20.setName("f20");
				f20.add(f220.num, BorderLayout.WEST);
				f20.add(f220.component, BorderLayout.CENTER);
				addFocusHook("f220", f220.getFocusableComponent()); 
				setConstraints(constraints, 3, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 20, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f222.label, constraints);
				JPanel f22 = new JPanel();
				setConstraints(constraints, 2, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f22, constraints);
				f22.setLayout(new BorderLayout()); f22.setName("f22");
				f22.add(f222.num, BorderLayout.WEST);
				f22.add(f222.component, BorderLayout.CENTER);
				addFocusHook("f222", f222.getFocusableComponent()); 
				setConstraints(constraints, 3, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 21, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f223.label, constraints);
				JPanel f23 = new JPanel();
				setConstraints(constraints, 2, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f23, constraints);
				f23.setLayout(new BorderLayout()); f23.setName("f23");
				f23.add(f223.num, BorderLayout.WEST);
				f23.add(f223.component, BorderLayout.CENTER);
				addFocusHook("f223", f223.getFocusableComponent()); 
				setConstraints(constraints, 3, 21, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 22, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f224.label, constraints);
				JPanel f24 = new JPanel();
				setConstraints(constraints, 2, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f24, constraints);
				f24.setLayout(new BorderLayout()); f24.setName("f24");
				f24.add(f224.num, BorderLayout.WEST);
				f24.add(f224.component, BorderLayout.CENTER);
				addFocusHook("f224", f224.getFocusableComponent()); 
				setConstraints(constraints, 3, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Rows 23 to 33 hold 251 to 259, then 270 and 271. All eleven are plain inputs
				// under A ACRESCER and terms of 226, in the same order as in the sum.
				setConstraints(constraints, 1, 23, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f251.label, constraints);
				JPanel f51 = new JPanel();
				setConstraints(constraints, 2, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f51, constraints);
				f51.setLayout(new BorderLayout()); f51.setName("f51");
				f51.add(f251.num, BorderLayout.WEST);
				f51.add(f251.component, BorderLayout.CENTER);
				addFocusHook("f251", f251.getFocusableComponent()); 
				setConstraints(constraints, 3, 23, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 24, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f252.label, constraints);
				JPanel f52 = new JPanel();
				setConstraints(constraints, 2, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f52, constraints);
				f52.setLayout(new BorderLayout()); f52.setName("f52");
				f52.add(f252.num, BorderLayout.WEST);
				f52.add(f252.component, BorderLayout.CENTER);
				addFocusHook("f252", f252.getFocusableComponent()); 
				setConstraints(constraints, 3, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 25, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f253.label, constraints);
				JPanel f53 = new JPanel();
				setConstraints(constraints, 2, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f53, constraints);
				f53.setLayout(new BorderLayout()); f53.setName("f53");
				f53.add(f253.num, BorderLayout.WEST);
				f53.add(f253.component, BorderLayout.CENTER);
				addFocusHook("f253", f253.getFocusableComponent()); 
				setConstraints(constraints, 3, 25, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 26, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f254.label, constraints);
				JPanel f54 = new JPanel();
				setConstraints(constraints, 2, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f54, constraints);
				f54.setLayout(new BorderLayout()); f54.setName("f54");
				f54.add(f254.num, BorderLayout.WEST);
				f54.add(f254.component, BorderLayout.CENTER);
				addFocusHook("f254", f254.getFocusableComponent()); 
				setConstraints(constraints, 3, 26, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 27, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f255.label, constraints);
				JPanel f55 = new JPanel();
				setConstraints(constraints, 2, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f55, constraints);
				f55.setLayout(new BorderLayout()); f55.setName("f55");
				f55.add(f255.num, BorderLayout.WEST);
				f55.add(f255.component, BorderLayout.CENTER);
				addFocusHook("f255", f255.getFocusableComponent()); 
				setConstraints(constraints, 3, 27, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 28, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f256.label, constraints);
				JPanel f56 = new JPanel();
				setConstraints(constraints, 2, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f56, constraints);
				f56.setLayout(new BorderLayout()); f56.setName("f56");
				f56.add(f256.num, BorderLayout.WEST);
				f56.add(f256.component, BorderLayout.CENTER);
				addFocusHook("f256", f256.getFocusableComponent()); 
				setConstraints(constraints, 3, 28, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 29, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f257.label, constraints);
				JPanel f57 = new JPanel();
				setConstraints(constraints, 2, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f57, constraints);
				f57.setLayout(new BorderLayout()); f57.setName("f57");
				f57.add(f257.num, BorderLayout.WEST);
				f57.add(f257.component, BorderLayout.CENTER);
				addFocusHook("f257", f257.getFocusableComponent()); 
				setConstraints(constraints, 3, 29, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 30, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f258.label, constraints);
				JPanel f58 = new JPanel();
				setConstraints(constraints, 2, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f58, constraints);
				f58.setLayout(new BorderLayout()); f58.setName("f58");
				f58.add(f258.num, BorderLayout.WEST);
				f58.add(f258.component, BorderLayout.CENTER);
				addFocusHook("f258", f258.getFocusableComponent()); 
				setConstraints(constraints, 3, 30, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 31, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 31, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f259.label, constraints);
				JPanel f59 = new JPanel();
				setConstraints(constraints, 2, 31, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f59, constraints);
				f59.setLayout(new BorderLayout()); f59.setName("f59");
				f59.add(f259.num, BorderLayout.WEST);
				f59.add(f259.component, BorderLayout.CENTER);
				addFocusHook("f259", f259.getFocusableComponent()); 
				setConstraints(constraints, 3, 31, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 32, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 32, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f270.label, constraints);
				JPanel f70 = new JPanel();
				setConstraints(constraints, 2, 32, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f70, constraints);
				f70.setLayout(new BorderLayout()); f70.setName("f70");
				f70.add(f270.num, BorderLayout.WEST);
				f70.add(f270.component, BorderLayout.CENTER);
				addFocusHook("f270", f270.getFocusableComponent()); 
				setConstraints(constraints, 3, 32, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 33, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 33, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f271.label, constraints);
				JPanel f71 = new JPanel();
				setConstraints(constraints, 2, 33, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f71, constraints);
				f71.setLayout(new BorderLayout()); f71.setName("f71");
				f71.add(f271.num, BorderLayout.WEST);
				f71.add(f271.component, BorderLayout.CENTER);
				addFocusHook("f271", f271.getFocusableComponent()); 
				setConstraints(constraints, 3, 33, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 34, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Row 34 places 216 after 271, and 274 to 276 follow in rows 35 to 37. The wrapper
				// is still named f16, so panel names follow the field number, not the row.
				setConstraints(constraints, 1, 34, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f216.label, constraints);
				JPanel f16 = new JPanel();
				setConstraints(constraints, 2, 34, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f16, constraints);
				f16.setLayout(new BorderLayout()); f16.setName("f16");
				f16.add(f216.num, BorderLayout.WEST);
				f16.add(f216.component, BorderLayout.CENTER);
				addFocusHook("f216", f216.getFocusableComponent()); 
				setConstraints(constraints, 3, 34, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 35, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 35, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f274.label, constraints);
				JPanel f74 = new JPanel();
				setConstraints(constraints, 2, 35, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f74, constraints);
				f74.setLayout(new BorderLayout()); f74.setName("f74");
				f74.add(f274.num, BorderLayout.WEST);
				f74.add(f274.component, BorderLayout.CENTER);
				addFocusHook("f274", f274.getFocusableComponent()); 
				setConstraints(constraints, 3, 35, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 36, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 36, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f275.label, constraints);
				JPanel f75 = new JPanel();
				setConstraints(constraints, 2, 36, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f75, constraints);
				f75.setLayout(new BorderLayout()); f75.setName("f75");
				f75.add(f275.num, BorderLayout.WEST);
				f75.add(f275.component, BorderLayout.CENTER);
				addFocusHook("f275", f275.getFocusableComponent()); 
				setConstraints(constraints, 3, 36, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 37, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 37, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f276.label, constraints);
				JPanel f76 = new JPanel();
				setConstraints(constraints, 2, 37, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f76, constraints);
				f76.setLayout(new BorderLayout()); f76.setName("f76");
				f76.add(f276.num, BorderLayout.WEST);
				f76.add(f276.component, BorderLayout.CENTER);
				addFocusHook("f276", f276.getFocusableComponent()); 
				setConstraints(constraints, 3, 37, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 38, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Row 38 holds 225. Its caption is blank, but it is still the last term added into
				// 226, so a value typed here changes the total like any other row above it.
				setConstraints(constraints, 1, 38, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f225.label, constraints);
				JPanel f25 = new JPanel();
				setConstraints(constraints, 2, 38, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f25, constraints);
				f25.setLayout(new BorderLayout()); f25.setName("f25");
				f25.add(f225.num, BorderLayout.WEST);
				f25.add(f225.component, BorderLayout.CENTER);
				addFocusHook("f225", f225.getFocusableComponent()); 
				setConstraints(constraints, 3, 38, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 39, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Row 39 shows the computed total 226, read-only, directly above the A DEDUZIR
				// heading at row 40. It is 204 plus every field from row 5 to row 38.
				setConstraints(constraints, 1, 39, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f226.label, constraints);
				JPanel f26 = new JPanel();
				setConstraints(constraints, 2, 39, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f26, constraints);
				f26.setLayout(new BorderLayout()); f26.setName("f26");
				f26.add(f226.num, BorderLayout.WEST);
				f26.add(f226.component, BorderLayout.CENTER);
				addFocusHook("f226", f226.getFocusableComponent()); 
				setConstraints(constraints, 3, 39, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 40, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Section heading "A DEDUZIR". The rows from here to 237 feed the sum in 238.
				setConstraints(constraints, 1, 40, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(localLabel("A DEDUZIR", JLabel.CENTER), constraints);
				setConstraints(constraints, 2, 40, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 41, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// 227 opens the deduction block. Rows 41 to 53 hold the thirteen terms of 238: 227
				// to 236, then 272, 273 and 237.
				setConstraints(constraints, 1, 41, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f227.label, constraints);
				JPanel f27 = new JPanel();
				setConstraints(constraints, 2, 41, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f27, constraints);
				f27.setLayout(new BorderLayout()); f27.setName("f27");
				f27.add(f227.num, BorderLayout.WEST);
				f27.add(f227.component, BorderLayout.CENTER);
				addFocusHook("f227", f227.getFocusableComponent()); 
				setConstraints(constraints, 3, 41, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 42, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 42, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f228.label, constraints);
				JPanel f28 = new JPanel();
				setConstraints(constraints, 2, 42, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f28, constraints);
				f28.setLayout(new BorderLayout()); f28.setName("f28");
				f28.add(f228.num, BorderLayout.WEST);
				f28.add(f228.component, BorderLayout.CENTER);
				addFocusHook("f228", f228.getFocusableComponent()); 
				setConstraints(constraints, 3, 42, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 43, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 43, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f229.label, constraints);
				JPanel f29 = new JPanel();
				setConstraints(constraints, 2, 43, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f29, constraints);
				f29.setLayout(new BorderLayout()); f29.setName("f29");
				f29.add(f229.num, BorderLayout.WEST);
				f29.add(f229.component, BorderLayout.CENTER);
				addFocusHook("f229", f229.getFocusableComponent()); 
				setConstraints(constraints, 3, 43, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 44, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 44, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f230.label, constraints);
				JPanel f30 = new JPanel();
				setConstraints(constraints, 2, 44, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f30, constraints);
				f30.setLayout(new BorderLayout()); f30.setName("f30");
				f30.add(f230.num, BorderLayout.WEST);
				f30.add(f230.component, BorderLayout.CENTER);
				addFocusHook("f230", f230.getFocusableComponent()); 
				setConstraints(constraints, 3, 44, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 45, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 45, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f231.label, constraints);
				JPanel f31 = new JPanel();
				setConstraints(constraints, 2, 45, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f31, constraints);
				f31.setLayout(new BorderLayout()); f31.setName("f31");
				f31.add(f231.num, BorderLayout.WEST);
				f31.add(f231.component, BorderLayout.CENTER);
				addFocusHook("f231", f231.getFocusableComponent()); 
				setConstraints(constraints, 3, 45, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 46, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 46, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f232.label, constraints);
				JPanel f32 = new JPanel();
				setConstraints(constraints, 2, 46, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f32, constraints);
				f32.setLayout(new BorderLayout()); f32.setName("f32");
				f32.add(f232.num, BorderLayout.WEST);
				f32.add(f232.component, BorderLayout.CENTER);
				addFocusHook("f232", f232.getFocusableComponent()); 
				setConstraints(constraints, 3, 46, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 47, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 47, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f233.label, constraints);
				JPanel f33 = new JPanel();
				setConstraints(constraints, 2, 47, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f33, constraints);
				f33.setLayout(new BorderLayout()); f33.setName("f33");
				f33.add(f233.num, BorderLayout.WEST);
				f33.add(f233.component, BorderLayout.CENTER);
				addFocusHook("f233", f233.getFocusableComponent()); 
				setConstraints(constraints, 3, 47, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 48, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 48, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f234.label, constraints);
				JPanel f34 = new JPanel();
				setConstraints(constraints, 2, 48, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f34, constraints);
				f34.setLayout(new BorderLayout()); f34.setName("f34");
				f34.add(f234.num, BorderLayout.WEST);
				f34.add(f234.component, BorderLayout.CENTER);
				addFocusHook("f234", f234.getFocusableComponent()); 
				setConstraints(constraints, 3, 48, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 49, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 49, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// 235 repeats the caption of 222 word for word, but it sits in the deduction
				// block. A value typed here is counted in 238, while the same value in 222 is
				// counted in 226.
				main.add(f235.label, constraints);
				JPanel f35 = new JPanel();
				setConstraints(constraints, 2, 49, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f35, constraints);
				f35.setLayout(new BorderLayout()); f35.setName("f35");
				f35.add(f235.num, BorderLayout.WEST);
				f35.add(f235.component, BorderLayout.CENTER);
				addFocusHook("f235", f235.getFocusableComponent()); 
				setConstraints(constraints, 3, 49, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 50, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 50, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f236.label, constraints);
				JPanel f36 = new JPanel();
				setConstraints(constraints, 2, 50, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f36, constraints);
				f36.setLayout(new BorderLayout()); f36.setName("f36");
				f36.add(f236.num, BorderLayout.WEST);
				f36.add(f236.component, BorderLayout.CENTER);
				addFocusHook("f236", f236.getFocusableComponent()); 
				setConstraints(constraints, 3, 50, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 51, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 51, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f272.label, constraints);
				JPanel f72 = new JPanel();
				setConstraints(constraints, 2, 51, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f72, constraints);
				f72.setLayout(new BorderLayout()); f72.setName("f72");
				f72.add(f272.num, BorderLayout.WEST);
				f72.add(f272.component, BorderLayout.CENTER);
				addFocusHook("f272", f272.getFocusableComponent()); 
				setConstraints(constraints, 3, 51, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 52, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 52, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// 273 has the same caption as 271. 271 is a term of 226 and 273 a term of 238, so
				// the two rows differ only in number and block.
				main.add(f273.label, constraints);
				JPanel f73 = new JPanel();
				setConstraints(constraints, 2, 52, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f73, constraints);
				f73.setLayout(new BorderLayout()); f73.setName("f73");
				f73.add(f273.num, BorderLayout.WEST);
				f73.add(f273.component, BorderLayout.CENTER);
				addFocusHook("f273", f273.getFocusableComponent()); 
				setConstraints(constraints, 3, 52, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 53, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 53, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// 237, the last deduction term, has a single-space caption like 225, so its row
				// shows only the number and the input.
				main.add(f237.label, constraints);
				JPanel f37 = new JPanel();
				setConstraints(constraints, 2, 53, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f37, constraints);
				f37.setLayout(new BorderLayout()); f37.setName("f37");
				f37.add(f237.num, BorderLayout.WEST);
				f37.add(f237.component, BorderLayout.CENTER);
				addFocusHook("f237", f237.getFocusableComponent()); 
				setConstraints(constraints, 3, 53, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 54, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 54, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// Row 54 shows the computed 238, read-only like 226. A blank separator row at 55
				// follows it.
				main.add(f238.label, constraints);
				JPanel f38 = new JPanel();
				setConstraints(constraints, 2, 54, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f38, constraints);
				f38.setLayout(new BorderLayout()); f38.setName("f38");
				f38.add(f238.num, BorderLayout.WEST);
				f38.add(f238.component, BorderLayout.CENTER);
				addFocusHook("f238", f238.getFocusableComponent()); 
				setConstraints(constraints, 3, 54, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 55, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// A blank caption row spanning two columns separates the 238 total from the two
				// result fields 239 and 240.
				setConstraints(constraints, 1, 55, 2, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(localLabel(" ", JLabel.LEFT), constraints);
				setConstraints(constraints, 2, 55, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 56, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// Row 56 shows 239, which applyValidationsAndBehaviour sets to the excess of 238
				// over 226, or to 0 when there is none.
				setConstraints(constraints, 1, 56, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f239.label, constraints);
				JPanel f39 = new JPanel();
				setConstraints(constraints, 2, 56, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f39, constraints);
				f39.setLayout(new BorderLayout()); f39.setName("f39");
				f39.add(f239.num, BorderLayout.WEST);
				f39.add(f239.component, BorderLayout.CENTER);
				addFocusHook("f239", f239.getFocusableComponent()); 
				setConstraints(constraints, 3, 56, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 0, 57, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				setConstraints(constraints, 1, 57, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
				// Row 57 holds 240, the last field row; only the filler at row 58 follows it.
				main.add(f240.label, constraints);
				JPanel f40 = new JPanel();
				setConstraints(constraints, 2, 57, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
				main.add(f40, constraints);
				f40.setLayout(new BorderLayout()); f40.setName("f40");
				f40.add(f240.num, BorderLayout.WEST);
				f40.add(f240.component, BorderLayout.CENTER);
				addFocusHook("f240", f240.getFocusableComponent()); 
				setConstraints(constraints, 3, 57, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER , BorderFactory.createEmptyBorder()), constraints);
				// A filler panel with weight 1.0 in both directions takes up the leftover space,
				// so the rows stay packed at the top instead of spreading out.
				setConstraints(constraints, 1, 58, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
		// add without a position puts main in the CENTER of this panel's BorderLayout, under the
		// optional header, so it takes all the remaining space.
		add(main);

		// These steps run after the grid is complete. updateView loads the stored values into the
		// widgets before addListeners attaches this panel as focus and key listener.
		fillDependencies();
		updateView();
		addListeners();

	}
	
	/**
	 * Creates every field with its caption and number and sets its width. Only 201 and the sums
	 * 204 and 226 accept negative values. The totals 204, 226, 238, 239 and 240 are read-only
	 * because applyValidationsAndBehaviour computes them.
	 */
	final protected void initializeFields(boolean readOnlyFlag)
	{
		// Each Money_Field gets its caption text first and its field number as a string second.
		// The number string matches the digits of the member name, as do the focus-hook keys and
		// the change-log keys used in updateData.
		f201 = new Money_Field("RESULTADO LÍQUIDO DO EXERCÍCIO", "201");
		// Plain inputs use size 12. The computed totals are wider: 15 for 204 and 226, and 14 for
		// 238 to 240.
		f201.setSize(12);
		f201.allowNegative();
		// 202 and 203 have no allowNegative call, so 204 drops below zero only through a negative
		// 201 or a 203 larger than 201 + 202. Example: 100 + 50 - 300 = -150.
		f202 = new Money_Field("Variações patrimoniais positivas não refletidas no resultado líquido (art.º 21.º)", "202");
		f202.setSize(12);
		f203 = new Money_Field("Variações patrimoniais negativas não refletidas no resultado líquido (art.º 24.º)", "203");
		f203.setSize(12);
		// Derived: 204 = 201 + 202 - 203. Example: 1000 + 200 - 300 = 900. It can be negative
		// because 201 can be.
		f204 = new Money_Field("SOMA (campos 201 + 202 - 203)", "204");
		f204.setSize(15);
		f204.allowNegative();
		// The user cannot type into 204; its value comes from data through updateView after
		// applyValidationsAndBehaviour has computed it.
		f204.setEditable(false);
		f205 = new Money_Field("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)", "205");
		f205.setSize(12);
		f206 = new Money_Field("Prémios de seguros e contribuições (art.º23.º,n.º4)", "206");
		f206.setSize(12);
		f207 = new Money_Field("Reintegrações e amortizações não aceites como custos (art.º 33.º, n.º 1)", "207");
		f207.setSize(12);
		f208 = new Money_Field("Provisões não dedutíveis ou para além dos limites legais (art.ºs 34.º, 37.º e 38.º)", "208");
		f208.setSize(12);
		f209 = new Money_Field("Realizações de utilidade social não dedutíveis (art.º 40.º)", "209");
		f209.setSize(12);
		f210 = new Money_Field("Donativos não previstos ou além dos limites legais (art.º 62.º do EBF)", "210");
		f210.setSize(12);
		f211 = new Money_Field("IRC e outros impostos incidentes direta ou indiretamente sobre lucros [art.º 42.º, n.º1, alínea a)]", "211");
		f211.setSize(12);
		f212 = new Money_Field("Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 42.º, n.º1, alínea d)]", "212");
		f212.setSize(12);
		f213 = new Money_Field("Indemnizações por eventos seguráveis [art.º 42.º, n.º1, alínea e)]", "213");
		f213.setSize(12);
		f214 = new Money_Field("Despesas não documentadas (art.º 23.º)", "214");
		f214.setSize(12);
		f215 = new Money_Field("Menos-valias contabilísticas", "215");
		f215.setSize(12);
		f217 = new Money_Field("Correções nos casos de crédito de imposto (art.º 62.º, n.º1)", "217");
		f217.setSize(12);
		f218 = new Money_Field("40% do aumento das reintegrações resultantes da reavaliação do imobilizado corpóreo", "218");
		f218.setSize(12);
		f220 = new Money_Field("Importâncias devidas pelo aluguer de viaturas sem condutor [art.º 42.º, n.º1, alínea h)]", "220");
		f220.setSize(12);
		f222 = new Money_Field("Anulação do efeito do método da equivalência patrimonial (art.º 18.º, n.º7)", "222");
		f222.setSize(12);
		f223 = new Money_Field("Despesas com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador [art.º 42.º, n.º1, alínea f)]", "223");
		f223.setSize(12);
		f224 = new Money_Field("Correções relativas a exercícios anteriores", "224");
		f224.setSize(12);
		f251 = new Money_Field("Correções relativas a preços de transferência (art.º 58.º, n.º8)", "251");
		f251.setSize(12);
		f252 = new Money_Field("Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 59.º, n.º1)", "252");
		f252.setSize(12);
		f253 = new Money_Field("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 60.º)", "253");
		f253.setSize(12);
		f254 = new Money_Field("Subcapitalização (art.º 61.º, n.º1)", "254");
		f254.setSize(12);
		f255 = new Money_Field("Juros de suprimentos [art.º 42.º, n.º1, alínea j)]", "255");
		f255.setSize(12);
		f256 = new Money_Field("Despesas com combustíveis [art.º 42.º, n.º1, alínea i)]", "256");
		f256.setSize(12);
		f257 = new Money_Field("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato[ art.º 58.º-A, n.º 3, alínea a) ]", "257");
		f257.setSize(12);
		f258 = new Money_Field("Importâncias constantes de documentos emitidos por sujeitos passivos com NIF inexistente ou inválido [art.º 42.º, nº 1, alínea b)]", "258");
		f258.setSize(12);
		f259 = new Money_Field("Custos ou perdas suportados com transmissão onerosa de partes de capital (art.º 23.º, nºs 5,6 e 7)", "259");
		f259.setSize(12);
		f270 = new Money_Field("Ajustamentos de valores de ativos não dedutíveis ou para além dos limites legais (arts.º 34.º, 35.º e 36.º)", "270");
		f270.setSize(12);
		f271 = new Money_Field("Impostos diferidos", "271");
		f271.setSize(12);
		f216 = new Money_Field("Mais-valias fiscais sem intenção de reinvestimento (art.º 43.º)", "216");
		f216.setSize(12);
		f274 = new Money_Field("Mais-valias fiscais com intenção expressa de reinvestimento (art.º 45.º)", "274");
		f274.setSize(12);
		f275 = new Money_Field("Acréscimos por não reinvestimento (art.º 45.º, n.º 6.º)", "275");
		f275.setSize(12);
		f276 = new Money_Field("Mais-valias fiscais - regime transitório [art.º 7, n.º 7, alínea b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]", "276");
		f276.setSize(12);
		f277 = new Money_Field("Encargos não devidamente documentados [art.º 42.º, n.º1, alínea g)]", "277");
		f277.setSize(12);
		// The caption is a single space, so row 38 shows only the number and the input.
		f225 = new Money_Field(" ", "225");
		f225.setSize(12);
		// The caption names 204 to 225, but the computed sum takes 204 plus every field in the "A
		// ACRESCER" block, including 251 to 277.
		f226 = new Money_Field("SOMA (campos 204 a 225)", "226");
		f226.setSize(15);
		f226.allowNegative();
		f226.setEditable(false);
		f227 = new Money_Field("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º) ", "227");
		f227.setSize(12);
		f228 = new Money_Field("Redução de provisões tributadas", "228");
		f228.setSize(12);
		f229 = new Money_Field("Mais-valias contabilísticas", "229");
		f229.setSize(12);

		f230 = new Money_Field("Menos-valias fiscais (art.º 43.º)", "230");
		f230.setSize(12);
		
		f231 = new Money_Field("Restituição de impostos não dedutíveis e excesso da estimativa para impostos", "231");
		f231.setSize(12);
		f232 = new Money_Field("Rendimentos nos termos do artigo 46.º", "232");
		f232.setSize(12);
		f233 = new Money_Field("Atualização de encargos de explorações silvícolas (art.º 18.º, n.º 6.º)", "233");
		f233.setSize(12);
		f234 = new Money_Field("Benefícios fiscais", "234");
		f234.setSize(12);
		f235 = new Money_Field("Anulação do efeito do método da equivalência patrimonial (art.º 18.º, n.º7)", "235");
		f235.setSize(12);
		f236 = new Money_Field("40% das realizações de utilidade social (art.º 40.º, n.º9)", "236");
		f236.setSize(12);
		f272 = new Money_Field("Reversões de ajustamentos de valores de ativos tributados", "272");
		f272.setSize(12);
		f273 = new Money_Field("Impostos diferidos", "273");
		f273.setSize(12);
		f237 = new Money_Field(" ", "237");
		f237.setSize(12);
		// Sum of 227 to 237 plus 272 and 273; it has no allowNegative call.
		f238 = new Money_Field("SOMA (campos 227 a 237)", "238");
		f238.setSize(14);
		f238.setEditable(false);
		// Only set when 238 > 226; it holds the difference.
		f239 = new Money_Field("PREJUÍZO PARA EFEITOS FISCAIS (Se 238 > 226) (A transportar para os Campos 301, 312 e/ou 323 do Quadro 09)", "239");
		f239.setSize(14);
		f239.setEditable(false);
		// Set when 226 >= 238; it holds 226 - 238.
		f240 = new Money_Field("LUCRO TRIBUTÁVEL (Se 226 >= 238) (A transportar para os Campos 302, 313, e/ou 324 do Quadro 09)", "240");
		f240.setSize(14);
		f240.setEditable(false);
	}

	/**
	 * Registers this panel for focus and key events on every field. The computed 204 gets only a
	 * focus listener; the other totals get both.
	 */
	protected void addListeners()
	{
			// The panel registers itself. This class declares no focus or key handler of its own,
			// so these events go to the handlers it inherits.
			f201.addFocusListener(this);
			f201.addKeyListener(this);
			f202.addFocusListener(this);
			f202.addKeyListener(this);
			f203.addFocusListener(this);
			f203.addKeyListener(this);
			// 204 gets no key listener, unlike 226, 238, 239 and 240, which are also read-only but
			// receive both kinds.
			f204.addFocusListener(this);
			f205.addFocusListener(this);
			f205.addKeyListener(this);
			f206.addFocusListener(this);
			f206.addKeyListener(this);
			f207.addFocusListener(this);
			f207.addKeyListener(this);
			f208.addFocusListener(this);
			f208.addKeyListener(this);
			f209.addFocusListener(this);
			f209.addKeyListener(this);
			f210.addFocusListener(this);
			f210.addKeyListener(this);
			f211.addFocusListener(this);
			f211.addKeyListener(this);
			f212.addFocusListener(this);
			f212.addKeyListener(this);
			f213.addFocusListener(this);
			f213.addKeyListener(this);
			f214.addFocusListener(this);
			f214.addKeyListener(this);
			f215.addFocusListener(this);
			f215.addKeyListener(this);
			f217.addFocusListener(this);
			f217.addKeyListener(this);
			f218.addFocusListener(this);
			f218.addKeyListener(this);
			f220.addFocusListener(this);
			f220.addKeyListener(this);
			f222.addFocusListener(this);
			f222.addKeyListener(this);
			f223.addFocusListener(this);
			f223.addKeyListener(this);
			f224.addFocusListener(this);
			f224.addKeyListener(this);
			f251.addFocusListener(this);
			f251.addKeyListener(this);
			f252.addFocusListener(this);
			f252.addKeyListener(this);
			f253.addFocusListener(this);
			f253.addKeyListener(this);
			f254.addFocusListener(this);
			f254.addKeyListener(this);
			f255.addFocusListener(this);
			f255.addKeyListener(this);
			f256.addFocusListener(this);
			f256.addKeyListener(this);
			f257.addFocusListener(this);
			f257.addKeyListener(this);
			f258.addFocusListener(this);
			f258.addKeyListener(this);
			f259.addFocusListener(this);
			f259.addKeyListener(this);
			f270.addFocusListener(this);
			f270.addKeyListener(this);
			f271.addFocusListener(this);
			f271.addKeyListener(this);
			f216.addFocusListener(this);
			f216.addKeyListener(this);
			f274.addFocusListener(this);
			f274.addKeyListener(this);
			f275.addFocusListener(this);
			f275.addKeyListener(this);
			f276.addFocusListener(this);
			f276.addKeyListener(this);
			f277.addFocusListener(this);
			f277.addKeyListener(this);
                        // 225 is registered after 277. This follows the declaration order, not the
                        // screen order, where 277 is row 14.
                        f225.addFocusListener(this);
			f225.addKeyListener(this);
			f226.addFocusListener(this);
			f226.addKeyListener(this);
			f227.addFocusListener(this);
			f227.addKeyListener(this);
			f228.addFocusListener(this);
			f228.addKeyListener(this);
			f229.addFocusListener(this);
			f229.addKeyListener(this);
			f230.addFocusListener(this);
			f230.addKeyListener(this);
			f231.addFocusListener(this);
			f231.addKeyListener(this);
			f232.addFocusListener(this);
			f232.addKeyListener(this);
			f233.addFocusListener(this);
			f233.addKeyListener(this);
			f234.addFocusListener(this);
			f234.addKeyListener(this);
			f235.addFocusListener(this);
			f235.addKeyListener(this);
			f236.addFocusListener(this);
			f236.addKeyListener(this);
			f272.addFocusListener(this);
			f272.addKeyListener(this);
			f273.addFocusListener(this);
			f273.addKeyListener(this);
			f237.addFocusListener(this);
			f237.addKeyListener(this);
			f238.addFocusListener(this);
			f238.addKeyListener(this);
			f239.addFocusListener(this);
			f239.addKeyListener(this);
			f240.addFocusListener(this);
			f240.addKeyListener(this);
	}

	/**
	 * Copies every widget into the data object. A non-empty field is stored with its value. For an
	 * empty field, the old value is logged as a change to " " only if the field previously had a
	 * value, and then the has-flag is cleared. That makes the field read as 0 in the totals and
	 * reset in updateView.
	 */
	protected void updateData()	
	{
				// No null check on data here, so a Table_7 must be bound before this runs. Each
				// block tests isEmpty on the widget first, then either stores getValue with the
				// second argument true or goes to the clearing branch.
				if (!f201.isEmpty())
				{
					data.setF201(f201.getValue(), true);
				}
				else
				{
					// The change log entry is written only when a value existed before, so
					// clearing an already-empty field records nothing.
					if (data.hasF201)
						data.addChanges("f201", String.valueOf(data.getF201()), " ");
						// The if above has no braces and covers only addChanges. Example: a field
						// holding 500 that the user empties logs a change from the String form of
						// 500 to a single space and ends with hasF201 false. A field that was
						// already empty logs nothing and stays false.
						data.hasF201 = false;
				}
				if (!f202.isEmpty())
				{
					data.setF202(f202.getValue(), true);
				}
				else
				{
					if (data.hasF202)
						data.addChanges("f202", String.valueOf(data.getF202()), " ");
						data.hasF202 = false;
				}
				if (!f203.isEmpty())
				{
					data.setF203(f203.getValue(), true);
				}
				else
				{
					if (data.hasF203)
						data.addChanges("f203", String.valueOf(data.getF203()), " ");
						data.hasF203 = false;
				}
				// 204 is copied back from its read-only widget like any input, so data receives
				// the total as last shown on screen. If that widget is empty, hasF204 is cleared
				// here like any other field's flag.
				if (!f204.isEmpty())
				{
					data.setF204(f204.getValue(), true);
				}
				else
				{
					if (data.hasF204)
						data.addChanges("f204", String.valueOf(data.getF204()), " ");
						data.hasF204 = false;
				}
				if (!f205.isEmpty())
				{
					data.setF205(f205.getValue(), true);
				}
				else
				{
					if (data.hasF205)
						data.addChanges("f205", String.valueOf(data.getF205()), " ");
						data.hasF205 = false;
				}
				if (!f206.isEmpty())
				{
					data.setF206(f206.getValue(), true);
				}
				else
				{
					if (data.hasF206)
						data.addChanges("f206", String.valueOf(data.getF206()), " ");
						data.hasF206 = false;
				}
				if (!f207.isEmpty())
				{
					data.setF207(f207.getValue(), true);
				}
				else
				{
					if (data.hasF207)
						data.addChanges("f207", String.valueOf(data.getF207()), " ");
						data.hasF207 = false;
				}
				if (!f208.isEmpty())
				{
					data.setF208(f208.getValue(), true);
				}
				else
				{
					if (data.hasF208)
						data.addChanges("f208", String.valueOf(data.getF208()), " ");
						data.hasF208 = false;
				}
				if (!f209.isEmpty())
				{
					data.setF209(f209.getValue(), true);
				}
				else
				{
					if (data.hasF209)
						data.addChanges("f209", String.valueOf(data.getF209()), " ");
						data.hasF209 = false;
				}
				if (!f210.isEmpty())
				{
					data.setF210(f210.getValue(), true);
				}
				else
				{
					if (data.hasF210)
						data.addChanges("f210", String.valueOf(data.getF210()), " ");
						data.hasF210 = false;
				}
				if (!f211.isEmpty())
				{
					data.setF211(f211.getValue(), true);
				}
				else
				{
					if (data.hasF211)
						data.addChanges("f211", String.valueOf(data.getF211()), " ");
						data.hasF211 = false;
				}
				if (!f212.isEmpty())
				{
					data.setF212(f212.getValue(), true);
				}
				else
				{
					if (data.hasF212)
						data.addChanges("f212", String.valueOf(data.getF212()), " ");
						data.hasF212 = false;
				}
				if (!f213.isEmpty())
				{
					data.setF213(f213.getValue(), true);
				}
				else
				{
					if (data.hasF213)
						data.addChanges("f213", String.valueOf(data.getF213()), " ");
						data.hasF213 = false;
				}
				if (!f214.isEmpty())
				{
					data.setF214(f214.getValue(), true);
				}
				else
				{
					if (data.hasF214)
						data.addChanges("f214", String.valueOf(data.getF214()), " ");
						data.hasF214 = false;
				}
				if (!f215.isEmpty())
				{
					data.setF215(f215.getValue(), true);
				}
				else
				{
					if (data.hasF215)
						data.addChanges("f215", String.valueOf(data.getF215()), " ");
						data.hasF215 = false;
				}
				if (!f217.isEmpty())
				{
					data.setF217(f217.getValue(), true);
				}
				else
				{
					if (data.hasF217)
						data.addChanges("f217", String.valueOf(data.getF217()), " ");
						data.hasF217 = false;
				}
				if (!f218.isEmpty())
				{
					data.setF218(f218.getValue(), true);
				}
				else
				{
					if (data.hasF218)
						data.addChanges("f218", String.valueOf(data.getF218()), " ");
						data.hasF218 = false;
				}
				if (!f220.isEmpty())
				{
					data.setF220(f220.getValue(), true);
				}
				else
				{
					if (data.hasF220)
						data.addChanges("f220", String.valueOf(data.getF220()), " ");
						data.hasF220 = false;
				}
				if (!f222.isEmpty())
				{
					data.setF222(f222.getValue(), true);
				}
				else
				{
					if (data.hasF222)
						data.addChanges("f222", String.valueOf(data.getF222()), " ");
						data.hasF222 = false;
				}
				if (!f223.isEmpty())
				{
					data.setF223(f223.getValue(), true);
				}
				else
				{
					if (data.hasF223)
						data.addChanges("f223", String.valueOf(data.getF223()), " ");
						data.hasF223 = false;
				}
				if (!f224.isEmpty())
				{
					data.setF224(f224.getValue(), true);
				}
				else
				{
					if (data.hasF224)
						data.addChanges("f224", String.valueOf(data.getF224()), " ");
						data.hasF224 = false;
				}
				if (!f251.isEmpty())
				{
					data.setF251(f251.getValue(), true);
				}
				else
				{
					if (data.hasF251)
						data.addChanges("f251", String.valueOf(data.getF251()), " ");
						data.hasF251 = false;
				}
				if (!f252.isEmpty())
				{
					data.setF252(f252.getValue(), true);
				}
				else
				{
					if (data.hasF252)
						data.addChanges("f252", String.valueOf(data.getF252()), " ");
						data.hasF252 = false;
				}
				if (!f253.isEmpty())
				{
					data.setF253(f253.getValue(), true);
				}
				else
				{
					if (data.hasF253)
						data.addChanges("f253", String.valueOf(data.getF253()), " ");
						data.hasF253 = false;
				}
				if (!f254.isEmpty())
				{
					data.setF254(f254.getValue(), true);
				}
				else
				{
					if (data.hasF254)
						data.addChanges("f254", String.valueOf(data.getF254()), " ");
						data.hasF254 = false;
				}
				if (!f255.isEmpty())
				{
					data.setF255(f255.getValue(), true);
				}
				else
				{
					if (data.hasF255)
						data.addChanges("f255", String.valueOf(data.getF255()), " ");
						data.hasF255 = false;
				}
				if (!f256.isEmpty())
				{
					data.setF256(f256.getValue(), true);
				}
				else
				{
					if (data.hasF256)
						data.addChanges("f256", String.valueOf(data.getF256()), " ");
						data.hasF256 = false;
				}
				if (!f257.isEmpty())
				{
					data.setF257(f257.getValue(), true);
				}
				else
				{
					if (data.hasF257)
						data.addChanges("f257", String.valueOf(data.getF257()), " ");
						data.hasF257 = false;
				}
				if (!f258.isEmpty())
				{
					data.setF258(f258.getValue(), true);
				}
				else
				{
					if (data.hasF258)
						data.addChanges("f258", String.valueOf(data.getF258()), " ");
						data.hasF258 = false;
				}
				if (!f259.isEmpty())
				{
					data.setF259(f259.getValue(), true);
				}
				else
				{
					if (data.hasF259)
						data.addChanges("f259", String.valueOf(data.getF259()), " ");
						data.hasF259 = false;
				}
				if (!f270.isEmpty())
				{
					data.setF270(f270.getValue(), true);
				}
				else
				{
					if (data.hasF270)
						data.addChanges("f270", String.valueOf(data.getF270()), " ");
						data.hasF270 = false;
				}
				if (!f271.isEmpty())
				{
					data.setF271(f271.getValue(), true);
				}
				else
				{
					if (data.hasF271)
						data.addChanges("f271", String.valueOf(data.getF271()), " ");
						data.hasF271 = false;
				}
				// 216's block comes after 271 and before 274, the same place as its declaration.
				// The blocks are independent, so their order decides only the order of the
				// addChanges calls.
				if (!f216.isEmpty())
				{
					data.setF216(f216.getValue(), true);
				}
				else
				{
					if (data.hasF216)
						data.addChanges("f216", String.valueOf(data.getF216()), " ");
						data.hasF216 = false;
				}
				if (!f274.isEmpty())
				{
					data.setF274(f274.getValue(), true);
				}
				else
				{
					if (data.hasF274)
						data.addChanges("f274", String.valueOf(data.getF274()), " ");
						data.hasF274 = false;
				}
				if (!f275.isEmpty())
				{
					data.setF275(f275.getValue(), true);
				}
				else
				{
					if (data.hasF275)
						data.addChanges("f275", String.valueOf(data.getF275()), " ");
						data.hasF275 = false;
				}
				if (!f276.isEmpty())
				{
					data.setF276(f276.getValue(), true);
				}
				else
				{
					if (data.hasF276)
						data.addChanges("f276", String.valueOf(data.getF276()), " ");
						data.hasF276 = false;
				}
				if (!f277.isEmpty())
				{
					data.setF277(f277.getValue(), true);
				}
				else
				{
					if (data.hasF277)
						data.addChanges("f277", String.valueOf(data.getF277()), " ");
						data.hasF277 = false;
				}
				if (!f225.isEmpty())
				{
					data.setF225(f225.getValue(), true);
				}
				else
				{
					if (data.hasF225)
						data.addChanges("f225", String.valueOf(data.getF225()), " ");
					// This clear is unconditional, like the indented clears in the other blocks:
					// every empty field ends with its has-flag false.
					data.hasF225 = false;
				}
				// 226 is read back from its widget too. Any later run of
				// applyValidationsAndBehaviour replaces it with the sum of the inputs stored in
				// data.
				if (!f226.isEmpty())
				{
					data.setF226(f226.getValue(), true);
				}
				else
				{
					if (data.hasF226)
						data.addChanges("f226", String.valueOf(data.getF226()), " ");
						data.hasF226 = false;
				}
				// First deduction block. From here to 237, a value cleared in this method counts
				// as 0 in the 238 sum, because that sum tests each has-flag.
				if (!f227.isEmpty())
				{
					data.setF227(f227.getValue(), true);
				}
				else
				{
					if (data.hasF227)
						data.addChanges("f227", String.valueOf(data.getF227()), " ");
					data.hasF227 = false;
				}
				if (!f228.isEmpty())
				{
					data.setF228(f228.getValue(), true);
				}
				else
				{
					if (data.hasF228)
						data.addChanges("f228", String.valueOf(data.getF228()), " ");
						data.hasF228 = false;
				}
				if (!f229.isEmpty())
				{
					data.setF229(f229.getValue(), true);
				}
				else
				{
					if (data.hasF229)
						data.addChanges("f229", String.valueOf(data.getF229()), " ");
						data.hasF229 = false;
				}
				if (!f230.isEmpty())
				{
					data.setF230(f230.getValue(), true);
				}
				else
				{
					if (data.hasF230)
						data.addChanges("f230", String.valueOf(data.getF230()), " ");
						data.hasF230 = false;
				}
				if (!f231.isEmpty())
				{
					data.setF231(f231.getValue(), true);
				}
				else
				{
					if (data.hasF231)
						data.addChanges("f231", String.valueOf(data.getF231()), " ");
						data.hasF231 = false;
				}
				if (!f232.isEmpty())
				{
					data.setF232(f232.getValue(), true);
				}
				else
				{
					if (data.hasF232)
						data.addChanges("f232", String.valueOf(data.getF232()), " ");
						data.hasF232 = false;
				}
				if (!f233.isEmpty())
				{
					data.setF233(f233.getValue(), true);
				}
				else
				{
					if (data.hasF233)
						data.addChanges("f233", String.valueOf(data.getF233()), " ");
						data.hasF233 = false;
				}
				if (!f234.isEmpty())
				{
					data.setF234(f234.getValue(), true);
				}
				else
				{
					if (data.hasF234)
						data.addChanges("f234", String.valueOf(data.getF234()), " ");
						data.hasF234 = false;
				}
				if (!f235.isEmpty())
				{
					data.setF235(f235.getValue(), true);
				}
				else
				{
					if (data.hasF235)
						data.addChanges("f235", String.valueOf(data.getF235()), " ");
						data.hasF235 = false;
				}
				if (!f236.isEmpty())
				{
					data.setF236(f236.getValue(), true);
				}
				else
				{
					if (data.hasF236)
						data.addChanges("f236", String.valueOf(data.getF236()), " ");
						data.hasF236 = false;
				}
				if (!f272.isEmpty())
				{
					data.setF272(f272.getValue(), true);
				}
				else
				{
					if (data.hasF272)
						data.addChanges("f272", String.valueOf(data.getF272()), " ");
						data.hasF272 = false;
				}
				if (!f273.isEmpty())
				{
					data.setF273(f273.getValue(), true);
				}
				else
				{
					if (data.hasF273)
						data.addChanges("f273", String.valueOf(data.getF273()), " ");
						data.hasF273 = false;
				}
				if (!f237.isEmpty())
				{
					data.setF237(f237.getValue(), true);
				}
				else
				{
					if (data.hasF237)
						data.addChanges("f237", String.valueOf(data.getF237()), " ");
					data.hasF237 = false;
				}
				// 238, 239 and 240 come last, after all their inputs. Each block reads only its
				// own widget, so this order affects nothing but the change log.
				if (!f238.isEmpty())
				{
					data.setF238(f238.getValue(), true);
				}
				else
				{
					if (data.hasF238)
						data.addChanges("f238", String.valueOf(data.getF238()), " ");
						data.hasF238 = false;
				}
				if (!f239.isEmpty())
				{
					data.setF239(f239.getValue(), true);
				}
				else
				{
					if (data.hasF239)
						data.addChanges("f239", String.valueOf(data.getF239()), " ");
						data.hasF239 = false;
				}
				// 240 is stored from its widget even in the loss case.
				// applyValidationsAndBehaviour does not write 240 there, so data then keeps
				// whatever this block stored.
				if (!f240.isEmpty())
				{
					data.setF240(f240.getValue(), true);
				}
				else
				{
					if (data.hasF240)
						data.addChanges("f240", String.valueOf(data.getF240()), " ");
						data.hasF240 = false;
				}
	}

	/**
	 * This form passes null, meaning no focused component. Since the overload it calls has an
	 * empty body, both calls do nothing.
	 */
	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}
	
	/**
	 * Intentionally empty: this table has no bindings to other fields, whatever component has
	 * focus.
	 */
	protected void updateCrossBindings(JComponent focusedComponent)
	{
	}

    /**
     * Pushes the data object into the widgets. A field whose has-flag is set shows its stored
     * value; any other field is reset to empty. With no data object bound, nothing is touched.
     */
    protected void updateView()
	{
		// Returning early leaves every widget as it was, including any values shown for an object
		// bound earlier.
		if (data == null)
			return;

			// Only the has-flag decides between setValue and reset. A false flag hides any stored
			// number, so the screen agrees with the totals, which count such a field as 0.
			if (data.hasF201)
				f201.setValue(data.getF201());
			else
				f201.reset();
			if (data.hasF202)
				f202.setValue(data.getF202());
			else
				f202.reset();
			if (data.hasF203)
				f203.setValue(data.getF203());
			else
				f203.reset();
			// 204 and the other totals are shown from data like inputs. They change on screen only
			// after applyValidationsAndBehaviour has written new values into data and this method
			// runs again.
			if (data.hasF204)
				f204.setValue(data.getF204());
			else
				f204.reset();
			if (data.hasF205)
				f205.setValue(data.getF205());
			else
				f205.reset();
			if (data.hasF206)
				f206.setValue(data.getF206());
			else
				f206.reset();
			if (data.hasF207)
				f207.setValue(data.getF207());
			else
				f207.reset();
			if (data.hasF208)
				f208.setValue(data.getF208());
			else
				f208.reset();
			if (data.hasF209)
				f209.setValue(data.getF209());
			else
				f209.reset();
			if (data.hasF210)
				f210.setValue(data.getF210());
			else
				f210.reset();
			if (data.hasF211)
				f211.setValue(data.getF211());
			else
				f211.reset();
			if (data.hasF212)
				f212.setValue(data.getF212());
			else
				f212.reset();
			if (data.hasF213)
				f213.setValue(data.getF213());
			else
				f213.reset();
			if (data.hasF214)
				f214.setValue(data.getF214());
			else
				f214.reset();
			if (data.hasF215)
				f215.setValue(data.getF215());
			else
				f215.reset();
			if (data.hasF217)
				f217.setValue(data.getF217());
			else
				f217.reset();
			if (data.hasF218)
				f218.setValue(data.getF218());
			else
				f218.reset();
			if (data.hasF220)
				f220.setValue(data.getF220());
			else
				f220.reset();
			if (data.hasF222)
				f222.setValue(data.getF222());
			else
				f222.reset();
			if (data.hasF223)
				f223.setValue(data.getF223());
			else
				f223.reset();
			if (data.hasF224)
				f224.setValue(data.getF224());
			else
				f224.reset();
			if (data.hasF251)
				f251.setValue(data.getF251());
			else
				f251.reset();
			if (data.hasF252)
				f252.setValue(data.getF252());
			else
				f252.reset();
			if (data.hasF253)
				f253.setValue(data.getF253());
			else
				f253.reset();
			if (data.hasF254)
				f254.setValue(data.getF254());
			else
				f254.reset();
			if (data.hasF255)
				f255.setValue(data.getF255());
			else
				f255.reset();
			if (data.hasF256)
				f256.setValue(data.getF256());
			else
				f256.reset();
			if (data.hasF257)
				f257.setValue(data.getF257());
			else
				f257.reset();
				   
			if (data.hasF258)
				f258.setValue(data.getF258());
			else
				f258.reset();
				   
			if (data.hasF259)
				f259.setValue(data.getF259());
			else
				f259.reset();
			if (data.hasF270)
				f270.setValue(data.getF270());
			else
				f270.reset();
			if (data.hasF271)
				f271.setValue(data.getF271());
			else
				f271.reset();
			if (data.hasF216)
				f216.setValue(data.getF216());
			else
				f216.reset();
			if (data.hasF274)
				f274.setValue(data.getF274());
			else
				f274.reset();
			if (data.hasF275)
				f275.setValue(data.getF275());
			else
				f275.reset();
			if (data.hasF276)
				f276.setValue(data.getF276());
			else
				f276.reset();
			if (data.hasF277)
				f277.setValue(data.getF277());
			else
				f277.reset();
                        
			if (data.hasF225)
				f225.setValue(data.getF225());
			else
				f225.reset();
			if (data.hasF226)
				f226.setValue(data.getF226());
			else
				f226.reset();
			if (data.hasF227)
				f227.setValue(data.getF227());
			else
				f227.reset();
			if (data.hasF228)
				f228.setValue(data.getF228());
			else
				f228.reset();
			if (data.hasF229)
				f229.setValue(data.getF229());
			else
				f229.reset();
			if (data.hasF230)
				f230.setValue(data.getF230());
			else
				f230.reset();
			if (data.hasF231)
				f231.setValue(data.getF231());
			else
				f231.reset();
			if (data.hasF232)
				f232.setValue(data.getF232());
			else
				f232.reset();
			if (data.hasF233)
				f233.setValue(data.getF233());
			else
				f233.reset();
			if (data.hasF234)
				f234.setValue(data.getF234());
			else
				f234.reset();
			if (data.hasF235)
				f235.setValue(data.getF235());
			else
				f235.reset();
			if (data.hasF236)
				f236.setValue(data.getF236());
			else
				f236.reset();
			if (data.hasF272)
				f272.setValue(data.getF272());
			else
				f272.reset();
			if (data.hasF273)
				f273.setValue(data.getF273());
			else
				f273.reset();
			if (data.hasF237)
				f237.setValue(data.getF237());
			else
				f237.reset();
			if (data.hasF238)
				f238.setValue(data.getF238());
			else
				f238.reset();
			// In the profit case applyValidationsAndBehaviour stores 0 in 239 with the second
			// argument true. Whether 239 then shows 0 or is emptied depends on hasF239.
			if (data.hasF239)
				f239.setValue(data.getF239());
			else
				f239.reset();
			// In the loss case applyValidationsAndBehaviour leaves 240 as it was in data. What
			// this shows then depends on the value and flag stored earlier, for example by
			// updateData.
			if (data.hasF240)
				f240.setValue(data.getF240());
			else
				f240.reset();
	}

	/**
	 * Recomputes the derived totals in the data object, not in the widgets. Each input counts only
	 * when its has-flag is set; otherwise it counts as 0, so an empty field never adds a stale
	 * value. The order matters: 204 feeds 226, and 226 and 238 feed 239 and 240, so reordering
	 * these steps would compute from old totals.
	 */
	protected void applyValidationsAndBehaviour() 
	{
		// VALIDATION F204
		data.setF204((data.hasF201?data.getF201():0)+(data.hasF202?data.getF202():0)-(data.hasF203?data.getF203():0), true);

		// VALIDATION F226
		data.setF226(0+(data.hasF204?data.getF204():0)+(data.hasF205?data.getF205():0)+(data.hasF206?data.getF206():0)+(data.hasF207?data.getF207():0)+(data.hasF208?data.getF208():0)+(data.hasF209?data.getF209():0)+(data.hasF210?data.getF210():0)+(data.hasF211?data.getF211():0)+(data.hasF212?data.getF212():0)+(data.hasF213?data.getF213():0)+(data.hasF214?data.getF214():0)+(data.hasF215?data.getF215():0)+(data.hasF217?data.getF217():0)+(data.hasF218?data.getF218():0)+(data.hasF220?data.getF220():0)+(data.hasF222?data.getF222():0)+(data.hasF223?data.getF223():0)+(data.hasF224?data.getF224():0)+(data.hasF251?data.getF251():0)+(data.hasF252?data.getF252():0)+(data.hasF253?data.getF253():0)+(data.hasF254?data.getF254():0)+(data.hasF255?data.getF255():0)+(data.hasF256?data.getF256():0)+(data.hasF257?data.getF257():0)+(data.hasF258?data.getF258():0)+(data.hasF259?data.getF259():0)+(data.hasF270?data.getF270():0)+(data.hasF271?data.getF271():0)+(data.hasF216?data.getF216():0)+(data.hasF274?data.getF274():0)+(data.hasF275?data.getF275():0)+(data.hasF276?data.getF276():0)+(data.hasF277?data.getF277():0)+(data.hasF225?data.getF225():0), true);

		// VALIDATION F238
		data.setF238(0+(data.hasF227?data.getF227():0)+(data.hasF228?data.getF228():0)+(data.hasF229?data.getF229():0)+(data.hasF230?data.getF230():0)+(data.hasF231?data.getF231():0)+(data.hasF232?data.getF232():0)+(data.hasF233?data.getF233():0)+(data.hasF234?data.getF234():0)+(data.hasF235?data.getF235():0)+(data.hasF236?data.getF236():0)+(data.hasF272?data.getF272():0)+(data.hasF273?data.getF273():0)+(data.hasF237?data.getF237():0), true);

		// VALIDATION F239
		if ( ((data.hasF238?data.getF238():0)>(data.hasF226?data.getF226():0)) )
		{	
			// Loss case, used only when the deductions exceed the additions. Example: 226 = 5000
			// and 238 = 7000 give 239 = 2000.
			data.setF239((data.hasF238?data.getF238():0)-(data.hasF226?data.getF226():0), true);
		}
		else
		{
			// This is the complement of the test above, so in practice it always holds here and
			// 239 becomes 0 whenever there is no loss.
			if	((data.hasF226?data.getF226():0)>=(data.hasF238?data.getF238():0))
			{
				// Example: with 226 = 4000 and 238 = 4000 the loss test above fails and this test
				// passes, so 239 = 0, and the profit branch below sets 240 to 4000 - 4000 = 0.
				data.setF239(0, true);
			}
		}

		// VALIDATION F240
		if ( ((data.hasF226?data.getF226():0)>=(data.hasF238?data.getF238():0)) )
		{	
			// Profit case, used when the additions are at least the deductions, equality included.
			// Example: 226 = 7000 and 238 = 5000 give 240 = 2000; when both are 3000, 240 = 0 and
			// 239 = 0. 240 is only written in this branch.
			data.setF240((data.hasF226?data.getF226():0)-(data.hasF238?data.getF238():0), true);
		}

	}

	/**
	 * Empty: no field in this table depends on another table.
	 */
	void fillDependencies()
	{
	}
	
	/**
	 * Returns the same Table_7 reference held in data, typed as Object, or null when none is
	 * bound. A caller that changes its values must call updateView to show them.
	 */
	public final Object getData()
	{
		 return data;
	}
	
	/**
	 * Callers must pass a Table_7; any other type fails the cast with a ClassCastException. This
	 * method does not refresh the widgets.
	 */
	public void setData (Object data)
	{
		// The widgets keep showing the previous object's values until updateView runs. An
		// updateData before that would write those old widget values into the newly bound object.
		this.data = (Table_7) data;
	}
	
	/**
	 * This class adds no action handling of its own: every action event goes straight to UITable.
	 */
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}
}
