/*
 * Converts record type 009 between its fixed-width text form and the six totals in the form's t5
 * table (F510 to F515), plus a record count kept in a caller's map under the key "numRegistos".
 * readFrom consumes the fields in a fixed order: type, six signed totals, count, filler. writeTo
 * emits them in the same order and widths, so any change to one must be matched in the other. A
 * signed total is a sign character followed by digits. A zero total is not stored on read, and an
 * absent total is written as "+" followed by an empty numeric. Any failure is rethrown as
 * InvalidMessageException carrying the 1-based field position.
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DMRFileRegisto009V02 {

	/**
	 * Widths are in characters and add up to 3 + 16 + 17 + 4 × 16 + 7 + 65 = 172, the same total
	 * as the 3 + 9 + 160 layout of the 099 and 999 records.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * This total is 17 wide, so after its sign character it has 16 digit positions, where the
	 * other totals have 15.
	 */
	public static final int TOTALRENDANTERIORES_LENGTH = 16;
	public static final int TOTALREND_LENGTH = 17;
	public static final int TOTALRETIRS_LENGTH = 16;
	public static final int TOTALCONTRIBOBRIG_LENGTH = 16;
	public static final int TOTALQUOTSINDICAIS_LENGTH = 16;
	public static final int TOTALRETSOBRETAXA_LENGTH = 16;
	public static final int NUMREGISTOS_LENGTH = 7;
	/**
	 * On read the filler is consumed and discarded; on write it comes from getFiller.
	 */
	public static final int FILLER_LENGTH = 65;

	protected String getTipoRegisto() {
		return "009"; //$NON-NLS-1$
	}
	/**
	 * Each total getter returns 0 when the form has no value, so absent and zero look the same
	 * here; writeTo tests hasF51x itself so that an absent field is written differently from a
	 * zero.
	 */
	protected long getTotalRendAnteriores(AnexoAT form) {
		return form.t5.hasF510 ? form.t5.getF510() : 0;
	}
	protected long getTotalRend(AnexoAT form) {
		return form.t5.hasF511 ? form.t5.getF511() : 0;
	}
	protected long getTotalRetIRS(AnexoAT form) {
		return form.t5.hasF512 ? form.t5.getF512() : 0;
	}
	protected long getTotalContribObrig(AnexoAT form) {
		return form.t5.hasF513 ? form.t5.getF513() : 0;
	}
	protected long getTotalQuotSindicais(AnexoAT form) {
		return form.t5.hasF514 ? form.t5.getF514() : 0;
	}
	protected long getTotalRetSobretaxa(AnexoAT form) {
		return form.t5.hasF515 ? form.t5.getF515() : 0;
	}
	/**
	 * Parses the text stored by setNumRegistos. The map value is cast to String, and a missing key
	 * gives 0. Non-digit text or a value beyond int range makes parseInt throw, and writeTo wraps
	 * that with field number 8.
	 */
	protected int getNumRegistos(Map fileData) {
		return fileData.get("numRegistos")==null? 0 :	Integer.parseInt((String)fileData.get("numRegistos"));
	}

	protected String getFiller() { return StringUtil.padSpaces(null, FILLER_LENGTH); }

	/**
	 * Only validates and stores nothing, because the type is fixed. Null or empty passes, "009"
	 * passes, and any other value throws.
	 */
	protected void setTipoRegisto(String tipoRegisto) {
		Object o = tipoRegisto;
		if (o == null || ((String)o).length() == 0) return;
		if (o != null && ((String)o).equals("009")) return;
		throw new InvalidMessageException("tipoRegisto tem valor fixo = 009 diferente do que se tentou atribuir: " + o); //$NON-NLS-1$ //$NON-NLS-2$

	}
	/**
	 * A null argument means "no value": the method returns without touching the form, which is how
	 * readFrom skips zero totals. Otherwise the text must pass StringUtil.isSignedNumeric before
	 * Long.parseLong; for example "-12345" from readFrom is stored as -12345 through
	 * setF510(value, false).
	 */
	protected void setTotalRendAnteriores(String totalRendAnteriores,AnexoAT form) {
		long o = 0;
		if (totalRendAnteriores == null) return;
		if (!StringUtil.isSignedNumeric(totalRendAnteriores))
		throw new InvalidMessageException("totalRendAnteriores cont\u00E9m um n\u00FAmero inv\u00E1lido:" + totalRendAnteriores);	 //$NON-NLS-1$
		if (totalRendAnteriores.indexOf('-')!=-1) totalRendAnteriores = StringUtil.trimLeft(totalRendAnteriores, '0');
		 o = Long.parseLong(totalRendAnteriores);
	     form.t5.setF510(o, false);
	}
	/**
	 * Same steps as setTotalRendAnteriores, storing into F511.
	 */
	protected void setTotalRend(String totalRend,AnexoAT form) {
		long o = 0;
		if (totalRend == null) return;
		if (!StringUtil.isSignedNumeric(totalRend))
		throw new InvalidMessageException("totalRend cont\u00E9m um n\u00FAmero inv\u00E1lido:" + totalRend);	 //$NON-NLS-1$
		if (totalRend.indexOf('-')!=-1) totalRend = StringUtil.trimLeft(totalRend, '0');
		 o = Long.parseLong(totalRend);
	     form.t5.setF511(o, false);
	}
	protected void setTotalRetIRS(String totalRetIRS,AnexoAT form) {
		long o = 0;
		if (totalRetIRS == null) return;
		if (!StringUtil.isSignedNumeric(totalRetIRS))
		throw new InvalidMessageException("totalRetIRS cont\u00E9m um n\u00FAmero inv\u00E1lido:" + totalRetIRS);	 //$NON-NLS-1$
		if (totalRetIRS.indexOf('-')!=-1) totalRetIRS = StringUtil.trimLeft(totalRetIRS, '0');
		 o = Long.parseLong(totalRetIRS);
	     form.t5.setF512(o, false);
	}
	protected void setTotalContribObrig(String totalContribObrig,AnexoAT form) {
		long o = 0;
		if (totalContribObrig == null) return;
		if (!StringUtil.isSignedNumeric(totalContribObrig))
		throw new InvalidMessageException("totalContribObrig cont\u00E9m um n\u00FAmero inv\u00E1lido:" + totalContribObrig);	 //$NON-NLS-1$
		if (totalContribObrig.indexOf('-')!=-1) totalContribObrig = StringUtil.trimLeft(totalContribObrig, '0');
		 o = Long.parseLong(totalContribObrig);
	     form.t5.setF513(o, false);
	}
	protected void setTotalQuotSindicais(String totalQuotSindicais,AnexoAT form) {
		long o = 0;
		if (totalQuotSindicais == null) return;
		if (!StringUtil.isSignedNumeric(totalQuotSindicais))
		throw new InvalidMessageException("totalQuotSindicais cont\u00E9m um n\u00FAmero inv\u00E1lido:" + totalQuotSindicais);	 //$NON-NLS-1$
		if (totalQuotSindicais.indexOf('-')!=-1) totalQuotSindicais = StringUtil.trimLeft(totalQuotSindicais, '0');
		 o = Long.parseLong(totalQuotSindicais);
	     form.t5.setF514(o, false);
	}
	/**
	 * Same steps again; this is the last of the six totals and stores into F515.
	 */
	protected void setTotalRetSobretaxa(String totalRetSobretaxa,AnexoAT form) {
		long o = 0;
		if (totalRetSobretaxa == null) return;
		if (!StringUtil.isSignedNumeric(totalRetSobretaxa))
		throw new InvalidMessageException("totalRetSobretaxa cont\u00E9m um n\u00FAmero inv\u00E1lido:" + totalRetSobretaxa);	 //$NON-NLS-1$
		if (totalRetSobretaxa.indexOf('-')!=-1) totalRetSobretaxa = StringUtil.trimLeft(totalRetSobretaxa, '0');
		 o = Long.parseLong(totalRetSobretaxa);
	     form.t5.setF515(o, false);
	}
	/**
	 * Stores the count as the raw text that was read, not as a number, so getNumRegistos must
	 * parse it later. A null count leaves any existing map entry in place.
	 */
	protected void setNumRegistos(String numRegistos, Map fileData) {
		Object o = numRegistos;
		if (o == null) return;
		if(fileData == null)
			throw new RuntimeException("fileData is null!!");
		// fileData must be non-null whenever the file carries a count. The readFrom overload
		// without a map passes a fresh one, so the count it reads is discarded.
		fileData.put("numRegistos", o); //$NON-NLS-1$
	}

	public void readFrom(VariableSizeReader reader,AnexoAT form) {
		readFrom(reader, form, new HashMap());
	}
	public void readFrom(VariableSizeReader reader,AnexoAT form, Map fileData) {
		// currentField is advanced before each field so the catch block can say which one failed:
		// 1 is the type, 2 to 7 are the totals in order, 8 is the count and 9 is the filler.
		int currentField = 0;
		try {

			//Campo - tipoRegisto
			currentField++;
			// Each readString consumes the next characters of the record, so these reads must keep
			// this order and these widths. An empty type is passed as null, which setTipoRegisto
			// accepts.
			String s = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(s)) setTipoRegisto(s);
			else setTipoRegisto(null);

			//Campo - totalRendAnteriores
			currentField++;
			s = reader.readString(TOTALRENDANTERIORES_LENGTH);
			// A signed field must start with '+' or '-'. For example "+000000000012345" becomes
			// "000000000012345". "-000000000012345" becomes "-12345" once the zeros after the sign
			// are trimmed, and Long.parseLong reads that as -12345.
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{	s = s.substring(1,s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = "-" + StringUtil.trimLeft(s.substring(1,s.length()),'0');
				}
				else
				{
					// A first character that is not a sign is rejected; the catch below rewraps
					// this message with field number 2.
					throw new InvalidMessageException("totalRendAnteriores - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto009V02","totalRendAnteriores");
				}
			}
			// A zero total reaches the setter as null, so F510 on the form keeps whatever it held
			// before instead of being set to 0.
			if (!NumberUtil.isZero(s)) setTotalRendAnteriores(s,form);
			else setTotalRendAnteriores(null,form);
            
            
			//Campo - totalRend
			currentField++;
			// One sign character plus 16 digits.
			s = reader.readString(TOTALREND_LENGTH);
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{	s = s.substring(1,s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = "-" + StringUtil.trimLeft(s.substring(1,s.length()),'0');
				}
				else
				{
					throw new InvalidMessageException("totalRend - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto009V02","totalRend");
				}
			}
			// As with F510, a zero total leaves F511 unchanged.
			if (!NumberUtil.isZero(s)) setTotalRend(s,form);
			else setTotalRend(null,form);
            
            
			//Campo - totalRetIRS
			currentField++;
			// Same sign handling as the fields above, over 16 characters, for F512.
			s = reader.readString(TOTALRETIRS_LENGTH);
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{	s = s.substring(1,s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = "-" + StringUtil.trimLeft(s.substring(1,s.length()),'0');
				}
				else
				{
					throw new InvalidMessageException("totalRetIRS - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto009V02","totalRetIRS");
				}
			}
			if (!NumberUtil.isZero(s)) setTotalRetIRS(s,form);
			else setTotalRetIRS(null,form);
            
            
			//Campo - totalContribObrig
			currentField++;
			s = reader.readString(TOTALCONTRIBOBRIG_LENGTH);
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{	s = s.substring(1,s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = "-" + StringUtil.trimLeft(s.substring(1,s.length()),'0');
				}
				else
				{
					throw new InvalidMessageException("totalContribObrig - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto009V02","totalContribObrig");
				}
			}
			if (!NumberUtil.isZero(s)) setTotalContribObrig(s,form);
			else setTotalContribObrig(null,form);
            
            
			//Campo - totalQuotSindicais
			currentField++;
			s = reader.readString(TOTALQUOTSINDICAIS_LENGTH);
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{	s = s.substring(1,s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = "-" + StringUtil.trimLeft(s.substring(1,s.length()),'0');
				}
				else
				{
					throw new InvalidMessageException("totalQuotSindicais - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto009V02","totalQuotSindicais");
				}
			}
			// Zero leaves F514 unchanged, like the other totals.
			if (!NumberUtil.isZero(s)) setTotalQuotSindicais(s,form);
			else setTotalQuotSindicais(null,form);
            
            
			//Campo - totalRetSobretaxa
			currentField++;
			s = reader.readString(TOTALRETSOBRETAXA_LENGTH);
			if (s != null)
			{
				if (s.charAt(0) == '+')
				{	s = s.substring(1,s.length());
				}
				else if (s.charAt(0) == '-')
				{
					s = "-" + StringUtil.trimLeft(s.substring(1,s.length()),'0');
				}
				else
				{
					throw new InvalidMessageException("totalRetSobretaxa - Valor indicado sem sinal em campo com sinal!", "DMRFileRegisto009V02","totalRetSobretaxa");
				}
			}
			if (!NumberUtil.isZero(s)) setTotalRetSobretaxa(s,form);
			else setTotalRetSobretaxa(null,form);
            
            
			//Campo - numRegistos
			currentField++;
			// The count is unsigned, so it gets no sign check. A blank count stores nothing in
			// fileData.
			s = reader.readString(NUMREGISTOS_LENGTH);
			if (!StringUtil.isEmpty(s)) setNumRegistos(s, fileData);
			else setNumRegistos(null, fileData);

			currentField++;
			// Consumes the 65 filler characters so that all 172 characters of the record are read.
			reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Wraps any failure, including InvalidMessageException from the setters. When the
			// exception has no message, for example a bare NullPointerException, its toString is
			// used instead.
			String es = (e.getMessage() != null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto009V02' : " + es, e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	public void writeTo(VariableSizeWriter writer,AnexoAT form) {
	    // Passing null means the count field is written empty, even if a count was read earlier.
	    writeTo(writer, form, null);
	}
	public void writeTo(VariableSizeWriter writer,AnexoAT form, Map fileData) {
		int currentField = 0;
		try {

			//Campo - tipoRegisto - String
			currentField++;
			// Fields are written in the same order and widths that readFrom expects.
			writer.writeString(getTipoRegisto(), DMRFileRegisto009V02.TIPOREGISTO_LENGTH);
			//Campo - totalRendAnteriores - Signed_Number
			currentField++;
			// A present value is written as its sign, then its magnitude in the remaining 15
			// positions; for example -12345 gives "-" then 12345, and 0 gets "+". An absent value
			// writes "+" and an empty numeric of 15 positions.
			if (form.t5.hasF510) {
				if (getTotalRendAnteriores(form)>=0) writer.writeNumeric("+",1); //$NON-NLS-1$
				else writer.writeNumeric("-",1); //$NON-NLS-1$
				writer.writeNumeric(Math.abs(getTotalRendAnteriores(form)), DMRFileRegisto009V02.TOTALRENDANTERIORES_LENGTH -1);
			}
			else {
				writer.writeNumeric("+",1); //$NON-NLS-1$
				writer.writeNumeric("",DMRFileRegisto009V02.TOTALRENDANTERIORES_LENGTH -1);
			}
			//Campo - totalRend - Signed_Number
			currentField++;
			if (form.t5.hasF511) {
				if (getTotalRend(form)>=0) writer.writeNumeric("+",1); //$NON-NLS-1$
				else writer.writeNumeric("-",1); //$NON-NLS-1$
				// The magnitude takes 16 positions here because this field is 17 wide.
				writer.writeNumeric(Math.abs(getTotalRend(form)), DMRFileRegisto009V02.TOTALREND_LENGTH -1);
			}
			else {
				writer.writeNumeric("+",1); //$NON-NLS-1$
				writer.writeNumeric("",DMRFileRegisto009V02.TOTALREND_LENGTH -1);
			}
			//Campo - totalRetIRS - Signed_Number
			currentField++;
			if (form.t5.hasF512) {
				if (getTotalRetIRS(form)>=0) writer.writeNumeric("+",1); //$NON-NLS-1$
				else writer.writeNumeric("-",1); //$NON-NLS-1$
				writer.writeNumeric(Math.abs(getTotalRetIRS(form)), DMRFileRegisto009V02.TOTALRETIRS_LENGTH -1);
			}
			else {
				writer.writeNumeric("+",1); //$NON-NLS-1$
				writer.writeNumeric("",DMRFileRegisto009V02.TOTALRETIRS_LENGTH -1);
			}
			//Campo - totalContribObrig - Signed_Number
			currentField++;
			if (form.t5.hasF513) {
				if (getTotalContribObrig(form)>=0) writer.writeNumeric("+",1); //$NON-NLS-1$
				else writer.writeNumeric("-",1); //$NON-NLS-1$
				writer.writeNumeric(Math.abs(getTotalContribObrig(form)), DMRFileRegisto009V02.TOTALCONTRIBOBRIG_LENGTH -1);
			}
			else {
				writer.writeNumeric("+",1); //$NON-NLS-1$
				writer.writeNumeric("",DMRFileRegisto009V02.TOTALCONTRIBOBRIG_LENGTH -1);
			}
			//Campo - totalQuotSindicais - Signed_Number
			currentField++;
			if (form.t5.hasF514) {
				if (getTotalQuotSindicais(form)>=0) writer.writeNumeric("+",1); //$NON-NLS-1$
				else writer.writeNumeric("-",1); //$NON-NLS-1$
				writer.writeNumeric(Math.abs(getTotalQuotSindicais(form)), DMRFileRegisto009V02.TOTALQUOTSINDICAIS_LENGTH -1);
			}
			else {
				writer.writeNumeric("+",1); //$NON-NLS-1$
				writer.writeNumeric("",DMRFileRegisto009V02.TOTALQUOTSINDICAIS_LENGTH -1);
			}
			//Campo - totalRetSobretaxa - Signed_Number
			currentField++;
			if (form.t5.hasF515) {
				if (getTotalRetSobretaxa(form)>=0) writer.writeNumeric("+",1); //$NON-NLS-1$
				else writer.writeNumeric("-",1); //$NON-NLS-1$
				writer.writeNumeric(Math.abs(getTotalRetSobretaxa(form)), DMRFileRegisto009V02.TOTALRETSOBRETAXA_LENGTH -1);
			}
			else {
				writer.writeNumeric("+",1); //$NON-NLS-1$
				writer.writeNumeric("",DMRFileRegisto009V02.TOTALRETSOBRETAXA_LENGTH -1);
			}
			//Campo - numRegistos - Number
			currentField++;
            // The count is written only when fileData holds it, as the absolute value of the
            // parsed text in 7 positions. Otherwise the field is written as an empty numeric.
            if(fileData == null || fileData.get("numRegistos")==null)
                writer.writeNumeric("", DMRFileRegisto009V02.NUMREGISTOS_LENGTH); //$NON-NLS-1$
			else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), DMRFileRegisto009V02.NUMREGISTOS_LENGTH);

			currentField++;
			// Blank filler brings the record to its full 172 characters.
			writer.writeString(getFiller(), DMRFileRegisto009V02.FILLER_LENGTH);

		} catch (Exception e) {
			// Write failures report the field index and e.toString() but, unlike readFrom, do not
			// name the record.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

}
