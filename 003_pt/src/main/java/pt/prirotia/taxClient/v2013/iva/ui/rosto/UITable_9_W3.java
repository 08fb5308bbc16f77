/*
 * Lays out table 09 as two money fields, 262 and 263, and binds them to a Table_9 object. Each row
 * holds a caption on the left and a panel on the right with the field's number label and its
 * input. The flags data.hasF262 and data.hasF263 record whether an amount is present: updateView
 * uses them to fill or reset the inputs, and updateData sets or clears them from what the user
 * typed. The constructor runs initializeFields, builds the grid, then calls fillDependencies,
 * updateView and addListeners in that order, so the focus and key listeners are attached only
 * after the fields show the data.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_9;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_9_W3 extends UITable
{
    /**
     * Data object shared with the caller and replaceable through setData. updateView tolerates
     * null, but updateData does not check it, so data must be set before updateData runs.
     */
    protected Table_9 data;

    /**
     * Public money fields created in initializeFields. The layout below reads their label, num and
     * component members, so they must exist before it runs.
     */
    public Money_Field f262;
    public Money_Field f263;

    public UITable_9_W3(Form parent, Table_9 data, boolean readOnlyFlag)
    {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * When includeHeader is false, nothing is placed in NORTH. readOnlyFlag goes to
     * initializeFields unchanged.
     */
    public UITable_9_W3(Form parent, Table_9 data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Operações referidas no Art. 41 (Mesmo que os valores constem do campo 9 do Q.06) ", " 09 ");
        this.data = data;
        initializeFields(readOnlyFlag);
        // Set the Layout
        setLayout(new BorderLayout());
        if (includeHeader)
        {
            add(buildHeader(), BorderLayout.NORTH);
        }
        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        // The same c serves every cell because GridBagLayout stores its own copy of the
        // constraints when a component is added.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());
        // -- main
        main.setName("main");
        // -- col 00
        f262.label.setHorizontalAlignment(SwingConstants.LEFT);
        f262.label.setBorder(BorderFactory.createEmptyBorder());

        setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // The anchor is set explicitly before each add, alternating WEST for captions and CENTER
        // for the number panels, so no cell inherits the previous cell's value.
        c.anchor = GridBagConstraints.WEST;
        main.add(f262.label, c);
        // -- col 01 CA
        // CA holds the field number and the field
        JPanel CA = new JPanel();
        setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        c.anchor = GridBagConstraints.CENTER;
        main.add(CA, c);
        // In CA the number label sits in WEST and the input fills CENTER beside it.
        CA.setLayout(new BorderLayout());
        CA.setName("CA");
        CA.add(f262.num, BorderLayout.WEST);
        CA.add(f262.component, BorderLayout.CENTER);
        // Registers the focusable part of the input under the key "f262", matching the name logged
        // by addChanges.
        addFocusHook("f262", f262.getFocusableComponent());
        // row 01
        // -- col 00
        f263.label.setHorizontalAlignment(SwingConstants.LEFT);
        f263.label.setBorder(BorderFactory.createEmptyBorder());
        setConstraints(c, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        c.anchor = GridBagConstraints.WEST;
        main.add(f263.label, c);
        // -- col 01 CB
        // CB holds the field number and the field
        JPanel CB = new JPanel();
        setConstraints(c, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        c.anchor = GridBagConstraints.CENTER;
        main.add(CB, c);
        CB.setLayout(new BorderLayout());
        CB.setName("CB");
        CB.add(f263.num, BorderLayout.WEST);
        CB.add(f263.component, BorderLayout.CENTER);
        addFocusHook("f263", f263.getFocusableComponent());
        // -- filler (stretch/squeeze)
        setConstraints(c, 0, 2, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), c);

        // Add the filled components to the main Table
        add(main);
        fillDependencies();
        // The fields receive their data values before any listener exists.
        updateView();

        /***************************************************************************************************************
         * call this method to Add any action/Focus Listeners and Action/Focus Listener here
         **************************************************************************************************************/
        addListeners();
    }

    /***************************************************************************************
     * initialize the UI Fields
     **************************************************************************************/
    protected final void initializeFields(boolean readOnly)
    {

        f262 = new Money_Field("Valor das transmissões de bens e prestações de serviços pelo sujeito passivo e "
                + "referidas nos N.28 e 29 do Art.9, desde que constituam operações acessórias (operações bancárias, financeiras, seguros e resseguros).", "262");
        f262.setSize(12);
        f263 = new Money_Field("Valor das operações referidas no N.30 do Art.9, quando isentas e acessórias (locação de bens imóveis).", "263");
        f263.setSize(12);
    }

    /***************************************************************************************
     * Here we add any action/Focus Listeners and Action/Focus Listener
     **************************************************************************************/
    protected final void addListeners()
    {
        // This panel listens for focus and key events on both fields; neither field has an action
        // listener attached here.
        f262.addFocusListener(this);
        f262.addKeyListener(this);
        f263.addFocusListener(this);
        f263.addKeyListener(this);
    }

    /***************************************************************************************
     * updates the data with the values in the UI.
     **************************************************************************************/
    @Override
    protected void updateData()
    {
        // Tracking is passed as true to every setter call below.
        boolean isToTrack = true;
        // A non-empty input is stored through setF262. An empty one logs the previous amount, as
        // text, against " " only if hasF262 was true, and then sets hasF262 to false. The amount
        // itself is left in data; because updateView checks only the flag, the field still shows
        // as reset. A second call with the field still empty logs nothing.
        if (f262.isEmpty() == false)
        {
            data.setF262(f262.getValue(), isToTrack);
        }
        else
        {
            if (true == data.hasF262)
            {
                data.addChanges("f262", String.valueOf(data.getF262()), " ");
            }
            data.hasF262 = false;
        }
        // f263 uses the same rule, keyed on hasF263.
        if (f263.isEmpty() == false)
        {
            data.setF263(f263.getValue(), isToTrack);
        }
        else
        {
            if (true == data.hasF263)
            {
                data.addChanges("f263", String.valueOf(data.getF263()), " ");
            }
            data.hasF263 = false;
        }
    }

    /***************************************************************************************
     * updates the fields by making only one application invocation.
     **************************************************************************************/
    @Override
    protected void updateCrossBindings()
    {
        // Forwards to the one-argument form with a null clicked component; that form is empty, so
        // nothing else is updated.
        updateCrossBindings(null);
    }

    /***************************************************************************************
     * updates the fields by making only one application invocation.
     **************************************************************************************/
    @Override
    protected void updateCrossBindings(JComponent clickedOn)
    {
    }

    /***************************************************************************************
     * updates the values displayed on the format with those in the data
     **************************************************************************************/
    @Override
    protected final void updateView()
    {
        // Returns early when no data is bound, leaving the fields as they are.
        if (null == data)
        {
            return;
        }
        // Only the flag decides whether setValue or reset runs; a stored amount with hasF262 false
        // is not shown.
        if (true == data.hasF262)
        {
            f262.setValue(data.getF262());
        }
        else
        {
            f262.reset();
        }
        if (true == data.hasF263)
        {
            f263.setValue(data.getF263());
        }
        else
        {
            f263.reset();
        }
    }

    /***************************************************************************************
     * applies Field Validations and Field Related Behaviour
     **************************************************************************************/
    @Override
    protected void applyValidationsAndBehaviour()
    {
    }

    /***************************************************************************************
     * Applies Cross Field Validations and Cross Field Related Behaviour
     **************************************************************************************/
    final void fillDependencies()
    {
    }

    /***************************************************************************************
     * Gets the UI Table Descriptor object
     **************************************************************************************/
    @Override
    public Object getData()
    {
        return data;
    }

    /***************************************************************************************
     * Sets the UI Table Descriptor object
     **************************************************************************************/
    @Override
    public void setData(Object data)
    {
        // Casts to Table_9, so any other object throws ClassCastException. The fields keep their
        // old values until updateView is called.
        this.data = (Table_9) data;
    }

    /***************************************************************************************
     * listen for action performed
     **************************************************************************************/
    @Override
    public void actionPerformed(ActionEvent _ev)
    {
        // Forwards to UITable without any handling of its own.
        super.actionPerformed(_ev);
    }
}
