/*
 * Validates the cover page (Rosto) of an IVA declaration and attaches each broken rule to the
 * table it concerns as a DeclError. The return value is how many errors were added. validate runs
 * the table checks in a fixed order, and most of them are split into a shared "Comum" part plus
 * extra rules. All of them read the rosto, declaracao and initialValues fields set by the
 * constructor. Many rules are switched on or off by the declared year against the old/new format
 * constants, by PK/PKT, or by the reform threshold from ParametrosReformulacao.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.data.Util;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_10;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6A;
import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_9;
import pt.prirotia.taxClient.v2013.iva.util.ParametrosReformulacao;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.Date;
import pt.opensoft.util.DateTime;

public class Rosto_IVAValidator
{
	/**
	 * COM_ERRO and SEM_ERRO are the counts returned by single-rule helpers such as validaZ52, so
	 * callers can add them straight into a running error total.
	 */
	protected static final int COM_ERRO = 1;
	protected static final int SEM_ERRO = 0;
	public static final String REGIME_NORMAL_IVA_TRIMESTRAL = "T";
	/**
	 * Each LINK constant is a field path of the form Rosto.t<table>.f<field> given to DeclError so
	 * the error can point at a field; some call sites append "_1" or "_2" to the base path. The
	 * string value, not the constant's name, is what reaches DeclError.
	 */
	protected static final String LINK_Q01_C01 = "Rosto.t1.f1";
	public static final String LINK_Q01_C02 = "Rosto.t1.f2";
	protected static final String LINK_Q02_C03 = "Rosto.t2.f3";
	protected static final String LINK_Q02_C04 = "Rosto.t2.f4";
	private static final String LINK_Q02_C05 = "Rosto.t2.f5";
	private static final String LINK_Q02_C06 = "Rosto.t2.f6";
	private static final String LINK_Q02_C07 = "Rosto.t2.f7";
	private static final String LINK_Q03_C05 = "Rosto.t3.f5";
	private static final String LINK_Q04_C06 = "Rosto.t4.f6";
	private static final String LINK_Q04_C07 = "Rosto.t4.f7";
	private static final String LINK_Q04_C08 = "Rosto.t4.f8";
	private static final String LINK_Q04A_C09 = "Rosto.t4A.f9";
	private static final String LINK_Q05_C14 = "Rosto.t5.f14";
	private static final String LINK_Q06_C01A = "Rosto.t6.f1A";
	private static final String LINK_Q06_C01 = "Rosto.t6.f1";
	private static final String LINK_Q06_C02 = "Rosto.t6.f2";
	private static final String LINK_Q06_C03 = "Rosto.t6.f3";
	private static final String LINK_Q06_C04 = "Rosto.t6.f4";
	private static final String LINK_Q06_C05 = "Rosto.t6.f5";
	private static final String LINK_Q06_C06 = "Rosto.t6.f6";
	private static final String LINK_Q06_C07 = "Rosto.t6.f7";
	private static final String LINK_Q06_C08 = "Rosto.t6.f8";
	private static final String LINK_Q06_C09 = "Rosto.t6.f9";
	private static final String LINK_Q06_C10 = "Rosto.t6.f10";
	private static final String LINK_Q06_C11 = "Rosto.t6.f11";
	private static final String LINK_Q06_C12 = "Rosto.t6.f12";
	private static final String LINK_Q06_C13 = "Rosto.t6.f13";
	private static final String LINK_Q06_C14 = "Rosto.t6.f14";
	private static final String LINK_Q06_C15 = "Rosto.t6.f15";
	private static final String LINK_Q06_C16 = "Rosto.t6.f16";
	private static final String LINK_Q06_C17 = "Rosto.t6.f17";
	private static final String LINK_Q06_C18 = "Rosto.t6.f18";
	private static final String LINK_Q06_C19 = "Rosto.t6.f19";
	private static final String LINK_Q06_C20 = "Rosto.t6.f20";
	private static final String LINK_Q06_C21 = "Rosto.t6.f21";
	private static final String LINK_Q06_C22 = "Rosto.t6.f22";
	private static final String LINK_Q06_C23 = "Rosto.t6.f23";
	private static final String LINK_Q06_C24 = "Rosto.t6.f24";
	protected static final String LINK_Q06_C40 = "Rosto.t6.f40";
	protected static final String LINK_Q06_C41 = "Rosto.t6.f41";
	public static final String LINK_Q06_C61 = "Rosto.t6.f61";
	private static final String LINK_Q06_C65 = "Rosto.t6.f65";
	private static final String LINK_Q06_C66 = "Rosto.t6.f66";
	private static final String LINK_Q06_C67 = "Rosto.t6.f67";
	private static final String LINK_Q06_C68 = "Rosto.t6.f68";
	public static final String LINK_Q06_C81 = "Rosto.t6.f81";
	private static final String LINK_Q06_C90 = "Rosto.t6.f10";
	private static final String LINK_Q06_C91 = "Rosto.t6.f81";
	private static final String LINK_Q06_C92 = "Rosto.t6.f68";
	private static final String LINK_Q06_C93 = "Rosto.t6.f95";
	public static final String LINK_Q06_C94 = "Rosto.t6.f95";
	public static final String LINK_Q06_C95 = "Rosto.t6.f95";
	public static final String LINK_Q06_C96 = "Rosto.t6.f96";
	private static final String LINK_Q06A_C97 = "Rosto.t6A.f97";
	private static final String LINK_Q06A_C98 = "Rosto.t6A.f98";
	private static final String LINK_Q06A_C103 = "Rosto.t6A.f103";
	private static final String LINK_Q06A_C104 = "Rosto.t6A.f104";
	private static final String LINK_Q06A_C105 = "Rosto.t6A.f105";
	private static final String LINK_Q06A_C106 = "Rosto.t6A.f106";
	private static final String LINK_Q09_C262 = "Rosto.t9.f262";
	private static final String LINK_Q10_C264 = "Rosto.t10.f264";
	private static final String LINK_Q13_C01 = "Rosto.t13.f1";
	private static final String LINK_Q13_C03 = "Rosto.t13.f3";
	private static final String LINK_Q13_C04 = "Rosto.t13.f4";
	private static final String LINK_Q13_C06 = "Rosto.t13.f6";
	private static final String LINK_Q20_C01 = "Rosto.t20.f1";
	/**
	 * PERIODOS holds the accepted values of table 2 field 4: the twelve two-digit months plus four
	 * quarter codes ending in "T". The static block fills it once during class initialisation, and
	 * the Z23 check in validaQuadro02Comum reads it.
	 */
	private static final Set PERIODOS = new HashSet();
	private static final String NIF_PROVSTART = "97";
	/**
	 * These two constants split the year-dependent rules. Checks guarded by year <
	 * ANO_INICIO_FORMATO_NOVO apply only to the old layout, and those guarded by year >
	 * ANO_FIM_FORMATO_ANTIGO only to the new one. Because the two values are consecutive, every
	 * filled year falls in exactly one group.
	 */
	public final static int ANO_FIM_FORMATO_ANTIGO = 2009;
	public final static int ANO_INICIO_FORMATO_NOVO = 2010;
	/**
	 * Bounds of the regularization window used by validaQuadro04 and the Z93 check. Client and
	 * supplier annexes are refused before month MES_INICIO_REGULARIZACOES of
	 * ANO_INICIO_REGULARIZACOES. The Regularizacoes annex is additionally refused after month
	 * MES_FIM_REGULARIZACOES of ANO_FIM_REGULARIZACOES.
	 */
	private final static int ANO_INICIO_REGULARIZACOES = 2006;
	private final static int ANO_FIM_REGULARIZACOES = 2014;
	private final static int MES_INICIO_REGULARIZACOES = 6;
	private final static int MES_FIM_REGULARIZACOES = 5;
	/**
	 * Start of the window in which fields 18 and 19 of table 6 may be filled: monthly periods from
	 * month MES_INI_PREPT_2017 of ANO_INICIO_PREPREENCHIMENTO onward, as tested by
	 * isInPeriodoPreenchimento1819.
	 */
	public final static int ANO_INICIO_PREPREENCHIMENTO = 2017;
	public final static int MES_INI_PREPT_2017 = 9;
	/**
	 * Code matched against the type column of every supplier-annex line when validaQuadro06 totals
	 * the Z104/Z105 amounts.
	 */
	private final static String IM = "IM";
	static
	{
		PERIODOS.add("01");
		PERIODOS.add("02");
		PERIODOS.add("03");
		PERIODOS.add("04");
		PERIODOS.add("05");
		PERIODOS.add("06");
		PERIODOS.add("07");
		PERIODOS.add("08");
		PERIODOS.add("09");
		PERIODOS.add("10");
		PERIODOS.add("11");
		PERIODOS.add("12");
		PERIODOS.add("03T");
		PERIODOS.add("06T");
		PERIODOS.add("09T");
		PERIODOS.add("12T");
	}
	/**
	 * Returns true when the rosto period is PK or later (monthly) or PKT or later (quarterly,
	 * recognised by the trailing "T"); it returns false when PeriodUtil yields no period. The test
	 * is a String compareTo, so it orders correctly only when the period has the same length and
	 * digit layout as PK or PKT. For example, a monthly string one month after PK compares greater
	 * on its last digit. Quarterly strings are compared only with PKT, so a trailing "T" is never
	 * compared against a digit.
	 */
	public static boolean isPeriodoPKOuPosterior(Table_2 rostoT2)
	{
		boolean result = false;
		String periodo = PeriodUtil.obterPeriodoRosto(rostoT2);
		if (periodo != null)
		{
			if (periodo.endsWith("T"))
			{
				return (periodo.compareTo(PKT) >= 0);
			}
			else
			{
				return (periodo.compareTo(PK) >= 0);
			}
		}
		return result;
	}
	// Periodos mensais
	protected static final String PK = "201310";
	// Periodos trimestrais
	protected static final String PKT = "201312T";
	/**
	 * Context supplied from outside the declaration; it may be null, and every check that needs it
	 * is then skipped. The keys read are OnOffLine, Nif, Periodo, DataPresente, LocalSede, ContOrg
	 * and TOC, each cast to String when used.
	 */
	protected Map initialValues;
	protected Declaracao declaracao;
	protected Rosto rosto;
	/**
	 * Cache filled by encontrarAnexosR. It holds the R annex of lowest order (Continente before
	 * Açores before Madeira) and, when at least two R annexes exist, the one of highest order.
	 * Each annex is stored with the region name used in error paths and arguments. The values are
	 * stale until encontrarAnexosR runs again.
	 */
	AnexoR anexoRBaixaOrdem = null;
	String idxBaixaOrdem = null;
	AnexoR anexoRElevadaOrdem = null;
	String idxElevadaOrdem = null;
	/**
	 * The cover form is fetched once here under ROSTO_ID and may be null. validate guards against
	 * that, but every other public check dereferences rosto directly and needs it non-null.
	 * Annexes, by contrast, are looked up in declaracao each time a check runs, so forms added
	 * after construction are still seen.
	 */
	public Rosto_IVAValidator(Declaracao declaracao, Map initialValues)
	{
		this.declaracao = declaracao;
		this.rosto = (Rosto) this.declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		this.initialValues = initialValues;
	}
	/**
	 * Runs every table check in table order and sums the counts they return. Errors are attached
	 * to the tables as a side effect, so the sum equals the number of DeclErrors added by this
	 * call. A declaration without a cover form yields SEM_ERRO, which is zero.
	 */
	public int validate()
	{
		if (rosto == null)
		{
			return SEM_ERRO;
		}
		int numErros = 0;
		numErros += validaQuadro01();
		numErros += validaQuadro02();
		numErros += validaQuadro03();
		numErros += validaQuadro04();
		numErros += validaQuadro04A();
		numErros += validaQuadro05();
		numErros += validaQuadro06();
		numErros += validaQuadro06A();
		numErros += validaQuadro07();
		numErros += validaQuadro09();
		numErros += validaQuadro10();
		numErros += validaQuadro13();
		numErros += validaQuadro20();
		return numErros;
	}
	public int validaQuadro01Comum()
	{
		int numErros = 0;
		// valida N.I.F. em modo online
		if (this.initialValues != null && "ON".equals(this.initialValues.get("OnOffLine")))
		{
			// Online mode only. When initialValues supplies a Nif, the declared NIF must be
			// present and numerically equal to it, else X003 is raised with the expected NIF as
			// its argument. Long.parseLong throws NumberFormatException on a non-numeric stored
			// Nif instead of producing an error.
			if (this.initialValues.get("Nif") != null && (!rosto.t1.hasF1 || Long.parseLong((String) this.initialValues.get("Nif")) != rosto.t1.getF1()))
			{
				rosto.t1.addError(new DeclError("X003", new String[] { LINK_Q01_C01 }, new String[] {
						(String) this.initialValues.get("Nif")
				}));
				numErros++;
			}
		}
		// The rules below are independent of X003 and of each other, so one value can collect
		// several errors. A missing NIF in online mode gives both X003 and B10, and a value
		// starting with "97" that also fails NifValidator gives both B11 and Z56.
		if (!rosto.t1.hasF1)
		{
			rosto.t1.addError(new DeclError("B10", new String[] { LINK_Q01_C01 }));
			numErros++;
		}
		// valida N.I.F
		if (rosto.t1.hasF1 && !NifValidator.validate(rosto.t1.getF1()))
		{
			rosto.t1.addError(new DeclError("B11", new String[] { LINK_Q01_C01 }));
			numErros++;
		}
		// Valida se o N.I.F. e provisorio (comeca por 97)
		if (rosto.t1.hasF1)
		{
			String f1 = String.valueOf(rosto.t1.getF1());
			// The length guard keeps substring in range; a value with only two digits is not
			// flagged, because the test requires more than two.
			if (f1.length() > 2 && f1.substring(0, 2).equals("97"))
			{
				rosto.t1.addError(new DeclError("Z56", new String[] { LINK_Q01_C01 }));
				numErros++;
			}
		}
		// Valida se o N.I.F. comeca por 8
		if (rosto.t1.hasF1)
		{
			String f1 = String.valueOf(rosto.t1.getF1());
			if (f1.length() > 1 && f1.substring(0, 1).equals("8"))
			{
				rosto.t1.addError(new DeclError("Z59", new String[] { LINK_Q01_C01 }));
				numErros++;
			}
		}
		return numErros;
	}
	/**
	 * Field 2 of table 1 must be 1 or 2. A present value of 0 is counted twice, as Z60 (required)
	 * and as Z11 (out of range), because it passes both tests; a missing field gives Z60 only. The
	 * Z60 link names both options through the "_1" and "_2" suffixes.
	 */
	public int validaQuadro01()
	{
		int numErros = validaQuadro01Comum();
		if (!rosto.t1.hasF2 || rosto.t1.getF2() == 0)
		{ // campo 2 do quadro 1 obrigatorio
			rosto.t1.addError(new DeclError("Z60", new String[] { LINK_Q01_C02 + "_1", LINK_Q01_C02 + "_2" }));
			numErros++;
		}
		// o campo 2 do quadro 1 so admite os valores 1 ou 2
		if (rosto.t1.hasF2 && rosto.t1.getF2() != 1 && rosto.t1.getF2() != 2)
		{
			rosto.t1.addError(new DeclError("Z11", new String[] { LINK_Q01_C02 }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Checks year (field 3) and period (field 4) of table 2. For a missing or unknown period the
	 * error link depends on field 5: absent points at field 5's first option, 1 points at field 6,
	 * 2 points at field 7, and any other value leaves an empty path.
	 */
	public int validaQuadro02Comum()
	{
		int numErros = 0;
		if (!rosto.t2.hasF3 || rosto.t2.getF3() <= 0)
		{ // valida se o ano esta preenchido
			rosto.t2.addError(new DeclError("B01", new String[] { LINK_Q02_C03 }));
			numErros++;
		}
		// The comparison year comes from new Date().getYear(), so a year after the current one
		// gives Z20, and the outcome depends on the clock of the machine running the validation.
		if (rosto.t2.hasF3 && rosto.t2.getF3() > (new Date().getYear()))
		{ // valida se o ano e maior que o ano em curso
			rosto.t2.addError(new DeclError("Z20", new String[] { LINK_Q02_C03 }));
			numErros++;
		}
		if (rosto.t2.f4 == null)
		{ // valida se o periodo esta preenchido
			String link = "";
			if (!rosto.t2.hasF5)
			{
				link = LINK_Q02_C05 + "_1";
			}
			else if (rosto.t2.getF5() == 1)
			{
				link = LINK_Q02_C06;
			}
			else if (rosto.t2.getF5() == 2)
			{
				link = LINK_Q02_C07;
			}
			rosto.t2.addError(new DeclError("B02", new String[] { link }));
			numErros++;
		}
		// Z23 needs exact membership in PERIODOS, so values such as "1" or "03t" are rejected. B02
		// and Z23 never fire together, since one needs f4 null and the other non-null.
		if (rosto.t2.f4 != null && !PERIODOS.contains(rosto.t2.getF4()))
		{ // verifica se o valor de 'Periodo' e correcto
			String link = "";
			if (!rosto.t2.hasF5)
			{
				link = LINK_Q02_C05 + "_1";
			}
			else if (rosto.t2.getF5() == 1)
			{
				link = LINK_Q02_C06;
			}
			else if (rosto.t2.getF5() == 2)
			{
				link = LINK_Q02_C07;
			}
			rosto.t2.addError(new DeclError("Z23", new String[] { link }));
			numErros++;
		}
		// validao para verificar se o ano\periodo no excede o previsto em
		// cadastro
		if (this.initialValues != null && this.initialValues.get("Periodo") != null && rosto.t2.hasF3 && rosto.t2.f4 != null && rosto.t1.hasF2)
		{
			// This block runs only when initialValues has a Periodo, the year and period are
			// filled, and table 1 field 2 is present. The declared period is the year followed by
			// f4, for example the year with "03T" appended. DataPresente is parsed as yyyyMMdd
			// when supplied, otherwise the current time is used. A positive result from
			// compareDeclPeriodToOpenedPeriods raises K013, linked to field 7 if it has a value
			// and to field 6 otherwise.
			String periodo = rosto.t2.getF3() + rosto.t2.getF4();
			String periodoCadastro = (String) this.initialValues.get("Periodo");
			String checkDataPresente = (String) this.initialValues.get("DataPresente");
			DateTime dataPresente = null;
			if (checkDataPresente != null)
			{
				dataPresente = new DateTime(checkDataPresente, "yyyyMMdd");
			}
			else
			{
				dataPresente = new DateTime();
			}
			if (PeriodUtil.compareDeclPeriodToOpenedPeriods(periodoCadastro, dataPresente, periodo) > 0)
			{
				rosto.t2.addError(new DeclError("K013", new String[] { rosto.t2.f7 != null ? LINK_Q02_C07 : LINK_Q02_C06 }));
				numErros++;
			}
		}
		return numErros;
	}
	/**
	 * Adds a lower bound on the year and the K014 rule to the common checks. K014 repeats the
	 * opened-period comparison of validaQuadro02Comum with the same inputs. A negative result with
	 * table 1 field 2 = 1, or a zero result with field 2 = 2, gives K014 pointing at the option
	 * that was chosen; other combinations pass.
	 */
	public int validaQuadro02()
	{
		int numErros = validaQuadro02Comum();
		if (rosto.t2.hasF3 && rosto.t2.getF3() < 2000)
		{
			// validao para o ano no poder ser inferior a 2.000
			rosto.t2.addError(new DeclError("Z48", new String[] { LINK_Q02_C03 }));
			numErros++;
		}
		// validacao do ano\periodo face aos periodos abertos em cadastro
		if (this.initialValues != null && this.initialValues.get("Periodo") != null && rosto.t2.hasF3 && rosto.t2.f4 != null && rosto.t1.hasF2)
		{
			String periodo = rosto.t2.getF3() + rosto.t2.getF4();
			String periodoCadastro = (String) this.initialValues.get("Periodo");
			String checkDataPresente = (String) this.initialValues.get("DataPresente");
			DateTime dataPresente = null;
			if (checkDataPresente != null)
			{
				dataPresente = new DateTime(checkDataPresente, "yyyyMMdd");
			}
			else
			{
				dataPresente = new DateTime();
			}
			int compare = PeriodUtil.compareDeclPeriodToOpenedPeriods(periodoCadastro, dataPresente, periodo);
			if (compare < 0 && rosto.t1.getF2() == 1)
			{
				rosto.t2.addError(new DeclError("K014", new String[] { LINK_Q01_C02 + "_1" }));
				numErros++;
			}
			else if (compare == 0 && rosto.t1.getF2() == 2)
			{
				rosto.t2.addError(new DeclError("K014", new String[] { LINK_Q01_C02 + "_2" }));
				numErros++;
			}
		}
		return numErros;
	}
	/**
	 * Delegates entirely to validaQuadro03Comum.
	 */
	public int validaQuadro03()
	{
		int numErros = validaQuadro03Comum();
		return numErros;
	}
	/**
	 * The seat location (table 3 field 5) must be filled with a positive value, else B03. When
	 * initialValues holds a LocalSede other than "0", the declared location must equal it as a
	 * number, else K011 is raised with the registered value as argument. Short.parseShort throws
	 * on a non-numeric LocalSede.
	 */
	public int validaQuadro03Comum()
	{
		int numErros = 0;
		if (rosto.t3.hasF5 && rosto.t3.getF5() > 0)
		{
			if (this.initialValues != null && this.initialValues.get("LocalSede") != null && !this.initialValues.get("LocalSede").equals("0"))
			{
				if (rosto.t3.getF5() != Short.parseShort((String) this.initialValues.get("LocalSede")))
				{ // A
					// localizao
					// da
					// sede
					// no
					// coincide
					// com a
					// registada
					// na
					// Administrao
					// Fiscal
					rosto.t3.addError(new DeclError("K011", new String[] { LINK_Q03_C05 }, new String[] {
							(String) this.initialValues.get("LocalSede")
					}));
					numErros++;
				}
			}
		}
		else
		{
			// valida se a localizao da sede existe
			rosto.t3.addError(new DeclError("B03", new String[] { LINK_Q03_C05 }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Refuses the client, supplier and regularization annexes for periods outside the
	 * regularization window, one error per annex type, each linked to the year and both period
	 * fields. Example: with the year equal to ANO_INICIO_REGULARIZACOES, a period whose month is
	 * 05 is below MES_INICIO_REGULARIZACOES and triggers Z49 when Clientes forms exist, while 06
	 * passes. The month comes from PeriodUtil.toMonth and is parsed with Integer.parseInt.
	 */
	public int validaQuadro04()
	{
		int numErros = validaQuadro04Comum();
		if (declaracao.getForms("Clientes") != null && rosto.t2.hasF3 && ( // Ano
				// inferior
				// a
				// 2006
				rosto.t2.getF3() < ANO_INICIO_REGULARIZACOES || (
						// O periodo dever ser igual ou apos 06 quando o ano
						// fr 2006
						rosto.t2.getF3() == ANO_INICIO_REGULARIZACOES && rosto.t2.f4 != null && Integer.parseInt(PeriodUtil.toMonth(rosto.t2.getF4())) < MES_INICIO_REGULARIZACOES)))
		{
			rosto.t4.addError(new DeclError("Z49", new String[] { LINK_Q02_C03, LINK_Q02_C06, LINK_Q02_C07 }));
			numErros++;
		}
		if (declaracao.getForms("Fornecedores") != null && rosto.t2.hasF3 && ( // Ano
				// inferior
				// a
				// 2006
				rosto.t2.getF3() < ANO_INICIO_REGULARIZACOES || (
						// O periodo dever ser igual ou apos 06 quando o ano
						// fr 2006
						rosto.t2.getF3() == ANO_INICIO_REGULARIZACOES && rosto.t2.f4 != null && Integer.parseInt(PeriodUtil.toMonth(rosto.t2.getF4())) < MES_INICIO_REGULARIZACOES)))
		{
			rosto.t4.addError(new DeclError("Z50", new String[] { LINK_Q02_C03, LINK_Q02_C06, LINK_Q02_C07 }));
			numErros++;
		}
		// Z51 also closes the window at the other end. A year above ANO_FIM_REGULARIZACOES is
		// refused, and so is that year with a month above MES_FIM_REGULARIZACOES. For that last
		// year, months 01 to 05 therefore pass and 06 fails.
		if (declaracao.getForms("Regularizacoes") != null && ((rosto.t2.hasF3 && ( // Ano
				// inferior
				// a
				// 2006
				(rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_REGULARIZACOES) || (
						// O periodo dever ser igual ou apos 06 quando o ano
						// fr 2006
						rosto.t2.getF3() == ANO_INICIO_REGULARIZACOES && rosto.t2.f4 != null && Integer.parseInt(PeriodUtil.toMonth(rosto.t2.getF4())) < MES_INICIO_REGULARIZACOES))
		) || (
				// Ano superior a 2014
				rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_REGULARIZACOES) || (
						// O periodo dever ser igual ou anterior a 05 quando o
						// ano fr 2014
						rosto.t2.hasF3 && rosto.t2.getF3() == ANO_FIM_REGULARIZACOES && rosto.t2.f4 != null && Integer.parseInt(PeriodUtil.toMonth(rosto.t2.getF4())) > MES_FIM_REGULARIZACOES)))
		{
			rosto.t4.addError(new DeclError("Z51", new String[] { LINK_Q02_C03, LINK_Q02_C06, LINK_Q02_C07 }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Cross-checks the regional selections of table 4 (fields 6, 7 and 8 for region codes 1, 2 and
	 * 3) against the R annexes present and the seat location. For each region, a selection without
	 * an annex gives B17/B20/B23 unless the seat is in that region. An annex without the selection
	 * gives B18/B21/B24 under the same exception. An annex for the seat's own region gives
	 * B19/B22/B25 on table 3. Example: seat 1, one annex with FLocal 2 and field 7 "N" gives B21.
	 */
	public int validaQuadro04Comum()
	{
		int numErros = 0;
		boolean hasAnexoRContinente = false;
		boolean hasAnexoRMadeira = false;
		boolean hasAnexoRAcores = false;
		Iterator anexosR = null;
		if (declaracao.getNumberOfForms("AnexoR") > 0)
		{
			anexosR = declaracao.getFormsIterator("AnexoR");
		}
		while (anexosR != null && anexosR.hasNext())
		{
			AnexoR anexoR = (AnexoR) anexosR.next();
			// Region codes outside 1 to 3 set no flag, so an annex with such a code counts for
			// none of the rules below.
			switch (anexoR.t6.getFLocal())
			{
				case 1:
				{
					hasAnexoRContinente = true;
					break;
				}
				case 2:
				{
					hasAnexoRAcores = true;
					break;
				}
				case 3:
				{
					hasAnexoRMadeira = true;
					break;
				}
			}
			if (anexoR.t6.getFLocal() == 1)
			{
				hasAnexoRContinente = true;
			}
		}
		// A missing seat becomes 0, which matches no region, so every region's selection and annex
		// rules apply.
		byte sede = rosto.t3.hasF5 ? rosto.t3.getF5() : 0;
		if (rosto.t4.f6 != null && rosto.t4.getF6().equals("S") && !hasAnexoRContinente && sede != 1)
		{
			// Com a Seccao 4 - Continente assinalada deve existir o Anexo R
			// do Continente
			rosto.t4.addError(new DeclError("B17", new String[] { LINK_Q04_C06 }));
			numErros++;
		}
		if ((rosto.t4.f6 == null || rosto.t4.getF6().equals("N")) && hasAnexoRContinente && sede != 1)
		{
			rosto.t4.addError(new DeclError("B18", new String[] { LINK_Q04_C06, "AnexoR.iContinente.t6.f1" }));
			numErros++;
		}
		if (hasAnexoRContinente && sede == 1)
		{
			// Anexo R no permitido para contribuintes com a sede localizada no
			// continente
			rosto.t3.addError(new DeclError("B19", new String[] { LINK_Q03_C05, "AnexoR.iContinente.t6.f1" }));
			numErros++;
		}
		if (rosto.t4.f7 != null && rosto.t4.getF7().equals("S") && !hasAnexoRAcores && sede != 2)
		{
			// Com a Seccao 4 - Acores assinalada deve existir o Anexo R
			// dos Acores
			rosto.t4.addError(new DeclError("B20", new String[] { LINK_Q04_C07 }));
			numErros++;
		}
		if ((rosto.t4.f7 == null || rosto.t4.getF7().equals("N")) && hasAnexoRAcores && sede != 2)
		{
			rosto.t4.addError(new DeclError("B21", new String[] { LINK_Q04_C07, "AnexoR.iAçores.t6.f1" }));
			numErros++;
		}
		if (hasAnexoRAcores && sede == 2)
		{
			// Anexo R no permitido para contribuintes com a sede localizada nos
			// Aores
			rosto.t3.addError(new DeclError("B22", new String[] { LINK_Q03_C05, "AnexoR.iAçores.t6.f1" }));
			numErros++;
		}
		if (rosto.t4.f8 != null && rosto.t4.getF8().equals("S") && !hasAnexoRMadeira && sede != 3)
		{
			// Com a Seccao 4 - Madeira assinalada deve existir o Anexo R
			// da Madeira
			rosto.t4.addError(new DeclError("B23", new String[] { LINK_Q04_C08 }));
			numErros++;
		}
		if ((rosto.t4.f8 == null || rosto.t4.getF8().equals("N")) && hasAnexoRMadeira && sede != 3)
		{
			rosto.t4.addError(new DeclError("B24", new String[] { LINK_Q04_C08, "AnexoR.iMadeira.t6.f1" }));
			numErros++;
		}
		if (hasAnexoRMadeira && sede == 3)
		{
			// Anexo R no permitido para contribuintes com a sede localizada na
			// Madeira
			rosto.t3.addError(new DeclError("B25", new String[] { LINK_Q03_C05, "AnexoR.iMadeira.t6.f1" }));
			numErros++;
		}
		// Z61 refuses the field 10 selection from the first new-format year onward.
		if (rosto.t4.f10 != null && rosto.t4.getF10().equals("S")
				&& rosto.t2.hasF3
				&& rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t4.addError(new DeclError("Z61", new String[] {
					"Rosto.t4.f10", LINK_Q02_C03
			}));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Holds no rules and always returns zero; validaQuadro04A does not call it.
	 */
	public int validaQuadro04AComum()
	{
		int numErros = 0;
		return numErros;
	}
	public int validaQuadro04A()
	{
		int numErros = 0;
		// validar Q04A_C09 com o Anexo I (Regimes especiais)
		boolean hasAnexoI = declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID) != null;
		if (rosto.t4A.f9 != null && rosto.t4A.getF9().equals("S") && !hasAnexoI &&  rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			// Com '9 - Regimes especiais' assinalado deve existir o Anexo I
			rosto.t4A.addError(new DeclError("B26", new String[] { LINK_Q04A_C09 }));
			numErros++;
		}
		if ((rosto.t4A.f9 == null || rosto.t4A.getF9().equals("N")) && hasAnexoI &&  rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			// Com o Anexo I preenchido, '9 - Regimes especiais' deve estar
			// assinalado
			rosto.t4A.addError(new DeclError("B27", new String[] { LINK_Q04A_C09, "AnexoI.t4A.f1" }));
			numErros++;
		}
		
		if (hasAnexoI && rosto.t2.hasF3 && rosto.t2.getF3()>ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t4A.addError(new DeclError("Z84", new String[] {  }));
			numErros++;			
		}
		return numErros;
	}
	/**
	 * Holds a single rule, validateZ98.
	 */
	public int validaQuadro05Comum()
	{
		int numErros = 0;
		numErros += validateZ98();
		return numErros;
	}
	public int validaQuadro05()
	{
		int numErros = validaQuadro05Comum();
		return numErros;
	}
	/**
	 * The main arithmetic check of table 6; isDC only affects the Z57 rule at the end. It first
	 * checks the tax amounts against configured rate ranges, then format-dependent presence rules,
	 * then the totals 90 to 96. After that come the links to the R annexes and the cross-field
	 * rules of 1A, 12/13, 16/17 and 18/19. Absent fields are read as 0 in every sum, so an empty
	 * field and a zero field give the same totals.
	 */
	public int validaQuadro06Comum(boolean isDC)
	{
		int numErros = 0;
		long f1 = rosto.t6.hasF1 ? rosto.t6.getF1() : 0;
		long f2 = rosto.t6.hasF2 ? rosto.t6.getF2() : 0;
		long f3 = rosto.t6.hasF3 ? rosto.t6.getF3() : 0;
		long f4 = rosto.t6.hasF4 ? rosto.t6.getF4() : 0;
		long f5 = rosto.t6.hasF5 ? rosto.t6.getF5() : 0;
		long f6 = rosto.t6.hasF6 ? rosto.t6.getF6() : 0;
		long f10 = rosto.t6.hasF10 ? rosto.t6.getF10() : 0;
		long f11 = rosto.t6.hasF11 ? rosto.t6.getF11() : 0;
		long f13 = rosto.t6.hasF13 ? rosto.t6.getF13() : 0;
		long f18 = rosto.t6.hasF18 ? rosto.t6.getF18() : 0;
		long f19 = rosto.t6.hasF19 ? rosto.t6.getF19() : 0;
		boolean hasF4 = rosto.t2.f4 != null;
		// The rate check needs the year, the period and the seat; without any one of them it is
		// skipped entirely, including Z0D.
		if (rosto.t2.hasF3 && hasF4 && rosto.t3.hasF5)
		{
			byte location = rosto.t3.getF5();
			short year = rosto.t2.getF3();
			String period = rosto.t2.getF4();
			// Tax periods are looked up by the region prefix from getKey and sorted in place with
			// their natural ordering. The loops below take the first entry in that order whose
			// start is on or before the target month, so which rate set applies depends on how
			// TaxPeriod orders itself.
			String key = getKey(location);
			List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
			Collections.sort(taxPeriods);
			boolean flagMensal = false;
			boolean flagTrimestral = false;
			// Every bound computed below is widened by this tolerance, so an amount may differ by
			// up to 499 in either direction from the rate-derived value.
			int tolerancia = 499;// tolerancia de arredondamento (centimos)
			int reducedMinTax = 0;
			int reducedMaxTax = 0;
			int mediumMinTax = 0;
			int mediumMaxTax = 0;
			int normalMinTax = 0;
			int normalMaxTax = 0;
			// A period of exactly two characters after trimming is monthly; anything else, such as
			// "06T", is handled as quarterly.
			if (period.trim().length() == 2)
			{ // period mensal
				TaxPeriod taxPeriod = null;
				// The month index passed is the period's month minus one. If no rate entry starts
				// on or before that month, flagMensal stays false and the rate checks are skipped.
				Date date = new Date(year, Integer.parseInt(period.substring(0, 2)) - 1, 1);
				Iterator iterator = taxPeriods.iterator();
				while (iterator.hasNext())
				{
					TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
					if (date.after(oneTaxPeriod.getPeriod()) || date.equals(oneTaxPeriod.getPeriod()))
					{
						taxPeriod = oneTaxPeriod;
						break;
					}
				}
				if (taxPeriod != null)
				{
					// Each min/max pair is normalised so that min <= max even when configured the
					// other way round; for example, a reduced pair stored as 8 and 5 is used as 5
					// and 8.
					reducedMinTax = taxPeriod.getReducedMin() <= taxPeriod.getReducedMax() ? taxPeriod.getReducedMin() : taxPeriod.getReducedMax();
					reducedMaxTax = taxPeriod.getReducedMax() >= taxPeriod.getReducedMin() ? taxPeriod.getReducedMax() : taxPeriod.getReducedMin();
					mediumMinTax = taxPeriod.getMediumMin() <= taxPeriod.getMediumMax() ? taxPeriod.getMediumMin() : taxPeriod.getMediumMax();
					mediumMaxTax = taxPeriod.getMediumMax() >= taxPeriod.getMediumMin() ? taxPeriod.getMediumMax() : taxPeriod.getMediumMin();
					normalMinTax = taxPeriod.getNormalMin() <= taxPeriod.getNormalMax() ? taxPeriod.getNormalMin() : taxPeriod.getNormalMax();
					normalMaxTax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ? taxPeriod.getNormalMax() : taxPeriod.getNormalMin();
					flagMensal = true;
				}
			}
			else
			{ // period trimestral
				TaxPeriod taxPeriod1Month = null;
				TaxPeriod taxPeriod2Month = null;
				TaxPeriod taxPeriod3Month = null;
				// A quarter's three months are derived from its closing month: "06T" gives indices
				// 3, 4 and 5, that is months 04, 05 and 06 under the minus-one convention above.
				// Each month gets its own rate entry, and all three are found in a single pass
				// over the list.
				Date date1Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 3, 1);
				Date date2Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 2, 1);
				Date date3Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 1, 1);
				Iterator iterator = taxPeriods.iterator();
				while (iterator.hasNext())
				{
					TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
					if (taxPeriod1Month == null && (date1Month.after(oneTaxPeriod.getPeriod()) || date1Month.equals(oneTaxPeriod.getPeriod())))
					{
						taxPeriod1Month = oneTaxPeriod;
					}
					if (taxPeriod2Month == null && (date2Month.after(oneTaxPeriod.getPeriod()) || date2Month.equals(oneTaxPeriod.getPeriod())))
					{
						taxPeriod2Month = oneTaxPeriod;
					}
					if (taxPeriod3Month == null && (date3Month.after(oneTaxPeriod.getPeriod()) || date3Month.equals(oneTaxPeriod.getPeriod())))
					{
						taxPeriod3Month = oneTaxPeriod;
					}
					// The loop stops once all three months have a rate. If any of them stays null,
					// the quarter gets no bounds and the rate checks are skipped.
					if (taxPeriod1Month != null && taxPeriod2Month != null && taxPeriod3Month != null)
					{
						break;
					}
				}
				if (taxPeriod1Month != null && taxPeriod2Month != null && taxPeriod3Month != null)
				{ // guarda
					// dos
					// extremos
					// do
					// period
					// trimestral
					int reducedMinTax1Month = taxPeriod1Month.getReducedMin() <= taxPeriod1Month.getReducedMax() ? taxPeriod1Month.getReducedMin() : taxPeriod1Month.getReducedMax();
					int reducedMaxTax1Month = taxPeriod1Month.getReducedMax() >= taxPeriod1Month.getReducedMin() ? taxPeriod1Month.getReducedMax() : taxPeriod1Month.getReducedMin();
					int mediumMinTax1Month = taxPeriod1Month.getMediumMin() <= taxPeriod1Month.getMediumMax() ? taxPeriod1Month.getMediumMin() : taxPeriod1Month.getMediumMax();
					int mediumMaxTax1Month = taxPeriod1Month.getMediumMax() >= taxPeriod1Month.getMediumMin() ? taxPeriod1Month.getMediumMax() : taxPeriod1Month.getMediumMin();
					int normalMinTax1Month = taxPeriod1Month.getNormalMin() <= taxPeriod1Month.getNormalMax() ? taxPeriod1Month.getNormalMin() : taxPeriod1Month.getNormalMax();
					int normalMaxTax1Month = taxPeriod1Month.getNormalMax() >= taxPeriod1Month.getNormalMin() ? taxPeriod1Month.getNormalMax() : taxPeriod1Month.getNormalMin();
					int reducedMinTax2Month = taxPeriod2Month.getReducedMin() <= taxPeriod2Month.getReducedMax() ? taxPeriod2Month.getReducedMin() : taxPeriod2Month.getReducedMax();
					int reducedMaxTax2Month = taxPeriod2Month.getReducedMax() >= taxPeriod2Month.getReducedMin() ? taxPeriod2Month.getReducedMax() : taxPeriod2Month.getReducedMin();
					int mediumMinTax2Month = taxPeriod2Month.getMediumMin() <= taxPeriod2Month.getMediumMax() ? taxPeriod2Month.getMediumMin() : taxPeriod2Month.getMediumMax();
					int mediumMaxTax2Month = taxPeriod2Month.getMediumMax() >= taxPeriod2Month.getMediumMin() ? taxPeriod2Month.getMediumMax() : taxPeriod2Month.getMediumMin();
					int normalMinTax2Month = taxPeriod2Month.getNormalMin() <= taxPeriod2Month.getNormalMax() ? taxPeriod2Month.getNormalMin() : taxPeriod2Month.getNormalMax();
					int normalMaxTax2Month = taxPeriod2Month.getNormalMax() >= taxPeriod2Month.getNormalMin() ? taxPeriod2Month.getNormalMax() : taxPeriod2Month.getNormalMin();
					int reducedMinTax3Month = taxPeriod3Month.getReducedMin() <= taxPeriod3Month.getReducedMax() ? taxPeriod3Month.getReducedMin() : taxPeriod3Month.getReducedMax();
					int reducedMaxTax3Month = taxPeriod3Month.getReducedMax() >= taxPeriod3Month.getReducedMin() ? taxPeriod3Month.getReducedMax() : taxPeriod3Month.getReducedMin();
					int mediumMinTax3Month = taxPeriod3Month.getMediumMin() <= taxPeriod3Month.getMediumMax() ? taxPeriod3Month.getMediumMin() : taxPeriod3Month.getMediumMax();
					int mediumMaxTax3Month = taxPeriod3Month.getMediumMax() >= taxPeriod3Month.getMediumMin() ? taxPeriod3Month.getMediumMax() : taxPeriod3Month.getMediumMin();
					int normalMinTax3Month = taxPeriod3Month.getNormalMin() <= taxPeriod3Month.getNormalMax() ? taxPeriod3Month.getNormalMin() : taxPeriod3Month.getNormalMax();
					int normalMaxTax3Month = taxPeriod3Month.getNormalMax() >= taxPeriod3Month.getNormalMin() ? taxPeriod3Month.getNormalMax() : taxPeriod3Month.getNormalMin();
					// The quarter's range is the widest span over its three months, taking the
					// lowest minimum and the highest maximum, so an amount valid under any one
					// month's rates passes.
					reducedMinTax = Math.min(reducedMinTax1Month, Math.min(reducedMinTax2Month, reducedMinTax3Month));
					reducedMaxTax = Math.max(reducedMaxTax1Month, Math.max(reducedMaxTax2Month, reducedMaxTax3Month));
					mediumMinTax = Math.min(mediumMinTax1Month, Math.min(mediumMinTax2Month, mediumMinTax3Month));
					mediumMaxTax = Math.max(mediumMaxTax1Month, Math.max(mediumMaxTax2Month, mediumMaxTax3Month));
					normalMinTax = Math.min(normalMinTax1Month, Math.min(normalMinTax2Month, normalMinTax3Month));
					normalMaxTax = Math.max(normalMaxTax1Month, Math.max(normalMaxTax2Month, normalMaxTax3Month));
					flagTrimestral = true;
				}
			}
			// Each tax amount must lie between its base at the minimum rate minus the tolerance
			// and its base at the maximum rate plus the tolerance, using Util.applyPercentage.
			// Field 2 is checked against base 1 (reduced), field 6 against base 5 (intermediate)
			// and field 4 against base 3 (normal), each giving its own error.
			if (flagMensal || flagTrimestral)
			{
				// calcula o limite mximo e mnimo para as diferentes taxas
				long minF2RelativeToF1 = Util.applyPercentage(f1, reducedMinTax) - tolerancia;
				long maxF2RelativeToF1 = Util.applyPercentage(f1, reducedMaxTax) + tolerancia;
				long minF6RelativeToF5 = Util.applyPercentage(f5, mediumMinTax) - tolerancia;
				long maxF6RelativeToF5 = Util.applyPercentage(f5, mediumMaxTax) + tolerancia;
				long minF4RelativeToF3 = Util.applyPercentage(f3, normalMinTax) - tolerancia;
				long maxF4RelativeToF3 = Util.applyPercentage(f3, normalMaxTax) + tolerancia;
				if (f2 < minF2RelativeToF1 || f2 > maxF2RelativeToF1)
				{ // validao taxa reduzida
					rosto.t6.addError(new DeclError("B04", new String[] { LINK_Q06_C02, LINK_Q06_C01 }));
					numErros++;
				}
				if (f6 < minF6RelativeToF5 || f6 > maxF6RelativeToF5)
				{ // validao taxa intermdia
					rosto.t6.addError(new DeclError("B05", new String[] { LINK_Q06_C06, LINK_Q06_C05 }));
					numErros++;
				}
				if (f4 < minF4RelativeToF3 || f4 > maxF4RelativeToF3)
				{ // validao taxa normal
					rosto.t6.addError(new DeclError("B06", new String[] { LINK_Q06_C04, LINK_Q06_C03 }));
					numErros++;
				}
				// Z0D runs only when both 18 and 19 are present; validate18e19 applies its own
				// bounds without the tolerance.
				if (rosto.t6.hasF18 && rosto.t6.hasF19 && !validate18e19(f18, f19))
				{ // valida o campo 19 face as taxas aplicadas ao campo 18
					rosto.t6.addError(new DeclError("Z0D", new String[] { //
							LINK_Q06_C19, LINK_Q06_C18 //
					}));
					numErros++;
				}
			}
		}
		// Valida que no preenchimento do campo 07 no so indicados
		// cntimos
		if (rosto.t6.hasF7 && rosto.t6.getF7() % 100 != 0)
		{ // "Deve ser um valor inteiro expresso em euros.",
			// Z46 fires for a field 7 value not divisible by 100: 12350 fails, 12300 passes.
			rosto.t6.addError(new DeclError("Z46", new String[] { LINK_Q06_C07 }));
			numErros++;
		}
		// New format only: field 10 must equal 12 + 14 + 15 (Y009). Example: 12 = 300, 14 = 200
		// and 15 empty require 10 = 500.
		long sumY009 = rosto.t6.hasF12 ? rosto.t6.getF12() : 0;
		sumY009 += (rosto.t6.hasF14 ? rosto.t6.getF14() : 0);
		sumY009 += (rosto.t6.hasF15 ? rosto.t6.getF15() : 0);
		if (f10 != sumY009 && rosto.t2.hasF3 && rosto.t2.getF3()>ANO_FIM_FORMATO_ANTIGO)
		{ // "Campo 10: Verifique o preenchimento/clculo do valor",
			rosto.t6.addError(new DeclError("Y009", new String[] { LINK_Q06_C90, LINK_Q06_C12, LINK_Q06_C14, LINK_Q06_C15 }));
			numErros++;
		}
		// Fields 12 to 17 belong to the new format only; each one filled in an old-format year
		// gives its own error, Z62 to Z67.
		if (rosto.t6.hasF12 && rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6.addError(new DeclError("Z62", new String[] { LINK_Q06_C12, LINK_Q02_C03 }));
			numErros++;
		}
		if (rosto.t6.hasF14 && rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6.addError(new DeclError("Z63", new String[] { LINK_Q06_C14, LINK_Q02_C03 }));
			numErros++;			
		}	
		if (rosto.t6.hasF15 && rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6.addError(new DeclError("Z64", new String[] { LINK_Q06_C15, LINK_Q02_C03 }));
			numErros++;
		}	
		if (rosto.t6.hasF16 && rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6.addError(new DeclError("Z65", new String[] { LINK_Q06_C16, LINK_Q02_C03 }));
			numErros++;			
		}	
		if (rosto.t6.hasF13 && rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6.addError(new DeclError("Z66", new String[] { LINK_Q06_C13, LINK_Q02_C03 }));
			numErros++;			
		}		
		if (rosto.t6.hasF17 && rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6.addError(new DeclError("Z67", new String[] { LINK_Q06_C17, LINK_Q02_C03 }));
			numErros++;			
		}	
		// New format only: field 13 must equal field 11, with absent fields read as 0.
		if (f11 != f13 && rosto.t2.hasF3 && rosto.t2.getF3()>ANO_FIM_FORMATO_ANTIGO)
		{
			// Campo 13: Deve ser igual ao declarado no campo 11.",
			rosto.t6.addError(new DeclError("Y011", new String[] { LINK_Q06_C11, LINK_Q06_C13 }));
			numErros++;
		}
		// Field 90 is checked with a different sum per format. Old years need 1 + 5 + 3 + 7 + 8 +
		// 9 + 10 (Y002); new years need the same plus 16 and 18 (Y019). Example: 1 = 1000, 3 =
		// 2000, 16 = 400 and the rest empty require 90 = 3000 under the old rule and 3400 under
		// the new one.
		long f90 = rosto.t6.hasF90 ? rosto.t6.getF90() : 0;
		long sumY002 = rosto.t6.hasF1 ? rosto.t6.getF1() : 0;
		sumY002 += (rosto.t6.hasF5 ? rosto.t6.getF5() : 0);
		sumY002 += (rosto.t6.hasF3 ? rosto.t6.getF3() : 0);
		sumY002 += (rosto.t6.hasF7 ? rosto.t6.getF7() : 0);
		sumY002 += (rosto.t6.hasF8 ? rosto.t6.getF8() : 0);
		sumY002 += (rosto.t6.hasF9 ? rosto.t6.getF9() : 0);
		sumY002 += (rosto.t6.hasF10 ? rosto.t6.getF10() : 0);
		if (f90 != sumY002 &&  rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{ // Verifique o preenchimento/clculo do valor
			rosto.t6.addError(new DeclError("Y002", new String[] { LINK_Q06_C10, LINK_Q06_C01, LINK_Q06_C90 }));
			numErros++;
		}
		long sumY010 = sumY002;
		sumY010 += (rosto.t6.hasF16 ? rosto.t6.getF16() : 0);
		sumY010 += (rosto.t6.hasF18 ? rosto.t6.getF18() : 0);
		if (f90 != sumY010 &&  rosto.t2.hasF3 && rosto.t2.getF3()>ANO_FIM_FORMATO_ANTIGO)
		{ // Verifique o preenchimento/clculo do valor
			rosto.t6.addError(new DeclError("Y019", new String[] { LINK_Q06_C10, LINK_Q06_C01, LINK_Q06_C90, LINK_Q06_C16, LINK_Q06_C18 }));
			numErros++;
		}
		// Counts the regional selections in table 4 set to "S"; fields 65 and 66 need at least one
		// selection, and 67 and 68 need at least two.
		int numSelectionsQ4 = 0;
		if (rosto.t4.f6 != null && rosto.t4.getF6().equals("S"))
		{
			numSelectionsQ4++;
		}
		if (rosto.t4.f7 != null && rosto.t4.getF7().equals("S"))
		{
			numSelectionsQ4++;
		}
		if (rosto.t4.f8 != null && rosto.t4.getF8().equals("S"))
		{
			numSelectionsQ4++;
		}
		// Refreshes the lowest- and highest-order R annex fields that Z13, Z15, Z17 and Z19 below
		// read; without this call they would hold the result of an earlier run.
		encontrarAnexosR();
		if (rosto.t6.hasF65 && rosto.t6.getF65() > 0 && numSelectionsQ4 == 0)
		{ // Com valor em Q6_C65 o Q4 tem de ter uma seleccao 'S'
			rosto.t6.addError(new DeclError("Z12", new String[] { LINK_Q06_C65, LINK_Q04_C06 }));
			numErros++;
		}
		if (anexoRBaixaOrdem != null)
		{
			// Z13 compares field 65 with field 63 of the lowest-order R annex. It fires when 65 is
			// absent and 63 is non-zero, when 65 is present and 63 absent, or when both are
			// present and differ. A present 65 of 0 with 63 absent still fires, because presence
			// is tested here rather than value.
			if (!rosto.t6.hasF65 && anexoRBaixaOrdem.t6.hasF63 && anexoRBaixaOrdem.t6.getF63() != 0 || rosto.t6.hasF65 && !anexoRBaixaOrdem.t6.hasF63 || rosto.t6.hasF65 && anexoRBaixaOrdem.t6.hasF63 && rosto.t6.getF65() != anexoRBaixaOrdem.t6.getF63())
			{
				rosto.t6.addError(new DeclError("Z13", new String[] { LINK_Q06_C65, "AnexoR.i" + idxBaixaOrdem + ".t6.f63" }, new String[] { idxBaixaOrdem }));
				numErros++;
			}
		}
		if (rosto.t6.hasF67 && rosto.t6.getF67() > 0 && numSelectionsQ4 < 2)
		{ // Com valor em Q6_C67 o Q4 tem de ter 2 seleccoes 'S'
			rosto.t6.addError(new DeclError("Z14", new String[] { LINK_Q06_C67, LINK_Q04_C06 }));
			numErros++;
		}
		if (anexoRElevadaOrdem != null)
		{
			// Same rule as Z13, for field 67 against the highest-order annex. With a single R
			// annex no highest-order annex is set, so 67 is then not compared.
			if (!rosto.t6.hasF67 && anexoRElevadaOrdem.t6.hasF63 && anexoRElevadaOrdem.t6.getF63() != 0 || rosto.t6.hasF67 && !anexoRElevadaOrdem.t6.hasF63 || rosto.t6.hasF67 && anexoRElevadaOrdem.t6.hasF63 && rosto.t6.getF67() != anexoRElevadaOrdem.t6.getF63())
			{
				rosto.t6.addError(new DeclError("Z15", new String[] { LINK_Q06_C67, "AnexoR.i" + idxElevadaOrdem + ".t6.f63" }, new String[] { idxElevadaOrdem }));
				numErros++;
			}
		}
		if (rosto.t6.hasF66 && rosto.t6.getF66() > 0 && numSelectionsQ4 == 0)
		{ // Com valor em Q6_C66 o Q4 tem de ter uma seleccao 'S'
			rosto.t6.addError(new DeclError("Z16", new String[] { LINK_Q06_C66, LINK_Q04_C06 }));
			numErros++;
		}
		// Field 91 must equal the sum of 20 to 24, 40, 61, 65, 67 and 81 in every format and
		// period (Y001); the error link points only at field 81.
		long f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		long sumY001 = rosto.t6.hasF20 ? rosto.t6.getF20() : 0;
		sumY001 += rosto.t6.hasF21 ? rosto.t6.getF21() : 0;
		sumY001 += rosto.t6.hasF23 ? rosto.t6.getF23() : 0;
		sumY001 += rosto.t6.hasF22 ? rosto.t6.getF22() : 0;
		sumY001 += rosto.t6.hasF24 ? rosto.t6.getF24() : 0;
		sumY001 += rosto.t6.hasF40 ? rosto.t6.getF40() : 0;
		sumY001 += rosto.t6.hasF61 ? rosto.t6.getF61() : 0;
		sumY001 += rosto.t6.hasF65 ? rosto.t6.getF65() : 0;
		sumY001 += rosto.t6.hasF67 ? rosto.t6.getF67() : 0;
		sumY001 += rosto.t6.hasF81 ? rosto.t6.getF81() : 0;
		if (f91 != sumY001 )
		{ // Verifique o preenchimento/clculo do valor {0}.
			rosto.t6.addError(new DeclError("Y001", new String[] { LINK_Q06_C81 }));
			numErros++;
		}
		// Unlike Z13, Z17 reads an absent 66 and an absent 64 both as 0, so only a difference in
		// value counts.
		if (anexoRBaixaOrdem != null)
		{
			long rostoF66 = rosto.t6.hasF66 ? rosto.t6.getF66() : 0;
			long anexoRF64 = anexoRBaixaOrdem.t6.hasF64 ? anexoRBaixaOrdem.t6.getF64() : 0;
			if (rostoF66 != anexoRF64)
			{
				rosto.t6.addError(new DeclError("Z17", new String[] {
						LINK_Q06_C66, "AnexoR.i" + idxBaixaOrdem + ".t6.f64"
				}, new String[] {
						idxBaixaOrdem
				}));
				numErros++;
			}
		}
		if (rosto.t6.hasF68 && rosto.t6.getF68() > 0 && numSelectionsQ4 < 2)
		{ // Existe IVA regularizado em Q6_C68 se no existirem 2
			// selecoes preenchidas com 'S'
			rosto.t6.addError(new DeclError("Z18", new String[] { LINK_Q06_C68, LINK_Q04_C06 }));
			numErros++;
		}
		if (anexoRElevadaOrdem != null)
		{
			long rostoF68 = rosto.t6.hasF68 ? rosto.t6.getF68() : 0;
			long anexoRF64 = anexoRElevadaOrdem.t6.hasF64 ? anexoRElevadaOrdem.t6.getF64() : 0;
			if (rostoF68 != anexoRF64)
			{
				rosto.t6.addError(new DeclError("Z19", new String[] {
						LINK_Q06_C68, "AnexoR.i" + idxElevadaOrdem + ".t6.f64"
				}, new String[] {
						idxElevadaOrdem
				}));
				numErros++;
			}
		}
		// Field 92 is, like 90, checked per format. Old years need 2 + 6 + 4 + 11 + 41 + 66 + 68
		// (Y003); new years need that plus 17 and 19 (Y020). Example: 2 = 100, 4 = 300 and 19 = 50
		// require 92 = 400 in an old year and 450 in a new one.
		long f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		long sumY003 = rosto.t6.hasF2 ? rosto.t6.getF2() : 0;
		sumY003 += rosto.t6.hasF6 ? rosto.t6.getF6() : 0;
		sumY003 += rosto.t6.hasF4 ? rosto.t6.getF4() : 0;
		sumY003 += rosto.t6.hasF11 ? rosto.t6.getF11() : 0;
		sumY003 += rosto.t6.hasF41 ? rosto.t6.getF41() : 0;
		sumY003 += rosto.t6.hasF66 ? rosto.t6.getF66() : 0;
		sumY003 += rosto.t6.hasF68 ? rosto.t6.getF68() : 0;
		if (f92 != sumY003 &&  rosto.t2.hasF3 && rosto.t2.getF3()<ANO_INICIO_FORMATO_NOVO)
		{ // Verifique o preenchimento/clculo do valor 92.
			rosto.t6.addError(new DeclError("Y003", new String[] { LINK_Q06_C68, LINK_Q06_C02, LINK_Q06_C11, LINK_Q06_C41, LINK_Q06_C68 }));
			numErros++;
		}
		long sumY012 = sumY003;
		sumY012 += (rosto.t6.hasF17 ? rosto.t6.getF17() : 0);
		sumY012 += (rosto.t6.hasF19 ? rosto.t6.getF19() : 0);
		if (f92 != sumY012 && rosto.t2.hasF3 && rosto.t2.getF3()>ANO_FIM_FORMATO_ANTIGO)
		{ // Verifique o preenchimento/clculo do valor
			rosto.t6.addError(new DeclError("Y020", new String[] { LINK_Q06_C68, LINK_Q06_C02, LINK_Q06_C06, LINK_Q06_C04, LINK_Q06_C11, LINK_Q06_C17, LINK_Q06_C41, LINK_Q06_C66, LINK_Q06_C68, LINK_Q06_C19 }));
			numErros++;
		}
		// When 92 exceeds 91, field 93 must be 92 − 91 (Y004); when 91 exceeds 92, it must be 0 or
		// empty (Y007). Example: 92 = 500 and 91 = 200 require 93 = 300. The fields are re-read
		// into the locals before each rule but do not change in between.
		long f93 = rosto.t6.hasF93 ? rosto.t6.getF93() : 0;
		f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		if (f93 != f92 - f91 && f92 > f91)
		{ // Deve ser igual 92-91.
			rosto.t6.addError(new DeclError("Y004", new String[] { LINK_Q06_C93 }));
			numErros++;
		}
		f93 = rosto.t6.hasF93 ? rosto.t6.getF93() : 0;
		f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		if (f93 != 0 && f91 > f92)
		{ // Verificar o preenchimento/clculo do valor {0}.
			rosto.t6.addError(new DeclError("Y007", new String[] { LINK_Q06_C93 }));
			numErros++;
		}		
		
		// Valida que usa um s campo destino para a quantia a entregar /
		// recuperar
		f93 = rosto.t6.hasF93 ? rosto.t6.getF93() : 0;
		long f95 = rosto.t6.hasF95 ? rosto.t6.getF95() : 0;
		long f96 = rosto.t6.hasF96 ? rosto.t6.getF96() : 0;
		// A positive 93 excludes any positive value in 95 or 96; zero or empty destination fields
		// pass.
		if (f93 > 0 && (f95 > 0 || f96 > 0))
		{ // se 93 tem valor diferente de 0, no pode estar preenchido o
			// campo
			// 95 ou 96
			rosto.t6.addError(new DeclError("Z42", new String[] { LINK_Q06_C93, LINK_Q06_C95, LINK_Q06_C96 }));
			numErros++;
		}
		// Mirror of Y004/Y007 for field 94. When 91 exceeds 92, 94 must be 91 − 92 (Y005); when 92
		// exceeds 91, 94 must be 0 (Y006). Example: 91 = 700 and 92 = 200 require 94 = 500.
		long f94 = rosto.t6.hasF94 ? rosto.t6.getF94() : 0;
		f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		if (f94 != f91 - f92 && f91 > f92)
		{ // Deve ser igual 91-92.
			rosto.t6.addError(new DeclError("Y005", new String[] { LINK_Q06_C94 }));
			numErros++;
		}
		f94 = rosto.t6.hasF94 ? rosto.t6.getF94() : 0;
		f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		if (f94 != 0 && f91 < f92)
		{ // Campo 94: Verifique o preenchimento/clculo do valor 94.
			rosto.t6.addError(new DeclError("Y006", new String[] { LINK_Q06_C94 }));
			numErros++;
		}		
		// For pre-reform periods with table 1 field 2 = 1, 94 must equal 95 + 96; see validaZ52.
		numErros += validaZ52(rosto);
		f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		f93 = rosto.t6.hasF93 ? rosto.t6.getF93() : 0;
		f94 = rosto.t6.hasF94 ? rosto.t6.getF94() : 0;
		// When 91 equals 92, both 93 and 94 must be 0. This includes the all-empty case, where 91
		// = 92 = 0 and the rule passes.
		if (f91 == f92 && (f93 != 0 || f94 != 0))
		{ // O campo 91 igual ao campo 92, ento ambos os campos "Imposto a
			// entregar" e "Imposto a recuperar" devem estar vazios.
			rosto.t6.addError(new DeclError("Y008", new String[] { LINK_Q06_C94, LINK_Q06_C95 }));
			numErros++;
		}
		// Os campos 90, 91 e 92 nao podem estar todos a zero sem o quadro 05
		// assinalado ou o Anexo I com valores
		f90 = rosto.t6.hasF90 ? rosto.t6.getF90() : 0;
		f91 = rosto.t6.hasF91 ? rosto.t6.getF91() : 0;
		f92 = rosto.t6.hasF92 ? rosto.t6.getF92() : 0;
		int q5c1 = rosto.t5.f14 != null && rosto.t5.getF14().equals("S") ? 1 : 0;
		int q4c5 = rosto.t4A.f9 != null && rosto.t4A.getF9().equals("S") ? 5 : 0;
		AnexoI anexoI = (AnexoI)declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID);
		long anexoIq4c09 = anexoI != null && anexoI.t4.hasF9 ? anexoI.t4.getF9() : 0;
		long anexoIq4c11 = anexoI != null && anexoI.t4.hasF11 ? anexoI.t4.getF11() : 0;
		if (f90 == 0  && f91 == 0  && f92 == 0  && q5c1 == 0  && (q4c5 != 5 || (q4c5 == 5 && anexoIq4c09 ==0 && anexoIq4c11 == 0)))
		{
			rosto.t6.addError(new DeclError("Z30", new String[] { LINK_Q05_C14 }));
			numErros++;
		}
		// In new-format years with 1A = 10, Z72 requires some presence among fields 97 to 105 of
		// table 6A or fields 18/19 of table 6. Z73 below requires some presence among 1, 3, 5, 9,
		// 18 or 19. Presence is tested, so a field filled with zero satisfies both rules. Field
		// 106 does not count for Z72.
		if (rosto.t6.hasF1A && rosto.t6.getF1A() == 10 && // seleccionado SIM
				!rosto.t6A.hasF97 && !rosto.t6A.hasF98 && !rosto.t6A.hasF99 && !rosto.t6A.hasF100 && !rosto.t6A.hasF101 && !rosto.t6A.hasF102 && !rosto.t6A.hasF103 && !rosto.t6A.hasF104 && !rosto.t6A.hasF105 && !rosto.t6.hasF18 && !rosto.t6.hasF19 && rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t6.addError(new DeclError("Z72", //
					new String[] { LINK_Q06A_C97 }));
			numErros++;
		}

		if (rosto.t6.hasF1A && //
				rosto.t6.getF1A() == 10 && // seleccionado SIM
				!rosto.t6.hasF1 && !rosto.t6.hasF3 && !rosto.t6.hasF5 && !rosto.t6.hasF9 && !rosto.t6.hasF18 && !rosto.t6.hasF19 && rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t6.addError(new DeclError("Z73", //
					new String[] { LINK_Q06_C01, LINK_Q06_C03, LINK_Q06_C05, LINK_Q06_C09 }));
			numErros++;
		}

		// With 1A = 2, in any year, table 6A fields 97 to 104 must be absent and 106 must not be
		// positive (Z74); field 105 is not tested here.
		if (rosto.t6.hasF1A && //
				rosto.t6.getF1A() == 2 && // seleccionado NAO
				(rosto.t6A.hasF97 || rosto.t6A.hasF98 || rosto.t6A.hasF99 || rosto.t6A.hasF100 || rosto.t6A.hasF101 || rosto.t6A.hasF102 || rosto.t6A.hasF103 || rosto.t6A.hasF104 || (rosto.t6A.hasF106 && rosto.t6A.getF106() > 0)))
		{
			rosto.t6.addError(new DeclError("Z74", //
					new String[] { LINK_Q06_C01A + "_2", LINK_Q06A_C97 }));
			numErros++;
		}
		// Validar presena dos compos 12 e 13 (Pres. campo 12 zero/nulo ->
		// Campo 13 inhibido; Pres. campo 12 -> campo 13 preench. ; Pres. campo
		// 12 -> campo 13 <= campo 12;
		if ((rosto.t6.hasF13 && !rosto.t6.hasF12) || (!rosto.t6.hasF13 && rosto.t6.hasF12))
		{ // Se 12 ou 13 for zero/vazio ento ambos vazios
			// Fields 12 and 13 must be filled together; exactly one being present gives Z75.
			rosto.t6.addError(new DeclError("Z75", new String[] { LINK_Q06_C12, LINK_Q06_C13 }));
			numErros++;
		}

		// With both present, 13 may not exceed 12 (Z76), nor the value Util.applyPercentage gives
		// for 12 at 25 (Z77); each limit adds its own error.
		if (rosto.t6.hasF12 && rosto.t6.hasF13)
		{
			if (rosto.t6.getF13() > rosto.t6.getF12())
			{ // O campo 12 dever ser igual ou superior ao campo 13
				rosto.t6.addError(new DeclError("Z76", new String[] { LINK_Q06_C13, LINK_Q06_C12 }));
				numErros++;
			}
			if (rosto.t6.getF13() > Util.applyPercentage(rosto.t6.getF12(), 25))
			{ // O campo 13 no pode exceder 1/4 do campo 12
				rosto.t6.addError(new DeclError("Z77", new String[] { LINK_Q06_C13, LINK_Q06_C12 }));
				numErros++;
			}
		}
		// Validar presena dos campos 16 e 17 (Pres. campo 16 zero/nulo ->
		// Campo
		// 17 inhibido; Pres. campo 16 -> campo 17 preench. ; Pres. campo 16 ->
		// campo 17 <= campo 16;
		if ((rosto.t6.hasF17 && !rosto.t6.hasF16) || (!rosto.t6.hasF17 && rosto.t6.hasF16))
		{
			// Se 16 ou 17 for zero/vazio ento ambos vazios
			rosto.t6.addError(new DeclError("Z78", new String[] { LINK_Q06_C16, LINK_Q06_C17 }));
			// Fields 16 and 17 follow the same pairing rule. Their limits, Z79 and Z80, are
			// checked after the 18/19 block.
			numErros++;
		}
		// A missing year or period becomes 0 and "", which isInPeriodoPreenchimento1819 rejects,
		// so any 18 or 19 present is then reported as Z0E.
		short year = rosto.t2.hasF3 ? rosto.t2.getF3() : 0;
		String period = hasF4 ? rosto.t2.getF4() : "";
		// Inside the fill window, 18 and 19 must be filled together (Z0B) and 19 may not exceed 18
		// (Z0C). Outside it, either one being present gives Z0E.
		if (isInPeriodoPreenchimento1819(year, period))
		{
			if ((rosto.t6.hasF19 && !rosto.t6.hasF18) || (!rosto.t6.hasF19 && rosto.t6.hasF18))
			{ // Se 18 ou 19 for zero/vazio ento ambos vazios
				rosto.t6.addError(new DeclError("Z0B", new String[] { LINK_Q06_C18, LINK_Q06_C19 }));
				numErros++;
			}
			if (rosto.t6.hasF19 && rosto.t6.hasF18 && rosto.t6.getF19() > rosto.t6.getF18())
			{ // O campo 19 nao pode exceder o campo 18
				rosto.t6.addError(new DeclError("Z0C", new String[] { LINK_Q06_C19, LINK_Q06_C18 }));
				numErros++;
			}
		}
		else
		{ // Campos 18 e 19 preenchidos fora do periodo autorizado
			if (rosto.t6.hasF18 || rosto.t6.hasF19)
			{
				rosto.t6.addError(new DeclError("Z0E", new String[] { LINK_Q06_C18, LINK_Q06_C19 }));
				numErros++;
			}
		}
		// Same limits as Z76/Z77, applied to 17 against 16.
		if (rosto.t6.hasF17 && rosto.t6.hasF16)
		{
			if (rosto.t6.getF17() > rosto.t6.getF16())
			{ // O campo 17 nao pode exceder o campo 16
				rosto.t6.addError(new DeclError("Z79", new String[] { LINK_Q06_C17, LINK_Q06_C16 }));
				numErros++;
			}
			if (rosto.t6.getF17() > Util.applyPercentage(rosto.t6.getF16(), 25))
			{ // O campo 17 no pode exceder 1/4 do campo 16
				rosto.t6.addError(new DeclError("Z80", new String[] { LINK_Q06_C17, LINK_Q06_C16 }));
				numErros++;
			}
		}
		// Z57 and Z89 close the common table 6 checks, and isDC is forwarded only to validaZ57.
		numErros += validaZ57(rosto, isDC);
		numErros += validaZ89(rosto);
		return numErros;
	}
	/**
	 * Applies only to table 1 field 2 = 1 and pre-reform periods: 94 must equal 95 + 96, with
	 * absent fields counting as 0. Example: 94 = 800, 95 = 500, 96 = 300 passes. The error goes to
	 * the table of the rosto argument, not necessarily the field, and the result is COM_ERRO or
	 * SEM_ERRO.
	 */
	public int validaZ52(Rosto rostoIn)
	{
		long f94 = rostoIn.t6.hasF94 ? rostoIn.t6.getF94() : 0;
		long f95 = rostoIn.t6.hasF95 ? rostoIn.t6.getF95() : 0;
		long f96 = rostoIn.t6.hasF96 ? rostoIn.t6.getF96() : 0;
		if (rostoIn.t1.hasF2 && rostoIn.t1.getF2() == 1 && f94 != f95 + f96 && !isPeriodoPosReformulacaoIVA(rostoIn.t2))
		{
			rostoIn.t6.addError(new DeclError("Z52", new String[] { LINK_Q06_C94, LINK_Q06_C95, LINK_Q06_C96 }));
			return COM_ERRO;
		}
		return SEM_ERRO;
	}
	/**
	 * From the reform period on, any positive field 81 is refused.
	 */
	public int validaZ89(Rosto rostoIn)
	{
		long f81 = rostoIn.t6.hasF81 ? rostoIn.t6.getF81() : 0;
		if (f81 > 0 && isPeriodoPosReformulacaoIVA(rostoIn.t2))
		{
			rostoIn.t6.addError(new DeclError("Z89", new String[] { LINK_Q06_C81 }));
			return COM_ERRO;
		}
		return SEM_ERRO;
	}
	/**
	 * Post-reform counterpart of validaZ52, applied whatever table 1 field 2 holds. validaQuadro06
	 * calls it; validaQuadro06Comum does not.
	 */
	public int validaZ90(Rosto rostoIn)
	{
		long f94 = rostoIn.t6.hasF94 ? rostoIn.t6.getF94() : 0;
		long f95 = rostoIn.t6.hasF95 ? rostoIn.t6.getF95() : 0;
		long f96 = rostoIn.t6.hasF96 ? rostoIn.t6.getF96() : 0;
		if (f94 != f95 + f96 && isPeriodoPosReformulacaoIVA(rostoIn.t2))
		{
			rostoIn.t6.addError(new DeclError("Z90", new String[] { LINK_Q06_C94, LINK_Q06_C95, LINK_Q06_C96 }));
			return COM_ERRO;
		}
		return SEM_ERRO;
	}
	// Validacao Z96
	protected int validateZ96()
	{
		int numErros = 0;

		// For PK or later periods, a positive field 40 requires the field 40 annex. A missing
		// annex therefore yields both Z96 here and Z99 in validateZ99.
		if (isPeriodoPKOuPosterior(rosto.t2) && rosto.t6.hasF40 && rosto.t6.getF40() > 0 && declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID) == null)
		{
			rosto.t6.addError(new DeclError("Z96", new String[] { LINK_Q06_C40 }));
			numErros++;
		}

		return numErros;
	}

	// Validacao Z99
	protected int validateZ99()
	{
		int numErros = 0;

		// Z99 is stricter than Z96: the annex must exist, and its table 4 field 4 must be present
		// and non-zero.
		if (isPeriodoPKOuPosterior(rosto.t2))
		{
			AnexoCampo40R anexoCampo40R = (AnexoCampo40R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
			if (rosto.t6.hasF40 && rosto.t6.getF40() > 0 && (anexoCampo40R == null || !anexoCampo40R.t4.hasF4 || anexoCampo40R.t4.getF4() == 0))
			{
				rosto.t6.addError(new DeclError("Z99", new String[] { LINK_Q06_C40 }));
				numErros++;
			}
		}
		return numErros;
	}
	// Validacao Z97
	protected int validateZ97()
	{
		int numErros = 0;

		// Same rule as Z96, for field 41 and its own annex.
		if (isPeriodoPKOuPosterior(rosto.t2) && rosto.t6.hasF41 && rosto.t6.getF41() > 0 && declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID) == null)
		{
			rosto.t6.addError(new DeclError("Z97", new String[] { LINK_Q06_C41 }));
			numErros++;
		}

		return numErros;
	}
	// Validacao Z0A
	protected int validateZ0A()
	{
		int numErros = 0;

		// Same rule as Z99 for field 41, but it reads field 4 of the annex's table 3.
		if (isPeriodoPKOuPosterior(rosto.t2))
		{
			AnexoCampo41R anexoCampo41R = (AnexoCampo41R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
			if (rosto.t6.hasF41 && rosto.t6.getF41() > 0 && (anexoCampo41R == null || !anexoCampo41R.t3.hasF4 || anexoCampo41R.t3.getF4() == 0))
			{
				rosto.t6.addError(new DeclError("Z0A", new String[] { LINK_Q06_C41 }));
				numErros++;
			}
		}
		return numErros;
	}
	// Validacao Z98
	protected int validateZ98()
	{
		int numErros = 0;
		// With table 5 field 14 set to "S", tables 6, 6A, 9 and 10 must all be empty according to
		// the isEmpty overloads; otherwise a single Z98 without field links is added.
		if (rosto.t5.f14 != null && rosto.t5.getF14().equals("S") && (!isEmpty(rosto.t6) || !isEmpty(rosto.t6A) || !isEmpty(rosto.t9) || !isEmpty(rosto.t10)))
		{
			rosto.t5.addError(new DeclError("Z98", new String[] {}));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Field 61 must not be positive in pre-reform periods when table 1 field 2 is 2 or isDC is
	 * true. Operator precedence groups the field 2 test with isDC before the reform test is
	 * applied.
	 */
	public int validaZ57(Rosto rostoIn, boolean isDC)
	{
		long f61 = rostoIn.t6.hasF61 ? rostoIn.t6.getF61() : 0;
		if (f61 > 0 && (rostoIn.t1.hasF2 && rostoIn.t1.getF2() == 2 || isDC) && !isPeriodoPosReformulacaoIVA(rostoIn.t2))
		{
			rostoIn.t6.addError(new DeclError("Z57", new String[] { LINK_Q06_C61, LINK_Q01_C02 + "_2" }));
			return COM_ERRO;
		}
		return SEM_ERRO;
	}
	/**
	 * Adds the table 6 rules that depend on table 1 field 2, on the reform period and on the
	 * detail annexes to the common checks. These cover the presence of 1A, field 7 against 4A, and
	 * the Clientes, Fornecedores and Regularizacoes annexes for the same period. They also cover
	 * the field 40/41 annexes and the IM totals against fields 18 and 19.
	 */
	public int validaQuadro06()
	{
		int numErros = validaQuadro06Comum(false);
		// Validar presena dos campos 1A, Q_5C1 e Q1C02
		// Pres. CONT ORG e Pres. campo 01.02 preenchido ->
		// preencher 1A ou Q5C1
		if ((rosto.t6.hasF1A == false || rosto.t6.getF1A() == 0) && (rosto.t5.f14 == null || rosto.t5.getF14().equals("N")) && rosto.t1.hasF2 && (rosto.t1.getF2() == 1 || rosto.t1.getF2() == 2))
		{
			// Z26 fires when table 1 field 2 is 1 or 2 while 1A is absent or 0 and table 5 field
			// 14 is not "S"; filling either one clears it.
			rosto.t6.addError(new DeclError("Z26", new String[] { LINK_Q06_C01A + "_1" }));
			numErros++;
		}

		// A positive field 7 needs table 4A field 9 set to "S"; both a missing and an "N" field 9
		// trigger B28.
		if (rosto.t6.hasF7 && rosto.t6.getF7() > 0 && (rosto.t4A.f9 == null || (rosto.t4A.f9 != null && rosto.t4A.getF9().equals("N"))))
		{
			// Se o Campo 07 for preenchido, o Campo 9 do Quadro 04A deve ser
			// "S".
			rosto.t6.addError(new DeclError("B28", new String[] { LINK_Q06_C07, LINK_Q04A_C09 }));
			numErros++;
		}

		// Com os campos 95 e 08 preenchidos deve existir um anexo de
		// clientes do mesmo periodo da declaracao
		if (rosto.t6.hasF95 && rosto.t6.getF95() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() == 1 && !isPeriodoPosReformulacaoIVA(rosto.t2) && rosto.t6.hasF8 && rosto.t6.getF8() > 0 && rosto.t2.hasF3 && rosto.t2.f4 != null)
		{
			// Z08 (pre-reform, field 2 = 1) and Z91 (post-reform, any field 2) share one test.
			// With positive 95 and 8, some Clientes form must have a year equal to the rosto year
			// and a period string exactly equal to the rosto period, so "03T" matches only "03T".
			// The error arguments are the year and the period.
			boolean existeAnexoClientes = false;
			if (declaracao.getNumberOfForms("Clientes") > 0)
			{
				Iterator anexosClientes = declaracao.getFormsIterator("Clientes");
				while (anexosClientes.hasNext())
				{
					Clientes anexoClientes = (Clientes) anexosClientes.next();
					if (anexoClientes.t2.hasF7 && anexoClientes.t2.f8 != null && rosto.t2.hasF3 && rosto.t2.f4 != null && anexoClientes.t2.getF7() == rosto.t2.getF3() && anexoClientes.t2.getF8().equals(rosto.t2.getF4()))
					{
						existeAnexoClientes = true;
						break;
					}
				}
			}

			if (!existeAnexoClientes)
			{
				rosto.t6.addError(new DeclError("Z08", new String[] { LINK_Q06_C95, LINK_Q06_C08, LINK_Q01_C02 + "_1", LINK_Q02_C03, LINK_Q02_C04 }, new String[] { String.valueOf(rosto.t2.getF3()), rosto.t2.getF4() }));
				numErros++;
			}
		}

		// O mesmo que acima para os periodos posteriores a reformulacao
		if (rosto.t6.hasF95 && rosto.t6.getF95() > 0 && isPeriodoPosReformulacaoIVA(rosto.t2) && rosto.t6.hasF8 && rosto.t6.getF8() > 0 && rosto.t2.hasF3 && rosto.t2.f4 != null)
		{
			boolean existeAnexoClientes = false;
			if (declaracao.getNumberOfForms("Clientes") > 0)
			{
				Iterator anexosClientes = declaracao.getFormsIterator("Clientes");
				while (anexosClientes.hasNext())
				{
					Clientes anexoClientes = (Clientes) anexosClientes.next();
					if (anexoClientes.t2.hasF7 && anexoClientes.t2.f8 != null && rosto.t2.hasF3 && rosto.t2.f4 != null && anexoClientes.t2.getF7() == rosto.t2.getF3() && anexoClientes.t2.getF8().equals(rosto.t2.getF4()))
					{
						existeAnexoClientes = true;
						break;
					}
				}
			}

			if (!existeAnexoClientes)
			{
				rosto.t6.addError(new DeclError("Z91", new String[] { LINK_Q06_C95, LINK_Q06_C08, LINK_Q02_C03, LINK_Q02_C04 }, new String[] { String.valueOf(rosto.t2.getF3()), rosto.t2.getF4() }));
				numErros++;
			}
		}

		// Sum of fields 20 to 24. It triggers the supplier-annex rules Z09 and Z92, which match
		// Fornecedores forms on year and period the same way Z08 matches Clientes.
		long soma20a24 = 0;

		soma20a24 += (rosto.t6.hasF20 ? rosto.t6.getF20() : 0);
		soma20a24 += (rosto.t6.hasF21 ? rosto.t6.getF21() : 0);
		soma20a24 += (rosto.t6.hasF22 ? rosto.t6.getF22() : 0);
		soma20a24 += (rosto.t6.hasF23 ? rosto.t6.getF23() : 0);
		soma20a24 += (rosto.t6.hasF24 ? rosto.t6.getF24() : 0);
		if (rosto.t6.hasF95 && rosto.t6.getF95() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() == 1 && !isPeriodoPosReformulacaoIVA(rosto.t2) && soma20a24 > 0 && rosto.t2.hasF3 && rosto.t2.f4 != null)
		{
			boolean existeAnexoFornecedores = false;
			if (declaracao.getNumberOfForms("Fornecedores") > 0)
			{
				Iterator anexosFornecedores = declaracao.getFormsIterator("Fornecedores");
				while (anexosFornecedores.hasNext())
				{
					Fornecedores anexoFornecedores = (Fornecedores) anexosFornecedores.next();
					if (anexoFornecedores.t2.hasF8 && anexoFornecedores.t2.f9 != null && rosto.t2.hasF3 && rosto.t2.f4 != null && anexoFornecedores.t2.getF8() == rosto.t2.getF3() && anexoFornecedores.t2.getF9().equals(rosto.t2.getF4()))
					{
						existeAnexoFornecedores = true;
						break;
					}
				}
			}

			if (!existeAnexoFornecedores)
			{
				rosto.t6.addError(new DeclError("Z09", new String[] { LINK_Q06_C95, LINK_Q06_C20, LINK_Q06_C21, LINK_Q06_C22, LINK_Q06_C23, LINK_Q06_C24, LINK_Q01_C02 + "_1", LINK_Q02_C03, LINK_Q02_C04 }, new String[] { String.valueOf(rosto.t2.getF3()), rosto.t2.getF4() }));
				numErros++;
			}
		}

		if (rosto.t6.hasF95 && rosto.t6.getF95() > 0 && isPeriodoPosReformulacaoIVA(rosto.t2) && soma20a24 > 0 && rosto.t2.hasF3 && rosto.t2.f4 != null)
		{
			boolean existeAnexoFornecedores = false;
			if (declaracao.getNumberOfForms("Fornecedores") > 0)
			{
				Iterator anexosFornecedores = declaracao.getFormsIterator("Fornecedores");
				while (anexosFornecedores.hasNext())
				{
					Fornecedores anexoFornecedores = (Fornecedores) anexosFornecedores.next();
					if (anexoFornecedores.t2.hasF8 && anexoFornecedores.t2.f9 != null && rosto.t2.hasF3 && rosto.t2.f4 != null && anexoFornecedores.t2.getF8() == rosto.t2.getF3() && anexoFornecedores.t2.getF9().equals(rosto.t2.getF4()))
					{
						existeAnexoFornecedores = true;
						break;
					}
				}
			}

			if (!existeAnexoFornecedores)
			{
				rosto.t6.addError(new DeclError("Z92", new String[] { LINK_Q06_C95, LINK_Q06_C20, LINK_Q06_C21, LINK_Q06_C22, LINK_Q06_C23, LINK_Q06_C24, LINK_Q02_C03, LINK_Q02_C04 }, new String[] { String.valueOf(rosto.t2.getF3()), rosto.t2.getF4() }));
				numErros++;
			}
		}

		// Validacao Z96
		numErros += validateZ96();

		// Validacao Z99
		numErros += validateZ99();
		// Validacao Z97
		numErros += validateZ97();
		// Validacao Z0A
		numErros += validateZ0A();
		// Validacao Z10
		if (rosto.t6.hasF95 && rosto.t6.getF95() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() == 1 && !isPeriodoPosReformulacaoIVA(rosto.t2) && rosto.t6.hasF40 && rosto.t6.getF40() > 0 && rosto.t2.hasF3 && rosto.t2.f4 != null)
		{
			// Z10 (pre-reform, field 2 = 1) and Z93 (post-reform) require a Regularizacoes form
			// for the same year and period when 95 and 40 are positive. Z93 is further limited to
			// years before ANO_FIM_REGULARIZACOES, or that year with a month below 6, the same
			// months Z51 allows.
			boolean existeAnexoRegularizacoes = false;
			if (declaracao.getNumberOfForms("Regularizacoes") > 0)
			{
				Iterator anexosRegularizacoes = declaracao.getFormsIterator("Regularizacoes");
				while (anexosRegularizacoes.hasNext())
				{
					Regularizacoes anexoRegularizacoes = (Regularizacoes) anexosRegularizacoes.next();
					if (anexoRegularizacoes.t2.hasF10 && anexoRegularizacoes.t2.f11 != null && rosto.t2.hasF3 && rosto.t2.f4 != null && anexoRegularizacoes.t2.getF10() == rosto.t2.getF3() && anexoRegularizacoes.t2.getF11().equals(rosto.t2.getF4()))
					{
						existeAnexoRegularizacoes = true;
						break;
					}
				}
			}

			if (!existeAnexoRegularizacoes)
			{
				rosto.t6.addError(new DeclError("Z10", new String[] { LINK_Q06_C95, LINK_Q06_C40, LINK_Q01_C02 + "_1", LINK_Q02_C03, LINK_Q02_C04 }, new String[] { String.valueOf(rosto.t2.getF3()), rosto.t2.getF4() }));
				numErros++;
			}
		}
		// Validacao Z93
		if (rosto.t6.hasF95 && rosto.t6.getF95() > 0 && isPeriodoPosReformulacaoIVA(rosto.t2) && rosto.t6.hasF40 && rosto.t6.getF40() > 0 && rosto.t2.hasF3 && rosto.t2.f4 != null && (rosto.t2.getF3() < ANO_FIM_REGULARIZACOES || (rosto.t2.hasF3 && rosto.t2.getF3() == ANO_FIM_REGULARIZACOES && Integer.parseInt(PeriodUtil.toMonth(rosto.t2.getF4())) < 6)))
		{
			boolean existeAnexoRegularizacoes = false;
			if (declaracao.getNumberOfForms("Regularizacoes") > 0)
			{
				Iterator anexosRegularizacoes = declaracao.getFormsIterator("Regularizacoes");
				while (anexosRegularizacoes.hasNext())
				{
					Regularizacoes anexoRegularizacoes = (Regularizacoes) anexosRegularizacoes.next();
					if (anexoRegularizacoes.t2.hasF10 && anexoRegularizacoes.t2.f11 != null && rosto.t2.hasF3 && rosto.t2.f4 != null && anexoRegularizacoes.t2.getF10() == rosto.t2.getF3() && anexoRegularizacoes.t2.getF11().equals(rosto.t2.getF4()))
					{
						existeAnexoRegularizacoes = true;
						break;
					}
				}
			}

			if (!existeAnexoRegularizacoes)
			{
				rosto.t6.addError(new DeclError("Z93", new String[] { LINK_Q06_C95, LINK_Q06_C40, LINK_Q02_C03, LINK_Q02_C04 }, new String[] { String.valueOf(rosto.t2.getF3()), rosto.t2.getF4() }));
				numErros++;
			}
		}
		// In pre-reform periods with table 1 field 2 = 2, fields 95 (Z55), 96 (Z54) and 81 (Z58)
		// must not be positive.
		long f95 = rosto.t6.hasF95 ? rosto.t6.getF95() : 0;
		// Validacao Z55
		if (f95 > 0 && rosto.t1.hasF2 && rosto.t1.getF2() == 2 && !isPeriodoPosReformulacaoIVA(rosto.t2))
		{
			rosto.t6.addError(new DeclError("Z55", new String[] { LINK_Q06_C95, LINK_Q01_C02 + "_2" }));
			numErros++;
		}
		long f96 = rosto.t6.hasF96 ? rosto.t6.getF96() : 0;
		// Validacao Z54
		if (f96 > 0 && rosto.t1.hasF2 && rosto.t1.getF2() == 2 && !isPeriodoPosReformulacaoIVA(rosto.t2))
		{
			rosto.t6.addError(new DeclError("Z54", new String[] { LINK_Q06_C96, LINK_Q01_C02 + "_2" }));
			numErros++;
		}
		long f81 = rosto.t6.hasF81 ? rosto.t6.getF81() : 0;
		// Validacao Z58
		if (f81 > 0 && rosto.t1.hasF2 && rosto.t1.getF2() == 2 && !isPeriodoPosReformulacaoIVA(rosto.t2))
		{
			rosto.t6.addError(new DeclError("Z58", new String[] { LINK_Q06_C81, LINK_Q01_C02 + "_2" }));
			numErros++;
		}
		// Validacao Z07
		// se o campo 95 nao estiver preenchido nao pode existir anexo de
		// Clientes, Fornecedores ou Regularizacoes
		if ((!rosto.t6.hasF95 || rosto.t6.getF95() == 0) && (declaracao.getNumberOfForms("Clientes") > 0 || declaracao.getNumberOfForms("Fornecedores") > 0 || declaracao.getNumberOfForms("Regularizacoes") > 0))
		{
			// Z07 applies in every period: the presence of any Clientes, Fornecedores or
			// Regularizacoes form requires a positive field 95.
			rosto.t6.addError(new DeclError("Z07", new String[] { LINK_Q06_C95 }));
			numErros++;
		}
		// Validacao Z90
		numErros += validaZ90(rosto);
		// Validacao Z106
		if (rosto.t6.hasF18 && rosto.t6.getF18() > 0 && PeriodUtil.isTrimester(PeriodUtil.obterPeriodoRosto(rosto.t2)))
		{
			// Z106 and Z107 refuse a positive 18 or 19 whenever PeriodUtil.isTrimester accepts the
			// rosto period.
			rosto.t6.addError(new DeclError("Z106", new String[] { LINK_Q06_C18 }));
			numErros++;
		}
		// Validacao Z107
		if (rosto.t6.hasF19 && rosto.t6.getF19() > 0 && PeriodUtil.isTrimester(PeriodUtil.obterPeriodoRosto(rosto.t2)))
		{
			rosto.t6.addError(new DeclError("Z107", new String[] { LINK_Q06_C19 }));
			numErros++;
		}
		// Validao Z104
		long somaValorAquisicoesIM = 0;
		// Validao Z105
		long somaIvaDeduzidoIM = 0;
		// Z104 and Z105 total two amounts from every IM line in Fornecedores forms whose period
		// matches the rosto by hasTheSamePeriodAsRosto. The first amount goes into
		// somaValorAquisicoesIM and the second into somaIvaDeduzidoIM. Each of the five line lists
		// keeps them in different fields (6/7, 13/14, 20/21, 27/28, 34/35). Null lists are treated
		// as empty by CollectionUtils.emptyIfNull, and the iterator itself is guarded against
		// null.
		Iterator iteratorFornecedores = declaracao.getFormsIterator("Fornecedores");
		if (iteratorFornecedores != null)
		{
			while (iteratorFornecedores.hasNext())
			{
				Fornecedores fornecedores = (Fornecedores) iteratorFornecedores.next();
				if (fornecedores.t2.hasF8 && fornecedores.t2.f9 != null && hasTheSamePeriodAsRosto(String.valueOf(fornecedores.t2.getF8()), fornecedores.t2.getF9()))
				{
					for (Object o : CollectionUtils.emptyIfNull(fornecedores.t2.l1))
					{
						pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_1 line = (pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_1) o;
						if (line.f1 != null && IM.equals(line.getF1()))
						{
							if (line.hasF6)
							{
								somaValorAquisicoesIM += line.getF6();
							}
							if (line.hasF7)
							{
								somaIvaDeduzidoIM += line.getF7();
							}
						}
					}
					for (Object o : CollectionUtils.emptyIfNull(fornecedores.t2.l2))
					{
						pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_2 line = (pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_2) o;
						if (line.f8 != null && IM.equals(line.getF8()))
						{
							if (line.hasF13)
							{
								somaValorAquisicoesIM += line.getF13();
							}
							if (line.hasF14)
							{
								somaIvaDeduzidoIM += line.getF14();
							}
						}
					}
					for (Object o : CollectionUtils.emptyIfNull(fornecedores.t2.l3))
					{
						pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_3 line = (pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_3) o;
						if (line.f15 != null && IM.equals(line.getF15()))
						{
							if (line.hasF20)
							{
								somaValorAquisicoesIM += line.getF20();
							}
							if (line.hasF21)
							{
								somaIvaDeduzidoIM += line.getF21();
							}
						}
					}
					for (Object o : CollectionUtils.emptyIfNull(fornecedores.t2.l4))
					{
						pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_4 line = (pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_4) o;
						if (line.f22 != null && IM.equals(line.getF22()))
						{
							if (line.hasF27)
							{
								somaValorAquisicoesIM += line.getF27();
							}
							if (line.hasF28)
							{
								somaIvaDeduzidoIM += line.getF28();
							}
						}
					}
					for (Object o : CollectionUtils.emptyIfNull(fornecedores.t2.l5))
					{
						pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_5 line = (pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_5) o;
						if (line.f29 != null && IM.equals(line.getF29()))
						{
							if (line.hasF34)
							{
								somaValorAquisicoesIM += line.getF34();
							}
							if (line.hasF35)
							{
								somaIvaDeduzidoIM += line.getF35();
							}
						}
					}
				}
			}
		}
		// The limits are field 18 (for Z104) and field 19 (for Z105) of the rosto, plus the same
		// fields of every R annex. Example: IM amounts totalling 1000 against rosto 18 = 600 and
		// an annex 18 = 300 give a limit of 900, so Z104 fires.
		long somaCampo18 = 0;
		long somaCampo19 = 0;
		if (rosto.t6.hasF18)
		{
			somaCampo18 += rosto.t6.getF18();
		}

		if (rosto.t6.hasF19)
		{
			somaCampo19 += rosto.t6.getF19();
		}

		Iterator iterator = declaracao.getFormsIterator("AnexoR");
		if (iterator != null)
		{
			while (iterator.hasNext())
			{
				AnexoR anexoR = (AnexoR) iterator.next();
				if (anexoR.t6.hasF18)
				{
					somaCampo18 += anexoR.t6.getF18();
				}
				if (anexoR.t6.hasF19)
				{
					somaCampo19 += anexoR.t6.getF19();
				}
			}
		}
		if (somaValorAquisicoesIM > somaCampo18)
		{
			rosto.t6.addError(new DeclError("Z104", new String[] {}));
			numErros++;
		}
		if (somaIvaDeduzidoIM > somaCampo19)
		{
			rosto.t6.addError(new DeclError("Z105", new String[] {}));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Table 6A checks. Z85 fires in new-format years when 1A = 10, field 9 is filled and none of
	 * 1, 3 or 5 is filled, unless field 104 is non-zero.
	 */
	public int validaQuadro06AComum()
	{
		int numErros = 0;
		long f97 = rosto.t6A.hasF97 ? rosto.t6A.getF97() : 0;
		long f98 = rosto.t6A.hasF98 ? rosto.t6A.getF98() : 0;
		long f99 = rosto.t6A.hasF99 ? rosto.t6A.getF99() : 0;
		long f100 = rosto.t6A.hasF100 ? rosto.t6A.getF100() : 0;
		long f101 = rosto.t6A.hasF101 ? rosto.t6A.getF101() : 0;
		long f102 = rosto.t6A.hasF102 ? rosto.t6A.getF102() : 0;
		long f103 = rosto.t6A.hasF103 ? rosto.t6A.getF103() : 0;
		long f104 = rosto.t6A.hasF104 ? rosto.t6A.getF104() : 0;
		long f105 = rosto.t6A.hasF105 ? rosto.t6A.getF105() : 0;
		long f106 = rosto.t6A.hasF106 ? rosto.t6A.getF106() : 0;
		long somaQ6C1_3_5 = rosto.t6.hasF1 ? rosto.t6.getF1() : 0;
		somaQ6C1_3_5 += rosto.t6.hasF3 ? rosto.t6.getF3() : 0;
		somaQ6C1_3_5 += rosto.t6.hasF5 ? rosto.t6.getF5() : 0;
		long f9Q6 = rosto.t6.hasF9 ? rosto.t6.getF9() : 0;

		if (f104 == 0 && rosto.t6.hasF1A && rosto.t6.getF1A() == 10 && rosto.t6.hasF9 && //
				!(rosto.t6.hasF1 || rosto.t6.hasF3 || rosto.t6.hasF5) && //
				rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t6A.addError(new DeclError("Z85", new String[] { //
					LINK_Q06_C01A + "_1", LINK_Q06_C09, LINK_Q06A_C104 //
			}));
			numErros++;
		}
		// Se 106 diferente da soma dos campos 97, 98, 99, 100, 101,
		// 102, 103, 105, 104
		long soma97a104 = f97 + f98 + f99 + f100 + f101 + f102 + f103 + f104 + f105;
		// New format only: 106 must equal the sum of all nine fields 97 to 105. Example: 97 = 100,
		// 103 = 50 and the rest empty require 106 = 150.
		if (f106 != soma97a104 &&  rosto.t2.hasF3 && rosto.t2.getF3()>ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t6A.addError(new DeclError("Y013", new String[] { //
					LINK_Q06A_C106, LINK_Q06A_C97, LINK_Q06A_C98, LINK_Q06A_C103,
					LINK_Q06A_C104, LINK_Q06A_C105 //
			}));
			numErros++;
		}

		// Os campos 97, 98, 99, 100, 101 e 102 no podem ser usados antes de
		// 2010
		if ((rosto.t6A.hasF97 || rosto.t6A.hasF98 || rosto.t6A.hasF99 || rosto.t6A.hasF100 || rosto.t6A.hasF101 || rosto.t6A.hasF102) && rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t6A.addError(new DeclError("Z68", new String[] { LINK_Q06A_C97, LINK_Q02_C03 }));
			numErros++;
		}

		// Se 106 > 1+3+5 + 9
		long somaQ6C1_3_5_9 = somaQ6C1_3_5 + f9Q6;
		// Applies in any year: 106 may not exceed 1 + 3 + 5 + 9 of table 6. Example: 1 = 100, 3 =
		// 200, 9 = 50 allow 106 up to 350.
		if (f106 > somaQ6C1_3_5_9)
		{
			rosto.t6A.addError(new DeclError("Z81", new String[] { //
					LINK_Q06A_C106, LINK_Q06_C01, LINK_Q06_C03, LINK_Q06_C05, LINK_Q06_C09 //
			}));
			numErros++;
		}
		return numErros;
	}
	public int validaQuadro06A()
	{
		int numErros = validaQuadro06AComum();
		return numErros;
	}
	/**
	 * Table 7 has no rules; this method and validaQuadro07 both return zero.
	 */
	public int validaQuadro07Comum()
	{
		int numErros = 0;
		return numErros;
	}
	public int validaQuadro07()
	{
		int numErros = validaQuadro07Comum();
		return numErros;
	}
	/**
	 * Fields 262 and 263 of table 9 are allowed only in old-format years; filling either one later
	 * gives a single Z69.
	 */
	public int validaQuadro09Comum()
	{
		int numErros = 0;
		if ((rosto.t9.hasF262 || rosto.t9.hasF263) && rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{ // Os valores indicados nos campos 262 e 263 s podero ser
			// preenchidos
			// nos perodos at 2009 inclusive
			rosto.t9.addError(new DeclError("Z69", new String[] { LINK_Q09_C262, LINK_Q02_C03 }));
			numErros++;
		}
		return numErros;
	}
	public int validaQuadro09()
	{
		int numErros = validaQuadro09Comum();
		return numErros;
	}
	public int validaQuadro10()
	{
		int numErros = validaQuadro10Comum();
		return numErros;
	}
	/**
	 * In old-format years, table 10 field 264 is tied to 1A. 1A = 10 requires a non-zero 264
	 * (B12), while 1A absent or 2 forbids any 264 (Z53). With 1A at another value, neither rule
	 * fires. In new-format years any 264 is refused (Z70).
	 */
	public int validaQuadro10Comum()
	{
		int numErros = 0;
		if (rosto.t6.hasF1A &&  // seleccionado SIM
				 rosto.t6.getF1A() == 10 && //
				 (rosto.t10.hasF264 == false || rosto.t10.getF264() == 0) 
				 && 
				rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t10.addError(new DeclError("B12", new String[] { LINK_Q10_C264 }));
			numErros++;
		}

		if ((rosto.t6.hasF1A == false || rosto.t6.getF1A() == 2) && //
				rosto.t10.hasF264 && 
					rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t10.addError(new DeclError("Z53", new String[] { 
					LINK_Q10_C264, 
					LINK_Q06_C01A + "_1" }));
			numErros++;
		}
		if (rosto.t10.hasF264 && rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{ // Os valores indicados neste quadro so podem ser preenchidos nos
			// periodos ate ao ano de 2009
			rosto.t10.addError(new DeclError("Z70", new String[] { LINK_Q10_C264, LINK_Q02_C03 }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Old-format years require non-zero fields 1 and 4 of table 13; each missing one gives its own
	 * error.
	 */
	public int validaQuadro13()
	{
		int numErros = validaQuadro13Comum();
		if ((rosto.t13.hasF1 == false || rosto.t13.getF1() == 0) && rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t13.addError(new DeclError("Z31", new String[] { LINK_Q13_C01 + "_1" }));
			numErros++;
		}
		if ((rosto.t13.hasF4 == false || rosto.t13.getF4() == 0) && rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t13.addError(new DeclError("Z36", new String[] { LINK_Q13_C04 + "_1" }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Table 13 pairs an indicator with a date. Field 1 = 1 needs date 3, and date 3 needs field 1
	 * = 1 (Z33); field 4 and date 6 are paired the same way (Z38). Each date may not fall after
	 * the last day of the declared period (Z34, Z39) nor in a year before 1986 (Z35, Z40). All of
	 * this applies only to old-format years; from the new format on, any filled field gives Z71.
	 */
	public int validaQuadro13Comum()
	{
		int numErros = 0;
		if (((rosto.t13.hasF1 && rosto.t13.getF1() == 1 && rosto.t13.f3 == null) || ((rosto.t13.hasF1 == false || rosto.t13.getF1() != 1) && rosto.t13.f3 != null)) && //
				rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t13.addError(new DeclError("Z33", new String[] { LINK_Q13_C01 + "_1", LINK_Q13_C03 }));
			numErros++;
		}
		if (rosto.t13.f3 != null && rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			DateTime dataInicio = rosto.t13.getF3();
			if (rosto.t2.hasF3 && rosto.t2.f4 != null)
			{
				// The last day comes from the year and the first two characters of field 4, so a
				// quarter such as "06T" ends on the last day of its closing month.
				DateTime dataRosto = getUltimoDiaPeriodo(rosto);
				if (dataInicio.after(dataRosto))
				{
					rosto.t13.addError(new DeclError("Z34", new String[] { LINK_Q13_C03, LINK_Q02_C03 }));
					numErros++;
				}
			}
			if (dataInicio.getYear() < 1986)
			{
				rosto.t13.addError(new DeclError("Z35", new String[] { LINK_Q13_C03 }));
				numErros++;
			}
		}
		if (((rosto.t13.hasF4 && rosto.t13.getF4() == 1 && rosto.t13.f6 == null) || ((rosto.t13.hasF4 == false || rosto.t13.getF4() != 1) && rosto.t13.f6 != null)) && //
				rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			rosto.t13.addError(new DeclError("Z38", new String[] { LINK_Q13_C04 + "_1", LINK_Q13_C06 }));
			numErros++;
		}
		if (rosto.t13.f6 != null && rosto.t2.hasF3 && rosto.t2.getF3() < ANO_INICIO_FORMATO_NOVO)
		{
			DateTime dataCessacao = rosto.t13.getF6();
			if (rosto.t2.hasF3 && rosto.t2.f4 != null)
			{
				DateTime dataRosto = getUltimoDiaPeriodo(rosto);
				if (dataCessacao.after(dataRosto))
				{
					rosto.t13.addError(new DeclError("Z39", new String[] { LINK_Q13_C06, LINK_Q02_C03 }));
					numErros++;
				}
			}
			if (dataCessacao.getYear() < 1986)
			{
				rosto.t13.addError(new DeclError("Z40", new String[] { LINK_Q13_C06 }));
				numErros++;
			}
		}
		// Indicators of 0 do not count as filled, but any date does.
		boolean algumCampoQ13Preenchido = (rosto.t13.hasF1 && rosto.t13.getF1() > 0) || rosto.t13.f3 != null || (rosto.t13.hasF4 && rosto.t13.getF4() > 0) || rosto.t13.f6 != null;
		if (algumCampoQ13Preenchido && rosto.t2.hasF3 && rosto.t2.getF3() > ANO_FIM_FORMATO_ANTIGO)
		{
			rosto.t13.addError(new DeclError("Z71", new String[] { LINK_Q13_C01, LINK_Q02_C03 }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * When initialValues has ContOrg set to "S", field 1 of table 20 is required.
	 */
	public int validaQuadro20()
	{
		int numErros = validaQuadro20Comum();
		if (rosto.t20.hasF1 == false && initialValues != null && initialValues.get("ContOrg") != null && initialValues.get("ContOrg").equals("S"))
		{
			// com ContOrg = "S" o campo 1 do quadro 20 e obrigatorio
			rosto.t20.addError(new DeclError("K012", new String[] { LINK_Q20_C01 }));
			numErros++;
		}
		return numErros;
	}
	/**
	 * Applies when initialValues supplies a TOC that is non-empty and differs from the string of
	 * nine zeros. Field 1 must then be filled, and its decimal text must equal TOC exactly, else
	 * X004 is raised with TOC as argument. A TOC with leading zeros never matches String.valueOf.
	 * B14 requires a filled field 1 to start with 1 or 2 and pass NifValidator; because && binds
	 * tighter than ||, either failure raises it once.
	 */
	public int validaQuadro20Comum()
	{
		int numErros = 0;
		if (initialValues != null && initialValues.get("TOC") != null && ((String) initialValues.get("TOC")).length() > 0 && !initialValues.get("TOC").equals("000000000"))
		{
			// Foi atribudo nmero de Contabilidade Certificado, por
			// conseguinte, o campo de nmero do Contabilidade Certificado
			// deve ser preenchido e com o mesmo nmero.
			if (rosto.t20.hasF1 == false)
			{
				rosto.t20.addError(new DeclError("X004", new String[] { LINK_Q20_C01 }, new String[] { (String) initialValues.get("TOC") }));
				numErros++;
			}
			else if (initialValues.get("TOC").equals(String.valueOf(rosto.t20.getF1())) == false)
			{
				rosto.t20.addError(new DeclError("X004", new String[] { LINK_Q20_C01 }, new String[] { (String) initialValues.get("TOC") }));
				numErros++;
			}
		}
		if (rosto.t20.hasF1)
		{ // valida N.I.F (tem de comecar por 1 ou 2 e ser valido)
			String nif = Long.toString(rosto.t20.getF1());
			if (nif.startsWith("1") == false && nif.startsWith("2") == false || (NifValidator.validate(rosto.t20.getF1()) == false))
			{
				rosto.t20.addError(new DeclError("B14", new String[] { LINK_Q20_C01 }));
				numErros++;
			}
		}
		return numErros;
	}
	/**
	 * Resets the four cache fields, then picks the lowest-order R annex by trying Continente,
	 * Açores and Madeira in that order. Only when at least two R annexes exist does it pick the
	 * highest-order one, trying the reverse order. Example: annexes for Continente and Madeira
	 * give Continente as lowest and Madeira as highest. The index name is set before each lookup,
	 * so it is meaningful only when the matching annex field is non-null.
	 */
	private void encontrarAnexosR()
	{
		anexoRBaixaOrdem = null;
		idxBaixaOrdem = null;
		anexoRElevadaOrdem = null;
		idxElevadaOrdem = null;
		if (declaracao.getNumberOfForms("AnexoR") > 0)
		{
			anexoRBaixaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Continente", "IVA"));
			idxBaixaOrdem = "Continente";
			if (anexoRBaixaOrdem == null)
			{
				anexoRBaixaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Açores", "IVA"));
				idxBaixaOrdem = "Açores";
			}
			if (anexoRBaixaOrdem == null)
			{
				anexoRBaixaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Madeira", "IVA"));
				idxBaixaOrdem = "Madeira";
			}
		}
		if (declaracao.getNumberOfForms("AnexoR") > 1)
		{
			anexoRElevadaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Madeira", "IVA"));
			idxElevadaOrdem = "Madeira";
			if (anexoRElevadaOrdem == null)
			{
				anexoRElevadaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Açores", "IVA"));
				idxElevadaOrdem = "Açores";
			}
			if (anexoRElevadaOrdem == null)
			{
				anexoRElevadaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Continente", "IVA"));
				idxElevadaOrdem = "Continente";
			}
		}
	}
	/**
	 * Converts the table 2 period with PeriodUtil.obterPeriodoRosto and delegates to the string
	 * overload.
	 */
	public static boolean isPeriodoPosReformulacaoIVA(Table_2 t2)
	{
		String periodo = PeriodUtil.obterPeriodoRosto(t2);
		return isPeriodoPosReformulacaoIVA(periodo);
	}
	/**
	 * Returns false for a null period or when ParametrosReformulacao reports the reform as
	 * inactive. Otherwise a quarterly string loses its trailing "T" and is compared numerically
	 * with the quarterly threshold, and a monthly one with the monthly threshold. A string shaped
	 * like PKT is thus compared by its digits only. Integer.parseInt throws on any other
	 * characters.
	 */
	public static boolean isPeriodoPosReformulacaoIVA(String periodo)
	{
		if (periodo != null)
		{
			if (ParametrosReformulacao.isPeriodoReformActivo())
			{
				if (periodo.endsWith("T"))
				{
					return (Integer.parseInt(periodo.substring(0, periodo.length() - 1)) >= ParametrosReformulacao.getPeriodoPosReformTrimestral());
				}
				else
				{
					return (Integer.parseInt(periodo) >= ParametrosReformulacao.getPeriodoPosReformMensal());
				}
			}
			else
			{
				return false;
			}
		}
		return false;
	}
	/**
	 * Builds the last instant, 23:59:59, of the month given by the first two characters of table 2
	 * field 4 in the table 2 year. getActualMaximum makes February and 30-day months come out
	 * right. The year and period must be present; both callers check this first.
	 */
	private static DateTime getUltimoDiaPeriodo(Rosto rosto)
	{
		Calendar cal = Calendar.getInstance();
		// dia 1 para que a mudanca de mes nao passe para o mes seguinte
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.YEAR, rosto.t2.getF3());
		cal.set(Calendar.MONTH, Integer.parseInt(rosto.t2.getF4().substring(0, 2)) - 1);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		DateTime ret = new DateTime(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
		ret.setLenient(true);
		return ret;
	}
	/**
	 * True only when none of the listed table 6 fields has a value; validateZ98 uses it.
	 */
	public static boolean isEmpty(Table_6 table_6)
	{
		return (!table_6.hasF1A && !table_6.hasF1 && !table_6.hasF2 && !table_6.hasF3 && !table_6.hasF4 && !table_6.hasF5 && !table_6.hasF6 && !table_6.hasF7 && !table_6.hasF8 && !table_6.hasF9 && !table_6.hasF10 && !table_6.hasF11 && !table_6.hasF12 && !table_6.hasF13 && !table_6.hasF14 && !table_6.hasF15 && !table_6.hasF16 && !table_6.hasF17 && !table_6.hasF18
				&& !table_6.hasF19 && !table_6.hasF20 && !table_6.hasF21 && !table_6.hasF22 && !table_6.hasF23 && !table_6.hasF24 && !table_6.hasF40 && !table_6.hasF41 && !table_6.hasF65 && !table_6.hasF66 && !table_6.hasF67 && !table_6.hasF68);
	}
	/**
	 * Considers only fields 97 to 104 of table 6A.
	 */
	public static boolean isEmpty(Table_6A table_6A)
	{
		return (!table_6A.hasF97 && !table_6A.hasF98 && !table_6A.hasF99 && !table_6A.hasF100 && !table_6A.hasF101 && !table_6A.hasF102 && !table_6A.hasF103 && !table_6A.hasF104);
	}
	public static boolean isEmpty(Table_9 table_9)
	{
		return (!table_9.hasF262 && !table_9.hasF263);
	}
	public static boolean isEmpty(Table_10 table_10)
	{
		return (!table_10.hasF264);
	}
	
	//valida o campo 19 entre a taxa reduzida minima e a taxa normal maxima aplicadas ao campo 18
	private boolean validate18e19(long campo18, long campo19) {
		// Only monthly periods are tested; quarterly ones always pass. The month's rate entry is
		// found as in validaQuadro06Comum. Field 19 must lie between field 18 at the entry's
		// reduced minimum and field 18 at its normal maximum, with no min/max normalisation and no
		// tolerance.
		byte location = rosto.t3.getF5();
		short year = rosto.t2.getF3();
		String period = rosto.t2.getF4();
		
	    if (period.trim().length() == 2) {// period mensal 
		    TaxPeriod taxPeriod = null;
		    Date date = new Date(year,Integer.parseInt(period.substring(0,2))-1,1);
		    String key = getKey(location);
			List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
			Collections.sort(taxPeriods);
			Iterator iterator = taxPeriods.iterator();
			while( iterator.hasNext() ) {
				TaxPeriod oneTaxPeriod = (TaxPeriod)iterator.next();
				if( date.after(oneTaxPeriod.getPeriod()) || date.equals(oneTaxPeriod.getPeriod()) ) {
					taxPeriod = oneTaxPeriod;
					break;
				}
			}
			 
			if (campo19<Util.applyPercentage(campo18, taxPeriod.getReducedMin())||
				campo19>Util.applyPercentage(campo18, taxPeriod.getNormalMax()))
				return false;
		}
		return true;		
	}
	/**
	 * Maps seat codes 1, 2 and 3 to the continent, azores and madeira suffixes of the "iva.tax."
	 * parameter prefix; any other code returns the bare prefix.
	 */
	private String getKey(int location) {
		String key = "iva.tax.";
		String localizacao = "";
		switch (location) {
		case 1:	{
			localizacao = "continent.";
			break;
		}
		case 2:	{
			localizacao = "azores.";
			break;
		}
		case 3:	{
			localizacao = "madeira.";
			break;
		}
		}
		return key+localizacao;
	}
	/**
	 * True for monthly periods from month MES_INI_PREPT_2017 of ANO_INICIO_PREPREENCHIMENTO
	 * onward, and for every monthly period of later years. Example: in the start year "08" gives
	 * false and "09" gives true. A period that PeriodUtil.isMonth rejects always gives false, and
	 * Integer.parseInt is reached only after that test.
	 */
	private boolean isInPeriodoPreenchimento1819(short ano,String mesPeriodo){
		if (ano >= ANO_INICIO_PREPREENCHIMENTO && PeriodUtil.isMonth(mesPeriodo)){
			if (ano==ANO_INICIO_PREPREENCHIMENTO && Integer.parseInt(mesPeriodo)>=MES_INI_PREPT_2017)
				return true;
			else if(ano>ANO_INICIO_PREPREENCHIMENTO)
				return true;			
		}
		return false;
	}
	
	/**
	 * Builds two keys from the third and fourth characters of a year plus a period. The annex side
	 * uses its period as given, while the rosto side passes field 4 through PeriodUtil.toMonth, so
	 * they match only when the annex period already has the form toMonth produces. Both year
	 * strings need at least four characters, or substring throws.
	 */
	private boolean hasTheSamePeriodAsRosto(String ano, String periodo) {
		String periodoAnexo = ano.substring(2,4) + periodo;
		String periodoRosto = String.valueOf(rosto.t2.getF3()).substring(2,4) + PeriodUtil.toMonth(rosto.t2.getF4());
		return periodoAnexo.compareTo(periodoRosto) == 0;
	}
}
