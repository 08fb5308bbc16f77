/*
 * Extends the AnexoA record with a variable number of table t4 lines placed before the fixed
 * fields: first a count record, then that many line records, then the base fields. The count
 * travels through fileData under nOcorrenciasQ04 in both directions.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Registo completo em formato Opensoft do Anexo A da declaração Modelo 22,
 * incluindo as ocorrências do quadro 04.
 */
public class IRCOpensoftRegisto_AnexoA_Full extends IRCOpensoftRegisto_AnexoA {

    private static final String N_OCORRENCIAS_Q04 = "nOcorrenciasQ04";

    @Override
    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        if (fileData == null) {
            fileData = new HashMap();
        }
        try {
            new IRCOpensoftRegisto_AnexoA_NumOccQ04().readFrom(reader, form, fileData);
            int nLinhas_Q04 = Integer.parseInt((String) fileData.get(N_OCORRENCIAS_Q04));
    
            for (int i = 0; i < nLinhas_Q04; i++) {
                new IRCOpensoftRegisto_AnexoA_Q04(i).readFrom(reader, form, fileData);
            }
        }
        catch (NumberFormatException nfe) {
            String msg = nfe.getMessage() != null? nfe.getMessage(): nfe.toString(); 
            throw new InvalidMessageException("Error parsing field '" + N_OCORRENCIAS_Q04 + "' [" + fileData.get(N_OCORRENCIAS_Q04) + "]: not a number: " + msg, nfe);
        }
       
        super.readFrom(reader, form, fileData);
     
    }

    @Override
    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        // The count is taken from t4.l1 and stored before the count record is written, so it
        // always matches the number of lines written below.
        if (fileData == null) {
            fileData = new HashMap();
        }
        fileData.put(N_OCORRENCIAS_Q04, String.valueOf(form.t4.l1.size()));

        new IRCOpensoftRegisto_AnexoA_NumOccQ04().writeTo(writer, form, fileData);
        
        for(int i = 0; i < form.t4.l1.size(); i++)  {
        	new IRCOpensoftRegisto_AnexoA_Q04(i).writeTo(writer, form, fileData);
        }

        super.writeTo(writer, form, fileData);
    }

}
