/*
 * Variant of IVAFile that, after the base initial-value handling, checks that the year and period
 * declared in the cover sheet match an expected "Periodo" value. It also supplies a W3IVARostoFile
 * as its cover-sheet handler.
 */
package pt.prirotia.taxClient.v2013.iva.filereader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.prirotia.taxClient.v2013.iva.filereader.IVARostoFile;

public class W3IVAFile extends IVAFile {

	public W3IVAFile(Declaracao declaracao) {
		super(declaracao);
	}

	/**
	 * Periodo is split after its first four characters; for example "201303" gives year "2013" and
	 * month "03". A suffix ending in "T" selects the quarterly check instead, so "20131T" requires
	 * f7 to start with "1T" and f6 to be null. For a monthly value, f6 must start with the month
	 * and f7 must be null.
	 */
	@Override
	protected void setInitialValues(Map initialValues, Rosto rosto) {
		super.setInitialValues(initialValues, rosto);
		if (initialValues.get("Periodo") != null) {			
			String periodo = (String) initialValues.get("Periodo");
			String ano = periodo.substring(0, 4);
			String mes = periodo.substring(4);

			// parseInt runs only when hasF3 is set, because of short-circuit evaluation, so a
			// non-numeric year is not parsed if no year was declared.
			if(rosto.t2.hasF3 && !(rosto.t2.getF3() == Integer.parseInt(ano))) {
				throw new InvalidMessageException("O Ano da declaração (" + (rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "") + ") é diferente do ano para o qual indicou que ia declarar (" + ano + ").");
			} else if(!mes.endsWith("T") && (
					(rosto.t2.f6 != null && !rosto.t2.f6.startsWith(mes)) || rosto.t2.f7 != null) ) {
				throw new InvalidMessageException("O período da declaração (" + ((rosto.t2.f6 != null ? rosto.t2.f6 : (rosto.t2.f7 != null ? rosto.t2.f7 : ""))) + ") é diferente do mês para o qual indicou que ia declarar (" + mes + ").");
			} else if(mes.endsWith("T") && (
					(rosto.t2.f7 != null && !rosto.t2.f7.startsWith(mes)) || 
					rosto.t2.f6 != null)) {
				throw new InvalidMessageException("O período da declaração (" + ((rosto.t2.f7 != null ? rosto.t2.f7 : (rosto.t2.f6 != null ? rosto.t2.f6 : ""))) + ") é diferente do mês para o qual indicou que ia declarar (" + mes + ").");
			}
			
		}
	}

	/**
	 * Returns a new W3IVARostoFile on each call, so the base class reads the cover sheet through
	 * the W3 handler.
	 */
	@Override
	public IVARostoFile getIVARostoFile() {
		return new W3IVARostoFile();
	}
}
