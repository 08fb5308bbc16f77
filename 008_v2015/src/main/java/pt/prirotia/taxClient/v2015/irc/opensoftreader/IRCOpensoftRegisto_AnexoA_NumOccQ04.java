/*
 * Reads and writes the single 4-character field holding the number of table-04 occurrences of
 * Anexo A. The count is kept as text in the shared fileData map under the key nOcorrenciasQ04, not
 * in the AnexoA object, which neither readFrom nor writeTo touches. readFrom stores the raw text
 * so later steps can take the count from the map. writeTo reads the same key back, parses it as a
 * short and emits its absolute value. Both two-argument overloads pass an empty map.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

//------------------------------------------------------------------------
public class IRCOpensoftRegisto_AnexoA_NumOccQ04 
{

    // atributos
    public static final int NOCORRENCIASQ04_LENGTH = 4;
    // métodos

    /**
     * Obter o campo do conjunto de dados com o número de ocorrências do quadro 04.
     * @param fileData o conjunto de dados onde o campo será obtido.
     */
    protected short getNOcorrenciasQ04(Map fileData)
    {
        // An absent key counts as zero occurrences. A present value is parsed as a short, so
        // "0012" yields 12, while non-numeric text or a value above 32767 throws
        // NumberFormatException.
        if ( fileData.get("nOcorrenciasQ04") == null )
        {
            return 0;
        }   
        else
        {
            return Short.parseShort((String)fileData.get("nOcorrenciasQ04"));
        }
    }




    /**
     * Atribuir o valor indicado ao campo do conjunto de dados com o número de ocorrências do quadro 04.
     * @param valueArg               o valor a atribuir ao campo do conjunto de dados como texto.
     * @param fileData o conjunto de dados a modificar.
     */
    protected void setNOcorrenciasQ04(String valueArg, Map fileData)
    {
        // A null value leaves the map unchanged, which is how readFrom records a blank field; any
        // earlier entry under the key is kept.
        if ( valueArg == null )
            return;
        if ( fileData == null )
            throw new RuntimeException("fileData is null!!");
        fileData.put("nOcorrenciasQ04", valueArg);
    }

    
    // métodos de input/output
    public void readFrom(VariableSizeReader bReader, AnexoA irc)
    {
        // An empty map takes the count on this path.
        readFrom(bReader, irc, new HashMap());
    }

    /**
     * Lê os dados de um conjunto de dados (objecto VariableSizeReader) e preenche uma estrutura de dados
     * com os dados obtidos.
     * @param bReader   o reader de onde os dados serão retirados.
     * @param irc    a estrutura de dados onde os dados serão guardados.
     */
    public void readFrom(VariableSizeReader bReader, AnexoA irc, Map fileData)
    {
        // inicializar variavel auxiliar
        int i_index = 0;

        try
        {
            // 1 - Numero de ocorrencias (tabela Q04)
            String texto = null;
            // i_index holds the 1-based number of the field being handled, so the catch can report
            // field 1 when either the read or the store fails.
            i_index++;
            texto = bReader.readString(NOCORRENCIASQ04_LENGTH);
            if ( !StringUtil.isEmpty(texto) )
                setNOcorrenciasQ04(texto, fileData);
            else
                setNOcorrenciasQ04(null, fileData);

        }
        catch ( Exception e)
        {
            // Falls back to toString when the cause has no message, so the wrapped text never
            // carries the word null in place of a reason.
            String s_msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + i_index + "' in record 'IRCOpensoftRegisto_AnexoA_NumOccQ04' : " + s_msg, e); 
        }
    }

    /**
     * Escreve os dados de uma estrutura de dados para um conjunto de dados.
     * @param bWriter   o writer para onde os dados serão escritos.
     * @param irc    a estrutura de dados de onde os dados serão obtidos.
     */
    public void writeTo(VariableSizeWriter bWriter, AnexoA irc)
    {
        // The map is empty on this path, so the count is written blank.
        writeTo(bWriter, irc, new HashMap());
    }

    /**
     * Escreve os dados de uma estrutura de dados para um conjunto de dados.
     * @param bWriter   o writer para onde os dados serão escritos.
     * @param irc    a estrutura de dados de onde os dados serão obtidos.
     */
    public void writeTo(VariableSizeWriter bWriter, AnexoA irc, Map fileData)
    {
        int i_index = 0;
        try
        {
            //1 - nOcorrenciasQ04
            i_index++;
            // A missing count is written as an empty numeric field of 4 characters. A present one
            // is parsed back through getNOcorrenciasQ04 and its absolute value written, e.g.
            // "0012" becomes 12.
            if ( fileData.get("nOcorrenciasQ04")==null )
            {
                bWriter.writeNumeric("", NOCORRENCIASQ04_LENGTH);
            }
            else
            {
                bWriter.writeNumeric( Math.abs(this.getNOcorrenciasQ04(fileData)), NOCORRENCIASQ04_LENGTH );                
            }
        }   // termina o bloco try
        catch (Exception e)
        {
            // Any failure, including a count that does not parse as a short, is rethrown with the
            // field number and the original exception attached.
            throw new InvalidMessageException("Error constructing string [" + i_index + "]: " + e.toString(), e);
        }
    }
}
