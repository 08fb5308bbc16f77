/*
 * Sets table 6's place code from the identifier via IVAUtil, and defaults F1A to 0 when it is not
 * already set.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;

public class AnexoRWithId extends AnexoR {
    public AnexoRWithId(String identificador) {
        t6.setFLocal(IVAUtil.getCodeFromPlace(identificador),false);
        if (!t6.hasF1A)
            t6.setF1A((byte)0,false);
    }
}
