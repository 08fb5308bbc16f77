/*
 * Builds the Swing panel for table 05 of anexo C and keeps its input fields in step with a Table_5
 * model. The constructor creates the six fields and lays them out in a GridBagLayout grid with one
 * row per field. It then copies the model into the widgets and registers listeners. updateView
 * copies model values into the widgets, and updateData copies widget values back, recording fields
 * the user emptied as changes. applyValidationsAndBehaviour derives f12 from f11 and the f21 rate,
 * and the data field is the state all of these read and write.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Percent_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable {

	/**
	 * The model read and written by updateView, updateData and applyValidationsAndBehaviour, where
	 * each hasFxx flag says whether that value is set. updateView returns early when this is null,
	 * but the other methods do not check.
	 */
	protected Table_5 data;

	public Money_Field f11; // Matéria coletável à taxa reduzida (Campo 322
							// ou campo 409 do Quadro 09 da declaração)
	public Percent_Field f21;
	public Money_Field f12; // Coleta à taxa reduzida (Campo 11 x Taxa
							// reduzida )
	public Money_Field f13; // Coleta à taxa da Região Autónoma da Madeira
							// (Campo 4 x Campo 12) - a transportar para o
							// Campo 370 do Quadro 10 da declaração
	public Money_Field f14; // Coleta da Região Autónoma dos Açores (Campo 5 x
							// Campo 12 x 0,7) - a transportar para o Campo 350
							// do Quadro 10 da declaração
	public Money_Field f15; // Coleta Restante - [(1 - Campo 5 e/ou 4) x Campo
							// 12] - a transportar para o Campo 349 do Quadro 10
							// da declaração

	public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
		// Delegates with includeHeader set to true, so the header is shown by default.
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_5(Form parent, Table_5 data, boolean readOnlyFlag,
			boolean includeHeader) {
		super(parent,
				" Regime Simplificado, Regime de Redução de Taxa e Aplicação de Taxas Especiais ",
				" 05 ");
		this.data = data;
		// Must run before the layout code below, which reads f11 to f15 and f21 directly and would
		// throw NullPointerException if they were still unset.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());

		// When includeHeader is false, nothing is placed in the NORTH region and the bordered grid
		// is the only child.
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Each row uses four columns: a blank spacer, the field's label, a panel holding the field
		// number and input, and another blank spacer. After each row, col resets to 0 and row
		// increments.
		int col = 0;
		int row = 0;

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, col++, row, 1, 1, 1, 0, 5, 5, 5, 5,
				1);
		main.add(f11.label, constraints);

		JPanel g11 = new JPanel();
		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(g11, constraints);
		g11.setLayout(new BorderLayout());
		g11.setName("g11");
		g11.add(f11.num, BorderLayout.WEST);
		g11.add(f11.component, BorderLayout.CENTER);
		addFocusHook("f11", f11.getFocusableComponent());

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		col = 0;
		row++;

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		// The second row differs from the others. Column 1 holds a nested panel with f12's label
		// on the left, followed by f21's number, input and label, so the rate is entered inline
		// within f12's caption.
		JPanel g21 = new JPanel();
		setConstraints(constraints, col++, row, 1, 1, 1, 0, 5, 5, 5, 5,
				1);
		main.add(g21, constraints);
		g21.setLayout(new BorderLayout());
		g21.setName("g21");
		g21.add(f12.label, BorderLayout.WEST);
		JPanel g21_12 = new JPanel();
		g21.add(g21_12, BorderLayout.CENTER);
		g21_12.setLayout(new BorderLayout());
		g21_12.setName("g21_12");
		JPanel g21_12_a = new JPanel();
		g21_12.add(g21_12_a, BorderLayout.WEST);
		g21_12_a.setLayout(new BorderLayout());
		g21_12_a.setName("g21_12_a");
		g21_12_a.add(f21.num, BorderLayout.WEST);
		g21_12_a.add(f21.component, BorderLayout.CENTER);
		addFocusHook("f21", f21.getFocusableComponent());
		g21_12_a.add(f21.label, BorderLayout.EAST);
		g21_12.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), BorderLayout.CENTER);

		JPanel g12 = new JPanel();
		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(g12, constraints);
		g12.setLayout(new BorderLayout());
		g12.setName("g12");
		g12.add(f12.num, BorderLayout.WEST);
		g12.add(f12.component, BorderLayout.CENTER);
		addFocusHook("f12", f12.getFocusableComponent());

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		col = 0;
		row++;

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, col++, row, 1, 1, 1, 0, 5, 5, 5, 5,
				1);
		main.add(f13.label, constraints);

		JPanel g13 = new JPanel();
		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(g13, constraints);
		g13.setLayout(new BorderLayout());
		g13.setName("g13");
		g13.add(f13.num, BorderLayout.WEST);
		g13.add(f13.component, BorderLayout.CENTER);
		addFocusHook("f13", f13.getFocusableComponent());

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		col = 0;
		row++;

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, col++, row, 1, 1, 1, 0, 5, 5, 5, 5,
				1);
		main.add(f14.label, constraints);

		JPanel g14 = new JPanel();
		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(g14, constraints);
		g14.setLayout(new BorderLayout());
		g14.setName("g14");
		g14.add(f14.num, BorderLayout.WEST);
		g14.add(f14.component, BorderLayout.CENTER);
		addFocusHook("f14", f14.getFocusableComponent());

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		col = 0;
		row++;

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, col++, row, 1, 1, 1, 0, 5, 5, 5, 5,
				1);
		main.add(f15.label, constraints);

		JPanel g15 = new JPanel();
		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(g15, constraints);
		g15.setLayout(new BorderLayout());
		g15.setName("g15");
		g15.add(f15.num, BorderLayout.WEST);
		g15.add(f15.component, BorderLayout.CENTER);
		addFocusHook("f15", f15.getFocusableComponent());

		setConstraints(constraints, col++, row, 1, 1, 0, 0, 5, 5, 5, 5,
				1);
		main.add(localLabel("", SwingConstants.CENTER,
				BorderFactory.createEmptyBorder()), constraints);

		// An empty JPanel is added as filler in a row after the last field, starting at column 1.
		col = 1;
		row++;

		setConstraints(constraints, col++, row, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), constraints);

		add(main);
		// updateView fills the widgets from data before addListeners runs, so the focus and key
		// listeners are attached only after the initial values are in place.
		fillDependencies();
		updateView();
		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag) {

		f11 = new Money_Field(
				"Matéria coletável à taxa reduzida (Campo 322 ou campo 409 do Quadro 09 da declaração)",
				" 11 ");
		f11.setSize(12);

		// The " )" label is placed after f21's input inside f12's caption row, where it closes the
		// bracket left open at the end of f12's label text.
		f21 = new Percent_Field(" )", " 21 ", 1);

		f12 = new Money_Field(
				"Coleta à taxa reduzida (Campo 11 x Taxa reduzida ", "12");
		f12.setSize(12);
		// f12 is not editable because applyValidationsAndBehaviour computes it from f11 and f21.
		f12.setEditable(false);

		f13 = new Money_Field(
				"Coleta à taxa da Região Autónoma da Madeira (Campo 4 x Campo 12) - a transportar para o Campo 370 do Quadro 10 da declaração",
				"13");
		f13.setSize(12);

		f14 = new Money_Field(
				"Coleta da Região Autónoma dos Açores (Campo 5 x Campo 12 x 0,7) - a transportar para o Campo 350 do Quadro 10 da declaração",
				"14");
		f14.setSize(12);

		f15 = new Money_Field(
				"Coleta Restante - [(1 - Campo 5 e/ou 4) x Campo 12] - a transportar para o Campo 349 do Quadro 10 da declaração",
				"15");
		f15.setSize(12);
	}

	/**
	 * Registers this panel as focus and key listener on every field, including the read-only f12.
	 * The handler methods are inherited from UITable, since none are declared here.
	 */
	protected void addListeners() {
		f11.addFocusListener(this);
		f11.addKeyListener(this);
		f21.addFocusListener(this);
		f21.addKeyListener(this);
		f12.addFocusListener(this);
		f12.addKeyListener(this);
		f13.addFocusListener(this);
		f13.addKeyListener(this);
		f14.addFocusListener(this);
		f14.addKeyListener(this);
		f15.addFocusListener(this);
		f15.addKeyListener(this);
	}

	/**
	 * For each field, a non-empty widget value is stored through its setter. An empty widget
	 * clears the model's hasFxx flag instead.
	 */
	protected void updateData() {

		if (!f11.isEmpty())
			data.setF11(f11.getValue(), true);
		else {
			// The flag is tested before it is cleared, so a change entry (old value as text, new
			// value " ") is logged only when a stored value is being removed. A field that was
			// already unset produces no entry.
			if (data.hasF11)
				data.addChanges("f11", data.getF11() + "", " ");
			data.hasF11 = false;
		}

		if (!f21.isEmpty())
			data.setF21(f21.getShortValue(), true);
		else {
			if (data.hasF21)
				data.addChanges("f21", data.getF21() + "", " ");
			data.hasF21 = false;
		}

		if (!f12.isEmpty())
			data.setF12(f12.getValue(), true);
		else {
			if (data.hasF12)
				data.addChanges("f12", data.getF12() + "", " ");
			data.hasF12 = false;
		}

		if (!f13.isEmpty())
			data.setF13(f13.getValue(), true);
		else {
			if (data.hasF13)
				data.addChanges("f13", data.getF13() + "", " ");
			data.hasF13 = false;
		}

		if (!f14.isEmpty())
			data.setF14(f14.getValue(), true);
		else {
			if (data.hasF14)
				data.addChanges("f14", data.getF14() + "", " ");
			data.hasF14 = false;
		}

		if (!f15.isEmpty())
			data.setF15(f15.getValue(), true);
		else {
			if (data.hasF15)
				data.addChanges("f15", data.getF15() + "", " ");
			data.hasF15 = false;
		}

	}

	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/**
	 * Empty body: this table defines no bindings between fields. The no-argument overload simply
	 * passes null here.
	 */
	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	protected void updateView() {

		// With no model, all widgets keep their current contents.
		if (this.data == null)
			return;

		// A cleared flag resets the widget instead of showing whatever value the model still
		// holds.
		if (data.hasF11)
			f11.setValue(data.getF11());
		else
			f11.reset();
		if (data.hasF21)
			f21.setShortValue(data.getF21());
		else
			f21.reset();
		if (data.hasF12)
			f12.setValue(data.getF12());
		else
			f12.reset();
		if (data.hasF13)
			f13.setValue(data.getF13());
		else
			f13.reset();
		if (data.hasF14)
			f14.setValue(data.getF14());
		else
			f14.reset();
		if (data.hasF15)
			f15.setValue(data.getF15());
		else
			f15.reset();
	}

	protected void applyValidationsAndBehaviour() {

		// Computes f12 = round(f11 × f21 / 1000.0), counting absent values as 0. For example, f11
		// = 200000 and f21 = 125 give 25000000, then / 1000.0 = 25000. If either input is unset,
		// setF12 still receives 0. Only the model changes; the widget shows the result after
		// updateView copies it.
		data.setF12(
				Math.round(((double) (data.hasF11 ? data.getF11() : 0L) * (data.hasF21 ? data.getF21() : (short) 0)) / 1000.0),
				true);

	}

	/**
	 * Empty, but the constructor still calls it between building the layout and updateView.
	 */
	void fillDependencies() {
	}

	public final Object getData() {
		return this.data;
	}

	public void setData(Object data) {
		// Casts without checking, so any non-null object that is not a Table_5 throws
		// ClassCastException. The widgets are not refreshed here; updateView does that.
		this.data = (Table_5) data;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

}
