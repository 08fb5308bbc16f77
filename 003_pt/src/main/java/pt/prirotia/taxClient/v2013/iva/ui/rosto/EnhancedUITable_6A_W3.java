/*
 * Applies the table 6A year rule to nine fields, 97 to 104 and 106, using the year in table 2
 * alone with no operations flag. applyValidationsAndBehaviour compares the year with oldYear. On a
 * change it opens the fields for 2010 or later, or locks and empties them for earlier years, and
 * requests a full update only in that second case. The remaining methods enable, disable, clear or
 * test the same nine fields.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6A;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6A_W3 extends UITable_6A_W3 {

    /**
     * Ano registado na última validação, para verificar se foi alterado
     */
    private int oldYear = 0;

    public EnhancedUITable_6A_W3(Form parent, Table_6A data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();
        boolean needsUpdate = false;
        EnhancedUITable_2_W3 t2 = (EnhancedUITable_2_W3)parent.getTable("2");
        // An empty year reads as 0, the same as the initial oldYear, so nothing changes until a
        // year is entered. Clearing it afterwards is treated as a year before 2010.
        short year = t2.data.hasF3 ? t2.data.getF3() : 0;

        if(year != oldYear){
            oldYear = year;
            if(year >= 2010){
                changeEditLayoutTable6A(true);
            }else{
                changeEditLayoutTable6A(false);
                needsUpdate = true;
            }


        }

        // update follows the reset. Every other call only refreshes the view.
        if(needsUpdate) {
            update();
        } else {
            updateUI();
        }
    }

    /**
     * Editability is always set here, with no operations check. Example: flag false makes the nine
     * fields read-only and then resets each one.
     */
    public void changeEditLayoutTable6A(boolean flag){
        f97.setEditable(flag);
        f98.setEditable(flag);
        f99.setEditable(flag);
        f100.setEditable(flag);
        f101.setEditable(flag);
        f102.setEditable(flag);
        f103.setEditable(flag);
        f104.setEditable(flag);
        f106.setEditable(flag);
        if(!flag){
            f97.reset();
            f98.reset();
            f99.reset();
            f100.reset();
            f101.reset();
            f102.reset();
            f103.reset();
            f104.reset();
            f106.reset();
        }
    }

    public boolean allFieldsClear() {
        return !(
                   data.hasF97
                || data.hasF98
                || data.hasF99
                || data.hasF100
                || data.hasF101
                || data.hasF102
                || data.hasF103
                || data.hasF104
                || data.hasF106
                );
    }

    public void enableAllFields() {
        setEditableAllFields(true);
    }

    public void disableAllFields() {
        setEditableAllFields(false);
    }

    private void setEditableAllFields(boolean value) {
        f97.setEditable(value);
        f98.setEditable(value);
        f99.setEditable(value);
        f100.setEditable(value);
        f101.setEditable(value);
        f102.setEditable(value);
        f103.setEditable(value);
        f104.setEditable(value);
        f106.setEditable(value);
    }

    public void clearAllFields() {
        f97.reset();
        f98.reset();
        f99.reset();
        f100.reset();
        f101.reset();
        f102.reset();
        f103.reset();
        f104.reset();
        f106.reset();
    }

}
