package pt.prirotia.taxClient.v2011.common.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Identifies a form by its type and index; the tax only picks the designation table that names it.
 */
public class FormId {

    public static final String EMPTY = "#";
    public String type;
    public String idx;
    public String tax;

    /**
     * Designation tables by tax, registered by each program.
     */
    private static Map formDesignations = new HashMap();

    public static void addFormDesignation(String tax, DesignationTable table) {
        formDesignations.put(tax, table);
    }

    public FormId(String type, String tax) {
        this(type, EMPTY, tax);
    }

    public FormId(String type, String idx, String tax) {
        if (idx == null) {
            throw new NullPointerException("idx can't be null");
        }
        this.type = type;
        this.idx = idx;
        this.tax = tax;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormId)) return false;
        final FormId formId = (FormId) o;
        return idx.equals(formId.idx) && (type != null ? type.equals(formId.type) : formId.type == null);
    }

    public int hashCode() {
        return 29 * (type != null ? type.hashCode() : 0) + idx.hashCode();
    }

    public String toString() {
        return new StringBuffer("{name = [").append(type).append("], idx=[").append(idx).append("]}").toString();
    }

    /**
     * "Rosto" for the single form, "Anexo J (2)" when idx is "2".
     */
    public String toTreeNode() {
        DesignationTable table = (DesignationTable) formDesignations.get(tax);
        if (table == null) {
            throw new RuntimeException("Invalid taxType:" + tax);
        }
        String name = table.getFormName(type);
        return idx.equals(EMPTY) ? name : name + " (" + idx + ")";
    }
}
