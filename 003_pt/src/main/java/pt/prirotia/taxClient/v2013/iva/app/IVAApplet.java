/*
 * Browser-embedded entry point for the periodic IVA declaration. appletInit sets up look and feel,
 * dialogs and browser control, and reads the OnOffLine and Prod applet parameters. It then builds
 * the IVAGUI and keeps its current declaration. The page then calls the public methods, which all
 * work on that declaration: export in two formats, compressed change lists, resetting change
 * tracking, validation and the saved state.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.text.html.parser.ParserDelegator;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.IForm;
import pt.prirotia.taxClient.common.util.XmlChangesFormatter;
import pt.prirotia.taxClient.v2013.common.app.TaxClientv2Applet;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2013.common.gui.Titleable;
import pt.prirotia.taxClient.v2013.iva.dgitareader.IVADGITA;
import pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler;
import pt.prirotia.taxClient.v2013.iva.opensoftreader.IVAOpensoft;
import pt.prirotia.taxClient.v2013.iva.validator.IVAValidator;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.BrowserControl;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.plaf.pf.PFLookAndFeel;
import pt.opensoft.text.Base64;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;
import pt.opensoft.util.SystemParameters;
import pt.opensoft.util.ZipUtil;

public class IVAApplet extends TaxClientv2Applet implements Titleable {

  protected DeclaracaoTreeModel currentDeclaration;
  protected Map initialValues;
  protected IVAGUI gui;

  public void appletInit() {
    Logger logger = Logger.getDefault().getWrapper();

    // Created only for its side effect; the instance is discarded.
    new ParserDelegator();

    initStatic();

    DialogFactory.init(this);
    BrowserControl.initWithApplet(getAppletContext());

    // A failure here is only logged, and start-up continues with whatever look and feel was
    // already set.
    try {
      UIManager.setLookAndFeel(getLookAndFeel());
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    try {
      // Must be filled before getIVAGUI runs, because that call passes this map to the GUI.
      initialValues = new HashMap();
      if (getParameter("OnOffLine") != null) {
        initialValues.put("OnOffLine", getParameter("OnOffLine"));
      }
      if (getParameter("Prod") != null) {
          // Only the exact value "false" switches to non-production; any other value leaves the
          // flag unchanged.
          if (getParameter("Prod").equals("false"))
            IVAApplicationParameters.setProduction(false);
      }
      gui = getIVAGUI();
      if (GUIParameters.SHOW_MENU) {
          setJMenuBar(gui.getMenuBar());
      }
      getContentPane().add(gui);
      currentDeclaration = gui.getCurrentDeclaration();
    } catch (Exception e) {
      new IVAEventExceptionsHandler().handle(e);
    }
  }

  protected LookAndFeel getLookAndFeel() {
    return new PFLookAndFeel();
  }

  protected IVAGUI getIVAGUI() {
    return new IVAGUI(this, initialValues);
  }

  /**
   * Deliberately does nothing here.
   */
  public void setTitle(String title) {
  }

  public String getData() {
    NameValue nv = new NameValue();
    // Writes the declaration into name-value pairs, then serializes them as one message;
    // getDGITAData does the same with the DGITA writer.
    new IVAOpensoft(currentDeclaration).writeToNv(nv);
    return nv.toMessage();
  }

  public String getEncodedData() throws IOException {
    // Deflates the plain message, then Base64-encodes it so it can pass as text.
    return Base64.encode(ZipUtil.deflate(getData()));
  }

  public String getDGITAData() {
    NameValue nv = new NameValue();
    new IVADGITA(currentDeclaration).writeToNv(nv);
    return nv.toMessage();
  }

  public String getChanges() throws IOException {
    return Base64.encode(ZipUtil.deflate(XmlChangesFormatter.getXmlChanges(currentDeclaration)));
  }

  /**
   * Walks every form of the declaration in sorted id order and clears its change tracking. Each
   * form must implement ChangesInfo, or the cast throws ClassCastException.
   */
  public void resetChanges() throws IOException {
    Iterator anexosIter = currentDeclaration.getSortedFormIds().iterator();
    while (anexosIter.hasNext()) {
        IForm formId = (IForm)anexosIter.next();
        ChangesInfo anexo = (ChangesInfo)currentDeclaration.getForm(formId);
        ((ChangesInfo) anexo).resetChanges();
    }
  }

  public boolean existsErr() {
      IVAValidator validator = new IVAValidator(currentDeclaration, initialValues);
      // Any non-zero result from validate counts as having errors.
      return validator.validate()!=0;
  }

  public void validateDecl(){
      // Runs the GUI's validation action with no event.
      gui.getValidationAction().actionPerformed(null);
  }

  public boolean gravada() {
      // True when the declaration has no unsaved changes.
      return !currentDeclaration.isDirty();
  }

  protected void initStatic() {
      // touches DateTime and SystemParameters so their static state is set up early
      DateTime t = new DateTime();
      String lineSeparator = SystemParameters.LINE_SEPARATOR;
  }

  public EventExceptionsHandler getEventExceptionHandler() {
    return new IVAEventExceptionsHandler();
  }
}
