/*
 * Converts one fixed-width A10 record, which carries a single entry of the AnexoA t7.l1 list, to
 * and from the form. The constructor fixes the list index for the instance, so each entry needs
 * its own instance. The record holds a type, a line number, a NIF and a gratificacao amount,
 * followed by a space filler. The line number is kept in the caller's fileData map under numLinha
 * rather than in the form. readFrom and writeTo go through the fields in the same order and
 * rethrow any error as InvalidMessageException with the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.anexoA.Table_7;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA10V04 {

    //*******************************************************************
    /**
     * Fields fixed width
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * The widths add up to 172 characters, the same record length as A09.
     */
    public static final int NUMLINHA_LENGTH = 3;
    public static final int NIF_LENGTH = 9;
    public static final int GRATIFICACAO_LENGTH = 12;
    public static final int FILLER_LENGTH = 145;

    //*******************************************************************
    /**
     * Table_7.Line_1
     */
    private int i = -1;

    /**
     * i picks which entry of form.t7.l1 this instance reads into or writes from; nothing in the
     * class changes it after construction.
     */
    public DAFileRegistoA10V04(int i) {
        this.i = i;
    }


    //*******************************************************************
    /**
     * Fields Getters'
     */
    protected String getTipoRegisto ( ) { return "A10"; }
    /**
     * The stored text is parsed as a short, so 007 gives 7; a missing key gives 0, and text that
     * is not a valid short makes parseShort throw.
     */
    protected short getNumLinha ( Map fileData ) {return fileData.get("numLinha") == null ? 0 : Short.parseShort((String) fileData.get("numLinha")); }
    /**
     * Both getters cast the list entry at i to Table_7.Line_1 and return 0 when its has-flag is
     * false; the entry must already exist.
     */
    protected long getNif ( AnexoA form ) {return ((Table_7.Line_1) form.t7.l1.get(i)).hasF1 ? ((Table_7.Line_1) form.t7.l1.get(i)).getF1() : 0; }
    protected long getGratificacao ( AnexoA form ) {return ((Table_7.Line_1) form.t7.l1.get(i)).hasF2 ? ((Table_7.Line_1) form.t7.l1.get(i)).getF2() : 0; }
    protected String getFiller ( ) {return StringUtil.padSpaces(null, FILLER_LENGTH); }

    //*******************************************************************
    /**
     * Fields Setters
     */
    protected void setTipoRegisto ( String valueArg ) {
        String value = valueArg;
        // Null or empty is accepted without a check, which is how readFrom passes on a blank type
        // slice.
        if (value == null || value.length() == 0) return;

        if (value != null && value.equals("A10")) return;

        throw new InvalidMessageException("tipoRegisto tem valor fixo = A10 "
            + "diferente do que se tentou atribuir: " + value);
    }

    protected void setNumLinha ( String valueArg, Map fileData ) {
        // Null means readFrom found the line-number slice blank; fileData is left untouched, so
        // any earlier numLinha entry stays in place.
        if (valueArg == null) return;

        // Reading a line number needs a fileData map. The two-argument readFrom passes an empty map,
        // so the value is stored there and then discarded.
        if (fileData == null) { throw new RuntimeException("fileData is null!!"); }
        // The raw text is stored unparsed, for example 007; getNumLinha parses it only when
        // writing.
        fileData.put("numLinha", valueArg);
    }

    protected void setNif ( String valueArg, AnexoA form ) {
        // Creates the entry at index i when the list has fewer than i + 1 entries; for example,
        // with i = 2 and two entries present, a new line is added at index 2.
        if (form.t7.l1.size() < i + 1) {
            form.t7.l1.add(i, new Table_7.Line_1());
        }

        // This check runs after the entry check, so the line exists even when the NIF is zero and
        // nothing is stored.
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA10V04", "nif");
                throw new InvalidMessageException("nif cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            ((Table_7.Line_1) form.t7.l1.get(i)).setF1( transformedValue );
        }
    }
    protected void setGratificacao ( String valueArg, AnexoA form ) {
        // The entry check is repeated here so that setGratificacao also works when it is called
        // without setNif first.
        if (form.t7.l1.size() < i + 1) {
            form.t7.l1.add(i, new Table_7.Line_1());
        }
        if (valueArg != null) {
            String value = valueArg;
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("gratificacao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA10V04", "gratificacao");
                throw new InvalidMessageException("gratificacao cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
            }
            long transformedValue = Long.parseLong(value);
            ((Table_7.Line_1) form.t7.l1.get(i)).setF2( transformedValue );
        }
    }


    /**
     * Methods for read from buffer
     *
     * @param reader the reader that provides fixed-sized read operations
     */
    public void readFrom ( VariableSizeReader reader, AnexoA form ) {
        readFrom(reader, form, new HashMap());
    }
    public void readFrom ( VariableSizeReader reader, AnexoA form, Map fileData ) {
        String buffer = null;
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) setTipoRegisto (buffer);
            else setTipoRegisto (null);


            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            // A blank line-number slice is passed as null, which setNumLinha ignores.
            if (!StringUtil.isEmpty(buffer)) setNumLinha (buffer, fileData);
            else setNumLinha (null, fileData);


            currentField++;
            buffer = reader.readString(NIF_LENGTH);
            // setNif is called even for a zero slice, because it is the call that creates the list
            // entry at i.
            if (!NumberUtil.isZero(buffer)) setNif (buffer, form);
            else setNif (null, form);


            currentField++;
            buffer = reader.readString(GRATIFICACAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) setGratificacao (buffer, form);
            else setGratificacao (null, form);


            currentField++;
            // This read only moves the reader past the 145 filler characters; their content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
        // The exception's message is used, or its toString when the message is null, so parse
        // errors also come out as InvalidMessageException with the record name and field position.
        String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
        throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record '" + "DAFileRegistoA10V04" + "' : " + msg);
        }
    }

    /**
     * Methods for write to buffer
     *
     * @param writer the writer that provides fixed-sized write operations
     */
    public void writeTo ( VariableSizeWriter writer, AnexoA form ) {
        writeTo(writer, form, new HashMap());
    }
    /**
     * fileData must not be null here, because it is read without a check. The two-argument writeTo
     * passes an empty map, so the line number is written blank.
     */
    public void writeTo ( VariableSizeWriter writer, AnexoA form, Map fileData ) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString ( getTipoRegisto(), TIPOREGISTO_LENGTH );


            currentField++;
            // A missing numLinha entry is written as an empty numeric of 3 characters and never
            // goes through getNumLinha.
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                writer.writeNumeric ( Math.abs(getNumLinha( fileData )), NUMLINHA_LENGTH );
            }


            currentField++;
            // get(i) is called before any flag check, so the entry at i must already exist;
            // writeTo never creates it.
            if (((Table_7.Line_1) form.t7.l1.get(i)).hasF1) {
            writer.writeNumeric ( Math.abs(getNif( form )), NIF_LENGTH );
            } else {writer.writeNumeric ( "", NIF_LENGTH );}


            currentField++;
            if (((Table_7.Line_1) form.t7.l1.get(i)).hasF2) {
            writer.writeNumeric ( Math.abs(getGratificacao( form )), GRATIFICACAO_LENGTH );
            } else {writer.writeNumeric ( "", GRATIFICACAO_LENGTH );}


            currentField++;
            // The 145 filler characters complete the 172-character record.
            writer.writeString ( getFiller(), FILLER_LENGTH );
        } catch (Exception e) {
        // Unlike readFrom, the message uses the exception's toString and puts the field position
        // in brackets, for example [3] for the NIF.
        throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString() );
        }
    }
}
