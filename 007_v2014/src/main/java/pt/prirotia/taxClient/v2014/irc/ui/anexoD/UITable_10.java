/*
 * Builds the Swing panel for table 10 and keeps it in step with a Table_10 model. The constructor
 * creates the radio, money and percent fields and places each one's label, number tag and input in
 * a GridBagLayout grid. It then loads the field values from the model with updateView, and only
 * after that registers this panel as the fields' listener. updateData copies field contents back
 * into the model, logging a change whenever a value the model held is cleared.
 * applyValidationsAndBehaviour recomputes the two read-only totals inside the model. updateView
 * returns early when data is null, but updateData and applyValidationsAndBehaviour dereference it
 * directly, so a model must be set before they run.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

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

import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_10;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Percent_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Panel for table " 10 "; it is passed as `this` to every field in addListeners, so the focus, key
 * and action handling it inherits from UITable receives all field events.
 */
public class UITable_10 extends UITable
{
	/**
	 * Model the fields read from and write to; setData replaces it without refreshing the fields.
	 */
	protected Table_10 data;

	/**
	 * Two-choice radio whose choices carry byte values 1 and 2; updateData stores its getValue()
	 * in the model.
	 */
	public Radio_Field fQ10_opcao;
	/**
	 * Each Money_Field supplies a label, a num tag and an input component, which the constructor
	 * places in separate grid cells; f1003 and f1013 are read-only totals.
	 */
	public Money_Field  f1001;
	public Money_Field  f1002;
	public Money_Field  f1003;
	public Money_Field  f1004;
	public Money_Field  f1005;
	/**
	 * Percent fields move to and from the model through getShortValue and setShortValue rather
	 * than the money accessors.
	 */
	public Percent_Field  f1006;
	public Money_Field  f1007;
	public Money_Field  f1008;
	public Percent_Field  f1009;
	public Money_Field  f1010;
	public Money_Field  f1011;
	public Money_Field  f1012;
	public Money_Field  f1013;
	public Percent_Field  f1014;
	public Percent_Field  f1015;
	public Money_Field  f1016;

	/**
	 * Convenience constructor that always includes the header row.
	 */
	public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * initializeFields must run before any layout code, because every cell below reads a field
	 * created there and would hit a null reference otherwise.
	 */
	public UITable_10(Form parent, Table_10 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent," Incentivos Fiscais à Interioridade - Taxas Máximas de Auxílios Regionais "," 10 "); 
		this.data = data;
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());
		// When includeHeader is false the NORTH slot stays empty and the table starts with the
		// grid.
		if(includeHeader) 
			this.add(buildHeader(),BorderLayout.NORTH);
		// One constraints object is reused for every cell, so each add needs its own
		// setConstraints call first. GridBagLayout copies the constraints when add is called, so a
		// cell added without a fresh call would take the previous cell's placement.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// The top row spans the full seven-column width and holds the question label, followed by
		// a nested panel with both choice buttons.
		JPanel a1Panel = new JPanel();
		setConstraints(constraints,0,0,7,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(a1Panel,constraints);
		a1Panel.setLayout(new GridBagLayout());
		a1Panel.setName("A1");
		setConstraints(constraints,0,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
		a1Panel.add(fQ10_opcao.label,constraints);
		JPanel a2Panel = new JPanel();
		setConstraints(constraints,1,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
		a1Panel.add(a2Panel,constraints);
		a2Panel.setLayout(new GridBagLayout());
		a2Panel.setName("A2");
		JPanel opcao1Panel = new JPanel();
		// Each choice box gets a darkened background and an etched border so the two options read
		// as separate boxes.
		opcao1Panel.setBackground(ColorUtil.darken(opcao1Panel.getBackground(),0.9));
		opcao1Panel.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints,0,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
		a2Panel.add(opcao1Panel,constraints);
		opcao1Panel.setLayout(new BorderLayout());
		opcao1Panel.setName("p1");
		// The number tag sits WEST and the radio button fills CENTER, so the button stretches with
		// the box.
		opcao1Panel.add(localLabel(" 1 ",SwingConstants.CENTER,BorderFactory.createEmptyBorder(),false),BorderLayout.WEST);
		opcao1Panel.add(fQ10_opcao.getChoice("1").b,BorderLayout.CENTER);
		// Focus hooks are registered under the field's name, with the choice code appended for
		// radio buttons, as in "fQ10_opcao_1".
		addFocusHook("fQ10_opcao_1",fQ10_opcao.getChoice("1").b);
		JPanel opcao2Panel = new JPanel();
		opcao2Panel.setBackground(ColorUtil.darken(opcao2Panel.getBackground(),0.9));
		opcao2Panel.setBorder(BorderFactory.createEtchedBorder());
		setConstraints(constraints,1,0,1,1,0,0,5,5,5,5,GridBagConstraints.BOTH);
		a2Panel.add(opcao2Panel,constraints);
		opcao2Panel.setLayout(new BorderLayout());
		opcao2Panel.setName("p2");
		opcao2Panel.add(localLabel(" 2 ",SwingConstants.CENTER,BorderFactory.createEmptyBorder(),false),BorderLayout.WEST);
		opcao2Panel.add(fQ10_opcao.getChoice("2").b,BorderLayout.CENTER);
		addFocusHook("fQ10_opcao_2",fQ10_opcao.getChoice("2").b);

		// A blank full-width label separates the option row from the investment block.
		setConstraints(constraints,0,1,7,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER),constraints);
		// The caption spans two rows in column 0, and each heading spans two columns. Below them,
		// every money value takes two adjacent cells: first its num tag, then its input.
		setConstraints(constraints,0,2,1,2,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(localLabel("Investimentos elegíveis",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),constraints);
		setConstraints(constraints,1,2,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Tangível",SwingConstants.CENTER),constraints);
		setConstraints(constraints,3,2,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Intangível",SwingConstants.CENTER),constraints);
		setConstraints(constraints,5,2,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("TOTAL",SwingConstants.CENTER),constraints);
		setConstraints(constraints,0,3,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),constraints);
		setConstraints(constraints,1,3,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1001.num,constraints);
		setConstraints(constraints,2,3,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1001.component,constraints);
		// The hook is given getFocusableComponent(), not the component that was added to the grid.
		addFocusHook("f1001",f1001.getFocusableComponent());
		setConstraints(constraints,3,3,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1002.num,constraints);
		setConstraints(constraints,4,3,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1002.component,constraints);
		addFocusHook("f1002",f1002.getFocusableComponent());
		setConstraints(constraints,5,3,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1003.num,constraints);
		setConstraints(constraints,6,3,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1003.component,constraints);
		addFocusHook("f1003",f1003.getFocusableComponent());

		// Second block: a full-width caption, then the aid rows. Single-value rows give the label
		// five columns and put the tag and value in the last two, under the TOTAL heading.
		setConstraints(constraints,0,4,7,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(localLabel("Auxílios ao investimento",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),constraints);
		setConstraints(constraints,0,5,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1004.label,constraints);
		setConstraints(constraints,5,5,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1004.num,constraints);
		setConstraints(constraints,6,5,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1004.component,constraints);
		addFocusHook("f1004",f1004.getFocusableComponent());
		// Each Majoração group repeats the three-heading pattern: base amount under "Majoração",
		// percent under "Taxa do IRC" and amount under "Valor do Auxílio". f1007 and f1010 are
		// entered like the other fields; this class derives only f1003 and f1013.
		setConstraints(constraints,0,6,1,2,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1005.label,constraints);
		setConstraints(constraints,1,6,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Majoração",SwingConstants.CENTER),constraints);
		setConstraints(constraints,3,6,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Taxa do IRC",SwingConstants.CENTER),constraints);
		setConstraints(constraints,5,6,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Valor do Auxílio",SwingConstants.CENTER),constraints);
		setConstraints(constraints,0,7,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),constraints);
		setConstraints(constraints,1,7,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1005.num,constraints);
		setConstraints(constraints,2,7,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1005.component,constraints);
		addFocusHook("f1005",f1005.getFocusableComponent());
		// Unlike every other cell, the f1006 tag uses fill NONE, so it keeps its preferred size
		// instead of stretching.
		setConstraints(constraints,3,7,1,1,0,0,5,0,5,5,GridBagConstraints.NONE);
		main.add(f1006.num,constraints);
		setConstraints(constraints,4,7,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1006.component,constraints);
		addFocusHook("f1006",f1006.getFocusableComponent());
		setConstraints(constraints,5,7,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1007.num,constraints);
		setConstraints(constraints,6,7,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1007.component,constraints);
		addFocusHook("f1007",f1007.getFocusableComponent());
		setConstraints(constraints,0,8,1,2,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1008.label,constraints);
		setConstraints(constraints,1,8,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Majoração",SwingConstants.CENTER),constraints);
		setConstraints(constraints,3,8,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Taxa do IRC",SwingConstants.CENTER),constraints);
		setConstraints(constraints,5,8,2,1,0,0,5,5,5,0,GridBagConstraints.BOTH);
		main.add(localLabel("Valor do Auxílio",SwingConstants.CENTER),constraints);
		setConstraints(constraints,0,9,1,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),constraints);
		setConstraints(constraints,1,9,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1008.num,constraints);
		setConstraints(constraints,2,9,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1008.component,constraints);
		addFocusHook("f1008",f1008.getFocusableComponent());
		setConstraints(constraints,3,9,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1009.num,constraints);
		setConstraints(constraints,4,9,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1009.component,constraints);
		addFocusHook("f1009",f1009.getFocusableComponent());
		setConstraints(constraints,5,9,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1010.num,constraints);
		setConstraints(constraints,6,9,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1010.component,constraints);
		addFocusHook("f1010",f1010.getFocusableComponent());
		// From here each row is label, tag and value. f1013 shows the sum written by
		// applyValidationsAndBehaviour, while f1014, f1015 and f1016 are not derived in this
		// class.
		setConstraints(constraints,0,10,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1011.label,constraints);
		setConstraints(constraints,5,10,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1011.num,constraints);
		setConstraints(constraints,6,10,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1011.component,constraints);
		addFocusHook("f1011",f1011.getFocusableComponent());
		setConstraints(constraints,0,11,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1012.label,constraints);
		setConstraints(constraints,5,11,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1012.num,constraints);
		setConstraints(constraints,6,11,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1012.component,constraints);
		addFocusHook("f1012",f1012.getFocusableComponent());
		setConstraints(constraints,0,12,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1013.label,constraints);
		setConstraints(constraints,5,12,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1013.num,constraints);
		setConstraints(constraints,6,12,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1013.component,constraints);
		addFocusHook("f1013",f1013.getFocusableComponent());
		setConstraints(constraints,0,13,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1014.label,constraints);
		setConstraints(constraints,5,13,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1014.num,constraints);
		setConstraints(constraints,6,13,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1014.component,constraints);
		addFocusHook("f1014",f1014.getFocusableComponent());
		setConstraints(constraints,0,14,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1015.label,constraints);
		setConstraints(constraints,5,14,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1015.num,constraints);
		setConstraints(constraints,6,14,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1015.component,constraints);
		addFocusHook("f1015",f1015.getFocusableComponent());
		setConstraints(constraints,0,15,5,1,1,0,5,5,5,5,GridBagConstraints.BOTH);
		main.add(f1016.label,constraints);
		setConstraints(constraints,5,15,1,1,0,0,5,0,5,5,GridBagConstraints.BOTH);
		main.add(f1016.num,constraints);
		setConstraints(constraints,6,15,1,1,0,0,0,5,5,5,GridBagConstraints.BOTH);
		main.add(f1016.component,constraints);
		addFocusHook("f1016",f1016.getFocusableComponent());
		// An empty filler panel closes the grid below the last field row, placed with the shorter
		// setConstraints overload.
		setConstraints(constraints,0,16,1,1,1,1);
		main.add(new JPanel(),constraints);

		// Added without a constraint, so BorderLayout puts the grid in CENTER, below the optional
		// header.
		this.add(main);
		// The order is fixed: dependencies first, then field values from the model, then
		// listeners. This way the values loaded by updateView are already in place when this panel
		// starts receiving field events.
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Creates every field with its label text and code. Labels are empty where the grid supplies a
	 * heading or caption instead.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {

		// Choice codes "1" and "2" must match the getChoice keys the constructor uses to fetch the
		// buttons.
		fQ10_opcao = new Radio_Field("Pequena e Média Empresa?","1");
		fQ10_opcao.addChoice("1","Sim",(byte) 1);
		fQ10_opcao.addChoice("2","Não",(byte) 2);

		// Entered amounts get width 12; the two totals get 13.
		f1001 = new Money_Field("","1001");
		f1001.setSize(12);
		f1002 = new Money_Field("","1002");
		f1002.setSize(12);
		f1003 = new Money_Field("","1003");
		f1003.setSize(13);
		// Read-only because applyValidationsAndBehaviour writes it as f1001 plus f1002.
		f1003.setEditable(false);
		// Ten leading non-breaking spaces indent the aid labels under their block caption.
		f1004 = new Money_Field("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Redução dos encargos com a Segurança Social x (1 - Taxa do IRC)","1004");
		f1004.setSize(12);
		f1005 = new Money_Field("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração das depreciações","1005");
		f1005.setSize(12);
		// Percent fields receive no setSize call, unlike the money fields.
		f1006 = new Percent_Field("","1006",1,false);
		f1007 = new Money_Field("","1007");
		f1007.setSize(12);
		f1008 = new Money_Field("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração dos encargos com a Segurança Social","1008");
		f1008.setSize(12);
		f1009 = new Percent_Field("","1009",1,false);
		f1010 = new Money_Field("","1010");
		f1010.setSize(12);
		f1011 = new Money_Field("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração do crédito fiscal ao investimento","1011");
		f1011.setSize(12);
		f1012 = new Money_Field("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Outros","1012");
		f1012.setSize(12);
		f1013 = new Money_Field("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0TOTAL DOS AUXÍLIOS","1013");
		f1013.setSize(13);
		// Read-only total, written by applyValidationsAndBehaviour.
		f1013.setEditable(false);
		f1014 = new Percent_Field("Taxa de auxílio","1014",1,false);
		f1015 = new Percent_Field("Taxa máxima legal aplicável","1015",1,false);
		f1016 = new Money_Field("Excesso a regularizar","1016");
		f1016.setSize(12);

	}

	/**
	 * Registers this panel as action listener of the radio and as focus and key listener of all
	 * sixteen value fields, read-only totals included. It runs from the constructor only after
	 * updateView.
	 */
	protected void addListeners(){

		fQ10_opcao.addActionListener(this);
		f1001.addFocusListener(this);
		f1001.addKeyListener(this);
		f1002.addFocusListener(this);
		f1002.addKeyListener(this);
		f1003.addFocusListener(this);
		f1003.addKeyListener(this);
		f1004.addFocusListener(this);
		f1004.addKeyListener(this);
		f1005.addFocusListener(this);
		f1005.addKeyListener(this);
		f1006.addFocusListener(this);
		f1006.addKeyListener(this);
		f1007.addFocusListener(this);
		f1007.addKeyListener(this);
		f1008.addFocusListener(this);
		f1008.addKeyListener(this);
		f1009.addFocusListener(this);
		f1009.addKeyListener(this);
		f1010.addFocusListener(this);
		f1010.addKeyListener(this);
		f1011.addFocusListener(this);
		f1011.addKeyListener(this);
		f1012.addFocusListener(this);
		f1012.addKeyListener(this);
		f1013.addFocusListener(this);
		f1013.addKeyListener(this);
		f1014.addFocusListener(this);
		f1014.addKeyListener(this);
		f1015.addFocusListener(this);
		f1015.addKeyListener(this);
		f1016.addFocusListener(this);
		f1016.addKeyListener(this);
	};

	/**
	 * Copies field values into the model. A non-empty field goes through its setter with the true
	 * flag. An empty field clears the model's has-flag and, only if a value was present, logs a
	 * change from the old value's String.valueOf text to " ". For example, erasing an f1001 that
	 * held 500 logs "f1001", "500", " ".
	 */
	protected final void updateData() {

		if(!fQ10_opcao.isEmpty()) data.setFQ10_opcao(fQ10_opcao.getValue(),true);
		else {
			if(data.hasFQ10_opcao)
				data.addChanges("fQ10_opcao",String.valueOf(data.getFQ10_opcao())," ");
			data.hasFQ10_opcao=false;
		};
		if(!f1001.isEmpty()) data.setF1001(f1001.getValue(),true);
		else {
			if(data.hasF1001)
				data.addChanges("f1001",String.valueOf(data.getF1001())," ");
			data.hasF1001=false;
		};
		if(!f1002.isEmpty()) data.setF1002(f1002.getValue(),true);
		else {
			if(data.hasF1002)
				data.addChanges("f1002",String.valueOf(data.getF1002())," ");
			data.hasF1002=false;
		};
		if(!f1003.isEmpty()) data.setF1003(f1003.getValue(),true);
		else {
			if(data.hasF1003)
				data.addChanges("f1003",String.valueOf(data.getF1003())," ");
			data.hasF1003=false;
		};
		if(!f1004.isEmpty()) data.setF1004(f1004.getValue(),true);
		else {
			if(data.hasF1004)
				data.addChanges("f1004",String.valueOf(data.getF1004())," ");
			data.hasF1004=false;
		};
		if(!f1005.isEmpty()) data.setF1005(f1005.getValue(),true);
		else {
			if(data.hasF1005)
				data.addChanges("f1005",String.valueOf(data.getF1005())," ");
			data.hasF1005=false;
		};
		// Percent fields use the short accessors here, matching setShortValue in updateView.
		if(!f1006.isEmpty()) data.setF1006(f1006.getShortValue(),true);
		else {
			if(data.hasF1006)
				data.addChanges("f1006",String.valueOf(data.getF1006())," ");
			data.hasF1006=false;
		};
		if(!f1007.isEmpty()) data.setF1007(f1007.getValue(),true);
		else {
			if(data.hasF1007)
				data.addChanges("f1007",String.valueOf(data.getF1007())," ");
			data.hasF1007=false;
		};
		if(!f1008.isEmpty()) data.setF1008(f1008.getValue(),true);
		else {
			if(data.hasF1008)
				data.addChanges("f1008",String.valueOf(data.getF1008())," ");
			data.hasF1008=false;
		};
		if(!f1009.isEmpty()) data.setF1009(f1009.getShortValue(),true);
		else {
			if(data.hasF1009)
				data.addChanges("f1009",String.valueOf(data.getF1009())," ");
			data.hasF1009=false;
		};
		if(!f1010.isEmpty()) data.setF1010(f1010.getValue(),true);
		else {
			if(data.hasF1010)
				data.addChanges("f1010",String.valueOf(data.getF1010())," ");
			data.hasF1010=false;
		};
		if(!f1011.isEmpty()) data.setF1011(f1011.getValue(),true);
		else {
			if(data.hasF1011)
				data.addChanges("f1011",String.valueOf(data.getF1011())," ");
			data.hasF1011=false;
		};
		if(!f1012.isEmpty()) data.setF1012(f1012.getValue(),true);
		else {
			if(data.hasF1012)
				data.addChanges("f1012",String.valueOf(data.getF1012())," ");
			data.hasF1012=false;
		};
		if(!f1013.isEmpty()) data.setF1013(f1013.getValue(),true);
		else {
			if(data.hasF1013)
				data.addChanges("f1013",String.valueOf(data.getF1013())," ");
			data.hasF1013=false;
		};
		if(!f1014.isEmpty()) data.setF1014(f1014.getShortValue(),true);
		else {
			if(data.hasF1014)
				data.addChanges("f1014",String.valueOf(data.getF1014())," ");
			data.hasF1014=false;
		};
		if(!f1015.isEmpty()) data.setF1015(f1015.getShortValue(),true);
		else {
			if(data.hasF1015)
				data.addChanges("f1015",String.valueOf(data.getF1015())," ");
			data.hasF1015=false;
		};
		if(!f1016.isEmpty()) data.setF1016(f1016.getValue(),true);
		else {
			if(data.hasF1016)
				data.addChanges("f1016",String.valueOf(data.getF1016())," ");
			data.hasF1016=false;
		};

	}

	/**
	 * Forwards with no focused component.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/**
	 * The body is empty, so neither overload changes any field in this table.
	 */
	protected void updateCrossBindings(JComponent focusedComponent) {

	};		

	/**
	 * Reverse of updateData: each field either shows the model value or is reset when the model's
	 * has-flag is false, so no field keeps contents the model no longer holds.
	 */
	protected final void updateView() {

		// A null model leaves all fields untouched, which lets the constructor complete with null
		// data.
		if(data==null) return;
		if (data.hasFQ10_opcao) fQ10_opcao.setValue(data.getFQ10_opcao());
		else fQ10_opcao.reset();
		if (data.hasF1001) f1001.setValue(data.getF1001());
		else f1001.reset();
		if (data.hasF1002) f1002.setValue(data.getF1002());
		else f1002.reset();
		if (data.hasF1003) f1003.setValue(data.getF1003());
		else f1003.reset();
		if (data.hasF1004) f1004.setValue(data.getF1004());
		else f1004.reset();
		if (data.hasF1005) f1005.setValue(data.getF1005());
		else f1005.reset();
		if (data.hasF1006) f1006.setShortValue(data.getF1006());
		else f1006.reset();
		if (data.hasF1007) f1007.setValue(data.getF1007());
		else f1007.reset();
		if (data.hasF1008) f1008.setValue(data.getF1008());
		else f1008.reset();
		if (data.hasF1009) f1009.setShortValue(data.getF1009());
		else f1009.reset();
		if (data.hasF1010) f1010.setValue(data.getF1010());
		else f1010.reset();
		if (data.hasF1011) f1011.setValue(data.getF1011());
		else f1011.reset();
		if (data.hasF1012) f1012.setValue(data.getF1012());
		else f1012.reset();
		if (data.hasF1013) f1013.setValue(data.getF1013());
		else f1013.reset();
		if (data.hasF1014) f1014.setShortValue(data.getF1014());
		else f1014.reset();
		if (data.hasF1015) f1015.setShortValue(data.getF1015());
		else f1015.reset();
		if (data.hasF1016) f1016.setValue(data.getF1016());
		else f1016.reset();
	}

	/**
	 * Recomputes the derived totals inside the model, not in the fields, so updateView must run
	 * afterwards for f1003 and f1013 to show them. An absent input counts as 0, and the sum is
	 * still written when every input is absent.
	 */
	protected final void applyValidationsAndBehaviour() {

		// f1003 = f1001 + f1002; for example, 1000 with f1002 absent gives 1000, and 1000 plus 250
		// gives 1250.
		data.setF1003((data.hasF1001?data.getF1001():0)+(data.hasF1002?data.getF1002():0),true);
		// f1013 is the sum of f1004, f1007, f1010, f1011 and f1012; the percents f1006 and f1009
		// and the base amounts f1005 and f1008 are left out. For example, 200 + 300 + 0 + 50 + 0 =
		// 550.
		data.setF1013((data.hasF1004?data.getF1004():0)+(data.hasF1007?data.getF1007():0)+(data.hasF1010?data.getF1010():0)+(data.hasF1011?data.getF1011():0)+(data.hasF1012?data.getF1012():0),true);

	}

	/**
	 * Called once by the constructor before updateView; its body is empty.
	 */
	void fillDependencies(){
		
	}

	/**
	 * Returns the model object held in the data field itself.
	 */
	public final Object getData(){
		return data;
	}

	/**
	 * Casts, so an object that is not a Table_10 throws ClassCastException. The fields keep
	 * showing the old model's values until updateView runs.
	 */
	public void setData(Object data) {
		this.data = (Table_10) data;
	}

	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

}
