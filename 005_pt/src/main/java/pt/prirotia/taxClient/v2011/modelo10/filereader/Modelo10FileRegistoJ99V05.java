/*
 * Parses and emits the J99 trailer record of a fixed-width file, 172 characters in all
 * (3+15+15+15+15+7+102). readFrom reads the fields strictly in the order of the length constants.
 * It checks the record type, sends the first two amounts into form.t4 (F409 and F412), and stores
 * the remaining totals and the count as raw text in the caller's fileData map. writeTo walks the
 * same order, taking F409 and F412 from form.t4 and the totals back out of fileData, so a map
 * filled by readFrom can be handed to writeTo to reproduce those fields.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ99V05 {
	
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int J10_LENGTH = 15;
	public static final int J13_LENGTH = 15;
	public static final int TOTALIMPRETIDAS_LENGTH = 15;
	public static final int TOTALRENDIMENTOS_LENGTH = 15;
	public static final int NUMREGISTOS_LENGTH = 7;
	public static final int FILLER_LENGTH = 102;
	
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// With a fresh private map, the two totals and the record count are read into a map the
		// caller never sees, so only F409 and F412 reach the form.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		String s = null;
		// A non-numeric J10 fails while this is 2, giving "Error parsing field '2'".
		int currentField = 0;
		try {
			currentField += 1;
			s = reader.readString(3);
			if (!StringUtil.isEmpty(s)) setTipoRegisto(s); else setTipoRegisto(null);

			currentField += 1;
			s = reader.readString(15);
			// Text that NumberUtil.isZero treats as zero is passed on as null, so the setter
			// returns without calling setF409 and the form keeps whatever F409 it already had.
			if (!NumberUtil.isZero(s)) setJ10(s, form); else setJ10(null, form);

			currentField += 1;
			s = reader.readString(15);
			if (!NumberUtil.isZero(s)) setJ13(s, form); else setJ13(null, form);

			currentField += 1;
			s = reader.readString(15);
			// Unlike the J10 and J13 amounts, these fields are tested only for emptiness, not for
			// zero or digits, so the text goes into fileData as read.
			if (!StringUtil.isEmpty(s)) setTotalImpRetidas(s, fileData); else setTotalImpRetidas(null, fileData);

			currentField += 1;
			s = reader.readString(15);
			if (!StringUtil.isEmpty(s)) setTotalRendimentos(s, fileData); else setTotalRendimentos(null, fileData);

			currentField += 1;
			s = reader.readString(7);
			if (!StringUtil.isEmpty(s)) setNumRegistos(s, fileData); else setNumRegistos(null, fileData);
			currentField += 1;
			// The filler is read only to move the reader past the record's last 102 characters;
			// its content is not checked.
			s = reader.readString(102);
		} catch (Exception io) {
			// Any failure, including a missing fileData, comes back as InvalidMessageException. The
			// message names the 1-based field index.
			String msg = io.getMessage() != null? io.getMessage(): io.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ99V05' : " + msg, io);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Same 1-based counter as readFrom; the message shows it in brackets, e.g. "[5]" when the
		// second total fails to parse.
		int currentField = 0;
		try {
			currentField += 1;
			writer.writeString(getTipoRegisto(), 3);
			currentField += 1; 
			// The presence flag, not the value, decides: a set flag with value 0 writes 0, while a
			// cleared flag writes an empty numeric field.
			if( form.t4.hasF409 ) { 
				writer.writeNumeric( Math.abs(getJ10(form)), 15 ); 
			} else {
				writer.writeNumeric( "", 15 );
			} 
			
			currentField += 1; 
			if( form.t4.hasF412 ) { 
				writer.writeNumeric( Math.abs(getJ13(form)), 15 ); 
			} else {
				writer.writeNumeric( "", 15 );
			} 
			
			currentField += 1;
			// A null fileData throws here and is wrapped as InvalidMessageException for field 4.
			if(fileData.get("dummy1") == null) {
				writer.writeNumeric("", 15);
			} else {
				// The stored string is parsed again with Long.parseLong, so text that is not a
				// plain integer throws NumberFormatException and is reported as field 4.
				writer.writeNumeric(Math.abs(getTotalImpRetidas(fileData)), 15);
			}

			currentField += 1;
			if(fileData.get("dummy2") == null) {
				writer.writeNumeric("", 15);
			} else {
				writer.writeNumeric(Math.abs(getTotalRendimentos(fileData)), 15);
			}

			currentField += 1;
			if(fileData.get("numRegistos") == null) {
				writer.writeNumeric("", 7);
			} else {
				// Integer.parseInt suffices here because the 7-digit width holds at most 9999999.
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), 7);
			}
			currentField += 1;
			writer.writeString(getFiller(), 102);
		} catch (Exception io) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + io.toString(), io);
		}
	}

	/**
	 * Informacao de campos.
	 */
	protected String getTipoRegisto() {
		return( "J99" );
	}
	
	protected long getJ10(Rosto form) {
		// writeTo tests hasF409 before calling this, so inside this class the 0 branch is not
		// reached.
		return( form.t4.hasF409? form.t4.getF409(): 0 );
	} 
	
	protected long getJ13(Rosto form) {
		return( form.t4.hasF412? form.t4.getF412(): 0 );
	} 
	
	protected long getTotalImpRetidas(Map fileData) {	
		return (fileData.get("dummy1") == null) ? 0 : Long.parseLong((String)fileData.get("dummy1"));
	}

	protected long getTotalRendimentos(Map fileData) {
		return (fileData.get("dummy2") == null) ? 0 : Long.parseLong((String)fileData.get("dummy2"));
	}
	
	protected int getNumRegistos(Map fileData) {	
		return (fileData.get("numRegistos") == null) ? 0 : Integer.parseInt((String)fileData.get("numRegistos"));
	}


	protected String getFiller() {
		// Pads to the 102-character filler width that completes the 172-character record.
		return( StringUtil.padSpaces(null, 102) );
	}


	/**
	 * Atribuicao de campos.
	 */
	protected void setTipoRegisto(String v) {
 		// Null or empty input is accepted without error, so a blank type field passes; anything
 		// else must equal "J99", and e.g. "J98" throws and readFrom reports it as field 1.
 		if( v == null || v.length() == 0 ) 
 			return; 
		if ( v != null && v.equals("J99")) 
			return; 
		throw new InvalidMessageException("tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + v);
	}
	
	protected void setJ10(String s, Rosto form) {
		if( s == null )
			return;		
		// Text that StringUtil.isSignedNumeric accepts gets the sign-specific error naming record
		// and field; any other non-digit text gets the generic invalid-number error.
		if(!StringUtil.isNumeric(s)) {
			if(StringUtil.isSignedNumeric(s))
				throw(new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V05", "J10"));
			else
				throw( new InvalidMessageException("j10 contém um número inválido:"+s) );
		}
		// At most 15 digits stays below Long.MAX_VALUE, so parseLong cannot overflow on a
		// full-width field.
		long value = Long.parseLong(s);
		// J10 is stored in t4 F409, the same field writeTo reads back for the second position.
		form.t4.setF409(value, false);
	}
	
	protected void setJ13(String s, Rosto form) {
		if( s == null )
			return;		
		if(!StringUtil.isNumeric(s)) {
			if(StringUtil.isSignedNumeric(s))
				throw(new InvalidMessageException("J13 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V05", "J13"));
			else
				throw( new InvalidMessageException("j13 contém um número inválido:"+s) );
		}
		long value = Long.parseLong(s);
		form.t4.setF412(value, false);
	}

	protected void setTotalImpRetidas(String totalImpRetidas, Map fileData) {
		if(totalImpRetidas == null)
			return;
		
		// Reached only when the three-argument readFrom gets a null map; readFrom then wraps this
		// RuntimeException as InvalidMessageException.
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
    
		// These keys are shared with writeTo and the getters: "dummy1" holds the retained-tax
		// total, "dummy2" the income total.
		fileData.put("dummy1", totalImpRetidas);
	}
	
	protected void setTotalRendimentos(String totalRendimentos, Map fileData) {
		if(totalRendimentos == null)
			return;
		
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
    
		fileData.put("dummy2", totalRendimentos);
	}
		
	protected void setNumRegistos(String numRegistos, Map fileData) {
		if(numRegistos == null)
			return;
		
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
    
		fileData.put("numRegistos", numRegistos);
	}
  
}
