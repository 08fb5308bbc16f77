/*
 * Extends the Campo40R writer by first putting into fileData how many lines each of the eight
 * tables holds, plus the annex year and period. It then hands the same writer, form and map to the
 * parent writeTo.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeWriter;

public class IVAOpensoftRegisto_Campo40R_Full extends IVAOpensoftRegisto_Campo40R {

	// Identificação dos parâmetros com numero de registos
	private static final String NUMREGISTOS_L1 = "numRegistosL1";
	private static final String NUMREGISTOS_L2 = "numRegistosL2";
	private static final String NUMREGISTOS_L3 = "numRegistosL3";
	private static final String NUMREGISTOS_L4 = "numRegistosL4";
	private static final String NUMREGISTOS_L5 = "numRegistosL5";
	private static final String NUMREGISTOS_L6 = "numRegistosL6";
	private static final String NUMREGISTOS_L7 = "numRegistosL7";
	private static final String NUMREGISTOS_L8 = "numRegistosL8";

	/**
	 * Writes the object into the passed file using Opensoft Reader.
	 */
	@Override
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R anexoCampo40R,
			Map fileData) {
		// Each count is the size of that table's line list as text. For example, three lines in
		// t1A.l1 store "3" under numRegistosL1. The eighth key counts table t5.
		fileData.put(NUMREGISTOS_L1, String.valueOf(anexoCampo40R.t1A.l1.size()));
		fileData.put(NUMREGISTOS_L2, String.valueOf(anexoCampo40R.t1B.l2.size()));
		fileData.put(NUMREGISTOS_L3, String.valueOf(anexoCampo40R.t1C.l3.size()));
		fileData.put(NUMREGISTOS_L4, String.valueOf(anexoCampo40R.t1D.l4.size()));
		fileData.put(NUMREGISTOS_L5, String.valueOf(anexoCampo40R.t1E.l5.size()));
		fileData.put(NUMREGISTOS_L6, String.valueOf(anexoCampo40R.t1F.l6.size()));
		fileData.put(NUMREGISTOS_L7, String.valueOf(anexoCampo40R.t1G.l7.size()));
		fileData.put(NUMREGISTOS_L8, String.valueOf(anexoCampo40R.t5.l8.size()));
		
		// The year is "0" when t1A is absent or its F7 flag is unset, otherwise F7 as text. The
		// period is likewise "0" when F8 is null.
		fileData.put("anoAnexo", (anexoCampo40R == null || 
				anexoCampo40R.t1A == null || !anexoCampo40R.t1A.hasF7 ? "0" : String.valueOf(anexoCampo40R.t1A.getF7())));
		fileData.put("periodoAnexo", (anexoCampo40R == null || 
				anexoCampo40R.t1A == null || anexoCampo40R.t1A.f8 == null ? "0" : anexoCampo40R.t1A.getF8()));
		
		// Runs last, so every entry above is already in fileData when the parent writes.
		super.writeTo(writer, anexoCampo40R, fileData);
	}
}
