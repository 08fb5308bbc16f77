package pt.prirotia.taxClient.common.data;

/**
 * Identifies a form of a declaration by its type and index.
 */
public interface IForm {

	public String getType();

	public String getIdx();
}
