/*
 * Maps one fixed-width text record of type 031 to and from one row of table 14 of a Rosto form,
 * with each row chosen by the index given at construction. readFrom consumes eleven fields in a
 * fixed order and passes each raw buffer to a setter. Each setter validates the text, converts it
 * and stores it in the row, creating the row on first use. writeTo goes the other way: for each
 * field it checks the row's presence flag and writes either the getter's value or an empty field.
 * The line number is kept apart in the caller's fileData map under the key "numLinha", not in the
 * form.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * One instance serves a single row of table 14, so a reader or writer needs one instance per row,
 * each with its own index.
 */
public class IRCFileRegisto031 {

    /**
     * The widths add up to a 171-character record: 3 + 5 + 3 + 30 + six amount fields of 12 each
     * (72) + 58 of filler. readFrom and writeTo must use them in the same order.
     */
    public static final int TIPOREGISTO_LENGTH = 3; //default=031
    public static final int NUMLINHA_LENGTH = 5;
    public static final int CODPAIS_LENGTH = 3;
    public static final int TIPORENDIMENTO_LENGTH = 30;
    public static final int SALDONAODEDUZIDO_LENGTH = 12;
    public static final int IMPOSTOPAGOESTRANG_LENGTH = 12;
    public static final int FRACAOIMPOSTORENDIMENTOSESTRANG_LENGTH = 12;
    public static final int CREDITOIMPOSTOPERIODO_LENGTH = 12;
    public static final int DEDUCAOPERIODO_LENGTH = 12;
    public static final int SALDOTRANSITA_LENGTH = 12;
    /**
     * The filler carries no data. It is read and discarded, and it is written as padding.
     */
    public static final int FILLER_LENGTH = 58;

    /**
     * Position of the row in form.t14.l14_1 that every getter and setter reads or writes.
     */
    private int index;
    
    public IRCFileRegisto031(int index) {
    	this.index = index;
	};

    protected String getTipoRegisto() {
        return "031";
    }

    /**
     * Returns 0 when the map has no line number. Otherwise it parses the stored text, so a value
     * stored by setNumLinha must be a valid int.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null) {
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * Each getter returns the row's field only when its presence flag is set (or, for the text
     * field, when it is non-null), and otherwise returns 0 or null. writeTo checks the same flags
     * itself, so these defaults are never written out.
     */
    protected short getCodPais(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF1) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF1();
        return 00;
    };

    protected String getTipoRendimento(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).f2 != null) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF2();
        return null;
    };

    protected long getSaldoNaoDeduzido(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF3) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF3();
        return 0;
    };

    protected long getImpostoPagoEstrang(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF4) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF4();
        return 0;
    };

    protected long getFracaoImpostoRendimentosEstrang(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF5) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF5();
        return 0;
    };

    protected long getCreditoImpostoPeriodo(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF6) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF6();
        return 0;
    };

    protected long getDeducaoPeriodo(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF7) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF7();
        return 0;
    };

    protected long getSaldoTransita(Rosto form){
        if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF8) 
        return ((Table_14.Line_14_1) form.t14.l14_1.get(index)).getF8();
        return 0;
    };

    /**
     * The filler value is built here, with its width taken from FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Blank or absent input is accepted silently. Only a non-empty value other than "031" is
     * rejected, so a record of another type fails at field 1.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        if (value != null && value.equals("031")) {
            return;
        }

        throw new InvalidMessageException("tipoRegisto tem valor fixo = 031 diferente do que se tentou atribuir: " + value);
    }

    /**
     * A null value leaves the map unchanged. A non-null value with no map throws, and readFrom
     * reports that as a failure in field 2.
     */
    protected void setNumLinha(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }

        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }

        fileData.put("numLinha", valueArg);
    }

    protected void setCodPais(String valueArg, Rosto form){
        // The row is created on demand at position index. It is placed at that position, so rows
        // with lower indexes must already be in the list, which means records are read in index
        // order.
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        // A null argument, which readFrom passes for an all-zero field, still creates the row but
        // leaves F1 unset. A zero country code is therefore stored as absent rather than as 0.
        if (valueArg != null) {
            // Only digits are accepted. For example, "-12" passes isSignedNumeric and gets the
            // signed-value message, while "1a2" gets the invalid-number message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("codPais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "codPais");
                }
                throw new InvalidMessageException("codPais contém um número inválido:" + valueArg);
            }
            // A 3-digit field is at most 999, which fits in a short, so parsing cannot overflow
            // here.
            short value = Short.parseShort(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF1(value, false);
        }
    }

    protected void setTipoRendimento(String valueArg, Rosto form){
        String value = valueArg;
        // Unlike the numeric setters, this one returns before creating the row when the text is
        // empty. The row still exists because readFrom calls setCodPais first.
        if (value == null || value.length() == 0) {
            return;
        }
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
        // The text is trimmed, so a value such as "DIVIDENDOS" read with trailing spaces up to 30
        // characters is stored without them.
        if (valueArg != null) {
			((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF2(value.trim(), false);
		}
    };

    /**
     * The amount setters all follow the setCodPais pattern: create the row if needed, treat null
     * as absent, reject signed or non-numeric text, and store with the false flag argument.
     */
    protected void setSaldoNaoDeduzido(String valueArg, Rosto form){
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("saldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "saldoNaoDeduzido");
                }
                throw new InvalidMessageException("saldoNaoDeduzido contém um número inválido:" + valueArg);
            }
            // A 12-digit field is at most 999999999999, well inside the range of long.
            long value = Long.parseLong(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF3(value, false);
        }
    };

    protected void setImpostoPagoEstrang(String valueArg, Rosto form){
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("impostoPagoEstrang - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "impostoPagoEstrang");
                }
                throw new InvalidMessageException("impostoPagoEstrang contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF4(value, false);
        }
    };

    protected void setFracaoImpostoRendimentosEstrang(String valueArg, Rosto form){
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("fracaoImpostoRendimentosEstrang - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "fracaoImpostoRendimentosEstrang");
                }
                throw new InvalidMessageException("fracaoImpostoRendimentosEstrang contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF5(value, false);
        }
    };

    protected void setCreditoImpostoPeriodo(String valueArg, Rosto form){
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("creditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "creditoImpostoPeriodo");
                }
                throw new InvalidMessageException("creditoImpostoPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF6(value, false);
        }
    };

    protected void setDeducaoPeriodo(String valueArg, Rosto form){
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("deducaoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "deducaoPeriodo");
                }
                throw new InvalidMessageException("deducaoPeriodo contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF7(value, false);
        }
    };

    protected void setSaldoTransita(String valueArg, Rosto form){
        if(form.t14.l14_1.size() < (index + 1)){
			form.t14.l14_1.add(index, new Table_14.Line_14_1());
        }
      
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("saldoTransita - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto031", "saldoTransita");
                }
                throw new InvalidMessageException("saldoTransita contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            ((Table_14.Line_14_1) form.t14.l14_1.get(index)).setF8(value, false);
        }
    };


    /**
     * Passes a temporary fileData map, so a line number is parsed but not kept.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Fields are read strictly in layout order, and each readString call consumes that field's
     * width. Skipping or reordering a read would shift every later field.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        String buffer;
        // Counts fields from 1, so an error message names the field that failed. For example, a
        // bad saldoNaoDeduzido is reported as field 5.
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else { 
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }

            currentField++;
            buffer = reader.readString(CODPAIS_LENGTH);
            // Numeric fields are tested for zero rather than emptiness. A field such as "000" goes
            // down the null branch and leaves the value unset instead of storing 0.
            if (!NumberUtil.isZero(buffer)) {
                setCodPais(buffer, form);
            } else {
                setCodPais(null, form);
            }

            currentField++;
            buffer = reader.readString(TIPORENDIMENTO_LENGTH);
            // The text field is tested for emptiness instead, and the setter trims what it keeps.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRendimento(buffer, form);
            } else {
                setTipoRendimento(null, form);
            }

            currentField++;
            buffer = reader.readString(SALDONAODEDUZIDO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setSaldoNaoDeduzido(buffer, form);
            } else {
                setSaldoNaoDeduzido(null, form);
            }

            currentField++;
            buffer = reader.readString(IMPOSTOPAGOESTRANG_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setImpostoPagoEstrang(buffer, form);
            } else {
                setImpostoPagoEstrang(null, form);
            }

            currentField++;
            buffer = reader.readString(FRACAOIMPOSTORENDIMENTOSESTRANG_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setFracaoImpostoRendimentosEstrang(buffer, form);
            } else {
                setFracaoImpostoRendimentosEstrang(null, form);
            }

            currentField++;
            buffer = reader.readString(CREDITOIMPOSTOPERIODO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setCreditoImpostoPeriodo(buffer, form);
            } else {
                setCreditoImpostoPeriodo(null, form);
            }

            currentField++;
            buffer = reader.readString(DEDUCAOPERIODO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setDeducaoPeriodo(buffer, form);
            } else {
                setDeducaoPeriodo(null, form);
            }

            currentField++;
            buffer = reader.readString(SALDOTRANSITA_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setSaldoTransita(buffer, form);
            } else {
                setSaldoTransita(null, form);
            }

            currentField++;
            // The filler is read only to move the reader to the end of the record. Its content is
            // not checked.
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so the exception's string form is used in that
            // case to keep the report informative.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including parse errors and the setters' InvalidMessageException, is
            // rewrapped with the field number, and the cause is kept.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto031' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * The row at index must already exist in form.t14.l14_1, and a map must be given, because
     * fileData.get is called without a null check. Failures are wrapped with the field number.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // An absent line number is written as an empty numeric field, and a present one as its
            // absolute value.
            if (fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }

            currentField++;
            // The presence flag, not the value, decides what is written. An unset country code
            // becomes an empty field, while one set to 0 would be written as a number.
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF1){
                // Math.abs writes the magnitude only. The setters already reject signed input, so
                // values read from a file are never negative.
                writer.writeNumeric(Math.abs(getCodPais(form)), CODPAIS_LENGTH);
            } else {
                writer.writeNumeric("", CODPAIS_LENGTH);
            }

            currentField++;
            // The text field uses null as its absence marker, because it has no presence flag.
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).f2 != null){
                writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            } else {
                writer.writeString("", TIPORENDIMENTO_LENGTH);
            }

            currentField++;
            // Each amount field repeats this flag check, so a value left unset by an all-zero
            // field on input is written back as an empty field.
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF3){
                writer.writeNumeric(Math.abs(getSaldoNaoDeduzido(form)), SALDONAODEDUZIDO_LENGTH);
            } else {
                writer.writeNumeric("", SALDONAODEDUZIDO_LENGTH);
            }

            currentField++;
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF4){
                writer.writeNumeric(Math.abs(getImpostoPagoEstrang(form)), IMPOSTOPAGOESTRANG_LENGTH);
            } else {
                writer.writeNumeric("", IMPOSTOPAGOESTRANG_LENGTH);
            }

            currentField++;
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF5){
                writer.writeNumeric(Math.abs(getFracaoImpostoRendimentosEstrang(form)), FRACAOIMPOSTORENDIMENTOSESTRANG_LENGTH);
            } else {
                writer.writeNumeric("", FRACAOIMPOSTORENDIMENTOSESTRANG_LENGTH);
            }

            currentField++;
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF6){
                writer.writeNumeric(Math.abs(getCreditoImpostoPeriodo(form)), CREDITOIMPOSTOPERIODO_LENGTH);
            } else {
                writer.writeNumeric("", CREDITOIMPOSTOPERIODO_LENGTH);
            }

            currentField++;
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF7){
                writer.writeNumeric(Math.abs(getDeducaoPeriodo(form)), DEDUCAOPERIODO_LENGTH);
            } else {
                writer.writeNumeric("", DEDUCAOPERIODO_LENGTH);
            }

            currentField++;
            if(((Table_14.Line_14_1) form.t14.l14_1.get(index)).hasF8){
                writer.writeNumeric(Math.abs(getSaldoTransita(form)), SALDOTRANSITA_LENGTH);
            } else {
                writer.writeNumeric("", SALDOTRANSITA_LENGTH);
            }

            currentField++;
            // The filler closes the record, so the output reaches the full 171-character width
            // that readFrom expects.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, this message uses toString, so the exception's class name appears
            // next to the failing field number.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
