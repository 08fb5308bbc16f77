package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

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

import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_2;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Quadro 2: regularizações de créditos não superiores a €750, IVA incluído.
 */
public class UITable_2 extends UITable {

	/**
	 * Tabela associada a esta UI
	 */
	protected Table_2 data;
	public Money_Field f3;
	public Money_Field f4;

	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
		this(parent, data, readOnlyFlag, true);
	}

	/**
	 * Construtor geral
	 *
	 * @param parent Formulário pai
	 * @param data Tabela de dados
	 * @param includeHeader Indica se é para mostrar o título da tabela
	 */
	public UITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader) {
		super(parent, " Regularizações cujo crédito não seja superior a €750, IVA incluído (cujo devedor seja particular ou sujeito passivo sem direito à dedução) ", " 2 ");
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
		
		


		setConstraints(constraints, 0, 0, 1, 1, 1, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("", 0, BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints, 1, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("Base de incidência da regularização", 0, BorderFactory.createEtchedBorder()), constraints);
		
		setConstraints(constraints, 2, 0, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		main.add(localLabel("IVA regularizado", 0, BorderFactory.createEtchedBorder()), constraints);
		
		f3.label.setHorizontalAlignment(SwingConstants.LEFT);
		f3.label.setBorder(BorderFactory.createEmptyBorder());
		setConstraints(constraints, 0, 1, 1, 1, 1, 0, 20, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.WEST;

		main.add(f3.label, constraints);
	
		JPanel HA = new JPanel();
		setConstraints(constraints, 1, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.CENTER;

		main.add(HA, constraints);
		HA.setLayout(new BorderLayout());
		HA.setName("HA");
		HA.add(f3.num, BorderLayout.WEST);
		HA.add(f3.component, BorderLayout.CENTER);
		addFocusHook("f3", f3.getFocusableComponent());
		

		JPanel HB = new JPanel();
		setConstraints(constraints, 2, 1, 1, 1, 0, 0, 5, 5, 5, 5, 1);
		constraints.anchor = GridBagConstraints.EAST;

		main.add(HB, constraints);
		HB.setLayout(new BorderLayout());
		HB.setName("HB");
		HB.add(f4.num, BorderLayout.WEST);
		HB.add(f4.component, BorderLayout.CENTER);
		addFocusHook("f4", f4.getFocusableComponent());
		
		setConstraints(constraints, 0, 2, 1, 1, 1, 1);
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
		f3 = new Money_Field (
			"Valor do crédito não seja superior a €750, IVA incluído, por devedor (al. a) do nº 8 do artº 78º e al. b) do nº 2 do 78º-A)", "3"
		);
		f3.setSize(12);

		f4 = new Money_Field (
			"Valor do crédito não seja superior a €750, IVA incluído, por devedor (al. a) do nº 8 do artº 78º e al. b) do nº 2 do 78º-A)", "4"
		);
		f4.setSize(12);


	}


	/**
	 * Registo da UI como listener das modificações dos campos desta tabela.
	 *
	 */
	protected final void addListeners() {
		f3.addFocusListener(this);
		f4.addFocusListener(this);
	}

	/**
	 * 
	 * Actualização da instância tabela de dados para reflectir o
	 * novo valor do campo.
	 * 
	 */
	@Override
	protected void updateData() {
		if (!f3.isEmpty()) {
			data.setF3(f3.getValue(), true);
		} else {
			if (data.hasF3)
				data.addChanges("f3", String.valueOf(data.getF3()), " ");
			data.hasF3 = false;
		}

		if (!f4.isEmpty()) {
			data.setF4(f4.getValue(), true);
		} else {
			if (data.hasF4)
				data.addChanges("f4", String.valueOf(data.getF4()), " ");
			data.hasF4 = false;
		}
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
	 * Actualização da UI para reflectir os novos valores dos campos;
	 * os campos sem valor nos dados são limpos.
	 * 
	 */
	@Override
	protected final void updateView() {
		if (data == null)
			return;

		if (data.hasF3)
			f3.setValue(data.getF3());
		else
			f3.reset();

		if (data.hasF4)
			f4.setValue(data.getF4());
		else
			f4.reset();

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
		this.data = (Table_2)data;
	}

	/**
	 * Tratamento da acção do utilizador.
	 * 
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
	}

	
}
