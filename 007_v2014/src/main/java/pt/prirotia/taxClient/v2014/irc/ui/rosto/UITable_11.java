/*
 * Builds the Swing panel for section 11 of a form and keeps its twelve inputs in step with a
 * Table_11 record. The constructor creates the fields, lays them out one per row in a
 * GridBagLayout, loads them from the record, and only then registers this panel as their listener.
 * updateData copies what the user typed back into the record and logs a change whenever a filled
 * value is cleared. updateView does the reverse and resets any input whose value is absent in the
 * record. Both directions share the data reference, which setData can replace.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_11;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Each input row has the same shape: an empty spacer cell, the field's label (the only column
 * given horizontal weight), a small panel holding the field's number box and editor, and another
 * empty spacer cell.
 */
public class UITable_11 extends UITable {

    /**
     * Record that both updateData and updateView read and write. It may be null; updateView then
     * does nothing, while updateData would dereference it.
     */
    protected Table_11 data;
    /**
     * Money inputs. Each one exposes label, num and component for the layout and is mirrored by a
     * hasFxxx flag plus a value in the record.
     */
    public Money_Field f410;
    public Money_Field f411;
    public Money_Field f420;
    public Money_Field f421;
    public Money_Field f414;
    public Money_Field f415;
    public Money_Field f417;
    public Money_Field f416;
    /**
     * Date input. Unlike the money inputs, its presence in the record is marked by data.f418 being
     * non-null rather than by a flag.
     */
    public Date_Field f418;
    public Money_Field f422;
    public Money_Field f424;
    /**
     * Yes/no input stored as a string. Its absence in the record is data.f423 == null.
     */
    public Check_Field f423;

    /**
     * Convenience form that always includes the header.
     */
    public UITable_11(Form parent, Table_11 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * includeHeader false leaves the NORTH area empty, so only the bordered grid is shown.
     * readOnlyFlag is passed to initializeFields but not used there.
     */
    public UITable_11(Form parent, Table_11 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Outras Informações ", " 11 ");
        this.data = data;
        // Must run before any layout code, because every row below reads label, num and component
        // from these fields.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());
        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }
        // Grid container with a black line border. It becomes the panel's centre child at the end
        // of the constructor.
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        // One constraints object is reused for every cell, so each setConstraints call must set
        // every value the next add depends on.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");
        // Row 0, column 0: an empty label that serves as a left spacer. The same pattern repeats
        // for rows 1 through 11.
        setConstraints(constraints, 0, 0, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // The label cell is the only one with weight 1.0, so extra width goes to the labels and
        // the input cells stay at their preferred size.
        setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f410.label, constraints);
        // The wrapper keeps the number box and the editor together in one grid cell: the number
        // sits WEST and the editor fills the CENTER.
        JPanel j410 = new JPanel();
        setConstraints(constraints, 2, 0, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j410, constraints);
        j410.setLayout(new BorderLayout());
        j410.setName("j410");
        j410.add(f410.num, BorderLayout.WEST);
        j410.add(f410.component, BorderLayout.CENTER);
        // Registers the focusable part under the same "fxxx" key used in updateData's change log.
        addFocusHook("f410", f410.getFocusableComponent());
        // Column 3 holds a right spacer that matches the left one.
        setConstraints(constraints, 3, 0, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 1, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f411.label, constraints);
        JPanel j411 = new JPanel();
        setConstraints(constraints, 2, 1, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j411, constraints);
        j411.setLayout(new BorderLayout());
        j411.setName("j411");
        j411.add(f411.num, BorderLayout.WEST);
        j411.add(f411.component, BorderLayout.CENTER);
        addFocusHook("f411", f411.getFocusableComponent());
        setConstraints(constraints, 3, 1, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f420.label, constraints);
        JPanel j420 = new JPanel();
        setConstraints(constraints, 2, 2, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j420, constraints);
        j420.setLayout(new BorderLayout());
        j420.setName("j420");
        j420.add(f420.num, BorderLayout.WEST);
        j420.add(f420.component, BorderLayout.CENTER);
        addFocusHook("f420", f420.getFocusableComponent());
        setConstraints(constraints, 3, 2, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 3, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f421.label, constraints);
        JPanel j421 = new JPanel();
        setConstraints(constraints, 2, 3, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j421, constraints);
        j421.setLayout(new BorderLayout());
        j421.setName("j421");
        j421.add(f421.num, BorderLayout.WEST);
        j421.add(f421.component, BorderLayout.CENTER);
        addFocusHook("f421", f421.getFocusableComponent());
        setConstraints(constraints, 3, 3, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 4, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 4, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f414.label, constraints);
        JPanel j414 = new JPanel();
        setConstraints(constraints, 2, 4, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j414, constraints);
        j414.setLayout(new BorderLayout());
        j414.setName("j414");
        j414.add(f414.num, BorderLayout.WEST);
        j414.add(f414.component, BorderLayout.CENTER);
        addFocusHook("f414", f414.getFocusableComponent());
        setConstraints(constraints, 3, 4, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 5, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 5, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f415.label, constraints);
        JPanel j415 = new JPanel();
        setConstraints(constraints, 2, 5, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j415, constraints);
        j415.setLayout(new BorderLayout());
        j415.setName("j415");
        j415.add(f415.num, BorderLayout.WEST);
        j415.add(f415.component, BorderLayout.CENTER);
        addFocusHook("f415", f415.getFocusableComponent());
        setConstraints(constraints, 3, 5, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 6, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 6, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f417.label, constraints);
        JPanel j417 = new JPanel();
        setConstraints(constraints, 2, 6, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j417, constraints);
        j417.setLayout(new BorderLayout());
        j417.setName("j417");
        j417.add(f417.num, BorderLayout.WEST);
        j417.add(f417.component, BorderLayout.CENTER);
        addFocusHook("f417", f417.getFocusableComponent());
        setConstraints(constraints, 3, 6, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 7, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 7, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f422.label, constraints);
        JPanel j422 = new JPanel();
        setConstraints(constraints, 2, 7, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j422, constraints);
        j422.setLayout(new BorderLayout());
        j422.setName("j422");
        j422.add(f422.num, BorderLayout.WEST);
        j422.add(f422.component, BorderLayout.CENTER);
        addFocusHook("f422", f422.getFocusableComponent());
        setConstraints(constraints, 3, 7, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 8, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 8, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f424.label, constraints);
        JPanel j424 = new JPanel();
        setConstraints(constraints, 2, 8, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j424, constraints);
        j424.setLayout(new BorderLayout());
        j424.setName("j424");
        j424.add(f424.num, BorderLayout.WEST);
        j424.add(f424.component, BorderLayout.CENTER);
        addFocusHook("f424", f424.getFocusableComponent());
        setConstraints(constraints, 3, 8, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 9, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 9, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f416.label, constraints);
        JPanel j416 = new JPanel();
        setConstraints(constraints, 2, 9, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j416, constraints);
        j416.setLayout(new BorderLayout());
        j416.setName("j416");
        j416.add(f416.num, BorderLayout.WEST);
        j416.add(f416.component, BorderLayout.CENTER);
        addFocusHook("f416", f416.getFocusableComponent());
        setConstraints(constraints, 3, 9, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 10, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 10, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Row 10 holds the date field. It is wired exactly like the money rows, so swapping a
        // field's type needs no layout change.
        main.add(f418.label, constraints);
        JPanel j418 = new JPanel();
        setConstraints(constraints, 2, 10, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(j418, constraints);
        j418.setLayout(new BorderLayout());
        j418.setName("j418");
        j418.add(f418.num, BorderLayout.WEST);
        j418.add(f418.component, BorderLayout.CENTER);
        addFocusHook("f418", f418.getFocusableComponent());
        setConstraints(constraints, 3, 10, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 11, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 11, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f423.label, constraints);
        // Row 11 differs from the others. The check field sits inside a nested GridBagLayout
        // panel, after a right-aligned "Sim?" caption.
        JPanel z = new JPanel();
        setConstraints(constraints, 2, 11, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(z, constraints);
        z.setLayout(new GridBagLayout());
        z.setName("z");
        setConstraints(constraints, 0, 0, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        z.add(localLabel("Sim?", SwingConstants.RIGHT, BorderFactory.createEmptyBorder()), constraints);
        JPanel z423 = new JPanel();
        // Shades the box holding the check field slightly darker than the default background,
        // which sets it apart from the money rows.
        z423.setBackground(ColorUtil.darken(z423.getBackground(), 0.9));
        z423.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 1, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The anchor change stays on the shared constraints object for every later setConstraints
        // call that does not overwrite it.
        constraints.anchor = GridBagConstraints.EAST;
        z.add(z423, constraints);
        z423.setLayout(new BorderLayout());
        z423.setName("z423");
        // Removes the number box's own border, since the enclosing panel already draws an etched
        // one.
        f423.num.setBorder(BorderFactory.createEmptyBorder());
        z423.add(f423.num, BorderLayout.WEST);
        z423.add(f423.component, BorderLayout.CENTER);
        addFocusHook("f423", f423.getFocusableComponent());
        setConstraints(constraints, 3, 11, 1, 1, 0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // A last, empty row (row 12) is the only cell with vertical weight, so extra height
        // collects below the inputs and the rows stay at the top.
        setConstraints(constraints, 1, 12, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), constraints);
        add(main);
        // The last three steps run in this order: dependencies, then the initial load from data,
        // then listeners. Filling the fields therefore happens before this panel is attached as
        // their listener.
        fillDependencies();
        updateView();
        addListeners();
    }

    /**
     * Creates every input with its caption text and number string and sets the width passed to
     * setSize. Money fields use 14 or 12 and the date field uses 8. It is final, so subclasses
     * cannot skip field creation that the constructor relies on.
     */
    protected final void initializeFields(boolean readOnlyFlag) {
        f410 = new Money_Field("Total de rendimentos do período", "410");
        f410.setSize(14);
        f411 = new Money_Field("Volume de negócios do período", "411");
        f411.setSize(14);
        f420 = new Money_Field("Encargos com viaturas (art.º 88.º, n.º3)", "420");
        f420.setSize(12);
        f421 = new Money_Field("Encargos com viaturas (art.º 88.º, n.º4)", "421");
        f421.setSize(12);
        f414 = new Money_Field("Despesas de representação (art.º 88.º, n.º7)", "414");
        f414.setSize(12);
        f415 = new Money_Field("Encargos com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador (art.º 88.º, n.º 9)", "415");
        f415.setSize(12);
        f417 = new Money_Field("Lucros distribuídos por entidades sujeitas a IRC a sujeitos passivos que beneficiem de isenção total ou parcial (art.º 88.º, n.º 11)", "417");
        f417.setSize(12);
        f416 = new Money_Field("Diferença positiva entre o valor considerado para efeitos de liquidação do IMT e o valor constante do contrato, nos casos em que houve recurso ao procedimento previsto no art.º 139.º", "416");
        f416.setSize(12);
        f418 = new Date_Field("Data em que ocorreu a transmissão das partes sociais (art.º 51.º, n.º 9 e art.º 88.º, n.º 11)", "418");
        f418.setSize(8);
        f422 = new Money_Field("Indemnizações por cessação de funções de gestor, administrador ou gerente [art.º 88.º, n.º 13, al. a)]", "422");
        f422.setSize(12);
        f424 = new Money_Field("Gastos ou encargos relativos a bónus e outras remunerações variáveis pagas a gestores, administradores ou gerentes [art.º 88.º, n.º 13, al. b)]", "424");
        f424.setSize(12);
        // The check field gets no setSize call, unlike all the other inputs.
        f423 = new Check_Field("Tratando-se de microentidade, indique se opta pela aplicação das normas contabilísticas previstas no Decreto Lei n.º 158/2009, de 13 de julho (art.º 5.º da Lei n.º 35/2010, de 2 de setembro)", "423");
    }

    /**
     * Registers this panel for focus and key events on the money fields and for action events on
     * the check field.
     */
    protected void addListeners() {
        f410.addFocusListener(this);
        f410.addKeyListener(this);
        f411.addFocusListener(this);
        f411.addKeyListener(this);
        f420.addFocusListener(this);
        f420.addKeyListener(this);
        f421.addFocusListener(this);
        f421.addKeyListener(this);
        f414.addFocusListener(this);
        f414.addKeyListener(this);
        f415.addFocusListener(this);
        f415.addKeyListener(this);
        f417.addFocusListener(this);
        f417.addKeyListener(this);
        f416.addFocusListener(this);
        f416.addKeyListener(this);
        // The date field gets only a focus listener, with no key listener.
        f418.addFocusListener(this);
        f422.addFocusListener(this);
        f422.addKeyListener(this);
        f424.addFocusListener(this);
        f424.addKeyListener(this);
        // Clicking the check field reaches actionPerformed below.
        f423.addActionListener(this);
    }

    /**
     * Copies each input into data in layout order. A non-empty input is written through its
     * setter. An empty input clears the record's value, and a change entry is logged only if a
     * value was there before.
     */
    @Override
    protected final void updateData() {
        if (!f410.isEmpty()) {
            data.setF410(f410.getValue(), true);
        } else {
            // The guard keeps repeated calls from logging duplicates. Say the record holds a value
            // and the box is cleared: the first call logs old value → " " and sets hasF410 false,
            // and a second call sees the flag already false and logs nothing.
            if (data.hasF410) {
                data.addChanges("f410", String.valueOf(data.getF410()), " ");
            }
            // The flag is cleared but the stored number is left as it is; since updateView reads
            // only the flag, the field stays blank.
            data.hasF410 = false;
        }
        if (!f411.isEmpty()) {
            data.setF411(f411.getValue(), true);
        } else {
            if (data.hasF411) {
                data.addChanges("f411", String.valueOf(data.getF411()), " ");
            }
            data.hasF411 = false;
        }
        if (!f420.isEmpty()) {
            data.setF420(f420.getValue(), true);
        } else {
            if (data.hasF420) {
                data.addChanges("f420", String.valueOf(data.getF420()), " ");
            }
            data.hasF420 = false;
        }
        if (!f421.isEmpty()) {
            data.setF421(f421.getValue(), true);
        } else {
            if (data.hasF421) {
                data.addChanges("f421", String.valueOf(data.getF421()), " ");
            }
            data.hasF421 = false;
        }
        if (!f414.isEmpty()) {
            data.setF414(f414.getValue(), true);
        } else {
            if (data.hasF414) {
                data.addChanges("f414", String.valueOf(data.getF414()), " ");
            }
            data.hasF414 = false;
        }
        if (!f415.isEmpty()) {
            data.setF415(f415.getValue(), true);
        } else {
            if (data.hasF415) {
                data.addChanges("f415", String.valueOf(data.getF415()), " ");
            }
            data.hasF415 = false;
        }
        if (!f417.isEmpty()) {
            data.setF417(f417.getValue(), true);
        } else {
            if (data.hasF417) {
                data.addChanges("f417", String.valueOf(data.getF417()), " ");
            }
            data.hasF417 = false;
        }
        if (!f416.isEmpty()) {
            data.setF416(f416.getValue(), true);
        } else {
            if (data.hasF416) {
                data.addChanges("f416", String.valueOf(data.getF416()), " ");
            }
            data.hasF416 = false;
        }
        // The date uses a null record value in place of a has-flag. The old value is logged
        // through its format() text before the reference is dropped.
        if (!f418.isEmpty()) {
            data.setF418(f418.getValue(), true);
        } else {
            if (data.f418 != null) {
                data.addChanges("f418", data.getF418().format(), " ");
            }
            data.f418 = null;
        }
        if (!f422.isEmpty()) {
            data.setF422(f422.getValue(), true);
        } else {
            if (data.hasF422) {
                data.addChanges("f422", String.valueOf(data.getF422()), " ");
            }
            data.hasF422 = false;
        }
        if (!f424.isEmpty()) {
            data.setF424(f424.getValue(), true);
        } else {
            if (data.hasF424) {
                data.addChanges("f424", String.valueOf(data.getF424()), " ");
            }
            data.hasF424 = false;
        }
        // The check field is copied as a string through getStringValue, and the string is logged
        // directly when it is cleared.
        if (!f423.isEmpty()) {
            data.setF423(f423.getStringValue(), true);
        } else {
            if (data.f423 != null) {
                data.addChanges("f423", data.getF423(), " ");
            }
            data.f423 = null;
        }
    }

    /**
     * The no-argument form passes null as the focused component, and the override it calls has an
     * empty body.
     */
    @Override
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent) {
    }

    /**
     * Pushes the record into the inputs. Each present value is set on its input, and each absent
     * one resets the input instead of leaving stale text. Because of this, reloading a record that
     * lacks a value blanks that input even if the user had typed something.
     */
    @Override
    protected final void updateView() {
        // A null record leaves every input unchanged rather than reset.
        if (data == null) {
            return;
        }
        // The has-flag is what decides this, not the stored number, so a value whose flag is false
        // is never shown.
        if (data.hasF410) {
            f410.setValue(data.getF410());
        } else {
            f410.reset();
        }
        if (data.hasF411) {
            f411.setValue(data.getF411());
        } else {
            f411.reset();
        }
        if (data.hasF420) {
            f420.setValue(data.getF420());
        } else {
            f420.reset();
        }
        if (data.hasF421) {
            f421.setValue(data.getF421());
        } else {
            f421.reset();
        }
        if (data.hasF414) {
            f414.setValue(data.getF414());
        } else {
            f414.reset();
        }
        if (data.hasF415) {
            f415.setValue(data.getF415());
        } else {
            f415.reset();
        }
        if (data.hasF417) {
            f417.setValue(data.getF417());
        } else {
            f417.reset();
        }
        if (data.hasF416) {
            f416.setValue(data.getF416());
        } else {
            f416.reset();
        }
        // The date and the check field test for null, which matches how updateData clears them.
        if (data.f418 != null) {
            f418.setValue(data.getF418());
        } else {
            f418.reset();
        }
        if (data.hasF422) {
            f422.setValue(data.getF422());
        } else {
            f422.reset();
        }
        if (data.hasF424) {
            f424.setValue(data.getF424());
        } else {
            f424.reset();
        }
        if (data.f423 != null) {
            f423.setStringValue(data.getF423());
        } else {
            f423.reset();
        }
    }

    /**
     * Empty for this section, and final, so subclasses cannot add behaviour here.
     */
    @Override
    protected final void applyValidationsAndBehaviour() {
    }

    /**
     * Called by the constructor before updateView. Its body is empty.
     */
    void fillDependencies() {
    }

    /**
     * Returns the same record object that the panel edits, so changes made through it are seen by
     * updateView and updateData.
     */
    @Override
    public final Object getData() {
        return data;
    }

    /**
     * Replaces the shared record with an unchecked cast, so an object of another type fails with
     * ClassCastException. The inputs are not refreshed here; they show the new record only after
     * updateView runs.
     */
    @Override
    public void setData(Object data) {
        this.data = (Table_11) data;
    }

    /**
     * Handles clicks on the check field through the base class's handling.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
}
