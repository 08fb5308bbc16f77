/*
 * Converts one fixed-width "E03" text record to and from one Table_4.Line_1 entry of an AnexoE,
 * chosen by the line index given at construction. readFrom consumes the fields in a fixed sequence
 * of widths and passes each raw string to a setter, which checks its digits, parses it and stores
 * it on the line. writeTo emits the same fields in the same sequence from the getters, writing
 * blanks for values whose has-flag is unset. The line number is not kept in AnexoE but in a
 * caller-supplied map under the key "numLinha". Any failure is rethrown as InvalidMessageException
 * carrying the 1-based number of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoE;
import pt.prirotia.taxClient.v2004.da.data.anexoE.Table_4;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance serves exactly one position in anexoE.t4.l1, so a record with several lines needs
 * one instance per line.
 */
public class DAFileRegistoE03V04
{
    /**
     * Field widths in record order; together they total 172 characters (3+3+12+12+4+12+4+8×12+26),
     * and changing any one of them shifts the position of every later field in both readFrom and
     * writeTo.
     */
    public static final int TIPOREGISTO_LENGTH =  3;
    public static final int NUMLINHA_LENGTH = 3;
    public static final int E10_LENGTH = 12;
    public static final int E11_LENGTH = 12;
    public static final int E12_LENGTH = 4;
    public static final int E13_LENGTH = 12;
    public static final int E14_LENGTH = 4;
    public static final int E15_LENGTH = 12;
    public static final int E16_LENGTH = 12;
    public static final int E17_LENGTH = 12;
    public static final int E18_LENGTH = 12;
    public static final int E19_LENGTH = 12;
    public static final int E20_LENGTH = 12;
    public static final int E21_LENGTH = 12;
    public static final int E22_LENGTH = 12;
    public static final int FILLER_LENGTH = 26;

    /**
     * Position in anexoE.t4.l1 used by every getter and setter; it is fixed for the life of the
     * instance.
     */
    private int index;

    public DAFileRegistoE03V04(int linha) {
        index = linha;
    }

    /**
     * Constant type code written first by writeTo; setTipoRegisto accepts only this value when one
     * is given.
     */
    protected String getTipoRegisto()
    {
        return "E03";
    }

    /**
     * Returns 0 when the map has no "numLinha" entry; otherwise parses the stored string, so a
     * non-numeric or out-of-short-range line number saved by setNumLinha only fails here, at write
     * time.
     */
    protected short getNumLinha(Map fileData) {
        //throws RuntimeException
        if (fileData.get("numLinha") == null) return 0;
        return Short.parseShort((String)fileData.get("numLinha"));
    }

    /**
     * Returns 0 when hasF10 is false, so an unset value and a stored zero look the same here;
     * writeTo therefore tests hasF10 itself to choose between a number and a blank. Like all
     * getters, it expects the line at index to exist already.
     */
    protected long getE10(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF10) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF10();
        return 0;
    }

    protected long getE11(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF11) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF11();
        return 0;
    }

    /**
     * E12 is kept as a short, matching its 4-character width.
     */
    protected short getE12(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF12) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF12();
        return 0;
    }

    protected long getE13(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF13) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF13();
        return 0;
    }

    /**
     * The line holds an int for F14; Translator.E14Int2Short turns it into the short written to
     * the file, the inverse of the conversion in setE14.
     */
    protected short getE14(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF14) return Translator.E14Int2Short(((Table_4.Line_1) anexoE.t4.l1.get(index)).getF14());
        return 0;
    }

    protected long getE15(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF15) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF15();
        return 0;
    }

    protected long getE16(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF16) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF16();
        return 0;
    }

    protected long getE17(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF17) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF17();
        return 0;
    }

    protected long getE18(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF18) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF18();
        return 0;
    }

    protected long getE19(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF19) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF19();
        return 0;
    }

    protected long getE20(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF20) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF20();
        return 0;
    }

    protected long getE21(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF21) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF21();
        return 0;
    }

    protected long getE22(AnexoE anexoE) {
        if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF22) return ((Table_4.Line_1) anexoE.t4.l1.get(index)).getF22();
        return 0;
    }

    /**
     * Builds the trailing padding via StringUtil.padSpaces with a null source and FILLER_LENGTH;
     * it carries no data.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * A null or empty type is accepted silently, which is how readFrom reports a blank type field;
     * any other value except "E03", for example "E04", throws.
     */
    protected void setTipoRegisto(String tipoRegisto) {
      if (tipoRegisto != null && tipoRegisto.length() != 0){
        if (tipoRegisto != null && !tipoRegisto.equals("E03"))
          throw new InvalidMessageException("tipoRegisto tem valor fixo = E03 diferente do que se tentou atribuir: "+tipoRegisto);
      }
    }

    /**
     * A null value leaves any existing "numLinha" entry untouched; a non-null value is stored as
     * the raw string and is not validated until getNumLinha parses it.
     */
    protected void setNumLinha(String numLinha, Map fileData) {
        if (numLinha == null) return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
    	} else {
            fileData.put("numLinha", numLinha);
        }
    }

    /**
     * When the list is shorter than index+1, a new Line_1 is inserted at index before the null
     * check, so even a zero field read by readFrom makes the line exist. A non-numeric value that
     * StringUtil sees as signed gets the dedicated unsigned-field message naming E10; anything
     * else non-numeric gets the generic one. Twelve digits at most 999999999999 fit easily in a
     * long.
     */
    protected void setE10(String E10, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E10 != null) {
            if (!StringUtil.isNumeric(E10)) {
                if (StringUtil.isSignedNumeric(E10)) {
                    throw new InvalidMessageException("E10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E10");
                } else
                throw new InvalidMessageException("e10 contém um número inválido:" + E10);
            }

            long val = Long.parseLong(E10);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF10(val);
        }
    }

    /**
     * Same sequence as setE10: ensure the line exists, reject signed or non-numeric text, then
     * parse to long and store as F11.
     */
    protected void setE11(String E11, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E11 != null) {
            if (!StringUtil.isNumeric(E11)) {
                if (StringUtil.isSignedNumeric(E11)) {
                    throw new InvalidMessageException("E11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E11");
                } else
                throw new InvalidMessageException("e11 contém um número inválido:" + E11);
            }

            long val = Long.parseLong(E11);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF11(val);
        }
    }

    /**
     * Same checks as setE10, but the value is parsed as a short: the 4-character field's maximum,
     * 9999, stays below the short limit of 32767.
     */
    protected void setE12(String E12, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E12 != null) {
            if (!StringUtil.isNumeric(E12)) {
                if (StringUtil.isSignedNumeric(E12)) {
                    throw new InvalidMessageException("E12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E12");
                } else
                throw new InvalidMessageException("e12 contém um número inválido:" + E12);
            }

            short val = Short.parseShort(E12);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF12(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F13.
     */
    protected void setE13(String E13, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E13 != null) {
            if (!StringUtil.isNumeric(E13)) {
                if (StringUtil.isSignedNumeric(E13)) {
                    throw new InvalidMessageException("E13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E13");
                } else
                throw new InvalidMessageException("e13 contém um número inválido:" + E13);
            }

            long val = Long.parseLong(E13);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF13(val);
        }
    }

    /**
     * Parsed as a short like E12, then converted by Translator.E14Short2Int, because the line
     * stores F14 as an int; getE14 applies the reverse conversion on write.
     */
    protected void setE14(String E14, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E14 != null) {
            if (!StringUtil.isNumeric(E14)) {
                if (StringUtil.isSignedNumeric(E14)) {
                    throw new InvalidMessageException("E14 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E14");
                } else
                throw new InvalidMessageException("e14 contém um número inválido:" + E14);
            }

            short val = Short.parseShort(E14);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF14(Translator.E14Short2Int(val));
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F15.
     */
    protected void setE15(String E15, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E15 != null) {
            if (!StringUtil.isNumeric(E15)) {
                if (StringUtil.isSignedNumeric(E15)) {
                    throw new InvalidMessageException("E15 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E15");
                } else
                throw new InvalidMessageException("e15 contém um número inválido:" + E15);
            }

            long val = Long.parseLong(E15);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF15(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F16.
     */
    protected void setE16(String E16, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E16 != null) {
            if (!StringUtil.isNumeric(E16)) {
                if (StringUtil.isSignedNumeric(E16)) {
                    throw new InvalidMessageException("E16 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E16");
                } else
                throw new InvalidMessageException("e16 contém um número inválido:" + E16);
            }

            long val = Long.parseLong(E16);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF16(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F17.
     */
    protected void setE17(String E17, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E17 != null) {
            if (!StringUtil.isNumeric(E17)) {
                if (StringUtil.isSignedNumeric(E17)) {
                    throw new InvalidMessageException("E17 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E17");
                } else
                throw new InvalidMessageException("e17 contém um número inválido:" + E17);
            }

            long val = Long.parseLong(E17);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF17(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F18.
     */
    protected void setE18(String E18, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E18 != null) {
            if (!StringUtil.isNumeric(E18)) {
                if (StringUtil.isSignedNumeric(E18)) {
                    throw new InvalidMessageException("E18 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E18");
                } else
                throw new InvalidMessageException("e18 contém um número inválido:" + E18);
            }

            long val = Long.parseLong(E18);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF18(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F19.
     */
    protected void setE19(String E19, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E19 != null) {
            if (!StringUtil.isNumeric(E19)) {
                if (StringUtil.isSignedNumeric(E19)) {
                    throw new InvalidMessageException("E19 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E19");
                } else
                throw new InvalidMessageException("e19 contém um número inválido:" + E19);
            }

            long val = Long.parseLong(E19);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF19(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F20.
     */
    protected void setE20(String E20, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E20 != null) {
            if (!StringUtil.isNumeric(E20)) {
                if (StringUtil.isSignedNumeric(E20)) {
                    throw new InvalidMessageException("E20 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E20");
                } else
                throw new InvalidMessageException("e20 contém um número inválido:" + E20);
            }

            long val = Long.parseLong(E20);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF20(val);
        }
    }

    /**
     * Ensures the line exists, validates as in setE10, and stores the parsed long as F21.
     */
    protected void setE21(String E21, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E21 != null) {
            if (!StringUtil.isNumeric(E21)) {
                if (StringUtil.isSignedNumeric(E21)) {
                    throw new InvalidMessageException("E21 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E21");
                } else
                throw new InvalidMessageException("e21 contém um número inválido:" + E21);
            }

            long val = Long.parseLong(E21);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF21(val);
        }
    }

    /**
     * Last data field of the record; ensures the line exists, validates as in setE10, and stores
     * the parsed long as F22.
     */
    protected void setE22(String E22, AnexoE anexoE) {
        if (anexoE.t4.l1.size() < index+1) anexoE.t4.l1.add(index, new Table_4.Line_1());
        if (E22 != null) {
            if (!StringUtil.isNumeric(E22)) {
                if (StringUtil.isSignedNumeric(E22)) {
                    throw new InvalidMessageException("E22 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoE03V04", "E22");
                } else
                throw new InvalidMessageException("e22 contém um número inválido:" + E22);
            }

            long val = Long.parseLong(E22);
            ((Table_4.Line_1) anexoE.t4.l1.get(index)).setF22(val);
        }
    }

    /**
     * Supplies a fresh HashMap, so the line number read from the record is dropped once the call
     * returns.
     */
    public void readFrom(VariableSizeReader variableSizeReader, AnexoE anexoE) {
        readFrom(variableSizeReader, anexoE, new HashMap());
    }

    /**
     * Fields must be read strictly in record order, because each readString call consumes its
     * width from the reader's current position.
     */
    public void readFrom(VariableSizeReader variableSizeReader, AnexoE anexoE, Map fileData)
    {
        // Counts the field being read, starting at 1 for the type, so an error names its field; a
        // bad E12 value fails at i = 5 and yields "Error parsing field '5'".
        int i = 0;
        try
        {
            String auxString;
            i++;auxString = variableSizeReader.readString(TIPOREGISTO_LENGTH);
            // An empty type field becomes null, which setTipoRegisto accepts without checking.
            if (!StringUtil.isEmpty(auxString)) setTipoRegisto(auxString); else setTipoRegisto(null);
            i++;auxString = variableSizeReader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(auxString)) setNumLinha(auxString, fileData); else setNumLinha(null, fileData);
            i++;auxString = variableSizeReader.readString(E10_LENGTH);
            // A field that NumberUtil.isZero accepts is passed on as null, so its has-flag is left
            // unchanged, and writeTo then writes that field as a blank numeric rather than as
            // digits.
            if (!NumberUtil.isZero(auxString)) setE10(auxString, anexoE); else setE10(null, anexoE);
            i++;auxString = variableSizeReader.readString(E11_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE11(auxString, anexoE); else setE11(null, anexoE);
            i++;auxString = variableSizeReader.readString(E12_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE12(auxString, anexoE); else setE12(null, anexoE);
            i++;auxString = variableSizeReader.readString(E13_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE13(auxString, anexoE); else setE13(null, anexoE);
            i++;auxString = variableSizeReader.readString(E14_LENGTH);
            // E14 is read as 4 characters, and setE14 translates the value before storing it.
            if (!NumberUtil.isZero(auxString)) setE14(auxString, anexoE); else setE14(null, anexoE);
            i++;auxString = variableSizeReader.readString(E15_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE15(auxString, anexoE); else setE15(null, anexoE);
            i++;auxString = variableSizeReader.readString(E16_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE16(auxString, anexoE); else setE16(null, anexoE);
            i++;auxString = variableSizeReader.readString(E17_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE17(auxString, anexoE); else setE17(null, anexoE);
            i++;auxString = variableSizeReader.readString(E18_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE18(auxString, anexoE); else setE18(null, anexoE);
            i++;auxString = variableSizeReader.readString(E19_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE19(auxString, anexoE); else setE19(null, anexoE);
            i++;auxString = variableSizeReader.readString(E20_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE20(auxString, anexoE); else setE20(null, anexoE);
            i++;auxString = variableSizeReader.readString(E21_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE21(auxString, anexoE); else setE21(null, anexoE);
            i++;auxString = variableSizeReader.readString(E22_LENGTH);
            if (!NumberUtil.isZero(auxString)) setE22(auxString, anexoE); else setE22(null, anexoE);
            // The filler is read only to move the reader past the full 172-character record; its
            // content is ignored.
            i++;auxString = variableSizeReader.readString(FILLER_LENGTH);
        } catch (Exception localException) {
            // Falls back to toString when the exception has no message, so the wrapped text is
            // never "null".
            String message = (localException.getMessage() != null) ? localException.getMessage() : localException.toString();
            throw new InvalidMessageException("Error parsing field '" + i + "' in record 'DAFileRegistoE03V04' : " + message);
        }
    }

    /**
     * With no map, writeTo emits the line-number field as a blank numeric.
     */
    public void writeTo(VariableSizeWriter variableSizeWriter, AnexoE anexoE) {
        writeTo(variableSizeWriter, anexoE, null);
    }

    /**
     * Writes the fields in the same order and widths that readFrom consumes, so output written
     * here can be read back by readFrom.
     */
    public void writeTo(VariableSizeWriter variableSizeWriter, AnexoE anexoE, Map fileData)
    {
        // Counts fields exactly as readFrom does, so the same number names the same field in both
        // error messages.
        int i = 0;
        //throws InvalidMessageException
        try
        {
            i++;variableSizeWriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // Math.abs drops any sign, so a stored line number of -5 is written as 5.
            i++;if (fileData == null || fileData.get("numLinha") == null) variableSizeWriter.writeNumeric("", NUMLINHA_LENGTH); else variableSizeWriter.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            // Tests hasF10 directly instead of relying on getE10's 0, so an unset value comes out
            // through writeNumeric("") and a stored zero comes out as digits; a stored negative
            // value loses its sign through Math.abs.
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF10) variableSizeWriter.writeNumeric(Math.abs(getE10(anexoE)), E10_LENGTH); else variableSizeWriter.writeNumeric("", E10_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF11) variableSizeWriter.writeNumeric(Math.abs(getE11(anexoE)), E11_LENGTH); else variableSizeWriter.writeNumeric("", E11_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF12) variableSizeWriter.writeNumeric(Math.abs(getE12(anexoE)), E12_LENGTH); else variableSizeWriter.writeNumeric("", E12_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF13) variableSizeWriter.writeNumeric(Math.abs(getE13(anexoE)), E13_LENGTH); else variableSizeWriter.writeNumeric("", E13_LENGTH);
            // getE14 has already translated the stored int into the short file code before it is
            // written.
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF14) variableSizeWriter.writeNumeric(Math.abs(getE14(anexoE)), E14_LENGTH); else variableSizeWriter.writeNumeric("", E14_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF15) variableSizeWriter.writeNumeric(Math.abs(getE15(anexoE)), E15_LENGTH); else variableSizeWriter.writeNumeric("", E15_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF16) variableSizeWriter.writeNumeric(Math.abs(getE16(anexoE)), E16_LENGTH); else variableSizeWriter.writeNumeric("", E16_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF17) variableSizeWriter.writeNumeric(Math.abs(getE17(anexoE)), E17_LENGTH); else variableSizeWriter.writeNumeric("", E17_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF18) variableSizeWriter.writeNumeric(Math.abs(getE18(anexoE)), E18_LENGTH); else variableSizeWriter.writeNumeric("", E18_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF19) variableSizeWriter.writeNumeric(Math.abs(getE19(anexoE)), E19_LENGTH); else variableSizeWriter.writeNumeric("", E19_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF20) variableSizeWriter.writeNumeric(Math.abs(getE20(anexoE)), E20_LENGTH); else variableSizeWriter.writeNumeric("", E20_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF21) variableSizeWriter.writeNumeric(Math.abs(getE21(anexoE)), E21_LENGTH); else variableSizeWriter.writeNumeric("", E21_LENGTH);
            i++;if (((Table_4.Line_1) anexoE.t4.l1.get(index)).hasF22) variableSizeWriter.writeNumeric(Math.abs(getE22(anexoE)), E22_LENGTH); else variableSizeWriter.writeNumeric("", E22_LENGTH);

            // Pads the record to its full length after the last data field.
            i++;variableSizeWriter.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception localException) {
            // Reports the 1-based field counter together with the cause's toString, for example
            // "[6]" for a failure while writing E13.
            throw new InvalidMessageException("Error constructing string [" + i + "]: " + localException.toString());
        }
    }
}
