/*
 * Adds behaviour to table 2 of the Clientes annex: it keeps the periodicity choice f9, its
 * alternatives f10 and f11, and the period f8 consistent with each other. When the year f7 or the
 * period changes, it also renames the annex form and recomputes the total f6 from the amounts. The
 * old* fields remember what the previous action event saw, so actionPerformed can tell which field
 * changed. selectMonthPeriodicity and selectTrimesterPeriodicity set them as well, so a preset is
 * not taken for a user change.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.prirotia.taxClient.v2013.iva.gui.IVACardLayoutManager;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_2 extends UITable_2 {

	/**
	 * A two-character period goes with f9 = 1 and f10; a three-character period goes with f9 = 2
	 * and f11.
	 */
	private short oldYear = 0;
    private String oldPeriod = "";
    private byte oldF9 = 0;
    private String oldF10 = "";
    private String oldF11 = "";
	
    public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
    	super(parent, data, readOnlyFlag);
	}

	/**
     * Keeps the periodicity, period and year fields in sync and renames
     * the form when the selected period changes.
     */
    @Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
    	
        // An f9 with no choice counts as 0, and null text counts as "", so the comparisons below
        // never meet null.
        byte actualF9 = f9.getSelectedChoice() != null ? Byte.parseByte(f9.getSelectedChoice().id) : 0;
		String actualF10 = f10.getStringValue() != null ? f10.getStringValue() : "";
        String actualF11 = f11.getStringValue() != null ? f11.getStringValue() : "";
        
        // A periodicity switch clears the other alternative and returns. oldPeriod gets a blank
        // placeholder of the matching length, two spaces for 1 and three for 2, so the next period
        // of that length does not cause another switch.
        if (actualF9 != oldF9) {
        	oldF9 = actualF9;
        	if (actualF9 == 1) {
        		f11.reset();
        		oldF11 = "";
        		oldPeriod = "  ";
        		actualF11 = "";
        	} else if (actualF9 == 2) {
        		f10.reset();
        		oldF10 = "";
        		oldPeriod = "   ";
        		actualF10 = "";
        	}
        	return;
        }
        
		// Syncing runs only when data has a year and a period alternative, and only when the event
		// comes from f7, f10 or f11, or when f9 no longer matches oldF9.
		if (data.hasF7 && (data.f10 != null || data.f11 != null)) {
			if ((e.getSource() == f7.componentT && data.hasF7) || oldF9 != f9.getValue() ||
					(e.getSource() == f10.componentT && data.f10 != null) ||
					(e.getSource() == f11.componentT && data.f11 != null)) {
			
				// f8 copies whichever alternative the user just changed to a non-empty value.
				if (e.getSource() == f10.componentT && !actualF10.equals(oldF10) && actualF10.length() > 0) {
					f8.setStringValue(f10.getStringValue());
					oldF10 = actualF10;
				} else if (e.getSource() == f11.componentT && !actualF11.equals(oldF11) && actualF11.length() > 0) {
					f8.setStringValue(f11.getStringValue());
					oldF11 = actualF11;
				}
				
	            if (actualF10.length() == 0 && actualF11.length() == 0) {
	            	f8.reset();
	            }
	            
	            String actualPeriod;
	            
		            
           	    short actualYear = f7.getShortValue();
	            if (actualYear != oldYear) {
	            	oldYear = actualYear;
	            }
	            actualPeriod = f8.getStringValue() != null ? f8.getStringValue() : "";
	            
	           	// When the period's length changes, periodicity follows it. For example, with
	           	// oldPeriod "" and a new two-character f8, f9 becomes 1 and f11 is cleared; any
	           	// change away from an old length of 3 also moves to month periodicity.
	           	if (! actualPeriod.equals(oldPeriod)) {
	           		if (actualPeriod.length() != oldPeriod.length()) {
	           			if (oldPeriod.length() == 3) {
	           				f11.reset();
	           				oldF11 = "";
	           				f9.setValue((byte)1);
                            oldF9 = 1;
	           			} else if (oldPeriod.length() == 2) {
	           				f10.reset();
	           				oldF10 = "";
	           				f9.setValue((byte)2);
                            oldF9 = 2;
	           			} else if (oldPeriod.length() == 0) {
	           				f9.setValue((byte) (actualPeriod.length() == 2 ? 1 : 2));
	           				oldF9 = (byte) (actualPeriod.length() == 2 ? 1 : 2);
	           				if (actualPeriod.length() == 2) {
	           					f11.reset();
	           					oldF11 = "";
	           				} else if (actualPeriod.length() == 3) {
	           					f10.reset();
	           					oldF10 = "";
	           				} 
	           			}
	           		}
	           		oldPeriod = actualPeriod;
	           	}
	           	// The selected form id ends in "(idx)", and oldIdx is the text between the first
	           	// '(' and the last character.
	           	IVACardLayoutManager layoutManager = (IVACardLayoutManager)parent.getContainer();
	           	String selectedFormId = layoutManager.getSelectedFormId();
	           	String oldIdx = selectedFormId.substring(selectedFormId.indexOf('(') + 1, selectedFormId.length() - 1);
	           	if (data.f8 == null) {
	           		return;
	           	}
	           	// newIdx is the year without its first two digits followed by the period, so year
	           	// 2013 and period "03" give "1303".
	           	String newIdx = String.valueOf(data.getF7()).substring(2) + data.getF8();
	           	if (oldIdx != null && oldIdx.equals(newIdx)) {
	           		return;
	           	}
				
	           	FormId oldFormId = new FormId("Clientes", oldIdx, "IVA");
				FormId newFormId = new FormId("Clientes", newIdx, "IVA");
				Declaracao declaracao = DeclaracaoTreeModel.instance;
				
				// If another annex already uses newIdx, an error is shown and f7, f8, the matching
				// alternative, data and f9 are restored from oldIdx. For example, "1303" restores
				// year 2013 and the two-character period "03" with f9 = 1.
				if (declaracao.getForm(newFormId) != null) {
					   
					DialogFactory.instance().showErrorDialog("Já existe um anexo deste tipo para o período indicado (" + newIdx + ").\r\nQueira seleccionar outro período.");
					f7.setShortValue(Short.parseShort("20" + oldIdx.substring(0, 2)));
					f8.setStringValue(oldIdx.substring(2));
					
				    oldPeriod = oldIdx.substring(2);
				    if (oldPeriod.length() == 2) {
				    	f10.setStringValue(oldIdx.substring(2));
				    	data.f10 = oldIdx.substring(2);
				    	f11.setStringValue("");
				    	data.f11 = null;
	                    oldF10 = oldIdx.substring(2);
				    	f9.setValue((byte)1);
                        oldF9 = 1;
				    } else if (oldPeriod.length() == 3) {
				    	f11.setStringValue(oldIdx.substring(2));
				    	data.f11 = oldIdx.substring(2);
				    	f10.setStringValue("");
				    	data.f10 = null;
	                    oldF11 = oldIdx.substring(2);
				    	f9.setValue((byte)2);
                        oldF9 = 2;
				    }
					return;
				}
				if (!oldFormId.idx.equals(newIdx)) {
					declaracao.renameForm(oldFormId, newIdx);
				}
			}
		}
	}
    
	/**
	 * After the inherited validations, upper-cases each l3 f5 text and overwrites the total f6
	 * with the sum of every present amount: the l1 f3 values, f2, the l3 f6 values, f4 and f5. An
	 * amount whose has-flag is false adds nothing. For example, l1 amounts 100 and 250 plus f2 of
	 * 50, with nothing else set, give f6 = 400.
	 */
	@Override
	protected void applyValidationsAndBehaviour() {
		super.applyValidationsAndBehaviour();
        long sum = 0;
        Iterator l1Iterator = data.l1.iterator();
        while (l1Iterator.hasNext()) {
            Table_2.Line_1 line = (Table_2.Line_1)l1Iterator.next();
            if (line.hasF3) {
                sum += line.getF3();
            }
        }
        if (data.hasF2) {
            sum += data.getF2();
        }
        Iterator l3Iterator = data.l3.iterator();
        while (l3Iterator.hasNext()) {
            Table_2.Line_3 line = (Table_2.Line_3)l3Iterator.next();
            if (line.f5 != null) {
            	line.setF5(line.getF5().toUpperCase(), true);

            }
            if (line.hasF6) {
                sum += line.getF6();
            }
        }
        if (data.hasF4) {
            sum += data.getF4();
        }
        if (data.hasF5) {
            sum += data.getF5();
        }
        data.setF6(sum, true);
	}
	
    /**
     * Clears f11, records f10 as the current period and sets both f9 and oldF9 to 1, so the next
     * action event sees neither a periodicity change nor a period change.
     */
    public void selectMonthPeriodicity() {
    	f11.reset();
    	oldF11 = "";
    	oldPeriod = f10.getStringValue();
    	f9.setValue((byte)1);
        oldF9 = 1;
    }
    
    /**
     * Mirror of selectMonthPeriodicity: clears f10, records f11 as the current period and sets f9
     * and oldF9 to 2.
     */
    public void selectTrimesterPeriodicity() {
    	f10.reset();
    	oldF10 = "";
    	oldPeriod = f11.getStringValue();
    	f9.setValue((byte)2);
        oldF9 = 2;
    }
}
