/*
 * Extends the header record with its table-4 lines: after the header it reads or writes one
 * IVADGITARegisto_AnexoI_Q4 record per line, and the shared fileData map links the header's count
 * to the loop.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IVADGITARegisto_AnexoI_Full extends IVADGITARegisto_AnexoI {
    public static final String NUM_REGISTOS= "numRegistos";
    private static final String NUM_LINHA= "numLinha";

    @Override
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        // The header must be read first because it stores the line count in fileData, which the
        // loop below needs.
        super.readFrom(reader, form, fileData);
        try{
            // A blank count leaves the key absent, so Integer.parseInt receives null and throws
            // NumberFormatException, which is reported below.
            int numeroLinhasQ4 = Integer.parseInt((String)fileData.get(NUM_REGISTOS));

            // Questao 4:
            for(int i = 0; i < numeroLinhasQ4; i++){
                IVADGITARegisto_AnexoI_Q4 campo = new IVADGITARegisto_AnexoI_Q4(i);
                campo.readFrom(reader, form, fileData);
            }
        }catch (NumberFormatException nfex){
            String msg = (nfex.getMessage()!= null) ? nfex.getMessage() : nfex.toString();
            throw new InvalidMessageException("Error parsing field '"+NUM_REGISTOS+"' ["+fileData.get(NUM_REGISTOS)+"]: not a number: "+msg, nfex);
        }
    }

    @Override
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        //Numero de registos
        int nLinhas = form.t4.l1.size();
        // The count is set before the header is written so that its count field matches the list
        // size; this also adds the entry to the caller's map.
        fileData.put(NUM_REGISTOS, String.valueOf(nLinhas));

        //Campos Gerais:
        super.writeTo(writer, form, fileData);

        //Q4:
        for(int i = 0; i < form.t4.l1.size(); i++) {
            // Lines are numbered from 1 in the file, while i indexes the list from 0.
            fileData.put(NUM_LINHA, String.valueOf(i + 1));
            IVADGITARegisto_AnexoI_Q4 campo = new IVADGITARegisto_AnexoI_Q4(i);
            campo.writeTo(writer, form, fileData);
        }
    }
}
