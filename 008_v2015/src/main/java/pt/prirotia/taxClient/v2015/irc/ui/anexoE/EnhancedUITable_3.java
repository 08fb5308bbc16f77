/*
 * Runs the AnexoE section 3 behaviour. It totals the F6 and F21 values of every Q03T1 line into
 * the table's total fields, then recomputes field f346 of the rosto's table 9 from data shared
 * through CrossUIBehaviour. The constructor runs this behaviour and then refreshes the view, so
 * the totals show as soon as the table is built.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

import java.util.List;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.prirotia.taxClient.v2015.irc.ui.CrossUIBehaviour;
import pt.prirotia.taxClient.v2015.irc.ui.rosto.UITable_9;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3 {

	public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		// When UI behaviour is disabled, nothing runs here, not even the base behaviour, so the
		// totals and f346 keep their current values.
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}
		super.applyValidationsAndBehaviour();
		
		long somaRendimentoT1 = 0;
		long somaMateriaColetavelT1 = 0;
		
		// Lines with no value are skipped and a null list is allowed, so totals start at zero; for
		// example, F6 values of 100, absent and 50 give an F6 total of 150.
		List<Table_3.Line_Q03T1> lista = data.lQ03T1;
		if (lista != null) {
			for (Table_3.Line_Q03T1 linha : lista) {
				if (linha.hasF6) {
					somaRendimentoT1 += linha.getF6();
				}
				if (linha.hasF21) {
					somaMateriaColetavelT1 += linha.getF21();
				}
			}
		}
		
		data.setF6t(somaRendimentoT1, true);
		data.setF21t(somaMateriaColetavelT1, true);

		
		
		Rosto rosto = CrossUIBehaviour.rosto;
		AnexoE anexoE = CrossUIBehaviour.anexoE;
		UITable_9 table_9 = (UITable_9) CrossUIBehaviour.rostoForm.getTable("9");

		// The first matching rule sets f346, with absent fields counted as zero: F311 - F399 +
		// F322 when positive (500 - 200 + 0 = 300), else F409 when positive, else AnexoE F42 when
		// positive, else 0.
		if (rosto != null && (rosto.t9.hasF311 || rosto.t9.hasF399 || rosto.t9.hasF322) && (
				(rosto.t9.hasF311 ? rosto.t9.getF311() : 0) - 
				(rosto.t9.hasF399 ? rosto.t9.getF399() : 0) + 
				(rosto.t9.hasF322 ? rosto.t9.getF322() : 0))  > 0) {
			table_9.f346.setValue(
					(rosto.t9.hasF311 ? rosto.t9.getF311() : 0) - 
					(rosto.t9.hasF399 ? rosto.t9.getF399() : 0) + 
					(rosto.t9.hasF322 ? rosto.t9.getF322() : 0));
			// Each branch calls update() after setting f346 so table 9 redisplays the new value.
			table_9.update();
		} else if (rosto != null && (rosto.t9.hasF409 ? rosto.t9.getF409() : 0) > 0) {
			table_9.f346.setValue(rosto.t9.hasF409 ? rosto.t9.getF409() : 0);
			table_9.update();			
		} else if (anexoE != null && anexoE.t3.hasF42 && anexoE.t3.getF42() > 0) {
			table_9.f346.setValue(anexoE.t3.getF42());
			table_9.update();
		} else {
			table_9.f346.setValue(0L);
			table_9.update();
		}

	}
}
