/*
 * Switches the editable state of fields 97 to 106 according to the year in table 2 and the
 * operations flag in table 5. It also offers bulk enable, disable, clear and emptiness checks on
 * the same ten fields. applyValidationsAndBehaviour looks up tables 2 and 5 from the parent form
 * on every call, so it always sees their current values. oldYear makes the layout change run only
 * when the year differs from the last call.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6A;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6A extends UITable_6A {

    /**
     * Ano registado na última validação, para verificar se foi alterado
     */
    private short oldYear = 0;

    public EnhancedUITable_6A(Form parent, Table_6A data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();
        boolean needsUpdate = false;
        EnhancedUITable_2 t2 = (EnhancedUITable_2)parent.getTable("2");
        // An empty year reads as 0. Since oldYear also starts at 0, a first call with no year does
        // nothing. Clearing a year that was set, however, counts as a change to a year before 2010
        // and empties the fields.
        short year = t2.data.hasF3 ? t2.data.getF3() : 0;
        EnhancedUITable_5 t5 = (EnhancedUITable_5)parent.getTable("5");
        boolean existemOperacoes = false;
        if (t5.data.f14 != null) {
            existemOperacoes = t5.data.f14.equals("S");
        }

        if(year != oldYear){
            oldYear = year;
            // Example: 2012 opens fields 97 to 106 when there are operations. 2009 locks and
            // resets them and requests a full update.
            if(year >= 2010){
                changeEditLayoutTable6A(true, existemOperacoes);
            }else{
                changeEditLayoutTable6A(false, existemOperacoes);
                needsUpdate = true;
            }


        }

        // A full update follows only the reset case. Every other call, changed year or not, just
        // refreshes the view.
        if(needsUpdate) {
            update();
        } else {
            updateUI(); 
        }
    }

    /**
     * Editability is touched only when existemOperacoes is true, but flag false always resets all
     * ten fields.
     */
    public void changeEditLayoutTable6A(boolean flag, boolean existemOperacoes){
        if(existemOperacoes) {
            f97.setEditable(flag);
            f98.setEditable(flag);
            f99.setEditable(flag);
            f100.setEditable(flag);
            f101.setEditable(flag);
            f102.setEditable(flag);
            f103.setEditable(flag);
            f104.setEditable(flag);
            f105.setEditable(flag);
            f106.setEditable(flag);
        }
        if(!flag){
            f97.reset();
            f98.reset();
            f99.reset();
            f100.reset();
            f101.reset();
            f102.reset();
            f103.reset();
            f104.reset();
            f105.reset();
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
                || data.hasF105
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
        f105.setEditable(value);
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
        f105.reset();
        f106.reset();
    }

}
