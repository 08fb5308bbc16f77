/*
 * Collects the DMR constants: the tax code and name, the "Rosto" form identity, and the keys read
 * from the initial-values map by the GUI and by DefaultAnexoAT. The single eager instance also
 * serves as the designation table for form names.
 */
package pt.prirotia.taxClient.v2013.dmr.data;

import pt.prirotia.taxClient.v2013.common.data.DesignationTable;
import pt.prirotia.taxClient.v2013.common.data.FormId;

public class DeclaracaoDMRParams implements DesignationTable
{
	//
	// Singleton
	//
	private static DeclaracaoDMRParams _instance = new DeclaracaoDMRParams();
	/**
	 * The instance is created eagerly when the class is initialised, so this accessor never
	 * returns null.
	 */
	static public DeclaracaoDMRParams instance() { return _instance; }

	//
	// Constants
	//
	public static final String TAX 				= "DMR";
	public static final String TAX_NAME			= "Declaração Mensal de Remunerações - AT";

	public static final String ROSTO			= "Rosto";
	public static final String ROSTO_NAME		= ROSTO;
	/**
	 * The form identity combines the form name "Rosto" with the tax code "DMR".
	 */
	public static final FormId ROSTO_ID			= new FormId(ROSTO,TAX);
	
	public static final String NIF				= "Nif";
	public static final String NIF_TOC			= "TOC";

	public static final String NOME				= "Nome";
	public static final String REP_FIN			= "RepFin";
	public static final String ANO				= "Ano";
	public static final String MES				= "Mes";
	
	public static final String IMPRESSOS		= "impressos";
	

	/**
	 * DMRGUI treats the declaration as read-only when this key's value equals READ_ONLY_FLAG.
	 */
	public static final String READ_WRITE = "readWrite";
    public static final String READ_ONLY_FLAG = "N";
	public static final String MOD_ENTREGA = "modoEntrega";
	/**
	 * DMRGUI compares this key's value with the literal "ON" rather than with ON_LINE_FLAG.
	 */
	public static final String APPLET = "Applet";
	public static final String ON_LINE_FLAG = "ON";
	public static final String FILL_DECL = "fillDecl";
	public static final String PP_DECL_STATUS = "declStatus";
	public static final String TIPO_DECL = "status";
	
static public final String TITLE_SUBMIT_RECEIPT				= "Dados do pré-preenchimento da DMR";

    //
    // Other methods
    //

	public String getDesignation(String type) {
		// Only "Rosto" has a designation; any other type, including null, yields null.
		if (ROSTO.equals(type))
			return TAX_NAME;
		else
			return null;
	}

	public String getFormName(String formType)
	{
		// A null formType throws NullPointerException here, and any value other than "Rosto"
		// throws RuntimeException.
		if(formType.equals(ROSTO))
		   return(ROSTO_NAME);
		else
		   throw new RuntimeException("Invalid formType:" + formType);
	}//getFormName

}//class DeclaracaoDMRParams
