/*
 * Central constants for the IVA declaration: form identifiers with display names and FormId
 * objects for the face form and each annex, plus keys and flag values used to read a parameter
 * map. A single shared instance implements DesignationTable, mapping a form identifier to a long
 * description in getDesignation and to a short display name in getFormName. The two lookups treat
 * unknown input differently: getDesignation answers null, while getFormName throws.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import pt.prirotia.taxClient.v2013.common.data.DesignationTable;
import pt.prirotia.taxClient.v2013.common.data.FormId;

public final class DeclaracaoIVAParams implements DesignationTable{
 	/**
 	 * Static fields initialise in textual order, so this instance is created before the FormId
 	 * constants below exist; the private constructor must not read them or it would see null.
 	 */
 	private static final DeclaracaoIVAParams instance = new DeclaracaoIVAParams();
	public static DeclaracaoIVAParams instance(){
		return instance;
	}

	public final static String TAX = "IVA";
	public final static String TAX_NAME = "IVA";
   	public final static String ROSTO = "Rosto";
    public final static String ROSTO_NAME = "Rosto";
    /**
     * Every FormId here is built from its form identifier and TAX, so all forms in this class
     * share the same tax part.
     */
    public final static FormId ROSTO_ID = new FormId(ROSTO, TAX);

	public final static String ANEXO_R = "AnexoR";
	public final static String ANEXO_R_NAME = "Anexo R";
	public final static FormId ANEXO_R_ID = new FormId(ANEXO_R, TAX);

	public final static String ANEXO_I = "AnexoI";
	public final static String ANEXO_I_NAME = "Anexo I";
	public final static FormId ANEXO_I_ID = new FormId(ANEXO_I, TAX);

	public final static String ANEXO_CLIENTES = "Clientes";
	public final static String ANEXO_CLIENTES_NAME = "Clientes";
	public final static FormId ANEXO_CLIENTES_ID = new FormId(ANEXO_CLIENTES, TAX);

	public final static String ANEXO_FORNECEDORES = "Fornecedores";
	public final static String ANEXO_FORNECEDORES_NAME = "Fornecedores";
	public final static FormId ANEXO_FORNECEDORES_ID = new FormId(ANEXO_FORNECEDORES, TAX);
		
	public final static String ANEXO_REGULARIZACOES = "Regularizacoes";
	/**
	 * The display name carries an accent that the identifier lacks, so the identifier and the name
	 * cannot be used in place of each other.
	 */
	public final static String ANEXO_REGULARIZACOES_NAME = "Regularizações";
	public final static FormId ANEXO_REGULARIZACOES_ID = new FormId(ANEXO_REGULARIZACOES, TAX);
	
	public final static String ANEXO_CAMPO_40_R = "AnexoCampo40R";
	public final static String ANEXO_CAMPO_40_R_NAME = "Anexo Campo 40";
	public final static FormId ANEXO_CAMPO_40_R_ID = new FormId(ANEXO_CAMPO_40_R, TAX);

	public final static String ANEXO_CAMPO_41_R = "AnexoCampo41R";
	public final static String ANEXO_CAMPO_41_R_NAME = "Anexo Campo 41";
	public final static FormId ANEXO_CAMPO_41_R_ID = new FormId(ANEXO_CAMPO_41_R, TAX);
		
		
	/**
	 * The keys below name entries in the initial-values map; DefaultRosto reads NIF, NIF_TOC,
	 * PERIODO, ENQUADRAMENTO, NOME, MORADA, LOCALIDADE, COD_POSTAL, VERSAO, PRAZO and
	 * LOADED_IMPRESSOS.
	 */
	public final static String NIF="Nif";
	public final static String PERIODO = "Periodo";
	public final static String DATA_PRESENTE = "DataPresente";
	//Identificacao
	public final static String ENQUADRAMENTO = "Enq";    
	public final static String NOME = "Nome";
	public final static String MORADA = "Morada";
	public final static String LOCALIDADE = "Localidade";
	public final static String COD_POSTAL = "CodPostal";
	public final static String VERSAO = "Versao";
	public final static String IMPRESSOS = "Impressos";
	/**
	 * Only its presence matters to DefaultRosto: any non-null value under this key ends that
	 * constructor before it fills anything.
	 */
	public final static String LOADED_IMPRESSOS = "loadedImpressos";
	public final static String READ_WRITE = "readWrite";
	public final static String READ_ONLY_FLAG = "N";
	public final static String ON_OFF_LINE = "OnOffLine";
	public final static String ON_LINE_FLAG = "ON";
	//Orgao Administracao Fiscal  
	public final static String NIF_TOC = "TOC";
	public final static String CONT_ORG="ContOrg";
	public final static String LOCAL_SEDE="LocalSede";
	public final static String PER_REFORM_ACTIVO="ReformActiva";
	public final static String PER_MENSAL_POS_REFORM="PerMensalPosReform";
	public final static String PER_TRIMESTRAL_POS_REFORM="PerTrimestralPosReform";
	public final static String IS_PROD_ENV = "Prod";
	
	//Results
	public final static String HAS_WARNING_ERROR = "WarningOrError";
	public final static String FILL_DECL = "fillDecl";
	public final static String FILL_DECL_FLAG = "S";
	
	public final static int PP_OK=0;
	public final static String PP_DECL_STATUS = "declStatus";
	public final static String PRAZO = "Prazo";
	public final static String DC_TIPO_PROC = "DCTipoProc";
	public final static String DC_REEMB_OFICIOSO = "RB";
	
    public final static String TOC_NULL="000000000";		
	public final static String SEDE_NULL="0";
	
	public final static String MOD_ENTREGA = "modoEntrega";
	 
	 private DeclaracaoIVAParams(){}
	  
    /**
     * Compares against string literals equal to the identifier constants, so renaming a constant
     * means changing the literal here too; null or unknown input falls through to null rather than
     * failing.
     */
    public String getDesignation(String anexo){
        if("Rosto".equals(anexo)){
            return "IVA";
        } else if ("AnexoR".equals(anexo)){
            return "Operações efectuadas fora do local da sede";               
        } else if ("AnexoI".equals(anexo)){
            return "Transmissões Intracomunitárias";               
        } else if ("Clientes".equals(anexo)){
            return "Relação de clientes";               
        } else if ("Fornecedores".equals(anexo)){
            return "Relação de fornecedores";               
        } else if ("Regularizacoes".equals(anexo)){
            return "Relação dos sujeitos passivos a que respeitam as regularizações";               
        } else if ("AnexoCampo40R".equals(anexo)){
            return "Regularizações do campo 40";               
        } else if ("AnexoCampo41R".equals(anexo)){
            return "Regularizações do campo 41";               
        } else
            return null;
    }
   
   /**
    * Because the call is formType.equals, a null argument throws NullPointerException before any
    * branch runs, and an unrecognised identifier reaches the RuntimeException; for example,
    * ANEXO_I gives "Anexo I".
    */
   public String getFormName(String formType){
	   if (formType.equals(ROSTO)){
		   return ROSTO_NAME;
	   } else if (formType.equals(ANEXO_R)){
		   return ANEXO_R_NAME;	   
	   } else if (formType.equals(ANEXO_I)){
		   return ANEXO_I_NAME;		   
	   } else if (formType.equals(ANEXO_CLIENTES)){
		   return ANEXO_CLIENTES_NAME;		   
	   } else if (formType.equals(ANEXO_FORNECEDORES)){
		   return ANEXO_FORNECEDORES_NAME;		   
	   } else if (formType.equals(ANEXO_REGULARIZACOES)){
		   return ANEXO_REGULARIZACOES_NAME;		   
	   } else if (formType.equals(ANEXO_CAMPO_40_R)){
		   return ANEXO_CAMPO_40_R_NAME;		   
	   } else if (formType.equals(ANEXO_CAMPO_41_R)){
		   return ANEXO_CAMPO_41_R_NAME;
	   }
	   throw new RuntimeException("Invalid formType:"+formType);
   }
}
