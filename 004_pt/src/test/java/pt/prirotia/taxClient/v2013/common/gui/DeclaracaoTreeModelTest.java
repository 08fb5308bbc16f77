/*
 * Checks that DeclaracaoTreeModel reports form changes to its tree listeners and tracks unsaved
 * changes. setUp registers a designation table for the tax code TST, builds a model and attaches a
 * listener. The listener logs each insertion and removal as a sign, the node text and the child
 * index. The test then adds and renames forms and compares the model's state and the log with the
 * expected values.
 */
package pt.prirotia.taxClient.v2013.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Before;
import org.junit.Test;

import pt.prirotia.taxClient.v2013.common.data.DesignationTable;
import pt.prirotia.taxClient.v2013.common.data.FormId;

public class DeclaracaoTreeModelTest {

	private final List events = new ArrayList();
	private DeclaracaoTreeModel model;

	@Before
	public void setUp() {
		// The registered table turns form names into the labels seen in the logged events; for
		// example, B becomes Anexo B.
		FormId.addFormDesignation("TST", new DesignationTable() {
			public String getFormName(String formName) {
				return "Anexo " + formName;
			}

			public String getDesignation(String formName) {
				return formName;
			}
		});
		model = new DeclaracaoTreeModel("Teste", "v2013", "TST");
		model.addTreeModelListener(new TreeModelListener() {
			public void treeNodesInserted(TreeModelEvent e) {
				events.add("+" + ((FormId) e.getChildren()[0]).toTreeNode() + "@" + e.getChildIndices()[0]);
			}

			public void treeNodesRemoved(TreeModelEvent e) {
				events.add("-" + ((FormId) e.getChildren()[0]).toTreeNode() + "@" + e.getChildIndices()[0]);
			}

			public void treeNodesChanged(TreeModelEvent e) {
			}

			public void treeStructureChanged(TreeModelEvent e) {
			}
		});
	}

	@Test
	public void formsChangeTheTreeAndTheDirtyState() {
		model.addForm(new FormId("Rosto", "TST"), "rosto");
		model.addForm(new FormId("B", "1", "TST"), "b1");
		model.resetDirty();
		assertFalse(model.isDirty());

		// The rename must appear as a removal of the old node followed by an insertion of the new
		// one at the same index, and it must mark the model dirty again after resetDirty.
		model.renameForm(new FormId("B", "1", "TST"), "2");

		assertTrue(model.isDirty());
		assertEquals("b1", model.getForm(new FormId("B", "2", "TST")));
		// the rosto sorts first, whatever its label
		assertEquals("[+Anexo Rosto@0, +Anexo B (1)@1, -Anexo B (1)@1, +Anexo B (2)@1]", events.toString());
		assertEquals(2, model.getChildCount(model));
	}
}
