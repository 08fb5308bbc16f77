/*
 * Maps one 27-character record to and from a single row, chosen by index, of form.t3.lQ03T1: two
 * 12-character amounts and a 3-character rate. readFrom takes the three fields in a fixed order,
 * and each goes through a setter that creates the row if needed, rejects signs and non-digits, and
 * stores the parsed value. writeTo does the reverse and uses each has-flag to choose between
 * digits and a blank of the same width. The widths and the order must match between the two
 * methods, because the reader takes characters by position.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_AnexoE_Q03 {

    /**
     * Field widths in characters fix where each value starts in the record, so any change shifts
     * every later field.
     */
    public static final int SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH = 12;
    public static final int TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH = 3;
    public static final int SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH = 12;

    /**
     * Row of form.t3.lQ03T1 that this instance reads and writes; it is fixed at construction, so
     * one instance serves one row.
     */
    private int index;

    public IRCOpensoftRegisto_AnexoE_Q03(int index) {
        super();
        this.index = index;
    }

    /**
     * Returns the stored amount, or 0 when hasF6 is unset, so callers see an absent value and a
     * zero value alike; the row at index must already exist or get throws.
     */
    protected long getSubsidiosNaoDestinadosExploracaoRend(AnexoE form) {
        if (form.t3.lQ03T1.get(index).hasF6) {
            return form.t3.lQ03T1.get(index).getF6();
        }
        
        return 0;
    }

    protected short getTaxaSubsidiosNaoDestinadosExploracao(AnexoE form) {
        if (form.t3.lQ03T1.get(index).hasF621) {
            return form.t3.lQ03T1.get(index).getF621();
        }
        
        return 0;
    }

    protected long getSubsidiosNaoDestinadosExploracaoMatColetavel(AnexoE form) {
        if (form.t3.lQ03T1.get(index).hasF21) {
            return form.t3.lQ03T1.get(index).getF21();
        }
        
        return 0;
    }

    protected void setSubsidiosNaoDestinadosExploracaoRend(String valueArg, AnexoE form) {
        // Creates the row on first touch, even when the value is null. List.add(index, ...) only
        // accepts an index up to the current size, so rows must be filled in order: with two rows
        // present, index 2 appends a third, while index 4 would throw.
        if (form.t3.lQ03T1.size() < (index + 1)) {
            form.t3.lQ03T1.add(index, new Table_3.Line_Q03T1());
        }
        
        // A null value calls no setter on the row, which is how a blank field from readFrom ends
        // up with no value stored.
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t3.lQ03T1.get(index).setF6(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoRend - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE_Q03", "subsidiosNaoDestinadosExploracaoRend");
            } else {
                throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoRend cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            }
        }
    }

    protected void setTaxaSubsidiosNaoDestinadosExploracao(String valueArg, AnexoE form) {
        if (form.t3.lQ03T1.size() < (index + 1)) {
            form.t3.lQ03T1.add(index, new Table_3.Line_Q03T1());
        }
        
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                // The rate field is 3 characters wide in readFrom, so its largest value, 999, fits
                // in a short.
                short value = Short.parseShort(valueArg);
                form.t3.lQ03T1.get(index).setF621(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("taxaSubsidiosNaoDestinadosExploracao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE_Q03", "taxaSubsidiosNaoDestinadosExploracao");
            } else {
                throw new InvalidMessageException("taxaSubsidiosNaoDestinadosExploracao cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            }
        }
    }

    protected void setSubsidiosNaoDestinadosExploracaoMatColetavel(String valueArg, AnexoE form) {
        if (form.t3.lQ03T1.size() < (index + 1)) {
            form.t3.lQ03T1.add(index, new Table_3.Line_Q03T1());
        }
        
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);
                form.t3.lQ03T1.get(index).setF21(value, false);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoMatColetavel - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoE_Q03", "subsidiosNaoDestinadosExploracaoMatColetavel");
            } else {
                throw new InvalidMessageException("subsidiosNaoDestinadosExploracaoMatColetavel cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            }
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoE form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoE form, Map fileData) {
        int currentField = 0;
        
        try {
            currentField++;
            String buffer = reader.readString(SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH);

            // A null read or twelve spaces counts as absent, but the setter still runs, so the row
            // exists even when all three fields are blank.
            if ((buffer == null) || buffer.equals("            ")) {
                setSubsidiosNaoDestinadosExploracaoRend(null, form);
            } else {
                setSubsidiosNaoDestinadosExploracaoRend(buffer, form);
            }

            currentField++;
            buffer = reader.readString(TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH);

            if ((buffer == null) || buffer.equals("   ")) {
                setTaxaSubsidiosNaoDestinadosExploracao(null, form);
            } else {
                setTaxaSubsidiosNaoDestinadosExploracao(buffer, form);
            }

            currentField++;
            buffer = reader.readString(SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH);

            if ((buffer == null) || buffer.equals("            ")) {
                setSubsidiosNaoDestinadosExploracaoMatColetavel(null, form);
            } else {
                setSubsidiosNaoDestinadosExploracaoMatColetavel(buffer, form);
            }
        } catch (Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Every failure, including the setters' own InvalidMessageException, is wrapped with
            // the 1-based field number; a sign in the rate field is reported as field '2'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoE_Q03' : " + msg, e);
        }
    }
    
    public void writeTo(VariableSizeWriter writer, AnexoE form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the row at index, which must exist, with each field at its fixed width in the same
     * order readFrom expects.
     */
    public void writeTo(VariableSizeWriter writer, AnexoE form, Map fileData) {
        int currentField = 0;

    	try {
            currentField++;
            if (form.t3.lQ03T1.get(index).hasF6) {
                // Math.abs drops the sign of a negative value held in the form, since the field
                // carries digits only; -250 is written as 250.
                writer.writeNumeric(Math.abs(getSubsidiosNaoDestinadosExploracaoRend(form)), SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH);
            } else {
                // An unset field becomes blanks of full width, which readFrom maps back to absent,
                // so absence survives a write followed by a read.
                writer.writeString("            ", SUBSIDIOSNAODESTINADOSEXPLORACAOREND_LENGTH);
            }

            currentField++;
            if (form.t3.lQ03T1.get(index).hasF621) {
                writer.writeNumeric(Math.abs(getTaxaSubsidiosNaoDestinadosExploracao(form)), TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH);
            } else {
                writer.writeString("   ", TAXASUBSIDIOSNAODESTINADOSEXPLORACAO_LENGTH);
            }

            currentField++;
            if (form.t3.lQ03T1.get(index).hasF21) {
                writer.writeNumeric(Math.abs(getSubsidiosNaoDestinadosExploracaoMatColetavel(form)), SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH);
            } else {
                writer.writeString("            ", SUBSIDIOSNAODESTINADOSEXPLORACAOMATCOLETAVEL_LENGTH);
            }

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
