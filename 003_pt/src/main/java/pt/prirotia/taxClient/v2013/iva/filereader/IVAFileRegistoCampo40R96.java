/*
 * Reads and writes one fixed-width record of type 96, 134 characters long, for the occurrence at
 * position index in form.t5.l8. The line number passes through the fileData map under the key
 * numLinha. The 9-digit nifROC is validated and kept as F1 of that Line_8 in the form, and writeTo
 * reads it back from there. readFrom creates the line for its index when the list is still
 * shorter, so occurrences are expected in index order, and writeTo expects the line to exist
 * already.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

//<TipoRegisto>96</TipoRegisto>
//<InicioOcorrencia>

public class IVAFileRegistoCampo40R96 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int NIFROC_LENGTH = 9;
	public static final int FILLER_LENGTH = 118;

	/**
	 * Zero-based position of this occurrence in form.t5.l8, fixed at construction, so each
	 * instance handles one line.
	 */
	private int index;

	public IVAFileRegistoCampo40R96 (int index) {
		this.index = index;
	}
	
	protected String getTipoRegisto() {
		return "96";
	}
	
	protected int getNumLinha(Map fileData) {
		if (((String)fileData.get("numLinha")) == null) return 0;
		return Integer.parseInt((String)fileData.get("numLinha"));
	}	

	//<NIFROC>
	protected long getNifROC(AnexoCampo40R form) {
	    // Returns 0 when the line has no F1; writeTo tests hasF1 itself, so it never writes that
	    // 0.
	    if (((Table_5.Line_8) form.t5.l8.get(this.index)).hasF1) {
		return ((Table_5.Line_8) form.t5.l8.get(this.index)).getF1();
	    }
	    return 0;
	}	

	//</NIFROC>

	// Não existe campo na classe correspondente
	protected String getFiller() {
		return StringUtil.padSpaces(null, 118);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if (value == null || value.length() == 0) return;
		if (value != null) {
			if (value.equals("96")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 96 diferente do que se tentou atribuir: " + value);
		}
	}

	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");	
		fileData.put("numLinha", valueArg);
	}

	//<NIFROC>
	protected void setNifROC(String valueArg, AnexoCampo40R form) {
		// When the list is shorter than index+1, one new line is inserted at index; with
		// occurrences read in order, index 2 on a list of size 2 appends the third line. This runs
		// even for a null value, so a zero NIF still yields an empty line.
		if (form.t5.l8.size() < index+1) { 
			form.t5.l8.add(index, new Table_5.Line_8());
		}

		// A null value leaves F1 unset. A signed value such as "-12345678" gets the sign-specific
		// error, and other non-numeric text gets the generic one.
		if (valueArg != null) 
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) 
					throw new InvalidMessageException("nifROC - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R96", "nifROC");
				else
					throw new InvalidMessageException("nifROC contém um número inválido:"+valueArg);
			} 
			else {
				long value = Long.parseLong(valueArg);
				((Table_5.Line_8) form.t5.l8.get(this.index)).setF1(value, false);
			}
	}
	//</NIFROC>

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData) {
		String buffer;
		int currentField = 0;

		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setTipoRegisto(buffer);
			} else {
				this.setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				this.setNumLinha(buffer, fileData);
			} else {
				this.setNumLinha(null, fileData);
			}
			currentField++;
			buffer = reader.readString(NIFROC_LENGTH);
			// The NIF is tested with NumberUtil.isZero rather than isEmpty, so a value it reports
			// as zero is passed as null and leaves F1 unset.
			if (!NumberUtil.isZero(buffer)) {
				this.setNifROC(buffer, form);
			} else {
				this.setNifROC(null, form);
			}
			currentField++;
			buffer = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
		    throw new InvalidMessageException ("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo40R96' : " + msg, e );
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) {
		// Passes a null map, which the three-argument writeTo accepts, so numLinha is written
		// blank.
		writeTo(writer, form, null);
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// A null map is tolerated here and handled like an absent key.
			if (fileData == null || fileData.get("numLinha") == null)
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(java.lang.Math.abs(this.getNumLinha(fileData)), NUMLINHA_LENGTH);
			currentField++;
			// The line at index must exist, or the get fails and is reported as field 3.
			if (((Table_5.Line_8) form.t5.l8.get(this.index)).hasF1) 
				writer.writeNumeric(java.lang.Math.abs(this.getNifROC(form)), NIFROC_LENGTH);
			else
				writer.writeNumeric("", NIFROC_LENGTH);
			currentField++;
			writer.writeString(this.getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
//</InicioOcorrencia>
