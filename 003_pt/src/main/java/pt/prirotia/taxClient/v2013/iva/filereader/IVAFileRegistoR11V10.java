/*
 * Converts record type "11" between a fixed-width text line and an AnexoR form. readFrom consumes
 * thirteen fields in order: a 2-character type, a 1-character local code, ten 12-character
 * unsigned amounts and an 11-character filler. It pushes each field through a setter into form.t6.
 * writeTo emits the same fields in the same order from form.t6 through the getters. Each amount is
 * tied to one t6 field that has a has-flag, and that flag decides whether writeTo emits the value
 * or an empty numeric field. Both directions count fields from 1 in currentField, so a failure
 * surfaces as an InvalidMessageException that names the field position.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo de tipo 11
 */
public class IVAFileRegistoR11V10  {
	    /**
	     * Field widths in record order, adding up to 2 + 1 + 10 × 12 + 11 = 134 characters.
	     * writeTo uses these constants, but readFrom passes the same numbers as literals, so a
	     * width change has to be made in both places to keep the two directions aligned.
	     */
	    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int LOCAL_LENGTH = 1;
    public static final int IMOBILIZADO_LENGTH = 12;
    public static final int EXISTTRED_LENGTH = 12;
    public static final int EXISTTINT_LENGTH = 12;
    public static final int EXISTTNOR_LENGTH = 12;
    public static final int OUTROSBENSSERV_LENGTH = 12;
    public static final int TOTALFAVSUJPASS_LENGTH = 12;
    public static final int TRANSBSRED_LENGTH = 12;
    public static final int TRANSBSINT_LENGTH = 12;
    public static final int TRANSBSRNOR_LENGTH = 12;
    public static final int AQIBOASSIM_LENGTH = 12;
    public static final int FILLER_LENGTH = 11;


    /**
     * Fixed record type, written as the first two characters; setTipoRegisto checks incoming
     * records against the same value.
     */
    protected String getTipoRegisto() {
        String value;
        value = "11";
        return value;
    }

    /**
     * Returns the stored local code, or 0 when form.t6.hasFLocal is false. writeTo tests the flag
     * before calling this, so the 0 default never reaches the output from there.
     */
    protected byte getLocal(AnexoR form) {
    if (form.t6.hasFLocal) {
			return form.t6.getFLocal();
			} else {
			return 0;
    }

    }

    /**
     * Like every amount getter here, returns the t6 value (F20 in this case) when its has-flag is
     * set and 0 otherwise; writeTo only calls it after checking the same flag.
     */
    protected long getImobilizado(AnexoR form) {
    if (form.t6.hasF20) {
			return form.t6.getF20();
			} else {
			return 0L;
    }

    }

    protected long getExistTRed(AnexoR form) {
    if (form.t6.hasF21) {
			return form.t6.getF21();
			} else {
			return 0L;
    }

    }

    /**
     * Reads F23, while the next field in the record, existTNor, reads F22. The record order is not
     * the numeric order of the t6 fields, and readFrom and writeTo both follow the record order.
     */
    protected long getExistTInt(AnexoR form) {
    if (form.t6.hasF23) {
			return form.t6.getF23();
			} else {
			return 0L;
    }

    }

    protected long getExistTNor(AnexoR form) {
    if (form.t6.hasF22) {
			return form.t6.getF22();
			} else {
			return 0L;
    }

    }

    protected long getOutrosBensServ(AnexoR form) {
    if (form.t6.hasF24) {
			return form.t6.getF24();
			} else {
			return 0L;
    }

    }

    protected long getTotalFavSujPass(AnexoR form) {
    if (form.t6.hasF63) {
			return form.t6.getF63();
			} else {
			return 0L;
    }

    }

    /**
     * The three transfer amounts map to F2, F6 and F4 in that order, so positions 9 to 11 of the
     * record do not follow ascending t6 numbering either.
     */
    protected long getTransBSRed(AnexoR form) {
    if (form.t6.hasF2) {
			return form.t6.getF2();
			} else {
			return 0L;
    }

    }

    protected long getTransBSInt(AnexoR form) {
    if (form.t6.hasF6) {
			return form.t6.getF6();
			} else {
			return 0L;
    }

    }

    protected long getTransBSRNor(AnexoR form) {
    if (form.t6.hasF4) {
			return form.t6.getF4();
			} else {
			return 0L;
    }

    }

    protected long getAqIBOAssim(AnexoR form) {
    if (form.t6.hasF11) {
			return form.t6.getF11();
			} else {
			return 0L;
    }

    }

    /**
     * Builds the trailing 11-character filler by passing null to StringUtil.padSpaces; no form
     * data is placed in it.
     */
    protected String getFiller() {

        String ret = null;
        return StringUtil.padSpaces(ret, 11);

    }

    /**
     * Validates the record type only. A null or zero-length value is accepted without any check,
     * and anything else must equal "11" exactly, so a type-12 line fed to this class fails here as
     * field 1. Nothing is stored on the form.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = (String)valueArg;
        if(value == null || value.length() == 0) return ;
        if((value != null) && (!(value.equals("11")))) {
throw new InvalidMessageException("tipoRegisto tem valor fixo = 11 diferente do que se tentou atribuir: " + value);
}
    }

    /**
     * A null argument leaves form.t6 untouched. readFrom passes null for a buffer that
     * NumberUtil.isZero accepts, so such a local keeps whatever value the form already had.
     */
    protected void setLocal(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                        // The allowed-values test is a substring search on "1,2,3": "2" is found
                        // at index 2 and passes, while "4" gives -1 and is rejected. The numeric
                        // checks below run only after this test.
                        if (value != null && "1,2,3".indexOf(value) == -1) {
                            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + value);
                        }
            // Non-numeric input gets one of two messages: a signed number is reported, with the
            // class and field names, as a sign in an unsigned field, and anything else is reported
            // as an invalid number.
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "local");
                }
                else {
                    throw new InvalidMessageException("local contém um número inválido:" + value);
                }
            }
            // With the one-character width read by readFrom, the parsed value is a single digit
            // and fits in a byte.
            byte newValue = Byte.parseByte(value);
            form.t6.setFLocal(newValue, false);

        }
    }

    /**
     * Same pattern as the other amount setters: null leaves F20 as it is. Otherwise the text must
     * pass StringUtil.isNumeric before parsing, and the result is stored with t6.setF20(value,
     * false).
     */
    protected void setImobilizado(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "imobilizado");
                }
                else {
                    throw new InvalidMessageException("imobilizado contém um número inválido:" + value);
                }
            }
            // A 12-digit field is at most 999,999,999,999, far below Long.MAX_VALUE, so parseLong
            // cannot overflow for input of this width.
            long newValue = Long.parseLong(value);
            form.t6.setF20(newValue, false);

        }
    }

    protected void setExistTRed(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "existTRed");
                }
                else {
                    throw new InvalidMessageException("existTRed contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF21(newValue, false);

        }
    }

    /**
     * Stores into F23, and setExistTNor stores into F22, matching the getters. A value read from
     * position 5 therefore comes back out at position 5.
     */
    protected void setExistTInt(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "existTInt");
                }
                else {
                    throw new InvalidMessageException("existTInt contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF23(newValue, false);

        }
    }

    protected void setExistTNor(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "existTNor");
                }
                else {
                    throw new InvalidMessageException("existTNor contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF22(newValue, false);

        }
    }

    protected void setOutrosBensServ(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "outrosBensServ");
                }
                else {
                    throw new InvalidMessageException("outrosBensServ contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF24(newValue, false);

        }
    }

    protected void setTotalFavSujPass(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "totalFavSujPass");
                }
                else {
                    throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF63(newValue, false);

        }
    }

    protected void setTransBSRed(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "transBSRed");
                }
                else {
                    throw new InvalidMessageException("transBSRed contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF2(newValue, false);

        }
    }

    protected void setTransBSInt(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "transBSInt");
                }
                else {
                    throw new InvalidMessageException("transBSInt contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF6(newValue, false);

        }
    }

    protected void setTransBSRNor(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("transBSRNor - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "transBSRNor");
                }
                else {
                    throw new InvalidMessageException("transBSRNor contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF4(newValue, false);

        }
    }

    protected void setAqIBOAssim(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR11V10", "aqIBOAssim");
                }
                else {
                    throw new InvalidMessageException("aqIBOAssim contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF11(newValue, false);

        }
    }


    /**
     * Convenience overload that passes a null fileData map.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form) {
        readFrom(reader, form, null);
    }

    /**
     * Consumes the record strictly left to right. Each readString call must use the right width
     * for its position, because a wrong width shifts every later field. Any exception, including
     * the setters' InvalidMessageException, is rewrapped with the field number.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData) {
        // Incremented before each field, so it holds the 1-based position of the field being
        // handled; a bad existTRed value, for instance, is reported as field 4.
        int currentField = 0;
        try {
    String buffer;
        currentField++;
        buffer = reader.readString(2);
        // A type buffer that StringUtil.isEmpty reports as empty is passed on as null, which
        // setTipoRegisto accepts without checking.
        if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
        currentField++;
        buffer = reader.readString(1);
        // A field that NumberUtil.isZero reports as zero goes to its setter as null. It leaves the
        // form unchanged instead of storing 0; only other values are validated and stored.
        if (!NumberUtil.isZero(buffer))
            {
                setLocal(buffer,form);
            } else {
                setLocal(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setImobilizado(buffer,form);
            } else {
                setImobilizado(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setExistTRed(buffer,form);
            } else {
                setExistTRed(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setExistTInt(buffer,form);
            } else {
                setExistTInt(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setExistTNor(buffer,form);
            } else {
                setExistTNor(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setOutrosBensServ(buffer,form);
            } else {
                setOutrosBensServ(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setTotalFavSujPass(buffer,form);
            } else {
                setTotalFavSujPass(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setTransBSRed(buffer,form);
            } else {
                setTransBSRed(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setTransBSInt(buffer,form);
            } else {
                setTransBSInt(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setTransBSRNor(buffer,form);
            } else {
                setTransBSRNor(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setAqIBOAssim(buffer,form);
            } else {
                setAqIBOAssim(null,form);
            }
        currentField++;
        // The filler is read only to advance past the last 11 characters; its content is not
        // checked.
        buffer = reader.readString(11);
        } catch(Exception e) {
            // An exception may carry no message, so toString is used instead to keep the exception
            // type in the report.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoR11V10' : " + msg, e);
        }
    }

    /**
     * Convenience overload that passes a null fileData map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form) {
    	writeTo(writer, form, null);
    }

    /**
     * Emits the fields in the same order and at the same widths that readFrom reads them, using
     * the constants above. Each amount is written only when its has-flag is set; otherwise an
     * empty string is passed to writeNumeric for that width.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData) {
    	int currentField = 0;
        try {
        currentField++;
        writer.writeString(this.getTipoRegisto(), this.TIPOREGISTO_LENGTH); //2
        currentField++;
        if( form.t6.hasFLocal ) {
        // Math.abs drops any sign because the field is unsigned and the reader rejects signed
        // values; a stored -5 is written as 5.
        writer.writeNumeric(Math.abs( this.getLocal(form) ), this.LOCAL_LENGTH); //1
    } else  {
        // An unset field is written from an empty string rather than from the getter's 0 default.
        writer.writeNumeric("", this.LOCAL_LENGTH); //1
    }
        currentField++;
        if( form.t6.hasF20 ) {
        writer.writeNumeric(Math.abs( this.getImobilizado(form) ), this.IMOBILIZADO_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.IMOBILIZADO_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF21 ) {
        writer.writeNumeric(Math.abs( this.getExistTRed(form) ), this.EXISTTRED_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.EXISTTRED_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF23 ) {
        writer.writeNumeric(Math.abs( this.getExistTInt(form) ), this.EXISTTINT_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.EXISTTINT_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF22 ) {
        writer.writeNumeric(Math.abs( this.getExistTNor(form) ), this.EXISTTNOR_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.EXISTTNOR_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF24 ) {
        writer.writeNumeric(Math.abs( this.getOutrosBensServ(form) ), this.OUTROSBENSSERV_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.OUTROSBENSSERV_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF63 ) {
        writer.writeNumeric(Math.abs( this.getTotalFavSujPass(form) ), this.TOTALFAVSUJPASS_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.TOTALFAVSUJPASS_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF2 ) {
        writer.writeNumeric(Math.abs( this.getTransBSRed(form) ), this.TRANSBSRED_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.TRANSBSRED_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF6 ) {
        writer.writeNumeric(Math.abs( this.getTransBSInt(form) ), this.TRANSBSINT_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.TRANSBSINT_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF4 ) {
        writer.writeNumeric(Math.abs( this.getTransBSRNor(form) ), this.TRANSBSRNOR_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.TRANSBSRNOR_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF11 ) {
        writer.writeNumeric(Math.abs( this.getAqIBOAssim(form) ), this.AQIBOASSIM_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.AQIBOASSIM_LENGTH); //12
    }
        currentField++;
        // Last field, padded to FILLER_LENGTH; readFrom skips these 11 characters on the way back
        // in.
        writer.writeString(this.getFiller(), this.FILLER_LENGTH); //11
    } catch (Exception e) {
    		// currentField here is the 1-based position of the field that was being written when
    		// the writer failed.
    		throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString(), e);
    }
    }
}
