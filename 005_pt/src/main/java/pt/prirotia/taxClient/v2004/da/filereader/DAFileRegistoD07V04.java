package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_6;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes one fixed-width D07 record for a single line of table 6 of Anexo D. Widths: 3
 * for the type, nine numeric fields of 12, and 61 of filler, so one record is 3 + 9*12 + 61 = 172
 * characters. The field order in readFrom and writeTo must match the file layout.
 */
public class DAFileRegistoD07V04 {

    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int D226_LENGTH = 12;

    public static final int D227_LENGTH = 12;

    public static final int D228_LENGTH = 12;

    public static final int D229_LENGTH = 12;

    public static final int D230_LENGTH = 12;

    public static final int D231_LENGTH = 12;

    public static final int D232_LENGTH = 12;

    public static final int D233_LENGTH = 12;

    public static final int D234_LENGTH = 12;

    public static final int FILLER_LENGTH = 61;

    /**
     * Position of the Table_6.Line_1 in form.t6.l1 that this record reads from or writes to. Every
     * getter and setter uses it, so one instance serves one line only.
     */
    private int index;

    // ---------------------------------------------------------------------------
    // Construtor
    // ---------------------------------------------------------------------------
    public DAFileRegistoD07V04(int index) {
        this.index = index;
    }

    // ---------------------------------------------------------------------------
    // Metodos utilizados para obter valores do formulario. Podem ser
    // redifinidos (overriden) para no caso de pequenas alteracoes no layout do
    // formulario.
    // ---------------------------------------------------------------------------
    /**
     * Valor do campo TIPOREGISTO , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return String
     */
    protected String getTipoRegisto() {
        // Fixed type code. writeTo writes it into the first TIPOREGISTO_LENGTH characters, and
        // setTipoRegisto rejects any other non-empty value.
        return "D07";
    }

    /**
     * Valor do campo D226 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD226(AnexoD form){
        // Returns 0 when hasF226 is false, so an unset field and a stored zero look the same here.
        // writeTo checks hasF226 itself before it calls this, so it can write an empty field in
        // place of a zero. The same holds for getD227 to getD234.
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF226 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF226() : 0;
    }

    /**
     * Valor do campo D227 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD227(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF227 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF227() : 0;
    }

    /**
     * Valor do campo D228 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD228(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF228 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF228() : 0;
    }

    /**
     * Valor do campo D229 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD229(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF229 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF229() : 0;
    }

    /**
     * Valor do campo D230 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD230(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF230 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF230() : 0;
    }

    /**
     * Valor do campo D231 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD231(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF231 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF231() : 0;
    }

    /**
     * Valor do campo D232 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD232(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF232 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF232() : 0;
    }

    /**
     * Valor do campo D233 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD233(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF233 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF233() : 0;
    }

    /**
     * Valor do campo D234 , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return long
     */
    protected long getD234(AnexoD form){
        return ((Table_6.Line_1) form.t6.l1.get(index)).hasF234 ? ((Table_6.Line_1) form.t6.l1.get(index)).getF234() : 0;
    }

    /**
     * Valor do campo FILLER , se o layout do formulario tem algum campo com
     * este nome devera ser alterado o preenchimento deste campo.
     *
     * @return String
     */
    protected String getFiller() {
        // Filler is all spaces, FILLER_LENGTH wide; readFrom reads these characters and discards
        // them.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    // ---------------------------------------------------------------------------
    // Metodos utilizados para colocar valores no formulario. No caso de o
    // formulario ter alguma alteração nas validacoes dos campos (Tamanho ou tipo)
    // estes metodos tem de ser redifinidos (overriden) a cada um deles efectuando
    // as respectivas alterações.
    // ---------------------------------------------------------------------------
    /**
     * Guarda o valor do campo TIPOREGISTO .
     *
     * @param valueArg
     *            String
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        // A null or empty type is accepted without checks, so a record with a blank type code
        // still parses. Only a non-empty value other than "D07" throws.
        if (value != null && value.length() != 0) {
            if (value == null || !value.equals("D07"))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = D07 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Guarda o valor do campo D226 .
     *
     * @param valueArg
     *            String
     */
    protected void setD226(String valueArg, AnexoD form) {
        // Creates the line when the list is too short, so the setters can run in any order for the
        // same index. This is enough only when index equals the current size. If index is larger,
        // List.add throws IndexOutOfBoundsException, so lines must be read in ascending index with
        // no gaps. The same applies to setD227 to setD234.
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        // The line is created even when the value is null, so a record with all fields zero still
        // leaves an empty line at index.
        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                // A value that fails isNumeric but passes isSignedNumeric gets its own message
                // with the field name, because these fields take no sign. Any other non-numeric
                // text gets the generic message.
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D226");
                }
                throw new InvalidMessageException("d226 contém um número inválido:" + valueArg);
            }

            // Long.parseLong throws NumberFormatException only if the text overflows a long;
            // twelve digits are far below that limit.
            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF226(value);
        }
    }

    /**
     * Guarda o valor do campo D227 .
     *
     * @param valueArg
     *            String
     */
    protected void setD227(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D227 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D227");
                }
                throw new InvalidMessageException("d227 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF227(value);
        }
    }

    /**
     * Guarda o valor do campo D228 .
     *
     * @param valueArg
     *            String
     */
    protected void setD228(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D228 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D228");
                }
                throw new InvalidMessageException("d228 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF228(value);
        }
    }

    /**
     * Guarda o valor do campo D229 .
     *
     * @param valueArg
     *            String
     */
    protected void setD229(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D229 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D229");
                }
                throw new InvalidMessageException("d229 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF229(value);
        }
    }

    /**
     * Guarda o valor do campo D230 .
     *
     * @param valueArg
     *            String
     */
    protected void setD230(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D230 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D230");
                }
                throw new InvalidMessageException("d230 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF230(value);
        }
    }

    /**
     * Guarda o valor do campo D231 .
     *
     * @param valueArg
     *            String
     */
    protected void setD231(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D231 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D231");
                }
                throw new InvalidMessageException("d231 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF231(value);
        }
    }

    /**
     * Guarda o valor do campo D232 .
     *
     * @param valueArg
     *            String
     */
    protected void setD232(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D232 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D232");
                }
                throw new InvalidMessageException("d232 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF232(value);
        }
    }

    /**
     * Guarda o valor do campo D233 .
     *
     * @param valueArg
     *            String
     */
    protected void setD233(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D233 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D233");
                }
                throw new InvalidMessageException("d233 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF233(value);
        }
    }

    /**
     * Guarda o valor do campo D234 .
     *
     * @param valueArg
     *            String
     */
    protected void setD234(String valueArg, AnexoD form) {
        if (form.t6.l1.size() < index + 1) {
            form.t6.l1.add(index, new Table_6.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if(StringUtil.isSignedNumeric(valueArg)){
                    throw new InvalidMessageException("D234 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V04", "D234");
                }
                throw new InvalidMessageException("d234 contém um número inválido:" + valueArg);
            }

            value = Long.parseLong(valueArg);
            ((Table_6.Line_1) form.t6.l1.get(index)).setF234(value);
        }
    }

    /*
     * !!!!!!!!!!!!!!!!!! ATENCAO !!!!!!!!!!!!!!!!!!!!!!!!!!!!! Esta classe
     * contem o codigo mais vulneravel do parser pois depende do layout do
     * formulario a alteracao pode ser mais ou menos complexa. Havera sempre
     * algumas alterações a efectuar ao codigo abaixo no entanto recomenda-se que
     * o mais possivel se mantenha o metodo para que no caso de haver upgrades
     * tecnologicos nos parsers a migracao seja simplificada. Contudo, de certeza
     * que, por outro lado, a migracao de upgrades legais para novas versoes se
     * complica.
     */

    // ---------------------------------------------------------------------------
    // Metodos de leitura e escrita de registos. Nao deve ser necessario efectuar
    // alterações. Estes metodos tem uma assinatura mais simples que invocam os
    // metodos com o mesmo nome porem com mais parametros.
    // ---------------------------------------------------------------------------
    /**
     * Lê um registo do tipo DAFileRegistoD07V04 do ficheiro da modelo do Anexo D.
     *
     * @param vreader
     *            VariableSizeReader
     */
    public void readFrom(VariableSizeReader vreader, AnexoD form) {
        readFrom(vreader, form, null);
    }

    /**
     * Lê um registo do tipo DAFileRegistoD07V04 do ficheiro da modelo do Anexo D.
     *
     * @param vreader
     *            VariableSizeReader
     * @param fileData
     *            Map
     */
    public void readFrom(VariableSizeReader vreader, AnexoD form, Map fileData) {
        String buffer;
        int currentField = 0;

        // Utiliza todos os campoes menos o FILLER

        try {

            currentField++;
            // Only the type code goes through StringUtil.isEmpty. The numeric fields below go
            // through NumberUtil.isZero, so for example "000000000000" counts as absent and
            // hasF226 stays false.
            buffer = vreader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            currentField++;
            buffer = vreader.readString(D226_LENGTH);
            // An all-zero field calls the setter with null. The line is still created, but no
            // value is stored, so zero and blank both read back as unset.
            if (!NumberUtil.isZero(buffer))
                setD226(buffer, form);
            else
                setD226(null, form);

            currentField++;
            buffer = vreader.readString(D227_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD227(buffer, form);
            else
                setD227(null, form);

            currentField++;
            buffer = vreader.readString(D228_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD228(buffer, form);
            else
                setD228(null, form);

            currentField++;
            buffer = vreader.readString(D229_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD229(buffer, form);
            else
                setD229(null, form);

            currentField++;
            buffer = vreader.readString(D230_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD230(buffer, form);
            else
                setD230(null, form);

            currentField++;
            buffer = vreader.readString(D231_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD231(buffer, form);
            else
                setD231(null, form);

            currentField++;
            buffer = vreader.readString(D232_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD232(buffer, form);
            else
                setD232(null, form);

            currentField++;
            buffer = vreader.readString(D233_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD233(buffer, form);
            else
                setD233(null, form);

            currentField++;
            buffer = vreader.readString(D234_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setD234(buffer, form);
            else
                setD234(null, form);

            // The counter also goes up for the filler, so a read failure here reports field 11.
            currentField++;
            // Read only to move the reader past the record; the contents are not checked.
            buffer = vreader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Any failure, including the InvalidMessageException thrown by a setter, is wrapped
            // again with the 1-based field number. Field 1 is the type, 2 to 10 are D226 to D234,
            // and 11 is the filler. Some exceptions have no message, so toString is used then.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD07V04' : " + msg);
        }
    }

    /**
     * Escreve todos os atributos deste tipo do registo no vwriter do parametro.
     *
     * @param vwriter
     *            VariableSizeWriter
     */
    public void writeTo(VariableSizeWriter vwriter, AnexoD form) {
        writeTo(vwriter, form, null);
    }

    /**
     * Escreve todos os atributos deste tipo do registo no vwriter do parametro.
     *
     * @param vwriter
     *            VariableSizeWriter
     * @param fileData
     *            Map
     */
    public void writeTo(VariableSizeWriter vwriter, AnexoD form, Map fileData) {
        int currentField = 0;

        try {

            currentField++;
            vwriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // Unlike the setters, writeTo does not create the line: if no line exists at index,
            // get throws and the error reports field 2. The line must exist before writing.
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF226)
                vwriter.writeNumeric(Math.abs(getD226(form)), D226_LENGTH);
            else
                vwriter.writeNumeric("", D226_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF227)
                vwriter.writeNumeric(Math.abs(getD227(form)), D227_LENGTH);
            else
                vwriter.writeNumeric("", D227_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF228)
                vwriter.writeNumeric(Math.abs(getD228(form)), D228_LENGTH);
            else
                vwriter.writeNumeric("", D228_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF229)
                vwriter.writeNumeric(Math.abs(getD229(form)), D229_LENGTH);
            else
                vwriter.writeNumeric("", D229_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF230)
                vwriter.writeNumeric(Math.abs(getD230(form)), D230_LENGTH);
            else
                vwriter.writeNumeric("", D230_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF231)
                vwriter.writeNumeric(Math.abs(getD231(form)), D231_LENGTH);
            else
                vwriter.writeNumeric("", D231_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF232)
                vwriter.writeNumeric(Math.abs(getD232(form)), D232_LENGTH);
            else
                vwriter.writeNumeric("", D232_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF233)
                vwriter.writeNumeric(Math.abs(getD233(form)), D233_LENGTH);
            else
                vwriter.writeNumeric("", D233_LENGTH);
            currentField++;
            if(((Table_6.Line_1) form.t6.l1.get(index)).hasF234)
                vwriter.writeNumeric(Math.abs(getD234(form)), D234_LENGTH);
            else
                vwriter.writeNumeric("", D234_LENGTH);

            // The filler is written so the record reaches its full fixed length; writing fewer
            // characters would shift the next record.
            currentField++;
            vwriter.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // The message carries the 1-based field counter in the same numbering as readFrom, so
            // field 2 means D226.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }

}
