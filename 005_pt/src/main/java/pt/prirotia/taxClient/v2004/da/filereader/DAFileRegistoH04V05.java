/*
 * Converts between one fixed-width text record of type "H04" and the t3 section of an AnexoH form.
 * readFrom takes a 3-character record type, fifteen 11-character numeric fields and a 4-character
 * filler from a VariableSizeReader, in that order, and passes each field to its setter, which
 * checks it and stores it through form.t3. writeTo writes the same layout in the same order, using
 * the hasFxx flags and getters to decide between a number and an empty field. Both methods count
 * fields from 1 and rethrow any failure as an InvalidMessageException that names the field
 * position, so the order of the steps in the two methods has to match.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoH04V05 {

    /**
     * Width of the record type "H04". With fifteen 11-character fields and the 4-character filler,
     * a record comes to 3 + 15 * 11 + 4 = 172 characters.
     */
    public final static int TIPOREGISTO_LENGTH = 3;

    /**
     * Each numeric field is 11 characters wide, so it holds at most 99,999,999,999. readFrom and
     * writeTo pass the literal 11 rather than these constants, so changing a constant alone does
     * not change the layout that is read or written.
     */
    public final static int H32_LENGTH = 11;

    public final static int H83_LENGTH = 11;

    public final static int H33_LENGTH = 11;

    public final static int H34_LENGTH = 11;

    public final static int H35_LENGTH = 11;

    public final static int H36_LENGTH = 11;

    public final static int H37_LENGTH = 11;

    public final static int H38_LENGTH = 11;

    public final static int H85_LENGTH = 11;

    public final static int H39_LENGTH = 11;

    public final static int H40_LENGTH = 11;

    public final static int H41_LENGTH = 11;

    public final static int H43_LENGTH = 11;

    public final static int H44_LENGTH = 11;

    public final static int H45_LENGTH = 11;

    /**
     * Trailing filler width. readFrom reads it and discards it, and writeTo fills it from
     * getFiller.
     */
    public final static int FILLER_LENGTH = 4;

    /**
     * The class keeps no instance state, so one instance can read or write any number of records
     * and forms.
     */
    public DAFileRegistoH04V05() {
    }

    /**
     * writeTo always writes this value, and setTipoRegisto accepts no other non-empty value on
     * input.
     */
    protected String getTipoRegisto() {
        return "H04";
    }

    /**
     * Returns 0 when hasF32 is false, so a caller cannot tell an absent field from a stored zero.
     * writeTo checks hasF32 itself before calling this, so the 0 fallback is never written out by
     * writeTo.
     */
    protected long getH32(AnexoH form) {
        if(form.t3.hasF32) {
            return form.t3.getF32();
        } else {
            return 0L;
        }
    }

    /**
     * Same pattern as getH32, reading F83. In the record, H83 comes second, between H32 and H33,
     * at characters 14 to 24 (counting from 0).
     */
    protected long getH83(AnexoH form) {
        if(form.t3.hasF83) {
            return form.t3.getF83();
        } else {
            return 0L;
        }
    }

    protected long getH33(AnexoH form) {
        if(form.t3.hasF33) {
            return form.t3.getF33();
        } else {
            return 0L;
        }
    }

    protected long getH34(AnexoH form) {
        if(form.t3.hasF34) {
            return form.t3.getF34();
        } else {
            return 0L;
        }
    }

    protected long getH35(AnexoH form) {
        if(form.t3.hasF35) {
            return form.t3.getF35();
        } else {
            return 0L;
        }
    }

    protected long getH36(AnexoH form) {
        if(form.t3.hasF36) {
            return form.t3.getF36();
        } else {
            return 0L;
        }
    }

    protected long getH37(AnexoH form) {
        if(form.t3.hasF37) {
            return form.t3.getF37();
        } else {
            return 0L;
        }
    }

    protected long getH38(AnexoH form) {
        if(form.t3.hasF38) {
            return form.t3.getF38();
        } else {
            return 0L;
        }
    }

    /**
     * Same pattern, reading F85. In the record, H85 sits between H38 and H39, at characters 91 to
     * 101.
     */
    protected long getH85(AnexoH form) {
        if(form.t3.hasF85) {
            return form.t3.getF85();
        } else {
            return 0L;
        }
    }

    protected long getH39(AnexoH form) {
        if(form.t3.hasF39) {
            return form.t3.getF39();
        } else {
            return 0L;
        }
    }

    protected long getH40(AnexoH form) {
        if(form.t3.hasF40) {
            return form.t3.getF40();
        } else {
            return 0L;
        }
    }

    protected long getH41(AnexoH form) {
        if(form.t3.hasF41) {
            return form.t3.getF41();
        } else {
            return 0L;
        }
    }

    protected long getH43(AnexoH form) {
        if(form.t3.hasF43) {
            return form.t3.getF43();
        } else {
            return 0L;
        }
    }

    protected long getH44(AnexoH form) {
        if(form.t3.hasF44) {
            return form.t3.getF44();
        } else {
            return 0L;
        }
    }

    /**
     * Same pattern, reading F45. H45 is the last numeric field, at characters 157 to 167, just
     * before the filler.
     */
    protected long getH45(AnexoH form) {
        if(form.t3.hasF45) {
            return form.t3.getF45();
        } else {
            return 0L;
        }
    }

    /**
     * writeTo writes this value as the 4-character filler that ends the record.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 4);
    }

    /**
     * Only checks the value and stores nothing. A null or empty value passes, because readFrom
     * sends null when the field is blank, and "H04" passes. Any other value, for example "H05",
     * throws, and readFrom reports that as field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        final String value = valueArg;
        if(value == null || value.length() == 0) {
        } else if(value != null && value.equals("H04")) {
        } else {
            throw new InvalidMessageException((new StringBuffer()).append("tipoRegisto tem valor fixo = H04 diferente do que se tentou atribuir: ").append(value).toString());
        }
    }

    /**
     * A null value leaves form.t3 untouched, and readFrom passes null for a zero field. A value
     * made of digits only is parsed and stored with setF32. A value that
     * StringUtil.isSignedNumeric accepts gets a message that names the field code H32, and any
     * other text gets a generic message with the value in it.
     */
    protected void setH32(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H32 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H32");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h32 contém um número inválido:").append(value).toString());
            }
        } else {
            // An 11-digit value is at most 99,999,999,999, far below the long maximum, so this
            // parse cannot overflow for a field that readFrom supplies.
            final long number = Long.parseLong(value);
            form.t3.setF32(number);
        }
    }

    /**
     * Same checks as setH32, storing through setF83.
     */
    protected void setH83(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H83 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H83");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h83 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF83(number);
        }
    }

    protected void setH33(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H33 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H33");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h33 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF33(number);
        }
    }

    protected void setH34(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H34 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H34");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h34 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF34(number);
        }
    }

    protected void setH35(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H35 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H35");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h35 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF35(number);
        }
    }

    protected void setH36(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H36 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H36");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h36 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF36(number);
        }
    }

    protected void setH37(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H37 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H37");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h37 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF37(number);
        }
    }

    protected void setH38(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H38 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H38");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h38 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF38(number);
        }
    }

    /**
     * Same checks as setH32, storing through setF85.
     */
    protected void setH85(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H85 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H85");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h85 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF85(number);
        }
    }

    protected void setH39(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H39 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H39");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h39 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF39(number);
        }
    }

    protected void setH40(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H40 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H40");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h40 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF40(number);
        }
    }

    protected void setH41(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H41 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H41");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h41 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF41(number);
        }
    }

    protected void setH43(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H43 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H43");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h43 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF43(number);
        }
    }

    protected void setH44(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H44 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H44");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h44 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF44(number);
        }
    }

    /**
     * Same checks as setH32, storing through setF45. It is the last numeric setter that readFrom
     * calls.
     */
    protected void setH45(String valueArg, AnexoH form) {
        final String value = valueArg;
        if(value == null) {
        } else if(!StringUtil.isNumeric(value)) {
            if(StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException("H45 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoH04V05", "H45");
            } else {
                throw new InvalidMessageException((new StringBuffer()).append("h45 contém um número inválido:").append(value).toString());
            }
        } else {
            final long number = Long.parseLong(value);
            form.t3.setF45(number);
        }
    }

    /**
     * Calls the three-argument version with a null map.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * Consumes exactly one 172-character record from the reader's current position and writes the
     * fields it finds into form.t3. If it fails part way, the fields already read stay set on the
     * form.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {
        // currentField is bumped before each field, so an error reports a 1-based position: 1 is
        // the record type, 2 is H32, 16 is H45 and 17 is the filler.
        int currentField = 0;
        try {
            currentField++;
            String tipoRegisto = reader.readString(3);
            // A blank record type becomes null, which setTipoRegisto lets through, so only a wrong
            // non-blank type is rejected.
            if(!StringUtil.isEmpty(tipoRegisto)) {
                setTipoRegisto(tipoRegisto);
            } else {
                setTipoRegisto(null);
            }
            currentField++;
            final String h32 = reader.readString(11);
            // A field that NumberUtil.isZero judges zero goes to the setter as null, so setF32 is
            // not called and whatever form.t3 already held for F32 stays. For example,
            // "00000000000" leaves the form unchanged, while "00000001500" stores 1500.
            if(!NumberUtil.isZero(h32)) {
                setH32(h32, form);
            } else {
                setH32(null, form);
            }
            currentField++;
            // H83 follows H32 in the file, not H33, so moving this block would shift every later
            // field by 11 characters.
            final String h83 = reader.readString(11);
            if(!NumberUtil.isZero(h83)) {
                setH83(h83, form);
            } else {
                setH83(null, form);
            }
            currentField++;
            final String h33 = reader.readString(11);
            if(!NumberUtil.isZero(h33)) {
                setH33(h33, form);
            } else {
                setH33(null, form);
            }
            currentField++;
            final String h34 = reader.readString(11);
            if(!NumberUtil.isZero(h34)) {
                setH34(h34, form);
            } else {
                setH34(null, form);
            }
            currentField++;
            final String h35 = reader.readString(11);
            if(!NumberUtil.isZero(h35)) {
                setH35(h35, form);
            } else {
                setH35(null, form);
            }
            currentField++;
            final String h36 = reader.readString(11);
            if(!NumberUtil.isZero(h36)) {
                setH36(h36, form);
            } else {
                setH36(null, form);
            }
            currentField++;
            final String h37 = reader.readString(11);
            if(!NumberUtil.isZero(h37)) {
                setH37(h37, form);
            } else {
                setH37(null, form);
            }
            currentField++;
            final String h38 = reader.readString(11);
            if(!NumberUtil.isZero(h38)) {
                setH38(h38, form);
            } else {
                setH38(null, form);
            }
            currentField++;
            // H85 is read between H38 and H39. The record has no H42 field, so H41 is followed
            // directly by H43.
            final String h85 = reader.readString(11);
            if(!NumberUtil.isZero(h85)) {
                setH85(h85, form);
            } else {
                setH85(null, form);
            }
            currentField++;
            final String h39 = reader.readString(11);
            if(!NumberUtil.isZero(h39)) {
                setH39(h39, form);
            } else {
                setH39(null, form);
            }
            currentField++;
            final String h40 = reader.readString(11);
            if(!NumberUtil.isZero(h40)) {
                setH40(h40, form);
            } else {
                setH40(null, form);
            }
            currentField++;
            final String h41 = reader.readString(11);
            if(!NumberUtil.isZero(h41)) {
                setH41(h41, form);
            } else {
                setH41(null, form);
            }
            currentField++;
            final String h43 = reader.readString(11);
            if(!NumberUtil.isZero(h43)) {
                setH43(h43, form);
            } else {
                setH43(null, form);
            }
            currentField++;
            final String h44 = reader.readString(11);
            if(!NumberUtil.isZero(h44)) {
                setH44(h44, form);
            } else {
                setH44(null, form);
            }
            currentField++;
            // Last numeric field, at characters 157 to 167.
            final String h45 = reader.readString(11);
            if(!NumberUtil.isZero(h45)) {
                setH45(h45, form);
            } else {
                setH45(null, form);
            }
            currentField++;
            // skip the filler
            reader.readString(4);
            return;
        } catch(Exception e) {
            // Some exceptions, such as a NullPointerException, can have a null message, so
            // toString is used in that case to keep the exception type in the text.
            final String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            // The setters' own InvalidMessageExceptions are caught here too and wrapped again, so
            // a signed value in H33 surfaces as "Error parsing field '4'" followed by the setter's
            // message text.
            throw new InvalidMessageException((new StringBuffer()).append("Error parsing field '").append(currentField).append("' in record 'DAFileRegistoH04V05' : ").append(msg).toString());
        }
    }

    /**
     * Calls the three-argument version with a null map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        writeTo(writer, form, null);
    }

    /**
     * Appends one 172-character record built from form.t3, in the same field order that readFrom
     * expects, so output from this method can be read back by readFrom.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {
        // Uses the same 1-based numbering as readFrom, so writing H32 is field 2 and the filler is
        // field 17.
        int currentField = 0;
        try {
            currentField++;
            // The record type is the constant "H04", whatever the form holds.
            writer.writeString(getTipoRegisto(), 3);
            currentField++;
            // A set field is written as its absolute value, because the format has no sign
            // position, and this matches the setters, which reject signed input. For example,
            // -1500 is written as 1500. An unset field is written as an empty numeric of width 11.
            if(form.t3.hasF32) {
                writer.writeNumeric(Math.abs(getH32(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            // H83 goes second, mirroring the read order, because the layout is positional.
            if(form.t3.hasF83) {
                writer.writeNumeric(Math.abs(getH83(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF33) {
                writer.writeNumeric(Math.abs(getH33(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF34) {
                writer.writeNumeric(Math.abs(getH34(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF35) {
                writer.writeNumeric(Math.abs(getH35(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF36) {
                writer.writeNumeric(Math.abs(getH36(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF37) {
                writer.writeNumeric(Math.abs(getH37(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF38) {
                writer.writeNumeric(Math.abs(getH38(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            // H85 is written between H38 and H39, matching its position in readFrom.
            if(form.t3.hasF85) {
                writer.writeNumeric(Math.abs(getH85(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF39) {
                writer.writeNumeric(Math.abs(getH39(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF40) {
                writer.writeNumeric(Math.abs(getH40(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF41) {
                writer.writeNumeric(Math.abs(getH41(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF43) {
                writer.writeNumeric(Math.abs(getH43(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            if(form.t3.hasF44) {
                writer.writeNumeric(Math.abs(getH44(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            // Last numeric field, written just before the filler.
            if(form.t3.hasF45) {
                writer.writeNumeric(Math.abs(getH45(form)), 11);
            } else {
                writer.writeNumeric("", 11);
            }
            currentField++;
            // Closes the record with the 4-character filler, bringing the total to 172 characters.
            writer.writeString(getFiller(), 4);
        } catch(Exception e) {
            // Unlike readFrom, this always uses e.toString(), so the message includes the
            // exception class name along with any message it has.
            throw new InvalidMessageException((new StringBuffer()).append("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
