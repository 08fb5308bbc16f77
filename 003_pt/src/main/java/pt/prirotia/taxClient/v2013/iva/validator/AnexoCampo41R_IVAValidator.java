/*
 * Validates the AnexoCampo41R form of a VAT declaration, both against its own contents and against
 * the cover form held in the inherited rosto field. For each broken rule it adds a DeclError to
 * the form or to one of its tables and counts it. validate is the only public entry point: it does
 * nothing when the form is absent, and otherwise runs the form-level rules, then one pass per
 * table from t1A to t1F, then the t2 and t3 rules. Each table pass walks the lines once, calling
 * every per-line rule with the zero-based row index used in the error link. A local map spots
 * repeated keys, and at most one duplicate error per table is reported after the loop. The t1E and
 * t1F passes first run a gate rule and skip their row rules when it fails.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A.Line_1;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B.Line_2;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C.Line_3;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D.Line_4;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E.Line_5;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F.Line_6;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.StringUtil;

/**
 * Each rule method is named after the error code it raises and returns 0 or 1, so callers simply
 * add the results. The protected rules can be overridden by subclasses; the private ones and the
 * pass methods cannot.
 */
public class AnexoCampo41R_IVAValidator extends AnexoCampo_IVAValidator {
	/**
	 * Fixed field paths handed to DeclError so the error points at the offending cell; this one is
	 * used by B233.
	 */
	private final static String LINK_Q01A_C01 = "AnexoCampo41R.t1A.f1";
	private final static String LINK_Q01E_C05 = "AnexoCampo41R.t1E.f5";
	private final static String LINK_Q01F_C06 = "AnexoCampo41R.t1F.f6";

	/**
	 * Paths of the t2 column pairs, passed two at a time by B273 to B276 so that each error links
	 * both compared cells.
	 */
	private final static String LINK_Q02_C03A = "AnexoCampo41R.t2.f3A";
	private final static String LINK_Q02_C03B = "AnexoCampo41R.t2.f3B";
	private final static String LINK_Q02_C03C = "AnexoCampo41R.t2.f3C";
	private final static String LINK_Q02_C03D = "AnexoCampo41R.t2.f3D";
	private final static String LINK_Q02_C04A = "AnexoCampo41R.t2.f4A";
	private final static String LINK_Q02_C04B = "AnexoCampo41R.t2.f4B";
	private final static String LINK_Q02_C04C = "AnexoCampo41R.t2.f4C";
	private final static String LINK_Q02_C04D = "AnexoCampo41R.t2.f4D";
	/**
	 * Path of t3.f4, linked by B230 and B231.
	 */
	private final static String LINK_Q03_C04 = "AnexoCampo41R.t3.f4";

	private final static int COLUNA_PEDIDO_Q01E_Q01F = 3;
	private final static int COLUNA_BASE_Q01F = 4;
	private final static int COLUNA_IVA_Q01F = 5;

	/**
	 * Codes accepted in column 1 of t1A lines by B204. The map below stores each code as both key
	 * and value and is used only as a lookup set through containsKey.
	 */
	protected final static String[] ARTIGOS_Q01A_C01_ARRAY = { "02", "03", "04" };
	private final static Map<String, String> ARTIGOS_Q01A_C01;

	static {
		// Filled once at class load from the array's contents, so the lookups in the rule methods
		// never touch the protected array directly.
		ARTIGOS_Q01A_C01 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01A_C01_ARRAY) {
			ARTIGOS_Q01A_C01.put(artigo, artigo);
		}
	}

	/**
	 * Codes accepted in column 1 of t1B lines by B234. In every rule that uses these sets, an
	 * empty or null f1 never reaches the lookup, because StringUtil.isEmpty is tested first.
	 */
	protected final static String[] ARTIGOS_Q01B_C02_ARRAY = { "05", "06", "07", "08" };
	private final static Map<String, String> ARTIGOS_Q01B_C02;

	static {
		ARTIGOS_Q01B_C02 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01B_C02_ARRAY) {
			ARTIGOS_Q01B_C02.put(artigo, artigo);
		}
	}

	/**
	 * Single code accepted in column 1 of t1C lines by B243.
	 */
	protected final static String[] ARTIGOS_Q01C_C03_ARRAY = { "11" };
	private final static Map<String, String> ARTIGOS_Q01C_C03;

	static {
		ARTIGOS_Q01C_C03 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01C_C03_ARRAY) {
			ARTIGOS_Q01C_C03.put(artigo, artigo);
		}
	}

	/**
	 * Single code accepted in column 1 of t1D lines by B252.
	 */
	protected final static String[] ARTIGOS_Q01D_C04_ARRAY = { "13" };
	private final static Map<String, String> ARTIGOS_Q01D_C04;

	static {
		ARTIGOS_Q01D_C04 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01D_C04_ARRAY) {
			ARTIGOS_Q01D_C04.put(artigo, artigo);
		}
	}

	/**
	 * Single code accepted in column 1 of t1E lines by B213.
	 */
	protected final static String[] ARTIGOS_Q01E_C05_ARRAY = { "20" };
	private final static Map<String, String> ARTIGOS_Q01E_C05;

	static {
		ARTIGOS_Q01E_C05 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01E_C05_ARRAY) {
			ARTIGOS_Q01E_C05.put(artigo, artigo);
		}
	}

	/**
	 * Single code accepted in column 1 of t1F lines by B220.
	 */
	protected final static String[] ARTIGOS_Q01F_C06_ARRAY = { "21" };
	private final static Map<String, String> ARTIGOS_Q01F_C06;

	static {
		ARTIGOS_Q01F_C06 = new HashMap<String, String>();
		for (String artigo : ARTIGOS_Q01F_C06_ARRAY) {
			ARTIGOS_Q01F_C06.put(artigo, artigo);
		}
	}

	/**
	 * Set once in the constructor. It stays null when the declaration has no form with this id,
	 * and validate checks for that before any rule dereferences it.
	 */
	private AnexoCampo41R anexoCampo41R;

	/**
	 * Builds the error link for one cell of a t1A row. The row number is the zero-based loop
	 * index, so getT1AF1Link(0, 1) gives "AnexoCampo41R.t1A.l0.f1.c1". The five builders below
	 * follow the same pattern and differ only in table letter and field number.
	 */
	private static String getT1AF1Link(int numLinha, int numColuna) {
		return "AnexoCampo41R.t1A.l" + numLinha + ".f1." + "c" + numColuna;
	}

	private static String getT1BF2Link(int numLinha, int numColuna) {
		return "AnexoCampo41R.t1B.l" + numLinha + ".f2." + "c" + numColuna;
	}

	private static String getT1CF3Link(int numLinha, int numColuna) {
		return "AnexoCampo41R.t1C.l" + numLinha + ".f3." + "c" + numColuna;
	}

	private static String getT1DF4Link(int numLinha, int numColuna) {
		return "AnexoCampo41R.t1D.l" + numLinha + ".f4." + "c" + numColuna;
	}

	private static String getT1EF5Link(int numLinha, int numColuna) {
		return "AnexoCampo41R.t1E.l" + numLinha + ".f5." + "c" + numColuna;
	}

	private static String getT1FF6Link(int numLinha, int numColuna) {
		return "AnexoCampo41R.t1F.l" + numLinha + ".f6." + "c" + numColuna;
	}

	/**
	 * Fetches the form by its id from the declaration and casts it. A form stored under that id
	 * with another type would throw ClassCastException here, at construction time.
	 */
	public AnexoCampo41R_IVAValidator(Declaracao declaracao) {
		super(declaracao);
		anexoCampo41R = (AnexoCampo41R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
	}

	/**
	 * Returns the total number of errors added, which is 0 both when every rule passes and when
	 * the form is absent. All groups run even after earlier failures, so one bad value can raise
	 * errors from several rules.
	 */
	public int validate() {
		int numErros = 0;
		if (anexoCampo41R != null) {
			numErros = numErros + validaAnexoCampo41R();
			numErros = numErros + validaQuadro01A();
			numErros = numErros + validaQuadro01B();
			numErros = numErros + validaQuadro01C();
			numErros = numErros + validaQuadro01D();
			numErros = numErros + validaQuadro01E();
			numErros = numErros + validaQuadro01F();
			numErros = numErros + validaQuadro02();
			numErros = numErros + validaQuadro03();
		}
		return numErros;
	}

	/**
	 * Form-level rules: values that must match the cover form (B201 to B203), the form not being
	 * entirely blank (B233), the period check (B271) and the presence of the cover total f41
	 * (B272).
	 */
	private int validaAnexoCampo41R() {
		int numErros = 0;
		numErros = numErros + validateB201();
		numErros = numErros + validateB202();
		numErros = numErros + validateB203();

		numErros = numErros + validateB233();

		numErros = numErros + validateB271();
		numErros = numErros + validateB272();
		return numErros;
	}

	/**
	 * Row pass for t1A. b212TemRepetido stays -1 until a duplicate is found and is overwritten by
	 * each later duplicate, so only the last duplicate row is linked. Example: rows 0 and 2 both
	 * with f1 "02" and the same f2 leave it at 2 and give one B212 error linking
	 * "AnexoCampo41R.t1A.l2.f1.c1". A null line list skips every row rule, including the duplicate
	 * check.
	 */
	private int validaQuadro01A() {
		int numErros = 0;
		Map<String, String> b212Map = new HashMap<String, String>();
		int b212TemRepetido = -1;
		if (anexoCampo41R.t1A.l1 != null) {
			int i = 0;
			// Each element is cast to Line_1. An element of another type would throw
			// ClassCastException and abort the whole validation.
			for (Object o : anexoCampo41R.t1A.l1) {
				numErros = numErros + validateB204((Line_1) o, i);
				numErros = numErros + validateB205((Line_1) o, i);
				numErros = numErros + validateB206((Line_1) o, i);
				numErros = numErros + validateB207((Line_1) o, i);
				numErros = numErros + validateB208((Line_1) o, i);
				numErros = numErros + validateB209((Line_1) o, i);
				numErros = numErros + validateB210((Line_1) o, i);
				numErros = numErros + validateB211((Line_1) o, i);

				// The key map is created fresh for each pass, so keys are compared only within
				// this table and this call.
				if (!validateB212Aux((Line_1) o, b212Map)) {
					b212TemRepetido = i;
				}
				i++;
			}
			numErros = numErros + validateB212(b212TemRepetido);
		}
		return numErros;
	}

	/**
	 * Same pattern as the t1A pass, for t1B lines: B234 to B241 on each row, and B242 for
	 * duplicates keyed on f1 plus f2.
	 */
	private int validaQuadro01B() {
		int numErros = 0;
		Map<String, String> b242Map = new HashMap<String, String>();
		int b242TemRepetido = -1;
		if (anexoCampo41R.t1B.l2 != null) {
			int i = 0;
			for (Object o : anexoCampo41R.t1B.l2) {
				numErros = numErros + validateB234((Line_2) o, i);
				numErros = numErros + validateB235((Line_2) o, i);
				numErros = numErros + validateB236((Line_2) o, i);
				numErros = numErros + validateB237((Line_2) o, i);
				numErros = numErros + validateB238((Line_2) o, i);
				numErros = numErros + validateB239((Line_2) o, i);
				numErros = numErros + validateB240((Line_2) o, i);
				numErros = numErros + validateB241((Line_2) o, i);

				if (!validateB242Aux((Line_2) o, b242Map)) {
					b242TemRepetido = i;
				}
				i++;
			}
			numErros = numErros + validateB242(b242TemRepetido);
		}
		return numErros;
	}

	/**
	 * Same pattern for t1C lines: B243 to B250 on each row, and B251 for duplicates.
	 */
	private int validaQuadro01C() {
		int numErros = 0;
		Map<String, String> b251Map = new HashMap<String, String>();
		int b251TemRepetido = -1;
		if (anexoCampo41R.t1C.l3 != null) {
			int i = 0;
			for (Object o : anexoCampo41R.t1C.l3) {
				numErros = numErros + validateB243((Line_3) o, i);
				numErros = numErros + validateB244((Line_3) o, i);
				numErros = numErros + validateB245((Line_3) o, i);
				numErros = numErros + validateB246((Line_3) o, i);
				numErros = numErros + validateB247((Line_3) o, i);
				numErros = numErros + validateB248((Line_3) o, i);
				numErros = numErros + validateB249((Line_3) o, i);
				numErros = numErros + validateB250((Line_3) o, i);

				if (!validateB251Aux((Line_3) o, b251Map)) {
					b251TemRepetido = i;
				}
				i++;
			}
			numErros = numErros + validateB251(b251TemRepetido);
		}
		return numErros;
	}

	/**
	 * Same pattern for t1D lines: B252 to B259 on each row, and B260 for duplicates.
	 */
	private int validaQuadro01D() {
		int numErros = 0;
		Map<String, String> b260Map = new HashMap<String, String>();
		int b260TemRepetido = -1;
		if (anexoCampo41R.t1D.l4 != null) {
			int i = 0;
			for (Object o : anexoCampo41R.t1D.l4) {
				numErros = numErros + validateB252((Line_4) o, i);
				numErros = numErros + validateB253((Line_4) o, i);
				numErros = numErros + validateB254((Line_4) o, i);
				numErros = numErros + validateB255((Line_4) o, i);
				numErros = numErros + validateB256((Line_4) o, i);
				numErros = numErros + validateB257((Line_4) o, i);
				numErros = numErros + validateB258((Line_4) o, i);
				numErros = numErros + validateB259((Line_4) o, i);

				if (!validateB260Aux((Line_4) o, b260Map)) {
					b260TemRepetido = i;
				}
				i++;
			}
			numErros = numErros + validateB260(b260TemRepetido);
		}
		return numErros;
	}

	/**
	 * The gate comes first. When B266 fires, its count is returned and no t1E row rule runs, so a
	 * table rejected as a whole does not also produce per-row errors. Otherwise rows get the
	 * t1A-style checks plus B215, and duplicates are keyed on f1, f2 and a non-zero f3.
	 */
	private int validaQuadro01E() {
		int numErrosB266 = validateB266();
		if (numErrosB266 > 0) {
			return numErrosB266;
		}
		int numErros = 0;

		Map<String, String> b219Map = new HashMap<String, String>();
		int b219TemRepetido = -1;
		if (anexoCampo41R.t1E.l5 != null) {
			int i = 0;
			for (Object o : anexoCampo41R.t1E.l5) {
				numErros = numErros + validateB213((Line_5) o, i);
				numErros = numErros + validateB261((Line_5) o, i);
				numErros = numErros + validateB214((Line_5) o, i);
				numErros = numErros + validateB262((Line_5) o, i);
				numErros = numErros + validateB215((Line_5) o, i);
				numErros = numErros + validateB216((Line_5) o, i);
				numErros = numErros + validateB217((Line_5) o, i);
				numErros = numErros + validateB218((Line_5) o, i);

				if (!validateB219Aux((Line_5) o, b219Map)) {
					b219TemRepetido = i;
				}
				i++;
			}
			numErros = numErros + validateB219(b219TemRepetido);
		}
		return numErros;
	}

	/**
	 * Same gate through B267. On t1F lines the pair passed to ivaDeAcordoComTaxaNormal is f4 and
	 * f5 rather than f3 and f4. Two duplicate trackers run side by side: B269 for rows without a
	 * non-zero f3, and B270 for rows with one.
	 */
	private int validaQuadro01F() {
		int numErrosB267 = validateB267();
		if (numErrosB267 > 0) {
			return numErrosB267;
		}
		int numErros = 0;

		Map<String, String> b269Map = new HashMap<String, String>();
		int b269TemRepetido = -1;

		Map<String, String> b270Map = new HashMap<String, String>();
		int b270TemRepetido = -1;

		if (anexoCampo41R.t1F.l6 != null) {
			int i = 0;
			for (Object o : anexoCampo41R.t1F.l6) {
				numErros = numErros + validateB220((Line_6) o, i);
				numErros = numErros + validateB263((Line_6) o, i);
				numErros = numErros + validateB221((Line_6) o, i);
				numErros = numErros + validateB264((Line_6) o, i);
				numErros = numErros + validateB222((Line_6) o, i);
				numErros = numErros + validateB223((Line_6) o, i);
				numErros = numErros + validateB224((Line_6) o, i);
				numErros = numErros + validateB225((Line_6) o, i);
				numErros = numErros + validateB265((Line_6) o, i);

				numErros = numErros + validateB268((Line_6) o, i);

				// Both Aux calls run on every row; each keys only the rows its own condition on f3
				// admits, so a row feeds at most one of the two maps.
				if (!validateB269Aux((Line_6) o, b269Map)) {
					b269TemRepetido = i;
				}

				if (!validateB270Aux((Line_6) o, b270Map)) {
					b270TemRepetido = i;
				}

				i++;
			}
			numErros = numErros + validateB269(b269TemRepetido);
			numErros = numErros + validateB270(b270TemRepetido);
		}
		return numErros;
	}

	/**
	 * Each of the four rules compares one f3/f4 column pair of t2 and is skipped unless both
	 * values of its pair are present.
	 */
	private int validaQuadro02() {
		int numErros = 0;
		numErros = numErros + validateB273();
		numErros = numErros + validateB274();
		numErros = numErros + validateB275();
		numErros = numErros + validateB276();
		return numErros;
	}

	/**
	 * B230 ties t3.f4 to the cover form, and B231 ties it to the sum of the form's other amounts.
	 */
	private int validaQuadro03() {
		int numErros = 0;

		numErros = numErros + validateB230();
		numErros = numErros + validateB231();
		return numErros;
	}

	/**
	 * Raises B201 when either value is absent or the two differ. An absent value counts as a
	 * mismatch even when the other one is also absent.
	 */
	protected int validateB201() {
		int numErros = 0;

		if (!anexoCampo41R.t1A.hasF2 || !rosto.t1.hasF1 || anexoCampo41R.t1A.getF2() != rosto.t1.getF1()) {
			anexoCampo41R.addError(new DeclError("B201", new String[] { "Rosto.t1.f1" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Same shape as B201, comparing t1A.f7 with the cover form's t2.f3.
	 */
	protected int validateB202() {
		int numErros = 0;

		if (!anexoCampo41R.t1A.hasF7 || !rosto.t2.hasF3 || anexoCampo41R.t1A.getF7() != rosto.t2.getF3()) {
			anexoCampo41R.addError(new DeclError("B202", new String[] { "Rosto.t2.f3" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * An empty value on either side is an error. Otherwise the two strings are compared with
	 * equals, so the match is exact and case-sensitive.
	 */
	protected int validateB203() {
		int numErros = 0;

		if (StringUtil.isEmpty(anexoCampo41R.t1A.f8) || StringUtil.isEmpty(rosto.t2.f4) || !anexoCampo41R.t1A.getF8().equals(rosto.t2.getF4())) {
			anexoCampo41R.addError(new DeclError("B203", new String[] { "Rosto.t2.f4" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Only a non-empty f1 is checked against the code set; a blank f1 is left to B207 to B211.
	 */
	protected int validateB204(Line_1 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01A_C01.containsKey(line.f1)) {
				anexoCampo41R.t1A.addError(new DeclError("B204", new String[] { getT1AF1Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A filled f1 needs f2 present and both f3 and f4 present and non-zero. Throughout these
	 * rules, zero is treated the same as absent.
	 */
	protected int validateB205(Line_1 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1A.addError(new DeclError("B205", new String[] { getT1AF1Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * f2 is checked with NifValidator only when present, so an absent f2 passes here.
	 */
	protected int validateB206(Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2())) {
				anexoCampo41R.t1A.addError(new DeclError("B206", new String[] { getT1AF1Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * B205, B207, B208 and B209 are the same completeness rule, each anchored on a different cell.
	 * Example: a row with only f1 "02" and f3 100 raises B205 (on f1) and B208 (on f3), but not
	 * B207 or B209, because their trigger cells are empty.
	 */
	protected int validateB207(Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1A.addError(new DeclError("B207", new String[] { getT1AF1Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A present but zero f3 does not trigger this rule, so a zero typed into f3 alone goes
	 * unreported here.
	 */
	protected int validateB208(Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3) {
			if (line.getF3() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo41R.t1A.addError(new DeclError("B208", new String[] { getT1AF1Link(numLinha, 3) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	protected int validateB209(Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4) {
			if (line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF3 || line.getF3() == 0) {
					anexoCampo41R.t1A.addError(new DeclError("B209", new String[] { getT1AF1Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Runs only when f3 and f4 are both non-zero. The amount test is the inherited
	 * ivaDeAcordoComTaxaNormal applied to f3 and f4, and the error is linked to column 4.
	 */
	protected int validateB210(Line_1 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3 && line.getF3() != 0 && line.hasF4 && line.getF4() != 0) {
			if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
				anexoCampo41R.t1A.addError(new DeclError("B210", new String[] { getT1AF1Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Flags a row with nothing entered: empty f1, no f2, and f3 and f4 absent or zero. Such a row
	 * raises only this error, because every other row rule is triggered by a filled cell.
	 */
	protected int validateB211(Line_1 line, int numLinha) {
		int numErros = 0;
		if (StringUtil.isEmpty(line.f1) && !line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
			anexoCampo41R.t1A.addError(new DeclError("B211", new String[] { getT1AF1Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Receives the index recorded by the row pass, where -1 means no duplicate was seen; the error
	 * points at column 1 of that row.
	 */
	private int validateB212(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1A.addError(new DeclError("B212", new String[] { getT1AF1Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Returns false when this row's key was already seen in the current pass. Rows missing f1 or
	 * f2 are never keyed, so they never count as duplicates. The key is f1 followed by the text of
	 * f2; for example, "02" and 500 give "02500".
	 */
	private boolean validateB212Aux(Line_1 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2) {
			String key = line.f1 + line.getF2();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	/**
	 * Same as B204, using the t1E code set.
	 */
	protected int validateB213(Line_5 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01E_C05.containsKey(line.f1)) {
				anexoCampo41R.t1E.addError(new DeclError("B213", new String[] { getT1EF5Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same completeness rule as B205, applied to t1E lines.
	 */
	protected int validateB261(Line_5 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1E.addError(new DeclError("B261", new String[] { getT1EF5Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same f2 check as B206, for t1E.
	 */
	protected int validateB214(Line_5 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2())) {
				anexoCampo41R.t1E.addError(new DeclError("B214", new String[] { getT1EF5Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B207 for t1E: a present f2 needs f1 plus non-zero f3 and f4.
	 */
	protected int validateB262(Line_5 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1E.addError(new DeclError("B262", new String[] { getT1EF5Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Rejects a non-zero f3 when the cover form's t2.f3 is present and below 2015. When t2.f3 is
	 * absent, no error is raised. Example: a cover t2.f3 of 2014 with f3 7 raises B215.
	 */
	protected int validateB215(Line_5 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3 && line.getF3() != 0) {
			if (rosto.t2.hasF3 && rosto.t2.getF3() < 2015) {
				anexoCampo41R.t1E.addError(new DeclError("B215", new String[] { getT1EF5Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B208 for t1E: a non-zero f3 needs f1, f2 and a non-zero f4.
	 */
	protected int validateB216(Line_5 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3) {
			if (line.getF3() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo41R.t1E.addError(new DeclError("B216", new String[] { getT1EF5Link(numLinha, 3) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B209 for t1E: a non-zero f4 needs f1, f2 and a non-zero f3.
	 */
	protected int validateB217(Line_5 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4) {
			if (line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF3 || line.getF3() == 0) {
					anexoCampo41R.t1E.addError(new DeclError("B217", new String[] { getT1EF5Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Blank-row rule for t1E, as in B211.
	 */
	protected int validateB218(Line_5 line, int numLinha) {
		int numErros = 0;
		if (StringUtil.isEmpty(line.f1) && !line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
			anexoCampo41R.t1E.addError(new DeclError("B218", new String[] { getT1EF5Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	private int validateB219(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1E.addError(new DeclError("B219", new String[] { getT1EF5Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Rows are keyed only when f1, f2 and a non-zero f3 are all present. Two rows with the same f1
	 * and f2 but different f3 are therefore not duplicates.
	 */
	private boolean validateB219Aux(Line_5 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2 && line.hasF3 && line.getF3() != 0) {
			String key = line.f1 + line.getF2() + line.getF3();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	/**
	 * Same as B204, using the t1F code set.
	 */
	protected int validateB220(Line_6 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01F_C06.containsKey(line.f1)) {
				anexoCampo41R.t1F.addError(new DeclError("B220", new String[] { getT1FF6Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Completeness rule for t1F: a filled f1 needs f2 plus non-zero f4 and f5. Unlike in t1E, f3
	 * is not required here.
	 */
	protected int validateB263(Line_6 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF4 || line.getF4() == 0 || !line.hasF5 || line.getF5() == 0) {
				anexoCampo41R.t1F.addError(new DeclError("B263", new String[] { getT1FF6Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	protected int validateB221(Line_6 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2())) {
				anexoCampo41R.t1F.addError(new DeclError("B221", new String[] { getT1FF6Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Mirror of B263 anchored on f2: a present f2 needs f1 and non-zero f4 and f5.
	 */
	protected int validateB264(Line_6 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF4 || line.getF4() == 0 || !line.hasF5 || line.getF5() == 0) {
				anexoCampo41R.t1F.addError(new DeclError("B264", new String[] { getT1FF6Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same period condition as B215, applied to a non-zero f3 on t1F lines.
	 */
	protected int validateB222(Line_6 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3 && line.getF3() != 0) {
			if (rosto.t2.hasF3 && rosto.t2.getF3() < 2015) {
				anexoCampo41R.t1F.addError(new DeclError("B222", new String[] { getT1FF6Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A non-zero f3 requires every other cell of the row, including non-zero f4 and f5.
	 */
	protected int validateB223(Line_6 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3) {
			if (line.getF3() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0 || !line.hasF5 || line.getF5() == 0) {
					anexoCampo41R.t1F.addError(new DeclError("B223", new String[] { getT1FF6Link(numLinha, 3) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * A non-zero f4 requires f1, f2 and a non-zero f5; f3 stays optional.
	 */
	protected int validateB224(Line_6 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4) {
			if (line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF5 || line.getF5() == 0) {
					anexoCampo41R.t1F.addError(new DeclError("B224", new String[] { getT1FF6Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Runs only when f4 and f5 are both non-zero, passing them to ivaDeAcordoComTaxaNormal; the
	 * error is linked to column 5.
	 */
	protected int validateB225(Line_6 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4 && line.getF4() != 0 && line.hasF5 && line.getF5() != 0) {
			if (!ivaDeAcordoComTaxaNormal(line.getF4(), line.getF5())) {
				anexoCampo41R.t1F.addError(new DeclError("B225", new String[] { getT1FF6Link(numLinha, 5) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * A non-zero f5 requires f1, f2 and a non-zero f4.
	 */
	protected int validateB265(Line_6 line, int numLinha) {
		int numErros = 0;

		if (line.hasF5 && line.getF5() != 0) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1F.addError(new DeclError("B265", new String[] { getT1FF6Link(numLinha, 5) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Blank-row rule widened to all five t1F fields: it fires only when f3, f4 and f5 are each
	 * absent or zero and f1 and f2 are empty.
	 */
	protected int validateB268(Line_6 line, int numLinha) {
		int numErros = 0;
		if (StringUtil.isEmpty(line.f1) && !line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)
				&& (!line.hasF5 || line.getF5() == 0)) {
			anexoCampo41R.t1F.addError(new DeclError("B268", new String[] { getT1FF6Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	private int validateB269(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1F.addError(new DeclError("B269", new String[] { getT1FF6Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Keys only the rows whose f3 is absent or zero, using f1 plus f2. Example: two rows "21"/500
	 * with no f3 collide here, whereas "21"/500/1 and "21"/500/2 go to B270Aux as "215001" and
	 * "215002" and do not collide.
	 */
	private boolean validateB269Aux(Line_6 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2 && (!line.hasF3 || line.getF3() == 0)) {
			String key = line.f1 + line.getF2();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	private int validateB270(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1F.addError(new DeclError("B270", new String[] { getT1FF6Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Counterpart of B269Aux for rows with a non-zero f3, keyed on f1, f2 and f3.
	 */
	private boolean validateB270Aux(Line_6 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2 && line.hasF3 && line.getF3() != 0) {
			String key = line.f1 + line.getF2() + line.getF3();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	/**
	 * Gate for t1E. When the cover t2.f3 is present and below 2015, any t1E line at all is an
	 * error, whatever it contains. The message argument is "2015" as text. A positive count makes
	 * validaQuadro01E skip its row rules.
	 */
	protected int validateB266() {
		int numErros = 0;
		if (rosto.t2.hasF3 && rosto.t2.getF3() < 2015) {
			if (anexoCampo41R.t1E.l5 != null && !anexoCampo41R.t1E.l5.isEmpty()) {
				anexoCampo41R.t1E.addError(new DeclError("B266", new String[] { "AnexoCampo41R.t1E.f5" }, new String[] { Short.toString((short) 2015) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same gate as B266, applied to t1F lines and reported on t1F.
	 */
	protected int validateB267() {
		int numErros = 0;
		if (rosto.t2.hasF3 && rosto.t2.getF3() < 2015) {
			if (anexoCampo41R.t1F.l6 != null && !anexoCampo41R.t1F.l6.isEmpty()) {
				anexoCampo41R.t1F.addError(new DeclError("B267", new String[] { "AnexoCampo41R.t1F.f6" }, new String[] { Short.toString((short) 2015) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Requires f3A to be strictly greater than f4A when both are present, so equal values fail.
	 * Example: f3A 100 and f4A 100 raise B273, linked to both cells.
	 */
	protected int validateB273() {
		int numErros = 0;

		if (anexoCampo41R.t2.hasF3A && anexoCampo41R.t2.hasF4A) {
			if (anexoCampo41R.t2.getF3A() <= anexoCampo41R.t2.getF4A()) {
				anexoCampo41R.t2.addError(new DeclError("B273", new String[] { LINK_Q02_C03A, LINK_Q02_C04A }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same rule for the B column pair.
	 */
	protected int validateB274() {
		int numErros = 0;

		if (anexoCampo41R.t2.hasF3B && anexoCampo41R.t2.hasF4B) {
			if (anexoCampo41R.t2.getF3B() <= anexoCampo41R.t2.getF4B()) {
				anexoCampo41R.t2.addError(new DeclError("B274", new String[] { LINK_Q02_C03B, LINK_Q02_C04B }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same rule for the C column pair. This method and B276 are private, unlike B273 and B274, so
	 * subclasses cannot override them.
	 */
	private int validateB275() {
		int numErros = 0;

		if (anexoCampo41R.t2.hasF3C && anexoCampo41R.t2.hasF4C) {
			if (anexoCampo41R.t2.getF3C() <= anexoCampo41R.t2.getF4C()) {
				anexoCampo41R.t2.addError(new DeclError("B275", new String[] { LINK_Q02_C03C, LINK_Q02_C04C }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same rule for the D column pair.
	 */
	private int validateB276() {
		int numErros = 0;

		if (anexoCampo41R.t2.hasF3D && anexoCampo41R.t2.hasF4D) {
			if (anexoCampo41R.t2.getF3D() <= anexoCampo41R.t2.getF4D()) {
				anexoCampo41R.t2.addError(new DeclError("B276", new String[] { LINK_Q02_C03D, LINK_Q02_C04D }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Only a non-zero t3.f4 is checked. It fails when the cover t6.f41 is absent, zero or
	 * different. Example: t3.f4 170 and f41 160 raise B230, linked to both fields.
	 */
	protected int validateB230() {
		int numErros = 0;

		if (anexoCampo41R.t3.hasF4 && anexoCampo41R.t3.getF4() != 0) {
			if (!rosto.t6.hasF41 || rosto.t6.getF41() == 0 || (rosto.t6.hasF41 && rosto.t6.getF41() != 0 && anexoCampo41R.t3.getF4() != rosto.t6.getF41())) {
				anexoCampo41R.t3.addError(new DeclError("B230", new String[] { LINK_Q03_C04, "Rosto.t6.f41" }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Requires t3.f4, taken as 0 when absent, to equal the sum of the form's amounts. Absent
	 * values add nothing. Example: t1A lines with f4 100 and 50 plus t2.f4A 20 give 170, so t3.f4
	 * must be 170. A form with no amounts anywhere and no t3.f4 passes.
	 */
	protected int validateB231() {
		int numErros = 0;

		long somatorioCalculado = 0;
		long somatorioAnexo = 0;

		if (anexoCampo41R.t3.hasF4) {
			somatorioAnexo = anexoCampo41R.t3.getF4();
		}

		// Each table contributes only when its line list is non-null. As in the row passes, every
		// element is cast to that table's line type.
		if (anexoCampo41R.t1A.l1 != null) {
			for (Object o : anexoCampo41R.t1A.l1) {
				Line_1 line = (Line_1) o;
				if (line.hasF4) {
					somatorioCalculado = somatorioCalculado + line.getF4();
				}
			}
		}

		if (anexoCampo41R.t1B.l2 != null) {
			for (Object o : anexoCampo41R.t1B.l2) {
				Line_2 line = (Line_2) o;
				if (line.hasF4) {
					somatorioCalculado = somatorioCalculado + line.getF4();
				}
			}
		}

		if (anexoCampo41R.t1C.l3 != null) {
			for (Object o : anexoCampo41R.t1C.l3) {
				Line_3 line = (Line_3) o;
				if (line.hasF4) {
					somatorioCalculado = somatorioCalculado + line.getF4();
				}
			}
		}

		if (anexoCampo41R.t1D.l4 != null) {
			for (Object o : anexoCampo41R.t1D.l4) {
				Line_4 line = (Line_4) o;
				if (line.hasF4) {
					somatorioCalculado = somatorioCalculado + line.getF4();
				}
			}
		}

		if (anexoCampo41R.t1E.l5 != null) {
			for (Object o : anexoCampo41R.t1E.l5) {
				Line_5 line = (Line_5) o;
				if (line.hasF4) {
					somatorioCalculado = somatorioCalculado + line.getF4();
				}
			}
		}

		if (anexoCampo41R.t1F.l6 != null) {
			for (Object o : anexoCampo41R.t1F.l6) {
				Line_6 line = (Line_6) o;
				// t1F contributes f5 rather than f4, the same cell that B225 checks as the second
				// of its pair.
				if (line.hasF5) {
					somatorioCalculado = somatorioCalculado + line.getF5();
				}
			}
		}

		// Only the f4 column of each t2 pair is added; the f3 values take no part in the total.
		if (anexoCampo41R.t2.hasF4A) {
			somatorioCalculado = somatorioCalculado + anexoCampo41R.t2.getF4A();
		}

		if (anexoCampo41R.t2.hasF4B) {
			somatorioCalculado = somatorioCalculado + anexoCampo41R.t2.getF4B();
		}

		if (anexoCampo41R.t2.hasF4C) {
			somatorioCalculado = somatorioCalculado + anexoCampo41R.t2.getF4C();
		}

		if (anexoCampo41R.t2.hasF4D) {
			somatorioCalculado = somatorioCalculado + anexoCampo41R.t2.getF4D();
		}

		if (somatorioAnexo != somatorioCalculado) {
			anexoCampo41R.t3.addError(new DeclError("B231", new String[] { LINK_Q03_C04 }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Returns 0 as soon as any table has a line or any t2 value is present and non-zero. Only a
	 * form where every table is null or empty and every t2 value is absent or zero raises B233,
	 * attached to the form itself. t3 is not consulted, so a form with only t3.f4 filled still
	 * raises it.
	 */
	protected int validateB233() {
		if (anexoCampo41R.t1A.l1 != null && !anexoCampo41R.t1A.l1.isEmpty()) {
			return 0;
		}

		if (anexoCampo41R.t1B.l2 != null && !anexoCampo41R.t1B.l2.isEmpty()) {
			return 0;
		}

		if (anexoCampo41R.t1C.l3 != null && !anexoCampo41R.t1C.l3.isEmpty()) {
			return 0;
		}

		if (anexoCampo41R.t1D.l4 != null && !anexoCampo41R.t1D.l4.isEmpty()) {
			return 0;
		}

		if (anexoCampo41R.t1E.l5 != null && !anexoCampo41R.t1E.l5.isEmpty()) {
			return 0;
		}

		if (anexoCampo41R.t1F.l6 != null && !anexoCampo41R.t1F.l6.isEmpty()) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF3A && anexoCampo41R.t2.getF3A() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF4A && anexoCampo41R.t2.getF4A() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF3B && anexoCampo41R.t2.getF3B() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF4B && anexoCampo41R.t2.getF4B() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF3C && anexoCampo41R.t2.getF3C() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF4C && anexoCampo41R.t2.getF4C() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF3D && anexoCampo41R.t2.getF3D() != 0) {
			return 0;
		}

		if (anexoCampo41R.t2.hasF4D && anexoCampo41R.t2.getF4D() != 0) {
			return 0;
		}

		anexoCampo41R.addError(new DeclError("B233", new String[] { LINK_Q01A_C01 }));
		return 1;
	}

	/**
	 * Same as B204, using the t1B code set.
	 */
	protected int validateB234(Line_2 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01B_C02.containsKey(line.f1)) {
				anexoCampo41R.t1B.addError(new DeclError("B234", new String[] { getT1BF2Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same completeness rule as B205, applied to t1B lines.
	 */
	protected int validateB235(Line_2 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1B.addError(new DeclError("B235", new String[] { getT1BF2Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same f2 check as B206, for t1B.
	 */
	protected int validateB236(Line_2 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2())) {
				anexoCampo41R.t1B.addError(new DeclError("B236", new String[] { getT1BF2Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B207 for t1B: a present f2 needs f1 plus non-zero f3 and f4.
	 */
	protected int validateB237(Line_2 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1B.addError(new DeclError("B237", new String[] { getT1BF2Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B208 for t1B.
	 */
	protected int validateB238(Line_2 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3) {
			if (line.getF3() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo41R.t1B.addError(new DeclError("B238", new String[] { getT1BF2Link(numLinha, 3) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B209 for t1B.
	 */
	protected int validateB239(Line_2 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4) {
			if (line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF3 || line.getF3() == 0) {
					anexoCampo41R.t1B.addError(new DeclError("B239", new String[] { getT1BF2Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B210 for t1B: the pair f3 and f4 is checked only when both are non-zero.
	 */
	protected int validateB240(Line_2 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3 && line.getF3() != 0 && line.hasF4 && line.getF4() != 0) {
			if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
				anexoCampo41R.t1B.addError(new DeclError("B240", new String[] { getT1BF2Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Blank-row rule for t1B.
	 */
	protected int validateB241(Line_2 line, int numLinha) {
		int numErros = 0;
		if (StringUtil.isEmpty(line.f1) && !line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
			anexoCampo41R.t1B.addError(new DeclError("B241", new String[] { getT1BF2Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	private int validateB242(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1B.addError(new DeclError("B242", new String[] { getT1BF2Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Same key as B212Aux, f1 plus f2, kept within the t1B pass.
	 */
	private boolean validateB242Aux(Line_2 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2) {
			String key = line.f1 + line.getF2();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	/**
	 * Same as B204, using the t1C code set.
	 */
	protected int validateB243(Line_3 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01C_C03.containsKey(line.f1)) {
				anexoCampo41R.t1C.addError(new DeclError("B243", new String[] { getT1CF3Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same completeness rule as B205, applied to t1C lines.
	 */
	protected int validateB244(Line_3 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1C.addError(new DeclError("B244", new String[] { getT1CF3Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same f2 check as B206, for t1C.
	 */
	protected int validateB245(Line_3 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2())) {
				anexoCampo41R.t1C.addError(new DeclError("B245", new String[] { getT1CF3Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B207 for t1C.
	 */
	protected int validateB246(Line_3 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1C.addError(new DeclError("B246", new String[] { getT1CF3Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B208 for t1C.
	 */
	protected int validateB247(Line_3 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3) {
			if (line.getF3() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo41R.t1C.addError(new DeclError("B247", new String[] { getT1CF3Link(numLinha, 3) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B209 for t1C.
	 */
	protected int validateB248(Line_3 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4) {
			if (line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF3 || line.getF3() == 0) {
					anexoCampo41R.t1C.addError(new DeclError("B248", new String[] { getT1CF3Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B210 for t1C.
	 */
	protected int validateB249(Line_3 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3 && line.getF3() != 0 && line.hasF4 && line.getF4() != 0) {
			if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
				anexoCampo41R.t1C.addError(new DeclError("B249", new String[] { getT1CF3Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Blank-row rule for t1C.
	 */
	protected int validateB250(Line_3 line, int numLinha) {
		int numErros = 0;
		if (StringUtil.isEmpty(line.f1) && !line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
			anexoCampo41R.t1C.addError(new DeclError("B250", new String[] { getT1CF3Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	private int validateB251(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1C.addError(new DeclError("B251", new String[] { getT1CF3Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Same key as B212Aux, within the t1C pass.
	 */
	private boolean validateB251Aux(Line_3 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2) {
			String key = line.f1 + line.getF2();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	/**
	 * Same as B204, using the t1D code set.
	 */
	protected int validateB252(Line_4 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!ARTIGOS_Q01D_C04.containsKey(line.f1)) {
				anexoCampo41R.t1D.addError(new DeclError("B252", new String[] { getT1DF4Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same completeness rule as B205, applied to t1D lines.
	 */
	protected int validateB253(Line_4 line, int numLinha) {
		int numErros = 0;
		if (!StringUtil.isEmpty(line.f1)) {
			if (!line.hasF2 || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1D.addError(new DeclError("B253", new String[] { getT1DF4Link(numLinha, 1) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same f2 check as B206, for t1D.
	 */
	protected int validateB254(Line_4 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (!NifValidator.validate(line.getF2())) {
				anexoCampo41R.t1D.addError(new DeclError("B254", new String[] { getT1DF4Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B207 for t1D.
	 */
	protected int validateB255(Line_4 line, int numLinha) {
		int numErros = 0;
		if (line.hasF2) {
			if (StringUtil.isEmpty(line.f1) || !line.hasF3 || line.getF3() == 0 || !line.hasF4 || line.getF4() == 0) {
				anexoCampo41R.t1D.addError(new DeclError("B255", new String[] { getT1DF4Link(numLinha, 2) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Same as B208 for t1D.
	 */
	protected int validateB256(Line_4 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3) {
			if (line.getF3() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF4 || line.getF4() == 0) {
					anexoCampo41R.t1D.addError(new DeclError("B256", new String[] { getT1DF4Link(numLinha, 3) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B209 for t1D.
	 */
	protected int validateB257(Line_4 line, int numLinha) {
		int numErros = 0;
		if (line.hasF4) {
			if (line.getF4() != 0) {
				if (StringUtil.isEmpty(line.f1) || !line.hasF2 || !line.hasF3 || line.getF3() == 0) {
					anexoCampo41R.t1D.addError(new DeclError("B257", new String[] { getT1DF4Link(numLinha, 4) }));
					numErros++;
				}
			}
		}

		return numErros;
	}

	/**
	 * Same as B210 for t1D.
	 */
	protected int validateB258(Line_4 line, int numLinha) {
		int numErros = 0;
		if (line.hasF3 && line.getF3() != 0 && line.hasF4 && line.getF4() != 0) {
			if (!ivaDeAcordoComTaxaNormal(line.getF3(), line.getF4())) {
				anexoCampo41R.t1D.addError(new DeclError("B258", new String[] { getT1DF4Link(numLinha, 4) }));
				numErros++;
			}
		}

		return numErros;
	}

	/**
	 * Blank-row rule for t1D.
	 */
	protected int validateB259(Line_4 line, int numLinha) {
		int numErros = 0;
		if (StringUtil.isEmpty(line.f1) && !line.hasF2 && (!line.hasF3 || line.getF3() == 0) && (!line.hasF4 || line.getF4() == 0)) {
			anexoCampo41R.t1D.addError(new DeclError("B259", new String[] { getT1DF4Link(numLinha, 1) }));
			numErros++;
		}

		return numErros;
	}

	private int validateB260(int temLinhasRepetidas) {
		int numErros = 0;
		if (temLinhasRepetidas != -1) {
			anexoCampo41R.t1D.addError(new DeclError("B260", new String[] { getT1DF4Link(temLinhasRepetidas, 1) }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Same key as B212Aux, within the t1D pass.
	 */
	private boolean validateB260Aux(Line_4 line, Map<String, String> map) {
		if (!StringUtil.isEmpty(line.f1) && line.hasF2) {
			String key = line.f1 + line.getF2();
			if (map.containsKey(key)) {
				return false;
			}
			map.put(key, key);
		}
		return true;
	}

	/**
	 * Fails when the static Rosto_IVAValidator.isPeriodoPKOuPosterior returns false for the cover
	 * form's t2. The error is attached to the form and linked to t1A.f1.
	 */
	protected int validateB271() {
		int numErros = 0;

		if (!Rosto_IVAValidator.isPeriodoPKOuPosterior(rosto.t2)) {
			anexoCampo41R.addError(new DeclError("B271", new String[] { "AnexoCampo41R.t1A.f1" }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Requires the cover t6.f41 to be present and non-zero whenever this form exists, whatever the
	 * form holds. B230 separately compares the two values when t3.f4 is non-zero.
	 */
	protected int validateB272() {
		int numErros = 0;

		if (!rosto.t6.hasF41 || rosto.t6.getF41() == 0) {
			anexoCampo41R.addError(new DeclError("B272", new String[] { "Rosto.t6.f41" }));
			numErros++;
		}

		return numErros;
	}
}
