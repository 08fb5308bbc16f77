/*
 * Builds and drives the Swing panel for table 10, titled " Cálculo do Imposto ", on top of one
 * Table_10 object held in the data field. The constructor creates every field first, then lays
 * them out row by row in a GridBagLayout panel, copies the stored values into the fields, and only
 * then attaches listeners. updateData copies values the other way, from fields into data, and
 * records a change whenever a field that held a value is emptied. applyValidationsAndBehaviour
 * works only on the data object: it recomputes the derived boxes from the entered amounts and
 * counts every absent amount as zero.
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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_10;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Percent_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * A UITable subclass whose public fields are the table's inputs. initializeFields creates them and
 * the constructor's layout code reads them, so they must exist before any layout line runs. Values
 * live in the Table_10 object. Most of its boxes pair a getter with a public has-flag, while the
 * three check boxes use null to mean absent. This class reads and writes those flags directly, so
 * a box counts as present only while its flag is set.
 */
@SuppressWarnings("serial")
/**
 *
 * Classe Java com declaração da interface gráfica para a tabela 10 do Rosto 
 *
 */
public class UITable_10 extends UITable {
    
	/*
	 * Apontador para tabela
	 */
    protected Table_10 data;

    /*
     * Campos do formulário
     */
    public Money_Field f347a;
    /**
     * Box 347-B. Boxes 347-A, 347-B, 349, 350 and 370 are the parts named in the label of 351, and
     * each gets its own row above 351.
     */
    public Money_Field f347b;
    public Money_Field f349;
    /**
     * The only Percent_Field. It is read and written through the short getter and setter rather
     * than getValue/setValue. It is not laid out in a row of its own: it sits inside the small
     * subpanel that also carries the label of 349.
     */
    public Percent_Field f348;
    public Money_Field f350;
    public Money_Field f370;
    /**
     * Read-only total. In applyValidationsAndBehaviour it is only read, added to 373 to give 378.
     */
    public Money_Field f351;
    public Money_Field f353;
    public Money_Field f375;
    public Money_Field f355;
    public Money_Field f356;
    public Money_Field f357;
    /**
     * Read-only. The calculation sets it to 378 minus 357, floored at zero, and then uses it as
     * the first term of the 361/362 balance.
     */
    public Money_Field f358;
    /**
     * Editable, but laid out like the totals: its label spans two cells and its input sits one
     * column further right. The calculation only reads it, adding it into the 361/362 balance.
     */
    public Money_Field f371;
    public Money_Field f359;
    public Money_Field f360;
    public Money_Field f361;
    /**
     * Boxes 361 and 362 are two sides of one balance. The side whose sign matches gets the
     * magnitude and the other is set to zero, so after a recalculation at most one of them is
     * nonzero.
     */
    public Money_Field f362;
    public Money_Field f363;
    public Money_Field f364;
    /**
     * Box 379 is subtracted, not added, in both the 367 sum and the 368 sum.
     */
    public Money_Field f379;
    public Money_Field f365;
    public Money_Field f366;
    public Money_Field f369;
    public Money_Field f372;
    public Money_Field f373;
    /**
     * Read-only. The calculation sets it to 351 plus 373, floored at zero, and it is the base from
     * which 358 is derived.
     */
    public Money_Field f378;
    public Money_Field f374;
    /**
     * Boxes 367 and 368 also form a pair, but they use different inputs. The 367 sum starts from
     * 361 minus 362, while the 368 sum starts from minus 362 only, so 361 never affects 368.
     */
    public Money_Field f367;
    public Money_Field f368;
    /**
     * Boxes 366-A and 366-B are shown under the 10-A heading as the breakdown of the amount in
     * 366. Both are plain editable amounts.
     */
    public Money_Field f366A;
    public Money_Field f366B;
    /**
     * Radio field with choices coded 1, 2 and 3. The constructor never adds it to a panel, but its
     * stored value decides whether the 377, 430 and 431 rules run: they run only when the value is
     * 2 or 3.
     */
    public Radio_Field f10B;
    /**
     * Check fields for the three payment options: immediate a), deferred b) and fractioned c). In
     * data their absence is a null string, not a false has-flag.
     */
    public Check_Field f10B_a;
    public Check_Field f10B_b;
    public Check_Field f10B_c;
    /**
     * Boxes 377-A and 377-B sit side by side under the headers "IRC + Derrama estadual" and
     * "Derrama municipal". Their sum becomes the read-only 377, but only when f10B is 2 or 3.
     */
    public Money_Field f377A;
    public Money_Field f377B;
    public Money_Field f377;
    /**
     * Boxes 430 and 431 are the final read-only totals. They come from 367 and 368 after 377 is
     * taken into account, and they are recomputed only when f10B is 2 or 3.
     */
    public Money_Field f430;
    public Money_Field f431;
    
    /**
     * Convenience form that always includes the header.
     */
    public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * Builds the whole panel. includeHeader only decides whether the component from buildHeader is
     * placed at the top; every row below is built either way.
     */
    public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag, boolean includeHeader) {
        // Passes the parent form, the section title and the section number " 10 " to UITable.
        super(parent, " Cálculo do Imposto ", " 10 ");

        // Stored before the layout so that the updateView call at the end has something to show.
        // With null data, updateView returns early and every field keeps its initial state.
        this.data = (Table_10)data;

        // Must come first: every layout line below dereferences a field's label, num or component,
        // and each of these would be null before the field exists.
        initializeFields(readOnlyFlag);

        // BorderLayout lets the optional header sit at NORTH while main, added at the end without
        // a constraint, takes the center.
        setLayout(new BorderLayout());

        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        // Holds every row of the table inside a black line border. The name is set again further
        // down to the same value.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // One constraints object is reused for every cell. setConstraints rewrites it before each
        // add, and GridBagLayout copies the constraints when a component is added, so changing c
        // later never moves components already placed.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;

        main.setLayout(new GridBagLayout());
        
        main.setName("main");

        // Most rows repeat one pattern: a spacer label in the first cell, the field's label next,
        // then a panel holding the field's number at WEST and its input at CENTER, and spacer
        // labels after that. The second numeric argument is the row and grows by one per row.
        setConstraints(c, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f347a.label, c);

        // Each i-panel keeps a box number and its input together as one grid cell, so they can't
        // be separated by column widths.
        JPanel i347a = new JPanel();

        setConstraints(c, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i347a, c);
        i347a.setLayout(new BorderLayout());
        
        i347a.setName("i347a");

        i347a.add(f347a.num, BorderLayout.WEST);
        i347a.add(f347a.component, BorderLayout.CENTER);
        // Every input panel is followed by addFocusHook, called with the field's name as a string
        // and its focusable component. The string matches the Java field name.
        addFocusHook("f347a", f347a.getFocusableComponent());

        setConstraints(c, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f347b.label, c);

        JPanel i347b = new JPanel();

        setConstraints(c, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i347b, c);
        i347b.setLayout(new BorderLayout());
        
        i347b.setName("i347b");

        i347b.add(f347b.num, BorderLayout.WEST);
        i347b.add(f347b.component, BorderLayout.CENTER);
        addFocusHook("f347b", f347b.getFocusableComponent());

        setConstraints(c, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Row 2 breaks the pattern. The cell that usually holds a label gets its own GridBag
        // panel, holding the label of 349, then the 348 percent field with f348's label at its
        // right. The number and input of 349 then go into main's next cell, through i349 below.
        JPanel h348 = new JPanel();
        h348.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(c, 1, 2, 1, 1, 1, 0, 5, 5, 0, 0, 1);
        main.add(h348, c);

        h348.setLayout(new GridBagLayout());
        
        h348.setName("h348");

        setConstraints(c, 0, 0, 1, 1, 0, 0, 0, 5, 0, 0, 1);
        h348.add(f349.label, c);

        JPanel i348b = new JPanel();

        setConstraints(c, 1, 0, 1, 1, 0, 0, 5, 5, 0, 0, 1);
        // anchor is the only constraint in this layout set directly rather than through
        // setConstraints.
        c.anchor = GridBagConstraints.WEST;
        h348.add(i348b, c);
        i348b.setLayout(new BorderLayout());
        
        i348b.setName("i348b");

        i348b.add(f348.num, BorderLayout.WEST);
        i348b.add(f348.component, BorderLayout.CENTER);
        addFocusHook("f348", f348.getFocusableComponent());
        i348b.add(f348.label, BorderLayout.EAST);

        setConstraints(c, 2, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        h348.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        h348.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i349 = new JPanel();

        setConstraints(c, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i349, c);
        i349.setLayout(new BorderLayout());
        
        i349.setName("i349");

        i349.add(f349.num, BorderLayout.WEST);
        i349.add(f349.component, BorderLayout.CENTER);
        addFocusHook("f349", f349.getFocusableComponent());

        setConstraints(c, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f350.label, c);

        JPanel i350 = new JPanel();

        setConstraints(c, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i350, c);
        i350.setLayout(new BorderLayout());
        
        i350.setName("i350");

        i350.add(f350.num, BorderLayout.WEST);
        i350.add(f350.component, BorderLayout.CENTER);
        addFocusHook("f350", f350.getFocusableComponent());

        setConstraints(c, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f370.label, c);

        JPanel i370 = new JPanel();

        setConstraints(c, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i370, c);
        i370.setLayout(new BorderLayout());
        
        i370.setName("i370");

        i370.add(f370.num, BorderLayout.WEST);
        i370.add(f370.component, BorderLayout.CENTER);
        addFocusHook("f370", f370.getFocusableComponent());

        setConstraints(c, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Totals use a different shape: the label spans two cells, a spacer follows, and the input
        // goes into column 3. The totals therefore form their own column to the right of the plain
        // amounts in column 2.
        setConstraints(c, 1, 5, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f351.label, c);

        setConstraints(c, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i351 = new JPanel();

        setConstraints(c, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i351, c);
        i351.setLayout(new BorderLayout());
        
        i351.setName("i351");

        i351.add(f351.num, BorderLayout.WEST);
        i351.add(f351.component, BorderLayout.CENTER);
        addFocusHook("f351", f351.getFocusableComponent());

        setConstraints(c, 4, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Rows are not in box-number order. 373 is placed between 351 and 378, which matches the
        // rule that 378 is 351 plus 373.
        setConstraints(c, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f373.label, c);

        JPanel i373 = new JPanel();

        setConstraints(c, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i373, c);
        i373.setLayout(new BorderLayout());
        
        i373.setName("i373");

        i373.add(f373.num, BorderLayout.WEST);
        i373.add(f373.component, BorderLayout.CENTER);
        addFocusHook("f373", f373.getFocusableComponent());

        setConstraints(c, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 7, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f378.label, c);

        setConstraints(c, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i378 = new JPanel();

        setConstraints(c, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i378, c);
        i378.setLayout(new BorderLayout());
        
        i378.setName("i378");

        i378.add(f378.num, BorderLayout.WEST);
        i378.add(f378.component, BorderLayout.CENTER);
        addFocusHook("f378", f378.getFocusableComponent());

        setConstraints(c, 4, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        // Heading row for the deductions 353, 375, 355 and 356 that follow. Their sum is the total
        // 357.
        main.add(localLabel(" Deduções: ", 2), c);

        setConstraints(c, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 9, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f353.label, c);

        JPanel i353 = new JPanel();

        setConstraints(c, 2, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i353, c);
        i353.setLayout(new BorderLayout());
        
        i353.setName("i353");

        i353.add(f353.num, BorderLayout.WEST);
        i353.add(f353.component, BorderLayout.CENTER);
        addFocusHook("f353", f353.getFocusableComponent());

        setConstraints(c, 3, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 9, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 10, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f375.label, c);

        JPanel i375 = new JPanel();

        setConstraints(c, 2, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i375, c);
        i375.setLayout(new BorderLayout());
        
        i375.setName("i375");

        i375.add(f375.num, BorderLayout.WEST);
        i375.add(f375.component, BorderLayout.CENTER);
        addFocusHook("f375", f375.getFocusableComponent());

        setConstraints(c, 3, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 10, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 11, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f355.label, c);

        JPanel i355 = new JPanel();

        setConstraints(c, 2, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i355, c);
        i355.setLayout(new BorderLayout());
        
        i355.setName("i355");

        i355.add(f355.num, BorderLayout.WEST);
        i355.add(f355.component, BorderLayout.CENTER);
        addFocusHook("f355", f355.getFocusableComponent());

        setConstraints(c, 3, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 11, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 12, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f356.label, c);

        JPanel i356 = new JPanel();

        setConstraints(c, 2, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i356, c);
        i356.setLayout(new BorderLayout());
        
        i356.setName("i356");

        i356.add(f356.num, BorderLayout.WEST);
        i356.add(f356.component, BorderLayout.CENTER);
        addFocusHook("f356", f356.getFocusableComponent());

        setConstraints(c, 3, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 12, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 13, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f357.label, c);

        setConstraints(c, 2, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i357 = new JPanel();

        setConstraints(c, 3, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i357, c);
        i357.setLayout(new BorderLayout());
        
        i357.setName("i357");

        i357.add(f357.num, BorderLayout.WEST);
        i357.add(f357.component, BorderLayout.CENTER);
        addFocusHook("f357", f357.getFocusableComponent());

        setConstraints(c, 4, 13, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Blank separator row between the deduction total 357 and the liquidation lines that start
        // with 358.
        setConstraints(c, 1, 14, 3, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel(" ", 2), c);

        setConstraints(c, 2, 14, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 15, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f358.label, c);

        setConstraints(c, 2, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i358 = new JPanel();

        setConstraints(c, 3, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i358, c);
        i358.setLayout(new BorderLayout());
        
        i358.setName("i358");

        i358.add(f358.num, BorderLayout.WEST);
        i358.add(f358.component, BorderLayout.CENTER);
        addFocusHook("f358", f358.getFocusableComponent());

        setConstraints(c, 4, 15, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 16, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f371.label, c);

        setConstraints(c, 2, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i371 = new JPanel();

        setConstraints(c, 3, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i371, c);
        i371.setLayout(new BorderLayout());
        
        i371.setName("i371");

        i371.add(f371.num, BorderLayout.WEST);
        i371.add(f371.component, BorderLayout.CENTER);
        addFocusHook("f371", f371.getFocusableComponent());

        setConstraints(c, 4, 16, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 17, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f359.label, c);

        JPanel i359 = new JPanel();

        setConstraints(c, 2, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i359, c);
        i359.setLayout(new BorderLayout());
        
        i359.setName("i359");

        i359.add(f359.num, BorderLayout.WEST);
        i359.add(f359.component, BorderLayout.CENTER);
        addFocusHook("f359", f359.getFocusableComponent());

        setConstraints(c, 3, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 17, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 18, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f360.label, c);

        JPanel i360 = new JPanel();

        setConstraints(c, 2, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i360, c);
        i360.setLayout(new BorderLayout());
        
        i360.setName("i360");

        i360.add(f360.num, BorderLayout.WEST);
        i360.add(f360.component, BorderLayout.CENTER);
        addFocusHook("f360", f360.getFocusableComponent());

        setConstraints(c, 3, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 18, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Box 374 is placed with 359 and 360 because all three are subtracted in the 361/362
        // balance.
        setConstraints(c, 1, 19, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f374.label, c);

        JPanel i374 = new JPanel();

        setConstraints(c, 2, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i374, c);
        i374.setLayout(new BorderLayout());
        
        i374.setName("i374");

        i374.add(f374.num, BorderLayout.WEST);
        i374.add(f374.component, BorderLayout.CENTER);
        addFocusHook("f374", f374.getFocusableComponent());

        setConstraints(c, 3, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 19, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 20, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f361.label, c);

        setConstraints(c, 2, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i361 = new JPanel();

        setConstraints(c, 3, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i361, c);
        i361.setLayout(new BorderLayout());
        
        i361.setName("i361");

        i361.add(f361.num, BorderLayout.WEST);
        i361.add(f361.component, BorderLayout.CENTER);
        addFocusHook("f361", f361.getFocusableComponent());

        setConstraints(c, 4, 20, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 21, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f362.label, c);

        setConstraints(c, 2, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i362 = new JPanel();

        setConstraints(c, 3, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i362, c);
        i362.setLayout(new BorderLayout());
        
        i362.setName("i362");

        i362.add(f362.num, BorderLayout.WEST);
        i362.add(f362.component, BorderLayout.CENTER);
        addFocusHook("f362", f362.getFocusableComponent());

        setConstraints(c, 4, 21, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 22, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f363.label, c);

        JPanel i363 = new JPanel();

        setConstraints(c, 2, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i363, c);
        i363.setLayout(new BorderLayout());
        
        i363.setName("i363");

        i363.add(f363.num, BorderLayout.WEST);
        i363.add(f363.component, BorderLayout.CENTER);
        addFocusHook("f363", f363.getFocusableComponent());

        setConstraints(c, 3, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 22, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 23, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f372.label, c);

        JPanel i372 = new JPanel();

        setConstraints(c, 2, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i372, c);
        i372.setLayout(new BorderLayout());
        
        i372.setName("i372");

        i372.add(f372.num, BorderLayout.WEST);
        i372.add(f372.component, BorderLayout.CENTER);
        addFocusHook("f372", f372.getFocusableComponent());

        setConstraints(c, 3, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 23, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 24, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f364.label, c);

        JPanel i364 = new JPanel();

        setConstraints(c, 2, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i364, c);
        i364.setLayout(new BorderLayout());
        
        i364.setName("i364");

        i364.add(f364.num, BorderLayout.WEST);
        i364.add(f364.component, BorderLayout.CENTER);
        addFocusHook("f364", f364.getFocusableComponent());

        setConstraints(c, 3, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 24, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 25, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f379.label, c);

        JPanel i379 = new JPanel();

        setConstraints(c, 2, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i379, c);
        i379.setLayout(new BorderLayout());
        
        i379.setName("i379");

        i379.add(f379.num, BorderLayout.WEST);
        i379.add(f379.component, BorderLayout.CENTER);
        addFocusHook("f379", f379.getFocusableComponent());

        setConstraints(c, 3, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 25, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 26, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f365.label, c);

        JPanel i365 = new JPanel();

        setConstraints(c, 2, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i365, c);
        i365.setLayout(new BorderLayout());
        
        i365.setName("i365");

        i365.add(f365.num, BorderLayout.WEST);
        i365.add(f365.component, BorderLayout.CENTER);
        addFocusHook("f365", f365.getFocusableComponent());

        setConstraints(c, 3, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 26, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 27, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f366.label, c);

        JPanel i366 = new JPanel();

        setConstraints(c, 2, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i366, c);
        i366.setLayout(new BorderLayout());
        
        i366.setName("i366");

        i366.add(f366.num, BorderLayout.WEST);
        i366.add(f366.component, BorderLayout.CENTER);
        addFocusHook("f366", f366.getFocusableComponent());

        setConstraints(c, 3, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 27, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 28, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f369.label, c);

        JPanel i369 = new JPanel();

        setConstraints(c, 2, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i369, c);
        i369.setLayout(new BorderLayout());
        
        i369.setName("i369");

        i369.add(f369.num, BorderLayout.WEST);
        i369.add(f369.component, BorderLayout.CENTER);
        addFocusHook("f369", f369.getFocusableComponent());

        setConstraints(c, 3, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 28, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 29, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f367.label, c);

        setConstraints(c, 2, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i367 = new JPanel();

        setConstraints(c, 3, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i367, c);
        i367.setLayout(new BorderLayout());
        
        i367.setName("i367");

        i367.add(f367.num, BorderLayout.WEST);
        i367.add(f367.component, BorderLayout.CENTER);
        addFocusHook("f367", f367.getFocusableComponent());

        setConstraints(c, 4, 29, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 30, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f368.label, c);

        setConstraints(c, 2, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i368 = new JPanel();

        setConstraints(c, 3, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i368, c);
        i368.setLayout(new BorderLayout());
        
        i368.setName("i368");

        i368.add(f368.num, BorderLayout.WEST);
        i368.add(f368.component, BorderLayout.CENTER);
        addFocusHook("f368", f368.getFocusableComponent());

        setConstraints(c, 4, 30, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Sub-heading strip for 10-A, spanning three cells. It has its own GridBag panel so the
        // code " 10-A " and the title sit side by side.
        JPanel ss3 = new JPanel();

        setConstraints(c, 0, 31, 3, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ss3, c);
        ss3.setLayout(new GridBagLayout());
        
        ss3.setName("ss3");

        setConstraints(c, 0, 0, 1, 1, 0, 0, 5, 0, 5, 5, 1);
        ss3.add(localLabel(" 10-A ", 0), c);

        setConstraints(c, 1, 0, 5, 1, 1, 0, 5, 5, 5, 5, 1);
        ss3.add(localLabel(" Juros Compensatórios ", 2), c);

        setConstraints(c, 0, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 32, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        // Introductory text for the two rows that follow, which hold 366-A and 366-B.
        main.add(localLabel(" Discriminação do valor indicado no campo 366 do quadro 10: ", 2, BorderFactory
                .createEmptyBorder()), c);

        setConstraints(c, 2, 32, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 33, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f366A.label, c);

        JPanel h366A = new JPanel();

        setConstraints(c, 2, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(h366A, c);
        h366A.setLayout(new BorderLayout());
        
        h366A.setName("h366A");

        h366A.add(f366A.num, BorderLayout.WEST);
        h366A.add(f366A.component, BorderLayout.CENTER);
        addFocusHook("f366A", f366A.getFocusableComponent());

        setConstraints(c, 3, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 5, 33, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 34, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f366B.label, c);

        JPanel h366B = new JPanel();

        setConstraints(c, 2, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(h366B, c);
        h366B.setLayout(new BorderLayout());
        
        h366B.setName("h366B");

        h366B.add(f366B.num, BorderLayout.WEST);
        h366B.add(f366B.component, BorderLayout.CENTER);
        addFocusHook("f366B", f366B.getFocusableComponent());

        setConstraints(c, 3, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 5, 34, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Sub-heading strip for 10-B, built the same way as the 10-A strip. The long title spans
        // five cells of its own grid.
        JPanel ss3b = new JPanel();

        setConstraints(c, 0, 35, 3, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(ss3b, c);
        ss3b.setLayout(new GridBagLayout());
        
        ss3b.setName("ss3b");

        setConstraints(c, 0, 0, 1, 1, 0, 0, 5, 0, 5, 5, 1);
        ss3b.add(localLabel(" 10-B ", 0), c);

        setConstraints(c, 1, 0, 5, 1, 1, 0, 5, 5, 5, 5, 1);
        ss3b.add(localLabel(
                " Transferência de residência/cessação da atividade de estabelecimento estavél/afetação de elementos patrimoniais (art.ºs 83.º, 84.º e 54.º -A, n.º 11) ",
                2), c);

        setConstraints(c, 0, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 36, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel(" Modalidade de pagamento do imposto correspondente (art.º 83.º, n.º 2) ", 0, BorderFactory
                .createEmptyBorder()), c);

        setConstraints(c, 2, 36, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // s3 holds the three payment option check boxes, one per row, each in a shaded panel
        // beside its text. The spacer cells in columns 0 and 3 are the only cells in s3 given 1 in
        // the sixth argument.
        JPanel s3 = new JPanel();

        setConstraints(c, 0, 37, 3, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(s3, c);
        s3.setLayout(new GridBagLayout());
        
        s3.setName("s3");

        setConstraints(c, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel l1 = new JPanel();
        // Shades the panel by applying ColorUtil.darken with factor 0.9 to the panel's own default
        // background. l2 and l3 repeat the same two lines.
        l1.setBackground(ColorUtil.darken(l1.getBackground(), 0.9D));
        l1.setBorder(BorderFactory.createEtchedBorder());

        setConstraints(c, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        s3.add(l1, c);

        l1.setLayout(new BorderLayout());
        
        l1.setName("l1");

        // The check field's number loses its border so that only the etched border of l1 frames
        // the option. f10B_b and f10B_c are treated the same way.
        f10B_a.num.setBorder(BorderFactory.createEmptyBorder());
        l1.add(f10B_a.num, BorderLayout.WEST);
        l1.add(f10B_a.component, BorderLayout.CENTER);
        addFocusHook("f10B_a", f10B_a.getFocusableComponent());

        setConstraints(c, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("imediato [al. a)]", 2, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel l2 = new JPanel();
        l2.setBackground(ColorUtil.darken(l2.getBackground(), 0.9D));
        l2.setBorder(BorderFactory.createEtchedBorder());

        setConstraints(c, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        s3.add(l2, c);

        l2.setLayout(new BorderLayout());
        
        l2.setName("l2");

        f10B_b.num.setBorder(BorderFactory.createEmptyBorder());
        l2.add(f10B_b.num, BorderLayout.WEST);
        l2.add(f10B_b.component, BorderLayout.CENTER);
        addFocusHook("f10B_b", f10B_b.getFocusableComponent());

        setConstraints(c, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("diferido [al. b)]", 2, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel l3 = new JPanel();
        l3.setBackground(ColorUtil.darken(l3.getBackground(), 0.9D));
        l3.setBorder(BorderFactory.createEtchedBorder());

        setConstraints(c, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        s3.add(l3, c);

        l3.setLayout(new BorderLayout());
        
        l3.setName("l3");

        f10B_c.num.setBorder(BorderFactory.createEmptyBorder());
        l3.add(f10B_c.num, BorderLayout.WEST);
        l3.add(f10B_c.component, BorderLayout.CENTER);
        addFocusHook("f10B_c", f10B_c.getFocusableComponent());

        setConstraints(c, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("fracionado [al. c)]", 2, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 3, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        s3.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 38, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 2, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        // Column headers for the next row: 377-A appears under the first header and 377-B under
        // the second.
        main.add(localLabel("IRC + Derrama estadual  ", 0), c);

        setConstraints(c, 3, 38, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel(" Derrama municipal ", 0), c);

        setConstraints(c, 0, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // h377A_ holds only the label of 377-A. The two inputs sit in columns 2 and 3 of the same
        // row, under the headers above. The label of 377-B has empty text, so it is not added at
        // all.
        JPanel h377A_ = new JPanel();

        setConstraints(c, 1, 39, 1, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(h377A_, c);

        h377A_.setLayout(new BorderLayout());
        
        h377A_.setName("h377A_");

        h377A_.add(f377A.label, BorderLayout.WEST);

        JPanel h377A = new JPanel();

        setConstraints(c, 2, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(h377A, c);
        h377A.setLayout(new BorderLayout());
        
        h377A.setName("h377A");

        h377A.add(f377A.num, BorderLayout.WEST);
        h377A.add(f377A.component, BorderLayout.CENTER);
        addFocusHook("f377A", f377A.getFocusableComponent());

        JPanel h377B = new JPanel();

        setConstraints(c, 3, 39, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(h377B, c);
        h377B.setLayout(new BorderLayout());
        
        h377B.setName("h377B");

        h377B.add(f377B.num, BorderLayout.WEST);
        h377B.add(f377B.component, BorderLayout.CENTER);
        addFocusHook("f377B", f377B.getFocusableComponent());

        setConstraints(c, 0, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 40, 3, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(localLabel(" ", 2), c);

        setConstraints(c, 2, 40, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Total 377 uses the total shape, with its input in column 3, below the two inputs it is
        // summed from.
        setConstraints(c, 1, 41, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f377.label, c);

        setConstraints(c, 2, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i377 = new JPanel();

        setConstraints(c, 3, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i377, c);
        i377.setLayout(new BorderLayout());
        
        i377.setName("i377");

        i377.add(f377.num, BorderLayout.WEST);
        i377.add(f377.component, BorderLayout.CENTER);
        addFocusHook("f377", f377.getFocusableComponent());

        setConstraints(c, 4, 41, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        // Boxes 430 and 431 close the table, both laid out in the total shape.
        setConstraints(c, 1, 42, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f430.label, c);

        setConstraints(c, 2, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i430 = new JPanel();

        setConstraints(c, 3, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i430, c);
        i430.setLayout(new BorderLayout());
        
        i430.setName("i430");

        i430.add(f430.num, BorderLayout.WEST);
        i430.add(f430.component, BorderLayout.CENTER);
        addFocusHook("f430", f430.getFocusableComponent());

        setConstraints(c, 4, 42, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 43, 2, 1, 1, 0, 5, 5, 5, 5, 1);
        main.add(f431.label, c);

        setConstraints(c, 2, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

        JPanel i431 = new JPanel();

        setConstraints(c, 3, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(i431, c);
        i431.setLayout(new BorderLayout());
        
        i431.setName("i431");

        i431.add(f431.num, BorderLayout.WEST);
        i431.add(f431.component, BorderLayout.CENTER);
        addFocusHook("f431", f431.getFocusableComponent());

        setConstraints(c, 4, 43, 1, 1, 0, 0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), c);

          // Filler
        setConstraints(c, 1, 44, 1, 1, 1, 1);
        // An empty panel in the row after the last field. It is the only cell in main whose last
        // two numeric arguments are both 1.
        main.add(new JPanel(), c);


        // A BorderLayout add without a constraint places main in the center.
        add(main);

        // The order matters: fields are filled from data before addListeners runs, so the
        // listeners are attached to fields that already show the stored values. fillDependencies
        // has an empty body here.
        fillDependencies();
        updateView();
        addListeners();
	}

	/**
	 * Creates every field with its label text and box code. Plain inputs get size 12 and derived
	 * totals get 14. The labels of the totals state the formula and sign condition that
	 * applyValidationsAndBehaviour implements.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
        f347a = new Money_Field("Imposto à taxa normal (art.º 87.º, n.º 2, 1.ºs € 15.000,00 de matéria colétavel das PME) (c. 311 do q.09 da m22 ou c.42 do anexo E) x 17%", "347-A");
        f347a.setSize(12);

        f347b = new Money_Field("Imposto à taxa normal (art.º 87.º, n.º 1) (c. 311 do q.09 da m22 ou c. 42 do anexo E) x 23%", "347-B");
        f347b.setSize(12);

        f349 = new Money_Field("Imposto a outras taxas", "349");
        f349.setSize(12);

        f348 = new Percent_Field("", "348", 1);

        f350 = new Money_Field("Imposto imputável à Região Autónoma dos Açores", "350");
        f350.setSize(12);

        f370 = new Money_Field("Imposto imputável à Região Autónoma da Madeira", "370");
        f370.setSize(12);

        // Derived totals are created non-editable, here and for 357, 358, 361, 362, 378, 367, 368,
        // 377, 430 and 431. Box 377 is the only non-editable one sized 12 instead of 14.
        f351 = new Money_Field("COLETA (347-A + 347-B + 349 + 350 + 370)", "351");
        f351.setSize(14);
        f351.setEditable(false);

        f353 = new Money_Field("Dupla tributação jurídica internacional (DTJI - art.º 91.º)", "353");
        f353.setSize(12);

        f375 = new Money_Field("Dupla tributação económica internacional (art.º 91.º -A)", "375");
        f375.setSize(12);

        f355 = new Money_Field("Benefícios fiscais", "355");
        f355.setSize(12);

        f356 = new Money_Field("Pagamento especial por conta (art.º 93.º)", "356");
        f356.setSize(12);

        f357 = new Money_Field("TOTAL DAS DEDUÇÕES (353 + 375 + 355 + 356) <= 378", "357");
        f357.setSize(14);
        f357.setEditable(false);

        f358 = new Money_Field("TOTAL DO IRC LIQUIDADO (378 - 357) >= 0", "358");
        f358.setSize(14);
        f358.setEditable(false);

        // Box 371 gets total sizing (14) but is never made non-editable.
        f371 = new Money_Field("Resultado da liquidação (art.º 92.º)", "371");
        f371.setSize(14);

        f359 = new Money_Field("Retenções na fonte", "359");
        f359.setSize(12);

        f360 = new Money_Field("Pagamentos por conta (art.º 105.º)", "360");
        f360.setSize(12);

        f361 = new Money_Field("IRC A PAGAR (358 + 371 - 359 - 360 - 374) > 0", "361");
        f361.setSize(14);
        f361.setEditable(false);

        f362 = new Money_Field("IRC A RECUPERAR (358 + 371 - 359 - 360 - 374) < 0", "362");
        f362.setSize(14);
        f362.setEditable(false);

        f363 = new Money_Field("IRC de períodos anteriores", "363");
        f363.setSize(12);

        f364 = new Money_Field("Derrama municipal", "364");
        f364.setSize(12);

        f379 = new Money_Field("Dupla tributação jurídica internacional (art.º 91.º) - Países com CDT e quando DTJI > 378", "379");
        f379.setSize(12);

        f365 = new Money_Field("Tributações autónomas", "365");
        f365.setSize(12);

        f366 = new Money_Field("Juros compensatórios", "366");
        f366.setSize(12);

        f369 = new Money_Field("Juros de mora", "369");
        f369.setSize(12);

        f372 = new Money_Field("Reposição de benefícios fiscais", "372");
        f372.setSize(12);

        f373 = new Money_Field("Derrama estadual (art.º 87.º - A)", "373");
        f373.setSize(12);

        f378 = new Money_Field("COLETA TOTAL (351 +373)", "378");
        f378.setSize(14);
        f378.setEditable(false);

        f374 = new Money_Field("Pagamentos adicionais por conta (art.º 105.º - A)", "374");
        f374.setSize(12);

        f367 = new Money_Field("TOTAL A PAGAR [361 ou (-362) + 363 + 372 + 364 - 379 + 365 + 366 + 369] > 0", "367");
        f367.setSize(14);
        f367.setEditable(false);

        f368 = new Money_Field("TOTAL A RECUPERAR [(-362) + 363 + 372 + 364 - 379 + 365 + 366 + 369] < 0", "368");
        f368.setSize(14);
        f368.setEditable(false);

        f366A = new Money_Field("Juros compensatórios declarados por atraso na entrega da declaração", "366-A");
        f366A.setSize(12);

        f366B = new Money_Field("Juros compensatórios declarados por outros motivos", "366-B");
        f366B.setSize(12);

        // The choice codes are bytes 1, 2 and 3. The 377, 430 and 431 rules compare the stored
        // value with 2 and 3, so changing a code changes which choices trigger those rules.
        f10B = new Radio_Field(" ", " ");
        f10B.addChoice("10B_1", "", (byte)1);
        f10B.addChoice("10B_2", "", (byte)2);
        f10B.addChoice("10B_3", "", (byte)3);

        // Check fields coded "1", "2" and "3" with empty label text. Their visible descriptions
        // come from the separate labels placed beside them in s3.
        f10B_a = new Check_Field("", "1");

        f10B_b = new Check_Field("", "2");

        f10B_c = new Check_Field("", "3");

        // Only 377-A carries descriptive label text. 377-B is identified by the column headers in
        // the layout instead.
        f377A = new Money_Field("Valor do pagamento diferido ou fracionado", "377-A");
        f377A.setSize(12);

        f377B = new Money_Field("", "377-B");
        f377B.setSize(12);

        f377 = new Money_Field("Total dos pagamentos diferidos ou fracionados (377-A + 377-B)", "377");
        f377.setSize(12);
        f377.setEditable(false);

        // Final
        f430 = new Money_Field("TOTAL A PAGAR (367 -377) > 0", "430");
        f430.setSize(14);
        f430.setEditable(false);

        f431 = new Money_Field("TOTAL A RECUPERAR [(- 368) + 377] < 0", "431");
        f431.setSize(14);
        f431.setEditable(false);
    }

    /**
     * Registers this panel as the focus and key listener of each amount field and as the action
     * listener of the radio and check fields, so user events on the table reach UITable's
     * handlers. The constructor calls it last, after updateView.
     */
    protected void addListeners() {
        f347a.addFocusListener(this);
        f347a.addKeyListener(this);
        f347b.addFocusListener(this);
        f347b.addKeyListener(this);
        f349.addFocusListener(this);
        f349.addKeyListener(this);
        f348.addFocusListener(this);
        f350.addFocusListener(this);
        f350.addKeyListener(this);
        f370.addFocusListener(this);
        f370.addKeyListener(this);
        f351.addFocusListener(this);
        f351.addKeyListener(this);
        f353.addFocusListener(this);
        f353.addKeyListener(this);
        f375.addFocusListener(this);
        f375.addKeyListener(this);
        f355.addFocusListener(this);
        f355.addKeyListener(this);
        f356.addFocusListener(this);
        f356.addKeyListener(this);
        f357.addFocusListener(this);
        f357.addKeyListener(this);
        f358.addFocusListener(this);
        f358.addKeyListener(this);
        f371.addFocusListener(this);
        f371.addKeyListener(this);
        f359.addFocusListener(this);
        f359.addKeyListener(this);
        f360.addFocusListener(this);
        f360.addKeyListener(this);
        f361.addFocusListener(this);
        f361.addKeyListener(this);
        f362.addFocusListener(this);
        f362.addKeyListener(this);
        f363.addFocusListener(this);
        f363.addKeyListener(this);
        f364.addFocusListener(this);
        f364.addKeyListener(this);
        f379.addFocusListener(this);
        f379.addKeyListener(this);
        f365.addFocusListener(this);
        f365.addKeyListener(this);
        f366.addFocusListener(this);
        f366.addKeyListener(this);
        f369.addFocusListener(this);
        f369.addKeyListener(this);
        f372.addFocusListener(this);
        f372.addKeyListener(this);
        f373.addFocusListener(this);
        f373.addKeyListener(this);
        f378.addFocusListener(this);
        f378.addKeyListener(this);
        f374.addFocusListener(this);
        f374.addKeyListener(this);
        f367.addFocusListener(this);
        f367.addKeyListener(this);
        f368.addFocusListener(this);
        f368.addKeyListener(this);
        f366A.addFocusListener(this);
        f366A.addKeyListener(this);
        f366B.addFocusListener(this);
        f366B.addKeyListener(this);
        // The choice fields report through action events, which arrive in actionPerformed below.
        f10B.addActionListener(this);
        f10B_a.addActionListener(this);
        f10B_b.addActionListener(this);
        f10B_c.addActionListener(this);
        f377A.addFocusListener(this);
        f377A.addKeyListener(this);
        f377B.addFocusListener(this);
        f377B.addKeyListener(this);
        f377.addFocusListener(this);
        f377.addKeyListener(this);
        // Final
        f430.addFocusListener(this);
        f430.addKeyListener(this);
        f431.addFocusListener(this);
        f431.addKeyListener(this);
    }

	/**
	 * Copies each field into data. A non-empty field is written through its setter, with true as
	 * the second argument. An empty field clears the has-flag, first recording a change entry if
	 * data held a value. For example, with 200 stored in 359 and the field emptied, a change for
	 * "f359" is recorded with the text of 200 as the old value and " " as the new one, then
	 * hasF359 becomes false. A field that is empty while already absent records nothing. data must
	 * be non-null here.
	 */
	protected void updateData() {
		// Actualiza data c/ base na view
		if (!this.f347a.isEmpty()) data.setF347a(this.f347a.getValue(), true);
        else {
        	// The change entry is built before the flag is cleared, so it carries the value that
        	// was in data.
        	if (data.hasF347a) data.addChanges("f347a", String.valueOf(data.getF347a()), " ");
        	data.hasF347a = false;
        }
        if (!this.f347b.isEmpty()) data.setF347b(this.f347b.getValue(), true);
        else {
        	if (data.hasF347b) data.addChanges("f347b", String.valueOf(data.getF347b()), " ");
        	data.hasF347b = false;
        }
        if (!this.f349.isEmpty()) data.setF349(this.f349.getValue(), true);
        else {
        	if (data.hasF349) data.addChanges("f349", String.valueOf(data.getF349()), " ");
        	data.hasF349 = false;
        }
        // Box 348 goes through the short getter and setter, matching setShortValue in updateView.
        if (!this.f348.isEmpty()) data.setF348(this.f348.getShortValue(), true);
        else {
        	if (data.hasF348) data.addChanges("f348", String.valueOf(data.getF348()), " ");
        	data.hasF348 = false;
        }
        if (!this.f350.isEmpty()) data.setF350(this.f350.getValue(), true);
        else {
        	if (data.hasF350) data.addChanges("f350", String.valueOf(data.getF350()), " ");
        	data.hasF350 = false;
        }
        if (!this.f370.isEmpty()) data.setF370(this.f370.getValue(), true);
        else {
        	if (data.hasF370) data.addChanges("f370", String.valueOf(data.getF370()), " ");
        	data.hasF370 = false;
        }
        if (!this.f351.isEmpty()) data.setF351(this.f351.getValue(), true);
        else {
        	if (data.hasF351) data.addChanges("f351", String.valueOf(data.getF351()), " ");
        	data.hasF351 = false;
        }
        if (!this.f353.isEmpty()) data.setF353(this.f353.getValue(), true);
        else {
        	if (data.hasF353) data.addChanges("f353", String.valueOf(data.getF353()), " ");
        	data.hasF353 = false;
        }
        if (!this.f375.isEmpty()) data.setF375(this.f375.getValue(), true);
        else {
        	if (data.hasF375) data.addChanges("f375", String.valueOf(data.getF375()), " ");
        	data.hasF375 = false;
        }
        if (!this.f355.isEmpty()) data.setF355(this.f355.getValue(), true);
        else {
        	if (data.hasF355) data.addChanges("f355", String.valueOf(data.getF355()), " ");
        	data.hasF355 = false;
        }
        if (!this.f356.isEmpty()) data.setF356(this.f356.getValue(), true);
        else {
        	if (data.hasF356) data.addChanges("f356", String.valueOf(data.getF356()), " ");
        	data.hasF356 = false;
        }
        if (!this.f357.isEmpty()) data.setF357(this.f357.getValue(), true);
        else {
        	if (data.hasF357) data.addChanges("f357", String.valueOf(data.getF357()), " ");
        	data.hasF357 = false;
        }
        if (!this.f358.isEmpty()) data.setF358(this.f358.getValue(), true);
        else {
        	if (data.hasF358) data.addChanges("f358", String.valueOf(data.getF358()), " ");
        	data.hasF358 = false;
        }
        if (!this.f371.isEmpty()) data.setF371(this.f371.getValue(), true);
        else {
        	if (data.hasF371) data.addChanges("f371", String.valueOf(data.getF371()), " ");
        	data.hasF371 = false;
        }
        if (!this.f359.isEmpty()) data.setF359(this.f359.getValue(), true);
        else {
        	if (data.hasF359) data.addChanges("f359", String.valueOf(data.getF359()), " ");
        	data.hasF359 = false;
        }
        if (!this.f360.isEmpty()) data.setF360(this.f360.getValue(), true);
        else {
        	if (data.hasF360) data.addChanges("f360", String.valueOf(data.getF360()), " ");
        	data.hasF360 = false;
        }
        if (!this.f361.isEmpty()) data.setF361(this.f361.getValue(), true);
        else {
        	if (data.hasF361) data.addChanges("f361", String.valueOf(data.getF361()), " ");
        	data.hasF361 = false;
        }
        if (!this.f362.isEmpty()) data.setF362(this.f362.getValue(), true);
        else {
        	if (data.hasF362) data.addChanges("f362", String.valueOf(data.getF362()), " ");
        	data.hasF362 = false;
        }
        if (!this.f363.isEmpty()) data.setF363(this.f363.getValue(), true);
        else {
        	if (data.hasF363) data.addChanges("f363", String.valueOf(data.getF363()), " ");
        	data.hasF363 = false;
        }
        if (!this.f364.isEmpty()) data.setF364(this.f364.getValue(), true);
        else {
        	if (data.hasF364) data.addChanges("f364", String.valueOf(data.getF364()), " ");
        	data.hasF364 = false;
        }
        if (!this.f379.isEmpty()) data.setF379(this.f379.getValue(), true);
        else {
        	if (data.hasF379) data.addChanges("f379", String.valueOf(data.getF379()), " ");
        	data.hasF379 = false;
        }
        if (!this.f365.isEmpty()) data.setF365(this.f365.getValue(), true);
        else {
        	if (data.hasF365) data.addChanges("f365", String.valueOf(data.getF365()), " ");
        	data.hasF365 = false;
        }
        if (!this.f366.isEmpty()) data.setF366(this.f366.getValue(), true);
        else {
        	if (data.hasF366) data.addChanges("f366", String.valueOf(data.getF366()), " ");
        	data.hasF366 = false;
        }
        if (!this.f369.isEmpty()) data.setF369(this.f369.getValue(), true);
        else {
        	if (data.hasF369) data.addChanges("f369", String.valueOf(data.getF369()), " ");
        	data.hasF369 = false;
        }
        if (!this.f372.isEmpty()) data.setF372(this.f372.getValue(), true);
        else {
        	if (data.hasF372) data.addChanges("f372", String.valueOf(data.getF372()), " ");
        	data.hasF372 = false;
        }
        if (!this.f373.isEmpty()) data.setF373(this.f373.getValue(), true);
        else {
        	if (data.hasF373) data.addChanges("f373", String.valueOf(data.getF373()), " ");
        	data.hasF373 = false;
        }
        if (!this.f378.isEmpty()) data.setF378(this.f378.getValue(), true);
        else {
        	if (data.hasF378) data.addChanges("f378", String.valueOf(data.getF378()), " ");
        	data.hasF378 = false;
        }
        if (!this.f374.isEmpty()) data.setF374(this.f374.getValue(), true);
        else {
        	if (data.hasF374) data.addChanges("f374", String.valueOf(data.getF374()), " ");
        	data.hasF374 = false;
        }
        if (!this.f367.isEmpty()) data.setF367(this.f367.getValue(), true);
        else {
        	if (data.hasF367) data.addChanges("f367", String.valueOf(data.getF367()), " ");
        	data.hasF367 = false;
        }
        if (!this.f368.isEmpty()) data.setF368(this.f368.getValue(), true);
        else {
        	if (data.hasF368) data.addChanges("f368", String.valueOf(data.getF368()), " ");
        	data.hasF368 = false;
        }
        if (!this.f366A.isEmpty()) data.setF366A(this.f366A.getValue(), true);
        else {
        	if (data.hasF366A) data.addChanges("f366A", String.valueOf(data.getF366A()), " ");
        	data.hasF366A = false;
        }
        if (!this.f366B.isEmpty()) data.setF366B(this.f366B.getValue(), true);
        else {
        	if (data.hasF366B) data.addChanges("f366B", String.valueOf(data.getF366B()), " ");
        	data.hasF366B = false;
        }
        // The radio choice is stored like the amounts, with a has-flag.
        if (!this.f10B.isEmpty()) data.setF10B(this.f10B.getValue(), true);
        else {
        	if (data.hasF10B) data.addChanges("f10B", String.valueOf(data.getF10B()), " ");
        	data.hasF10B = false;
        }
        // The check fields store their string value. Absence is null rather than a cleared flag,
        // and the change entry takes the old string directly.
        if (!this.f10B_a.isEmpty()) data.setF10B_a(this.f10B_a.getStringValue(), true);
        else {
        	if (data.f10B_a != null) data.addChanges("f10B_a", data.getF10B_a(), " ");
        	data.f10B_a = null;
        }
        if (!this.f10B_b.isEmpty()) data.setF10B_b(this.f10B_b.getStringValue(), true);
        else {
        	if (data.f10B_b != null) data.addChanges("f10B_b", data.getF10B_b(), " ");
        	data.f10B_b = null;
        }
        if (!this.f10B_c.isEmpty()) data.setF10B_c(this.f10B_c.getStringValue(), true);
        else {
        	if (data.f10B_c != null) data.addChanges("f10B_c", data.getF10B_c(), " ");
        	data.f10B_c = null;
        }
        if (!this.f377A.isEmpty()) data.setF377A(this.f377A.getValue(), true);
        else {
        	if (data.hasF377A) data.addChanges("f377A", String.valueOf(data.getF377A()), " ");
        	data.hasF377A = false;
        }
        if (!this.f377B.isEmpty()) data.setF377B(this.f377B.getValue(), true);
        else {
        	if (data.hasF377B) data.addChanges("f377B", String.valueOf(data.getF377B()), " ");
        	data.hasF377B = false;
        }
        if (!this.f377.isEmpty()) data.setF377(this.f377.getValue(), true);
        else {
        	if (data.hasF377) data.addChanges("f377", String.valueOf(data.getF377()), " ");
        	data.hasF377 = false;
        }
        // The final totals are copied too, even though they are non-editable, so data ends up
        // holding whatever the fields currently show.
        if (!this.f430.isEmpty()) data.setF430(this.f430.getValue(), true);
        else {
        	if (data.hasF430) data.addChanges("f430", String.valueOf(data.getF430()), " ");
        	data.hasF430 = false;
        }
        if (!this.f431.isEmpty()) data.setF431(this.f431.getValue(), true);
        else {
        	if (data.hasF431) data.addChanges("f431", String.valueOf(data.getF431()), " ");
        	data.hasF431 = false;
        }
	}

    /**
     * No-argument form that passes null as the focused component.
     */
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    /**
     * The body is empty, so neither overload changes any field or any data.
     */
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

	/**
	 * Reverse of updateData: each field shows the stored value when present and is reset
	 * otherwise, so no field keeps text from an earlier state. When no data is attached it returns
	 * at once and leaves the fields as they are.
	 */
	protected void updateView() {
    	if (data == null)
    		return;

		// Actualiza view c/ base nos dados internos
		if (data.hasF347a) f347a.setValue(data.getF347a());
		else f347a.reset();
		if (data.hasF347b) f347b.setValue(data.getF347b());
		else f347b.reset();
		if (data.hasF349) f349.setValue(data.getF349());
		else f349.reset();
		// Box 348 uses the short setter, the counterpart of getShortValue in updateData.
		if (data.hasF348) f348.setShortValue(data.getF348());
		else f348.reset();
		if (data.hasF350) f350.setValue(data.getF350());
		else f350.reset();
		if (data.hasF370) f370.setValue(data.getF370());
		else f370.reset();
		if (data.hasF351) f351.setValue(data.getF351());
		else f351.reset();
		if (data.hasF353) f353.setValue(data.getF353());
		else f353.reset();
		if (data.hasF375) f375.setValue(data.getF375());
		else f375.reset();
		if (data.hasF355) f355.setValue(data.getF355());
		else f355.reset();
		if (data.hasF356) f356.setValue(data.getF356());
		else f356.reset();
		if (data.hasF357) f357.setValue(data.getF357());
		else f357.reset();
		if (data.hasF358) f358.setValue(data.getF358());
		else f358.reset();
		if (data.hasF371) f371.setValue(data.getF371());
		else f371.reset();
		if (data.hasF359) f359.setValue(data.getF359());
		else f359.reset();
		if (data.hasF360) f360.setValue(data.getF360());
		else f360.reset();
		if (data.hasF361) f361.setValue(data.getF361());
		else f361.reset();
		if (data.hasF362) f362.setValue(data.getF362());
		else f362.reset();
		if (data.hasF363) f363.setValue(data.getF363());
		else f363.reset();
		if (data.hasF364) f364.setValue(data.getF364());
		else f364.reset();
		if (data.hasF379) f379.setValue(data.getF379());
		else f379.reset();
		if (data.hasF365) f365.setValue(data.getF365());
		else f365.reset();
		if (data.hasF366) f366.setValue(data.getF366());
		else f366.reset();
		if (data.hasF369) f369.setValue(data.getF369());
		else f369.reset();
		if (data.hasF372) f372.setValue(data.getF372());
		else f372.reset();
		if (data.hasF373) f373.setValue(data.getF373());
		else f373.reset();
		if (data.hasF378) f378.setValue(data.getF378());
		else f378.reset();
		if (data.hasF374) f374.setValue(data.getF374());
		else f374.reset();
		if (data.hasF367) f367.setValue(data.getF367());
		else f367.reset();
		if (data.hasF368) f368.setValue(data.getF368());
		else f368.reset();
		if (data.hasF366A) f366A.setValue(data.getF366A());
		else f366A.reset();
		if (data.hasF366B) f366B.setValue(data.getF366B());
		else f366B.reset();
		if (data.hasF10B) f10B.setValue(data.getF10B());
		else f10B.reset();
		// The check fields are tested for null instead of a has-flag and filled through
		// setStringValue.
		if (data.f10B_a != null) f10B_a.setStringValue(data.getF10B_a());
		else f10B_a.reset();
		if (data.f10B_b != null) f10B_b.setStringValue(data.getF10B_b());
		else f10B_b.reset();
		if (data.f10B_c != null) f10B_c.setStringValue(data.getF10B_c());
		else f10B_c.reset();
		if (data.hasF377A) f377A.setValue(data.getF377A());
		else f377A.reset();
		if (data.hasF377B) f377B.setValue(data.getF377B());
		else f377B.reset();
		if (data.hasF377) f377.setValue(data.getF377());
		else f377.reset();
		if (data.hasF430) f430.setValue(data.getF430());
		else f430.reset();
		if (data.hasF431) f431.setValue(data.getF431());
		else f431.reset();
	}

    /**
     * Recomputes the derived boxes inside data only. No field is touched, so results appear on
     * screen only after updateView. Every operand reads as has ? get : 0, so an absent box counts
     * as zero. The rules run top to bottom, and later rules read values written by earlier ones.
     */
    protected void applyValidationsAndBehaviour() {
        // Box 357 = 353 + 375 + 355 + 356. It is always written, even as 0 when all four are
        // absent. For example, 353 = 100 and 355 = 50 with the others absent gives 357 = 150.
        data.setF357((data.hasF353 ? data.getF353() : 0) + (data.hasF375 ? data.getF375() : 0) + (data.hasF355 ? data.getF355() : 0) + (data.hasF356 ? data.getF356() : 0), true);
        // Together with the next line: 378 = 351 + 373, floored at zero. For example, 351 = 5000
        // and 373 = 300 gives 5300.
        if (((data.hasF351 ? data.getF351() : 0) + (data.hasF373 ? data.getF373() : 0) >= 0)) data.setF378((data.hasF351 ? data.getF351() : 0) + (data.hasF373 ? data.getF373() : 0), true);
        if ((0 > (data.hasF351 ? data.getF351() : 0) + (data.hasF373 ? data.getF373() : 0))) data.setF378(0, true);
        // Together with the next line: 358 = 378 - 357 when that is zero or more, and 0 otherwise.
        // For example, 378 = 1000 and 357 = 150 gives 850, while 378 = 100 and 357 = 150 gives 0.
        // This reads 378 as just computed above.
        if (((data.hasF378 ? data.getF378() : 0) - (data.hasF357 ? data.getF357() : 0) >= 0)) data.setF358((data.hasF378 ? data.getF378() : 0) - (data.hasF357 ? data.getF357() : 0), true);
        if ((0 > (data.hasF378 ? data.getF378() : 0) - (data.hasF357 ? data.getF357() : 0))) data.setF358(0, true);
        // Balance = 358 + 371 - 359 - 360 - 374. Box 361 takes it when positive, and the next line
        // sets 361 to 0 when it is zero or negative. For example, 358 = 850, 359 = 200, 360 = 500
        // and 374 = 300 gives -150, so 361 = 0.
        if (((data.hasF358 ? data.getF358() : 0) + (data.hasF371 ? data.getF371() : 0) - (data.hasF359 ? data.getF359() : 0) - (data.hasF360 ? data.getF360() : 0) - (data.hasF374 ? data.getF374() : 0) > 0)) data.setF361((data.hasF358 ? data.getF358() : 0) + (data.hasF371 ? data.getF371() : 0) - (data.hasF359 ? data.getF359() : 0) - (data.hasF360 ? data.getF360() : 0) - (data.hasF374 ? data.getF374() : 0), true);
        if ((0 >= (data.hasF358 ? data.getF358() : 0) + (data.hasF371 ? data.getF371() : 0) - (data.hasF359 ? data.getF359() : 0) - (data.hasF360 ? data.getF360() : 0) - (data.hasF374 ? data.getF374() : 0))) data.setF361(0, true);
        // Box 362 takes the negated balance when the balance is negative, and the next line sets
        // it to 0 otherwise. With the balance of -150 from the example above, 362 = 150. A balance
        // of exactly 0 leaves both 361 and 362 at 0.
        if ((0 > (data.hasF358 ? data.getF358() : 0) + (data.hasF371 ? data.getF371() : 0) - (data.hasF359 ? data.getF359() : 0) - (data.hasF360 ? data.getF360() : 0) - (data.hasF374 ? data.getF374() : 0))) data.setF362(-((data.hasF358 ? data.getF358() : 0) + (data.hasF371 ? data.getF371() : 0) - (data.hasF359 ? data.getF359() : 0) - (data.hasF360 ? data.getF360() : 0) - (data.hasF374 ? data.getF374() : 0)), true);
        if (((data.hasF358 ? data.getF358() : 0) + (data.hasF371 ? data.getF371() : 0) - (data.hasF359 ? data.getF359() : 0) - (data.hasF360 ? data.getF360() : 0) - (data.hasF374 ? data.getF374() : 0) >= 0)) data.setF362(0, true);
        // Sum = 361 - 362 + 363 + 372 + 364 - 379 + 365 + 366 + 369. Box 367 takes the sum when
        // positive, and the next line sets it to 0 otherwise. For example, 362 = 150, 364 = 40 and
        // 366 = 20 with the rest absent gives -90, so 367 = 0.
        if (((data.hasF361 ? data.getF361() : 0) - (data.hasF362 ? data.getF362() : 0) + (data.hasF363 ? data.getF363() : 0) + (data.hasF372 ? data.getF372() : 0) + (data.hasF364 ? data.getF364() : 0) - (data.hasF379 ? data.getF379() : 0) + (data.hasF365 ? data.getF365() : 0) + (data.hasF366 ? data.getF366() : 0) + (data.hasF369 ? data.getF369() : 0) > 0)) data.setF367((data.hasF361 ? data.getF361() : 0) - (data.hasF362 ? data.getF362() : 0) + (data.hasF363 ? data.getF363() : 0) + (data.hasF372 ? data.getF372() : 0) + (data.hasF364 ? data.getF364() : 0) - (data.hasF379 ? data.getF379() : 0) + (data.hasF365 ? data.getF365() : 0) + (data.hasF366 ? data.getF366() : 0) + (data.hasF369 ? data.getF369() : 0), true);
        if ((0 >= (data.hasF361 ? data.getF361() : 0) - (data.hasF362 ? data.getF362() : 0) + (data.hasF363 ? data.getF363() : 0) + (data.hasF372 ? data.getF372() : 0) + (data.hasF364 ? data.getF364() : 0) - (data.hasF379 ? data.getF379() : 0) + (data.hasF365 ? data.getF365() : 0) + (data.hasF366 ? data.getF366() : 0) + (data.hasF369 ? data.getF369() : 0))) data.setF367(0, true);
        // Same sum as 367 but without 361. When it is negative, 368 takes its negation, and the
        // next line sets 368 to 0 otherwise. With the example above, -150 + 40 + 20 = -90, so 368
        // = 90.
        if ((0 > -(data.hasF362 ? data.getF362() : 0) + (data.hasF363 ? data.getF363() : 0) + (data.hasF372 ? data.getF372() : 0) + (data.hasF364 ? data.getF364() : 0) - (data.hasF379 ? data.getF379() : 0) + (data.hasF365 ? data.getF365() : 0) + (data.hasF366 ? data.getF366() : 0) + (data.hasF369 ? data.getF369() : 0))) data.setF368(-(-(data.hasF362 ? data.getF362() : 0) + (data.hasF363 ? data.getF363() : 0) + (data.hasF372 ? data.getF372() : 0) + (data.hasF364 ? data.getF364() : 0) - (data.hasF379 ? data.getF379() : 0) + (data.hasF365 ? data.getF365() : 0) + (data.hasF366 ? data.getF366() : 0) + (data.hasF369 ? data.getF369() : 0)), true);
        if ((-(data.hasF362 ? data.getF362() : 0) + (data.hasF363 ? data.getF363() : 0) + (data.hasF372 ? data.getF372() : 0) + (data.hasF364 ? data.getF364() : 0) - (data.hasF379 ? data.getF379() : 0) + (data.hasF365 ? data.getF365() : 0) + (data.hasF366 ? data.getF366() : 0) + (data.hasF369 ? data.getF369() : 0) >= 0)) data.setF368(0, true);
        // Only when the radio value is 2 or 3: 377 = 377-A + 377-B, for example 400 + 50 = 450.
        // When the value is absent (read as 0) or 1, this rule and the four below leave 377, 430
        // and 431 as they were.
        if (((data.hasF10B ? data.getF10B() : 0) == 2) || ((data.hasF10B ? data.getF10B() : 0) == 3)) data.setF377((data.hasF377A ? data.getF377A() : 0) + (data.hasF377B ? data.getF377B() : 0), true);
        // Under the same 2-or-3 condition: 430 = 367 - 377 when that is positive, and the next
        // line sets it to 0 otherwise. For example, 367 = 900 and 377 = 450 gives 430 = 450.
        if ((((data.hasF10B ? data.getF10B() : 0) == 2) || ((data.hasF10B ? data.getF10B() : 0) == 3)) && ((data.hasF367 ? data.getF367() : 0) - (data.hasF377 ? data.getF377() : 0) > 0)) data.setF430((data.hasF367 ? data.getF367() : 0) - (data.hasF377 ? data.getF377() : 0), true);
        if ((((data.hasF10B ? data.getF10B() : 0) == 2) || ((data.hasF10B ? data.getF10B() : 0) == 3)) && (0 >= (data.hasF367 ? data.getF367() : 0) - (data.hasF377 ? data.getF377() : 0))) data.setF430(0, true);
        // Under the same condition: when 377 - 368 is negative, 431 = 368 - 377. For example, 368
        // = 90 and 377 = 50 gives -40, so 431 = 40. The next line sets 431 to 0 when 377 - 368 is
        // zero or positive, for example 368 = 90 and 377 = 100.
        if ((((data.hasF10B ? data.getF10B() : 0) == 2) || ((data.hasF10B ? data.getF10B() : 0) == 3)) && (0 > -(data.hasF368 ? data.getF368() : 0) + (data.hasF377 ? data.getF377() : 0))) data.setF431(-(-(data.hasF368 ? data.getF368() : 0) + (data.hasF377 ? data.getF377() : 0)), true);
        if ((((data.hasF10B ? data.getF10B() : 0) == 2) || ((data.hasF10B ? data.getF10B() : 0) == 3)) && (-(data.hasF368 ? data.getF368() : 0) + (data.hasF377 ? data.getF377() : 0) >= 0)) data.setF431(0, true);
	}

    /**
     * Package-private with an empty body. The constructor calls it between building the layout and
     * filling the fields.
     */
    void fillDependencies() {
    }

    /**
     * Returns the same Table_10 instance this panel reads and writes, not a copy.
     */
    public final Object getData() {
        return data;
    }

    /**
     * The cast throws ClassCastException for anything other than a Table_10 or null. It only swaps
     * the reference: the fields keep showing the old values until updateView runs.
     */
    public void setData(Object data) {
        this.data = (Table_10)data;
    }

    /**
     * Receives the action events from the radio and check fields registered in addListeners and
     * hands them to UITable's handler.
     */
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
   }

}
