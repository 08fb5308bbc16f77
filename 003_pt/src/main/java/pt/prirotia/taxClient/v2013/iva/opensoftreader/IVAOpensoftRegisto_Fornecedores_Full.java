package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Writer that derives every count from the form's line lists before delegating. The counts written
 * always match the number of nested records, whatever fileData held before.
 */
public class IVAOpensoftRegisto_Fornecedores_Full extends IVAOpensoftRegisto_Fornecedores {

    private static final String NUMREGISTOS      = "numRegistos";
    private static final String NUMREGISTOS_L1      = "numRegistosL1";
    private static final String NUMREGISTOS_L2      = "numRegistosL2";
    private static final String NUMREGISTOS_L3      = "numRegistosL3";
    private static final String NUMREGISTOS_L4      = "numRegistosL4";
    private static final String NUMREGISTOS_L5      = "numRegistosL5";

    /**
     * Stringifies a <code>Fornecedores</code> into a message.
     * Inserts the parent aux information into fileData to make recursive methods simpler...
     *
     * @param writer VariableSizeWriter where to write the record data.
     * @param anexoFornecedores An <code>Fornecedores</code> with the structure we want to stringify
     * @param fileData A <code>Map</code> with auxiliary information used in recursive methods
     **/
    @Override
    public void writeTo(VariableSizeWriter writer, Fornecedores anexoFornecedores, Map fileData) {

        // Insert calculated values into fileData
        int numRegistosL1 = anexoFornecedores.t2.l1.size();
        // The total count is the sum of the five group sizes. For example, sizes 2, 0, 3, 0, 1
        // give numRegistos 6.
        int numRegistosL2 = anexoFornecedores.t2.l2.size();
        int numRegistosL3 = anexoFornecedores.t2.l3.size();
        int numRegistosL4 = anexoFornecedores.t2.l4.size();
        int numRegistosL5 = anexoFornecedores.t2.l5.size();
        int numRegistos = numRegistosL1 + numRegistosL2 + numRegistosL3 + numRegistosL4 + numRegistosL5;
        fileData.put(NUMREGISTOS,    String.valueOf(numRegistos));
        fileData.put(NUMREGISTOS_L1, String.valueOf(numRegistosL1));
        fileData.put(NUMREGISTOS_L2, String.valueOf(numRegistosL2));
        fileData.put(NUMREGISTOS_L3, String.valueOf(numRegistosL3));
        fileData.put(NUMREGISTOS_L4, String.valueOf(numRegistosL4));
        fileData.put(NUMREGISTOS_L5, String.valueOf(numRegistosL5));
        // The anexoFornecedores and t2 null checks come after t2 has already been dereferenced
        // above, so a null form fails before these lines. The "0" defaults only fill fileData; the
        // parent writes from the form itself.
        fileData.put("anoAnexo", (anexoFornecedores!=null && anexoFornecedores.t2!=null  && anexoFornecedores.t2.hasF8) ? String.valueOf(anexoFornecedores.t2.getF8()) : "0");
        fileData.put("periodoAnexo",      (anexoFornecedores!=null && anexoFornecedores.t2!=null  && anexoFornecedores.t2.f9!=null) ? anexoFornecedores.t2.getF9() : "0");

        // Make the parent stuff
        super.writeTo(writer, anexoFornecedores, fileData);
    }

}
