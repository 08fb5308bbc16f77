/*
 * Moves values between an AnexoC form's t3 to t6 sections and one positional text record, in both
 * directions. On read, each slice is cut by its width constant. A slice made only of spaces counts
 * as absent, and any other slice is checked and parsed by a setter that writes into the form. On
 * write, each present value is emitted as its absolute number at that width, and each absent one
 * as the same number of spaces. Both directions keep a 1-based field counter, so any failure is
 * rethrown as an InvalidMessageException that names the field.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one fixed-width record of an AnexoC form. It has 29 fields in a fixed order,
 * all unsigned decimals, 323 characters in total (44 for t3, 108 for t4, 63 for t5, 108 for t6).
 * readFrom and writeTo must walk the fields in the same order with the same widths, or every later
 * field shifts.
 */
public class IRCOpensoftRegisto_AnexoC {
 
  /**
   * Widths of the 29 fields, in record order. A field's offset is the sum of the widths before it.
   * This field spans characters 0 to 13, so the next one starts at 14. Changing any width moves
   * every later field, in both readFrom and writeTo.
   */
  public static final int VGLOBALNAOISENTO_LENGTH = 14;
  public static final int VNAOISENTOMADEIRA_LENGTH = 12;
  public static final int VNAOISENTOACORES_LENGTH = 12;
  /**
   * First 3-wide field, at offset 38 (14 + 12 + 12). Three digits hold at most 999, which fits the
   * short that setRacio1 parses into.
   */
  public static final int RACIO1_LENGTH = 3;
  public static final int RACIO2_LENGTH = 3;
  /**
   * Opens the t4 block at offset 44, after the 44 characters of t3. This field and the eight after
   * it are each 12 wide, ending at offset 151.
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
   * Opens the t5 block at offset 152. Its five 12-wide amounts end at offset 211.
   */
  public static final int MATCOLECTAVELTXREDUZ_LENGTH = 12;
  public static final int COLECTATXREDUZ_LENGTH = 12;
  public static final int COLECTAMADEIRAQ05_LENGTH = 12;
  public static final int COLECTAACORESQ05_LENGTH = 12;
  public static final int COLECTARESTANTEQ05_LENGTH = 12;
  /**
   * Sits at offset 212, after the other t5 amounts, even though its t5 member is F21 rather than
   * F16. Record order, not member number, decides where a field goes.
   */
  public static final int PERCENTCOLECTATXREDUZ_LENGTH = 3;
  /**
   * Opens the t6 block at offset 215. Its nine 12-wide fields end at offset 322, for 323
   * characters in the whole record.
   */
  public static final int COLECTATXNORMALQ061_LENGTH = 12;
  public static final int COLECTATXNORMALQ062A_LENGTH = 12;
  public static final int COLECTATXNORMALQ062B_LENGTH = 12;
  public static final int COLECTAMADEIRAQ06A_LENGTH = 12;
  public static final int COLECTAMADEIRAQ06B_LENGTH = 12;
  public static final int COLECTAACORESQ06A_LENGTH = 12;
  public static final int COLECTAACORESQ06B_LENGTH = 12;
  public static final int COLECTARESTANTEQ06A_LENGTH = 12;
  public static final int COLECTARESTANTEQ06B_LENGTH = 12;
  

  /**
   * Returns t3's F1 when its has-flag is set, and 0L otherwise. writeTo checks the same flag
   * before calling, so on that path the 0L fallback never reaches the output. Any other caller
   * cannot tell an absent value from a stored zero.
   */
  protected long getVGlobalNaoIsento(AnexoC form) {
    if( form.t3.hasF1) {
	    return form.t3.getF1();
	} else {
	    return 0L;
	}
  }
  /**
   * Same flag-or-zero pattern as getVGlobalNaoIsento, for t3's F2; writeTo calls it only for field
   * 2 and only when hasF2 is set.
   */
  protected long getVNaoIsentoMadeira(AnexoC form) {
    if( form.t3.hasF2) {
	    return form.t3.getF2();
	} else {
	    return 0L;
	}
  }
  protected long getVNaoIsentoAcores(AnexoC form) {
    if( form.t3.hasF3) {
	    return form.t3.getF3();
	} else {
	    return 0L;
	}
  }
  /**
   * Same pattern, but t3's F4 is a short. The literal 0 is a constant that fits the short return
   * type, so no cast is needed.
   */
  protected short getRacio1(AnexoC form) {
    if( form.t3.hasF4) {
	    return form.t3.getF4();
	} else {
	    return 0;
	}
  }
  /**
   * Short-valued like getRacio1, backing field 5. Its 0 fallback is only seen by callers that skip
   * the hasF5 check.
   */
  protected short getRacio2(AnexoC form) {
    if( form.t3.hasF5) {
	    return form.t3.getF5();
	} else {
	    return 0;
	}
  }
  /**
   * First of the t4 getters. The nine t4 getters read F6, F7A, F7B, F8A, F8B, F9A, F9B, F10A and
   * F10B, in the same order writeTo emits fields 6 to 14.
   */
  protected long getMatColectavelTxNormal(AnexoC form) {
    if( form.t4.hasF6) {
	    return form.t4.getF6();
	} else {
	    return 0L;
	}
  }
  protected long getColectaTxNormalA(AnexoC form) {
    if( form.t4.hasF7A) {
	    return form.t4.getF7A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaTxNormalB(AnexoC form) {
    if( form.t4.hasF7B) {
	    return form.t4.getF7B();
	} else {
	    return 0L;
	}
  }
  protected long getColectaMadeiraQ04A(AnexoC form) {
    if( form.t4.hasF8A) {
	    return form.t4.getF8A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaMadeiraQ04B(AnexoC form) {
    if( form.t4.hasF8B) {
	    return form.t4.getF8B();
	} else {
	    return 0L;
	}
  }
  protected long getColectaAcoresQ04A(AnexoC form) {
    if( form.t4.hasF9A) {
	    return form.t4.getF9A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaAcoresQ04B(AnexoC form) {
    if( form.t4.hasF9B) {
	    return form.t4.getF9B();
	} else {
	    return 0L;
	}
  }
  protected long getColectaRestanteQ04A(AnexoC form) {
    if( form.t4.hasF10A) {
	    return form.t4.getF10A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaRestanteQ04B(AnexoC form) {
    if( form.t4.hasF10B) {
	    return form.t4.getF10B();
	} else {
	    return 0L;
	}
  }
  /**
   * First of the t5 getters. They read F11 to F15, then F21, which matches the record order of
   * fields 15 to 20.
   */
  protected long getMatColectavelTxReduz(AnexoC form) {
    if( form.t5.hasF11) {
	    return form.t5.getF11();
	} else {
	    return 0L;
	}
  }
  protected long getColectaTxReduz(AnexoC form) {
    if( form.t5.hasF12) {
	    return form.t5.getF12();
	} else {
	    return 0L;
	}
  }
  protected long getColectaMadeiraQ05(AnexoC form) {
    if( form.t5.hasF13) {
	    return form.t5.getF13();
	} else {
	    return 0L;
	}
  }
  protected long getColectaAcoresQ05(AnexoC form) {
    if( form.t5.hasF14) {
	    return form.t5.getF14();
	} else {
	    return 0L;
	}
  }
  protected long getColectaRestanteQ05(AnexoC form) {
    if( form.t5.hasF15) {
	    return form.t5.getF15();
	} else {
	    return 0L;
	}
  }
  /**
   * The only short getter outside t3, backing the 3-wide field 20. The caller needs its hasF21
   * check to tell this 0 from a real zero percentage.
   */
  protected short getPercentColectaTxReduz(AnexoC form) {
    if( form.t5.hasF21) {
	    return form.t5.getF21();
	} else {
	    return 0;
	}
  }
  /**
   * First of the t6 getters, backing fields 21 to 29. Each returns 0L when its flag is clear, like
   * the others.
   */
  protected long getColectaTxNormalQ061(AnexoC form) {
    if( form.t6.hasF16) {
	    return form.t6.getF16();
	} else {
	    return 0L;
	}
  }
  protected long getColectaTxNormalQ062A(AnexoC form) {
    if( form.t6.hasF17A) {
	    return form.t6.getF17A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaTxNormalQ062B(AnexoC form) {
    if( form.t6.hasF17B) {
	    return form.t6.getF17B();
	} else {
	    return 0L;
	}
  }
  protected long getColectaMadeiraQ06A(AnexoC form) {
    if( form.t6.hasF18A) {
	    return form.t6.getF18A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaMadeiraQ06B(AnexoC form) {
    if( form.t6.hasF18B) {
	    return form.t6.getF18B();
	} else {
	    return 0L;
	}
  }
  protected long getColectaAcoresQ06A(AnexoC form) {
    if( form.t6.hasF19A) {
	    return form.t6.getF19A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaAcoresQ06B(AnexoC form) {
    if( form.t6.hasF19B) {
	    return form.t6.getF19B();
	} else {
	    return 0L;
	}
  }
  protected long getColectaRestanteQ06A(AnexoC form) {
    if( form.t6.hasF20A) {
	    return form.t6.getF20A();
	} else {
	    return 0L;
	}
  }
  protected long getColectaRestanteQ06B(AnexoC form) {
    if( form.t6.hasF20B) {
	    return form.t6.getF20B();
	} else {
	    return 0L;
	}
  }
  
  /**
   * Checks and stores the text of field 1. A null argument, which readFrom passes for an all-space
   * slice, returns at once, so t3's F1 and its flag keep whatever they held before the read. Text
   * rejected by StringUtil.isNumeric produces one of two messages. The signed-value message names
   * the record and the field; the other quotes the offending text.
   */
  protected void setVGlobalNaoIsento(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  // Runs only after isNumeric has already rejected the text. It never lets text
				  // through; it only chooses which message is thrown.
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("vGlobalNaoIsento - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "vGlobalNaoIsento");
				  } else {
					  throw new InvalidMessageException("vGlobalNaoIsento contém um número inválido:" + valueArg);
				  }
			  }
			  
			  // Reached only after isNumeric accepted the text. A 14-digit value is at most
			  // 99,999,999,999,999, far below Long.MAX_VALUE. Long.parseLong still throws
			  // NumberFormatException for any character it does not accept, and readFrom wraps
			  // that with the field number.
			  long value = Long.parseLong(valueArg);
			  // Every setter in this class passes false as the second argument to its section
			  // setter.
			  form.t3.setF1(value, false);
			  
			  
		  }
  }
  /**
   * Same null, sign and parse rules as setVGlobalNaoIsento, for field 2 at width 12. Twelve digits
   * top out at 999,999,999,999, so a long cannot overflow here.
   */
  protected void setVNaoIsentoMadeira(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("vNaoIsentoMadeira - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "vNaoIsentoMadeira");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("vNaoIsentoAcores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "vNaoIsentoAcores");
				  } else {
					  throw new InvalidMessageException("vNaoIsentoAcores contém um número inválido:" + valueArg);
				  }
			  }
			  
			  long value = Long.parseLong(valueArg);
			  form.t3.setF3(value, false);
			  
			  
		  }
  }
  /**
   * Parses with Short.parseShort instead of Long.parseLong, because t3's F4 is a short. The
   * largest 3-digit value, 999, is well below Short.MAX_VALUE of 32767.
   */
  protected void setRacio1(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("racio1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "racio1");
				  } else {
					  throw new InvalidMessageException("racio1 contém um número inválido:" + valueArg);
				  }
			  }
			  
			  // If this field's width were raised to five or more digits, values above 32767 would
			  // make Short.parseShort throw.
			  short value = Short.parseShort(valueArg);
			  form.t3.setF4(value, false);
			  
			  
		  }
  }
  /**
   * Same short-valued handling as setRacio1, for field 5. A null argument leaves t3's F5 as it
   * was.
   */
  protected void setRacio2(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("racio2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "racio2");
				  } else {
					  throw new InvalidMessageException("racio2 contém um número inválido:" + valueArg);
				  }
			  }
			  
			  short value = Short.parseShort(valueArg);
			  form.t3.setF5(value, false);
			  
			  
		  }
  }
  /**
   * First of the t4 setters. Each validates exactly as setVGlobalNaoIsento does and writes the
   * parsed long into its t4 member.
   */
  protected void setMatColectavelTxNormal(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("matColectavelTxNormal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "matColectavelTxNormal");
				  } else {
					  throw new InvalidMessageException("matColectavelTxNormal contém um número inválido:" + valueArg);
				  }
			  }
			  
			  long value = Long.parseLong(valueArg);
			  // Stores into t4's F6, the member that getMatColectavelTxNormal reads back and
			  // writeTo emits as field 6.
			  form.t4.setF6(value, false);
			  
			  
		  }
  }
  protected void setColectaTxNormalA(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaTxNormalA - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaTxNormalA");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaTxNormalB - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaTxNormalB");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaMadeiraQ04A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaMadeiraQ04A");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaMadeiraQ04B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaMadeiraQ04B");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaAcoresQ04A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaAcoresQ04A");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaAcoresQ04B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaAcoresQ04B");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaRestanteQ04A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaRestanteQ04A");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaRestanteQ04B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaRestanteQ04B");
				  } else {
					  throw new InvalidMessageException("colectaRestanteQ04B contém um número inválido:" + valueArg);
				  }
			  }
			  
			  long value = Long.parseLong(valueArg);
			  form.t4.setF10B(value, false);
			  
			  
		  }
  }
  /**
   * First of the t5 setters, for field 15. The sign check means text isNumeric rejects but
   * isSignedNumeric accepts is refused with a field-specific message, not parsed.
   */
  protected void setMatColectavelTxReduz(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("matColectavelTxReduz - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "matColectavelTxReduz");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaTxReduz - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaTxReduz");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaMadeiraQ05 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaMadeiraQ05");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaAcoresQ05 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaAcoresQ05");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaRestanteQ05 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaRestanteQ05");
				  } else {
					  throw new InvalidMessageException("colectaRestanteQ05 contém um número inválido:" + valueArg);
				  }
			  }
			  
			  long value = Long.parseLong(valueArg);
			  form.t5.setF15(value, false);
			  
			  
		  }
  }
  /**
   * Short-valued like the racio setters, for field 20. Its 3-character width caps the value at
   * 999.
   */
  protected void setPercentColectaTxReduz(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("percentColectaTxReduz - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "percentColectaTxReduz");
				  } else {
					  throw new InvalidMessageException("percentColectaTxReduz contém um número inválido:" + valueArg);
				  }
			  }
			  
			  // Short.parseShort is used because t5's F21 is a short. A parse failure here
			  // surfaces in readFrom as an error on field 20.
			  short value = Short.parseShort(valueArg);
			  form.t5.setF21(value, false);
			  
			  
		  }
  }
  /**
   * First of the t6 setters, for field 21. The pattern is unchanged: null is ignored, non-numeric
   * text is rejected, and anything else is parsed to a long.
   */
  protected void setColectaTxNormalQ061(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaTxNormalQ061 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaTxNormalQ061");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaTxNormalQ062A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaTxNormalQ062A");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaTxNormalQ062B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaTxNormalQ062B");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaMadeiraQ06A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaMadeiraQ06A");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaMadeiraQ06B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaMadeiraQ06B");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaAcoresQ06A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaAcoresQ06A");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaAcoresQ06B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaAcoresQ06B");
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
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaRestanteQ06A - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaRestanteQ06A");
				  } else {
					  throw new InvalidMessageException("colectaRestanteQ06A contém um número inválido:" + valueArg);
				  }
			  }
			  
			  long value = Long.parseLong(valueArg);
			  form.t6.setF20A(value, false);
			  
			  
		  }
  }
  /**
   * Last setter, for field 29. Like the rest, it only writes to the form when given non-null text
   * that passes isNumeric.
   */
  protected void setColectaRestanteQ06B(String valueArg, AnexoC form) {
    if(valueArg != null) {
			  if (!StringUtil.isNumeric(valueArg)) {
				  if (StringUtil.isSignedNumeric(valueArg)) {
					  throw new InvalidMessageException("colectaRestanteQ06B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoC", "colectaRestanteQ06B");
				  } else {
					  throw new InvalidMessageException("colectaRestanteQ06B contém um número inválido:" + valueArg);
				  }
			  }
			  
			  long value = Long.parseLong(valueArg);
			  form.t6.setF20B(value, false);
			  
			  
		  }
  }
  
  /**
   * Reads without a file-data map by delegating with null.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form) {
	this.readFrom(reader, form, null);
  }
  
  /**
   * Consumes the 29 slices in record order, one readString call per field with that field's width
   * constant, and hands each slice to its setter. Any exception from the reader, a setter's checks
   * or a parse is caught at the end. It is rethrown as one InvalidMessageException carrying the
   * 1-based number of the field being read. Fields parsed before the failure stay in the form,
   * because each setter writes straight into it.
   */
  public void readFrom(VariableSizeReader reader, AnexoC form, Map fileData) {
  	// Starts at 0 but is bumped before each read, so a reported number is always 1 to 29. A
  	// failure in racio1, for example, reports field 4.
  	int currentField = 0;
    try {
    	
      String buffer;
	        
	        {
	          // Incremented before the read, so an error raised by readString itself is also
	          // charged to this field.
	          currentField++;
	            buffer = reader.readString(VGLOBALNAOISENTO_LENGTH);
		         
		    // The literal is 14 spaces, the full width, so only a wholly blank slice counts as
		    // absent. A slice with any other character, even one padded with spaces, goes to the
		    // setter and its numeric checks. A null from the reader is treated like a blank.
		    if(buffer != null && !buffer.equals("              ")) {
	              setVGlobalNaoIsento(buffer, form);
		    } else {
		    	// Passing null makes the setter return at once. The field is left as it was in the
		    	// form, not cleared.
		    	setVGlobalNaoIsento(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(VNAOISENTOMADEIRA_LENGTH);
		         
		    // Each blank literal must have exactly as many spaces as the width constant next to
		    // it. A shorter or longer literal would never equal the slice, so a blank field would
		    // be sent to the setter as text and rejected.
		    if(buffer != null && !buffer.equals("            ")) {
	              setVNaoIsentoMadeira(buffer, form);
		    } else {
		    	setVNaoIsentoMadeira(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(VNAOISENTOACORES_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setVNaoIsentoAcores(buffer, form);
		    } else {
		    	setVNaoIsentoAcores(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(RACIO1_LENGTH);
		         
		    // Three spaces, matching RACIO1_LENGTH, for field 4 at offset 38.
		    if(buffer != null && !buffer.equals("   ")) {
	              setRacio1(buffer, form);
		    } else {
		    	setRacio1(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(RACIO2_LENGTH);
		         
		    // Field 5 at offset 41, the last t3 field. After it, the widths read so far add up to
		    // 44.
		    if(buffer != null && !buffer.equals("   ")) {
	              setRacio2(buffer, form);
		    } else {
		    	setRacio2(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            // Field 6 opens the t4 block at offset 44.
	            buffer = reader.readString(MATCOLECTAVELTXNORMAL_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setMatColectavelTxNormal(buffer, form);
		    } else {
		    	setMatColectavelTxNormal(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTATXNORMALA_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaTxNormalA(buffer, form);
		    } else {
		    	setColectaTxNormalA(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTATXNORMALB_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaTxNormalB(buffer, form);
		    } else {
		    	setColectaTxNormalB(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAMADEIRAQ04A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaMadeiraQ04A(buffer, form);
		    } else {
		    	setColectaMadeiraQ04A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            // Field 10 at offset 92. The A and B blocks of each t4 pair sit next to each
	            // other, so swapping them would exchange their values without any error.
	            buffer = reader.readString(COLECTAMADEIRAQ04B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaMadeiraQ04B(buffer, form);
		    } else {
		    	setColectaMadeiraQ04B(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAACORESQ04A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaAcoresQ04A(buffer, form);
		    } else {
		    	setColectaAcoresQ04A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAACORESQ04B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaAcoresQ04B(buffer, form);
		    } else {
		    	setColectaAcoresQ04B(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTARESTANTEQ04A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaRestanteQ04A(buffer, form);
		    } else {
		    	setColectaRestanteQ04A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTARESTANTEQ04B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaRestanteQ04B(buffer, form);
		    } else {
		    	setColectaRestanteQ04B(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            // Field 15 opens the t5 block at offset 152.
	            buffer = reader.readString(MATCOLECTAVELTXREDUZ_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setMatColectavelTxReduz(buffer, form);
		    } else {
		    	setMatColectavelTxReduz(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTATXREDUZ_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaTxReduz(buffer, form);
		    } else {
		    	setColectaTxReduz(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAMADEIRAQ05_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaMadeiraQ05(buffer, form);
		    } else {
		    	setColectaMadeiraQ05(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAACORESQ05_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaAcoresQ05(buffer, form);
		    } else {
		    	setColectaAcoresQ05(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTARESTANTEQ05_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaRestanteQ05(buffer, form);
		    } else {
		    	setColectaRestanteQ05(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            // Field 20, the 3-wide percentage at offset 212. Its literal is three spaces, not
	            // twelve.
	            buffer = reader.readString(PERCENTCOLECTATXREDUZ_LENGTH);
		         
		    if(buffer != null && !buffer.equals("   ")) {
	              setPercentColectaTxReduz(buffer, form);
		    } else {
		    	setPercentColectaTxReduz(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            // Field 21 opens the t6 block at offset 215.
	            buffer = reader.readString(COLECTATXNORMALQ061_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaTxNormalQ061(buffer, form);
		    } else {
		    	setColectaTxNormalQ061(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTATXNORMALQ062A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaTxNormalQ062A(buffer, form);
		    } else {
		    	setColectaTxNormalQ062A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTATXNORMALQ062B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaTxNormalQ062B(buffer, form);
		    } else {
		    	setColectaTxNormalQ062B(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAMADEIRAQ06A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaMadeiraQ06A(buffer, form);
		    } else {
		    	setColectaMadeiraQ06A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAMADEIRAQ06B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaMadeiraQ06B(buffer, form);
		    } else {
		    	setColectaMadeiraQ06B(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAACORESQ06A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaAcoresQ06A(buffer, form);
		    } else {
		    	setColectaAcoresQ06A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTAACORESQ06B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaAcoresQ06B(buffer, form);
		    } else {
		    	setColectaAcoresQ06B(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            buffer = reader.readString(COLECTARESTANTEQ06A_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaRestanteQ06A(buffer, form);
		    } else {
		    	setColectaRestanteQ06A(null, form);
		    }
	          
	        }
	      
	        {
	          currentField++;
	            // Field 29, the last. With it, the widths read add up to 323.
	            buffer = reader.readString(COLECTARESTANTEQ06B_LENGTH);
		         
		    if(buffer != null && !buffer.equals("            ")) {
	              setColectaRestanteQ06B(buffer, form);
		    } else {
		    	setColectaRestanteQ06B(null, form);
		    }
	          
	        }
	      
			
    } catch (Exception e) {
		// An exception with a null message falls back to toString, which at least names its class.
		String msg;
		if (e.getMessage() == null) {
			msg = e.toString();
		} else {
			msg = e.getMessage();
		}
		// The text gives the 1-based field number and the record name, and the original exception
		// is kept as the cause.
		throw new InvalidMessageException("Error parsing field '" + 
						currentField + "' in record 'IRCOpensoftRegisto_AnexoC' : " + 
						msg, e);
    }
  }

  /**
   * Writes without a file-data map by delegating with null.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form) {
	this.writeTo(writer, form, null);
  }
  
  /**
   * Emits the 29 fields in the order and widths that readFrom consumes. A present value goes
   * through writeNumeric at its field's width. An absent one is written as spaces of that width,
   * which readFrom turns back into a null setter call. Failures are rethrown as
   * InvalidMessageException with the 1-based field number in brackets.
   */
  public void writeTo(VariableSizeWriter writer, AnexoC form, Map fileData) {
  	int currentField = 0;
    try {
    

	        {
	          currentField++;
	            // Tests the has-flag directly rather than relying on the getter's 0L fallback. An
	            // absent value is written as blanks and a stored zero as a number; without this
	            // test both would look alike.
	            if(form.t3.hasF1) {
					// Math.abs drops any sign because the field is unsigned. A stored -500 goes
					// out as 500 and reads back as 500.
					writer.writeNumeric(Math.abs(getVGlobalNaoIsento(form)), VGLOBALNAOISENTO_LENGTH);
				 } else {
				 	// Fourteen spaces, the same literal readFrom compares against, so this blank
				 	// is read back as absent.
				 	writer.writeString("              ", VGLOBALNAOISENTO_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t3.hasF2) {
					writer.writeNumeric(Math.abs(getVNaoIsentoMadeira(form)), VNAOISENTOMADEIRA_LENGTH);
				 } else {
				 	writer.writeString("            ", VNAOISENTOMADEIRA_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t3.hasF3) {
					writer.writeNumeric(Math.abs(getVNaoIsentoAcores(form)), VNAOISENTOACORES_LENGTH);
				 } else {
				 	writer.writeString("            ", VNAOISENTOACORES_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t3.hasF4) {
					// getRacio1 returns a short, and Math.abs promotes it to int before it reaches
					// writeNumeric.
					writer.writeNumeric(Math.abs(getRacio1(form)), RACIO1_LENGTH);
				 } else {
				 	writer.writeString("   ", RACIO1_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t3.hasF5) {
					writer.writeNumeric(Math.abs(getRacio2(form)), RACIO2_LENGTH);
				 } else {
				 	writer.writeString("   ", RACIO2_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            // Field 6 opens the t4 block at offset 44, right after the 44 characters of t3.
	            if(form.t4.hasF6) {
					writer.writeNumeric(Math.abs(getMatColectavelTxNormal(form)), MATCOLECTAVELTXNORMAL_LENGTH);
				 } else {
				 	writer.writeString("            ", MATCOLECTAVELTXNORMAL_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF7A) {
					writer.writeNumeric(Math.abs(getColectaTxNormalA(form)), COLECTATXNORMALA_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTATXNORMALA_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF7B) {
					writer.writeNumeric(Math.abs(getColectaTxNormalB(form)), COLECTATXNORMALB_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTATXNORMALB_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF8A) {
					writer.writeNumeric(Math.abs(getColectaMadeiraQ04A(form)), COLECTAMADEIRAQ04A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAMADEIRAQ04A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF8B) {
					writer.writeNumeric(Math.abs(getColectaMadeiraQ04B(form)), COLECTAMADEIRAQ04B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAMADEIRAQ04B_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF9A) {
					writer.writeNumeric(Math.abs(getColectaAcoresQ04A(form)), COLECTAACORESQ04A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAACORESQ04A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF9B) {
					writer.writeNumeric(Math.abs(getColectaAcoresQ04B(form)), COLECTAACORESQ04B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAACORESQ04B_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF10A) {
					writer.writeNumeric(Math.abs(getColectaRestanteQ04A(form)), COLECTARESTANTEQ04A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTARESTANTEQ04A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t4.hasF10B) {
					writer.writeNumeric(Math.abs(getColectaRestanteQ04B(form)), COLECTARESTANTEQ04B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTARESTANTEQ04B_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            // Field 15 opens the t5 block at offset 152.
	            if(form.t5.hasF11) {
					writer.writeNumeric(Math.abs(getMatColectavelTxReduz(form)), MATCOLECTAVELTXREDUZ_LENGTH);
				 } else {
				 	writer.writeString("            ", MATCOLECTAVELTXREDUZ_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t5.hasF12) {
					writer.writeNumeric(Math.abs(getColectaTxReduz(form)), COLECTATXREDUZ_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTATXREDUZ_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t5.hasF13) {
					writer.writeNumeric(Math.abs(getColectaMadeiraQ05(form)), COLECTAMADEIRAQ05_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAMADEIRAQ05_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t5.hasF14) {
					writer.writeNumeric(Math.abs(getColectaAcoresQ05(form)), COLECTAACORESQ05_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAACORESQ05_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t5.hasF15) {
					writer.writeNumeric(Math.abs(getColectaRestanteQ05(form)), COLECTARESTANTEQ05_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTARESTANTEQ05_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            // The percentage is written between the t5 amounts and the t6 block, the slot
	            // readFrom expects at offset 212. Moving it to follow its member number would
	            // shift all nine t6 fields by 3.
	            if(form.t5.hasF21) {
					writer.writeNumeric(Math.abs(getPercentColectaTxReduz(form)), PERCENTCOLECTATXREDUZ_LENGTH);
				 } else {
				 	// Three spaces, matching PERCENTCOLECTATXREDUZ_LENGTH and the literal readFrom
				 	// checks for field 20.
				 	writer.writeString("   ", PERCENTCOLECTATXREDUZ_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            // Field 21 opens the t6 block at offset 215.
	            if(form.t6.hasF16) {
					writer.writeNumeric(Math.abs(getColectaTxNormalQ061(form)), COLECTATXNORMALQ061_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTATXNORMALQ061_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF17A) {
					writer.writeNumeric(Math.abs(getColectaTxNormalQ062A(form)), COLECTATXNORMALQ062A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTATXNORMALQ062A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF17B) {
					writer.writeNumeric(Math.abs(getColectaTxNormalQ062B(form)), COLECTATXNORMALQ062B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTATXNORMALQ062B_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF18A) {
					writer.writeNumeric(Math.abs(getColectaMadeiraQ06A(form)), COLECTAMADEIRAQ06A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAMADEIRAQ06A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF18B) {
					writer.writeNumeric(Math.abs(getColectaMadeiraQ06B(form)), COLECTAMADEIRAQ06B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAMADEIRAQ06B_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF19A) {
					writer.writeNumeric(Math.abs(getColectaAcoresQ06A(form)), COLECTAACORESQ06A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAACORESQ06A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF19B) {
					writer.writeNumeric(Math.abs(getColectaAcoresQ06B(form)), COLECTAACORESQ06B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTAACORESQ06B_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF20A) {
					writer.writeNumeric(Math.abs(getColectaRestanteQ06A(form)), COLECTARESTANTEQ06A_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTARESTANTEQ06A_LENGTH);
			 	}
	        }
	      
	        {
	          currentField++;
	            if(form.t6.hasF20B) {
					// Field 29, the last. The widths written now add up to 323, the length
					// readFrom expects.
					writer.writeNumeric(Math.abs(getColectaRestanteQ06B(form)), COLECTARESTANTEQ06B_LENGTH);
				 } else {
				 	writer.writeString("            ", COLECTARESTANTEQ06B_LENGTH);
			 	}
	        }
	      
			
    } catch (Exception e) {
		// Unlike readFrom, this always uses toString, so the text names the exception class even
		// when a message exists. The cause is kept.
		throw new InvalidMessageException("Error constructing string [" + 
				currentField + "]: " + 
				e.toString(), e);
	}
  }
}
