package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * A record L02 of the DA file, in the layout of the version that implements it (V04 or V05).
 */
public interface DAFileRegistoL02 {

    void readFrom(VariableSizeReader reader, AnexoL form, Map fileData);

    void writeTo(VariableSizeWriter writer, AnexoL form, Map fileData);
}
