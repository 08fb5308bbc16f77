/*
 * Checks that declarations keep their data through the Opensoft and DGITA name/value formats and
 * through the record-based IRCFile. Each test first registers the IRC form designations with
 * FormId, then writes a declaration made by declaracao() and reads it back into another fresh
 * declaracao(). Reading fills the rosto and annexes that already exist in the target. Alongside
 * the round trips, the tests check the Anexo D 499 record count, the refusal of a truncated
 * benefit code, a blank Anexo C total in record 399, and the effect of an initial value on rosto
 * Quadro 3.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import org.junit.Test;

import pt.opensoft.util.NameValue;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.FormId;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto399;

/** The Opensoft and DGITA formats carry 2015's AnexoC t3.f22 and AnexoD t7/t9/t11 fields. */
public class AnexoCDFormatsTest {

	/**
	 * A new rosto, Anexo C and Anexo D on each call. Both the written declaration and the
	 * read-back target come from here.
	 */
	private static Declaracao declaracao() {
		Declaracao d = new Declaracao("Modelo 22", "v2015", "IRC");
		d.addForm(DeclaracaoIRCParams.ROSTO_ID, new DefaultRosto(new HashMap()));
		d.addForm(DeclaracaoIRCParams.ANEXO_C_ID, new AnexoC());
		d.addForm(DeclaracaoIRCParams.ANEXO_D_ID, new AnexoD());
		return d;
	}

	/**
	 * Joins the seven fields with spaces, so one string comparison shows every value when a single
	 * one is lost.
	 */
	private static String fields(Declaracao d) {
		AnexoC c = (AnexoC) d.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
		AnexoD a = (AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
		return c.t3.getF22() + " " + a.t7.getF726() + " " + a.t7.getF727() + " " + a.t9.getF904_A() + " " + a.t9.getF904_D() + " "
				+ a.t11.getF1111() + " " + a.t11.getF1114();
	}

	@Test
	public void opensoftAndDgitaKeepThe2015Fields() {
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		// Pass 0 uses IRCOpensoft and pass 1 uses IRCDGITAFile. Both must give back the same seven
		// values.
		for (int format = 0; format < 2; format++) {
			Declaracao d = declaracao();
			((AnexoC) d.getForm(DeclaracaoIRCParams.ANEXO_C_ID)).t3.setF22((short) 45, false);
			AnexoD a = (AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
			a.t7.setF726(726, false);
			a.t7.setF727(727, false);
			a.t9.setF904_A(9041, false);
			a.t9.setF904_D(9044, false);
			a.t11.setF1111(1111, false);
			a.t11.setF1114(1114, false);
			NameValue nv = new NameValue();
			Declaracao back = declaracao();
			if (format == 0) {
				new IRCOpensoft(d).writeToNv(nv);
				// Read with null initial values, so only the message decides the fields.
				new IRCOpensoft(back).read(nv.toMessage(), null);
			} else {
				new IRCDGITAFile(d).writeToNv(nv);
				new IRCDGITAFile(back).read(nv.toMessage(), null);
			}
			assertEquals("format " + format, "45 726 727 9041 9044 1111 1114", fields(back));
		}
	}

	/** The file format: Anexo D's 499 trailer counts its own lines, and a benefit code is a whole listed code. */
	@Test
	public void fileCountsAnexoDLinesAndRefusesPartOfABenefitCode() throws Exception {
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		Declaracao d = declaracao();
		Table_3.Line_T031A line = new Table_3.Line_T031A();
		line.setF031a1("140", false);
		((AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID)).t3.lT031A.add(line);
		StringWriter w = new StringWriter();
		new IRCFile(d).write(w);
		String text = w.toString();
		// 402 to 405, 407 to 409 and the one 410 line
		assertEquals("499000008", text.substring(text.indexOf("\n499") + 1).substring(0, 9));
		try {
			// Rewrites the single 410 line so that its code field holds "40,". The read must then
			// throw InvalidMessageException naming that text.
			new IRCFile(declaracao()).read(new StringReader(text.replace("\n41000001140", "\n4100000140,")), null);
			fail("code \"40,\" accepted");
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("40,"));
		}
	}

	/** A blank Anexo C total is no total: the Anexo B total read before is not checked against Anexo C. */
	@Test
	public void fileReadsABlankAnexoCTotalAfterAnexoB() throws Exception {
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		Declaracao d = declaracao();
		AnexoB b = new AnexoB();
		// Anexo B t3 F11 is 150. The read must give it back even though the Anexo C total that
		// follows is blank.
		b.t3.setF11(150, false);
		d.addForm(DeclaracaoIRCParams.ANEXO_B_ID, b);
		StringWriter w = new StringWriter();
		new IRCFile(d).write(w);
		String text = w.toString();
		// The index of "\n399" plus 4 skips the newline and the three-character record type.
		int at = text.indexOf("\n399") + 4;
		// record 399: type (3) and the Anexo C total (15 digits), left blank
		String blank = text.substring(0, at) + "               " + text.substring(at + IRCFileRegisto399.TOTAAL_LENGTH);
		Declaracao back = declaracao();
		new IRCFile(back).read(new StringReader(blank), null);
		assertEquals(150, ((AnexoB) back.getForm(DeclaracaoIRCParams.ANEXO_B_ID)).t3.getF11());
	}

	/** An initial non-resident-without-establishment value over another F3 code marks F3d alone. */
	@Test
	public void nonResidentInitialValueMarksOnlyF3d() {
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
		HashMap initialValues = new HashMap();
		// The initial value is passed only to read, never to write. The written rosto holds F3 =
		// 1, and after reading it back, F3 must be 4, f3a null and f3d "S" in both formats.
		initialValues.put("SPNaoResidSemEstab", "true");
		for (int format = 0; format < 2; format++) {
			Declaracao d = declaracao();
			((Rosto) d.getForm(DeclaracaoIRCParams.ROSTO_ID)).t3.setF3((byte) 1, false);
			NameValue nv = new NameValue();
			Declaracao back = declaracao();
			if (format == 0) {
				new IRCOpensoft(d).writeToNv(nv);
				new IRCOpensoft(back).read(nv.toMessage(), initialValues);
			} else {
				new IRCDGITAFile(d).writeToNv(nv);
				new IRCDGITAFile(back).read(nv.toMessage(), initialValues);
			}
			Rosto r = (Rosto) back.getForm(DeclaracaoIRCParams.ROSTO_ID);
			assertEquals("format " + format, "4 null S", r.t3.getF3() + " " + r.t3.f3a + " " + r.t3.f3d);
		}
	}
}
