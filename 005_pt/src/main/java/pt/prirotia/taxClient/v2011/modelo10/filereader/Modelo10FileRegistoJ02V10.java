/*
 * Converts one 172-character "J02" record of a text file to and from one line of table 5
 * (form.t5.l1) in a Rosto form. The constructor's index picks which line is used. readFrom reads
 * the thirteen fixed-width fields in a set order and hands each to a setter. The setters check the
 * text and store it on the Table_5.Line_1 at that index, except numLinha, which goes into the
 * fileData map. writeTo reverses this: getters read the same line and each field is written back
 * at its width. Any exception in either direction is rethrown as InvalidMessageException carrying
 * the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ02V10 {

	/**
	 * Widths of the record's fields, in the order readFrom reads and writeTo writes them:
	 * 3+7+9+14+2+14+3+2+13+13+13+13+66 = 172. Changing one width or the order on only one side
	 * shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 7;
	public static final int NIF_LENGTH = 9;
	public static final int VALORESANTERIOR_LENGTH = 14;
	public static final int NUMANOS_LENGTH = 2;
	public static final int RENDIMENTOANO_LENGTH = 14;
	public static final int TIPORENDIMENTO_LENGTH = 3;
	public static final int LOCALRENDIMENTO_LENGTH = 2;
	public static final int IMPRETIDAS_LENGTH = 13;
	public static final int DESCOBRIGATORIOS_LENGTH = 13;
	public static final int QUOTSINDICAIS_LENGTH = 13;
	public static final int SOBRETAXAEXTR_LENGTH = 13;
	public static final int FILLER_LENGTH = 66;

	/**
	 * Position in form.t5.l1 that this instance reads and writes. The numeric setters add lines
	 * until this position exists; getters and writeTo assume it already does.
	 */
	private int index;

	public Modelo10FileRegistoJ02V10(int index) {
		this.index = index;
	}


	/**
	 * Fixed record type: writeTo always emits it, and setTipoRegisto rejects any other non-empty
	 * value.
	 */
	protected String getTipoRegisto() {
		return "J02";
	}
	
	
	/**
	 * Reads numLinha back from the side map, where setNumLinha stored the raw string, and returns
	 * 0 when nothing was stored.
	 */
	protected int getNumLinha(Map fileData) {
		
		if( fileData.get("numLinha") == null) return 0;
		return Integer.parseInt((String)fileData.get("numLinha"));
	}
	
	
	/**
	 * Each numeric getter returns the field only when its has-flag is set on the indexed line, so
	 * an unset field reads as 0 rather than a stale value.
	 */
	protected long getNif(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF501)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF501();
		else
			return 0;
	}


	protected long getValoresAnterior(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF5021)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF5021();
		else
			return 0;
	}


	protected byte getNumAnos(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF5022)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF5022();
		else
			return 0;
	}


	protected long getRendimentoAno(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF503)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF503();
		else
			return 0;
	}
	
	
	/**
	 * Text fields carry no has-flag, so a null f504 is what marks the field unset; null is
	 * returned in that case.
	 */
	protected String getTipoRendimento(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).f504 != null)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF504();
		else
			return null;
	}
	
	
	protected String getLocalRendimento(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).f505 != null)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF505();
		else
			return null;
	}


	protected long getImpRetidas(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF506)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF506();
		else
			return 0;
	}


	protected long getDescObrigatorios(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF510)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF510();
		else
			return 0;
	}


	protected long getQuotSindicais(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF511)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF511();
		else
			return 0;
	}


	protected long getSobreTaxaExtr(Rosto form) {
		if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF514)
			return ((Table_5.Line_1) form.t5.l1.get(this.index)).getF514();
		else
			return 0;
	}


	/**
	 * The result fills the record's last 66 characters; result is null here, and the width is
	 * applied by StringUtil.padSpaces.
	 */
	protected String getFiller() {
		String result = null;
		
		return StringUtil.padSpaces(result, FILLER_LENGTH);
	}


	//Setters
	
	
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;

		// Null or empty input is accepted silently, so a blank type field does not fail the read;
		// nothing is stored because the type is fixed.
		if (value != null && value.length() != 0) {
			if (value != null && value.equals("J02"))
				return;
			else
				throw new InvalidMessageException("tipoRegisto tem valor fixo = J02 diferente do que se tentou atribuir: " + value);
		}
		
	}
	
	
	/**
	 * The map is only touched for a non-null value, so a blank numLinha leaves any earlier entry
	 * in place.
	 */
	protected void setNumLinha(String valueArg, Map fileData) {
		String value = valueArg; 
		
		if (value == null)
			return;
		
		// fileData is only checked when there is a value to store; a null value returns before
		// this check.
		if (fileData == null) {
			throw (new RuntimeException("fileData is null!!"));
		}
		
		fileData.put("numLinha", value);
		
		return;
	}
	

	protected void setNif(String valueArg, Rosto form) {
		String value = valueArg; 
		
		// Runs even when value is null, so a zero field read by readFrom still ensures a line
		// exists at index. When size equals index, one add appends the new line there.
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}	
		
		// Only unsigned digit strings are accepted; a signed value gets its own message naming the
		// field and record.
		if (value != null) {
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "nif");
				}
				else {
					throw new InvalidMessageException("nif contém um número inválido:" + value);
				}
			}			
			
			// isNumeric has already passed, so parseLong sees digits only. A 9-character field
			// such as "000123456" parses to 123456 and fits easily in a long.
			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF501(valueLong, false);
		}
		
		return;
	}
	

	protected void setValoresAnterior(String valueArg, Rosto form) {
		String value = valueArg; 
		
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}	
		
		// A null value, meaning the field was zero in the file, stores nothing, so hasF5021 keeps
		// whatever it held.
		if (value != null) {

			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "valoresAnterior");
				}
				else {				
					throw new InvalidMessageException("valoresAnterior contém um número inválido:" + value);
				}
			}

			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF5021(valueLong, false);
		}
		
		return;
	}
	
	
	protected void setNumAnos(String valueArg, Rosto form) {
		String value = valueArg; 
		
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}	
		
		if (value != null) {

			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "numAnos");
				}
				else {				
					throw new InvalidMessageException("numAnos contém um número inválido:" + value);
				}
			}
			
			// The field is 2 digits wide, so its largest value 99 fits in a byte (max 127); a
			// longer value would make parseByte throw.
			byte valueByte = Byte.parseByte(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF5022(valueByte, false);
		}
		
		return;
	}
	
	
	protected void setRendimentoAno(String valueArg, Rosto form) {
		String value = valueArg; 
		
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}	

		if (value != null) {

			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "rendimentoAno");
				}
				else {				
					throw new InvalidMessageException("rendimentoAno contém um número inválido:" + value);
				}
			}
			
			// At most 14 digits, well within the range of a long.
			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF503(valueLong, false);
		}
		
		return;
	}
	
	
	protected void setTipoRendimento(String valueArg, Rosto form) {
		String value = valueArg;

		// Unlike the numeric setters, a line is only added here once the code passes the check. A
		// null or empty value adds no line and stores nothing.
		if (value != null && value.length() != 0) {
			
			// Membership is tested with indexOf on a comma-joined list of 3-character codes, so
			// the raw padded value such as "A1 " must start one of them. The value is trimmed
			// before it is stored, so "A1 " is kept as "A1".
			if ("A  ,A1 ,A11,A12,A13,A14,A15,A16,A17,A2 ,A20,A21,A22,A23,A3 ,A31,A4 ,A5 ,B  ,B1 ,B11,B12,B13,B20,B21,B22,B23,E  ,E1 ,E2 ,E3 ,E6 ,EE ,F  ,F1 ,F2 ,G  ,H  ,H1 ,H2 ,H3 ,R  ,R1 ,S  ".indexOf(value) % 4 == 0) {
						
				while( form.t5.l1.size() < index+1 ){
					form.t5.l1.add(index, new Table_5.Line_1());
				}	
				if (valueArg != null) {
					((Table_5.Line_1) form.t5.l1.get(this.index)).setF504(value.trim(), false);
				}
				
				return;
			}
			else {
				// indexOf returns -1 for a code not in the list, and -1 % 4 is -1 in Java, so
				// unknown codes end up here.
				throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis (A  ,A1 ,A11,A12,A13,A14,A15,A16,A17,A2 ,A20,A21,A22,A23,A3 ,A31,A4 ,A5 ,B  ,B1 ,B11,B12,B13,B20,B21,B22,B23,E  ,E1 ,E2 ,E3 ,E6 ,EE ,F  ,F1 ,F2 ,G  ,H  ,H1 ,H2 ,H3 ,R  ,R1 ,S  ):" + value);	
			}
		}

	}
	
	
	protected void setLocalRendimento(String valueArg, Rosto form) {
		String value = valueArg;

		// "C " is found at 0, "RA" at 3, "RM" at 6 and "E " at 9, all multiples of 3. A missing
		// code gives -1 and is rejected.
		if (value != null && value.length()!= 0) {
			
			// Same test on 2-character codes; "C " is stored trimmed as "C".
			if ("C ,RA,RM,E ".indexOf(value) % 3 == 0) {
				while( form.t5.l1.size() < index+1 ){
					form.t5.l1.add(index, new Table_5.Line_1());
				}	
				if (valueArg != null) {
					((Table_5.Line_1) form.t5.l1.get(this.index)).setF505(value.trim(), false);
				}
				
				return;
			}
			else {
				throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis (C ,RA,RM,E ):" + value);	
			}
		}

	}
	
	
	protected void setImpRetidas(String valueArg, Rosto form) {
		String value = valueArg; 
		
		// Same pattern as setNif: the line is ensured first, then the digits are checked, then the
		// field is stored with its flag.
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		
		if (value != null) {

			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "impRetidas");
				}
				else {				
					throw new InvalidMessageException("impRetidas contém um número inválido:" + value);
				}
			}

			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF506(valueLong, false);
		}
		
		return;
	}
	
	
	protected void setDescObrigatorios(String valueArg, Rosto form) {
		String value = valueArg; 
		
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		
		if (value != null) {
			
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("descObrigatorios - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "descObrigatorios");
				}
				else {				
					throw new InvalidMessageException("descObrigatorios contém um número inválido:" + value);
				}
			}
			
			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF510(valueLong, false);
		}
		
		return;
	}
	
	
	protected void setQuotSindicais(String valueArg, Rosto form) {
		String value = valueArg; 
		
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		
		if (value != null) {
			
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("quotSindicais - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "quotSindicais");
				}
				else {				
					throw new InvalidMessageException("quotSindicais contém um número inválido:" + value);
				}
			}

			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF511(valueLong, false);			
		}
		
		return;
	}
	
	
	protected void setSobreTaxaExtr(String valueArg, Rosto form) {
		String value = valueArg; 
		
		while( form.t5.l1.size() < index+1 ){
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		
		if (value != null) {
			
			if (!StringUtil.isNumeric(value)) {
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("sobreTaxaExtr - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegistoJ02V10", "sobreTaxaExtr");
				}
				else {				
					throw new InvalidMessageException("sobreTaxaExtr contém um número inválido:" + value);
				}
			}
			
			long valueLong = Long.parseLong(value);
			((Table_5.Line_1) form.t5.l1.get(this.index)).setF514(valueLong, false);
			
		}
		
		return;
	}
	
	
	/**
	 * A fresh map is used, so the numLinha read from this record is dropped once the call returns.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		
		// Incremented before each read, so the error message names the 1-based field that was
		// being read when the failure happened.
		int currentField = 0;
		String buffer;


		try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// Text fields that come back empty reach the setter as null, which accepts them
			// without storing anything.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else
				setTipoRegisto(null);

			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumLinha(buffer, fileData);
			}
			else
				setNumLinha(null, fileData);
			
			currentField++;
			buffer = reader.readString(NIF_LENGTH);
			// Numeric fields that are zero reach the setter as null, so a zero value is left unset
			// on the line rather than stored as 0.
			if (!NumberUtil.isZero(buffer)) {
				setNif(buffer, form);
			}
			else
				setNif(null, form);
			
			currentField++;
			buffer = reader.readString(VALORESANTERIOR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValoresAnterior(buffer, form);
			}
			else
				setValoresAnterior(null, form);
			
			currentField++;
			buffer = reader.readString(NUMANOS_LENGTH); 
			if (!NumberUtil.isZero(buffer)) {
				setNumAnos(buffer, form);
			}
			else
				setNumAnos(null, form);
			
			currentField++;
			buffer = reader.readString(RENDIMENTOANO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setRendimentoAno(buffer, form);
			}
			else
				setRendimentoAno(null, form);
			
			currentField++;
			// The raw 3-character value, padding included, is passed on; setTipoRendimento needs
			// that padding for its list check.
			buffer = reader.readString(TIPORENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRendimento(buffer, form);
			}
			else
				setTipoRendimento(null, form);
			
			currentField++;
			buffer = reader.readString(LOCALRENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setLocalRendimento(buffer, form);
			}
			else
				setLocalRendimento(null, form);
			
			currentField++;
			buffer = reader.readString(IMPRETIDAS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setImpRetidas(buffer, form);
			}
			else
				setImpRetidas(null, form);

			currentField++;
			buffer = reader.readString(DESCOBRIGATORIOS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDescObrigatorios(buffer, form);
			}
			else
				setDescObrigatorios(null, form);
			
			currentField++;
			buffer = reader.readString(QUOTSINDICAIS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setQuotSindicais(buffer, form);
			}
			else
				setQuotSindicais(null, form);
			
			currentField++;
			buffer = reader.readString(SOBRETAXAEXTR_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setSobreTaxaExtr(buffer, form);
			}
			else
				setSobreTaxaExtr(null, form);
			
			// Filler : Ignored.
			currentField++;					
			// Read only to advance past the last 66 characters; its content is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (Exception e) {
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// type in the text.
			String msg = e.getMessage() != null? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'Modelo10FileRegistoJ02V10' : " + msg, e);
		}
	}

	
	/**
	 * A fresh map holds no numLinha, so that field is written through the empty-value branch.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, new HashMap());
	}
	
	
	/**
	 * Unlike the setters, this never adds lines. The caller must make sure form.t5.l1 already has
	 * a line at index.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

		int currentField = 0;
		
		try {
			// tipoRegisto
			currentField++;
			
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			// numLinha
			currentField++;
			
			// Absent numLinha is written through writeNumeric with an empty string rather than as
			// 0.
			if ( fileData.get("numLinha") == null){
				writer.writeNumeric("", NUMLINHA_LENGTH);
			}
			else{
				// Math.abs drops any sign: a stored numLinha of "-5" would be written as 5. Values
				// that came through readFrom pass through unchanged.
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}
			
			// nif
			currentField++;
			
			// Each numeric field is written from the getter only when its has-flag is set;
			// otherwise the empty-value form is written at the same width.
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF501) {
				writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
			}
			else
				writer.writeNumeric("", NIF_LENGTH);
			
			// valoresAnterior
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF5021) {
				writer.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
			}
			else
				writer.writeNumeric("", VALORESANTERIOR_LENGTH);
			
			// numAnos
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF5022) {
				// getNumAnos returns a byte, and Math.abs widens it to int before it is written.
				writer.writeNumeric(Math.abs(getNumAnos(form)), NUMANOS_LENGTH);
			}
			else
				writer.writeNumeric("", NUMANOS_LENGTH);
			
			// rendimentoAno
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF503) {
				writer.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
			}
			else
				writer.writeNumeric("", RENDIMENTOANO_LENGTH);
			
			// tipoRendimento
			currentField++;
			
			// The text is written as stored, which setTipoRendimento trimmed: "A1" goes into a
			// 3-character field. The field width is passed to writeString.
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).f504 != null) {
				writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
			}
			else
				writer.writeString("",TIPORENDIMENTO_LENGTH);
			
			// localRendimento
			currentField++;
			
			// Same null test as above for the 2-character location code.
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).f505 != null) {
				writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
			}
			else
				writer.writeString("",LOCALRENDIMENTO_LENGTH);
			
			// impRetidas
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF506) {
				writer.writeNumeric(Math.abs(getImpRetidas(form)), IMPRETIDAS_LENGTH);
			}
			else
				writer.writeNumeric("", IMPRETIDAS_LENGTH);
			
			// descObrigatorios
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF510) {
				writer.writeNumeric(Math.abs(getDescObrigatorios(form)), DESCOBRIGATORIOS_LENGTH);
			}
			else
				writer.writeNumeric("", DESCOBRIGATORIOS_LENGTH);
			
			// quotSindicais
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF511) {
				writer.writeNumeric(Math.abs(getQuotSindicais(form)), QUOTSINDICAIS_LENGTH);
			}
			else
				writer.writeNumeric("", QUOTSINDICAIS_LENGTH);
			
			// sobreTaxaExtr
			currentField++;
			
			if (((Table_5.Line_1) form.t5.l1.get(this.index)).hasF514) {
				writer.writeNumeric(Math.abs(getSobreTaxaExtr(form)), SOBRETAXAEXTR_LENGTH);
			}
			else
				writer.writeNumeric("", SOBRETAXAEXTR_LENGTH);
			
			// filler
			currentField++;
			// Written last so the record reaches its full 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}
		catch (Exception e) {
			// Field numbers here match those in readFrom's message, so a write failure can be
			// traced to the same field constant.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
	
}
