/*
 * Checks the tree model behind the declaration window on the event thread. The test checks that
 * nodes are ordered by form rather than by insertion, and that adding, editing and removing forms
 * each set the dirty flag that resetDirty clears.
 */
package pt.prirotia.taxClient.v2014.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

/**
 * The declaration as a tree: forms in tree order, and the changed state that save and exit ask.
 */
public class DeclaracaoTreeModelTest {

	@BeforeClass
	public static void designations() {
		// Registers the IRC form designations once, before any model is created.
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
	}

	@Test
	public void treeKeepsRostoFirstAndAnEditMakesItDirtyUntilReset() throws Exception {
		final DeclaracaoTreeModel model = new DeclaracaoTreeModel("Modelo 22", "v2014", "IRC");
		final AnexoB anexoB = new AnexoB();
		final Rosto rosto = new Rosto();
		// AnexoB is added before Rosto, yet Rosto ends up at index 0, so child order does not
		// follow insertion.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.addForm(DeclaracaoIRCParams.ANEXO_B_ID, anexoB);
				model.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
			}
		});
		assertEquals("Rosto", ((FormTreeNode) model.getChild(model.getRoot(), 0)).getFormId().type);
		assertEquals("AnexoB", ((FormTreeNode) model.getChild(model.getRoot(), 1)).getFormId().type);
		assertTrue(model.isDirty());
		model.resetDirty();
		assertFalse(model.isDirty());
		// A field edit inside an already-added form marks the model dirty, with no call on the
		// model itself.
		anexoB.t3.setF11(10L, true);
		assertTrue(model.isDirty());
		model.resetDirty();
		// Removing a form counts as a change, and it leaves Rosto as the single child.
		model.removeForm(DeclaracaoIRCParams.ANEXO_B_ID);
		assertTrue(model.isDirty());
		assertEquals(1, model.getChildCount(model.getRoot()));
	}
}
