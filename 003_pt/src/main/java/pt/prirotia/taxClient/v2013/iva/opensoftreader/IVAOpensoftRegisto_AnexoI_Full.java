package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IVAOpensoftRegisto_AnexoI_Full extends IVAOpensoftRegisto_AnexoI {
	
	private static final String NUM_REGISTOS = "numRegistos";
	private static final String NUM_LINHA = "numLinha";
	
   public void readFrom(VariableSizeReader in, AnexoI form, Map fileData) {
	      
      super.readFrom(in, form, fileData);

		try {
			// A missing count (null) or non-numeric text throws NumberFormatException here, which
			// is reported with the raw value. Each line reader gets its own index, so lines fill
			// form.t4.l1 in order.
			int numeroLinhasQ4 = Integer.parseInt((String) fileData
					.get("numRegistos"));
			for (int i = 0; i < numeroLinhasQ4; i++) {
				new IVAOpensoftRegisto_AnexoI_Q4(i).readFrom(in, form, fileData);
			}
		} catch (NumberFormatException nfex) {
			String msg = (nfex.getMessage() != null ? nfex.getMessage()
					: nfex.toString());
			throw new InvalidMessageException("Error parsing field 'numRegistos'"
					+ " [" + fileData.get("numRegistos") + "]: not a number: " + msg, nfex);
		}

		// se o totalizador nao foi preenchido, calcula-o a partir dos
		// campos 10 e 11.

		if (!form.t4.hasF19) {
			// When F19 was not read, it is set to F10 + F11 with unset parts counted as 0; for
			// example, F10 = 300 with F11 absent gives 300.
			long f10 = (form.t4.hasF10 ? form.t4.getF10() : 0);
			long f11 = (form.t4.hasF11 ? form.t4.getF11() : 0);
			form.t4.setF19(f10 + f11, false);
		}
	}


	/**
	 * fileData must not be null, since the count and the line numbers are put into it.
	 */
	public void writeTo(VariableSizeWriter out, AnexoI form, Map fileData) {
		int nLinhas = form.t4.l1.size();
		fileData.put(NUM_REGISTOS, String.valueOf(nLinhas));

		super.writeTo(out, form, fileData);
		for (int i = 0; i < form.t4.l1.size(); i++) {
			fileData.put(NUM_LINHA, String.valueOf(i + 1));
			new IVAOpensoftRegisto_AnexoI_Q4(i).writeTo(out, form, fileData);
		}
	}
}
