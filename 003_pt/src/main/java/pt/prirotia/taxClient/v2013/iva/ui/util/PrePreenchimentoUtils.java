/*
 * Checks the header of a declaration form (NIF, year, month, region) and sends a pre-filling
 * request through PrePreenchimentoSubmitAction. It writes the returned base and tax amounts into
 * f18 and f19 of the main form's table 6, and into table 6 of one AnexoR per other region. The
 * form lives in the static parent field: verifyIfAllChampsAreFilled sets it, and both the response
 * handler and preFillDefaultValues read it, so it must be set before either runs. Filled fields
 * are recorded per annex under keys such as ANEXOR2, which the HTML report builder later turns
 * into annex labels and field counts. The other helpers build the information, progress and error
 * dialogs shown around the request.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.AnexoRWithId;
import pt.prirotia.taxClient.v2013.iva.enums.CodPeriodoEnum;
import pt.prirotia.taxClient.v2013.iva.enums.CodRegiaoEnum;
import pt.prirotia.taxClient.v2013.iva.gui.actions.PrePreenchimentoSubmitAction;
import pt.prirotia.taxClient.v2013.iva.model.ChampModel;
import pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse;
import pt.prirotia.taxClient.v2013.iva.model.PreFillModel;
import pt.prirotia.taxClient.v2013.iva.model.RegiaoModel;
import pt.prirotia.taxClient.v2013.iva.model.RequestModel;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_1;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_2;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_3;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.opensoft.field.NifValidator;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.swing.IconFactory;
import pt.opensoft.swing.base.DropDown_Field;
import pt.opensoft.swing.base.Form;
import pt.opensoft.util.StringUtil;

/**
 * Has only static members, so the form being worked on is shared through the static parent field
 * rather than passed between methods.
 */
public class PrePreenchimentoUtils {

   /**
    * Together with MES_INI_PREPT_2017, marks the first accepted period as month 9 of 2017; later
    * years accept any month.
    */
   public static final int ANO_INICIO_PREPREENCHIMENTO = 2017;
   public static final int MES_INI_PREPT_2017 = 9;

   /**
    * Title of the information dialogs and the progress dialog, and the title the handler passes to
    * errorMessageOK.
    */
   protected static final String PREPT_TITLE = "Pré-Preenchimento";
   protected static final String PREPT_MSG = "Pré-Preenchimento das importações efetuado com sucesso!";
   protected static final String PREPT_REC_MSG = "Pré-Preenchimento recibos verdes efetuado com sucesso!";
   protected static final String PREPT_EXCESSO_MSG = "Pré-Preenchimento do excesso a reportar efetuado com sucesso!";
   protected static final String PREPR_NO_VALUE = "Não existem valores para o pré-preenchimento!";
   /**
    * Form that the handler and preFillDefaultValues write into; it is replaced on each call to
    * verifyIfAllChampsAreFilled, and preFillDefaultValues does nothing while it is null.
    */
   public static Form parent;

   /**
    * Report key for the main form; getAnexo returns it unchanged.
    */
   public static final String ROSTO = "Rosto";
   /**
    * Prefix of the per-annex report keys built in makePreFillingForAttachment, followed by the
    * annex's FLocal code.
    */
   public static final String ANEXOR = "ANEXOR";
   public static final String ANEXOR_C = "AnexoR(Continente)";
   public static final String ANEXOR_M = "AnexoR(Madeira)";
   public static final String ANEXOR_A = "AnexoR(Açores)";

   /**
    * Checks that the header fields are valid and, if so, requests the
    * pre-filling.
    */
   public static boolean verifyIfAllChampsAreFilled(Form parent) {
      // Stored before any check, so the callback from the submit action finds the same form when
      // the response is handled.
      PrePreenchimentoUtils.parent = parent;
      boolean allChampsAreFilled = false;

      EnhancedUITable_1 tabela1 = (EnhancedUITable_1) parent.getTable("1");
      EnhancedUITable_2 tabela2 = (EnhancedUITable_2) parent.getTable("2");
      EnhancedUITable_3 tabela3 = (EnhancedUITable_3) parent.getTable("3");

      // If any of the three header tables is missing, nothing is checked or shown and false is
      // returned.
      if (tabela1 != null & tabela2 != null & tabela3 != null) {
         // The region code comes from a byte field; a value of 0 or less fails the check below.
         Integer regiaId = Integer.parseInt(String.valueOf(tabela3.f5.getByteValue()));
         short ano = tabela2.f3.getShortValue();
         // An empty month becomes null, which makes the main check fail; a non-empty month must be
         // numeric text, because Integer.valueOf is applied to it later.
         String mes = !StringUtil.isEmpty(tabela2.f6.getStringValue()) ? tabela2.f6.getStringValue() : null;
         Long nif = tabela1.f1.getLongValue();

         // Requires a valid NIF, a year from 2017 on, a month and a positive region; for example a
         // valid NIF with 2018, month "03" and region 1 passes and is submitted.
         if (NifValidator.validate(nif) && String.valueOf(ano) != null && ano >= ANO_INICIO_PREPREENCHIMENTO && mes != null && regiaId != null && regiaId > 0) {
            // September 2017 is the first month allowed: 2017 with month 8 returns false and shows
            // the period warning.
            if (ano == ANO_INICIO_PREPREENCHIMENTO && Integer.valueOf(mes) < MES_INI_PREPT_2017) {
               allChampsAreFilled = false;
               warningMessageOK("O pré-preenchimento só pode ser efetuado para períodos mensais a partir de Setembro de 2017");
            } else {
               // Both branches below send the same request with the password dialog enabled;
               // whatever the server call does, the method still returns true.
               allChampsAreFilled = true;

               if (ano == ANO_INICIO_PREPREENCHIMENTO && Integer.valueOf(mes) >= MES_INI_PREPT_2017) {
                  callPrePreenchimentoSubmitAction(String.valueOf(nif), ano, mes, regiaId, true);
               } else if (ano > ANO_INICIO_PREPREENCHIMENTO) {
                  callPrePreenchimentoSubmitAction(String.valueOf(nif), ano, mes, regiaId, true);
               }

            }

         } else if (!NifValidator.validate(nif)) {
            // Checked first among the failures, so an invalid NIF is reported even when the period
            // is also wrong.
            warningMessageOK("NIF não preenchido ou inválido");
         } else if (String.valueOf(ano) != null && ano >= ANO_INICIO_PREPREENCHIMENTO && mes != null && ano == ANO_INICIO_PREPREENCHIMENTO
            && Integer.valueOf(mes) >= MES_INI_PREPT_2017) {
            if (ano == ANO_INICIO_PREPREENCHIMENTO && Integer.valueOf(mes) < MES_INI_PREPT_2017) {
               warningMessageOK("O pré-preenchimento só pode ser efetuado para períodos mensais a partir de Setembro de 2017");
            }
         } else {
            // Reached for other failed checks, such as a year before 2017 or an empty month, and
            // shows the period warning.
            warningMessageOK("O pré-preenchimento só pode ser efetuado para períodos mensais a partir de Setembro de 2017");
         }
      }
      return allChampsAreFilled;
   }

   /**
    * Calls the pre-fill action with the request parameters.
    * 
    * @param nif
    * @param ano
    * @param periodo
    * @param localSede
    * @param showPassDialog
    */
   public static void callPrePreenchimentoSubmitAction(String nif, short ano, String periodo, Integer localSede, boolean showPassDialog) {

      // The year is sent as text and the region as the numeric localSede; the callback captures
      // the same localSede to pick the main form's region from the response.
      RequestModel requestModel = new RequestModel();
      requestModel.setPeriodo(periodo);
      requestModel.setAno(String.valueOf(ano));
      requestModel.setNif(nif);
      requestModel.setCodRegiao(localSede);

      // The callback only forwards to prepreencherCampos1819Handler; when it runs is decided by
      // PrePreenchimentoSubmitAction.
      PrePreenchimentoSubmitAction.getInstance().obterDadosParaPrepreenchimento(requestModel, new CallBack() {
         @Override
         public void methodToCallBack(Declaracao declaracao, ImportacoesResponse response) {
            PrePreenchimentoUtils.prepreencherCampos1819Handler(declaracao, response, localSede);
         }
      }, showPassDialog);
   }

   /**
    * Handler for pre-filling data received from server.
    */
   private static void prepreencherCampos1819Handler(Declaracao declaracao, ImportacoesResponse response, Integer localSede) {
      // A null response leaves the form untouched and shows no dialog.
      if (response != null) {
         // Filling runs only when regions were returned and no error object is set; an error takes
         // precedence, and a missing region list with no error gives the no-values warning.
         if (response.getRegiao() != null && response.getError() == null) {

            // Depends on the static parent having been set, as verifyIfAllChampsAreFilled does.
            EnhancedUITable_6 t6 = (EnhancedUITable_6) parent.getTable("6");
            boolean wasPreFilling = false;

            // The region matching the main form's region fills the main table 6; the other regions
            // go to AnexoR forms.
            RegiaoModel regiaoRosto = getRegiaoModel(localSede, response.getRegiao());
            Map<String, List<ChampModel>> champs = new HashMap<>();

            // Notify pre-fill changes - Rosto model:
            if (regiaoRosto != null) {
               t6.f18.setValue(regiaoRosto.getMontanteBase());
               t6.f19.setValue(regiaoRosto.getMontanteIva());
            }

            // Create necessary AnexoR
            Iterator listaAnexos = declaracao.getForms("AnexoR") == null ? null : declaracao.getFormsIterator("AnexoR");
            // When the declaration already has AnexoR forms, only those are filled; otherwise one
            // is created for each returned region other than the main one, and then all are
            // filled.
            if (listaAnexos != null && listaAnexos.hasNext()) {
               wasPreFilling = makePreFillingForAttachment(listaAnexos, response, champs);
            } else {
               wasPreFilling = existeValoresParaAnexos(declaracao, localSede, response, champs);
            }

            // wasPreFilling is false only when no AnexoR iterator exists after the annex step, so
            // the success message can appear even if no annex matched a region.
            if (wasPreFilling) {
               warningMessageOK(PREPT_MSG);
            }

         } else if (response.getError() != null) {
            // Shows the server's error text in an error dialog under the pre-fill title.
            errorMessageOK(PREPT_TITLE, response.getError().getErrorMsg());
         } else {
            warningMessageOK(PREPR_NO_VALUE);
         }
      }
   }

   /**
    * Linear search that returns the first region whose code equals regiaoId, or null for a null
    * list or no match; with regions 1 and 3 and regiaoId 2 the result is null.
    */
   protected static RegiaoModel getRegiaoModel(Integer regiaoId, List<RegiaoModel> regioes) {
      if (regioes != null) {
         for (RegiaoModel regiao : regioes) {
            if (regiao.getCodRegiao().equals(regiaoId)) {
               return regiao;
            }
         }
      }
      return null;
   }

   /**
    * Shows a modal information dialog with one OK button and the fixed pre-fill title; it returns
    * the chosen button index, 0 for OK, or JOptionPane.CLOSED_OPTION when the window is closed.
    */
   public static int warningMessageOK(String message) {
      return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), new JLabel(message), PREPT_TITLE, JOptionPane.OK_OPTION,
         JOptionPane.INFORMATION_MESSAGE, null, new Object[] { "OK" }, "OK");
   }

   /**
    * Same one-button dialog as warningMessageOK, but with an error icon and a caller-chosen title.
    */
   protected static int errorMessageOK(String title, String message) {
      return JOptionPane.showOptionDialog(DialogFactory.getDummyFrame(), new JLabel(message), title, JOptionPane.OK_OPTION, JOptionPane.ERROR_MESSAGE, null, new Object[] { "OK" },
         "OK");
   }

   /**
    * response.getRegiao() must be non-null; the handler checks this before calling. For returned
    * regions 1, 2 and 3 with main region 1, annexes for 2 and 3 are added, named by each region's
    * enum description, and then every AnexoR is filled.
    */
   protected static boolean existeValoresParaAnexos(Declaracao declaracao, Integer regiaRostoId, ImportacoesResponse response, Map<String, List<ChampModel>> anexos) {
      for (RegiaoModel regiaoModel: response.getRegiao()) {
         if (!regiaoModel.getCodRegiao().equals(regiaRostoId)) {
            CodRegiaoEnum codRegiaoEnum = CodRegiaoEnum.getById(regiaoModel.getCodRegiao());
            adicionarAnexoR(declaracao, codRegiaoEnum.getDescr());
         }
      }
      Iterator listaAnexos = declaracao.getForms("AnexoR") == null ? null : declaracao.getFormsIterator("AnexoR");
      return makePreFillingForAttachment(listaAnexos, response, anexos);
   }

   protected static void adicionarAnexoR(Declaracao declaracao, String location) {
      // The annex is identified by form type, location text and the string IVA, and its instance
      // carries the same location.
      FormId formId = new FormId("AnexoR", location, "IVA");
      // adiciona a declaraçao
      declaracao.addForm(formId, new AnexoRWithId(location));
   }

   /**
    * Fills table 6 of the given AnexoR forms and records the filled fields per
    * attachment.
    */
   protected static boolean makePreFillingForAttachment(Iterator anexosR, ImportacoesResponse response, Map<String, List<ChampModel>> anexos) {

      // A null iterator is the only case that returns false; otherwise true is returned even when
      // every annex is skipped.
      if (anexosR == null) {
         return false;
      }

      while (anexosR.hasNext()) {
         AnexoR anexoR = (AnexoR) anexosR.next();
         List<ChampModel> champModels = new ArrayList<>();
         // An AnexoR whose FLocal code has no matching entry in response.getRegiao() is skipped.
         if (getRegiaoModel((int) anexoR.t6.getFLocal(), response.getRegiao()) == null) {
            continue;
         }
         // The region is looked up again for each field; both values are written with the flag
         // true before the filled fields are recorded.
         anexoR.t6.setF18(getRegiaoModel((int) anexoR.t6.getFLocal(), response.getRegiao()).getMontanteBase(), true);
         anexoR.t6.setF19(getRegiaoModel((int) anexoR.t6.getFLocal(), response.getRegiao()).getMontanteIva(), true);

         // Which fields count as filled depends on the values read back: with F18 1500 and F19 0,
         // only C18 is recorded; if hasF18 is false both are passed as 0 and nothing is recorded.
         addFillChamps(champModels, anexoR.t6.hasF18 ? anexoR.t6.getF18() : 0, anexoR.t6.hasF18 ? anexoR.t6.getF19() : 0);

         // add relation between AnexoR and filled champs for reporting
         anexos.put(PrePreenchimentoUtils.ANEXOR + anexoR.t6.getFLocal(), champModels);
      }

      return true;
   }

   /*
    * Sets the header values of tables 1, 2 and 3 for a new pre-filling request.
    */
   public static void preFillDefaultValues(String nifSp, Short anoDecl, String periodo, Integer localSede) {
      // Does nothing until parent is set.
      if (parent != null) {

         // 1st Table load (nifSp)
         EnhancedUITable_1 table1 = (EnhancedUITable_1) parent.getTable("1");
         // nifSp must be decimal digits that fit in a long, or Long.parseLong throws.
         table1.f1.setValue(Long.parseLong(nifSp));
         table1.update();

         // 2nd Table load
         EnhancedUITable_2 table2 = (EnhancedUITable_2) parent.getTable("2");
         // The year choice carries no label.
         table2.f3.setObjectValue(new DropDown_Field.Choice(anoDecl, null));
         // Monthly periods are looked up with "M" appended and fill the month field f6; any other
         // period code is looked up as given and fills f7. A code with no enum match leaves that
         // field unchanged.
         if (PeriodUtil.isMonth(periodo)) {
            CodPeriodoEnum codPeriodo = CodPeriodoEnum.getByCode(periodo + "M");
            if (codPeriodo != null) {
               table2.f6.setObjectValue(new DropDown_Field.Choice(codPeriodo.getMes(), codPeriodo.getLabel()));
            }
         } else {
            CodPeriodoEnum codPeriodo = CodPeriodoEnum.getByCode(periodo);
            if (codPeriodo != null) {
               table2.f7.setObjectValue(new DropDown_Field.Choice(codPeriodo.getCodigo(), codPeriodo.getLabel()));
            }
         }
         table2.update();

         // 3rd Table load
         CodRegiaoEnum codRegiao = CodRegiaoEnum.getById(localSede);
         // Table 3 is set only for a known region; the code is converted to a Byte through its
         // text, so it must fit the byte range.
         if (codRegiao != null) {
            EnhancedUITable_3 table3 = (EnhancedUITable_3) parent.getTable("3");
            table3.f5.setObjectValue(new DropDown_Field.Choice(Byte.valueOf(String.valueOf(localSede)), codRegiao.getcRegiao()));
            table3.update();
         }
      }
   }

   /**
    * Builds a non-modal "submitting..." dialog box.
    */
   public static JDialog getPreFillJDialog(JLabel descriptiveLabel) {

      // Two equal rows with a 20 pixel gap: the animated submit icon above the caller's label.
      JPanel panel = new JPanel(new GridLayout(2, 1, 0, 20));
      panel.add(new JLabel(IconFactory.getIconBig(GUIParameters.ICON_SUBMETER_ANIMACAO)));

      // Overwrites the caller's label text; the caller keeps the label, so later text changes on
      // it show in the dialog.
      descriptiveLabel.setText("Comunicando com o servidor...");
      descriptiveLabel.setHorizontalAlignment(JLabel.CENTER);
      panel.add(descriptiveLabel);

      // An empty options array leaves the pane with no buttons, so the user cannot answer the
      // dialog.
      JOptionPane optionPane = new JOptionPane(panel, JOptionPane.PLAIN_MESSAGE, JOptionPane.YES_NO_OPTION, null, new Object[] {}, null);

      JDialog dialog = optionPane.createDialog(DialogFactory.getDummyFrame(), "");
      dialog.setTitle(PrePreenchimentoUtils.PREPT_TITLE);
      // Non-modal, so showing it does not block, and closing it from the window frame is ignored;
      // the caller has to hide or dispose it.
      dialog.setModal(false);
      dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

      return dialog;
   }

   /** 
    * Errors panel construction according to type of message  
    */
   public static JPanel constructErrorsPanel(String msgTitle, List errors) {

      // Title at the top, each error added to the centre and a fixed notice that nothing was
      // filled at the bottom, with 5 and 15 pixel gaps.
      JPanel panel = new JPanel(new BorderLayout(5, 15));
      panel.add(SubmitTaxUtils.htmlJLabel(msgTitle, true), BorderLayout.NORTH);

      if (errors != null) {
         for (Iterator iter = errors.iterator(); iter.hasNext();) {
            // Each error is indented with non-breaking spaces and a dash, using its toString text.
            panel.add(SubmitTaxUtils.htmlJLabel("&nbsp;&nbsp;&nbsp;-&nbsp;" + iter.next().toString(), false), BorderLayout.CENTER);
         }
      }
      panel.add(SubmitTaxUtils.htmlJLabel("O pré-preenchimento <b>não</b> foi efetuado.", false), BorderLayout.SOUTH);

      return panel;
   }

   public static PrePreenchimentoResultDialog getPreFillDialog(PreFillModel importacoes, PreFillModel recibos, PreFillModel excesso) {

      // The report HTML is built before the dialog and styled with the given stylesheet path.
      PrePreenchimentoResultDialog dialog = new PrePreenchimentoResultDialog(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()),
         1, "Assistente de pré-preenchimento", convertToHtmlText2(importacoes, recibos, excesso), "/v2013/IVA/ajuda/ajudaPF.css");
      return dialog;
   }

   /**
    * Builds the HTML report table of the pre-filled fields.
    */
   private static String convertToHtmlText2(PreFillModel importacoes, PreFillModel recibos, PreFillModel excesso) {

      // Construct header (title) for final table:
      StringBuffer buffer = new StringBuffer("" +
         "<table border=\"0\" width=\"100%\"   cellpadding=\"1\">\n" +
         "   <tr>\n" +
         "      <th colspan=\"3\" align=\"center\"><h4><br><font style=\"font-size:10pt\"><b>" + getTitle(getAllChampsSize(importacoes, recibos, excesso)) + "</b></font></h4><br>\n" +
         "      </th>\n" +
         "   </tr>\n" +
         "   <tr>\n" +
         "      <th width=\"50%\" align=\"center\" colspan=\"2\"><b>Anexo</b></th>\n" +
         "      <th colspan=\"1\" align=\"center\" width=\"50%\"><b>Campos</b></th>\n" +
         "   </tr>");

      // Rows with the pre-filled fields of each attachment
      handleReceivedErrors(importacoes, recibos, excesso, buffer);

      buffer.append("</table>");
      return buffer.toString();
   }

   /**
    * Writes one section for each model whose isWasPreFilling flag is set: a grey heading row, then
    * one row per annex listing its field names.
    */
   private static void handleReceivedErrors(PreFillModel importacoes, PreFillModel recibos, PreFillModel excesso, StringBuffer buffer) {
      // IMPORTACOES
      if (importacoes != null && importacoes.isWasPreFilling()) {
         buffer.append(getAnexoTR("Importações", getAllChampsSizeByAtAttach(importacoes)));
         // Keys come from this iterator while the loop walks the value lists, so each key stays
         // with its list only because the map returns keySet and values in the same order.
         Iterator it = importacoes.getAnexos().keySet().iterator();
         for (List<ChampModel> champs : importacoes.getAnexos().values()) {
            StringBuilder sb = new StringBuilder();
            int count = 1;
            for (ChampModel cm: champs) {
               sb.append(cm.getChamp());
               // Puts <br/> between items only, not after the last: for C18 and C19 the cell is
               // "C18<br/>C19".
               if (count < champs.size()) {
                  sb.append("<br/>");
               }
               count++;
            }
            // The key, such as ANEXOR1, becomes the annex label in the row's first column.
            buffer.append(getAnexoErroTR(getAnexo(it.next().toString()), sb.toString()));
         }
      }

      // RECIBOS
      if (recibos != null && recibos.isWasPreFilling()) {
         buffer.append(getAnexoTR("Recibos Verdes", getAllChampsSizeByAtAttach(recibos)));
         Iterator it = recibos.getAnexos().keySet().iterator();
         for (List<ChampModel> champs : recibos.getAnexos().values()) {
            StringBuilder sb = new StringBuilder();
            int count = 1;
            for (ChampModel cm: champs) {
               sb.append(cm.getChamp());
               if (count < champs.size()) {
                  sb.append("<br/>");
               }
               count++;
            }
            buffer.append(getAnexoErroTR(getAnexo(it.next().toString()), sb.toString()));
         }
      }

      // Excesso
      if (excesso != null && excesso.isWasPreFilling()) {
         buffer.append(getAnexoTR("Excesso a Reportar", getAllChampsSizeByAtAttach(excesso)));
         Iterator it = excesso.getAnexos().keySet().iterator();
         for (List<ChampModel> champs : excesso.getAnexos().values()) {
            StringBuilder sb = new StringBuilder();
            int count = 1;
            for (ChampModel cm: champs) {
               // Excess amounts are labelled as coming from the previous period.
               sb.append(cm.getChamp() + " (Período anterior)");
               if (count < champs.size()) {
                  sb.append("<br/>");
               }
               count++;
            }
            buffer.append(getAnexoErroTR(getAnexo(it.next().toString()), sb.toString()));
         }
      }
   }

   /**
    * Grey heading row spanning all three columns; only the title is written into it.
    */
   private static String getAnexoTR(String title, int campos) {
      return new StringBuilder().append("<tr bgcolor=\"#f2f2f2\">\n").append("   <th  width=\"100%\" align=\"center\" colspan=\"3\"><b>").append(title).append("</b></th>\n")
         .append("</tr>").toString();
   }

   /**
    * Data row: the annex label spans two columns and the field list fills the third.
    */
   private static String getAnexoErroTR(String anexo, String campos) {
      return new StringBuilder().append(" <tr align=\"center\" style=\"border-top:1px\">\n").append("      <td width=\"50%\" colspan=\"2\" style=\"border-top:1px\">").append(anexo)
         .append("</td>\n").append("      <td width=\"50%\" colspan=\"1\" align=\"center\" style=\"border-top:1px\">").append(campos).append("</td>\n").append("   </tr>").toString();
   }

   /**
    * With 3 fields the text reads "Foram pré-preenchidos 3 campos."; 1 gives the singular form,
    * and 0 gives an empty title.
    */
   private static String getTitle(int size) {
      if (size > 1) {
         return "Pré-preenchimento efetuado com sucesso. Foram pré-preenchidos " + size + " campos.";
      } else if (size == 1) {
         return "Pré-preenchimento efetuado com sucesso. Foi pré-preenchido " + size + " campo.";
      }
      return "";
   }

   /**
    * Records C18 and C19 only for amounts above zero, so zero or negative amounts add nothing;
    * 1500 and 0 give just C18.
    */
   private static void addFillChamps(List<ChampModel> champModels, long c18, long c19) {
      if (c18 > 0) {
         champModels.add(new ChampModel("C18", true));
      }
      if (c19 > 0) {
         champModels.add(new ChampModel("C19", true));
      }
   }

   /**
    * Adds up the list sizes over all annexes of the three models; a null model, a null map or an
    * empty map adds 0. The report title uses this total whatever each model's isWasPreFilling flag
    * is.
    */
   private static int getAllChampsSize(PreFillModel model1, PreFillModel model2, PreFillModel model3) {
      int all = 0;
      if (model1 != null && model1.getAnexos() != null && model1.getAnexos().size() > 0) {
         for (List<ChampModel> champs: model1.getAnexos().values()) {
            all += champs.size();
         }
      }
      if (model2 != null && model2.getAnexos() != null && model2.getAnexos().size() > 0) {
         for (List<ChampModel> champs: model2.getAnexos().values()) {
            all += champs.size();
         }
      }
      if (model3 != null && model3.getAnexos() != null && model3.getAnexos().size() > 0) {
         for (List<ChampModel> champs: model3.getAnexos().values()) {
            all += champs.size();
         }
      }
      return all;
   }

   /**
    * Single-model version of getAllChampsSize, used for the section headings, although getAnexoTR
    * does not print it.
    */
   private static int getAllChampsSizeByAtAttach(PreFillModel model) {
      int all = 0;
      if (model != null && model.getAnexos() != null && model.getAnexos().size() > 0) {
         for (List<ChampModel> champs: model.getAnexos().values()) {
            all += champs.size();
         }
      }
      return all;
   }

   /**
    * ANEXOR1, ANEXOR2 and ANEXOR3 map to the Continente, Açores and Madeira labels, Rosto maps to
    * itself, and any other key gives null.
    */
   private static String getAnexo(String anexo) {
      if (anexo.equals(PrePreenchimentoUtils.ROSTO)) {
         return PrePreenchimentoUtils.ROSTO;
      } else if (anexo.equals("ANEXOR1")) {
         return PrePreenchimentoUtils.ANEXOR_C;
      } else if (anexo.equals("ANEXOR2")) {
         return PrePreenchimentoUtils.ANEXOR_A;
      } else if (anexo.equals("ANEXOR3")) {
         return PrePreenchimentoUtils.ANEXOR_M;
      }
      return null;
   }

}
