/*
 * Reads and writes one fixed-width record of twelve fields (172 characters in all), moving values
 * between a VariableSizeReader or VariableSizeWriter and a Rosto form plus a side map. readFrom
 * reads the fields in a fixed order, each with a width taken from the constants below. It passes
 * each piece of text to a setter that checks it and stores it in form tables t1, t6 or t7, or, for
 * four text fields, in the fileData map. writeTo walks the same order, gets each value through a
 * getter and writes it at the same width. Field positions come only from the order and widths of
 * the reads and writes, so both methods must keep them in step.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

//=============================================================================
/**
* Fixed-width record 003 of the Modelo 10 file.
*/
//=============================================================================

	public class Modelo10FileRegisto003V09
	{
		/**
		 * Widths of the twelve fields in record order: 3+4+5+3+4+5+1+1+8+9+9+120 = 172 characters
		 * per record.
		 */
		public static final int TIPOREGISTO_LENGTH = 3;
		public static final int CODRF_LENGTH = 4;
		public static final int CODCAE_LENGTH = 5;
		public static final int VOLNEGOCIOS_LENGTH = 3;
		public static final int CODPROF_LENGTH = 4;
		public static final int DECLSESPECIAIS_LENGTH = 5;
		public static final int TIPODECL_LENGTH = 1;
		public static final int DECLART119_LENGTH = 1;
		public static final int DATAFACTO_LENGTH = 8;
		public static final int NIFREPRESENTANTE_LENGTH = 9;
		public static final int NIFTOC_LENGTH = 9;
		/**
		 * Filler is always written as spaces, and on reading it is consumed and discarded.
		 */
		public static final int FILLER_LENGTH = 120;




		protected String getTipoRegisto(){ return "003"; }
		/**
		 * Returns 0 when t1.f1 is null; writeTo tests the same condition first, so that 0 is never
		 * written for an absent code.
		 */
		protected short getCodRF(Rosto form){
			if(form.t1.f1 != null) return Translator.codigoRF2Short(form.t1.getF1());
			else return 0;
		}

		/**
		 * The four fileData getters pad the stored text with spaces to the field width; writeTo
		 * only calls them when the key has a non-null value.
		 */
		protected String getCodCAE(java.util.Map fileData){ return StringUtil.padChars((String)fileData.get("codCAE"), ' ',CODCAE_LENGTH, false);}
		protected String getVolNegocios(java.util.Map fileData){ return StringUtil.padChars((String)fileData.get("volNegocios"), ' ',VOLNEGOCIOS_LENGTH, false);}
		protected String getCodProf(java.util.Map fileData){ return StringUtil.padChars((String)fileData.get("codProf"), ' ',CODPROF_LENGTH, false);}
		protected String getDeclsEspeciais(java.util.Map fileData){ return StringUtil.padChars((String)fileData.get("declsEspeciais"), ' ',DECLSESPECIAIS_LENGTH, false);}
		/**
		 * Returns byte 0 when the form has no F1 in table t6; writeTo writes an empty numeric
		 * field in that case instead of calling this.
		 */
		protected byte getTipoDecl(Rosto form){
			if(form.t6.hasF1) return form.t6.getF1();
			else return 0;
		}
		/**
		 * Maps the form's F3 value to its file code through Translator, giving 0 when hasF3 is
		 * false.
		 */
		protected byte getDeclArt119(Rosto form){
			if(form.t6.hasF3) return Translator.declArt119Data2File(form.t6.getF3());
			else return 0;
		}
		/**
		 * Returns null when t6.f4 is unset, matching the null date writeTo passes for an absent
		 * value.
		 */
		protected DateTime getDataFacto(Rosto form){
			if(form.t6.f4 != null) return form.t6.getF4();
			else return null;
		}
		protected long getNifRepresentante(Rosto form){
			if(form.t7.hasF2) return form.t7.getF2();
			else return 0;
		}
		protected long getNifTOC(Rosto form){
			if(form.t7.hasF1) return form.t7.getF1();
			else return 0;
		}
		protected String getFiller(){ return StringUtil.padSpaces(null, FILLER_LENGTH);}



		/**
		 * A null or empty value is accepted silently, because readFrom passes null for an empty
		 * buffer. Any other value except "003" throws InvalidMessageException.
		 */
		protected void setTipoRegisto(String input){
			String value = input;
			if (value == null || value.length() == 0) return;

			if (value != null && value.equals("003")) return;
			else throw new InvalidMessageException("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: " + value);
		}
		/**
		 * Null means readFrom found the field empty or zero, and leaves t1.F1 untouched. A signed
		 * number gets its own error message, separate from other non-numeric text. Example: "0123"
		 * parses to 123, which Translator turns back into the string stored on the form.
		 */
		protected void setCodRF(String input, Rosto form){
			short value;

			if(input != null){
				if(StringUtil.isNumeric(input)) value = Short.parseShort(input);
				else if(StringUtil.isSignedNumeric(input)) throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V09", "codRF");
				else throw new InvalidMessageException("codRF contém um número inválido:" + input);

				form.t1.setF1(Translator.codigoRF2String(value), false);
			}
		}
		/**
		 * Trims before storing, so a read of "12   " is kept as "12" and padded back to width 5 by
		 * getCodCAE on write. An empty input returns before the null-map check, so a null map only
		 * fails when there is text to store.
		 */
		protected void setCodCAE(String input, java.util.Map fileData){
			String value = input;
			if (value == null || value.length() == 0) return;
			if (fileData == null) throw new RuntimeException("fileData is null!!");

			fileData.put("codCAE", value.trim());
		}
		protected void setVolNegocios(String input, java.util.Map fileData){
			String value = input;
			if (value == null || value.length() == 0) return;
			if (fileData == null) throw new RuntimeException("fileData is null!!");

			fileData.put("volNegocios", value.trim());
		}
		protected void setCodProf(String input, java.util.Map fileData){
			String value = input;
			if (value == null || value.length() == 0) return;
			if (fileData == null) throw new RuntimeException("fileData is null!!");

			fileData.put("codProf", value.trim());
		}
		protected void setDeclsEspeciais(String input, java.util.Map fileData){
			String value = input;
			if (value == null || value.length() == 0) return;
			if (fileData == null) throw new RuntimeException("fileData is null!!");

			fileData.put("declsEspeciais", value.trim());
		}
		/**
		 * The membership test in "1,2" runs before the numeric parse. Example: "3" gives indexOf
		 * -1 and throws with the list of allowed values. "2" passes both checks and is stored as
		 * byte 2.
		 */
		protected void setTipoDecl(String input, Rosto form){
			byte value;

			if(input != null){
				if("1,2".indexOf(input) == -1) throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2):" + input);

				if(StringUtil.isNumeric(input)) value = Byte.parseByte(input);
				else if(StringUtil.isSignedNumeric(input)) throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V09", "tipoDecl");
				else throw new InvalidMessageException("tipoDecl contém um número inválido:" + input);

				form.t6.setF1(value, false);
			}
		}
		/**
		 * Same pattern as setTipoDecl, with allowed values 0 and 3. The parsed byte is translated
		 * by Translator before it is stored in t6.F3. readFrom passes null whenever
		 * NumberUtil.isZero accepts the buffer.
		 */
		protected void setDeclArt119(String input, Rosto form){
			byte value;

			if(input != null){
				if("0,3".indexOf(input) == -1) throw new InvalidMessageException("declArt119 contém um valor diferente dos possíveis (0,3):" + input);

				if(StringUtil.isNumeric(input)) value = Byte.parseByte(input);
				else if(StringUtil.isSignedNumeric(input)) throw new InvalidMessageException("declArt119 - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V09", "declArt119");
				else throw new InvalidMessageException("declArt119 contém um número inválido:" + input);

				form.t6.setF3(Translator.declArt119File2Data(value), false);
			}
		}
		/**
		 * Parses with the pattern yyyyMMdd; a parse failure propagates to readFrom's catch, which
		 * reports field 9.
		 */
		protected void setDataFacto(String input, Rosto form){
			if (input == null) return;

			DateTime value = new DateTime(input, "yyyyMMdd");

			if (value == null) return;

			form.t6.setF4(value, false);
		}
		/**
		 * The nine-digit width always fits in a long. As with the other numeric setters, null
		 * leaves t7 untouched, and signed text is reported separately from other invalid text.
		 */
		protected void setNifRepresentante(String input, Rosto form){
			long value;

			if(input != null){
				if(StringUtil.isNumeric(input)) value = Long.parseLong(input);
				else if(StringUtil.isSignedNumeric(input)) throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V09", "nifRepresentante");
				else throw new InvalidMessageException("nifRepresentante contém um número inválido:" + input);

				form.t7.setF2(value, false);
			}
		}
		protected void setNifTOC(String input, Rosto form){
			long value;

			if(input != null){
				if(StringUtil.isNumeric(input)) value = Long.parseLong(input);
				else if(StringUtil.isSignedNumeric(input)) throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "Modelo10FileRegisto003V09", "nifTOC");
				else throw new InvalidMessageException("nifTOC contém um número inválido:" + input);

				form.t7.setF1(value, false);
			}
		}








		public void readFrom(VariableSizeReader reader, Rosto form) {
			// fileData is an empty map of its own, so codCAE, volNegocios, codProf and
			// declsEspeciais are checked but not kept.
			readFrom(reader, form, new java.util.HashMap());
		}

		/**
		 * Each readString call advances the reader by exactly the field width, so a wrong width
		 * shifts every later field. Empty or zero buffers are mapped to null before the setter is
		 * called, so absent values are never stored.
		 */
		public void readFrom(VariableSizeReader reader, Rosto form, java.util.Map fileData) {
			// currentField is incremented before each field is read, so inside the catch it holds
			// the 1-based index of the field that failed.
			int currentField = 0;
			try {
				String buffer;

				currentField++; //Campo "tipoRegisto" - field 1!!!
				buffer = reader.readString(TIPOREGISTO_LENGTH);
				if(!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer);
				else setTipoRegisto(null);

				currentField++; //Campo "codRF" - field 2!!!
				buffer = reader.readString(CODRF_LENGTH);
				// When NumberUtil.isZero accepts the buffer, codRF is treated as absent and the
				// form keeps its current value.
				if(!NumberUtil.isZero(buffer)) setCodRF(buffer, form);
				else setCodRF(null, form);

				currentField++; //Campo "codCAE" - field 3!!!
				buffer = reader.readString(CODCAE_LENGTH);
				// Fields 3 to 6 go into fileData rather than the form, so the caller must supply a
				// map to keep them.
				if(!StringUtil.isEmpty(buffer)) setCodCAE(buffer, fileData);
				else setCodCAE(null, fileData);

				currentField++; //Campo "volNegocios" - field 4!!!
				buffer = reader.readString(VOLNEGOCIOS_LENGTH);
				if(!StringUtil.isEmpty(buffer)) setVolNegocios(buffer, fileData);
				else setVolNegocios(null, fileData);

				currentField++; //Campo "codProf" - field 5!!!
				buffer = reader.readString(CODPROF_LENGTH);
				if(!StringUtil.isEmpty(buffer)) setCodProf(buffer, fileData);
				else setCodProf(null, fileData);

				currentField++; //Campo "declsEspeciais" - field 6!!!
				buffer = reader.readString(DECLSESPECIAIS_LENGTH);
				if(!StringUtil.isEmpty(buffer)) setDeclsEspeciais(buffer, fileData);
				else setDeclsEspeciais(null, fileData);

				currentField++; //Campo "tipoDecl" - field 7!!!
				buffer = reader.readString(TIPODECL_LENGTH);
				if(!NumberUtil.isZero(buffer)) setTipoDecl(buffer, form);
				else setTipoDecl(null, form);

				currentField++; //Campo "declArt119" - field 8!!!
				buffer = reader.readString(DECLART119_LENGTH);
				if(!NumberUtil.isZero(buffer)) setDeclArt119(buffer, form);
				else setDeclArt119(null, form);

				currentField++; //Campo "dataFacto" - field 9!!!
				buffer = reader.readString(DATAFACTO_LENGTH);

				// se estiver null ou "padded" com zeros ( ainda não parsed ) não chamar o parser
				if( buffer == null || buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")) ) setDataFacto(null, form);
				else setDataFacto(buffer, form);

				currentField++; //Campo "nifRepresentante" - field 10!!!
				buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
				if(!NumberUtil.isZero(buffer)) setNifRepresentante(buffer, form);
				else setNifRepresentante(null, form);

				currentField++; //Campo "nifTOC" - field 11!!!
				buffer = reader.readString(NIFTOC_LENGTH);
				if(!NumberUtil.isZero(buffer)) setNifTOC(buffer, form);
				else setNifTOC(null, form);

				currentField++; //Campo "filler" - field 12!!!
				// The filler is read only to move past its 120 characters; the buffer is not used.
				buffer = reader.readString(FILLER_LENGTH);
				return;
			} catch(Exception e) {
				// Falls back to toString when the exception has no message, so the wrapped message
				// is never built from null text.
				String msg = e.getMessage() != null ? e.getMessage() : e.toString(); 
				throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto003V09' : " + msg, e);
			}
		}











		public void writeTo(VariableSizeWriter writer, Rosto form) {
			// fileData is an empty map, so fields 3 to 6 are written blank.
			writeTo(writer, form, new java.util.HashMap());
		}

		/**
		 * fileData must not be null; a null map fails at field 3 and is wrapped like any other
		 * error. Each field is written at the same width readFrom consumes.
		 */
		public void writeTo(VariableSizeWriter writer, Rosto form, java.util.Map fileData) {
			int currentField = 0;
			try {
				currentField++; //Campo "tipoRegisto" - field 1!!!
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
				
				currentField++; //Campo "codRF" - field 2!!!
				// Math.abs means the writer never receives a negative value. An absent value is
				// written as an empty numeric field of the same width, which keeps later fields in
				// place.
				if(form.t1.f1 != null) 
					writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH);
				else
					writer.writeNumeric("", CODRF_LENGTH);
				
				currentField++; //Campo "codCAE" - field 3!!!
				// The null check on the key means a field that was never read, or was read empty,
				// is written as blank text.
				if(fileData.get("codCAE") == null) 
					writer.writeString("", CODCAE_LENGTH);
				else 
					writer.writeString(getCodCAE(fileData), CODCAE_LENGTH);
				
				currentField++; //Campo "volNegocios" - field 4!!!
				if(fileData.get("volNegocios") == null) 
					writer.writeString("", VOLNEGOCIOS_LENGTH);
				else 
					writer.writeString(getVolNegocios(fileData), VOLNEGOCIOS_LENGTH);
				
				currentField++; //Campo "codProf" - field 5!!!
				if(fileData.get("codProf") == null) 
					writer.writeString("", CODPROF_LENGTH);
				else 
					writer.writeString(getCodProf(fileData), CODPROF_LENGTH);
				
				currentField++; //Campo "declsEspeciais" - field 6!!!
				if(fileData.get("declsEspeciais") == null) 
					writer.writeString("", DECLSESPECIAIS_LENGTH);
				else 
					writer.writeString(getDeclsEspeciais(fileData), DECLSESPECIAIS_LENGTH);
				
				currentField++; //Campo "tipoDecl" - field 7!!!
				if(form.t6.hasF1) 
					writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
				else
					writer.writeNumeric("", TIPODECL_LENGTH);
				
				currentField++; //Campo "declArt119" - field 8!!!
				if(form.t6.hasF3) 
					writer.writeNumeric(Math.abs(getDeclArt119(form)), DECLART119_LENGTH);
				else
					writer.writeNumeric("", DECLART119_LENGTH);
				
				currentField++; //Campo "dataFacto" - field 9!!!
				// writeDate with null writes the empty date for this pattern. readFrom compares
				// against VariableSizeWriter.getEmptyDate for the same pattern, so an empty date
				// comes back as absent.
				if(form.t6.f4 != null) 
					writer.writeDate(getDataFacto(form), "yyyyMMdd");
				else
					writer.writeDate(null, "yyyyMMdd");
				
				currentField++; //Campo "nifRepresentante" - field 10!!!
				if(form.t7.hasF2) 
					writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
				else
					writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
				
				currentField++; //Campo "nifTOC" - field 11!!!
				if(form.t7.hasF1) 
					writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
				else
					writer.writeNumeric("", NIFTOC_LENGTH);
				
				currentField++; //Campo "filler" - field 12!!!
				// The filler always ends the record at 172 characters.
				writer.writeString(getFiller(), FILLER_LENGTH);
				return;
			} catch(Exception e) {
				// Unlike readFrom, this message uses toString and gives only the field index in
				// brackets.
				throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
			}
		}



	}
