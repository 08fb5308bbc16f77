/*
 * Builds the Swing panel for a two-field money table and binds it to a Table_5 object. The
 * constructor creates both fields and places each on its own row between blank spacer cells, with
 * the field's label on the left. It then loads the stored values through updateView and attaches
 * focus and key listeners. updateData and updateView copy values in opposite directions, guided by
 * the hasF501 and hasF502 presence flags. No value is derived from another, since
 * applyValidationsAndBehaviour is empty.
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

import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_5;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_5 extends UITable
{
    
    /**
     * Model read by updateView and written by updateData. Its presence flags decide whether a
     * value is shown or the box is left blank.
     */
    protected Table_5 data;
    public Money_Field f501, f502;
    
    public UITable_5( Form parent, Table_5 data, boolean readOnlyFlag )
    {
        this( parent, data, readOnlyFlag, true );
    }
    
    
    public UITable_5( Form parent, Table_5 data, boolean readOnlyFlag, boolean includeHeader )
    {
        super( parent, " Soc. gestoras de participações sociais (SGPS), soc. de capital de risco (SCR) e investidores de capital de risco (ICR) ", " 05 " );
        this.data = data;
        
        // Has to run before the layout, which reads f501.label, num and component.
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
        
        // Row for f501: a blank cell, the label, a panel holding the number and the input, and
        // another blank cell. The row for f502 below repeats this pattern.
        setConstraints( constraints, 0, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( f501.label, constraints );
        JPanel g501 = new JPanel();
        setConstraints( constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g501, constraints );
        g501.setLayout( new BorderLayout() );
        g501.setName( "g501" );
        g501.add( f501.num, BorderLayout.WEST );
        g501.add( f501.component, BorderLayout.CENTER );
        addFocusHook( "f501", f501.getFocusableComponent() );
        setConstraints( constraints, 3, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 0, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 1, 1, 1, 1, 0, 5, 5, 5, 5, 1 );
        
        main.add( f502.label, constraints );
        JPanel g502 = new JPanel();
        setConstraints( constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( g502, constraints );
        g502.setLayout( new BorderLayout() );
        g502.setName( "g502" );
        g502.add( f502.num, BorderLayout.WEST );
        g502.add( f502.component, BorderLayout.CENTER );
        addFocusHook( "f502", f502.getFocusableComponent() );
        setConstraints( constraints, 3, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1 );
        
        main.add( localLabel( "", SwingConstants.CENTER, BorderFactory.createEmptyBorder() ), constraints );
        setConstraints( constraints, 1, 2, 1, 1, 1, 1 );
        
        main.add( new JPanel(), constraints );
        add( main );
        
        // Values are loaded after the layout is complete and before addListeners runs.
        fillDependencies();
        
        updateView();
        
        this.addListeners();
    }
    
    
    /**
     * Both fields get width 12. readOnlyFlag is not read, so both stay editable.
     */
    protected final void initializeFields( boolean readOnlyFlag )
    {
        f501 = new Money_Field( "Mais-valias não tributadas (ex-art.º 32.º, n.º 2 e ex-art.º 32.º-A, n.º 1 do EBF)", "501" );
        f501.setSize( 12 );
        f502 = new Money_Field( "Menos-valias fiscais não dedutíveis (ex-art.º 32.º, n.º 2 e ex-art.º 32.º-A, n.º 1 do EBF)", "502" );
        f502.setSize( 12 );
    }
    
    
    protected void addListeners()
    {
        f501.addFocusListener( this );
        f501.addKeyListener( this );
        f502.addFocusListener( this );
        f502.addKeyListener( this );
    }
    
    
    /**
     * For each field, a filled box is stored through its setter. An emptied box clears the
     * presence flag, and if a value was present the old value is logged with " " as the new value.
     * Example: with hasF501 true and 2000 stored, an empty box logs "f501" from 2000 to " ". An
     * empty box with no stored value logs nothing.
     */
    protected final void updateData()
    {
        if( !f501.isEmpty() )
        {
            data.setF501( f501.getValue(), true );
        }
        else
        {
            if( data.hasF501 )
            {
                data.addChanges( "f501", String.valueOf( data.getF501() ), " " );
            }
            data.hasF501 = false;
        }
        
        if( !f502.isEmpty() )
        {
            data.setF502( f502.getValue(), true );
        }
        else
        {
            if( data.hasF502 )
            {
                data.addChanges( "f502", String.valueOf( data.getF502() ), " " );
            }
            data.hasF502 = false;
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
     * Returns without touching the fields when no data is set. Otherwise a set flag shows the
     * stored value and a cleared flag resets the box.
     */
    protected final void updateView()
    {
        if( data == null )
        {
            return;
        }
        
        if( data.hasF501 )
        {
            f501.setValue( data.getF501() );
        }
        else
        {
            f501.reset();
        }
        
        if( data.hasF502 )
        {
            f502.setValue( data.getF502() );
        }
        else
        {
            f502.reset();
        }
    }
    
    
    /**
     * No rule links the two values, so updating data never changes either field.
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
     * Does not refresh the fields, so call updateView afterwards. An argument that is not a
     * Table_5 throws ClassCastException.
     */
    public void setData( Object data )
    {
        this.data = (Table_5) data;
    }
    
    
    public void actionPerformed( ActionEvent e )
    {
        super.actionPerformed( e );
        
    }
    
}
