package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo40R62 {
	/**
	 * Widths in record order; readFrom and writeTo consume them in this same sequence.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;
	public static final int FILLER_LENGTH = 92;

	/**
	 * Row of form.t1B.l2 this instance fills and emits, fixed when the instance is built.
	 */
	private int lineIndex;

	public IVAFileRegistoCampo40R62(final int lineIndex) {
		this.lineIndex = lineIndex;
	}

	protected String getTipoRegisto() {
		return "62";
	}

	/**
	 * Parses the "numLinha" text in fileData; gives 0 when it is absent and throws
	 * NumberFormatException on non-integer text.
	 */
	protected int getNumLinha(final Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}


	/**
	 * The getters read the row at lineIndex, so that row must exist. String fields return null
	 * when unset, and numeric fields return 0L when their hasF flag is false.
	 */
	protected String getArtigo(final AnexoCampo40R form) {
		if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).f1 != null) { 
			return (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).getF1());
		} else {
			return null; 
		}
	}

	protected long getNIF(final AnexoCampo40R form) {
		if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).hasF2 ) { 
			return (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).getF2());
		} else {
			return 0L; 
		}
	}

	protected long getBase(final AnexoCampo40R form) {
		if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).hasF3 ) { 
			return (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).getF3());
		} else {
			return 0L; 
		}
	}

	protected long getIva(final AnexoCampo40R form) {
		if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).hasF4 ) { 
			return (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).getF4());
		} else {
			return 0L; 
		}
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Accepts null or empty, accepts "62", and rejects anything else. Nothing is stored.
	 */
	protected void setTipoRegisto(final String valueArg) {
		// Check Constraints
		String value = valueArg;
		if (value != null && value.length() == 0)
			value = null;
		
		if ( value != null && !value.equals("62") ) 
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 62 diferente do que se tentou atribuir: " + value);

	}

	/**
	 * Null keeps any earlier entry. Non-null text is stored raw under "numLinha".
	 */
	protected void setNumLinha(final String valueArg, Map fileData) {
		// Check Constraints
		if (valueArg == null) return;
		
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
	
		fileData.put("numLinha", valueArg);
		
	}


	/**
	 * Blank input returns before any row is created. The value is trimmed before it is stored.
	 */
	protected void setArtigo(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		
		// List.add at lineIndex only works when lineIndex is no larger than the current size, so
		// rows must be created in index order.
		if (form.t1B.l2.size() < lineIndex + 1) 
			form.t1B.l2.add(lineIndex, new Table_1B.Line_2());
		
		if (valueArg != null) { 
			boolean useNonCanonicalValues = false;
			((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).setF1(value.trim(), useNonCanonicalValues);
		}
	}

	/**
	 * The row is created before the null check, so an all-zero NIF still leaves a row in place.
	 * The numeric setters below follow the same pattern.
	 */
	protected void setNIF(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1B.l2.size() < lineIndex + 1) 
			form.t1B.l2.add(lineIndex, new Table_1B.Line_2());
		
		if (valueArg != null) { 
			// Signed text gets the sign-specific message. Other non-digit text gets the generic
			// one.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R62", "NIF");
				throw new InvalidMessageException("NIF contém um número inválido:"+valueArg);
			}
			// Up to 9 digits, so it fits in a long. Base and IVA allow up to 12 digits, which also
			// fit.
			long value = Long.parseLong(valueArg);
			boolean useNonCanonicalValues = false;
			((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).setF2(value, useNonCanonicalValues);
		}
	}

	protected void setBase(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1B.l2.size() < lineIndex + 1) 
			form.t1B.l2.add(lineIndex, new Table_1B.Line_2());
		
		if (valueArg != null) { 
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R62", "base");
				throw new InvalidMessageException("base contém um número inválido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			boolean useNonCanonicalValues = false;
			((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).setF3(value, useNonCanonicalValues);
		}
	}

	protected void setIva(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1B.l2.size() < lineIndex + 1) 
			form.t1B.l2.add(lineIndex, new Table_1B.Line_2());
		
		if (valueArg != null) { 
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R62", "iva");
				throw new InvalidMessageException("iva contém um número inválido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			boolean useNonCanonicalValues = false;
			((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).setF4(value, useNonCanonicalValues);
		}
	}

	/**
	 * The throwaway map drops numLinha. Use the three-argument form to keep it.
	 */
	public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form, final Map fileData) {
	// currentField numbers the fields 1 to 7 for the error message. For example, a bad IVA reports
	// field 6.
	int currentField = 0;
	try {	
			String buffer;

			currentField++;
			//tipoRegisto
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			
			currentField++;
			//numLinha
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);
			
			currentField++;
			//artigo
			buffer = reader.readString(ARTIGO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setArtigo(buffer, form);
			else
				setArtigo(null, form);
			
			currentField++;
			//NIF
			buffer = reader.readString(NIF_LENGTH);
			// isZero, rather than isEmpty, turns a zero amount into null, so hasF stays false and
			// writeTo emits a blank.
			if (!NumberUtil.isZero(buffer))
				setNIF(buffer, form);
			else
				setNIF(null, form);
			
			currentField++;
			//Base
			buffer = reader.readString(BASE_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setBase(buffer, form);
			else
				setBase(null, form);
			
			currentField++;
			//IVA
			buffer = reader.readString(IVA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIva(buffer, form);
			else
				setIva(null, form);
			
			// Reading the filler consumes the last 92 characters so the reader lands on the next
			// record. Its content is not checked.
			currentField++;
			//filler
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (final Exception e) {
			// Setter errors are wrapped again here, with the field number and the record name
			// added.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField + "' in record 'IVAFileRegistoCampo40R62' : " + msg, e);
		}
	}

	public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form) {
		writeTo(writer, form, null);
	}

	/**
	 * A null fileData, as from the two-argument overload, leaves numLinha blank. lineIndex must be a
	 * valid index into form.t1B.l2.
	 */
	public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form, final Map fileData) {
	int currentField = 0;
	try{	
			currentField++;
			//tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			// The null check makes the null passed by the two-argument overload safe to use.
			currentField++;
			//numLinha
			if (fileData == null || fileData.get("numLinha") == null) 
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			
			currentField++;
			//artigo
			if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).f1 != null) 
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			else
				writer.writeString("", ARTIGO_LENGTH);

			currentField++;
			//NIF
			if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).hasF2 )   
				writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
			else
				writer.writeNumeric("", NIF_LENGTH);

			currentField++;
			//Base
			if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).hasF3 ) 
				writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
			else
				writer.writeNumeric("", BASE_LENGTH);

			currentField++;
			//IVA
			if (((Table_1B.Line_2) form.t1B.l2.get(lineIndex)).hasF4 ) 
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			else
				writer.writeNumeric("", IVA_LENGTH);

			currentField++;
			//filler
			writer.writeString(getFiller(), FILLER_LENGTH);

	} catch (Exception e) {
		throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}

	}
}
