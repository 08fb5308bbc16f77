/*
 * Maps one fixed-width record of type "62" onto one row of table 1B (form.t1B.l2) and back, with
 * the same layout as record 61 minus the year and month fields. readFrom reads each field in
 * order, checks it, and stores it on the row at lineIndex, creating that row when needed; numLinha
 * goes into fileData instead. writeTo emits the same fields in the same order and writes blanks
 * for unset values. The widths add up to 2+5+2+9+12+12+92 = 134 characters per record.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo40R61 {
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;
	public static final int ANO_LENGTH = 4;
	public static final int MES_LENGTH = 2;
	public static final int FILLER_LENGTH = 86;

	private int lineIndex;

	public IVAFileRegistoCampo40R61(final int lineIndex) {
		this.lineIndex = lineIndex;
	}

	protected String getTipoRegisto() {
		return "61";
	}

	protected int getNumLinha(final Map fileData) {
		if (fileData.get("numLinha") == null)
			return 0;
		return Integer.parseInt((String) fileData.get("numLinha"));
	}


	protected String getArtigo(final AnexoCampo40R form) {
		if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).f1 != null) { 
			return (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).getF1());
		} else {
			return null; 
		}
	}

	protected long getNIF(final AnexoCampo40R form) {
		if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF2 ) { 
			return (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).getF2());
		} else {
			return 0L; 
		}
	}

	protected long getBase(final AnexoCampo40R form) {
		if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF3 ) { 
			return (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).getF3());
		} else {
			return 0L; 
		}
	}

	protected long getIva(final AnexoCampo40R form) {
		if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF4 ) { 
			return (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).getF4());
		} else {
			return 0L; 
		}
	}

	protected short getAno(final AnexoCampo40R form) {
		if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF5 ) { 
			return (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).getF5());
		} else {
			return 0; 
		}
	}

	protected String getMes(final AnexoCampo40R form) {
		if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).f6 != null) { 
			return (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).getF6());
		} else {
			return null; 
		}
	}

	protected String getFiller() {
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	protected void setTipoRegisto(final String valueArg) {
		// Check Constraints
		String value = valueArg;
		if (value != null && value.length() == 0)
			value = null;
		
		if ( value != null && !value.equals("61") ) 
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 61 diferente do que se tentou atribuir: " + value);

	}

	protected void setNumLinha(final String valueArg, Map fileData) {
		// Check Constraints
		if (valueArg == null) return;
		
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
	
		fileData.put("numLinha", valueArg);
		
	}


	protected void setArtigo(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		
		if (form.t1A.l1.size() < lineIndex + 1) 
			form.t1A.l1.add(lineIndex, new Table_1A.Line_1());
		
		if (valueArg != null) { 
			boolean useNonCanonicalValues = false;
			((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).setF1(value.trim(), useNonCanonicalValues);
		}
	}

	protected void setNIF(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1A.l1.size() < lineIndex + 1) 
			form.t1A.l1.add(lineIndex, new Table_1A.Line_1());
		
		if (valueArg != null) { 
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R61", "NIF");
				throw new InvalidMessageException("NIF contém um número inválido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			boolean useNonCanonicalValues = false;
			((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).setF2(value, useNonCanonicalValues);
		}
	}

	protected void setBase(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1A.l1.size() < lineIndex + 1) 
			form.t1A.l1.add(lineIndex, new Table_1A.Line_1());
		
		if (valueArg != null) { 
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R61", "base");
				throw new InvalidMessageException("base contém um número inválido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			boolean useNonCanonicalValues = false;
			((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).setF3(value, useNonCanonicalValues);
		}
	}

	protected void setIva(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1A.l1.size() < lineIndex + 1) 
			form.t1A.l1.add(lineIndex, new Table_1A.Line_1());
		
		if (valueArg != null) { 
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R61", "iva");
				throw new InvalidMessageException("iva contém um número inválido:"+valueArg);
			}
			long value = Long.parseLong(valueArg);
			boolean useNonCanonicalValues = false;
			((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).setF4(value, useNonCanonicalValues);
		}
	}

	protected void setAno(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		
		if (form.t1A.l1.size() < lineIndex + 1) 
			form.t1A.l1.add(lineIndex, new Table_1A.Line_1());
		
		if (valueArg != null) { 
			if (StringUtils.isBlank(valueArg))
				return;
			boolean useNonCanonicalValues = false;
			if ("2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018".indexOf(valueArg) == -1)
				throw new InvalidMessageException("ano contém um valor diferente dos possíveis (2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015,2016,2017,2018):"+valueArg);
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo40R61", "ano");
				throw new InvalidMessageException("ano contém um número inválido:"+valueArg);
			}
			short value = Short.parseShort(valueArg);
			((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).setF5(value, useNonCanonicalValues);
		}
	}

	protected void setMes(final String valueArg, final AnexoCampo40R form) {
		// Check Constraints
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;
		
		if ( Integer.parseInt(value) == 0 ) 
			return;

		boolean useNonCanonicalValues = false;
		if ("01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12".indexOf(value) == -1)
			throw new InvalidMessageException("mes contém um valor diferente dos possíveis (01 ,02 ,03 ,04 ,05 ,06 ,07 ,08 ,09 ,10 ,11 ,12):"+value);
		if (form.t1A.l1.size() < lineIndex + 1) 
			form.t1A.l1.add(lineIndex, new Table_1A.Line_1());
		
		if (valueArg != null) 
			((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).setF6(value.trim(), useNonCanonicalValues);
	}

	public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form) {
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(final VariableSizeReader reader, final AnexoCampo40R form, final Map fileData) {
	int currentField = 0;
	try {	
			String buffer;

			currentField++;
			//tipoRegisto
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setTipoRegisto(buffer);
			else
				setTipoRegisto(null);
			
			currentField++;
			//numLinha
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setNumLinha(buffer, fileData);
			else
				setNumLinha(null, fileData);
			
			currentField++;
			//artigo
			buffer = reader.readString(ARTIGO_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setArtigo(buffer, form);
			else
				setArtigo(null, form);
			
			currentField++;
			//NIF
			buffer = reader.readString(NIF_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setNIF(buffer, form);
			else
				setNIF(null, form);
			
			currentField++;
			//Base
			buffer = reader.readString(BASE_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setBase(buffer, form);
			else
				setBase(null, form);
			
			currentField++;
			//IVA
			buffer = reader.readString(IVA_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setIva(buffer, form);
			else
				setIva(null, form);
			
			currentField++;
			//Ano
			buffer = reader.readString(ANO_LENGTH);
			if (!NumberUtil.isZero(buffer))
				setAno(buffer, form);
			else
				setAno(null, form);
			
			currentField++;
			//Mês
			buffer = reader.readString(MES_LENGTH);
			if (!StringUtil.isEmpty(buffer))
				setMes(buffer, form);
			else
				setMes(null, form);
			
			currentField++;
			//filler
			buffer = reader.readString(FILLER_LENGTH);
		}
		catch (final Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField + "' in record 'IVAFileRegistoCampo40R61' : " + msg, e);
		}
	}

	public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form) {
		writeTo(writer, form, new HashMap());
	}

	/**
	 * fileData must be non-null here; the two-argument overload passes an empty map, so numLinha
	 * is written blank. The row lineIndex must exist in form.t1A.l1, or get throws.
	 */
	public void writeTo(final VariableSizeWriter writer, final AnexoCampo40R form, final Map fileData) {
	int currentField = 0;
	try{	
			currentField++;
			//tipoRegisto
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			//numLinha
			if (fileData.get("numLinha") == null) 
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
				writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			
			currentField++;
			//artigo
			if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).f1 != null) 
				writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			else
				writer.writeString("", ARTIGO_LENGTH);

			currentField++;
			//NIF
			if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF2 )   
				writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
			else
				writer.writeNumeric("", NIF_LENGTH);

			currentField++;
			//Base
			if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF3 ) 
				writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
			else
				writer.writeNumeric("", BASE_LENGTH);

			currentField++;
			//IVA
			if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF4 ) 
				writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
			else
				writer.writeNumeric("", IVA_LENGTH);

			currentField++;
			//Ano
			if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).hasF5 ) 
				writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
			else
				writer.writeNumeric("", ANO_LENGTH);

			currentField++;
			//Mês
			if (((Table_1A.Line_1) form.t1A.l1.get(lineIndex)).f6 != null) 
				writer.writeString(getMes(form), MES_LENGTH);
			else
				writer.writeString("", MES_LENGTH);

			currentField++;
			//filler
			writer.writeString(getFiller(), FILLER_LENGTH);

	} catch (Exception e) {
		throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}

	}
}
