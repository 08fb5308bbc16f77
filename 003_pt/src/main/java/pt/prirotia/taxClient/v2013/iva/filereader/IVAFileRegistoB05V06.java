/*
 * Maps one fixed-width record of 134 characters with type code "07" to and from fields of a Rosto
 * form. readFrom takes eleven slices from a VariableSizeReader in a fixed order and passes each to
 * a matching set method, which validates it and stores it in form.t6, t9, t10 or t13. writeTo
 * reads the same form fields through the get methods and writes them in the same order and widths.
 * The LENGTH constants hold those widths, but readFrom and writeTo repeat them as literals, so all
 * three must change together.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoB05V06 {

	/**
	 * Slice widths in record order: 2+12+12+12+2+12+1+8+1+8+64 gives the 134-character record.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int EXCESSOREPORTAR_LENGTH = 12;
	public static final int OPERBANCFINSEG_LENGTH = 12;
	public static final int LOCACAOIMOVEIS_LENGTH = 12;
	public static final int OPALFGN3_LENGTH = 2;
	public static final int IMPLIQUIDADO_LENGTH = 12;
	public static final int PRIMDECLSIM_LENGTH = 1;
	public static final int DATAINICIOACTIVIDADE_LENGTH = 8;
	public static final int ULTDECLSIM_LENGTH = 1;
	public static final int DATACESSACAOACTIVIDADE_LENGTH = 8;
	public static final int FILLER_LENGTH = 64;
	
	/**
	 * Fixed type code that writeTo puts first and setTipoRegisto checks on read.
	 */
	protected String getTipoRegisto() {
		return "07";
	}
	
	/**
	 * Each numeric getter returns 0 when the form's has-flag is false, so here an unset field and
	 * a stored 0 look the same; writeTo tests the flag itself to tell them apart.
	 */
	protected long getExcessoReportar(Rosto form) {
		if (form.t6.hasF96)
			return form.t6.getF96();
		else 
			return 0;
	}
	
	protected long getOperBancFinSeg(Rosto form) {
		if (form.t9.hasF262)
			return form.t9.getF262();
		else 
			return 0;
	}
	
	protected long getLocacaoImoveis(Rosto form) {
		if (form.t9.hasF263)
			return form.t9.getF263();
		else 
			return 0;
	}
	
	protected byte getOpAlFGN3(Rosto form) {
		if (form.t6.hasF1A)
			return form.t6.getF1A();
		else 
			return 0;
	}
	
	protected long getImpLiquidado(Rosto form) {
		if (form.t10.hasF264)
			return form.t10.getF264();
		else 
			return 0;
	}
	
	protected byte getPrimDeclSim(Rosto form) {
		if (form.t13.hasF1)
			return form.t13.getF1();
		else 
			return 0;
	}
	
	/**
	 * Date getters return null when the form's date field is unset; writeTo checks the field
	 * directly before calling them.
	 */
	protected DateTime getDataInicioActividade(Rosto form) {
		if (form.t13.f3 != null)
			return form.t13.getF3();
		else
			return null;
	}
	
	protected byte getUltDeclSim(Rosto form) {
		if (form.t13.hasF4)
			return form.t13.getF4();
		else 
			return 0;
	}
	
	protected DateTime getDataCessacaoActividade(Rosto form) {
		if (form.t13.f6 != null)
			return form.t13.getF6();
		else
			return null;
	}
	
	/**
	 * Trailing filler padded to 64 characters to close the record.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 64);
	}
	
	/**
	 * Accepts null or empty, which readFrom sends for a blank slice, and "07"; any other value,
	 * for example "06", raises InvalidMessageException.
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = (String)valueArg;
		if(value != null && value.length() != 0) {
			if(value != null && value.equals("07"))
				return;
			else
				throw new InvalidMessageException("tipoRegisto tem valor fixo = 07 diferente do que " +
						"se tentou atribuir: " + value);
			
		}
	}
	
	/**
	 * Numeric setters share one pattern: null leaves the form untouched, an unsigned digit string
	 * is parsed and stored with the has-flag argument false, a signed value such as "-00000000012"
	 * raises the signed-field message, and any other text raises the invalid-number message.
	 */
	protected void setExcessoReportar(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("excessoReportar - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "excessoReportar");
				}
			else
					throw new InvalidMessageException("excessoReportar contém um número inválido:"+value);
			
			// Reached only after isNumeric passed, so parseLong sees digits, and a 12-digit slice
			// fits in a long.
			long longValue = Long.parseLong(value);
			form.t6.setF96(longValue, false);
		}
	}
	
	protected void setOperBancFinSeg(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("operBancFinSeg - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "operBancFinSeg");
				}
			else
					throw new InvalidMessageException("operBancFinSeg contém um número inválido:"+value);
			
			long longValue = Long.parseLong(value);
			form.t9.setF262(longValue, false);
		}
	}
	
	protected void setLocacaoImoveis(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("locacaoImoveis - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "locacaoImoveis");
				}
			else
					throw new InvalidMessageException("locacaoImoveis contém um número inválido:"+value);
			
			long longValue = Long.parseLong(value);
			form.t9.setF263(longValue, false);
		}
	}
	
	/**
	 * Before the numeric test the value is looked up by substring search in "00,10,02"; a slice of
	 * "10" passes and is stored as byte 10, while "05" is rejected.
	 */
	protected void setOpAlFGN3(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
		if("00,10,02".indexOf(value) == -1)
			throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (00,10,02):"+value);
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("opAlFGN3 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "opAlFGN3");
				}
			else
					throw new InvalidMessageException("opAlFGN3 contém um número inválido:"+value);
			
			// Byte.parseByte turns "02" into 2, so the leading zero is not kept in the form.
			byte byteValue = Byte.parseByte(value);
			form.t6.setF1A(byteValue, false);
		}
	}
	
	protected void setImpLiquidado(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "impLiquidado");
				}
			else
					throw new InvalidMessageException("impLiquidado contém um número inválido:"+value);
			
			long longValue = Long.parseLong(value);
			form.t10.setF264(longValue, false);
		}
	}
	
	/**
	 * Allowed values are searched for in "0,1,2"; readFrom sends one character here, so "1" is
	 * stored as byte 1 through t13.setF1.
	 */
	protected void setPrimDeclSim(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
		if("0,1,2".indexOf(value) == -1)
			throw new InvalidMessageException("primDeclSim contém um valor diferente dos possíveis (0,1,2):"+value);
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("primDeclSim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "primDeclSim");
				}
			else
					throw new InvalidMessageException("primDeclSim contém um número inválido:"+value);
			
			byte byteValue = Byte.parseByte(value);
			form.t13.setF1(byteValue, false);
		}
	}
	
	/**
	 * Null, sent by readFrom for an empty-date slice, leaves f3 unset; otherwise the eight
	 * characters are parsed with the yyyyMMdd pattern.
	 */
	protected void setDataInicioActividade(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		
		String source = (String) valueArg;
		DateTime date = new DateTime(source,"yyyyMMdd");
		
		if (date == null) 
			return;
		
		form.t13.setF3(date, false);
	}
	
	/**
	 * Same checks as setPrimDeclSim, storing the byte through t13.setF4.
	 */
	protected void setUltDeclSim(String valueArg, Rosto form) {
		String value = (String)valueArg;
		if (value!=null) {
		if("0,1,2".indexOf(value) == -1)
			throw new InvalidMessageException("ultDeclSim contém um valor diferente dos possíveis (0,1,2):"+value);
			if (StringUtil.isNumeric(value)) {
			}
			else
				if (StringUtil.isSignedNumeric(value)) {
					throw new InvalidMessageException("ultDeclSim - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05V06", "ultDeclSim");
				}
			else
					throw new InvalidMessageException("ultDeclSim contém um número inválido:"+value);
			
			byte byteValue = Byte.parseByte(value);
			form.t13.setF4(byteValue, false);
		}
	}
	
	/**
	 * Mirrors setDataInicioActividade but stores the parsed date through t13.setF6.
	 */
	protected void setDataCessacaoActividade(String valueArg, Rosto form) {
		if (valueArg == null)
			return;
		
		String source = (String) valueArg;
		DateTime date = new DateTime(source,"yyyyMMdd");
		
		if (date == null) 
			return;
		
		form.t13.setF6(date, false);
	}
	
	/**
	 * Delegates with a null fileData map; neither three-argument method reads that map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader,form,null);
	}
	
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		// currentField is incremented before each slice so the catch block can name the one that
		// failed; for example, a signed value in the third slice reports field 3.
		int currentField = 0;
		try {
			currentField++;
			String buf = reader.readString(2);
			// A blank type slice becomes null, which setTipoRegisto accepts without error.
			if(!StringUtil.isEmpty(buf))
				setTipoRegisto(buf);
			else
				setTipoRegisto(null);
			
			currentField++;
			buf = reader.readString(12);
			// Slices that NumberUtil treats as zero reach the setter as null, so the form field
			// stays unset; only nonzero slices are validated and stored.
			if(!NumberUtil.isZero(buf))
				setExcessoReportar(buf, form);
			else
				setExcessoReportar(null, form);
			
			currentField++;
			buf = reader.readString(12);
			if(!NumberUtil.isZero(buf))
				setOperBancFinSeg(buf, form);
			else
				setOperBancFinSeg(null, form);
			
			currentField++;
			buf = reader.readString(12);
			if(!NumberUtil.isZero(buf))
				setLocacaoImoveis(buf, form);
			else
				setLocacaoImoveis(null, form);
			
			currentField++;
			buf = reader.readString(2);
			if(!NumberUtil.isZero(buf))
				setOpAlFGN3(buf, form);
			else
				setOpAlFGN3(null, form);
			
			currentField++;
			buf = reader.readString(12);
			if(!NumberUtil.isZero(buf))
				setImpLiquidado(buf, form);
			else
				setImpLiquidado(null, form);
			
			currentField++;
			buf = reader.readString(1);
			if(!NumberUtil.isZero(buf))
				setPrimDeclSim(buf, form);
			else
				setPrimDeclSim(null, form);
			
			currentField++;
			buf = reader.readString(8);
			// A slice equal to the writer's empty-date text for yyyyMMdd counts as no date and is
			// passed on as null.
			if(buf != null && !buf.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
				setDataInicioActividade(buf,form);
			else
				setDataInicioActividade(null,form);
			
			currentField++;
			buf = reader.readString(1);
			if(!NumberUtil.isZero(buf))
				setUltDeclSim(buf, form);
			else
				setUltDeclSim(null, form);
			
			currentField++;
			buf = reader.readString(8);
			if(buf != null && !buf.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
				setDataCessacaoActividade(buf,form);
			else
				setDataCessacaoActividade(null,form);
			
			currentField++;
			// The filler is read only to move the reader past its 64 characters; its content is
			// neither checked nor stored.
			buf = reader.readString(64);
		
		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the wrapped error still
			// carries some text.
			String msg = (e.getMessage()!=null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField  + "' in record 'IVAFileRegistoB05V06' : "+ msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer,form,null);
	}
	
	/**
	 * Writes the eleven slices in the order and widths that readFrom consumes them.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField++; writer.writeString(getTipoRegisto(), 2);
			currentField++;
			// Set fields are written as their absolute value, so a negative amount in the form is
			// written without its sign; unset fields are written from an empty string at the same
			// width, which keeps the later slices at their offsets.
			if (form.t6.hasF96)
				writer.writeNumeric(Math.abs(getExcessoReportar(form)), 12);
			else
				writer.writeNumeric("", 12);
			
			currentField++;
			if (form.t9.hasF262)
				writer.writeNumeric(Math.abs(getOperBancFinSeg(form)), 12);
			else
				writer.writeNumeric("", 12);
			
			currentField++;
			if (form.t9.hasF263)
				writer.writeNumeric(Math.abs(getLocacaoImoveis(form)), 12);
			else
				writer.writeNumeric("", 12);
			
			currentField++;
			// The byte is widened and passed through Math.abs before being written as 2 digits.
			if (form.t6.hasF1A)
				writer.writeNumeric(Math.abs(getOpAlFGN3(form)), 2);
			else
				writer.writeNumeric("", 2);
			
			currentField++;
			if (form.t10.hasF264)
				writer.writeNumeric(Math.abs(getImpLiquidado(form)), 12);
			else
				writer.writeNumeric("", 12);
			
			currentField++;
			if (form.t13.hasF1)
				writer.writeNumeric(Math.abs(getPrimDeclSim(form)), 1);
			else
				writer.writeNumeric("", 1);
			
			currentField++;
			// An unset date still goes to writeDate, as null, so the 8-character slot is always
			// written.
			if (form.t13.f3 != null)
				writer.writeDate(getDataInicioActividade(form), "yyyyMMdd");
			else
				writer.writeDate(null, "yyyyMMdd");
			
			currentField++;
			if (form.t13.hasF4)
				writer.writeNumeric(Math.abs(getUltDeclSim(form)), 1);
			else
				writer.writeNumeric("", 1);
			
			currentField++;
			if (form.t13.f6 != null)
				writer.writeDate(getDataCessacaoActividade(form), "yyyyMMdd");
			else
				writer.writeDate(null, "yyyyMMdd");
			
			// The filler closes the record at 64 characters.
			currentField++; writer.writeString(getFiller(), 64);
		} catch (Exception e) {
			// Any failure, including one from a getter, is wrapped with the 1-based field position
			// in brackets.
			throw new InvalidMessageException("Error constructing string [" + currentField  + "]: " + e.toString(), e);
		}
	}
	
}
