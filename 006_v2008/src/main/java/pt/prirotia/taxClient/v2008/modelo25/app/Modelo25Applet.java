/*
 * Embeds the Modelo 25 form in a browser page. start builds the GUI once, seeding it from applet
 * parameters and marking it online. After that the page can query the declaration held in
 * currentDeclaration: whether it has errors, whether it is saved, its file text in raw or deflated
 * and Base64-encoded form, and identifying fields from the Rosto form. Every query assumes start
 * built the GUI, because currentDeclaration stays null if construction failed.
 */
package pt.prirotia.taxClient.v2008.modelo25.app;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import pt.prirotia.taxClient.v2008.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.filereader.Modelo25File;
import pt.prirotia.taxClient.v2008.modelo25.gui.Modelo25EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.modelo25.validator.Modelo25Validator;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;
import pt.opensoft.text.Base64;
import pt.opensoft.util.ZipUtil;

public class Modelo25Applet extends JApplet implements Titleable {

	private DeclaracaoTreeModel currentDeclaration;
	
	/**
	 * Left empty, so title changes requested through Titleable have no effect in the applet.
	 */
	public void setTitle(String title) {
	}

	public void start() {
		// A browser may call start again when the page is revisited; a non-null declaration means
		// the GUI already exists, so it is not built twice.
		if (currentDeclaration != null) {
			return;
		}
		
		try {
			LookAndFeel newLookAndFeel = new PFLookAndFeel();
			UIManager.setLookAndFeel(newLookAndFeel);
		} catch (UnsupportedLookAndFeelException e) {
			// Thrown outside the later try, so a look-and-feel failure escapes start instead of
			// reaching the exception handler.
			throw new IllegalStateException(e.getMessage());
		}
		DialogFactory.init(this);
		BrowserControl.initWithApplet(getAppletContext());
		try {
		    // Only parameters the page actually supplies are put in the map, so absent ones leave
		    // their keys missing rather than mapped to null.
		    Map initialValues = new HashMap();
            String nomeDeclarante = getParameter("nome"); 
            if (nomeDeclarante != null) {
                initialValues.put("nome", nomeDeclarante);
            }
            String nifDeclarante = getParameter("nif"); 
            if (nifDeclarante != null) {
                initialValues.put("nif", nifDeclarante);
            }
            String ano = getParameter("ano"); 
            if (ano != null) {
                initialValues.put("ano", ano);
            }
            String reparticaoFinancas = getParameter("repfin"); 
            if (reparticaoFinancas != null) {
                initialValues.put("repfin", reparticaoFinancas);
            }
            // Always true here; Modelo25GUI reads this flag and leaves out the proxy and submit
            // actions when it is true.
            initialValues.put("online", Boolean.TRUE);
            // Only the exact value "false" switches production off; a missing value or any other
            // value leaves the default.
            if (getParameter("Prod") != null && getParameter("Prod").equals("false")) {
            	ApplicationParameters.setProduction(false);
            }
			Modelo25GUI gui = new Modelo25GUI(this, initialValues);
			setJMenuBar(gui.getMenuBar());
			getContentPane().add(gui);
			// Assigned last, so it stays null if anything before it throws, and a later start then
			// retries the whole setup.
			currentDeclaration = gui.getCurrentDeclaration();
		} catch (Exception e) {
			EventExceptionsHandler handler = new Modelo25EventExceptionsHandler();
			handler.handle(e);
		}
	}
	
	public boolean existsErr() {
		Modelo25Validator validator = new Modelo25Validator(currentDeclaration);		
		// Any nonzero result from validate counts as having errors.
		return validator.validate() != 0;
	}
	
	public boolean isSaved() {
		return !currentDeclaration.isDirty();
	}
	
	public String getData() throws IOException {
	    Writer writer = new StringWriter();
	    try {
			Modelo25File file = new Modelo25File(currentDeclaration);
			// Closing a StringWriter has no effect, so toString after the finally block still
			// returns the written text.
			file.write(writer);
	    } finally {
	        writer.close();
	    }
		return writer.toString();
	}
	
    public String getEncodedData() throws IOException {
        // Produces the same deflate-then-Base64 form that SubmitRequest stores, so the result fits
        // setDeclaracaoFromRequest directly.
        return Base64.encode(ZipUtil.deflate(getData()));  
    }   

	public String getNomeDeclarante() {
		Rosto rosto = (Rosto)currentDeclaration.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		return String.valueOf(rosto.t1.getF3());
	}
	
	public String getNifDeclarante() {
		Rosto rosto = (Rosto)currentDeclaration.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		return String.valueOf(rosto.t1.getF1());
	}
	
	public String getAno() {
		Rosto rosto = (Rosto)currentDeclaration.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		return String.valueOf(rosto.t2.getF2());
	}
	
	public String getreparticaoFinancas() {
		Rosto rosto = (Rosto)currentDeclaration.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		return String.valueOf(rosto.t3.getF3());
	}
}
