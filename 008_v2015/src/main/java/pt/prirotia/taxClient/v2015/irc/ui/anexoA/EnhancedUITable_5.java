/*
 * Derives table 5 from table 4: it totals the lines, computes the ratio of those totals, and then
 * refreshes table 6.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import java.util.Iterator;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_5;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_5 extends UITable_5 {

	public EnhancedUITable_5(Form parent, Table_5 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		EnhancedUITable_4 table_4 = (EnhancedUITable_4) parent.getTable("4");

		// Only fields a line actually holds are summed; without table 4 both totals stay 0 and are
		// still written.
		long totalMassaSalarial = 0;
		long totalProduto = 0;

		if (table_4 != null) {
			Iterator iter = table_4.data.l1.iterator();
			while (iter.hasNext()) {
				Table_4.Line_1 line = (Table_4.Line_1) iter.next();
				if (line.hasF2) {
					totalMassaSalarial += line.getF2();
				}
				if (line.hasF4) {
					totalProduto += line.getF4();
				}
			}

		}

		data.setF1(totalMassaSalarial, true);
		data.setF2(totalProduto, true);

		// f3: rácio f2/f1 em centésimas de ponto percentual, limitado a 9999
		double r = 0;
		if (data.hasF1 && data.hasF2 && (data.getF1() != 0)) {
			// f2/f1 in hundredths of a percent: f1 200000 and f2 50000 give 0.25 × 10000 = 2500. A
			// missing or zero f1 leaves 0, and the cap keeps the short cast in range.
			r = Math.round((data.getF2() / (double) data.getF1()) * 10000);
			if (r > 9999) {
				r = 9999;
			}
		}
		data.setF3((short) r, true);

		// Table 6 reads f3, so it is refreshed only after f3 is set.
		EnhancedUITable_6 table_6 = (EnhancedUITable_6) parent.getTable("6");
		if (table_6 != null) {
			table_6.update();
		}
	}

}
