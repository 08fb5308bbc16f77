/*
 * Converts one fixed-width Q05 record between a vat file and the t4 table of an AnexoQ, in both
 * directions. readFrom reads each field in turn, sends the text fields through an emptiness test
 * and the numeric fields through a zero test, and hands either the value or null to the matching
 * setter, which validates it and stores it in anexoQ.t4. The tipoAnexoQ field is the exception: it
 * goes into the caller's fileData map under the key "tipoAnexoQ". writeTo walks the same fields in
 * the same order, writing each value from anexoQ.t4 or fileData, or an empty numeric field when
 * the value is absent. To carry tipoAnexoQ from a read to a later write, pass the same map to the
 * three-argument readFrom and writeTo. A failure in either direction is rethrown as
 * InvalidMessageException naming the 1-based position of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoQ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class to read the DAFileRegistoQ05V05 from a file and store it into a AnexoQ
 * object
 */
public class DAFileRegistoQ05V05
{
	//
	// All field length constants
	//
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Widths are listed in the exact order readFrom reads and writeTo writes them, with Q177
	 * between Q139 and Q140. With TIPOREGISTO_LENGTH they add up to 172 positions per record
	 * (3+1+4*13+14+15+6*13+9), so changing a width or the order shifts every field that follows.
	 */
	public static final int TIPOANEXOQ_LENGTH = 1;
	public static final int Q136_LENGTH = 13;
	public static final int Q137_LENGTH = 13;
	public static final int Q138_LENGTH = 13;
	public static final int Q139_LENGTH = 13;
	public static final int Q177_LENGTH = 14;
	public static final int Q140_LENGTH = 15;
	public static final int Q141_LENGTH = 13;
	public static final int Q142_LENGTH = 13;
	public static final int Q143_LENGTH = 13;
	public static final int Q144_LENGTH = 13;
	public static final int Q145_LENGTH = 13;
	public static final int Q146_LENGTH = 13;
	public static final int FILLER_LENGTH = 9;


	// GETTERS
	protected String getTipoRegisto()
	{
		// The record type is a constant rather than data: writeTo always emits it, and
		// setTipoRegisto only checks that an incoming value matches it.
		return "Q05";
	}
	/**
	 * Returns the tipoAnexoQ string that setTipoAnexoQ saved, parsed as a byte, or 0 when the map
	 * has no entry. writeTo calls it only after checking that the entry exists; a non-numeric
	 * string in the map would make Byte.parseByte throw.
	 */
	protected byte getTipoAnexoQ(Map fileData)
	{
		if (fileData.get("tipoAnexoQ") == null)
			return (0);
		else
			return(Byte.parseByte((String)fileData.get("tipoAnexoQ")));
	}
	/**
	 * Each getQ method returns the t4 value only when its has flag is set, and 0 otherwise, so the
	 * getter alone cannot tell an unset field from a stored zero. writeTo avoids this by testing
	 * the flag itself before calling.
	 */
	protected long getQ136(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF136)
			result = anexoQ.t4.getF136();
		
		return (result);
	}
	protected long getQ137(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF137)
			result = anexoQ.t4.getF137();
		
		return (result);
	}
	protected long getQ138(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF138)
			result = anexoQ.t4.getF138();
		
		return (result);
	}
	protected long getQ139(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF139)
			result = anexoQ.t4.getF139();
		
		return (result);
	}
	protected long getQ177(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF177)
			result = anexoQ.t4.getF177();
		
		return (result);
	}
	protected long getQ140(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF140)
			result = anexoQ.t4.getF140();
		
		return (result);
	}
	protected long getQ141(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF141)
			result = anexoQ.t4.getF141();
		
		return (result);
	}
	protected long getQ142(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF142)
			result = anexoQ.t4.getF142();
		
		return (result);
	}
	protected long getQ143(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF143)
			result = anexoQ.t4.getF143();
		
		return (result);
	}
	protected long getQ144(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF144)
			result = anexoQ.t4.getF144();
		
		return (result);
	}
	protected long getQ145(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF145)
			result = anexoQ.t4.getF145();
		
		return (result);
	}
	protected long getQ146(AnexoQ anexoQ)
	{
		long result = 0;
		if (anexoQ.t4.hasF146)
			result = anexoQ.t4.getF146();
		
		return (result);
	}
	/**
	 * The filler carries no data; StringUtil.padSpaces builds it from null to FILLER_LENGTH
	 * positions, and writeTo places it at the end of each record.
	 */
	protected String getFiller()
	{
		return (StringUtil.padSpaces(null, FILLER_LENGTH));
	}

	
  // SETTERs
	
	/**
	 * Throws InvalidMessageException because this is a fixed field that can only have
	 * one value = "Q05"
	 * Should never be called from outside...
	 */
	protected void setTipoRegisto(String tipoRegisto)
	{
		if (tipoRegisto==null || tipoRegisto.length() == 0)
		{
			//
			// An empty field will always generate a null setter call
			// this will cause the class not to actualize this variable
			// as this variable is always "Q05" it doesn't matter if it
			// was already actualized
			//
			return;
		}
		
		if (tipoRegisto == null || tipoRegisto.equals("Q05"))
			return; // its ok to set like this
		
		// Any other non-empty type, for example "Q06", ends up here; when called from readFrom,
		// the exception is rewrapped there as an error on field 1.
		throw new InvalidMessageException("tipoRegisto tem valor fixo = Q05 diferente do que se tentou atribuir: "+ tipoRegisto);
	}
	protected void setTipoAnexoQ(String tipoAnexo, Map fileData)
	{
		if (tipoAnexo == null)
			return; //null values are not stored, the getter then returns 0...
		
		// Byte.parseByte turns the one-character field into a number, and its string form is
		// looked up in "1,2", so only 1 and 2 pass. "3" gives indexOf -1 and is rejected, while a
		// non-digit such as "X" throws NumberFormatException before the lookup.
		if ("1,2".indexOf(String.valueOf(Byte.parseByte(tipoAnexo))) == -1)
			throw new InvalidMessageException("tipoAnexoQ contém um valor diferente dos possíveis (1,2):"
				+ Byte.parseByte(tipoAnexo));
		// fileData is checked only after tipoAnexo has been validated. A null map fails here, but
		// only when the record carries a non-empty tipoAnexoQ.
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		else
			fileData.put("tipoAnexoQ", tipoAnexo);
	}
	/**
	 * Each setQ method follows the same rule: null means the field was empty or zero in the file
	 * and leaves t4 unchanged, and an unsigned digit string is parsed and stored. A signed value
	 * such as "-120" is rejected with the field name attached, and any other text is rejected with
	 * the raw value in the message.
	 */
	protected void setQ136(String Q136, AnexoQ anexoQ)
	{
		if (Q136 == null)
			return;
		if (!StringUtil.isNumeric(Q136))
		{
			if (StringUtil.isSignedNumeric(Q136))
			{
				throw new InvalidMessageException("Q136 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q136");
			}
			throw new InvalidMessageException("q136 contém um número inválido:"+Q136);
		}
		// isNumeric has already passed, and fields of these widths (13 to 15 digits) fit within a
		// long, so parsing a field of that length does not overflow.
		long longQ136 = Long.parseLong(Q136);
		anexoQ.t4.setF136(longQ136);
	}
	protected void setQ137(String Q137, AnexoQ anexoQ)
	{
		if (Q137 == null)
			return;
		if (!StringUtil.isNumeric(Q137))
		{
			if (StringUtil.isSignedNumeric(Q137))
			{
				throw new InvalidMessageException("Q137 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q137");
			}
			throw new InvalidMessageException("q137 contém um número inválido:"+Q137);
		}
		long longQ137 = Long.parseLong(Q137);
		anexoQ.t4.setF137(longQ137);
	}
	protected void setQ138(String Q138, AnexoQ anexoQ)
	{
		if (Q138 == null)
			return;
		if (!StringUtil.isNumeric(Q138))
		{
			if (StringUtil.isSignedNumeric(Q138))
			{
				throw new InvalidMessageException("Q138 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q138");
			}
			throw new InvalidMessageException("q138 contém um número inválido:"+Q138);
		}
		long longQ138 = Long.parseLong(Q138);
		anexoQ.t4.setF138(longQ138);
	}
	protected void setQ139(String Q139, AnexoQ anexoQ)
	{
		if (Q139 == null)
			return;
		if (!StringUtil.isNumeric(Q139))
		{
			if (StringUtil.isSignedNumeric(Q139))
			{
				throw new InvalidMessageException("Q139 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q139");
			}
			throw new InvalidMessageException("q139 contém um número inválido:"+Q139);
		}
		long longQ139 = Long.parseLong(Q139);
		anexoQ.t4.setF139(longQ139);
	}
	protected void setQ177(String Q177, AnexoQ anexoQ)
	{
		if (Q177 == null)
			return;
		if (!StringUtil.isNumeric(Q177))
		{
			if (StringUtil.isSignedNumeric(Q177))
			{
				throw new InvalidMessageException("Q177 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q177");
			}
			throw new InvalidMessageException("q177 contém um número inválido:"+Q177);
		}
		long longQ177 = Long.parseLong(Q177);
		anexoQ.t4.setF177(longQ177);
	}
	protected void setQ140(String Q140, AnexoQ anexoQ)
	{
		if (Q140 == null)
			return;
		if (!StringUtil.isNumeric(Q140))
		{
			if (StringUtil.isSignedNumeric(Q140))
			{
				throw new InvalidMessageException("Q140 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q140");
			}
			throw new InvalidMessageException("q140 contém um número inválido:"+Q140);
		}
		long longQ140 = Long.parseLong(Q140);
		anexoQ.t4.setF140(longQ140);
	}
	protected void setQ141(String Q141, AnexoQ anexoQ)
	{
		if (Q141 == null)
			return;
		if (!StringUtil.isNumeric(Q141))
		{
			if (StringUtil.isSignedNumeric(Q141))
			{
				throw new InvalidMessageException("Q141 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q141");
			}
			throw new InvalidMessageException("q141 contém um número inválido:"+Q141);
		}
		long longQ141 = Long.parseLong(Q141);
		anexoQ.t4.setF141(longQ141);
	}
	protected void setQ142(String Q142, AnexoQ anexoQ)
	{
		if (Q142 == null)
			return;
		if (!StringUtil.isNumeric(Q142))
		{
			if (StringUtil.isSignedNumeric(Q142))
			{
				throw new InvalidMessageException("Q142 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q142");
			}
			throw new InvalidMessageException("q142 contém um número inválido:"+Q142);
		}
		long longQ142 = Long.parseLong(Q142);
		anexoQ.t4.setF142(longQ142);
	}
	protected void setQ143(String Q143, AnexoQ anexoQ)
	{
		if (Q143 == null)
			return;
		if (!StringUtil.isNumeric(Q143))
		{
			if (StringUtil.isSignedNumeric(Q143))
			{
				throw new InvalidMessageException("Q143 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q143");
			}
			throw new InvalidMessageException("q143 contém um número inválido:"+Q143);
		}
		long longQ143 = Long.parseLong(Q143);
		anexoQ.t4.setF143(longQ143);
	}
	protected void setQ144(String Q144, AnexoQ anexoQ)
	{
		if (Q144 == null)
			return;
		if (!StringUtil.isNumeric(Q144))
		{
			if (StringUtil.isSignedNumeric(Q144))
			{
				throw new InvalidMessageException("Q144 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q144");
			}
			throw new InvalidMessageException("q144 contém um número inválido:"+Q144);
		}
		long longQ144 = Long.parseLong(Q144);
		anexoQ.t4.setF144(longQ144);
	}
	protected void setQ145(String Q145, AnexoQ anexoQ)
	{
		if (Q145 == null)
			return;
		if (!StringUtil.isNumeric(Q145))
		{
			if (StringUtil.isSignedNumeric(Q145))
			{
				throw new InvalidMessageException("Q145 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q145");
			}
			throw new InvalidMessageException("q145 contém um número inválido:"+Q145);
		}
		long longQ145 = Long.parseLong(Q145);
		anexoQ.t4.setF145(longQ145);
	}
	protected void setQ146(String Q146, AnexoQ anexoQ)
	{
		if (Q146 == null)
			return;
		if (!StringUtil.isNumeric(Q146))
		{
			if (StringUtil.isSignedNumeric(Q146))
			{
				throw new InvalidMessageException("Q146 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoQ05V05", "Q146");
			}
			throw new InvalidMessageException("q146 contém um número inválido:"+Q146);
		}
		long longQ146 = Long.parseLong(Q146);
		anexoQ.t4.setF146(longQ146);
	}

	/**
	 * Load vat information from vatFile and put it into Anexo Q
	 * @param vatFile - extracted vat file
	 * @throws InvalidMessageException 
	 */
	public void readFrom(VariableSizeReader vatFile, AnexoQ anexoQ)
	{
		// An empty fileData keeps tipoAnexoQ only for this call; see setTipoAnexoQ.
		readFrom(vatFile, anexoQ, new HashMap());
	}
	
	
	/**
	 * Load vat information from vatFile and put it into Anexo Q
	 * @param vatFile - extracted vat file
	 * @throws InvalidMessageException 
	 */
	public void readFrom(VariableSizeReader vatFile, AnexoQ anexoQ, Map fileData)
	{
		// Incremented before each field, so when an exception escapes it holds the 1-based
		// position of the field that failed; a bad Q137, the fourth field, is reported as field 4.
		int fieldSequence = 0;
		try 
		{
		
			//
			// Read a single field
			// Check if string is empty or is zero (integer check) and according to
			// the check set to null... null will cause set value not to be
			// actualized...
			//
			fieldSequence++;
			String theField = vatFile.readString (TIPOREGISTO_LENGTH);
			// The two text fields use an emptiness test, while the numeric fields below use
			// NumberUtil.isZero.
			if (!StringUtil.isEmpty(theField))
			{
				setTipoRegisto(theField);
			}
			else
			{
				setTipoRegisto(null);
			}	
			fieldSequence++;
			theField = vatFile.readString (TIPOANEXOQ_LENGTH);
			if (!StringUtil.isEmpty(theField))
			{
				setTipoAnexoQ(theField, fileData);
			}
			else
			{
				setTipoAnexoQ(null, fileData);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q136_LENGTH);
			// When isZero reports the field as zero, the setter receives null and t4 keeps
			// whatever it already held for Q136. Reading into an AnexoQ that already has values
			// therefore does not clear them, and a zero in the file is not stored as a set field.
			if (!NumberUtil.isZero (theField))
			{
				setQ136(theField, anexoQ);
			}
			else
			{
				setQ136(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q137_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ137(theField, anexoQ);
			}
			else
			{
				setQ137(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q138_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ138(theField, anexoQ);
			}
			else
			{
				setQ138(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q139_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ139(theField, anexoQ);
			}
			else
			{
				setQ139(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q177_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ177(theField, anexoQ);
			}
			else
			{
				setQ177(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q140_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ140(theField, anexoQ);
			}
			else
			{
				setQ140(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q141_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ141(theField, anexoQ);
			}
			else
			{
				setQ141(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q142_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ142(theField, anexoQ);
			}
			else
			{
				setQ142(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q143_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ143(theField, anexoQ);
			}
			else
			{
				setQ143(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q144_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ144(theField, anexoQ);
			}
			else
			{
				setQ144(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q145_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ145(theField, anexoQ);
			}
			else
			{
				setQ145(null, anexoQ);
			}	
			fieldSequence++;
			theField = vatFile.readString (Q146_LENGTH);
			if (!NumberUtil.isZero (theField))
			{
				setQ146(theField, anexoQ);
			}
			else
			{
				setQ146(null, anexoQ);
			}	
			// Reading the filler even though it is discarded moves the reader past all 172
			// positions of the record, so a following read starts after it.
			fieldSequence++;
			// filler is read and discarded
			theField = vatFile.readString (FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Any Exception raised while reading, such as a NumberFormatException from parsing, is
			// rewrapped with the field position. The message falls back to toString when
			// getMessage is null, so the exception class is still named.
			String exceptionDescription = (e.getMessage() != null)?  e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+fieldSequence+"' in record 'DAFileRegistoQ05V05' : "+exceptionDescription);
		}
		
		
		
	}
	
	/**
	 * Export Anexo Q to vatFile
     * 
	 * @param vatFile - file to write to.
	 */
    public void writeTo(VariableSizeWriter vatFile, AnexoQ anexoQ)	
	{
		// Passing null for fileData writes tipoAnexoQ as an empty field.
		writeTo(vatFile, anexoQ, null);
	}


	/**
	 * Export Anexo Q to vatFile
     * 
	 * @param vatFile - file to write to.
	 */
	public void writeTo(VariableSizeWriter vatFile, AnexoQ anexoQ, Map fileData)	
	{
		// Numbered the same way as in readFrom, so a failure writing Q140 is reported as [8].
		int fieldSequence = 0;
		try
		{
			fieldSequence++;
			vatFile.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			fieldSequence++;
			// A null fileData, as passed by the two-argument overload, is treated as an absent
			// tipoAnexoQ and written as an empty field.
			if (fileData == null || fileData.get("tipoAnexoQ") == null)
    			vatFile.writeNumeric ("", TIPOANEXOQ_LENGTH);
			else
    			vatFile.writeNumeric (Math.abs(getTipoAnexoQ(fileData)), TIPOANEXOQ_LENGTH);			
			fieldSequence++;
			// A field is written from t4 only when its has flag is set; otherwise an empty numeric
			// field of the same width keeps the later fields in their positions. Math.abs drops
			// the sign, so a stored -500 is written as 500, matching the unsigned fields the
			// setters accept.
			if (anexoQ.t4.hasF136)
    			vatFile.writeNumeric (Math.abs(getQ136(anexoQ)), Q136_LENGTH);
			else
    			vatFile.writeNumeric ("", Q136_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF137)
    			vatFile.writeNumeric (Math.abs(getQ137(anexoQ)), Q137_LENGTH);
			else
    			vatFile.writeNumeric ("", Q137_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF138)
    			vatFile.writeNumeric (Math.abs(getQ138(anexoQ)), Q138_LENGTH);
			else
    			vatFile.writeNumeric ("", Q138_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF139)
    			vatFile.writeNumeric (Math.abs(getQ139(anexoQ)), Q139_LENGTH);
			else
    			vatFile.writeNumeric ("", Q139_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF177)
    			vatFile.writeNumeric (Math.abs(getQ177(anexoQ)), Q177_LENGTH);
			else
    			vatFile.writeNumeric ("", Q177_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF140)
    			vatFile.writeNumeric (Math.abs(getQ140(anexoQ)), Q140_LENGTH);
			else
    			vatFile.writeNumeric ("", Q140_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF141)
    			vatFile.writeNumeric (Math.abs(getQ141(anexoQ)), Q141_LENGTH);
			else
    			vatFile.writeNumeric ("", Q141_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF142)
    			vatFile.writeNumeric (Math.abs(getQ142(anexoQ)), Q142_LENGTH);
			else
    			vatFile.writeNumeric ("", Q142_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF143)
    			vatFile.writeNumeric (Math.abs(getQ143(anexoQ)), Q143_LENGTH);
			else
    			vatFile.writeNumeric ("", Q143_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF144)
    			vatFile.writeNumeric (Math.abs(getQ144(anexoQ)), Q144_LENGTH);
			else
    			vatFile.writeNumeric ("", Q144_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF145)
    			vatFile.writeNumeric (Math.abs(getQ145(anexoQ)), Q145_LENGTH);
			else
    			vatFile.writeNumeric ("", Q145_LENGTH);			
			fieldSequence++;
			if (anexoQ.t4.hasF146)
    			vatFile.writeNumeric (Math.abs(getQ146(anexoQ)), Q146_LENGTH);
			else
    			vatFile.writeNumeric ("", Q146_LENGTH);			
			fieldSequence++;
			// Writing the filler brings the output for this record to the full 172 positions that
			// readFrom consumes.
			vatFile.writeString(getFiller(), FILLER_LENGTH);
			
		} 	
		catch(Exception e)
		{
			// Unlike readFrom, the message always uses e.toString(), which includes the exception
			// class even when there is a message.
			throw new InvalidMessageException("Error constructing string ["+fieldSequence+"]: " + e.toString());
		}
	}
}
