/*
 * Holds process-wide overrides, kept as strings in static fields, for whether the reform period is
 * active and for the monthly and quarterly post-reform periods. Each getter parses its override
 * when one has been set and otherwise falls back to the matching IVAApplicationParameters default.
 */
package pt.prirotia.taxClient.v2013.iva.util;

import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;

public class ParametrosReformulacao {
	
	private static String periodoReformActivo = null;
	private static String periodoPosReformMensal = null;
	private static String periodoPosReformTrimestral = null;
	
	public static void setPeriodoReformActivo( String periodoReformActivoIn ) {
		periodoReformActivo = periodoReformActivoIn;
	}
	
	public static boolean isPeriodoReformActivo() {
		// Only the exact, case-sensitive string "true" enables it; any other non-null value, such
		// as "TRUE", yields false.
		if( periodoReformActivo != null )
			return periodoReformActivo.equals("true");
		else
			return IVAApplicationParameters.DE_IVA_PERIODO_REFORM_ACTIVO;
	}
	
	public static void setPeriodoPosReformMensal( String periodoPosReformMensalIn ) {
		periodoPosReformMensal = periodoPosReformMensalIn;
	}
	
	public static int getPeriodoPosReformMensal() {
			// A non-numeric override is stored without complaint and only fails here, with
			// NumberFormatException.
			if( periodoPosReformMensal != null )
				return Integer.parseInt(periodoPosReformMensal);
			else
				return IVAApplicationParameters.DE_IVA_PER_MENSAL_POS_REFORM;
	}
	
	public static void setPeriodoPosReformTrimestral( String periodoPosReformTrimestralIn ) {
		periodoPosReformTrimestral = periodoPosReformTrimestralIn;
	}
	
	public static int getPeriodoPosReformTrimestral() {
		if( periodoPosReformTrimestral != null )
			return Integer.parseInt(periodoPosReformTrimestral);
		else
			return IVAApplicationParameters.DE_IVA_PER_TRIMESTRAL_POS_REFORM;
	}
}
