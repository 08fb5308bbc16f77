package pt.prirotia.taxClient.v2008.common.gui;

import pt.prirotia.taxClient.v2008.common.data.FormId;

/**
 * Told to show the given form of the declaration.
 */
public interface FormSelectedListener {

	public void formSelected(FormId formId);
}
