package pt.prirotia.taxClient.v2013.iva.filereader;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import org.junit.Test;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;

public class IVAFileTest {

	/** Only versions 02, 03 and 04 of the flat file are read; any other is refused by name. */
	@Test
	public void refusesAnUnknownFileVersion() throws Exception {
		pt.prirotia.taxClient.v2013.iva.app.Portal.start();
		try {
			new IVAFile(new Declaracao("IVA", "v2013", "IVA")).read(new StringReader("01ASCII0520130101\n"), null, null);
			fail();
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("05"));
		}
	}
}
