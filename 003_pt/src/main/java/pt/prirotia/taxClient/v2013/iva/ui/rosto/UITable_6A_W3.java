/*
 * Builds a Swing panel for editing ten money values of a Table_6A record: nine entry fields and
 * one read-only total, f106. The constructor creates the fields, lays them out in a two-column
 * GridBag grid under four section headings, loads the record into them with updateView, and only
 * then attaches listeners. updateData copies field contents back into the record; when a field is
 * cleared, it logs a change and drops that value's presence flag. applyValidationsAndBehaviour
 * recomputes f106 in the record from whichever of the other nine values are present. The record in
 * data is the state all these methods share, and setData can replace it.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6A;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Widget 3 from Tabela 06-A
 */
public class UITable_6A_W3 extends UITable {

	/**
	 * Record this panel reads and writes. updateView returns early when it is null, but updateData
	 * and applyValidationsAndBehaviour dereference it directly, so it must be set before they run.
	 */
	protected Table_6A data;

	// Field accessors
	public Money_Field f97;
	public Money_Field f98;
	public Money_Field f99;
	public Money_Field f100;
	public Money_Field f101;
	public Money_Field f102;
	public Money_Field f105;
	public Money_Field f103;
	public Money_Field f104;
	/**
	 * Holds the computed total; initializeFields makes it non-editable.
	 */
	public Money_Field f106;

	/**
	 * Same as the four-argument constructor with includeHeader set to true.
	 */
	public UITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Order matters: initializeFields must run before the layout code, which reads each field's
	 * label, num and component. Values are loaded by updateView before addListeners attaches the
	 * panel as a listener.
	 */
	public UITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag,
			boolean includeHeader) {
		super(parent, " Desenvolvimento do quadro 06 ", " 06-A ");

		this.data = data;

		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());
		// buildHeader comes from the superclass and is added only when includeHeader is true.
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// One constraints object is reused for every cell. Each cell therefore sets its anchor
		// again after setConstraints instead of relying on what the previous cell left.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Headings span all three grid columns with weightx 1.0. Rows run 0–3 for section A, 4–9
		// for B, 10–11 for C, 12–14 for D and 15 for the filler.
		setConstraints(constraints, 0, 0, 3, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;

		JLabel newLabel = localLabel(
				"A. Operações localizadas em Portugal em que, na qualidade de adquirente, liquidou o IVA devido (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)",
				JLabel.LEFT, BorderFactory.createEtchedBorder(), true);
		main.add(newLabel, constraints);

		setConstraints(constraints, 0, 1, 3, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		newLabel = localLabel("Efectuadas por entidades residentes em países",
				JLabel.LEFT, BorderFactory.createEmptyBorder(), false);
		main.add(newLabel, constraints);

		// Field labels go in column 0 with weightx 1.0. The rows under sections A and B pass 20 as
		// the first of the four numeric arguments; the f103, f104 and f106 rows pass 5.
		f97.label.setHorizontalAlignment(JLabel.LEFT);
		f97.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 2, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f97.label, constraints);

		// Each field's number sits on the west and its input in the centre of a small panel. That
		// panel is placed in column 1 with weightx 0, so the label column takes any extra width.
		JPanel EEA = new JPanel();
		setConstraints(constraints, 1, 2, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEA, constraints);
		EEA.setLayout(new BorderLayout());
		EEA.setName("EEA");
		EEA.add(f97.num, java.awt.BorderLayout.WEST);
		EEA.add(f97.component, java.awt.BorderLayout.CENTER);
		// The hook key is the same string as the field name used in updateData's change log.
		addFocusHook("f97", f97.getFocusableComponent());
		f98.label.setHorizontalAlignment(JLabel.LEFT);
		f98.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 3, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f98.label, constraints);

		JPanel EEB = new JPanel();
		setConstraints(constraints, 1, 3, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEB, constraints);
		EEB.setLayout(new BorderLayout());
		EEB.setName("EEB");
		EEB.add(f98.num, java.awt.BorderLayout.WEST);
		EEB.add(f98.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f98", f98.getFocusableComponent());
		setConstraints(constraints, 0, 4, 3, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		// Section B covers five fields in rows 5 to 9: f99, f100, f101, f102 and f105. f105
		// therefore appears here, before f103 and f104.
		newLabel = localLabel(
				"B. Operações em que liquidou o IVA devido por aplicação da regra de inversão do sujeito passivo (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)",
				JLabel.LEFT, BorderFactory.createEtchedBorder(), true);
		main.add(newLabel, constraints);
		f99.label.setHorizontalAlignment(JLabel.LEFT);
		f99.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 5, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f99.label, constraints);

		JPanel EEC = new JPanel();
		setConstraints(constraints, 1, 5, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEC, constraints);
		EEC.setLayout(new BorderLayout());
		EEC.setName("EEC");
		EEC.add(f99.num, java.awt.BorderLayout.WEST);
		EEC.add(f99.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f99", f99.getFocusableComponent());
		f100.label.setHorizontalAlignment(JLabel.LEFT);
		f100.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 6, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f100.label, constraints);

		JPanel EED = new JPanel();
		setConstraints(constraints, 1, 6, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EED, constraints);
		EED.setLayout(new BorderLayout());
		EED.setName("EED");
		EED.add(f100.num, java.awt.BorderLayout.WEST);
		EED.add(f100.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f100", f100.getFocusableComponent());
		f101.label.setHorizontalAlignment(JLabel.LEFT);
		f101.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 7, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f101.label, constraints);

		JPanel EEE = new JPanel();
		setConstraints(constraints, 1, 7, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEE, constraints);
		EEE.setLayout(new BorderLayout());
		EEE.setName("EEE");
		EEE.add(f101.num, java.awt.BorderLayout.WEST);
		EEE.add(f101.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f101", f101.getFocusableComponent());
		f102.label.setHorizontalAlignment(JLabel.LEFT);
		f102.label
				.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 8, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f102.label, constraints);

		JPanel EEF = new JPanel();
		setConstraints(constraints, 1, 8, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEF, constraints);
		EEF.setLayout(new BorderLayout());
		EEF.setName("EEF");
		EEF.add(f102.num, java.awt.BorderLayout.WEST);
		EEF.add(f102.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f102", f102.getFocusableComponent());
		f105.label.setHorizontalAlignment(JLabel.LEFT);
		f105.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 9, 1, 1, 1.0d, 0.0d,
				20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f105.label, constraints);

		JPanel EEJ = new JPanel();
		setConstraints(constraints, 1, 9, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEJ, constraints);
		EEJ.setLayout(new BorderLayout());
		EEJ.setName("EEJ");
		EEJ.add(f105.num, java.awt.BorderLayout.WEST);
		EEJ.add(f105.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f105", f105.getFocusableComponent());
		// Section C holds a single field, f103, in row 11.
		setConstraints(constraints, 0, 10, 3, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		newLabel = localLabel(
				"C. Operações referidas nas alineas f) e g) do n.º 3 do artigo 3º e alineas a) e b) do n.º 2 do artigo 4º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)",
				JLabel.LEFT, BorderFactory.createEtchedBorder(), true);
		main.add(newLabel, constraints);
		f103.label.setHorizontalAlignment(JLabel.LEFT);
		f103.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 11, 1, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f103.label, constraints);

		JPanel EEG = new JPanel();
		setConstraints(constraints, 1, 11, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEG, constraints);
		EEG.setLayout(new BorderLayout());
		EEG.setName("EEG");
		EEG.add(f103.num, java.awt.BorderLayout.WEST);
		EEG.add(f103.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f103", f103.getFocusableComponent());
		// Section D holds f104 in row 13, followed by the total f106 in row 14.
		setConstraints(constraints, 0, 12, 3, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		newLabel = localLabel(
				"D. Operações referidas nas alineas a), b) e c) do artigo 42º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5, 3 e 9)",
				JLabel.LEFT, BorderFactory.createEtchedBorder(), true);
		main.add(newLabel, constraints);
		f104.label.setHorizontalAlignment(JLabel.LEFT);
		f104.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 13, 1, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f104.label, constraints);

		JPanel EEH = new JPanel();
		setConstraints(constraints, 1, 13, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEH, constraints);
		EEH.setLayout(new BorderLayout());
		EEH.setName("EEH");
		EEH.add(f104.num, java.awt.BorderLayout.WEST);
		EEH.add(f104.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f104", f104.getFocusableComponent());
		f106.label.setHorizontalAlignment(JLabel.LEFT);
		f106.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 14, 1, 1, 1.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;
		main.add(f106.label, constraints);

		JPanel EEI = new JPanel();
		setConstraints(constraints, 1, 14, 1, 1, 0.0d, 0.0d,
				5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;
		main.add(EEI, constraints);
		EEI.setLayout(new BorderLayout());
		EEI.setName("EEI");
		EEI.add(f106.num, java.awt.BorderLayout.WEST);
		EEI.add(f106.component, java.awt.BorderLayout.CENTER);
		addFocusHook("f106", f106.getFocusableComponent());
		// Empty filler in row 15 with weighty 1.0. It absorbs the spare vertical space so the rows
		// above keep their size.
		setConstraints(constraints, 0, 15, 1, 1, 1.0d, 1.0d);
		main.add(new JPanel(), constraints);
		// Added to this panel's BorderLayout without a constraint, so main takes the centre
		// region.
		add(main);

		// Neither call depends on listeners being present: fillDependencies is empty, and
		// updateView only writes values into fields.
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Creates each field with its caption and number, all with size 12. The method is final
	 * because the constructor calls it, so a subclass cannot replace it while the object is still
	 * being built.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		f97 = new Money_Field(
				"- Comunitários (não inclui operações mencionadas no campo 16)",
				"97");
		f97.setSize(12);
		f98 = new Money_Field("- Ou territórios terceiros", "98");
		f98.setSize(12);
		f99 = new Money_Field("- Ouro (Decreto-Lei 362/99)", "99");
		f99.setSize(12);
		f100 = new Money_Field(
				"- Aquisições de imóveis com renúncia à isenção (Decreto-Lei 21/2007)",
				"100");
		f100.setSize(12);
		f101 = new Money_Field(
				"- Sucatas [Alínea l) do n.º 1 do art.º 2.º do CIVA]", "101");
		f101.setSize(12);
		f102 = new Money_Field(
				"- Serviços de construção civil [Alínea j) do n.º 1 do art.º 2.º do CIVA]",
				"102");
		f102.setSize(12);
		f105 = new Money_Field(
				"- Emissão de gases com efeito de estufa [Alínea l) do n.º 1 do art.º 2.º do CIVA]",
				"105");
		f105.setSize(12);
		f103 = new Money_Field(
				"Se efectuou operações desta natureza, indique o seu valor",
				"103");
		f103.setSize(12);
		f104 = new Money_Field(
				"Se efectuou operações desta natureza, indique o seu valor",
				"104");
		f104.setSize(12);
		// The range 97 to 105 covers exactly the nine entry fields that
		// applyValidationsAndBehaviour adds up. The field is made non-editable because its value
		// is computed.
		f106 = new Money_Field("Soma do quadro 06-A (97+...+105)", "106");
		f106.setSize(12);
		f106.setEditable(false);
	}

	/**
	 * The panel listens for focus and keys on the nine entry fields. f106 gets only a focus
	 * listener, since it cannot be typed into.
	 */
	protected final void addListeners() {
		f97.addFocusListener(this);
		f97.addKeyListener(this);
		f98.addFocusListener(this);
		f98.addKeyListener(this);
		f99.addFocusListener(this);
		f99.addKeyListener(this);
		f100.addFocusListener(this);
		f100.addKeyListener(this);
		f101.addFocusListener(this);
		f101.addKeyListener(this);
		f102.addFocusListener(this);
		f102.addKeyListener(this);
		f105.addFocusListener(this);
		f105.addKeyListener(this);
		f103.addFocusListener(this);
		f103.addKeyListener(this);
		f104.addFocusListener(this);
		f104.addKeyListener(this);
		f106.addFocusListener(this);
	}

	/**
	 * Copies each field into the record. A non-empty field overwrites the stored value. An empty
	 * field only clears the presence flag; the stored number is left, and updateView and
	 * applyValidationsAndBehaviour check the flag before reading it. Example: f97 held 500 and the
	 * user clears it, so the log gets ("f97", "500", " ") and hasF97 becomes false.
	 */
	@Override
	protected void updateData() {
		if (!f97.isEmpty()) {
			data.setF97(f97.getValue(), true);
		} else {
			// The change is logged only while the flag is still true. Calling again with the field
			// still empty finds the flag false and adds no second entry.
			if (data.hasF97)
				data.addChanges("f97", String.valueOf(data.getF97()), " ");
			data.hasF97 = false;
		}
		if (!f98.isEmpty()) {
			data.setF98(f98.getValue(), true);
		} else {
			if (data.hasF98)
				data.addChanges("f98", String.valueOf(data.getF98()), " ");
			data.hasF98 = false;
		}
		if (!f99.isEmpty()) {
			data.setF99(f99.getValue(), true);
		} else {
			if (data.hasF99)
				data.addChanges("f99", String.valueOf(data.getF99()), " ");
			data.hasF99 = false;
		}
		if (!f100.isEmpty()) {
			data.setF100(f100.getValue(), true);
		} else {
			if (data.hasF100)
				data.addChanges("f100", String.valueOf(data.getF100()), " ");
			data.hasF100 = false;
		}
		if (!f101.isEmpty()) {
			data.setF101(f101.getValue(), true);
		} else {
			if (data.hasF101)
				data.addChanges("f101", String.valueOf(data.getF101()), " ");
			data.hasF101 = false;
		}
		if (!f102.isEmpty()) {
			data.setF102(f102.getValue(), true);
		} else {
			if (data.hasF102)
				data.addChanges("f102", String.valueOf(data.getF102()), " ");
			data.hasF102 = false;
		}
		if (!f105.isEmpty()) {
			data.setF105(f105.getValue(), true);
		} else {
			if (data.hasF105)
				data.addChanges("f105", String.valueOf(data.getF105()), " ");
			data.hasF105 = false;
		}
		if (!f103.isEmpty()) {
			data.setF103(f103.getValue(), true);
		} else {
			if (data.hasF103)
				data.addChanges("f103", String.valueOf(data.getF103()), " ");
			data.hasF103 = false;
		}
		if (!f104.isEmpty()) {
			data.setF104(f104.getValue(), true);
		} else {
			if (data.hasF104)
				data.addChanges("f104", String.valueOf(data.getF104()), " ");
			data.hasF104 = false;
		}
		// The total is written back like the other fields, so clearing it follows the same flag
		// and log rules.
		if (!f106.isEmpty()) {
			data.setF106(f106.getValue(), true);
		} else {
			if (data.hasF106)
				data.addChanges("f106", String.valueOf(data.getF106()), " ");
			data.hasF106 = false;
		}
	}

	/**
	 * Delegates with a null focused component.
	 */
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/**
	 * Empty: this table has no bindings to other fields.
	 */
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {

	}

	/**
	 * Refreshes every field from the record. A value whose flag is false resets its field rather
	 * than showing the stored number.
	 */
	@Override
	protected final void updateView() {
		if (data == null)
			return;

		if (data.hasF97)
			f97.setValue(data.getF97());
		else
			f97.reset();
		if (data.hasF98)
			f98.setValue(data.getF98());
		else
			f98.reset();
		if (data.hasF99)
			f99.setValue(data.getF99());
		else
			f99.reset();
		if (data.hasF100)
			f100.setValue(data.getF100());
		else
			f100.reset();
		if (data.hasF101)
			f101.setValue(data.getF101());
		else
			f101.reset();
		if (data.hasF102)
			f102.setValue(data.getF102());
		else
			f102.reset();
		if (data.hasF105)
			f105.setValue(data.getF105());
		else
			f105.reset();
		if (data.hasF103)
			f103.setValue(data.getF103());
		else
			f103.reset();
		if (data.hasF104)
			f104.setValue(data.getF104());
		else
			f104.reset();
		if (data.hasF106)
			f106.setValue(data.getF106());
		else
			f106.reset();
	}

	/**
	 * Adds the nine entry values, counting an absent value as 0L, and stores the result as f106 in
	 * the record. Example: f97 = 1000 and f99 = 250 with all others absent gives f106 = 1250. Only
	 * the record changes here; the f106 field shows the new total after the next updateView.
	 */
	@Override
	protected void applyValidationsAndBehaviour() {
		data.setF106(
				(data.hasF97 ? data.getF97() : 0L) 
				+ (data.hasF98 ? data.getF98() : 0L)  
				+ (data.hasF99 ? data.getF99() : 0L) 
				+ (data.hasF100 ? data.getF100() : 0L) 
				+ (data.hasF101 ? data.getF101() : 0L) 
				+ (data.hasF102 ? data.getF102() : 0L) 
				+ (data.hasF105 ? data.getF105() : 0L) 
				+ (data.hasF103 ? data.getF103() : 0L) 
				+ (data.hasF104 ? data.getF104() : 0L), 
			true);
	}

	/**
	 * Empty; called once from the constructor.
	 */
	final void fillDependencies() {
	}

	@Override
	public Object getData() {
		return data;
	}

	/**
	 * Throws ClassCastException for anything that is neither null nor a Table_6A. It does not
	 * refresh the fields itself; updateView must be called to show the new record.
	 */
	@Override
	public void setData(Object data) {
		this.data = (Table_6A) data;
	}

	/**
	 * Adds nothing to the superclass handling.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}
}
