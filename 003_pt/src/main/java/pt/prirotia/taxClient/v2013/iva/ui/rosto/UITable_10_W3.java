/*
 * Builds the Swing panel for section 10 of the form, which holds a single money field, f264, bound
 * to a Table_10 object. The constructor creates the field and lays out its label, number and
 * input. It then copies the model into the field with updateView, and only after that registers
 * the focus and key listeners. updateData works in the other direction, writing the field back
 * into data and logging a change entry when a value that was set gets cleared.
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

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_10;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_10_W3 extends UITable {

	/**
	 * Model read by updateView and written by updateData; when it is null, updateView returns at
	 * once and leaves the field as it is.
	 */
	protected Table_10 data;
	

	public Money_Field f264;



	public UITable_10_W3(Form form, Table_10 data, boolean forPrint) {
		this(form, data, forPrint, true);
	}


	public UITable_10_W3(Form form, Table_10 data, boolean forPrint, boolean hasHeader) {

		super(form, " Opera\u00e7\u00f5es referidas nas al\u00edneas F e G do N.3 do Art.3 e nas al\u00edneas A e B do N.2 do Art. 4 ", " 10 ");
		
		this.data = data;

		// Must run before the layout code below, which dereferences f264.label, f264.num and
		// f264.component.
		initializeFields(forPrint);
		setLayout(new BorderLayout());

		if (hasHeader)
			add(buildHeader(), BorderLayout.NORTH);

		JPanel main = new JPanel();
		main.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		main.setName("main");

		GridBagConstraints c = new java.awt.GridBagConstraints();
		c.fill = java.awt.GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		f264.label.setHorizontalAlignment(SwingConstants.LEFT);
		f264.label.setBorder(BorderFactory.createEmptyBorder());
		// Column 0 carries all the horizontal weight, so spare width goes to the label while the
		// number and input panel CC3 keeps its preferred width.
		setConstraints(c, 0, 0, 1, 1, 1.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		c.anchor = GridBagConstraints.WEST;
		main.add(f264.label, c);
		JPanel CC3 = new JPanel();
		setConstraints(c, 1, 0, 2, 1, 0.0, 0.0, 5, 5, 5, 5, GridBagConstraints.BOTH);
		c.anchor = GridBagConstraints.CENTER;
		main.add(CC3, c);

		CC3.setLayout(new BorderLayout());
		CC3.setName("CC3");
		CC3.add(f264.num, BorderLayout.WEST);
		CC3.add(f264.component, BorderLayout.CENTER);
		addFocusHook("f264", f264.getFocusableComponent());

		// filler panel taking up the remaining space
		setConstraints(c, 0, 1, 1, 1, 1.0, 1.0);
		main.add(new JPanel(), c);

		add(main);
		fillDependencies();
		// The model is copied into the field before addListeners runs, so this first fill reaches
		// none of this panel's focus or key handlers.
		updateView();
		addListeners();
	}




	protected final void initializeFields(boolean forPrint) {
		f264 = new Money_Field("Se sim, indique o montante do imposto liquidado, sem preju\u00edzo de o mesmo constar dos campos 2, 6 ou 4 do Q.06", "264");
		f264.setSize(12);
	}




	protected final void addListeners() {
		f264.addFocusListener(this);
		f264.addKeyListener(this);
	}




	protected void updateData() {

		// An empty field clears hasF264 instead of storing a value; if a value was set before, its
		// old text is logged against a blank new value.
		if (!f264.isEmpty()) {
			data.setF264(f264.getValue(), true);
		} else {
			if (data.hasF264)
				data.addChanges("f264", String.valueOf(data.getF264()), " ");
			data.hasF264 = false;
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

		if (data.hasF264)
			f264.setValue(data.getF264());
		else
			f264.reset();

	}




	protected void applyValidationsAndBehaviour() {
	}


	final void fillDependencies() {
	}




	public Object getData() {
		return data;
	}


	public void setData(Object data) {
		// Only replaces the reference, and an argument that is not a Table_10 throws
		// ClassCastException; the field itself is not refreshed here.
		this.data = (Table_10) data;
	}


	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

}
