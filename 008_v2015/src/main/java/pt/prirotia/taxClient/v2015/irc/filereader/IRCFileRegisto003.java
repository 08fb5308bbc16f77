/*
 * Converts one fixed-width record of type "003" to and from the t2, t3, t4 and t5 sections of a
 * Rosto form. readFrom reads the 33 fields from a VariableSizeReader in a fixed order and passes
 * each one to a setter, which validates it and stores it in the form. writeTo reads the same form
 * fields back through the getters and writes each one padded to its width. Many single-character
 * fields are coded in the file as a digit of their own or "0", and in the form as "S" or "N". The
 * record has no separators, so both methods must keep the same field order and widths as the
 * length constants.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Esta classe representa um registo do tipo 003 num ficheiro de dados IRC.
 */
public class IRCFileRegisto003 {

    /**
     * Widths in characters of the record's fields, listed in the order readFrom reads them and
     * writeTo writes them. Because nothing separates the fields, each field's position is the sum
     * of the widths before it. Together they make 171 characters: 82 of data, then the
     * 89-character filler. Changing one width moves every later field, both when reading and when
     * writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int CODRF_LENGTH = 4;

    public static final int TIPOSUJPASSIVO_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS1_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS3_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS4_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS5_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS6_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS7_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS8_LENGTH = 1;

    /**
     * Nine digits. readFrom treats a value that NumberUtil.isZero reports as zero as absent, and
     * writeTo writes an empty numeric when hasF4h is unset.
     */
    public static final int NIPCSOCDOMINANTE_LENGTH = 9;

    public static final int REGTRIBRENDIMENTOS10_LENGTH = 1;

    public static final int REGTRIBRENDIMENTOS11_LENGTH = 1;

    public static final int TIPODECL_LENGTH = 1;

    /**
     * Eight characters, the length of the "yyyyMMdd" pattern used for this date and the two later
     * dates. writeTo passes the pattern to writeDate rather than this constant, so the pattern and
     * the three date widths must stay in step.
     */
    public static final int DATADECLSUBSTITUICAO_LENGTH = 8;

    public static final int DECLSESPECIAIS1_LENGTH = 1;

    public static final int DECLSESPECIAIS2_LENGTH = 1;

    public static final int DECLSESPECIAIS3_LENGTH = 1;

    public static final int DECLSESPECIAIS4_LENGTH = 1;

    public static final int DECLSESPECIAIS5_LENGTH = 1;

    public static final int DECLSESPECIAIS7_LENGTH = 1;

    public static final int DATACESSACAO_LENGTH = 8;

    public static final int DATATRANSMISSAO_LENGTH = 8;

    public static final int ANEXOA_LENGTH = 1;

    public static final int ANEXOB_LENGTH = 1;

    public static final int ANEXOC_LENGTH = 1;

    public static final int ANEXOD_LENGTH = 1;

    public static final int NIFREPRESENTANTE_LENGTH = 9;

    public static final int NIFTOC_LENGTH = 9;

    public static final int QUALIFICACAOPME_LENGTH = 1;

    public static final int TRANSFRESIDCESSACAO_LENGTH = 1;

    public static final int ANEXOE_LENGTH = 1;

    /**
     * Padding that ends the record. getFiller repeats the literal 89 instead of using this
     * constant, so any change must be made in both places.
     */
    public static final int FILLER_LENGTH = 89;

    /**
     * The fixed code that writeTo puts at the start of every record. setTipoRegisto accepts only
     * this value or an empty one.
     */
    protected String getTipoRegisto() {
            return "003";
    }

    /**
     * Returns the code held in t2.f1, or null when it is absent. writeTo makes the same null test
     * itself and writes "0000" instead of calling this method in that case.
     */
    protected String getCodRF(Rosto form) {
        if (form.t2.f1 != null)
            return form.t2.getF1();
        return null;
    }

    /**
     * Returns the t3 F3 value when hasF3 is set and 0 otherwise. writeTo checks hasF3 before
     * calling, so the 0 fallback never reaches the file through writeTo.
     */
    protected byte getTipoSujPassivo(Rosto form) {
        if (form.t3.hasF3)
            return form.t3.getF3();
        return 0;
    }

    /**
     * Turns the form's S/N flag into this field's file code: "S" becomes "1", "N" becomes "0", and
     * any other stored text is returned unchanged and written as it stands. Returns null when f4a
     * is unset; writeTo then writes "0" without calling this method.
     */
    protected String getRegTribRendimentos1(Rosto form) {
        if (form.t3.f4a != null) {
            String res = form.t3.getF4a();
            if (res.equals("S"))
                res = "1";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * The same S/N translation, but the "yes" code here is "3", so a stored "S" is written as "3".
     * setRegTribRendimentos3 turns "3" back into "S", which closes the round trip.
     */
    protected String getRegTribRendimentos3(Rosto form) {
        if (form.t3.f4b != null) {
            String res = form.t3.getF4b();
            if (res.equals("S"))
                res = "3";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * The "yes" code here is "4", for t3.f4c. The next four getters follow the same pattern, with
     * codes 5 to 8 for f4d to f4g.
     */
    protected String getRegTribRendimentos4(Rosto form) {
        if (form.t3.f4c != null) {
            String res = form.t3.getF4c();
            if (res.equals("S"))
                res = "4";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getRegTribRendimentos5(Rosto form) {
        if (form.t3.f4d != null) {
            String res = form.t3.getF4d();
            if (res.equals("S"))
                res = "5";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getRegTribRendimentos6(Rosto form) {
        if (form.t3.f4e != null) {
            String res = form.t3.getF4e();
            if (res.equals("S"))
                res = "6";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getRegTribRendimentos7(Rosto form) {
        if (form.t3.f4f != null) {
            String res = form.t3.getF4f();
            if (res.equals("S"))
                res = "7";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getRegTribRendimentos8(Rosto form) {
        if (form.t3.f4g != null) {
            String res = form.t3.getF4g();
            if (res.equals("S"))
                res = "8";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Returns the nine-digit number in t3 F4h when hasF4h is set and 0 otherwise. writeTo writes
     * it with Math.abs, so a negative value stored in the form would appear without its sign.
     */
    protected long getNipcSocDominante(Rosto form) {
        if (form.t3.hasF4h)
            return form.t3.getF4h();
        return 0;
    }

    /**
     * Unlike the positional codes 3 to 8 above, this field and getRegTribRendimentos11 use "1" for
     * "S", the same code as getRegTribRendimentos1. setRegTribRendimentos10 and
     * setRegTribRendimentos11 accept only 0 and 1 to match.
     */
    protected String getRegTribRendimentos10(Rosto form) {
        if (form.t3.f4i != null) {
            String res = form.t3.getF4i();
            if (res.equals("S"))
                res = "1";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getRegTribRendimentos11(Rosto form) {
        if (form.t3.f4j != null) {
            String res = form.t3.getF4j();
            if (res.equals("S"))
                res = "1";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Returns the single-digit code in t4 F1 when hasF1 is set. setTipoDecl restricts the codes
     * that can be stored from the file to 0 to 6.
     */
    protected byte getTipoDecl(Rosto form) {
        if (form.t4.hasF1)
            return form.t4.getF1();
        return 0;
    }

    /**
     * Returns the t4 F7 date. writeTo formats it with "yyyyMMdd", which gives the eight characters
     * of DATADECLSUBSTITUICAO_LENGTH.
     */
    protected DateTime getDataDeclSubstituicao(Rosto form) {
        if (form.t4.f7 != null)
            return form.t4.getF7();
        return null;
    }

    /**
     * Starts the group of t4 flags f4a to f4e and f4g, coded in the file as 1 to 5 and 7. Each
     * getter in the group maps "S" to its code and "N" to "0".
     */
    protected String getDeclsEspeciais1(Rosto form) {
        if (form.t4.f4a != null) {
            String res = form.t4.getF4a();
            if (res.equals("S"))
                res = "1";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getDeclsEspeciais2(Rosto form) {
        if (form.t4.f4b != null) {
            String res = form.t4.getF4b();
            if (res.equals("S"))
                res = "2";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getDeclsEspeciais3(Rosto form) {
        if (form.t4.f4c != null) {
            String res = form.t4.getF4c();
            if (res.equals("S"))
                res = "3";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getDeclsEspeciais4(Rosto form) {
        if (form.t4.f4d != null) {
            String res = form.t4.getF4d();
            if (res.equals("S"))
                res = "4";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getDeclsEspeciais5(Rosto form) {
        if (form.t4.f4e != null) {
            String res = form.t4.getF4e();
            if (res.equals("S"))
                res = "5";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Reads t4.f4g with code "7". The name f4f belongs to the cessation date in getDataCessacao,
     * not to a flag of this group.
     */
    protected String getDeclsEspeciais7(Rosto form) {
        if (form.t4.f4g != null) {
            String res = form.t4.getF4g();
            if (res.equals("S"))
                res = "7";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Returns t4.f4f, a DateTime, even though the neighbouring f4 fields in t4 are S/N flags.
     */
    protected DateTime getDataCessacao(Rosto form) {
        if (form.t4.f4f != null)
            return form.t4.getF4f();
        return null;
    }

    /**
     * Returns the t4 F8 date. Like the other two dates, it is written in "yyyyMMdd" form.
     */
    protected DateTime getDataTransmissao(Rosto form) {
        if (form.t4.f8 != null)
            return form.t4.getF8();
        return null;
    }

    /**
     * Annex flags t4 f5a to f5e use the file codes 1 to 5 for "S". They differ from the flags
     * above on the write side: when one is unset, writeTo writes a blank character instead of "0".
     */
    protected String getAnexoA(Rosto form) {
        if (form.t4.f5a != null) {
            String res = form.t4.getF5a();
            if (res.equals("S"))
                res = "1";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getAnexoB(Rosto form) {
        if (form.t4.f5b != null) {
            String res = form.t4.getF5b();
            if (res.equals("S"))
                res = "2";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getAnexoC(Rosto form) {
        if (form.t4.f5c != null) {
            String res = form.t4.getF5c();
            if (res.equals("S"))
                res = "3";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    protected String getAnexoD(Rosto form) {
        if (form.t4.f5d != null) {
            String res = form.t4.getF5d();
            if (res.equals("S"))
                res = "4";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Returns the t5 F1 number when hasF1 is set. It is written as a nine-digit numeric with its
     * sign dropped.
     */
    protected long getNifRepresentante(Rosto form) {
        if (form.t5.hasF1)
            return form.t5.getF1();
        return 0;
    }

    protected long getNifTOC(Rosto form) {
        if (form.t5.hasF2)
            return form.t5.getF2();
        return 0;
    }

    /**
     * Returns the t3 F3A1 code. setQualificacaoPME only lets 0, 1 or 2 in from the file.
     */
    protected byte getQualificacaoPME(Rosto form) {
        if (form.t3.hasF3A1)
            return form.t3.getF3A1();
        return 0;
    }

    /**
     * Returns the t3 F4A1 code. setTransfResidCessacao only lets 0 to 3 in from the file.
     */
    protected byte getTransfResidCessacao(Rosto form) {
        if (form.t3.hasF4A1)
            return form.t3.getF4A1();
        return 0;
    }

    /**
     * The last annex flag, written with "5" for "S". Its position comes after transfResidCessacao,
     * not after anexoD.
     */
    protected String getAnexoE(Rosto form) {
        if (form.t4.f5e != null) {
            String res = form.t4.getF5e();
            if (res.equals("S"))
                res = "5";
            else if (res.equals("N"))
                res = "0";
            return res;
        }
        return null;
    }

    /**
     * Builds the filler with the literal 89, the value of FILLER_LENGTH. The form holds nothing
     * for this part of the record.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 89);
    }

    /**
     * Checks the record code without storing it. Null or empty returns silently, "003" is
     * accepted, and any other value, such as "004", throws InvalidMessageException.
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (value != null && value.equals("003"))
            return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: " + value);
    }

    /**
     * Stores the code only when it is non-empty, after trimming. readFrom passes null for "0000",
     * so a zero code leaves t2.f1 as it was; four spaces pass that test and are stored as an empty
     * string.
     */
    protected void setCodRF(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        form.t2.setF1(value.trim(),false);
    }

    /**
     * Null means absent and stores nothing. readFrom sends null for a zero digit, so hasF3 is only
     * set by codes 1 to 4 read from the file.
     */
    protected void setTipoSujPassivo(String input, Rosto form) {
        if (input == null)
            return;
        // A substring test against "0,1,2,3,4". A single digit such as "7" fails here with the
        // range message, while "," passes it and is rejected by the numeric test that follows.
        if ("0,1,2,3,4".indexOf(input) == -1)
            throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (0,1,2,3,4):"+input);
        // A signed value gets a separate message from other non-digits. Both are
        // InvalidMessageException.
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "tipoSujPassivo");
            else
                throw new InvalidMessageException("tipoSujPassivo contém um número inválido:"+input);
        }
        // Safe for one character: after the two checks, only the digits 0 to 4 remain.
        byte value = Byte.parseByte(input);
        form.t3.setF3(value,false);
    }

    /**
     * Null or empty returns without touching f4a. readFrom passes null for "0", so when reading
     * from the file only "1" reaches the conversion.
     */
    protected void setRegTribRendimentos1(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        // Wrapping the value in commas makes the test match a whole list entry. For example, "1"
        // becomes ",1,", which is found at index 2, while "2" becomes ",2,", which is not found,
        // so the method throws.
        if (",0,1,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos1 contém um valor diferente dos possíveis (0,1):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("1"))
            value = "S";
        // This is a separate if, not an else, but it is harmless: a value already changed to "S"
        // can't equal "0".
        if (value.equals("0"))
            value = "N";
        // The "false" argument is passed to every form setter in this class; its meaning is
        // defined by the form type.
        form.t3.setF4a(value.trim(),false);
    }

    /**
     * Accepts "0" or "3" and stores "S" for "3". readFrom filters out "0" beforehand, just as it
     * does for the other regTrib fields.
     */
    protected void setRegTribRendimentos3(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,3,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos3 contém um valor diferente dos possíveis (0,3):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("3"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4b(value.trim(),false);
    }

    protected void setRegTribRendimentos4(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,4,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos4 contém um valor diferente dos possíveis (0,4):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("4"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4c(value.trim(),false);
    }

    protected void setRegTribRendimentos5(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,5,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos5 contém um valor diferente dos possíveis (0,5):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("5"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4d(value.trim(),false);
    }

    protected void setRegTribRendimentos6(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,6,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos6 contém um valor diferente dos possíveis (0,6):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("6"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4e(value.trim(),false);
    }

    protected void setRegTribRendimentos7(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,7,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos7 contém um valor diferente dos possíveis (0,7):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("7"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4f(value.trim(),false);
    }

    protected void setRegTribRendimentos8(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,8,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos8 contém um valor diferente dos possíveis (0,8):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("8"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4g(value.trim(),false);
    }

    /**
     * Null means absent; readFrom sends null when the nine digits are zero. The numeric check
     * comes before parsing, so the parse only sees digits.
     */
    protected void setNipcSocDominante(String input, Rosto form) {
        if (input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("nipcSocDominante - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "nipcSocDominante");
            else
                throw new InvalidMessageException("nipcSocDominante contém um número inválido:"+input);
        }
        // Nine digits at most (999999999), which fits easily in a long.
        long value = Long.parseLong(input);
        form.t3.setF4h(value,false);
    }

    /**
     * Uses "1" as its "yes" code, not "10", because the field is one character wide.
     */
    protected void setRegTribRendimentos10(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,1,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos10 contém um valor diferente dos possíveis (0,1):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("1"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4i(value.trim(),false);
    }

    protected void setRegTribRendimentos11(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,1,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("regTribRendimentos11 contém um valor diferente dos possíveis (0,1):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("1"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t3.setF4j(value.trim(),false);
    }

    /**
     * The same substring test as setTipoSujPassivo, over 0 to 6. For example, "9" is rejected with
     * the range message, and inside readFrom that becomes "Error parsing field '14'", since
     * tipoDecl is the fourteenth field.
     */
    protected void setTipoDecl(String input, Rosto form) {
        if (input == null)
            return;
        if ("0,1,2,3,4,5,6".indexOf(input) == -1)
            throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (0,1,2,3,4,5,6):"+input);
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "tipoDecl");
            else
                throw new InvalidMessageException("tipoDecl contém um número inválido:"+input);
        }
        byte value = Byte.parseByte(input);
        form.t4.setF1(value,false);
    }

    /**
     * Null means absent; readFrom sends null when the buffer equals
     * VariableSizeWriter.getEmptyDate("yyyyMMdd"). Any exception from building the DateTime is
     * wrapped by readFrom's catch.
     */
    protected void setDataDeclSubstituicao(String input, Rosto form) {
        if (input == null)
            return;
        DateTime value = new DateTime(input, "yyyyMMdd");
        form.t4.setF7(value,false);
    }

    /**
     * Starts the t4 flag setters, whose "yes" codes are 1 to 5 and 7 and which all map to "S"/"N"
     * in the same way.
     */
    protected void setDeclsEspeciais1(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,1,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("declsEspeciais1 contém um valor diferente dos possíveis (0,1):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("1"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF4a(value.trim(),false);
    }

    protected void setDeclsEspeciais2(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,2,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("declsEspeciais2 contém um valor diferente dos possíveis (0,2):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("2"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF4b(value.trim(),false);
    }

    protected void setDeclsEspeciais3(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,3,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("declsEspeciais3 contém um valor diferente dos possíveis (0,3):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("3"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF4c(value.trim(),false);
    }

    protected void setDeclsEspeciais4(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,4,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("declsEspeciais4 contém um valor diferente dos possíveis (0,4):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("4"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF4d(value.trim(),false);
    }

    protected void setDeclsEspeciais5(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,5,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("declsEspeciais5 contém um valor diferente dos possíveis (0,5):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("5"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF4e(value.trim(),false);
    }

    /**
     * Stores into f4g; the cessation date uses f4f in setDataCessacao.
     */
    protected void setDeclsEspeciais7(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,7,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("declsEspeciais7 contém um valor diferente dos possíveis (0,7):"+value);
        // Booleano - código do campo convertido em S/N
        if (value.equals("7"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF4g(value.trim(),false);
    }

    /**
     * Parses the eight-character cessation date with the same pattern that writeTo writes.
     */
    protected void setDataCessacao(String input, Rosto form) {
        if (input == null)
            return;
        DateTime value = new DateTime(input, "yyyyMMdd");
        form.t4.setF4f(value,false);
    }

    protected void setDataTransmissao(String input, Rosto form) {
        if (input == null)
            return;
        DateTime value = new DateTime(input, "yyyyMMdd");
        form.t4.setF8(value,false);
    }

    /**
     * readFrom passes "0" through to this method, because it only screens the annex fields with
     * StringUtil.isEmpty. So a file "0" stores "N", and getAnexoA turns it back into "0" when
     * writing.
     */
    protected void setAnexoA(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,1,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (0,1):"+value);
        // Booleano - Anexo preenchido ou não
        if (value.equals("1"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF5a(value.trim(),false);
    }

    protected void setAnexoB(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,2,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (0,2):"+value);
        // Booleano - Anexo preenchido ou não
        if (value.equals("2"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF5b(value.trim(),false);
    }

    protected void setAnexoC(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,3,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (0,3):"+value);
        // Booleano - Anexo preenchido ou não
        if (value.equals("3"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF5c(value.trim(),false);
    }

    protected void setAnexoD(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,4,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis (0,4):"+value);
        // Booleano - Anexo preenchido ou não
        if (value.equals("4"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF5d(value.trim(),false);
    }

    /**
     * Same numeric validation as setNipcSocDominante, but stored in t5 F1. Zero is screened out by
     * readFrom, so it leaves hasF1 unchanged.
     */
    protected void setNifRepresentante(String input, Rosto form) {
        if (input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "nifRepresentante");
            else
                throw new InvalidMessageException("nifRepresentante contém um número inválido:"+input);
        }
        long value = Long.parseLong(input);
        form.t5.setF1(value,false);
    }

    protected void setNifTOC(String input, Rosto form) {
        if (input == null)
            return;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "nifTOC");
            else
                throw new InvalidMessageException("nifTOC contém um número inválido:"+input);
        }
        long value = Long.parseLong(input);
        form.t5.setF2(value,false);
    }

    /**
     * The range is 0 to 2. The numeric check after it rejects "," and any other non-digit that
     * passes the substring test.
     */
    protected void setQualificacaoPME(String input, Rosto form) {
        if (input == null)
            return;
        if ("0,1,2".indexOf(input) == -1)
            throw new InvalidMessageException("qualificacaoPME contém um valor diferente dos possíveis (0,1,2):"+input);
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("qualificacaoPME - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "qualificacaoPME");
            else
                throw new InvalidMessageException("qualificacaoPME contém um número inválido:"+input);
        }
        byte value = Byte.parseByte(input);
        form.t3.setF3A1(value,false);
    }

    /**
     * The range is 0 to 3, checked and parsed in the same way as the other single-digit codes.
     */
    protected void setTransfResidCessacao(String input, Rosto form) {
        if (input == null)
            return;
        if ("0,1,2,3".indexOf(input) == -1)
            throw new InvalidMessageException("transfResidCessacao contém um valor diferente dos possíveis (0,1,2,3):"+input);
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input))
                throw new InvalidMessageException("transfResidCessacao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "transfResidCessacao");
            else
                throw new InvalidMessageException("transfResidCessacao contém um número inválido:"+input);
        }
        byte value = Byte.parseByte(input);
        form.t3.setF4A1(value,false);
    }

    /**
     * Annex flag with "yes" code "5", stored in t4 f5e. As with the other annexes, readFrom lets
     * "0" through and it is stored as "N".
     */
    protected void setAnexoE(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0)
            return;
        if (",0,5,".indexOf("," + value + ",") == -1)
            throw new InvalidMessageException("anexoE contém um valor diferente dos possíveis (0,5):"+value);
        // Booleano - Anexo preenchido ou não
        if (value.equals("5"))
            value = "S";
        if (value.equals("0"))
            value = "N";
        form.t4.setF5e(value.trim(),false);
    }

    /**
     * Convenience overload that passes a null map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * Fills the form from one record. The reader must already be at the start of the record, and
     * it is left after the filler, so the next call reads the following record.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        String buffer;
        // Field counter, increased before each read so that an error message names the field that
        // failed, from 1 (tipoRegisto) to 33 (filler).
        int currentField = 0;
        try {
            // tipoRegisto
            currentField++;
            // Reads three characters and hands null to the check when the buffer is empty, which
            // the check accepts.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);
            // codRF
            currentField++;
            buffer = reader.readString(CODRF_LENGTH);
            // "0000" is the absent value that writeTo writes when t2.f1 is null, so it turns back
            // into "no code" here.
            if (buffer != null && !buffer.equals("0000"))
                setCodRF(buffer,form);
            else
                setCodRF(null,form);
            // tipoSujPassivo
            currentField++;
            buffer = reader.readString(TIPOSUJPASSIVO_LENGTH);
            // A zero digit means "not set". Here and in the other numeric fields, null is passed,
            // so the form's has-flag stays unchanged instead of being set to 0.
            if (!NumberUtil.isZero(buffer))
                setTipoSujPassivo(buffer,form);
            else
                setTipoSujPassivo(null,form);
            // regTribRendimentos1
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS1_LENGTH);
            // "0" is the absent marker that writeTo writes for a null flag, so it is not stored.
            // The flag stays null, and writing it again produces "0".
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos1(buffer,form);
            else
                setRegTribRendimentos1(null,form);
            // regTribRendimentos3
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS3_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos3(buffer,form);
            else
                setRegTribRendimentos3(null,form);
            // regTribRendimentos4
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS4_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos4(buffer,form);
            else
                setRegTribRendimentos4(null,form);
            // regTribRendimentos5
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS5_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos5(buffer,form);
            else
                setRegTribRendimentos5(null,form);
            // regTribRendimentos6
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS6_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos6(buffer,form);
            else
                setRegTribRendimentos6(null,form);
            // regTribRendimentos7
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS7_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos7(buffer,form);
            else
                setRegTribRendimentos7(null,form);
            // regTribRendimentos8
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS8_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos8(buffer,form);
            else
                setRegTribRendimentos8(null,form);
            // nipcSocDominante
            currentField++;
            buffer = reader.readString(NIPCSOCDOMINANTE_LENGTH);
            // Nine zeros count as absent, the same screening as for the single-digit numerics.
            if (!NumberUtil.isZero(buffer))
                setNipcSocDominante(buffer,form);
            else
                setNipcSocDominante(null,form);
            // regTribRendimentos10
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS10_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos10(buffer,form);
            else
                setRegTribRendimentos10(null,form);
            // regTribRendimentos11
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS11_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setRegTribRendimentos11(buffer,form);
            else
                setRegTribRendimentos11(null,form);
            // tipoDecl
            currentField++;
            buffer = reader.readString(TIPODECL_LENGTH);
            // A zero tipoDecl never reaches the range check; only codes 1 to 6 are stored.
            if (!NumberUtil.isZero(buffer))
                setTipoDecl(buffer,form);
            else
                setTipoDecl(null,form);
            // dataDeclSubstituicao
            currentField++;
            buffer = reader.readString(DATADECLSUBSTITUICAO_LENGTH);
            // An empty date is recognized by comparing it with the writer's empty-date text for
            // the same pattern. Everything else is parsed as yyyyMMdd.
            if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                setDataDeclSubstituicao(buffer,form);
            else
                setDataDeclSubstituicao(null,form);
            // declsEspeciais1
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS1_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setDeclsEspeciais1(buffer,form);
            else
                setDeclsEspeciais1(null,form);
            // declsEspeciais2
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS2_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setDeclsEspeciais2(buffer,form);
            else
                setDeclsEspeciais2(null,form);
            // declsEspeciais3
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS3_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setDeclsEspeciais3(buffer,form);
            else
                setDeclsEspeciais3(null,form);
            // declsEspeciais4
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS4_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setDeclsEspeciais4(buffer,form);
            else
                setDeclsEspeciais4(null,form);
            // declsEspeciais5
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS5_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setDeclsEspeciais5(buffer,form);
            else
                setDeclsEspeciais5(null,form);
            // declsEspeciais7
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS7_LENGTH);
            if (buffer != null && !buffer.equals("0"))
                setDeclsEspeciais7(buffer,form);
            else
                setDeclsEspeciais7(null,form);
            // dataCessacao
            currentField++;
            buffer = reader.readString(DATACESSACAO_LENGTH);
            if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                setDataCessacao(buffer,form);
            else
                setDataCessacao(null,form);
            // dataTransmissao
            currentField++;
            buffer = reader.readString(DATATRANSMISSAO_LENGTH);
            if (buffer != null && !buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))
                setDataTransmissao(buffer,form);
            else
                setDataTransmissao(null,form);
            // anexoA
            currentField++;
            buffer = reader.readString(ANEXOA_LENGTH);
            // Annex fields are screened only for emptiness, not for "0". Unlike the flags above, a
            // "0" is stored as "N".
            if (!StringUtil.isEmpty(buffer))
                setAnexoA(buffer,form);
            else
                setAnexoA(null,form);
            // anexoB
            currentField++;
            buffer = reader.readString(ANEXOB_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setAnexoB(buffer,form);
            else
                setAnexoB(null,form);
            // anexoC
            currentField++;
            buffer = reader.readString(ANEXOC_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setAnexoC(buffer,form);
            else
                setAnexoC(null,form);
            // anexoD
            currentField++;
            buffer = reader.readString(ANEXOD_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setAnexoD(buffer,form);
            else
                setAnexoD(null,form);
            // nifRepresentante
            currentField++;
            buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
            // Representative number: zero means absent; any other value must be all digits.
            if (!NumberUtil.isZero(buffer))
                setNifRepresentante(buffer,form);
            else
                setNifRepresentante(null,form);
            // nifTOC
            currentField++;
            buffer = reader.readString(NIFTOC_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setNifTOC(buffer,form);
            else
                setNifTOC(null,form);
            // qualificacaoPME
            currentField++;
            buffer = reader.readString(QUALIFICACAOPME_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setQualificacaoPME(buffer,form);
            else
                setQualificacaoPME(null,form);
            // transfResidCessacao
            currentField++;
            buffer = reader.readString(TRANSFRESIDCESSACAO_LENGTH);
            if (!NumberUtil.isZero(buffer))
                setTransfResidCessacao(buffer,form);
            else
                setTransfResidCessacao(null,form);
            // anexoE
            currentField++;
            buffer = reader.readString(ANEXOE_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setAnexoE(buffer,form);
            else
                setAnexoE(null,form);
            // filler
            currentField++;
            // The filler is read only to move the reader past the rest of the 171 characters. Its
            // contents are not checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Some exceptions have no message, so their toString is used instead to keep the text
            // informative.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the InvalidMessageException thrown by a setter, is wrapped
            // again with the field number and the original as its cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto003' : " + msg,e);
        }
    }

    /**
     * Convenience overload that passes a null map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form,null);
    }

    /**
     * Writes the form back as one 171-character record, in the same field order and widths that
     * readFrom expects.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        // Field counter for error messages. It uses the same numbering as readFrom.
        int currentField = 0;
        try {
            // tipoRegisto
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // codRF
            currentField++;
            // "0000" marks an absent code and is turned back into null by readFrom.
            if (form.t2.f1 != null)
                writer.writeString(getCodRF(form), CODRF_LENGTH);
            else
                writer.writeString("0000",CODRF_LENGTH);
            // tipoSujPassivo
            currentField++;
            // A set value is written without its sign because of Math.abs; when unset, an empty
            // numeric of width 1 is written. For example, a stored -3 would be written as 3.
            if (form.t3.hasF3)
                writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), TIPOSUJPASSIVO_LENGTH);
            else
                writer.writeNumeric("", TIPOSUJPASSIVO_LENGTH);
            // regTribRendimentos1
            currentField++;
            // An unset flag is written as "0". A set one goes through the getter, so "S" becomes
            // "1" and "N" becomes "0".
            if (form.t3.f4a != null)
                writer.writeString(getRegTribRendimentos1(form), REGTRIBRENDIMENTOS1_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS1_LENGTH);
            // regTribRendimentos3
            currentField++;
            if (form.t3.f4b != null)
                writer.writeString(getRegTribRendimentos3(form), REGTRIBRENDIMENTOS3_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS3_LENGTH);
            // regTribRendimentos4
            currentField++;
            if (form.t3.f4c != null)
                writer.writeString(getRegTribRendimentos4(form), REGTRIBRENDIMENTOS4_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS4_LENGTH);
            // regTribRendimentos5
            currentField++;
            if (form.t3.f4d != null)
                writer.writeString(getRegTribRendimentos5(form), REGTRIBRENDIMENTOS5_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS5_LENGTH);
            // regTribRendimentos6
            currentField++;
            if (form.t3.f4e != null)
                writer.writeString(getRegTribRendimentos6(form), REGTRIBRENDIMENTOS6_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS6_LENGTH);
            // regTribRendimentos7
            currentField++;
            if (form.t3.f4f != null)
                writer.writeString(getRegTribRendimentos7(form), REGTRIBRENDIMENTOS7_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS7_LENGTH);
            // regTribRendimentos8
            currentField++;
            if (form.t3.f4g != null)
                writer.writeString(getRegTribRendimentos8(form), REGTRIBRENDIMENTOS8_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS8_LENGTH);
            // nipcSocDominante
            currentField++;
            if (form.t3.hasF4h)
                writer.writeNumeric(Math.abs(getNipcSocDominante(form)), NIPCSOCDOMINANTE_LENGTH);
            else
                writer.writeNumeric("", NIPCSOCDOMINANTE_LENGTH);
            // regTribRendimentos10
            currentField++;
            if (form.t3.f4i != null)
                writer.writeString(getRegTribRendimentos10(form), REGTRIBRENDIMENTOS10_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS10_LENGTH);
            // regTribRendimentos11
            currentField++;
            if (form.t3.f4j != null)
                writer.writeString(getRegTribRendimentos11(form), REGTRIBRENDIMENTOS11_LENGTH);
            else
                writer.writeString("0",REGTRIBRENDIMENTOS11_LENGTH);
            // tipoDecl
            currentField++;
            if (form.t4.hasF1)
                writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
            else
                writer.writeNumeric("", TIPODECL_LENGTH);
            // dataDeclSubstituicao
            currentField++;
            // Dates use the "yyyyMMdd" pattern rather than a length constant; null is passed when
            // f7 is unset.
            if (form.t4.f7 != null)
                writer.writeDate(getDataDeclSubstituicao(form), "yyyyMMdd");
            else
                writer.writeDate(null, "yyyyMMdd");
            // declsEspeciais1
            currentField++;
            if (form.t4.f4a != null)
                writer.writeString(getDeclsEspeciais1(form), DECLSESPECIAIS1_LENGTH);
            else
                writer.writeString("0",DECLSESPECIAIS1_LENGTH);
            // declsEspeciais2
            currentField++;
            if (form.t4.f4b != null)
                writer.writeString(getDeclsEspeciais2(form), DECLSESPECIAIS2_LENGTH);
            else
                writer.writeString("0",DECLSESPECIAIS2_LENGTH);
            // declsEspeciais3
            currentField++;
            if (form.t4.f4c != null)
                writer.writeString(getDeclsEspeciais3(form), DECLSESPECIAIS3_LENGTH);
            else
                writer.writeString("0",DECLSESPECIAIS3_LENGTH);
            // declsEspeciais4
            currentField++;
            if (form.t4.f4d != null)
                writer.writeString(getDeclsEspeciais4(form), DECLSESPECIAIS4_LENGTH);
            else
                writer.writeString("0",DECLSESPECIAIS4_LENGTH);
            // declsEspeciais5
            currentField++;
            if (form.t4.f4e != null)
                writer.writeString(getDeclsEspeciais5(form), DECLSESPECIAIS5_LENGTH);
            else
                writer.writeString("0",DECLSESPECIAIS5_LENGTH);
            // declsEspeciais7
            currentField++;
            if (form.t4.f4g != null)
                writer.writeString(getDeclsEspeciais7(form), DECLSESPECIAIS7_LENGTH);
            else
                writer.writeString("0",DECLSESPECIAIS7_LENGTH);
            // dataCessacao
            currentField++;
            if (form.t4.f4f != null)
                writer.writeDate(getDataCessacao(form), "yyyyMMdd");
            else
                writer.writeDate(null, "yyyyMMdd");
            // dataTransmissao
            currentField++;
            if (form.t4.f8 != null)
                writer.writeDate(getDataTransmissao(form), "yyyyMMdd");
            else
                writer.writeDate(null, "yyyyMMdd");
            // anexoA
            currentField++;
            // Unlike the regTrib and declsEspeciais flags, an unset annex is written as an empty
            // string padded to one character, not as "0".
            if (form.t4.f5a != null)
                writer.writeString(getAnexoA(form), ANEXOA_LENGTH);
            else
                writer.writeString("",ANEXOA_LENGTH);
            // anexoB
            currentField++;
            if (form.t4.f5b != null)
                writer.writeString(getAnexoB(form), ANEXOB_LENGTH);
            else
                writer.writeString("",ANEXOB_LENGTH);
            // anexoC
            currentField++;
            if (form.t4.f5c != null)
                writer.writeString(getAnexoC(form), ANEXOC_LENGTH);
            else
                writer.writeString("",ANEXOC_LENGTH);
            // anexoD
            currentField++;
            if (form.t4.f5d != null)
                writer.writeString(getAnexoD(form), ANEXOD_LENGTH);
            else
                writer.writeString("",ANEXOD_LENGTH);
            // nifRepresentante
            currentField++;
            // Nine-digit number. Math.abs drops any sign, and an empty numeric of the same width
            // stands for absent.
            if (form.t5.hasF1)
                writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
            else
                writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
            // nifTOC
            currentField++;
            if (form.t5.hasF2)
                writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
            else
                writer.writeNumeric("", NIFTOC_LENGTH);
            // qualificacaoPME
            currentField++;
            if (form.t3.hasF3A1)
                writer.writeNumeric(Math.abs(getQualificacaoPME(form)), QUALIFICACAOPME_LENGTH);
            else
                writer.writeNumeric("", QUALIFICACAOPME_LENGTH);
            // transfResidCessacao
            currentField++;
            if (form.t3.hasF4A1)
                writer.writeNumeric(Math.abs(getTransfResidCessacao(form)), TRANSFRESIDCESSACAO_LENGTH);
            else
                writer.writeNumeric("", TRANSFRESIDCESSACAO_LENGTH);
            // anexoE
            currentField++;
            if (form.t4.f5e != null)
                writer.writeString(getAnexoE(form), ANEXOE_LENGTH);
            else
                writer.writeString("",ANEXOE_LENGTH);
            // filler
            currentField++;
            // Completes the record with the 89 filler characters from getFiller.
            writer.writeString(getFiller(),FILLER_LENGTH);
        }
        catch (Exception e) {
            // Wraps any failure with the number of the field being written and keeps the original
            // exception as its cause.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
        }
    }
}
