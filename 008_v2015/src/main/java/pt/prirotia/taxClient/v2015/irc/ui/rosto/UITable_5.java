/*
 * Builds the Swing panel for table 05, two tax-number fields stacked in two GridBag rows, and
 * keeps them in step with a Table_5 record. The constructor creates both fields before laying them
 * out, then loads the record into them through updateView, and only then adds focus listeners.
 * Both fields use presence flags, hasF1 and hasF2, rather than null checks, both when loading the
 * view and when writing back. updateData either stores a filled field or, for an empty one, logs a
 * change and clears its flag.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5
    extends UITable {
    /**
     * Record edited by this panel. It must be non-null before updateData runs, because updateData
     * reads it without a check.
     */
    protected Table_5 data;

    //#region Declaração dos campos

    public NIF_Field f1; // NIF do representante legal
    public NIF_Field f2; // NIF do TOC

    //#endregion

    public UITable_5(Form parent, Table_5 table, boolean readOnly) {
	this(parent, table, readOnly, true);
    }

    public UITable_5(Form parent, Table_5 table, boolean readOnly, boolean hasHeader) {
	super(parent, " Identificação do Representante Legal e do TOC ", " 05 ");
	data = table;
	// Both NIF fields must exist before the layout reads their label, num and component parts.
	initializeFields(readOnly);
	this.setLayout(new BorderLayout());
	if (hasHeader)
	    this.add(buildHeader(), BorderLayout.NORTH);
	// cria a barra principal
	final JPanel main = new JPanel();
	main.setBorder(new LineBorder(Color.BLACK));
	main.setName("main");
	final GridBagConstraints constraints = new GridBagConstraints();
	constraints.fill = GridBagConstraints.NONE;
	//
	main.setLayout(new GridBagLayout());
	main.setName("main");
	// Row 0 holds f1 and row 1 holds f2. Each row uses the same four columns: a blank label, the
	// field label, a wrapper with the number and input, and a blank label.
	setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	main.add(f1.label, constraints);
	final JPanel e1 = new JPanel();
	setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	main.add(e1, constraints);
	e1.setLayout(new BorderLayout());
	e1.setName("e1");
	e1.add(f1.num, BorderLayout.WEST);
	e1.add(f1.component, BorderLayout.CENTER);
	// The hook keys "f1" and "f2" match the names that updateData passes to addChanges.
	addFocusHook("f1", f1.getFocusableComponent());
	setConstraints(constraints, 3, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	setConstraints(constraints, 0, 1, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	main.add(f2.label, constraints);
	final JPanel e2 = new JPanel();
	setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	main.add(e2, constraints);
	e2.setLayout(new BorderLayout());
	e2.setName("e2");
	e2.add(f2.num, BorderLayout.WEST);
	e2.add(f2.component, BorderLayout.CENTER);
	addFocusHook("f2", f2.getFocusableComponent());
	setConstraints(constraints, 3, 1, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	//
	setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
	main.add(new JPanel(), constraints);
	// Adiciona a barra principal ao painel
	this.add(main);
	fillDependencies();
	// ---- Initial state ----
	updateView();
	addListeners();
    }


    // Inicializar campos
    protected final void initializeFields(boolean readOnly) {
	// No setSize call is made for either field, unlike the fields in tables 01 and 02.
	this.f1 = new NIF_Field("NIF do representante legal", " 1 ");
	this.f2 = new NIF_Field("NIF do técnico oficial de contas", " 2 ");
    }

    protected void addListeners() {
	// adiciona escutadores aos campos
	f1.addFocusListener(this);
	f2.addFocusListener(this);
    }

    @Override
    protected final void updateData() {
	// A filled field is stored through the setter with true. An empty field logs the old value as
	// text, with " " as the new value, only when hasF1 was set. Clearing the flag afterwards means
	// that calling this again with the field still empty adds no second entry.
	if (!f1.isEmpty())
	    data.setF1(f1.getValue(), true);
	else {
	    if (data.hasF1)
		data.addChanges("f1", String.valueOf(data.getF1()), " ");
	    data.hasF1 = false;
	}
	if (!f2.isEmpty())
	    data.setF2(f2.getValue(), true);
	else {
	    if (data.hasF2)
		data.addChanges("f2", String.valueOf(data.getF2()), " ");
	    data.hasF2 = false;
	}
    }

    @Override
    protected void updateCrossBindings() {
	updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusComponent) {
    }

    @Override
    protected final void updateView() {
	if (data == null)
	    return;
	// The value is loaded only while its flag is set; otherwise the widget is reset, so a cleared
	// field does not keep old digits on screen.
	if (data.hasF1)
	    f1.setValue(data.getF1());
	else
	    f1.reset();
	if (data.hasF2)
	    f2.setValue(data.getF2());
	else
	    f2.reset();
    }

    @Override
    protected final void applyValidationsAndBehaviour() {
    }

    void fillDependencies() {
    }

    /**
     * Retorna a tabela associada.
     */
    @Override
    public final Object getData() {
	return data;
    }

    @Override
    public void setData(Object object) {
	// The cast fails with ClassCastException for other types. The fields are not refreshed here;
	// they show the new record only after updateView runs.
	data = (Table_5)object;
    }

    //#region ActionPerformed
    @Override
    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
    }
    //#endregion
}
