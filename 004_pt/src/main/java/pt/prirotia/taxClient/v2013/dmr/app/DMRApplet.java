/*
 * Browser-hosted entry point for the declaration client. appletInit sets the look and feel and
 * starts the dialog and browser helpers. It then copies the applet parameters it knows into a map
 * and builds a DMRGUI, keeping that GUI's current declaration. getData, getEncodedData, existsErr
 * and gravada all act on that kept declaration, so they depend on appletInit having reached its
 * last step. If setup throws, DMREventExceptionsHandler handles the exception and the declaration
 * field stays null.
 */
package pt.prirotia.taxClient.v2013.dmr.app;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.html.parser.ParserDelegator;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2013.common.app.TaxClientv2Applet;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.dmr.gui.DMREventExceptionsHandler;
import pt.prirotia.taxClient.v2013.dmr.opensoftreader.DMROpensoftFile;
import pt.prirotia.taxClient.v2013.dmr.validator.DMRValidator;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;
import pt.opensoft.text.Base64;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.ZipUtil;

/**
 * Interface entre o cliente e o Applet. Fornece métodos para o cliente solicitar as operações necessárias.
 * 
 */
public class DMRApplet extends TaxClientv2Applet implements Titleable
{
	private static final long serialVersionUID = 9077644072148826132L;

	/**
	 * Assigned at the very end of appletInit, so it is null if any earlier step of init threw.
	 */
	private DeclaracaoTreeModel _currentDeclaration;
	/**
	 * Holds only the parameters actually supplied; an absent parameter has no key, not a null
	 * value. The same map is passed to DMRGUI and to each DMRValidator.
	 */
	private Map _initialValues;

	@Override
	public void appletInit() {
		new ParserDelegator();
		try {
			LookAndFeel newLookAndFeel = new PFLookAndFeel();
			// Try new look and feel
			UIManager.setLookAndFeel(newLookAndFeel);
		} catch (UnsupportedLookAndFeelException e) {
			// On failure the applet logs a warning and continues with whatever look and feel is
			// already active.
			Logger.getDefault().warning(
					"Não foi possível definir o Look&Feel. Continuando com o deafult do java. Erro: "
							+ e.getMessage(), e);
		}

		DialogFactory.init(this);
		BrowserControl.initWithApplet(getAppletContext());

		try {
			_initialValues = new HashMap();
			// Each known parameter is stored under its own name only when getParameter returns
			// non-null.
			if (getParameter("RepFin") != null)
				_initialValues.put("RepFin", getParameter("RepFin"));

			if (getParameter("Nome") != null)
				_initialValues.put("Nome", getParameter("Nome"));

			if (getParameter("Nif") != null)
				_initialValues.put("Nif", getParameter("Nif"));

			if (getParameter("Ano") != null)
				_initialValues.put("Ano", getParameter("Ano"));
			
			if (getParameter("Mes") != null)
				_initialValues.put("Mes", getParameter("Mes"));

			if (getParameter("TOC") != null)
				_initialValues.put("TOC", getParameter("TOC"));


			if (getParameter("impressos") != null)
				_initialValues.put("impressos", getParameter("impressos"));

			if (getParameter("readWrite") != null)
				_initialValues.put("readWrite", getParameter("readWrite"));

			if (getParameter("Applet") != null)
				_initialValues.put("Applet", getParameter("Applet"));
			
			if (getParameter("status") != null)
				_initialValues.put("status", getParameter("status"));
		
			// Only the exact value "false" switches production mode off; any other value, or no
			// parameter at all, leaves it unchanged.
			if (getParameter("Prod") != null && getParameter("Prod").equals("false"))
				ApplicationParameters.setProduction(false);

			final DMRGUI gui = new DMRGUI(this, _initialValues);

			setJMenuBar(gui.getMenuBar());

			getContentPane().add(gui);

			_currentDeclaration = gui.getCurrentDeclaration();
		} catch (Exception e) {
			// Any exception from setup goes to the handler instead of propagating out of
			// appletInit.
			DMREventExceptionsHandler handler = new DMREventExceptionsHandler();
			handler.handle(e);
		}
	}
	
	/**
	 * Intentionally empty, so title changes have no effect when running as an applet.
	 */
	@Override
	public void setTitle(String title) {
	}

	public String getData()
	{
		NameValue nv = new NameValue();

		DMROpensoftFile file = new DMROpensoftFile(_currentDeclaration);
		// DMROpensoftFile writes the declaration into the NameValue pairs, and toMessage turns
		// them into the returned string.
		file.write(nv);

		return nv.toMessage();
	}

	public String getEncodedData() throws IOException
	{
		// Compresses the getData output with ZipUtil.deflate, then Base64-encodes the bytes so the
		// result is text.
		return Base64.encode(ZipUtil.deflate(getData()));
	}

	public boolean existsErr()
	{
		DMRValidator validator = new DMRValidator(_currentDeclaration, _initialValues);
		// Builds a fresh validator on each call with the applet's initial values; any nonzero
		// count means errors exist.
		return (validator.validate() != 0);
	}

	public boolean gravada()
	{
		// The declaration counts as saved exactly when it is not dirty.
		return !_currentDeclaration.isDirty();
	}
	
	@Override
	public EventExceptionsHandler getEventExceptionHandler()
	{
		return new DMREventExceptionsHandler();
	}
}
