/*
 * Builds the Swing panel for table 07, which has two tax-number fields on separate rows, and keeps
 * them in step with a Table_7 data object. The constructor creates both fields and lays each out
 * as label, number and input component. It then fills them from the data through updateView and
 * only afterwards attaches focus listeners. updateData writes the field values back and logs a
 * change when a previously stored number is cleared.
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

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_7;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_7 extends UITable 
{
  protected Table_7 data;

  public NIF_Field     f1;
  public NIF_Field     f2;

  // ------------------------------------------------------------------- 
  public UITable_7 ( pt.opensoft.swing.base.Form parent, Table_7 data, boolean readOnlyFlag)
  {
    // Delegates with includeHeader set to true.
    this (parent, data, readOnlyFlag, true);
  }
  
  protected void addListeners() 
  {        
    // Both fields are watched for focus changes only; no action listeners are registered here.
    f1.addFocusListener( this );
    f2.addFocusListener( this );

  }

  // ------------------------------------------------------------------- 
  public UITable_7 ( pt.opensoft.swing.base.Form parent, Table_7 data, boolean readOnlyFlag, boolean includeHeader) 
  {
    // The fields are created before the layout code, which reads their label, num and component
    // members directly.
    super(parent, " Identificação do Sujeito Passivo ou Representante Legal e do CC ", " 07 ");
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

      setConstraints(c, 0,0,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);        

      setConstraints(c, 1,0,1,1,0.0,0.0,5,5,5,5,1);
      main.add(f1.label, c);        
      // The insets that face each other between the number cell and the input cell are 0, so the
      // field number sits right against its input.
      setConstraints(c, 2,0,1,1,0.0,0.0,5,0,5,5,3);        
      main.add(f1.num, c);                        
      setConstraints(c, 3,0,1,1,0.0,0.0,0,5,5,5,0);
      main.add(f1.component, c);        
      addFocusHook( "f1", f1.getFocusableComponent());      

      setConstraints(c, 4,0,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);          

      setConstraints(c, 0,1,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);        

      setConstraints(c, 1,1,1,1,0.0,0.0,5,5,5,5,1);
      main.add(f2.label, c);        
      setConstraints(c, 2,1,1,1,0.0,0.0,5,0,5,5,3);        
      main.add(f2.num, c);                        
      setConstraints(c, 3,1,1,1,0.0,0.0,0,5,5,5,0);
      main.add(f2.component, c);        
      addFocusHook( "f2", f2.getFocusableComponent());      

      setConstraints(c, 4,1,1,1,1.0,0.0,5,5,5,5,1);
      main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);

      // A blank panel that takes all leftover space in the last row keeps the two rows at the top.
      setConstraints(c, 0,2,1,1,1.0,1.0);
      main.add(new JPanel(), c);

      add(main);
    }
    // Listeners are attached only after the fields have been filled from data.
    fillDependencies();
    updateView();
    addListeners();
  }    

  // ------------------------------------------------------------------- 
  protected final void initializeFields(boolean readOnlyFlag) {
    f1 = new NIF_Field( "NIF do Contabilista Certificado", "1");
    f2 = new NIF_Field( "NIF do Sujeito Passivo ou Representante Legal", "2");
  }

  // ------------------------------------------------------------------- 
  protected final void updateData() {
    // A non-empty field is stored. An empty one clears hasF1 and, if a number was stored before,
    // logs a change from that number to a single space; clearing an already empty field records
    // nothing.
    if (!f1.isEmpty()) {
      data.setF1(f1.getValue(), true);
    } else {
      if (data.hasF1)
        data.addChanges("f1", String.valueOf(data.getF1()), " ");
      data.hasF1 = false;
    }        

    if (!f2.isEmpty()) {
      data.setF2(f2.getValue(), true);
    } else {
      if (data.hasF2)
        data.addChanges("f2", String.valueOf(data.getF2()), " ");
      data.hasF2 = false;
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
    // Without data the fields stay as created; otherwise each field is loaded or reset, so nothing
    // from an earlier data object remains.
    if (data == null) return;
    if (data.hasF1)
      f1.setValue(data.getF1());
    else
      f1.reset();        

    if (data.hasF2)
      f2.setValue(data.getF2());
    else
      f2.reset();        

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
    // The cast throws ClassCastException for an argument that is not a Table_7; the fields are not
    // refreshed here.
    this.data = (Table_7)data;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only delegates to the base class; this table adds no handling of its own.
    super.actionPerformed( e);       

  }

}
