/*
 * Validates the cover sheet (Rosto) of a tax declaration together with the annexes A–D that were
 * submitted. Each validateQuadroN method runs its ...Comum part and then more rules. Every rule
 * that fails adds a DeclError, made of a code and the names or links of the fields involved, to
 * the table concerned, and the method returns how many errors it added so the caller can total
 * them. The rosto, anexoA..anexoD and initialValues fields must be set before any check runs; a
 * null annex means that annex is absent. Many rules apply only when t1.f2, which the code compares
 * with calendar years, falls before 2010 or after 2009.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.field.NifField;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.Year;

/**
 * Classe responsável pela validação de dados do Anexo Rosto.
 */
public class Rosto_IRCValidator {
	
	/**
	 * Only the "TOC" key is read, and its value is cast to String and parsed as a long; a null map
	 * turns off all of the TOC checks in validateQuadro5.
	 */
	protected Map initialValues;
	protected Rosto rosto;
	/**
	 * A null annex means it was not submitted, and Z1C, Z28, Z85, Z4L, S05 and S06 branch on that.
	 */
	protected AnexoA anexoA;
	protected AnexoB anexoB;
	protected AnexoC anexoC;
	protected AnexoD anexoD;

	/**
	 * Every rule here is independent and reports on table t4, so one bad value can add several
	 * errors to the total.
	 */
	protected int validateQuadro4() {
		
		int numErros = validateQuadro4Comum();
		
		// && binds tighter than ||, so E14 fires when f1 is missing or lies outside 1..6; for
		// example f1 = 7 or an absent f1 both raise it.
		if (rosto.t4.hasF1 && rosto.t4.getF1() != 1 && rosto.t4.getF1() != 2 &&
			rosto.t4.getF1() != 3 && rosto.t4.getF1() != 4 && rosto.t4.getF1() != 5 &&
			rosto.t4.getF1() != 6|| !rosto.t4.hasF1) {
			
			rosto.t4.addError(new DeclError("E14", new String[] {"Rosto.t4.f1_1"}));
			numErros++;
		}

		// With t1.f2 = Y, a choice of 3 or 5 stays in error until the current year from new Year()
		// reaches Y + 2, and it is always in error when Y is before 2004.
		if (rosto.t4.hasF1 && (rosto.t4.getF1() == 3 || rosto.t4.getF1() == 5) && rosto.t1.hasF2 && 
			(new Year().getYear() < rosto.t1.getF2() + 2 || rosto.t1.getF2() < 2004)) {

			rosto.t4.addError(new DeclError("Z84", null));
			numErros++;
		}

		// Z7B checks getValue(257) for years before 2010, while validateZ9Q applies the same
		// conditions to t7A.f745 for years after 2009.
		if (rosto.t4.hasF1 && rosto.t4.getF1() == 3 && getValue(257) == 0L && !isChecked(rosto.t4.f4a)
				&& rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4
				&& !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t4.addError(new DeclError("Z7B",
									   	     new String[] { linkRosto(".t4.f1_3"),linkRosto(".t7.f257")}));
			
			numErros++;
		}		
		
		numErros += validateZ9Q(rosto);

		// Z1C needs anexoB to be present, and both t3.f14 and t3.f15 of that annex must be missing
		// or zero.
		if (rosto.t4.hasF1 && rosto.t4.getF1() == 3 && isChecked(rosto.t3.f4f) &&
				isChecked(rosto.t4.f4e) && anexoB != null &&(!anexoB.t3.hasF14 				|| anexoB.t3.getF14() == 0L) && (!anexoB.t3.hasF15 || anexoB.t3.getF15() == 0L)) {
			
			rosto.t4.addError(new DeclError("Z1C",
									   new String[] { linkAnexoB(".t3.f14"),linkAnexoB(".t3.f15")}));
			numErros++; 
		}

		// t11.f418 must be filled exactly when f1 is 4, so a mismatch in either direction raises
		// Z7C.
		if ((rosto.t11.f418 == null && rosto.t4.hasF1 && rosto.t4.getF1() == 4) ||
		    (rosto.t11.f418 != null && (!rosto.t4.hasF1 || 
			(rosto.t4.hasF1 && rosto.t4.getF1() != 4)))) {

			rosto.t4.addError(new DeclError("Z7C",
									   new String[] { linkRosto(".t4.f1"),linkRosto(".t11.f418")}));
			numErros++;
		}

		if (rosto.t4.hasF1 && rosto.t4.getF1() == 4 && rosto.t1.hasF2 && rosto.t1.getF2() < 2006) {

			rosto.t4.addError(new DeclError("Z2D",
									   new String[] { linkRosto(".t4.f1"),linkRosto(".t1.f2")}));
			numErros++;
		}

		// Same pairing as Z7C: t4.f7 must be filled exactly when f1 is 6.
		if ((rosto.t4.hasF1 && rosto.t4.getF1() == 6 && rosto.t4.f7 == null) ||
		    (((!rosto.t4.hasF1 || (rosto.t4.hasF1 && rosto.t4.getF1() != 6))) && rosto.t4.f7 != null)) {

			rosto.t4.addError(new DeclError("Z1L",
					                  new String[] { linkRosto(".t4.f1"),linkRosto(".t4.f7")}));
			numErros++;
		}

		numErros += validateZ2L(rosto);

		// The year of the t4.f8 date must equal t1.f2.
		if (rosto.t4.f8 != null && rosto.t1.hasF2 && rosto.t4.f8.getYear() != rosto.t1.getF2()) {

			rosto.t4.addError(new DeclError("Z3L",
									   new String[] { linkRosto(".t4.f8"),linkRosto(".t4.f1"),linkRosto(".t1.f2")}));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Static and stateless, so it can be called with any Rosto; an absent f745 counts the same as
	 * zero. Returns 1 or 0 for the caller to add.
	 */
	public static int validateZ9Q(Rosto rosto) {
		
		if (rosto.t4.hasF1 && rosto.t4.getF1() == 3 && (!rosto.t7A.hasF745 				||  rosto.t7A.getF745() == 0L) &&
			!isChecked(rosto.t4.f4a) && rosto.t3.hasF3 && 
			rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4 &&
			!isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009) {
			
			rosto.t4.addError(new DeclError("Z9Q",
								   new String[] { linkRosto(".t4.f1_3"), linkRosto(".t7A.f745")}));
			return 1;
		}
		return 0;
	}

	/**
	 * When t4.f8 is set, at least one of t8.f263 and t8.f266 must be checked; a null box counts as
	 * unchecked, and the null test comes first so isChecked never receives it.
	 */
	public static int validateZ2L(Rosto rosto) {
		if (rosto.t4.f8 != null && (rosto.t8.f263 == null ||
			 !isChecked(rosto.t8.f263)) &&
				(rosto.t8.f266 == null ||
				 !isChecked(rosto.t8.f266))) {

			rosto.t4.addError(new DeclError("Z2L",
									   new String[] { linkRosto(".t4.f8"),linkRosto(".t4.f1"),linkRosto(".t8.f263"),linkRosto(".t8.f266"),linkRosto(".t8.f242")}));
			return 1;
		}
		return 0;        
	}

	/**
	 * Holds the Quadro 4 rules that validateQuadro4 builds on, including the annex presence and
	 * year-range checks S05 and S06.
	 */
	protected int validateQuadro4Comum() {
		
		int numErros = 0;
		
		// one digit per special-declaration box (f4a..f4e, f4g), "0" when not checked
		String declEsp = (isChecked(rosto.t4.f4a) ? "1" : "0") + (isChecked(rosto.t4.f4b) ? "2" : "0")
				+ (isChecked(rosto.t4.f4c) ? "3" : "0") + (isChecked(rosto.t4.f4d) ? "4" : "0")
				+ (isChecked(rosto.t4.f4e) ? "5" : "0") + (isChecked(rosto.t4.f4g) ? "7" : "0");
		
		// Checking t4.f4a requires both t3.f4a and t3.f4g to be checked.
		if (isChecked(rosto.t4.f4a) && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))) {
			
			rosto.t4.addError(new DeclError("E21", new String[] { "Rosto.t4.f4a", "Rosto.t3.f4a", "Rosto.t3.f4g" }));
			numErros++;
		}
		
		// Only the combinations in this list are allowed. For example, f4a plus f4b gives
		// "120000", which is not in the list, so it raises E22.
		if (!declEsp.equals("000000") && !declEsp.equals("100000") && !declEsp.equals("020000") &&
			!declEsp.equals("003000") && !declEsp.equals("000400") && !declEsp.equals("000050") &&
			!declEsp.equals("100400") && !declEsp.equals("100050") && !declEsp.equals("103000") &&
			!declEsp.equals("003400") && !declEsp.equals("003050") && !declEsp.equals("000007") &&
			!declEsp.equals("000407") && !declEsp.equals("100007") && !declEsp.equals("100407") &&
			!declEsp.equals("000057") && !declEsp.equals("100057") && !declEsp.equals("003007") &&
			!declEsp.equals("003407") && !declEsp.equals("003057") && !declEsp.equals("103007") &&
			!declEsp.equals("103407")) {
			
			rosto.t4.addError(new DeclError("E22", new String[] { "Rosto.t4.f4a" }));
			numErros++;
		}
		
		// E23 reports a missing f4f date; E24 below tests for null itself, so a missing date
		// raises E23 alone.
		if (isChecked(rosto.t4.f4c) && rosto.t4.f4f == null) {
			
			rosto.t4.addError(new DeclError("E23", new String[] { "Rosto.t4.f4c", "Rosto.t4.f4f" }));
			numErros++;
		}
		
		// Unless f4e is checked, the year of the f4f date must match t1.f2.
		if (isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4e) && rosto.t1.hasF2 && rosto.t4.f4f != null &&
			rosto.t4.f4f.getYear() != rosto.t1.getF2()) {
			
			rosto.t4.addError(new DeclError("E24", new String[] { "Rosto.t4.f4f", "Rosto.t1.f2" }));
			numErros++;
		}
		
		// The limit is one day after the date one year before f1b. An f1a on or before that limit
		// means the period covers a full year or more, and then f4d may not be checked.
		if (rosto.t1.f1a != null && rosto.t1.f1b != null &&
			!rosto.t1.f1a.after(new DateTime(rosto.t1.f1b).addYears(-1).addDays(1)) && isChecked(rosto.t4.f4d)) {
			
			rosto.t4.addError(new DeclError("E25",
									   new String[] { linkRosto(".t4.f4d"),linkRosto(".t1.f1a"),linkRosto(".t1.f1b")}));
			numErros++;
		}
		
		// Applies only when declEsp is "000007" or "100007", that is f4g alone or together with
		// f4a. f1b must then have (getMonth, getDay) equal to (11, 31) or (0, 1).
		if (rosto.t1.f1b != null && (rosto.t1.f1b.getMonth() != 11 || rosto.t1.f1b.getDay() != 31) &&
			(rosto.t1.f1b.getMonth() != 0 || rosto.t1.f1b.getDay() != 1) &&
			(declEsp.equals("000007") || declEsp.equals("100007"))) {
			
			rosto.t4.addError(new DeclError("Z54", new String[] { linkRosto(".t1.f1b"),linkRosto(".t4.f4g")}));
			numErros++;
		}
		
		// f1a with day 1 and month 0 may not be combined with a checked f4e.
		if (rosto.t1.f1a != null && rosto.t1.f1a.getDay() == 1 && rosto.t1.f1a.getMonth() == 0 &&
			isChecked(rosto.t4.f4e)) {
			
			rosto.t4.addError(new DeclError("E26", new String[] { linkRosto(".t4.f4e"),linkRosto(".t1.f1a")}));
			numErros++;
		}
		
		// Converse of E23: an f4f date without f4c checked is an error.
		if (rosto.t4.f4f != null && !isChecked(rosto.t4.f4c)) {
			
			rosto.t4.addError(new DeclError("E27", new String[] { "Rosto.t4.f4f", "Rosto.t4.f4c" }));
			numErros++;
		}
		
		// && binds tighter than ||: anexoB must be present exactly when t3.f4e is checked.
		if (anexoB != null && !isChecked(rosto.t3.f4e) || anexoB == null && isChecked(rosto.t3.f4e)) {
			
			rosto.t4.addError(new DeclError("Z28", new String[] { "Rosto.t3.f4e" }));
			numErros++;
		}
		
		// Unlike the other rules in this method, Z85 is reported on table t8.
		if (anexoC != null && isChecked(rosto.t8.f245)) {
			
			rosto.t8.addError(new DeclError("Z85", new String[] { linkRosto(".t8.f245")}));
			numErros++;
		}
		
		if (anexoA != null && isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() > 2006) {
			
			rosto.t4.addError(new DeclError("Z4L", new String[] { linkRosto(".t4.f4a")}));
			numErros++;
		}
		
		// These take their inputs as parameters, so they can run against any Rosto and annex pair.
		numErros += validateS05(rosto, anexoD);
		numErros += validateS06(rosto, anexoB);
		
		return numErros;
	}

	/**
	 * Annex D is rejected for years before 2011.
	 */
	protected int validateS05(Rosto rostoInput, AnexoD anexoDInput) {
		
		if (anexoDInput != null && rostoInput.t1.hasF2 && rostoInput.t1.getF2() < 2011) {
			rostoInput.t4.addError(new DeclError("S05", new String[] { linkRosto(".t1.f2")}));
			return 1;
		}
		return 0;
	}

	/**
	 * Annex B is rejected for years after 2010.
	 */
	protected int validateS06(Rosto rostoInput, AnexoB anexoBInput) {
		
		if (anexoBInput != null && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t4.addError(new DeclError("S06", new String[] { linkRosto(".t1.f2")}));
			return 1;
		}
		return 0;
	}
	
	/**
	 * Long.parseLong throws NumberFormatException if the stored TOC is not numeric, and the cast
	 * throws ClassCastException if it is not a String.
	 */
	protected int validateQuadro5() {
		
		int numErros = validateQuadro5Comum();
		
		if (initialValues != null && rosto.t5.hasF2 && initialValues.get("TOC") != null &&
			Long.parseLong((String)initialValues.get("TOC")) != rosto.t5.getF2()) {
		
			rosto.t5.addError(new DeclError("Z48", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}
		
		// E_TOC_NAO_PREC: a TOC is on record but t5.f2 is empty.
		if (initialValues != null && initialValues.get("TOC") != null && !rosto.t5.hasF2) {
			rosto.t5.addError(new DeclError("E_TOC_NAO_PREC", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}
		
		// E_TOC_PREC: the map exists but has no TOC, yet f2 is filled and t3.f3 is 1 or 3.
		if (initialValues != null && initialValues.get("TOC") == null && rosto.t5.hasF2 &&
			rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)) {
			rosto.t5.addError(new DeclError("E_TOC_PREC", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}
		
		return numErros;
	}
	
	protected int validateQuadro5Comum() {
		
		int numErros = 0;
		
		numErros += validateE29(rosto);

		// f2 must pass NifField.validate and isSingular, and must fail isNaoResidenteSingular;
		// otherwise E30 is raised.
		if (rosto.t5.hasF2 && (!NifField.validate(rosto.t5.getF2()) ||
				!NifField.isSingular(String.valueOf(rosto.t5.getF2())) 				
				|| NifField.isNaoResidenteSingular(String.valueOf(rosto.t5.getF2())))) {
			
			rosto.t5.addError(new DeclError("E30", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}	
		
		return numErros;
	}
	
	protected int validateE29(Rosto rostoInput) {
		
		// Returns 0 when t5.f1 is present and valid, or when t3.f3d is checked. An absent f1
		// reaches E29 unless f3d is checked, because the inner !hasF1 is never true once hasF1
		// holds.
		if (rostoInput.t5.hasF1 && (!rostoInput.t5.hasF1 || NifField.validate(rostoInput.t5.getF1()))
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		
		rostoInput.t5.addError(new DeclError("E29", new String[] {"Rosto.t5.f1"}));
		return 1;
	}

	/**
	 * Quadro 6 has no rules and always reports zero errors.
	 */
	protected int validateQuadro6() {
		
		return 0;
	}

	protected int validateQuadro7() {
		
		int numErros = validateQuadro7Comum();
		
		// Before 2010, a positive f240 must equal (302 + 313 + 324) - (301 + 312 + 323); for
		// example 302 = 100 and 301 = 30, with the rest 0, require f240 = 70.
		if (getValue(240) > 0 && 			
			getValue(240) != getValue(302)+getValue(313)+getValue(324)-getValue(301)-getValue(312)-getValue(323) && 
			rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("E40", 
										new String[] { "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324",
														"Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323",
														"Rosto.t7.f240" }));
			numErros++;
		}
		
		return numErros;
	}
	
	protected int validateQuadro7Comum() {
		
		int numErros = 0;
		
		// Absent fields count as 0: 201 = 500, 202 = 100 and 203 = 50 require f204 = 550.
		if (rosto.t7.hasF204 && rosto.t7.getF204() != 
				((rosto.t7.hasF201 ? rosto.t7.getF201() : 0L)			
			   + (rosto.t7.hasF202 ? rosto.t7.getF202() : 0L) 				
			   - (rosto.t7.hasF203 ? rosto.t7.getF203() : 0L)) && rosto.t1.hasF2 
			   && rosto.t1.getF2() < 2010) {
		
			rosto.t7.addError(new DeclError("E33", new String[] { "Rosto.t7.f204", "Rosto.t7.f201", "Rosto.t7.f202", "Rosto.t7.f203" }));
			numErros++;
		}
		
		// The sum skips 219 and 221 and adds the 251–259, 225 and 270–277 groups to the main run.
		long calc226 = getValue(204) + getValue(205) + getValue(206) + getValue(207) +
		               getValue(208) + getValue(209) + getValue(210) + getValue(211) +
		               getValue(212) + getValue(213) + getValue(214) + getValue(215) +
		               getValue(216) + getValue(217) + getValue(218) + 
		               getValue(220) + getValue(222) + getValue(223) + getValue(224) +
		               getValue(251) + getValue(252) + getValue(253) + getValue(254) + 
		               getValue(255) + getValue(256) + getValue(257) + getValue(258) + 
		               getValue(259) + getValue(225) + getValue(270) + getValue(271) +
		               getValue(274) + getValue(275) + getValue(276) + getValue(277);
		
		if (getValue(226) != calc226 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("Z05", new String[] {linkRosto(".t7.f226"),linkRosto(".t7.f204"),linkRosto(".t7.f277")}));
			numErros++;
		
		} 
		
		if (getValue(238) != (getValue(227) + getValue(228) + getValue(229) + getValue(230) +
							  getValue(231) + getValue(232) + getValue(233) + getValue(234) + 
							  getValue(235) + getValue(236) + getValue(237) + getValue(272) +
							  getValue(273)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("Z06", 
						new String[] { "Rosto.t7.f238", "Rosto.t7.f227", "Rosto.t7.f237", "Rosto.t7.f272", "Rosto.t7.f273" }));

			numErros++;
		}

		// E36 and E38 split on the sign of 238 - 226. For example, 226 = 1000 and 238 = 1200
		// require f239 = 200, and E38 is then skipped.
		if (getValue(239) != (getValue(238)-getValue(226)) && getValue(238) > getValue(226) && 
			rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
			rosto.t7.addError(new DeclError("E36", new String[] { "Rosto.t7.f239", "Rosto.t7.f238", "Rosto.t7.f226" }));
			numErros++;
		}

		// A positive f239 must equal the negated figure from E40; 301 = 80 and 302 = 20 give -(20
		// - 80) = 60.
		if (getValue(239) > 0 && 
			getValue(239) != (getValue(302)+getValue(313)+getValue(324)-
							  getValue(301)-getValue(312)-getValue(323))*-1L  && rosto.t1.hasF2
							  && rosto.t1.getF2() < 2010) {
			
			rosto.t7.addError(new DeclError("E37", new String[] { "Rosto.t7.f239", 			
										"Rosto.t9.f302", 
										"Rosto.t9.f313", 
										"Rosto.t9.f324", 										
										"Rosto.t9.f301", 
										"Rosto.t9.f312", 
										"Rosto.t9.f323", }));

			numErros++;
		}

		if (getValue(240) != (getValue(226)-getValue(238)) && getValue(226) >= getValue(238) 
				&& rosto.t1.hasF2	&& rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("E38", new String[] { "Rosto.t7.f240", "Rosto.t7.f226", "Rosto.t7.f238" }));
			numErros++;
		}

		// f239 and f240 exclude each other; both being positive is an error.
		if (getValue(240) > 0 && getValue(239) > 0 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
			rosto.t7.addError(new DeclError("E39", new String[] { "Rosto.t7.f240", "Rosto.t7.f239" }));
			numErros++;
		}

		// Any nonzero f239 or f240 requires t3.f3 to be 1 or 3.
		if ((getValue(239) != 0L || getValue(240) != 0L) && (!rosto.t3.hasF3 ||
							(rosto.t3.hasF3 && rosto.t3.getF3() != 1 && rosto.t3.getF3() != 3))
							&& rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("E41", new String[] { "Rosto.t7.f239", "Rosto.t7.f240", "Rosto.t3.f3_1", "Rosto.t3.f3_3"}));
			numErros++;
		}

		// Limited to years 2001 through 2009.
		if ((getValue(239) != 0L || getValue(240) != 0L) && 
				isChecked(rosto.t4.f4a) && rosto.t1.hasF2 
				&& rosto.t1.getF2() >= 2001 && rosto.t1.hasF2 
				&& rosto.t1.getF2() < 2010) { 

			rosto.t7.addError(new DeclError("Z31",
										new String[] { "Rosto.t7.f239","Rosto.t7.f240","Rosto.t4.f4a","Rosto.t1.f2"}));
			numErros++;
		}

		if ((getValue(239) != 0L || getValue(240) != 0L) && 
			isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("Z45",
								     new String[] { "Rosto.t7.f239","Rosto.t7.f240", "Rosto.t3.f4e"}));
			numErros++;
		}

		// Unlike its neighbours, this rule has no upper year bound; it fires whenever
		// hasQuadro07() is true and any of the three conditions holds.
		if ((rosto.t3.hasF3 && (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4)
			|| isChecked(rosto.t3.f4e) || (isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() >= 2001))
				&& hasQuadro07()) {

			rosto.t7.addError(new DeclError("Z50", new String[] { "Rosto.t3.f3_2", "Rosto.t3.f4e", "Rosto.t7.f201" }));
			numErros++;
		}
		
		// Every case that raises Y13 also meets the Z50 condition, so both codes are added.
		if (rosto.t3.hasF3 && (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4) &&
			isChecked(rosto.t4.f4a) && hasQuadro07()) {			
			rosto.t7.addError(new DeclError("Y13", new String[] 
										        { linkRosto(".t7.f201"),linkRosto(".t3.f4a") }));
			numErros++;
		}

		// Quadro 7 content is rejected after 2009, or when t3.f3b or t3.f3d is checked.
		if (hasQuadro07() && ((rosto.t1.hasF2 && rosto.t1.getF2() > 2009) 		|| 
			isChecked(rosto.t3.f3b) || isChecked(rosto.t3.f3d))) {

			rosto.t7.addError(new DeclError("Z7T", new String[] { linkRosto(".t7.f204") }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Adds one rule for years after 2009 to what validateQuadro7AComum reports.
	 */
	protected int validateQuadro7A() {

		int numErros = validateQuadro7AComum();
		
		if (rosto.t1.hasF2 && rosto.t1.getF2() > 2009) {

			long c777 = rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0;

			// Uses the same negated difference as E37, but reads t9 directly and counts absent
			// fields as 0. For example 301 = 50 and 313 = 10 give 40, so a positive f777 must be
			// 40.
			long rectalq = ((rosto.t9.hasF302 ? rosto.t9.getF302() : 0)
				+ (rosto.t9.hasF313 ? rosto.t9.getF313() : 0)
				+ (rosto.t9.hasF324 ? rosto.t9.getF324() : 0) 				
				- (rosto.t9.hasF301 ? rosto.t9.getF301() : 0)
				- (rosto.t9.hasF312 ? rosto.t9.getF312() : 0)
				- (rosto.t9.hasF323 ? rosto.t9.getF323() : 0)) * -1L;

			if (c777 > 0L && c777 != rectalq) {
				rosto.t7A.addError(new DeclError("Z4R", new String[] {linkRosto(".t7A.f777") }));
				numErros++;
			}
		}

		return numErros;
	}
	
}
