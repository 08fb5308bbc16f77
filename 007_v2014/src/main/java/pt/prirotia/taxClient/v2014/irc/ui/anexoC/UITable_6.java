/*
 * Builds the Swing panel for a table of nine money fields, numbered 16 to 20-B, and copies values
 * between those fields and a Table_6 model. The constructor creates the fields, lays them out,
 * loads their values from the model with updateView, and only then attaches this panel as their
 * focus and key listener. updateData runs the other way, writing each field back into the model
 * and recording a change when a field that held a value has been cleared. Each field is paired
 * with a hasXxx flag on the model, and that flag decides whether a value exists at all. No value
 * is computed here; the fields hold only what is typed or what the model already holds.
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

import pt.prirotia.taxClient.v2014.irc.data.anexoC.Table_6;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Panel for table " 06 ", built on UITable; it is the focus and key listener for all of its own
 * fields.
 */
public class UITable_6 
	extends UITable
{

  /**
   * Model shared by updateView, which reads it, and updateData, which writes it; updateView does
   * nothing while it is null.
   */
  protected Table_6 data;
  /**
   * Each Money_Field supplies a label, a num tag and an editing component that the constructor
   * places in separate cells, plus the focusable part used for focus hooks.
   */
  public Money_Field f16;
  public Money_Field f17A;
  public Money_Field f17B;
  public Money_Field f18A;
  public Money_Field f18B;
  public Money_Field f19A;
  public Money_Field f19B;
  public Money_Field f20A;
  public Money_Field f20B;


  /**
   * Shortcut constructor that always includes the header.
   */
  public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag ) {
    this(parent, data, readOnlyFlag, true);
  }


  /**
   * Builds the whole form in a fixed order: fields first, because the layout reads their label,
   * num and component, then the layout, then values from data, then listeners.
   */
  public UITable_6(Form parent, Table_6 data, boolean readOnlyFlag,boolean includeHeader) {
    super(parent, " Regime Geral Sem Aplicação das Taxas Regionais ", " 06 ");
    this.data = data;
    // Must run before any layout code, or every f16.label-style access below would find a null
    // field.
    initializeFields( readOnlyFlag );

	this.setLayout( new BorderLayout() );
	// When includeHeader is false, only the main grid is added, in the BorderLayout centre.
	if( includeHeader)
		this.add( buildHeader(), BorderLayout.NORTH );

    JPanel main = new JPanel();
    main.setBorder(  new LineBorder( Color.BLACK ) );
    main.setName( "main" );
    // One constraints object is reused for every cell, so each add must be preceded by its own
    // setConstraints call; otherwise a cell inherits the previous cell's placement.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    main.setLayout(new GridBagLayout() );
    main.setName( "main" );

      // The first two numbers step through a grid of columns 0 to 3 and rows 0 to 8; columns 0 and
      // 3 hold only empty labels, as margins on either side of each label and field pair.
      setConstraints( constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      // The label column is the only one given 1 in the sixth argument; the empty and field cells
      // get 0.
      setConstraints( constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f16.label, constraints );
        // Each field gets a small BorderLayout panel, with its number tag on the WEST and its
        // input in the CENTER, named after the field so it can be found by component name.
        JPanel g16  = new JPanel();
        setConstraints( constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g16, constraints );
          g16.setLayout( new BorderLayout() );
          g16.setName( "g16" );
          g16.add( f16.num, BorderLayout.WEST );
          g16.add( f16.component, BorderLayout.CENTER );
          // Registers the field's focusable component under the same name that updateData uses as
          // the change key for that field.
          addFocusHook( "f16", f16.getFocusableComponent() );


      setConstraints( constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f17A.label, constraints );
        JPanel g17A  = new JPanel();
        setConstraints( constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g17A, constraints );
          g17A.setLayout( new BorderLayout() );
          g17A.setName( "g17A" );
          g17A.add( f17A.num, BorderLayout.WEST );
          g17A.add( f17A.component, BorderLayout.CENTER );
          addFocusHook( "f17A", f17A.getFocusableComponent() );


      setConstraints( constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f17B.label, constraints );
        JPanel g17B  = new JPanel();
        setConstraints( constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g17B, constraints );
          g17B.setLayout( new BorderLayout() );
          g17B.setName( "g17B" );
          g17B.add( f17B.num, BorderLayout.WEST );
          g17B.add( f17B.component, BorderLayout.CENTER );
          addFocusHook( "f17B", f17B.getFocusableComponent() );


      setConstraints( constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 3, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f18A.label, constraints );
        JPanel g18A  = new JPanel();
        setConstraints( constraints, 2, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g18A, constraints );
          g18A.setLayout( new BorderLayout() );
          g18A.setName( "g18A" );
          g18A.add( f18A.num, BorderLayout.WEST );
          g18A.add( f18A.component, BorderLayout.CENTER );
          addFocusHook( "f18A", f18A.getFocusableComponent() );


      setConstraints( constraints, 3, 3, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 4, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f18B.label, constraints );
        JPanel g18B  = new JPanel();
        setConstraints( constraints, 2, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g18B, constraints );
          g18B.setLayout( new BorderLayout() );
          g18B.setName( "g18B" );
          g18B.add( f18B.num, BorderLayout.WEST );
          g18B.add( f18B.component, BorderLayout.CENTER );
          addFocusHook( "f18B", f18B.getFocusableComponent() );


      setConstraints( constraints, 3, 4, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 5, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f19A.label, constraints );
        JPanel g19A  = new JPanel();
        setConstraints( constraints, 2, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g19A, constraints );
          g19A.setLayout( new BorderLayout() );
          g19A.setName( "g19A" );
          g19A.add( f19A.num, BorderLayout.WEST );
          // From row 19-A on, an empty label fills the CENTER and the input goes EAST, so these
          // inputs sit at their natural width at the right edge of the cell instead of stretching
          // across it.
          g19A.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER );
          g19A.add( f19A.component, BorderLayout.EAST );
          addFocusHook( "f19A", f19A.getFocusableComponent() );


      setConstraints( constraints, 3, 5, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 6, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f19B.label, constraints );
        JPanel g19B  = new JPanel();
        setConstraints( constraints, 2, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g19B, constraints );
          g19B.setLayout( new BorderLayout() );
          g19B.setName( "g19B" );
          g19B.add( f19B.num, BorderLayout.WEST );
          g19B.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER );
          g19B.add( f19B.component, BorderLayout.EAST );
          addFocusHook( "f19B", f19B.getFocusableComponent() );


      setConstraints( constraints, 3, 6, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 7, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f20A.label, constraints );
        JPanel g20A  = new JPanel();
        setConstraints( constraints, 2, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g20A, constraints );
          g20A.setLayout( new BorderLayout() );
          g20A.setName( "g20A" );
          g20A.add( f20A.num, BorderLayout.WEST );
          g20A.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER );
          g20A.add( f20A.component, BorderLayout.EAST );
          addFocusHook( "f20A", f20A.getFocusableComponent() );


      setConstraints( constraints, 3, 7, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 0, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      setConstraints( constraints, 1, 8, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
      main.add( f20B.label, constraints );
        JPanel g20B  = new JPanel();
        setConstraints( constraints, 2, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( g20B, constraints );
          g20B.setLayout( new BorderLayout() );
          g20B.setName( "g20B" );
          g20B.add( f20B.num, BorderLayout.WEST );
          g20B.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), BorderLayout.CENTER );
          g20B.add( f20B.component, BorderLayout.EAST );
          addFocusHook( "f20B", f20B.getFocusableComponent() );


      setConstraints( constraints, 3, 8, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
      main.add( localLabel( "",SwingConstants.CENTER, BorderFactory.createEmptyBorder()), constraints );


      // Filler panel in row 9, below the last field, given 1 in both weight-position arguments so
      // it takes the leftover space beneath the rows.
      setConstraints( constraints, 1, 9, 1, 1, 1, 1 );
      main.add( new JPanel(), constraints );


  	this.add( main );

	// Listeners are attached only after updateView has filled the fields from data.
	fillDependencies();
	updateView();
	addListeners();

 }




	/**
	 * Creates every field with its label text and its number tag, all sized 12; each is ready for
	 * the layout that reads its parts.
	 */
	protected final void initializeFields( boolean readOnlyFlag ){
		f16 = new Money_Field( "Matéria coletável à taxa normal (Campo 311 do Quadro 09 da declaração)", " 16 " );
		f16.setSize(12);
		f17A = new Money_Field( "Coleta à taxa normal - (Até 12.500 x 12,5%) (art.º 87.º, n.º 1)", " 17 - A " );
		f17A.setSize(12);
		f17B = new Money_Field( "Coleta à taxa normal - Superior a 12.500 [(Campo 16 - 12.500) x 25%]", " 17 - B " );
		f17B.setSize(12);
		f18A = new Money_Field( "Coleta da Região Autónoma da Madeira (Até 12.500: Campo 4 x Campo 16 x 12,5%) - a transportar para o Campo 370 do Quadro 10 da declaração", " 18 - A " );
		f18A.setSize(12);
		f18B = new Money_Field( "Coleta da Região Autónoma da Madeira - Superior a 12.500: [Campo 4 x (Campo 16 - 12.500) x 25%] - a transportar para o Campo 370 do Quadro 10 da declaração", " 18 - B " );
		f18B.setSize(12);
		f19A = new Money_Field( "Coleta da Região Autónoma dos Açores - (Até 12.500: Campo 5 x Campo 16 x 12,5%) - a transportar para o Campo 350 do Quadro 10 da declaração", " 19 - A " );
		f19A.setSize(12);
		f19B = new Money_Field( "Coleta da Região Autónoma dos Açores - Superior a 12.500: [Campo 5 x (Campo 16 - 12.500) x 25%] - a transportar para o Campo 350 do Quadro 10 da declaração", " 19 - B " );
		f19B.setSize(12);
		f20A = new Money_Field( "Coleta Restante - [(1 - 5 e/ou 4) x Campo 17-A] - a transportar para o Campo 347-B do Quadro 10 da declaração", " 20 - A " );
		f20A.setSize(12);
		f20B = new Money_Field( "Coleta Restante - Superior a 12.500 - [(1 - 5 e/ou 4) x Campo 17-B] - a transportar para o Campo 347-B do Quadro 10 da declaração", " 20 - B " );
		f20B.setSize(12);
	}



	/**
	 * Registers this panel as the focus and key listener of all nine fields; it is called once
	 * from the constructor, so calling it again would register the panel a second time.
	 */
	protected void addListeners( ){
		f16.addFocusListener( this );
		f16.addKeyListener( this );
		f17A.addFocusListener( this );
		f17A.addKeyListener( this );
		f17B.addFocusListener( this );
		f17B.addKeyListener( this );
		f18A.addFocusListener( this );
		f18A.addKeyListener( this );
		f18B.addFocusListener( this );
		f18B.addKeyListener( this );
		f19A.addFocusListener( this );
		f19A.addKeyListener( this );
		f19B.addFocusListener( this );
		f19B.addKeyListener( this );
		f20A.addFocusListener( this );
		f20A.addKeyListener( this );
		f20B.addFocusListener( this );
		f20B.addKeyListener( this );
	}


	/**
	 * Writes every field into data in a fixed order, 16 through 20-B. A non-empty field is stored
	 * with the true flag. An empty field clears its hasXxx flag, and if the field held a value
	 * before, the old value is first logged as a change to " ".
	 */
	protected final void updateData(){
	  if( !f16.isEmpty() )
	  	data.setF16( f16.getValue(), true );
	  else {
  		// The change is logged before the flag is cleared, and getF16 still returns the old value
  		// here. For example, if hasF16 is true and the user empties f16, addChanges receives
  		// "f16", String.valueOf of the old F16, and " ", and then hasF16 becomes false.
  		if( data.hasF16)
  			data.addChanges( "f16", String.valueOf(data.getF16()), " " );
	  	// A field that was already empty and unflagged logs nothing; the flag is simply set false
	  	// again.
	  	data.hasF16 = false;
  	  }
	  if( !f17A.isEmpty() )
	  	data.setF17A( f17A.getValue(), true );
	  else {
  		if( data.hasF17A)
  			data.addChanges( "f17A", String.valueOf(data.getF17A()), " " );
	  	data.hasF17A = false;
  	  }
	  if( !f17B.isEmpty() )
	  	data.setF17B( f17B.getValue(), true );
	  else {
  		if( data.hasF17B)
  			data.addChanges( "f17B", String.valueOf(data.getF17B()), " " );
	  	data.hasF17B = false;
  	  }
	  if( !f18A.isEmpty() )
	  	data.setF18A( f18A.getValue(), true );
	  else {
  		if( data.hasF18A)
  			data.addChanges( "f18A", String.valueOf(data.getF18A()), " " );
	  	data.hasF18A = false;
  	  }
	  if( !f18B.isEmpty() )
	  	data.setF18B( f18B.getValue(), true );
	  else {
  		if( data.hasF18B)
  			data.addChanges( "f18B", String.valueOf(data.getF18B()), " " );
	  	data.hasF18B = false;
  	  }
	  if( !f19A.isEmpty() )
	  	data.setF19A( f19A.getValue(), true );
	  else {
  		if( data.hasF19A)
  			data.addChanges( "f19A", String.valueOf(data.getF19A()), " " );
	  	data.hasF19A = false;
  	  }
	  if( !f19B.isEmpty() )
	  	data.setF19B( f19B.getValue(), true );
	  else {
  		if( data.hasF19B)
  			data.addChanges( "f19B", String.valueOf(data.getF19B()), " " );
	  	data.hasF19B = false;
  	  }
	  if( !f20A.isEmpty() )
	  	data.setF20A( f20A.getValue(), true );
	  else {
  		if( data.hasF20A)
  			data.addChanges( "f20A", String.valueOf(data.getF20A()), " " );
	  	data.hasF20A = false;
  	  }
	  if( !f20B.isEmpty() )
	  	data.setF20B( f20B.getValue(), true );
	  else {
  		if( data.hasF20B)
  			data.addChanges( "f20B", String.valueOf(data.getF20B()), " " );
	  	data.hasF20B = false;
  	  }
	}


	/**
	 * No-argument form that delegates with a null focused component.
	 */
	protected void updateCrossBindings(){
		updateCrossBindings( null );
	}

	/**
	 * Left empty because no field in this table is bound to another.
	 */
	protected void updateCrossBindings( JComponent focusedComponent ){
		// Nothing bound
	}


	/**
	 * Shows data in the fields, with the hasXxx flags deciding between two states. A flagged field
	 * shows its stored value; an unflagged one is reset, so stale input never stays on screen
	 * after the model changes.
	 */
	protected final void updateView(){
	  // Returning early leaves every field exactly as it was.
	  if (data == null) {
	  	return;
	  }
	  if( data.hasF16 )
		  f16.setValue( data.getF16() );

	  else
	  	f16.reset();
	  if( data.hasF17A )
		  f17A.setValue( data.getF17A() );

	  else
	  	f17A.reset();
	  if( data.hasF17B )
		  f17B.setValue( data.getF17B() );

	  else
	  	f17B.reset();
	  if( data.hasF18A )
		  f18A.setValue( data.getF18A() );

	  else
	  	f18A.reset();
	  if( data.hasF18B )
		  f18B.setValue( data.getF18B() );

	  else
	  	f18B.reset();
	  if( data.hasF19A )
		  f19A.setValue( data.getF19A() );

	  else
	  	f19A.reset();
	  if( data.hasF19B )
		  f19B.setValue( data.getF19B() );

	  else
	  	f19B.reset();
	  if( data.hasF20A )
		  f20A.setValue( data.getF20A() );

	  else
	  	f20A.reset();
	  if( data.hasF20B )
		  f20B.setValue( data.getF20B() );

	  else
	  	f20B.reset();

	}


 	/**
 	 * Intentionally empty; this table defines no validation or behaviour of its own.
 	 */
 	protected final void applyValidationsAndBehaviour() {
	}

 /**
  * Runs in the constructor before updateView; it is empty here.
  */
 void fillDependencies() {

 }

   /**
    * Returns the live model instance, so changes made through it are seen by updateView.
    */
   public final Object getData() {
     return data;
   }


   /**
    * The cast throws ClassCastException if given anything other than a Table_6, and null is
    * accepted. The fields keep showing the old model's values until updateView is called again.
    */
   public void setData(Object data) {
     this.data = (Table_6)data;
   }

   public void actionPerformed(ActionEvent e) {
            super.actionPerformed(e);
  }

}
