/*
 * Orders FormIds with any "Rosto" form ahead of all others, then by their toTreeNode display text
 * compared as strings, so "Anexo A (10)" sorts before "Anexo A (2)".
 */
package pt.prirotia.taxClient.v2004.common.data;

import java.util.Comparator;

class FormComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        if (((FormId) o1).type.equals("Rosto") && !((FormId) o2).type.equals("Rosto")) {
            return -100;
        } else if (((FormId) o2).type.equals("Rosto") && !((FormId) o1).type.equals("Rosto")) {
            return 100;
        } else {
            return ((FormId) o1).toTreeNode().compareTo(((FormId) o2).toTreeNode());
        }
    }

    public boolean equals(Object obj) {
        return false;
    }
}
