/*
 * Shows section 02 of the Rosto, a taxpayer name field and a tax-number field, kept in step with a
 * Table_2 record. The constructor creates the fields and lays them out in a grid with captions
 * above them. It then copies the record into the fields through updateView and only afterwards
 * attaches focus listeners. updateData moves field values back into the record and calls
 * addChanges when a value that was set is cleared.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_2;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.NIF_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Tabela que identifica o sujeito passivo (nome e NIF). 
 */
public class UITable_2 extends UITable {
	
	protected Table_2 data;

	public Alpha_Field f1;
	public NIF_Field f2;

	public UITable_2(Form pai, Table_2 data, boolean readOnly) {
		this(pai, data, readOnly, true);
	}

	public UITable_2(Form pai, Table_2 data, boolean readOnly, boolean showHeader) {
		super(pai, " Número de Identificação Fiscal ", " 02 ");
		this.data = data;
		// Must run before the layout code, because f1 and f2 are read as soon as their components
		// are added to the grid.
		this.initializeFields(readOnly);

		this.setLayout(new BorderLayout());
		if(showHeader) {
			this.add(this.buildHeader(),BorderLayout.NORTH);
		}
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		setConstraints(c,0,0,1,1,1.0,0,5,5,5,5,1);
		main.add(localLabel("Nome do Sujeito Passivo",SwingConstants.CENTER),c);
		setConstraints(c,1,0,1,1,0,0,5,5,5,5,1);
		main.add(localLabel("Número de Identificação Fiscal",SwingConstants.CENTER),c);
		setConstraints(c,0,1,1,1,1.0,0,5,5,5,5,1);
		main.add(f1.component,c);
		addFocusHook("f1",f1.getFocusableComponent());
		JPanel nif = new JPanel();
		setConstraints(c,1,1,1,1,0,0,5,5,5,5,0);
		main.add(nif,c);
		nif.setLayout(new BorderLayout());
		nif.setName("nif");
		nif.add(f2.num,BorderLayout.WEST);
		nif.add(f2.component,BorderLayout.CENTER);
		addFocusHook("f2",f2.getFocusableComponent());
		setConstraints(c,0,2,1,1,1.0,1.0);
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
		f1 = new Alpha_Field("Nome","1");
		f1.setSize(64);
		// The name field starts non-editable here; DefaultRosto_UI also calls setEditable(false)
		// on it when default values are given.
		f1.setEditable(false);
		f2 = new NIF_Field("","2");
	}	/**
	 * Adicionar listeners para os varias campos globais
	 */
	protected void addListeners() {
		f1.addFocusListener(this);
		f2.addFocusListener(this);
	}

	/**
	 * Actualizar varios campos globais depois da introducao do utilizador
	 */
	protected final void updateData() {
		if(!f1.isEmpty()) {
			data.setF1(f1.getValue(),true);
		} else {
			// When the field is emptied but the record still holds a name, the old name is logged
			// as changed to " " before f1 is nulled. If f1 is already null nothing is logged, so
			// clearing twice records a single change.
			if(data.f1!=null) data.addChanges("f1",data.getF1()," ");
			data.f1 = null;
		}
		if(!f2.isEmpty()) {
			data.setF2(f2.getValue(),true);
		} else {
			// Same rule for the NIF, but its presence is tracked by the hasF2 flag rather than by
			// null, so the stored value is turned into text with String.valueOf for the change
			// log.
			if(data.hasF2) data.addChanges("f2",String.valueOf(data.getF2())," ");
			data.hasF2 = false;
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
	protected final void updateView() {
		// Without a record the fields keep whatever they currently show.
		if(data==null) {
			return;
		}
		if(data.f1!=null) {
			f1.setValue(data.getF1());
		} else {
			f1.reset();
		}
		// When hasF2 is false the field is reset rather than showing whatever getF2 returns.
		if(data.hasF2) {
			f2.setValue(data.getF2());
		} else {
			f2.reset();
		}
	}
	
	protected final void applyValidationsAndBehaviour() {
	}

	void fillDependencies() {
	}

	public final Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = (Table_2) data;
	}

	/**
	 *  Actualizar varios campos globais depois de eventos explicitos, como a alteracao de uma checkbox
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	} // actionPerformed
}
