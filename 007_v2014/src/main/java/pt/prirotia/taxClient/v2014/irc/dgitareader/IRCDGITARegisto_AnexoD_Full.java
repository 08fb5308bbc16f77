/*
 * Extends the Anexo D record so that it also carries the repeating table 8 lines. Unlike the Anexo
 * A version, the base fields come first, followed by the count record and then that many line
 * records, and writeTo uses the same order. The line count passes through fileData under
 * "nOcorrenciasQ08", so the map must not be null.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IRCDGITARegisto_AnexoD_Full extends IRCDGITARegisto_AnexoD {

    private static final String N_OCORRENCIAS_Q08 = "nOcorrenciasQ08";

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {

        super.readFrom(reader, form, fileData);
        try {
            IRCDGITARegisto_AnexoD_NumOcQ08 regNumOc_Q08 = new IRCDGITARegisto_AnexoD_NumOcQ08();
            regNumOc_Q08.readFrom(reader, form, fileData);

            // A blank count leaves no entry in fileData, so parseInt(null) throws
            // NumberFormatException, which the catch reports as an invalid count.
            int nLinhas_Q08 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q08));
            for (int i = 0; i < nLinhas_Q08; i++)
                new IRCDGITARegisto_AnexoD_Q08(i).readFrom(reader, form, fileData);

        } catch (NumberFormatException nfe) {
            String msg = nfe.getMessage();
            if (msg == null) {
                msg = nfe.toString();
            }
            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q08 + "': not a number: " + msg, nfe);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        super.writeTo(writer, form, fileData);

        // Must be stored before the count record is written, since that record takes its value
        // from fileData.
        fileData.put(N_OCORRENCIAS_Q08, String.valueOf(form.t8.l1.size()));

        IRCDGITARegisto_AnexoD_NumOcQ08 regNumOc_Q08 = new IRCDGITARegisto_AnexoD_NumOcQ08();
        regNumOc_Q08.writeTo(writer, form, fileData);

        for (int i = 0; i < form.t8.l1.size(); i++)
            new IRCDGITARegisto_AnexoD_Q08(i).writeTo(writer, form, fileData);
    }
}
