package pt.prirotia.taxClient.v2011.modelo10.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Construct the class instance to read the
 * <code>Registo_AnexoJ_extra</code> record.
 */
public class Modelo10OpensoftRegisto_AnexoJ_extra {
	/**
	 * Indicates the record length.
	 */
	public static final int TOTALQUOTSINDICAIS_LENGTH = 15;

    /**
     * Get <i>totalQuotSindicais</i>.
     *
     * @return The <i>totalQuotSindicais</i> value
     */
	protected long getTotalQuotSindicais(Rosto form) {
        // A record with no value reads as 0 rather than failing, so callers cannot tell an empty
        // field from an explicit zero here.
        if (form.t5.hasF515) {
            return form.t5.getF515();
        }
        else {
            return 0;
        }
    }

    /**
     * Set <i>totalQuotSindicais</i>, parsing the input string value.
     *
     * @param valueArg The <i>totalQuotSindicais</i> as a <code>String</code> value
     */
	protected void setTotalQuotSindicais(String valueArg, Rosto form) {
        if (valueArg != null) {
            long        value = 0;
            // Only unsigned digits are accepted; a signed value gets its own message so the sign,
            // not the digits, is reported as the fault.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException("totalQuotSindicais - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_extra", "totalQuotSindicais");
                else
                    throw new InvalidMessageException("totalQuotSindicais contém um número inválido:" + valueArg);
            }
            // Fifteen digits always fit in a long, so parsing cannot overflow for a full-width
            // field.
            value    = Long.parseLong(valueArg);
            // The false flag is passed straight to setF515; its meaning is decided by Rosto, not
            // here.
            form.t5.setF515(value, false);
        }
    }

    /**
     * Parse the input stream to obtain the
     * <code>Registo_AnexoJ_extra</code> record fields.
     *
     * @param reader The input stream to read the data from
     * @throws pt.prirotia.taxClient.v2011.common.data.InvalidMessageException
     */
	public void readFrom(pt.opensoft.io.VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * The fileData map is accepted for a uniform signature but is not read.
     */
    public void readFrom(pt.opensoft.io.VariableSizeReader reader, Rosto form, java.util.Map fileData) {
        // field counter to build error message
        int currentField = 0;

        try {
            // totalQuotSindicais
            currentField = 1;
            String buffer = reader.readString(TOTALQUOTSINDICAIS_LENGTH);
            // An all-blank field of exactly fifteen spaces means "no value" and is routed through
            // the null path, which leaves the form untouched.
            if( buffer != null && !buffer.equals("               ") )  {
                setTotalQuotSindicais(buffer, form);
            }
            else {
                setTotalQuotSindicais((String)null, form);
            }
        } catch (Exception e) {
            String        msg = null;

            if (e.getMessage() != null) {
                msg = e.getMessage();
            }
            else {
                msg = e.toString();
            }
            // Every failure, including number format errors, is rewrapped with the field index so
            // the message names the position that broke.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10OpensoftRegisto_AnexoJ_extra' : " + msg, e);
        }
    }

    /**
     * Construct a string from all record fields.
     *
     * @throws pt.prirotia.taxClient.v2011.common.data.InvalidMessageException
     */
	public void writeTo(pt.opensoft.io.VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    public void writeTo(pt.opensoft.io.VariableSizeWriter writer, Rosto form, java.util.Map fileData) {
        // field counter to build error message
        int currentField = 0;

        try {
            // totalQuotSindicais
            currentField = 1;
            // The written value is taken from the flag, not from the number, so an unset field is
            // written as blanks and reads back as unset, keeping read and write symmetric.
            if ((form.t5.hasF515 == true)) {
                // Math.abs drops any sign because the field is unsigned; a stored -12 is written
                // as 12.
                writer.writeNumeric( Math.abs(getTotalQuotSindicais(form)), TOTALQUOTSINDICAIS_LENGTH );
            } else {
                writer.writeString( "               ", TOTALQUOTSINDICAIS_LENGTH );
            }
        } catch (Exception e) {
            throw new InvalidMessageException ("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
