/*
 * Converts between one 58-character fixed-width record and the line at position index of the
 * form's table 2 list l2, whose values live in f8 to f14. readFrom consumes seven fields in
 * sequence and routes each through a setter that checks and stores it. It reports any failure with
 * the ordinal of the field being handled. writeTo emits the same seven fields in the same sequence
 * from the getters, writing unset ones as empty values of the field width. Layout and logic match
 * IVADGITARegisto_Fornecedores_Q2_L1 field for field; only the target list and the field names
 * differ.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Fornecedores_Q2_L2 {

	/**
	 * Widths 2, 12, 14, 4, 2, 12 and 12 characters, in the order readFrom reads and writeTo writes
	 * them; changing one shifts every later field.
	 */
	public static final int PREFIXO_LENGTH=2;
	public static final int NIF_LENGTH=12;
	public static final int NUMEROLIQUIDACAO_LENGTH=14;
	public static final int ANO_LENGTH=4;
	public static final int MES_LENGTH=2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH=12;
	public static final int IVADEDUZIDO_LENGTH=12;
	/**
	 * Which entry of form.t2.l2 this instance reads and writes; all methods use it, so one
	 * instance serves one line.
	 */
	private int index;


	public IVADGITARegisto_Fornecedores_Q2_L2( int index){

		this.index = index;
	}

	/**
	 * null means the prefix was never set; writeTo checks f8 directly rather than relying on this.
	 */
	protected String getPrefixo(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).f8!=null)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF8();
		return null;
	}

	protected String getNif(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).f9!=null)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF9();
		return null;
	}

	/**
	 * An unset hasF10 yields 0, indistinguishable here from a real zero; callers needing the
	 * difference must check the flag.
	 */
	protected long getNumeroLiquidacao(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).hasF10)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF10();
		return 0;
	}

	protected short getAno(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).hasF11)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF11();
		return 0;
	}

	protected String getMes(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).f12!=null)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF12();
		return null;
	}

	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).hasF13)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF13();
		return 0;
	}

	protected long getIvaDeduzido(Fornecedores form) {
		if(((Table_2.Line_2) form.t2.l2.get(index)).hasF14)
			return ((Table_2.Line_2) form.t2.l2.get(index)).getF14();
		return 0;
	}


	/**
	 * Blank input returns before the line is created, so a record whose leading character fields
	 * are blank gets its line from setNumeroLiquidacao instead.
	 */
	protected void setPrefixo(String value, Fornecedores form) {
		if(value == null ||
				value.length() == 0)
			return;
		// Creates the line only if the list is still shorter than index + 1; later setters for the
		// same record then find it already in place.
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		// Trimming removes the space padding of the fixed-width field; for example, a 2-character
		// mes field "1 " is stored as "1".
		if(value != null)
			((Table_2.Line_2) form.t2.l2.get(index)).setF8(value.trim(),false);
	}


	protected void setNif(String value, Fornecedores form) {
		if(value == null ||
				value.length() == 0)
			return;
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		if(value != null)
			((Table_2.Line_2) form.t2.l2.get(index)).setF9(value.trim(),false);
	}


	/**
	 * The line is created before the null test, so even an all-zero field read by readFrom leaves
	 * a line at index.
	 */
	protected void setNumeroLiquidacao(String value, Fornecedores form) {
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		long num = 0;

		if(value != null){
			// Bad input is rejected before parsing, with one message for signed values and another
			// for any other content, so Long.parseLong only sees what isNumeric accepts.
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value)){
					throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L2", "numeroLiquidacao");
				}else{
					throw new InvalidMessageException("numeroLiquidacao cont\u00e9m um n\u00famero inv\u00e1lido:" + value); 
				}
			}
			// Example: "00000000000042" parses to 42.
			num = Long.parseLong(value);
			((Table_2.Line_2) form.t2.l2.get(index)).setF10(num, false);
		}
	}


	protected void setAno(String value, Fornecedores form) {
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		short num = 0;

		if(value != null){
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value)){
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L2", "ano");
				}else{
					throw new InvalidMessageException("ano cont\u00e9m um n\u00famero inv\u00e1lido:" + value); 
				}
			}
			// Four digits never exceed 9999, so Short.parseShort cannot overflow here.
			num = Short.parseShort(value);
			((Table_2.Line_2) form.t2.l2.get(index)).setF11(num, false);
		}
	}


	protected void setMes(String value, Fornecedores form) {
		if(value == null ||
				value.length() == 0)
			return;
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		if(value != null)
			((Table_2.Line_2) form.t2.l2.get(index)).setF12(value.trim(),false);
	}


	protected void setValorAquisicoesSemIVA(String value, Fornecedores form) {
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		long num = 0;

		if(value != null){
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value)){
					throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L2", "valorAquisicoesSemIVA");
				}else{
					throw new InvalidMessageException("valorAquisicoesSemIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + value); 
				}
			}
			num = Long.parseLong(value);
			((Table_2.Line_2) form.t2.l2.get(index)).setF13(num, false);
		}
	}


	protected void setIvaDeduzido(String value, Fornecedores form) {
		if(form.t2.l2.size() < index + 1)
			form.t2.l2.add(index, new Table_2.Line_2());

		long num = 0;

		if(value != null){
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value)){
					throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Fornecedores_Q2_L2", "ivaDeduzido");
				}else{
					throw new InvalidMessageException("ivaDeduzido cont\u00e9m um n\u00famero inv\u00e1lido:" + value); 
				}
			}
			num = Long.parseLong(value);
			((Table_2.Line_2) form.t2.l2.get(index)).setF14(num, false);
		}
	}





	public void readFrom(VariableSizeReader reader, Fornecedores form) {
		readFrom(reader, form, null);
	}

	/**
	 * Fields are read strictly in layout order; each readString takes the next slice of the
	 * record, so these blocks must stay in the same order as the widths.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores value, Map fileData) {
		int currentField = 0;
		try {
			// Campo prefixo do tipo C
			currentField=1;
			// Blank character fields become null, which the string setters treat as no value.
			String buffer = reader.readString(PREFIXO_LENGTH);
			if(!StringUtil.isEmpty(buffer))
				setPrefixo(buffer, value);
			else
				setPrefixo(null, value);

			// Campo nif do tipo C
			currentField=2;
			buffer = reader.readString(NIF_LENGTH);
			if(!StringUtil.isEmpty(buffer))
				setNif(buffer, value);
			else
				setNif(null, value);

			// Campo numeroLiquidacao do tipo N
			currentField=3;
			buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
			// An all-zero field is routed to the setter as null, so no number is stored and
			// writeTo later takes its empty-string branch rather than writing zeros.
			if(!NumberUtil.isZero(buffer))
				setNumeroLiquidacao(buffer, value);
			else
				setNumeroLiquidacao(null, value);

			// Campo ano do tipo N
			currentField=4;
			buffer = reader.readString(ANO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setAno(buffer, value);
			else
				setAno(null, value);

			// Campo mes do tipo C
			currentField=5;
			buffer = reader.readString(MES_LENGTH);
			if(!StringUtil.isEmpty(buffer))
				setMes(buffer, value);
			else
				setMes(null, value);

			// Campo valorAquisicoesSemIVA do tipo N
			currentField=6;
			buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setValorAquisicoesSemIVA(buffer, value);
			else
				setValorAquisicoesSemIVA(null, value);

			// Campo ivaDeduzido do tipo N
			currentField=7;
			buffer = reader.readString(IVADEDUZIDO_LENGTH);
			if(!NumberUtil.isZero(buffer))
				setIvaDeduzido(buffer, value);
			else
				setIvaDeduzido(null, value);

		} catch(Exception e){
			// Wraps every exception, setter validation errors included, in one message naming
			// field 1 to 7; a null message falls back to toString.
			String details = e.getMessage() != null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Fornecedores_Q2_L2' : " + details, e);
		}
	}

	public void writeTo(VariableSizeWriter writer, Fornecedores value) {
		writeTo(writer, value, null);
	}

	/**
	 * obj.t2.l2 must already hold a line at index; otherwise the first get fails and is reported
	 * as field 1.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores obj, Map fileData) {
		int currentField = 0;
		try {
			currentField =1;
			// Each absent field is still written with its full width, so the fields after it stay
			// at their offsets.
			if(((Table_2.Line_2) obj.t2.l2.get(index)).f8!=null)
				writer.writeString(getPrefixo(obj), PREFIXO_LENGTH);
			else
				writer.writeString("", PREFIXO_LENGTH);
			currentField =2;
			if(((Table_2.Line_2) obj.t2.l2.get(index)).f9!=null)
				writer.writeString(getNif(obj), NIF_LENGTH);
			else
				writer.writeString("", NIF_LENGTH);
			currentField =3;
			// Math.abs drops any sign before writing, since these fields carry no sign; for
			// example, -7 is written as 7.
			if(((Table_2.Line_2) obj.t2.l2.get(index)).hasF10)
				writer.writeNumeric(Math.abs(getNumeroLiquidacao(obj)), NUMEROLIQUIDACAO_LENGTH);
			else
				writer.writeNumeric("", NUMEROLIQUIDACAO_LENGTH);
			currentField =4;
			if(((Table_2.Line_2) obj.t2.l2.get(index)).hasF11)
				writer.writeNumeric(Math.abs(getAno(obj)), ANO_LENGTH);
			else
				writer.writeNumeric("", ANO_LENGTH);
			currentField =5;
			if(((Table_2.Line_2) obj.t2.l2.get(index)).f12!=null)
				writer.writeString(getMes(obj), MES_LENGTH);
			else
				writer.writeString("", MES_LENGTH);
			currentField =6;
			if(((Table_2.Line_2) obj.t2.l2.get(index)).hasF13)
				writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(obj)), VALORAQUISICOESSEMIVA_LENGTH);
			else
				writer.writeNumeric("", VALORAQUISICOESSEMIVA_LENGTH);
			currentField =7;
			if(((Table_2.Line_2) obj.t2.l2.get(index)).hasF14)
				writer.writeNumeric(Math.abs(getIvaDeduzido(obj)), IVADEDUZIDO_LENGTH);
			else
				writer.writeNumeric("", IVADEDUZIDO_LENGTH);

		} catch(Exception e){
			// Uses toString of the cause, so the exception class name appears after the bracketed
			// field number.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
