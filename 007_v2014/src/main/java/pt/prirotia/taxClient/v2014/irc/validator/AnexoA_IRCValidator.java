/*
 * Checks the Anexo A form of an IRC declaration and returns how many errors it found, attaching
 * each one as a DeclError to table t4, t5 or t6 of the annex. validate runs the whole-annex
 * emptiness check and then Quadros 3 to 6 in that order. The order matters because
 * validateQuadro4Comum fills the instance fields linhasPreenchidasQ04, totalC2 and totalC4, and
 * Quadros 5 and 6 read them. Some Quadro 6 checks also compare against totals taken from the Rosto
 * form. These fields are never reset, so one instance serves a single validate call.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import java.math.BigInteger;
import java.util.Iterator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.opensoft.util.StringUtil;

/**
 * Classe responsável pela validação do Anexo A da declaração de IRC.
 * 
 */
public class AnexoA_IRCValidator {

    /* Dados */
    /** Declaração a ser validada */
    private Declaracao declaracao;

    /** Rosto da declaração a ser validada */
    private Rosto rosto;

    /** Anexo A da declaração a ser validado */
    private AnexoA anexoA;

    /** String auxiliar para validar códigos distritais e municipais repetidos */
    private String codDistMun;

    /** Contador de linhas preenchidas no Quadro 4 do Anexo A. */
    private int linhasPreenchidasQ04 = 0;

    /** Total da coluna C2 do Q04 */
    private long totalC2 = 0l;

    /** Total da coluna C4 do Q04 */
    private long totalC4 = 0l;

    /* Construtores */
    public AnexoA_IRCValidator(Declaracao decl) {
        this.declaracao = decl;
        // Starting empty means the first code seen is never reported as a duplicate.
        codDistMun = "";
        this.rosto = (Rosto)declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
        // getForm may give null here, which validate treats as the annex being switched off.
        this.anexoA =
            (AnexoA)declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
    }

    /* Métodos de Negócio */
    public int validate() {

        int numErros = 0;

        if (anexoA == null) {
            // Anexo A desactivado
            return 0;
        }

        // A37 is raised when Quadro 4 has no lines and every Quadro 5 and 6 field is missing or
        // not positive. Validation still goes on, so later quadros may add more errors.
        if (isEmpty()) {
            anexoA.t4.addError(new DeclError("A37", new String[] {}));
            numErros += 1;
        }

        // Quadro 4 must run before Quadros 5 and 6, since it fills the line count and the column
        // totals that they check against.
        numErros += validateQuadro3();
        numErros += validateQuadro4();
        numErros += validateQuadro5();
        numErros += validateQuadro6();

        return numErros;
    }

    /** Validação do Quadro 3 */
    private int validateQuadro3() {

        int numErros = 0;

        // Não implementado

        return numErros;
    }

    /** Validação do Quadro 4 */
    protected int validateQuadro4() {

        // Códigos dos erros comuns da validação do Quadro 4
        int numErros = validateQuadro4Comum();

        int numLinha = 0; // Número da linha que está a ser validada do Quadro
                          // 4

        // Códigos de Erros Específicos c2 do Quadro 4
        for (Iterator iterator = anexoA.t4.l1.iterator(); iterator.hasNext(); ) {
            Table_4.Line_1 linha = (Table_4.Line_1) iterator.next();

            // A06 needs the Rosto t2 code to be set, the line's F2 to be present and exactly zero,
            // and the line's code to differ from the Rosto one. A missing F2 does not count as
            // zero here.
            if (rosto.t2.f1 != null && 
                    linha.hasF2 && linha.getF2() == 0 &&
                    linha.f1 != null && !linha.getF1().equals(rosto.t2.getF1())) {
                // Erro A06
                anexoA.t4.addError(new DeclError("A06", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c2" }));
                numErros += 1;
            }
            // numLinha is zero-based, so the first line is reported as l0 in every error path.
            numLinha += 1;
        }

        return numErros;
    }

    /** Validação Comum do Quadro 4 */
    protected int validateQuadro4Comum() {

        int numErros = 0;

        // Erros comuns da validação do Quadro 4
        int numLinha = 0; // Número da linha que está a ser validada do Quadro
                          // 4
        for (Iterator iterator = anexoA.t4.l1.iterator(); iterator.hasNext(); ) {
            // A02 is first raised for a code that is not numeric or is not exactly four characters
            // long.
            Table_4.Line_1 linha = (Table_4.Line_1) iterator.next();

            // Códigos de Erros Gerais
            if (linha.f1 != null &&
                    (!StringUtil.isNumeric(linha.f1) || linha.f1.length() != 4)) {
                // Erro A02
                anexoA.t4.addError(new DeclError("A02", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c1" }));
                numErros += 1;
            }
            // A numeric code outside 65 to 2299 also gets A02. For example, "12345" gets two A02
            // errors, one for its length and one for its value, while "0064" passes the length
            // test but fails this one.
            if (linha.f1 != null && StringUtil.isNumeric(linha.f1) &&
                    (!fitsInt(linha.f1) || Integer.parseInt(linha.f1) < 65 || Integer
                            .parseInt(linha.f1) > 2299)) {
                // Erro A02
                anexoA.t4.addError(new DeclError("A02", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c1" }));
                numErros += 1;
            }
            // isDuplicated also records the code, so the first line with a number passes and every
            // later line with the same number gets A03. Since the text is parsed first, "100" and
            // "0100" count as the same code.
            if (linha.f1 != null &&
                    StringUtil.isNumeric(linha.f1) && fitsInt(linha.f1) &&
                    isDuplicated(Integer.parseInt(linha.getF1()))) {
                // Erro A03
                anexoA.t4.addError(new DeclError("A03", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c1" }));
                numErros += 1;
            }
            // A04 flags a line that has a code but lacks F2 or F3.
            if (linha.f1 != null &&
                    (!linha.hasF2 || !linha.hasF3)) {
                // Erro A04

                anexoA.t4.addError(new DeclError("A04", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c1",
                        "AnexoA.t4.l" + numLinha + ".f1.c2",
                        "AnexoA.t4.l" + numLinha + ".f1.c3" }));
                numErros += 1;
            }
                       
            // A line counts as filled if any of its four fields is present, even when the values
            // are zero. This count drives A05 below and the A33 and A34 checks later.
            if (linha.f1 != null ||
                    linha.hasF2 ||
                    linha.hasF3 ||
                    linha.hasF4) {
                linhasPreenchidasQ04++;
            }

            // A07 and A10 mirror each other: a present F2 needs a code and F3, and a present F3
            // needs a code and F2. So a line with only a code and F2 gets both A04 and A07.
            if (linha.hasF2 && (linha.f1 == null || !linha.hasF3)) {
                // Erro A07
                anexoA.t4.addError(new DeclError("A07", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c1",
                        "AnexoA.t4.l" + numLinha + ".f1.c2",
                        "AnexoA.t4.l" + numLinha + ".f1.c3" }));
                numErros += 1;
            }

            // Every present F2 is added to the total, even on lines with other errors. Quadro 5
            // compares the total with t5.f1.
            if (linha.hasF2) totalC2 += linha.getF2();

            if (linha.hasF3 && (linha.f1 == null || !linha.hasF2)) {
                // Erro A10
                anexoA.t4.addError(new DeclError("A10", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c1",
                        "AnexoA.t4.l" + numLinha + ".f1.c2",
                        "AnexoA.t4.l" + numLinha + ".f1.c3" }));
                numErros += 1;
            }

            // A11 requires F4 = round(F2 * F3 / 10000). For example, F2 = 1000 and F3 = 2500 give
            // 1000 * 0.25 = 250, so F4 must be 250, and F2 = 1001 gives 250.25, which rounds to
            // 250.
            if (linha.hasF2 && linha.hasF3 && 
                    (linha.hasF4) &&
                    (linha.getF4() != Math.round(linha.getF2() * (linha.getF3() / 10000.0)))) {
                // Erro A11
                anexoA.t4.addError(new DeclError("A11", new String[] {
                        "AnexoA.t4.l" + numLinha + ".f1.c4",
                        "AnexoA.t4.l" + numLinha + ".f1.c2",
                        "AnexoA.t4.l" + numLinha + ".f1.c3" }));
                numErros += 1;
            }
            
            // This total is compared later with t5.f2.
            if (linha.hasF4) totalC4 += linha.getF4();

            // Z75 flags a line that exists in the list but has every field empty.
            if ((linha.f1 == null &&
                    !linha.hasF2 && !linha.hasF3 && !linha.hasF4)) {

                anexoA.t4.addError(new DeclError("Z75", new String[] { "AnexoA.t4.l" +
                        numLinha + ".f1.c1" }));

                numErros += 1;
            }
            numLinha += 1;
        }

        // A05 fires only when exactly one line is filled, and it points at the last index,
        // numLinha - 1. With no filled lines it is not raised.
        if(linhasPreenchidasQ04 > 0 && linhasPreenchidasQ04 < 2){
            // Erro A05
            anexoA.t4.addError(new DeclError("A05", 
                    new String[] { "AnexoA.t4.l" + (numLinha - 1) + ".f1.c1" }));
            numErros += 1;
        }

        return numErros;
    }

    /** Validação do Quadro 5 */
    private int validateQuadro5() {

        // A13 and A14 require t5.f1 to equal totalC2 and t5.f2 to equal totalC4. A missing field
        // is accepted only while its total is zero or less.
        int numErros = 0;

        // Códigos de erro específicos do Quadro 5

        if ((anexoA.t5.hasF1 && anexoA.t5.getF1() != totalC2) ||
           (!anexoA.t5.hasF1 && totalC2 > 0)) {
            // Erro A13
            anexoA.t5.addError(new DeclError("A13", new String[] { 
                    "AnexoA.t5.f1", "AnexoA.t4.l0.f1.c2" }));
            numErros += 1;
        }

        if ((anexoA.t5.hasF2 && anexoA.t5.getF2() != totalC4) ||
           (!anexoA.t5.hasF2 && totalC4 > 0)) {
            // Erro A14
            anexoA.t5.addError(new DeclError("A14", new String[] { 
                    "AnexoA.t5.f2", "AnexoA.t4.l0.f1.c4" }));
            numErros += 1;
        }

        // A15 requires F3 = round(F2 / F1 * 10000), and it runs only when all three fields are
        // present. For example, F1 = 4000 and F2 = 1000 give 0.25 * 10000 = 2500.
        if ((anexoA.t5.hasF1 && anexoA.t5.hasF2 && anexoA.t5.hasF3) &&
                (anexoA.t5.getF3() != Math.round(anexoA.t5.getF2() /
                        (double) anexoA.t5.getF1() * 10000.0))) {
            // Erro A15
            anexoA.t5.addError(new DeclError("A15", new String[] { 
                    "AnexoA.t5.f3", "AnexoA.t5.f2", "AnexoA.t5.f1" }));
            numErros += 1;
        }

        // Códigos de erro comuns
        if (((anexoA.t5.hasF1 || anexoA.t5.hasF2) ||
                 (anexoA.t5.hasF3 && anexoA.t5.getF3() > 0))
                && this.linhasPreenchidasQ04 == 0) {
            // Erro A33
            anexoA.t5.addError(new DeclError("A33", new String[] {
                    "AnexoA.t5.f1", "AnexoA.t4.l0.f1.c1" }));
            // A33 counts when Quadro 5 has f1 or f2 present, or a positive f3, while Quadro 4 has
            // no filled line. A present f3 of zero on its own does not trigger it.
            numErros += 1;
        }

        return numErros;
    }

    /** Validação do Quadro 6 */
    private int validateQuadro6() {

        int numErros = 0;
        // calc1 sums Rosto t10 fields 351 and 363, and calc2 sums t9 fields 302, 313 and 400, each
        // treating an absent field as 0. For example, f351 = 500 with f363 absent gives calc1 =
        // 500.
        long calc1 = (rosto.t10.hasF351) ? rosto.t10.getF351() : 0;
        calc1 += (rosto.t10.hasF363) ? rosto.t10.getF363() : 0;

        long calc2 = (rosto.t9.hasF302) ? rosto.t9.getF302() : 0;
        calc2 += (rosto.t9.hasF313) ? rosto.t9.getF313() : 0;
        calc2 += (rosto.t9.hasF400) ? rosto.t9.getF400() : 0;

        // Because && binds tighter than ||, A16 first requires a filled Quadro 4 line and a
        // present Rosto t1.f2. It then fires when t1.f2 is below 2007 and t6.f1 differs from
        // calc1, or when t1.f2 is above 2006, calc2 is positive and t6.f1 differs from calc2. An
        // absent t6.f1 never fires it.
        if (this.linhasPreenchidasQ04 > 0 &&
                rosto.t1.hasF2 &&
                (anexoA.t6.hasF1 && anexoA.t6.getF1() != calc1 && rosto.t1.getF2() < 2007 ||
                        rosto.t1.getF2() > 2006 && calc2 > 0 && anexoA.t6.hasF1 && anexoA.t6.getF1() != calc2)) {

            // Erro A16
            anexoA.t6.addError(new DeclError("A16", new String[] { "AnexoA.t6.f1",
                    "Rosto.t10.f351", "Rosto.t10.f363", "Rosto.t9.f302", "Rosto.t9.f313",
                    "Rosto.t9.f400" }));
            numErros += 1;
        }

        // A17 and Y12 are always raised together, adding 2 to the count. This happens when t6.f2
        // and t5.f3 differ in presence or, if both are present, in value.
        if ((anexoA.t6.hasF2 && !anexoA.t5.hasF3) ||
                (!anexoA.t6.hasF2 && anexoA.t5.hasF3) ||
                (anexoA.t6.hasF2 && anexoA.t5.hasF3
                && anexoA.t6.getF2() != anexoA.t5.getF3())) {
            // Erro A17
            anexoA.t6.addError(new DeclError("A17", new String[] { "AnexoA.t6.f2",
                    "AnexoA.t5.f3" }));
            numErros += 1;

            // Erro Y12
            anexoA.t6.addError(new DeclError("Y12", new String[] { "AnexoA.t6.f2",
                    "AnexoA.t5.f3" }));
            numErros += 1;
        }

        // A18 requires F3 = round(F1 * F2 / 10000). For example, F1 = 20000 and F2 = 2500 give
        // 5000.
        if ((anexoA.t6.hasF3 && anexoA.t6.hasF1 && anexoA.t6.hasF2) &&
                (anexoA.t6.getF3() != Math.round(anexoA.t6.getF1() * (anexoA.t6.getF2() / 10000.0)))) {
            // Erro A18
            anexoA.t6.addError(new DeclError("A18", new String[] { "AnexoA.t6.f3",
                    "AnexoA.t6.f1", "AnexoA.t6.f2" }));
            numErros += 1;
        }

        // By precedence this condition has three alternatives: Rosto f364 is missing or zero while
        // t6.f3 is nonzero; f364 is nonzero while t6.f3 is missing or zero; or both are present
        // with different values. So f364 = 0 with t6.f3 absent passes.
        if ((!rosto.t10.hasF364 || (rosto.t10.hasF364 && rosto.t10.getF364() == 0)) &&
               (anexoA.t6.hasF3 && anexoA.t6.getF3() != 0) ||
               
               (rosto.t10.hasF364 && rosto.t10.getF364() != 0 && (!anexoA.t6.hasF3 || (anexoA.t6.hasF3 && anexoA.t6.getF3() == 0)))
              || (rosto.t10.hasF364 && anexoA.t6.hasF3 && rosto.t10.getF364() != anexoA.t6.getF3())) {
            // Erro A36
            anexoA.t6.addError(new DeclError("A36", new String[] { 
                    "AnexoA.t6.f3", "Rosto.t10.f364" }));
            numErros += 1;
        }

        // Código comum do Quadro 6
        if (anexoA.t6.hasF1 && this.linhasPreenchidasQ04 == 0) {
            // Erro A34A
            anexoA.t6.addError(new DeclError("A34A", new String[] { "AnexoA.t6.f1",
                    "AnexoA.t4.l0" }));
            // A34A, A34B and A34C each flag a Quadro 6 field that is present, even if it is zero,
            // while Quadro 4 has no filled line. All three can fire on the same declaration.
            numErros += 1;
        }

        if (anexoA.t6.hasF2 && this.linhasPreenchidasQ04 == 0) {
            // Erro A34B
            anexoA.t6.addError(new DeclError("A34B", new String[] { "AnexoA.t6.f2",
                    "AnexoA.t4.l0" }));
            numErros += 1;
        }

        if (anexoA.t6.hasF3 && this.linhasPreenchidasQ04 == 0) {
            // Erro A34C
            anexoA.t6.addError(new DeclError("A34C", new String[] { "AnexoA.t6.f3",
                    "AnexoA.t4.l0" }));
            numErros += 1;
        }

        return numErros;
    }

    /*
     * Se todos os campos estiverem vazios
     */
    private boolean isEmpty() {
        // campos do Quadro 4
        if (!anexoA.t4.l1.isEmpty()) return false;

        // campos do Quadro 5
        if ((anexoA.t5.hasF1 && anexoA.t5.getF1() > 0) || 
                (anexoA.t5.hasF2 && anexoA.t5.getF2() > 0) || 
                (anexoA.t5.hasF3 && anexoA.t5.getF3() > 0)) return false;

        // campos do Quadro 6
        if ((anexoA.t6.hasF1 && anexoA.t6.getF1() > 0) || 
                (anexoA.t6.hasF2 && anexoA.t6.getF2() > 0) || 
                (anexoA.t6.hasF3 && anexoA.t6.getF3() > 0)) return false;

        // This point is reached only when Quadro 4 has no lines and no Quadro 5 or 6 field holds a
        // positive value. A list holding only blank lines is not empty, so those lines get Z75
        // instead of A37.
        return true;
    }

    /* Métodos Privados Auxiliares */
    private boolean fitsInt(String s) {
        return new BigInteger(s).bitLength() < 32;
    }

    private boolean isDuplicated(int cod) {
        if(codDistMun == null) return false;
        String codPadded = StringUtil.padZeros(cod, 4);
        if ((";" + codDistMun).indexOf(";" + codPadded + ";") != -1) return true;
        // Each new code is stored as its padZeros form followed by ';'. A later call with the same
        // number then finds it through indexOf and returns true without storing it again.
        codDistMun += codPadded + ";";
        return false;
    }

}
