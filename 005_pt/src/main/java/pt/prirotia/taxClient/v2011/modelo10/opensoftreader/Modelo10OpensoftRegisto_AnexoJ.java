/*
 * Converts the AnexoJ section of a fixed-width text record to and from a Rosto form. readFrom
 * consumes 21 fields in a set order and passes each to a setter that validates it and stores it in
 * form.t4, form.t5 or form.t6. The one exception is the Q05 occurrence count, which goes into a
 * fileData map. writeTo emits the same fields in the same order and widths through the matching
 * getters. After the count, both methods hand the same reader or writer, form and map to one
 * Modelo10OpensoftRegisto_AnexoJ_Q05 per occurrence. Any failure is rethrown as an
 * InvalidMessageException that names the 1-based position of the field being processed.
 */
package pt.prirotia.taxClient.v2011.modelo10.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class Modelo10OpensoftRegisto_AnexoJ {

		/**
		 * These are the character widths of the fields, in read and write order. readFrom and
		 * writeTo pass the same widths as literals, so a change here must be repeated there. The
		 * largest 15-digit value, 999999999999999, still fits a long.
		 */
		public static final int J01_LENGTH = 13;
				public static final int J02_LENGTH = 13;
				public static final int J03_LENGTH = 13;
				public static final int J04_LENGTH = 13;
				public static final int J05_LENGTH = 13;
				public static final int J06_LENGTH = 13;
				public static final int J07_LENGTH = 13;
				public static final int J08_LENGTH = 13;
				/**
				 * J09 and J12 are 15 characters wide, unlike the other J amounts, which are 13.
				 */
				public static final int J09_LENGTH = 15;
				public static final int J10_LENGTH = 13;
				public static final int J11_LENGTH = 13;
				public static final int J12_LENGTH = 15;
				public static final int J13_LENGTH = 13;
				public static final int TOTALIMPRETIDAS_LENGTH = 15;
				public static final int TOTALRENDIMENTOS_LENGTH = 15;
				public static final int TOTALRENDIMENTOSANTERIORES_LENGTH = 15;
				public static final int TOTALDESCOBRIGATORIOS_LENGTH = 15;
				public static final int TOTALQUOTSINDICAIS_LENGTH = 15;
				public static final int DECLART119_LENGTH = 1;
				/**
				 * Ten characters is exactly the length of a date formatted as yyyy-MM-dd.
				 */
				public static final int DATAFACTO_LENGTH = 10;
				/**
				 * The count is at most 9999999, which fits the int returned by
				 * getNumOcorrenciasQ05.
				 */
				public static final int NUMOCORRENCIASQ05_LENGTH = 7;
				/**
				 * Zero width: readFrom reads no characters for the Q05 block itself, and each
				 * occurrence is consumed by its own Q05 reader.
				 */
				public static final int QUADROQ05_LENGTH = 0;
	
	/**
	 * Returns the amount only when the form flags it as present, and 0 otherwise. writeTo tests
	 * the same flag before calling, so it never writes this 0. Each getJ and getTotal getter below
	 * follows this pattern.
	 */
	protected long getJ01( Rosto form ){
			if( form.t4.hasF401 ){
		return form.t4.getF401();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ02( Rosto form ){
			if( form.t4.hasF402 ){
		return form.t4.getF402();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ03( Rosto form ){
			if( form.t4.hasF403 ){
		return form.t4.getF403();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ04( Rosto form ){
			if( form.t4.hasF404 ){
		return form.t4.getF404();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ05( Rosto form ){
			if( form.t4.hasF405 ){
		return form.t4.getF405();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ06( Rosto form ){
			if( form.t4.hasF406 ){
		return form.t4.getF406();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ07( Rosto form ){
			if( form.t4.hasF407 ){
		return form.t4.getF407();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ08( Rosto form ){
			if( form.t4.hasF408 ){
		return form.t4.getF408();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ09( Rosto form ){
			if( form.t4.hasF409 ){
		return form.t4.getF409();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ10( Rosto form ){
			if( form.t4.hasF410 ){
		return form.t4.getF410();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ11( Rosto form ){
			if( form.t4.hasF411 ){
		return form.t4.getF411();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ12( Rosto form ){
			if( form.t4.hasF412 ){
		return form.t4.getF412();
		}
		else {
		return 0L;
		}
	}	
	protected long getJ13( Rosto form ){
			if( form.t4.hasF413 ){
		return form.t4.getF413();
		}
		else {
		return 0L;
		}
	}	
	/**
	 * The totals come from t5, and their fields are not in ascending order: totalImpRetidas is
	 * F509, totalRendimentos is F508 and totalRendimentosAnteriores is F507. Keep this mapping
	 * identical in the matching setters.
	 */
	protected long getTotalImpRetidas( Rosto form ){
			if( form.t5.hasF509 ){
		return form.t5.getF509();
		}
		else {
		return 0L;
		}
	}	
	protected long getTotalRendimentos( Rosto form ){
			if( form.t5.hasF508 ){
		return form.t5.getF508();
		}
		else {
		return 0L;
		}
	}	
	protected long getTotalRendimentosAnteriores( Rosto form ){
			if( form.t5.hasF507 ){
		return form.t5.getF507();
		}
		else {
		return 0L;
		}
	}	
	protected long getTotalDescObrigatorios( Rosto form ){
			if( form.t5.hasF512 ){
		return form.t5.getF512();
		}
		else {
		return 0L;
		}
	}	
	protected long getTotalQuotSindicais( Rosto form ){
			if( form.t5.hasF513 ){
		return form.t5.getF513();
		}
		else {
		return 0L;
		}
	}	
	/**
	 * Converts the form's value into the one-digit file code through Translator. This is the
	 * reverse direction of declArt119File2Data, which setDeclArt119 uses.
	 */
	protected byte getDeclArt119( Rosto form ){
			if( form.t6.hasF3 ){
		return Translator.declArt119Data2File(form.t6.getF3());
		}
		else {
		return 0;
		}
	}	
	/**
	 * Presence is decided by testing the field f4 for null, since there is no has flag. A null
	 * result means no date.
	 */
	protected DateTime getDataFacto( Rosto form ){
			if( form.t6.f4 != null ){
		return form.t6.getF4();
		}
		else {
		return null;
		}
	}	
	/**
	 * Parses the raw text stored by setNumOcorrenciasQ05. A missing key gives 0, so the Q05 loops
	 * run zero times. Leading zeros parse, so "0000003" gives 3, but a space-padded value such as
	 * "      3" makes Integer.parseInt throw NumberFormatException.
	 */
	protected int getNumOcorrenciasQ05(Map fileData ){
			if (fileData.get("numOcorrenciasQ05") == null){
		    return 0;
		    }
		    else{
		    return Integer.parseInt((String)fileData.get("numOcorrenciasQ05"));
		    }
	}	
	/**
	 * A null value means the field was blank in the file, so the form is left unchanged. Text that
	 * fails StringUtil.isNumeric is rejected. If it would pass as a signed number, the specific
	 * sign-in-unsigned-field message is used with the record and field names; otherwise the
	 * generic invalid-number message is used. Every setJ and setTotal setter below repeats these
	 * steps and differs only in the target field.
	 */
	protected void setJ01( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J01");
		}
		else {
		throw new InvalidMessageException("j01 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		// parseLong runs only after the numeric check, and 13 or 15 digits stay below
		// Long.MAX_VALUE.
		long value = Long.parseLong(valueArg);

		form.t4.setF401(value,false);  //false->do not check
	}
	protected void setJ02( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J02");
		}
		else {
		throw new InvalidMessageException("j02 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF402(value,false);  //false->do not check
	}
	protected void setJ03( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J03");
		}
		else {
		throw new InvalidMessageException("j03 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF403(value,false);  //false->do not check
	}
	protected void setJ04( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J04");
		}
		else {
		throw new InvalidMessageException("j04 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF404(value,false);  //false->do not check
	}
	protected void setJ05( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J05");
		}
		else {
		throw new InvalidMessageException("j05 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF405(value,false);  //false->do not check
	}
	protected void setJ06( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J06");
		}
		else {
		throw new InvalidMessageException("j06 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF406(value,false);  //false->do not check
	}
	protected void setJ07( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J07");
		}
		else {
		throw new InvalidMessageException("j07 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF407(value,false);  //false->do not check
	}
	protected void setJ08( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J08");
		}
		else {
		throw new InvalidMessageException("j08 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF408(value,false);  //false->do not check
	}
	/**
	 * J09 arrives from a 15-character field, but its validation is the same as for the
	 * 13-character ones.
	 */
	protected void setJ09( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J09");
		}
		else {
		throw new InvalidMessageException("j09 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF409(value,false);  //false->do not check
	}
	protected void setJ10( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J10 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J10");
		}
		else {
		throw new InvalidMessageException("j10 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF410(value,false);  //false->do not check
	}
	protected void setJ11( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J11");
		}
		else {
		throw new InvalidMessageException("j11 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF411(value,false);  //false->do not check
	}
	protected void setJ12( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J12");
		}
		else {
		throw new InvalidMessageException("j12 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF412(value,false);  //false->do not check
	}
	protected void setJ13( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("J13 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "J13");
		}
		else {
		throw new InvalidMessageException("j13 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t4.setF413(value,false);  //false->do not check
	}
	/**
	 * The value is stored in t5.F509, the same field getTotalImpRetidas reads back.
	 */
	protected void setTotalImpRetidas( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "totalImpRetidas");
		}
		else {
		throw new InvalidMessageException("totalImpRetidas cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t5.setF509(value,false);  //false->do not check
	}
	protected void setTotalRendimentos( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("totalRendimentos - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "totalRendimentos");
		}
		else {
		throw new InvalidMessageException("totalRendimentos cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t5.setF508(value,false);  //false->do not check
	}
	protected void setTotalRendimentosAnteriores( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("totalRendimentosAnteriores - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "totalRendimentosAnteriores");
		}
		else {
		throw new InvalidMessageException("totalRendimentosAnteriores cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t5.setF507(value,false);  //false->do not check
	}
	protected void setTotalDescObrigatorios( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("totalDescObrigatorios - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "totalDescObrigatorios");
		}
		else {
		throw new InvalidMessageException("totalDescObrigatorios cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t5.setF512(value,false);  //false->do not check
	}
	protected void setTotalQuotSindicais( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("totalQuotSindicais - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "totalQuotSindicais");
		}
		else {
		throw new InvalidMessageException("totalQuotSindicais cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		long value = Long.parseLong(valueArg);

		form.t5.setF513(value,false);  //false->do not check
	}
	protected void setDeclArt119( String valueArg, Rosto form ){
			if( valueArg == null){
		return;
		}
		// indexOf is a substring search on "0,3", so the one-character values "0" and "3" pass. A
		// value such as "1" gives -1 and is rejected here, before the numeric checks.
		if("0,3".indexOf(valueArg) == -1){
		throw new InvalidMessageException("declArt119 cont\u00e9m um valor diferente dos poss\u00edveis (0,3):"+valueArg );
		}

		if(!StringUtil.isNumeric(valueArg)){
		if(StringUtil.isSignedNumeric(valueArg)) {
		throw new InvalidMessageException("declArt119 - Valor indicado com sinal em campo sem sinal",
		"Modelo10OpensoftRegisto_AnexoJ", "declArt119");
		}
		else {
		throw new InvalidMessageException("declArt119 cont\u00e9m um n\u00famero inv\u00e1lido:"+valueArg );
		}
		}
		// The file code is parsed as a byte and turned into the form's representation by
		// Translator before storing.
		byte value = Byte.parseByte(valueArg);

		form.t6.setF3(Translator.declArt119File2Data(value),false);  //false->do not check
	}
	protected void setDataFacto( String valueArg, Rosto form ){
			if(valueArg ==null){
		return;
		}

		// Uses the same yyyy-MM-dd pattern that writeTo uses with writeDate, so a date read here
		// is written back in the same layout.
		DateTime value = new DateTime(valueArg,"yyyy-MM-dd");
		if(value==null) { return ; };
		form.t6.setF4(value,false);  //false->do not check
	}
	/**
	 * The raw text is stored as it was read, and getNumOcorrenciasQ05 parses it later. A non-blank
	 * count with no fileData map is rejected here.
	 */
	protected void setNumOcorrenciasQ05( String valueArg, Map fileData ){
			if(valueArg == null){
		return ;
		}
		// Through the three-argument readFrom, a caller passing a null map reaches this throw, and
		// readFrom reports it as field 21.
		if (fileData == null) {
		throw new RuntimeException("fileData is null!!");
		}

		// No parsing happens here, so a malformed count such as "12a" only fails inside the Q05
		// loop of readFrom, which reports it as field 22 rather than 21.
		fileData.put("numOcorrenciasQ05", valueArg);
	}

	/**
	 * Reads into an empty fileData map of its own, which keeps the Q05 count for the Q05 loop.
	 */
	public void readFrom( VariableSizeReader reader, Rosto form ) {
		this.readFrom( reader, form, new HashMap() );
	}
	/**
	 * Fields are consumed strictly in sequence, each with its fixed width. currentField counts
	 * them from 1, so a bad J09 is reported as field 9 and a bad declArt119 as field 19. The
	 * caller's fileData receives the Q05 count and is shared with every Q05 reader.
	 */
	public void readFrom(  VariableSizeReader reader, Rosto form, Map fileData ){
		int currentField = 0;

		try {
			currentField++;
			String buffer = reader.readString(13);
			// Only a field made entirely of spaces counts as absent. Any other text, including a
			// value padded with spaces, goes to the setter for validation.
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ01( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ02( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ03( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ04( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ05( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ06( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ07( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ08( buffer, form );
			
			currentField++;
			// J09 uses width 15, and its blank test compares against 15 spaces to match.
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setJ09( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ10( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ11( buffer, form );
			
			currentField++;
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setJ12( buffer, form );
			
			currentField++;
			buffer = reader.readString(13);
			if(buffer == null || buffer.equals("             ")){
			buffer = null;
			}
			setJ13( buffer, form );
			
			currentField++;
			// The five totals are each 15 characters wide, with blank tests of 15 spaces.
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setTotalImpRetidas( buffer, form );
			
			currentField++;
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setTotalRendimentos( buffer, form );
			
			currentField++;
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setTotalRendimentosAnteriores( buffer, form );
			
			currentField++;
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setTotalDescObrigatorios( buffer, form );
			
			currentField++;
			buffer = reader.readString(15);
			if(buffer == null || buffer.equals("               ")){
			buffer = null;
			}
			setTotalQuotSindicais( buffer, form );
			
			currentField++;
			// declArt119 is a single character, and a lone space means absent.
			buffer = reader.readString(1);
			if(buffer == null || buffer.equals(" ")){
			buffer = null;
			}
			setDeclArt119( buffer, form );
			
			currentField++;
			// The date occupies 10 characters, and ten spaces means no date.
			buffer = reader.readString(10);
			if(buffer == null || buffer.equals("          ")){
			buffer = null;
			}
			setDataFacto( buffer, form );
			
			currentField++;
			// The count is stored in fileData rather than in the form.
			buffer = reader.readString(7);
			if(buffer == null || buffer.equals("       ")){
			buffer = null;
			}
			setNumOcorrenciasQ05( buffer, fileData );
			
			currentField++;
			// Reads zero characters, matching QUADROQ05_LENGTH.
			buffer = reader.readString(0);
			// The bound is re-read and re-parsed from fileData on every iteration. Each Q05 reader
			// gets its 0-based index and continues on the same reader, so the occurrences are
			// consumed back to back after the count. For example, a count of "0000003" reads
			// occurrences 0, 1 and 2.
			for( int i=0; i<this.getNumOcorrenciasQ05( fileData ); i++ ){
			new Modelo10OpensoftRegisto_AnexoJ_Q05(i).readFrom( reader, form, fileData );
			}
			
		}
		catch( Exception e )
		{
		// When getMessage is null, toString is used instead, so the message still names the
		// exception class.
		String msg = (e.getMessage() == null) ? e.toString() : e.getMessage();
		// Every exception is rewrapped, including the InvalidMessageException thrown by the
		// setters, so the message gains the field position. The original exception is kept as the
		// cause.
		throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'Modelo10OpensoftRegisto_AnexoJ' : " +
		 msg,e );
		}
	  
	}

	/**
	 * Writes from an empty fileData map, the counterpart of the two-argument readFrom.
	 */
	public void writeTo( VariableSizeWriter writer, Rosto form )
	{
		writeTo( writer, form, new HashMap() );
	}
	/**
	 * Writes the same fields, in the same order and widths, that readFrom reads. An absent field
	 * becomes spaces of its width, which readFrom turns back into null.
	 */
	public void writeTo(  VariableSizeWriter writer, Rosto form, Map fileData ){
		int currentField = 0;

		try {
			currentField++;
			if( form.t4.hasF401 ){
			// Math.abs drops any sign because the fields are unsigned, so a stored -250 is written
			// as 250.
			writer.writeNumeric( Math.abs(getJ01(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF402 ){
			writer.writeNumeric( Math.abs(getJ02(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF403 ){
			writer.writeNumeric( Math.abs(getJ03(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF404 ){
			writer.writeNumeric( Math.abs(getJ04(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF405 ){
			writer.writeNumeric( Math.abs(getJ05(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF406 ){
			writer.writeNumeric( Math.abs(getJ06(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF407 ){
			writer.writeNumeric( Math.abs(getJ07(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF408 ){
			writer.writeNumeric( Math.abs(getJ08(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF409 ){
			// J09 is written 15 characters wide, as readFrom reads it.
			writer.writeNumeric( Math.abs(getJ09(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t4.hasF410 ){
			writer.writeNumeric( Math.abs(getJ10(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF411 ){
			writer.writeNumeric( Math.abs(getJ11(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t4.hasF412 ){
			writer.writeNumeric( Math.abs(getJ12(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t4.hasF413 ){
			writer.writeNumeric( Math.abs(getJ13(form)), 13);
			}
			else {
			writer.writeString( "             ", 13);
			}
			currentField++;
			if( form.t5.hasF509 ){
			writer.writeNumeric( Math.abs(getTotalImpRetidas(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t5.hasF508 ){
			writer.writeNumeric( Math.abs(getTotalRendimentos(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t5.hasF507 ){
			writer.writeNumeric( Math.abs(getTotalRendimentosAnteriores(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t5.hasF512 ){
			writer.writeNumeric( Math.abs(getTotalDescObrigatorios(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t5.hasF513 ){
			writer.writeNumeric( Math.abs(getTotalQuotSindicais(form)), 15);
			}
			else {
			writer.writeString( "               ", 15);
			}
			currentField++;
			if( form.t6.hasF3 ){
			// Writes the byte code produced by getDeclArt119 in one character.
			writer.writeNumeric( Math.abs(getDeclArt119(form)), 1);
			}
			else {
			writer.writeString( " ", 1);
			}
			currentField++;
			if( form.t6.f4 != null ){
			// writeDate takes no width, but yyyy-MM-dd yields 10 characters, the width of the
			// blank alternative and of readFrom's read.
			writer.writeDate( getDataFacto(form), "yyyy-MM-dd" );
			}
			else {
			writer.writeString( "          ", 10);
			}
			currentField++;
			// The count comes only from fileData. Without it, seven spaces are written and the
			// loop below writes nothing. The two-argument writeTo, with its empty map, always
			// takes this path.
			if (fileData.get("numOcorrenciasQ05") == null){
			writer.writeString("       ", 7);
			}
			else {
			// The stored text is parsed and written back as a number, so "0000003" is written as 3
			// in seven characters. A malformed count throws here and is reported as field 21.
			writer.writeNumeric( Math.abs(getNumOcorrenciasQ05( fileData )), 7);
			}
				currentField++;
			// Each occurrence is written right after the count by a Q05 writer given its index,
			// which mirrors the loop in readFrom.
			for( int i=0; i<this.getNumOcorrenciasQ05( fileData ); i++ ){
			new Modelo10OpensoftRegisto_AnexoJ_Q05(i).writeTo( writer, form, fileData );
			}
			
		}
		catch( Exception e )
		{
		// Unlike readFrom, the wrapped message always uses toString and reports the field position
		// in brackets.
		throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString(),e );
		}
	  
	}

}
