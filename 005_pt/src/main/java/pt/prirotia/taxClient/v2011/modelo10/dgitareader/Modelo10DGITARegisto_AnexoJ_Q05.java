/*
 * Moves one fixed-width record of ten fields, 96 characters in all, to and from one line of table
 * 5 of a Rosto form, the line chosen by the index given at construction. readFrom takes the fields
 * in a fixed order and width and passes each text to a setter, which checks and converts it and
 * stores it on the line with its presence flag. writeTo walks the same fields in the same order
 * and widths, writing each present value, or an empty value at the field width when it is absent.
 * The getters read the line back, giving zero or null for absent fields. Every method works on the
 * same list position, so the line must exist before a getter or writeTo reaches it; a setter
 * creates it.
 */
package pt.prirotia.taxClient.v2011.modelo10.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Modelo10DGITARegisto_AnexoJ_Q05 record
 *
 */
public class Modelo10DGITARegisto_AnexoJ_Q05
{
    /**
     * Field widths in characters, in record order; readFrom and writeTo both use them, and
     * 9+14+2+14+3+2+13+13+13+13 gives the 96-character record.
     */
    public static final int NIF_LENGTH = 9;
    public static final int VALORESANTERIOR_LENGTH = 14;
    public static final int NUMANOS_LENGTH = 2;
    public static final int RENDIMENTOANO_LENGTH = 14;
    public static final int TIPORENDIMENTO_LENGTH = 3;
    public static final int LOCALRENDIMENTO_LENGTH = 2;
    public static final int IMPRETIDAS_LENGTH = 13;
    public static final int DESCOBRIGATORIOS_LENGTH = 13;
    public static final int QUOTSINDICAIS_LENGTH = 13;
    public static final int SOBRETXEXTRAORDINARIA_LENGTH = 13;
    /**
     * Position in form.t5.l1 that every getter, setter, readFrom and writeTo uses; it is set once,
     * so an instance serves a single line.
     */
    private int index;

    /**
     * Constructor
     */
    public Modelo10DGITARegisto_AnexoJ_Q05(int intArg)
    {
        // The index is stored as given and is not checked against the list here; it is only used
        // when a method reaches form.t5.l1.
        index = intArg;
    }

    /**
     * Getter for nif
     *
     * @return Nif number
     */
    protected long getNif(Rosto form)
    {
        // An absent field gives 0, so a caller cannot tell it from a stored zero; writeTo tests
        // hasF501 itself before calling this, so the default is never written out.
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF501)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF501();
        }
        return 0L;
    }

    /**
     * Getter for valoresAnterior
     *
     * @return ValoresAnterior number
     */
    protected long getValoresAnterior(Rosto form)
    {
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF5021)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF5021();
        }
        return 0L;
    }

    /**
     * Getter for numAnos
     *
     * @return NumAnos number
     */
    protected byte getNumAnos(Rosto form)
    {
        // The fallback is a byte zero, matching the byte type of f5022.
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF5022)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF5022();
        }
        return 0;
    }


    /**
     * Getter for rendimentoAno
     *
     * @return RendimentoAno number
     */
    protected long getRendimentoAno(Rosto form)
    {
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF503)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF503();
        }
        return 0L;
    }


    /**
     * Getter for tipoRendimento
     *
     * @return TipoRendimento string
     */
    protected String getTipoRendimento(Rosto form)
    {
        // Text fields mark absence with a null value rather than a has-flag, so the null test on
        // f504 stands in for the flag and the getter returns null.
        if (((Table_5.Line_1)form.t5.l1.get(index)).f504 != null)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF504();
        }
        return null;
    }


    /**
     * Getter for localRendimento
     *
     * @return LocalRendimento string
     */
    protected String getLocalRendimento(Rosto form)
    {
        // Same null-as-absent rule as the income type, applied to f505.
        if (((Table_5.Line_1)form.t5.l1.get(index)).f505 != null)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF505();
        }
        return null;
    }


    /**
     * Getter for impRetidas
     *
     * @return ImpRetidas number
     */
    protected long getImpRetidas(Rosto form)
    {
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF506)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF506();
        }
        return 0L;
    }


    /**
     * Getter for descObrigatorios
     *
     * @return DescObrigatorios number
     */
    protected long getDescObrigatorios(Rosto form)
    {
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF510)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF510();
        }
        return 0L;
    }


    /**
     * Getter for quotSindicais
     *
     * @return QuotSindicais number
     */
    protected long getQuotSindicais(Rosto form)
    {
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF511)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF511();
        }
        return 0L;
    }


    /**
     * Getter for sobretxExtraordinaria
     *
     * @return SobretxExtraordinaria number
     */
    protected long getSobretxExtraordinaria(Rosto form)
    {
        if (((Table_5.Line_1)form.t5.l1.get(index)).hasF514)
        {
            return ((Table_5.Line_1)form.t5.l1.get(index)).getF514();
        }
        return 0L;
    }


    /**
     * Setter for nif
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setNif(String valueArg, Rosto form)
    {
        // Adds a new line when the list is too short to hold index; this runs even for a null
        // value, so the first field of readFrom leaves a line behind even when its field is zero.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        // A null value leaves the line's f501 and its flag as they were, which is how a zero field
        // becomes absent.
        if (valueArg != null)
        {
            // Text that fails the unsigned test but passes the signed one gets the sign message
            // naming the record and field; any other non-numeric text gets the generic message
            // with the raw text.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "nif");
                }
                throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
            }
            // Up to nine digits, well within long range.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF501(value,false);
        }
    }

    /**
     * Setter for valoresAnterior
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setValoresAnterior(String valueArg, Rosto form)
    {
        // Same line creation as setNif; the line may already exist from an earlier field of the
        // record.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "valoresAnterior");
                }
                throw new InvalidMessageException("valoresAnterior contém um número inválido:" + valueArg);
            }
            // The field holds at most 14 digits, so 99,999,999,999,999 still fits in a long.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF5021(value,false);
        }
    }

    /**
     * Setter for numAnos
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setNumAnos(String valueArg, Rosto form)
    {
        // Creates the line if needed, as in the other numeric setters.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "numAnos");
                }
                throw new InvalidMessageException("numAnos contém um número inválido:" + valueArg);
            }
            // NUMANOS_LENGTH is 2, so the largest text, "99", fits in a byte, whose range ends at
            // 127.
            byte value = Byte.parseByte(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF5022(value,false);
        }
    }

    /**
     * Setter for rendimentoAno
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setRendimentoAno(String valueArg, Rosto form)
    {
        // Creates the line if needed before the value is checked.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "rendimentoAno");
                }
                throw new InvalidMessageException("rendimentoAno contém um número inválido:" + valueArg);
            }
            // At most 14 digits, so the parse stays within long range.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF503(value,false);
        }
    }

    /**
     * Setter for tipoRendimento
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setTipoRendimento(String valueArg, Rosto form)
    {
        String value = valueArg;
        // Null or empty text returns before the line is created, unlike the numeric setters, so a
        // blank code adds no line by itself.
        if (value == null || value.length() == 0)
        {
            return;
        }
        // The value must start a code of the list, so text spanning a separator fails. Codes are
        // three characters wide and padded with spaces, such as "A  " or "A1 ", which matches the
        // TIPORENDIMENTO_LENGTH field read by readFrom.
        if ("A  ,A1 ,A11,A12,A13,A14,A15,A16,A17,A2 ,A20,A21,A22,A23,A3 ,A31,A4 ,A5 ,B  ,B1 ,B11,B12,B13,B20,B21,B22,B23,E  ,E1 ,E2 ,E3 ,E6 ,EE ,F  ,F1 ,F2 ,G  ,H  ,H1 ,H2 ,H3 ,R  ,R1 ,S  ".indexOf(value) % 4 != 0)
        {
            // Reached when indexOf gives -1, because the text is not in the list and -1 % 4 is -1,
            // or an offset off a four-character step; for example "XYZ" gives -1 and fails, while
            // "B  " first occurs at 72 and 72 % 4 is 0, so it passes.
            throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis (A  ,A1 ,A11,A12,A13,A14,A15,A16,A17,A2 ,A20,A21,A22,A23,A3 ,A31,A4 ,A5 ,B  ,B1 ,B11,B12,B13,B20,B21,B22,B23,E  ,E1 ,E2 ,E3 ,E6 ,EE ,F  ,F1 ,F2 ,G  ,H  ,H1 ,H2 ,H3 ,R  ,R1 ,S  ):" + value);
        }
        // The line is only added after the code passes, so a rejected code leaves the list as it
        // was.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        // The code is stored trimmed, so "A1 " becomes "A1"; writeTo hands it back to writeString
        // with TIPORENDIMENTO_LENGTH.
        if (valueArg != null)
        {
            (((Table_5.Line_1)form.t5.l1.get(index))).setF504(value.trim(),false);
        }
    }

    /**
     * Setter for localRendimento
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setLocalRendimento(String valueArg, Rosto form)
    {
        String value = valueArg;
        if (value == null || value.length() == 0)
        {
            // As with the income type, null or empty text returns before any line is created.
            return;
        }
        // This uses the same check as the income type. Codes are two characters, such as
        // "C " or "E ", padded to LOCALRENDIMENTO_LENGTH.
        if ("C ,RA,RM,E ".indexOf(value) % 3 != 0)
        {
            // Entries sit three characters apart ("C " at 0, "RA" at 3, "RM" at 6, "E " at 9);
            // "RM" gives 6 and passes, while "A," first occurs at 4 inside "RA,RM" and 4 % 3 is 1,
            // so it fails.
            throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis (C ,RA,RM,E ):" + value);
        }
        // Created only after the code has passed the list check.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        // Stored trimmed, so "C " is kept as "C".
        if (valueArg != null)
        {
            (((Table_5.Line_1)form.t5.l1.get(index))).setF505(value.trim(),false);
        }
    }

    /**
     * Setter for impRetidas
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setImpRetidas(String valueArg, Rosto form)
    {
        // Line creation comes before the check, so even rejected text leaves a line in the list.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "impRetidas");
                }
                throw new InvalidMessageException("impRetidas contém um número inválido:" + valueArg);
            }
            // Thirteen digits at most, within long range.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF506(value,false);
        }
    }

    /**
     * Setter for descObrigatorios
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setDescObrigatorios(String valueArg, Rosto form)
    {
        // Same creation and null handling as the other numeric setters.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("descObrigatorios - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "descObrigatorios");
                }
                throw new InvalidMessageException("descObrigatorios contém um número inválido:" + valueArg);
            }
            // Thirteen digits at most, so the parse cannot overflow a long.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF510(value,false);
        }
    }

    /**
     * Setter for quotSindicais
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setQuotSindicais(String valueArg, Rosto form)
    {
        // Same creation and null handling as the other numeric setters.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("quotSindicais - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "quotSindicais");
                }
                throw new InvalidMessageException("quotSindicais contém um número inválido:" + valueArg);
            }
            // Thirteen digits at most, within long range.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF511(value,false);
        }
    }

    /**
     * Setter for sobretxExtraordinaria
     *
     * @param valueArg
     */
    @SuppressWarnings("unchecked")
    protected void setSobretxExtraordinaria(String valueArg, Rosto form)
    {
        // Last field of the record; creation and null handling as in the other numeric setters.
        if (form.t5.l1.size() < (index+1))
        {
            form.t5.l1.add(index, new Table_5.Line_1());
        }
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("sobretxExtraordinaria - Valor indicado com sinal em campo sem sinal","Modelo10DGITARegisto_AnexoJ_Q05", "sobretxExtraordinaria");
                }
                throw new InvalidMessageException("sobretxExtraordinaria contém um número inválido:" + valueArg);
            }
            // Thirteen digits at most, within long range.
            long value = Long.parseLong(valueArg);
            (((Table_5.Line_1)form.t5.l1.get(index))).setF514(value,false);
        }
    }


   /**
    * Reads the record's fixed-length fields from the reader into line
    * <i>index</i> of table 5 of the form.
    */
   public void readFrom(VariableSizeReader bufferArg, Rosto form)
   {
     // Delegates with a null map.
     readFrom(bufferArg, form, null);
   }

   /**
    * Reads the record's fixed-length fields from the reader into line
    * <i>index</i> of table 5 of the form. Zero or blank fields are stored as absent.
    */
    @SuppressWarnings("unchecked")
    public void readFrom(VariableSizeReader bufferArg, Rosto form, Map fileData)
    {
        // One-based number of the field being handled, raised before each read so the error names
        // the field that failed; a bad numAnos, for example, reports field '3'.
        int currentField = 0;
        try
        {
            currentField++;
            // Each readString takes exactly one field width, so the reads must stay in the same
            // order and widths as writeTo or every later field shifts.
            String buf = bufferArg.readString(NIF_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setNif(buf,form);
            }
            else
            {
                // Passing null still goes through the setter, which creates the line even though
                // the field stays absent.
                setNif(null,form);
            }
            currentField++;
            buf = bufferArg.readString(VALORESANTERIOR_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setValoresAnterior(buf,form);
            }
            else
            {
                setValoresAnterior(null,form);
            }
            currentField++;
            // A two-character field that goes to the byte setter.
            buf = bufferArg.readString(NUMANOS_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setNumAnos(buf,form);
            }
            else
            {
                setNumAnos(null,form);
            }
            currentField++;
            buf = bufferArg.readString(RENDIMENTOANO_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setRendimentoAno(buf,form);
            }
            else
            {
                setRendimentoAno(null,form);
            }
            currentField++;
            // The two code fields are tested with StringUtil.isEmpty rather than
            // NumberUtil.isZero, because they hold text codes, not numbers.
            buf = bufferArg.readString(TIPORENDIMENTO_LENGTH);
            if (!StringUtil.isEmpty(buf))
            {
                setTipoRendimento(buf,form);
            }
            else
            {
                setTipoRendimento(null,form);
            }
            currentField++;
            buf = bufferArg.readString(LOCALRENDIMENTO_LENGTH);
            if (!StringUtil.isEmpty(buf))
            {
                // The two-character text, trailing space included, goes to the setter, which
                // checks it against the list before trimming.
                setLocalRendimento(buf,form);
            }
            else
            {
                setLocalRendimento(null,form);
            }
            currentField++;
            // The last four amounts are 13 characters each, read with the same zero test as the
            // earlier numbers.
            buf = bufferArg.readString(IMPRETIDAS_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setImpRetidas(buf,form);
            }
            else
            {
                setImpRetidas(null,form);
            }
            currentField++;
            buf = bufferArg.readString(DESCOBRIGATORIOS_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setDescObrigatorios(buf,form);
            }
            else
            {
                setDescObrigatorios(null,form);
            }
            currentField++;
            buf = bufferArg.readString(QUOTSINDICAIS_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setQuotSindicais(buf,form);
            }
            else
            {
                setQuotSindicais(null,form);
            }
            currentField++;
            buf = bufferArg.readString(SOBRETXEXTRAORDINARIA_LENGTH);
            if (!NumberUtil.isZero(buf))
            {
                setSobretxExtraordinaria(buf,form);
            }
            else
            {
                setSobretxExtraordinaria(null,form);
            }
        }
        catch (Exception e)
        {
           // Some exceptions have no message, so toString is used then; exceptions from the
           // setters are also wrapped here, which puts the field number in front of their text.
           String errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
           throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10DGITARegisto_AnexoJ_Q05' : " + errMsg, e);
        }
    }

   /**
    * Writes line <i>index</i> of table 5 of the form as fixed-length fields.
    */
   public void writeTo(VariableSizeWriter bufferArg, Rosto form)
   {
     // Delegates with a null map.
     writeTo(bufferArg, form, null);
   }

   /**
    * Writes line <i>index</i> of table 5 of the form as fixed-length fields;
    * absent values are written blank.
    */
    @SuppressWarnings("unchecked")
    public void writeTo(VariableSizeWriter bufferArg, Rosto form, Map fileData)
    {
        // Counts fields one-based, as in readFrom, so an error shows which field was being
        // written.
        int currentField = 0;
        try
        {
            currentField++;
            // Presence comes from the flag, not the getter, so a stored zero is written as a
            // number and an absent field as an empty value at the same width.
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF501)
            {
                // Math.abs writes the magnitude only; the setters accept only unsigned text, so
                // values read from a record are already non-negative.
                bufferArg.writeNumeric(Math.abs(getNif(form)),NIF_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",NIF_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF5021)
            {
                bufferArg.writeNumeric(Math.abs(getValoresAnterior(form)),VALORESANTERIOR_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",VALORESANTERIOR_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF5022)
            {
                // The byte from getNumAnos is widened to int for Math.abs and written in two
                // characters.
                bufferArg.writeNumeric(Math.abs(getNumAnos(form)),NUMANOS_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",NUMANOS_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF503)
            {
                bufferArg.writeNumeric(Math.abs(getRendimentoAno(form)),RENDIMENTOANO_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",RENDIMENTOANO_LENGTH);
            }
            currentField++;
            // Text fields use the null test that their getters use, and go through writeString
            // rather than writeNumeric.
            if (((Table_5.Line_1)form.t5.l1.get(index)).f504 != null)
            {
                bufferArg.writeString(getTipoRendimento(form),TIPORENDIMENTO_LENGTH);
            }
            else
            {
                bufferArg.writeString("",TIPORENDIMENTO_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).f505 != null)
            {
                bufferArg.writeString(getLocalRendimento(form),LOCALRENDIMENTO_LENGTH);
            }
            else
            {
                bufferArg.writeString("",LOCALRENDIMENTO_LENGTH);
            }
            currentField++;
            // The four 13-character amounts follow in the same order as readFrom.
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF506)
            {
                bufferArg.writeNumeric(Math.abs(getImpRetidas(form)),IMPRETIDAS_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",IMPRETIDAS_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF510)
            {
                bufferArg.writeNumeric(Math.abs(getDescObrigatorios(form)),DESCOBRIGATORIOS_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",DESCOBRIGATORIOS_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF511)
            {
                bufferArg.writeNumeric(Math.abs(getQuotSindicais(form)),QUOTSINDICAIS_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",QUOTSINDICAIS_LENGTH);
            }
            currentField++;
            if (((Table_5.Line_1)form.t5.l1.get(index)).hasF514)
            {
                bufferArg.writeNumeric(Math.abs(getSobretxExtraordinaria(form)),SOBRETXEXTRAORDINARIA_LENGTH);
            }
            else
            {
                bufferArg.writeNumeric("",SOBRETXEXTRAORDINARIA_LENGTH);
            }
        }
        catch (Exception e)
        {
           // Uses toString, which names the exception class, and shows the field number in
           // brackets; a failure on the income type code shows [5].
           throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
