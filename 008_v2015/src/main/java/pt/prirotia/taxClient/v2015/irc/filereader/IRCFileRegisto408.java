/*
 * Converts one fixed-width record of type "408" between a text line and an AnexoD form. readFrom
 * consumes twelve fields and a trailing filler from a VariableSizeReader in a fixed order, checks
 * each value is an unsigned number, and stores it on the form's t10 or t7 table. writeTo does the
 * reverse, pulling each value through the getters and writing it at its width. Both directions use
 * the same length constants in the same field order, so the record stays aligned only while that
 * order matches in both methods. Failures in either direction are rethrown as
 * InvalidMessageException carrying the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Record layout handler for type 408; the widths below add up to
 * 3+12+4+12+12+12+13+4+4+12+12+12+59 = 171 characters per record.
 */
public class IRCFileRegisto408 {
    /**
     * Widths in characters of each field, in record order; readFrom and writeTo both consume them
     * in sequence, so changing one width shifts every later field in both directions.
     */
    public final static int TIPOREGISTO_LENGTH = 3;
    public final static int MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH = 12;
    public final static int MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH = 4;
    public final static int MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH = 12;
    public final static int MAJORCREDITOFISCINVEST_LENGTH = 12;
    public final static int OUTROS_LENGTH = 12;
    /**
     * Thirteen wide, one more than the other amounts; the blank literals compared in readFrom and
     * written in writeTo for this field are thirteen spaces and must stay in step with this
     * constant.
     */
    public final static int TOTALAUXILIOS_LENGTH = 13;
    public final static int TAXAAUXILIO_LENGTH = 4;
    public final static int TAXAMAXLEGALAPLICAVEL_LENGTH = 4;
    public final static int EXCESSOREGULARIZAR_LENGTH = 12;
    public final static int INCENTIVOS_LENGTH = 12;
    public final static int DEDUCAOPORLUCROSRETIDOS_LENGTH = 12;
    /**
     * The filler carries no data; getFiller uses the literal 59 rather than this constant, so the
     * two must be changed together.
     */
    public final static int FILLER_LENGTH = 59;

    /**
     * Fixed record type code written as the first three characters; setTipoRegisto checks incoming
     * values against the same literal.
     */
    protected String getTipoRegisto() {
        return "408";
    }

    /**
     * Each getter returns the stored value only when its has-flag is set and 0 otherwise; inside
     * writeTo this fallback is never reached because writeTo tests the same flag before calling.
     */
    protected long getMajorEncargosSegSoc_Majoracao(AnexoD form) {
        if(form.t10.hasF1008) return form.t10.getF1008();
        else return 0;
    }

    /**
     * The rate fields (TaxaIRC, TaxaAuxilio, TaxaMaxLegalAplicavel) are shorts and occupy four
     * characters, against twelve or thirteen for the long amounts.
     */
    protected short getMajorEncargosSegSoc_TaxaIRC(AnexoD form) {
        if(form.t10.hasF1009) return form.t10.getF1009();
        else return 0;
    }

    protected long getMajorEncargosSegSoc_ValorAuxilio(AnexoD form) {
        if(form.t10.hasF1010) return form.t10.getF1010();
        else return 0;
    }

    protected long getMajorCreditoFiscInvest(AnexoD form) {
        if(form.t10.hasF1011) return form.t10.getF1011();
        else return 0;
    }

    protected long getOutros(AnexoD form) {
        if(form.t10.hasF1012) return form.t10.getF1012();
        else return 0;
    }

    protected long getTotalAuxilios(AnexoD form) {
        if(form.t10.hasF1013) return form.t10.getF1013();
        else return 0;
    }

    protected short getTaxaAuxilio(AnexoD form) {
        if(form.t10.hasF1014) return form.t10.getF1014();
        else return 0;
    }

    protected short getTaxaMaxLegalAplicavel(AnexoD form) {
        if(form.t10.hasF1015) return form.t10.getF1015();
        else return 0;
    }

    protected long getExcessoRegularizar(AnexoD form) {
        if(form.t10.hasF1016) return form.t10.getF1016();
        else return 0;
    }

    /**
     * This and the next getter read table t7 (F726, F727), unlike the preceding getters, which all
     * read t10.
     */
    protected long getIncentivos(AnexoD form) {
        if(form.t7.hasF726) return form.t7.getF726();
        else return 0;
    }

    protected long getDeducaoPorLucrosRetidos(AnexoD form) {
        if(form.t7.hasF727) return form.t7.getF727();
        else return 0;
    }

    /**
     * Builds the trailing filler by padding with spaces to 59 characters, matching FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 59);
    }

    /**
     * Only validates; nothing is stored, since the type code is constant.
     */
    protected void setTipoRegisto(String valueArg) {
        // Fixed field
		String value = valueArg;
        // Null or empty input is accepted, so a blank type code passes; any other text than "408"
        // is rejected.
        if (value != null && value.length() != 0 && !value.equals("408")) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 408 diferente do que se tentou atribuir: " + value);
		}
    }

    protected void setMajorEncargosSegSoc_Majoracao(String valueArg, AnexoD form) {
        // Null means the field was blank in the record: the method returns without touching the
        // form, so whatever F1008 held before stays as it was.
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            // This branch passes the record and field names as extra arguments, which the generic
            // invalid-number message below does not.
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("majorEncargosSegSoc_Majoracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "majorEncargosSegSoc_Majoracao");
            else
                throw new InvalidMessageException("majorEncargosSegSoc_Majoracao contém um número inválido:" + valueArg);
        }


    // Twelve digits at most, well inside the long range, so the parse cannot overflow once the
    // numeric check has passed; for example "000000001234" becomes 1234.
    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1008(value, false);
    }

    protected void setMajorEncargosSegSoc_TaxaIRC(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("majorEncargosSegSoc_TaxaIRC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "majorEncargosSegSoc_TaxaIRC");
            else
                throw new InvalidMessageException("majorEncargosSegSoc_TaxaIRC contém um número inválido:" + valueArg);
        }


    // Four digits give at most 9999, which fits a short (maximum 32767), so this parse cannot
    // overflow for a full-width field.
    short value = Short.parseShort(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1009(value, false);
    }

    protected void setMajorEncargosSegSoc_ValorAuxilio(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("majorEncargosSegSoc_ValorAuxilio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "majorEncargosSegSoc_ValorAuxilio");
            else
                throw new InvalidMessageException("majorEncargosSegSoc_ValorAuxilio contém um número inválido:" + valueArg);
        }


    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1010(value, false);
    }

    protected void setMajorCreditoFiscInvest(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("majorCreditoFiscInvest - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "majorCreditoFiscInvest");
            else
                throw new InvalidMessageException("majorCreditoFiscInvest contém um número inválido:" + valueArg);
        }


    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1011(value, false);
    }

    protected void setOutros(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("outros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "outros");
            else
                throw new InvalidMessageException("outros contém um número inválido:" + valueArg);
        }


    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1012(value, false);
    }

    protected void setTotalAuxilios(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("totalAuxilios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "totalAuxilios");
            else
                throw new InvalidMessageException("totalAuxilios contém um número inválido:" + valueArg);
        }


    // Thirteen digits still fit a long, whose maximum has nineteen digits.
    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1013(value, false);
    }

    protected void setTaxaAuxilio(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("taxaAuxilio - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "taxaAuxilio");
            else
                throw new InvalidMessageException("taxaAuxilio contém um número inválido:" + valueArg);
        }


    short value = Short.parseShort(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1014(value, false);
    }

    protected void setTaxaMaxLegalAplicavel(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("taxaMaxLegalAplicavel - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "taxaMaxLegalAplicavel");
            else
                throw new InvalidMessageException("taxaMaxLegalAplicavel contém um número inválido:" + valueArg);
        }


    short value = Short.parseShort(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1015(value, false);
    }

    protected void setExcessoRegularizar(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("excessoRegularizar - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "excessoRegularizar");
            else
                throw new InvalidMessageException("excessoRegularizar contém um número inválido:" + valueArg);
        }


    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t10.setF1016(value, false);
    }

    /**
     * Same pattern as the t10 setters, but the value lands in table t7 as F726.
     */
    protected void setIncentivos(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("incentivos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "incentivos");
            else
                throw new InvalidMessageException("incentivos contém um número inválido:" + valueArg);
        }


    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t7.setF726(value, false);
    }

    protected void setDeducaoPorLucrosRetidos(String valueArg,AnexoD form) {
        if(valueArg == null) return;

        // Validate numeric format

        // Validate numeric field without signal
        // There is/are 1 format validator(s)
        if (!StringUtil.isNumeric(valueArg)) {
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("deducaoPorLucrosRetidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto408", "deducaoPorLucrosRetidos");
            else
                throw new InvalidMessageException("deducaoPorLucrosRetidos contém um número inválido:" + valueArg);
        }


    long value = Long.parseLong(valueArg);


        // Construct business object with formatded and validated input data
        // There is/are 0 business validator(s)
        form.t7.setF727(value, false);
    }

    /**
     * Convenience overload that reads without a file data map.
     */
    public void readFrom(VariableSizeReader reader,AnexoD form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader,AnexoD form, Map fileData) {
        String buffer;
		// Tracks which field is being parsed so the catch block can report it; it is set before
		// each read, so a failure in the read itself is attributed to the right field.
		int currentField = 0;

		try {
            // There is/are 0 line group validator(s)
                currentField = 1;
                // The type code is read first; an empty buffer is mapped to null, which
                // setTipoRegisto accepts.
                buffer = reader.readString(TIPOREGISTO_LENGTH);
                if (!StringUtil.isEmpty(buffer)) {
                    setTipoRegisto(buffer);
                } else {
                    setTipoRegisto(null);
                }

                currentField = 2;
                buffer = reader.readString(MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
                // Only an exactly all-space buffer counts as absent; text such as "        123 "
                // reaches the setter, where the numeric check decides whether it is accepted.
                if (buffer != null && !buffer.equals("            ")) {
                    setMajorEncargosSegSoc_Majoracao(buffer, form);
                } else {
                    setMajorEncargosSegSoc_Majoracao(null, form);
                }

                currentField = 3;
                buffer = reader.readString(MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
                // Blank check for a four-character rate field uses four spaces, matching
                // MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH.
                if (buffer != null && !buffer.equals("    ")) {
                    setMajorEncargosSegSoc_TaxaIRC(buffer,form);
                } else {
                    setMajorEncargosSegSoc_TaxaIRC(null,form);
                }

                currentField = 4;
                buffer = reader.readString(MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
                if (buffer != null && !buffer.equals("            ")) {
                    setMajorEncargosSegSoc_ValorAuxilio(buffer,form);
                } else {
                    setMajorEncargosSegSoc_ValorAuxilio(null,form);
                }

                currentField = 5;
                buffer = reader.readString(MAJORCREDITOFISCINVEST_LENGTH);
                if (buffer != null && !buffer.equals("            ")) {
                    setMajorCreditoFiscInvest(buffer,form);
                } else {
                    setMajorCreditoFiscInvest(null,form);
                }

                currentField = 6;
                buffer = reader.readString(OUTROS_LENGTH);
                if (buffer != null && !buffer.equals("            ")) {
                    setOutros(buffer,form);
                } else {
                    setOutros(null,form);
                }

                currentField = 7;
                buffer = reader.readString(TOTALAUXILIOS_LENGTH);
                // Thirteen spaces here because this field is one wider than the other amounts.
                if (buffer != null && !buffer.equals("             ")) {
                    setTotalAuxilios(buffer,form);
                } else {
                    setTotalAuxilios(null,form);
                }

                currentField = 8;
                buffer = reader.readString(TAXAAUXILIO_LENGTH);
                if (buffer != null && !buffer.equals("    ")) {
                    setTaxaAuxilio(buffer,form);
                } else {
                    setTaxaAuxilio(null,form);
                }

                currentField = 9;
                buffer = reader.readString(TAXAMAXLEGALAPLICAVEL_LENGTH);
                if (buffer != null && !buffer.equals("    ")) {
                    setTaxaMaxLegalAplicavel(buffer,form);
                } else {
                    setTaxaMaxLegalAplicavel(null,form);
                }

                currentField = 10;
                buffer = reader.readString(EXCESSOREGULARIZAR_LENGTH);
                if (buffer != null && !buffer.equals("            ")) {
                    setExcessoRegularizar(buffer,form);
                } else {
                    setExcessoRegularizar(null,form);
                }

                currentField = 11;
                buffer = reader.readString(INCENTIVOS_LENGTH);
                // Unlike fields 2 to 10, absence is detected with NumberUtil.isZero rather than a
                // blank comparison, so a buffer it reports as zero leaves F726 unset on the form
                // instead of storing 0.
                if (!NumberUtil.isZero(buffer)) {
                    setIncentivos(buffer,form);
                } else {
                    setIncentivos(null,form);
                }

                currentField = 12;
                buffer = reader.readString(DEDUCAOPORLUCROSRETIDOS_LENGTH);
                // Same zero-as-absent rule as field 11, applied to F727.
                if (!NumberUtil.isZero(buffer)) {
                    setDeducaoPorLucrosRetidos(buffer,form);
                } else {
                    setDeducaoPorLucrosRetidos(null,form);
                }

                currentField = 13;
                // The filler is read only to advance the reader past the full 171 characters; its
                // content is discarded and not checked.
                buffer = reader.readString(FILLER_LENGTH);

		} catch (Exception e) {
			// Falls back to toString when the exception has no message, so the rethrown text
			// always names something.
			String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
			// Every failure, including the InvalidMessageException thrown by the setters, is
			// rewrapped here; for example a signed value in the second field is reported as field
			// '2' of this record, with the original exception kept as the cause.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto408' : " + msg, e);
		}
	}

	/**
	 * Convenience overload that writes without a file data map.
	 */
	public void writeTo(VariableSizeWriter writer,AnexoD form) {
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer,AnexoD form, Map fileData) {
		// Set before each write so the catch block can report which field failed.
		int currentField = 0;

		try {
            // There is/are 0 line group validator(s)
			currentField = 1;
			// The type code always comes from getTipoRegisto, never from the form.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField = 2;
            // A present value is written as its absolute value, so a stored -500 is written as
            // 500; this keeps the output consistent with readFrom, which rejects signed input in
            // every field.
            if(form.t10.hasF1008)
                writer.writeNumeric(Math.abs(getMajorEncargosSegSoc_Majoracao(form)), MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
            else
                writer.writeString("            ",12);

			currentField = 3;
            // An absent rate becomes four spaces, which readFrom maps back to null so the field
            // stays unset after a round trip.
            if(form.t10.hasF1009)
                writer.writeNumeric(Math.abs(getMajorEncargosSegSoc_TaxaIRC(form)), MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
            else
                writer.writeString("    ",4);


			currentField = 4;
            if(form.t10.hasF1010)
                writer.writeNumeric(Math.abs(getMajorEncargosSegSoc_ValorAuxilio(form)), MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
            else
                writer.writeString("            ",12);


			currentField = 5;
            if(form.t10.hasF1011)
                writer.writeNumeric(Math.abs(getMajorCreditoFiscInvest(form)), MAJORCREDITOFISCINVEST_LENGTH);
            else
                writer.writeString("            ",12);

			currentField = 6;
            if(form.t10.hasF1012)
                writer.writeNumeric(Math.abs(getOutros(form)), OUTROS_LENGTH);
            else
                writer.writeString("            ",12);

			currentField = 7;
            // Absent total is thirteen spaces to keep the field width of TOTALAUXILIOS_LENGTH.
            if(form.t10.hasF1013)
                writer.writeNumeric(Math.abs(getTotalAuxilios(form)), TOTALAUXILIOS_LENGTH);
            else
                writer.writeString("             ", 13);

			currentField = 8;
            if(form.t10.hasF1014)
                writer.writeNumeric(Math.abs(getTaxaAuxilio(form)), TAXAAUXILIO_LENGTH);
            else
                writer.writeString("    ",4);

			currentField = 9;
            if(form.t10.hasF1015)
                writer.writeNumeric(Math.abs(getTaxaMaxLegalAplicavel(form)), TAXAMAXLEGALAPLICAVEL_LENGTH);
            else
                writer.writeString("    ",4);

			currentField = 10;
            if(form.t10.hasF1016)
                writer.writeNumeric(Math.abs(getExcessoRegularizar(form)), EXCESSOREGULARIZAR_LENGTH);
            else
                writer.writeString("            ",12);

			currentField = 11;
            // For absence this field uses writeNumeric with an empty string instead of spaces,
            // pairing with the isZero test readFrom applies to the same field.
            if(form.t7.hasF726)
                writer.writeNumeric(Math.abs(getIncentivos(form)), INCENTIVOS_LENGTH);
            else
                writer.writeNumeric("",12);
			currentField = 12;
            // Same absent-value handling as field 11, for F727 from table t7.
            if(form.t7.hasF727)
                writer.writeNumeric(Math.abs(getDeducaoPorLucrosRetidos(form)), DEDUCAOPORLUCROSRETIDOS_LENGTH);
            else
                writer.writeNumeric("",12);
			currentField = 13;
			// Closes the record with the 59-character filler, completing the 171 characters
			// readFrom expects.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception e) {
			// Wraps any failure with the field number; unlike readFrom it always uses the
			// exception's toString, which includes the exception class.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}
}
