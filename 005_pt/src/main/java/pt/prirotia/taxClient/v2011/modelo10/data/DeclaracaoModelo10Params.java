/*
 * Holds the Modelo 10 identifiers: the tax code and its display name, the single Rosto form and
 * its FormId, and the keys read from the initial-values map, such as Nif, Exerc, readWrite and
 * Applet. An eagerly created shared instance is returned by instance(). It serves as the
 * DesignationTable that maps form types to form names and descriptive titles.
 */
package pt.prirotia.taxClient.v2011.modelo10.data;

import pt.prirotia.taxClient.v2011.common.data.DesignationTable;
import pt.prirotia.taxClient.v2011.common.data.FormId;

public class DeclaracaoModelo10Params implements DesignationTable {

   private static DeclaracaoModelo10Params _instance = new DeclaracaoModelo10Params();

   public static DeclaracaoModelo10Params instance() { return _instance; }

	public static final String TAX = "Modelo10";
	public static final String TAX_NAME = "Modelo 10";

	// Rosto
   public static final String ROSTO = "Rosto";
   public static final String ROSTO_NAME = "Rosto";
   public static final FormId ROSTO_ID = new FormId(ROSTO, TAX);

	//Anexo J
   public static final String ANEXO_J = "AnexoJ";

	//Campos de configuração
   public static final String NIF = "Nif";
   public static final String NIF_TOC = "TOC";
   public static final String NOME = "Nome";
   public static final String REP_FIN = "RepFin";
   public static final String EXERCICIO = "Exerc";
   public static final String IMPRESSOS = "impressos";
   public static final String READ_WRITE = "readWrite";
   public static final String READ_ONLY_FLAG = "N";
   public static final String MOD_ENTREGA = "modoEntrega";
   public static final String APPLET = "Applet";
   public static final String ON_LINE_FLAG = "ON";


	public DeclaracaoModelo10Params() {
	}

   public String getFormName(String formType) {
      // Only "Rosto" is accepted: any other string throws a RuntimeException, and a null formType
      // throws NullPointerException from equals.
      if(formType.equals(ROSTO)) return ROSTO;
      throw new RuntimeException("Invalid formType:"+formType);
   }

   public String getDesignation(String type) {
      // Returns the full Modelo 10 title for "Rosto", and null for any other type, including null.
      if (ROSTO.equals(type)) return "Modelo 10 - IRS - Rendimentos Pagos Art.º 119.º do Código do IRS";
      else return null;
   }

	 
}
