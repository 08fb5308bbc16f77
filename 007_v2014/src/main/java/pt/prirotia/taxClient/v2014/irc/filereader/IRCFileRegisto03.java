/*
 * Converts between one fixed-width text record that starts with "03" and the Rosto form held in
 * memory. readFrom pulls thirty fields in a set order with reader.readString and turns blank,
 * all-zero or empty-date text into null. It then hands each value to a protected setter that
 * checks it and stores it in form.t2, t3, t4 or t5. writeTo walks the same order, asks a protected
 * getter for each stored value, and writes a default wherever the form holds nothing. Many flags
 * travel in the file as "0" or a field-specific digit but sit in the form as "N" or "S".
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own: every value read or written lives in the Rosto passed to each call.
 * The order of the length constants, of the blocks in readFrom and of the blocks in writeTo must
 * stay the same, or every later field shifts.
 */
public class IRCFileRegisto03 {
    /**
     * The widths add up to 171 characters per record: 78 for the data fields and 93 for the
     * filler. Changing any width moves the start of every later field, both when reading and when
     * writing.
     */
    public static final int TIPOREGISTO_LENGTH = 2; //     string(2) //     RI_2 //     "03"
    public static final int CODRF_LENGTH = 4; //     number(4) //     RI_3 //  Código do Serviço de Finanças //     é o código do serviço de finanças a que compete, por recepção da declaração, receber a liquidação
    public static final int TIPOSUJPASSIVO_LENGTH = 1; //     number(1) //     RI_4 //     0 - Gerente ou administrador da sociedade de profissionais 1 - Sociedade civil 2 - Condomínio ou cabeça-de-casal 3 – Herança indivisa 4 - Entidade sem personalidade jurídica
    public static final int REGTRIBRENDIMENTOS1_LENGTH = 1; //     string(1) //     RI_5 //  Regime de tributação dos rendimentos //     (Versão Alfanumérica) //     S  =======&gt;   Regime dos métodos indiretos (Art.57.º, n.º5 do CIRC) //     N  ==========&gt; Outro método previsto no Anexo B do CIRC
    public static final int REGTRIBRENDIMENTOS3_LENGTH = 1; //     string(1) //     RI_6b //  Regime de tributação dos rendimentos //     (Versão Alfanumérica) //     S  =======&gt;   Regime simplificado (DL 28/86 de 18/02)
    public static final int REGTRIBRENDIMENTOS4_LENGTH = 1; //     string(1) //     RI_6c //  Regime de tributação dos rendimentos //     (Versão Alfanumérica) //     S  =======&gt; Regime dos métodos indiretos previsto no artigo 90.º
    public static final int REGTRIBRENDIMENTOS5_LENGTH = 1; //     string(1) //     RI_6d //  Regime de tributação dos rendimentos //     (Versão Alfanumérica) //     S  =======&gt; Regime simplificado (Artigo 90.º - CIRC)
    public static final int REGTRIBRENDIMENTOS6_LENGTH = 1; //     string(1) //     RI_6e //  Regime de tributação dos rendimentos //     (Versão Alfanumérica) //     S  =======&gt; Regime de determinação simplificada da matéria coletável (Artigo 91 -CIRC)
    public static final int REGTRIBRENDIMENTOS7_LENGTH = 1; //     string(1) //     RI_6f //  Regime de tributação dos rendimentos //     (Versão Alfanumérica) //     S  =======&gt; Regime de determinação simplificada da matéria coletável (Artigo 91.ºA.1–CIRC)
    public static final int REGTRIBRENDIMENTOS8_LENGTH = 1; //     string(1) //     RI_6g //  Regime de tributação dos rendimentos
    public static final int NIPCSOCDOMINANTE_LENGTH = 9; //     number(9) //     RI_7 //  NIPC da entidade para que foi transferida a sede ou direção efetiva não residente, domínio ou jurisdição claramente mais favorável, ou jurisdição constante da lista aprovada por portaria do Ministro das Finanças
    public static final int REGTRIBRENDIMENTOS10_LENGTH = 1; //     string(1) //     RI_8a //  Regime de tributação do rendimentos //     (Versão Alfanumérica) //     S  ======&gt; Tributação especial dos sujeitos passivos não residentes com estabelecimento estável (n.º 4 do artigo 90.º do CIRC)
    public static final int REGTRIBRENDIMENTOS11_LENGTH = 1; //     string(1) //     RI_8b //  Regime de tributação do rendimentos //     (Versão Alfanumérica) //     S  =======&gt; Isenção de rendimentos obtidos no estrangeiro por estabelecimento estável de um sujeito passivo residente (artigo 83.º B do CIRC)
    public static final int TIPODECL_LENGTH = 1; //     number(1) //     RI_9 //     0 - Declaração normal 1 - Declaração de substituição 2 - Declaração de substituição em consequência de reclamação graciosa 3 - Declaração de substituição em consequência de impugnação judicial 4 - Declaração de substituição em consequência de revisão oficiosa 5 - Declaração de substituição em consequência de reclamação graciosa no contexto do Mecanismo Arbitral Europeu 6 - Declaração de substituição por alteração do método de cálculo da taxa média ou por regime de tributação de grupo de sociedades (artigos 88.º ou 69.º do CIRC) – só para 2010.
    /**
     * Only readFrom uses the three 8-character date widths. writeTo passes writeDate the
     * "yyyyMMdd" pattern instead, so a change to one of these widths has to be matched there as
     * well.
     */
    public static final int DATADECLSUBSTITUICAO_LENGTH = 8; //     number(8) //     RI_10a //    Aaaammdd
    public static final int DECLSESPECIAIS1_LENGTH = 1; //     string(1) //     RI_11a //  Declarações especiais //     (Versão Alfanumérica) //     S  =========&gt;  Liquidação adicional autónoma (artigo 89.º do CIRC)
    public static final int DECLSESPECIAIS2_LENGTH = 1; //     string(1) //     RI_12b //  Declarações especiais //     (Versão Alfanumérica) //     S  =======&gt;  Cessação da liquidação do exercício para reinício imediato de nova liquidação (artigo 130.º n.º 1 do CIRC)
    public static final int DECLSESPECIAIS3_LENGTH = 1; //     string(1) //     RI_13c //  Declarações especiais //     (Versão Alfanumérica) //     S  ======&gt;   Rendimentos abrangidos pela CORE (artigo 116º CIRS)
    public static final int DECLSESPECIAIS4_LENGTH = 1; //     string(1) //     RI_14d //  Declarações especiais //     (Versão Alfanumérica) //     S  ======&gt;    Prestação de serviços e ou atividades não abrangidas pelo regime especial dos profissionais liberais
    public static final int DECLSESPECIAIS5_LENGTH = 1; //     string(1) //     RI_15e //  Declarações especiais //     (Versão Alfanumérica) //     S  =====&gt; Entidades gestoras de fundos de retorno absoluto (artigo 22.º - A e B EBF)
    public static final int DECLSESPECIAIS7_LENGTH = 1; //     string(1) //     RI_15g //  Declarações especiais //     (Versão Alfanumérica) //     S  =====&gt; Declaração isenta de assinatura eletrónica.
    public static final int DATACESSACAO_LENGTH = 8; //     number(8) //     RI_16f //  Cessação de atividade (Não preencher em caso de declaração conjunta) //     Aaaammdd
    public static final int DATATRANSMISSAO_LENGTH = 8; //     number(8) //     RI_17g //  Transmissão - EIRL (Não preencher em caso de declaração conjunta) //      Aaaammdd
    public static final int ANEXOA_LENGTH = 1; //     string(1) //     RI_18 //  Anexo A //      S – entrega anexo A //     N – não entrega anexo A
    public static final int ANEXOB_LENGTH = 1; //     string(1) //     RI_19 //  Anexo B //      S – entrega anexo B //     N – não entrega anexo B
    public static final int ANEXOC_LENGTH = 1; //     string(1) //     RI_20 //  Anexo C //      S – entrega anexo C //     N – não entrega anexo C
    public static final int ANEXOD_LENGTH = 1; //     string(1) //     RI_21 //  Anexo D //      S – entrega anexo D //     N – não entrega anexo D
    public static final int NIFREPRESENTANTE_LENGTH = 9; //     number(9) //     RI_22a //  NIF Representante Legal
    public static final int NIFTOC_LENGTH = 9; //     number(9) //     RI_23      //  NIF TOC
    /**
     * getFiller repeats 93 as a literal rather than using this constant, so the two must change
     * together.
     */
    public static final int FILLER_LENGTH = 93; //     string(93)

    /**
     * Fixed record type; writeTo starts every record with it, and setTipoRegisto rejects any other
     * non-empty value on read.
     */
    protected String getTipoRegisto() {
        return "03";
    }

    /**
     * Returns the stored office code, or null when there is none. writeTo tests form.t2.f1 itself
     * and writes "0000" instead of calling here when it is null, so the null branch is not written
     * out.
     */
    protected String getCodRF(Rosto form) {
        if (form.t2.f1 != null) {
            return form.t2.getF1();
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when the form holds no value, which is the same byte as a stored 0. writeTo tells
     * the two apart through hasF3, not through this result.
     */
    protected byte getTipoSujPassivo(Rosto form) {
        if (form.t3.hasF3) {
            return form.t3.getF3();
        } else {
            return 0;
        }
    }

    /**
     * Maps the stored flag to its file form: "S" becomes "1" and "N" becomes "0". Any other text
     * comes back unchanged and is written as is. Every flag getter below follows this pattern,
     * each with its own digit for "S".
     */
    protected String getRegTribRendimentos1(Rosto form) {
        if (form.t3.f4a != null) {
            String res = form.t3.getF4a();
            if (res.equals("S"))  res = "1";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Here "S" becomes "3", so the file digit for a set flag differs from field to field.
     * setRegTribRendimentos3 accepts only "0" or "3" when reading it back.
     */
    protected String getRegTribRendimentos3(Rosto form) {
        if (form.t3.f4b != null) {
            String res = form.t3.getF4b();
            if (res.equals("S"))  res = "3";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping, with "4" for "S"; setRegTribRendimentos4 expects exactly "0" or "4".
     */
    protected String getRegTribRendimentos4(Rosto form) {
        if (form.t3.f4c != null) {
            String res = form.t3.getF4c();
            if (res.equals("S"))  res = "4";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping, with "5" for "S", paired with setRegTribRendimentos5.
     */
    protected String getRegTribRendimentos5(Rosto form) {
        if (form.t3.f4d != null) {
            String res = form.t3.getF4d();
            if (res.equals("S"))  res = "5";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping, with "6" for "S", paired with setRegTribRendimentos6.
     */
    protected String getRegTribRendimentos6(Rosto form) {
        if (form.t3.f4e != null) {
            String res = form.t3.getF4e();
            if (res.equals("S"))  res = "6";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping, with "7" for "S", paired with setRegTribRendimentos7.
     */
    protected String getRegTribRendimentos7(Rosto form) {
        if (form.t3.f4f != null) {
            String res = form.t3.getF4f();
            if (res.equals("S"))  res = "7";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Same mapping, with "8" for "S", paired with setRegTribRendimentos8.
     */
    protected String getRegTribRendimentos8(Rosto form) {
        if (form.t3.f4g != null) {
            String res = form.t3.getF4g();
            if (res.equals("S"))  res = "8";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Returns 0L when absent. writeTo checks hasF4h before calling, so this default is not what
     * reaches the file.
     */
    protected long getNipcSocDominante(Rosto form) {
        if (form.t3.hasF4h) {
            return form.t3.getF4h();
        } else {
            return 0L;
        }
    }

    /**
     * The digit for "S" here is "1", as for the first regime flag, not a number derived from the
     * field's position; the field is one character wide.
     */
    protected String getRegTribRendimentos10(Rosto form) {
        if (form.t3.f4i != null) {
            String res = form.t3.getF4i();
            if (res.equals("S"))  res = "1";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Also uses "1" for "S"; setRegTribRendimentos11 accepts only "0" or "1".
     */
    protected String getRegTribRendimentos11(Rosto form) {
        if (form.t3.f4j != null) {
            String res = form.t3.getF4j();
            if (res.equals("S"))  res = "1";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when unset; a stored 0 and an absent value look the same here, and writeTo
     * separates them through hasF1.
     */
    protected byte getTipoDecl(Rosto form) {
        if (form.t4.hasF1) {
            return form.t4.getF1();
        } else {
            return 0;
        }
    }

    /**
     * Returns the replacement-declaration date or null; writeTo passes null to writeDate in the
     * same case.
     */
    protected DateTime getDataDeclSubstituicao(Rosto form) {
        if (form.t4.f7 != null) {
            return form.t4.getF7();
        } else return null;
    }

    /**
     * Uses "1" for "S"; the special-declaration flags each carry their own digit from 1 to 5, then
     * 7.
     */
    protected String getDeclsEspeciais1(Rosto form) {
        if (form.t4.f4a != null) {
            String res = form.t4.getF4a();
            if (res.equals("S"))  res = "1";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "2"; setDeclsEspeciais2 accepts only "0" or "2" on the way back.
     */
    protected String getDeclsEspeciais2(Rosto form) {
        if (form.t4.f4b != null) {
            String res = form.t4.getF4b();
            if (res.equals("S"))  res = "2";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "3"; paired with setDeclsEspeciais3.
     */
    protected String getDeclsEspeciais3(Rosto form) {
        if (form.t4.f4c != null) {
            String res = form.t4.getF4c();
            if (res.equals("S"))  res = "3";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "4"; paired with setDeclsEspeciais4.
     */
    protected String getDeclsEspeciais4(Rosto form) {
        if (form.t4.f4d != null) {
            String res = form.t4.getF4d();
            if (res.equals("S"))  res = "4";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "5"; paired with setDeclsEspeciais5.
     */
    protected String getDeclsEspeciais5(Rosto form) {
        if (form.t4.f4e != null) {
            String res = form.t4.getF4e();
            if (res.equals("S"))  res = "5";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Reads t4.f4g and uses "7" for "S". No flag in this record uses 6, because t4.f4f holds the
     * cessation date rather than a flag.
     */
    protected String getDeclsEspeciais7(Rosto form) {
        if (form.t4.f4g != null) {
            String res = form.t4.getF4g();
            if (res.equals("S"))  res = "7";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Reads t4.f4f, which holds a date even though it sits between the flag fields f4e and f4g.
     */
    protected DateTime getDataCessacao(Rosto form) {
        if (form.t4.f4f != null) {
            return form.t4.getF4f();
        } else return null;
    }

    /**
     * Returns the transfer date held in t4.f8, or null when none is set.
     */
    protected DateTime getDataTransmissao(Rosto form) {
        if (form.t4.f8 != null) {
            return form.t4.getF8();
        } else return null;
    }

    /**
     * Uses "1" for "S". Unlike the regime and special-declaration flags, writeTo writes an empty
     * string rather than "0" when the attachment field is unset.
     */
    protected String getAnexoA(Rosto form) {
        if (form.t4.f5a != null) {
            String res = form.t4.getF5a();
            if (res.equals("S"))  res = "1";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "2"; setAnexoB accepts only "0" or "2".
     */
    protected String getAnexoB(Rosto form) {
        if (form.t4.f5b != null) {
            String res = form.t4.getF5b();
            if (res.equals("S"))  res = "2";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "3"; setAnexoC accepts only "0" or "3".
     */
    protected String getAnexoC(Rosto form) {
        if (form.t4.f5c != null) {
            String res = form.t4.getF5c();
            if (res.equals("S"))  res = "3";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * "S" becomes "4"; setAnexoD accepts only "0" or "4".
     */
    protected String getAnexoD(Rosto form) {
        if (form.t4.f5d != null) {
            String res = form.t4.getF5d();
            if (res.equals("S"))  res = "4";
            else if (res.equals("N"))  res = "0";
            return res;
        } else {
            return null;
        }
    }

    /**
     * Returns 0L when no representative number is stored; writeTo relies on hasF1, not on this
     * zero.
     */
    protected long getNifRepresentante(Rosto form) {
        if (form.t5.hasF1) {
            return form.t5.getF1();
        } else {
            return 0L;
        }
    }

    /**
     * Returns 0L when absent; writeTo relies on hasF2.
     */
    protected long getNifTOC(Rosto form) {
        if (form.t5.hasF2) {
            return form.t5.getF2();
        } else {
            return 0L;
        }
    }

    /**
     * Builds the trailing filler through StringUtil.padSpaces with a literal 93 that must match
     * FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 93);
    }

    /**
     * Null or empty input returns quietly, so a record whose first two characters read as empty is
     * still accepted. "03" is also accepted. Any other value, for example "04", throws
     * InvalidMessageException, and readFrom then wraps it as field 1.
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (value != null && value.equals("03")) return;
        throw new InvalidMessageException("tipoRegisto tem valor fixo = 03 diferente do que se tentou atribuir: " + value);
    }

    /**
     * Trims surrounding spaces before storing. readFrom turns "0000" into null, so the all-zero
     * code never reaches the form.
     */
    protected void setCodRF(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        form.t2.setF1(value.trim(), false);
    }

    /**
     * The first test is a plain substring search on "0,1,2,3,4". It passes any piece of that text,
     * such as ",", which the numeric checks that follow then reject. The signed test only changes
     * the message: a signed value gets a message that names the class and field. Null input leaves
     * the form untouched.
     */
    protected void setTipoSujPassivo(String input, Rosto form) {
        if (input != null) {
            if ("0,1,2,3,4".indexOf(input) == -1) throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (0,1,2,3,4):" + input);
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal", IRCFileRegisto03.class.getSimpleName(), "tipoSujPassivo");
                throw new InvalidMessageException("tipoSujPassivo contém um número inválido:" + input);
            }
            // Byte.parseByte on the single checked digit; for example "3" stores the byte 3 in t3.
            byte value = Byte.parseByte(input);
            form.t3.setF3(value, false);
        }
    }

    /**
     * Wrapping both the list and the value in commas makes only whole entries match: "1" becomes
     * ",1," and is found, while "01" becomes ",01," and throws. readFrom turns "0" into null
     * before calling, so from a file this stores only "S".
     */
    protected void setRegTribRendimentos1(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos1 contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4a(value.trim(), false);
    }

    /**
     * Accepts only "0" or "3" and stores "S" for "3"; the reverse of getRegTribRendimentos3.
     */
    protected void setRegTribRendimentos3(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,3,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos3 contém um valor diferente dos possíveis (0,3):" + value);
        if (value.equals("3"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4b(value.trim(), false);
    }

    /**
     * Accepts only "0" or "4"; the digit "4" is stored as "S".
     */
    protected void setRegTribRendimentos4(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,4,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos4 contém um valor diferente dos possíveis (0,4):" + value);
        if (value.equals("4"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4c(value.trim(), false);
    }

    /**
     * Accepts only "0" or "5"; the digit "5" is stored as "S".
     */
    protected void setRegTribRendimentos5(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,5,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos5 contém um valor diferente dos possíveis (0,5):" + value);
        if (value.equals("5"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4d(value.trim(), false);
    }

    /**
     * Accepts only "0" or "6"; the digit "6" is stored as "S".
     */
    protected void setRegTribRendimentos6(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,6,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos6 contém um valor diferente dos possíveis (0,6):" + value);
        if (value.equals("6"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4e(value.trim(), false);
    }

    /**
     * Accepts only "0" or "7"; the digit "7" is stored as "S".
     */
    protected void setRegTribRendimentos7(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,7,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos7 contém um valor diferente dos possíveis (0,7):" + value);
        if (value.equals("7"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4f(value.trim(), false);
    }

    /**
     * Accepts only "0" or "8"; the digit "8" is stored as "S".
     */
    protected void setRegTribRendimentos8(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,8,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos8 contém um valor diferente dos possíveis (0,8):" + value);
        if (value.equals("8"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4g(value.trim(), false);
    }

    /**
     * There is no list check: any unsigned numeric text is parsed as a long, and nine digits fit
     * easily. readFrom passes null for an all-zero field, so 0 is never stored from a file.
     */
    protected void setNipcSocDominante(String input, Rosto form) {
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("nipcSocDominante - Valor indicado com sinal em campo sem sinal", IRCFileRegisto03.class.getSimpleName(), "nipcSocDominante");
                throw new InvalidMessageException("nipcSocDominante contém um número inválido:" + input);
            }
            long value = Long.parseLong(input);
            form.t3.setF4h(value, false);
        }
    }

    /**
     * Accepts only "0" or "1"; "1" is stored as "S", as in getRegTribRendimentos10.
     */
    protected void setRegTribRendimentos10(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos10 contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4i(value.trim(), false);
    }

    /**
     * Accepts only "0" or "1"; "1" is stored as "S".
     */
    protected void setRegTribRendimentos11(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("regTribRendimentos11 contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t3.setF4j(value.trim(), false);
    }

    /**
     * Same checks as setTipoSujPassivo with the range 0 to 6. readFrom sends null for "0", so a
     * normal declaration read from a file leaves t4 unset, and writeTo then writes the empty
     * numeric value instead of 0.
     */
    protected void setTipoDecl(String input, Rosto form) {
        if (input != null) {
            if ("0,1,2,3,4,5,6".indexOf(input) == -1) throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (0,1,2,3,4,5,6):" + input);
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", IRCFileRegisto03.class.getSimpleName(), "tipoDecl");
                throw new InvalidMessageException("tipoDecl contém um número inválido:" + input);
            }
            byte value = Byte.parseByte(input);
            form.t4.setF1(value, false);
        }
    }

    /**
     * Parses with the "yyyyMMdd" pattern through the DateTime constructor. Any exception it raises
     * is caught in readFrom and reported as field 15.
     */
    protected void setDataDeclSubstituicao(String input, Rosto form) {
        if (input == null) return;
        DateTime value = new DateTime(input, "yyyyMMdd");
        if (value == null) return;
        form.t4.setF7(value, false);
    }

    /**
     * Accepts only "0" or "1"; "1" is stored as "S" in t4.f4a.
     */
    protected void setDeclsEspeciais1(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("declsEspeciais1 contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF4a(value.trim(), false);
    }

    /**
     * Accepts only "0" or "2"; "2" is stored as "S".
     */
    protected void setDeclsEspeciais2(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,2,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("declsEspeciais2 contém um valor diferente dos possíveis (0,2):" + value);
        if (value.equals("2"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF4b(value.trim(), false);
    }

    /**
     * Accepts only "0" or "3"; "3" is stored as "S".
     */
    protected void setDeclsEspeciais3(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,3,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("declsEspeciais3 contém um valor diferente dos possíveis (0,3):" + value);
        if (value.equals("3"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF4c(value.trim(), false);
    }

    /**
     * Accepts only "0" or "4"; "4" is stored as "S".
     */
    protected void setDeclsEspeciais4(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,4,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("declsEspeciais4 contém um valor diferente dos possíveis (0,4):" + value);
        if (value.equals("4"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF4d(value.trim(), false);
    }

    /**
     * Accepts only "0" or "5"; "5" is stored as "S".
     */
    protected void setDeclsEspeciais5(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,5,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("declsEspeciais5 contém um valor diferente dos possíveis (0,5):" + value);
        if (value.equals("5"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF4e(value.trim(), false);
    }

    /**
     * Accepts only "0" or "7" and writes to t4.f4g, skipping t4.f4f, which holds the cessation
     * date.
     */
    protected void setDeclsEspeciais7(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,7,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("declsEspeciais7 contém um valor diferente dos possíveis (0,7):" + value);
        if (value.equals("7"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF4g(value.trim(), false);
    }

    /**
     * Stores the parsed date in t4.f4f; parse errors are reported by readFrom as field 22.
     */
    protected void setDataCessacao(String input, Rosto form) {
        if (input == null) return;
        DateTime value = new DateTime(input, "yyyyMMdd");
        if (value == null) return;
        form.t4.setF4f(value, false);
    }

    /**
     * Stores the parsed date in t4.f8; parse errors are reported by readFrom as field 23.
     */
    protected void setDataTransmissao(String input, Rosto form) {
        if (input == null) return;
        DateTime value = new DateTime(input, "yyyyMMdd");
        if (value == null) return;
        form.t4.setF8(value, false);
    }

    /**
     * Unlike the regime flags, readFrom passes "0" through to this setter, so a "0" in the file
     * stores "N" here rather than leaving the field unset.
     */
    protected void setAnexoA(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,1,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (0,1):" + value);
        if (value.equals("1"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF5a(value.trim(), false);
    }

    /**
     * Accepts only "0" or "2"; "0" stores "N" and "2" stores "S".
     */
    protected void setAnexoB(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,2,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (0,2):" + value);
        if (value.equals("2"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF5b(value.trim(), false);
    }

    /**
     * Accepts only "0" or "3"; "0" stores "N" and "3" stores "S".
     */
    protected void setAnexoC(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,3,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (0,3):" + value);
        if (value.equals("3"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF5c(value.trim(), false);
    }

    /**
     * Accepts only "0" or "4"; "0" stores "N" and "4" stores "S".
     */
    protected void setAnexoD(String input, Rosto form) {
        String value = input;
        if (value == null || value.length() == 0) {
            return;
        }
        if (",0,4,".indexOf("," + value + ",") == -1) throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis (0,4):" + value);
        if (value.equals("4"))  value = "S";
        if (value.equals("0"))  value = "N";
        form.t4.setF5d(value.trim(), false);
    }

    /**
     * Numeric check first, with a separate message for signed text; for example "-12345678" gets
     * the signed-value message. Null, which readFrom passes for all zeros, leaves t5 unchanged.
     */
    protected void setNifRepresentante(String input, Rosto form) {
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", IRCFileRegisto03.class.getSimpleName(), "nifRepresentante");
                throw new InvalidMessageException("nifRepresentante contém um número inválido:" + input);
            }
            long value = Long.parseLong(input);
            form.t5.setF1(value, false);
        }
    }

    /**
     * Same checks as setNifRepresentante; the parsed number goes to t5 through setF2.
     */
    protected void setNifTOC(String input, Rosto form) {
        if (input != null) {
            if (!StringUtil.isNumeric(input)) {
                if (StringUtil.isSignedNumeric(input))
                    throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", IRCFileRegisto03.class.getSimpleName(), "nifTOC");
                throw new InvalidMessageException("nifTOC contém um número inválido:" + input);
            }
            long value = Long.parseLong(input);
            form.t5.setF2(value, false);
        }
    }

    /**
     * Convenience overload that passes a null map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }

    /**
     * Reads one record from the reader's current position, field by field, into form. A failure
     * stops at that field, so the fields before it are already stored in form.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // 1-based position of the field being handled; for example, bad text in nifTOC is reported
        // as field 29.
        int currentField = 0;
        try {
            String buffer;

            // tipoRegisto (string) ---------------------------------------------
            currentField++;
            // Empty text becomes null, which setTipoRegisto accepts without error.
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            // codRF (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(CODRF_LENGTH);
            // "0000" counts as absent, matching the default that writeTo writes when form.t2.f1 is
            // null.
            if ((buffer == null) || (buffer.equals("0000"))) {
                setCodRF(null, form);
            } else {
              setCodRF(buffer, form);
            }
            // tipoSujPassivo (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(TIPOSUJPASSIVO_LENGTH);
            // An all-zero value counts as absent, so a stored 0 written out comes back unset after
            // a round trip.
            if (NumberUtil.isZero(buffer)) {
                setTipoSujPassivo(null, form);
            } else {
              setTipoSujPassivo(buffer, form);
            }
            // regTribRendimentos1 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS1_LENGTH);
            // "0" becomes null, so a flag written as "N" reads back unset rather than "N". Only
            // non-"0" text reaches the setter, which throws unless it is "1".
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos1(null, form);
            } else {
              setRegTribRendimentos1(buffer, form);
            }
            // regTribRendimentos3 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS3_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos3(null, form);
            } else {
              setRegTribRendimentos3(buffer, form);
            }
            // regTribRendimentos4 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS4_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos4(null, form);
            } else {
              setRegTribRendimentos4(buffer, form);
            }
            // regTribRendimentos5 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS5_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos5(null, form);
            } else {
              setRegTribRendimentos5(buffer, form);
            }
            // regTribRendimentos6 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS6_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos6(null, form);
            } else {
              setRegTribRendimentos6(buffer, form);
            }
            // regTribRendimentos7 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS7_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos7(null, form);
            } else {
              setRegTribRendimentos7(buffer, form);
            }
            // regTribRendimentos8 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS8_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos8(null, form);
            } else {
              setRegTribRendimentos8(buffer, form);
            }
            // nipcSocDominante (number) ---------------------------------------------
            currentField++;
            // All zeros mean no entity number, and the form field stays unset.
            buffer = reader.readString(NIPCSOCDOMINANTE_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setNipcSocDominante(null, form);
            } else {
              setNipcSocDominante(buffer, form);
            }
            // regTribRendimentos10 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS10_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos10(null, form);
            } else {
              setRegTribRendimentos10(buffer, form);
            }
            // regTribRendimentos11 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(REGTRIBRENDIMENTOS11_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setRegTribRendimentos11(null, form);
            } else {
              setRegTribRendimentos11(buffer, form);
            }
            // tipoDecl (number) ---------------------------------------------
            currentField++;
            // A 0 declaration type is treated as absent; see setTipoDecl.
            buffer = reader.readString(TIPODECL_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setTipoDecl(null, form);
            } else {
              setTipoDecl(buffer, form);
            }
            // dataDeclSubstituicao (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DATADECLSUBSTITUICAO_LENGTH);
            // Compares against the writer's own empty-date text for this pattern, so an unset date
            // that was written out reads back as null.
            if ((buffer == null) || (buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))) {
                setDataDeclSubstituicao(null, form);
            } else {
              setDataDeclSubstituicao(buffer, form);
            }
            // declsEspeciais1 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS1_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setDeclsEspeciais1(null, form);
            } else {
              setDeclsEspeciais1(buffer, form);
            }
            // declsEspeciais2 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS2_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setDeclsEspeciais2(null, form);
            } else {
              setDeclsEspeciais2(buffer, form);
            }
            // declsEspeciais3 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS3_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setDeclsEspeciais3(null, form);
            } else {
              setDeclsEspeciais3(buffer, form);
            }
            // declsEspeciais4 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS4_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setDeclsEspeciais4(null, form);
            } else {
              setDeclsEspeciais4(buffer, form);
            }
            // declsEspeciais5 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS5_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setDeclsEspeciais5(null, form);
            } else {
              setDeclsEspeciais5(buffer, form);
            }
            // declsEspeciais7 (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DECLSESPECIAIS7_LENGTH);
            if ((buffer == null) || (buffer.equals("0"))) {
                setDeclsEspeciais7(null, form);
            } else {
              setDeclsEspeciais7(buffer, form);
            }
            // dataCessacao (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DATACESSACAO_LENGTH);
            if ((buffer == null) || (buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))) {
                setDataCessacao(null, form);
            } else {
              setDataCessacao(buffer, form);
            }
            // dataTransmissao (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(DATATRANSMISSAO_LENGTH);
            if ((buffer == null) || (buffer.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd")))) {
                setDataTransmissao(null, form);
            } else {
              setDataTransmissao(buffer, form);
            }
            // anexoA (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(ANEXOA_LENGTH);
            // Only empty text is treated as absent here, not "0", which pairs with setAnexoA
            // storing "N" for "0".
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoA(buffer, form);
            } else {
                setAnexoA(null, form);
            }
            // anexoB (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(ANEXOB_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoB(buffer, form);
            } else {
                setAnexoB(null, form);
            }
            // anexoC (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(ANEXOC_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoC(buffer, form);
            } else {
                setAnexoC(null, form);
            }
            // anexoD (string) ---------------------------------------------
            currentField++;
            buffer = reader.readString(ANEXOD_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setAnexoD(buffer, form);
            } else {
                setAnexoD(null, form);
            }
            // nifRepresentante (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(NIFREPRESENTANTE_LENGTH);
            // All-zero representative numbers become null and leave t5 unset.
            if (NumberUtil.isZero(buffer)) {
                setNifRepresentante(null, form);
            } else {
              setNifRepresentante(buffer, form);
            }
            // nifTOC (number) ---------------------------------------------
            currentField++;
            buffer = reader.readString(NIFTOC_LENGTH);
            if (NumberUtil.isZero(buffer)) {
                setNifTOC(null, form);
            } else {
              setNifTOC(buffer, form);
            }
            // filler (string) ---------------------------------------------
            currentField++;
            // Read only to move the reader past the end of the record, so the next read starts on
            // the following record.
            buffer = reader.readString(FILLER_LENGTH);
            // filler data is read and ignored
        } catch (Exception e) {
            // Falls back to toString because some exceptions carry no message.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Wraps every exception, including the InvalidMessageException a setter already threw,
            // so the caller sees the field number and record name.
            throw new InvalidMessageException("Error parsing field \'" + currentField + "\' in record \'IRCFileRegisto03\' : " + msg, e);
        }
    }

    /**
     * Convenience overload that passes a null map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes one record of 171 characters, following the same field order readFrom expects, taking
     * values from form and defaults where they are missing.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            // tipoRegisto (string)
            currentField++;
            // Writes the fixed "03" type first, which setTipoRegisto checks on the way back in.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // codRF (number)
            currentField++;
            // Tests the field directly instead of the getter's null, so "0000" is written when
            // there is no office code.
            if (form.t2.f1 != null) {
                writer.writeString(getCodRF(form), CODRF_LENGTH);
            } else {
                writer.writeString("0000", CODRF_LENGTH);
            }
            // tipoSujPassivo (number)
            currentField++;
            if (form.t3.hasF3) {
                // Math.abs drops any sign before writing; for example, a stored -2 would be
                // written as 2.
                writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), TIPOSUJPASSIVO_LENGTH);
            } else {
                // An unset value is written as the empty numeric value, not as 0.
                writer.writeNumeric("", TIPOSUJPASSIVO_LENGTH);
            }
            // regTribRendimentos1 (string)
            currentField++;
            if (form.t3.f4a != null) {
                writer.writeString(getRegTribRendimentos1(form), REGTRIBRENDIMENTOS1_LENGTH);
            } else {
                // Unset flags are written as "0", which readFrom turns back into null.
                writer.writeString("0", REGTRIBRENDIMENTOS1_LENGTH);
            }
            // regTribRendimentos3 (string)
            currentField++;
            if (form.t3.f4b != null) {
                writer.writeString(getRegTribRendimentos3(form), REGTRIBRENDIMENTOS3_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS3_LENGTH);
            }
            // regTribRendimentos4 (string)
            currentField++;
            if (form.t3.f4c != null) {
                writer.writeString(getRegTribRendimentos4(form), REGTRIBRENDIMENTOS4_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS4_LENGTH);
            }
            // regTribRendimentos5 (string)
            currentField++;
            if (form.t3.f4d != null) {
                writer.writeString(getRegTribRendimentos5(form), REGTRIBRENDIMENTOS5_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS5_LENGTH);
            }
            // regTribRendimentos6 (string)
            currentField++;
            if (form.t3.f4e != null) {
                writer.writeString(getRegTribRendimentos6(form), REGTRIBRENDIMENTOS6_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS6_LENGTH);
            }
            // regTribRendimentos7 (string)
            currentField++;
            if (form.t3.f4f != null) {
                writer.writeString(getRegTribRendimentos7(form), REGTRIBRENDIMENTOS7_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS7_LENGTH);
            }
            // regTribRendimentos8 (string)
            currentField++;
            if (form.t3.f4g != null) {
                writer.writeString(getRegTribRendimentos8(form), REGTRIBRENDIMENTOS8_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS8_LENGTH);
            }
            // nipcSocDominante (number)
            currentField++;
            if (form.t3.hasF4h) {
                // Sign is dropped here as well; the nine-digit width leaves room for an unsigned
                // number of up to nine digits.
                writer.writeNumeric(Math.abs(getNipcSocDominante(form)), NIPCSOCDOMINANTE_LENGTH);
            } else {
                writer.writeNumeric("", NIPCSOCDOMINANTE_LENGTH);
            }
            // regTribRendimentos10 (string)
            currentField++;
            if (form.t3.f4i != null) {
                writer.writeString(getRegTribRendimentos10(form), REGTRIBRENDIMENTOS10_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS10_LENGTH);
            }
            // regTribRendimentos11 (string)
            currentField++;
            if (form.t3.f4j != null) {
                writer.writeString(getRegTribRendimentos11(form), REGTRIBRENDIMENTOS11_LENGTH);
            } else {
                writer.writeString("0", REGTRIBRENDIMENTOS11_LENGTH);
            }
            // tipoDecl (number)
            currentField++;
            if (form.t4.hasF1) {
                writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
            } else {
                writer.writeNumeric("", TIPODECL_LENGTH);
            }
            // dataDeclSubstituicao (number)
            currentField++;
            if (form.t4.f7 != null) {
                writer.writeDate(getDataDeclSubstituicao(form), "yyyyMMdd");
            } else {
                // A null date lets writeDate produce the empty-date text that readFrom compares
                // against.
                writer.writeDate(null, "yyyyMMdd");
            }
            // declsEspeciais1 (string)
            currentField++;
            if (form.t4.f4a != null) {
                writer.writeString(getDeclsEspeciais1(form), DECLSESPECIAIS1_LENGTH);
            } else {
                writer.writeString("0", DECLSESPECIAIS1_LENGTH);
            }
            // declsEspeciais2 (string)
            currentField++;
            if (form.t4.f4b != null) {
                writer.writeString(getDeclsEspeciais2(form), DECLSESPECIAIS2_LENGTH);
            } else {
                writer.writeString("0", DECLSESPECIAIS2_LENGTH);
            }
            // declsEspeciais3 (string)
            currentField++;
            if (form.t4.f4c != null) {
                writer.writeString(getDeclsEspeciais3(form), DECLSESPECIAIS3_LENGTH);
            } else {
                writer.writeString("0", DECLSESPECIAIS3_LENGTH);
            }
            // declsEspeciais4 (string)
            currentField++;
            if (form.t4.f4d != null) {
                writer.writeString(getDeclsEspeciais4(form), DECLSESPECIAIS4_LENGTH);
            } else {
                writer.writeString("0", DECLSESPECIAIS4_LENGTH);
            }
            // declsEspeciais5 (string)
            currentField++;
            if (form.t4.f4e != null) {
                writer.writeString(getDeclsEspeciais5(form), DECLSESPECIAIS5_LENGTH);
            } else {
                writer.writeString("0", DECLSESPECIAIS5_LENGTH);
            }
            // declsEspeciais7 (string)
            currentField++;
            if (form.t4.f4g != null) {
                writer.writeString(getDeclsEspeciais7(form), DECLSESPECIAIS7_LENGTH);
            } else {
                writer.writeString("0", DECLSESPECIAIS7_LENGTH);
            }
            // dataCessacao (number)
            currentField++;
            if (form.t4.f4f != null) {
                writer.writeDate(getDataCessacao(form), "yyyyMMdd");
            } else {
                writer.writeDate(null, "yyyyMMdd");
            }
            // dataTransmissao (number)
            currentField++;
            if (form.t4.f8 != null) {
                writer.writeDate(getDataTransmissao(form), "yyyyMMdd");
            } else {
                writer.writeDate(null, "yyyyMMdd");
            }
            // anexoA (string)
            currentField++;
            if (form.t4.f5a != null) {
                writer.writeString(getAnexoA(form), ANEXOA_LENGTH);
            } else {
                // Unset attachments are written as an empty string, not "0", so they read back as
                // absent rather than as "N".
                writer.writeString("", ANEXOA_LENGTH);
            }
            // anexoB (string)
            currentField++;
            if (form.t4.f5b != null) {
                writer.writeString(getAnexoB(form), ANEXOB_LENGTH);
            } else {
                writer.writeString("", ANEXOB_LENGTH);
            }
            // anexoC (string)
            currentField++;
            if (form.t4.f5c != null) {
                writer.writeString(getAnexoC(form), ANEXOC_LENGTH);
            } else {
                writer.writeString("", ANEXOC_LENGTH);
            }
            // anexoD (string)
            currentField++;
            if (form.t4.f5d != null) {
                writer.writeString(getAnexoD(form), ANEXOD_LENGTH);
            } else {
                writer.writeString("", ANEXOD_LENGTH);
            }
            // nifRepresentante (number)
            currentField++;
            if (form.t5.hasF1) {
                // Math.abs drops any sign before the number is written into nine characters.
                writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
            } else {
                writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
            }
            // nifTOC (number)
            currentField++;
            if (form.t5.hasF2) {
                writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
            } else {
                writer.writeNumeric("", NIFTOC_LENGTH);
            }
            // filler (string)
            currentField++;
            // Pads the record to its full length so the next record starts at the expected
            // position.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Reports which field failed by its 1-based position, the same numbering readFrom
            // uses.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
