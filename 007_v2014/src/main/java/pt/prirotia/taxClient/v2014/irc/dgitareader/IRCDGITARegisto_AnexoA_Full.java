/*
 * Extends the Anexo A record so that it also carries the repeating table 4 lines. On read, a count
 * record comes first, then that many line records, then the six base fields; writeTo emits the
 * same order. The line count passes from the count record to this class through the fileData map,
 * so that map must not be null.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCDGITARegisto_AnexoA_Full extends IRCDGITARegisto_AnexoA {

    private static final String N_OCORRENCIAS_Q04 = "nOcorrenciasQ04";

    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {

        try {
            IRCDGITARegisto_AnexoA_NumOcQ04 regNumOc_Q04 = new IRCDGITARegisto_AnexoA_NumOcQ04();
            regNumOc_Q04.readFrom(reader, form, fileData);
            // The count is read back from fileData, where the count record stored it as text; if
            // that field was blank no entry exists, parseInt(null) throws NumberFormatException,
            // and the catch turns it into an InvalidMessageException naming the field.
            int nLinhas_Q04 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q04));
            for (int i = 0; i < nLinhas_Q04; i++)
                new IRCDGITARegisto_AnexoA_Q04(i).readFrom(reader, form, fileData);
        } catch (NumberFormatException nfe) {
            String msg = nfe.getMessage();
            if (msg == null) {
                msg = nfe.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q04 + "': not a number: " + msg, nfe);
        }

        // The base fields follow the table lines in the stream, so this call must stay after the
        // loop.
        super.readFrom(reader, form, fileData);
    }

    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {

        // The count record writes its value from fileData, so the current number of table 4 lines
        // must be stored there first; with 3 lines it stores "3".
        fileData.put(N_OCORRENCIAS_Q04, String.valueOf(form.t4.l1.size()));

        IRCDGITARegisto_AnexoA_NumOcQ04 regNumOc_Q04 = new IRCDGITARegisto_AnexoA_NumOcQ04();
        regNumOc_Q04.writeTo(writer, form, fileData);

        for (int i = 0; i < form.t4.l1.size(); i++)
            new IRCDGITARegisto_AnexoA_Q04(i).writeTo(writer, form, fileData);

        super.writeTo(writer, form, fileData);
    }

}
