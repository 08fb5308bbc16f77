package pt.prirotia.taxClient.v2011.modelo10.app;

import java.io.InputStream;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

/**
 * Singleton for the error messages, loaded from a properties file under the versioned path.
 */
public final class Modelo10ErrorsParameters extends ErrorsParameters {
	// Nome do ficheiro com todos os erros que dependem da aplicação.
	public static final String ERRORS_PARAMETERS_FILE_NAME = "/"+Modelo10ApplicationParameters.APP_INTERNAL_VERSION+"/modelo10-errors.properties";
	// Instância da classe (classe utilizada com Singleton).
	private static final Modelo10ErrorsParameters instance = new Modelo10ErrorsParameters(); 
	
	// Construtor
	private Modelo10ErrorsParameters() {
		InputStream parami;
		// Resolves the Class by name and caches it, then loads the file relative to it; the
		// leading slash makes the path absolute on the classpath.
		parami = ((modelo10ErrorsParametersClass == null) ? (modelo10ErrorsParametersClass = classForName("pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ErrorsParameters")) : modelo10ErrorsParametersClass).getResourceAsStream(ERRORS_PARAMETERS_FILE_NAME);
		read(parami);
		
	}
	
	/**
	 * Devolve uma instância da classe.
	 * @return uma instância da classe.
	 */
	public static Modelo10ErrorsParameters getInstance() {
		return instance;
	}
	
	// Cached class reference used to locate the errors file.
	static Class modelo10ErrorsParametersClass;
	
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
