/*
 * Holds the inputs for a payment-document query: a list of users and name/value pairs that
 * DocPagamento turns into request parameters. Each user's NIF and password are sent under tags
 * picked by the user's id, and each pair is sent under its own name. The string constants hold
 * field names and the PRIM and SUBST type values.
 */
package pt.prirotia.taxClient.v2013.dmr.http;

import java.util.ArrayList;
import java.util.List;

import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class ConsultaDMRDocPagamentoRequest
{
  public static final String DMR_DECLID = "DeclId";
  public static final String DMR_SUJ_NIF = "Suj";
  public static final String DMR_TOC_SUBM = "toc";
  public static final String DMR_PASS_SUJ = "PassSuj";
  public static final String DMR_PASS_TOC = "passwordToc";
  public static final String DMR_TIPO_DECL = "TipoDecl";
  public static final String DMR_TIPO_DECL_PRIM = "PRIM";
  public static final String DMR_TIPO_DECL_SUBST = "SUBST";
  public static final String DMR_RETENCAO_IRS = "RetencaoIRS";
  public static final String DMR_RETENCAO_SOBRETAXA = "RetencaoSobretaxa";
  public static final String DMR_IMPOSTO_PAGO = "ImpostoPago";
  public static final String DMR_IMPOSTO_TOTAL = "ImpostoTOTAL";
  public static final String DMR_IMPOSTO_PAGAR = "ImpostoAPagar";
  
  /**
   * getUsers returns this list itself, so changes made through it reach the request.
   */
  protected List<DocPagamentoUser> users = new ArrayList<DocPagamentoUser>(); 
  private ListMap<String, String> additionalInfo = new ListHashMap<String, String>();
  
  public List<DocPagamentoUser> getUsers()
  {
    return users;
  }
  
  public void addUser(DocPagamentoUser user)
  {
    // Null users are refused here because DocPagamento calls getId on every entry.
    if(user == null)
      throw new IllegalArgumentException("User é null");
    
    users.add(user);
  }

  public ListMap<String, String> getAditionalInformation()
  {
    return additionalInfo;
  }

  public void addAditionalInformation(String name, String number)
  {
    additionalInfo.put(name, number);
  }
  
}
