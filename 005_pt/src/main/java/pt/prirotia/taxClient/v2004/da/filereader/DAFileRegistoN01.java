package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * A record N01 of the DA file, in the layout of the version that implements it (V04 or V05).
 */
public interface DAFileRegistoN01 {

    void readFrom(VariableSizeReader reader, Map fileData);

    void writeTo(VariableSizeWriter writer, Map fileData);
}
