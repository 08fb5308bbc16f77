/*
 * Holds a declaration's forms in a two-level map, from form type to a map of index to form,
 * together with its id, version, tax and file. addForm creates a type's inner map on first use,
 * and removeForm drops it once emptied. So a type with no forms has no entry, and getForms(type)
 * returns null. getSortedFormIds flattens both levels into FormIds ordered by FormComparator.
 */
package pt.prirotia.taxClient.v2013.common.data;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import pt.prirotia.taxClient.common.data.IDeclaracao;
import pt.prirotia.taxClient.common.data.IForm;
import pt.opensoft.util.DateTime;

public class Declaracao implements IDeclaracao {

    /**
     * Each value is a HashMap keyed by index; neither level keeps any order.
     */
    protected Map _forms; // <form type, Map<idx, form>>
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

    public Object getForm(String type, String idx) {
        return getForm(new FormId(type, idx, _tax));
    }

    public Object getForm(IForm id) {
        // Returns null when the type is absent and also when the type has no form at that index.
        if(_forms.get(id.getType()) != null) {
            return ((Map) _forms.get(id.getType())).get(id.getIdx());
        } else {
            return null;
        }
    }

    /**
     * Get all forms from the given type
     * @param type form type
     * @return A map of the forms by index
     */
    public Map getForms(String type) {
        // Returns the stored inner map itself, so a put or remove on it changes the declaration.
        return (Map) _forms.get(type);
    }

    /**
     * Get all forms from the given type as an iterator
     * @param type form type
     * @return Iterator of the forms
     */
    public Iterator getFormsIterator(String type) {
        Map map = (Map) _forms.get(type);
        if(map != null) {
            Collection coll = map.values();
            if(coll != null) {
                return coll.iterator();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public Set getFormsKeySet(String type) {
        return ((Map) _forms.get(type)).keySet();
    }

    /**
     * Get the number of forms from a given type in the declaration
     * @param type form type
     * @return The number of forms
     */
    public int getNumberOfForms(String type) {
        // A type never added, or emptied by removeForm, gives null here and so 0.
        Map map = getForms(type);

        return (map == null ? 0 : map.size());
    }

    /**
     * Get all forms
     * @return A map of all forms
     */
    public Map getForms() {
        return _forms;
    }

     public void addForm(String type, String idx, Object form) {
        addForm(new FormId(type, idx, _tax), form);
    }

    /**
     * The type's inner map is made before the put; a second form with the same type and index
     * replaces the first.
     */
    public void addForm(FormId id, Object form) {
        if(getForms(id.type) == null) {
            Map formsList = new HashMap();
            _forms.put(id.type, formsList);
        }

        getForms(id.type).put(id.idx, form);
    }


    public void removeForm(FormId id) {
        if(_forms.get(id.type) != null) {
            ((Map) _forms.get(id.type)).remove(id.idx);
            // An emptied type is dropped so getForms and getFormsIterator return null for it, as
            // for a type never added.
            if(((Map) _forms.get(id.type)).isEmpty()) {
                _forms.remove(id.type);
            }
        }
    }

    public void renameForm(FormId oldId, String newIdx) {
        if(_forms.get(oldId.type) != null) {
            // Read before removeForm, which may drop the type's whole map.
            Object form = getForm(oldId);
            removeForm(oldId);
            // The new id keeps the old type and tax; only the index changes.
            addForm(new FormId(oldId.type, newIdx, oldId.tax), form);
        }
    }

    public void clear() {
        // A new map replaces the old one, so maps taken earlier from getForms() keep the forms
        // they held.
        if(_forms != null && !_forms.isEmpty()) {
            _forms = null;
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

    public SortedSet getSortedFormIds() {
        Set types = getForms().keySet();
        // Order comes from FormComparator, not from the hash maps, and every id carries this
        // declaration's tax.
        SortedSet ids = new TreeSet(new FormComparator());
        for (Iterator i = types.iterator(); i.hasNext();) {
            String type = (String) i.next();
            Set idxs = getForms(type).keySet();
            for(Iterator k = idxs.iterator(); k.hasNext();) {
                String idx = (String) k.next();
                ids.add(new FormId( type, idx, _tax));
            }
        }

        return ids;
    }

    public String getInternalVersion() {
        return _internalVersion;
    }

    public String getTax() {
        return _tax;
    }
}
