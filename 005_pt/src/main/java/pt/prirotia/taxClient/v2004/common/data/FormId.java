/*
 * Identifies one form in a declaration by type and index string, with the tax code kept only for
 * building display names. Equality and hashing use type and idx but not tax. toTreeNode turns an
 * id into the label that FormComparator sorts on, via getDesignation.
 */
package pt.prirotia.taxClient.v2004.common.data;

public class FormId {

    /**
     * Index used for a form type that has a single instance; toTreeNode shows no index suffix for
     * it.
     */
    public static final String EMPTY = "#";
    public String type;
    public String idx;
    public String tax;


    public FormId(String name, String tax) {
        this(name, EMPTY, tax);
    }

    public FormId(String name, String idx, String tax) {
        this.type = name;
        if (idx == null) {
            throw new NullPointerException("idx can't be null");
        }
        this.idx = idx;
        this.tax = tax;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormId)) return false;

        final FormId formId = (FormId) o;

        if (idx != null ? !idx.equals(formId.idx) : formId.idx != null) return false;
        if (type != null ? !type.equals(formId.type) : formId.type != null) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = (type != null ? type.hashCode() : 0);
        // Combines type and idx hashes with multiplier 29, the same two fields equals compares;
        // tax stays out of both.
        result = 29 * result + (idx != null ? idx.hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuffer("{name = [").append(type).append("], idx=[").append(idx).append("]}").toString();
    }

    /**
     * Gives the designation alone for idx "#", otherwise appends the index in parentheses, e.g.
     * type AnexoB, idx "3", tax DA gives "Anexo B (3)".
     */
    public String toTreeNode() {
        if (idx.equals(EMPTY)) {
            return getDesignation(type, tax);
        }

        return new StringBuffer(String.valueOf(getDesignation(type, tax))).append(" (").append(idx).append(")").toString();
    }

    /**
     * Recognises only tax "DA" and the listed form types; any other tax or type ends in a
     * RuntimeException naming the form type, so sorting or labelling such a FormId fails instead
     * of returning null.
     */
    public static String getDesignation(String formType, String taxType) {
        if (taxType.equals("DA")) {
            if (formType.equals("Rosto")) {
                return "Rosto";
            } else if (formType.equals("AnexoA")) {
                return "Anexo A";
            } else if (formType.equals("AnexoB")) {
                return "Anexo B";
            } else if (formType.equals("AnexoC")) {
                return "Anexo C";
            } else if (formType.equals("AnexoD")) {
                return "Anexo D";
            } else if (formType.equals("AnexoE")) {
                return "Anexo E";
            } else if (formType.equals("AnexoF")) {
                return "Anexo F";
            } else if (formType.equals("AnexoG")) {
                return "Anexo G";
            } else if (formType.equals("AnexoH")) {
                return "Anexo H";
            } else if (formType.equals("AnexoI")) {
                return "Anexo I";
            } else if (formType.equals("AnexoJ")) {
                return "Anexo J";
            } else if (formType.equals("AnexoL")) {
                return "Anexo L";
            } else if (formType.equals("AnexoM")) {
                return "Anexo M";
            } else if (formType.equals("AnexoN")) {
                return "Anexo N";
            } else if (formType.equals("AnexoO")) {
                return "Anexo O";
            } else if (formType.equals("AnexoP")) {
                return "Anexo P";
            } else if (formType.equals("AnexoQ")) {
                return "Anexo Q";
            }
        }
        throw new RuntimeException(new StringBuffer("Invalid formType:").append(formType).toString());
    }
}
