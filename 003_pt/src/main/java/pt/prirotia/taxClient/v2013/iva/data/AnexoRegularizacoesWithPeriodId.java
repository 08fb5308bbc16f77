/*
 * Builds a Regularizacoes annex preset with a year and period, and sets F12 to 1 or 2 depending on
 * whether the period code has two or three characters.
 */
package pt.prirotia.taxClient.v2013.iva.data;

public class AnexoRegularizacoesWithPeriodId extends Regularizacoes{
	public AnexoRegularizacoesWithPeriodId(short ano, String periodo) {
		t2.setF10(ano,false);
		t2.setF11(periodo,false);
		if (periodo.length() == 2){
			t2.setF13(periodo,false);
			t2.setF12((byte)1,false);
		}else if (periodo.length() == 3){
			t2.setF14(periodo,false);
			t2.setF12((byte)2,false);
		} 
	}
}
