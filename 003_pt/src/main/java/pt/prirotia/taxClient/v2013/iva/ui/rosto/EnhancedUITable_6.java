/*
 * Adds cross-table behaviour to this tax return table. It reads the year from table 2 and an "S"
 * flag from table 5 to decide which fields may be edited, and keeps fields 10 and 11 filled from
 * fields 12, 13, 14 and 15. The constructor fetches sibling tables from the parent form, so those
 * tables must already be registered there. applyValidationsAndBehaviour drives everything: it runs
 * the superclass checks, recomputes the totals and the edit layout only when their inputs changed
 * since the last call, then pushes data and view once. The enable, disable and clear helpers act
 * on the fields in bulk.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_6;
import pt.opensoft.swing.base.Form;

public class EnhancedUITable_6 extends UITable_6 {
    private static final long serialVersionUID = 8863196892208390821L;

    private EnhancedUITable_1 t1;
    private EnhancedUITable_5 t5;
    private EnhancedUITable_2 t2;

    // Ano

    private int anoAntigo = 0;
    /**
     * Last seen values of fields 12, 14, 15 and 13 for the totals. Because they start at zero, a
     * table whose four fields are all empty triggers no first recalculation.
     */
    private long valorF12Antigo = 0l;
    private long valorF14Antigo = 0l;
    private long valorF15Antigo = 0l;
    private long valorF13Antigo = 0l;
    private byte valorC1A_Antigo = 0;

    public EnhancedUITable_6(Form parent, Table_6 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
        // The casts require tables 1, 5 and 2 of the parent form to be the Enhanced variants; any
        // other type throws ClassCastException here.
        t1 = (EnhancedUITable_1) parent.getTable("1");
        t5 = (EnhancedUITable_5) parent.getTable("5");
        t2 = (EnhancedUITable_2) parent.getTable("2");
    }

    public void enableAllFields() {
        setEditableAllFields(true);
    }

    public void disableAllFields() {
        setEditableAllFields(false);
    }

    /**
     * Fields f90, f92, f93 and f96, which clearAllFields resets, keep their current editable state
     * here.
     */
    private void setEditableAllFields(boolean value) {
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
        f18.setEditable(value);
        f19.setEditable(value);
        f20.setEditable(value);
        f21.setEditable(value);
        f23.setEditable(value);
        f22.setEditable(value);
        f24.setEditable(value);
        f40.setEditable(value);
        f41.setEditable(value);
        f65.setEditable(value);
        f66.setEditable(value);
        f67.setEditable(value);
        f68.setEditable(value);
    }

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
        f65.reset();
        f66.reset();
        f67.reset();
        f68.reset();
        f96.reset();
        f90.reset();
        f92.reset();
        f93.reset();
    }

    /**
     * Reads the has-flags of the data model rather than the widgets. The result is true only when
     * none of the listed fields, including 1819A, 61, 81 and 95, holds a value.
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
                || data.hasF18
                || data.hasF19
                || data.hasF1819A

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
     * Also covers fields 18 and 19, giving the same set of eight fields that changeEdit resets and
     * toggles.
     */
    public boolean f12_13_14_15_16_17FieldsClear() {
        return !(
               data.hasF12
               || data.hasF13
               || data.hasF14
               || data.hasF15
               || data.hasF16
               || data.hasF17
               || data.hasF18
               || data.hasF19

                );
    }

    @Override
    public void applyValidationsAndBehaviour() {
        super.applyValidationsAndBehaviour();
        // Records whether the totals or the edit layout changed, so that updateData and updateUI
        // run at most once per call.
        boolean actualizar = false;
        // Campo 10 = 12+14+15, campo 11 = 13
        if(f10.component.isEnabled() && f11.component.isEnabled()) {
            // Absent fields count as zero. Example: 12=100, 14=50, 15=25 and 13=30 give field 10 =
            // 175 and field 11 = 30.
            long valorF12 = data.hasF12 ? data.getF12() : 0l;
            long valorF14 = data.hasF14 ? data.getF14() : 0l;
            long valorF15 = data.hasF15 ? data.getF15() : 0l;
            long valorF13 = data.hasF13 ? data.getF13() : 0l;
            // Comparing with the stored values avoids rewriting fields 10 and 11, and the data and
            // view refresh that follows, when none of the four inputs changed.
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
        int anoActual = t2.data.hasF3 ? (int) t2.data.getF3() : 0;
        // A year of 0 (field 3 of table 2 empty) is ignored and anoAntigo is kept, so clearing the
        // year resets nothing. Entering the same year again also does nothing.
        if (anoActual != anoAntigo &&anoActual!=0) {
            anoAntigo = anoActual;
            boolean existemOperacoes = false;
            // Fields 12 to 19 change editability only when table 5 field 14 equals exactly "S". A
            // null or any other value leaves their editable state as it is.
            if (t5.data.f14 != null) {
                existemOperacoes = t5.data.f14.equals("S");
            }
            // Example: 2009 makes fields 10 and 11 editable and empties 12 to 19. 2010 or later
            // locks 10 and 11 and, when there are operations, opens 12 to 19.
            if (anoActual < 2010) {
                changeEdit(true, false, existemOperacoes);
            } else {
                changeEdit(false, true, existemOperacoes);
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
     * The reset runs before any editability change and only when campo10_11 is true. It does not
     * depend on existemOperacoes, so a pre-2010 year clears fields 12 to 19 even when their
     * editability is left alone.
     */
    public void changeEdit(boolean campo10_11, boolean campo12_13_14_15_16_17, boolean existemOperacoes) {
        if (campo10_11) {
            f12.reset();
            f13.reset();
            f14.reset();
            f15.reset();
            f16.reset();
            f17.reset();
            f18.reset();
            f19.reset();
        }
        f10.setEditable(campo10_11);
        f11.setEditable(campo10_11);
        if (existemOperacoes) {
            f12.setEditable(campo12_13_14_15_16_17);
            f13.setEditable(campo12_13_14_15_16_17);
            f14.setEditable(campo12_13_14_15_16_17);
            f15.setEditable(campo12_13_14_15_16_17);
            f16.setEditable(campo12_13_14_15_16_17);
            f17.setEditable(campo12_13_14_15_16_17);
            f18.setEditable(campo12_13_14_15_16_17);
            f19.setEditable(campo12_13_14_15_16_17);
        }
    }
}
