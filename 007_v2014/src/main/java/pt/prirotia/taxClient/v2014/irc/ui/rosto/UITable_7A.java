/*
 * Builds a Swing panel for monetary entries numbered 701 to 781 and keeps those inputs in step
 * with one Table_7A data object. The constructor creates one Money_Field per entry and lays them
 * out one per grid row, with two headings and a spacer row. It then copies the current data into
 * the fields and registers the panel as focus and key listener on each. updateView copies data
 * into the fields, and updateData copies field contents back and logs cleared values.
 * applyValidationsAndBehaviour recomputes the totals 708, 753 and 776 and the outcome entries 777
 * and 778 directly in the data object, which all three methods share through one reference.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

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

import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_7A;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * The panel's state is the data reference plus one public Money_Field per entry, 81 in all. The
 * panel passes itself as focus and key listener to every field, so any reaction to those events
 * comes from UITable or its ancestors. Members are declared, laid out, loaded and saved in the
 * same on-screen order. That order is not numeric: 780 follows 735, 779 follows 751, and 781
 * follows 763.
 */
public class UITable_7A extends UITable {
	
    /**
     * Read and written by updateView, updateData and applyValidationsAndBehaviour, and replaced
     * only through setData. The constructor stores it before building the grid. When it is null,
     * updateView returns without touching the fields. updateData and applyValidationsAndBehaviour
     * dereference it with no check, so they need it to be non-null.
     */
    protected Table_7A data;
    
	/**
	 * initializeFields calls allowNegative on only three fields: f701, f708 and f753. f701 is the
	 * only typed-in entry among them, and it is the first term, with a plus sign, of the 708
	 * total.
	 */
	public Money_Field f701;//M G -	Resultado líquido do período.
 	public Money_Field f702;//M G -	Variações patrimoniais positivas não refletidas no resultado líquido do período (art.º 21.º) e quota-parte do subsídio respeitante a ativos fixos tangíveis não depreciáveis e ativos intangíveis com vida útil indefinida [art.º 22.º, n. º 1, al. b)].
 	public Money_Field f703;//M G -	Variações patrimoniais positivas (regime transitório previsto no art.º 5.º, nºs 1, 5 e 6 do DL 159/2009, de 13/7).
 	public Money_Field f704;//M G -	Variações patrimoniais negativas não refletidas no resultado líquido do período (art.º 24.º).
 	public Money_Field f705;//M G -	Variações patrimoniais negativas (regime transitório previsto no art.º 5.º, nºs 1, 5 e 6 do DL 159/2009, de 13/7).
 	public Money_Field f706;//M G -	Alteração do regime fiscal dos contratos de construção (correções positivas).
 	public Money_Field f707;//M G -	Alteração do regime fiscal dos contratos de construção (correções negativas).
 	/**
 	 * Derived rather than typed: applyValidationsAndBehaviour stores the signed combination in
 	 * data, and initializeFields makes this field wider (size 14), signed and not editable.
 	 * Example: 701=1000, 702=200, 704=50, 707=30, with the other terms absent, gives
 	 * 1000+200-50-30 = 1120.
 	 */
 	public Money_Field f708;//M G -	SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)
 	public Money_Field f709;//M G -	Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º).
 	public Money_Field f710;//M G -	Correções relativas a períodos de tributação anteriores (art.º 18.º, n.º 2).
 	public Money_Field f711;//M G -	Vendas e prestações de serviços com pagamento diferido: diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5).
 	public Money_Field f712;//M G -	Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8).
 	public Money_Field f713;//M G -	Ajustamentos não dedutíveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9).
 	public Money_Field f714;//M G -	Pagamentos com base em ações (art.º 18.º, n.º11).
 	public Money_Field f715;//M G -	Gastos de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º12).
 	public Money_Field f716;//M G -	Gastos não documentados (art.º 23.º, n.º1).
 	public Money_Field f717;//M G -	Gastos suportados com a transmissão onerosa de partes de capital (art.º 23.º, nºs 3, 4 e 1.ª parte do nº5) 
 	public Money_Field f718;//M G -	Ajustamentos em inventários para além dos limites legais (art.º 28.º) e perdas por imparidade em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.º 35.º) 
 	public Money_Field f719;//M G -	Depreciações e amortizações (art.º 34, n.º 1), perdas por imparidade de ativos depreciáveis ou amortizáveis (art.º 35.º, n.º 4) e desvalorizações excecionais (art.º 38.º), não aceites como gastos
 	public Money_Field f720;//M G -	40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do D.R. 25/2009, de 14/9).
 	public Money_Field f721;//M G -	Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 3 e 39.º) e perdas por imparidade fiscalmente não dedutíveis de ativos financeiros 
 	public Money_Field f722;//M G -	Créditos incobráveis não aceites como gastos (art.º 41.º)
 	public Money_Field f723;//M G -	Realizações de utilidade social não dedutíveis (art.º 43.º)
 	public Money_Field f724;//M G -	IRC e outros impostos que direta ou indiretamente incidam sobre os lucros [art.º 45.º, n.º 1, al. a)]
 	public Money_Field f725;//M G -	Impostos diferidos [art.º 45.º, n.º 1, al. a)]
 	public Money_Field f726;//M G -	Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente ou inválido ou por sujeitos passivos cessados oficiosamente [art.º 45.º, n.º 1, al. b)] 
 	public Money_Field f727;//M G -	Impostos e outros encargos que incidam sobre terceiros que o sujeito passivo não esteja legalmente autorizado a suportar [art.º 45.º, n.º1, al. c)]
 	public Money_Field f728;//M G -	Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 45.º, n.º 1, al. d)]
 	public Money_Field f729;//M G -	Indemnizações por eventos seguráveis [art.º 45.º, n.º 1, al. e)]
 	public Money_Field f730;//M G -	Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 45.º, n.º 1, al. f)]
 	public Money_Field f731;//M G -	Encargos não devidamente documentados [art.º 45.º, n.º 1, al. g)]
 	public Money_Field f732;//M G -	Encargos com o aluguer de viaturas sem condutor [art.º 45.º, n.º 1, al. h)]
 	public Money_Field f733;//M G -	Encargos com combustíveis [art.º 45.º, n.º 1, al. i)]
 	public Money_Field f734;//M G -	Juros de suprimentos [art.º 45.º, n.º 1, al. j)]
 	public Money_Field f735;//M G -	Gastos não dedutíveis relativos à participação nos lucros por membros dos órgãos sociais [art.º 45.º, n.º 1, al. n)]
 	/**
 	 * Declared, laid out and loaded out of numeric order. It takes grid row 36, between 735 and
 	 * 736, and it is one of the last two terms added into 753.
 	 */
 	public Money_Field f780;//M G -	Contribuição sobre o setor bancário [art.º 45.º, n.º 1, al. o)]
 	public Money_Field f736;//M G -	Menos-valias contabilísticas
 	public Money_Field f737;//M G -	50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (art.º 45.º, n.º 3, parte final)
 	public Money_Field f738;//M G -	Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]
 	public Money_Field f739;//M G -	Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)
 	public Money_Field f740;//M G -	50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.ºs 1, 4 e 5)
 	public Money_Field f741;//M G -	Acréscimos por não reinvestimento ou pela não manutenção das partes de capital na titularidade do adquirente (art.º 48.º, n.os 6 e 7)
 	public Money_Field f742;//M G -	Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]
 	public Money_Field f743;//M G -	Correções relativas a instrumentos financeiros derivados (art.º 49.º)
 	public Money_Field f744;//M G -	Correções relativas a preços de transferência (art.º 63.º, n.º 8)
 	public Money_Field f745;//M G -	Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] 
 	public Money_Field f746;//M G -	Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 65.º)
 	public Money_Field f747;//M G -	Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) 
 	public Money_Field f748;//M G -	Limitação à dedutibilidade de gastos de fincanciamento (art.º 67.º)
 	public Money_Field f749;//M G -	Correções nos casos de crédito de imposto e retenção na fonte (art.º 68.º)
 	public Money_Field f750;//M G -	Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)
 	public Money_Field f751;//M G -	Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)
 	/**
 	 * Placed between f751 and f752 in declaration, grid (row 53), updateData and updateView order.
 	 * It is added into 753 along with the 708 to 752 range, as the second-to-last term of that
 	 * sum.
 	 */
 	public Money_Field f779;//M G -	Encargos financeiros não dedutíveis (art.º 32.º, n.º2 do EBF)
 	public Money_Field f752;//M G -
 	/**
 	 * Derived sum of 708, every entry 709 to 752, and also 779 and 780. Example: 708=1120, 716=80
 	 * and 780=100, with the rest absent, gives 1300. It is signed because 708 can be negative;
 	 * 708=-300 plus 716=100 gives -200.
 	 */
 	public Money_Field f753;//M G -	SOMA (campos 708 a 752)
 	public Money_Field f754;//M G -	Despesas ou encargos de projeção económica plurianual contabilizados como gasto na vigência do POC e ainda não aceites fiscalmente [art.º 22.º, al. f) do D.R. 25/2009, de 14/9] 
 	public Money_Field f755;//M G -	Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)
 	public Money_Field f756;//M G -	Correções relativas a períodos de tributação anteriores (art.º 18, n.º 2)
 	public Money_Field f757;//M G -	Vendas e prestações de serviços com pagamento diferido: rédito de juros (art.º 18.º, n.º 5)
 	public Money_Field f758;//M G -	Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)
 	public Money_Field f759;//M G -	Ajustamentos não tributáveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)
 	public Money_Field f760;//M G -	Pagamentos com base em ações (art.º 18.º, n.º 11)
 	public Money_Field f761;//M G -	Pagamento ou colocação à disposição dos beneficiários de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º 12)
 	public Money_Field f762;//M G -	Reversão de ajustamentos em inventários tributados (art.º 28.º, n.º 3) e de perdas por imparidade tributadas (art.º 35.º, n.º 3)
 	public Money_Field f763;//M G -	Depreciações e amortizações tributadas em períodos de tributação anteriores (art.º 20.º do D.R. 25/2009, de 14/9)
 	/**
 	 * Shown after f763 (grid row 67) but summed into 776 as the final term of that expression.
 	 * Long addition does not depend on term order, so its position in the sum does not change the
 	 * total.
 	 */
 	public Money_Field f781;//M G -	Perdas por imparidade tributadas em períodos de tributação anteriores (art.º 35.º, n.ºs 1 e 4)
 	public Money_Field f764;//M G -	Reversão de provisões tributadas (art.ºs 19.º, n.º 3 e 39.º, n.º 4)
 	public Money_Field f765;//M G -	Restituição de Impostos não dedutíveis e excesso da estimativa para impostos
 	public Money_Field f766;//M G -	Impostos diferidos [art.º 45.º, n.º 1, al. a)] 
 	public Money_Field f767;//M G -	Mais-valias contabilísticas
 	public Money_Field f768;//M G -	50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b) e art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (art. 45.º, n.º 3, 1.ª parte)
 	public Money_Field f769;//M G -	Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)
 	public Money_Field f770;//M G -	Correções relativas a instrumentos financeiros derivados (art.º 49.º)
 	public Money_Field f771;//M G -	Eliminação da dupla tributação económica dos lucros distribuídos (art.º 51.º)
 	public Money_Field f772;//M G -	Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]
 	public Money_Field f773;//M G -	Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)
 	public Money_Field f774;//M G -	Benefícios Fiscais
 	public Money_Field f775;//M G -
 	/**
 	 * Derived sum of 754 to 775 plus 781. Unlike 708 and 753, it is not set up with allowNegative,
 	 * and none of its terms are either. Only its comparison with 753 decides which of 777 and 778
 	 * gets the difference.
 	 */
 	public Money_Field f776;//M G -	SOMA (campos 754 a 775)
 	/**
 	 * Gets 776 minus 753 when 776 is strictly larger, and zero otherwise. Example: 753=1300 and
 	 * 776=1500 give 200 here and 0 in 778.
 	 */
 	public Money_Field f777;//M G -	PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) (A transportar para o Quadro 09) 
 	/**
 	 * Gets 753 minus 776 when 753 is at least 776, and zero otherwise. Equal totals, such as 1300
 	 * and 1300, leave 0 in both this entry and 777.
 	 */
 	public Money_Field f778;//M G -	LUCRO TRIBUTÁVEL (Se 753 >= 776) (A transportar para o Quadro 09)
	
	/**
	 * Shortcut that always shows the header, passing true for includeHeader and delegating every
	 * other step to the four-argument constructor.
	 */
	public UITable_7A (Form parent, Table_7A data, boolean readOnlyFlag){
		this(parent,data, readOnlyFlag, true);
	}
	   
	/**
	 * Builds the panel in a fixed order. Fields are created, the grid is filled, the grid is
	 * attached, fillDependencies runs, values are loaded from data, and listeners are registered
	 * last. Each step needs the one before it: the grid reads every field's label, num and
	 * component, and the loading step writes into those same fields.
	 */
	public UITable_7A(Form parent, Table_7A data, boolean readOnlyFlag, boolean includeHeader){
		// data is still null while the superclass constructor runs, because it is assigned only on
		// the next statement.
		super(parent, " Apuramento do Lucro Tributável ", " 07 (Período 2010 e posteriores) ");
		this.data = data;
		// Must come before any layout code: each Money_Field reference is null until this call
		// assigns it, so reading f701.label earlier would throw a NullPointerException.
		initializeFields(readOnlyFlag);
		// The outer panel uses BorderLayout. The optional header takes NORTH, and the grid panel
		// is added later without a constraint, which BorderLayout places in CENTER.
		setLayout (new BorderLayout());

		// When includeHeader is false, nothing is put in NORTH and the grid panel alone fills the
		// outer panel.
		if (includeHeader)
			this.add (buildHeader(), BorderLayout.NORTH);
		
		// Grid container for every row: a black line border around a GridBagLayout. Entries,
		// headings and the spacer use rows 0 to 83, and an empty filler occupies row 84.
		JPanel main = new JPanel();
		main.setBorder(new LineBorder(Color.BLACK));
		main.setName("main");
		// One constraints object is reused for every cell, and setConstraints rewrites it before
		// each add. GridBagLayout keeps its own copy of the constraints at each add, so later
		// changes to this shared object do not move cells already placed. Every entry call passes
		// GridBagConstraints.BOTH as its last argument.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		main.setLayout(new GridBagLayout());
		main.setName("main");

		// Each entry row uses the same four cells: an empty borderless label in column 0, the
		// description label in column 1, a wrapper panel in column 2 and another empty label in
		// column 3. The first two integers of each setConstraints call give column and row, and
		// rows go up by one per entry.
		setConstraints(constraints,0, 0,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Only the description cell gets a horizontal weight of 1. When the panel widens, the text
		// column takes the extra width while the number-and-input column keeps its preferred
		// width.
		setConstraints(constraints,1, 0,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f701.label, constraints);
		// The wrapper puts the field's num component and its input into one grid cell.
		// BorderLayout gives num its preferred width at WEST and the remaining width to the input
		// at CENTER.
		JPanel ff701 = new JPanel();
		setConstraints(constraints,2, 0,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff701, constraints);
		ff701.setLayout(new BorderLayout());
		// Each wrapper gets a distinct name, ff followed by the entry number, and the grid panel
		// itself is named main.
		ff701.setName("ff701");
        ff701.add(f701.num, BorderLayout.WEST);
        ff701.add(f701.component, BorderLayout.CENTER);
        // addFocusHook receives the field's member name (f plus the entry number) and the
        // component that takes keyboard focus. Every entry row makes this call, including the
        // non-editable derived totals.
        addFocusHook("f701", f701.getFocusableComponent());
		setConstraints(constraints,3, 0,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Rows 1 to 6 hold 702 to 707, the other terms of 708. In that formula 702, 703 and 706
		// are added, and 704, 705 and 707 are subtracted.
		setConstraints(constraints,0, 1,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 1,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f702.label, constraints);
		JPanel ff702 = new JPanel();
		setConstraints(constraints,2, 1,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff702, constraints);
		ff702.setLayout(new BorderLayout());
		ff702.setName("ff702");
        ff702.add(f702.num, BorderLayout.WEST);
        ff702.add(f702.component, BorderLayout.CENTER);
        addFocusHook("f702", f702.getFocusableComponent());
		setConstraints(constraints,3, 1,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 2,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 2,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f703.label, constraints);
		JPanel ff703 = new JPanel();
		setConstraints(constraints,2, 2,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff703, constraints);
		ff703.setLayout(new BorderLayout());
		ff703.setName("ff703");
        ff703.add(f703.num, BorderLayout.WEST);
        ff703.add(f703.component, BorderLayout.CENTER);
        addFocusHook("f703", f703.getFocusableComponent());
		setConstraints(constraints,3, 2,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 3,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 3,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f704.label, constraints);
		JPanel ff704 = new JPanel();
		setConstraints(constraints,2, 3,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff704, constraints);
		ff704.setLayout(new BorderLayout());
		ff704.setName("ff704");
        ff704.add(f704.num, BorderLayout.WEST);
        ff704.add(f704.component, BorderLayout.CENTER);
        addFocusHook("f704", f704.getFocusableComponent());
		setConstraints(constraints,3, 3,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 4,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 4,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f705.label, constraints);
		JPanel ff705 = new JPanel();
		setConstraints(constraints,2, 4,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff705, constraints);
		ff705.setLayout(new BorderLayout());
		ff705.setName("ff705");
        ff705.add(f705.num, BorderLayout.WEST);
        ff705.add(f705.component, BorderLayout.CENTER);
        addFocusHook("f705", f705.getFocusableComponent());
		setConstraints(constraints,3, 4,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 5,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 5,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f706.label, constraints);
		JPanel ff706 = new JPanel();
		setConstraints(constraints,2, 5,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff706, constraints);
		ff706.setLayout(new BorderLayout());
		ff706.setName("ff706");
        ff706.add(f706.num, BorderLayout.WEST);
        ff706.add(f706.component, BorderLayout.CENTER);
        addFocusHook("f706", f706.getFocusableComponent());
		setConstraints(constraints,3, 5,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 6,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 6,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f707.label, constraints);
		JPanel ff707 = new JPanel();
		setConstraints(constraints,2, 6,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff707, constraints);
		ff707.setLayout(new BorderLayout());
		ff707.setName("ff707");
        ff707.add(f707.num, BorderLayout.WEST);
        ff707.add(f707.component, BorderLayout.CENTER);
        addFocusHook("f707", f707.getFocusableComponent());
		setConstraints(constraints,3, 6,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 7,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 7 holds 708, the first derived total. It closes the opening group, right before the
		// heading that starts the additions.
		setConstraints(constraints,1, 7,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f708.label, constraints);
		JPanel ff708 = new JPanel();
		setConstraints(constraints,2, 7,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff708, constraints);
		ff708.setLayout(new BorderLayout());
		ff708.setName("ff708");
        ff708.add(f708.num, BorderLayout.WEST);
        ff708.add(f708.component, BorderLayout.CENTER);
        addFocusHook("f708", f708.getFocusableComponent());
		setConstraints(constraints,3, 7,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 8,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Heading row 8: the text starts in column 1 with gridwidth 2, so it is centred across the
		// description and input columns. The rows that follow, down to 752, hold entries that 753
		// adds to 708.
		setConstraints(constraints,1, 8,2,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (localLabel("A ACRESCER",SwingConstants.CENTER), constraints);
		setConstraints(constraints,2, 8,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 9,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 9 holds 709, the first addition entry. From here to row 54, each row is an entry
		// that 753 sums, in the same order as updateData and updateView.
		setConstraints(constraints,1, 9,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f709.label, constraints);
		JPanel ff709 = new JPanel();
		setConstraints(constraints,2, 9,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff709, constraints);
		ff709.setLayout(new BorderLayout());
		ff709.setName("ff709");
        ff709.add(f709.num, BorderLayout.WEST);
        ff709.add(f709.component, BorderLayout.CENTER);
        addFocusHook("f709", f709.getFocusableComponent());
		setConstraints(constraints,3, 9,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 10,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 10,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f710.label, constraints);
		JPanel ff710 = new JPanel();
		setConstraints(constraints,2, 10,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff710, constraints);
		ff710.setLayout(new BorderLayout());
		ff710.setName("ff710");
        ff710.add(f710.num, BorderLayout.WEST);
        ff710.add(f710.component, BorderLayout.CENTER);
        addFocusHook("f710", f710.getFocusableComponent());
		setConstraints(constraints,3, 10,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 11,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 11,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f711.label, constraints);
		JPanel ff711 = new JPanel();
		setConstraints(constraints,2, 11,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff711, constraints);
		ff711.setLayout(new BorderLayout());
		ff711.setName("ff711");
        ff711.add(f711.num, BorderLayout.WEST);
        ff711.add(f711.component, BorderLayout.CENTER);
        addFocusHook("f711", f711.getFocusableComponent());
		setConstraints(constraints,3, 11,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 12,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 12,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f712.label, constraints);
		JPanel ff712 = new JPanel();
		setConstraints(constraints,2, 12,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff712, constraints);
		ff712.setLayout(new BorderLayout());
		ff712.setName("ff712");
        ff712.add(f712.num, BorderLayout.WEST);
        ff712.add(f712.component, BorderLayout.CENTER);
        addFocusHook("f712", f712.getFocusableComponent());
		setConstraints(constraints,3, 12,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 13,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 13,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f713.label, constraints);
		JPanel ff713 = new JPanel();
		setConstraints(constraints,2, 13,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff713, constraints);
		ff713.setLayout(new BorderLayout());
		ff713.setName("ff713");
        ff713.add(f713.num, BorderLayout.WEST);
        ff713.add(f713.component, BorderLayout.CENTER);
        addFocusHook("f713", f713.getFocusableComponent());
		setConstraints(constraints,3, 13,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 14,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 14,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f714.label, constraints);
		JPanel ff714 = new JPanel();
		setConstraints(constraints,2, 14,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff714, constraints);
		ff714.setLayout(new BorderLayout());
		ff714.setName("ff714");
        ff714.add(f714.num, BorderLayout.WEST);
        ff714.add(f714.component, BorderLayout.CENTER);
        addFocusHook("f714", f714.getFocusableComponent());
		setConstraints(constraints,3, 14,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 15,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 15,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f715.label, constraints);
		JPanel ff715 = new JPanel();
		setConstraints(constraints,2, 15,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff715, constraints);
		ff715.setLayout(new BorderLayout());
		ff715.setName("ff715");
        ff715.add(f715.num, BorderLayout.WEST);
        ff715.add(f715.component, BorderLayout.CENTER);
        addFocusHook("f715", f715.getFocusableComponent());
		setConstraints(constraints,3, 15,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 16,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 16,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f716.label, constraints);
		JPanel ff716 = new JPanel();
		setConstraints(constraints,2, 16,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff716, constraints);
		ff716.setLayout(new BorderLayout());
		ff716.setName("ff716");
        ff716.add(f716.num, BorderLayout.WEST);
        ff716.add(f716.component, BorderLayout.CENTER);
        addFocusHook("f716", f716.getFocusableComponent());
		setConstraints(constraints,3, 16,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 17,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 17,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f717.label, constraints);
		JPanel ff717 = new JPanel();
		setConstraints(constraints,2, 17,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff717, constraints);
		ff717.setLayout(new BorderLayout());
		ff717.setName("ff717");
        ff717.add(f717.num, BorderLayout.WEST);
        ff717.add(f717.component, BorderLayout.CENTER);
        addFocusHook("f717", f717.getFocusableComponent());
		setConstraints(constraints,3, 17,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 18,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 18,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f718.label, constraints);
		JPanel ff718 = new JPanel();
		setConstraints(constraints,2, 18,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff718, constraints);
		ff718.setLayout(new BorderLayout());
		ff718.setName("ff718");
        ff718.add(f718.num, BorderLayout.WEST);
        ff718.add(f718.component, BorderLayout.CENTER);
        addFocusHook("f718", f718.getFocusableComponent());
		setConstraints(constraints,3, 18,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 19,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 19,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f719.label, constraints);
		JPanel ff719 = new JPanel();
		setConstraints(constraints,2, 19,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff719, constraints);
		ff719.setLayout(new BorderLayout());
		ff719.setName("ff719");
        ff719.add(f719.num, BorderLayout.WEST);
        ff719.add(f719.component, BorderLayout.CENTER);
        addFocusHook("f719", f719.getFocusableComponent());
		setConstraints(constraints,3, 19,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 20,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 20,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f720.label, constraints);
		JPanel ff720 = new JPanel();
		setConstraints(constraints,2, 20,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff720, constraints);
		ff720.setLayout(new BorderLayout());
		ff720.setName("ff720");
        ff720.add(f720.num, BorderLayout.WEST);
        ff720.add(f720.component, BorderLayout.CENTER);
        addFocusHook("f720", f720.getFocusableComponent());
		setConstraints(constraints,3, 20,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 21,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 21,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f721.label, constraints);
		JPanel ff721 = new JPanel();
		setConstraints(constraints,2, 21,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff721, constraints);
		ff721.setLayout(new BorderLayout());
		ff721.setName("ff721");
        ff721.add(f721.num, BorderLayout.WEST);
        ff721.add(f721.component, BorderLayout.CENTER);
        addFocusHook("f721", f721.getFocusableComponent());
		setConstraints(constraints,3, 21,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 22,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 22,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f722.label, constraints);
		JPanel ff722 = new JPanel();
		setConstraints(constraints,2, 22,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff722, constraints);
		ff722.setLayout(new BorderLayout());
		ff722.setName("ff722");
        ff722.add(f722.num, BorderLayout.WEST);
        ff722.add(f722.component, BorderLayout.CENTER);
        addFocusHook("f722", f722.getFocusableComponent());
		setConstraints(constraints,3, 22,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 23,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 23,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f723.label, constraints);
		JPanel ff723 = new JPanel();
		setConstraints(constraints,2, 23,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff723, constraints);
		ff723.setLayout(new BorderLayout());
		ff723.setName("ff723");
        ff723.add(f723.num, BorderLayout.WEST);
        ff723.add(f723.component, BorderLayout.CENTER);
        addFocusHook("f723", f723.getFocusableComponent());
		setConstraints(constraints,3, 23,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 24,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 24,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f724.label, constraints);
		JPanel ff724 = new JPanel();
		setConstraints(constraints,2, 24,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff724, constraints);
		ff724.setLayout(new BorderLayout());
		ff724.setName("ff724");
        ff724.add(f724.num, BorderLayout.WEST);
        ff724.add(f724.component, BorderLayout.CENTER);
        addFocusHook("f724", f724.getFocusableComponent());
		setConstraints(constraints,3, 24,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 25,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 25,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        // Rows 24 to 36 hold the 724 to 735 group followed by 780, all typed-in entries added into
        // 753 with a plus sign.
        main.add (f725.label, constraints);
		JPanel ff725 = new JPanel();
		setConstraints(constraints,2, 25,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff725, constraints);
		ff725.setLayout(new BorderLayout());
		ff725.setName("ff725");
        ff725.add(f725.num, BorderLayout.WEST);
        ff725.add(f725.component, BorderLayout.CENTER);
        addFocusHook("f725", f725.getFocusableComponent());
		setConstraints(constraints,3, 25,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 26,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 26,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f726.label, constraints);
		JPanel ff726 = new JPanel();
		setConstraints(constraints,2, 26,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff726, constraints);
		ff726.setLayout(new BorderLayout());
		ff726.setName("ff726");
        ff726.add(f726.num, BorderLayout.WEST);
        ff726.add(f726.component, BorderLayout.CENTER);
        addFocusHook("f726", f726.getFocusableComponent());
		setConstraints(constraints,3, 26,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 27,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 27,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f727.label, constraints);
		JPanel ff727 = new JPanel();
		setConstraints(constraints,2, 27,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff727, constraints);
		ff727.setLayout(new BorderLayout());
		ff727.setName("ff727");
        ff727.add(f727.num, BorderLayout.WEST);
        ff727.add(f727.component, BorderLayout.CENTER);
        addFocusHook("f727", f727.getFocusableComponent());
		setConstraints(constraints,3, 27,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 28,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 28,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f728.label, constraints);
		JPanel ff728 = new JPanel();
		setConstraints(constraints,2, 28,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff728, constraints);
		ff728.setLayout(new BorderLayout());
		ff728.setName("ff728");
        ff728.add(f728.num, BorderLayout.WEST);
        ff728.add(f728.component, BorderLayout.CENTER);
        addFocusHook("f728", f728.getFocusableComponent());
		setConstraints(constraints,3, 28,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 29,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 29,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f729.label, constraints);
		JPanel ff729 = new JPanel();
		setConstraints(constraints,2, 29,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff729, constraints);
		ff729.setLayout(new BorderLayout());
		ff729.setName("ff729");
        ff729.add(f729.num, BorderLayout.WEST);
        ff729.add(f729.component, BorderLayout.CENTER);
        addFocusHook("f729", f729.getFocusableComponent());
		setConstraints(constraints,3, 29,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 30,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 30,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f730.label, constraints);
		JPanel ff730 = new JPanel();
		setConstraints(constraints,2, 30,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff730, constraints);
		ff730.setLayout(new BorderLayout());
		ff730.setName("ff730");
        ff730.add(f730.num, BorderLayout.WEST);
        ff730.add(f730.component, BorderLayout.CENTER);
        addFocusHook("f730", f730.getFocusableComponent());
		setConstraints(constraints,3, 30,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 31,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 31,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f731.label, constraints);
		JPanel ff731 = new JPanel();
		setConstraints(constraints,2, 31,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff731, constraints);
		ff731.setLayout(new BorderLayout());
		ff731.setName("ff731");
        ff731.add(f731.num, BorderLayout.WEST);
        ff731.add(f731.component, BorderLayout.CENTER);
        addFocusHook("f731", f731.getFocusableComponent());
		setConstraints(constraints,3, 31,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 32,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 32,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f732.label, constraints);
		JPanel ff732 = new JPanel();
		setConstraints(constraints,2, 32,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff732, constraints);
		ff732.setLayout(new BorderLayout());
		ff732.setName("ff732");
        ff732.add(f732.num, BorderLayout.WEST);
        ff732.add(f732.component, BorderLayout.CENTER);
        addFocusHook("f732", f732.getFocusableComponent());
		setConstraints(constraints,3, 32,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 33,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 33,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f733.label, constraints);
		JPanel ff733 = new JPanel();
		setConstraints(constraints,2, 33,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff733, constraints);
		ff733.setLayout(new BorderLayout());
		ff733.setName("ff733");
        ff733.add(f733.num, BorderLayout.WEST);
        ff733.add(f733.component, BorderLayout.CENTER);
        addFocusHook("f733", f733.getFocusableComponent());
		setConstraints(constraints,3, 33,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 34,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 34,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f734.label, constraints);
		JPanel ff734 = new JPanel();
		setConstraints(constraints,2, 34,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff734, constraints);
		ff734.setLayout(new BorderLayout());
		ff734.setName("ff734");
        ff734.add(f734.num, BorderLayout.WEST);
        ff734.add(f734.component, BorderLayout.CENTER);
        addFocusHook("f734", f734.getFocusableComponent());
		setConstraints(constraints,3, 34,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 35,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 35,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f735.label, constraints);
		JPanel ff735 = new JPanel();
		setConstraints(constraints,2, 35,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff735, constraints);
		ff735.setLayout(new BorderLayout());
		ff735.setName("ff735");
        ff735.add(f735.num, BorderLayout.WEST);
        ff735.add(f735.component, BorderLayout.CENTER);
        addFocusHook("f735", f735.getFocusableComponent());
		setConstraints(constraints,3, 35,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 36,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 36 holds 780, between 735 at row 35 and 736 at row 37, matching where f780 is
		// declared and created.
		setConstraints(constraints,1, 36,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f780.label, constraints);
		JPanel ff780 = new JPanel();
		setConstraints(constraints,2, 36,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff780, constraints);
		ff780.setLayout(new BorderLayout());
		ff780.setName("ff780");
        ff780.add(f780.num, BorderLayout.WEST);
        ff780.add(f780.component, BorderLayout.CENTER);
        addFocusHook("f780", f780.getFocusableComponent());
		setConstraints(constraints,3, 36,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 37,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 37,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f736.label, constraints);
		JPanel ff736 = new JPanel();
		setConstraints(constraints,2, 37,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff736, constraints);
		ff736.setLayout(new BorderLayout());
		ff736.setName("ff736");
        ff736.add(f736.num, BorderLayout.WEST);
        ff736.add(f736.component, BorderLayout.CENTER);
        addFocusHook("f736", f736.getFocusableComponent());
		setConstraints(constraints,3, 37,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 38,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 38,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f737.label, constraints);
		JPanel ff737 = new JPanel();
		setConstraints(constraints,2, 38,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff737, constraints);
		ff737.setLayout(new BorderLayout());
		ff737.setName("ff737");
        ff737.add(f737.num, BorderLayout.WEST);
        ff737.add(f737.component, BorderLayout.CENTER);
        addFocusHook("f737", f737.getFocusableComponent());
		setConstraints(constraints,3, 38,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 39,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 39,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f738.label, constraints);
		JPanel ff738 = new JPanel();
		setConstraints(constraints,2, 39,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff738, constraints);
		ff738.setLayout(new BorderLayout());
		ff738.setName("ff738");
        ff738.add(f738.num, BorderLayout.WEST);
        ff738.add(f738.component, BorderLayout.CENTER);
        addFocusHook("f738", f738.getFocusableComponent());
		setConstraints(constraints,3, 39,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 40,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 40,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f739.label, constraints);
		JPanel ff739 = new JPanel();
		setConstraints(constraints,2, 40,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff739, constraints);
		ff739.setLayout(new BorderLayout());
		ff739.setName("ff739");
        ff739.add(f739.num, BorderLayout.WEST);
        ff739.add(f739.component, BorderLayout.CENTER);
        addFocusHook("f739", f739.getFocusableComponent());
		setConstraints(constraints,3, 40,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 41,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 41,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f740.label, constraints);
		JPanel ff740 = new JPanel();
		setConstraints(constraints,2, 41,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff740, constraints);
		ff740.setLayout(new BorderLayout());
		ff740.setName("ff740");
        ff740.add(f740.num, BorderLayout.WEST);
        ff740.add(f740.component, BorderLayout.CENTER);
        addFocusHook("f740", f740.getFocusableComponent());
		setConstraints(constraints,3, 41,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 42,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 42,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f741.label, constraints);
		JPanel ff741 = new JPanel();
		setConstraints(constraints,2, 42,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff741, constraints);
		ff741.setLayout(new BorderLayout());
		ff741.setName("ff741");
        ff741.add(f741.num, BorderLayout.WEST);
        ff741.add(f741.component, BorderLayout.CENTER);
        addFocusHook("f741", f741.getFocusableComponent());
		setConstraints(constraints,3, 42,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 43,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 43,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f742.label, constraints);
		JPanel ff742 = new JPanel();
		setConstraints(constraints,2, 43,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff742, constraints);
		ff742.setLayout(new BorderLayout());
		ff742.setName("ff742");
        ff742.add(f742.num, BorderLayout.WEST);
        ff742.add(f742.component, BorderLayout.CENTER);
        addFocusHook("f742", f742.getFocusableComponent());
		setConstraints(constraints,3, 43,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 44,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 44,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f743.label, constraints);
		JPanel ff743 = new JPanel();
		setConstraints(constraints,2, 44,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff743, constraints);
		ff743.setLayout(new BorderLayout());
		ff743.setName("ff743");
        ff743.add(f743.num, BorderLayout.WEST);
        ff743.add(f743.component, BorderLayout.CENTER);
        addFocusHook("f743", f743.getFocusableComponent());
		setConstraints(constraints,3, 44,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 45,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 45,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f744.label, constraints);
		JPanel ff744 = new JPanel();
		setConstraints(constraints,2, 45,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff744, constraints);
		ff744.setLayout(new BorderLayout());
		ff744.setName("ff744");
        ff744.add(f744.num, BorderLayout.WEST);
        ff744.add(f744.component, BorderLayout.CENTER);
        addFocusHook("f744", f744.getFocusableComponent());
		setConstraints(constraints,3, 45,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 46,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 46,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f745.label, constraints);
		JPanel ff745 = new JPanel();
		setConstraints(constraints,2, 46,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff745, constraints);
		ff745.setLayout(new BorderLayout());
		ff745.setName("ff745");
        ff745.add(f745.num, BorderLayout.WEST);
        ff745.add(f745.component, BorderLayout.CENTER);
        addFocusHook("f745", f745.getFocusableComponent());
		setConstraints(constraints,3, 46,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 47,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 47,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f746.label, constraints);
		JPanel ff746 = new JPanel();
		setConstraints(constraints,2, 47,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff746, constraints);
		ff746.setLayout(new BorderLayout());
		ff746.setName("ff746");
        ff746.add(f746.num, BorderLayout.WEST);
        ff746.add(f746.component, BorderLayout.CENTER);
        addFocusHook("f746", f746.getFocusableComponent());
		setConstraints(constraints,3, 47,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 48,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 48,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f747.label, constraints);
		JPanel ff747 = new JPanel();
		setConstraints(constraints,2, 48,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff747, constraints);
		ff747.setLayout(new BorderLayout());
		ff747.setName("ff747");
        ff747.add(f747.num, BorderLayout.WEST);
        ff747.add(f747.component, BorderLayout.CENTER);
        addFocusHook("f747", f747.getFocusableComponent());
		setConstraints(constraints,3, 48,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 49,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 49,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f748.label, constraints);
		JPanel ff748 = new JPanel();
		setConstraints(constraints,2, 49,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff748, constraints);
		ff748.setLayout(new BorderLayout());
		ff748.setName("ff748");
        ff748.add(f748.num, BorderLayout.WEST);
        ff748.add(f748.component, BorderLayout.CENTER);
        addFocusHook("f748", f748.getFocusableComponent());
		setConstraints(constraints,3, 49,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 50,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 50,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f749.label, constraints);
		JPanel ff749 = new JPanel();
		setConstraints(constraints,2, 50,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff749, constraints);
		ff749.setLayout(new BorderLayout());
		ff749.setName("ff749");
        ff749.add(f749.num, BorderLayout.WEST);
        ff749.add(f749.component, BorderLayout.CENTER);
        addFocusHook("f749", f749.getFocusableComponent());
		setConstraints(constraints,3, 50,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 51,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 51,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f750.label, constraints);
		JPanel ff750 = new JPanel();
		setConstraints(constraints,2, 51,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff750, constraints);
		ff750.setLayout(new BorderLayout());
		ff750.setName("ff750");
        ff750.add(f750.num, BorderLayout.WEST);
        ff750.add(f750.component, BorderLayout.CENTER);
        addFocusHook("f750", f750.getFocusableComponent());
		setConstraints(constraints,3, 51,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 52,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 52,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f751.label, constraints);
		JPanel ff751 = new JPanel();
		setConstraints(constraints,2, 52,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff751, constraints);
		ff751.setLayout(new BorderLayout());
		ff751.setName("ff751");
        ff751.add(f751.num, BorderLayout.WEST);
        ff751.add(f751.component, BorderLayout.CENTER);
        addFocusHook("f751", f751.getFocusableComponent());
		setConstraints(constraints,3, 52,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 53,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 53 holds 779, after 751 and before 752, in step with its declaration and with its
		// place in updateData and updateView.
		setConstraints(constraints,1, 53,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f779.label, constraints);
		JPanel ff779 = new JPanel();
		setConstraints(constraints,2, 53,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff779, constraints);
		ff779.setLayout(new BorderLayout());
		ff779.setName("ff779");
        ff779.add(f779.num, BorderLayout.WEST);
        ff779.add(f779.component, BorderLayout.CENTER);
        addFocusHook("f779", f779.getFocusableComponent());
		setConstraints(constraints,3, 53,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 54,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 54 holds 752. initializeFields gives 752 no description text, so this row shows only
		// the number and the input.
		setConstraints(constraints,1, 54,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f752.label, constraints);
		JPanel ff752 = new JPanel();
		setConstraints(constraints,2, 54,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff752, constraints);
		ff752.setLayout(new BorderLayout());
		ff752.setName("ff752");
        ff752.add(f752.num, BorderLayout.WEST);
        ff752.add(f752.component, BorderLayout.CENTER);
        addFocusHook("f752", f752.getFocusableComponent());
		setConstraints(constraints,3, 54,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 55,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 55 holds 753, the non-editable total of every addition row above plus 708.
		setConstraints(constraints,1, 55,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f753.label, constraints);
		JPanel ff753 = new JPanel();
		setConstraints(constraints,2, 55,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff753, constraints);
		ff753.setLayout(new BorderLayout());
		ff753.setName("ff753");
        ff753.add(f753.num, BorderLayout.WEST);
        ff753.add(f753.component, BorderLayout.CENTER);
        addFocusHook("f753", f753.getFocusableComponent());
		setConstraints(constraints,3, 55,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 56,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Heading row 56 spans two columns like the earlier heading. It opens the entries that
		// make up 776, which is compared against 753.
		setConstraints(constraints,1, 56,2,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (localLabel("A DEDUZIR",SwingConstants.CENTER), constraints);
		setConstraints(constraints,2, 56,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 57,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 57 holds 754, the first deduction. Rows 57 to 79 hold the entries summed into 776,
		// with 781 among them at row 67.
		setConstraints(constraints,1, 57,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f754.label, constraints);
		JPanel ff754 = new JPanel();
		setConstraints(constraints,2, 57,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff754, constraints);
		ff754.setLayout(new BorderLayout());
		ff754.setName("ff754");
        ff754.add(f754.num, BorderLayout.WEST);
        ff754.add(f754.component, BorderLayout.CENTER);
        addFocusHook("f754", f754.getFocusableComponent());
		setConstraints(constraints,3, 57,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 58,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 58,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f755.label, constraints);
		JPanel ff755 = new JPanel();
		setConstraints(constraints,2, 58,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff755, constraints);
		ff755.setLayout(new BorderLayout());
		ff755.setName("ff755");
        ff755.add(f755.num, BorderLayout.WEST);
        ff755.add(f755.component, BorderLayout.CENTER);
        addFocusHook("f755", f755.getFocusableComponent());
		setConstraints(constraints,3, 58,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 59,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 59,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f756.label, constraints);
		JPanel ff756 = new JPanel();
		setConstraints(constraints,2, 59,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff756, constraints);
		ff756.setLayout(new BorderLayout());
		ff756.setName("ff756");
        ff756.add(f756.num, BorderLayout.WEST);
        ff756.add(f756.component, BorderLayout.CENTER);
        addFocusHook("f756", f756.getFocusableComponent());
		setConstraints(constraints,3, 59,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 60,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 60,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f757.label, constraints);
		JPanel ff757 = new JPanel();
		setConstraints(constraints,2, 60,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff757, constraints);
		ff757.setLayout(new BorderLayout());
		ff757.setName("ff757");
        ff757.add(f757.num, BorderLayout.WEST);
        ff757.add(f757.component, BorderLayout.CENTER);
        addFocusHook("f757", f757.getFocusableComponent());
		setConstraints(constraints,3, 60,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 61,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 61,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f758.label, constraints);
		JPanel ff758 = new JPanel();
		setConstraints(constraints,2, 61,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff758, constraints);
		ff758.setLayout(new BorderLayout());
		ff758.setName("ff758");
        ff758.add(f758.num, BorderLayout.WEST);
        ff758.add(f758.component, BorderLayout.CENTER);
        addFocusHook("f758", f758.getFocusableComponent());
		setConstraints(constraints,3, 61,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 62,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 62,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f759.label, constraints);
		JPanel ff759 = new JPanel();
		setConstraints(constraints,2, 62,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff759, constraints);
		ff759.setLayout(new BorderLayout());
		ff759.setName("ff759");
        ff759.add(f759.num, BorderLayout.WEST);
        ff759.add(f759.component, BorderLayout.CENTER);
        addFocusHook("f759", f759.getFocusableComponent());
		setConstraints(constraints,3, 62,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 63,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 63,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f760.label, constraints);
		JPanel ff760 = new JPanel();
		setConstraints(constraints,2, 63,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff760, constraints);
		ff760.setLayout(new BorderLayout());
		ff760.setName("ff760");
        ff760.add(f760.num, BorderLayout.WEST);
        ff760.add(f760.component, BorderLayout.CENTER);
        addFocusHook("f760", f760.getFocusableComponent());
		setConstraints(constraints,3, 63,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 64,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 64,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f761.label, constraints);
		JPanel ff761 = new JPanel();
		setConstraints(constraints,2, 64,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff761, constraints);
		ff761.setLayout(new BorderLayout());
		ff761.setName("ff761");
        ff761.add(f761.num, BorderLayout.WEST);
        ff761.add(f761.component, BorderLayout.CENTER);
        addFocusHook("f761", f761.getFocusableComponent());
		setConstraints(constraints,3, 64,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 65,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 65,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f762.label, constraints);
		JPanel ff762 = new JPanel();
		setConstraints(constraints,2, 65,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff762, constraints);
		ff762.setLayout(new BorderLayout());
		ff762.setName("ff762");
        ff762.add(f762.num, BorderLayout.WEST);
        ff762.add(f762.component, BorderLayout.CENTER);
        addFocusHook("f762", f762.getFocusableComponent());
		setConstraints(constraints,3, 65,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 66,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 66,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f763.label, constraints);
		JPanel ff763 = new JPanel();
		setConstraints(constraints,2, 66,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff763, constraints);
		ff763.setLayout(new BorderLayout());
		ff763.setName("ff763");
        ff763.add(f763.num, BorderLayout.WEST);
        ff763.add(f763.component, BorderLayout.CENTER);
        addFocusHook("f763", f763.getFocusableComponent());
		setConstraints(constraints,3, 66,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 67,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 67 holds 781, after 763, although 781 is the last term of the 776 sum; placement on
		// screen and position in the formula are independent.
		setConstraints(constraints,1, 67,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f781.label, constraints);
		JPanel ff781 = new JPanel();
		setConstraints(constraints,2, 67,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff781, constraints);
		ff781.setLayout(new BorderLayout());
		ff781.setName("ff781");
        ff781.add(f781.num, BorderLayout.WEST);
        ff781.add(f781.component, BorderLayout.CENTER);
        addFocusHook("f781", f781.getFocusableComponent());
		setConstraints(constraints,3, 67,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 68,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 68,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f764.label, constraints);
		JPanel ff764 = new JPanel();
		setConstraints(constraints,2, 68,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff764, constraints);
		ff764.setLayout(new BorderLayout());
		ff764.setName("ff764");
        ff764.add(f764.num, BorderLayout.WEST);
        ff764.add(f764.component, BorderLayout.CENTER);
        addFocusHook("f764", f764.getFocusableComponent());
		setConstraints(constraints,3, 68,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 69,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 69,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f765.label, constraints);
		JPanel ff765 = new JPanel();
		setConstraints(constraints,2, 69,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff765, constraints);
		ff765.setLayout(new BorderLayout());
		ff765.setName("ff765");
        ff765.add(f765.num, BorderLayout.WEST);
        ff765.add(f765.component, BorderLayout.CENTER);
        addFocusHook("f765", f765.getFocusableComponent());
		setConstraints(constraints,3, 69,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 70,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 70,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f766.label, constraints);
		JPanel ff766 = new JPanel();
		setConstraints(constraints,2, 70,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff766, constraints);
		ff766.setLayout(new BorderLayout());
		ff766.setName("ff766");
        ff766.add(f766.num, BorderLayout.WEST);
        ff766.add(f766.component, BorderLayout.CENTER);
        addFocusHook("f766", f766.getFocusableComponent());
		setConstraints(constraints,3, 70,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 71,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 71,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f767.label, constraints);
		JPanel ff767 = new JPanel();
		setConstraints(constraints,2, 71,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff767, constraints);
		ff767.setLayout(new BorderLayout());
		ff767.setName("ff767");
        ff767.add(f767.num, BorderLayout.WEST);
        ff767.add(f767.component, BorderLayout.CENTER);
        addFocusHook("f767", f767.getFocusableComponent());
		setConstraints(constraints,3, 71,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 72,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 72,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f768.label, constraints);
		JPanel ff768 = new JPanel();
		setConstraints(constraints,2, 72,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff768, constraints);
		ff768.setLayout(new BorderLayout());
		ff768.setName("ff768");
        ff768.add(f768.num, BorderLayout.WEST);
        ff768.add(f768.component, BorderLayout.CENTER);
        addFocusHook("f768", f768.getFocusableComponent());
		setConstraints(constraints,3, 72,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 73,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 73,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f769.label, constraints);
		JPanel ff769 = new JPanel();
		setConstraints(constraints,2, 73,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff769, constraints);
		ff769.setLayout(new BorderLayout());
		ff769.setName("ff769");
        ff769.add(f769.num, BorderLayout.WEST);
        ff769.add(f769.component, BorderLayout.CENTER);
        addFocusHook("f769", f769.getFocusableComponent());
		setConstraints(constraints,3, 73,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 74,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 74,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f770.label, constraints);
		JPanel ff770 = new JPanel();
		setConstraints(constraints,2, 74,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff770, constraints);
		ff770.setLayout(new BorderLayout());
		ff770.setName("ff770");
        ff770.add(f770.num, BorderLayout.WEST);
        ff770.add(f770.component, BorderLayout.CENTER);
        addFocusHook("f770", f770.getFocusableComponent());
		setConstraints(constraints,3, 74,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 75,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 75,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f771.label, constraints);
		JPanel ff771 = new JPanel();
		setConstraints(constraints,2, 75,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff771, constraints);
		ff771.setLayout(new BorderLayout());
		ff771.setName("ff771");
        ff771.add(f771.num, BorderLayout.WEST);
        ff771.add(f771.component, BorderLayout.CENTER);
        addFocusHook("f771", f771.getFocusableComponent());
		setConstraints(constraints,3, 75,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 76,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 76,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f772.label, constraints);
		JPanel ff772 = new JPanel();
		setConstraints(constraints,2, 76,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff772, constraints);
		ff772.setLayout(new BorderLayout());
		ff772.setName("ff772");
        ff772.add(f772.num, BorderLayout.WEST);
        ff772.add(f772.component, BorderLayout.CENTER);
        addFocusHook("f772", f772.getFocusableComponent());
		setConstraints(constraints,3, 76,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 77,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 77,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f773.label, constraints);
		JPanel ff773 = new JPanel();
		setConstraints(constraints,2, 77,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff773, constraints);
		ff773.setLayout(new BorderLayout());
		ff773.setName("ff773");
        ff773.add(f773.num, BorderLayout.WEST);
        ff773.add(f773.component, BorderLayout.CENTER);
        addFocusHook("f773", f773.getFocusableComponent());
		setConstraints(constraints,3, 77,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 78,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 78,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f774.label, constraints);
		JPanel ff774 = new JPanel();
		setConstraints(constraints,2, 78,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff774, constraints);
		ff774.setLayout(new BorderLayout());
		ff774.setName("ff774");
        ff774.add(f774.num, BorderLayout.WEST);
        ff774.add(f774.component, BorderLayout.CENTER);
        addFocusHook("f774", f774.getFocusableComponent());
		setConstraints(constraints,3, 78,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 79,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 79 holds 775, the last deduction row. Like 752, it is created with no description
		// text.
		setConstraints(constraints,1, 79,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f775.label, constraints);
		JPanel ff775 = new JPanel();
		setConstraints(constraints,2, 79,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff775, constraints);
		ff775.setLayout(new BorderLayout());
		ff775.setName("ff775");
        ff775.add(f775.num, BorderLayout.WEST);
        ff775.add(f775.component, BorderLayout.CENTER);
        addFocusHook("f775", f775.getFocusableComponent());
		setConstraints(constraints,3, 79,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 80,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 80 holds 776, the non-editable total of the deduction rows.
		setConstraints(constraints,1, 80,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f776.label, constraints);
		JPanel ff776 = new JPanel();
		setConstraints(constraints,2, 80,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff776, constraints);
		ff776.setLayout(new BorderLayout());
		ff776.setName("ff776");
        ff776.add(f776.num, BorderLayout.WEST);
        ff776.add(f776.component, BorderLayout.CENTER);
        addFocusHook("f776", f776.getFocusableComponent());
		setConstraints(constraints,3, 80,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 81,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Row 81 is a spacer: a label holding a single space that spans two columns and separates
		// the totals from the two outcome rows.
		setConstraints(constraints,1, 81,2,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (localLabel(" ",SwingConstants.LEFT), constraints);
		setConstraints(constraints,2, 81,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 82,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Rows 82 and 83 hold 777 and 778, both non-editable. For any pair of totals, at most one
		// of them is non-zero after applyValidationsAndBehaviour.
		setConstraints(constraints,1, 82,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f777.label, constraints);
		JPanel ff777 = new JPanel();
		setConstraints(constraints,2, 82,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff777, constraints);
		ff777.setLayout(new BorderLayout());
		ff777.setName("ff777");
        ff777.add(f777.num, BorderLayout.WEST);
        ff777.add(f777.component, BorderLayout.CENTER);
        addFocusHook("f777", f777.getFocusableComponent());
		setConstraints(constraints,3, 82,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,0, 83,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		setConstraints(constraints,1, 83,1,1,1.,0., 5,5,5,5, GridBagConstraints.BOTH);
        main.add (f778.label, constraints);
		JPanel ff778 = new JPanel();
		setConstraints(constraints,2, 83,1,1,0,0, 5,5,5,5, GridBagConstraints.BOTH);
		main.add (ff778, constraints);
		ff778.setLayout(new BorderLayout());
		ff778.setName("ff778");
        ff778.add(f778.num, BorderLayout.WEST);
        ff778.add(f778.component, BorderLayout.CENTER);
        addFocusHook("f778", f778.getFocusableComponent());
		setConstraints(constraints,3, 83,1,1,0.,0., 5,5,5,5, GridBagConstraints.BOTH);
		main.add(localLabel("",SwingConstants.CENTER,BorderFactory.createEmptyBorder()), constraints);
		
		// Final filler in row 84: an empty JPanel with both weights at 1, so spare vertical space
		// collects below the last entry instead of spreading the rows apart. This call uses the
		// shorter setConstraints form, which has no insets or fill arguments.
		setConstraints(constraints,1, 84,1,1,1.,1.);
		main.add (new JPanel(), constraints);
		
		// main is added without a constraint, so BorderLayout places it in CENTER under the
		// optional header.
		this.add (main);
        // fillDependencies has an empty body, so this call changes nothing. It runs after the grid
        // is built and before any value is loaded.
        fillDependencies ();
        // Copies the values held in data into the fields. If data is null, it returns at once and
        // the fields keep the state initializeFields gave them.
        updateView();
        // Runs last, so everything updateView did to the fields happened before this panel was
        // registered on them. Moving it earlier would let the initial setValue and reset calls
        // reach the panel's listeners, if those calls fire events.
        addListeners ();
    }
    
	/**
	 * Creates all 81 fields. The first constructor argument is the description text and the second
	 * is the entry number as a string. Typed-in entries get size 12, and the five derived ones
	 * (708, 753, 776, 777, 778) get size 14 and setEditable(false). allowNegative is called only
	 * on 701, 708 and 753. Calling this again would put new objects in every member while the old
	 * ones stay in the grid.
	 */
	protected final void initializeFields(boolean readOnlyFlag){
    	f701 = new Money_Field("RESULTADO LÍQUIDO DO PERÍODO","701");
    	f701.setSize(12); 
    	// Lets 701 hold a negative value, which then flows into 708. For example, 701=-400 with
    	// 702=100 and the rest absent gives 708=-300, and 708 is likewise set up to accept
    	// negatives.
    	f701.allowNegative();
    	f702 = new Money_Field("Variações patrimoniais positivas não refletidas no resultado líquido do período (art.º 21.º) e quota-parte do subsídio respeitante a ativos fixos tangíveis não depreciáveis e ativos intangíveis com vida útil indefinida [art.º 22.º, n.º 1, al. b)]","702");
    	f702.setSize(12);
    	f703 = new Money_Field("Variações patrimoniais positivas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL 159/2009, de 13/7)","703");
    	f703.setSize(12);
    	f704 = new Money_Field("Variações patrimoniais negativas não refletidas no resultado líquido do período (art.º 24.º)","704");
    	f704.setSize(12);
    	f705 = new Money_Field("Variações patrimoniais negativas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL 159/2009, de 13/7)","705");
    	f705.setSize(12);
    	f706 = new Money_Field("Alteração do regime fiscal dos contratos de construção (correções positivas)","706");
    	f706.setSize(12);
    	f707 = new Money_Field("Alteração do regime fiscal dos contratos de construção (correções negativas)","707");
    	f707.setSize(12);
    	f708 = new Money_Field("SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)","708");
    	// Set up as signed, non-editable and wider than the typed-in entries. Its value comes only
    	// from applyValidationsAndBehaviour or from data through updateView.
    	f708.setSize(14); f708.allowNegative(); f708.setEditable(false);
    	f709 = new Money_Field("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)","709");
    	f709.setSize(12);
    	f710 = new Money_Field("Correções relativas a períodos de tributação anteriores (art.º 18.º, n.º 2)","710");
    	f710.setSize(12);
    	f711 = new Money_Field("Vendas e prestações de serviços com pagamento diferido: diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)","711");
    	f711.setSize(12);
    	f712 = new Money_Field("Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)","712");
    	f712.setSize(12);
    	f713 = new Money_Field("Ajustamentos não dedutíveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)","713");
    	f713.setSize(12);
    	f714 = new Money_Field("Pagamentos com base em ações (art.º 18.º, n.º11)","714");
    	f714.setSize(12);
    	f715 = new Money_Field("Gastos de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º12)","715");
    	f715.setSize(12);
    	f716 = new Money_Field("Gastos não documentados (art.º 23.º, n.º1)","716");
    	f716.setSize(12);
    	f717 = new Money_Field("Gastos suportados com a transmissão onerosa de partes de capital (art.º 23.º, n.ºs 3, 4 e 1.ª parte do n.º5) ","717");
    	f717.setSize(12);
    	f718 = new Money_Field("Ajustamentos em inventários para além dos limites legais (art.º 28.º) e perdas por imparidade em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.º 35.º) ","718");
    	f718.setSize(12);
    	f719 = new Money_Field("Depreciações e amortizações (art.º 34, n.º 1), perdas por imparidade de ativos depreciáveis ou amortizáveis (art.º 35.º, n.º 4) e desvalorizações excecionais (art.º 38.º), não aceites como gastos","719");
    	f719.setSize(12);
    	f720 = new Money_Field("40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do D.R. 25/2009, de 14/9)","720");
    	f720.setSize(12);
    	f721 = new Money_Field("Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 3 e 39.º) e perdas por imparidade fiscalmente não dedutíveis de ativos financeiros ","721");
    	f721.setSize(12);
    	f722 = new Money_Field("Créditos incobráveis não aceites como gastos (art.º 41.º)","722");
    	f722.setSize(12);
    	f723 = new Money_Field("Realizações de utilidade social não dedutíveis (art.º 43.º)","723");
    	f723.setSize(12);
    	f724 = new Money_Field("IRC e outros impostos que direta ou indiretamente incidam sobre os lucros [art.º 45.º, n.º 1, al. a)]","724");
    	f724.setSize(12);
    	f725 = new Money_Field("Impostos diferidos [art.º 45.º, n.º 1, al. a)]","725");
    	f725.setSize(12);
    	f726 = new Money_Field("Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente ou inválido ou por sujeitos passivos cessados oficiosamente [art.º 45.º, n.º 1, al. b)] ","726");
    	f726.setSize(12);
    	f727 = new Money_Field("Impostos e outros encargos que incidam sobre terceiros que o sujeito passivo não esteja legalmente autorizado a suportar [art.º 45.º, n.º1, al. c)]","727");
    	f727.setSize(12);
    	f728 = new Money_Field("Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 45.º, n.º 1, al. d)]","728");
    	f728.setSize(12);
    	f729 = new Money_Field("Indemnizações por eventos seguráveis [art.º 45.º, n.º 1, al. e)]","729");
    	f729.setSize(12);
    	f730 = new Money_Field("Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 45.º, n.º 1, al. f)]","730");
    	f730.setSize(12);
    	f731 = new Money_Field("Encargos não devidamente documentados [art.º 45.º, n.º 1, al. g)]","731");
    	f731.setSize(12);
    	f732 = new Money_Field("Encargos com o aluguer de viaturas sem condutor [art.º 45.º, n.º 1, al. h)]","732");
    	f732.setSize(12);
    	f733 = new Money_Field("Encargos com combustíveis [art.º 45.º, n.º 1, al. i)]","733");
    	f733.setSize(12);
    	f734 = new Money_Field("Juros de suprimentos [art.º 45.º, n.º 1, al. j)]","734");
    	f734.setSize(12);
    	f735 = new Money_Field("Gastos não dedutíveis relativos à participação nos lucros por membros dos orgãos sociais [art.º 45.º, n.º 1, al. n)]","735");
    	f735.setSize(12);
    	// Created between 735 and 736, the same place f780 has in the grid and in the load and
    	// save methods.
    	f780 = new Money_Field("Contribuição sobre o setor bancário [art.º 45.º, n.º 1, al. o)]","780");
    	f780.setSize(12);
    	f736 = new Money_Field("Menos-valias contabilísticas","736");
    	f736.setSize(12);
    	f737 = new Money_Field("50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (art.º 45.º, n.º 3, parte final)","737");
    	f737.setSize(12);
    	f738 = new Money_Field("Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]","738");
    	f738.setSize(12);
    	f739 = new Money_Field("Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)","739");
    	f739.setSize(12);
    	f740 = new Money_Field("50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.ºs 1, 4 e 5)","740");
    	f740.setSize(12);
    	f741 = new Money_Field("Acréscimos por não reinvestimento ou pela não manutenção das partes de capital na titularidade do adquirente (art.º 48.º, n.ºs 6 e 7)","741");
    	f741.setSize(12);
    	f742 = new Money_Field("Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]","742");
    	f742.setSize(12);
    	f743 = new Money_Field("Correções relativas a instrumentos financeiros derivados (art.º 49.º)","743");
    	f743.setSize(12);
    	f744 = new Money_Field("Correções relativas a preços de transferência (art.º 63.º, n.º 8)","744");
    	f744.setSize(12);
    	f745 = new Money_Field("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] ","745");
    	f745.setSize(12);
    	f746 = new Money_Field("Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 65.º)","746");
    	f746.setSize(12);
    	f747 = new Money_Field("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) ","747");
    	f747.setSize(12);
    	f748 = new Money_Field("Limitação à dedutibilidade de gastos de fincanciamento (art.º 67.º)","748");
    	f748.setSize(12);
    	f749 = new Money_Field("Correções nos casos de crédito de imposto e retenção na fonte (art.º 68.º)","749");
    	f749.setSize(12);
    	f750 = new Money_Field("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)","750");
    	f750.setSize(12);
    	f751 = new Money_Field("Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)","751");
    	f751.setSize(12);
    	f779 = new Money_Field("Encargos financeiros não dedutíveis (art.º 32.º, n.º2 do EBF)","779");
    	f779.setSize(12);
    	// 752 is created with an empty description. Its number, position in the grid and place in
    	// the 753 sum work like those of any other addition entry.
    	f752 = new Money_Field("","752");
    	f752.setSize(12);
    	f753 = new Money_Field("SOMA (campos 708 a 752)","753");
    	// Signed because it includes 708. For example, 708=-300 plus 716=100, with the rest
    	// absent, gives -200.
    	f753.setSize(14); f753.allowNegative(); f753.setEditable(false);
    	f754 = new Money_Field("Despesas ou encargos de projeção económica plurianual contabilizados como gasto na vigência do POC e ainda não aceites fiscalmente [art.º 22.º, al. f) do D.R. 25/2009, de 14/9] ","754");
    	f754.setSize(12);
    	f755 = new Money_Field("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)","755");
    	f755.setSize(12);
    	f756 = new Money_Field("Correções relativas a períodos de tributação anteriores (art.º 18, n.º 2)","756");
    	f756.setSize(12);
    	f757 = new Money_Field("Vendas e prestações de serviços com pagamento diferido: rédito de juros (art.º 18.º, n.º 5)","757");
    	f757.setSize(12);
    	f758 = new Money_Field("Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)","758");
    	f758.setSize(12);
    	f759 = new Money_Field("Ajustamentos não tributáveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)","759");
    	f759.setSize(12);
    	f760 = new Money_Field("Pagamentos com base em ações (art.º 18.º, n.º 11)","760");
    	f760.setSize(12);
    	f761 = new Money_Field("Pagamento ou colocação à disposição dos beneficiários de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º 12)","761");
    	f761.setSize(12);
    	f762 = new Money_Field("Reversão de ajustamentos em inventários tributados (art.º 28.º, n.º 3) e de perdas por imparidade tributadas (art.º 35.º, n.º 3)","762");
    	f762.setSize(12);
    	f763 = new Money_Field("Depreciações e amortizações tributadas em períodos de tributação anteriores (art.º 20.º do D.R. 25/2009, de 14/9)","763");
    	f763.setSize(12);
    	f781 = new Money_Field("Perdas por imparidade tributadas em períodos de tributação anteriores (art.º 35.º, n.ºs 1 e 4)","781");
    	f781.setSize(12);
    	f764 = new Money_Field("Reversão de provisões tributadas (art.ºs 19.º, n.º 3 e 39.º, n.º 4)","764");
    	f764.setSize(12);
    	f765 = new Money_Field("Restituição de Impostos não dedutíveis e excesso da estimativa para impostos","765");
    	f765.setSize(12);
    	f766 = new Money_Field("Impostos diferidos [art.º 45.º, n.º 1, al. a)] ","766");
    	f766.setSize(12);
    	f767 = new Money_Field("Mais-valias contabilísticas","767");
    	f767.setSize(12);
    	f768 = new Money_Field("50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b) e art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (art. 45.º, n.º 3, 1.ª parte)","768");
    	f768.setSize(12);
    	f769 = new Money_Field("Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)","769");
    	f769.setSize(12);
    	f770 = new Money_Field("Correções relativas a instrumentos financeiros derivados (art.º 49.º)","770");
    	f770.setSize(12);
    	f771 = new Money_Field("Eliminação da dupla tributação económica dos lucros distribuídos (art.º 51.º)","771");
    	f771.setSize(12);
    	f772 = new Money_Field("Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]","772");
    	f772.setSize(12);
    	f773 = new Money_Field("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)","773");
    	f773.setSize(12);
    	f774 = new Money_Field("Benefícios Fiscais","774");
    	f774.setSize(12);
    	f775 = new Money_Field("","775");
    	f775.setSize(12);
    	f776 = new Money_Field("SOMA (campos 754 a 775)","776");
    	// 776 gets size 14 and setEditable(false) but not allowNegative, unlike the other two
    	// totals.
    	f776.setSize(14); f776.setEditable(false);
    	f777 = new Money_Field("PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) (A transportar para o Quadro 09) ","777");
    	// The two outcome entries are display-only. applyValidationsAndBehaviour fills one with
    	// the difference between 753 and 776 and the other with zero.
    	f777.setSize(14); f777.setEditable(false);
    	f778 = new Money_Field("LUCRO TRIBUTÁVEL (Se 753 >= 776) (A transportar para o Quadro 09)","778");
    	f778.setSize(14); f778.setEditable(false);
    }
    /**
     * Registers this panel as both focus and key listener on all 81 fields, the non-editable
     * derived ones included. The constructor calls it once, as its final step, after the fields
     * are filled.
     */
    protected void addListeners() {
    	f701.addFocusListener(this);f701.addKeyListener(this);
    	f702.addFocusListener(this);f702.addKeyListener(this);
    	f703.addFocusListener(this);f703.addKeyListener(this);
    	f704.addFocusListener(this);f704.addKeyListener(this);
    	f705.addFocusListener(this);f705.addKeyListener(this);
    	f706.addFocusListener(this);f706.addKeyListener(this);
    	f707.addFocusListener(this);f707.addKeyListener(this);
    	f708.addFocusListener(this);f708.addKeyListener(this);
    	f709.addFocusListener(this);f709.addKeyListener(this);
    	f710.addFocusListener(this);f710.addKeyListener(this);
    	f711.addFocusListener(this);f711.addKeyListener(this);
    	f712.addFocusListener(this);f712.addKeyListener(this);
    	f713.addFocusListener(this);f713.addKeyListener(this);
    	f714.addFocusListener(this);f714.addKeyListener(this);
    	f715.addFocusListener(this);f715.addKeyListener(this);
    	f716.addFocusListener(this);f716.addKeyListener(this);
    	f717.addFocusListener(this);f717.addKeyListener(this);
    	f718.addFocusListener(this);f718.addKeyListener(this);
    	f719.addFocusListener(this);f719.addKeyListener(this);
    	f720.addFocusListener(this);f720.addKeyListener(this);
    	f721.addFocusListener(this);f721.addKeyListener(this);
    	f722.addFocusListener(this);f722.addKeyListener(this);
    	f723.addFocusListener(this);f723.addKeyListener(this);
    	f724.addFocusListener(this);f724.addKeyListener(this);
    	f725.addFocusListener(this);f725.addKeyListener(this);
    	f726.addFocusListener(this);f726.addKeyListener(this);
    	f727.addFocusListener(this);f727.addKeyListener(this);
    	f728.addFocusListener(this);f728.addKeyListener(this);
    	f729.addFocusListener(this);f729.addKeyListener(this);
    	f730.addFocusListener(this);f730.addKeyListener(this);
    	f731.addFocusListener(this);f731.addKeyListener(this);
    	f732.addFocusListener(this);f732.addKeyListener(this);
    	f733.addFocusListener(this);f733.addKeyListener(this);
    	f734.addFocusListener(this);f734.addKeyListener(this);
    	f735.addFocusListener(this);f735.addKeyListener(this);
    	f780.addFocusListener(this);f780.addKeyListener(this);
    	f736.addFocusListener(this);f736.addKeyListener(this);
    	f737.addFocusListener(this);f737.addKeyListener(this);
    	f738.addFocusListener(this);f738.addKeyListener(this);
    	f739.addFocusListener(this);f739.addKeyListener(this);
    	f740.addFocusListener(this);f740.addKeyListener(this);
    	f741.addFocusListener(this);f741.addKeyListener(this);
    	f742.addFocusListener(this);f742.addKeyListener(this);
    	f743.addFocusListener(this);f743.addKeyListener(this);
    	f744.addFocusListener(this);f744.addKeyListener(this);
    	f745.addFocusListener(this);f745.addKeyListener(this);
    	f746.addFocusListener(this);f746.addKeyListener(this);
    	f747.addFocusListener(this);f747.addKeyListener(this);
    	f748.addFocusListener(this);f748.addKeyListener(this);
    	f749.addFocusListener(this);f749.addKeyListener(this);
    	f750.addFocusListener(this);f750.addKeyListener(this);
    	f751.addFocusListener(this);f751.addKeyListener(this);
    	f779.addFocusListener(this);f779.addKeyListener(this);
    	f752.addFocusListener(this);f752.addKeyListener(this);
    	f753.addFocusListener(this);f753.addKeyListener(this);
    	f754.addFocusListener(this);f754.addKeyListener(this);
    	f755.addFocusListener(this);f755.addKeyListener(this);
    	f756.addFocusListener(this);f756.addKeyListener(this);
    	f757.addFocusListener(this);f757.addKeyListener(this);
    	f758.addFocusListener(this);f758.addKeyListener(this);
    	f759.addFocusListener(this);f759.addKeyListener(this);
    	f760.addFocusListener(this);f760.addKeyListener(this);
    	f761.addFocusListener(this);f761.addKeyListener(this);
    	f762.addFocusListener(this);f762.addKeyListener(this);
    	f763.addFocusListener(this);f763.addKeyListener(this);
    	f781.addFocusListener(this);f781.addKeyListener(this);
    	f764.addFocusListener(this);f764.addKeyListener(this);
    	f765.addFocusListener(this);f765.addKeyListener(this);
    	f766.addFocusListener(this);f766.addKeyListener(this);
    	f767.addFocusListener(this);f767.addKeyListener(this);
    	f768.addFocusListener(this);f768.addKeyListener(this);
    	f769.addFocusListener(this);f769.addKeyListener(this);
    	f770.addFocusListener(this);f770.addKeyListener(this);
    	f771.addFocusListener(this);f771.addKeyListener(this);
    	f772.addFocusListener(this);f772.addKeyListener(this);
    	f773.addFocusListener(this);f773.addKeyListener(this);
    	f774.addFocusListener(this);f774.addKeyListener(this);
    	f775.addFocusListener(this);f775.addKeyListener(this);
    	f776.addFocusListener(this);f776.addKeyListener(this);
    	f777.addFocusListener(this);f777.addKeyListener(this);
    	f778.addFocusListener(this);f778.addKeyListener(this);
    }    
    /**
     * Copies every field back into data in on-screen order. A non-empty field goes to its data
     * setter with true as the second argument. An empty field clears the entry's has-flag, and if
     * the entry held a value, a change is first recorded with the entry name, the old value as
     * text and a single space. Derived fields are copied back the same way as typed ones.
     */
    protected void updateData() {
    	// Example: data holds 500 for 701 and the user empties the field.
    	// addChanges("f701","500"," ") is recorded and hasF701 becomes false. On the next call
    	// hasF701 is already false, so no second change is logged; only the assignment to false
    	// repeats.
    	if(!f701.isEmpty()) data.setF701(f701.getValue(),true); else {if (data.hasF701) data.addChanges("f701",String.valueOf(data.getF701())," ");data.hasF701 = false;}
    	if(!f702.isEmpty()) data.setF702(f702.getValue(),true); else {if (data.hasF702) data.addChanges("f702",String.valueOf(data.getF702())," ");data.hasF702 = false;}
    	if(!f703.isEmpty()) data.setF703(f703.getValue(),true); else {if (data.hasF703) data.addChanges("f703",String.valueOf(data.getF703())," ");data.hasF703 = false;}
    	if(!f704.isEmpty()) data.setF704(f704.getValue(),true); else {if (data.hasF704) data.addChanges("f704",String.valueOf(data.getF704())," ");data.hasF704 = false;}
    	if(!f705.isEmpty()) data.setF705(f705.getValue(),true); else {if (data.hasF705) data.addChanges("f705",String.valueOf(data.getF705())," ");data.hasF705 = false;}
    	if(!f706.isEmpty()) data.setF706(f706.getValue(),true); else {if (data.hasF706) data.addChanges("f706",String.valueOf(data.getF706())," ");data.hasF706 = false;}
    	if(!f707.isEmpty()) data.setF707(f707.getValue(),true); else {if (data.hasF707) data.addChanges("f707",String.valueOf(data.getF707())," ");data.hasF707 = false;}
    	// 708 is written back like a typed entry. Whatever the non-editable field shows, including
    	// a value put there by updateView, replaces data's 708 here, and
    	// applyValidationsAndBehaviour can overwrite it later.
    	if(!f708.isEmpty()) data.setF708(f708.getValue(),true); else {if (data.hasF708) data.addChanges("f708",String.valueOf(data.getF708())," ");data.hasF708 = false;}
    	if(!f709.isEmpty()) data.setF709(f709.getValue(),true); else {if (data.hasF709) data.addChanges("f709",String.valueOf(data.getF709())," ");data.hasF709 = false;}
    	if(!f710.isEmpty()) data.setF710(f710.getValue(),true); else {if (data.hasF710) data.addChanges("f710",String.valueOf(data.getF710())," ");data.hasF710 = false;}
    	if(!f711.isEmpty()) data.setF711(f711.getValue(),true); else {if (data.hasF711) data.addChanges("f711",String.valueOf(data.getF711())," ");data.hasF711 = false;}
    	if(!f712.isEmpty()) data.setF712(f712.getValue(),true); else {if (data.hasF712) data.addChanges("f712",String.valueOf(data.getF712())," ");data.hasF712 = false;}
    	if(!f713.isEmpty()) data.setF713(f713.getValue(),true); else {if (data.hasF713) data.addChanges("f713",String.valueOf(data.getF713())," ");data.hasF713 = false;}
    	if(!f714.isEmpty()) data.setF714(f714.getValue(),true); else {if (data.hasF714) data.addChanges("f714",String.valueOf(data.getF714())," ");data.hasF714 = false;}
    	if(!f715.isEmpty()) data.setF715(f715.getValue(),true); else {if (data.hasF715) data.addChanges("f715",String.valueOf(data.getF715())," ");data.hasF715 = false;}
    	if(!f716.isEmpty()) data.setF716(f716.getValue(),true); else {if (data.hasF716) data.addChanges("f716",String.valueOf(data.getF716())," ");data.hasF716 = false;}
    	if(!f717.isEmpty()) data.setF717(f717.getValue(),true); else {if (data.hasF717) data.addChanges("f717",String.valueOf(data.getF717())," ");data.hasF717 = false;}
    	if(!f718.isEmpty()) data.setF718(f718.getValue(),true); else {if (data.hasF718) data.addChanges("f718",String.valueOf(data.getF718())," ");data.hasF718 = false;}
    	if(!f719.isEmpty()) data.setF719(f719.getValue(),true); else {if (data.hasF719) data.addChanges("f719",String.valueOf(data.getF719())," ");data.hasF719 = false;}
    	if(!f720.isEmpty()) data.setF720(f720.getValue(),true); else {if (data.hasF720) data.addChanges("f720",String.valueOf(data.getF720())," ");data.hasF720 = false;}
    	if(!f721.isEmpty()) data.setF721(f721.getValue(),true); else {if (data.hasF721) data.addChanges("f721",String.valueOf(data.getF721())," ");data.hasF721 = false;}
    	if(!f722.isEmpty()) data.setF722(f722.getValue(),true); else {if (data.hasF722) data.addChanges("f722",String.valueOf(data.getF722())," ");data.hasF722 = false;}
    	if(!f723.isEmpty()) data.setF723(f723.getValue(),true); else {if (data.hasF723) data.addChanges("f723",String.valueOf(data.getF723())," ");data.hasF723 = false;}
    	if(!f724.isEmpty()) data.setF724(f724.getValue(),true); else {if (data.hasF724) data.addChanges("f724",String.valueOf(data.getF724())," ");data.hasF724 = false;}
    	if(!f725.isEmpty()) data.setF725(f725.getValue(),true); else {if (data.hasF725) data.addChanges("f725",String.valueOf(data.getF725())," ");data.hasF725 = false;}
    	if(!f726.isEmpty()) data.setF726(f726.getValue(),true); else {if (data.hasF726) data.addChanges("f726",String.valueOf(data.getF726())," ");data.hasF726 = false;}
    	if(!f727.isEmpty()) data.setF727(f727.getValue(),true); else {if (data.hasF727) data.addChanges("f727",String.valueOf(data.getF727())," ");data.hasF727 = false;}
    	if(!f728.isEmpty()) data.setF728(f728.getValue(),true); else {if (data.hasF728) data.addChanges("f728",String.valueOf(data.getF728())," ");data.hasF728 = false;}
    	if(!f729.isEmpty()) data.setF729(f729.getValue(),true); else {if (data.hasF729) data.addChanges("f729",String.valueOf(data.getF729())," ");data.hasF729 = false;}
    	if(!f730.isEmpty()) data.setF730(f730.getValue(),true); else {if (data.hasF730) data.addChanges("f730",String.valueOf(data.getF730())," ");data.hasF730 = false;}
    	if(!f731.isEmpty()) data.setF731(f731.getValue(),true); else {if (data.hasF731) data.addChanges("f731",String.valueOf(data.getF731())," ");data.hasF731 = false;}
    	if(!f732.isEmpty()) data.setF732(f732.getValue(),true); else {if (data.hasF732) data.addChanges("f732",String.valueOf(data.getF732())," ");data.hasF732 = false;}
    	if(!f733.isEmpty()) data.setF733(f733.getValue(),true); else {if (data.hasF733) data.addChanges("f733",String.valueOf(data.getF733())," ");data.hasF733 = false;}
    	if(!f734.isEmpty()) data.setF734(f734.getValue(),true); else {if (data.hasF734) data.addChanges("f734",String.valueOf(data.getF734())," ");data.hasF734 = false;}
    	if(!f735.isEmpty()) data.setF735(f735.getValue(),true); else {if (data.hasF735) data.addChanges("f735",String.valueOf(data.getF735())," ");data.hasF735 = false;}
    	// 780 is saved in its on-screen position, right after 735. Each statement names only its
    	// own entry's field, setter and flag.
    	if(!f780.isEmpty()) data.setF780(f780.getValue(),true); else {if (data.hasF780) data.addChanges("f780",String.valueOf(data.getF780())," ");data.hasF780 = false;}
    	if(!f736.isEmpty()) data.setF736(f736.getValue(),true); else {if (data.hasF736) data.addChanges("f736",String.valueOf(data.getF736())," ");data.hasF736 = false;}
    	if(!f737.isEmpty()) data.setF737(f737.getValue(),true); else {if (data.hasF737) data.addChanges("f737",String.valueOf(data.getF737())," ");data.hasF737 = false;}
    	if(!f738.isEmpty()) data.setF738(f738.getValue(),true); else {if (data.hasF738) data.addChanges("f738",String.valueOf(data.getF738())," ");data.hasF738 = false;}
    	if(!f739.isEmpty()) data.setF739(f739.getValue(),true); else {if (data.hasF739) data.addChanges("f739",String.valueOf(data.getF739())," ");data.hasF739 = false;}
    	if(!f740.isEmpty()) data.setF740(f740.getValue(),true); else {if (data.hasF740) data.addChanges("f740",String.valueOf(data.getF740())," ");data.hasF740 = false;}
    	if(!f741.isEmpty()) data.setF741(f741.getValue(),true); else {if (data.hasF741) data.addChanges("f741",String.valueOf(data.getF741())," ");data.hasF741 = false;}
    	if(!f742.isEmpty()) data.setF742(f742.getValue(),true); else {if (data.hasF742) data.addChanges("f742",String.valueOf(data.getF742())," ");data.hasF742 = false;}
    	if(!f743.isEmpty()) data.setF743(f743.getValue(),true); else {if (data.hasF743) data.addChanges("f743",String.valueOf(data.getF743())," ");data.hasF743 = false;}
    	if(!f744.isEmpty()) data.setF744(f744.getValue(),true); else {if (data.hasF744) data.addChanges("f744",String.valueOf(data.getF744())," ");data.hasF744 = false;}
    	if(!f745.isEmpty()) data.setF745(f745.getValue(),true); else {if (data.hasF745) data.addChanges("f745",String.valueOf(data.getF745())," ");data.hasF745 = false;}
    	if(!f746.isEmpty()) data.setF746(f746.getValue(),true); else {if (data.hasF746) data.addChanges("f746",String.valueOf(data.getF746())," ");data.hasF746 = false;}
    	if(!f747.isEmpty()) data.setF747(f747.getValue(),true); else {if (data.hasF747) data.addChanges("f747",String.valueOf(data.getF747())," ");data.hasF747 = false;}
    	if(!f748.isEmpty()) data.setF748(f748.getValue(),true); else {if (data.hasF748) data.addChanges("f748",String.valueOf(data.getF748())," ");data.hasF748 = false;}
    	if(!f749.isEmpty()) data.setF749(f749.getValue(),true); else {if (data.hasF749) data.addChanges("f749",String.valueOf(data.getF749())," ");data.hasF749 = false;}
    	if(!f750.isEmpty()) data.setF750(f750.getValue(),true); else {if (data.hasF750) data.addChanges("f750",String.valueOf(data.getF750())," ");data.hasF750 = false;}
    	if(!f751.isEmpty()) data.setF751(f751.getValue(),true); else {if (data.hasF751) data.addChanges("f751",String.valueOf(data.getF751())," ");data.hasF751 = false;}
    	if(!f779.isEmpty()) data.setF779(f779.getValue(),true); else {if (data.hasF779) data.addChanges("f779",String.valueOf(data.getF779())," ");data.hasF779 = false;}
    	if(!f752.isEmpty()) data.setF752(f752.getValue(),true); else {if (data.hasF752) data.addChanges("f752",String.valueOf(data.getF752())," ");data.hasF752 = false;}
    	if(!f753.isEmpty()) data.setF753(f753.getValue(),true); else {if (data.hasF753) data.addChanges("f753",String.valueOf(data.getF753())," ");data.hasF753 = false;}
    	if(!f754.isEmpty()) data.setF754(f754.getValue(),true); else {if (data.hasF754) data.addChanges("f754",String.valueOf(data.getF754())," ");data.hasF754 = false;}
    	if(!f755.isEmpty()) data.setF755(f755.getValue(),true); else {if (data.hasF755) data.addChanges("f755",String.valueOf(data.getF755())," ");data.hasF755 = false;}
    	if(!f756.isEmpty()) data.setF756(f756.getValue(),true); else {if (data.hasF756) data.addChanges("f756",String.valueOf(data.getF756())," ");data.hasF756 = false;}
    	if(!f757.isEmpty()) data.setF757(f757.getValue(),true); else {if (data.hasF757) data.addChanges("f757",String.valueOf(data.getF757())," ");data.hasF757 = false;}
    	if(!f758.isEmpty()) data.setF758(f758.getValue(),true); else {if (data.hasF758) data.addChanges("f758",String.valueOf(data.getF758())," ");data.hasF758 = false;}
    	if(!f759.isEmpty()) data.setF759(f759.getValue(),true); else {if (data.hasF759) data.addChanges("f759",String.valueOf(data.getF759())," ");data.hasF759 = false;}
    	if(!f760.isEmpty()) data.setF760(f760.getValue(),true); else {if (data.hasF760) data.addChanges("f760",String.valueOf(data.getF760())," ");data.hasF760 = false;}
    	if(!f761.isEmpty()) data.setF761(f761.getValue(),true); else {if (data.hasF761) data.addChanges("f761",String.valueOf(data.getF761())," ");data.hasF761 = false;}
    	if(!f762.isEmpty()) data.setF762(f762.getValue(),true); else {if (data.hasF762) data.addChanges("f762",String.valueOf(data.getF762())," ");data.hasF762 = false;}
    	if(!f763.isEmpty()) data.setF763(f763.getValue(),true); else {if (data.hasF763) data.addChanges("f763",String.valueOf(data.getF763())," ");data.hasF763 = false;}
    	if(!f781.isEmpty()) data.setF781(f781.getValue(),true); else {if (data.hasF781) data.addChanges("f781",String.valueOf(data.getF781())," ");data.hasF781 = false;}
    	if(!f764.isEmpty()) data.setF764(f764.getValue(),true); else {if (data.hasF764) data.addChanges("f764",String.valueOf(data.getF764())," ");data.hasF764 = false;}
    	if(!f765.isEmpty()) data.setF765(f765.getValue(),true); else {if (data.hasF765) data.addChanges("f765",String.valueOf(data.getF765())," ");data.hasF765 = false;}
    	if(!f766.isEmpty()) data.setF766(f766.getValue(),true); else {if (data.hasF766) data.addChanges("f766",String.valueOf(data.getF766())," ");data.hasF766 = false;}
    	if(!f767.isEmpty()) data.setF767(f767.getValue(),true); else {if (data.hasF767) data.addChanges("f767",String.valueOf(data.getF767())," ");data.hasF767 = false;}
    	if(!f768.isEmpty()) data.setF768(f768.getValue(),true); else {if (data.hasF768) data.addChanges("f768",String.valueOf(data.getF768())," ");data.hasF768 = false;}
    	if(!f769.isEmpty()) data.setF769(f769.getValue(),true); else {if (data.hasF769) data.addChanges("f769",String.valueOf(data.getF769())," ");data.hasF769 = false;}
    	if(!f770.isEmpty()) data.setF770(f770.getValue(),true); else {if (data.hasF770) data.addChanges("f770",String.valueOf(data.getF770())," ");data.hasF770 = false;}
    	if(!f771.isEmpty()) data.setF771(f771.getValue(),true); else {if (data.hasF771) data.addChanges("f771",String.valueOf(data.getF771())," ");data.hasF771 = false;}
    	if(!f772.isEmpty()) data.setF772(f772.getValue(),true); else {if (data.hasF772) data.addChanges("f772",String.valueOf(data.getF772())," ");data.hasF772 = false;}
    	if(!f773.isEmpty()) data.setF773(f773.getValue(),true); else {if (data.hasF773) data.addChanges("f773",String.valueOf(data.getF773())," ");data.hasF773 = false;}
    	if(!f774.isEmpty()) data.setF774(f774.getValue(),true); else {if (data.hasF774) data.addChanges("f774",String.valueOf(data.getF774())," ");data.hasF774 = false;}
    	if(!f775.isEmpty()) data.setF775(f775.getValue(),true); else {if (data.hasF775) data.addChanges("f775",String.valueOf(data.getF775())," ");data.hasF775 = false;}
    	// The derived totals and outcomes are saved too. An empty 776, 777 or 778 field clears
    	// that entry in data exactly as an empty typed entry would.
    	if(!f776.isEmpty()) data.setF776(f776.getValue(),true); else {if (data.hasF776) data.addChanges("f776",String.valueOf(data.getF776())," ");data.hasF776 = false;}
    	if(!f777.isEmpty()) data.setF777(f777.getValue(),true); else {if (data.hasF777) data.addChanges("f777",String.valueOf(data.getF777())," ");data.hasF777 = false;}
    	if(!f778.isEmpty()) data.setF778(f778.getValue(),true); else {if (data.hasF778) data.addChanges("f778",String.valueOf(data.getF778())," ");data.hasF778 = false;}
    }
    /**
     * Forwards null to the one-argument overload, whose body is empty, so a call through either
     * form changes nothing in this class.
     */
    protected void updateCrossBindings() {
    	updateCrossBindings(null);
    }
    /**
     * Receives the component that prompted the update, possibly null; the body is empty.
     */
    protected void updateCrossBindings(JComponent comp) {
    }
    /**
     * Inverse of updateData. For each entry whose has-flag is set, the field shows data's value;
     * otherwise the field is reset, so an absent entry does not keep a value from an earlier data
     * object. With data null, it returns before touching any field.
     */
    protected void updateView(){
    	if(data  == null) return;
    	// Example: with hasF701 true and 1000 stored, f701 shows 1000. After setData installs an
    	// object whose hasF701 is false, the next call resets f701 instead of leaving 1000 on
    	// screen.
    	if (data.hasF701) f701.setValue(data.getF701()); else f701.reset();
    	if (data.hasF702) f702.setValue(data.getF702()); else f702.reset();
    	if (data.hasF703) f703.setValue(data.getF703()); else f703.reset();
    	if (data.hasF704) f704.setValue(data.getF704()); else f704.reset();
    	if (data.hasF705) f705.setValue(data.getF705()); else f705.reset();
    	if (data.hasF706) f706.setValue(data.getF706()); else f706.reset();
    	if (data.hasF707) f707.setValue(data.getF707()); else f707.reset();
    	// Derived entries load the same way and show whatever data holds. They reflect
    	// applyValidationsAndBehaviour only after it has run on data and this method runs again.
    	if (data.hasF708) f708.setValue(data.getF708()); else f708.reset();
    	if (data.hasF709) f709.setValue(data.getF709()); else f709.reset();
    	if (data.hasF710) f710.setValue(data.getF710()); else f710.reset();
    	if (data.hasF711) f711.setValue(data.getF711()); else f711.reset();
    	if (data.hasF712) f712.setValue(data.getF712()); else f712.reset();
    	if (data.hasF713) f713.setValue(data.getF713()); else f713.reset();
    	if (data.hasF714) f714.setValue(data.getF714()); else f714.reset();
    	if (data.hasF715) f715.setValue(data.getF715()); else f715.reset();
    	if (data.hasF716) f716.setValue(data.getF716()); else f716.reset();
    	if (data.hasF717) f717.setValue(data.getF717()); else f717.reset();
    	if (data.hasF718) f718.setValue(data.getF718()); else f718.reset();
    	if (data.hasF719) f719.setValue(data.getF719()); else f719.reset();
    	if (data.hasF720) f720.setValue(data.getF720()); else f720.reset();
    	if (data.hasF721) f721.setValue(data.getF721()); else f721.reset();
    	if (data.hasF722) f722.setValue(data.getF722()); else f722.reset();
    	if (data.hasF723) f723.setValue(data.getF723()); else f723.reset();
    	if (data.hasF724) f724.setValue(data.getF724()); else f724.reset();
    	if (data.hasF725) f725.setValue(data.getF725()); else f725.reset();
    	if (data.hasF726) f726.setValue(data.getF726()); else f726.reset();
    	if (data.hasF727) f727.setValue(data.getF727()); else f727.reset();
    	if (data.hasF728) f728.setValue(data.getF728()); else f728.reset();
    	if (data.hasF729) f729.setValue(data.getF729()); else f729.reset();
    	if (data.hasF730) f730.setValue(data.getF730()); else f730.reset();
    	if (data.hasF731) f731.setValue(data.getF731()); else f731.reset();
    	if (data.hasF732) f732.setValue(data.getF732()); else f732.reset();
    	if (data.hasF733) f733.setValue(data.getF733()); else f733.reset();
    	if (data.hasF734) f734.setValue(data.getF734()); else f734.reset();
    	if (data.hasF735) f735.setValue(data.getF735()); else f735.reset();
    	// 780 loads between 735 and 736, keeping the same order as the grid and updateData.
    	if (data.hasF780) f780.setValue(data.getF780()); else f780.reset();
    	if (data.hasF736) f736.setValue(data.getF736()); else f736.reset();
    	if (data.hasF737) f737.setValue(data.getF737()); else f737.reset();
    	if (data.hasF738) f738.setValue(data.getF738()); else f738.reset();
    	if (data.hasF739) f739.setValue(data.getF739()); else f739.reset();
    	if (data.hasF740) f740.setValue(data.getF740()); else f740.reset();
    	if (data.hasF741) f741.setValue(data.getF741()); else f741.reset();
    	if (data.hasF742) f742.setValue(data.getF742()); else f742.reset();
    	if (data.hasF743) f743.setValue(data.getF743()); else f743.reset();
    	if (data.hasF744) f744.setValue(data.getF744()); else f744.reset();
    	if (data.hasF745) f745.setValue(data.getF745()); else f745.reset();
    	if (data.hasF746) f746.setValue(data.getF746()); else f746.reset();
    	if (data.hasF747) f747.setValue(data.getF747()); else f747.reset();
    	if (data.hasF748) f748.setValue(data.getF748()); else f748.reset();
    	if (data.hasF749) f749.setValue(data.getF749()); else f749.reset();
    	if (data.hasF750) f750.setValue(data.getF750()); else f750.reset();
    	if (data.hasF751) f751.setValue(data.getF751()); else f751.reset();
    	if (data.hasF779) f779.setValue(data.getF779()); else f779.reset();
    	if (data.hasF752) f752.setValue(data.getF752()); else f752.reset();
    	if (data.hasF753) f753.setValue(data.getF753()); else f753.reset();
    	if (data.hasF754) f754.setValue(data.getF754()); else f754.reset();
    	if (data.hasF755) f755.setValue(data.getF755()); else f755.reset();
    	if (data.hasF756) f756.setValue(data.getF756()); else f756.reset();
    	if (data.hasF757) f757.setValue(data.getF757()); else f757.reset();
    	if (data.hasF758) f758.setValue(data.getF758()); else f758.reset();
    	if (data.hasF759) f759.setValue(data.getF759()); else f759.reset();
    	if (data.hasF760) f760.setValue(data.getF760()); else f760.reset();
    	if (data.hasF761) f761.setValue(data.getF761()); else f761.reset();
    	if (data.hasF762) f762.setValue(data.getF762()); else f762.reset();
    	if (data.hasF763) f763.setValue(data.getF763()); else f763.reset();
    	if (data.hasF781) f781.setValue(data.getF781()); else f781.reset();
    	if (data.hasF764) f764.setValue(data.getF764()); else f764.reset();
    	if (data.hasF765) f765.setValue(data.getF765()); else f765.reset();
    	if (data.hasF766) f766.setValue(data.getF766()); else f766.reset();
    	if (data.hasF767) f767.setValue(data.getF767()); else f767.reset();
    	if (data.hasF768) f768.setValue(data.getF768()); else f768.reset();
    	if (data.hasF769) f769.setValue(data.getF769()); else f769.reset();
    	if (data.hasF770) f770.setValue(data.getF770()); else f770.reset();
    	if (data.hasF771) f771.setValue(data.getF771()); else f771.reset();
    	if (data.hasF772) f772.setValue(data.getF772()); else f772.reset();
    	if (data.hasF773) f773.setValue(data.getF773()); else f773.reset();
    	if (data.hasF774) f774.setValue(data.getF774()); else f774.reset();
    	if (data.hasF775) f775.setValue(data.getF775()); else f775.reset();
    	if (data.hasF776) f776.setValue(data.getF776()); else f776.reset();
    	if (data.hasF777) f777.setValue(data.getF777()); else f777.reset();
    	if (data.hasF778) f778.setValue(data.getF778()); else f778.reset();
    }
    /**
     * Recomputes the derived entries directly in data, not in the fields. Each term counts as 0L
     * when its has-flag is false, the sums use plain long arithmetic, and the fields show the new
     * totals only once updateView runs. The statements run in dependency order: 708, then 753
     * (which reads 708), then 776, then the choice between 777 and 778.
     */
    protected void applyValidationsAndBehaviour(){
    	// Adds 701, 702, 703 and 706 and subtracts 704, 705 and 707, with absent entries counting
    	// as zero. Example: 701=-400, 702=100, 704=50, 706=20, 707=10 gives -400+100+0-50-0+20-10
    	// = -340.
    	data.setF708((data.hasF701 ?data.getF701() : 0L) + (data.hasF702 ?data.getF702() : 0L) + (data.hasF703 ?data.getF703() : 0L) - (data.hasF704 ?data.getF704() : 0L) - (data.hasF705 ?data.getF705() : 0L) + (data.hasF706 ?data.getF706() : 0L) - (data.hasF707 ?data.getF707() : 0L),true);
    	// Sums 708 and every addition entry, with 779 and 780 as the final terms. It reads 708
    	// through hasF708, so it includes the value just stored only if setF708 left that flag
    	// set. Example: 708=-340, 716=500, 724=40, rest absent, gives 200. Long addition wraps
    	// silently on overflow.
    	data.setF753((data.hasF708 ?data.getF708() : 0L) + (data.hasF709 ?data.getF709() : 0L) + (data.hasF710 ?data.getF710() : 0L) + (data.hasF711 ?data.getF711() : 0L) + (data.hasF712 ?data.getF712() : 0L) + (data.hasF713 ?data.getF713() : 0L) + (data.hasF714 ?data.getF714() : 0L) + (data.hasF715 ?data.getF715() : 0L) + (data.hasF716 ?data.getF716() : 0L) + (data.hasF717 ?data.getF717() : 0L) + (data.hasF718 ?data.getF718() : 0L) + (data.hasF719 ?data.getF719() : 0L) + (data.hasF720 ?data.getF720() : 0L) + (data.hasF721 ?data.getF721() : 0L) + (data.hasF722 ?data.getF722() : 0L) + (data.hasF723 ?data.getF723() : 0L) + (data.hasF724 ?data.getF724() : 0L) + (data.hasF725 ?data.getF725() : 0L) + (data.hasF726 ?data.getF726() : 0L) + (data.hasF727 ?data.getF727() : 0L) + (data.hasF728 ?data.getF728() : 0L) + (data.hasF729 ?data.getF729() : 0L) + (data.hasF730 ?data.getF730() : 0L) + (data.hasF731 ?data.getF731() : 0L) + (data.hasF732 ?data.getF732() : 0L) + (data.hasF733 ?data.getF733() : 0L) + (data.hasF734 ?data.getF734() : 0L) + (data.hasF735 ?data.getF735() : 0L) + (data.hasF736 ?data.getF736() : 0L) + (data.hasF737 ?data.getF737() : 0L) + (data.hasF738 ?data.getF738() : 0L) + (data.hasF739 ?data.getF739() : 0L) + (data.hasF740 ?data.getF740() : 0L) + (data.hasF741 ?data.getF741() : 0L) + (data.hasF742 ?data.getF742() : 0L) + (data.hasF743 ?data.getF743() : 0L) + (data.hasF744 ?data.getF744() : 0L) + (data.hasF745 ?data.getF745() : 0L) + (data.hasF746 ?data.getF746() : 0L) + (data.hasF747 ?data.getF747() : 0L) + (data.hasF748 ?data.getF748() : 0L) + (data.hasF749 ?data.getF749() : 0L) + (data.hasF750 ?data.getF750() : 0L) + (data.hasF751 ?data.getF751() : 0L) + (data.hasF752 ?data.getF752() : 0L) + (data.hasF779 ?data.getF779() : 0L) + (data.hasF780 ?data.getF780() : 0L),true);
    	// Sums 754 through 775 and then 781 as the final term. Example: 771=150, 774=100 and
    	// 781=30, with the rest absent, gives 280.
    	data.setF776((data.hasF754 ?data.getF754() : 0L) + (data.hasF755 ?data.getF755() : 0L) + (data.hasF756 ?data.getF756() : 0L) + (data.hasF757 ?data.getF757() : 0L) + (data.hasF758 ?data.getF758() : 0L) + (data.hasF759 ?data.getF759() : 0L) + (data.hasF760 ?data.getF760() : 0L) + (data.hasF761 ?data.getF761() : 0L) + (data.hasF762 ?data.getF762() : 0L) + (data.hasF763 ?data.getF763() : 0L) + (data.hasF764 ?data.getF764() : 0L) + (data.hasF765 ?data.getF765() : 0L) + (data.hasF766 ?data.getF766() : 0L) + (data.hasF767 ?data.getF767() : 0L) + (data.hasF768 ?data.getF768() : 0L) + (data.hasF769 ?data.getF769() : 0L) + (data.hasF770 ?data.getF770() : 0L) + (data.hasF771 ?data.getF771() : 0L) + (data.hasF772 ?data.getF772() : 0L) + (data.hasF773 ?data.getF773() : 0L) + (data.hasF774 ?data.getF774() : 0L) + (data.hasF775 ?data.getF775() : 0L) + (data.hasF781 ?data.getF781() : 0L),true);
    	// tax loss (777) or taxable profit (778); the other one is set to zero
    	if ((data.hasF776 ?data.getF776() : 0L) > (data.hasF753 ?data.getF753() : 0L))
    		data.setF777(((data.hasF776 ?data.getF776() : 0L) - (data.hasF753 ?data.getF753() : 0L)),true);
    	// The strict and non-strict tests are complements, so for any two totals exactly one of
    	// the two writes to 777 runs. Continuing the example: 753=200 and 776=280 give 777 = 80
    	// from the statement above, and this statement is skipped.
    	if ((data.hasF753 ?data.getF753() : 0L) >= (data.hasF776 ?data.getF776() : 0L))
    		data.setF777(0L,true);
    	// The same >= test as the one above, repeated so that 778 is set in its own statement.
    	// With 753=200 and 776=280 it is skipped; 753=300 and 776=280 give 778 = 20.
    	if ((data.hasF753 ?data.getF753() : 0L) >= (data.hasF776 ?data.getF776() : 0L))
    		data.setF778(((data.hasF753 ?data.getF753() : 0L) - (data.hasF776 ? data.getF776() : 0L)),true);
    	// When 776 is larger, 778 is zeroed. When the totals are equal, say 280 and 280, the
    	// statements above give 777 = 0 and 778 = 0.
    	if ((data.hasF776 ?data.getF776() : 0L) > (data.hasF753 ?data.getF753() : 0L))
    		data.setF778(0L,true);
    }
    /**
     * Package-private with an empty body. The constructor calls it after the grid is built and
     * before updateView, so anything placed here runs with the fields in place but not yet loaded.
     */
    void fillDependencies() {
        
    }
    /*
     *  Encapsulated data & models access    
     */
    public final Object getData() {
        // Returns the Table_7A reference the panel edits, typed as Object. Changes made later
        // through updateData and applyValidationsAndBehaviour act on that same object.
        return data;
    }
    public void setData(Object data) {
        // Casts to Table_7A, so an object of any other type throws ClassCastException, while null
        // passes the cast. Only the reference is swapped; the fields keep their old contents until
        // updateView runs.
        this.data = (Table_7A) data;
    }    
    public void actionPerformed(ActionEvent e) 
    {
        // Adds no handling of its own: every action event passes unchanged to UITable.
        super.actionPerformed(e);
    }
}
