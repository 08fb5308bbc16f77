/*
 * Shows section 03 of the Rosto, the year, as a drop-down bound to a Table_3 record. The
 * constructor fills the list of choices and places the label, number and drop-down in a nested
 * panel between two empty labels. It then loads the record's year into the control and only then
 * attaches an action listener. updateData and updateView copy the year between the control and the
 * record, using the hasF3 flag to tell "no year" apart from a stored value. Unlike in UITable_2,
 * these two methods are not final, so subclasses may override them.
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

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_3;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

/**
 * Tabela que identifica o ano.  
 */
public class UITable_3 extends UITable {
	
	protected Table_3 data;

	public DropDown_Field f3;

	public UITable_3(Form pai, Table_3 data, boolean readOnly) {
		this(pai, data, readOnly, true);
	}

	public UITable_3(Form pai, Table_3 data, boolean readOnly, boolean showHeader) {
		super(pai, " Ano ", " 03 ");
		this.data = data;
		this.initializeFields(readOnly);

		this.setLayout(new BorderLayout());
		if(showHeader) {
			this.add(this.buildHeader(),BorderLayout.NORTH);
		}
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// This single GridBagConstraints object is reused for both main and the nested A2 panel.
		// That works because GridBagLayout keeps its own copy of the constraints on each add, so
		// each setConstraints call must come right before the add it is meant for.
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		setConstraints(c,0,0,1,1,1.0,0,5,5,5,5,1);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);
		JPanel A2 = new JPanel();
		setConstraints(c,1,0,1,1,0,0,5,5,5,5,1);
		main.add(A2,c);
		A2.setLayout(new GridBagLayout());
		A2.setName("A2");
		setConstraints(c,0,0,1,1,0,0,5,5,5,5,1);
		A2.add(f3.label,c);
		setConstraints(c,1,0,1,1,0,0,5,5,5,5,1);
		A2.add(f3.num,c);
		setConstraints(c,2,0,1,1,0,0,5,5,5,5,1);
		A2.add(f3.component,c);
		addFocusHook("f3",f3.getFocusableComponent());
		setConstraints(c,2,0,1,1,1.0,0,5,5,5,5,1);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);
		setConstraints(c,0,1,1,1,1.0,1.0);
		main.add(new JPanel(),c);
		this.add(main);

		this.fillDependencies();
		this.updateView();
		this.addListeners();
	}

	/**
	 * Inicializar todos os campos que tem que ser global a  varias funcoes do UI
	 */

	protected final void initializeFields(boolean readOnly) {
		f3 = new DropDown_Field("Ano"," 3 ");
		f3.setSize(4);
		// The list opens with a null entry, followed by the years 2018 down to 2001, newest first.
		// These 18 years are the only ones the control offers.
		f3.addStringChoice(null,null);
		f3.addShortChoice((short)2018,null);
		f3.addShortChoice((short)2017,null);
		f3.addShortChoice((short)2016,null);
		f3.addShortChoice((short)2015,null);
		f3.addShortChoice((short)2014,null);
		f3.addShortChoice((short)2013,null);
		f3.addShortChoice((short)2012,null);
		f3.addShortChoice((short)2011,null);
		f3.addShortChoice((short)2010,null);
		f3.addShortChoice((short)2009,null);
		f3.addShortChoice((short)2008,null);
		f3.addShortChoice((short)2007,null);
		f3.addShortChoice((short)2006,null);
		f3.addShortChoice((short)2005,null);
		f3.addShortChoice((short)2004,null);
		f3.addShortChoice((short)2003,null);
		f3.addShortChoice((short)2002,null);
		f3.addShortChoice((short)2001,null);
	}	/**
	 * Adicionar listeners para os varias campos globais
	 */
	protected void addListeners() {
		// Unlike the text fields of sections 01 and 02, which get focus listeners, the drop-down
		// reports its changes through action events.
		f3.addActionListener(this);
	}

	/**
	 * Actualizar varios campos globais depois da introducao do utilizador
	 */
	protected void updateData() {
		if(!f3.isEmpty()) {
			data.setF3(f3.getShortValue(),true);
		} else {
			// If a year was set, clearing the control logs the old year, turned into text, as
			// changed to " ". hasF3 is then set to false whether or not anything was logged.
			if(data.hasF3) data.addChanges("f3",String.valueOf(data.getF3())," ");
			data.hasF3 = false;
		}
	}

	/**
	 *  Actualizar varios cross-bindings entre campos globais e dados
	 */
	protected void updateCrossBindings() {
		updateCrossBindings(null);
    }

	protected void updateCrossBindings(JComponent except) {
	}

	/**
	 *  Actualizar campos globais apos a selecao do utilizador
	 */
	protected void updateView() {
		if(data==null) {
			return;
		}
		// A record with hasF3 false resets the control instead of selecting the value getF3
		// returns.
		if(data.hasF3) {
			f3.setShortValue(data.getF3());
		} else {
			f3.reset();
		}
	}
	
	protected void applyValidationsAndBehaviour() {
	}

	void fillDependencies() {
	}

	public final Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = (Table_3) data;
	}

	/**
	 *  Actualizar varios campos globais depois de eventos explicitos, como a alteracao de uma checkbox
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	} // actionPerformed
}
