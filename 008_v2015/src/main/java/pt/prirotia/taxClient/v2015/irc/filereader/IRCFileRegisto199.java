package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Esta classe serve para suportar a leitura/escrita de dados no formato de ficheiro
 * no ano de 2015.
 *
 * Classe que implementa os metodos relacionados com o registo 199 de um ficheiro IRC.
 * Entre outros metodos permite obter/definir o conteudo dos diferentes campos do registo
 * e formata-los para uma representacao em ASCII do conteudo do registo
 *
 */
public class IRCFileRegisto199 {

    /* Campo tipoRegisto - Tipo de Registo */
    /** tipoRegisto - tipo de registo - 199 */
    public static final int TIPOREGISTO_LENGTH = 3;

    /** numRegistos - número de registos */
    public static final int NUMREGISTOS_LENGTH = 3;

    /** massa salarial*/
    public static final int MASSASALARIAL_LENGTH = 12;
    /** produto */
    public static final int PRODUTO_LENGTH = 12;
    /** taxaMedia */
    public static final int TAXAMEDIA_LENGTH = 4;
    /** colecta */
    public static final int COLECTA_LENGTH = 12;
    /** taxaMediaDerrama */
    public static final int TAXAMEDIADERRAMA_LENGTH = 4;
    /** derrama */
    public static final int DERRAMA_LENGTH = 12;

    /** Filler */
    public static final int FILLER_LENGTH = 171 - (TIPOREGISTO_LENGTH+NUMREGISTOS_LENGTH+
        +MASSASALARIAL_LENGTH+PRODUTO_LENGTH+TAXAMEDIA_LENGTH+COLECTA_LENGTH+
        TAXAMEDIADERRAMA_LENGTH+DERRAMA_LENGTH);

    // *********************************************************************************************
    // *                                         GETS
    // *********************************************************************************************

    /**
     * Obter tipo registo - 199
     *
     * @return Retorna o valor do Tipo de Registo
     */
    protected String getTipoRegisto()
    {
        // Fixed record type. setTipoRegisto accepts only this value, so writing and reading back
        // the same record always agree.
        return "199";
    }

    /**
     * Obter número de registos
     *
     * @return short - Retorna o valor do número de registos
     */
    @SuppressWarnings("rawtypes")
	protected short getNumRegistos(Map fileData)
    {
        // An absent key yields 0. writeTo checks the key itself first and writes an empty numeric
        // field instead of this 0.
        if(fileData.get("numRegistos") == null) return 0;
        // The value was stored as text by setNumRegistos. A 3-digit field holds at most 999, which
        // fits in a short.
        return Short.parseShort((String) fileData.get("numRegistos"));
    }

    /**
     * Returns 0 when the field is unset, so the caller cannot tell an unset field from a stored
     * zero without checking hasF1 itself. writeTo does that check.
     */
    protected long getMassaSalarial(AnexoA form)
    {
        if (form.t5.hasF1)
            return form.t5.getF1();
        else
            return 0;
    }

    protected long getProduto(AnexoA form)
    {
        if (form.t5.hasF2)
            return form.t5.getF2();
        else
            return 0;
    }

    /**
     * The 4-digit field allows at most 9999, which is below Short.MAX_VALUE (32767), so the short
     * return type cannot overflow for values read from a file.
     */
    protected short getTaxaMedia(AnexoA form)
    {
        if (form.t5.hasF3)
            return form.t5.getF3();
        else
            return 0;
    }

    protected long getColecta(AnexoA form)
    {
        if (form.t6.hasF1)
            return form.t6.getF1();
        else
            return 0;
    }

    protected short getTaxaMediaDerrama(AnexoA form)
    {
        if (form.t6.hasF2)
            return form.t6.getF2();
        else
            return 0;
    }

    protected long getDerrama(AnexoA form)
    {
        if (form.t6.hasF3)
            return form.t6.getF3();
        else
            return 0;
    }

    /**
     * Retorna filler (gap) do registo
     *
     * @return String - Retorna filler de 109 espaços
     */
    protected String getFiller()
    {
        // The filler is FILLER_LENGTH = 171 - 62 = 109 spaces. The named fields take
        // 3+3+12+12+4+12+4+12 = 62 characters, so the record is 171 characters long.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    // *********************************************************************************************
    // *                                         SETS
    // *********************************************************************************************

    /**
     * Atribuir tipo registo - valor = 199
     *
     * @param valueArg O valor do tipo de registo
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        // A null or empty type is accepted silently, so a blank type field does not stop parsing.
        // Only a non-empty value other than "199" is rejected.
        if (value != null && value.length() != 0)
        {
            if (value != null && value.equals("199"))
            {
                return;
            }
            else
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 199 diferente do que " + "se tentou atribuir: " + value);
            }
        }
    }

    /**
     * Atribuir número de registos
     *
     * @param valueArg O valor do número de registos
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void setNumRegistos(String valueArg, Map fileData)
    {
        String value = valueArg;

        // A null value leaves fileData untouched. This is how readFrom records an empty field, and
        // it is also why a missing map is only an error once there is something to store.
        if (value == null) return;
        // With no map a non-empty count fails, and readFrom wraps the failure in an
        // InvalidMessageException that names field 2.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos",value);
    }

    protected void setMassaSalarial(String valueArg, AnexoA form)
    {
        if (valueArg != null)
        {
            // Unsigned numeric field. A signed value gets its own message so the error says the
            // sign is the problem, not the digits.
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto199", "massaSalarial");
                }

                throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg);
            }

            // After the isNumeric check this parses. A 12-digit value (at most 999,999,999,999)
            // fits in a long.
            long value = Long.parseLong(valueArg);
            // The false flag is passed unchanged to AnexoA. Its meaning is defined there.
            form.t5.setF1(value, false);
        }
    }

    protected void setProduto(String valueArg, AnexoA form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto199", "produto");
                }

                throw new InvalidMessageException("produto contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t5.setF2(value, false);
        }
    }

    protected void setTaxaMedia(String valueArg, AnexoA form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("taxaMedia - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto199", "taxaMedia");
                }

                throw new InvalidMessageException("taxaMedia contém um número inválido:" + valueArg);
            }

            // A 4-character buffer such as "0150" parses to 150. Values up to 9999 fit in a short.
            short value = Short.parseShort(valueArg);
            form.t5.setF3(value, false);
        }
    }

    protected void setColecta(String valueArg, AnexoA form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto199", "colecta");
                }

                throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t6.setF1(value, false);
        }
    }

    protected void setTaxaMediaDerrama(String valueArg, AnexoA form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto199",
                        "taxaMediaDerrama");
                }

                throw new InvalidMessageException("taxaMediaDerrama contém um número inválido:" + valueArg);
            }

            // Parsed the same way as taxaMedia: a 4-digit unsigned value that fits in a short.
            short value = Short.parseShort(valueArg);
            form.t6.setF2(value, false);
        }
    }

    protected void setDerrama(String valueArg, AnexoA form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto199", "derrama");
                }

                throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            form.t6.setF3(value, false);
        }
    }

    // *********************************************************************************************
    // *                                    Leitura de valores
    // *********************************************************************************************

    /**
      * Le o conteudo para todos os campos da string, segundo a estrutura definida
      *
      * @param reader Instancia da classe que realiza a leitura dos diferentes tipos de dados
      *        parametrizada para um VariableSizeString
      */
    public void readFrom(VariableSizeReader reader, AnexoA form)
    {
        // This overload passes a temporary map. The record count is parsed but not kept.
        readFrom(reader,form,new HashMap());
    }

    /**
      * Le o conteudo para todos os campos da string, segundo a estrutura definida
      *
      * @param reader Instancia da classe que realiza a leitura dos diferentes tipos de dados
      *        parametrizada para um VariableSizeString
      */
    @SuppressWarnings("rawtypes")
	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
    {
        String buffer = null;
        // A 1-based index of the field being processed, used in the error message. In this record,
        // field 9 is the filler.
        int currentField = 0;

        try
        {
            // Each increment must come before its read, so that the index points at the field that
            // failed. Fields are read in file order, and the order must match the LENGTH constants
            // because the reader consumes the record sequentially.
            currentField++;

            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            }
            else
            {
                setTipoRegisto(null);
            }
            currentField++;

            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setNumRegistos(buffer,fileData);
            }
            else
            {
                setNumRegistos(null,fileData);
            }

            currentField++;
            buffer = reader.readString(MASSASALARIAL_LENGTH);
            // A buffer that NumberUtil.isZero accepts is stored as absent, so the hasF1 flag stays
            // unset. An explicit zero in the file is therefore not kept as a value.
            if (!NumberUtil.isZero(buffer))
                setMassaSalarial(buffer, form);
            else
                setMassaSalarial(null, form);

            currentField++;
            buffer = reader.readString(PRODUTO_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setProduto(buffer, form);
            else
                setProduto(null, form);

            currentField++;
            buffer = reader.readString(TAXAMEDIA_LENGTH);
            // The rate fields use a different empty test: only exactly four spaces means absent. A
            // zero such as "0000" is stored as a value, unlike the amount fields.
            if (buffer == null || buffer.equals("    "))
                setTaxaMedia( null, form);
            else
                setTaxaMedia(buffer, form);

            currentField++;
            buffer = reader.readString(COLECTA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setColecta(buffer, form);
            else
                setColecta(null, form);

            currentField++;
            buffer = reader.readString(TAXAMEDIADERRAMA_LENGTH);
            if (buffer == null || buffer.equals("    "))
                setTaxaMediaDerrama( null, form);
            else
                setTaxaMediaDerrama(buffer, form);

            currentField++;
            buffer = reader.readString(DERRAMA_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setDerrama(buffer, form);
            else
                setDerrama(null, form);

            currentField++;
            // The filler is read only to advance the reader past the remaining 109 characters. Its
            // content is not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Some exceptions have no message, so toString supplies at least the exception class.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto199' : " + msg, e);
        }
    }

    // *********************************************************************************************
    // *                                    Output
    // *********************************************************************************************

    /**
     * Gera uma representacao em formato ASCII deste registo
     *
     * @param writer Instancia da classe que converte para formato ASCII os diferentes tipos de dados
     *        parametrizada para um VariableSizeString
     */
    public void writeTo(VariableSizeWriter writer, AnexoA form)
    {
        // This overload passes a null map. writeTo then writes the numRegistos field as an empty
        // numeric field.
        writeTo(writer,form,null);
    }

    /**
     * Gera uma representacao em formato ASCII deste registo
     *
     * @param writer Instancia da classe que converte para formato ASCII os diferentes tipos de dados
     *        parametrizada para um VariableSizeString
     */
    @SuppressWarnings("rawtypes")
	public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData)
    {
        int currentField = 0;

        try
        {
            /* Campo tipoRegisto */
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            /* Campo numRegistos */
            currentField++;
            // An absent count is written as an empty numeric field of 3 characters rather than as
            // 0.
            if(fileData == null || fileData.get("numRegistos") == null)
                writer.writeNumeric("",NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);

            /* Campo massaSalarial */
            currentField++;
            // The flag, not the value, decides between a number and an empty field. A set flag
            // with value 0 is written as a number.
            if (form.t5.hasF1)
                writer.writeNumeric(Math.abs(getMassaSalarial(form)), MASSASALARIAL_LENGTH);
            else
                writer.writeNumeric("", MASSASALARIAL_LENGTH);

            /* Campo produto */
            currentField++;
            if (form.t5.hasF2)
                writer.writeNumeric(Math.abs(getProduto(form)), PRODUTO_LENGTH);
            else
                writer.writeNumeric("", PRODUTO_LENGTH);

            /* Campo taxaMedia */
            currentField++;
            // Absent rates are written as four spaces, matching the "    " test readFrom uses to
            // detect them.
            if (form.t5.hasF3)
                writer.writeNumeric(Math.abs(getTaxaMedia(form)), TAXAMEDIA_LENGTH);
            else
                writer.writeString("    ", TAXAMEDIA_LENGTH);

            /* Campo colecta */
            currentField++;
            if (form.t6.hasF1)
                writer.writeNumeric(Math.abs(getColecta(form)), COLECTA_LENGTH);
            else
                writer.writeNumeric("", COLECTA_LENGTH);

            /* Campo taxaMediaDerrama */
            currentField++;
            if (form.t6.hasF2)
                writer.writeNumeric(Math.abs(getTaxaMediaDerrama(form)), TAXAMEDIADERRAMA_LENGTH);
            else
                writer.writeString("    ", TAXAMEDIADERRAMA_LENGTH);

            /* Campo derrama */
            currentField++;
            if (form.t6.hasF3)
                writer.writeNumeric(Math.abs(getDerrama(form)), DERRAMA_LENGTH);
            else
                writer.writeNumeric("", DERRAMA_LENGTH);

            /* Campo Filler */
            currentField++;
            // Written last so that the record totals 171 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Field numbering here follows readFrom, so the index in the message identifies the
            // same field in both directions.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
