/*
 * Converts the fixed-width Anexo A record to and from the t5 and t6 tables of an AnexoA form: six
 * numeric fields, always in the same order and with the widths declared below. readFrom takes each
 * field from the reader, treats a zero value (or, for the fifth field, four blanks) as not filled,
 * and hands the rest to a setter that checks the digits before storing. writeTo goes the other
 * way, using the has-flags to choose between the stored value and an empty field. The Map argument
 * is passed along but never read here; the two-argument overloads pass an empty one.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoA {
    /**
     * Field widths in characters, consumed in declaration order by both readFrom and writeTo;
     * together they make a record of 12+12+4+12+4+12 = 56 characters, so changing one shifts every
     * field after it.
     */
    public static final int MASSASALARIAL_LENGTH = 12;
    public static final int PRODUTO_LENGTH = 12;
    public static final int TAXAMEDIA_LENGTH = 4;
    public static final int COLECTA_LENGTH = 12;
    public static final int TAXAMEDIADERRAMA_LENGTH = 4;
    public static final int DERRAMA_LENGTH = 12;

    /**
     * Getters return 0 when the has-flag is unset, but writeTo checks the flag itself before
     * calling them, so that 0 is never written in place of an empty field.
     */
    protected long getMassaSalarial(AnexoA form) {
        if (form.t5.hasF1)
            return ((form.t5).getF1());
        return 0;
    }

    protected long getProduto(AnexoA form) {
        if (form.t5.hasF2)
            return ((form.t5).getF2());
        return 0;
    }

    /**
     * The 4-character rate fields are kept as short; the largest value the field can hold, "9999",
     * fits well below the short limit of 32767.
     */
    protected short getTaxaMedia(AnexoA form) {
        if (form.t5.hasF3)
            return ((form.t5).getF3());
        return 0;
    }

    protected long getColecta(AnexoA form) {
        if (form.t6.hasF1)
            return ((form.t6).getF1());
        return 0;
    }

    protected short getTaxaMediaDerrama(AnexoA form) {
        if (form.t6.hasF2)
            return ((form.t6).getF2());
        return 0;
    }

    protected long getDerrama(AnexoA form) {
        if (form.t6.hasF3)
            return ((form.t6).getF3());
        return 0;
    }

    /**
     * A null argument leaves t5 untouched, which is how readFrom records an unfilled field.
     * Non-digit input throws InvalidMessageException, with a separate message when the text is a
     * signed number, because these fields carry no sign.
     */
    protected void setMassaSalarial(final String valueArg, AnexoA form) {
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA", "massaSalarial");
                } else {
                    throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg);
                }
            }
            // A 12-digit field is at most 999999999999, which fits in a long, so parseLong cannot
            // overflow once the numeric check has passed.
            long value = Long.parseLong(valueArg);
            form.t5.setF1(value, false);
        }
    }

    protected void setProduto(final String valueArg, AnexoA form) {
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA", "produto");
                } else {
                    throw new InvalidMessageException("produto contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF2(value, false);
        }
    }

    protected void setTaxaMedia(final String valueArg, AnexoA form) {
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("taxaMedia - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA", "taxaMedia");
                } else {
                    throw new InvalidMessageException("taxaMedia contém um número inválido:" + valueArg);
                }
            }
            short value = Short.parseShort(valueArg);
            form.t5.setF3(value, false);
        }
    }

    protected void setColecta(final String valueArg, AnexoA form) {
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA", "colecta");
                } else {
                    throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF1(value, false);
        }
    }

    /**
     * The only setter whose input may legitimately be "0000": readFrom sends it through, so a zero
     * rate is parsed and stored as 0 rather than being treated as unfilled.
     */
    protected void setTaxaMediaDerrama(final String valueArg, AnexoA form) {
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA", "taxaMediaDerrama");
                } else {
                    throw new InvalidMessageException("taxaMediaDerrama contém um número inválido:" + valueArg);
                }
            }
            short value = Short.parseShort(valueArg);
            form.t6.setF2(value, false);
        }
    }

    protected void setDerrama(final String valueArg, AnexoA form) {
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA", "derrama");
                } else {
                    throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF3(value, false);
        }
    }

    /**
     * Delegates with an empty map; the three-argument version here never touches fileData, the
     * Full record uses it.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * currentField counts the fields read so far (1 to 6), so that any failure, whether from the
     * reader or a setter, can be reported with the position of the field that caused it.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        String buffer;
        int currentField = 0;
        try {
            ++currentField; // 1º

            buffer = reader.readString(IRCDGITARegisto_AnexoA.MASSASALARIAL_LENGTH);
            // Zero means "not filled": the setter is called with null and does nothing, so an
            // all-zero field leaves the form value as it was instead of storing 0.
            if (NumberUtil.isZero(buffer) == false) {
                this.setMassaSalarial(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setMassaSalarial(null, form);
            }

            ++currentField; // 2º

            buffer = reader.readString(IRCDGITARegisto_AnexoA.PRODUTO_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                this.setProduto(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setProduto(null, form);
            }

            ++currentField; // 3º

            buffer = reader.readString(IRCDGITARegisto_AnexoA.TAXAMEDIA_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                this.setTaxaMedia(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setTaxaMedia(null, form);
            }

            ++currentField; // 4º

            buffer = reader.readString(IRCDGITARegisto_AnexoA.COLECTA_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                this.setColecta(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setColecta(null, form);
            }

            ++currentField; // 5º

            buffer = reader.readString(IRCDGITARegisto_AnexoA.TAXAMEDIADERRAMA_LENGTH);
            // This field uses blanks, not zero, as its empty marker, matching the four spaces
            // writeTo emits; a null from the reader is also treated as empty.
            if ((buffer == null) || buffer.equals("    ")) {
                // valor em branco: campo não preenchido
                this.setTaxaMediaDerrama(null, form);
            } else {
                this.setTaxaMediaDerrama(buffer, form);
            }

            ++currentField; // 6º

            buffer = reader.readString(IRCDGITARegisto_AnexoA.DERRAMA_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                this.setDerrama(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setDerrama(null, form);
            }

        } catch (Exception e) {
            // Some exceptions carry no message, so toString() supplies at least the exception
            // class name.
            String msg = e.getMessage();
            if (msg == null) {
                msg = e.toString();
            }
            // For example, letters in the colecta field make setColecta throw, and the wrapper
            // reports "Error parsing field '4' in record 'IRCDGITARegisto_AnexoA' : ..." followed
            // by the setter's message, keeping the cause.
            throw new InvalidMessageException("Error parsing field '" + (currentField) + "' in record 'IRCDGITARegisto_AnexoA' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the same six fields in the same order and widths that readFrom expects. An unset
     * field is written as an empty numeric field, so unset and zero values are indistinguishable
     * when read back.
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        int currentField = 0;
        try {

            ++currentField;
            // Values are written through Math.abs, so only the magnitude reaches the unsigned
            // field; the sign of a negative value is not written.
            if (form.t5.hasF1)
                writer.writeNumeric(Math.abs(this.getMassaSalarial(form)), MASSASALARIAL_LENGTH);
            else
                writer.writeNumeric("", MASSASALARIAL_LENGTH);

            ++currentField;
            if (form.t5.hasF2)
                writer.writeNumeric(Math.abs(this.getProduto(form)), PRODUTO_LENGTH);
            else
                writer.writeNumeric("", PRODUTO_LENGTH);

            ++currentField;
            if (form.t5.hasF3)
                writer.writeNumeric(Math.abs(this.getTaxaMedia(form)), TAXAMEDIA_LENGTH);
            else
                writer.writeNumeric("", TAXAMEDIA_LENGTH);

            ++currentField;
            if (form.t6.hasF1)
                writer.writeNumeric(Math.abs(this.getColecta(form)), COLECTA_LENGTH);
            else
                writer.writeNumeric("", COLECTA_LENGTH);

            ++currentField;
            // An absent average derrama rate is written as four spaces rather than an empty
            // numeric field, because readFrom recognises this field's empty state by blanks.
            if (form.t6.hasF2)
                writer.writeNumeric(Math.abs(this.getTaxaMediaDerrama(form)), TAXAMEDIADERRAMA_LENGTH);
            else
                writer.writeString("    ", TAXAMEDIADERRAMA_LENGTH);

            ++currentField;
            if (form.t6.hasF3)
                writer.writeNumeric(Math.abs(this.getDerrama(form)), DERRAMA_LENGTH);
            else
                writer.writeNumeric("", DERRAMA_LENGTH);

        } catch (Exception e) {
            // currentField identifies which of the six fields failed to write, numbered as in
            // readFrom.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
