/*
 * Extends Table_7 only to give it the display name for the 2009-and-earlier period and the id "7"
 * returned by getChangesInfoTableId.
 */
package pt.prirotia.taxClient.v2015.irc.data.rosto;

/**
 * EnhancedTable_7 Class.
 */
public class EnhancedTable_7 extends Table_7 {
    /**
     * Returns the Name of the Table.
     *
     * @return Table's name
     */
    public String getName() {
        return "Quadro 7 (Período 2009 e anteriores)";
    }

    /**
     * Returns the identifier of the Table.
     *
     * @return The identifier of the Table.
     */
    public String getChangesInfoTableId() {
        return "7";
    }
}
