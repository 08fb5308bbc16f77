/*
 * Maps one line of table 2 of a Regularizacoes form to and from a fixed-width record of 39
 * characters (9+4+2+12+12). readFrom takes the five fields in order from the reader and hands each
 * to a setter. Each setter checks the digits, parses the value and stores it on the line at
 * position index. writeTo reads the same line back through the getters and writes each field at
 * its width, or blanks when it is unset.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Regularizacoes_Q2_L1 {

	public static final int NIF_LENGTH = 9;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int BASEINCIDENCIAREGULARIZACAO_LENGTH = 12;
	public static final int IVAREGULARIZADO_LENGTH = 12;
	
	/**
	 * Position in form.t2.l1 that every getter, setter, readFrom and writeTo call works on; the
	 * getters and writeTo expect the line to exist there already.
	 */
	private int index;
	
	public IVAOpensoftRegisto_Regularizacoes_Q2_L1(int index) {
		this.index = index;
	}

	//Get Methods
	protected long getNif(Regularizacoes form) {
		// Returns 0 when the field was never set, so a caller that must tell zero from absent
		// checks hasF1 itself, as writeTo does.
		if(((Table_2.Line_1)form.t2.l1.get(index)).hasF1)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF1();
		else return 0;
	}

	protected short getAno(Regularizacoes form) {
		if(((Table_2.Line_1)form.t2.l1.get(index)).hasF2)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF2();
		else return 0;
	}

	protected String getMes(Regularizacoes form) {
		if(((Table_2.Line_1)form.t2.l1.get(index)).f3 != null)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF3();
		else return null;
	}

	protected long getBaseIncidenciaRegularizacao(Regularizacoes form) {
		if(((Table_2.Line_1)form.t2.l1.get(index)).hasF4)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF4();
		else return 0;
	}

	protected long getIvaRegularizado(Regularizacoes form) {
		if(((Table_2.Line_1)form.t2.l1.get(index)).hasF5)
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF5();
		else return 0;
	}


	//Set Methods
	protected void setNif(String valueArg, Regularizacoes form) {
		// Creates the line on first touch: with an empty list and index 0, size 0 < 1, so a new
		// Line_1 is inserted; later setters for the same record find it and skip this step. This
		// happens even when valueArg is null, so a record of blanks still yields an empty line.
		if(form.t2.l1.size() < index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
		if (valueArg != null) {
			// Only unsigned numbers are accepted; a value like "-12" passes isSignedNumeric and
			// gets the sign-specific message, while "12a" gets the generic invalid-number one.
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Regularizacoes_Q2_L1", "nif");
				else
					throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_2.Line_1)form.t2.l1.get(index)).setF1(value, false);
		}
	}
	protected void setAno(String valueArg, Regularizacoes form) {
		if(form.t2.l1.size() < index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Regularizacoes_Q2_L1", "ano");
				else
					throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
			}
			// Ano is held as a short; a four-digit field from readFrom is at most 9999, well
			// inside the short range.
			short value = Short.parseShort(valueArg);
			((Table_2.Line_1)form.t2.l1.get(index)).setF2(value, false);
		}
	}
	protected void setMes(String valueArg, Regularizacoes form) {
		String value = valueArg;
		// Unlike the numeric setters, a null or empty month returns before the line is created, so
		// it never adds a line on its own.
		if (value == null || value.length() == 0)
			return;

		if(form.t2.l1.size() < index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
		if (valueArg != null) 
			((Table_2.Line_1)form.t2.l1.get(index)).setF3(value.trim(), false);
	}
	protected void setBaseIncidenciaRegularizacao(String valueArg, Regularizacoes form) {
		if(form.t2.l1.size() < index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("baseIncidenciaRegularizacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Regularizacoes_Q2_L1", "baseIncidenciaRegularizacao");
				else
					throw new InvalidMessageException("baseIncidenciaRegularizacao contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_2.Line_1)form.t2.l1.get(index)).setF4(value, false);
		}
	}
	protected void setIvaRegularizado(String valueArg, Regularizacoes form) {
		if(form.t2.l1.size() < index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if(StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("ivaRegularizado - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Regularizacoes_Q2_L1", "ivaRegularizado");
				else
					throw new InvalidMessageException("ivaRegularizado contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);
			((Table_2.Line_1)form.t2.l1.get(index)).setF5(value, false);
		}
	}


	//Read Methods
	public void readFrom(VariableSizeReader reader, Regularizacoes form) {
		readFrom(reader, form, null);
	}
	public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData){
		// Counts the field being processed, 1 to 5, so the wrapped error names it; a bad Ano, for
		// example, reports field '2'.
		int currentField = 0;
		try{

			//Nif
			currentField++;
			// Fields must be read in this order and at these widths because the reader consumes
			// the record in sequence; an all-space field means empty and is passed on as null.
			String buffer = reader.readString(NIF_LENGTH);
			if (buffer != null && !(buffer.equals("         ")))
				setNif(buffer, form);
			else
				setNif(null, form);

			//Ano
			currentField++;
			buffer = reader.readString(ANO_LENGTH);
			if (buffer != null && !(buffer.equals("    ")))
				setAno(buffer, form);
			else
				setAno(null, form);

			//Mes
			currentField++;
			buffer = reader.readString(MES_LENGTH);
			// A partly blank month such as " 3" is not treated as empty; setMes trims it to "3".
			if (buffer != null && !(buffer.equals("  ")))
				setMes(buffer, form);
			else
				setMes(null, form);

			//BaseIncidenciaRegularizacao
			currentField++;
			buffer = reader.readString(BASEINCIDENCIAREGULARIZACAO_LENGTH);
			if (buffer != null && !(buffer.equals("            ")))
				setBaseIncidenciaRegularizacao(buffer, form);
			else
				setBaseIncidenciaRegularizacao(null, form);

			//IvaRegularizado
			currentField++;
			buffer = reader.readString(IVAREGULARIZADO_LENGTH);
			if (buffer != null && !(buffer.equals("            ")))
				setIvaRegularizado(buffer, form);
			else
				setIvaRegularizado(null, form);


		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used instead to keep the exception
			// type in the text.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record '" + IVAOpensoftRegisto_Regularizacoes_Q2_L1.class.getSimpleName() + "' : " + msg, e);
		}
	}


	//Write Methods
	public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
		writeTo(writer, form, null);
	}
	public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
		int currentField = 0;
		try{

			//Nif
			currentField++;
			// The getter alone cannot tell unset from zero, so the flag chooses between a number
			// and nine blanks, and an unset field goes back out as blanks.
			if (((Table_2.Line_1)form.t2.l1.get(index)).hasF1)
				writer.writeNumeric(java.lang.Math.abs(getNif(form)), NIF_LENGTH);
			else
				writer.writeString("         ", NIF_LENGTH);

			//Ano
			currentField++;
			if (((Table_2.Line_1)form.t2.l1.get(index)).hasF2)
				writer.writeNumeric(java.lang.Math.abs(getAno(form)), ANO_LENGTH);
			else
				writer.writeString("    ", ANO_LENGTH);

			//Mes
			currentField++;
			if (((Table_2.Line_1)form.t2.l1.get(index)).f3 != null)
				writer.writeString(getMes(form), MES_LENGTH);
			else
				writer.writeString("  ", MES_LENGTH);

			//BaseIncidenciaRegularizacao
			currentField++;
			if (((Table_2.Line_1)form.t2.l1.get(index)).hasF4)
				writer.writeNumeric(java.lang.Math.abs(getBaseIncidenciaRegularizacao(form)), BASEINCIDENCIAREGULARIZACAO_LENGTH);
			else
				writer.writeString("            ", BASEINCIDENCIAREGULARIZACAO_LENGTH);

			//IvaRegularizado
			currentField++;
			if (((Table_2.Line_1)form.t2.l1.get(index)).hasF5)
				writer.writeNumeric(java.lang.Math.abs(getIvaRegularizado(form)), IVAREGULARIZADO_LENGTH);
			else
				writer.writeString("            ", IVAREGULARIZADO_LENGTH);

		} catch (Exception e) {
			// The message carries the 1-based field number, for example [4] for the base amount.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
