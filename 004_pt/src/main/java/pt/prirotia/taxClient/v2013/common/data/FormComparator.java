package pt.prirotia.taxClient.v2013.common.data;

import java.util.Comparator;

import pt.prirotia.taxClient.v2013.common.app.ApplicationParameters;

/**
 * Orders the rosto form type before every other type, then orders the rest by display label. Two
 * rosto forms are compared by their labels.
 */
class FormComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        if(((FormId) o1).type.equals(ApplicationParameters.getRostoFormName()) &&
                !((FormId) o2).type.equals(ApplicationParameters.getRostoFormName())) {
            return -100;
        } else if(((FormId) o2).type.equals(ApplicationParameters.getRostoFormName()) &&
                !((FormId) o1).type.equals(ApplicationParameters.getRostoFormName())) {
            return 100;
        } else {
            return ((FormId) o1).toTreeNode().compareTo(((FormId) o2).toTreeNode());
        }
    }

    public boolean equals(Object o) {
        // Always false, so no two comparators are ever considered equal.
        return false;
    }

}
