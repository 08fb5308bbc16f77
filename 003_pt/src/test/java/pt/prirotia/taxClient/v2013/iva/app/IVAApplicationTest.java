/*
 * Runs the PF program once for the whole class and drives its window through the Gui helpers. It
 * writes flat files of each format version and reads them back through the menus, checking the
 * Rosto, the dirty flag and the form tree. The tests share one frame and one running program, so
 * each test starts from whatever state the previous one left.
 */
package pt.prirotia.taxClient.v2013.iva.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.common.gui.FormTree;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.DefaultRosto;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFile;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFileV06;
import pt.prirotia.taxClient.v2013.iva.filereader.IVAFileV10;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_1;

/**
 * The jobs of the PF program, driven through its window as a user does (run under xvfb-run).
 * The first job answers the wizard the program opens with, so the jobs run in order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IVAApplicationTest {

	/**
	 * Set once in startProgram and shared by every test.
	 */
	private static JFrame frame;

	@BeforeClass
	public static void startProgram() throws Exception {
		frame = Gui.start(IVAApplication.class);
		// The stand-in answers a newer version: its message goes first, so later "Informação" dialogs are the program's.
		Gui.answer("Informação", "OK");
	}

	/**
	 * The first IVAGUI panel under the frame; the current declaration is reached through it.
	 */
	private static IVAGUI gui() {
		return Gui.all(frame.getContentPane(), IVAGUI.class).get(0);
	}

	private static DeclaracaoTreeModel declaration() {
		return gui().getCurrentDeclaration();
	}

	private static Rosto rosto() {
		return (Rosto) declaration().getForm(DeclaracaoIVAParams.ROSTO_ID);
	}

	/** A declaration file of the given version ("04", "03", "02") for NIF 500000000. */
	static File declarationFile(String version, short year, String period) throws Exception {
		// Only the NIF, year, period and table 3 field 1 are set, which is enough for every
		// version's writer.
		Declaracao d = new Declaracao("IVA", "v2013", "IVA");
		Rosto r = new DefaultRosto(null);
		r.t1.setF1(500000000L, false);
		r.t2.setF3(year, false);
		r.t2.setF4(period, false);
		r.t3.setF5((byte) 1, false);
		d.addForm(DeclaracaoIVAParams.ROSTO_ID, r);
		File file = File.createTempFile("iva" + version, ".txt");
		file.deleteOnExit();
		Writer w = new FileWriter(file);
		// "04" uses IVAFile, "03" uses IVAFileV10, and any other version string falls to
		// IVAFileV06.
		if (version.equals("04")) {
			new IVAFile(d).write(w);
		} else if (version.equals("03")) {
			new IVAFileV10(d).write(w);
		} else {
			new IVAFileV06(d).write(w);
		}
		// Closing flushes the writer, so the file is complete before the program reads it.
		w.close();
		return file;
	}

	/** Waits until the window's title names the file the declaration was read from. */
	private static void opened(final File file) throws Exception {
		Gui.waitFor("the file read", new Gui.Condition<Boolean>() {
			public Boolean get() {
				// The title ends with the absolute path of the last file read or saved.
				return frame.getTitle().endsWith(file.getAbsolutePath());
			}
		});
	}

	@Test
	public void job1WindowHasMenusTreeAndRostoAndTheWizardReadsAFile() throws Exception {
		JMenuBar bar = frame.getJMenuBar();
		List<String> menus = new ArrayList<String>();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			menus.add(bar.getMenu(i).getText());
		}
		assertEquals("[Ficheiro, Editar, Funções, Anexos, Ajuda]", menus.toString());
		final FormTree tree = Gui.all(frame.getContentPane(), FormTree.class).get(0);
		assertEquals("Rosto", Gui.call(new Callable<String>() {
			public String call() {
				return ((FormId) tree.getModel().getChild(tree.getModel().getRoot(), 0)).toTreeNode();
			}
		}));
		// The wizard opens with the program while the Rosto table is already shown behind it.
		java.awt.Dialog wizard = Gui.dialog("Assistente de preenchimento");
		assertTrue(Gui.all(frame.getContentPane(), EnhancedUITable_1.class).get(0).isShowing());

		File file = declarationFile("04", (short) 2013, "03");
		// Leitura, then Continuar, then the file chooser: this is the order in which the wizard
		// reads a file.
		Gui.press(wizard, "Leitura");
		Gui.answer("Assistente de preenchimento", "Continuar");
		Gui.chooseFile(file);
		opened(file);
		assertEquals(500000000L, rosto().t1.getF1());
		assertEquals("03", rosto().t2.getF4());
		// A declaration that was just read counts as unchanged.
		assertFalse(declaration().isDirty());
	}

	/** Types a value in a text box of the form and leaves it, as a user does. */
	private static void type(final javax.swing.text.JTextComponent box, final String text) throws Exception {
		Gui.call(new Callable<Object>() {
			public Object call() {
				// Calling each focus listener directly commits the typed text the way leaving the
				// field does, without needing real keyboard focus.
				box.setText(text);
				java.awt.event.FocusEvent left = new java.awt.event.FocusEvent(box, java.awt.event.FocusEvent.FOCUS_LOST);
				for (java.awt.event.FocusListener l : box.getFocusListeners()) {
					l.focusLost(left);
				}
				return null;
			}
		});
	}

	private static javax.swing.text.JTextComponent nifBox() {
		for (EnhancedUITable_1 table : Gui.all(frame.getContentPane(), EnhancedUITable_1.class)) {
			if (table.isShowing()) {
				// Field f1 of the visible Rosto table 1 is the box whose value rosto().t1.getF1()
				// returns.
				return (javax.swing.text.JTextComponent) table.f1.component;
			}
		}
		throw new AssertionError("Rosto not shown");
	}

	private static void open(File file) throws Exception {
		Gui.menu(frame, "Ficheiro", "Abrir");
		Gui.chooseFile(file);
		opened(file);
	}

	@Test
	public void job2NewDeclarationAsksToSaveTheChangesAndEmptiesTheRosto() throws Exception {
		type(nifBox(), "999999990");
		assertTrue(declaration().isDirty());
		Gui.menu(frame, "Ficheiro", "Novo");
		// Não declines saving the typed NIF; the wizard that Novo opens is then closed.
		Gui.answer("Confirmação", "Não");
		Gui.answer("Assistente de preenchimento", "Fechar");
		Gui.waitFor("an empty declaration", new Gui.Condition<Boolean>() {
			public Boolean get() {
				return !rosto().t1.hasF1 && !declaration().isDirty() && !Gui.all(frame.getContentPane(), EnhancedUITable_1.class).isEmpty();
			}
		});
		// A new declaration holds only the Rosto, so the root has one child.
		assertEquals(1, declaration().getChildCount(declaration().getRoot()));
	}

	@Test
	public void job3OpensTheFlatFileOfEachVersion() throws Exception {
		// Each row gives version, year and period, and each period must come back exactly as
		// written, for example "06T".
		String[][] files = { { "04", "2013", "06T" }, { "03", "2012", "05" }, { "02", "2008", "03" } };
		for (int i = 0; i < files.length; i++) {
			File file = declarationFile(files[i][0], Short.parseShort(files[i][1]), files[i][2]);
			open(file);
			// The version is the assertion message, so a failure names the format that broke.
			assertEquals(files[i][0], 500000000L, rosto().t1.getF1());
			assertEquals(files[i][0], Short.parseShort(files[i][1]), rosto().t2.getF3());
			assertEquals(files[i][0], files[i][2], rosto().t2.getF4());
		}
	}

	private static String read(File file) throws Exception {
		return new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1");
	}

	@Test
	public void job4SaveAsThenSaveWritesTheFlatFileThatOpensAgain() throws Exception {
		open(declarationFile("04", (short) 2013, "03"));
		type(nifBox(), "999999990");
		// The temporary name is reserved and then deleted, so Gravar como writes a new file at
		// that path.
		File saved = File.createTempFile("ivasaved", ".txt");
		saved.delete();
		saved.deleteOnExit();
		Gui.menu(frame, "Ficheiro", "Gravar como");
		Gui.chooseFile(saved);
		Gui.answer("Informação", "OK");
		opened(saved);
		assertFalse(declaration().isDirty());
		// The header starts "01ASCII04", and the DPIVA record carries the NIF typed before saving.
		assertTrue(read(saved).startsWith("01ASCII04"));
		assertTrue(read(saved).contains("02DPIVA999999990"));

		type(nifBox(), "500000000");
		// Gravar writes to the file just saved as; reopening it must show the second NIF.
		Gui.menu(frame, "Ficheiro", "Gravar");
		Gui.answer("Informação", "OK");
		Gui.waitFor("the file saved", new Gui.Condition<Boolean>() {
			public Boolean get() throws Exception {
				return !declaration().isDirty();
			}
		});
		open(saved);
		assertEquals(500000000L, rosto().t1.getF1());
	}

	/** In the dialog with that title, picks in its n-th drop-down the entry that starts with text, then presses OK. */
	private static void pickAndOk(String dialogTitle, final int n, final String text) throws Exception {
		final java.awt.Dialog dialog = Gui.dialog(dialogTitle);
		Gui.call(new Callable<Object>() {
			public Object call() {
				// Every match overwrites the selection, so the last entry starting with text wins.
				javax.swing.JComboBox combo = Gui.all(dialog, javax.swing.JComboBox.class).get(n);
				for (int i = 0; i < combo.getItemCount(); i++) {
					if (String.valueOf(combo.getItemAt(i)).startsWith(text)) {
						combo.setSelectedIndex(i);
					}
				}
				return null;
			}
		});
		Gui.press(dialog, "OK");
		// Waiting for the dialog to close keeps the next menu action from landing on it.
		Gui.noDialog(dialogTitle);
	}

	private static void hasForm(final FormId formId) throws Exception {
		Gui.waitFor(formId.toString(), new Gui.Condition<Boolean>() {
			public Boolean get() {
				return declaration().getForm(formId) != null;
			}
		});
	}

	@Test
	public void job5AddsEachAnnexAndDeletesOne() throws Exception {
		open(declarationFile("04", (short) 2014, "03"));
		Gui.menu(frame, "Anexos", "Anexo R - ");
		// Picking the entry that starts with "2" must create the Anexo R whose id is "Açores".
		pickAndOk("Novo Anexo R", 0, "2");
		hasForm(new FormId("AnexoR", "A\u00e7ores", "IVA"));
		// Each row gives menu text, dialog title and form type; with the 2014 declaration and
		// period "02" picked, the expected id is "1402".
		String[][] withPeriod = { { "Clientes - ", "Novo Anexo de Clientes", "Clientes" },
				{ "Fornecedores - ", "Fornecedores", "Fornecedores" }, { "Regulariza", "Regulariza", "Regularizacoes" } };
		for (int i = 0; i < withPeriod.length; i++) {
			Gui.menu(frame, "Anexos", withPeriod[i][0]);
			pickAndOk(withPeriod[i][1], 1, "02");
			hasForm(new FormId(withPeriod[i][2], "1402", "IVA"));
		}
		Gui.menu(frame, "Anexos", "Anexo Campo 40 - ");
		hasForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
		Gui.menu(frame, "Anexos", "Anexo Campo 41 - ");
		hasForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
		// Seven forms: the Rosto, Anexo R, the three period annexes, and the Campo 40 and Campo 41
		// annexes.
		assertEquals(7, declaration().getChildCount(declaration().getRoot()));

		// The deletion submenu lists the annexes by their tree text.
		Gui.menu(frame, "Anexos", "Apagar>" + DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID.toTreeNode());
		Gui.answer("Confirmação", "Sim");
		Gui.waitFor("the annex deleted", new Gui.Condition<Boolean>() {
			public Boolean get() {
				return declaration().getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID) == null;
			}
		});

		File file2008 = declarationFile("02", (short) 2008, "03");
		Gui.menu(frame, "Ficheiro", "Abrir");
		// Não discards the unsaved annexes before the 2008 file is read.
		Gui.answer("Confirmação", "Não");
		Gui.chooseFile(file2008);
		opened(file2008);
		Gui.menu(frame, "Anexos", "Anexo I - ");
		hasForm(DeclaracaoIVAParams.ANEXO_I_ID);
	}

	/**
	 * This name sorts after job5Adds… because 'A' comes before 'b', so it runs on the state that
	 * test leaves.
	 */
	@Test
	public void job5bAnexoRTakesItsValuesFollowsTheRostoPeriodAndIsValidated() throws Exception {
		Gui.menu(frame, "Ficheiro", "Abrir");
		Gui.answer("Confirma\u00e7\u00e3o", "N\u00e3o");
		File file = declarationFile("04", (short) 2014, "03");
		Gui.chooseFile(file);
		opened(file);
		Gui.menu(frame, "Anexos", "Anexo R - ");
		pickAndOk("Novo Anexo R", 0, "2");
		FormId anexoR = new FormId("AnexoR", "A\u00e7ores", "IVA");
		hasForm(anexoR);
		select(anexoR);
		final pt.prirotia.taxClient.v2013.iva.ui.anexoR.EnhancedUITable_6 t6 = Gui.all(frame.getContentPane(),
				pt.prirotia.taxClient.v2013.iva.ui.anexoR.EnhancedUITable_6.class).get(0);
		pt.opensoft.swing.base.Money_Field[] fields = { t6.f1, t6.f2, t6.f3, t6.f4, t6.f5, t6.f6 };
		String[] values = { "500", "20", "3000", "540", "1000", "90" };
		for (int i = 0; i < fields.length; i++) {
			type((javax.swing.text.JTextComponent) fields[i].component, values[i]);
		}
		// The expected totals are 500+3000+1000=4500 and 20+540+90=650, both held in cents.
		assertEquals(450000L, t6.f62.getValue());
		assertEquals(65000L, t6.f64.getValue());

		select(DeclaracaoIVAParams.ROSTO_ID);
		final javax.swing.JComboBox month = Gui.all(frame.getContentPane(),
				pt.prirotia.taxClient.v2013.iva.ui.rosto.EnhancedUITable_2.class).get(0).f6.componentT;
		Gui.call(new Callable<Object>() {
			public Object call() {
				// Index 5 of the month drop-down must set the Rosto period to "06".
				month.setSelectedIndex(5);
				return null;
			}
		});
		assertEquals("06", rosto().t2.getF4());
		Gui.menu(frame, "Fun\u00e7\u00f5es", "Validar");
		// Validation must list an error linked to the Anexo R form.
		pane("href=\"form:AnexoR");
	}

	/** Selects the form in the tree, as a click on its node does. */
	private static FormTree select(final FormId formId) throws Exception {
		final FormTree tree = Gui.all(frame.getContentPane(), FormTree.class).get(0);
		Gui.call(new Callable<Object>() {
			public Object call() {
				tree.formSelected(formId);
				return null;
			}
		});
		return tree;
	}

	/** The pane of the bottom panel that shows the text containing marker. */
	private static javax.swing.JEditorPane pane(final String marker) throws Exception {
		return Gui.waitFor("a pane with " + marker, new Gui.Condition<javax.swing.JEditorPane>() {
			public javax.swing.JEditorPane get() {
				for (javax.swing.JEditorPane pane : Gui.all(frame.getContentPane(), javax.swing.JEditorPane.class)) {
					// Only showing panes count, so panes of hidden forms are not matched.
					if (pane.isShowing() && pane.getText().contains(marker)) {
						return pane;
					}
				}
				return null;
			}
		});
	}

	@Test
	public void job6ValidateListsTheErrorsWithLinksToTheirForms() throws Exception {
		final FormTree tree = select(DeclaracaoIVAParams.ROSTO_ID);
		Gui.menu(frame, "Funções", "Validar");
		final javax.swing.JEditorPane errors = pane("href=\"form:");
		String html = errors.getText();
		// No error line may consist of the link followed by nothing but a bare code such as "R12".
		assertFalse(html, html.matches("(?s).*</a>: [A-Z]+[0-9]+\\s*</li>.*"));
		java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"(form:([A-Za-z0-9]+)/[^\"]*)\"").matcher(html);
		String last = null;
		String type = null;
		// The loop keeps the last link; for "form:AnexoR/…" the type is AnexoR.
		while (link.find()) {
			last = link.group(1);
			type = link.group(2);
		}
		final String href = last;
		Gui.call(new Callable<Object>() {
			public Object call() {
				// The event carries the href as its description and no URL, the form in which the
				// pane hands out its form links.
				errors.fireHyperlinkUpdate(new javax.swing.event.HyperlinkEvent(errors,
						javax.swing.event.HyperlinkEvent.EventType.ACTIVATED, null, href));
				return null;
			}
		});
		// Following the link must select a form of the linked type in the tree.
		assertEquals(type, tree.getSelectedFormId().type);
	}

	@Test
	public void job7HelpShowsThePageOfTheFormBeingFilled() throws Exception {
		select(DeclaracaoIVAParams.ROSTO_ID);
		Gui.menu(frame, "Ajuda", "Ajuda no Preenchimento");
		// The help page shown for the Rosto must contain "Quadro 06".
		pane("Quadro 06");
	}

	@Test
	public void job8ExitAsksToSaveTheChangesAndCancelKeepsTheProgram() throws Exception {
		select(DeclaracaoIVAParams.ROSTO_ID);
		type(nifBox(), "999999990");
		Gui.menu(frame, "Ficheiro", "Sair");
		Gui.answer("Confirmação", "Cancelar");
		Gui.noDialog("Confirmação");
		// Closing the window must ask the same question; it is sent later on the event thread
		// because the modal confirmation would block the thread that sends it.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING));
			}
		});
		Gui.answer("Confirmação", "Cancelar");
		Gui.noDialog("Confirmação");
		// After Cancelar, the program must stay open with the typed change still unsaved.
		assertTrue(frame.isShowing());
		assertTrue(declaration().isDirty());
	}
}
