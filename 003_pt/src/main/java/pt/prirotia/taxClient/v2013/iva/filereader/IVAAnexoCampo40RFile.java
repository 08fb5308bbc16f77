/*
 * Reads and writes the regularisation annex for field 40 as a fixed sequence of text records: one
 * type-60 header, runs of detail lines tagged 61 to 67, a single type-68 record, a run of type-96
 * lines, and a closing type-69 record. Each line is handled by a record class for its tag, which
 * fills or reads the AnexoCampo40R form. A shared parameter map carries header values (nif, ano,
 * periodo), per-line numbers and run totals between those record classes. Both methods walk the
 * same order and return how many records they handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAAnexoCampo40RFile {
	/**
	 * Thrown whenever the input ends before the closing type-69 record has been reached.
	 */
	private static final String MSG_INCOMPLETO = "Anexo de Regularizações do Campo 40 incompleto";

	/**
	 * Parses one line at a time and keeps the line that ended each run in next for the following
	 * stage, so the stages must stay in this order. The return value counts every record, header
	 * and trailer included. For example, a header, one 61 line, the 68 record and the 69 trailer
	 * give 1 + 1 + 2 = 4.
	 */
	public static int readAnexoCampo40R(Map inputParams, BufferedReader in, AnexoCampo40R anexoCampo40R) throws IOException {
    	int numRegistos = 0;

		VariableSizeReader reader = null;

		String next = in.readLine();
		if (next == null) {
			throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
		}		

		reader = new VariableSizeReader(next);
		new IVAFileRegistoCampo40R60().readFrom(reader, anexoCampo40R, inputParams);
		// After the header record has been parsed with inputParams, ano must be all digits before
		// it is narrowed with Short.parseShort and stored in the form's F7.
		String str = (String) inputParams.get("ano");
		if (!StringUtil.isNumeric(str)) {
			throw new InvalidMessageException("Error parsing field 'ano' in record 'IVAFileRegistoCampo40R60' : not a number", null, null);
		}
		anexoCampo40R.t1A.setF7(Short.parseShort(str), false);
		str = (String) inputParams.get("periodo");
		anexoCampo40R.t1A.setF8(str, false);
		str = (String) inputParams.get("nif");
		if (!StringUtil.isNumeric(str)) {
			throw new InvalidMessageException("Error parsing field 'nif' in record 'IVAFileRegistoCampo40R60' : not a number", null, null);
		}
		long nif = Long.parseLong(str);
		// A nif of 0 leaves F2 unset, which matches the writer's "0" default when the Rosto form
		// has no nif.
		if(nif != 0) anexoCampo40R.t1A.setF2(nif, false);
		
		next = in.readLine();
		if (next == null) {
			throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
		}		

		// Each run may hold zero lines. The counter is passed to the record constructor as the
		// 0-based position within its run, and also becomes the run's total for the later
		// validation.
		int totalRegisto61 = 0;
		// The tag check is a string prefix test, so a line starting with "61" matches. The first
		// line that does not match ends the run and is passed on to the next loop.
		while (next.startsWith(String.valueOf(61))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R61(totalRegisto61).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto61++;
		}			
		numRegistos += totalRegisto61;

		int totalRegisto62 = 0;
		while (next.startsWith(String.valueOf(62))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R62(totalRegisto62).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto62++;
		}			
		numRegistos += totalRegisto62;		
	
		int totalRegisto63 = 0;
		while (next.startsWith(String.valueOf(63))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R63(totalRegisto63).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto63++;
		}			
		numRegistos += totalRegisto63;		
		
		int totalRegisto64 = 0;
		while (next.startsWith(String.valueOf(64))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R64(totalRegisto64).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto64++;
		}			
		numRegistos += totalRegisto64;		
		
		int totalRegisto65 = 0;
		while (next.startsWith(String.valueOf(65))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R65(totalRegisto65).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto65++;
		}			
		numRegistos += totalRegisto65;		
		
		int totalRegisto66 = 0;
		while (next.startsWith(String.valueOf(66))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R66(totalRegisto66).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto66++;
		}			
		numRegistos += totalRegisto66;		
		
		int totalRegisto67 = 0;
		while (next.startsWith(String.valueOf(67))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R67(totalRegisto67).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto67++;
		}	
		numRegistos += totalRegisto67;		

		// Whatever line ended the 67 run is parsed as the type-68 record, without its tag being
		// checked here. A further line is then required.
		reader = new VariableSizeReader(next);
		new IVAFileRegistoCampo40R68().readFrom(reader, anexoCampo40R);
		numRegistos++;

		next = in.readLine();
		if (next == null) {
			throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
		}		
		int totalRegisto96 = 0;
		while (next.startsWith(String.valueOf(96))) {
			reader = new VariableSizeReader(next);
			new IVAFileRegistoCampo40R96(totalRegisto96).readFrom(reader, anexoCampo40R, inputParams);
			next = in.readLine();
			if (next == null) {
				throw new InvalidMessageException(MSG_INCOMPLETO, null, null);
			}		
			totalRegisto96++;
		}			
		numRegistos += totalRegisto96;		
		
		// The line that ended the 96 run is taken as the closing type-69 record. No line is read
		// after it, so trailing input is left in the reader.
		reader = new VariableSizeReader(next);
		new IVAFileRegistoCampo40R69().readFrom(reader, anexoCampo40R, inputParams);

		// Runs only after the type-69 record has been read with inputParams. Each run length is
		// checked against the matching totalRegistosDetalheN key, and the label names the
		// mismatched run in any error.
		IVAFile.validaTotal(inputParams, totalRegisto61, String.valueOf(69), "totalRegistosDetalhe1", "Total de registos Detalhe 40 (1)");
		IVAFile.validaTotal(inputParams, totalRegisto62, String.valueOf(69), "totalRegistosDetalhe2", "Total de registos Detalhe 40 (2)");
		IVAFile.validaTotal(inputParams, totalRegisto63, String.valueOf(69), "totalRegistosDetalhe3", "Total de registos Detalhe 40 (3)");
		IVAFile.validaTotal(inputParams, totalRegisto64, String.valueOf(69), "totalRegistosDetalhe4", "Total de registos Detalhe 40 (4)");
		IVAFile.validaTotal(inputParams, totalRegisto65, String.valueOf(69), "totalRegistosDetalhe5", "Total de registos Detalhe 40 (5)");
		IVAFile.validaTotal(inputParams, totalRegisto66, String.valueOf(69), "totalRegistosDetalhe6", "Total de registos Detalhe 40 (6)");
		IVAFile.validaTotal(inputParams, totalRegisto67, String.valueOf(69), "totalRegistosDetalhe7", "Total de registos Detalhe 40 (7)");
		IVAFile.validaTotal(inputParams, totalRegisto96, String.valueOf(69), "totalRegistosDetalhe8", "Total de registos Detalhe 40 (8)");
		
		// The header (60) and trailer (69) were not counted when read, so both are added here.
		numRegistos += 2;

		return numRegistos;		
	}

	/**
	 * Writes the annex only when the declaration contains it; otherwise nothing is written and 0
	 * is returned. Header values and run totals are placed in otherParams before the record
	 * writers that use them.
	 */
	public static int writeAnexoCampo40R(Declaracao declaracao, Map otherParams, VariableSizeWriter out) {
		int registoGlobalCount = 0;
		Rosto rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);

		AnexoCampo40R anexoCampo40R = (AnexoCampo40R) declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
		if(anexoCampo40R != null)
		{
			int registoCount = 0;
			// Any missing part of the Rosto form yields "0". For ano, that value passes the
			// reader's numeric check and parses as year 0.
			otherParams.put("nif", rosto != null && rosto.t1 != null && rosto.t1.hasF1 ? String.valueOf(rosto.t1.getF1()) : "0");
			otherParams.put("ano", rosto != null && rosto.t2 != null && rosto.t2.hasF3 ? String.valueOf(rosto.t2.getF3()) : "0");
			otherParams.put("periodo", rosto != null && rosto.t2 != null && rosto.t2.f4 != null ? rosto.t2.getF4() : "0");	
			
			new IVAFileRegistoCampo40R60().writeTo(out, anexoCampo40R, otherParams);
			out.writeLine();
			
			int i;

			// The loop variable outlives the loop, so after it ends i equals the list size and
			// serves as that run's count. numLinha is 1-based and zero-padded to five digits, so
			// index 0 becomes "00001".
			for (i = 0; i < anexoCampo40R.t1A.l1.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R61(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			// Run totals are stored in otherParams so the type-69 trailer written at the end can
			// emit them. The reader later checks them against the lines it actually found.
			otherParams.put("totalRegistosDetalhe1", String.valueOf(i));
	
			for (i = 0; i < anexoCampo40R.t1B.l2.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R62(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			otherParams.put("totalRegistosDetalhe2", String.valueOf(i));
	
			for (i = 0; i < anexoCampo40R.t1C.l3.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R63(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			otherParams.put("totalRegistosDetalhe3", String.valueOf(i));
	
			for (i = 0; i < anexoCampo40R.t1D.l4.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R64(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			otherParams.put("totalRegistosDetalhe4", String.valueOf(i));
	
			for (i = 0; i < anexoCampo40R.t1E.l5.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R65(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			otherParams.put("totalRegistosDetalhe5", String.valueOf(i));
	
			for (i = 0; i < anexoCampo40R.t1F.l6.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R66(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			otherParams.put("totalRegistosDetalhe6", String.valueOf(i));
	
			for (i = 0; i < anexoCampo40R.t1G.l7.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R67(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}
			registoCount += i;
			otherParams.put("totalRegistosDetalhe7", String.valueOf(i));
			
			// The type-68 record is written once, even when every detail list is empty.
			new IVAFileRegistoCampo40R68().writeTo(out, anexoCampo40R);
			out.writeLine();
			registoCount++;

			for (i = 0; i < anexoCampo40R.t5.l8.size(); i++) {
				otherParams.put("numLinha", StringUtil.padZeros(i + 1, 5));
				new IVAFileRegistoCampo40R96(i).writeTo(out, anexoCampo40R, otherParams);
				out.writeLine();
			}

			registoCount += i;
			otherParams.put("totalRegistosDetalhe8", String.valueOf(i));
			
			new IVAFileRegistoCampo40R69().writeTo(out, anexoCampo40R, otherParams);
			out.writeLine();
			// Adds the header and trailer, which were not counted when written. An annex with all
			// lists empty therefore yields 3 records: 60, 68 and 69.
			registoCount += 2;

			// registoGlobalCount is only ever 0 or this single annex's count.
			registoGlobalCount += registoCount;
		}
		return registoGlobalCount;
	}
}
