/*
 * Decides which regime checkboxes f4a–f4g and the dependent fields f4f and f7 are editable, based
 * on the values in data. applyValidationsAndBehaviour first gates f4f on f4c and f7 on f1. It then
 * matches the current set of checked options against a fixed list of combinations and ends with
 * CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete. The constructor runs one pass before
 * assigning isApplet, and that pass sees the field's default of false. setApplet only affects
 * later passes.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_4;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_4 extends UITable_4{
	
	/**
	 * When true, the combination blocks set only f4b, f4c and f4g, and f4a, f4d and f4e keep
	 * whatever editable state they already had.
	 */
	public boolean isApplet;
	
	public EnhancedUITable_4(Form parent, Table_4 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
		// This runs after the first pass, and it matches the default value, so it does not change
		// that pass.
		isApplet=false;
	}

	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
            return;
        }
		super.applyValidationsAndBehaviour();
		// f4f is editable only when f4c is "S". Otherwise its data value is set to null so no
		// entry remains for it.
		if (data.f4c != null && data.getF4c().equals("S"))
			f4f.setEditable(true);
		else{
			data.f4f=null;
			f4f.setEditable(false);
		}
			
		// f7 is editable only when f1 is present and equals 6. Otherwise f7 is cleared the same
		// way as f4f.
		if((data.hasF1 && data.getF1() == 6))
			f7.setEditable(true);
		else{
			data.f7=null;
			f7.setEditable(false);
		}		
		
		// editable state of the regime options for each combination of checked options
		if(isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			// Every block tests all six flags, so at most one block runs. Unlisted combinations,
			// such as f4a with f4b, match none and leave all editable states as they were. Across
			// the blocks, f4d and f4e never stay editable together. Any two of f4a, f4c and f4e
			// lock the third.
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		
		if(isChecked(data.f4a) && isChecked(data.f4d) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4a) && isChecked(data.f4e) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(false);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		if(isChecked(data.f4a) && isChecked(data.f4c) && !isChecked(data.f4b) && !isChecked(data.f4d) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4c) && isChecked(data.f4d) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4c) && isChecked(data.f4e) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4d) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(false);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		// f4b checked alone locks every other option, and f4b is editable otherwise only when all
		// six are "N".
		if(isChecked(data.f4b) && !isChecked(data.f4a) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(true);
			f4c.setEditable(false);
			f4g.setEditable(false);
			if(!isApplet){
				f4a.setEditable(false);
				f4d.setEditable(false);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4c) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4d) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		if(isChecked(data.f4d) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4e) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4e) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		if(isChecked(data.f4g) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		if(isChecked(data.f4d) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4a) && !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4a) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		if(isChecked(data.f4a) && isChecked(data.f4d) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4e)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4e) && isChecked(data.f4g) && !isChecked(data.f4a) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		if(isChecked(data.f4a) && isChecked(data.f4e) && isChecked(data.f4g) && !isChecked(data.f4b) && !isChecked(data.f4c) && !isChecked(data.f4d)) {
			f4b.setEditable(false);
			f4c.setEditable(false);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		if(!isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		if(!isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && isChecked(data.f4d) && !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(!isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && !isChecked(data.f4d) && isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(false);
				f4d.setEditable(false);
				f4e.setEditable(true);
			}
		}
		
		if(isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && !isChecked(data.f4d) && !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		if(isChecked(data.f4a) && !isChecked(data.f4b) && isChecked(data.f4c) && isChecked(data.f4d) && !isChecked(data.f4e) && isChecked(data.f4g)) {
			f4b.setEditable(false);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(false);
			}
		}
		// This needs all six flags to be a literal "N". If any flag is null, this block does not
		// match, and neither does any other, because none of them has a flag set.
		if(notChecked(data.f4a) && notChecked(data.f4b) && notChecked(data.f4c) && notChecked(data.f4d) && notChecked(data.f4e) && notChecked(data.f4g)) {
			f4b.setEditable(true);
			f4c.setEditable(true);
			f4g.setEditable(true);
			if(!isApplet){
				f4a.setEditable(true);
				f4d.setEditable(true);
				f4e.setEditable(true);
			}
		}
		// Runs after every pass, whichever block matched.
		CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
	}
	
	/**
	 * Only the exact string "S" counts as checked, and null is unchecked.
	 */
	private boolean isChecked(String field) {
		return field != null && field.equals("S");
	}
	
	/**
	 * Null returns false here, unlike in EnhancedUITable_3, so a missing flag is neither checked
	 * nor unchecked.
	 */
	private boolean notChecked(String field) {		
		return  field != null  && field.equals("N");
	}
	
	/**
	 * Does not rerun the rules; the new flag takes effect on the next call to
	 * applyValidationsAndBehaviour.
	 */
	public void setApplet(boolean isApplet) {
		this.isApplet = isApplet;
	}
}
