/*
 * Behaves as IVARostoFile, except that getIVAFileRegistoB03 supplies a W3IVAFileRegistoB03 for
 * record B03.
 */
package pt.prirotia.taxClient.v2013.iva.filereader.w3;

import pt.prirotia.taxClient.v2013.iva.filereader.IVAFileRegistoB03;
import pt.prirotia.taxClient.v2013.iva.filereader.IVARostoFile;

public class W3IVARostoFile extends IVARostoFile {

	@Override
	protected IVAFileRegistoB03 getIVAFileRegistoB03() {		
		return new W3IVAFileRegistoB03();
	}
	
}
