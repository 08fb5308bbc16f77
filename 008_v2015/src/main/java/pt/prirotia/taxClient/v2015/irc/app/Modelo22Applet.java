/*
 * Sets up the IRC declaration applet and exposes its current declaration to the host page in
 * several serialized forms. appletInit reads applet parameters into static flags and, when online,
 * into the _initialValues map. It then builds the Modelo22GUI and takes the GUI's current
 * declaration, which the data methods below all read. Those methods return NameValue messages or
 * Base64 text of deflated data, existsErr runs a fresh IRCValidator, and gravada reports whether
 * the declaration has unsaved edits. Subclasses can change the look and feel, the GUI and the
 * extra initial values through the protected hooks.
 */
package pt.prirotia.taxClient.v2015.irc.app;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.text.html.parser.ParserDelegator;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.IForm;
import pt.prirotia.taxClient.common.util.XmlChangesFormatter;
import pt.prirotia.taxClient.v2015.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2015.common.app.TaxClientv2Applet;
import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.common.gui.Titleable;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCAnexoADGITAFile;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCAnexoBDGITAFile;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCAnexoDDGITAFile;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITARegisto_AnexoC;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCRostoDGITAFile;
import pt.prirotia.taxClient.v2015.irc.gui.IRCEventExceptionsHandler;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.validator.IRCValidator;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;
import pt.opensoft.text.Base64;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.SystemParameters;
import pt.opensoft.util.ZipUtil;

public class Modelo22Applet extends TaxClientv2Applet implements Titleable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Set at the end of the appletInit try block. getChanges, resetChanges, getData, the getDgita
	 * methods, existsErr and gravada all read it, so they need appletInit to have got that far.
	 */
	protected DeclaracaoTreeModel _currentDeclaration;

	/**
	 * Stays null when the applet runs offline, because the map is only created in the online
	 * branch. That null is passed on as is to Modelo22GUI and to IRCValidator.
	 */
	protected Map _initialValues;
	
	/**
	 * Kept so that validateDecl can reach the GUI's validation action after init.
	 */
	protected Modelo22GUI gui;

	@Override
	public void appletInit()
	{
		ParserDelegator delegator = new ParserDelegator();
		initStatic();
		// DialogFactory and BrowserControl receive the applet and its context here, before the GUI
		// is created further down in this method.
		DialogFactory.init(this);

		BrowserControl.initWithApplet(getAppletContext());
		try
		{
			// Set before getModelo22GUI runs, so the Swing components created there use this look
			// and feel. If setting it fails, the failure is only logged, the default look and feel
			// stays and init carries on.
			UIManager.setLookAndFeel(getLookAndFeel());
		}
		catch(Exception e)
		{
			Logger.getDefault().warning("Não foi possível definir o Look&Feel. Continuando com o deafult do java. Erro: " + e.getMessage(), e);
		}
		try
		{
			// Forced to true for every start through this applet, whatever the parameters say.
			IRCApplicationParameters.setAppletEnvironment(true);
			// Only the exact string "true" turns offline mode on. A missing parameter or any other
			// text, such as "TRUE", leaves it off.
			IRCApplicationParameters.setAppletOffline((getParameter("appletOffline") == null ? false : getParameter("appletOffline").equals("true")));
			if(!IRCApplicationParameters.isAppletOffLine())
			{
				_initialValues = new HashMap();
				// Each parameter is copied under its own name only when present. A missing one
				// leaves no key in the map rather than a key with a null value.
				if(getParameter("Nif") != null)
					_initialValues.put("Nif", getParameter("Nif"));
				if(getParameter("Nome") != null)
					_initialValues.put("Nome", getParameter("Nome"));
				if(getParameter("RepFin") != null)
					_initialValues.put("RepFin", getParameter("RepFin"));
				if(getParameter("Exerc") != null)
					_initialValues.put("Exerc", getParameter("Exerc"));
				if(getParameter("Impressos") != null)
					_initialValues.put("Impressos", getParameter("Impressos"));
				if(getParameter("ReadWrite") != null)
				{
					_initialValues.put("ReadWrite", getParameter("ReadWrite"));
					// ImpressosSubst takes whatever is stored under Impressos at this moment. When
					// Impressos was not given, the key is put with a null value. This is why
					// Impressos is read before this step.
					_initialValues.put("ImpressosSubst", _initialValues.get("Impressos"));
				}
				if(getParameter("TOC") != null)
					_initialValues.put("TOC", getParameter("TOC"));
				if(getParameter("Applet") != null)
					_initialValues.put("Applet", getParameter("Applet"));
				if(getParameter("SPNaoResidSemEstab") != null)
					_initialValues.put("SPNaoResidSemEstab", getParameter("SPNaoResidSemEstab"));
				if(getParameter("declGrupo") != null)
					_initialValues.put("declGrupo", getParameter("declGrupo"));
				if(getParameter("PETantesAlt") != null)
					_initialValues.put("PETantesAlt", getParameter("PETantesAlt"));
				if(getParameter("PETaposAlt") != null)
					_initialValues.put("PETaposAlt", getParameter("PETaposAlt"));
				if(getParameter("declStatus") != null)
					_initialValues.put("declStatus", getParameter("declStatus"));
				if(getParameter("dataChk") != null)
					_initialValues.put("dataChk", getParameter("dataChk"));
				if(getParameter("fillDecl") != null)
					_initialValues.put("fillDecl", getParameter("fillDecl"));
				// Runs after all built-in keys are in place, so an override can read or replace
				// them.
				addOtherParameters();
			}
			// This parameter can only switch to test mode. A value of "true", or no parameter at
			// all, leaves the production flag as it was.
			if(getParameter("Prod") != null && getParameter("Prod").equals("false"))
				ApplicationParameters.setProduction(false);

			// Built only after every parameter is read, so the GUI gets the filled map and the
			// final production setting.
			gui = getModelo22GUI();

			// The menu bar depends on GUIParameters.SHOW_MENU, but the GUI panel itself is added
			// in either case.
			if(GUIParameters.SHOW_MENU)
				setJMenuBar(gui.getMenuBar());
			getContentPane().add(gui);

			_currentDeclaration = gui.getCurrentDeclaration();

		}
		catch(Exception e)
		{
		     // A failure anywhere in setup is handled here rather than thrown out of init. Any
		     // field assigned after the failing step keeps its previous value.
		     new IRCEventExceptionsHandler().handle(e);
		}
	}
	
	/**
	 * Empty here. It is only reached in the online branch, where _initialValues has already been
	 * created.
	 */
	protected void addOtherParameters()
	{
		
	}

	protected LookAndFeel getLookAndFeel()
	{
		return new PFLookAndFeel();
	}

	/**
	 * Called once from appletInit after _initialValues is filled, so overrides see the same map.
	 */
	protected Modelo22GUI getModelo22GUI()
	{
		return new Modelo22GUI(this, _initialValues);
	}

	/**
	 * Needed for Titleable. The title passed in is ignored.
	 */
	public void setTitle(String title)
	{

	}

	public String getChanges() throws IOException
	{
		// The recorded changes go out as XML, are compressed with ZipUtil.deflate, and are then
		// Base64-encoded so they can travel as text.
		return Base64.encode(ZipUtil.deflate(XmlChangesFormatter.getXmlChanges(_currentDeclaration)));
	}

	public void resetChanges() throws IOException
	{
		// Each form is cast to ChangesInfo, so every form in the declaration has to implement it.
		// Otherwise a ClassCastException stops the loop partway, and the forms before it are
		// already reset.
		for(Iterator anexosIter = _currentDeclaration.getSortedFormIds().iterator(); anexosIter.hasNext();)
		{
			IForm formId = (IForm)anexosIter.next();

			ChangesInfo anexo = (ChangesInfo)_currentDeclaration.getForm(formId);
			anexo.resetChanges();
		}

	}

	// Retorna o conteudo dum ficheiro txt
	public String getData()
	{
		NameValue nv = new NameValue();
		// IRCOpensoft writes the declaration into the NameValue, and toMessage turns that into the
		// text returned.
		new IRCOpensoft(_currentDeclaration).writeToNv(nv);

		return nv.toMessage();
	}

	public String getEncodedData() throws IOException
	{
		// Uses the same deflate-then-Base64 steps as getChanges, applied to the text from getData.
		return Base64.encode(ZipUtil.deflate(getData()));
	}

	// Retorna o ficheiro da DGITA do rosto em formato NameValue
	public String getDgitaRostoData()
	{
		Map fileData = new HashMap();
		StringWriter sWriter = new StringWriter();
		// The writer wraps a StringWriter, so the record text builds up in memory.
		// Integer.MAX_VALUE is given as the second argument.
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
		IRCRostoDGITAFile.writeRosto(fileData, _currentDeclaration, varWriter);

		//Colocar o conteudo num objecto NameValue
		NameValue nv = new NameValue();
		// The rosto is always written under the key Mod22. Unlike the annex methods, this one does
		// not first check whether a form exists.
		nv.addNameValue("Mod22", sWriter.getBuffer().toString());

		return nv.toMessage();
	}

	public String getDgitaAnexoAData()
	{
		Map fileData = new HashMap();
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);

		AnexoA anexoA = (AnexoA)_currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_A_ID);

		NameValue nv = new NameValue();

		// With no Anexo A in the declaration nothing is written, and the message from an empty
		// NameValue is returned instead of an error.
		if(anexoA != null)
		{
			IRCAnexoADGITAFile.writeAnexoA(fileData, _currentDeclaration, varWriter);

			//Colocar o conteudo num objecto NameValue

			nv.addNameValue("AnexoA", sWriter.getBuffer().toString());
		}

		return nv.toMessage();
	}

	public String getDgitaAnexoBData()
	{
		Map fileData = new HashMap();
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);

		AnexoB anexoB = (AnexoB)_currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_B_ID);

		NameValue nv = new NameValue();

		// Anexo B follows the same pattern: only a present form is written, under the key AnexoB.
		if(anexoB != null)
		{
			IRCAnexoBDGITAFile.writeAnexoB(fileData, _currentDeclaration, varWriter);

			//Colocar o conteudo num objecto NameValue

			nv.addNameValue("AnexoB", sWriter.getBuffer().toString());
		}
		return nv.toMessage();

	}

	public String getDgitaAnexoCData()
	{
		Map fileData = new HashMap();
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);

		AnexoC anexoC = (AnexoC)_currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_C_ID);

		NameValue nv = new NameValue();

		// Anexo C is written by an instance method that takes the form itself. A, B and D use
		// static writers that take the whole declaration.
		if(anexoC != null)
		{
			//O anexo C necessita de um objecto para chamar o metodo em questao
			new IRCDGITARegisto_AnexoC().writeTo(varWriter, anexoC, fileData);

			//Colocar o conteudo num objecto NameValue

			nv.addNameValue("AnexoC", sWriter.getBuffer().toString());
		}
		return nv.toMessage();
	}

	public String getDgitaAnexoDData()
	{
		Map fileData = new HashMap();
		StringWriter sWriter = new StringWriter();
		VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);

		AnexoD anexoD = (AnexoD)_currentDeclaration.getForm(DeclaracaoIRCParams.ANEXO_D_ID);

		NameValue nv = new NameValue();

		// An absent Anexo D again gives the message of an empty NameValue.
		if(anexoD != null)
		{
			IRCAnexoDDGITAFile.writeAnexoD(fileData, _currentDeclaration, varWriter);

			//Colocar o conteudo num objecto NameValue

			nv.addNameValue("AnexoD", sWriter.getBuffer().toString());
		}
		return nv.toMessage();
	}

	public void validateDecl()
	{
		// Fires the GUI's validation action with a null event, so that action must cope with a
		// null ActionEvent.
		gui.getValidationAction().actionPerformed(null);
	}

	public boolean existsErr()
	{
		// A new validator is built on every call, with the same initial values the GUI received.
		// validate returns the number of failed steps, so any non-zero count, for example 2, gives
		// true.
		IRCValidator _validator = new IRCValidator(_currentDeclaration, _initialValues);
		return (_validator.validate() != 0 ? true : false);
	}

	public boolean gravada()
	{
		// True only while the declaration reports no unsaved edits.
		return (!_currentDeclaration.isDirty());
	}

	protected void initStatic()
	{
		String lineSeparator = SystemParameters.LINE_SEPARATOR;
	}

	@Override
	protected String getEventExceptionHandler()
	{
		// Hands back the handler's class name, not an instance of it.
		return IRCEventExceptionsHandler.class.getName();
	}

}
