/*
 * Checks the Clientes forms of a declaration, in order, against the Rosto form and, where present,
 * the AnexoR forms. Each problem is added as a DeclError to the form's t2 table, and the number
 * added is returned. For each form, validaAnexoClientes checks the year (t2.f7) and period (t2.f8)
 * and sets the shared idx field that every error link uses. Only when idx was set does
 * validaQuadro02 check the totals and the l1 and l3 line lists. Its per-line checks add into
 * somaNacionais and somaExportacao before the Y101 total check reads them. The empty *Comum
 * methods return 0 and can be overridden to add rules.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.opensoft.field.CheckDigitISO6346;
import pt.opensoft.field.CheckDigitMod8;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.StringUtil;

public class Clientes_IVAValidator
{

    /**
     * Second link target of the A103 and A164 errors, next to the form's own t2.f6 link.
     */
    private static final String LINK_Q06_C08 = "Rosto.t6.f8";

    /**
     * Second link target of the A165 error, which fires when a client NIF equals this Rosto field.
     */
    private static final String LINK_Q01_C01 = "Rosto.t1.f1";

    private Declaracao declaracao;

    /**
     * Iterator over the Clientes forms, or null when the declaration has none. validate consumes
     * it as it goes.
     */
    private Iterator anexosClientes;

    private Rosto rosto;

    /**
     * Both refreshed by encontrarAnexosR on every validaQuadro02 call. They stay null when no
     * matching AnexoR form exists.
     */
    private AnexoR anexoRBaixaOrdem = null;
    private AnexoR anexoRElevadaOrdem = null;

    /**
     * Sum of the l1 f3 amounts of the current form. validaQuadro02 resets it to 0 before its line
     * loop, and validateQuadro02_linhaNacionais adds to it.
     */
    private long somaNacionais = 0;

    /**
     * Sum of the l3 f6 amounts of the current form, reset and filled the same way as
     * somaNacionais.
     */
    private long somaExportacao = 0;

    // id formado pela concatenacao do ano com o periodo
    private String idx;

    // Lista dos IDX ja conhecidos (Anexos repetidos)
    private List knownIdx;

    public Clientes_IVAValidator(Declaracao declaracao)
    {
        this.declaracao = declaracao;
        // getForms is tested for null first, so a declaration without Clientes forms leaves the
        // iterator null and validate returns 0.
        this.anexosClientes = declaracao.getForms("Clientes") == null ? null : declaracao
                .getFormsIterator("Clientes");
        this.rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
        // Initial capacity is the number of Clientes forms, one idx per form.
        this.knownIdx = new ArrayList(declaracao.getNumberOfForms("Clientes"));
    }

    /**
     * Returns the total number of errors added across the forms it visits.
     */
    public int validate()
    {
        if (anexosClientes == null)
            return 0;

        int numErros = 0;

        while (anexosClientes.hasNext())
        {
            Clientes anexoClientes = (Clientes) anexosClientes.next();

            numErros += validaAnexoClientes(anexoClientes);

            // A form without both year and period leaves idx null. Validation then stops at that
            // form and later forms are not visited, so validaQuadro02 always runs with a non-null
            // idx.
            if (idx == null)
                return numErros;

            numErros += validaQuadro02(anexoClientes);
        }

        return numErros;
    }

    /**
     * Empty hook returning 0. validaAnexoClientes adds its result to its own count.
     */
    protected int validaAnexoClientesComum(Clientes anexoClientes)
    {
        int numErros = 0;

        return numErros;
    }

    protected int validaAnexoClientes(Clientes anexoClientes)
    {
        // Regra comum
        int numErros = validaAnexoClientesComum(anexoClientes);

        // Only the digits after the first two of the year are kept, e.g. 2013 becomes "13". These
        // form the start of idx and periodoAnexo.
        String clientesF7 = anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7())
                .substring(2) : null;
        String clientesF8 = anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : null;

        if (clientesF7 == null || clientesF8 == null)
        {
            anexoClientes.t2.addError(new DeclError("X002", new String[] {
                    "Clientes.i" + idx + ".t2.f7", "Clientes.i" + idx + ".t2.f8" }));
            numErros++;
        }

        // Reset before being rebuilt, so a form missing its year or period ends with idx null,
        // which validate uses to stop.
        idx = null;

        if (clientesF7 != null && clientesF8 != null)
        {
            idx = clientesF7 + clientesF8;
        }

        // clientesF7 > Rosto.T2.F3
        // Erro = A151: ano do anexo posterior ao ano do rosto

        if (clientesF7 != null && rosto.t2.hasF3
                && (anexoClientes.t2.getF7() > rosto.t2.getF3()))
        {
            anexoClientes.t2.addError(new DeclError("A151",
                    new String[] { "Clientes.i" + idx + ".t2.f7" }));
            numErros++;
        }

        // (Rosto.T2.F3 = clientesF7) E clientesF8 > Rosto.T2.F4
        // Erro = A152: periodo do anexo posterior ao periodo do rosto

        if ((clientesF7 != null && rosto.t2.f4 != null && rosto.t2.hasF3)
                && (anexoClientes.t2.hasF7 && (anexoClientes.t2.getF7() == rosto.t2.getF3()))
                && (clientesF8 != null && PeriodUtil.isAfter(clientesF8, rosto.t2.getF4())))
        {
            anexoClientes.t2.addError(new DeclError("A152", new String[] { "Clientes.i" + idx
                    + ".t2.f8" }));
            numErros++;
        }

        // Same two-digit-year-plus-period text as idx. It is only compared below when both the
        // year and the period are present.
        String periodoAnexo = clientesF7 + clientesF8;

        // Erro = A153: o periodo do anexo nao e um dos periodos possiveis face ao rosto

        // (clientesF7 + clientesF8) com Rosto.T2.F3 + Rosto.T2.F4

        if ((rosto.t2.f4 != null && rosto.t2.hasF3)
                && (anexoClientes.t2.hasF7 && anexoClientes.t2.f8 != null)
                && !(PeriodUtil.prevPossiblePeriods(rosto.t2.getF3(), rosto.t2.getF4()))
                        .contains(periodoAnexo))
        {
            // The second link points to Rosto t2.f7 when the Rosto period text has 3 characters,
            // and to t2.f6 otherwise. idx is passed as the message argument.
            anexoClientes.t2.addError(new DeclError("A153", new String[] {
                    "Clientes.i" + idx + ".t2.f8",
                    "Rosto.t2" + (rosto.t2.getF4().length() == 3 ? ".f7" : ".f6") }, new String[] {
                    idx }));
            numErros++;
        }

        // Records each idx once. A null idx is added every time it occurs.
        if (idx == null || !knownIdx.contains(idx))
        {
            knownIdx.add(idx);
        }

        return numErros;
    }

    /**
     * Empty hook returning 0, added into validaQuadro02's count.
     */
    protected int validaQuadro02Comum(Clientes anexoClientes)
    {
        int numErros = 0;

        return numErros;
    }

    /**
     * Checks totals and lines for one form. It compares t2.f6 against the Rosto, alone or with
     * AnexoR amounts, then validates every l1 and l3 line and checks that their sums plus f2, f4
     * and f5 equal f6.
     */
    protected int validaQuadro02(Clientes anexoClientes)
    {
        // Regras comuns a todas as versões
        int numErros = validaQuadro02Comum(anexoClientes);

        // A missing Rosto or form amount counts as 0 in both tolerance checks below.
        long q6c08 = rosto.t6.hasF8 ? rosto.t6.getF8() : 0;
        long total = (anexoClientes.t2.hasF6) ? anexoClientes.t2.getF6() : 0;

        // Rosto.T6.F8 =Q20=! Anx.Cli.Q06 /500
        // (Rosto.T6.F8 > Anx.Cli.Q06 +500 ) ou (Rosto.T6.F8 < Anx.Cli.Q06 -500 )
        if ((total > q6c08 + 500 || total < q6c08 - 500)
                && anexoClientes.t2.hasF7 && anexoClientes.t2.f8 != null && rosto.t2.hasF3
                && rosto.t2.f4 != null
                && rosto.t2.getF3() == anexoClientes.t2.getF7()
                && rosto.t2.getF4().equals(anexoClientes.t2.getF8())
                && (rosto.t4.f6 == null || rosto.t4.getF6().equals("N"))
                && (rosto.t4.f7 == null || rosto.t4.getF7().equals("N"))
                && (rosto.t4.f8 == null || rosto.t4.getF8().equals("N")))
        {

            // Raised only when the form's year and period match the Rosto's and each of Rosto t4
            // f6, f7 and f8 is absent or "N". Example: with q6c08 1000, a total of 1501 errors,
            // while 500 to 1500 passes.
            anexoClientes.t2.addError(new DeclError("A103", new String[] {
                    "Clientes.i" + idx + ".t2.f6", LINK_Q06_C08 }));
            numErros++;
        }

        // Must run before the A164 check, which reads the two AnexoR fields it sets.
        encontrarAnexosR();

        if (anexoClientes.t2.hasF7
                && anexoClientes.t2.f8 != null
                && rosto.t2.hasF3
                && rosto.t2.f4 != null
                && rosto.t2.getF3() == anexoClientes.t2.getF7()
                && rosto.t2.getF4().equals(anexoClientes.t2.getF8())
                && ((rosto.t4.f6 != null && rosto.t4.getF6().equals("S"))
                        || (rosto.t4.f7 != null && rosto.t4.getF7().equals("S")) || (rosto.t4.f8 != null && rosto.t4
                        .getF8().equals("S"))))
        {

            // Used when any of Rosto t4 f6, f7 or f8 is "S". Example: q6c08 1000, low-order AnexoR
            // f8 200 and high-order 300 give 1500, so a total outside 1000 to 2000 raises A164.
            long q6c08ComAnexosR = q6c08;

            if (anexoRBaixaOrdem != null)
                q6c08ComAnexosR += anexoRBaixaOrdem.t6.hasF8 ? anexoRBaixaOrdem.t6.getF8() : 0;

            if (anexoRElevadaOrdem != null)
                q6c08ComAnexosR += anexoRElevadaOrdem.t6.hasF8 ? anexoRElevadaOrdem.t6.getF8() : 0;

            if (total > q6c08ComAnexosR + 500 || total < q6c08ComAnexosR - 500)
            {
                anexoClientes.t2.addError(new DeclError("A164", new String[] {
                        "Clientes.i" + idx + ".t2.f6", LINK_Q06_C08 }));
                numErros++;
            }
        }

        // Soma das linhas do quadro 2 dos clientes nacionais (clausula especial)
        somaNacionais = 0;
        // Zero-based line index, written into error links as ".t2.l" plus the index.
        int numLinha = 0;
        // rever NIFS repetidos
        Set nifsNacionais = new TreeSet();

        for (Iterator it = anexoClientes.t2.l1.iterator(); it.hasNext();)
        {
            Table_2.Line_1 line = (Table_2.Line_1) it.next();

            numErros += validateQuadro02_linhaNacionais(anexoClientes, line, numLinha, nifsNacionais);

            numLinha++;
        }

        // Clientes de Reduzido Montante
        // clientes.t2.f2 > clientes.t2.f6 * 0,05
        // Erro = A110: O montante não pode ser superior a 5% do montante global apurado neste anexo
        long totalNacionais = anexoClientes.t2.hasF6 ? anexoClientes.t2.getF6() : 0;
        // The comparison is done in double. Example: f6 10000 allows up to 500.0, so f2 501 raises
        // A110. A missing f6 makes any positive f2 fail.
        if (anexoClientes.t2.hasF2 && (anexoClientes.t2.getF2() > totalNacionais * 0.05))
        {
            anexoClientes.t2.addError(new DeclError("A110", new String[] { "Clientes.i" + idx
                    + ".t2.f2" }));
            numErros++;
        }

        // Soma das linhas do quadro 2 dos clientes de exportacao (clausula especial)
        somaExportacao = 0;
        // Restarts the line index for the l3 list, so export line links also begin at l0.
        numLinha = 0;
        for (Iterator it1 = anexoClientes.t2.l3.iterator(); it1.hasNext();)
        {
            Table_2.Line_3 line = (Table_2.Line_3) it1.next();

            numErros += validateQuadro02_linhaExportacao(anexoClientes, line, numLinha);

            numLinha++;
        }

        // (Clientes nacionais + Clientes Exportacao + Clientes de Reduzido Montante + Clientes
        // Estrangeiros + Clientes sem elements de Identificacao ou Montante) <> Montante Global
        // deste anexo (t2.f6)
        // Erro = Y101
        long totalClientes = somaNacionais + somaExportacao;
        totalClientes += (anexoClientes.t2.hasF2) ? anexoClientes.t2.getF2() : 0;
        totalClientes += (anexoClientes.t2.hasF4) ? anexoClientes.t2.getF4() : 0;
        totalClientes += (anexoClientes.t2.hasF5) ? anexoClientes.t2.getF5() : 0;

        long f6 = anexoClientes.t2.hasF6 ? anexoClientes.t2.getF6() : 0;
        // A missing f6 counts as 0, so it passes only when every summed part is also 0 or absent.
        if (f6 != totalClientes)
        {
            anexoClientes.t2.addError(new DeclError("Y101", new String[] { "Clientes.i" + idx
                    + ".t2.f5" }));
            numErros++;
        }

        // f6 = 0 e sem linhas no Q2 e Q3
        if ((!anexoClientes.t2.hasF6 || anexoClientes.t2.getF6() == 0)
                && anexoClientes.t2.l1.size() == 0 && anexoClientes.t2.l3.size() == 0)
        {
            // idx is non-null here because validate skips this method otherwise. "20" plus its
            // first two characters restores the year (e.g. "13" becomes "2013"), and the rest is
            // the period.
            anexoClientes.t2.addError(new DeclError("A158", new String[] { "Clientes.i" + idx
                    + ".t2.f7" }, new String[] { "20" + idx.substring(0, 2), idx.substring(2) }));
            numErros++;
        }

        return numErros;

    }

    protected int validateQuadro02_linhaNacionaisComum(Clientes anexoClientes, Table_2.Line_1 line,
            int numLinha, Set nifsNacionais)
    {
        int numErros = 0;
        return numErros;
    }

    /**
     * Checks one l1 line: f1 is the client NIF and f3 the amount. Errors link to the line by
     * numLinha.
     */
    protected int validateQuadro02_linhaNacionais(Clientes anexoClientes, Table_2.Line_1 line,
            int numLinha, Set nifsNacionais)
    {
        // Valida Regras comuns a todas as versões
        int numErros = validateQuadro02_linhaNacionaisComum(anexoClientes, line, numLinha,
                nifsNacionais);

        // Added before any check, so a line's amount counts toward Y101 even when the line has
        // errors.
        if (line.hasF3)
            somaNacionais += line.getF3();

        // relacao de dependencia
        if (!line.hasF1 && !line.hasF3)
        {
            // Raised when the line has neither NIF nor amount.
            anexoClientes.t2.addError(new DeclError("X000", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f1.c1" }));
            numErros++;
        }

        // NIF repetido no mesmo id
        if (line.hasF1 && !nifsNacionais.add(new Long(line.getF1())))
        {
            // Set.add returns false for a NIF already present in this form, so the first
            // occurrence passes and each later one is flagged.
            anexoClientes.t2.addError(new DeclError("A104", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f1.c1" }));
            numErros++;
        }

        // NIF escolhido igual ao NIF do sujeito passivo
        // Erro : A165 - O NIF &1 não pode ser o NIF do Sujeito Passivo
        if (line.hasF1 && rosto.t1.hasF1 && line.getF1() == rosto.t1.getF1())
        {
            // idx is passed as the message argument alongside the two links.
            anexoClientes.t2.addError(new DeclError("A165", new String[] {
                    "Clientes.i" + idx + ".t2.l" + numLinha + ".f1.c1", LINK_Q01_C01 },
                    new String[] { idx }));
            numErros++;
        }

        // NIF invalido
        if (line.hasF1 && !NifValidator.validate(line.getF1()))
        {
            // Erro : A154 - O NIF do cliente não é válido
            anexoClientes.t2.addError(new DeclError("A154", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f1.c1" }));
            numErros++;
        }
        // Preenchimentos com zeros no montante ou sem preenchimento
        if (line.hasF1 && (!line.hasF3 || line.getF3() == 0))
        {
            // Erro = A156: Campo &1 obrigatório
            anexoClientes.t2.addError(new DeclError("A156", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f1.c3" }));
            // A NIF with a missing or zero amount raises A156.
            numErros++;
        }

        // se o montante está preenchido o NIF tambem está
        if (line.hasF3 && line.getF3() > 0 && !line.hasF1)
        {
            // Only a positive amount without a NIF raises A157.
            anexoClientes.t2.addError(new DeclError("A157", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f1.c1" }));
            numErros++;
        }

        return numErros;
    }

    /**
     * Empty hook returning 0, added into validateQuadro02_linhaExportacao's count.
     */
    protected int validateQuadro02_linhaExportacaoComum(Clientes anexoClientes, Table_2.Line_3 line,
            int numLinha)
    {
        int numErros = 0;
        return numErros;
    }

    /**
     * Checks one l3 line: f5 is the DUE text and f6 the amount. Each rule below adds its own error
     * independently, so one bad DUE can raise several errors.
     */
    protected int validateQuadro02_linhaExportacao(Clientes anexoClientes, Table_2.Line_3 line, int numLinha)
    {
        int numErros = validateQuadro02_linhaExportacaoComum(anexoClientes, line, numLinha);

        // relacao de dependencia

        if ((line.f5 == null || line.getF5().length() == 0) && !line.hasF6)
        {
            // The emptiness test here does not trim, unlike the A155 and A159 tests, so a DUE of
            // only spaces avoids X000.
            anexoClientes.t2.addError(new DeclError("X000", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c5" }));
            numErros++;
        }

        // soma
        if (line.hasF6)
            somaExportacao += line.getF6();

        // Preenchido no Nr DUE
        // Erro = A155: O Montante é obrigatório após preenchimento do DUE
        if ((line.f5 != null && line.getF5().trim().length() > 0) && (!line.hasF6 || line.getF6() == 0))
        {
            // Any non-blank DUE needs a positive-or-negative, non-zero amount, e.g. amount 0
            // raises A155.
            anexoClientes.t2.addError(new DeclError("A155", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c6" }));
            numErros++;
        }

        // validacao DUE
        // Erro = A160: O DUE tem de começar por um algarismo ou por 'E'
        if (line.f5 != null
                && line.getF5().length() != 0
                && !StringUtil.isNumeric(line.getF5().substring(0, 1))
                && !(line.getF5().charAt(0) == 'e' || ((line.getF5()).charAt(0) == 'E')))
        {
            // The first character must be a digit or E/e, e.g. "X123" raises A160.
            anexoClientes.t2.addError(new DeclError("A160", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c5" }));
            numErros++;
        }
        // Erro = A161: Documento inválido
        if (line.f5 != null
                && line.getF5().length() > 0
                && (Character.toUpperCase(line.getF5().charAt(0)) == 'E')
                && !line.getF5().trim().equals("EAFTN"))
        {
            // A DUE starting with E or e passes only when its trimmed text is exactly "EAFTN". Any
            // other such value raises A161.
            anexoClientes.t2.addError(new DeclError("A161", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c5" }));
            numErros++;
        }
        // deverá ser composta por 20 carateres sem espaços do Documento Único Electrónico (DUE)
        // Erro = A162: O DUE deve estar correctamente preenchido
        if (line.f5 != null
                && line.getF5().length() > 0
                && StringUtil.isNumeric(line.getF5().substring(0, 1))
                && (line.getF5().indexOf(' ') != -1 || line.getF5()
                        .length() != 20))
        {
            // A DUE starting with a digit must be exactly 20 characters with no space anywhere.
            anexoClientes.t2.addError(new DeclError("A162", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c5" }));
            numErros++;
        }
        // Erro = A163: DUE inválido, o ano não é um ano admitido
        // ano e ano -1
        int anoAnexo = anexoClientes.t2.hasF7 ? (int) anexoClientes.t2.getF7() : 0;
        // For a 20-character numeric-start DUE, the first four characters must be the form year or
        // the year before, e.g. year 2013 accepts "2013" and "2012".
        if (line.f5 != null
                && line.getF5().length() == 20
                && StringUtil.isNumeric(line.getF5().substring(0, 1))
                && !(line.getF5().trim().equals("EAFTN"))
                && (!line.getF5().substring(0, 4).equals(Integer.toString(anoAnexo)) && !line
                        .getF5().substring(0, 4).equals(Integer.toString(anoAnexo - 1))))
        {
            anexoClientes.t2.addError(new DeclError("A163", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c5" }));
            numErros++;
        }
        // Erro = A166
        // No DUE, os seis carateres finais têm de ser numéricos e não podem ser 000000
        if (line.f5 != null && line.getF5().length() == 20
                && StringUtil.isNumeric(line.getF5().substring(0, 1))
                && !(line.getF5().trim().equals("EAFTN")))
        {
            // Last six characters, positions 15 to 20 of the DUE.
            String numDecl = line.getF5().substring(14, 20);
            // Raises A166 when these characters are not numeric or are all zeros.
            if (!StringUtil.isNumeric(numDecl) || (StringUtil.isNumeric(numDecl)) && numDecl.equals("000000"))
            {
                anexoClientes.t2.addError(new DeclError("A166", new String[] { "Clientes.i" + idx
                        + ".t2.l" + numLinha + ".f3.c5" }));
                numErros++;
            }
        }
        // Erro = A167
        // 13º dígito = 3(IM), 2(EX), 7(US);
        if (line.f5 != null && line.getF5().length() >= 13
                && StringUtil.isNumeric(line.getF5().substring(0, 1))
                && !(line.getF5().trim().equals("EAFTN")))
        {
            // Thirteenth character. This check runs for any numeric-start DUE of 13 or more
            // characters, not only 20.
            String pos13 = line.getF5().substring(12, 13);
            if (!pos13.matches("[237]"))
            {
                anexoClientes.t2.addError(new DeclError("A167", new String[] { "Clientes.i" + idx
                        + ".t2.l" + numLinha + ".f3.c5" }));
                numErros++;
            }
        }

        // Erro = A159: Deve preencher um código DUE
        if (line.hasF6
                && line.getF6() > 7500
                && (line.f5 == null || line.getF5().trim().length() == 0))
        {
            // The amount limit is strict: 7501 without a DUE raises A159, 7500 does not.
            anexoClientes.t2.addError(new DeclError("A159", new String[] { "Clientes.i" + idx
                    + ".t2.l" + numLinha + ".f3.c5" }));
            numErros++;
        }

        return numErros;

    }

    /**
     * Static check of a DUE string. It verifies the layout, drops the first two year digits, and
     * requires both check digits to validate. A string not 20 characters long returns false.
     */
    public static boolean validateDUENumber(String dueNumber)
    {
        if (!validateStrucktDUE(dueNumber))
        {
            return false;
        }

        // Nota: os dois primeiros algarismos do ano não são utilizados para o calculo
        String normalizedDUENumber = dueNumber.substring(2);

        // Both checks run on the 18-character remainder, and the second runs only if the first
        // passes.
        return validateSequenceCheckDigit(normalizedDUENumber) && validateFullNumberCheckDigit(normalizedDUENumber);
    }

    /**
     * Expected layout: 4-digit year, "PT", a 6-character office whose last four characters are
     * digits, a 7-digit number and 1 check digit.
     */
    private static boolean validateStrucktDUE(String dueNumber)
    {
        boolean isValide = false;

        if (dueNumber.length() == 20)
        {
            String anoAceitacao = dueNumber.substring(0, 4);
            String pais = dueNumber.substring(4, 6);

            String codEstancia = dueNumber.substring(6, 12);

            String numAceitacao = dueNumber.substring(12, 19);
            String digitoControlo = dueNumber.substring(19, 20);

            if (StringUtil.isNumeric(anoAceitacao)
                    && pais.equals("PT")
                    && StringUtil.isNumeric(codEstancia.substring(2))
                    && StringUtil.isNumeric(numAceitacao)
                    && StringUtil.isNumeric(digitoControlo))
            {
                isValide = true;
            }
        }

        return isValide;
    }

    /**
     * On the 18-character string, positions 0-2 hold the short year and 10-17 hold the 7-digit
     * number. The two-digit year, the first six number digits and the seventh as check form a
     * 9-character value, e.g. "13" + "123456" + "7".
     */
    private static boolean validateSequenceCheckDigit(String normalizedDUENumber)
    {
        String ano = normalizedDUENumber.substring(0, 2);
        String numero = normalizedDUENumber.substring(10, 16);
        String sequenceCheck = normalizedDUENumber.substring(16, 17);
        String total = ano + numero + sequenceCheck;

        CheckDigitMod8 checkDigitMod8 = new CheckDigitMod8(8);

        return checkDigitMod8.validate(total);
    }

    /**
     * The whole 18-character string is passed to the ISO 6346 check digit routine.
     */
    private static boolean validateFullNumberCheckDigit(String normalizedDUENumber)
    {
        CheckDigitISO6346 checkDigitISO6346 = new CheckDigitISO6346(17);

        return checkDigitISO6346.validate(normalizedDUENumber);
    }

    /**
     * The low-order form is the first found among Continente, Açores and Madeira. The high-order
     * form is looked for only when more than one AnexoR form exists, searching Madeira, Açores,
     * then Continente. Example: Continente and Madeira forms give Continente as low-order and
     * Madeira as high-order.
     */
    private void encontrarAnexosR()
    {
        anexoRBaixaOrdem = null;
        anexoRElevadaOrdem = null;

        if (declaracao.getNumberOfForms("AnexoR") > 0)
        {
            anexoRBaixaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Continente", "IVA"));

            if (anexoRBaixaOrdem == null)
                anexoRBaixaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Açores", "IVA"));

            if (anexoRBaixaOrdem == null)
                anexoRBaixaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Madeira", "IVA"));
        }

        if (declaracao.getNumberOfForms("AnexoR") > 1)
        {
            anexoRElevadaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Madeira", "IVA"));

            if (anexoRElevadaOrdem == null)
                anexoRElevadaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Açores", "IVA"));

            if (anexoRElevadaOrdem == null)
                anexoRElevadaOrdem = (AnexoR) declaracao.getForm(new FormId("AnexoR", "Continente", "IVA"));
        }
    }
}
