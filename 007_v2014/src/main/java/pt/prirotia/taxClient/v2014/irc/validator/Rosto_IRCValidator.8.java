/*
 * Checks box 10 of the Rosto data. validateQuadro10 starts from the count returned by
 * validateQuadro10Comum and then runs a chain of rules. Most rules compute a minimum amount as a
 * weighted sum of declared fields, round it, subtract a tolerance of 5, and record a coded
 * DeclError on t10 when field 365 is below that minimum. The year in t1.f2 and check boxes in t3,
 * t4 and t8 decide which weights apply. The Z rules cover 2008 to 2010, and the S rules, each a
 * method taking the Rosto explicitly, cover years after 2010.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

public class Rosto_IRCValidator
{
	/**
	 * Declaration read through this.rosto by validateQuadro10, so it must be set before that
	 * method is called; the S methods ignore it and use their argument instead.
	 */
	protected Rosto rosto;

	// # Validacoes do quadro 10
	@SuppressWarnings("boxing")
	protected int validateQuadro10()
	{
		// The count starts from the shared box 10 checks, and each rule below that increments it
		// adds to that total.
		int numErros = validateQuadro10Comum();
		// Fields 716 and 746 count as 0 when their has-flag is false, so an absent value lowers
		// the expected minimum instead of failing.
		long c716 = this.rosto.t7A.hasF716 ? this.rosto.t7A.getF716() : 0L;
		long c746 = this.rosto.t7A.hasF746 ? this.rosto.t7A.getF746() : 0L;
		// A missing year becomes 0, which matches none of the year tests below, so only Z71 and
		// the S rules, which test hasF2 themselves, can then fire.
		long iva, anoExercicio = this.rosto.t1.hasF2 ? this.rosto.t1.getF2() : 0L;

		// Z71
		if ((getValue(359) > 0 && !isPreenchidoQ12() || (isPreenchidoQ12() && getValue(
				359) <= 0)) && !isChecked(this.rosto.t4.f4a))
		{
			this.rosto.t10.addError(new DeclError("Z71", new String[]
			{ "Rosto.t10.f359", "Rosto.t12.l0.f1.c1" }));
			numErros++;
		}

		// Z8U
		iva = Math.round(c716 * 0.5
				+ ((double) c746 + getValue(422)) * 0.35 + ((double) getValue(421)
				+ getValue(414)) * 0.10
				+ ((double) getValue(420) + getValue(415))
				* 0.05 + getValue(417) * 0.20)
				- 5;

		// 2010 rule for declarations with neither t8.f246 nor t8.f248 checked; the t3 test passes
		// when t3.f4a or t3.f4d is checked.
		if ((getValue(365) < iva) && (anoExercicio == 2010) && (!isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z8U", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// S17
		numErros += validateS17(this.rosto);

		// S18
		numErros += validateS18(this.rosto);

		// S31
		numErros += validateS31(this.rosto);

		// S32
		numErros += validateS32(this.rosto);

		// Z9U
		iva = Math.round(getValue(214) * 0.50
				+ ((double) getValue(252) + getValue(422)) * 0.35
				+ ((double) getValue(421) + getValue(414))
				* 0.10 + ((double) getValue(420)
				+ getValue(415)) * 0.05
				+ getValue(417) * 0.20)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (!isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z9U", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// Z1V
		iva = Math.round((c716 * 0.35) + ((double) c746 + getValue(422)) * 0.245
				+ ((double) getValue(421) + getValue(414))
				* 0.07 + ((double) getValue(420)
				+ getValue(415)) * 0.035 + getValue(417)
				* 0.14)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z1V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// S19
		numErros += validateS19(this.rosto);

		// S20
		numErros += validateS20(this.rosto);

		// Z2V
		iva = Math.round(getValue(214) * 0.35
				+ ((double) getValue(252) + getValue(422)) * 0.245
				+ ((double) getValue(421) + getValue(414))
				* 0.07 + ((double) getValue(420)
				+ getValue(415)) * 0.035
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z2V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// Z3V
		iva = Math.round(c716 * 0.5
				+ ((double) c746 + getValue(422)) * 0.35 + getValue(417)
				* 0.20)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio > 2009) && (!isChecked(this.rosto.t8.f246))
				&& isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z3V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e" }));
			numErros++;
		}

		// Z4V
		iva = Math.round(getValue(214) * 0.50
				+ ((double) getValue(252) + getValue(422)) * 0.35 + getValue(417)
				* 0.20)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (!isChecked(this.rosto.t8.f246)) && isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z4V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e" }));
		}

		// Z5V
		iva = Math.round(c716 * 0.35 + ((double) c746 + getValue(422)) * 0.245
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio > 2009) && (isChecked(this.rosto.t8.f246))
				&& isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z5V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e", "Rosto.t8.f246" }));
		}

		// Z6V

		iva = Math.round(getValue(214) * 0.35
				+ ((double) getValue(252) + getValue(422)) * 0.245
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f246)) && isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z6V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e", "Rosto.t8.f246" }));
		}

		// Z7V

		iva = Math.round(c716 * 0.7
				+ ((double) c746 + getValue(422)) * 0.35 + ((double) getValue(421)
				+ getValue(414)) * 0.10
				+ ((double) getValue(420) + getValue(415))
				* 0.05 + getValue(417) * 0.20)
				- 5;

		// Adds the error without incrementing numErros.
		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f248)))
		{
			this.rosto.t10.addError(new DeclError("Z7V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248" }));
		}

		// S21
		numErros += validateS21(this.rosto);

		// S22
		numErros += validateS22(this.rosto);

		// Z8V

		iva = Math.round(getValue(214) * 0.7
				+ ((double) getValue(252) + getValue(422)) * 0.35 + ((double) getValue(421)
				+ getValue(414)) * 0.10
				+ ((double) getValue(420) + getValue(415))
				* 0.05 + getValue(417) * 0.20)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f248)))
		{
			this.rosto.t10.addError(new DeclError("Z8V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248" }));
		}

		// Z9V

		iva = Math.round(c716 * 0.49
				+ ((double) c746 + getValue(422)) * 0.245 + ((double) getValue(421)
				+ getValue(414)) * 0.07
				+ ((double) getValue(420) + getValue(415))
				* 0.035 + getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t8.f246)))
		{
			this.rosto.t10.addError(new DeclError("Z9V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248", "Rosto.t8.f246" }));
		}

		// S23
		numErros += validateS23(this.rosto);

		// S24
		numErros += validateS24(this.rosto);

		// Z1X

		iva = Math.round(getValue(214) * 0.49
				+ ((double) getValue(252) + getValue(422)) * 0.245
				+ ((double) getValue(421) + getValue(414))
				* 0.07 + ((double) getValue(420)
				+ getValue(415)) * 0.035
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t8.f246)))
		{
			this.rosto.t10.addError(new DeclError("Z1X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248", "Rosto.t8.f246" }));
		}

		// Z2X

		iva = Math.round((c716 * 0.70)
				+ (c746 * 0.55) + (getValue(415) * 0.05)
				+ (getValue(417) * 0.20) + (getValue(422) * 0.35))
				- 5;

		// Applies to the t3 options f4b, f4c or f3b, not the f4a/f4d group used by the earlier
		// rules.
		if ((getValue(365) < iva) && (anoExercicio == 2010) && (!isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z2X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
		}

		// S25
		numErros += validateS25(this.rosto);

		// S57
		numErros += validateS57(this.rosto);

		// S26
		numErros += validateS26(this.rosto);

		// S58
		numErros += validateS58(this.rosto);

		// Z3X

		iva = Math.round((getValue(214) * 0.70)
				+ (getValue(252) * 0.55) + (getValue(415) * 0.05)
				+ (getValue(417) * 0.20) + (getValue(422) * 0.35))
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (!isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z3X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
		}

		// Z4X

		iva = Math.round(c716 * 0.49
				+ (c746 * 0.385) + (getValue(415) * 0.035) + (getValue(417) * 0.14)
				+ (getValue(422) * 0.245))
				- 5;

		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z4X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
		}

		// S27
		numErros += validateS27(this.rosto);

		// S28
		numErros += validateS28(this.rosto);

		// S59
		numErros += validateS59(this.rosto);

		// S60
		numErros += validateS60(this.rosto);

		// Z5X

		iva = Math.round((getValue(214) * 0.49)
				+ (getValue(252) * 0.385) + (getValue(415) * 0.035)
				+ (getValue(417) * 0.14) + (getValue(422) * 0.245))
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z5X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
		}

		// Errors themselves accumulate on rosto.t10; the returned number is only the running count
		// built above.
		return numErros;
	}

	/**
	 * Rule for years after 2010 with neither t8.f246 nor t8.f248 checked. Field 424 joins the 0.35
	 * group and 421 replaces 417 at 0.20. Example: 716 = 1000 and 746 = 200 give round(500 + 70) -
	 * 5 = 565, so a 365 of 500 is flagged.
	 */
	protected int validateS17(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.50
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.35 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.10 + getValue(415, rostoInput)
				* 0.05 + getValue(421, rostoInput) * 0.20)
				- 5;

		// hasF2 is tested before getF2, so an absent year makes the rule pass. The last clause
		// requires t9 field 302, 313 or 324 to be present, or both t3.f4a and t3.f4g to be
		// checked.
		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a))
						|| (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) || isChecked(rostoInput.t3.f4d))
				&& (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324
						|| isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
		{
			// Unlike the Z rules, the field references are built with linkRosto rather than
			// written as literals.
			rostoInput.t10.addError(new DeclError("S17", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Counterpart of S17 with higher weights (0.60, 0.45, 0.20, 0.15, 0.30). The same 716 = 1000
	 * and 746 = 200 give round(600 + 90) - 5 = 685.
	 */
	protected int validateS18(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.60
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.45 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.20 + getValue(415, rostoInput)
				* 0.15 + getValue(421, rostoInput) * 0.30)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a))
						|| (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) || isChecked(rostoInput.t3.f4d))
				&& ((!isChecked(rostoInput.t3.f4a)) || (!isChecked(rostoInput.t3.f4g)))
				&& (!rostoInput.t9.hasF302 && !rostoInput.t9.hasF313 && !rostoInput.t9.hasF324))
		{
			rostoInput.t10.addError(new DeclError("S18", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Rule for t3.f4a and t3.f4g both checked together with t4.f4a, using the S17 weights. It
	 * applies only when t9 field 382 is present and positive.
	 */
	protected int validateS31(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.50
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.35 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.10 + getValue(415, rostoInput)
				* 0.05 + getValue(421, rostoInput) * 0.20)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))
				&& (isChecked(rostoInput.t4.f4a)) && (rostoInput.t9.hasF382) && (rostoInput.t9.getF382() > 0))
		{
			rostoInput.t10.addError(new DeclError("S31", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Same as S31 but with the S18 weights and a negative field 382. When 382 is zero or absent,
	 * neither S31 nor S32 fires.
	 */
	protected int validateS32(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.60
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.45 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.20 + getValue(415, rostoInput)
				* 0.15 + getValue(421, rostoInput) * 0.30)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))
				&& (isChecked(rostoInput.t4.f4a)) && (rostoInput.t9.hasF382) && (rostoInput.t9.getF382() < 0))
		{
			rostoInput.t10.addError(new DeclError("S32", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * The t8.f246 case of S17, with weights reduced to 0.35, 0.245, 0.07, 0.035 and 0.14.
	 */
	protected int validateS19(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.35
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.245 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.07 + getValue(415, rostoInput)
				* 0.035 + getValue(421, rostoInput) * 0.14)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a))
						|| (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) || isChecked(rostoInput.t3.f4d))
				&& (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324
						|| isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
		{
			rostoInput.t10.addError(new DeclError("S19", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Static, so it can run without an instance; it uses only its argument. This is the t8.f246
	 * case of S18, with weights 0.42, 0.315, 0.14, 0.105 and 0.21. Example: 716 = 1000 alone gives
	 * round(420) - 5 = 415.
	 */
	public static int validateS20(Rosto rosto)
	{
		long auxCalc = Math.round(
				getValue(716, rosto) * 0.42 + ((double) getValue(
								746, rosto) + getValue(422, rosto)
								+ getValue(424, rosto))
								* 0.315 + ((double) getValue(414, rosto) + getValue(
								420, rosto))
						* 0.14 + getValue(415, rosto) * 0.105 + (getValue(
								421, rosto) * 0.21))
				- 5;

		if ((getValue(365, rosto) < (auxCalc)) && rosto.t1.hasF2
				&& (rosto.t1.getF2() > 2010)
				&& (isChecked(rosto.t8.f246))
				&& (!isChecked(rosto.t8.f248))
				&& ((isChecked(rosto.t3.f4a) && !isChecked(rosto.t4.f4a))
						|| (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || isChecked(rosto.t3.f4d))
				&& ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g)))
				&& (!rosto.t9.hasF302 && !rosto.t9.hasF313 && !rosto.t9.hasF324))
		{

			rosto.t10.addError(new DeclError("S20", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}

	}

	/**
	 * Rule for years after 2010 with t8.f248 checked, whatever t8.f246 is. Fields 417 and 421 are
	 * summed and weighted 0.20. Example: 716 = 100 and 417 = 50 give round(70 + 10) - 5 = 75.
	 */
	protected int validateS21(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.7
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.35 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.10 + getValue(415, rostoInput)
				* 0.05 + ((double) getValue(417, rostoInput) + getValue(
						421, rostoInput))
				* 0.20)
				- 5;

		// The error is reported only with the same t9/t3 clause as S17: field 302, 313 or 324
		// present, or both t3.f4a and t3.f4g checked.
		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010) && (isChecked(rostoInput.t8.f248))
				&& (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324
						|| isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
		{
			rostoInput.t10.addError(new DeclError("S21", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f248"),
					linkRosto(".t7A.f716"), linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}

	}

}
