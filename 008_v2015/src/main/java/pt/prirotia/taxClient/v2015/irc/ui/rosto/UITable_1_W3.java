/*
 * Builds the Swing panel for table 01, which edits a start date, an end date and a year choice,
 * and copies values between those widgets and a Table_1 record. The constructor creates the fields
 * and lays them out in two GridBag rows inside a bordered panel. It then calls updateView to load
 * the record into the widgets, and only after that does addListeners register this panel for
 * events. updateData copies the other way: for each widget it either stores the value in the
 * record or, when the widget is empty, logs a change entry and clears the record field. The record
 * is shared through getData and setData.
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

import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_1;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_1_W3
    extends UITable
{
    /**
     * The record the widgets mirror. updateView returns early when it is null, but updateData
     * dereferences it without a check, so it must be set before data is pulled from the widgets.
     */
    protected Table_1 data;

    //#region Declaração dos campos

    public Date_Field f1a;
    public Date_Field f1b;
    /**
     * Year choice whose first entry is the null string, so the user can pick no year; updateData
     * maps that empty state to hasF2 false.
     */
    public DropDown_Field f2;

    //#endregion

    public UITable_1_W3(Form parent, Table_1 table, boolean readOnly) {
	// Delegates with hasHeader true, so the header row is shown by default.
	this(parent, table, readOnly, true);
    }

    public UITable_1_W3(Form parent, Table_1 table, boolean readOnly, boolean hasHeader) {
	super(parent, " Período de tributação ", " 01 ");
	data = table;
	// This must run before the layout below, which reads the num, label and component parts of
	// f1a, f1b and f2; building the layout first would hit null fields. readOnly is passed on but
	// initializeFields does not read it.
	initializeFields(readOnly);
	this.setLayout(new BorderLayout());
	if (hasHeader)
	    this.add(buildHeader(), BorderLayout.NORTH);
	// cria a barra principal
	final JPanel main = new JPanel();
	main.setBorder(new LineBorder(Color.BLACK));
	main.setName("main");
	final GridBagConstraints constraints = new GridBagConstraints();
	// NONE keeps each widget at its preferred size instead of stretching it to fill its grid cell.
	constraints.fill = GridBagConstraints.NONE;
	//
	main.setLayout(new GridBagLayout());
	main.setName("main");
	//
	final JPanel A1 = new JPanel();
	setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(A1, constraints);
	A1.setLayout(new GridBagLayout());
	A1.setName("A1");
	setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	// The empty label before the fields pairs with another at column 6, so the fields sit between
	// two blank cells.
	A1.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	// Only f1a's number is placed in this row; f1b shows just its label and component.
	A1.add(f1a.num, constraints);
	setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	A1.add(f1a.label, constraints);
	final JPanel data1 = new JPanel();
	setConstraints(constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	A1.add(data1, constraints);
	data1.setLayout(new BorderLayout());
	data1.setName("data1");
	// Each date component goes in the center of its own BorderLayout panel rather than straight
	// into the GridBag cell.
	data1.add(f1a.component, BorderLayout.CENTER);
	// The hook key matches the name that updateData uses when it logs a change for this field.
	addFocusHook("f1a", f1a.getFocusableComponent());
	setConstraints(constraints, 4, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	A1.add(f1b.label, constraints);
	final JPanel data2 = new JPanel();
	setConstraints(constraints, 5, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	A1.add(data2, constraints);
	data2.setLayout(new BorderLayout());
	data2.setName("data2");
	data2.add(f1b.component, BorderLayout.CENTER);
	addFocusHook("f1b", f1b.getFocusableComponent());
	setConstraints(constraints, 6, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	A1.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	//
	final JPanel A2 = new JPanel();
	setConstraints(constraints, 0, 1, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	main.add(A2, constraints);
	A2.setLayout(new GridBagLayout());
	A2.setName("A2");
	setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	A2.add(f2.label, constraints);
	final JPanel exerc = new JPanel();
	setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
	A2.add(exerc, constraints);
	exerc.setLayout(new BorderLayout());
	exerc.setName("exerc");
	// Unlike the dates, f2's number is inside the wrapper panel, to the left of the drop-down, so
	// the label comes before the number in this row.
	exerc.add(f2.num, BorderLayout.WEST);
	exerc.add(f2.component, BorderLayout.CENTER);
	addFocusHook("f2", f2.getFocusableComponent());
	setConstraints(constraints, 3, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, 1);
	A2.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
	//
	setConstraints(constraints, 0, 2, 1, 1, 1.0, 1.0);
	main.add(new JPanel(), constraints);
	// Adiciona a barra principal ao painel
	this.add(main);
	fillDependencies();
	// ---- Initial state ----
	updateView();
	// Listeners are registered only after updateView has loaded the record, so any events raised
	// while the widgets are filled are not delivered to this panel.
	addListeners();
    }

    // Inicializar campos
    protected final void initializeFields(boolean readOnly) {
	this.f1a = new Date_Field("De", " 1 ");
	this.f1a.setSize(8);
	this.f1b = new Date_Field("a", " ");
	this.f1b.setSize(8);
	this.f2 = new DropDown_Field("Período", " 2 ");
	this.f2.setSize(4);
	// The null entry is added first, so it heads the list. The years then run from newest to
	// oldest, 2015 down to 1988: 28 year entries plus the empty one.
	this.f2.addStringChoice((String) null, null);
	this.f2.addShortChoice((short)2015, null);
	this.f2.addShortChoice((short)2014, null);
	this.f2.addShortChoice((short)2013, null);
	this.f2.addShortChoice((short)2012, null);
	this.f2.addShortChoice((short)2011, null);
	this.f2.addShortChoice((short)2010, null);
	this.f2.addShortChoice((short)2009, null);
	this.f2.addShortChoice((short)2008, null);
	this.f2.addShortChoice((short)2007, null);
	this.f2.addShortChoice((short)2006, null);
	this.f2.addShortChoice((short)2005, null);
	this.f2.addShortChoice((short)2004, null);
	this.f2.addShortChoice((short)2003, null);
	this.f2.addShortChoice((short)2002, null);
	this.f2.addShortChoice((short)2001, null);
	this.f2.addShortChoice((short)2000, null);
	this.f2.addShortChoice((short)1999, null);
	this.f2.addShortChoice((short)1998, null);
	this.f2.addShortChoice((short)1997, null);
	this.f2.addShortChoice((short)1996, null);
	this.f2.addShortChoice((short)1995, null);
	this.f2.addShortChoice((short)1994, null);
	this.f2.addShortChoice((short)1993, null);
	this.f2.addShortChoice((short)1992, null);
	this.f2.addShortChoice((short)1991, null);
	this.f2.addShortChoice((short)1990, null);
	this.f2.addShortChoice((short)1989, null);
	this.f2.addShortChoice((short)1988, null);
    }

    protected void addListeners() {
	// adiciona escutadores aos campos
	f1a.addFocusListener(this);
	f1b.addFocusListener(this);
	f2.addActionListener(this);
    }

    @Override
    protected void updateData() {
	// A filled widget is stored through the setter with true as its second argument. For an empty
	// widget, a change entry with the old formatted date and " " as the new value is logged only
	// when the record still held a date. The field is then set to null, so a second call with the
	// widget still empty logs nothing.
	if (!f1a.isEmpty())
	    data.setF1a(f1a.getValue(), true);
	else {
	    if (data.f1a != null)
		data.addChanges("f1a", data.getF1a().format(), " ");
	    data.f1a = null;
	}
	if (!f1b.isEmpty())
	    data.setF1b(f1b.getValue(), true);
	else {
	    if (data.f1b != null)
		data.addChanges("f1b", data.getF1b().format(), " ");
	    data.f1b = null;
	}
	// The year is a short, so presence is tracked by the hasF2 flag instead of null. The old value
	// is turned into text with String.valueOf for the change entry.
	if (!f2.isEmpty())
	    data.setF2(f2.getShortValue(), true);
	else {
	    if (data.hasF2)
		data.addChanges("f2", String.valueOf(data.getF2()), " ");
	    data.hasF2 = false;
	}
    }

    @Override
    protected void updateCrossBindings() {
	// The no-argument form forwards null as the focus component; both forms do nothing in this
	// table.
	updateCrossBindings(null);
    }

    @Override
    protected void updateCrossBindings(JComponent focusComponent) {
    }

    @Override
    protected void updateView() {
	// With no record, the widgets keep whatever they showed before.
	if (data == null)
	    return;
	// A null date resets the widget, so a value from an earlier record cannot remain on screen.
	if (data.f1a != null)
	    f1a.setValue(data.getF1a());
	else
	    f1a.reset();
	if (data.f1b != null)
	    f1b.setValue(data.getF1b());
	else
	    f1b.reset();
	if (data.hasF2)
	    f2.setShortValue(data.getF2());
	else
	    f2.reset();
    }

    @Override
    protected void applyValidationsAndBehaviour() {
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
	// The cast throws ClassCastException for anything other than a Table_1. The widgets are not
	// refreshed here; they show the new record only after updateView runs.
	data = (Table_1)object;
    }

    //#region ActionPerformed
    @Override
    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
    }
    //#endregion
}
