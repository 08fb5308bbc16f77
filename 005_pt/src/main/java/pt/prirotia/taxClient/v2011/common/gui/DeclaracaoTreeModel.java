package pt.prirotia.taxClient.v2011.common.gui;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.common.data.FormId;

/**
 * The declaration as the tree of forms the GUI shows: the root is the declaration and its children
 * the FormIds in sorted order. Adding forms tells the tree listeners (on the event thread) and
 * marks the declaration changed; resetDirty marks it saved.
 */
public class DeclaracaoTreeModel extends Declaracao implements TreeModel {

	private final List _treeModelListeners = new ArrayList();
	private boolean _dirty;

	public DeclaracaoTreeModel(String id, String internalVersion, String tax) {
		super(id, internalVersion, tax);
	}

	public void addForm(FormId id, Object form) {
		boolean existed = getForm(id) != null;
		super.addForm(id, form);
		_dirty = true;
		fireTreeEvent(existed ? 2 : 0, id, getIndexOfChild(this, id));
	}

	public void clear() {
		super.clear();
		fireTreeEvent(3, null, -1);
	}

	/**
	 * Changed by adding forms or by the user editing a form (the changes its tables record).
	 */
	public boolean isDirty() {
		if (_dirty) {
			return true;
		}
		for (Iterator types = getForms().values().iterator(); types.hasNext();) {
			for (Iterator forms = ((Map) types.next()).values().iterator(); forms.hasNext();) {
				Object form = forms.next();
				if (form instanceof ChangesInfo && ((ChangesInfo) form).hasChanges()) {
					return true;
				}
			}
		}
		return false;
	}

	public void resetDirty() {
		_dirty = false;
		for (Iterator types = getForms().values().iterator(); types.hasNext();) {
			for (Iterator forms = ((Map) types.next()).values().iterator(); forms.hasNext();) {
				Object form = forms.next();
				if (form instanceof ChangesInfo) {
					((ChangesInfo) form).resetChanges();
				}
			}
		}
	}

	public String toString() {
		return _id;
	}

	public Object getRoot() {
		return this;
	}

	public Object getChild(Object parent, int index) {
		return parent == this ? new ArrayList(getSortedFormIds()).get(index) : null;
	}

	public int getChildCount(Object parent) {
		return parent == this ? getSortedFormIds().size() : 0;
	}

	public boolean isLeaf(Object node) {
		return node != this;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	public int getIndexOfChild(Object parent, Object child) {
		return parent == this && child != null ? new ArrayList(getSortedFormIds()).indexOf(child) : -1;
	}

	public void addTreeModelListener(TreeModelListener l) {
		_treeModelListeners.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		_treeModelListeners.remove(l);
	}

	/**
	 * kind: 0 inserted, 2 changed, 3 structure changed. Forms are added from worker threads and
	 * the listeners build Swing components, so they run on the event dispatch thread.
	 */
	private void fireTreeEvent(final int kind, FormId child, int index) {
		final TreeModelEvent event = child == null
			? new TreeModelEvent(this, new Object[] { this })
			: new TreeModelEvent(this, new Object[] { this }, new int[] { index }, new Object[] { child });
		Runnable r = new Runnable() {
			public void run() {
				for (Iterator i = new ArrayList(_treeModelListeners).iterator(); i.hasNext();) {
					TreeModelListener l = (TreeModelListener) i.next();
					if (kind == 0) {
						l.treeNodesInserted(event);
					} else if (kind == 2) {
						l.treeNodesChanged(event);
					} else {
						l.treeStructureChanged(event);
					}
				}
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		}
	}
}
