/*
 * Builds a Swing panel for table 10-A that shows the two check fields 366-2 and 366-3 in a grid
 * and binds them to a Table_10A object. The constructor creates the fields first, then lays them
 * out, then copies the data into them, and only then registers this table as their action
 * listener. updateView copies data into the fields, and updateData copies the field values back
 * into data. The data object and the two Check_Field fields are the state that all methods share.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_10A;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

@SuppressWarnings("serial")
public class UITable_10A_W3 extends UITable {
	/**
	 * Read by updateView and written by updateData; setData only replaces this reference and does
	 * not refresh the fields.
	 */
	protected Table_10A data;

	public UITable_10A_W3(Form parent, Table_10A data, boolean readOnlyFlag) {
		// The header is included by default.
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_10A_W3(Form parent, Table_10A data, boolean readOnlyFlag,
			boolean includeHeader) {

		super(parent, " Desdobramento do campo 366 - Juros Compensat\u00f3rios ",
				" 10-A ");

		this.data = data;
		// This must run before the layout code, because f366_2 and f366_3 stay null until it runs
		// and reading f366_2.label would throw a NullPointerException.
		initializeFields(readOnlyFlag);

		setLayout(new BorderLayout());
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");

		// One constraints object is reused for every add; GridBagLayout keeps its own copy on each
		// add, so each setConstraints call only shapes the next component.
		GridBagConstraints auxC = new GridBagConstraints(); // Constraints
		auxC.fill = GridBagConstraints.NONE;

		// Aux Panel
		main.setLayout(new GridBagLayout());

		// Aux painel para o referencial JUROS-A - campo 366-2 e 366-3

		main.setName("main");

		// Each row puts empty labels in its outer cells around the field label and the value box,
		// which sit between them.
		setConstraints(auxC, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER,
						BorderFactory.createEmptyBorder()), auxC);

		// Referencial JUROS-A - campo 366-2
		setConstraints(auxC, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);

		main.add(f366_2.label, auxC);
		JPanel L366_2 = new JPanel();
		// The value box background is the panel's default colour passed through ColorUtil.darken
		// with 0.9; row 366-3 does the same.
		L366_2.setBackground(ColorUtil.darken(L366_2.getBackground(), 0.9));
		L366_2.setBorder(BorderFactory.createEtchedBorder());

		setConstraints(auxC, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(L366_2, auxC);

		L366_2.setLayout(new BorderLayout());
		L366_2.setName("L366_2");
		// The field number sits on the west side and the editing component fills the centre.
		L366_2.add(f366_2.num, BorderLayout.WEST);
		L366_2.add(f366_2.component, BorderLayout.CENTER);
		// The focus key is the same name that updateData passes to addChanges for this field.
		addFocusHook("f366_2", f366_2.getFocusableComponent());

		setConstraints(auxC, 3, 0, 1, 1, 1, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER,
						BorderFactory.createEmptyBorder()), auxC);

		// Referencial JUROS-A - campo 366-3

		setConstraints(auxC, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER,
						BorderFactory.createEmptyBorder()), auxC);

				setConstraints(auxC, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(f366_3.label, auxC);
		JPanel L366_3 = new JPanel();
		L366_3.setBackground(ColorUtil.darken(L366_3.getBackground(), 0.9));

		L366_3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(auxC, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(L366_3, auxC);
		L366_3.setLayout(new BorderLayout());
		L366_3.setName("L366_3");
		L366_3.add(f366_3.num, BorderLayout.WEST);
		L366_3.add(f366_3.component, BorderLayout.CENTER);
		addFocusHook("f366_3", f366_3.getFocusableComponent());

		setConstraints(auxC, 3, 1, 1, 1, 1, 0, 5, 5, 5, 5,
				GridBagConstraints.HORIZONTAL);
		main.add(
				localLabel("", SwingConstants.CENTER,
						BorderFactory.createEmptyBorder()), auxC);

		// An empty filler panel goes in a third row below the two field rows and uses the shorter
		// setConstraints overload.
		JPanel vazio = new JPanel();
		setConstraints(auxC, 0, 2, 1, 1, 1, 1);
		main.add(vazio, auxC);

		add(main);
		// These run only after every component is in place; addListeners comes last, so listeners
		// attach only after the initial values are shown.
		fillDependencies();
		updateView();
		addListeners();
	}

	/* -------------------initializeFields- */
	/*
	 * Creates the fields with their labels and their identification
	 */
	/* ---------------------------------- */
	public Check_Field f366_2;
	public Check_Field f366_3;

	protected final void initializeFields(boolean readOnlyFlag) {

		f366_2 = new Check_Field(
				"Valor a adicionar ao juros compensat\u00f3rios calculados na cobran\u00e7a",
				"366-2");
		f366_3 = new Check_Field(
				"Valor de juros compensat\u00f3rios a ser considerados na cobran\u00e7a",
				"366-3");

	}

	/* -----------------------------------addListeners- */
	/*
	 * Adiciona listeners para os campos *_Field.
	 */
	/* ---------------------------------- */
	protected void addListeners() {
		// Events from both fields reach this table through actionPerformed.
		f366_2.addActionListener(this);
		f366_3.addActionListener(this);
	}

	/* ----------------------------------------updateData- */
	/*
	 * The fields change - update the data table, recording cleared values
	 */
	/* ---------------------------------- */
	@Override
	protected final void updateData() {

		// A non-empty field is stored through the setter with true. A cleared field records a
		// change from the old value to " " only if data held a value: for example, an old value of
		// "100" logs ("f366_2", "100", " ") and then becomes null, while an old value that was
		// already null logs nothing.
		if (!f366_2.isEmpty())
			data.setF366_2(f366_2.getStringValue(), true);
		else {
			if (data.f366_2 != null)
				data.addChanges("f366_2", data.getF366_2(), " ");
			data.f366_2 = null;
		}
		if (!f366_3.isEmpty())
			data.setF366_3(f366_3.getStringValue(), true);
		else {
			if (data.f366_3 != null)
				data.addChanges("f366_3", data.getF366_3(), " ");
			data.f366_3 = null;
		}

	}

	@Override
	protected void updateCrossBindings() {
		// Delegates with no focused component.
		updateCrossBindings(null);
	}

	/* -----------------------------------updateCrossBindings- */
	/*
	 * Check standard dependencies and updates the corresponding data atributi
	 * values
	 */
	/* ---------------------------------- */
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	/* ------------------------------------fillDependencies- */
	/*
	 * Fills dependency structurers with proper values
	 */
	/* ---------------------------------- */
	void fillDependencies() {
	}

	/* ----------------------------------------updateView- */
	/*
	 * The data change - update field data representation
	 */
	/* ---------------------------------- */
	@Override
	protected final void updateView() {
		// With no data, the fields keep whatever they show.
		if (data == null)
			return;
		
		// A null value in data resets the field instead of setting an empty string.
		if (data.f366_2 != null)
			f366_2.setStringValue(data.getF366_2());
		else
			f366_2.reset();

		if (data.f366_3 != null)
			f366_3.setStringValue(data.getF366_3());
		else
			f366_3.reset();

	}

	/* ----------------------------applyValidationsAndBehaviour- */
	/*
	 * Apply standard behaviour and dependencies
	 */
	/* ---------------------------------- */
	@Override
	protected final void applyValidationsAndBehaviour() {

	}

	// Override UITable methods
	@Override
	public final Object getData() {
		// Returns the same table that the constructor or setData received.
		return (Object) data;
	}

	@Override
	public void setData(Object data) {
		this.data = (Table_10A) data;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
