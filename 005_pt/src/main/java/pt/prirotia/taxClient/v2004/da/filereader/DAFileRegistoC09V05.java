/*
 * Reads and writes one fixed-width "C09" record of 172 characters, which maps thirteen numeric
 * columns onto table t5 (F243–F247) and table t6 (F301–F307) of an AnexoC. readFrom takes each
 * column from a VariableSizeReader in a fixed order, strips and checks the sign on signed columns,
 * and passes the text to a setter that validates it and stores the number. writeTo goes the other
 * way: it checks each hasF flag, reads the value through the matching getter and writes the
 * columns in the same order and widths. Both directions depend on the *_LENGTH constants and on
 * this shared field order, so a change to one must be made in both. Any failure is rethrown as
 * InvalidMessageException with the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoC09V05 {
    /**
     * Widths in characters, in record order. They add up to 3+13*4+15+14+12+13+13+13+14+13+10 =
     * 172. The widths of the signed columns C247, C301 and C306 include one leading sign
     * character, so their digits use LENGTH-1 positions.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int C243_LENGTH = 13;
    public static final int C244_LENGTH = 13;
    public static final int C245_LENGTH = 13;
    public static final int C246_LENGTH = 13;
    public static final int C247_LENGTH = 15;
    public static final int C301_LENGTH = 14;
    public static final int C302_LENGTH = 12;
    public static final int C303_LENGTH = 13;
    public static final int C304_LENGTH = 13;
    public static final int C305_LENGTH = 13;
    public static final int C306_LENGTH = 14;
    public static final int C307_LENGTH = 13;
    public static final int FILLER_LENGTH = 10;

    /**
     * Fixed record type, written as the first 3 characters by writeTo and checked against the
     * input by setTipoRegisto.
     */
    protected String getTipoRegisto() {
        return "C09";
    }

    /**
     * Returns 0 when the flag is unset. writeTo only calls these getters after checking the same
     * flag, so that 0 is never written in place of an absent value.
     */
    protected long getC243(AnexoC anexoC) {
        if (anexoC.t5.hasF243)
            return anexoC.t5.getF243();
        else
            return 0L;
    }

    protected long getC244(AnexoC anexoC) {
        if (anexoC.t5.hasF244)
            return anexoC.t5.getF244();
        else
            return 0L;
    }

    protected long getC245(AnexoC anexoC) {
        if (anexoC.t5.hasF245)
            return anexoC.t5.getF245();
        else
            return 0L;
    }

    protected long getC246(AnexoC anexoC) {
        if (anexoC.t5.hasF246)
            return anexoC.t5.getF246();
        else
            return 0L;
    }

    /**
     * One of the three signed columns. The returned value may be negative, and writeTo turns its
     * sign into the leading '+' or '-' character.
     */
    protected long getC247(AnexoC anexoC) {
        if (anexoC.t5.hasF247)
            return anexoC.t5.getF247();
        else
            return 0L;
    }

    protected long getC301(AnexoC anexoC) {
        if (anexoC.t6.hasF301)
            return anexoC.t6.getF301();
        else
            return 0L;
    }

    protected long getC302(AnexoC anexoC) {
        if (anexoC.t6.hasF302)
            return anexoC.t6.getF302();
        else
            return 0L;
    }

    protected long getC303(AnexoC anexoC) {
        if (anexoC.t6.hasF303)
            return anexoC.t6.getF303();
        else
            return 0L;
    }

    protected long getC304(AnexoC anexoC) {
        if (anexoC.t6.hasF304)
            return anexoC.t6.getF304();
        else
            return 0L;
    }

    protected long getC305(AnexoC anexoC) {
        if (anexoC.t6.hasF305)
            return anexoC.t6.getF305();
        else
            return 0L;
    }

    protected long getC306(AnexoC anexoC) {
        if (anexoC.t6.hasF306)
            return anexoC.t6.getF306();
        else
            return 0L;
    }

    protected long getC307(AnexoC anexoC) {
        if (anexoC.t6.hasF307)
            return anexoC.t6.getF307();
        else
            return 0L;
    }

    /**
     * The trailing filler carries no data. It is padded to FILLER_LENGTH so the written record
     * keeps its full 172-character width.
     */
    protected String getFiller() {
        return pt.opensoft.util.StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Accepts null, an empty string or exactly "C09", and rejects any other record type.
     */
    protected void setTipoRegisto(String tipoRegistoArg) {
        String tipoRegisto = tipoRegistoArg;
        // The empty branch is an empty statement and falls through to the end of the method, so a
        // blank type column is accepted in the same way as "C09".
        if ((tipoRegisto == null) || (tipoRegisto.length() == 0))
            /* Ignored for fixed field */;
        else if ((tipoRegisto != null) && tipoRegisto.equals("C09"))
            return;
        else
            throw new InvalidMessageException((new StringBuffer()).append("tipoRegisto tem valor fixo = C09 diferente do que se tentou atribuir: ").append(tipoRegisto).toString());
    }

    /**
     * Pattern shared by the unsigned setters. A null argument means "absent or zero" (readFrom
     * sends null for zero columns) and leaves AnexoC untouched.
     */
    protected void setC243(String c243Arg, AnexoC anexoC) {
        if (c243Arg == null)
            return;
        // Text that fails isNumeric but passes isSignedNumeric gets a specific message with the
        // field code, because it carries a sign in a column without one. Anything else gets the
        // generic invalid-number message.
        if (!StringUtil.isNumeric(c243Arg)) {
            if (StringUtil.isSignedNumeric(c243Arg))
                throw new InvalidMessageException("C243 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C243");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c243 contém um número inválido:").append(c243Arg).toString());
        } else {
            // A width of 13 or fewer digits always fits in a long, so parseLong cannot overflow
            // here once isNumeric has passed.
            long c243 = Long.parseLong(c243Arg);
            anexoC.t5.setF243(c243);
            return;
        }
    }

    protected void setC244(String c244Arg, AnexoC anexoC) {
        if (c244Arg == null)
            return;
        if (!StringUtil.isNumeric(c244Arg)) {
            if (StringUtil.isSignedNumeric(c244Arg))
                throw new InvalidMessageException("C244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C244");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c244 contém um número inválido:").append(c244Arg).toString());
        } else {
            long c244 = Long.parseLong(c244Arg);
            anexoC.t5.setF244(c244);
            return;
        }
    }

    protected void setC245(String c245Arg, AnexoC anexoC) {
        if (c245Arg == null)
            return;
        if (!StringUtil.isNumeric(c245Arg)) {
            if (StringUtil.isSignedNumeric(c245Arg))
                throw new InvalidMessageException("C245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C245");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c245 contém um número inválido:").append(c245Arg).toString());
        } else {
            long c245 = Long.parseLong(c245Arg);
            anexoC.t5.setF245(c245);
            return;
        }
    }

    protected void setC246(String c246Arg, AnexoC anexoC) {
        if (c246Arg == null)
            return;
        if (!StringUtil.isNumeric(c246Arg)) {
            if (StringUtil.isSignedNumeric(c246Arg))
                throw new InvalidMessageException("C246 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C246");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c246 contém um número inválido:").append(c246Arg).toString());
        } else {
            long c246 = Long.parseLong(c246Arg);
            anexoC.t5.setF246(c246);
            return;
        }
    }

    /**
     * Signed setter. readFrom has already removed a '+' and rebuilt a '-' value without leading
     * zeros. For example, "-000000000012345" arrives as "-12345".
     */
    protected void setC247(String c247Arg, AnexoC anexoC) {
        if (c247Arg == null)
            return;
        // Unlike the unsigned setters, these accept a sign and so have no separate "sign in
        // unsigned field" error.
        if (!StringUtil.isSignedNumeric(c247Arg))
            throw new InvalidMessageException((new StringBuffer()).append("c247 contém um número inválido:").append(c247Arg).toString());
        long c247;
        // trimLeft on '0' does nothing to "-12345", because it starts with '-'. It only changes
        // the text when zeros come before the minus sign.
        if (c247Arg.indexOf('-') != -1)
            c247Arg = StringUtil.trimLeft(c247Arg, '0');
        c247 = Long.parseLong(c247Arg);
        anexoC.t5.setF247(c247);
        return;
    }

    protected void setC301(String c301Arg, AnexoC anexoC) {
        if (c301Arg == null)
            return;
        if (!StringUtil.isSignedNumeric(c301Arg))
            throw new InvalidMessageException((new StringBuffer()).append("c301 contém um número inválido:").append(c301Arg).toString());
        long c301;
        if (c301Arg.indexOf('-') != -1)
            c301Arg = StringUtil.trimLeft(c301Arg, '0');
        c301 = Long.parseLong(c301Arg);
        anexoC.t6.setF301(c301);
        return;
    }

    protected void setC302(String c302Arg, AnexoC anexoC) {
        if (c302Arg == null)
            return;
        if (!StringUtil.isNumeric(c302Arg)) {
            if (StringUtil.isSignedNumeric(c302Arg))
                throw new InvalidMessageException("C302 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C302");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c302 contém um número inválido:").append(c302Arg).toString());
        } else {
            long c302 = Long.parseLong(c302Arg);
            anexoC.t6.setF302(c302);
            return;
        }
    }

    protected void setC303(String c303Arg, AnexoC anexoC) {
        if (c303Arg == null)
            return;
        if (!StringUtil.isNumeric(c303Arg)) {
            if (StringUtil.isSignedNumeric(c303Arg))
                throw new InvalidMessageException("C303 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C303");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c303 contém um número inválido:").append(c303Arg).toString());
        } else {
            long c303 = Long.parseLong(c303Arg);
            anexoC.t6.setF303(c303);
            return;
        }
    }

    protected void setC304(String c304Arg, AnexoC anexoC) {
        if (c304Arg == null)
            return;
        if (!StringUtil.isNumeric(c304Arg)) {
            if (StringUtil.isSignedNumeric(c304Arg))
                throw new InvalidMessageException("C304 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C304");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c304 contém um número inválido:").append(c304Arg).toString());
        } else {
            long c304 = Long.parseLong(c304Arg);
            anexoC.t6.setF304(c304);
            return;
        }
    }

    protected void setC305(String c305Arg, AnexoC anexoC) {
        if (c305Arg == null)
            return;
        if (!StringUtil.isNumeric(c305Arg)) {
            if (StringUtil.isSignedNumeric(c305Arg))
                throw new InvalidMessageException("C305 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C305");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c305 contém um número inválido:").append(c305Arg).toString());
        } else {
            long c305 = Long.parseLong(c305Arg);
            anexoC.t6.setF305(c305);
            return;
        }
    }

    protected void setC306(String c306Arg, AnexoC anexoC) {
        if (c306Arg == null)
            return;
        if (!StringUtil.isSignedNumeric(c306Arg))
            throw new InvalidMessageException((new StringBuffer()).append("c306 contém um número inválido:").append(c306Arg).toString());
        long c306;
        if (c306Arg.indexOf('-') != -1)
            c306Arg = StringUtil.trimLeft(c306Arg, '0');
        c306 = Long.parseLong(c306Arg);
        anexoC.t6.setF306(c306);
        return;
    }

    protected void setC307(String c307Arg, AnexoC anexoC) {
        if (c307Arg == null)
            return;
        if (!StringUtil.isNumeric(c307Arg)) {
            if (StringUtil.isSignedNumeric(c307Arg))
                throw new InvalidMessageException("C307 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoC09V05", "C307");
            else
                throw new InvalidMessageException((new StringBuffer()).append("c307 contém um número inválido:").append(c307Arg).toString());
        } else {
            long c307 = Long.parseLong(c307Arg);
            anexoC.t6.setF307(c307);
            return;
        }
    }

    /**
     * Convenience overload that passes a null fileData map.
     */
    public void readFrom(VariableSizeReader reader, AnexoC anexoC) {
        readFrom(reader, anexoC, null);
    }

    /**
     * Consumes exactly one 172-character record from the reader and fills AnexoC in place.
     * currentField is raised before each read so that the catch block can report which column
     * failed: 1 is the type, 2–13 are C243…C307 and 14 is the filler.
     */
    public void readFrom(VariableSizeReader reader, AnexoC anexoC, Map fileData) {
        int currentField = 0;
        String field = null;
        try {
            currentField++;
            field = reader.readString(TIPOREGISTO_LENGTH);
            // A blank type column is passed as null, which setTipoRegisto accepts.
            if (!StringUtil.isEmpty(field))
                setTipoRegisto(field);
            else
                setTipoRegisto(null);
            currentField++;
            field = reader.readString(C243_LENGTH);
            // A column that reads as zero is passed to the setter as null. A zero column and an
            // empty column both store nothing, so a stored value of 0 is not told apart from
            // "absent" on read.
            if (!NumberUtil.isZero(field))
                setC243(field, anexoC);
            else
                setC243(null, anexoC);
            currentField++;
            field = reader.readString(C244_LENGTH);
            if (!NumberUtil.isZero(field))
                setC244(field, anexoC);
            else
                setC244(null, anexoC);
            currentField++;
            field = reader.readString(C245_LENGTH);
            if (!NumberUtil.isZero(field))
                setC245(field, anexoC);
            else
                setC245(null, anexoC);
            currentField++;
            field = reader.readString(C246_LENGTH);
            if (!NumberUtil.isZero(field))
                setC246(field, anexoC);
            else
                setC246(null, anexoC);
            currentField++;
            field = reader.readString(C247_LENGTH);
            // Signed column: the first character must be '+' or '-'. For example,
            // "+000000000012345" becomes "000000000012345" and is later parsed to 12345. An
            // all-zero value after '-' becomes "0". An empty string makes charAt throw, and the
            // catch block reports that as a field-6 error.
            if (field != null) {
                if (field.charAt(0) == '+')
                    field = field.substring(1, field.length());
                else if (field.charAt(0) == '-')
                    field = NumberUtil.isZero(field) ? "0" : (new StringBuffer()).append("-").append(StringUtil.trimLeft(field.substring(1, field.length()), '0')).toString();
                else
                    throw new InvalidMessageException("C247 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC09V05", "C247");
            }
            // This zero check runs after sign handling. "+" followed by zeros is left as zeros
            // only and "-" followed by zeros is rewritten to "0", so both reach setC247 as null.
            if (!NumberUtil.isZero(field))
                setC247(field, anexoC);
            else
                setC247(null, anexoC);
            currentField++;
            field = reader.readString(C301_LENGTH);
            // Same sign handling as C247, applied to the 14-character C301 column (field 7).
            if (field != null) {
                if (field.charAt(0) == '+')
                    field = field.substring(1, field.length());
                else if (field.charAt(0) == '-')
                    field = NumberUtil.isZero(field) ? "0" : (new StringBuffer()).append("-").append(StringUtil.trimLeft(field.substring(1, field.length()), '0')).toString();
                else
                    throw new InvalidMessageException("C301 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC09V05", "C301");
            }
            if (!NumberUtil.isZero(field))
                setC301(field, anexoC);
            else
                setC301(null, anexoC);
            currentField++;
            // C302 is the only 12-character column and is unsigned.
            field = reader.readString(C302_LENGTH);
            if (!NumberUtil.isZero(field))
                setC302(field, anexoC);
            else
                setC302(null, anexoC);
            currentField++;
            field = reader.readString(C303_LENGTH);
            if (!NumberUtil.isZero(field))
                setC303(field, anexoC);
            else
                setC303(null, anexoC);
            currentField++;
            field = reader.readString(C304_LENGTH);
            if (!NumberUtil.isZero(field))
                setC304(field, anexoC);
            else
                setC304(null, anexoC);
            currentField++;
            field = reader.readString(C305_LENGTH);
            if (!NumberUtil.isZero(field))
                setC305(field, anexoC);
            else
                setC305(null, anexoC);
            currentField++;
            field = reader.readString(C306_LENGTH);
            // Same sign handling for C306 (field 12), whose 14 characters include the sign.
            if (field != null) {
                if (field.charAt(0) == '+')
                    field = field.substring(1, field.length());
                else if (field.charAt(0) == '-')
                    field = NumberUtil.isZero(field) ? "0" : (new StringBuffer()).append("-").append(StringUtil.trimLeft(field.substring(1, field.length()), '0')).toString();
                else
                    throw new InvalidMessageException("C306 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoC09V05", "C306");
            }
            if (!NumberUtil.isZero(field))
                setC306(field, anexoC);
            else
                setC306(null, anexoC);
            currentField++;
            field = reader.readString(C307_LENGTH);
            if (!NumberUtil.isZero(field))
                setC307(field, anexoC);
            else
                setC307(null, anexoC);
            currentField++;
            // The filler is read only to move the reader past the end of the record, and its
            // content is discarded.
            field = reader.readString(FILLER_LENGTH);
        } catch (Exception ex) {
            // Every exception, including InvalidMessageException from the setters and runtime
            // errors such as a bad substring, is wrapped again with the record name and field
            // index. The message text is used when present, otherwise toString().
            String msgEx = "";
            if (ex.getMessage() != null)
                msgEx = ex.getMessage();
            else
                msgEx = ex.toString();
            throw new InvalidMessageException((new StringBuffer()).append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoC09V05' : ").append(msgEx).toString());
        }
    }

    /**
     * Convenience overload that passes a null fileData map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC anexoC) {
        writeTo(writer, anexoC, null);
    }

    /**
     * Writes the columns in the same order and widths that readFrom expects, so the output can be
     * read back by this class. currentField gives the 1-based index reported if a write fails.
     */
    public void writeTo(VariableSizeWriter writer, AnexoC anexoC, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // Unsigned columns are written through Math.abs, so a negative value stored in AnexoC
            // is written as its absolute value. A column without a value is written by passing an
            // empty string to writeNumeric at the full width.
            if (anexoC.t5.hasF243)
                writer.writeNumeric(Math.abs(getC243(anexoC)), C243_LENGTH);
            else
                writer.writeNumeric("", C243_LENGTH);
            currentField++;
            if (anexoC.t5.hasF244)
                writer.writeNumeric(Math.abs(getC244(anexoC)), C244_LENGTH);
            else
                writer.writeNumeric("", C244_LENGTH);
            currentField++;
            if (anexoC.t5.hasF245)
                writer.writeNumeric(Math.abs(getC245(anexoC)), C245_LENGTH);
            else
                writer.writeNumeric("", C245_LENGTH);
            currentField++;
            if (anexoC.t5.hasF246)
                writer.writeNumeric(Math.abs(getC246(anexoC)), C246_LENGTH);
            else
                writer.writeNumeric("", C246_LENGTH);
            currentField++;
            // A signed column takes one sign character followed by the digits in LENGTH-1
            // positions. Zero is written with '+'.
            if (anexoC.t5.hasF247) {
                if (getC247(anexoC) >= 0L)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                // For example, -12345 is written as "-" followed by 12345 in 14 positions, which
                // readFrom turns back into "-12345".
                writer.writeNumeric(Math.abs(getC247(anexoC)), C247_LENGTH - 1);
            } else {
                // An absent signed value still gets a '+' so the column keeps its width. On read,
                // '+' with a zero body counts as absent.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", C247_LENGTH - 1);
            }
            currentField++;
            // C301 is written with the same sign-plus-digits layout over 14 characters.
            if (anexoC.t6.hasF301) {
                if (getC301(anexoC) >= 0L)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getC301(anexoC)), C301_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", C301_LENGTH - 1);
            }
            currentField++;
            if (anexoC.t6.hasF302)
                writer.writeNumeric(Math.abs(getC302(anexoC)), C302_LENGTH);
            else
                writer.writeNumeric("", C302_LENGTH);
            currentField++;
            if (anexoC.t6.hasF303)
                writer.writeNumeric(Math.abs(getC303(anexoC)), C303_LENGTH);
            else
                writer.writeNumeric("", C303_LENGTH);
            currentField++;
            if (anexoC.t6.hasF304)
                writer.writeNumeric(Math.abs(getC304(anexoC)), C304_LENGTH);
            else
                writer.writeNumeric("", C304_LENGTH);
            currentField++;
            if (anexoC.t6.hasF305)
                writer.writeNumeric(Math.abs(getC305(anexoC)), C305_LENGTH);
            else
                writer.writeNumeric("", C305_LENGTH);
            currentField++;
            // C306 is written with the same sign-plus-digits layout over 14 characters.
            if (anexoC.t6.hasF306) {
                if (getC306(anexoC) >= 0L)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getC306(anexoC)), C306_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", C306_LENGTH - 1);
            }
            currentField++;
            if (anexoC.t6.hasF307)
                writer.writeNumeric(Math.abs(getC307(anexoC)), C307_LENGTH);
            else
                writer.writeNumeric("", C307_LENGTH);
            currentField++;
            // The filler comes last and keeps the written record at 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception ex) {
            // Unlike readFrom, this always uses ex.toString(), so the message includes the
            // exception class name.
            throw new InvalidMessageException((new StringBuffer()).append("Error constructing string [").append(currentField).append("]: ").append(ex.toString()).toString());
        }
    }
}
