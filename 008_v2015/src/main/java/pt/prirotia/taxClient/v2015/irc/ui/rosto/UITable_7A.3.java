package pt.prirotia.taxClient.v2015.irc.ui.rosto;
import pt.opensoft.swing.base.Money_Field;
import pt.opensoft.swing.base.UITable;

/**
 * Form table whose fields are declared in the order the form shows them, not in numeric code
 * order. For example, 782 sits between 711 and 712, and 716 comes after 725. The SOMA labels name
 * ranges by code ("708 a 752", "754 a 775"), so a range means every field in that stretch of the
 * form, not every number between the two codes.
 */
public class UITable_7A extends UITable {

    /**
     * Each field is created by initializeFields. Until that runs, every one of these public
     * references is null.
     */
    public Money_Field f701;
    public Money_Field f702;
    public Money_Field f703;
    public Money_Field f704;
    public Money_Field f705;
    public Money_Field f706;
    public Money_Field f707;
    public Money_Field f708;
    public Money_Field f709;
    public Money_Field f710;
    public Money_Field f711;
    public Money_Field f782;
    public Money_Field f712;
    public Money_Field f713;
    public Money_Field f714;
    public Money_Field f715;
    public Money_Field f717;
    public Money_Field f721;
    public Money_Field f724;
    public Money_Field f725;
    public Money_Field f716;
    public Money_Field f726;
    public Money_Field f783;
    public Money_Field f728;
    public Money_Field f727;
    public Money_Field f729;
    public Money_Field f730;
    public Money_Field f731;
    public Money_Field f732;
    public Money_Field f733;
    public Money_Field f784;
    public Money_Field f734;
    public Money_Field f735;
    public Money_Field f780;
    public Money_Field f785;
    public Money_Field f746;
    public Money_Field f737;
    public Money_Field f786;
    public Money_Field f718;
    public Money_Field f719;
    public Money_Field f720;
    public Money_Field f722;
    public Money_Field f723;
    public Money_Field f736;
    public Money_Field f738;
    public Money_Field f739;
    public Money_Field f740;
    public Money_Field f741;
    public Money_Field f742;
    public Money_Field f743;
    public Money_Field f787;
    public Money_Field f744;
    public Money_Field f745;
    public Money_Field f747;
    public Money_Field f748;
    public Money_Field f749;
    public Money_Field f788;
    public Money_Field f750;
    public Money_Field f789;
    public Money_Field f790;
    public Money_Field f751;
    public Money_Field f779;
    public Money_Field f752;
    public Money_Field f753;
    public Money_Field f754;
    public Money_Field f755;
    public Money_Field f756;
    public Money_Field f757;
    public Money_Field f791;
    public Money_Field f758;
    public Money_Field f759;
    public Money_Field f760;
    public Money_Field f761;
    public Money_Field f762;
    public Money_Field f763;
    public Money_Field f781;
    public Money_Field f764;
    public Money_Field f765;
    public Money_Field f766;
    public Money_Field f792;
    public Money_Field f767;
    public Money_Field f768;
    public Money_Field f769;
    public Money_Field f770;
    public Money_Field f793;
    public Money_Field f771;
    public Money_Field f794;
    public Money_Field f772;
    public Money_Field f795;
    public Money_Field f773;
    public Money_Field f796;
    public Money_Field f774;
    public Money_Field f775;
    public Money_Field f776;
    public Money_Field f777;
    public Money_Field f778;

    /**
     * Builds every field, with its label text and its code string, in form order. The readOnlyFlag
     * parameter is not read anywhere in this method. Fields become read-only only through the
     * explicit setEditable(false) calls on the totals.
     */
    protected final void initializeFields(boolean readOnlyFlag) {

        // Only 701 and the totals 708 and 753 call allowNegative. Every other field keeps the
        // Money_Field default, so changing which fields accept a sign changes what the sums can
        // produce.
        this.f701 = new Money_Field("RESULTADO LÍQUIDO DO PERÍODO", "701");
           this.f701.setSize(12);
           // The net result for the period can be a loss, so this input must accept a negative
           // amount.
           this.f701.allowNegative();

           this.f702 = new Money_Field(
                   "Variações patrimoniais positivas não refletidas no resultado " +
                   "líquido do período (art.º 21.º) e quota-parte do subsídio " +
                   "respeitante a ativos não correntes, não depreciáveis/não amortizáveis [art.º 22.º n.º 1, al. b) a al. " +
                   "d)]", "702");
           this.f702.setSize(12);

           this.f703 = new Money_Field(
                   "Variações patrimoniais positivas (regime transitório previsto " +
                   "no art.º 5.º, n.ºs 1, 5 e 6 do DL n.º 159/2009, de 13/7)", "703");
           this.f703.setSize(12);

           this.f704 = new Money_Field(
                   "Variações patrimoniais negativas não refletidas no resultado " +
                   "líquido do período (art.º 24.º)", "704");
           this.f704.setSize(12);

           this.f705 = new Money_Field(
                   "Variações patrimoniais negativas (regime transitório previsto " +
                   "no art.º 5.º, n.ºs 1, 5 e 6 do DL n.º 159/2009, de 13/7)", "705");
           this.f705.setSize(12);

           this.f706 = new Money_Field(
                   "Alteração do regime fiscal dos contratos de construção " +
                   "(correções positivas)", "706");
           this.f706.setSize(12);

           this.f707 = new Money_Field(
                   "Alteração do regime fiscal dos contratos de construção " +
                   "(correções negativas)", "707");
           this.f707.setSize(12);

           this.f708 = new Money_Field(
                   "SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)", "708");
           // Totals get size 14 and inputs get size 12. That leaves room for a sum of many
           // 12-sized inputs.
           this.f708.setSize(14);
           // 708 subtracts 704, 705 and 707, so it can go below zero even when every input is
           // positive. For example, with 701 = 1000, 702 = 200, 703 = 0, 704 = 50, 705 = 0, 706 =
           // 30 and 707 = 10, the label's formula gives 708 = 1000 + 200 + 0 - 50 - 0 + 30 - 10 =
           // 1170. With 701 = -2000 and the same other values, 708 = -830.
           this.f708.allowNegative();
           // 708 is a derived total, so the user cannot type into it. Its value has to be set from
           // the fields named in its label.
           this.f708.setEditable(false);

           this.f709 = new Money_Field(
                   "Matéria coletável / lucro tributável imputado por sociedades " +
                   "transparentes, ACE ou AEIE (art.º 6.º)", "709");
           this.f709.setSize(12);

           this.f710 = new Money_Field(
                   "Correções relativas a períodos de tributação anteriores " +
                   "(art.º 18.º, n.º 2)", "710");
           this.f710.setSize(12);

           this.f711 = new Money_Field(
                   "Vendas e prestações de serviços com pagamento diferido: " +
                   "diferença entre a quantia nominal da contraprestação e " +
                   "o justo valor (art.º 18.º, n.º 5)", "711");
           this.f711.setSize(12);

           // 782 is placed next to 711 because both cover deferred-payment items under art. 18,
           // n.º 5. 791 and 757 are the matching pair in the deduction block.
           this.f782 = new Money_Field(
                   "Gastos referentes a inventários e a fornecimentos e serviços " +
                   "externos com pagamento diferido: gastos de juros (art.º 18.º, n.º 5)", "782");
           this.f782.setSize(12);

           this.f712 = new Money_Field(
                   "Anulação dos efeitos do método da equivalência patrimonial e " +
                   "do método de consolidação proporcional no caso de " +
                   "empreendimentos conjuntos que sejam sujeitos passivos de " +
                   "IRC (art.º 18.º, n.º 8)", "712");
           this.f712.setSize(12);

           this.f713 = new Money_Field(
                   "Ajustamentos não dedutíveis decorrentes da aplicação do justo " +
                   "valor (art.º 18.º, n.º 9)", "713");
           this.f713.setSize(12);

           this.f714 = new Money_Field(
                   "Pagamentos com base em ações (art.º 18.º, n.º11)", "714");
           this.f714.setSize(12);

           this.f715 = new Money_Field(
           		"Gastos de benefícios de cessação de emprego, benefícios de reforma e outros " +
				    "benefícios pós emprego ou a longo prazo dos empregados " +
                   "(art.º 18.º, n.º12)", "715");
           this.f715.setSize(12);

           this.f717 = new Money_Field(
           		"Gastos suportados com a transmissão onerosa de partes de capital (ex-art.º 23.º, n.ºs" +
           		" 3, 4 e 1.ª parte do n.º5) ", "717");
           this.f717.setSize(12);

           // The leading and trailing "" + pieces only concatenate empty text. The label is the
           // middle text alone.
           this.f721 = new Money_Field("" +
                   "Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 4 e 39.º) e perdas por imparidade fiscalmente nã" +
                   "o dedutíveis de ativos financeiros " +
               		"", "721");
           this.f721.setSize(12);

           this.f724 = new Money_Field("" +
           		"IRC, incluindo as tributações autónomas, e outros impostos que direta ou indiretamente " +
           		"incidam sobre os lucros [art.º 23.º -A, n.º 1, al. a)]" +
           		"", "724");
           this.f724.setSize(12);

           this.f725 = new Money_Field("" +
           		"Impostos diferidos [art.º 23.º -A, n.º 1, al. a)]" +
           		"", "725");
           this.f725.setSize(12);
           
           this.f716 = new Money_Field("" +
                   "Despesas não documentadas [art.º 23.º -A, n.º1, al. b)]" +
               		"", "716");
           this.f716.setSize(12);

           this.f726 = new Money_Field("" +
                   "Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente " +
                   "ou inválido ou por sujeitos passivos " +
                   "cessados oficiosamente [art.º 23.º -A, n.º 1, al. c)] " +
               		"", "726");
           this.f726.setSize(12);
           
           this.f783 = new Money_Field(
        		   "Despesas ilícitas [art.º 23.º -A, n.º1, al. d)]" +
               		"", "783");
           this.f783.setSize(12);

           this.f728 = new Money_Field("" +
                   "Multas, coimas e demais encargos, incluindo juros compensatórios e moratórios, " +
                   "pela prática de infrações [art.º 23.º -A, n.º 1, al. e)]" +
               		"", "728");
           this.f728.setSize(12);
           
           this.f727 = new Money_Field(
        		   "Impostos, taxas e outros tributos que incidam sobre terceiros que o sujeito " +
                   "passivo não esteja legalmente autorizado a suportar [art.º 23.º -A, n.º1, al. f)]" +
               		"", "727");
           this.f727.setSize(12);

           this.f729 = new Money_Field("" +
           		"Indemnizações por eventos seguráveis [art.º 23.º -A, n.º 1, al. g)]" +
               		"", "729");
           this.f729.setSize(12);

           this.f730 = new Money_Field("" +
           		"Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 23.º -A, n.º 1, al. h)]" +
               		"", "730");
           this.f730.setSize(12);

           this.f731 = new Money_Field("" +
           		"Encargos não devidamente documentados [art.º 23.º -A, n.º 1, al. c)]" +
               		"", "731");
           this.f731.setSize(12);

           this.f732 = new Money_Field("" +
           		"Encargos com o aluguer de viaturas sem condutor [art.º 23.º -A, n.º 1, al. i)]" +
               		"", "732");
           this.f732.setSize(12);

           this.f733 = new Money_Field("" +
                   "Encargos com combustíveis [art.º 23.º -A, n.º 1, al. j)]" +
               		"", "733");
           this.f733.setSize(12);
           
           this.f784 = new Money_Field("" +
                   "Encargos relativos a barcos de recreio e aeronaves de passageiros [art.º 23.º -A, n.º 1, al. k)]" +
               		"", "784");
           this.f784.setSize(12);

           this.f734 = new Money_Field("" +
                   "Juros de suprimentos [art.º 23.º -A, n.º 1, al. m)]" +
               		"", "734");
           this.f734.setSize(12);

           this.f735 = new Money_Field("" +
                   "Gastos não dedutíveis relativos à participação nos lucros por membros dos " +
                   "orgãos sociais [art.º 23.º -A, n.º 1, al. o)]" +
               		"", "735");
           this.f735.setSize(12);

           this.f780 = new Money_Field("" +
                   "Contribuição sobre o setor bancário [art.º 23.º -A, n.º 1, al. p)]" +
               		"", "780");
           this.f780.setSize(12);

           this.f785 = new Money_Field("" +
                   "Contribuição extraordinária sobre o setor energético [art.º 23.º -A, n.º 1, al. q)]" +
               		"", "785");
           this.f785.setSize(12);

           this.f746 = new Money_Field(
        		   "Importâncias pagas ou devidas a entidades não residentes sujeitas a um regime fiscal privilegiado" +
                   " [art.º 23.º -A, n.º 1, al. r) e n.º 7]" +
               		"", "746");
           this.f746.setSize(12);

           this.f737 = new Money_Field(
                   "50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (ex-art.º 45.º, n.º 3, parte final)" +
               		"", "737");
           this.f737.setSize(12);

           this.f786 = new Money_Field(
           		   "Outras perdas relativas a instrumentos de capital próprio e gastos suportados com a transmissão onerosa " +
           		   "de instrumentos de capital próprio de entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 23.º -A, n.ºs 2 e 3)" +
               		"", "786");
           this.f786.setSize(12);

           this.f718 = new Money_Field("" +
           		"Perdas por imparidade em inventários para além dos limites legais (art.º 28.º) e" +
           		" em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.ºs 28.º -A a 28.º -C) " +
               		"", "718");
           this.f718.setSize(12);

           this.f719 = new Money_Field("" +
           		"Perdas por imparidade de ativos não correntes (art.º 31 -B) e depreciações e amortizações (art.º 34.º, n.º1), não aceites" +
           		" como gastos" +
               		"", "719");
           this.f719.setSize(12);

           this.f720 = new Money_Field("" +
           		"40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do DR 25/2009, de 14/9)" +
               		"", "720");
           this.f720.setSize(12);

           this.f722 = new Money_Field("" +
                   "Créditos incobráveis não aceites como gastos (art.º 41.º)" +
               		"", "722");
           this.f722.setSize(12);

           this.f723 = new Money_Field("" +
                   "Realizações de utilidade social não dedutíveis (art.º 43.º)" +
               		"", "723");
           this.f723.setSize(12);

           this.f736 = new Money_Field("" +
                   "Menos-valias contabilísticas" +
               		"", "736");
           this.f736.setSize(12);

           this.f738 = new Money_Field("" +
                   "Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]" +
               		"", "738");
           this.f738.setSize(12);

           this.f739 = new Money_Field(
        		   "Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)" +
               		"", "739");
           this.f739.setSize(12);

           this.f740 = new Money_Field("" +
                   "50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.º 1)" +
               		"", "740");
           this.f740.setSize(12);
           
           this.f741 = new Money_Field(
        		   "Acréscimos por não reinvestimento ou pela não manutenção dos ativos na titularidade do adquirente (art.º 48.º, n.º 6)" +
               		"", "741");
           this.f741.setSize(12);

           this.f742 = new Money_Field(
        		   "Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29/12 e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27/12]" +
               		"", "742");
           this.f742.setSize(12);

           this.f743 = new Money_Field("" +
                   "Correções relativas a instrumentos financeiros derivados (art.º 49.º)" +
               		"", "743");
           this.f743.setSize(12);

           this.f787 = new Money_Field(
        		   "Prejuízos de estabelecimentos estáveis situados fora do território português (art.º 54.º -A)" +
               		"", "787");
           this.f787.setSize(12);

           this.f744 = new Money_Field("" +
                   "Correções relativas a preços de transferência (art.º 63.º, n.º 8)" +
               		"", "744");
           this.f744.setSize(12);

           this.f745 = new Money_Field(
        		   "Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] " +
               		"", "745");
           this.f745.setSize(12);

           this.f747 = new Money_Field(
        		   "Imputação de rendimentos de entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) " +
               		"", "747");
           this.f747.setSize(12);

           this.f748 = new Money_Field(
        		   "Limitação à dedutibilidade de gastos de financiamento líquidos (art.º 67.º)" +
               		"", "748");
           this.f748.setSize(12);

           this.f749 = new Money_Field(
        		   "Correções nos casos de crédito de imposto por dupla tributação jurídica internacional (art.º 68.º, n.º 1)" +
               		"", "749");
           this.f749.setSize(12);
           
           this.f788 = new Money_Field(
        		   "Correções nos casos de crédito de imposto por dupla tributação económica internacional (art.º 68.º, n.º 3)" +
               		"", "788");
           this.f788.setSize(12);

           this.f750 = new Money_Field(
        		   "Correções resultantes da opção pelo regime especial aplicável às fusões, cisões," +
                   " entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)" +
               		"", "750");
           this.f750.setSize(12);
           
           this.f789 = new Money_Field(
        		   "Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território portugês, " +
                   "cessação de atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: " +
                   "saldo positivo referente aos elementos patrimoniais transferidos para outro Estado membro da UE ou do EEE ou afetos a estabelecimento " +
                   "estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11) " +
               		"", "789");
           this.f789.setSize(12);

           this.f790 = new Money_Field(
        		   "Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território portugês, " +
                   "cessação de atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: " +
                   "saldo positivo referente aos elementos patrimoniais transferidos para países fora da UE ou do EEE ou afetos a estabelecimento " +
                   "estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11) " +
               		"", "790");
           this.f790.setSize(12);

           this.f751 = new Money_Field(
        		   "Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)" +
               		"", "751");
           this.f751.setSize(12);

           this.f779 = new Money_Field(
        		   "Encargos financeiros não dedutíveis (ex-art.º 32.º, n.º2 do EBF)" +
               		"", "779");
           this.f779.setSize(12);

           // The label of 752 is built only from empty strings, so the field has a code but no
           // label text. It still falls inside the "708 a 752" range of 753.
           this.f752 = new Money_Field(
        		   "" +
               		"", "752");
           this.f752.setSize(12);

           // 753 begins at 708, which is itself the sum of 701 to 707. So 701 to 707 reach 753
           // only through 708 and are not added a second time.
           this.f753 = new Money_Field("" +
                   "SOMA (campos 708 a 752)", "753");
           this.f753.setSize(14);
           // 753 starts from 708, which may be negative, so this total also accepts a sign.
           this.f753.allowNegative();
           // 753 is derived like 708 and is not editable.
           this.f753.setEditable(false);

           // The deduction block starts here. Fields 754 to 775 feed 776, which is compared with
           // 753 to decide between 777 and 778.
           this.f754 = new Money_Field(
                   "Despesas ou encargos de projeção económica plurianual " +
                   "contabilizados como gasto na vigência do POC e ainda não " +
                   "aceites fiscalmente [art.º 22.º, al. f) do DR 25/2009, de 14/9] ", "754");
           this.f754.setSize(12);

           this.f755 = new Money_Field(
                   "Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)", "755");
           this.f755.setSize(12);

           this.f756= new Money_Field(
                   "Correções relativas a períodos de tributação anteriores " +
                   "(art.º 18, n.º 2)", "756");
           this.f756.setSize(12);

           this.f757 = new Money_Field(
                   "Vendas e prestações de serviços com pagamento diferido: " +
                   "rédito de juros (art.º 18.º, n.º 5)", "757");
           this.f757.setSize(12);

           this.f791 = new Money_Field(
        		   "Gastos referentes a inventários e a fornecimentos e serviços externos com pagamento diferido: " +
                   "diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)", "791");
           this.f791.setSize(12);
           
           this.f758 = new Money_Field(
        		   "Anulação dos efeitos do método da equivalência patrimonial " +
                   "e do método de consolidação proporcional no caso de " +
                   "empreendimentos conjuntos que sejam sujeitos passivos de " +
                   "IRC (art.º 18.º, n.º 8)", "758");
           this.f758.setSize(12);

           this.f759 = new Money_Field(
        		   "Ajustamentos não tributáveis decorrentes da aplicação do " +
                   "justo valor (art.º 18.º, n.º 9)", "759");
           this.f759.setSize(12);

           this.f760 = new Money_Field(
        		   "Pagamentos com base em ações (art.º 18.º, n.º 11)", "760");
           this.f760.setSize(12);

           this.f761 = new Money_Field(
        		   "Pagamento ou colocação à disposição dos beneficiários de benefícios de " +
				   "cessação de emprego, benefícios de reforma e outros benefícios pós emprego " +
                   "ou a longo prazo dos empregados (art.º 18.º, n.º 12)", "761");
           this.f761.setSize(12);

           this.f762 = new Money_Field(
                   "Reversão de perdas por imparidade tributadas " +
                   "(art.ºs 28.º, n.º 3 e 28.º -A, n.º 3)", "762");
           this.f762.setSize(12);

           this.f763 = new Money_Field(
        		   "Depreciações e amortizações tributadas em períodos de tributação anteriores " +
				   "(art.º 20.º do DR 25/2009, de 14/9)", "763");
           this.f763.setSize(12);

           this.f781 = new Money_Field(
        		   "Perdas por imparidade tributadas em períodos de tributação anteriores (art.ºs 28.º, 28.º -A, n.º 1 e 31.º -B, n.º7)", "781");
           this.f781.setSize(12);

           this.f764 = new Money_Field("Reversão de provisões tributadas (art.ºs 19.º, n.º 4 e 39.º, n.º 4)",
                   "764");
           this.f764.setSize(12);

           this.f765 = new Money_Field("" +
                   "Restituição de Impostos não dedutíveis e excesso da estimativa para impostos" +
                   "", "765");
           this.f765.setSize(12);
           
           this.f766 = new Money_Field("" +
                   "Impostos diferidos [art.º 23.º -A, n.º 1, al. a)] " +
                   "", "766");
           this.f766.setSize(12);
           
           this.f792 = new Money_Field("" +
                   "Gasto fiscal relativo a ativos intangíveis, propriedades de investimento e a" +
                   "tivos biológicos não consumíveis (art.º 45.º -A)" +
                   "", "792");
           this.f792.setSize(12);

           this.f767 = new Money_Field("" +
                   "Mais-valias contabilísticas" +
                   "", "767");
           this.f767.setSize(12);

           this.f768 = new Money_Field("" +
           		"50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, " +
                "n.º 5, al. b) e ex-art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (ex-art. 45.º, n.º 3, 1.ª parte)" +
                   "", "768");
           this.f768.setSize(12);

           this.f769 = new Money_Field("" +
           		"Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)" +
                   "", "769");
           this.f769.setSize(12);
           
           this.f770 = new Money_Field("" +
           		"Correções relativas a instrumentos financeiros derivados (art.º 49.º)" +
                   "", "770");
           this.f770.setSize(12);

           this.f793 = new Money_Field("" +
           		"50% dos rendimentos de patentes e outros direitos de propriedade industrial (art.º 50.º -A)" +
                   "", "793");
           this.f793.setSize(12);

           this.f771 = new Money_Field("" +
           		"Eliminação da dupla tributação económica de lucros e reservas distribuídos (art.º 51.º e 51.º -D)" +
                   "", "771");
           this.f771.setSize(12);

           this.f794 = new Money_Field(
        		   "Lucros de estabelecimentos estáveis situados fora do território português (art.º 54.º -A)" +
                   "", "794");
           this.f794.setSize(12);

           this.f772 = new Money_Field("" +
                   "Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]" +
                   "", "772");
           this.f772.setSize(12);
           
           this.f795 = new Money_Field(
        		   "Reporte dos gastos de financiamento líquidos de períodos de tributação anteriores (art.º 67.º)" +
                   "", "795");
           this.f795.setSize(12);

           this.f773 = new Money_Field("" +
                   "Correções resultantes da opção pelo regime especial aplicável às fusões, cisões" +
                   ", entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)" +
                   "", "773");
           this.f773.setSize(12);
           
           this.f796 = new Money_Field(
        		   "Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território português, " +
                   "cessação da atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: " +
                   "saldo negativo referente aos elementos patrimoniais transferidos para fora do território português ou afetos a estabelecimento " +
                   "estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11)" +
                   "", "796");
           this.f796.setSize(12);

           this.f774 = new Money_Field(
        		   "Benefícios Fiscais" +
                   "", "774");
           this.f774.setSize(12);
           
           // Like 752, 775 has an empty label. It still falls inside the "754 a 775" range of 776.
           this.f775 = new Money_Field(
        		   "" +
                   "", "775");
           this.f775.setSize(12);

           // 776 has no allowNegative, unlike 708 and 753. It keeps the Money_Field default sign
           // handling.
           this.f776 = new Money_Field("" +
                   "SOMA (campos 754 a 775)","776");
           this.f776.setSize(14);
           // 776 is derived and not editable.
           this.f776.setEditable(false);

           // Per the labels, 777 and 778 split on the comparison of 753 and 776. 777 applies only
           // when 776 is strictly greater. For example, with 753 = 5000 and 776 = 6200, 777's
           // condition holds and 778's does not.
           this.f777 = new Money_Field(
        		   "PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) " ,"777");
           this.f777.setSize(14);
           // 777 is derived and not editable.
           this.f777.setEditable(false);

           // 778 covers the case 753 >= 776, including equality. For example, with 753 = 5000 and
           // 776 = 5000, 778's condition holds and 777's does not. Together the two labels cover
           // every pair of values.
           this.f778= new Money_Field(
                   "LUCRO TRIBUTÁVEL " +
				   "(Se 753 >= 776) " +
				   "(A transportar para o quadro 09)" ,
               "778");
           this.f778.setSize(14);
           // 778 is derived and not editable. Its label says the value is carried to quadro 09.
           this.f778.setEditable(false);
    }
}
