/*
 * Shows table 09 of Annex D as a Swing panel and keeps it in step with a Table_9 model: two year
 * fields (N-2, N-1) and six money fields, 901 to 906. The constructor creates the fields, lays
 * them out in a bordered grid, loads the model into them through updateView and only then attaches
 * listeners. updateView copies model to fields and updateData copies fields back to the model.
 * Each field's has-flag in the model decides whether it shows a value or stays blank.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_9;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_9 extends UITable {

	/**
	 * Model read by updateView and written by updateData. It may be null, in which case updateView
	 * leaves the fields untouched.
	 */
	protected Table_9 data;

	public Numeric_Field fN_2_1;
	public Numeric_Field fN_1_1;
	public Money_Field f901;
	public Money_Field f902;
	public Money_Field f903;
	public Money_Field f904;
	public Money_Field f905;
	public Money_Field f906;

	/**
	 * Same as the four-argument constructor with the header included.
	 */
	public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	public UITable_9(Form parent, Table_9 data, boolean readOnlyFlag, boolean includeHeader) {
		super(
				parent,
				" Incentivos Fiscais Sujeitos à Regra de Minimis (art.º 43.º do EBF e art.º 136.º da Lei n.º 55-A/2010, de 31 de dezembro) ",
				" 09 ");
		this.data = data;

		// Must run before any layout code below, which reads label, num and component from every
		// field and would fail on a null field.
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());

		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}

		JPanel pa = new JPanel();
		pa.setBorder(new LineBorder(Color.BLACK));
		pa.setName("main");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		pa.setLayout(new GridBagLayout());
		pa.setName("main");
		// The left heading sits over the year and amount cells for 901 and 902, and the right
		// heading over the cells for 903 and 904.
		this.setConstraints(gbc, 0, 0, 4, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(this.localLabel("Incentivos de anos anteriores", SwingConstants.CENTER), gbc);
		this.setConstraints(gbc, 4, 0, 3, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(this.localLabel("Incentivos do ano", SwingConstants.CENTER), gbc);

		// Row 1 holds the N-2 year, its amount 901 and field 903. Row 2 repeats the pattern with
		// the N-1 year, 902 and 904.
		fN_2_1.label.setHorizontalAlignment(SwingConstants.CENTER);
		this.setConstraints(gbc, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(fN_2_1.label, gbc);
		this.setConstraints(gbc, 1, 1, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(fN_2_1.component, gbc);
		addFocusHook("fN_2_1", fN_2_1.getFocusableComponent());
		this.setConstraints(gbc, 2, 1, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		pa.add(f901.num, gbc);
		this.setConstraints(gbc, 3, 1, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(f901.component, gbc);
		addFocusHook("f901", f901.getFocusableComponent());
		this.setConstraints(gbc, 4, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(f903.label, gbc);
		this.setConstraints(gbc, 5, 1, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		pa.add(f903.num, gbc);
		this.setConstraints(gbc, 6, 1, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(f903.component, gbc);
		addFocusHook("f903", f903.getFocusableComponent());

		fN_1_1.label.setHorizontalAlignment(SwingConstants.CENTER);
		this.setConstraints(gbc, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(fN_1_1.label, gbc);
		this.setConstraints(gbc, 1, 2, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(fN_1_1.component, gbc);
		addFocusHook("fN_1_1", fN_1_1.getFocusableComponent());
		this.setConstraints(gbc, 2, 2, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		pa.add(f902.num, gbc);
		this.setConstraints(gbc, 3, 2, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(f902.component, gbc);
		addFocusHook("f902", f902.getFocusableComponent());
		this.setConstraints(gbc, 4, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(f904.label, gbc);
		this.setConstraints(gbc, 5, 2, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		pa.add(f904.num, gbc);
		this.setConstraints(gbc, 6, 2, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(f904.component, gbc);
		addFocusHook("f904", f904.getFocusableComponent());

		// Rows 3 and 4 give 905 and 906 a wide label on the left, with the number and value in the
		// same columns as 903 and 904.
		this.setConstraints(gbc, 0, 3, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(f905.label, gbc);
		this.setConstraints(gbc, 5, 3, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		pa.add(f905.num, gbc);
		this.setConstraints(gbc, 6, 3, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(f905.component, gbc);
		addFocusHook("f905", f905.getFocusableComponent());

		this.setConstraints(gbc, 0, 4, 5, 1, 1, 0, 5, 5, 5, 5, 1);
		pa.add(f906.label, gbc);
		this.setConstraints(gbc, 5, 4, 1, 1, 0, 0, 5, 0, 5, 5, 1);
		pa.add(f906.num, gbc);
		this.setConstraints(gbc, 6, 4, 1, 1, 0, 0, 0, 5, 5, 5, 1);
		pa.add(f906.component, gbc);
		addFocusHook("f906", f906.getFocusableComponent());

		// filler that takes the remaining space
		this.setConstraints(gbc, 0, 5, 1, 1, 1, 1);
		pa.add(new JPanel(), gbc);

		add(pa);

		// Values are loaded before addListeners, so filling the fields here cannot reach this
		// table's focus or key handlers.
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Years are four characters wide and amounts twelve; the total 905 gets thirteen and cannot be
	 * edited by the user.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		fN_2_1 = new Numeric_Field("N-2", "", 0, false);
		fN_2_1.setSize(4);

		fN_1_1 = new Numeric_Field("N-1", "", 0, false);
		fN_1_1.setSize(4);

		f901 = new Money_Field("N-2", "901");
		f901.setSize(12);

		f902 = new Money_Field("N-1", "902");
		f902.setSize(12);

		f903 = new Money_Field("Incentivo de natureza não fiscal", "903");
		f903.setSize(12);

		f904 = new Money_Field(
				"Incentivos de natureza fiscal: Redução da taxa do IRC e remuneração convencional do capital social",
				"904");
		f904.setSize(12);

		f905 = new Money_Field("TOTAL DOS INCENTIVOS", "905");
		f905.setSize(13);
		f905.setEditable(false);

		f906 = new Money_Field(
				"IRC a regularizar (a indicar no campo 372 do Quadro 10 da Declaração)",
				"906");
		f906.setSize(12);
	}

	/**
	 * Every field reports focus changes to this table; all except 901 and 902 also report key
	 * events.
	 */
	protected void addListeners() {
		fN_2_1.addFocusListener(this);
		fN_2_1.addKeyListener(this);
		fN_1_1.addFocusListener(this);
		fN_1_1.addKeyListener(this);
		f901.addFocusListener(this);
		f902.addFocusListener(this);
		f903.addFocusListener(this);
		f903.addKeyListener(this);
		f904.addFocusListener(this);
		f904.addKeyListener(this);
		f905.addFocusListener(this);
		f905.addKeyListener(this);
		f906.addFocusListener(this);
		f906.addKeyListener(this);
	}

	/**
	 * For each field, a non-empty value goes to the model with the setter flag true. An empty
	 * field clears the model's has-flag and records a change to " " only if a value was there
	 * before, so clearing an already blank field logs nothing. Example: if f901 held 500 and is
	 * cleared, addChanges("f901", "500", " ") is logged and hasF901 becomes false.
	 */
	@Override
	protected void updateData() {
		if (!fN_2_1.isEmpty()) {
			data.setFN_2_1(fN_2_1.getShortValue(), true);
		} else {
			if (data.hasFN_2_1) {
				data.addChanges("fN_2_1", String.valueOf(data.getFN_2_1()), " ");
			}
			data.hasFN_2_1 = false;
		}
		if (!fN_1_1.isEmpty()) {
			data.setFN_1_1(fN_1_1.getShortValue(), true);
		} else {
			if (data.hasFN_1_1) {
				data.addChanges("fN_1_1", String.valueOf(data.getFN_1_1()), " ");
			}
			data.hasFN_1_1 = false;
		}
		if (!f901.isEmpty()) {
			data.setF901(f901.getValue(), true);
		} else {
			if (data.hasF901) {
				data.addChanges("f901", String.valueOf(data.getF901()), " ");
			}
			data.hasF901 = false;
		}
		if (!f902.isEmpty()) {
			data.setF902(f902.getValue(), true);
		} else {
			if (data.hasF902) {
				data.addChanges("f902", String.valueOf(data.getF902()), " ");
			}
			data.hasF902 = false;
		}
		if (!f903.isEmpty()) {
			data.setF903(f903.getValue(), true);
		} else {
			if (data.hasF903) {
				data.addChanges("f903", String.valueOf(data.getF903()), " ");
			}
			data.hasF903 = false;
		}
		if (!f904.isEmpty()) {
			data.setF904(f904.getValue(), true);
		} else {
			if (data.hasF904) {
				data.addChanges("f904", String.valueOf(data.getF904()), " ");
			}
			data.hasF904 = false;
		}
		if (!f905.isEmpty()) {
			data.setF905(f905.getValue(), true);
		} else {
			if (data.hasF905) {
				data.addChanges("f905", String.valueOf(data.getF905()), " ");
			}
			data.hasF905 = false;
		}
		if (!f906.isEmpty()) {
			data.setF906(f906.getValue(), true);
		} else {
			if (data.hasF906) {
				data.addChanges("f906", String.valueOf(data.getF906()), " ");
			}
			data.hasF906 = false;
		}

	}

	/**
	 * Delegates with no focused component; the one-argument form is empty, so this table pushes
	 * nothing to other tables.
	 */
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	@Override
	protected void updateCrossBindings(JComponent fc) {
	}

	/**
	 * Mirror of updateData: a set has-flag shows the stored value, otherwise reset blanks the
	 * field, so stale input never survives a reload.
	 */
	@Override
	protected void updateView() {
		if (data == null) {
			return;
		}
		if (data.hasFN_2_1) {
			fN_2_1.setShortValue(data.getFN_2_1());
		} else {
			fN_2_1.reset();
		}
		if (data.hasFN_1_1) {
			fN_1_1.setShortValue(data.getFN_1_1());
		} else {
			fN_1_1.reset();
		}
		if (data.hasF901) {
			f901.setValue(data.getF901());
		} else {
			f901.reset();
		}
		if (data.hasF902) {
			f902.setValue(data.getF902());
		} else {
			f902.reset();
		}
		if (data.hasF903) {
			f903.setValue(data.getF903());
		} else {
			f903.reset();
		}
		if (data.hasF904) {
			f904.setValue(data.getF904());
		} else {
			f904.reset();
		}
		if (data.hasF905) {
			f905.setValue(data.getF905());
		} else {
			f905.reset();
		}
		if (data.hasF906) {
			f906.setValue(data.getF906());
		} else {
			f906.reset();
		}
	}

	@Override
	protected void applyValidationsAndBehaviour() {
	}

	void fillDependencies() {
	}

	@Override
	public final Object getData() {
		return data;
	}

	@Override
	public void setData(Object o) {
		// Any object other than a Table_9 fails the cast. The fields are not refreshed here, so
		// updateView must follow for them to show the new model.
		data = (Table_9) o;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
