/*
 * Maps one fixed-width record of type 414 to and from row lineIndex of the T04A list in table 4 of
 * an AnexoD. readFrom consumes the fields in layout order, validates each through its set method
 * and stores it in the row, creating the row when it is missing. writeTo reads the same row back
 * through the get methods and emits the fields in the same order and widths. The line number is
 * kept only in the shared fileData map under "numLinha", so the map filled on read is what the
 * write side prints. Any failure in either direction is rethrown as InvalidMessageException
 * carrying the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto414 {

	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int OUTRASDEDUCOESCODBENEFICIO_LENGTH = 3;
	public static final int OUTRASDEDUCOESVALOR_LENGTH = 12;
	/**
	 * The widths sum to a 171-position record: 3 + 5 + 3 + 12 + 148.
	 */
	public static final int FILLER_LENGTH = 148;

	/**
	 * Zero-based position of the T04A row this instance reads and writes; it is fixed at
	 * construction.
	 */
	private int lineIndex;


	public IRCFileRegisto414(int lineIndex)  {
		this.lineIndex = lineIndex;
	}

	// TIPOREGISTO - Alfabetico 3 pos
	protected String getTipoRegisto() { 
		return "414";
	}

	// NUMLINHA - Numérico 5 pos
	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null) { return 0; }
		// The stored text is parsed as given, so it must be plain digits; "00012" yields 12.
		return Integer.parseInt( (String)fileData.get("numLinha") );
	}

	// OUTRASDEDUCOESCODBENEFICIO
	// cond: Anexo(D)-T04A-f04a1 = <padrao>
	protected String getOutrasDeducoesCodBeneficio(AnexoD formV6) {
		// Returns null when the row has no code; the row at lineIndex must already exist or get
		// fails.
		return formV6.t4.lT04A.get(lineIndex).f04a1 != null ? formV6.t4.lT04A.get(lineIndex).getF04a1() : null;
	}

	// OUTRASDEDUCOESVALOR - Numérico 12 pos
	// cond: Anexo(D)-T04A-f04a2 = <padrao>
	protected long getOutrasDeducoesValor(AnexoD formV6) {
		// Falls back to 0 when the presence flag is unset, so a stored 0 and an absent value look
		// the same here; writeTo tests the flag itself.
		return formV6.t4.lT04A.get(lineIndex).hasF04a2 ? formV6.t4.lT04A.get(lineIndex).getF04a2() : 0;
	}

	// FILLER - Alfabetico 148 pos
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH); 
	}

	//-------------------------------------------------------------------------------------

	// TIPOREGISTO - Alfabetico 3 pos (FIXO 414); an empty value is accepted
	protected void setTipoRegisto( String valueArg ) {
		String value = valueArg;

		// A null or empty value passes silently, so a blank type column is accepted; anything else
		// must equal "414".
		if ( value != null && value.length() != 0 ) {
			if ( value.equals("414") )  
				return;  

			throw new InvalidMessageException( "tipoRegisto tem valor fixo = 414 diferente do que se tentou atribuir: " + value);
		}
	}

	// NUMLINHA - Numérico 5 pos
	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null) { return; }
		if ( fileData == null) { throw new RuntimeException("fileData is null!!"); }
		// The raw 5-character text is kept rather than a number, and getNumLinha parses it later.
		fileData.put("numLinha", valueArg);
		return;
	}

	// OUTRASDEDUCOESCODBENEFICIO
	// cond: Anexo(D)-T04A-f04a1 = <padrao>
	protected void setOutrasDeducoesCodBeneficio(String valueArg, AnexoD formV6) {
		String value = valueArg;

		// An empty code returns before any row is created; the value field read next still creates
		// the row.
		if ( value == null || value.length() == 0 ) {
			return;
		}

		// The code is accepted only when it equals one of "100" or "119"; any other text, "120"
		// included, is rejected.
		if ( !value.equals("100") && !value.equals("119") ) { 
			throw new InvalidMessageException( "outrasDeducoesCodBeneficio cont\u00e9m um valor diferente dos poss\u00edveis (100,119):" + value);
		}
		// With a list of size n this runs only when lineIndex >= n, and an insert at lineIndex
		// works when lineIndex == n, so rows are expected in order 0, 1, 2.
		if (formV6.t4.lT04A.size() < lineIndex+1) { formV6.t4.lT04A.add(lineIndex,new Table_4.Line_T04A()); }
		if (  valueArg != null ) {
			formV6.t4.lT04A.get(lineIndex).setF04a1(value.trim(), false);
		}
		return;
	}

	// OUTRASDEDUCOESVALOR - Numérico 12 pos
	// cond: Anexo(D)-T04A-f04a2 = <padrao>
	protected void setOutrasDeducoesValor( String valueArg, AnexoD formV6 ) {
		long value;
		// Runs before the null check, so even an all-zero value column leaves a row at lineIndex.
		if (formV6.t4.lT04A.size() < lineIndex+1) { formV6.t4.lT04A.add(lineIndex,new Table_4.Line_T04A()); }
		if (  valueArg != null ) {
			// A leading sign gets its own message naming the class and the field; other non-digits
			// get a generic message.
			if ( !StringUtil.isNumeric(valueArg) ) { 
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("outrasDeducoesValor" + " - Valor indicado com sinal em campo sem sinal", IRCFileRegisto414.class.getSimpleName(), "outrasDeducoesValor");
				}
				throw new InvalidMessageException( "outrasDeducoesValor cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
			}
			// Twelve digits fit in a long; "000000012345" becomes 12345.
			value = Long.parseLong( valueArg );
			formV6.t4.lT04A.get(lineIndex).setF04a2(value, false);
		}
		return;
	}

	/******************************************************************************************************
	 *  READFROM - Process a message with the given message stream.
	 *****************************************************************************************************/
	public void readFrom(VariableSizeReader in, AnexoD formV6) 
	{
		readFrom(in, formV6, new HashMap());
	}
	/******************************************************************************************************
	 *  READFROM - Process a message with the given message stream.
	 *****************************************************************************************************/
	public void readFrom(VariableSizeReader in, AnexoD formV6, Map fileData) 
	{
		// Incremented before each field so the catch can report which field failed; a bad value
		// column reports field 4.
		int current_field  = 0;
		try
		{ 

			String buffer;

			// TIPOREGISTO - Alfabetico 3 pos
			current_field=current_field+1;

			buffer = in.readString( TIPOREGISTO_LENGTH );

			// Blank text reaches the setter as null, which it ignores.
			if ( !StringUtil.isEmpty(buffer) ) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			// NUMLINHA - Numérico 5 pos
			current_field=current_field+1;

			buffer = in.readString( NUMLINHA_LENGTH );

			if ( !StringUtil.isEmpty(buffer) ) {
				setNumLinha(buffer, fileData);
			} else {
				setNumLinha(null, fileData);
			}

			// OUTRASDEDUCOESCODBENEFICIO
			// cond: Anexo(D)-T04A-f04a1 = <padrao>
			current_field=current_field+1;

			buffer = in.readString( OUTRASDEDUCOESCODBENEFICIO_LENGTH );

			if ( !StringUtil.isEmpty(buffer) ) {
				setOutrasDeducoesCodBeneficio(buffer, formV6);
			} else {
				setOutrasDeducoesCodBeneficio(null, formV6);
			}

			// OUTRASDEDUCOESVALOR - Numérico 12 pos
			// cond: Anexo(D)-T04A-f04a2 = <padrao>
			current_field=current_field+1;

			buffer = in.readString( OUTRASDEDUCOESVALOR_LENGTH );

			// A zero reading is passed as null, so the row's value is left untouched instead of
			// storing 0.
			if ( !NumberUtil.isZero(buffer) ) {
				setOutrasDeducoesValor(buffer, formV6);
			} else {
				setOutrasDeducoesValor(null, formV6);
			}

			// FILLER - Alfabetico 148 pos
			current_field=current_field+1;

			// The filler is read only to advance past its 148 positions and is not kept.
			buffer = in.readString( FILLER_LENGTH );
		}
		catch( Exception e )
		{
			String cause;

			// Prefers the exception message and falls back to toString when there is none, so the
			// wrapped text always names a cause.
			if ( e.getMessage() != null )
				cause = e.getMessage();
			else
				cause = e.toString();

			throw new InvalidMessageException( "Error parsing field '" + current_field + "' in record 'IRCFileRegisto414' : " + cause, e );
		}
		return;
	}


	/******************************************************************************************************
	 * WRITETO
	 *****************************************************************************************************/
	public void writeTo(VariableSizeWriter out, AnexoD formV6) {
		writeTo(out, formV6, null);
	}



	/******************************************************************************************************
	 * WRITETO
	 *****************************************************************************************************/
	public void writeTo(VariableSizeWriter out, AnexoD formV6, Map fileData) {
		int current_field = 0;
		try { 
			// TIPOREGISTO - Alfabetico 3 pos
			current_field++;
			out.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH );
			// NUMLINHA - Numérico 5 pos
			current_field++;
			// A missing line number is written as an empty numeric field rather than as 0.
			if (fileData == null || fileData.get("numLinha") == null) {
				out.writeNumeric("", NUMLINHA_LENGTH);
			} else {
				// Only the magnitude is written because the field has no sign position; -7 would
				// be printed as 7.
				out.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}

			// OUTRASDEDUCOESCODBENEFICIO
			// cond: Anexo(D)-T04A-f04a1 = <padrao>
			current_field++;
			// Uses the same null test as getOutrasDeducoesCodBeneficio, so an absent code becomes
			// 3 blank positions.
			if (formV6.t4.lT04A.get(lineIndex).f04a1 != null ) {
				out.writeString( getOutrasDeducoesCodBeneficio(formV6), OUTRASDEDUCOESCODBENEFICIO_LENGTH );
			} else {
				out.writeString("", OUTRASDEDUCOESCODBENEFICIO_LENGTH);
			}

			// OUTRASDEDUCOESVALOR - Numérico 12 pos
			// cond: Anexo(D)-T04A-f04a2 = <padrao>
			current_field++;

			// The presence flag, not the value, decides the output; an unset flag gives an empty
			// 12-position field even when the stored number is 0.
			if (formV6.t4.lT04A.get(lineIndex).hasF04a2) {
				out.writeNumeric(Math.abs(getOutrasDeducoesValor(formV6)), OUTRASDEDUCOESVALOR_LENGTH);
			} else {
				out.writeNumeric("", OUTRASDEDUCOESVALOR_LENGTH);
			}

			// FILLER - Alfabetico 148 pos
			current_field++;
			// The filler is 148 spaces, completing the 171 positions.
			out.writeString( getFiller(), FILLER_LENGTH );
		}
		catch( Exception e ) 
		{ throw new InvalidMessageException( "Error constructing string [" + current_field + "]: " + e.toString(), e ); }
	}
}
