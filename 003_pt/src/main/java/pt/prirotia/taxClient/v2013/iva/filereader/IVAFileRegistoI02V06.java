/*
 * Maps record type 21 between the file and one entry of form.t4.l1, chosen by the lineIndex given
 * to the constructor. readFrom puts the numLinha text into the shared fileData map under
 * "numLinha", and parses paisDestino, nifAdquirente, valorOperacoes and tipoOperacao into F11 to
 * F14 of the Line_1 at that index, creating the entry when the list is too short. writeTo reads
 * the same entry back, so form.t4.l1 must already hold an element at lineIndex, and it takes the
 * line number from fileData. The fields add up to 134 characters, as in the 20 and 22 records.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoI02V06 {

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int PAISDESTINO_LENGTH = 2;
	public static final int NIFADQUIRENTE_LENGTH = 12;
	public static final int VALOROPERACOES_LENGTH = 13;
	public static final int TIPOOPERACAO_LENGTH = 1;
	public static final int FILLER_LENGTH = 99;


	/**
	 * Position in form.t4.l1 that this instance reads into and writes from; it is set only in the
	 * constructor, so each table line needs its own instance.
	 */
	private int lineIndex;

	public IVAFileRegistoI02V06(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	protected String getTipoRegisto() {
		return "21";
	}

	/**
	 * fileData must not be null here; writeTo checks the map and the key before calling this.
	 */
	protected int getNumLinha(java.util.Map fileData) {
		if (fileData.get("numLinha")==null)
			return 0;
		else
			return Integer.parseInt((String)fileData.get("numLinha"));
	}

	protected String getPaisDestino(AnexoI form) {
		// Each getter fetches the Line_1 at lineIndex again on every call, so that entry must
		// already exist.
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).f11 != null)
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF11();
		else
			return null;
	}

	protected String getNifAdquirente(AnexoI form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).f12 != null)
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF12();
		else
			return null;
	}

	protected long getValorOperacoes(AnexoI form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF13)
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF13();
		else
			return 0;
	}

	protected byte getTipoOperacao(AnexoI form) {
		if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF14)
			return ((Table_4.Line_1) form.t4.l1.get(lineIndex)).getF14();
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

		if ((value == null) || (!(value.equals("21")))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = "+"21"+" diferente do que se tentou atribuir: "+value);
		}	
	}

	/**
	 * The raw line number text goes into fileData, not into the form; with a null map and a
	 * non-blank line number this throws, which readFrom reports as field 2.
	 */
	protected void setNumLinha(String valueArg, java.util.Map fileData) {
		if (valueArg == null)
			return;

		if (fileData==null)
			throw new RuntimeException("fileData is null!!");
		fileData.put("numLinha", valueArg);
	}

	protected void setPaisDestino(String valueArg, AnexoI form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		// Creates the entry only when the list is too short. Inserting at lineIndex relies on
		// entries 0 to lineIndex-1 already being present, so detail records are read in index
		// order; with size 2, lineIndex 2 adds a third entry.
		if (form.t4.l1.size()<lineIndex+1)
			form.t4.l1.add(lineIndex,new Table_4.Line_1());
		if (valueArg != null)
			((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF11(value.trim(), false);
	}

	protected void setNifAdquirente(String valueArg, AnexoI form) {
		String value = valueArg;
		if ((value == null) || (value.length() == 0)) {
			return;
		}

		if (form.t4.l1.size()<lineIndex+1)
			form.t4.l1.add(lineIndex,new Table_4.Line_1());
		if (valueArg != null)
			((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF12(value.trim(), false);
	}

	/**
	 * Unlike the paisDestino and nifAdquirente setters, this one creates the Line_1 even for a
	 * null value, so a line whose earlier fields were blank still gets an entry.
	 */
	protected void setValorOperacoes(String valueArg, AnexoI form) {
		if (form.t4.l1.size()<lineIndex+1)
			form.t4.l1.add(lineIndex,new Table_4.Line_1());
		if (valueArg != null) {
			long value;
			// readFrom has already normalised the text, to "000000012345" or "-12345" for
			// instance, and Long.parseLong accepts both forms.
			if (!StringUtil.isSignedNumeric(valueArg))
				throw new InvalidMessageException("valorOperacoes cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			if (valueArg.indexOf('-')!=-1) {
				valueArg = StringUtil.trimLeft(valueArg,'0');
			}
			value =  Long.parseLong(valueArg);

			((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF13(value, false);
		}
	}

	protected void setTipoOperacao(String valueArg, AnexoI form) {
		if (form.t4.l1.size()<lineIndex+1)
			form.t4.l1.add(lineIndex,new Table_4.Line_1());
		if (valueArg != null) {
			byte value;
			// Membership is a substring test against "1,4": "1" and "4" pass and "2" throws. ","
			// also passes this test but is then rejected by the numeric check below.
			if ("1,4".indexOf(valueArg)==-1)
				throw new InvalidMessageException("tipoOperacao cont\u00e9m um valor diferente dos poss\u00edveis ("+"1,4"+"):"+valueArg);

			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("tipoOperacao - Valor indicado com sinal em campo sem sinal","IVAFileRegistoI02V06","tipoOperacao");
				else
					throw new InvalidMessageException("tipoOperacao cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg);
			}

			value =  Byte.parseByte(valueArg);

			((Table_4.Line_1) form.t4.l1.get(lineIndex)).setF14(value, false);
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
			// A blank type field skips the check in setTipoRegisto; any other value must be "21".
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			//Read numLinha
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNumLinha(buffer, fileData);
			} else {
				setNumLinha(null, fileData);
			}

			//Read paisDestino
			currentField++;
			buffer = reader.readString(PAISDESTINO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setPaisDestino(buffer, form);
			} else {
				setPaisDestino(null, form);
			}

			//Read nifAdquirente
			currentField++;
			buffer = reader.readString(NIFADQUIRENTE_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setNifAdquirente(buffer, form);
			} else {
				setNifAdquirente(null, form);
			}

			// Read sinal valorOperacoes
			currentField++;
			// The first of the 13 characters is the sign. "+000000012345" becomes "000000012345",
			// and "-000000012345" becomes "-12345" once the zeros behind the sign are stripped;
			// any other first character throws.
			buffer = reader.readString(VALOROPERACOES_LENGTH);
			if (buffer != null) {
				if (buffer.charAt(0) == '+') { 
					buffer = buffer.substring(1, buffer.length());
				} else {
					if (buffer.charAt(0) == '-') {
						buffer = "-" + StringUtil.trimLeft(buffer.substring(1, buffer.length()), '0');
					} else {
						throw new InvalidMessageException("valorOperacoes - Valor indicado sem sinal em campo com sinal!","IVAFileRegistoI02V06","valorOperacoes");
					}
				}
			}
			// A value that NumberUtil.isZero judges zero leaves F13 unset rather than storing 0,
			// but the call with null still makes sure the line entry exists.
			if (!NumberUtil.isZero(buffer)) {
				setValorOperacoes(buffer, form);
			} else {
				setValorOperacoes(null, form);
			}
			//Read tipoOperacao
			currentField++;
			buffer = reader.readString(TIPOOPERACAO_LENGTH);
			// The same zero rule applies to tipoOperacao; setTipoOperacao(null) still creates the
			// entry when it is missing.
			if (!(NumberUtil.isZero(buffer))) {
				setTipoOperacao(buffer, form);
			} else {
				setTipoOperacao(null, form);
			}

			//read Filler
			currentField++;
			buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"+ currentField +"' in record 'IVAFileRegistoI02V06' : "+msg,e);
		}

	}

	public void writeTo(VariableSizeWriter writer, AnexoI form) { writeTo(writer,form,null); }
	public void writeTo(VariableSizeWriter writer, AnexoI form, java.util.Map fileData) {
		int currentField = 0;
		try {
			//writeTipoRegisto
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

			//write numLinha
			currentField++;
			// Calling the two-argument writeTo passes a null fileData, which writes a blank line number.
			if (fileData == null || fileData.get("numLinha") == null) {
				writer.writeNumeric("",NUMLINHA_LENGTH);
			} else {
				writer.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
			}

			//write paisDestino
			currentField++;	
			// Reading f11 here needs an entry at lineIndex in form.t4.l1; if it is absent, the
			// failure is reported as field 3.
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).f11 != null) {
				writer.writeString(getPaisDestino(form),PAISDESTINO_LENGTH);
			} else {
				writer.writeString("",PAISDESTINO_LENGTH);
			}

			//write nifAdquirente
			currentField++;	
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).f12 != null) {
				writer.writeString(getNifAdquirente(form),NIFADQUIRENTE_LENGTH);
			} else {
				writer.writeString("",NIFADQUIRENTE_LENGTH);
			}

			//writeValorOperacoes
			currentField++;	
			// The sign goes in the first position and the magnitude in the other 12: -12345 is
			// written as "-" followed by 12345 in a 12-wide numeric field. An unset F13 is written
			// as "+" followed by a blank 12-wide field.
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF13) {
				if (getValorOperacoes(form) >= 0) {
					writer.writeNumeric("+",1);
				} else {
					writer.writeNumeric("-",1);
				}    		
				writer.writeNumeric(Math.abs(getValorOperacoes(form)),VALOROPERACOES_LENGTH-1);
			} else {
				writer.writeNumeric("+",1);
				writer.writeNumeric("",VALOROPERACOES_LENGTH-1);
			}

			//writeTipoOperacao
			currentField++;
			if (((Table_4.Line_1) form.t4.l1.get(lineIndex)).hasF14) {
				// Single unsigned digit; an unset F14 leaves a blank of width 1.
				writer.writeNumeric(Math.abs(getTipoOperacao(form)),TIPOOPERACAO_LENGTH);
			} else {
				writer.writeNumeric("",TIPOOPERACAO_LENGTH);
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
