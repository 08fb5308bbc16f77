/*
 * Reads and writes one line of table 4 of Anexo A, the line at position i of form.t4.l1, as four
 * fixed-width fields: a 4-character municipality code followed by three numeric fields. The
 * setters create the line when the list is still shorter than i + 1, so lines must be read in
 * index order, as the Full record's loop does. writeTo expects the line at i to exist already.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCDGITARegisto_AnexoA_Q04 {
    public static final int MUNICIPIO_LENGTH = 4;
    public static final int MASSASALARIAL_LENGTH = 12;
    public static final int TAXADERRAMA_LENGTH = 4;
    public static final int PRODUTO_LENGTH = 12;
    /**
     * Index of this record's line in form.t4.l1; fixed for the lifetime of the instance.
     */
    private int i;

    public IRCDGITARegisto_AnexoA_Q04(int i) {
        this.i = i;
    }

    /**
     * Returns null for an absent municipality; writeTo checks f1 itself and writes "0000" in that
     * case.
     */
    protected String getMunicipio(AnexoA form) {
        if (((form.t4.l1.get(i)).f1) != null)
            return ((form.t4.l1.get(i)).getF1());
        return null;
    }

    protected long getMassaSalarial(AnexoA form) {
        if (((form.t4.l1.get(i)).hasF2))
            return ((form.t4.l1.get(i)).getF2());
        return 0;
    }

    protected short getTaxaDerrama(AnexoA form) {
        if (((form.t4.l1.get(i)).hasF3))
            return ((form.t4.l1.get(i)).getF3());
        return 0;
    }

    protected long getProduto(AnexoA form) {
        if (((form.t4.l1.get(i)).hasF4))
            return ((form.t4.l1.get(i)).getF4());
        return 0;
    }

    /**
     * Null or empty input returns before any line is created; a later numeric setter for the same
     * index still creates it. Stored codes are trimmed.
     */
    protected void setMunicipio(final String valueArg, AnexoA form) {
        String value = valueArg;
        if (value == null || value.length() == 0)
            return;

        // List.add(i, ...) only succeeds when i is at most the current size; with i = 2 and size 2
        // the new line is appended at index 2, but with i = 3 and size 1 add throws
        // IndexOutOfBoundsException, hence the in-order requirement.
        if (form.t4.l1.size() < i + 1)
            form.t4.l1.add(i, new Table_4.Line_1());

        if (valueArg != null) {
            // o valor
            (form.t4.l1.get(i)).setF1(value.trim(), false);
        }
    }

    /**
     * Creates the line before the null check, so a zero salary field still produces an empty line
     * at index i and keeps later indexes aligned.
     */
    protected void setMassaSalarial(final String valueArg, AnexoA form) {
        if (form.t4.l1.size() < i + 1)
            form.t4.l1.add(i, new Table_4.Line_1());

        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA_Q04", "massaSalarial");
                } else {
                    throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            (form.t4.l1.get(i)).setF2(value, false);
        }
    }

    protected void setTaxaDerrama(final String valueArg, AnexoA form) {
        if (form.t4.l1.size() < i + 1)
            form.t4.l1.add(i, new Table_4.Line_1());
        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("taxaDerrama - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA_Q04", "taxaDerrama");
                } else {
                    throw new InvalidMessageException("taxaDerrama contém um número inválido:" + valueArg);
                }
            }
            // A 4-digit rate is at most 9999, within short range, so parseShort cannot overflow
            // after the numeric check.
            short value = Short.parseShort(valueArg);
            (form.t4.l1.get(i)).setF3(value, false);

        }
    }

    protected void setProduto(final String valueArg, AnexoA form) {
        if (form.t4.l1.size() < i + 1)
            form.t4.l1.add(i, new Table_4.Line_1());

        if (valueArg != null) {
            // o valor
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCDGITARegisto_AnexoA_Q04", "produto");
                } else {
                    throw new InvalidMessageException("produto contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            (form.t4.l1.get(i)).setF4(value, false);
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoA form) {
        readFrom(reader, form, null);
    }

    /**
     * currentField numbers the four fields 1 to 4 so that a failure names the field that caused
     * it.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        String buffer;
        int currentField = 0;
        try {
            ++currentField; // 1º

            buffer = reader.readString(IRCDGITARegisto_AnexoA_Q04.MUNICIPIO_LENGTH);
            // "0000" is the empty marker for the municipality, matching what writeTo emits when f1
            // is null.
            if ((buffer == null) || (buffer.equals("0000"))) {
                // valor "0000": campo não preenchido
                this.setMunicipio(null, form);
            } else {
                this.setMunicipio(buffer, form);
            }

            ++currentField; // 2º

            buffer = reader.readString(IRCDGITARegisto_AnexoA_Q04.MASSASALARIAL_LENGTH);
            // A zero field calls the setter with null: the line is still created if missing, but
            // no value is stored in it.
            if (NumberUtil.isZero(buffer) == false) {
                this.setMassaSalarial(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setMassaSalarial(null, form);
            }

            ++currentField; // 3º

            buffer = reader.readString(IRCDGITARegisto_AnexoA_Q04.TAXADERRAMA_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                this.setTaxaDerrama(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setTaxaDerrama(null, form);
            }

            ++currentField; // 4º

            buffer = reader.readString(IRCDGITARegisto_AnexoA_Q04.PRODUTO_LENGTH);
            if (NumberUtil.isZero(buffer) == false) {
                this.setProduto(buffer, form);
            } else {
                // valor 0 (zero): campo não preenchido
                this.setProduto(null, form);
            }

        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = e.toString();
            }
            // Any failure is rewrapped with the field number, the record name and the original
            // cause; for example, a signed produto value is reported as field 4.
            throw new InvalidMessageException("Error parsing field '" + (currentField) + "' in record 'IRCDGITARegisto_AnexoA_Q04' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        writeTo(writer, form, null);
    }

    /**
     * Calls get(i) on every field, so the line must exist; the field order and widths mirror
     * readFrom.
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        int currentField = 0;
        try {
            ++currentField;
            if ((form.t4.l1.get(i)).f1 != null)
                writer.writeString(this.getMunicipio(form), MUNICIPIO_LENGTH);
            else
                writer.writeString("0000", MUNICIPIO_LENGTH);

            ++currentField;
            if ((form.t4.l1.get(i)).hasF2)
                writer.writeNumeric(Math.abs(this.getMassaSalarial(form)), MASSASALARIAL_LENGTH);
            else
                writer.writeNumeric("", MASSASALARIAL_LENGTH);

            ++currentField;
            if ((form.t4.l1.get(i)).hasF3)
                writer.writeNumeric(Math.abs(this.getTaxaDerrama(form)), TAXADERRAMA_LENGTH);
            else
                writer.writeNumeric("", TAXADERRAMA_LENGTH);

            ++currentField;
            if ((form.t4.l1.get(i)).hasF4)
                writer.writeNumeric(Math.abs(this.getProduto(form)), PRODUTO_LENGTH);
            else
                writer.writeNumeric("", PRODUTO_LENGTH);


        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
