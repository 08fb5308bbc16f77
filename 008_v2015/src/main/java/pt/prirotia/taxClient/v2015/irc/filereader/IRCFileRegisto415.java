/*
 * Maps one fixed-width record of type 415 to and from row lineIndex of the T041 list in table 4 of
 * an AnexoD, covering a benefit code, a 9-digit NIF and a 12-digit amount. readFrom takes the
 * fields in layout order and hands each to its set method, which validates the text and stores it
 * in the row, creating the row when it is missing. writeTo reads the row back through the get
 * methods and prints the fields with the same widths. The line number travels only through the
 * fileData map under "numLinha", which both directions share. Errors are rewrapped as
 * InvalidMessageException naming the 1-based field in progress.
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

public class IRCFileRegisto415 {

	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int TRANSMCODBENEFICIO_LENGTH = 3;
	public static final int TRANSMNIF_LENGTH = 9;
	public static final int TRANSMVMONTANTE_LENGTH = 12;
	/**
	 * 3 + 5 + 3 + 9 + 12 + 139 = 171 positions, the same total as record 414.
	 */
	public static final int FILLER_LENGTH = 139;

	/**
	 * Zero-based index into the T041 list; one instance handles exactly one row.
	 */
	private int lineIndex;


	public IRCFileRegisto415(int lineIndex)  {
		this.lineIndex = lineIndex;
	}

	// TIPOREGISTO - Alfabetico 3 pos
	protected String getTipoRegisto() { 
		return "415";
	}

	// NUMLINHA - Numérico 5 pos
	protected int getNumLinha(Map fileData) {
		if (fileData.get("numLinha") == null) { return 0; }
		// Parsed on each call from the string setNumLinha stored; "00003" gives 3.
		return Integer.parseInt( (String)fileData.get("numLinha") );
	}

	// TRANSMCODBENEFICIO
	// cond: Anexo(D)-T041-f041a1 = <padrao>
	protected String getTransmCodBeneficio(AnexoD formV6) {
		// Returns null when the row has no code; get fails if the row at lineIndex was never
		// created.
		return formV6.t4.lT041.get(lineIndex).f041a1 != null ? formV6.t4.lT041.get(lineIndex).getF041a1() : null;
	}

	// TRANSMNIF - Numérico 9 pos
	// cond: Anexo(D)-T041-f041a2 = <padrao>
	protected long getTransmNIF(AnexoD formV6) {
		// Returns 0 when hasF041a2 is unset, so callers that must tell absent from zero test the
		// flag, as writeTo does.
		return formV6.t4.lT041.get(lineIndex).hasF041a2 ? formV6.t4.lT041.get(lineIndex).getF041a2() : 0;
	}

	// TRANSMVMONTANTE - Numérico 12 pos
	// cond: Anexo(D)-T041-f041a3 = <padrao>
	protected long getTransmVMontante(AnexoD formV6) {
		// Follows the same pattern for the amount, using hasF041a3.
		return formV6.t4.lT041.get(lineIndex).hasF041a3 ? formV6.t4.lT041.get(lineIndex).getF041a3() : 0;
	}

	// FILLER - Alfabetico 139 pos
	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH); 
	}

	//-------------------------------------------------------------------------------------

	// TIPOREGISTO - Alfabetico 3 pos (FIXO 415); an empty value is accepted
	protected void setTipoRegisto( String valueArg ) {
		String value = valueArg;

		// Only a non-empty value is checked; null or "" leaves nothing to do.
		if ( value != null && value.length() != 0 ) {
			if ( value.equals("415") )  
				return;  

			throw new InvalidMessageException( "tipoRegisto tem valor fixo = 415 diferente do que se tentou atribuir: " + value);
		}
	}

	// NUMLINHA - Numérico 5 pos
	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null) { return; }
		// A line number with no map to hold it throws, while a null value returns first and needs
		// no map.
		if ( fileData == null) { throw new RuntimeException("fileData is null!!"); }
		fileData.put("numLinha", valueArg);
		return;
	}

	// TRANSMCODBENEFICIO
	// cond: Anexo(D)-T041-f041a1 = <padrao>
	protected void setTransmCodBeneficio(String valueArg, AnexoD formV6) {
		String value = valueArg;

		// An empty code leaves the list untouched; the NIF and amount setters still create the row
		// afterwards.
		if ( value == null || value.length() == 0 ) {
			return;
		}

		// Only a whole listed code passes: "409" passes, "400" and "01," throw.
		if ( ",401,409,410,".indexOf("," + value + ",") == -1 ) { 
			throw new InvalidMessageException( "transmCodBeneficio cont\u00e9m um valor diferente dos poss\u00edveis (401,409,410):" + value);
		}
		// The insert runs only when the list has fewer than lineIndex+1 rows, and it works when
		// lineIndex equals the current size, so rows are expected in order 0, 1, 2.
		if (formV6.t4.lT041.size() < lineIndex+1) { formV6.t4.lT041.add(lineIndex,new Table_4.Line_T041()); }
		if (  valueArg != null ) {
			formV6.t4.lT041.get(lineIndex).setF041a1(value.trim(), false);
		}
		return;
	}

	// TRANSMNIF - Numérico 9 pos
	// cond: Anexo(D)-T041-f041a2 = <padrao>
	protected void setTransmNIF( String valueArg, AnexoD formV6 ) {
		long value;
		// Done before the value is examined, so a zero NIF still leaves a row in place for the
		// later fields and for writeTo.
		if (formV6.t4.lT041.size() < lineIndex+1) { formV6.t4.lT041.add(lineIndex,new Table_4.Line_T041()); }
		if (  valueArg != null ) {
			// Only digits are allowed; "-12345678" matches isSignedNumeric and gets the
			// sign-specific message with the class and field names.
			if ( !StringUtil.isNumeric(valueArg) ) { 
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transmNIF" + " - Valor indicado com sinal em campo sem sinal", IRCFileRegisto415.class.getSimpleName(), "transmNIF");
				}
				throw new InvalidMessageException( "transmNIF cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
			}
			// A 9-digit NIF such as "123456789" parses to 123456789, with no check beyond the
			// digits and the field width.
			value = Long.parseLong( valueArg );
			formV6.t4.lT041.get(lineIndex).setF041a2(value, false);
		}
		return;
	}

	// TRANSMVMONTANTE - Numérico 12 pos
	// cond: Anexo(D)-T041-f041a3 = <padrao>
	protected void setTransmVMontante( String valueArg, AnexoD formV6 ) {
		long value;
		// Creates the row the same way as setTransmNIF, so whichever of the two runs first makes
		// the row.
		if (formV6.t4.lT041.size() < lineIndex+1) { formV6.t4.lT041.add(lineIndex,new Table_4.Line_T041()); }
		if (  valueArg != null ) {
			if ( !StringUtil.isNumeric(valueArg) ) { 
				if (StringUtil.isSignedNumeric(valueArg)) {
					throw new InvalidMessageException("transmVMontante" + " - Valor indicado com sinal em campo sem sinal", IRCFileRegisto415.class.getSimpleName(), "transmVMontante");
				}
				throw new InvalidMessageException( "transmVMontante cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg );
			}
			// Up to 12 digits, well within long range; "000000001500" becomes 1500.
			value = Long.parseLong( valueArg );
			formV6.t4.lT041.get(lineIndex).setF041a3(value, false);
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
		// Counts 1 to 6 as fields are entered; a bad NIF is reported as field 4 and a bad amount
		// as field 5.
		int current_field  = 0;
		try
		{ 

			String buffer;

			// TIPOREGISTO - Alfabetico 3 pos
			current_field=current_field+1;

			buffer = in.readString( TIPOREGISTO_LENGTH );

			// Blank text becomes null so the setter skips it.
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

			// TRANSMCODBENEFICIO
			// cond: Anexo(D)-T041-f041a1 = <padrao>
			current_field=current_field+1;

			buffer = in.readString( TRANSMCODBENEFICIO_LENGTH );

			if ( !StringUtil.isEmpty(buffer) ) {
				setTransmCodBeneficio(buffer, formV6);
			} else {
				setTransmCodBeneficio(null, formV6);
			}

			// TRANSMNIF - Numérico 9 pos
			// cond: Anexo(D)-T041-f041a2 = <padrao>
			current_field=current_field+1;

			buffer = in.readString( TRANSMNIF_LENGTH );

			// A zero NIF is treated as absent: null is passed and hasF041a2 is left as it was.
			if ( !NumberUtil.isZero(buffer) ) {
				setTransmNIF(buffer, formV6);
			} else {
				setTransmNIF(null, formV6);
			}

			// TRANSMVMONTANTE - Numérico 12 pos
			// cond: Anexo(D)-T041-f041a3 = <padrao>
			current_field=current_field+1;

			buffer = in.readString( TRANSMVMONTANTE_LENGTH );

			// The amount follows the same rule, so a column of zeros does not store 0.
			if ( !NumberUtil.isZero(buffer) ) {
				setTransmVMontante(buffer, formV6);
			} else {
				setTransmVMontante(null, formV6);
			}

			// FILLER - Alfabetico 139 pos
			current_field=current_field+1;

			// Read only to move past the 139 filler positions.
			buffer = in.readString( FILLER_LENGTH );
		}
		catch( Exception e )
		{
			String cause;

			// Uses the message when present, otherwise toString, which still gives the exception
			// class.
			if ( e.getMessage() != null )
				cause = e.getMessage();
			else
				cause = e.toString();

			throw new InvalidMessageException( "Error parsing field '" + current_field + "' in record 'IRCFileRegisto415' : " + cause, e );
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
			// An absent line number prints as an empty numeric field.
			if (fileData == null || fileData.get("numLinha") == null) {
				out.writeNumeric("", NUMLINHA_LENGTH);
			} else {
				// Math.abs keeps any sign out of the unsigned 5-position column.
				out.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}

			// TRANSMCODBENEFICIO
			// cond: Anexo(D)-T041-f041a1 = <padrao>
			current_field++;
			// Tests the same null condition as getTransmCodBeneficio before calling it.
			if (formV6.t4.lT041.get(lineIndex).f041a1 != null ) {
				out.writeString( getTransmCodBeneficio(formV6), TRANSMCODBENEFICIO_LENGTH );
			} else {
				out.writeString("", TRANSMCODBENEFICIO_LENGTH);
			}

			// TRANSMNIF - Numérico 9 pos
			// cond: Anexo(D)-T041-f041a2 = <padrao>
			current_field++;

			// The presence flag decides the output: unset prints an empty 9-position field, and
			// set prints the magnitude of the NIF.
			if (formV6.t4.lT041.get(lineIndex).hasF041a2) {
				out.writeNumeric(Math.abs(getTransmNIF(formV6)), TRANSMNIF_LENGTH);
			} else {
				out.writeNumeric("", TRANSMNIF_LENGTH);
			}

			// TRANSMVMONTANTE - Numérico 12 pos
			// cond: Anexo(D)-T041-f041a3 = <padrao>
			current_field++;

			// The 12-position amount follows the same rule, using hasF041a3.
			if (formV6.t4.lT041.get(lineIndex).hasF041a3) {
				out.writeNumeric(Math.abs(getTransmVMontante(formV6)), TRANSMVMONTANTE_LENGTH);
			} else {
				out.writeNumeric("", TRANSMVMONTANTE_LENGTH);
			}

			// FILLER - Alfabetico 139 pos
			current_field++;
			// 139 spaces close the record at 171 positions.
			out.writeString( getFiller(), FILLER_LENGTH );
		}
		catch( Exception e ) 
		{ throw new InvalidMessageException( "Error constructing string [" + current_field + "]: " + e.toString(), e ); }
	}
}
