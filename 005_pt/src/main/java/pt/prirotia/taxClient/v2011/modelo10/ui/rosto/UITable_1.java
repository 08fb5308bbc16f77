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

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_1;
import pt.opensoft.swing.base.Alpha_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

/**
 * Tabela que identifica o Servico da Financas da área do domicilio fiscal do sujeito passivo.  
 */
public class UITable_1 extends UITable {
	
	protected Table_1 data;

	public Alpha_Field f1;

	public UITable_1(Form pai, Table_1 data, boolean readOnly) {
		this(pai, data, readOnly, true);
	}

	public UITable_1(Form pai, Table_1 data, boolean readOnly, boolean showHeader) {
		super(pai, " Serviço de Finanças da Área do Domicílio ", " 01 ");
		this.data = data;
		// f1 must exist before layout adds its label and component below.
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
		// Weighted empty labels at columns 0 and 3 push the field to the centre.
		setConstraints(c,0,0,1,1,1.0,0,5,5,5,5,1);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);
		setConstraints(c,1,0,1,1,0,0,5,5,5,5,1);
		main.add(f1.label,c);
		JPanel ano = new JPanel();
		setConstraints(c,2,0,1,1,0,0,5,5,5,5,1);
		main.add(ano,c);
		ano.setLayout(new BorderLayout());
		ano.setName("ano");
		ano.add(f1.num,BorderLayout.WEST);
		ano.add(f1.component,BorderLayout.CENTER);
		addFocusHook("f1",f1.getFocusableComponent());
		setConstraints(c,3,0,1,1,1.0,0,5,5,5,5,1);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()),c);
		// A filler panel in the next row takes the spare vertical space, keeping the row at the
		// top.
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
		f1 = new Alpha_Field("Código do Serviço de Finanças"," 1 ");
		// The field is sized to 4 characters.
		f1.setSize(4);
	}	/**
	 * Adicionar listeners para os varias campos globais
	 */
	protected void addListeners() {
		f1.addFocusListener(this);
	}

	/**
	 * Actualizar varios campos globais depois da introducao do utilizador
	 */
	protected final void updateData() {
		// A non-empty value is stored with the change flag set.
		if(!f1.isEmpty()) {
			data.setF1(f1.getValue(),true);
		} else {
			// Clearing records a change only when a value existed, storing " " as the new value,
			// then nulls the data.
			if(data.f1!=null) data.addChanges("f1",data.getF1()," ");
			data.f1 = null;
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
		if(data==null) {
			return;
		}
		if(data.f1!=null) {
			// The view mirrors the data: a null value resets the field instead of leaving stale
			// text.
			f1.setValue(data.getF1());
		} else {
			f1.reset();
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
		this.data = (Table_1) data;
	}

	/**
	 *  Actualizar varios campos globais depois de eventos explicitos, como a alteracao de uma checkbox
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	} // actionPerformed
}
