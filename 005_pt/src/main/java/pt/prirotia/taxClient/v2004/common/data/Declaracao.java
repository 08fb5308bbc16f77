/*
 * Holds the forms of one declaration in a two-level map, where each form type leads to an inner
 * map from index strings to form objects. FormId selects both levels: its type picks the inner map
 * and its idx picks the entry. An inner map is created on the first add for its type and dropped
 * by removeForm once it empties. getSortedFormIds rebuilds FormIds from these keys with the
 * declaration's tax and orders them with FormComparator.
 */
package pt.prirotia.taxClient.v2004.common.data;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import pt.opensoft.util.DateTime;

public class Declaracao {

    /**
     * Form type string to inner Map of index string to form; addForm and removeForm keep a type
     * key only while its inner map holds entries.
     */
    protected Map _forms;
    protected String _id;
    protected String _tax;
    protected DateTime _lastModificationDate;
    protected File _file;

    public Declaracao(String id, String tax) {
        _id = id;
        _tax = tax;
        _forms = new HashMap();
    }

    public Object getForm(FormId id) {
        if (_forms.get(id.type) != null) {
            return ((Map) _forms.get(id.type)).get(id.idx);
        } else {
            return null;
        }
    }

    public Map getForms(String type) {
        return (Map) _forms.get(type);
    }

    /**
     * Requires the type to be present: an absent type gives a null inner map and a
     * NullPointerException, as in getFormsKeySet; getNumberOfForms is the null-tolerant check.
     */
    public Iterator getFormsIterator(String type) {
        return ((Map) _forms.get(type)).values().iterator();
    }

    public Set getFormsKeySet(String type) {
        return ((Map) _forms.get(type)).keySet();
    }

    public int getNumberOfForms(String type) {
        Map forms = getForms(type);
        return forms == null ? 0 : forms.size();
    }

    public Map getForms() {
        return _forms;
    }

    public void addForm(FormId id, Object form) {
        if (getForms(id.type) == null) {
            Map formsList = new HashMap();
            _forms.put(id.type, formsList);
        }
        getForms(id.type).put(id.idx, form);
    }

    public void removeForm(FormId id) {
        if (_forms.get(id.type) != null) {
            ((Map) _forms.get(id.type)).remove(id.idx);
            if (((Map) _forms.get(id.type)).isEmpty()) {
                _forms.remove(id.type);
            }
        }
    }

    /**
     * Stores the form under the new index before removing the old one, so the inner map never
     * empties midway; e.g. AnexoB {#: f} renamed to "1" becomes {#: f, 1: f} then {1: f}. An equal
     * index is skipped, since the removal would otherwise delete the form.
     */
    public void renameForm(FormId oldId, String newIdx) {
        if (_forms.get(oldId.type) != null && !newIdx.equals(oldId.idx)) {
            ((Map) _forms.get(oldId.type)).put(newIdx, getForm(oldId));
            removeForm(oldId);
        }
    }

    public void clear() {
        if (_forms == null || _forms.isEmpty()) {
            return;
        } else {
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
        Set formTypes = getForms().keySet();

        Set formIds;
        String formType;
        String formId;
        // Each type and index pair becomes a FormId carrying _tax, because FormComparator orders
        // by display name and that lookup needs the tax.
        SortedSet sortedFormIds = new TreeSet(new FormComparator());
        for (Iterator iterator = formTypes.iterator(); iterator.hasNext(); ) {
            formType = (String) iterator.next();
            formIds = getForms(formType).keySet();
            for (Iterator iterator1 = formIds.iterator(); iterator1.hasNext(); ) {
                formId = (String) iterator1.next();
                sortedFormIds.add(new FormId(formType, formId, _tax));
            }
        }
        return sortedFormIds;
    }

    public String getTax() {
        return _tax;
    }
}
