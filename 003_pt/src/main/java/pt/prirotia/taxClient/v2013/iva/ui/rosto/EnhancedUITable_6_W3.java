/*
 * Applies the same year-driven layout as table 6 to fields 10 to 17, plus rules for fields 61, 95
 * and 96 that depend on the reembOficioso flag and on values in tables 1 and 5. The constructor
 * reads sibling tables 1, 5 and 2 from the parent form and records the current year.
 * applyValidationsAndBehaviour keeps field 10 as 12+14+15 and field 11 as 13, and switches between
 * fields 10-11 and 12-17 when the year changes. It then updates data and view once. The disable
 * overload that takes reembOficioso can leave fields 95 and 96 open.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6_W3 extends UITable_6_W3 {
    private static final long serialVersionUID = -6896459108600155812L;
    private EnhancedUITable_1_W3 t1;
    private EnhancedUITable_5_W3 t5;
    private EnhancedUITable_2_W3 t2;

    private int anoActual;

    // Ano
    private int anoAntigo = 0;
    /**
     * Previous values of fields 12, 14, 15 and 13. Because they start at zero, empty fields
     * trigger no first recalculation.
     */
    private long valorF12Antigo = 0l;
    private long valorF14Antigo = 0l;
    private long valorF15Antigo = 0l;
    private long valorF13Antigo = 0l;
    private byte valorC1A_Antigo = 0;

    public EnhancedUITable_6_W3(Form parent, Table_6 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
        // These casts require the parent form to hold the W3 variants of tables 1, 5 and 2 under
        // these ids.
        t1 = (EnhancedUITable_1_W3) parent.getTable("1");
        t5 = (EnhancedUITable_5_W3) parent.getTable("5");
        t2 = (EnhancedUITable_2_W3) parent.getTable("2");
        // The year is read here and again by applyValidationsAndBehaviour, so later changes to
        // table 2 are seen.
        anoActual = t2.data.hasF3 ? (int) t2.data.getF3() : 0;
    }

    public void enableAllFields() {
        setEditableAllFields(true, false);
    }

    public void disableAllFields() {
    	// The no-argument form passes false, so field 61 follows the table 1 and table 5 rule and
    	// fields 95 and 96 are locked.
    	disableAllFields(false);
    }

    public void disableAllFields(boolean reembOficioso) {
        setEditableAllFields(false, reembOficioso);
    }

    private void setEditableAllFields(boolean value, boolean reembOficioso) {
        f1A.setEditable(value);
        f1.setEditable(value);
        f2.setEditable(value);
        f5.setEditable(value);
        f6.setEditable(value);
        f3.setEditable(value);
        f4.setEditable(value);
        f7.setEditable(value);
        f8.setEditable(value);
        f9.setEditable(value);
        f10.setEditable(value);
        f11.setEditable(value);
        f12.setEditable(value);
        f13.setEditable(value);
        f14.setEditable(value);
        f15.setEditable(value);
        f16.setEditable(value);
        f17.setEditable(value);
        f20.setEditable(value);
        f21.setEditable(value);
        f23.setEditable(value);
        f22.setEditable(value);
        f24.setEditable(value);
        f40.setEditable(value);
        f41.setEditable(value);
        // With reembOficioso, field 61 follows value. Without it, value is ignored: field 61 is
        // editable exactly when table 5 field 14 reads "S" or the choice selected in table 1 field
        // 2 has id "2".
        if(reembOficioso){
            f61.setEditable(value);
        }else {
            if ((t5.data.f14 != null && "S".equals(t5.f14.getStringValue()))
                    || (t1.data.hasF2 && "2".equals(t1.f2.getSelectedChoice().id))) {
                f61.setEditable(true);
            } else {
                f61.setEditable(false);
            }
        }
        f65.setEditable(value);
        f66.setEditable(value);
        f67.setEditable(value);
        f68.setEditable(value);
        // reembOficioso forces fields 95 and 96 open even while disabling, so those two stay
        // editable while the rest is locked.
        if(reembOficioso){
            f95.setEditable(true);
            f96.setEditable(true);
        }else {
            f95.setEditable(value);
            f96.setEditable(value);
        }
    }

    /**
     * Also resets fields 18, 19 and 90 to 94, which setEditableAllFields leaves untouched.
     */
    public void clearAllFields() {
        f1A.reset();
        f1.reset();
        f2.reset();
        f5.reset();
        f6.reset();
        f3.reset();
        f4.reset();
        f7.reset();
        f8.reset();
        f9.reset();
        f10.reset();
        f11.reset();
        f12.reset();
        f13.reset();
        f14.reset();
        f15.reset();
        f16.reset();
        f17.reset();
        f18.reset();
        f19.reset();
        f20.reset();
        f21.reset();
        f23.reset();
        f22.reset();
        f24.reset();
        f40.reset();
        f41.reset();
        f61.reset();
        f65.reset();
        f66.reset();
        f67.reset();
        f68.reset();
        f95.reset();
        f96.reset();
        f90.reset();
        f91.reset();
        f92.reset();
        f93.reset();
        f94.reset();
    }

    /**
     * Checks the has-flags of the data model. The result is true only when none of the listed
     * fields holds a value.
     */
    public boolean allFieldsClear() {
        return !(
                   data.hasF1A
                || data.hasF1
                || data.hasF2
                || data.hasF5
                || data.hasF6
                || data.hasF3
                || data.hasF4
                || data.hasF7
                || data.hasF8
                || data.hasF9
                || data.hasF10
                || data.hasF11
                || data.hasF12
                || data.hasF13
                || data.hasF14
                || data.hasF15
                || data.hasF16
                || data.hasF17
                || data.hasF20
                || data.hasF21
                || data.hasF23
                || data.hasF22
                || data.hasF24
                || data.hasF40
                || data.hasF41
                || data.hasF61
                || data.hasF65
                || data.hasF66
                || data.hasF67
                || data.hasF68
                || data.hasF81
                || data.hasF95
                || data.hasF96
                );
    }

    /**
     * Fields 18 and 19 are not included, matching the six fields that changeEdit resets in this
     * table.
     */
    public boolean f12_13_14_15_16_17FieldsClear() {
        return !(data.hasF12 || data.hasF13 || data.hasF14 || data.hasF15 || data.hasF16 || data.hasF17);
    }

    @Override
    public void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();
        boolean actualizar = false;
        // Campo 10 = 12+14+15, campo 11 = 13
        if(f10.component.isEnabled() && f11.component.isEnabled()) {
            // Empty fields count as zero. Example: 12=100, 14=50, 15=25 and 13=30 set field 10 to
            // 175 and field 11 to 30.
            long valorF12 = data.hasF12 ? data.getF12() : 0l;
            long valorF14 = data.hasF14 ? data.getF14() : 0l;
            long valorF15 = data.hasF15 ? data.getF15() : 0l;
            long valorF13 = data.hasF13 ? data.getF13() : 0l;
            // Only a change in one of the four inputs rewrites fields 10 and 11 and triggers the
            // refresh below.
            if(valorF12!=valorF12Antigo || valorF14!=valorF14Antigo || valorF15!=valorF15Antigo || valorF13!=valorF13Antigo) {
                f10.setValue(valorF12 + valorF14 + valorF15);
                f11.setValue(valorF13);
                valorF12Antigo = valorF12;
                valorF14Antigo = valorF14;
                valorF15Antigo = valorF15;
                valorF13Antigo = valorF13;
                actualizar = true;
            }
        }

        // Ano
        anoActual = t2.data.hasF3 ? (int) t2.data.getF3() : 0;
        // Year 0 is skipped and anoAntigo is kept, so repeating or clearing the year does not
        // reset fields 12 to 17 again. Example: 2008 makes 10 and 11 editable and empties 12 to
        // 17; 2011 does the reverse without clearing anything.
        if (anoActual != anoAntigo &&anoActual!=0) {
            anoAntigo = anoActual;
            if (anoActual < 2010) {
                changeEdit(true, false);
            } else {
                changeEdit(false, true);
            }
            actualizar = true;
        }
       if(actualizar){
           updateData();
           updateUI();
       }


        byte valorC1A = f1A.getValue();
        if (anoActual < 2010 && anoActual!=0 && valorC1A_Antigo != valorC1A) {
            valorC1A_Antigo = valorC1A;
        }

    }

    
    
    /**
     * The reset runs before the editability change and only for the pre-2010 layout. No operations
     * flag gates fields 12 to 17 here.
     */
    public void changeEdit(boolean campo10_11, boolean campo12_13_14_15_16_17) {
		if(campo10_11) {
            f12.reset();
            f13.reset();
            f14.reset();
            f15.reset();
            f16.reset();
            f17.reset();
        }
        f10.setEditable(campo10_11);
        f11.setEditable(campo10_11);
        f12.setEditable(campo12_13_14_15_16_17);
        f13.setEditable(campo12_13_14_15_16_17);
        f14.setEditable(campo12_13_14_15_16_17);
        f15.setEditable(campo12_13_14_15_16_17);
        f16.setEditable(campo12_13_14_15_16_17);
        f17.setEditable(campo12_13_14_15_16_17);
    }
}
