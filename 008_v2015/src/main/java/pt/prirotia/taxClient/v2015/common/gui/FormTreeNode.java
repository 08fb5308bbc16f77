package pt.prirotia.taxClient.v2015.common.gui;

import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.opensoft.swing.EnhancedTreeNode;

public class FormTreeNode extends EnhancedTreeNode {
	
	private FormId _formId;
	
	public FormTreeNode(FormId formId) {
		// The node label comes from formId.toTreeNode() and the id is kept for getFormId(), so
		// formId must not be null.
		super(formId.toTreeNode());
		_formId = formId;
	}
	
	public FormTreeNode(FormId formId, String tooltip) {
		super(formId.toTreeNode(), tooltip);
		_formId = formId;
	}
	
	public FormId getFormId() {
		return _formId;
	}
}
