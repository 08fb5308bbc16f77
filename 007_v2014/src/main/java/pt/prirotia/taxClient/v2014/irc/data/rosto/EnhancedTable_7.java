/*
 * Specializes Table_7 with its own display name and the changes table id "7".
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

public class EnhancedTable_7 extends Table_7
{
    @Override
    public String getName()
    {
        return "Quadro 7 (Período 2009 e anteriores)";
    }
    
    public String getChangesInfoTableId()
    {
        return "7";
    }
}
