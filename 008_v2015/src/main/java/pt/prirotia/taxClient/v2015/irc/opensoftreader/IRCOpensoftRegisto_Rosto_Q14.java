/*
 * Maps one line of table 14 (list l14_1) of a Rosto form to and from a fixed-width record of eight
 * fields: a 3-character country code, a 30-character text and six 12-character amounts, 105
 * characters in all. readFrom consumes the fields from a VariableSizeReader in that order and
 * hands each one to its setter, which validates it and stores it on the line at lineIndex. writeTo
 * emits them in the same order, using the presence flags and the getters, so the two sequences and
 * the length constants must change together. Numeric fields that read as zero, and text that reads
 * as empty, are left unset.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto_Q14 {

    /**
     * Field widths in characters, in record order. readFrom and writeTo both use them, so changing
     * one changes the layout in both directions.
     */
    public static final int CODIGOPAIS_LENGTH = 3;

    public static final int TIPORENDIMENTO_LENGTH = 30;

    public static final int SALDONAODEDUZIDO_LENGTH = 12;

    public static final int IMPOSTOPAGONOESTRANGEIRO_LENGTH = 12;

    public static final int FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH = 12;

    public static final int CREDITOIMPOSTOPERIODO_LENGTH = 12;

    public static final int DEDUCAOEFETUADAPERIODO_LENGTH = 12;

    public static final int SALDOTRANSITA_LENGTH = 12;

    /**
     * Index of the handled line within form.t14.l14_1, fixed at construction.
     */
    private int lineIndex;

    public IRCOpensoftRegisto_Rosto_Q14(int lineIndex){
        this.lineIndex = lineIndex;
    }

    //Field 1 - codigoPais
    protected short getCodigoPais(Rosto form)
    {
      // An unset code reads as 0. writeTo tests hasF1 before calling, so this fallback never
      // reaches the output.
      if (form.t14.l14_1.get(lineIndex).hasF1) {
           return form.t14.l14_1.get(lineIndex).getF1();
      } else {
         return 0;
      }
    }

    //Field 2 - tipoRendimento
    protected String getTipoRendimento(Rosto form)
    {
      // The text field has no presence flag: null stands for unset, and that null is returned
      // unchanged.
      if (form.t14.l14_1.get(lineIndex).f2 != null) {
           return form.t14.l14_1.get(lineIndex).getF2();
      } else {
         return null;
      }
    }

    //Field 3 - saldoNaoDeduzido
    protected long getSaldoNaoDeduzido(Rosto form)
    {
      // Every amount getter follows this pattern: its hasF flag decides the result, and an unset
      // amount reads as 0L.
      if (form.t14.l14_1.get(lineIndex).hasF3) {
           return form.t14.l14_1.get(lineIndex).getF3();
      } else {
         return 0L;
      }
    }

    //Field 4 - impostoPagoNoEstrangeiro
    protected long getImpostoPagoNoEstrangeiro(Rosto form)
    {
      if (form.t14.l14_1.get(lineIndex).hasF4) {
           return form.t14.l14_1.get(lineIndex).getF4();
      } else {
         return 0L;
      }
    }

    //Field 5 - fracaoImpostoRelativaRendimentosEstrangeiro
    protected long getFracaoImpostoRelativaRendimentosEstrangeiro(Rosto form)
    {
      if (form.t14.l14_1.get(lineIndex).hasF5) {
           return form.t14.l14_1.get(lineIndex).getF5();
      } else {
         return 0L;
      }
    }

    //Field 6 - creditoImpostoPeriodo
    protected long getCreditoImpostoPeriodo(Rosto form)
    {
      if (form.t14.l14_1.get(lineIndex).hasF6) {
           return form.t14.l14_1.get(lineIndex).getF6();
      } else {
         return 0L;
      }
    }

    //Field 7 - deducaoEfetuadaPeriodo
    protected long getDeducaoEfetuadaPeriodo(Rosto form)
    {
      if (form.t14.l14_1.get(lineIndex).hasF7) {
           return form.t14.l14_1.get(lineIndex).getF7();
      } else {
         return 0L;
      }
    }

    //Field 8 - saldoTransita
    protected long getSaldoTransita(Rosto form)
    {
      if (form.t14.l14_1.get(lineIndex).hasF8) {
           return form.t14.l14_1.get(lineIndex).getF8();
      } else {
         return 0L;
      }
    }

    //Field 1 - codigoPais
    protected void setCodigoPais(String valueArg, Rosto form)
    {
        // Field 1 is read first, and this step runs even for a null value, so the line exists
        // before any other setter for the record runs. Inserting at lineIndex assumes the earlier
        // lines are already in the list.
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            // Only unsigned digits are stored. A signed value gets the signed-field message naming
            // codigoPais; other text gets the invalid-number message with the raw value.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("codigoPais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "codigoPais");
                } else {
                    throw new InvalidMessageException("codigoPais contém um número inválido:" + valueArg);
                }
            }
            // From readFrom the value has at most 3 digits, so '620' parses to 620 and always fits
            // a short. A longer input from another caller that is above 32767 would make
            // parseShort throw NumberFormatException.
            short value = Short.parseShort(valueArg);
                form.t14.l14_1.get(lineIndex).setF1(value, false);
         }
    }

    //Field 2 - tipoRendimento
    protected void setTipoRendimento(String valueArg, Rosto form)
    {
        String value = valueArg;
        // Unlike the numeric setters, this one returns before creating the line. An empty text
        // therefore leaves f2 null and relies on field 1 having created the line.
        if (value == null || value.length() == 0) // optional field: nothing to set
        {
            return; 
        }
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
                // Surrounding spaces are dropped, so '  Juros  ' is stored as 'Juros'. On write it
                // goes out again through writeString at the 30-character width.
                form.t14.l14_1.get(lineIndex).setF2(value.trim(), false);
         }
    }

    //Field 3 - saldoNaoDeduzido
    protected void setSaldoNaoDeduzido(String valueArg, Rosto form)
    {
        // The same create-if-missing step as in every setter. Whichever setter runs first for a
        // line is the one that creates it.
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            // A signed amount such as '-100' gets the signed-field message, which also passes the
            // class and field name. Other text, such as '1O0', gets the invalid-number message
            // with the raw value.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("saldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "saldoNaoDeduzido");
                } else {
                    throw new InvalidMessageException("saldoNaoDeduzido contém um número inválido:" + valueArg);
                }
            }
            // Twelve digits are at most 999999999999, well inside the range of a long.
            long value = Long.parseLong(valueArg);
                form.t14.l14_1.get(lineIndex).setF3(value, false);
         }
    }

    //Field 4 - impostoPagoNoEstrangeiro
    protected void setImpostoPagoNoEstrangeiro(String valueArg, Rosto form)
    {
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostoPagoNoEstrangeiro - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "impostoPagoNoEstrangeiro");
                } else {
                    throw new InvalidMessageException("impostoPagoNoEstrangeiro contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t14.l14_1.get(lineIndex).setF4(value, false);
         }
    }

    //Field 5 - fracaoImpostoRelativaRendimentosEstrangeiro
    protected void setFracaoImpostoRelativaRendimentosEstrangeiro(String valueArg, Rosto form)
    {
        // Fields 4 to 8 repeat the create, validate and parse sequence; they differ only in the
        // field name and the setter they call.
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("fracaoImpostoRelativaRendimentosEstrangeiro - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "fracaoImpostoRelativaRendimentosEstrangeiro");
                } else {
                    throw new InvalidMessageException("fracaoImpostoRelativaRendimentosEstrangeiro contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t14.l14_1.get(lineIndex).setF5(value, false);
         }
    }

    //Field 6 - creditoImpostoPeriodo
    protected void setCreditoImpostoPeriodo(String valueArg, Rosto form)
    {
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("creditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "creditoImpostoPeriodo");
                } else {
                    throw new InvalidMessageException("creditoImpostoPeriodo contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t14.l14_1.get(lineIndex).setF6(value, false);
         }
    }

    //Field 7 - deducaoEfetuadaPeriodo
    protected void setDeducaoEfetuadaPeriodo(String valueArg, Rosto form)
    {
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("DeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "DeducaoEfetuadaPeriodo");
                } else {
                    throw new InvalidMessageException("deducaoEfetuadaPeriodo contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t14.l14_1.get(lineIndex).setF7(value, false);
         }
    }

    //Field 8 - saldoTransita
    protected void setSaldoTransita(String valueArg, Rosto form)
    {
        if (form.t14.l14_1.size() < lineIndex + 1) {
            form.t14.l14_1.add(lineIndex, new Table_14.Line_14_1());
       }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("saldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q14", "saldoTransita");
                } else {
                    throw new InvalidMessageException("saldoTransita contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
                form.t14.l14_1.get(lineIndex).setF8(value, false);
         }
    }


  //read;
  public void readFrom(VariableSizeReader reader, Rosto form) {
    readFrom(reader, form, null);
  }

  /**
   * currentField is incremented before each read, so an exception names the 1-based field being
   * read or set. A bad country code reports '1', and a bad saldoTransita reports '8'.
   */
  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
    String buffer;
    int currentField = 0;
    try {
      //Field 1 - codigoPais
      currentField++;
        buffer = reader.readString(CODIGOPAIS_LENGTH);
        // A zero code is passed as null: the line is still created, but f1 stays unset and hasF1
        // stays false.
        if (!NumberUtil.isZero(buffer)) {
           setCodigoPais(buffer, form);
        } else {
           setCodigoPais(null, form);
        }
      //Field 2 - tipoRendimento
      currentField++;
        buffer = reader.readString(TIPORENDIMENTO_LENGTH);
        // The text field uses an emptiness test instead of the zero test. An empty buffer reaches
        // the setter as null and is ignored there.
        if (!StringUtil.isEmpty(buffer)) {
           setTipoRendimento(buffer, form);
        } else {
           setTipoRendimento(null, form);
        }
      //Field 3 - saldoNaoDeduzido
      currentField++;
        buffer = reader.readString(SALDONAODEDUZIDO_LENGTH);
        // The same zero-to-null rule as for field 1, applied to each 12-character amount in turn.
        if (!NumberUtil.isZero(buffer)) {
           setSaldoNaoDeduzido(buffer, form);
        } else {
           setSaldoNaoDeduzido(null, form);
        }
      //Field 4 - impostoPagoNoEstrangeiro
      currentField++;
        buffer = reader.readString(IMPOSTOPAGONOESTRANGEIRO_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
           setImpostoPagoNoEstrangeiro(buffer, form);
        } else {
           setImpostoPagoNoEstrangeiro(null, form);
        }
      //Field 5 - fracaoImpostoRelativaRendimentosEstrangeiro
      currentField++;
        buffer = reader.readString(FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
           setFracaoImpostoRelativaRendimentosEstrangeiro(buffer, form);
        } else {
           setFracaoImpostoRelativaRendimentosEstrangeiro(null, form);
        }
      //Field 6 - creditoImpostoPeriodo
      currentField++;
        buffer = reader.readString(CREDITOIMPOSTOPERIODO_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
           setCreditoImpostoPeriodo(buffer, form);
        } else {
           setCreditoImpostoPeriodo(null, form);
        }
      //Field 7 - deducaoEfetuadaPeriodo
      currentField++;
        buffer = reader.readString(DEDUCAOEFETUADAPERIODO_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
           setDeducaoEfetuadaPeriodo(buffer, form);
        } else {
           setDeducaoEfetuadaPeriodo(null, form);
        }
      //Field 8 - saldoTransita
      currentField++;
        buffer = reader.readString(SALDOTRANSITA_LENGTH);
        if (!NumberUtil.isZero(buffer)) {
           setSaldoTransita(buffer, form);
        } else {
           setSaldoTransita(null, form);
        }
    }
    catch (Exception e) {
      // Falls back to toString when the exception has no message, so the rethrown text never ends
      // in 'null'.
      String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField +  "'" + " in record 'IRCOpensoftRegisto_Rosto_Q14' : " + msg , e);
    }
  }

  //write;
  public void writeTo(VariableSizeWriter writer, Rosto form)
  {
    writeTo(writer, form, null);
  }

  /**
   * Mirrors readFrom field by field. Any exception, including a missing line at lineIndex, is
   * rethrown with the current 1-based field number.
   */
  public void writeTo(VariableSizeWriter writer, Rosto form, Map  fileData)
  {
    int currentField = 0;
    try {
      //Field 1 - codigoPais
      currentField++;
            // The presence flag, not the value, decides what is written, so a stored zero with
            // hasF1 set is still written as a number.
            if (form.t14.l14_1.get(lineIndex).hasF1) {
              // getCodigoPais returns a short, and Math.abs widens it to int before it is written.
              writer.writeNumeric(Math.abs(getCodigoPais(form)), CODIGOPAIS_LENGTH);
            } else {
              writer.writeNumeric("", CODIGOPAIS_LENGTH);
            }
      //Field 2 - tipoRendimento
      currentField++;
            // Presence of the text is judged by null, the same rule the getter and setter follow.
            if (form.t14.l14_1.get(lineIndex).f2 != null) {
              writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            } else {
              // An unset text goes out as an empty string with the full 30-character width passed
              // to the writer.
              writer.writeString("", TIPORENDIMENTO_LENGTH);
            }
      //Field 3 - saldoNaoDeduzido
      currentField++;
            if (form.t14.l14_1.get(lineIndex).hasF3) {
              // Math.abs writes only the magnitude, matching the unsigned digits the setters
              // accept on read.
              writer.writeNumeric(Math.abs(getSaldoNaoDeduzido(form)), SALDONAODEDUZIDO_LENGTH);
            } else {
              writer.writeNumeric("", SALDONAODEDUZIDO_LENGTH);
            }
      //Field 4 - impostoPagoNoEstrangeiro
      currentField++;
            if (form.t14.l14_1.get(lineIndex).hasF4) {
              writer.writeNumeric(Math.abs(getImpostoPagoNoEstrangeiro(form)), IMPOSTOPAGONOESTRANGEIRO_LENGTH);
            } else {
              writer.writeNumeric("", IMPOSTOPAGONOESTRANGEIRO_LENGTH);
            }
      //Field 5 - fracaoImpostoRelativaRendimentosEstrangeiro
      currentField++;
            if (form.t14.l14_1.get(lineIndex).hasF5) {
              writer.writeNumeric(Math.abs(getFracaoImpostoRelativaRendimentosEstrangeiro(form)), FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH);
            } else {
              writer.writeNumeric("", FRACAOIMPOSTORELATIVARENDIMENTOSESTRANGEIRO_LENGTH);
            }
      //Field 6 - creditoImpostoPeriodo
      currentField++;
            if (form.t14.l14_1.get(lineIndex).hasF6) {
              writer.writeNumeric(Math.abs(getCreditoImpostoPeriodo(form)), CREDITOIMPOSTOPERIODO_LENGTH);
            } else {
              writer.writeNumeric("", CREDITOIMPOSTOPERIODO_LENGTH);
            }
      //Field 7 - deducaoEfetuadaPeriodo
      currentField++;
            if (form.t14.l14_1.get(lineIndex).hasF7) {
              writer.writeNumeric(Math.abs(getDeducaoEfetuadaPeriodo(form)), DEDUCAOEFETUADAPERIODO_LENGTH);
            } else {
              writer.writeNumeric("", DEDUCAOEFETUADAPERIODO_LENGTH);
            }
      //Field 8 - saldoTransita
      currentField++;
            // The last field. After it the writer has received all eight fields in record order.
            if (form.t14.l14_1.get(lineIndex).hasF8) {
              writer.writeNumeric(Math.abs(getSaldoTransita(form)), SALDOTRANSITA_LENGTH);
            } else {
              writer.writeNumeric("", SALDOTRANSITA_LENGTH);
            }
    } catch (Exception e) {
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
