package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Esta classe serve para suportar a leitura/escrita de dados no formato de ficheiro
 * no ano de 2015.
 *
 * Classe que implementa os metodos relacionados com o registo 201 de um ficheiro IRC.
 * Entre outros metodos permite obter/definir o conteudo dos diferentes campos do registo
 * e formata-los para uma representacao em ASCII do conteudo do registo
 *
 */
public class IRCFileRegisto201 {

    /* Campo tipoRegisto - Tipo de Registo */
    /** tipoRegisto - tipo de registo - 201 */
    public static final int TIPOREGISTO_LENGTH = 3;

    /** nif */
    public static final int NIF_LENGTH = 9;
    /** exercicio */
    public static final int EXERCICIO_LENGTH = 4;

    /** Filler */
    public static final int FILLER_LENGTH = 171 - (TIPOREGISTO_LENGTH+NIF_LENGTH+EXERCICIO_LENGTH);

    // *********************************************************************************************
    // *                                         GETS
    // *********************************************************************************************

    /**
     * Obter tipo registo - 201
     *
     * @return Retorna o valor do Tipo de Registo
     */
    protected String getTipoRegisto()
    {
        // Fixed record type. setTipoRegisto rejects any other non-empty value.
        return "201";
    }


    @SuppressWarnings("rawtypes")
	protected long getNif(Map fileData)
    {
        // The key name is specific to AnexoB so that it does not collide with the other records'
        // entries in the shared map. An absent key returns 0.
        if(fileData.get("nifAnexoB") == null) return 0;
        // The stored text comes from a 9-character field. Values up to 999,999,999 fit easily in a
        // long.
        return Long.parseLong((String)fileData.get("nifAnexoB"));
    }

    @SuppressWarnings("rawtypes")
	protected short getExercicio(Map fileData)
    {
        // The year is stored as text. Four digits (at most 9999) fit in a short.
        if(fileData.get("exercicioAnexoB") == null) return 0;
        return Short.parseShort((String)fileData.get("exercicioAnexoB"));
    }

    /**
     * Retorna filler (gap) do registo
     *
     * @return String - Retorna filler de 155 espaços
     */
    protected String getFiller()
    {
        // 171 - (3+9+4) = 155 spaces, which keeps the record at 171 characters.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    // *********************************************************************************************
    // *                                         SETS
    // *********************************************************************************************

    /**
     * Atribuir tipo registo - valor = 201
     *
     * @param valueArg O valor do tipo de registo
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        // A null or empty type passes without error. Only a non-empty value other than "201"
        // throws.
        if (value != null && value.length() != 0)
        {
            if (value != null && value.equals("201"))
            {
                return;
            }

            else
            {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 201 diferente do que " + "se tentou atribuir: " + value);
            }
        }
    }


    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void setNif(String valueArg, Map fileData)
    {
        String value = valueArg;

        // A null value stores nothing, so a blank field leaves the key absent and writeTo emits an
        // empty field.
        if (value == null) return;
        // Reached without a map, a non-empty NIF throws, and the error is reported as field 2.
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("nifAnexoB", value);
    }


    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected void setExercicio(String valueArg, Map fileData)
    {
        String value = valueArg;

        if (value == null) return;
        if(fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // The year is stored as read, without a numeric check. A non-numeric year only fails
        // later, in getExercicio.
        fileData.put("exercicioAnexoB", value);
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
    public void readFrom(VariableSizeReader reader, AnexoB form)
    {
    	// A temporary map is passed. The NIF and the year are parsed but not kept.
    	readFrom(reader,form,new HashMap());
    }

    /**
      * Le o conteudo para todos os campos da string, segundo a estrutura definida
      *
      * @param reader Instancia da classe que realiza a leitura dos diferentes tipos de dados
      *        parametrizada para um VariableSizeString
      */
    @SuppressWarnings("unused")
	public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData)
    {
        String buffer = null;
        // A 1-based field index for error messages: 1 type, 2 NIF, 3 year, 4 filler.
        int currentField = 0;

        try
        {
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

            buffer = reader.readString(NIF_LENGTH);
            // StringUtil.isEmpty decides when a field counts as blank. The raw buffer, including
            // any padding, is what gets stored.
            if (!StringUtil.isEmpty(buffer))
            {
                setNif(buffer, fileData);
            }
            else
            {
                setNif(null, fileData);
            }
            currentField++;

            buffer = reader.readString(EXERCICIO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
            {
                setExercicio(buffer, fileData);
            }
            else
            {
                setExercicio(null, fileData);
            }
            currentField++;

            // The filler is read only to advance past its 155 characters. Its content is ignored.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto201' : " + msg, e);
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
    public void writeTo(VariableSizeWriter writer, AnexoB form)
    {
    	// An empty map is passed, so the NIF and the year are written as empty fields.
    	writeTo(writer,form,new HashMap());
    }

    /**
     * Gera uma representacao em formato ASCII deste registo
     *
     * @param writer Instancia da classe que converte para formato ASCII os diferentes tipos de dados
     *        parametrizada para um VariableSizeString
     */
    @SuppressWarnings({ "rawtypes" })
	public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData)
    {
        int currentField = 0;

        try
        {
            /* Campo tipoRegisto */
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            /* Campo nif */
            currentField++;
            // The key check comes first, so a missing NIF is written as an empty field rather than
            // as 0 from getNif.
            if(fileData.get("nifAnexoB") == null)
            	writer.writeNumeric("",NIF_LENGTH);
            else
            	writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);

            /* Campo exercicio */
            currentField++;
            if(fileData.get("exercicioAnexoB") == null)
            	writer.writeNumeric("",EXERCICIO_LENGTH);
            else
            	writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);

            /* Campo Filler */
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
