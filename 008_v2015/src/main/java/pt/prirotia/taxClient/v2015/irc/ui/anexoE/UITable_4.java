/*
 * Swing panel for AnexoE section 4 that edits one date, f43, held in a Table_4. The constructor
 * creates the field, adds an optional header, and places the field's label and date input in one
 * grid row between stretching spacers. It then copies the data into the field and only after that
 * starts listening for focus. updateData writes the field back to the data and records a change
 * when the date is cleared. updateView goes the other way.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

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

import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_4;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

public class UITable_4 extends UITable {

	/**
	 * Model read and written by updateData and updateView; setData replaces it, and updateView
	 * does nothing while it is null.
	 */
	protected Table_4 data;

	public Date_Field f43;

	public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * With includeHeader false, only the bordered main panel is added, with no header at the top.
	 */
	public UITable_4(Form parent, Table_4 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Outras Informações ", " 04 ");
		this.data = data;
		// The fields must exist before the layout below, which adds f43's label, number and
		// component to the panels.
		initializeFields(readOnlyFlag);
		this.setLayout(new BorderLayout());
		if (includeHeader) {
			add(buildHeader(), BorderLayout.NORTH);
		}
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Columns 0 and 3 have horizontal weight 1.0, while the label and date columns have 0.0,
		// so extra width goes to the spacers and the field stays centred.
		setConstraints(constraints, 0, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); // spacer
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		setConstraints(constraints, 1, 0, 1, 1, 0.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); // title
		main.add(f43.label, constraints);

		JPanel dataInicio = new JPanel();
		setConstraints(constraints, 2, 0, 1, 1, 0.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); // data
		main.add(dataInicio, constraints);

		dataInicio.setLayout(new BorderLayout());
		dataInicio.setName("dataInicio");
		dataInicio.add(f43.num, BorderLayout.WEST);
		dataInicio.add(f43.component, BorderLayout.CENTER);
		addFocusHook("f43", f43.getFocusableComponent());

		setConstraints(constraints, 3, 0, 1, 1, 1.0, 0, 5, 5, 5, 5, GridBagConstraints.BOTH); // spacer
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);

		// The empty panel in row 1 takes all spare height through its 1.0 vertical weight, which
		// keeps the date row at the top.
		setConstraints(constraints, 0, 1, 1, 1, 1.0, 1.0); // spacer
		main.add(new JPanel(), constraints);

		add(main);
		// The initial fill from the data happens after the layout and before addListeners, so
		// loading the field is done before the table listens for focus.
		fillDependencies();
		updateView();

		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag) {
		f43 = new Date_Field("Data em que iniciou atividade", "43");
		f43.setSize(8);
	}

	protected void addListeners() {
		f43.addFocusListener(this);
	}

	@Override
	protected final void updateData() {
		// A non-empty field is written with the flag true. A cleared field logs a change from the
		// old formatted date to " " only if a date was stored, then sets f43 to null, so clearing
		// an already-empty date logs nothing.
		if (!f43.isEmpty()) {
			data.setF43(f43.getValue(), true);
		} else {
			if (data.f43 != null)
				data.addChanges("f43", data.getF43().format(), " ");
			data.f43 = null;
		}
	}

	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {}

	@Override
	protected final void updateView() {
		if (data == null)
			return;
		// A missing date resets the field rather than keeping whatever was shown before.
		if (data.f43 != null)
			f43.setValue(data.getF43());
		else
			f43.reset();
	}

	@Override
	protected final void applyValidationsAndBehaviour() {}

	void fillDependencies() {}

	@Override
	public final Object getData() {
		return data;
	}

	@Override
	public void setData(Object data) {
		// The cast throws ClassCastException for any other type, and the view is not refreshed
		// here; updateView must be called afterwards to show the new data.
		this.data = (Table_4) data;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
