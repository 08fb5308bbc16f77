/*
 * Maps a form type string to its display designation.
 */
package pt.prirotia.taxClient.v2004.common.data;

public interface DesignationTable {

    String getDesignation(String formType);
}
