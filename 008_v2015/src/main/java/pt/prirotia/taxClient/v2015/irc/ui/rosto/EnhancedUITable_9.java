/*
 * Adds derived values to table 9 after the base validations, but only when UI behaviour is enabled
 * in the application parameters. Fields 311, 322 and 333 are cleared when all of their inputs are
 * empty or zero, or when their net result is negative. Field 397 is rebuilt as the sum of two line
 * lists. Field 346 is chosen from the shared Rosto and AnexoE objects held in CrossUIBehaviour.
 * getValue reads each input, and an unset field counts as zero.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_9 extends UITable_9 {

	public EnhancedUITable_9(Form parent, Table_9 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		// When UI behaviour is off, neither the base validations nor any derived field runs, so
		// the stored values stay as they were last set.
		if (!IRCApplicationParameters.isUiBehaviourEnabled())
			return;
		super.applyValidationsAndBehaviour();

		// With 302=1000, 382=200, 309=1500 and 310=0, the net is 1200-1500 = -300, so 311 is
		// cleared. Otherwise 311 is left untouched here, not computed.
		if (!(getValue(302) != 0 || getValue(382) != 0 || getValue(309) != 0 || getValue(310) != 0) || ((getValue(302) + getValue(382)) - getValue(309) - getValue(310) < 0)) {
			// The setter writes 0 before the flag is dropped, so both the value and its presence
			// flag read as empty.
			data.setF311(0, true);
			data.hasF311 = false;
		}
		// Same rule for 322: with 313=50, 320=30 and 321=30 the net is -10, so 322 is cleared.
		if (!(getValue(313) != 0 || getValue(320) != 0 || getValue(321) != 0) || (getValue(313) - getValue(320) - getValue(321) < 0)) {
			data.setF322(0, true);
			data.hasF322 = false;
		}
		if (!(getValue(324) != 0 || getValue(331) != 0 || getValue(332) != 0) || ((getValue(324) - getValue(331) - getValue(332)) < 0)) {
			data.setF333(0, true);
			data.hasF333 = false;
		}

		// Lines without a value add 0. Empty lists give 397 = 0, which is still written.
		long soma397a = 0;
		long soma397b = 0;
		for (Table_9.Line_397a linha397a : data.l397a) {
			soma397a += ((linha397a.hasF397_8a) ? linha397a.getF397_8a() : 0);
		}
		for (Table_9.Line_397b linha397b : data.l397b) {
			soma397b += ((linha397b.hasF397_8b) ? linha397b.getF397_8b() : 0);
		}
		// 397 is overwritten on every pass. For example, 397a lines of 100 and 50 plus one 397b
		// line of 25 give 175.
		data.setF397((soma397a + soma397b), true);

		// Both are static shared references and either may be null. Each branch checks its own
		// reference before use, and the sources are read from rosto.t9, not from data.
		Rosto rosto = CrossUIBehaviour.rosto;
		AnexoE anexoE = CrossUIBehaviour.anexoE;

		// Field 346 takes the first positive source: 311 - 399 + 322, then 409, then Anexo E field 42
		if (rosto != null && (rosto.t9.hasF311 || rosto.t9.hasF399 || rosto.t9.hasF322)
				&& (rosto.t9.hasF311 ? rosto.t9.getF311() : 0) - (rosto.t9.hasF399 ? rosto.t9.getF399() : 0) + (rosto.t9.hasF322 ? rosto.t9.getF322() : 0) > 0) {
			// With 311=500, 399=100 and 322=0 the sum is 400, so 346=400. A sum of zero or less
			// falls through to 409.
			data.setF346((rosto.t9.hasF311 ? rosto.t9.getF311() : 0) - (rosto.t9.hasF399 ? rosto.t9.getF399() : 0) + (rosto.t9.hasF322 ? rosto.t9.getF322() : 0), true);
		}

		else if (rosto != null && (rosto.t9.hasF409 ? rosto.t9.getF409() : 0) > 0) {
			data.setF346(rosto.t9.hasF409 ? rosto.t9.getF409() : 0, true);
		}

		else if (anexoE != null && anexoE.t3.hasF42 && anexoE.t3.getF42() > 0) {
			data.setF346(anexoE.t3.getF42(), true);
		} else {
			// When no source is positive, 346 is reset to 0 rather than left stale.
			data.setF346(0, true);
		}
	}

	/**
	 * Covers only the ten fields used above. Any other number throws, so a new rule needs a
	 * matching case here.
	 */
	private long getValue(int field) {
		switch (field) {
		case 302:
			return data.hasF302 ? data.getF302() : 0;
		case 309:
			return data.hasF309 ? data.getF309() : 0;
		case 310:
			return data.hasF310 ? data.getF310() : 0;
		case 313:
			return data.hasF313 ? data.getF313() : 0;
		case 320:
			return data.hasF320 ? data.getF320() : 0;
		case 321:
			return data.hasF321 ? data.getF321() : 0;
		case 324:
			return data.hasF324 ? data.getF324() : 0;
		case 331:
			return data.hasF331 ? data.getF331() : 0;
		case 332:
			return data.hasF332 ? data.getF332() : 0;
		case 382:
			return data.hasF382 ? data.getF382() : 0;
		}
		throw new RuntimeException("Missing getValue case for field " + field);
	}
}
