/*
 * Builds the Swing panel that edits a Table_3: six standalone amounts, a caption, four repeatable
 * two-column tables, then nine more amounts and two more tables, all laid out on one GridBagLayout
 * grid. The constructor calls initializeFields first, then builds the layout, then calls
 * fillDependencies and updateView to copy data into the fields, and calls addListeners last.
 * updateData copies the standalone amounts back into data and records cleared values through
 * addChanges. The four inner Wrapper table models read and write data's line lists directly on
 * every call, so the tables never need a separate copy-back step and always follow whatever object
 * data currently holds.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Panel for one section of the form; the shared data field is the only state linking the fields,
 * the layout and the four inner table models.
 */
public class UITable_3 extends UITable {
	/**
	 * Object being edited; replaced by setData, and read afresh by every wrapper method, so all
	 * four tables follow the replacement.
	 */
	protected Table_3 data;

	/**
	 * Standalone amount fields, each created in initializeFields with its caption and box number
	 * and mirrored in updateView and updateData through the matching getFxxx, setFxxx and hasFxxx
	 * members of Table_3.
	 */
	public Money_Field f301;
	public Money_Field f302;
	public Money_Field f303;
	public Money_Field f313;
	public Money_Field f314;
	public Money_Field f304;
	/**
	 * Repeatable tables whose rows live in data.lT031A, lT031B, lT032A and lT032B; each is built
	 * by a getFT0xx factory around the matching Wrapper model.
	 */
	public Group_Field fT031A;
	public Group_Field fT031B;
	public Group_Field fT032A;
	public Group_Field fT032B;
	public Money_Field f305;
	public Money_Field f306;
	public Money_Field f307;
	public Money_Field f308;
	public Money_Field f309;
	public Money_Field f310;
	public Money_Field f311;
	public Money_Field f315;
	public Money_Field f312;

	/**
	 * Convenience constructor that always includes the header; readOnlyFlag is only passed on to
	 * initializeFields.
	 */
	public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * The order of the steps matters: fields must exist before the layout adds them, and values
	 * are loaded before listeners are attached.
	 */
	public UITable_3(Form parent, Table_3 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Rendimentos Isentos ", " 03 ");
		this.data = data;

		// Every layout statement below dereferences the fields, so they must be created here,
		// before anything is placed.
		initializeFields(readOnlyFlag);

		// build form
		setLayout(new BorderLayout());
		// With includeHeader false no buildHeader panel goes in the NORTH slot, and main fills the
		// panel alone.
		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// One constraints object is reused for every cell; GridBagLayout copies the constraints
		// when a component is added, so changing them afterwards does not move components that are
		// already placed.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		// Section heading row: code label in the first column, caption, then the column heading
		// above the amounts.
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 031 ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("Isenção definitiva", JLabel.LEFT), constraints);
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Rendimentos Líquidos ", JLabel.CENTER), constraints);
		// Each amount row follows the same pattern: the field's label, a small BorderLayout panel
		// with the box number on the west and the input in the centre, then a blank label in the
		// next column.
		setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f301.label, constraints);
		JPanel g301 = new JPanel();
		setConstraints(constraints, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g301, constraints);
		g301.setLayout(new BorderLayout());
		g301.setName("g301");
		g301.add(f301.num, BorderLayout.WEST);
		g301.add(f301.component, BorderLayout.CENTER);
		// Registers the input under the field's name so the base class can find it for focus, for
		// example when it moves the cursor to a field by name.
		addFocusHook("f301", f301.getFocusableComponent());
		setConstraints(constraints, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		// An empty label with no border fills the cell to the right of the amount, so each row has
		// the same number of cells.
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f302.label, constraints);
		JPanel g302 = new JPanel();
		setConstraints(constraints, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g302, constraints);
		g302.setLayout(new BorderLayout());
		g302.setName("g302");
		g302.add(f302.num, BorderLayout.WEST);
		g302.add(f302.component, BorderLayout.CENTER);
		addFocusHook("f302", f302.getFocusableComponent());
		setConstraints(constraints, 3, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f303.label, constraints);
		JPanel g303 = new JPanel();
		setConstraints(constraints, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g303, constraints);
		g303.setLayout(new BorderLayout());
		g303.setName("g303");
		g303.add(f303.num, BorderLayout.WEST);
		g303.add(f303.component, BorderLayout.CENTER);
		addFocusHook("f303", f303.getFocusableComponent());
		setConstraints(constraints, 3, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f313.label, constraints);
		JPanel g313 = new JPanel();
		setConstraints(constraints, 2, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g313, constraints);
		g313.setLayout(new BorderLayout());
		g313.setName("g313");
		g313.add(f313.num, BorderLayout.WEST);
		g313.add(f313.component, BorderLayout.CENTER);
		addFocusHook("f313", f313.getFocusableComponent());
		setConstraints(constraints, 3, 4, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f314.label, constraints);
		JPanel g314 = new JPanel();
		setConstraints(constraints, 2, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g314, constraints);
		g314.setLayout(new BorderLayout());
		g314.setName("g314");
		g314.add(f314.num, BorderLayout.WEST);
		g314.add(f314.component, BorderLayout.CENTER);
		addFocusHook("f314", f314.getFocusableComponent());
		setConstraints(constraints, 3, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f304.label, constraints);
		JPanel g304 = new JPanel();
		setConstraints(constraints, 2, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g304, constraints);
		g304.setLayout(new BorderLayout());
		g304.setName("g304");
		g304.add(f304.num, BorderLayout.WEST);
		g304.add(f304.component, BorderLayout.CENTER);
		addFocusHook("f304", f304.getFocusableComponent());
		setConstraints(constraints, 3, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// Sub-heading 031-A: code label and caption on one row, then on the next row a nested
		// panel holding the repeatable table.
		setConstraints(constraints, 0, 7, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 031-A ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(
				localLabel("Campo 314 - Fundos de pensões e equiparáveis (art.º 16.º, n.º 1 do EBF) e outros fundos isentos definitivamente",
						JLabel.LEFT), constraints);
		setConstraints(constraints, 0, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel hT031A = new JPanel();
		// The nested panel spans several columns of main so the wider table is not squeezed into
		// the amount column.
		setConstraints(constraints, 1, 8, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(hT031A, constraints);
		// hT031A has its own GridBagLayout, so the coordinates below restart at zero and refer to
		// cells inside hT031A, not to main.
		hT031A.setLayout(new GridBagLayout());
		hT031A.setName("hT031A");
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT031A.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT031A.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// The table sits in the third cell after two blank labels, anchored WEST so it stays
		// against the left edge when the cell is wider than the table.
		setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		hT031A.add(fT031A.component, constraints);
		addFocusHook("fT031A", fT031A.getFocusableComponent());
		// The trailing blank label here receives the horizontal weight, so extra width goes to the
		// right of the table.
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		hT031A.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// From here on the constraints refer to main again; this blank label fills the cell next
		// to the nested panel.
		setConstraints(constraints, 2, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// 031-B repeats the 031-A block for the table backed by data.lT031B.
		setConstraints(constraints, 0, 9, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 031-B ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("Campo 304 - Outras isenções definitivas", JLabel.LEFT), constraints);
		setConstraints(constraints, 0, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel hT031B = new JPanel();
		setConstraints(constraints, 1, 10, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(hT031B, constraints);
		hT031B.setLayout(new GridBagLayout());
		hT031B.setName("hT031B");
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT031B.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT031B.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		hT031B.add(fT031B.component, constraints);
		addFocusHook("fT031B", fT031B.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		hT031B.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 10, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// The 032 section mirrors the 031 section: a heading row, nine amount rows, then two
		// nested tables.
		setConstraints(constraints, 0, 11, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 032 ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("Isenção temporária", JLabel.LEFT), constraints);
		setConstraints(constraints, 2, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel(" Rendimentos Líquidos ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f305.label, constraints);
		JPanel g305 = new JPanel();
		setConstraints(constraints, 2, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g305, constraints);
		g305.setLayout(new BorderLayout());
		g305.setName("g305");
		g305.add(f305.num, BorderLayout.WEST);
		g305.add(f305.component, BorderLayout.CENTER);
		addFocusHook("f305", f305.getFocusableComponent());
		setConstraints(constraints, 3, 12, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f306.label, constraints);
		JPanel g306 = new JPanel();
		setConstraints(constraints, 2, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g306, constraints);
		g306.setLayout(new BorderLayout());
		g306.setName("g306");
		g306.add(f306.num, BorderLayout.WEST);
		g306.add(f306.component, BorderLayout.CENTER);
		addFocusHook("f306", f306.getFocusableComponent());
		setConstraints(constraints, 3, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f307.label, constraints);
		JPanel g307 = new JPanel();
		setConstraints(constraints, 2, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g307, constraints);
		g307.setLayout(new BorderLayout());
		g307.setName("g307");
		g307.add(f307.num, BorderLayout.WEST);
		g307.add(f307.component, BorderLayout.CENTER);
		addFocusHook("f307", f307.getFocusableComponent());
		setConstraints(constraints, 3, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f308.label, constraints);
		JPanel g308 = new JPanel();
		setConstraints(constraints, 2, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g308, constraints);
		g308.setLayout(new BorderLayout());
		g308.setName("g308");
		g308.add(f308.num, BorderLayout.WEST);
		g308.add(f308.component, BorderLayout.CENTER);
		addFocusHook("f308", f308.getFocusableComponent());
		setConstraints(constraints, 3, 15, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 16, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f309.label, constraints);
		JPanel g309 = new JPanel();
		setConstraints(constraints, 2, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g309, constraints);
		g309.setLayout(new BorderLayout());
		g309.setName("g309");
		g309.add(f309.num, BorderLayout.WEST);
		g309.add(f309.component, BorderLayout.CENTER);
		addFocusHook("f309", f309.getFocusableComponent());
		setConstraints(constraints, 3, 16, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 17, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f310.label, constraints);
		JPanel g310 = new JPanel();
		setConstraints(constraints, 2, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g310, constraints);
		g310.setLayout(new BorderLayout());
		g310.setName("g310");
		g310.add(f310.num, BorderLayout.WEST);
		g310.add(f310.component, BorderLayout.CENTER);
		addFocusHook("f310", f310.getFocusableComponent());
		setConstraints(constraints, 3, 17, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 18, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f311.label, constraints);
		JPanel g311 = new JPanel();
		setConstraints(constraints, 2, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g311, constraints);
		g311.setLayout(new BorderLayout());
		g311.setName("g311");
		g311.add(f311.num, BorderLayout.WEST);
		g311.add(f311.component, BorderLayout.CENTER);
		addFocusHook("f311", f311.getFocusableComponent());
		setConstraints(constraints, 3, 18, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f315.label, constraints);
		JPanel g315 = new JPanel();
		setConstraints(constraints, 2, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g315, constraints);
		g315.setLayout(new BorderLayout());
		g315.setName("g315");
		g315.add(f315.num, BorderLayout.WEST);
		g315.add(f315.component, BorderLayout.CENTER);
		addFocusHook("f315", f315.getFocusableComponent());
		setConstraints(constraints, 3, 19, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 20, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(f312.label, constraints);
		JPanel g312 = new JPanel();
		setConstraints(constraints, 2, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(g312, constraints);
		g312.setLayout(new BorderLayout());
		g312.setName("g312");
		g312.add(f312.num, BorderLayout.WEST);
		g312.add(f312.component, BorderLayout.CENTER);
		addFocusHook("f312", f312.getFocusableComponent());
		setConstraints(constraints, 3, 20, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// 032-A block for the table backed by data.lT032A, built the same way as 031-A.
		setConstraints(constraints, 0, 21, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 032-A ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 21, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(
				localLabel(
						"Campo 315 - Fundos de poupança em ações (art.º 26.º do EBF) e outros fundos isentos temporariamente",
						JLabel.LEFT), constraints);
		setConstraints(constraints, 0, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel hT032A = new JPanel();
		setConstraints(constraints, 1, 22, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(hT032A, constraints);
		hT032A.setLayout(new GridBagLayout());
		hT032A.setName("hT032A");
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT032A.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT032A.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		hT032A.add(fT032A.component, constraints);
		addFocusHook("fT032A", fT032A.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		hT032A.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 22, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// 032-B block for the table backed by data.lT032B.
		setConstraints(constraints, 0, 23, 1, 1, 0.0, 0.0, 5, 0, 5, 5, 1);
		main.add(localLabel(" 032-B ", JLabel.CENTER), constraints);
		setConstraints(constraints, 1, 23, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("Campo 312 - Outras isenções temporárias", JLabel.LEFT), constraints);
		setConstraints(constraints, 0, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		JPanel hT032B = new JPanel();
		setConstraints(constraints, 1, 24, 5, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		main.add(hT032B, constraints);
		hT032B.setLayout(new GridBagLayout());
		hT032B.setName("hT032B");
		setConstraints(constraints, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT032B.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		hT032B.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 0, 1, 30, 0.0, 0.0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		hT032B.add(fT032B.component, constraints);
		addFocusHook("fT032B", fT032B.getFocusableComponent());
		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
		hT032B.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		setConstraints(constraints, 2, 24, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
		main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
		// A blank JPanel, set with the shorter setConstraints form, closes the grid below the last
		// table.
		setConstraints(constraints, 1, 25, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);
		// With BorderLayout, add without a position puts main in the CENTER slot.
		add(main);
		// These run before addListeners, so loading the fields from data happens before this panel
		// is registered as their listener.
		fillDependencies();
		updateView();

		addListeners();
	}

	/**
	 * Creates every field and column in place; final, because the constructor calls it before any
	 * subclass state exists.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		// Field initialization

		f301 = new Money_Field(
				"Pessoas coletivas de utilidade pública de solidariedade social (art.º 10.º do CIRC)", "301");
		// Every standalone amount and every amount column is given size 12, and every code
		// drop-down size 20.
		f301.setSize(12);

		f302 = new Money_Field(
				"Atividades culturais, recreativas e desportivas (art.º 11.º do CIRC e art.º 54.º, n.º 1 do EBF)", "302");
		f302.setSize(12);

		f303 = new Money_Field("Cooperativas (art.º 66.º-A do EBF)", "303");
		f303.setSize(12);

		f313 = new Money_Field(
				"Empreiteiros ou arrematantes, relativamente aos lucros derivados de obras e trabalhos das infraestruturas comuns Nato (art.º 14, n.º2 do CIRC)",
				"313");
		f313.setSize(12);

		f314 = new Money_Field(
				"Fundos de pensões e equiparáveis (art.º 16.º, n.º 1 do EBF) e outros fundos isentos definitivamente",
				"314");
		f314.setSize(12);

		f304 = new Money_Field("Outras isenções definitivas", "304");
		f304.setSize(12);

		// Code column of table T031A; its focus key is prefixed with the group name, as
		// "fT031A.031a1", to tell it apart from the standalone fields.
		StandardDropDown_Field col_f031a1 = new StandardDropDown_Field("Código do benefício", "031a1");
		addFocusHook("fT031A.031a1", col_f031a1.component);
		// A null entry comes first so a row can have no code, matching the null that
		// Wrapper_fT031A returns and stores for an unset code.
		col_f031a1.addStringChoice(null, null);
		col_f031a1.addStringChoice("140", "Fundos de pensões e equiparáveis (art.º 16.º, n.º 1 do EBF)");
		col_f031a1.addStringChoice("141",
				"Fundos de poupança-reforma, poupança-educação e poupança-reforma/educação (art.º 21.º, n.º 1 do EBF)");
		col_f031a1.addStringChoice("142", "Fundos de capital de risco (art.º 23.º do EBF)");
		col_f031a1.addStringChoice("143", "Fundos de investimento imobiliário em recursos florestais (art.º 24.º, n.º 1 do EBF)");
		col_f031a1.addStringChoice("149", "Outros fundos isentos definitivamente");
		col_f031a1.setSize(20);

		// Amount column of T031A; the wrapper returns and accepts it as a Long.
		Money_Field col_f031a2 = new Money_Field("Montante", "031a2");
		addFocusHook("fT031A.031a2", col_f031a2.component);
		col_f031a2.setSize(12);
		// The columns array and the ids array must stay parallel and in the order Wrapper_fT031A
		// indexes them, code at column 0 and amount at column 1; 999 is passed through as the
		// maxLines argument.
		fT031A = getFT031A("", "T031A", new UIField[] { col_f031a1, col_f031a2 }, new String[] { "031a1", "031a2" },
				new Wrapper_fT031A(), new ColumnGroupModel[] {}, 999);
		addFocusHook("fT031A", fT031A.component);

		// T031B is built the same way, with its own code list and the Wrapper_fT031B model.
		StandardDropDown_Field col_f031b1 = new StandardDropDown_Field("Código do benefício", "031b1");
		addFocusHook("fT031B.031b1", col_f031b1.component);
		col_f031b1.addStringChoice(null, null);
		col_f031b1.addStringChoice("040", "Entidades de navegação marítima e aérea (art.º 13.º do CIRC)");
		col_f031b1.addStringChoice("049", "Outras isenções definitivas");
		col_f031b1.setSize(20);

		Money_Field col_f031b2 = new Money_Field("Montante", "031b2");
		addFocusHook("fT031B.031b2", col_f031b2.component);
		col_f031b2.setSize(12);
		fT031B = getFT031B("", "T031B", new UIField[] { col_f031b1, col_f031b2 }, new String[] { "031b1", "031b2" },
				new Wrapper_fT031B(), new ColumnGroupModel[] {}, 999);
		addFocusHook("fT031B", fT031B.component);

		// T032A is built the same way over Wrapper_fT032A.
		StandardDropDown_Field col_f032a1 = new StandardDropDown_Field("Código do benefício", "032a1");
		addFocusHook("fT032A.032a1", col_f032a1.component);
		col_f032a1.addStringChoice(null, null);
		col_f032a1.addStringChoice("150", "Fundos de poupança em ações (art.º 26.º, n.º 1 do EBF)");
		col_f032a1.addStringChoice("151",
				"Fundos de investimento imobiliário - reabilitação urbana (art.º 71.º, n.º 1 do EBF)");
		col_f032a1.addStringChoice("159", "Outros fundos isentos temporariamente");
		col_f032a1.setSize(20);

		Money_Field col_f032a2 = new Money_Field("Montante", "032a2");
		addFocusHook("fT032A.032a2", col_f032a2.component);
		col_f032a2.setSize(12);
		fT032A = getFT032A("", "T032A", new UIField[] { col_f032a1, col_f032a2 }, new String[] { "032a1", "032a2" },
				new Wrapper_fT032A(), new ColumnGroupModel[] {}, 999);
		addFocusHook("fT032A", fT032A.component);

		// T032B is built the same way over Wrapper_fT032B.
		StandardDropDown_Field col_f032b1 = new StandardDropDown_Field("Código do benefício", "032b1");
		addFocusHook("fT032B.032b1", col_f032b1.component);
		col_f032b1.addStringChoice(null, null);
		col_f032b1.addStringChoice("120",
				"Concessionária da Zona Franca da Madeira - Isenção até 2017 (art.º 33.º, n.º 12 do EBF)");
		col_f032b1.addStringChoice("121",
				"Trabalhos de construção civil lajes para o Governo Americano - Resolução da Assembleia da República 38/95, Acordo de Cooperação e Defesa entre a República Portuguesa e o EUA");
		col_f032b1.addStringChoice("122", "Decreto-Lei n.º 43 335/1960 de 19/11");
		col_f032b1.addStringChoice("129", "Outras isenções temporárias");
		col_f032b1.setSize(20);

		Money_Field col_f032b2 = new Money_Field("Montante", "032b2");
		addFocusHook("fT032B.032b2", col_f032b2.component);
		col_f032b2.setSize(12);
		fT032B = getFT032B("", "T032B", new UIField[] { col_f032b1, col_f032b2 }, new String[] { "032b1", "032b2" },
				new Wrapper_fT032B(), new ColumnGroupModel[] {}, 999);
		addFocusHook("fT032B", fT032B.component);

		// The second group of standalone amounts, shown in rows 12 to 20 of main under the 032
		// heading.
		f305 = new Money_Field("Zona Franca da Madeira e da ilha de Santa Maria (art.º 33º, n.º 1 do EBF)", "305");
		f305.setSize(12);

		f306 = new Money_Field("Comissões vitivinícolas regionais (art.º 52.º do EBF)", "306");
		f306.setSize(12);

		f307 = new Money_Field(
				"Entidades gestoras de sistemas integrados de gestão de fluxos específicos de resíduos (art.º 53.º do EBF)",
				"307");
		f307.setSize(12);

		f308 = new Money_Field(
				"Associações públicas, confederações, associações sindicais e patronais (art.º 55.º do EBF)", "308");
		f308.setSize(12);

		f309 = new Money_Field("Sociedades ou associações científicas internacionais (ex-art.º 57.º do EBF)", "309");
		f309.setSize(12);

		f310 = new Money_Field("Baldios e comunidades locais (art.º 59.º do EBF)", "310");
		f310.setSize(12);

		f311 = new Money_Field(
				"Medidas de apoio ao transporte rodoviário de passageiros e mercadorias [mais-valias isentas (art.º 70.º do EBF)]",
				"311");
		f311.setSize(12);

		f315 = new Money_Field("Fundos de poupança em ações (art.º 26.º do EBF) e outros fundos isentos temporariamente",
				"315");
		f315.setSize(12);

		f312 = new Money_Field("Outras isenções temporárias", "312");
		f312.setSize(12);

	}

	/**
	 * Factory hook for the T031A group; a subclass may override it to return a different
	 * Group_Field, but the override runs from the constructor, before the subclass's own field
	 * initializers have run.
	 */
	protected Group_Field getFT031A(String desc, String num, UIField[] columns, String[] ids,
			ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * Factory hook for the T031B group, with the same constructor-time rule as getFT031A.
	 */
	protected Group_Field getFT031B(String desc, String num, UIField[] columns, String[] ids,
			ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * Factory hook for the T032A group, with the same constructor-time rule.
	 */
	protected Group_Field getFT032A(String desc, String num, UIField[] columns, String[] ids,
			ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * Factory hook for the T032B group, with the same constructor-time rule.
	 */
	protected Group_Field getFT032B(String desc, String num, UIField[] columns, String[] ids,
			ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}

	/**
	 * Registers this panel with every field; amounts get focus and key listeners, tables get
	 * action and focus listeners, and the table focus events are what drive focusLost below.
	 */
	protected void addListeners() {
		f301.addFocusListener(this);
		f301.addKeyListener(this);

		f302.addFocusListener(this);
		f302.addKeyListener(this);

		f303.addFocusListener(this);
		f303.addKeyListener(this);

		f313.addFocusListener(this);
		f313.addKeyListener(this);

		f314.addFocusListener(this);
		f314.addKeyListener(this);

		f304.addFocusListener(this);
		f304.addKeyListener(this);

		fT031A.addActionListener(this);
		fT031A.addFocusListener(this);

		fT031B.addActionListener(this);
		fT031B.addFocusListener(this);

		fT032A.addActionListener(this);
		fT032A.addFocusListener(this);

		fT032B.addActionListener(this);
		fT032B.addFocusListener(this);

		f305.addFocusListener(this);
		f305.addKeyListener(this);

		f306.addFocusListener(this);
		f306.addKeyListener(this);

		f307.addFocusListener(this);
		f307.addKeyListener(this);

		f308.addFocusListener(this);
		f308.addKeyListener(this);

		f309.addFocusListener(this);
		f309.addKeyListener(this);

		f310.addFocusListener(this);
		f310.addKeyListener(this);

		f311.addFocusListener(this);
		f311.addKeyListener(this);

		f315.addFocusListener(this);
		f315.addKeyListener(this);

		f312.addFocusListener(this);
		f312.addKeyListener(this);

	}

	/**
	 * Copies the standalone amounts from the fields into data; tables are not handled here because
	 * their models already write into data's line lists.
	 */
	protected final void updateData() {
		// A non-empty field is stored with setF301(value, true); an empty one clears the value,
		// and if a value was set before, records the old value against " " first. Example: a
		// stored 1500 that the user erases gives addChanges("f301", "1500", " "), then hasF301
		// becomes false.
		if (!f301.isEmpty()) {
			data.setF301(f301.getValue(), true);
		} else {
			// The old value must be read and logged before hasF301 is cleared, because afterwards
			// the check would no longer record anything.
			if (data.hasF301) {
				data.addChanges("f301", String.valueOf(data.getF301()), " ");
			}
			data.hasF301 = false;
		}

		if (!f302.isEmpty()) {
			data.setF302(f302.getValue(), true);
		} else {
			if (data.hasF302) {
				data.addChanges("f302", String.valueOf(data.getF302()), " ");
			}
			data.hasF302 = false;
		}

		if (!f303.isEmpty()) {
			data.setF303(f303.getValue(), true);
		} else {
			if (data.hasF303) {
				data.addChanges("f303", String.valueOf(data.getF303()), " ");
			}
			data.hasF303 = false;
		}

		if (!f313.isEmpty()) {
			data.setF313(f313.getValue(), true);
		} else {
			if (data.hasF313) {
				data.addChanges("f313", String.valueOf(data.getF313()), " ");
			}
			data.hasF313 = false;
		}

		if (!f314.isEmpty()) {
			data.setF314(f314.getValue(), true);
		} else {
			if (data.hasF314) {
				data.addChanges("f314", String.valueOf(data.getF314()), " ");
			}
			data.hasF314 = false;
		}

		if (!f304.isEmpty()) {
			data.setF304(f304.getValue(), true);
		} else {
			if (data.hasF304) {
				data.addChanges("f304", String.valueOf(data.getF304()), " ");
			}
			data.hasF304 = false;
		}

		if (!f305.isEmpty()) {
			data.setF305(f305.getValue(), true);
		} else {
			if (data.hasF305) {
				data.addChanges("f305", String.valueOf(data.getF305()), " ");
			}
			data.hasF305 = false;
		}

		if (!f306.isEmpty()) {
			data.setF306(f306.getValue(), true);
		} else {
			if (data.hasF306) {
				data.addChanges("f306", String.valueOf(data.getF306()), " ");
			}
			data.hasF306 = false;
		}

		if (!f307.isEmpty()) {
			data.setF307(f307.getValue(), true);
		} else {
			if (data.hasF307) {
				data.addChanges("f307", String.valueOf(data.getF307()), " ");
			}
			data.hasF307 = false;
		}

		if (!f308.isEmpty()) {
			data.setF308(f308.getValue(), true);
		} else {
			if (data.hasF308) {
				data.addChanges("f308", String.valueOf(data.getF308()), " ");
			}
			data.hasF308 = false;
		}

		if (!f309.isEmpty()) {
			data.setF309(f309.getValue(), true);
		} else {
			if (data.hasF309) {
				data.addChanges("f309", String.valueOf(data.getF309()), " ");
			}
			data.hasF309 = false;
		}

		if (!f310.isEmpty()) {
			data.setF310(f310.getValue(), true);
		} else {
			if (data.hasF310) {
				data.addChanges("f310", String.valueOf(data.getF310()), " ");
			}
			data.hasF310 = false;
		}

		if (!f311.isEmpty()) {
			data.setF311(f311.getValue(), true);
		} else {
			if (data.hasF311) {
				data.addChanges("f311", String.valueOf(data.getF311()), " ");
			}
			data.hasF311 = false;
		}

		if (!f315.isEmpty()) {
			data.setF315(f315.getValue(), true);
		} else {
			if (data.hasF315) {
				data.addChanges("f315", String.valueOf(data.getF315()), " ");
			}
			data.hasF315 = false;
		}

		if (!f312.isEmpty()) {
			data.setF312(f312.getValue(), true);
		} else {
			if (data.hasF312) {
				data.addChanges("f312", String.valueOf(data.getF312()), " ");
			}
			data.hasF312 = false;
		}

	}

	/**
	 * Delegates with a null focused component.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	protected void updateCrossBindings(JComponent focusedComponent) {

	}

	/**
	 * Pushes data into the standalone fields: a set value is shown, an unset one resets the field.
	 * Tables need no step here because their models read data on each call.
	 */
	protected final void updateView() {
		// Returns early when no data object has been given yet, leaving the fields as they are.
		if (data == null) {
			return;
		}

		if (data.hasF301) {
			f301.setValue(data.getF301());
		} else
			f301.reset();

		if (data.hasF302) {
			f302.setValue(data.getF302());
		} else
			f302.reset();

		if (data.hasF303) {
			f303.setValue(data.getF303());
		} else
			f303.reset();

		if (data.hasF313) {
			f313.setValue(data.getF313());
		} else
			f313.reset();

		if (data.hasF314) {
			f314.setValue(data.getF314());
		} else
			f314.reset();

		if (data.hasF304) {
			f304.setValue(data.getF304());
		} else
			f304.reset();

		if (data.hasF305) {
			f305.setValue(data.getF305());
		} else
			f305.reset();

		if (data.hasF306) {
			f306.setValue(data.getF306());
		} else
			f306.reset();

		if (data.hasF307) {
			f307.setValue(data.getF307());
		} else
			f307.reset();

		if (data.hasF308) {
			f308.setValue(data.getF308());
		} else
			f308.reset();

		if (data.hasF309) {
			f309.setValue(data.getF309());
		} else
			f309.reset();

		if (data.hasF310) {
			f310.setValue(data.getF310());
		} else
			f310.reset();

		if (data.hasF311) {
			f311.setValue(data.getF311());
		} else
			f311.reset();

		if (data.hasF315) {
			f315.setValue(data.getF315());
		} else
			f315.reset();

		if (data.hasF312) {
			f312.setValue(data.getF312());
		} else
			f312.reset();

	}

	protected final void applyValidationsAndBehaviour() {

	}

	/**
	 * Called from the constructor before updateView; empty in this panel.
	 */
	void fillDependencies() {
	}

	public final Object getData() {
		return data;
	}

	/**
	 * The cast throws ClassCastException for anything that is not a Table_3; it does not call
	 * updateView, so the standalone fields show the new values only after that is called.
	 */
	public void setData(Object data) {
		this.data = (Table_3) data;
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);

	}

	/**
	 * Gives each of the four tables a chance to finish or clear its edit before the base class
	 * handles the focus change.
	 */
	public void focusLost(FocusEvent e) {

		focusLostRepetitiveGroup(e, fT031A);
		focusLostRepetitiveGroup(e, fT031B);
		focusLostRepetitiveGroup(e, fT032A);
		focusLostRepetitiveGroup(e, fT032B);

		super.focusLost(e);
	}

	/**
	 * Handles a focus change for one table: clears the selected row when focus goes to the table's
	 * remove button, and otherwise ends a pending cell edit when focus leaves the table's editor
	 * for another component.
	 */
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
		// Check if tables are in edit mode
		JTable table = field.getJTable();
		TableCellEditor editor = table.getCellEditor();
		// Focus moving to the remove button means a removal is starting, so every column of the
		// selected row is set to null through the table.
		if (field.getRemoveButton() == e.getOppositeComponent()) {
			// Clean the rows
			if (table.getSelectedRow() >= 0) {
				// The row is read again on each pass; with the two columns here, cells 0 and 1 of
				// that row are set to null.
				for (int i = 0; i < table.getColumnCount(); i++) {
					table.setValueAt(null, table.getSelectedRow(), i);
				}
			}
		} else if (editor != null && e.getOppositeComponent() != null
				&& componentInArray(table.getComponents(), e.getComponent())
				&& e.getOppositeComponent() != field.getJTable()) {
			// stopCellEditing hands the edited value to the table so it reaches the model; a null
			// opposite component, meaning focus left the window, keeps the edit open.
			editor.stopCellEditing();
		}
	}

	// similar to contains, but takes an array of components
	private boolean componentInArray(Component[] components, Component component) {
		// Compares by identity, not equals; an empty array gives false.
		for (int i = 0; i < components.length; i++) {
			if (components[i] == component) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Table model for T031A that works directly on data.lT031A; column 0 is the benefit code as a
	 * String and column 1 the amount as a Long.
	 */
	class Wrapper_fT031A extends ExtensibleTableModel {
		/**
		 * Every cell of every row is editable; all branches give true.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}

		/**
		 * Row count follows the list size on each call, so insertions and removals through
		 * insertImpl and removeImpl show up at once.
		 */
		public int getRowCount() {
			return data.lT031A.size();
		}

		/**
		 * An unset code gives null and an unset amount (hasF031a2 false) gives null; column
		 * indexes other than 0 and 1 also give null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_3.Line_T031A line = (Table_3.Line_T031A) data.lT031A.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (line.f031a1 == null)
					return null;
				return new String(line.getF031a1());

			case 1:
				if (!line.hasF031a2)
					return null;
				return new Long(line.getF031a2());

			}
			return null;
		}

		/**
		 * null clears the cell, first logging the old value against " " if one was set; any other
		 * value is cast, String for column 0 and Long for column 1, and a different type throws
		 * ClassCastException. Other columns are ignored.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_3.Line_T031A line = (Table_3.Line_T031A) data.lT031A.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.f031a1 != null)
						line.addChanges("f031a1", line.getF031a1(), " ");
					line.f031a1 = null;
				} else
					line.setF031a1((String) aValue, true);

				break;
			case 1:
				if (aValue == null) {
					if (line.hasF031a2)
						line.addChanges("f031a2", String.valueOf(line.getF031a2()), " ");
					line.hasF031a2 = false;
				} else
					line.setF031a2((java.lang.Long) aValue, true);

				break;

			}
		}

		/**
		 * Column 1 sums only lines that have an amount: lines of 100, 250 and one empty line give
		 * 350. Column 0 and any other column give 0; the long sum wraps silently on overflow.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				return 0;

			case 1:

				Iterator i = data.lT031A.iterator();
				while (i.hasNext()) {
					Table_3.Line_T031A line = (Table_3.Line_T031A) i.next();
					if (line.hasF031a2)
						sum = sum + line.getF031a2();
				}

				return sum;

			}
			return 0;
		}

		/**
		 * A row past the end is clamped to append: with three lines, row 7 inserts the new empty
		 * line at index 3.
		 */
		public void insertImpl(int row) {
			if (row > data.lT031A.size()) {
				row = data.lT031A.size();
			}
			data.lT031A.add(row, new Table_3.Line_T031A());
		}

		/**
		 * Out-of-range rows leave the list unchanged and return false; otherwise the line is
		 * removed and true is returned.
		 */
		public boolean removeImpl(int row) {
			if ((row >= 0) && (row < data.lT031A.size())) {
				data.lT031A.remove(row);
				return true;
			}
			return false;
		}

	}

	/**
	 * Table model for T031B over data.lT031B, with the same column layout and rules as
	 * Wrapper_fT031A.
	 */
	class Wrapper_fT031B extends ExtensibleTableModel {
		/**
		 * All cells are editable.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}

		/**
		 * Live row count from data.lT031B.
		 */
		public int getRowCount() {
			return data.lT031B.size();
		}

		/**
		 * Unset code or amount is shown as null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_3.Line_T031B line = (Table_3.Line_T031B) data.lT031B.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (line.f031b1 == null)
					return null;
				return new String(line.getF031b1());

			case 1:
				if (!line.hasF031b2)
					return null;
				return new Long(line.getF031b2());

			}
			return null;
		}

		/**
		 * null clears the cell, logging the old value when one existed; other values are cast to
		 * String or Long by column.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_3.Line_T031B line = (Table_3.Line_T031B) data.lT031B.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.f031b1 != null)
						line.addChanges("f031b1", line.getF031b1(), " ");
					line.f031b1 = null;
				} else
					line.setF031b1((String) aValue, true);

				break;
			case 1:
				if (aValue == null) {
					if (line.hasF031b2)
						line.addChanges("f031b2", String.valueOf(line.getF031b2()), " ");
					line.hasF031b2 = false;
				} else
					line.setF031b2((java.lang.Long) aValue, true);

				break;

			}
		}

		/**
		 * Sums column 1 over lines with hasF031b2 set; column 0 gives 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				return 0;

			case 1:

				Iterator i = data.lT031B.iterator();
				while (i.hasNext()) {
					Table_3.Line_T031B line = (Table_3.Line_T031B) i.next();
					if (line.hasF031b2)
						sum = sum + line.getF031b2();
				}

				return sum;

			}
			return 0;
		}

		/**
		 * Clamps a row past the end to an append.
		 */
		public void insertImpl(int row) {
			if (row > data.lT031B.size()) {
				row = data.lT031B.size();
			}
			data.lT031B.add(row, new Table_3.Line_T031B());
		}

		/**
		 * Returns false, changing nothing, for rows outside the list.
		 */
		public boolean removeImpl(int row) {
			if ((row >= 0) && (row < data.lT031B.size())) {
				data.lT031B.remove(row);
				return true;
			}
			return false;
		}

	}

	/**
	 * Table model for T032A over data.lT032A, following the same rules as the other wrappers.
	 */
	class Wrapper_fT032A extends ExtensibleTableModel {
		/**
		 * All cells are editable.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}

		/**
		 * Live row count from data.lT032A.
		 */
		public int getRowCount() {
			return data.lT032A.size();
		}

		/**
		 * Unset code or amount is shown as null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_3.Line_T032A line = (Table_3.Line_T032A) data.lT032A.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (line.f032a1 == null)
					return null;
				return new String(line.getF032a1());

			case 1:
				if (!line.hasF032a2)
					return null;
				return new Long(line.getF032a2());

			}
			return null;
		}

		/**
		 * null clears the cell, logging the old value when one existed; other values are cast to
		 * String or Long by column.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_3.Line_T032A line = (Table_3.Line_T032A) data.lT032A.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.f032a1 != null)
						line.addChanges("f032a1", line.getF032a1(), " ");
					line.f032a1 = null;
				} else
					line.setF032a1((String) aValue, true);

				break;
			case 1:
				if (aValue == null) {
					if (line.hasF032a2)
						line.addChanges("f032a2", String.valueOf(line.getF032a2()), " ");
					line.hasF032a2 = false;
				} else
					line.setF032a2((java.lang.Long) aValue, true);

				break;

			}
		}

		/**
		 * Sums column 1 over lines with hasF032a2 set; column 0 gives 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				return 0;

			case 1:

				Iterator i = data.lT032A.iterator();
				while (i.hasNext()) {
					Table_3.Line_T032A line = (Table_3.Line_T032A) i.next();
					if (line.hasF032a2)
						sum = sum + line.getF032a2();
				}

				return sum;

			}
			return 0;
		}

		/**
		 * Clamps a row past the end to an append.
		 */
		public void insertImpl(int row) {
			if (row > data.lT032A.size()) {
				row = data.lT032A.size();
			}
			data.lT032A.add(row, new Table_3.Line_T032A());
		}

		/**
		 * Returns false, changing nothing, for rows outside the list.
		 */
		public boolean removeImpl(int row) {
			if ((row >= 0) && (row < data.lT032A.size())) {
				data.lT032A.remove(row);
				return true;
			}
			return false;
		}

	}

	/**
	 * Table model for T032B over data.lT032B, following the same rules as the other wrappers.
	 */
	class Wrapper_fT032B extends ExtensibleTableModel {
		/**
		 * All cells are editable.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return true;
			}
		}

		public int getColumnCount() {
			return 2;
		}

		/**
		 * Live row count from data.lT032B.
		 */
		public int getRowCount() {
			return data.lT032B.size();
		}

		/**
		 * Unset code or amount is shown as null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_3.Line_T032B line = (Table_3.Line_T032B) data.lT032B.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (line.f032b1 == null)
					return null;
				return new String(line.getF032b1());

			case 1:
				if (!line.hasF032b2)
					return null;
				return new Long(line.getF032b2());

			}
			return null;
		}

		/**
		 * null clears the cell, logging the old value when one existed; other values are cast to
		 * String or Long by column.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_3.Line_T032B line = (Table_3.Line_T032B) data.lT032B.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (aValue == null) {
					if (line.f032b1 != null)
						line.addChanges("f032b1", line.getF032b1(), " ");
					line.f032b1 = null;
				} else
					line.setF032b1((String) aValue, true);

				break;
			case 1:
				if (aValue == null) {
					if (line.hasF032b2)
						line.addChanges("f032b2", String.valueOf(line.getF032b2()), " ");
					line.hasF032b2 = false;
				} else
					line.setF032b2((java.lang.Long) aValue, true);

				break;

			}
		}

		/**
		 * Sums column 1 over lines with hasF032b2 set; column 0 gives 0.
		 */
		public long getSumAt(int columnIndex) {
			long sum = 0;
			switch (columnIndex) {
			case 0:
				return 0;

			case 1:

				Iterator i = data.lT032B.iterator();
				while (i.hasNext()) {
					Table_3.Line_T032B line = (Table_3.Line_T032B) i.next();
					if (line.hasF032b2)
						sum = sum + line.getF032b2();
				}

				return sum;

			}
			return 0;
		}

		/**
		 * Clamps a row past the end to an append.
		 */
		public void insertImpl(int row) {
			if (row > data.lT032B.size()) {
				row = data.lT032B.size();
			}
			data.lT032B.add(row, new Table_3.Line_T032B());
		}

		/**
		 * Returns false, changing nothing, for rows outside the list.
		 */
		public boolean removeImpl(int row) {
			if ((row >= 0) && (row < data.lT032B.size())) {
				data.lT032B.remove(row);
				return true;
			}
			return false;
		}

	}
}
