/*
 * Parses and emits the V06 layout of the J99 trailer, also 172 characters (3+15*5+7+87). readFrom
 * reads the fields in order and writes each of the five amounts into the Rosto form: J09 and J12
 * go into t4 F409/F412, and the three totals go into t5 F509, F508 and F507. Only the record count
 * is left in the fileData map. writeTo reads the same form fields back, each guarded by its
 * presence flag, and takes the count from fileData. The filler is 15 shorter than in V05 to make
 * room for the extra total.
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

public class Modelo10FileRegistoJ99V06 {
	
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int J09_LENGTH = 15;
	public static final int J12_LENGTH = 15;
	public static final int TOTALIMPRETIDAS_LENGTH = 15;
	public static final int TOTALRENDIMENTOSANO_LENGTH = 15;
	public static final int TOTALRENDIMENTOSANTERIORES_LENGTH = 15;
	public static final int NUMREGISTOS_LENGTH = 7;
	public static final int FILLER_LENGTH = 87;
	
	public void readFrom(VariableSizeReader reader, Rosto form) {
		// With a private map the record count is read but discarded; all five amounts still reach
		// the form.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		String s = null;
		int currentField = 0;
		try {
			currentField += 1;
			s = reader.readString(3);
			if (!StringUtil.isEmpty(s)) setTipoRegisto(s); else setTipoRegisto(null);

			currentField += 1;
			s = reader.readString(15);
			if (!NumberUtil.isZero(s)) setJ09(s, form); else setJ09(null, form);

			currentField += 1;
			s = reader.readString(15);
			if (!NumberUtil.isZero(s)) setJ12(s, form); else setJ12(null, form);

			currentField += 1;
			s = reader.readString(15);
			// The totals now go through NumberUtil.isZero and full digit validation like J09 and
			// J12, instead of being kept as raw text in fileData.
			if (!NumberUtil.isZero(s)) setTotalImpRetidas(s, form); else setTotalImpRetidas(null, form);

			currentField += 1;
			s = reader.readString(15);
			if (!NumberUtil.isZero(s)) setTotalRendimentosAno(s, form); else setTotalRendimentosAno(null, form);

			currentField += 1;
			s = reader.readString(15);
			if (!NumberUtil.isZero(s)) setTotalRendimentosAnteriores(s, form); else setTotalRendimentosAnteriores(null, form);

			currentField += 1;
			s = reader.readString(7);
			// Only the count still uses the emptiness test and is stored in fileData.
			if (!StringUtil.isEmpty(s)) setNumRegistos(s, fileData); else setNumRegistos(null, fileData);
			currentField += 1;
			// Reads and discards the 87-character filler so the reader ends at the record
			// boundary.
			s = reader.readString(87);
			
		} catch (Exception io) {
			String msg = io.getMessage() != null? io.getMessage(): io.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ99V06' : " + msg, io);
		}
	}

	public void writeTo(VariableSizeWriter writer, Rosto form) {
		// A fresh map has no "numRegistos" entry, so field 7 is written as an empty numeric.
		writeTo(writer, form, new HashMap());
	}

	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField += 1;
			writer.writeString(getTipoRegisto(), 3);
			currentField += 1; 
			if( form.t4.hasF409 ) { 
				writer.writeNumeric( Math.abs(getJ09(form)), 15 ); 
			} else {
				writer.writeNumeric( "", 15 );
			} 
			
			currentField += 1; 
			if( form.t4.hasF412 ) { 
				writer.writeNumeric( Math.abs(getJ12(form)), 15 ); 
			} else {
				writer.writeNumeric( "", 15 );
			} 

			currentField += 1;
			// Each t5 total follows the same rule as J09: the has-flag alone picks between the
			// absolute value and an empty field, so a set flag with value 0 is written as 0.
			if( form.t5.hasF509 ) {
				writer.writeNumeric(Math.abs(getTotalImpRetidas(form)), 15);
			} else {
				writer.writeNumeric( "", 15 );
			}

			currentField += 1;
			if( form.t5.hasF508 ) {
				writer.writeNumeric(Math.abs(getTotalRendimentosAno(form)), 15);
			} else {
				writer.writeNumeric( "", 15 );
			}

			currentField += 1;
			// F507 goes in the sixth position, after F508, matching the order readFrom fills them;
			// swapping these blocks would exchange the two totals in the file.
			if( form.t5.hasF507 ) {
				writer.writeNumeric(Math.abs(getTotalRendimentosAnteriores(form)), 15);
			} else {
				writer.writeNumeric( "", 15 );
			}

			currentField += 1;
			// A null fileData throws here, wrapped for field 7.
			if(fileData.get("numRegistos") == null) {
				writer.writeNumeric("", 7);
			} else {
				// Integer.parseInt of the stored text; non-digit text throws
				// NumberFormatException, reported as field 7.
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)), 7);
			}
			currentField += 1;
			// The 85 characters before this (3 + 5*15 + 7) plus this 87-character filler make the
			// 172-character record.
			writer.writeString(getFiller(), 87);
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
	
	protected long getJ09(Rosto form) {
		// writeTo tests hasF409 before calling, so the 0 fallback is not reached from inside this
		// class.
		return( form.t4.hasF409? form.t4.getF409(): 0 );
	} 
	
	protected long getJ12(Rosto form) {
		return( form.t4.hasF412? form.t4.getF412(): 0 );
	} 
	
	protected long getTotalImpRetidas(Rosto form) {
		// Same pattern for the t5 totals: 0 when the flag is clear, a case writeTo never reaches
		// because it tests the flag first.
		return( form.t5.hasF509? form.t5.getF509(): 0 );
	}

	protected long getTotalRendimentosAno(Rosto form) {
		return( form.t5.hasF508? form.t5.getF508(): 0 );
	}
	
	protected long getTotalRendimentosAnteriores(Rosto form) {
		return( form.t5.hasF507? form.t5.getF507(): 0 );
	}
	protected int getNumRegistos(Map fileData) {
		return (fileData.get("numRegistos") == null) ? 0 : Integer.parseInt((String)fileData.get("numRegistos"));
	}


	protected String getFiller() {
		return( StringUtil.padSpaces(null, 87) );
	}


	/**
	 * Atribuicao de campos.
	 */
	protected void setTipoRegisto(String v) {
 		// Blank type text passes; any non-empty value other than "J99" throws and readFrom reports
 		// it as field 1.
 		if( v == null || v.length() == 0 ) 
 			return; 
		if ( v != null && v.equals("J99")) 
			return; 
		throw new InvalidMessageException("tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + v);
	}
	
	protected void setJ09(String s, Rosto form) {
		if( s == null )
			return;		
		// Sign-specific error when StringUtil.isSignedNumeric accepts the text, generic
		// invalid-number error otherwise; either way the form is left unchanged.
		if(!StringUtil.isNumeric(s)) {
			if(StringUtil.isSignedNumeric(s))
				throw(new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V06", "J09"));
			else
				throw( new InvalidMessageException("j09 contém um número inválido:"+s) );
		}
		// At most 15 digits, below Long.MAX_VALUE, so parseLong cannot overflow here.
		long value = Long.parseLong(s);
		form.t4.setF409(value, false);
	}
	
	protected void setJ12(String s, Rosto form) {
		if( s == null )
			return;		
		if(!StringUtil.isNumeric(s)) {
			if(StringUtil.isSignedNumeric(s))
				throw(new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V06", "J12"));
			else
				throw( new InvalidMessageException("j12 contém um número inválido:"+s) );
		}
		long value = Long.parseLong(s);
		form.t4.setF412(value, false);
	}

	protected void setTotalImpRetidas(String totalImpRetidas, Rosto form) {
		if(totalImpRetidas == null)
			return;
    
		// Totals are unsigned like the J amounts: signed input is rejected, so values read from a
		// file are never negative.
		if(!StringUtil.isNumeric(totalImpRetidas)) {
			if(StringUtil.isSignedNumeric(totalImpRetidas))
				throw(new InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V06", "totalImpRetidas"));
			else
				throw( new InvalidMessageException("totalImpRetidas contém um número inválido:"+totalImpRetidas) );
		}
		long value = Long.parseLong(totalImpRetidas);
		// The retained-tax total is stored in t5 F509, which writeTo reads for the fourth
		// position.
		form.t5.setF509(value, false);	
	}
	
	protected void setTotalRendimentosAno(String totalRendimentosAno, Rosto form) {
		if(totalRendimentosAno == null)
			return;
    
		if(!StringUtil.isNumeric(totalRendimentosAno)) {
			if(StringUtil.isSignedNumeric(totalRendimentosAno))
				throw(new InvalidMessageException("totalRendimentosAno - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V06", "totalRendimentosAno"));
			else
				throw( new InvalidMessageException("totalRendimentosAno contém um número inválido:"+totalRendimentosAno) );
		}
		long value = Long.parseLong(totalRendimentosAno);
		// F508 holds the current-year income total, written back in the fifth position.
		form.t5.setF508(value, false);
	}

	protected void setTotalRendimentosAnteriores(String totalRendimentosAnteriores, Rosto form) {
		if(totalRendimentosAnteriores == null)
			return;
    
		if(!StringUtil.isNumeric(totalRendimentosAnteriores)) {
			if(StringUtil.isSignedNumeric(totalRendimentosAnteriores))
				throw(new InvalidMessageException("totalRendimentosAnteriores - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ99V06", "totalRendimentosAnteriores"));
			else
				throw( new InvalidMessageException("totalRendimentosAnteriores contém um número inválido:"+totalRendimentosAnteriores) );
		}
		long value = Long.parseLong(totalRendimentosAnteriores);
		// F507 holds the previous-years income total, written back in the sixth position.
		form.t5.setF507(value, false);
	}

	protected void setNumRegistos(String numRegistos, Map fileData) {
		if(numRegistos == null)
			return;
		
		// Reachable only when the three-argument readFrom gets a null map; the exception is then
		// wrapped as field 7.
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
    
		// Stored as read; writeTo parses it back with Integer.parseInt.
		fileData.put("numRegistos", numRegistos);
	}
  	
}
