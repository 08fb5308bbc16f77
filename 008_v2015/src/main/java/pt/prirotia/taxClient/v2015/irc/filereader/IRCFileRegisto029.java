/*
 * Converts one fixed-width record of type "029", 171 characters wide (3+5+12+9+142), to and from
 * entry number index of form.t9.l398. readFrom reads five fields in order: type, line number,
 * value, NIF and filler. Each field passes through a setter that validates it and stores it either
 * in the fileData map (the line number) or in the Line_398 at index. writeTo writes the same
 * widths in the same order from those stores. Any failure is rethrown as InvalidMessageException
 * carrying the number of the field being processed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9.Line_398;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto029 {
    /**
     * Selects which Line_398 in form.t9.l398 this instance reads and writes; the getters and
     * writeTo expect that entry to exist already.
     */
    private int index;

    public IRCFileRegisto029(int index) {
        this.index = index;
    }

    /**
     * readFrom and writeTo repeat these widths as literal numbers, so a width change must be made
     * in all three places.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 5;
    public static final int QUOTASPARTSVALOR_LENGTH = 12;
    public static final int QUOTASPARTSNIF_LENGTH = 9;
    public static final int FILLER_LENGTH = 142;

    protected String getTipoRegisto() {
        return "029";
    }

    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        // A missing key gives 0; a stored value that is not a number makes parseInt throw.
        return Integer.parseInt((String)fileData.get("numLinha"));
    }

    protected long getQuotasPartsValor(Rosto form) {
        // An absent field reads as 0, the same as a stored zero, so writeTo checks the flag itself
        // to decide between digits and a blank field.
        if (((Line_398) form.t9.l398.get(index)).hasF398_8) {
            return ((Line_398) form.t9.l398.get(index)).getF398_8();
        }
        return 0;
    }

    protected long getQuotasPartsNIF(Rosto form) {
        if (((Line_398) form.t9.l398.get(index)).hasF398_20) {
            return ((Line_398) form.t9.l398.get(index)).getF398_20();
        }
        return 0;
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null, 142);
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A null or empty type is accepted without a check; any other value than "029" rejects the
        // record.
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("029")) {
            return;
        }
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 029 diferente do que se tentou atribuir: " + value);
    }

    protected void setNumLinha(String valueArg, Map fileData) {
        // A null value means the field was blank, so a null map only causes a failure when a line
        // number is actually present.
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numLinha", valueArg);
    }

    protected void setQuotasPartsValor(String valueArg, Rosto form) {
        // The entry is created before the null check, so even an all-zero record reserves a
        // Line_398 at index. add(index, …) appends only when size equals index; a larger gap
        // throws, so records must arrive in index order starting at 0.
        if (form.t9.l398.size() < index + 1) {
            form.t9.l398.add(index, new Line_398());
        }
        if (valueArg == null) {
            return;
        }
        long value;
        // A value like "-5" gets the sign-specific message, while "1A" gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("quotasPartsValor - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto029", "quotasPartsValor");
            }
            throw new InvalidMessageException("quotasPartsValor cont\u00E9m um n\u00FAmero inv\u00E1lido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        ((Line_398) form.t9.l398.get(index)).setF398_8(value, false);
    }

    protected void setQuotasPartsNIF(String valueArg, Rosto form) {
        // As in setQuotasPartsValor, this keeps the same entry-creation and ordering rule.
        if (form.t9.l398.size() < index + 1) {
            form.t9.l398.add(index, new Line_398());
        }
        if (valueArg == null) {
            return;
        }
        long value;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("quotasPartsNIF - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto029", "quotasPartsNIF");
            }
            throw new InvalidMessageException("quotasPartsNIF cont\u00E9m um n\u00FAmero inv\u00E1lido:" + valueArg);
        }
        value = Long.parseLong(valueArg);
        ((Line_398) form.t9.l398.get(index)).setF398_20(value, false);
    }

    public void readFrom(VariableSizeReader r, Rosto form) {
        readFrom(r, form, new HashMap());
    }

    public void readFrom(VariableSizeReader r, Rosto form, Map fileData) {
        int field = 0;
        try {
            String s;
            boolean isNull;
            field = 1;
            s = r.readString(3);
            if (!StringUtil.isEmpty(s)) {
                setTipoRegisto(s);
            }
            else {
                setTipoRegisto(null);
            }
            field = 2;
            s = r.readString(5);
            if (!StringUtil.isEmpty(s)) {
                setNumLinha(s, fileData);
            }
            else {
                setNumLinha(null, fileData);
            }
            field = 3;
            s = r.readString(12);
            // A zero field such as "000000000000" is treated as absent and stores nothing, so
            // writing the form back gives a blank field instead of zeros.
            isNull = NumberUtil.isZero(s);
            if (!isNull) {
                setQuotasPartsValor(s, form);
            }
            else {
                setQuotasPartsValor(null, form);
            }
            field = 4;
            s = r.readString(9);
            isNull = NumberUtil.isZero(s);
            if (!isNull) {
                setQuotasPartsNIF(s, form);
            }
            else {
                setQuotasPartsNIF(null, form);
            }
            field = 5;
            // filler, read only to advance the reader
            s = r.readString(142);
        }
        catch (Exception ex) {
            // Some exceptions have a null message; toString at least keeps the exception class
            // name.
            String msg = ((ex.getMessage() != null) ? ex.getMessage() : ex.toString());
            throw new InvalidMessageException("Error parsing field '" + field + "' in record 'IRCFileRegisto029' : " + msg , ex);
        }
    }

    public void writeTo(VariableSizeWriter w, Rosto form) {
        writeTo(w, form, null);
    }

    public void writeTo(VariableSizeWriter w, Rosto form, Map fileData) {
        int field = 0;
        try {
            field = 1;
            w.writeString(getTipoRegisto(), 3);
            field = 2;
            if (fileData == null || fileData.get("numLinha") == null) {
                w.writeNumeric("", 5);
            }
            else {
                // The fields carry no sign, so Math.abs drops one; for example, -7 is written as
                // 7.
                w.writeNumeric(Math.abs(getNumLinha(fileData)), 5);
            }
            field = 3;
            // This needs the Line_398 at index to exist, for example one created by an earlier
            // readFrom.
            if (((Line_398) form.t9.l398.get(index)).hasF398_8) {
                w.writeNumeric(Math.abs(getQuotasPartsValor(form)), 12);
            }
            else {
                w.writeNumeric("", 12);
            }
            field = 4;
            if (((Line_398) form.t9.l398.get(index)).hasF398_20) {
                w.writeNumeric(Math.abs(getQuotasPartsNIF(form)), 9);
            }
            else {
                w.writeNumeric("", 9);
            }
            field = 5;
            w.writeString(getFiller(), 142);
        }
        catch (Exception ex) {
            // Unlike readFrom, this message brackets the field number and always uses toString.
            throw new InvalidMessageException("Error constructing string [" + field + "]: " + ex.toString(), ex);
        }
    }

}
