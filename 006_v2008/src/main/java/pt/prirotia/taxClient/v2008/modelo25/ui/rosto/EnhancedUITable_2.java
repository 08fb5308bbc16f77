/*
 * Replaces table 2's year choices so the newest year can be set by the anoMax system parameter.
 */
package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_2;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.SystemParameters;
import pt.opensoft.util.Year;

public class EnhancedUITable_2 extends UITable_2 {

    public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag) {
        super(parent, data, readOnlyFlag);
    }


    public EnhancedUITable_2(Form parent, Table_2 data, boolean readOnlyFlag, boolean includeHeader) {
        super(parent, data, readOnlyFlag, includeHeader);
    }

    /**
     * Called from the UITable_2 constructor before layout. Choices are a null entry, then years
     * from ano down to 2007. With anoMax 2009 the list is null, 2009, 2008, 2007; an ano below
     * 2007 leaves only the null entry. Without anoMax, ano is one less than Year's year.
     */
    protected void initializeFields(boolean readOnlyFlag) {
        f2 = new DropDown_Field("Ano dos Donativos", "02");
        f2.setSize(4);
        f2.addStringChoice(null, null);
        int ano;
        if (SystemParameters.instance.containsName("anoMax")) {
            ano = SystemParameters.instance.getInt("anoMax");
        } else {
            ano = new Year().getYear() - 1;
        }

        for (int year = ano; year >= 2007; year--) {
            f2.addShortChoice((short) year, null);
        }
    }
}
