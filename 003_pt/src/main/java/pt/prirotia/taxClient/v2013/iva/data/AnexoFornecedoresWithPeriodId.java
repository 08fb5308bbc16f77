/*
 * Pre-fills table 2 with year (F8) and period (F9). A 2-character period sets F13 and sets F12 to
 * 1; a 3-character period sets F14 and sets F12 to 2.
 */
package pt.prirotia.taxClient.v2013.iva.data;

public class AnexoFornecedoresWithPeriodId extends Fornecedores {
     public AnexoFornecedoresWithPeriodId(short ano, String periodo) {
        t2.setF8(ano,false);
        t2.setF9(periodo,false);
        if (periodo.length() == 2) {
            t2.setF13(periodo,false);
            t2.setF12((byte)1,false);
        }
        else if (periodo.length() == 3) {
            t2.setF14(periodo,false);
            t2.setF12((byte)2,false);
        }
    }
}
