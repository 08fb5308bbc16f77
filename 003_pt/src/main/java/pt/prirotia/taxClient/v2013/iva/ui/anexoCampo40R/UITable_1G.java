package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.opensoft.swing.base.ColumnGroupModel;
import pt.opensoft.swing.base.ExtensibleTableModel;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Group_Field;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.Numeric_Field;
import pt.opensoft.swing.base.StandardDropDown_Field;
import pt.opensoft.swing.base.UIField;
import pt.opensoft.swing.base.UITable;

/**
 * Quadro 1-G: Art.º 78º-B, nº 4.
 * Linhas repetitivas com as colunas Artigo (1), Número do pedido prévio (2) e IVA regularizado (4).
 */
public class UITable_1G extends UITable {

	/**
	 * Tabela associada a esta UI
	 */
	protected Table_1G data;
	public Group_Field f7;

	public UITable_1G(Form parent, Table_1G data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Construtor geral
	 *
	 * @param parent Formulário pai
	 * @param data Tabela de dados
	 * @param includeHeader Indica se é para mostrar o título da tabela
	 */
	public UITable_1G(Form parent, Table_1G data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Art.º 78º-B, nº 4 ", " 1-G ");
		this.data = data;
		initializeFields(readOnlyFlag);
		setLayout(new BorderLayout());
		if (includeHeader)
			add(buildHeader(), BorderLayout.NORTH);
		
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");
		
		


		setConstraints(constraints, 1, 0, 3, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(f7.component, constraints);
		addFocusHook("f7", f7.getFocusableComponent());
		setConstraints(constraints, 1, 1, 1, 1, 1, 1);
		main.add(new JPanel(), constraints);


		add(main);
		fillDependencies();
		updateView();
		addListeners();
	}

	/**
	 * Inicialização dos campos que constituem esta tabela.
	 *
	 */
	protected final void initializeFields(boolean readOnlyFlag) {
		StandardDropDown_Field col_f1;
		Numeric_Field col_f2;
		Money_Field col_f4;
		
		



		col_f1 = new StandardDropDown_Field (
			"Artigo", "1"
		);
		addFocusHook("f7.1", col_f1.component);
		col_f1.addStringChoice(null, null);
		col_f1.addStringChoice("19", "78º-B, nº 4");
		col_f1.setSize(2);

		col_f2 = new Numeric_Field (
			"Número do pedido prévio", "2", 0, false
		);
		addFocusHook("f7.2", col_f2.component);
		col_f2.setSize(13);

		col_f4 = new Money_Field (
			"IVA regularizado", "4"
		);
		addFocusHook("f7.4", col_f4.component);
		col_f4.setSize(12);


		f7 = getF7(
				"Art.º 78º-B, nº 4", "7", new UIField[] { col_f1, col_f2, col_f4}, new String[] { "1", "2", "4" },
				new Wrapper_f7(),
				new ColumnGroupModel[]{
				},99999
			);
		addFocusHook("f7", f7.component);
	}

	protected Group_Field getF7(String desc, String num, UIField[] columns, String[] ids, ExtensibleTableModel model, ColumnGroupModel[] columnGroupModels, int maxLines) {
		return new Group_Field(
				desc,
				num, columns,
				ids,
				model,
				columnGroupModels,
				maxLines);
	}


	/**
	 * Registo da UI como listener das modificações dos campos desta tabela.
	 *
	 */
	protected final void addListeners() {
		f7.addActionListener(this);
		f7.addFocusListener(this);
	}

	/**
	 * 
	 * Actualização da instância tabela de dados para reflectir o
	 * novo valor do campo.
	 * 
	 */
	@Override
	protected void updateData() {
	}

	/**
	 * Actualização dos campos desta tabela, bem como da instância de
	 * dados da tabela, que dependem do novo valor de um ou mais
	 * campos de outras tabelas.
	 * 
	 */
	@Override
	protected void updateCrossBindings() {
		updateCrossBindings(null);
	}

	/**
	 * Actualização dos campos desta tabela, bem como da instância de
	 * dados da tabela, que dependem do novo valor de um ou mais
	 * campos de outras tabelas.
	 * 
	 * @param focusedComponent Componente que recebeu foco e que despoletou esta actualização.
	 * 
	 */
	@Override
	protected void updateCrossBindings(JComponent focusedComponent) {
	}

	/**
	 * Actualização da UI para reflectir os novos valores dos campos.
	 * 
	 */
	@Override
	protected final void updateView() {
		if (data == null)
			return;
	}

	/**
	 * Execução do código de certas validações e comportamentos da UI.
	 * 
	 */
	@Override
	protected void applyValidationsAndBehaviour() {
	}

	/**
	 * Estabelecimento dos vínculos entre os campos desta tabela e os campos de outras tabelas.
	 * 
	 */
	final void fillDependencies() {
	}

	/**
	 * @return  Uma instância da tabela de dados associada a esta UI
	 */
	@Override
	public Object getData() {
		return data;
	}
	
	/**
	 * Substituição da instância em uso desta tabela pela passada por
	 * parâmetro.
	 * 
	 */
	@Override
	public void setData(Object data) {
		this.data = (Table_1G)data;
	}

	/**
	 * Tratamento da acção do utilizador.
	 * 
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	/**
	 * Tratamento do evento despoletado pela perda do foco de um
	 * componente desta UI.
	 * 
	 */
	@Override
        public void focusLost(FocusEvent e) {
		focusLostRepetitiveGroup(e, f7);
		super.focusLost(e);
	}

	
	private void focusLostRepetitiveGroup(FocusEvent e, Group_Field f) {
		JTable table = f.getJTable();
		TableCellEditor cellEditor = table.getCellEditor();

		if (f.getRemoveButton() == e.getOppositeComponent()) {
			if (table.getSelectedRow() < 0)
				return;
			for (int i=0; i<table.getColumnCount(); i++)
				table.setValueAt(null, table.getSelectedRow(), i);

		} else if (cellEditor != null && e.getOppositeComponent() != null &&
				 componentInArray(table.getComponents(),e.getComponent()) && e.getOppositeComponent() != f.getJTable())
		{
			cellEditor.stopCellEditing();
		}
	}

	private boolean componentInArray(Component[]components, Component c) {

		for(int i=0;i<components.length;i++)
			if(components[i]==c)
				return true;
		
		return false;
	}

	/**
	 * Implementação de um modelo para a tabela de linhas repetitivas da UI
	 * 
	 */
	class Wrapper_f7 extends ExtensibleTableModel {
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			switch(columnIndex) {
				case 0:
					return true;
				case 1:
					return true;
				case 2:
					return true;
				default:
					return true;
			}
		}

		public int getColumnCount() {
			return 3;
		}

		public int getRowCount() {
			return data.l7.size();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			Table_1G.Line_7 line_7 = (Table_1G.Line_7)data.l7.get(rowIndex);

			switch(columnIndex) {
				case 0:
					if (line_7.f1 == null)
						return null;
					return new String(line_7.getF1());
				case 1:
					if (!line_7.hasF2)
						return null;
					return new Long(line_7.getF2());
				case 2:
					if (!line_7.hasF4)
						return null;
					return new Long(line_7.getF4());
			}
			return null;
		}

		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			Table_1G.Line_7 line_7 = (Table_1G.Line_7)data.l7.get(rowIndex);

			switch(columnIndex) {
				case 0:
					if (aValue == null) {
						if (line_7.f1 != null)
							line_7.addChanges("f1", line_7.getF1(), " ");
						line_7.f1 = null;
					}
					else {
						line_7.setF1((String)aValue, true);
					}
					break;
				case 1:
					if (aValue == null) {
						if (line_7.hasF2)
							line_7.addChanges("f2", String.valueOf(line_7.getF2()), " ");
						line_7.hasF2 = false;
					}
					else {
						line_7.setF2((Long)aValue, true);
					}
					break;
				case 2:
					if (aValue == null) {
						if (line_7.hasF4)
							line_7.addChanges("f4", String.valueOf(line_7.getF4()), " ");
						line_7.hasF4 = false;
					}
					else {
						line_7.setF4((Long)aValue, true);
					}
					break;
			}
		}

		public long getSumAt(int column) {
			long sum = 0;
			Iterator i;
			
			switch (column) {
				case 0:
					return 0;
				case 1:
					return 0;
				case 2:
					i = data.l7.iterator();
					while(i.hasNext()) {
						Table_1G.Line_7 line_7 = (Table_1G.Line_7)i.next();
						if (line_7.hasF4)
							sum += line_7.getF4();
					}
					return sum;
			}
			return 0;
		}
		
		public void insertImpl(int row) {
			if (row > data.l7.size())
				row = data.l7.size();

			data.l7.add(row, new Table_1G.Line_7());
		}

		public boolean removeImpl(int row) {
			if (row < 0 || row >= data.l7.size())
				return false;

			data.l7.remove(row);
			return true;
		}
	}
}
