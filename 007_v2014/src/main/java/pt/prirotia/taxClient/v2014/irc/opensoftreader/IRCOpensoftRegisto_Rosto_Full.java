/*
 * Reads and writes the full Rosto record: the base Rosto fields first, then the Q12 count, then
 * the three Q09 counts, and then that many repeated Q12, 396, 397A and 397B line records, in that
 * order. The counts pass between steps as strings in the shared fileData map, under the same keys
 * the count readers and writers use. On reading, the count readers fill the map and this class
 * parses each count to set the length of its loop. On writing, it puts the list sizes into the map
 * before the count writers run, so the written counts match the lines that follow.
 */
package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCOpensoftRegisto_Rosto_Full extends IRCOpensoftRegisto_Rosto {
    /**
     * Map keys for the four counts; they must equal the literal keys used by
     * IRCOpensoftRegisto_Rosto_NumOcQ12 and IRCOpensoftRegisto_Rosto_NumOcQ09, or the counts
     * stored by those classes would not be found here.
     */
    private static final String N_OCORRENCIAS_Q12 = "nOcorrenciasQ12";

    private static final String N_OCORRENCIAS_Q9_L396 = "nOcorrenciasQ09L396";

    private static final String N_OCORRENCIAS_Q9_L397A = "nOcorrenciasQ09L397A";

    private static final String N_OCORRENCIAS_Q9_L397B = "nOcorrenciasQ09L397B";

    public void readFrom(final VariableSizeReader aReader, final Rosto context,
            final Map fileData) {
        // The order matters because the reader is sequential: base fields, then counts, then
        // lines, the same order writeTo produces.
        super.readFrom(aReader, context, fileData);
        new IRCOpensoftRegisto_Rosto_NumOcQ12().readFrom(aReader, context,
                fileData);
        new IRCOpensoftRegisto_Rosto_NumOcQ09().readFrom(aReader, context,
                fileData);

        try {
            // An empty count field leaves the key unset, so parseInt receives null and throws
            // NumberFormatException, which is reported like a non-numeric count; a count of 0
            // skips the loop.
            final int nLinhas_Q12 = Integer.parseInt((String) fileData
                    .get(N_OCORRENCIAS_Q12));
            // Each line index gets its own reader object, e.g. a count of 3 reads records for
            // indexes 0, 1 and 2.
            for (int i = 0; i < nLinhas_Q12; i++) {
                new IRCOpensoftRegisto_Rosto_Q12(i).readFrom(aReader, context,
                        fileData);
            }
        } catch (final NumberFormatException nfe) {
            // getMessage can return null, so toString is the fallback text.
            final String msg = nfe.getMessage() != null ? nfe.getMessage()
                    : nfe.toString();
            throw new InvalidMessageException(
                    "Error parsing field 'nOcorrenciasQ12': not a number: "
                            + msg, nfe);
        }

        try {
            final int nLinhas_Q9_L396 = Integer.parseInt((String) fileData
                    .get(N_OCORRENCIAS_Q9_L396));
            for (int i = 0; i < nLinhas_Q9_L396; i++) {
                new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml396(
                        aReader, context, fileData);
            }
        } catch (final NumberFormatException nfe) {
            final String msg = nfe.getMessage() != null ? nfe.getMessage()
                    : nfe.toString();
            throw new InvalidMessageException(
                    "Error parsing field 'nOcorrenciasQ09L396': not a number: "
                            + msg, nfe);
        }

        try {
            final int nLinhas_Q9_L397A = Integer.parseInt((String) fileData
                    .get(N_OCORRENCIAS_Q9_L397A));
            for (int i = 0; i < nLinhas_Q9_L397A; i++) {
                new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397a(
                        aReader, context, fileData);
            }
        } catch (final NumberFormatException nfe) {
            final String msg = nfe.getMessage() != null ? nfe.getMessage()
                    : nfe.toString();
            throw new InvalidMessageException(
                    "Error parsing field 'nOcorrenciasQ09L397A': not a number: "
                            + msg, nfe);
        }

        try {
            final int nLinhas_Q9_L397B = Integer.parseInt((String) fileData
                    .get(N_OCORRENCIAS_Q9_L397B));
            for (int i = 0; i < nLinhas_Q9_L397B; i++) {
                new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).readFroml397b(
                        aReader, context, fileData);
            }
        } catch (final NumberFormatException nfe) {
            final String msg = nfe.getMessage() != null ? nfe.getMessage()
                    : nfe.toString();
            throw new InvalidMessageException(
                    "Error parsing field 'nOcorrenciasQ09L397B': not a number: "
                            + msg, nfe);
        }

    }

    public void writeTo(final VariableSizeWriter aWriter,
            final Rosto context, final Map fileData) {
        // Counts are stored before any count writer runs, since those writers take their values
        // from fileData; e.g. two Q12 lines put "2" under nOcorrenciasQ12.
        fileData.put(N_OCORRENCIAS_Q12, String.valueOf(context.t12.l1.size()));
        fileData.put(N_OCORRENCIAS_Q9_L396,
                String.valueOf(context.t9.l396.size()));
        fileData.put(N_OCORRENCIAS_Q9_L397A,
                String.valueOf(context.t9.l397a.size()));
        fileData.put(N_OCORRENCIAS_Q9_L397B,
                String.valueOf(context.t9.l397b.size()));
        // Written in the same order in which readFrom consumes the fields.
        super.writeTo(aWriter, context, fileData);
        new IRCOpensoftRegisto_Rosto_NumOcQ12().writeTo(aWriter, context,
                fileData);
        new IRCOpensoftRegisto_Rosto_NumOcQ09().writeTo(aWriter, context,
                fileData);

        // The loops use the list sizes directly, matching the counts stored above.
        for (int i = 0; i < context.t12.l1.size(); i++) {
            new IRCOpensoftRegisto_Rosto_Q12(i).writeTo(aWriter, context,
                    fileData);
        }
        
        for (int i = 0; i < context.t9.l396.size(); i++) {
            new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol396(aWriter, context,
                    fileData);
        }
        

        for (int i = 0; i < context.t9.l397a.size(); i++) {
            new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397a(aWriter, context,
                    fileData);
        }
        
        for (int i = 0; i < context.t9.l397b.size(); i++) {
            new IRCOpensoftRegisto_Rosto_Q09Enhanced(i).writeTol397b(aWriter, context,
                    fileData);
        }

    }
}
