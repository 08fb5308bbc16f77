package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_Inicio;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

/**
 * Header-only "Inicio" section. It has no input fields, so the main panel is an empty bordered box
 * under the header.
 */
public class UITable_Inicio extends UITable
{
    protected Table_Inicio data;

    /**
     * Same as the four-argument constructor with includeHeader set to true.
     */
    public UITable_Inicio(Form parent, Table_Inicio data, boolean readOnlyFlag)
    {
        this(parent, data, readOnlyFlag, true);
    }

    /**
     * readOnlyFlag is passed on to initializeFields, which creates no fields here. When
     * includeHeader is false the section shows only the empty bordered panel.
     */
    public UITable_Inicio(Form parent, Table_Inicio data, boolean readOnlyFlag, boolean includeHeader)
    {
        super(parent, " Atenção ", " Inicio ");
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
        // A BorderLayout with nothing added; the panel exists only to draw the black border.
        main.setLayout(new BorderLayout());
        // -- main
        main.setName("main");

        // Add the filled components to the main Table
        add(main);
        // Kept in the same order as the other tables: dependencies, then view, then listeners.
        // Each of these does nothing for this section.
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

    }

    /***************************************************************************************
     * Here we add any action/Focus Listeners and Action/Focus Listener
     **************************************************************************************/
    protected final void addListeners()
    {
    }

    /***************************************************************************************
     * updates the data with the values in the UI.
     **************************************************************************************/
    @Override
    protected void updateData()
    {
    }

    /***************************************************************************************
     * updates the fields by making only one application invocation.
     **************************************************************************************/
    @Override
    protected void updateCrossBindings()
    {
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
        // With no fields there is nothing to copy, so the null check is the whole method.
        if (null == data)
        {
            return;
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
        this.data = (Table_Inicio) data;
    }

    /***************************************************************************************
     * listen for action performed
     **************************************************************************************/
    @Override
    public void actionPerformed(ActionEvent _ev)
    {
        super.actionPerformed(_ev);
    }
}
