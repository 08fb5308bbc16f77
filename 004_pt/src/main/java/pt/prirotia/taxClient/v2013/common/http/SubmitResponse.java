package pt.prirotia.taxClient.v2013.common.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

import pt.opensoft.util.DateTime;

/**
 * The server's answer to a submission, read from its XML: the root's "code" attribute, a
 * "receipt" child (declId, date, year, month and its "user" elements with "id" and "nif"), the
 * "error" and "warning" texts and the "field" elements ("name" attribute, text value).
 * Code 0 carries the receipt; 96-99 carry the errors or warnings.
 */
public class SubmitResponse {

	private final int errorCode;
	private SubmitReceipt submitReceipt;
	private List errors;
	private List warnings;
	private final Map optionalFields = new HashMap();

	public SubmitResponse(Element root) {
		errorCode = Integer.parseInt(root.getAttributeValue("code"));
		Element receipt = root.getChild("receipt");
		if (receipt != null) {
			submitReceipt = new SubmitReceipt();
			submitReceipt.setDeclId(receipt.getChildTextTrim("declId"));
			submitReceipt.setYear(receipt.getChildTextTrim("year"));
			submitReceipt.setMonth(receipt.getChildTextTrim("month"));
			String date = receipt.getChildTextTrim("date");
			if (date != null) {
				submitReceipt.setDate(new DateTime(date, DateTime.DATETIME_FORMAT));
			}
			for (Iterator i = receipt.getChildren("user").iterator(); i.hasNext();) {
				Element user = (Element) i.next();
				submitReceipt.addUser(new SubmitUser(user.getAttributeValue("id"), user.getAttributeValue("nif")));
			}
		}
		errors = texts(root, "error");
		warnings = texts(root, "warning");
		for (Iterator i = root.getChildren("field").iterator(); i.hasNext();) {
			Element field = (Element) i.next();
			optionalFields.put(field.getAttributeValue("name"), field.getText());
		}
	}

	/**
	 * The texts of the named children, or null when there is none.
	 */
	private static List texts(Element root, String name) {
		List children = root.getChildren(name);
		if (children.isEmpty()) {
			return null;
		}
		List texts = new ArrayList();
		for (Iterator i = children.iterator(); i.hasNext();) {
			texts.add(((Element) i.next()).getTextTrim());
		}
		return texts;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public SubmitReceipt getSubmitReceipt() {
		return submitReceipt;
	}

	public List getErrors() {
		return errors;
	}

	public List getWarnings() {
		return warnings;
	}

	public Map getOptionalFields() {
		return optionalFields;
	}
}
