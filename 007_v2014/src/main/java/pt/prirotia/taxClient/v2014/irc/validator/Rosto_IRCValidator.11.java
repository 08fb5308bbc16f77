/*
 * Checks the cover sheet (Rosto) of an IRC return, one rule per method. Each method reads fields
 * of the given Rosto, adds at most one DeclError to rostoInput.t10, named after the rule and
 * listing the fields involved, and returns how many it added: 0 or 1. Most methods read amounts
 * through getValue by field number. They return 0 as soon as the tolerance test or any exemption
 * holds, so the error is added only when every clause is false. The <373> checks cut one total
 * into bands by year and amount; their formulas give the same value where the bands meet. No
 * method calls another or needs a call order, and the only visible effect is the addError call on
 * t10.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

/**
 * Regras de validação do rosto da declaração IRC.
 */
public class Rosto_IRCValidator {

	// Y01: com <3> igual a 1 ou 3 e o campo f4i do quadro 3 por assinalar, o
	// código <348> tem de corresponder ao indicado pelos campos assinalados no
	// quadro 8 e pelo ano da declaração.
	protected int validateY01(Rosto rostoInput) {
		// numErros is raised only by the post-increment at the end of the condition below. Because
		// && short-circuits, that clause runs only after all other clauses hold; it sees 0 and so
		// is true, and it leaves the count at 1.
		int numErros = 0;

		// The rule applies only when f4i is unchecked and <3> is present with value 1 or 3. It
		// fires when <348> is present and differs from the code that a quadro 8 box and the year
		// point to: 200 for f242, f247 or f248; 10 for f260 in 2003–2004; 20 for f260 in
		// 2005–2006; 30 for f260 after 2006 or f265 in 2007–2009; 40 for f265 in 2010–2012; 50 for
		// f265 after 2012. Example: f265 checked, year 2013 and <348> = 40 fails the 50 branch, so
		// Y01 is raised.
		if (isChecked(rostoInput.t3.f4i) == false && rostoInput.t3.hasF3 == true
				&& (rostoInput.t3.getF3() == 1 || rostoInput.t3.getF3() == 3)
				&& (rostoInput.t10.hasF348 == true && ((rostoInput.t10
						.getF348() != 200 && (isChecked(rostoInput.t8.f242)
						|| isChecked(rostoInput.t8.f247) || isChecked(rostoInput.t8.f248)))
						|| (rostoInput.t10.getF348() != 10
								&& isChecked(rostoInput.t8.f260) && rostoInput.t1.hasF2 == true && (rostoInput.t1
								.getF2() == 2003 || rostoInput.t1.getF2() == 2004))
						|| (rostoInput.t10.getF348() != 20
								&& isChecked(rostoInput.t8.f260) && rostoInput.t1.hasF2 == true && (rostoInput.t1
								.getF2() == 2005 || rostoInput.t1.getF2() == 2006))
						|| (rostoInput.t10.getF348() != 30
								&& (isChecked(rostoInput.t8.f260) || isChecked(rostoInput.t8.f265)
								&& rostoInput.t1.hasF2 == true
								&& rostoInput.t1.getF2() < 2010)
								&& rostoInput.t1.hasF2 == true
								&& rostoInput.t1.getF2() > 2006)
						|| (rostoInput.t10.getF348() != 50
								&& isChecked(rostoInput.t8.f265) && rostoInput.t1.hasF2 == true && rostoInput.t1
								.getF2() > 2012)
						|| (rostoInput.t10.getF348() != 40
								&& isChecked(rostoInput.t8.f265) && rostoInput.t1.hasF2 == true
								&& rostoInput.t1.getF2() > 2009 && rostoInput.t1.getF2() < 2013)))
				&& numErros++ == 0) {
			// Only one error is added per call, even when several branches of the test above
			// match.
			rostoInput.t10.addError(new DeclError(
					"Y01",
					new String[] { linkRosto(".t10.f348"),
							linkRosto(".t8.f241") }));
		}

		return numErros;
	}

	// Se qualquer um dos campos <347>-A , <347>-B, <349>, <350> ou <370> tiver
	// montantes declarados, é obrigatória a declaração do resultado que serve
	// de base à tributação autónoma (<346>).
	public static int validateS64(Rosto rostoInput) {
		int numErros = 0;

		// Each optional amount counts only when it is present (its has-flag is true) and above
		// zero. Zero or negative amounts never trigger the rule. Example: <349> = 1000 with <346>
		// read as 0 by getValue adds S64.
		if ((rostoInput.t10.hasF347a == true
				&& rostoInput.t10.getF347a() > 0

				|| rostoInput.t10.hasF347b == true
				&& rostoInput.t10.getF347b() > 0

				|| rostoInput.t10.hasF349 == true && rostoInput.t10.getF349() > 0

				|| rostoInput.t10.hasF350 == true && rostoInput.t10.getF350() > 0

				|| rostoInput.t10.hasF370 == true && rostoInput.t10.getF370() > 0)
				&& getValue(346, rostoInput) == 0
				&& numErros++ == 0) {

			// The error names all five triggering fields plus <346> from t9, so each of them is
			// linked, not only the one that carried a value.
			rostoInput.t10
					.addError(new DeclError(
							"S64",
							new String[] {linkRosto(".t10.f347a"),linkRosto(".t10.f347b"), linkRosto(".t10.f349"),
									linkRosto(".t10.f350"),linkRosto(".t10.f370"), linkRosto(".t9.f346") }));
		} else {

			// No error was added, so the method returns 0 here; the return below then gives 1, the
			// count left by the post-increment.
			return 0;

		}
		return numErros * 1;

	}

	// S68: a partir de 2013, com <302> + <313> + <400> acima de 750000000, o
	// campo <373> tem de valer 18000000 + 5% do excesso (tolerância de 5).
	protected int validateS68(Rosto rostoInput) {
		int numErros = 0;

		// The amounts come through getValue by field number, so an absent field is read the same
		// way in every rule that uses this pattern.
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long demonstracoesReg = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The first clause accepts <373> within 5 of the expected value. Example: 302 + 313 + 400
		// = 850000000 gives an excess of 100000000, and 18000000 + 5% of it = 23000000, so
		// 22999995 to 23000005 pass. The rule is skipped when <350> equals <351>, f4a, f4f, f3b,
		// f3d or f265 is checked, the total is at most 750000000, or the year is absent or before
		// 2013.
		if ((rendimentosCatA >= Math.round(18000000
				+ 0.05 * (volumeNegocios + prestacoesServ + outrosRendimentos
						- 750000000) - 5) && rendimentosCatA <= Math
				.round(18000000 + 0.05
						* (volumeNegocios + prestacoesServ + outrosRendimentos
								- 750000000) + 5))
				|| demonstracoesReg == dmtca || isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 750000000
				|| rostoInput.t1.hasF2 == false || rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d) || isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			// This block runs only when the if above did not return: <373> is outside the band and
			// no exemption matched. It adds one S68 error and sets the count to 1.
			rostoInput.t10.addError(new DeclError("S68", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S56: o campo <373> só pode ter valor quando <302> + <313> + <400> atinge
	// 150000000 ou o campo f4a do quadro 4 está assinalado.
	public static int validateS56(Rosto rostoInput) {
		int numErros = 0;

		// <373> counts only when present and non-zero. Example: 302 = 100000000, 313 = 0 and 400 =
		// 40000000 total 140000000, below the limit, so <373> = 5 raises S56 unless f4a is
		// checked. A total of exactly 150000000 passes.
		if (rostoInput.t10.hasF373 == true
				&& rostoInput.t10.getF373() != 0
				&& getValue(302, rostoInput) + getValue(313, rostoInput)
						+ getValue(400, rostoInput) < 150000000
				&& !isChecked(rostoInput.t4.f4a)
				&& numErros++ == 0) {
			rostoInput.t10
					.addError(new DeclError(
							"S56",
							new String[] { linkRosto(".t10.f373"),
									linkRosto(".t9.f302"),
									linkRosto(".t9.f313"),
									linkRosto(".t9.f400") }));
		}

		return numErros;
	}

	// S55: em 2012, com <302> + <313> + <400> acima de 1000000000, o campo
	// <373> tem de valer 25500000 + 5% do excesso (tolerância de 5).
	public static int validateS55(Rosto rostoInput) {
		int numErros = 0;

		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Example: a total of 1100000000 gives 25500000 + 5% of 100000000 = 30500000, with
		// 30499995 to 30500005 accepted. A total of exactly 1000000000 is left to S54. There, 3%
		// of 850000000 is also 25500000, so the two bands meet.
		if ((rendimentosCatA >= Math.round(25500000
				+ 0.05 * (volumeNegocios + prestacoesServ + outrosRendimentos
						- 1000000000) - 5) && rendimentosCatA <= Math
				.round(25500000 + 0.05
						* (volumeNegocios + prestacoesServ + outrosRendimentos
								- 1000000000) + 5))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S55", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S54: em 2012, com <302> + <313> + <400> entre 150000000 e 1000000000, o
	// campo <373> tem de valer 3% do excesso sobre 150000000 (tolerância de 5).
	public static int validateS54(Rosto rostoInput) {
		int numErros = 0;

		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The band is an open-closed interval: totals above 150000000 and up to 1000000000.
		// Example: 250000000 gives 3% of 100000000 = 3000000. The exemptions are the same as in
		// S55: <350> equal to <351>, f4a, f4f, f3b, f3d or f265 checked, or a year other than
		// 2012.
		if ((rendimentosCatA >= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) + 5))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S54", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S78: em 2012, com o campo f246 do quadro 8 assinalado e <302> + <313> +
	// <400> entre 150000000 e 1000000000, o campo <373> tem de valer 2,1% do
	// excesso sobre 150000000 (tolerância de 5).
	public static int validateS78(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Unlike S54, this check proceeds only when <350> equals <351> and f246 is present and
		// checked; the null test comes before isChecked. Both 150000000 and 1000000000 fall inside
		// the band. Example: a total of 250000000 expects 2100000. At 1000000000, 2.1% of
		// 850000000 = 17850000, which is the base S80 uses.
		if ((rendimentosCatA >= Math.round(0.021
				* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.021
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S78", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S79: em 2012, com f260 ou f265 do quadro 8 assinalado e <302> + <400>
	// entre 150000000 e 1000000000, o campo <373> tem de valer 3% do excesso
	// sobre 150000000 (tolerância de 5).
	public static int validateS79(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The sum leaves out <313>, and a negative <313> skips the rule. The rule needs f260 or
		// f265 checked and <350> different from <351>. f265 is not an exemption here. Example: 302
		// + 400 = 400000000 expects 3% of 250000000 = 7500000.
		if ((rendimentosCatA >= Math.round(0.03
				* (volumeNegocios + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03
						* (volumeNegocios + outrosRendimentos - 150000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos < 150000000
				|| volumeNegocios + outrosRendimentos > 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			// <313> is not linked in this error because it is not part of the sum checked.
			rostoInput.t10.addError(new DeclError("S79", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S80: em 2012, com o campo f246 do quadro 8 assinalado e <302> + <313> +
	// <400> acima de 1000000000, o campo <373> tem de valer 17850000 + 3,5% do
	// excesso (tolerância de 5).
	public static int validateS80(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This applies only when <350> equals <351> and f246 is checked, for totals above
		// 1000000000. Example: 1100000000 expects 17850000 + 3.5% of 100000000 = 21350000,
		// accepted within 21349995 to 21350005.
		if ((rendimentosCatA >= Math.round(17850000
				+ 0.035 * (volumeNegocios + prestacoesServ + outrosRendimentos
						- 1000000000) - 5) && rendimentosCatA <= Math
				.round(17850000 + 0.035
						* (volumeNegocios + prestacoesServ + outrosRendimentos
								- 1000000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S80", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S81: em 2012, com f260 ou f265 do quadro 8 assinalado e <302> + <400>
	// acima de 1000000000, o campo <373> tem de valer 25500000 + 5% do excesso
	// (tolerância de 5).
	public static int validateS81(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Same gating as S79 (f260 or f265, <350> different from <351>, <313> not negative), over
		// 302 + 400 above 1000000000. Example: 1200000000 expects 25500000 + 5% of 200000000 =
		// 35500000.
		if ((rendimentosCatA >= Math.round(25500000
				+ 0.05 * (volumeNegocios + outrosRendimentos - 1000000000) - 5) && rendimentosCatA <= Math
				.round(25500000 + 0.05
						* (volumeNegocios + outrosRendimentos - 1000000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos <= 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;

		}
		{
			rostoInput.t10.addError(new DeclError("S81", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S82: a partir de 2013, com o campo f246 do quadro 8 assinalado e <302> +
	// <313> + <400> a partir de 750000000, o campo <373> tem de valer
	// 12600000 + 3,5% do excesso (tolerância de 5).
	public static int validateS82(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The band starts at exactly 750000000, where the expected value is the base 12600000; S85
		// gives the same value there (2.1% of 600000000). Example: 850000000 expects 12600000 +
		// 3500000 = 16100000. This needs <350> equal to <351> and f246 present and checked, in
		// 2013 or later.
		if ((rendimentosCatA >= Math
				.round(12600000 + 0.035 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 750000000) - 5) && rendimentosCatA <= Math
				.round(12600000 + 0.035
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 750000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S82", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S83: a partir de 2013, com f260 ou f265 do quadro 8 assinalado e <302> +
	// <400> acima de 750000000, o campo <373> tem de valer 18000000 + 5% do
	// excesso (tolerância de 5).
	public static int validateS83(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This mirrors S81 for 2013 onward, with a threshold of 750000000 on 302 + 400 only.
		// Example: 950000000 expects 18000000 + 5% of 200000000 = 28000000. A negative <313> or
		// neither f260 nor f265 checked skips it.
		if ((rendimentosCatA >= Math.round(18000000 + 0.05
				* (volumeNegocios + outrosRendimentos - 750000000) - 5) && rendimentosCatA <= Math
				.round(18000000 + 0.05
						* (volumeNegocios + outrosRendimentos - 750000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos <= 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S83", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S84: a partir de 2013, com <302> + <313> + <400> entre 150000000 e
	// 750000000, o campo <373> tem de valer 3% do excesso sobre 150000000
	// (tolerância de 5).
	public static int validateS84(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Both ends are included, 150000000 to 750000000. At 750000000, 3% of 600000000 =
		// 18000000, the base of S68, whose band starts just above. Example: 450000000 expects
		// 9000000. The rule is skipped when <350> equals <351>.
		if ((rendimentosCatA >= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) + 5))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S84", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S85: a partir de 2013, com o campo f246 do quadro 8 assinalado e <302> +
	// <313> + <400> entre 150000000 e 750000000, o campo <373> tem de valer
	// 2,1% do excesso sobre 150000000 (tolerância de 5).
	public static int validateS85(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This is the f246 variant of S84: it runs only when <350> equals <351>. Example:
		// 350000000 expects 2.1% of 200000000 = 4200000, accepted within 4199995 to 4200005.
		if ((rendimentosCatA >= Math.round(0.021
				* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.021
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S85", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S86: a partir de 2013, com f260 ou f265 do quadro 8 assinalado e <302> +
	// <400> entre 150000000 e 750000000, o campo <373> tem de valer 3% do
	// excesso sobre 150000000 (tolerância de 5).
	public static int validateS86(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This is the f260/f265 variant of S84 over 302 + 400, with both ends included. Example:
		// 550000000 expects 3% of 400000000 = 12000000. A negative <313> or an unchecked f260 and
		// f265 skips it.
		if ((rendimentosCatA >= Math.round(0.03
				* (volumeNegocios + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03
						* (volumeNegocios + outrosRendimentos - 150000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos < 150000000
				|| volumeNegocios + outrosRendimentos > 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S86", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// Z3T: de 2010 a 2011, com <302> + <313> + <400> acima de 200000000, o
	// campo <373> tem de valer 2,5% do excesso (tolerância de 5).
	public static int validateZ3T(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Here the product alone is rounded, and the ±5 tolerance is added to that rounded
		// integer. Example: a total of 300000000 gives 2.5% of 100000000 = 2500000, accepting
		// 2499995 to 2500005. Only the years 2010 and 2011 are checked, and f260 or f265 checked
		// skips the rule.
		if ((rendimentosCatA >= Math
				.round(0.025 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 200000000))
				- 5
				&& rendimentosCatA <= Math.round(0.025
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 200000000))
						+ 5)
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 200000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2009
				|| rostoInput.t1.getF2() >= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f260)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("Z3T", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S76: de 2010 a 2011, com o campo f246 do quadro 8 assinalado e <302> +
	// <313> + <400> acima de 200000000, o campo <373> tem de valer 1,75% do
	// excesso (tolerância de 5).
	public static int validateS76(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This needs <350> equal to <351> and f246 present and checked, in 2010 or 2011, with f260
		// and f265 unchecked. Example: 400000000 expects 1.75% of 200000000 = 3500000, within a
		// tolerance of 5.
		if ((rendimentosCatA >= Math
				.round(0.0175 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 200000000))
				- 5
				&& rendimentosCatA <= Math.round(0.0175
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 200000000))
						+ 5)
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 200000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2009
				|| rostoInput.t1.getF2() >= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f260)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S76", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S77: de 2010 a 2011, com f260 ou f265 do quadro 8 assinalado e <302> +
	// <400> acima de 200000000, o campo <373> tem de valer 2,5% do excesso
	// (tolerância de 5).
	public static int validateS77(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The same rounding layout as Z3T, applied to 302 + 400 only. It needs f260 or f265
		// checked, <350> different from <351>, and <313> not negative. Example: 302 + 400 =
		// 280000000 expects 2.5% of 80000000 = 2000000.
		if ((rendimentosCatA >= Math
				.round(0.025
						* (volumeNegocios + outrosRendimentos - 200000000))
				- 5
				&& rendimentosCatA <= Math.round(0.025
						* (volumeNegocios + outrosRendimentos - 200000000)) + 5)
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos <= 200000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2009
				|| rostoInput.t1.getF2() >= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S77", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

}
