/*
 * Prefills a new AT annex from the initial-values map, copying the year, month, finance office,
 * taxpayer number and name, and accountant number into tables t1, t2, t3 and t7.
 */
package pt.prirotia.taxClient.v2013.dmr.data;

import java.util.Map;

public class DefaultAnexoAT extends AnexoAT
{
	/**
	 * Prefills the tables with the values found in the initialValues Map.
     */
	public DefaultAnexoAT(Map initialValues)
	{
		// With a null map, every table keeps its default values.
		if (initialValues != null)
		{
			if (initialValues.get(DeclaracaoDMRParams.ANO) != null) {
				// Each value present must be a String that parses to the target type. For example,
				// "2013" becomes a short for the year and "12" becomes a byte for the month. A
				// non-numeric or out-of-range value throws NumberFormatException, and a non-String
				// value throws ClassCastException.
				t3.setF1(Short.parseShort((String)initialValues.get(DeclaracaoDMRParams.ANO)),false);
			}
			if (initialValues.get(DeclaracaoDMRParams.MES) != null) {
				t3.setF2(Byte.parseByte((String)initialValues.get(DeclaracaoDMRParams.MES)),false);
			}
			
			if (initialValues.get(DeclaracaoDMRParams.REP_FIN) != null) {
				t1.setF1((String)initialValues.get(DeclaracaoDMRParams.REP_FIN),false);
			}
						
			if (initialValues.get(DeclaracaoDMRParams.NIF) != null) {
				// The taxpayer number is parsed as a long into t2, and the name goes into the same
				// table.
				t2.setF2(Long.parseLong((String)initialValues.get(DeclaracaoDMRParams.NIF)),false);
			}
			if (initialValues.get(DeclaracaoDMRParams.NOME) != null) {
				t2.setF1((String)initialValues.get(DeclaracaoDMRParams.NOME), false);
			}
									
			if (initialValues.get(DeclaracaoDMRParams.NIF_TOC) != null) {
				// The accountant number goes into t7 and is parsed as a long in the same way.
				t7.setF1(Long.parseLong((String)initialValues.get(DeclaracaoDMRParams.NIF_TOC)),false);
			}			
		}//if
	}//DefaultAnexoAT


}//class DefaultAnexoAT
