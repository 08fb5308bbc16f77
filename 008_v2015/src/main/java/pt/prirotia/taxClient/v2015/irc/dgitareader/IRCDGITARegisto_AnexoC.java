/*
 * Translates between one fixed-width text record and the t3 to t6 tables of an AnexoC form.
 * readFrom takes each field's slice from the reader in record order. It passes null for a slice
 * that is null or all spaces, and otherwise hands the slice to a setter that rejects non-numeric
 * text, parses it as a long or short and stores it in the form. writeTo walks the same fields,
 * writing the absolute value of each field whose has-flag is set and spaces of the field's width
 * otherwise. Both methods count fields as they go, and any exception is rethrown as an
 * InvalidMessageException carrying the 1-based number of the field that failed.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Maps one fixed-width record of Anexo C to and from the t3, t4, t5 and t6 tables of AnexoC. The
 * record has 30 numeric fields with no separators, so each field's position comes only from the
 * sum of the widths before it. The total is 326 characters: 14+12+12+3+3 = 44 for t3, 9×12 = 108
 * for t4, 5×12+3 = 63 for t5, 9×12 = 108 for t6, then 3 for t3's f22, which 2015 added.
 * readFrom and writeTo must visit the fields in the same order with the same widths, or every
 * later field shifts.
 */
public class IRCDGITARegisto_AnexoC {

  /**
   * Width of the first field, which occupies offsets 0–13. Each width constant is passed to
   * readString in readFrom and to the writer in writeTo. It must also match the length of the
   * all-space literal that readFrom compares against and writeTo emits for that field.
   */
  public static final int VGLOBALNAOISENTO_LENGTH = 14;
  /**
   * Offsets 14–25. Every 12-wide field is paired in readFrom and writeTo with a literal of exactly
   * 12 spaces.
   */
  public static final int VNAOISENTOMADEIRA_LENGTH = 12;
  public static final int VNAOISENTOACORES_LENGTH = 12;
  /**
   * 3-wide field at offsets 38–40, parsed as a short. Three digits reach at most 999, well within
   * the short limit of 32767.
   */
  public static final int RACIO1_LENGTH = 3;
  public static final int RACIO2_LENGTH = 3;
  /**
   * First field of t4, at offsets 44–55, right after the 44 characters taken by t3's first five
   * fields.
   */
  public static final int MATCOLECTAVELTXNORMAL_LENGTH = 12;
  public static final int COLECTATXNORMALA_LENGTH = 12;
  public static final int COLECTATXNORMALB_LENGTH = 12;
  public static final int COLECTAMADEIRAQ04A_LENGTH = 12;
  public static final int COLECTAMADEIRAQ04B_LENGTH = 12;
  public static final int COLECTAACORESQ04A_LENGTH = 12;
  public static final int COLECTAACORESQ04B_LENGTH = 12;
  public static final int COLECTARESTANTEQ04A_LENGTH = 12;
  public static final int COLECTARESTANTEQ04B_LENGTH = 12;
  /**
   * First field of t5, starting at offset 152 (44 + 108).
   */
  public static final int MATCOLECTAVELTXREDUZ_LENGTH = 12;
  public static final int COLECTATXREDUZ_LENGTH = 12;
  public static final int COLECTAMADEIRAQ05_LENGTH = 12;
  public static final int COLECTAACORESQ05_LENGTH = 12;
  public static final int COLECTARESTANTEQ05_LENGTH = 12;
  /**
   * Stored in t5 as F21, but placed after t5.F15 and before t6.F16, at offsets 212–214.
   */
  public static final int PERCENTCOLECTATXREDUZ_LENGTH = 3;
  /**
   * First field of t6, starting at offset 215 (152 + 63).
   */
  public static final int COLECTATXNORMALQ061_LENGTH = 12;
  public static final int COLECTATXNORMALQ062A_LENGTH = 12;
  public static final int COLECTATXNORMALQ062B_LENGTH = 12;
  public static final int COLECTAMADEIRAQ06A_LENGTH = 12;
  public static final int COLECTAMADEIRAQ06B_LENGTH = 12;
  public static final int COLECTAACORESQ06A_LENGTH = 12;
  public static final int COLECTAACORESQ06B_LENGTH = 12;
  public static final int COLECTARESTANTEQ06A_LENGTH = 12;
  /**
   * Ends at offset 322, so t3.F22, which follows, fills offsets 323–325.
   */
  public static final int COLECTARESTANTEQ06B_LENGTH = 12;
  /**
   * Last field of the record. The widths sum to 326.
   */
  public static final int RACIO3_LENGTH = 3;



  /**
   * Returns t3.F1 when its has-flag is set and 0 otherwise; every getter in this class follows the
   * same pattern. writeTo tests the same flag before calling, so when writeTo calls a getter the
   * flag is already set and the 0 fallback does not come into play there.
   */
  protected long getVGlobalNaoIsento(AnexoC form) {
    if(form.t3.hasF1) {
      return form.t3.getF1();
    }
    // Returning 0 for an unset field makes it look like a stored 0. A caller that needs to tell
    // the two apart must test hasF1 itself, as writeTo does.
    return 0;
  }

  protected long getVNaoIsentoMadeira(AnexoC form) {
    if(form.t3.hasF2) {
      return form.t3.getF2();
    }
    return 0;
  }

  protected long getVNaoIsentoAcores(AnexoC form) {
    if(form.t3.hasF3) {
      return form.t3.getF3();
    }
    return 0;
  }

  /**
   * Returns short, as do getRacio2, getPercentColectaTxReduz and getRacio3; the other getters
   * return long. The value is widened to int when writeTo hands it to Math.abs.
   */
  protected short getRacio1(AnexoC form) {
    if(form.t3.hasF4) {
      return form.t3.getF4();
    }
    return 0;
  }

  protected short getRacio2(AnexoC form) {
    if(form.t3.hasF5) {
      return form.t3.getF5();
    }
    return 0;
  }

  /**
   * First t4 getter. t4 supplies nine 12-wide fields, F6, then the A/B pairs F7 to F10, in the
   * order writeTo emits them.
   */
  protected long getMatColectavelTxNormal(AnexoC form) {
    if(form.t4.hasF6) {
      return form.t4.getF6();
    }
    return 0;
  }

  protected long getColectaTxNormalA(AnexoC form) {
    if(form.t4.hasF7A) {
      return form.t4.getF7A();
    }
    return 0;
  }

  protected long getColectaTxNormalB(AnexoC form) {
    if(form.t4.hasF7B) {
      return form.t4.getF7B();
    }
    return 0;
  }

  protected long getColectaMadeiraQ04A(AnexoC form) {
    if(form.t4.hasF8A) {
      return form.t4.getF8A();
    }
    return 0;
  }

  protected long getColectaMadeiraQ04B(AnexoC form) {
    if(form.t4.hasF8B) {
      return form.t4.getF8B();
    }
    return 0;
  }

  protected long getColectaAcoresQ04A(AnexoC form) {
    if(form.t4.hasF9A) {
      return form.t4.getF9A();
    }
    return 0;
  }

  protected long getColectaAcoresQ04B(AnexoC form) {
    if(form.t4.hasF9B) {
      return form.t4.getF9B();
    }
    return 0;
  }

  protected long getColectaRestanteQ04A(AnexoC form) {
    if(form.t4.hasF10A) {
      return form.t4.getF10A();
    }
    return 0;
  }

  protected long getColectaRestanteQ04B(AnexoC form) {
    if(form.t4.hasF10B) {
      return form.t4.getF10B();
    }
    return 0;
  }

  /**
   * t5 getters start here: F11 to F15, then F21 further down.
   */
  protected long getMatColectavelTxReduz(AnexoC form) {
    if(form.t5.hasF11) {
      return form.t5.getF11();
    }
    return 0;
  }

  protected long getColectaTxReduz(AnexoC form) {
    if(form.t5.hasF12) {
      return form.t5.getF12();
    }
    return 0;
  }

  protected long getColectaMadeiraQ05(AnexoC form) {
    if(form.t5.hasF13) {
      return form.t5.getF13();
    }
    return 0;
  }

  protected long getColectaAcoresQ05(AnexoC form) {
    if(form.t5.hasF14) {
      return form.t5.getF14();
    }
    return 0;
  }

  protected long getColectaRestanteQ05(AnexoC form) {
    if(form.t5.hasF15) {
      return form.t5.getF15();
    }
    return 0;
  }

  /**
   * Reads t5.F21, the only t5 value held as a short. Its 3-wide slot sits between t5.F15 and
   * t6.F16 in the record.
   */
  protected short getPercentColectaTxReduz(AnexoC form) {
    if(form.t5.hasF21) {
      return form.t5.getF21();
    }
    return 0;
  }

  /**
   * t6 getters start here: F16, then the A/B pairs F17 to F20, nine values in all.
   */
  protected long getColectaTxNormalQ061(AnexoC form) {
    if(form.t6.hasF16) {
      return form.t6.getF16();
    }
    return 0;
  }

  protected long getColectaTxNormalQ062A(AnexoC form) {
    if(form.t6.hasF17A) {
      return form.t6.getF17A();
    }
    return 0;
  }

  protected long getColectaTxNormalQ062B(AnexoC form) {
    if(form.t6.hasF17B) {
      return form.t6.getF17B();
    }
    return 0;
  }

  protected long getColectaMadeiraQ06A(AnexoC form) {
    if(form.t6.hasF18A) {
      return form.t6.getF18A();
    }
    return 0;
  }

  protected long getColectaMadeiraQ06B(AnexoC form) {
    if(form.t6.hasF18B) {
      return form.t6.getF18B();
    }
    return 0;
  }

  protected long getColectaAcoresQ06A(AnexoC form) {
    if(form.t6.hasF19A) {
      return form.t6.getF19A();
    }
    return 0;
  }

  protected long getColectaAcoresQ06B(AnexoC form) {
    if(form.t6.hasF19B) {
      return form.t6.getF19B();
    }
    return 0;
  }

  protected long getColectaRestanteQ06A(AnexoC form) {
    if(form.t6.hasF20A) {
      return form.t6.getF20A();
    }
    return 0;
  }

  protected long getColectaRestanteQ06B(AnexoC form) {
    if(form.t6.hasF20B) {
      return form.t6.getF20B();
    }
    return 0;
  }

  /**
   * Reads t3.F22. The record places it last, after all of t4, t5 and t6, even though it belongs to
   * t3 with the first five fields.
   */
  protected short getRacio3(AnexoC form) {
    if(form.t3.hasF22) {
      return form.t3.getF22();
    }
    return 0;
  }


  /**
   * Stores a slice into t3.F1. A null argument is ignored, so the form keeps whatever F1 held
   * before; it is not cleared. Only text accepted by StringUtil.isNumeric reaches Long.parseLong.
   * A 14-digit value such as 99,999,999,999,999 fits easily, since a long holds up to 19 digits.
   */
  protected void setVGlobalNaoIsento(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        // isSignedNumeric is consulted only after isNumeric has failed, and it only selects the
        // message. Text it accepts gets the first message, which also passes the class and field
        // names as extra arguments. Any other text gets the second, which appends the raw slice.
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("vGlobalNaoIsento - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "vGlobalNaoIsento");
        } else {
          throw new InvalidMessageException("vGlobalNaoIsento contém um número inválido:" + valueArg);
        }
      }
      // Leading zeros are accepted; for example "00000000012345" parses to 12345. Any exception
      // from here is caught by readFrom and reported as field 1.
      long value = Long.parseLong(valueArg);
      form.t3.setF1(value, false);
    }
  }

  /**
   * Same checks as setVGlobalNaoIsento, storing into t3.F2. Every setter below repeats this shape
   * and differs only in field name, target table and parse type.
   */
  protected void setVNaoIsentoMadeira(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("vNaoIsentoMadeira - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "vNaoIsentoMadeira");
        } else {
          throw new InvalidMessageException("vNaoIsentoMadeira contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t3.setF2(value, false);
    }
  }

  protected void setVNaoIsentoAcores(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("vNaoIsentoAcores - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "vNaoIsentoAcores");
        } else {
          throw new InvalidMessageException("vNaoIsentoAcores contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t3.setF3(value, false);
    }
  }

  /**
   * Parses with Short.parseShort for t3.F4. For a 3-wide slice the largest value is 999, so a
   * short cannot overflow here.
   */
  protected void setRacio1(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("racio1 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "racio1");
        } else {
          throw new InvalidMessageException("racio1 contém um número inválido:" + valueArg);
        }
      }
      // For example "050" parses to 50. A slice that passed isNumeric but still cannot be parsed
      // throws NumberFormatException, which readFrom reports as field 4.
      short value = Short.parseShort(valueArg);
      form.t3.setF4(value, false);
    }
  }

  /**
   * Short-typed like setRacio1, writing t3.F5, field 5 of the record.
   */
  protected void setRacio2(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("racio2 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "racio2");
        } else {
          throw new InvalidMessageException("racio2 contém um número inválido:" + valueArg);
        }
      }
      short value = Short.parseShort(valueArg);
      form.t3.setF5(value, false);
    }
  }

  /**
   * First t4 setter. A long covers the 12-digit maximum of 999,999,999,999.
   */
  protected void setMatColectavelTxNormal(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("matColectavelTxNormal - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "matColectavelTxNormal");
        } else {
          throw new InvalidMessageException("matColectavelTxNormal contém um número inválido:" + valueArg);
        }
      }
      // For example "000000012345" is stored as 12345; the zero padding is not kept in the form.
      long value = Long.parseLong(valueArg);
      form.t4.setF6(value, false);
    }
  }

  protected void setColectaTxNormalA(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaTxNormalA - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaTxNormalA");
        } else {
          throw new InvalidMessageException("colectaTxNormalA contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF7A(value, false);
    }
  }

  protected void setColectaTxNormalB(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaTxNormalB - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaTxNormalB");
        } else {
          throw new InvalidMessageException("colectaTxNormalB contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF7B(value, false);
    }
  }

  protected void setColectaMadeiraQ04A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaMadeiraQ04A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaMadeiraQ04A");
        } else {
          throw new InvalidMessageException("colectaMadeiraQ04A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF8A(value, false);
    }
  }

  protected void setColectaMadeiraQ04B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaMadeiraQ04B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaMadeiraQ04B");
        } else {
          throw new InvalidMessageException("colectaMadeiraQ04B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF8B(value, false);
    }
  }

  protected void setColectaAcoresQ04A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaAcoresQ04A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaAcoresQ04A");
        } else {
          throw new InvalidMessageException("colectaAcoresQ04A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF9A(value, false);
    }
  }

  protected void setColectaAcoresQ04B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaAcoresQ04B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaAcoresQ04B");
        } else {
          throw new InvalidMessageException("colectaAcoresQ04B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF9B(value, false);
    }
  }

  protected void setColectaRestanteQ04A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaRestanteQ04A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaRestanteQ04A");
        } else {
          throw new InvalidMessageException("colectaRestanteQ04A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF10A(value, false);
    }
  }

  protected void setColectaRestanteQ04B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaRestanteQ04B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaRestanteQ04B");
        } else {
          throw new InvalidMessageException("colectaRestanteQ04B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t4.setF10B(value, false);
    }
  }

  /**
   * t5 setters start here, writing F11 to F15 as longs.
   */
  protected void setMatColectavelTxReduz(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("matColectavelTxReduz - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "matColectavelTxReduz");
        } else {
          throw new InvalidMessageException("matColectavelTxReduz contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t5.setF11(value, false);
    }
  }

  protected void setColectaTxReduz(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaTxReduz - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaTxReduz");
        } else {
          throw new InvalidMessageException("colectaTxReduz contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t5.setF12(value, false);
    }
  }

  protected void setColectaMadeiraQ05(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaMadeiraQ05 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaMadeiraQ05");
        } else {
          throw new InvalidMessageException("colectaMadeiraQ05 contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t5.setF13(value, false);
    }
  }

  protected void setColectaAcoresQ05(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaAcoresQ05 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaAcoresQ05");
        } else {
          throw new InvalidMessageException("colectaAcoresQ05 contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t5.setF14(value, false);
    }
  }

  protected void setColectaRestanteQ05(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaRestanteQ05 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaRestanteQ05");
        } else {
          throw new InvalidMessageException("colectaRestanteQ05 contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t5.setF15(value, false);
    }
  }

  /**
   * Writes t5.F21 as a short. Its slice is the 3-wide one read between t5.F15 and t6.F16.
   */
  protected void setPercentColectaTxReduz(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("percentColectaTxReduz - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "percentColectaTxReduz");
        } else {
          throw new InvalidMessageException("percentColectaTxReduz contém um número inválido:" + valueArg);
        }
      }
      short value = Short.parseShort(valueArg);
      form.t5.setF21(value, false);
    }
  }

  /**
   * t6 setters start here, writing F16 and then the A/B pairs F17 to F20.
   */
  protected void setColectaTxNormalQ061(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaTxNormalQ061 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaTxNormalQ061");
        } else {
          throw new InvalidMessageException("colectaTxNormalQ061 contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF16(value, false);
    }
  }

  protected void setColectaTxNormalQ062A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaTxNormalQ062A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaTxNormalQ062A");
        } else {
          throw new InvalidMessageException("colectaTxNormalQ062A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF17A(value, false);
    }
  }

  protected void setColectaTxNormalQ062B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaTxNormalQ062B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaTxNormalQ062B");
        } else {
          throw new InvalidMessageException("colectaTxNormalQ062B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF17B(value, false);
    }
  }

  protected void setColectaMadeiraQ06A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaMadeiraQ06A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaMadeiraQ06A");
        } else {
          throw new InvalidMessageException("colectaMadeiraQ06A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF18A(value, false);
    }
  }

  protected void setColectaMadeiraQ06B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaMadeiraQ06B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaMadeiraQ06B");
        } else {
          throw new InvalidMessageException("colectaMadeiraQ06B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF18B(value, false);
    }
  }

  protected void setColectaAcoresQ06A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaAcoresQ06A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaAcoresQ06A");
        } else {
          throw new InvalidMessageException("colectaAcoresQ06A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF19A(value, false);
    }
  }

  protected void setColectaAcoresQ06B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaAcoresQ06B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaAcoresQ06B");
        } else {
          throw new InvalidMessageException("colectaAcoresQ06B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF19B(value, false);
    }
  }

  protected void setColectaRestanteQ06A(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaRestanteQ06A - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaRestanteQ06A");
        } else {
          throw new InvalidMessageException("colectaRestanteQ06A contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF20A(value, false);
    }
  }

  protected void setColectaRestanteQ06B(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("colectaRestanteQ06B - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "colectaRestanteQ06B");
        } else {
          throw new InvalidMessageException("colectaRestanteQ06B contém um número inválido:" + valueArg);
        }
      }
      long value = Long.parseLong(valueArg);
      form.t6.setF20B(value, false);
    }
  }

  /**
   * Writes t3.F22 from the record's final 3 characters, parsed as a short like the other 3-wide
   * fields.
   */
  protected void setRacio3(String valueArg, AnexoC form) {
    if(valueArg != null) {
      if(!StringUtil.isNumeric(valueArg)) {
        if(StringUtil.isSignedNumeric(valueArg)) {
          throw new InvalidMessageException("racio3 - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoC", "racio3");
        } else {
          throw new InvalidMessageException("racio3 contém um número inválido:" + valueArg);
        }
      }
      short value = Short.parseShort(valueArg);
      form.t3.setF22(value, false);
    }
  }


  /**
   * Convenience overload that passes a null map to the full readFrom.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form) {
    readFrom(reader, form, null);
  }

  /**
   * Fills the form from the reader's next 30 fields, one readString call per field. The calls must
   * stay in this sequence, because each call starts where the previous one stopped. A blank field
   * leaves the form's current value for that field untouched, because the setter ignores null.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
    // 1-based number of the field being processed. It is declared outside the try so the catch can
    // report it; for example, a failure in racio2 reports '5'.
    int currentField = 0;
    try {

      String buffer;

      // Incremented before the read, so currentField already names this field if readString or the
      // setter throws.
      currentField++; // "vGlobalNaoIsento";
      // Takes 14 characters, so the next readString begins at offset 14.
      buffer = reader.readString(VGLOBALNAOISENTO_LENGTH);
      // A null slice, or one made only of spaces, counts as absent. The literal has 14 spaces to
      // match the width. A slice that is only partly blank is not treated as absent; it goes to
      // the setter and is judged by StringUtil.isNumeric.
      if(buffer != null && !buffer.equals("              ")) {
        setVGlobalNaoIsento(buffer, form);
      }
      else {
        // The setter does nothing with null, so this branch leaves the form unchanged for this
        // field.
        setVGlobalNaoIsento(null, form);
      }

      currentField++; // "vNaoIsentoMadeira";
      buffer = reader.readString(VNAOISENTOMADEIRA_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setVNaoIsentoMadeira(buffer, form);
      }
      else {
        setVNaoIsentoMadeira(null, form);
      }

      currentField++; // "vNaoIsentoAcores";
      buffer = reader.readString(VNAOISENTOACORES_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setVNaoIsentoAcores(buffer, form);
      }
      else {
        setVNaoIsentoAcores(null, form);
      }

      currentField++; // "racio1";
      // 3-wide field compared against a 3-space literal. If a width constant changed without its
      // literal, an all-space slice would be passed to the setter instead of being treated as
      // absent.
      buffer = reader.readString(RACIO1_LENGTH);
      if(buffer != null && !buffer.equals("   ")) {
        setRacio1(buffer, form);
      }
      else {
        setRacio1(null, form);
      }

      currentField++; // "racio2";
      buffer = reader.readString(RACIO2_LENGTH);
      if(buffer != null && !buffer.equals("   ")) {
        setRacio2(buffer, form);
      }
      else {
        setRacio2(null, form);
      }

      // Start of the t4 fields, at offset 44.
      currentField++; // "matColectavelTxNormal";
      buffer = reader.readString(MATCOLECTAVELTXNORMAL_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setMatColectavelTxNormal(buffer, form);
      }
      else {
        setMatColectavelTxNormal(null, form);
      }

      currentField++; // "colectaTxNormalA";
      buffer = reader.readString(COLECTATXNORMALA_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaTxNormalA(buffer, form);
      }
      else {
        setColectaTxNormalA(null, form);
      }

      currentField++; // "colectaTxNormalB";
      buffer = reader.readString(COLECTATXNORMALB_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaTxNormalB(buffer, form);
      }
      else {
        setColectaTxNormalB(null, form);
      }

      currentField++; // "colectaMadeiraQ04A";
      buffer = reader.readString(COLECTAMADEIRAQ04A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaMadeiraQ04A(buffer, form);
      }
      else {
        setColectaMadeiraQ04A(null, form);
      }

      currentField++; // "colectaMadeiraQ04B";
      buffer = reader.readString(COLECTAMADEIRAQ04B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaMadeiraQ04B(buffer, form);
      }
      else {
        setColectaMadeiraQ04B(null, form);
      }

      currentField++; // "colectaAcoresQ04A";
      buffer = reader.readString(COLECTAACORESQ04A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaAcoresQ04A(buffer, form);
      }
      else {
        setColectaAcoresQ04A(null, form);
      }

      currentField++; // "colectaAcoresQ04B";
      buffer = reader.readString(COLECTAACORESQ04B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaAcoresQ04B(buffer, form);
      }
      else {
        setColectaAcoresQ04B(null, form);
      }

      currentField++; // "colectaRestanteQ04A";
      buffer = reader.readString(COLECTARESTANTEQ04A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaRestanteQ04A(buffer, form);
      }
      else {
        setColectaRestanteQ04A(null, form);
      }

      currentField++; // "colectaRestanteQ04B";
      buffer = reader.readString(COLECTARESTANTEQ04B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaRestanteQ04B(buffer, form);
      }
      else {
        setColectaRestanteQ04B(null, form);
      }

      // Start of the t5 fields, at offset 152.
      currentField++; // "matColectavelTxReduz";
      buffer = reader.readString(MATCOLECTAVELTXREDUZ_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setMatColectavelTxReduz(buffer, form);
      }
      else {
        setMatColectavelTxReduz(null, form);
      }

      currentField++; // "colectaTxReduz";
      buffer = reader.readString(COLECTATXREDUZ_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaTxReduz(buffer, form);
      }
      else {
        setColectaTxReduz(null, form);
      }

      currentField++; // "colectaMadeiraQ05";
      buffer = reader.readString(COLECTAMADEIRAQ05_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaMadeiraQ05(buffer, form);
      }
      else {
        setColectaMadeiraQ05(null, form);
      }

      currentField++; // "colectaAcoresQ05";
      buffer = reader.readString(COLECTAACORESQ05_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaAcoresQ05(buffer, form);
      }
      else {
        setColectaAcoresQ05(null, form);
      }

      currentField++; // "colectaRestanteQ05";
      buffer = reader.readString(COLECTARESTANTEQ05_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaRestanteQ05(buffer, form);
      }
      else {
        setColectaRestanteQ05(null, form);
      }

      // t5.F21 is read here, after colectaRestanteQ05 and before the t6 fields.
      currentField++; // "percentColectaTxReduz";
      buffer = reader.readString(PERCENTCOLECTATXREDUZ_LENGTH);
      if(buffer != null && !buffer.equals("   ")) {
        setPercentColectaTxReduz(buffer, form);
      }
      else {
        setPercentColectaTxReduz(null, form);
      }

      // Start of the t6 fields, at offset 215.
      currentField++; // "colectaTxNormalQ061";
      buffer = reader.readString(COLECTATXNORMALQ061_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaTxNormalQ061(buffer, form);
      }
      else {
        setColectaTxNormalQ061(null, form);
      }

      currentField++; // "colectaTxNormalQ062A";
      buffer = reader.readString(COLECTATXNORMALQ062A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaTxNormalQ062A(buffer, form);
      }
      else {
        setColectaTxNormalQ062A(null, form);
      }

      currentField++; // "colectaTxNormalQ062B";
      buffer = reader.readString(COLECTATXNORMALQ062B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaTxNormalQ062B(buffer, form);
      }
      else {
        setColectaTxNormalQ062B(null, form);
      }

      currentField++; // "colectaMadeiraQ06A";
      buffer = reader.readString(COLECTAMADEIRAQ06A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaMadeiraQ06A(buffer, form);
      }
      else {
        setColectaMadeiraQ06A(null, form);
      }

      currentField++; // "colectaMadeiraQ06B";
      buffer = reader.readString(COLECTAMADEIRAQ06B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaMadeiraQ06B(buffer, form);
      }
      else {
        setColectaMadeiraQ06B(null, form);
      }

      currentField++; // "colectaAcoresQ06A";
      buffer = reader.readString(COLECTAACORESQ06A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaAcoresQ06A(buffer, form);
      }
      else {
        setColectaAcoresQ06A(null, form);
      }

      currentField++; // "colectaAcoresQ06B";
      buffer = reader.readString(COLECTAACORESQ06B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaAcoresQ06B(buffer, form);
      }
      else {
        setColectaAcoresQ06B(null, form);
      }

      currentField++; // "colectaRestanteQ06A";
      buffer = reader.readString(COLECTARESTANTEQ06A_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaRestanteQ06A(buffer, form);
      }
      else {
        setColectaRestanteQ06A(null, form);
      }

      currentField++; // "colectaRestanteQ06B";
      buffer = reader.readString(COLECTARESTANTEQ06B_LENGTH);
      if(buffer != null && !buffer.equals("            ")) {
        setColectaRestanteQ06B(buffer, form);
      }
      else {
        setColectaRestanteQ06B(null, form);
      }

      // Field 30, at offsets 323–325. It is stored into t3 even though t3's other fields were read
      // first.
      currentField++; // "racio3";
      buffer = reader.readString(RACIO3_LENGTH);
      if(buffer != null && !buffer.equals("   ")) {
        setRacio3(buffer, form);
      }
      else {
        setRacio3(null, form);
      }

    } catch(Exception e) {
      // Some exceptions have a null message, so their toString is used to keep the report
      // informative.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      // Every failure is rewrapped with the field number and the original exception kept as the
      // cause, including an InvalidMessageException from a setter. For example, a signed value in
      // racio1 yields "Error parsing field '4' in record 'IRCDGITARegisto_AnexoC' : " followed by
      // the setter's message text.
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCDGITARegisto_AnexoC' : " + msg, e);
    }
  }

  /**
   * Convenience overload that passes a null map to the full writeTo.
   */
  public void writeTo(VariableSizeWriter writer,  AnexoC form) {
    writeTo(writer, form, null);
  }

  /**
   * Emits the 30 fields in the sequence and widths readFrom consumes, so a record written here can
   * be read back field for field. Each field is written either as a number or as spaces of its
   * full width. Leaving a field out would move every later field and misalign the whole record.
   */
  public void writeTo(VariableSizeWriter writer,  AnexoC form, Map fileData) {
    // Counts fields 1 to 30 for the error message; for example, a failure while writing
    // colectaTxReduz reports [16].
    int currentField = 0;
    try {

      currentField++; // vGlobalNaoIsento --> "vGlobalNaoIsento"
      // Only the has-flag decides between number and blanks. A set field holding 0 is written as a
      // number, while an unset field is written as spaces, and readFrom turns those spaces back
      // into a null that leaves the field alone.
      if(form.t3.hasF1) {
        // Math.abs drops the sign because the field has no room for one. For example, -1500 is
        // written as 1500 and reads back as 1500.
        writer.writeNumeric(Math.abs(getVGlobalNaoIsento(form)), VGLOBALNAOISENTO_LENGTH);
      }
      else{
        // 14 spaces, the same literal readFrom tests for, so the next field still starts at offset
        // 14.
        writer.writeString("              ", VGLOBALNAOISENTO_LENGTH);
      }

      currentField++; // vNaoIsentoMadeira --> "vNaoIsentoMadeira"
      if(form.t3.hasF2) {
        writer.writeNumeric(Math.abs(getVNaoIsentoMadeira(form)), VNAOISENTOMADEIRA_LENGTH);
      }
      else{
        writer.writeString("            ", VNAOISENTOMADEIRA_LENGTH);
      }

      currentField++; // vNaoIsentoAcores --> "vNaoIsentoAcores"
      if(form.t3.hasF3) {
        writer.writeNumeric(Math.abs(getVNaoIsentoAcores(form)), VNAOISENTOACORES_LENGTH);
      }
      else{
        writer.writeString("            ", VNAOISENTOACORES_LENGTH);
      }

      currentField++; // racio1 --> "racio1"
      if(form.t3.hasF4) {
        // The short from getRacio1 is widened to int before Math.abs, so writeNumeric receives an
        // int here.
        writer.writeNumeric(Math.abs(getRacio1(form)), RACIO1_LENGTH);
      }
      else{
        // Three spaces for an unset 3-wide field, matching the literal readFrom treats as absent.
        writer.writeString("   ", RACIO1_LENGTH);
      }

      currentField++; // racio2 --> "racio2"
      if(form.t3.hasF5) {
        writer.writeNumeric(Math.abs(getRacio2(form)), RACIO2_LENGTH);
      }
      else{
        writer.writeString("   ", RACIO2_LENGTH);
      }

      currentField++; // matColectavelTxNormal --> "matColectavelTxNormal"
      // t4 fields start here, at offset 44.
      if(form.t4.hasF6) {
        writer.writeNumeric(Math.abs(getMatColectavelTxNormal(form)), MATCOLECTAVELTXNORMAL_LENGTH);
      }
      else{
        writer.writeString("            ", MATCOLECTAVELTXNORMAL_LENGTH);
      }

      currentField++; // colectaTxNormalA --> "colectaTxNormalA"
      if(form.t4.hasF7A) {
        writer.writeNumeric(Math.abs(getColectaTxNormalA(form)), COLECTATXNORMALA_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTATXNORMALA_LENGTH);
      }

      currentField++; // colectaTxNormalB --> "colectaTxNormalB"
      if(form.t4.hasF7B) {
        writer.writeNumeric(Math.abs(getColectaTxNormalB(form)), COLECTATXNORMALB_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTATXNORMALB_LENGTH);
      }

      currentField++; // colectaMadeiraQ04A --> "colectaMadeiraQ04A"
      if(form.t4.hasF8A) {
        writer.writeNumeric(Math.abs(getColectaMadeiraQ04A(form)), COLECTAMADEIRAQ04A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAMADEIRAQ04A_LENGTH);
      }

      currentField++; // colectaMadeiraQ04B --> "colectaMadeiraQ04B"
      if(form.t4.hasF8B) {
        writer.writeNumeric(Math.abs(getColectaMadeiraQ04B(form)), COLECTAMADEIRAQ04B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAMADEIRAQ04B_LENGTH);
      }

      currentField++; // colectaAcoresQ04A --> "colectaAcoresQ04A"
      if(form.t4.hasF9A) {
        writer.writeNumeric(Math.abs(getColectaAcoresQ04A(form)), COLECTAACORESQ04A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAACORESQ04A_LENGTH);
      }

      currentField++; // colectaAcoresQ04B --> "colectaAcoresQ04B"
      if(form.t4.hasF9B) {
        writer.writeNumeric(Math.abs(getColectaAcoresQ04B(form)), COLECTAACORESQ04B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAACORESQ04B_LENGTH);
      }

      currentField++; // colectaRestanteQ04A --> "colectaRestanteQ04A"
      if(form.t4.hasF10A) {
        writer.writeNumeric(Math.abs(getColectaRestanteQ04A(form)), COLECTARESTANTEQ04A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTARESTANTEQ04A_LENGTH);
      }

      currentField++; // colectaRestanteQ04B --> "colectaRestanteQ04B"
      if(form.t4.hasF10B) {
        writer.writeNumeric(Math.abs(getColectaRestanteQ04B(form)), COLECTARESTANTEQ04B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTARESTANTEQ04B_LENGTH);
      }

      currentField++; // matColectavelTxReduz --> "matColectavelTxReduz"
      // t5 fields start here, at offset 152.
      if(form.t5.hasF11) {
        writer.writeNumeric(Math.abs(getMatColectavelTxReduz(form)), MATCOLECTAVELTXREDUZ_LENGTH);
      }
      else{
        writer.writeString("            ", MATCOLECTAVELTXREDUZ_LENGTH);
      }

      currentField++; // colectaTxReduz --> "colectaTxReduz"
      if(form.t5.hasF12) {
        writer.writeNumeric(Math.abs(getColectaTxReduz(form)), COLECTATXREDUZ_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTATXREDUZ_LENGTH);
      }

      currentField++; // colectaMadeiraQ05 --> "colectaMadeiraQ05"
      if(form.t5.hasF13) {
        writer.writeNumeric(Math.abs(getColectaMadeiraQ05(form)), COLECTAMADEIRAQ05_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAMADEIRAQ05_LENGTH);
      }

      currentField++; // colectaAcoresQ05 --> "colectaAcoresQ05"
      if(form.t5.hasF14) {
        writer.writeNumeric(Math.abs(getColectaAcoresQ05(form)), COLECTAACORESQ05_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAACORESQ05_LENGTH);
      }

      currentField++; // colectaRestanteQ05 --> "colectaRestanteQ05"
      if(form.t5.hasF15) {
        writer.writeNumeric(Math.abs(getColectaRestanteQ05(form)), COLECTARESTANTEQ05_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTARESTANTEQ05_LENGTH);
      }

      currentField++; // percentColectaTxReduz --> "percentColectaTxReduz"
      // t5.F21 is written here, between t5.F15 and t6.F16, matching the read order.
      if(form.t5.hasF21) {
        writer.writeNumeric(Math.abs(getPercentColectaTxReduz(form)), PERCENTCOLECTATXREDUZ_LENGTH);
      }
      else{
        writer.writeString("   ", PERCENTCOLECTATXREDUZ_LENGTH);
      }

      currentField++; // colectaTxNormalQ061 --> "colectaTxNormalQ061"
      // t6 fields start here, at offset 215.
      if(form.t6.hasF16) {
        writer.writeNumeric(Math.abs(getColectaTxNormalQ061(form)), COLECTATXNORMALQ061_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTATXNORMALQ061_LENGTH);
      }

      currentField++; // colectaTxNormalQ062A --> "colectaTxNormalQ062A"
      if(form.t6.hasF17A) {
        writer.writeNumeric(Math.abs(getColectaTxNormalQ062A(form)), COLECTATXNORMALQ062A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTATXNORMALQ062A_LENGTH);
      }

      currentField++; // colectaTxNormalQ062B --> "colectaTxNormalQ062B"
      if(form.t6.hasF17B) {
        writer.writeNumeric(Math.abs(getColectaTxNormalQ062B(form)), COLECTATXNORMALQ062B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTATXNORMALQ062B_LENGTH);
      }

      currentField++; // colectaMadeiraQ06A --> "colectaMadeiraQ06A"
      if(form.t6.hasF18A) {
        writer.writeNumeric(Math.abs(getColectaMadeiraQ06A(form)), COLECTAMADEIRAQ06A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAMADEIRAQ06A_LENGTH);
      }

      currentField++; // colectaMadeiraQ06B --> "colectaMadeiraQ06B"
      if(form.t6.hasF18B) {
        writer.writeNumeric(Math.abs(getColectaMadeiraQ06B(form)), COLECTAMADEIRAQ06B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAMADEIRAQ06B_LENGTH);
      }

      currentField++; // colectaAcoresQ06A --> "colectaAcoresQ06A"
      if(form.t6.hasF19A) {
        writer.writeNumeric(Math.abs(getColectaAcoresQ06A(form)), COLECTAACORESQ06A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAACORESQ06A_LENGTH);
      }

      currentField++; // colectaAcoresQ06B --> "colectaAcoresQ06B"
      if(form.t6.hasF19B) {
        writer.writeNumeric(Math.abs(getColectaAcoresQ06B(form)), COLECTAACORESQ06B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTAACORESQ06B_LENGTH);
      }

      currentField++; // colectaRestanteQ06A --> "colectaRestanteQ06A"
      if(form.t6.hasF20A) {
        writer.writeNumeric(Math.abs(getColectaRestanteQ06A(form)), COLECTARESTANTEQ06A_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTARESTANTEQ06A_LENGTH);
      }

      currentField++; // colectaRestanteQ06B --> "colectaRestanteQ06B"
      if(form.t6.hasF20B) {
        writer.writeNumeric(Math.abs(getColectaRestanteQ06B(form)), COLECTARESTANTEQ06B_LENGTH);
      }
      else{
        writer.writeString("            ", COLECTARESTANTEQ06B_LENGTH);
      }

      currentField++; // racio3 --> "racio3"
      // t3.F22 is written last, at offsets 323–325, where readFrom expects it.
      if(form.t3.hasF22) {
        writer.writeNumeric(Math.abs(getRacio3(form)), RACIO3_LENGTH);
      }
      else{
        writer.writeString("   ", RACIO3_LENGTH);
      }

    } catch(Exception e) {
      // Uses e.toString(), which includes the exception's class name, and puts the field number in
      // brackets, so write errors are worded differently from read errors. For example: "Error
      // constructing string [30]: " followed by the exception.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString() , e);
    }
  }
}
