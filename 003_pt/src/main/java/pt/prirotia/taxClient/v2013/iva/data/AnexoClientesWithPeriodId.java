/*
 * Pre-fills table 2 with year and period. A 2-character period sets F10 and sets F9 to 1; a
 * 3-character period sets F11 and sets F9 to 2.
 */
package pt.prirotia.taxClient.v2013.iva.data;

public class AnexoClientesWithPeriodId extends Clientes {
    public AnexoClientesWithPeriodId(short ano, String periodo) {
        t2.setF7(ano,false);
        t2.setF8(periodo,false);
        if (periodo.length() == 2) {
            t2.setF10(periodo,false);
            t2.setF9((byte)1,false);
        }
        else if (periodo.length() == 3) {
            t2.setF11(periodo,false);
            t2.setF9((byte)2,false);
        }
    }
}
