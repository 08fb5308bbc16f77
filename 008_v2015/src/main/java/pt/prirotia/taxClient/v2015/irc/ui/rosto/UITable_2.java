/*
 * Builds the Swing panel for table 02, a single text field of size 4, and keeps it in step with a
 * Table_2 record. It follows the same sequence as the other rosto tables: create the field, lay it
 * out in one GridBag row between two blank labels, load the record with updateView, then register
 * the focus listener. updateData writes the field back, or logs a change and clears it when the
 * field is left empty. updateData, updateView and applyValidationsAndBehaviour are final here, so
 * subclasses cannot change how the field and record are synchronised.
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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_2;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_2
    extends UITable {
    /**
     * Record edited by this panel. updateData assumes it is non-null; updateView skips work when
     * it is null.
     */
    protected Table_2 data;

    //#region Declaração dos campos

    public Alpha_Field f1;

    //#endregion

    public UITable_2(Form parent, Table_2 table, boolean readOnly) {
	this(parent, table, readOnly, true);
    }

    public UITable_2(Form parent, Table_2 table, boolean readOnly, boolean hasHeader) {
	super(parent, " Área da sede, direção efetiva ou estabelecimento estável ", " 02 ");
	data = table;
	// Must precede the layout, which reads f1.label, f1.num and f1.component.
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
	//
	setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	main.add(f1.label, constraints);
	final JPanel ano = new JPanel();
	setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	main.add(ano, constraints);
	ano.setLayout(new BorderLayout());
	ano.setName("ano");
	// The number sits to the left of the input inside the ano wrapper panel, so the label, then
	// the number, then the input appear in this order.
	ano.add(f1.num, BorderLayout.WEST);
	ano.add(f1.component, BorderLayout.CENTER);
	addFocusHook("f1", f1.getFocusableComponent());
	setConstraints(constraints, 3, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	//
	setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0);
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
	this.f1 = new Alpha_Field("Código do Serviço de Finanças", " 1 ");
	// Sets the field size to 4, half the size given to the date fields in table 01.
	this.f1.setSize(4);
    }

    protected void addListeners() {
	// adiciona escutadores aos campos
	f1.addFocusListener(this);
    }

    @Override
    protected final void updateData() {
	// The value is stored as text, so both the null check and the old value in the change entry
	// use the string directly, with no conversion. A change is logged only when clearing a value
	// that was set, and " " stands for the new empty value.
	if (!f1.isEmpty())
	    data.setF1(f1.getValue(), true);
	else {
	    if (data.f1 != null)
		data.addChanges("f1", data.getF1(), " ");
	    data.f1 = null;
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
	// A null value resets the input instead of leaving the previous record's text.
	if (data.f1 != null)
	    f1.setValue(data.getF1());
	else
	    f1.reset();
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
	// Only swaps the reference; call updateView to show the new record. A record that is not a
	// Table_2 throws ClassCastException.
	data = (Table_2)object;
    }

    //#region ActionPerformed
    @Override
    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
    }
    //#endregion
}
