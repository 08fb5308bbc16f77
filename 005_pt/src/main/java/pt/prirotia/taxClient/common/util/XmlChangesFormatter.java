/*
 * Walks the forms in the order of the declaration's sorted id set, skips those whose change map is
 * empty, and builds a JDOM tree from the rest; addChanges recurses into each list, turning a Pair
 * into a line element and a String[] into a change element.
 */
package pt.prirotia.taxClient.common.util;

import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.IDeclaracao;
import pt.prirotia.taxClient.common.data.IForm;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

/**
 * Writes the changes recorded in a declaration's forms as XML:
 * <pre>
 * &lt;alteracoes&gt;
 *   &lt;form type="Rosto" idx="#"&gt;
 *     &lt;change field="f1" old=" " new="120"/&gt;
 *     &lt;table id="Quadro 2"&gt;&lt;change .../&gt;&lt;/table&gt;
 *     &lt;table id="396"&gt;&lt;line n="2"&gt;&lt;change .../&gt;&lt;/line&gt;&lt;/table&gt;
 *   &lt;/form&gt;
 * &lt;/alteracoes&gt;
 * </pre>
 * Forms without changes are left out.
 */
public class XmlChangesFormatter {

	/**
	 * Each form from getForm must implement ChangesInfo, or the cast below throws
	 * ClassCastException.
	 */
	public static String getXmlChanges(IDeclaracao declaracao) {
		Element root = new Element("alteracoes");
		for (Iterator ids = declaracao.getSortedFormIds().iterator(); ids.hasNext();) {
			IForm id = (IForm) ids.next();
			ListHashMap changes = ((ChangesInfo) declaracao.getForm(id)).getChanges();
			if (changes.isEmpty()) {
				continue;
			}
			Element form = new Element("form");
			form.setAttribute("type", id.getType());
			form.setAttribute("idx", id.getIdx());
			for (int i = 0; i < changes.keys().size(); i++) {
				String key = (String) changes.keys().get(i);
				Element parent = form;
				// The "" key holds the form's own changes, written straight under form; any other
				// key, e.g. "396", gets a table element with that id.
				if (key.length() > 0) {
					parent = new Element("table");
					parent.setAttribute("id", key);
					form.addContent(parent);
				}
				addChanges(parent, (List) changes.elements().get(i));
			}
			root.addContent(form);
		}
		// Raw format adds no indentation or line breaks; the declaration names ISO-8859-1.
		return new XMLOutputter(Format.getRawFormat().setEncoding("ISO-8859-1")).outputString(new Document(root));
	}

	private static void addChanges(Element parent, List changes) {
		for (Iterator i = changes.iterator(); i.hasNext();) {
			Object change = i.next();
			Element element;
			if (change instanceof Pair) {
				element = new Element("line");
				// The first of a Pair must be a String line number; its second is a list walked
				// again by this method.
				element.setAttribute("n", (String) ((Pair) change).getFirst());
				addChanges(element, (List) ((Pair) change).getSecond());
			} else {
				String[] values = (String[]) change;
				element = new Element("change");
				element.setAttribute("field", values[0]);
				element.setAttribute("old", values[1] == null ? "" : values[1]);
				element.setAttribute("new", values[2] == null ? "" : values[2]);
			}
			parent.addContent(element);
		}
	}
}
