/*
 * Converts one fixed-width text record with type code "08" to and from the t8 and t9 sections of a
 * Rosto form. readFrom consumes the fields left to right using the length constants and hands each
 * raw slice to a set method, which validates it and stores it in the form. writeTo walks the same
 * order, pulls each value through a get method and writes it at the same width. Flags travel as
 * "1"/"0" in the file and as "S"/"N" in the form, and amounts are unsigned 12-digit numbers.
 * Widths add up to 2 + 11 + 96 + 1 + 61 = 171 characters, so both methods and the constants must
 * change together.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; every method reads or writes only the Rosto passed in, so one instance
 * can serve any number of records.
 */
public class IRCFileRegisto08 {

    //define length constants
    public static final int TIPOREGISTO_LENGTH = 2;
    /**
     * Each one-character flag carries "1" or "0" in the file; eleven of them follow the
     * two-character type code in the order readFrom and writeTo use.
     */
    public static final int ESTENSINOPARTICULAR_LENGTH = 1;
    public static final int INCENTIVOSFISCAIS_LENGTH = 1;
    public static final int ESTATUTOFISCALCOOP_LENGTH = 1;
    public static final int ENTLICMADEIRA_LENGTH = 1;
    public static final int FIELD247_LENGTH = 1;
    public static final int REGAUTACORES_LENGTH = 1;
    public static final int REGAUTMADEIRA_LENGTH = 1;
    public static final int RENDPREDIAISENTIDADES_LENGTH = 1;
    public static final int MAISVALIASNAORESIDENTES_LENGTH = 1;
    public static final int RENDCAPITAISNAORESIDENTES_LENGTH = 1;
    public static final int ENTLICENSZFRANCAMADEIRA_LENGTH = 1;
    /**
     * Amount fields are twelve unsigned digits each, so the largest value that fits is
     * 999,999,999,999, far below Long.MAX_VALUE.
     */
    public static final int PREJUIZOFISCAL_GERAL_LENGTH = 12;
    public static final int LUCROTRIBUTAVEL_GERAL_LENGTH = 12;
    public static final int PREJFISCAISDEDUT_REGGERAL_LENGTH = 12;
    public static final int DEDUCOES_GERAL_LENGTH = 12;
    public static final int BENEFICIOSFISCAIS_GERAL_LENGTH = 12;
    public static final int MATCOLECTAVEL_GERAL_LENGTH = 12;
    public static final int PREJUIZOFISCAL_REDTX_LENGTH = 12;
    public static final int LUCROTRIBUTAVEL_REDTX_LENGTH = 12;
    /**
     * This flag follows the eight amounts, out of step with the other flags, and must keep that
     * position or every later offset shifts.
     */
    public static final int MAISVALIASMOBILNAORESID_LENGTH = 1;

    // reserved data

    public static final int FILLER_LENGTH = 61;

    /**
     * writeTo always emits this code, and setTipoRegisto rejects any other non-empty code on read.
     */
    protected String getTipoRegisto() {
        return "08";
    }

    /**
     * Returns null when f242 is unset; otherwise maps the form's "S" to "1" and "N" to "0" and
     * returns any other value unchanged, e.g. "S" gives "1". writeTo calls it only when f242 is
     * set, so the null result is never written.
     */
    protected String getEstEnsinoParticular(Rosto form) {
        if (form.t8.f242 != null) {
            String res = form.t8.getF242();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same S/N to 1/0 mapping as the other flag getters, applied to f245.
     */
    protected String getIncentivosFiscais(Rosto form) {
        if (form.t8.f245 != null) {
            String res = form.t8.getF245();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same S/N to 1/0 mapping, applied to f248.
     */
    protected String getEstatutoFiscalCoop(Rosto form) {
        if (form.t8.f248 != null) {
            String res = form.t8.getF248();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f260.
     */
    protected String getEntLicMadeira(Rosto form) {
        if (form.t8.f260 != null) {
            String res = form.t8.getF260();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f247.
     */
    protected String getField247(Rosto form) {
        if (form.t8.f247 != null) {
            String res = form.t8.getF247();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f246; the f-numbers here do not follow the record's field order, so
     * match each getter to its setter by the f-number it uses.
     */
    protected String getRegAutAcores(Rosto form) {
        if (form.t8.f246 != null) {
            String res = form.t8.getF246();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f249.
     */
    protected String getRegAutMadeira(Rosto form) {
        if (form.t8.f249 != null) {
            String res = form.t8.getF249();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f262.
     */
    protected String getRendPrediaisEntidades(Rosto form) {
        if (form.t8.f262 != null) {
            String res = form.t8.getF262();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f263.
     */
    protected String getMaisValiasNaoResidentes(Rosto form) {
        if (form.t8.f263 != null) {
            String res = form.t8.getF263();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f264.
     */
    protected String getRendCapitaisNaoResidentes(Rosto form) {
        if (form.t8.f264 != null) {
            String res = form.t8.getF264();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Same mapping, applied to f265.
     */
    protected String getEntLicensZFrancaMadeira(Rosto form) {
        if (form.t8.f265 != null) {
            String res = form.t8.getF265();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Returns 0 when hasF301 is false, so the return value alone cannot tell an absent amount from
     * a zero one; writeTo tests hasF301 itself before calling.
     */
    protected long getPrejuizoFiscal_Geral(Rosto form) {
        if (form.t9.hasF301) return form.t9.getF301();
        return 0;
    }

    /**
     * Same pattern for f302; a 0 here may mean either an absent amount or a present zero.
     */
    protected long getLucroTributavel_Geral(Rosto form) {
        if (form.t9.hasF302) return form.t9.getF302();
        return 0;
    }

    /**
     * Same pattern for f303.
     */
    protected long getPrejFiscaisDedut_RegGeral(Rosto form) {
        if (form.t9.hasF303) return form.t9.getF303();
        return 0;
    }

    /**
     * Same pattern for f309.
     */
    protected long getDeducoes_Geral(Rosto form) {
        if (form.t9.hasF309) return form.t9.getF309();
        return 0;
    }

    /**
     * Same pattern for f310.
     */
    protected long getBeneficiosFiscais_Geral(Rosto form) {
        if (form.t9.hasF310) return form.t9.getF310();
        return 0;
    }

    /**
     * Same pattern for f311.
     */
    protected long getMatColectavel_Geral(Rosto form) {
        if (form.t9.hasF311) return form.t9.getF311();
        return 0;
    }

    /**
     * Same pattern for f312.
     */
    protected long getPrejuizoFiscal_RedTx(Rosto form) {
        if (form.t9.hasF312) return form.t9.getF312();
        return 0;
    }

    /**
     * Same pattern for f313.
     */
    protected long getLucroTributavel_RedTx(Rosto form) {
        if (form.t9.hasF313) return form.t9.getF313();
        return 0;
    }

    /**
     * Same S/N to 1/0 mapping as the earlier flags, applied to f266.
     */
    protected String getMaisValiasMobilNaoResid(Rosto form) {
        if (form.t8.f266 != null) {
            String res = form.t8.getF266();
            if (res.equals("S")) res = "1";
            else if (res.equals("N")) res = "0";
            return res;
        }
        return null;
    }

    /**
     * Builds the reserved tail by padding a null input to FILLER_LENGTH, keeping the written
     * record at its full width.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    //methods to set field data

    protected void setTipoRegisto(final String valueArg) {
        // A null or empty code is accepted without complaint, so a blank type code does not stop
        // the read.
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        // Any other non-empty code throws, which stops readFrom from loading a record of a
        // different type into the form.
        if (value != null && value.equals("08") == false)
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 08 diferente do que se tentou atribuir: " + value);
    }

    protected void setEstEnsinoParticular(final String valueArg, Rosto form) {
        // Null or empty input returns before touching the form, leaving f242 as it was.
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        // Checks that the value is a whole item of the list "0,1", so the digits 0 and 1 pass and
        // anything else throws.
        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("estEnsinoParticular contém um valor diferente dos possíveis (0,1):" + value);
        // Converts the file's "1"/"0" into the form's "S"/"N"; readFrom passes null for a "0", so
        // a "0" read from the file leaves f242 untouched rather than setting "N".
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        // The value is trimmed before it is stored, so surrounding spaces never reach the form.
        form.t8.setF242(value.trim(), false);
    }

    /**
     * Same validate-then-map steps as setEstEnsinoParticular, storing into f245.
     */
    protected void setIncentivosFiscais(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("incentivosFiscais contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF245(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f248.
     */
    protected void setEstatutoFiscalCoop(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("estatutoFiscalCoop contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF248(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f260.
     */
    protected void setEntLicMadeira(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("entLicMadeira contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF260(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f247.
     */
    protected void setField247(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("field247 contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF247(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f246.
     */
    protected void setRegAutAcores(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regAutAcores contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF246(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f249.
     */
    protected void setRegAutMadeira(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regAutMadeira contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF249(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f262.
     */
    protected void setRendPrediaisEntidades(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("rendPrediaisEntidades contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF262(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f263.
     */
    protected void setMaisValiasNaoResidentes(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("maisValiasNaoResidentes contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF263(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f264.
     */
    protected void setRendCapitaisNaoResidentes(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("rendCapitaisNaoResidentes contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF264(value.trim(), false);
    }

    /**
     * Same validate-then-map steps, storing into f265.
     */
    protected void setEntLicensZFrancaMadeira(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("entLicensZFrancaMadeira contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF265(value.trim(), false);
    }

    protected void setPrejuizoFiscal_Geral(final String valueArg, Rosto form) {
        // Null means readFrom judged the field empty, so hasF301 keeps its previous value.
        if (valueArg == null) return;
        // Non-numeric input is split into two errors: a signed number such as "-00000000100" gets
        // a dedicated message naming the record and field, and anything else gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("prejuizoFiscal_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "prejuizoFiscal_Geral");
            throw new InvalidMessageException("prejuizoFiscal_Geral contém um número inválido:" + valueArg);
        }
        // Leading zeros are dropped by the parse, e.g. "000000012345" becomes 12345; a
        // twelve-digit field cannot overflow a long.
        long value = Long.parseLong(valueArg);
        form.t9.setF301(value, false);
    }

    /**
     * Same checks and parse as setPrejuizoFiscal_Geral, storing into f302; readFrom sends a
     * literal zero string here, so a present zero is kept.
     */
    protected void setLucroTributavel_Geral(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("lucroTributavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "lucroTributavel_Geral");
            throw new InvalidMessageException("lucroTributavel_Geral contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF302(value, false);
    }

    /**
     * Same checks and parse, storing into f303.
     */
    protected void setPrejFiscaisDedut_RegGeral(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("prejFiscaisDedut_RegGeral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "prejFiscaisDedut_RegGeral");
            throw new InvalidMessageException("prejFiscaisDedut_RegGeral contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF303(value, false);
    }

    /**
     * Same checks and parse, storing into f309.
     */
    protected void setDeducoes_Geral(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("deducoes_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "deducoes_Geral");
            throw new InvalidMessageException("deducoes_Geral contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF309(value, false);
    }

    /**
     * Same checks and parse, storing into f310.
     */
    protected void setBeneficiosFiscais_Geral(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("beneficiosFiscais_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "beneficiosFiscais_Geral");
            throw new InvalidMessageException("beneficiosFiscais_Geral contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF310(value, false);
    }

    /**
     * Same checks and parse, storing into f311; like f302, it receives zero strings from readFrom.
     */
    protected void setMatColectavel_Geral(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("matColectavel_Geral - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "matColectavel_Geral");
            throw new InvalidMessageException("matColectavel_Geral contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF311(value, false);
    }

    /**
     * Same checks and parse, storing into f312.
     */
    protected void setPrejuizoFiscal_RedTx(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("prejuizoFiscal_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "prejuizoFiscal_RedTx");
            throw new InvalidMessageException("prejuizoFiscal_RedTx contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF312(value, false);
    }

    /**
     * Same checks and parse, storing into f313; like f302, it receives zero strings from readFrom.
     */
    protected void setLucroTributavel_RedTx(final String valueArg, Rosto form) {
        if (valueArg == null) return;
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("lucroTributavel_RedTx - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto08", "lucroTributavel_RedTx");
            throw new InvalidMessageException("lucroTributavel_RedTx contém um número inválido:" + valueArg);
        }
        long value = Long.parseLong(valueArg);
        form.t9.setF313(value, false);
    }

    /**
     * Same validate-then-map steps as the other flag setters, storing into f266.
     */
    protected void setMaisValiasMobilNaoResid(final String valueArg, Rosto form) {
        String value = valueArg; //copy value argument
        if (value == null || value.length() == 0) return;

        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("maisValiasMobilNaoResid contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1")) value = "S";
        if (value.equals("0")) value = "N";
        form.t8.setF266(value.trim(), false);
    }

    /**
     * Convenience overload that passes no file data map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // Counts fields from 1 so the error raised in the catch block names the field being read
        // when the failure happened.
        int currentField = 0;
        try {
            String buffer;

            //now read fields
            currentField++; buffer = reader.readString(TIPOREGISTO_LENGTH); if(!StringUtil.isEmpty(buffer)) setTipoRegisto(buffer); else setTipoRegisto(null);
            // A flag of "0" or a null read is passed on as null, so only non-zero flags reach the
            // setter and are stored.
            currentField++; buffer = reader.readString(ESTENSINOPARTICULAR_LENGTH); if (buffer != null && !buffer.equals("0")) setEstEnsinoParticular(buffer, form); else setEstEnsinoParticular(null, form);
            currentField++; buffer = reader.readString(INCENTIVOSFISCAIS_LENGTH); if (buffer != null && !buffer.equals("0")) setIncentivosFiscais(buffer, form); else setIncentivosFiscais(null, form);
            currentField++; buffer = reader.readString(ESTATUTOFISCALCOOP_LENGTH); if (buffer != null && !buffer.equals("0")) setEstatutoFiscalCoop(buffer, form); else setEstatutoFiscalCoop(null, form);
            currentField++; buffer = reader.readString(ENTLICMADEIRA_LENGTH); if (buffer != null && !buffer.equals("0")) setEntLicMadeira(buffer, form); else setEntLicMadeira(null, form);
            currentField++; buffer = reader.readString(FIELD247_LENGTH); if (buffer != null && !buffer.equals("0")) setField247(buffer, form); else setField247(null, form);
            currentField++; buffer = reader.readString(REGAUTACORES_LENGTH); if (buffer != null && !buffer.equals("0")) setRegAutAcores(buffer, form); else setRegAutAcores(null, form);
            currentField++; buffer = reader.readString(REGAUTMADEIRA_LENGTH); if (buffer != null && !buffer.equals("0")) setRegAutMadeira(buffer, form); else setRegAutMadeira(null, form);
            currentField++; buffer = reader.readString(RENDPREDIAISENTIDADES_LENGTH); if (buffer != null && !buffer.equals("0")) setRendPrediaisEntidades(buffer, form); else setRendPrediaisEntidades(null, form);
            currentField++; buffer = reader.readString(MAISVALIASNAORESIDENTES_LENGTH); if (buffer != null && !buffer.equals("0")) setMaisValiasNaoResidentes(buffer, form); else setMaisValiasNaoResidentes(null, form);
            currentField++; buffer = reader.readString(RENDCAPITAISNAORESIDENTES_LENGTH); if (buffer != null && !buffer.equals("0")) setRendCapitaisNaoResidentes(buffer, form); else setRendCapitaisNaoResidentes(null, form);
            currentField++; buffer = reader.readString(ENTLICENSZFRANCAMADEIRA_LENGTH); if (buffer != null && !buffer.equals("0")) setEntLicensZFrancaMadeira(buffer, form); else setEntLicensZFrancaMadeira(null, form);
            // Amounts that NumberUtil.isZero accepts are passed on as null, so a zero here leaves
            // hasF301 unset instead of storing 0.
            currentField++; buffer = reader.readString(PREJUIZOFISCAL_GERAL_LENGTH); if (!NumberUtil.isZero(buffer)) setPrejuizoFiscal_Geral(buffer, form); else setPrejuizoFiscal_Geral(null, form);
            // This field is treated as absent only when it is exactly twelve spaces, so
            // "000000000000" is parsed and stored as a present zero, unlike the zero-tested
            // amounts around it.
            currentField++; buffer = reader.readString(LUCROTRIBUTAVEL_GERAL_LENGTH); if (buffer != null && !buffer.equals("            ")) setLucroTributavel_Geral(buffer, form); else setLucroTributavel_Geral(null, form);
            // Zero test as for field 13; a zero leaves f303 unset.
            currentField++; buffer = reader.readString(PREJFISCAISDEDUT_REGGERAL_LENGTH); if (!NumberUtil.isZero(buffer)) setPrejFiscaisDedut_RegGeral(buffer, form); else setPrejFiscaisDedut_RegGeral(null, form);
            currentField++; buffer = reader.readString(DEDUCOES_GERAL_LENGTH); if (!NumberUtil.isZero(buffer)) setDeducoes_Geral(buffer, form); else setDeducoes_Geral(null, form);
            currentField++; buffer = reader.readString(BENEFICIOSFISCAIS_GERAL_LENGTH); if (!NumberUtil.isZero(buffer)) setBeneficiosFiscais_Geral(buffer, form); else setBeneficiosFiscais_Geral(null, form);
            // Blank test as for field 14, so an explicit zero is stored in f311.
            currentField++; buffer = reader.readString(MATCOLECTAVEL_GERAL_LENGTH); if (buffer != null && !buffer.equals("            ")) setMatColectavel_Geral(buffer, form); else setMatColectavel_Geral(null, form);
            currentField++; buffer = reader.readString(PREJUIZOFISCAL_REDTX_LENGTH); if (!NumberUtil.isZero(buffer)) setPrejuizoFiscal_RedTx(buffer, form); else setPrejuizoFiscal_RedTx(null, form);
            // Blank test as for field 14, so an explicit zero is stored in f313.
            currentField++; buffer = reader.readString(LUCROTRIBUTAVEL_REDTX_LENGTH); if (buffer != null && !buffer.equals("            ")) setLucroTributavel_RedTx(buffer, form); else setLucroTributavel_RedTx(null, form);
            // The late flag is handled like the earlier ones, with "0" sent on as null.
            currentField++; buffer = reader.readString(MAISVALIASMOBILNAORESID_LENGTH); if (buffer != null && !buffer.equals("0")) setMaisValiasMobilNaoResid(buffer, form); else setMaisValiasMobilNaoResid(null, form);
            // The reserved area is read and discarded only to move the reader past the end of this
            // record.
            currentField++; buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Falls back to toString for exceptions that carry no message, so the wrapped error
            // always has some text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the setters' own InvalidMessageExceptions and parse errors,
            // is rewrapped with the field index; e.g. a letter inside the second amount reports
            // field '14'.
            throw new InvalidMessageException("Error parsing field '" + currentField +
                                              "' in record 'IRCFileRegisto08'" + " : " + msg, e);
        }
    }

    /**
     * Convenience overload that passes no file data map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes fields in exactly the order readFrom reads them, each padded or fitted to its length
     * constant, so a written record can be read back field for field.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            //now write fields
            currentField++;writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // An unset flag is written as "0", which readFrom turns back into an unset field.
            currentField++;if (form.t8.f242 != null) writer.writeString(getEstEnsinoParticular(form), ESTENSINOPARTICULAR_LENGTH);
                else writer.writeString("0", ESTENSINOPARTICULAR_LENGTH);
            currentField++;if (form.t8.f245 != null) writer.writeString(getIncentivosFiscais(form), INCENTIVOSFISCAIS_LENGTH);
                else writer.writeString("0", INCENTIVOSFISCAIS_LENGTH);
            currentField++;if (form.t8.f248 != null) writer.writeString(getEstatutoFiscalCoop(form), ESTATUTOFISCALCOOP_LENGTH);
                else writer.writeString("0", ESTATUTOFISCALCOOP_LENGTH);
            currentField++;if (form.t8.f260 != null) writer.writeString(getEntLicMadeira(form), ENTLICMADEIRA_LENGTH);
                else writer.writeString("0", ENTLICMADEIRA_LENGTH);
            currentField++;if (form.t8.f247 != null) writer.writeString(getField247(form), FIELD247_LENGTH);
                else writer.writeString("0", FIELD247_LENGTH);
            currentField++;if (form.t8.f246 != null) writer.writeString(getRegAutAcores(form), REGAUTACORES_LENGTH);
                else writer.writeString("0", REGAUTACORES_LENGTH);
            currentField++;if (form.t8.f249 != null) writer.writeString(getRegAutMadeira(form), REGAUTMADEIRA_LENGTH);
                else writer.writeString("0", REGAUTMADEIRA_LENGTH);
            currentField++;if (form.t8.f262 != null) writer.writeString(getRendPrediaisEntidades(form), RENDPREDIAISENTIDADES_LENGTH);
                else writer.writeString("0", RENDPREDIAISENTIDADES_LENGTH);
            currentField++;if (form.t8.f263 != null) writer.writeString(getMaisValiasNaoResidentes(form), MAISVALIASNAORESIDENTES_LENGTH);
                else writer.writeString("0", MAISVALIASNAORESIDENTES_LENGTH);
            currentField++;if (form.t8.f264 != null) writer.writeString(getRendCapitaisNaoResidentes(form), RENDCAPITAISNAORESIDENTES_LENGTH);
                else writer.writeString("0", RENDCAPITAISNAORESIDENTES_LENGTH);
            currentField++;if (form.t8.f265 != null) writer.writeString(getEntLicensZFrancaMadeira(form), ENTLICENSZFRANCAMADEIRA_LENGTH);
                else writer.writeString("0", ENTLICENSZFRANCAMADEIRA_LENGTH);
            // The amount is written as an absolute value because the field is unsigned, so a
            // stored -500 goes out as 500; an absent amount goes through writeNumeric with an
            // empty string instead.
            currentField++;if (form.t9.hasF301) writer.writeNumeric(java.lang.Math.abs(getPrejuizoFiscal_Geral(form)), PREJUIZOFISCAL_GERAL_LENGTH);
                else writer.writeNumeric("", PREJUIZOFISCAL_GERAL_LENGTH);
            // An absent amount is written as twelve spaces, the exact text readFrom's blank test
            // expects, while a present zero goes out as a number; this keeps absent and zero apart
            // on a round trip.
            currentField++;if (form.t9.hasF302) writer.writeNumeric(java.lang.Math.abs(getLucroTributavel_Geral(form)), LUCROTRIBUTAVEL_GERAL_LENGTH);
                else writer.writeString("            ", LUCROTRIBUTAVEL_GERAL_LENGTH);
            // Same abs-or-empty rule as field 13, for f303.
            currentField++;if (form.t9.hasF303) writer.writeNumeric(java.lang.Math.abs(getPrejFiscaisDedut_RegGeral(form)), PREJFISCAISDEDUT_REGGERAL_LENGTH);
                else writer.writeNumeric("", PREJFISCAISDEDUT_REGGERAL_LENGTH);
            // Same abs-or-empty rule, for f309.
            currentField++;if (form.t9.hasF309) writer.writeNumeric(java.lang.Math.abs(getDeducoes_Geral(form)), DEDUCOES_GERAL_LENGTH);
                else writer.writeNumeric("", DEDUCOES_GERAL_LENGTH);
            // Same abs-or-empty rule, for f310.
            currentField++;if (form.t9.hasF310) writer.writeNumeric(java.lang.Math.abs(getBeneficiosFiscais_Geral(form)), BENEFICIOSFISCAIS_GERAL_LENGTH);
                else writer.writeNumeric("", BENEFICIOSFISCAIS_GERAL_LENGTH);
            // Same abs-or-spaces rule as field 14, for f311.
            currentField++;if (form.t9.hasF311) writer.writeNumeric(java.lang.Math.abs(getMatColectavel_Geral(form)), MATCOLECTAVEL_GERAL_LENGTH);
                else writer.writeString("            ", MATCOLECTAVEL_GERAL_LENGTH);
            // Same abs-or-empty rule, for f312.
            currentField++;if (form.t9.hasF312) writer.writeNumeric(java.lang.Math.abs(getPrejuizoFiscal_RedTx(form)), PREJUIZOFISCAL_REDTX_LENGTH);
                else writer.writeNumeric("", PREJUIZOFISCAL_REDTX_LENGTH);
            // Same abs-or-spaces rule, for f313.
            currentField++;if (form.t9.hasF313) writer.writeNumeric(java.lang.Math.abs(getLucroTributavel_RedTx(form)), LUCROTRIBUTAVEL_REDTX_LENGTH);
                else writer.writeString("            ", LUCROTRIBUTAVEL_REDTX_LENGTH);
            // An unset late flag is written as "0", like the other flags.
            currentField++;if (form.t8.f266 != null) writer.writeString(getMaisValiasMobilNaoResid(form), MAISVALIASMOBILNAORESID_LENGTH);
                else writer.writeString("0", MAISVALIASMOBILNAORESID_LENGTH);
            // Writing the filler completes the full record width.
            currentField++;writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, the wrapped message always uses toString, so it includes the
            // exception class and the bracketed field index.
            throw new InvalidMessageException("Error constructing string [" + currentField +
                                              "]: " + e.toString(), e);
        }
    }
}
