/*
 * Builds and drives an editing panel for a VAT table of suppliers whose operations gave rise to
 * deducted tax. It shows five repeatable groups of supplier lines, a block of acquisition values
 * with their totals, and pickers for the year, month or quarter. Each group is a Group_Field
 * backed by an inner ExtensibleTableModel that reads and writes one list of the shared Table_2 (l1
 * to l5) directly, so table edits reach the model at once. The single-value fields are copied from
 * Table_2 by updateView and back by updateData. The constructor runs initializeFields, then the
 * layout, then updateView and addListeners, in that order. focusLost makes pending cell edits land
 * in the model.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_1;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_2;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_3;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_4;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_5;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Acts as the ActionListener and FocusListener of its own fields, because addListeners registers
 * this instance on them. Its focusLost adds table-specific handling before passing the event to
 * UITable.
 */
public class UITable_2 extends UITable {
	
	/**
	 * The one model instance shared by this panel and all five table wrappers. The wrappers read
	 * it again on every call, so replacing it through setData also redirects the tables.
	 */
	protected Table_2 data;
	/**
	 * f1 to f5 are the five repeatable groups, each built in initializeFields with seven columns
	 * over one of the lists l1 to l5 of data.
	 */
	public Group_Field f1;
	public Group_Field f2;
	public Group_Field f3;
	public Group_Field f4;
	public Group_Field f5;
	/**
	 * Holds the acquisition value that updateView and updateData pair with data.f6; laid out
	 * beside f10 in the first row of the totals block.
	 */
	public Money_Field f6;
	/**
	 * Set to not editable in initializeFields, so its value only comes from updateView (data.f7)
	 * or other code calling setValue.
	 */
	public Money_Field f7;
	/**
	 * Year picker in the top row, filled with Short choices and copied through data.f8 as a short.
	 */
	public DropDown_Field f8;
	
	/**
	 * Month-or-quarter picker whose codes mix plain months with the quarter codes also used by
	 * f14. It is synchronised with data.f9 as a String.
	 */
	public DropDown_Field f9;
	/**
	 * Sits in the VAT column next to f6 and is copied through data.f10.
	 */
	public Money_Field f10;
	/**
	 * Not editable, like f7, and copied through data.f11.
	 */
	public Money_Field f11;
	/**
	 * Three-way radio choice whose value is copied through data.f12 by updateData and updateView.
	 */
	public Radio_Field f12;
	/**
	 * Month picker placed after the monthly label in the top row; its codes match the month codes
	 * offered by f9.
	 */
	public DropDown_Field f13;
	/**
	 * Quarter picker placed after the quarterly label; its codes match the quarter codes offered
	 * by f9.
	 */
	public DropDown_Field f14;
	/**
	 * Convenience form that always includes the header built by buildHeader.
	 */
	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Builds every field first, then places them in nested GridBagLayout panels, then loads values
	 * from data and only then attaches listeners.
	 */
	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader) {
		// Passes the table title text and the number label " 02 " up to UITable.
		super(parent, " Relação de fornecedores cujas operações originaram imposto deduzido do período ", " 02 ");
		// Stored before initializeFields builds the table wrappers, which read this field each
		// time they are asked for rows or values.
		this.data = data;
		
		
		// Must run before the layout code below, which dereferences f1 to f14 and their label, num
		// and component parts. If it ran later, the layout would hit null fields.
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout()); 
		// When false, nothing is placed in the NORTH slot and the panel shows only the bordered
		// main grid.
		if (includeHeader) { 
		    add(buildHeader(), BorderLayout.NORTH); 
		}
		
 		// Outer grid for the whole table. Rows 0 to 12 stack the period row, the five group
 		// headings and tables, the totals block and a filler.
 		JPanel main= new JPanel();
 		main.setBorder(new LineBorder(Color.BLACK)); 
 		main.setName("main");
		// One constraints object is reused for every add. This works because GridBagLayout keeps
		// its own copy of the constraints given to add, so later setConstraints calls do not move
		// components already placed.
		java.awt.GridBagConstraints constraints;
		constraints= new java.awt.GridBagConstraints();
		constraints.fill = java.awt.GridBagConstraints.NONE;
		main.setLayout(new java.awt.GridBagLayout());
		main.setName("main");
		
		// Top row panel, spanning all five main columns, holding the year picker and the month and
		// quarter pickers.
		JPanel A100 = new JPanel();
		setConstraints(constraints, 0, 0, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A100, constraints);
		A100.setLayout(new GridBagLayout());
		A100.setName("A100");
		
			// Empty label with weightx 1 at column 0. Together with the weighted labels at columns
			// 3 and 9 it takes up spare width. With 300 spare pixels, each of the three weighted
			// columns gets 100, so the pickers stay grouped between them.
			setConstraints(constraints, 0, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			
	
			// The year label is right-aligned so it sits against the f8 combo placed at column 2.
			f8.label.setHorizontalAlignment(SwingConstants.RIGHT); 
			setConstraints(constraints, 1, 0, 1 ,1 , 0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A100.add(f8.label, constraints);
			setConstraints(constraints, 2, 0, 1 ,1 , 0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A100.add(f8.component, constraints);
			// The key "f8" passed to addFocusHook matches the field name. The other hooks below
			// follow the same rule, and table columns use "group.column" keys such as "f1.1".
			addFocusHook("f8", f8.getFocusableComponent());
	
			// Second weighted spacer, separating the year picker from the month and quarter
			// pickers.
			setConstraints(constraints, 3, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			
				
			// Zero-weight empty label, so it only adds its insets before the "Periodicidade
			// Mensal" text.
			setConstraints(constraints, 4, 0, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			
			setConstraints(constraints, 5, 0, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			// Static caption for the monthly option. Only the f13 combo at column 6 carries a
			// value.
			A100.add(localLabel("Periodicidade Mensal", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			
			setConstraints(constraints, 6, 0, 1 ,1 , 0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			// f13 is placed without its label; the caption at column 5 stands in front of it.
			A100.add(f13.component, constraints);
			addFocusHook("f13", f13.getFocusableComponent());
					
			setConstraints(constraints, 7, 0, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			// Caption placed between the two pickers, so the row reads month picker, "ou
			// Trimestral", quarter picker.
			A100.add(localLabel("ou  Trimestral", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
			
			setConstraints(constraints, 8, 0, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			// f14 is placed without its label, like f13.
			A100.add(f14.component, constraints);	
			addFocusHook("f14", f14.getFocusableComponent());
			
			// Third weighted spacer, closing the row on the right.
			setConstraints(constraints, 9, 0, 1 ,1 ,1,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A100.add(localLabel("", SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints);
						
		// Heading panel for group f1: number then label on main row 1. The group's table goes on
		// row 2.
		JPanel A1 = new JPanel();
		setConstraints(constraints, 0, 1, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A1, constraints);
		A1.setLayout(new GridBagLayout());
		A1.setName("A1");
		
			// The number cell has weightx 0 and keeps its preferred width.
			setConstraints(constraints, 0, 0, 1 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A1.add(f1.num, constraints);
		
			// The label has weightx 1, so it takes the rest of the heading panel's width.
			setConstraints(constraints,1, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A1.add(f1.label, constraints);
			
		// The table starts at main column 1 and spans four columns. With the width-5 heading
		// panels this makes a five-column main grid, and weightx 1 lets the table stretch
		// horizontally.
		setConstraints(constraints, 1, 2, 4 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(f1.component, constraints);
		addFocusHook("f1", f1.getFocusableComponent());		
		
		// Heading for group f2 on main row 3, with its table on row 4. It is laid out the same way
		// as the f1 heading.
		JPanel A2 = new JPanel();
		setConstraints(constraints, 0, 3, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A2, constraints);
		A2.setLayout(new GridBagLayout());
		A2.setName("A2");
		
			setConstraints(constraints, 0, 0, 1 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A2.add(f2.num, constraints);
		
			setConstraints(constraints,1, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A2.add(f2.label, constraints);
			
		// Table f2 uses the same column 1, span 4 placement as table f1.
		setConstraints(constraints, 1, 4, 4 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(f2.component, constraints);
		addFocusHook("f2", f2.getFocusableComponent());		
		
		// Heading for group f3 on main row 5, with its table on row 6.
		JPanel A3 = new JPanel();
		setConstraints(constraints, 0, 5, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A3, constraints);
		A3.setLayout(new GridBagLayout());
		A3.setName("A3");
		
			setConstraints(constraints, 0, 0, 1 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A3.add(f3.num, constraints);
		
			setConstraints(constraints,1, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A3.add(f3.label, constraints);
			
		setConstraints(constraints, 1, 6, 4 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(f3.component, constraints);
		addFocusHook("f3", f3.getFocusableComponent());		
		
		// Heading for group f4 on main row 7, with its table on row 8.
		JPanel A4 = new JPanel();
		setConstraints(constraints, 0, 7, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A4, constraints);
		A4.setLayout(new GridBagLayout());
		A4.setName("A4");
		
			// The number cell again has weightx 0 so the label next to it absorbs the width.
			setConstraints(constraints, 0, 0, 1 ,1 ,0.0, 0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A4.add(f4.num, constraints);
		
			setConstraints(constraints,1, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A4.add(f4.label, constraints);
			
		setConstraints(constraints, 1, 8, 4 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(f4.component, constraints);
		addFocusHook("f4", f4.getFocusableComponent());		
		
		// Heading for group f5 on main row 9, with its table on row 10.
		JPanel A5 = new JPanel();
		setConstraints(constraints, 0, 9, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A5, constraints);
		A5.setLayout(new GridBagLayout());
		A5.setName("A5");
		
			setConstraints(constraints, 0, 0, 1 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A5.add(f5.num, constraints);
		
			setConstraints(constraints,1, 0, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A5.add(f5.label, constraints);
			
		setConstraints(constraints, 1, 10, 4 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(f5.component, constraints);
		addFocusHook("f5", f5.getFocusableComponent());		
		
		// Totals block on main row 11. A BorderLayout lets the central grid A6 stretch between the
		// side panels A8 and A9.
		JPanel A7 = new JPanel();
		setConstraints(constraints, 0, 11, 5 ,1 ,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
		main.add(A7, constraints);
		A7.setLayout(new BorderLayout());
		A7.setName("A7");

		// Panel in the WEST slot of A7. Nothing is added to it here, so it stays empty.
		JPanel A8 = new JPanel();
		A7.add(A8, BorderLayout.WEST);
		A8.setLayout(new GridBagLayout());
		A8.setName("A8");

		// Grid for the acquisition figures. Row 0 holds the column captions, and rows 1 and 2 hold
		// label, number, value field and VAT field.
		JPanel A6 = new JPanel();
		A7.add(A6, BorderLayout.CENTER);
		A6.setLayout(new GridBagLayout());
		A6.setName("A6");
		
			// The captions sit at columns 3 and 4, above the value fields (f6, f7) and the VAT
			// fields (f10, f11) placed below them.
			setConstraints(constraints, 3, 0, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(localLabel("Valor das Aquisições (IVA excluído)", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), constraints);
	
	
			setConstraints(constraints, 4, 0, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(localLabel("IVA Deduzido", SwingConstants.CENTER, BorderFactory.createEmptyBorder(), false), constraints);
	
	
			// Row 1: f6's label at column 1 (weightx 1, so it takes spare width), its number at
			// column 2, then f6 and f10 side by side.
			setConstraints(constraints,1, 1, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f6.label, constraints);
	
			setConstraints(constraints,2, 1, 1 ,1,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f6.num,constraints);
	
			setConstraints(constraints, 3, 1, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f6.component, constraints);
			addFocusHook("f6", f6.getFocusableComponent());
	
			// f10 goes under the "IVA Deduzido" caption, next to f6 under the acquisitions
			// caption.
			setConstraints(constraints, 4, 1, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f10.component, constraints);
			addFocusHook("f10", f10.getFocusableComponent());
	
			// Row 2 pairs the two non-editable fields, f7 under the value caption and f11 under
			// the VAT caption.
			setConstraints(constraints,1, 2, 1 ,1 ,1,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f7.label, constraints);
	
			setConstraints(constraints,2, 2, 1 ,1,0.0,0.0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f7.num,constraints);
	
			setConstraints(constraints, 3, 2, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f7.component, constraints);
			addFocusHook("f7", f7.getFocusableComponent());
	
			setConstraints(constraints, 4, 2, 1 ,1 ,0.0,0,5, 5, 5, 5,GridBagConstraints.BOTH);
			A6.add(f11.component, constraints);
			addFocusHook("f11", f11.getFocusableComponent());
	
			
			// EAST slot of A7. It gets no children, like A8.
			JPanel A9 = new JPanel();
			A7.add(A9, BorderLayout.EAST);
			A9.setLayout(new GridBagLayout());
			A9.setName("A9");

		
		// Filler at main row 12 with both weights 1.0. It takes all spare height and width, so the
		// rows above stay packed at the top instead of spreading out.
		setConstraints(constraints, 1, 12, 1 ,1 ,1.0,1.0);
		main.add(new JPanel(), constraints);
		// Added without a position, so BorderLayout puts main in CENTER, below the optional
		// header.
		add(main);
		
		// The view is filled from data before addListeners runs, so events raised while updateView
		// sets values reach no listener registered by this panel.
		fillDependencies();
		updateView();
		addListeners();
	}


	/**
	 * Creates the five group tables and the nine single-value fields. Every group has the same
	 * seven columns: prefix, NIF, liquidation number, year, month, acquisition value and deducted
	 * VAT. Column ids run on across groups: group k uses ids 7k-6 to 7k, so group 3 uses 15 to 21.
	 * Each column component gets a focus hook keyed "fk.id". It is final and runs from the
	 * constructor, but the getF1 to getF5 factories it calls are overridable.
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		// The prefix column offers a blank entry (null, null) first, then the 28 two-letter
		// country codes and the five codes RC, AI, OI, OR and IM. Each code is a String and is
		// stored as such by Wrapper_f1 column 0.
		DropDown_Field col_f1=new DropDown_Field("Prefixo","1");
		addFocusHook("f1.1",col_f1.component);
		col_f1.addStringChoice(null, null);
		col_f1.addStringChoice("AT", "Áustria");
		col_f1.addStringChoice("BE", "Bélgica");
		col_f1.addStringChoice("BG", "Bulgária");
		col_f1.addStringChoice("CY", "Chipre");
		col_f1.addStringChoice("CZ", "República Checa");
		col_f1.addStringChoice("DE", "Alemanha");
		col_f1.addStringChoice("DK", "Dinamarca");
		col_f1.addStringChoice("EE", "Estónia");
		col_f1.addStringChoice("EL", "Grécia");
		col_f1.addStringChoice("ES", "Espanha");
		col_f1.addStringChoice("FI", "Finlândia");
		col_f1.addStringChoice("FR", "França");
		col_f1.addStringChoice("GB", "Reino Unido");
		col_f1.addStringChoice("HR", "Croácia");
		col_f1.addStringChoice("HU", "Hungria");
		col_f1.addStringChoice("IE", "Irlanda");
		col_f1.addStringChoice("IT", "Itália");
		col_f1.addStringChoice("LT", "Lituânia");
		col_f1.addStringChoice("LU", "Luxemburgo");
		col_f1.addStringChoice("LV", "Letónia");
		col_f1.addStringChoice("MT", "Malta");
		col_f1.addStringChoice("NL", "Holanda");
		col_f1.addStringChoice("PL", "Polónia");
		col_f1.addStringChoice("PT", "Portugal");
		col_f1.addStringChoice("RO", "Roménia");
		col_f1.addStringChoice("SE", "Suécia");
		col_f1.addStringChoice("SI", "Eslovénia");
		col_f1.addStringChoice("SK", "Eslováquia");
		col_f1.addStringChoice("RC", "Reverse Charge");
		col_f1.addStringChoice("AI", "Actos Isolados");
		col_f1.addStringChoice("OI", "Operações Imobiliárias");
		col_f1.addStringChoice("OR", "Outros Regimes");
		col_f1.addStringChoice("IM", "Importações");
		
		// setSize gets 2, the length of every code offered above.
		col_f1.setSize(2);
		// The NIF column is free text. Wrapper_f1 stores it as a String in column 1.
		Alpha_Field col_f2=new Alpha_Field("NIF","2");
		addFocusHook("f1.2",col_f2.component);
		col_f2.setSize(12);
		// Liquidation number column. Wrapper_f1 handles its values as Long in column 2, and
		// getSumAt totals it.
		Numeric_Field col_f3=new Numeric_Field("Número da Liquidação","3",0,false);
		addFocusHook("f1.3",col_f3.component);
		col_f3.setSize(14);
		// Year column: a blank entry, then nineteen Short years from newest to oldest. The Short
		// type matches the (Short) cast in Wrapper_f1.setValueAt for column 3.
		DropDown_Field col_f4=new DropDown_Field("Ano","4");
		addFocusHook("f1.4",col_f4.component);
		col_f4.addStringChoice(null, null);
		col_f4.addShortChoice(new Short("2018"), null);
		col_f4.addShortChoice(new Short("2017"), null);
		col_f4.addShortChoice(new Short("2016"), null);
		col_f4.addShortChoice(new Short("2015"), null);
		col_f4.addShortChoice(new Short("2014"), null);
		col_f4.addShortChoice(new Short("2013"), null);
		col_f4.addShortChoice(new Short("2012"), null);
		col_f4.addShortChoice(new Short("2011"), null);
		col_f4.addShortChoice(new Short("2010"), null);
		col_f4.addShortChoice(new Short("2009"), null);
		col_f4.addShortChoice(new Short("2008"), null);
		col_f4.addShortChoice(new Short("2007"), null);
		col_f4.addShortChoice(new Short("2006"), null);
		col_f4.addShortChoice(new Short("2005"), null);
		col_f4.addShortChoice(new Short("2004"), null);
		col_f4.addShortChoice(new Short("2003"), null);
		col_f4.addShortChoice(new Short("2002"), null);
		col_f4.addShortChoice(new Short("2001"), null);
		col_f4.addShortChoice(new Short("2000"), null);
		col_f4.setSize(4);
		// Month column: a blank entry, then zero-padded month strings from "12" down to "01", held
		// as String in column 4.
		DropDown_Field col_f5=new DropDown_Field("Mês","5");
		addFocusHook("f1.5",col_f5.component);
		col_f5.addStringChoice(null, null);
		col_f5.addStringChoice("12", null);
		col_f5.addStringChoice("11", null);
		col_f5.addStringChoice("10", null);
		col_f5.addStringChoice("09", null);
		col_f5.addStringChoice("08", null);
		col_f5.addStringChoice("07", null);
		col_f5.addStringChoice("06", null);
		col_f5.addStringChoice("05", null);
		col_f5.addStringChoice("04", null);
		col_f5.addStringChoice("03", null);
		col_f5.addStringChoice("02", null);
		col_f5.addStringChoice("01", null);
		col_f5.setSize(2);
		// The two money columns are columns 5 and 6. The wrapper reads and writes them as Long and
		// sums them in getSumAt.
		Money_Field col_f6=new Money_Field("Valor das Aquisições (IVA excluído)","6");
		addFocusHook("f1.6",col_f6.component);
		col_f6.setSize(12);
		Money_Field col_f7=new Money_Field("IVA Deduzido","7");
		addFocusHook("f1.7",col_f7.component);
		col_f7.setSize(12);
		
		// Builds group 1 through getF1. The ColumnGroupModel id lists "1,2" and "4,5" name entries
		// of the ids array, joining prefix with NIF and year with month under shared headings.
		// 9999 is passed as maxLines.
		f1=getF1("Campo 20","1",new UIField[] { col_f1,col_f2,col_f3,col_f4,col_f5,col_f6,col_f7 },new String[] { "1","2","3","4","5","6","7" }, new Wrapper_f1(),
						new ColumnGroupModel[]{ new ColumnGroupModel("Número de Identificação Fiscal","1,2"),new ColumnGroupModel("Período de emissão","4,5") }, 9999);
		// The group itself is hooked as "f1", separately from its column components hooked as
		// "f1.1" to "f1.7".
		addFocusHook("f1",f1.component);
		
		// Group 2 repeats the group-1 column set with ids 8 to 14. Its focus keys are "f2.8" to
		// "f2.14", and Wrapper_f2 binds it to data.l2.
		DropDown_Field col_f8=new DropDown_Field("Prefixo","8");
		addFocusHook("f2.8",col_f8.component);
		col_f8.addStringChoice(null, null);
		col_f8.addStringChoice("AT", "Áustria");
		col_f8.addStringChoice("BE", "Bélgica");
		col_f8.addStringChoice("BG", "Bulgária");
		col_f8.addStringChoice("CY", "Chipre");
		col_f8.addStringChoice("CZ", "República Checa");
		col_f8.addStringChoice("DE", "Alemanha");
		col_f8.addStringChoice("DK", "Dinamarca");
		col_f8.addStringChoice("EE", "Estónia");
		col_f8.addStringChoice("EL", "Grécia");
		col_f8.addStringChoice("ES", "Espanha");
		col_f8.addStringChoice("FI", "Finlândia");
		col_f8.addStringChoice("FR", "França");
		col_f8.addStringChoice("GB", "Reino Unido");
		col_f8.addStringChoice("HR", "Croácia");
		col_f8.addStringChoice("HU", "Hungria");
		col_f8.addStringChoice("IE", "Irlanda");
		col_f8.addStringChoice("IT", "Itália");
		col_f8.addStringChoice("LT", "Lituânia");
		col_f8.addStringChoice("LU", "Luxemburgo");
		col_f8.addStringChoice("LV", "Letónia");
		col_f8.addStringChoice("MT", "Malta");
		col_f8.addStringChoice("NL", "Holanda");
		col_f8.addStringChoice("PL", "Polónia");
		col_f8.addStringChoice("PT", "Portugal");
		col_f8.addStringChoice("RO", "Roménia");
		col_f8.addStringChoice("SE", "Suécia");
		col_f8.addStringChoice("SI", "Eslovénia");
		col_f8.addStringChoice("SK", "Eslováquia");
		col_f8.addStringChoice("RC", "Reverse Charge");
		col_f8.addStringChoice("AI", "Actos Isolados");
		col_f8.addStringChoice("OI", "Operações Imobiliárias");
		col_f8.addStringChoice("OR", "Outros Regimes");
		col_f8.addStringChoice("IM", "Importações");
		
		col_f8.setSize(2);
		Alpha_Field col_f9=new Alpha_Field("NIF","9");
		addFocusHook("f2.9",col_f9.component);
		col_f9.setSize(12);
		Numeric_Field col_f10=new Numeric_Field("Número da Liquidação","10",0,false);
		addFocusHook("f2.10",col_f10.component);
		col_f10.setSize(14);
		DropDown_Field col_f11=new DropDown_Field("Ano","11");
		addFocusHook("f2.11",col_f11.component);
		col_f11.addStringChoice(null, null);
		col_f11.addShortChoice(new Short("2018"), null);
		col_f11.addShortChoice(new Short("2017"), null);
		col_f11.addShortChoice(new Short("2016"), null);
		col_f11.addShortChoice(new Short("2015"), null);
		col_f11.addShortChoice(new Short("2014"), null);
		col_f11.addShortChoice(new Short("2013"), null);
		col_f11.addShortChoice(new Short("2012"), null);
		col_f11.addShortChoice(new Short("2011"), null);
		col_f11.addShortChoice(new Short("2010"), null);
		col_f11.addShortChoice(new Short("2009"), null);
		col_f11.addShortChoice(new Short("2008"), null);
		col_f11.addShortChoice(new Short("2007"), null);
		col_f11.addShortChoice(new Short("2006"), null);
		col_f11.addShortChoice(new Short("2005"), null);
		col_f11.addShortChoice(new Short("2004"), null);
		col_f11.addShortChoice(new Short("2003"), null);
		col_f11.addShortChoice(new Short("2002"), null);
		col_f11.addShortChoice(new Short("2001"), null);
		col_f11.addShortChoice(new Short("2000"), null);
		col_f11.setSize(4);
		DropDown_Field col_f12=new DropDown_Field("Mês","12");
		addFocusHook("f2.12",col_f12.component);
		col_f12.addStringChoice(null, null);
		col_f12.addStringChoice("12", null);
		col_f12.addStringChoice("11", null);
		col_f12.addStringChoice("10", null);
		col_f12.addStringChoice("09", null);
		col_f12.addStringChoice("08", null);
		col_f12.addStringChoice("07", null);
		col_f12.addStringChoice("06", null);
		col_f12.addStringChoice("05", null);
		col_f12.addStringChoice("04", null);
		col_f12.addStringChoice("03", null);
		col_f12.addStringChoice("02", null);
		col_f12.addStringChoice("01", null);
		col_f12.setSize(2);
		Money_Field col_f13=new Money_Field("Valor das Aquisições (IVA excluído)","13");
		addFocusHook("f2.13",col_f13.component);
		col_f13.setSize(12);
		Money_Field col_f14=new Money_Field("IVA Deduzido","14");
		addFocusHook("f2.14",col_f14.component);
		col_f14.setSize(12);
		
		// Heading groups "8,9" and "11,12" are the prefix/NIF and year/month pairs of this group's
		// id range.
		f2=getF2("Campo 21","2",new UIField[] { col_f8,col_f9,col_f10,col_f11,col_f12,col_f13,col_f14 },new String[] { "8","9","10","11","12","13","14" }, new Wrapper_f2(),
						new ColumnGroupModel[]{ new ColumnGroupModel("Número de Identificação Fiscal","8,9"),new ColumnGroupModel("Período de emissão","11,12") }, 9999);
		addFocusHook("f2",f2.component);
		
		// Group 3: the same seven columns with ids 15 to 21, bound to data.l3 through Wrapper_f3.
		DropDown_Field col_f15=new DropDown_Field("Prefixo","15");
		addFocusHook("f3.15",col_f15.component);
		col_f15.addStringChoice(null, null);
		col_f15.addStringChoice("AT", "Áustria");
		col_f15.addStringChoice("BE", "Bélgica");
		col_f15.addStringChoice("BG", "Bulgária");
		col_f15.addStringChoice("CY", "Chipre");
		col_f15.addStringChoice("CZ", "República Checa");
		col_f15.addStringChoice("DE", "Alemanha");
		col_f15.addStringChoice("DK", "Dinamarca");
		col_f15.addStringChoice("EE", "Estónia");
		col_f15.addStringChoice("EL", "Grécia");
		col_f15.addStringChoice("ES", "Espanha");
		col_f15.addStringChoice("FI", "Finlândia");
		col_f15.addStringChoice("FR", "França");
		col_f15.addStringChoice("GB", "Reino Unido");
		col_f15.addStringChoice("HR", "Croácia");
		col_f15.addStringChoice("HU", "Hungria");
		col_f15.addStringChoice("IE", "Irlanda");
		col_f15.addStringChoice("IT", "Itália");
		col_f15.addStringChoice("LT", "Lituânia");
		col_f15.addStringChoice("LU", "Luxemburgo");
		col_f15.addStringChoice("LV", "Letónia");
		col_f15.addStringChoice("MT", "Malta");
		col_f15.addStringChoice("NL", "Holanda");
		col_f15.addStringChoice("PL", "Polónia");
		col_f15.addStringChoice("PT", "Portugal");
		col_f15.addStringChoice("RO", "Roménia");
		col_f15.addStringChoice("SE", "Suécia");
		col_f15.addStringChoice("SI", "Eslovénia");
		col_f15.addStringChoice("SK", "Eslováquia");
		col_f15.addStringChoice("RC", "Reverse Charge");
		col_f15.addStringChoice("AI", "Actos Isolados");
		col_f15.addStringChoice("OI", "Operações Imobiliárias");
		col_f15.addStringChoice("OR", "Outros Regimes");
		col_f15.addStringChoice("IM", "Importações");
		
		col_f15.setSize(2);
		Alpha_Field col_f16=new Alpha_Field("NIF","16");
		addFocusHook("f3.16",col_f16.component);
		col_f16.setSize(12);
		Numeric_Field col_f17=new Numeric_Field("Número da Liquidação","17",0,false);
		addFocusHook("f3.17",col_f17.component);
		col_f17.setSize(14);
		DropDown_Field col_f18=new DropDown_Field("Ano","18");
		addFocusHook("f3.18",col_f18.component);
		col_f18.addStringChoice(null, null);
		col_f18.addShortChoice(new Short("2018"), null);
		col_f18.addShortChoice(new Short("2017"), null);
		col_f18.addShortChoice(new Short("2016"), null);
		col_f18.addShortChoice(new Short("2015"), null);
		col_f18.addShortChoice(new Short("2014"), null);
		col_f18.addShortChoice(new Short("2013"), null);
		col_f18.addShortChoice(new Short("2012"), null);
		col_f18.addShortChoice(new Short("2011"), null);
		col_f18.addShortChoice(new Short("2010"), null);
		col_f18.addShortChoice(new Short("2009"), null);
		col_f18.addShortChoice(new Short("2008"), null);
		col_f18.addShortChoice(new Short("2007"), null);
		col_f18.addShortChoice(new Short("2006"), null);
		col_f18.addShortChoice(new Short("2005"), null);
		col_f18.addShortChoice(new Short("2004"), null);
		col_f18.addShortChoice(new Short("2003"), null);
		col_f18.addShortChoice(new Short("2002"), null);
		col_f18.addShortChoice(new Short("2001"), null);
		col_f18.addShortChoice(new Short("2000"), null);
		col_f18.setSize(4);
		DropDown_Field col_f19=new DropDown_Field("Mês","19");
		addFocusHook("f3.19",col_f19.component);
		col_f19.addStringChoice(null, null);
		col_f19.addStringChoice("12", null);
		col_f19.addStringChoice("11", null);
		col_f19.addStringChoice("10", null);
		col_f19.addStringChoice("09", null);
		col_f19.addStringChoice("08", null);
		col_f19.addStringChoice("07", null);
		col_f19.addStringChoice("06", null);
		col_f19.addStringChoice("05", null);
		col_f19.addStringChoice("04", null);
		col_f19.addStringChoice("03", null);
		col_f19.addStringChoice("02", null);
		col_f19.addStringChoice("01", null);
		col_f19.setSize(2);
		Money_Field col_f20=new Money_Field("Valor das Aquisições (IVA excluído)","20");
		addFocusHook("f3.20",col_f20.component);
		col_f20.setSize(12);
		Money_Field col_f21=new Money_Field("IVA Deduzido","21");
		addFocusHook("f3.21",col_f21.component);
		col_f21.setSize(12);
		
		// Heading groups "15,16" and "18,19" again join prefix with NIF and year with month.
		f3=getF3("Campo 22","3",new UIField[] { col_f15,col_f16,col_f17,col_f18,col_f19,col_f20,col_f21 },new String[] { "15","16","17","18","19","20","21" }, new Wrapper_f3(),
						new ColumnGroupModel[]{ new ColumnGroupModel("Número de Identificação Fiscal","15,16"),new ColumnGroupModel("Período de emissão","18,19") }, 9999);
		addFocusHook("f3",f3.component);
		
		// Group 4: ids 22 to 28, bound to data.l4 through Wrapper_f4.
		DropDown_Field col_f22=new DropDown_Field("Prefixo","22");
		addFocusHook("f4.22",col_f22.component);
		col_f22.addStringChoice(null, null);
		col_f22.addStringChoice("AT", "Áustria");
		col_f22.addStringChoice("BE", "Bélgica");
		col_f22.addStringChoice("BG", "Bulgária");
		col_f22.addStringChoice("CY", "Chipre");
		col_f22.addStringChoice("CZ", "República Checa");
		col_f22.addStringChoice("DE", "Alemanha");
		col_f22.addStringChoice("DK", "Dinamarca");
		col_f22.addStringChoice("EE", "Estónia");
		col_f22.addStringChoice("EL", "Grécia");
		col_f22.addStringChoice("ES", "Espanha");
		col_f22.addStringChoice("FI", "Finlândia");
		col_f22.addStringChoice("FR", "França");
		col_f22.addStringChoice("GB", "Reino Unido");
		col_f22.addStringChoice("HR", "Croácia");
		col_f22.addStringChoice("HU", "Hungria");
		col_f22.addStringChoice("IE", "Irlanda");
		col_f22.addStringChoice("IT", "Itália");
		col_f22.addStringChoice("LT", "Lituânia");
		col_f22.addStringChoice("LU", "Luxemburgo");
		col_f22.addStringChoice("LV", "Letónia");
		col_f22.addStringChoice("MT", "Malta");
		col_f22.addStringChoice("NL", "Holanda");
		col_f22.addStringChoice("PL", "Polónia");
		col_f22.addStringChoice("PT", "Portugal");
		col_f22.addStringChoice("RO", "Roménia");
		col_f22.addStringChoice("SE", "Suécia");
		col_f22.addStringChoice("SI", "Eslovénia");
		col_f22.addStringChoice("SK", "Eslováquia");
		col_f22.addStringChoice("RC", "Reverse Charge");
		col_f22.addStringChoice("AI", "Actos Isolados");
		col_f22.addStringChoice("OI", "Operações Imobiliárias");
		col_f22.addStringChoice("OR", "Outros Regimes");
		col_f22.addStringChoice("IM", "Importações");
		
		col_f22.setSize(2);
		Alpha_Field col_f23=new Alpha_Field("NIF","23");
		addFocusHook("f4.23",col_f23.component);
		col_f23.setSize(12);
		Numeric_Field col_f24=new Numeric_Field("Número da Liquidação","24",0,false);
		addFocusHook("f4.24",col_f24.component);
		col_f24.setSize(14);
		DropDown_Field col_f25=new DropDown_Field("Ano","25");
		addFocusHook("f4.25",col_f25.component);
		col_f25.addStringChoice(null, null);
		col_f25.addShortChoice(new Short("2018"), null);
		col_f25.addShortChoice(new Short("2017"), null);
		col_f25.addShortChoice(new Short("2016"), null);
		col_f25.addShortChoice(new Short("2015"), null);
		col_f25.addShortChoice(new Short("2014"), null);
		col_f25.addShortChoice(new Short("2013"), null);
		col_f25.addShortChoice(new Short("2012"), null);
		col_f25.addShortChoice(new Short("2011"), null);
		col_f25.addShortChoice(new Short("2010"), null);
		col_f25.addShortChoice(new Short("2009"), null);
		col_f25.addShortChoice(new Short("2008"), null);
		col_f25.addShortChoice(new Short("2007"), null);
		col_f25.addShortChoice(new Short("2006"), null);
		col_f25.addShortChoice(new Short("2005"), null);
		col_f25.addShortChoice(new Short("2004"), null);
		col_f25.addShortChoice(new Short("2003"), null);
		col_f25.addShortChoice(new Short("2002"), null);
		col_f25.addShortChoice(new Short("2001"), null);
		col_f25.addShortChoice(new Short("2000"), null);
		col_f25.setSize(4);
		DropDown_Field col_f26=new DropDown_Field("Mês","26");
		addFocusHook("f4.26",col_f26.component);
		col_f26.addStringChoice(null, null);
		col_f26.addStringChoice("12", null);
		col_f26.addStringChoice("11", null);
		col_f26.addStringChoice("10", null);
		col_f26.addStringChoice("09", null);
		col_f26.addStringChoice("08", null);
		col_f26.addStringChoice("07", null);
		col_f26.addStringChoice("06", null);
		col_f26.addStringChoice("05", null);
		col_f26.addStringChoice("04", null);
		col_f26.addStringChoice("03", null);
		col_f26.addStringChoice("02", null);
		col_f26.addStringChoice("01", null);
		col_f26.setSize(2);
		Money_Field col_f27=new Money_Field("Valor das Aquisições (IVA excluído)","27");
		addFocusHook("f4.27",col_f27.component);
		col_f27.setSize(12);
		Money_Field col_f28=new Money_Field("IVA Deduzido","28");
		addFocusHook("f4.28",col_f28.component);
		col_f28.setSize(12);
		
		// Heading groups "22,23" and "25,26" follow the same pairing.
		f4=getF4("Campo 23","4",new UIField[] { col_f22,col_f23,col_f24,col_f25,col_f26,col_f27,col_f28 },new String[] { "22","23","24","25","26","27","28" }, new Wrapper_f4(),
						new ColumnGroupModel[]{ new ColumnGroupModel("Número de Identificação Fiscal","22,23"),new ColumnGroupModel("Período de emissão","25,26") }, 9999);
		addFocusHook("f4",f4.component);
		
		// Group 5: ids 29 to 35, bound to data.l5 through Wrapper_f5.
		DropDown_Field col_f29=new DropDown_Field("Prefixo","29");
		addFocusHook("f5.29",col_f29.component);
		col_f29.addStringChoice(null, null);
		col_f29.addStringChoice("AT", "Áustria");
		col_f29.addStringChoice("BE", "Bélgica");
		col_f29.addStringChoice("BG", "Bulgária");
		col_f29.addStringChoice("CY", "Chipre");
		col_f29.addStringChoice("CZ", "República Checa");
		col_f29.addStringChoice("DE", "Alemanha");
		col_f29.addStringChoice("DK", "Dinamarca");
		col_f29.addStringChoice("EE", "Estónia");
		col_f29.addStringChoice("EL", "Grécia");
		col_f29.addStringChoice("ES", "Espanha");
		col_f29.addStringChoice("FI", "Finlândia");
		col_f29.addStringChoice("FR", "França");
		col_f29.addStringChoice("GB", "Reino Unido");
		col_f29.addStringChoice("HR", "Croácia");
		col_f29.addStringChoice("HU", "Hungria");
		col_f29.addStringChoice("IE", "Irlanda");
		col_f29.addStringChoice("IT", "Itália");
		col_f29.addStringChoice("LT", "Lituânia");
		col_f29.addStringChoice("LU", "Luxemburgo");
		col_f29.addStringChoice("LV", "Letónia");
		col_f29.addStringChoice("MT", "Malta");
		col_f29.addStringChoice("NL", "Holanda");
		col_f29.addStringChoice("PL", "Polónia");
		col_f29.addStringChoice("PT", "Portugal");
		col_f29.addStringChoice("RO", "Roménia");
		col_f29.addStringChoice("SE", "Suécia");
		col_f29.addStringChoice("SI", "Eslovénia");
		col_f29.addStringChoice("SK", "Eslováquia");
		col_f29.addStringChoice("RC", "Reverse Charge");
		col_f29.addStringChoice("AI", "Actos Isolados");
		col_f29.addStringChoice("OI", "Operações Imobiliárias");
		col_f29.addStringChoice("OR", "Outros Regimes");
		col_f29.addStringChoice("IM", "Importações");
		
		col_f29.setSize(2);
		Alpha_Field col_f30=new Alpha_Field("NIF","30");
		addFocusHook("f5.30",col_f30.component);
		col_f30.setSize(12);
		Numeric_Field col_f31=new Numeric_Field("Número da Liquidação","31",0,false);
		addFocusHook("f5.31",col_f31.component);
		col_f31.setSize(14);
		DropDown_Field col_f32=new DropDown_Field("Ano","32");
		addFocusHook("f5.32",col_f32.component);
		col_f32.addStringChoice(null, null);
		col_f32.addShortChoice(new Short("2018"), null);
		col_f32.addShortChoice(new Short("2017"), null);
		col_f32.addShortChoice(new Short("2016"), null);
		col_f32.addShortChoice(new Short("2015"), null);
		col_f32.addShortChoice(new Short("2014"), null);
		col_f32.addShortChoice(new Short("2013"), null);
		col_f32.addShortChoice(new Short("2012"), null);
		col_f32.addShortChoice(new Short("2011"), null);
		col_f32.addShortChoice(new Short("2010"), null);
		col_f32.addShortChoice(new Short("2009"), null);
		col_f32.addShortChoice(new Short("2008"), null);
		col_f32.addShortChoice(new Short("2007"), null);
		col_f32.addShortChoice(new Short("2006"), null);
		col_f32.addShortChoice(new Short("2005"), null);
		col_f32.addShortChoice(new Short("2004"), null);
		col_f32.addShortChoice(new Short("2003"), null);
		col_f32.addShortChoice(new Short("2002"), null);
		col_f32.addShortChoice(new Short("2001"), null);
		col_f32.addShortChoice(new Short("2000"), null);
		col_f32.setSize(4);
		DropDown_Field col_f33=new DropDown_Field("Mês","33");
		addFocusHook("f5.33",col_f33.component);
		col_f33.addStringChoice(null, null);
		col_f33.addStringChoice("12", null);
		col_f33.addStringChoice("11", null);
		col_f33.addStringChoice("10", null);
		col_f33.addStringChoice("09", null);
		col_f33.addStringChoice("08", null);
		col_f33.addStringChoice("07", null);
		col_f33.addStringChoice("06", null);
		col_f33.addStringChoice("05", null);
		col_f33.addStringChoice("04", null);
		col_f33.addStringChoice("03", null);
		col_f33.addStringChoice("02", null);
		col_f33.addStringChoice("01", null);
		col_f33.setSize(2);
		Money_Field col_f34=new Money_Field("Valor das Aquisições (IVA excluído)","34");
		addFocusHook("f5.34",col_f34.component);
		col_f34.setSize(12);
		Money_Field col_f35=new Money_Field("IVA Deduzido","35");
		addFocusHook("f5.35",col_f35.component);
		col_f35.setSize(12);
		
		// Heading groups "29,30" and "32,33", with the same maxLines value of 9999 as the other
		// groups.
		f5=getF5("Campo 24","5",new UIField[] { col_f29,col_f30,col_f31,col_f32,col_f33,col_f34,col_f35 },new String[] { "29","30","31","32","33","34","35" }, new Wrapper_f5(),
						new ColumnGroupModel[]{ new ColumnGroupModel("Número de Identificação Fiscal","29,30"),new ColumnGroupModel("Período de emissão","32,33") }, 9999);
		addFocusHook("f5",f5.component);
		
			
		
		
		// The money fields below are laid out in the totals block. Sizes 12 and 14 are passed as
		// given, 14 for the two total fields.
		f6 = new Money_Field("Aquisições de montante inferior a 5.000,00 Euros","6");
		f6.setSize(12);
		// Made not editable, so a user cannot type into this total.
		f7 = new Money_Field("Total","7");
		f7.setSize(14);
		f7.setEditable(false);
	
		
		// Unlike the year columns of the tables, this picker gets no blank (null) entry first, so
		// all its choices are years.
		f8 = new DropDown_Field("Ano", " ");
		f8.setSize(4);
		f8.addShortChoice(new Short("2018"), null);
		f8.addShortChoice(new Short("2017"), null);
		f8.addShortChoice(new Short("2016"), null);
		f8.addShortChoice(new Short("2015"), null);
		f8.addShortChoice(new Short("2014"), null);
		f8.addShortChoice(new Short("2013"), null);
		f8.addShortChoice(new Short("2012"), null);
		f8.addShortChoice(new Short("2011"), null);
		f8.addShortChoice(new Short("2010"), null);
		f8.addShortChoice(new Short("2009"), null);
		f8.addShortChoice(new Short("2008"), null);
		f8.addShortChoice(new Short("2007"), null);
		f8.addShortChoice(new Short("2006"), null);
		f8.addShortChoice(new Short("2005"), null);
		f8.addShortChoice(new Short("2004"), null);
		f8.addShortChoice(new Short("2003"), null);
		f8.addShortChoice(new Short("2002"), null);
		f8.addShortChoice(new Short("2001"), null);
		f8.addShortChoice(new Short("2000"), null);
		
		
		// Offers a blank, the twelve month codes "01" to "12", and four quarter codes ending in
		// "T" with short labels. A value can therefore match either f13's or f14's code set.
		f9 = new DropDown_Field("Mês ou Trimestre", " ");
		f9.setSize(4);
		f9.addStringChoice(null, null);
		f9.addStringChoice("01", null);
		f9.addStringChoice("02", null);
		f9.addStringChoice("03", null);
		f9.addStringChoice("04", null);
		f9.addStringChoice("05", null);
		f9.addStringChoice("06", null);
		f9.addStringChoice("07", null);
		f9.addStringChoice("08", null);
		f9.addStringChoice("09", null);
		f9.addStringChoice("10", null);
		f9.addStringChoice("11", null);
		f9.addStringChoice("12", null);
		f9.addStringChoice("03T", "1.Trim");
		f9.addStringChoice("06T", "2.Trim");
		f9.addStringChoice("09T", "3.Trim");
		f9.addStringChoice("12T", "4.Trim");
		
		// Holds the deducted VAT value paired with f6 in the same row of the totals block.
		f10 = new Money_Field("IVA deduzido relativo às aquisições de montante inferior a 5.000,00 Euros","10");
		f10.setSize(12);
		// Not editable, like f7, and shown beside it in the second totals row.
		f11 = new Money_Field("Total do IVA deduzido","11");
		f11.setSize(14);
		f11.setEditable(false);
		
		
		// Three choices; each gets a string key, a caption and a byte value of 0, 1 or 2.
		// updateData passes f12.getValue() to data.setF12.
		f12 = new Radio_Field("Periodicidade", "5");
		f12.addChoice("0", "Não seleccionado", (byte) 0);
		f12.addChoice("1", "Mensal", (byte) 1);
		f12.addChoice("2", "Trimestral", (byte) 2);
		
		
		// Twelve month codes with full month names and no blank entry. Size 9 is given for the
		// names.
		f13 = new DropDown_Field("Mês", " ");
		f13.setSize(9);
		f13.addStringChoice("01", "Janeiro");
		f13.addStringChoice("02", "Fevereiro");
		f13.addStringChoice("03", "Março");
		f13.addStringChoice("04", "Abril");
		f13.addStringChoice("05", "Maio");
		f13.addStringChoice("06", "Junho");
		f13.addStringChoice("07", "Julho");
		f13.addStringChoice("08", "Agosto");
		f13.addStringChoice("09", "Setembro");
		f13.addStringChoice("10", "Outubro");
		f13.addStringChoice("11", "Novembro");
		f13.addStringChoice("12", "Dezembro");
		
		
		// The four quarter codes "03T" to "12T" with longer captions. They are the same codes f9
		// offers as "1.Trim" to "4.Trim".
		f14 = new DropDown_Field("Mês", " ");
		f14.setSize(9);
		f14.addStringChoice("03T", "1º. Trimestre");
		f14.addStringChoice("06T", "2º. Trimestre");
		f14.addStringChoice("09T", "3º. Trimestre");
		f14.addStringChoice("12T", "4º. Trimestre");
		
	}
	/**
	 * Factory for group 1. It is protected and not final, so a subclass can return its own
	 * Group_Field. Because initializeFields runs inside the constructor, an override executes
	 * before any subclass field initialisers.
	 */
	protected Group_Field getF1(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
	/**
	 * Factory for group 2, with the same signature and default as getF1.
	 */
	protected Group_Field getF2(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
	/**
	 * Factory for group 3.
	 */
	protected Group_Field getF3(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
	/**
	 * Factory for group 4.
	 */
	protected Group_Field getF4(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
	/**
	 * Factory for group 5.
	 */
	protected Group_Field getF5(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model,
			ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(desc, num, columns, ids, model, columnGroupModels, maxLines);
	}
	
	/**
	 * Table model for group 1, mapping column 0 to 6 onto the fields f1 to f7 of each Line_1 in
	 * data.l1. Rows are the list elements themselves, so every edit changes the shared model with
	 * no separate copy to save.
	 */
	class Wrapper_f1 extends ExtensibleTableModel {
	
		/**
		 * Every column index, including unknown ones through default, reports editable.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch(columnIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				case 3: return true;
				case 4: return true;
				case 5: return true;
				case 6: return true;
				default: return true;
			}
		}
	
	
		/**
		 * Seven columns, matching the seven UIField columns passed to getF1.
		 */
		public int getColumnCount() {
			return 7;
		}
	
		/**
		 * Reads the list size on each call, so lines added or removed in data.l1 show up on the
		 * next repaint.
		 */
		public int getRowCount() {
			return data.l1.size();
		}
	
		
		/**
		 * Returns null for an absent value, so the cell shows empty. String fields count as absent
		 * when null; numeric fields use their hasFx flag, because a primitive cannot be null.
		 * Present values are boxed: String, Long for columns 2, 5 and 6, Short for column 3.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			// rowIndex is used directly as a list index, so it must be within 0 and
			// getRowCount()-1.
			Line_1 line = (Line_1)data.l1.get(rowIndex);
			switch(columnIndex) {
			case 0:
					if(line.f1==null) return  null;
					else return  new String(line.getF1());
			case 1:
					if(line.f2==null) return  null;
					else return  new String(line.getF2());
			case 2:
					// The liquidation number is read only when hasF3 is set. Otherwise whatever
					// getF3 holds is ignored and the cell is empty.
					if(!line.hasF3) return  null;
					else return  new Long(line.getF3());
			case 3:
					if(!line.hasF4) return  null;
					else return  new Short(line.getF4());
			case 4:
					if(line.f5==null) return  null;
					else return  new String(line.getF5());
			case 5:
					if(!line.hasF6) return  null;
					else return  new Long(line.getF6());
			case 6:
					if(!line.hasF7) return  null;
					else return  new Long(line.getF7());
			default:
				return null;
			}
		}
	
	
		/**
		 * Writes a cell back into the Line_1. A null clears the field; any other value goes
		 * through the line's setter with true. The cast per column must match what the column
		 * editors deliver: String for 0, 1 and 4, Long for 2, 5 and 6, Short for 3. A column
		 * outside 0 to 6 falls through the switch and changes nothing.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Line_1 line = (Line_1)data.l1.get(rowIndex);
			switch(columnIndex) {
			case 0:
				// Clearing a value that was present first records the old value through
				// addChanges, with a single-space string as the new value. Clearing a value that
				// was already empty records nothing.
				if(aValue==null) {
					if(line.f1!=null) line.addChanges("f1",line.getF1()," ");
					line.f1=null;
				}
				else {
					// Non-null values go through setF1 with true, unlike the null branch, which
					// assigns the field directly.
					line.setF1((String)aValue,true);
				}
				break;
			case 1:
				if(aValue==null) {
					if(line.f2!=null) line.addChanges("f2",line.getF2()," ");
					line.f2=null;
				}
				else {
					line.setF2((String)aValue,true);
				}
				break;
			case 2:
				if(aValue==null) {
					// For numeric columns, clearing lowers the hasF3 flag instead of zeroing the
					// number, so getValueAt and getSumAt treat it as absent.
					if(line.hasF3) line.addChanges("f3",String.valueOf(line.getF3())," ");
					line.hasF3=false;
				}
				else {
					line.setF3((Long)aValue,true);
				}
				break;
			case 3:
				if(aValue==null) {
					if(line.hasF4) line.addChanges("f4",String.valueOf(line.getF4())," ");
					line.hasF4=false;
				}
				else {
					line.setF4((Short)aValue,true);
				}
				break;
			case 4:
				if(aValue==null) {
					if(line.f5!=null) line.addChanges("f5",line.getF5()," ");
					line.f5=null;
				}
				else {
					line.setF5((String)aValue,true);
				}
				break;
			case 5:
				if(aValue==null) {
					if(line.hasF6) line.addChanges("f6",String.valueOf(line.getF6())," ");
					line.hasF6=false;
				}
				else {
					line.setF6((Long)aValue,true);
				}
				break;
			case 6:
				if(aValue==null) {
					if(line.hasF7) line.addChanges("f7",String.valueOf(line.getF7())," ");
					line.hasF7=false;
				}
				else {
					line.setF7((Long)aValue,true);
				}
				break;
			}
		}
	
		/**
		 * Totals columns 2, 5 and 6 over every line whose flag is set; other columns give 0. For
		 * example, three lines with f6 values 1000 and 2500 plus one line without f6 give 3500 for
		 * column 5. The sum is a long, like the Long cell values.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum=0;
			switch(columnIndex) {
			case 0: return 0;
			case 1: return 0;
			case 2: 
					for (Iterator i=data.l1.iterator(); i.hasNext(); ) {
						Line_1 line = (Line_1)i.next();
						if (line.hasF3) sum=sum+line.getF3();
					}
					return sum;
			case 3: return 0;
			case 4: return 0;
			case 5: 
					for (Iterator i=data.l1.iterator(); i.hasNext(); ) {
						Line_1 line = (Line_1)i.next();
						if (line.hasF6) sum=sum+line.getF6();
					}
					return sum;
			case 6: 
					for (Iterator i=data.l1.iterator(); i.hasNext(); ) {
						Line_1 line = (Line_1)i.next();
						if (line.hasF7) sum=sum+line.getF7();
					}
					return sum;
			default: return 0;
			}
		}
		
		/**
		 * A row past the end is clamped to the list size, so the new empty Line_1 is appended.
		 * With 3 lines and row 7, it is added at index 3.
		 */
		public void insertImpl(int row) {
			if (row > data.l1.size()) row = data.l1.size();
			data.l1.add(row, new Line_1());
		}
		/**
		 * Out-of-range rows return false without touching the list. Otherwise the line is removed
		 * and true is returned.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l1.size()) return false;
			data.l1.remove(row);
			return true;
		}
	
	
	}
	/**
	 * Table model for group 2, laid out exactly like Wrapper_f1 but over data.l2, with columns 0
	 * to 6 bound to Line_2 fields f8 to f14.
	 */
	class Wrapper_f2 extends ExtensibleTableModel {
	
		/**
		 * Always true for every column.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch(columnIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				case 3: return true;
				case 4: return true;
				case 5: return true;
				case 6: return true;
				default: return true;
			}
		}
	
	
		public int getColumnCount() {
			return 7;
		}
	
		/**
		 * Row count comes straight from data.l2 on every call.
		 */
		public int getRowCount() {
			return data.l2.size();
		}
	
		
		/**
		 * Column 0 is f8, 1 is f9, 2 is f10 (Long), 3 is f11 (Short), 4 is f12, 5 is f13 (Long)
		 * and 6 is f14 (Long). Absent values return null.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Line_2 line = (Line_2)data.l2.get(rowIndex);
			switch(columnIndex) {
			case 0:
					if(line.f8==null) return  null;
					else return  new String(line.getF8());
			case 1:
					if(line.f9==null) return  null;
					else return  new String(line.getF9());
			case 2:
					if(!line.hasF10) return  null;
					else return  new Long(line.getF10());
			case 3:
					if(!line.hasF11) return  null;
					else return  new Short(line.getF11());
			case 4:
					if(line.f12==null) return  null;
					else return  new String(line.getF12());
			case 5:
					if(!line.hasF13) return  null;
					else return  new Long(line.getF13());
			case 6:
					if(!line.hasF14) return  null;
					else return  new Long(line.getF14());
			default:
				return null;
			}
		}
	
	
		/**
		 * Same rules as Wrapper_f1.setValueAt. The change keys passed to addChanges are the Line_2
		 * field names "f8" to "f14".
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Line_2 line = (Line_2)data.l2.get(rowIndex);
			switch(columnIndex) {
			case 0:
				if(aValue==null) {
					if(line.f8!=null) line.addChanges("f8",line.getF8()," ");
					line.f8=null;
				}
				else {
					line.setF8((String)aValue,true);
				}
				break;
			case 1:
				if(aValue==null) {
					if(line.f9!=null) line.addChanges("f9",line.getF9()," ");
					line.f9=null;
				}
				else {
					line.setF9((String)aValue,true);
				}
				break;
			case 2:
				if(aValue==null) {
					// Change entries record the old number as text through String.valueOf.
					if(line.hasF10) line.addChanges("f10",String.valueOf(line.getF10())," ");
					line.hasF10=false;
				}
				else {
					line.setF10((Long)aValue,true);
				}
				break;
			case 3:
				if(aValue==null) {
					if(line.hasF11) line.addChanges("f11",String.valueOf(line.getF11())," ");
					line.hasF11=false;
				}
				else {
					line.setF11((Short)aValue,true);
				}
				break;
			case 4:
				if(aValue==null) {
					if(line.f12!=null) line.addChanges("f12",line.getF12()," ");
					line.f12=null;
				}
				else {
					line.setF12((String)aValue,true);
				}
				break;
			case 5:
				if(aValue==null) {
					if(line.hasF13) line.addChanges("f13",String.valueOf(line.getF13())," ");
					line.hasF13=false;
				}
				else {
					line.setF13((Long)aValue,true);
				}
				break;
			case 6:
				if(aValue==null) {
					if(line.hasF14) line.addChanges("f14",String.valueOf(line.getF14())," ");
					line.hasF14=false;
				}
				else {
					line.setF14((Long)aValue,true);
				}
				break;
			}
		}
	
		/**
		 * Sums the flagged f10, f13 and f14 values of data.l2 for columns 2, 5 and 6; other
		 * columns return 0.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum=0;
			switch(columnIndex) {
			case 0: return 0;
			case 1: return 0;
			case 2: 
					for (Iterator i=data.l2.iterator(); i.hasNext(); ) {
						Line_2 line = (Line_2)i.next();
						if (line.hasF10) sum=sum+line.getF10();
					}
					return sum;
			case 3: return 0;
			case 4: return 0;
			case 5: 
					for (Iterator i=data.l2.iterator(); i.hasNext(); ) {
						Line_2 line = (Line_2)i.next();
						if (line.hasF13) sum=sum+line.getF13();
					}
					return sum;
			case 6: 
					for (Iterator i=data.l2.iterator(); i.hasNext(); ) {
						Line_2 line = (Line_2)i.next();
						if (line.hasF14) sum=sum+line.getF14();
					}
					return sum;
			default: return 0;
			}
		}
		
		/**
		 * Clamps an index beyond the end so the new Line_2 is appended.
		 */
		public void insertImpl(int row) {
			if (row > data.l2.size()) row = data.l2.size();
			data.l2.add(row, new Line_2());
		}
		/**
		 * Reports false for an index outside 0 to size-1 and leaves data.l2 unchanged.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l2.size()) return false;
			data.l2.remove(row);
			return true;
		}
	
	
	}
	/**
	 * Table model for group 3 over data.l3, binding columns 0 to 6 to Line_3 fields f15 to f21.
	 */
	class Wrapper_f3 extends ExtensibleTableModel {
	
		/**
		 * Always true for every column.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch(columnIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				case 3: return true;
				case 4: return true;
				case 5: return true;
				case 6: return true;
				default: return true;
			}
		}
	
	
		public int getColumnCount() {
			return 7;
		}
	
		public int getRowCount() {
			return data.l3.size();
		}
	
		
		/**
		 * Follows the same absent-means-null rule: null strings for f15, f16 and f19, lowered hasF
		 * flags for f17, f18, f20 and f21.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Line_3 line = (Line_3)data.l3.get(rowIndex);
			switch(columnIndex) {
			case 0:
					if(line.f15==null) return  null;
					else return  new String(line.getF15());
			case 1:
					if(line.f16==null) return  null;
					else return  new String(line.getF16());
			case 2:
					if(!line.hasF17) return  null;
					else return  new Long(line.getF17());
			case 3:
					if(!line.hasF18) return  null;
					else return  new Short(line.getF18());
			case 4:
					if(line.f19==null) return  null;
					else return  new String(line.getF19());
			case 5:
					if(!line.hasF20) return  null;
					else return  new Long(line.getF20());
			case 6:
					if(!line.hasF21) return  null;
					else return  new Long(line.getF21());
			default:
				return null;
			}
		}
	
	
		/**
		 * Column 2 expects a Long, column 3 a Short and columns 5 and 6 a Long. Other types would
		 * fail the cast.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Line_3 line = (Line_3)data.l3.get(rowIndex);
			switch(columnIndex) {
			case 0:
				if(aValue==null) {
					if(line.f15!=null) line.addChanges("f15",line.getF15()," ");
					line.f15=null;
				}
				else {
					line.setF15((String)aValue,true);
				}
				break;
			case 1:
				if(aValue==null) {
					if(line.f16!=null) line.addChanges("f16",line.getF16()," ");
					line.f16=null;
				}
				else {
					line.setF16((String)aValue,true);
				}
				break;
			case 2:
				if(aValue==null) {
					if(line.hasF17) line.addChanges("f17",String.valueOf(line.getF17())," ");
					line.hasF17=false;
				}
				else {
					line.setF17((Long)aValue,true);
				}
				break;
			case 3:
				if(aValue==null) {
					if(line.hasF18) line.addChanges("f18",String.valueOf(line.getF18())," ");
					line.hasF18=false;
				}
				else {
					line.setF18((Short)aValue,true);
				}
				break;
			case 4:
				if(aValue==null) {
					if(line.f19!=null) line.addChanges("f19",line.getF19()," ");
					line.f19=null;
				}
				else {
					line.setF19((String)aValue,true);
				}
				break;
			case 5:
				if(aValue==null) {
					if(line.hasF20) line.addChanges("f20",String.valueOf(line.getF20())," ");
					line.hasF20=false;
				}
				else {
					line.setF20((Long)aValue,true);
				}
				break;
			case 6:
				if(aValue==null) {
					if(line.hasF21) line.addChanges("f21",String.valueOf(line.getF21())," ");
					line.hasF21=false;
				}
				else {
					line.setF21((Long)aValue,true);
				}
				break;
			}
		}
	
		/**
		 * Column totals come from f17, f20 and f21 of the flagged lines in data.l3.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum=0;
			switch(columnIndex) {
			case 0: return 0;
			case 1: return 0;
			case 2: 
					for (Iterator i=data.l3.iterator(); i.hasNext(); ) {
						Line_3 line = (Line_3)i.next();
						if (line.hasF17) sum=sum+line.getF17();
					}
					return sum;
			case 3: return 0;
			case 4: return 0;
			case 5: 
					for (Iterator i=data.l3.iterator(); i.hasNext(); ) {
						Line_3 line = (Line_3)i.next();
						if (line.hasF20) sum=sum+line.getF20();
					}
					return sum;
			case 6: 
					for (Iterator i=data.l3.iterator(); i.hasNext(); ) {
						Line_3 line = (Line_3)i.next();
						if (line.hasF21) sum=sum+line.getF21();
					}
					return sum;
			default: return 0;
			}
		}
		
		/**
		 * Appends when the requested row lies past the end of data.l3.
		 */
		public void insertImpl(int row) {
			if (row > data.l3.size()) row = data.l3.size();
			data.l3.add(row, new Line_3());
		}
		/**
		 * Bounds-checked removal from data.l3.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l3.size()) return false;
			data.l3.remove(row);
			return true;
		}
	
	
	}
	/**
	 * Table model for group 4 over data.l4, binding columns 0 to 6 to Line_4 fields f22 to f28.
	 */
	class Wrapper_f4 extends ExtensibleTableModel {
	
		/**
		 * Always true for every column.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch(columnIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				case 3: return true;
				case 4: return true;
				case 5: return true;
				case 6: return true;
				default: return true;
			}
		}
	
	
		public int getColumnCount() {
			return 7;
		}
	
		public int getRowCount() {
			return data.l4.size();
		}
	
		
		/**
		 * Each present value is wrapped freshly: new String, new Long or new Short, built from the
		 * Line_4 getter.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Line_4 line = (Line_4)data.l4.get(rowIndex);
			switch(columnIndex) {
			case 0:
					if(line.f22==null) return  null;
					else return  new String(line.getF22());
			case 1:
					if(line.f23==null) return  null;
					else return  new String(line.getF23());
			case 2:
					if(!line.hasF24) return  null;
					else return  new Long(line.getF24());
			case 3:
					if(!line.hasF25) return  null;
					else return  new Short(line.getF25());
			case 4:
					if(line.f26==null) return  null;
					else return  new String(line.getF26());
			case 5:
					if(!line.hasF27) return  null;
					else return  new Long(line.getF27());
			case 6:
					if(!line.hasF28) return  null;
					else return  new Long(line.getF28());
			default:
				return null;
			}
		}
	
	
		/**
		 * Clearing logs through addChanges with keys "f22" to "f28" only when a value existed,
		 * then nulls the string or lowers the flag.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Line_4 line = (Line_4)data.l4.get(rowIndex);
			switch(columnIndex) {
			case 0:
				if(aValue==null) {
					if(line.f22!=null) line.addChanges("f22",line.getF22()," ");
					line.f22=null;
				}
				else {
					line.setF22((String)aValue,true);
				}
				break;
			case 1:
				if(aValue==null) {
					if(line.f23!=null) line.addChanges("f23",line.getF23()," ");
					line.f23=null;
				}
				else {
					line.setF23((String)aValue,true);
				}
				break;
			case 2:
				if(aValue==null) {
					if(line.hasF24) line.addChanges("f24",String.valueOf(line.getF24())," ");
					line.hasF24=false;
				}
				else {
					line.setF24((Long)aValue,true);
				}
				break;
			case 3:
				if(aValue==null) {
					if(line.hasF25) line.addChanges("f25",String.valueOf(line.getF25())," ");
					line.hasF25=false;
				}
				else {
					line.setF25((Short)aValue,true);
				}
				break;
			case 4:
				if(aValue==null) {
					if(line.f26!=null) line.addChanges("f26",line.getF26()," ");
					line.f26=null;
				}
				else {
					line.setF26((String)aValue,true);
				}
				break;
			case 5:
				if(aValue==null) {
					if(line.hasF27) line.addChanges("f27",String.valueOf(line.getF27())," ");
					line.hasF27=false;
				}
				else {
					line.setF27((Long)aValue,true);
				}
				break;
			case 6:
				if(aValue==null) {
					if(line.hasF28) line.addChanges("f28",String.valueOf(line.getF28())," ");
					line.hasF28=false;
				}
				else {
					line.setF28((Long)aValue,true);
				}
				break;
			}
		}
	
		/**
		 * Sums the present f24, f27 and f28 values of data.l4.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum=0;
			switch(columnIndex) {
			case 0: return 0;
			case 1: return 0;
			case 2: 
					for (Iterator i=data.l4.iterator(); i.hasNext(); ) {
						Line_4 line = (Line_4)i.next();
						if (line.hasF24) sum=sum+line.getF24();
					}
					return sum;
			case 3: return 0;
			case 4: return 0;
			case 5: 
					for (Iterator i=data.l4.iterator(); i.hasNext(); ) {
						Line_4 line = (Line_4)i.next();
						if (line.hasF27) sum=sum+line.getF27();
					}
					return sum;
			case 6: 
					for (Iterator i=data.l4.iterator(); i.hasNext(); ) {
						Line_4 line = (Line_4)i.next();
						if (line.hasF28) sum=sum+line.getF28();
					}
					return sum;
			default: return 0;
			}
		}
		
		/**
		 * Clamps the insertion index to the size of data.l4.
		 */
		public void insertImpl(int row) {
			if (row > data.l4.size()) row = data.l4.size();
			data.l4.add(row, new Line_4());
		}
		/**
		 * Returns whether a Line_4 was actually removed.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l4.size()) return false;
			data.l4.remove(row);
			return true;
		}
	
	
	}
	/**
	 * Table model for group 5 over data.l5, binding columns 0 to 6 to Line_5 fields f29 to f35.
	 */
	class Wrapper_f5 extends ExtensibleTableModel {
	
		/**
		 * Always true for every column.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch(columnIndex) {
				case 0: return true;
				case 1: return true;
				case 2: return true;
				case 3: return true;
				case 4: return true;
				case 5: return true;
				case 6: return true;
				default: return true;
			}
		}
	
	
		public int getColumnCount() {
			return 7;
		}
	
		public int getRowCount() {
			return data.l5.size();
		}
	
		
		/**
		 * Returns null for an unset f29, f30 or f33, or for a lowered flag on f31, f32, f34 or
		 * f35.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			Line_5 line = (Line_5)data.l5.get(rowIndex);
			switch(columnIndex) {
			case 0:
					if(line.f29==null) return  null;
					else return  new String(line.getF29());
			case 1:
					if(line.f30==null) return  null;
					else return  new String(line.getF30());
			case 2:
					if(!line.hasF31) return  null;
					else return  new Long(line.getF31());
			case 3:
					if(!line.hasF32) return  null;
					else return  new Short(line.getF32());
			case 4:
					if(line.f33==null) return  null;
					else return  new String(line.getF33());
			case 5:
					if(!line.hasF34) return  null;
					else return  new Long(line.getF34());
			case 6:
					if(!line.hasF35) return  null;
					else return  new Long(line.getF35());
			default:
				return null;
			}
		}
	
	
		/**
		 * Writes into the Line_5 at rowIndex, with the same null-clears-and-logs rule as the other
		 * wrappers.
		 */
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Line_5 line = (Line_5)data.l5.get(rowIndex);
			switch(columnIndex) {
			case 0:
				if(aValue==null) {
					if(line.f29!=null) line.addChanges("f29",line.getF29()," ");
					line.f29=null;
				}
				else {
					line.setF29((String)aValue,true);
				}
				break;
			case 1:
				if(aValue==null) {
					if(line.f30!=null) line.addChanges("f30",line.getF30()," ");
					line.f30=null;
				}
				else {
					line.setF30((String)aValue,true);
				}
				break;
			case 2:
				if(aValue==null) {
					if(line.hasF31) line.addChanges("f31",String.valueOf(line.getF31())," ");
					line.hasF31=false;
				}
				else {
					line.setF31((Long)aValue,true);
				}
				break;
			case 3:
				if(aValue==null) {
					if(line.hasF32) line.addChanges("f32",String.valueOf(line.getF32())," ");
					line.hasF32=false;
				}
				else {
					line.setF32((Short)aValue,true);
				}
				break;
			case 4:
				if(aValue==null) {
					if(line.f33!=null) line.addChanges("f33",line.getF33()," ");
					line.f33=null;
				}
				else {
					line.setF33((String)aValue,true);
				}
				break;
			case 5:
				if(aValue==null) {
					if(line.hasF34) line.addChanges("f34",String.valueOf(line.getF34())," ");
					line.hasF34=false;
				}
				else {
					line.setF34((Long)aValue,true);
				}
				break;
			case 6:
				if(aValue==null) {
					if(line.hasF35) line.addChanges("f35",String.valueOf(line.getF35())," ");
					line.hasF35=false;
				}
				else {
					line.setF35((Long)aValue,true);
				}
				break;
			}
		}
	
		/**
		 * Sums f31, f34 and f35 over the lines of data.l5 that have the value present.
		 */
		@Override
		public long getSumAt(int columnIndex) {
			long sum=0;
			switch(columnIndex) {
			case 0: return 0;
			case 1: return 0;
			case 2: 
					for (Iterator i=data.l5.iterator(); i.hasNext(); ) {
						Line_5 line = (Line_5)i.next();
						if (line.hasF31) sum=sum+line.getF31();
					}
					return sum;
			case 3: return 0;
			case 4: return 0;
			case 5: 
					for (Iterator i=data.l5.iterator(); i.hasNext(); ) {
						Line_5 line = (Line_5)i.next();
						if (line.hasF34) sum=sum+line.getF34();
					}
					return sum;
			case 6: 
					for (Iterator i=data.l5.iterator(); i.hasNext(); ) {
						Line_5 line = (Line_5)i.next();
						if (line.hasF35) sum=sum+line.getF35();
					}
					return sum;
			default: return 0;
			}
		}
		
		/**
		 * Clamps the index so inserting past the end appends to data.l5.
		 */
		public void insertImpl(int row) {
			if (row > data.l5.size()) row = data.l5.size();
			data.l5.add(row, new Line_5());
		}
		/**
		 * Removes only when the index is inside data.l5.
		 */
		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l5.size()) return false;
			data.l5.remove(row);
			return true;
		}
	
	
	}

	/**
	 * Registers this panel as listener. The five groups get both action and focus listeners. The
	 * money fields f6, f7, f10 and f11 get only focus listeners. The pickers f8, f9, f13, f14 and
	 * the radio f12 get only action listeners.
	 */
	protected final void addListeners() {
		f1.addActionListener(this);
		f1.addFocusListener(this);
		f2.addActionListener(this);
		f2.addFocusListener(this);
		f3.addActionListener(this);
		f3.addFocusListener(this);
		f4.addActionListener(this);
		f4.addFocusListener(this);
		f5.addActionListener(this);
		f5.addFocusListener(this);
		f6.addFocusListener(this);
		f7.addFocusListener(this);
		f8.addActionListener(this);
		f9.addActionListener(this);
		f10.addFocusListener(this);
		f11.addFocusListener(this);
		f12.addActionListener(this);
		f13.addActionListener(this);
		f14.addActionListener(this);
		
	}
	/**
	 * Copies each single-value field into data. A non-empty field is written through its setter
	 * with true. An empty field first logs the previous model value through addChanges when one
	 * existed, then nulls the string or lowers the flag. Table groups are not handled here,
	 * because their wrappers write to data directly.
	 */
	protected void updateData() {
		// For example, with f6 showing 1500 the model gets setF6(1500, true). If f6 is emptied
		// while data.hasF6 is set, the old value is logged with " " as the new value and hasF6
		// becomes false.
		if (!f6.isEmpty()) { data.setF6(f6.getValue(),true); }
		else {
			if (data.hasF6) data.addChanges("f6",String.valueOf(data.getF6())," ");
			data.hasF6=false;
		}
		if (!f7.isEmpty()) { data.setF7(f7.getValue(),true); }
		else {
			if (data.hasF7) data.addChanges("f7",String.valueOf(data.getF7())," ");
			data.hasF7=false;
		}
		// The year is read as a short, matching the Short choices added to f8.
		if (!f8.isEmpty()) { data.setF8(f8.getShortValue(),true); }
		else {
			if (data.hasF8) data.addChanges("f8",String.valueOf(data.getF8())," ");
			data.hasF8=false;
		}
		// String-valued fields (f9, f13, f14) use null in the model for "empty" instead of a
		// has-flag.
		if (!f9.isEmpty()) { data.setF9(f9.getStringValue(),true); }
		else {
			if (data.f9!=null) data.addChanges("f9",data.getF9()," ");
			data.f9=null;
		}
		if (!f10.isEmpty()) { data.setF10(f10.getValue(),true); }
		else {
			if (data.hasF10) data.addChanges("f10",String.valueOf(data.getF10())," ");
			data.hasF10=false;
		}
		if (!f11.isEmpty()) { data.setF11(f11.getValue(),true); }
		else {
			if (data.hasF11) data.addChanges("f11",String.valueOf(data.getF11())," ");
			data.hasF11=false;
		}
		// The radio value is moved through getValue and setF12, with hasF12 tracking presence.
		if (!f12.isEmpty()) { data.setF12(f12.getValue(),true); }
		else {
			if (data.hasF12) data.addChanges("f12",String.valueOf(data.getF12())," ");
			data.hasF12=false;
		}
		if (!f13.isEmpty()) { data.setF13(f13.getStringValue(),true); }
		else {
			if (data.f13!=null) data.addChanges("f13",data.getF13()," ");
			data.f13=null;
		}
		if (!f14.isEmpty()) { data.setF14(f14.getStringValue(),true); }
		else {
			if (data.f14!=null) data.addChanges("f14",data.getF14()," ");
			data.f14=null;
		}
	}

	/**
	 * Delegates to the one-argument form with no focused component.
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}
	protected void updateCrossBindings(JComponent focusedComponent) {
		
	}

	/**
	 * Inverse of updateData. For each single-value field it shows the model value when present and
	 * otherwise resets the field. It returns early when data is null, so a panel without a model
	 * keeps whatever the fields hold. The tables need no step here, because they read data through
	 * their wrappers.
	 */
	final protected void updateView() {
		if (data == null) return;
		if (data.hasF6) f6.setValue(data.getF6()); else f6.reset();
		if (data.hasF7) f7.setValue(data.getF7()); else f7.reset();
		if (data.hasF8) f8.setShortValue(data.getF8()); else f8.reset();
		if (data.f9!=null) f9.setStringValue(data.getF9()); else f9.reset();
		if (data.hasF10) f10.setValue(data.getF10()); else f10.reset();
		if (data.hasF11) f11.setValue(data.getF11()); else f11.reset();
		if (data.hasF12) f12.setValue(data.getF12()); else f12.reset();
		if (data.f13!=null) f13.setStringValue(data.getF13()); else f13.reset();
		if (data.f14!=null) f14.setStringValue(data.getF14()); else f14.reset();
	}
	
	protected void applyValidationsAndBehaviour() {}
	final void fillDependencies() {}

	/**
	 * Returns the same Table_2 instance that the wrappers edit, not a copy.
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Only replaces the reference, casting to Table_2. Any other type raises ClassCastException.
	 * The single-value fields keep their old contents until updateView runs; the table wrappers
	 * switch to the new model on their next call.
	 */
	public void setData(Object data){
		this.data=(Table_2)data;
	}
	
	/**
	 * Passes every action event straight to UITable.
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * Gives each of the five groups a chance to finish or clear table edits before UITable handles
	 * the event. Each call checks its own table and does nothing for events that do not concern
	 * it.
	 */
	public void focusLost(FocusEvent e) {
		focusLostRepetitiveGroup(e, f1);
		focusLostRepetitiveGroup(e, f2);
		focusLostRepetitiveGroup(e, f3);
		focusLostRepetitiveGroup(e, f4);
		focusLostRepetitiveGroup(e, f5);
		
		super.focusLost(e);
	}

	/**
	 * Handles focus loss for one group. When focus goes to the group's remove button, every cell
	 * of the selected row is set to null, which through the wrapper's setValueAt logs and clears
	 * each value. Otherwise, if a cell is being edited and focus leaves the editor for something
	 * other than the table, the edit is stopped so the typed value is committed.
	 */
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field field) {
		JTable table = field.getJTable();
		TableCellEditor editor = table.getCellEditor();
		// Compared by identity with the component that is gaining focus.
		if (field.getRemoveButton() == e.getOppositeComponent()) {
			// Nothing happens when no row is selected (index -1). JTable.setValueAt maps each view
			// column to the model column before calling the wrapper.
			if (table.getSelectedRow()>=0)
				for (int i=0; i<table.getColumnCount(); i++)
					table.setValueAt(null, table.getSelectedRow(), i);
		}
		else if (editor != null)
			if (e.getOppositeComponent() != null) {
				// While a cell is edited, JTable holds the editor component among its children.
				// Finding the component that lost focus here shows that it was the editor.
				Component[] components = table.getComponents();
				// Focus moving to the table itself does not stop editing. When the opposite
				// component is null, as checked above, editing is also left running.
				if (componentInArray(components, e.getComponent()) && e.getOppositeComponent() != field.getJTable())
					editor.stopCellEditing();
			}
	}

	/**
	 * Linear search by reference equality, not equals. It returns false for an empty array.
	 */
	private boolean componentInArray(Component[] components, Component component) {
		for (int i=0; i<components.length; i++)
			if (components[i] == component)
				return true;
		return false;
	}

}
