/*
 * Builds a Swing panel for the money field f4 of quadro 3 and keeps it in step with a Table_3
 * model. The constructor creates the field, lays out its label and input in a bordered grid, then
 * copies the model into the field with updateView and registers focus listeners. updateData works
 * in the other direction: it writes the field back into the model, or clears the model's flag and
 * records a change. The field is created non-editable whatever readOnlyFlag says.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_3;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

public class UITable_3 extends UITable {


	/**
	 * Model shown by this panel; setData swaps it with a cast, and updateView does nothing while
	 * it is null.
	 */
	protected Table_3 data;
	
	public Money_Field f4;


	public UITable_3(Form parent, Table_3 data,boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}
	
	public UITable_3(Form parent, Table_3 data,boolean readOnlyFlag,boolean includeHeader) {
		super(parent," Valor Total do Campo 41 "," 3 ");
		
		this.data=data;
		
		// Inicializa os campos
		initializeFields(readOnlyFlag);
		
		this.setLayout(new BorderLayout());
		if (includeHeader)
		{
			this.add(buildHeader(),BorderLayout.NORTH);
		}
		
		JPanel main=new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints constraints=new GridBagConstraints();
		constraints.fill=GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		 f4.label.setHorizontalAlignment(SwingConstants.LEFT);
		 f4.label.setBorder(BorderFactory.createEmptyBorder());
		
				// Column 0 holds the label with horizontal weight 1.0, so it takes the spare width
				// and column 1 keeps its natural size.
				setConstraints(constraints,0,0,1,1,1.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
					constraints.anchor=GridBagConstraints.WEST;
					main.add(f4.label, constraints);
		
		JPanel HA = new JPanel();
				setConstraints(constraints,1,0,1,1,0.0,0.0,5,5,5,5,GridBagConstraints.BOTH);
					constraints.anchor=GridBagConstraints.CENTER;
			 		main.add(HA, constraints);
			HA.setLayout(new BorderLayout());
			HA.setName("HA");
		// The field's number sits at the left of the inner panel and the input fills the rest.
		HA.add(f4.num, BorderLayout.WEST);
		HA.add(f4.component, BorderLayout.CENTER);

		addFocusHook("f4" , f4.getFocusableComponent());

		// An empty filler in row 1 with both weights 1.0 takes the leftover space, which keeps the
		// field row at the top of the panel.
		setConstraints(constraints, 0,1,1,1,1.0,1.0);
		main.add(new JPanel(),constraints);
		
		this.add(main);
		
		fillDependencies();
		updateView();
		
		// Adiciona listeners
		addListeners();
	}

	protected final void initializeFields(boolean readOnlyFlag) 
	{
			
		f4= new Money_Field("Valor Total do Campo 41","4");
		f4.setSize(12);
		f4.setEditable(false);
	}
	
	protected final void addListeners()
	{
		
		f4.addFocusListener(this);
		
	}

	protected void updateData()
	{
		
		// Example: clearing a field that held 100 calls addChanges("f4", "100", " ") and sets
		// hasF4 to false; a field that was already unset records nothing.
		if (!f4.isEmpty())
		{
			data.setF4(f4.getValue(), true);
		}
		else
		{
			if (data.hasF4==true)
			{
				data.addChanges("f4", String.valueOf(data.getF4()), " ");
			}
			data.hasF4=false;
		}
	}
	protected void updateCrossBindings()
	{
		updateCrossBindings(null);
	}
	protected void updateCrossBindings(JComponent focusedComponent)
	{
		

	}
	protected final void updateView() 
	{
		if (data==null) return;
		
		// Shows the stored value only when its flag is set; otherwise the field is reset to empty.
		if (data.hasF4==true)
		{
			f4.setValue(data.getF4());
		}
		else
		{
			f4.reset();
		}
			

	}
	protected void applyValidationsAndBehaviour()
	{
		

	}
	final void fillDependencies()
	{
		
	}

	public Object getData() {
		return data;
	}
	public void setData(Object data) 
	{
		// A value of any other type throws ClassCastException.
		this.data=(pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_3)data;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}
	
	
}
