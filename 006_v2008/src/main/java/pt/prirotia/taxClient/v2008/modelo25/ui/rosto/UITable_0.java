/*
 * Builds the section 0 panel with the same constructor sequence as UITable_1 and UITable_2. The
 * constructor initialises fields, adds an optional header and an empty bordered main panel, then
 * runs fillDependencies, updateView and addListeners in that order. Every hook is empty here, so
 * visible content comes only from subclasses such as EnhancedUITable_0.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_0;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_0 extends UITable {

    protected Table_0 data;

    public UITable_0(Form parent, Table_0 data, boolean readOnlyFlag) {
        this(parent, data, readOnlyFlag, true);
    }

    public UITable_0(Form parent, Table_0 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, " Aten\u00e7\u00e3o ", " 0 ");
        this.data = data;
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initialisers.
        initializeFields(readOnlyFlag);

        setLayout(new BorderLayout());

        if (includeHeader) {
            add(buildHeader(), BorderLayout.NORTH);
        }

        JPanel main = new JPanel();
        main.setBorder(new LineBorder(Color.BLACK));
        main.setName("main");
        main.setLayout(new BorderLayout());
        main.setName("main");

        add(main);

        fillDependencies();
        updateView();
        addListeners();

    }

    protected void initializeFields(boolean readOnlyFlag) {
    }

    protected void addListeners() {
    }


    protected void updateData() {
    }


    protected void updateCrossBindings() {
        updateCrossBindings(null);
    }


    protected void updateCrossBindings(JComponent focusedComponent) {
    }


    protected void updateView() {
        // Null data leaves the view untouched.
        if (data == null) {
            return;
        }

    }

    protected void applyValidationsAndBehaviour() {
    }


    void fillDependencies() {
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        // Any argument that is not a Table_0 throws ClassCastException; null is accepted.
        this.data = (Table_0) data;
    }

    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }

}
