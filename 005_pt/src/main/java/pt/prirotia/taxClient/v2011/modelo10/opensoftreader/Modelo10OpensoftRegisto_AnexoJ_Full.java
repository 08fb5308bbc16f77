/*
 * Reads and writes the Anexo J record and then a trailing extra record. On read, it tolerates a
 * message that ends before the extra record, and it rethrows every other failure. On write, it
 * puts the current row count under "numOcorrenciasQ05" before either writer runs.
 */
package pt.prirotia.taxClient.v2011.modelo10.opensoftreader;

import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class Modelo10OpensoftRegisto_AnexoJ_Full extends
		Modelo10OpensoftRegisto_AnexoJ
{
	private static final String N_OCORRENCIAS_Q05 = "numOcorrenciasQ05";

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
	{
		super.readFrom(reader, form, fileData);

		try
		{
			new Modelo10OpensoftRegisto_AnexoJ_extra()
					.readFrom(reader, form, fileData);
		}
		catch (InvalidMessageException ime)
		{
			// Only an InvalidMessageException caused by an IOException with this exact message
			// text is ignored, so changing the reader's wording would turn a short message into an
			// error.
			if (ime.getCause() != null
					&& ime.getCause() instanceof IOException
					&& ime.getCause().getMessage().equals(
							"Incomplete message. Expecting more data..."))
			{
				// a message ending before the extra record is accepted
			}
			else
			{
				throw ime;
			}
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
	{
		int nLinhasQ04 = form.t5.l1.size();
		// Put before both writers run, so each finds the current count in fileData; with three
		// rows the stored value is the string "3".
		fileData.put(N_OCORRENCIAS_Q05, String.valueOf(nLinhasQ04));

		super.writeTo(writer, form, fileData);

		new Modelo10OpensoftRegisto_AnexoJ_extra().writeTo(writer, form, fileData);
	}

}
