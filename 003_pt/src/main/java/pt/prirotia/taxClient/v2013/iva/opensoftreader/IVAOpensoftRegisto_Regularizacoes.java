/*
 * Converts a Regularizacoes form to and from one record of a fixed-width text file, then handles
 * the record's repeated line items. readFrom takes twelve header fields in a fixed order. Each
 * field goes through a setter that accepts only unsigned digits and stores the value in form.t2.
 * writeTo emits the same fields in the same order using the getters. The two record counts are not
 * kept on the form but in the fileData map, keyed "numRegistos" and "numRegistosL1", which this
 * class shares with its caller and the line-item reader. After the header, numRegistosL1 sets how
 * many IVAOpensoftRegisto_Regularizacoes_Q2_L1 entries are read or written, so it must be in the
 * map before that loop starts.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes the Regularizacoes record of a fixed-width flat file.
 */

public class IVAOpensoftRegisto_Regularizacoes
{
	// Field sizes
	public static final int ANOANEXO_LENGTH = 4;
	/**
	 * The header widths add up to 125 characters: 4 + 3 + 9 for year, period and count, six
	 * 12-character amounts, two 14-character totals and a 9-character line count. Changing any
	 * width shifts every field after it in both readFrom and writeTo.
	 */
	public static final int PERIODOANEXO_LENGTH = 3;
	public static final int NUMREGISTOS_LENGTH = 9;
	public static final int REGINF1000BI_LENGTH = 12;
	public static final int REGINF1000IR_LENGTH = 12;
	public static final int REGALTPRORATABI_LENGTH = 12;
	public static final int REGALTPRORATAIR_LENGTH = 12;
	public static final int OUTRASBI_LENGTH = 12;
	public static final int OUTRASIR_LENGTH = 12;
	public static final int TOTALBI_LENGTH = 14;
	public static final int TOTALIR_LENGTH = 14;
	public static final int NUMREGISTOSL1_LENGTH = 9;
	/**
	 * Zero width: the line-item block has no prefix of its own in the record, and its entries are
	 * consumed by the loop over numRegistosL1.
	 */
	public static final int QUADRO_Q02_L1_LENGTH = 0;


	 /*
      Name: anoAnexo
      Width: 4
    */
	protected short getAnoAnexo(Regularizacoes form)
	{
		// hasF10 tells an unset year apart from a stored one. The 0 fallback only matters to
		// callers that skip the flag, because writeTo tests hasF10 before calling this.
		if (form.t2.hasF10) return form.t2.getF10();
		else return 0;
	}

	/*
      Name: periodoAnexo
      Width: 3
    */
	protected String getPeriodoAnexo(Regularizacoes form)
	{
		if (form.t2.f11 != null) return form.t2.getF11();
		else return null;
	}

	/*
      Name: numRegistos
      Width: 9
    */
	protected long getNumRegistos(Map fileData)
	{
		// The count is kept as the raw string read from the file and is parsed on every call. A
		// missing key counts as zero, so the line-item loops run no times. Long.parseLong throws
		// on anything that is not digits.
		if (fileData.get("numRegistos") == null) return 0;
		else return Long.parseLong((String) fileData.get("numRegistos"));
	}

	/*
      Name: regInf1000BI
      Width: 12
    */
	protected long getRegInf1000BI(Regularizacoes form)
	{
		// Every amount getter follows this pattern: 0 when the has-flag is clear, so a stored zero
		// and an absent amount look the same unless the flag is checked.
		if(form.t2.hasF2) return form.t2.getF2();
		else return 0L;
	}

	/*
      Name: regInf1000IR
      Width: 12
    */
	protected long getRegInf1000IR(Regularizacoes form)
	{
		if(form.t2.hasF3) return form.t2.getF3();
		else return 0L;
	}

	/*
      Name: regAltPRORATABI
      Width: 12
    */
	protected long getRegAltPRORATABI(Regularizacoes form)
	{
		if(form.t2.hasF4) return form.t2.getF4();
		else return 0L;
	}

	/*
      Name: regAltPRORATAIR
      Width: 12
    */
	protected long getRegAltPRORATAIR(Regularizacoes form)
	{
		if(form.t2.hasF5) return form.t2.getF5();
		else return 0L;
	}

	/*
      Name: outrasBI
      Width: 12
    */
	protected long getOutrasBI(Regularizacoes form)
	{
		if(form.t2.hasF6) return form.t2.getF6();
		else return 0L;
	}

	/*
      Name: outrasIR
      Width: 12
    */
	protected long getOutrasIR(Regularizacoes form)
	{
		if(form.t2.hasF7) return form.t2.getF7();
		else return 0L;
	}

	/*
      Name: totalBI
      Width: 14
    */
	protected long getTotalBI(Regularizacoes form)
	{
		if(form.t2.hasF8) return form.t2.getF8();
		else return 0L;
	}

	/*
      Name: totalIR
      Width: 14
    */
	protected long getTotalIR(Regularizacoes form)
	{
		if(form.t2.hasF9) return form.t2.getF9();
		else return 0L;
	}

	/*
      Name: numRegistosL1
      Width: 9
    */
	protected long getNumRegistosL1(Map fileData)
	{
		// Both readFrom and writeTo use this as the loop bound, so it is parsed again on each
		// iteration. A Q2_L1 entry that changed this key during the loop would change how many
		// entries are processed.
		if (fileData.get("numRegistosL1") == null) return 0;
		else return Long.parseLong((String) fileData.get("numRegistosL1"));
	}


     // String fields

	/*
      Name: anoAnexo
      Width: 4
    */
	protected void setAnoAnexo(String valueArg, Regularizacoes form)
	{
		// Null means the field was blank in the file, and the form is left untouched, so hasF10
		// keeps whatever state it had.
		if (valueArg != null)
		{
			// Only unsigned digits are accepted. A signed value gets its own message, so "-123" is
			// reported as a sign in an unsigned field, while "12a4" is reported as an invalid
			// number.
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "anoAnexo - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "anoAnexo");
				else
					throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
			}
			// Four digits reach at most 9999, well inside short's 32767 limit, so parseShort
			// cannot overflow for a value read at ANOANEXO_LENGTH.
			short value = Short.parseShort(valueArg);
			form.t2.setF10(value, false);
		}
	}
	/*
      Name: periodoAnexo
      Width: 3
    */
	protected void setPeriodoAnexo(String valueArg, Regularizacoes form)
	{
		String value = valueArg;

		// Null or empty leaves f11 unset. Otherwise surrounding spaces are trimmed, so " 1T" is
		// stored as "1T".
		if (value == null || value.length() == 0) return;
		form.t2.setF11(value.trim(), false);
	}
	/*
      Name: numRegistos
      Width: 9
    */
	protected void setNumRegistos(String valueArg, Map fileData)
	{
		// Null leaves any earlier count in the map untouched. The string is stored unparsed with
		// its zero padding, e.g. "000000012".
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos" , valueArg);
	}
	/*
      Name: regInf1000BI
      Width: 12
    */
	protected void setRegInf1000BI(String valueArg, Regularizacoes form)
	{
		// Same validation as setAnoAnexo. Twelve digits reach at most 999,999,999,999, which fits
		// easily in a long.
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "RegInf1000BI - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "RegInf1000BI");
				else
					throw new InvalidMessageException("RegInf1000BI contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF2(value, false);
		}
	}
	/*
      Name: regInf1000IR
      Width: 12
    */
	protected void setRegInf1000IR(String valueArg, Regularizacoes form)
	{
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "RegInf1000IR - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "RegInf1000IR");
				else
					throw new InvalidMessageException("RegInf1000IR contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF3(value, false);
		}
	}
	/*
      Name: regAltPRORATABI
      Width: 12
    */
	protected void setRegAltPRORATABI(String valueArg, Regularizacoes form)
	{
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "RegAltPRORATABI - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "RegAltPRORATABI");
				else
					throw new InvalidMessageException("RegAltPRORATABI contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF4(value, false);
		}
	}
	/*
      Name: regAltPRORATAIR
      Width: 12
    */
	protected void setRegAltPRORATAIR(String valueArg, Regularizacoes form)
	{
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "RegAltPRORATAIR - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "RegAltPRORATAIR");
				else
					throw new InvalidMessageException("RegAltPRORATAIR contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF5(value, false);
		}
	}
	/*
      Name: outrasBI
      Width: 12
    */
	protected void setOutrasBI(String valueArg, Regularizacoes form)
	{
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "OutrasBI - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "OutrasBI");
				else
					throw new InvalidMessageException("OutrasBI contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF6(value, false);
		}
	}
	/*
      Name: outrasIR
      Width: 12
    */
	protected void setOutrasIR(String valueArg, Regularizacoes form)
	{
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "OutrasIR - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "OutrasIR");
				else
					throw new InvalidMessageException("OutrasIR contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF7(value, false);
		}
	}
	/*
      Name: totalBI
      Width: 14
    */
	protected void setTotalBI(String valueArg, Regularizacoes form)
	{
		// Totals are 14 digits wide, at most 99,999,999,999,999, still far below Long.MAX_VALUE,
		// so parseLong cannot overflow after the digit check.
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "TotalBI - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "TotalBI");
				else
					throw new InvalidMessageException("TotalBI contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF8(value, false);
		}
	}
	/*
      Name: totalIR
      Width: 14
    */
	protected void setTotalIR(String valueArg, Regularizacoes form)
	{
		if (valueArg != null)
		{
			if(!StringUtil.isNumeric(valueArg))
			{
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException(
					   "TotalIR - Valor indicado com sinal em campo sem sinal",
						"IVAOpensoftRegisto_Regularizacoes", "TotalIR");
				else
					throw new InvalidMessageException("TotalIR contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			form.t2.setF9(value, false);
		}
	}
	/*
      Name: numRegistosL1
      Width: 9
    */
	protected void setNumRegistosL1(String valueArg, Map fileData)
	{
		// Stored unparsed like numRegistos; this is the key that drives the line-item loops in
		// readFrom and writeTo.
		if (valueArg == null) return;
		if (fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistosL1" , valueArg);
	}


	/**
	 * Passes an empty fileData, which holds numRegistos and numRegistosL1 read from this record.
	 */
	public void readFrom(VariableSizeReader reader, Regularizacoes form)
	{
		readFrom(reader, form, new HashMap());
	}


	/*
	Name: IVAOpensoftRegisto_Regularizacoes
	*/
	public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData)
	{
		String tmpString;
		// Fields are counted from 1 in record order, so an error naming field 10 means totalBI, 12
		// means numRegistosL1 and 13 means the line items.
		int currentField = 0;
		try
		{
		  // field anoAnexo
        currentField++;
        tmpString = reader.readString(ANOANEXO_LENGTH);
        // A field of all spaces marks an absent value and skips the setter's parsing; any other
        // content goes to the setter for validation.
        if (tmpString == null || tmpString.equals("    "))
        {
        	// optional anoAnexo
        	setAnoAnexo(null, form);
        }
        else
        {
        	// populate optional anoAnexo
			setAnoAnexo(tmpString, form);
        }
		  // field periodoAnexo
        currentField++;
        tmpString = reader.readString(PERIODOANEXO_LENGTH);
        if (tmpString == null || tmpString.equals("   "))
        {
        	// optional periodoAnexo
        	setPeriodoAnexo(null, form);
        }
        else
        {
        	// populate optional periodoAnexo
			setPeriodoAnexo(tmpString, form);
        }
		  // field numRegistos
        currentField++;
        tmpString = reader.readString(NUMREGISTOS_LENGTH);
        // Unlike the other fields, the absent marker here is nine zeros, which is also what
        // writeTo emits when the map has no count. So a zero count is never stored in the map.
        if (tmpString == null || tmpString.equals("000000000"))
        {
        	// optional numRegistos
        	setNumRegistos(null, fileData);
        }
        else
        {
        	// populate optional numRegistos
			setNumRegistos(tmpString, fileData);
        }
		  // field regInf1000BI
        currentField++;
        tmpString = reader.readString(REGINF1000BI_LENGTH);
        // The amount fields use a run of spaces of the field's width as the absent marker: 12
        // spaces here and 14 for the two totals.
        if (tmpString == null || tmpString.equals("            "))
        {
        	// optional regInf1000BI
        	setRegInf1000BI(null, form);
        }
        else
        {
        	// populate optional regInf1000BI
			setRegInf1000BI(tmpString, form);
        }
		  // field regInf1000IR
        currentField++;
        tmpString = reader.readString(REGINF1000IR_LENGTH);
        if (tmpString == null || tmpString.equals("            "))
        {
        	// optional regInf1000IR
        	setRegInf1000IR(null, form);
        }
        else
        {
        	// populate optional regInf1000IR
			setRegInf1000IR(tmpString, form);
        }
		  // field regAltPRORATABI
        currentField++;
        tmpString = reader.readString(REGALTPRORATABI_LENGTH);
        if (tmpString == null || tmpString.equals("            "))
        {
        	// optional regAltPRORATABI
        	setRegAltPRORATABI(null, form);
        }
        else
        {
        	// populate optional regAltPRORATABI
			setRegAltPRORATABI(tmpString, form);
        }
		  // field regAltPRORATAIR
        currentField++;
        tmpString = reader.readString(REGALTPRORATAIR_LENGTH);
        if (tmpString == null || tmpString.equals("            "))
        {
        	// optional regAltPRORATAIR
        	setRegAltPRORATAIR(null, form);
        }
        else
        {
        	// populate optional regAltPRORATAIR
			setRegAltPRORATAIR(tmpString, form);
        }
		  // field outrasBI
        currentField++;
        tmpString = reader.readString(OUTRASBI_LENGTH);
        if (tmpString == null || tmpString.equals("            "))
        {
        	// optional outrasBI
        	setOutrasBI(null, form);
        }
        else
        {
        	// populate optional outrasBI
			setOutrasBI(tmpString, form);
        }
		  // field outrasIR
        currentField++;
        tmpString = reader.readString(OUTRASIR_LENGTH);
        if (tmpString == null || tmpString.equals("            "))
        {
        	// optional outrasIR
        	setOutrasIR(null, form);
        }
        else
        {
        	// populate optional outrasIR
			setOutrasIR(tmpString, form);
        }
		  // field totalBI
        currentField++;
        tmpString = reader.readString(TOTALBI_LENGTH);
        if (tmpString == null || tmpString.equals("              "))
        {
        	// optional totalBI
        	setTotalBI(null, form);
        }
        else
        {
        	// populate optional totalBI
			setTotalBI(tmpString, form);
        }
		  // field totalIR
        currentField++;
        tmpString = reader.readString(TOTALIR_LENGTH);
        if (tmpString == null || tmpString.equals("              "))
        {
        	// optional totalIR
        	setTotalIR(null, form);
        }
        else
        {
        	// populate optional totalIR
			setTotalIR(tmpString, form);
        }
		  // field numRegistosL1
        currentField++;
        tmpString = reader.readString(NUMREGISTOSL1_LENGTH);
        // Here the absent marker is nine spaces, matching what writeTo writes. A blank line count
        // leaves the key unset, and the loop below then runs zero times.
        if (tmpString == null || tmpString.equals("         "))
        {
        	// optional numRegistosL1
        	setNumRegistosL1(null, fileData);
        }
        else
        {
        	// populate optional numRegistosL1
			setNumRegistosL1(tmpString, fileData);
        }
		  // field IVAOpensoftRegisto_Regularizacoes_Q2_L1
		currentField++;
		// The width is 0, so this read asks for no characters; the entries themselves are consumed
		// by the loop below.
		tmpString = reader.readString(QUADRO_Q02_L1_LENGTH);
		// Each line item gets its zero-based index and reads from the same reader, so items are
		// consumed in file order. For example, a count of "000000003" yields indices 0, 1 and 2.
		for (int i = 0; i < getNumRegistosL1(fileData); i++)
		{
		  IVAOpensoftRegisto_Regularizacoes_Q2_L1 iVAOpensoftRegisto_Regularizacoes_Q2_L1 =
		    new IVAOpensoftRegisto_Regularizacoes_Q2_L1(i);
		  iVAOpensoftRegisto_Regularizacoes_Q2_L1.readFrom(reader, form, fileData);
		}
		}
		catch (Exception e)
		{
			// Anything thrown inside the try is rewrapped with the field number, including the
			// setters' own InvalidMessageException, so callers always see one exception type with
			// position context.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField +  "' in record 'IVAOpensoftRegisto_Regularizacoes' : " + msg, e);
		}
		
	}

	/**
	 * Passes an empty fileData, so the counts are written blank; the three-argument writeTo reads
	 * the map unconditionally.
	 */
	public void writeTo(VariableSizeWriter writer, Regularizacoes form)
	{
		// With an empty map the line-item loop runs zero times, so no Q2_L1 entries are written
		// whatever the form holds.
		writeTo(writer, form, new HashMap());
	}


	/*
	Name: IVAOpensoftRegisto_Regularizacoes
	*/
	public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData)
	{
		// The numbering matches readFrom, so an error number points to the same field on both
		// sides.
		int currentField = 0;
		
		try
		{
		  // field anoAnexo
        currentField++;
        // Present values are written through Math.abs, so the sign of a stored negative is
        // dropped: -250 is written as the digits of 250.
        if (form.t2.hasF10)
        {
        	// writing optional anoAnexo: non-null value
	        writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
        }
        else
        {
        	// writing optional anoAnexo: null value
	        writer.writeString("    ", ANOANEXO_LENGTH);
        
        }
    
		  // field periodoAnexo
        currentField++;
        // A null period is written as three spaces, which readFrom reads back as absent.
        if (form.t2.f11 != null)
        {
        	// writing optional periodoAnexo: non-null value
	        writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
        }
        else
        {
        	// writing optional periodoAnexo: null value
	        writer.writeString("   ", PERIODOANEXO_LENGTH);
        
        }
    
		  // field numRegistos
        currentField++;
        // An absent count is written as nine zeros, which readFrom again treats as absent, so the
        // round trip keeps the key unset.
        if (fileData.get("numRegistos") == null)
        {
        	// writing optional numRegistos: null value
	        writer.writeString("000000000", NUMREGISTOS_LENGTH);
        }
        else
        {
        	// writing optional numRegistos: non-null value
	        writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
        
        }
    
		  // field regInf1000BI
        currentField++;
        // The has-flag, not the value, chooses between digits and spaces, so a stored zero goes
        // through writeNumeric rather than being written blank.
        if (form.t2.hasF2)
        {
        	// writing optional regInf1000BI: non-null value
	        writer.writeNumeric(Math.abs(getRegInf1000BI(form)), REGINF1000BI_LENGTH);
        }
        else
        {
        	// writing optional regInf1000BI: null value
	        writer.writeString("            ", REGINF1000BI_LENGTH);
        
        }
    
		  // field regInf1000IR
        currentField++;
        if (form.t2.hasF3)
        {
        	// writing optional regInf1000IR: non-null value
	        writer.writeNumeric(Math.abs(getRegInf1000IR(form)), REGINF1000IR_LENGTH);
        }
        else
        {
        	// writing optional regInf1000IR: null value
	        writer.writeString("            ", REGINF1000IR_LENGTH);
        
        }
    
		  // field regAltPRORATABI
        currentField++;
        if (form.t2.hasF4)
        {
        	// writing optional regAltPRORATABI: non-null value
	        writer.writeNumeric(Math.abs(getRegAltPRORATABI(form)), REGALTPRORATABI_LENGTH);
        }
        else
        {
        	// writing optional regAltPRORATABI: null value
	        writer.writeString("            ", REGALTPRORATABI_LENGTH);
        
        }
    
		  // field regAltPRORATAIR
        currentField++;
        if (form.t2.hasF5)
        {
        	// writing optional regAltPRORATAIR: non-null value
	        writer.writeNumeric(Math.abs(getRegAltPRORATAIR(form)), REGALTPRORATAIR_LENGTH);
        }
        else
        {
        	// writing optional regAltPRORATAIR: null value
	        writer.writeString("            ", REGALTPRORATAIR_LENGTH);
        
        }
    
		  // field outrasBI
        currentField++;
        if (form.t2.hasF6)
        {
        	// writing optional outrasBI: non-null value
	        writer.writeNumeric(Math.abs(getOutrasBI(form)), OUTRASBI_LENGTH);
        }
        else
        {
        	// writing optional outrasBI: null value
	        writer.writeString("            ", OUTRASBI_LENGTH);
        
        }
    
		  // field outrasIR
        currentField++;
        if (form.t2.hasF7)
        {
        	// writing optional outrasIR: non-null value
	        writer.writeNumeric(Math.abs(getOutrasIR(form)), OUTRASIR_LENGTH);
        }
        else
        {
        	// writing optional outrasIR: null value
	        writer.writeString("            ", OUTRASIR_LENGTH);
        
        }
    
		  // field totalBI
        currentField++;
        if (form.t2.hasF8)
        {
        	// writing optional totalBI: non-null value
	        writer.writeNumeric(Math.abs(getTotalBI(form)), TOTALBI_LENGTH);
        }
        else
        {
        	// writing optional totalBI: null value
	        writer.writeString("              ", TOTALBI_LENGTH);
        
        }
    
		  // field totalIR
        currentField++;
        if (form.t2.hasF9)
        {
        	// writing optional totalIR: non-null value
	        writer.writeNumeric(Math.abs(getTotalIR(form)), TOTALIR_LENGTH);
        }
        else
        {
        	// writing optional totalIR: null value
	        writer.writeString("              ", TOTALIR_LENGTH);
        
        }
    
		  // field numRegistosL1
        currentField++;
        // An absent line count is written as spaces, the marker readFrom expects for this field.
        if (fileData.get("numRegistosL1") == null)
        {
        	// writing optional numRegistosL1: null value
	        writer.writeString("         ", NUMREGISTOSL1_LENGTH);
        }
        else
        {
        	// writing optional numRegistosL1: non-null value
	        writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);
        
        }
    
		  // field IVAOpensoftRegisto_Regularizacoes_Q2_L1
	        currentField++;
		// The number of entries written comes from the map, not from the form's line list. A
		// caller that wants every entry written must put the count in fileData first.
		for (int i = 0; i < getNumRegistosL1(fileData); i++)
		{
		  IVAOpensoftRegisto_Regularizacoes_Q2_L1 iVAOpensoftRegisto_Regularizacoes_Q2_L1 =
		    new IVAOpensoftRegisto_Regularizacoes_Q2_L1(i);
		  iVAOpensoftRegisto_Regularizacoes_Q2_L1.writeTo(writer, form, fileData);
		}
        

		}
		catch (Exception e)
		{
			// Unlike readFrom, this message uses e.toString() and puts the field number in
			// brackets; the original exception is still kept as the cause.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
	
}
