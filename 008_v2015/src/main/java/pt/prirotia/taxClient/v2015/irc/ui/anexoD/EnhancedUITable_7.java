/*
 * Extends the table 7 component with derived totals. When UI behaviour is enabled, it sums fields
 * 701 to 704 across all lines of the table's list and stores them as totals. It then stores field
 * 721 as the 703 total plus ten single fields. The constructor applies this behaviour before
 * updateView, so the totals show from the start.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.util.List;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.opensoft.swing.base.Form;

/*
 * TABLE 7
 */
public class EnhancedUITable_7 extends UITable_7
{
	public EnhancedUITable_7(Form parent, Table_7 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}
	
	
	@Override
	protected void applyValidationsAndBehaviour()
	{
		// When UI behaviour is disabled this returns before the superclass behaviour too, so
		// nothing is recomputed.
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) return;
         super.applyValidationsAndBehaviour();
		//###################################################################################################################
		// IMPORTANT:  For each new behaviour added in this method, you must ensure that
		//             the corresponding data you are updating is also being updated in method updateView();
		//###################################################################################################################
		
    //
		// 7 - DEDUCOES AO LUCRO TRIBUTAVEL
		//
    long sum_f701 = 0l;
    long sum_f702 = 0l;
    long sum_f703 = 0l;
    long sum_f704 = 0l;

    List<Table_7.Line_Q07T071> lista = data.lQ07T071;
    // A null list leaves every total at zero, and lines lacking a field are skipped; 703 values of
    // 100 and absent total 100.
    if (lista != null) {
      for (Table_7.Line_Q07T071 linha : lista) {
        if (linha.hasF701)
          sum_f701 += linha.getF701();
        if (linha.hasF702)
          sum_f702 += linha.getF702();
        if (linha.hasF703)
          sum_f703 += linha.getF703();
        if (linha.hasF704)
          sum_f704 += linha.getF704();
      }
    }
    
    data.setF701t(sum_f701, true);
    data.setF702t(sum_f702, true);
    data.setF703t(sum_f703, true);
    data.setF704t(sum_f704, true);

    // For example, a 703 total of 150 with f707 at 20 and the other fields at 0 stores 170.
    data.setF721  (
        sum_f703
      + f707.getValue()
      + f711.getValue()
      + f715.getValue()
      + f724.getValue()
      + f717.getValue()
      + f726.getValue()
      + f718.getValue()
      + f719.getValue()
      + f727.getValue()
      + f720.getValue()
      , true);
  }
}
