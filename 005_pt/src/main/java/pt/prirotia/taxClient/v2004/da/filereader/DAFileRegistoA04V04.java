/*
 * Converts one fixed-width record of type "A04" to and from the t4 table of an AnexoA form,
 * covering ten numeric fields. readFrom reads, in a fixed order, a 3-character record type, ten
 * numeric fields and a 45-character filler; writeTo writes the same layout in the same order, so
 * both must change together. The widths add up to a 172-character record (3 + 124 + 45). Each
 * numeric field pairs a hasFnnn flag on form.t4 with its value. A127 and A132 carry a leading sign
 * character; the other eight reject signed input.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA04V04 {

    /**
     * Field widths in record order; readFrom and writeTo both rely on these values and on the
     * order, so changing one width shifts every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int A125_LENGTH = 12;
    public static final int A126_LENGTH = 12;
    public static final int A127_LENGTH = 13;
    public static final int A128_LENGTH = 12;
    public static final int A129_LENGTH = 12;
    public static final int A130_LENGTH = 12;
    public static final int A131_LENGTH = 13;
    public static final int A132_LENGTH = 13;
    public static final int A133_LENGTH = 12;
    public static final int A134_LENGTH = 13;
    public static final int FILLER_LENGTH = 45;

    protected String getTipoRegisto() {
        return "A04";
    }

    /**
     * Returns 0 when the flag is unset, so an absent value and a stored zero give the same number
     * here; writeTo checks the flag itself to tell them apart.
     */
    protected long getA125(AnexoA form) {
        if (form.t4.hasF125) {
            return form.t4.getF125();
        } else {
            return 0;
        }
    }

    protected long getA126(AnexoA form) {
        if (form.t4.hasF126) {
            return form.t4.getF126();
        } else {
            return 0;
        }
    }

    protected long getA127(AnexoA form) {
        if (form.t4.hasF127) {
            return form.t4.getF127();
        } else {
            return 0;
        }
    }

    protected long getA128(AnexoA form) {
        if (form.t4.hasF128) {
            return form.t4.getF128();
        } else {
            return 0;
        }
    }

    protected long getA129(AnexoA form) {
        if (form.t4.hasF129) {
            return form.t4.getF129();
        } else {
            return 0;
        }
    }

    protected long getA130(AnexoA form) {
        if (form.t4.hasF130) {
            return form.t4.getF130();
        } else {
            return 0;
        }
    }

    protected long getA131(AnexoA form) {
        if (form.t4.hasF131) {
            return form.t4.getF131();
        } else {
            return 0;
        }
    }

    protected long getA132(AnexoA form) {
        if (form.t4.hasF132) {
            return form.t4.getF132();
        } else {
            return 0;
        }
    }

    protected long getA133(AnexoA form) {
        if (form.t4.hasF133) {
            return form.t4.getF133();
        } else {
            return 0;
        }
    }

    protected long getA134(AnexoA form) {
        if (form.t4.hasF134) {
            return form.t4.getF134();
        } else {
            return 0;
        }
    }

    /**
     * Supplies the trailing filler that writeTo places in the last FILLER_LENGTH positions of the
     * record.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 45);
    }

    /**
     * Null or empty input is accepted silently, which is how readFrom passes a blank type field;
     * any other value except "A04" throws.
     */
    protected void setTipoRegisto(String iTipoRegisto) {
        if (iTipoRegisto == null || iTipoRegisto.length() == 0) {
            return;
        }
        if (!iTipoRegisto.equals("A04")) {
            throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("tipoRegisto tem valor fixo = A04 diferente do que se tentou atribuir: " + iTipoRegisto);
        }
    }

    /**
     * A null argument means "no value" and leaves the form untouched. Non-numeric input fails in
     * one of two ways: a signed string such as "-00000000005" gets the field-specific "sign in
     * unsigned field" error, and anything else, e.g. "12A", gets the generic invalid-number error.
     */
    protected void setA125(String iA125, AnexoA form) {
        if (iA125 != null) {
            if (!StringUtil.isNumeric(iA125)) {
                if (StringUtil.isSignedNumeric(iA125)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A125 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A125");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a125 contém um número inválido:" + iA125);
                }
            }
            // Input has passed isNumeric, so parseLong only sees digits; a 12-digit field fits
            // easily in a long.
            long a125 = Long.parseLong(iA125);
            form.t4.setF125(a125);
        }
    }

    protected void setA126(String iA126, AnexoA form) {
        if (iA126 != null) {
            if (!StringUtil.isNumeric(iA126)) {
                if (StringUtil.isSignedNumeric(iA126)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A126 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A126");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a126 contém um número inválido:" + iA126);
                }
            }
            long a126 = Long.parseLong(iA126);
            form.t4.setF126(a126);
        }
    }

    /**
     * Signed variant: the string may carry a sign, so only isSignedNumeric is required and no
     * separate sign error is raised.
     */
    protected void setA127(String iA127, AnexoA form) {
        if (iA127 != null) {
            if (!StringUtil.isSignedNumeric(iA127)) {
                throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a127 contém um número inválido:" + iA127);
            }
            // For strings containing a minus sign, leading '0' characters are trimmed before
            // parsing.
            if (iA127.indexOf('-') != -1) {
                iA127 = StringUtil.trimLeft(iA127, '0');
            }
            // Long.parseLong accepts both "-45" and zero-padded positive digits like
            // "000000000123".
            long a127 = Long.parseLong(iA127);
            form.t4.setF127(a127);
        }
    }

    protected void setA128(String iA128, AnexoA form) {
        if (iA128 != null) {
            if (!StringUtil.isNumeric(iA128)) {
                if (StringUtil.isSignedNumeric(iA128)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A128 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A128");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a128 contém um número inválido:" + iA128);
                }
            }
            long a128 = Long.parseLong(iA128);
            form.t4.setF128(a128);
        }
    }

    protected void setA129(String iA129, AnexoA form) {
        if (iA129 != null) {
            if (!StringUtil.isNumeric(iA129)) {
                if (StringUtil.isSignedNumeric(iA129)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A129 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A129");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a129 contém um número inválido:" + iA129);
                }
            }
            long a129 = Long.parseLong(iA129);
            form.t4.setF129(a129);
        }
    }

    protected void setA130(String iA130, AnexoA form) {
        if (iA130 != null) {
            if (!StringUtil.isNumeric(iA130)) {
                if (StringUtil.isSignedNumeric(iA130)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A130 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A130");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a130 contém um número inválido:" + iA130);
                }
            }
            long a130 = Long.parseLong(iA130);
            form.t4.setF130(a130);
        }
    }

    protected void setA131(String iA131, AnexoA form) {
        if (iA131 != null) {
            if (!StringUtil.isNumeric(iA131)) {
                if (StringUtil.isSignedNumeric(iA131)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A131 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A131");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a131 contém um número inválido:" + iA131);
                }
            }
            long a131 = Long.parseLong(iA131);
            form.t4.setF131(a131);
        }
    }

    /**
     * Same signed handling as setA127, applied to form.t4 field 132.
     */
    protected void setA132(String iA132, AnexoA form) {
        if (iA132 != null) {
            if (!StringUtil.isSignedNumeric(iA132)) {
                throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a132 contém um número inválido:" + iA132);
            }
            if (iA132.indexOf('-') != -1) {
                iA132 = StringUtil.trimLeft(iA132, '0');
            }
            long a132 = Long.parseLong(iA132);
            form.t4.setF132(a132);
        }
    }

    protected void setA133(String iA133, AnexoA form) {
        if (iA133 != null) {
            if (!StringUtil.isNumeric(iA133)) {
                if (StringUtil.isSignedNumeric(iA133)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A133 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A133");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a133 contém um número inválido:" + iA133);
                }
            }
            long a133 = Long.parseLong(iA133);
            form.t4.setF133(a133);
        }
    }

    protected void setA134(String iA134, AnexoA form) {
        if (iA134 != null) {
            if (!StringUtil.isNumeric(iA134)) {
                if (StringUtil.isSignedNumeric(iA134)) {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A134 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA04V04", "A134");
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("a134 contém um número inválido:" + iA134);
                }
            }
            long a134 = Long.parseLong(iA134);
            form.t4.setF134(a134);
        }
    }

    /**
     * Delegates with a null fileData map.
     */
    public void readFrom(VariableSizeReader aVsr, AnexoA form) {
        readFrom(aVsr, form, null);
    }
    
    public void readFrom(VariableSizeReader aVsr, AnexoA form, Map fileData) {
        // Counts fields 1-based, and is incremented before each read so an error names the field
        // being parsed: 1 is the type, 2 to 11 the numeric fields, 12 the filler.
        int fieldPos = 0;
        try {
            String readBuffer;
            fieldPos++;
            readBuffer = aVsr.readString(TIPOREGISTO_LENGTH);
            // A blank type is passed on as null, which setTipoRegisto accepts without checking.
            if (!pt.opensoft.util.StringUtil.isEmpty(readBuffer))
                setTipoRegisto(readBuffer);
            else
                setTipoRegisto(null);
            fieldPos++;
            readBuffer = aVsr.readString(A125_LENGTH);
            // A value that NumberUtil.isZero reports as zero is passed as null, so the setter does
            // nothing and form.t4 keeps its previous value and flag; only non-zero values are
            // stored.
            if (!NumberUtil.isZero(readBuffer))
                setA125(readBuffer, form);
            else
                setA125(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A126_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA126(readBuffer, form);
            else
                setA126(null, form);
            fieldPos++;
            // The first character of a signed field must be '+' or '-'. The if/else chain sits
            // inside the null check, so a null buffer skips it and goes straight to the zero test.
            readBuffer = aVsr.readString(A127_LENGTH);
            if (readBuffer != null)
                if (readBuffer.charAt(0) == '+')
                    readBuffer = readBuffer.substring(1, readBuffer.length());
                else if (readBuffer.charAt(0) == '-') {
                    // Example: "-000000000045" is not zero, so it becomes "-" + "45" = "-45";
                    // "-000000000000" collapses to "0" and is then treated as empty.
                    // "+000000000123" just loses the '+', leaving digits for parseLong.
                    readBuffer = NumberUtil.isZero(readBuffer) ? "0" : "-" + StringUtil.trimLeft(readBuffer.substring(1, readBuffer.length()), '0');
                } else {
                    // A digit or space in the sign position is rejected rather than read as an
                    // unsigned number.
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A127 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA04V04", "A127");
                }
            // The zero test runs after sign handling, so "+000000000000" and "-000000000000" both
            // end up stored as no value.
            if (!NumberUtil.isZero(readBuffer))
                setA127(readBuffer, form);
            else
                setA127(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A128_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA128(readBuffer, form);
            else
                setA128(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A129_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA129(readBuffer, form);
            else
                setA129(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A130_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA130(readBuffer, form);
            else
                setA130(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A131_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA131(readBuffer, form);
            else
                setA131(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A132_LENGTH);
            // Same sign handling as A127: strip '+', normalise '-' with leading zeros removed, and
            // reject any other first character.
            if (readBuffer != null)
                if (readBuffer.charAt(0) == '+')
                    readBuffer = readBuffer.substring(1, readBuffer.length());
                else if (readBuffer.charAt(0) == '-') {
                    readBuffer = NumberUtil.isZero(readBuffer) ? "0" : "-" + StringUtil.trimLeft(readBuffer.substring(1, readBuffer.length()), '0');
                } else {
                    throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("A132 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoA04V04", "A132");
                }
            if (!NumberUtil.isZero(readBuffer))
                setA132(readBuffer, form);
            else
                setA132(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A133_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA133(readBuffer, form);
            else
                setA133(null, form);
            fieldPos++;
            readBuffer = aVsr.readString(A134_LENGTH);
            if (!NumberUtil.isZero(readBuffer))
                setA134(readBuffer, form);
            else
                setA134(null, form);
            fieldPos++;
            // The filler is read only to consume the rest of the record; its content is discarded.
            readBuffer = aVsr.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every failure, including InvalidMessageException from the setters, is rethrown with
            // the field position, e.g. "Error parsing field '4' in record ..." for a bad A127.
            // toString is the fallback when the message is null.
            String tempErrMessage = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error parsing field '" + fieldPos + "' in record 'DAFileRegistoA04V04' : " + tempErrMessage);
        }
    }

    /**
     * Delegates with a null fileData map.
     */
    public void writeTo(VariableSizeWriter aVsw, AnexoA form) {
        writeTo(aVsw, form, null);
    }
    
    /**
     * Fields are written in exactly the order and widths readFrom expects; fieldPos plays the same
     * error-reporting role as on the read side.
     */
    public void writeTo(VariableSizeWriter aVsw, AnexoA form, Map fileData) {
        int fieldPos = 0;
        try {
            fieldPos++;
            // The type is always the constant "A04", so a record written here passes
            // setTipoRegisto on reading.
            aVsw.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH); // fixo
            fieldPos++;
            // Unsigned fields are written as their absolute value. An unset field is written as an
            // empty numeric of the same width, so later fields keep the width the reader expects.
            if (form.t4.hasF125)
                aVsw.writeNumeric(Math.abs(getA125(form)), A125_LENGTH);
            else
                aVsw.writeNumeric("", A125_LENGTH);
            fieldPos++;
            if (form.t4.hasF126)
                aVsw.writeNumeric(Math.abs(getA126(form)), A126_LENGTH);
            else
                aVsw.writeNumeric("", A126_LENGTH);
            fieldPos++;
            // Signed field layout is one sign character followed by the magnitude in A127_LENGTH -
            // 1 = 12 positions. For example, -45 writes "-" and then 45 in 12 positions. An unset
            // field writes "+" and then an empty 12-position value, which readFrom strips back to
            // an empty value.
            if (form.t4.hasF127) {
                // Zero counts as non-negative, so a stored zero is written with '+'.
                if (getA127(form) >= 0L)
                    aVsw.writeNumeric("+", 1);
                else
                    aVsw.writeNumeric("-", 1);
                aVsw.writeNumeric(Math.abs(getA127(form)), A127_LENGTH - 1);
            } else {
                aVsw.writeNumeric("+", 1);
                aVsw.writeNumeric("", A127_LENGTH - 1);
            }
            fieldPos++;
            if (form.t4.hasF128)
                aVsw.writeNumeric(Math.abs(getA128(form)), A128_LENGTH);
            else
                aVsw.writeNumeric("", A128_LENGTH);
            fieldPos++;
            if (form.t4.hasF129)
                aVsw.writeNumeric(Math.abs(getA129(form)), A129_LENGTH);
            else
                aVsw.writeNumeric("", A129_LENGTH);
            fieldPos++;
            if (form.t4.hasF130)
                aVsw.writeNumeric(Math.abs(getA130(form)), A130_LENGTH);
            else
                aVsw.writeNumeric("", A130_LENGTH);
            fieldPos++;
            if (form.t4.hasF131)
                aVsw.writeNumeric(Math.abs(getA131(form)), A131_LENGTH);
            else
                aVsw.writeNumeric("", A131_LENGTH);
            fieldPos++;
            // Same sign-then-magnitude layout as A127, using A132_LENGTH - 1 positions for the
            // magnitude.
            if (form.t4.hasF132) {
                if (getA132(form) >= 0L)
                    aVsw.writeNumeric("+", 1);
                else
                    aVsw.writeNumeric("-", 1);
                aVsw.writeNumeric(Math.abs(getA132(form)), A132_LENGTH - 1);
            } else {
                aVsw.writeNumeric("+", 1);
                aVsw.writeNumeric("", A132_LENGTH - 1);
            }
            fieldPos++;
            if (form.t4.hasF133)
                aVsw.writeNumeric(Math.abs(getA133(form)), A133_LENGTH);
            else
                aVsw.writeNumeric("", A133_LENGTH);
            fieldPos++;
            if (form.t4.hasF134)
                aVsw.writeNumeric(Math.abs(getA134(form)), A134_LENGTH);
            else
                aVsw.writeNumeric("", A134_LENGTH);
            fieldPos++;
            // The filler closes the record so the written length matches what readFrom consumes.
            aVsw.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Write failures report the field position in brackets together with the exception's
            // toString.
            throw new pt.prirotia.taxClient.v2004.common.data.InvalidMessageException("Error constructing string [" + fieldPos + "]: " + e.toString());
        }
    }
}
