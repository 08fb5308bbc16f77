package pt.prirotia.taxClient.common.util;

/**
 * Injected check of a NIF against the taxpayers' register.
 */
public interface DBNifValidator {

	public boolean validate(long nif);
}
