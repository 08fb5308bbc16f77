/*
 * Builds the Swing panel for table 02 of a VAT form and binds it two ways to a Table_2 object held
 * in the data field. The constructor creates every field, lays them out in nested GridBagLayout
 * panels, loads current values with updateView and only then registers this table as action and
 * focus listener. updateData copies field contents back into data, while the inner Wrapper_f1
 * model reads and writes the repeating lines list data.l1 directly. Because Wrapper_f1 reads the
 * outer data field on every call, replacing data also changes what the lines table shows.
 */
package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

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
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**    Tabela: 02
 *     Título: Regularizações a favor do sujeito passivo
 */
public class UITable_2 extends UITable  {

    /**
     * Shared by the outer form code and the Wrapper_f1 model; setData replaces it without
     * refreshing the fields, and updateView does nothing while it is null.
     */
    protected Table_2 data;
    
    /**
     * Repeating group of lines backed by data.l1; the remaining fields map one to one onto data's
     * scalar values of the same number.
     */
    public Group_Field f1;
    public Money_Field f2;
    public Money_Field f3;
    public Money_Field f4;
    public Money_Field f5;
    public Money_Field f6;
    public Money_Field f7;
    public Money_Field f8;
    public Money_Field f9;
    public DropDown_Field f10;
    public DropDown_Field f11;
    public Radio_Field f12;
    public DropDown_Field f13;
    public DropDown_Field f14;

    /**
     * Shows the main header by default; use the four-argument form to hide it.
     */
    public UITable_2(Form parent, Table_2 data, boolean readOnly) {
        this(parent, data, readOnly, true);
    }
    
    /**
     * Order matters: initializeFields must run before the layout code, which reads f1 to f14, and
     * addListeners runs last so that values loaded by updateView are not delivered to this table's
     * own handlers.
     */
    public UITable_2(Form parent, Table_2 data, boolean readOnly, boolean visibleMainHeader) {
        // The title and table number are passed with surrounding spaces, as the base class
        // receives them.
        super(parent, " Regularizações a favor do sujeito passivo ", " 02 ");
        this.data = data;
        initializeFields(readOnly);
        this.setLayout( new BorderLayout() );
        if (visibleMainHeader) {
            this.add( buildHeader(), BorderLayout.NORTH);
        }
        // A100 holds the period selectors, A1 the heading of the lines group, A3 the four scalar
        // rows; all share one GridBagConstraints object that setConstraints rewrites before each
        // add.
        JPanel main = new JPanel();
        main.setBorder( new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout( new GridBagLayout() );
        main.setName("main");
        {
            JPanel A100 = new JPanel();
            // Each panel spans six grid columns of main so the rows line up in one column.
            setConstraints(constraints, 0,0,6,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
            main.add(A100, constraints);
            A100.setLayout( new GridBagLayout() );
            A100.setName("A100");
            {
                setConstraints(constraints, 0,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                // Column 1 has weightx 1.0, as does the filler in column 10 below, so spare width
                // is split between them and the selectors stay grouped between the fillers.
                setConstraints(constraints, 1,0,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                // The alignment 0 equals SwingConstants.CENTER, so this label is set up like its
                // neighbours.
                A100.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
                f10.label.setHorizontalAlignment(SwingConstants.RIGHT);
                setConstraints(constraints, 2,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(f10.label, constraints);
                setConstraints(constraints, 3,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(f10.component, constraints);
                addFocusHook("f10", f10.getFocusableComponent());
                setConstraints(constraints, 5,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                setConstraints(constraints, 6,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                // The month selector f13 and the quarter selector f14 sit side by side after their
                // own captions; the captions are plain labels, not the fields' labels.
                A100.add(localLabel("Periodicidade Mensal", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                setConstraints(constraints, 7,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(f13.component, constraints);
                addFocusHook("f13", f13.getFocusableComponent());
                setConstraints(constraints, 8,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(localLabel("ou  Trimestral", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                setConstraints(constraints, 9,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(f14.component, constraints);
                addFocusHook("f14", f14.getFocusableComponent());
                setConstraints(constraints, 10,0,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
            }
            // A1 carries only the number and label of the lines group; the group's own component
            // goes into main below.
            JPanel A1 = new JPanel();
            setConstraints(constraints, 0,1,6,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
            main.add(A1, constraints);
            A1.setLayout( new GridBagLayout() );
            A1.setName("A1");
            {
                setConstraints(constraints, 0,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A1.add(f1.num, constraints);
                setConstraints(constraints, 1,0,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                A1.add(f1.label, constraints);
                // The lines table is added to main, not A1, at grid row 2 spanning five columns
                // from column 1, so it sits between the A1 heading in row 1 and A3 in row 3.
                setConstraints(constraints, 1,2,5,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                main.add(f1.component, constraints);
                addFocusHook("f1", f1.getFocusableComponent());
            }
            // A3 uses BorderLayout so A2, which holds the scalar rows, takes the centre between
            // the side panels A4 and A5.
            JPanel A3 = new JPanel();
            setConstraints(constraints, 0,3,6,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
            main.add(A3, constraints);
            A3.setLayout( new BorderLayout() );
            A3.setName("A3");
            {
                JPanel A4 = new JPanel();
                A3.add(A4,BorderLayout.WEST);
                A4.setLayout( new GridBagLayout() );
                A4.setName("A4");
                {
                }
                JPanel A2 = new JPanel();
                A3.add(A2,BorderLayout.CENTER);
                A2.setLayout( new GridBagLayout() );
                A2.setName("A2");
                {
                    // Row 0 of A2 holds two column captions: the base column over grid columns 3
                    // and 4 and the VAT column over 5 and 6; each amount row then puts a label in
                    // column 1 and number/component pairs in columns 3-4 and 5-6.
                    setConstraints(constraints, 3,0,2,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("Base de Incidência", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), constraints);
                    setConstraints(constraints, 4,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                    setConstraints(constraints, 5,0,2,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("IVA Regularizado", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), constraints);
                    setConstraints(constraints, 0,1,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                    setConstraints(constraints, 1,1,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    // Only the left field of each pair shows a label, because f3, f5, f7 and f9
                    // carry the same text as f2, f4, f6 and f8 and sit on the same row.
                    A2.add(f2.label, constraints);
                    setConstraints(constraints, 3,1,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f2.num, constraints);
                    setConstraints(constraints, 4,1,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f2.component, constraints);
                    addFocusHook("f2", f2.getFocusableComponent());
                    setConstraints(constraints, 5,1,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f3.num, constraints);
                    setConstraints(constraints, 6,1,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f3.component, constraints);
                    addFocusHook("f3", f3.getFocusableComponent());
                    setConstraints(constraints, 0,2,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                    setConstraints(constraints, 1,2,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f4.label, constraints);
                    setConstraints(constraints, 3,2,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f4.num, constraints);
                    setConstraints(constraints, 4,2,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f4.component, constraints);
                    addFocusHook("f4", f4.getFocusableComponent());
                    setConstraints(constraints, 5,2,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f5.num, constraints);
                    setConstraints(constraints, 6,2,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f5.component, constraints);
                    addFocusHook("f5", f5.getFocusableComponent());
                    setConstraints(constraints, 0,3,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                    setConstraints(constraints, 1,3,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f6.label, constraints);
                    setConstraints(constraints, 3,3,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f6.num, constraints);
                    setConstraints(constraints, 4,3,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f6.component, constraints);
                    addFocusHook("f6", f6.getFocusableComponent());
                    setConstraints(constraints, 5,3,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f7.num, constraints);
                    setConstraints(constraints, 6,3,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f7.component, constraints);
                    addFocusHook("f7", f7.getFocusableComponent());
                    // The total row uses f8 and f9, which are not editable, so their values come
                    // only from data through updateView.
                    setConstraints(constraints, 0,4,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
                    setConstraints(constraints, 1,4,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f8.label, constraints);
                    setConstraints(constraints, 3,4,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f8.num, constraints);
                    setConstraints(constraints, 4,4,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f8.component, constraints);
                    addFocusHook("f8", f8.getFocusableComponent());
                    setConstraints(constraints, 5,4,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f9.num, constraints);
                    setConstraints(constraints, 6,4,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
                    A2.add(f9.component, constraints);
                    addFocusHook("f9", f9.getFocusableComponent());
                }
                JPanel A5 = new JPanel();
                A3.add(A5,BorderLayout.EAST);
                A5.setLayout( new GridBagLayout() );
                A5.setName("A5");
                {
                }
            }
            // This six-argument setConstraints call sets no insets; the empty panel has weightx
            // and weighty of 1.0, so it absorbs spare space and the content stays packed towards
            // the top.
            setConstraints(constraints, 1,4,1,1,1.0,1.0);
            main.add(new JPanel(), constraints);
        }
        this.add( main);
        // fillDependencies has no body here, so the effective order is: load values from data,
        // then attach listeners.
        fillDependencies();
        updateView();
        addListeners();
    }

    /**
     * Creates the five column fields of the lines group and the scalar fields f2 to f14; it must
     * complete before any layout or listener code touches the fields.
     */
    protected final void initializeFields(boolean readOnly) {
        // Each column gets a focus hook keyed by the dotted name "f1.N", where N matches the
        // column id passed to getF1.
        NIF_Field col_f1 = new NIF_Field("Número de Identificação Fiscal", "1");
        addFocusHook("f1.1", col_f1.component);
        col_f1.setSize(9);
        DropDown_Field col_f2 = new DropDown_Field("Ano", "2");
        addFocusHook("f1.2", col_f2.component);
        // The null choice comes first, so an empty year is a valid cell value; the years that
        // follow run from newest to oldest.
        col_f2.addStringChoice(null, null);
        col_f2.addShortChoice((short) 2018, null);
        col_f2.addShortChoice((short) 2017, null);
        col_f2.addShortChoice((short) 2016, null);
        col_f2.addShortChoice((short) 2015, null);
        col_f2.addShortChoice((short) 2014, null);
        col_f2.addShortChoice((short) 2013, null);
        col_f2.addShortChoice((short) 2012, null);
        col_f2.addShortChoice((short) 2011, null);
        col_f2.addShortChoice((short) 2010, null);
        col_f2.addShortChoice((short) 2009, null);
        col_f2.addShortChoice((short) 2008, null);
        col_f2.addShortChoice((short) 2007, null);
        col_f2.addShortChoice((short) 2006, null);
        col_f2.addShortChoice((short) 2005, null);
        col_f2.addShortChoice((short) 2004, null);
        col_f2.addShortChoice((short) 2003, null);
        col_f2.addShortChoice((short) 2002, null);
        col_f2.addShortChoice((short) 2001, null);
        col_f2.addShortChoice((short) 2000, null);
        // Sizes match the widths of the values: four digits for a year, two for a month, nine for
        // the tax number.
        col_f2.setSize(4);
        DropDown_Field col_f3 = new DropDown_Field("Mês", "3");
        addFocusHook("f1.3", col_f3.component);
        // Months are listed from 12 down to 01, after an empty first choice; they are stored as
        // two-digit strings, so the month column of a line holds a String.
        col_f3.addStringChoice(null, null);
        col_f3.addStringChoice("12", null);
        col_f3.addStringChoice("11", null);
        col_f3.addStringChoice("10", null);
        col_f3.addStringChoice("09", null);
        col_f3.addStringChoice("08", null);
        col_f3.addStringChoice("07", null);
        col_f3.addStringChoice("06", null);
        col_f3.addStringChoice("05", null);
        col_f3.addStringChoice("04", null);
        col_f3.addStringChoice("03", null);
        col_f3.addStringChoice("02", null);
        col_f3.addStringChoice("01", null);
        col_f3.setSize(2);
        // Columns 4 and 5 are amounts; in Wrapper_f1 they map to model columns 3 and 4, the only
        // ones getSumAt adds up.
        Money_Field col_f4 = new Money_Field("Base de incidência da regularização", "4");
        addFocusHook("f1.4", col_f4.component);
        col_f4.setSize(12);
        Money_Field col_f5 = new Money_Field("IVA Regularizado", "5");
        addFocusHook("f1.5", col_f5.component);
        col_f5.setSize(12);
        // The column ids "1" to "5" follow the order of the columns array; the column group puts
        // ids 2 and 3, year and month, under the caption "Período de emissão", and 9999 is passed
        // as the maxLines argument.
        f1 = getF1("Operações efectuadas com sujeitos passivos nacionais", "1",
                new UIField[] { col_f1, col_f2, col_f3, col_f4, col_f5 },
                new String[] { "1", "2", "3", "4", "5" }, new Wrapper_f1(),
                new ColumnGroupModel[] { new ColumnGroupModel("Período de emissão", "2,3") }, 9999);
        addFocusHook("f1", f1.component);
        f2 = new Money_Field("Regularizações de imposto inferiores a 1.000,00 Euros", "2");
        f2.setSize(12);
        f3 = new Money_Field("Regularizações de imposto inferiores a 1.000,00 Euros", "3");
        f3.setSize(12);
        f4 = new Money_Field("Regularizações por alteração do PRO-RATA", "4");
        f4.setSize(12);
        f5 = new Money_Field("Regularizações por alteração do PRO-RATA", "5");
        f5.setSize(12);
        f6 = new Money_Field("Outras regularizações", "6");
        f6.setSize(12);
        f7 = new Money_Field("Outras regularizações", "7");
        f7.setSize(12);
        // The totals get size 14, two more than the amounts, and are made read-only.
        f8 = new Money_Field("Total", "8");
        f8.setSize(14);
        f8.setEditable(false);
        f9 = new Money_Field("Total", "9");
        f9.setSize(14);
        f9.setEditable(false);
        // Unlike the year column, f10 has no empty choice, so it cannot be cleared from its list.
        f10 = new DropDown_Field("Ano", " ");
        f10.setSize(4);
        f10.addShortChoice((short) 2018, null);
        f10.addShortChoice((short) 2017, null);
        f10.addShortChoice((short) 2016, null);
        f10.addShortChoice((short) 2015, null);
        f10.addShortChoice((short) 2014, null);
        f10.addShortChoice((short) 2013, null);
        f10.addShortChoice((short) 2012, null);
        f10.addShortChoice((short) 2011, null);
        f10.addShortChoice((short) 2010, null);
        f10.addShortChoice((short) 2009, null);
        f10.addShortChoice((short) 2008, null);
        f10.addShortChoice((short) 2007, null);
        f10.addShortChoice((short) 2006, null);
        f10.addShortChoice((short) 2005, null);
        f10.addShortChoice((short) 2004, null);
        f10.addShortChoice((short) 2003, null);
        f10.addShortChoice((short) 2002, null);
        f10.addShortChoice((short) 2001, null);
        f10.addShortChoice((short) 2000, null);
        // One list mixes month codes "01" to "12" with quarter codes "03T" to "12T"; a quarter
        // code names the last month of its quarter, so the 1st quarter is "03T".
        f11 = new DropDown_Field("Mês ou Trimestre", " ");
        f11.setSize(4);
        f11.addStringChoice(null, null);
        f11.addStringChoice("01", null);
        f11.addStringChoice("02", null);
        f11.addStringChoice("03", null);
        f11.addStringChoice("04", null);
        f11.addStringChoice("05", null);
        f11.addStringChoice("06", null);
        f11.addStringChoice("07", null);
        f11.addStringChoice("08", null);
        f11.addStringChoice("09", null);
        f11.addStringChoice("10", null);
        f11.addStringChoice("11", null);
        f11.addStringChoice("12", null);
        f11.addStringChoice("03T", "1.Trim");
        f11.addStringChoice("06T", "2.Trim");
        f11.addStringChoice("09T", "3.Trim");
        f11.addStringChoice("12T", "4.Trim");
        // The radio choices carry byte values 0, 1 and 2, with 0 meaning nothing is selected.
        f12 = new Radio_Field("Periodicidade", "5");
        f12.addChoice("0", "Não seleccionado", (byte) 0);
        f12.addChoice("1", "Mensal", (byte) 1);
        f12.addChoice("2", "Trimestral", (byte) 2);
        // f13 offers months by name and stores "01" to "12"; f14 below stores the same quarter
        // codes as f11, shown as ordinal quarters.
        f13 = new DropDown_Field("Mês", " ");
        f13.setSize(9);
        f13.addStringChoice("01", "Janeiro");
        f13.addStringChoice("02", "Fevereiro");
        f13.addStringChoice("03", "Março");
        f13.addStringChoice("04", "Abril");
        f13.addStringChoice("05", "Maio");
        f13.addStringChoice("06", "Junho");
        f13.addStringChoice("07", "Julho");
        f13.addStringChoice("08", "Agosto");
        f13.addStringChoice("09", "Setembro");
        f13.addStringChoice("10", "Outubro");
        f13.addStringChoice("11", "Novembro");
        f13.addStringChoice("12", "Dezembro");
        f14 = new DropDown_Field("Mês", " ");
        f14.setSize(9);
        f14.addStringChoice("03T", "1º. Trimestre");
        f14.addStringChoice("06T", "2º. Trimestre");
        f14.addStringChoice("09T", "3º. Trimestre");
        f14.addStringChoice("12T", "4º. Trimestre");
    }

    /**
     * Protected factory for the lines group; because it runs from the constructor via
     * initializeFields, a subclass override executes before that subclass's own field
     * initialisers.
     */
    protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids,
            ExtensibleTableModel model, ColumnGroupModel[] columnGroupMode, int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupMode, maxLines);
    }

    /**
     * The two dropdown groups and the radio field raise action events, the amount fields only
     * focus events; f1 raises both.
     */
    protected final void addListeners() {
        f1.addActionListener(this);
        f1.addFocusListener(this);
        f2.addFocusListener(this);
        f3.addFocusListener(this);
        f4.addFocusListener(this);
        f5.addFocusListener(this);
        f6.addFocusListener(this);
        f7.addFocusListener(this);
        f8.addFocusListener(this);
        f9.addFocusListener(this);
        f10.addActionListener(this);
        f11.addActionListener(this);
        f12.addActionListener(this);
        f13.addActionListener(this);
        f14.addActionListener(this);
    }

    /**
     * Copies every scalar field back into data. A filled field is stored through its setter with
     * the flag true; an empty field that held a value first records a change with its old value
     * and a single space, then has its presence cleared. Example: f2 held 500 and the user empties
     * it, so addChanges("f2", "500", " ") runs and hasF2 becomes false.
     */
    @Override
    protected void updateData() {
        if (!f2.isEmpty())  {
            data.setF2(f2.getValue(), true);
        }  else  {
            // Only a value that was present logs a change, so clearing a field that was already
            // empty records nothing.
            if (data.hasF2) {
                data.addChanges("f2", String.valueOf(data.getF2()), " ");
            }
            data.hasF2 = false;
        }
        if (!f3.isEmpty())  {
            data.setF3(f3.getValue(), true);
        }  else  {
            if (data.hasF3) {
                data.addChanges("f3", String.valueOf(data.getF3()), " ");
            }
            data.hasF3 = false;
        }
        if (!f4.isEmpty())  {
            data.setF4(f4.getValue(), true);
        }  else  {
            if (data.hasF4) {
                data.addChanges("f4", String.valueOf(data.getF4()), " ");
            }
            data.hasF4 = false;
        }
        if (!f5.isEmpty())  {
            data.setF5(f5.getValue(), true);
        }  else  {
            if (data.hasF5) {
                data.addChanges("f5", String.valueOf(data.getF5()), " ");
            }
            data.hasF5 = false;
        }
        if (!f6.isEmpty())  {
            data.setF6(f6.getValue(), true);
        }  else  {
            if (data.hasF6) {
                data.addChanges("f6", String.valueOf(data.getF6()), " ");
            }
            data.hasF6 = false;
        }
        if (!f7.isEmpty())  {
            data.setF7(f7.getValue(), true);
        }  else  {
            if (data.hasF7) {
                data.addChanges("f7", String.valueOf(data.getF7()), " ");
            }
            data.hasF7 = false;
        }
        if (!f8.isEmpty())  {
            data.setF8(f8.getValue(), true);
        }  else  {
            if (data.hasF8) {
                data.addChanges("f8", String.valueOf(data.getF8()), " ");
            }
            data.hasF8 = false;
        }
        if (!f9.isEmpty())  {
            data.setF9(f9.getValue(), true);
        }  else  {
            if (data.hasF9) {
                data.addChanges("f9", String.valueOf(data.getF9()), " ");
            }
            data.hasF9 = false;
        }
        // f10 is read as a short, to match the year values it was filled with.
        if (!f10.isEmpty())  {
            data.setF10(f10.getShortValue(), true);
        }  else  {
            if (data.hasF10) {
                data.addChanges("f10", String.valueOf(data.getF10()), " ");
            }
            data.hasF10 = false;
        }
        // The string-valued fields f11, f13 and f14 track presence with null instead of a hasFn
        // flag.
        if (!f11.isEmpty())  {
            data.setF11(f11.getStringValue(), true);
        }  else  {
            if (data.f11 != null) {
                data.addChanges("f11", data.getF11(), " ");
            }
            data.f11 = null;
        }
        // f12 is read with getValue, the same call used for the amount fields.
        if (!f12.isEmpty())  {
            data.setF12(f12.getValue(), true);
        }  else  {
            if (data.hasF12) {
                data.addChanges("f12", String.valueOf(data.getF12()), " ");
            }
            data.hasF12 = false;
        }
        if (!f13.isEmpty())  {
            data.setF13(f13.getStringValue(), true);
        }  else  {
            if (data.f13 != null) {
                data.addChanges("f13", data.getF13(), " ");
            }
            data.f13 = null;
        }
        if (!f14.isEmpty())  {
            data.setF14(f14.getStringValue(), true);
        }  else  {
            if (data.f14 != null) {
                data.addChanges("f14", data.getF14(), " ");
            }
            data.f14 = null;
        }
    }

    /**
     * With no source, this delegates to the overload, which has no body.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings( null );
    }
    @Override
    protected void updateCrossBindings( JComponent source ) {
    }
    /**
     * Mirror of updateData: each field is set from data when its value is present and reset
     * otherwise, so stale text is cleared when data lacks a value.
     */
    @Override
    protected final void updateView() {
        if (data == null) {
            return;
        }
        if (data.hasF2)  {
            f2.setValue(data.getF2());
        }  else  {
            f2.reset();
        }
        if (data.hasF3)  {
            f3.setValue(data.getF3());
        }  else  {
            f3.reset();
        }
        if (data.hasF4)  {
            f4.setValue(data.getF4());
        }  else  {
            f4.reset();
        }
        if (data.hasF5)  {
            f5.setValue(data.getF5());
        }  else  {
            f5.reset();
        }
        if (data.hasF6)  {
            f6.setValue(data.getF6());
        }  else  {
            f6.reset();
        }
        if (data.hasF7)  {
            f7.setValue(data.getF7());
        }  else  {
            f7.reset();
        }
        if (data.hasF8)  {
            f8.setValue(data.getF8());
        }  else  {
            f8.reset();
        }
        if (data.hasF9)  {
            f9.setValue(data.getF9());
        }  else  {
            f9.reset();
        }
        // The year is restored with setShortValue, matching getShortValue in updateData.
        if (data.hasF10)  {
            f10.setShortValue(data.getF10());
        }  else  {
            f10.reset();
        }
        // For f11, f13 and f14 a null in data means absent, so the dropdown is reset.
        if (data.f11 != null)  {
            f11.setStringValue(data.getF11());
        }  else  {
            f11.reset();
        }
        if (data.hasF12)  {
            f12.setValue(data.getF12());
        }  else  {
            f12.reset();
        }
        if (data.f13 != null)  {
            f13.setStringValue(data.getF13());
        }  else  {
            f13.reset();
        }
        if (data.f14 != null)  {
            f14.setStringValue(data.getF14());
        }  else  {
            f14.reset();
        }
    }

    @Override
    protected void applyValidationsAndBehaviour() {
    }

    final void fillDependencies(){
    }

    @Override
    public Object getData() {
        return data;
    }

    /**
     * The cast throws ClassCastException for any non-null object that is not a Table_2; the fields
     * keep their old values until updateView runs.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_2)data;
    }

    @Override
    public void actionPerformed( ActionEvent e ) {
        super.actionPerformed(e);
    }

    /**
     * The lines group is handled first, so a pending cell edit is committed before the base class
     * handles the focus loss.
     */
    @Override
    public void focusLost(FocusEvent e) {
        focusLostRepetitiveGroup(e,f1);
        super.focusLost(e);
    }

    // Clears the selected row when focus moves to the remove button; otherwise commits a pending cell edit.
    private void focusLostRepetitiveGroup( FocusEvent e, Group_Field field ) {
        // The editor is read before the branch; it is null when no cell is being edited.
        JTable table = field.getJTable();
        TableCellEditor editor = table.getCellEditor();
        // The selected row is cleared column by column through JTable.setValueAt, which passes
        // each null on to the table model; with no row selected (index -1) nothing changes.
        if (field.getRemoveButton() == e.getOppositeComponent()) {
            if (table.getSelectedRow()>=0) {
                for (int i=0;i<table.getColumnCount();i++) {
                    table.setValueAt(null,table.getSelectedRow(),i);
                }
            }
        } else if (editor != null && e.getOppositeComponent()!=null && componentInArray(table.getComponents(),e.getComponent()) && e.getOppositeComponent() != field.getJTable()) {
            // Reached only when an editor is active, focus goes to a known component, the
            // component losing focus is one of the table's direct children and focus does not land
            // on the table itself, so moving between cells does not force a commit.
            editor.stopCellEditing();
        }
    }

    /**
     * Compares by identity, not equals, and returns false for an empty array.
     */
    private boolean componentInArray( Component[] components, Component component ) {
        for (int i=0;i<components.length;i++) {
            if (components[i]==component) {
                return true;
            }
        }
        return false;
    }

    /**
     * Table model for the lines group, working directly on data.l1; model columns 0 to 4 are tax
     * number, year, month, base amount and VAT amount, matching the five column fields in
     * initializeFields.
     */
    class Wrapper_f1 extends ExtensibleTableModel {
        /**
         * Every column index, including any out of range, reports true, so all cells can be
         * edited.
         */
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch (columnIndex) {
                case 0 : return true;
                case 1 : return true;
                case 2 : return true;
                case 3 : return true;
                case 4 : return true;
                default: return true;
            }
        }
        @Override
        public int getColumnCount() {
            return 5;
        }
        /**
         * The row count is read from data.l1 on each call, so lines added or removed there show up
         * without a separate counter.
         */
        @Override
        public int getRowCount() {
            return data.l1.size();
        }
        /**
         * Returns null for a value that is absent and otherwise a boxed copy: Long for columns 0,
         * 3 and 4, Short for column 1 and String for column 2; an index outside 0 to 4 also gives
         * null.
         */
        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            // The row index must be within data.l1, or the list lookup fails.
            Table_2.Line_1 line = (Table_2.Line_1)data.l1.get(rowIndex);
            switch (columnIndex) {
                case 0 :
                    if (!line.hasF1) {
                        return null;
                    }
                    return new Long(line.getF1());
                case 1 :
                    if (!line.hasF2) {
                        return null;
                    }
                    return new Short(line.getF2());
                case 2 :
                    if (line.f3 == null) {
                        return null;
                    }
                    return new String(line.getF3());
                case 3 :
                    if (!line.hasF4) {
                        return null;
                    }
                    return new Long(line.getF4());
                case 4 :
                    if (!line.hasF5) {
                        return null;
                    }
                    return new Long(line.getF5());
            }
            return null;
        }
        /**
         * A null clears the value, logging a change first if one was present; a non-null value is
         * cast, so the editor must supply Long for columns 0, 3 and 4, Short for column 1 and
         * String for column 2, or a ClassCastException is thrown.
         */
        @Override
        public void setValueAt( Object aValue, int rowIndex, int columnIndex ) {
            Table_2.Line_1 line = (Table_2.Line_1)data.l1.get(rowIndex);
            switch (columnIndex) {
                case 0 :
                    if (aValue == null) {
                        if (line.hasF1) {
                            line.addChanges("f1", String.valueOf(line.getF1()), " ");
                        }
                        line.hasF1 = false;
                    } else {
                        line.setF1((Long)aValue, true);
                    }
                    break;
                case 1 :
                    if (aValue == null) {
                        if (line.hasF2) {
                            line.addChanges("f2", String.valueOf(line.getF2()), " ");
                        }
                        line.hasF2 = false;
                    } else {
                        line.setF2((Short)aValue, true);
                    }
                    break;
                // The month column uses null as its absence marker, as the scalar string fields
                // do.
                case 2 :
                    if (aValue == null) {
                        if (line.f3 != null) {
                            line.addChanges("f3", line.getF3(), " ");
                        }
                        line.f3 = null;
                    } else {
                        line.setF3((String)aValue, true);
                    }
                    break;
                case 3 :
                    if (aValue == null) {
                        if (line.hasF4) {
                            line.addChanges("f4", String.valueOf(line.getF4()), " ");
                        }
                        line.hasF4 = false;
                    } else {
                        line.setF4((Long)aValue, true);
                    }
                    break;
                case 4 :
                    if (aValue == null) {
                        if (line.hasF5) {
                            line.addChanges("f5", String.valueOf(line.getF5()), " ");
                        }
                        line.hasF5 = false;
                    } else {
                        line.setF5((Long)aValue, true);
                    }
                    // An index outside 0 to 4 matches no case and leaves the line unchanged.
                    break;
            }
        }
        /**
         * Only the amount columns 3 and 4 are summed, and lines whose value is absent are skipped.
         * Example: three lines with base amounts 100, absent and 250 give getSumAt(3) = 350; every
         * other column returns 0.
         */
        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;
            switch (columnIndex) {
                case 0 :
                    return 0;
                case 1 :
                    return 0;
                case 2 :
                    return 0;
                case 3 :
                    for (Iterator i=data.l1.iterator();i.hasNext();) {
                        Table_2.Line_1 line = (Table_2.Line_1)i.next();
                        if (line.hasF4) {
                            sum = sum + line.getF4();
                        }
                    }
                    return sum;
                case 4 :
                    for (Iterator i=data.l1.iterator();i.hasNext();) {
                        Table_2.Line_1 line = (Table_2.Line_1)i.next();
                        if (line.hasF5) {
                            sum = sum + line.getF5();
                        }
                    }
                    return sum;
            }
            return 0;
        }
        /**
         * An index past the end is clamped to the list size, so the new empty line is appended.
         * Example: with 3 lines and row 7, the line is added at index 3.
         */
        @Override
        public void insertImpl( int row ) {
            if (row > data.l1.size()) {
                row=data.l1.size();
            }
            data.l1.add(row,new Table_2.Line_1() );
        }
        /**
         * Returns false, changing nothing, when the row is negative or not below the list size;
         * otherwise it removes that line and returns true.
         */
        @Override
        public boolean removeImpl( int row ) {
            if (row >= 0 && row < data.l1.size()) {
                data.l1.remove(row);
                return true;
            }
            return false;
        }
    }
}
