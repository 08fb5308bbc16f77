/*
 * Converts between a fixed-width text record of type 59 and in-memory data. The year, period and
 * record count go into a caller-supplied map as strings. The four amounts go into fields F6, F10,
 * F7 and F11 of form.t2, followed by a 64-character filler. readFrom reads each field at its fixed
 * width in layout order and passes it to a set method, which validates and stores it. writeTo
 * walks the same order, takes values through the get methods and writes a blank field where a
 * value is absent. Both paths count fields as they go and wrap any failure in an
 * InvalidMessageException that names the field number.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;


public class IVAFileRegistoFornecedores59 {


    /**
     * Field widths in characters, used in declaration order by readFrom and writeTo; they sum to
     * 134 (2+4+3+9+12+12+14+14+64), so changing one width shifts every later field.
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
     * Constant type code; on read, setTipoRegisto accepts only this same value or a blank field.
     */
    protected String getTipoRegisto() {
        return ("59");
    }

    /**
     * Parses the year exactly as setAnoAnexo stored it, untrimmed; text that Short.parseShort
     * rejects raises NumberFormatException, which writeTo reports as field 2. The 0 for an absent
     * key is not reached from writeTo, which tests for the key itself and writes a blank field.
     */
    protected short getAnoAnexo(Map fileData) {
        if (fileData.get("anoAnexo") == null)
            return 0;
        else {
            return (Short.parseShort((String)fileData.get("anoAnexo")));
        }
    }

    /**
     * Pads the stored period, already trimmed on read, to the 3-character width; writeTo calls
     * this only after checking that the key is present.
     */
    protected String getPeriodoAnexo(Map fileData) {
        return (StringUtil.padChars(((String)fileData.get("periodoAnexo")), ' ', PERIODOANEXO_LENGTH, false));
    }

    /**
     * Same pattern as the year: the raw string from setNumRegistos is parsed with Long.parseLong,
     * and an absent key gives 0.
     */
    protected long getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null)
            return 0;
        else {
            return (Long.parseLong((String)fileData.get("numRegistos")));
        }
    }

    /**
     * Reads F6 only when its presence flag is set; writeTo tests the same flag first, so an unset
     * F6 is written blank rather than as 0.
     */
    protected long getAquisicoesInf5000aq(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        if (form.t2.hasF6)
            return ((long) (form.t2.getF6()));
        else
            return (0);
    }

    /**
     * Same flag-guarded read for F10.
     */
    protected long getAquisicoesInf5000ded(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        if (form.t2.hasF10)
            return ((long) (form.t2.getF10()));
        else
            return (0);
    }

    protected long getTotalaq(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        if (form.t2.hasF7)
            return ((long) (form.t2.getF7()));
        else
            return (0);
    }

    protected long getTotalded(pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        if (form.t2.hasF11)
            return ((long) (form.t2.getF11()));
        else
            return (0);
    }

    /**
     * Pads a null value to FILLER_LENGTH to build the filler that writeTo emits as the last field.
     */
    protected String getFiller() {
        String localField = null;
        return (StringUtil.padSpaces(localField, FILLER_LENGTH));
    }

    /**
     * Validates only and stores nothing. Null or empty input, which readFrom passes for a blank
     * field, is accepted; any other value but the fixed code throws, so "60" fails.
     */
    protected void setTipoRegisto(String valueArg) {
        final String value = valueArg;
        if (value == null || value.length() == 0)
            return;

        if ((value != null) && (!value.equals("59")))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 59 diferente do que se tentou atribuir: " + value);
    }

    /**
     * Stores the year as read, without trimming; null means the field was blank and leaves the map
     * untouched, so writeTo later writes that field blank.
     */
    protected void setAnoAnexo(String valueArg, Map fileData) {
        final String value = valueArg;

        if (value == null)
            return;

        // Reaching this means readFrom was called with a null map while the record carried a
        // year, period or count.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("anoAnexo", value);
    }

    /**
     * Unlike the year and count, the period is trimmed before it is stored; null or empty input is
     * ignored.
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
     * Stores the count untrimmed; it is parsed only later, by getNumRegistos during writeTo.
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
     * Accepts only unsigned digits and gives a separate message when the text carries a sign, then
     * parses the text and stores it in F6. Null means readFrom judged the field zero, and F6 is
     * left as it was.
     */
    protected void setAquisicoesInf5000aq(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("aquisicoesInf5000aq - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59", "aquisicoesInf5000aq");
            else
                throw new InvalidMessageException("aquisicoesInf5000aq contém um número inválido:" + value);
        }

        // Twelve digits at most, well inside the long range.
        final long longValue = Long.parseLong(value);
        form.t2.setF6(longValue, false);
    }

    protected void setAquisicoesInf5000ded(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("aquisicoesInf5000ded - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59", "aquisicoesInf5000ded");
            else
                throw new InvalidMessageException("aquisicoesInf5000ded contém um número inválido:" + value);
        }

        final long longValue = Long.parseLong(value);
        form.t2.setF10(longValue, false);
    }

    /**
     * Same checks as the other amounts, storing into F7.
     */
    protected void setTotalaq(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Totalaq - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59", "Totalaq");
            else
                throw new InvalidMessageException("Totalaq contém um número inválido:" + value);
        }

        final long longValue = Long.parseLong(value);
        form.t2.setF7(longValue, false);
    }

    /**
     * Same checks again, storing into F11.
     */
    protected void setTotalded(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        final String value = valueArg;

        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Totalded - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoFornecedores59", "Totalded");
            else
                throw new InvalidMessageException("Totalded contém um número inválido:" + value);
        }

        final long longValue = Long.parseLong(value);
        form.t2.setF11(longValue, false);
    }


    /**
     * Passes a map of its own, so the year, period and count are read and then discarded.
     */
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads fields strictly in layout order; each read advances the reader, so skipping one would
     * misalign every later field. A null fileData is tolerated only while year, period and count
     * are blank, since those setters return before they check the map.
     */
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form, Map fileData) {
        String buffer;
        // One-based index of the field being handled, reported on failure; a bad Totalaq value,
        // for example, is reported as field 7.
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
            // Amounts use a zero test, not an empty test: a value NumberUtil.isZero reports as
            // zero reaches the setter as null, so F6 is not set and a later writeTo writes that
            // field blank.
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
            // The filler is read only to move past it; its content is not checked.
            buffer = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e) {
            // Any exception, including an InvalidMessageException from a setter, is wrapped again
            // with the field number; toString stands in when getMessage is null.
            final String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoFornecedores59' : " + msg, e);
        }
    }

    /**
     * The two-argument form passes an empty map, so the year, period and count are written blank.
     */
    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * Uses the same order and widths as readFrom. fileData must not be null: the first get on it
     * throws NullPointerException, which is reported as field 2.
     */
    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Fornecedores form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            if (fileData.get("anoAnexo") == null) {
                writer.writeNumeric("", ANOANEXO_LENGTH);
            }
            else {
                // Math.abs writes only the magnitude, since these fields carry no sign; a year
                // stored as "-2013" is written as 2013.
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
            // The presence flag decides the branch, not the value: an F6 set to 0 is written as
            // numeric 0, while an unset F6 is written blank.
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
            // Reports only the field number and the cause's toString, without the record name that
            // readFrom includes.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
