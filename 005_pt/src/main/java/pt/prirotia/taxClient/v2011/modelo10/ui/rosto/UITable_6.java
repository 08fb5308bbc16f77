/*
 * Builds the Swing panel for table 06 of the form and keeps its three input fields in step with a
 * Table_6 data object. The constructor creates the fields, lays out the grid, copies the data into
 * the fields through updateView, and only then attaches the listeners. A radio field offers two
 * choices on separate rows, followed by a check field and a date field. updateData later writes
 * what the user left in the fields back into the same data object, and logs a change whenever a
 * stored value is cleared.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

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

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_6;
import pt.opensoft.swing.ColorUtil;
import pt.opensoft.swing.base.Check_Field;
import pt.opensoft.swing.base.Date_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Radio_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_6 extends UITable 
{
  /**
   * Model object read by updateView and written by updateData; when it is null, updateView leaves
   * the fields as they were created.
   */
  protected Table_6 data;

  /**
   * One radio field whose choices "1" and "2" are placed in two different rows, so the two buttons
   * belong to one field although they appear apart.
   */
  public Radio_Field     f1;
  public Check_Field     f3;
  public Date_Field      f4;

  // ------------------------------------------------------------------- 
  public UITable_6 ( pt.opensoft.swing.base.Form parent, Table_6 data, boolean readOnlyFlag)
  {
    // Delegates with includeHeader set to true, so a table built through this constructor always
    // shows its header.
    this (parent, data, readOnlyFlag, true);
  }
  
  /**
   * Called last in the constructor; the radio and check fields report to actionPerformed, while
   * the date field is watched for focus changes only.
   */
  protected void addListeners() 
  {
    f1.addActionListener( this );
    f3.addActionListener( this );
    f4.addFocusListener( this );

  }

  // ------------------------------------------------------------------- 
  public UITable_6 ( pt.opensoft.swing.base.Form parent, Table_6 data, boolean readOnlyFlag, boolean includeHeader) 
  {
    // The fields are created before any layout code runs, because the layout reads their buttons,
    // labels and components directly; reversing these steps would dereference null fields.
    super(parent, " Tipo de Declaração ", " 06 ");
    this.data = data;
    initializeFields(readOnlyFlag);        

    setLayout(new BorderLayout());
    if (includeHeader)
      add(buildHeader(), BorderLayout.NORTH);

    {
      // build main Form panel
      JPanel main = new JPanel();
      GridBagConstraints c;
      
      main.setBorder(new LineBorder(Color.BLACK));
    
      main.setName("main");
      c=new GridBagConstraints();
      c.fill= GridBagConstraints.NONE;
      main.setLayout(new GridBagLayout());   
      main.setName("main");
         
      // Rows follow one pattern: an empty label in the first and last column carries the
      // horizontal weight 1.0, which keeps the labelled cells between them centred.
      setConstraints(c, 0,0,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);    
      setConstraints(c, 1,0,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("1ª Declaração do Ano",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),c);
      JPanel p1_1_f101_1 = new JPanel();
      // Darkening the default background to a factor of 0.9 sets the numbered box apart from the
      // panel; boxes 2 and 3 get the same treatment.
      p1_1_f101_1.setBackground(ColorUtil.darken(p1_1_f101_1.getBackground(), 0.9));
      p1_1_f101_1.setBorder(BorderFactory.createEtchedBorder());      
      setConstraints(c, 2,0,1,1,0.0,0.0,5,5,5,5,1);
      main.add(p1_1_f101_1,c);
      p1_1_f101_1.setLayout(new BorderLayout());
      p1_1_f101_1.setName("p1");
      p1_1_f101_1.add(localLabel(" 1 ",SwingConstants.CENTER,BorderFactory.createEmptyBorder(),false), BorderLayout.WEST);
        
            
      // Only the button of choice "1" goes here; choice "2" is placed in the next row, and each
      // button gets its own focus hook name, f1_1 and f1_2.
      p1_1_f101_1.add(f1.getChoice("1").b, BorderLayout.CENTER);
      addFocusHook( "f1_1", f1.getChoice("1").b);      
      
      setConstraints(c, 3,0,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);    
      setConstraints(c, 4,0,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);        
        
      setConstraints(c, 0,1,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);
      setConstraints(c, 1,1,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("Declaração de Substituição",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),c);
      JPanel p1_2_f101_2 = new JPanel();
      p1_2_f101_2.setBackground(ColorUtil.darken(p1_2_f101_2.getBackground(), 0.9));
      p1_2_f101_2.setBorder(BorderFactory.createEtchedBorder());      
      setConstraints(c, 2,1,1,1,0.0,0.0,5,5,5,5,1);
      main.add(p1_2_f101_2,c);
      p1_2_f101_2.setLayout(new BorderLayout());
      p1_2_f101_2.setName("p2");
      p1_2_f101_2.add(localLabel(" 2 ",SwingConstants.CENTER,BorderFactory.createEmptyBorder(),false), BorderLayout.WEST);
        
            
      p1_2_f101_2.add(f1.getChoice("2").b, BorderLayout.CENTER);
      addFocusHook( "f1_2", f1.getChoice("2").b);      
      
      setConstraints(c, 3,1,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);    
      setConstraints(c, 4,1,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);          

      // Row 2 holds only the two outer spacers, which leaves an empty gap between the radio
      // choices and the check box.
      setConstraints(c, 0,2,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);        
      setConstraints(c, 4,2,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);          


      setConstraints(c, 0,3,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);
      setConstraints(c, 1,3,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("Declaração apresentada nos termos da alínea d), n.º1, art.119º do CIRS",SwingConstants.LEFT,BorderFactory.createEmptyBorder()),c);
      JPanel p1_103 = new JPanel();
      p1_103.setBackground(ColorUtil.darken(p1_103.getBackground(), 0.9));
      p1_103.setBorder(BorderFactory.createEtchedBorder());      
      setConstraints(c, 2,3,1,1,0.0,0.0,5,5,5,5,1);
      main.add(p1_103,c);
      p1_103.setLayout(new BorderLayout());
      p1_103.setName("p3");
      p1_103.add(localLabel(" 3 ",SwingConstants.CENTER,BorderFactory.createEmptyBorder(),false), BorderLayout.WEST);
        
            
      // The check box sits on the EAST side of its box, whereas the radio buttons fill CENTER.
      p1_103.add(f3.component, BorderLayout.EAST);
      addFocusHook( "f3", f3.getFocusableComponent());      
      
      setConstraints(c, 3,3,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);    
      setConstraints(c, 4,3,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);          


      setConstraints(c, 0,4,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);        

      setConstraints(c, 1,4,1,1,0.0,0.0,5,5,5,5,1);
      main.add(f4.label, c);        
      JPanel p1_104 = new JPanel();
      // The date panel spans two columns with zero insets and holds both the field number and the
      // input, so the number sits next to the date input rather than in a cell of its own.
      setConstraints(c, 2,4,2,1,0.0,0.0,0,0,0,0,1);
      main.add(p1_104, c);   
      p1_104.add(f4.num);
      p1_104.add(f4.component);
      addFocusHook( "f4", f4.getFocusableComponent());
      setConstraints(c, 3,4,1,1,0.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);      
      
      // A blank panel with weight 1.0 in both directions in the last row absorbs the leftover
      // space and pushes the rows to the top.
      setConstraints(c, 0,5,1,1,1.0,1.0);
      main.add(new JPanel(), c);
      
      add(main);
    }
    // Listeners are attached only after updateView has filled the fields, so the initial load
    // happens before this table is registered on any field.
    fillDependencies();
    updateView();
    addListeners();
  }    

  // ------------------------------------------------------------------- 
  protected final void initializeFields(boolean readOnlyFlag) {
    // Choices "1" and "2" carry the byte values 1 and 2.
    f1 = new Radio_Field( " ", " ");
    f1.addChoice("1", "", (byte)1);
    f1.addChoice("2", "", (byte)2);
    f3 = new Check_Field( "", "3");
    f4 = new Date_Field( "Data do facto que determinou a obrigação de declarar ou alterar rendimentos já declarados", "4");
  }

  // ------------------------------------------------------------------- 
  protected final void updateData() {
    // Each field follows one rule: a non-empty value is written to data, and an empty field clears
    // the stored value. A change is logged only if a value was present before. For example, if f1
    // held 2 and the user clears it, addChanges("f1", "2", " ") is recorded and hasF1 becomes
    // false; clearing an already empty field logs nothing.
    if (!f1.isEmpty()) {
      data.setF1(f1.getValue(), true);
    } else {
      if (data.hasF1)
        data.addChanges("f1", String.valueOf(data.getF1()), " ");
      data.hasF1 = false;
    }
    
    if (!f3.isEmpty()) {
      data.setF3(f3.getByteValue(),  true);
    } else {
      if (data.hasF3)
        data.addChanges("f3", String.valueOf(data.getF3()), " ");
      data.hasF3 = false;
    }    
    
    if (!f4.isEmpty()) {
      data.setF4(f4.getValue(), true);
    } else {
      // The date has no has-flag, so a null f4 marks absence; the old value is formatted for the
      // change log before the reference is dropped.
      if (data.f4 != null)
        data.addChanges("f4", data.getF4().format(), " ");
      data.f4 = null;
    }
  }

  // ------------------------------------------------------------------- 
  protected void updateCrossBindings() {
      updateCrossBindings(null);
  }

  /*
  * Updates the bindings that depend on the given component; null stands for
  * all of them. This table has no calculated cells, so there is nothing to do.
  */
  protected void updateCrossBindings(JComponent focusedComponent) {           
  }

  // ------------------------------------------------------------------- 
  protected final void updateView() {
    // Without data the method returns early, and the fields keep the state they were created with.
    if (data == null) return;
    // Each field is either loaded or reset, so a value shown for an earlier data object never
    // survives into the new view.
    if (data.hasF1)
      f1.setValue(data.getF1());
    else
      f1.reset();
    
    if (data.hasF3)
      f3.setByteValue(data.getF3());
    else
      f3.reset();    
    
    if (data.f4 != null)
      f4.setValue(data.getF4());
    else
      f4.reset();
      
  }

  // ------------------------------------------------------------------- 
  protected final void applyValidationsAndBehaviour() {
    // precisa de implementar quando as células necessitam de introduzir validaçoes/restriçoes
    // ou introduzir valores automaticos no caso de boolean/radio fields
  }

  void fillDependencies()
  {
    // precisa de se implementar se houver células sub-calculadas a implementar
  }

  // ------------------------------------------------------------------- 
	public final Object getData() {
		return data;
	}

  public void setData(Object data)
  {
    // The cast throws ClassCastException for any object that is not a Table_6, while null passes;
    // the fields are not refreshed here.
    this.data = (Table_6)data;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only delegates to the base class; this table adds no handling of its own for the radio or
    // check events.
    super.actionPerformed( e);
    
  }

}
