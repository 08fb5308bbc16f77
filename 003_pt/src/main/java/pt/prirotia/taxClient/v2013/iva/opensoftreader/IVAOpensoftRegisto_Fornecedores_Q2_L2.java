/*
 * Converts between one 58-character fixed-width record and the Line_2 entry at a given position in
 * the form's t2.l2 list. readFrom reads seven fields in turn (prefix 2, NIF 12, liquidation number
 * 14, year 4, month 2, and two amounts of 12). It maps blank fields to null and passes each one to
 * a setter that trims text or checks and parses digits into Line_2 fields f8 to f14. writeTo emits
 * the same fields in the same order through the getters, padding unset ones with spaces to the
 * field's width. Failures in either direction surface as InvalidMessageException carrying the
 * number of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Fornecedores_Q2_L2 {
	/**
	 * Field widths in record order (2+12+14+4+2+12+12 = 58); changing one shifts every later field
	 * for both reading and writing.
	 */
	public static final int PREFIXO_LENGTH = 2;
	public static final int NIF_LENGTH = 12;
	public static final int NUMEROLIQUIDACAO_LENGTH = 14;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int VALORAQUISICOESSEMIVA_LENGTH = 12;
	public static final int IVADEDUZIDO_LENGTH = 12;
	/**indice do objecto Line_2 do array */
	private int index;
	 
	/**Construtor da classe */
	public IVAOpensoftRegisto_Fornecedores_Q2_L2(int index){
		this.index = index;
	}

	
	/**
	 * An unset text field yields null and an unset number yields 0, so 0 alone cannot show
	 * absence; writeTo checks f8 to f14 and the has-flags directly. Every getter expects a line at
	 * index.
	 */
	protected String getPrefixo(Fornecedores form) {
		if(form.t2.l2.get(index).f8!=null){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF8();
		}
		return null;		
	}
	protected String getNif(Fornecedores form) {
		if(form.t2.l2.get(index).f9!=null){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF9();
		}
		return null;		
	}
	protected long getNumeroLiquidacao(Fornecedores form) {
		if(form.t2.l2.get(index).hasF10){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF10();
		}
		return 0;		
	}
	protected short getAno(Fornecedores form) {
		if(form.t2.l2.get(index).hasF11){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF11();
		}
		return 0;		
	}
	protected String getMes(Fornecedores form) {
		if(form.t2.l2.get(index).f12!=null){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF12();
		}
		return null;		
	}
	protected long getValorAquisicoesSemIVA(Fornecedores form) {
		if(form.t2.l2.get(index).hasF13){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF13();
		}
		return 0;		
	}
	protected long getIvaDeduzido(Fornecedores form) {
		if(form.t2.l2.get(index).hasF14){
			return ((Table_2.Line_2)form.t2.l2.get(index)).getF14();
		}
		return 0;		
	}
	
	/**
	 * Empty or null input leaves without touching the list, so blank text fields never create a
	 * line.
	 */
	protected void setPrefixo(String prefixoIn, Fornecedores form) {
		String prefixo = prefixoIn;
		if(prefixo == null || prefixo.length() == 0) {
			return;
		}
		// A line is created at index only if the list is shorter than index+1; insertion at index
		// assumes the earlier positions are already filled, so lines should arrive in index order.
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (prefixoIn != null){
		// The value is trimmed before storing, so a padded prefix such as "P " keeps only "P".
		form.t2.l2.get(index).setF8(prefixo.trim(),false);}
	}
	protected void setNif(String nifIn, Fornecedores form) {
		String nif = nifIn;
		if(nif == null || nif.length() == 0) {
			return;
		}
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (nifIn != null){
		form.t2.l2.get(index).setF9(nif.trim(),false);}
	}
	/**
	 * The line at index is created even for null input, because the size check runs before the
	 * null test; the field itself stays unset.
	 */
	protected void setNumeroLiquidacao(String numeroLiquidacaoIn, Fornecedores form) {
		long numeroLiquidacao;
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (numeroLiquidacaoIn != null){
				String numero = numeroLiquidacaoIn;
				// A value that is not plain digits fails: one that is numeric only with a sign,
				// such as "+0000000000010", gets the unsigned-field message, and anything else
				// gets the invalid-number message.
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("numeroLiquidacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L2", "numeroLiquidacao");
					throw new InvalidMessageException("numeroLiquidacao contém um número inválido:" + numeroLiquidacaoIn);
				}
				// Parsed value, e.g. "00000000000010" gives 10.
				numeroLiquidacao = Long.parseLong(numero);
		form.t2.l2.get(index).setF10(numeroLiquidacao,false);}
	}
	protected void setAno(String anoIn, Fornecedores form) {
		short ano;
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (anoIn != null){
				String numero = anoIn;
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L2", "ano");
					throw new InvalidMessageException("ano contém um número inválido:" + anoIn);
				}
				// Narrowed to short; a 4-character digit field, at most 9999, always fits.
				ano = Short.parseShort(numero);
		form.t2.l2.get(index).setF11(ano,false);}
	}
	protected void setMes(String mesIn, Fornecedores form) {
		String mes = mesIn;
		if(mes == null || mes.length() == 0) {
			return;
		}
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (mesIn != null){
		form.t2.l2.get(index).setF12(mes.trim(),false);}
	}
	protected void setValorAquisicoesSemIVA(String valorAquisicoesSemIVAIn, Fornecedores form) {
		long valorAquisicoesSemIVA;
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (valorAquisicoesSemIVAIn != null){
				String numero = valorAquisicoesSemIVAIn;
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("valorAquisicoesSemIVA - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L2", "valorAquisicoesSemIVA");
					throw new InvalidMessageException("valorAquisicoesSemIVA contém um número inválido:" + valorAquisicoesSemIVAIn);
				}
				valorAquisicoesSemIVA = Long.parseLong(numero);
		form.t2.l2.get(index).setF13(valorAquisicoesSemIVA,false);}
	}
	protected void setIvaDeduzido(String ivaDeduzidoIn, Fornecedores form) {
		long ivaDeduzido;
		if(form.t2.l2.size()<index+1)
			form.t2.l2.add(index, new Table_2.Line_2());
			if (ivaDeduzidoIn != null){
				String numero = ivaDeduzidoIn;
				if (!StringUtil.isNumeric(numero)) {
					if (StringUtil.isSignedNumeric(numero))
						throw new InvalidMessageException("ivaDeduzido - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores_Q2_L2", "ivaDeduzido");
					throw new InvalidMessageException("ivaDeduzido contém um número inválido:" + ivaDeduzidoIn);
				}
				ivaDeduzido = Long.parseLong(numero);
		form.t2.l2.get(index).setF14(ivaDeduzido,false);}
	}
	

	public void readFrom(VariableSizeReader reader, Fornecedores form){
		readFrom(reader, form, null);
	}
	/**
	 * Each field is read in turn, and an all-space or null field reaches its setter as null.
	 * currentField is incremented before each read so the wrapped error names field 1 to 7.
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
			// getMessage may be null, so toString is used instead to keep the cause readable in
			// the wrapped message.
			String exMessage = e.getMessage();
			if (exMessage == null)
				exMessage = e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Fornecedores_Q2_L2' : " + exMessage, e);
		}
	}


	public void writeTo(VariableSizeWriter writer, Fornecedores form){
		writeTo(writer, form, null);
	}
	/**
	 * A line must exist at index, or get fails and is reported as field 1. Numeric fields go
	 * through writeNumeric at their width after Math.abs, so no sign is emitted, which keeps the
	 * output readable by readFrom.
	 */
	public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData){
		int currentField = 0;
		try {
			{
				currentField++;

				// An unset field is written as spaces to its width, the same blank form readFrom
				// treats as absent, so empty fields survive a round trip.
				if (form.t2.l2.get(index).f8 != null) {
					writer.writeString(getPrefixo(form), PREFIXO_LENGTH);
				} else {
					writer.writeString("  ", PREFIXO_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l2.get(index).f9 != null) {
					writer.writeString(getNif(form), NIF_LENGTH);
				} else {
					writer.writeString("            ", NIF_LENGTH);
				}

			}
			{
				currentField++;

				// hasF10 rather than a non-zero test decides presence, so a stored 0 is written as
				// a number and only an absent value becomes 14 spaces.
				if (form.t2.l2.get(index).hasF10) {
					writer.writeNumeric(Math.abs(getNumeroLiquidacao(form)), NUMEROLIQUIDACAO_LENGTH);
				} else {
					writer.writeString("              ", NUMEROLIQUIDACAO_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l2.get(index).hasF11) {
					writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
				} else {
					writer.writeString("    ", ANO_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l2.get(index).f12 != null) {
					writer.writeString(getMes(form), MES_LENGTH);
				} else {
					writer.writeString("  ", MES_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l2.get(index).hasF13) {
					writer.writeNumeric(Math.abs(getValorAquisicoesSemIVA(form)), VALORAQUISICOESSEMIVA_LENGTH);
				} else {
					writer.writeString("            ", VALORAQUISICOESSEMIVA_LENGTH);
				}

			}
			{
				currentField++;

				if (form.t2.l2.get(index).hasF14) {
					writer.writeNumeric(Math.abs(getIvaDeduzido(form)), IVADEDUZIDO_LENGTH);
				} else {
					writer.writeString("            ", IVADEDUZIDO_LENGTH);
				}

			}
		} catch (Exception e) {
			// Reports the 1-based field number with the cause, so a failing value can be located
			// in the record.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}


}
