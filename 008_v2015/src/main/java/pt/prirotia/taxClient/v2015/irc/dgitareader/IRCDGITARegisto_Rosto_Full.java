package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoftRegisto_Rosto_Q14;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Composite record, made of:
 *  - (once)  IRCDGITARegisto_Rosto
 *  - (once)  IRCDGITARegisto_Rosto_NumOcQ12
 *  - (once)  IRCDGITARegisto_Rosto_NumOcQ09
 *  - (once)  IRCDGITARegisto_Rosto_NumOcQ14
 *  - (repeats) IRCDGITARegisto_Rosto_Q12
 *  - (repeats) IRCDGITARegisto_Rosto_Q09Enhanced (lines 396, 397a, 397b, 398)
 *  - (repeats) IRCOpensoftRegisto_Rosto_Q14
 */
public class IRCDGITARegisto_Rosto_Full extends IRCDGITARegisto_Rosto
{
    /**
     * Each key holds one group's line count as a decimal string in fileData.
     */
    private static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";
    private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";
    private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";
    private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";
    private static final String N_OCORRENCIAS_Q9_L398 = "nOcorrenciasQ09L398";
    private static final String N_OCORRENCIAS_Q14 = "nOcorrenciasQ14";

    @Override
    public void readFrom (VariableSizeReader reader, Rosto form, Map fileData)
    {
        super.readFrom(reader, form, fileData);

        // All three count records are read before any repeated line, because every line group
        // follows them in the stream.
        new IRCDGITARegisto_Rosto_NumOcQ12().readFrom(reader, form, fileData);
        new IRCDGITARegisto_Rosto_NumOcQ09().readFrom(reader, form, fileData);
        new IRCDGITARegisto_Rosto_NumOcQ14().readFrom(reader, form, fileData);

        try
        {
            // A missing or non-numeric count fails here and is reported under this group's own
            // key. A count of "0" simply skips the group.
            int nLinhas_Q12 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q12));
            for (int i = 0; i < nLinhas_Q12; i++)
            {
                new IRCDGITARegisto_Rosto_Q12 (i).readFrom(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q12 + "': not a number: " +
                                              msg, nfe);
        }

        try
        {
            int nLinhas_Q9_L396 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L396));
            for (int i = 0; i < nLinhas_Q9_L396; i++)
            {
                // A new instance is made for each index, and the index starts again at 0 for each
                // of the four Q09 lists.
                new IRCDGITARegisto_Rosto_Q09Enhanced (i).readFroml396(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L396 + "': not a number: " +
                    msg, nfe);
        }

        try
        {
            int nLinhas_Q9_L397A = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397A));
            for (int i = 0; i < nLinhas_Q9_L397A; i++)
            {
                new IRCDGITARegisto_Rosto_Q09Enhanced (i).readFroml397a(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397A + "': not a number: " +
                    msg, nfe);
        }

        try
        {
            int nLinhas_Q9_L397B = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L397B));
            for (int i = 0; i < nLinhas_Q9_L397B; i++)
            {
                new IRCDGITARegisto_Rosto_Q09Enhanced (i).readFroml397b(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L397B + "': not a number: " +
                    msg, nfe);
        }

        try
        {
            int nLinhas_Q9_L398 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q9_L398));
            for (int i = 0; i < nLinhas_Q9_L398; i++)
            {
                new IRCDGITARegisto_Rosto_Q09Enhanced (i).readFroml398(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q9_L398 + "': not a number: " +
                    msg, nfe);
        }

        try
        {
            int nLinhas_Q14 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q14));
            for (int i = 0; i < nLinhas_Q14; i++)
            {
                // Q14 lines are handled by the reader class from the opensoftreader package, after
                // all Q09 groups.
                new IRCOpensoftRegisto_Rosto_Q14 (i).readFrom(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe)
        {
            String msg = nfe.getMessage() != null ? nfe.getMessage() : nfe.toString();

            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q14 + "': not a number: " +
                    msg, nfe);
        }
    }

    @Override
    public void writeTo (VariableSizeWriter writer,
                         Rosto form,
                         Map fileData)
    {
        // All six counts are stored before anything is written, so the superclass and the count
        // writers can already find them in fileData.
        fileData.put(N_OCORRENCIAS_Q12, String.valueOf(form.t12.l1.size ()));
        fileData.put(N_OCORRENCIAS_Q9_L396, String.valueOf(form.t9.l396.size ()));
        fileData.put(N_OCORRENCIAS_Q9_L397A, String.valueOf(form.t9.l397a.size ()));
        fileData.put(N_OCORRENCIAS_Q9_L397B, String.valueOf(form.t9.l397b.size ()));
        fileData.put(N_OCORRENCIAS_Q9_L398, String.valueOf(form.t9.l398.size ()));
        fileData.put(N_OCORRENCIAS_Q14, String.valueOf(form.t14.l14_1.size ()));
        // The superclass record is written first, then the three counts, then the groups,
        // mirroring the read order.
        super.writeTo(writer, form, fileData);
        new IRCDGITARegisto_Rosto_NumOcQ12().writeTo(writer, form, fileData);
        new IRCDGITARegisto_Rosto_NumOcQ09().writeTo(writer, form, fileData);
        new IRCDGITARegisto_Rosto_NumOcQ14().writeTo(writer, form, fileData);
        for (int i = 0; i < form.t12.l1.size (); i++)
        {
            new IRCDGITARegisto_Rosto_Q12 (i).writeTo(writer, form, fileData);
        }
        // Each loop goes by the list's current size, which is the same value stored under the
        // matching key above.
        for (int i = 0; i < form.t9.l396.size (); i++)
        {
            new IRCDGITARegisto_Rosto_Q09Enhanced (i).writeTol396(writer, form, fileData);
        }

        for (int i = 0; i < form.t9.l397a.size (); i++)
        {
            new IRCDGITARegisto_Rosto_Q09Enhanced (i).writeTol397a(writer, form, fileData);
        }

        for (int i = 0; i < form.t9.l397b.size (); i++)
        {
            new IRCDGITARegisto_Rosto_Q09Enhanced (i).writeTol397b(writer, form, fileData);
        }

        for (int i = 0; i < form.t9.l398.size (); i++)
        {
            new IRCDGITARegisto_Rosto_Q09Enhanced (i).writeTol398(writer, form, fileData);
        }

        // Q14 is written last, after every Q09 group, matching its position in readFrom.
        for (int i = 0; i < form.t14.l14_1.size (); i++)
        {
            new IRCOpensoftRegisto_Rosto_Q14 (i).writeTo(writer, form, fileData);
        }
    }
}
