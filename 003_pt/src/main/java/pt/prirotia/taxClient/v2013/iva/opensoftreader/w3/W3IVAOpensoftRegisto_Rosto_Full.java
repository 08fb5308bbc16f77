/*
 * Extends the standard rosto record so that the two W3 flags follow the base rosto fields in the
 * same stream. Reading and writing both call the parent first and then the W3 record, so the two
 * directions keep the same field order.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoftRegisto_Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class W3IVAOpensoftRegisto_Rosto_Full extends IVAOpensoftRegisto_Rosto {

	@Override
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		super.readFrom(reader, form, fileData);
		(new W3IVAOpensoftRegisto_Rosto()).readFrom(reader, form, fileData);
	}

	@Override
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		super.writeTo(writer, form, fileData);
		(new W3IVAOpensoftRegisto_Rosto()).writeTo(writer, form, fileData);
	}
}
