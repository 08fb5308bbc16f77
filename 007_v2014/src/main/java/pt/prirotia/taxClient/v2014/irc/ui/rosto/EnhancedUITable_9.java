/*
 * Adds derived-field rules to table 09 that run after the base table's own validations. Result
 * fields 311, 322 and 333 are cleared whenever their inputs are all empty or their balance would
 * be negative. Field 397 is rebuilt as the sum of the 397a and 397b line lists. getValue reads
 * each input and treats an unset field as zero, so every rule sees empty and zero alike.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.util.Iterator;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_9 extends UITable_9 {
	public EnhancedUITable_9(Form parent, Table_9 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	protected void applyValidationsAndBehaviour() {
		// Returning before the super call also skips the base table's validations, not just the
		// rules below.
		if (!IRCApplicationParameters.isUiBehaviourEnabled())
			return;

		super.applyValidationsAndBehaviour();

		// 311: todos vazios ou 302+382-309-310 negativo
		boolean f311 = ((getValue(302) == 0 && getValue(382) == 0 && getValue(309) == 0 && getValue(310) == 0) ||
				        (getValue(302) + getValue(382) - getValue(309) - getValue(310) < 0));
		// Example: 302=100, 382=0, 309=150, 310=0 gives 100+0-150-0 = -50, which is below zero, so
		// 311 is cleared.
		if (f311) {
			// Limpar o valor do campo
			data.setF311(0, true);
			// The value is set to 0 first and then the flag is dropped, so the field ends up
			// reading as empty rather than as zero.
			data.hasF311 = false;
		}

		// 313-320, 313-320-321
		boolean f322 = ((getValue(313) == 0 && getValue(320) == 0 && getValue(321) == 0) ||
				        (getValue(313) - getValue(320) - getValue(321) < 0));
		if (f322) {
			// Limpar o valor do campo
			data.setF322(0, true);
			data.hasF322 = false;
		}

		// 324-331, 324-331-332
		boolean f333 = ((getValue(324) == 0 && getValue(331) == 0 && getValue(332) == 0) ||
				(getValue(324) - getValue(331) - getValue(332) < 0));
		if (f333) {
			// Limpar o valor do campo
			data.setF333(0, true);
			data.hasF333 = false;
		}

		// 397 = 397a + 397b
		long f397a = 0;
		long f397b = 0;
		// Only lines whose column is set contribute; unset columns add 0.
		for (Iterator iter = data.l397a.iterator(); iter.hasNext();) {
			Table_9.Line_397a line = (Table_9.Line_397a)iter.next();
			f397a += (line.hasF397_8a ? line.getF397_8a() : 0);	
		}
		for (Iterator iter = data.l397b.iterator(); iter.hasNext();) {
			Table_9.Line_397b line = (Table_9.Line_397b)iter.next();
			f397b += (line.hasF397_8b ? line.getF397_8b() : 0);		
		}
		// 397 is always overwritten, so it becomes 0 when both lists are empty or have no set
		// values.
		data.setF397(f397a + f397b, true);
	}

	/**
	 * Only the fields listed in this switch are supported, and a new rule using another field
	 * needs its own case here.
	 */
	private long getValue(int field) {
		switch (field) {
		case 302:
			return (data.hasF302 ? data.getF302() : 0);

		case 309:
			return (data.hasF309 ? data.getF309() : 0);

		case 310:
			return (data.hasF310 ? data.getF310() : 0);

		case 313:
			return (data.hasF313 ? data.getF313() : 0);

		case 320:
			return (data.hasF320 ? data.getF320() : 0);

		case 321:
			return (data.hasF321 ? data.getF321() : 0);

		case 324:
			return (data.hasF324 ? data.getF324() : 0);

		case 331:
			return (data.hasF331 ? data.getF331() : 0);

		case 332:
			return (data.hasF332 ? data.getF332() : 0);

		case 382:
			return (data.hasF382 ? data.getF382() : 0);

		default:
			throw new RuntimeException("Missing getValue case for field " + field);
		}
	}
}
