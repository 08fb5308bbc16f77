/*
 * Builds the Swing panel for table 07, which has two check fields, and keeps them in step with a
 * Table_7 data object. The constructor creates the fields and nests a GridBagLayout panel holding
 * them inside the bordered main panel. It then calls fillDependencies, updateView and
 * addListeners, in that order. updateView copies data.f1 and data.f2 into the boxes. updateData
 * copies them back: a filled box goes through the data setters with tracking on, and a cleared box
 * logs its old value through addChanges and sets the data value to null. setData can replace the
 * data object after construction.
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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_7;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_7_W3 extends UITable
{
    /**
     * Bound data object, set by the constructor and by setData. updateView returns early when it
     * is null, but updateData reads it directly, so updateData needs a non-null object.
     */
    protected Table_7 data;

    /**
     * Public fields that stay null until initializeFields runs; the layout code below reads
     * f1.component and f2.component, so initializeFields must run first.
     */
    public Check_Field f1;
    public Check_Field f2;

    public UITable_7_W3(Form parent, Table_7 data, boolean readOnlyFlag)
    {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * When includeHeader is false, no buildHeader panel is placed in NORTH. readOnlyFlag is passed
     * straight to initializeFields.
     */
    public UITable_7_W3(Form parent, Table_7 data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Ónus do Processo ", " 07 ");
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
        // One GridBagConstraints object is reused for every cell. GridBagLayout copies the
        // constraints on each add, so setConstraints can overwrite c without moving cells that
        // were already placed.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        main.setLayout(new GridBagLayout());

        // -- main
        main.setName("main");
        // row 00 mainBODY
        // -- col 00 mainBODY <fillfield
        setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Columns 0 and 3 of main hold empty labels with weightx 1.0, while columns 1 and 2 have
        // weightx 0.0. Spare width is therefore split equally between the outer columns, which
        // keeps onusProcesso centred.
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // -- col 01 mainBODY <fillfield
        setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // -- col 02 mainBODY onusProcesso

        JPanel onusProcesso = new JPanel();

        onusProcesso.setBorder(BorderFactory.createEmptyBorder());

        // Fill NONE keeps onusProcesso at its preferred size instead of stretching it with main.
        setConstraints(c, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.NONE);
        main.add(onusProcesso, c);
        // ---
        onusProcesso.setLayout(new GridBagLayout());
        // From here c is reused for onusProcesso's own grid of two rows and four columns: a
        // caption, the check box component, and two empty labels. gridx and gridy now count inside
        // onusProcesso.
        onusProcesso.setName("onusProcesso");
        // Row 00
        // Col 00
        setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(localLabel("Sujeito Passivo", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);
        // Col 01
        setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(f1.component, c);
        // Registers the focusable part of the field with the base class under the key "f1", the
        // same name that updateData passes to addChanges.
        addFocusHook("f1", f1.getFocusableComponent());
        // Col 02
        setConstraints(c, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // Col 03
        setConstraints(c, 3, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // Row 01
        // Col 00
        setConstraints(c, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        // Only f2.component is added, so the text beside the second box comes from this label, not
        // from the caption given to the Check_Field in initializeFields.
        onusProcesso.add(localLabel("Serviços", SwingConstants.LEFT, BorderFactory.createEmptyBorder()), c);
        // Col 01
        setConstraints(c, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(f2.component, c);
        addFocusHook("f2", f2.getFocusableComponent());
        // Col 02
        setConstraints(c, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // Col 03
        setConstraints(c, 3, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        onusProcesso.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
        // --- End of onusProcesso
        // row 00 main
        // -- col 03 mainBODY <fillfield
        setConstraints(c, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
        main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);

        // -- filler (stretch/squeeze) main 01
        setConstraints(c, 0, 1, 1, 1, 1.0, 1.0);
        main.add(new JPanel(), c);

        // Add the filled components to the main Table
        add(main);
        // updateView fills the boxes from data before addListeners attaches this panel as their
        // listener.
        fillDependencies();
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

        f1 = new Check_Field("Sujeito Passivo", "1");

        f2 = new Check_Field("Serviço", "2");
    }

    /***************************************************************************************
     * Here we add any action/Focus Listeners and Action/Focus Listener
     **************************************************************************************/
    protected final void addListeners()
    {
        // Both boxes report action events to this panel, and its actionPerformed passes them
        // straight to UITable.
        f1.addActionListener(this);
        f2.addActionListener(this);
    }

    /***************************************************************************************
     * updates the data with the values in the UI.
     **************************************************************************************/
    @Override
    protected final void updateData()
    {
        // Tracking is on for every setter call below.
        boolean isToTrack = true;
        // A non-empty box is written through setF1. An empty box logs addChanges("f1", old value,
        // " ") only when data.f1 held a value, then sets data.f1 to null. Clearing a value that is
        // already null logs nothing, so repeated calls never record the same removal twice.
        if (!f1.isEmpty())
        {
            data.setF1(f1.getStringValue(), isToTrack);
        }
        else
        {
            if (null != data.f1)
            {
                data.addChanges("f1", data.getF1(), " ");
            }
            data.f1 = null;
        }
        // f2 follows the same rule: a non-empty box goes through setF2, and an empty one logs the
        // old value only if data.f2 was set, then sets it to null.
        if (!f2.isEmpty())
        {
            data.setF2(f2.getStringValue(), isToTrack);
        }
        else
        {
            if (null != data.f2)
            {
                data.addChanges("f2", data.getF2(), " ");
            }
            data.f2 = null;
        }
    }

    /***************************************************************************************
     * updates the fields by making only one application invocation.
     **************************************************************************************/
    @Override
    protected void updateCrossBindings()
    {
        // Calls the one-argument form with no clicked component. That form has an empty body, so
        // this table makes no cross-field updates.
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
        if (null == data)
        {
            return;
        }
        // A null value in data resets the box, so once updateData has set data.f1 to null the next
        // updateView shows the box cleared.
        if (null != data.f1)
        {
            f1.setStringValue(data.getF1());
        }
        else
        {
            f1.reset();
        }
        if (null != data.f2)
        {
            f2.setStringValue(data.getF2());
        }
        else
        {
            f2.reset();
        }
    }

    /***************************************************************************************
     * applies Field Validations and Field Related Behaviour
     **************************************************************************************/
    @Override
    protected final void applyValidationsAndBehaviour()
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
        // Casts to Table_7, so any other type throws ClassCastException. The boxes are not
        // refreshed here; they keep their old values until updateView runs.
        this.data = (Table_7) data;

    }

    /***************************************************************************************
     * listen for action performed
     **************************************************************************************/
    @Override
    public void actionPerformed(ActionEvent _ev)
    {
        // Has no handling of its own: events from f1 and f2 go to the UITable implementation.
        super.actionPerformed(_ev);
    }
}
