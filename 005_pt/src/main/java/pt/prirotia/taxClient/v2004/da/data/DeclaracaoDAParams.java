/*
 * Holds the fixed string keys and FormId constants for the DA declaration's forms (the Rosto page
 * and annexes A to Q), plus a few identification and option keys, and maps form keys to
 * descriptive text. One shared instance is built when the class loads and is handed out by
 * instance(). It has no mutable state, so callers can share it freely. getDesignation compares the
 * key against each form constant in turn with String.equals called on the constant. The match is
 * exact and case-sensitive, so a null or unknown key falls through to null instead of throwing.
 */
package pt.prirotia.taxClient.v2004.da.data;

import pt.prirotia.taxClient.v2004.common.data.DesignationTable;
import pt.prirotia.taxClient.v2004.common.data.FormId;

/**
 * Designation table for DA declaration. Keys are form names, while values are the explanatory text, descriptions, etc.
 */
public class DeclaracaoDAParams implements DesignationTable {
	
	/**
	 * Created eagerly during class initialisation. The class declares no constructor, so the
	 * implicit public one still lets other code create separate instances, and those behave the
	 * same way because no field is per-instance.
	 */
	private static DeclaracaoDAParams _instance = new DeclaracaoDAParams();
	
	/**
	 * Passed as the second argument of every FormId built below, which ties each form id to this
	 * declaration.
	 */
	public static final String TAX = "DA";
	/**
	 * Returned by getDesignation for the Rosto key, so the designation of the Rosto page is the
	 * declaration's name and not ROSTO_NAME.
	 */
	public static final String TAX_NAME = "Declaração Anual";
	
	/* Rosto */
	public static final String ROSTO = "Rosto";
    public static final String ROSTO_NAME = "Rosto";
    /**
     * Rosto.getName returns ROSTO_NAME, so the page's display name and its key are the same text.
     */
    public static final FormId ROSTO_ID = new FormId(ROSTO, TAX);
    
    /* Anexos */
    public static final String ANEXO_A = "AnexoA";
    /**
     * Each _NAME constant is a short display label, while getDesignation returns the longer
     * descriptive text for the matching key.
     */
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
            
    public static final String ANEXO_F = "AnexoF";
    public static final String ANEXO_F_NAME = "Anexo F";
    public static final FormId ANEXO_F_ID = new FormId(ANEXO_F, TAX);
    
    public static final String ANEXO_G = "AnexoG";
    public static final String ANEXO_G_NAME = "Anexo G";
    public static final FormId ANEXO_G_ID = new FormId(ANEXO_G, TAX);
    
    public static final String ANEXO_H = "AnexoH";
    public static final String ANEXO_H_NAME = "Anexo H";
    public static final FormId ANEXO_H_ID = new FormId(ANEXO_H, TAX);
    
    /**
     * There is no FormId constant for AnexoI, AnexoM or AnexoQ, yet getDesignation still returns a
     * description for each of these keys.
     */
    public static final String ANEXO_I = "AnexoI";
    public static final String ANEXO_I_NAME = "Anexo I";
    
    public static final String ANEXO_J = "AnexoJ";
    public static final String ANEXO_J_NAME = "Anexo J";
    public static final FormId ANEXO_J_ID = new FormId(ANEXO_J, TAX);
    
    public static final String ANEXO_L = "AnexoL";
    public static final String ANEXO_L_NAME = "Anexo L";
    public static final FormId ANEXO_L_ID = new FormId(ANEXO_L, TAX);
    
    public static final String ANEXO_M = "AnexoM";
    public static final String ANEXO_M_NAME = "Anexo M";
    
    public static final String ANEXO_N = "AnexoN";
    public static final String ANEXO_N_NAME = "Anexo N";
    public static final FormId ANEXO_N_ID = new FormId(ANEXO_N, TAX);
    
    public static final String ANEXO_O = "AnexoO";
    public static final String ANEXO_O_NAME = "Anexo O";
    public static final FormId ANEXO_O_ID = new FormId(ANEXO_O, TAX);
    
    public static final String ANEXO_P = "AnexoP";
    public static final String ANEXO_P_NAME = "Anexo P";
    public static final FormId ANEXO_P_ID = new FormId(ANEXO_P, TAX);
    
    public static final String ANEXO_Q = "AnexoQ";
    public static final String ANEXO_Q_NAME = "Anexo Q";    
    
    /* Identification fields */
    public static final String NIF = "Nif";
    public static final String NIF_TOC = "TOC";
    public static final String NOME = "Nome";
    
    public static final String REP_FIN = "RepFin";
    
    // ano do exercício 
    public static final String EXERCICIO = "Exerc";
	
	/**
	 * IMPRESSOS, READ_WRITE and READ_ONLY_FLAG are not referenced by any method of this class;
	 * only their values are defined here.
	 */
	public static final String IMPRESSOS = "impressos";
    public static final String READ_WRITE = "readWrite";
    public static final String READ_ONLY_FLAG = "N";
    //key for the selected delivery mode 
    public static final String MOD_ENTREGA = "modoEntrega";
    
	
	/**
	 * Returns the same object on every call. The field is assigned in the static initialiser, so
	 * no null check or locking is needed.
	 */
	public static DeclaracaoDAParams instance() {
		return _instance;
	}

	/**
	 * Get the designation for a given key.
	 */
	public String getDesignation(String key) {
		
		/* Rosto */
		if (ROSTO.equals(key))
			return TAX_NAME;
		
		/* Anexos */
		else if (ANEXO_A.equals(key))
			return "IRC - Elementos Contabilísticos e Fiscais (sujeitos passivos residentes que exercem, a título principal, ...";
		
		else if (ANEXO_B.equals(key))
			return "IRC - Elementos Contabilísticos e Fiscais (empresas do sector financeiro - Decreto-Lei nº 298/92, de 31 de Dezembro)";
		
		else if (ANEXO_C.equals(key))
			return "IRC - Elementos Contabilísticos e Fiscais (empresas do sector segurador - Decreto-Lei nº 94-B/98, de 17 de Abril)";
		
		else if (ANEXO_D.equals(key))
			return "IRC - Elementos Contabilísticos e Fiscais (entidades residentes que não exercem, a título principal, ...";
		
		else if (ANEXO_E.equals(key))
			return "IRC - Elementos Contabilísticos e Fiscais (entidades não residentes sem estabelecimento estável)";
					
		else if (ANEXO_F.equals(key))
			return "Benefícios Fiscais";
		
		else if (ANEXO_G.equals(key))
			return "Regimes Especiais Sociedades e outras entidades sujeitas ao regime de transparência fiscal, Sociedades tributadas pelo regime de lucro consolidado (anos anteriores a 2001)";
		
		else if (ANEXO_H.equals(key))
			return "IRC - Operações com Não Residentes";
		
		else if (ANEXO_I.equals(key))
			return "IRC - Elementos Contabilísticos e Fiscais (sujeitos passivos de IRS com contabilidade organizada)";
		
		else if (ANEXO_J.equals(key))
			return "IRS - Rendimentos Pagos Art.º 119.º do Código do IRS";
		
		else if (ANEXO_L.equals(key))
			return "IVA - Elementos Contabilísticos e Fiscais";
		
		else if (ANEXO_M.equals(key))
			return "IVA - Operações Realizadas em Espaço Diferente da Sede (Dec.-Lei N.º347/85 de 23 de Agosto)";
		
		else if (ANEXO_N.equals(key))
			return "IVA - Regimes Especiais";
		
		else if (ANEXO_O.equals(key))
			return "IVA - Mapa Recapitulativo - Clientes";
		
		else if (ANEXO_P.equals(key))
			return "IVA - Mapa Recapitulativo - Fornecedores";
		
		else if (ANEXO_Q.equals(key))
			return "IS - Elementos Contabilísticos e Fiscais";
		
		else
			// key not found
			return null;
	}

	
	
}
