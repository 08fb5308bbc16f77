package pt.prirotia.taxClient.common.util;

/**
 * Injected check that a tax office (serviço de finanças) holds a NIF.
 */
public interface SFValidator {

	public boolean hasNif(String sf, long nif);
}
