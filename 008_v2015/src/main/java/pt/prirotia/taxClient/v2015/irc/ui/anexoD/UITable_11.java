/*
 * Builds the Swing panel for a table of four money fields and keeps those fields in step with a
 * Table_11 object. The constructor creates the fields and lays out a title row, a row of column
 * headings and a row holding the four inputs. It then copies the stored values in with updateView
 * and only after that registers listeners. updateData copies edits back into the data object and
 * logs a change whenever a filled value is emptied, while updateView copies the other way.
 * applyValidationsAndBehaviour derives the read-only fourth value from the first three.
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

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_11;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_11 extends UITable
{
    
    /**
     * Model shared by updateData, updateView and applyValidationsAndBehaviour. Each presence flag,
     * such as hasF1111, decides whether its value counts in the sums and whether its field shows a
     * value or stays blank. setData replaces the whole object.
     */
    protected Table_11 data;
    /**
     * Each field exposes num, component and a focusable component, and the constructor places all
     * of them. They are null until initializeFields runs.
     */
    public Money_Field f1111, f1112, f1113, f1114;
    
    public UITable_11( Form parent, Table_11 data, boolean readOnlyFlag )
    {
        // Delegates with includeHeader set to true, so this form of the constructor always puts
        // the header above the grid.
        this( parent, data, readOnlyFlag, true );
    }
    
    
    public UITable_11( Form parent, Table_11 data, boolean readOnlyFlag, boolean includeHeader )
    {
        super( parent, " Deduções à Matéria Coletável (a deduzir no campo 399 do quadro 09 da declaração) ", "  11  " );
        this.data = data;
        
        // Must come first, because the layout code below reads f1111.num and the other field
        // parts, which are still null before this call.
        initializeFields( readOnlyFlag );
        setLayout( new BorderLayout() );
        
        // When includeHeader is false the panel holds only the grid, with nothing from buildHeader
        // in the north.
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
        
        // First row: the table number label, then the heading text in a wider cell.
        setConstraints( constraints, 0, 0, 1, 1, 0, 0, 5, 0, 5, 0, 1 );
        main.add( localLabel( " 111 ", SwingConstants.CENTER ), constraints );
        setConstraints( constraints, 1, 0, 6, 1, 1, 0, 0, 5, 5, 0, 1 );
        
        main.add( localLabel( "Coletividades desportivas (art.º 54, n.º 2 do EBF)", SwingConstants.CENTER ), constraints );
        // Second row: a blank corner, four column headings that match the field labels, then a
        // blank trailing cell.
        setConstraints( constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 2, 1, 1, 1, 0, 0, 5, 5, 0, 5, 1 );
        
        main.add( localLabel( "Saldo não deduzido no período anterior", SwingConstants.CENTER ), constraints );
        setConstraints( constraints, 3, 1, 1, 1, 0, 0, 5, 5, 0, 5, 1 );
        
        main.add( localLabel( "Dotação do período", SwingConstants.CENTER ), constraints );
        setConstraints( constraints, 4, 1, 1, 1, 0, 0, 5, 5, 0, 5, 1 );
        
        main.add( localLabel( "Dedução do período", SwingConstants.CENTER ), constraints );
        setConstraints( constraints, 5, 1, 1, 1, 0, 0, 5, 5, 0, 5, 1 );
        
        main.add( localLabel( "Saldo que transita para período(s) seguinte(s)", SwingConstants.CENTER ), constraints );
        setConstraints( constraints, 6, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        // Third row: each field goes into its own BorderLayout panel, with its number on the west
        // and the input in the centre. Each is registered with addFocusHook under the same name
        // that updateData uses in its change log.
        setConstraints( constraints, 1, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        JPanel g1111 = new JPanel();
        setConstraints( constraints, 2, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g1111, constraints );
        g1111.setLayout( new BorderLayout() );
        g1111.setName( "g1111" );
        g1111.add( f1111.num, BorderLayout.WEST );
        g1111.add( f1111.component, BorderLayout.CENTER );
        addFocusHook( "f1111", f1111.getFocusableComponent() );
        
        JPanel g1112 = new JPanel();
        setConstraints( constraints, 3, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g1112, constraints );
        g1112.setLayout( new BorderLayout() );
        g1112.setName( "g1112" );
        g1112.add( f1112.num, BorderLayout.WEST );
        g1112.add( f1112.component, BorderLayout.CENTER );
        addFocusHook( "f1112", f1112.getFocusableComponent() );
        
        JPanel g1113 = new JPanel();
        setConstraints( constraints, 4, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g1113, constraints );
        g1113.setLayout( new BorderLayout() );
        g1113.setName( "g1113" );
        g1113.add( f1113.num, BorderLayout.WEST );
        g1113.add( f1113.component, BorderLayout.CENTER );
        addFocusHook( "f1113", f1113.getFocusableComponent() );
        
        JPanel g1114 = new JPanel();
        setConstraints( constraints, 5, 2, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g1114, constraints );
        g1114.setLayout( new BorderLayout() );
        g1114.setName( "g1114" );
        g1114.add( f1114.num, BorderLayout.WEST );
        g1114.add( f1114.component, BorderLayout.CENTER );
        addFocusHook( "f1114", f1114.getFocusableComponent() );
        setConstraints( constraints, 6, 2, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        // An empty JPanel is added after the last row.
        setConstraints( constraints, 1, 3, 1, 1, 1, 1 );
        
        main.add( new JPanel(), constraints );
        add( main );
        
        // Values are loaded after the whole grid is built and before addListeners runs, so the
        // fields are filled from data before this panel starts listening to them.
        fillDependencies();
        
        updateView();
        
        this.addListeners();
    }
    
    
    /**
     * readOnlyFlag is not read here, and every field gets width 12. f1114 is made non-editable
     * because its value comes from applyValidationsAndBehaviour rather than from typing.
     */
    protected final void initializeFields( boolean readOnlyFlag )
    {
        f1111 = new Money_Field( "Saldo não deduzido no período anterior", "1111" );
        f1111.setSize( 12 );
        f1112 = new Money_Field( "Dotação do período", "1112" );
        f1112.setSize( 12 );
        f1113 = new Money_Field( "Dedução do período", "1113" );
        f1113.setSize( 12 );
        f1114 = new Money_Field( "Saldo que transita para período(s) seguinte(s)", "1114" );
        f1114.setSize( 12 );
        f1114.setEditable( false );
    }
    
    
    /**
     * All four fields report focus and key events to this panel, including the non-editable f1114.
     */
    protected void addListeners()
    {
        f1111.addFocusListener( this );
        f1111.addKeyListener( this );
        f1112.addFocusListener( this );
        f1112.addKeyListener( this );
        f1113.addFocusListener( this );
        f1113.addKeyListener( this );
        f1114.addFocusListener( this );
        f1114.addKeyListener( this );
    }
    
    
    /**
     * Applies the same rule to each field in turn. A filled field is stored through its setter. An
     * emptied field clears its presence flag, and if a value was present the old value is first
     * logged against the field name with " " as the new value. Example: data holds 500 in f1112
     * and the user clears the box, so "f1112" is logged from 500 to " " and hasF1112 becomes
     * false. An empty field with no stored value logs nothing.
     */
    protected final void updateData()
    {
        if( !f1111.isEmpty() )
        {
            data.setF1111( f1111.getValue(), true );
        }
        else
        {
            if( data.hasF1111 )
            {
                data.addChanges( "f1111", String.valueOf( data.getF1111() ), " " );
            }
            data.hasF1111 = false;
        }
        
        if( !f1112.isEmpty() )
        {
            data.setF1112( f1112.getValue(), true );
        }
        else
        {
            if( data.hasF1112 )
            {
                data.addChanges( "f1112", String.valueOf( data.getF1112() ), " " );
            }
            data.hasF1112 = false;
        }
        
        if( !f1113.isEmpty() )
        {
            data.setF1113( f1113.getValue(), true );
        }
        else
        {
            if( data.hasF1113 )
            {
                data.addChanges( "f1113", String.valueOf( data.getF1113() ), " " );
            }
            data.hasF1113 = false;
        }
        
        if( !f1114.isEmpty() )
        {
            data.setF1114( f1114.getValue(), true );
        }
        else
        {
            if( data.hasF1114 )
            {
                data.addChanges( "f1114", String.valueOf( data.getF1114() ), " " );
            }
            data.hasF1114 = false;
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
     * With no data the fields keep whatever they already show. Otherwise each field shows its
     * stored value when its flag is set and is reset when it is not, so a flag cleared by
     * updateData becomes a blank box.
     */
    protected final void updateView()
    {
        if( data == null )
        {
            return;
        }
        
        if( data.hasF1111 )
        {
            f1111.setValue( data.getF1111() );
        }
        else
        {
            f1111.reset();
        }
        
        if( data.hasF1112 )
        {
            f1112.setValue( data.getF1112() );
        }
        else
        {
            f1112.reset();
        }
        
        if( data.hasF1113 )
        {
            f1113.setValue( data.getF1113() );
        }
        else
        {
            f1113.reset();
        }
        
        if( data.hasF1114 )
        {
            f1114.setValue( data.getF1114() );
        }
        else
        {
            f1114.reset();
        }
    }
    
    
    /**
     * Sets f1114 to f1111 + f1112 - f1113 when that is positive and to 0 otherwise, counting any
     * absent value as 0. The two conditions are complementary, so exactly one assignment runs.
     * Example: 1000 + 500 - 300 = 1200 stores 1200, while 100 + 0 - 300 = -200 stores 0. Only data
     * changes here; updateView has to run before the field shows the result.
     */
    protected final void applyValidationsAndBehaviour()
    {
        if( ( data.hasF1111 ? data.getF1111() : 0 ) + ( data.hasF1112 ? data.getF1112() : 0 ) - ( data.hasF1113 ? data.getF1113() : 0 ) > 0 )
        {
            data.setF1114( ( data.hasF1111 ? data.getF1111() : 0 ) + ( data.hasF1112 ? data.getF1112() : 0 ) - ( data.hasF1113 ? data.getF1113() : 0 ), true );
        }
        if( 0 >= ( data.hasF1111 ? data.getF1111() : 0 ) + ( data.hasF1112 ? data.getF1112() : 0 ) - ( data.hasF1113 ? data.getF1113() : 0 ) )
        {
            data.setF1114( 0, true );
        }
    }
    
    
    void fillDependencies()
    {
    }
    
    
    final public Object getData()
    {
        return data;
    }
    
    
    /**
     * Replaces the model without refreshing the fields, so call updateView afterwards to show the
     * new values. Any object that is not a Table_11 makes the cast throw ClassCastException.
     */
    public void setData( Object data )
    {
        this.data = (Table_11) data;
    }
    
    
    public void actionPerformed( ActionEvent e )
    {
        super.actionPerformed( e );
        
    }
    
}
