package pt.prirotia.taxClient.common.data;

import java.util.SortedSet;

/**
 * A declaration: its forms, each reached by its IForm id.
 */
public interface IDeclaracao {

	public SortedSet getSortedFormIds();

	public Object getForm(IForm id);
}
