/*
 * Maps one fixed-width record of two unsigned numeric fields onto the line at a fixed position of
 * form.t2.l1. readFrom reads a 9-character field into F1 and then a 12-character field into F3,
 * going through the setters, which create the line when it is missing and check the digits.
 * writeTo emits the same two fields in the same order from the line's values and pads absent ones
 * with spaces, so a written record keeps the layout readFrom expects.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Clientes_Q2_L1 {


    /**
     * The index selects the entry of form.t2.l1 that every getter, setter, reader and writer in
     * this class uses.
     */
    public IVAOpensoftRegisto_Clientes_Q2_L1(int index) {
        this.index = index;
    }

    /**
     * Returns 0 both for an absent F1 and for a stored zero, so callers that need to tell them
     * apart check hasF1 first, as writeTo does.
     */
    protected long getNacionaisNIF(Clientes form) {
        if (form.t2.l1.get(index).hasF1) {
           return form.t2.l1.get(index).getF1();
        }
        return 0;
    }

    protected long getNacionaisValor(Clientes form) {
        if (form.t2.l1.get(index).hasF3) {
           return form.t2.l1.get(index).getF3();
        }
        return 0;
    }

    protected void setNacionaisNIF(String valueArg, Clientes form) {
        // List.add at an index needs that index to be at most the list size, and this branch runs
        // only when the size is at most index, so it succeeds only when the size equals index.
        // With two lines present, only index 2 can be appended, so lines must be created in index
        // order.
        if (form.t2.l1.size()<index+1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        // A null argument, as passed for a blank field, still leaves the line created but does not
        // set F1.
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                // Only plain digits pass; a value rejected solely for its sign, as judged by
                // isSignedNumeric, gets a separate message naming the field and record.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nacionaisNIF - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes_Q2_L1", "nacionaisNIF");
                }

                throw new InvalidMessageException("nacionaisNIF contém um número inválido:" + valueArg);
            }

            // Nine digits always fit in a long, e.g. 012345678 parses to 12345678.
            long value = Long.parseLong(valueArg);
            form.t2.l1.get(index).setF1(value,false);
        }
    }

    protected void setNacionaisValor(String valueArg, Clientes form) {
        if (form.t2.l1.size()<index+1) {
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nacionaisValor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes_Q2_L1", "nacionaisValor");
                }

                throw new InvalidMessageException("nacionaisValor contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t2.l1.get(index).setF3(value,false);
        }
    }

    public void readFrom(VariableSizeReader reader, Clientes form) {
        readFrom(reader, form, null);
    }

    /**
     * currentField counts the fields as they are read, so a failure in the second read or setter
     * is reported as field 2. Any exception, including a setter's own InvalidMessageException, is
     * wrapped with that number and the record name.
     */
    public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String str = reader.readString(NACIONAISNIF_LENGTH);

            // A field of nine spaces counts as empty, as does a null read.
            if ((str != null) && (!str.equals("         "))) {
                setNacionaisNIF(str, form);
            } else {
                setNacionaisNIF(null, form);
            }

            currentField++;
            str = reader.readString(NACIONAISVALOR_LENGTH);

            if ((str != null) && (!str.equals("            "))) {
                setNacionaisValor(str, form);
            } else {
                setNacionaisValor(null, form);
            }


        } catch (Exception e) {

            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Clientes_Q2_L1' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Clientes form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes both fields in the order readFrom reads them and needs the line at index to exist
     * already. Any failure is rethrown with the number of the field being written.
     */
    public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;

            if (form.t2.l1.get(index).hasF1) {
                // The absolute value is written as a number into nine characters.
                writer.writeNumeric(Math.abs(getNacionaisNIF(form)), NACIONAISNIF_LENGTH);
            } else {
                // An unset F1 is written as nine spaces, which readFrom treats as empty.
                writer.writeString("         ", NACIONAISNIF_LENGTH);
            }

            currentField++;

            if (form.t2.l1.get(index).hasF3) {
                writer.writeNumeric(Math.abs(getNacionaisValor(form)), NACIONAISVALOR_LENGTH);
            } else {
                writer.writeString("            ", NACIONAISVALOR_LENGTH);
            }


        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }



    private int index;

    /**
     * Field widths in characters; the blank literals compared in readFrom and written in writeTo
     * have these same lengths.
     */
    public static final int NACIONAISNIF_LENGTH = 9;
    public static final int NACIONAISVALOR_LENGTH = 12;
}
