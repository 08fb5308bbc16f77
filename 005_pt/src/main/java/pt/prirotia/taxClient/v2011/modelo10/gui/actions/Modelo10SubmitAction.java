/*
 * Submits a Modelo 10 declaration to the central service from a Swing action. Clicking runs the
 * validator and checks the taxpayer NIF on the Rosto. A looping dialog then collects and checks
 * the NIF and password credentials, and the user is asked to confirm. The declaration is written
 * to a string by Modelo10File and sent on a background SubmitTaxThread, while a Swing Timer polls
 * that thread and refreshes the status label. The fields userSP and userTOC are filled by
 * getNifsPasswordsDialog, read by submitTax and cleared by resetFinalFields. Response code 98
 * re-enters submit(false), which reuses those users.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui.actions;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import pt.prirotia.taxClient.v2011.common.app.ApplicationParameters;
import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.common.gui.SubmitDialog;
import pt.prirotia.taxClient.v2011.common.gui.actions.SubmitAction;
import pt.prirotia.taxClient.v2011.common.http.SubmitReceipt;
import pt.prirotia.taxClient.v2011.common.http.SubmitRequest;
import pt.prirotia.taxClient.v2011.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2011.common.http.SubmitUser;
import pt.prirotia.taxClient.v2011.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2011.common.validator.Validator;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.filereader.Modelo10File;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10EventExceptionsHandler;
import pt.prirotia.taxClient.v2011.modelo10.gui.Modelo10SubmitDialog;
import pt.prirotia.taxClient.v2011.modelo10.util.Modelo10PrintSubmitReceipt;
import pt.opensoft.http.ConnectionTimeoutException;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.StringUtil;

public class Modelo10SubmitAction extends SubmitAction {

   private static final long serialVersionUID = 9160163239506013295L;

   /**
    * Timer delay in milliseconds: the thread's completion and HTTP status are checked twice a
    * second.
    */
   private static final int PROGRESS_REFRESH_TIME = 500;

   private static final String TITLE_SUBMIT_RECEIPT = "Dados da Declaração Modelo 10";

   /**
    * Row labels shown in the receipt grid built by constructReceiptPanel.
    */
   public static final String RECEIPT_DATE = "  Data e Hora de Recepção:  ";
   public static final String RECEIPT_DECLID = "  Identificação da Declaração:  ";
   public static final String RECEIPT_YEAR = "  Ano do Exercício:  ";

   private static final String SUBMIT_PANEL_TITLE = "Submissão da Declaração Modelo 10";

   /**
    * Ids given to SubmitUser; getUserDescFromId maps the TOC id back to its label and every other
    * id to the taxpayer label.
    */
   private static final String SUJEITO_PASSIVO = "SP";
   private static final String TOC = "TOC";

   private static final String LABEL_SUJEITO_PASSIVO = "Sujeito Passivo";
   private static final String LABEL_TOC = "Técnico Oficial de Contas";

   /**
    * Indices returned by showOptionDialog for the options {"Imprimir", "Fechar"}. Closing the
    * window returns -1, which matches neither, so the receipt loop shows the dialog again.
    */
   public static final int FECHAR_DIALOG_IRS = 1, IMPRIMIR_RECEIPT_IRS = 0;


   /**
    * A null userTOC means the request carries only the taxpayer.
    */
   private SubmitUser userSP, userTOC;
   /**
    * Selects the online submit URLs and allows the browser redirect after a successful receipt.
    */
   private boolean isAppletOnline = false;
   /**
    * May be null; showResult checks it before redirecting.
    */
   private AppletContext appletContext;
   /**
    * Held in a field so the anonymous listener can stop its own timer.
    */
   private Timer timer;

   private static final String RECEIPT_FRASE_1 = "A declaração foi submetida e provisoriamente aceite pela DGCI.";
   private static final String RECEIPT_FRASE_2 = "A partir de Janeiro de 2007, o comprovativo de entrega da Modelo 10 só pode ser obtido após a declaração estar Certa Central.<br>";
   private static final String RECEIPT_FRASE_3 = "Deve imprimir esta informação, para poder utilizá-la em contactos posteriores com a Administração Fiscal.";


   public Modelo10SubmitAction(Declaracao declaracao, Validator validator,
                               AppletContext appletContext) {
      // The third superclass argument is passed as null; the applet context is kept here instead.
      super(declaracao, validator, null);
      this.appletContext = appletContext;
   }


   public void actionPerformed(ActionEvent e) {
      try {
         super.actionPerformed(e);

         // Errors are reset before validating so that errors from an earlier run are not counted
         // again.
         validator.resetErrors();
         // Any non-zero result from validate blocks submission.
         if (validator.validate() != 0) {
            DialogFactory.instance().showErrorDialog(
                  "<html><b>A declaração apresenta erros de preenchimento.</b><br>" +
                  "Por favor, valide a declaração antes de proceder à submissão.</html>");
            return;
         }

         Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID);
         // A missing Rosto, an unset field 2 or a zero NIF are all treated as "no taxpayer NIF".
         if (rosto == null || !rosto.t2.hasF2 || rosto.t2.getF2() == 0) {
            DialogFactory.instance().showErrorDialog(
                "<html><b>A declaração necessita de ter preenchido pelo menos o Nif do Sujeito Passivo.</b><br>" +
                "Por favor, preencha esse campo antes de submeter a declaração.</html>");
            return;
         }

         submit(true);
      } catch (Exception ex) {
         // Exceptions raised while building and starting the submission end here; failures after
         // the thread starts are reported from the timer callback instead.
         new Modelo10EventExceptionsHandler().handle(ex);
      }
   }

   private void submit(boolean firstTime) throws Exception {
      // An InterruptedException means the user cancelled the credentials dialog, not that a thread
      // was interrupted, so the method returns quietly.
      try {
         getNifsPasswordsDialog(firstTime);
      } catch (InterruptedException ex) {
         return;
      }

      // Answering no aborts without sending, but userSP and userTOC stay set.
      if (!DialogFactory.instance().showYesNoDialog(
            "<html><b>A sua declaração será enviada para processamento central!</b><br>" +
            "Tem a certeza que quer continuar com a submissão da declaração?</html>")) {
         return;
      }

      submitTax();
   }

   private void getNifsPasswordsDialog(boolean firstTime) throws InterruptedException {
      Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID);

      // On the first pass the users are rebuilt from the Rosto. On a retry after code 98 the
      // previous users are passed to the panel again.
      if (firstTime) {
         resetFinalFields();

         // The password starts as null and is filled in only after the dialog is accepted.
         userSP = new SubmitUser(SUJEITO_PASSIVO, String.valueOf(rosto.t2.getF2()), null);
         //can be null
         if (rosto.t7.hasF1 && rosto.t7.getF1() != 0) {
            userTOC = new SubmitUser(TOC, String.valueOf(rosto.t7.getF1()), null);
         }
      }

      JPanel panel = constructDialogPanel(userSP, userTOC != null, userTOC);
      boolean valid = false;

      // The same panel is shown again after each failed check; continue moves focus to the faulty
      // field first.
      while (!valid) {
         // OK_OPTION is 0, which is the index of "Submeter". Choosing "Cancelar" (1) or closing
         // the window (-1) clears the users and cancels.
         if (JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel, SUBMIT_PANEL_TITLE,
            JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null,
            new Object[]{"Submeter", "Cancelar"}, "Submeter") != JOptionPane.OK_OPTION) {
            resetFinalFields();
            throw new InterruptedException("User cancelled");
         }

         String userPassword = getUserPassword(userSP.getId());
         // The length check applies only when isPasswordNecessary says so for this id; otherwise
         // the typed value is stored as entered.
         if (isPasswordNecessary(userSP.getId()) && !validPasswordLength(userPassword)) {
            DialogFactory.instance().showErrorDialog("Senha do Sujeito Passivo inválida!");
            setUserPasswordFocus(userSP);
            continue;
         } else {
            userSP.setPassword(userPassword);
         }
         // The TOC checks run in order: NIF present, NIF valid, NIF declared in Quadro 7, NIF
         // equal to Quadro 7, password present, password length. The first check that fails stops
         // the pass.
         if (isEntregueToc()) {
            String nifToc = getNifToc();
            String passwordToc = getPasswordToc();

            if (StringUtil.isEmpty(nifToc)) {
               DialogFactory.instance().showErrorDialog("Por favor preencha o NIF do TOC.");
               setNifTocFocus();
               continue;
            }

            if (!SubmitTaxUtils.isNifValid(validator, nifToc)) {
               DialogFactory.instance().showErrorDialog("NIF do Sujeito TOC inválido");
               setNifTocFocus();
               continue;
            }

            // A typed NIF that passes validation is still rejected when the Rosto declares no TOC.
            if (!rosto.t7.hasF1 || rosto.t7.getF1() == 0) {
               DialogFactory.instance().showErrorDialog("NIF do Sujeito TOC não declarado no Quadro 7.");
               setNifTocFocus();
               continue;
            }

            // The comparison is between decimal strings: a Quadro 7 value of 123456789 only
            // matches the text "123456789", so leading zeros or spaces fail.
            if (rosto.t7.hasF1 && rosto.t7.getF1() != 0 && !nifToc.equals(String.valueOf(rosto.t7.getF1()))) {
               DialogFactory.instance().showErrorDialog("NIF do Sujeito TOC diferente do declarado no Quadro 7.");
               setNifTocFocus();
               continue;
            }

            if (StringUtil.isEmpty(passwordToc)) {
               DialogFactory.instance().showErrorDialog("Por favor preencha a Senha do TOC.");
               setPasswordTocFocus();
               continue;
            }
            if (!validPasswordLength(passwordToc)) {
               DialogFactory.instance().showErrorDialog("Senha do Sujeito TOC inválida!");
               setPasswordTocFocus();
               continue;
            }
            // userTOC can be null here after an earlier pass set it to null. Otherwise it already
            // holds the Quadro 7 NIF, which the check above proved equals nifToc, so only the
            // password is updated.
            if (userTOC == null) {
               userTOC = new SubmitUser(TOC, nifToc, passwordToc);
            } else {
               userTOC.setPassword(passwordToc);
            }
         } else {
            // When TOC delivery is not chosen, any pre-created TOC user is dropped.
            userTOC = null;
         }
         valid = true;
      }
   }

   /**
    * Clears both users before the superclass reset, so the next first pass starts from the Rosto
    * again.
    */
   protected void resetFinalFields() {
       userSP  = null;
       userTOC = null;
       super.resetFinalFields();
   }



   /**
    * A null id falls through to the taxpayer label.
    */
   public String getUserDescFromId(SubmitUser submitUser) {
      if (submitUser.getId() != null &&
            submitUser.getId().equals(TOC))
      {
         return LABEL_TOC;
      } else {
         return LABEL_SUJEITO_PASSIVO;
      }
   }

   private void submitTax() throws Exception {
      SubmitRequest submitRequest = new SubmitRequest();
      // The taxpayer is always added first, followed by the TOC user when present.
      submitRequest.addUser(userSP);
      if (userTOC != null) {
         submitRequest.addUser(userTOC);
      }

      Writer stringWriter = new StringWriter();
      // The declaration text is produced in memory and sent as a string inside the request.
      new Modelo10File(declaracao).write(stringWriter);
      submitRequest.setDeclaracao(stringWriter.toString());
      submitRequest.setAppVersion(Modelo10ApplicationParameters.APP_VERSION);


      final JDialog dialog = SubmitTaxUtils.submitDialog(statusCommunication_L);
      dialog.show();

      DialogFactory.instance().showWaitCursor();

      // There are four possible targets, chosen by production versus tests and then overridden for
      // online mode.
      String url = ApplicationParameters.isProduction() ?
            Modelo10ApplicationParameters.URL_SUBMIT_PROD : Modelo10ApplicationParameters.URL_SUBMIT_TESTS ;
      if(isAppletOnline) {
         url = ApplicationParameters.isProduction() ?
               Modelo10ApplicationParameters.URL_SUBMIT_ONLINE_PROD : Modelo10ApplicationParameters.URL_SUBMIT_ONLINE_TESTS ;
      }
      // The network call runs off the event thread. The timer listener runs on the event thread,
      // so the result is polled there rather than pushed back.
      final SubmitTaxThread submitTaxThread = new SubmitTaxThread(url, submitRequest);
      submitTaxThread.start();

      timer = new Timer(PROGRESS_REFRESH_TIME, new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // On completion the action is re-enabled, the cursor restored, the timer stopped and
            // the progress dialog hidden before the result dialogs open.
            if (submitTaxThread.isCompleted()) {
               setEnabled(true);
               DialogFactory.instance().dismissWaitCursor();
               timer.stop();
               dialog.hide();
               showResult(submitTaxThread);
            } else {
               statusCommunication_L.setText(submitTaxThread.getStatusDescHTTP());
            }
         }
      });

      timer.start();
      // The action stays disabled until the timer sees completion, so a second click cannot start
      // another submission meanwhile.
      setEnabled(false);
   }

   private void showResult(SubmitTaxThread submitTaxThread) {
      // A successful thread means a response arrived; its error code then selects the outcome.
      if (submitTaxThread.isSucessfull()) {
         SubmitResponse submitResponse = submitTaxThread.getSubmitResponse();
         JPanel panel;

         // Code 0 shows the receipt. Codes 96 and 97 show the same unavailable message. Code 98
         // lists the errors and asks for credentials again. Code 99 shows the error dialog. Any
         // other code is reported as unknown.
         switch (submitResponse.getErrorCode()) {
            case 0:
               if (submitResponse.getSubmitReceipt() != null) {
                  panel = constructReceiptPanel(submitResponse.getSubmitReceipt());

                  boolean close = false;
                  // Printing does not close the dialog, so the receipt can be printed repeatedly
                  // until "Fechar" is chosen.
                  while (!close) {
                     int option = JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), panel,
                           TITLE_SUBMIT_RECEIPT, JOptionPane.DEFAULT_OPTION,
                           JOptionPane.INFORMATION_MESSAGE, null,
                           new Object[] {"Imprimir", "Fechar"}, "Imprimir");
                     close = (option == FECHAR_DIALOG_IRS);

                     if (option == IMPRIMIR_RECEIPT_IRS) {
                        Modelo10PrintSubmitReceipt.print(this, submitResponse.getSubmitReceipt());
                     } else if (close && isAppletOnline && appletContext != null) {
                        String redirectUrl =  getRedirectAfterSubmission(submitResponse.getSubmitReceipt());
                        openBrowser(redirectUrl);
                     }

                  }
               } else {
                  // A code of 0 without a receipt is rejected as an invalid response.
                  throw new IllegalArgumentException(
                        "SubmitResponse invalido: Code - OK; Receipt - Null");
               }
               break;
            case 96:
               panel = SubmitTaxUtils.constructErrorsPanel(
                      "Sistema central indisponível. Por favor tente mais tarde.",
                      submitResponse.getErrors());
               JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panel, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
               break;
            case 97:
               panel = SubmitTaxUtils.constructErrorsPanel(
                      "Sistema central indisponível. Por favor tente mais tarde.",
                      submitResponse.getErrors());
               JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panel, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
               break;
            case 98:
               SubmitDialog dialog = new Modelo10SubmitDialog(
                     submitResponse.getErrors(), 1);
               dialog.setVisible(true);

               try {
                  // Passing false keeps the current users so the dialog reopens with them. Any
                  // failure is rethrown carrying only its message.
                  submit(false);
               } catch (Exception e) {
                  throw new IllegalStateException(e.getMessage());
               }
               break;
            case 99:
               SubmitDialog dialogNOK = Modelo10SubmitDialog.getErrorSubmitDialog(
                     JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()),
                     submitResponse.getErrors());
               dialogNOK.setVisible(true);
               break;
            default:
               panel = SubmitTaxUtils.constructErrorsPanel(
                      "Código de Resposta desconhecido. Por favor tente mais tarde.",
                      submitResponse.getErrors());
               JOptionPane.showMessageDialog(DialogFactory.getDummyFrame(), panel, "Falha na Submissão", JOptionPane.ERROR_MESSAGE);
         }
      } else {
         // When no response arrived, the stored exception selects the message; a malformed URL is
         // rethrown instead of being shown.
         if (submitTaxThread.getException() instanceof MalformedURLException) {
            throw new RuntimeException("Url Inválido [" + submitTaxThread.getException().toString() + "]");
         }

         String message = null;
         // The timeout type is tested before IOException, so its message takes precedence if the
         // exception also matches IOException.
         if (submitTaxThread.getException() instanceof ConnectionTimeoutException) {
            message =
               "<html><b>Ocorreu um erro na submissão da Declaração (Expirou o tempo de Comunicação).</b><br>" +
               "Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>" +
               "Por favor, tente novamente.</html>";
         } else if (submitTaxThread.getException() instanceof IOException) {
            message =
               "<html><b>Ocorreu um erro na submissão da Declaração (Problemas de comunicação).</b><br>" +
               "Verifique se necessita de definir as propriedades de Proxy (no menu Ficheiro > Configurar Proxy HTTP)<br>" +
               "Por favor, tente novamente.</html>";
         } else {
            message =
               "<html><b>Ocorreu um erro na submissão da Declaração.</b><br>" +
               "Por favor, tente novamente.</html>";
         }

         DialogFactory.instance().showErrorDialog(message);
      }
   }

   private JPanel constructReceiptPanel(SubmitReceipt receipt) {
      JLabel label;
      // Rows are three fixed rows plus one per user. For example, a taxpayer and a TOC give 5 rows
      // of 2 columns with a 10-pixel vertical gap.
      int numberUsers = receipt.getUsers() != null ? receipt.getUsers().size() : 0;
      JPanel panel = new JPanel(new GridLayout(3 + numberUsers, 2, 0, 10));
      panel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

      if (receipt.getUsers() != null) {
         // The users list is read through a raw Iterator, and each element is cast to SubmitUser.
         for (Iterator iter = receipt.getUsers().iterator(); iter.hasNext();) {
            SubmitUser submitUser = (SubmitUser) iter.next();
            // The left cell holds the label derived from the id, and the right cell holds the NIF.
            label = new JLabel("<html><b>&nbsp;&nbsp;" + getUserDescFromId(submitUser) + ": </b></html>");
            panel.add(label);
            label = new JLabel(submitUser.getNif());
            panel.add(label);
         }
      }
      label = new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_YEAR + "</b></html>");
      panel.add(label);
      label = new JLabel(receipt.getYear());
      panel.add(label);

      label = new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DECLID + "</b></html>");
      panel.add(label);
      label = new JLabel(receipt.getDeclId());
      panel.add(label);

      label = new JLabel("<html><b>&nbsp;&nbsp;" + RECEIPT_DATE + "</b></html>");
      panel.add(label);
      label = new JLabel(receipt.getDate().format());
      panel.add(label);

      // The three notice sentences are stacked in a single column below the data grid.
      JPanel tips = new JPanel(new GridLayout(3, 1));
      tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_1, true, 75));
      tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_2, true, 75));
      tips.add(SubmitTaxUtils.htmlJLabel(RECEIPT_FRASE_3, false, 75));

      // The data grid goes north and the notices go in the centre, separated by a 20-pixel gap.
      JPanel fullPanel = new JPanel(new BorderLayout(0, 20));
      fullPanel.add(panel, BorderLayout.NORTH);
      fullPanel.add(tips, BorderLayout.CENTER);

      return fullPanel;
  }




   /**
    * Must be called before the action runs, since submitTax and showResult read this flag.
    */
   public void setAppletOnline(boolean isAppletOnline) {
      this.isAppletOnline = isAppletOnline;
   }


   private String getRedirectAfterSubmission(SubmitReceipt submitReceipt) {
      String urlTemplate = ApplicationParameters.isProduction() ?
         Modelo10ApplicationParameters.URL_REDIRECT_AFTER_SUBMIT_ONLINE_PROD :
         Modelo10ApplicationParameters.URL_REDIRECT_AFTER_SUBMIT_ONLINE_TESTS;
      // The declaration id is appended directly to the template with no separator or encoding.
      return urlTemplate + submitReceipt.getDeclId();
   }


   private void openBrowser(String redirectUrl){
      String errorAbrirBrowser = "<html>Ocorreu um erro na abertura do browser</html>";

      try {
         // "_self" replaces the current page. Any failure, including a malformed URL, shows a
         // single generic error.
         appletContext.showDocument(new URL(redirectUrl), "_self");
      } catch (Exception e) {
         DialogFactory.instance().showErrorDialog(errorAbrirBrowser);
      }
   }

}
