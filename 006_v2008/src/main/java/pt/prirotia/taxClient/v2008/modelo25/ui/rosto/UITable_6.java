/*
 * Builds the Swing panel for identifying the certified accountant and any justified impediment,
 * and keeps it in step with a Table_6 record. It uses five fields: a NIF entry, a drop-down of
 * impediment reasons, the dates the fact occurred and ended, and a yes/no radio group for a
 * substitute accountant. The constructor creates the fields and lays them out in a bordered grid
 * under an optional header. It then copies the record into them with updateView, and only
 * afterwards attaches the panel as a focus listener to the NIF and date fields and as an action
 * listener to the drop-down and radio group. updateData and updateView map each field to its own
 * record setter and has flag.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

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

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_6;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;
import pt.opensoft.util.Date;

/**
 * Table code: 6
 * Table name: Identificação do Contabilista Certificado ou do Contabilista Certificado Suplente / Justo Impedimento
 */
public class UITable_6 extends UITable {
    /**
     * Backing record. When it is null, updateView returns without touching the fields, and setData
     * swaps it without a refresh.
     */
    protected Table_6 data;

    public NIF_Field f1;
    public DropDown_Field f2;
    public Date_Field f3;
    public Date_Field f4;
    public Radio_Field f5;

    /** Form constructor */
    public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Identifica\u00e7\u00e3o do Contabilista Certificado ou do Contabilista Certificado Suplente/Justo Impedimento", " 6 ");
        this.data = data;

        // Must come before the layout, which reads the label, num and component parts of every
        // field.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader)
            add(buildHeader(), BorderLayout.NORTH);

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The NIF, drop-down and date rows share one pattern: the field's label, its code marker
        // and its input component fill three neighbouring cells, and the input is registered under
        // its own focus key.
        main.add(f1.label, constraints);
        setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f1.num, constraints);
        setConstraints(constraints, 3, 0, 1, 1, 0, 0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f1.component, constraints);
        addFocusHook("f1", f1.getFocusableComponent());
        setConstraints(constraints, 4, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("Contabilista Certificado suplente", JLabel.LEFT, BorderFactory.createEmptyBorder()), constraints);
        JPanel p1 = new JPanel();
        p1.setBackground(ColorUtil.darken(p1.getBackground(), 0.9));
        p1.setBorder(BorderFactory.createEtchedBorder());
        // Each choice box is given 2 where the other cells give 1, matching the two cells that
        // hold num and component on the field rows.
        setConstraints(constraints, 2, 1, 2, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(p1, constraints);
        p1.setLayout(new BorderLayout());

        // The substitute question is drawn as two shaded boxes, one per choice, marked 05 and 06.
        p1.add(localLabel(" 05  ", JLabel.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        // The keys "1" and "2" used here must match the keys given to f5 in initializeFields.
        p1.add(f5.getChoice("1").b, BorderLayout.CENTER);
        addFocusHook("f5_1", f5.getChoice("1").b);
        setConstraints(constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        JPanel p2 = new JPanel();
        p2.setBackground(ColorUtil.darken(p2.getBackground(), 0.9));
        p2.setBorder(BorderFactory.createEtchedBorder());
        setConstraints(constraints, 2, 2, 2, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(p2, constraints);
        p2.setLayout(new BorderLayout());

        p2.add(localLabel(" 06  ", JLabel.CENTER, BorderFactory.createEmptyBorder(), false), BorderLayout.WEST);
        p2.add(f5.getChoice("2").b, BorderLayout.CENTER);
        addFocusHook("f5_2", f5.getChoice("2").b);
        setConstraints(constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Heading text that introduces the impediment reason and the two dates below it.
        main.add(localLabel("Caso tenha ocorrido justo impedimento (art.\u00ba 12.\u00ba-A e 12.\u00ba-B do DL n.\u00ba 452/99, de 5 de novembro), indique:",
            JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 3, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 3, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f2.label, constraints);
        setConstraints(constraints, 2, 3, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f2.num, constraints);
        setConstraints(constraints, 3, 3, 1, 1, 0, 0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f2.component, constraints);
        addFocusHook("f2", f2.getFocusableComponent());
        setConstraints(constraints, 4, 3, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 4, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 4, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f3.label, constraints);
        setConstraints(constraints, 2, 4, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f3.num, constraints);
        setConstraints(constraints, 3, 4, 1, 1, 0, 0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f3.component, constraints);
        addFocusHook("f3", f3.getFocusableComponent());
        setConstraints(constraints, 4, 4, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 0, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        setConstraints(constraints, 1, 5, 1, 1, 0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(f4.label, constraints);
        setConstraints(constraints, 2, 5, 1, 1, 0, 0, 5, 0, 5, 5, GridBagConstraints.VERTICAL);
        main.add(f4.num, constraints);
        setConstraints(constraints, 3, 5, 1, 1, 0, 0, 0, 5, 5, 5, GridBagConstraints.NONE);
        main.add(f4.component, constraints);
        addFocusHook("f4", f4.getFocusableComponent());
        setConstraints(constraints, 4, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), constraints);
        // An empty panel, added last with both weight arguments at 1, takes the space left under
        // the date rows.
        setConstraints(constraints, 0, 6, 1, 1, 1, 1);
        main.add(new JPanel(), constraints);

        add(main);

        fillDependencies();
        updateView();
        addListeners();
    }

    protected void initializeFields(boolean readOnlyFlag) {
        f1 = new NIF_Field("NIF do contabilista certificado", "01");
        // Sized to 9, the digit count of a Portuguese NIF.
        f1.setSize(9);
        f2 = new DropDown_Field("Houve justo impedimento (art.\u00ba 12.\u00ba-A e 12.\u00ba-B do DL n.\u00ba 452/99, de 5 de Novembro)", "02");
        // A first choice with a null code and null text lets the drop-down hold no reason, ahead
        // of the six coded reasons 01 to 06.
        f2.addStringChoice(null, null);
        f2.addStringChoice("01", "Falecimento de c\u00f4njuge n\u00e3o separado de pessoas e bens, de pessoa com quem vivam em condi\u00e7\u00f5es an\u00e1logas \u00e0s dos c\u00f4njuges, ou de parente ou afim no 1.\u00ba grau da linha reta");
        f2.addStringChoice("02", "Falecimento de outro parente ou afim na linha reta ou no 2.\u00ba grau da linha colateral");
        f2.addStringChoice("03", "Doen\u00e7a grave e s\u00fabita ou internamento hospitalar do contabilista, que o impossibilite em absoluto de cumprir as suas obriga\u00e7\u00f5es, ou situa\u00e7\u00f5es de parto ou de assist\u00eancia inadi\u00e1vel e imprescind\u00edvel a c\u00f4njuge ou pessoa que viva em uni\u00e3o de facto ou economia comum e a parente ou afim no 1\u00ba grau da linha reta, em caso de doen\u00e7a ou acidente destes.");
        f2.addStringChoice("04", "Situa\u00e7\u00f5es de parentalidade");
        f2.addStringChoice("05", "Doen\u00e7a prolongada do contabilista, que o impossibilite em absoluto de cumprir as suas obriga\u00e7\u00f5es");
        f2.addStringChoice("06", "Nomea\u00e7\u00e3o de novo contabilista (falecimento do anterior contabilista)");
        f2.setSize(7);
        f3 = new Date_Field("Data da ocorr\u00eancia do facto", "03");
        f4 = new Date_Field("Data da cessa\u00e7\u00e3o do facto", "04");
        f5 = new Radio_Field("Contabilista Certificado suplente", "05", true);
        // The stored byte does not follow the key: choice "1" (Sim, art. 12.º-B) carries 1 and
        // choice "2" (Não, art. 12.º-A) carries 0. In UITable_4, by contrast, the byte equals the
        // key.
        f5.addChoice("1", "Sim  (art.\u00ba 12.\u00ba-B)", (byte) 1);
        f5.addChoice("2", "N\u00e3o (art.\u00ba 12.\u00ba-A)", (byte) 0);
    }

    private void fillDependencies() {
    }

    private void addListeners() {
        // The NIF and date fields are watched through focus events, and the drop-down and radio
        // group through action events.
        this.f1.addFocusListener(this);
        this.f2.addActionListener(this);
        this.f3.addFocusListener(this);
        this.f4.addFocusListener(this);
        this.f5.addActionListener(this);
    }

    protected void updateData() {
        // Every field follows the same rule: a filled field is written through its setter, and an
        // empty one only clears the matching has flag, leaving the old value in the record.
        if (!f1.isEmpty()) {
            data.setF1(f1.getValue());
        } else {
            data.hasF1 = false;
        }
        if (!f2.isEmpty()) {
            data.setF2(f2.getStringValue());
        } else {
            data.hasF2 = false;
        }
        // Dates need a non-null value as well as a non-empty field, and are copied into a new
        // pt.opensoft.util.Date before being stored. A missing occurrence date also clears
        // validF3, whereas a missing cessation date clears only hasF4.
        if (!f3.isEmpty() && f3.getValue() != null) {
            data.setF3(new Date(f3.getValue()));
        } else {
            data.hasF3 = false;
            data.validF3 = false;
        }
        if (!f4.isEmpty() && f4.getValue() != null) {
            data.setF4(new Date(f4.getValue()));
        } else {
            data.hasF4 = false;
        }
        if (!f5.isEmpty()) {
            data.setF5(f5.getValue());
        } else {
            data.hasF5 = false;
        }
    }

    /**
     * Delegates with a null source. Both overloads do nothing in this table.
     */
    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }

    protected void updateCrossBindings(JComponent src) {
    }

    protected void applyValidationsAndBehaviour() {
    }

    protected void updateView() {
        // Without a record, nothing is loaded and the fields keep whatever they show.
        if (data == null)
            return;
        // Each has flag decides between writing the stored value into the field and resetting it.
        // A record whose flags are all false therefore clears every field, including the NIF and
        // the radio group.
        if (data.hasF1) {
           this.f1.setValue(data.getF1());
        } else {
           this.f1.reset();
        }
        if (data.hasF2) {
           this.f2.setStringValue(data.getF2());
        } else {
           this.f2.reset();
        }
        if (data.hasF3) {
           // The stored Date is passed to the field as is; only updateData wraps the field's value
           // in a new Date.
           this.f3.setValue(data.getF3());
        } else {
           this.f3.reset();
        }
        if (data.hasF4) {
           this.f4.setValue(data.getF4());
        } else {
           this.f4.reset();
        }
        if (data.hasF5) {
           this.f5.setValue(data.getF5());
        } else {
           this.f5.reset();
        }
    }

    public Object getData() {
        return data;
    }

    public void setData(Object obj) {
        // The cast is unchecked, so any other type throws ClassCastException, and the fields are
        // not refreshed here.
        this.data = (Table_6) obj;
    }
    public void actionPerformed(ActionEvent action) {
        // Only forwards to UITable, so any reaction to drop-down or radio actions happens there.
        super.actionPerformed(action);
    }
}
