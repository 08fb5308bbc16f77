/*
 * Extends Table_7A only to give it the display name for the 2010-and-later period and the id "7A"
 * returned by getChangesInfoTableId.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

/**
 * EnhancedTable_7A Class.
 */
public class EnhancedTable_7A extends Table_7A {

    /**
     * Returns the Name of the Table.
     *
     * @return Table's name
     */
    public String getName() {
        return "Quadro 7 (Período 2010 e posteriores)";
    }

    /**
     * Returns the identifier of the Table.
     *
     * @return The identifier of the Table.
     */
    public String getChangesInfoTableId() {
        return "7A";
    }
}
