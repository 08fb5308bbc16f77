/*
 * Checks IRCFile's line format for a declaration carrying the Rosto and annexes A to D.
 * declaration() fills some Rosto table 4 flags, two Anexo A table 4 lines, Anexo B fields 11 and
 * 12, and one Anexo D table 8 line. write() turns that declaration into text, which the tests read
 * back through IRCFile.read. The other tests find a record by a newline followed by its two-digit
 * type and overwrite a fixed number of characters, keeping the record's length. They then expect
 * the reader either to accept the text or to throw an InvalidMessageException whose message names
 * the section.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.BeforeClass;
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
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.io.VariableSizeWriter;

/**
 * The IRC line file with all four annexes: what is written reads back the same.
 */
public class IRCFileAnnexesTest {

	@BeforeClass
	public static void designations() {
		// The designations are registered once, before any test of the class runs, because every
		// Declaracao built here depends on them.
		FormId.addFormDesignation("IRC", DeclaracaoIRCParams.instance());
	}

	static Declaracao declaration() {
		Declaracao d = new Declaracao("Modelo 22", "v2014", "IRC");
		Rosto rosto = new Rosto();
		rosto.t1.setF2((short) 2013, false);
		rosto.t3.setF2b(503000000L, false);
		rosto.t4.setF5a("S", false);
		rosto.t4.setF5b("S", false);
		rosto.t4.setF5c("S", false);
		rosto.t4.setF5d("S", false);
		AnexoA a = new AnexoA();
		// This builds two table 4 lines, codes "0101" and "0102" with amounts 1000 and 2000. The
		// read must keep both lines, and the final text comparison would also show a change in
		// their order.
		for (int i = 0; i < 2; i++) {
			Table_4.Line_1 line = new Table_4.Line_1();
			line.setF1("010" + (i + 1), false);
			line.setF2(1000L * (i + 1), false);
			a.t4.l1.add(line);
		}
		AnexoB b = new AnexoB();
		// Fields 11 and 12 total 100 + 50 = 150. Record 69 carries that total, and the checksum
		// test replaces it with 151.
		b.t3.setF11(100L, false);
		b.t3.setF12(50L, false);
		AnexoD dd = new AnexoD();
		Table_8.Line_1 donation = new Table_8.Line_1();
		donation.setF2(503000000L, false);
		donation.setF3(700L, false);
		dd.t8.l1.add(donation);
		d.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
		d.addForm(DeclaracaoIRCParams.ANEXO_A_ID, a);
		d.addForm(DeclaracaoIRCParams.ANEXO_B_ID, b);
		// Anexo C is added empty; its record 79 total is what the blank-total test clears.
		d.addForm(DeclaracaoIRCParams.ANEXO_C_ID, new AnexoC());
		d.addForm(DeclaracaoIRCParams.ANEXO_D_ID, dd);
		return d;
	}

	static String write(Declaracao d) throws Exception {
		StringWriter out = new StringWriter();
		// The text goes into a StringWriter so that tests can cut and edit it as a String.
		new IRCFile(d).write(out);
		return out.toString();
	}

	@Test
	public void everyAnnexAndItsLinesReadBackTheSame() throws Exception {
		Declaracao written = declaration();
		Declaracao read = new Declaracao("x", "v2014", "IRC");
		new IRCFile(read).read(new StringReader(write(written)), null);
		// Equal sorted form ids mean the read declaration gained or lost no annex.
		assertEquals(written.getSortedFormIds(), read.getSortedFormIds());
		assertEquals(2, ((AnexoA) read.getForm(DeclaracaoIRCParams.ANEXO_A_ID)).t4.l1.size());
		assertEquals(1, ((AnexoD) read.getForm(DeclaracaoIRCParams.ANEXO_D_ID)).t8.l1.size());
		// The sum is compared, so this line alone would not notice the two values being swapped;
		// the text comparison below would.
		assertEquals(150L, ((AnexoB) read.getForm(DeclaracaoIRCParams.ANEXO_B_ID)).t3.getF11()
				+ ((AnexoB) read.getForm(DeclaracaoIRCParams.ANEXO_B_ID)).t3.getF12());
		// The read declaration must write character for character the same text as the original.
		assertEquals(write(written), write(read));
	}

	@Test
	public void aWrongAnnexBChecksumIsRejected() throws Exception {
		String text = write(declaration());
		// at is the first character of the record 69 line, just after its newline.
		int at = text.indexOf("\n69") + 1;
		// record 69: type (2) and the total of fields 11 and 12 (14 digits)
		String broken = text.substring(0, at + 2) + "00000000000151" + text.substring(at + 16);
		try {
			new IRCFile(new Declaracao("x", "v2014", "IRC")).read(new StringReader(broken), null);
			fail("read a file whose Anexo B total is wrong");
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Anexo B"));
		}
	}

	@Test
	public void aBlankAnnexCTotalReadsBack() throws Exception {
		String text = write(declaration());
		int at = text.indexOf("\n79") + 1;
		// record 79: type (2) and the Anexo C total (15 digits), left blank
		String blank = text.substring(0, at + 2) + "               " + text.substring(at + 17);
		Declaracao read = new Declaracao("x", "v2014", "IRC");
		new IRCFile(read).read(new StringReader(blank), null);
		assertTrue(read.getForm(DeclaracaoIRCParams.ANEXO_C_ID) instanceof AnexoC);
	}

	@Test
	public void theOverloadsWithoutAMapWriteAWholeRecord() throws Exception {
		StringWriter out = new StringWriter();
		VariableSizeWriter writer = new VariableSizeWriter(out, Integer.MAX_VALUE);
		// Record 39 is written without any form or map, and record 60 takes an empty AnexoB.
		new IRCFileRegisto39().writeTo(writer);
		new IRCFileRegisto60().writeTo(writer, new AnexoB());
		writer.flush();
		// records 39 and 60 are 171 characters each
		assertEquals(342, out.toString().length());
	}

	@Test
	public void aFragmentOfTheAllowedCodesIsRejected() throws Exception {
		Declaracao d = declaration();
		((AnexoD) d.getForm(DeclaracaoIRCParams.ANEXO_D_ID)).t3.setF314a("140", false);
		String text = write(d);
		int line = text.indexOf("\n53") + 1;
		// The search starts at the record 53 line, so that a "140" earlier in the text is not the
		// one edited.
		int at = text.indexOf("140", line);
		// "0,1" is not one of 140,141,142,143,149, though the joined list holds it
		String broken = text.substring(0, at) + "0,1" + text.substring(at + 3);
		try {
			new IRCFile(new Declaracao("x", "v2014", "IRC")).read(new StringReader(broken), null);
			fail("read a pension fund code that is not in the list");
		} catch (InvalidMessageException e) {
			// The exception text must name codFundosPensoesEquip, which shows that the code list
			// check is what rejected the file.
			assertTrue(e.getMessage(), e.getMessage().contains("codFundosPensoesEquip"));
		}
	}
}
