/*
 * Checks the annex read from a declaration for errors, and returns the number of errors it found.
 * Each error is attached to the annex or to one of its tables as a DeclError. That error carries a
 * rule code and the field paths it points at. validate() runs the annex-wide rules first and then
 * each table in turn. Per-line rules take the 0-based line index, so the error can point at the
 * exact cell. Each table with lines also keeps a map of line keys it has seen, to find repeated
 * lines. Many rules compare annex fields with the Rosto form, which the constructor loads from the
 * same declaration. B128 adds the f4 values across every table and checks the total against t4.f4.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Valida o Anexo Campo 40R da declaração de IVA.
 */
public class AnexoCampo40R_IVAValidator extends AnexoCampo_IVAValidator {
	/**
	 * Field paths for whole-table or whole-field errors. Per-line cells are addressed through the
	 * getT…Link builders below instead.
	 */
	private static final String LINK_Q01A_C01 = "AnexoCampo40R.t1A.f1";
	private static final String LINK_Q01G_C07 = "AnexoCampo40R.t1G.f7";
	private static final String LINK_Q02_C03 = "AnexoCampo40R.t2.f3";
	private static final String LINK_Q02_C04 = "AnexoCampo40R.t2.f4";
	private static final String LINK_Q03_C03A = "AnexoCampo40R.t3.f3A";
	private static final String LINK_Q03_C04A = "AnexoCampo40R.t3.f4A";
	private static final String LINK_Q03_C03B = "AnexoCampo40R.t3.f3B";
	private static final String LINK_Q04_C04 = "AnexoCampo40R.t4.f4";
	private static final String LINK_Q03_C04B = "AnexoCampo40R.t3.f4B";
	private static final String LINK_Q05_C08 = "AnexoCampo40R.t5.f8";
	/**
	 * Column number used in the table 5 link when B129 rejects f1.
	 */
	private static final int COLUNA_NIF_ROC = 1;

	/**
	 * Accepted f1 codes for each table. Each protected array feeds the private map of the same
	 * name in the static block. K408 reads this first array by position, index 1 and the last
	 * index. Reordering it therefore changes which codes K408 checks.
	 */
	protected static final String[] ARTIGOS_Q01A_C01_ARRAY = { "01", "02", "04" };
	private static final Map<String, String> ARTIGOS_Q01A_C01;
	protected static final String[] ARTIGOS_Q01B_C02_ARRAY = { "05", "06", "07", "08" };
	private static final Map<String, String> ARTIGOS_Q01B_C02;
	protected static final String[] ARTIGOS_Q01C_C03_ARRAY = { "05", "06", "07", "08" };
	private static final Map<String, String> ARTIGOS_Q01C_C03;
	protected static final String[] ARTIGOS_Q01D_C04_ARRAY = { "09", "10", "11", "12" };
	private static final Map<String, String> ARTIGOS_Q01D_C04;
	protected static final String[] ARTIGOS_Q01E_C05_ARRAY = { "15", "16", "17", "18" };
	private static final Map<String, String> ARTIGOS_Q01E_C05;
	/**
	 * The B151/B154 codes and the B150/B156/B158 code together make up exactly the four table 1D
	 * codes. Lines with code 11 must carry f2, and lines with 09, 10 or 12 must not.
	 */
	protected static final String[] ARTIGOS_B151_B154_ARRAY = { "09", "10", "12" };
	private static final Map<String, String> ARTIGOS_B151_B154;
	protected static final String[] ARTIGOS_B150_B156_B158_ARRAY = { "11" };
	private static final Map<String, String> ARTIGOS_B150_B156_B158;
	protected static final String[] ARTIGOS_Q01F_C06_ARRAY = { "14" };
	private static final Map<String, String> ARTIGOS_Q01F_C06;
	protected static final String[] ARTIGOS_Q01G_C07_ARRAY = { "19" };
	private static final Map<String, String> ARTIGOS_Q01G_C07;
	/**
	 * ARTIGO_04 is the code that B184 and B187 compare line f1 against.
	 */
	protected final static String ARTIGO_02 = "02";
	protected final static String ARTIGO_04 = "04";
	/**
	 * Pattern handed to DateTime.format in K408.
	 */
	private static final String FORMATO_DATA = "yyyyMM";

	/**
	 * Numbers that the NIF rules reject even when NifValidator.validate accepts them.
	 */
	private static final long[] invalidNifs = new long[] { 123456789, 999999990 };

	/**
	 * Linear scan over invalidNifs. Returns true only on an exact match.
	 */
	private boolean blackListedNif(long nif) {
		for (long n : invalidNifs) {
			if (n == nif) {
				return true;
			}
		}
		return false;
	}

	static {
		// Runs once when the class loads, before any validator exists. Each map stores a code as
		// both key and value, because the rules only call containsKey. Duplicate codes in an array
		// would collapse into one entry.
		ARTIGOS_Q01A_C01 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01A_C01_ARRAY) {
			ARTIGOS_Q01A_C01.put(artigo, artigo);
		}

		ARTIGOS_Q01B_C02 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01B_C02_ARRAY) {
			ARTIGOS_Q01B_C02.put(artigo, artigo);
		}

		ARTIGOS_Q01C_C03 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01C_C03_ARRAY) {
			ARTIGOS_Q01C_C03.put(artigo, artigo);
		}

		ARTIGOS_Q01D_C04 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01D_C04_ARRAY) {
			ARTIGOS_Q01D_C04.put(artigo, artigo);
		}

		ARTIGOS_Q01E_C05 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01E_C05_ARRAY) {
			ARTIGOS_Q01E_C05.put(artigo, artigo);
		}

		ARTIGOS_B151_B154 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_B151_B154_ARRAY) {
			ARTIGOS_B151_B154.put(artigo, artigo);
		}

		ARTIGOS_B150_B156_B158 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_B150_B156_B158_ARRAY) {
			ARTIGOS_B150_B156_B158.put(artigo, artigo);
		}

		ARTIGOS_Q01F_C06 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01F_C06_ARRAY) {
			ARTIGOS_Q01F_C06.put(artigo, artigo);
		}

		ARTIGOS_Q01G_C07 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01G_C07_ARRAY) {
			ARTIGOS_Q01G_C07.put(artigo, artigo);
		}
	}

	/**
	 * Builds the path of one cell in table 1A, using the 0-based loop index as the line number.
	 * For example, getT1AF1Link(2, 3) gives "AnexoCampo40R.t1A.l2.f1.c3". The other builders
	 * follow the same pattern for their own table and f-number.
	 */
	private static String getT1AF1Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1A.l" + numLinha + ".f1" + ".c" + numColuna;
	}

	private static String getT1BF2Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1B.l" + numLinha + ".f2" + ".c" + numColuna;
	}

	private static String getT1CF3Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1C.l" + numLinha + ".f3" + ".c" + numColuna;
	}

	private static String getT1DF4Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1D.l" + numLinha + ".f4" + ".c" + numColuna;
	}

	private static String getT1EF5Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1E.l" + numLinha + ".f5" + ".c" + numColuna;
	}

	private static String getT1FF6Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1F.l" + numLinha + ".f6" + ".c" + numColuna;
	}

	private static String getT1GF7Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t1G.l" + numLinha + ".f7" + ".c" + numColuna;
	}

	/**
	 * Table 5 cell path. For example, getT5F8Link(0, 1) gives "AnexoCampo40R.t5.l0.f8.c1".
	 */
	private static String getT5F8Link(int numLinha, int numColuna) {
		return "AnexoCampo40R.t5.l" + numLinha + ".f8" + ".c" + numColuna;
	}

	/**
	 * The annex being checked. validate() skips every rule when this is null. All the rules below
	 * read this field without checking it again.
	 */
	private AnexoCampo40R anexoCampo40R;

	public AnexoCampo40R_IVAValidator(Declaracao declaracao) {
		super(declaracao);
		// Fills the inherited rosto field, which most annex-wide rules and several per-line rules
		// read without a null check.
		this.anexoCampo40R = (AnexoCampo40R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
		this.rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);

	}

	/**
	 * Sums the error counts from every group. Each rule records its DeclError as a side effect, so
	 * the returned count and the attached errors grow together. Returns 0 without checking
	 * anything when the annex form is absent.
	 */
	public int validate() {
		int numErros = 0;

		if (anexoCampo40R != null) {
			numErros += validaAnexoCampo40R();
			numErros += validaQuadro01A();
			numErros += validaQuadro01B();
			numErros += validaQuadro01C();
			numErros += validaQuadro01D();
			numErros += validaQuadro01E();
			numErros += validaQuadro01F();
			numErros += validaQuadro01G();
			numErros += validaQuadro02();
			numErros += validaQuadro03();
			numErros += validaQuadro04();
			numErros += validaQuadro05();
		}

		return numErros;
	}

	/**
	 * Annex-wide rules. They check that the 1A header matches Rosto, that the annex is not empty,
	 * that table 5 is filled when its source tables are, the period, and the Rosto t6.f40 value.
	 */
	private int validaAnexoCampo40R() {
		int numErros = 0;

		numErros += validateB101();
		numErros += validateB102();
		numErros += validateB103();
		numErros += validateB130();

		numErros += validateB179();
		numErros += validateB180();
		numErros += validateB181();

		return numErros;
	}

	private int validaQuadro01A() {
		int numErros = 0;
		Map<String, String> b114Map = new HashMap<String, String>();
		int b114TemRepetido = -1;
		// A null line list skips the whole table, including the repeat check. An empty list runs
		// the repeat check with -1 and adds nothing.
		if (anexoCampo40R.t1A.l1 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1A.l1) {
				numErros += validateB104((Table_1A.Line_1) obj, i);
				numErros += validateB105((Table_1A.Line_1) obj, i);
				numErros += validateB107((Table_1A.Line_1) obj, i);
				numErros += validateB108((Table_1A.Line_1) obj, i);
				numErros += validateB184((Table_1A.Line_1) obj, i);
				numErros += validateB110((Table_1A.Line_1) obj, i);
				numErros += validateB111((Table_1A.Line_1) obj, i);
				numErros += validateB112((Table_1A.Line_1) obj, i);
				numErros += validateB113((Table_1A.Line_1) obj, i);
				// B195/B197 and K408 also receive the table itself, because they read its header
				// fields f7 and f8.
				numErros += validateB195eB197(anexoCampo40R.t1A,(Table_1A.Line_1) obj, i);
				numErros += validateK408(anexoCampo40R.t1A,(Table_1A.Line_1) obj, i);
				numErros += validateB187((Table_1A.Line_1) obj, i);
				// The helper returns false when the key is already in the map. It has already
				// stored the key the first time it was seen.
				if (!validateB114Aux((Table_1A.Line_1) obj, b114Map)) {
					b114TemRepetido = i;
				}
				i++;
			}
			// Called once after the loop. It reports at most one repeat for the whole table.
			numErros += validateB114(b114TemRepetido);
		}

		return numErros;
	}

	/**
	 * Same loop and repeat tracking as table 1A, with the 1B rules. Here B188 rejects a line whose
	 * f2 equals Rosto's t1.f1.
	 */
	private int validaQuadro01B() {
		int numErros = 0;

		Map<String, String> b139Map = new HashMap<String, String>();
		int b139TemRepetido = -1;

		if (anexoCampo40R.t1B.l2 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1B.l2) {
				numErros += validateB131((Table_1B.Line_2) obj, i);
				numErros += validateB132((Table_1B.Line_2) obj, i);
				numErros += validateB133((Table_1B.Line_2) obj, i);
				numErros += validateB134((Table_1B.Line_2) obj, i);
				numErros += validateB135((Table_1B.Line_2) obj, i);
				numErros += validateB136((Table_1B.Line_2) obj, i);
				numErros += validateB137((Table_1B.Line_2) obj, i);
				numErros += validateB138((Table_1B.Line_2) obj, i);

				numErros += validateB188((Table_1B.Line_2) obj, i);

				if (!validateB139Aux((Table_1B.Line_2) obj, b139Map)) {
					b139TemRepetido = i;
				}
				i++;
			}
			numErros += validateB139(b139TemRepetido);
		}

		return numErros;
	}

	/**
	 * Same pattern for table 1C, with B189 as its own-NIF rule.
	 */
	private int validaQuadro01C() {
		int numErros = 0;
		Map<String, String> b148Map = new HashMap<String, String>();
		int b148TemRepetido = -1;

		if (anexoCampo40R.t1C.l3 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1C.l3) {
				numErros += validateB140((Table_1C.Line_3) obj, i);
				numErros += validateB141((Table_1C.Line_3) obj, i);
				numErros += validateB142((Table_1C.Line_3) obj, i);
				numErros += validateB143((Table_1C.Line_3) obj, i);
				numErros += validateB144((Table_1C.Line_3) obj, i);
				numErros += validateB145((Table_1C.Line_3) obj, i);
				numErros += validateB146((Table_1C.Line_3) obj, i);
				numErros += validateB147((Table_1C.Line_3) obj, i);

				numErros += validateB189((Table_1C.Line_3) obj, i);

				if (!validateB148Aux((Table_1C.Line_3) obj, b148Map)) {
					b148TemRepetido = i;
				}
				i++;
			}
			numErros += validateB148(b148TemRepetido);
		}

		return numErros;
	}

	/**
	 * Same pattern for table 1D. This table has extra rules that depend on whether the code is 11
	 * or one of 09, 10 and 12.
	 */
	private int validaQuadro01D() {
		int numErros = 0;
		Map<String, String> b161Map = new HashMap<String, String>();
		int b161TemRepetido = -1;

		if (anexoCampo40R.t1D.l4 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1D.l4) {
				numErros += validateB149((Table_1D.Line_4) obj, i);
				numErros += validateB150((Table_1D.Line_4) obj, i);
				numErros += validateB151((Table_1D.Line_4) obj, i);
				numErros += validateB152((Table_1D.Line_4) obj, i);
				numErros += validateB153((Table_1D.Line_4) obj, i);
				numErros += validateB154((Table_1D.Line_4) obj, i);
				numErros += validateB155((Table_1D.Line_4) obj, i);
				numErros += validateB156((Table_1D.Line_4) obj, i);
				numErros += validateB157((Table_1D.Line_4) obj, i);
				numErros += validateB158((Table_1D.Line_4) obj, i);
				numErros += validateB159((Table_1D.Line_4) obj, i);
				numErros += validateB160((Table_1D.Line_4) obj, i);

				numErros += validateB190((Table_1D.Line_4) obj, i);

				if (!validateB161Aux((Table_1D.Line_4) obj, b161Map)) {
					b161TemRepetido = i;
				}
				i++;
			}
			numErros += validateB161(b161TemRepetido);
		}

		return numErros;
	}

	/**
	 * Same pattern for table 1E, with B191 as its own-NIF rule.
	 */
	private int validaQuadro01E() {
		int numErros = 0;
		Map<String, String> b170Map = new HashMap<String, String>();
		int b170TemRepetido = -1;

		if (anexoCampo40R.t1E.l5 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1E.l5) {
				numErros += validateB162((Table_1E.Line_5) obj, i);
				numErros += validateB163((Table_1E.Line_5) obj, i);
				numErros += validateB164((Table_1E.Line_5) obj, i);
				numErros += validateB165((Table_1E.Line_5) obj, i);
				numErros += validateB166((Table_1E.Line_5) obj, i);
				numErros += validateB167((Table_1E.Line_5) obj, i);
				numErros += validateB168((Table_1E.Line_5) obj, i);
				numErros += validateB169((Table_1E.Line_5) obj, i);

				numErros += validateB191((Table_1E.Line_5) obj, i);

				if (!validateB170Aux((Table_1E.Line_5) obj, b170Map)) {
					b170TemRepetido = i;
				}
				i++;
			}
			numErros += validateB170(b170TemRepetido);
		}

		return numErros;
	}

	/**
	 * Table 1F has no NIF column. Its rules pair f1, f2 and f4 instead, and its repeat key depends
	 * on whether f2 is nonzero.
	 */
	private int validaQuadro01F() {
		int numErros = 0;
		Map<String, String> b120Map = new HashMap<String, String>();
		int b120TemRepetido = -1;
		if (anexoCampo40R.t1F.l6 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1F.l6) {
				numErros += validateB115((Table_1F.Line_6) obj, i);
				numErros += validateB193((Table_1F.Line_6) obj, i);
				numErros += validateB116((Table_1F.Line_6) obj, i);
				numErros += validateB117((Table_1F.Line_6) obj, i);
				numErros += validateB118((Table_1F.Line_6) obj, i);
				numErros += validateB192((Table_1F.Line_6) obj, i);
				numErros += validateB119((Table_1F.Line_6) obj, i);
				if (!validateB120Aux((Table_1F.Line_6) obj, b120Map)) {
					b120TemRepetido = i;
				}
				i++;
			}
			numErros += validateB120(b120TemRepetido);
		}

		return numErros;
	}

	private int validaQuadro01G() {

		// B183 runs first. When it fails, the method returns at once, so no line rule and no
		// repeat check runs for 1G in that case.
		int numErrosB183 = validateB183();
		if (numErrosB183 > 0) {
			return numErrosB183;
		}

		int numErros = 0;
		Map<String, String> b176Map = new HashMap<String, String>();
		int b176TemRepetido = -1;
		if (anexoCampo40R.t1G.l7 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t1G.l7) {
				numErros += validateB171((Table_1G.Line_7) obj, i);
				numErros += validateB194((Table_1G.Line_7) obj, i);
				numErros += validateB172((Table_1G.Line_7) obj, i);
				numErros += validateB173((Table_1G.Line_7) obj, i);
				numErros += validateB174((Table_1G.Line_7) obj, i);
				numErros += validateB175((Table_1G.Line_7) obj, i);
				if (!validateB176Aux((Table_1G.Line_7) obj, b176Map)) {
					b176TemRepetido = i;
				}
				i++;
			}
			numErros += validateB176(b176TemRepetido);
		}

		return numErros;
	}

	/**
	 * Table 2 fields f3 and f4 are single values, not line lists.
	 */
	private int validaQuadro02() {
		int numErros = 0;

		numErros += validateB121();
		numErros += validateB122();

		return numErros;
	}

	/**
	 * Table 3 has two pairs, f3A/f4A and f3B/f4B, each checked on its own.
	 */
	private int validaQuadro03() {
		int numErros = 0;

		numErros += validateB185();
		numErros += validateB186();

		return numErros;
	}

	/**
	 * B127 ties t4.f4 to Rosto t6.f40. B128 ties t4.f4 to the total of every f4 in the annex.
	 */
	private int validaQuadro04() {
		int numErros = 0;

		numErros += validateB127();
		numErros += validateB128();

		return numErros;
	}

	/**
	 * Table 5 lines are checked for f1 format and presence. They are also checked for repeated f1
	 * values, using the same last-index reporting as the other tables.
	 */
	private int validaQuadro05() {
		int numErros = 0;
		Map<String, String> b178Map = new HashMap<String, String>();
		int b178TemRepetido = -1;
		if (anexoCampo40R.t5.l8 != null) {
			int i = 0;
			for (Object obj : anexoCampo40R.t5.l8) {
				numErros += validateB129((Table_5.Line_8) obj, i);
				numErros += validateB177((Table_5.Line_8) obj, i);
				if (!validateB178Aux((Table_5.Line_8) obj, b178Map)) {
					b178TemRepetido = i;
				}
				i++;
			}
			numErros += validateB178(b178TemRepetido);
		}

		return numErros;
	}

	/**
	 * Raises an error when either value is absent or the two differ. The error is attached to the
	 * annex but points at the Rosto field.
	 */
	protected int validateB101() {
		int numErros = 0;

		if (!anexoCampo40R.t1A.hasF2 || !rosto.t1.hasF1 || anexoCampo40R.t1A.getF2() != rosto.t1.getF1()) {
			anexoCampo40R.addError(new DeclError("B101", new String[] { "Rosto.t1.f1" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Same test as B101, pairing 1A f7 with Rosto t2.f3.
	 */
	protected int validateB102() {
		int numErros = 0;

		if (!anexoCampo40R.t1A.hasF7 || !rosto.t2.hasF3 || anexoCampo40R.t1A.getF7() != rosto.t2.getF3()) {
			anexoCampo40R.addError(new DeclError("B102", new String[] { "Rosto.t2.f3" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * The emptiness checks come first, so equals only ever compares two filled strings.
	 */
	protected int validateB103() {
		int numErros = 0;

		if (StringUtil.isEmpty(anexoCampo40R.t1A.f8) || StringUtil.isEmpty(rosto.t2.f4)
				|| !anexoCampo40R.t1A.getF8().equals(rosto.t2.getF4())) {
			anexoCampo40R.addError(new DeclError("B103", new String[] { "Rosto.t2.f4" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * An empty f1 is skipped here. B113 handles lines that are empty.
	 */
	protected int validateB104(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01A_C01.containsKey(line.f1)) {
				anexoCampo40R.t1A.addError(new DeclError("B104", new String[] { getT1AF1Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A filled code needs nonzero f3 and f4. A value of zero counts the same as absent.
	 */
	protected int validateB105(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF3 || line.getF3() == 0 || (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1A.addError(new DeclError("B105", new String[] { getT1AF1Link(numLinha, 1),
						getT1AF1Link(numLinha, 3), getT1AF1Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * The condition amounts to this: f2 is rejected by NifValidator, or f2 is listed in
	 * invalidNifs. An absent f2 is never checked.
	 */
	protected int validateB107(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2()) || NifValidator.validate(line.getF2()) && blackListedNif(line.getF2())) {
				anexoCampo40R.t1A.addError(new DeclError("B107", new String[] { getT1AF1Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A present f2 requires f1, plus a nonzero f3 and f4.
	 */
	protected int validateB108(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1A.addError(new DeclError("B108", new String[] { getT1AF1Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Code 04 requires f2. Lines with any other code may leave f2 out.
	 */
	protected int validateB184(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (!line.hasF2 && !StringUtil.isEmpty(line.f1)) {
			if (line.f1.equals(ARTIGO_04)) {
				anexoCampo40R.t1A.addError(new DeclError("B184", new String[] { getT1AF1Link(numLinha, 2),
						getT1AF1Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * When f2 equals Rosto's t1.f1, the code must be 04 or empty. For example, code 01 with a
	 * matching f2 raises B187, while code 04 does not. Without Rosto t1.f1 the rule never fires.
	 */
	protected int validateB187(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2 && (rosto.t1.hasF1 && rosto.t1.getF1() == line.getF2())) {
			if (!StringUtil.isEmpty(line.f1) && !line.f1.equals(ARTIGO_04)) {
				anexoCampo40R.t1A.addError(new DeclError("B187", new String[] { getT1AF1Link(numLinha, 2),
						getT1AF1Link(numLinha, 1) }));
				numErros++;
			}
		}
		return numErros;
	}

	/**
	 * A nonzero f3 requires f1 and a nonzero f4. B111 is the mirror rule starting from f4.
	 */
	protected int validateB110(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1A.addError(new DeclError("B110", new String[] { getT1AF1Link(numLinha, 3),
						getT1AF1Link(numLinha, 1), getT1AF1Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 requires f1 and a nonzero f3.
	 */
	protected int validateB111(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0) {
				anexoCampo40R.t1A.addError(new DeclError("B111", new String[] { getT1AF1Link(numLinha, 4),
						getT1AF1Link(numLinha, 1), getT1AF1Link(numLinha, 3) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Runs only when both f3 and f4 are nonzero. It passes f3 as the first argument and f4 as the
	 * second to the inherited ivaDeAcordoComTaxaNormal.
	 */
	protected int validateB112(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (line.hasF4 && line.getF4() != 0) {
				if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
					anexoCampo40R.t1A.addError(new DeclError("B112", new String[] { getT1AF1Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Flags a line with nothing in it: f1 empty, f2 absent, and f3 and f4 absent or zero.
	 */
	protected int validateB113(Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1A.addError(new DeclError("B113", new String[] { getT1AF1Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Emits code B196, pointing at column 1 of the last repeated line the loop recorded.
	 */
	private int validateB114(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1A.addError(new DeclError("B196", new String[] { getT1AF1Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-A
	 */
	private boolean validateB114Aux(Table_1A.Line_1 line, Map<String, String> map) {
		// Only lines with f1, f2, f5 and f6 all filled take part. Other lines always return true
		// and add nothing to the map.
		if (!StringUtil.isEmpty(line.f1)) {
			if (line.hasF2 && line.hasF5 && (!StringUtil.isEmpty(line.f6))) {
				// The key joins the values with no separator. For example, f1 "01", f2 123, f5
				// 2016 and f6 "03" give "01123201603".
				String key = line.f1 + line.getF2() + line.getF5() + line.f6;
				if (map.containsKey(key)) {
					return false;
				}

				map.put(key, key);
			}
		}

		return true;
	}

	/**
	 * Table 1F accepts only code 14.
	 */
	protected int validateB115(Table_1F.Line_6 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01F_C06.containsKey(line.f1)) {
				anexoCampo40R.t1F.addError(new DeclError("B115", new String[] { getT1FF6Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f2 is an error when Rosto t2.f3 is below 2015. When Rosto t2.f3 is absent, no
	 * error is raised.
	 */
	protected int validateB116(Table_1F.Line_6 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2 && line.getF2() != 0) {
			if (rosto.t2.hasF3 && rosto.t2.getF3() < 2015) {
				anexoCampo40R.t1F.addError(new DeclError("B116", new String[] { getT1FF6Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f2 requires f1 and a nonzero f4.
	 */
	protected int validateB117(Table_1F.Line_6 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2 && line.getF2() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1F.addError(new DeclError("B117", new String[] { getT1FF6Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Applies only when the 1A header f7 is above 2014. Then a nonzero f4 requires f1 and a
	 * nonzero f2.
	 */
	protected int validateB118(Table_1F.Line_6 line, int numLinha) {
		int numErros = 0;

		if (anexoCampo40R.t1A.hasF7 && anexoCampo40R.t1A.getF7() > 2014) {
			if (line.hasF4 && line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || (!line.hasF2 || line.getF2() == 0)) {
					anexoCampo40R.t1F.addError(new DeclError("B118", new String[] { getT1FF6Link(numLinha, 1) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Flags a 1F line with no code and no nonzero f2 or f4.
	 */
	protected int validateB119(Table_1F.Line_6 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if ((!line.hasF2 || line.getF2() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1F.addError(new DeclError("B119", new String[] { getT1FF6Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Reports the last repeated 1F line, if any, under B120.
	 */
	private int validateB120(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1F.addError(new DeclError("B120", new String[] { getT1FF6Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-F
	 */
	private boolean validateB120Aux(Table_1F.Line_6 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1)) {
			// When f2 is zero or absent, the key is f1 alone, so two code-only lines count as
			// repeats. For example, f1 "14" with f2 5 gives "145", and with no f2 gives "14".
			String key = (line.hasF2 && line.getF2() != 0) ? line.f1 + line.getF2() : line.f1;
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}

		return true;
	}

	protected int validateB121() {
		int numErros = 0;

		// A nonzero base f3 requires a nonzero f4.
		if (anexoCampo40R.t2.hasF3 && anexoCampo40R.t2.getF3() != 0) {
			if (!anexoCampo40R.t2.hasF4 || anexoCampo40R.t2.getF4() == 0) {
				anexoCampo40R.t2.addError(new DeclError("B121", new String[] { LINK_Q02_C03, LINK_Q02_C04 }));
				numErros++;
			}
		}

		return numErros;
	}

	protected int validateB122() {
		int numErros = 0;

		// An absent f3 becomes a base of 0, so a lone nonzero f4 is still checked, against a base
		// of zero.
		long base = anexoCampo40R.t2.hasF3 ? anexoCampo40R.t2.getF3() : 0;

		if (anexoCampo40R.t2.hasF4 && anexoCampo40R.t2.getF4() != 0) {
			if (!ivaDeAcordoComTaxaNormal(base, anexoCampo40R.t2.getF4())) {
				anexoCampo40R.t2.addError(new DeclError("B122", new String[] { LINK_Q02_C04 }));
				numErros++;
			}
		}

		return numErros;
	}

	protected int validateB185() {
		int numErros = 0;

		// Only when both fields are present, f3A must be strictly greater than f4A. For example,
		// 100 against 100 raises B185.
		if (anexoCampo40R.t3.hasF3A) {
			if (anexoCampo40R.t3.hasF4A) {
				if (anexoCampo40R.t3.getF3A() <= anexoCampo40R.t3.getF4A()) {
					anexoCampo40R.t3.addError(new DeclError("B185", new String[] { LINK_Q03_C03A, LINK_Q03_C04A }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	protected int validateB186() {
		int numErros = 0;

		// Same strict-greater test for the B pair of fields.
		if (anexoCampo40R.t3.hasF3B) {
			if (anexoCampo40R.t3.hasF4B) {
				if (anexoCampo40R.t3.getF3B() <= anexoCampo40R.t3.getF4B()) {
					anexoCampo40R.t3.addError(new DeclError("B186", new String[] { LINK_Q03_C03B, LINK_Q03_C04B }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	protected int validateB127() {
		int numErros = 0;

		// A nonzero t4.f4 must match a nonzero Rosto t6.f40. A missing value and a different value
		// both raise the same code, B127.
		if (anexoCampo40R.t4.hasF4 && anexoCampo40R.t4.getF4() != 0) {
			if (!rosto.t6.hasF40 || rosto.t6.getF40() == 0) {
				anexoCampo40R.t4.addError(new DeclError("B127", new String[] { LINK_Q04_C04, "Rosto.t6.f40" }));
				numErros++;
			} else {
				// This branch runs only when f40 is present and nonzero. The inner test therefore
				// just compares the two amounts.
				if (rosto.t6.hasF40 && rosto.t6.getF40() != 0) {
					if (anexoCampo40R.t4.getF4() != rosto.t6.getF40()) {
						anexoCampo40R.t4.addError(new DeclError("B127", new String[] { LINK_Q04_C04, "Rosto.t6.f40" }));
						numErros++;
					}
				}
			}
		}

		return numErros;
	}

	protected int validateB128() {
		int numErros = 0;
		// Missing lists and absent f4 values add nothing, and an absent t4.f4 counts as 0. For
		// example, 1A lines with f4 of 23 and 46, plus t2.f4 of 10, total 79, so t4.f4 must be 79.
		long somatorioCalculado = 0, somatorioAnexo = 0;

		if (anexoCampo40R.t4.hasF4) {
			somatorioAnexo = anexoCampo40R.t4.getF4();
		}

		if (anexoCampo40R.t1A.l1 != null) {
			for (Object obj : anexoCampo40R.t1A.l1) {
				Table_1A.Line_1 line = (Table_1A.Line_1) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t1B.l2 != null) {
			for (Object obj : anexoCampo40R.t1B.l2) {
				Table_1B.Line_2 line = (Table_1B.Line_2) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t1C.l3 != null) {
			for (Object obj : anexoCampo40R.t1C.l3) {
				Table_1C.Line_3 line = (Table_1C.Line_3) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t1D.l4 != null) {
			for (Object obj : anexoCampo40R.t1D.l4) {
				Table_1D.Line_4 line = (Table_1D.Line_4) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t1E.l5 != null) {
			for (Object obj : anexoCampo40R.t1E.l5) {
				Table_1E.Line_5 line = (Table_1E.Line_5) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t1F.l6 != null) {
			for (Object obj : anexoCampo40R.t1F.l6) {
				Table_1F.Line_6 line = (Table_1F.Line_6) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t1G.l7 != null) {
			for (Object obj : anexoCampo40R.t1G.l7) {
				Table_1G.Line_7 line = (Table_1G.Line_7) obj;
				if (line.hasF4) {
					somatorioCalculado += line.getF4();
				}
			}
		}

		if (anexoCampo40R.t2.hasF4) {
			somatorioCalculado += anexoCampo40R.t2.getF4();
		}

		if (anexoCampo40R.t3.hasF4A) {
			somatorioCalculado += anexoCampo40R.t3.getF4A();
		}

		if (anexoCampo40R.t3.hasF4B) {
			somatorioCalculado += anexoCampo40R.t3.getF4B();
		}

		// One error at most, pointing at t4.f4, whatever the size of the gap.
		if (somatorioAnexo != somatorioCalculado) {
			anexoCampo40R.t4.addError(new DeclError("B128", new String[] { LINK_Q04_C04 }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB129(Table_5.Line_8 line, int numLinha) {
		int numErros = 0;

		// Checked only when f1 is present. B177 reports a missing f1 separately. nifROCValido is
		// inherited.
		if (line.hasF1) {
			if (!nifROCValido(line.getF1())) {
				anexoCampo40R.t5.addError(new DeclError("B129", new String[] { getT5F8Link(numLinha, COLUNA_NIF_ROC) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Returns 0 at the first non-empty table list or nonzero field in tables 1A to 3. B130 is
	 * raised only when all of them are empty or zero. Tables 4 and 5 are not looked at.
	 */
	protected int validateB130() {
		int numErros = 0;

		if (anexoCampo40R.t1A.l1 != null && !anexoCampo40R.t1A.l1.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t1B.l2 != null && !anexoCampo40R.t1B.l2.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t1C.l3 != null && !anexoCampo40R.t1C.l3.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t1D.l4 != null && !anexoCampo40R.t1D.l4.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t1E.l5 != null && !anexoCampo40R.t1E.l5.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t1F.l6 != null && !anexoCampo40R.t1F.l6.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t1G.l7 != null && !anexoCampo40R.t1G.l7.isEmpty()) {
			return numErros;
		}

		if (anexoCampo40R.t2.hasF3 && anexoCampo40R.t2.getF3() != 0) {
			return numErros;
		}

		if (anexoCampo40R.t2.hasF4 && anexoCampo40R.t2.getF4() != 0) {
			return numErros;
		}

		if (anexoCampo40R.t3.hasF3A && anexoCampo40R.t3.getF3A() != 0) {
			return numErros;
		}

		if (anexoCampo40R.t3.hasF4A && anexoCampo40R.t3.getF4A() != 0) {
			return numErros;
		}

		if (anexoCampo40R.t3.hasF3B && anexoCampo40R.t3.getF3B() != 0) {
			return numErros;
		}

		if (anexoCampo40R.t3.hasF4B && anexoCampo40R.t3.getF4B() != 0) {
			return numErros;
		}

		anexoCampo40R.addError(new DeclError("B130", new String[] { LINK_Q01A_C01 }));
		numErros++;

		return numErros;
	}

	/**
	 * Table 1B codes are limited to 05, 06, 07 and 08.
	 */
	protected int validateB131(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01B_C02.containsKey(line.f1)) {
				anexoCampo40R.t1B.addError(new DeclError("B131", new String[] { getT1BF2Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Unlike in 1A, a filled code here also requires f2.
	 */
	protected int validateB132(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1B.addError(new DeclError("B132", new String[] { getT1BF2Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same NIF rule as B107, applied to 1B f2.
	 */
	protected int validateB133(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2()) || NifValidator.validate(line.getF2()) && blackListedNif(line.getF2())) {
				anexoCampo40R.t1B.addError(new DeclError("B133", new String[] { getT1BF2Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A present f2 requires f1, plus a nonzero f3 and f4.
	 */
	protected int validateB134(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1B.addError(new DeclError("B134", new String[] { getT1BF2Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f3 requires f1, f2 and a nonzero f4.
	 */
	protected int validateB135(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1B.addError(new DeclError("B135", new String[] { getT1BF2Link(numLinha, 3) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 requires f1, f2 and a nonzero f3.
	 */
	protected int validateB136(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1) || (!line.hasF2 || !line.hasF3 || line.getF3() == 0)) {
				anexoCampo40R.t1B.addError(new DeclError("B136", new String[] { getT1BF2Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same tax test as B112, for 1B lines.
	 */
	protected int validateB137(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (line.hasF4 && line.getF4() != 0) {
				if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
					anexoCampo40R.t1B.addError(new DeclError("B137", new String[] { getT1BF2Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Flags an empty 1B line.
	 */
	protected int validateB138(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1B.addError(new DeclError("B138", new String[] { getT1BF2Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Reports the last repeated 1B line under B139.
	 */
	private int validateB139(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1B.addError(new DeclError("B139", new String[] { getT1BF2Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-B
	 */
	private boolean validateB139Aux(Table_1B.Line_2 line, Map<String, String> map) {
		// Lines without f1 or f2 skip the repeat check. The key is f1 followed by f2, so code "05"
		// with f2 1234 gives "051234".
		if (!StringUtil.isEmpty(line.f1)) {
			if (line.hasF2) {
				String key = line.f1 + line.getF2();
				if (map.containsKey(key)) {
					return false;
				}

				map.put(key, key);
			}
		}

		return true;
	}

	/**
	 * Rules B140 to B148 apply the 1B rules B131 to B139 to table 1C, which accepts the same four
	 * codes.
	 */
	protected int validateB140(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01C_C03.containsKey(line.f1)) {
				anexoCampo40R.t1C.addError(new DeclError("B140", new String[] { getT1CF3Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A filled code requires f2, plus a nonzero f3 and f4.
	 */
	protected int validateB141(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1C.addError(new DeclError("B141", new String[] { getT1CF3Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same NIF rule as B107, for 1C f2.
	 */
	protected int validateB142(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2()) || NifValidator.validate(line.getF2()) && blackListedNif(line.getF2())) {
				anexoCampo40R.t1C.addError(new DeclError("B142", new String[] { getT1CF3Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A present f2 requires f1, plus a nonzero f3 and f4.
	 */
	protected int validateB143(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1C.addError(new DeclError("B143", new String[] { getT1CF3Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f3 requires f1, f2 and a nonzero f4.
	 */
	protected int validateB144(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1C.addError(new DeclError("B144", new String[] { getT1CF3Link(numLinha, 3) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 requires f1, f2 and a nonzero f3.
	 */
	protected int validateB145(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1) || (!line.hasF2 || !line.hasF3 || line.getF3() == 0)) {
				anexoCampo40R.t1C.addError(new DeclError("B145", new String[] { getT1CF3Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same tax test as B112, for 1C lines.
	 */
	protected int validateB146(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (line.hasF4 && line.getF4() != 0) {
				if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
					anexoCampo40R.t1C.addError(new DeclError("B146", new String[] { getT1CF3Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Flags an empty 1C line.
	 */
	protected int validateB147(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1C.addError(new DeclError("B147", new String[] { getT1CF3Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Reports the last repeated 1C line under B148.
	 */
	private int validateB148(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1C.addError(new DeclError("B148", new String[] { getT1CF3Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-C
	 */
	private boolean validateB148Aux(Table_1C.Line_3 line, Map<String, String> map) {
		// Key is f1 followed by f2, built only when both are filled.
		if (!StringUtil.isEmpty(line.f1)) {
			if (line.hasF2) {
				String key = line.f1 + line.getF2();
				if (map.containsKey(key)) {
					return false;
				}

				map.put(key, key);
			}
		}

		return true;
	}

	/**
	 * Table 1D codes are limited to 09, 10, 11 and 12.
	 */
	protected int validateB149(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01D_C04.containsKey(line.f1)) {
				anexoCampo40R.t1D.addError(new DeclError("B149", new String[] { getT1DF4Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Only code 11 requires f2, along with a nonzero f3 and f4.
	 */
	protected int validateB150(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (ARTIGOS_B150_B156_B158.containsKey(line.f1)) {
				if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo40R.t1D.addError(new DeclError("B150", new String[] { getT1DF4Link(numLinha, 1) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Codes 09, 10 and 12 require a nonzero f3 and f4, but not f2.
	 */
	protected int validateB151(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (ARTIGOS_B151_B154.containsKey(line.f1)) {
				if (!line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo40R.t1D.addError(new DeclError("B151", new String[] { getT1DF4Link(numLinha, 1),
							getT1DF4Link(numLinha, 3), getT1DF4Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same NIF rule as B107, for 1D f2.
	 */
	protected int validateB152(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2()) || NifValidator.validate(line.getF2()) && blackListedNif(line.getF2())) {
				anexoCampo40R.t1D.addError(new DeclError("B152", new String[] { getT1DF4Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A present f2 requires f1, plus a nonzero f3 and f4.
	 */
	protected int validateB153(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1D.addError(new DeclError("B153", new String[] { getT1DF4Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Codes 09, 10 and 12 must not carry f2. Together with B150, this makes f2 present only for
	 * code 11.
	 */
	protected int validateB154(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (!StringUtil.isEmpty(line.f1)) {
				if (ARTIGOS_B151_B154.containsKey(line.f1)) {
					anexoCampo40R.t1D.addError(new DeclError("B154", new String[] { getT1DF4Link(numLinha, 2),
							getT1DF4Link(numLinha, 1) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f3 requires f1 and a nonzero f4. Unlike 1B, f2 is not required here.
	 */
	protected int validateB155(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (StringUtil.isEmpty(line.f1) || (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1D.addError(new DeclError("B155", new String[] { getT1DF4Link(numLinha, 3),
						getT1DF4Link(numLinha, 1), getT1DF4Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f3 on a code 11 line requires f2.
	 */
	protected int validateB156(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (!StringUtil.isEmpty(line.f1)) {
				if (ARTIGOS_B150_B156_B158.containsKey(line.f1)) {
					if (!line.hasF2) {
						anexoCampo40R.t1D.addError(new DeclError("B156", new String[] { getT1DF4Link(numLinha, 3),
								getT1DF4Link(numLinha, 1), getT1DF4Link(numLinha, 2) }));
						numErros++;
					}
				}
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 requires f1 and a nonzero f3.
	 */
	protected int validateB157(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1) || (!line.hasF3 || line.getF3() == 0)) {
				anexoCampo40R.t1D.addError(new DeclError("B157", new String[] { getT1DF4Link(numLinha, 4),
						getT1DF4Link(numLinha, 1), getT1DF4Link(numLinha, 3) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 on a code 11 line requires f2.
	 */
	protected int validateB158(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (!StringUtil.isEmpty(line.f1)) {
				if (ARTIGOS_B150_B156_B158.containsKey(line.f1)) {
					if (!line.hasF2) {
						anexoCampo40R.t1D.addError(new DeclError("B158", new String[] { getT1DF4Link(numLinha, 4),
								getT1DF4Link(numLinha, 1), getT1DF4Link(numLinha, 2) }));
						numErros++;
					}
				}
			}
		}

		return numErros;
	}

	/**
	 * Same tax test as B112, for 1D lines.
	 */
	protected int validateB159(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (line.hasF4 && line.getF4() != 0) {
				if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
					anexoCampo40R.t1D.addError(new DeclError("B159", new String[] { getT1DF4Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Flags an empty 1D line.
	 */
	protected int validateB160(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1D.addError(new DeclError("B160", new String[] { getT1DF4Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Reports the last repeated 1D line under B161.
	 */
	private int validateB161(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1D.addError(new DeclError("B161", new String[] { getT1DF4Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-D
	 */
	private boolean validateB161Aux(Table_1D.Line_4 line, Map<String, String> map) {
		// Only lines that carry f2, in practice code 11 lines, are keyed as f1 followed by f2.
		if (!StringUtil.isEmpty(line.f1)) {
			if (line.hasF2) {
				String key = line.f1 + line.getF2();
				if (map.containsKey(key)) {
					return false;
				}

				map.put(key, key);
			}
		}

		return true;
	}

	/**
	 * Table 1E codes are limited to 15, 16, 17 and 18. Its rules mirror those of 1B.
	 */
	protected int validateB162(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01E_C05.containsKey(line.f1)) {
				anexoCampo40R.t1E.addError(new DeclError("B162", new String[] { getT1EF5Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A filled code requires f2, plus a nonzero f3 and f4.
	 */
	protected int validateB163(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1E.addError(new DeclError("B163", new String[] { getT1EF5Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same NIF rule as B107, for 1E f2.
	 */
	protected int validateB164(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2()) || NifValidator.validate(line.getF2()) && blackListedNif(line.getF2())) {
				anexoCampo40R.t1E.addError(new DeclError("B164", new String[] { getT1EF5Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A present f2 requires f1, plus a nonzero f3 and f4.
	 */
	protected int validateB165(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1E.addError(new DeclError("B165", new String[] { getT1EF5Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f3 requires f1, f2 and a nonzero f4.
	 */
	protected int validateB166(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1E.addError(new DeclError("B166", new String[] { getT1EF5Link(numLinha, 3) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 requires f1, f2 and a nonzero f3.
	 */
	protected int validateB167(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1) || (!line.hasF2 || !line.hasF3 || line.getF3() == 0)) {
				anexoCampo40R.t1E.addError(new DeclError("B167", new String[] { getT1EF5Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same tax test as B112, for 1E lines.
	 */
	protected int validateB168(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (line.hasF3 && line.getF3() != 0) {
			if (line.hasF4 && line.getF4() != 0) {
				if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
					anexoCampo40R.t1E.addError(new DeclError("B168", new String[] { getT1EF5Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Flags an empty 1E line.
	 */
	protected int validateB169(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1E.addError(new DeclError("B169", new String[] { getT1EF5Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Reports the last repeated 1E line under B170.
	 */
	private int validateB170(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1E.addError(new DeclError("B170", new String[] { getT1EF5Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-E
	 */
	private boolean validateB170Aux(Table_1E.Line_5 line, Map<String, String> map) {
		// Key is f1 followed by f2, built only when both are filled.
		if (!StringUtil.isEmpty(line.f1)) {
			if (line.hasF2) {
				String key = line.f1 + line.getF2();
				if (map.containsKey(key)) {
					return false;
				}

				map.put(key, key);
			}
		}

		return true;
	}

	/**
	 * Table 1G accepts only code 19.
	 */
	protected int validateB171(Table_1G.Line_7 line, int numLinha) {
		int numErros = 0;

		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01G_C07.containsKey(line.f1)) {
				anexoCampo40R.t1G.addError(new DeclError("B171", new String[] { getT1GF7Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same threshold as B116. A nonzero f2 is an error when Rosto t2.f3 is below 2015.
	 */
	protected int validateB172(Table_1G.Line_7 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2 && line.getF2() != 0) {
			if (rosto.t2.hasF3 && rosto.t2.getF3() < 2015) {
				anexoCampo40R.t1G.addError(new DeclError("B172", new String[] { getT1GF7Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f2 requires f1 and a nonzero f4.
	 */
	protected int validateB173(Table_1G.Line_7 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2 && line.getF2() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF4 || line.getF4() == 0) {
				anexoCampo40R.t1G.addError(new DeclError("B173", new String[] { getT1GF7Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A nonzero f4 requires f1 and a nonzero f2. Unlike B118, there is no year condition.
	 */
	protected int validateB174(Table_1G.Line_7 line, int numLinha) {
		int numErros = 0;

		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF2 || line.getF2() == 0) {
				anexoCampo40R.t1G.addError(new DeclError("B174", new String[] { getT1GF7Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Flags a 1G line with no code and no nonzero f2 or f4.
	 */
	protected int validateB175(Table_1G.Line_7 line, int numLinha) {
		int numErros = 0;

		if (StringUtil.isEmpty(line.f1)) {
			if ((!line.hasF2 || line.getF2() == 0) && (!line.hasF4 || line.getF4() == 0)) {
				anexoCampo40R.t1G.addError(new DeclError("B175", new String[] { getT1GF7Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Reports the last repeated 1G line under B176.
	 */
	private int validateB176(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t1G.addError(new DeclError("B176", new String[] { getT1GF7Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 1-G
	 */
	private boolean validateB176Aux(Table_1G.Line_7 line, Map<String, String> map) {
		// Unlike 1F, lines with a zero or absent f2 are not keyed at all, so code-only lines never
		// count as repeats here.
		if (!StringUtil.isEmpty(line.f1)) {
			if (line.hasF2 && line.getF2() != 0) {
				String key = line.f1 + line.getF2();
				if (map.containsKey(key)) {
					return false;
				}

				map.put(key, key);
			}
		}

		return true;
	}

	protected int validateB177(Table_5.Line_8 line, int numLinha) {
		int numErros = 0;

		// Every table 5 line needs f1, so a line with f1 absent raises B177.
		if (!line.hasF1) {
			anexoCampo40R.t5.addError(new DeclError("B177", new String[] { getT5F8Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Reports the last repeated table 5 line under B178.
	 */
	private int validateB178(int temLinhasRepetidas) {
		int numErros = 0;

		if (temLinhasRepetidas != -1) {
			anexoCampo40R.t5.addError(new DeclError("B178", new String[] { getT5F8Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/*
	 * Auxiliar para validar as Linhas Repetidas do Quadro 5
	 */
	private boolean validateB178Aux(Table_5.Line_8 line, Map<String, String> map) {
		if (line.hasF1) {
			// The key is the decimal text of f1, so two lines with the same number count as
			// repeats.
			String key = Long.toString(line.getF1());
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}

		return true;
	}

	protected int validateB179() {
		int numErros = 0;
		boolean preenchidoQ5 = false;
		boolean prenchidoQ1CQ1DQ1EQ2 = false;

		// Any line in 1C, 1D or 1E, or a nonzero t2.f3 or t2.f4, marks the source data as present.
		// In that case table 5 must hold at least one line.
		if (anexoCampo40R.t1C.l3 != null && !anexoCampo40R.t1C.l3.isEmpty()) {
			prenchidoQ1CQ1DQ1EQ2 = true;
		}

		if (anexoCampo40R.t1D.l4 != null && !anexoCampo40R.t1D.l4.isEmpty()) {
			prenchidoQ1CQ1DQ1EQ2 = true;
		}

		if (anexoCampo40R.t1E.l5 != null && !anexoCampo40R.t1E.l5.isEmpty()) {
			prenchidoQ1CQ1DQ1EQ2 = true;
		}

		if (anexoCampo40R.t2.hasF3 && anexoCampo40R.t2.getF3() != 0) {
			prenchidoQ1CQ1DQ1EQ2 = true;
		}

		if (anexoCampo40R.t2.hasF4 && anexoCampo40R.t2.getF4() != 0) {
			prenchidoQ1CQ1DQ1EQ2 = true;
		}

		if (anexoCampo40R.t5.l8 != null && !anexoCampo40R.t5.l8.isEmpty()) {
			preenchidoQ5 = true;
		}

		if (prenchidoQ1CQ1DQ1EQ2) {
			if (!preenchidoQ5) {
				numErros++;
				anexoCampo40R.addError(new DeclError("B179", new String[] { LINK_Q05_C08 }));
			}
		}

		return numErros;
	}

	protected int validateB180() {
		int numErros = 0;

		// Delegates the period test to Rosto_IVAValidator.isPeriodoPKOuPosterior on Rosto t2.
		if (!Rosto_IVAValidator.isPeriodoPKOuPosterior(rosto.t2)) {
			anexoCampo40R.addError(new DeclError("B180", new String[] { LINK_Q01A_C01 }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB181() {
		int numErros = 0;

		// Rosto t6.f40 must be present and nonzero whenever this annex is filled.
		if (!rosto.t6.hasF40 || rosto.t6.getF40() == 0) {
			anexoCampo40R.addError(new DeclError("B181", new String[] { "Rosto.t6.f40" }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB183() {
		int numErros = 0;

		// Any 1G line is an error when Rosto t2.f3 is below 2015. The value 2015 is passed to
		// DeclError as a message argument.
		if (rosto.t2.hasF3 && (rosto.t2.getF3() < 2015)) {
			if (anexoCampo40R.t1G.l7 != null && !anexoCampo40R.t1G.l7.isEmpty()) {
				anexoCampo40R.t1G.addError(new DeclError("B183", new String[] { LINK_Q01G_C07 }, new String[] { Short
						.toString((short) 2015) }));
				numErros++;
			}
		}

		return numErros;
	}

	protected int validateB188(Table_1B.Line_2 line, int numLinha) {
		int numErros = 0;

		// A line whose f2 passes NifValidator and equals Rosto t1.f1 is rejected outright. In 1A,
		// by contrast, B187 allows a match when the code is 04.
		if (line.hasF2 && rosto.t1.hasF1 && (NifValidator.validate(line.getF2()) && line.getF2() == rosto.t1.getF1())) {
			anexoCampo40R.t1B.addError(new DeclError("B188", new String[] { getT1BF2Link(numLinha, 2) }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB189(Table_1C.Line_3 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2 && rosto.t1.hasF1 && (NifValidator.validate(line.getF2()) && line.getF2() == rosto.t1.getF1())) {
			anexoCampo40R.t1C.addError(new DeclError("B189", new String[] { getT1CF3Link(numLinha, 2) }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB190(Table_1D.Line_4 line, int numLinha) {
		int numErros = 0;

		if (line.hasF2 && rosto.t1.hasF1 && (NifValidator.validate(line.getF2()) && line.getF2() == rosto.t1.getF1())) {
			anexoCampo40R.t1D.addError(new DeclError("B190", new String[] { getT1DF4Link(numLinha, 2) }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB191(Table_1E.Line_5 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2 && rosto.t1.hasF1 && (NifValidator.validate(line.getF2()) && line.getF2() == rosto.t1.getF1())) {
			anexoCampo40R.t1E.addError(new DeclError("B191", new String[] { getT1EF5Link(numLinha, 2) }));
			numErros++;
		}

		return numErros;
	}

	protected int validateB192(Table_1F.Line_6 line, int numLinha) {
		int numErros = 0;
		// Table 1F: a nonzero f4 requires f1.
		if (line.hasF4 && line.getF4() != 0) {
			if (StringUtil.isEmpty(line.f1)) {
				anexoCampo40R.t1F.addError(new DeclError("B192", new String[] { getT1FF6Link(numLinha, 4),
						getT1FF6Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	protected int validateB193(Table_1F.Line_6 linha, int numLinha) {
		int numErros = 0;
		// Table 1F: a filled code requires a nonzero f4. With B192, this makes f1 and a nonzero f4
		// go together.
		if (!StringUtil.isEmpty(linha.f1)) {
			if (!linha.hasF4 || linha.getF4() == 0) {
				anexoCampo40R.t1F.addError(new DeclError("B193", new String[] { getT1FF6Link(numLinha, 1),
						getT1FF6Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	protected int validateB194(Table_1G.Line_7 linha, int numLinha) {
		int numErros = 0;
		// Same pairing for 1G: a filled code requires a nonzero f4.
		if (!StringUtil.isEmpty(linha.f1)) {
			if (!linha.hasF4 || linha.getF4() == 0) {
				anexoCampo40R.t1G.addError(new DeclError("B194", new String[] { getT1GF7Link(numLinha, 1),
						getT1GF7Link(numLinha, 4) }));
				numErros++;
			}
		}
		return numErros;
	}

	private int validateK408(Table_1A t1A, Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;

		// Runs only when the 1A header has f7 and f8, and the line has f1, f5 and f6.
		if (t1A.hasF7 && !(StringUtil.isEmpty(t1A.f8))) {
			if (!StringUtil.isEmpty(line.f1)) {
				if (line.hasF5 && !(StringUtil.isEmpty(line.f6))) {
					// Position 1 and the last position of ARTIGOS_Q01A_C01_ARRAY are the codes 02
					// and 04.
					if (line.f1.equals(ARTIGOS_Q01A_C01_ARRAY[1]) || line.f1.equals(ARTIGOS_Q01A_C01_ARRAY[ARTIGOS_Q01A_C01_ARRAY.length-1])) {
						DateTime dataRosto = new DateTime();
						// The month comes from PeriodUtil.toMonth(f8). Integer.parseInt throws
						// NumberFormatException if the result, or line f6, is not a plain number.
						String month = PeriodUtil.toMonth(t1A.f8);
						dataRosto.setDateTime(t1A.getF7(), Integer.parseInt(month) - 1); // pois os meses são 0 -based apesar de serem 1-based quando vêm como parâmetro
						dataRosto.format(FORMATO_DATA);

						DateTime dataAnexoCampo40 = new DateTime();
						dataAnexoCampo40.setDateTime(line.getF5(), Integer.parseInt(line.f6) - 1); // pois os meses são 0 -based apesar de serem 1-based quando vêm como parâmetro
						// The line date is moved two years forward before the comparison. For
						// example, line f5 2016 with f6 "02" becomes 2018 month 2. That is before
						// a header of 2018 month 3, so K408 is raised.
						dataAnexoCampo40.addYears(2);
						dataAnexoCampo40.format(FORMATO_DATA);

						// The format results are not assigned, so the comparison uses the DateTime
						// values that were set just above.
						if (dataAnexoCampo40.before(dataRosto)) {
							anexoCampo40R.t1A.addError(new DeclError("K408", new String[] { getT1AF1Link(numLinha, 5) }));
							numErros++;
						}
					}
				}
			}
		}

		return numErros;
	}

	private int validateB195eB197(Table_1A t1A, Table_1A.Line_1 line, int numLinha) {
		int numErros = 0;
		
		// Validação se preenchimento é obrigatório ou não, tendo em conta as datas
		// B195 - obrigatório
		// B197 - não pode ser preenchido
		String month;
		// The month for the cut-off comes from Rosto t2.f4. When PeriodUtil.isTrimester accepts
		// it, the value is converted with PeriodUtil.toMonth; otherwise it is used as given.
		if (PeriodUtil.isTrimester(rosto.t2.getF4())) {
			month = PeriodUtil.toMonth(rosto.t2.getF4());
		} else {
			month = rosto.t2.getF4();
		}

		// The cut-off is year 2017, month 9. For example, 2017 with month "09" takes the B195
		// branch, and 2017 with month "08" takes the B197 branch. Rosto t2.f3 is read even when
		// hasF3 is false.
		if (rosto != null && month != null && ((rosto.t2.getF3() > 2017) || (rosto.t2.getF3() == 2017 && Integer.parseInt(month) >= 9))) {
			if (t1A.hasF7 && !StringUtil.isEmpty(t1A.f8)) {
				if (!StringUtil.isEmpty(line.f1)) {
					// From the cut-off on, a filled 1A line under a complete header must carry
					// both f5 and f6.
					if (!line.hasF5 || StringUtil.isEmpty(line.f6)) {
						anexoCampo40R.t1A.addError(new DeclError("B195", new String[] { getT1AF1Link(numLinha, 5), getT1AF1Link(numLinha, 6) }));
						numErros++;
					}
				}
			}
		}
		else {
			// When month is null, neither rule runs.
			if (rosto != null && month != null && ((rosto.t2.getF3() < 2017) || (rosto.t2.getF3() == 2017 && Integer.parseInt(month) < 9))) {
				// Before the cut-off, B197 is raised when exactly one of f5 and f6 is filled. Both
				// filled or both empty pass. The single & has the same result as && here, because
				// both sides are plain booleans.
				if(line.hasF5 & StringUtil.isEmpty(line.f6) || !line.hasF5 && !StringUtil.isEmpty(line.f6)) {
					anexoCampo40R.t1A.addError(new DeclError("B197", new String[] { getT1AF1Link(numLinha, 5), getT1AF1Link(numLinha, 6) }));
					numErros++;
				}
			}
		}
		return numErros;
	}

}
