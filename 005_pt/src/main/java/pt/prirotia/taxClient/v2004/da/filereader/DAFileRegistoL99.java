package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * A record L99 of the DA file, in the layout of the version that implements it (V04 or V05).
 */
public interface DAFileRegistoL99 {

    void readFrom(VariableSizeReader reader, Map fileData);

    void writeTo(VariableSizeWriter writer, Map fileData);
}
