package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_2_W3;
import pt.opensoft.swing.base.Form;

/**
 * Swing table for annex R, quadro 6, whose editable fields depend on the year in Rosto field 2.3
 * and which keeps fields 10 and 11 derived from fields 12 to 15.
 */
public class EnhancedUITable_6_W3 extends UITable_6_W3
{
    private static final long serialVersionUID = -87751510066950620L;

    /**
     * Last year acted on; 0 means none yet, so the first non-zero year always triggers changeEdit.
     */
    private int anoAntigo = 0;
    /**
     * Last seen values of fields 12 to 15, used to recompute 10 and 11 only when one of them
     * changes.
     */
    private long valorF12Antigo = 0;
    private long valorF14Antigo = 0;
    private long valorF15Antigo = 0;
    private long valorF13Antigo = 0;
    /**
     * Last seen C1A value; table 10 is refreshed only when it differs.
     */
    private byte valorC1A_Antigo = 0;


    public EnhancedUITable_6_W3(Form parent, Table_6 data, boolean readOnlyFlag)
    {
        super(parent, data, readOnlyFlag);
    }

    @Override
    public void applyValidationsAndBehaviour()
    {
        super.applyValidationsAndBehaviour();
        boolean actualizar = false;
        
        // Derived values are written only while fields 10 and 11 are enabled; missing fields count
        // as 0.
        if (f10.component.isEnabled() && f11.component.isEnabled())
        {
            long valorF12 = data.hasF12 ? data.getF12() : 0;
            long valorF14 = data.hasF14 ? data.getF14() : 0;
            long valorF15 = data.hasF15 ? data.getF15() : 0;
            long valorF13 = data.hasF13 ? data.getF13() : 0;
    
            if (valorF12 != valorF12Antigo || valorF14 != valorF14Antigo || valorF15 != valorF15Antigo
                    || valorF13 != valorF13Antigo)
            {
                // Field 10 is the sum of fields 12, 14 and 15, for example 100 + 20 + 5 gives 125;
                // field 11 copies field 13.
                f10.setValue(valorF12 + valorF14 + valorF15);
                f11.setValue(valorF13);
                valorF12Antigo = valorF12;
                valorF14Antigo = valorF14;
                valorF15Antigo = valorF15;
                valorF13Antigo = valorF13;
                actualizar = true;
            }
        }

        
        // Altera\u00e7\u00f5es dos campos de acordo com o ano
        int anoActual = ((EnhancedUITable_2_W3) parent.getTable("Rosto.2")).f3.getShortValue();
        // A year of 0 leaves the editable state unchanged.
        if (anoActual != anoAntigo && anoActual != 0)
        {
            anoAntigo = anoActual;
            // Before 2010 fields 10 and 11 are edited directly and 12 to 17 are cleared; from 2010
            // only 12 to 17 are editable.
            if (anoActual < 2010)
            {
                changeEdit(true, false);
            }
            else
            {
                changeEdit(false, true);
            }
            actualizar = true;
        }

        // The model and view are pushed once, even when both the sums and the year changed.
        if (actualizar)
        {
            updateData();
            updateUI();
        }

        // Se a taxa C1A mudar (anos anteriores a 2010), a tabela 10 tem de ser actualizada
        byte valorC1A = f1A.getValue();

        // Table 10 depends on C1A only for years before 2010.
        if (anoActual < 2010 && anoActual != 0 && valorC1A_Antigo != valorC1A)
        {
            valorC1A_Antigo = valorC1A;
            EnhancedUITable_10 t10 = (EnhancedUITable_10) parent.getTable("10"); 
            t10.update();
        }
    }

    /**
     * Modifica se os campos est\u00e3o editaveis de acordo com o ano no campo 3 do quadro 2 do Rosto
     * 
     * @param campo10_11
     *            - Campos 10 e 11
     * @param campo12_13_14_15_16_17
     *            - Campos 12, 13, 14, 15, 16 e 17
     */
    public void changeEdit(boolean campo10_11, boolean campo12_13_14_15_16_17)
    {
        // Resetting runs only when 10 and 11 become editable, so values in 12 to 17 survive a
        // switch to the later-year layout.
        if (campo10_11)
        {
            // S\u00f3 fazemos o reset se estes campos n\u00e3o estiverem edit\u00e1veis para evitar o reset de um valor
            // vindo
            // de uma c\u00f3pia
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
