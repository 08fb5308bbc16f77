/*
 * Central table of string keys and display names for the IRC declaration: form type codes, their
 * FormId objects, applet parameter names and auxiliary parameter names. The shared instance serves
 * the DesignationTable lookups getFormName and getDesignation, which map a form type code such as
 * ANEXO_B to a display name or a designation. The constants are also read directly, for example as
 * the initialValues map keys that DefaultRosto looks up.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import pt.prirotia.taxClient.v2014.common.data.DesignationTable;
import pt.prirotia.taxClient.v2014.common.data.FormId;

public class DeclaracaoIRCParams implements DesignationTable {
	/**
	 * Created when the class loads and returned by instance(); it holds no mutable state, only the
	 * constants and the two lookup methods.
	 */
	private static DeclaracaoIRCParams _instance = new DeclaracaoIRCParams();

	public static DeclaracaoIRCParams instance() {
		return _instance;
	}

	//
	// TAX and FORM TYPES / DESIGNATIONS
	//

	public static final String TAX = "IRC";
	public static final String TAX_NAME = "Modelo 22";

	public static final String ROSTO = "Rosto";
	public static final String ROSTO_NAME = "Rosto";
	/**
	 * Each FormId pairs a form type code with TAX, so all five forms are identified as belonging
	 * to the same tax.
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

	/**
	 * Calls formType.equals, so a null argument throws NullPointerException; any unrecognised type
	 * throws RuntimeException naming it, for example "AnexoE" fails with "Invalid
	 * formType:AnexoE".
	 */
	public String getFormName(String formType) {
		if (formType.equals(ROSTO)) {
			return ROSTO_NAME;
		} else if (formType.equals(ANEXO_A)) {
			return ANEXO_A_NAME;
		} else if (formType.equals(ANEXO_B)) {
			return ANEXO_B_NAME;
		} else if (formType.equals(ANEXO_C)) {
			return ANEXO_C_NAME;
		} else if (formType.equals(ANEXO_D)) {
			return ANEXO_D_NAME;
		} else {
			throw new RuntimeException("Invalid formType:" + formType);
		}
	}

	//
	// Applet parameters
	//
	public static final String APPLET_OFFLINE = "appletOffline";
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

	// Auxiliar Parameters
	public static final int PP_OK = 0;
	/**
	 * PP_OK and P_OK are plain int codes, 0 and 1, unlike the string keys declared around them.
	 */
	public static final int P_OK = 1;

	public static final String PP_DECL_STATUS = "declStatus";
	public static final String DC_TIPO_COR = "DCTipoCor";
	public static final String DC_TIPO_OFICIOSA = "DCTipoOficiosa";
	public static final String DC_ORIGEM = "DCOrigem";
	public static final String DC_Q10_C366_DBA = "DCQ10C366DBA";
	public static final String DC_DBA = "DCDBA";

	/**
	 * Unlike getFormName, this calls equals on the constant, so null or an unknown type returns
	 * null instead of throwing; ROSTO maps to TAX_NAME rather than ROSTO_NAME.
	 */
	public String getDesignation(String type) {
		if (ROSTO.equals(type)) {
			return TAX_NAME;
		} else if (ANEXO_A.equals(type)) {
			return "Derrama";
		} else if (ANEXO_B.equals(type)) {
			return "Regime Simplificado";
		} else if (ANEXO_C.equals(type)) {
			return "Regiões Autónomas";
		} else if (ANEXO_D.equals(type)) {
			return "Benefícios Fiscais";
		} else {
			return null;
		}
	}
}
