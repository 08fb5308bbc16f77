/*
 * Maps record type 22 between the file and the t4 table of an AnexoI form, together with the
 * shared fileData map. readFrom checks the record type, stores the raw numRegistos text in
 * fileData under "numRegistos", and parses the two signed amounts somaTipo1 and totalVendasTr into
 * F10 and F11. writeTo emits them back in the same order, taking the count from fileData and
 * writing blanks for anything unset. The signed amounts use the same layout as valorOperacoes in
 * the 21 record: one sign character followed by twelve digits, within 134 characters in all.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI03V06 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMREGISTOS_LENGTH = 5;
	public static final int SOMATIPO1_LENGTH = 13;
	public static final int TOTALVENDASTR_LENGTH = 13;
	public static final int FILLER_LENGTH = 101;



	protected String getTipoRegisto() {
		return "22";
	}

	/**
	 * fileData must not be null here; writeTo checks the map and the key before calling this.
	 */
	protected int getNumRegistos(java.util.Map fileData) {
		if (fileData.get("numRegistos")==null)
			return 0;
		else
			return Integer.parseInt((String)fileData.get("numRegistos"));
	}

	protected long getSomaTipo1(AnexoI form) {
		if (form.t4.hasF10)
			return form.t4.getF10();
		else
			return 0;
	}

	protected long getTotalVendasTr(AnexoI form) {
		if (form.t4.hasF11)
			return form.t4.getF11();
		else
			return 0;
	}

	//returns empty String that should be used as filler
	protected String getFiller() {
		return StringUtil.padSpaces(null,FILLER_LENGTH);
	}

	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		// Only a non-empty value is checked, and it must equal "22" exactly.
		if ((value == null) || (!(value.equals("22")))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = "+"22"+" diferente do que se tentou atribuir: "+value);
		}	
	}

	/**
	 * The count is kept as raw text in fileData, not in the form; with a null map and a non-blank
	 * count this throws, which readFrom reports as field 2.
	 */
	protected void setNumRegistos(String valueArg, java.util.Map fileData) {
		if (valueArg == null)
			return;

		if (fileData==null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numRegistos", valueArg);
	}

	protected void setSomaTipo1(String valueArg, AnexoI form) {
		if (valueArg != null) {
			long value;
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("somaTipo1 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			if (valueArg.indexOf('-')!=-1) {
				valueArg = StringUtil.trimLeft(valueArg,'0');
			}
			// readFrom passes text such as "000000012345" or "-12345", which parse to 12345 and
			// -12345.
			value =  Long.parseLong(valueArg);
			form.t4.setF10(value, false);
		}
	}

	protected void setTotalVendasTr(String valueArg, AnexoI form) {
		if (valueArg != null) {
			long value;
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("totalVendasTr cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			if (valueArg.indexOf('-')!=-1) {
				valueArg = StringUtil.trimLeft(valueArg,'0');
			}
			// Same parsing as setSomaTipo1, but the result is stored in F11.
			value =  Long.parseLong(valueArg);
			form.t4.setF11(value, false);
		}
	}

	public void readFrom(VariableSizeReader reader, AnexoI form)
	{ readFrom(reader, form, new java.util.HashMap()); }
	public void readFrom(VariableSizeReader reader, AnexoI form, java.util.Map fileData) {
		String buffer;
		int currentField = 0;
		try {
			//Read tipoRegisto
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			//Read numRegistos
			currentField++;
			buffer = reader.readString(NUMREGISTOS_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumRegistos(buffer, fileData);
			} else {
				setNumRegistos(null, fileData);
			}

			// Read sinal somaTipo1
			currentField++;
			// The first character is the sign: "+000000000250" becomes "000000000250", and
			// "-000000000250" becomes "-250"; any other first character throws.
			buffer = reader.readString(SOMATIPO1_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') { 
					buffer = buffer.substring(1, buffer.length());
				} else {
					if (buffer.charAt(0) == '-') {
						buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
					} else {
						throw new InvalidMessageException("somaTipo1 - Valor indicado sem sinal em campo com sinal!","IVAFileRegistoI03V06","somaTipo1");
					}
				}
			}
			// A value that NumberUtil.isZero judges zero reaches the setter as null and leaves F10
			// unchanged.
			if (!NumberUtil.isZero(buffer)) {
				setSomaTipo1(buffer, form);
			} else {
				setSomaTipo1(null, form);
			}
			// Read sinal totalVendasTr
			currentField++;
			// Same sign handling as somaTipo1; a value with no leading sign, such as
			// "0000000012345", throws and is reported as field 4.
			buffer = reader.readString(TOTALVENDASTR_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') { 
					buffer = buffer.substring(1, buffer.length());
				} else {
					if (buffer.charAt(0) == '-') {
						buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
					} else {
						throw new InvalidMessageException("totalVendasTr - Valor indicado sem sinal em campo com sinal!","IVAFileRegistoI03V06","totalVendasTr");
					}
				}
			}
			if (!NumberUtil.isZero(buffer)) {
				setTotalVendasTr(buffer, form);
			} else {
				setTotalVendasTr(null, form);
			}

			//read Filler
			currentField++;
			// The filler is read only to move the reader past the end of the record; its content
			// is not checked.
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Some exceptions carry no message, so toString() supplies at least the exception
			// class name.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+ currentField +"' in record 'IVAFileRegistoI03V06' : "+msg,e);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoI form) { writeTo(writer,form,null); }
	public void writeTo(VariableSizeWriter writer, AnexoI form, java.util.Map fileData) {
		int currentField = 0;
		try {
			//writeTipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

			//write numRegistos
			currentField++;
			// The two-argument writeTo passes a null fileData, which writes a blank count.
			if (fileData == null || fileData.get("numRegistos") == null) {
				writer.writeNumeric("",NUMREGISTOS_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
			}

			//writeSomaTipo1
			currentField++;	
			// The sign goes first and the magnitude in the remaining 12 positions; -250 is written
			// as "-" followed by 250 in a 12-wide numeric field, and an unset F10 as "+" followed
			// by a blank.
			if (form.t4.hasF10) {
				if (getSomaTipo1(form) >= 0) {
					writer.writeNumeric("+",1);
				} else {
					writer.writeNumeric("-",1);
				}    		
				writer.writeNumeric(Math.abs(getSomaTipo1(form)),SOMATIPO1_LENGTH-1);
			} else {
				writer.writeNumeric("+",1);
				writer.writeNumeric("",SOMATIPO1_LENGTH-1);
			}

			//writeTotalVendasTr
			currentField++;	
			// Same layout for F11, so both totals stay at their fixed offsets.
			if (form.t4.hasF11) {
				if (getTotalVendasTr(form) >= 0) {
					writer.writeNumeric("+",1);
				} else {
					writer.writeNumeric("-",1);
				}    		
				writer.writeNumeric(Math.abs(getTotalVendasTr(form)),TOTALVENDASTR_LENGTH-1);
			} else {
				writer.writeNumeric("+",1);
				writer.writeNumeric("",TOTALVENDASTR_LENGTH-1);
			}

			//writeFiller
			currentField++;
			writer.writeString(getFiller(),FILLER_LENGTH);		

		} catch (Exception e) {
			// The number in brackets is the same 1-based field count used when reading.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
		}
	}
}
