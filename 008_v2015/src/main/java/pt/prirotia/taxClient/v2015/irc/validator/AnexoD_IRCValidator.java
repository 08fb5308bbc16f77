/*
 * Runs the cross-field rules of an AnexoD form against the Rosto form of the same Declaracao,
 * adding a coded DeclError to the table object of the annex where each failed rule is found, and
 * returns how many rules failed. The constructor reads both forms once. validate then walks
 * quadros 3 to 11 in a fixed order. Each quadro method calls its single-field rules, its sum rules
 * and a loop over each line table, and passes running totals from those loops into the sum rules
 * that follow them. Every check returns 1 or 0 and adds at most one error, so the count equals the
 * number of errors added. Many rules branch on the year value in rosto.t1.f2, compared with the
 * ANO constants, and treat an absent field as 0.
 */
package pt.prirotia.taxClient.v2015.irc.validator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T031A;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T031B;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T032A;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3.Line_T032B;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4.Line_T041;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4.Line_T04A;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T071;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T077;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9.Line_T907;
import pt.opensoft.field.NifField;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * One instance serves one declaration: the only state is the two forms set in the constructor, and
 * nothing is cached between calls. The public static rules take both forms as parameters and do
 * not touch the instance fields, so they can be called without an instance.
 */
public class AnexoD_IRCValidator {
    /**
     * Tolerance allowed between F1007 or F1010 and the value computed in validateF18 and
     * validateF19, in the same units as those fields; a difference of exactly 5 still passes.
     */
    private static final int CENT_5 = 5;
    /**
     * Divisor applied in validateF18, validateF19 and validateF21 to the product or difference of
     * Quadro 10 fields before the comparison.
     */
    private static final int NUMBER_1000 = 1000;

    /**
     * Every rule returns one of these two values, so callers sum the results to count failed
     * rules; a rule never adds more than one DeclError per call.
     */
    protected static final int OCORRE_ERRO_RETURN = 1;
    protected static final int NAO_OCORRE_ERRO_RETURN = 0;

    /**
     * Year thresholds compared with rosto.t1.getF2(); each rule uses its own operator (>, <, == or
     * !=), so whether the named year itself is caught depends on the rule, for example > ANO_2013
     * catches 2014 on.
     */
    private static final int ANO_2010 = 2010;
    private static final int ANO_2011 = 2011;
    private static final int ANO_2012 = 2012;
    private static final int ANO_2013 = 2013;
    private static final int ANO_2014 = 2014;

    /**
     * Set once from the declaration in the constructor and read by every quadro method; those
     * methods dereference it without a null check, so they expect a declaration that has an AnexoD
     * to carry a Rosto as well.
     */
    private Rosto rosto;
    /**
     * Null when the declaration has no AnexoD form; validate returns zero in that case before any
     * quadro method reads it, which is what keeps the unguarded field reads below from running on
     * null.
     */
    private AnexoD anexoD;

    /**
     * Casts whatever getForm returns for each DeclaracaoIRCParams id; a null result is kept as
     * null, while a form of another type would make the cast throw ClassCastException here.
     */
    public AnexoD_IRCValidator(Declaracao declaracao) {
        rosto = (Rosto) declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
        anexoD = (AnexoD) declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
    }

    /**
     * Sums the results of every quadro in order 3 to 11. The result is both the number of failed
     * rules and the number of DeclError entries this call added to the annex tables.
     */
    public int validate() {
        int numErros = 0;

        // With no annex there is nothing to check, so the result is zero and no error is added
        // anywhere.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // F22 runs first but does not stop the suite. An entirely empty annex still goes through
        // every quadro, where most sum rules pass because absent fields count as 0, although rules
        // that compare with Rosto values can still fail.
        numErros += validateF22(anexoD);
        // validações Quadro 3
        numErros += validateQuadro3();
        // validações Quadro 4
        numErros += validateQuadro4();
        // validações Quadro 5
        numErros += validateQuadro5();
        // validações Quadro 6
        numErros += validateQuadro6();
        // validações Quadro 7
        numErros += validateQuadro7();
        // validações Quadro 8
        numErros += validateQuadro8();
        // validações Quadro 9
        numErros += validateQuadro9();
        // validações Quadro 10
        numErros += validateQuadro10();
        // validações Quadro 11
        numErros += validateQuadro11();

        return numErros;
    }

    protected int validateF22(AnexoD anexoD) {
        // An annex is empty only when every isQuadroNEmpty helper agrees. The error is attached to
        // table 3 with a link to F301, whatever quadro the user would fill.
        if (this.isAnexoDEmpty(anexoD)) {
            anexoD.t3.addError(new DeclError("F22", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f301") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    // validações do Quadro 3
    protected int validateQuadro3() {
        // Quadro 3 has no year-specific branch of its own, so the count is just that of the common
        // checks.
        int numErros = 0;
        numErros += validateQuadro3Comum();
        return numErros;
    }

    /**
     * Efectua as validações comuns ao Quadro 3
     *
     * @return número de errros ocorridos
     */
    protected int validateQuadro3Comum() {
        // Runs the field-level Quadro 3 rules, then walks the four line tables T031A, T031B, T032A
        // and T032B in turn. Each loop checks every line and accumulates column 2. The sum rule
        // for a table runs after its loop because it needs the finished total.
        int numErros = 0;
        // Zero-based position of the current line, reset before each loop. It builds links such as
        // .t3.l0.fT031A and is compared with the scan index inside the duplicate-code rules, so it
        // must advance exactly once per line.
        int numLinha;
        long totalMontanteT031A;
        long totalMontanteT031B;
        long totalMontanteT032A;
        long totalMontanteT032B;

        // Rules on single Quadro 3 fields and on Rosto F324; they need no line data and can run
        // before the loops.
        numErros += validateF50(rosto, anexoD);
        numErros += validateF51(rosto, anexoD);
        numErros += validateF03(anexoD);

        numErros += validateF04(rosto, anexoD);
        numErros += validateF82(rosto, anexoD);
        numErros += validateF83(rosto, anexoD);
        numErros += validateF64(anexoD);

        // Only lines with column 2 present add to the total. A line with a code but no amount
        // contributes nothing here and is caught by validateF89 instead. Example: amounts 100,
        // absent and 250 give 350.
        totalMontanteT031A = 0;
        numLinha = 0;
        for (Iterator iterator = anexoD.t3.lT031A.iterator(); iterator.hasNext();) {
            final Line_T031A linha = (Line_T031A) iterator.next();
            if (linha.hasF031a2) {
                totalMontanteT031A += linha.getF031a2();
            }
            // Per-line rules for T031A: allowed code, code without amount, amount without code,
            // empty line and repeated code; each may add its own error for the same line.
            numErros += this.validateF65(anexoD, linha, numLinha);
            numErros += this.validateF89(anexoD, linha, numLinha);
            numErros += this.validateF90(anexoD, linha, numLinha);
            numErros += this.validateF92(anexoD, linha, numLinha);
            numErros += this.validateF93(anexoD, linha, numLinha);
            numLinha++;
        }
        // F91 compares F314 with the finished T031A total. F67 then checks F304 against the
        // presence of T031B lines before that table is walked.
        numErros += this.validateF91(anexoD, totalMontanteT031A);
        numErros += this.validateF67(anexoD);

        // Same pattern for T031B: the total of column 2 feeds validateF98, and absent amounts add
        // nothing.
        totalMontanteT031B = 0;
        numLinha = 0;
        for (Iterator iterator = anexoD.t3.lT031B.iterator(); iterator.hasNext();) {
            final Line_T031B linha = (Line_T031B) iterator.next();
            if (linha.hasF031b2) {
                totalMontanteT031B += linha.getF031b2();
            }
            numErros += this.validateF68(anexoD, linha, numLinha);
            numErros += this.validateF94(anexoD, linha, numLinha);
            numErros += this.validateF95(anexoD, linha, numLinha);
            numErros += this.validateF96(anexoD, linha, numLinha);
            numErros += this.validateF97(anexoD, linha, numLinha);
            numLinha++;
        }
        // F98 needs the finished T031B total. F81 compares the remaining Quadro 3 fields with
        // Rosto F324, and F70 requires T032A lines when F315 is non-zero.
        numErros += this.validateF98(anexoD, totalMontanteT031B);
        numErros += this.validateF81(rosto, anexoD);
        numErros += this.validateF70(anexoD);

        // Same pattern for T032A, whose column 2 total is compared with F315 by validateH04 after
        // the loop.
        totalMontanteT032A = 0;
        numLinha = 0;
        for (Iterator iterator = anexoD.t3.lT032A.iterator(); iterator.hasNext();) {
            final Line_T032A linha = (Line_T032A) iterator.next();
            if (linha.hasF032a2) {
                totalMontanteT032A += linha.getF032a2();
            }
            numErros += this.validateF71(anexoD, linha, numLinha);
            numErros += this.validateF99(anexoD, linha, numLinha);
            numErros += this.validateH01(anexoD, linha, numLinha);
            numErros += this.validateH02(anexoD, linha, numLinha);
            numErros += this.validateH03(anexoD, linha, numLinha);
            numLinha++;
        }
        numErros += this.validateH04(anexoD, totalMontanteT032A);

        // Same pattern for T032B. After the loop F73 requires at least one line when F312 is
        // non-zero, and H74 compares F312 with the total.
        totalMontanteT032B = 0;
        numLinha = 0;
        for (Iterator iterator = anexoD.t3.lT032B.iterator(); iterator.hasNext();) {
            final Line_T032B linha = (Line_T032B) iterator.next();
            if (linha.hasF032b2) {
                totalMontanteT032B += linha.getF032b2();
            }
            numErros += this.validateF74(anexoD, linha, numLinha);
            numErros += this.validateH05(anexoD, linha, numLinha);
            numErros += this.validateH06(anexoD, linha, numLinha);
            numErros += this.validateH07(anexoD, linha, numLinha);
            numErros += this.validateH08(anexoD, linha, numLinha);
            numLinha++;
        }
        numErros += this.validateF73(anexoD);
        numErros += this.validateH74(anexoD, totalMontanteT032B);

        return numErros;

    }

    /**
     * F305 may be non-zero only when the year is exactly 2011. With F305 zero or absent, or with
     * no year, nothing is flagged. Example: F305 = 10 with year 2012 raises F50, and with year
     * 2010 it does too.
     */
    public static int validateF50(Rosto rosto, AnexoD anexoD) {
        if (anexoD.t3.hasF305 && anexoD.t3.getF305() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() != ANO_2011) {
            anexoD.t3.addError(new DeclError("F50", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f305"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Same rule as F50 applied to F309: a non-zero value is accepted only in year 2011, and the
     * error links F309 and the Rosto year.
     */
    public static int validateF51(Rosto rosto, AnexoD anexoD) {
        if (anexoD.t3.hasF309 && anexoD.t3.getF309() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() != ANO_2011) {
            anexoD.t3.addError(new DeclError("F51", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f309"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Validação F03
     *
     * @param anexoD
     * @return
     */
    protected int validateF03(AnexoD anexoD) {
        // Counts how many of F301 to F315 hold a positive value; more than one positive field
        // raises F03, linked to F301.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int contadorPreenchidos = 0;

        // Zero and negative values count as not filled. Example: F301 = 500 and F305 = 20 give a
        // count of 2 and raise F03, while F301 = 500 and F302 = -20 give 1 and pass.
        contadorPreenchidos += ((anexoD.t3.hasF301) && (anexoD.t3.getF301() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF302) && (anexoD.t3.getF302() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF303) && (anexoD.t3.getF303() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF304) && (anexoD.t3.getF304() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF305) && (anexoD.t3.getF305() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF306) && (anexoD.t3.getF306() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF307) && (anexoD.t3.getF307() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF308) && (anexoD.t3.getF308() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF309) && (anexoD.t3.getF309() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF310) && (anexoD.t3.getF310() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF311) && (anexoD.t3.getF311() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF312) && (anexoD.t3.getF312() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF313) && (anexoD.t3.getF313() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF314) && (anexoD.t3.getF314() > 0)) ? 1 : 0;
        contadorPreenchidos += ((anexoD.t3.hasF315) && (anexoD.t3.getF315() > 0)) ? 1 : 0;

        if (contadorPreenchidos > 1) {
            anexoD.t3.addError(new DeclError("F03", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f301") }));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Validação F04
     * @param rosto
     * @param anexoD
     * @return
     */
    public static int validateF04(Rosto rosto, AnexoD anexoD) {

        // Applies only for years after 2010. The sum of F301 to F315, leaving out F311, must equal
        // F324 of Rosto table 9, with every absent field taken as 0. Without a year the rule is
        // skipped.
        if (anexoD != null && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2010) {
            long somaValoresCampos = 0;
            somaValoresCampos += (anexoD.t3.hasF301 ? anexoD.t3.getF301() : 0);
            somaValoresCampos += (anexoD.t3.hasF302 ? anexoD.t3.getF302() : 0);
            somaValoresCampos += (anexoD.t3.hasF303 ? anexoD.t3.getF303() : 0);
            somaValoresCampos += (anexoD.t3.hasF304 ? anexoD.t3.getF304() : 0);
            somaValoresCampos += (anexoD.t3.hasF305 ? anexoD.t3.getF305() : 0);
            somaValoresCampos += (anexoD.t3.hasF306 ? anexoD.t3.getF306() : 0);
            somaValoresCampos += (anexoD.t3.hasF307 ? anexoD.t3.getF307() : 0);
            somaValoresCampos += (anexoD.t3.hasF308 ? anexoD.t3.getF308() : 0);
            somaValoresCampos += (anexoD.t3.hasF309 ? anexoD.t3.getF309() : 0);
            somaValoresCampos += (anexoD.t3.hasF310 ? anexoD.t3.getF310() : 0);
            somaValoresCampos += (anexoD.t3.hasF312 ? anexoD.t3.getF312() : 0);
            somaValoresCampos += (anexoD.t3.hasF313 ? anexoD.t3.getF313() : 0);
            somaValoresCampos += (anexoD.t3.hasF314 ? anexoD.t3.getF314() : 0);
            somaValoresCampos += (anexoD.t3.hasF315 ? anexoD.t3.getF315() : 0);
            // An absent F324 counts as 0, so an all-empty Quadro 3 passes against an empty F324.
            // Example: F301 = 700 and F304 = 300 need F324 = 1000.
            final long c324 = rosto.t9.hasF324 ? rosto.t9.getF324() : 0;

            if (c324 != somaValoresCampos) {
                anexoD.t3.addError(new DeclError("F04", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f301"),
                        Rosto_IRCValidator.linkAnexoD(".t3.f302"), Rosto_IRCValidator.linkAnexoD(".t3.f310"),
                        Rosto_IRCValidator.linkAnexoD(".t3.f312"), Rosto_IRCValidator.linkAnexoD(".t3.f313"),
                        Rosto_IRCValidator.linkAnexoD(".t3.f314"), Rosto_IRCValidator.linkAnexoD(".t3.f315"),
                        Rosto_IRCValidator.linkRosto(".t9.f324") }));
                return OCORRE_ERRO_RETURN;
            }
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Erro se, para anos posteriores a 2010, o C324 do Rosto for zero e
     * existirem valores em F305 a F310, F312 ou F315
     *
     * @Designação F82
     * @param rostoInput
     * @param anexoD
     * @return
     */
    protected int validateF82(Rosto rostoInput, AnexoD anexoD) {
        // A missing F324 is treated as 0, which is exactly the case this rule looks at.
        final long c324 = rostoInput.t9.hasF324 ? rostoInput.t9.getF324() : 0;

        // For years after 2010 with F324 zero, any non-zero F305 to F310, F312 or F315 raises F82;
        // validateF81 covers the other fields summed by validateF04 in the same situation.
        if ((anexoD != null) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > ANO_2010) && (c324 == 0)) {
            if ((anexoD.t3.hasF305 && anexoD.t3.getF305() != 0)
                    || (anexoD.t3.hasF306 && anexoD.t3.getF306() != 0)
                    || (anexoD.t3.hasF307 && anexoD.t3.getF307() != 0)
                    || (anexoD.t3.hasF308 && anexoD.t3.getF308() != 0)
                    || (anexoD.t3.hasF309 && anexoD.t3.getF309() != 0)
                    || (anexoD.t3.hasF310 && anexoD.t3.getF310() != 0)
                    || (anexoD.t3.hasF312 && anexoD.t3.getF312() != 0) || (anexoD.t3.hasF315 && anexoD.t3.getF315() != 0)) {
                anexoD.t3.addError(new DeclError("F82", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f305"),
                        Rosto_IRCValidator.linkRosto(".t9.f324") }));
                return OCORRE_ERRO_RETURN;
            }
            return NAO_OCORRE_ERRO_RETURN;

        } else {
            return NAO_OCORRE_ERRO_RETURN;
        }
    }

    /**
     * “Código da tabela T031A não permitido”
     *
     * @Designação F65
     * @param anexoD
     * @param numLinha
     * @param linha
     * @return
     */
    protected int validateF65(AnexoD anexoD, Line_T031A linha, int numLinha) {

        // Se coluna 1 da linha preenchida e não for = a '140', '141', '142',
        // '143' ou '149' emite alerta e apresenta link para a linha
        if (!StringUtil.isEmpty(linha.f031a1) && !linha.f031a1.equals("140") && !linha.f031a1.equals("141")
                && !linha.f031a1.equals("142") && !linha.f031a1.equals("143") && !linha.f031a1.equals("149")) {
            // An empty code passes this rule and is left to F90 and F92. Matching uses exact
            // String.equals, so a code such as 0140 or one with spaces is rejected.
            anexoD.t3.addError(new DeclError("F65", new String[] { Rosto_IRCValidator
                    .linkAnexoD(".t3.l" + numLinha + ".fT031A") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 1 preenchida e coluna 2 vazia
     */
    protected int validateF89(AnexoD anexoD, Line_T031A linha, int numLinha) {

        // Se coluna 1 da linha preenchida e coluna 2 vazia emite alerta e
        // apresenta link para a coluna 2
        if (!StringUtil.isEmpty(linha.f031a1) && !linha.hasF031a2) {
            // Raised once per line that has a code but no column 2 at all; a column 2 holding 0
            // counts as present and passes.
            anexoD.t3.addError(new DeclError("F89", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031A.c031a1"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031A.c031a2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 preenchida e coluna 1 vazia
     */
    protected int validateF90(AnexoD anexoD, Line_T031A linha, int numLinha) {

        // Se coluna 2 da linha preenchida e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 1
        if (linha.hasF031a2 && StringUtil.isEmpty(linha.f031a1)) {
            // Checks presence only, so column 2 holding 0 without a code raises F90 and, through
            // validateF92, F92 as well.
            anexoD.t3.addError(new DeclError("F90", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031A.c031a2"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031A.c031a1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 = 0 e coluna 1 vazia
     */
    protected int validateF92(AnexoD anexoD, Line_T031A linha, int numLinha) {

        // Se coluna 2 da linha vazia ou = 0 e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 2
        if ((linha.hasF031a2 && linha.getF031a2() != 0) || !StringUtil.isEmpty(linha.f031a1)) {
            // A line passes when it has a non-zero amount or any code. Example: code empty and
            // amount 0 raise F92 (and F90), code empty and amount absent raise F92 only, and code
            // 141 with amount 0 passes here.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("F92", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha
                + ".fT031A.c031a2") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * “O código não deve ser utilizado em mais do que uma linha”
     *
     * @Designação F93
     */
    protected int validateF93(AnexoD anexoD, Line_T031A linha, int numLinha) {
        // Lines without a code are skipped, so several blank-code lines never count as repeats of
        // each other.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f031a1)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Scans the whole table and compares the code of every other position with this one. Each
        // line of a repeated pair runs this scan, so a code used on two lines adds two F93 errors,
        // one per line.
        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t3.lT031A.iterator(); iterator.hasNext();) {
            final Line_T031A currentLine = (Line_T031A) iterator.next();
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f031a1)
                    && currentLine.f031a1.equals(linha.f031a1)) {
                // The error carries no link. The scan stops at the first match, so one line adds
                // at most one F93 however many copies of its code exist.
                anexoD.t3.addError(new DeclError("F93", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição F311 não pode estar preenchido em anos posteriores a 2012
     *
     */
    protected int validateF83(Rosto rostoInput, AnexoD anexoD) {

        // Erro se F311 do Anexo D for diferente de 0 e ano superior a 2012
        if (anexoD.t3.hasF311 && (anexoD.t3.getF311() != 0) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > ANO_2012)) {
            // F311 non-zero is accepted up to year 2012 and flagged from 2013 on; without a year
            // nothing is flagged.
            anexoD.t3.addError(new DeclError("F83", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f311") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Validação F64
     *
     */
    protected int validateF64(AnexoD anexoD) {
        // A non-zero F314 needs at least one T031A line; whether the amounts match is left to
        // validateF91.
        if (anexoD.t3.hasF314 && anexoD.t3.getF314() != 0) {
            if (anexoD.t3.lT031A.isEmpty()) {
                anexoD.t3.addError(new DeclError("F64", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f314"),
                        Rosto_IRCValidator.linkAnexoD(".t3.fT031A") }));
                return OCORRE_ERRO_RETURN;
            }

        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se F314 preenchido o valor deverá ser igual ao somatório da coluna 2
     * da tabela T031A”
     *
     * @Designação F91
     */
    protected int validateF91(AnexoD anexoD, long totalMontanteT031A) {
        // The rule is skipped when F314 is absent or zero, so T031A lines are not compared with
        // anything here in that case.
        if (anexoD.t3.hasF314 && anexoD.t3.getF314() != 0) {
            // Exact comparison with the long total. Example: lines with 300 and 200 need F314 =
            // 500, and F314 = 499 raises F91.
            if (anexoD.t3.getF314() != totalMontanteT031A) {
                anexoD.t3.addError(new DeclError("F91", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f314"),
                        Rosto_IRCValidator.linkAnexoD(".t3.fT031A") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Validação F67
     * @param anexoD
     * @return
     */
    protected int validateF67(AnexoD anexoD) {
        // A non-zero F304 with no T031B line raises F67; the amount match is left to validateF98.
        if ((anexoD.t3.hasF304 && anexoD.t3.getF304() != 0) && (anexoD.t3.lT031B.isEmpty())) {
            anexoD.t3.addError(new DeclError("F67", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f304"),
                    Rosto_IRCValidator.linkAnexoD(".t3.fT031B") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Válida código T031B
     */
    protected int validateF68(AnexoD anexoD, Line_T031B linha, int numLinha) {
        // Allowed codes are 040 and 049, matched exactly; an empty code returns here and is left
        // to F95 and F96.
        if (StringUtil.isEmpty(linha.f031b1) || linha.f031b1.equals("040") || linha.f031b1.equals("049")) {
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("F68", new String[] { Rosto_IRCValidator
                .linkAnexoD(".t3.l" + numLinha + ".fT031B") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 1 preenchida e coluna 2 vazia
     */
    protected int validateF94(AnexoD anexoD, Line_T031B linha, int numLinha) {

        // Se coluna 1 da linha preenchida e coluna 2 vazia emite alerta e
        // apresenta link para a coluna 2
        if (!StringUtil.isEmpty(linha.f031b1) && !linha.hasF031b2) {
            // Mirrors F89 for T031B: a code with column 2 absent raises F94, while a zero amount
            // counts as present.
            anexoD.t3.addError(new DeclError("F94", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031B.c031b1"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031B.c031b2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 preenchida e coluna 1 vazia
     */
    protected int validateF95(AnexoD anexoD, Line_T031B linha, int numLinha) {

        // Se coluna 2 da linha preenchida e coluna 1 vazia emite erro e
        // apresenta link para a coluna 1
        if (linha.hasF031b2 && StringUtil.isEmpty(linha.f031b1)) {
            // Mirrors F90 for T031B: presence of column 2 without a code raises F95, even when the
            // amount is 0.
            anexoD.t3.addError(new DeclError("F95", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031B.c031b2"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT031B.c031b1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;

    }

    /**
     * @Descrição Se coluna 2 = 0 e coluna 1 vazia
     */
    protected int validateF96(AnexoD anexoD, Line_T031B linha, int numLinha) {

        // Se coluna 2 da linha vazia ou = 0 e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 2
        if ((linha.hasF031b2 && linha.getF031b2() != 0) || !StringUtil.isEmpty(linha.f031b1)) {
            // Mirrors F92 for T031B. Example: empty code with amount 0 raises F96 as well as F95,
            // and code 049 with amount 0 passes.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("F96", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha
                + ".fT031B.c031b2") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * “O código não deve ser utilizado em mais do que uma linha”
     *
     * @Designação F97
     */
    protected int validateF97(AnexoD anexoD, Line_T031B linha, int numLinha) {
        // Same duplicate rule as F93 for T031B; lines with no code are skipped.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f031b1)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t3.lT031B.iterator(); iterator.hasNext();) {
            final Line_T031B currentLine = (Line_T031B) iterator.next();
            // Same position-based scan as F93: both lines of a repeated code are flagged, each
            // once, and the error has no link.
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f031b1)
                    && currentLine.f031b1.equals(linha.f031b1)) {
                anexoD.t3.addError(new DeclError("F97", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição “Se F304 preenchido o valor deverá ser igual ao somatório da
     *                      coluna 2 da tabela T031B”
     * @Designação F98
     */
    protected int validateF98(AnexoD anexoD, long totalMontanteT031B) {

        // Skipped when F304 is absent or zero. Otherwise it needs an exact match with the T031B
        // total, e.g. lines of 120 and 80 need F304 = 200.
        if (anexoD.t3.hasF304 && anexoD.t3.getF304() != 0) {
            if (anexoD.t3.getF304() != totalMontanteT031B) {
                anexoD.t3.addError(new DeclError("F98", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f304"),
                        Rosto_IRCValidator.linkAnexoD(".t3.fT031B") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Designação F81
     */
    protected int validateF81(Rosto rostoInput, AnexoD anexoD) {
        // An absent F324 counts as 0; the rule runs only for years after 2010 with that zero
        // value.
        final long f324 = rostoInput.t9.hasF324 ? rostoInput.t9.getF324() : 0;
        // Any non-zero F301, F302, F303, F304, F313 or F314 then raises F81. Together with
        // validateF82 this covers every field that validateF04 sums.
        if ((f324 == 0) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > ANO_2010)) {
            if (((anexoD.t3.hasF301 && anexoD.t3.getF301() != 0) || (anexoD.t3.hasF302 && anexoD.t3.getF302() != 0)
                    || (anexoD.t3.hasF303 && anexoD.t3.getF303() != 0)
                    || (anexoD.t3.hasF313 && anexoD.t3.getF313() != 0) || (anexoD.t3.hasF314 && anexoD.t3.getF314() != 0) || (anexoD.t3.hasF304 && anexoD.t3.getF304() != 0))) {
                anexoD.t3.addError(new DeclError("F81", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f301"),
                        Rosto_IRCValidator.linkRosto(".t9.f324") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Validação F70
     * @param anexoD
     * @return
     */
    protected int validateF70(AnexoD anexoD) {
        // A non-zero F315 needs at least one T032A line; the amount match is left to validateH04.
        if (anexoD.t3.hasF315 && anexoD.t3.getF315() != 0) {
            if (anexoD.t3.lT032A.isEmpty()) {
                anexoD.t3.addError(new DeclError("F70", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f315"),
                        Rosto_IRCValidator.linkAnexoD(".t3.fT032A") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Válida o código T32A
     * @param linha
     * @param anexoD
     *
     */
    protected int validateF71(AnexoD anexoD, Line_T032A linha, int numLinha) {

        // Allowed codes are 150, 151 and 159, matched exactly; an empty code passes here and is
        // left to H01 and H02.
        if (StringUtil.isEmpty(linha.f032a1) || linha.f032a1.equals("150") || linha.f032a1.equals("151")
                || linha.f032a1.equals("159")) {
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("F71", new String[] { Rosto_IRCValidator
                .linkAnexoD(".t3.l" + numLinha + ".fT032A") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 1 preenchida e coluna 2 vazia
     * @param linha
     * @param anexoD
     *
     */
    protected int validateF99(AnexoD anexoD, Line_T032A linha, int numLinha) {

        // Se coluna 1 da linha preenchida e coluna 2 vazia emite alerta e
        // apresenta link para a coluna 2
        if (!StringUtil.isEmpty(linha.f032a1) && !linha.hasF032a2) {
            // Mirrors F89 for T032A: a code with column 2 absent raises F99, and a zero amount
            // counts as present.
            anexoD.t3.addError(new DeclError("F99", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032A.c032a1"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032A.c032a2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 preenchida e coluna 1 vazia
     * @param linha
     * @param anexoD
     *
     */
    protected int validateH01(AnexoD anexoD, Line_T032A linha, int numLinha) {

        // Se coluna 2 da linha preenchida e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 1
        if (linha.hasF032a2 && StringUtil.isEmpty(linha.f032a1)) {
            // Mirrors F90 for T032A: column 2 present, even as 0, without a code raises H01.
            anexoD.t3.addError(new DeclError("H01", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032A.c032a2"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032A.c032a1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 = 0 e coluna 1 vazia
     * @param linha
     * @param anexoD
     *
     */
    protected int validateH02(AnexoD anexoD, Line_T032A linha, int numLinha) {

        // Se coluna 2 da linha vazia ou = 0 e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 2
        if ((linha.hasF032a2 && linha.getF032a2() != 0) || !StringUtil.isEmpty(linha.f032a1)) {
            // Mirrors F92 for T032A: no code and amount absent or 0 raise H02; a code alone is
            // enough to pass.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("H02", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha
                + ".fT032A.c032a2") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * “O código não deve ser utilizado em mais do que uma linha”
     *
     * @Designação H03
     */
    protected int validateH03(AnexoD anexoD, Line_T032A linha, int numLinha) {
        // Same duplicate rule as F93 for T032A, skipping lines without a code.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f032a1)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t3.lT032A.iterator(); iterator.hasNext();) {
            final Line_T032A currentLine = (Line_T032A) iterator.next();
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f032a1)
                    && currentLine.f032a1.equals(linha.f032a1)) {
                anexoD.t3.addError(new DeclError("H03", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se F315 preenchido o valor deverá ser igual ao somatório da coluna 2
     * da tabela T032A”
     *
     * @Designação H04
     */
    protected int validateH04(AnexoD anexoD, long totalMontanteT032A) {

        // Skipped when F315 is absent or zero; otherwise F315 must equal the T032A total exactly.
        if (anexoD.t3.hasF315 && anexoD.t3.getF315() != 0) {
            if (anexoD.t3.getF315() != totalMontanteT032A) {
                anexoD.t3.addError(new DeclError("H04", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f315"),
                        Rosto_IRCValidator.linkAnexoD(".t3.fT032A") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Válida código T32B
     * @param linha
     * @param anexoD
     *
     */
    protected int validateF74(AnexoD anexoD, Line_T032B linha, int numLinha) {
        // Allowed codes are 120, 121, 122 and 129, matched exactly; an empty code passes here and
        // is left to H06 and H07.
        if (StringUtil.isEmpty(linha.f032b1) || linha.f032b1.equals("120") || linha.f032b1.equals("121")
                || linha.f032b1.equals("122") || linha.f032b1.equals("129")) {
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("F74", new String[] { Rosto_IRCValidator
                .linkAnexoD(".t3.l" + numLinha + ".fT032B") }));
        return OCORRE_ERRO_RETURN;

    }

    /**
     * @Descrição Se coluna 1 preenchida e coluna 2 vazia
     * @param linha
     * @param anexoD
     *
     */
    protected int validateH05(AnexoD anexoD, Line_T032B linha, int numLinha) {

        // Se coluna 1 da linha preenchida e coluna 2 vazia emite alerta e
        // apresenta link para a coluna 2
        if (!StringUtil.isEmpty(linha.f032b1) && !linha.hasF032b2) {
            // Mirrors F89 for T032B: a code with column 2 absent raises H05.
            anexoD.t3.addError(new DeclError("H05", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032B.c032b1"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032B.c032b2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 preenchida e coluna 1 vazia
     * @param linha
     * @param anexoD
     *
     */
    protected int validateH06(AnexoD anexoD, Line_T032B linha, int numLinha) {

        // Se coluna 2 da linha preenchida e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 1
        if (linha.hasF032b2 && StringUtil.isEmpty(linha.f032b1)) {
            // Mirrors F90 for T032B: column 2 present without a code raises H06.
            anexoD.t3.addError(new DeclError("H06", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032B.c032b2"),
                    Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha + ".fT032B.c032b1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se coluna 2 = 0 e coluna 1 vazia
     * @param linha
     * @param anexoD
     *
     */
    protected int validateH07(AnexoD anexoD, Line_T032B linha, int numLinha) {

        // Se coluna 2 da linha vazia ou = 0 e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 2
        if ((linha.hasF032b2 && linha.getF032b2() != 0) || !StringUtil.isEmpty(linha.f032b1)) {
            // Mirrors F92 for T032B: a line with no code and an absent or zero amount raises H07.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t3.addError(new DeclError("H07", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.l" + numLinha
                + ".fT032B.c032b2") }));
        return OCORRE_ERRO_RETURN;

    }

    /**
     * “O código não deve ser utilizado em mais do que uma linha”
     *
     * @Designação H08
     */
    protected int validateH08(AnexoD anexoD, Line_T032B linha, int numLinha) {
        // Same duplicate rule as F93 for T032B; each line of a repeated code adds one H08 with no
        // link.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f032b1)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t3.lT032B.iterator(); iterator.hasNext();) {
            final Line_T032B currentLine = (Line_T032B) iterator.next();
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f032b1)
                    && currentLine.f032b1.equals(linha.f032b1)) {
                anexoD.t3.addError(new DeclError("H08", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Validação F73
     * @param anexoD
     * @return
     */
    protected int validateF73(AnexoD anexoD) {
        // A non-zero F312 with no T032B line raises F73; the amount match is done by validateH74.
        if ((anexoD.t3.hasF312 && anexoD.t3.getF312() != 0) && (anexoD.t3.lT032B.isEmpty())) {
            anexoD.t3.addError(new DeclError("F73", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f312"),
                    Rosto_IRCValidator.linkAnexoD(".t3.fT032B") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se F312 preenchido o valor deverá ser igual ao somatório da coluna 2
     * da tabela T032B”
     *
     * @Designação H74
     */
    protected int validateH74(AnexoD anexoD, long totalMontate) {
        // Skipped when F312 is absent or zero; otherwise F312 must equal the T032B total passed
        // in, e.g. lines of 60 and 40 need 100.
        if (anexoD.t3.hasF312 && anexoD.t3.getF312() != 0) {
            if (anexoD.t3.getF312() != totalMontate) {
                anexoD.t3.addError(new DeclError("H74", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f312"),
                        Rosto_IRCValidator.linkAnexoD(".t3.fT032B") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Validações Quadro 4
     */
    protected int validateQuadro4() {
        // Quadro 4 has no year-specific branch of its own, so the count is that of the common
        // checks.
        int numErros = 0;

        numErros += validateQuadro4Comum();
        return numErros;
    }

    protected int validateQuadro4Comum() {
        // Runs the field rules of Quadro 4, then the T04A loop with its total, then the T041 loop.
        // H24 runs last because it only needs to know whether T041 has lines.
        int numErros = 0;
        int numLinha;
        long totalMontanteT04A;

        // H10 and H11 read Quadro 10 and Quadro 9 fields, so Quadro 4 results also depend on
        // values entered in those later quadros.
        numErros += validateH09(anexoD, rosto);

        numErros += validateF52(rosto, anexoD);
        numErros += validateH10(anexoD);

        numErros += validateF86(rosto, anexoD);
        numErros += validateH11(anexoD);
        numErros += validateF05(anexoD);

        numErros += validateF06(rosto, anexoD);
        numErros += validateF76(anexoD);

        // Column 2 of T04A is totalled for validateH16; absent amounts add nothing, and the index
        // restarts at zero.
        totalMontanteT04A = 0;
        numLinha = 0;
        for (Iterator iterator = anexoD.t4.lT04A.iterator(); iterator.hasNext();) {
            final Line_T04A linha = (Line_T04A) iterator.next();
            if (linha.hasF04a2) {
                totalMontanteT04A += linha.getF04a2();
            }
            numErros += this.validateF77(anexoD, linha, numLinha);
            numErros += this.validateH12(anexoD, linha, numLinha);
            numErros += this.validateH13(anexoD, linha, numLinha);
            numErros += this.validateH14(anexoD, linha, numLinha);
            numErros += this.validateH15(anexoD, linha, numLinha);
            numLinha++;
        }
        // Needs the finished T04A total, so it must stay after the loop.
        numErros += this.validateH16(anexoD, totalMontanteT04A);

        // H70 runs between the loops but depends only on field values, list emptiness and Rosto
        // F774.
        numErros += validateH70(rosto, anexoD);

        // T041 lines have no running total. Each line gets code, NIF and completeness rules,
        // including H66, which compares the NIF with Rosto table 3.
        numLinha = 0;
        for (Iterator iterator = anexoD.t4.lT041.iterator(); iterator.hasNext();) {
            final Line_T041 linha = (Line_T041) iterator.next();
            numErros += this.validateH17(anexoD, linha, numLinha);
            numErros += this.validateH18(anexoD, linha, numLinha);
            numErros += this.validateH19(anexoD, linha, numLinha);
            numErros += this.validateH20(anexoD, linha, numLinha);
            numErros += this.validateH66(rosto, anexoD, linha, numLinha);
            numErros += this.validateH21(anexoD, linha, numLinha);
            numErros += this.validateH22(anexoD, linha, numLinha);
            numErros += this.validateH23(anexoD, linha, numLinha);
            numLinha++;
        }
        numErros += this.validateH24(rosto, anexoD);

        return numErros;
    }

    protected int validateH09(AnexoD anexoD, Rosto rosto) {
        // Presence alone counts here: F403 holding any value, 0 included, raises H09 for years
        // after 2013.
        if (anexoD.t4.hasF403 && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2013) {
            anexoD.t4.addError(new DeclError("H09", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f403"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /*
     * @Descrição Validar para 2011 (F404diferente de zero e ano != de 2011
     * erro)
     */
    public static int validateF52(Rosto rosto, AnexoD anexoD) {
        // Same shape as F50: a non-zero F404 is accepted only in year 2011, and with no year
        // nothing is flagged.
        if (anexoD.t4.hasF404 && anexoD.t4.getF404() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() != ANO_2011) {
            anexoD.t4.addError(new DeclError("F52", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f404"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    public static int validateH10(AnexoD anexoD) {
        // Absent F1005 and F1008 in Quadro 10 count as 0.
        long c1005 = anexoD.t10.hasF1005 ? anexoD.t10.getF1005() : 0;
        long c1008 = anexoD.t10.hasF1008 ? anexoD.t10.getF1008() : 0;

        // Runs only when F404 is present; then it must equal F1005 + F1008 exactly. Example: F1005
        // = 400 and F1008 = 100 need F404 = 500, and a present F404 of 0 fails unless both are 0.
        if (anexoD.t4.hasF404 && (anexoD.t4.getF404() != (c1005 + c1008))) {

            anexoD.t4.addError(new DeclError("H10", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f404"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1005"), Rosto_IRCValidator.linkAnexoD(".t10.f1008") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /*
     * @Descrição F408 diferente de zero e ano posterior a 2012 é erro
     */
    public static int validateF86(Rosto rosto, AnexoD anexoD) {
        // A non-zero F408 is accepted up to 2012 and rejected for years after it.
        if (anexoD.t4.hasF408 && anexoD.t4.getF408() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2012) {
            anexoD.t4.addError(new DeclError("F86", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f408") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    public static int validateH11(AnexoD anexoD) {
        // A present F409, even 0, requires F904_A in Quadro 9 to be present and non-zero.
        if (anexoD.t4.hasF409) {
            if (!anexoD.t9.hasF904_A || anexoD.t9.getF904_A() == 0) {
                anexoD.t4.addError(new DeclError("H11", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f409"),
                        Rosto_IRCValidator.linkAnexoD(".t9.f904_A") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    public static int validateF05(AnexoD anexoD) {

        // The null guard lets this public static rule be called with no annex.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Sums F401 to F413 except F411, absent fields as 0, and compares with F411. There is no
        // year condition, and an empty quadro passes as 0 = 0. Example: F401 = 1000 and F410 = 250
        // need F411 = 1250.
        long somaValoresCampos = 0;
        somaValoresCampos += (anexoD.t4.hasF401 ? anexoD.t4.getF401() : 0);
        somaValoresCampos += (anexoD.t4.hasF402 ? anexoD.t4.getF402() : 0);
        somaValoresCampos += (anexoD.t4.hasF403 ? anexoD.t4.getF403() : 0);
        somaValoresCampos += (anexoD.t4.hasF404 ? anexoD.t4.getF404() : 0);
        somaValoresCampos += (anexoD.t4.hasF405 ? anexoD.t4.getF405() : 0);
        somaValoresCampos += (anexoD.t4.hasF406 ? anexoD.t4.getF406() : 0);
        somaValoresCampos += (anexoD.t4.hasF407 ? anexoD.t4.getF407() : 0);
        somaValoresCampos += (anexoD.t4.hasF408 ? anexoD.t4.getF408() : 0);
        somaValoresCampos += (anexoD.t4.hasF409 ? anexoD.t4.getF409() : 0);
        somaValoresCampos += (anexoD.t4.hasF410 ? anexoD.t4.getF410() : 0);
        somaValoresCampos += (anexoD.t4.hasF412 ? anexoD.t4.getF412() : 0);
        somaValoresCampos += (anexoD.t4.hasF413 ? anexoD.t4.getF413() : 0);
        long c411 = anexoD.t4.hasF411 ? anexoD.t4.getF411() : 0;

        if (c411 != somaValoresCampos) {
            anexoD.t4.addError(new DeclError("F05", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f411"),
                    Rosto_IRCValidator.linkAnexoD(".t4.f401") }));
            return OCORRE_ERRO_RETURN;

        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF06(Rosto rostoInput, AnexoD anexoD) {

        // The null guard returns before either form is read.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        long c411 = anexoD.t4.hasF411 ? anexoD.t4.getF411() : 0;
        // A null Rosto or an absent F774 both give 0, so F411 must then be 0 too. Example: F411 =
        // 1250 needs Rosto F774 = 1250.
        long c774 = rostoInput != null && rostoInput.t7A.hasF774 ? rostoInput.t7A.getF774() : 0;

        if (c411 != c774) {

            anexoD.t4.addError(new DeclError("F06", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f411"),
                    Rosto_IRCValidator.linkRosto(".t7A.f774") }));
            return OCORRE_ERRO_RETURN;

        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF76(AnexoD anexoD) {

        // A non-zero F410 needs at least one T04A line; validateH16 then checks the total.
        if ((anexoD.t4.hasF410 && anexoD.t4.getF410() != 0)) {
            if (anexoD.t4.lT04A.isEmpty()) {
                anexoD.t4.addError(new DeclError("F76", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f410"),
                        Rosto_IRCValidator.linkAnexoD(".t4.fT04A") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Valida código T04
     *
     * @param linha
     * @param anexoD
     *
     */
    protected int validateF77(AnexoD anexoD, Line_T04A linha, int numLinha) {
        // Only codes 100 and 119 are accepted in T04A column 1; an empty code passes here and is
        // left to H13 and H14.
        if (!StringUtil.isEmpty(linha.f04a1) && !linha.f04a1.equals("100") && !linha.f04a1.equals("119")) {
            anexoD.t4.addError(new DeclError("F77", new String[] { Rosto_IRCValidator
                    .linkAnexoD(".t4.l" + numLinha + ".fT04A") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se coluna 1 preenchida e coluna 2 vazia”
     *
     * @Designação H12
     */
    protected int validateH12(AnexoD anexoD, Line_T04A linha, int numLinha) {

        // Se coluna 1 da linha preenchida e coluna 2 vazia emite alerta e
        // apresenta link para a coluna 2
        if (!StringUtil.isEmpty(linha.f04a1) && !linha.hasF04a2) {
            // A code with column 2 absent raises H12; a zero amount counts as present.
            anexoD.t4.addError(new DeclError("H12", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT04A.c04a1"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT04A.c04a2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se coluna 2 preenchida e coluna 1 vazia”
     *
     * @Designação H13
     */
    protected int validateH13(AnexoD anexoD, Line_T04A linha, int numLinha) {

        // Se coluna 2 da linha preenchida e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 1
        if (linha.hasF04a2 && StringUtil.isEmpty(linha.f04a1)) {
            // Column 2 present, even as 0, without a code raises H13.
            anexoD.t4.addError(new DeclError("H13", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT04A.c04a2"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT04A.c04a1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se coluna 2=0 e coluna 1 vazia”
     *
     * @Designação H14
     */
    protected int validateH14(AnexoD anexoD, Line_T04A linha, int numLinha) {

        // Se coluna 2 da linha vazia ou = 0 e coluna 1 vazia emite alerta e
        // apresenta link para a coluna 2
        if ((linha.hasF04a2 && linha.getF04a2() != 0) || !StringUtil.isEmpty(linha.f04a1)) {
            // A line passes with a non-zero amount or any code. Example: no code and amount 0
            // raise H14 and H13 together.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t4.addError(new DeclError("H14", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha
                + ".fT04A.c04a2") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * “Não deve ser utilizada mais do que uma linha para o mesmo código e
     * NIF”
     *
     * @Designação H23
     */
    protected int validateH23(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // Lines without a code or a NIF are skipped. The key is the pair code plus NIF, so the
        // same NIF under codes 401 and 409 is allowed, while 401 with the same NIF on two lines
        // flags both lines.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f041a1) || !linha.hasF041a2) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t4.lT041.iterator(); iterator.hasNext();) {
            final Line_T041 currentLine = (Line_T041) iterator.next();
            // Compares other positions only, and requires the other line to have a NIF too; the
            // error carries no link.
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f041a1)
                    && currentLine.f041a1.equals(linha.f041a1) && currentLine.hasF041a2
                    && (currentLine.getF041a2() == linha.getF041a2())) {
                anexoD.t4.addError(new DeclError("H23", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Quadro de preenchimento apenas a partir de 2014
     *
     * @Designação H24
     */
    protected int validateH24(Rosto rostoInput, AnexoD anexoD) {
        // T041 lines are rejected for years before 2014; without a year, or with either form null,
        // nothing is flagged.
        if (anexoD != null && rostoInput != null) {
            if (!anexoD.t4.lT041.isEmpty()) {
                if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() < ANO_2014) {
                    anexoD.t4.addError(new DeclError("H24", new String[] {
                            Rosto_IRCValidator.linkAnexoD(".t4.fT041"), Rosto_IRCValidator.linkRosto(".t1.c2") }));
                    return OCORRE_ERRO_RETURN;
                }
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se F410 preenchida o valor deverá ser igual ao somatório da coluna 2 do
     * quadro 4.A”
     *
     * @Designação H16
     */
    protected int validateH16(AnexoD anexoD, long totalMontanteT04A) {

        // Skipped when F410 is absent or zero; otherwise F410 must equal the T04A total exactly,
        // e.g. lines of 150 and 100 need 250.
        if (anexoD.t4.hasF410 && anexoD.t4.getF410() != 0) {
            if (anexoD.t4.getF410() != totalMontanteT04A) {
                anexoD.t4.addError(new DeclError("H16", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f410"),
                        Rosto_IRCValidator.linkAnexoD(".t4.fT04A") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Quadro não preenchido e o campo 774 do quadro 7A preenchido”
     *
     * @Designação H70
     */

    protected int validateH70(Rosto rostoInput, AnexoD anexoD) {

        // An empty Quadro 4 together with F774 present in Rosto table 7A raises H70. Presence is
        // enough, so F774 holding 0 still triggers it.
        if (isQuadro4Empty(anexoD)) {
            if (rostoInput.t7A.hasF774) {
                anexoD.t4.addError(new DeclError("H70", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t4"),
                        Rosto_IRCValidator.linkRosto(".t7A.f774") }));
                return OCORRE_ERRO_RETURN;
            }
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Apenas é possível preencher códigos 401;409 e 410”
     *
     * @Descrição H17
     */
    protected int validateH17(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // Only codes 401, 409 and 410 are accepted in T041 column 1, matched exactly; an empty
        // code is left to H20 to H22.
        if (!StringUtil.isEmpty(linha.f041a1) && !linha.f041a1.equals("401") && !linha.f041a1.equals("409")
                && !linha.f041a1.equals("410")) {
            anexoD.t4.addError(new DeclError("H17", new String[] { Rosto_IRCValidator
                    .linkAnexoD(".t4.l" + numLinha + ".fT041") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Coluna 1 preenchida mas colunas 2 ou 3 vazias”
     *
     * @Descrição H18
     */
    protected int validateH18(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // A code needs both the NIF and column 3 present; a column 3 of 0 counts as present.
        if (!StringUtil.isEmpty(linha.f041a1) && (!linha.hasF041a2 || !linha.hasF041a3)) {
            anexoD.t4.addError(new DeclError("H18", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a1"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a2"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a3") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Coluna 2 preenchida mas não segue a marcha modulo 11”
     *
     * @Descrição H19
     */
    protected int validateH19(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // Converts the NIF to its decimal digits and requires both NifField.validate and a first
        // digit of 5 or 9. Example: 501234567 starts with 5 and goes on to NifField, while
        // 201234567 fails on the first digit.
        if (linha.hasF041a2) {
            final String f041A2 = String.valueOf(linha.getF041a2());
            // String.valueOf never returns an empty string here; for a negative number it starts
            // with '-', so a negative NIF always fails the first-digit test.
            final char first = f041A2.charAt(0);
            if (!NifField.validate(f041A2) || ((first != '5') && (first != '9'))) {
                anexoD.t4.addError(new DeclError("H19", new String[] { Rosto_IRCValidator
                        .linkAnexoD(".t4.l" + numLinha + ".fT041.c041a2") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Coluna 2 preenchida mas colunas 1 ou 3 vazias”
     *
     * @Descrição H20
     */
    protected int validateH20(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // A NIF needs both the code and column 3 present; column 3 holding 0 counts as present.
        if (linha.hasF041a2 && (StringUtil.isEmpty(linha.f041a1) || !linha.hasF041a3)) {
            anexoD.t4.addError(new DeclError("H20", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a2"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a1"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a3") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF do sujeito passivo não deve ser reportado na coluna 2”
     *
     * @Designação H66
     */
    protected int validateH66(Rosto rostoInput, AnexoD anexoD, Line_T041 linha, int numLinha) {
        // A line NIF equal to Rosto table 3 F2b raises H66; if either side is absent the rule is
        // skipped.
        if (linha.hasF041a2 && rostoInput.t3.hasF2b) {
            if (linha.getF041a2() == rostoInput.t3.getF2b()) {
                anexoD.t4.addError(new DeclError("H66", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a2"),
                        Rosto_IRCValidator.linkRosto(".t3.f2b") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “A coluna 3 preenchida mas colunas 1 ou 2 vazias”
     *
     * @Descrição H21
     */
    protected int validateH21(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // Only a non-zero column 3 is checked, and it then needs both a code and a NIF.
        if ((linha.hasF041a3 && linha.getF041a3() != 0) && (!linha.hasF041a2 || StringUtil.isEmpty(linha.f041a1))) {
            anexoD.t4.addError(new DeclError("H21", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a3"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a1"),
                    Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha + ".fT041.c041a2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição H22
     */
    protected int validateH22(AnexoD anexoD, Line_T041 linha, int numLinha) {
        // Flags a line with no code, no NIF and column 3 absent or 0, i.e. an empty T041 line.
        if ((!linha.hasF041a3 || (linha.getF041a3() == 0)) && StringUtil.isEmpty(linha.f041a1) && !linha.hasF041a2) {
            anexoD.t4.addError(new DeclError("H22", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.l" + numLinha
                    + ".fT041.c041a1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição H15
     */
    protected int validateH15(AnexoD anexoD, Line_T04A linha, int numLinha) {
        // Same position-based duplicate scan as F93, on the T04A code; each line of a repeated
        // code gets one H15.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f04a1)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t4.lT04A.iterator(); iterator.hasNext();) {
            final Line_T04A currentLine = (Line_T04A) iterator.next();
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f04a1)
                    && currentLine.f04a1.equals(linha.f04a1)) {
                anexoD.t4.addError(new DeclError("H15", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Validações Quadro 5
     */
    protected int validateQuadro5() {
        // Quadro 5 has a single common rule.
        int numErros = 0;

        numErros += validateQuadro5Comum();
        return numErros;
    }

    protected int validateQuadro5Comum() {
        // Quadro 5 is checked only for being filled in a year where it is not allowed.
        int numErros = 0;

        numErros += validateH28(rosto, anexoD);
        return numErros;
    }

    /**
     * Quadro de preenchimento apenas até 2013
     *
     * H28
     */
    protected int validateH28(Rosto rostoInput, AnexoD anexoD) {

        // Quadro 5 with a non-zero F501 or F502 is rejected for years after 2013; without a year,
        // or with either form null, nothing is flagged.
        if (anexoD != null && rostoInput != null) {
            if (!isQuadro5Empty(anexoD)) {
                if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2013) {
                    anexoD.t5.addError(new DeclError("H28", new String[] {
                            Rosto_IRCValidator.linkAnexoD(".t5"), Rosto_IRCValidator.linkRosto(".t1.c2") }));
                    return OCORRE_ERRO_RETURN;
                }
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Validações Quadro 6
     */
    protected int validateQuadro6() {
        // Quadro 6 has only common rules.
        int numErros = 0;

        numErros += validateQuadro6Comum();
        return numErros;
    }

    protected int validateQuadro6Comum() {
        // All three Quadro 6 rules concern the start date F601, alone or against F305 and Rosto
        // dates.
        int numErros = 0;

        numErros += validateF08(rosto, anexoD);
        numErros += validateF09(rosto, anexoD);
        numErros += validateF10(anexoD);
        return numErros;
    }

    /**
     * @Descrição Se preenchida a data de início da atividade e for menor que
     *                      1/1/2003 ou posterior à data de encerramento
     */
    protected int validateF08(Rosto rostoInput, AnexoD anexoD) {
        // Raises F08 when F601 is set, falls before 2003-01-01 or after the Rosto date f1b (only
        // when f1b is set), and Rosto field f260 is checked with 'S'. A date exactly on 2003-01-01
        // or equal to f1b passes, since before and after are strict.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Erro se F260 existe selecção
        // e data de início da activida < 1/1/2003 ou > que data de encerramento
        if ((anexoD.t6.f601 != null)
                && (anexoD.t6.f601.before(new DateTime("2003-01-01", "yyyy-MM-dd")) || ((rostoInput.t1.f1b != null) && anexoD.t6.f601
                        .after(rostoInput.t1.f1b))) && isChecked(rostoInput.t8.f260)) {
            anexoD.t6.addError(new DeclError("F08", new String[] { Rosto_IRCValidator.linkAnexoD(".t6.f601"),
                    Rosto_IRCValidator.linkRosto(".t1.f1b") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se preenchida a data de início da atividade e for &lt;
     *            1/1/2003 ou &gt; que data de encerramento, com F265
     *            seleccionado e ano (F2) anterior a 2012
     */
    protected int validateF09(Rosto rostoInput, AnexoD anexoD) {
        // Same date test as F08, but tied to Rosto field f265 and only for years before 2012.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Erro se F265 existe selecção e data de início da activida < 1/1/2003
        // ou > que data de
        // encerramento e ano (F2) anterior a 2012
        boolean isData2003 = anexoD.t6.f601 != null
                && (anexoD.t6.f601.before(new DateTime("2003-01-01", "yyyy-MM-dd")) || ((rostoInput.t1.f1b != null) && anexoD.t6.f601
                        .after(rostoInput.t1.f1b)));

        // The date result kept in isData2003 is combined with the checkbox and the year; without a
        // year nothing is flagged.
        if (isData2003 && isChecked(rostoInput.t8.f265) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() < ANO_2012) {
            anexoD.t6.addError(new DeclError("F09", new String[] { Rosto_IRCValidator.linkAnexoD(".t6.f601"),
                    Rosto_IRCValidator.linkRosto(".t1.f1b") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * @Descrição Se não preenchida a data de início e F305 &gt; 0
     */
    protected int validateF10(AnexoD anexoD) {
        // A positive F305 with no start date raises F10; a zero or negative F305 does not require
        // a date.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Erro se F601 não preenchida e F305 > 0
        if ((anexoD.t6.f601 == null) && anexoD.t3.hasF305 && (anexoD.t3.getF305() > 0)) {
            anexoD.t6.addError(new DeclError("F10", new String[] { Rosto_IRCValidator.linkAnexoD(".t3.f305"),
                    Rosto_IRCValidator.linkAnexoD(".t6.f601") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Validações Quadro 7
     */
    protected int validateQuadro7() {
        // Quadro 7 has only common rules.
        int numErros = 0;

        numErros += validateQuadro7Comum();
        return numErros;
    }

    protected int validateQuadro7Comum() {
        // Runs the per-line rules of table 071 while totalling F703, then the field rules, then
        // table 077, then the year rules. validateF11 must come after the first loop because it
        // takes that total.
        int numErros = 0;
        int numLinha = 0;
        // Sum of F703 over table 071 lines, with absent values adding nothing; it feeds only
        // validateF11.
        long total703 = 0;

        for (final Iterator iterator = anexoD.t7.lQ07T071.iterator(); iterator.hasNext();) {
            final Line_Q07T071 linhaQ71 = (Line_Q07T071) iterator.next();

            // The total is taken before the line rules run, so a line that fails them still adds
            // its F703.
            if (linhaQ71.hasF703) {
                total703 += linhaQ71.getF703();
            }

            // Code, completeness, range and duplicate rules for one 071 line; several can fire for
            // the same line.
            numErros += validateH31(anexoD, linhaQ71, numLinha);

            numErros += this.validateH34(anexoD, linhaQ71, numLinha);
            numErros += this.validateH35(anexoD, linhaQ71, numLinha);
            numErros += this.validateH36(anexoD, linhaQ71, numLinha);

            // H29 overlaps H37: a line with F703 but no F701 adds both errors.
            numErros += this.validateH29(anexoD, linhaQ71, numLinha);
            numErros += this.validateH37(anexoD, linhaQ71, numLinha);

            numErros += this.validateH30(anexoD, linhaQ71, numLinha);
            numErros += this.validateF55(anexoD, linhaQ71, numLinha);

            numErros += this.validateH38(anexoD, linhaQ71, numLinha);

            numErros += this.validateH32(anexoD, linhaQ71, numLinha);
            numErros += this.validateH33(anexoD, linhaQ71, numLinha);

            numLinha++;
        }

        // The field rules that follow look at F705 to F727 and their links with Rosto; none of
        // them reads table lines apart from the F703 total.
        numErros += this.validateH76(rosto, anexoD);

        numErros += this.validateH39(anexoD);
        numErros += this.validateH40(anexoD);

        numErros += this.validateF56(anexoD);

        numErros += this.validateH41(anexoD);
        numErros += this.validateH42(anexoD);

        numErros += this.validateF57(anexoD);

        numErros += this.validateH43(anexoD);
        numErros += this.validateH44(anexoD);

        numErros += this.validateF58(anexoD);
        numErros += this.validateF53(rosto, anexoD);
        numErros += this.validateF59(rosto, anexoD);

        // F11 uses the F703 total from the loop; F12 then compares F721 with Rosto F355.
        numErros += this.validateF11(anexoD, total703);
        numErros += this.validateF12(rosto, anexoD);

        numErros += this.validateH47(rosto, anexoD);
        numErros += this.validateH48(anexoD);
        numErros += this.validateH49(rosto, anexoD);

        // Table 077 loop; it has no running total, and its line index restarts at zero for links
        // and the duplicate scan.
        numLinha = 0;
        for (final Iterator iterator1 = anexoD.t7.lQ07T077.iterator(); iterator1.hasNext();) {
            final Line_Q07T077 linhaQ77 = (Line_Q07T077) iterator1.next();

            numErros += this.validateH50(anexoD, linhaQ77, numLinha);
            numErros += this.validateH51(anexoD, linhaQ77, numLinha);
            numErros += this.validateH52(anexoD, linhaQ77, numLinha);
            numErros += this.validateH53(anexoD, linhaQ77, numLinha);
            numErros += this.validateH67(rosto, anexoD, linhaQ77, numLinha);
            numErros += this.validateH54(anexoD, linhaQ77, numLinha);
            numErros += this.validateH55(anexoD, linhaQ77, numLinha);
            numErros += this.validateH56(anexoD, linhaQ77, numLinha);
            numLinha++;

        }

        // The rules after the 077 loop look at the whole quadro or at single fields and the year.
        numErros += this.validateH57(rosto, anexoD);
        numErros += this.validateH72(rosto, anexoD);

        numErros += this.validateF87(rosto, anexoD);
        numErros += this.validateF88(rosto, anexoD);

        numErros += this.validateH75(rosto, anexoD);

        numErros += this.validateH45(anexoD);
        numErros += this.validateH46(anexoD);

        numErros += this.validateF79(anexoD);
        numErros += this.validateF80(rosto, anexoD);

        return numErros;
    }

    public static int validateF59(Rosto rosto, AnexoD anexoD) {
        // A non-zero F718 is rejected only in year 2012 exactly; 2011 and 2013 pass.
        if (anexoD.t7.hasF718 && anexoD.t7.getF718() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() == ANO_2012) {
            anexoD.t7.addError(new DeclError("F59", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f718"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;

    }

    public static int validateF53(Rosto rosto, AnexoD anexoD) {
        // A non-zero F717 is rejected for years after 2011.
        if (anexoD.t7.hasF717 && anexoD.t7.getF717() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2011) {
            anexoD.t7.addError(new DeclError("F53", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f717"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH31(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // When filled, the 700 code must be one of 001 to 005, matched exactly, so 1 or 01 is
        // rejected.
        if (!StringUtil.isEmpty(linha.f700) && !linha.f700.equals("001") && !linha.f700.equals("002")
                && !linha.f700.equals("003") && !linha.f700.equals("004") && !linha.f700.equals("005")) {
            anexoD.t7.addError(new DeclError("H31", new String[] { Rosto_IRCValidator
                    .linkAnexoD(".t7.l" + numLinha + ".fT071") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH34(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // A code requires all of F701 to F704 present; zero counts as present.
        if (!StringUtil.isEmpty(linha.f700)) {
            if (!linha.hasF701 || !linha.hasF702 || !linha.hasF703 || !linha.hasF704) {
                anexoD.t7.addError(new DeclError("H34", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c700"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c704") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH35(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // F701 present requires the code and F702 to F704.
        if (linha.hasF701) {
            if (StringUtil.isEmpty(linha.f700) || !linha.hasF702 || !linha.hasF703 || !linha.hasF704) {
                anexoD.t7.addError(new DeclError("H35", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c700"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c704") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH36(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // F702 present requires the code, F701, F703 and F704.
        if (linha.hasF702) {
            if (StringUtil.isEmpty(linha.f700) || !linha.hasF701 || !linha.hasF703 || !linha.hasF704) {
                anexoD.t7.addError(new DeclError("H36", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c700"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c704") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH37(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // F703 present requires the code, F701, F702 and F704.
        if (linha.hasF703) {
            if (StringUtil.isEmpty(linha.f700) || !linha.hasF701 || !linha.hasF702 || !linha.hasF704) {
                anexoD.t7.addError(new DeclError("H37", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c700"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c704") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH29(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // A narrower form of H37: F703 present needs F701 and F702.
        if (linha.hasF703) {
            if (!linha.hasF701 || !linha.hasF702) {
                anexoD.t7.addError(new DeclError("H29", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH30(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        long c701;
        long c702;
        long c703;

        // Absent fields count as 0. Example: F701 = 100 and F702 = 50 allow F703 up to 150, and
        // F703 = 151 raises H30.
        c701 = linha.hasF701 ? linha.getF701() : 0;
        c702 = linha.hasF702 ? linha.getF702() : 0;
        c703 = linha.hasF703 ? linha.getF703() : 0;

        if (c703 > c701 + c702) {
            anexoD.t7.addError(new DeclError("H30", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH38(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // Only a non-zero F704 triggers the completeness check, unlike H35 to H37, which trigger
        // on presence.
        if (linha.hasF704 && linha.getF704() != 0) {
            if (StringUtil.isEmpty(linha.f700) || !linha.hasF701 || !linha.hasF702 || !linha.hasF703) {
                anexoD.t7.addError(new DeclError("H38", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c704"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c700"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH32(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // Any non-zero amount makes the line non-empty and returns at once.
        if ((linha.hasF701 && linha.getF701() != 0) || (linha.hasF702 && linha.getF702() != 0)
                || (linha.hasF703 && linha.getF703() != 0) || (linha.hasF704 && linha.getF704() != 0)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // With all amounts zero or absent, an empty code marks the whole line as empty; a code
        // with all amounts zero passes here.
        if (StringUtil.isEmpty(linha.f700)) {
            anexoD.t7.addError(new DeclError("H32", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha
                    + ".fQ07T071") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “O código não deve ser utilizado em mais do que uma linha”
     *
     * @Designação H33
     */
    protected int validateH33(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        // Same position-based duplicate scan as F93, but this error links to the current line;
        // each line of a repeated code gets one H33.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.f700)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t7.lQ07T071.iterator(); iterator.hasNext();) {
            final Line_Q07T071 currentLine = (Line_Q07T071) iterator.next();
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.f700)
                    && currentLine.f700.equals(linha.f700)) {
                anexoD.t7.addError(new DeclError("H33", new String[] { Rosto_IRCValidator
                        .linkAnexoD(".t7.l" + numLinha + ".fQ07T071") }));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “C704 deverá ser igual a C701+C702-C703”
     *
     * @Designação F55
     */
    protected int validateF55(AnexoD anexoD, Line_Q07T071 linha, int numLinha) {
        long c701;
        long c702;
        long c703;
        long c704;

        c701 = linha.hasF701 ? linha.getF701() : 0;
        c702 = linha.hasF702 ? linha.getF702() : 0;
        c703 = linha.hasF703 ? linha.getF703() : 0;
        c704 = linha.hasF704 ? linha.getF704() : 0;

        // Runs on every line, absent values as 0, so an empty line passes as 0 = 0. Example: F701
        // = 100, F702 = 50 and F703 = 30 need F704 = 120.
        if (c704 != c701 + c702 - c703) {
            anexoD.t7.addError(new DeclError("F55", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c704"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c701"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c702"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T071.c703") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F706 não pode estar preenchido a partir de 2014”
     *
     * @param rostoInput
     *
     */
    protected int validateH76(Rosto rostoInput, AnexoD anexoD) {
        // F706 present, even as 0, is rejected for years after 2013; without a year nothing is
        // flagged.
        if (anexoD.t7.hasF706 && rostoInput.t1.hasF2) {
            if (rostoInput.t1.getF2() > ANO_2013) {
                anexoD.t7.addError(new DeclError("H76", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f706"),
                        Rosto_IRCValidator.linkRosto(".t1.f2") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Caso exista preenchimento em F707 deverão estar preenchidos os
     * campos 705 e 706”
     *
     * @Designação H39
     */
    protected int validateH39(AnexoD anexoD) {
        // F707 present requires both F705 and F706 present, zeros included.
        if (anexoD.t7.hasF707) {
            if (!anexoD.t7.hasF705 || !anexoD.t7.hasF706) {
                anexoD.t7.addError(new DeclError("H39", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.f707"), Rosto_IRCValidator.linkAnexoD(".t7.f705"),
                        Rosto_IRCValidator.linkAnexoD(".t7.f706") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F707 deverá ser menor ou igual ao somatório de F705 e F706”
     *
     * @Designação H40
     */
    protected int validateH40(AnexoD anexoD) {
        long c705;
        long c706;

        c705 = anexoD.t7.hasF705 ? anexoD.t7.getF705() : 0;
        c706 = anexoD.t7.hasF706 ? anexoD.t7.getF706() : 0;

        // Absent F705 and F706 count as 0. Example: F705 = 200 with F706 absent allows F707 up to
        // 200.
        if (anexoD.t7.hasF707 && anexoD.t7.getF707() > c705 + c706) {
            anexoD.t7.addError(new DeclError("H40", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f707"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f705"), Rosto_IRCValidator.linkAnexoD(".t7.f706") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F708 deverá ser igual ao somatório de F705 e F706 deduzido de F707”
     *
     * @Designação F56
     */
    public static int validateF56(AnexoD anexoD) {
        long c705;
        long c706;
        long c707;
        long c708;

        c705 = anexoD.t7.hasF705 ? anexoD.t7.getF705() : 0;
        c706 = anexoD.t7.hasF706 ? anexoD.t7.getF706() : 0;
        c707 = anexoD.t7.hasF707 ? anexoD.t7.getF707() : 0;
        c708 = anexoD.t7.hasF708 ? anexoD.t7.getF708() : 0;

        // Always checked, with absent fields as 0. Example: F705 = 200, F706 = 100 and F707 = 50
        // need F708 = 250.
        if (c708 != c705 + c706 - c707) {
            anexoD.t7.addError(new DeclError("F56", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f708"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f705"), Rosto_IRCValidator.linkAnexoD(".t7.f706"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f707") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Caso exista preenchimento em F711 deverão estar preenchidos os campos
     * 709 e 710”
     *
     * @Designação H41
     */
    protected int validateH41(AnexoD anexoD) {
        // F711 present requires both F709 and F710 present.
        if (anexoD.t7.hasF711) {
            if (!anexoD.t7.hasF709 || !anexoD.t7.hasF710) {
                anexoD.t7.addError(new DeclError("H41", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.f711"), Rosto_IRCValidator.linkAnexoD(".t7.f709"),
                        Rosto_IRCValidator.linkAnexoD(".t7.f710") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F711 deverá ser menor ou igual ao somatório de F709 e F710”
     *
     * @Designação H42
     */
    protected int validateH42(AnexoD anexoD) {
        long c709;
        long c710;

        c709 = anexoD.t7.hasF709 ? anexoD.t7.getF709() : 0;
        c710 = anexoD.t7.hasF710 ? anexoD.t7.getF710() : 0;

        // Example: F709 = 300 and F710 = 100 allow F711 up to 400; absent fields count as 0.
        if (anexoD.t7.hasF711 && anexoD.t7.getF711() > c709 + c710) {
            anexoD.t7.addError(new DeclError("H42", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f711"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f709"), Rosto_IRCValidator.linkAnexoD(".t7.f710") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F712 deverá ser igual ao somatório de F709 e F710 deduzido de F711”
     *
     * @Designação F57
     */
    public static int validateF57(AnexoD anexoD) {
        long c709;
        long c710;
        long c711;
        long c712;

        c709 = anexoD.t7.hasF709 ? anexoD.t7.getF709() : 0;
        c710 = anexoD.t7.hasF710 ? anexoD.t7.getF710() : 0;
        c711 = anexoD.t7.hasF711 ? anexoD.t7.getF711() : 0;
        c712 = anexoD.t7.hasF712 ? anexoD.t7.getF712() : 0;

        // Always checked. Example: F709 = 300, F710 = 100 and F711 = 150 need F712 = 250.
        if (c712 != c709 + c710 - c711) {
            anexoD.t7.addError(new DeclError("F57", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f712"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f709"), Rosto_IRCValidator.linkAnexoD(".t7.f710"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f711") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Caso exista preenchimento em F715 deverão estar preenchidos os campos
     * 713 e 714”
     *
     * @Designação H43
     */
    protected int validateH43(AnexoD anexoD) {
        // F715 present requires both F713 and F714 present.
        if (anexoD.t7.hasF715) {
            if (!anexoD.t7.hasF713 || !anexoD.t7.hasF714) {
                anexoD.t7.addError(new DeclError("H43", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.f715"), Rosto_IRCValidator.linkAnexoD(".t7.f713"),
                        Rosto_IRCValidator.linkAnexoD(".t7.f714") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F715 deverá ser menor ou igual ao somatório de F713 e F714”
     *
     * @Designação H44
     */
    protected int validateH44(AnexoD anexoD) {
        long c713;
        long c714;

        c713 = anexoD.t7.hasF713 ? anexoD.t7.getF713() : 0;
        c714 = anexoD.t7.hasF714 ? anexoD.t7.getF714() : 0;

        // Example: F713 = 80 and F714 = 20 allow F715 up to 100.
        if (anexoD.t7.hasF715 && anexoD.t7.getF715() > c713 + c714) {
            anexoD.t7.addError(new DeclError("H44", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f715"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f713"), Rosto_IRCValidator.linkAnexoD(".t7.f714") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F716 deverá ser igual ao somatório de F713 e F714 deduzido de F715”
     *
     * @Desgnação F58
     */
    public static int validateF58(AnexoD anexoD) {
        long c713;
        long c714;
        long c715;
        long c716;

        c713 = anexoD.t7.hasF713 ? anexoD.t7.getF713() : 0;
        c714 = anexoD.t7.hasF714 ? anexoD.t7.getF714() : 0;
        c715 = anexoD.t7.hasF715 ? anexoD.t7.getF715() : 0;
        c716 = anexoD.t7.hasF716 ? anexoD.t7.getF716() : 0;

        // Always checked. Example: F713 = 80, F714 = 20 and F715 = 30 need F716 = 70.
        if (c716 != c713 + c714 - c715) {
            anexoD.t7.addError(new DeclError("F58", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f716"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f713"), Rosto_IRCValidator.linkAnexoD(".t7.f714"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f715") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F721 deverá ser igual ao somatório de F703T com F707, F711, F715,
     * F717, F718, F719, F720, F724, F726 e F727”
     *
     * @Designação F11
     */
    protected int validateF11(AnexoD anexoD, long total703) {
        long somaValoresCampos;

        // The null guard returns before the total is used.
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        somaValoresCampos = 0;
        // Starts from the table 071 total computed in validateQuadro7Comum, so calling this with
        // another total changes the result.
        somaValoresCampos += total703;
        somaValoresCampos += (anexoD.t7.hasF707 ? anexoD.t7.getF707() : 0);
        somaValoresCampos += (anexoD.t7.hasF711 ? anexoD.t7.getF711() : 0);
        somaValoresCampos += (anexoD.t7.hasF715 ? anexoD.t7.getF715() : 0);
        somaValoresCampos += (anexoD.t7.hasF717 ? anexoD.t7.getF717() : 0);
        somaValoresCampos += (anexoD.t7.hasF718 ? anexoD.t7.getF718() : 0);
        somaValoresCampos += (anexoD.t7.hasF719 ? anexoD.t7.getF719() : 0);
        somaValoresCampos += (anexoD.t7.hasF720 ? anexoD.t7.getF720() : 0);
        somaValoresCampos += (anexoD.t7.hasF724 ? anexoD.t7.getF724() : 0);
        somaValoresCampos += (anexoD.t7.hasF726 ? anexoD.t7.getF726() : 0);
        somaValoresCampos += (anexoD.t7.hasF727 ? anexoD.t7.getF727() : 0);

        // Only a present F721 is compared. Example: total703 = 1000 and F707 = 200, with the rest
        // absent, need F721 = 1200.
        if (anexoD.t7.hasF721 && anexoD.t7.getF721() != somaValoresCampos) {
            anexoD.t7.addError(new DeclError("F11", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f721"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f703t"), Rosto_IRCValidator.linkAnexoD(".t7.f707"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f711"), Rosto_IRCValidator.linkAnexoD(".t7.f715"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f717"), Rosto_IRCValidator.linkAnexoD(".t7.f720"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f724"), Rosto_IRCValidator.linkAnexoD(".t7.f726"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f727") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F721 deverá ser igual ao valor de F355”
     *
     * @Designação F12
     */
    protected int validateF12(Rosto rostoInput, AnexoD anexoD) {
        long c721;
        long c355;

        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Unlike validateF11, an absent F721 is taken as 0 and always compared, so a Rosto F355 of
        // 500 with no F721 raises F12.
        c721 = anexoD.t7.hasF721 ? anexoD.t7.getF721() : 0;
        // A null Rosto or an absent F355 both give 0.
        c355 = rostoInput != null && rostoInput.t10.hasF355 ? rostoInput.t10.getF355() : 0;

        if (c721 != c355) {
            anexoD.t7.addError(new DeclError("F12", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f721"),
                    Rosto_IRCValidator.linkRosto(".t10.f355") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se for preenchido F727, o campo 3Aa do Rosto deverá ser igual a 1”
     *
     * @Designação H47
     */
    protected int validateH47(Rosto rostoInput, AnexoD anexoD) {
        if ((anexoD != null) && (rostoInput != null)) {
            if (anexoD.t7.hasF727) {
                // F727 present needs Rosto F3A1 present and equal to 1.
                if (!rostoInput.t3.hasF3A1 || (rostoInput.t3.getF3A1() != 1)) {
                    anexoD.t7.addError(new DeclError("H47", new String[] {
                            Rosto_IRCValidator.linkAnexoD(".t7.f727"), Rosto_IRCValidator.linkRosto(".t3.f3Aa") }));
                    return OCORRE_ERRO_RETURN;
                }
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F727 não pode ser superior a 500000000”
     *
     * @Designação H48
     */
    protected int validateH48(AnexoD anexoD) {
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        if (anexoD.t7.hasF727) {
            // Strictly greater, so 500000000 itself passes and 500000001 raises H48.
            if (anexoD.t7.getF727() > 500000000) {
                anexoD.t7.addError(new DeclError("H48", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f727") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F727 não pode ser superior a 25% do valor preenchido em F378”
     *
     * @Designação H49
     */
    protected int validateH49(Rosto rostoInput, AnexoD anexoD) {
        long c378;

        if ((anexoD != null) && (rostoInput != null)) {
            // An absent F378 counts as 0, so any positive F727 then fails.
            c378 = rostoInput.t10.hasF378 ? rostoInput.t10.getF378() : 0;

            // Compared in double arithmetic. Example: F378 = 1,000,000 gives a limit of 250,000;
            // F727 = 250,000 passes and 250,001 raises H49.
            if (anexoD.t7.hasF727 && (anexoD.t7.getF727() > (c378 * 0.25))) {
                anexoD.t7.addError(new DeclError("H49", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.f727"), Rosto_IRCValidator.linkRosto(".t10.f378") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Código da coluna a não permitido”
     *
     * @Designação H50
     */
    protected int validateH50(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // Allowed codes are 703, 707, 711, 715, 717, 720, 724 and 726. Emptiness is tested on the
        // field fT077a, while the compared value comes from getFT077a().
        if (!StringUtil.isEmpty(linha.fT077a) && !linha.getFT077a().equals("703")
                && !linha.getFT077a().equals("707") && !linha.getFT077a().equals("711")
                && !linha.getFT077a().equals("715") && !linha.getFT077a().equals("717")
                && !linha.getFT077a().equals("720") && !linha.getFT077a().equals("724")
                && !linha.getFT077a().equals("726")) {

            anexoD.t7.addError(new DeclError("H50", new String[] { Rosto_IRCValidator
                    .linkAnexoD(".t7.l" + numLinha + ".fT077") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se preenchida coluna código, então colunas b e c têm de estar
     * preenchidas”
     *
     * @Designação H51
     */
    protected int validateH51(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // A code needs the NIF and column c present; a column c of 0 counts as present.
        if (!StringUtil.isEmpty(linha.fT077a)) {
            if (!linha.hasFT077b || !linha.hasFT077c) {
                anexoD.t7.addError(new DeclError("H51", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077a"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077b"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077c") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “O NIF tem de obedecer às normas de validação”
     *
     * @Designação H52
     */
    protected int validateH52(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // Same NIF test as H19: NifField.validate plus a first digit of 5 or 9.
        if (linha.hasFT077b) {
            final String f077b = String.valueOf(linha.getFT077b());
            // A negative value starts with '-' and therefore always fails.
            final char first = f077b.charAt(0);
            if (!NifField.validate(f077b) || ((first != '5') && (first != '9'))) {
                anexoD.t7.addError(new DeclError("H52", new String[] { Rosto_IRCValidator
                        .linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077b") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se preenchida coluna NIF, então colunas a e c têm de estar preenchidas”
     *
     * @Designação H53
     */
    protected int validateH53(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // A NIF needs both the code and column c present.
        if (linha.hasFT077b) {
            if (StringUtil.isEmpty(linha.fT077a) || !linha.hasFT077c) {
                anexoD.t7.addError(new DeclError("H53", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077b"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077a"),
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077c") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF do sujeito passivo não deve ser reportado na coluna2 NIF”
     *
     * @Designação H67
     */
    protected int validateH67(Rosto rostoInput, AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // A line NIF equal to Rosto table 3 F2b raises H67; if either side is absent the rule is
        // skipped.
        if (linha.hasFT077b && rostoInput.t3.hasF2b) {
            if (linha.getFT077b() == rostoInput.t3.getF2b()) {
                anexoD.t7.addError(new DeclError("H67", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077b"),
                        Rosto_IRCValidator.linkRosto(".t3.f2b") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “C. 077 não pode estar preenchida sem coluna a e coluna b”
     *
     * @Designação H54
     */
    protected int validateH54(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // Only a non-zero column c is checked; it then needs both the code and the NIF.
        if (linha.hasFT077c && linha.getFT077c() != 0 && (StringUtil.isEmpty(linha.fT077a) || !linha.hasFT077b)) {
            anexoD.t7.addError(new DeclError("H54", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077c"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077a"),
                    Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha + ".fQ07T077.cT077b") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “A linha não pode estar vazia”
     *
     * @Designação H55
     */
    protected int validateH55(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // A line counts as filled with a non-zero column c, any NIF or any code; otherwise H55
        // links the whole line.
        if ((linha.hasFT077c && linha.getFT077c() != 0) || linha.hasFT077b || !StringUtil.isEmpty(linha.fT077a)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t7.addError(new DeclError("H55", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.l" + numLinha
                + ".fQ07T077") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * “O mesmo código e NIF não podem estar repetidos em mais do que uma
     * linha”
     *
     * @Designação H56
     */
    protected int validateH56(AnexoD anexoD, Line_Q07T077 linha, int numLinha) {
        // Lines without a code are skipped; the NIF presence of both lines is checked inside the
        // scan.
        if ((anexoD == null) || (linha == null) || StringUtil.isEmpty(linha.fT077a)) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t7.lQ07T077.iterator(); iterator.hasNext();) {
            final Line_Q07T077 currentLine = (Line_Q07T077) iterator.next();
            // The key is code plus NIF. Two lines with code 703 and the same NIF flag both lines,
            // while the same NIF under 703 and 707 passes.
            if ((numLinha != currentNumLinha) && !StringUtil.isEmpty(currentLine.fT077a)
                    && currentLine.getFT077a().equals(linha.getFT077a()) && currentLine.hasFT077b && linha.hasFT077b
                    && (currentLine.getFT077b() == linha.getFT077b())) {
                anexoD.t7.addError(new DeclError("H56", new String[0]));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Quadro não pode estar preenchido antes de 2014”
     *
     * @Designação H57
     */
    protected int validateH57(Rosto rostoInput, AnexoD anexoD) {

        // Any table 077 line is rejected for years before 2014; without a year nothing is flagged.
        if (!anexoD.t7.lQ07T077.isEmpty()) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() < ANO_2014) {
                anexoD.t7.addError(new DeclError("H57", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.fQ07T077"),
                        Rosto_IRCValidator.linkRosto(".t1.f2") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Quadro não preenchido e campo 355 do quadro 10 preenchido”
     *
     * @param rostoInput
     */
    protected int validateH72(Rosto rostoInput, AnexoD anexoD) {
        // An empty Quadro 7 with Rosto F355 present, even 0, raises H72.
        if (isQuadro7Empty(anexoD)) {
            if (rostoInput.t10.hasF355) {
                anexoD.t7.addError(new DeclError("H72", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7"), Rosto_IRCValidator.linkRosto(".t10.f355") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F722 não pode estar preenchido com valor diferente de 0 em 2013”
     *
     * @Designação F87
     */
    protected int validateF87(Rosto rostoInput, AnexoD anexoD) {
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }
        // A non-zero F722 is rejected only in year 2013.
        if (anexoD.t7.hasF722 && anexoD.t7.getF722() != 0) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() == ANO_2013) {
                anexoD.t7.addError(new DeclError("F87", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f722"),
                        Rosto_IRCValidator.linkRosto(".t1.f2") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se F723 for superior a 100 000 000 em 2013 e o campo 4a do Rosto
     * não estiver assinalado”
     *
     * @Designação F88
     */
    protected int validateF88(Rosto rostoInput, AnexoD anexoD) {
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }
        // In 2013, F723 above 100,000,000 needs Rosto f4a checked with 'S'; exactly 100,000,000
        // passes.
        if (anexoD.t7.hasF723 && anexoD.t7.getF723() > 100000000) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() == ANO_2013 && !isChecked(rostoInput.t4.f4a)) {
                anexoD.t7.addError(new DeclError("F88", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f723"),
                        Rosto_IRCValidator.linkRosto(".t4.f4a") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F723 não pode estar preenchido a partir de 2014”
     *
     * @Designação H75
     */
    protected int validateH75(Rosto rostoInput, AnexoD anexoD) {
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }
        // F723 present, even 0, is rejected for years after 2013.
        if (anexoD.t7.hasF723 && (rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2013)) {
            anexoD.t7.addError(new DeclError("H75", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f723"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se F724 está preenchido, F722 ou F723 têm de estar preenchidos”
     *
     * @Designação H45
     */
    protected int validateH45(AnexoD anexoD) {
        // F724 present needs at least one of F722 or F723 present.
        if (anexoD.t7.hasF724) {
            if (!anexoD.t7.hasF722 && !anexoD.t7.hasF723) {
                anexoD.t7.addError(new DeclError("H45", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t7.f724"), Rosto_IRCValidator.linkAnexoD(".t7.f722"),
                        Rosto_IRCValidator.linkAnexoD(".t7.f723") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F724 deverá ser menor ou igual à soma de F722 com F723”
     *
     * @Designação H46
     */
    protected int validateH46(AnexoD anexoD) {
        long c722;
        long c723;

        c722 = anexoD.t7.hasF722 ? anexoD.t7.getF722() : 0;
        c723 = anexoD.t7.hasF723 ? anexoD.t7.getF723() : 0;

        // Example: F722 = 50 and F723 = 30 allow F724 up to 80; absent fields count as 0.
        if (anexoD.t7.hasF724 && anexoD.t7.getF724() > c722 + c723) {
            anexoD.t7.addError(new DeclError("H46", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f724"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f722"), Rosto_IRCValidator.linkAnexoD(".t7.f723") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F725 deve ser igual a F722+F723 deduzido de F724”
     *
     * @Designação F79
     */
    protected int validateF79(AnexoD anexoD) {
        long somaValoresCampos;

        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Builds F722 + F723 - F724 with absent fields as 0.
        somaValoresCampos = 0;
        somaValoresCampos += (anexoD.t7.hasF722 ? anexoD.t7.getF722() : 0);
        somaValoresCampos += (anexoD.t7.hasF723 ? anexoD.t7.getF723() : 0);
        somaValoresCampos -= (anexoD.t7.hasF724 ? anexoD.t7.getF724() : 0);

        // Only a present F725 is compared. Example: F722 = 50, F723 = 30 and F724 = 20 need F725 =
        // 60.
        if (anexoD.t7.hasF725 && anexoD.t7.getF725() != somaValoresCampos) {
            anexoD.t7.addError(new DeclError("F79", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f725"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f722"), Rosto_IRCValidator.linkAnexoD(".t7.f723"),
                    Rosto_IRCValidator.linkAnexoD(".t7.f724") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Se F722, F723, F724 ou F725 estiverem preenchidos e o ano for
     * inferior a 2013”
     *
     * @Designação F80
     * @param rosto
     */
    protected int validateF80(Rosto rosto, AnexoD anexoD) {

        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Presence of F722, F723 or F724, or a non-zero F725, is rejected for years before 2013.
        if ((anexoD.t7.hasF722 || anexoD.t7.hasF723 || anexoD.t7.hasF724 || (anexoD.t7.hasF725 && anexoD.t7.getF725() != 0))
                && (rosto.t1.hasF2 && rosto.t1.getF2() < ANO_2013)) {
            anexoD.t7.addError(new DeclError("F80", new String[] { Rosto_IRCValidator.linkAnexoD(".t7.f725") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * validações Quadro 8
     */
    protected int validateQuadro8() {
        // Quadro 8 has only common rules.
        int numErros = 0;

        numErros += validateQuadro8Comum();
        return numErros;

    }

    protected int validateQuadro8Comum() {
        // Each line of table 8 is checked for code, NIF and completeness, and validateF49 uses
        // processedValues to spot repeated keys. F14 runs after the loop because it depends only
        // on whether any line exists.
        int numErros = 0;

        // Chaves (designação + NIF) já encontradas nas linhas anteriores
        final Set processedValues = new HashSet();
        int numLinha = 0;
        for (Iterator iterator = anexoD.t8.l1.iterator(); iterator.hasNext();) {
            final Line_1 linha = (Line_1) iterator.next();

            numErros += this.validateF23(anexoD, linha, numLinha);
            numErros += this.validateF26(anexoD, linha, numLinha);

            numErros += this.validateF24(anexoD, linha, numLinha);
            numErros += this.validateF25(rosto, anexoD, linha, numLinha);

            numErros += this.validateF27(anexoD, linha, numLinha);
            numErros += this.validateF28(anexoD, linha, numLinha);
            numErros += this.validateF13(anexoD, linha, numLinha);

            // processedValues must persist across iterations, because a new set per line would
            // never see a repeat.
            numErros += this.validateF49(anexoD, linha, numLinha, processedValues);

            numLinha++;
        }

        // F14 reads Quadro 4 F406 and the line count of table 8.
        numErros += this.validateF14(anexoD);

        return numErros;
    }

    /**
     * “Preenchimento mas não segue tabela”
     *
     * @Designação F23
     */
    protected int validateF23(AnexoD anexoD, Line_1 linha, int numLinha) {
        // Column 1 of table 8 must be a two-digit code from 01 to 24 when filled, so 1 or 25 is
        // rejected.
        final String c801 = linha.f1;
        if (!StringUtil.isEmpty(c801) && !c801.equals("01") && !c801.equals("02") && !c801.equals("03")
                && !c801.equals("04") && !c801.equals("05") && !c801.equals("06") && !c801.equals("07")
                && !c801.equals("08") && !c801.equals("09") && !c801.equals("10") && !c801.equals("11")
                && !c801.equals("12") && !c801.equals("13") && !c801.equals("14") && !c801.equals("15")
                && !c801.equals("16") && !c801.equals("17") && !c801.equals("18") && !c801.equals("19")
                && !c801.equals("20") && !c801.equals("21") && !c801.equals("22") && !c801.equals("23")
                && !c801.equals("24")) {
            anexoD.t8.addError(new DeclError("F23", new String[] { Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha
                    + ".f1.c1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF ou montante preenchido mas não a designação (coluna 1)”
     *
     * @Designação F26
     */
    protected int validateF26(AnexoD anexoD, Line_1 linha, int numLinha) {
        // Se coluna 1 da linha vazia e colunas 2 ou 3 preenchidas emite
        // erro
        // e apresenta link para linha
        if (StringUtil.isEmpty(linha.f1) && ((linha.hasF2 && linha.getF2() > 0) || (linha.hasF3 && linha.getF3() > 0))) {

            // Raised when column 1 is empty while column 2 or 3 is positive; zero or negative
            // values do not trigger it.
            anexoD.t8.addError(new DeclError("F26", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c1"),
                    Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c2"),
                    Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c3") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF não obedece às normas de validação”
     *
     * @Designação F24
     */
    protected int validateF24(AnexoD anexoD, Line_1 linha, int numLinha) {
        // A present NIF must pass NifValidator.validate and start with 5, 6 or 9; this table also
        // accepts 6, unlike the 5-or-9 tests of H19, H52 and H63.
        if (linha.hasF2
                && (!NifValidator.validate(linha.getF2()) || (!NifValidator.checkFirstDigit(String.valueOf(linha
                        .getF2()), "5")
                        && !NifValidator.checkFirstDigit(String.valueOf(linha.getF2()), "6") && !NifValidator
                        .checkFirstDigit(String.valueOf(linha.getF2()), "9")))) {

            anexoD.t8.addError(new DeclError("F24", new String[] { Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha
                    + ".f1.c2") }));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF da entidade residente que aufere os rendimentos”
     *
     * @Designação F25
     */
    protected int validateF25(Rosto rostoInput, AnexoD anexoD, Line_1 linha, int numLinha) {
        // Erro se NIF do Quadro Inicial for igual ao NIF da linha
        if (linha.hasF2 && rostoInput.t3.hasF2b && (linha.getF2() == rostoInput.t3.getF2b())) {

            // A line NIF equal to Rosto table 3 F2b raises F25; if either side is absent the rule
            // is skipped.
            anexoD.t8.addError(new DeclError("F25", new String[] {
                    Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c2"),
                    Rosto_IRCValidator.linkRosto(".t3.f2b") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF não preenchido mas designação ou montante preenchidos”
     *
     * @Designação F27
     */
    protected int validateF27(AnexoD anexoD, Line_1 linha, int numLinha) {

        // Se coluna 2 da linha vazia e coluna 1 ou coluna 3 preenchida emite
        // erro e apresenta link para linha
        if ((linha.hasF2 && linha.getF2() != 0)
                || (StringUtil.isEmpty(linha.f1) && (!linha.hasF3 || linha.getF3() <= 0))) {
            // Passes when column 2 is non-zero, or when column 1 is empty and column 3 is absent
            // or not positive. An empty or zero NIF therefore fails only if the designation or a
            // positive amount is present. Example: designation 05 with no NIF raises F27.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t8.addError(new DeclError("F27", new String[] {
                Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c2"),
                Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c1"),
                Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c3") }));
        return OCORRE_ERRO_RETURN;
    }

    /**
     * “Montante não preenchido mas designação ou NIF preenchidos”
     *
     * @Designação F28
     */
    protected int validateF28(AnexoD anexoD, Line_1 linha, int numLinha) {

        // Se coluna 3 da linha vazia e coluna 1 ou coluna 2 preenchida emite
        // erro e apresenta link para linha
        if ((linha.hasF3 && linha.getF3() != 0)
                || (StringUtil.isEmpty(linha.f1) && (!linha.hasF2 || linha.getF2() <= 0))) {
            // Mirrors F27 for column 3: a missing or zero amount fails only if the designation is
            // filled or the NIF is positive.
            return NAO_OCORRE_ERRO_RETURN;
        }
        anexoD.t8.addError(new DeclError("F28", new String[] {
                Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c3"),
                Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c1"),
                Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha + ".f1.c2") }));
        return OCORRE_ERRO_RETURN;

    }

    /**
     * “Campos vazios”
     *
     * @Descrição F13
     */
    protected int validateF13(AnexoD anexoD, Line_1 linha, int numLinha) {

        // Se designação e as colunas seguintes estiverem vazias, emite erro e
        // apresenta link para a designação
        if (StringUtil.isEmpty(linha.f1) && ((!linha.hasF2) || (linha.getF2() == 0))
                && ((!linha.hasF3) || (linha.getF3() == 0))) {

            // A line with no designation and columns 2 and 3 absent or 0 is empty and raises F13,
            // linked to column 1.
            anexoD.t8.addError(new DeclError("F13", new String[] { Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha
                    + ".f1.c1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Valor chave da tabela repetido.chave: Designação + NIF”
     *
     * @Descrição F49
     */
    protected int validateF49(AnexoD anexoD, Line_1 linha, int numLinha, Set processedTuples) {
        // Lines without a designation or NIF take no part and are not added to the set.
        if (StringUtil.isEmpty(linha.f1) || !linha.hasF2) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // The key concatenates the designation and NIF text. Example: designation 05 and NIF
        // 501234567 give 05501234567.
        final String key = linha.getF1() + linha.getF2();
        // Only the second and later occurrences of a key are flagged; the first line with that key
        // passes and records it.
        if (processedTuples.contains(key)) {
            anexoD.t8.addError(new DeclError("F49", new String[] { Rosto_IRCValidator.linkAnexoD(".t8.l" + numLinha
                    + ".f1.c1") }));
            return OCORRE_ERRO_RETURN;
        }
        processedTuples.add(key);
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Dados dos rendimentos insuficientes”
     *
     * @Descrição F14
     */
    protected int validateF14(AnexoD anexoD) {
        // A positive F406 in Quadro 4 requires at least one table 8 line; the error is attached to
        // table 8 with a link to F406.
        if (anexoD.t4.hasF406 && anexoD.t4.getF406() > 0) {
            if (anexoD.t8.l1.size() == 0) {
                anexoD.t8.addError(new DeclError("F14", new String[] { Rosto_IRCValidator.linkAnexoD(".t4.f406") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * validações Quadro 9
     */
    protected int validateQuadro9() {
        // Quadro 9 has only common rules.
        int numErros = 0;

        numErros += validateQuadro9Comum();
        return numErros;
    }

    protected int validateQuadro9Comum() {
        // Runs year, completeness and sum rules on Quadro 9 fields, then the table 907 lines. H61
        // and H62 split on the year, so at most one of them applies to a declaration.
        int numErros = 0;

        numErros += validateF33(rosto, anexoD);
        numErros += validateF35(anexoD);
        numErros += validateF34(rosto, anexoD);
        numErros += validateF36(anexoD);
        numErros += validateH58(rosto, anexoD);
        numErros += validateH59(rosto, anexoD);
        numErros += validateH69(rosto, anexoD);
        numErros += validateH60(rosto, anexoD);
        numErros += validateH61(rosto, anexoD);
        numErros += validateH62(rosto, anexoD);

        numErros += validateF15(anexoD);

        numErros += validateF62(rosto, anexoD);
        numErros += validateF84(rosto, anexoD);

        numErros += validateF16(rosto, anexoD);

        numErros += validateF63(rosto, anexoD);
        numErros += validateF85(rosto, anexoD);

        // Table 907 loop with a zero-based index used in links and in validateH65.
        int numLinha = 0;
        for (final Iterator iterator = anexoD.t9.lT907.iterator(); iterator.hasNext();) {
            final Line_T907 linha907 = (Line_T907) iterator.next();
            numErros += this.validateH63(anexoD, linha907, numLinha);
            numErros += this.validateH64(anexoD, linha907, numLinha);
            numErros += this.validateH68(rosto, anexoD, linha907, numLinha);
            numErros += this.validateH65(anexoD, linha907, numLinha);
            numLinha++;
        }

        return numErros;
    }

    /**
     * “Erro se fN_2_1 for diferente do ano do Rosto menos 2”
     *
     * @Designação F33
     */
    protected int validateF33(Rosto rostoInput, AnexoD anexoD) {
        int anoRostoMenos2;

        // Without a year the expected value is 0, so any non-zero fN_2_1 then fails.
        anoRostoMenos2 = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() - 2 : 0;
        // Only a present fN_2_1 is compared. Example: year 2014 needs fN_2_1 = 2012.
        if (anexoD.t9.hasFN_2_1 && anexoD.t9.getFN_2_1() != anoRostoMenos2) {

            anexoD.t9.addError(new DeclError("F33", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.fN_2_1"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se F901 estiver preenchido e o campo fN_2_1 não”
     *
     * @Designação F35
     */
    protected int validateF35(AnexoD anexoD) {
        // A non-zero F901 with fN_2_1 absent raises F35.
        if (!anexoD.t9.hasFN_2_1 && anexoD.t9.hasF901 && anexoD.t9.getF901() != 0) {

            anexoD.t9.addError(new DeclError("F35", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f901"),
                    Rosto_IRCValidator.linkAnexoD(".t9.fN_2_1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se fN_1_1 for diferente do ano do Rosto menos 1”
     *
     * @Designação F34
     */
    protected int validateF34(Rosto rostoInput, AnexoD anexoD) {
        int anoRostoMenos1;

        // Example: year 2014 needs fN_1_1 = 2013; with no year the expected value is 0.
        anoRostoMenos1 = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() - 1 : 0;
        if (anexoD.t9.hasFN_1_1 && anexoD.t9.getFN_1_1() != anoRostoMenos1) {
            anexoD.t9.addError(new DeclError("F34", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.fN_1_1"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se F902 estiver preenchido e o campo fN_1_1 não”
     *
     * @Designação F36
     */
    protected int validateF36(AnexoD anexoD) {
        // A non-zero F902 with fN_1_1 absent raises F36.
        if (!anexoD.t9.hasFN_1_1 && anexoD.t9.hasF902 && anexoD.t9.getF902() != 0) {
            anexoD.t9.addError(new DeclError("F36", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f902"),
                    Rosto_IRCValidator.linkAnexoD(".t9.fN_1_1") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se F904_B estiver preenchido e o ano for anterior a 2014”
     *
     * @Designação H58
     */
    protected int validateH58(Rosto rostoInput, AnexoD anexoD) {
        // F904_B present, even 0, is rejected for years before 2014.
        if (anexoD.t9.hasF904_B && rostoInput.t1.hasF2) {
            if (rostoInput.t1.getF2() < ANO_2014) {
                anexoD.t9.addError(new DeclError("H58", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t9.f904_B"), Rosto_IRCValidator.linkRosto(".t1.f2") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se F904_B estiver preenchido e o campo 3Aa do Rosto não for 1”
     *
     * @Designação H59
     */
    protected int validateH59(Rosto rostoInput, AnexoD anexoD) {
        // F904_B present needs Rosto F3A1 present and equal to 1.
        if (anexoD.t9.hasF904_B) {

            if (!rostoInput.t3.hasF3A1 || (rostoInput.t3.getF3A1() != 1)) {
                anexoD.t9.addError(new DeclError("H59", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t9.f904_B"), Rosto_IRCValidator.linkRosto(".t3.f3Aa") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F904_C tem de estar preenchido se e só se o campo 245 do Rosto estiver
     * assinalado”
     *
     * @Designação H69
     */
    protected int validateH69(Rosto rostoInput, AnexoD anexoD) {
        // Exclusive-or: F904_C presence and Rosto f245 being 'S' must agree, so either one without
        // the other raises H69.
        if ((anexoD.t9.hasF904_C && !isChecked(rostoInput.t8.f245))
                || (!anexoD.t9.hasF904_C && isChecked(rostoInput.t8.f245))) {
            anexoD.t9.addError(new DeclError("H69", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f904_C"),
                    Rosto_IRCValidator.linkRosto(".t8.f245") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Erro se F904_D preenchido e o campo 3Aa do Rosto não for 2”
     *
     * @Designação H60
     */
    protected int validateH60(Rosto rostoInput, AnexoD anexoD) {
        // F904_D present needs F3A1 equal to 2, so F904_B and F904_D cannot both pass H59 and H60.
        if (anexoD.t9.hasF904_D) {
            if (!rostoInput.t3.hasF3A1 || (rostoInput.t3.getF3A1() != 2)) {
                anexoD.t9.addError(new DeclError("H60", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t9.f904_D"), Rosto_IRCValidator.linkRosto(".t3.f3Aa") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Erro se F904 for diferente de F904a+F904b+F904c+F904d
     *
     * se ano igual ou superior a 2014
     *
     * @Designação H61
     */
    protected int validateH61(Rosto rostoInput, AnexoD anexoD) {
        long c904a;
        long c904b;
        long c904c;
        long c904d;

        // Absent parts count as 0.
        c904a = anexoD.t9.hasF904_A ? anexoD.t9.getF904_A() : 0;
        c904b = anexoD.t9.hasF904_B ? anexoD.t9.getF904_B() : 0;
        c904c = anexoD.t9.hasF904_C ? anexoD.t9.getF904_C() : 0;
        c904d = anexoD.t9.hasF904_D ? anexoD.t9.getF904_D() : 0;

        // Only a present F904 is compared, and only for years after 2013. Example: A = 100 and B =
        // 50, with C and D absent, need F904 = 150.
        if (anexoD.t9.hasF904 && anexoD.t9.getF904() != (c904a + c904b + c904c + c904d)) {
            if (rostoInput.t1.hasF2) {
                if (rostoInput.t1.getF2() > ANO_2013) {
                    anexoD.t9.addError(new DeclError("H61", new String[] {
                            Rosto_IRCValidator.linkAnexoD(".t9.f904"), Rosto_IRCValidator.linkAnexoD(".t9.f904_A"),
                            Rosto_IRCValidator.linkAnexoD(".t9.f904_B"), Rosto_IRCValidator.linkAnexoD(".t9.f904_C"),
                            Rosto_IRCValidator.linkAnexoD(".t9.f904_D") }));
                    return OCORRE_ERRO_RETURN;
                }
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Erro se F904 for diferente de F904a+F904c+ F904d
     *
     * Se ano inferior a 2014
     *
     * @param rostoInput
     */
    protected int validateH62(Rosto rostoInput, AnexoD anexoD) {
        long c904a;
        long c904c;
        long c904d;

        c904a = anexoD.t9.hasF904_A ? anexoD.t9.getF904_A() : 0;
        c904c = anexoD.t9.hasF904_C ? anexoD.t9.getF904_C() : 0;
        c904d = anexoD.t9.hasF904_D ? anexoD.t9.getF904_D() : 0;

        // Before 2014 the sum leaves out F904_B. Example: A = 100 and C = 20 need F904 = 120.
        if (anexoD.t9.hasF904 && anexoD.t9.getF904() != (c904a + c904c + c904d)) {

            if (rostoInput.t1.hasF2) {
                // With no year neither H61 nor H62 applies, so F904 goes unchecked.
                if (rostoInput.t1.getF2() < ANO_2014) {
                    anexoD.t9.addError(new DeclError("H62", new String[] {
                            Rosto_IRCValidator.linkAnexoD(".t9.f904"), Rosto_IRCValidator.linkAnexoD(".t9.f904_A"),
                            Rosto_IRCValidator.linkAnexoD(".t9.f904_C"), Rosto_IRCValidator.linkAnexoD(".t9.f904_D") }));
                    return OCORRE_ERRO_RETURN;
                }
            }
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Coluna 1 preenchida mas não segue a marcha modulo 11”
     *
     * @Descrição H63
     */
    protected int validateH63(AnexoD anexoD, Line_T907 linha, int numLinha) {
        // Same NIF test as H19: NifField.validate plus a first digit of 5 or 9.
        if (linha.hasF907a) {
            final String f907a = String.valueOf(linha.getF907a());
            final char first = f907a.charAt(0);
            if (!NifField.validate(f907a) || ((first != '5') && (first != '9'))) {
                anexoD.t9.addError(new DeclError("H63", new String[] { Rosto_IRCValidator
                        .linkAnexoD(".t9.l" + numLinha + ".fT907.c907a") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Coluna 1 tem de estar preenchida”
     *
     * @Descrição H64
     */
    protected int validateH64(AnexoD anexoD, Line_T907 linha, int numLinha) {
        // Every table 907 line must carry a non-zero NIF, so an empty line raises H64.
        if (!linha.hasF907a || (linha.getF907a() == 0)) {
            anexoD.t9.addError(new DeclError("H64", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.l" + numLinha
                    + ".fT907.c907a") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “NIF do sujeito passivo não deve ser reportado na coluna 1”
     *
     * @Descrição H68
     */
    protected int validateH68(Rosto rostoInput, AnexoD anexoD, Line_T907 linha, int numLinha) {
        // A line NIF equal to Rosto table 3 F2b raises H68.
        if (linha.hasF907a && rostoInput.t3.hasF2b) {
            if (linha.getF907a() == rostoInput.t3.getF2b()) {
                anexoD.t9.addError(new DeclError("H68", new String[] {
                        Rosto_IRCValidator.linkAnexoD(".t9.l" + numLinha + ".fT907.c907a"),
                        Rosto_IRCValidator.linkRosto(".t3.f2b") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “O NIF não deve estar repetido em mais do que uma linha”
     *
     * @Descrição H65
     */
    protected int validateH65(AnexoD anexoD, Line_T907 linha, int numLinha) {
        // Lines without a NIF are skipped.
        if ((anexoD == null) || (linha == null) || !linha.hasF907a) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        int currentNumLinha = 0;
        for (Iterator iterator = anexoD.t9.lT907.iterator(); iterator.hasNext();) {
            final Line_T907 currentLine = (Line_T907) iterator.next();
            // Each line of a repeated NIF gets its own H65, linked to the table rather than the
            // line.
            if ((numLinha != currentNumLinha) && currentLine.hasF907a
                    && (currentLine.getF907a() == linha.getF907a())) {
                anexoD.t9.addError(new DeclError("H65", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.fT907") }));
                return OCORRE_ERRO_RETURN;
            }
            currentNumLinha++;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “F905 deverá ser igual ao somatório de F901, F902, F903 e F904”
     *
     * @Designação F15
     */
    protected int validateF15(AnexoD anexoD) {
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        long valorSomatorio;
        long c905;

        // Always compared, with absent fields as 0. Example: F901 = 10, F902 = 20, F903 = 0 and
        // F904 = 70 need F905 = 100.
        valorSomatorio = 0;
        valorSomatorio += anexoD.t9.hasF901 ? anexoD.t9.getF901() : 0;
        valorSomatorio += anexoD.t9.hasF902 ? anexoD.t9.getF902() : 0;
        valorSomatorio += anexoD.t9.hasF903 ? anexoD.t9.getF903() : 0;
        valorSomatorio += anexoD.t9.hasF904 ? anexoD.t9.getF904() : 0;

        c905 = anexoD.t9.hasF905 ? anexoD.t9.getF905() : 0;

        if (c905 != valorSomatorio) {
            anexoD.t9.addError(new DeclError("F15", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f905"),
                    Rosto_IRCValidator.linkAnexoD(".t9.f901"), Rosto_IRCValidator.linkAnexoD(".t9.f902"),
                    Rosto_IRCValidator.linkAnexoD(".t9.f903"), Rosto_IRCValidator.linkAnexoD(".t9.f904") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    // Em 2011: erro se F905 superior a 50 000 000 e F906 vazio
    public static int validateF62(Rosto rostoInput, AnexoD anexoD) {
        // Year 2011 only: F905 above 50,000,000 needs F906 present, and exactly 50,000,000 passes.
        if (anexoD.t9.hasF905 && anexoD.t9.getF905() > 50000000 && !anexoD.t9.hasF906) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() == ANO_2011) {
                anexoD.t9.addError(new DeclError("F62", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f905"),
                        Rosto_IRCValidator.linkAnexoD(".t9.f906") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    // A partir de 2012: erro se F905 superior a 20 000 000 e F906 vazio
    public static int validateF84(Rosto rostoInput, AnexoD anexoD) {
        // Years after 2011 use 20,000,000 as the threshold, with the same presence test on F906.
        if (anexoD.t9.hasF905 && anexoD.t9.getF905() > 20000000 && !anexoD.t9.hasF906) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2011) {
                anexoD.t9.addError(new DeclError("F84", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f905"),
                        Rosto_IRCValidator.linkAnexoD(".t9.f906") }));
                return OCORRE_ERRO_RETURN;
            }
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Erro se F906 tem valor &gt; 0 e C.372 for inferior ao valor de
     * F906+F1016
     *
     * @param rostoInput
     * @param anexoD
     */
    protected int validateF16(Rosto rostoInput, AnexoD anexoD) {
        if (anexoD == null) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        // Only a positive F906 triggers the rule; F1016 of Quadro 10 and Rosto F372 default to 0.
        if (anexoD.t9.hasF906 && anexoD.t9.getF906() > 0) {
            long c906;
            long c1016;
            long c372;

            c906 = anexoD.t9.getF906();
            c1016 = anexoD.t10.hasF1016 ? anexoD.t10.getF1016() : 0;
            c372 = rostoInput.t10.hasF372 ? rostoInput.t10.getF372() : 0;

            // Example: F906 = 300 and F1016 = 100 need Rosto F372 of at least 400, so 399 raises
            // F16.
            if (c372 < c906 + c1016) {
                anexoD.t9.addError(new DeclError("F16", new String[] {
                        Rosto_IRCValidator.linkRosto(".t10.f372"), Rosto_IRCValidator.linkAnexoD(".t9.f906"),
                        Rosto_IRCValidator.linkAnexoD(".t10.f1016") }));
                return OCORRE_ERRO_RETURN;
            }
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    // Em 2011: erro se F905 superior a 50 000 000 e F906 inferior a
    // F905 - 50 000 000
    public static int validateF63(Rosto rostoInput, AnexoD anexoD) {
        // Year 2011 only. Example: F905 = 80,000,000 requires F906 of at least 30,000,000, while
        // F905 at or below 50,000,000 is never flagged.
        if (anexoD.t9.hasF906 && anexoD.t9.hasF905 && (anexoD.t9.getF906() < (anexoD.t9.getF905() - 50000000))
                && ((anexoD.t9.getF905() > 50000000))) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() == ANO_2011) {
                anexoD.t9.addError(new DeclError("F63", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f906") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    // A partir de 2012: erro se F905 superior a 20 000 000 e F906 inferior a
    // F905 - 20 000 000
    public static int validateF85(Rosto rostoInput, AnexoD anexoD) {
        // Years after 2011. Example: F905 = 25,000,000 requires F906 of at least 5,000,000.
        if (anexoD.t9.hasF906 && anexoD.t9.hasF905 && (anexoD.t9.getF906() < (anexoD.t9.getF905() - 20000000))
                && ((anexoD.t9.getF905() > 20000000))) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2011) {
                anexoD.t9.addError(new DeclError("F85", new String[] { Rosto_IRCValidator.linkAnexoD(".t9.f906") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * a validações Quadro 10
     */
    protected int validateQuadro10() {
        // Quadro 10 has only common rules.
        int numErros = 0;

        numErros += validateQuadro10Comum();
        return numErros;
    }

    protected int validateQuadro10Comum() {
        // All Quadro 10 rules run regardless of year, and F54 last rejects any filled Quadro 10
        // after 2011. An empty quadro passes every sum and product rule because absent fields are
        // 0.
        int numErros = 0;

        numErros += validateF17(anexoD);
        numErros += validateF41(anexoD);
        numErros += validateF29(anexoD);
        numErros += validateF42(anexoD);
        numErros += validateF18(anexoD);
        numErros += validateF43(anexoD);
        numErros += validateF44(anexoD);
        numErros += validateF30(anexoD);
        numErros += validateF45(anexoD);
        numErros += validateF19(anexoD);
        numErros += validateF46(anexoD);
        numErros += validateF20(anexoD);

        numErros += validateF31(anexoD);
        numErros += validateF32(anexoD);
        numErros += validateF47(anexoD);
        numErros += validateF48(anexoD);
        numErros += validateF21(anexoD);

        numErros += validateF54(rosto, anexoD);
        return numErros;
    }

    // O Quadro 10 não pode estar preenchido em anos posteriores a 2011
    public static int validateF54(Rosto rosto, AnexoD anexoD) {
        // Any non-zero Quadro 10 field is rejected for years after 2011.
        if (!isQuadro10Empty(anexoD) && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2011) {
            anexoD.t10.addError(new DeclError("F54", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1001"),
                    Rosto_IRCValidator.linkRosto(".t1.f2") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF17(AnexoD anexoD) {
        long c1001;
        long c1002;
        long c1003;

        c1001 = anexoD.t10.hasF1001 ? anexoD.t10.getF1001() : 0;
        c1002 = anexoD.t10.hasF1002 ? anexoD.t10.getF1002() : 0;
        c1003 = anexoD.t10.hasF1003 ? anexoD.t10.getF1003() : 0;

        // Always checked. Example: F1001 = 300 and F1002 = 200 need F1003 = 500.
        if (c1003 != c1001 + c1002) {
            anexoD.t10.addError(new DeclError("F17", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1003"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1001"), Rosto_IRCValidator.linkAnexoD(".t10.f1002") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF41(AnexoD anexoD) {
        // The condition reads A || (!B && !C). It passes when F1005 is non-zero, or when neither
        // F1006 nor F1007 is positive, so F41 is raised when F1005 is absent or 0 while F1006 or
        // F1007 is positive.
        if ((anexoD.t10.hasF1005 && anexoD.t10.getF1005() != 0) || !((anexoD.t10.hasF1006 && anexoD.t10.getF1006() > 0))
                && !((anexoD.t10.hasF1007 && anexoD.t10.getF1007() > 0))) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F41", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1006"),
                Rosto_IRCValidator.linkAnexoD(".t10.f1007"), Rosto_IRCValidator.linkAnexoD(".t10.f1005") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF29(AnexoD anexoD) {
        // F1006 above 250 raises F29, while 250 passes.
        if (!anexoD.t10.hasF1006 || anexoD.t10.getF1006() <= 250) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F29", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1006") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF42(AnexoD anexoD) {
        // Same grouping as F41: F42 is raised when F1006 is absent or 0 while F1005 or F1007 is
        // positive.
        if ((anexoD.t10.hasF1006 && anexoD.t10.getF1006() != 0) || !((anexoD.t10.hasF1005 && anexoD.t10.getF1005() > 0))
                && !((anexoD.t10.hasF1007 && anexoD.t10.getF1007() > 0))) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F42", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1005"),
                Rosto_IRCValidator.linkAnexoD(".t10.f1007"), Rosto_IRCValidator.linkAnexoD(".t10.f1006") }));

        return OCORRE_ERRO_RETURN;
    }

    // O valor arredondado de F1005 * F1006 / 1000 tem de ser igual a F1007,
    // com uma tolerância de (+/-)5
    protected int validateF18(AnexoD anexoD) {
        long calculo;
        long c1005;
        long c1006;
        long c1007;

        // Absent fields count as 0.
        c1005 = anexoD.t10.hasF1005 ? anexoD.t10.getF1005() : 0;
        c1006 = anexoD.t10.hasF1006 ? anexoD.t10.getF1006() : 0;
        c1007 = anexoD.t10.hasF1007 ? anexoD.t10.getF1007() : 0;

        // The product is divided in double, so Math.round sees the fraction. Example: 1234 × 37 =
        // 45658 gives 45.658, rounded to 46.
        calculo = Math.round((c1005 * c1006) / (double) NUMBER_1000);

        // F1007 passes within CENT_5 of the quotient, so with 46 any value from 41 to 51 passes. A
        // positive F1007 with a quotient of 0 always fails, e.g. F1005 = 10 and F1006 = 40 give
        // 400 / 1000 = 0.4, rounded to 0.
        if (((c1007 > 0) && (calculo == 0)) || (c1007 < (calculo - CENT_5)) || (c1007 > (calculo + CENT_5))) {
            anexoD.t10.addError(new DeclError("F18", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1007"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1005"), Rosto_IRCValidator.linkAnexoD(".t10.f1006") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF43(AnexoD anexoD) {
        // Same grouping as F41: F43 is raised when F1007 is absent or 0 while F1005 or F1006 is
        // positive.
        if ((anexoD.t10.hasF1007 && anexoD.t10.getF1007() != 0) || (!(anexoD.t10.hasF1005 && anexoD.t10.getF1005() > 0))
                && !((anexoD.t10.hasF1006 && anexoD.t10.getF1006() > 0))) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F43", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1005"),
                Rosto_IRCValidator.linkAnexoD(".t10.f1006"), Rosto_IRCValidator.linkAnexoD(".t10.f1007") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF44(AnexoD anexoD) {
        // Same grouping as F41 for the second group: F1008 absent or 0 while F1009 or F1010 is
        // positive.
        if ((anexoD.t10.hasF1008 && anexoD.t10.getF1008() != 0) || !((anexoD.t10.hasF1009 && anexoD.t10.getF1009() > 0))
                && !((anexoD.t10.hasF1010 && anexoD.t10.getF1010() > 0))) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F44", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1009"),
                Rosto_IRCValidator.linkAnexoD(".t10.f1010"), Rosto_IRCValidator.linkAnexoD(".t10.f1008") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF30(AnexoD anexoD) {
        // F1009 above 250 raises F30, while 250 passes.
        if (!anexoD.t10.hasF1009 || anexoD.t10.getF1009() <= 250) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F30", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1009") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF45(AnexoD anexoD) {
        // F1009 absent or 0 while F1008 or F1010 is positive raises F45.
        if ((anexoD.t10.hasF1009 && anexoD.t10.getF1009() != 0) || !((anexoD.t10.hasF1008 && anexoD.t10.getF1008() > 0))
                && !((anexoD.t10.hasF1010 && anexoD.t10.getF1010() > 0))) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F45", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1008"),
                Rosto_IRCValidator.linkAnexoD(".t10.f1010"), Rosto_IRCValidator.linkAnexoD(".t10.f1009") }));

        return OCORRE_ERRO_RETURN;
    }

    // O valor arredondado de F1008 * F1009 / 1000 tem de ser igual a F1010,
    // com uma tolerância de (+/-)5
    protected int validateF19(AnexoD anexoD) {
        long calculo;
        long c1008;
        long c1009;
        long c1010;

        c1008 = anexoD.t10.hasF1008 ? anexoD.t10.getF1008() : 0;
        c1009 = anexoD.t10.hasF1009 ? anexoD.t10.getF1009() : 0;
        c1010 = anexoD.t10.hasF1010 ? anexoD.t10.getF1010() : 0;

        // Same division in double as in validateF18: e.g. 2000 × 15 = 30000 gives 30.
        calculo = Math.round((c1008 * c1009) / (double) NUMBER_1000);

        // With 30, F1010 passes anywhere from 25 to 35, and a positive F1010 fails when the
        // quotient is 0.
        if (((c1010 > 0) && (calculo == 0)) || (c1010 < (calculo - CENT_5)) || (c1010 > (calculo + CENT_5))) {
            anexoD.t10.addError(new DeclError("F19", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1010"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1008"), Rosto_IRCValidator.linkAnexoD(".t10.f1009") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;

    }

    protected int validateF46(AnexoD anexoD) {
        // F1010 absent or 0 while F1008 or F1009 is positive raises F46.
        if ((anexoD.t10.hasF1010 && anexoD.t10.getF1010() != 0) || !((anexoD.t10.hasF1008 && anexoD.t10.getF1008() > 0))
                && !((anexoD.t10.hasF1009 && anexoD.t10.getF1009() > 0))) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F46", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1008"),
                Rosto_IRCValidator.linkAnexoD(".t10.f1009"), Rosto_IRCValidator.linkAnexoD(".t10.f1010") }));

        return OCORRE_ERRO_RETURN;
    }

    // F1013 = F1004 + F1007 + F1010 + F1011 + F1012
    protected int validateF20(AnexoD anexoD) {
        // Example: F1004 = 100, F1007 = 45 and F1010 = 5, with F1011 and F1012 absent, need F1013
        // = 150.
        long valorSomatorio = 0;
        valorSomatorio += (anexoD.t10.hasF1004 ? anexoD.t10.getF1004() : 0);
        valorSomatorio += (anexoD.t10.hasF1007 ? anexoD.t10.getF1007() : 0);
        valorSomatorio += (anexoD.t10.hasF1010 ? anexoD.t10.getF1010() : 0);
        valorSomatorio += (anexoD.t10.hasF1011 ? anexoD.t10.getF1011() : 0);
        valorSomatorio += (anexoD.t10.hasF1012 ? anexoD.t10.getF1012() : 0);

        long c1013 = anexoD.t10.hasF1013 ? anexoD.t10.getF1013() : 0;

        if (c1013 != valorSomatorio) {
            anexoD.t10.addError(new DeclError("F20", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1013"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1004"), Rosto_IRCValidator.linkAnexoD(".t10.f1007"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1010"), Rosto_IRCValidator.linkAnexoD(".t10.f1011"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1012") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateH71(Rosto rostoInput, AnexoD anexoD) {
        // Runs as part of Quadro 11; an absent Rosto F311 counts as 0.
        final long c311 = rostoInput.t9.hasF311 ? rostoInput.t9.getF311() : 0;

        // For years after 2011, F1113 above half of F311 fails. Example: F311 = 10,000 allows
        // F1113 up to 5,000.
        if (anexoD.t11.hasF1113 && anexoD.t11.getF1113() > (0.5 * c311)) {
            if (rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2011) {
                anexoD.t11.addError(new DeclError("H71", new String[] { Rosto_IRCValidator.linkAnexoD(".t11.f1113"),
                        Rosto_IRCValidator.linkRosto(".t9.f311") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF31(AnexoD anexoD) {
        // F1014 above 250 raises F31, while 250 passes.
        if (!anexoD.t10.hasF1014 || anexoD.t10.getF1014() <= 250) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F31", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1014") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF32(AnexoD anexoD) {
        // F1015 above 250 raises F32, while 250 passes.
        if (!anexoD.t10.hasF1015 || anexoD.t10.getF1015() <= 250) {
            return NAO_OCORRE_ERRO_RETURN;
        }

        anexoD.t10.addError(new DeclError("F32", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1015") }));

        return OCORRE_ERRO_RETURN;
    }

    protected int validateF47(AnexoD anexoD) {
        // A positive F1015 needs F1014 present and non-zero.
        if (anexoD.t10.hasF1015 && anexoD.t10.getF1015() > 0
                && (!anexoD.t10.hasF1014 || anexoD.t10.getF1014() == 0)) {
            anexoD.t10.addError(new DeclError("F47", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1015"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1014") }));

            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF48(AnexoD anexoD) {
        long f1014 = anexoD.t10.hasF1014 ? anexoD.t10.getF1014() : 0;
        long f1015 = anexoD.t10.hasF1015 ? anexoD.t10.getF1015() : 0;

        // Compared only when both are positive. Example: F1014 = 100 allows F1015 up to 100.
        if (f1014 > 0 && f1015 > 0) {
            if (f1015 > f1014) {
                anexoD.t10.addError(new DeclError("F48", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1015"),
                        Rosto_IRCValidator.linkAnexoD(".t10.f1014") }));
                return OCORRE_ERRO_RETURN;
            }
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateF21(AnexoD anexoD) {
        long c1013;
        long c1014;
        long c1015;
        long c1016;

        c1013 = anexoD.t10.hasF1013 ? anexoD.t10.getF1013() : 0;
        c1014 = anexoD.t10.hasF1014 ? anexoD.t10.getF1014() : 0;
        c1015 = anexoD.t10.hasF1015 ? anexoD.t10.getF1015() : 0;
        c1016 = anexoD.t10.hasF1016 ? anexoD.t10.getF1016() : 0;
        // Here the division is in double and the product is rounded to nearest. Example: F1014 =
        // 200, F1015 = 50 and F1013 = 10,000 give 0.15 × 10,000 = 1500.
        long calculo = Math.round(((c1014 - c1015) / (double) NUMBER_1000) * c1013);

        // Any difference at all raises F21; there is no tolerance here, unlike in F18 and F19.
        if (calculo != c1016) {
            anexoD.t10.addError(new DeclError("F21", new String[] { Rosto_IRCValidator.linkAnexoD(".t10.f1016"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1014"), Rosto_IRCValidator.linkAnexoD(".t10.f1015"),
                    Rosto_IRCValidator.linkAnexoD(".t10.f1013") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateQuadro11() {
        // Quadro 11 has only common rules.
        int numErros = 0;

        numErros += validateQuadro11Comum();
        return numErros;

    }

    protected int validateQuadro11Comum() {
        // All five rules read F1113 or the emptiness of Quadro 11 against Rosto table 9 fields.
        int numErros = 0;

        numErros += validateH25(rosto, anexoD);
        numErros += validateH26(anexoD);
        numErros += validateH71(rosto, anexoD);
        numErros += validateH27(anexoD);
        numErros += validateH73(rosto, anexoD);
        return numErros;
    }

    /**
     * “C1113 preenchido e diferente do C399 de ROSTO”
     *
     * @Designação H25
     */
    protected int validateH25(Rosto rostoInput, AnexoD anexoD) {
        long c399;

        // An absent Rosto F399 counts as 0; only a present F1113 is compared, e.g. F1113 = 700
        // needs F399 = 700.
        c399 = rostoInput.t9.hasF399 ? rostoInput.t9.getF399() : 0;

        if ((anexoD.t11.hasF1113) && anexoD.t11.getF1113() != c399) {
            anexoD.t11.addError(new DeclError("H25", new String[] { Rosto_IRCValidator.linkAnexoD(".t11.f1113"),
                    Rosto_IRCValidator.linkRosto(".t9.f399") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “C.1113 não pode ser superior a C.1111+C.1112”
     *
     * @Designação H26
     */
    protected int validateH26(AnexoD anexoD) {
        long c1111;
        long c1112;

        c1111 = anexoD.t11.hasF1111 ? anexoD.t11.getF1111() : 0;
        c1112 = anexoD.t11.hasF1112 ? anexoD.t11.getF1112() : 0;

        // Example: F1111 = 400 and F1112 = 100 allow F1113 up to 500.
        if (anexoD.t11.hasF1113 && anexoD.t11.getF1113() > c1111 + c1112) {
            anexoD.t11.addError(new DeclError("H26", new String[] { Rosto_IRCValidator.linkAnexoD(".t11.f1113"),
                    Rosto_IRCValidator.linkAnexoD(".t11.f1111"), Rosto_IRCValidator.linkAnexoD(".t11.f1112") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “C.1114 deve ser igual a C.1111+C.1112 deduzido de C.1113"
     *
     * @Designação H27
     */
    protected int validateH27(AnexoD anexoD) {
        long c1111;
        long c1112;
        long c1113;

        c1111 = anexoD.t11.hasF1111 ? anexoD.t11.getF1111() : 0;
        c1112 = anexoD.t11.hasF1112 ? anexoD.t11.getF1112() : 0;
        c1113 = anexoD.t11.hasF1113 ? anexoD.t11.getF1113() : 0;

        // Only a present F1114 is compared. Example: F1111 = 400, F1112 = 100 and F1113 = 150 need
        // F1114 = 350.
        if (anexoD.t11.hasF1114 && anexoD.t11.getF1114() != c1111 + c1112 - c1113) {
            anexoD.t11.addError(new DeclError("H27", new String[] { Rosto_IRCValidator.linkAnexoD(".t11.f1114"),
                    Rosto_IRCValidator.linkAnexoD(".t11.f1111"), Rosto_IRCValidator.linkAnexoD(".t11.f1112"),
                    Rosto_IRCValidator.linkAnexoD(".t11.f1113") }));
            return OCORRE_ERRO_RETURN;
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * “Quadro não preenchido e C399 de ROSTO preenchido”
     *
     * @Designação H73
     */
    protected int validateH73(Rosto rostoInput, AnexoD anexoD) {
        // An empty Quadro 11 with Rosto F399 present, even 0, is rejected for years after 2011.
        if (isQuadro11Empty(anexoD)) {
            if (rostoInput.t9.hasF399 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > ANO_2011) {
                anexoD.t11.addError(new DeclError("H73", new String[] { Rosto_IRCValidator.linkAnexoD(".t11"),
                        Rosto_IRCValidator.linkRosto(".t9.f399") }));
                return OCORRE_ERRO_RETURN;
            }
        }
        return NAO_OCORRE_ERRO_RETURN;
    }

    /* ************************ */
    /* métodos auxiliares */
    /* ************************ */
    /*
     * @Descrição Se todos os quadros estão vazios, então o anexoD está vazio
     */
    public static boolean isAnexoDEmpty(AnexoD anexoD) {
        // Short-circuits at the first quadro that holds content.
        return isQuadro3Empty(anexoD) && isQuadro4Empty(anexoD) && isQuadro5Empty(anexoD) && isQuadro6Empty(anexoD)
                && isQuadro7Empty(anexoD) && isQuadro8Empty(anexoD) && isQuadro9Empty(anexoD)
                && isQuadro10Empty(anexoD) && isQuadro11Empty(anexoD);
    }

    /**
     * Treats absent and zero alike for each field and requires all four line lists to be empty; a
     * table line holding only empty columns still counts as content.
     */
    public static boolean isQuadro3Empty(AnexoD anexoD) {
        return (!anexoD.t3.hasF301 || anexoD.t3.getF301() == 0) && (!anexoD.t3.hasF302 || anexoD.t3.getF302() == 0)
                && (!anexoD.t3.hasF303 || anexoD.t3.getF303() == 0) && (!anexoD.t3.hasF304 || anexoD.t3.getF304() == 0)
                && (!anexoD.t3.hasF305 || anexoD.t3.getF305() == 0) && (!anexoD.t3.hasF306 || anexoD.t3.getF306() == 0)
                && (!anexoD.t3.hasF307 || anexoD.t3.getF307() == 0) && (!anexoD.t3.hasF308 || anexoD.t3.getF308() == 0)
                && (!anexoD.t3.hasF309 || anexoD.t3.getF309() == 0) && (!anexoD.t3.hasF310 || anexoD.t3.getF310() == 0)
                && (!anexoD.t3.hasF311 || anexoD.t3.getF311() == 0) && (!anexoD.t3.hasF312 || anexoD.t3.getF312() == 0)
                && (!anexoD.t3.hasF313 || anexoD.t3.getF313() == 0) && (!anexoD.t3.hasF314 || anexoD.t3.getF314() == 0)
                && (!anexoD.t3.hasF315 || anexoD.t3.getF315() == 0) && anexoD.t3.lT031A.isEmpty()
                && anexoD.t3.lT031B.isEmpty() && anexoD.t3.lT032A.isEmpty() && anexoD.t3.lT032B.isEmpty();
    }

    /**
     * Reads F401 to F411 and the two line lists, with absent and zero treated alike.
     */
    public static boolean isQuadro4Empty(AnexoD anexoD) {
        return (!anexoD.t4.hasF401 || anexoD.t4.getF401() == 0) && (!anexoD.t4.hasF402 || anexoD.t4.getF402() == 0)
                && (!anexoD.t4.hasF403 || anexoD.t4.getF403() == 0) && (!anexoD.t4.hasF404 || anexoD.t4.getF404() == 0)
                && (!anexoD.t4.hasF405 || anexoD.t4.getF405() == 0) && (!anexoD.t4.hasF406 || anexoD.t4.getF406() == 0)
                && (!anexoD.t4.hasF407 || anexoD.t4.getF407() == 0) && (!anexoD.t4.hasF408 || anexoD.t4.getF408() == 0)
                && (!anexoD.t4.hasF409 || anexoD.t4.getF409() == 0) && (!anexoD.t4.hasF410 || anexoD.t4.getF410() == 0)
                && (!anexoD.t4.hasF411 || anexoD.t4.getF411() == 0) && anexoD.t4.lT041.isEmpty()
                && anexoD.t4.lT04A.isEmpty();
    }

    /**
     * Only F501 and F502 are read; zero counts as empty.
     */
    public static boolean isQuadro5Empty(AnexoD anexoD) {
        return (!anexoD.t5.hasF501 || anexoD.t5.getF501() == 0) && (!anexoD.t5.hasF502 || anexoD.t5.getF502() == 0);
    }

    /**
     * F601 counts by being non-null, F602 and F603 by being non-zero.
     */
    public static boolean isQuadro6Empty(AnexoD anexoD) {
        return anexoD.t6.f601 == null && (!anexoD.t6.hasF602 || anexoD.t6.getF602() == 0)
                && (!anexoD.t6.hasF603 || anexoD.t6.getF603() == 0);
    }

    /**
     * Any non-zero field from F705 to F727 or any line in either table makes the quadro non-empty.
     */
    public static boolean isQuadro7Empty(AnexoD anexoD) {
        return (!anexoD.t7.hasF705 || anexoD.t7.getF705() == 0) && (!anexoD.t7.hasF706 || anexoD.t7.getF706() == 0)
                && (!anexoD.t7.hasF707 || anexoD.t7.getF707() == 0) && (!anexoD.t7.hasF708 || anexoD.t7.getF708() == 0)
                && (!anexoD.t7.hasF709 || anexoD.t7.getF709() == 0) && (!anexoD.t7.hasF710 || anexoD.t7.getF710() == 0)
                && (!anexoD.t7.hasF711 || anexoD.t7.getF711() == 0) && (!anexoD.t7.hasF712 || anexoD.t7.getF712() == 0)
                && (!anexoD.t7.hasF713 || anexoD.t7.getF713() == 0) && (!anexoD.t7.hasF714 || anexoD.t7.getF714() == 0)
                && (!anexoD.t7.hasF715 || anexoD.t7.getF715() == 0) && (!anexoD.t7.hasF716 || anexoD.t7.getF716() == 0)
                && (!anexoD.t7.hasF717 || anexoD.t7.getF717() == 0) && (!anexoD.t7.hasF718 || anexoD.t7.getF718() == 0)
                && (!anexoD.t7.hasF719 || anexoD.t7.getF719() == 0) && (!anexoD.t7.hasF720 || anexoD.t7.getF720() == 0)
                && (!anexoD.t7.hasF721 || anexoD.t7.getF721() == 0) && (!anexoD.t7.hasF722 || anexoD.t7.getF722() == 0)
                && (!anexoD.t7.hasF723 || anexoD.t7.getF723() == 0) && (!anexoD.t7.hasF724 || anexoD.t7.getF724() == 0)
                && (!anexoD.t7.hasF725 || anexoD.t7.getF725() == 0) && (!anexoD.t7.hasF726 || anexoD.t7.getF726() == 0)
                && (!anexoD.t7.hasF727 || anexoD.t7.getF727() == 0) && anexoD.t7.lQ07T071.isEmpty()
                && anexoD.t7.lQ07T077.isEmpty();
    }

    /**
     * Any table 8 line, even one with empty columns, makes the quadro non-empty.
     */
    public static boolean isQuadro8Empty(AnexoD anexoD) {
        return anexoD.t8.l1.size() == 0;
    }

    /**
     * The two year fields count by presence alone, so a year of 0 still makes the quadro
     * non-empty, while the amount fields count only when non-zero.
     */
    public static boolean isQuadro9Empty(AnexoD anexoD) {
        return !anexoD.t9.hasFN_1_1 && !anexoD.t9.hasFN_2_1
                && (!anexoD.t9.hasF901 || anexoD.t9.getF901() == 0)
                && (!anexoD.t9.hasF902 || anexoD.t9.getF902() == 0)
                && (!anexoD.t9.hasF903 || anexoD.t9.getF903() == 0)
                && (!anexoD.t9.hasF904 || anexoD.t9.getF904() == 0)
                && (!anexoD.t9.hasF904_A || anexoD.t9.getF904_A() == 0)
                && (!anexoD.t9.hasF904_B || anexoD.t9.getF904_B() == 0)
                && (!anexoD.t9.hasF904_C || anexoD.t9.getF904_C() == 0)
                && (!anexoD.t9.hasF904_D || anexoD.t9.getF904_D() == 0)
                && (!anexoD.t9.hasF905 || anexoD.t9.getF905() == 0)
                && (!anexoD.t9.hasF906 || anexoD.t9.getF906() == 0) && anexoD.t9.lT907.isEmpty();
    }

    /**
     * Every field from F1001 to F1016 must be absent or zero.
     */
    public static boolean isQuadro10Empty(AnexoD anexoD) {
        return (!anexoD.t10.hasF1001 || anexoD.t10.getF1001() == 0)
                && (!anexoD.t10.hasF1002 || anexoD.t10.getF1002() == 0)
                && (!anexoD.t10.hasF1003 || anexoD.t10.getF1003() == 0)
                && (!anexoD.t10.hasF1004 || anexoD.t10.getF1004() == 0)
                && (!anexoD.t10.hasF1005 || anexoD.t10.getF1005() == 0)
                && (!anexoD.t10.hasF1006 || anexoD.t10.getF1006() == 0)
                && (!anexoD.t10.hasF1007 || anexoD.t10.getF1007() == 0)
                && (!anexoD.t10.hasF1008 || anexoD.t10.getF1008() == 0)
                && (!anexoD.t10.hasF1009 || anexoD.t10.getF1009() == 0)
                && (!anexoD.t10.hasF1010 || anexoD.t10.getF1010() == 0)
                && (!anexoD.t10.hasF1011 || anexoD.t10.getF1011() == 0)
                && (!anexoD.t10.hasF1012 || anexoD.t10.getF1012() == 0)
                && (!anexoD.t10.hasF1013 || anexoD.t10.getF1013() == 0)
                && (!anexoD.t10.hasF1014 || anexoD.t10.getF1014() == 0)
                && (!anexoD.t10.hasF1015 || anexoD.t10.getF1015() == 0)
                && (!anexoD.t10.hasF1016 || anexoD.t10.getF1016() == 0);
    }

    /**
     * Only F1111 to F1114 are read; zero counts as empty.
     */
    public static boolean isQuadro11Empty(AnexoD anexoD) {
        return (!anexoD.t11.hasF1111 || anexoD.t11.getF1111() == 0)
                && (!anexoD.t11.hasF1112 || anexoD.t11.getF1112() == 0)
                && (!anexoD.t11.hasF1113 || anexoD.t11.getF1113() == 0)
                && (!anexoD.t11.hasF1114 || anexoD.t11.getF1114() == 0);
    }

    /**
     * Only the exact string S counts as checked; null, empty, lowercase s or any other value do
     * not.
     */
    public static boolean isChecked(String field) {
        return field != null && field.equals("S");
    }

}
