package pt.prirotia.taxClient.v2008.common.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

import pt.opensoft.util.DateTime;

/**
 * The portal's answer to a submission, read from its XML: the root's "code" attribute, a
 * "receipt" child (attributes declId, date, year; "user" children with "id" and "nif") and the
 * texts of the "error" elements under "errors" (under the root when it has none). Code 0 carries
 * the receipt; 96-99 the errors.
 */
public class SubmitResponse {

	private final int errorCode;
	private SubmitReceipt submitReceipt;
	private List errors;

	public SubmitResponse(Element root) {
		errorCode = Integer.parseInt(root.getAttributeValue("code"));
		Element receipt = root.getChild("receipt");
		if (receipt != null) {
			submitReceipt = new SubmitReceipt();
			submitReceipt.setDeclId(receipt.getAttributeValue("declId"));
			submitReceipt.setYear(receipt.getAttributeValue("year"));
			submitReceipt.setDate(new DateTime(receipt.getAttributeValue("date"), DateTime.DATETIME_FORMAT));
			for (Iterator i = receipt.getChildren("user").iterator(); i.hasNext();) {
				Element user = (Element) i.next();
				submitReceipt.addUser(new SubmitUser(user.getAttributeValue("id"), user.getAttributeValue("nif"), null));
			}
		}
		// the reasons stand in "errors", or (code 98) right under the root
		Element errorsElement = root.getChild("errors") != null ? root.getChild("errors") : root;
		if (errorsElement.getChild("error") != null) {
			errors = new ArrayList();
			for (Iterator i = errorsElement.getChildren("error").iterator(); i.hasNext();) {
				errors.add(((Element) i.next()).getTextTrim());
			}
		}
	}

	public int getErrorCode() {
		return errorCode;
	}

	public SubmitReceipt getSubmitReceipt() {
		return submitReceipt;
	}

	/**
	 * The reasons of a refusal, or null when the answer gives none.
	 */
	public List getErrors() {
		return errors;
	}
}
