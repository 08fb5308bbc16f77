/*
 * Checks an Anexo C form of an IRC declaration against the Rosto form of the same declaration. The
 * constructor takes both forms from the Declaracao. validate() then runs an emptiness check and
 * the quadro 3, 4, 5 and 6 checks in that order. Each check attaches a coded DeclError to the
 * table it concerns and returns 1 or 0, and the callers add these up into an error count. Most
 * numeric checks compare a declared amount with an expected figure, allowing ±5. That figure is
 * built from the percentages t3.f4/t3.f5, a base amount (t4.f6 or t6.f16) and a rate chosen by the
 * year in rosto.t1.f2. Missing amounts read as 0, and a box counts as checked only when it holds
 * "S".
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

public class AnexoC_IRCValidator {

	/**
	 * Year bounds used in the strict comparisons against rosto.t1.f2. For example, "> ANO_2008 &&
	 * < ANO_2012" selects the years 2009 to 2011 inclusive.
	 */
	private static final int ANO_1999 = 1999;
	private static final int ANO_2000 = 2000;
	private static final int ANO_2001 = 2001;
	private static final int ANO_2002 = 2002;
	private static final int ANO_2003 = 2003;
	private static final int ANO_2006 = 2006;
	private static final int ANO_2008 = 2008;
	private static final int ANO_2009 = 2009;
	private static final int ANO_2010 = 2010;
	private static final int ANO_2011 = 2011;
	private static final int ANO_2012 = 2012;
	private static final int ANO_2013 = 2013;

	/**
	 * Every single check returns one of these two values, so a caller can add the results straight
	 * into its error count; a check never reports more than one error.
	 */
	protected static final int OCORRE_ERRO_RETURN = 1;
	protected static final int NAO_OCORRE_ERRO_RETURN = 0;

	/**
	 * Both forms are set once by the constructor and read by every instance check; the static
	 * checks receive their own copies as arguments instead.
	 */
	protected Rosto rosto;
	protected AnexoC anexoC;

	/**
	 * Each getForm result is cast to its concrete type, so a form of another class under these ids
	 * throws ClassCastException here. A null Anexo C is allowed and handled by validate; rosto is
	 * dereferenced by the checks without a null test.
	 */
	public AnexoC_IRCValidator(Declaracao declaracao) {
		rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
		anexoC = (AnexoC) declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
	}

	//MAIN VALIDATION FUNCTION

	public int validate() {
		// Returns the total number of errors added; 0 means the form passed or there was no Anexo
		// C at all.
		int numErros = 0;

		// With no Anexo C form there is nothing to check, so the Rosto is not examined.
		if (anexoC == null) {
			return NAO_OCORRE_ERRO_RETURN;
		}

		// An empty form gets C00 and still goes through every table check below, so it can collect
		// further errors.
		if (isEmpty()) {
			anexoC.t3.addError(new DeclError("C00", new String[]{"AnexoC.t3.f1"}));
			numErros++;
		}

		numErros += validateQuadro3();

		numErros += validateQuadro4();

		numErros += validateQuadro5();

		numErros += validateQuadro6();

		return numErros;
	}

	/**
	 * Runs the quadro 5 checks: taxable-matter rules on table t5, the t6 split checks, and the
	 * presence rules that tie each table to boxes in the Rosto. It ends with the overridable hook
	 * validateQuadro5Especificas.
	 */
	private int validateQuadro5() {
		int numErros = 0;
// ******************** 5.1 ********************
		if (anexoC.t5.hasF11 && rosto.t9.hasF322 && anexoC.t5.getF11() != rosto.t9.getF322()
				|| !anexoC.t5.hasF11 && rosto.t9.hasF322 && rosto.t9.getF322() > 0 && (isChecked(rosto.t8.f246) || isChecked(rosto.t8.f249) || isChecked(rosto.t8.f260))) {
			// C28: t5.f11 must equal rosto.t9.f322 when both exist. When f11 is missing, the error
			// applies only if f322 is positive and one of the boxes f246, f249 or f260 is checked.
			anexoC.t5.addError(new DeclError("C28", new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f11"), Rosto_IRCValidator.linkRosto(".t9.f322")}));
			numErros++;
		}

		// The reduced-rate check runs before C05, which uses the same t5.f21 rate.
		numErros += validateZ2M(rosto, anexoC);

		if (anexoC.t5.hasF12 && anexoC.t5.hasF11 && anexoC.t5.hasF21) {
			// C05 expects f12 = f11 × f21 / 1000, rounded. Example: f11 = 100000 and f21 = 250
			// give 25000. The double cast keeps the division from truncating as long arithmetic
			// would.
			if (anexoC.t5.getF12() != Math.round(((double) getValueAnexoC(11) * getValueAnexoC(21)) / 1000d)) {
				anexoC.t5.addError(new DeclError("C05", new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f12"), Rosto_IRCValidator.linkAnexoC(".t5.f11"), Rosto_IRCValidator.linkAnexoC(".t5.f21")}));
				numErros++;
			}
		}

		// Z6N: t5.f11 and t5.f12 must be filled together or left blank together.
		if ((!anexoC.t5.hasF12 && anexoC.t5.hasF11) || (anexoC.t5.hasF12 && !anexoC.t5.hasF11)) {
			anexoC.t5.addError(new DeclError("Z6N", new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f12"), Rosto_IRCValidator.linkAnexoC(".t5.f11")}));
			numErros++;
		}

		// C06 expects f13 = f4 % of f12, rounded, with no ±5 tolerance. Example: f4 = 30 and f12 =
		// 25000 give 7500. There is no presence guard, so a missing f13 reads as 0 and fails
		// whenever the expected value rounds to non-zero.
		if (getValueAnexoC(13) != Math.round(((double) getValueAnexoC(4) * getValueAnexoC(12)) / 100d)) {
			anexoC.t5.addError(new DeclError("C06", new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f13"), Rosto_IRCValidator.linkAnexoC(".t3.f4"), Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
			numErros++;
		}

		if (anexoC.t5.hasF14) {
			// C07 expects f14 = f5 % of f12, times 0.7, rounded. Example: f5 = 20 and f12 = 25000
			// give 20 × 25000 × 0.7 / 100 = 3500.
			if (anexoC.t5.getF14() != Math.round(((double) getValueAnexoC(5) * getValueAnexoC(12) * 0.7) / 100d)) {
				anexoC.t5.addError(new DeclError("C07", new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f14"), Rosto_IRCValidator.linkAnexoC(".t3.f5"), Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
				numErros++;
			}
		}

		if (anexoC.t5.hasF15) {
			// C08 applies the share left after f4 and f5. Example: f4 = 30, f5 = 20 and f12 =
			// 25000 give (100 − 50) × 25000 / 100 = 12500.
			if (anexoC.t5.getF15() != Math.round(((double) (100 - (getValueAnexoC(5) + getValueAnexoC(4))) * getValueAnexoC(12)) / 100d)) {
				anexoC.t5.addError(new DeclError("C08", new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f15"), Rosto_IRCValidator.linkAnexoC(".t3.f5"), Rosto_IRCValidator.linkAnexoC(".t3.f4"), Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
				numErros++;
			}
		}

		// ******************** 5.2 ********************

		long c17A = 0;
		// The f17A and f17B amounts default to 0, so the C11 and C27 tolerance checks below still
		// run when those fields are missing.
		long c17B = 0;

		if (anexoC.t6.hasF17A) {
			c17A = anexoC.t6.getF17A();
		}
		if (anexoC.t6.hasF17B) {
			c17B = anexoC.t6.getF17B();
		}

		// The t6 checks follow. Each one fires only within its own year range and f4j box state,
		// so at most one rate rule applies to a given field.
		numErros += validateC46(rosto, anexoC);

		numErros += validateC23(rosto, anexoC);

		numErros += validateC29(rosto, anexoC);

		numErros += validateC40(rosto, anexoC);

		numErros += validateC24(rosto, anexoC);

		numErros += validateC39(rosto, anexoC);

		numErros += validateC30(rosto, anexoC);

		numErros += validateC25(rosto, anexoC);

		numErros += validateC31(rosto, anexoC);

		numErros += validateC42(rosto, anexoC);

		numErros += validateC26(rosto, anexoC);

		numErros += validateC32(rosto, anexoC);

		numErros += validateC41(rosto, anexoC);

		// C20A

		long c20A = 0;

		if (anexoC.t6.hasF20A) {
			c20A = anexoC.t6.getF20A();
		}

		// C11 expects f20A = (100 − f4 − f5) % of f17A, rounded, and accepts ±5. Example: f4 = 30,
		// f5 = 20 and f17A = 10000 give 5000, so 4995 to 5005 pass. When everything is zero the
		// expected value is 0, so a zero f20A passes.
		if (c20A < (Math.round(((double) (100 - getValueAnexoC(4) - getValueAnexoC(5)) * c17A) / 100d) - 5)
				|| c20A > (Math.round(((double) (100 - getValueAnexoC(4) - getValueAnexoC(5)) * c17A) / 100d) + 5)) {
			anexoC.t6.addError(new DeclError("C11", new String[]{Rosto_IRCValidator.linkAnexoC(".t6.f20A"), Rosto_IRCValidator.linkAnexoC(".t3.f5"), Rosto_IRCValidator.linkAnexoC(".t3.f4"), Rosto_IRCValidator.linkAnexoC(".t6.f17A")}));
			numErros++;
		}

		//C20B

		long c20B = 0;

		if (anexoC.t6.hasF20B) {
			c20B = anexoC.t6.getF20B();
		}

		// C27 applies the same remaining-share rule as C11, here to f20B against f17B.
		if (c20B < (Math.round(((double) (100 - getValueAnexoC(4) - getValueAnexoC(5)) * c17B) / 100d) - 5)
				|| c20B > (Math.round(((double) (100 - getValueAnexoC(4) - getValueAnexoC(5)) * c17B) / 100d) + 5)) {
			anexoC.t6.addError(new DeclError("C27", new String[]{Rosto_IRCValidator.linkAnexoC(".t6.f20B"), Rosto_IRCValidator.linkAnexoC(".t3.f5"), Rosto_IRCValidator.linkAnexoC(".t3.f4"), Rosto_IRCValidator.linkAnexoC(".t6.f17B")}));
			numErros++;
		}

// ******************** 5.3 ********************
		if ((anexoC.t4.hasF6 || anexoC.t4.hasF7A || anexoC.t4.hasF7B || anexoC.t4.hasF8A || anexoC.t4.hasF8B ||
				anexoC.t4.hasF9A || anexoC.t4.hasF9B || anexoC.t4.hasF10A || anexoC.t4.hasF10B)
				&& isChecked(rosto.t4.f4a)) {

			// Z3M: any value in table t4 conflicts with rosto.t4.f4a being checked. All the t4
			// fields and the box are linked so the error can point at each of them.
			anexoC.t4.addError(new DeclError("Z3M", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t4.f6"),
				Rosto_IRCValidator.linkAnexoC(".t4.f7A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f7B"),
				Rosto_IRCValidator.linkAnexoC(".t4.f8A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f8B"),
				Rosto_IRCValidator.linkAnexoC(".t4.f9A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f9B"),
				Rosto_IRCValidator.linkAnexoC(".t4.f10A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f10B"),
				Rosto_IRCValidator.linkRosto(".t4.f4a")
			}));
			numErros++;
		}

		// Z4M: any value in table t4 requires at least one of the boxes rosto.t3.f4a or
		// rosto.t3.f4i to be checked.
		if ((anexoC.t4.hasF6 || anexoC.t4.hasF7A || anexoC.t4.hasF7B || anexoC.t4.hasF8A || anexoC.t4.hasF8B ||
				anexoC.t4.hasF9A || anexoC.t4.hasF9B || anexoC.t4.hasF10A || anexoC.t4.hasF10B) &&
				(!isChecked(rosto.t3.f4a)) && !isChecked(rosto.t3.f4i)) {

			anexoC.t4.addError(new DeclError("Z4M", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t4.f6"),
				Rosto_IRCValidator.linkAnexoC(".t4.f7A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f7B"),
				Rosto_IRCValidator.linkAnexoC(".t4.f8A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f8B"),
				Rosto_IRCValidator.linkAnexoC(".t4.f9A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f9B"),
				Rosto_IRCValidator.linkAnexoC(".t4.f10A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f10B"),
				Rosto_IRCValidator.linkRosto(".t3.f4a"),
				Rosto_IRCValidator.linkRosto(".t3.f4i")
			}));
			numErros++;
		}

		// Z5M: any value in table t5 requires one of the boxes rosto.t3.f4d, f4e, f3b or f3d to be
		// checked.
		if ((anexoC.t5.hasF11 || anexoC.t5.hasF12 || anexoC.t5.hasF13 || anexoC.t5.hasF14 ||
				anexoC.t5.hasF15) && (!isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) &&
				!isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f3d))) {
			anexoC.t5.addError(new DeclError("Z5M", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t5.f11"),
				Rosto_IRCValidator.linkAnexoC(".t5.f12"),
				Rosto_IRCValidator.linkAnexoC(".t5.f13"),
				Rosto_IRCValidator.linkAnexoC(".t5.f14"),
				Rosto_IRCValidator.linkAnexoC(".t5.f15"),
				Rosto_IRCValidator.linkRosto(".t3.f4d"),
				Rosto_IRCValidator.linkRosto(".t3.f4e"),
				Rosto_IRCValidator.linkRosto(".t3.f3b"),
				Rosto_IRCValidator.linkRosto(".t3.f3d")
			}));
			numErros++;
		}

		// Z6M: any value in table t6 requires rosto.t3.f4a to be checked.
		if ((anexoC.t6.hasF16 || anexoC.t6.hasF17A || anexoC.t6.hasF17B || anexoC.t6.hasF18A
				|| anexoC.t6.hasF18B || anexoC.t6.hasF19A || anexoC.t6.hasF19B || anexoC.t6.hasF20A
				|| anexoC.t6.hasF20B) && (!isChecked(rosto.t3.f4a))) {

			anexoC.t6.addError(new DeclError("Z6M", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t6.f16"),
				Rosto_IRCValidator.linkAnexoC(".t6.f17A"),
				Rosto_IRCValidator.linkAnexoC(".t6.f17B"),
				Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
				Rosto_IRCValidator.linkAnexoC(".t6.f18B"),
				Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
				Rosto_IRCValidator.linkAnexoC(".t6.f19B"),
				Rosto_IRCValidator.linkAnexoC(".t6.f20A"),
				Rosto_IRCValidator.linkAnexoC(".t6.f20B"),
				Rosto_IRCValidator.linkRosto(".t3.f4a")
			}));
			numErros++;
		}

		// The hook's result is added last, so any errors it reports come after the generic quadro
		// 5 errors.
		numErros += validateQuadro5Especificas();

		return numErros;
	}

	/**
	 * C46: a non-zero t6.f17A is rejected for years after 2011. A missing year never triggers it.
	 */
	public static int validateC46(Rosto rosto, AnexoC anexoC) {
		if (anexoC.t6.hasF17A && anexoC.t6.getF17A() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2011) {
			anexoC.t6.addError(new DeclError("C46", new String[]{Rosto_IRCValidator.linkAnexoC(".t6.f17a"), Rosto_IRCValidator.linkRosto(".t1.f2")}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * Adds no errors as it stands. It is protected and non-final, so a subclass can override it to
	 * add checks; its result is added to the quadro 5 count.
	 */
	protected int validateQuadro5Especificas() {
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * Z2M checks the reduced rate t5.f21 against the benefit boxes in the Rosto. The else-if chain
	 * stops at the first condition that holds, so the rules are tried in order, and a rate
	 * matching an earlier rule still falls through to later ones. Example: with f3b checked, year
	 * 2012 and rate 200, the "not 200 before 2011" rule is false, but the next rule requires 215,
	 * so the error is added.
	 */
	public static int validateZ2M(Rosto rosto, AnexoC anexoC) {
		if (anexoC.t5.hasF21) {
			short taxaReduzida = anexoC.t5.getF21();

			// A missing year becomes 0. That fails every lower-bound year test below, so only the
			// rules without a year bound can fire.
			short anoExercicio = rosto.t1.hasF2 ? rosto.t1.getF2() : 0;

			boolean foundError = false;

			if (taxaReduzida != 200 && (isChecked(rosto.t8.f242) || isChecked(rosto.t8.f248))) {
				foundError = true;
			} else if (taxaReduzida != 30 && ((isChecked(rosto.t8.f260) && anoExercicio > ANO_2006 && anoExercicio < ANO_2012)
					|| isChecked(rosto.t8.f265) && (anoExercicio > ANO_2006 && anoExercicio < ANO_2010))) {
				foundError = true;
			} else if (taxaReduzida != 50 && isChecked(rosto.t8.f265) && anoExercicio > ANO_2012) {
				foundError = true;
			} else if (taxaReduzida != 150 && isChecked(rosto.t8.f262) && anoExercicio > 0 && anoExercicio < ANO_2013) {
				foundError = true;
			} else if (taxaReduzida != 250 && isChecked(rosto.t8.f263)) {
				foundError = true;

//		If 	Rosto_1.t.f2  < ANO_INT_2011 and Rosto_3.T.F3b otherwise not 200
			} else if (taxaReduzida != 200 && isChecked(rosto.t3.f3b) && anoExercicio > 0 && anoExercicio < ANO_2011) {
				foundError = true;

//		If 	Rosto_1.t.f2 >= ANO_INT_2011 and Rosto_3.T.F3b  otherwise not 215
			} else if (taxaReduzida != 215 && isChecked(rosto.t3.f3b) && anoExercicio > ANO_2010) {
				foundError = true;

//		If Rosto_3.T.F4e otherwise not 200
			} else if (taxaReduzida != 200 && isChecked(rosto.t3.f4e)) {
				foundError = true;

//		If Rosto_8.t.f265 and (Rosto_1.t.f2 > ANO_INT_2009 and  Rosto_1.t.f2 < ANO_INT_2013) otherwise not 40
			} else if (taxaReduzida != 40 && isChecked(rosto.t8.f265) && (anoExercicio > ANO_2009 && anoExercicio < ANO_2013)) {
				foundError = true;

//		If Rosto_8.t.f262 and (Rosto_1.t.f2 > ANO_INT_2012)otherwise not 250
			} else if (taxaReduzida != 250 && isChecked(rosto.t8.f262) && anoExercicio >= ANO_2013) {
				foundError = true;

			}

			// At most one Z2M error is added, whichever rule matched.
			if (foundError) {
				anexoC.t5.addError(new DeclError("Z2M", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t5.f21"),
					Rosto_IRCValidator.linkAnexoC(".t5.f11"),
					Rosto_IRCValidator.linkRosto(".t8.f242")
				}));
				return OCORRE_ERRO_RETURN;
			}
		}

		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C41 checks t6.f19B against f5 % of f16 times a rate set by year, accepting ±5. The rate is
	 * 0.32 for 2000–2001, 0.3 for 2002–2003, and 0.25 for 2004–2008 or after 2011. Each tolerance
	 * test is ANDed with its own year set, and the sets are ORed together. Example: f5 = 20, f16 =
	 * 1000000 and year 2005 give 50000.
	 */
	public static int validateC41(Rosto rosto, AnexoC anexoC) {
		long c19B = 0;
		if (anexoC.t6.hasF19B) {
			c19B = anexoC.t6.getF19B();
		}

		// Missing percentages and bases become 0, which gives an expected value of 0.
		double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c19B < (Math.round((c5 * c16 * 0.32d) / 100d) - 5) || c19B > (Math.round((c5 * c16 * 0.32d) / 100d) + 5)) &&
				(rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2000 || rosto.t1.getF2() == ANO_2001)) ||
				(c19B < (Math.round((c5 * c16 * 0.3d) / 100d) - 5) || c19B > (Math.round((c5 * c16 * 0.3d) / 100d) + 5)) &&
				(rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003)) ||
				(c19B < (Math.round((c5 * c16 * 0.25d) / 100d) - 5) || c19B > (Math.round((c5 * c16 * 0.25d) / 100d) + 5)) && (
				(rosto.t1.hasF2 && ((rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009))) || (rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2011)))) {
			// The error is added only when rosto.t3.f4j is not checked. The checked case for these
			// years is handled by C32.
			if (!isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C41", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f19B"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C32 covers 2009–2011 with f4j checked: f19B must be within ±5 of f5 % of f16 at rate 0.25,
	 * with no threshold on f16.
	 */
	public static int validateC32(Rosto rosto, AnexoC anexoC) {
		long c19B = anexoC.t6.hasF19B ? anexoC.t6.getF19B() : 0;

		double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c19B < (Math.round((c5 * c16 * 0.25d) / 100d) - 5) || c19B > (Math.round((c5 * c16 * 0.25d) / 100d) + 5)) && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C32", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f19B"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C26 covers 2009–2011 with f4j unchecked and f16 above 1250000: only the excess is taxed at
	 * 0.25. Example: f5 = 20 and f16 = 2000000 give 20 × 750000 × 0.25 / 100 = 37500.
	 */
	public static int validateC26(Rosto rosto, AnexoC anexoC) {
		long c19B = anexoC.t6.hasF19B ? anexoC.t6.getF19B() : 0;
		double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c19B < (Math.round((c5 * (c16 - 1250000) * 0.25d) / 100d) - 5) || c19B > (Math.round((c5 * (c16 - 1250000) * 0.25d) / 100d) + 5)) && (c16 > 1250000) && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (!isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C26", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f19B"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C42: t6.f19A is accepted only for years 2009 to 2011. Outside that range, any value, even 0,
	 * is an error.
	 */
	public static int validateC42(Rosto rosto, AnexoC anexoC) {
		if (anexoC.t6.hasF19A && rosto.t1.hasF2 && (rosto.t1.getF2() < ANO_2009 || rosto.t1.getF2() > ANO_2011)) {
			anexoC.t6.addError(new DeclError("C42", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
				Rosto_IRCValidator.linkRosto(".t1.f2")}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C31: within 2009–2011, any t6.f19A value conflicts with rosto.t3.f4j being checked.
	 */
	public static int validateC31(Rosto rosto, AnexoC anexoC) {
//IF Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012 AND Rosto_3.f4j THEN throw C31

		if (anexoC.t6.hasF19A && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C31", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
					Rosto_IRCValidator.linkRosto(".t3.f4j")}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C25 is the counterpart of C26 for f16 up to 1250000: f19A must be within ±5 of f5 % of f16
	 * at rate 0.125, with f4j unchecked.
	 */
	public static int validateC25(Rosto rosto, AnexoC anexoC) {
//IF (ANEXOC_6.T.F19A < ((ANEXOC_3.t.f5 * A3.t.f16 * 0.125) / 100) - 5
//		OR ANEXOC_6.T.F19A > ((ANEXOC_3.t.f5 * A3.t.f16 * 0.125) / 100) + 5)  AND A3.t.f16 <= 1250000 AND Rosto_1.t.f2 > ANO_INT_2008 AND (Rosto_1.t.f2 < ANO_INT_2012) AND NOT(Rosto_4.f4j) THEN throw C25

		long c19A = anexoC.t6.hasF19A ? anexoC.t6.getF19A() : 0;
		double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c19A < (Math.round((c5 * c16 * 0.125d) / 100d) - 5) || c19A > (Math.round((c5 * c16 * 0.125d) / 100d) + 5))
				&& (c16 <= 1250000) && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (!isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C25", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));

				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C30 is the f18B/f4 counterpart of C32: for 2009–2011 with f4j checked, rate 0.25 on the
	 * whole f16.
	 */
	public static int validateC30(Rosto rosto, AnexoC anexoC) {
//IF (ANEXOC_6.T.F18B < ((ANEXOC_3.t.f4 * A3.t.f16 * 0.25) / 100) - 5
//		OR ANEXOC_6.T.F18B > ((ANEXOC_3.t.f4 * A3.t.f16 * 0.25) / 100) + 5) AND Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012  AND Rosto_4.f4j THEN throw C30

		long c18B = anexoC.t6.hasF18B ? anexoC.t6.getF18B() : 0;

		double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c18B < (Math.round((c4 * c16 * 0.25d) / 100d) - 5) || c18B > (Math.round((c4 * c16 * 0.25d) / 100d) + 5))
				&& rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C30", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f18B"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C39 is the f18B/f4 counterpart of C41. It uses the same year-to-rate table and fires only
	 * when f4j is unchecked.
	 */
	public static int validateC39(Rosto rosto, AnexoC anexoC) {
		long c18B = anexoC.t6.hasF18B ? anexoC.t6.getF18B() : 0;

		double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c18B < (Math.round((c4 * c16 * 0.32d) / 100d) - 5) || c18B > (Math.round((c4 * c16 * 0.32d) / 100d) + 5))
				&& rosto.t1.hasF2
				&& (rosto.t1.getF2() == ANO_2000 || rosto.t1.getF2() == ANO_2001)
				|| (c18B < (Math.round((c4 * c16 * 0.3d) / 100d) - 5) || c18B > (Math.round((c4 * c16 * 0.3d) / 100d) + 5))
				&& rosto.t1.hasF2
				&& (rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003)
				|| (c18B < (Math.round((c4 * c16 * 0.25d) / 100d) - 5) || c18B > (Math.round((c4 * c16 * 0.25d) / 100d) + 5))
				&& ((rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009))
				|| (rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2011)))) {
			if (!isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C39", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f18B"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C24 is the f18B/f4 counterpart of C26: rate 0.25 on the part of f16 above 1250000, for
	 * 2009–2011 with f4j unchecked.
	 */
	public static int validateC24(Rosto rosto, AnexoC anexoC) {
//IF (ANEXOC_6.T.F18B < ((ANEXOC_3.t.f4 * (A3.t.f16 - 1250000) * 0.25) / 100) - 5
//		OR ANEXOC_6.T.F18B > ((ANEXOC_3.t.f4 * (A3.t.f16 - 1250000) * 0.25) / 100) + 5)  AND A3.t.f16 > 1250000 AND Rosto_1.t.f2 > ANO_INT_2008 AND (Rosto_1.t.f2 < ANO_INT_2012) AND !Rosto_4.f4j THEN throw C24

		long c18B = anexoC.t6.hasF18B ? anexoC.t6.getF18B() : 0;
		double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		if ((c18B < (Math.round((c4 * (c16 - 1250000) * 0.25d) / 100d) - 5) || c18B > (Math.round((c4 * (c16 - 1250000) * 0.25d) / 100d) + 5)) && (c16 > 1250000) && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (!isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C24", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f18B"),
					Rosto_IRCValidator.linkRosto(".t1.f2")
				}));

				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C40: t6.f18A is accepted only for years 2009 to 2011, like C42 for f19A.
	 */
	public static int validateC40(Rosto rosto, AnexoC anexoC) {
		if (anexoC.t6.hasF18A && rosto.t1.hasF2 && (rosto.t1.getF2() < ANO_2009 || rosto.t1.getF2() > ANO_2011)) {
			anexoC.t6.addError(new DeclError("C40", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
				Rosto_IRCValidator.linkRosto(".t1.f2")}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C29: within 2009–2011, any t6.f18A value conflicts with rosto.t3.f4j being checked.
	 */
	public static int validateC29(Rosto rosto, AnexoC anexoC) {
//IF Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012 AND Rosto_3.f4j THEN throw C29

		if (anexoC.t6.hasF18A && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) {
			if (isChecked(rosto.t3.f4j)) {
				anexoC.t6.addError(new DeclError("C29", new String[]{
					Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
					Rosto_IRCValidator.linkRosto(".t3.f4j")}));
				return OCORRE_ERRO_RETURN;
			}
		}

		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C23 is the f18A/f4 rule for f16 up to 1250000. It is written as a chain of early exits: each
	 * test returns 0 unless its part of the condition holds. The error is added only when f18A is
	 * out of tolerance, f16 is at most 1250000, the year is 2009–2011 and f4j is unchecked.
	 */
	public static int validateC23(Rosto rosto, AnexoC anexoC) {
		long c18A = anexoC.t6.hasF18A ? anexoC.t6.getF18A() : 0;
		double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
		double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;

		// The expected value f4 × f16 × 0.125 / 100 is rounded once, after the multiplication.
		// Example: f4 = 30 and f16 = 1000000 give 37500, accepted from 37495 to 37505.
		if (!((c18A < Math.round(c4 * c16 * 0.125d / 100d) - 5) || c18A > Math.round(c4 * c16 * 0.125d / 100d) + 5)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(c16 <= 1250000)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (isChecked(rosto.t3.f4j)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t6.addError(new DeclError("C23", new String[]{
			Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
			Rosto_IRCValidator.linkRosto(".t1.f2")}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * Quadro 6 has no rules here and always reports 0 errors.
	 */
	private int validateQuadro6() {

		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * Runs the quadro 3 checks on table t3: the totals f1, f2 and f3, the percentages f4 and f5,
	 * the links from those amounts to later tables, and the boxes in rosto.t8. The links are built
	 * by Z9L and the inline rules.
	 */
	private int validateQuadro3() {

		int numErros = 0;

		// ******************** 3.1 ********************
		if (!anexoC.t3.hasF1 && (anexoC.t3.hasF2 || anexoC.t3.hasF3)) {
			// Z9D: the partial amounts f2 or f3 require the total f1.
			anexoC.t3.addError(new DeclError("Z9D", new String[]{"AnexoC.t3.f2", "AnexoC.t3.f3", "AnexoC.t3.f1"}));
			numErros++;
		}

		// A31, A32 and Z11 require each part and their sum to stay within f1. For example, f1 =
		// 100 with f2 = 60 and f3 = 50 passes A31 and A32 but fails Z11.
		if (anexoC.t3.hasF2 && anexoC.t3.hasF1
				&& anexoC.t3.getF2() > anexoC.t3.getF1()) {
			anexoC.t3.addError(new DeclError("A31", new String[]{
				"AnexoC.t3.f1",
				"AnexoC.t3.f2"
			}));
			numErros++;
		}

		if (anexoC.t3.hasF3 && anexoC.t3.hasF1
				&& anexoC.t3.getF3() > anexoC.t3.getF1()) {
			anexoC.t3.addError(new DeclError("A32", new String[]{
				"AnexoC.t3.f1",
				"AnexoC.t3.f3"
			}));
			numErros++;
		}
		if (anexoC.t3.hasF2 && anexoC.t3.hasF3 && anexoC.t3.hasF1
				&& (anexoC.t3.getF2() + anexoC.t3.getF3()) > anexoC.t3.getF1()) {
			anexoC.t3.addError(new DeclError("Z11", new String[]{
				"AnexoC.t3.f1",
				"AnexoC.t3.f2",
				"AnexoC.t3.f3"
			}));
			numErros++;
		}
		// A20 expects f4 = f2 / f1 as a rounded percentage, tested only when f4 > 1. Example: f1 =
		// 200 and f2 = 50 give 25. Requiring f1 != 0 keeps the division from producing infinity.
		// Values of 0 or 1 are left to Z19 and C43.
		if (anexoC.t3.hasF4 && anexoC.t3.hasF2 && anexoC.t3.hasF1 && anexoC.t3.getF1() != 0
				&& anexoC.t3.getF4() > 1
				&& anexoC.t3.getF4() != Math.round((double) (anexoC.t3.getF2() / (double) (anexoC.t3.getF1()) * 100))) {
			anexoC.t3.addError(new DeclError("A20", new String[]{
				"AnexoC.t3.f4",
				"AnexoC.t3.f2",
				"AnexoC.t3.f1",
				"AnexoC.t3.f1"
			}));
			numErros++;
		}
		// Z19 applies from 2010 on: when f2 is under half a percent of f1, f4 must be 0. Example:
		// f1 = 1000 and f2 = 4 give 0.4, which rounds to 0, so f4 must be 0.
		if (rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2009 && anexoC.t3.hasF1 && anexoC.t3.getF1() != 0 && anexoC.t3.hasF2 && anexoC.t3.hasF4
				&& Math.round((double) (anexoC.t3.getF2() * 100d / (double) anexoC.t3.getF1())) < 1 && anexoC.t3.getF4() != 0) {
			anexoC.t3.addError(new DeclError("Z19", new String[]{
				"AnexoC.t3.f4"
			}));
			numErros++;
		}

		// C43 applies before 2010: in the same small-share case, f4 must be 1 instead of 0.
		if (rosto.t1.hasF2 && rosto.t1.getF2() < ANO_2010 && anexoC.t3.hasF1 && anexoC.t3.getF1() != 0 && anexoC.t3.hasF2 && anexoC.t3.hasF4
				&& Math.round((double) (anexoC.t3.getF2() * 100d / (double) anexoC.t3.getF1())) < 1 && anexoC.t3.getF4() != 1) {
			anexoC.t3.addError(new DeclError("C43", new String[]{
				"AnexoC.t3.f4"
			}));
			numErros++;
		}

		// A21, Z20 and C44 apply the same three percentage rules to f5, derived from f3 / f1.
		if (anexoC.t3.hasF5 && anexoC.t3.hasF3 && anexoC.t3.hasF1 && anexoC.t3.getF1() != 0
				&& anexoC.t3.getF5() > 1
				&& anexoC.t3.getF5() != Math.round((double) (anexoC.t3.getF3() / (double) (anexoC.t3.getF1()) * 100))) {
			anexoC.t3.addError(new DeclError("A21", new String[]{
				"AnexoC.t3.f5",
				"AnexoC.t3.f3",
				"AnexoC.t3.f1",
				"AnexoC.t3.f1"
			}));
			numErros++;
		}

		if (rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2009 && anexoC.t3.hasF3 && anexoC.t3.hasF1 && anexoC.t3.getF1() != 0 && anexoC.t3.hasF5
				&& Math.round((double) (anexoC.t3.getF3() * 100d / (double) anexoC.t3.getF1())) < 1 && anexoC.t3.getF5() != 0) {
			anexoC.t3.addError(new DeclError("Z20", new String[]{
				"AnexoC.t3.f5"
			}));
			numErros++;
		}

		if (rosto.t1.hasF2 && rosto.t1.getF2() < ANO_2010 && anexoC.t3.hasF3 && anexoC.t3.hasF1 && anexoC.t3.getF1() != 0 && anexoC.t3.hasF5
				&& Math.round((double) (anexoC.t3.getF3() * 100d / (double) anexoC.t3.getF1())) < 1 && anexoC.t3.getF5() != 1) {
			anexoC.t3.addError(new DeclError("C44", new String[]{
				"AnexoC.t3.f5"
			}));
			numErros++;
		}

		// C45 limits the combined percentage f4 + f5 to 100, counting a missing value as 0.
		numErros += validateC45(anexoC);

		// C03: when t3.f2 is filled, at least one dependent amount must be filled: t5.f13, t4.f8A,
		// t4.f8B, t6.f18A or t6.f18B.
		if (anexoC.t3.hasF2 && !anexoC.t5.hasF13 && !anexoC.t4.hasF8A && !anexoC.t4.hasF8B && !anexoC.t6.hasF18A && !anexoC.t6.hasF18B) {
			anexoC.t3.addError(new DeclError("C03", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t3.f2"),
				Rosto_IRCValidator.linkAnexoC(".t4.f8A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f8B"),
				Rosto_IRCValidator.linkAnexoC(".t5.f13"),
				Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
				Rosto_IRCValidator.linkAnexoC(".t6.f18B")
			}));
			numErros++;
		}

		numErros += validateZ9L(rosto, anexoC);

		// C04 is the f3 counterpart: it needs one of t5.f14, t4.f9A, t4.f9B, t6.f19A or t6.f19B.
		if (anexoC.t3.hasF3 && !anexoC.t5.hasF14 && !anexoC.t4.hasF9A && !anexoC.t4.hasF9B && !anexoC.t6.hasF19A && !anexoC.t6.hasF19B) {
			anexoC.t3.addError(new DeclError("C04", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t3.f3"),
				Rosto_IRCValidator.linkAnexoC(".t4.f9A"),
				Rosto_IRCValidator.linkAnexoC(".t4.f9B"),
				Rosto_IRCValidator.linkAnexoC(".t5.f14"),
				Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
				Rosto_IRCValidator.linkAnexoC(".t6.f19B")
			}));
			numErros++;
		}

		// Z1M requires a non-zero t3.f3 to match box rosto.t8.f246 both ways. A missing or zero f3
		// with the box checked fails, and so does a non-zero f3 with the box unchecked.
		if (((!anexoC.t3.hasF3) || (anexoC.t3.hasF3 && anexoC.t3.getF3() == 0)) && isChecked(rosto.t8.f246) ||
				(anexoC.t3.hasF3 && anexoC.t3.getF3() != 0) && !isChecked(rosto.t8.f246)) {
			anexoC.t3.addError(new DeclError("Z1M", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t3.f3"),
				Rosto_IRCValidator.linkRosto(".t8.f246"),
				Rosto_IRCValidator.linkRosto(".t8.f242")
			}));
			numErros++;
		}

		return numErros;

	}

	protected int validateZ9L(Rosto rostoInput, AnexoC anexoInput) {
		// a non-zero value requires one of the boxes to be checked, and a checked box requires a non-zero value
		if ((anexoInput.t3.hasF2 && !(anexoInput.t3.hasF2 && anexoInput.t3.getF2() == 0) && !isChecked(rostoInput.t8.f249) &&
				!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265)) || (!anexoInput.t3.hasF2 || anexoInput.t3.getF2() == 0) &&
				(isChecked(rostoInput.t8.f249) || isChecked(rostoInput.t8.f260) || isChecked(rostoInput.t8.f265))) {
			// The first branch covers a non-zero f2 with none of f249, f260 or f265 checked. The
			// second covers a missing or zero f2 with any of them checked.
			anexoInput.t3.addError(new DeclError("Z9L", new String[]{
				Rosto_IRCValidator.linkAnexoC(".t3.f2"),
				Rosto_IRCValidator.linkAnexoC(".t3.f1"),
				Rosto_IRCValidator.linkRosto(".t8.f249"),
				Rosto_IRCValidator.linkRosto(".t8.f260"),
				Rosto_IRCValidator.linkRosto(".t8.f265")
			}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * Reads f4 and f5 as long with missing values as 0. Example: f4 = 60 and f5 = 50 sum to 110,
	 * which gives C45.
	 */
	protected int validateC45(AnexoC anexoCInput) {
		long c4 = anexoCInput.t3.hasF4 ? anexoCInput.t3.getF4() : 0;
		long c5 = anexoCInput.t3.hasF5 ? anexoCInput.t3.getF5() : 0;
		if (c4 + c5 > 100) {
			anexoCInput.t3.addError(new DeclError("C45", new String[]{Rosto_IRCValidator.linkAnexoC(".t3.f5")}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * Runs the quadro 4 checks on table t4. These compare the turnover split in f7A–f10B against
	 * turnover f6, the percentages f4/f5 and year-specific rates. In 2009–2011 the rates apply in
	 * tranches below and above 1250000.
	 */
	private int validateQuadro4() {

		int numErros = 0;
		// Volume de Negocios
		// ************************ 4.0 ************************

		if (((anexoC.t4.hasF6 && rosto.t9.hasF311 && anexoC.t4.getF6() != rosto.t9.getF311())
				|| (!anexoC.t4.hasF6 && rosto.t9.hasF311)) && !anexoC.t6.hasF16 &&
				(isChecked(rosto.t8.f246) || isChecked(rosto.t8.f249)) && !isChecked(rosto.t3.f3d) && !isChecked(rosto.t3.f3b)) {
			// A22: when the Rosto shows f246 or f249, the Rosto does not show f3d or f3b, and
			// t6.f16 is absent, t4.f6 must equal rosto.t9.f311. A missing f6 with f311 present
			// also fails. The error is attached to table t3.
			anexoC.t3.addError(new DeclError("A22", new String[]{
				"AnexoC.t4.f6",
				"Rosto.t9.f311"
			}));
			numErros++;

		}

		// ************************ 4.1 ************************	
		if (anexoC.t4.hasF7A &&
				((((!anexoC.t4.hasF6) || (anexoC.t4.hasF6 && anexoC.t4.getF7A() != Math.round(anexoC.t4.getF6() * 0.32))) && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2000 || rosto.t1.getF2() == ANO_2001)) ||
				(((!anexoC.t4.hasF6) || (anexoC.t4.hasF6 && anexoC.t4.getF7A() != Math.round(anexoC.t4.getF6() * 0.3))) && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003)) ||
				(((!anexoC.t4.hasF6) || (anexoC.t4.hasF6 && anexoC.t4.getF7A() != Math.round(anexoC.t4.getF6() * 0.25))) && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009))
				) {

			// Z10 requires f7A to equal f6 times the year rate exactly after rounding, with no
			// tolerance. The rate is 0.32 for 2000–2001, 0.3 for 2002–2003 and 0.25 for 2004–2008.
			// Example: f6 = 100000 in 2005 needs 25000. A missing f6 in those years is also an
			// error.
			anexoC.t4.addError(new DeclError("Z10", new String[]{"AnexoC.t4.f7A"}));
			numErros++;
		}

		numErros += validateC12(rosto, anexoC);

		numErros += validateC13(rosto, anexoC);

		// C37: an f7A value is rejected for years before 2009 or after 2011.
		if (anexoC.t4.hasF7A && ((rosto.t1.hasF2 && (rosto.t1.getF2() < ANO_2009)) || (rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2011)))) {
			anexoC.t4.addError(new DeclError("C37", new String[]{
				"AnexoC.t4.f7A",
				"Rosto.t1.f2"
			}));
			numErros++;
		}

		numErros += validateC14(rosto, anexoC);

		// C35: for 1999 only, f7B must equal round(f6 × 0.34) exactly, and only when f6 is
		// present.
		if (anexoC.t4.hasF7B && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_1999 && anexoC.t4.hasF6 && anexoC.t4.getF7B() != Math.round(anexoC.t4.getF6() * 0.34))) {
			anexoC.t4.addError(new DeclError("C35", new String[]{
				"AnexoC.t4.f7B",
				"AnexoC.t4.f6"
			}));
			numErros++;
		}

		numErros += validateC36(rosto, anexoC);

		numErros += validateC19(rosto, anexoC);

		numErros += validateC20(rosto, anexoC);

		// C34: t4.f9A is accepted only for years 2009 to 2011.
		if (anexoC.t4.hasF9A && rosto.t1.hasF2 && ((rosto.t1.getF2() < ANO_2009) || (rosto.t1.getF2() > ANO_2011))) {
			anexoC.t4.addError(new DeclError("C34", new String[]{
				"AnexoC.t4.f9A",
				"Rosto.t1.f2"
			}));
			numErros++;
		}

		numErros += validateC21(rosto, anexoC);

		numErros += validateC33(rosto, anexoC);

		// c8A defaults to 0, so a missing f8A never triggers A1A.
		long c8A = 0;

		if (anexoC.t4.hasF8A) {
			c8A = anexoC.t4.getF8A();
		}

		numErros += validateC15(rosto, anexoC);

		numErros += validateC16(rosto, anexoC);

		// A1A: a positive f8A is rejected outside 2009–2011.
		if (c8A > 0 && rosto.t1.hasF2 && ((rosto.t1.getF2() < ANO_2009) || (rosto.t1.getF2() > ANO_2011))) {
			anexoC.t4.addError(new DeclError("A1A", new String[]{"AnexoC.t4.f8A"}));
			numErros++;
		}

		numErros += validateC17(rosto, anexoC);

		long c8B = 0;

		if (anexoC.t4.hasF8B) {
			c8B = anexoC.t4.getF8B();
		}

		// C18: a positive f8B is rejected for years before 2001.
		if (c8B > 0 && rosto.t1.hasF2 && rosto.t1.getF2() < ANO_2001) {
			anexoC.t4.addError(new DeclError("C18", new String[]{
				"AnexoC.t4.f8B",
				"Rosto.t1.f2"
			}));
			numErros++;
		}

		numErros += validateC38(rosto, anexoC);

		long c7A = 0;
		if (anexoC.t4.hasF7A) {
			c7A = anexoC.t4.getF7A();
		}

		long c10A = 0;
		if (anexoC.t4.hasF10A) {
			c10A = anexoC.t4.getF10A();
		}

		// A27 expects f10A = (100 − f4 − f5) % of f7A within ±5. It is the t4 counterpart of C11
		// and uses the same zero defaults.
		if (c10A < (Math.round(((100d - getValueAnexoC(4) - getValueAnexoC(5)) * c7A) / 100d) - 5) ||
				c10A > (Math.round(((100d - getValueAnexoC(4) - getValueAnexoC(5)) * c7A) / 100d) + 5)) {
			anexoC.t4.addError(new DeclError("A27", new String[]{
				"AnexoC.t4.f10A",
				"AnexoC.t3.f5",
				"AnexoC.t3.f4",
				"AnexoC.t4.f7A"
			}));
			numErros++;
		}

		long c7B = 0;
		if (anexoC.t4.hasF7B) {
			c7B = anexoC.t4.getF7B();
		}

		long c10B = 0;
		if (anexoC.t4.hasF10B) {
			c10B = anexoC.t4.getF10B();
		}

		// C22 applies the same rule to f10B against f7B.
		if (c10B < (Math.round(((100d - getValueAnexoC(4) - getValueAnexoC(5)) * c7B) / 100d) - 5) ||
				c10B > (Math.round(((100d - getValueAnexoC(4) - getValueAnexoC(5)) * c7B) / 100d) + 5)) {
			anexoC.t4.addError(new DeclError("C22", new String[]{
				"AnexoC.t4.f10B",
				"AnexoC.t3.f5",
				"AnexoC.t3.f4",
				"AnexoC.t4.f7B"
			}));
			numErros++;
		}

		return numErros;
	}

	/**
	 * C21 covers f9B for 2009–2011 with f6 above 1250000: f5 % of the part of f6 above 1.25E06 at
	 * rate 0.175, within ±5. The f6 threshold is tested last. Below the threshold the expected
	 * value is negative, but no error is added because that final test fails.
	 */
	public static int validateC21(Rosto rosto, AnexoC anexoC) {
		//                    ANEXOC_4.t.f9B < (((ANEXOC_3.t.f5 * (ANEXOC_4.t.f6 - 1250000)) * 0.175) / 100) - 5 OR ANEXOC_4.t.f9B > (((ANEXOC_3.t.f5 * (ANEXOC_4.t.f6 - 1.250.000)) * 0.175) / 100) + 5)   AND Rosto_1.t.f2 >= ANO_INT_2009 AND Rosto_1.t.f2 <= ANO_INT_2011) AND (ANEXOC_4.t.f6>1.250.000)

		long c9B = anexoC.t4.hasF9B ? anexoC.t4.getF9B() : 0;
		if (!(rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2009 && rosto.t1.getF2() < ANO_2012)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(c9B < (Math.round(getValueAnexoC(5, anexoC) * (getValueAnexoC(6, anexoC) - 1.25E06) * 0.175d / 100d) - 5) || c9B > (Math.round(getValueAnexoC(5, anexoC) * (getValueAnexoC(6, anexoC) - 1.25E06) * 0.175d / 100d) + 5))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (getValueAnexoC(6, anexoC) > 1250000) {
			anexoC.t4.addError(new DeclError("C21", new String[]{
				"AnexoC.t4.f9B",
				"Rosto.t1.f2"
			}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C20 covers f9A with f6 above 1250000 in 2009–2011: the first tranche is fixed at 1.25E06, so
	 * the expected value is f5 × 1093.75, rounded. Example: f5 = 20 gives 21875, accepted from
	 * 21870 to 21880.
	 */
	public static int validateC20(Rosto rosto, AnexoC anexoC) {
		long c9A = anexoC.t4.hasF9A ? anexoC.t4.getF9A() : 0;

		if (!(rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(c9A < (Math.round(getValueAnexoC(5, anexoC) * 1.25E06 * 0.0875d / 100d) - 5) || c9A > (Math.round(getValueAnexoC(5, anexoC) * 1.25E06 * 0.0875d / 100d) + 5))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (getValueAnexoC(6, anexoC) > 1250000) {
			anexoC.t4.addError(new DeclError("C20", new String[]{
				"AnexoC.t4.f9A",
				"Rosto.t1.f2"
			}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C19 is the counterpart for f6 up to 1250000: f9A must be within ±5 of f5 % of f6 at rate
	 * 0.0875.
	 */
	public static int validateC19(Rosto rosto, AnexoC anexoC) {
		long c9A = anexoC.t4.hasF9A ? anexoC.t4.getF9A() : 0;

		if (!(rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(c9A < (Math.round(((double) getValueAnexoC(5, anexoC) * getValueAnexoC(6, anexoC) * 0.0875d) / 100d) - 5) || c9A > (Math.round(((double) getValueAnexoC(5, anexoC) * getValueAnexoC(6, anexoC) * 0.0875d) / 100d) + 5))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (Math.round(((double) getValueAnexoC(6, anexoC))) <= 1250000) {
			anexoC.t4.addError(new DeclError("C19", new String[]{
				"AnexoC.t4.f9A",
				"AnexoC.t3.f5",
				"AnexoC.t4.f6"
			}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C17 requires f8B to be within ±5 of f4 % of the part of f6 above 1.25E06 at rate 0.2. It
	 * applies only for 2009–2011 when f6 exceeds 1250000 and the long product f4 × f6 is at least
	 * 1250000. The year is also passed to DeclError as a separate string argument.
	 */
	public static int validateC17(Rosto rosto, AnexoC anexoC) {
//IF ANEXOC_4.t.f8B < ((ANEXOC_3.t.f4 * (A4.t.f6 - 1250000) * 0.2) / 100) - 5
//		OR ANEXOC_4.t.f8B > ((ANEXOC_3.t.f4 * (A4.t.f6 - 1250000) * 0.2) / 100) + 5  AND A4.t.f6 > 1250000 AND (A3.t.f4 * A4.t.f6 >= 1250000) AND Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012 THEN  throw  C17

		long c8B = anexoC.t4.hasF8B ? anexoC.t4.getF8B() : 0;

		double val = (getValueAnexoC(4, anexoC) * (getValueAnexoC(6, anexoC) - 1.25E06) * 0.2d) / 100d;
		if (!(c8B < Math.round(val) - 5 || c8B > Math.round(val) + 5)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(getValueAnexoC(6, anexoC) > 1250000)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!((getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC)) >= 1250000)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C17", new String[]{"AnexoC.t4.f8B", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[]{Short.toString(rosto.t1.getF2())}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C16 covers f8A with f6 above 1250000: the first tranche is fixed, so the expected value is
	 * f4 × 1250. Example: f4 = 30 gives 37500. It applies only for 2009–2011.
	 */
	public static int validateC16(Rosto rosto, AnexoC anexoC) {
//IF ANEXOC_4.t.f8A < ((1250000 * A3.t.f4 * 0.1) / 100) - 5 OR ANEXOC_4.t.f8A > ((1250000 * A3.t.f4 * 0.1) / 100) + 5  AND A4.t.f6 > 1250000 AND Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012 THEN  throw  C16
		long c8A = anexoC.t4.hasF8A ? anexoC.t4.getF8A() : 0;
		if (!(c8A < (Math.round((1250000 * getValueAnexoC(4, anexoC) * 0.1d) / 100d) - 5) || c8A > (Math.round((1250000 * getValueAnexoC(4, anexoC) * 0.1d) / 100d) + 5))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(getValueAnexoC(6, anexoC) > 1250000)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C16", new String[]{"AnexoC.t4.f8A", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[]{Short.toString(rosto.t1.getF2())}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C15 is the counterpart for f6 up to 1250000: f8A must be within ±5 of f4 % of f6 at rate
	 * 0.1, for 2009–2011.
	 */
	public static int validateC15(Rosto rosto, AnexoC anexoC) {
//                    IF (ANEXOC_4.t.f8A < (A4.t.f6 * 0.1 * A3.t.f4) / 100 - 5 OR ANEXOC_4.t.f8A > (A4.t.f6 * 0.1 * A3.t.f4) / 100 + 5)  AND A4.t.f6 <= 1250000 AND Rosto_1.t.f2 > ANO_INT_2008 AND (Rosto_1.t.f2 < ANO_INT_2012) THEN  throw  C15

		long c8A = anexoC.t4.hasF8A ? anexoC.t4.getF8A() : 0;
		double val = ((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.1d) / 100d;

		if (!(c8A < (Math.round(val) - 5) || c8A > (Math.round(val) + 5))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(getValueAnexoC(6, anexoC) <= 1250000)) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		if (!(rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C15", new String[]{"AnexoC.t4.f8A", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[]{Short.toString(rosto.t1.getF2())}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C14 covers 2009–2011: f7B must be within ±5 of round((f6 − 1250000) × 0.25) when f6 exceeds
	 * 1250000. A filled f7B with no f6 fails in those years.
	 */
	public static int validateC14(Rosto rosto, AnexoC anexoC) {
//IF (ANEXOC_4.t.f7B < (ANEXOC_4.f6 - 1250000) * 0.25) - 5 AND ANEXOC_4.f6>1250000 OR ANEXOC_4.t.f7B > ((ANEXOC_4.f6 - 1250000) * 0.25) + 5 AND ANEXOC_4.f6>1250000 AND Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012 THEN  throw  C14

		if (!(anexoC.t4.hasF7B && (!anexoC.t4.hasF6 || (anexoC.t4.hasF6 && ((anexoC.t4.getF7B() < Math.round((anexoC.t4.getF6() - 1250000) * 0.25) - 5 && anexoC.t4.getF6() > 1250000)
				|| (anexoC.t4.getF7B() > Math.round((anexoC.t4.getF6() - 1250000) * 0.25) + 5 && anexoC.t4.getF6() > 1250000)))
				&& rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C14", new String[]{"AnexoC.t4.f7B"}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C13 is the above-threshold counterpart for f7A. Its fixed expected value of 156250 equals
	 * 1250000 × 0.125. A missing f6 fails in 2009–2011.
	 */
	public static int validateC13(Rosto rosto, AnexoC anexoC) {
		if (!(anexoC.t4.hasF7A && (!anexoC.t4.hasF6 || (anexoC.t4.hasF6 && ((anexoC.t4.getF7A() < Math.round(156250.0d) - 5
				&& anexoC.t4.getF6() > 1250000) || (anexoC.t4.getF7A() > Math.round(156250.0d) + 5 && anexoC.t4.getF6() > 1250000)))
				&& rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C13", new String[]{"AnexoC.t4.f7A"}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C12 is the below-threshold rule for f7A: with f6 at most 1250000, f7A must be within ±5 of
	 * round(f6 × 0.125) in 2009–2011. A missing f6 fails as well.
	 */
	public static int validateC12(Rosto rosto, AnexoC anexoC) {
//IF ANEXOC_4.t.f6 <= 1250000 AND (ANEXOC_4.t.f7A < Anexoc_4.t.f6 * 0.125 - 5
//		OR ANEXOC_4.t.f7A > Anexoc_4.t.f6 * 0.125 + 5) AND Rosto_1.t.f2 > ANO_INT_2008 AND Rosto_1.t.f2 < ANO_INT_2012 THEN  throw  C12
		if (!(anexoC.t4.hasF7A && (!anexoC.t4.hasF6 || (anexoC.t4.hasF6 && ((anexoC.t4.getF7A() < Math.round(anexoC.t4.getF6() * 0.125) - 5 && anexoC.t4.getF6() <= 1250000)
				|| (anexoC.t4.getF7A() > Math.round(anexoC.t4.getF6() * 0.125) + 5 && anexoC.t4.getF6() <= 1250000)))
				&& (rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.hasF2 && (rosto.t1.getF2() < ANO_2012)))))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C12", new String[]{"AnexoC.t4.f7A"}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C38 checks f8B against f4 % of f6 with a year rate: 0.29 for 2001, 0.27 for 2002–2003, 0.225
	 * for 2004–2007, 0.2 for 2008, and 0.25 after 2011. Each rate is tested within ±5, and a
	 * missing year skips the check. For years that match none of these branches, f8B is not
	 * checked here.
	 */
	public static int validateC38(Rosto rosto, AnexoC anexoC) {
//IF (Rosto_1.t.f2 = ANO_INT_2001 AND (ANEXOC_4.t.f8B < ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.29) / 100 - 5
//		OR ANEXOC_4.t.f8B > ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.29) / 100 + 5))
//		OR (Rosto_1.t.f2 = ANO_INT_2002 OR Rosto_1.t.f2 = ANO_INT_2003) AND (ANEXOC_4.t.f8B < ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.27) / 100 - 5
//		OR ANEXOC_4.t.f8B > ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.27) / 100 + 5))
//	OR (Rosto_1.t.f2 > ANO_INT_2003 AND Rosto_1.t.f2 < ANO_INT_2008 AND (ANEXOC_4.t.f8B < ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.225) / 100 - 5
//		OR ANEXOC_4.t.f8B > ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.225) / 100 + 5))
//	OR (Rosto_1.t.f2 = ANO_INT_2008 AND (ANEXOC_4.t.f8B < ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.2) / 100 - 5
//		OR ANEXOC_4.t.f8B > ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.2) / 100 + 5))
//	OR (Rosto_1.t.f2 > ANO_INT_2011 AND (ANEXOC_4.t.f8B < ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.25) / 100 - 5
//		OR ANEXOC_4.t.f8B > ((ANEXOC_4.t.f6 * ANEXOC_3.t.f4) * 0.25) / 100 + 5))
//THEN  throw  C38

		long c8B = anexoC.t4.hasF8B ? anexoC.t4.getF8B() : 0;

		if (rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2001
				&& (c8B < Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.29d / 100d) - 5
				|| c8B > Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.29d / 100d) + 5)
				|| (rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003)
				&& (c8B < Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.27d / 100d) - 5
				|| c8B > Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.27d / 100d) + 5)
				|| rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2008
				&& (c8B < Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.225d / 100d) - 5
				|| c8B > Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.225d / 100d) + 5)
				|| rosto.t1.getF2() == ANO_2008
				&& (c8B < Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.2d / 100d) - 5
				|| c8B > Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.2d / 100d) + 5)
				|| rosto.t1.getF2() > ANO_2011
				&& (c8B < Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.25d / 100d) - 5
				|| c8B > Math.round((double) getValueAnexoC(4, anexoC) * getValueAnexoC(6, anexoC) * 0.25d / 100d) + 5))) {
			anexoC.t4.addError(new DeclError("C38", new String[]{"AnexoC.t4.f8B", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[]{Short.toString(rosto.t1.getF2())}));
			return OCORRE_ERRO_RETURN;
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * C36 checks f7B within ±5 of f6 times a year rate: 0.32 for 2000–2001, 0.3 for 2002–2003, and
	 * 0.25 for 2004–2008 or after 2011. Unlike C14, a missing f6 never triggers it.
	 */
	public static int validateC36(Rosto rosto, AnexoC anexoC) {
		if (!(anexoC.t4.hasF7B && (anexoC.t4.hasF6 && (anexoC.t4.getF7B() < Math.round(anexoC.t4.getF6() * 0.32) - 5
				|| anexoC.t4.getF7B() > Math.round(anexoC.t4.getF6() * 0.32) + 5) && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2000 || rosto.t1.getF2() == ANO_2001)
				|| anexoC.t4.hasF6 && (anexoC.t4.getF7B() < Math.round(anexoC.t4.getF6() * 0.3d) - 5
				|| anexoC.t4.getF7B() > Math.round(anexoC.t4.getF6() * 0.3d) + 5) && rosto.t1.hasF2 && (rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003)
				|| anexoC.t4.hasF6 && (anexoC.t4.getF7B() < Math.round(anexoC.t4.getF6() * 0.25d) - 5
				|| anexoC.t4.getF7B() > Math.round(anexoC.t4.getF6() * 0.25d) + 5) && rosto.t1.hasF2
				&& (rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009 || rosto.t1.getF2() > ANO_2011)))) {
			return NAO_OCORRE_ERRO_RETURN;
		}
		anexoC.t4.addError(new DeclError("C36", new String[]{"AnexoC.t4.f7B"}));
		return OCORRE_ERRO_RETURN;
	}

	/**
	 * C33 checks f9B within ±5 of f5 % of f6 at a year rate: 0.238 for 1999, 0.224 for 2000–2001,
	 * 0.21 for 2002–2003, and 0.175 for 2004–2008 or after 2011. Missing values read as 0, so an
	 * empty f9B passes whenever the expected value rounds to 0.
	 */
	public static int validateC33(Rosto rosto, AnexoC anexoC) {
		if (rosto.t1.hasF2) {
			long c9B = anexoC.t4.hasF9B ? anexoC.t4.getF9B() : 0;
			double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
			double c6 = anexoC.t4.hasF6 ? anexoC.t4.getF6() : 0;
			if ((rosto.t1.getF2() == ANO_1999 && (c9B < Math.round((c5 * c6 * 0.238d) / 100d) - 5
					|| c9B > Math.round((c5 * c6 * 0.238d) / 100d) + 5))
					|| ((rosto.t1.getF2() == ANO_2000 || rosto.t1.getF2() == ANO_2001) && (c9B < Math.round((c5 * c6 * 0.224d) / 100d) - 5
					|| c9B > Math.round((c5 * c6 * 0.224d) / 100d) + 5))
					|| ((rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003) && (c9B < Math.round((c5 * c6 * 0.21d) / 100d) - 5
					|| c9B > Math.round((c5 * c6 * 0.21d) / 100d) + 5))
					|| ((rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009) || rosto.t1.getF2() > ANO_2011) && (c9B < Math.round((c5 * c6 * 0.175d) / 100d) - 5
					|| c9B > Math.round((c5 * c6 * 0.175d) / 100d) + 5)) {
				anexoC.t4.addError(new DeclError("C33", new String[]{"AnexoC.t4.f9B", "AnexoC.t3.f5", "AnexoC.t4.f6"}));
				return OCORRE_ERRO_RETURN;
			}
		}
		return NAO_OCORRE_ERRO_RETURN;
	}

	/**
	 * Decides whether the form counts as empty for C00. The mere presence of t3.f1–f3 or t4.f6–f9B
	 * makes it non-empty. Percentages f4/f5, f10A/f10B and all t5/t6 amounts count only when above
	 * 0, so a form holding only zeros in those fields is still empty.
	 */
	private boolean isEmpty() {
		if (anexoC.t3.hasF1 || anexoC.t3.hasF2 || anexoC.t3.hasF3 || (anexoC.t3.hasF4 && anexoC.t3.getF4() > 0) || (anexoC.t3.hasF5 && anexoC.t3.getF5() > 0) || anexoC.t4.hasF6 || anexoC.t4.hasF7A
				|| anexoC.t4.hasF7B || anexoC.t4.hasF8A || anexoC.t4.hasF8B || anexoC.t4.hasF9A
				|| anexoC.t4.hasF9B
				|| (anexoC.t4.hasF10A && anexoC.t4.getF10A() > 0)
				|| (anexoC.t4.hasF10B && anexoC.t4.getF10B() > 0)) {
			return false;
		}

		if ((anexoC.t5.hasF11 && anexoC.t5.getF11() > 0) || (anexoC.t5.hasF12 && anexoC.t5.getF12() > 0) || (anexoC.t5.hasF13 && anexoC.t5.getF13() > 0) || (anexoC.t5.hasF14 && anexoC.t5.getF14() > 0) || (anexoC.t5.hasF15 && anexoC.t5.getF15() > 0)) {
			return false;
		}

		if ((anexoC.t6.hasF16 && anexoC.t6.getF16() > 0) || (anexoC.t6.hasF17A && anexoC.t6.getF17A() > 0) || (anexoC.t6.hasF17B && anexoC.t6.getF17B() > 0) || (anexoC.t6.hasF18A && anexoC.t6.getF18A() > 0) || (anexoC.t6.hasF18B && anexoC.t6.getF18B() > 0) || (anexoC.t6.hasF19A && anexoC.t6.getF19A() > 0) || (anexoC.t6.hasF19B && anexoC.t6.getF19B() > 0) || (anexoC.t6.hasF20A && anexoC.t6.getF20A() > 0) || (anexoC.t6.hasF20B && anexoC.t6.getF20B() > 0)) {
			return false;
		}

		return true;
	}

	/**
	 * verifies if a box in Rosto is checked.
	 *
	 * @param field
	 * @return true if the box argument is checked
	 */
	protected static boolean isChecked(String field) {
		// The exact, case-sensitive match on "S" means lowercase "s", any other text, and null all
		// count as unchecked.
		return field != null && field.equals("S");
	}

	/**
	 * getValue usado exclusivamente para Anexo C.
	 *
	 * @param field
	 * @return long value if short data type.
	 */
	protected long getValueAnexoC(int field) {
		// Instance shortcut that reads from the anexoC field set by the constructor.
		return getValueAnexoC(field, anexoC);
	}

	/**
	 * getValue usado exclusivamente para Anexo C.
	 *
	 * @param field
	 * @param anexoCInput form to get the value from
	 * @return long value if short data type.
	 */
	protected static long getValueAnexoC(int field, AnexoC anexoCInput) {
		// Maps a field number to the table that holds it: 1–5 in t3, 6 in t4, 11–15 and 21 in t5,
		// and 16 in t6. A missing value reads as 0. Any other number, such as 7, throws
		// RuntimeException rather than returning 0, so a new field must be added here before a
		// check uses it.
		switch (field) {
			case 1:
				return anexoCInput.t3.hasF1 ? anexoCInput.t3.getF1() : 0;
			case 2:
				return anexoCInput.t3.hasF2 ? anexoCInput.t3.getF2() : 0;
			case 3:
				return anexoCInput.t3.hasF3 ? anexoCInput.t3.getF3() : 0;
			case 4:
				return anexoCInput.t3.hasF4 ? anexoCInput.t3.getF4() : 0;
			case 5:
				return anexoCInput.t3.hasF5 ? anexoCInput.t3.getF5() : 0;
			case 6:
				return anexoCInput.t4.hasF6 ? anexoCInput.t4.getF6() : 0;
			case 11:
				return anexoCInput.t5.hasF11 ? anexoCInput.t5.getF11() : 0;
			case 12:
				return anexoCInput.t5.hasF12 ? anexoCInput.t5.getF12() : 0;
			case 13:
				return anexoCInput.t5.hasF13 ? anexoCInput.t5.getF13() : 0;
			case 14:
				return anexoCInput.t5.hasF14 ? anexoCInput.t5.getF14() : 0;
			case 15:
				return anexoCInput.t5.hasF15 ? anexoCInput.t5.getF15() : 0;
			case 16:
				return anexoCInput.t6.hasF16 ? anexoCInput.t6.getF16() : 0;
			case 21:
				return anexoCInput.t5.hasF21 ? anexoCInput.t5.getF21() : 0;
			default:
				throw new RuntimeException("Missing getValue case for field " + field);
		}
	}
}
