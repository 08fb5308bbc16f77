/*
 * Converts one fixed-width text record of a DMR AnexoAT to and from an AnexoAT object. readFrom
 * consumes the fields in a fixed order, each with the width given by its _LENGTH constant, and
 * passes each raw string except the Q05 block to a protected setter that validates it and stores
 * it on the form; writeTo emits the same fields in the same order through the matching getters.
 * Two values, the Q05 occurrence count and the reception date, are kept not on the form but in the
 * caller's fileData map. That map is also handed to each DMROpensoftRegisto_AnexoAT_Q05_v02
 * instance that reads or writes the repeated Q05 block between those two fields. Any exception
 * raised while handling a field is rethrown as an InvalidMessageException carrying the 1-based
 * field counter.
 */
package pt.prirotia.taxClient.v2013.dmr.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state, so one instance can serve successive records; all per-record values
 * live in the AnexoAT form or in the fileData map passed to each call.
 */
public class DMROpensoftRegisto_AnexoAT_v02 {
	
//Fields Length
public static final int VERSAOFICHEIRO_LENGTH = 2;
/**
 * Each width is the number of characters readFrom takes from the reader for that field. Summed,
 * the constants come to 462 characters for the fixed part of the record, not counting whatever the
 * Q05 occurrences consume.
 */
public static final int PERIODODE_LENGTH = 10;
public static final int PERIODOA_LENGTH = 10;
public static final int CODRF_LENGTH = 4;
/**
 * Free-text width; setNome trims the value, so spaces around the name inside these 64 characters
 * are not kept on the form.
 */
public static final int NOME_LENGTH = 64;
/**
 * Nine-digit unsigned field; readFrom treats exactly nine spaces as blank and passes anything else
 * to setNifDeclaracao.
 */
public static final int NIFDECLARACAO_LENGTH = 9;
public static final int ANODECLARACAO_LENGTH = 4;
public static final int MESDECLARACAO_LENGTH = 2;
/**
 * Signed amount widths include a leading '+' or '-' character. For RENSUJREND_LENGTH = 16 the
 * reader expects a sign plus 15 digit positions, and writeTo writes the magnitude into LENGTH-1 =
 * 15 positions after the sign.
 */
public static final int RENSUJREND_LENGTH = 16;
public static final int RENSUJRET_LENGTH = 15;
public static final int RENSUJCONTOBRIG_LENGTH = 15;
public static final int RENSUJQUOTSIND_LENGTH = 15;
public static final int RENSUJSOBRETAXA_LENGTH = 15;
public static final int RENISENTOSREND_LENGTH = 16;
public static final int RENISENTOSRET_LENGTH = 15;
public static final int RENISENTOSCONTOBRIG_LENGTH = 15;
public static final int RENISENTOSQUOTSIND_LENGTH = 15;
public static final int RENISENTOSSOBRETAXA_LENGTH = 15;
public static final int RENNAOSUJREND_LENGTH = 16;
public static final int RENNAOSUJRET_LENGTH = 15;
public static final int RENNAOSUJCONTOBRIG_LENGTH = 15;
public static final int RENNAOSUJQUOTSIND_LENGTH = 15;
public static final int RENNAOSUJSOBRETAXA_LENGTH = 15;
/**
 * The five total fields are one character wider than their per-category counterparts, 17 for the
 * amount and 16 for the others, again with the sign included.
 */
public static final int TOTALREND_LENGTH = 17;
public static final int TOTALRET_LENGTH = 16;
public static final int TOTALCONTOBRIG_LENGTH = 16;
public static final int TOTALQUOTSIND_LENGTH = 16;
public static final int TOTALSOBRETAXA_LENGTH = 16;
public static final int TIPODECL_LENGTH = 1;
public static final int DECLART119_LENGTH = 1;
public static final int DATAFACTO_LENGTH = 10;
public static final int NIFTOC_LENGTH = 9;
public static final int NIFREPRESENTANTE_LENGTH = 9;
/**
 * Width of the Q05 occurrence count; readFrom stores the raw seven-character text in fileData, and
 * getNumOcorrenciasQ05 parses it back to an int.
 */
public static final int NUMOCORRENCIASQ05_LENGTH = 7;
/**
 * Zero width: readFrom asks the reader for zero characters here so that the field counter advances
 * past the Q05 block, while the occurrences themselves are consumed by the loop that follows.
 */
public static final int QUADROQ05_LENGTH = 0;
public static final int DATARECEPCAO_LENGTH = 10;
public static final int SUPORTE_LENGTH = 1;

//Getters
protected String getVersaoFicheiro() { return "02"; }                //FIXED-VALUE
/**
 * Both period bounds are written as the same constant date; the matching setters accept only this
 * text, or a null or empty value.
 */
protected String getPeriodoDe() { return "0001-01-01"; }             //FIXED-VALUE
protected String getPeriodoA() { return "0001-01-01"; }              //FIXED-VALUE
/**
 * Returns the short form of the string held in form.t1.f1 via Translator.codigoRF2Short, or 0 when
 * that string is null. writeTo checks f1 itself, so this 0 is never written for an absent value.
 */
protected short getCodRF(AnexoAT form) { 
  if (form.t1.f1 != null)
    return Translator.codigoRF2Short(form.t1.getF1());
  return 0;
}
/**
 * Returns null when form.t2.f1 is absent; writeTo does not rely on that null and writes an empty
 * string at NOME_LENGTH instead.
 */
protected String getNome(AnexoAT form) { 
  if (form.t2.f1 != null)
    return form.t2.getF1();
  return null; //nao e usado
}
/**
 * Like the other numeric getters, returns the stored value only when its presence flag (here
 * hasF2) is set and 0 otherwise, so 0 alone cannot tell an absent value from a stored zero;
 * writeTo therefore tests the flag itself to choose between digits and blanks.
 */
protected long getNifDeclaracao(AnexoAT form) { 
  if (form.t2.hasF2)
    return form.t2.getF2();
  return 0;
}
protected short getAnoDeclaracao(AnexoAT form) { 
  if (form.t3.hasF1)
    return form.t3.getF1();
  return 0;
}
protected byte getMesDeclaracao(AnexoAT form) { 
  if (form.t3.hasF2)
    return form.t3.getF2();
  return 0;
}
/**
 * The twenty signed amount getters from here to getTotalSobretaxa read form.t4 fields F401 through
 * F420 in that order, each guarded by its own hasF4xx flag and returning 0 when absent. Their
 * order matches the RENSUJ, RENISENTOS, RENNAOSUJ and TOTAL fields of the record.
 */
protected long getRenSujRend(AnexoAT form) { 
  if (form.t4.hasF401) {
    return form.t4.getF401();
  }
  return 0;
}
protected long getRenSujRet(AnexoAT form) { 
  if (form.t4.hasF402) {
    return form.t4.getF402();
  }
  return 0;
}
protected long getRenSujContObrig(AnexoAT form) { 
  if (form.t4.hasF403) {
    return form.t4.getF403();
  }
  return 0;
}
protected long getRenSujQuotSind(AnexoAT form) { 
  if (form.t4.hasF404) {
    return form.t4.getF404();
  }
  return 0;
}
protected long getRenSujSobretaxa(AnexoAT form) { 
  if (form.t4.hasF405) {
    return form.t4.getF405();
  }
  return 0;
}
protected long getRenIsentosRend(AnexoAT form) { 
  if (form.t4.hasF406) {
    return form.t4.getF406();
  }
  return 0;
}
protected long getRenIsentosRet(AnexoAT form) { 
  if (form.t4.hasF407) {
    return form.t4.getF407();
  }
  return 0;
}
protected long getRenIsentosContObrig(AnexoAT form) { 
  if (form.t4.hasF408) {
    return form.t4.getF408();
  }
  return 0;
}
protected long getRenIsentosQuotSind(AnexoAT form) { 
  if (form.t4.hasF409) {
    return form.t4.getF409();
  }
  return 0;
}
protected long getRenIsentosSobretaxa(AnexoAT form) { 
  if (form.t4.hasF410) {
    return form.t4.getF410();
  }
  return 0;
}
protected long getRenNaoSujRend(AnexoAT form) { 
  if (form.t4.hasF411) {
    return form.t4.getF411();
  }
  return 0;
}
protected long getRenNaoSujRet(AnexoAT form) { 
  if (form.t4.hasF412) {
    return form.t4.getF412();
  }
  return 0;
}
protected long getRenNaoSujContObrig(AnexoAT form) {
  if (form.t4.hasF413) { 
    return form.t4.getF413();
  }
  return 0;
}
protected long getRenNaoSujQuotSind(AnexoAT form) { 
  if (form.t4.hasF414) {
    return form.t4.getF414();
  }
  return 0;
}
protected long getRenNaoSujSobretaxa(AnexoAT form) { 
  if (form.t4.hasF415) {
    return form.t4.getF415();
  }
  return 0;
}
/**
 * F416 to F420 feed the five total fields, which are written with the wider TOTAL*_LENGTH widths.
 */
protected long getTotalRend(AnexoAT form) { 
  if (form.t4.hasF416) {
    return form.t4.getF416();
  }
  return 0;
}
protected long getTotalRet(AnexoAT form) { 
  if (form.t4.hasF417) {
    return form.t4.getF417();
  }
  return 0;
}
protected long getTotalContObrig(AnexoAT form) { 
  if (form.t4.hasF418) {
    return form.t4.getF418();
  }
  return 0;
}
protected long getTotalQuotSind(AnexoAT form) { 
  if (form.t4.hasF419) {
    return form.t4.getF419();
  }
  return 0;
}
protected long getTotalSobretaxa(AnexoAT form) {
  if (form.t4.hasF420) { 
    return form.t4.getF420();
  }
  return 0;
}
/**
 * Returns the stored byte unchanged, with no translation, unlike getDeclArt119 below.
 */
protected byte getTipoDecl(AnexoAT form) {
  if (form.t6.hasF1) { 
    return form.t6.getF1();
  }
  return 0;
}
/**
 * Unlike tipoDecl, this value passes through Translator.declArt119Data2File before writing. That
 * call is the counterpart of the declArt119File2Data call in setDeclArt119, so the form holds the
 * translated value rather than the file digit.
 */
protected byte getDeclArt119(AnexoAT form) {
  if (form.t6.hasF3) {
    return Translator.declArt119Data2File(form.t6.getF3());
  }
  return 0;
}
/**
 * Returns the date object held on the form, or null; writeTo formats it with the yyyy-MM-dd
 * pattern, ten characters for a four-digit year, matching DATAFACTO_LENGTH.
 */
protected DateTime getDataFacto(AnexoAT form) { 
  if (form.t6.f4 != null)
    return form.t6.getF4();
  return null;
}
/**
 * Same flag-guarded pattern for the t7 values; writeTo writes nine spaces when hasF1 is unset, not
 * the 0 returned here.
 */
protected long getNifTOC(AnexoAT form) { 
  if (form.t7.hasF1)
    return form.t7.getF1();
  return 0;
}
protected long getNifRepresentante(AnexoAT form) { 
  if (form.t7.hasF2)
    return form.t7.getF2();
  return 0;
}
/**
 * Reads the occurrence count that setNumOcorrenciasQ05 stored as a String and parses it on every
 * call. An absent key yields 0, so with an empty map neither readFrom nor writeTo handles any Q05
 * occurrence. The loops in readFrom and writeTo call this once per iteration, and a null map makes
 * the get call throw NullPointerException.
 */
@SuppressWarnings("unchecked")
protected int getNumOcorrenciasQ05(Map fileData){
	if(fileData.get("numOcorrenciasQ05") == null){
		return 0;
	}	
  return Integer.parseInt((String)fileData.get("numOcorrenciasQ05")); 
}
/**
 * Returns the DateTime that setDataRecepcao put in the map, or null when the key is absent; a
 * value of another type under this key would make the cast throw ClassCastException.
 */
@SuppressWarnings("unchecked")
protected DateTime getDataRecepcao(Map fileData) { 
  return (DateTime)fileData.get("dataRecepcao");
}
/**
 * Always 5 when writing; setSuporte rejects any other value read back.
 */
protected byte getSuporte() { return 5; }     //FIXED-VALUE

//Setters
protected void setVersaoFicheiro(String valueArg) {
  // Fixed-value check: a null or empty string is accepted silently, which is what readFrom passes
  // for an empty buffer, an exact "02" is accepted, and any other text throws
  // InvalidMessageException. Nothing is stored, since getVersaoFicheiro always writes the
  // constant.
  String value = valueArg;
  if (!(value == null || value.length() == 0)) { //se o valor nao for nulo ou vazio...
    if ((value != null) && value.equals("02"))     //...e se for fixed value...
      return;                                         // retorna
    throw new InvalidMessageException("versaoFicheiro tem valor fixo = 02 diferente do que se tentou atribuir: " + value); 
  }
}
protected void setPeriodoDe(String valueArg) {
  // Same fixed-value rule as setVersaoFicheiro, checked against the text "0001-01-01"; a period
  // such as "2013-01-01" throws.
  String value = valueArg;
  if (!(value == null || value.length() == 0)) { //se o valor nao for nulo ou vazio...
    if ((value != null) && value.equals("0001-01-01"))     //...e se for fixed value...
      return;                                         // retorna
    throw new InvalidMessageException("periodoDe tem valor fixo = 0001-01-01 diferente do que se tentou atribuir: " + value); 
  }
}
protected void setPeriodoA(String valueArg) {
  // Identical check for the upper period bound, with its own field name in the message.
  String value = valueArg;
  if (!(value == null || value.length() == 0)) { //se o valor nao for nulo ou vazio...
    if ((value != null) && value.equals("0001-01-01"))     //...e se for fixed value...
      return;                                         // retorna
    throw new InvalidMessageException("periodoA tem valor fixo = 0001-01-01 diferente do que se tentou atribuir: " + value); 
  }
}
/**
 * Null leaves form.t1 untouched. A plain unsigned numeral is parsed as a short and stored as the
 * string that Translator.codigoRF2String returns for it; text that is signed numeric is rejected
 * with a message saying a sign appeared in an unsigned field, and anything else as an invalid
 * number.
 */
protected void setCodRF(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
      if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
        throw new InvalidMessageException("codRF cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
      } else {                                                      // E Com sinal
        throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "codRF");
      }
    } else {                                                        // E numerico
      // readFrom supplies CODRF_LENGTH = 4 characters, so a numeric value is at most 9999 and fits
      // in a short without overflow.
      short value = Short.parseShort(valueArg);
      form.t1.setF1(Translator.codigoRF2String(value), false);
    }
  }
}
/**
 * Null or empty leaves the name unset; otherwise surrounding whitespace is trimmed before storing,
 * so space padding within the 64-character field is not kept.
 */
protected void setNome(String valueArg, AnexoAT form) {
  String value = valueArg;
  if (!(value == null || value.length() == 0)) { //se o valor nao for nulo ou vazio...
    form.t2.setF1(value.trim(),false);
  }
}
/**
 * Same unsigned-numeric rule as setCodRF, but parsed as a long; nine digits fit well inside the
 * long range.
 */
protected void setNifDeclaracao(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
      if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
        throw new InvalidMessageException("nifDeclaracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
      } else {                                                      // E Com sinal
        throw new InvalidMessageException("nifDeclaracao - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "nifDeclaracao");
      }
    } else {                                                        // E numerico
      long value = Long.parseLong(valueArg);
      form.t2.setF2(value,false);
    }
  }
}
/**
 * The year is parsed as a short; the four-character field caps it at 9999, within the short range.
 */
protected void setAnoDeclaracao(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
      if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
        throw new InvalidMessageException("anoDeclaracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
      } else {                                                      // E Com sinal
        throw new InvalidMessageException("anoDeclaracao - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "anoDeclaracao");
      }
    } else {                                                        // E numerico
      short value = Short.parseShort(valueArg);
      form.t3.setF1(value,false);
    }
  }
}
protected void setMesDeclaracao(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    // A value is accepted only if it occurs within the comma-separated list text and is also
    // unsigned numeric. For example "07" passes both checks and is stored as byte 7, while "13" or
    // "00" fails the list check and throws.
    if ("01,02,03,04,05,06,07,08,09,10,11,12".indexOf(valueArg) == -1) { // Nao e permitido
      throw new InvalidMessageException("mesDeclaracao cont\u00e9m um valor diferente dos poss\u00edveis (01,02,03,04,05,06,07,08,09,10,11,12):" + valueArg);
    } else { // E permitido
    	if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
            if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
              throw new InvalidMessageException("mesDeclaracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            } else {                                                      // E Com sinal
              throw new InvalidMessageException("mesDeclaracao - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "mesDeclaracao");
            }
        } else {                                                        // E numerico
          // Byte.parseByte accepts "07" with its leading zero and gives 7; every listed month fits
          // in a byte.
          byte value = Byte.parseByte(valueArg);
          form.t3.setF2(value,false);
        }
    }
  }
}
/**
 * Null leaves F401 unset. The text must pass StringUtil.isSignedNumeric or InvalidMessageException
 * is thrown; text containing '-' goes through StringUtil.trimLeft with '0' before Long.parseLong.
 * From readFrom, "+000000000001234" in this 16-wide field arrives as "000000000001234" and is
 * stored as 1234.
 */
protected void setRenSujRend(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renSujRend cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
      if( valueArg.indexOf('-') != -1){
    	  valueArg = StringUtil.trimLeft(valueArg,'0');  
      }
      long value = Long.parseLong(valueArg);
  	form.t4.setF401(value,false);
    }
  }
}
/**
 * Same signed rule as setRenSujRend, storing into F402; the 14 digits after the sign of a 15-wide
 * field stay far inside the long range.
 */
protected void setRenSujRet(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renSujRet cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
    	form.t4.setF402(value,false);
    }
  }
}
/**
 * Each of the remaining per-category signed setters repeats this rule and differs only in the F4xx
 * setter it calls and the name in its message.
 */
protected void setRenSujContObrig(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renSujContObrig cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF403(value,false);
    }
  }
}
protected void setRenSujQuotSind(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renSujQuotSind cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF404(value,false);
    }
  }
}
protected void setRenSujSobretaxa(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renSujSobretaxa cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF405(value,false);
    }
  }
}
protected void setRenIsentosRend(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renIsentosRend cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF406(value,false);
    }
  }
}
protected void setRenIsentosRet(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renIsentosRet cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF407(value,false);
    }
  }
}
protected void setRenIsentosContObrig(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renIsentosContObrig cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF408(value,false);
    }
  }
}
protected void setRenIsentosQuotSind(String valueArg, AnexoAT form) {
  if (valueArg != null) { 
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renIsentosQuotSind cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF409(value,false);
    }
  }
}
protected void setRenIsentosSobretaxa(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renIsentosSobretaxa cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF410(value,false);
    }
  }
}
protected void setRenNaoSujRend(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renNaoSujRend cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF411(value,false);
    }
  }
}
protected void setRenNaoSujRet(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renNaoSujRet cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF412(value,false);
    }
  }
}
protected void setRenNaoSujContObrig(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renNaoSujContObrig cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF413(value,false);
    }
  }
}
protected void setRenNaoSujQuotSind(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renNaoSujQuotSind cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF414(value,false);
    }
  }
}
protected void setRenNaoSujSobretaxa(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
      throw new InvalidMessageException("renNaoSujSobretaxa cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
    } else {                                                      // E Com sinal
        if( valueArg.indexOf('-') != -1){
      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
        }
        long value = Long.parseLong(valueArg);
      	form.t4.setF415(value,false);
    }
  }
}
/**
 * Totals follow the same signed rule. TOTALREND_LENGTH = 17 leaves 16 digits after the sign, up to
 * 9,999,999,999,999,999, still below Long.MAX_VALUE.
 */
protected void setTotalRend(String valueArg, AnexoAT form) {
	  if (valueArg != null) {
	    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
	      throw new InvalidMessageException("totalRend cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	    } else {                                                      // E Com sinal
	        if( valueArg.indexOf('-') != -1){
	      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
	        }
	        long value = Long.parseLong(valueArg);
	      	form.t4.setF416(value,false);
	    }
	  }
}
protected void setTotalRet(String valueArg, AnexoAT form) {
	if (valueArg != null) {
	    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
	      throw new InvalidMessageException("totalRet cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	    } else {                                                      // E Com sinal
	        if( valueArg.indexOf('-') != -1){
	      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
	        }
	        long value = Long.parseLong(valueArg);
	      	form.t4.setF417(value,false);
	    }
	  }	
}
protected void setTotalContObrig(String valueArg, AnexoAT form) {
	if (valueArg != null) {
	    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
	      throw new InvalidMessageException("totalContObrig cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	    } else {                                                      // E Com sinal
	        if( valueArg.indexOf('-') != -1){
	      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
	        }
	        long value = Long.parseLong(valueArg);
	      	form.t4.setF418(value,false);
	    }
	  }
}
protected void setTotalQuotSind(String valueArg, AnexoAT form) {
	  if (valueArg != null) {
	    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
	      throw new InvalidMessageException("totalQuotSind cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	    } else {                                                      // E Com sinal
	        if( valueArg.indexOf('-') != -1){
	      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
	        }
	        long value = Long.parseLong(valueArg);
	      	form.t4.setF419(value,false);
	    }
	  }
}
protected void setTotalSobretaxa(String valueArg, AnexoAT form) {
	if (valueArg != null) {
	    if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
	      throw new InvalidMessageException("totalSobretaxa cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
	    } else {                                                      // E Com sinal
	        if( valueArg.indexOf('-') != -1){
	      	  valueArg = StringUtil.trimLeft(valueArg,'0');  
	        }
	        long value = Long.parseLong(valueArg);
	      	form.t4.setF420(value,false);
	    }
	  }
}
/**
 * Accepted values are 1 and 2, tested as for mesDeclaracao: membership in the "1,2" text first,
 * then the unsigned-numeric check; "3" throws the not-allowed message before any numeric check
 * runs.
 */
protected void setTipoDecl(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if ("1,2".indexOf(valueArg) == -1) { // Nao e permitido
      throw new InvalidMessageException("tipoDecl cont\u00e9m um valor diferente dos poss\u00edveis (1,2):" + valueArg);
    } else { // E permitido
    	if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
            if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
              throw new InvalidMessageException("tipoDecl cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            } else {                                                      // E Com sinal
              throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "tipoDecl");
            }
        } else {                                                        // E numerico
          byte value = Byte.parseByte(valueArg);
          form.t6.setF1(value,false);
        }
    }
  }
}
protected void setDeclArt119(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    // Only 0 or 3 pass the list check. The parsed digit is converted by
    // Translator.declArt119File2Data before being stored, so the form holds whatever that
    // translation yields rather than the raw digit.
    if ("0,3".indexOf(valueArg) == -1) { // Nao e permitido
      throw new InvalidMessageException("declArt119 cont\u00e9m um valor diferente dos poss\u00edveis (0,3):" + valueArg);
    } else { // E permitido
    	if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
            if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
              throw new InvalidMessageException("declArt119 cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            } else {                                                      // E Com sinal
              throw new InvalidMessageException("declArt119 - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "declArt119");
            }
        } else {                                                        // E numerico
          byte value = Byte.parseByte(valueArg);
          form.t6.setF3(Translator.declArt119File2Data(value),false);
        }
    }
  }
}
protected void setDataFacto(String valueArg, AnexoAT form) {
  if (valueArg == null)
    return;
  // The text is parsed with the yyyy-MM-dd pattern by the DateTime constructor; any exception it
  // raises propagates to readFrom, which wraps it with field number 31.
  DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
  if (value == null)
    return;
  form.t6.setF4(value,false);
}
/**
 * Same unsigned-numeric rule as setNifDeclaracao, stored with form.t7.setF1.
 */
protected void setNifTOC(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
      if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
        throw new InvalidMessageException("nifTOC cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
      } else {                                                      // E Com sinal
        throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "nifTOC");
      }
    } else {                                                        // E numerico
      long value = Long.parseLong(valueArg);
      form.t7.setF1(value,false);
    }
  }
}
/**
 * Same rule again, stored with form.t7.setF2; a blank field never reaches this setter's numeric
 * checks because readFrom passes null.
 */
protected void setNifRepresentante(String valueArg, AnexoAT form) {
  if (valueArg != null) {
    if (!StringUtil.isNumeric(valueArg)) {                          // Nao e numerico
      if (!StringUtil.isSignedNumeric(valueArg)) {                  // Nao e Com sinal
        throw new InvalidMessageException("nifRepresentante cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
      } else {                                                      // E Com sinal
        throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "DMROpensoftRegisto_AnexoAT", "nifRepresentante");
      }
    } else {                                                        // E numerico
      long value = Long.parseLong(valueArg);
      form.t7.setF2(value,false);
    }
  }
}
@SuppressWarnings("unchecked")
protected void setNumOcorrenciasQ05(String valueArg, Map fileData) {
	// A null count returns before the map is checked, so a blank count is never stored and a null
	// map goes unnoticed in that case. Otherwise the raw text, not a parsed int, is stored, and
	// getNumOcorrenciasQ05 parses it later.
	if (valueArg == null)
		    return;
	if(fileData == null)
			throw new RuntimeException("fileData is null!!");
	
	fileData.put("numOcorrenciasQ05", valueArg);
}

@SuppressWarnings("unchecked")
protected void setDataRecepcao(String valueArg, Map fileData) {
	if (valueArg == null)
	    return;
	
	// The date is parsed before the map is checked, so with a null map a parse exception would
	// come first. The DateTime object itself is stored under "dataRecepcao", where getDataRecepcao
	// and writeTo find it.
	DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
	if (value == null)
	    return;
	
	if(fileData == null)
		throw new RuntimeException("fileData is null!!");
	
	fileData.put("dataRecepcao", value);
}

/**
 * Stricter than the other fixed-value setters: null is rejected as well as any value other than
 * "5". When NumberUtil.isZero reports the field as zero, readFrom passes null here and the record
 * fails with field number 37.
 */
protected void setSuporte(String valueArg) {
  if ((valueArg == null) || !"5".equals(valueArg)) {
    throw new InvalidMessageException("suporte tem valor fixo = 5 diferente do que se tentou atribuir: " + valueArg);
    }
}

/**
 * Convenience overload: the count and reception date end up in a fresh map that is discarded on
 * return, so callers that need them must use the three-argument form.
 */
public void readFrom(VariableSizeReader reader, AnexoAT form) {
  readFrom(reader,form,new HashMap());
}

/**
 * Reads the fields strictly in record order. Each step increments currentField first, so the
 * number quoted in an error is the 1-based position of the field being read, for example 8 for
 * mesDeclaracao and 35 for anything failing inside a Q05 occurrence.
 */
@SuppressWarnings({"unchecked", "unused"})
public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
  int currentField = 0;
  String buffer;  

  try {
    // The three fixed fields and the name use StringUtil.isEmpty to turn an empty read into a null
    // argument for their setters.
    currentField++;  buffer = reader.readString(VERSAOFICHEIRO_LENGTH); if (!StringUtil.isEmpty(buffer)) setVersaoFicheiro(buffer); else setVersaoFicheiro(null);
    currentField++;  buffer = reader.readString(PERIODODE_LENGTH); if (!StringUtil.isEmpty(buffer)) setPeriodoDe(buffer); else setPeriodoDe(null);
    currentField++;  buffer = reader.readString(PERIODOA_LENGTH); if (!StringUtil.isEmpty(buffer)) setPeriodoA(buffer); else setPeriodoA(null);
    // Unsigned numeric fields count as blank only when they equal exactly the all-spaces string of
    // their width, four spaces here; any other content, including partly blank text, goes to the
    // setter and must pass its numeric check.
    currentField++;  buffer = reader.readString(CODRF_LENGTH); if ((buffer == null) || (buffer.equals("    "))) setCodRF(null, form); else setCodRF(buffer, form);
    currentField++;  buffer = reader.readString(NOME_LENGTH); if (!StringUtil.isEmpty(buffer)) setNome(buffer, form); else setNome(null, form);
    currentField++;  buffer = reader.readString(NIFDECLARACAO_LENGTH); if ((buffer == null) || (buffer.equals("         "))) setNifDeclaracao(null, form); else setNifDeclaracao(buffer, form);
    currentField++;  buffer = reader.readString(ANODECLARACAO_LENGTH); if ((buffer == null) || (buffer.equals("    "))) setAnoDeclaracao(null, form); else setAnoDeclaracao(buffer, form);
    // A blank month skips validation entirely; "00" is not blank, so it reaches setMesDeclaracao
    // and is rejected there because it is not in the allowed list.
    currentField++;  buffer = reader.readString(MESDECLARACAO_LENGTH); if ((buffer == null) || (buffer.equals("  "))) setMesDeclaracao(null, form); else setMesDeclaracao(buffer, form);
    // The first character must be '+' or '-', else the record is rejected. A '+' is simply
    // dropped; for '-' the zeros after the sign are trimmed and the sign is put back, so
    // "-000000000001234" becomes "-1234". If NumberUtil.isZero then judges the result zero, the
    // setter gets null and the form field stays unset; each signed field through TotalSobretaxa
    // repeats this.
    currentField++;  buffer = reader.readString(RENSUJREND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenSujRend - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenSujRend"); } if (NumberUtil.isZero(buffer)) setRenSujRend(null, form); else setRenSujRend(buffer, form);
    currentField++;  buffer = reader.readString(RENSUJRET_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenSujRet - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenSujRet"); } if (NumberUtil.isZero(buffer)) setRenSujRet(null, form); else setRenSujRet(buffer, form);
    currentField++;  buffer = reader.readString(RENSUJCONTOBRIG_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenSujContObrig - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenSujContObrig"); } if (NumberUtil.isZero(buffer)) setRenSujContObrig(null, form); else setRenSujContObrig(buffer, form);
    currentField++;  buffer = reader.readString(RENSUJQUOTSIND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenSujQuotSind - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenSujQuotSind"); } if (NumberUtil.isZero(buffer)) setRenSujQuotSind(null, form); else setRenSujQuotSind(buffer, form);
    currentField++;  buffer = reader.readString(RENSUJSOBRETAXA_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenSujSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenSujSobretaxa"); } if (NumberUtil.isZero(buffer)) setRenSujSobretaxa(null, form); else setRenSujSobretaxa(buffer, form);
    currentField++;  buffer = reader.readString(RENISENTOSREND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenIsentosRend - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenIsentosRend"); } if (NumberUtil.isZero(buffer)) setRenIsentosRend(null, form); else setRenIsentosRend(buffer, form);
    currentField++;  buffer = reader.readString(RENISENTOSRET_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenIsentosRet - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenIsentosRet"); } if (NumberUtil.isZero(buffer)) setRenIsentosRet(null, form); else setRenIsentosRet(buffer, form);
    currentField++;  buffer = reader.readString(RENISENTOSCONTOBRIG_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenIsentosContObrig - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenIsentosContObrig"); } if (NumberUtil.isZero(buffer)) setRenIsentosContObrig(null, form); else setRenIsentosContObrig(buffer, form);
    currentField++;  buffer = reader.readString(RENISENTOSQUOTSIND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenIsentosQuotSind - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenIsentosQuotSind"); } if (NumberUtil.isZero(buffer)) setRenIsentosQuotSind(null, form); else setRenIsentosQuotSind(buffer, form);
    currentField++;  buffer = reader.readString(RENISENTOSSOBRETAXA_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenIsentosSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenIsentosSobretaxa"); } if (NumberUtil.isZero(buffer)) setRenIsentosSobretaxa(null, form); else setRenIsentosSobretaxa(buffer, form);
    currentField++;  buffer = reader.readString(RENNAOSUJREND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenNaoSujRend - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenNaoSujRend"); } if (NumberUtil.isZero(buffer)) setRenNaoSujRend(null, form); else setRenNaoSujRend(buffer, form);
    currentField++;  buffer = reader.readString(RENNAOSUJRET_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenNaoSujRet - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenNaoSujRet"); } if (NumberUtil.isZero(buffer)) setRenNaoSujRet(null, form); else setRenNaoSujRet(buffer, form);
    currentField++;  buffer = reader.readString(RENNAOSUJCONTOBRIG_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenNaoSujContObrig - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenNaoSujContObrig"); } if (NumberUtil.isZero(buffer)) setRenNaoSujContObrig(null, form); else setRenNaoSujContObrig(buffer, form);
    currentField++;  buffer = reader.readString(RENNAOSUJQUOTSIND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenNaoSujQuotSind - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenNaoSujQuotSind"); } if (NumberUtil.isZero(buffer)) setRenNaoSujQuotSind(null, form); else setRenNaoSujQuotSind(buffer, form);
    currentField++;  buffer = reader.readString(RENNAOSUJSOBRETAXA_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("RenNaoSujSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "RenNaoSujSobretaxa"); } if (NumberUtil.isZero(buffer)) setRenNaoSujSobretaxa(null, form); else setRenNaoSujSobretaxa(buffer, form);
    // Totals are decoded in the same way with their wider widths, 17 characters for TotalRend.
    currentField++;  buffer = reader.readString(TOTALREND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("TotalRend - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "TotalRend"); } if (NumberUtil.isZero(buffer)) setTotalRend(null, form); else setTotalRend(buffer, form);
    currentField++;  buffer = reader.readString(TOTALRET_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("TotalRet - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "TotalRet"); } if (NumberUtil.isZero(buffer)) setTotalRet(null, form); else setTotalRet(buffer, form);
    currentField++;  buffer = reader.readString(TOTALCONTOBRIG_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("TotalContObrig - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "TotalContObrig"); } if (NumberUtil.isZero(buffer)) setTotalContObrig(null, form); else setTotalContObrig(buffer, form);
    currentField++;  buffer = reader.readString(TOTALQUOTSIND_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("TotalQuotSind - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "TotalQuotSind"); } if (NumberUtil.isZero(buffer)) setTotalQuotSind(null, form); else setTotalQuotSind(buffer, form);
    currentField++;  buffer = reader.readString(TOTALSOBRETAXA_LENGTH); if (buffer != null) { if (buffer.charAt(0) == '+') { buffer = buffer.substring(1,buffer.length()); } else if (buffer.charAt(0) == '-'){ buffer = "-"+ StringUtil.trimLeft(buffer.substring(1,buffer.length()),'0'); } else throw new InvalidMessageException("TotalSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMROpensoftRegisto_AnexoAT", "TotalSobretaxa"); } if (NumberUtil.isZero(buffer)) setTotalSobretaxa(null, form); else setTotalSobretaxa(buffer, form);
    // One-character code fields are blank only when they are a single space; digits outside the
    // allowed list are rejected by the setter.
    currentField++;  buffer = reader.readString(TIPODECL_LENGTH); if ((buffer == null) || (buffer.equals(" "))) setTipoDecl(null, form); else setTipoDecl(buffer, form);
    // A "0" here is not blank, so it reaches setDeclArt119 and is stored after translation.
    currentField++;  buffer = reader.readString(DECLART119_LENGTH); if ((buffer == null) || (buffer.equals(" "))) setDeclArt119(null, form); else setDeclArt119(buffer, form);
    // A date field of ten spaces is left unset; any other text goes to setDataFacto for yyyy-MM-dd
    // parsing.
    currentField++;  buffer = reader.readString(DATAFACTO_LENGTH); if ((buffer == null) || (buffer.equals("          "))) setDataFacto(null, form); else setDataFacto(buffer, form);
    currentField++;  buffer = reader.readString(NIFTOC_LENGTH); if ((buffer == null) || (buffer.equals("         "))) setNifTOC(null, form); else setNifTOC(buffer, form);
    currentField++;  buffer = reader.readString(NIFREPRESENTANTE_LENGTH); if ((buffer == null) || (buffer.equals("         "))) setNifRepresentante(null, form); else setNifRepresentante(buffer, form);
    // A blank count field, whatever its width, is treated as empty.
    currentField++;  buffer = reader.readString(NUMOCORRENCIASQ05_LENGTH); if ((buffer == null) || (buffer.trim().length() == 0)) setNumOcorrenciasQ05(null, fileData); else setNumOcorrenciasQ05(buffer, fileData);
    // The count is re-read from fileData on each pass, and each occurrence gets its zero-based
    // index i. The sub-record reader shares reader, form and fileData, so it consumes the next
    // characters in the stream before the reception date is read.
    currentField++;  buffer = reader.readString(QUADROQ05_LENGTH); for (int i = 0 ; i < getNumOcorrenciasQ05(fileData) ; i++){	new DMROpensoftRegisto_AnexoAT_Q05_v02(i).readFrom(reader, form, fileData); }
    // The reception date goes to fileData rather than the form, which is why the two-argument
    // overload loses it.
    currentField++;  buffer = reader.readString(DATARECEPCAO_LENGTH); if ((buffer == null) || (buffer.equals("          "))) setDataRecepcao(null, fileData); else setDataRecepcao(buffer, fileData);
    // No blank test here: only NumberUtil.isZero decides between null and the raw text, and
    // setSuporte then requires exactly "5".
    currentField++;  buffer = reader.readString(SUPORTE_LENGTH); if (NumberUtil.isZero(buffer)) setSuporte(null); else setSuporte(buffer);

  } catch(Exception ex) {
    // Uses the exception's message when there is one and falls back to toString, so a message-less
    // exception still shows its type; the original exception is kept as the cause.
    String msg = ex.getMessage();
    if (msg == null)  msg = ex.toString();
    throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMROpensoftRegisto_AnexoAT' : " + msg,ex);
  }
}

/**
 * With a fresh empty map, the count is written blank, no Q05 occurrences are written, and the
 * reception date is written as ten spaces.
 */
public void writeTo(VariableSizeWriter writer, AnexoAT form){
  writeTo(writer, form, new HashMap());
}

/**
 * Writes the fields in exactly the order readFrom reads them; adding, removing or reordering a
 * field in one method without the other breaks reading back what was written. Presence on the form
 * decides between digits and the blank padding that readFrom maps back to null.
 */
@SuppressWarnings("unchecked")
public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData){
  // The counter numbering matches readFrom, so a failure at field N here refers to the same field
  // as a read error at N.
  int currentField = 0;
  try {
    // The three fixed fields come from the constant getters, whatever the form holds.
    currentField++;  writer.writeString(getVersaoFicheiro(), VERSAOFICHEIRO_LENGTH);
    currentField++;  writer.writeString(getPeriodoDe(), PERIODODE_LENGTH);
    currentField++;  writer.writeString(getPeriodoA(), PERIODOA_LENGTH);
    // Unsigned numerics are written through Math.abs, so their digits go out without a sign; an
    // absent value is written as spaces of the field width, which readFrom treats as null.
    currentField++;  if (form.t1.f1 != null) writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH); else writer.writeString("    ", CODRF_LENGTH);
    // An absent name is written as the empty string at NOME_LENGTH rather than the null that
    // getNome returns.
    currentField++;  if (form.t2.f1 != null)writer.writeString(getNome(form), NOME_LENGTH); else writer.writeString("", NOME_LENGTH);
    currentField++;  if (form.t2.hasF2) writer.writeNumeric(Math.abs(getNifDeclaracao(form)), NIFDECLARACAO_LENGTH); else 		writer.writeString("         ", NIFDECLARACAO_LENGTH);
    currentField++;  if (form.t3.hasF1) writer.writeNumeric(Math.abs(getAnoDeclaracao(form)), ANODECLARACAO_LENGTH); else 		writer.writeString("    ", ANODECLARACAO_LENGTH);
    currentField++;  if (form.t3.hasF2) writer.writeNumeric(Math.abs(getMesDeclaracao(form)), MESDECLARACAO_LENGTH); else 		writer.writeString("  ", MESDECLARACAO_LENGTH);
    // Signed amounts are written as one sign character, '+' for zero and positives and '-' for
    // negatives, followed by the magnitude in LENGTH-1 positions; -1234 in this 16-wide field
    // gives "-" and then 1234 in 15 positions. An absent value is written as '+' and an empty
    // numeric of the same width.
    currentField++;  if (form.t4.hasF401) {  if (getRenSujRend(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenSujRend(form)), RENSUJREND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENSUJREND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF402) {  if (getRenSujRet(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenSujRet(form)), RENSUJRET_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENSUJRET_LENGTH-1));     }
    currentField++;  if (form.t4.hasF403) {  if (getRenSujContObrig(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenSujContObrig(form)), RENSUJCONTOBRIG_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENSUJCONTOBRIG_LENGTH-1));     }
    currentField++;  if (form.t4.hasF404) {  if (getRenSujQuotSind(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenSujQuotSind(form)), RENSUJQUOTSIND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENSUJQUOTSIND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF405) {  if (getRenSujSobretaxa(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenSujSobretaxa(form)), RENSUJSOBRETAXA_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENSUJSOBRETAXA_LENGTH-1));     }
    currentField++;  if (form.t4.hasF406) {  if (getRenIsentosRend(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenIsentosRend(form)), RENISENTOSREND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENISENTOSREND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF407) {  if (getRenIsentosRet(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenIsentosRet(form)), RENISENTOSRET_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENISENTOSRET_LENGTH-1));     }
    currentField++;  if (form.t4.hasF408) {  if (getRenIsentosContObrig(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenIsentosContObrig(form)), RENISENTOSCONTOBRIG_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENISENTOSCONTOBRIG_LENGTH-1));     }
    currentField++;  if (form.t4.hasF409) {  if (getRenIsentosQuotSind(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenIsentosQuotSind(form)), RENISENTOSQUOTSIND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENISENTOSQUOTSIND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF410) {  if (getRenIsentosSobretaxa(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenIsentosSobretaxa(form)), RENISENTOSSOBRETAXA_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENISENTOSSOBRETAXA_LENGTH-1));     }
    currentField++;  if (form.t4.hasF411) {  if (getRenNaoSujRend(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenNaoSujRend(form)), RENNAOSUJREND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENNAOSUJREND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF412) {  if (getRenNaoSujRet(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenNaoSujRet(form)), RENNAOSUJRET_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENNAOSUJRET_LENGTH-1));     }
    currentField++;  if (form.t4.hasF413) {  if (getRenNaoSujContObrig(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenNaoSujContObrig(form)), RENNAOSUJCONTOBRIG_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENNAOSUJCONTOBRIG_LENGTH-1));     }
    currentField++;  if (form.t4.hasF414) {  if (getRenNaoSujQuotSind(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenNaoSujQuotSind(form)), RENNAOSUJQUOTSIND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENNAOSUJQUOTSIND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF415) {  if (getRenNaoSujSobretaxa(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getRenNaoSujSobretaxa(form)), RENNAOSUJSOBRETAXA_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (RENNAOSUJSOBRETAXA_LENGTH-1));     }
    // Totals use the same sign-then-magnitude layout with their wider widths.
    currentField++;  if (form.t4.hasF416) {  if (getTotalRend(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getTotalRend(form)), TOTALREND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (TOTALREND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF417) {  if (getTotalRet(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getTotalRet(form)), TOTALRET_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (TOTALRET_LENGTH-1));     }
    currentField++;  if (form.t4.hasF418) {  if (getTotalContObrig(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getTotalContObrig(form)), TOTALCONTOBRIG_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (TOTALCONTOBRIG_LENGTH-1));     }
    currentField++;  if (form.t4.hasF419) {  if (getTotalQuotSind(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getTotalQuotSind(form)), TOTALQUOTSIND_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (TOTALQUOTSIND_LENGTH-1));     }
    currentField++;  if (form.t4.hasF420) {  if (getTotalSobretaxa(form)>= 0) { writer.writeNumeric("+", 1); } else { writer.writeNumeric("-", 1); }  writer.writeNumeric(Math.abs(getTotalSobretaxa(form)), TOTALSOBRETAXA_LENGTH-1); }  else {  writer.writeNumeric("+", 1); writer.writeNumeric("", (TOTALSOBRETAXA_LENGTH-1));     }
    // tipoDecl and declArt119 are single characters: the stored byte through Math.abs, or one
    // space when absent.
    currentField++;  if (form.t6.hasF1) writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH); else 		writer.writeString(" ", TIPODECL_LENGTH);
    currentField++;  if (form.t6.hasF3) writer.writeNumeric(Math.abs(getDeclArt119(form)), DECLART119_LENGTH); else 		writer.writeString(" ", DECLART119_LENGTH);
    // writeDate takes only the pattern, no width; yyyy-MM-dd produces ten characters for a
    // four-digit year, the same as DATAFACTO_LENGTH and the ten spaces written when absent.
    currentField++;  if (form.t6.f4 != null) writer.writeDate(getDataFacto(form),"yyyy-MM-dd"); else writer.writeString("          ", DATAFACTO_LENGTH);
    currentField++;  if (form.t7.hasF1) writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH); else 		writer.writeString("         ", NIFTOC_LENGTH);
    currentField++;  if (form.t7.hasF2) writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH); else 		writer.writeString("         ", NIFREPRESENTANTE_LENGTH);
    // Presence is judged by the map key, not by the count value: a stored count of "0" is written
    // as digits, while an absent key writes three spaces into the seven-character field.
    currentField++;  if (fileData.get("numOcorrenciasQ05") == null) writer.writeString("   ", NUMOCORRENCIASQ05_LENGTH); else writer.writeNumeric(Math.abs(getNumOcorrenciasQ05(fileData)), NUMOCORRENCIASQ05_LENGTH);
    // Each occurrence is written by a new DMROpensoftRegisto_AnexoAT_Q05_v02 for index i, in
    // ascending order matching the read loop, with the same writer, form and fileData.
    currentField++;  for (int i = 0 ; i < getNumOcorrenciasQ05(fileData) ; i++){ new DMROpensoftRegisto_AnexoAT_Q05_v02(i).writeTo(writer, form, fileData); }
    // Written from fileData, or ten spaces when the key is absent, matching the blank test in
    // readFrom.
    currentField++;  if (fileData.get("dataRecepcao") == null) writer.writeString("          ", DATARECEPCAO_LENGTH); else writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");
    // Suporte is always written as 5 in a one-character field.
    currentField++;  writer.writeNumeric(getSuporte(), SUPORTE_LENGTH);

  } catch(Exception ex) {
    // Only the field number and the exception's toString go into the message; the original
    // exception is kept as the cause.
    throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + ex.toString(),ex);
  }
}

}
