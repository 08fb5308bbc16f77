/*
 * Runs the IRC Modelo 22 form as an applet with the W3 look and feel, and lets the host page work
 * on the declaration through public methods. Applet parameters are copied into `_initialValues`,
 * which is handed to the GUI and the validator. The host can then check for validation errors and
 * read the declaration as a name-value message. It can also add, remove or select annex forms,
 * where an empty string means success and any other text is a message for the user.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.util.Iterator;
import java.util.List;

import javax.swing.LookAndFeel;

import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.gui.FormSelectedListener;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.validator.w3.W3IRCValidator;
import pt.opensoft.swing.plaf.w3.W3LookAndFeel;
import pt.opensoft.swing.plaf.w3.theme.W3Theme;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.SimpleLog;

/**
 * Applet que devolve um modelo 22 w3 preenchido.<br/>
 * 
 */
public class W3Modelo22Applet extends Modelo22Applet {

	private static final long serialVersionUID = 1l;

	protected LookAndFeel getLookAndFeel() {
		return  new W3LookAndFeel(new W3Theme());
	}
	
	protected Modelo22GUI getModelo22GUI() {
		return new W3Modelo22GUI(this, _initialValues);
	}
	
	/**
	 * Only these five parameters are copied, and only when the page supplies them; a missing
	 * parameter leaves any existing entry in `_initialValues` as it was.
	 */
	protected void addOtherParameters() {
		// adicionar outros parametros
		if (getParameter("DCTipoCor") != null) {
			_initialValues.put("DCTipoCor", getParameter("DCTipoCor"));
		}
        if (getParameter("DCTipoOficiosa") != null) {
            _initialValues.put("DCTipoOficiosa", getParameter("DCTipoOficiosa"));
        }
        if (getParameter("DCOrigem") != null) {
            _initialValues.put("DCOrigem", getParameter("DCOrigem"));
        }
        if (getParameter("DCQ10C366DBA") != null) {
            _initialValues.put("DCQ10C366DBA", getParameter("DCQ10C366DBA"));
        }
        if (getParameter("DCDBA") != null) {
            _initialValues.put("DCDBA", getParameter("DCDBA"));
        }
	}
	
	public boolean existsErr() {
		
		// A new validator is built on every call, so it checks the declaration as it is now; any
		// nonzero result from `validate()` counts as errors.
		W3IRCValidator _validator = new W3IRCValidator(_currentDeclaration, _initialValues);
		
		// errors
		boolean existsErrors = _validator.validate() != 0;
			
		return existsErrors;
		
	}
	
    public String getData() {
    	// The declaration is written into a fresh NameValue each time and returned as message
    	// text, so the result always reflects the current form contents.
    	NameValue nv = new NameValue();
    	new W3IRCOpensoft(_currentDeclaration).writeToNv(nv);
        return nv.toMessage();
    }
    
	 /** Adiciona um anexo ao modelo */
	public String addAnexo(String anexoName, String anexo, String anexoId) {
		
		// A null id becomes "#" here and in removeAnexo and selectAnexo, so the same arguments
		// give the same key in all three; for example `("Anexo A", "AnexoA", null)` gives
		// `FormId("AnexoA", "#", "IRC")`.
		if (anexoId == null) {
			anexoId = "#";
		}
		FormId formId = new FormId(anexo, anexoId, "IRC");
		
		// A duplicate is refused with a message and the declaration is not changed.
		if (_currentDeclaration.getForm(formId) != null) {
			return (anexoName + " já existente.");
		}
		else {
	
			if ("AnexoA".equals(anexo)) {
				_currentDeclaration.addForm(formId, new AnexoA());
			}
			else if ("AnexoB".equals(anexo)) {
				_currentDeclaration.addForm(formId, new AnexoB());
			}
			else if ("AnexoC".equals(anexo)) {
				_currentDeclaration.addForm(formId, new AnexoC());
			}
			else if ("AnexoD".equals(anexo)) {
				_currentDeclaration.addForm(formId, new AnexoD());
			}
			else {
				// An unknown type adds no form, so the selectAnexo call below finds nothing and
				// its "inexistente" message is returned.
				SimpleLog.log(anexoName + " não definido na aplicação");
			}
			// Going through selectAnexo returns "" for a new form and also tells the form-selected
			// listeners about it.
			return selectAnexo(anexoName, anexo, anexoId);
	
		}
	}

	public String removeAnexo(String anexoName, String anexo, String anexoId) {
		
		if (anexoId == null) {
			anexoId = "#";
		}
		FormId formId = new FormId(anexo, anexoId, "IRC");
		
		// Removing a form that is not there returns a message; a successful removal returns "".
		if (_currentDeclaration.getForm(formId) == null) {
			return (anexoName + "  inexistente.");
		}
		else {
			_currentDeclaration.removeForm(formId);
		}
		return ("");

	}

	public String selectAnexo(String anexoName, String anexo, String anexoId) {
		
		if (anexoId == null) {
			anexoId = "#";
		}
		FormId formId = new FormId(anexo, anexoId, "IRC");
		
		if (_currentDeclaration.getForm(formId) == null) {
			return (anexoName + "  inexistente.");
		}
		else { // informar listeners que o form foi selecionado
			// The listener list may be null, in which case nothing is notified; otherwise each
			// listener receives the same FormId in list order.
			List _formSelectedListeners = _currentDeclaration.getFormSelectedListener();
			if (_formSelectedListeners != null) {
				for(Iterator iterator = _formSelectedListeners.iterator(); iterator.hasNext();) {
					FormSelectedListener formSelectedListener = (FormSelectedListener)iterator.next();
					formSelectedListener.formSelected(formId);
				}
			}
		}
		return ("");
		
	}

}
