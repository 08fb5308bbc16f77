/*
 * Specializes Table_7A with its own display name and the changes table id "7A".
 */
package pt.prirotia.taxClient.v2014.irc.data.rosto;

public class EnhancedTable_7A extends Table_7A
{
    @Override
    public String getName()
    {
        return "Quadro 7 (Período 2010 e posteriores)";
    }
    
    public String getChangesInfoTableId()
    {
        return "7A";
    }
}
