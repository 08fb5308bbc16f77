package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width record of type "86", one per Table_1F.Line_6 entry at the given index. Widths
 * 2+5+2+9+13+12+12+79 add up to 134 characters, the same total as record 85, because the extra
 * base field is taken out of the filler.
 */
public class IVAFileRegistoCampo41R86 {
	/* ------------------------------  CLASS PROPERTIES --------------------------------------------- */

	public final static int TIPOREGISTO_LENGTH = 2;
	public final static int NUMLINHA_LENGTH = 5;
	public final static int ARTIGO_LENGTH = 2;
	public final static int NIF_LENGTH = 9;
	public final static int PEDIDO_LENGTH = 13;
	public final static int BASE_LENGTH = 12;
	public final static int IVA_LENGTH = 12;
	public final static int FILLER_LENGTH = 79;

	/* ------------------------------- PARTIAL OBJECT PROPERTIES ------------------------------------ */
	private int index;

	/* ------------------------------------ CONSTRUCTORS  ------------------------------------------- */

	public IVAFileRegistoCampo41R86(int index) {
		this.index = index;
	}

	/* -------------------------------------- GETTERS  ---------------------------------------------- */


	/**
	* Field #2 -
	* R- 02- Fixo= Registo "86" Campo 41 R
	*/
	protected String getTipoRegisto() {
		return "86";
	}


	/**
	* Field #3 -
	* R- 05 Numero de linha
	*/
	protected int getNumLinha(Map fileData) {
		// A missing line number reads as 0. writeTo checks for null itself and writes an empty
		// numeric field instead.
		if(((Map) fileData).get("numLinha") == null) return 0;
		String str = (String) ((Map) fileData).get("numLinha");
		return Integer.parseInt(str);
	}


	/**
	* Field #4 -
	* R- 02 Artigo (Campo 41 R)
	*/
	protected String getArtigo(AnexoCampo41R form) {
		// Returns null when f1 is unset. writeTo tests f1 first.
		return ((Table_1F.Line_6)form.t1F.l6.get(index)).f1 !=null ? ((Table_1F.Line_6)form.t1F.l6.get(index)).getF1() : null;
	}
	/* FIELD #5 NÃO APLICÁVEL ----------------------------------------------------------------------- */


	/**
	* Field #6 -
	* NR- 09 numero de Contribuinte identificacao do cliente-preenchido quando Artigo=05
	*/
	protected long getNIF(AnexoCampo41R form) {
		return ((Table_1F.Line_6)form.t1F.l6.get(index)).hasF2 ? ((Table_1F.Line_6)form.t1F.l6.get(index)).getF2() : 0;
	}


	/**
	* Field #7 -
	* R- 13 pedido
	*/
	protected long getPedido(AnexoCampo41R form) {
		return ((Table_1F.Line_6)form.t1F.l6.get(index)).hasF3 ? ((Table_1F.Line_6)form.t1F.l6.get(index)).getF3() : 0;
	}


	/**
	* Field #8 -
	* R- 12 base
	*/
	protected long getBase(AnexoCampo41R form) {
		// Base is stored in f4 and iva in f5, unlike record 85, where iva is f4.
		return ((Table_1F.Line_6)form.t1F.l6.get(index)).hasF4 ? ((Table_1F.Line_6)form.t1F.l6.get(index)).getF4() : 0;
	}


	/**
	* Field #9 -
	* R- 12 iva
	*/
	protected long getIva(AnexoCampo41R form) {
		return ((Table_1F.Line_6)form.t1F.l6.get(index)).hasF5 ? ((Table_1F.Line_6)form.t1F.l6.get(index)).getF5() : 0;
	}


	/**
	* Field #10 -
	* NR- 79 Filler
	*/
	protected String getFiller() {
		// The filler is always 79 spaces, matching FILLER_LENGTH.
		return StringUtil.padSpaces(null, 79);
	}
	/* FIELD #11 NÃO APLICÁVEL ---------------------------------------------------------------------- */

	/* ------------------------------------- SETTERS  ----------------------------------------------- */

	/**
	* Field #2 -
	* R- 02- Fixo= Registo "86" Campo 41 R
	*/
	protected void setTipoRegisto(String valueArg) {
		String value = valueArg;
		// A blank type is accepted silently. Only a non-blank value other than "86" is rejected.
		if (value == null || value.length() == 0)
			return;
		if (value == null || !value.equals("86")) { throw new InvalidMessageException("tipoRegisto tem valor fixo = 86 diferente do que se tentou atribuir: " + value); }

	}


	/**
	* Field #3 -
	* R- 05 Numero de linha
	*/
	protected void setNumLinha(String valueArg, Map fileData) {
		if (valueArg == null)
			return;
		if (fileData == null)
			throw new RuntimeException("fileData is null!!");
		((Map) fileData).put("numLinha", valueArg);
	}


	/**
	* Field #4 -
	* R- 02 Artigo (Campo 41 R)
	*/
	protected void setArtigo(String valueArg, AnexoCampo41R form) {
		// An empty Artigo returns without creating the line. A later setter creates it.
		String value = valueArg;
		if (value == null || value.length() == 0)
			return;

		// add(index, ...) needs size equal to index. Lines must be filled in index order, or the
		// list throws IndexOutOfBoundsException.
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			((Table_1F.Line_6)form.t1F.l6.get(index)).setF1(value.trim(), false);
		}
	}
	/* FIELD #5 NÃO APLICÁVEL ----------------------------------------------------------------------- */


	/**
	* Field #6 -
	* NR- 09 numero de Contribuinte identificacao do cliente-preenchido quando Artigo=05
	*/
	protected void setNIF(String valueArg, AnexoCampo41R form) {
		// The line is created even for a null value, so after readFrom Line_6 at index always
		// exists.
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			// Only unsigned digits pass. A signed value gets a distinct message.
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R86",
							"NIF");
				throw new InvalidMessageException("NIF contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_1F.Line_6)form.t1F.l6.get(index)).setF2(value, false);
		}
	}


	/**
	* Field #7 -
	* R- 13 pedido
	*/
	protected void setPedido(String valueArg, AnexoCampo41R form) {
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R86",
							"pedido");
				throw new InvalidMessageException("pedido contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_1F.Line_6)form.t1F.l6.get(index)).setF3(value, false);
		}
	}


	/**
	* Field #8 -
	* R- 12 base
	*/
	protected void setBase(String valueArg, AnexoCampo41R form) {
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R86",
							"base");
				throw new InvalidMessageException("base contém um número inválido:" + valueArg);
			}
			// At most 12 digits, so the value always fits in a long.
			long value = Long.parseLong(valueArg);

			((Table_1F.Line_6)form.t1F.l6.get(index)).setF4(value, false);
		}
	}


	/**
	* Field #9 -
	* R- 12 iva
	*/
	protected void setIva(String valueArg, AnexoCampo41R form) {
		if (form.t1F.l6.size() < index + 1) {
			form.t1F.l6.add(index, new Table_1F.Line_6());
		}
		if (valueArg != null) {
			if (!StringUtil.isNumeric(valueArg)) {
				if (StringUtil.isSignedNumeric(valueArg))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoCampo41R86",
							"iva");
				throw new InvalidMessageException("iva contém um número inválido:" + valueArg);
			}
			long value = Long.parseLong(valueArg);

			((Table_1F.Line_6)form.t1F.l6.get(index)).setF5(value, false);
		}
	}


	// Field #10 - NR- 79 Filler: ESTE CAMPO NÃO É PARA LER.
	/* FIELD #11 NÃO APLICÁVEL ---------------------------------------------------------------------- */

	/* --------------------------------------------------------------------------------------------------------
	 *  --------------------------------------READ MESSAGE DATA -------------------------------------------
	 *  -------------------------------------------------------------------------------------------------------- */

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		// The line number goes into a map of its own and is then discarded.
		readFrom(reader, form, new HashMap());
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		// After the skipped field #5 the counter lags the field number. For example, an error in
		// base (field #8) is reported as 6.
		int currentField = 0;
		try {

			{
				currentField++;/* NOT APPLICABLE - --Field #1:TIPO DE FIELD:constant */
				// READ FIELD #2 - R- 02- Fixo= Registo "86" Campo 41 R
				String buffer = reader.readString(TIPOREGISTO_LENGTH);
				if (!StringUtil.isEmpty(buffer)) {
					setTipoRegisto(buffer);
				}
				else {
					setTipoRegisto(null);
				}

				currentField++;/* #3:TIPO DE FIELD:val */
				// READ FIELD #3 - R- 05 Numero de linha
				buffer = reader.readString(NUMLINHA_LENGTH);
				if (!StringUtil.isEmpty(buffer)) {
					setNumLinha(buffer, fileData);
				}
				else {
					setNumLinha(null, fileData);
				}

				currentField++;/* #4:TIPO DE FIELD:val */
				// READ FIELD #4 - R- 02 Artigo (Campo 41 R)
				buffer = reader.readString(ARTIGO_LENGTH);
				if (!StringUtil.isEmpty(buffer)) {
					setArtigo(buffer, form);
				}
				else {
					setArtigo(null, form);
				}

				currentField++;/* #6:TIPO DE FIELD:val */
				// READ FIELD #6 - NR- 09 numero de Contribuinte identificacao do cliente-preenchido quando Artigo=05
				buffer = reader.readString(NIF_LENGTH);
				// An all-zero field counts as absent, so the has-flag stays false. The same
				// applies to pedido, base and iva below.
				if (!NumberUtil.isZero(buffer)) {
					setNIF(buffer, form);
				}
				else {
					setNIF(null, form);
				}

				currentField++;/* #7:TIPO DE FIELD:val */
				// READ FIELD #7 - R- 13 pedido
				buffer = reader.readString(PEDIDO_LENGTH);
				if (!NumberUtil.isZero(buffer)) {
					setPedido(buffer, form);
				}
				else {
					setPedido(null, form);
				}

				currentField++;/* #8:TIPO DE FIELD:val */
				// READ FIELD #8 - R- 12 base
				buffer = reader.readString(BASE_LENGTH);
				if (!NumberUtil.isZero(buffer)) {
					setBase(buffer, form);
				}
				else {
					setBase(null, form);
				}

				currentField++;/* #9:TIPO DE FIELD:val */
				// READ FIELD #9 - R- 12 iva
				buffer = reader.readString(IVA_LENGTH);
				if (!NumberUtil.isZero(buffer)) {
					setIva(buffer, form);
				}
				else {
					setIva(null, form);
				}

				currentField++;/* IGNORAR ESTE CAMPO - --Field #10:TIPO DE FIELD:filler */
				// READ FIELD #10 - NR- 79 Filler
				buffer = reader.readString(FILLER_LENGTH);
			}
		}
		catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Every failure is rethrown as InvalidMessageException carrying the counter value and
			// the record name.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo41R86' : " + msg, e);
		}
	}

	/* --------------------------------------------------------------------------------------------------------
	 *  --------------------------------------WRITE MESSAGE DATA -------------------------------------------
	 *  -------------------------------------------------------------------------------------------------------- */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		// Passing an empty map here writes the line number blank.
		writeTo(writer, form, new HashMap());
	}

	/**
	 * WRITETO pode ser invocado com um map paramêtro (e é obrigatório quando a mensagem em causa
	 * tem campos do tipo NUMLINHA.)
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int currentField = 0;
		try {

			{

				currentField++;/* NÃO APLICÁVEL - --Field #1:TIPO DE FIELD:constant */
				/*
				 * R- 02- Fixo= Registo "86" Campo 41 R
				 */
				writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

				currentField++;/* #3:TIPO DE FIELD:val */
				/*
				 * R- 05 Numero de linha
				 */
				if (((Map) fileData).get("numLinha") == null) {
					// An absent line number becomes an empty width-5 numeric field, keeping the
					// record at 134 characters.
					writer.writeNumeric("", NUMLINHA_LENGTH);
				}
				else {
					/*
					 * ***********NOTA**********************************************************************************************
					 * ******* Na expressão getNumLinha(fileData), a variável "fileData"** vem do parêmetro passado ao método *
					 * writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) **********************************
					 * *********************************************************************************
					 */
					writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
				}

				currentField++;/* #4:TIPO DE FIELD:val */
				/*
				 * R- 02 Artigo (Campo 41 R)
				 */
				if (((Table_1F.Line_6)form.t1F.l6.get(index)).f1 != null) {
					writer.writeString(getArtigo(form), ARTIGO_LENGTH);
				}
				else {
					writer.writeString("", ARTIGO_LENGTH);
				}

				currentField++;/* #6:TIPO DE FIELD:val */
				/*
				 * NR- 09 numero de Contribuinte identificacao do cliente-preenchido quando Artigo=05
				 */
				// É OPCIONAL
				// CHEKAR SE ESTÁ DEFINIDO
				if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF2) {
					writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
				}
				else {
					writer.writeNumeric("", NIF_LENGTH);
				}

				currentField++;/* #7:TIPO DE FIELD:val */
				/*
				 * R- 13 pedido
				 */
				if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF3) {
					writer.writeNumeric(Math.abs(getPedido(form)), PEDIDO_LENGTH);
				}
				else {
					writer.writeNumeric("", PEDIDO_LENGTH);
				}

				currentField++;/* #8:TIPO DE FIELD:val */
				/*
				 * R- 12 base
				 */
				if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF4) {
					// Only the magnitude is written, so a negative base would come back positive
					// on read.
					writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
				}
				else {
					writer.writeNumeric("", BASE_LENGTH);
				}

				currentField++;/* #9:TIPO DE FIELD:val */
				/*
				 * R- 12 iva
				 */
				if (((Table_1F.Line_6)form.t1F.l6.get(index)).hasF5) {
					// Only the magnitude is written, so a negative iva would come back positive on
					// read.
					writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
				}
				else {
					writer.writeNumeric("", IVA_LENGTH);
				}

				currentField++;/* #10:TIPO DE FIELD:filler */
				/*
				 * R- 79 Filler
				 */
				writer.writeString(getFiller(), FILLER_LENGTH);

			}

		}
		catch (Exception e) {
			// The message uses the counter, not the specification field number.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
