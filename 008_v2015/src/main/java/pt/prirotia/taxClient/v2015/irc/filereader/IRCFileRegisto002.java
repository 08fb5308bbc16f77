/*
 * Reads and writes the 171-character record typed 002, mapping its eight fields onto a Rosto form.
 * The number goes to form.t3 field F2b, the period start and end dates to form.t1 F1a and F1b, and
 * the year to form.t1 F2. readFrom consumes the fields in order, turning zero numbers and empty
 * dates into null so the matching setter leaves the form untouched. writeTo emits the fields in
 * the same order, using each field's presence flag or null check to decide whether to write a
 * blank. Constant fields are only validated on read, and errors are rethrown as
 * InvalidMessageException carrying the field position.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo de Tipo 2
 * Identificação da entidade a que respeita a informação contida no ficheiro.
 */
public class IRCFileRegisto002{


	// Tamanhos de Campos
	public static final int TIPOREGISTO_LENGTH      =	3;	// Tipo de Registo = 002
	public static final int TIPODECL_LENGTH         =	6;	// Tipo de Declaração = Mod.22
	public static final int NIF_LENGTH              =	9;	//Valores Válidos: Número de contribuinte
	public static final int PERIODODE_LENGTH        =	8;	// Data. Formato AAAAMMDD
	public static final int PERIODOA_LENGTH         =	8;	// Data. Formato AAAAMMDD
	public static final int EXERCICIO_LENGTH        =	4;	// Ano da declaração
	public static final int INDICADORMOEDA_LENGTH   =	3;	// Indicador da moeda
	/**
	 * The widths sum to 171 (3+6+9+8+8+4+3+130), matching the record typed 001; the read and write
	 * methods repeat them as literals.
	 */
	public static final int FILLER_LENGTH           =	130;	// Brancos

	protected String getTipoRegisto() { return "002"; }
	protected String getTipoDecl() { return "Mod.22"; }
	/**
	 * Falls back to 0 when hasF2b is false. writeTo never relies on that fallback, because it
	 * checks hasF2b itself and writes an empty numeric instead.
	 */
	protected long getNif(Rosto form) { return form.t3.hasF2b ? form.t3.getF2b() : 0; }
	protected DateTime getPeriodoDe(Rosto form) { return form.t1.f1a != null ? form.t1.getF1a() : null; }
	protected DateTime getPeriodoA(Rosto form) { return form.t1.f1b != null ? form.t1.getF1b() : null; }
	/**
	 * Same pattern as getNif: 0 stands in when hasF2 is false, and writeTo tests hasF2 before
	 * calling this.
	 */
	protected short getExercicio(Rosto form) { return form.t1.hasF2 ? form.t1.getF2() : 0; }
	protected String getIndicadorMoeda() { return "EUR"; }
	protected String getFiller() { return StringUtil.padSpaces(null, 130) ; }

	/**
	 * Like the other fixed-value setters, this only validates: null or empty passes, anything but
	 * the constant throws, and the form is never changed.
	 */
	protected void setTipoRegisto(String valueArg)
	{
		String value = valueArg;
		if(value == null || value.length() == 0) { return; }
		if(value != null && value.equals("002")){ return; }
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 002 diferente do que se tentou atribuir: " + value);
	}

	protected void setTipoDecl(String valueArg)
	{
		String value = valueArg;
		if(value == null || value.length() == 0) { return; }
		if(value != null && value.equals("Mod.22")){ return; }
		throw new InvalidMessageException("tipoDecl tem valor fixo = Mod.22 diferente do que se tentou atribuir: " + value);
	}

	/**
	 * Null leaves form.t3 unchanged. Non-digit text is rejected before parsing, with a distinct
	 * message when it is a signed number, so parseLong only ever sees unsigned digits.
	 */
	protected void setNif(String valueArg, Rosto form)
	{
		if(valueArg == null) { return; }

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
			{ throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto002", "nif"); }
			else { throw new InvalidMessageException("nif contém um número inválido:" + valueArg); }
		}

		long value;
		// Nine digits are at most 999999999, which fits easily in a long.
		value = Long.parseLong(valueArg);
		form.t3.setF2b(value, false);
	}

	protected void setPeriodoDe(String valueArg, Rosto form)
	{
		if(valueArg == null) { return; }

		// The text must match yyyyMMdd. A parse failure propagates to readFrom, which reports
		// field 4 here or field 5 in setPeriodoA.
		DateTime value = new DateTime(valueArg,"yyyyMMdd");
		form.t1.setF1a(value, false);
	}

	protected void setPeriodoA(String valueArg, Rosto form)
	{
		if(valueArg == null) { return; }

		DateTime value = new DateTime(valueArg,"yyyyMMdd");
		form.t1.setF1b(value, false);
	}

	protected void setExercicio(String valueArg, Rosto form)
	{
		if(valueArg == null) { return; }

		// The allowed-year check is a substring test on the comma-joined text and runs before the
		// numeric check. For example, 2015 passes both checks and is stored as short 2015, while
		// 2016 fails here.
		if(!"0000,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015".contains(valueArg))
		{
			throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (0000,1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014,2015):" + valueArg);
		}

		if(!StringUtil.isNumeric(valueArg))
		{
			if(StringUtil.isSignedNumeric(valueArg))
			{ throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto002", "exercicio"); }
			else { throw new InvalidMessageException("exercicio contém um número inválido:" + valueArg); }
		}

		short value;
		// Four unsigned digits are at most 9999, within the short range of 32767.
		value = Short.parseShort(valueArg);
		form.t1.setF2(value, false);
	}

	protected void setIndicadorMoeda(String valueArg)
	{
		String value = valueArg;
		if(value == null || value.length() == 0) { return; }
		if(value != null && value.equals("EUR")){ return; }
		throw new InvalidMessageException("indicadorMoeda tem valor fixo = EUR diferente do que se tentou atribuir: " + value);
	}

	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		this.readFrom(reader,form,null);
	}

	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
		int currentField = 0;
		try {
			currentField = 1;

			// TipoRegisto - TipoRegisto: Tipo de Registo = 002
			String buffer = null;
			buffer = reader.readString(3);
			if(!(StringUtil.isEmpty(buffer)))
			{
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}

			// TipoDecl - TipoDecl: Tipo de Declaração = Mod.22
			currentField = 2;
			buffer = null;
			buffer = reader.readString(6);
			if(!(StringUtil.isEmpty(buffer)))
			{
				setTipoDecl(buffer);
			} else {
				setTipoDecl(null);
			}

			// NIF - NIF: Valores Válidos: Número de contribuinte
			currentField = 3;
			buffer = null;
			buffer = reader.readString(9);
			// When NumberUtil.isZero treats the nine characters as zero, null is passed so form.t3
			// keeps whatever it already held.
			if(NumberUtil.isZero(buffer))
			{
				setNif(null,form);
			} else {
				setNif(buffer,form);
			}

			// PeriodoDe - PeriodoDe: Data. Formato AAAAMMDD
			currentField = 4;
			buffer = null;
			buffer = reader.readString(8);
			// An empty-date text means no start date and is passed on as null; any other text must
			// parse as yyyyMMdd.
			if(buffer != null && buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
			{
				setPeriodoDe(null,form);
			} else {
				setPeriodoDe(buffer,form);
			}

			// PeriodoA - PeriodoA: Data. Formato AAAAMMDD
			currentField = 5;
			buffer = null;
			buffer = reader.readString(8);
			if(buffer != null && buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
			{
				setPeriodoA(null,form);
			} else {
				setPeriodoA(buffer,form);
			}

			// Exercicio - Exercicio: Ano da declaração
			currentField = 6;
			buffer = null;
			buffer = reader.readString(4);
			// A zero year is treated as absent, so setExercicio returns early and form.t1 F2 is
			// not set.
			if(NumberUtil.isZero(buffer))
			{
				setExercicio(null,form);
			} else {
				setExercicio(buffer,form);
			}

			// IndicadorMoeda - IndicadorMoeda: Indicador da moeda
			currentField = 7;
			buffer = null;
			buffer = reader.readString(3);
			if(!(StringUtil.isEmpty(buffer)))
			{
				setIndicadorMoeda(buffer);
			} else {
				setIndicadorMoeda(null);
			}

			// Filler - Brancos
			currentField = 8;
			buffer = null;
			// The 130-character filler is read only to advance the reader to the end of the
			// record; its content is ignored.
			buffer = reader.readString(130);

		} catch (Exception e){
			String msg = e.getMessage();
			if (msg == null)
			{
				msg = e.toString();
			}
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCFileRegisto002' : " + msg, e);
		}
	}

  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    this.writeTo(writer,form,null);
  }

  public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
  {
		int currentField = 0;
		try {
			currentField = 1;
			writer.writeString(getTipoRegisto(), 3);
			currentField = 2;
			writer.writeString(getTipoDecl(), 6);
			currentField = 3;
			// The presence flag, not the value, chooses between the number and an empty numeric.
			// Math.abs drops any sign, since readFrom rejects signed values in this field.
			if(form.t3.hasF2b)
			{
				writer.writeNumeric(Math.abs(getNif(form)), 9);
			} else {
				writer.writeNumeric("", 9);
			}
			currentField = 4;
			// A null start date is handed to writeDate as null, which the writer is left to render
			// as its empty date.
			if(form.t1.f1a != null)
			{
				writer.writeDate(getPeriodoDe(form), "yyyyMMdd");
			} else {
				writer.writeDate(null, "yyyyMMdd");
			}
			currentField = 5;
			if(form.t1.f1b != null)
			{
				writer.writeDate(getPeriodoA(form), "yyyyMMdd");
			} else {
				writer.writeDate(null, "yyyyMMdd");
			}
			currentField = 6;
			// Same flag-driven choice as the number field: an absent year is written as an empty
			// four-character numeric.
			if(form.t1.hasF2)
			{
				writer.writeNumeric(Math.abs(getExercicio(form)), 4);
			} else {
				writer.writeNumeric("", 4);
			}
			currentField = 7;
			writer.writeString(getIndicadorMoeda(), 3);
			currentField = 8;
			writer.writeString(getFiller(), 130);
		} catch (Exception e) {
			// The field position tells which of the eight writes failed; for example, an error
			// while writing the year reports 6.
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
  }

}
