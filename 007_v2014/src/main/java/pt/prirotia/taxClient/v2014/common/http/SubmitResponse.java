package pt.prirotia.taxClient.v2014.common.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the portal answered to a submission: its code (0 accepted, 98 authentication, 99 refused),
 * the receipt, the errors and the optional fields (payment reference "NUM_DUC", amount
 * "VALOR_MONTANTE").
 */
public class SubmitResponse {

	private int errorCode;
	private SubmitReceipt submitReceipt;
	private final List errors = new ArrayList();
	private final Map optionalFields = new HashMap();

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public List getErrors() {
		return errors;
	}

	public SubmitReceipt getSubmitReceipt() {
		return submitReceipt;
	}

	public void setSubmitReceipt(SubmitReceipt submitReceipt) {
		this.submitReceipt = submitReceipt;
	}

	public Map getOptionalFields() {
		return optionalFields;
	}
}
