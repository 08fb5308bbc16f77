/*
 * Reads and writes the whole Anexo D as one sequence of records. First comes the main record
 * handled by the superclass, then ten occurrence-count records, then, for each of ten tables, as
 * many line records as its count says. The count records and the line loops take the tables in the
 * same fixed order: Q08, Q031A, Q031B, Q032A, Q032B, Q04A, Q041, Q071, Q077, Q907. readFrom and
 * writeTo must keep that order identical for a written file to read back. The counts pass between
 * steps as strings in the fileData map under the N_OCORRENCIAS keys, so that map must not be null
 * in either direction.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCOpensoftRegisto_AnexoD_Full extends IRCOpensoftRegisto_AnexoD {

    // atributos
    private static final String N_OCORRENCIAS_Q08="nOcorrenciasQ08";
    /**
     * Map keys for the occurrence counts. The loops in readFrom look the counts up under these
     * keys after the count records have been read, and writeTo puts fresh values under them before
     * writing those records.
     */
    private static final String N_OCORRENCIAS_Q031A="nOcorrenciasQ031A";
    private static final String N_OCORRENCIAS_Q031B="nOcorrenciasQ031B";
    private static final String N_OCORRENCIAS_Q032A="nOcorrenciasQ032A";
    private static final String N_OCORRENCIAS_Q032B="nOcorrenciasQ032B";
    private static final String N_OCORRENCIAS_Q04A="nOcorrenciasQ04A";
    private static final String N_OCORRENCIAS_Q041="nOcorrenciasQ041";
    private static final String N_OCORRENCIAS_Q071="nOcorrenciasQ071";
    private static final String N_OCORRENCIAS_Q077="nOcorrenciasQ077";
    private static final String N_OCORRENCIAS_Q907="nOcorrenciasQ907";

    /**
     * Construtor por omissão.
     */
    public IRCOpensoftRegisto_AnexoD_Full()
    {
        super();
    }

    /**
     * Consumes records strictly in stream order, and each reader call advances bReader, so moving
     * or dropping a step shifts every later field. Only NumberFormatException is caught in this
     * method; other errors from the main, count and line readers propagate unchanged.
     */
    @Override
    public void readFrom(VariableSizeReader bReader, AnexoD irc, Map fileData)
    {
        // Reused for each table's count in turn; every block overwrites it before its loop.
        int nLinhas = 0;

        //----------------
        //----------------
        // Anexo D da IRC - registo principal
        super.readFrom(bReader, irc, fileData);
        
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 08 - Número de Ocorrencias Q08
        IRCOpensoftRegisto_AnexoD_NumOcQ08 recNOcQ08 = new IRCOpensoftRegisto_AnexoD_NumOcQ08();
        // All count records come before any line record. The loops below read the counts back from
        // fileData, so these readers must run first and in this order.
        recNOcQ08.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q031A
        IRCOpensoftRegisto_AnexoD_NumOcQ031A recNOcQ031A = new IRCOpensoftRegisto_AnexoD_NumOcQ031A();
        // The four Quadro 03 counts follow in the order 031A, 031B, 032A, 032B, the same order
        // their line loops use below.
        recNOcQ031A.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q031B
        IRCOpensoftRegisto_AnexoD_NumOcQ031B recNOcQ031B = new IRCOpensoftRegisto_AnexoD_NumOcQ031B();
        recNOcQ031B.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q032A
        IRCOpensoftRegisto_AnexoD_NumOcQ032A recNOcQ032A = new IRCOpensoftRegisto_AnexoD_NumOcQ032A();
        recNOcQ032A.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q032B
        IRCOpensoftRegisto_AnexoD_NumOcQ032B recNOcQ032B = new IRCOpensoftRegisto_AnexoD_NumOcQ032B();
        recNOcQ032B.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 04 - Número de Ocorrencias Q04A
        IRCOpensoftRegisto_AnexoD_NumOcQ04A recNOcQ04A = new IRCOpensoftRegisto_AnexoD_NumOcQ04A();
        // The two Quadro 04 counts, Q04A then Q041.
        recNOcQ04A.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 04 - Número de Ocorrencias Q041
        IRCOpensoftRegisto_AnexoD_NumOcQ041 recNOcQ041 = new IRCOpensoftRegisto_AnexoD_NumOcQ041();
        recNOcQ041.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 07 - Número de Ocorrencias Q071
        IRCOpensoftRegisto_AnexoD_NumOcQ071 recNOcQ071 = new IRCOpensoftRegisto_AnexoD_NumOcQ071();
        // The two Quadro 07 counts, Q071 then Q077, followed by the single Q907 count, which is
        // the last count record.
        recNOcQ071.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 07 - Número de Ocorrencias Q077
        IRCOpensoftRegisto_AnexoD_NumOcQ077 recNOcQ077 = new IRCOpensoftRegisto_AnexoD_NumOcQ077();
        recNOcQ077.readFrom(bReader, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 09 - Número de Ocorrencias Q907
        IRCOpensoftRegisto_AnexoD_NumOcQ907 recNOcQ907 = new IRCOpensoftRegisto_AnexoD_NumOcQ907();
        recNOcQ907.readFrom(bReader, irc, fileData);

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 08
        try
        {
        // A missing count reaches Integer.parseInt as null and, like text containing spaces or
        // letters, throws NumberFormatException, which is reported below with the raw value. A
        // zero or negative count reads no lines. For example, "3" reads three Q08 line records
        // with indices 0, 1 and 2.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q08));

        // percorrer o objecto q08
        for(int i = 0; i < nLinhas; i++)
        {
            // Each line reader is built with its row index and reads one record into that row of
            // the table in irc, so indices must run upward from 0.
            IRCOpensoftRegisto_AnexoD_Q08 recQ08 = new IRCOpensoftRegisto_AnexoD_Q08(i);
            recQ08.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            // The try also spans the loop, so a NumberFormatException escaping a line reader is
            // reported under this count's message as well.
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ08' [" + (String)fileData.get("nOcorrenciasQ08") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q031A
        try
        {
        // Same pattern as Q08: parse the count stored under the Q031A key, then read that many
        // Q031A line records in index order.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q031A));
        
        // percorrer o objecto q031A
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q031A recQ031A = new IRCOpensoftRegisto_AnexoD_Q031A(i);
            recQ031A.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ031A' [" + (String)fileData.get("nOcorrenciasQ031A") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q031B
        try
        {
        // The Q031B lines follow the Q031A lines directly in the stream, so reading a different
        // number of Q031A lines than were written would misalign every later record.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q031B));
        
        // percorrer o objecto q031B
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q031B recQ031B = new IRCOpensoftRegisto_AnexoD_Q031B(i);
            recQ031B.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ031B' [" + (String)fileData.get("nOcorrenciasQ031B") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q032A
        try
        {
        // Each block's message names its own key and raw value; for example, a space-padded " 2"
        // for Q032A is rejected as not a number rather than read as 2.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q032A));
        
        // percorrer o objecto q032A
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q032A recQ032A = new IRCOpensoftRegisto_AnexoD_Q032A(i);
            recQ032A.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ032A' [" + (String)fileData.get("nOcorrenciasQ032A") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q032B
        try
        {
        // Q032B closes the four Quadro 03 tables.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q032B));
        
        // percorrer o objecto q032B
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q032B recQ032B = new IRCOpensoftRegisto_AnexoD_Q032B(i);
            recQ032B.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ032B' [" + (String)fileData.get("nOcorrenciasQ032B") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 04 - Q04A
        try
        {
        // The Quadro 04 tables start here, read as Q04A then Q041 to match their count records.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q04A));
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q04A recQ04A = new IRCOpensoftRegisto_AnexoD_Q04A(i);
            recQ04A.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ04A' [" + (String)fileData.get("nOcorrenciasQ04A") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 04 - Q041
        try
        {
        // Count and loop for Q041, parsed and reported the same way as the tables above.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q041));
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q041 recQ041 = new IRCOpensoftRegisto_AnexoD_Q041(i);
            recQ041.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ041' [" + (String)fileData.get("nOcorrenciasQ041") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 07 - Q071
        try
        {
        // The Quadro 07 tables come next, Q071 then Q077.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q071));
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q071 recQ071 = new IRCOpensoftRegisto_AnexoD_Q071(i);
            recQ071.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ071' [" + (String)fileData.get("nOcorrenciasQ071") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 07 - Q077
        try
        {
        // Count and loop for Q077, the last Quadro 07 table.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q077));

        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q077 recQ077 = new IRCOpensoftRegisto_AnexoD_Q077(i);
            recQ077.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ077' [" + (String)fileData.get("nOcorrenciasQ077") + "]: not a number: " + s_msg, nfe);
        }

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 09 - Q907
        try
        {
        // Q907 is the last table, so its line records are the final records this method consumes.
        nLinhas = Integer.parseInt((String)fileData.get(N_OCORRENCIAS_Q907));
        for(int i = 0; i < nLinhas; i++)
        {
            IRCOpensoftRegisto_AnexoD_Q907 recQ907 = new IRCOpensoftRegisto_AnexoD_Q907(i);
            recQ907.readFrom(bReader, irc, fileData);
        }   // termina o bloco for
        }
        catch (NumberFormatException nfe)
        {
            String s_msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();
            throw new InvalidMessageException("Error parsing field 'nOcorrenciasQ907' [" + (String)fileData.get("nOcorrenciasQ907") + "]: not a number: " + s_msg, nfe);
        }
    }   // termina o método readFrom()

    /**
     * Escreve os dados de uma estrutura de dados para um conjunto de dados.
     * @param bWriter   o writer para onde os dados serão escritos.
     * @param irc    a estrutura de dados de onde os dados serão obtidos.
     */
    @Override
    public void writeTo(VariableSizeWriter bWriter, AnexoD irc, Map fileData)
    {
        //----------------
        //----------------
        // Anexo D da IRC - registo principal
        super.writeTo(bWriter, irc, fileData);
        // Atualizar número de ocorrências
        fileData.put(N_OCORRENCIAS_Q08, String.valueOf(irc.t8.l1.size()));
        // The counts are recomputed from the current list sizes after the main record and before
        // the count records, so each count written equals the number of line records the loops
        // below emit. For example, two rows in irc.t8.l1 give "2", followed by two Q08 line
        // records. Any earlier values under these keys are overwritten.
        fileData.put(N_OCORRENCIAS_Q031A, String.valueOf(irc.t3.lT031A.size()));
        fileData.put(N_OCORRENCIAS_Q031B, String.valueOf(irc.t3.lT031B.size()));
        fileData.put(N_OCORRENCIAS_Q032A, String.valueOf(irc.t3.lT032A.size()));
        fileData.put(N_OCORRENCIAS_Q032B, String.valueOf(irc.t3.lT032B.size()));
        fileData.put(N_OCORRENCIAS_Q04A, String.valueOf(irc.t4.lT04A.size()));
        fileData.put(N_OCORRENCIAS_Q041, String.valueOf(irc.t4.lT041.size()));
        fileData.put(N_OCORRENCIAS_Q071, String.valueOf(irc.t7.lQ07T071.size()));
        fileData.put(N_OCORRENCIAS_Q077, String.valueOf(irc.t7.lQ07T077.size()));
        fileData.put(N_OCORRENCIAS_Q907, String.valueOf(irc.t9.lT907.size()));

        //----------------
        //----------------
        // Anexo D da IRC - Quadro 08 - Número de Ocorrencias Q08
        IRCOpensoftRegisto_AnexoD_NumOcQ08 recNOcQ08 = new IRCOpensoftRegisto_AnexoD_NumOcQ08();
        // Count records are written in the same order readFrom reads them, each given the map just
        // refreshed above.
        recNOcQ08.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q031A
        IRCOpensoftRegisto_AnexoD_NumOcQ031A recNOcQ031A = new IRCOpensoftRegisto_AnexoD_NumOcQ031A();
        // The four Quadro 03 counts follow in the order 031A, 031B, 032A, 032B.
        recNOcQ031A.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q031B
        IRCOpensoftRegisto_AnexoD_NumOcQ031B recNOcQ031B = new IRCOpensoftRegisto_AnexoD_NumOcQ031B();
        recNOcQ031B.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q032A
        IRCOpensoftRegisto_AnexoD_NumOcQ032A recNOcQ032A = new IRCOpensoftRegisto_AnexoD_NumOcQ032A();
        recNOcQ032A.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 03 - Número de Ocorrencias Q032B
        IRCOpensoftRegisto_AnexoD_NumOcQ032B recNOcQ032B = new IRCOpensoftRegisto_AnexoD_NumOcQ032B();
        recNOcQ032B.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 04 - Número de Ocorrencias Q04A
        IRCOpensoftRegisto_AnexoD_NumOcQ04A recNOcQ04A = new IRCOpensoftRegisto_AnexoD_NumOcQ04A();
        // The Quadro 04 and Quadro 07 counts follow, and Q907 comes last, matching the reading
        // order.
        recNOcQ04A.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 04 - Número de Ocorrencias Q041
        IRCOpensoftRegisto_AnexoD_NumOcQ041 recNOcQ041 = new IRCOpensoftRegisto_AnexoD_NumOcQ041();
        recNOcQ041.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 07 - Número de Ocorrencias Q071
        IRCOpensoftRegisto_AnexoD_NumOcQ071 recNOcQ071 = new IRCOpensoftRegisto_AnexoD_NumOcQ071();
        recNOcQ071.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 07 - Número de Ocorrencias Q077
        IRCOpensoftRegisto_AnexoD_NumOcQ077 recNOcQ077 = new IRCOpensoftRegisto_AnexoD_NumOcQ077();
        recNOcQ077.writeTo(bWriter, irc, fileData);
        //----------------
        //----------------
        // Anexo D da IRC - Quadro 09 - Número de Ocorrencias Q907
        IRCOpensoftRegisto_AnexoD_NumOcQ907 recNOcQ907 = new IRCOpensoftRegisto_AnexoD_NumOcQ907();
        recNOcQ907.writeTo(bWriter, irc, fileData);

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 08
        // percorrer o objecto t8
        for(int i = 0; i < irc.t8.l1.size(); i++)
        {
            // The line loops run over the same list sizes that were stored as counts, so each
            // table's count and its number of lines agree as long as the lists are not changed
            // during the write.
            IRCOpensoftRegisto_AnexoD_Q08 recQ08 = new IRCOpensoftRegisto_AnexoD_Q08(i);
            recQ08.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q031A
        // percorrer o objecto q031A
        for(int i = 0; i < irc.t3.lT031A.size(); i++)
        {
            // The Q031A rows are written in list order; index i is the row position passed to the
            // line writer.
            IRCOpensoftRegisto_AnexoD_Q031A recQ031A = new IRCOpensoftRegisto_AnexoD_Q031A(i);
            recQ031A.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q031B
        // percorrer o objecto q031B
        for(int i = 0; i < irc.t3.lT031B.size(); i++)
        {
            IRCOpensoftRegisto_AnexoD_Q031B recQ031B = new IRCOpensoftRegisto_AnexoD_Q031B(i);
            recQ031B.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q032A
        // percorrer o objecto q032A
        for(int i = 0; i < irc.t3.lT032A.size(); i++)
        {
            // The Quadro 03 tables continue in the order 032A then 032B, matching the count
            // records.
            IRCOpensoftRegisto_AnexoD_Q032A recQ032A = new IRCOpensoftRegisto_AnexoD_Q032A(i);
            recQ032A.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 03 - Q032B
        // percorrer o objecto q032B
        for(int i = 0; i < irc.t3.lT032B.size(); i++)
        {
            IRCOpensoftRegisto_AnexoD_Q032B recQ032B = new IRCOpensoftRegisto_AnexoD_Q032B(i);
            recQ032B.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for

        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 04 - Q04A
        // percorrer o objecto q04A
        for(int i = 0; i < irc.t4.lT04A.size(); i++)
        {
            // The Quadro 04 rows are written from irc.t4, Q04A before Q041.
            IRCOpensoftRegisto_AnexoD_Q04A recQ04A = new IRCOpensoftRegisto_AnexoD_Q04A(i);
            recQ04A.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for
        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 04 - Q041
        // percorrer o objecto q041
        for(int i = 0; i < irc.t4.lT041.size(); i++)
        {
            IRCOpensoftRegisto_AnexoD_Q041 recQ041 = new IRCOpensoftRegisto_AnexoD_Q041(i);
            recQ041.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for
        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 07 - Q071
        // percorrer o objecto q071
        for(int i = 0; i < irc.t7.lQ07T071.size(); i++)
        {
            // The Quadro 07 rows are written from irc.t7, Q071 before Q077.
            IRCOpensoftRegisto_AnexoD_Q071 recQ071 = new IRCOpensoftRegisto_AnexoD_Q071(i);
            recQ071.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for
        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 07 - Q077
        // percorrer o objecto q077
        for(int i = 0; i < irc.t7.lQ07T077.size(); i++)
        {
            IRCOpensoftRegisto_AnexoD_Q077 recQ077 = new IRCOpensoftRegisto_AnexoD_Q077(i);
            recQ077.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for
        //----------------
        //----------------
        // Anexo D da IRC - Numero de ocorrencias - Quadro 09 - Q907
        // percorrer o objecto q907
        for(int i = 0; i < irc.t9.lT907.size(); i++)
        {
            // The Q907 rows are written last, matching where readFrom expects them.
            IRCOpensoftRegisto_AnexoD_Q907 recQ907 = new IRCOpensoftRegisto_AnexoD_Q907(i);
            recQ907.writeTo(bWriter, irc, fileData);
        }   // termina o bloco for
    }   // termina o método writeTo()


}
