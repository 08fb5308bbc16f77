/*
 * Checks the values of table t9 of a Rosto against tables t1, t3, t4 and t10, and against an
 * optional AnexoB, an optional AnexoC and an optional map of initial values. One method runs a
 * long fixed sequence of rules. Each rule that fails attaches a DeclError to rosto.t9, holding an
 * error code and the field references to show, and adds one to a running count. The helper
 * validators it calls add their own counts to the same total. rosto is used without any null test,
 * so it must be set before the call; anexoB, anexoC and initialValues may be null and only change
 * which rules apply.
 */
package pt.prirotia.taxClient.v2014.irc.validator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.field.NifField;

public class Rosto_IRCValidator {

	/**
	 * Read only by the Z2G rule, for the "DCTipoCor" key; when the map is null or lacks that key,
	 * that rule is skipped.
	 */
	protected Map initialValues;
	protected Rosto rosto;
	/**
	 * When null, every comparison against anexoB.t3.f12 is skipped, and a positive f400 raises Z81
	 * instead; when present, a positive f12 with a non-positive f400 raises Z62.
	 */
	protected AnexoB anexoB;
	/**
	 * Handed to validateS65 and tested by Z7U, which can only fire when this is null.
	 */
	protected AnexoC anexoC;

	/**
	 * 
	 * 
	 * Validations for Quadro 9
	 * 
	 * 
	 */
	protected int validateQuadro9Comum() {
		// Running total that is returned; each inline rule below adds exactly one DeclError and
		// one to this count, and each validateXX call adds its returned count.
		int numErros = 0;

		// E53: any of f303, f314, f325 or f401 present and non-zero while t1.f2 is present and
		// below 2002; an absent t1.f2 suppresses the rule.
		if (((rosto.t9.hasF303 && rosto.t9.getF303() != 0)
				|| (rosto.t9.hasF314 && rosto.t9.getF314() != 0)
				|| (rosto.t9.hasF325 && rosto.t9.getF325() != 0) || (rosto.t9.hasF401 && rosto.t9.getF401() != 0))
				&& rosto.t1.hasF2 && rosto.t1.getF2() < 2002) {
			rosto.t9.addError(new DeclError("E53", new String[] { "Rosto.t9.f303", "Rosto.t9.f314", "Rosto.t9.f325",
					"Rosto.t9.f401" }));
			numErros++;
		}

		// E54 recomputes f311 as 302 + 382 - 309 - 310 and reports only when the result is
		// non-negative; e.g. 1000 + 200 - 300 - 100 = 800 requires f311 of 800, while a result of
		// -50 is never compared.
		long calc = getValue(302) + getValue(382) - getValue(309) - getValue(310);
		if ((getValue(311) != calc) && (calc >= 0)) {
			rosto.t9.addError(new DeclError("E54", new String[] { linkRosto(".t9.f311"), linkRosto(".t9.f302"),
					linkRosto(".t9.f382"), linkRosto(".t9.f309"), linkRosto(".t9.f310") }));
			numErros++;
		}

		// E55 follows the same pattern with 322 = 313 - 320 - 321, but only when f313 is present,
		// so a missing f313 leaves f322 unchecked.
		calc = getValue(313) - getValue(320) - getValue(321);
		if ((getValue(322) != calc) && (calc >= 0) && rosto.t9.hasF313) {
			rosto.t9.addError(new DeclError("E55", new String[] { linkRosto(".t9.f313"), linkRosto(".t9.f322"),
					linkRosto(".t9.f313"), linkRosto(".t9.f320"), linkRosto(".t9.f321") }));
			numErros++;
		}

		// E56 follows the same pattern for 333 = 324 - 331 - 332, gated on f324 being present.
		calc = getValue(324) - getValue(331) - getValue(332);
		if ((getValue(333) != calc) && (calc >= 0) && rosto.t9.hasF324) {
			rosto.t9.addError(new DeclError("E56", new String[] { "Rosto.t9.f324", "Rosto.t9.f333", "Rosto.t9.f324",
					"Rosto.t9.f389", "Rosto.t9.f390", "Rosto.t9.f391", "Rosto.t9.f331", "Rosto.t9.f332" }));
			numErros++;
		}

		// E58 applies only when both f301 and f302 are present; if either of them is positive, the
		// rule fails.
		if (rosto.t9.hasF301 && rosto.t9.hasF302) {
			if ((rosto.t9.getF302() > 0) || (rosto.t9.getF301() > 0)) {
				rosto.t9.addError(new DeclError("E58", new String[] { "Rosto.t9.f301", "Rosto.t9.f302" }));
				numErros++;
			}
		}

		// E59: a present f312, even with value zero, combined with a positive 313 fails, as does a
		// positive f312 when both fields are present.
		if ((rosto.t9.hasF312 && getValue(313) > 0)
				|| (rosto.t9.hasF313 && rosto.t9.hasF312 && rosto.t9.getF312() > 0)) {
			rosto.t9.addError(new DeclError("E59", new String[] { "Rosto.t9.f312", "Rosto.t9.f313" }));
			numErros++;
		}

		// E60 mirrors E59 for the pair f323 and f324.
		if ((rosto.t9.hasF323 && getValue(324) > 0)
				|| (rosto.t9.hasF324 && rosto.t9.hasF323 && rosto.t9.getF323() > 0)) {
			rosto.t9.addError(new DeclError("E60", new String[] { "Rosto.t9.f323", "Rosto.t9.f324" }));
			numErros++;
		}

		// E63: a positive value in any of 301, 302, 303, 309, 310, 383, 384 or 385 requires the
		// t3.f4a box to be checked.
		if (((getValue(301) > 0) || (getValue(302) > 0) || (getValue(303) > 0) || (getValue(309) > 0)
				|| (getValue(310) > 0) || (getValue(383) > 0) || (getValue(384) > 0) || (getValue(385) > 0))
				&& (!isChecked(rosto.t3.f4a))) {
			rosto.t9.addError(new DeclError("E63", new String[] { "Rosto.t9.f301", "Rosto.t9.f310", "Rosto.t3.f4a",
					"Rosto.t9.f383", "Rosto.t9.f384", "Rosto.t9.f385", "Rosto.t9.f302", "Rosto.t9.f303",
					"Rosto.t9.f309" }));
			numErros++;
		}

		// CODE E63A
		if (((getValue(301) > 0) || (getValue(302) > 0)) && (isChecked(rosto.t4.f4a)) && rosto.t1.hasF2
				&& (rosto.t1.getF2() >= 2001)) {
			// E63A: a positive 301 or 302 is rejected when t4.f4a is checked and t1.f2 is at least
			// 2001; this rule reads t4.f4a, not t3.f4a.
			rosto.t9.addError(new DeclError("E63A", new String[] { "Rosto.t9.f301", "Rosto.t9.f302", "Rosto.t4.f4a" }));
			numErros++;
		}

		// E64 is the same test for the group 312, 313, 314, 320, 321 and 386–388, with box t3.f4d.
		if (((getValue(312) > 0) || (getValue(313) > 0) || (getValue(314) > 0) || (getValue(320) > 0)
				|| (getValue(321) > 0) || (getValue(386) > 0) || (getValue(387) > 0) || (getValue(388) > 0))
				&& (!isChecked(rosto.t3.f4d))) {
			rosto.t9.addError(new DeclError("E64", new String[] { "Rosto.t9.f312", "Rosto.t9.f321", "Rosto.t3.f4d",
					"Rosto.t9.f386", "Rosto.t9.f387", "Rosto.t9.f388", "Rosto.t9.f313", "Rosto.t9.f314",
					"Rosto.t9.f320" }));
			numErros++;
		}

		// E65 covers the group 323, 324, 325, 331, 332 and 389–391; checking either t3.f4b or
		// t3.f4c satisfies it, so it fails only when both are unchecked.
		if (((getValue(323) > 0) || (getValue(324) > 0) || (getValue(325) > 0) || (getValue(331) > 0)
				|| (getValue(332) > 0) || (getValue(389) > 0) || (getValue(390) > 0) || (getValue(391) > 0))
				&& (!isChecked(rosto.t3.f4b)) && (!isChecked(rosto.t3.f4c))) {
			rosto.t9.addError(new DeclError("E65", new String[] { "Rosto.t9.f323", "Rosto.t9.f332", "Rosto.t3.f4b",
					"Rosto.t3.f4c", "Rosto.t9.f389", "Rosto.t9.f390", "Rosto.t9.f391", "Rosto.t9.f324",
					"Rosto.t9.f325" }));
			numErros++;
		}

		numErros += validateE66(rosto);

		// E67: f320 may not exceed 314 + 386 + 387 - 388; e.g. 100 + 20 + 10 - 30 = 100, so an
		// f320 of 101 fails and 100 passes.
		if (getValue(320) > ((getValue(314) + getValue(386)) + getValue(387)) - getValue(388)) {
			rosto.t9.addError(new DeclError("E67", new String[] { linkRosto(".t9.f320"), linkRosto(".t9.f314"),
					linkRosto(".t9.f386"), linkRosto(".t9.f387"), linkRosto(".t9.f388") }));
			numErros++;
		}

		// E68 applies the same bound to f331, using 325 + 389 + 390 - 391.
		if (getValue(331) > ((getValue(325) + getValue(389)) + getValue(390)) - getValue(391)) {
			rosto.t9.addError(new DeclError("E68", new String[] { linkRosto(".t9.f331"), linkRosto(".t9.f325"),
					linkRosto(".t9.f389"), linkRosto(".t9.f390"), linkRosto(".t9.f391") }));
			numErros++;
		}

		// Z3E applies the same bound to f407, using 401 + 392 + 393 - 394.
		if (getValue(407) > ((getValue(401) + getValue(392)) + getValue(393)) - getValue(394)) {
			rosto.t9.addError(new DeclError("Z3E", new String[] { linkRosto(".t9.f407"), linkRosto(".t9.f401"),
					linkRosto(".t9.f392"), linkRosto(".t9.f393"), linkRosto(".t9.f394") }));
			numErros++;
		}

		// E70 and Z49 split on t4.f4a: when it is unchecked, a present f309 may not exceed 302;
		// when it is checked (Z49 below), f309 may not exceed 382.
		if (rosto.t9.hasF309 && getValue(309) > getValue(302) && !isChecked(rosto.t4.f4a)) {
			rosto.t9.addError(new DeclError("E70", new String[] { "Rosto.t9.f309", "Rosto.t9.f302" }));
			numErros++;
		}

		// E71 and E72 cap f320 by 313 and f331 by 324, each only when the capped field is present.
		if (rosto.t9.hasF320 && getValue(320) > getValue(313)) {
			rosto.t9.addError(new DeclError("E71", new String[] { "Rosto.t9.f320", "Rosto.t9.f313" }));
			numErros++;
		}

		if (rosto.t9.hasF331 && getValue(331) > getValue(324)) {
			rosto.t9.addError(new DeclError("E72", new String[] { "Rosto.t9.f331", "Rosto.t9.f324" }));
			numErros++;
		}
		if (rosto.t9.hasF309 && getValue(309) > getValue(382) && isChecked(rosto.t4.f4a)) {
			rosto.t9.addError(new DeclError("Z49", new String[] { "Rosto.t9.f309", "Rosto.t9.f382" }));
			numErros++;
		}
		// E75 requires f346 to equal 311 + 322 + 409 exactly, with no sign gate unlike E54–E56;
		// e.g. 800 + 0 + 150 requires 950.
		calc = getValue(311) + getValue(322) + getValue(409);
		if (getValue(346) != calc) {
			rosto.t9.addError(new DeclError("E75", new String[] { linkRosto(".t9.f346"), linkRosto(".t9.f311"),
					linkRosto(".t9.f322"), linkRosto(".t9.f409") }));
			numErros++;
		}

		// E76: with a positive f346, having any of t10's f347a, f347b, f349, f350 or f370 present
		// fails when both t3.f4a and t3.f4f are checked.
		if (getValue(346) > 0) {
			if ((((rosto.t10.hasF347a || rosto.t10.hasF347b) || rosto.t10.hasF349)
					|| (rosto.t10.hasF350 || rosto.t10.hasF370))
					&& ((isChecked(rosto.t3.f4a)) && (isChecked(rosto.t3.f4f)))) {
				rosto.t9.addError(new DeclError("E76", new String[] { "Rosto.t9.f346", "Rosto.t10.f347a",
						"Rosto.t10.f347b", "Rosto.t10.f349", "Rosto.t10.f350", "Rosto.t10.f370", "Rosto.t3.f4a",
						"Rosto.t3.f4f" }));
				numErros++;
			}
		}

		numErros += validateS65(this.rosto, this.anexoC);

		// Z67: neither f301 nor f302 is present while t3.f3 is 2 or 4.
		if ((!rosto.t9.hasF301 && !rosto.t9.hasF302) && rosto.t3.hasF3
				&& (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4)) {
			rosto.t9.addError(new DeclError("Z67", new String[] { "Rosto.t9.f301", "Rosto.t9.f302", "Rosto.t3.f3_2",
					"Rosto.t3.f3_4" }));
			numErros++;
		}

		// Z7U requires f347b when all of these hold: f346 exceeds 1250000, t3.f3 is 1 or 3, there
		// is no anexoC, t3.f4a is checked, t3.f4f is unchecked, and t1.f2 is exactly 2009.
		if (!rosto.t10.hasF347b && rosto.t9.hasF346 && (rosto.t9.getF346() > 1250000) && rosto.t3.hasF3
				&& ((rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3) && anexoC == null) && isChecked(rosto.t3.f4a)
				&& !isChecked(rosto.t3.f4f) && rosto.t1.hasF2 && rosto.t1.getF2() == 2009) {
			rosto.t9.addError(new DeclError("Z7U", new String[] { "Rosto.t10.f347b" }));
			numErros++;
		}

		// Z6U is the converse of E76's t10 test: a positive f346 with none of those t10 fields
		// present fails, unless t3.f4f is checked.
		if ((!rosto.t10.hasF347a && !rosto.t10.hasF347b) && (!rosto.t10.hasF349) && !rosto.t10.hasF350
				&& !rosto.t10.hasF370 && rosto.t9.hasF346) {
			if (rosto.t9.getF346() > 0 && !isChecked(rosto.t3.f4f)) {
				rosto.t9.addError(new DeclError("Z6U", new String[] { "Rosto.t9.f346", "Rosto.t10.f347a",
						"Rosto.t10.f347b", "Rosto.t10.f349", "Rosto.t10.f350", "Rosto.t10.f370" }));
				numErros++;
			}
		}

		// CODE S40
		numErros += validateS40(rosto);

		// CODE Z2G
		if (initialValues != null && initialValues.containsKey("DCTipoCor")) {
			// The containsKey test comes first, so an absent key skips the rule; otherwise the
			// stored object is compared with "MI", and on a match any positive value among f301,
			// f309, f312, f320, f323, f331 or f407 raises Z2G.
			Object tipoDC = initialValues.get("DCTipoCor");
			if (tipoDC.equals("MI")
					&& ((rosto.t9.hasF301 && rosto.t9.getF301() > 0) || (rosto.t9.hasF309 && rosto.t9.getF309() > 0)
							|| (rosto.t9.hasF312 && rosto.t9.getF312() > 0) || (rosto.t9.hasF320 && rosto.t9.getF320() > 0)
							|| (rosto.t9.hasF323 && rosto.t9.getF323() > 0) || (rosto.t9.hasF331 && rosto.t9.getF331() > 0) || (rosto.t9
							.hasF407 && rosto.t9.getF407() > 0))) {
				rosto.t9.addError(new DeclError("Z2G", new String[] { linkRosto(".t9.f301"), linkRosto(".t9.f309"),
						linkRosto(".t9.f312"), linkRosto(".t9.f320"), linkRosto(".t9.f323"), linkRosto(".t9.f331"),
						linkRosto(".t9.f407") }));
				numErros++;
			}
		}

		// Each delegated validator returns the number of errors it added, and that number is added
		// to numErros.
		numErros += validateS51(this.rosto);
		numErros += validateS52(this.rosto);
		numErros += validateS53(this.rosto);
		numErros += validateS62(this.rosto);
		// Z35 is evaluated three times, once each for 380, 381 and 382; every positive one, with
		// t4.f4a unchecked and t1.f2 below 2011, adds its own error under the same code.
		if (getValue(380) > 0 && !isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z35", new String[] { "Rosto.t9.f380", "Rosto.t4.f4a" }));
			numErros++;
		}

		if (getValue(381) > 0 && !isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z35", new String[] { "Rosto.t9.f381", "Rosto.t4.f4a" }));
			numErros++;
		}
		if (getValue(382) > 0 && !isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z35", new String[] { "Rosto.t9.f382", "Rosto.t4.f4a" }));
			numErros++;
		}

		numErros += validateS11(this.rosto);

		// Z40: t4.f4a is checked but 380 is zero, for t1.f2 after 2000.
		if (isChecked(rosto.t4.f4a) && getValue(380) == 0 && rosto.t1.hasF2 && rosto.t1.getF2() > 2000) {
			rosto.t9.addError(new DeclError("Z40", new String[] { "Rosto.t4.f4a", "Rosto.t9.f380" }));
			numErros++;
		}

		// Z37: f382 must equal 380 - 381 when t1.f2 is below 2011; e.g. 500 and 120 require 380.
		if (getValue(382) != (getValue(380) - getValue(381)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z37", new String[] { "Rosto.t9.f382", "Rosto.t9.f380", "Rosto.t9.f381" }));
			numErros++;
		}

		numErros += validateS12(this.rosto);
		numErros += validateS10(this.rosto);

		numErros += validateS88(this.rosto);

		// sum of f396_8 over the lines that carry a NIF
		long soma396_8 = 0;
		// Only lines with f396_20 present add their f396_8 to the sum; a line with an amount but
		// no f396_20 is left out here and is flagged Z4O in the next loop.
		for (Iterator iterator = rosto.t9.l396.iterator(); iterator.hasNext();) {
			Table_9.Line_396 linha = (Table_9.Line_396) iterator.next();
			if (linha.hasF396_20) {
				if (linha.hasF396_8) {
					soma396_8 += linha.getF396_8();
				}
			}
		}

		if (rosto.t9.hasF309 && soma396_8 > rosto.t9.getF309()) {
			rosto.t9.addError(new DeclError("Z1O", new String[] { linkRosto(".t9.l0.f396.c396_8") }));
			numErros++;
		}

		// Zero-based index of the current l396 line, used to build each ".t9.l<n>.f396" reference;
		// it is incremented for every line, rejected ones included, so references stay aligned.
		int numLinha = 0;
		// Holds each non-zero f396_20 as a decimal string the first time it appears; a later line
		// with the same value raises Z2Q.
		Set<String> nifsLinhas = new HashSet<String>();
		for (Iterator iterator = rosto.t9.l396.iterator(); iterator.hasNext();) {
			Table_9.Line_396 linha = (Table_9.Line_396) iterator.next();

			// line only partly filled in, or with a zero value
			if (linha.hasF396_8 && !linha.hasF396_20 || !linha.hasF396_8 && linha.hasF396_20
					|| linha.hasF396_20 && linha.hasF396_8 && linha.getF396_8() == 0) {
				// Z4O covers three alternatives, since && binds tighter than ||: only f396_8
				// present, only f396_20 present, or both present with f396_8 equal to zero.
				rosto.t9.addError(new DeclError("Z4O", new String[] { linkRosto(".t9.l" + numLinha + ".f396") }));
				numErros++;
			} else {

				// Every partial combination was caught by Z4O, so the Z6P branch below is reached
				// only when neither field is present.
				if (linha.hasF396_20 && linha.hasF396_8) {
					long nif = linha.getF396_20();
					// Z2O: the NIF must pass both NifField.checkFirstDigit with "5" and
					// NifField.validate; failing either one adds a single error.
					if ((!NifField.checkFirstDigit(String.valueOf(nif), "5")) || (!NifField.validate(nif))) {
						rosto.t9.addError(new DeclError("Z2O", new String[] { linkRosto(".t9.l" + numLinha
								+ ".f396.c396_20") }));
						numErros++;
					}
					// Z3O: the line's NIF may not equal t3.f2b, when t3.f2b is present.
					if (rosto.t3.hasF2b) {
						if (rosto.t3.getF2b() == nif) {
							rosto.t9.addError(new DeclError("Z3O", new String[] { linkRosto(".t9.l" + numLinha
									+ ".f396.c396_20"), linkRosto(".t3.f2b") }));
							numErros++;
						}
					}
				} else {
					rosto.t9.addError(new DeclError("Z6P", new String[] { linkRosto(".t9.l" + numLinha + ".f396") }));
					numErros++;
				}
			}

			// NIF repetido no Quadro 9
			if (linha.hasF396_20 && linha.getF396_20() != 0) {
				// The repeat check runs for every line, even one already rejected above, as long
				// as f396_20 is present and non-zero; zero is skipped, so blank NIFs never count
				// as repeats.
				String key = linha.getF396_20() + "";
				if (nifsLinhas.contains(key)) {
					rosto.t9.addError(new DeclError("Z2Q", new String[] { linkRosto(".t9.l" + numLinha
							+ ".f396.c396_20") }));
					numErros++;
				} else {
					nifsLinhas.add(key);
				}
			}
			numLinha++;
		}

		numErros += validateS34(this.rosto);

		numErros += validateS49(this.rosto);

		numErros += validateS50(this.rosto);

		numErros += validateS63(this.rosto);

		// Shared across l397a lines and passed to validateS43 before the current line's NIF is
		// added, so that helper sees only the NIFs of earlier lines.
		Set<String> nifs = new HashSet<String>();
		// Total of f397_8a over all lines; it is passed to validateS72 once the loop ends.
		long sumC397A1 = 0;
		numLinha = 0;
		for (Iterator iterator = rosto.t9.l397a.iterator(); iterator.hasNext();) {
			Table_9.Line_397a linha = (Table_9.Line_397a) iterator.next();

			numErros += validateS35(this.rosto, linha, numLinha);

			numErros += validateS42(this.rosto, linha, numLinha);

			numErros += validateS43(this.rosto, linha, nifs, numLinha);

			numErros += validateS44(this.rosto, linha, numLinha);

			numErros += validateS71(rosto, linha, numLinha);

			if (linha.hasF397_20a) {
				nifs.add(String.valueOf(linha.getF397_20a()));
			}
			if (linha.hasF397_8a) {
				sumC397A1 += linha.getF397_8a();
			}
			numLinha++;
		}

		numErros += validateS72(this.rosto, sumC397A1);

		// A fresh set, so NIFs from l397a are not counted as repeats in l397b; validateS46 again
		// sees only the NIFs of earlier lines.
		nifs = new HashSet<String>();
		numLinha = 0;
		long sumC397B1 = 0;
		for (Iterator iterator = rosto.t9.l397b.iterator(); iterator.hasNext();) {
			Table_9.Line_397b linha = (Table_9.Line_397b) iterator.next();

			numErros += validateS36(this.rosto, linha, numLinha);

			numErros += validateS45(this.rosto, linha, numLinha);

			numErros += validateS46(this.rosto, linha, nifs, numLinha);

			numErros += validateS47(this.rosto, linha, numLinha);

			numErros += validateS73(rosto, linha, numLinha);

			if (linha.hasF397_20b) {
				nifs.add(String.valueOf(linha.getF397_20b()));
			}
			if (linha.hasF397_8b) {
				sumC397B1 += linha.getF397_8b();
			}
			numLinha++;
		}

		numErros += validateS74(rosto, sumC397B1);

		// Z38 works in both directions: any positive value among 400, 401, 407, 408, 409 or
		// 392–394 requires t3.f4e to be checked.
		if ((getValue(400) > 0) || (getValue(401) > 0) || (getValue(407) > 0) || (getValue(408) > 0)
				|| (getValue(409) > 0) || (getValue(392) > 0) || (getValue(393) > 0) || (getValue(394) > 0)) {
			if (!isChecked(rosto.t3.f4e)) {
				rosto.t9.addError(new DeclError("Z38", new String[] { "Rosto.t9.f400", "Rosto.t9.f409", "Rosto.t3.f4e" }));
				numErros++;
			}
		}

		// The reverse direction: none of those fields present (409 is tested by value instead)
		// while t3.f4e is checked.
		if ((!rosto.t9.hasF400 && !rosto.t9.hasF401)) {
			if (!rosto.t9.hasF407 && !rosto.t9.hasF408 && getValue(409) == 0 && !rosto.t9.hasF392 && !rosto.t9.hasF393
					&& !rosto.t9.hasF394) {
				if (isChecked(rosto.t3.f4e)) {
					rosto.t9.addError(new DeclError("Z38", new String[] { "Rosto.t9.f400", "Rosto.t9.f409", "Rosto.t3.f4e" }));
					numErros++;
				}
			}
		}

		// Z41 and Y09 have matching conditions: a positive f400 that differs from a present anexoB
		// f12, f12 above getLimitMinPrevAno for t1.f2, and t1.f2 from 2001 to 2009. They therefore
		// always fire together.
		if (getValue(400) > 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() >= 2001) && (rosto.t1.getF2() < 2010)) {
					if (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2())) {
						rosto.t9.addError(new DeclError("Z41", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
						numErros++;
					}
				}
			}
		}

		if (getValue(400) > 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() < 2010) && (rosto.t1.getF2() > 2000)) {
					if (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2())) {
						rosto.t9.addError(new DeclError("Y09", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
						numErros++;
					}
				}
			}
		}

		// CODE Z8S
		if (getValue(400) > 0) {
			if (anexoB != null) {
				// Z8S and Y46 apply the same f400-versus-f12 mismatch test for t1.f2 from 2010
				// onwards, so both are raised together.
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12())
						&& (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2())) && rosto.t1.hasF2
						&& (rosto.t1.getF2() >= 2010)) {
					rosto.t9.addError(new DeclError("Z8S", new String[] { linkRosto(".t9.f400") }));
					numErros++;
				}
			}
		}

		// CODE Y46
		if (getValue(400) > 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() > 2009) && (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2()))) {
					rosto.t9.addError(new DeclError("Y46", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
					numErros++;
				}
			}
		}

		// Z42, for t1.f2 below 2010, has three alternatives. First: t1.f2 is 2001–2007, f400
		// differs from the limit and f12 is at most the limit. Second: t1.f2 is after 2007, f12 is
		// positive and at most the limit, f400 differs from the limit, and t4.f4c and t4.f4g are
		// unchecked. Third: f400 is non-zero, f12 is zero and t1.f2 is after 2007.
		if ((getValue(400) > 0) && (anexoB != null) && rosto.t1.hasF2 && anexoB.t3.hasF12) {
			if (rosto.t1.getF2() < 2010) {
				if ((rosto.t1.getF2() >= 2001) && (rosto.t1.getF2() <= 2007)
						&& (rosto.t9.getF400() != getLimitMinPrevAno(rosto.t1.getF2()) && (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1
								.getF2())))
						|| ((anexoB.t3.getF12() > 0) && (rosto.t1.getF2() > 2007)
								&& (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1.getF2()))
								&& (rosto.t9.getF400() != getLimitMinPrevAno(rosto.t1.getF2())) && !isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4g))
						|| (rosto.t9.getF400() != 0 && anexoB.t3.getF12() == 0 && rosto.t1.getF2() > 2007)) {
					rosto.t9.addError(new DeclError("Z42", new String[] { linkRosto(".t9.f400") }));
					numErros++;
				}
			}
		}

		// Y10 is like Z42 but narrower for 2001–2007: f12 must also be non-zero, and t4.f4c and
		// t4.f4g must be unchecked. The zero-f12 case after 2007 is the same, and everything is
		// limited to t1.f2 below 2010.
		if ((getValue(400) > 0) && rosto.t1.hasF2 && (anexoB != null) && anexoB.t3.hasF12) {
			if ((((((rosto.t1.getF2() > 2000) && (rosto.t9.getF400() != getLimitMinPrevAno(rosto.t1.getF2())) && (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1
					.getF2()))) && (anexoB.t3.getF12() != 0) && (rosto.t1.getF2() < 2008) && (rosto.t1.getF2() > 2000) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g))
					|| (((rosto.t9.getF400() != 0) && (anexoB.t3.getF12() == 0)) && (rosto.t1.getF2() > 2007)))
					&& (rosto.t1.getF2() < 2010)) {
				rosto.t9.addError(new DeclError("Y10", new String[] { linkRosto(".t9.f400"), linkRosto(".t1.f2") }));
				numErros++;
			}
		}

		// CODE Z9S
		if ((getValue(400) > 0) && rosto.t1.hasF2 && (anexoB != null) && anexoB.t3.hasF12) {
			// Z9S applies for t1.f2 after 2009 in two ways: f400 differs from the limit with f12
			// above zero and at most the limit, with f4c and f4g unchecked; or f400 is non-zero
			// while f12 is zero.
			if (((getValue(400) != getLimitMinPrevAno(rosto.t1.getF2())) && (anexoB.t3.getF12() > 0)
					&& (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1.getF2())) && (rosto.t1.getF2() > 2009) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g)
					|| ((getValue(400) != 0) && (anexoB.t3.getF12() == 0))
					&& (rosto.t1.getF2() > 2009)) {
				rosto.t9.addError(new DeclError("Z9S", new String[] { linkRosto(".t9.f400") }));
				numErros++;
			}
		}

		// CODE Y47
		if ((getValue(400) > 0) && rosto.t1.hasF2 && (anexoB != null) && anexoB.t3.hasF12) {
			// Y47 applies for t1.f2 after 2009 in two ways: a non-zero f400 below the limit with
			// t4.f4c and t4.f4g unchecked; or a non-zero f400 with f12 zero.
			if (((getValue(400) < getLimitMinPrevAno(rosto.t1.getF2())) && (getValue(400) != 0)
					&& (rosto.t1.getF2() > 2009) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g)
					|| ((getValue(400) != 0) && (anexoB.t3.getF12() == 0))
					&& (rosto.t1.getF2() > 2009)) {
				rosto.t9.addError(new DeclError("Y47", new String[] { linkRosto(".t9.f400"), linkRosto(".t1.f2") }));
				numErros++;
			}
		}

		if (getValue(400) > 0) {
			if (rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
				// Z43 checks 409 = 400 - 407 - 408; e.g. 1000, 200 and 100 require 700. It also
				// rejects a 409 below the limit for 2001–2007, or a positive 409 below the limit
				// after 2007 with t4.f4c and t4.f4g unchecked.
				if ((getValue(409) != (getValue(400) - getValue(407) - getValue(408)))
						|| (rosto.t1.getF2() >= 2001 && rosto.t1.getF2() <= 2007 && getValue(409) < getLimitMinPrevAno(rosto.t1.getF2()))
						|| (rosto.t1.getF2() > 2007 && getValue(409) > 0 && getValue(409) < getLimitMinPrevAno(rosto.t1.getF2()) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g)) {

					rosto.t9.addError(new DeclError("Z43", new String[] { "Rosto.t9.f409", "Rosto.t9.f407", "Rosto.t9.f408" }));
					numErros++;
				}
			}
		}

		// CODE Z1T
		if (getValue(400) > 0) {
			if (rosto.t1.hasF2) {
				// The Z1T equation test holds for any present t1.f2, so before 2010 a mismatch
				// raises both Z43 and Z1T. The limit part applies only from 2010 onwards.
				if ((getValue(409) != (getValue(400) - getValue(407) - getValue(408))) || ((getValue(409) < getLimitMinPrevAno(rosto.t1
						.getF2())) && (getValue(409) != 0) && (rosto.t1.getF2() >= 2010)
						&& !isChecked(rosto.t4.f4c)
						&& !isChecked(rosto.t4.f4g))) {
					rosto.t9.addError(new DeclError("Z1T", new String[] { "Rosto.t9.f409" }));
					numErros++;
				}
			}
		}

		// Z44: f407 may not exceed f401.
		if (getValue(407) > getValue(401)) {
			rosto.t9.addError(new DeclError("Z44", new String[] { "Rosto.t9.f407", "Rosto.t9.f401" }));
			numErros++;
		}

		// Z62: f400 is zero or negative while anexoB reports a positive f12.
		if (getValue(400) <= 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && anexoB.t3.getF12() > 0) {
					rosto.t9.addError(new DeclError("Z62", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
					numErros++;
				}
			}
		}

		// CODE Z81
		if (getValue(400) > 0) {
			// Z81: a positive f400 requires an AnexoB to be present.
			if (anexoB == null) {
				rosto.t9.addError(new DeclError("Z81", new String[] { linkRosto(".t9.f400") }));
				numErros++;
			}
		}

		// The sum of all inline errors plus the counts returned by the delegated validators.
		return numErros;

	}

}
