/*
 * Builds a Swing panel that edits one Table_5 object: a growable grid of thirteen columns backed
 * by the list data.l1, plus a row of six read-only money totals backed by scalar fields of the
 * same object. The constructor creates the fields, lays them out, then calls fillDependencies,
 * updateView and addListeners in that order, so every field exists before it is placed and shows
 * the stored values before any listener is attached. The inner Wrapper_f1 model reads and writes
 * the lines of data.l1 directly. applyValidationsAndBehaviour turns column sums taken from f1 into
 * the totals held in data, updateView copies those totals onto the screen, and updateData copies
 * screen totals back into data.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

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

import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Representation of the Table_5 data as a swing
 * component.
 */
public class UITable_5 extends UITable
{
	/**
	 * Shared by the grid model, updateView, updateData and applyValidationsAndBehaviour;
	 * Wrapper_f1 reads it on every call, so whatever setData stores here is what the grid sees
	 * next.
	 */
	protected Table_5 data;

	/**
	 * The repeating grid, created in initializeFields through getF1 with Wrapper_f1 as its model.
	 */
	public Group_Field f1;
	/**
	 * Read-only totals, each filled from one grid column: f510 from column 1, f511 from 3, f512
	 * from 6, f513 from 7, f514 from 11 and f515 from 12, as applyValidationsAndBehaviour maps
	 * them.
	 */
	public Money_Field f510;
	public Money_Field f511;
	public Money_Field f512;
	public Money_Field f513;
	public Money_Field f514;
	public Money_Field f515;

	/**
	 * Same as the four-argument constructor with cabec set to true, so the header is always shown.
	 */
	public UITable_5 ( Form form, Table_5 data, boolean readonly )
	{
		this( form, data, readonly, true );
	}
  
	/**
	 * The fields must be created before the layout code below, because it places f1 and f510 to
	 * f515 and reads their components.
	 */
	public UITable_5 ( Form form, Table_5 data, boolean readonly, boolean cabec )
	{
		super( form, " Relação dos Titulares dos Rendimentos ", " 5 " );

		this.data = data;

		// Initialize the UI fields
		initializeFields( readonly );

		// Layout
		setLayout( new BorderLayout() );
		// When cabec is false the panel has no header and only the main panel below.
		if ( cabec )
		{
			add( buildHeader(), BorderLayout.NORTH );
		}
		// Everything except the header goes into this bordered panel, which is added to the centre
		// of this component at the end of the constructor.
		JPanel main = new JPanel();
		main.setBorder( new LineBorder( Color.BLACK ) );
		main.setName( "main" );
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;

		main.setLayout( new GridBagLayout() );
		main.setName( "main" );

		// The grid is placed first; empty labels follow, one per call, with the second argument
		// counting from 1 to 24, then the totals panel at 25 and a last empty panel at 26.
		setConstraints( constraints, 0, 0, 1, 25, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( f1.component, constraints );
		// Registers the grid under the name "f1"; its column editors are registered separately
		// under "f1." plus their path codes in initializeFields.
		addFocusHook( "f1", f1.getFocusableComponent() );
		setConstraints( constraints, 0, 1, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 2, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 3, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 4, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 5, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 6, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 7, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 8, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 9, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 10, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 11, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 12, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 13, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 14, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 15, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 16, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 17, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 18, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 19, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 20, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 21, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 22, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 23, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		setConstraints( constraints, 0, 24, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );

		// The totals panel has its own grid: headings in row 0, columns 1 to 6, and in row 1 the
		// "SOMA" label at column 0 with f510 to f515 in columns 1 to 6, so each total sits under
		// its heading in the same order.
		JPanel totais = new JPanel();
		setConstraints( constraints, 0, 25, 1, 1, 1, 0, 5, 5, 5, 5, GridBagConstraints.BOTH );
		main.add( totais, constraints );
		totais.setLayout( new GridBagLayout() );
		totais.setName( "totais" );

		setConstraints( constraints, 1, 0, 1, 1,   0, 0, 5, 1, 5, 0, GridBagConstraints.BOTH );
		totais.add( localLabel( "Rendimentos de Anos Anteriores", SwingConstants.CENTER ), constraints );
		setConstraints( constraints, 2, 0, 1, 1,   0, 0, 1, 1, 5, 0, GridBagConstraints.BOTH );
		totais.add( localLabel( "Rendimentos do Ano", SwingConstants.CENTER ), constraints );
		setConstraints( constraints, 3, 0, 1, 1,   0, 0, 1, 1, 5, 0, GridBagConstraints.BOTH );
		totais.add( localLabel( "Retenção IRS", SwingConstants.CENTER ), constraints );
		setConstraints( constraints, 4, 0, 1, 1,   0, 0, 1, 1, 5, 0, GridBagConstraints.BOTH );
		totais.add( localLabel( "Contribuições Obrigatórias", SwingConstants.CENTER ), constraints );
		setConstraints( constraints, 5, 0, 1, 1,   0, 0, 1, 5, 5, 0, GridBagConstraints.BOTH );
		totais.add( localLabel( "Quotizações Sindicais", SwingConstants.CENTER ), constraints );
		setConstraints( constraints, 6, 0, 1, 1,   0, 0, 1, 5, 5, 0, GridBagConstraints.BOTH );
		totais.add( localLabel( "Retenção Sobretaxa (2017 e anos anteriores)", SwingConstants.CENTER ), constraints );


		// Only column 0 of this row gets a non-zero fifth argument, unlike the heading and total
		// cells.
		setConstraints( constraints, 0, 1, 1, 1, 1, 0, 5, 5, 0, 5, GridBagConstraints.BOTH );
		totais.add( localLabel( "SOMA", SwingConstants.RIGHT, BorderFactory.createEmptyBorder() ), constraints );

		// Each total is hooked under its own name, like the grid, so focus can be routed to it by
		// name.
		setConstraints( constraints, 1, 1, 1, 1,   0, 0, 5, 2, 0, 5, GridBagConstraints.BOTH );
		totais.add( f510.component, constraints );
		addFocusHook( "f510", f510.getFocusableComponent() );
		setConstraints( constraints, 2, 1, 1, 1,   0, 0, 2, 2, 0, 5, GridBagConstraints.BOTH );
		totais.add( f511.component, constraints );
		addFocusHook( "f511", f511.getFocusableComponent() );
		setConstraints( constraints, 3, 1, 1, 1,   0, 0, 2, 2, 0, 5, GridBagConstraints.BOTH );
		totais.add( f512.component, constraints );
		addFocusHook( "f512", f512.getFocusableComponent() );
		setConstraints( constraints, 4, 1, 1, 1,   0, 0, 2, 2, 0, 5, GridBagConstraints.BOTH );
		totais.add( f513.component, constraints );
		addFocusHook( "f513", f513.getFocusableComponent() );
		setConstraints( constraints, 5, 1, 1, 1,   0, 0, 2, 2, 0, 5, GridBagConstraints.BOTH );
		totais.add( f514.component, constraints );
		addFocusHook( "f514", f514.getFocusableComponent() );
		setConstraints( constraints, 6, 1, 1, 1,   0, 0, 2, 5, 0, 5, GridBagConstraints.BOTH );
		totais.add( f515.component, constraints );
		addFocusHook( "f515", f515.getFocusableComponent() );

		// This call uses the six-argument form of setConstraints, unlike the calls above.
		setConstraints( constraints, 0, 26, 1, 1, 1, 1 );
		main.add( new JPanel(), constraints );

		add( main );

		// Order matters: updateView fills the totals from data before addListeners attaches this
		// panel as a listener.
		fillDependencies();

		updateView();

		addListeners();
	}

  /**
   * Creates the thirteen column editors in the order of the model columns 0 to 12, registers each
   * under "f1." plus its path code, groups them into f1, then creates the six totals. The readonly
   * argument is passed in by the constructor.
   */
  protected final void initializeFields( boolean readonly )
  {
    // Column 0 of the grid, path "501".
    NIF_Field col_f501 = new NIF_Field( "01 NIF do Titular dos Rendimentos", "01" );
    addFocusHook( "f1.501", col_f501.component );

    // Column 1, path "5021", summed into f510; negatives are allowed, as for every money column
    // here.
    Money_Field col_f5021 = new Money_Field( "Valores", "02.1" );
    addFocusHook( "f1.5021", col_f5021.component );
    col_f5021.allowNegative();
    col_f5021.setSize( 14 );

    // Column 2, path "5022"; setValueAt expects a Long for this column and narrows it with
    // shortValue, and getValueAt returns it as a Short.
    Numeric_Field col_f5022 = new Numeric_Field( "Ano", "02.2", 0, false );
    addFocusHook( "f1.5022", col_f5022.component );
    col_f5022.setSize( 4 );

    // Column 3, path "503", summed into f511.
    Money_Field col_f503 = new Money_Field( "03 Rendimentos do Ano", "03" );
    addFocusHook( "f1.503", col_f503.component );
    col_f503.allowNegative();
    col_f503.setSize( 14 );

    // Column 4, path "504", a text column; setValueAt stores the chosen string as it is and clears
    // f504 when it receives null.
    DropDown_Field col_f504 = new DropDown_Field( "04 Tipo de Rendimentos", "04" );
    addFocusHook( "f1.504", col_f504.component );
    // The first choice has a null value, ahead of the listed codes.
    col_f504.addStringChoice( null, null );
    col_f504.addStringChoice( "A", null );
    col_f504.addStringChoice( "A2", null );
    col_f504.addStringChoice( "A3", null );
    col_f504.addStringChoice( "A4", null );
    col_f504.addStringChoice( "A5", null );
    col_f504.addStringChoice( "A11", null );
    col_f504.addStringChoice( "A12", null );
    col_f504.addStringChoice( "A13", null );
    col_f504.addStringChoice( "A14", null );
    col_f504.addStringChoice( "A15", null );
    col_f504.addStringChoice( "A16", null );
    col_f504.addStringChoice( "A17", null );
    col_f504.addStringChoice( "A18", null );
    col_f504.addStringChoice( "A19", null );
    col_f504.addStringChoice( "A20", null );
    col_f504.addStringChoice( "A21", null );
    col_f504.addStringChoice( "A22", null );
    col_f504.addStringChoice( "A23", null );
    col_f504.addStringChoice( "A24", null );
    col_f504.addStringChoice( "A25", null );
    col_f504.addStringChoice( "A26", null );
    col_f504.addStringChoice( "A30", null );
    col_f504.addStringChoice( "A31", null );
    col_f504.addStringChoice( "A32", null );
    col_f504.addStringChoice( "A33", null );
    col_f504.setSize( 2 );

    // Column 5, path "505", another text column handled like column 4.
    DropDown_Field col_f505 = new DropDown_Field( "05 Local de Obtenção do Rendimento", "05" );
    addFocusHook( "f1.505", col_f505.component );
    col_f505.addStringChoice( null, null );
    col_f505.addStringChoice( "C", null );
    col_f505.addStringChoice( "RA", null );
    col_f505.addStringChoice( "RM", null );
    col_f505.addStringChoice( "E", null );
    col_f505.setSize( 2 );

    // Column 6, path "506", summed into f512.
    Money_Field col_f506 = new Money_Field( "06 Retenção IRS", "06" );
    addFocusHook( "f1.506", col_f506.component );
    col_f506.allowNegative();
    col_f506.setSize( 13 );

    // Column 7, path "5071", summed into f513; it shares the "07" column group with columns 8 to
    // 10.
    Money_Field col_f5071 = new Money_Field( "Valores", "07.1" );
    addFocusHook( "f1.5071", col_f5071.component );
    col_f5071.allowNegative();
    col_f5071.setSize( 13 );

    // Columns 8 to 10 (paths "5072" to "5074") hold numbers as Long in the model but have no sum;
    // getSumAt returns 0 for them.
    NIF_Field col_f5072 = new NIF_Field( "NIPC da Entidade (1)", "07.2" );
    addFocusHook( "f1.5072", col_f5072.component );

    NIF_Field col_f5073 = new NIF_Field( "NIPC da Entidade (2)", "07.3" );
    addFocusHook( "f1.5073", col_f5073.component );

    NIF_Field col_f5074 = new NIF_Field( "NIPC da Entidade (3)", "07.4" );
    addFocusHook( "f1.5074", col_f5074.component );

    // Column 11, path "508", summed into f514.
    Money_Field col_f508 = new Money_Field( "08 Quotizações Sindicais", "08" );
    addFocusHook( "f1.508", col_f508.component );
    col_f508.allowNegative();
    col_f508.setSize( 13 );

    // Column 12, path "509", summed into f515.
    Money_Field col_f509 = new Money_Field( "09 Retenção Sobretaxa (2017 e anos anteriores)", "09" );
    addFocusHook( "f1.509", col_f509.component );
    col_f509.allowNegative();
    col_f509.setSize( 13 );

    // The field array and the path array are parallel, entry i describing model column i;
    // reordering either one without changing the switch statements in Wrapper_f1 would put values
    // in the wrong columns. Each ColumnGroupModel names its member columns by comma-separated path
    // codes, and the last argument is passed as maxLines.
    f1 = getF1( "", "1", new UIField[]{
      col_f501,
      col_f5021,
      col_f5022,
      col_f503,
      col_f504,
      col_f505,
      col_f506,
      col_f5071,
      col_f5072,
      col_f5073,
      col_f5074,
      col_f508,
      col_f509 }, new String[]{
      "501",
      "5021",
      "5022",
      "503",
      "504",
      "505",
      "506",
      "5071",
      "5072",
      "5073",
      "5074",
      "508",
      "509" }, new Wrapper_f1(), new ColumnGroupModel[]{
      new ColumnGroupModel( "02 Rendimentos de Anos Anteriores", "5021,5022"),
      new ColumnGroupModel( "07 Contribuições Obrigatórias", "5071,5072,5073,5074"),
    }, 9999999 );
    // Hooks the grid as a whole in addition to its column editors.
    addFocusHook( "f1", f1.component );

    // The totals are not editable because applyValidationsAndBehaviour derives them from column
    // sums; negatives are allowed because those columns accept negative values, so a sum can be
    // below zero.
    f510 = new Money_Field( "", "10" );
    f510.setSize( 15 );
    f510.allowNegative();
    f510.setEditable(false);


    f511 = new Money_Field( "", "11" );
    f511.setSize( 16 );
    f511.allowNegative();
    f511.setEditable(false);


    f512 = new Money_Field( "", "12" );
    f512.setSize( 15 );
    f512.allowNegative();
    f512.setEditable(false);


    f513 = new Money_Field( "", "13" );
    f513.setSize( 15 );
    f513.allowNegative();
    f513.setEditable(false);


    f514 = new Money_Field( "", "14" );
    f514.setSize( 15 );
    f514.allowNegative();
    f514.setEditable(false);


    f515 = new Money_Field( "", "15" );
    f515.setSize( 15 );
    f515.allowNegative();
    f515.setEditable(false);


  }

  /**
   * Factory for the grid field; a subclass can override it to return a different Group_Field built
   * from the same arguments.
   */
  protected Group_Field getF1( String name, String code, UIField[] fields, String path[]
                                 , ExtensibleTableModel model, ColumnGroupModel[] colGroup
                                 , int maxLines )
  {
    return new Group_Field( name, code, fields, path, model, colGroup, maxLines );
  }

        /**
         * Makes this panel the action, focus and data listener of the grid, and the focus and key
         * listener of each total.
         */
        protected void addListeners()
        {
      f1.addActionListener( this );
      f1.addFocusListener( this );
          f510.addFocusListener( this );
          f510.addKeyListener( this );
          f1.setDataListener( this );
          f511.addFocusListener( this );
          f511.addKeyListener( this );
          f1.setDataListener( this );
          f512.addFocusListener( this );
          f512.addKeyListener( this );
          f1.setDataListener( this );
          f513.addFocusListener( this );
          f513.addKeyListener( this );
          f1.setDataListener( this );
          f514.addFocusListener( this );
          f514.addKeyListener( this );
          f1.setDataListener( this );
          f515.addFocusListener( this );
          f515.addKeyListener( this );
          f1.setDataListener( this );
        }

  
  /**
   * Copies the totals from the screen into data. A non-empty field is stored with the flag
   * argument true; an empty field clears the matching hasF51x flag, first recording a change from
   * the old value to " " when a value was present. Example: if f512 is empty while data holds 300
   * with hasF512 true, the call records addChanges("f512", "300", " ") and sets hasF512 to false.
   */
  protected void updateData()
  {
	if ( ! f510.isEmpty() )
	{
	  data.setF510( f510.getValue(), true );
	}
	else
	{
	  if( data.hasF510 )
	  {
	    data.addChanges("f510", String.valueOf(data.getF510()), " ");
	  }
	  data.hasF510 = false;
	}
	if ( ! f511.isEmpty() )
	{
	  data.setF511( f511.getValue(), true );
	}
	else
	{
	  if( data.hasF511 )
	  {
	    data.addChanges("f511", String.valueOf(data.getF511()), " ");
	  }
	  data.hasF511 = false;
	}
	if ( ! f512.isEmpty() )
	{
	  data.setF512( f512.getValue(), true );
	}
	else
	{
	  if( data.hasF512 )
	  {
	    data.addChanges("f512", String.valueOf(data.getF512()), " ");
	  }
	  data.hasF512 = false;
	}
	if ( ! f513.isEmpty() )
	{
	  data.setF513( f513.getValue(), true );
	}
	else
	{
	  if( data.hasF513 )
	  {
	    data.addChanges("f513", String.valueOf(data.getF513()), " ");
	  }
	  data.hasF513 = false;
	}
	if ( ! f514.isEmpty() )
	{
	  data.setF514( f514.getValue(), true );
	}
	else
	{
	  if( data.hasF514 )
	  {
	    data.addChanges("f514", String.valueOf(data.getF514()), " ");
	  }
	  data.hasF514 = false;
	}
	if ( ! f515.isEmpty() )
	{
	  data.setF515( f515.getValue(), true );
	}
	else
	{
	  if( data.hasF515 )
	  {
	    data.addChanges("f515", String.valueOf(data.getF515()), " ");
	  }
	  data.hasF515 = false;
	}

          }
  
  /**
   * Delegates with a null component.
   */
  protected void updateCrossBindings()
  {
	updateCrossBindings( null );
  }

  protected void updateCrossBindings( JComponent jcomp)
  {
  }

  
  /**
   * Copies the totals from data onto the screen; a total whose has flag is false is reset instead
   * of set, so a stale value from earlier data does not stay visible.
   */
  protected void updateView()
  {
	// Without data there is nothing to show, and the fields keep their current contents.
	if ( data == null )
	{
	  return;
	}
	if ( data.hasF510 )
	{
	  f510.setValue( data.getF510() );
	}
	else
	{
	  f510.reset();
	}
	if ( data.hasF511 )
	{
	  f511.setValue( data.getF511() );
	}
	else
	{
	  f511.reset();
	}
	if ( data.hasF512 )
	{
	  f512.setValue( data.getF512() );
	}
	else
	{
	  f512.reset();
	}
	if ( data.hasF513 )
	{
	  f513.setValue( data.getF513() );
	}
	else
	{
	  f513.reset();
	}
	if ( data.hasF514 )
	{
	  f514.setValue( data.getF514() );
	}
	else
	{
	  f514.reset();
	}
	if ( data.hasF515 )
	{
	  f515.setValue( data.getF515() );
	}
	else
	{
	  f515.reset();
	}
  }

  /**
   * Recomputes the six totals into data from the grid's column sums, using the same column indexes
   * as Wrapper_f1.getSumAt. Example: if column 1 holds 100 and -40 on two lines and is empty on a
   * third, f510 becomes 60. Only data changes here; the total fields on screen change when
   * updateView next runs.
   */
  protected void applyValidationsAndBehaviour()
  {
    data.setF510(f1.getSumAt( 1 ), true );
    data.setF511(f1.getSumAt( 3 ), true );
    data.setF512(f1.getSumAt( 6 ), true );
    data.setF513(f1.getSumAt( 7 ), true );
    data.setF514(f1.getSumAt( 11 ), true );
    data.setF515(f1.getSumAt( 12 ), true );
  }

  void fillDependencies()
  {
  }

  /**
   * Returns the same Table_5 object the grid and totals read and write, not a copy.
   */
  public final Object getData() {
    return data;
  }

  /**
   * The argument must be a Table_5, or the cast throws ClassCastException; the view is not
   * refreshed by this call.
   */
  public void setData(Object data) {
    this.data = (Table_5) data;
  }


          /**
           * Adds no handling of its own beyond the superclass.
           */
          public void actionPerformed( ActionEvent e )
          {
          	super.actionPerformed( e );
          }

        /**
         * The grid's own handling runs before the superclass, so a pending cell edit is committed
         * or a row is cleared before the general focus handling sees the event.
         */
        public void focusLost( FocusEvent e )
  	{
    	  focusLostRepetitiveGroup( e, f1 );
          super.focusLost( e );
  		
  	}
    	/**
    	 * Handles focus leaving the grid in two cases. When focus moves to the remove button,
    	 * every column of the selected row is set to null through the table, which clears the
    	 * row's values. Otherwise, when a cell editor is active, the component losing focus is one
    	 * of the table's children, focus goes somewhere known and it is not the table itself, the
    	 * edit is committed with stopCellEditing so the typed value is not lost.
    	 */
    	private void focusLostRepetitiveGroup( FocusEvent e, Group_Field field )
    	{
    		JTable table = field.getJTable();
    		TableCellEditor editor = table.getCellEditor();

    		if ( field.getRemoveButton() == e.getOppositeComponent() )
    		{
    			// getSelectedRow is -1 when no row is selected, and then nothing is cleared.
    			if ( table.getSelectedRow() >= 0 )
    			{
					for ( int i = 0; i < table.getColumnCount(); i++ )
					{
						table.setValueAt( null, table.getSelectedRow(), i );
					}
				}
    		}
    		else
		if ( ( editor != null ) && ( e.getOppositeComponent() != null ) && componentInArray( table.getComponents(), e.getComponent() ) &&  ( e.getOppositeComponent() != field.getJTable() ) )
    		{
    			editor.stopCellEditing();
    		}
    	}
    	
    	/**
    	 * Compares by identity, not equals; an empty array gives false.
    	 */
    	private boolean componentInArray( Component components[], Component component )
    	{
    		for ( int i = 0; i < components.length; i++ )
    		{
				if ( components[ i ] == component )
				{
					return true;
				}
			}
    		return false;
    	}

	/**
	 * Table model over data.l1, one Line_1 per row and thirteen columns in the order built in
	 * initializeFields. An empty numeric cell is a line whose hasF5xx flag is false; an empty text
	 * cell is a null f504 or f505; both are shown as null.
	 */
	class Wrapper_f1 extends ExtensibleTableModel
	{
		/**
		 * Table Semantic access.
		 */
		public boolean isCellEditable( int rowIndex, int columnIndex )
		{
			// Every column is editable, including any index outside 0 to 12 through the default
			// branch.
			switch ( columnIndex )
			{
				case 0 : return true;
				case 1 : return true;
				case 2 : return true;
				case 3 : return true;
				case 4 : return true;
				case 5 : return true;
				case 6 : return true;
				case 7 : return true;
				case 8 : return true;
				case 9 : return true;
				case 10 : return true;
				case 11 : return true;
				case 12 : return true;
				default : return true;
			}
		}

		/**
		 * Must equal the length of the field and path arrays passed to getF1.
		 */
		public int getColumnCount()
		{
		    return 13;
		}

		public int getRowCount()
		{
			// Rows are the lines of data.l1 itself, so inserts and removals through insertImpl and
			// removeImpl show up directly.
			return data.l1.size();
		}

		public Object getValueAt( int rowIndex, int columnIndex )
		{
			// Numeric columns come back as Long, except column 2, which comes back as Short;
			// indexes above 12 give null.
			Table_5.Line_1 line = (Table_5.Line_1) data.l1.get( rowIndex );
			switch ( columnIndex )
			{
				case 0 :
				  if ( ! line.hasF501 )
					return null;
				  return new Long( line.getF501() );
				case 1 :
				  if ( ! line.hasF5021 )
					return null;
				  return new Long( line.getF5021() );
				case 2 :
				  if ( ! line.hasF5022 )
					return null;
				  return new Short( line.getF5022() );
				case 3 :
				  if ( ! line.hasF503 )
					return null;
				  return new Long( line.getF503() );
				case 4 :
				  if ( line.f504 == null )
					return null;
				  return new String( line.getF504() );
				case 5 :
				  if ( line.f505 == null )
					return null;
				  return new String( line.getF505() );
				case 6 :
				  if ( ! line.hasF506 )
					return null;
				  return new Long( line.getF506() );
				case 7 :
				  if ( ! line.hasF5071 )
					return null;
				  return new Long( line.getF5071() );
				case 8 :
				  if ( ! line.hasF5072 )
					return null;
				  return new Long( line.getF5072() );
				case 9 :
				  if ( ! line.hasF5073 )
					return null;
				  return new Long( line.getF5073() );
				case 10 :
				  if ( ! line.hasF5074 )
					return null;
				  return new Long( line.getF5074() );
				case 11 :
				  if ( ! line.hasF508 )
					return null;
				  return new Long( line.getF508() );
				case 12 :
				  if ( ! line.hasF509 )
					return null;
				  return new Long( line.getF509() );
				default :
				  return null;
			}
		}

		/**
		 * A null value clears the cell and records a change from the old value to " ", but only
		 * when a value was present, so clearing an empty cell records nothing. Any other value is
		 * cast to Long for numeric columns (narrowed to short for column 2) or to String for
		 * columns 4 and 5 and stored with the flag argument true; a value of another type throws
		 * ClassCastException. An index outside 0 to 12 changes nothing.
		 */
		public void setValueAt( Object aValue, int rowIndex, int columnIndex )
		{
			Table_5.Line_1 line = (Table_5.Line_1) data.l1.get( rowIndex );
			switch ( columnIndex )
			{
				case 0 :
				  if ( aValue == null ) { if( line.hasF501 ) line.addChanges("f501",String.valueOf(line.getF501()), " "); line.hasF501 = false; }
				  else line.setF501( ((Long) aValue).longValue(), true );
				  break;
				case 1 :
				  if ( aValue == null ) { if( line.hasF5021 ) line.addChanges("f5021",String.valueOf(line.getF5021()), " "); line.hasF5021 = false; }
				  else line.setF5021( ((Long) aValue).longValue(), true );
				  break;
				case 2 :
				  if ( aValue == null ) { if( line.hasF5022 ) line.addChanges("f5022",String.valueOf(line.getF5022()), " "); line.hasF5022 = false; }
				  else line.setF5022( ((Long) aValue).shortValue(), true );
				  break;
				case 3 :
				  if ( aValue == null ) { if( line.hasF503 ) line.addChanges("f503",String.valueOf(line.getF503()), " "); line.hasF503 = false; }
				  else line.setF503( ((Long) aValue).longValue(), true );
				  break;
				case 4 :
				  if ( aValue == null ) { if( line.f504 != null ) line.addChanges("f504",line.getF504(), " "); line.f504 = null; }
				  else line.setF504( (String) aValue, true );
				  break;
				case 5 :
				  if ( aValue == null ) { if( line.f505 != null ) line.addChanges("f505",line.getF505(), " "); line.f505 = null; }
				  else line.setF505( (String) aValue, true );
				  break;
				case 6 :
				  if ( aValue == null ) { if( line.hasF506 ) line.addChanges("f506",String.valueOf(line.getF506()), " "); line.hasF506 = false; }
				  else line.setF506( ((Long) aValue).longValue(), true );
				  break;
				case 7 :
				  if ( aValue == null ) { if( line.hasF5071 ) line.addChanges("f5071",String.valueOf(line.getF5071()), " "); line.hasF5071 = false; }
				  else line.setF5071( ((Long) aValue).longValue(), true );
				  break;
				case 8 :
				  if ( aValue == null ) { if( line.hasF5072 ) line.addChanges("f5072",String.valueOf(line.getF5072()), " "); line.hasF5072 = false; }
				  else line.setF5072( ((Long) aValue).longValue(), true );
				  break;
				case 9 :
				  if ( aValue == null ) { if( line.hasF5073 ) line.addChanges("f5073",String.valueOf(line.getF5073()), " "); line.hasF5073 = false; }
				  else line.setF5073( ((Long) aValue).longValue(), true );
				  break;
				case 10 :
				  if ( aValue == null ) { if( line.hasF5074 ) line.addChanges("f5074",String.valueOf(line.getF5074()), " "); line.hasF5074 = false; }
				  else line.setF5074( ((Long) aValue).longValue(), true );
				  break;
				case 11 :
				  if ( aValue == null ) { if( line.hasF508 ) line.addChanges("f508",String.valueOf(line.getF508()), " "); line.hasF508 = false; }
				  else line.setF508( ((Long) aValue).longValue(), true );
				  break;
				case 12 :
				  if ( aValue == null ) { if( line.hasF509 ) line.addChanges("f509",String.valueOf(line.getF509()), " "); line.hasF509 = false; }
				  else line.setF509( ((Long) aValue).longValue(), true );
				  break;

			}
		}

		/**
		 * Adds up one column over all lines, skipping lines whose flag for that column is false.
		 * Columns 0, 4, 5, 8, 9 and 10, and any index outside 0 to 12, return 0. Example: column 3
		 * holding 1000, 250 and one empty cell gives 1250; an empty list gives 0. Column 2 is
		 * summed like the money columns.
		 */
		public long getSumAt( int columnIndex )
		{
          long sum = 0;
          Iterator i;
          Table_5.Line_1 line;

			switch ( columnIndex )
			{
				case 0 :
				  return 0;
				case 1 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF5021 )
					  continue;
					sum += line.getF5021();
				  }
				  return sum;
				case 2 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF5022 )
					  continue;
					sum += line.getF5022();
				  }
				  return sum;
				case 3 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF503 )
					  continue;
					sum += line.getF503();
				  }
				  return sum;
				case 4 :
				  return 0;
				case 5 :
				  return 0;
				case 6 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF506 )
					  continue;
					sum += line.getF506();
				  }
				  return sum;
				case 7 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF5071 )
					  continue;
					sum += line.getF5071();
				  }
				  return sum;
				case 8 :
				  return 0;
				case 9 :
				  return 0;
				case 10 :
				  return 0;
				case 11 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF508 )
					  continue;
					sum += line.getF508();
				  }
				  return sum;
				case 12 :
				  i = data.l1.iterator();
				  while ( i.hasNext() )
				  {
					line = (Table_5.Line_1) i.next();
					if ( ! line.hasF509 )
					  continue;
					sum += line.getF509();
				  }
				  return sum;
				default :
				  return 0;
			}
		}

        /**
         * A row past the end is clamped to the size, so the new empty line is appended: with three
         * lines, row 7 becomes row 3.
         */
        public void insertImpl(int row)
		{
          if (row > data.l1.size())
          {
			row = data.l1.size();
          }
		  data.l1.add( row, new Table_5.Line_1() );
		}

        /**
         * Returns false and changes nothing when the row is outside 0 to size - 1; otherwise it
         * removes that line and returns true.
         */
        public boolean removeImpl(int row)
		{
          if ( (row < 0) || (row >= data.l1.size()) )
            return false;
		  data.l1.remove( row );
          return true;
        }

			
	}

}
