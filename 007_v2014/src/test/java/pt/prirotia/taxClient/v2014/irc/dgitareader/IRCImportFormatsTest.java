/*
 * Checks that the Opensoft and DGITA writers turn a declaration into a NameValue message and that
 * their readers rebuild it without loss. Each round-trip test writes the declaration built by
 * declaration(), reads the message into an empty Declaracao, checks the chosen Rosto fields and
 * the four annexes with assertReadBack, then writes again and requires the identical message. The
 * W3 test edits a single character of a written message and expects the W3 readers to throw an
 * InvalidMessageException naming the field. The last test passes an initial-values map to read and
 * checks the resulting Rosto table 3. declaration() registers the IRC form designations, so each
 * test builds its declaration before reading anything.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;

import org.junit.Test;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.FormId;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.dgitareader.w3.W3IRCDGITAFile;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2014.irc.opensoftreader.w3.W3IRCOpensoft;
import pt.opensoft.util.NameValue;

/**
 * The Opensoft and DGITA formats (the open action's readers "O" and "D", the applet's "Impressos")
 * give back the declaration they were written from.
 */
public class IRCImportFormatsTest {

	@Test
	public void opensoftRoundTripsADeclarationWithEveryAnnex() {
		NameValue written = new NameValue();
		new IRCOpensoft(declaration()).writeToNv(written);
		Declaracao read = new Declaracao("x", "v2014", "IRC");
		// Null is passed as the initial-values map. Writing the read declaration again must give
		// exactly the first message, which also covers fields that assertReadBack does not look
		// at.
		new IRCOpensoft(read).read(written.toMessage(), null);
		assertReadBack(read);
		NameValue again = new NameValue();
		new IRCOpensoft(read).writeToNv(again);
		assertEquals(written.toMessage(), again.toMessage());
	}

	@Test
	public void dgitaRoundTripsADeclarationWithEveryAnnex() {
		NameValue written = new NameValue();
		new IRCDGITAFile(declaration()).writeToNv(written);
		Declaracao read = new Declaracao("x", "v2014", "IRC");
		// This is the same round trip through the DGITA reader and writer.
		new IRCDGITAFile(read).read(written.toMessage(), null);
		assertReadBack(read);
		NameValue again = new NameValue();
		new IRCDGITAFile(read).writeToNv(again);
		assertEquals(written.toMessage(), again.toMessage());
	}

	@Test
	public void aCommaInAW3YesNoFieldIsRejected() {
		// Format 0 goes through W3IRCOpensoft and format 1 through W3IRCDGITAFile, and both must
		// reject the edited message.
		for (int format = 0; format < 2; format++) {
			String[] written = new String[2];
			for (int i = 0; i < 2; i++) {
				Declaracao d = declaration();
				((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t6A.setF1(i == 0 ? "S" : "N", false);
				NameValue nv = new NameValue();
				if (format == 0) new W3IRCOpensoft(d).writeToNv(nv); else new W3IRCDGITAFile(d).writeToNv(nv);
				written[i] = nv.toMessage();
			}
			// jurosFavorSP is the one column where the two differ: 1 against 0
			int at = 0;
			while (written[0].charAt(at) == written[1].charAt(at)) at++;
			// The differing character of the "S" message is swapped for a comma, so the message
			// keeps its length and only that one field turns bad.
			String broken = written[0].substring(0, at) + "," + written[0].substring(at + 1);
			Declaracao read = new Declaracao("x", "v2014", "IRC");
			try {
				if (format == 0) new W3IRCOpensoft(read).read(broken, null); else new W3IRCDGITAFile(read).read(broken, null);
				fail("read a comma as jurosFavorSP");
			} catch (InvalidMessageException e) {
				// The exception text must name jurosFavorSP, which shows that the rejection comes
				// from that field and not from some other part of the message.
				assertTrue(e.getMessage(), e.getMessage().contains("jurosFavorSP"));
			}
		}
	}

	/** An initial non-resident-without-establishment value over another F3 code marks F3d alone. */
	@Test
	public void nonResidentInitialValueMarksOnlyF3d() {
		// The initial-values map has one entry, "SPNaoResidSemEstab" set to "true", and both
		// readers receive the same map.
		HashMap initialValues = new HashMap();
		initialValues.put("SPNaoResidSemEstab", "true");
		for (int format = 0; format < 2; format++) {
			Declaracao d = declaration();
			((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.setF3((byte) 1, false);
			NameValue nv = new NameValue();
			Declaracao read = new Declaracao("x", "v2014", "IRC");
			if (format == 0) {
				new IRCOpensoft(d).writeToNv(nv);
				new IRCOpensoft(read).read(nv.toMessage(), initialValues);
			} else {
				new IRCDGITAFile(d).writeToNv(nv);
				new IRCDGITAFile(read).read(nv.toMessage(), initialValues);
			}
			Rosto r = (Rosto) read.getForm(DeclaracaoIRCParams.ROSTO_ID);
			// The three values are joined with spaces so that one assertEquals covers them all,
			// and the message names the format that failed.
			assertEquals("format " + format, "4 null S", r.t3.getF3() + " " + r.t3.f3a + " " + r.t3.f3d);
		}
	}

	static Declaracao declaration() {
		// Runs on every call, so it registers the designations before any Declaracao is created,
		// whichever test runs first.
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		Declaracao declaracao = new Declaracao("x", "v2014", "IRC");
		Rosto rosto = new Rosto();
		// These three Rosto values are the ones assertReadBack checks. The annexes stay empty, so
		// for them only their presence after the read is verified.
		rosto.t1.setF2((short) 2013, false);
		rosto.t3.setF2b(503000000L, false);
		rosto.t9.setF301(4242L, false);
		declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		declaracao.addForm(DeclaracaoIRCParams.ANEXO_A_ID, new AnexoA());
		declaracao.addForm(DeclaracaoIRCParams.ANEXO_B_ID, new AnexoB());
		declaracao.addForm(DeclaracaoIRCParams.ANEXO_C_ID, new AnexoC());
		declaracao.addForm(DeclaracaoIRCParams.ANEXO_D_ID, new AnexoD());
		return declaracao;
	}

	static void assertReadBack(Declaracao read) {
		Rosto rosto = (Rosto) read.getForm(DeclaracaoIRCParams.ROSTO_ID);
		assertEquals(2013, rosto.t1.getF2());
		assertEquals(503000000L, rosto.t3.getF2b());
		assertEquals(4242L, rosto.t9.getF301());
		assertNotNull(read.getForm(DeclaracaoIRCParams.ANEXO_A_ID));
		assertNotNull(read.getForm(DeclaracaoIRCParams.ANEXO_B_ID));
		assertNotNull(read.getForm(DeclaracaoIRCParams.ANEXO_C_ID));
		assertNotNull(read.getForm(DeclaracaoIRCParams.ANEXO_D_ID));
	}
}
