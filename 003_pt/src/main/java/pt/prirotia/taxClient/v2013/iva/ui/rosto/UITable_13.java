/*
 * Builds the Swing panel for section 13, which lays out two radio questions, each followed by a
 * date field, and binds them to a Table_13 object. The constructor creates the six fields and
 * places them on a four-column grid whose outer columns hold empty spacer labels. It then fills
 * the fields from data with updateView, and only after that attaches listeners. updateData copies
 * each field back into data: the radio values are tracked by the hasF1 and hasF4 flags, while the
 * check and date values use null for absent. Clearing a field that had a value logs its old value
 * against a blank replacement.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_13;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_13 extends UITable {

	/**
	 * Shared model; updateView returns early when it is null.
	 */
	protected Table_13 data;
	

	/**
	 * f1 and f4 are the radio questions and f3 and f6 the date fields below them; f2 and f5 put
	 * only their number labels into the layout.
	 */
	public Radio_Field f1;
	public Check_Field f2;
	public Date_Field f3;
	public Radio_Field f4;
	public Check_Field f5;
	public Date_Field f6;



	public UITable_13(Form form, Table_13 data, boolean forPrint) {
		this(form, data, forPrint, true);
	}


	public UITable_13(Form form, Table_13 data, boolean forPrint, boolean hasHeader) {

		super(form, "  ", " 13 ");
		
		this.data = data;

		// Must come before the layout code, which dereferences every field.
		initializeFields(forPrint);
		setLayout(new BorderLayout());

		if (hasHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		main.setName("main");

		// One constraints object is reused for every add in main and in the nested panels;
		// GridBagLayout copies the constraints when a component is added, so later setConstraints
		// calls leave components already placed unchanged.
		GridBagConstraints c = new java.awt.GridBagConstraints();
		c.fill = java.awt.GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Each row follows the same pattern: an empty label in column 0, the field label in column
		// 1, a nested control panel in column 2 and an empty label in column 3. Columns 0 and 3
		// each have weightx 1.0, so spare width is split between them and the controls stay
		// centred.
		setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		f1.label.setHorizontalAlignment(SwingConstants.LEFT);
		f1.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(f1.label, c);
		JPanel DA = new JPanel();
		setConstraints(c, 2, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(DA, c);

		DA.setLayout(new GridBagLayout());
		DA.setName("DA");
		// DD1 and DD2 each get their default background darkened by a factor of 0.9 and an etched
		// border; inside DA only DD1 has horizontal weight.
		JPanel DD1 = new JPanel();
		DD1.setBackground(ColorUtil.darken(DD1.getBackground(), 0.9));
		DD1.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DA.add(DD1, c);

		DD1.setLayout(new BorderLayout());
		DD1.setName("DD1");
		f1.num.setBorder(BorderFactory.createEmptyBorder());
		DD1.add(f1.num, BorderLayout.WEST);
		// Only choices "1" and "2" get buttons in the layout; choice "0" is registered in
		// initializeFields but is not placed.
		DD1.add(f1.getChoice("1").b, BorderLayout.CENTER);
		addFocusHook("f1_1", f1.getChoice("1").b);
		JPanel DD2 = new JPanel();
		DD2.setBackground(ColorUtil.darken(DD2.getBackground(), 0.9));
		DD2.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DA.add(DD2, c);

		DD2.setLayout(new BorderLayout());
		DD2.setName("DD2");
		// The second option pairs f2's number label with f1's choice "2" button; f2's own
		// component is not added to this panel.
		f2.num.setBorder(BorderFactory.createEmptyBorder());
		DD2.add(f2.num, BorderLayout.WEST);
		DD2.add(f1.getChoice("2").b, BorderLayout.CENTER);
		addFocusHook("f1_2", f1.getChoice("2").b);
		setConstraints(c, 3, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		f3.label.setHorizontalAlignment(SwingConstants.LEFT);
		f3.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 1, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(f3.label, c);
		JPanel DB = new JPanel();
		setConstraints(c, 2, 1, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(DB, c);

		DB.setLayout(new GridBagLayout());
		DB.setName("DB");
		// DB keeps the date number and input at their preferred size, and the trailing empty label
		// with weightx 1.0 holds them to the left.
		setConstraints(c, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DB.add(f3.num, c);
		setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DB.add(f3.component, c);
		addFocusHook("f3", f3.getFocusableComponent());
		setConstraints(c, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DB.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 3, 1, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		f4.label.setHorizontalAlignment(SwingConstants.LEFT);
		f4.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 1, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(f4.label, c);
		JPanel DC = new JPanel();
		setConstraints(c, 2, 2, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(DC, c);

		DC.setLayout(new GridBagLayout());
		DC.setName("DC");
		JPanel DD3 = new JPanel();
		DD3.setBackground(ColorUtil.darken(DD3.getBackground(), 0.9));
		DD3.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DC.add(DD3, c);

		DD3.setLayout(new BorderLayout());
		DD3.setName("DD3");
		f4.num.setBorder(BorderFactory.createEmptyBorder());
		DD3.add(f4.num, BorderLayout.WEST);
		DD3.add(f4.getChoice("1").b, BorderLayout.CENTER);
		addFocusHook("f4_1", f4.getChoice("1").b);
		JPanel DD4 = new JPanel();
		DD4.setBackground(ColorUtil.darken(DD4.getBackground(), 0.9));
		DD4.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DC.add(DD4, c);

		DD4.setLayout(new BorderLayout());
		DD4.setName("DD4");
		f5.num.setBorder(BorderFactory.createEmptyBorder());
		DD4.add(f5.num, BorderLayout.WEST);
		// As in row 0, the second option pairs f5's number label with f4's choice "2" button.
		DD4.add(f4.getChoice("2").b, BorderLayout.CENTER);
		addFocusHook("f4_2", f4.getChoice("2").b);
		setConstraints(c, 3, 2, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 0, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		f6.label.setHorizontalAlignment(SwingConstants.LEFT);
		f6.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(c, 1, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(f6.label, c);
		JPanel DD = new JPanel();
		setConstraints(c, 2, 3, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(DD, c);

		DD.setLayout(new GridBagLayout());
		DD.setName("DD");
		setConstraints(c, 0, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DD.add(f6.num, c);
		setConstraints(c, 1, 0, 1, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DD.add(f6.component, c);
		addFocusHook("f6", f6.getFocusableComponent());
		setConstraints(c, 2, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		DD.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		setConstraints(c, 3, 3, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		main.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), c);
		// filler panel taking up the remaining space
		setConstraints(c, 0, 4, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), c);

		add(main);
		fillDependencies();
		// The fields are filled from data before addListeners runs, so this first load reaches
		// none of this panel's action or focus handlers.
		updateView();
		addListeners();
	}




	protected final void initializeFields(boolean forPrint) {
		// Each radio choice maps an id string to a label and a byte value: ids "0", "1" and "2"
		// give bytes 0, 1 and 2.
		f1 = new Radio_Field("\u00c9 a primeira declara\u00e7\u00e3o peri\u00f3dica que apresenta?", "1");
		f1.addChoice("0", "N\u00e3o seleccionado", (byte) 0);
		f1.addChoice("1", "Sim", (byte) 1);
		f1.addChoice("2", "N\u00e3o", (byte) 2);
		f2 = new Check_Field("Necessary dummy field", "2");
		f3 = new Date_Field("Se respondeu sim, indique a data de in\u00edcio de actividade (aaaa-mm-dd)", "3");
		f4 = new Radio_Field("\u00c9 a \u00faltima declara\u00e7\u00e3o peri\u00f3dica que apresenta?", "4");
		f4.addChoice("0", "N\u00e3o seleccionado", (byte) 0);
		f4.addChoice("1", "Sim", (byte) 1);
		f4.addChoice("2", "N\u00e3o", (byte) 2);
		f5 = new Check_Field("Necessary dummy field", "5");
		f6 = new Date_Field("Se respondeu sim, indique a data de cessa\u00e7\u00e3o da actividade (aaaa-mm-dd)", "6");
	}




	protected final void addListeners() {
		// Radio and check fields report through action events, and the date fields report through
		// focus events.
		f1.addActionListener(this);
		f2.addActionListener(this);
		f3.addFocusListener(this);
		f4.addActionListener(this);
		f5.addActionListener(this);
		f6.addFocusListener(this);
	}




	protected void updateData() {

		// When a radio field is empty its flag is cleared, and if the flag was set, the previous
		// value is logged as changed to a blank.
		if (!f1.isEmpty()) {
			data.setF1(f1.getValue(), true);
		} else {
			if (data.hasF1)
				data.addChanges("f1", String.valueOf(data.getF1()), " ");
			data.hasF1 = false;
		}

		// Check and date fields use null for absent. The old value is logged before the field is
		// nulled, with dates turned into text by format(). For example, clearing a stored date in
		// f3 logs its formatted text against " " and then sets data.f3 to null.
		if (!f2.isEmpty()) {
			data.setF2(f2.getStringValue(), true);
		} else {
			if (data.f2 != null)
				data.addChanges("f2", data.getF2(), " ");
			data.f2 = null;
		}

		if (!f3.isEmpty()) {
			data.setF3(f3.getValue(), true);
		} else {
			if (data.f3 != null)
				data.addChanges("f3", data.getF3().format(), " ");
			data.f3 = null;
		}

		if (!f4.isEmpty()) {
			data.setF4(f4.getValue(), true);
		} else {
			if (data.hasF4)
				data.addChanges("f4", String.valueOf(data.getF4()), " ");
			data.hasF4 = false;
		}

		if (!f5.isEmpty()) {
			data.setF5(f5.getStringValue(), true);
		} else {
			if (data.f5 != null)
				data.addChanges("f5", data.getF5(), " ");
			data.f5 = null;
		}

		if (!f6.isEmpty()) {
			data.setF6(f6.getValue(), true);
		} else {
			if (data.f6 != null)
				data.addChanges("f6", data.getF6().format(), " ");
			data.f6 = null;
		}

	}




	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}
	
	
	
	
	protected void updateCrossBindings(JComponent component) {
	}
	
	
	
	
	final protected void updateView() {

		if (data == null)
			return;

		// This is the reverse of updateData. A set flag or a non-null value is pushed into its
		// widget, and otherwise the widget is reset, so input left from an earlier model is
		// cleared.
		if (data.hasF1)
			f1.setValue(data.getF1());
		else
			f1.reset();

		if (data.f2 != null)
			f2.setStringValue(data.getF2());
		else
			f2.reset();

		if (data.f3 != null)
			f3.setValue(data.getF3());
		else
			f3.reset();

		if (data.hasF4)
			f4.setValue(data.getF4());
		else
			f4.reset();

		if (data.f5 != null)
			f5.setStringValue(data.getF5());
		else
			f5.reset();

		if (data.f6 != null)
			f6.setValue(data.getF6());
		else
			f6.reset();

	}




	protected void applyValidationsAndBehaviour() {
	}


	final void fillDependencies() {
	}




	public Object getData() {
		return data;
	}


	public void setData(Object data) {
		// Only replaces the reference, and an argument that is not a Table_13 throws
		// ClassCastException; the fields are not refreshed here.
		this.data = (Table_13) data;
	}


	public void actionPerformed(ActionEvent e) {
		// Hands every action event from f1, f2, f4 and f5 to UITable and adds no handling of its
		// own.
		super.actionPerformed(e);
	}

}
