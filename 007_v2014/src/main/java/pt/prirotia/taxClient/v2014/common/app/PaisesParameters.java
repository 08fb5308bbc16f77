/*
 * Holds country codes read from paises.properties in one instance created when the class loads. A
 * code exists when the properties return any value for its key.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;
import pt.opensoft.util.StringUtil;

/**
 * Classe que cont&eacute;m acesso aos c&oacute;digos 
 * dos Pa&iacute;ses existentes
 */
public class PaisesParameters extends SimpleParameters {

    private static final String PAISES_FILENAME = "/paises.properties";
	/**
	 * Created eagerly and reached only through getInstance, since the constructor is private.
	 */
	private static final PaisesParameters instance = new PaisesParameters();

	/** Tamanho de um c&oacute;digo de pa&iacute;s */
	public static final byte SIZE_CODIGOPAIS = 3;
	
	/**
	 * Retorna um <B> novo parametro </B> representativo dos c&oacute;digos dos 
	 * Pa&iacute;ses existentes
	 * 
	 */
	private PaisesParameters() {
		InputStream paramInput = PaisesParameters.class.getResourceAsStream(PAISES_FILENAME);
		read(paramInput);
	}
	
	/** Retorna a instancia (unica) da classe */
	public static PaisesParameters getInstance() {
		return instance;
	}
	
	/**
	 * Indica se um
	 * determinado c&oacute;digo pais existe
	 *
	 * @param cod short a procurar
	 * @return boolean
	 */
	public boolean exists(short cod){
		// The short is turned into a key by StringUtil.padZeros with width SIZE_CODIGOPAIS before
		// the lookup.
		return getValue(StringUtil.padZeros(cod, SIZE_CODIGOPAIS)) != null ;
	}
	
	/**
	 * Indica se um
	 * determinado c&oacute;digo pais existe
	 *
	 * @param cod String a procurar
	 * @return boolean
	 */
	public boolean exists(String cod){
		// The string is used unchanged as the key, so it has to be in the stored form to match.
		return getValue(cod) != null ;
	}
}
