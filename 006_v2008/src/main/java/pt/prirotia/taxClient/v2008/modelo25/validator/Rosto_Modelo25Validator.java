/*
 * Validates the cover section (Rosto) of a Modelo 25 declaration and returns how many errors it
 * found. Each failed rule adds a coded DeclError to the table that holds the field, and that error
 * carries link strings naming the offending fields. validate() runs six table checks in order. The
 * table 5 checks keep running state in this instance: a line counter, a set of NIF/code keys, and
 * two amount sums. That state is never reset, so each instance should be validated only once.
 * Optional SF and NIF database validators can be injected before validate() to add lookups.
 */
package pt.prirotia.taxClient.v2008.modelo25.validator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.util.DBNifValidator;
import pt.prirotia.taxClient.common.util.SFValidator;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.prirotia.taxClient.v2008.modelo25.validator.util.Modelo25ValidatorUtil;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.Date;
import pt.opensoft.util.Month;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.Year;

public class Rosto_Modelo25Validator
{
	/**
	 * Accepted donation codes "01" to "39"; validateE10 flags any code outside this list, and the
	 * year rules further down narrow it.
	 */
	private static final List<String> CODIGOS = Arrays.asList("01", "02", "03", "04", "05", "06",
			"07", "08", "09", "10",
			"11", "12", "13", "14", "15",
			"16", "17", "18", "19",
			"20", "21", "22", "23", "24", "25",
			"26", "27", "28", "29", "30",
			"31", "32", "33", "34", "35",
			"36", "37", "38", "39");

	/**
	 * Codes accepted in table 6 field f2 by validateFactoJustoImpedimento; anything else raises
	 * E33.
	 */
	private static final List<String> CODIGOS_JUSTO_IMPEDIMENTO = Arrays.asList("01", "02", "03", "04", "05", "06");

	/**
	 * Codes "01" to "04". Field f5 with CC_SUPLENTE_NAO is only consistent with these codes (E49),
	 * and these codes need f3 when f5 is NAO (E39).
	 */
	private static final List<String> CODIGOS_JUSTO_IMPEDIMENTO_ATE_4 = Arrays.asList("01", "02", "03", "04");

	/**
	 * Codes "04" to "06". Field f5 with CC_SUPLENTE_SIM is only consistent with these codes (E50).
	 * "04" is in both lists, so it passes E49 and E50 with either value.
	 */
	private static final List<String> CODIGOS_JUSTO_IMPEDIMENTO_DESDE_4 = Arrays.asList("04", "05", "06");

	private static final byte CC_SUPLENTE_SIM = 1;

	private static final byte CC_SUPLENTE_NAO = 0;

	private static final String nifLink = "Rosto.t1.f1";

	private static final String anoLink = "Rosto.t2.f2";

	private static final String nifCCLink = "Rosto.t6.f1";

	private static final String justoImpedimentoLink = "Rosto.t6.f2";

	private static final String dataJustoImpLink = "Rosto.t6.f3";

	private static final String dataCessacaoLink = "Rosto.t6.f4";

	private static final String ccSuplenteLink = "Rosto.t6.f5";

	private static final String linhaQuadro5Link = "Rosto.t5.l";

	private static final String entidadeDoadoraLink = ".f1.c11";

	private static final String codigoDonativoLink = ".f1.c12";

	/**
	 * NIF allow-lists, one per declaration year from 2007 to 2011. validateAno checks declarant
	 * NIFs starting with 1, 2 or 3 against the list for the declared year.
	 */
	private static final long[] nifList2007 = {206186215,119160838,122335740,151308896,192442490,223450162,
		199037515,110109554,231844450,207136076,212651846,115856676,181156741,174949146,173641717,173641717,212651846};

	private static final long[] nifList2008 = {199037515,110109554,231844450,212651846,115856676,181156741,
		174949146,173641717,173641717,212651846};

  private static final long[] nifList2009 = {110109554,212651846,166651990};

  private static final long[] nifList2010 = {110109554,166651990,203068564};

  private static final long[] nifList2011 = {203068564};

	private static final int ANO_2007 = 2007;

	private static final int ANO_2008 = 2008;

  private static final int ANO_2009 = 2009;

  private static final int ANO_2010 = 2010;

  private static final int ANO_2011 = 2011;

	private static final int ANO_2012 = 2012;

	private static final int ANO_2015 = 2015;

	private static final int ANO_2016 = 2016;

	private static final int ANO_2017 = 2017;

	private static final int ANO_2018 = 2018;

	private static final int ANO_2019 = 2019;

	private static final int ANO_2020 = 2020;

	private static final int ANO_2021 = 2021;

	private static final int ANO_2022 = 2022;

	private static final int ANO_2023 = 2023;

	private final Rosto rosto;

	/**
	 * Keys of the table 5 lines seen so far, built by isDuplicateLine. Because the first line is
	 * always added, the set stays empty only when table 5 has no lines.
	 */
	private Set linesMap = new HashSet();

	private SFValidator sfValidator;

	private DBNifValidator dbNifValidator;

	/**
	 * Index of the table 5 line being checked. It starts at -1 and validateQuadro5Linha increments
	 * it before any other check, so the first line is 0 in every link.
	 */
	private int numLinhaQ05Actual = -1;

	/**
	 * Running totals of columns f13 and f14 over all table 5 lines. validateEndQuadro5 compares
	 * them with the declared totals f30 and f31.
	 */
	private long sumQ05C03 = 0;

	private long sumQ05C04 = 0;

	public Rosto_Modelo25Validator(Rosto rosto)
	{
		this.rosto = rosto;
	}

	/**
	 * Returns 0 without checking anything when rosto is null. Table 5 must finish its line loop
	 * before its end checks, which validateQuadro5 handles internally.
	 */
	public int validate()
	{
		int numErrors = 0;

		if (rosto != null)
		{
			numErrors += this.validateQuadro1();

			numErrors += this.validateQuadro2();

			numErrors += this.validateQuadro3();

			numErrors += this.validateQuadro4();

			numErrors += this.validateQuadro5();

			numErrors += this.validateQuadro6();
		}

		return numErrors;
	}

	private int validateQuadro1()
	{
		return this.validateNIFDeclarante();
	}

	public DeclError getKNifError()
	{
		return new DeclError("E01", new String[] { nifLink });
	}

	/**
	 * Three independent checks on the declarant NIF. E01 fires if it is missing or invalid. E19
	 * fires if its first digit is not 1, 2, 3, 5, 6, 7 or 9. E20 fires if it starts with 70 or 72.
	 * For example, 701234567 passes E19 but fails E20.
	 */
	public int validateNIFDeclarante()
	{
		int numErrors = 0;

		if (!rosto.t1.hasF1 || !this.validateNif(rosto.t1.getF1()))
			{ rosto.t1.addError(this.getKNifError()); numErrors++; }

		if (rosto.t1.hasF1 && !this.startsWith(rosto.t1.getF1(), new String[] { "1", "2", "3", "5", "6", "7", "9" }))
			{ rosto.t1.addError(new DeclError("E19", new String[] { nifLink })); numErrors++; }

		if (rosto.t1.hasF1 && this.startsWith(rosto.t1.getF1(), new String[] { "70", "72" }))
			{ rosto.t1.addError(new DeclError("E20", new String[] { nifLink })); numErrors++; }

		return numErrors;
	}

	private int validateQuadro2()
	{
		return this.validateAno();
	}

	/**
	 * The allow-list check applies only when both NIF and year are present and the NIF starts with
	 * 1, 2 or 3. Years outside 2007–2011 match no case, so the NIF is not restricted for them.
	 */
	public int validateAno()
	{
		int numErrors = 0;

		if ((rosto.t1.hasF1) && (rosto.t2.hasF2) && (this.startsWith(rosto.t1.getF1(), new String[] { "1", "2", "3" })))
		{
			switch ((int)rosto.t2.getF2())
			{
				case ANO_2007:
					if (!Modelo25ValidatorUtil.in(rosto.t1.getF1(), nifList2007))
						{ rosto.t1.addError(new DeclError("E14", new String[] { nifLink })); numErrors++; }
					break;

				case ANO_2008:
					if (!Modelo25ValidatorUtil.in(rosto.t1.getF1(), nifList2008))
						{ rosto.t1.addError(new DeclError("E15", new String[] { nifLink })); numErrors++; }
					break;

        case ANO_2009:
          if (!Modelo25ValidatorUtil.in(rosto.t1.getF1(), nifList2009))
            { rosto.t1.addError(new DeclError("E16", new String[] { nifLink })); numErrors++; }
          break;

        case ANO_2010:
          if (!Modelo25ValidatorUtil.in(rosto.t1.getF1(), nifList2010))
            { rosto.t1.addError(new DeclError("E17", new String[] { nifLink })); numErrors++; }
          break;

        case ANO_2011:
          if (!Modelo25ValidatorUtil.in(rosto.t1.getF1(), nifList2011))
            { rosto.t1.addError(new DeclError("E21", new String[] { nifLink })); numErrors++; }
          break;
			}
		}

		// The year must be earlier than the current calendar year: declaring the current year or a
		// later one raises E02.
		if ((rosto.t2.hasF2) && (rosto.t2.getF2() >= Year.getCurrentYear()))
			{ rosto.t2.addError(new DeclError("E02", new String[] { anoLink })); numErrors++; }

		// A missing year raises E03, as does any year before 2007. This is separate from E02, so a
		// missing year yields only E03.
		if ((!rosto.t2.hasF2) || (rosto.t2.hasF2 && ((int)rosto.t2.getF2()) < ANO_2007))
			{ rosto.t2.addError(new DeclError("E03", new String[] { anoLink })); numErrors++; }

		return numErrors;
	}

	/**
	 * Runs the checksum-style NifValidator first. The database lookup is consulted only when a
	 * DBNifValidator has been injected; otherwise the first check alone decides.
	 */
	private boolean validateNif(long nif)
	{
		return (NifValidator.validate(nif) && (dbNifValidator == null || dbNifValidator.validate(nif)));
	}

	private int validateQuadro3()
	{
		return this.validateSF();
	}

	public DeclError getKSFError()
	{
		return new DeclError("K01", new String[] { "Rosto.t3.f3" });
	}

	public DeclError getK03Error()
	{
		return new DeclError("K03", new String[] { nifCCLink });
	}

	/**
	 * K01 fires if the SF code or the declarant NIF is missing. With an SFValidator set, it also
	 * fires when that validator does not link the SF to the NIF; without one, presence alone is
	 * checked.
	 */
	public int validateSF()
	{
		int numErrors = 0;

		if (!rosto.t3.hasF3 || !rosto.t1.hasF1 || !this.validatedbSF(rosto.t3.getF3(), rosto.t1.getF1()))
			{ rosto.t3.addError(this.getKSFError()); numErrors++; }

		return numErrors;
	}

	private boolean validatedbSF(short sf, long nif)
	{
		// The short SF code is passed as its decimal string, e.g. 1234 becomes "1234".
		return (sfValidator == null || sfValidator.hasNif("" + sf, nif));
	}

	private int validateQuadro4()
	{
		return this.validateTipo();
	}

	/**
	 * E04 unless the type field is present and equal to 1 or 2.
	 */
	public int validateTipo()
	{
		int numErrors = 0;

		if (!rosto.t4.hasF4 ||
				(rosto.t4.hasF4 && rosto.t4.getF4() != 1 && rosto.t4.getF4() != 2))
			{ rosto.t4.addError(new DeclError("E04", new String[] { "Rosto.t4.f4" })); numErrors++; }

		return numErrors;
	}

	/**
	 * A line counts as empty only when all four columns f11–f14 are absent. Such a line also fails
	 * E06, K02 and E10.
	 */
	private boolean isQuadro5LineEmpty(Table_5.Line_1 line)
	{
		return (!line.hasF11 && line.f12 == null && !line.hasF13 && !line.hasF14);
	}

	public static boolean startsWith(long number, String[] values)
	{
		return startsWith(String.valueOf(number), values);
	}

	/**
	 * Matches the decimal text of the value against each prefix in turn and stops at the first
	 * match. An empty prefix array gives false. For example, 123456789 with {"1","2","3"} matches
	 * "1".
	 */
	public static boolean startsWith(String str, String[] values)
	{
		for (int i = 0; i < values.length; i++)
		{
			String startingChars = values[i];
			if (str.startsWith(startingChars)) return true;
		}
		return false;
	}

	/**
	 * Checks each line in iteration order, so numLinhaQ05Actual and the sums follow that order.
	 * The end-of-table checks then run even when there are no lines.
	 */
	private int validateQuadro5()
	{
		int numErrorsQ05 = 0;
		if (!rosto.t5.l1.isEmpty())
		{
			Iterator it = rosto.t5.l1.iterator();
			while (it.hasNext())
			{
				Table_5.Line_1 line = (Table_5.Line_1)it.next();
				numErrorsQ05 += this.validateQuadro5Linha(line);
			}
		}

		numErrorsQ05 += this.validateEndQuadro5();

		return numErrorsQ05;
	}

	private int validateHasEntriesInQuadro5()
	{
		int numErrorsQ05 = 0;
		if (linesMap.isEmpty())
			{ rosto.t5.addError(new DeclError("E12", new String[] { linhaQuadro5Link + numLinhaQ05Actual + entidadeDoadoraLink })); numErrorsQ05++; }

		return numErrorsQ05;
	}

	/**
	 * A missing f30 or f31 counts as 0. An empty table therefore passes Y01 and Y02 only if
	 * neither total is declared, or if both are 0.
	 */
	public int validateEndQuadro5()
	{
		int numErrorsQ05 = this.validateHasEntriesInQuadro5();

		long f30 = (rosto.t5.hasF30 ? rosto.t5.getF30() : 0);
		if (f30 != sumQ05C03)
			{ rosto.t5.addError(new DeclError("Y01", new String[] { "Rosto.t5.f30" })); numErrorsQ05++; }

		long f31 = (rosto.t5.hasF31 ? rosto.t5.getF31() : 0);
		if (f31 != sumQ05C04)
			{ rosto.t5.addError(new DeclError("Y02", new String[] { "Rosto.t5.f31" })); numErrorsQ05++; }

		return numErrorsQ05;
	}

	/**
	 * Order matters: the counter is incremented first so every check links to the current index,
	 * and the sums grow line by line.
	 */
	public int validateQuadro5Linha(Table_5.Line_1 line)
	{
		int numErr = 0;
		numLinhaQ05Actual++;

		numErr = this.validateQ05C01(line);

		numErr += this.validateQ05C02(line);

		numErr += this.validateQ05C03(line);

		numErr += this.validateQ05C04(line);

		numErr += this.isDuplicateLine(line);

		numErr += this.validateQuadro5EndLine(line);

		numErr += this.validateE24(line);

		numErr += this.validateE25(line);

		numErr += this.validateE26(line);

		return numErr;
	}

	private int validateQ05C01(Table_5.Line_1 line)
	{
		int numErrors = 0;
		// E06 and K02 use the same condition, so a missing or invalid donor NIF always produces
		// both errors.
		if (!line.hasF11 || (line.hasF11 && !this.validateNif(line.getF11())))
			{ rosto.t5.addError(new DeclError("E06", new String[] { linhaQuadro5Link + numLinhaQ05Actual + entidadeDoadoraLink })); numErrors++; }

		// The donor NIF and the donation code must be present together or absent together; exactly
		// one of them raises E07.
		if ((!line.hasF11 && line.f12 != null) || (line.hasF11 && line.f12 == null))
			{ rosto.t5.addError(new DeclError("E07", new String[] { linhaQuadro5Link + numLinhaQ05Actual + entidadeDoadoraLink, linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink })); numErrors++; }

		// A donor whose NIF equals the declarant's NIF raises E09.
		if ((line.hasF11) && (rosto.t1.hasF1) && (line.getF11() == rosto.t1.getF1()))
			{ rosto.t5.addError(new DeclError("E09", new String[] { "Rosto.t5.l" + numLinhaQ05Actual + ".f1.c10", "Rosto.t1.f1", "Rosto.t1.f2" })); numErrors++; }

		if ((!line.hasF11) || (line.hasF11 && !this.validateNif(line.getF11())))
			{ rosto.t5.addError(new DeclError("K02", new String[] { "Rosto.t5.l" + numLinhaQ05Actual + ".f1.c10" })); numErrors++; }

		return numErrors;
	}

	private int validateQ05C02(Table_5.Line_1 line)
	{
		int numErrors = 0;
		numErrors += this.validateE10(line);

		// Codes 18 and 19 are rejected for years before 2008.
		if (line.f12 != null &&
				(rosto.t2.hasF2 && rosto.t2.getF2() < ANO_2008) &&
				(line.f12.equals("18") || line.f12.equals("19")))
			{ rosto.t5.addError(new DeclError("E18", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink })); numErrors++; }

		// Depends on the run date as well: from calendar year 2016 on, codes 12, 13, 18 and 19 are
		// rejected for declaration years 2012 and later.
		if (line.f12 != null && Calendar.getInstance().get(Calendar.YEAR) >= ANO_2016 &&
				(rosto.t2.hasF2 && rosto.t2.getF2() >= ANO_2012) &&
				(line.f12.equals("12") || line.f12.equals("13") || line.f12.equals("18") || line.f12.equals("19")))
			{ rosto.t5.addError(new DeclError("E22", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink })); numErrors++; }

		// Codes 20 to 23 are rejected for years before 2015.
		if (line.f12 != null &&
				(rosto.t2.hasF2 && rosto.t2.getF2() < ANO_2015) &&
				(line.f12.equals("20") || line.f12.equals("21") || line.f12.equals("22") || line.f12.equals("23")))
			{ rosto.t5.addError(new DeclError("E23", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink })); numErrors++; }

		// A line with a code needs a non-zero f13 or f14. Both absent, both zero, or one absent
		// and the other zero raises E11.
		if (line.f12 != null &&
				((!line.hasF13 || line.getF13() == 0) && (!line.hasF14 || (line.getF14() == 0))))
			{ rosto.t5.addError(new DeclError("E11", new String[] { linhaQuadro5Link + numLinhaQ05Actual + ".f1.c13", linhaQuadro5Link + numLinhaQ05Actual + ".f1.c14" })); numErrors++; }

		numErrors += this.validateE27(line);

		numErrors += this.validateE28(line);

		numErrors += this.validateE40(line);

		numErrors += this.validateE41(line);

		return numErrors;
	}
	/**
	 * Codes 34 and 35 are accepted only for years 2020 to 2023. The year is boxed to a Short to
	 * match the list, so for example 2024 raises E28.
	 */
	protected int validateE28(Table_5.Line_1 line) {
			String codDonativo = (line.f12 != null) ? line.getF12() : null;
			List<Short> anosValidos = Arrays.asList((short)2020, (short)2021, (short)2022, (short)2023);
			if (!StringUtil.isEmpty(codDonativo) &&
							(codDonativo.equals("34") || codDonativo.equals("35")) &&
							!anosValidos.contains(rosto.t2.getF2())) {
					rosto.t5.addError(new DeclError("E28", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
					return 1;
			}
			return 0;
	}
	/**
	 * Codes 36 to 39 are rejected for years before 2021. A missing year does not trigger this
	 * rule.
	 */
	protected int validateE40(Table_5.Line_1 line) {
		String codDonativo = (line.f12 != null) ? line.getF12() : null;
		if (!StringUtil.isEmpty(codDonativo) &&
				Arrays.asList("36", "37", "38", "39").contains(codDonativo) &&
				rosto.t2.hasF2 && rosto.t2.getF2() < ANO_2021) {
			rosto.t5.addError(new DeclError("E40", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
			return 1;
		}
		return 0;
	}
	/**
	 * Codes 36 to 39 need f13 of at least 5000000 in the field's own units. A missing f13 counts
	 * as 0 and so always raises E41 for these codes.
	 */
	protected int validateE41(Table_5.Line_1 line) {
		String codDonativo = !StringUtil.isEmpty(line.f12) ? line.getF12() : null;
		long valorDonativo = line.hasF13 ? line.getF13() : 0;
		if (codDonativo != null &&
				Arrays.asList("36", "37", "38", "39").contains(codDonativo) &&
						valorDonativo < 5000000) {
			rosto.t5.addError(new DeclError("E41", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink, linhaQuadro5Link + numLinhaQ05Actual + ".f1.c13" }));
			return 1;
		}
		return 0;
	}
	/**
	 * Codes 30 to 33 are accepted only when the year is 2020 or 2021.
	 */
	protected int validateE27(Table_5.Line_1 line) {
		String codDonativo = line.f12 != null ? line.getF12() : null;
		String[] codsDonativoValidos = {"30", "31", "32", "33"};
		if (!StringUtil.isEmpty(codDonativo) && Modelo25ValidatorUtil.in(codDonativo, codsDonativoValidos) &&
				rosto.t2.getF2() != ANO_2020 && rosto.t2.getF2() != ANO_2021) {
			rosto.t5.addError(new DeclError("E27", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
			return 1;
		}
		return 0;
	}

	/**
	 * A missing or empty code is reported the same way as an unknown one, so every line without
	 * f12 gets E10.
	 */
	protected int validateE10(Table_5.Line_1 line)
	{
		String codDonativo = (line.f12 != null ? line.getF12() : null);

		if (!StringUtil.isEmpty(codDonativo) && CODIGOS.contains(codDonativo))
			return 0;

		rosto.t5.addError(new DeclError("E10", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
		return 1;
	}

	/**
	 * Codes 09 and 10 are rejected after 2017. A missing year is taken as 0, which never triggers
	 * this rule.
	 */
	protected int validateE24(Table_5.Line_1 line)
	{
		String codDonativo = (line.f12 != null ? line.getF12() : null);
		int ano = rosto.t2.hasF2 ? (int) rosto.t2.getF2() : 0;

		if (!StringUtil.isEmpty(codDonativo) && Modelo25ValidatorUtil.in(codDonativo, new String[]{"09","10"}) && (ano > 2017)) {
			rosto.t5.addError(new DeclError("E24", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
			return 1;
		} else {
			return 0;
		}
	}
	/**
	 * Codes 24 to 27 need year 2018 or later. A missing year is taken as 0, so these codes are
	 * then always flagged.
	 */
	protected int validateE25(Table_5.Line_1 line)
	{
		String codDonativo = (line.f12 != null ? line.getF12() : null);
		int ano = rosto.t2.hasF2 ? (int) rosto.t2.getF2() : 0;
		
		if (!StringUtil.isEmpty(codDonativo) &&
				Modelo25ValidatorUtil.in(codDonativo, new String[]{ "24", "25", "26", "27" })
				&& ano < ANO_2018) {
			rosto.t5.addError(new DeclError("E25", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
			return 1;
		} else {
			return 0;
		}
	}
	/**
	 * Codes 28 and 29 need year 2019 or later. As in validateE25, a missing year counts as 0 and
	 * is flagged.
	 */
	protected int validateE26(Table_5.Line_1 line)
	{
		String codDonativo = (line.f12 != null ? line.getF12() : null);
		int ano = rosto.t2.hasF2 ? (int) rosto.t2.getF2() : 0;
		if (!StringUtil.isEmpty(codDonativo) && Modelo25ValidatorUtil.in(codDonativo,
				new String[] { "28",
						"29" }) && ano < ANO_2019) {
			rosto.t5.addError(new DeclError("E26", new String[] { linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink }));
			return 1;
		}
		return 0;
	}
	/**
	 * Adds nothing to the error count; it only feeds the f13 total checked in validateEndQuadro5.
	 */
	private int validateQ05C03(Table_5.Line_1 line)
	{
		int numErr = 0;
		sumQ05C03 += (line.hasF13 ? line.getF13() : 0);

		return numErr;
	}

	private int validateQ05C04(Table_5.Line_1 line)
	{
		int numErr = 0;
		sumQ05C04 += (line.hasF14 ? line.getF14() : 0);

		return numErr;
	}

	private int validateQuadro5EndLine(Table_5.Line_1 line)
	{
		int numErrors = 0;

		if (this.isQuadro5LineEmpty(line))
			{ rosto.t5.addError(new DeclError("E13", new String[] { linhaQuadro5Link + numLinhaQ05Actual + entidadeDoadoraLink })); numErrors++; return numErrors; }

		return numErrors;
	}

	private int validateQuadro6()
	{
		int numErrors = 0;

    numErrors += this.validateNIF_CC();

    numErrors += this.validateFactoJustoImpedimento();

    numErrors += this.validateDataJustoImpedimento();

    numErrors += this.validateJustoImpedimento();
    
    numErrors += this.validateDataCessacaoJustoImpedimento();

    numErrors += this.validateCCSuplente();

		return numErrors;
	}

	/**
	 * An invalid NIF yields both E29 and K03. A valid NIF not starting with 1, 2 or 3 yields only
	 * E29.
	 */
	public int validateNIF_CC()
	{
		int numErrors = 0;

		if ((rosto.t6.hasF1 && !this.validateNif(rosto.t6.getF1())) ||
			(rosto.t6.hasF1 && !this.startsWith(rosto.t6.getF1(), new String[] { "1", "2", "3" })))
			{ rosto.t6.addError(new DeclError("E29", new String[] { nifCCLink })); numErrors++; }

		if (rosto.t6.hasF1 && !this.validateNif(rosto.t6.getF1()))
			{ rosto.t6.addError(this.getK03Error()); numErrors++; }

		return numErrors;
	}

	public int validateFactoJustoImpedimento()
	{
		int numErrors = 0;

		if (rosto.t6.hasF2 && !CODIGOS_JUSTO_IMPEDIMENTO.contains(rosto.t6.getF2()))
			{ rosto.t6.addError(new DeclError("E33", new String[] { justoImpedimentoLink })); numErrors++; }

		return numErrors;
	}

	/**
	 * The validF3 flag comes from the data layer, and an invalid date here is reported only as
	 * E34. The date rules in validateJustoImpedimento skip dates not marked valid.
	 */
	public int validateDataJustoImpedimento()
	{
		int numErrors = 0;

		if ((rosto.t6.hasF3 && !rosto.t6.validF3))
			{ rosto.t6.addError(new DeclError("E34", new String[] { dataJustoImpLink })); numErrors++; }

		return numErrors;
	}

	/**
	 * Rules for cessation date f4. E42 fires if it is after now. E43 fires if it is set with a
	 * code other than "03". E44 fires if it is on or before f3. For years 2022 and later, code
	 * "03" requires f4 (E46). For years before 2022, f4 is not allowed (E47).
	 */
	public int validateDataCessacaoJustoImpedimento() {
		int numErrors = 0;
		Date dataActual = new Date();

        if (rosto.t6.hasF4 && rosto.t6.getF4().after(dataActual)) {
            rosto.t6.addError(new DeclError("E42", new String[] {
                            dataCessacaoLink }));
			numErrors++;
		}
                if (rosto.t6.hasF4 && rosto.t6.hasF2 && !rosto.t6.getF2().equals("03")) {
                    rosto.t6.addError(new DeclError("E43", new String[] {
                            dataCessacaoLink, justoImpedimentoLink }));
			numErrors++;
		}
                        
                if (rosto.t6.hasF4 && rosto.t6.hasF3 && rosto.t6.getF4().beforeOrEquals(rosto.t6.getF3())) {
                    rosto.t6.addError(new DeclError("E44", new String[] {
                            dataCessacaoLink, dataJustoImpLink }));
			numErrors++;
		}
		
        if (!rosto.t6.hasF4 && rosto.t6.hasF2 && rosto.t6.getF2().equals("03")
                        && rosto.t2.hasF2 && (((int) rosto.t2.getF2()) >= 2022)) {
			rosto.t6.addError(new DeclError("E46", new String[] {dataCessacaoLink}));
			numErrors++;
		}
        if (rosto.t6.hasF4 && rosto.t2.hasF2 && ((int) rosto.t2.getF2()) < 2022) {
			rosto.t6.addError(new DeclError("E47", new String[] {dataCessacaoLink}));
			numErrors++;
		}
        
		return numErrors;
    }

	/**
	 * E31 fires if a code or date is given without the CC NIF in f1. Rules that depend on the year
	 * are skipped when the year is missing, because anoDeclaracao is then 0.
	 */
	public int validateJustoImpedimento()
	{
		int numErrors = 0;

		if (!rosto.t6.hasF1 && (rosto.t6.hasF2 || rosto.t6.hasF3))
			{ rosto.t6.addError(new DeclError("E31", new String[] { justoImpedimentoLink, dataJustoImpLink, nifCCLink })); numErrors++; }

		String f2 = (rosto.t6.hasF2 ? rosto.t6.getF2() : null);
		short anoDeclaracao = (rosto.t2.hasF2 ? rosto.t2.getF2() : 0);

		java.util.Date dataActualDate = new java.util.Date();
		Date dataActual = new Date(dataActualDate);

		if (anoDeclaracao != 0)
		{
			if ((rosto.t6.hasF1 || rosto.t6.hasF2) && (anoDeclaracao < ANO_2020))
				{ rosto.t6.addError(new DeclError("E30")); numErrors++; }

			// Day 28 of month index 1 in the year after the declared one. If today is on or before
			// it, any code or date raises E32.
			Date dataComparacaoE32 = new Date(anoDeclaracao + 1, 1, 28);

			if ((rosto.t6.hasF2 || rosto.t6.hasF3) && (dataActual.beforeOrEquals(dataComparacaoE32)))
				{ rosto.t6.addError(new DeclError("E32", new String[] { justoImpedimentoLink, dataJustoImpLink })); numErrors++; }

			// Each code's earliest allowed f3 is a number of days before the month's last day. For
			// a 28-day month the cut-off day is 8 for "01" (E36), 26 for "02" (E37), and 13 for
			// "03" or "04" (E38).
			int ultimoDiaFevereiro = Month.getDays(anoDeclaracao + 1, 1);

			Date dataComparacao = new Date(anoDeclaracao + 1, 1, ultimoDiaFevereiro - 20);

			if ((rosto.t6.hasF2 && "01".equals(f2)) && (rosto.t6.hasF3 && rosto.t6.validF3) && ((rosto.t6.getF3().before(dataComparacao))))
				{ rosto.t6.addError(new DeclError("E36", new String[] { dataJustoImpLink, justoImpedimentoLink })); numErrors++; }

			dataComparacao = new Date(anoDeclaracao + 1, 1, ultimoDiaFevereiro - 2);

			if ((rosto.t6.hasF2 && "02".equals(f2)) && (rosto.t6.hasF3 && rosto.t6.validF3) && ((rosto.t6.getF3().before(dataComparacao))))
				{ rosto.t6.addError(new DeclError("E37", new String[] { dataJustoImpLink, justoImpedimentoLink })); numErrors++; }

			dataComparacao = new Date(anoDeclaracao + 1, 1, ultimoDiaFevereiro - 15);

			if ((rosto.t6.hasF2 && ("03".equals(f2) || "04".equals(f2))) && (rosto.t6.hasF3 && rosto.t6.validF3) && ((rosto.t6.getF3().before(dataComparacao))))
				{ rosto.t6.addError(new DeclError("E38", new String[] { dataJustoImpLink, justoImpedimentoLink })); numErrors++; }
		}

		// Upper bound for f3: one day before day 1 of month index 2 in the year after the declared
		// one. It stays null without a year, and then only the "after today" test applies.
		Date dataLimiteE35 = null;

		if (rosto.t2.hasF2)
		{
			dataLimiteE35 = new Date(rosto.t2.getF2(), 2, 1);
			dataLimiteE35.addYears(1).addDays(-1);
		}

		if (rosto.t6.hasF3 && rosto.t6.validF3 &&
			(rosto.t6.getF3().after(dataActual) || dataLimiteE35 != null && (rosto.t6.getF3().after(dataLimiteE35))))
			{ rosto.t6.addError(new DeclError("E35", new String[] { dataJustoImpLink })); numErrors++; }

		// Codes "01" to "04" with f5 set to CC_SUPLENTE_NAO need a date in f3; otherwise E39
		// fires.
		if (rosto.t6.hasF2 && CODIGOS_JUSTO_IMPEDIMENTO_ATE_4.contains(rosto.t6.getF2())
				&& rosto.t6.hasF5 && rosto.t6.getF5() == CC_SUPLENTE_NAO
				&& !rosto.t6.hasF3)
		{
			rosto.t6.addError(new DeclError("E39", new String[] { justoImpedimentoLink, ccSuplenteLink, dataJustoImpLink}));
			numErrors++;
		}

		// Fields f5 and f2 must both be present or both absent; either one alone raises E48.
		if (rosto.t6.hasF5 && !rosto.t6.hasF2 || (!rosto.t6.hasF5 && rosto.t6.hasF2))
		{
			rosto.t6.addError(new DeclError("E48", new String[] { ccSuplenteLink, justoImpedimentoLink }));
			numErrors++;
		}

		// Codes "04" to "06" with f5 set to CC_SUPLENTE_SIM must not carry a date in f3 (E53).
		if (rosto.t6.hasF2 && CODIGOS_JUSTO_IMPEDIMENTO_DESDE_4.contains(rosto.t6.getF2())
				&& rosto.t6.hasF5 && rosto.t6.getF5() == CC_SUPLENTE_SIM
				&& rosto.t6.hasF3)
		{
			rosto.t6.addError(new DeclError("E53", new String[] { justoImpedimentoLink, ccSuplenteLink, dataJustoImpLink }));
			numErrors++;
		}
		return numErrors;
	}

    /**
     * Consistency of f5 with the code and dates. NAO is allowed only with codes "01" to "04" (E49)
     * and SIM only with "04" to "06" (E50). SIM excludes both dates (E51), and f5 is rejected for
     * years before 2023 (E52). For example, "05" with NAO raises E49.
     */
    public int validateCCSuplente() {
		int numErrors = 0;
        if (rosto.t6.hasF5 && rosto.t6.getF5() == CC_SUPLENTE_NAO
                        && rosto.t6.hasF2
                        && !CODIGOS_JUSTO_IMPEDIMENTO_ATE_4.contains(rosto
                                        .t6.getF2())) {
			rosto.t6.addError(new DeclError("E49", new String[] {
                                    justoImpedimentoLink, ccSuplenteLink }));
			numErrors++;
		}
        if (rosto.t6.hasF5 && rosto.t6.getF5() == CC_SUPLENTE_SIM
                        && rosto.t6.hasF2
                        && !CODIGOS_JUSTO_IMPEDIMENTO_DESDE_4.contains(rosto.t6
                                        .getF2())) {
			rosto.t6.addError(new DeclError("E50", new String[] {
                                    justoImpedimentoLink, ccSuplenteLink }));
			numErrors++;
		}
        if (rosto.t6.hasF5 && rosto.t6.getF5() == CC_SUPLENTE_SIM
                        && (rosto.t6.hasF3 || rosto.t6.hasF4)) {
			rosto.t6.addError(new DeclError("E51", new String[] {
                                    ccSuplenteLink, dataJustoImpLink,
                                    dataCessacaoLink }));
			numErrors++;
		}
        if (rosto.t6.hasF5 && rosto.t2.hasF2 && ((int) rosto.t2.getF2()) < 2023) {
			rosto.t6.addError(new DeclError("E52",
                            new String[] { ccSuplenteLink, anoLink }));
			numErrors++;
		}

		return numErrors;
	}

	/**
	 * The key is the donor NIF followed by "-" and then the code, e.g. "123456789-05". A line
	 * missing either part contributes only the part that is present.
	 */
	private int isDuplicateLine(Table_5.Line_1 line)
	{
		StringBuffer value = new StringBuffer();
		if (line.hasF11) value.append(line.getF11()).append("-");
		if (line.f12 != null) value.append(line.getF12());

		if (linesMap.contains(value.toString()))
		{
			// The counter is already at least 0 whenever this runs from validateQuadro5Linha, so a
			// repeated key always raises E08 and is not added again.
			if (numLinhaQ05Actual != -1)
				{ rosto.t5.addError(new DeclError("E08", new String[] { linhaQuadro5Link + numLinhaQ05Actual + entidadeDoadoraLink, linhaQuadro5Link + numLinhaQ05Actual + codigoDonativoLink })); return 1; }
		}
		else
			linesMap.add(value.toString());

		return 0;
	}

	/**
	 * Must be called before validate() for the SF lookup to take part; null keeps the
	 * presence-only check.
	 */
	public void setSfValidator(SFValidator sfValidator)
		{ this.sfValidator = sfValidator; }

	public void setDbNifValidator(DBNifValidator dbNifValidator)
		{ this.dbNifValidator = dbNifValidator; }

	public Rosto getRosto()
		{ return rosto; }
	}
