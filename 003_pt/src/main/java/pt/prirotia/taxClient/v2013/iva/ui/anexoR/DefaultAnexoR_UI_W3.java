/*
 * Builds the W3 annex form with editing allowed, then fixes the edit layout of tables 6, 6A and 10
 * from the declaration year and from field 1A of table 6. The year and the operations flag go into
 * two static fields that comportamentos reads after createAnexoR has filled them. Field 3 of the
 * Rosto form's table 2, when set, takes precedence over the year parsed from "Periodo".
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import java.util.Map;

import javax.swing.event.ChangeListener;

import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.swing.base.Form;
import pt.opensoft.swing.base.FormContainer;

public class DefaultAnexoR_UI_W3
{
    private static boolean houveOperNatureza = false;
    private static int anoDecl = 0;
    
	public static Form createAnexoR(FormContainer parent, String name, AnexoR data, ChangeListener listener, Map initialValues)
	{
	    anoDecl = 0;
	    houveOperNatureza = false;
	    
        Form anexoRForm = AnexoR_UI_W3.createAnexoR(parent, name, data, listener);
        
        EnhancedUITable_6_W3 t6 = (EnhancedUITable_6_W3) anexoRForm.getTable("6");
        EnhancedUITable_6A_W3 t6A = (EnhancedUITable_6A_W3) anexoRForm.getTable("6A");
        EnhancedUITable_10_W3 t10 = (EnhancedUITable_10_W3) anexoRForm.getTable("10");

        // f264 is locked and cleared when 1A is absent or its choice id is "0" or "2". The later
        // call to comportamentos can change f264 again.
        if (!t6.data.hasF1A || (t6.f1A.getSelectedChoice() == null) || "0".equals(t6.f1A.getSelectedChoice().id) || "2".equals(t6.f1A.getSelectedChoice().id))
            t10.disableFandGOpsFields();
        
        if (initialValues != null && initialValues.get("Periodo") != null)
        {
            // Reads the year from the first four characters, e.g. "2008..." gives 2008. The value
            // must have at least four leading digits or this throws.
            anoDecl = Integer.parseInt(((String) initialValues.get("Periodo")).substring(0, 4));           
        }
        
        DeclaracaoTreeModel declaracao = DeclaracaoTreeModel.instance;
        FormId formIdRosto = new FormId("Rosto", "#", "IVA");
        Rosto rosto = (Rosto) declaracao.getForm(formIdRosto);
        if (rosto.t2.hasF3 && (anoDecl != rosto.t2.getF3()))
        {
            anoDecl = rosto.t2.getF3();
        }
        // This flag is static; it is cleared when each form is created and set here when 1A equals 10.
        if(t6.data.hasF1A && t6.data.getF1A() == 10)
        {
            houveOperNatureza = true;
        }
        
        comportamentos(t6, t6A, t10);
        
        return anexoRForm;
	}
	
	
	private static void comportamentos(EnhancedUITable_6_W3 t6, EnhancedUITable_6A_W3 t6A, EnhancedUITable_10_W3 t10)
	{

        // A year of 0 means no year was found and is treated like 2010 or later.
        boolean declFormatoAntigo = false;
        if((anoDecl != 0) && (anoDecl < 2010))
        {
            declFormatoAntigo = true;
        }
        else
        {
            declFormatoAntigo = false;
        }
        
        t6.changeEdit(declFormatoAntigo, !declFormatoAntigo);
        t6A.changeEditLayoutTable6A(!declFormatoAntigo);
        
        if ((anoDecl != 0) && (anoDecl < 2010))
        {
            // Before 2010, f264 is editable only if 1A was 10. Otherwise the flag is false, which
            // locks and resets it.
            t10.changeEditLayoutTable10(declFormatoAntigo && houveOperNatureza);
        }
        else
        {
            t10.changeEditLayoutTable10(declFormatoAntigo);
        }
	}
}
