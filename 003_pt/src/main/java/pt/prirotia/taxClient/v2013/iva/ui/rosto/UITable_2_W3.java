package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_2_W3 extends UITable {

    /**
     * Record shown by this panel; when it is null, updateView returns early and leaves the widgets
     * untouched.
     */
    protected Table_2              data;

    /**
     * Each widget maps to the record value of the same name, f3 to f7; they are public so code
     * outside this panel can reach them.
     */
    public DropDown_Field f3;
    public DropDown_Field f4;
    public Radio_Field    f5;
    public DropDown_Field f6;
    public DropDown_Field f7;

    public UITable_2_W3(Form parent, Table_2 data, boolean readOnly)
    {
        // Shortcut that always builds the title header.
        this(parent, data, readOnly, true);
    }

    public UITable_2_W3(Form parent, Table_2 data, boolean readOnly, boolean includeTitle)
    {
        super(parent, " Período a que respeita a declaração ", " 02 ");
        this.data = data;
        // Must run before the layout below, which reads each field's label and component.
        initializeFields(readOnly);
        setLayout(new BorderLayout());
        if (includeTitle)
            add(this.buildHeader(), BorderLayout.NORTH);
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        // Blank label with weight 1.0 at the left end; with its twin at column 8 it soaks up spare
        // width so the fields in between stay centred.
        setConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), gbc);

        this.f3.label.setHorizontalAlignment(JLabel.RIGHT);
        setConstraints(gbc, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f3.label, gbc);
        setConstraints(gbc, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f3.component, gbc);
        addFocusHook("f3", this.f3.getFocusableComponent());

        setConstraints(gbc, 4, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        // f6 and f7 are added without their own labels; the literal captions Mensal and ou
        // Trimestral are placed before them instead.
        main.add(localLabel("Mensal", JLabel.CENTER, BorderFactory.createEmptyBorder()), gbc);
        setConstraints(gbc, 5, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f6.component, gbc);
        addFocusHook("f6", this.f6.getFocusableComponent());

        setConstraints(gbc, 6, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("ou  Trimestral", JLabel.CENTER, BorderFactory.createEmptyBorder()), gbc);
        setConstraints(gbc, 7, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f7.component, gbc);
        addFocusHook("f7", this.f7.getFocusableComponent());

        setConstraints(gbc, 8, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), gbc);

        // Filler do resto do ecra
        setConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), gbc);

        add(main);
        fillDependencies();
        // Loading the widgets before addListeners means any events they raise while being filled
        // reach no listener of this panel.
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnly)
    {
        // Years run from 2018 down to 1988, newest first, with no blank entry, unlike f4.
        f3 = new DropDown_Field("Ano", " ");
        f3.setSize(4);
        f3.addShortChoice((short) 2018, null);
        f3.addShortChoice((short) 2017, null);
        f3.addShortChoice((short) 2016, null);
        f3.addShortChoice((short) 2015, null);
        f3.addShortChoice((short) 2014, null);
        f3.addShortChoice((short) 2013, null);
        f3.addShortChoice((short) 2012, null);
        f3.addShortChoice((short) 2011, null);
        f3.addShortChoice((short) 2010, null);
        f3.addShortChoice((short) 2009, null);
        f3.addShortChoice((short) 2008, null);
        f3.addShortChoice((short) 2007, null);
        f3.addShortChoice((short) 2006, null);
        f3.addShortChoice((short) 2005, null);
        f3.addShortChoice((short) 2004, null);
        f3.addShortChoice((short) 2003, null);
        f3.addShortChoice((short) 2002, null);
        f3.addShortChoice((short) 2001, null);
        f3.addShortChoice((short) 2000, null);
        f3.addShortChoice((short) 1999, null);
        f3.addShortChoice((short) 1998, null);
        f3.addShortChoice((short) 1997, null);
        f3.addShortChoice((short) 1996, null);
        f3.addShortChoice((short) 1995, null);
        f3.addShortChoice((short) 1994, null);
        f3.addShortChoice((short) 1993, null);
        f3.addShortChoice((short) 1992, null);
        f3.addShortChoice((short) 1991, null);
        f3.addShortChoice((short) 1990, null);
        f3.addShortChoice((short) 1989, null);
        f3.addShortChoice((short) 1988, null);
        f4 = new DropDown_Field("Mês ou Trimestre", " ");
        f4.setSize(4);
        // The null first choice gives f4 a blank entry; after it come the twelve month codes and
        // then the four quarter codes 03T to 12T, each named by the quarter's last month.
        f4.addStringChoice(null, null);
        f4.addStringChoice("01", null);
        f4.addStringChoice("02", null);
        f4.addStringChoice("03", null);
        f4.addStringChoice("04", null);
        f4.addStringChoice("05", null);
        f4.addStringChoice("06", null);
        f4.addStringChoice("07", null);
        f4.addStringChoice("08", null);
        f4.addStringChoice("09", null);
        f4.addStringChoice("10", null);
        f4.addStringChoice("11", null);
        f4.addStringChoice("12", null);
        f4.addStringChoice("03T", "1.Trim");
        f4.addStringChoice("06T", "2.Trim");
        f4.addStringChoice("09T", "3.Trim");
        f4.addStringChoice("12T", "4.Trim");
        // Choices carry byte values 0 to 2, with 0 standing for nothing chosen.
        f5 = new Radio_Field("Periodicidade", "5");
        f5.addChoice("0", "Não seleccionado", (byte) 0);
        f5.addChoice("1", "Mensal", (byte) 1);
        f5.addChoice("2", "Trimestral", (byte) 2);
        f6 = new DropDown_Field("Mês", " ");
        f6.setSize(9);
        f6.addStringChoice("01", "Janeiro");
        f6.addStringChoice("02", "Fevereiro");
        f6.addStringChoice("03", "Março");
        f6.addStringChoice("04", "Abril");
        f6.addStringChoice("05", "Maio");
        f6.addStringChoice("06", "Junho");
        f6.addStringChoice("07", "Julho");
        f6.addStringChoice("08", "Agosto");
        f6.addStringChoice("09", "Setembro");
        f6.addStringChoice("10", "Outubro");
        f6.addStringChoice("11", "Novembro");
        f6.addStringChoice("12", "Dezembro");
        // Holds the same quarter codes as the tail of f4, but with longer captions.
        f7 = new DropDown_Field("Mês", " ");
        f7.setSize(9);
        f7.addStringChoice("03T", "1º. Trimestre");
        f7.addStringChoice("06T", "2º. Trimestre");
        f7.addStringChoice("09T", "3º. Trimestre");
        f7.addStringChoice("12T", "4º. Trimestre");
    }

    protected final void addListeners()
    {
        // From here on, every field's action events go to this panel's actionPerformed.
        f3.addActionListener(this);
        f4.addActionListener(this);
        f5.addActionListener(this);
        f6.addActionListener(this);
        f7.addActionListener(this);
    }

    @Override
    protected void updateData()
    {
        // Each field follows one rule: a filled widget is written through its setter, while an
        // empty one clears the record value, first logging it via addChanges as old value with a
        // single space as new. For example, a year of 2015 that the user blanks gives
        // addChanges("f3", "2015", " ") and hasF3 becomes false.
        if (!f3.isEmpty())
            data.setF3(f3.getShortValue(), true);
        else
        {
            if (data.hasF3)
                data.addChanges("f3", String.valueOf(data.getF3()), " ");
            data.hasF3 = false;
        }
        if (!f4.isEmpty())
            data.setF4(f4.getStringValue(), true);
        else
        {
            // String values mark absence with null instead of a has-flag.
            if (data.f4 != null)
                data.addChanges("f4", data.getF4(), " ");
            data.f4 = null;
        }
        if (!f5.isEmpty())
            data.setF5(f5.getValue(), true);
        else
        {
            if (data.hasF5)
                data.addChanges("f5", String.valueOf(data.getF5()), " ");
            data.hasF5 = false;
        }
        if (!f6.isEmpty())
            data.setF6(f6.getStringValue(), true);
        else
        {
            if (data.f6 != null)
                data.addChanges("f6", data.getF6(), " ");
            data.f6 = null;
        }
        if (!f7.isEmpty())
            data.setF7(f7.getStringValue(), true);
        else
        {
            if (data.f7 != null)
                data.addChanges("f7", data.getF7(), " ");
            data.f7 = null;
        }
    }

    @Override
    protected void updateCrossBindings()
    {
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent source)
    {
        // A null source, as the no-argument overload passes, runs both bindings; otherwise only
        // the binding for the widget that changed runs.
        if ((source == null) || (source == this.f3.component))
        {
            List lst = this.parent.getTables("AnexoI.4");
            // A null list skips propagation, and an empty one leaves the loop with nothing to do.
            if (lst != null)
            {
                Iterator it = lst.iterator();
                while (it.hasNext())
                {
                    // Each element is cast to the Anexo I UITable_4, so any other type throws
                    // ClassCastException; null elements are skipped.
                    pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4 table_cff = (pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4) it.next();
                    if (table_cff != null)
                    {
                        // An empty year resets the target's f12 rather than copying, so clearing
                        // the year here also clears it there.
                        if (!this.f3.isEmpty())
                            table_cff.f12.setShortValue(this.f3.getShortValue());
                        else
                            table_cff.f12.reset();
                        // Hands the target table its own f12 widget as the changed source.
                        table_cff.update(table_cff.f12.component);
                    }
                }
            }
        }
        if ((source == null) || (source == this.f4.component))
        {
            List lst = this.parent.getTables("AnexoI.4");
            if (lst != null)
            {
                Iterator it = lst.iterator();
                while (it.hasNext())
                {
                    pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4 table_cff = (pt.prirotia.taxClient.v2013.iva.ui.anexoI.UITable_4) it.next();
                    if (table_cff != null)
                    {
                        if (!this.f4.isEmpty())
                            table_cff.f16.setStringValue(this.f4.getStringValue());
                        else
                            table_cff.f16.reset();
                        table_cff.update(table_cff.f16.component);
                    }
                }
            }
        }
    }

    @Override
    protected final void updateView()
    {
        if (data == null)
            return;
        // hasF3 and hasF5 tell an unset primitive from a set one, and the string values use null
        // for this; an unset value resets its widget.
        if (data.hasF3)
            f3.setShortValue(data.getF3());
        else
            f3.reset();
        if (data.f4 != null)
            f4.setStringValue(data.getF4());
        else
            f4.reset();
        if (data.hasF5)
            f5.setValue(data.getF5());
        else
            f5.reset();
        if (data.f6 != null)
            f6.setStringValue(data.getF6());
        else
            f6.reset();
        if (data.f7 != null)
            f7.setStringValue(data.getF7());
        else
            f7.reset();
    }

    @Override
    protected void applyValidationsAndBehaviour()
    {
    }

    final void fillDependencies()
    {
    }

    @Override
    public Object getData()
    {
        return data;
    }

    @Override
    public void setData(Object newData)
    {
        // Only swaps the reference; the widgets keep showing the old record until updateView runs.
        // An argument that is not a Table_2 throws ClassCastException.
        this.data = (Table_2) newData;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Event handling is left entirely to UITable.
        super.actionPerformed(e);
    }
}
