/*
 * Holds the parish codes read from a fixed properties resource in one instance created when the
 * class loads. A code counts as existing when the properties hold any value for it; the value
 * itself is never used.
 */
package pt.prirotia.taxClient.v2014.common.app;

import java.io.InputStream;

import pt.opensoft.util.SimpleParameters;
import pt.opensoft.util.StringUtil;

/**
 * Classe que cont&eacute;m acesso aos c&oacute;digos 
 * das Freguesias 
 */
public class FreguesiasParameters extends SimpleParameters {

    private static final String FREGUESIAS_FILENAME = "/v2011/freguesias.properties";
	/**
	 * Created eagerly with a private constructor, so getInstance always returns this one instance.
	 */
	private static final FreguesiasParameters instance = new FreguesiasParameters();

	/** Tamanho de um c&oacute;digo de freguesia */
	private static final byte SIZE_CODIGOFREGUESIA = 6; 
	
	/** Retorna a instancia (unica) da classe */
	public static FreguesiasParameters getInstance() {
		return instance;
	}
	
	
	/**
	 * Retorna um <B> novo parametro </B> representativo dos c&oacute;digos das 
	 * freguesias 
	 * 
	 */
	private FreguesiasParameters() {
		InputStream paramInput = FreguesiasParameters.class.getResourceAsStream(FREGUESIAS_FILENAME);
		read(paramInput);
	}

	/**
	 * Indica se um
	 * determinado c&oacute;digo freguesia existe
	 *
	 * @param cod int a procurar
	 * @return boolean
	 */
	public boolean exists(int cod){
		// The int is turned into a lookup key by StringUtil.padZeros with width
		// SIZE_CODIGOFREGUESIA, so it can match keys stored in that fixed-width form.
		return getValue(StringUtil.padZeros(cod, SIZE_CODIGOFREGUESIA)) != null ;
	}

	/**
	 * Indica se um
	 * determinado c&oacute;digo freguesia existe
	 *
	 * @param cod String a procurar
	 * @return boolean
	 */
	public boolean exists(String cod){
		// The string is looked up exactly as given, with no padding, so it matches only keys
		// written in that same form.
		return getValue(cod) != null ;
	}
}
