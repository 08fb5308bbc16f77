package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class: DMRFileRegisto004V02
 *
 * Registo tipo 4 - DMR FILE Record Limits: readFrom and writeTo methods are
 * "overridable". From other file readers/file writers one may write a record
 * value to the stream without creating a new Record instance.
 *
 * Format: [ 3 ] String - TipoRegisto = [ 16 ] ASC Numeric - RenSujRend; = [ 15 ]
 * ASC Numeric - RenSujRet; = [ 15 ] ASC Numeric - RenSujContObrig; = [ 15 ] ASC
 * Numeric - RenSujQuotSind; = [ 15 ] ASC Numeric - RenSujSobretaxa; = [ 16 ] ASC
 * Numeric - RenIsentosRend; = [ 15 ] ASC Numeric - RenIsentosRet; = [ 15 ] ASC
 * Numeric - RenIsentosContObrig; = [ 15 ] ASC Numeric - RenIsentosQuotSind; = [
 * 15 ] ASC Numeric - RenIsentosSobretaxa; = [ 17 ] String - Filler
 *
 */
public class DMRFileRegisto004V02 {

	/**
	 * Tipo de Registo - (3 - Type: String)
	 */
	public static final int TIPOREGISTO_LENGTH = 3;

	/**
	 * Rendimentos sujeitos - (16 - Type: ASC Numeric)
	 */

	public static final int RENSUJREND_LENGTH = 16;

	/**
	 * Retenções sobre os rendimentos sujeitos - (15 - Type: ASC Numeric)
	 */

	public static final int RENSUJRET_LENGTH = 15;

	/**
	 * Contribuições obrigatórias sobre os rendimentos sujeitos - (15 - Type: ASC
	 * Numeric)
	 */

	public static final int RENSUJCONTOBRIG_LENGTH = 15;

	/**
	 * Quotizações sindicais sobre os rendimentos sujeitos - (15 - Type: ASC
	 * Numeric)
	 */
	public static final int RENSUJQUOTSIND_LENGTH = 15;

	/**
	 * Sobretaxa sobre os rendimentos sujeitos - (15 - Type: ASC Numeric)
	 */

	public static final int RENSUJSOBRETAXA_LENGTH = 15;

	/**
	 * Rendimentos isentos - (16 - Type: ASC Numeric)
	 */

	public static final int RENISENTOSREND_LENGTH = 16;

	/**
	 * Retenções sobre os rendimentos isentos - (15 - Type: ASC Numeric)
	 */

	public static final int RENISENTOSRET_LENGTH = 15;

	/**
	 * Contribuições obrigatórias sobre os rendimentos isentos - (15 - Type: ASC
	 * Numeric)
	 */

	public static final int RENISENTOSCONTOBRIG_LENGTH = 15;

	/**
	 * Quotizações sindicais sobre os rendimentos isentos - (15 - Type: ASC
	 * Numeric)
	 */

	public static final int RENISENTOSQUOTSIND_LENGTH = 15;

	/**
	 * Sobretaxa sobre os rendimentos isentos - (15 - Type: ASC Numeric)
	 */

	public static final int RENISENTOSSOBRETAXA_LENGTH = 15;

	/**
	 * Filler - (17 - Type: String)
	 */

	public static final int FILLER_LENGTH = 17;

	/**
	 * Construtor
	 */

	public DMRFileRegisto004V02() {
	}

	/**
	 * Get da propriedade 'tipoRegisto'
	 * 
	 * @return String < T003 >
	 */

	protected String getTipoRegisto() {
			 
			// This is the fixed record type. It is written as the first 3 characters and is the
			// only value setTipoRegisto accepts.
			return "004";
	}

	/**
	 * Get da propriedade 'renSujRend'
	 * 
	 * @return long
	 */

	protected long getRenSujRend(AnexoAT form) {
		// This returns 0 when F401 is absent, so 0 alone cannot tell a stored zero from a missing
		// value. writeTo checks hasF401 itself for that reason.
		if(form.t4.hasF401) {
			return form.t4.getF401();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renSujRet'
	 * 
	 * @return long
	 */

	protected long getRenSujRet(AnexoAT form) {
		if(form.t4.hasF402) {
			return form.t4.getF402();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renSujContObrig'
	 * 
	 * @return long
	 */
	protected long getRenSujContObrig(AnexoAT form) {
		if(form.t4.hasF403) {
			return form.t4.getF403();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renSujQuotSind'
	 * 
	 * @return long
	 */
	protected long getRenSujQuotSind(AnexoAT form) {
		if(form.t4.hasF404) {
			return form.t4.getF404();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renSujSobretaxa'
	 * 
	 * @return long
	 */
	protected long getRenSujSobretaxa(AnexoAT form) {
		if(form.t4.hasF405) {
			return form.t4.getF405();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renIsentosRend'
	 * 
	 * @return long
	 */
	protected long getRenIsentosRend(AnexoAT form) {
		if(form.t4.hasF406) {
			return form.t4.getF406();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renIsentosRet'
	 * 
	 * @return long
	 */
	protected long getRenIsentosRet(AnexoAT form) {
		if(form.t4.hasF407) {
			return form.t4.getF407();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renIsentosContObrig'
	 * 
	 * @return long
	 */
	protected long getRenIsentosContObrig(AnexoAT form) {
		if(form.t4.hasF408) {
			return form.t4.getF408();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renIsentosQuotSind'
	 * 
	 * @return long
	 */
	protected long getRenIsentosQuotSind(AnexoAT form) {
		if(form.t4.hasF409) {
			return form.t4.getF409();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'renIsentosSobretaxa'
	 * 
	 * @return long
	 */
	protected long getRenIsentosSobretaxa(AnexoAT form) {
		if(form.t4.hasF410) {
			return form.t4.getF410();
		} else {
			return 0;
		}
	}

	/**
	 * Get da propriedade 'filler'
	 * 
	 * @return String
	 */
	protected String getFiller() {
		// This is called with null so the whole 17-character filler is padding and carries no
		// data.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}

	/**
	 * Set da propriedade 'tipoRegisto'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;

		// A null or empty type is accepted silently, so a record with a blank type still goes on
		// to be parsed.
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		// Just checking if it has expected fixed value

		if ((value != null) && value.equals("004")) {
			// Any non-empty value other than "004" stops the parse with an exception.
			return;
		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 "
					+ "diferente do que se tentou atribuir: " + value);
		}

	}

	/**
	 * Set da propriedade 'renSujRend'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenSujRend(String valueArg, AnexoAT form) {

		long value;

		// A null here means the field was zero or missing in readFrom. The form is left unchanged,
		// and the field keeps whatever it held before.
		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renSujRend contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		// If parsing fails here, the exception is wrapped by the catch in readFrom, which adds the
		// field number.
		value = Long.parseLong(valueArg);
		form.t4.setF401(value, false);
	}

	/**
	 * Set da propriedade 'renSujRet'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenSujRet(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renSujRet contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF402(value, false);
	}

	/**
	 * Set da propriedade 'renSujContObrig'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenSujContObrig(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renSujContObrig contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF403(value, false);
	}

	/**
	 * Set da propriedade 'renSujQuotSind'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenSujQuotSind(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renSujQuotSind contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF404(value, false);
	}

	/**
	 * Set da propriedade 'renSujSobretaxa'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenSujSobretaxa(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renSujSobretaxa contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF405(value, false);
	}

	/**
	 * Set da propriedade 'renIsentosRend'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenIsentosRend(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renIsentosRend contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF406(value, false);
	}

	/**
	 * Set da propriedade 'renIsentosRet'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenIsentosRet(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renIsentosRet contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF407(value, false);
	}

	/**
	 * Set da propriedade 'renIsentosContObrig'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenIsentosContObrig(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renIsentosContObrig contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF408(value, false);
	}

	/**
	 * Set da propriedade 'renIsentosQuotSind'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenIsentosQuotSind(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renIsentosQuotSind contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF409(value, false);
	}

	/**
	 * Set da propriedade 'renIsentosSobretaxa'
	 * 
	 * @param valueArg
	 *            String
	 */
	protected void setRenIsentosSobretaxa(String valueArg, AnexoAT form) {

		long value;

		if (valueArg == null) {
			return;
		}

		// Just checking if it is a numeric value

		if (!StringUtil.isSignedNumeric(valueArg)) {
			throw new InvalidMessageException("renIsentosSobretaxa contém um número inválido:" + valueArg);
		}

		// Trims leading zeros when the value is negative.

		if (valueArg.indexOf('-') != -1) {
			valueArg = StringUtil.trimLeft(valueArg, '0');
		}

		value = Long.parseLong(valueArg);
		form.t4.setF410(value, false);
	}

	/**
	 * Lê o registo a partir de um VariableSizeReader.
	 * 
	 * @param reader
	 *            Leitor de ficheiros de tamanho variável
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form) {
		// This delegates with a null fileData. The 3-argument form does not read fileData.
		readFrom(reader, form, null);
	}

	/**
	 * Lê o registo a partir de um VariableSizeReader.
	 * 
	 * @param reader
	 *            Leitor de ficheiros de tamanho variável
	 * @param fileData
	 *            Estrutura com informação do ficheiro acessível a todos os métodos
	 *            internos
	 */
	public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
		// This counter is incremented before each field is read, so an error names the field as
		// 1-based. Fields 1 to 11 are the type and the ten amounts, and 12 is the filler.
		int currentField = 0; // used for exception information
		try {
			String buffer;

			currentField++;
			// The full record is 172 characters: 3 + 16 + 4×15 + 16 + 4×15 + 17. The reads must
			// follow exactly this order and these widths.
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			// A blank type goes to the setter as null, which accepts it without a check.
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			currentField++;
			buffer = reader.readString(RENSUJREND_LENGTH);
			// An empty buffer makes charAt(0) throw StringIndexOutOfBoundsException. The catch
			// below turns that into an InvalidMessageException that carries the field number.
			if (buffer != null) {
				// Every numeric field must start with an explicit sign. A "+" is dropped, a "-" is
				// kept, and anything else is rejected with the field name.
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					// Zeros between the sign and the digits are removed, so "-000000000012345"
					// becomes "-12345" before the numeric check and the parse.
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenSujRend - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenSujRend");
				}
			}
			// A field that reads as zero is passed on as null. The setter then returns without
			// touching form, so a zero in the file and a missing value both leave the field unset.
			if (!NumberUtil.isZero(buffer)) {
				setRenSujRend(buffer, form);
			} else {
				setRenSujRend(null, form);
			}

			currentField++;
			buffer = reader.readString(RENSUJRET_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenSujRet - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenSujRet");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenSujRet(buffer, form);
			} else {
				setRenSujRet(null, form);
			}

			currentField++;
			buffer = reader.readString(RENSUJCONTOBRIG_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenSujContObrig - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenSujContObrig");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenSujContObrig(buffer, form);
			} else {
				setRenSujContObrig(null, form);
			}

			currentField++;
			buffer = reader.readString(RENSUJQUOTSIND_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenSujQuotSind - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenSujQuotSind");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenSujQuotSind(buffer, form);
			} else {
				setRenSujQuotSind(null, form);
			}

			currentField++;
			buffer = reader.readString(RENSUJSOBRETAXA_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenSujSobretaxa - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenSujSobretaxa");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenSujSobretaxa(buffer, form);
			} else {
				setRenSujSobretaxa(null, form);
			}

			currentField++;
			buffer = reader.readString(RENISENTOSREND_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenIsentosRend - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenIsentosRend");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenIsentosRend(buffer, form);
			} else {
				setRenIsentosRend(null, form);
			}

			currentField++;
			buffer = reader.readString(RENISENTOSRET_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException("RenIsentosRet - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenIsentosRet");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenIsentosRet(buffer, form);
			} else {
				setRenIsentosRet(null, form);
			}

			currentField++;
			buffer = reader.readString(RENISENTOSCONTOBRIG_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException(
							"RenIsentosContObrig - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenIsentosContObrig");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenIsentosContObrig(buffer, form);
			} else {
				setRenIsentosContObrig(null, form);
			}

			currentField++;
			buffer = reader.readString(RENISENTOSQUOTSIND_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException(
							"RenIsentosQuotSind - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenIsentosQuotSind");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenIsentosQuotSind(buffer, form);
			} else {
				setRenIsentosQuotSind(null, form);
			}

			currentField++;
			buffer = reader.readString(RENISENTOSSOBRETAXA_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') {
					buffer = buffer.substring(1, buffer.length());
				} else if (buffer.charAt(0) == '-') {
					buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
				} else {
					throw new InvalidMessageException(
							"RenIsentosSobretaxa - Valor indicado sem sinal em campo com sinal!",
							"DMRFileRegisto004V02", "RenIsentosSobretaxa");
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setRenIsentosSobretaxa(buffer, form);
			} else {
				setRenIsentosSobretaxa(null, form);
			}

			currentField++;
			// The filler is read only to move the reader past its 17 positions. Its content is
			// neither checked nor stored.
			buffer = reader.readString(FILLER_LENGTH);
			return;

		} catch (Exception e) {
			// Some exceptions have no message, so toString() is used in that case and the error
			// text is never "null".
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'DMRFileRegisto004V02' : " + msg, e);
		}
	}

	/**
	 * Escreve este registo para o VariableSizeWriter given.
	 * 
	 * @param writer
	 *            Escritor de ficheiros de tamanho variável
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form) {
		// This delegates with a null fileData. The 3-argument form does not read fileData.
		writeTo(writer, form, null);
	}

	/**
	 * Escreve este registo para o VariableSizeWriter given. (empty fields are
	 * "padded" with empty values).
	 * 
	 * @param writer
	 *            Escritor de ficheiros de tamanho variável
	 * @param fileData
	 *            Estrutura com informação do ficheiro acessível a todos os métodos
	 *            internos
	 */
	public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
		int currentField = 0; // used for exception information
		try {
			currentField++;
			// The fields are written in the same order and with the same widths that readFrom
			// reads them.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			
			currentField++;
			// This tests hasF401 directly instead of relying on the getter, because the getter
			// returns 0 both for an absent value and for a stored zero. Only a value that is
			// present gets its own sign and digits.
			if (form.t4.hasF401) {
				// Zero counts as non-negative, so a stored 0 is written with a "+" sign.
				if (getRenSujRend(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				// The sign and the magnitude together fill the field width: 1 sign character plus
				// 15 digits gives the 16 of RENSUJREND_LENGTH. A value of -12345 is written as "-"
				// followed by 12345 in a 15-wide numeric slot. The 15-wide fields use 1 plus 14 in
				// the same way.
				writer.writeNumeric(Math.abs(getRenSujRend(form)), 15);
			} else {
				writer.writeNumeric("+", 1);
				// An absent value still takes the full 16 positions, written as "+" and an empty
				// 15-wide numeric, so the positions of later fields never shift.
				writer.writeNumeric("",15);
			}
			currentField++;
			if (form.t4.hasF402) {
				if (getRenSujRet(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				// The 15-character fields take 1 sign character and 14 digits, so the sign and
				// digits together add up to RENSUJRET_LENGTH.
				writer.writeNumeric(Math.abs(getRenSujRet(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField++;
			if (form.t4.hasF403) {
				if (getRenSujContObrig(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenSujContObrig(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField++;
			if (form.t4.hasF404) {
				if (getRenSujQuotSind(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenSujQuotSind(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}						
			currentField++;
			if (form.t4.hasF405) {
				if (getRenSujSobretaxa(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenSujSobretaxa(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField++;
			if (form.t4.hasF406) {
				if (getRenIsentosRend(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				// This field is 16 wide like RenSujRend, so it takes 15 digits after the sign, not
				// 14.
				writer.writeNumeric(Math.abs(getRenIsentosRend(form)), 15);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",15);
			}
			currentField++;
			if (form.t4.hasF407) {
				if (getRenIsentosRet(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenIsentosRet(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField++;
			if (form.t4.hasF408) {
				if (getRenIsentosContObrig(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenIsentosContObrig(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField++;
			if (form.t4.hasF409) {
				if (getRenIsentosQuotSind(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenIsentosQuotSind(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField++;
			if (form.t4.hasF410) {
				if (getRenIsentosSobretaxa(form) >= 0) {
					writer.writeNumeric("+", 1);
				} else {
					writer.writeNumeric("-", 1);
				}
				writer.writeNumeric(Math.abs(getRenIsentosSobretaxa(form)), 14);
			} else {
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			// The filler brings the record to its full 172 characters.
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
			return;

		} catch (Exception e) {
			// Any failure while writing is wrapped with the 1-based number of the field being
			// written, counted the same way as in readFrom.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
