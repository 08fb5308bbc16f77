/*
 * Checks the cover sheet of a declaration, table by table, and counts the rule breaks it finds.
 * The constructor fetches the cover sheet and annexes A to D from the declaration once. validate()
 * then runs each table check in a fixed order and sums the counts. Each rule that fires attaches a
 * DeclError, holding a code and the fields involved, to the table it concerns. The static
 * single-rule checks return 1 or 0, need only a Rosto, and so can also be called on their own.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Validates the cover sheet (Rosto) of the IRC return.
 */
public class Rosto_IRCValidator
{
    /**
     * Count returned by a static single-rule check when its rule fires; paired with the 0 below,
     * so callers can add the results straight into a running total.
     */
    protected static final int OCORRE_ERRO_RETURN = 1;

    protected static final int NAO_OCORRE_ERRO_RETURN = 0;

    /**
     * Year thresholds compared against the cover sheet's year field, as ANO_2012 is in E09.
     */
    protected static final int ANO_1999 = 1999;
    protected static final int ANO_2000 = 2000;
    protected static final int ANO_2001 = 2001;
    protected static final int ANO_2002 = 2002;
    protected static final int ANO_2003 = 2003;
    protected static final int ANO_2004 = 2004;
    protected static final int ANO_2005 = 2005;
    protected static final int ANO_2006 = 2006;
    protected static final int ANO_2007 = 2007;
    protected static final int ANO_2008 = 2008;
    protected static final int ANO_2009 = 2009;
    protected static final int ANO_2010 = 2010;
    protected static final int ANO_2011 = 2011;
    protected static final int ANO_2012 = 2012;
    protected static final int ANO_2013 = 2013;
    protected static final int ANO_2014 = 2014;

    protected Declaracao declaracao;
    protected Map initialValues;
    protected Rosto rosto;
    protected AnexoA anexoA;
    protected AnexoB anexoB;
    protected AnexoC anexoC;
    protected AnexoD anexoD;
    /**
     * Recomputed on every validate() call; true only when initialValues holds "modoEntrega" equal
     * to "U", so it is reliable only after validate() has run.
     */
    protected boolean isUpload;


    /**
     * Keys are Short years and values Long amounts, so lookups must pass a Short, because a Short
     * key never equals an Integer. It holds ten entries, so the map grows past its initial
     * capacity of 6.
     */
    public static final Map<Short, Long> LIMIT_PREV_POR_ANO = new HashMap<Short, Long>(6);
    static
    {
        LIMIT_PREV_POR_ANO.put(new Short((short) 2001), new Long(467872));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2002), new Long(487200));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2003), new Long(625000));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2004), new Long(625000));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2005), new Long(625000));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2006), new Long(540260));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2007), new Long(564200));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2008), new Long(596400));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2009), new Long(630000));
        LIMIT_PREV_POR_ANO.put(new Short((short) 2010), new Long(665000));
    }

    private static final String C_347a = "347a";
    private static final String C_347b = "347b";

    public static final byte PRIMEIRA = 1;
    public static final byte SUBSTITUICAO = 2;
    public static final byte SUBSTITUICAO_ART_58 = 3;
    public static final byte SUBSTITUICAO_ART_112 = 4;
    public static final byte SUBSTITUICAO_ART_58_FORA_PRAZO = 5;
    public static final byte SUBSTITUICAO_ART_114 = 6;


    /**
     * The forms are looked up once and cached, so forms replaced in the declaration later are not
     * seen. Each cast throws ClassCastException if a form stored under one of these ids has
     * another type.
     */
    public Rosto_IRCValidator(Declaracao decl, Map initialValues)
    {
        this.declaracao = decl;
        this.initialValues = initialValues;
        this.rosto = (Rosto) this.declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
        this.anexoA = (AnexoA) this.declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID);
        this.anexoB = (AnexoB) this.declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID);
        this.anexoC = (AnexoC) this.declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
        this.anexoD = (AnexoD) this.declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID);
    }

    public int validate()
    {
        int numErros = 0;

        // The null checks come first, so a missing map or a missing "modoEntrega" simply yields
        // false rather than throwing.
        isUpload = (initialValues != null && initialValues.get("modoEntrega") != null && initialValues.get("modoEntrega").equals("U"));

        // Without a cover sheet none of the table checks run and the result is 0, although
        // isUpload has already been set.
        if (rosto == null)
        {
            return 0;
        }

        // The call order fixes the order in which errors are appended to each table.
        numErros += validateRosto();
        numErros += validateQuadro1();
        numErros += validateQuadro2();
        numErros += validateQuadro3();
        numErros += validateQuadro4();
        numErros += validateQuadro5();
        numErros += validateQuadro6();
        numErros += validateQuadro7();
        numErros += validateQuadro7A();
        numErros += validateQuadro8();
        numErros += validateQuadro9();
        numErros += validateQuadro10();
        numErros += validateQuadro11();
        numErros += validateQuadro12();

        return numErros;

    }

    /**
     * Always returns 0, adding nothing to the total.
     */
    protected int validateRosto()
    {
        int numErros = 0;

        return numErros;

    }

    /**
     * Period and year rules shared with other callers run first; Z76 is added after them.
     */
    protected int validateQuadro1()
    {
        int numErros = 0;
        numErros += validateQuadro1Comum();
        numErros += validateZ76(rosto);
        return numErros;
    }


    /**
     * Example: year field 2014 with f4c, f4d and f3d all unchecked gives one Z76 on table 1 and
     * returns 1. Any other year, or any of the three checked, returns 0.
     */
    public static int validateZ76(Rosto rosto)
    {
        int numErros = 0;
        if (rosto.t1.hasF2 && rosto.t1.getF2() == 2014 && !isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4d) && !isChecked(rosto.t3.f3d))
        {
            rosto.t1.addError(new DeclError("Z76", new String[]{linkRosto(".t1.f2"), linkRosto(".t4.f4c"), linkRosto(".t1.f1a"),
                    linkRosto(".t3.f3d")}));
            numErros++;
        }

        return numErros;
    }

    /**
     * Each rule is tested on its own, so one bad pair can raise several errors: an end date with
     * no start date raises both E01 and Z09, adding 2.
     */
    protected int validateQuadro1Comum()
    {
        int numErros = 0;
        numErros += validateE2B(rosto);
        numErros += validateE01(rosto);

        // E02
        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        (rosto.t1.f1a.after(rosto.t1.f1b) ||
                                        (rosto.t1.f1b.after(new DateTime()) && !isChecked(rosto.t3.f3d)) ||
                        (rosto.t1.f1a.daysUntil(rosto.t1.f1b) == 0 && !isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4g))))
        {
            // E02 fires when the start is after the end, or when the end is after a freshly built
            // DateTime unless f3d is checked, or when daysUntil gives 0 unless f4c or f4g is
            // checked.
            rosto.t1.addError(new DeclError("E02", new String[]{linkRosto(".t1.f1a"), linkRosto(".t1.f1b")}));
            numErros++;
        }

        // E03
        DateTime dataInicio = null;
        if (rosto.t1.f1a != null)
        {
            dataInicio = new DateTime(rosto.t1.f1a);
            // The return values of the chained calls are discarded, so the bound relies on these
            // calls changing dataInicio in place. Example: start 2014-01-01 gives bound
            // 2014-12-31.
            dataInicio.addYears(1).addDays(-1);
        }
        // E03 fires when the end differs from that one-year bound in either direction and none of
        // f4b, f4c, f4d or f4g is checked and t4.f8 is null. Example: 2014-01-01 to 2014-11-30
        // with nothing checked raises E03.
        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        dataInicio != null &&
                        (rosto.t1.f1b.after(dataInicio) || rosto.t1.f1b.before(dataInicio)) &&
                        !isChecked(rosto.t4.f4b) && !isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4d) && !isChecked(rosto.t4.f4g) &&
                        rosto.t4.f8 == null)
        {
            rosto.t1.addError(new DeclError("E03", new String[]{linkRosto(".t1.f1a"), linkRosto(".t4.f4_2")}));
            numErros++;
        }

        // Z56
        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        rosto.t1.f1a.yearsUntil(rosto.t1.f1b) == 0 &&
                        isChecked(rosto.t4.f4b))
        {
            // Z56 fires when f4b is checked but yearsUntil between the two dates is 0.
            rosto.t1.addError(new DeclError("Z56", new String[]{linkRosto(".t1.f1b"), linkRosto(".t4.f4_2")}));
            numErros++;
        }

        // E04
        if (rosto.t1.f1b != null &&
                        rosto.t4.f4f != null &&
                        !rosto.t1.f1b.equals(rosto.t4.f4f) &&
                        isChecked(rosto.t4.f4c))
        {
            // With f4c checked, the end date must equal t4.f4f.
            rosto.t1.addError(new DeclError("E04", new String[]{"Rosto.t1.f1b", "Rosto.t4.f4f"}));
            numErros++;
        }

        // Z09
        if (rosto.t1.f1a != null && rosto.t1.f1b == null)
        {
            // Half-filled periods are reported once per missing side, each naming the empty field.
            rosto.t1.addError(new DeclError("Z09", new String[]{"Rosto.t1.f1b"}));
            numErros++;
        }

        // Z09
        if (rosto.t1.f1b != null && rosto.t1.f1a == null)
        {
            rosto.t1.addError(new DeclError("Z09", new String[]{"Rosto.t1.f1a"}));
            numErros++;
        }

        // Z2A
        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        rosto.t1.f1a.getYear() != rosto.t1.f1b.getYear() &&
                        !isChecked(rosto.t4.f4b) && !isChecked(rosto.t4.f4e) && !isChecked(rosto.t4.f4d))
        {
            // Dates in different calendar years are allowed only when f4b, f4e or f4d is checked.
            rosto.t1.addError(new DeclError("Z2A", new String[]{"Rosto.t1.f1b", "Rosto.t1.f1a"}));
            numErros++;
        }

        // Z3A
        DateTime dataValidacaoZ3A = null;
        if (rosto.t1.f1a != null)
        {
            dataValidacaoZ3A = new DateTime(rosto.t1.f1a);
            dataValidacaoZ3A.addYears(1).addDays(-1);
        }

        // The f1a check runs first, so short-circuiting keeps dataValidacaoZ3A non-null when
        // after() is reached. Without f4b, the end may not pass start plus one year minus one day.
        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        rosto.t1.f1b.after(dataValidacaoZ3A) &&
                        !isChecked(rosto.t4.f4b))
        {
            rosto.t1.addError(new DeclError("Z3A", new String[]{"Rosto.t1.f1a"}));
            numErros++;
        }

        // Z5A
        if (rosto.t1.f1a != null)
        {
            // The same variable is reused with a two-year bound. Example: start 2013-07-01 gives
            // 2015-06-30; with f4b checked, any later end raises Z5A, so f4b widens the allowed
            // span to two years.
            dataValidacaoZ3A = new DateTime(rosto.t1.f1a);
            dataValidacaoZ3A.addYears(2).addDays(-1);
        }

        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        rosto.t1.f1b.after(dataValidacaoZ3A) &&
                        isChecked(rosto.t4.f4b))
        {
            rosto.t1.addError(new DeclError("Z5A", new String[]{"Rosto.t1.f1a", "Rosto.t4.f4b"}));
            numErros++;
        }

        // O01
        if (!rosto.t1.hasF2)
        {
            // The year field is required; E06, E07 and Z4A skip their checks when it is absent.
            rosto.t1.addError(new DeclError("O01", new String[]{"Rosto.t1.f2"}));
            numErros++;
        }

        // E06
        if (rosto.t1.f1a != null &&
                        rosto.t1.hasF2 &&
                        rosto.t1.getF2() != rosto.t1.f1a.getYear() &&
                        (isChecked(rosto.t4.f4d) || isChecked(rosto.t4.f4e)))
        {
            // With f4d or f4e checked, the year field must match the start date's year.
            rosto.t1.addError(new DeclError("E06", new String[]{"Rosto.t4.f4d", "Rosto.t4.f4e", "Rosto.t1.f2", "Rosto.t1.f1a"}));
            numErros++;
        }

        // E07
        if (rosto.t1.hasF2 &&
                        rosto.t1.f1b != null &&
                        rosto.t1.getF2() != rosto.t1.f1b.getYear() &&
                        !isChecked(rosto.t4.f4b) &&
                        !isChecked(rosto.t4.f4d) && !isChecked(rosto.t4.f4e))
        {
            // E07 and Z4A test the same year mismatch against the end date but split on f4b, so at
            // most one of them fires for a given sheet.
            rosto.t1.addError(new DeclError("E07", new String[]{linkRosto(".t1.f2"), linkRosto(".t1.f1b")}));
            numErros++;
        }

        // Z4A
        if (rosto.t1.f1b != null &&
                        rosto.t1.hasF2 &&
                        rosto.t1.getF2() != rosto.t1.f1b.getYear() &&
                        isChecked(rosto.t4.f4b))
        {
            rosto.t1.addError(new DeclError("Z4A", new String[]{linkRosto(".t1.f2"), linkRosto(".t1.f1b")}));
            numErros++;
        }

        return numErros;
    }

    /**
     * Erro E2B
     *
     * @param rosto
     * @return O numero de erros encontrados
     *
     */
    public static int validateE2B(Rosto rosto)
    {
        // Fires only when table 3 has a type other than 4. Example: start 2014-03-15 with f4g and
        // f4b unchecked and type 1 raises E2B. An end that is not its month's last day, per
        // getMonthDays, fires likewise unless f4c or f4b is checked.
        if (rosto.t1.f1a != null &&
                        rosto.t1.f1b != null &&
                        ((rosto.t1.f1a.getDay() != 1 && !isChecked(rosto.t4.f4g) && !isChecked(rosto.t4.f4b)) ||
                        (rosto.t1.f1b.getDay() != rosto.t1.f1b.getMonthDays() && !isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4b)))
                        &&
                        rosto.t3.hasF3 && rosto.t3.getF3() != 4)
        {
            rosto.t1.addError(new DeclError("E2B", new String[]{"Rosto.t1.f1a", "Rosto.t1.f1b"}));
            return OCORRE_ERRO_RETURN;
        }
        else
            return NAO_OCORRE_ERRO_RETURN;
    }

    /**
     * Erro E01
     *
     * @param rosto
     * @return O numero de erros encontrados
     */
    public static int validateE01(Rosto rosto)
    {
        // Either date missing is enough to raise E01.
        if (rosto.t1.f1a == null || rosto.t1.f1b == null)
        {
            rosto.t1.addError(new DeclError("E01", new String[]{linkRosto(".t1.f1a"), linkRosto(".t1.f1b")}));
            return OCORRE_ERRO_RETURN;
        }
        else
            return NAO_OCORRE_ERRO_RETURN;
    }

    protected int validateQuadro2()
    {
        int numErros = 0;

        // O02
        if (rosto.t2.f1 == null)
        {
            // O02 and O04 cannot both fire: O04 is tested only on a non-null value.
            rosto.t2.addError(new DeclError("O02", new String[]{"Rosto.t2.f1"}));
            numErros++;
        }

        // O04
        if (rosto.t2.f1 != null && (!StringUtil.isNumeric(rosto.t2.f1) || rosto.t2.f1.length() != 4))
        {
            // The value must be numeric by StringUtil.isNumeric and exactly four characters long,
            // so "123" and "12a4" both fail.
            rosto.t2.addError(new DeclError("O04", new String[]{"Rosto.t2.f1"}));
            numErros++;
        }

        return numErros;
    }

    protected int validateQuadro3()
    {
        int numErros = validateQuadro3Comum();
        numErros += validateE09(rosto);

        // E10: types 1 and 3 require the t5.f2 field to be present.
        if (rosto.t3.hasF3 &&
                        (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3) &&
                        !rosto.t5.hasF2)
        {
            rosto.t3.addError(new DeclError("E10", new String[]{"Rosto.t3.f3_1", "Rosto.t3.f3_3", "Rosto.t5.f2"}));
            numErros++;
        }

        numErros += validateZ8B(rosto);
        numErros += validateZ6D(rosto);
        return numErros;
    }

    /**
     * Erro E09
     *
     * @param rosto
     * @return O numero de erros encontrados
     *
     */
    public static int validateE09(Rosto rosto)
    {
        // Example: type 2, f4a unchecked, f4d checked and year 2011 raise E09; a year of 2012 or
        // later never does.
        if (rosto.t3.hasF3 &&
                        (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4) &&
                        !isChecked(rosto.t3.f4a) &&
                        isChecked(rosto.t3.f4d) &&
                        rosto.t1.hasF2 &&
                        rosto.t1.getF2() < ANO_2012)
        {
            rosto.t3.addError(new DeclError("E09", new String[]{"Rosto.t3.f3_2",
                            "Rosto.t3.f3_4", "Rosto.t3.f4a"}));
            return OCORRE_ERRO_RETURN;
        }
        else
            return NAO_OCORRE_ERRO_RETURN;
    }


    /**
     * Com o tipo 4 assinalado no quadro 3, exige que um dos campos 8.2, 8.3, 8.4 ou 8.6 esteja assinalado
     *
     * @param rosto
     * @return O numero de erros encontrados
     *
     */

    public static int validateZ8B(Rosto rosto)
    {
        // Example: type 4 with none of f262, f263, f264 or f266 checked raises Z8B; any one of
        // them checked passes.
        if (rosto.t3.hasF3 &&
                        rosto.t3.getF3() == 4 &&
                        !isChecked(rosto.t8.f262) &&
                        !isChecked(rosto.t8.f263) &&
                        !isChecked(rosto.t8.f264) &&
                        !isChecked(rosto.t8.f266))
        {
            rosto.t3.addError(new DeclError("Z8B", new String[]{linkRosto(".t3.f3_4"), linkRosto(".t8.f262"),
                            linkRosto(".t8.f263"), linkRosto(".t8.f264"), linkRosto(".t8.f266")}));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }


    // Z6D - com o tipo 4 no quadro 3, não se podem assinalar 8.2 e 8.3 em simultâneo
    public static int validateZ6D(Rosto rosto)
    {
        // Combined with Z8B, type 4 accepts f262 or f263 alone but raises Z6D when both are
        // checked.
        if (rosto.t3.hasF3 &&
                        rosto.t3.getF3() == 4 &&
                        isChecked(rosto.t8.f262) &&
                        isChecked(rosto.t8.f263))
        {
            rosto.t3.addError(new DeclError("Z6D", new String[]{linkRosto(".t8.f262"),
                            linkRosto(".t8.f263"),
                            linkRosto(".t3.f3")}));
            return OCORRE_ERRO_RETURN;
        }

        return NAO_OCORRE_ERRO_RETURN;
    }

}
