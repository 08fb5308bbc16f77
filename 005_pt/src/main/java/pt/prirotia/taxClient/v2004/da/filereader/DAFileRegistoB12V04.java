/*
 * Reads and writes one fixed-width "B12" record of 172 characters, mapping its fields to a single
 * line of table 9 of an AnexoB form, the line chosen by lineIndex. readFrom takes the twelve
 * fields in order and hands each to a setter that validates it and stores it on the line, creating
 * the line if needed. writeTo reads the same line back through the getters and writes the fields
 * in the same order and widths. The record's line number is not stored on the form but in a
 * caller-supplied map under "numLinha", which is how a read and a later write share it. Any
 * failure in either direction is rethrown as InvalidMessageException naming the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.prirotia.taxClient.v2004.da.data.anexoB.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Each instance is bound to one table line through lineIndex, so a separate instance is needed for
 * each line index.
 */
public class DAFileRegistoB12V04
{
    /**
     * Field widths in record order: eleven data fields followed by the filler,
     * 3+3+9+2+12+13+13+12+12+13+13+67 = 172 characters in all.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int NUMLINHA_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int NATUREZA_LENGTH = 2;
    public static final int PRESTACAO_LENGTH = 12;
    public static final int PROVEITOS_LENGTH = 13;
    public static final int LUCROS_LENGTH = 13;
    public static final int DIVIDENDOS_LENGTH = 12;
    public static final int ACORDOS_LENGTH = 12;
    public static final int CUSTOS_LENGTH = 13;
    public static final int PREJUIZOS_LENGTH = 13;
    public static final int FILLER_LENGTH = 67;


    /**
     * Zero-based position in FormObj.t9.l1 that every getter, setter and writeTo accesses.
     */
    private int lineIndex;

    public DAFileRegistoB12V04(int lineIndex) {
        this.lineIndex = lineIndex;
    }


    protected String getTipoRegisto()
    {
        return "B12";
    }


    /**
     * Returns 0 when no number was stored; otherwise it parses the stored string, so "007" yields
     * 7 and a non-numeric value throws NumberFormatException, which writeTo reports as field 2.
     */
    protected short getNumLinha(final Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        } else {
            return Short.parseShort((String)fileData.get("numLinha") );
        }
    }

    /**
     * Each numeric getter reads the line at lineIndex and returns 0 when the field's has-flag is
     * unset, so an absent value and a stored zero look alike to callers; the line must already
     * exist.
     */
    protected long getNif(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF8) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF8();
        }

        return 0l;
    }

    /**
     * Returns null when f9 was never set; otherwise the trimmed code as setNatureza stored it.
     */
    protected String getNatureza(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).f9 != null) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF9();
        }

        return null;
    }


    /**
     * Same pattern as getNif for F1 through F7, which hold prestacao, proveitos, lucros,
     * dividendos, acordos, custos and prejuizos in that order.
     */
    protected long getPrestacao(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF1) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF1();
        }

        return 0l;
    }

    protected long getProveitos(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF2) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF2();
        }

        return 0l;
    }


    protected long getLucros(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF3) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF3();
        }

        return 0l;
    }

    protected long getDividendos(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF4) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF4();
        }

        return 0l;
    }

    protected long getAcordos(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF5) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF5();
        }

        return 0l;
    }

    protected long getCustos(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF6) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF6();
        }

        return 0l;
    }

    protected long getPrejuizos(final AnexoB FormObj)
    {
        if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF7) {
            return ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).getF7();
        }

        return 0l;
    }

    /**
     * Built from null by StringUtil.padSpaces to FILLER_LENGTH and written by writeTo as the
     * record's last field.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,FILLER_LENGTH);
    }

    /**
     * Accepts null or empty (a blank record type in the file) and the fixed "B12"; nothing is
     * stored in either case, because getTipoRegisto always returns the constant.
     */
    protected void setTipoRegisto(final String valueArg)
    {
        final String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }

        if (value != null && value.equals("B12")) {
            return;
        }
        // Any other value, e.g. "B13", is rejected, and readFrom then reports it as field 1.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = B12 diferente do que se tentou atribuir: " + value);

    }


    /**
     * A null value leaves the map unchanged; any other value is stored exactly as read, with no
     * numeric check, and a null map is only reported when there is a value to store.
     */
    protected void setNumLinha(final String valueArg, final Map fileData) {

        if (valueArg == null) {
            return;
        }

        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }


        fileData.put("numLinha", valueArg);
    }


    /**
     * The line is created before the null check, so even a zero or absent NIF, which readFrom
     * passes as null, leaves a line in place for the later fields and for writeTo.
     */
    protected void setNif(final String valueArg, final AnexoB FormObj)
    {

        // This only creates the line. With lineIndex 2 and a list of size 2, the new line lands at
        // index 2; a list of size 1 has no position 2 to insert at, so lower indexes are expected
        // to be filled first.
        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        // Only unsigned digits are accepted. A value StringUtil accepts as signed gets a message
        // naming the record and field, while anything else, e.g. "12A456789", gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "nif");
            } else {
                throw new InvalidMessageException("nif contém um número inválido:"+valueArg);
            }
        }

        // At field width (9 digits here, at most 13 for the amounts) the value always fits in a
        // long, so parseLong cannot overflow for input read by readFrom.
        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF8(value);
    }

    /**
     * Unlike the numeric setters, an empty value returns and an invalid one throws before the line
     * is created, so a blank natureza by itself adds no line.
     */
    protected void setNatureza(final String valueArg, final AnexoB FormObj)
    {
        final String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }


        // A one-character code is padded with a space before the lookup, so "A" and "A " both
        // match ",A ,", and "G1" matches as it is; "G" becomes "G " and is rejected, since only G1
        // to G5 are listed.
        if(",00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2,".indexOf("," + (value.length() == 1 ? value + " " : value) + ",") == -1)
        {
            throw new InvalidMessageException("natureza contém um valor diferente dos possíveis (00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2):"+value);
        }

        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        // The code is stored trimmed, so "A " is kept as "A"; writeTo later puts it back into the
        // two-character field through getNatureza.
        if (valueArg != null ) {
            ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF9(value.trim());
        }
    }


    /**
     * Follows setNif step for step: the line is created first, null leaves the field unset, signed
     * or non-digit input is rejected, and a valid value goes into F1.
     */
    protected void setPrestacao(final String valueArg, final AnexoB FormObj)
    {

        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("prestacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "prestacao");
            } else {
                throw new InvalidMessageException("prestacao contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF1(value);
    }

    /**
     * Same checks as setPrestacao; the value goes into F2, which is written back in a 13-character
     * field.
     */
    protected void setProveitos(final String valueArg, final AnexoB FormObj)
    {

        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("proveitos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "proveitos");
            } else {
                throw new InvalidMessageException("proveitos contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF2(value);
    }




    /**
     * Same checks; the value goes into F3, read by getLucros and written in a 13-character field.
     */
    protected void setLucros(final String valueArg, final AnexoB FormObj)
    {
        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("lucros - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "lucros");
            } else {
                throw new InvalidMessageException("lucros contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF3(value);
    }


    /**
     * Same checks; the value goes into F4, written in a 12-character field.
     */
    protected void setDividendos(final String valueArg, final AnexoB FormObj)
    {
        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("dividendos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "dividendos");
            } else {
                throw new InvalidMessageException("dividendos contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF4(value);
    }


    /**
     * Same checks; the value goes into F5, written in a 12-character field.
     */
    protected void setAcordos(final String valueArg, final AnexoB FormObj)
    {
        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("acordos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "acordos");
            } else {
                throw new InvalidMessageException("acordos contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF5(value);
    }


    /**
     * Same checks; the value goes into F6, written in a 13-character field.
     */
    protected void setCustos(final String valueArg, final AnexoB FormObj)
    {
        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("custos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "custos");
            } else {
                throw new InvalidMessageException("custos contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF6(value);
    }


    /**
     * Same checks; the value goes into F7, the last data field before the filler.
     */
    protected void setPrejuizos(final String valueArg, final AnexoB FormObj) {
        if(FormObj.t9.l1.size() < lineIndex+1) {
            FormObj.t9.l1.add(lineIndex,new Table_9.Line_1());
        }

        if (valueArg == null ) {
            return;
        }

        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("prejuizos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB12V04", "prejuizos");
            } else {
                throw new InvalidMessageException("prejuizos contém um número inválido:"+valueArg);
            }
        }

        long value = Long.parseLong(valueArg);

        ((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).setF7(value);
    }

    /**
     * Reads into a fileData map of its own, which is then discarded.
     */
    public void readFrom(final VariableSizeReader in, final AnexoB FormObj) {
        // Callers that need numLinha for a later writeTo must use the three-argument form and keep
        // the map.
        readFrom(in,FormObj,new HashMap());
    }


    /**
     * Fields must be read strictly in record order and at their widths, since each readString
     * takes the next characters; currentField keeps the 1-based position of the field being read
     * for the error message.
     */
    public void readFrom(final VariableSizeReader in, final AnexoB FormObj, final Map fileData) {

        int currentField = 0;

        try {
            String buffer;

            ++currentField;
            // A blank record type is passed on as null, which setTipoRegisto accepts.
            buffer = in.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            ++currentField;
            buffer = in.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setNumLinha(buffer, fileData);
            }
            else
            {
                setNumLinha(null,fileData);
            }

            ++currentField;
            buffer = in.readString(NIF_LENGTH);
            // A numeric field that NumberUtil reports as zero is passed as null, so it stays unset
            // on the line and writeTo later takes the empty-value branch for it instead of writing
            // a number.
            if (!NumberUtil.isZero(buffer)) {
                setNif(buffer, FormObj);
            } else {
                setNif(null,FormObj);
            }

            ++currentField;
            // The natureza is a code, not a number, so it uses the empty check rather than the
            // zero check; "00" is therefore kept and validated as a valid code.
            buffer = in.readString(NATUREZA_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNatureza(buffer, FormObj);
            } else {
                setNatureza(null,FormObj);
            }

            ++currentField;
            buffer = in.readString(PRESTACAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setPrestacao(buffer, FormObj);
            } else {
                setPrestacao(null,FormObj);
            }

            ++currentField;
            buffer = in.readString(PROVEITOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setProveitos(buffer, FormObj);
            } else {
                setProveitos(null,FormObj);
            }

            ++currentField;
            buffer = in.readString(LUCROS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setLucros(buffer, FormObj);
            } else {
                setLucros(null,FormObj);
            }

            ++currentField;
            buffer = in.readString(DIVIDENDOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDividendos(buffer, FormObj);
            } else {
                setDividendos(null,FormObj);
            }

            ++currentField;
            buffer = in.readString(ACORDOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAcordos(buffer, FormObj);
            } else {
                setAcordos(null,FormObj);
            }


            ++currentField;
            buffer = in.readString(CUSTOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCustos(buffer, FormObj);
            } else {
                setCustos(null,FormObj);
            }


            ++currentField;
            buffer = in.readString(PREJUIZOS_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setPrejuizos(buffer, FormObj);
            } else {
                setPrejuizos(null,FormObj);
            }

            // the filler is read and discarded
            ++currentField;
            // Reading the filler consumes all 172 characters of the record.
            buffer = in.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // The message is used when there is one, else toString, so an exception without a
            // message, such as a bare NullPointerException, still yields text.
            final String msg = (e.getMessage()!=null) ? e.getMessage() : e.toString();
            // Any exception, including an InvalidMessageException thrown by a setter, is wrapped
            // with the field number; e.g. an invalid natureza is reported as field '4'.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' " + "in record 'DAFileRegistoB12V04'" + " : " + msg);
        }
    }

    /**
     * Without a map, numLinha is written through the empty-value branch.
     */
    public void writeTo(final VariableSizeWriter out, final AnexoB FormObj) {
        writeTo(out,FormObj,null);
    }


    /**
     * The line at lineIndex must already exist. Its first access is for the NIF, so a missing line
     * makes that step fail, reported as field 3.
     */
    public void writeTo(final VariableSizeWriter out, final AnexoB FormObj, final Map fileData) {

        int currentField = 0;

        try {

            ++currentField;
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            ++currentField;
            // An empty numeric is written when there is no map or no stored number; otherwise the
            // parsed short is written.
            if(fileData == null || fileData.get("numLinha") == null) {
                out.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                out.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }



            ++currentField;
            // Each numeric field checks its has-flag before calling the getter; an unset field,
            // including one read as zero, is written as an empty numeric.
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF8) {
                out.writeNumeric(Math.abs(getNif(FormObj)), NIF_LENGTH);
            } else {
                out.writeNumeric("", NIF_LENGTH);
            }

            ++currentField;
            // An unset natureza is written as an empty string in its two-character field.
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).f9 != null) {
                out.writeString(getNatureza(FormObj), NATUREZA_LENGTH);
            } else {
                out.writeString("",NATUREZA_LENGTH);
            }


            ++currentField;
            // Math.abs drops any sign a value set directly on the line may carry, because the
            // record has no sign position; e.g. -150 is written as 150.
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF1) {
                out.writeNumeric(Math.abs(getPrestacao(FormObj)), PRESTACAO_LENGTH);
            } else {
                out.writeNumeric("", PRESTACAO_LENGTH);
            }

            ++currentField;
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF2) {
                out.writeNumeric(Math.abs(getProveitos(FormObj)), PROVEITOS_LENGTH);
            } else {
                out.writeNumeric("", PROVEITOS_LENGTH);
            }


            ++currentField;
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF3) {
                out.writeNumeric(Math.abs(getLucros(FormObj)), LUCROS_LENGTH);
            } else {
                out.writeNumeric("", LUCROS_LENGTH);
            }


            ++currentField;
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF4) {
                out.writeNumeric(Math.abs(getDividendos(FormObj)), DIVIDENDOS_LENGTH);
            } else {
                out.writeNumeric("", DIVIDENDOS_LENGTH);
            }


            ++currentField;
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF5) {
                out.writeNumeric(Math.abs(getAcordos(FormObj)), ACORDOS_LENGTH);
            } else {
                out.writeNumeric("", ACORDOS_LENGTH);
            }


            ++currentField;
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF6) {
                out.writeNumeric(Math.abs(getCustos(FormObj)), CUSTOS_LENGTH);
            } else {
                out.writeNumeric("", CUSTOS_LENGTH);
            }


            ++currentField;
            if(((Table_9.Line_1) FormObj.t9.l1.get(lineIndex)).hasF7) {
                out.writeNumeric(Math.abs(getPrejuizos(FormObj)), PREJUIZOS_LENGTH);
            } else {
                out.writeNumeric("", PREJUIZOS_LENGTH);
            }


            ++currentField;
            // The filler closes the record after the eleven data fields.
            out.writeString(getFiller(), FILLER_LENGTH);


        }     catch (Exception e) {
            // This uses toString, so the exception class appears with its message; the field
            // number runs from 1 to 12 in the same order as in readFrom.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
