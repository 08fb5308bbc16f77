/*
 * Checks how IVAFile reads flat files: an unknown version is refused, and declarations it wrote
 * are read back or refused. Each test first calls Portal.start, which writes the settings files
 * before the program's parameters load. Round trips write into a StringWriter and read the same
 * text into a fresh Declaracao.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import static org.junit.Assert.assertEquals;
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
			// The null arguments of read are passed as they stand, and the error message must
			// contain 05.
			new IVAFile(new Declaracao("IVA", "v2013", "IVA")).read(new StringReader("01ASCII0520130101\n"), null, null);
			fail();
		} catch (InvalidMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("05"));
		}
	}

	/** Quadro 13, kept for years before 2010: its start date, last-declaration choice and cessation date come back from the file they were saved in. */
	@Test
	public void readsBackQuadro13() throws Exception {
		pt.prirotia.taxClient.v2013.iva.app.Portal.start();
		// The declaration's id, version and tax match those of the Declaracao it is read into.
		Declaracao d = new Declaracao("IVA", "v2013", "IVA");
		// Year 2009 with period 09 makes quadro 13 apply, since it is kept for years before 2010.
		pt.prirotia.taxClient.v2013.iva.data.Rosto r = new pt.prirotia.taxClient.v2013.iva.data.DefaultRosto(null);
		r.t1.setF1(Long.parseLong(pt.prirotia.taxClient.v2013.iva.app.Portal.NIF), false);
		r.t2.setF3((short) 2009, false);
		r.t2.setF4("09", false);
		r.t13.setF1((byte) 1, false);
		r.t13.setF3(new pt.opensoft.util.DateTime("20090115", "yyyyMMdd"), false);
		r.t13.setF4((byte) 1, false);
		r.t13.setF6(new pt.opensoft.util.DateTime("20090930", "yyyyMMdd"), false);
		d.addForm(pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams.ROSTO_ID, r);
		java.io.StringWriter w = new java.io.StringWriter();
		// The write is what puts the quadro 13 values into the text that the read below parses.
		new IVAFile(d).write(w);
		Declaracao read = new Declaracao("IVA", "v2013", "IVA");
		new IVAFile(read).read(new StringReader(w.toString()), null, null);
		pt.prirotia.taxClient.v2013.iva.data.Rosto back = (pt.prirotia.taxClient.v2013.iva.data.Rosto) read.getForm(pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams.ROSTO_ID);
		// The dates are compared as yyyyMMdd strings, so a change of time or zone in DateTime does
		// not matter here.
		assertEquals("20090115", back.t13.getF3().format("yyyyMMdd"));
		assertEquals(1, back.t13.getF4());
		assertEquals("20090930", back.t13.getF6().format("yyyyMMdd"));
	}

	/** The year checks of an Anexo R run on every Anexo R read, the first and only one included, in both file versions. */
	@Test
	public void refusesTheOnlyAnexoRWithAFieldItsYearForbids() throws Exception {
		pt.prirotia.taxClient.v2013.iva.app.Portal.start();
		Declaracao d = new Declaracao("IVA", "v2013", "IVA");
		pt.prirotia.taxClient.v2013.iva.data.Rosto r = new pt.prirotia.taxClient.v2013.iva.data.DefaultRosto(null);
		r.t1.setF1(Long.parseLong(pt.prirotia.taxClient.v2013.iva.app.Portal.NIF), false);
		// The Rosto is filled for 2013 with an accountant NIF in table 20, so the refusal below
		// comes from Anexo R and not from an empty Rosto.
		r.t1.setF2((byte) 1, false);
		r.t2.setF3((short) 2013, false);
		r.t2.setF4("09", false);
		r.t3.setF5((byte) 1, false);
		r.t20.setF1(Long.parseLong(pt.prirotia.taxClient.v2013.iva.app.Portal.TOC), false);
		d.addForm(pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams.ROSTO_ID, r);
		pt.prirotia.taxClient.v2013.iva.data.AnexoR anexoR = new pt.prirotia.taxClient.v2013.iva.data.AnexoR();
		anexoR.t6.setFLocal((byte) 1, false);
		// Field 264 is set in this only Anexo R; the read must refuse it and name 264.
		anexoR.t10.setF264(1L, false);
		d.addForm(new pt.prirotia.taxClient.v2013.common.data.FormId("AnexoR", "Continente", "IVA"), anexoR);
		java.io.StringWriter current = new java.io.StringWriter(), version03 = new java.io.StringWriter();
		new IVAFile(d).write(current);
		// The same declaration is also written by IVAFileV10, giving the second file version.
		new IVAFileV10(d).write(version03);
		for (java.io.StringWriter w : new java.io.StringWriter[] { current, version03 }) {
			try {
				// Both texts are read by IVAFile, so the one reader must apply the year checks to
				// each version.
				new IVAFile(new Declaracao("IVA", "v2013", "IVA")).read(new StringReader(w.toString()), null, null);
				// The written file becomes the failure message when the read accepts it.
				fail(w.toString());
			} catch (InvalidMessageException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("264"));
			}
		}
	}
}
