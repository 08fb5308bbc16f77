package pt.prirotia.taxClient.v2011.common.data;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import pt.opensoft.util.DateTime;

/**
 * Holds a declaration's forms grouped by type, each type mapping form idx to form object.
 */
public class Declaracao {

    protected Map _forms;
    protected String _id;
    protected String _internalVersion;
    protected String _tax;
    protected DateTime _lastModificationDate;
    protected File _file;

    public Declaracao(String id, String internalVersion, String tax) {
        _id = id;
        _internalVersion = internalVersion;
        _tax = tax;
        _forms = new HashMap();
    }

    public Object getForm(FormId id) {
        if (_forms.get(id.type) != null) {
            return ((Map) _forms.get(id.type)).get(id.idx);
        }
        return null;
    }

    public Map getForms(String type) {
        return (Map) _forms.get(type);
    }

    public Iterator getFormsIterator(String type) {
        return ((Map) _forms.get(type)).values().iterator();
    }

    public Map getForms() {
        return _forms;
    }

    public void addForm(FormId id, Object form) {
        if (getForms(id.type) == null) {
            _forms.put(id.type, new HashMap());
        }
        getForms(id.type).put(id.idx, form);
    }

    public void clear() {
        if (_forms != null && !_forms.isEmpty()) {
            _forms = new HashMap();
        }
    }

    public void setId(String id) {
        _id = id;
    }

    public void setLastModificationDate(DateTime dateTime) {
        _lastModificationDate = dateTime;
    }

    public File getFile() {
        return _file;
    }

    public void setFile(File file) {
        _file = file;
    }

    /**
     * The form ids, the rosto first and the others by their tree-node label.
     */
    public SortedSet getSortedFormIds() {
        SortedSet sortedFormIds = new TreeSet(new java.util.Comparator() {
            public int compare(Object o1, Object o2) {
                boolean r1 = "Rosto".equals(((FormId) o1).type), r2 = "Rosto".equals(((FormId) o2).type);
                if (r1 != r2) {
                    return r1 ? -1 : 1;
                }
                return ((FormId) o1).toTreeNode().compareTo(((FormId) o2).toTreeNode());
            }
        });
        for (Iterator types = getForms().keySet().iterator(); types.hasNext();) {
            String type = (String) types.next();
            Set idxs = getForms(type).keySet();
            for (Iterator i = idxs.iterator(); i.hasNext();) {
                sortedFormIds.add(new FormId(type, (String) i.next(), _tax));
            }
        }
        return sortedFormIds;
    }

    public String getInternalVersion() {
        return _internalVersion;
    }

    public String getTax() {
        return _tax;
    }
}
