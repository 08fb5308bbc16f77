/*
 * Lays out a single money field, 264, tied to the f264 value of a Table_10 model, with the label
 * on the left and the field number plus input on the right inside a black line border.
 * Construction builds the field, places it, fills it from the model through updateView, and adds
 * the focus and key listeners last, so the initial fill triggers no listener. updateData writes
 * the field back into the model, and it records a change entry when a previously stored value is
 * emptied. The validation, dependency and cross-binding hooks are empty here.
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

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_10;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Operacoes referidas nas alineas F e G do N.3 do Art. 3 e nas alineas A e B do N.2 do Art. 4
 */
@SuppressWarnings( { "serial" })
public class UITable_10_W3 extends UITable
{
    // Data Model
    protected Table_10 data;

    // UI Components
    public Money_Field f264; // Se sim, indique o montante do imposto liquidado

    /** Constructors */
    public UITable_10_W3(Form parent, Table_10 data, boolean readOnlyFlag)
    {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_10_W3(Form parent, Table_10 data, boolean readOnlyFlag, boolean printable)
    {
        super(parent,
                " Opera\u00e7\u00f5es referidas nas al\u00edneas F e G do N.3 do Art.3 e nas al\u00edneas A e B do N.2 do Art. 4 ",
                " 10 ");

        this.data = data;

        // The field has to be built first, because the layout steps that follow use its label, num
        // and component parts.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());
        if (printable)
        {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");

        GridBagConstraints g = new GridBagConstraints();
        g.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        main.setName("main");

        f264.label.setHorizontalAlignment(SwingConstants.LEFT);
        f264.label.setBorder(BorderFactory.createEmptyBorder());

        // Column 0 holds the label with all the horizontal weight, anchored west. Columns 1 and 2
        // hold the number and input panel, which keeps its preferred size.
        setConstraints(g, 0, 0, 1, 1, 1d, 0d, 5, 5, 5, 5, 1);
        g.anchor = GridBagConstraints.WEST;
        main.add(f264.label, g);

        JPanel CA = new JPanel();
        setConstraints(g, 1, 0, 2, 1, 0d, 0d, 5, 5, 5, 5, 1);
        g.anchor = GridBagConstraints.CENTER;
        main.add(CA, g);
        CA.setLayout(new BorderLayout());
        CA.setName("CA");
        CA.add(f264.num, BorderLayout.WEST);
        CA.add(f264.component, BorderLayout.CENTER);
        addFocusHook("f264", f264.getFocusableComponent());

        // A blank panel in row 1 with weight 1 on both axes takes up the leftover space, so row 0
        // stays at the top.
        setConstraints(g, 0, 1, 1, 1, 1d, 1d);
        main.add(new JPanel(), g);
        add(main);

        fillDependencies();
        updateView();
        addListeners();
    }

    protected final void initializeFields(boolean readOnlyFlag)
    {
        f264 = new Money_Field("Se sim, indique o montante do imposto liquidado", "264");
        f264.setSize(12);
    }

    protected final void addListeners()
    {
        f264.addFocusListener(this);
        f264.addKeyListener(this);
    }

    @Override
    protected void updateData()
    {
        // A blank field skips setF264. When the model still had a value, the old number is logged
        // as changed to a blank entry before hasF264 is set to false; the stored number itself is
        // not touched here.
        if (!f264.isEmpty())
        {
            data.setF264(f264.getValue(), true);
        }
        else
        {
            if (data.hasF264)
            {
                data.addChanges("f264", String.valueOf(data.getF264()), " ");
            }
            data.hasF264 = false;
        }
    }

    @Override
    protected void updateCrossBindings()
    {
        // This forwards null as the focused component to the one-argument version, whose body is
        // empty, so no cross binding happens in this table.
        updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusedComponent)
    {

    }

    @Override
    final protected void updateView()
    {
        // If there is no model, the method returns and leaves the field unchanged.
        if (data == null)
        {
            return;
        }

        // If f264 is absent from the model, the field is reset rather than keeping a value left
        // over from before.
        if (data.hasF264)
        {
            f264.setValue(data.getF264());
        }
        else
        {
            f264.reset();
        }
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
    public void setData(Object data)
    {
        // The cast throws a ClassCastException for any object that is not a Table_10. Only the
        // reference is swapped here; the field shows the new model after updateView next runs.
        this.data = (Table_10) data;
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        super.actionPerformed(ae);
    }
}
