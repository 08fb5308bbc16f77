/*
 * Reads and writes annex E as one unit: the base record handled by the superclass, then a Q03
 * occurrence count, then that many Q03 lines indexed from 0. The count passes between the count
 * record and the line loop through the shared fileData map under one key. fileData must be
 * non-null, since both directions read or write it directly.
 */
package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Composite record: the annex E record, followed by the Q03 occurrence count
 * and the repeated Q03 lines (IRCDGITARegisto_AnexoE_Q03).
 */
public class IRCDGITARegisto_AnexoE_Full extends IRCDGITARegisto_AnexoE
{
    private static final String N_OCORRENCIAS_Q03 = "nOcorrenciasQ03";

    @Override
    public void readFrom (VariableSizeReader reader, AnexoE form, Map fileData)
    {
        // The base record comes first, so the count and the Q03 lines are read from where it ends.
        super.readFrom(reader, form, fileData);

        try
        {
            new IRCDGITARegisto_AnexoE_NumOcQ03().readFrom(reader, form, fileData);

            // The count is taken from fileData after the count record has been read. A missing key
            // gives Integer.parseInt(null), which throws NumberFormatException and is reported
            // below with "[null]".
            int nLinhas_Q03 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q03));
            // Lines are read with indices 0, 1, 2… in order; a count of 0 reads no lines.
            for (int i = 0; i < nLinhas_Q03; i++)
            {
                new IRCDGITARegisto_AnexoE_Q03 (i).readFrom(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q03 +
                                               "' [" + fileData.get(N_OCORRENCIAS_Q03) +
                                               "]: not a number: " + msg, nfe);
        }
    }

    @Override
    public void writeTo (VariableSizeWriter writer,
                         AnexoE form,
                         Map fileData)
    {
        super.writeTo(writer, form, fileData);

        // The count is stored before the count writer runs, so that writer can take it from
        // fileData. It matches the number of lines written by the loop below.
        fileData.put (N_OCORRENCIAS_Q03, String.valueOf(form.t3.lQ03T1.size ()));
        new IRCDGITARegisto_AnexoE_NumOcQ03().writeTo(writer, form, fileData);

        for (int i = 0; i < form.t3.lQ03T1.size (); i++)
        {
            new IRCDGITARegisto_AnexoE_Q03 (i).writeTo(writer, form, fileData);
        }
    }
}
