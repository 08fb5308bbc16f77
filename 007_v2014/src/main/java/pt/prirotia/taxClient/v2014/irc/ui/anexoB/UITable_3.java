/*
 * Builds the Swing panel for table 03, where eight entered amounts are each multiplied by a fixed
 * coefficient to give a derived amount, and both columns are then totalled. The constructor
 * creates eighteen Money_Field objects and lays them out in a GridBagLayout grid, one row per
 * amount pair. It then loads values from the Table_3 object and attaches listeners. That Table_3
 * object is the shared state for the rest of the class. updateView copies its values and has-flags
 * into the fields, and updateData copies field contents back and clears the flags of emptied
 * fields. applyValidationsAndBehaviour recomputes the derived amounts and both totals directly on
 * the data object.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoB;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoB.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * UITable_3 - [UITable_3.java]
 *
 * UI Class for Table 3 - Apuramento do Lucro Tributavel
 */
public class UITable_3 extends UITable
    {
    /**
     * Default Constructor.
     * 
     * @param _f - Parent Form
     * @param _data - Data object for mapping values
     * @param _readOnly - Flag indicating if all fields in the UITable are read-only
     */
    public UITable_3(Form _f, Table_3 _data, boolean _readOnly)
        {
        // Delegates with _includeHeader set to true, so this form always gets the header produced
        // by buildHeader in the NORTH region.
        this(_f, _data, _readOnly, true);
        }

    /**
     * Constructor.
     * 
     * @param _f - Parent Form
     * @param _data - Data object for mapping values
     * @param _readOnly - Flag indicating if all fields in the UITable are read-only
     * @param _includeHeader - Flag indicating if the UITable header builder is to be called
     */
    public UITable_3(Form _f, Table_3 _data, boolean _readOnly, boolean _includeHeader)
        {
        // The title text and the " 03 " code go to UITable; the superclass must be constructed
        // before any field or layout work below.
        super(_f, " Apuramento do Lucro Tributável ", " 03 ");

        // Stored before anything else because updateView, called at the end of the constructor,
        // reads this reference. A null _data is tolerated there and leaves the fields as
        // initializeFields created them.
        data = _data;
        // Fields must exist before the layout code runs, since every grid row below reads
        // f1.label, f1.num, f1.component and so on; moving this call later would throw a
        // NullPointerException on the first such access.
        initializeFields(_readOnly);

        // BorderLayout lets the optional header sit in NORTH, while mainPanel is added later
        // without a constraint and therefore takes the CENTER region.
        this.setLayout(new BorderLayout());
        // When the flag is false, NORTH stays empty and the table body starts at the top of the
        // panel.
        if (_includeHeader)
            {
            this.add(buildHeader(), BorderLayout.NORTH);
            }

        // Initialize Panel Borders
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new LineBorder(Color.BLACK));

        // Container
        mainPanel.setName("main");

        // One GridBagConstraints instance is reused for every cell, and each setConstraints call
        // rewrites it before the matching add. GridBagLayout keeps its own copy of the constraints
        // when a component is added, so later changes to c do not move cells that are already
        // placed.
        GridBagConstraints c = new GridBagConstraints();

        c.fill = GridBagConstraints.NONE;
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setName("main");
        // The grid has seven columns. Columns 0 and 6 hold spacer labels, column 1 holds the
        // caption of the entered amount and column 2 its number and input. Column 3 holds the
        // coefficient text, column 4 the caption of the derived amount and column 5 its number and
        // value. Row 0 carries the two headings above columns 2 and 5.
        setConstraints(c, 0, 0, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Labels with no text in columns 0 and 6 of every row pad the grid at both sides.
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 2, 0, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("Proveitos", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 5, 0, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("Lucro Tributável", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 6, 0, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 1, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // Column 1 is the only cell in each row given a horizontal weight of 1, so it takes any
        // extra width and the long captions can spread while the amount columns keep their
        // preferred size.
        setConstraints(c, 1, 1, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f1.label, c);

        // Each amount is wrapped in its own BorderLayout panel so that the field's number (num,
        // WEST) and its editor (component, CENTER) share one grid cell, with the number kept at
        // the left edge.
        JPanel vendaProv = new JPanel();

        setConstraints(c, 2, 1, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(vendaProv, c);

        vendaProv.setLayout(new BorderLayout());
        vendaProv.setName("vendaProv");
        vendaProv.add(f1.num, BorderLayout.WEST);
        vendaProv.add(f1.component, BorderLayout.CENTER);
        // Registers the focusable part of f1 under the key "f1", the same string updateData passes
        // to addChanges for this field. Every field below is hooked the same way, including the
        // read-only derived ones.
        this.addFocusHook("f1", f1.getFocusableComponent());

        setConstraints(c, 3, 1, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // This caption must agree with the multiplier in applyValidationsAndBehaviour, which
        // computes f6 as Math.round(f1 * 0.2). For example, f1 = 1234 gives 246.8, which is stored
        // as 247. The caption is plain text and no calculation reads it.
        mainPanel.add(localLabel("X 0,20 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 1, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The derived amount's caption sits in column 4, right of the multiplier, and its value
        // panel goes to column 5 under the second heading.
        mainPanel.add(f6.label, c);

        JPanel vendaLucro = new JPanel();

        setConstraints(c, 5, 1, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(vendaLucro, c);

        vendaLucro.setLayout(new BorderLayout());
        vendaLucro.setName("vendaLucro");
        vendaLucro.add(f6.num, BorderLayout.WEST);
        vendaLucro.add(f6.component, BorderLayout.CENTER);
        this.addFocusHook("f6", f6.getFocusableComponent());

        setConstraints(c, 6, 1, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 2, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 2, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f2.label, c);

        JPanel servProv = new JPanel();

        setConstraints(c, 2, 2, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(servProv, c);

        servProv.setLayout(new BorderLayout());
        servProv.setName("servProv");
        servProv.add(f2.num, BorderLayout.WEST);
        servProv.add(f2.component, BorderLayout.CENTER);
        this.addFocusHook("f2", f2.getFocusableComponent());

        setConstraints(c, 3, 2, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Row 2 pairs f2 with f7 at 0.45. For f2 = 333 the calculation gives 333 * 0.45 = 149.85,
        // which Math.round turns into 150.
        mainPanel.add(localLabel("X 0,45 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 2, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f7.label, c);

        JPanel servLucro = new JPanel();

        setConstraints(c, 5, 2, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(servLucro, c);

        servLucro.setLayout(new BorderLayout());
        servLucro.setName("servLucro");
        servLucro.add(f7.num, BorderLayout.WEST);
        servLucro.add(f7.component, BorderLayout.CENTER);
        this.addFocusHook("f7", f7.getFocusableComponent());

        setConstraints(c, 6, 2, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 3, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 3, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f13.label, c);

        JPanel l13 = new JPanel();

        setConstraints(c, 2, 3, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(l13, c);

        l13.setLayout(new BorderLayout());
        l13.setName("l13");
        l13.add(f13.num, BorderLayout.WEST);
        l13.add(f13.component, BorderLayout.CENTER);
        this.addFocusHook("f13", f13.getFocusableComponent());

        setConstraints(c, 3, 3, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Row 3 pairs f13 with f16 at 0.70, the highest coefficient in the table, so f13 = 1000
        // yields f16 = 700.
        mainPanel.add(localLabel("X 0,70 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 3, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f16.label, c);

        JPanel l16 = new JPanel();

        setConstraints(c, 5, 3, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(l16, c);

        l16.setLayout(new BorderLayout());
        l16.setName("l16");
        l16.add(f16.num, BorderLayout.WEST);
        l16.add(f16.component, BorderLayout.CENTER);
        this.addFocusHook("f16", f16.getFocusableComponent());

        setConstraints(c, 6, 3, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 4, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 4, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f3.label, c);

        JPanel hotProv = new JPanel();

        setConstraints(c, 2, 4, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(hotProv, c);

        hotProv.setLayout(new BorderLayout());
        hotProv.setName("hotProv");
        hotProv.add(f3.num, BorderLayout.WEST);
        hotProv.add(f3.component, BorderLayout.CENTER);
        this.addFocusHook("f3", f3.getFocusableComponent());

        setConstraints(c, 3, 4, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Rows 4 to 8 repeat the same pattern: f3 to f8 and f4 to f9 at 0.20, f5 to f10 at 0.45,
        // f14 to f17 at 0.20 and f15 to f18 at 0.45. The on-screen order is 1, 2, 13, 3, 4, 5, 14,
        // 15 rather than numeric, so inserting a row means shifting every later row index by hand.
        mainPanel.add(localLabel("X 0,20 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 4, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f8.label, c);

        JPanel hotLucro = new JPanel();

        setConstraints(c, 5, 4, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(hotLucro, c);

        hotLucro.setLayout(new BorderLayout());
        hotLucro.setName("hotLucro");
        hotLucro.add(f8.num, BorderLayout.WEST);
        hotLucro.add(f8.component, BorderLayout.CENTER);
        this.addFocusHook("f8", f8.getFocusableComponent());

        setConstraints(c, 6, 4, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 5, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 5, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f4.label, c);

        JPanel subsProv = new JPanel();

        setConstraints(c, 2, 5, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(subsProv, c);

        subsProv.setLayout(new BorderLayout());
        subsProv.setName("subsProv");
        subsProv.add(f4.num, BorderLayout.WEST);
        subsProv.add(f4.component, BorderLayout.CENTER);
        this.addFocusHook("f4", f4.getFocusableComponent());

        setConstraints(c, 3, 5, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("X 0,20 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 5, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f9.label, c);

        JPanel subsLucro = new JPanel();

        setConstraints(c, 5, 5, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(subsLucro, c);

        subsLucro.setLayout(new BorderLayout());
        subsLucro.setName("subsLucro");
        subsLucro.add(f9.num, BorderLayout.WEST);
        subsLucro.add(f9.component, BorderLayout.CENTER);
        this.addFocusHook("f9", f9.getFocusableComponent());

        setConstraints(c, 6, 5, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 6, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 6, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f5.label, c);

        JPanel restProv = new JPanel();

        setConstraints(c, 2, 6, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(restProv, c);

        restProv.setLayout(new BorderLayout());
        restProv.setName("restProv");
        restProv.add(f5.num, BorderLayout.WEST);
        restProv.add(f5.component, BorderLayout.CENTER);
        this.addFocusHook("f5", f5.getFocusableComponent());

        setConstraints(c, 3, 6, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("X 0,45 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 6, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f10.label, c);

        JPanel restLucro = new JPanel();

        setConstraints(c, 5, 6, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(restLucro, c);

        restLucro.setLayout(new BorderLayout());
        restLucro.setName("restLucro");
        restLucro.add(f10.num, BorderLayout.WEST);
        restLucro.add(f10.component, BorderLayout.CENTER);
        this.addFocusHook("f10", f10.getFocusableComponent());

        setConstraints(c, 6, 6, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 7, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 7, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f14.label, c);

        JPanel l14 = new JPanel();

        setConstraints(c, 2, 7, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(l14, c);

        l14.setLayout(new BorderLayout());
        l14.setName("l14");
        l14.add(f14.num, BorderLayout.WEST);
        l14.add(f14.component, BorderLayout.CENTER);
        this.addFocusHook("f14", f14.getFocusableComponent());

        setConstraints(c, 3, 7, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("X 0,20 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 7, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f17.label, c);

        JPanel l17 = new JPanel();

        setConstraints(c, 5, 7, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(l17, c);

        l17.setLayout(new BorderLayout());
        l17.setName("l17");
        l17.add(f17.num, BorderLayout.WEST);
        l17.add(f17.component, BorderLayout.CENTER);
        this.addFocusHook("f17", f17.getFocusableComponent());

        setConstraints(c, 6, 7, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 8, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 8, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f15.label, c);

        JPanel l15 = new JPanel();

        setConstraints(c, 2, 8, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(l15, c);

        l15.setLayout(new BorderLayout());
        l15.setName("l15");
        l15.add(f15.num, BorderLayout.WEST);
        l15.add(f15.component, BorderLayout.CENTER);
        this.addFocusHook("f15", f15.getFocusableComponent());

        setConstraints(c, 3, 8, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("X 0,45 =", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 4, 8, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f18.label, c);

        JPanel l18 = new JPanel();

        setConstraints(c, 5, 8, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(l18, c);

        l18.setLayout(new BorderLayout());
        l18.setName("l18");
        l18.add(f18.num, BorderLayout.WEST);
        l18.add(f18.component, BorderLayout.CENTER);
        this.addFocusHook("f18", f18.getFocusableComponent());

        setConstraints(c, 6, 8, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 9, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 9, 1, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Row 9 holds the totals: f11 sits under the entered amounts and f12 under the derived
        // ones. Column 3 stays empty here because the totals are summed rather than multiplied.
        mainPanel.add(f11.label, c);

        JPanel totProv = new JPanel();

        setConstraints(c, 2, 9, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(totProv, c);

        totProv.setLayout(new BorderLayout());
        totProv.setName("totProv");
        totProv.add(f11.num, BorderLayout.WEST);
        totProv.add(f11.component, BorderLayout.CENTER);
        this.addFocusHook("f11", f11.getFocusableComponent());

        setConstraints(c, 4, 9, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(f12.label, c);

        JPanel totLucro = new JPanel();

        setConstraints(c, 5, 9, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(totLucro, c);

        totLucro.setLayout(new BorderLayout());
        totLucro.setName("totLucro");
        totLucro.add(f12.num, BorderLayout.WEST);
        totLucro.add(f12.component, BorderLayout.CENTER);
        this.addFocusHook("f12", f12.getFocusableComponent());

        setConstraints(c, 6, 9, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 0, 10, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // The two closing caption rows span five columns starting at column 1 and are
        // right-aligned, so the sentence they form ends under the value column.
        setConstraints(c, 1, 10, 5, 1, 1f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("(A transportar para o campo 400 do", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 2, 10, 1, 1, 0f, 0f, 5, 5, 5, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // One inset value drops from 5 to 0 on row 11, which tightens the spacing around the
        // second caption line so it reads as a continuation of row 10.
        setConstraints(c, 0, 11, 1, 1, 0f, 0f, 5, 5, 0, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 1, 11, 5, 1, 1f, 0f, 5, 5, 0, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("Quadro 09 da Declaração Mod.22)", JLabel.RIGHT, BorderFactory.createEmptyBorder()), c);

        setConstraints(c, 2, 11, 1, 1, 0f, 0f, 5, 5, 0, 5, GridBagConstraints.BOTH);
        mainPanel.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), c);

        // A blank panel with both weights set to 1 in row 12 takes all leftover space. This keeps
        // the rows above packed toward the top instead of letting GridBagLayout centre them
        // vertically.
        setConstraints(c, 1, 12, 1, 1, 1f, 1f);
        mainPanel.add(new JPanel(), c);

        this.add(mainPanel);

        fillDependencies();
        // Copies any values already in data into the fields. This initial load runs before the
        // panel is registered as a focus and key listener on them.
        updateView();
        // Comes last because it requires every field created by initializeFields to be non-null.
        addListeners();
        }

    /**
     * Method responsible for initializing all the Form_Fields used in the UI
     */
    @SuppressWarnings("hiding")
    protected final void initializeFields(boolean _readOnly)
        {
        // Each Money_Field gets its caption and the number string shown beside it. Declared final,
        // so a subclass cannot replace it while the constructor is still running. The entered
        // amounts f1, f2, f13, f3, f4, f5, f14 and f15 stay editable, all with size 12.
        f1 = new Money_Field("Vendas de mercadorias e produtos", " 1 ");
        f1.setSize(12);
        f2 = new Money_Field("Prestações de Serviços", " 2 ");
        f2.setSize(12);
        f13 = new Money_Field("Prestações de Serviços (sociedade de profissionais)", "13");
        f13.setSize(12);
        f3 = new Money_Field("Prestações de Serviços no âmbito de atividades hoteleiras e similares, restauração e bebidas", " 3 ");
        f3.setSize(12);
        f4 = new Money_Field("Subsídios à exploração", " 4 ");
        f4.setSize(12);
        f5 = new Money_Field("Restantes proveitos", " 5 ");
        f5.setSize(12);
        f14 = new Money_Field("Ajustamento positivo (vendas)", "14");
        f14.setSize(12);
        f15 = new Money_Field("Ajustamento positivo (outros proveitos)", "15");
        f15.setSize(12);
        // From f6 on, every field is derived. setEditable(false) keeps users from typing into
        // these fields, because applyValidationsAndBehaviour overwrites their values in the data
        // object from the entered amounts.
        f6 = new Money_Field("", " 6 ");
        f6.setSize(12);
        f6.setEditable(false);
        f7 = new Money_Field("", " 7 ");
        f7.setSize(12);
        f7.setEditable(false);
        f16 = new Money_Field("", "16");
        f16.setSize(12);
        f16.setEditable(false);
        f8 = new Money_Field("", " 8 ");
        f8.setSize(12);
        f8.setEditable(false);
        f9 = new Money_Field("", " 9 ");
        f9.setSize(12);
        f9.setEditable(false);
        f10 = new Money_Field("", "10");
        f10.setSize(12);
        f10.setEditable(false);
        f17 = new Money_Field("", "17");
        f17.setSize(12);
        f17.setEditable(false);
        f18 = new Money_Field("", "18");
        f18.setSize(12);
        f18.setEditable(false);
        // The two totals get size 14 instead of the 12 used for single amounts, as each one holds
        // the sum of eight amounts.
        f11 = new Money_Field("TOTAL", "11");
        f11.setSize(14);
        f11.setEditable(false);
        f12 = new Money_Field("", "12");
        f12.setSize(14);
        f12.setEditable(false);
        }

    /**
     * Method responsible for adding FocusListeners and KeyListeners to all fields
     */
    protected void addListeners()
        {
        // The panel itself acts as FocusListener and KeyListener for all eighteen fields,
        // read-only ones included, so the handlers inherited from UITable receive events from
        // every field.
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
     * Writes each field back into data in on-screen row order. A non-empty field is stored with
     * its setter and the flag true. For an empty field, the matching has-flag is cleared and the
     * removal is logged through addChanges with the old value and a single space. Unlike
     * updateView, this method has no null check, so data must already be set. The derived fields
     * and the totals are copied as well, so whatever they currently show goes into data too.
     */
    @Override
    /**
     * Method responsible for copying the field values into the data object.
     */
    protected void updateData()
        {
        //Fields F1, F2, F13, F3, F4, F5, F14, F15 are Leafs
        //Field F6 is a calculated Field
        //Field F7 is a calculated Field
        //Field F16 is a calculated Field
        //Field F8 is a calculated Field
        //Field F9 is a calculated Field
        //Field F10 is a calculated Field
        //Field F17 is a calculated Field
        //Field F18 is a calculated Field
        //Field F11 is a calculated Field
        //Field F12 is a calculated Field
        if (!f1.isEmpty())
            data.setF1(f1.getValue(), true);
        else
            {
            // Checked before the flag is cleared, so a field that was already empty logs nothing.
            // For example, hasF1 true with f1 = 1234 and the field now blank logs ("f1", "1234", "
            // ") once; a second call finds hasF1 false and logs nothing.
            if (data.hasF1)
                data.addChanges("f1", String.valueOf(data.getF1()), " ");
            // Only the flag is cleared and the stored number is left alone; every reader in this
            // class checks hasF1 before using getF1.
            data.hasF1 = false;
            }
        if (!f2.isEmpty())
            data.setF2(f2.getValue(), true);
        else
            {
            if (data.hasF2)
                data.addChanges("f2", String.valueOf(data.getF2()), " ");
            data.hasF2 = false;
            }
        if (!f13.isEmpty())
            data.setF13(f13.getValue(), true);
        else
            {
            if (data.hasF13)
                data.addChanges("f13", String.valueOf(data.getF13()), " ");
            data.hasF13 = false;
            }
        if (!f3.isEmpty())
            data.setF3(f3.getValue(), true);
        else
            {
            if (data.hasF3)
                data.addChanges("f3", String.valueOf(data.getF3()), " ");
            data.hasF3 = false;
            }
        if (!f4.isEmpty())
            data.setF4(f4.getValue(), true);
        else
            {
            if (data.hasF4)
                data.addChanges("f4", String.valueOf(data.getF4()), " ");
            data.hasF4 = false;
            }
        if (!f5.isEmpty())
            data.setF5(f5.getValue(), true);
        else
            {
            if (data.hasF5)
                data.addChanges("f5", String.valueOf(data.getF5()), " ");
            data.hasF5 = false;
            }
        if (!f14.isEmpty())
            data.setF14(f14.getValue(), true);
        else
            {
            if (data.hasF14)
                data.addChanges("f14", String.valueOf(data.getF14()), " ");
            data.hasF14 = false;
            }
        if (!f15.isEmpty())
            data.setF15(f15.getValue(), true);
        else
            {
            if (data.hasF15)
                data.addChanges("f15", String.valueOf(data.getF15()), " ");
            data.hasF15 = false;
            }
        // The derived fields start here and follow the same copy-or-clear pattern as the entered
        // amounts.
        if (!f6.isEmpty())
            data.setF6(f6.getValue(), true);
        else
            {
            if (data.hasF6)
                data.addChanges("f6", String.valueOf(data.getF6()), " ");
            data.hasF6 = false;
            }
        if (!f7.isEmpty())
            data.setF7(f7.getValue(), true);
        else
            {
            if (data.hasF7)
                data.addChanges("f7", String.valueOf(data.getF7()), " ");
            data.hasF7 = false;
            }
        if (!f16.isEmpty())
            data.setF16(f16.getValue(), true);
        else
            {
            if (data.hasF16)
                data.addChanges("f16", String.valueOf(data.getF16()), " ");
            data.hasF16 = false;
            }
        if (!f8.isEmpty())
            data.setF8(f8.getValue(), true);
        else
            {
            if (data.hasF8)
                data.addChanges("f8", String.valueOf(data.getF8()), " ");
            data.hasF8 = false;
            }
        if (!f9.isEmpty())
            data.setF9(f9.getValue(), true);
        else
            {
            if (data.hasF9)
                data.addChanges("f9", String.valueOf(data.getF9()), " ");
            data.hasF9 = false;
            }
        if (!f10.isEmpty())
            data.setF10(f10.getValue(), true);
        else
            {
            if (data.hasF10)
                data.addChanges("f10", String.valueOf(data.getF10()), " ");
            data.hasF10 = false;
            }
        if (!f17.isEmpty())
            data.setF17(f17.getValue(), true);
        else
            {
            if (data.hasF17)
                data.addChanges("f17", String.valueOf(data.getF17()), " ");
            data.hasF17 = false;
            }
        if (!f18.isEmpty())
            data.setF18(f18.getValue(), true);
        else
            {
            if (data.hasF18)
                data.addChanges("f18", String.valueOf(data.getF18()), " ");
            data.hasF18 = false;
            }
        if (!f11.isEmpty())
            data.setF11(f11.getValue(), true);
        else
            {
            if (data.hasF11)
                data.addChanges("f11", String.valueOf(data.getF11()), " ");
            data.hasF11 = false;
            }
        if (!f12.isEmpty())
            data.setF12(f12.getValue(), true);
        else
            {
            if (data.hasF12)
                data.addChanges("f12", String.valueOf(data.getF12()), " ");
            data.hasF12 = false;
            }
        }


    /**
     * Method responsible for performing all cross bindings operations whenever a new validation is defined.
     * To be called without the focusedComponent.
     */
    @Override
    protected void updateCrossBindings()
        {
        // Forwards to the overload below with no focused component.
        updateCrossBindings(null);
        }

    /**
     * Method responsible for performing all cross bindings operations whenever a new validation is defined.
     * 
     * @param _focusedComponent Focused component, if any.
     */
    @Override
    protected void updateCrossBindings(JComponent _focusedComponent)
        {
        }

    /**
     * Method responsible for populating the GUI with existing, if any, data
     * stored in the data object.
     */
    @Override
    protected void updateView()
        {
        // With a null data object every field keeps its current contents; nothing is reset.
        if (data == null)
            return;

        // Each field is set from data when its has-flag is true and reset otherwise. A flag
        // cleared by updateData therefore also blanks the field on screen the next time this runs.
        if (data.hasF1)
            f1.setValue(data.getF1());
        else
            f1.reset();
        if (data.hasF2)
            f2.setValue(data.getF2());
        else
            f2.reset();
        if (data.hasF13)
            f13.setValue(data.getF13());
        else
            f13.reset();
        if (data.hasF3)
            f3.setValue(data.getF3());
        else
            f3.reset();
        if (data.hasF4)
            f4.setValue(data.getF4());
        else
            f4.reset();
        if (data.hasF5)
            f5.setValue(data.getF5());
        else
            f5.reset();
        if (data.hasF14)
            f14.setValue(data.getF14());
        else
            f14.reset();
        if (data.hasF15)
            f15.setValue(data.getF15());
        else
            f15.reset();
        // The derived and total fields are loaded the same way. Because
        // applyValidationsAndBehaviour writes only to data, its new results appear in these fields
        // only after this method runs again.
        if (data.hasF6)
            f6.setValue(data.getF6());
        else
            f6.reset();
        if (data.hasF7)
            f7.setValue(data.getF7());
        else
            f7.reset();
        if (data.hasF16)
            f16.setValue(data.getF16());
        else
            f16.reset();
        if (data.hasF8)
            f8.setValue(data.getF8());
        else
            f8.reset();
        if (data.hasF9)
            f9.setValue(data.getF9());
        else
            f9.reset();
        if (data.hasF10)
            f10.setValue(data.getF10());
        else
            f10.reset();
        if (data.hasF17)
            f17.setValue(data.getF17());
        else
            f17.reset();
        if (data.hasF18)
            f18.setValue(data.getF18());
        else
            f18.reset();
        // The totals are loaded last. With f1 = 1000 and f2 = 333 as the only entered amounts, the
        // calculation stores f11 = 1333; f12 becomes 200 + 150 = 350 provided the flags for f6 and
        // f7 are set.
        if (data.hasF11)
            f11.setValue(data.getF11());
        else
            f11.reset();
        if (data.hasF12)
            f12.setValue(data.getF12());
        else
            f12.reset();
        }

    /**
     * Method responsible for calculating and applying values to all calculated fields
     */
    @Override
    protected void applyValidationsAndBehaviour()
        {
        //Combo Behaviour : f6-A-calc-f1,→, f7-B-calc-f2,→, f16-C-calc-f13,→, f8-D-calc-f3,→, f9-E-calc-f4,→, f10-F-calc-f5,→, f17-G-calc-f14,→, f18-H-calc-f15
        // [0] A-calc : f6 = f1 * 0,20
        data.setF6(Math.round((data.hasF1 ? data.getF1() : 0) *0.2), true);
        // [1] B-calc : f7 = f2 * 0,45
        data.setF7(Math.round((data.hasF2 ? data.getF2() : 0) *0.45), true);
        // [2] C-calc : f16 = f13 * 0,70 (0,65 up to 2006) is derived by CrossUIBehaviour.applyAutoFillC16AnexoB,
        // which EnhancedUITable_3 runs before this method, so F12 below adds the new F16.
        // [3] D-calc : f8 = f3 * 0,20
        data.setF8(Math.round((data.hasF3 ? data.getF3() : 0) *0.2), true);
        // [4] E-calc : f9 = f4 * 0,20
        data.setF9(Math.round((data.hasF4 ? data.getF4() : 0) *0.2), true);
        // [5] F-calc : f10 = f5 * 0,45
        data.setF10(Math.round((data.hasF5 ? data.getF5() : 0) *0.45), true);
        // [6] G-calc : f17 = f14 * 0,20
        data.setF17(Math.round((data.hasF14 ? data.getF14() : 0) *0.2), true);
        // [7] H-calc : f18 = f15 * 0,45
        data.setF18(Math.round((data.hasF15 ? data.getF15() : 0) *0.45), true);
        //Combo Behaviour : f11-I-calc-f1,→, f2,→, f13,→, f3,→, f4,→, f5,→, f14,→, f15
        // [8] I-calc : f11 = 0 + f1 + f2 + f13 + f3 + f4 + f5 + f14 + f15
        data.setF11(0L+ (data.hasF1 ? data.getF1() : 0) + (data.hasF2 ? data.getF2() : 0) + (data.hasF13 ? data.getF13() : 0) + (data.hasF3 ? data.getF3() : 0) + (data.hasF4 ? data.getF4() : 0) + (data.hasF5 ? data.getF5() : 0) + (data.hasF14 ? data.getF14() : 0) + (data.hasF15 ? data.getF15() : 0), true);
        //Combo Behaviour : f12-J-calc-f6,→, f7,→, f16,→, f8,→, f9,→, f10,→, f17,→, f18
        // [9] J-calc : f12 = 0 + f6 + f7 + f16 + f8 + f9 + f10 + f17 + f18
        data.setF12(0L+ (data.hasF6 ? data.getF6() : 0) + (data.hasF7 ? data.getF7() : 0) + (data.hasF16 ? data.getF16() : 0) + (data.hasF8 ? data.getF8() : 0) + (data.hasF9 ? data.getF9() : 0) + (data.hasF10 ? data.getF10() : 0) + (data.hasF17 ? data.getF17() : 0) + (data.hasF18 ? data.getF18() : 0), true);
        }


    /**
     * Method responsible for defining and loading dependencies to other UITables
     */
    @SuppressWarnings("static-method")
    void fillDependencies()
        {

        }

    /**
     * Method for accessing the data object.
     * 
     * @return Returns the data object.
     */
    @Override
    public final Object getData()
        {
        // Returns the same Table_3 reference this panel works on, so callers and the panel see
        // each other's changes.
        return data;
        }

    /**
     * Sets the data object for this form's data.
     * 
     * @param _data The data to set
     */
    @Override
    public void setData(Object _data)
        {
        // The cast throws ClassCastException for any object that is not a Table_3, while null is
        // accepted. Only the reference changes here: the fields keep their old contents until
        // updateView is called.
        data = (Table_3) _data;
        }

    @Override
    public void actionPerformed(ActionEvent _e)
        {
        super.actionPerformed(_e);

        }


    /**
     * Shared by all update methods. updateView tolerates null here, while updateData and
     * applyValidationsAndBehaviour dereference it directly.
     */
    protected Table_3 data;

    /**
     * The entered amounts, declared in on-screen row order: f1, f2, f13, f3, f4, f5, f14 and f15.
     */
    public Money_Field f1;
    public Money_Field f2;
    public Money_Field f13;
    public Money_Field f3;
    public Money_Field f4;
    public Money_Field f5;
    public Money_Field f14;
    public Money_Field f15;
    /**
     * The derived amounts, one for each entered amount in the same order. f6 comes from f1 at
     * 0.20, f7 from f2 at 0.45 and f16 from f13 at 0.70 (0.65 up to 2006). f8, f9 and f17 come from f3, f4 and f14
     * at 0.20. f10 and f18 come from f5 and f15 at 0.45.
     */
    public Money_Field f6;
    public Money_Field f7;
    public Money_Field f16;
    public Money_Field f8;
    public Money_Field f9;
    public Money_Field f10;
    public Money_Field f17;
    public Money_Field f18;
    /**
     * f11 sums the eight entered amounts and f12 sums the eight derived ones. Each sum starts from
     * 0L, so the additions are done in long arithmetic, and each term counts only when its
     * has-flag is set.
     */
    public Money_Field f11;
    public Money_Field f12;
    }
