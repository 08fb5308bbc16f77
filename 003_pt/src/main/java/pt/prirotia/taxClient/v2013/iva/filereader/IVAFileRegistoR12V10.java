/*
 * Reads and writes one fixed-width record whose type code is 12, moving four values between the
 * text and an AnexoR form: the location code, field 64 and field 1A of table 6, and field 264 of
 * table 10. readFrom reads the fields in a fixed order of widths (2, 1, 12, 2, 12, 105, so 134
 * characters), checks each one through its setter and stores it in the form. writeTo writes the
 * same fields in the same order from the form's has-flags and getters. Any failure in either
 * direction is rethrown as InvalidMessageException naming the position of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * (TIPOREGISTO=12) Anexo R, quadro 6, totais e movimentos créditos, quadro 10.
 */
public class IVAFileRegistoR12V10 {

	// Record common field lengths (constants)
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Widths of the record's fields in read and write order; together they make 134 characters,
	 * and changing one moves every field after it.
	 */
	public static final int LOCAL_LENGTH = 1;
	public static final int TOTALFAVESTADO_LENGTH = 12;
	public static final int OPALFGN3_LENGTH = 2;
	public static final int IMPLIQUIDADO_LENGTH = 12;
	public static final int FILLER_LENGTH = 105;


	/**
	 * Tipo Registo.
	 */
	protected String getTipoRegisto() {
		// Fixed type code; when reading, setTipoRegisto accepts only this same text.
		return "12";
	}

	/**
	 * Local.
	 * valida 1,2 ou 3
	 */
	protected byte getLocal(AnexoR form) {
		// writeTo checks hasFLocal itself before calling, so the 0 default is reached only by
		// other callers.
		if (form.t6.hasFLocal) {
	        return form.t6.getFLocal();
	    }
	    else {
	        return 0;    // return default value
		}	
	}

	/**
	 * Total Favorável ao Estado.
	 * Quadro 06, campo 64
	 */
	protected long getTotalFavEstado(AnexoR form) {
		if (form.t6.hasF64) {
	        return form.t6.getF64();
	    }
	    else {
	        return 0L;    // return default value
		}	
	}

	/**
	 * Operação com Alteração de FGN Média Ponderada 3.
	 * Quadro 06, campo 1A
	 * previsto:00,02,10
	 */
	protected byte getOpAlFGN3(AnexoR form) {
		// Returns the stored code as a number, so a field read as "02" comes back as 2 and "10" as
		// 10.
		if (form.t6.hasF1A) {
	        return form.t6.getF1A();
	    }
	    else {
	        return 0;    // return default value
		}	
	}

	/**
	 * Imposto Liquidado em Operações Imputáveis a Mais do que uma Actividade.
	 * Quadro 10, campo 264
	 */
	protected long getImpLiquidado(AnexoR form) {
		if (form.t10.hasF264) {
	        return form.t10.getF264();
	    }
	    else {
	        return 0L;    // return default value
		}	
	}


	/**
	 * Filler.
	 */
	protected String getFiller() {
		// Builds the filler from a literal 105 rather than FILLER_LENGTH; the two must stay equal
		// or the written record changes length.
		return StringUtil.padSpaces(null,105);
	}	

	
	/**
	 * Tipo Registo
	 */
	protected void setTipoRegisto(String valueArg) {
		String value=valueArg;
	
		// A null or empty type is accepted without a check; readFrom passes null when
		// StringUtil.isEmpty reports the buffer empty.
		if ((value==null) || (value.length()==0)) {
			return;
		}

		// Any other non-empty value, such as "13", aborts the read.
		if ((value==null) || !value.equals("12")) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 12 diferente do que se tentou atribuir: "+value);
		}
	}
 	

	
	/**
	 * Local 
	 * valida 1,2 ou 3
	 */
	protected void setLocal(String valueArg, AnexoR form) {
		String value=valueArg;
	
		// Null means the field is absent and the form is left untouched; readFrom passes null when
		// NumberUtil.isZero reports the buffer as zero.
		if (value==null) {
			return;
		}

		// Membership is tested by substring search in "1,2,3": for "2" indexOf returns 2 and the
		// value passes, while "4" gives -1 and is rejected.
		if (("1,2,3".indexOf(value) == -1)
			) {
			throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):"+value);
		}
		
		byte valueNumber=0;
		// Only unsigned digits get through; a value StringUtil.isSignedNumeric accepts gets the
		// specific sign error, anything else the generic one.
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR12V10", "local");
			}
			else {
				throw new InvalidMessageException("local contém um número inválido:"+value);
			}
		}
			
		// Reached only after both checks, so for "2" this stores byte 2 into table 6.
		valueNumber = Byte.parseByte(value);
		form.t6.setFLocal(valueNumber, false); 	
	}
 	

	
	/**
	 * Total Favorável ao Estado 
	 * Quadro 06, campo 64
	 */
	protected void setTotalFavEstado(String valueArg, AnexoR form) {
		String value=valueArg;
	
		if (value==null) {
			return;
		}

		long valueNumber=0;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("totalFavEstado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR12V10", "totalFavEstado");
			}
			else {
				throw new InvalidMessageException("totalFavEstado contém um número inválido:"+value);
			}
		}
			
		// The 12-character field parses into a long; for example "000000012345" gives 12345.
		valueNumber = Long.parseLong(value);
		form.t6.setF64(valueNumber, false); 	
	}
 	

	
	/**
	 * Operação com Alteração de FGN Média Ponderada 3 
	 * Quadro 06, campo 1A 
	 * previsto:00,02,10
	 */
	protected void setOpAlFGN3(String valueArg, AnexoR form) {
		String value=valueArg;
	
		if (value==null) {
			return;
		}

		// Same substring test as setLocal, against "00,10,02": "10" is found at index 3 and "02"
		// at 6, so both pass, while "05" is rejected.
		if (("00,10,02".indexOf(value) == -1)
			) {
			throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (00,10,02):"+value);
		}
		
		byte valueNumber=0;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("opAlFGN3 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR12V10", "opAlFGN3");
			}
			else {
				throw new InvalidMessageException("opAlFGN3 contém um número inválido:"+value);
			}
		}
			
		// "02" becomes byte 2; the leading zero is not kept in the form.
		valueNumber = Byte.parseByte(value);
		form.t6.setF1A(valueNumber, false); 	
	}
 	

	
	/**
	 * Imposto Liquidado em Operações Imputáveis a Mais do que uma Actividade 
	 * Quadro 10, campo 264
	 */
	protected void setImpLiquidado(String valueArg, AnexoR form) {
		String value=valueArg;
	
		if (value==null) {
			return;
		}

		long valueNumber=0;
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {
				throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR12V10", "impLiquidado");
			}
			else {
				throw new InvalidMessageException("impLiquidado contém um número inválido:"+value);
			}
		}
			
		// Field 264 belongs to table 10, so it goes to t10, unlike the other values, which go to
		// t6.
		valueNumber = Long.parseLong(value);
		form.t10.setF264(valueNumber, false); 	
	}
 	

	
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.AnexoR form) {
    	readFrom(reader, form, null);
	}
	

	/**
	 * Fields are read strictly in order, each at its fixed width; currentField is set before each
	 * read so that the error names the field being processed, e.g. a non-numeric totalFavEstado
	 * gives "Error parsing field '3' ...".
	 */
	public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.AnexoR form, Map fileData) {

		// Record sequential field
		int currentField=0;

		try {
		    String buffer;
            
            // read tipoRegisto
           	currentField=1;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Only the type is screened with isEmpty; the numeric fields below use
            // NumberUtil.isZero, so a zero value counts as absent and is not set in the form.
            if (!StringUtil.isEmpty(buffer)) {
		  		setTipoRegisto(buffer);
		  	}
			else {
		  		setTipoRegisto(null);
		  	}

			// read local
           	currentField=2;
			buffer = reader.readString(LOCAL_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
		  		setLocal(buffer, form);
		  	}
			else {
		  		setLocal(null, form);
		  	}

			// read totalFavEstado
           	currentField=3;
			buffer = reader.readString(TOTALFAVESTADO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
		  		setTotalFavEstado(buffer, form);
		  	}
			else {
		  		setTotalFavEstado(null, form);
		  	}

			// read opAlFGN3
           	currentField=4;
			buffer = reader.readString(OPALFGN3_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
		  		setOpAlFGN3(buffer, form);
		  	}
			else {
		  		setOpAlFGN3(null, form);
		  	}

			// read impLiquidado
           	currentField=5;
			buffer = reader.readString(IMPLIQUIDADO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
		  		setImpLiquidado(buffer, form);
		  	}
			else {
		  		setImpLiquidado(null, form);
		  	}

			// read filler
           	currentField=6;
			// Read and discarded so the reader moves past the whole 134-character record.
			buffer = reader.readString(FILLER_LENGTH);
		}
	    catch(Exception e) {
        	// Some exceptions carry no message; toString is used instead so the wrapped text still
        	// says what failed.
        	String msg = e.getMessage() != null ? e.getMessage() : e.toString(); 
	        // Setter errors, already InvalidMessageException, are wrapped again so every failure
	        // carries the field position; the original stays as the cause.
	        throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoR12V10' : "+msg, e);
	    }
	}

	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.AnexoR form) { 
		writeTo(writer, form, null);
	}
	
	/**
	 * Writes the fields in the same order and widths that readFrom reads them.
	 */
	public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.AnexoR form, Map fileData) {
		
		// Record sequential field
		int currentField=0;  

		try {
			currentField = 1;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField = 2;
            // An absent value is still written, from an empty string at the field's width, rather
            // than skipped, so the later fields keep their positions.
            if (form.t6.hasFLocal) {
				// Math.abs writes only the magnitude; readFrom accepts only unsigned digits, so
				// values it stored are never negative here.
				writer.writeNumeric(Math.abs(getLocal(form)), LOCAL_LENGTH);
			}
            else {
				writer.writeNumeric("", LOCAL_LENGTH);
			}
			currentField = 3;
            if (form.t6.hasF64) {
				writer.writeNumeric(Math.abs(getTotalFavEstado(form)), TOTALFAVESTADO_LENGTH);
			}
            else {
				writer.writeNumeric("", TOTALFAVESTADO_LENGTH);
			}
			currentField = 4;
            if (form.t6.hasF1A) {
				writer.writeNumeric(Math.abs(getOpAlFGN3(form)), OPALFGN3_LENGTH);
			}
            else {
				writer.writeNumeric("", OPALFGN3_LENGTH);
			}
			currentField = 5;
            if (form.t10.hasF264) {
				writer.writeNumeric(Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH);
			}
            else {
				writer.writeNumeric("", IMPLIQUIDADO_LENGTH);
			}
			currentField = 6;
			// The record ends with the 105 characters of padding from getFiller.
			writer.writeString(getFiller(), FILLER_LENGTH);

	    }
	    catch(Exception e) {
	        // Unlike readFrom, the message uses e.toString() and the bare field number in
	        // brackets.
	        throw new InvalidMessageException("Error constructing string [" + currentField + "]: "+ e.toString(),e);
	    }
	}

}
