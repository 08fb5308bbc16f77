/*
 * Converts one fixed-width record of type 84 to and from the line of table 1D of an AnexoCampo41R
 * form at the constructor's index. On read, each of the seven fields is taken in order and checked
 * by a setter that fills form.t1D.l4; on write, getters supply the same fields in the same order.
 * The record line number lives in the caller's fileData map under "numLinha" rather than in the
 * form, so it carries over only when one map is shared. Every error is rethrown as
 * InvalidMessageException with the 1-based number of the field in progress.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo41R84 {

	/**
	 * Widths in file order, 2+5+2+9+12+12+92 = 134 characters per record; reading and writing
	 * depend on this exact order.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;
	public static final int FILLER_LENGTH = 92;

    // position of the line in table 1D handled by this record
    private int index;

    public IVAFileRegistoCampo41R84(int index) {
    	this.index = index;
    }

	// ===========================================
	// Getters
	// ===========================================

    protected java.lang.String  getTipoRegisto() {
		// The only type value setTipoRegisto accepts when the field is not blank.
		return "84";
	}
    /**
     * Reads the line number back from the map, not the form: absent gives 0, "00007" gives 7.
     */
    protected int  getNumLinha(java.util.Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String)fileData.get("numLinha"));
	}
    protected java.lang.String  getArtigo(AnexoCampo41R form) {
		if(form.t1D.l4.get(this.index).f1 != null)
			return form.t1D.l4.get(this.index).getF1();
		return null;
	}

    /**
     * 0 is returned both for an unset value and for a stored zero, which is why writeTo tests
     * hasF2, hasF3 and hasF4 directly.
     */
    protected long  getNIF(AnexoCampo41R form) {
		if(form.t1D.l4.get(this.index).hasF2)
			return ((long)form.t1D.l4.get(this.index).getF2());
		return 0;
	}
    protected long  getBase(AnexoCampo41R form) {
		if(form.t1D.l4.get(this.index).hasF3)
			return ((long)form.t1D.l4.get(this.index).getF3());
		return 0;
	}
    protected long  getIva(AnexoCampo41R form) {
		if(form.t1D.l4.get(this.index).hasF4)
			return ((long)form.t1D.l4.get(this.index).getF4());
		return 0;
	}
    /**
     * Keep this 92 equal to FILLER_LENGTH.
     */
    protected java.lang.String  getFiller() {
		return StringUtil.padSpaces(null, 92);
	}

    
	// ===========================================
	// Setters
	// ===========================================

    protected void setTipoRegisto(String texto) {
		// Blank or null means nothing to check, the path readFrom takes for an empty type field.
		java.lang.String aux = texto;
		if (aux != null && aux.length() != 0){
		}
		else {
			return;
		}
		// A non-empty value other than "84", such as "83", rejects the record.
		if (aux != null && aux.equals("84")) {
			return;
		}
		else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 84 diferente do que se tentou atribuir: "+ aux);
		}
	}
    
    /**
     * Keeps the untrimmed text in the map; null text is skipped, but text with no map is an error.
     */
    protected void setNumLinha(String texto, java.util.Map fileData) {
		if (texto == null)
			return;
		if (fileData == null)
			throw new java.lang.RuntimeException("fileData is null!!");
		fileData.put("numLinha", texto);
	}

    protected void setArtigo(String texto, AnexoCampo41R form) {
		java.lang.String aux = texto;
		// A blank article exits before any table line is created.
		if (aux != null && aux.length() != 0){
		}
		else {
			return;
		}

		// A line is added at index only if the list holds fewer than index+1 lines: index 0 on an
		// empty list adds one, otherwise the existing line is updated.
		if(form.t1D.l4.size() < this.index + 1)
			form.t1D.l4.add(this.index, new Table_1D.Line_4());

		// Stored trimmed, so surrounding padding is dropped.
		if (texto != null)
			((Table_1D.Line_4)form.t1D.l4.get(this.index)).setF1(aux.trim(), false);
	}

		
    protected void setNIF(String texto, AnexoCampo41R form) {
		
		// Runs even when the text is null, so after readFrom, which always calls this setter, a
		// line exists at index.
		if(form.t1D.l4.size() < this.index + 1)
			form.t1D.l4.add(this.index, new Table_1D.Line_4());

		if (texto != null) {
			// Unsigned digits only; a signed value and any other bad text get different messages.
			if (!(StringUtil.isNumeric(texto))) {
				if (StringUtil.isSignedNumeric(texto)) {
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R84", "NIF");
				} else {
					throw new InvalidMessageException("NIF cont\u00e9m um n\u00famero inv\u00e1lido:" + texto);
				}
			}
			// A nine-digit value cannot overflow a long.
			long aux = Long.parseLong(texto);
			((Table_1D.Line_4)form.t1D.l4.get(this.index)).setF2(aux, false);
		}
	}
		
    protected void setBase(String texto, AnexoCampo41R form) {
		
		if(form.t1D.l4.size() < this.index + 1)
			form.t1D.l4.add(this.index, new Table_1D.Line_4());

		if (texto != null) {
			if (!(StringUtil.isNumeric(texto))) {
				if (StringUtil.isSignedNumeric(texto)) {
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R84", "base");
				} else {
					throw new InvalidMessageException("base cont\u00e9m um n\u00famero inv\u00e1lido:" + texto);
				}
			}
			// Twelve digits fit in a long as well.
			long aux = Long.parseLong(texto);
			((Table_1D.Line_4)form.t1D.l4.get(this.index)).setF3(aux, false);
		}
	}
	
    protected void setIva(String texto, AnexoCampo41R form) {
		
		if(form.t1D.l4.size() < this.index + 1)
			form.t1D.l4.add(this.index, new Table_1D.Line_4());

		if (texto != null) {
			if (!(StringUtil.isNumeric(texto))) {
				if (StringUtil.isSignedNumeric(texto)) {
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R84", "iva");
				} else {
					throw new InvalidMessageException("iva cont\u00e9m um n\u00famero inv\u00e1lido:" + texto);
				}
			}
			long aux = Long.parseLong(texto);
			((Table_1D.Line_4)form.t1D.l4.get(this.index)).setF4(aux, false);
		}
	}
	

	// ===========================================
	// Readers
	// ===========================================
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		// The temporary map means the line number read here is not kept after the call.
		this.readFrom(reader, form, new java.util.HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, java.util.Map fileData) {
		// Tracks which of the 7 fields is being read; an invalid base amount, for instance, is
		// reported as field '5'.
		int fieldNumber = 0;
		java.lang.String auxRead;

		try {

			fieldNumber++;
			auxRead = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type field becomes null and is not checked.
			if(!StringUtil.isEmpty(auxRead)){
				this.setTipoRegisto(auxRead);
			}
			else
				this.setTipoRegisto(null);

			fieldNumber++;
			auxRead = reader.readString(NUMLINHA_LENGTH);
			if(!StringUtil.isEmpty(auxRead))
				this.setNumLinha(auxRead, fileData);
			else
				this.setNumLinha(null, fileData);

			fieldNumber++;
			auxRead = reader.readString(ARTIGO_LENGTH);
			if(!StringUtil.isEmpty(auxRead))
				this.setArtigo(auxRead, form);
			else
				this.setArtigo(null, form);

			fieldNumber++;
			auxRead = reader.readString(NIF_LENGTH);
			// Zero amounts, as judged by NumberUtil.isZero, are passed as null so the value stays
			// unset rather than holding 0.
			if(!NumberUtil.isZero(auxRead))
				this.setNIF(auxRead, form);
			else
				this.setNIF(null, form);

			fieldNumber++;
			auxRead = reader.readString(BASE_LENGTH);
			if(!NumberUtil.isZero(auxRead))
				this.setBase(auxRead, form);
			else
				this.setBase(null, form);

			fieldNumber++;
			auxRead = reader.readString(IVA_LENGTH);
			if(!NumberUtil.isZero(auxRead))
				this.setIva(auxRead, form);
			else
				this.setIva(null, form);

			fieldNumber++;
			// Consumed only to advance past the 134-character record; the content is ignored.
			auxRead = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			// Uses toString when the exception has no message, so the wrapped text still names the
			// cause.
			String message = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + fieldNumber + "' in record 'IVAFileRegistoCampo41R84' : " + message , e);
		}
	}

	// ===========================================
	// Writers
	// ===========================================

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		this.writeTo(writer, form, new java.util.HashMap());
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, java.util.Map fileData) {
		// 1-based field counter, printed in brackets if writing fails.
		int fieldNumber = 0;

		try {
			fieldNumber++;
			writer.writeString(this.getTipoRegisto(),TIPOREGISTO_LENGTH);

			fieldNumber++;
			// fileData must not be null; the two-argument writeTo passes an empty map, so the line
			// number is written blank.
			if(fileData.get("numLinha") == null)
				writer.writeNumeric("",NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(this.getNumLinha(fileData)), NUMLINHA_LENGTH);

			fieldNumber++;
			// The line at index must already exist; otherwise get fails and the error is reported
			// as field [3].
			if(form.t1D.l4.get(index).f1 != null)
				writer.writeString(this.getArtigo(form),ARTIGO_LENGTH);
			else
				writer.writeString("",ARTIGO_LENGTH);

			fieldNumber++;
			// Unset values go out as empty numerics, not 0, and Math.abs keeps signs out of these
			// unsigned fields.
			if(form.t1D.l4.get(index).hasF2)
				writer.writeNumeric(Math.abs(this.getNIF(form)), NIF_LENGTH);
			else
				writer.writeNumeric("",NIF_LENGTH);

			fieldNumber++;
			if(form.t1D.l4.get(index).hasF3)
				writer.writeNumeric(Math.abs(this.getBase(form)), BASE_LENGTH);
			else
				writer.writeNumeric("",BASE_LENGTH);

			fieldNumber++;
			if(form.t1D.l4.get(index).hasF4)
				writer.writeNumeric(Math.abs(this.getIva(form)), IVA_LENGTH);
			else
				writer.writeNumeric("",IVA_LENGTH);

			fieldNumber++;
			// Completes the record to its full width.
			writer.writeString(this.getFiller(),FILLER_LENGTH);

		} catch(Exception e) {
				// Wraps the failure with the field counter and the cause's toString, keeping the
				// cause attached.
				throw new InvalidMessageException("Error constructing string [" + fieldNumber + "]: " + e.toString(), e);
		}
	}
	
}
