/*
 * Converts one fixed-width "N02" record to and from an AnexoN form. The record holds thirteen
 * numeric fields: the first five map to F01–F05 of form.t3 and the next eight map to F06–F13 of
 * form.t4, followed by a trailing filler. readFrom reads the fields in a fixed order from a
 * VariableSizeReader and passes each one through a setter that validates the text and stores it on
 * the form. writeTo emits the same fields, at the same widths and in the same order, through the
 * getters. Every failure is rethrown as InvalidMessageException with the position of the field
 * that failed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoN02V04 implements DAFileRegistoN02 {
    // Definition of constants
    public static final int TIPOREGISTO_LENGTH          = 3;
    /**
     * Widths are in characters, and read and write consume them in declaration order, so a record
     * is 3 + 12×12 + 13 + 12 = 172 characters long.
     */
    public static final int N01_LENGTH          = 12;
    public static final int N02_LENGTH          = 12;
    public static final int N03_LENGTH          = 12;
    public static final int N04_LENGTH          = 12;
    public static final int N05_LENGTH          = 12;
    public static final int N06_LENGTH          = 12;
    public static final int N07_LENGTH          = 12;
    /**
     * N08 is one character wider than its neighbours because its first character carries the sign,
     * which leaves 12 digits, the same as writeTo's N08_LENGTH-1.
     */
    public static final int N08_LENGTH          = 13;
    public static final int N09_LENGTH          = 12;
    public static final int N10_LENGTH          = 12;
    public static final int N11_LENGTH          = 12;
    public static final int N12_LENGTH          = 12;
    public static final int N13_LENGTH          = 12;
    /**
     * The filler closes the record; readFrom reads it and throws it away, and writeTo fills it
     * from getFiller.
     */
    public static final int FILLER_LENGTH       = 12;

    /**
     * Written as the first field by writeTo; on input, setTipoRegisto rejects any other non-empty
     * code.
     */
    protected String getTipoRegisto() {
       return "N02";
    }
    
    /**
     * The getters return the stored value, or 0 when the has-flag is clear; writeTo tests the same
     * flag before calling them, so this 0 never reaches output for an absent field.
     */
    protected long getN01(AnexoN form) {
        if (form.t3.hasF01)
            return form.t3.getF01();
        else
            return 0;
    }
    
    protected long getN02(AnexoN form) {
        if (form.t3.hasF02)
            return form.t3.getF02();
        else
            return 0;
    }
    
    protected long getN03(AnexoN form) {
        if (form.t3.hasF03)
            return form.t3.getF03();
        else
            return 0;
    }
    
    protected long getN04(AnexoN form) {
        if (form.t3.hasF04)
            return form.t3.getF04();
        else
            return 0;
    }
    
    protected long getN05(AnexoN form) {
        if (form.t3.hasF05)
            return form.t3.getF05();
        else
            return 0;
    }
    
    /**
     * From N06 onward the values live in table t4 rather than t3.
     */
    protected long getN06(AnexoN form) {
        if (form.t4.hasF06)
            return form.t4.getF06();
        else
            return 0;
    }
    
    protected long getN07(AnexoN form) {
        if (form.t4.hasF07)
            return form.t4.getF07();
        else
            return 0;
    }
    
    protected long getN08(AnexoN form) {
        if (form.t4.hasF08)
            return form.t4.getF08();
        else
            return 0;
    }
    
    protected long getN09(AnexoN form) {
        if (form.t4.hasF09)
            return form.t4.getF09();
        else
            return 0;
    }
    
    protected long getN10(AnexoN form) {
        if (form.t4.hasF10)
            return form.t4.getF10();
        else
            return 0;
    }
    
    protected long getN11(AnexoN form) {
        if (form.t4.hasF11)
            return form.t4.getF11();
        else
            return 0;
    }
    
    protected long getN12(AnexoN form) {
        if (form.t4.hasF12)
            return form.t4.getF12();
        else
            return 0;
    }
    
    protected long getN13(AnexoN form) {
        if (form.t4.hasF13)
            return form.t4.getF13();
        else
            return 0;
    }

    /**
     * Text for the trailing filler is built by StringUtil.padSpaces with no input text, at
     * FILLER_LENGTH width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }
             
    protected void setTipoRegisto(String tipoRegisto) {
        // A null or empty code is accepted without complaint, so a record whose first three
        // characters read as empty still parses; only a non-empty code other than "N02" throws.
        if ( ( tipoRegisto == null || tipoRegisto.length() == 0 ) || ( tipoRegisto != null && tipoRegisto.equals("N02") ) )
            return;
        else
            throw new InvalidMessageException("tipoRegisto tem valor fixo = N02 diferente do que se tentou atribuir: " + tipoRegisto);
    }
    
    /**
     * Setter pattern shared by every unsigned field. Null means absent and leaves the form
     * untouched. Plain digits are parsed, so "000000001234" stores 1234. Text that fails isNumeric
     * but passes isSignedNumeric, such as "-5", gets a dedicated error naming the field; anything
     * else gets a generic invalid-number error.
     */
    protected void setN01(String n01, AnexoN form) {
         if ( n01 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n01) ) {
                // Distinguishes a signed value placed in an unsigned field from text that is not a
                // number at all.
                if ( StringUtil.isSignedNumeric(n01) )
                    throw new InvalidMessageException("N01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N01");
                else 
                    throw new InvalidMessageException("n01 cont\u00e9m um n\u00famero inv\u00e1lido:" + n01);
            }
            else
                form.t3.setF01(Long.parseLong(n01));
    }
    
    protected void setN02(String n02, AnexoN form) {
         if ( n02 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n02) ) {
                if ( StringUtil.isSignedNumeric(n02) )
                    throw new InvalidMessageException("N02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N02");
                else 
                    throw new InvalidMessageException("n02 cont\u00e9m um n\u00famero inv\u00e1lido:" + n02);
            }
            else
                form.t3.setF02(Long.parseLong(n02));
    }
    
    protected void setN03(String n03, AnexoN form) {
         if ( n03 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n03) ) {
                if ( StringUtil.isSignedNumeric(n03) )
                    throw new InvalidMessageException("N03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N03");
                else 
                    throw new InvalidMessageException("n03 cont\u00e9m um n\u00famero inv\u00e1lido:" + n03);
            }
            else
                form.t3.setF03(Long.parseLong(n03));
    }
    
    protected void setN04(String n04, AnexoN form) {
         if ( n04 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n04) ) {
                if ( StringUtil.isSignedNumeric(n04) )
                    throw new InvalidMessageException("N04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N04");
                else 
                    throw new InvalidMessageException("n04 cont\u00e9m um n\u00famero inv\u00e1lido:" + n04);
            }
            else
                form.t3.setF04(Long.parseLong(n04));
    }
    
    protected void setN05(String n05, AnexoN form) {
         if ( n05 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n05) ) {
                if ( StringUtil.isSignedNumeric(n05) )
                    throw new InvalidMessageException("N05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N05");
                else 
                    throw new InvalidMessageException("n05 cont\u00e9m um n\u00famero inv\u00e1lido:" + n05);
            }
            else
                form.t3.setF05(Long.parseLong(n05));
    }
    
    protected void setN06(String n06, AnexoN form) {
         if ( n06 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n06) ) {
                if ( StringUtil.isSignedNumeric(n06) )
                    throw new InvalidMessageException("N06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N06");
                else 
                    throw new InvalidMessageException("n06 cont\u00e9m um n\u00famero inv\u00e1lido:" + n06);
            }
            else
                form.t4.setF06(Long.parseLong(n06));
    }
    
    protected void setN07(String n07, AnexoN form) {
         if ( n07 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n07) ) {
                if ( StringUtil.isSignedNumeric(n07) )
                    throw new InvalidMessageException("N07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N07");
                else 
                    throw new InvalidMessageException("n07 cont\u00e9m um n\u00famero inv\u00e1lido:" + n07);
            }
            else
                form.t4.setF07(Long.parseLong(n07));
    }
    
    /**
     * N08 is the only setter that accepts a sign. readFrom has already removed a leading '+' and
     * the zeros after a '-', so this method typically receives text such as "000000001234" or
     * "-1234".
     */
    protected void setN08(String n08, AnexoN form) {
         if ( n08 == null )
            return;
        else
            if ( !StringUtil.isSignedNumeric(n08) ) {
                throw new InvalidMessageException("n08 cont\u00e9m um n\u00famero inv\u00e1lido:" + n08);
            }
            else {
				// This trim runs only when a minus is present; Long.parseLong accepts the unsigned
				// text, leading zeros included, as it stands.
				if (n08.indexOf('-')!=-1) n08 = StringUtil.trimLeft(n08, '0');
                form.t4.setF08(Long.parseLong(n08));
            }
    }
    
    protected void setN09(String n09, AnexoN form) {
         if ( n09 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n09) ) {
                if ( StringUtil.isSignedNumeric(n09) )
                    throw new InvalidMessageException("N09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N09");
                else 
                    throw new InvalidMessageException("n09 cont\u00e9m um n\u00famero inv\u00e1lido:" + n09);
            }
            else
                form.t4.setF09(Long.parseLong(n09));
    }
    
    protected void setN10(String n10, AnexoN form) {
         if ( n10 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n10) ) {
                if ( StringUtil.isSignedNumeric(n10) )
                    throw new InvalidMessageException("N10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N10");
                else 
                    throw new InvalidMessageException("n10 cont\u00e9m um n\u00famero inv\u00e1lido:" + n10);
            }
            else
                form.t4.setF10(Long.parseLong(n10));
    }
    
    protected void setN11(String n11, AnexoN form) {
         if ( n11 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n11) ) {
                if ( StringUtil.isSignedNumeric(n11) )
                    throw new InvalidMessageException("N11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N11");
                else 
                    throw new InvalidMessageException("n11 cont\u00e9m um n\u00famero inv\u00e1lido:" + n11);
            }
            else
                form.t4.setF11(Long.parseLong(n11));
    }
    
    protected void setN12(String n12, AnexoN form) {
         if ( n12 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n12) ) {
                if ( StringUtil.isSignedNumeric(n12) )
                    throw new InvalidMessageException("N12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N12");
                else 
                    throw new InvalidMessageException("n12 cont\u00e9m um n\u00famero inv\u00e1lido:" + n12);
            }
            else
                form.t4.setF12(Long.parseLong(n12));
    }
    
    protected void setN13(String n13, AnexoN form) {
         if ( n13 == null )
            return;
        else
            if ( !StringUtil.isNumeric(n13) ) {
                if ( StringUtil.isSignedNumeric(n13) )
                    throw new InvalidMessageException("N13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V04", "N13");
                else 
                    throw new InvalidMessageException("n13 cont\u00e9m um n\u00famero inv\u00e1lido:" + n13);
            }
            else
                form.t4.setF13(Long.parseLong(n13));
    }
    
    /**
     * Same as the three-argument form with no map.
     */
    public void readFrom(VariableSizeReader msg, AnexoN form) {
        readFrom(msg, form, null);
    }

    /**
     * fieldCount holds the 1-based position of the field being parsed, so an error message can
     * name it: the type code is 1, N01 is 2, N08 is 9, N13 is 14 and the filler is 15.
     */
    public void readFrom(VariableSizeReader msg, AnexoN form, Map fileData) {
        String fieldInfo = "DAFileRegistoN02V04";
        int fieldCount = 0;
        try {
			String strString = null;
			fieldCount++;
			// readString consumes exactly the given width, so a wrong width here shifts every
			// later field.
			strString = msg.readString(TIPOREGISTO_LENGTH);
			if ( !StringUtil.isEmpty(strString) )
				setTipoRegisto(strString);
			else
				setTipoRegisto(null);
			fieldCount++;
			strString = msg.readString(N01_LENGTH);
			// A field that NumberUtil.isZero judges zero is treated as absent and the form is not
			// touched, so an explicit zero and a missing value read back the same way.
			if ( !NumberUtil.isZero(strString) )
				setN01(strString, form);
			else
				setN01(null, form);
			fieldCount++;
			strString = msg.readString(N02_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN02(strString, form);
			else
				setN02(null, form);
			fieldCount++;
			strString = msg.readString(N03_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN03(strString, form);
			else
				setN03(null, form);
			fieldCount++;
			strString = msg.readString(N04_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN04(strString, form);
			else
				setN04(null, form);
			fieldCount++;
			strString = msg.readString(N05_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN05(strString, form);
			else
				setN05(null, form);
			fieldCount++;
			strString = msg.readString(N06_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN06(strString, form);
			else
				setN06(null, form);
			fieldCount++;
			strString = msg.readString(N07_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN07(strString, form);
			else
				setN07(null, form);
			fieldCount++;
			strString = msg.readString(N08_LENGTH);
			// N08 must start with a sign. A '+' is dropped: "+000000001234" becomes
			// "000000001234". A '-' is kept while the zeros after it are stripped: "-000000001234"
			// becomes "-1234", and text that isZero judges zero becomes "0". Any other first
			// character throws. An empty string would fail on charAt and be reported as field 9 by
			// the catch below.
			if (strString != null) {
			    if ( strString.charAt(0) == '+' ) {
					strString = strString.substring(1, strString.length());
				}
				else if ( strString.charAt(0) == '-' ){
					strString = NumberUtil.isZero(strString) ? "0" : "-" + StringUtil.trimLeft(strString.substring(1, strString.length()), '0');
				}
				else {
					throw new InvalidMessageException("N08 - Valor indicado sem sinal em campo com sinal!" , "DAFileRegistoN02V04", "N08");
				}
			}
		    // After sign handling, a zero value is again treated as absent.
		    if ( !NumberUtil.isZero(strString) )
				setN08(strString, form);
			else
				setN08(null, form);
			fieldCount++;
			strString = msg.readString(N09_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN09(strString, form);
			else
				setN09(null, form);
			fieldCount++;
			strString = msg.readString(N10_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN10(strString, form);
			else
				setN10(null, form);
			fieldCount++;
			strString = msg.readString(N11_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN11(strString, form);
			else
				setN11(null, form);
			fieldCount++;
			strString = msg.readString(N12_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN12(strString, form);
			else
				setN12(null, form);
			fieldCount++;
			strString = msg.readString(N13_LENGTH);
			if ( !NumberUtil.isZero(strString) )
				setN13(strString, form);
			else
				setN13(null, form);
			fieldCount++;
			// The filler is read only to move past the end of the record; its content is not
			// checked.
			strString = msg.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Every exception, including the setters' own InvalidMessageException, is rewrapped so
            // that the caller sees the field position plus the inner message. Only the inner
            // message text survives; the field name passed to the inner exception is not carried
            // over.
            String errMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + fieldCount + "' in record '" + fieldInfo + "' : " + errMsg);
        }
    }
    
    public void writeTo(VariableSizeWriter msg, AnexoN form) {
        writeTo(msg, form, null);
    }

    /**
     * Writes the fields in the order and at the widths that readFrom consumes; the data map is not
     * read.
     */
    public void writeTo(VariableSizeWriter msg, AnexoN form, Map data) {
        int fieldCount = 0;
    
        try {
			fieldCount++;
			// The type code comes from getTipoRegisto, so the record always begins with "N02".
			msg.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			fieldCount++;
			// Unsigned fields have no sign position, so Math.abs drops any sign: a stored -50 is
			// written as 50. An absent field is written as an empty numeric of full width, which
			// keeps the later fields aligned.
			if (form.t3.hasF01)
				msg.writeNumeric(Math.abs(getN01(form)), N01_LENGTH);
			else
				msg.writeNumeric("", N01_LENGTH);
			fieldCount++;
			if (form.t3.hasF02)
				msg.writeNumeric(Math.abs(getN02(form)), N02_LENGTH);
			else
				msg.writeNumeric("", N02_LENGTH);
			fieldCount++;
			if (form.t3.hasF03)
				msg.writeNumeric(Math.abs(getN03(form)), N03_LENGTH);
			else
				msg.writeNumeric("", N03_LENGTH);
			fieldCount++;
			if (form.t3.hasF04)
				msg.writeNumeric(Math.abs(getN04(form)), N04_LENGTH);
			else
				msg.writeNumeric("", N04_LENGTH);
			fieldCount++;
			if (form.t3.hasF05)
				msg.writeNumeric(Math.abs(getN05(form)), N05_LENGTH);
			else
				msg.writeNumeric("", N05_LENGTH);
			fieldCount++;
			// From here on the flags and values come from t4, matching the reader's assignment of
			// N06 to N13.
			if (form.t4.hasF06)
				msg.writeNumeric(Math.abs(getN06(form)), N06_LENGTH);
			else
				msg.writeNumeric("", N06_LENGTH);
			fieldCount++;
			if (form.t4.hasF07)
				msg.writeNumeric(Math.abs(getN07(form)), N07_LENGTH);
			else
				msg.writeNumeric("", N07_LENGTH);
			fieldCount++;
			// The sign is written first, then the magnitude in the remaining 12 positions, so
			// -1234 is written as "-" followed by 1234. A stored 0 counts as non-negative and gets
			// '+'.
			if (form.t4.hasF08) {
				if (getN08(form)>=0) msg.writeNumeric("+", 1);
				else msg.writeNumeric("-", 1);
				msg.writeNumeric(Math.abs(getN08(form)), N08_LENGTH-1);
			}
			else {
				// An absent N08 still gets a '+' and an empty 12-wide numeric. This keeps the
				// field 13 characters wide and gives readFrom the sign it requires.
				msg.writeNumeric("+", 1);
				msg.writeNumeric("", N08_LENGTH-1);
			}
			fieldCount++;
			if (form.t4.hasF09)
				msg.writeNumeric(Math.abs(getN09(form)), N09_LENGTH);
			else
				msg.writeNumeric("", N09_LENGTH);
			fieldCount++;
			if (form.t4.hasF10)
				msg.writeNumeric(Math.abs(getN10(form)), N10_LENGTH);
			else
				msg.writeNumeric("", N10_LENGTH);
			fieldCount++;
			if (form.t4.hasF11)
				msg.writeNumeric(Math.abs(getN11(form)), N11_LENGTH);
			else
				msg.writeNumeric("", N11_LENGTH);
			fieldCount++;
			if (form.t4.hasF12)
				msg.writeNumeric(Math.abs(getN12(form)), N12_LENGTH);
			else
				msg.writeNumeric("", N12_LENGTH);
			fieldCount++;
			if (form.t4.hasF13)
				msg.writeNumeric(Math.abs(getN13(form)), N13_LENGTH);
			else
				msg.writeNumeric("", N13_LENGTH);
			fieldCount++;
			// The filler completes the 172-character record.
			msg.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Reports the same 1-based field position used by readFrom, with the exception's
            // toString text rather than its bare message.
            throw new InvalidMessageException("Error constructing string [" + fieldCount + "]: " + e.toString());
        }
    }
}
