/*
 * Tests the DA file reader and writer on in-memory text. read and write wrap a DAFile around a
 * Declaracao. sample builds a small declaration with a cover page and three empty annexes and
 * writes it out; most tests start from that text, change it with string replacements and read it
 * back. Records are lines whose first characters name the annex and record, as in L01 or I01, and
 * the header carries the version in characters 8 and 9. Some tests drive single record classes
 * directly against VariableSize readers and writers, with or without the shared data map.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.prirotia.taxClient.v2004.common.data.Declaracao;
import pt.prirotia.taxClient.v2004.common.data.FormId;
import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.prirotia.taxClient.v2004.da.data.DeclaracaoDAParams;
import pt.prirotia.taxClient.v2004.da.data.Rosto;

/**
 * The DA file library: a DA file read into its Declaracao (versions 04 and 05) and written back
 * (always version 05).
 */
public class DAFileTest {

	private static String write(Declaracao declaracao) throws Exception {
		StringWriter out = new StringWriter();
		new DAFile(declaracao).write(out);
		return out.toString();
	}

	private static Declaracao read(String text) throws Exception {
		Declaracao declaracao = new Declaracao("DA", "DA");
		new DAFile(declaracao).read(new StringReader(text), null);
		return declaracao;
	}

	private static String sample() throws Exception {
		Declaracao da = new Declaracao("DA", "DA");
		Rosto rosto = new Rosto();
		rosto.t1.setF2((short) 2004);
		rosto.t2.setF1("1503");
		rosto.t3.setF2(503504564L);
		da.addForm(DeclaracaoDAParams.ROSTO_ID, rosto);
		da.addForm(DeclaracaoDAParams.ANEXO_J_ID, new AnexoJ());
		da.addForm(DeclaracaoDAParams.ANEXO_L_ID, new AnexoL());
		da.addForm(DeclaracaoDAParams.ANEXO_N_ID, new AnexoN());
		return write(da);
	}

	@Test
	public void readsVersions04And05AndWritesVersion05() throws Exception {
		String v05 = sample();
		assertTrue(v05.startsWith("001ASCII05"));
		// Characters 8 and 9 hold the version, so this gives an otherwise identical version-04
		// file.
		String v04 = v05.substring(0, 8) + "04" + v05.substring(10);
		for (String text : new String[] { v05, v04 }) {
			Declaracao declaracao = read(text);
			assertEquals(503504564L, ((Rosto) declaracao.getForm(DeclaracaoDAParams.ROSTO_ID)).t3.getF2());
			assertNotNull(declaracao.getForm(DeclaracaoDAParams.ANEXO_L_ID));
			assertNotNull(declaracao.getForm(DeclaracaoDAParams.ANEXO_N_ID));
			// Both inputs are rewritten as version 05, so they must match the sample past the
			// header date.
			String again = write(declaracao);
			// the file date (header, chars 10-18) is the day of writing
			assertEquals(v05.substring(18), again.substring(18));
		}
	}

	@Test
	public void aRecordOfTheWrongAnnexNamesTheRecordAndField() throws Exception {
		String v05 = sample();
		try {
			// Turning the first L01 record into M01 puts an M record among the L records; the
			// error message is expected to name L01.
			read(v05.replaceFirst("\nL01", "\nM01"));
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("L01"));
			return;
		}
		// Reached only if read accepted the altered file.
		throw new AssertionError("read a wrong record");
	}

	@Test
	public void aNegativeAmountIsRefusedRatherThanWrittenWithoutItsSign() throws Exception {
		AnexoL anexoL = new AnexoL();
		anexoL.t6.setF45(-100L);
		try {
			// A negative F45 must make writeTo throw rather than write the digits without their
			// sign.
			new DAFileRegistoL05V05().writeTo(new VariableSizeWriter(new StringWriter(), Integer.MAX_VALUE), anexoL);
		} catch (InvalidMessageException e) {
			return;
		}
		throw new AssertionError("wrote a negative amount");
	}

	@Test
	public void theOverloadsWithoutAMapReadAndWriteARecord() throws Exception {
		Map fileData = new HashMap();
		fileData.put("tipoAnexoM", "1");
		AnexoM anexoM = new AnexoM();
		anexoM.t4.setF01(5L);
		StringWriter out = new StringWriter();
		VariableSizeWriter writer = new VariableSizeWriter(out, Integer.MAX_VALUE);
		// The map supplies tipoAnexoM for this write; the read and write overloads below run
		// without a map.
		new DAFileRegistoM02V05().writeTo(writer, anexoM, fileData);
		writer.flush();
		AnexoM read = new AnexoM();
		new DAFileRegistoM02V05().readFrom(new VariableSizeReader(out.toString()), read);
		// Reading 5 back shows that the record round-trips.
		assertEquals(5L, read.t4.getF01());
		new DAFileRegistoM02V05().writeTo(new VariableSizeWriter(new StringWriter(), Integer.MAX_VALUE), read);
	}

	@Test
	public void aCommaIsNoAnnexIType() throws Exception {
		Declaracao da = read(sample());
		AnexoI anexoI = new AnexoI();
		anexoI.t1.setFR1((byte) 1);
		da.addForm(new FormId("AnexoI", "1", "DA"), anexoI);
		String text = write(da).replaceAll("\nI(\\d\\d)B", "\nI$1,").replace("\nI01,", "\nI01 ");
		try {
			read(text);
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("tipoAnexoI"));
			return;
		}
		throw new AssertionError("read a comma as annex type");
	}

	@Test
	public void aSignedAmountOfMinusZerosReadsAsZero() throws Exception {
		Declaracao da = read(sample());
		da.addForm(DeclaracaoDAParams.ANEXO_A_ID, new AnexoA());
		da.addForm(DeclaracaoDAParams.ANEXO_C_ID, new AnexoC());
		String v05 = write(da);
		// The limit of -1 keeps the trailing empty string, so join restores the final newline.
		String[] lines = v05.split("\n", -1);
		for (int i = 0; i < lines.length; i++) {
			// Only A and C records change: each + becomes -, turning signed zero amounts into
			// minus zeros that must read back as zero and leave the rewritten text the same past
			// the date.
			if (lines[i].matches("[AC]\\d\\d.*")) {
				lines[i] = lines[i].replace('+', '-');
			}
		}
		assertEquals(v05.substring(18), write(read(String.join("\n", lines))).substring(18));
		// a version-04 trailer total
		Map data = new HashMap();
		data.put("valorTotal", "-5");
		StringWriter a99 = new StringWriter();
		VariableSizeWriter w = new VariableSizeWriter(a99, Integer.MAX_VALUE);
		new DAFileRegistoA99V04().writeTo(w, data);
		w.flush();
		// Replacing 5 with 0 turns the written -5 into a minus followed by zeros, which must read
		// back as the plain string 0.
		new DAFileRegistoA99V04().readFrom(new VariableSizeReader(a99.toString().replace('5', '0')), data);
		assertEquals("0", data.get("valorTotal"));
	}
}
