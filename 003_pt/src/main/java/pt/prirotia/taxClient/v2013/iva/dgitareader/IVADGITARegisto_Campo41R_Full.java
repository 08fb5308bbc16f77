/*
 * Records in the shared fileData map the line count of each of six tables and the year and period
 * of table 1A, then hands writing to the parent IVADGITARegisto_Campo41R writeTo. The entries are
 * put before that call, so they are already in the map while the parent's writeTo runs.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.opensoft.io.VariableSizeWriter;

public class IVADGITARegisto_Campo41R_Full extends IVADGITARegisto_Campo41R {
    
    /**
     * Keys under which the line counts of tables 1A to 1F are stored in fileData, each as a
     * decimal string.
     */
    private static final String NUMREGISTOS_L1 = "numRegistosL1"; //NO_UCD
    private static final String NUMREGISTOS_L2 = "numRegistosL2"; //NO_UCD
    private static final String NUMREGISTOS_L3 = "numRegistosL3"; //NO_UCD
    private static final String NUMREGISTOS_L4 = "numRegistosL4"; //NO_UCD
    private static final String NUMREGISTOS_L5 = "numRegistosL5"; //NO_UCD
    private static final String NUMREGISTOS_L6 = "numRegistosL6"; //NO_UCD

    /**
     * {@inheritDoc}
     */
    public void writeTo(VariableSizeWriter writer, AnexoCampo41R modelo, Map fileData) {
        // A table with no lines is recorded as "0".
        fileData.put(NUMREGISTOS_L1, String.valueOf(modelo.t1A.l1.size()));
        fileData.put(NUMREGISTOS_L2, String.valueOf(modelo.t1B.l2.size()));
        fileData.put(NUMREGISTOS_L3, String.valueOf(modelo.t1C.l3.size()));
        fileData.put(NUMREGISTOS_L4, String.valueOf(modelo.t1D.l4.size()));
        fileData.put(NUMREGISTOS_L5, String.valueOf(modelo.t1E.l5.size()));
        fileData.put(NUMREGISTOS_L6, String.valueOf(modelo.t1F.l6.size()));
        
        // The year falls back to "0" when hasF7 is false, so the key is put even when no year is
        // set.
        fileData.put("anoAnexo", (modelo != null && modelo.t1A != null && modelo.t1A.hasF7 ? String.valueOf(modelo.t1A.getF7()) : "0"));
        // The period also becomes "0" when f8 is null.
        fileData.put("periodoAnexo", (modelo != null && modelo.t1A != null && modelo.t1A.f8 != null ? modelo.t1A.getF8() : "0"));
    
        super.writeTo(writer, modelo, fileData);
    }

}
