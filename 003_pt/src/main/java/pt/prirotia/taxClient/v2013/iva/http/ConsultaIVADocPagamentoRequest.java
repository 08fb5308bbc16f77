/*
 * Collects what a payment document query needs before it is sent: the users who authenticate and
 * extra named values. DocPagamento reads both collections when it builds its request. It maps a
 * user with id "SPA" to the nifA and passwordA parameters and a user with id "TOC" to the TOC
 * pair, and sends each extra entry as its own parameter.
 */
package pt.prirotia.taxClient.v2013.iva.http;

import java.util.ArrayList;
import java.util.List;

import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class ConsultaIVADocPagamentoRequest
{
   /**
    ** Webservice names for Request Parameters
    **/
   public static final String IVA_DECLID = "DeclId";
   public static final String IVA_SUJ_NIF = "Suj";
   public static final String IVA_TOC_SUBM = "SubmTOC";
   public static final String IVA_PASS_SUJ = "PassSuj";
   public static final String IVA_PASS_TOC = "PassTOC";
   public static final String IVA_TIPO_DECL = "TipoDecl";
   public static final String IVA_TIPO_DECL_PRIM = "PRIM";
   public static final String IVA_TIPO_DECL_SUBST = "SUBST";
   public static final String IVA_DECL_FIELD_93 = "DeclField93";
   public static final String IVA_DECL_FIELD_94 = "DeclField94";
   public static final String IVA_DECL_FIELD_61_OLD = "DeclFieldOld61";
   public static final String IVA_DECL_FIELD_81_OLD = "DeclFieldOld81";
   public static final String IVA_DECL_FIELD_93_OLD = "DeclFieldOld93";
   public static final String IVA_DECL_FIELD_94_OLD = "DeclFieldOld94";
   public static final String IVA_IMPOSTO_PAGO = "ImpostoPago";
   public static final String IVA_IMPOSTO_PAGAR = "ImpostoAPagar";

   protected List<DocPagamentoUser> users;
   private ListMap<String, String> additionalInfo;

   public ConsultaIVADocPagamentoRequest()
   {
      users = new ArrayList<DocPagamentoUser>();
      additionalInfo = new ListHashMap<String, String>();
   }

   public List<DocPagamentoUser> getUsers()
   {
      // The live list is returned, so callers can change it directly without going through the
      // null check in addUser.
      return users;
   }

   public void addUser(DocPagamentoUser user)
   {
      if (user == null)
      {
         throw new IllegalArgumentException("User é null");
      }
      // Duplicates are kept; if two users share an id, DocPagamento adds that parameter pair
      // twice. Users whose id is neither "SPA" nor "TOC" are skipped there.
      users.add(user);
   }

   public ListMap<String, String> getAditionalInformation()
   {
      return additionalInfo;
   }

   public void addAditionalInformation(String name, String value)
   {
      additionalInfo.put(name, value);
   }
}
