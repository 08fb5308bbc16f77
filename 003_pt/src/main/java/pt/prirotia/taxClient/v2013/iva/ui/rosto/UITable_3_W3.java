/*
 * Builds the Swing panel for section 03, the competent tax office, with one dropdown for where the
 * seat is located, kept in step with a Table_3 record. The constructor creates the field and
 * centres it in a single row. It then loads the record into it and only after that registers the
 * panel as its listener. updateView and updateData copy the byte value between record and widget.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_3;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_3_W3 extends UITable {

    protected Table_3              data;

    public DropDown_Field f5;

    public UITable_3_W3(Form parent, Table_3 data, boolean readOnly)
    {
        this(parent, data, readOnly, true);
    }

    public UITable_3_W3(Form parent, Table_3 data, boolean readOnly, boolean includeTitle)
    {
        super(parent, " Serviço de Finanças Competente ", " 03 ");
        this.data = data;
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

        // Blank labels with weight 1.0 at both ends take the spare width, so the label and
        // dropdown sit centred between them.
        setConstraints(gbc, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), gbc);

        this.f5.label.setHorizontalAlignment(JLabel.LEFT);
        setConstraints(gbc, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        main.add(this.f5.label, gbc);
        setConstraints(gbc, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, 1);
        gbc.anchor = GridBagConstraints.EAST;
        main.add(this.f5.component, gbc);
        addFocusHook("f5", this.f5.getFocusableComponent());

        setConstraints(gbc, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, 1);
        main.add(localLabel("", JLabel.CENTER, BorderFactory.createEmptyBorder()), gbc);

        // Filler do resto do ecra
        setConstraints(gbc, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), gbc);

        add(main);
        fillDependencies();
        // Loading before addListeners keeps any events raised while the dropdown is filled away
        // from this panel.
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnly)
    {
        // The null first choice is the blank entry; the others carry bytes 1 to 3 for Continente,
        // Açores and Madeira.
        f5 = new DropDown_Field("Localização da Sede", " 2 ");
        f5.setSize(2);
        f5.addStringChoice(null, null);
        f5.addByteChoice((byte) 1, "Continente");
        f5.addByteChoice((byte) 2, "Açores");
        f5.addByteChoice((byte) 3, "Madeira");
    }

    protected final void addListeners()
    {
        f5.addActionListener(this);
    }

    @Override
    protected void updateData()
    {
        // A chosen location is written through; a blank one clears hasF5, first logging the old
        // byte when one was set, e.g. addChanges("f5", "3", " ") for Madeira.
        if (!f5.isEmpty())
            data.setF5(f5.getByteValue(), true);
        else
        {
            if (data.hasF5)
                data.addChanges("f5", String.valueOf(data.getF5()), " ");
            data.hasF5 = false;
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
    }

    @Override
    protected final void updateView()
    {
        // With no record the dropdown keeps what it shows; otherwise hasF5 decides between setting
        // the byte and resetting.
        if (data == null)
            return;
        if (data.hasF5)
            f5.setByteValue(data.getF5());
        else
            f5.reset();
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
        // Replaces only the reference; updateView must run before the widget shows the new record.
        // An argument that is not a Table_3 throws ClassCastException.
        this.data = (Table_3) newData;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }
}
