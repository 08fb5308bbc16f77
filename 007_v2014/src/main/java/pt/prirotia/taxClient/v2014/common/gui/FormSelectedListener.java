package pt.prirotia.taxClient.v2014.common.gui;

import pt.prirotia.taxClient.v2014.common.data.FormId;

/**
 * Told which form should be shown.
 */
public interface FormSelectedListener {

    public void formSelected(FormId formId);
}
