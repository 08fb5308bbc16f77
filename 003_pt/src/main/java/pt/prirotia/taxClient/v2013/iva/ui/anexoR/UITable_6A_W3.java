/*
 * Swing panel that shows and edits section 06-A of a Table_6A model as ten money fields under four
 * headed groups, the last field holding a total. The constructor creates the fields, places each
 * with its number and input in a GridBag grid, copies the model into them and only then attaches
 * listeners. updateView copies model values into the fields, updateData copies field contents back
 * and logs values the user clears, and applyValidationsAndBehaviour recomputes f74 from the other
 * nine model values. All of these methods read or write the single data reference, which setData
 * replaces without refreshing the fields.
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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6A;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6A_W3 extends UITable {

    /**
     * Model backing every field; updateView, updateData and applyValidationsAndBehaviour all work
     * on it, and each field pairs with a value plus a hasFxx flag on it.
     */
    protected Table_6A data;
    public Money_Field f65;
    public Money_Field f66;
    public Money_Field f67;
    public Money_Field f68;
    public Money_Field f69;
    public Money_Field f70;
    public Money_Field f73;
    public Money_Field f71;
    public Money_Field f72;
    public Money_Field f74;

    /**
     * Convenience form that always builds the header; pass false to the four-argument constructor
     * to omit it.
     */
    public UITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * Constructor for UITable_6A_W3.
     */
    public UITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag, boolean includeHeader) {
        // Fields are created first because every layout block below dereferences f65 to f74 and
        // would throw NullPointerException if they were still null.
        super(parent, "  ", " 06-A ");
        this.data = data;

        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        // One constraints object is reused for every add; GridBagLayout keeps its own copy on each
        // add, so later edits do not move earlier components, but anchor and the rest carry over
        // and are set again before each add.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        //ROW
        setConstraints(constraints, 0, 0, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(localLabel("A. Operações localizadas em Portugal em que, na qualidade de"
                + " adquirente, liquidou o IVA devido (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), constraints);

//ROW
        setConstraints(constraints, 0, 1, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(localLabel("Efectuadas por entidades residentes em países", SwingConstants.LEFT, BorderFactory.createEmptyBorder(), false), constraints);

// DAA
        f65.label.setHorizontalAlignment(SwingConstants.LEFT);
        f65.label.setBorder(BorderFactory.createEmptyBorder());
        // Rows 2 to 9 pass 20 where the headings and the later field rows pass 5; that is the only
        // difference in their constraints.
        setConstraints(constraints, 0, 2, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f65.label, constraints);
        JPanel DAA = new JPanel();
        setConstraints(constraints, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAA, constraints);
        DAA.setLayout(new BorderLayout());
        DAA.setName("DAA");
        DAA.add(f65.num, BorderLayout.WEST);
        DAA.add(f65.component, BorderLayout.CENTER);
        // The hook is keyed by the field name string, so the key must stay in step with the field
        // variable if either is renamed.
        addFocusHook("f65", f65.getFocusableComponent());

// DAB
        f66.label.setHorizontalAlignment(SwingConstants.LEFT);
        f66.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 3, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f66.label, constraints);
        JPanel DAB = new JPanel();
        setConstraints(constraints, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAB, constraints);
        DAB.setLayout(new BorderLayout());
        DAB.setName("DAB");
        DAB.add(f66.num, BorderLayout.WEST);
        DAB.add(f66.component, BorderLayout.CENTER);
        addFocusHook("f66", f66.getFocusableComponent());

//ROW
        setConstraints(constraints, 0, 4, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(localLabel("B. Operações em que liquidou o IVA devido por aplicação da regra de"
                + " inversão do sujeito passivo (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), constraints);

// DAC
        f67.label.setHorizontalAlignment(SwingConstants.LEFT);
        f67.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 5, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f67.label, constraints);
        JPanel DAC = new JPanel();
        setConstraints(constraints, 1, 5, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAC, constraints);
        DAC.setLayout(new BorderLayout());
        DAC.setName("DAC");
        DAC.add(f67.num, BorderLayout.WEST);
        DAC.add(f67.component, BorderLayout.CENTER);
        addFocusHook("f67", f67.getFocusableComponent());

// DAD
        f68.label.setHorizontalAlignment(SwingConstants.LEFT);
        f68.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 6, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f68.label, constraints);
        JPanel DAD = new JPanel();
        setConstraints(constraints, 1, 6, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAD, constraints);
        DAD.setLayout(new BorderLayout());
        DAD.setName("DAD");
        DAD.add(f68.num, BorderLayout.WEST);
        DAD.add(f68.component, BorderLayout.CENTER);
        addFocusHook("f68", f68.getFocusableComponent());

// DAE
        f69.label.setHorizontalAlignment(SwingConstants.LEFT);
        f69.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 7, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f69.label, constraints);
        JPanel DAE = new JPanel();
        setConstraints(constraints, 1, 7, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAE, constraints);
        DAE.setLayout(new BorderLayout());
        DAE.setName("DAE");
        DAE.add(f69.num, BorderLayout.WEST);
        DAE.add(f69.component, BorderLayout.CENTER);
        addFocusHook("f69", f69.getFocusableComponent());

// DAF
        f70.label.setHorizontalAlignment(SwingConstants.LEFT);
        f70.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 8, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f70.label, constraints);
        JPanel DAF = new JPanel();
        setConstraints(constraints, 1, 8, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAF, constraints);
        DAF.setLayout(new BorderLayout());
        DAF.setName("DAF");
        DAF.add(f70.num, BorderLayout.WEST);
        DAF.add(f70.component, BorderLayout.CENTER);
        addFocusHook("f70", f70.getFocusableComponent());

// DAJ
        f73.label.setHorizontalAlignment(SwingConstants.LEFT);
        f73.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 9, 1, 1, 1.0, 0.0, 20, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f73.label, constraints);
        JPanel DAJ = new JPanel();
        setConstraints(constraints, 1, 9, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAJ, constraints);
        DAJ.setLayout(new BorderLayout());
        DAJ.setName("DAJ");
        DAJ.add(f73.num, BorderLayout.WEST);
        DAJ.add(f73.component, BorderLayout.CENTER);
        addFocusHook("f73", f73.getFocusableComponent());

//ROW
        setConstraints(constraints, 0, 10, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(localLabel("C. Operações referidas nas alineas f) e g) do n.º 3 do artigo 3º e"
                + " alineas a) e b) do n.º 2 do artigo 4º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), constraints);

// DAG
        f71.label.setHorizontalAlignment(SwingConstants.LEFT);
        f71.label.setBorder(BorderFactory.createEmptyBorder());
        // Field rows from here on pass 5 instead of 20 in the position that rows 2 to 9 set to 20.
        setConstraints(constraints, 0, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f71.label, constraints);
        JPanel DAG = new JPanel();
        setConstraints(constraints, 1, 11, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAG, constraints);
        DAG.setLayout(new BorderLayout());
        DAG.setName("DAG");
        DAG.add(f71.num, BorderLayout.WEST);
        DAG.add(f71.component, BorderLayout.CENTER);
        addFocusHook("f71", f71.getFocusableComponent());

//ROW
        setConstraints(constraints, 0, 12, 3, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(localLabel("D. Operações referidas nas alineas a), b) e c) do artigo 42º do CIVA"
                + " (Valores das bases tributáveis, incluídos nos campos 1, 5, 3 e 9)", SwingConstants.LEFT, BorderFactory.createEtchedBorder(), true), constraints);

// DAH
        f72.label.setHorizontalAlignment(SwingConstants.LEFT);
        f72.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 13, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f72.label, constraints);
        JPanel DAH = new JPanel();
        setConstraints(constraints, 1, 13, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAH, constraints);
        DAH.setLayout(new BorderLayout());
        DAH.setName("DAH");
        DAH.add(f72.num, BorderLayout.WEST);
        DAH.add(f72.component, BorderLayout.CENTER);
        addFocusHook("f72", f72.getFocusableComponent());

// DAI
        f74.label.setHorizontalAlignment(SwingConstants.LEFT);
        f74.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(constraints, 0, 14, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.WEST;
        main.add(f74.label, constraints);
        JPanel DAI = new JPanel();
        setConstraints(constraints, 1, 14, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        constraints.anchor = GridBagConstraints.CENTER;
        main.add(DAI, constraints);
        DAI.setLayout(new BorderLayout());
        DAI.setName("DAI");
        DAI.add(f74.num, BorderLayout.WEST);
        DAI.add(f74.component, BorderLayout.CENTER);
        addFocusHook("f74", f74.getFocusableComponent());

        // Empty filler at row 15 with weights 1.0 and 1.0; every row above has a vertical weight
        // of 0.0, so all spare height goes to this cell and the fields stay packed at the top.
        setConstraints(constraints, 0, 15, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);

        // Order matters here: updateView fills the fields from the model before addListeners runs,
        // so the listeners are attached only once the initial values are already shown.
        fillDependencies();
        updateView();
        addListeners();
    }

    /**
     * All ten fields share a display size of 12. f74 is always non-editable, because it holds
     * the computed total, and the other fields are non-editable when readOnlyFlag is set.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        f65 = new Money_Field("- Comunitários (não inclui operações mencionadas no campo 16)", "65");
        f65.setSize(12);
        f66 = new Money_Field("- Ou territórios terceiros", "66");
        f66.setSize(12);
        f67 = new Money_Field("- Ouro (Decreto-Lei 362/99)", "67");
        f67.setSize(12);
        f68 = new Money_Field("- Aquisições de imóveis com renúncia à isenção (Decreto-Lei 21/2007)", "68");
        f68.setSize(12);
        f69 = new Money_Field("- Sucatas [Alínea l) do n.º 1 do art.º 2.º do CIVA]", "69");
        f69.setSize(12);
        f70 = new Money_Field("- Serviços de construção civil [Alínea j) do n.º 1 do art.º 2.º do CIVA]", "70");
        f70.setSize(12);
        f73 = new Money_Field("- Emissão de gases com efeito de estufa [Alínea l) do n.º 1 do art.º 2.º do CIVA]", "73");
        f73.setSize(12);
        f71 = new Money_Field("Se efectuou operações desta natureza, indique o seu valor", "71");
        f71.setSize(12);
        f72 = new Money_Field("Se efectuou operações desta natureza, indique o seu valor", "72");
        f72.setSize(12);
        f74 = new Money_Field("Soma do quadro 06-A (65+...+73)", "74");
        f74.setSize(12);
        f74.setEditable(false);
        // The editable switch covers nine fields; f74 is left out so it stays non-editable even
        // when readOnlyFlag is false.
        for (Money_Field f : new Money_Field[] {f65, f66, f67, f68, f69, f70, f73, f71, f72}) {
            f.setEditable(!readOnlyFlag);
        }
    }

    /**
     * Registers this panel as focus and key listener on every input; f74 gets only a focus
     * listener, which matches it being non-editable.
     */
    protected final void addListeners() {
        f65.addFocusListener(this);
        f65.addKeyListener(this);
        f66.addFocusListener(this);
        f66.addKeyListener(this);
        f67.addFocusListener(this);
        f67.addKeyListener(this);
        f68.addFocusListener(this);
        f68.addKeyListener(this);
        f69.addFocusListener(this);
        f69.addKeyListener(this);
        f70.addFocusListener(this);
        f70.addKeyListener(this);
        f73.addFocusListener(this);
        f73.addKeyListener(this);
        f71.addFocusListener(this);
        f71.addKeyListener(this);
        f72.addFocusListener(this);
        f72.addKeyListener(this);
        f74.addFocusListener(this);
    }

    /**
     * Copies each field into the model; a non-empty field is written through setFxx with true, and
     * an empty one clears the has-flag.
     */
    @Override
    protected void updateData() {
        if (!f65.isEmpty()) {
            data.setF65(f65.getValue(), true);
        } else {
            // The flag is read before it is cleared, so a change is logged only when a value
            // really disappears: a model with f65 at 500 and an emptied field logs "f65" from
            // "500" to " ", while a field that was already empty logs nothing.
            if (data.hasF65) {
                data.addChanges("f65", String.valueOf(data.getF65()), " ");
            }
            data.hasF65 = false;
        }
        if (!f66.isEmpty()) {
            data.setF66(f66.getValue(), true);
        } else {
            if (data.hasF66) {
                data.addChanges("f66", String.valueOf(data.getF66()), " ");
            }
            data.hasF66 = false;
        }
        if (!f67.isEmpty()) {
            data.setF67(f67.getValue(), true);
        } else {
            if (data.hasF67) {
                data.addChanges("f67", String.valueOf(data.getF67()), " ");
            }
            data.hasF67 = false;
        }
        if (!f68.isEmpty()) {
            data.setF68(f68.getValue(), true);
        } else {
            if (data.hasF68) {
                data.addChanges("f68", String.valueOf(data.getF68()), " ");
            }
            data.hasF68 = false;
        }
        if (!f69.isEmpty()) {
            data.setF69(f69.getValue(), true);
        } else {
            if (data.hasF69) {
                data.addChanges("f69", String.valueOf(data.getF69()), " ");
            }
            data.hasF69 = false;
        }
        if (!f70.isEmpty()) {
            data.setF70(f70.getValue(), true);
        } else {
            if (data.hasF70) {
                data.addChanges("f70", String.valueOf(data.getF70()), " ");
            }
            data.hasF70 = false;
        }
        if (!f73.isEmpty()) {
            data.setF73(f73.getValue(), true);
        } else {
            if (data.hasF73) {
                data.addChanges("f73", String.valueOf(data.getF73()), " ");
            }
            data.hasF73 = false;
        }
        if (!f71.isEmpty()) {
            data.setF71(f71.getValue(), true);
        } else {
            if (data.hasF71) {
                data.addChanges("f71", String.valueOf(data.getF71()), " ");
            }
            data.hasF71 = false;
        }
        if (!f72.isEmpty()) {
            data.setF72(f72.getValue(), true);
        } else {
            if (data.hasF72) {
                data.addChanges("f72", String.valueOf(data.getF72()), " ");
            }
            data.hasF72 = false;
        }
        // f74 is written back like the others, so the model takes whatever total the field
        // currently shows.
        if (!f74.isEmpty()) {
            data.setF74(f74.getValue(), true);
        } else {
            if (data.hasF74) {
                data.addChanges("f74", String.valueOf(data.getF74()), " ");
            }
            data.hasF74 = false;
        }
    }

    /**
     * The no-argument form delegates with null and the one-argument override is empty, so this
     * table keeps no bindings to other tables.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

    /**
     * Returns at once when no model is set, leaving the fields as they are; otherwise each field
     * shows its model value when the has-flag is set and is reset when it is not.
     */
    @Override
    protected final void updateView() {
        if (data == null) {
            return;
        }
        if (data.hasF65) {
            f65.setValue(data.getF65());
        } else {
            f65.reset();
        }
        if (data.hasF66) {
            f66.setValue(data.getF66());
        } else {
            f66.reset();
        }
        if (data.hasF67) {
            f67.setValue(data.getF67());
        } else {
            f67.reset();
        }
        if (data.hasF68) {
            f68.setValue(data.getF68());
        } else {
            f68.reset();
        }
        if (data.hasF69) {
            f69.setValue(data.getF69());
        } else {
            f69.reset();
        }
        if (data.hasF70) {
            f70.setValue(data.getF70());
        } else {
            f70.reset();
        }
        if (data.hasF73) {
            f73.setValue(data.getF73());
        } else {
            f73.reset();
        }
        if (data.hasF71) {
            f71.setValue(data.getF71());
        } else {
            f71.reset();
        }
        if (data.hasF72) {
            f72.setValue(data.getF72());
        } else {
            f72.reset();
        }
        if (data.hasF74) {
            f74.setValue(data.getF74());
        } else {
            f74.reset();
        }
    }

    /**
     * Recomputes f74 in the model from the nine other values, counting any value whose has-flag is
     * false as 0. Example: f65 at 100, f66 unset and f71 at 250 gives f74 = 100 + 0 + 250 = 350.
     * The sum includes f71 and f72 as well as f65 to f70 and f73, and only the model changes here,
     * so updateView must run before the field shows the new total.
     */
    @Override
    protected void applyValidationsAndBehaviour() {
        data.setF74((data.hasF65 ? data.getF65() : 0L) + (data.hasF66 ? data.getF66() : 0L)
                + (data.hasF67 ? data.getF67() : 0L) + (data.hasF68 ? data.getF68() : 0L)
                + (data.hasF69 ? data.getF69() : 0L) + (data.hasF70 ? data.getF70() : 0L)
                + (data.hasF73 ? data.getF73() : 0L) + (data.hasF71 ? data.getF71() : 0L)
                + (data.hasF72 ? data.getF72() : 0L), true);
    }

    /**
     * Empty, so the constructor call has no effect at present.
     */
    final void fillDependencies() {
    }

    @Override
    public Object getData() {
        return data;
    }

    /**
     * The cast throws ClassCastException for anything that is not a Table_6A, and the fields are
     * not refreshed here, so updateView must follow for the new model to show.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_6A) data;
    }

    /**
     * No handling of its own: every action goes to the UITable implementation.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
