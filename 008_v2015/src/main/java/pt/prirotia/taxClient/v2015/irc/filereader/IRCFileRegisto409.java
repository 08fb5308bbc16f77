/*
 * Maps one fixed-width 409 record to and from fields of an AnexoD form: one field of table t3 and
 * several fields of t7 and t9. readFrom takes each field from the reader in a fixed order. A value
 * that NumberUtil.isZero reports as zero becomes null, and each non-null value goes to a setter
 * that accepts only unsigned digits and stores a long in the form. writeTo walks the same order,
 * writing a field's number only when the form marks it present and an empty field otherwise. The
 * widths add up to 171 characters (3 + nine fields of 12 + 60 filler), so reading and writing must
 * keep the same sequence.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto409
{

/*----[ Constants ]----------------------------------------------------------------*/

  public static final int TIPOREGISTO_LENGTH = 3;
  /**
   * Each numeric field is 12 characters wide; readFrom and writeTo use these constants in the same
   * order, so changing one width shifts every later field.
   */
  public static final int VALORFUNDOPOUPANCAACOES_LENGTH = 12;
  public static final int CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH = 12;
  public static final int CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH = 12;
  public static final int CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH = 12;
  public static final int CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH = 12;
  public static final int RENUMERACAOCONVENCIONAL_LENGTH = 12;
  public static final int REDUCAOTAXAIRC_LENGTH = 12;
  public static final int REDUCAOTAXABENEFICIOS_LENGTH = 12;
  public static final int DESPESASPROJETO_LENGTH = 12;
  /**
   * Trailing padding that completes the 171-character record; readFrom reads it and discards it,
   * and writeTo fills it with spaces.
   */
  public static final int FILLER_LENGTH = 60;
  

/*----[ Accessors ]----------------------------------------------------------------*/

  protected String getTipoRegisto ()
  {
      // Fixed record type code; setTipoRegisto rejects any other non-empty value on read.
      return "409";
  }

  protected long getValorFundoPoupancaAcoes (AnexoD formData)
  {
    // Returns 0 when hasF315 is false; writeTo checks the same flag first, so this 0 is never
    // written for an absent field.
    return formData.t3.hasF315 ? formData.t3.getF315() : 0; 
  }
  protected long getCredFiscalExtraInvest_SaldoNReduzido (AnexoD formData)
  {
    return formData.t7.hasF722 ? formData.t7.getF722() : 0; 
  }
  protected long getCredFiscalExtraInvest_DotPeriodo (AnexoD formData)
  {
    return formData.t7.hasF723 ? formData.t7.getF723() : 0; 
  }
  protected long getCredFiscalExtraInvest_DeducaoPeriodo (AnexoD formData)
  {
    return formData.t7.hasF724 ? formData.t7.getF724() : 0; 
  }
  protected long getCredFiscalExtraInvest_SaldoTransita (AnexoD formData)
  {
    return formData.t7.hasF725 ? formData.t7.getF725() : 0; 
  }
  /**
   * The four t9 accessors map to F904_A through F904_D, in the same order the fields appear in the
   * record.
   */
  protected long getRenumeracaoConvencional (AnexoD formData)
  {
    return formData.t9.hasF904_A ? formData.t9.getF904_A() : 0; 
  }
  protected long getReducaoTaxaIRC (AnexoD formData)
  {
    return formData.t9.hasF904_B ? formData.t9.getF904_B() : 0; 
  }
  protected long getReducaoTaxaBeneficios (AnexoD formData)
  {
    return formData.t9.hasF904_C ? formData.t9.getF904_C() : 0; 
  }
  protected long getDespesasProjeto (AnexoD formData)
  {
    return formData.t9.hasF904_D ? formData.t9.getF904_D() : 0; 
  }
  protected String getFiller ()
  {
    // Gives the padding written into the filler slot, FILLER_LENGTH characters wide.
    return StringUtil.padSpaces(null, FILLER_LENGTH );
  }


/*----[ Modifiers ]----------------------------------------------------------------*/

  protected void setTipoRegisto (String valueArg)
  {
     String value = valueArg;
      // An empty type field is tolerated: readFrom passes null for a blank buffer, and this
      // returns without checking.
      if (value==null || value.length()==0) return;//OPTIONAL FIELD WITHOUT DATA. RETURN WITHOUT SETTING ANY VALUE

      // Any other non-empty value, such as "410", fails here, so a misaligned line or one of
      // another record type is reported instead of parsed.
      if (value==null || !value.equals("409"))//VALUE MISMATCH. PERHAPS WRONG FILE VERSION
      {    throw new InvalidMessageException("tipoRegisto tem valor fixo = 409 "
                     +"diferente do que se tentou atribuir: "+value);
      }

  }

   /**
    * Turns a 12-character digit string into a long and stores it in t3 field F315; null means
    * there is no value, and the form is left untouched.
    */
   protected void setValorFundoPoupancaAcoes (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     // Only plain digits are accepted. Signed text such as "-00000001500" gets the dedicated
     // unsigned-field error with the record and field names; any other text gets the generic
     // invalid-number error.
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("valorFundoPoupancaAcoes - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","valorFundoPoupancaAcoes");
        }
       else
       {
          throw new InvalidMessageException("valorFundoPoupancaAcoes contém um número inválido:" + valueArg);
       }
      }

      // Only digits remain at this point, and 12 digits stay well within long range; for example,
      // "000000001500" becomes 1500.
      long value = Long.parseLong(valueArg);
      formData.t3.setF315(value, false);
   }

   /**
    * Same validation as setValorFundoPoupancaAcoes, storing into t7 field F722; the next three
    * setters store into F723, F724 and F725.
    */
   protected void setCredFiscalExtraInvest_SaldoNReduzido (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("credFiscalExtraInvest_SaldoNReduzido - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","credFiscalExtraInvest_SaldoNReduzido");
        }
       else
       {
          throw new InvalidMessageException("credFiscalExtraInvest_SaldoNReduzido contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t7.setF722(value, false);
   }

   protected void setCredFiscalExtraInvest_DotPeriodo (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("credFiscalExtraInvest_DotPeriodo - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","credFiscalExtraInvest_DotPeriodo");
        }
       else
       {
          throw new InvalidMessageException("credFiscalExtraInvest_DotPeriodo contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t7.setF723(value, false);
   }

   protected void setCredFiscalExtraInvest_DeducaoPeriodo (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("credFiscalExtraInvest_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","credFiscalExtraInvest_DeducaoPeriodo");
        }
       else
       {
          throw new InvalidMessageException("credFiscalExtraInvest_DeducaoPeriodo contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t7.setF724(value, false);
   }

   protected void setCredFiscalExtraInvest_SaldoTransita (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("credFiscalExtraInvest_SaldoTransita - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","credFiscalExtraInvest_SaldoTransita");
        }
       else
       {
          throw new InvalidMessageException("credFiscalExtraInvest_SaldoTransita contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t7.setF725(value, false);
   }

   /**
    * Same validation again, storing into t9 field F904_A; the following setters fill F904_B,
    * F904_C and F904_D.
    */
   protected void setRenumeracaoConvencional (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("renumeracaoConvencional - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","renumeracaoConvencional");
        }
       else
       {
          throw new InvalidMessageException("renumeracaoConvencional contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t9.setF904_A(value, false);
   }

   protected void setReducaoTaxaIRC (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("reducaoTaxaIRC - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","reducaoTaxaIRC");
        }
       else
       {
          throw new InvalidMessageException("reducaoTaxaIRC contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t9.setF904_B(value, false);
   }

   protected void setReducaoTaxaBeneficios (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("reducaoTaxaBeneficios - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","reducaoTaxaBeneficios");
        }
       else
       {
          throw new InvalidMessageException("reducaoTaxaBeneficios contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t9.setF904_C(value, false);
   }

   protected void setDespesasProjeto (String valueArg, AnexoD formData)
   {
     if (valueArg==null) return;// Optional field without data. Don't set any value
     if (!StringUtil.isNumeric(valueArg))
     {
        if (StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("despesasProjeto - Valor indicado com sinal em campo sem sinal","IRCFileRegisto409","despesasProjeto");
        }
       else
       {
          throw new InvalidMessageException("despesasProjeto contém um número inválido:" + valueArg);
       }
      }

      long value = Long.parseLong(valueArg);
      formData.t9.setF904_D(value, false);
   }


/*----[ I/O Methods ]--------------------------------------------------------------*/

   public void readFrom(VariableSizeReader reader, AnexoD formData)
   {
     // Passes a null fileData map; this record never reads fileData, so both overloads behave the
     // same.
     readFrom(reader,formData,null);
   }
   
   public void readFrom(VariableSizeReader reader, AnexoD formData, Map fileData)
   {
     // Counts fields from 1, starting at the record type, so the error names the field that
     // failed; a bad value in the third numeric field is reported as field 4.
     int currentField = 0;
     String buffer = null;
	try {
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(VALORFUNDOPOUPANCAACOES_LENGTH);
			// A value NumberUtil.isZero accepts is passed on as null, so the form field stays
			// unset rather than being set to 0.
			if (!NumberUtil.isZero(buffer)) {
				setValorFundoPoupancaAcoes(buffer,formData);
			}else {
				setValorFundoPoupancaAcoes(null,formData);
			}
			currentField++;
			buffer = reader.readString(CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCredFiscalExtraInvest_SaldoNReduzido(buffer,formData);
			}else {
				setCredFiscalExtraInvest_SaldoNReduzido(null,formData);
			}
			currentField++;
			buffer = reader.readString(CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCredFiscalExtraInvest_DotPeriodo(buffer,formData);
			}else {
				setCredFiscalExtraInvest_DotPeriodo(null,formData);
			}
			currentField++;
			buffer = reader.readString(CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCredFiscalExtraInvest_DeducaoPeriodo(buffer,formData);
			}else {
				setCredFiscalExtraInvest_DeducaoPeriodo(null,formData);
			}
			currentField++;
			buffer = reader.readString(CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setCredFiscalExtraInvest_SaldoTransita(buffer,formData);
			}else {
				setCredFiscalExtraInvest_SaldoTransita(null,formData);
			}
			currentField++;
			buffer = reader.readString(RENUMERACAOCONVENCIONAL_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setRenumeracaoConvencional(buffer,formData);
			}else {
				setRenumeracaoConvencional(null,formData);
			}
			currentField++;
			buffer = reader.readString(REDUCAOTAXAIRC_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setReducaoTaxaIRC(buffer,formData);
			}else {
				setReducaoTaxaIRC(null,formData);
			}
			currentField++;
			buffer = reader.readString(REDUCAOTAXABENEFICIOS_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setReducaoTaxaBeneficios(buffer,formData);
			}else {
				setReducaoTaxaBeneficios(null,formData);
			}
			currentField++;
			buffer = reader.readString(DESPESASPROJETO_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setDespesasProjeto(buffer,formData);
			}else {
				setDespesasProjeto(null,formData);
			}
			currentField++;
			// The filler is read only to move the reader past the end of the record; its content
			// is not checked.
			buffer = reader.readString(FILLER_LENGTH);
		}catch(Exception e){
			// Some exceptions carry no message, so toString keeps at least the exception type in
			// the wrapped error.
			String msg = (e.getMessage()!=null ?e.getMessage() :e.toString());
			// Every failure, including the setters' own InvalidMessageException, is rewrapped with
			// the field number and the record name.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto409' : " + msg, e);
		}
   }


   public void writeTo(VariableSizeWriter writer, AnexoD formData)
   {
     writeTo(writer,formData,null);
   }
	
   public void writeTo(VariableSizeWriter writer, AnexoD formData, Map fileData)
   {
     // Same 1-based field counter as in readFrom, reported in the wrapped error.
     int currentField = 0;
     try{
       currentField++;writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
       currentField++;
       // The has-flag decides between the value and an empty numeric field. Math.abs keeps the
       // output unsigned, matching the reader's rejection of signs, so -1500 would be written as
       // 1500.
       if (formData.t3.hasF315) {
			writer.writeNumeric(Math.abs(getValorFundoPoupancaAcoes(formData)),VALORFUNDOPOUPANCAACOES_LENGTH);
		}else {
			// An absent field is written from an empty string, not from the getter's default of 0.
			writer.writeNumeric("", VALORFUNDOPOUPANCAACOES_LENGTH);
		}
       currentField++;
       if (formData.t7.hasF722) {
			writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_SaldoNReduzido(formData)),CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH);
		}else {
			writer.writeNumeric("", CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH);
		}
       currentField++;
       if (formData.t7.hasF723) {
			writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_DotPeriodo(formData)),CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH);
		}else {
			writer.writeNumeric("", CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH);
		}
       currentField++;
       if (formData.t7.hasF724) {
			writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_DeducaoPeriodo(formData)),CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH);
		}else {
			writer.writeNumeric("", CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH);
		}
       currentField++;
       if (formData.t7.hasF725) {
			writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_SaldoTransita(formData)),CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH);
		}else {
			writer.writeNumeric("", CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH);
		}
       currentField++;
       if (formData.t9.hasF904_A) {
			writer.writeNumeric(Math.abs(getRenumeracaoConvencional(formData)),RENUMERACAOCONVENCIONAL_LENGTH);
		}else {
			writer.writeNumeric("", RENUMERACAOCONVENCIONAL_LENGTH);
		}
       currentField++;
       if (formData.t9.hasF904_B) {
			writer.writeNumeric(Math.abs(getReducaoTaxaIRC(formData)),REDUCAOTAXAIRC_LENGTH);
		}else {
			writer.writeNumeric("", REDUCAOTAXAIRC_LENGTH);
		}
       currentField++;
       if (formData.t9.hasF904_C) {
			writer.writeNumeric(Math.abs(getReducaoTaxaBeneficios(formData)),REDUCAOTAXABENEFICIOS_LENGTH);
		}else {
			writer.writeNumeric("", REDUCAOTAXABENEFICIOS_LENGTH);
		}
       currentField++;
       if (formData.t9.hasF904_D) {
			writer.writeNumeric(Math.abs(getDespesasProjeto(formData)),DESPESASPROJETO_LENGTH);
		}else {
			writer.writeNumeric("", DESPESASPROJETO_LENGTH);
		}
       // The filler brings the record to 171 characters, matching the final read in readFrom.
       currentField++;writer.writeString(getFiller(),FILLER_LENGTH);
     }catch(Exception e) {
       throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString(),e);
     }
   }

}
