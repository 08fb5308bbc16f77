/*
 * Checks a tax return's cover data (rosto) against cross-field rules and records each failure as a
 * DeclError on rosto.t9, with link strings built by linkRosto for the fields involved. Every check
 * returns 1 when it added exactly one error and 0 otherwise, so a caller can add the results into
 * an error count. Some checks run once per 397a or 397b line and take the line's index for the
 * link. Others look at table totals, and validateS72 and validateS74 expect the caller to have
 * summed the per-line amounts first. The protected checks need an instance, and the rest are
 * static.
 */
package pt.prirotia.taxClient.v2014.irc.validator;
import java.util.Iterator;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.field.NifField;

public class Rosto_IRCValidator {

	// Line 397b was reported with both fields empty
	public static int validateS47(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		// Passes when either field holds a non-zero value, so an error is raised only for a line
		// whose two fields are both absent or zero.
		if (linha == null || (linha.hasF397_8b && linha.getF397_8b() != 0) || (linha.hasF397_20b && linha.getF397_20b() != 0))
			return 0;
		rosto.t9.addError(new DeclError("S47", 
				new String[]{linkRosto(".t9.l397b.l"+ numLinha)}));
		return 1;
	}

	// Line 397b was reported
	protected int validateS73(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		// A line with neither field present is left to validateS47; otherwise the error requires
		// all four totals to be absent or zero.
		if (linha == null || (!linha.hasF397_8b && !linha.hasF397_20b))
			return 0;
		// An absent total counts as 0, so a total that is present but zero is treated the same as
		// one that was never filled.
		long c9386 = rosto.t9.hasF386? rosto.t9.getF386():0;
		long c9392 = rosto.t9.hasF392? rosto.t9.getF392():0;
		long c9389 = rosto.t9.hasF389? rosto.t9.getF389():0;
		long c9383 = rosto.t9.hasF383? rosto.t9.getF383():0;
		if (c9386 != 0 || c9392 != 0 || c9389 != 0 || c9383 != 0)
			return 0;
		
		rosto.t9.addError(new DeclError("S73", 
				new String[]{linkRosto(".t9.l397b.l"+ numLinha +".c397_8b"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), linkRosto(".t9.f392")}));
		return 1;
	}

	// Sum of the 397b lines
	protected int validateS74(Rosto rosto, long sumC397B1) {
		long c9386 = rosto.t9.hasF386? rosto.t9.getF386():0;
		long c9392 = rosto.t9.hasF392? rosto.t9.getF392():0;
		long c9389 = rosto.t9.hasF389? rosto.t9.getF389():0;
		long c9383 = rosto.t9.hasF383? rosto.t9.getF383():0;
		if (sumC397B1 <= c9386 + c9392 + c9389 + c9383)
			return 0;
		
		rosto.t9.addError(new DeclError("S74", 
				new String[]{linkRosto(".t9.l397b.l0.c397_8b"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), linkRosto(".t9.f392")}));
		return 1;
	}
	
	// Line 397b was reported
	public static int validateS46(Rosto rosto, Table_9.Line_397b linha, Set<String> nifs, int numLinha) {
		// The NIF is compared in its decimal String.valueOf form, so the caller's set must hold
		// NIFs in that same plain form for a match to be found.
		if (linha == null || !linha.hasF397_20b || !nifs.contains(String.valueOf(linha.getF397_20b())))
			return 0;
		rosto.t9.addError(new DeclError("S46", 
				new String[]{linkRosto(".t9.l397b.l"+numLinha+".c397_20b")}));
		return 1;
	}

	// Line 397b was reported
	public static int validateS45(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		if (linha == null || !linha.hasF397_20b)
			return 0;
		// Flags the NIF if NifField.checkFirstDigit accepts neither "5" nor "9" as its leading
		// digit, or if NifField.validate rejects it. Both tests run on the same decimal string.
		if ((!NifField.checkFirstDigit(String.valueOf(linha.getF397_20b()), "5") && !NifField.checkFirstDigit(String.valueOf(linha.getF397_20b()), "9")) || !NifField.validate(linha.getF397_20b()))
		{
			rosto.t9.addError(new DeclError("S45", 
					new String[]{linkRosto(".t9.l397b.l"+numLinha+".c397_20b")}));
				return 1;
		}
		return 0;
	}

	// Line 397b was reported
	public static int validateS36(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		if (linha == null)
			return 0;
		// Flags a line where exactly one of the amount and the NIF is non-zero. For example,
		// 8b=500 with 20b absent fails. Both zero passes here and is left to validateS47.
		if (((!linha.hasF397_8b || linha.getF397_8b() == 0) && linha.hasF397_20b && linha.getF397_20b() != 0) ||
				(linha.hasF397_8b && linha.getF397_8b() != 0 && (!linha.hasF397_20b || linha.getF397_20b() == 0)))
		{
			rosto.t9.addError(new DeclError("S36", 
					new String[]{linkRosto(".t9.l397b.l"+numLinha+".c397_8b"), linkRosto(".t9.l397b.l"+numLinha+".c397_20b")}));
			return 1;
		}
		return 0;
	}

	// Line 397a was reported with both fields empty
	public static int validateS44(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		// Mirrors validateS47 for the 397a lines.
		if (linha == null || (linha.hasF397_8a && linha.getF397_8a() != 0) || (linha.hasF397_20a && linha.getF397_20a() != 0))
			return 0;
		rosto.t9.addError(new DeclError("S44", 
				new String[]{linkRosto(".t9.l397a.l"+ numLinha)}));
		return 1;
	}
	
	
	// Line 397a was reported
	protected int validateS71(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		// Mirrors validateS73, using the 397a-side totals 384, 387, 390 and 393.
		if (linha == null || (!linha.hasF397_8a && !linha.hasF397_20a))
			return 0;
		long c6384 = rosto.t9.hasF384? rosto.t9.getF384():0;
		long c6387 = rosto.t9.hasF387? rosto.t9.getF387():0;
		long c6390 = rosto.t9.hasF390? rosto.t9.getF390():0;
		long c6393 = rosto.t9.hasF393? rosto.t9.getF393():0;
		if (c6384 != 0 || c6387 != 0 || c6390 != 0 || c6393 != 0)
			return 0;
		
		rosto.t9.addError(new DeclError("S71", 
				new String[]{linkRosto(".t9.l397a.l"+ numLinha +".c397_8a"), linkRosto(".t9.f384"), linkRosto(".t9.f387"), linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
		return 1;
	}
	
	// Sum of the 397a lines
	protected int validateS72(Rosto rosto, long sumC397A1) {
		long c6384 = rosto.t9.hasF384? rosto.t9.getF384():0;
		long c6387 = rosto.t9.hasF387? rosto.t9.getF387():0;
		long c6390 = rosto.t9.hasF390? rosto.t9.getF390():0;
		long c6393 = rosto.t9.hasF393? rosto.t9.getF393():0;
		// Same comparison as validateS74, against the 397a-side totals.
		if (sumC397A1 <= c6384 + c6387 + c6390 + c6393)
			return 0;
		
		rosto.t9.addError(new DeclError("S72", 
				new String[]{linkRosto(".t9.l397a.l0.c397_8a"), linkRosto(".t9.f384"), linkRosto(".t9.f387"), linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
		return 1;
	}

	// Line 397a was reported
	public static int validateS43(Rosto rosto, Table_9.Line_397a linha, Set<String> nifs, int numLinha) {
		// Mirrors validateS46 for the 397a NIF field.
		if (linha == null || !linha.hasF397_20a || !nifs.contains(String.valueOf(linha.getF397_20a())))
			return 0;
		rosto.t9.addError(new DeclError("S43", 
				new String[]{linkRosto(".t9.l397a.l"+numLinha+".c397_20a")}));
		return 1;
	}
	
	// Line 397a was reported
	public static int validateS42(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		if (linha == null || !linha.hasF397_20a)
			return 0;
		// Same NIF test as validateS45, applied to the 397a field.
		if ((!NifField.checkFirstDigit(String.valueOf(linha.getF397_20a()), "5") && !NifField.checkFirstDigit(String.valueOf(linha.getF397_20a()), "9")) || !NifField.validate(linha.getF397_20a()))
		{
			rosto.t9.addError(new DeclError("S42", 
					new String[]{linkRosto(".t9.l397a.l"+numLinha+".c397_20a")}));
				return 1;
		}
		return 0;
	}

	// Line 397a was reported
	public static int validateS35(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		if (linha == null)
			return 0;
		// Same either-but-not-both rule as validateS36, for the 397a fields.
		if (((!linha.hasF397_8a || linha.getF397_8a() == 0) && linha.hasF397_20a && linha.getF397_20a() != 0) ||
				(linha.hasF397_8a && linha.getF397_8a() != 0 && (!linha.hasF397_20a || linha.getF397_20a() == 0)))
		{
			rosto.t9.addError(new DeclError("S35", 
					new String[]{linkRosto(".t9.l397a.l"+numLinha+".c397_8a"), linkRosto(".t9.l397a.l"+numLinha+".c397_20a")}));
			return 1;
		}
		return 0;
	}

	// Sum line 397
	public static int validateS63(Rosto rosto) {
		// The error needs all of these: 397 positive, at least one of 302, 313, 324 or 400
		// positive, and all eight totals exactly 0. Any single non-zero total exits early.
		if (getValue(397, rosto) <= 0 || 
				(getValue(302, rosto) <= 0 && getValue(313, rosto) <= 0 && getValue(324, rosto) <= 0 && getValue(400, rosto) <= 0) 
				|| getValue(383, rosto) != 0 || getValue(384, rosto) != 0 || getValue(386, rosto) != 0 ||
				getValue(387, rosto) != 0 || getValue(389, rosto) != 0 || getValue(390, rosto) != 0 ||
				getValue(392, rosto) != 0 || getValue(393, rosto) != 0)
			return 0;
		
		rosto.t9.addError(new DeclError("S63", 
				new String[]{linkRosto(".t9.f397"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), 
				linkRosto(".t9.f392"), linkRosto(".t9.f384"),linkRosto(".t9.f387"), 
				linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
		return 1;
	}

	// Sum line 397
	public static int validateS50(Rosto rosto) {
		// The sum covers all eight totals from both the 397a and 397b sides, despite the
		// variable's name.
		long sum9386_9392_9389_9383 = getValue(383, rosto)+getValue(384, rosto)+
									  getValue(386, rosto)+getValue(387, rosto)+
									  getValue(389, rosto)+getValue(390, rosto)+
									  getValue(392, rosto)+getValue(393, rosto);
		// An absent or zero f397 passes. For example, f397=100 against a sum of 90 is flagged,
		// while f397=90 passes.
		if (!rosto.t9.hasF397 || rosto.t9.getF397() == 0 || rosto.t9.getF397() <= sum9386_9392_9389_9383)
			return 0;
		
		rosto.t9.addError(new DeclError("S50", 
				new String[]{linkRosto(".t9.f397"), 
				linkRosto(".t9.f383"), linkRosto(".t9.f384"),
				linkRosto(".t9.f386"), linkRosto(".t9.f387"),
				linkRosto(".t9.f389"), linkRosto(".t9.f390"),
				linkRosto(".t9.f392"), linkRosto(".t9.f393")}));
		return 1;
	}

	// Sum line 397
	public static int validateS49(Rosto rosto) {
		// Reads the fields directly rather than through getValue. An absent total counts the same
		// as a zero one.
		if (rosto.t9.hasF397 && rosto.t9.getF397() != 0 &&
			((!rosto.t9.hasF383 || rosto.t9.getF383() == 0) &&
			 (!rosto.t9.hasF384 || rosto.t9.getF384() == 0) &&
			 (!rosto.t9.hasF386 || rosto.t9.getF386() == 0) && 
			 (!rosto.t9.hasF387 || rosto.t9.getF387() == 0) &&
			 (!rosto.t9.hasF389 || rosto.t9.getF389() == 0) &&
			 (!rosto.t9.hasF390 || rosto.t9.getF390() == 0) &&
			 (!rosto.t9.hasF392 || rosto.t9.getF392() == 0) &&
			 (!rosto.t9.hasF393 || rosto.t9.getF393() == 0)))
		{
			rosto.t9.addError(new DeclError("S49", 
					new String[]{linkRosto(".t9.f397"), 
					linkRosto(".t9.f383"), linkRosto(".t9.f384"),
					linkRosto(".t9.f386"), linkRosto(".t9.f387"),
					linkRosto(".t9.f389"), linkRosto(".t9.f390"),
					linkRosto(".t9.f392"), linkRosto(".t9.f393")}));
				return 1;
		}
		return 0;
	}

	// Sum line 397
	public static int validateS34(Rosto rosto) {
		// Adds every line's amount, skipping absent fields. An empty list contributes 0, so with
		// no lines only an absent or zero f397 passes.
		long c3397_line_397a = 0;
		Iterator iterator397a = rosto.t9.l397a.iterator();
		while (iterator397a.hasNext()) {
			Table_9.Line_397a line397a = (Table_9.Line_397a) iterator397a.next();
			c3397_line_397a += line397a.hasF397_8a ? line397a.getF397_8a() :0;
		}

		long c3397_line_397b = 0;
		Iterator iterator397b = rosto.t9.l397b.iterator();
		while (iterator397b.hasNext()) {
			Table_9.Line_397b line397b = (Table_9.Line_397b) iterator397b.next();
			c3397_line_397b += line397b.hasF397_8b ?  line397b.getF397_8b() :0;
		}
		long c9397 = rosto.t9.hasF397 ? rosto.t9.getF397() : 0;
		if (c9397 == c3397_line_397a + c3397_line_397b)
			return 0;
		
		rosto.t9.addError(new DeclError("S34", 
				new String[]{linkRosto(".t9.f397"), linkRosto(".t9.l397a.l0.c397_8a"), linkRosto(".t9.l397b.l0.c397_8b")}));
		return 1;
	}

	// No 397
	public static int validateS62(Rosto rosto) {
		// The reverse of validateS63. It fires when a base value and a total are both positive but
		// 397 is 0.
		if ((getValue(302, rosto) > 0 || getValue(313, rosto) > 0 || getValue(324, rosto) > 0 || getValue(400, rosto) > 0) &&
			(getValue(383, rosto) > 0 || getValue(384, rosto) > 0 || getValue(386, rosto) > 0 || getValue(387, rosto) > 0 ||
			 getValue(389, rosto) > 0 || getValue(390, rosto) > 0 || getValue(392, rosto) > 0 || getValue(393, rosto) > 0) &&
			getValue(397, rosto) == 0)
		{
			rosto.t9.addError(new DeclError("S62", 
					new String[]{linkRosto(".t9.f397"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), 
					linkRosto(".t9.f392"), linkRosto(".t9.f384"), linkRosto(".t9.f387"), 
					linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
			return 1;
		}
		return 0;
	}

	// c9331 > 0.75*c9324+5
	public static int validateS53(Rosto rosto) {
		// Skips unless f2 is present and above 2011, f4a is not checked, and f324 is present. So
		// an absent f324 never reaches the comparison.
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || isChecked(rosto.t4.f4a) || !rosto.t9.hasF324)
			return 0;
		// The limit is computed in double arithmetic. For example, f324=100 gives 0.75*100+5=80,
		// so f331=80 passes and 81 is flagged.
		if (getValue(331, rosto) > rosto.t9.getF324()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S53", 
					new String[]{linkRosto(".t9.f331"), linkRosto(".t9.f324")}));
			return 1;
		}
		return 0;
	}
	
	// c9320 > 0.75*c9313+5
	public static int validateS52(Rosto rosto) {
		// Read before the guard; an absent f320 counts as 0 and is then compared against the f313
		// limit.
		long c9c = rosto.t9.hasF320? rosto.t9.getF320() : 0;
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || isChecked(rosto.t4.f4a) || !rosto.t9.hasF313)
			return 0;
		// For example, f313=40 gives a limit of 35, so f320=36 is flagged.
		if (c9c > rosto.t9.getF313()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S52", 
					new String[]{linkRosto(".t9.f320"), linkRosto(".t9.f313")}));
			return 1;
		}
		return 0;
	}

	// c9309 > 0.75*c9302+5
	public static int validateS51(Rosto rosto) {
		// Same pattern as validateS52, comparing f309 with f302.
		long c9c = rosto.t9.hasF309 ? rosto.t9.getF309() : 0;
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || isChecked(rosto.t4.f4a) || !rosto.t9.hasF302)
			return 0;
		if (c9c > rosto.t9.getF302()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S51", 
					new String[]{linkRosto(".t9.f309"), linkRosto(".t9.f302")}));
			return 1;
		}
		return 0;
	}

	// c9309 > 0.75*c9382+5 when 4a is checked
	public static int validateS40(Rosto rosto) {
		long c9309 = getValue(309, rosto);
		// The counterpart of validateS51 for returns with f4a checked. The limit comes from f382,
		// and a non-positive f309 exits early.
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || c9309 <= 0 || !isChecked(rosto.t4.f4a) || !rosto.t9.hasF382)
			return 0;
		if (c9309 > rosto.t9.getF382()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S40", 
					new String[]{linkRosto(".t9.f309"), linkRosto(".t9.f382")}));
			return 1;
		}
		return 0;
	}
	
	// c9309>c9303+c9383+c9384-c9385
	public static int validateE66(Rosto rosto) {
		// The year test comes after the arithmetic, so all four values are read even when f2 is
		// absent. For example, 303=10, 383=20, 384=15 and 385=5 give 40, so f309=50 is flagged.
		if(getValue(309, rosto) > getValue(303, rosto) + getValue(383, rosto) + getValue(384, rosto)-getValue(385, rosto) &&
				(rosto.t1.hasF2 && rosto.t1.getF2() > 2001))
		{
			rosto.t9.addError(new DeclError("E66", 
					new String[]{linkRosto(".t9.f309"), linkRosto(".t9.f303"), linkRosto(".t9.f383"), linkRosto(".t9.f384"), linkRosto(".t9.f385")}));
			return 1;
		}
		return 0;
	}

	// Anexo C associado ao rosto
	public static int validateS65(Rosto rosto, AnexoC anexoC) {
		// Only an f346 that is present and exactly 0 counts. An absent f346 or a null anexoC never
		// raises the error.
		if(!rosto.t9.hasF346 || rosto.t9.getF346() != 0 || anexoC == null)
			return 0;
		
		rosto.t9.addError(new DeclError("S65", 
				new String[]{linkRosto(".t9.f346")}));
		return 1;
	}

	/**
	 * Flags a positive f380 or f382 when f4a is unchecked and f2 is above 2010.
	 */
	protected int validateS11(Rosto rostoInput) {
		long c9380 = rostoInput.t9.hasF380 ? rostoInput.t9.getF380() : 0;
		long c9382 = rostoInput.t9.hasF382 ? rostoInput.t9.getF382() : 0;
		// The year test needs f2 to be present, so a missing f2 suppresses the error.
		if ((c9380 > 0 || c9382 >0) && !isChecked(rostoInput.t4.f4a) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t9.addError(new DeclError("S11", 
					new String[]{linkRosto(".t9.f382"), linkRosto(".t4.f4a")}));
			return 1;
		}
		return 0;
	}

	protected int validateS12(Rosto rostoInput) {
		long c9380 = rostoInput.t9.hasF380 ? rostoInput.t9.getF380() : 0;
		long c9382 = rostoInput.t9.hasF382 ? rostoInput.t9.getF382() : 0;
		// Absent fields count as 0, so f380 absent with f382=0 passes, while f380=10 with f382
		// absent fails.
		if (c9380 != c9382 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t9.addError(new DeclError("S12", 
					new String[]{linkRosto(".t9.f382"), linkRosto(".t9.f380")}));
			return 1;
		}
		return 0;
	}

	/**
	 * Any positive f381 is flagged once f2 exceeds 2010.
	 */
	protected int validateS10(Rosto rostoInput) {
		long c9381 = rostoInput.t9.hasF381 ? rostoInput.t9.getF381() : 0;
		if (c9381 > 0 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t9.addError(new DeclError("S10", 
					new String[]{linkRosto(".t9.f381"), linkRosto(".t1.f2")}));
			return 1;
		}
		return 0;
	}
	
	protected int validateS88(Rosto rostoInput) {
		long c9380 = rostoInput.t9.hasF380 ? rostoInput.t9.getF380() : 0;
		long c9382 = rostoInput.t9.hasF382 ? rostoInput.t9.getF382() : 0;
		// Unlike validateS11, this has no year condition and uses != 0, so a negative f380 or f382
		// also triggers it when f4a is unchecked.
		if ((c9380 != 0 || c9382 != 0) && !isChecked(rostoInput.t4.f4a)) {
			rostoInput.t9.addError(new DeclError("S88", 
					new String[]{linkRosto(".t9.f380"), linkRosto(".t9.f382"), linkRosto(".t4.f4a")}));
			return 1;
		}
		return 0;
	}
}
