/*
 * Gathers the identifiers of this declaration's forms and the parameter keys and flag values
 * shared with the rest of the program. It also has two lookups that turn a form type into a
 * display name or a designation. Each form has a type string, a display name and a FormId pairing
 * the type with the tax code. One shared instance, created when the class loads, is returned by
 * instance() and serves the DesignationTable lookups.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import pt.prirotia.taxClient.v2015.common.data.DesignationTable;
import pt.prirotia.taxClient.v2015.common.data.FormId;

public class DeclaracaoIRCParams implements DesignationTable
{
  /**
   * Built during class initialisation, so instance() always returns the same non-null object.
   */
  private static DeclaracaoIRCParams _instance = new DeclaracaoIRCParams();

  public static final String TAX = "IRC";

  public static final String TAX_NAME = "Modelo 22";

  public static final String ROSTO = "Rosto";

  public static final String ROSTO_NAME = "Rosto";

  /**
   * FormId combines the form type with TAX, so every form of this declaration carries the same tax
   * code.
   */
  public static final FormId ROSTO_ID = new FormId(ROSTO, TAX);

  public static final String ANEXO_A = "AnexoA";
  public static final String ANEXO_A_NAME = "Anexo A";
  public static final FormId ANEXO_A_ID = new FormId(ANEXO_A, TAX);

  public static final String ANEXO_B = "AnexoB";
  public static final String ANEXO_B_NAME = "Anexo B";
  public static final FormId ANEXO_B_ID = new FormId(ANEXO_B, TAX);

  public static final String ANEXO_C = "AnexoC";
  public static final String ANEXO_C_NAME = "Anexo C";
  public static final FormId ANEXO_C_ID = new FormId(ANEXO_C, TAX);

  public static final String ANEXO_D = "AnexoD";
  public static final String ANEXO_D_NAME = "Anexo D";
  public static final FormId ANEXO_D_ID = new FormId(ANEXO_D, TAX);

  public static final String ANEXO_E = "AnexoE";
  public static final String ANEXO_E_NAME = "Anexo E";
  public static final FormId ANEXO_E_ID = new FormId(ANEXO_E, TAX);

  public static final String APPLET_OFFLINE = "appletOffline";

  /**
   * NIF, NOME, REP_FIN, EXERCICIO, SP_NAO_RESID_SEM_ESTAB, DECL_GRUPO, PET_ANTES_ALT and
   * PET_APOS_ALT are the keys DefaultRosto reads from its initial-values map.
   */
  public static final String NIF = "Nif";

  public static final String NOME = "Nome";

  public static final String REP_FIN = "RepFin";
  public static final String EXERCICIO = "Exerc";

  public static final String NIF_TOC = "TOC";
  public static final String IMPRESSOS = "Impressos";
  public static final String IMPRESSOS_REPLACE = "ImpressosSubst";

  public static final String ERROR_CODE = "errorCode";
  public static final String STATUS_OFFLINE = "statusOffline";
  public static final String READ_WRITE = "ReadWrite";
  public static final String READ_ONLY_FLAG = "N";
  public static final String READ_WRITE_FLAG = "Y";
  public static final String REPLACE = "Substituicao";
  public static final String APPLET = "Applet";
  public static final String ON_FLAG = "ON";
  public static final String SP_NAO_RESID_SEM_ESTAB = "SPNaoResidSemEstab";
  public static final String DECL_GRUPO = "declGrupo";
  public static final String PET_ANTES_ALT = "PETantesAlt";
  public static final String PET_APOS_ALT = "PETaposAlt";
  public static final String MOD_ENTREGA = "modoEntrega";
  public static final String DATA_CHECK = "dataChk";
  public static final String CHECK_WARNINGS = "CHECK_WARNINGS";
  public static final String FILL_DECL = "fillDecl";
  public static final String FILL_DECL_FLAG = "S";

  public static final int PP_OK = 0;
  public static final int P_OK = 1;
  public static final String PP_DECL_STATUS = "declStatus";
  public static final String DC_TIPO_COR = "DCTipoCor";
  public static final String DC_TIPO_OFICIOSA = "DCTipoOficiosa";
  public static final String DC_ORIGEM = "DCOrigem";
  public static final String DC_Q10_C366_DBA = "DCQ10C366DBA";
  public static final String DC_DBA = "DCDBA";

  public static DeclaracaoIRCParams instance()
  {
    return _instance;
  }

  public String getFormName(String formType)
  {
    // Because equals is called on formType, a null argument throws NullPointerException; any other
    // unknown type falls through to the exception below.
    if (formType.equals(ROSTO))
      return ROSTO_NAME;
    else if (formType.equals(ANEXO_A))
      return ANEXO_A_NAME;
    else if (formType.equals(ANEXO_B))
      return ANEXO_B_NAME;
    else if (formType.equals(ANEXO_C))
      return ANEXO_C_NAME;
    else if (formType.equals(ANEXO_D))
      return ANEXO_D_NAME;
    else if (formType.equals(ANEXO_E))
      return ANEXO_E_NAME;
    // Reached only when no branch matched; for example, formType "AnexoF" gives the message
    // "Invalid formType:AnexoF".
    throw new RuntimeException("Invalid formType:" + formType);
  }

  /**
   * Unlike getFormName, this calls equals on the constants, so a null or unknown type returns null
   * instead of throwing. AnexoB and AnexoE map to the same designation.
   */
  public String getDesignation(String type)
  {
      if (ROSTO.equals(type)) {
          return "Modelo 22";
      }
      if (ANEXO_A.equals(type)) {
          return "Derrama";
      }
      if (ANEXO_B.equals(type)) {
          return "Regime Simplificado";
      }
      if (ANEXO_C.equals(type)) {
          return "Regi\u00f5es Aut\u00f3nomas";
      }
      if (ANEXO_D.equals(type)) {
          return "Benef\u00edcios Fiscais";
      }
      if (ANEXO_E.equals(type)) {
          return "Regime Simplificado";
      }
      return null;
  }
}
