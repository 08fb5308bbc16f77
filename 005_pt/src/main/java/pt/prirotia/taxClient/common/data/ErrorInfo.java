package pt.prirotia.taxClient.common.data;

import java.util.List;

/**
 * A form or table that holds the errors its validator found. Forms reach their tables through
 * getChildren. Only tables with fields tell the error of a field; the others keep these defaults.
 */
public interface ErrorInfo {

	public void addError(DeclError error);

	public boolean hasErrors();

	public List getErrors();

	public void resetErrors();

	public String getName();

	public List getChildren();

	public default boolean hasError(String fieldId) {
		return false;
	}

	public default String getError(String fieldId) {
		return null;
	}
}
