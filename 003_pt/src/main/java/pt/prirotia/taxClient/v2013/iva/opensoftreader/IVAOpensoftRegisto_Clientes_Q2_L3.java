/*
 * Maps one fixed-width record onto the line at a fixed position of form.t2.l3: a 20-character text
 * field into F5, then a 12-character unsigned numeric field into F6. readFrom reads both fields
 * through the setters, and writeTo emits them in the same order, filling unset fields with spaces.
 * Only setExpValor creates the line without first checking its argument, so a record with a blank
 * text field still gets its line from the second setter.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_Clientes_Q2_L3 {


    public IVAOpensoftRegisto_Clientes_Q2_L3(int index) {
        this.index = index;
    }

    /**
     * A null F5 is treated as absent; writeTo checks f5 itself before calling this.
     */
    protected String getExpDUE(Clientes form) {
        if (form.t2.l3.get(index).f5 != null) {
            return form.t2.l3.get(index).getF5();
        } else {
            return null;
        }
    }

    /**
     * Returns 0 for an absent F6 as well as for a stored zero, so hasF6 must be checked to tell
     * them apart.
     */
    protected long getExpValor(Clientes form) {
        if (form.t2.l3.get(index).hasF6) {
            return form.t2.l3.get(index).getF6();
        } else {
            return 0;
        }
    }

    protected void setExpDUE(String valueArg, Clientes form) {
        String value = valueArg;
        // Null or empty input leaves the list unchanged, unlike setExpValor, so reading a blank
        // text field creates no line here.
        if ((value != null) && (value.length() != 0))
        {
            if (form.t2.l3.size()<index+1) {
                form.t2.l3.add(index, new Table_2.Line_3());
            }
            if (valueArg != null) {

                // The padding of the fixed-width field is trimmed, e.g. "AB12" followed by sixteen
                // spaces is stored as "AB12".
                form.t2.l3.get(index).setF5(value.trim(),false);
            }

        }
    }

    protected void setExpValor(String valueArg, Clientes form) {
        // As in setExpDUE, List.add at index succeeds here only when the list size equals index,
        // so lines must be created in index order.
        if (form.t2.l3.size()<index+1) {
            form.t2.l3.add(index, new Table_2.Line_3());
        }
        if (valueArg != null) {
            // Only plain digits pass; a value rejected solely for its sign, as judged by
            // isSignedNumeric, gets a separate message about the sign.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("expValor - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Clientes_Q2_L3", "expValor");
                }

                throw new InvalidMessageException("expValor contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t2.l3.get(index).setF6(value,false);
        }
    }

    public void readFrom(VariableSizeReader reader, Clientes form) {
        readFrom(reader, form, null);
    }

    /**
     * currentField numbers the field in progress, so a failure while parsing the amount is
     * reported as field 2 in the wrapped exception.
     */
    public void readFrom(VariableSizeReader reader, Clientes form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            String str = reader.readString(EXPDUE_LENGTH);

            // Twenty spaces or a null read count as empty and reach setExpDUE as null.
            if ((str != null) && (!str.equals("                    "))) {
                setExpDUE(str, form);
            } else {
                setExpDUE(null, form);
            }

            currentField++;
            str = reader.readString(EXPVALOR_LENGTH);

            if ((str != null) && (!str.equals("            "))) {
                setExpValor(str, form);
            } else {
                setExpValor(null, form);
            }


        } catch (Exception e) {

            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Clientes_Q2_L3' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Clientes form) {
        writeTo(writer, form, null);
    }

    /**
     * Needs the line at index to exist. The text is written into twenty characters and the amount
     * into twelve as an absolute number.
     */
    public void writeTo(VariableSizeWriter writer, Clientes form, Map fileData) {
        int currentField = 0;

        try {
            currentField++;

            if (form.t2.l3.get(index).f5 != null) {
                writer.writeString(getExpDUE(form), EXPDUE_LENGTH);
            } else {
                // An unset F5 becomes twenty spaces, which readFrom treats as empty.
                writer.writeString("                    ", EXPDUE_LENGTH);
            }

            currentField++;

            if (form.t2.l3.get(index).hasF6) {
                writer.writeNumeric(Math.abs(getExpValor(form)), EXPVALOR_LENGTH);
            } else {
                writer.writeString("            ", EXPVALOR_LENGTH);
            }


        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }



    private int index;

    /**
     * Field widths in characters, matching the lengths of the blank literals used in readFrom and
     * writeTo.
     */
    public static final int EXPDUE_LENGTH = 20;
    public static final int EXPVALOR_LENGTH = 12;
}
