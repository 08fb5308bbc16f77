/*
 * Applet variant that uses the W3 look and feel and W3IVAGUI. It exposes string-based methods for
 * checking errors, reading the declaration data, and adding, removing or selecting annexes. Each
 * annex method turns a type and an id into a FormId through getFormId. Problems are reported as a
 * message built from anexoName, and success returns an empty string.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import java.util.Iterator;
import java.util.List;

import javax.swing.LookAndFeel;

import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.FormSelectedListener;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoRWithId;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.w3.W3IVAOpensoft;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.prirotia.taxClient.v2013.iva.validator.w3.W3IVAValidator;
import pt.opensoft.swing.plaf.w3.W3LookAndFeel;
import pt.opensoft.swing.plaf.w3.theme.W3Theme;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.SimpleLog;

public class W3IVAApplet extends IVAApplet {
	protected LookAndFeel getLookAndFeel() {
		return new W3LookAndFeel(new W3Theme());
	}
	protected IVAGUI getIVAGUI() {
		return new W3IVAGUI(this, initialValues);
	}

	public boolean existsErr() {
		W3IVAValidator validator = new W3IVAValidator(currentDeclaration, initialValues);
		// True when the W3 validator returns any nonzero result.
		return validator.validate() != 0;
	}
	
	public String getData() {
		NameValue nv = new NameValue();
		// The declaration is written into a NameValue, which is returned in its message form.
		new W3IVAOpensoft(currentDeclaration).writeToNv(nv);
		return nv.toMessage();
	}
	
	public String addAnexo(String anexoName, String anexo, String anexoId) {
		FormId formId = getFormId(anexo, anexoId);
		// A null or # id means the annex carries no id, so the message leaves it out. For example,
		// ("Clientes", "Clientes", null) returns "Clientes já existente."
		if (currentDeclaration.getForm(formId) != null) 
			if (anexoId == null || "#".equals(anexoId))
				return anexoName+" já existente.";
			else
				return anexoName+"("+anexoId+") já existente.";

		// AnexoR ids are parsed as a byte code and turned into a place, so a non-numeric id throws
		// NumberFormatException. An unknown type is only logged; the selectAnexo call below then
		// finds no form and returns the inexistente message.
		if ("AnexoR".equals(anexo)) 
			currentDeclaration.addForm(formId, new AnexoRWithId(IVAUtil.getPlaceFromCode(Byte.parseByte(anexoId))));
		else if ("AnexoI".equals(anexo)) 
			currentDeclaration.addForm(formId, new AnexoI());
		else if ("Clientes".equals(anexo)) 
			currentDeclaration.addForm(formId, new Clientes());
		else if ("Fornecedores".equals(anexo)) 
			currentDeclaration.addForm(formId, new Fornecedores());
		else if ("Regularizacoes".equals(anexo)) 
			currentDeclaration.addForm(formId, new Regularizacoes());
		else
			SimpleLog.log(anexoName+" não definido na aplicação");
		// Adding ends by selecting the new annex, so the result is the selection's message.
		return selectAnexo(anexoName, anexo, anexoId);
	}
	
	public String removeAnexo(String anexoName, String anexo, String anexoId) {
		FormId formId = getFormId(anexo, anexoId);
		if (currentDeclaration.getForm(formId) == null) 
			if (anexoId == null || "#".equals(anexoId))
				return anexoName+" inexistente.";
			else
				return anexoName+"("+anexoId+") inexistente.";
		currentDeclaration.removeForm(formId);
		return "";
	}
	
	public String selectAnexo(String anexoName, String anexo, String anexoId) {
		FormId formId = getFormId(anexo, anexoId);
		if (currentDeclaration.getForm(formId) == null) 
			if (anexoId == null || "#".equals(anexoId))
				return anexoName+" inexistente.";
			else
				return anexoName+"("+anexoId+") inexistente.";
		// Each registered listener is told of the selection in list order. A null list notifies
		// nobody, and the call still succeeds.
		List _formSelectedListeners = currentDeclaration.getFormSelectedListener();
		if (_formSelectedListeners != null) {
            for (Iterator iterator = _formSelectedListeners.iterator(); iterator.hasNext();) {
				FormSelectedListener formSelectedListener = (FormSelectedListener) iterator.next();
				formSelectedListener.formSelected(formId);
            }
        }
		return "";
	}
	
	private FormId getFormId(String anexo, String anexoId) {
		// A null id becomes #, so ("Fornecedores", null) gives FormId("Fornecedores", "#", "IVA").
		// For AnexoR the id must parse as a byte, so # is not accepted there.
		if (anexoId == null) anexoId = "#";
		if ("AnexoR".equals(anexo)) {
			String place = IVAUtil.getPlaceFromCode(Byte.parseByte(anexoId));
			return new FormId("AnexoR", place, "IVA");
		}
		else {
			return new FormId(anexo, anexoId, "IVA");
		}
	}
}
