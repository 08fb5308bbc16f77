package pt.prirotia.taxClient.v2014.common.gui;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeModel;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.FormId;

/**
 * The declaration as the tree of its forms: the root is the declaration, each child a FormTreeNode
 * in FormComparator order. A declaration counts as changed when the hash of its forms differs from
 * the one taken by the last resetDirty().
 */
public class DeclaracaoTreeModel extends Declaracao implements TreeModel {

    public static DeclaracaoTreeModel instance;

    protected DefaultTreeModel _treeModel;
    protected DefaultMutableTreeNode _root;
    protected int _savedHash;
    protected List _declaracaoChangedListeners = new ArrayList();
    protected List _formSelectedListeners = new ArrayList();

    public DeclaracaoTreeModel(String id, String internalVersion, String tax) {
        super(id, internalVersion, tax);
        _root = new DefaultMutableTreeNode(id);
        _treeModel = new DefaultTreeModel(_root);
        _savedHash = formsHash();
    }

    public void addForm(final FormId id, Object form) {
        super.addForm(id, form);
        onEventThread(new Runnable() {
            public void run() {
                removeNode(id);
                int index = 0;
                for (Iterator it = getSortedFormIds().iterator(); it.hasNext() && !it.next().equals(id);) {
                    index++;
                }
                _treeModel.insertNodeInto(new FormTreeNode(id), _root, index);
                fireDeclaracaoChanged();
            }
        });
    }

    public void removeForm(final FormId id) {
        super.removeForm(id);
        onEventThread(new Runnable() {
            public void run() {
                removeNode(id);
                fireDeclaracaoChanged();
            }
        });
    }

    public void clear() {
        super.clear();
        onEventThread(new Runnable() {
            public void run() {
                _root.removeAllChildren();
                _treeModel.reload();
                fireDeclaracaoChanged();
            }
        });
    }

    public void setId(final String id) {
        super.setId(id);
        onEventThread(new Runnable() {
            public void run() {
                _root.setUserObject(id);
                _treeModel.nodeChanged(_root);
            }
        });
    }

    /**
     * Called once a declaration is fully read: shows its first form.
     */
    public void finishDeclaracaoInit() {
        if (_root.getChildCount() > 0) {
            fireFormSelected(((FormTreeNode) _root.getChildAt(0)).getFormId());
        }
    }

    public boolean isDirty() {
        return formsHash() != _savedHash;
    }

    public void resetDirty() {
        _savedHash = formsHash();
        for (Iterator it = new ArrayList(_declaracaoChangedListeners).iterator(); it.hasNext();) {
            ((DeclaracaoChangedListener) it.next()).declaracaoReset();
        }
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

    public void fireFormSelected(FormId formId) {
        for (Iterator it = new ArrayList(_formSelectedListeners).iterator(); it.hasNext();) {
            ((FormSelectedListener) it.next()).formSelected(formId);
        }
    }

    /**
     * The tree path of a form's node, or null when the declaration does not hold it.
     */
    public TreePath getPath(FormId formId) {
        FormTreeNode node = findNode(formId);
        return node == null ? null : new TreePath(node.getPath());
    }

    protected void fireDeclaracaoChanged() {
        for (Iterator it = new ArrayList(_declaracaoChangedListeners).iterator(); it.hasNext();) {
            ((DeclaracaoChangedListener) it.next()).declaracaoChanged();
        }
    }

    /**
     * The tree and the form cards that follow it are Swing components, so the tree changes on the
     * event thread, whichever thread reads or builds the declaration.
     */
    private static void onEventThread(Runnable change) {
        if (SwingUtilities.isEventDispatchThread()) {
            change.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(change);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    private FormTreeNode findNode(FormId formId) {
        for (int i = 0; i < _root.getChildCount(); i++) {
            FormTreeNode node = (FormTreeNode) _root.getChildAt(i);
            if (node.getFormId().equals(formId)) {
                return node;
            }
        }
        return null;
    }

    private void removeNode(FormId formId) {
        FormTreeNode node = findNode(formId);
        if (node != null) {
            _treeModel.removeNodeFromParent(node);
        }
    }

    private int formsHash() {
        int result = 0;
        for (Iterator it = getSortedFormIds().iterator(); it.hasNext();) {
            FormId id = (FormId) it.next();
            Object form = getForm(id);
            result = 29 * result + id.hashCode();
            result = 29 * result + (form != null ? form.hashCode() : 0);
        }
        return result;
    }

    // TreeModel

    public Object getRoot() {
        return _treeModel.getRoot();
    }

    public Object getChild(Object parent, int index) {
        return _treeModel.getChild(parent, index);
    }

    public int getChildCount(Object parent) {
        return _treeModel.getChildCount(parent);
    }

    public boolean isLeaf(Object node) {
        return _treeModel.isLeaf(node);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        _treeModel.valueForPathChanged(path, newValue);
    }

    public int getIndexOfChild(Object parent, Object child) {
        return _treeModel.getIndexOfChild(parent, child);
    }

    public void addTreeModelListener(TreeModelListener l) {
        _treeModel.addTreeModelListener(l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        _treeModel.removeTreeModelListener(l);
    }
}
