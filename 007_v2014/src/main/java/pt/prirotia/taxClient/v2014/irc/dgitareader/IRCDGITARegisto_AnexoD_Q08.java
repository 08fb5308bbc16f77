/*
 * Maps one line of table 8 of AnexoD to and from a fixed-width record of type, NIF and value. Each
 * instance is bound to one line position. readFrom validates the text and creates the line on
 * demand through the setters. writeTo reads the line's fields and presence flags back out in the
 * same order and widths, so a written record reads back the same way.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoD_Q08{

	public static final int  TIPODONATIVO_LENGTH = 2;
	public static final int  NIFENTDONATARIA_LENGTH = 9;
	public static final int  VALORDONATIVO_LENGTH = 12;
	
 	/**
 	 * Position of the table 8 line this instance reads or writes, so each line needs its own
 	 * instance.
 	 */
 	private int index;

 	public IRCDGITARegisto_AnexoD_Q08(int index) {
 		this.index = index;
 	}

	/**
	 * Returns null when the type is unset. The two numeric getters likewise return 0 when their
	 * has-flags are false.
	 */
	protected String getTipoDonativo(AnexoD form) {
		if(form.t8.l1.get(index).f1!=null)
			return form.t8.l1.get(index).getF1();
		else
			return null;
	}

	protected long getNifEntDonataria(AnexoD form) {
		if(form.t8.l1.get(index).hasF2)
			return form.t8.l1.get(index).getF2();
		else
			return 0;
	}

	protected long getValorDonativo(AnexoD form) {
		if(form.t8.l1.get(index).hasF3)
			return form.t8.l1.get(index).getF3();
		else
			return 0;
	}

	/**
	 * Null or empty input returns before any line is created, so a 00 type alone adds nothing to
	 * the table. A stored type is trimmed.
	 */
	protected void setTipoDonativo(String valueArg, AnexoD form) {
		String value = valueArg;
		if((value==null)||(value.length()==0)){
			return;
		}
		// A line is added at position index only when the list is too short, so lines are expected
		// to be read in ascending index order.
		if(form.t8.l1.size()<index+1){
			form.t8.l1.add(index, new Table_8.Line_1());
		}
		if(valueArg!=null)
			form.t8.l1.get(index).setF1(value.trim(), false);
	}

	/**
	 * Unlike setTipoDonativo, this creates the line even for a null value, so the line exists
	 * after readFrom's second field.
	 */
	protected void setNifEntDonataria(String valueArg, AnexoD form) {
		if(form.t8.l1.size()<index+1){
			form.t8.l1.add(index, new Table_8.Line_1());
		}
		if(valueArg!=null)
		{
			long value;
			// Text that fails isNumeric gets the sign message when isSignedNumeric accepts it and
			// the invalid-number message otherwise. readFrom rewraps either one with field number
			// 2, or 3 for the value.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {   
					throw new InvalidMessageException("nifEntDonataria - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q08", "nifEntDonataria");
				}
				throw new InvalidMessageException("nifEntDonataria contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);

			form.t8.l1.get(index).setF2(value, false);
		}
	}

	protected void setValorDonativo(String valueArg, AnexoD form) {
		if(form.t8.l1.size()<index+1){
			form.t8.l1.add(index, new Table_8.Line_1());
		}
		if(valueArg!=null)
		{
			long value;
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg)) {   
					throw new InvalidMessageException("valorDonativo - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoD_Q08", "valorDonativo");
				}
				throw new InvalidMessageException("valorDonativo contém um número inválido:" + valueArg);
			}
			value = Long.parseLong(valueArg);

			form.t8.l1.get(index).setF3(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoD form) {
		readFrom(reader, form, null);
	}

	/**
	 * Consumes 2 + 9 + 12 = 23 characters in a fixed order. For example, 00 then 000000000 then
	 * 000000012500 sets no type and no NIF, creates the line, and stores 12500 as the value.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			String buffer = reader.readString(TIPODONATIVO_LENGTH);
			if(buffer!=null&&!buffer.equals("00")){
				setTipoDonativo(buffer, form);
			}else{
				setTipoDonativo(null, form);
			}

			currentField++;
			buffer = reader.readString(NIFENTDONATARIA_LENGTH);
			if(!NumberUtil.isZero(buffer)){
				setNifEntDonataria(buffer, form);
			}else{
				setNifEntDonataria(null, form);
			}

			currentField++;
			buffer = reader.readString(VALORDONATIVO_LENGTH);
			if(!NumberUtil.isZero(buffer)){
				setValorDonativo(buffer, form);
			}else{
				setValorDonativo(null, form);
			}

		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoD_Q08' : " + msg, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, AnexoD form) {
		writeTo(writer, form, null);
	}

	/**
	 * Mirrors readFrom. An unset type is written as 00 and unset numbers as an empty numeric
	 * field. Set numbers are written as absolute values.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
		int currentField = 0;
		try {
			currentField++;
			if(form.t8.l1.get(index).f1!=null)
				writer.writeString(getTipoDonativo(form), TIPODONATIVO_LENGTH);
			else
				writer.writeString("00", TIPODONATIVO_LENGTH);

			currentField++;
			if(form.t8.l1.get(index).hasF2)
				writer.writeNumeric((long)Math.abs(getNifEntDonataria(form)), NIFENTDONATARIA_LENGTH);
			else
				writer.writeNumeric("", NIFENTDONATARIA_LENGTH);

			currentField++;
			if(form.t8.l1.get(index).hasF3)
				writer.writeNumeric((long)Math.abs(getValorDonativo(form)), VALORDONATIVO_LENGTH);
			else
				writer.writeNumeric("", VALORDONATIVO_LENGTH);

		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
