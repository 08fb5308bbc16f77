package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * A record M99 of the DA file, in the layout of the version that implements it (V04 or V05).
 */
public interface DAFileRegistoM99 {

    void readFrom(VariableSizeReader reader, AnexoM form, Map fileData);

    void writeTo(VariableSizeWriter writer, AnexoM form, Map fileData);
}
