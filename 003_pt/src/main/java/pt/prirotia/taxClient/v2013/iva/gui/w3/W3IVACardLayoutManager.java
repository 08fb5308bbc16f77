/*
 * Builds the W3 variant screens for each form of an IVA declaration, with one override per form
 * type. Each override fetches the form for the given identifier from the inherited declaration and
 * casts it to the matching data class. It then passes that form to a W3 factory, together with
 * this manager, a display title and the shared help manager.
 */
package pt.prirotia.taxClient.v2013.iva.gui.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.HelpManager;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.gui.IVACardLayoutManager;
import pt.prirotia.taxClient.v2013.iva.ui.anexoI.AnexoI_UI_W3;
import pt.prirotia.taxClient.v2013.iva.ui.anexoR.DefaultAnexoR_UI_W3;
import pt.prirotia.taxClient.v2013.iva.ui.clientes.DefaultClientes_UI_W3;
import pt.prirotia.taxClient.v2013.iva.ui.fornecedores.DefaultFornecedores_UI_W3;
import pt.prirotia.taxClient.v2013.iva.ui.regularizacoes.DefaultRegularizacoes_UI_W3;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.DefaultRosto_UI_W3;
import pt.opensoft.swing.base.Form;

public class W3IVACardLayoutManager extends IVACardLayoutManager
{
   public W3IVACardLayoutManager(Declaracao declaration, HelpManager helpManager,
      @SuppressWarnings("rawtypes") Map initialValues)
   {
      super(declaration, helpManager, initialValues);
   }

   @Override
   protected Form getRosto_UI(FormId formId)
   {
      // Only this screen and Anexo R also receive the initial values map. The cast throws
      // ClassCastException if the form stored under this identifier is not a Rosto.
      return DefaultRosto_UI_W3.createRosto(this, "Rosto", (Rosto)_declaration.getForm(formId),
         _helpManager, _initialValues);
   }

   @Override
   protected Form getAnexoR_UI(FormId formId)
   {
      return DefaultAnexoR_UI_W3.createAnexoR(this, "Anexo R", (AnexoR)_declaration.getForm(formId),
         _helpManager, _initialValues);
   }

   @Override
   protected Form getAnexoI_UI(FormId formId)
   {
      // Unlike Rosto and Anexo R, this screen and the ones below get no initial values, only the
      // help manager.
      return AnexoI_UI_W3.createAnexoI(this, "Anexo I", (AnexoI)_declaration.getForm(formId),
         _helpManager);
   }

   @Override
   protected Form getClientes_UI(FormId formId)
   {
      return DefaultClientes_UI_W3.createClientes(this, "Clientes",
         (Clientes)_declaration.getForm(formId), _helpManager);
   }

   @Override
   protected Form getFornecedores_UI(FormId formId)
   {
      return DefaultFornecedores_UI_W3.createFornecedores(this, "Fornecedores",
         (Fornecedores)_declaration.getForm(formId), _helpManager);
   }

   @Override
   protected Form getRegularizacoes_UI(FormId formId)
   {
      // The title contains accented characters, so the source file's encoding must be kept when
      // this line is edited.
      return DefaultRegularizacoes_UI_W3.createRegularizacoes(this, "Regularizações", (Regularizacoes)_declaration
         .getForm(formId), _helpManager);
   }
}
