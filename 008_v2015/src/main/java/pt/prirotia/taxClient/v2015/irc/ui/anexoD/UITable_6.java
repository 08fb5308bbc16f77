/*
 * Builds the Swing panel for a table that mixes a date, a whole number and a money amount, bound
 * to a Table_6 object. The constructor creates the three fields and places each on its own row
 * between blank spacer cells. It then loads the stored values through updateView and registers
 * listeners. Presence is tracked two ways: the date counts as absent when data.f601 is null, and
 * the other two use hasF602 and hasF603. updateData and updateView move values between the boxes
 * and data using those tests.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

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

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_6;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6 extends UITable
{
    
    /**
     * Model shared by updateData and updateView. f601 is held as an object that is null when
     * absent, while f602 and f603 are values guarded by presence flags.
     */
    protected Table_6 data;
    /**
     * Fields of three different types. f602 is read and written through the integer accessors
     * rather than getValue and setValue.
     */
    public Date_Field f601;
    public Numeric_Field f602;
    public Money_Field f603;
    
    public UITable_6( Form parent, Table_6 data, boolean readOnlyFlag )
    {
        this( parent, data, readOnlyFlag, true );
    }
    
    
    public UITable_6( Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader )
    {
        super( parent, " Entidades Licenciadas na Zona Franca da Madeira ", " 06 " );
        this.data = data;
        
        // Must run before the layout, which reads each field's label, num and component.
        initializeFields( readOnlyFlag );
        setLayout( new BorderLayout() );
        
        if( includeHeader )
        {
            add( buildHeader(), BorderLayout.NORTH );
        }
        
        JPanel main = new JPanel();
        main.setBorder( new LineBorder( Color.BLACK ) );
        main.setName( "main" );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        main.setLayout( new GridBagLayout() );
        main.setName( "main" );
        
        // Three rows of the same shape follow, one per field: a blank cell, the field label, a
        // BorderLayout panel with the number on the west and the input in the centre, and a blank
        // cell.
        setConstraints( constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( f601.label, constraints );
        JPanel g601 = new JPanel();
        setConstraints( constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g601, constraints );
        g601.setLayout( new BorderLayout() );
        g601.setName( "g601" );
        g601.add( f601.num, BorderLayout.WEST );
        g601.add( f601.component, BorderLayout.CENTER );
        addFocusHook( "f601", f601.getFocusableComponent() );
        setConstraints( constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( f602.label, constraints );
        JPanel g602 = new JPanel();
        setConstraints( constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g602, constraints );
        g602.setLayout( new BorderLayout() );
        g602.setName( "g602" );
        g602.add( f602.num, BorderLayout.WEST );
        g602.add( f602.component, BorderLayout.CENTER );
        addFocusHook( "f602", f602.getFocusableComponent() );
        setConstraints( constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 0, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( f603.label, constraints );
        JPanel g603 = new JPanel();
        setConstraints( constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g603, constraints );
        g603.setLayout( new BorderLayout() );
        g603.setName( "g603" );
        g603.add( f603.num, BorderLayout.WEST );
        g603.add( f603.component, BorderLayout.CENTER );
        addFocusHook( "f603", f603.getFocusableComponent() );
        setConstraints( constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 3, 1, 1, 1, 1 );
        
        main.add( new JPanel(), constraints );
        add( main );
        
        // Values are loaded only after every field is in place and before listeners are attached.
        fillDependencies();
        
        updateView();
        
        this.addListeners();
    }
    
    
    /**
     * Widths differ by type: 8 for the date, 5 for the count and 14 for the amount. readOnlyFlag
     * is not read here.
     */
    protected final void initializeFields( boolean readOnlyFlag )
    {
        f601 = new Date_Field( "Data do licenciamento", "601" );
        f601.setSize( 8 );
        f602 = new Numeric_Field( "Número de postos de trabalho criados nos primeiros seis meses de atividade e mantidos no período", "602", 0, false );
        f602.setSize( 5 );
        f603 = new Money_Field( "Investimento efetuado na aquisição de ativos fixos tangíveis e ativos intangíveis, nos dois primeiros anos de atividade", "603" );
        f603.setSize( 14 );
    }
    
    
    /**
     * Only f603 gets a key listener; f601 and f602 report focus events alone.
     */
    protected void addListeners()
    {
        f601.addFocusListener( this );
        f602.addFocusListener( this );
        f603.addFocusListener( this );
        f603.addKeyListener( this );
    }
    
    
    /**
     * Follows the same per-field rule as the money tables, with two differences. When the date is
     * cleared, its absence is stored as data.f601 = null and its old value is logged through
     * format(). f602 is read with getIntegerValue. Example: with a count of 3 stored in f602,
     * emptying the box logs "f602" from 3 to " " and sets hasF602 to false.
     */
    protected final void updateData()
    {
        if( !f601.isEmpty() )
        {
            data.setF601( f601.getValue(), true );
        }
        else
        {
            if( data.f601 != null )
            {
                data.addChanges( "f601", data.getF601().format(), " " );
            }
            data.f601 = null;
        }
        
        if( !f602.isEmpty() )
        {
            data.setF602( f602.getIntegerValue(), true );
        }
        else
        {
            if( data.hasF602 )
            {
                data.addChanges( "f602", String.valueOf( data.getF602() ), " " );
            }
            data.hasF602 = false;
        }
        
        if( !f603.isEmpty() )
        {
            data.setF603( f603.getValue(), true );
        }
        else
        {
            if( data.hasF603 )
            {
                data.addChanges( "f603", String.valueOf( data.getF603() ), " " );
            }
            data.hasF603 = false;
        }
    }
    
    
    /**
     * Delegates with no focused component; the overload below does nothing in this table.
     */
    protected void updateCrossBindings()
    {
        updateCrossBindings( null );
    }
    
    
    protected void updateCrossBindings( JComponent focusedComponent )
    {
    }
    
    
    /**
     * Mirrors updateData: a non-null date or a set flag puts the stored value in the box, and
     * otherwise the box is reset. Nothing happens when data is null.
     */
    protected final void updateView()
    {
        if( data == null )
        {
            return;
        }
        
        if( data.f601 != null )
        {
            f601.setValue( data.getF601() );
        }
        else
        {
            f601.reset();
        }
        
        if( data.hasF602 )
        {
            f602.setIntegerValue( data.getF602() );
        }
        else
        {
            f602.reset();
        }
        
        if( data.hasF603 )
        {
            f603.setValue( data.getF603() );
        }
        else
        {
            f603.reset();
        }
    }
    
    
    /**
     * No rule ties the three values together, so nothing is derived.
     */
    protected final void applyValidationsAndBehaviour()
    {
    }
    
    
    void fillDependencies()
    {
    }
    
    
    final public Object getData()
    {
        return data;
    }
    
    
    /**
     * Fields are not refreshed here, so run updateView afterwards. An argument that is not a
     * Table_6 throws ClassCastException.
     */
    public void setData( Object data )
    {
        this.data = (Table_6) data;
    }
    
    
    public void actionPerformed( ActionEvent e )
    {
        super.actionPerformed( e );
        
    }
    
}
