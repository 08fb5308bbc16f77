/*
 * Maps one fixed-width 58-character text record of seven fields onto the Line_1 entry at a chosen
 * position in the form's t2.l1 list, and back again. readFrom takes the fields in a fixed order of
 * 2, 12, 14, 4, 2, 12 and 12 characters. It treats an all-space field as absent and hands each
 * value to a setter that either trims text or checks and parses digits before storing it on the
 * line. writeTo walks the same order, writing each present value through the getters and filling
 * each absent one with spaces to the field's width, so a record read and written back keeps its
 * layout. Both methods wrap any failure in InvalidMessageException, naming the 1-based field being
 * processed.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Fornecedores_Q2_L1 {
	/**
	 * Widths of the seven fields, in record order; they sum to 58 characters, and readFrom and
	 * writeTo both rely on this order and these widths.
	 */
	public static final int PREFIXO_LENGTH = 2;
	public static final int NIF_LENGTH = 12;
	public static final int NUMEROLIQUIDACAO_LENGTH = 14;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
	public static final int IVADEDUZIDO_LENGTH = 12;
	/**indice do objecto Line_1 do array */
	private int index;
	 
	/**Construtor da classe */
	public IVAOpensoftRegisto_Fornecedores_Q2_L1(int index){
		this.index = index;
	}

	
	/**
	 * Getters return null for an unset text field and 0 for an unset number, so a caller must test
	 * the field or its has-flag to tell a stored 0 from an absent value, as writeTo does. They
	 * assume a line already exists at index.
	 */
	protected String getPrefixo(Fornecedores form) {
		if(form.t2.l1.get(index).f1!=null){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF1();
		}
		return null;		
	}
	protected String getNif(Fornecedores form) {
		if(form.t2.l1.get(index).f2!=null){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF2();
		}
		return null;		
	}
	protected long getNumeroLiquidacao(Fornecedores form) {
		if(form.t2.l1.get(index).hasF3){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF3();
		}
		return 0;		
	}
	protected short getAno(Fornecedores form) {
		if(form.t2.l1.get(index).hasF4){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF4();
		}
		return 0;		
	}
	protected String getMes(Fornecedores form) {
		if(form.t2.l1.get(index).f5!=null){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF5();
		}
		return null;		
	}
	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		if(form.t2.l1.get(index).hasF6){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF6();
		}
		return 0;		
	}
	protected long getIvaDeduzido(Fornecedores form) {
		if(form.t2.l1.get(index).hasF7){
			return ((Table_2.Line_1)form.t2.l1.get(index)).getF7();
		}
		return 0;		
	}
	
	/**
	 * Null or empty text returns before any line is created, so a record whose text fields are all
	 * blank adds no line through the text setters.
	 */
	protected void setPrefixo(String prefixoIn, Fornecedores form) {
		String prefixo = prefixoIn;
		if(prefixo == null || prefixo.length() == 0) {
			return;
		}
		// A line is inserted at index only when the list is shorter than index+1, which assumes
		// the list already holds exactly index entries; records are therefore expected in
		// ascending index order.
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (prefixoIn != null){
		// Stored trimmed, so a 12-character field "123456789   " becomes "123456789".
		form.t2.l1.get(index).setF1(prefixo.trim(),false);}
	}
	protected void setNif(String nifIn, Fornecedores form) {
		String nif = nifIn;
		if(nif == null || nif.length() == 0) {
			return;
		}
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (nifIn != null){
		form.t2.l1.get(index).setF2(nif.trim(),false);}
	}
	/**
	 * Unlike the text setters, the numeric setters create the line at index even when the input is
	 * null, and then leave the field unset.
	 */
	protected void setNumeroLiquidacao(String numeroLiquidacaoIn, Fornecedores form) {
		long numeroLiquidacao;
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (numeroLiquidacaoIn != null){
				String numero = numeroLiquidacaoIn;
				// Only digits are accepted. A signed value such as "-0000000000005" gets its own
				// message, and any other non-digit text gets the generic one; both are thrown as
				// InvalidMessageException.
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L1", "numeroLiquidacao");
					throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + numeroLiquidacaoIn);
				}
				// Parsing drops leading zeros, so "00000000012345" stores 12345.
				numeroLiquidacao = Long.parseLong(numero);
		form.t2.l1.get(index).setF3(numeroLiquidacao,false);}
	}
	protected void setAno(String anoIn, Fornecedores form) {
		short ano;
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (anoIn != null){
				String numero = anoIn;
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L1", "ano");
					throw new InvalidMessageException("ano contém um número inválido:" + anoIn);
				}
				// Parsed as a short; a 4-digit year such as "2013" fits within its range.
				ano = Short.parseShort(numero);
		form.t2.l1.get(index).setF4(ano,false);}
	}
	protected void setMes(String mesIn, Fornecedores form) {
		String mes = mesIn;
		if(mes == null || mes.length() == 0) {
			return;
		}
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (mesIn != null){
		form.t2.l1.get(index).setF5(mes.trim(),false);}
	}
	protected void setValorAquisicoesSemIVA(String valorAquisicoesSemIVAIn, Fornecedores form) {
		long valorAquisicoesSemIVA;
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (valorAquisicoesSemIVAIn != null){
				String numero = valorAquisicoesSemIVAIn;
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L1", "valorAquisicoesSemIVA");
					throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + valorAquisicoesSemIVAIn);
				}
				valorAquisicoesSemIVA = Long.parseLong(numero);
		form.t2.l1.get(index).setF6(valorAquisicoesSemIVA,false);}
	}
	protected void setIvaDeduzido(String ivaDeduzidoIn, Fornecedores form) {
		long ivaDeduzido;
		if(form.t2.l1.size()<index+1)
			form.t2.l1.add(index, new Table_2.Line_1());
			if (ivaDeduzidoIn != null){
				String numero = ivaDeduzidoIn;
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L1", "ivaDeduzido");
					throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + ivaDeduzidoIn);
				}
				ivaDeduzido = Long.parseLong(numero);
		form.t2.l1.get(index).setF7(ivaDeduzido,false);}
	}
	

	public void readFrom(VariableSizeReader reader, Fornecedores form){
		readFrom(reader, form, null);
	}
	/**
	 * A field that is null or only spaces is passed to its setter as null, which leaves it unset.
	 * currentField is raised before each read, so a failure reports which of fields 1 to 7 was
	 * being processed.
	 */
	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData){
		int currentField = 0;
		try {
			String buffer;
			{
				currentField++;

				buffer = reader.readString(PREFIXO_LENGTH);
				if (buffer == null || buffer.equals("  ")) {
					setPrefixo(null, form);
				} else {
					setPrefixo((String) buffer, form);
				}

			}
			{
				currentField++;

				buffer = reader.readString(NIF_LENGTH);
				if (buffer == null || buffer.equals("            ")) {
					setNif(null, form);
				} else {
					setNif((String) buffer, form);
				}

			}
			{
				currentField++;

				buffer = reader.readString(NUMEROLIQUIDACAO_LENGTH);
				if (buffer == null || buffer.equals("              ")) {
					setNumeroLiquidacao(null, form);
				} else {
					setNumeroLiquidacao((String) buffer, form);
				}

			}
			{
				currentField++;

				buffer = reader.readString(ANO_LENGTH);
				if (buffer == null || buffer.equals("    ")) {
					setAno(null, form);
				} else {
					setAno((String) buffer, form);
				}

			}
			{
				currentField++;

				buffer = reader.readString(MES_LENGTH);
				if (buffer == null || buffer.equals("  ")) {
					setMes(null, form);
				} else {
					setMes((String) buffer, form);
				}

			}
			{
				currentField++;

				buffer = reader.readString(VALORAQUISICOESSEMIVA_LENGTH);
				if (buffer == null || buffer.equals("            ")) {
					setValorAquisicoesSemIVA(null, form);
				} else {
					setValorAquisicoesSemIVA((String) buffer, form);
				}

			}
			{
				currentField++;

				buffer = reader.readString(IVADEDUZIDO_LENGTH);
				if (buffer == null || buffer.equals("            ")) {
					setIvaDeduzido(null, form);
				} else {
					setIvaDeduzido((String) buffer, form);
				}

			}
		} catch (Exception e) {
			// Some exceptions carry no message, so toString is used to give the wrapped error at
			// least the exception's class.
			String exMessage = e.getMessage();
			if (exMessage == null)
				exMessage = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Fornecedores_Q2_L1' : " + exMessage, e);
		}
	}


	public void writeTo(VariableSizeWriter writer, Fornecedores form){
		writeTo(writer, form, null);
	}
	/**
	 * Requires a line at index; if none exists, the first get fails and is reported as field 1.
	 * Numbers are written with writeNumeric at the field's width, and Math.abs drops any sign, in
	 * line with the reader's rejection of signed values.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData){
		int currentField = 0;
		try {
			{
				currentField++;

				// Tests the raw field rather than the getter's result, so an absent value is
				// written as spaces to the field's width, which readFrom maps back to null.
				if (form.t2.l1.get(index).f1 != null) {
					writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
				} else {
					writer.writeString("  ", PREFIXO_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l1.get(index).f2 != null) {
					writer.writeString(getNif(form), NIF_LENGTH);
				} else {
					writer.writeString("            ", NIF_LENGTH);
				}

			}
			{
				currentField++;

				// hasF3 separates a stored 0 from an absent value: a stored 0 is written as a
				// number, and an absent value as 14 spaces.
				if (form.t2.l1.get(index).hasF3) {
					writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
				} else {
					writer.writeString("              ", NUMEROLIQUIDACAO_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l1.get(index).hasF4) {
					writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
				} else {
					writer.writeString("    ", ANO_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l1.get(index).f5 != null) {
					writer.writeString(getMes(form), MES_LENGTH);
				} else {
					writer.writeString("  ", MES_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l1.get(index).hasF6) {
					writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
				} else {
					writer.writeString("            ", VALORAQUISICOESSEMIVA_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l1.get(index).hasF7) {
					writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
				} else {
					writer.writeString("            ", IVADEDUZIDO_LENGTH);
				}

			}
		} catch (Exception e) {
			// Wraps the failure with the 1-based field number so a bad value can be traced to its
			// slot in the record.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}


}
