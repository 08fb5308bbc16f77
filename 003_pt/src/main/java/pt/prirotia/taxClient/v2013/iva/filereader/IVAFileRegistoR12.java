/*
 * Converts record type "12" between a fixed-width text line and an AnexoR form, with the same
 * read-validate-store and flag-driven write scheme as IVAFileRegistoR11V10. readFrom consumes six
 * fields in order: a 2-character type, a 1-character local code, a 12-character amount, a
 * 2-character option code, a second 12-character amount and a 105-character filler. writeTo emits
 * them in that same order. The local code, the first amount and the option code live on form.t6,
 * while the second amount lives on form.t10, so one record touches two parts of the form.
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
 * Registo de tipo 12
 */
public class IVAFileRegistoR12  {
	    /**
	     * Widths add up to 2 + 1 + 12 + 2 + 12 + 105 = 134, the same total as the type 11 record,
	     * so both record types occupy the same width.
	     */
	    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int LOCAL_LENGTH = 1;
    public static final int TOTALFAVESTADO_LENGTH = 12;
    public static final int OPALFGN3_LENGTH = 2;
    public static final int IMPLIQUIDADO_LENGTH = 12;
    public static final int FILLER_LENGTH = 105;


    protected String getTipoRegisto() {
        String value;
        value = "12";
        return value;
    }

    protected byte getLocal(AnexoR form) {
    if (form.t6.hasFLocal) {
			return form.t6.getFLocal();
			} else {
			return 0;
    }

    }

    protected long getTotalFavEstado(AnexoR form) {
    if (form.t6.hasF64) {
			return form.t6.getF64();
			} else {
			return 0L;
    }

    }

    /**
     * Reads t6.F1A; a code read as "10" or "02" is held here as the byte 10 or 2.
     */
    protected byte getOpAlFGN3(AnexoR form) {
    if (form.t6.hasF1A) {
			return form.t6.getF1A();
			} else {
			return 0;
    }

    }

    /**
     * The only field of this record that is kept on form.t10 rather than form.t6.
     */
    protected long getImpLiquidado(AnexoR form) {
    if (form.t10.hasF264) {
			return form.t10.getF264();
			} else {
			return 0L;
    }

    }

    /**
     * Trailing 105 characters built from null by StringUtil.padSpaces; no form data goes into
     * them.
     */
    protected String getFiller() {

        String ret = null;
        return StringUtil.padSpaces(ret, 105);

    }

    /**
     * Accepts null or empty input without a check; any other value must be exactly "12", so a
     * type-11 line read with this class fails on field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = (String)valueArg;
        if(value == null || value.length() == 0) return ;
        if((value != null) && (!(value.equals("12")))) {
throw new InvalidMessageException("tipoRegisto tem valor fixo = 12 diferente do que se tentou atribuir: " + value);
}
    }

    protected void setLocal(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                        // Substring search on "1,2,3": a one-character value is accepted when it
                        // appears anywhere in that text.
                        if (value != null && "1,2,3".indexOf(value) == -1) {
                            throw new InvalidMessageException("local contém um valor diferente dos possíveis (1,2,3):" + value);
                        }
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR12", "local");
                }
                else {
                    throw new InvalidMessageException("local contém um número inválido:" + value);
                }
            }
            byte newValue = Byte.parseByte(value);
            form.t6.setFLocal(newValue, false);

        }
    }

    protected void setTotalFavEstado(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("totalFavEstado - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR12", "totalFavEstado");
                }
                else {
                    throw new InvalidMessageException("totalFavEstado contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t6.setF64(newValue, false);

        }
    }

    /**
     * Null leaves t6.F1A unchanged. Otherwise the 2-character code is first looked up as a
     * substring of "00,10,02": "10" is found at index 3 and passes, while "20" gives -1 and is
     * rejected. It must then be numeric and unsigned before it is parsed.
     */
    protected void setOpAlFGN3(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                        if (value != null && "00,10,02".indexOf(value) == -1) {
                            throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (00,10,02):" + value);
                        }
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("opAlFGN3 - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR12", "opAlFGN3");
                }
                else {
                    throw new InvalidMessageException("opAlFGN3 contém um número inválido:" + value);
                }
            }
            // Parsing drops the leading zero: "02" is stored as 2 and "10" as 10.
            byte newValue = Byte.parseByte(value);
            form.t6.setF1A(newValue, false);

        }
    }

    protected void setImpLiquidado(String valueArg,AnexoR form) {
        if (valueArg != null) {
                String value = (String)valueArg;
                
            if (!StringUtil.isNumeric(value)) {
                if (StringUtil.isSignedNumeric(value)) {
                    throw new InvalidMessageException("impLiquidado - Valor indicado com sinal em campo sem sinal",
                            "IVAFileRegistoR12", "impLiquidado");
                }
                else {
                    throw new InvalidMessageException("impLiquidado contém um número inválido:" + value);
                }
            }
            long newValue = Long.parseLong(value);
            form.t10.setF264(newValue, false);

        }
    }


    public void readFrom(VariableSizeReader reader, AnexoR form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads the six fields left to right at widths 2, 1, 12, 2, 12 and 105. currentField gives the
     * 1-based position of a failing field; a bad opAlFGN3, for instance, is reported as field 4.
     */
    public void readFrom(VariableSizeReader reader, AnexoR form, Map fileData) {
        int currentField = 0;
        try {
    String buffer;
        currentField++;
        buffer = reader.readString(2);
        if (!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
        currentField++;
        buffer = reader.readString(1);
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
                setTotalFavEstado(buffer,form);
            } else {
                setTotalFavEstado(null,form);
            }
        currentField++;
        buffer = reader.readString(2);
        // A code that NumberUtil.isZero reports as zero is passed as null and leaves F1A as it
        // was, so the code-list check applies only to other codes.
        if (!NumberUtil.isZero(buffer))
            {
                setOpAlFGN3(buffer,form);
            } else {
                setOpAlFGN3(null,form);
            }
        currentField++;
        buffer = reader.readString(12);
        if (!NumberUtil.isZero(buffer))
            {
                setImpLiquidado(buffer,form);
            } else {
                setImpLiquidado(null,form);
            }
        currentField++;
        // The filler is read only to move past the record's last 105 characters; nothing in it is
        // checked.
        buffer = reader.readString(105);
        } catch(Exception e) {
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoR12' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoR form) {
    	writeTo(writer, form, null);
    }

    /**
     * Writes the same six fields in the same order. Each value field comes from its getter only
     * when its has-flag is set, with t10.hasF264 governing impLiquidado; otherwise it is written
     * as an empty numeric field.
     */
    public void writeTo(VariableSizeWriter writer, AnexoR form, Map fileData) {
    	int currentField = 0;
        try {
        currentField++;
        writer.writeString(this.getTipoRegisto(), this.TIPOREGISTO_LENGTH); //2
        currentField++;
        if( form.t6.hasFLocal ) {
        writer.writeNumeric(Math.abs( this.getLocal(form) ), this.LOCAL_LENGTH); //1
    } else  {
        writer.writeNumeric("", this.LOCAL_LENGTH); //1
    }
        currentField++;
        if( form.t6.hasF64 ) {
        writer.writeNumeric(Math.abs( this.getTotalFavEstado(form) ), this.TOTALFAVESTADO_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.TOTALFAVESTADO_LENGTH); //12
    }
        currentField++;
        if( form.t6.hasF1A ) {
        // Math.abs promotes the byte to an int, so a code read as "02" and stored as 2 is handed
        // to writeNumeric as the int 2 for a two-character field.
        writer.writeNumeric(Math.abs( this.getOpAlFGN3(form) ), this.OPALFGN3_LENGTH); //2
    } else  {
        writer.writeNumeric("", this.OPALFGN3_LENGTH); //2
    }
        currentField++;
        if( form.t10.hasF264 ) {
        writer.writeNumeric(Math.abs( this.getImpLiquidado(form) ), this.IMPLIQUIDADO_LENGTH); //12
    } else  {
        writer.writeNumeric("", this.IMPLIQUIDADO_LENGTH); //12
    }
        currentField++;
        writer.writeString(this.getFiller(), this.FILLER_LENGTH); //105
    } catch (Exception e) {
    		// Reports the 1-based position of the field that was being written when the writer
    		// failed.
    		throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString(), e);
    }
    }
}
