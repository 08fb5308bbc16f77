package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_0;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.UITable;

/**
 * Tabela do quadro 00 (Atenção).  
 */
public class UITable_0 extends UITable {
	
	/**
	 * May be null; updateView returns early in that case.
	 */
	protected Table_0 data;

	public UITable_0(Form pai, Table_0 data, boolean readOnly) {
		// Header is shown by default.
		this(pai, data, readOnly, true);
	}

	public UITable_0(Form pai, Table_0 data, boolean readOnly, boolean showHeader) {
		super(pai, " Atenção ", " 00 ");
		this.data = data;
		// Fields are created before layout, since later steps refer to them.
		this.initializeFields(readOnly);

		this.setLayout(new BorderLayout());
		if(showHeader) {
			this.add(this.buildHeader(),BorderLayout.NORTH);
		}
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		main.setLayout(new BorderLayout());
		main.setName("main");
		this.add(main);

		// Order matters: dependencies, then the view filled from data, then listeners, so the
		// initial fill fires no listener.
		this.fillDependencies();
		this.updateView();
		this.addListeners();
	}

	/**
	 * Inicializar todos os campos que tem que ser global a  varias funcoes do UI
	 */

	protected final void initializeFields(boolean readOnly) {
	}	/**
	 * Adicionar listeners para os varias campos globais
	 */
	protected void addListeners() {
	}

	/**
	 * Actualizar varios campos globais depois da introducao do utilizador
	 */
	protected void updateData() {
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
		// With no data there is nothing to show, so the view stays as built.
		if(data==null) {
			return;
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
		// Throws ClassCastException if the object is not a Table_0.
		this.data = (Table_0) data;
	}

	/**
	 *  Actualizar varios campos globais depois de eventos explicitos, como a alteracao de uma checkbox
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	} // actionPerformed
}
