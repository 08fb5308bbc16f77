package pt.prirotia.taxClient.v2013.iva.filereader.w3;

import pt.prirotia.taxClient.v2013.iva.filereader.IVAFileRegistoB03;

/**
 * Record B03 of the W3 flat file: the same layout as the PF record (the W3-only fields of rosto
 * table 7 travel only in the Opensoft format, see W3IVAOpensoftRegisto_Rosto).
 */
public class W3IVAFileRegistoB03 extends IVAFileRegistoB03 {
}
