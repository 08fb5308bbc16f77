/*
 * Extends the base record with the lines that follow it. Reading parses as many line records as
 * the numRegistosL1 count in fileData gives. Writing appends one line per entry in form.t2.l1.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * 
 * Class IVADGITARegisto_Regularizacoes_Full 
 * Reads and writes the record together with its Q2 L1 lines.
 * 
 **/ 
public class IVADGITARegisto_Regularizacoes_Full extends IVADGITARegisto_Regularizacoes
{
	public static final String NUM_REGISTOS  = "numRegistos" ;
		 
	public static final String NUM_REGISTOS_L1  = "numRegistosL1" ;
		
		//Methods for reading/writing the line from a simple file
		@Override
		public void readFrom(VariableSizeReader in, Regularizacoes form, Map fileData) 
		{
	    	super.readFrom(in, form, fileData);

	    	try {
	    		// A missing count reaches Integer.parseInt as null and throws
	    		// NumberFormatException, so the read fails instead of reading zero lines.
	    		int numeroLinhas = Integer.parseInt((String) fileData.get("numRegistosL1"));
	    		for (int i = 0; i < numeroLinhas; i++ ) {
					(new IVADGITARegisto_Regularizacoes_Q2_L1(i)).readFrom(in, form, fileData);
	    		}
			} catch (NumberFormatException nfex) {
				String msg = nfex.getMessage() != null ? nfex.getMessage() : nfex.toString();
				throw new InvalidMessageException("Error parsing field 'numRegistosL1' [" + fileData.get("numRegistosL1") + "]: not a number: " + msg, nfex);
			}
		}

		@Override
		public void writeTo(VariableSizeWriter out, Regularizacoes form, Map fileData) {
			super.writeTo(out, form, fileData);
			// The loop uses the list size, but super.writeTo wrote the count from fileData; the
			// two must match for readFrom to read the lines back.
			for (int i = 0; i < form.t2.l1.size(); i++) {
				(new IVADGITARegisto_Regularizacoes_Q2_L1(i)).writeTo(out, form, fileData);
			}
		}
}
