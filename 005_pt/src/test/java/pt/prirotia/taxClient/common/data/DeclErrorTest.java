package pt.prirotia.taxClient.common.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pt.prirotia.taxClient.common.app.ErrorsParameters;

public class DeclErrorTest {

	@Test
	public void messageComesFromTheErrorsPropertiesWithLinkPromptsAndValues() {
		ErrorsParameters parameters = new ErrorsParameters();
		parameters.read(getClass().getResourceAsStream("/common/test-errors.properties"));
		DeclError.setParameters(parameters);

		assertEquals("Verifique o preenchimento do campo Ano.",
				new DeclError("E01", new String[] { "Rosto.t1.f2" }).getMessage());
		// a link without a prompt shows itself; the value follows the links
		assertEquals("O valor 12a do campo Rosto.t6.f81 n\u00e3o \u00e9 v\u00e1lido.",
				new DeclError("E02", new String[] { "Rosto.t6.f81" }, "12a").getMessage());
		// a code without a text is its own message
		assertEquals("Z84", new DeclError("Z84", null).getMessage());
	}
}
