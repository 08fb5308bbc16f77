/*
 * Converts between one fixed-width "006" record and one line of table 5 of an AnexoAT form, in
 * both directions. readFrom reads the record's 16 fields in column order, using the width
 * constants, and hands each piece of text to a setter that validates it and stores it in line
 * index of form.t5.l1. The line number is the exception: it goes into the caller's fileData map
 * under "numLinha", not into the form. writeTo walks the same fields in the same order, using the
 * getters and the line's has-flags to write either the stored value or an empty placeholder.
 * Numeric fields that read as zero and text fields that read as empty reach their setters as null,
 * and nothing is stored for them.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DMRFileRegisto006V01
{


	/**
	 * Field widths in record order, adding up to 172 characters per record
	 * (3+7+9+14+4+14+3+2+13+13+9+9+9+13+13+37). readFrom and writeTo both rely on this order, so
	 * changing one width or inserting a field shifts every later column.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 7;
	public static final int NIF_LENGTH = 9;
	public static final int VALORESANTERIOR_LENGTH = 14;
	public static final int ANOS_LENGTH = 4;
	public static final int RENDIMENTOANO_LENGTH = 14;
	public static final int TIPORENDIMENTO_LENGTH = 3;
	public static final int LOCALRENDIMENTO_LENGTH = 2;
	public static final int RETIRS_LENGTH = 13;
	public static final int CONTRIBOBRIGVAL_LENGTH = 13;
	public static final int CONTRIBOBRIGENT1_LENGTH = 9;
	public static final int CONTRIBOBRIGENT2_LENGTH = 9;
	public static final int CONTRIBOBRIGENT3_LENGTH = 9;
	public static final int QUOTSINDICAIS_LENGTH = 13;
	public static final int RETSOBRETAXA_LENGTH = 13;
	public static final int FILLER_LENGTH = 37;



	// variaveis privadas
	// ******************
	private int index;

	// construtor
	// **********
	public DMRFileRegisto006V01(int index)
	{
		this.index = index;
	}
	
	// metodos protegidos
	// ******************

	// getters
	protected String getTipoRegisto(){
		// The record type is fixed, so it is never stored: setTipoRegisto only checks it, and
		// writeTo always emits this constant.
		return "006";
	}
	/**
	 * The line number is kept as the text read from the file and is parsed back here; a missing
	 * entry reads as 0. The 7-character field holds at most 9999999, which fits in an int.
	 */
	protected int getNumLinha(Map fileData){
		if (fileData.get("numLinha") == null) {
			return 0;
		}
		else {
			return Integer.parseInt((String)fileData.get("numLinha"));
		}
	}
	/**
	 * Like the other numeric getters, returns the stored value only when its has-flag is set, and
	 * 0 otherwise. writeTo tests the same flag before calling, so that 0 is never written from
	 * there.
	 */
	protected long getNif(AnexoAT form){
		if (form.t5.l1.get(index).hasF501) {
			return form.t5.l1.get(index).getF501();
		}
		else {
			return 0;
		}

	}
	protected long getValoresAnterior(AnexoAT form){
		if (form.t5.l1.get(index).hasF5021) {
			return form.t5.l1.get(index).getF5021();
		}
		else {
			return 0;
		}

	}
	protected short getAnos(AnexoAT form){
		if (form.t5.l1.get(index).hasF5022) {
			return form.t5.l1.get(index).getF5022();
		}
		else {
			return 0;
		}

	}
	protected long getRendimentoAno(AnexoAT form){
		if (form.t5.l1.get(index).hasF503) {
			return form.t5.l1.get(index).getF503();
		}
		else {
			return 0;
		}

	}
	/**
	 * The two text getters test the field itself for null instead of a flag, and return null when
	 * it is unset.
	 */
	protected String getTipoRendimento(AnexoAT form){
		if (form.t5.l1.get(index).f504 != null) {
			return form.t5.l1.get(index).getF504();
		}
		else {
			return null;
		}

	}
	protected String getLocalRendimento(AnexoAT form){
		if (form.t5.l1.get(index).f505 != null) {
			return form.t5.l1.get(index).getF505();
		}
		else {
			return null;
		}

	}
	protected long getRetIRS(AnexoAT form){
		if (form.t5.l1.get(index).hasF506) {
			return form.t5.l1.get(index).getF506();
		}
		else {
			return 0;
		}

	}
	protected long getContribObrigVal(AnexoAT form){
		if (form.t5.l1.get(index).hasF5071) {
			return form.t5.l1.get(index).getF5071();
		}
		else {
			return 0;
		}

	}
	protected long getContribObrigEnt1(AnexoAT form){
		if (form.t5.l1.get(index).hasF5072) {
			return form.t5.l1.get(index).getF5072();
		}
		else {
			return 0;
		}

	}
	protected long getContribObrigEnt2(AnexoAT form){
		if (form.t5.l1.get(index).hasF5073) {
			return form.t5.l1.get(index).getF5073();
		}
		else {
			return 0;
		}

	}
	protected long getContribObrigEnt3(AnexoAT form){
		if (form.t5.l1.get(index).hasF5074) {
			return form.t5.l1.get(index).getF5074();
		}
		else {
			return 0;
		}

	}
	protected long getQuotSindicais(AnexoAT form){
		if (form.t5.l1.get(index).hasF508) {
			return form.t5.l1.get(index).getF508();
		}
		else {
			return 0;
		}

	}
	protected long getRetSobretaxa(AnexoAT form){
		if (form.t5.l1.get(index).hasF509) {
			return form.t5.l1.get(index).getF509();
		}
		else {
			return 0;
		}

	}
	protected String getFiller(){
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	/**
	 * Null or empty input is accepted silently, and any other value but exactly "006" is rejected;
	 * nothing is stored either way.
	 */
	protected void setTipoRegisto(String valueArg){
		String value = valueArg;
		if (valueArg == null || valueArg.length() == 0)
		{
			return;
		}
		if (value != null && !value.equals("006"))
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 006 diferente do que se tentou atribuir: " + value);

	}
	/**
	 * A null value leaves any existing entry in fileData unchanged; a non-null value needs a map
	 * to put it in.
	 */
	protected void setNumLinha(String valueArg, Map fileData){
		if (valueArg == null) {
			return;
		} else if (fileData == null) {
			throw new RuntimeException("fileData is null!!");
		} else {
			fileData.put("numLinha", valueArg);
		}
	}
	/**
	 * Each numeric setter first makes sure line index exists. It inserts a new Table_5.Line_1 only
	 * when the list is shorter than index + 1, so the first setter of a record creates the line
	 * and the rest reuse it. The line is created even for null, which readFrom passes for zero
	 * fields. Only text that StringUtil.isNumeric accepts is stored. Text that passes
	 * isSignedNumeric instead gets the signed-value message naming the field, and anything else
	 * gets the generic invalid-number message.
	 */
	protected void setNif(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "nif");
			} else
				throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
		} else {
			// The 9-character NIF parses into a long with room to spare. The widest long field in
			// this record has 14 characters, well inside the 19 digits a long holds.
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF501(value , false);
			}
		}
	}
	protected void setValoresAnterior(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "valoresAnterior");
			} else
				throw new InvalidMessageException("valoresAnterior contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF5021(value , false);
			}
		}
	}
	protected void setAnos(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("anos - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "anos");
			} else
				throw new InvalidMessageException("anos contém um número inválido:" + valueArg);
		} else {
			// Parsed as a short: the 4-character field holds at most 9999, below the short maximum
			// of 32767.
			short value = Short.parseShort(valueArg);
			{
				form.t5.l1.get(index).setF5022(value , false);
			}
		}
	}
	protected void setRendimentoAno(String valueArg, AnexoAT form) {

		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01", "rendimentoAno");
			} else
				throw new InvalidMessageException("rendimentoAno contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF503(value, false);
			}
		}
	}
	/**
	 * Unlike the numeric setters, the two text setters return on null or empty before they ensure
	 * the line exists. In readFrom, setNif runs earlier and always creates it, so the line is
	 * there when writeTo later reads it.
	 */
	protected void setTipoRendimento(String valueArg, AnexoAT form){
		String value = valueArg;
		if (valueArg == null || valueArg.length() == 0)
		{
			return;
		}
		// The value must match one entry of the comma-joined list exactly, so it must still carry
		// its padding, as in "A  " or "A2 ". It is trimmed only after the check, when it is
		// stored.
		if (value != null && (",A  ,A2 ,A3 ,A4 ,A5 ,A11,A12,A13,A14,A15,A16,A17,A18,A19,A20,A21,A22,A23,A24,A25,A30,A31,A32,A33,").indexOf("," + value + ",") == -1)
			throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis (A  ,A2 ,A3 ,A4 ,A5 ,A11,A12,A13,A14,A15,A16,A17,A18,A19,A20,A21,A22,A23,A24,A25,A30,A31,A32,A33):" + value);
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		// valueArg is known to be non-null here. The trimmed form is stored, so "A  " is kept as
		// "A" and "A11" is unchanged; writeTo writes it back with width TIPORENDIMENTO_LENGTH.
		if (valueArg != null)
		{
			form.t5.l1.get(index).setF504(value.trim() ,false);
		}

	}
	protected void setLocalRendimento(String valueArg, AnexoAT form){
		String value = valueArg;
		if (valueArg == null || valueArg.length() == 0)
		{
			return;
		}
		// Same exact-entry check as the income type. The two-character value keeps its padding, as
		// in "C " or "E ", until it is stored trimmed.
		if (value != null && (",C ,RA,RM,E ,").indexOf("," + value + ",") == -1)
			throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis (C ,RA,RM,E ):" + value);
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index, new Table_5.Line_1());
		}
		// Stored trimmed, so "C " becomes "C" while "RA" is kept as is.
		if (valueArg != null)
		{
			form.t5.l1.get(index).setF505(value.trim() ,false);
		}

	}
	protected void setRetIRS(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("retIRS - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "retIRS");
			} else
				throw new InvalidMessageException("retIRS contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF506(value , false);
			}
		}
	}
	protected void setContribObrigVal(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("contribObrigVal - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "contribObrigVal");
			} else
				throw new InvalidMessageException("contribObrigVal contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF5071(value , false);
			}
		}
	}
	protected void setContribObrigEnt1(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("contribObrigEnt1 - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "contribObrigEnt1");
			} else
				throw new InvalidMessageException("contribObrigEnt1 contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF5072(value , false);
			}
		}
	}
	protected void setContribObrigEnt2(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("contribObrigEnt2 - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "contribObrigEnt2");
			} else
				throw new InvalidMessageException("contribObrigEnt2 contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF5073(value , false);
			}
		}
	}
	protected void setContribObrigEnt3(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("contribObrigEnt3 - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "contribObrigEnt3");
			} else
				throw new InvalidMessageException("contribObrigEnt3 contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF5074(value , false);
			}
		}
	}
	protected void setQuotSindicais(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("quotSindicais - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "quotSindicais");
			} else
				throw new InvalidMessageException("quotSindicais contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF508(value , false);
			}
		}
	}
	protected void setRetSobretaxa(String valueArg, AnexoAT form){
		if (form.t5.l1.size() < index + 1) {
			form.t5.l1.add(index,  new Table_5.Line_1());
		}
		if (valueArg == null) {
			return;
		} else if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("retSobretaxa - Valor indicado com sinal em campo sem sinal", "DMRFileRegisto006V01" , "retSobretaxa");
			} else
				throw new InvalidMessageException("retSobretaxa contém um número inválido:" + valueArg);
		} else {
			long value = Long.parseLong(valueArg);
			{
				form.t5.l1.get(index).setF509(value , false);
			}
		}
	}

	// metodos publicos
	// ****************
	public void readFrom(VariableSizeReader reader, AnexoAT form){
		// For callers that don't need the line number: it is put into a map that is then dropped.
		readFrom(reader,form,new HashMap());
	}


	/**
	 * Consumes exactly the 16 fields, 172 characters, so the reader must be positioned at the
	 * start of a "006" record. currentField counts fields from 1 and is what the error message
	 * reports. For example, a NIF that fails validation is reported as field 3.
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData)
	{
		int currentField = 0;
		String m = null;
		try
		{
			currentField++;
			m = reader.readString(TIPOREGISTO_LENGTH);
			// Text fields use StringUtil.isEmpty and numeric fields use NumberUtil.isZero to
			// decide whether the setter gets the text or null.
			if (!StringUtil.isEmpty(m))
			{
				setTipoRegisto(m);
			}
			else
			{
				setTipoRegisto(null);
			}
			currentField++;
			m = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(m))
			{
				setNumLinha(m,fileData);
			}
			else
			{
				setNumLinha(null,fileData);
			}
			currentField++;
			m = reader.readString(NIF_LENGTH);
			// setNif is the first setter to touch the form, and it creates line index even when
			// the NIF is zero. The text setters further down depend on that line already existing.
			if (!NumberUtil.isZero(m))
			{
				setNif(m,form);
			}
			else
			{
				setNif(null,form);
			}
			currentField++;
			m = reader.readString(VALORESANTERIOR_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setValoresAnterior(m,form);
			}
			else
			{
				setValoresAnterior(null,form);
			}
			currentField++;
			m = reader.readString(ANOS_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setAnos(m,form);
			}
			else
			{
				setAnos(null,form);
			}
			currentField++;
			m = reader.readString(RENDIMENTOANO_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setRendimentoAno(m,form);
			}
			else
			{
				setRendimentoAno(null,form);
			}
			currentField++;
			m = reader.readString(TIPORENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(m))
			{
				setTipoRendimento(m,form);
			}
			else
			{
				setTipoRendimento(null,form);
			}
			currentField++;
			m = reader.readString(LOCALRENDIMENTO_LENGTH);
			if (!StringUtil.isEmpty(m))
			{
				setLocalRendimento(m,form);
			}
			else
			{
				setLocalRendimento(null,form);
			}
			currentField++;
			m = reader.readString(RETIRS_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setRetIRS(m,form);
			}
			else
			{
				setRetIRS(null,form);
			}
			currentField++;
			m = reader.readString(CONTRIBOBRIGVAL_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setContribObrigVal(m,form);
			}
			else
			{
				setContribObrigVal(null,form);
			}
			currentField++;
			m = reader.readString(CONTRIBOBRIGENT1_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setContribObrigEnt1(m,form);
			}
			else
			{
				setContribObrigEnt1(null,form);
			}
			currentField++;
			m = reader.readString(CONTRIBOBRIGENT2_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setContribObrigEnt2(m,form);
			}
			else
			{
				setContribObrigEnt2(null,form);
			}
			currentField++;
			m = reader.readString(CONTRIBOBRIGENT3_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setContribObrigEnt3(m,form);
			}
			else
			{
				setContribObrigEnt3(null,form);
			}
			currentField++;
			m = reader.readString(QUOTSINDICAIS_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setQuotSindicais(m,form);
			}
			else
			{
				setQuotSindicais(null,form);
			}
			currentField++;
			m = reader.readString(RETSOBRETAXA_LENGTH);
			if (!NumberUtil.isZero(m))
			{
				setRetSobretaxa(m,form);
			}
			else
			{
				setRetSobretaxa(null,form);
			}
			currentField++;
			// The filler is read only to move past the last 37 characters; its content is
			// discarded unchecked.
			m = reader.readString(FILLER_LENGTH);
		}
		catch(Exception e)
		{
			// Every failure, including the InvalidMessageException thrown by the setters, is
			// wrapped again with the field number. The messages therefore nest, and the original
			// exception is kept as the cause.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto006V01' : "  + msg,e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer, AnexoAT form)
	{
		// Without fileData, the line number is written through the empty-string form of
		// writeNumeric.
		writeTo(writer,form,null);
	}


	/**
	 * Writes the same 16 fields, in the same order and widths, that readFrom reads. Line index of
	 * form.t5.l1 must already exist, because nothing on this path creates it. For each field, the
	 * has-flag or null check decides between the stored value and the empty-string form of
	 * writeNumeric or writeString. A field that was read as zero is therefore written from the
	 * empty form, not from a stored number.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData)
	{

		int currentField = 0;
		try
		{
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if (fileData == null || fileData.get("numLinha") == null){
				writer.writeNumeric("",NUMLINHA_LENGTH);
			} else {
				// Math.abs, here and on each number below, writes only the magnitude. The setters
				// reject signed text, so a value read by this class never carries a sign.
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF501) {
				writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
			} else {
				writer.writeNumeric("",  NIF_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF5021) {
				writer.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
			} else {
				writer.writeNumeric("",  VALORESANTERIOR_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF5022) {
				writer.writeNumeric(Math.abs(getAnos(form)), ANOS_LENGTH);
			} else {
				writer.writeNumeric("",  ANOS_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF503) {
				writer.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
			} else {
				writer.writeNumeric("",  RENDIMENTOANO_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).f504 != null) {
				// The stored code was trimmed by its setter and is written back with the full
				// 3-character width.
				writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
			} else {
				writer.writeString("",  TIPORENDIMENTO_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).f505 != null) {
				writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
			} else {
				writer.writeString("",  LOCALRENDIMENTO_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF506) {
				writer.writeNumeric(Math.abs(getRetIRS(form)), RETIRS_LENGTH);
			} else {
				writer.writeNumeric("",  RETIRS_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF5071) {
				writer.writeNumeric(Math.abs(getContribObrigVal(form)), CONTRIBOBRIGVAL_LENGTH);
			} else {
				writer.writeNumeric("",  CONTRIBOBRIGVAL_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF5072) {
				writer.writeNumeric(Math.abs(getContribObrigEnt1(form)), CONTRIBOBRIGENT1_LENGTH);
			} else {
				writer.writeNumeric("",  CONTRIBOBRIGENT1_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF5073) {
				writer.writeNumeric(Math.abs(getContribObrigEnt2(form)), CONTRIBOBRIGENT2_LENGTH);
			} else {
				writer.writeNumeric("",  CONTRIBOBRIGENT2_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF5074) {
				writer.writeNumeric(Math.abs(getContribObrigEnt3(form)), CONTRIBOBRIGENT3_LENGTH);
			} else {
				writer.writeNumeric("",  CONTRIBOBRIGENT3_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF508) {
				writer.writeNumeric(Math.abs(getQuotSindicais(form)), QUOTSINDICAIS_LENGTH);
			} else {
				writer.writeNumeric("",  QUOTSINDICAIS_LENGTH);
			}
			currentField++;
			if (form.t5.l1.get(index).hasF509) {
				writer.writeNumeric(Math.abs(getRetSobretaxa(form)), RETSOBRETAXA_LENGTH);
			} else {
				writer.writeNumeric("",  RETSOBRETAXA_LENGTH);
			}
			currentField++;
			// getFiller supplies the last 37 characters, closing the 172-character record.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch(Exception e)
		{
			// Unlike readFrom, the message is built from e.toString(), so it always includes the
			// exception class along with the field number.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
		}

	}


}
