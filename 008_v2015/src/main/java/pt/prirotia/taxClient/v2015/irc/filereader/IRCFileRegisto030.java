/*
 * Converts one fixed-width record of type "030" to and from a Rosto form. The record is a
 * three-character tag followed by fourteen 12-character unsigned numeric fields. readFrom pulls
 * the fields from a VariableSizeReader in a fixed order and passes each through a validating
 * setter into form.t13 or form.t14. writeTo walks the same order, reading the form through getters
 * and has-flags and writing to a VariableSizeWriter. Reader and writer must keep the same field
 * order and widths as the LENGTH constants. Any failure is rethrown as InvalidMessageException
 * carrying the 1-based position of the field that failed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Stateless apart from the constants, so one instance can serve many forms; everything read or
 * written lives in the Rosto passed to each call.
 */
public class IRCFileRegisto030
{
   /**
    * Width of the record tag; it matches the three characters of "030" returned by getTipoRegisto.
    */
   public final static int TIPOREGISTO_LENGTH = 3;
   /**
    * Every amount field is 12 characters wide, so a full record is 3 + 14 × 12 = 171 characters,
    * and the largest value a field can hold is 999999999999.
    */
   public final static int ENCARGOSVIATURAS427_LENGTH = 12;
   public final static int ENCARGOSVIATURAS428_LENGTH = 12;
   /**
    * The next twelve widths cover the t14 amounts in three groups of four: ComCDT (suffix A),
    * SemCDT (suffix B) and the plain totals (suffix C), each group holding rows 3, 6, 7 and 8.
    */
   public final static int TOTALSALDONAOREDUZIDOCOMCDT_LENGTH = 12;
   public final static int TOTALCREDITOCOMCDT_LENGTH = 12;
   public final static int TOTALDEDUCAOCOMCDT_LENGTH = 12;
   public final static int TOTALSALDOTRANSITACOMCDT_LENGTH = 12;
   public final static int TOTALSALDONAOREDUZIDOSEMCDT_LENGTH = 12;
   public final static int TOTALCREDITOSEMCDT_LENGTH = 12;
   public final static int TOTALDEDUCAOSEMCDT_LENGTH = 12;
   public final static int TOTALSALDOTRANSITASEMCDT_LENGTH = 12;
   public final static int TOTALSALDONAOREDUZIDO_LENGTH = 12;
   public final static int TOTALCREDITO_LENGTH = 12;
   public final static int TOTALDEDUCAO_LENGTH = 12;
   public final static int TOTALSALDOTRANSITA_LENGTH = 12;

   /**
    * Constant tag that writeTo emits first; setTipoRegisto accepts only this value (or blank) when
    * reading.
    */
   protected String getTipoRegisto()
   {
      return "030";
   }


   /**
    * Returns 0 when the has-flag is unset, so a caller cannot tell an absent value from a stored
    * zero by the result alone; writeTo checks hasF427 itself for that reason.
    */
   protected long getEncargosViaturas427(Rosto form)
   {
      if (form.t13.hasF427)
         return form.t13.getF427();
      else
         return 0L;
   }


   protected long getEncargosViaturas428(Rosto form)
   {
      if (form.t13.hasF428)
         return form.t13.getF428();
      else
         return 0L;
   }


   /**
    * Same pattern as the t13 getters, here mapping to t14 field 3 in column A; the other t14
    * getters below differ only in row number (3, 6, 7, 8) and column suffix (A, B, C).
    */
   protected long getTotalSaldoNaoReduzidoComCDT(Rosto form)
   {
      if (form.t14.hasF3A)
         return form.t14.getF3A();
      else
         return 0L;
   }


   protected long getTotalCreditoComCDT(Rosto form)
   {
      if (form.t14.hasF6A)
         return form.t14.getF6A();
      else
         return 0L;
   }


   protected long getTotalDeducaoComCDT(Rosto form)
   {
      if (form.t14.hasF7A)
         return form.t14.getF7A();
      else
         return 0L;
   }


   protected long getTotalSaldoTransitaComCDT(Rosto form)
   {
      if (form.t14.hasF8A)
         return form.t14.getF8A();
      else
         return 0L;
   }


   protected long getTotalSaldoNaoReduzidoSemCDT(Rosto form)
   {
      if (form.t14.hasF3B)
         return form.t14.getF3B();
      else
         return 0L;
   }


   protected long getTotalCreditoSemCDT(Rosto form)
   {
      if (form.t14.hasF6B)
         return form.t14.getF6B();
      else
         return 0L;
   }


   protected long getTotalDeducaoSemCDT(Rosto form)
   {
      if (form.t14.hasF7B)
         return form.t14.getF7B();
      else
         return 0L;
   }


   protected long getTotalSaldoTransitaSemCDT(Rosto form)
   {
      if (form.t14.hasF8B)
         return form.t14.getF8B();
      else
         return 0L;
   }


   /**
    * Suffix C getters feed the last four fields of the record, after the ComCDT and SemCDT groups.
    */
   protected long getTotalSaldoNaoReduzido(Rosto form)
   {
      if (form.t14.hasF3C)
         return form.t14.getF3C();
      else
         return 0L;
   }


   protected long getTotalCredito(Rosto form)
   {
      if (form.t14.hasF6C)
         return form.t14.getF6C();
      else
         return 0L;
   }


   protected long getTotalDeducao(Rosto form)
   {
      if (form.t14.hasF7C)
         return form.t14.getF7C();
      else
         return 0L;
   }


   protected long getTotalSaldoTransita(Rosto form)
   {
      if (form.t14.hasF8C)
         return form.t14.getF8C();
      else
         return 0L;
   }


   /**
    * Validates the tag only and stores nothing in any form. Null or empty input returns silently,
    * so a record with a blank tag is accepted; any other text besides "030" throws.
    */
   protected void setTipoRegisto(final String valueArg)
   {
		String value = valueArg;

      if ( (value == null) || (value.length() == 0) )
         return;

      if ((value != null) && (value.equals("030")))
         return;

      // Reached for any non-blank value other than "030", e.g. "031" or "30 ".
      throw new InvalidMessageException("tipoRegisto tem valor fixo = 030 diferente do que se tentou atribuir: "+value);
   }


   /**
    * Template for all fourteen setters. Null means the field is absent and leaves the form
    * untouched, so the has-flag keeps whatever state it had. Non-numeric input is rejected, with a
    * field-specific message when the text is a signed number such as "-150", because these fields
    * carry no sign.
    */
   protected void setEncargosViaturas427(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         // A signed value gets the three-argument exception naming this class and field, separate
         // from the generic invalid-number message used for other text.
         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("encargosViaturas427 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "encargosViaturas427");
         else
            throw new InvalidMessageException("encargosViaturas427 contém um número inválido:"+value);
      }
      // Input from readFrom is at most 12 digits, i.e. at most 999999999999, which fits easily in
      // a long.
      long longValue = Long.parseLong(value);
		// Every setter in this class passes false as the second argument.
		form.t13.setF427(longValue, false);
   }


   protected void setEncargosViaturas428(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("encargosViaturas428 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "encargosViaturas428");
         else
            throw new InvalidMessageException("encargosViaturas428 contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t13.setF428(longValue, false);
   }


   /**
    * First of the t14 setters; from here on, each one differs from setEncargosViaturas427 only in
    * its field name and target setter.
    */
   protected void setTotalSaldoNaoReduzidoComCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalSaldoNaoReduzidoComCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalSaldoNaoReduzidoComCDT");
         else
            throw new InvalidMessageException("totalSaldoNaoReduzidoComCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF3A(longValue, false);
   }


   protected void setTotalCreditoComCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalCreditoComCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalCreditoComCDT");
         else
            throw new InvalidMessageException("totalCreditoComCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF6A(longValue, false);
   }


   protected void setTotalDeducaoComCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalDeducaoComCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalDeducaoComCDT");
         else
            throw new InvalidMessageException("totalDeducaoComCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF7A(longValue, false);
   }


   protected void setTotalSaldoTransitaComCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalSaldoTransitaComCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalSaldoTransitaComCDT");
         else
            throw new InvalidMessageException("totalSaldoTransitaComCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF8A(longValue, false);
   }


   protected void setTotalSaldoNaoReduzidoSemCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalSaldoNaoReduzidoSemCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalSaldoNaoReduzidoSemCDT");
         else
            throw new InvalidMessageException("totalSaldoNaoReduzidoSemCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF3B(longValue, false);
   }


   protected void setTotalCreditoSemCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalCreditoSemCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalCreditoSemCDT");
         else
            throw new InvalidMessageException("totalCreditoSemCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF6B(longValue, false);
   }


   protected void setTotalDeducaoSemCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalDeducaoSemCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalDeducaoSemCDT");
         else
            throw new InvalidMessageException("totalDeducaoSemCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF7B(longValue, false);
   }


   protected void setTotalSaldoTransitaSemCDT(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalSaldoTransitaSemCDT - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalSaldoTransitaSemCDT");
         else
            throw new InvalidMessageException("totalSaldoTransitaSemCDT contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF8B(longValue, false);
   }


   /**
    * The suffix C setters are the last four that readFrom calls, in the order 3C, 6C, 7C, 8C.
    */
   protected void setTotalSaldoNaoReduzido(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalSaldoNaoReduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalSaldoNaoReduzido");
         else
            throw new InvalidMessageException("totalSaldoNaoReduzido contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF3C(longValue, false);
   }


   protected void setTotalCredito(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalCredito - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalCredito");
         else
            throw new InvalidMessageException("totalCredito contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF6C(longValue, false);
   }


   protected void setTotalDeducao(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalDeducao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalDeducao");
         else
            throw new InvalidMessageException("totalDeducao contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF7C(longValue, false);
   }


   protected void setTotalSaldoTransita(final String valueArg, final Rosto form)
   {
		String value = valueArg;

      if ( value == null )
         return;

      if ( !StringUtil.isNumeric(value) )
      {

         if ( StringUtil.isSignedNumeric(value) )
            throw new InvalidMessageException("totalSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto030", "totalSaldoTransita");
         else
            throw new InvalidMessageException("totalSaldoTransita contém um número inválido:"+value);
      }
      long longValue = Long.parseLong(value);
		form.t14.setF8C(longValue, false);
   }


   /**
    * Convenience overload that delegates with a null fileData map.
    */
   public void readFrom(final VariableSizeReader reader, final Rosto form)
   {
		readFrom(reader, form, null);
   }


   /**
    * Reads the fields strictly in record order; each readString advances the reader by the given
    * width, so reordering or resizing a block shifts every later field. currentField is
    * incremented before each read, so an error in ENCARGOSVIATURAS428 is reported as field 3.
    */
   public void readFrom(final VariableSizeReader reader, final Rosto form, final Map fileData)
   {
		String buffer;
		// Holds the 1-based index of the field being processed, used only in the error message of
		// the catch block.
		int currentField = 0;
		
		try
		{
// TIPOREGISTO
         currentField++;
   		buffer = reader.readString(TIPOREGISTO_LENGTH);
   		// An empty tag is turned into null, which setTipoRegisto accepts, so only a non-blank
   		// wrong tag fails the record.
   		if ( !StringUtil.isEmpty(buffer) )
         {
   		   setTipoRegisto(buffer);
         }
         else
   		   setTipoRegisto(null);

// ENCARGOSVIATURAS427
         currentField++;
   		buffer = reader.readString(ENCARGOSVIATURAS427_LENGTH);
   		// A buffer that NumberUtil.isZero reports as zero is passed on as null, so the form field
   		// stays as it was rather than being set to 0; a zero amount in the file therefore never
   		// sets the has-flag.
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setEncargosViaturas427(buffer, form);
         }
         else
   		   setEncargosViaturas427(null, form);

// ENCARGOSVIATURAS428
         currentField++;
   		buffer = reader.readString(ENCARGOSVIATURAS428_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setEncargosViaturas428(buffer, form);
         }
         else
   		   setEncargosViaturas428(null, form);

// TOTALSALDONAOREDUZIDOCOMCDT
         currentField++;
   		// Start of the four ComCDT fields, stored in t14 column A.
   		buffer = reader.readString(TOTALSALDONAOREDUZIDOCOMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalSaldoNaoReduzidoComCDT(buffer, form);
         }
         else
   		   setTotalSaldoNaoReduzidoComCDT(null, form);

// TOTALCREDITOCOMCDT
         currentField++;
   		buffer = reader.readString(TOTALCREDITOCOMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalCreditoComCDT(buffer, form);
         }
         else
   		   setTotalCreditoComCDT(null, form);

// TOTALDEDUCAOCOMCDT
         currentField++;
   		buffer = reader.readString(TOTALDEDUCAOCOMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalDeducaoComCDT(buffer, form);
         }
         else
   		   setTotalDeducaoComCDT(null, form);

// TOTALSALDOTRANSITACOMCDT
         currentField++;
   		buffer = reader.readString(TOTALSALDOTRANSITACOMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalSaldoTransitaComCDT(buffer, form);
         }
         else
   		   setTotalSaldoTransitaComCDT(null, form);

// TOTALSALDONAOREDUZIDOSEMCDT
         currentField++;
   		// Start of the four SemCDT fields, stored in t14 column B.
   		buffer = reader.readString(TOTALSALDONAOREDUZIDOSEMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalSaldoNaoReduzidoSemCDT(buffer, form);
         }
         else
   		   setTotalSaldoNaoReduzidoSemCDT(null, form);

// TOTALCREDITOSEMCDT
         currentField++;
   		buffer = reader.readString(TOTALCREDITOSEMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalCreditoSemCDT(buffer, form);
         }
         else
   		   setTotalCreditoSemCDT(null, form);

// TOTALDEDUCAOSEMCDT
         currentField++;
   		buffer = reader.readString(TOTALDEDUCAOSEMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalDeducaoSemCDT(buffer, form);
         }
         else
   		   setTotalDeducaoSemCDT(null, form);

// TOTALSALDOTRANSITASEMCDT
         currentField++;
   		buffer = reader.readString(TOTALSALDOTRANSITASEMCDT_LENGTH);
   		if ( !NumberUtil.isZero(buffer) )
         {
   		   setTotalSaldoTransitaSemCDT(buffer, form);
         }
         else
   		   setTotalSaldoTransitaSemCDT(null, form);

// TOTALSALDONAOREDUZIDO
         currentField++;
         // Start of the four plain totals, stored in t14 column C; these are the last 48
         // characters of the record.
         buffer = reader.readString(TOTALSALDONAOREDUZIDO_LENGTH);
         if ( !NumberUtil.isZero(buffer) )
				{
				   setTotalSaldoNaoReduzido(buffer, form);
   			}
				else
				   setTotalSaldoNaoReduzido(null, form);


// TOTALCREDITO
         currentField++;
         buffer = reader.readString(TOTALCREDITO_LENGTH);
         if ( !NumberUtil.isZero(buffer) )
				{
				   setTotalCredito(buffer, form);
   			}
				else
				   setTotalCredito(null, form);


// TOTALDEDUCAO
         currentField++;
         buffer = reader.readString(TOTALDEDUCAO_LENGTH);
         if ( !NumberUtil.isZero(buffer) )
				{
				   setTotalDeducao(buffer, form);
   			}
				else
				   setTotalDeducao(null, form);


// TOTALSALDOTRANSITA
         currentField++;
         buffer = reader.readString(TOTALSALDOTRANSITA_LENGTH);
         // Last field read; any characters after position 171 are left in the reader for the
         // caller.
         if ( !NumberUtil.isZero(buffer) )
				{
				   setTotalSaldoTransita(buffer, form);
   			}
				else
				   setTotalSaldoTransita(null, form);


		}
		catch (Exception e)
		{
			// Falls back to toString when the exception has no message, so the text still names
			// the exception type, for example for a NullPointerException.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			// Also wraps InvalidMessageException thrown by the setters, so the final message gains
			// the field index and record name as a prefix while keeping the original as its cause.
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IRCFileRegisto030' : "+msg, e);
		}		
	}



   /**
    * Convenience overload that delegates with a null fileData map.
    */
   public void writeTo(final VariableSizeWriter writer, final Rosto form)
   {
		writeTo(writer, form, null);
	}

   /**
    * Must emit fields in exactly the same order and widths as readFrom so that a written record
    * reads back. The has-flags decide between a number and a blank field; the getters' 0 fallback
    * is never written.
    */
   public void writeTo(final VariableSizeWriter writer, final Rosto form, final Map fileData)
   {
		String field;
		// Incremented before each field, as in readFrom, so the error message names the 1-based
		// field that failed.
		int currentField = 0;
		
		try
		{
// tipoRegisto
         currentField++;
			// The tag is always "030", so records written here always pass setTipoRegisto when
			// read back.
			field = getTipoRegisto();
			writer.writeString(field, TIPOREGISTO_LENGTH);

// encargosViaturas427
         currentField++;
      	// Math.abs drops any sign because these fields are unsigned and the read-side setters
      	// reject a signed value; for example -1500 is written as 1500. An unset field is written
      	// as an empty numeric of the full 12-character width, which keeps every later field at its
      	// expected position.
      	if ( form.t13.hasF427 )
      		writer.writeNumeric(Math.abs(getEncargosViaturas427(form)), ENCARGOSVIATURAS427_LENGTH);
      	else
      		writer.writeNumeric("", ENCARGOSVIATURAS427_LENGTH);

// encargosViaturas428
         currentField++;
      	if ( form.t13.hasF428 )
      		writer.writeNumeric(Math.abs(getEncargosViaturas428(form)), ENCARGOSVIATURAS428_LENGTH);
      	else
      		writer.writeNumeric("", ENCARGOSVIATURAS428_LENGTH);

// totalSaldoNaoReduzidoComCDT
         currentField++;
      	// The t14 blocks follow the same has-flag test, in the same A, B, C group order as
      	// readFrom.
      	if ( form.t14.hasF3A )
      		writer.writeNumeric(Math.abs(getTotalSaldoNaoReduzidoComCDT(form)), TOTALSALDONAOREDUZIDOCOMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALSALDONAOREDUZIDOCOMCDT_LENGTH);

// totalCreditoComCDT
         currentField++;
      	if ( form.t14.hasF6A )
      		writer.writeNumeric(Math.abs(getTotalCreditoComCDT(form)), TOTALCREDITOCOMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALCREDITOCOMCDT_LENGTH);

// totalDeducaoComCDT
         currentField++;
      	if ( form.t14.hasF7A )
      		writer.writeNumeric(Math.abs(getTotalDeducaoComCDT(form)), TOTALDEDUCAOCOMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALDEDUCAOCOMCDT_LENGTH);

// totalSaldoTransitaComCDT
         currentField++;
      	if ( form.t14.hasF8A )
      		writer.writeNumeric(Math.abs(getTotalSaldoTransitaComCDT(form)), TOTALSALDOTRANSITACOMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALSALDOTRANSITACOMCDT_LENGTH);

// totalSaldoNaoReduzidoSemCDT
         currentField++;
      	if ( form.t14.hasF3B )
      		writer.writeNumeric(Math.abs(getTotalSaldoNaoReduzidoSemCDT(form)), TOTALSALDONAOREDUZIDOSEMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALSALDONAOREDUZIDOSEMCDT_LENGTH);

// totalCreditoSemCDT
         currentField++;
      	if ( form.t14.hasF6B )
      		writer.writeNumeric(Math.abs(getTotalCreditoSemCDT(form)), TOTALCREDITOSEMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALCREDITOSEMCDT_LENGTH);

// totalDeducaoSemCDT
         currentField++;
      	if ( form.t14.hasF7B )
      		writer.writeNumeric(Math.abs(getTotalDeducaoSemCDT(form)), TOTALDEDUCAOSEMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALDEDUCAOSEMCDT_LENGTH);

// totalSaldoTransitaSemCDT
         currentField++;
      	if ( form.t14.hasF8B )
      		writer.writeNumeric(Math.abs(getTotalSaldoTransitaSemCDT(form)), TOTALSALDOTRANSITASEMCDT_LENGTH);
      	else
      		writer.writeNumeric("", TOTALSALDOTRANSITASEMCDT_LENGTH);

// totalSaldoNaoReduzido
         currentField++;
      	// Column C totals are written last, matching the last four reads in readFrom.
      	if ( form.t14.hasF3C )
      		writer.writeNumeric(Math.abs(getTotalSaldoNaoReduzido(form)), TOTALSALDONAOREDUZIDO_LENGTH);
      	else
      		writer.writeNumeric("", TOTALSALDONAOREDUZIDO_LENGTH);

// totalCredito
         currentField++;
      	if ( form.t14.hasF6C )
      		writer.writeNumeric(Math.abs(getTotalCredito(form)), TOTALCREDITO_LENGTH);
      	else
      		writer.writeNumeric("", TOTALCREDITO_LENGTH);

// totalDeducao
         currentField++;
      	if ( form.t14.hasF7C )
      		writer.writeNumeric(Math.abs(getTotalDeducao(form)), TOTALDEDUCAO_LENGTH);
      	else
      		writer.writeNumeric("", TOTALDEDUCAO_LENGTH);

// totalSaldoTransita
         currentField++;
      	// Final field; the writer receives no terminator or separator from this method.
      	if ( form.t14.hasF8C )
      		writer.writeNumeric(Math.abs(getTotalSaldoTransita(form)), TOTALSALDOTRANSITA_LENGTH);
      	else
      		writer.writeNumeric("", TOTALSALDOTRANSITA_LENGTH);

		}
		catch (Exception e)
		{
			// Uses e.toString rather than getMessage, so the message always includes the exception
			// class; the original exception is kept as the cause.
			throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(), e);
		}
	}
}
