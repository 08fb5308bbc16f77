/*
 * Drives the IVA program's window as a user would, through menus, dialogs and the file chooser,
 * against the test portal. It covers printing, submitting (with a retry after a wrong password,
 * then a second delivery the server refuses), the payment document, pre-fill through the wizard,
 * saving as XML and reopening, the proxy dialog and error reporting. Two jobs call the XML writer
 * and the pre-fill importer directly. All jobs share one frame started in startProgram and the
 * list of pages handed to the browser. NAME_ASCENDING fixes their order, which matters because
 * each job starts from the window the one before left: job4b and job5 answer a confirmation after
 * Novo that job4 does not.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.awt.Dialog;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.JPasswordField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import pt.opensoft.swing.BrowserControl;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.DefaultRosto;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;

/**
 * The PF program's jobs that talk to the tax portal (the stand-in, on a free port) or to the
 * browser, driven through its window as a user does (run under xvfb-run).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IVAPortalJobsTest {

	/**
	 * The one main window all jobs drive; its title ends with the path of the file just opened or
	 * saved, which open and job5 poll on.
	 */
	private static JFrame frame;
	/** The pages the program handed to the browser. */
	private static final List<String> shown = new ArrayList<String>();

	@BeforeClass
	public static void startProgram() throws Exception {
		// The fill-in wizard that comes up at start is closed first; the version dialog is looked
		// for only after it.
		frame = Gui.start(IVAApplication.class);
		Gui.answer("Assistente de preenchimento", "Fechar");
		// The version check: the stand-in answers a version newer than the program's.
		Dialog version = Gui.dialog("Informa\u00e7\u00e3o");
		// The labels, joined by '|', are the failure message, so a mismatch shows what the dialog
		// said; 9.9 is the version Portal.start gives the portal with --version.
		assertTrue(labels(version), labels(version).contains("nova vers\u00e3o (9.9)"));
		Gui.press(version, "OK");
		// A proxy AppletContext replaces the browser: each showDocument call records its URL in
		// shown, and every method returns null. The list is locked because pages and browserPage
		// read it while the program adds to it.
		BrowserControl.initWithApplet((AppletContext) java.lang.reflect.Proxy.newProxyInstance(
				IVAPortalJobsTest.class.getClassLoader(), new Class<?>[] { AppletContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("showDocument")) {
						synchronized (shown) {
							shown.add(args[0].toString());
						}
					}
					return null;
				}));
	}

	/** A declaration that passes validation: 600 of tax to pay, delivered by the accountant. */
	static File validFile(int year, String period) throws Exception {
		// Builds the declaration and writes it as a flat file; job1 and job2 use period 03, job3
		// 06, fileWithAnnexes 09.
		return file(validDeclaration(year, period));
	}

	/**
	 * Only the Rosto is filled: the portal's taxpayer NIF, the year and period given, a taxable
	 * base of 10000 with 600 of tax in table 6, and the accountant's number in table 20.
	 */
	static Declaracao validDeclaration(int year, String period) throws Exception {
		Declaracao d = new Declaracao("IVA", "v2013", "IVA");
		Rosto r = new DefaultRosto(null);
		r.t1.setF1(Long.parseLong(Portal.NIF), false);
		r.t1.setF2((byte) 1, false);
		r.t2.setF3((short) year, false);
		r.t2.setF4(period, false);
		r.t3.setF5((byte) 1, false);
		r.t6.setF1A((byte) 2, false);
		r.t6.setF1(10000L, false);
		r.t6.setF2(600L, false);
		r.t6.setF90(10000L, false);
		r.t6.setF92(600L, false);
		r.t6.setF93(600L, false);
		r.t20.setF1(Long.parseLong(Portal.TOC), false);
		d.addForm(DeclaracaoIVAParams.ROSTO_ID, r);
		return d;
	}

	/**
	 * The file goes away when the JVM exits; the writer is closed before returning so the content
	 * is on disk when the program opens it.
	 */
	static File file(Declaracao d) throws Exception {
		File file = File.createTempFile("ivavalid", ".txt");
		file.deleteOnExit();
		Writer w = new FileWriter(file);
		new IVAFile(d).write(w);
		w.close();
		return file;
	}

	/**
	 * The program puts the opened file's path at the end of the window title, so the wait ends
	 * only once the file has really been read.
	 */
	private static void open(final File file) throws Exception {
		Gui.menu(frame, "Ficheiro", "Abrir");
		Gui.chooseFile(file);
		Gui.waitFor("the file read", new Gui.Condition<Boolean>() {
			public Boolean get() {
				return frame.getTitle().endsWith(file.getAbsolutePath());
			}
		});
	}

	/** The text of the page the browser was last given, once it was given one more. */
	private static String browserPage(final int before) throws Exception {
		// Polls until the list holds more than before entries, then takes the newest URL. For
		// example, with before = 3 the fourth URL added, at index 3, is returned. The URL must be
		// a file URL, since it is turned into a File and read as ISO-8859-1.
		String url = Gui.waitFor("a page for the browser", new Gui.Condition<String>() {
			public String get() {
				synchronized (shown) {
					return shown.size() > before ? shown.get(shown.size() - 1) : null;
				}
			}
		});
		return new String(Files.readAllBytes(new File(new java.net.URL(url).toURI()).toPath()), "ISO-8859-1");
	}

	/**
	 * Callers take this count before the action, so browserPage waits for the new page and not one
	 * an earlier job left.
	 */
	private static int pages() {
		synchronized (shown) {
			return shown.size();
		}
	}

	/** Types the passwords into the submit dialog (taxpayer, then accountant) and presses Submeter. */
	private static void credentials(final String password, final String tocPassword) throws Exception {
		// The fields are set on the event thread through Gui.call; the first password field found
		// takes the taxpayer's password and the second the accountant's.
		final Dialog dialog = Gui.dialog("Submiss\u00e3o de IVA");
		Gui.call(new Callable<Object>() {
			public Object call() {
				List<JPasswordField> fields = Gui.all(dialog, JPasswordField.class);
				fields.get(0).setText(password);
				fields.get(1).setText(tocPassword);
				return null;
			}
		});
		Gui.press(dialog, "Submeter");
		Gui.answer("Confirma\u00e7\u00e3o", "Sim");
	}

	@Test
	public void job1PrintHandsTheDeclarationToTheBrowser() throws Exception {
		// The page handed to the browser must be the printed declaration, checked by the taxpayer
		// NIF it contains.
		open(validFile(2013, "03"));
		int before = pages();
		Gui.menu(frame, "Ficheiro", "Imprimir");
		String page = browserPage(before);
		assertTrue(page, page.contains(Portal.NIF));
	}

	@Test
	public void job2SubmitRetriesAWrongPasswordThenPrintsTheReceiptAndShowsTheServersErrors() throws Exception {
		// The wrong password fails and the submit dialog comes back, so credentials is called a
		// second time. The receipt must show the NIF, the accountant and "2013 / 03", and its
		// print must reach the browser.
		open(validFile(2013, "03"));
		Gui.menu(frame, "Fun\u00e7\u00f5es", "Submeter");
		credentials("errada123", Portal.TOC_PASSWORD);
		Gui.answer("Falha na Submiss\u00e3o", "OK");
		credentials(Portal.PASSWORD, Portal.TOC_PASSWORD);
		Dialog receipt = Gui.dialog("Dados de IVA");
		String labels = labels(receipt);
		assertTrue(labels, labels.contains(Portal.NIF) && labels.contains(Portal.TOC) && labels.contains("2013 / 03"));
		int before = pages();
		Gui.press(receipt, "Imprimir");
		String page = browserPage(before);
		assertTrue(page, page.contains(Portal.TOC));
		Gui.answer("Dados de IVA", "Fechar");
		// The receipt must be gone before the same declaration is submitted again below.
		Gui.noDialog("Dados de IVA");

		// A second delivery of 2013/03 is refused by the server; its error page must say the
		// declaration was already delivered ("foi entregue"). The error dialog is then disposed on
		// the event thread.
		Gui.menu(frame, "Fun\u00e7\u00f5es", "Submeter");
		credentials(Portal.PASSWORD, Portal.TOC_PASSWORD);
		Dialog errors = Gui.dialog("Submiss\u00e3o da Declara\u00e7\u00e3o Falhou");
		assertTrue(Gui.all(errors, javax.swing.JEditorPane.class).get(0).getText().contains("foi entregue"));
		Gui.call(new Callable<Object>() {
			public Object call() {
				errors.dispose();
				return null;
			}
		});
	}

	/**
	 * Joins every label's text with a '|' after each one, e.g. "a|b|"; the result is used both in
	 * checks and as the failure message.
	 */
	private static String labels(final Dialog dialog) throws Exception {
		return Gui.call(new Callable<String>() {
			public String call() {
				StringBuilder sb = new StringBuilder();
				for (javax.swing.JLabel l : Gui.all(dialog, javax.swing.JLabel.class)) {
					sb.append(l.getText()).append('|');
				}
				return sb.toString();
			}
		});
	}

	@Test
	public void job3PaymentDocumentFromTheReceiptIsSavedAsPdf() throws Exception {
		// Period 06 is used because 2013/03 was already delivered in job2 and a second delivery is
		// refused.
		open(validFile(2013, "06"));
		Gui.menu(frame, "Fun\u00e7\u00f5es", "Submeter");
		credentials(Portal.PASSWORD, Portal.TOC_PASSWORD);
		Gui.answer("Dados de IVA", "Doc. Pagamento");
		Gui.answer("Dados auxiliares", "Doc. Pagamento");
		File pdf = File.createTempFile("pagamento", ".pdf");
		// Only the temporary name is kept; the program writes the file itself at the path picked
		// in the chooser.
		pdf.delete();
		pdf.deleteOnExit();
		Gui.chooseFile(pdf);
		Gui.answer("Informa\u00e7\u00e3o", "OK");
		Gui.answer("Dados de IVA", "Fechar");
		Gui.noDialog("Dados de IVA");
		// The saved file must be a PDF (starting with "%PDF") and must hold the 600 of tax to pay.
		String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
		assertTrue(text.startsWith("%PDF"));
		assertTrue(text, text.contains("600"));
	}

	/** In the dialog, picks in each drop-down the first entry that starts with the text given for it. */
	private static void pick(final Dialog dialog, final String... texts) throws Exception {
		// The n-th text goes to the n-th drop-down in the order Gui.all finds them. Items are
		// scanned from last to first and every match is selected, so the last selection made is
		// the lowest matching index. For example, with items "2012", "2013", "2013b" and text
		// "2013", index 2 is selected and then index 1, which stays.
		Gui.call(new Callable<Object>() {
			public Object call() {
				List<javax.swing.JComboBox> combos = Gui.all(dialog, javax.swing.JComboBox.class);
				for (int n = 0; n < texts.length; n++) {
					for (int i = combos.get(n).getItemCount() - 1; i >= 0; i--) {
						if (String.valueOf(combos.get(n).getItemAt(i)).startsWith(texts[n])) {
							combos.get(n).setSelectedIndex(i);
						}
					}
				}
				return null;
			}
		});
	}

	@Test
	public void job4PreFillThroughTheWizardFillsTheRosto() throws Exception {
		// Novo opens the fill-in wizard that preFill answers; the report it returns is the failure
		// message of the checks on the NIF and table 6.
		Gui.menu(frame, "Ficheiro", "Novo");
		String report = preFill("06");
		// Reads the declaration the program now holds, through the IVAGUI in the window.
		Rosto rosto = (Rosto) Gui.all(frame.getContentPane(), IVAGUI.class).get(0).getCurrentDeclaration()
				.getForm(DeclaracaoIVAParams.ROSTO_ID);
		assertEquals(report, Long.parseLong(Portal.NIF), rosto.t1.getF1());
		assertEquals("06", rosto.t2.getF4());
		// The stand-in's "recibos verdes" for 2013/06: the taxable base and tax of the kept declaration.
		assertEquals(report, 10000L, rosto.t6.getF1());
		assertEquals(600L, rosto.t6.getF2());
	}

	/** 2013/03 is kept but nothing before it: the excess to carry (C61) comes as 0 and the rest is filled. */
	@Test
	public void job4bPreFillWithNoEarlierPeriodKept() throws Exception {
		// The confirmation after Novo is answered "Não" before the wizard opens. Table 6 is read
		// from its UI table: field 61 must be filled and equal to 0, not left empty.
		Gui.menu(frame, "Ficheiro", "Novo");
		Gui.answer("Confirma\u00e7\u00e3o", "N\u00e3o");
		String report = preFill("03");
		pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6 t6 = Gui.all(frame.getContentPane(),
				pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_6.class).get(0);
		assertEquals(report, 10000L, t6.f1.getValue());
		assertTrue(report, !t6.f61.isEmpty() && t6.f61.getValue() == 0);
	}

	/** Answers the wizard that Novo opens: pre-fill of 2013 and that period for the taxpayer; returns the report shown. */
	private static String preFill(String period) throws Exception {
		// Presses Cria and Continuar, then picks year 2013, the period and "1" in the three
		// drop-downs. The first editable, empty plain text field gets the taxpayer NIF and the
		// first password field the password. The report is read before the result dialog is
		// closed.
		final Dialog wizard = Gui.dialog("Assistente de preenchimento");
		Gui.press(wizard, "Cria");
		Gui.press(wizard, "Continuar");
		final Dialog data = Gui.dialog("Assistente de Pr\u00e9-preenchimento");
		pick(data, "2013", period, "1");
		Gui.call(new Callable<Object>() {
			public Object call() {
				for (javax.swing.JTextField f : Gui.all(data, javax.swing.JTextField.class)) {
					if (!(f instanceof JPasswordField) && f.isEditable() && f.getText().isEmpty()) {
						f.setText(Portal.NIF);
						break;
					}
				}
				Gui.all(data, JPasswordField.class).get(0).setText(Portal.PASSWORD);
				return null;
			}
		});
		Gui.press(data, "Continuar");
		Dialog result = Gui.dialog("Assistente de pr\u00e9-preenchimento");
		String report = Gui.all(result, javax.swing.JEditorPane.class).get(0).getText();
		Gui.press(result, "Fechar");
		return report;
	}

	/** validDeclaration for September with the total of fields 90 to 96 the Rosto computes, an Anexo R, and annexes of two lines. */
	static File fileWithAnnexes() throws Exception {
		// Starts from the valid September declaration, sets field 500 and table 4 field 6 in the
		// Rosto, and adds an Anexo R for the mainland with 2000 in field 3.
		Declaracao d = validDeclaration(2013, "09");
		Rosto r = (Rosto) d.getForm(DeclaracaoIVAParams.ROSTO_ID);
		r.t6.setF500(11200L, false);
		r.t4.setF6("S", false);
		AnexoR anexoR = new AnexoR();
		anexoR.t6.setFLocal((byte) 1, false);
		anexoR.t6.setF3(2000L, false);
		d.addForm(new FormId("AnexoR", "Continente", "IVA"), anexoR);
		Clientes clientes = new Clientes();
		clientes.t2.setF7((short) 2013, false);
		clientes.t2.setF8("09", false);
		Fornecedores fornecedores = new Fornecedores();
		fornecedores.t2.setF8((short) 2013, false);
		fornecedores.t2.setF9("09", false);
		Regularizacoes regularizacoes = new Regularizacoes();
		regularizacoes.t2.setF10((short) 2013, false);
		regularizacoes.t2.setF11("09", false);
		AnexoCampo40R campo40 = new AnexoCampo40R();
		for (int i = 1; i <= 2; i++) {
			pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1 cliente = new pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1();
			cliente.setF1(501234560L + i, false);
			cliente.setF3(6000L * i, false);
			clientes.t2.l1.add(cliente);
			pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_1 fornecedor = new pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2.Line_1();
			fornecedor.setF1("PT", false);
			fornecedor.setF2("50234567" + i, false);
			fornecedor.setF6(7000L * i, false);
			fornecedores.t2.l1.add(fornecedor);
			pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1 regularizacao = new pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1();
			regularizacao.setF1(503456780L + i, false);
			regularizacao.setF3("1" + i, false);
			regularizacao.setF5(69L * i, false);
			regularizacoes.t2.l1.add(regularizacao);
			Table_1A.Line_1 campo40Line = new Table_1A.Line_1();
			campo40Line.setF1("A", false);
			campo40Line.setF2(504567890L + i, false);
			campo40Line.setF4(23L * i, false);
			campo40.t1A.l1.add(campo40Line);
		}
		d.addForm(new FormId("Clientes", "1309", "IVA"), clientes);
		d.addForm(new FormId("Fornecedores", "1309", "IVA"), fornecedores);
		d.addForm(new FormId("Regularizacoes", "1309", "IVA"), regularizacoes);
		d.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID, campo40);
		return file(d);
	}

	/** The file's lines after its header, which holds the date. */
	private static List<String> lines(File file) throws Exception {
		List<String> lines = Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1);
		return lines.subList(1, lines.size());
	}

	@Test
	public void job5SaveAsDpivaXmlAndOpenItAgain() throws Exception {
		// Novo is answered "Não" at the confirmation and the wizard is closed before the file with
		// annexes is opened.
		Gui.menu(frame, "Ficheiro", "Novo");
		Gui.answer("Confirma\u00e7\u00e3o", "N\u00e3o");
		Gui.answer("Assistente de preenchimento", "Fechar");
		File flat = fileWithAnnexes();
		open(flat);
		// The temporary file is deleted so only its path is used; the program writes it when
		// saving.
		File xml = File.createTempFile("dpiva", ".xml");
		xml.delete();
		xml.deleteOnExit();
		Gui.menu(frame, "Ficheiro", "Gravar como");
		Gui.chooseFile(xml);
		Gui.answer("Informa\u00e7\u00e3o", "OK");
		String text = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
		// The XML must carry the period, the 600 to pay, the second client's NIF and the field 40
		// item list, so the Rosto and the annexes all reach the file.
		assertTrue(text, text.contains("<periodoDeclaracao>09</periodoDeclaracao>") && text.contains("<ivaAEntregar>600</ivaAEntregar>")
				&& text.contains("<nifCliente>501234562</nifCliente>") && text.contains("<listaNum2E3E6Item>"));

		Gui.menu(frame, "Ficheiro", "Novo");
		Gui.answer("Assistente de preenchimento", "Fechar");
		// Reading the XML back into the program is what the flat-file comparison below checks.
		open(xml);
		// Saved again as a flat file, the declaration read from the XML gives the file it was saved from (the date aside).
		File again = File.createTempFile("ivaagain", ".txt");
		again.delete();
		again.deleteOnExit();
		Gui.menu(frame, "Ficheiro", "Gravar como");
		Gui.chooseFile(again);
		Gui.answer("Informa\u00e7\u00e3o", "OK");
		// The title changes to the new path once the save is done, so the file is complete before
		// it is compared.
		Gui.waitFor("the file saved", new Gui.Condition<Boolean>() {
			public Boolean get() {
				return frame.getTitle().endsWith(again.getAbsolutePath());
			}
		});
		assertEquals(lines(flat), lines(again));
	}

	@Test
	public void job6ProxyDialogAndErrorReport() throws Exception {
		// Turns the proxy on with a host and port through the dialog, then checks ProxyParameters
		// holds them.
		Gui.menu(frame, "Ficheiro", "Configurar Proxy");
		final Dialog proxy = Gui.dialog("Configurar Proxy HTTP");
		Gui.call(new Callable<Object>() {
			public Object call() {
				Gui.all(proxy, javax.swing.JCheckBox.class).get(0).setSelected(true);
				Gui.all(proxy, javax.swing.JTextField.class).get(0).setText("proxy.example");
				Gui.all(proxy, javax.swing.JTextField.class).get(1).setText("3128");
				return null;
			}
		});
		Gui.press(proxy, "OK");
		Gui.noDialog("Configurar Proxy HTTP");
		assertTrue(pt.prirotia.taxClient.v2013.common.app.ProxyParameters.getUseProxy());
		assertEquals("proxy.example", pt.prirotia.taxClient.v2013.common.app.ProxyParameters.getProxyHost());
		// The proxy is turned off again so the error report below, and the jobs after this one,
		// reach the portal directly.
		pt.prirotia.taxClient.v2013.common.app.ProxyParameters.setProxy(false, null, null);

		// The handler is run later on the event thread because it shows a confirmation; Gui.answer
		// then says "Sim", and the test waits until the portal's log holds the reported message.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new pt.prirotia.taxClient.v2013.iva.gui.IVAEventExceptionsHandler().handle(new IllegalStateException("falha-de-teste"));
			}
		});
		Gui.answer("Confirma\u00e7\u00e3o", "Sim");
		Gui.waitFor("the report at the portal", new Gui.Condition<Boolean>() {
			public Boolean get() throws Exception {
				return Portal.log().contains("falha-de-teste");
			}
		});
	}

	/** Saved as DPIVA XML (what the submit also sends): exempt field 8 is no taxed operation, field 68 is liquidated VAT. */
	@Test
	public void job7XmlFlagsTaxedOperationsByFields8And68() throws Exception {
		// No window is used: a DeclaracaoTreeModel is saved straight to XML. With only field 8
		// (5000) set, no operation with tax is flagged and one without tax is.
		File xml = File.createTempFile("dpivaflags", ".xml");
		xml.deleteOnExit();
		pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel d = new pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel("IVA", "v2013", "IVA");
		Rosto r = new DefaultRosto(null);
		r.t6.setF8(5000L, false);
		d.addForm(DeclaracaoIVAParams.ROSTO_ID, r);
		pt.prirotia.taxClient.v2013.iva.ui.util.IvaSaveXmlFileUtils.saveToXmlFile(d, xml);
		String text = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
		assertTrue(text, text.contains("<temOperacoesComLiqImposto>N</temOperacoesComLiqImposto>")
				&& text.contains("<temOperacoesSemLiqImposto>S</temOperacoesSemLiqImposto>"));

		// A new Rosto with only field 68 (300) replaces the first under the same form id, and the
		// same file is written again; now operations with tax are flagged.
		r = new DefaultRosto(null);
		r.t6.setF68(300L, false);
		d.addForm(DeclaracaoIVAParams.ROSTO_ID, r);
		pt.prirotia.taxClient.v2013.iva.ui.util.IvaSaveXmlFileUtils.saveToXmlFile(d, xml);
		text = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
		assertTrue(text, text.contains("<temOperacoesComLiqImposto>S</temOperacoesComLiqImposto>"));
	}

	/** Imports pre-fill (C18/C19) of a declaration whose Anexo R of the Azores has no region in the answer: the others are filled. */
	@Test
	public void job7bImportsPreFillSkipsAnAnexoRWithoutRegionInTheAnswer() throws Exception {
		// The Açores Anexo R has local 2 and the Madeira one local 3. The answer holds only region
		// 3 (base 4000, VAT 880), so Madeira gets fields 18 and 19 and the Açores annex gets no
		// field 18. The import runs on the event thread through Gui.call.
		final Declaracao d = new Declaracao("IVA", "v2013", "IVA");
		d.addForm(DeclaracaoIVAParams.ROSTO_ID, new DefaultRosto(null));
		final AnexoR acores = new AnexoR();
		acores.t6.setFLocal((byte) 2, false);
		d.addForm(new FormId("AnexoR", "A\u00e7ores", "IVA"), acores);
		final AnexoR madeira = new AnexoR();
		madeira.t6.setFLocal((byte) 3, false);
		d.addForm(new FormId("AnexoR", "Madeira", "IVA"), madeira);
		pt.prirotia.taxClient.v2013.iva.model.RegiaoModel regiao = new pt.prirotia.taxClient.v2013.iva.model.RegiaoModel();
		regiao.setCodRegiao(3);
		regiao.setMontanteBase(4000L);
		regiao.setMontanteIva(880L);
		final pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse response = new pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse();
		response.setRegiao(java.util.Collections.singletonList(regiao));
		Gui.call(new Callable<Object>() {
			public Object call() {
				return pt.prirotia.taxClient.v2013.iva.ui.util.PrePreenchImportacoesUtils.makePreFill(d, response, 1,
						new pt.prirotia.taxClient.v2013.iva.model.PreFillModel());
			}
		});
		assertEquals(4000L, madeira.t6.getF18());
		assertEquals(880L, madeira.t6.getF19());
		assertTrue(!acores.t6.hasF18);
	}
}
