/*
 * Checks the change log and its XML form. Changes records each addChange as a field, old, new
 * triple in call order. XmlChangesFormatter walks the declaration's forms in sorted id order and
 * writes a form element only for forms with changes. The form's own changes go directly inside
 * that element, and line changes are grouped as table and line elements.
 */
package pt.prirotia.taxClient.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.junit.Test;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.IDeclaracao;
import pt.prirotia.taxClient.common.data.IForm;
import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.Pair;

public class XmlChangesFormatterTest {

	/** A form as the Table_* classes shape it: own changes under "", changed lines under their group. */
	static class Form implements ChangesInfo {
		/**
		 * Changes of the form itself, reported under the empty key.
		 */
		Changes changes = new Changes();
		Changes line2 = new Changes();

		public boolean hasChanges() {
			return changes.hasChanges() || line2.hasChanges();
		}

		public ListHashMap getChanges() {
			ListHashMap result = new ListHashMap();
			if (changes.hasChanges()) result.put("", changes.getChanges());
			// Line changes go under table id 396 as a list of pairs, each holding a line number
			// and that line's changes.
			if (line2.hasChanges()) result.put("396", Arrays.asList(new Pair[] { new Pair("2", line2.getChanges()) }));
			return result;
		}

		public void resetChanges() {
			changes = new Changes();
			// Replacing both logs leaves the form with no changes, so it drops out of the XML.
			line2 = new Changes();
		}
	}

	/**
	 * Comparable so that the TreeSet in Decl can order the ids; AnexoA sorts before Rosto.
	 */
	static class Id implements IForm, Comparable {
		String type;
		Id(String type) { this.type = type; }
		public String getType() { return type; }
		public String getIdx() { return "#"; }
		public int compareTo(Object o) { return type.compareTo(((Id) o).type); }
	}

	static class Decl implements IDeclaracao {
		Map forms = new HashMap();
		public SortedSet getSortedFormIds() { return new TreeSet(forms.keySet()); }
		public Object getForm(IForm id) { return forms.get(id); }
	}

	@Test
	public void changesAreLoggedInOrder() {
		Changes changes = new Changes();
		assertFalse(changes.hasChanges());
		// A blank old value is kept exactly as given.
		changes.addChange("f1", " ", "120");
		changes.addChange("f1", "120", "80");
		assertTrue(changes.hasChanges());
		List log = changes.getChanges();
		assertEquals(Arrays.asList(new String[] { "f1", " ", "120" }), Arrays.asList((String[]) log.get(0)));
		assertEquals(Arrays.asList(new String[] { "f1", "120", "80" }), Arrays.asList((String[]) log.get(1)));
	}

	@Test
	public void xmlHoldsEachChangedFormWithItsTableAndLineChanges() {
		Form rosto = new Form();
		rosto.changes.addChange("f1", " ", "120");
		// A null new value becomes an empty attribute, and < is escaped.
		rosto.line2.addChange("f2", "a<b", null);
		Decl decl = new Decl();
		decl.forms.put(new Id("Rosto"), rosto);
		// This form has no changes, so no element is written for it.
		decl.forms.put(new Id("AnexoA"), new Form());

		assertEquals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\r\n<alteracoes><form type=\"Rosto\" idx=\"#\">"
				+ "<change field=\"f1\" old=\" \" new=\"120\" />"
				+ "<table id=\"396\"><line n=\"2\"><change field=\"f2\" old=\"a&lt;b\" new=\"\" /></line></table>"
				+ "</form></alteracoes>\r\n", XmlChangesFormatter.getXmlChanges(decl));

		rosto.resetChanges();
		// With no changes left, the root is empty and is written self-closed on the line after the
		// declaration.
		assertEquals("<alteracoes />", XmlChangesFormatter.getXmlChanges(decl).split("\r\n")[1]);
	}
}
