/*
 * Reads and writes the eighteen values of AnexoB table t3 as one record of fixed-width numeric
 * fields. readFrom takes each field from a VariableSizeReader in a set order and treats an
 * all-space field as absent. It checks every other field as unsigned digits and stores it through
 * the protected setters. writeTo walks the same order, writing each present value through the
 * protected getters and each absent one as spaces. Sixteen fields are 12 characters wide and two
 * are 14, so the fields add up to 220 characters. Any exception on either side is rethrown as an
 * InvalidMessageException that names the 1-based field position.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own; every method works only on the AnexoB passed in, so one instance can
 * handle any number of records.
 */
public class IRCDGITARegisto_AnexoB {

  /**
   * Field widths in characters. A field's position in the record is not stored here: it comes from
   * the order of the reads in readFrom and the writes in writeTo, and the two orders must stay the
   * same.
   */
  public static final int   VENDASPROD_LENGTH                     = 12;
  public static final int   PRESTSERVICOS_LENGTH                  = 12;
  public static final int   PRESTSERVICOSHOTELARIA_LENGTH         = 12;
  public static final int   SUBSIDIOSEXPLORACAO_LENGTH            = 12;
  public static final int   RESTANTESPROVEITOS_LENGTH             = 12;
  public static final int   LUCROVENDASMERCADORIAS_LENGTH         = 12;
  public static final int   LUCROPRESTSERVICOS_LENGTH             = 12;
  public static final int   LUCROPRESTSERVICOSHOTELARIA_LENGTH    = 12;
  public static final int   LUCROSUBSIDIOSEXPLORACAO_LENGTH       = 12;
  public static final int   LUCRORESTANTESPROVEITOS_LENGTH        = 12;
  /**
   * Fields 11 and 12 are 14 wide, so their blank test and blank filler use 14 spaces instead of
   * 12. Changing a width also means changing those space literals in both readFrom and writeTo.
   */
  public static final int   TOTALPROVEITOS_LENGTH                 = 14;
  public static final int   TOTALLUCROTRIBUTAVEL_LENGTH           = 14;
  /**
   * From field 13 onward the width goes back to 12.
   */
  public static final int   PRESTSERVICOSPROF_LENGTH              = 12;
  public static final int   AJUSTEPOSITIVOVENDAS_LENGTH           = 12;
  public static final int   AJUSTEPOSITIVOPROVEITOS_LENGTH        = 12;
  public static final int   LUCROPRESTSERVICOSPROF_LENGTH         = 12;
  public static final int   LUCROAJUSTEPOSITIVOVENDAS_LENGTH      = 12;
  public static final int   LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH   = 12;

  /**
   * Returns t3 field F1, or 0 when hasF1 is false. writeTo tests the same flag before calling, so
   * there the 0 fallback is not reached and an absent field is written as spaces rather than as
   * zero.
   */
  protected long getVendasProd(AnexoB t) {
    if (t.t3.hasF1) return t.t3.getF1();
    else return 0;
  }
  /**
   * Field 2 of the record: t3 F2, or 0 when hasF2 is false.
   */
  protected long getPrestServicos(AnexoB t) {
    if (t.t3.hasF2) return t.t3.getF2();
    else return 0;
  }
  /**
   * Field 3: t3 F3, or 0 when hasF3 is false.
   */
  protected long getPrestServicosHotelaria(AnexoB t) {
    if (t.t3.hasF3) return t.t3.getF3();
    else return 0;
  }
  /**
   * Field 4: t3 F4, or 0 when hasF4 is false.
   */
  protected long getSubsidiosExploracao(AnexoB t) {
    if (t.t3.hasF4) return t.t3.getF4();
    else return 0;
  }
  /**
   * Field 5: t3 F5, or 0 when hasF5 is false.
   */
  protected long getRestantesProveitos(AnexoB t) {
    if (t.t3.hasF5) return t.t3.getF5();
    else return 0;
  }
  /**
   * Field 6: t3 F6, or 0 when hasF6 is false.
   */
  protected long getLucroVendasMercadorias(AnexoB t) {
    if (t.t3.hasF6) return t.t3.getF6();
    else return 0;
  }
  /**
   * Field 7: t3 F7, or 0 when hasF7 is false.
   */
  protected long getLucroPrestServicos(AnexoB t) {
    if (t.t3.hasF7) return t.t3.getF7();
    else return 0;
  }
  /**
   * Field 8: t3 F8, or 0 when hasF8 is false.
   */
  protected long getLucroPrestServicosHotelaria(AnexoB t) {
    if (t.t3.hasF8) return t.t3.getF8();
    else return 0;
  }
  /**
   * Field 9: t3 F9, or 0 when hasF9 is false.
   */
  protected long getLucroSubsidiosExploracao(AnexoB t) {
    if (t.t3.hasF9) return t.t3.getF9();
    else return 0;
  }
  /**
   * Field 10: t3 F10, or 0 when hasF10 is false.
   */
  protected long getLucroRestantesProveitos(AnexoB t) {
    if (t.t3.hasF10) return t.t3.getF10();
    else return 0;
  }
  /**
   * Field 11, one of the two 14-wide fields: t3 F11, or 0 when hasF11 is false.
   */
  protected long getTotalProveitos(AnexoB t) {
    if (t.t3.hasF11) return t.t3.getF11();
    else return 0;
  }
  /**
   * Field 12, the other 14-wide field: t3 F12, or 0 when hasF12 is false.
   */
  protected long getTotalLucroTributavel(AnexoB t) {
    if (t.t3.hasF12) return t.t3.getF12();
    else return 0;
  }
  /**
   * Field 13: t3 F13, or 0 when hasF13 is false.
   */
  protected long getPrestServicosProf(AnexoB t) {
    if (t.t3.hasF13) return t.t3.getF13();
    else return 0;
  }
  /**
   * Field 14: t3 F14, or 0 when hasF14 is false.
   */
  protected long getAjustePositivoVendas(AnexoB t) {
    if (t.t3.hasF14) return t.t3.getF14();
    else return 0;
  }
  /**
   * Field 15: t3 F15, or 0 when hasF15 is false.
   */
  protected long getAjustePositivoProveitos(AnexoB t) {
    if (t.t3.hasF15) return t.t3.getF15();
    else return 0;
  }
  /**
   * Field 16: t3 F16, or 0 when hasF16 is false.
   */
  protected long getLucroPrestServicosProf(AnexoB t) {
    if (t.t3.hasF16) return t.t3.getF16();
    else return 0;
  }
  /**
   * Field 17: t3 F17, or 0 when hasF17 is false.
   */
  protected long getLucroAjustePositivoVendas(AnexoB t) {
    if (t.t3.hasF17) return t.t3.getF17();
    else return 0;
  }
  /**
   * Field 18, the last one: t3 F18, or 0 when hasF18 is false.
   */
  protected long getLucroAjustePositivoProveitos(AnexoB t) {
    if (t.t3.hasF18) return t.t3.getF18();
    else return 0;
  }

  /**
   * Stores field 1 into t3 F1. A null argument does nothing. Otherwise the text must pass
   * StringUtil.isNumeric. Text that fails it but passes isSignedNumeric is refused as a sign in an
   * unsigned field, and the exception carries the field name and this class. Any other failing
   * text is refused as an invalid number. Text that passes is parsed; parseLong turns
   * "000000012345" into 12345.
   */
  protected void setVendasProd(String pValueArg, AnexoB pRegisto) {
    long value;
    
    // readFrom passes null for a blank or missing field. Skipping the store means a blank field is
    // not turned into a stored 0 and leaves whatever F1 already held.
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      // The sign check only chooses the message. Both branches throw, so no text that fails
      // isNumeric reaches t3.
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("vendasProd - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "vendasProd");
      } else {
        throw new InvalidMessageException("vendasProd contém um número inválido:" + pValueArg);
      }
    }
    // Up to 14 digits fit well within a long, so a value no wider than its field cannot overflow
    // parseLong.
    value = Long.parseLong(pValueArg);
    // Each setter stores into the t3 field that matches its position in the record, and each
    // passes false as the second argument.
    pRegisto.t3.setF1(value, false);
    }
  }
  
  
  /**
   * Field 2: stores into t3 F2 under the same null, sign and digit rules as setVendasProd.
   */
  protected void setPrestServicos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("prestServicos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "prestServicos");
      } else {
        throw new InvalidMessageException("prestServicos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF2(value, false);
    }
  }
  
  
  /**
   * Field 3: stores into t3 F3 under the same rules as setVendasProd.
   */
  protected void setPrestServicosHotelaria(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("prestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "prestServicosHotelaria");
      } else {
        throw new InvalidMessageException("prestServicosHotelaria contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF3(value, false);
    }
  }
  
  
  /**
   * Field 4: stores into t3 F4 under the same rules as setVendasProd.
   */
  protected void setSubsidiosExploracao(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "subsidiosExploracao");
      } else {
        throw new InvalidMessageException("subsidiosExploracao contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF4(value, false);
    }
  }
  
  
  /**
   * Field 5: stores into t3 F5 under the same rules as setVendasProd.
   */
  protected void setRestantesProveitos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("restantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "restantesProveitos");
      } else {
        throw new InvalidMessageException("restantesProveitos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF5(value, false);
    }
  }
  
  
  /**
   * Field 6: stores into t3 F6 under the same rules as setVendasProd.
   */
  protected void setLucroVendasMercadorias(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroVendasMercadorias - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroVendasMercadorias");
      } else {
        throw new InvalidMessageException("lucroVendasMercadorias contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF6(value, false);
    }
  }
  
  
  /**
   * Field 7: stores into t3 F7 under the same rules as setVendasProd.
   */
  protected void setLucroPrestServicos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroPrestServicos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroPrestServicos");
      } else {
        throw new InvalidMessageException("lucroPrestServicos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF7(value, false);
    }
  }
  
  
  /**
   * Field 8: stores into t3 F8 under the same rules as setVendasProd.
   */
  protected void setLucroPrestServicosHotelaria(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroPrestServicosHotelaria - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroPrestServicosHotelaria");
      } else {
        throw new InvalidMessageException("lucroPrestServicosHotelaria contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF8(value, false);
    }
  }
  
  
  /**
   * Field 9: stores into t3 F9 under the same rules as setVendasProd.
   */
  protected void setLucroSubsidiosExploracao(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroSubsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroSubsidiosExploracao");
      } else {
        throw new InvalidMessageException("lucroSubsidiosExploracao contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF9(value, false);
    }
  }
  
  
  /**
   * Field 10: stores into t3 F10 under the same rules as setVendasProd.
   */
  protected void setLucroRestantesProveitos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroRestantesProveitos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroRestantesProveitos");
      } else {
        throw new InvalidMessageException("lucroRestantesProveitos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF10(value, false);
    }
  }
  
  
  /**
   * Field 11 into t3 F11. readFrom gives it 14 characters, but the null, sign and digit checks are
   * those of setVendasProd.
   */
  protected void setTotalProveitos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("totalProveitos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "totalProveitos");
      } else {
        throw new InvalidMessageException("totalProveitos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF11(value, false);
    }
  }
  
  
  /**
   * Field 12 into t3 F12, also read 14 wide, with the same checks as setVendasProd.
   */
  protected void setTotalLucroTributavel(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("totalLucroTributavel - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "totalLucroTributavel");
      } else {
        throw new InvalidMessageException("totalLucroTributavel contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF12(value, false);
    }
  }
  
  
  /**
   * Field 13: stores into t3 F13 under the same rules as setVendasProd.
   */
  protected void setPrestServicosProf(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("prestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "prestServicosProf");
      } else {
        throw new InvalidMessageException("prestServicosProf contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF13(value, false);
    }
  }
  
  
  /**
   * Field 14: stores into t3 F14 under the same rules as setVendasProd.
   */
  protected void setAjustePositivoVendas(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("ajustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "ajustePositivoVendas");
      } else {
        throw new InvalidMessageException("ajustePositivoVendas contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF14(value, false);
    }
  }
  
  
  /**
   * Field 15: stores into t3 F15 under the same rules as setVendasProd.
   */
  protected void setAjustePositivoProveitos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("ajustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "ajustePositivoProveitos");
      } else {
        throw new InvalidMessageException("ajustePositivoProveitos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF15(value, false);
    }
  }
  
  
  /**
   * Field 16: stores into t3 F16 under the same rules as setVendasProd.
   */
  protected void setLucroPrestServicosProf(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroPrestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroPrestServicosProf");
      } else {
        throw new InvalidMessageException("lucroPrestServicosProf contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF16(value, false);
    }
  }
  
  
  /**
   * Field 17: stores into t3 F17 under the same rules as setVendasProd.
   */
  protected void setLucroAjustePositivoVendas(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroAjustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroAjustePositivoVendas");
      } else {
        throw new InvalidMessageException("lucroAjustePositivoVendas contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF17(value, false);
    }
  }
  
  
  /**
   * Field 18, the last: stores into t3 F18 under the same rules as setVendasProd.
   */
  protected void setLucroAjustePositivoProveitos(String pValueArg, AnexoB pRegisto) {
    long value;
    
    if (pValueArg !=null) {
    if (!StringUtil.isNumeric(pValueArg)) {
      if (StringUtil.isSignedNumeric(pValueArg)) {
        throw new InvalidMessageException("lucroAjustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoB", "lucroAjustePositivoProveitos");
      } else {
        throw new InvalidMessageException("lucroAjustePositivoProveitos contém um número inválido:" + pValueArg);
      }
    }
    value = Long.parseLong(pValueArg);
    pRegisto.t3.setF18(value, false);
    }
  }


/**
 * Reads a record without the extra map by passing null for it.
 */
public void readFrom(VariableSizeReader pReader, AnexoB pRegisto) {
  readFrom(pReader, pRegisto, null);
}
  
/**
 * Reads the 18 fields in record order into pRegisto. Fields are stored one at a time, so when
 * field k fails, the fields before it are already stored in pRegisto and the fields after it are
 * untouched.
 */
public void readFrom(VariableSizeReader pReader, AnexoB pRegisto, Map FileData) {
  // Incremented before each read, so it holds the field in progress; if field 5 fails, the message
  // says field '5'.
  int currentField = 0;
  try {
   {
    String buffer;
    currentField++;
    buffer = pReader.readString(VENDASPROD_LENGTH);
    // A field of exactly twelve spaces, or a null from the reader, counts as absent and the setter
    // gets null. Any other content, even a partly blank field, goes through the numeric checks and
    // can throw.
    if (buffer != null && !buffer.equals("            ")) {
    setVendasProd(buffer, pRegisto);
    } else {
      // The null call stores nothing; it only keeps every field on the same path through its
      // setter.
      setVendasProd(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(PRESTSERVICOS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setPrestServicos(buffer, pRegisto);
    } else {
      setPrestServicos(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(PRESTSERVICOSHOTELARIA_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setPrestServicosHotelaria(buffer, pRegisto);
    } else {
      setPrestServicosHotelaria(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(SUBSIDIOSEXPLORACAO_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setSubsidiosExploracao(buffer, pRegisto);
    } else {
      setSubsidiosExploracao(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(RESTANTESPROVEITOS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setRestantesProveitos(buffer, pRegisto);
    } else {
      setRestantesProveitos(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROVENDASMERCADORIAS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroVendasMercadorias(buffer, pRegisto);
    } else {
      setLucroVendasMercadorias(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROPRESTSERVICOS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroPrestServicos(buffer, pRegisto);
    } else {
      setLucroPrestServicos(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROPRESTSERVICOSHOTELARIA_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroPrestServicosHotelaria(buffer, pRegisto);
    } else {
      setLucroPrestServicosHotelaria(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROSUBSIDIOSEXPLORACAO_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroSubsidiosExploracao(buffer, pRegisto);
    } else {
      setLucroSubsidiosExploracao(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCRORESTANTESPROVEITOS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroRestantesProveitos(buffer, pRegisto);
    } else {
      setLucroRestantesProveitos(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(TOTALPROVEITOS_LENGTH);
    // Fourteen spaces here, to match TOTALPROVEITOS_LENGTH; a 12-space literal would not equal a
    // 14-character blank field.
    if (buffer != null && !buffer.equals("              ")) {
    setTotalProveitos(buffer, pRegisto);
    } else {
      setTotalProveitos(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(TOTALLUCROTRIBUTAVEL_LENGTH);
    // Same 14-space blank test for the second wide field.
    if (buffer != null && !buffer.equals("              ")) {
    setTotalLucroTributavel(buffer, pRegisto);
    } else {
      setTotalLucroTributavel(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(PRESTSERVICOSPROF_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setPrestServicosProf(buffer, pRegisto);
    } else {
      setPrestServicosProf(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(AJUSTEPOSITIVOVENDAS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setAjustePositivoVendas(buffer, pRegisto);
    } else {
      setAjustePositivoVendas(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(AJUSTEPOSITIVOPROVEITOS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setAjustePositivoProveitos(buffer, pRegisto);
    } else {
      setAjustePositivoProveitos(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROPRESTSERVICOSPROF_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroPrestServicosProf(buffer, pRegisto);
    } else {
      setLucroPrestServicosProf(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
    if (buffer != null && !buffer.equals("            ")) {
    setLucroAjustePositivoVendas(buffer, pRegisto);
    } else {
      setLucroAjustePositivoVendas(null, pRegisto);
    }
    currentField++;
    buffer = pReader.readString(LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
    // Field 18 is read last, as writeTo writes it last.
    if (buffer != null && !buffer.equals("            ")) {
    setLucroAjustePositivoProveitos(buffer, pRegisto);
    } else {
      setLucroAjustePositivoProveitos(null, pRegisto);
    }
  }
  } catch (Exception e) {
      // Some exceptions carry no message, so toString is used to keep at least the exception class
      // in the text.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // Any exception from the reader, the setters or parseLong is rewrapped with the field
      // position and record name. The original stays as the cause, so a setter's own message with
      // the field name is kept inside.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoB' : " + msg, e);
  }
}


/**
 * Writes a record without the extra map by passing null for it.
 */
public void writeTo(VariableSizeWriter pWriter, AnexoB pRegisto) {
  writeTo(pWriter, pRegisto, null);
}

/**
 * Writes the 18 fields in the order and widths that readFrom reads them. A present field goes
 * through writeNumeric, and an absent one is filled with spaces, which readFrom treats as absent.
 */
public void writeTo(VariableSizeWriter pWriter, AnexoB pRegisto, Map FileData) {
  // As in readFrom, counted up before each write so an error names the field being written.
  int currentField = 0;
  try {
    currentField++;
    // Math.abs drops any sign, in line with readFrom, which refuses signed text; a stored -500 is
    // written as the magnitude 500.
    if(pRegisto.t3.hasF1)
      pWriter.writeNumeric(Math.abs(getVendasProd(pRegisto)), VENDASPROD_LENGTH);
    else
      pWriter.writeString("            ", VENDASPROD_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF2)
      pWriter.writeNumeric(Math.abs(getPrestServicos(pRegisto)), PRESTSERVICOS_LENGTH);
    else
      pWriter.writeString("            ", PRESTSERVICOS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF3)
      pWriter.writeNumeric(Math.abs(getPrestServicosHotelaria(pRegisto)), PRESTSERVICOSHOTELARIA_LENGTH);
    else
      pWriter.writeString("            ", PRESTSERVICOSHOTELARIA_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF4)
      pWriter.writeNumeric(Math.abs(getSubsidiosExploracao(pRegisto)), SUBSIDIOSEXPLORACAO_LENGTH);
    else
      pWriter.writeString("            ", SUBSIDIOSEXPLORACAO_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF5)
      pWriter.writeNumeric(Math.abs(getRestantesProveitos(pRegisto)), RESTANTESPROVEITOS_LENGTH);
    else
      pWriter.writeString("            ", RESTANTESPROVEITOS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF6)
      pWriter.writeNumeric(Math.abs(getLucroVendasMercadorias(pRegisto)), LUCROVENDASMERCADORIAS_LENGTH);
    else
      pWriter.writeString("            ", LUCROVENDASMERCADORIAS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF7)
      pWriter.writeNumeric(Math.abs(getLucroPrestServicos(pRegisto)), LUCROPRESTSERVICOS_LENGTH);
    else
      pWriter.writeString("            ", LUCROPRESTSERVICOS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF8)
      pWriter.writeNumeric(Math.abs(getLucroPrestServicosHotelaria(pRegisto)), LUCROPRESTSERVICOSHOTELARIA_LENGTH);
    else
      pWriter.writeString("            ", LUCROPRESTSERVICOSHOTELARIA_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF9)
      pWriter.writeNumeric(Math.abs(getLucroSubsidiosExploracao(pRegisto)), LUCROSUBSIDIOSEXPLORACAO_LENGTH);
    else
      pWriter.writeString("            ", LUCROSUBSIDIOSEXPLORACAO_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF10)
      pWriter.writeNumeric(Math.abs(getLucroRestantesProveitos(pRegisto)), LUCRORESTANTESPROVEITOS_LENGTH);
    else
      pWriter.writeString("            ", LUCRORESTANTESPROVEITOS_LENGTH);
    currentField++;
    // Fields 11 and 12 are written 14 wide, and their blank filler is 14 spaces to match.
    if(pRegisto.t3.hasF11)
      pWriter.writeNumeric(Math.abs(getTotalProveitos(pRegisto)), TOTALPROVEITOS_LENGTH);
    else
      pWriter.writeString("              ", TOTALPROVEITOS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF12)
      pWriter.writeNumeric(Math.abs(getTotalLucroTributavel(pRegisto)), TOTALLUCROTRIBUTAVEL_LENGTH);
    else
      pWriter.writeString("              ", TOTALLUCROTRIBUTAVEL_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF13)
      pWriter.writeNumeric(Math.abs(getPrestServicosProf(pRegisto)), PRESTSERVICOSPROF_LENGTH);
    else
      pWriter.writeString("            ", PRESTSERVICOSPROF_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF14)
      pWriter.writeNumeric(Math.abs(getAjustePositivoVendas(pRegisto)), AJUSTEPOSITIVOVENDAS_LENGTH);
    else
      pWriter.writeString("            ", AJUSTEPOSITIVOVENDAS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF15)
      pWriter.writeNumeric(Math.abs(getAjustePositivoProveitos(pRegisto)), AJUSTEPOSITIVOPROVEITOS_LENGTH);
    else
      pWriter.writeString("            ", AJUSTEPOSITIVOPROVEITOS_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF16)
      pWriter.writeNumeric(Math.abs(getLucroPrestServicosProf(pRegisto)), LUCROPRESTSERVICOSPROF_LENGTH);
    else
      pWriter.writeString("            ", LUCROPRESTSERVICOSPROF_LENGTH);
    currentField++;
    if(pRegisto.t3.hasF17)
      pWriter.writeNumeric(Math.abs(getLucroAjustePositivoVendas(pRegisto)), LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
    else
      pWriter.writeString("            ", LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
    currentField++;
    // Field 18, the last in record order, written under the same flag rule as the rest.
    if(pRegisto.t3.hasF18)
      pWriter.writeNumeric(Math.abs(getLucroAjustePositivoProveitos(pRegisto)), LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
    else
      pWriter.writeString("            ", LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
  } catch (Exception e) {
    // Unlike readFrom, the message uses e.toString, so it includes the exception class, and it
    // carries only the field number, not the record name.
    throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
  }
}

  
}
