/*
 * Keeps the four option fields f3a–f3d consistent with the byte selector f3, and sets which fields
 * of the parent form's tables "9" and "10" are editable from the f4a–f4e flags in data. The
 * constructor runs applyValidationsAndBehaviour before the first updateView, so the initial view
 * already shows the adjusted state. That method returns at once when UI behaviour is disabled.
 * Otherwise it runs the superclass logic, then the f3 rules, then the table 9/10 rules. It
 * finishes by refreshing table 9, calling CrossUIBehaviour.applyTable_3_changed and, when f3 has a
 * value, updateData.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import pt.prirotia.taxClient.v2014.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_3;
import pt.prirotia.taxClient.v2014.irc.ui.CrossUIBehaviour;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_3 extends UITable_3{

	private static final long serialVersionUID = 1L;

	public EnhancedUITable_3(Form parent, Table_3 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
		applyValidationsAndBehaviour();
		updateView();
	}

	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
            return;
        }
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
            return;
        }
		super.applyValidationsAndBehaviour();
		// Snapshot of f3 taken before any branch runs. Every branch below compares against this
		// value, not against an f3 that an earlier branch may have changed. With f3a and f3b both
		// "S" and tipoSuj 1, the f3a branch is skipped and the f3b branch sets f3a to "N" and f3
		// to 2.
		byte tipoSuj = f3.getValue();
		// notChecked counts null as unchecked, so f3 is cleared when all four flags are null or
		// "N".
		if(notChecked(data.f3a) && notChecked(data.f3b) && notChecked(data.f3c) && notChecked(data.f3d))
			f3.reset();
		// A checked option forces the other three to "N" and sets f3 to its number. This happens
		// only when f3 did not already hold that number, so a repeat pass with the same selection
		// changes nothing.
		if(isChecked(data.f3a)){
			if (tipoSuj != (byte)Byte.parseByte("1")){
				f3b.setStringValue("N");
	            f3c.setStringValue("N");
	            f3d.setStringValue("N");				
	            f3.setValue(Byte.parseByte("1"));
			}
		}
		if(isChecked(data.f3b)){
			if (tipoSuj != (byte)Byte.parseByte("2")){
				f3a.setStringValue("N");
	            f3c.setStringValue("N");
	            f3d.setStringValue("N");
	            f3.setValue(Byte.parseByte("2"));
			}
		}
		if(isChecked(data.f3c)){
			if (tipoSuj != (byte)Byte.parseByte("3")){
				f3a.setStringValue("N");
	            f3b.setStringValue("N");
	            f3d.setStringValue("N");
	            f3.setValue(Byte.parseByte("3"));
			}
		}
		if(isChecked(data.f3d)){
			if (tipoSuj != (byte)Byte.parseByte("4")){
				f3a.setStringValue("N");
	            f3b.setStringValue("N");
	            f3c.setStringValue("N");
	            f3.setValue(Byte.parseByte("4"));
			}
		}
		// For each group, "S" enables the table 9 fields, while null or "N" resets and disables
		// them. Both branches then rerun the T09 hook. A value that is neither, such as an empty
		// string, matches no branch and leaves the group as it was.
		if(isChecked(data.f4a)) {
			setEditableQuadro09Geral(true);
			applyT09Behaviuors();
		}
		if(notChecked(data.f4a)) {
			CrossUIBehaviour.resetQuadro09Geral();
            setEditableQuadro09Geral(false);
            applyT09Behaviuors();
		}  	
		if(isChecked(data.f4d)) {
			setEditableQuadro09ReducaoTaxa(true);
			applyT09Behaviuors();
		}
		if(notChecked(data.f4d)) {
			CrossUIBehaviour.resetQuadro09ReducaoTaxa();
            setEditableQuadro09ReducaoTaxa(false);
            applyT09Behaviuors();
		}
		// The exemption group is enabled by either f4b or f4c and is disabled only when both are
		// unchecked.
		if(isChecked(data.f4b) || isChecked(data.f4c)) {
			setEditableQuadro09Isencao(true);
			applyT09Behaviuors();
        }
		if(notChecked(data.f4b) && notChecked(data.f4c)) {
			CrossUIBehaviour.resetQuadro09Isencao();
            setEditableQuadro09Isencao(false);
            applyT09Behaviuors();
		}
		// f4e toggles table 9's simplified group and table 10's f353 in opposite directions, so
		// only one of them is editable at a time.
		if(isChecked(data.f4e)) { 
			setEditableQuadro09Simplificado(true);
			setEditableQuadro10(false);
			CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
        }
		if(notChecked(data.f4e)) {
			CrossUIBehaviour.resetQuadro09Simplificado();
			setEditableQuadro09Simplificado(false);
			setEditableQuadro10(true);
			CrossUIBehaviour.applyRegimeSimplificadoC400Autocomplete();
        }
		// getTable may return null, in which case the refresh is skipped.
		UITable_9  table_9 = (UITable_9)parent.getTable("9");
		if(table_9 != null)  table_9.updateView();
		CrossUIBehaviour.applyTable_3_changed();
		
		if(!f3.isEmpty()){
			updateData();
		}
	}

	/**
	 * Hook for the T09 rules, overridden in EnhancedUITable_3_W3 to use W3CrossUIBehaviour.
	 */
	protected void applyT09Behaviuors() {
		CrossUIBehaviour.applyT09Behaviuors();
	}

	/**
	 * Only f353 of table "10" is affected, and nothing happens when that table is absent.
	 */
	private void setEditableQuadro10(boolean edit) {
		UITable_10 table_10 = (UITable_10)parent.getTable("10");
		if(table_10 != null)
			table_10.f353.setEditable(edit);
	}

	/**
	 * Each setEditable helper looks up table "9" itself and does nothing when it is absent, so
	 * callers need not check for it.
	 */
	private void setEditableQuadro09Geral(boolean geral) {		
		UITable_9  table_9 = (UITable_9)parent.getTable("9");
		if(table_9 != null){
			table_9.f301.setEditable(geral);
			table_9.f302.setEditable(geral);
			table_9.f303.setEditable(geral);
			table_9.f309.setEditable(geral);
			table_9.f310.setEditable(geral);
			table_9.f380.setEditable(geral);
			table_9.f381.setEditable(geral);
			table_9.f382.setEditable(geral);
			table_9.f383.setEditable(geral);
			table_9.f384.setEditable(geral);
			table_9.f385.setEditable(geral);
		}
	}

	private void setEditableQuadro09ReducaoTaxa(boolean reducaoTaxa) {
		UITable_9  table_9 = (UITable_9)parent.getTable("9");
		if(table_9 != null){
			table_9.f312.setEditable(reducaoTaxa);
			table_9.f313.setEditable(reducaoTaxa);
			table_9.f314.setEditable(reducaoTaxa);
			table_9.f320.setEditable(reducaoTaxa);
			table_9.f321.setEditable(reducaoTaxa);
			table_9.f386.setEditable(reducaoTaxa);
			table_9.f387.setEditable(reducaoTaxa);
			table_9.f388.setEditable(reducaoTaxa);
		}
	}
	
	private void setEditableQuadro09Isencao(boolean isencao) {
		UITable_9  table_9 = (UITable_9)parent.getTable("9");
		if(table_9 != null){
			table_9.f323.setEditable(isencao);
			table_9.f324.setEditable(isencao);
			table_9.f325.setEditable(isencao);
			table_9.f331.setEditable(isencao);
			table_9.f332.setEditable(isencao);
			table_9.f389.setEditable(isencao);
			table_9.f390.setEditable(isencao);
			table_9.f391.setEditable(isencao);
		}
        
	}
	
	private void setEditableQuadro09Simplificado(boolean simplificado) {
		UITable_9  table_9 = (UITable_9)parent.getTable("9");
		if(table_9 != null){
	        table_9.f400.setEditable(simplificado);
	        table_9.f401.setEditable(simplificado);
	        table_9.f407.setEditable(simplificado);
	        table_9.f408.setEditable(simplificado);
	        table_9.f392.setEditable(simplificado);
	        table_9.f393.setEditable(simplificado);
	        table_9.f394.setEditable(simplificado);
		}
	}	
	
	/**
	 * Only the exact string "S" counts as checked, and null is unchecked.
	 */
	private boolean isChecked(String field) {
		return field != null && field.equals("S");
	}

	/**
	 * Null counts as unchecked here, unlike notChecked in EnhancedUITable_4, which needs a literal
	 * "N".
	 */
	private boolean notChecked(String field) {
		return  field == null || field.equals("N");
	}	
	
}
