package pt.prirotia.taxClient.v2008.modelo25;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2008.common.data.Declaracao;
import pt.prirotia.taxClient.v2008.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2008.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2008.common.gui.Titleable;
import pt.prirotia.taxClient.v2008.modelo25.app.Modelo25Application;
import pt.prirotia.taxClient.v2008.modelo25.app.Modelo25ErrorsParameters;
import pt.prirotia.taxClient.v2008.modelo25.app.Modelo25GUI;
import pt.prirotia.taxClient.v2008.modelo25.data.DeclaracaoModelo25Params;
import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.prirotia.taxClient.v2008.modelo25.filereader.Modelo25File;
import pt.prirotia.taxClient.v2008.modelo25.ui.Modelo25Html;
import pt.prirotia.taxClient.v2008.modelo25.validator.Modelo25Validator;

/**
 * One test per job of the Modelo 25 program (run under xvfb-run).
 */
public class Modelo25JobsTest {

	static final String FILE = "<Modelo25 xmlns=\"http://www.dgci.gov.pt/2002/OT\"><Declarante>503504564</Declarante>"
			+ "<Ano>2015</Ano><SF>1234</SF><Tipo>1</Tipo><Registo numero=\"1\"><Entidade>123456789</Entidade>"
			+ "<Codigo>06</Codigo><ValorDonativoNumerario>12.34</ValorDonativoNumerario></Registo></Modelo25>";

	static Declaracao read(String text, Map initialValues) throws Exception {
		Declaracao decl = new Declaracao("Modelo 25", "v2008", DeclaracaoModelo25Params.TAX);
		new Modelo25File(decl).read(new StringReader(text), initialValues);
		return decl;
	}

	static Map startValues(String nif, String ano) {
		Map values = new HashMap();
		values.put("nome", "Associacao Exemplo");
		values.put("nif", nif);
		values.put("ano", ano);
		values.put("repfin", "1234");
		values.put("online", Boolean.FALSE);
		return values;
	}

	/** Waits (at most 20 s) until the new declaration's worker is done, then for the events queued. */
	static void waitEvents(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 400 && !done.call(); i++) Thread.sleep(50);
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
	}

	@Test
	public void windowHasItsMenus() throws Exception {
		Modelo25Application app = new Modelo25Application();
		JMenuBar bar = app.getJMenuBar();
		assertEquals("Ficheiro", bar.getMenu(0).getText());
		assertEquals("Ajuda", bar.getMenu(bar.getMenuCount() - 1).getText());
		app.dispose();
	}

	@Test
	public void newFillsTheStartValues() throws Exception {
		final String[] title = new String[1];
		Modelo25GUI gui = new Modelo25GUI(new Titleable() { public void setTitle(String t) { title[0] = t; } }, startValues("503504564", "2015"));
		waitEvents(() -> title[0] != null);
		DeclaracaoTreeModel decl = gui.getCurrentDeclaration();
		Rosto rosto = (Rosto) decl.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		assertEquals(503504564L, rosto.t1.getF1());
		assertEquals("Associacao Exemplo", rosto.t1.getF3());
		assertEquals(2015, rosto.t2.getF2());
		assertEquals(1234, rosto.t3.getF3());
		assertFalse(decl.isDirty());
		rosto.t4.setF4((byte) 1);
		assertTrue(decl.isDirty());
	}

	@Test
	public void openRefusesAFileOfAnotherTaxpayer() throws Exception {
		Rosto rosto = (Rosto) read(FILE, startValues("503504564", "2015")).getForm(DeclaracaoModelo25Params.ROSTO_ID);
		assertEquals(1234L, ((Table_5.Line_1) rosto.t5.l1.get(0)).getF13());
		try {
			read(FILE, startValues("500100144", "2015"));
			fail("a file of another NIF was accepted");
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage().indexOf("500100144") >= 0);
		}
	}

	@Test
	public void saveAndOpenGiveTheSameDeclaration() throws Exception {
		Declaracao decl = read(FILE, null);
		StringWriter out = new StringWriter();
		new Modelo25File(decl).write(out);
		Declaracao again = read(out.toString(), null);
		assertEquals(decl.getForm(DeclaracaoModelo25Params.ROSTO_ID).hashCode(),
				again.getForm(DeclaracaoModelo25Params.ROSTO_ID).hashCode());
	}

	@Test
	public void validateReportsErrorsWithTheirMessages() throws Exception {
		DeclError.setParameters(Modelo25ErrorsParameters.getInstance());
		Declaracao decl = read(FILE.replace("<Tipo>1</Tipo>", "<Tipo>7</Tipo>"), null);
		Modelo25Validator validator = new Modelo25Validator(decl);
		assertTrue(validator.validate() > 0);
		Rosto rosto = (Rosto) decl.getForm(DeclaracaoModelo25Params.ROSTO_ID);
		DeclError error = (DeclError) rosto.t4.getErrors().get(0);
		assertEquals("E04", error.getCode());
		assertFalse("E04".equals(error.getMessage()));
		validator.resetErrors();
		assertFalse(rosto.t4.hasErrors());
	}

	@Test
	public void printShowsTheDeclaration() throws Exception {
		String html = new Modelo25Html(read(FILE, null), true).getHtml();
		assertTrue(html.indexOf("name=Rosto_t1_f1__1") >= 0);
		assertTrue(html.indexOf("value=\"503504564\"") >= 0);
		assertTrue(html.indexOf("12,34") >= 0);
	}
}
