package pt.prirotia.taxClient.v2013.common.gui;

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
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;

/**
 * The declaration as the tree of forms the GUI shows: the root is the declaration itself and its
 * children are the FormIds in sorted order. Adding, removing and renaming forms tell the tree
 * listeners and mark the declaration changed; resetDirty marks it saved again.
 */
public class DeclaracaoTreeModel extends Declaracao implements TreeModel {

	/**
	 * The declaration of the running program, published by TaxClientGUI.
	 */
	public static DeclaracaoTreeModel instance;

	private final List _treeModelListeners = new ArrayList();
	private final List _declaracaoChangedListeners = new ArrayList();
	private final List _formSelectedListeners = new ArrayList();
	private boolean _dirty;

	public DeclaracaoTreeModel(String id, String internalVersion, String tax) {
		super(id, internalVersion, tax);
	}

	public void addForm(FormId id, Object form) {
		boolean existed = getForm(id) != null;
		super.addForm(id, form);
		setDirty();
		if (existed) {
			fireTreeEvent(2, id, getIndexOfChild(this, id));
		} else {
			fireTreeEvent(0, id, getIndexOfChild(this, id));
		}
	}

	public void removeForm(FormId id) {
		int index = getIndexOfChild(this, id);
		super.removeForm(id);
		if (index >= 0) {
			fireTreeEvent(1, id, index);
			setDirty();
		}
	}

	public void clear() {
		super.clear();
		fireTreeEvent(3, null, -1);
	}

	/**
	 * Called once a declaration has been read or built: shows its first form.
	 */
	public void finishDeclaracaoInit() {
		fireTreeEvent(3, null, -1);
		if (getChildCount(this) > 0) {
			selectForm((FormId) getChild(this, 0));
		}
	}

	/**
	 * Changed by adding, removing or renaming forms, or by the user editing a form (the changes
	 * its tables record).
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

	/**
	 * Marks the declaration changed; the listeners hear of it only on the first change.
	 */
	public void setDirty() {
		if (_dirty) {
			return;
		}
		_dirty = true;
		runOnEventThread(new Runnable() {
			public void run() {
				for (Iterator i = new ArrayList(_declaracaoChangedListeners).iterator(); i.hasNext();) {
					((DeclaracaoChangedListener) i.next()).declaracaoChanged();
				}
			}
		});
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
		runOnEventThread(new Runnable() {
			public void run() {
				for (Iterator i = new ArrayList(_declaracaoChangedListeners).iterator(); i.hasNext();) {
					((DeclaracaoChangedListener) i.next()).declaracaoReset();
				}
			}
		});
	}

	public void addDeclaracaoChangedListener(DeclaracaoChangedListener listener) {
		_declaracaoChangedListeners.add(listener);
	}

	public void addFormSelectedListener(FormSelectedListener listener) {
		_formSelectedListeners.add(listener);
	}

	public List getFormSelectedListener() {
		return _formSelectedListeners;
	}

	private void selectForm(final FormId formId) {
		runOnEventThread(new Runnable() {
			public void run() {
				for (Iterator i = new ArrayList(_formSelectedListeners).iterator(); i.hasNext();) {
					((FormSelectedListener) i.next()).formSelected(formId);
				}
			}
		});
	}

	public String toString() {
		return _id;
	}

	//
	// TreeModel
	//
	public Object getRoot() {
		return this;
	}

	public Object getChild(Object parent, int index) {
		if (parent != this) {
			return null;
		}
		return new ArrayList(getSortedFormIds()).get(index);
	}

	public int getChildCount(Object parent) {
		return parent == this ? getSortedFormIds().size() : 0;
	}

	public boolean isLeaf(Object node) {
		return node != this;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
		// the tree is not edited in place
	}

	public int getIndexOfChild(Object parent, Object child) {
		if (parent != this || child == null) {
			return -1;
		}
		return new ArrayList(getSortedFormIds()).indexOf(child);
	}

	public void addTreeModelListener(TreeModelListener l) {
		_treeModelListeners.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		_treeModelListeners.remove(l);
	}

	/**
	 * kind: 0 inserted, 1 removed, 2 changed, 3 structure changed.
	 */
	private void fireTreeEvent(final int kind, FormId child, int index) {
		final TreeModelEvent event = child == null
			? new TreeModelEvent(this, new Object[] { this })
			: new TreeModelEvent(this, new Object[] { this }, new int[] { index }, new Object[] { child });
		runOnEventThread(new Runnable() {
			public void run() {
				for (Iterator i = new ArrayList(_treeModelListeners).iterator(); i.hasNext();) {
					TreeModelListener l = (TreeModelListener) i.next();
					switch (kind) {
					case 0:
						l.treeNodesInserted(event);
						break;
					case 1:
						l.treeNodesRemoved(event);
						break;
					case 2:
						l.treeNodesChanged(event);
						break;
					default:
						l.treeStructureChanged(event);
					}
				}
			}
		});
	}

	/**
	 * Forms are added from worker threads (SwingWorker.construct); the listeners build Swing
	 * components, so they always run on the event dispatch thread.
	 */
	private static void runOnEventThread(Runnable r) {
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
