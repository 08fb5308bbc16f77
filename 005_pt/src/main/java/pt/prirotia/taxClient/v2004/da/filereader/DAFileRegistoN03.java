package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * A record N03 of the DA file, in the layout of the version that implements it (V04 or V05).
 */
public interface DAFileRegistoN03 {

    void readFrom(VariableSizeReader reader, AnexoN form, Map fileData);

    void writeTo(VariableSizeWriter writer, AnexoN form);
}
