/*
 * Adapts the IVA reader for the W3 variant: it adds a Prazo initial value and swaps in a rosto
 * record that also reads and writes the W3 flags.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoft;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoftRegisto_Rosto;

public class W3IVAOpensoft extends IVAOpensoft {
	
	public W3IVAOpensoft(Declaracao declaracao) {
		super(declaracao);
	}

	@Override
	protected void setInitialValues(Map initialValues, Rosto rosto) {
		if (initialValues != null) {
			super.setInitialValues(initialValues, rosto);
			// Prazo is parsed with Byte.parseByte, so a non-numeric value or one outside -128 to
			// 127 throws NumberFormatException.
			if(initialValues.get("Prazo") != null){
				rosto.t1.setF2(Byte.parseByte((String)initialValues.get("Prazo")), false);
			}
		}
	}

	@Override
	protected IVAOpensoftRegisto_Rosto getRegistoRosto() {
		return new W3IVAOpensoftRegisto_Rosto_Full();
	}
}
