/*
 * Keeps the year (f3), the period (f4), its two sources f6 and f7, and the periodicity choice f5
 * consistent with each other, and refreshes tables 4, 6 and 6A when any of them changes. Each pass
 * of applyValidationsAndBehaviour compares the current field values with the old* snapshots held
 * in this object, so each change is acted on once and then recorded. A period of three characters
 * pairs with f5 = 2 and an empty f7, and a period of two characters with f5 = 1 and an empty f6.
 * comportamentoAlteracaoAno then locks or unlocks table 6 from table 5's f14 and the period.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import javax.swing.SwingUtilities;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.prirotia.taxClient.v2013.iva.validator.Rosto_IVAValidator;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.StringUtil;

public class EnhancedUITable_2_W3 extends UITable_2_W3
{
    /**
     * Snapshots from the previous pass. Zero and empty mean nothing seen yet, so the first pass
     * with any value counts as a change. The f5 block may also set oldPeriod to blank
     * placeholders.
     */
    private short oldYear = 0;
    private String oldPeriod = "";
    private byte oldF5 = 0;
    private String oldF6 = "";
    private String oldF7 = "";

    public EnhancedUITable_2_W3(Form parent, Table_2 data, boolean readOnlyFlag)
    {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();
        EnhancedUITable_4_W3 t4 = (EnhancedUITable_4_W3)this.parent.getTable("4");
        EnhancedUITable_5_W3 t5 = (EnhancedUITable_5_W3)this.parent.getTable("5");
        EnhancedUITable_6_W3 t6 = (EnhancedUITable_6_W3)this.parent.getTable("6");
        EnhancedUITable_6A_W3 t6A = (EnhancedUITable_6A_W3)this.parent.getTable("6A");

        boolean needsUpdate = false;

        // A newly typed, non-empty f6 or f7 becomes the period in f4. When both change in one
        // pass, f7 is written last and wins.
        String actualF6 = this.f6.getStringValue() != null ? this.f6.getStringValue() : "";
        if ((!actualF6.equals(this.oldF6)) && actualF6.length() > 0) {
            this.f4.setStringValue(this.f6.getStringValue());
            this.oldF6 = actualF6;
        }
        String actualF7 = this.f7.getStringValue() != null ? this.f7.getStringValue() : "";
        if ((!actualF7.equals(this.oldF7)) && actualF7.length() > 0) {
            this.f4.setStringValue(this.f7.getStringValue());
            this.oldF7 = actualF7;
        }
        short actualYear = this.f3.getShortValue();
        if (actualYear != this.oldYear)
        {
            this.oldYear = actualYear;
            needsUpdate = true;
        }

        String actualPeriod = this.f4.getStringValue() != null ? this.f4.getStringValue() : "";
        if (!actualPeriod.equals(this.oldPeriod))
        {
            // Only a change of period length switches the periodicity. For example, an old period
            // of length 2 replaced by one of length 3 resets f6 and sets f5 to 2. A move between
            // two periods of equal length only records the new value.
            if (actualPeriod.length() != this.oldPeriod.length())
            {
                if (this.oldPeriod.length() == 3) {
                    this.f7.reset();
                    this.oldF7 = "";
                    this.f5.setValue((byte)1);
                }
                else if (this.oldPeriod.length() == 2) {
                    this.f6.reset();
                    this.oldF6 = "";
                    this.f5.setValue((byte)2);
                }
                else if (this.oldPeriod.length() == 0) {
                    this.f5.setValue(actualPeriod.length() == 2 ? (byte)1 : (byte)2);
                    if (actualPeriod.length() == 2) {
                        this.f7.reset();
                        this.oldF7 = "";
                    }
                    else if (actualPeriod.length() == 3) {
                        this.f6.reset();
                        this.oldF6 = "";
                    }
                }
            }

            this.oldPeriod = actualPeriod;
            needsUpdate = true;
        }
        // With neither source filled, f4 is emptied even if it held a value.
        if ((actualF6.length() == 0) && (actualF7.length() == 0)) {
            this.f4.reset();
        }

        // The id of the selected choice is parsed as a byte, and no selection reads as 0. A 0
        // resets nothing below but still counts as a change if f5 held a value before.
        byte actualF5 = this.f5.getSelectedChoice() != null ? Byte.parseByte(this.f5.getSelectedChoice().id) : 0;
        if (actualF5 != this.oldF5)
        {
            if (actualF5 == 1) {
                this.f7.reset();
                this.oldF7 = "";
                // The blank placeholder has the length of a monthly period, so a later
                // three-character period is seen as a length change. The trimester branch below
                // uses three blanks for the same purpose.
                this.oldPeriod = "  ";
            }
            else if (actualF5 == 2) {
                this.f6.reset();
                this.oldF6 = "";
                this.oldPeriod = "   ";
            }

            this.oldF5 = actualF5;
            needsUpdate = true;
        }

        // Year and period were already recorded above, so this fires only when the f5 block has
        // just replaced oldPeriod with a placeholder. For example, year 2013 and period "01" give
        // periodo "201301", while year 0 or an empty period give "".
        if ((actualYear != this.oldYear) || (!actualPeriod.equals(this.oldPeriod))) {
            String periodo = (actualYear > 0) && (!actualPeriod.equals("")) ? actualYear + actualPeriod : "";

            needsUpdate = comportamentoAlteracaoAno(periodo, t5, t6);
        }
        if (needsUpdate)
        {
            updateData();
            updateCrossBindings();
            // updateView is queued on the Swing event thread, so it runs after the current event
            // handling has finished.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run() {
                    EnhancedUITable_2_W3.this.updateView();
                }
            });
            t6.update();
            t4.update();
            t6A.update();
        }
    }


    /**
     * Both paths return true. With an empty period, or one that Rosto_IVAValidator judges
     * post-reform, table 6 is locked when table 5's f14 holds anything but "N" and unlocked
     * otherwise. For earlier periods the unlocked case also locks and empties f61, f95 and f96.
     */
    public boolean comportamentoAlteracaoAno(String periodo, EnhancedUITable_5_W3 t5, EnhancedUITable_6_W3 t6) {
        if ((StringUtil.isEmpty(periodo)) || (Rosto_IVAValidator.isPeriodoPosReformulacaoIVA(periodo))) {
            if ((t5.data.f14 != null) && (!t5.data.getF14().equals("N"))) {
                t6.disableAllFields();
            }
            else {
                t6.enableAllFields();
            }

            return true;
        }

        if ((t5.data.f14 != null) && (!t5.data.getF14().equals("N"))) {
            t6.disableAllFields();
        }
        else {
            t6.enableAllFields();

            disableOutOfScheduleFields(t6);
        }

        return true;
    }

    /**
     * Setting oldPeriod to empty makes the next pass take the length-0 branch, which sets f5 from
     * the length of the new period.
     */
    public void selectMonthPeriodicity()
    {
        this.f7.reset();
        this.oldF7 = "";
        this.oldPeriod = "";
        this.f5.setValue((byte)1);
    }

    public void selectTrimesterPeriodicity() {
        this.f6.reset();
        this.oldF6 = "";
        this.oldPeriod = "";
        this.f5.setValue((byte)2);
    }

    private void enableOutOfScheduleFields(EnhancedUITable_5_W3 t5, EnhancedUITable_6_W3 t6) {
        t6.f61.setEditable(true);
        t6.f95.setEditable(true);
        t6.f96.setEditable(true);
    }

    /**
     * Each field is made read-only and reset, so a value is not left in a field the user can no
     * longer edit.
     */
    private void disableOutOfScheduleFields(EnhancedUITable_6_W3 t6) {
        t6.f61.setEditable(false);
        t6.f61.reset();
        t6.f95.setEditable(false);
        t6.f95.reset();
        t6.f96.setEditable(false);
        t6.f96.reset();
    }
}
