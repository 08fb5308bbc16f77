/*
 * Static constants and a singleton for modelo 25: the tax key, the single form id ROSTO with its
 * FormId, the keys of the initial-values map that DefaultRosto reads, and a DesignationTable
 * lookup that maps the ROSTO type to a display name. Rosto.getName returns ROSTO.
 */
package pt.prirotia.taxClient.v2008.modelo25.data;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2008.common.data.DesignationTable;
import pt.prirotia.taxClient.v2008.common.data.FormId;

/**
 * Tax form parameters for modelo 25.
 */
public class DeclaracaoModelo25Params implements DesignationTable {

    /**
     * Built eagerly when the class initializes; the constructor is empty, so this does not depend
     * on the constants declared below.
     */
    private static final DeclaracaoModelo25Params instance = new DeclaracaoModelo25Params();

    public static DeclaracaoModelo25Params instance() { return instance; }

    public static final String TAX = "Modelo25";

    public static final String TAX_NAME = "Modelo 25";

    public static final int MAX_SIZE = 4000000;

    // ids

    public static final String ROSTO = "Rosto";

    public static final String ROSTO_NAME = "Rosto";

    public static final FormId ROSTO_ID = new FormId(ROSTO, TAX);


    // ids

    public static final Map IDS_MAP = getIdsMap();

    /**
     * Static fields initialize in textual order, and ROSTO_ID comes from new FormId, so it is not
     * a compile-time constant; declaring IDS_MAP above ROSTO_ID would store null under ROSTO.
     */
    private static Map getIdsMap() {
		Map result = new HashMap();
		result.put(ROSTO, ROSTO_ID);
		return result;
	}

	// params

    public static final String PACKAGE_BASE = "pt.prirotia.taxClient.v2008.modelo25.data";

    public static final String NOME_DECLARANTE = "nome";

    public static final String NIF_DECLARANTE = "nif";

    public static final String ANO = "ano";

    public static final String REPARTICAO_FINANCAS = "repfin";
    
    public static final String ONLINE_FLAG = "online";

    private DeclaracaoModelo25Params() {
    }

    /**
     * A null formType throws NullPointerException here, while getDesignation compares from the
     * constant side, so a null type there ends in IllegalArgumentException.
     */
    public String getFormName(String formType) {
        if (formType.equals(ROSTO)) return ROSTO_NAME;
        throw new IllegalArgumentException("Invalid formType:" + formType);
    }

    public String getDesignation(String type) {
        if (ROSTO.equals(type)) return TAX_NAME;
        throw new IllegalArgumentException("Invalid type:" + type);
    }
}
