/*
 * Reads and writes a fixed-width text record whose type code is 59. The year, period and record
 * count pass through a caller-supplied map as strings. The four amounts are held in form.t2 as F6,
 * F10, F7 and F11, and a 64-character filler ends the record. readFrom takes each field from the
 * reader at its width, in order, and hands it to a set method that checks and stores it. writeTo
 * follows the same order through the get methods and writes a blank field wherever a value is
 * absent. Both keep a running field count and report failures as an InvalidMessageException
 * carrying that count.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;


public class IVAFileRegistoFornecedores59V10 {


    /**
     * Widths in characters, applied in this order by both readFrom and writeTo; their total is
     * 134, so a change to one moves every field after it.
     */
    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int ANOANEXO_LENGTH = 4;

    public static final int PERIODOANEXO_LENGTH = 3;

    public static final int NUMREGISTOS_LENGTH = 9;

    public static final int AQUISICOESINF5000AQ_LENGTH = 12;

    public static final int AQUISICOESINF5000DED_LENGTH = 12;

    public static final int TOTALAQ_LENGTH = 14;

    public static final int TOTALDED_LENGTH = 14;

    public static final int FILLER_LENGTH = 64;



    /**
     * Fixed code; setTipoRegisto rejects any other non-blank value read from input.
     */
    protected String getTipoRegisto() {
        return ("59");
    }

    /**
     * Parses the untrimmed year string kept in the map; text Short.parseShort cannot handle fails
     * in writeTo as field 2. writeTo writes a blank field itself when the key is missing, so the 0
     * here is not used from there.
     */
    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null)
            return 0;
        else {
            return (Short.parseShort((String)fileData.get("anoAnexo")));
        }
    }

    /**
     * Pads the trimmed period back to 3 characters for output.
     */
    protected String getPeriodoAnexo(Map fileData) {
        return (StringUtil.padChars(((String)fileData.get("periodoAnexo")), ' ', PERIODOANEXO_LENGTH, false));
    }

    /**
     * Parses the stored count string with Long.parseLong, or gives 0 when no count was stored.
     */
    protected long getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null)
            return 0;
        else {
            return (Long.parseLong((String)fileData.get("numRegistos")));
        }
    }

    /**
     * Gives F6 only when its flag is set; writeTo checks that flag first and writes an unset F6 as
     * a blank field.
     */
    protected long getAquisicoesInf5000aq(Fornecedores form) {
        if (form.t2.hasF6)
            return ((long) (form.t2.getF6()));
        else
            return (0);
    }

    protected long getAquisicoesInf5000ded(Fornecedores form) {
        if (form.t2.hasF10)
            return ((long) (form.t2.getF10()));
        else
            return (0);
    }

    protected long getTotalaq(Fornecedores form) {
        if (form.t2.hasF7)
            return ((long) (form.t2.getF7()));
        else
            return (0);
    }

    /**
     * Same flag-guarded read for F11.
     */
    protected long getTotalded(Fornecedores form) {
        if (form.t2.hasF11)
            return ((long) (form.t2.getF11()));
        else
            return (0);
    }

    /**
     * Builds the trailing filler by padding a null value to FILLER_LENGTH.
     */
    protected String getFiller() {
        String localField = null;
        return (StringUtil.padSpaces(localField, FILLER_LENGTH));
    }

    /**
     * Checks without storing: null or empty input passes, since readFrom sends null for a blank
     * field, and any other value except "59" throws.
     */
    protected void setTipoRegisto(String valueArg) {
        final String value = valueArg;
        if (value == null || value.length() == 0)
            return;

        if ((value != null) && (!value.equals("59")))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 59 diferente do que se tentou atribuir: " + value);
    }

    /**
     * A blank year arrives as null and leaves the map without the key, so writeTo emits that field
     * blank.
     */
    protected void setAnoAnexo(String valueArg, Map fileData) {
        final String value = valueArg;

        if (value == null)
            return;

        // Reached only when readFrom was given a null map and the year field was not blank.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("anoAnexo", value);
    }

    /**
     * The period alone is trimmed before it is stored; empty text is skipped.
     */
    protected void setPeriodoAnexo(String valueArg, Map fileData) {
        final String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("periodoAnexo", value.trim());
    }

    /**
     * Keeps the count as raw text; it is parsed only when writeTo calls getNumRegistos.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        final String value = valueArg;

        if (value == null)
            return;

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numRegistos", value);
    }

    /**
     * Plain digits only, with a distinct message for signed text such as "-100"; null, which
     * readFrom sends for a zero field, leaves F6 unchanged.
     */
    protected void setAquisicoesInf5000aq(String valueArg, Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("aquisicoesInf5000aq - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59V10", "aquisicoesInf5000aq");
            else
                throw new InvalidMessageException("aquisicoesInf5000aq contém um número inválido:" + value);
        }

        // At most 12 digits here, far inside the long range.
        final long longValue = Long.parseLong(value);
        form.t2.setF6(longValue, false);
    }

    protected void setAquisicoesInf5000ded(String valueArg, Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("aquisicoesInf5000ded - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59V10", "aquisicoesInf5000ded");
            else
                throw new InvalidMessageException("aquisicoesInf5000ded contém um número inválido:" + value);
        }

        final long longValue = Long.parseLong(value);
        form.t2.setF10(longValue, false);
    }

    /**
     * Same validation, writing into F7.
     */
    protected void setTotalaq(String valueArg, Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Totalaq - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59V10", "Totalaq");
            else
                throw new InvalidMessageException("Totalaq contém um número inválido:" + value);
        }

        final long longValue = Long.parseLong(value);
        form.t2.setF7(longValue, false);
    }

    /**
     * Same validation, writing into F11.
     */
    protected void setTotalded(String valueArg, Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Totalded - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59V10", "Totalded");
            else
                throw new InvalidMessageException("Totalded contém um número inválido:" + value);
        }

        final long longValue = Long.parseLong(value);
        form.t2.setF11(longValue, false);
    }


    /**
     * Passes an empty map, so year, period and count are read but not kept.
     */
    public void readFrom(VariableSizeReader reader, Fornecedores form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Field order matters: each readString advances the reader, so reordering or removing a read
     * shifts all later fields. A null fileData works only while year, period and count are blank,
     * because those setters return before they test the map.
     */
    public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
        String buffer;
        // Incremented before each field, so failures report a 1-based position; an invalid
        // Totalded value appears as field 8.
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
               setTipoRegisto(null);
            }


            currentField++;
            buffer = reader.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAnoAnexo(buffer, fileData);
            } else {
               setAnoAnexo(null, fileData);
            }


            currentField++;
            buffer = reader.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setPeriodoAnexo(buffer, fileData);
            } else {
               setPeriodoAnexo(null, fileData);
            }


            currentField++;
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumRegistos(buffer, fileData);
            } else {
               setNumRegistos(null, fileData);
            }


            currentField++;
            buffer = reader.readString(AQUISICOESINF5000AQ_LENGTH);
            // For amounts the test is isZero, not isEmpty: a field NumberUtil.isZero reports as
            // zero reaches the setter as null, F6 stays unset, and writeTo later writes it blank.
            if (!NumberUtil.isZero(buffer)) {
                setAquisicoesInf5000aq(buffer, form);
            } else {
               setAquisicoesInf5000aq(null, form);
            }


            currentField++;
            buffer = reader.readString(AQUISICOESINF5000DED_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAquisicoesInf5000ded(buffer, form);
            } else {
               setAquisicoesInf5000ded(null, form);
            }


            currentField++;
            buffer = reader.readString(TOTALAQ_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalaq(buffer, form);
            } else {
               setTotalaq(null, form);
            }


            currentField++;
            buffer = reader.readString(TOTALDED_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setTotalded(buffer, form);
            } else {
               setTotalded(null, form);
            }


            currentField++;
            // The filler is consumed so the reader ends past the record; its content is ignored.
            buffer = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e) {
            // Every exception is wrapped again with the field number and record name, using
            // toString when the message is null.
            final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores59V10' : " + msg, e);
        }
    }

    /**
     * Passes an empty map, so year, period and count are written as blank fields.
     */
    public void writeTo(VariableSizeWriter writer, Fornecedores form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData is required: a null map makes the first get throw NullPointerException, reported as
     * field 2. Fields are written in the same order and widths that readFrom reads.
     */
    public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            }
            else {
                // Only the magnitude is written, because these fields are unsigned; a stored
                // "-2013" comes out as 2013.
                writer.writeNumeric(Math.abs(getAnoAnexo(fileData)), ANOANEXO_LENGTH);
            }


            currentField++;
            if (fileData.get("periodoAnexo") == null) {
                writer.writeString("", PERIODOANEXO_LENGTH);
            }
            else {
                writer.writeString(getPeriodoAnexo(fileData), PERIODOANEXO_LENGTH);
            }


            currentField++;
            if (fileData.get("numRegistos") == null) {
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            }
            else {
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);
            }


            currentField++;
            // The branch depends on the presence flag, so an F6 holding 0 is written as numeric 0
            // and an unset F6 as a blank field.
            if(form.t2.hasF6) {
                writer.writeNumeric(Math.abs(getAquisicoesInf5000aq(form)), AQUISICOESINF5000AQ_LENGTH);
            }
            else {
                writer.writeNumeric("", AQUISICOESINF5000AQ_LENGTH);
            }


            currentField++;
            if(form.t2.hasF10) {
                writer.writeNumeric(Math.abs(getAquisicoesInf5000ded(form)), AQUISICOESINF5000DED_LENGTH);
            }
            else {
                writer.writeNumeric("", AQUISICOESINF5000DED_LENGTH);
            }


            currentField++;
            if(form.t2.hasF7) {
                writer.writeNumeric(Math.abs(getTotalaq(form)), TOTALAQ_LENGTH);
            }
            else {
                writer.writeNumeric("", TOTALAQ_LENGTH);
            }


            currentField++;
            if(form.t2.hasF11) {
                writer.writeNumeric(Math.abs(getTotalded(form)), TOTALDED_LENGTH);
            }
            else {
                writer.writeNumeric("", TOTALDED_LENGTH);
            }


            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);

        }
        catch (Exception e) {
            // Unlike readFrom, the message carries only the field number and the cause's toString.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
