/*
 * Builds the Swing panel for section 5: a grid of donor rows (donor tax number, donation code
 * picked from a drop-down, cash value, in-kind value) above two read-only totals. The grid reads
 * and writes the `l1` list of the bound `Table_5` directly through the inner `Wrapper_f1` model,
 * so every edit lands in the data object at once. The two totals are held separately in `data` as
 * F30 and F31. `applyValidationsAndBehaviour` recomputes them from the cash and in-kind columns,
 * `updateView` copies them into the read-only fields, and `updateData` copies the fields back. The
 * constructor must create the fields first, then lay them out, fill the view and only then attach
 * listeners; `focusLost` clears a row or commits a pending cell edit depending on where focus
 * goes.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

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

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Panel for one section. It shares its `data` reference with the inner `Wrapper_f1`, which
 * resolves every row operation through `UITable_5.this.data`.
 */
public class UITable_5 extends UITable {
    /**
     * Backing section data. `updateView` tolerates null, but the table model, `updateData` and
     * `applyValidationsAndBehaviour` all dereference it, so it must be set before the grid is
     * shown or edited.
     */
    protected Table_5 data;

    /**
     * Repeating group of donor rows. Its columns are, in order, tax number, donation code, cash
     * value and in-kind value, matching column indexes 0 to 3 in `Wrapper_f1`.
     */
    public Group_Field f1;

    /**
     * Read-only totals: f30 is the cash sum and f31 the in-kind sum. Their values come from data
     * F30 and F31, never from user typing.
     */
    public Money_Field f30;
    public Money_Field f31;

    /**
     * Convenience form that always includes the header.
     */
    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * Order matters here. `initializeFields` creates f1, f30 and f31, which the layout code below
     * dereferences, and `data` is assigned before `updateView` reads it. Listeners are attached
     * last, after `updateView` has filled the totals.
     */
    public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Relação das Entidades Doadoras e dos Donativos ", " 5 ");
        this.data = data;
        initializeFields(readOnlyFlag);
        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        // The main grid keeps real content in column 1 and puts empty labels in columns 0 and 2,
        // which carry the horizontal weight, so the content stays centred at its own width.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        setConstraints(constraints, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 45, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(f1.component, constraints);
        addFocusHook("f1", f1.getFocusableComponent());
        setConstraints(constraints, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // Empty labels in column 0, one per row from 1 to 46, keep every grid row index occupied
        // down to row 46, where the totals panel sits below the grid.
        setConstraints(constraints, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 12, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 15, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 16, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 17, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 18, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 19, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 20, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 21, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 22, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 23, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 24, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 25, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 26, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 27, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 28, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 29, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 30, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 31, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 32, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 33, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 34, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 35, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 36, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 37, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 38, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 39, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 40, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 41, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 42, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 43, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 44, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 45, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 46, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // Nested panel placed in column 1, row 46, directly under the group. It lines up each
        // total label with its read-only field.
        JPanel total = new JPanel();
        setConstraints(constraints, 1, 46, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(total, constraints);
        total.setLayout(new GridBagLayout());
        total.setName("total");
        setConstraints(constraints, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        total.add(localLabel("SOMA EM NUMERÁRIO", SwingConstants.RIGHT, BorderFactory.createEmptyBorder()), constraints);
        // An etched border marks the read-only totals apart from the editable grid cells.
        f30.component.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        total.add(f30.component, constraints);
        // The totals get focus hooks under their own field names, while the grid columns are
        // hooked as "f1.11" to "f1.14".
        addFocusHook("f30", f30.getFocusableComponent());
        setConstraints(constraints, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        total.add(localLabel("SOMA EM ESPÉCIE", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), constraints);
        f31.component.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        constraints.anchor = GridBagConstraints.CENTER;
        total.add(f31.component, constraints);
        addFocusHook("f31", f31.getFocusableComponent());
        // This right-hand spacer on the totals row mirrors the column 2 spacer of row 0, keeping
        // the totals centred as well.
        setConstraints(constraints, 2, 46, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
        // Filler in the last row, using the short `setConstraints` form with both weights at 1.0.
        // GridBag therefore hands all leftover space to this empty panel and keeps the real rows
        // packed at the top.
        setConstraints(constraints, 0, 47, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        // `fillDependencies` does nothing. `updateView` then copies data F30 and F31 into the
        // total fields before any listener is registered.
        fillDependencies();
        updateView();
        addListeners();
    }

    /**
     * Creates the four column editors in the exact order `Wrapper_f1` indexes them (0 to 3) and
     * pairs them with ids "11" to "14". Reordering any one of these lists without the others would
     * put values in the wrong cells.
     */
    protected void initializeFields(boolean readOnlyFlag) {
        NIF_Field col_f11 = new NIF_Field("Entidade Doadora", "01");
        addFocusHook("f1.11", col_f11.component);
        DropDown_Field col_f12 = new DropDown_Field("Código do Donativo", "12");
        addFocusHook("f1.12", col_f12.component);
        // The null entry comes first so a row can have no code. `Wrapper_f1.setValueAt` maps that
        // null back to `line.f12 = null`, and `getValueAt` returns null for it.
        col_f12.addStringChoice(null, null);
        // Each choice stores its two-digit string key in the row's f12 through `setF12`. Only the
        // text beside it is shown to the user.
        col_f12.addStringChoice("01", "Mecenato Religioso");
        col_f12.addStringChoice("02", "Estado - Mecenato Social");
        col_f12.addStringChoice("03", "Estado - Mecenato Familiar");
        col_f12.addStringChoice("04", "Estado - Mecenato Ambiental/ Desportivo/ Educacional");
        col_f12.addStringChoice("05", "Estado - Mecenato Ambiental/ Desportivo/ Educacional (Contratos Plurianuais)");
        col_f12.addStringChoice("06", "Mecenato Social");
        col_f12.addStringChoice("07", "Mecenato Social (Apoio Especial)");
        col_f12.addStringChoice("08", "Mecenato Familiar");
        col_f12.addStringChoice("09", "Mecenato Ambiental/ Desportivo/ Educacional - Aplicável ao ano de 2017 e anteriores.");
        col_f12.addStringChoice("10", "Mecenato Ambiental/ Desportivo/ Educacional (Contratos Plurianuais) - Aplicável ao ano de 2017 e anteriores.");
        col_f12.addStringChoice("11", "Mecenato a Organismos Associativos");
        col_f12.addStringChoice("12", "Mecenato para a sociedade de informação - Aplicável até 2011");
        col_f12.addStringChoice("13", "Mecenato para a sociedade de informação (contratos plurianuais) - Aplicável até 2011");
        col_f12.addStringChoice("14", "Estado - Mecenato Científico");
        col_f12.addStringChoice("15", "Estado - Mecenato Científico (Contratos Plurianuais)");
        col_f12.addStringChoice("16", "Mecenato Científico");
        col_f12.addStringChoice("17", "Mecenato Científico (Contratos Plurianuais)");
        col_f12.addStringChoice("18", "Comemorações do Centenário da República – Aplicável até 2011");
        col_f12.addStringChoice("19", "Comemorações do Centenário da República (Contratos plurianuais) – Aplicável até 2011");
        col_f12.addStringChoice("20", "Estado - Mecenato cultural");
        col_f12.addStringChoice("21", "Estado - Mecenato cultural (contratos plurianuais)");
        col_f12.addStringChoice("22", "Mecenato cultural");
        col_f12.addStringChoice("23", "Mecenato cultural (contratos plurianuais)");
        col_f12.addStringChoice("24", "Mecenato ambiental/ educacional - Aplicável ao ano de 2018 e seguintes");
        col_f12.addStringChoice("25", "Mecenato desportivo - Aplicável ao ano de 2018 e seguintes");
        col_f12.addStringChoice("26", "Mecenato ambiental/ educacional (contratos plurianuais) - Aplicável ao ano de 2018 e seguintes");
        col_f12.addStringChoice("27", "Mecenato desportivo (contratos plurianuais) - Aplicável ao ano de 2018 e seguintes ");
        col_f12.addStringChoice("28", "Comemorações do V Centenário da Circum-Navegação – Anos de 2019 a 2022");
        col_f12.addStringChoice("29", "Comemorações do V Centenário da Circum-Navegação (contratos plurianuais) – Anos de 2019 a 2022");
        col_f12.addStringChoice("30", "Estrutura da Missão para a Presidência do Conselho da União Europeia em 2021 - Anos de 2020 e 2021");
        col_f12.addStringChoice("31", "Estrutura da Missão para a Presidência do Conselho da União Europeia em 2021 (contratos plurianuais) - Anos de 2020 e 2021");
        col_f12.addStringChoice("32", "Exposição Mundial do Dubai – Anos de 2020 e 2021");
        col_f12.addStringChoice("33", "Exposição Mundial do Dubai (contratos plurianuais) – Anos de 2020 e 2021");
        col_f12.addStringChoice("34", "Jornada Mundial da Juventude");
        col_f12.addStringChoice("35", "Jornada Mundial da Juventude (contratos plurianuais)");
        col_f12.addStringChoice("36", "Mecenato Cultural Extraordinário - Ações ou projetos sem conexão direta com território do interior");
        col_f12.addStringChoice("37", "Mecenato Cultural Extraordinário - Ações ou projetos sem conexão direta com território do interior (contratos plurianuais)");
        col_f12.addStringChoice("38", "Mecenato Cultural Extraordinário - Ações ou projetos com conexão direta com território do interior");
        col_f12.addStringChoice("39", "Mecenato Cultural Extraordinário - Ações ou projetos com conexão direta com território do interior (contratos plurianuais)");

        // Width 65 fits the long code descriptions; the two money columns use 13.
        col_f12.setSize(65);
        Money_Field col_f13 = new Money_Field("Valor do Donativo em Numerário", "03");
        addFocusHook("f1.13", col_f13.component);
        col_f13.setSize(13);
        Money_Field col_f14 = new Money_Field("Valor do Donativo em Espécie", "04");
        addFocusHook("f1.14", col_f14.component);
        col_f14.setSize(13);
        // The group is created through the overridable `getF1`. It gets no column groups (an empty
        // array) and a row limit of 9999999, and `Wrapper_f1` is its model, so rows live in
        // `data.l1`.
        f1 = getF1("", "5", new UIField[] { col_f11, col_f12, col_f13, col_f14 }, new String[] { "11", "12", "13", "14" }, new Wrapper_f1(), new ColumnGroupModel[0], 9999999);
        // The whole group is hooked under the key "f5", separately from the per-column keys
        // "f1.11" to "f1.14".
        addFocusHook("f5", f1.component);
        // Totals are not editable because `applyValidationsAndBehaviour` derives them from the
        // grid. Their empty description code leaves them without a field number.
        f30 = new Money_Field("SOMA EM NUMERÁRIO", "");
        f30.setSize(16);
        f30.setEditable(false);
        f31 = new Money_Field("SOMA EM ESPÉCIE", "");
        f31.setSize(16);
        f31.setEditable(false);
    }

    /**
     * Factory point so a subclass can supply a different `Group_Field` with the same arguments.
     * The constructor uses it through `initializeFields`.
     */
    protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
        return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
    }

    /**
     * Registers this panel as action, focus and data listener on the group and as focus listener
     * on both totals. This is what routes focus changes to the `focusLost` override below.
     */
    protected void addListeners() {
        f1.addActionListener(this);
        f1.addFocusListener(this);
        f30.addFocusListener(this);
        f1.setDataListener(this);
        f31.addFocusListener(this);
        f1.setDataListener(this);
    }

    /**
     * Copies the totals from the view into `data`. An empty field clears the matching has flag
     * instead of writing zero. For example, an empty f31 leaves `hasF31` false, so `updateView`
     * will later reset the field rather than show 0.
     */
    @Override
    protected void updateData() {
        if (!f30.isEmpty()) {
            data.setF30(f30.getValue());
        }
        else {
            data.hasF30 = false;
        }
        if (!f31.isEmpty()) {
            data.setF31(f31.getValue());
        }
        else {
            data.hasF31 = false;
        }
    }

    /**
     * Delegates with no focused component. The override below does nothing, so this section keeps
     * no bindings to other fields.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

    /**
     * Inverse of `updateData`. A set flag pushes the stored value into the field, and a cleared
     * flag resets it. A null `data` returns early, leaving both fields as they are.
     */
    @Override
    protected void updateView() {
        if (data == null) {
            return;
        }
        if (data.hasF30) {
            f30.setValue(data.getF30());
        }
        else {
            f30.reset();
        }
        if (data.hasF31) {
            f31.setValue(data.getF31());
        }
        else {
            f31.reset();
        }
    }

    /**
     * Writes the group's cash column (index 2) and in-kind column (index 3) sums into data F30 and
     * F31. Unlike `updateData`, this always sets a value, so a grid without cash amounts still
     * stores F30 as 0. Example: rows with cash 100, none and 250 give `setF30(350)` by
     * `Wrapper_f1.getSumAt`. The visible fields change only when `updateView` runs next.
     */
    @Override
    protected void applyValidationsAndBehaviour() {
        data.setF30(f1.getSumAt(2));
        data.setF31(f1.getSumAt(3));
    }

    void fillDependencies() {
    }

    /**
     * Returns the live data object, not a copy, so callers see and change the same `l1` rows the
     * grid edits.
     */
    @Override
    public Object getData() {
        return data;
    }

    /**
     * The cast throws `ClassCastException` for any object that is not a `Table_5`. The view is not
     * refreshed here, so callers must run `updateView` themselves.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_5)data;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

    /**
     * Group-specific handling runs first, so a row is cleared or an edit committed before the
     * superclass reacts to the focus change.
     */
    @Override
    public void focusLost(FocusEvent e) {
        focusLostRepetitiveGroup(e, f1);
        super.focusLost(e);
    }

    /**
     * Handles two cases when focus leaves a component. If focus is going to the group's remove
     * button and a row is selected, every cell in that row is set to null through the table, which
     * `Wrapper_f1.setValueAt` turns into cleared flags and a null code. Otherwise, if a cell
     * editor is active, focus has a known destination, the component losing focus is a direct
     * child of the JTable (such as an editor) and the destination is not the table itself,
     * `stopCellEditing` commits the typed value instead of leaving the edit pending.
     */
    private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
        JTable table = field.getJTable();
        TableCellEditor editor = table.getCellEditor();
        // Compares by identity; `getOppositeComponent` is null when focus goes to another window,
        // and that never matches the button.
        if (field.getRemoveButton() == e.getOppositeComponent()) {
            // `getSelectedRow` returns -1 when nothing is selected, and then nothing is cleared.
            if (table.getSelectedRow() >= 0) {
                for (int i = 0; i < table.getColumnCount(); i++) {
                    table.setValueAt(null, table.getSelectedRow(), i);
                }
            }
        }
        else if (editor != null && e.getOppositeComponent() != null && componentInArray(table.getComponents(), e.getComponent()) && e.getOppositeComponent() != field.getJTable()) {
            editor.stopCellEditing();
        }
    }

    /**
     * Searches by reference identity (`==`), not `equals`. An empty array returns false. Only the
     * array passed in is searched, not nested children.
     */
    private boolean componentInArray(Component[] components, Component component) {
        for (int i = 0; i < components.length; i++) {
            if (components[i] == component) {
                return true;
            }
        }
        return false;
    }

    /**
     * Table model over `data.l1`, whose elements are `Table_5.Line_1`. It keeps no cache and reads
     * the list on every call, so a `setData` or direct list change shows up on the next repaint.
     */
    class Wrapper_f1 extends ExtensibleTableModel {

        /**
         * Every case returns true and the fallback does too, so all columns, including any index
         * beyond 3, are editable.
         */
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            switch(columnIndex) {
                case 0:
                    return true;
                case 1:
                    return true;
                case 2:
                    return true;
                case 3:
                    return true;
            }
            return true;
        }

        @Override
        public int getColumnCount() {
            // Must stay equal to the four column editors passed to `getF1`.
            return 4;
        }

        /**
         * The row count is the list size, so an empty `l1` gives an empty grid. A null `data`
         * throws here.
         */
        @Override
        public int getRowCount() {
            return UITable_5.this.data.l1.size();
        }

        /**
         * Each cell is null when its value is unset, so an empty cell is told apart from a stored
         * 0. Columns 0, 2 and 3 check has flags and return a boxed `Long`. Column 1 has no flag
         * and relies on f12 being null. Any other column index returns null.
         */
        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            Table_5.Line_1 line = (Table_5.Line_1)UITable_5.this.data.l1.get(rowIndex);
            switch (columnIndex) {
                case 0: {
                    if (!line.hasF11) return null;
                    return new  Long(line.getF11());
                }
                case 1: {
                    if (line.f12 == null) return null;
                    return new  String(line.getF12());
                }
                case 2: {
                    if (!line.hasF13) return null;
                    return new  Long(line.getF13());
                }
                case 3: {
                    if (!line.hasF14) return null;
                    return new  Long(line.getF14());
                }
            }
            return null;
        }

        /**
         * A null value clears the has flag (or sets f12 to null) without touching the stored
         * number. Otherwise the value is cast to `Long` for columns 0, 2 and 3 and to `String` for
         * column 1, so an editor passing another type would throw `ClassCastException`. Unknown
         * columns are ignored.
         */
        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            Table_5.Line_1 line = (Table_5.Line_1)UITable_5.this.data.l1.get(rowIndex);
            switch (columnIndex) {
                case 0: {
                    if (aValue == null) line.hasF11 = false;
                    else line.setF11(( Long)aValue);
                    break;
                }
                case 1: {
                    if (aValue == null) line.f12 = null;
                    else line.setF12(( String)aValue);
                    break;
                }
                case 2: {
                    if (aValue == null) line.hasF13 = false;
                    else line.setF13(( Long)aValue);
                    break;
                }
                case 3: {
                    if (aValue == null) line.hasF14 = false;
                    else line.setF14(( Long)aValue);
                    break;
                }
            }
        }

        /**
         * Only the money columns 2 and 3 are summed; the tax number and code columns always return
         * 0. Rows whose flag is unset are skipped. Example: in-kind values 40, unset and 60 give
         * 100. The long total has no overflow check, so it would wrap as Java long addition does.
         */
        @Override
        public long getSumAt(int columnIndex) {
            long sum = 0;
            switch (columnIndex) {
                case 0: {
                    return 0;
                }
                case 1: {
                    return 0;
                }
                case 2: {
                    for(Iterator i = UITable_5.this.data.l1.iterator(); i.hasNext(); ) {
                        Table_5.Line_1 line = (Table_5.Line_1)i.next();
                        if (line.hasF13) sum += line.getF13();
                    }
                    return sum;
                }
                case 3: {
                    for(Iterator i = UITable_5.this.data.l1.iterator(); i.hasNext(); ) {
                        Table_5.Line_1 line = (Table_5.Line_1)i.next();
                        if (line.hasF14) sum += line.getF14();
                    }
                    return sum;
                }
            }
            return 0;
        }

        /**
         * An index past the end is clamped to an append. For example, with 3 rows,
         * `insertImpl(10)` adds the new blank `Line_1` at index 3.
         */
        @Override
        public void insertImpl(int row) {
            if (row > UITable_5.this.data.l1.size()) row= UITable_5.this.data.l1.size();
            UITable_5.this.data.l1.add(row, new Table_5.Line_1());
        }

        /**
         * Removes only in-range rows and reports whether it did. A row of -1, which is what an
         * empty selection gives, or any index at or beyond the size returns false and leaves the
         * list unchanged.
         */
        @Override
        public boolean removeImpl(int row) {
            if (row >= 0 && row < UITable_5.this.data.l1.size()) {
                UITable_5.this.data.l1.remove(row);
                return true;
            }
            return false;
        }
    }
}
