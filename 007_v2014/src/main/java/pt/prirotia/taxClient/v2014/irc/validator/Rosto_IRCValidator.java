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
import pt.opensoft.field.NifField;
import pt.opensoft.util.Year;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;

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




    /**
     * Runs every table-3 rule and returns how many errors it added to rosto.t3. Earlier rules
     * never suppress later ones, except where a condition repeats a presence test.
     */
    protected int validateQuadro3Comum() {
        int numErros = 0;

        // When f2b is absent, O03 is raised and the next block is skipped, so at most one of O03
        // and ENIF appears.
        if (!rosto.t3.hasF2b) {
            rosto.t3.addError(new DeclError("O03", new String[]{"Rosto.t3.f2b"}));
            numErros++;
        }

        if (rosto.t3.hasF2b) {
            // The value is turned into its decimal text. It must pass NifField.validate and start
            // with 5, 6, 7 or 9. A value starting with 1 raises ENIF even if NifField accepts it,
            // and a negative value starts with '-' and always fails.
            String nipc = String.valueOf(rosto.t3.getF2b());
            char first = nipc.charAt(0);
            if (!NifField.validate(nipc) || (first != '5' && first != '6' && first != '7' && first != '9')) {
                rosto.t3.addError(new DeclError("ENIF", new String[]{"Rosto.t3.f2b"}));
                numErros++;
            }
        }

        if (!rosto.t3.hasF3) {
            rosto.t3.addError(new DeclError("E08", new String[]{"Rosto.t3.f3_1"}));
            numErros++;
        }

        // At least one of f4a to f4g must be checked. f4h, f4i and f4j do not satisfy this rule.
        if (!isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && !isChecked(rosto.t3.f4f) && !isChecked(rosto.t3.f4g)) {
            rosto.t3.addError(new DeclError("E11", new String[]{"Rosto.t3.f4a"}));
            numErros++;
        }

        // f4f needs f4a or f4e, and the next rule forbids b, c, d and g beside it. For example,
        // f4f with f4b alone raises both E12A and E12B.
        if (isChecked(rosto.t3.f4f) && (!isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4e))) {
            rosto.t3.addError(new DeclError("E12A", new String[]{"Rosto.t3.f4f", "Rosto.t3.f4a", "Rosto.t3.f4e"}));
            numErros++;
        }

        if (isChecked(rosto.t3.f4f) && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f4d) || isChecked(rosto.t3.f4g))) {
            rosto.t3.addError(new DeclError("E12B", new String[]{"Rosto.t3.f4f", "Rosto.t3.f4b", "Rosto.t3.f4c", "Rosto.t3.f4d", "Rosto.t3.f4g"}));
            numErros++;
        }

        // f4g follows the same pattern: it requires f4a here and excludes b to f below.
        if (isChecked(rosto.t3.f4g) && !isChecked(rosto.t3.f4a)) {
            rosto.t3.addError(new DeclError("E13A", new String[]{"Rosto.t3.f4g", "Rosto.t3.f4a"}));
            numErros++;
        }

        if (isChecked(rosto.t3.f4g) && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f4d) || isChecked(rosto.t3.f4e) || isChecked(rosto.t3.f4f))) {
            rosto.t3.addError(new DeclError("E13B", new String[]{"Rosto.t3.f4g", "Rosto.t3.f4b", "Rosto.t3.f4c", "Rosto.t3.f4d", "Rosto.t3.f4e", "Rosto.t3.f4f"}));
            numErros++;
        }

        // When f4f is combined with f4a or f4e, any present t10 field, or any listed value above
        // zero, raises E7A. For f370 to f374, presence alone is not enough: the value must be
        // positive.
        if((isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || (isChecked(rosto.t3.f4e) && isChecked(rosto.t3.f4f))) {
            if (rosto.t10.hasF347a || rosto.t10.hasF347b || rosto.t10.hasF348 || rosto.t10.hasF349
                    || rosto.t10.hasF350 || this.getValue(351) > 0 || rosto.t10.hasF353 || rosto.t10.hasF355
                    || rosto.t10.hasF356 || this.getValue(357) > 0 || this.getValue(358) > 0 || rosto.t10.hasF359
                    || rosto.t10.hasF360 || this.getValue(361) > 0 || this.getValue(362) > 0 || rosto.t10.hasF363
                    || this.getValue(364) > 0 || (rosto.t10.hasF370 && rosto.t10.getF370() > 0)
                    || (rosto.t10.hasF371 && rosto.t10.getF371() > 0) || (rosto.t10.hasF372 && rosto.t10.getF372() > 0)
                    || (rosto.t10.hasF373 && rosto.t10.getF373() > 0) || (rosto.t10.hasF374 && rosto.t10.getF374() > 0)) {
                rosto.t3.addError(new DeclError("E7A", new String[]{"Rosto.t3.f4a", "Rosto.t10.f347a"}));
                numErros++;
            }
        }

        // Only fires when f3 is present. A missing f3 is already reported as E08 above.
        if (isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && rosto.t3.getF3() != 1) {
            rosto.t3.addError(new DeclError("Z30A", new String[]{"Rosto.t3.f4e"}));
            numErros++;
        }

        if (isChecked(rosto.t3.f4e) && (isChecked(rosto.t3.f4a) || isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c))) {
            rosto.t3.addError(new DeclError("Z30B", new String[]{"Rosto.t3.f4e", "Rosto.t3.f4a", "Rosto.t3.f4b", "Rosto.t3.f4c"}));
            numErros++;
        }

        // f4e together with f4d also requires t8.f245 to be checked.
        if (isChecked(rosto.t3.f4e) && isChecked(rosto.t3.f4d) && !isChecked(rosto.t8.f245)) {
            rosto.t3.addError(new DeclError("Z30C", new String[]{"Rosto.t3.f4e", "Rosto.t3.f4d", "Rosto.t8.f245"}));
            numErros++;
        }

        // Compares the year in t1.f2. Years up to 2000 with f4e checked raise Z30D, and an absent
        // year never does.
        if (isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() < 2001) {
            rosto.t3.addError(new DeclError("Z30D", new String[]{"Rosto.t3.f4e"}));
            numErros++;
        }

        if (isChecked(rosto.t3.f4i) && isChecked(rosto.t3.f3d)) {
            rosto.t3.addError(new DeclError("Z7N", new String[]{linkRosto(".t3.f3d"), linkRosto(".t3.f4i")}));
            numErros++;
        }

        // Fires only for the year 2009, and only when f4a and f4i are both checked with f3a or
        // f3c.
        if (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4i) && (isChecked(rosto.t3.f3a) || isChecked(rosto.t3.f3c)) && (rosto.t1.hasF2 && rosto.t1.getF2() == 2009)) {
            rosto.t3.addError(new DeclError("Z8N", new String[]{linkRosto(".t3.f4i"), linkRosto(".t3.f4a")}));
            numErros++;
        }

        if (isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f4a)) {
            rosto.t3.addError(new DeclError("Z9N", new String[]{linkRosto(".t3.f4a")}));
            numErros++;
        }

        // The helpers run in a fixed order. Each adds at most one error to rosto.t3 and returns 0
        // or 1.
        numErros += this.validateZ5Q(rosto);

        numErros += validateZ6Q(rosto);

        // In 2010, f4i also requires f4e. Z5Q covers the years outside 2009–2010 separately.
        if (isChecked(rosto.t3.f4i) && rosto.t1.hasF2 && rosto.t1.getF2() == 2010 && !isChecked(rosto.t3.f4e)) {
            rosto.t3.addError(new DeclError("Z8Q", new String[]{"Rosto.t3.f4i", "Rosto.t3.f4e"}));
            numErros++;
        }

        numErros += this.validateS01(rosto, anexoD);

        numErros += this.validateS02(rosto, anexoD);

        numErros += this.validateS03(rosto);

        numErros += this.validateS29(rosto);

        numErros += this.validateS69(rosto, anexoD);

        numErros += this.validateS70(rosto, anexoD);

        numErros += this.validateS75(rosto);

        numErros += this.validateS87(rosto);

        // The rule for f4h is narrower than for f2b: only a leading 5 or 9 is accepted.
        if (rosto.t3.hasF4h) {
            String nipc = String.valueOf(rosto.t3.getF4h());
            char first = nipc.charAt(0);
            if (!NifField.validate(nipc) || (first != '5' && first != '9')) {
                rosto.t3.addError(new DeclError("Z58", new String[]{"Rosto.t3.f4h"}));
                numErros++;
            }
        }

        // f4a plus f4g without f4h is accepted only when t4.f4a is checked.
        if (!rosto.t3.hasF4h && isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g) && !isChecked(rosto.t4.f4a)) {
            rosto.t3.addError(new DeclError("Z59", new String[]{"Rosto.t3.f4h"}));
            numErros++;
        }

        // With f4h present and neither f4a nor f4g checked, this rule and Z77 below both fire,
        // adding 2 to the count.
        if (rosto.t3.hasF4h && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))) {
            rosto.t3.addError(new DeclError("Z82", new String[]{"Rosto.t3.f4h", "Rosto.t3.f4a", "Rosto.t3.f4g"}));
            numErros++;
        }

        // A null anexoB raises Z83 whenever f4e is checked, whatever t9.f400 holds.
        if (isChecked(rosto.t3.f4e) && (anexoB == null || !rosto.t9.hasF400)) {
            rosto.t3.addError(new DeclError("Z83", new String[]{"Rosto.t3.f4e", "Rosto.t9.f400"}));
            numErros++;
        }

        if (rosto.t3.hasF4h && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4g)) {
            rosto.t3.addError(new DeclError("Z77", new String[]{"Rosto.t3.f4h", "Rosto.t3.f4a", "Rosto.t3.f4g"}));
            numErros++;
        }

        return numErros;
    }

    /**
     * Static, so it can run without an instance. f4j is accepted only for years 2009 to 2011. For
     * example, 2012 with f4j checked returns 1, and an absent year returns 0.
     */
    public static int validateZ6Q(Rosto rosto) {
        if ((isChecked(rosto.t3.f4j)) &&
                ((rosto.t1.hasF2) && ((rosto.t1.getF2() <= 2008) || (rosto.t1.getF2() > 2011)))) {

            rosto.t3.addError(new DeclError("Z6Q", new String[]{"Rosto.t1.f2", "Rosto.t3.f4j"}));
            return 1;
        } else{
            return 0;
        }
    }

    /**
     * f4i is accepted only for years 2009 and 2010. So 2011 raises Z5Q for f4i, while Z6Q still
     * accepts f4j in that year.
     */
    protected int validateZ5Q(Rosto rostoInput) {
        if (isChecked(rostoInput.t3.f4i) && ((rostoInput.t1.hasF2 && (rostoInput.t1.getF2() <= 2008)) || (rostoInput.t1.hasF2 && (rostoInput.t1.getF2() >= 2011)))) {
            rostoInput.t3.addError(new DeclError("Z5Q", new String[]{"Rosto.t1.f2", "Rosto.t3.f4i"}));
            return 1;
        } else{
            return 0;
        }
    }

    /**
     * After 2010, and only when t9.f324 is above zero, checking f4b must agree with AnexoD amounts
     * 301–304, 313 and 314. If f4b is checked, at least one must be positive. If any is positive,
     * f4b must be checked.
     */
    protected int validateS01(Rosto rostoInput, AnexoD anexoDInput) {
        // An absent f324 counts as 0, which disables the rule.
        long c324 = rostoInput.t9.hasF324 ? rostoInput.t9.getF324() : 0;

        if (rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (c324 > 0)) {
            long c301 = (anexoDInput != null && anexoDInput.t3.hasF301) ? anexoDInput.t3.getF301() : 0;
            long c302 = (anexoDInput != null && anexoDInput.t3.hasF302) ? anexoDInput.t3.getF302() : 0;
            long c303 = (anexoDInput != null && anexoDInput.t3.hasF303) ? anexoDInput.t3.getF303() : 0;
            long c304 = (anexoDInput != null && anexoDInput.t3.hasF304) ? anexoDInput.t3.getF304() : 0;
            long c313 = (anexoDInput != null && anexoDInput.t3.hasF313) ? anexoDInput.t3.getF313() : 0;
            long c314 = (anexoDInput != null && anexoDInput.t3.hasF314) ? anexoDInput.t3.getF314() : 0;

            // For example, f4b checked with all six amounts at 0 fails. f4b unchecked with c302 =
            // 5 also fails. Negative amounts count as neither positive nor zero for the second
            // branch.
            if ((isChecked(rostoInput.t3.f4b) && (c301 == 0) && (c302 == 0) && (c303 == 0) && (c304 == 0) && (c313 == 0) && (c314 == 0))
                    || ((c301 > 0) || (c302 > 0) || (c303 > 0) || (c304 > 0) || (c313 > 0) || (c314 > 0)) && !isChecked(rostoInput.t3.f4b)) {

                rostoInput.t3.addError(new DeclError("S01", new String[]{linkRosto(".t3.f4b"), linkAnexoD(".t3.f301")}));
                return 1;
            } else{
                return 0;
            }
        } else{
            return 0;
        }
    }

    /**
     * Same agreement rule as S01, but for f4c and AnexoD amounts 305–310, 312 and 315.
     */
    protected int validateS02(Rosto rostoInput, AnexoD anexoDInput) {
        long c324 = (rostoInput != null && rostoInput.t9.hasF324)  ? rostoInput.t9.getF324() : 0;

        if (rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (c324 > 0)) {
            long c305 = (anexoDInput != null && anexoDInput.t3.hasF305) ? anexoDInput.t3.getF305() : 0;
            long c306 = (anexoDInput != null && anexoDInput.t3.hasF306) ? anexoDInput.t3.getF306() : 0;
            long c307 = (anexoDInput != null && anexoDInput.t3.hasF307) ? anexoDInput.t3.getF307() : 0;
            long c308 = (anexoDInput != null && anexoDInput.t3.hasF308) ? anexoDInput.t3.getF308() : 0;
            long c309 = (anexoDInput != null && anexoDInput.t3.hasF309) ? anexoDInput.t3.getF309() : 0;
            long c310 = (anexoDInput != null && anexoDInput.t3.hasF310) ? anexoDInput.t3.getF310() : 0;
            long c312 = (anexoDInput != null && anexoDInput.t3.hasF312) ? anexoDInput.t3.getF312() : 0;
            long c315 = (anexoDInput != null && anexoDInput.t3.hasF315) ? anexoDInput.t3.getF315() : 0;

            if ((isChecked(rostoInput.t3.f4c) && (c305 == 0) && (c306 == 0) && (c307 == 0) && (c308 == 0) && (c309 == 0) && (c310 == 0) && (c312 == 0) && (c315 == 0))
                    || (c305 > 0 || c306 > 0 || c307 > 0 || c308 > 0 || c309 > 0 || c310 > 0 || c312 > 0 || c315 > 0) && !isChecked(rostoInput.t3.f4c)) {

                rostoInput.t3.addError(new DeclError("S02", new String[]{linkRosto(".t3.f4c"), linkAnexoD(".t3.f305"), linkAnexoD(".t3.f306"), linkAnexoD(".t3.f309"), linkAnexoD(".t3.f310"), linkAnexoD(".t3.f312"),  linkAnexoD(".t3.f315")}));
                return 1;
            } else{
                return 0;
            }
        } else{
            return 0;
        }
    }

    /**
     * f4e is rejected for every year after 2010, independently of the Z30 rules.
     */
    protected int validateS03(Rosto rostoInput) {
        if (isChecked(rostoInput.t3.f4e) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010)) {
            rostoInput.t3.addError(new DeclError("S03", new String[]{linkRosto(".t1.f2")}));
            return 1;
        } else{
            return 0;
        }
    }

    /**
     * f4b and f4c cannot both be checked.
     */
    protected int validateS29(Rosto rostoInput) {
        if (isChecked(rostoInput.t3.f4b) && isChecked(rostoInput.t3.f4c)) {
            rostoInput.t3.addError(new DeclError("S29", new String[]{linkRosto(".t3.f4b"), linkRosto(".t3.f4c")}));
            return 1;
        } else{
            return 0;
        }
    }

    /**
     * Unlike S01, this has no t9.f324 condition and tests for non-zero. For example, with f4b
     * unchecked after 2010 and c313 = -1, S69 fires but S01 does not. With a positive amount and
     * f324 above zero, both fire.
     */
    protected int validateS69(Rosto rostoInput, AnexoD anexoDInput) {
        if (!isChecked(rostoInput.t3.f4b) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
            long c301 = (anexoDInput != null && anexoDInput.t3.hasF301) ? anexoDInput.t3.getF301() : 0;
            long c302 = (anexoDInput != null && anexoDInput.t3.hasF302) ? anexoDInput.t3.getF302() : 0;
            long c303 = (anexoDInput != null && anexoDInput.t3.hasF303) ? anexoDInput.t3.getF303() : 0;
            long c313 = (anexoDInput != null && anexoDInput.t3.hasF313) ? anexoDInput.t3.getF313() : 0;
            long c314 = (anexoDInput != null && anexoDInput.t3.hasF314) ? anexoDInput.t3.getF314() : 0;
            long c304 = (anexoDInput != null && anexoDInput.t3.hasF304) ? anexoDInput.t3.getF304() : 0;

            if ((c301 != 0) || (c302 != 0) || (c303 != 0) || (c313 != 0) || (c314 != 0) || (c304 != 0)) {
                rostoInput.t3.addError(new DeclError("S69", new String[]{linkAnexoD(".t31"), linkRosto(".t3.f4a")}));
                return 1;
            } else{
                return 0;
            }
        } else{
            return 0;
        }
    }

    /**
     * Mirror of S69 for f4c and the S02 amounts. Any non-zero amount without f4c after 2010 raises
     * S70, regardless of t9.f324.
     */
    protected int validateS70(Rosto rostoInput, AnexoD anexoDInput) {
        if (!isChecked(rostoInput.t3.f4c) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010)) {
            long c305 = (anexoDInput != null && anexoDInput.t3.hasF305) ? anexoDInput.t3.getF305() : 0;
            long c306 = (anexoDInput != null && anexoDInput.t3.hasF306) ? anexoDInput.t3.getF306() : 0;
            long c307 = (anexoDInput != null && anexoDInput.t3.hasF307) ? anexoDInput.t3.getF307() : 0;
            long c308 = (anexoDInput != null && anexoDInput.t3.hasF308) ? anexoDInput.t3.getF308() : 0;
            long c309 = (anexoDInput != null && anexoDInput.t3.hasF309) ? anexoDInput.t3.getF309() : 0;
            long c310 = (anexoDInput != null && anexoDInput.t3.hasF310) ? anexoDInput.t3.getF310() : 0;
            long c315 = (anexoDInput != null && anexoDInput.t3.hasF315) ? anexoDInput.t3.getF315() : 0;
            long c312 = (anexoDInput != null && anexoDInput.t3.hasF312) ? anexoDInput.t3.getF312() : 0;

            if ((c305 != 0) || (c306 != 0) || (c307 != 0) || (c308 != 0) || (c309 != 0) || (c310 != 0) || (c315 != 0) || (c312 != 0)) {
                rostoInput.t3.addError(new DeclError("S70", new String[]{linkAnexoD(".t3.f305"), linkAnexoD(".t3.f306"), linkAnexoD(".t3.f307"), linkAnexoD(".t3.f308"),
                        linkAnexoD(".t3.f309"), linkAnexoD(".t3.f310"), linkAnexoD(".t3.f315"), linkAnexoD(".t3.f312"), linkRosto(".t3.f4c")}));
                return 1;
            } else{
                return 0;
            }
        } else{
            return 0;
        }
    }

    /**
     * Any of the listed t8 boxes being checked requires f4d. The error links only f242 and f4d.
     */
    protected int validateS75(Rosto rostoInput) {
        if (!isChecked(rostoInput.t3.f4d) && (isChecked(rostoInput.t8.f242) || isChecked(rostoInput.t8.f245) || isChecked(rostoInput.t8.f248) ||
          isChecked(rostoInput.t8.f260) || isChecked(rostoInput.t8.f265) || isChecked(rostoInput.t8.f247))) {

              rostoInput.t3.addError(new DeclError("S75", new String[]{linkRosto(".t8.f242"), linkRosto(".t3.f4d")}));
            return 1;
        } else{
            return 0;
        }
    }

    /**
     * After 2011, f4d cannot be combined with an f3 value of 2 or 4. An absent f3 or an absent
     * year never fires.
     */
    protected int validateS87(Rosto rostoInput) {
        if (isChecked(rostoInput.t3.f4d) && rostoInput.t3.hasF3 && (rostoInput.t3.getF3() == 2 || rostoInput.t3.getF3() == 4) &&
          rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2011)) {
            rostoInput.t3.addError(new DeclError("S87", new String[]{linkRosto(".t3.f3b"), linkRosto(".t3.f4d")}));
            return 1;
        } else{
            return 0;
        }
    }



	/**
	 * Every rule here is independent and reports on table t4, so one bad value can add several
	 * errors to the total.
	 */
	protected int validateQuadro4() {
		
		int numErros = validateQuadro4Comum();
		
		// && binds tighter than ||, so E14 fires when f1 is missing or lies outside 1..6; for
		// example f1 = 7 or an absent f1 both raise it.
		if (rosto.t4.hasF1 && rosto.t4.getF1() != 1 && rosto.t4.getF1() != 2 &&
			rosto.t4.getF1() != 3 && rosto.t4.getF1() != 4 && rosto.t4.getF1() != 5 &&
			rosto.t4.getF1() != 6|| !rosto.t4.hasF1) {
			
			rosto.t4.addError(new DeclError("E14", new String[] {"Rosto.t4.f1_1"}));
			numErros++;
		}

		// With t1.f2 = Y, a choice of 3 or 5 stays in error until the current year from new Year()
		// reaches Y + 2, and it is always in error when Y is before 2004.
		if (rosto.t4.hasF1 && (rosto.t4.getF1() == 3 || rosto.t4.getF1() == 5) && rosto.t1.hasF2 && 
			(new Year().getYear() < rosto.t1.getF2() + 2 || rosto.t1.getF2() < 2004)) {

			rosto.t4.addError(new DeclError("Z84", null));
			numErros++;
		}

		// Z7B checks getValue(257) for years before 2010, while validateZ9Q applies the same
		// conditions to t7A.f745 for years after 2009.
		if (rosto.t4.hasF1 && rosto.t4.getF1() == 3 && getValue(257) == 0L && !isChecked(rosto.t4.f4a)
				&& rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4
				&& !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t4.addError(new DeclError("Z7B",
									   	     new String[] { linkRosto(".t4.f1_3"),linkRosto(".t7.f257")}));
			
			numErros++;
		}		
		
		numErros += validateZ9Q(rosto);

		// Z1C needs anexoB to be present, and both t3.f14 and t3.f15 of that annex must be missing
		// or zero.
		if (rosto.t4.hasF1 && rosto.t4.getF1() == 3 && isChecked(rosto.t3.f4f) &&
				isChecked(rosto.t4.f4e) && anexoB != null &&(!anexoB.t3.hasF14 				|| anexoB.t3.getF14() == 0L) && (!anexoB.t3.hasF15 || anexoB.t3.getF15() == 0L)) {
			
			rosto.t4.addError(new DeclError("Z1C",
									   new String[] { linkAnexoB(".t3.f14"),linkAnexoB(".t3.f15")}));
			numErros++; 
		}

		// t11.f418 must be filled exactly when f1 is 4, so a mismatch in either direction raises
		// Z7C.
		if ((rosto.t11.f418 == null && rosto.t4.hasF1 && rosto.t4.getF1() == 4) ||
		    (rosto.t11.f418 != null && (!rosto.t4.hasF1 || 
			(rosto.t4.hasF1 && rosto.t4.getF1() != 4)))) {

			rosto.t4.addError(new DeclError("Z7C",
									   new String[] { linkRosto(".t4.f1"),linkRosto(".t11.f418")}));
			numErros++;
		}

		if (rosto.t4.hasF1 && rosto.t4.getF1() == 4 && rosto.t1.hasF2 && rosto.t1.getF2() < 2006) {

			rosto.t4.addError(new DeclError("Z2D",
									   new String[] { linkRosto(".t4.f1"),linkRosto(".t1.f2")}));
			numErros++;
		}

		// Same pairing as Z7C: t4.f7 must be filled exactly when f1 is 6.
		if ((rosto.t4.hasF1 && rosto.t4.getF1() == 6 && rosto.t4.f7 == null) ||
		    (((!rosto.t4.hasF1 || (rosto.t4.hasF1 && rosto.t4.getF1() != 6))) && rosto.t4.f7 != null)) {

			rosto.t4.addError(new DeclError("Z1L",
					                  new String[] { linkRosto(".t4.f1"),linkRosto(".t4.f7")}));
			numErros++;
		}

		numErros += validateZ2L(rosto);

		// The year of the t4.f8 date must equal t1.f2.
		if (rosto.t4.f8 != null && rosto.t1.hasF2 && rosto.t4.f8.getYear() != rosto.t1.getF2()) {

			rosto.t4.addError(new DeclError("Z3L",
									   new String[] { linkRosto(".t4.f8"),linkRosto(".t4.f1"),linkRosto(".t1.f2")}));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Static and stateless, so it can be called with any Rosto; an absent f745 counts the same as
	 * zero. Returns 1 or 0 for the caller to add.
	 */
	public static int validateZ9Q(Rosto rosto) {
		
		if (rosto.t4.hasF1 && rosto.t4.getF1() == 3 && (!rosto.t7A.hasF745 				||  rosto.t7A.getF745() == 0L) &&
			!isChecked(rosto.t4.f4a) && rosto.t3.hasF3 && 
			rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4 &&
			!isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009) {
			
			rosto.t4.addError(new DeclError("Z9Q",
								   new String[] { linkRosto(".t4.f1_3"), linkRosto(".t7A.f745")}));
			return 1;
		}
		return 0;
	}

	/**
	 * When t4.f8 is set, at least one of t8.f263 and t8.f266 must be checked; a null box counts as
	 * unchecked, and the null test comes first so isChecked never receives it.
	 */
	public static int validateZ2L(Rosto rosto) {
		if (rosto.t4.f8 != null && (rosto.t8.f263 == null ||
			 !isChecked(rosto.t8.f263)) &&
				(rosto.t8.f266 == null ||
				 !isChecked(rosto.t8.f266))) {

			rosto.t4.addError(new DeclError("Z2L",
									   new String[] { linkRosto(".t4.f8"),linkRosto(".t4.f1"),linkRosto(".t8.f263"),linkRosto(".t8.f266"),linkRosto(".t8.f242")}));
			return 1;
		}
		return 0;        
	}

	/**
	 * Holds the Quadro 4 rules that validateQuadro4 builds on, including the annex presence and
	 * year-range checks S05 and S06.
	 */
	protected int validateQuadro4Comum() {
		
		int numErros = 0;
		
		// one digit per special-declaration box (f4a..f4e, f4g), "0" when not checked
		String declEsp = (isChecked(rosto.t4.f4a) ? "1" : "0") + (isChecked(rosto.t4.f4b) ? "2" : "0")
				+ (isChecked(rosto.t4.f4c) ? "3" : "0") + (isChecked(rosto.t4.f4d) ? "4" : "0")
				+ (isChecked(rosto.t4.f4e) ? "5" : "0") + (isChecked(rosto.t4.f4g) ? "7" : "0");
		
		// Checking t4.f4a requires both t3.f4a and t3.f4g to be checked.
		if (isChecked(rosto.t4.f4a) && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))) {
			
			rosto.t4.addError(new DeclError("E21", new String[] { "Rosto.t4.f4a", "Rosto.t3.f4a", "Rosto.t3.f4g" }));
			numErros++;
		}
		
		// Only the combinations in this list are allowed. For example, f4a plus f4b gives
		// "120000", which is not in the list, so it raises E22.
		if (!declEsp.equals("000000") && !declEsp.equals("100000") && !declEsp.equals("020000") &&
			!declEsp.equals("003000") && !declEsp.equals("000400") && !declEsp.equals("000050") &&
			!declEsp.equals("100400") && !declEsp.equals("100050") && !declEsp.equals("103000") &&
			!declEsp.equals("003400") && !declEsp.equals("003050") && !declEsp.equals("000007") &&
			!declEsp.equals("000407") && !declEsp.equals("100007") && !declEsp.equals("100407") &&
			!declEsp.equals("000057") && !declEsp.equals("100057") && !declEsp.equals("003007") &&
			!declEsp.equals("003407") && !declEsp.equals("003057") && !declEsp.equals("103007") &&
			!declEsp.equals("103407")) {
			
			rosto.t4.addError(new DeclError("E22", new String[] { "Rosto.t4.f4a" }));
			numErros++;
		}
		
		// E23 reports a missing f4f date; E24 below tests for null itself, so a missing date
		// raises E23 alone.
		if (isChecked(rosto.t4.f4c) && rosto.t4.f4f == null) {
			
			rosto.t4.addError(new DeclError("E23", new String[] { "Rosto.t4.f4c", "Rosto.t4.f4f" }));
			numErros++;
		}
		
		// Unless f4e is checked, the year of the f4f date must match t1.f2.
		if (isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4e) && rosto.t1.hasF2 && rosto.t4.f4f != null &&
			rosto.t4.f4f.getYear() != rosto.t1.getF2()) {
			
			rosto.t4.addError(new DeclError("E24", new String[] { "Rosto.t4.f4f", "Rosto.t1.f2" }));
			numErros++;
		}
		
		// The limit is one day after the date one year before f1b. An f1a on or before that limit
		// means the period covers a full year or more, and then f4d may not be checked.
		if (rosto.t1.f1a != null && rosto.t1.f1b != null &&
			!rosto.t1.f1a.after(new DateTime(rosto.t1.f1b).addYears(-1).addDays(1)) && isChecked(rosto.t4.f4d)) {
			
			rosto.t4.addError(new DeclError("E25",
									   new String[] { linkRosto(".t4.f4d"),linkRosto(".t1.f1a"),linkRosto(".t1.f1b")}));
			numErros++;
		}
		
		// Applies only when declEsp is "000007" or "100007", that is f4g alone or together with
		// f4a. f1b must then have (getMonth, getDay) equal to (11, 31) or (0, 1).
		if (rosto.t1.f1b != null && (rosto.t1.f1b.getMonth() != 11 || rosto.t1.f1b.getDay() != 31) &&
			(rosto.t1.f1b.getMonth() != 0 || rosto.t1.f1b.getDay() != 1) &&
			(declEsp.equals("000007") || declEsp.equals("100007"))) {
			
			rosto.t4.addError(new DeclError("Z54", new String[] { linkRosto(".t1.f1b"),linkRosto(".t4.f4g")}));
			numErros++;
		}
		
		// f1a with day 1 and month 0 may not be combined with a checked f4e.
		if (rosto.t1.f1a != null && rosto.t1.f1a.getDay() == 1 && rosto.t1.f1a.getMonth() == 0 &&
			isChecked(rosto.t4.f4e)) {
			
			rosto.t4.addError(new DeclError("E26", new String[] { linkRosto(".t4.f4e"),linkRosto(".t1.f1a")}));
			numErros++;
		}
		
		// Converse of E23: an f4f date without f4c checked is an error.
		if (rosto.t4.f4f != null && !isChecked(rosto.t4.f4c)) {
			
			rosto.t4.addError(new DeclError("E27", new String[] { "Rosto.t4.f4f", "Rosto.t4.f4c" }));
			numErros++;
		}
		
		// && binds tighter than ||: anexoB must be present exactly when t3.f4e is checked.
		if (anexoB != null && !isChecked(rosto.t3.f4e) || anexoB == null && isChecked(rosto.t3.f4e)) {
			
			rosto.t4.addError(new DeclError("Z28", new String[] { "Rosto.t3.f4e" }));
			numErros++;
		}
		
		// Unlike the other rules in this method, Z85 is reported on table t8.
		if (anexoC != null && isChecked(rosto.t8.f245)) {
			
			rosto.t8.addError(new DeclError("Z85", new String[] { linkRosto(".t8.f245")}));
			numErros++;
		}
		
		if (anexoA != null && isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() > 2006) {
			
			rosto.t4.addError(new DeclError("Z4L", new String[] { linkRosto(".t4.f4a")}));
			numErros++;
		}
		
		// These take their inputs as parameters, so they can run against any Rosto and annex pair.
		numErros += validateS05(rosto, anexoD);
		numErros += validateS06(rosto, anexoB);
		
		return numErros;
	}

	/**
	 * Annex D is rejected for years before 2011.
	 */
	protected int validateS05(Rosto rostoInput, AnexoD anexoDInput) {
		
		if (anexoDInput != null && rostoInput.t1.hasF2 && rostoInput.t1.getF2() < 2011) {
			rostoInput.t4.addError(new DeclError("S05", new String[] { linkRosto(".t1.f2")}));
			return 1;
		}
		return 0;
	}

	/**
	 * Annex B is rejected for years after 2010.
	 */
	protected int validateS06(Rosto rostoInput, AnexoB anexoBInput) {
		
		if (anexoBInput != null && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t4.addError(new DeclError("S06", new String[] { linkRosto(".t1.f2")}));
			return 1;
		}
		return 0;
	}
	
	/**
	 * Long.parseLong throws NumberFormatException if the stored TOC is not numeric, and the cast
	 * throws ClassCastException if it is not a String.
	 */
	protected int validateQuadro5() {
		
		int numErros = validateQuadro5Comum();
		
		if (initialValues != null && rosto.t5.hasF2 && initialValues.get("TOC") != null &&
			Long.parseLong((String)initialValues.get("TOC")) != rosto.t5.getF2()) {
		
			rosto.t5.addError(new DeclError("Z48", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}
		
		// E_TOC_NAO_PREC: a TOC is on record but t5.f2 is empty.
		if (initialValues != null && initialValues.get("TOC") != null && !rosto.t5.hasF2) {
			rosto.t5.addError(new DeclError("E_TOC_NAO_PREC", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}
		
		// E_TOC_PREC: the map exists but has no TOC, yet f2 is filled and t3.f3 is 1 or 3.
		if (initialValues != null && initialValues.get("TOC") == null && rosto.t5.hasF2 &&
			rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)) {
			rosto.t5.addError(new DeclError("E_TOC_PREC", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}
		
		return numErros;
	}
	
	protected int validateQuadro5Comum() {
		
		int numErros = 0;
		
		numErros += validateE29(rosto);

		// f2 must pass NifField.validate and isSingular, and must fail isNaoResidenteSingular;
		// otherwise E30 is raised.
		if (rosto.t5.hasF2 && (!NifField.validate(rosto.t5.getF2()) ||
				!NifField.isSingular(String.valueOf(rosto.t5.getF2())) 				
				|| NifField.isNaoResidenteSingular(String.valueOf(rosto.t5.getF2())))) {
			
			rosto.t5.addError(new DeclError("E30", new String[] {"Rosto.t5.f2"}));
			numErros++;
		}	
		
		return numErros;
	}
	
	protected int validateE29(Rosto rostoInput) {
		
		// Returns 0 when t5.f1 is present and valid, or when t3.f3d is checked. An absent f1
		// reaches E29 unless f3d is checked, because the inner !hasF1 is never true once hasF1
		// holds.
		if (rostoInput.t5.hasF1 && (!rostoInput.t5.hasF1 || NifField.validate(rostoInput.t5.getF1()))
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		
		rostoInput.t5.addError(new DeclError("E29", new String[] {"Rosto.t5.f1"}));
		return 1;
	}

	/**
	 * Quadro 6 has no rules and always reports zero errors.
	 */
	protected int validateQuadro6() {
		
		return 0;
	}

	protected int validateQuadro7() {
		
		int numErros = validateQuadro7Comum();
		
		// Before 2010, a positive f240 must equal (302 + 313 + 324) - (301 + 312 + 323); for
		// example 302 = 100 and 301 = 30, with the rest 0, require f240 = 70.
		if (getValue(240) > 0 && 			
			getValue(240) != getValue(302)+getValue(313)+getValue(324)-getValue(301)-getValue(312)-getValue(323) && 
			rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("E40", 
										new String[] { "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324",
														"Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323",
														"Rosto.t7.f240" }));
			numErros++;
		}
		
		return numErros;
	}
	
	protected int validateQuadro7Comum() {
		
		int numErros = 0;
		
		// Absent fields count as 0: 201 = 500, 202 = 100 and 203 = 50 require f204 = 550.
		if (rosto.t7.hasF204 && rosto.t7.getF204() != 
				((rosto.t7.hasF201 ? rosto.t7.getF201() : 0L)			
			   + (rosto.t7.hasF202 ? rosto.t7.getF202() : 0L) 				
			   - (rosto.t7.hasF203 ? rosto.t7.getF203() : 0L)) && rosto.t1.hasF2 
			   && rosto.t1.getF2() < 2010) {
		
			rosto.t7.addError(new DeclError("E33", new String[] { "Rosto.t7.f204", "Rosto.t7.f201", "Rosto.t7.f202", "Rosto.t7.f203" }));
			numErros++;
		}
		
		// The sum skips 219 and 221 and adds the 251–259, 225 and 270–277 groups to the main run.
		long calc226 = getValue(204) + getValue(205) + getValue(206) + getValue(207) +
		               getValue(208) + getValue(209) + getValue(210) + getValue(211) +
		               getValue(212) + getValue(213) + getValue(214) + getValue(215) +
		               getValue(216) + getValue(217) + getValue(218) + 
		               getValue(220) + getValue(222) + getValue(223) + getValue(224) +
		               getValue(251) + getValue(252) + getValue(253) + getValue(254) + 
		               getValue(255) + getValue(256) + getValue(257) + getValue(258) + 
		               getValue(259) + getValue(225) + getValue(270) + getValue(271) +
		               getValue(274) + getValue(275) + getValue(276) + getValue(277);
		
		if (getValue(226) != calc226 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("Z05", new String[] {linkRosto(".t7.f226"),linkRosto(".t7.f204"),linkRosto(".t7.f277")}));
			numErros++;
		
		} 
		
		if (getValue(238) != (getValue(227) + getValue(228) + getValue(229) + getValue(230) +
							  getValue(231) + getValue(232) + getValue(233) + getValue(234) + 
							  getValue(235) + getValue(236) + getValue(237) + getValue(272) +
							  getValue(273)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("Z06", 
						new String[] { "Rosto.t7.f238", "Rosto.t7.f227", "Rosto.t7.f237", "Rosto.t7.f272", "Rosto.t7.f273" }));

			numErros++;
		}

		// E36 and E38 split on the sign of 238 - 226. For example, 226 = 1000 and 238 = 1200
		// require f239 = 200, and E38 is then skipped.
		if (getValue(239) != (getValue(238)-getValue(226)) && getValue(238) > getValue(226) && 
			rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
			rosto.t7.addError(new DeclError("E36", new String[] { "Rosto.t7.f239", "Rosto.t7.f238", "Rosto.t7.f226" }));
			numErros++;
		}

		// A positive f239 must equal the negated figure from E40; 301 = 80 and 302 = 20 give -(20
		// - 80) = 60.
		if (getValue(239) > 0 && 
			getValue(239) != (getValue(302)+getValue(313)+getValue(324)-
							  getValue(301)-getValue(312)-getValue(323))*-1L  && rosto.t1.hasF2
							  && rosto.t1.getF2() < 2010) {
			
			rosto.t7.addError(new DeclError("E37", new String[] { "Rosto.t7.f239", 			
										"Rosto.t9.f302", 
										"Rosto.t9.f313", 
										"Rosto.t9.f324", 										
										"Rosto.t9.f301", 
										"Rosto.t9.f312", 
										"Rosto.t9.f323", }));

			numErros++;
		}

		if (getValue(240) != (getValue(226)-getValue(238)) && getValue(226) >= getValue(238) 
				&& rosto.t1.hasF2	&& rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("E38", new String[] { "Rosto.t7.f240", "Rosto.t7.f226", "Rosto.t7.f238" }));
			numErros++;
		}

		// f239 and f240 exclude each other; both being positive is an error.
		if (getValue(240) > 0 && getValue(239) > 0 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
			rosto.t7.addError(new DeclError("E39", new String[] { "Rosto.t7.f240", "Rosto.t7.f239" }));
			numErros++;
		}

		// Any nonzero f239 or f240 requires t3.f3 to be 1 or 3.
		if ((getValue(239) != 0L || getValue(240) != 0L) && (!rosto.t3.hasF3 ||
							(rosto.t3.hasF3 && rosto.t3.getF3() != 1 && rosto.t3.getF3() != 3))
							&& rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("E41", new String[] { "Rosto.t7.f239", "Rosto.t7.f240", "Rosto.t3.f3_1", "Rosto.t3.f3_3"}));
			numErros++;
		}

		// Limited to years 2001 through 2009.
		if ((getValue(239) != 0L || getValue(240) != 0L) && 
				isChecked(rosto.t4.f4a) && rosto.t1.hasF2 
				&& rosto.t1.getF2() >= 2001 && rosto.t1.hasF2 
				&& rosto.t1.getF2() < 2010) { 

			rosto.t7.addError(new DeclError("Z31",
										new String[] { "Rosto.t7.f239","Rosto.t7.f240","Rosto.t4.f4a","Rosto.t1.f2"}));
			numErros++;
		}

		if ((getValue(239) != 0L || getValue(240) != 0L) && 
			isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {

			rosto.t7.addError(new DeclError("Z45",
								     new String[] { "Rosto.t7.f239","Rosto.t7.f240", "Rosto.t3.f4e"}));
			numErros++;
		}

		// Unlike its neighbours, this rule has no upper year bound; it fires whenever
		// hasQuadro07() is true and any of the three conditions holds.
		if ((rosto.t3.hasF3 && (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4)
			|| isChecked(rosto.t3.f4e) || (isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() >= 2001))
				&& hasQuadro07()) {

			rosto.t7.addError(new DeclError("Z50", new String[] { "Rosto.t3.f3_2", "Rosto.t3.f4e", "Rosto.t7.f201" }));
			numErros++;
		}
		
		// Every case that raises Y13 also meets the Z50 condition, so both codes are added.
		if (rosto.t3.hasF3 && (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4) &&
			isChecked(rosto.t4.f4a) && hasQuadro07()) {			
			rosto.t7.addError(new DeclError("Y13", new String[] 
										        { linkRosto(".t7.f201"),linkRosto(".t3.f4a") }));
			numErros++;
		}

		// Quadro 7 content is rejected after 2009, or when t3.f3b or t3.f3d is checked.
		if (hasQuadro07() && ((rosto.t1.hasF2 && rosto.t1.getF2() > 2009) 		|| 
			isChecked(rosto.t3.f3b) || isChecked(rosto.t3.f3d))) {

			rosto.t7.addError(new DeclError("Z7T", new String[] { linkRosto(".t7.f204") }));
			numErros++;
		}

		return numErros;
	}

	/**
	 * Adds one rule for years after 2009 to what validateQuadro7AComum reports.
	 */
	protected int validateQuadro7A() {

		int numErros = validateQuadro7AComum();
		
		if (rosto.t1.hasF2 && rosto.t1.getF2() > 2009) {

			long c777 = rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0;

			// Uses the same negated difference as E37, but reads t9 directly and counts absent
			// fields as 0. For example 301 = 50 and 313 = 10 give 40, so a positive f777 must be
			// 40.
			long rectalq = ((rosto.t9.hasF302 ? rosto.t9.getF302() : 0)
				+ (rosto.t9.hasF313 ? rosto.t9.getF313() : 0)
				+ (rosto.t9.hasF324 ? rosto.t9.getF324() : 0) 				
				- (rosto.t9.hasF301 ? rosto.t9.getF301() : 0)
				- (rosto.t9.hasF312 ? rosto.t9.getF312() : 0)
				- (rosto.t9.hasF323 ? rosto.t9.getF323() : 0)) * -1L;

			if (c777 > 0L && c777 != rectalq) {
				rosto.t7A.addError(new DeclError("Z4R", new String[] {linkRosto(".t7A.f777") }));
				numErros++;
			}
		}

		return numErros;
	}
	



		/**
		 * Runs the table 7A rules in a fixed sequence and returns the total number of errors
		 * added. Each rule adds at most one error, so several rules can fail on one form. The
		 * locals declared above are assigned only inside the year-gated blocks, which is why each
		 * block reads the fields again.
		 */
		protected int validateQuadro7AComum() {
				int numErros = 0;
				long c701, c702, c703, c704, c705, c706, c707, c708;
				long c753;
				long c776, c777, c778;
				long c301, c302, c312, c313, c323, c324;
				// Without f2, or with f2 of 2009 or less, the Z7Q check is skipped entirely.
				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c701 = this.rosto.t7A.hasF701 ? rosto.t7A.getF701() : 0L;
						c702 = this.rosto.t7A.hasF702 ? rosto.t7A.getF702() : 0L;
						c703 = this.rosto.t7A.hasF703 ? rosto.t7A.getF703() : 0L;
						c704 = this.rosto.t7A.hasF704 ? rosto.t7A.getF704() : 0L;
						c705 = this.rosto.t7A.hasF705 ? rosto.t7A.getF705() : 0L;
						c706 = this.rosto.t7A.hasF706 ? rosto.t7A.getF706() : 0L;
						c707 = this.rosto.t7A.hasF707 ? rosto.t7A.getF707() : 0L;
						c708 = this.rosto.t7A.hasF708 ? rosto.t7A.getF708() : 0L;

						// Z7Q requires f708 to equal 701 + 702 + 703 - 704 - 705 + 706 - 707. For
						// example, values of 1000, 200, 0, 50, 0, 10 and 60 give 1100, and any
						// other f708 adds the error.
						if (c708 != c701 + c702 + c703 - c704 - c705 + c706 - c707) {
								this.rosto.t7A.addError(new DeclError("Z7Q", new String[] {
										linkRosto(".t7A.f708")
								}));
								++numErros;
						}
				}

				// These helpers apply their own gates and add their errors to the tables
				// themselves, so only their counts are accumulated here.
				numErros += validateZ1R(this.rosto);

				numErros += validateS07(this.rosto, this.anexoD);

				numErros += validateZ2R(this.rosto);
				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c753 = this.rosto.t7A.hasF753 ? rosto.t7A.getF753() : 0L;
						c776 = this.rosto.t7A.hasF776 ? rosto.t7A.getF776() : 0L;
						c777 = this.rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0L;
						// Z3R applies only when f776 exceeds f753, and then f777 must be the
						// difference. For example, 500 and 300 require an f777 of 200.
						if (c777 != c776 - c753 && c776 > c753) {
								this.rosto.t7A.addError(new DeclError("Z3R", new String[] {
										linkRosto(".t7A.f777")
								}));
								++numErros;
						}
				}

				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c753 = this.rosto.t7A.hasF753 ? rosto.t7A.getF753() : 0L;
						c776 = this.rosto.t7A.hasF776 ? rosto.t7A.getF776() : 0L;
						c778 = rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0L;

						// Z5R is the mirror case: when f753 is at least f776, f778 must be f753 -
						// f776, so equal values require an f778 of zero. Between them, Z3R and Z5R
						// check exactly one of f777 and f778 for any pair of values.
						if (c778 != c753 - c776 && c753 >= c776) {
								this.rosto.t7A.addError(new DeclError("Z5R", new String[] {
										linkRosto(".t7A.f778")
								}));
								++numErros;
						}
				}

				// Z6R rejects f777 and f778 when both are positive. A zero or absent value on
				// either side passes.
				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue() && this.rosto.t7A.hasF778
						&& rosto.t7A.getF778() > 0L && this.rosto.t7A.hasF777 && rosto.t7A.getF777() > 0L) {
						this.rosto.t7A.addError(new DeclError("Z6R", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778")
						}));
						++numErros;
				}

				if (this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						c301 = this.rosto.t9.hasF301 ? rosto.t9.getF301() : 0L;
						c302 = this.rosto.t9.hasF302 ? rosto.t9.getF302() : 0L;
						c312 = this.rosto.t9.hasF312 ? rosto.t9.getF312() : 0L;
						c313 = this.rosto.t9.hasF313 ? rosto.t9.getF313() : 0L;
						c323 = this.rosto.t9.hasF323 ? rosto.t9.getF323() : 0L;
						c324 = this.rosto.t9.hasF324 ? rosto.t9.getF324() : 0L;
						c778 = this.rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0L;
						// Z7R is checked only when f778 is positive. In that case f778 must equal
						// (302 + 313 + 324) - (301 + 312 + 323) from table 9. With f778 zero or
						// absent, table 9 is not compared at all.
						if (c778 > 0L && c778 != c302 + c313 + c324 - c301 - c312 - c323) {
								this.rosto.t7A.addError(new DeclError("Z7R", new String[] {
										linkRosto(".t7A.f778")
								}));
								++numErros;
						}
				}

				// Z8R: a non-zero f777 or f778 requires t3.f3a or t3.f3c to be checked. Here
				// non-zero includes negative values, unlike the positive test in Z6R.
				if (((this.rosto.t7A.hasF777 && rosto.t7A.getF777() != 0L) || (this.rosto.t7A.hasF778 && rosto.t7A.getF778() != 0L))
						&& !isChecked(this.rosto.t3.f3a)
						&& !isChecked(this.rosto.t3.f3c)
						&& this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						this.rosto.t7A.addError(new DeclError("Z8R", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778"),
								linkRosto(".t3.f3")
						}));
						++numErros;
				}

				// Z9R: a non-zero f777 or f778 may not appear together with t4.f4a checked, under
				// the same year gate.
				if (((this.rosto.t7A.hasF777 && rosto.t7A.getF777() != 0L) || (this.rosto.t7A.hasF778 && rosto.t7A.getF778() != 0L))
						&& isChecked(this.rosto.t4.f4a)
						&& this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						this.rosto.t7A.addError(new DeclError("Z9R", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778"),
								linkRosto(".t4.f4a"), linkRosto(".t1.f2")
						}));
						++numErros;
				}

				// Z1S applies the same rule as Z9R, but against t3.f4e.
				if (((this.rosto.t7A.hasF777 && rosto.t7A.getF777() != 0L) || (this.rosto.t7A.hasF778 && rosto.t7A.getF778() != 0L))
						&& isChecked(this.rosto.t3.f4e) && this.rosto.t1.hasF2 && this.rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						this.rosto.t7A.addError(new DeclError("Z1S", new String[] {
								linkRosto(".t7A.f777"), linkRosto(".t7A.f778"),
								linkRosto(".t3.f4e")
						}));
						++numErros;
				}

				// Z8T fires when hasQuadro07A() is true and either f2 is present and below 2010,
				// or t3.f3b or t3.f3d is checked. Because && binds before ||, the year test needs
				// f2 to be present but the flag test does not.
				if (hasQuadro07A() && (this.rosto.t1.hasF2 && this.rosto.t1.getF2() < Integer.valueOf(2010).intValue()
						|| (isChecked(this.rosto.t3.f3b) || isChecked(this.rosto.t3.f3d)))) {
						this.rosto.t7A.addError(new DeclError("Z8T", new String[] {
								linkRosto(".t7A.f708")
						}));
						++numErros;
				}

				return numErros;
		}

		/**
		 * Z2R requires f776 to equal the sum of f754 through f775 plus f781, with each absent
		 * field counted as zero. It works on the Rosto it is given rather than the field, and
		 * attaches only some of the summed fields to the error.
		 */
		protected int validateZ2R(Rosto rosto) {
				int numErros = 0;
				if (rosto.t1.hasF2 && rosto.t1.getF2() > Integer.valueOf(2009).intValue()) {
						long c754 = rosto.t7A.hasF754 ? rosto.t7A.getF754() : 0L;
						long c755 = rosto.t7A.hasF755 ? rosto.t7A.getF755() : 0L;
						long c756 = rosto.t7A.hasF756 ? rosto.t7A.getF756() : 0L;
						long c757 = rosto.t7A.hasF757 ? rosto.t7A.getF757() : 0L;
						long c758 = rosto.t7A.hasF758 ? rosto.t7A.getF758() : 0L;
						long c759 = rosto.t7A.hasF759 ? rosto.t7A.getF759() : 0L;
						long c760 = rosto.t7A.hasF760 ? rosto.t7A.getF760() : 0L;
						long c761 = rosto.t7A.hasF761 ? rosto.t7A.getF761() : 0L;
						long c762 = rosto.t7A.hasF762 ? rosto.t7A.getF762() : 0L;
						long c763 = rosto.t7A.hasF763 ? rosto.t7A.getF763() : 0L;
						long c781 = rosto.t7A.hasF781 ? rosto.t7A.getF781() : 0L;
						long c764 = rosto.t7A.hasF764 ? rosto.t7A.getF764() : 0L;
						long c765 = rosto.t7A.hasF765 ? rosto.t7A.getF765() : 0L;
						long c766 = rosto.t7A.hasF766 ? rosto.t7A.getF766() : 0L;
						long c767 = rosto.t7A.hasF767 ? rosto.t7A.getF767() : 0L;
						long c768 = rosto.t7A.hasF768 ? rosto.t7A.getF768() : 0L;
						long c769 = rosto.t7A.hasF769 ? rosto.t7A.getF769() : 0L;
						long c770 = rosto.t7A.hasF770 ? rosto.t7A.getF770() : 0L;
						long c771 = rosto.t7A.hasF771 ? rosto.t7A.getF771() : 0L;
						long c772 = rosto.t7A.hasF772 ? rosto.t7A.getF772() : 0L;
						long c773 = rosto.t7A.hasF773 ? rosto.t7A.getF773() : 0L;
						long c774 = rosto.t7A.hasF774 ? rosto.t7A.getF774() : 0L;
						long c775 = rosto.t7A.hasF775 ? rosto.t7A.getF775() : 0L;
						long c776 = rosto.t7A.hasF776 ? rosto.t7A.getF776() : 0L;
						if (c776 != c754 + c755 + c756 + c757 + c758 + c759 + c760 + c761 + c762 + c763 + c781 + c764 + c765 + c766 + c767 + c768 + c769 + c770 + c771 + c772 + c773 + c774 + c775) {
								rosto.t7A.addError(new DeclError("Z2R", new String[] {
										linkRosto(".t7A.f776"), linkRosto(".t7A.f754"),
										linkRosto(".t7A.f755"), linkRosto(".t7A.f774"),
										linkRosto(".t7A.f775"), linkRosto(".t7A.f781")
								}));
								++numErros;
						}
				}

				return numErros;
		}

		/**
		 * Z1R requires f753 to equal the sum of f708 through f752 plus f779 and f780. For example,
		 * f708 of 100 and f709 of 20, with all others absent, require an f753 of 120. Being
		 * static, it uses only its argument, and it returns 1 or 0.
		 */
		public static int validateZ1R(Rosto rosto) {
				if (!rosto.t1.hasF2 || rosto.t1.getF2() <= Integer.valueOf(2009).intValue()) {
						return 0;
				}
				long c708 = rosto.t7A.hasF708 ? rosto.t7A.getF708() : 0L;
				long c709 = rosto.t7A.hasF709 ? rosto.t7A.getF709() : 0L;
				long c710 = rosto.t7A.hasF710 ? rosto.t7A.getF710() : 0L;
				long c711 = rosto.t7A.hasF711 ? rosto.t7A.getF711() : 0L;
				long c712 = rosto.t7A.hasF712 ? rosto.t7A.getF712() : 0L;
				long c713 = rosto.t7A.hasF713 ? rosto.t7A.getF713() : 0L;
				long c714 = rosto.t7A.hasF714 ? rosto.t7A.getF714() : 0L;
				long c715 = rosto.t7A.hasF715 ? rosto.t7A.getF715() : 0L;
				long c716 = rosto.t7A.hasF716 ? rosto.t7A.getF716() : 0L;
				long c717 = rosto.t7A.hasF717 ? rosto.t7A.getF717() : 0L;
				long c718 = rosto.t7A.hasF718 ? rosto.t7A.getF718() : 0L;
				long c719 = rosto.t7A.hasF719 ? rosto.t7A.getF719() : 0L;
				long c720 = rosto.t7A.hasF720 ? rosto.t7A.getF720() : 0L;
				long c721 = rosto.t7A.hasF721 ? rosto.t7A.getF721() : 0L;
				long c722 = rosto.t7A.hasF722 ? rosto.t7A.getF722() : 0L;
				long c723 = rosto.t7A.hasF723 ? rosto.t7A.getF723() : 0L;
				long c724 = rosto.t7A.hasF724 ? rosto.t7A.getF724() : 0L;
				long c725 = rosto.t7A.hasF725 ? rosto.t7A.getF725() : 0L;
				long c726 = rosto.t7A.hasF726 ? rosto.t7A.getF726() : 0L;
				long c727 = rosto.t7A.hasF727 ? rosto.t7A.getF727() : 0L;
				long c728 = rosto.t7A.hasF728 ? rosto.t7A.getF728() : 0L;
				long c729 = rosto.t7A.hasF729 ? rosto.t7A.getF729() : 0L;
				long c730 = rosto.t7A.hasF730 ? rosto.t7A.getF730() : 0L;
				long c731 = rosto.t7A.hasF731 ? rosto.t7A.getF731() : 0L;
				long c732 = rosto.t7A.hasF732 ? rosto.t7A.getF732() : 0L;
				long c733 = rosto.t7A.hasF733 ? rosto.t7A.getF733() : 0L;
				long c734 = rosto.t7A.hasF734 ? rosto.t7A.getF734() : 0L;
				long c735 = rosto.t7A.hasF735 ? rosto.t7A.getF735() : 0L;
				long c736 = rosto.t7A.hasF736 ? rosto.t7A.getF736() : 0L;
				long c737 = rosto.t7A.hasF737 ? rosto.t7A.getF737() : 0L;
				long c738 = rosto.t7A.hasF738 ? rosto.t7A.getF738() : 0L;
				long c739 = rosto.t7A.hasF739 ? rosto.t7A.getF739() : 0L;
				long c740 = rosto.t7A.hasF740 ? rosto.t7A.getF740() : 0L;
				long c741 = rosto.t7A.hasF741 ? rosto.t7A.getF741() : 0L;
				long c742 = rosto.t7A.hasF742 ? rosto.t7A.getF742() : 0L;
				long c743 = rosto.t7A.hasF743 ? rosto.t7A.getF743() : 0L;
				long c744 = rosto.t7A.hasF744 ? rosto.t7A.getF744() : 0L;
				long c745 = rosto.t7A.hasF745 ? rosto.t7A.getF745() : 0L;
				long c746 = rosto.t7A.hasF746 ? rosto.t7A.getF746() : 0L;
				long c747 = rosto.t7A.hasF747 ? rosto.t7A.getF747() : 0L;
				long c748 = rosto.t7A.hasF748 ? rosto.t7A.getF748() : 0L;
				long c749 = rosto.t7A.hasF749 ? rosto.t7A.getF749() : 0L;
				long c750 = rosto.t7A.hasF750 ? rosto.t7A.getF750() : 0L;
				long c751 = rosto.t7A.hasF751 ? rosto.t7A.getF751() : 0L;
				long c752 = rosto.t7A.hasF752 ? rosto.t7A.getF752() : 0L;
				long c753 = rosto.t7A.hasF753 ? rosto.t7A.getF753() : 0L;
				long c779 = rosto.t7A.hasF779 ? rosto.t7A.getF779() : 0L;
				long c780 = rosto.t7A.hasF780 ? rosto.t7A.getF780() : 0L;

				if (c753 != c708 + c709 + c710 + c711 + c712 + c713 + c714 + c715 + c716 + c717 + c718 + c719 + c720 + c721 + c722 + c723 + c724 + c725
						+ c726 + c727 + c728 + c729 + c730 + c731 + c732 + c733 + c734 + c735 + c736 + c737 + c738 + c739 + c740 + c741 + c742 + c743
						+ c744 + c745 + c746 + c747 + c748 + c749 + c750 + c751 + c752 + c779 + c780) {
						rosto.t7A.addError(new DeclError("Z1R", new String[] {
								linkRosto(".t7A.f753")
						}));
						return 1;
				}

				return 0;
		}

		/**
		 * S07: a positive f774 needs an AnexoD with at least one non-zero value among t4 fields
		 * 401 to 411. The gate here is stricter than elsewhere, since f2 must exceed 2010, so 2010
		 * itself is not checked. Returns at most 1.
		 */
		protected int validateS07(Rosto rostoInput, AnexoD anexoDInput) {
				long f774 = rostoInput.t7A.hasF774 ? rostoInput.t7A.getF774() : 0L;
				if (f774 > 0L
						&& rostoInput.t1.hasF2 && rostoInput.t1.getF2() > Integer.valueOf(2010).intValue()) {
						// A missing AnexoD is reported under the same code instead of being
						// dereferenced, so null is a valid input here.
						if (anexoDInput == null) {
								rostoInput.t7A.addError(new DeclError("S07", new String[] {
										linkRosto(".t7A.f774")
								}));
								return 1;
						}
						long c401 = anexoDInput.t4.hasF401 ? anexoDInput.t4.getF401() : 0L;
						long c402 = anexoDInput.t4.hasF402 ? anexoDInput.t4.getF402() : 0L;
						long c403 = anexoDInput.t4.hasF403 ? anexoDInput.t4.getF403() : 0L;
						long c404 = anexoDInput.t4.hasF404 ? anexoDInput.t4.getF404() : 0L;
						long c405 = anexoDInput.t4.hasF405 ? anexoDInput.t4.getF405() : 0L;
						long c406 = anexoDInput.t4.hasF406 ? anexoDInput.t4.getF406() : 0L;
						long c407 = anexoDInput.t4.hasF407 ? anexoDInput.t4.getF407() : 0L;
						long c408 = anexoDInput.t4.hasF408 ? anexoDInput.t4.getF408() : 0L;
						long c409 = anexoDInput.t4.hasF409 ? anexoDInput.t4.getF409() : 0L;
						long c410 = anexoDInput.t4.hasF410 ? anexoDInput.t4.getF410() : 0L;
						long c411 = anexoDInput.t4.hasF411 ? anexoDInput.t4.getF411() : 0L;
						// Only the case where all eleven values are zero or absent fails. A single
						// non-zero entry, even a negative one, passes.
						if (c401 == 0L && c402 == 0L
								&& c403 == 0L
								&& c404 == 0L
								&& c405 == 0L
								&& c406 == 0L
								&& c407 == 0L
								&& c408 == 0L
								&& c409 == 0L
								&& c410 == 0L
								&& c411 == 0L) {
								rostoInput.t7A.addError(new DeclError("S07", new String[] {
										linkRosto(".t7A.f774")
								}));
								return 1;
						}
				}

				return 0;
		}

		/**
		 * Entry point for table 8, which delegates entirely to validateQuadro8Comum.
		 */
		protected int validateQuadro8() {
				return validateQuadro8Comum();
		}

		/**
		 * Runs the table 8 flag rules and the cross-annex helpers and returns the total count.
		 * Most of these rules have no year gate. Error references are plain strings except in Z87
		 * and Z1E, which use linkRosto.
		 */
		protected int validateQuadro8Comum() {
				int numErros = 0;
				// Z91 needs all four conditions: one of f246, f249, f260 or f265 checked, no
				// AnexoC, a positive t9.f346, and t3.f4f not checked.
				if ((isChecked(this.rosto.t8.f246) || isChecked(this.rosto.t8.f249) || isChecked(this.rosto.t8.f260) || isChecked(this.rosto.t8.f265))
						&& anexoC == null
						&& this.rosto.t9.hasF346 && rosto.t9.getF346() > 0L
						&& !isChecked(this.rosto.t3.f4f)) {
						this.rosto.t8.addError(new DeclError("Z91", new String[] {
								"Rosto.t8.f246", "Rosto.t8.f249", "Rosto.t8.f260", "Rosto.t8.f265"
						}));
						++numErros;
				}
				// E43 applies when t3.f4d is unchecked and t3.f3 is present with a value other
				// than 1 or 3. In that case none of f242, f245, f247, f248, f260 or f265 may be
				// checked. An absent f3 skips the rule.
				if (!isChecked(this.rosto.t3.f4d) && this.rosto.t3.hasF3 && rosto.t3.getF3() != 1 && rosto.t3.getF3() != 3) {

						if (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247)
								|| isChecked(this.rosto.t8.f248) || isChecked(this.rosto.t8.f260) || isChecked(this.rosto.t8.f265)) {
								this.rosto.t8.addError(new DeclError("E43", new String[] {
										"Rosto.t8.f242", "Rosto.t3.f4d"
								}));
								++numErros;
						}
				}
				// Z73 fires when two or more of f242, f245, f247 and f248 are checked, because
				// each clause pairs one flag with any of the other three. With only f242 and f247
				// checked, the first clause is true; with f242 alone, none is.
				if (isChecked(this.rosto.t8.f242) && (isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247) || isChecked(this.rosto.t8.f248))
						|| isChecked(this.rosto.t8.f245)
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f247) || isChecked(this.rosto.t8.f248))
						|| isChecked(this.rosto.t8.f247)
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f248))
						|| isChecked(this.rosto.t8.f248)
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247))) {
						this.rosto.t8.addError(new DeclError("Z73", new String[] {
								"Rosto.t8.f242"
						}));
						++numErros;
				}
				// Z92: f260 or f265 cannot be combined with any of the four flags covered by Z73.
				if ((isChecked(this.rosto.t8.f260) || isChecked(this.rosto.t8.f265))
						&& (isChecked(this.rosto.t8.f242) || isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f247)
								|| isChecked(this.rosto.t8.f248))) {
						this.rosto.t8.addError(new DeclError("Z92", new String[] {
								"Rosto.t8.f260", "Rosto.t8.f265"
						}));
						++numErros;
				}
				// Z93 does not exclude Z92, so both can be added on the same form.
				if (isChecked(this.rosto.t8.f260) && isChecked(this.rosto.t8.f265)) {
						this.rosto.t8.addError(new DeclError("Z93", new String[] {
								"Rosto.t8.f260", "Rosto.t8.f265"
						}));
						++numErros;
				}
				if (isChecked(this.rosto.t8.f249) && isChecked(this.rosto.t8.f245)) {
						this.rosto.t8.addError(new DeclError("Z94", new String[] {
								"Rosto.t8.f249"
						}));
						++numErros;
				}
				numErros += validateZ9A(rosto);
				numErros += validateZ61(rosto);
				// Z27 fires for f245 or f249 with an f2 below 2001. An absent f2 skips it.
				if ((isChecked(this.rosto.t8.f245) || isChecked(this.rosto.t8.f249)) && this.rosto.t1.hasF2
						&& this.rosto.t1.getF2() < Integer.valueOf(2001).intValue()) {
						this.rosto.t8.addError(new DeclError("Z27", new String[] {
								"Rosto.t8.f245", "Rosto.t1.f2"
						}));
						++numErros;
				}
				// Z87: f245 together with t3.f4e is accepted only for an f2 from 2000 to 2006
				// inclusive.
				if (isChecked(this.rosto.t8.f245) && isChecked(this.rosto.t3.f4e) && this.rosto.t1.hasF2
						&& (this.rosto.t1.getF2() < Integer.valueOf(2000).intValue()
						|| this.rosto.t1.getF2() > Integer.valueOf(2006).intValue())) {
						this.rosto.t8.addError(new DeclError("Z87", new String[] {
								linkRosto(".t8.f245"), linkRosto(".t1.f2")
						}));
						++numErros;
				}
				numErros += validateZ7A(rosto);

				numErros += validateZ8A(rosto);

				numErros += validateZ1B(rosto);
				// Z1E: with t3.f4d checked and t3.f3 present but neither 2 nor 4, at least one of
				// the six table 8 flags must be checked.
				if (!isChecked(this.rosto.t8.f242) && !isChecked(this.rosto.t8.f245) && !isChecked(this.rosto.t8.f248) && !isChecked(this.rosto.t8.f260)
						&& !isChecked(this.rosto.t8.f265) && !isChecked(this.rosto.t8.f247) && isChecked(this.rosto.t3.f4d) && this.rosto.t3.hasF3
						&& rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4) {
						this.rosto.t8.addError(new DeclError("Z1E", new String[] {
								linkRosto(".t3.f3"), linkRosto(".t3.f4d"), linkRosto(".t8.f242")
						}));
						++numErros;
				}

				// The helpers that need AnexoD receive the field as is, which may be null.
				numErros += validateS08(rosto, anexoD);

				numErros += validateS15(rosto, anexoD);

				numErros += validateS09(rosto, anexoD);

				numErros += validateS16(rosto, anexoD);

				numErros += validateS33(rosto);

				numErros += validateS41(rosto);

				numErros += validateS61(rosto);
				return numErros;
		}



    /**
     * Returns 1 when the rule fires and 0 otherwise, so results can be summed with the other
     * rules. The year test needs t1.hasF2, so with no year the rule never fires. Example: f245 and
     * f4g ticked with year 2012 gives S61, while year 2011 gives nothing.
     */
    public static int validateS61(Rosto rostoInput)
    {
        // Operação fisionómica ocorrida em período de tributação iniciado em ou após 1 de janeiro de 2012 (Rosto.t8.f245 =1) & Rosto Apuramento da matéria coletável-método normal (TRIB) (Rosto.t4.f4g = S) => cód=S61
        if (isChecked(rostoInput.t8.f245) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2011 && isChecked(rostoInput.t4.f4g))
        {
            // References are built by linkRosto from a path suffix, whereas some other rules pass
            // plain "Rosto..." strings.
            rostoInput.t8.addError(new DeclError("S61", new String[]
            {
                linkRosto(".t8.f245"), linkRosto(".t4.f4g")
            }));
            return 1;
        }
        return 0;
    }

    /**
     * The rule fires only when both boxes are ticked at once; either one alone returns 0.
     */
    public static int validateS41(Rosto rostoInput)
    {
        // TLA (Rosto.t8.f262 = 1) & TLADA (Rosto.t8.f266 = 1) => cód=S41
        if (isChecked(rostoInput.t8.f262) && isChecked(rostoInput.t8.f266))
        {
            rostoInput.t8.addError(new DeclError("S41", new String[]
            {
                linkRosto(".t8.f262"), linkRosto(".t8.f266")
            }));
            return 1;
        }
        return 0;
    }

    /**
     * Fires when f242 or f248 is ticked in a period year of 2012 or later; year 2011 or a missing
     * year returns 0.
     */
    public static int validateS33(Rosto rostoInput)
    {
        // Cisão/Fusão/Entidade receptora de ativos e passivos (Rosto.t8/f242 = 1 v Rosto.t8.f248 =1) & ano do período de tributação > 2011 

        if ((isChecked(rostoInput.t8.f242) || isChecked(rostoInput.t8.f248)) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2011)
        {
            // The year field is listed along with the two boxes, since it is part of the
            // condition.
            rostoInput.t8.addError(new DeclError("S33", new String[]
            {
                linkRosto(".t8.f242"), linkRosto(".t8.f248"), linkRosto(".t1.f2")
            }));
            return 1;
        }
        return 0;
    }

    /**
     * Enforces an equivalence: at least one of the four special-regime boxes is ticked exactly
     * when t3.f3d is ticked. Example: f263 ticked with f3d unticked fails via the second half;
     * nothing ticked in t8 but f3d ticked fails via the first half; neither ticked passes.
     */
    public static int validateZ1B(Rosto rostoInput)
    {
        // Verifica se (Rosto.t8.f262 =1  v Rosto.t8.f263 = 1 v Rosto.t8.f264 =1 v Rosto.t8.f266=1) <=> Rosto.t3.f3d assinalado
        if ((!isChecked(rostoInput.t8.f262) && !isChecked(rostoInput.t8.f263) && !isChecked(rostoInput.t8.f264) && !isChecked(rostoInput.t8.f266) && isChecked(rostoInput.t3.f3d)) || ((isChecked(rostoInput.t8.f262) || isChecked(rostoInput.t8.f263) || isChecked(rostoInput.t8.f264) || isChecked(rostoInput.t8.f266)) && !isChecked(rostoInput.t3.f3d)))
        {
            rostoInput.t8.addError(new DeclError("Z1B", new String[]
            {
                linkRosto(".t3.f3d"), linkRosto(".t8.f262"), linkRosto(".t8.f263"), linkRosto(".t8.f264"), linkRosto(".t8.f266")
            }));
            return 1;
        }
        return 0;
    }

    /**
     * Either f263 or f266 ticked requires t4.f8 to be non-null. Only null counts as missing, so
     * any value in f8 passes.
     */
    public static int validateZ7A(Rosto rostoInput)
    {
        // verifica inconsistência: Rosto.t8.f263 = &(TLF) tem de ter declarada instituição financeira
        if ((isChecked(rostoInput.t8.f263) || isChecked(rostoInput.t8.f266)) && rostoInput.t4.f8 == null)
        {
            // These references are plain strings rather than linkRosto results.
            rostoInput.t8.addError(new DeclError("Z7A", new String[]
            {
                "Rosto.t8.f263", "Rosto.t4.f8"
            }));
            return 1;
        }
        return 0;
    }

    /**
     * Any one of the four special-regime boxes demands that t3.f4a be ticked. With none of them
     * ticked, the rule passes whatever f4a holds.
     */
    public static int validateZ8A(Rosto rostoInput)
    {
        // Verifica inconsistência: Regimes de tributação especial (Rosto.t8.f262 =&  v Rosto.t8.f263 = S v Rosto.t8.f264 =& v Rosto.t8.f266=S) tem de ter declarado Rosto.t3.f4a
        if ((isChecked(rostoInput.t8.f262) || isChecked(rostoInput.t8.f263) || isChecked(rostoInput.t8.f264) || isChecked(rostoInput.t8.f266)) && !isChecked(rostoInput.t3.f4a))
        {
            rostoInput.t8.addError(new DeclError("Z8A", new String[]
            {
                linkRosto(".t8.f262"), linkRosto(".t8.f263"), linkRosto(".t8.f264"), linkRosto(".t8.f266"), linkRosto(".t3.f4a")
            }));
            return 1;
        }
        return 0;
    }

    /**
     * The year window is inclusive at both ends: f260 ticked with year 2003 or 2011 passes, while
     * 2002 or 2012 fails. Without a year the rule cannot fire.
     */
    public static int validateZ61(Rosto rostoInput)
    {
        // Verifica inconsistência: Rosto.t8.f260 (Grupos de sociedades) só é válido para períodos de tributação iniciados entre 1/1/2003 e 31/12/2011
        if (isChecked(rostoInput.t8.f260) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() < 2003 || rostoInput.t1.getF2() > 2011))
        {
            rostoInput.t8.addError(new DeclError("Z61", new String[]
            {
                "Rosto.t8.f260"
            }));
            return 1;
        }
        return 0;
    }

    /**
     * Fires when at least one box of the first group and at least one box of the second group are
     * ticked together; ticks in only one group pass.
     */
    public static int validateZ9A(Rosto rostoInput)
    {
        // Verifica inconsistência: Rosto.t8.f262 (TLA), Rosto.t8.f263 (TLF), Rosto.t8.f264 (TLB), Rosto.t8.f266 (TLFA) não podem ser assinaladas simultaneamente com campos Rosto.t8.f242 (C/F), Rosto.t8.f245 (OF),  Rosto.t8.f246 (C.G.S.),  Rosto.t8.f247 (OSSP),  Rosto.t8.f248 (EREA),  Rosto.t8.f260 (GS) e  Rosto.t8.f265 (OFI)
        if ((isChecked(rostoInput.t8.f262) || isChecked(rostoInput.t8.f263) || isChecked(rostoInput.t8.f264) || isChecked(rostoInput.t8.f266)) && (isChecked(rostoInput.t8.f242) || isChecked(rostoInput.t8.f245) || isChecked(rostoInput.t8.f246) || isChecked(rostoInput.t8.f247) || isChecked(rostoInput.t8.f248) || isChecked(rostoInput.t8.f260) || isChecked(rostoInput.t8.f265)))
        {
            rostoInput.t8.addError(new DeclError("Z9A", new String[]
            {
                "Rosto.t8.f262", "Rosto.t8.f263", "Rosto.t8.f264", "Rosto.t8.f266", "Rosto.t8.f242"
            }));
            return 1;
        }
        return 0;
    }

    /**
     * An instance method that reads only its arguments. The rule applies from year 2011 on, and
     * only when t9.f313 is present and not negative.
     */
    protected int validateS08(Rosto rostoInput, AnexoD anexoDInput)
    {
        // Verifica quando Rosto.t8.f245 = S e Rosto.t1.f2>2010 têm de existir prejuizos verificados em períodos anteriores
        if (isChecked(rostoInput.t8.f245) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010 && rostoInput.t9.hasF313 && rostoInput.t9.getF313() >= 0)
        {
            // A missing Anexo D or a missing t9.f904 counts as zero, which is treated as no prior
            // losses and so fires S08.
            long prejRef = (anexoDInput != null && anexoDInput.t9.hasF904 ? anexoDInput.t9.getF904() : 0);
            // Only an exact zero fires; a negative f904 passes.
            if (prejRef == 0)
            {
                rostoInput.t8.addError(new DeclError("S08", new String[]
                {
                    linkRosto(".t8.f245")
                }));
                return 1;
            }
        }
        return 0;
    }

    /**
     * Runs only when f245 is not ticked and the year is 2011 or later. Every Anexo D value
     * defaults to 0 when the annex or field is absent, so with no Anexo D nothing is positive and
     * the rule passes.
     */
    protected int validateS15(Rosto rostoInput, AnexoD anexoDInput)
    {
        // Verifica quando Rosto.t8.f245 != S e Rosto.t1.f2>2010 => havendo valores positivos no quadro 9 do Anexo D, o campo 904 deverá ser igual ao campo 409 do quadro 4
        if (!isChecked(rostoInput.t8.f245) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010)
        {
            // Each read is guarded by the annex null test and its has-flag, so partly filled
            // tables never throw.
            long prejN21 = (anexoDInput != null && anexoDInput.t9.hasFN_2_1 ? anexoDInput.t9.getFN_2_1() : 0);
            long prej901 = (anexoDInput != null && anexoDInput.t9.hasF901 ? anexoDInput.t9.getF901() : 0);
            long prejN11 = (anexoDInput != null && anexoDInput.t9.hasFN_1_1 ? anexoDInput.t9.getFN_1_1() : 0);
            long prej902 = (anexoDInput != null && anexoDInput.t9.hasF902 ? anexoDInput.t9.getF902() : 0);
            long prej903 = (anexoDInput != null && anexoDInput.t9.hasF903 ? anexoDInput.t9.getF903() : 0);
            long prej904 = (anexoDInput != null && anexoDInput.t9.hasF904 ? anexoDInput.t9.getF904() : 0);
            long prej905 = (anexoDInput != null && anexoDInput.t9.hasF905 ? anexoDInput.t9.getF905() : 0);
            long prej906 = (anexoDInput != null && anexoDInput.t9.hasF906 ? anexoDInput.t9.getF906() : 0);
            // f409 from quadro 4 is the value f904 must match once any line of quadro 9 is
            // positive.
            long prejCintable = (anexoDInput != null && anexoDInput.t4.hasF409 ? anexoDInput.t4.getF409() : 0);
            // Example: f901 = 500 and f904 = 300 with f409 = 300 passes, but with f409 = 250 it
            // fires. If all eight quadro 9 values are 0 or negative, f904 and f409 are not
            // compared.
            if ((prejN21 > 0 || prej901 > 0 || prejN11 > 0 || prej902 > 0 || prej903 > 0 || prej904 > 0 || prej905 > 0 || prej906 > 0) && prej904 != prejCintable)
            {
                rostoInput.t8.addError(new DeclError("S15", new String[]
                {
                    linkRosto(".t8.f245")
                }));
                return 1;
            }
        }
        return 0;
    }

    /**
     * Fires for f260 or f265 ticked in year 2011 or later when Anexo D is absent or its t6.f601 is
     * null. Only f601 is taken as showing that quadro 6 is filled.
     */
    protected int validateS09(Rosto rostoInput, AnexoD anexoDInput)
    {
        // Rosto.t8.f260 ou Rosto.t8.f265 e Rosto.t1.f2> 2010 => Anexo D Quadro 6 deverá estar preenchido
        if ((isChecked(rostoInput.t8.f260) || isChecked(rostoInput.t8.f265)) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010 && (anexoDInput == null || anexoDInput.t6.f601 == null))
        {
            rostoInput.t8.addError(new DeclError("S09", new String[]
            {
                linkRosto(".t8.f260"), linkRosto(".t8.f265")
            }));
            return 1;
        }
        return 0;
    }

    /**
     * The reverse of S09: quadro 6 content without the boxes that justify it. Quadro 6 counts as
     * filled when f601 is non-null or f602 or f603 is positive.
     */
    protected int validateS16(Rosto rostoInput, AnexoD anexoDInput)
    {
        // Anexo D Quadro 6 preenchido sem Rosto.t8.f260 nem Rosto.t8.f265, sem Anexo D.t3.f305 e Rosto.t1.f2 > 2010 => cód=S16
        long val602 = (anexoDInput != null && anexoDInput.t6.hasF602 ? anexoDInput.t6.getF602() : 0);
        long val603 = (anexoDInput != null && anexoDInput.t6.hasF603 ? anexoDInput.t6.getF603() : 0);
        // Requires a non-null Anexo D, f260 and f265 both unticked, t3.f305 absent or zero, and a
        // year of 2011 or later. A positive f305 suppresses the error. Example: f602 = 1000, no
        // f305 and year 2012 gives S16.
        if (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265) && anexoDInput != null && (anexoDInput.t6.f601 != null || val602 > 0 || val603 > 0) && (anexoDInput == null || (!anexoDInput.t3.hasF305 || anexoDInput.t3.getF305() == 0)) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010)
        {
        	rostoInput.t8.addError(new DeclError("S16", new String[] {
        			linkRosto(".t8.f260"), linkRosto(".t8.f265")
        	}));
            return 1;
        }

        return 0;
    }

    /**
     * Must be called after rosto (and, for Z90, anexoA) has been set. Every rule below is tested
     * independently, so one declaration can collect several errors here.
     */
    protected int validateQuadro9()
    {
        // The shared quadro 9 checks run first, and their count seeds the total.
        int numErros = validateQuadro9Comum();

        // Se Rosto.t1.f2 < 2010 e E51=302+313+324-301-312-323 >0 => E51 tem de ser igual a Rosto.t7.f240(Lucro/Prejuízo do exercício)
        if (rosto.t3.hasF3 && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // Reached only when t3.f3 is 1 or 3 and the year is before 2010. The net result is
            // gains minus losses across three column pairs (302/301, 313/312, 324/323), summed as
            // long. Example: 302 = 1000 and 301 = 200 with the others 0 gives 800, which must then
            // equal getValue(240).
            long E51 = getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323);
            // A zero or negative net result skips this rule; the negative case belongs to E52.
            if (E51 > 0 && E51 != getValue(240))
            {
                // Errors in this method go on table 9.
                rosto.t9.addError(new DeclError("E51", new String[]
                {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323", "Rosto.t7.f240"
                }));
                numErros++;
            }
        }
        // Se Rosto.t1.f2 > 2009 e Z6S=302+313+324-301-312-323 >0 => Z6S tem de ser igual a Rosto.t7A.f778(Matéria coletável principal)
        if (rosto.t3.hasF3 && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3)) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // Same net result as E51, but for years from 2010 on. The years split at 2010, so
            // exactly one of E51 and Z6S can apply to a given year.
            long Z6S = getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323);
            // A missing f778 counts as 0, so a positive Z6S with no f778 always fires.
            long f778 = (rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0);
            if (Z6S > 0 && Z6S != f778)
            {
                rosto.t9.addError(new DeclError("Z6S", new String[]
                {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323", "Rosto.t7A.f778"
                }));
                numErros++;
            }
        }
        // Se Rosto.t1.f2 < 2010 e E52=302+313+324-301-312-323 < 0 => |E52| tem de ser igual a Rosto.t7.f239(Prejuízo fiscal do exercício).
        if (rosto.t3.hasF3 && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // For a loss the sign is flipped before comparing: 301 = 500 and 302 = 200 give E52 =
            // -300, so getValue(239) must be 300.
            long E52 = getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323);
            if (E52 < 0 && -E52 != getValue(239))
            {
                rosto.t9.addError(new DeclError("E52", new String[]
                {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323", "Rosto.t7.f239"
                }));
                numErros++;
            }
        }
        // Se Rosto.t1.f2 > 2009 e Z7S=302+313+324-301-312-323 < 0 => |Z7S| tem de ser igual a Rosto.t7A.f777(Resultado fiscal apurado (prejuízo)).
        if (rosto.t3.hasF3 && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3)) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // Loss check for 2010 on, against t7A.f777. A missing f777 is taken as 0, so any
            // negative Z7S then fires.
            long Z7S = getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323);
            long f777 = (rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0);
            // -Z7S is compared, so f777 holds the loss as a positive amount.
            if (Z7S < 0 && -Z7S != f777)
            {
                rosto.t9.addError(new DeclError("Z7S", new String[]
                {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323", "Rosto.t7A.f777"
                }));
                numErros++;
            }
        }
        // Y03 - Rosto.t9.f301#Rosto.t7.f239 e Rosto.t3.f4a & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t7.f239 >0 e Rosto.t1.f2 <2010 ( apenas para exercicios ate 2009)
        if (rosto.t9.hasF301 && rosto.t7.hasF239 && rosto.t9.getF301() != rosto.t7.getF239() && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t7.getF239() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // The Y rules come in pairs. The rule for years up to 2009 compares against table 7
            // (f239 loss, f240 profit), and its twin for 2010 on compares against table 7A (f777
            // loss, f778 profit). The quadro 9 column checked depends on which t3 box is ticked
            // alone: f4a uses 301/302, f4d uses 312/313, and f4b or f4c uses 323/324.
            rosto.t9.addError(new DeclError("Y03", new String[]
            {
                linkRosto(".t9.f301"), linkRosto(".t7.f239")
            }));
            numErros++;
        }
        // Y40 - Rosto.t9.f301#Rosto.T7A.f777 e Rosto.t3.f4a & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t7A.f777 >0 e Rosto.t1.f2 >2009 ( a partir de 2010)
        if (rosto.t9.hasF301 && getValue(777, rosto) > 0 && rosto.t9.getF301() != rosto.t7A.getF777() && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // Here the guard is getValue(777, rosto) > 0 instead of a has-flag, and the comparison
            // then reads t7A.getF777() directly.
            rosto.t9.addError(new DeclError("Y40", new String[]
            {
                linkRosto(".t9.f301"), linkRosto(".t7A.f777")
            }));
            numErros++;
        }
        // Y04- Rosto.t9.f302#Rosto.t7.f240 e Rosto.t3.f4a & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t7.f240 >0 e Rosto.t1.f2 <2010 ( apenas para exercicios ate 2009)
        if (rosto.t9.hasF302 && rosto.t7.hasF240 && rosto.t9.getF302() != rosto.t7.getF240() && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t7.getF240() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010 && (isChecked(rosto.t3.f3a) || isChecked(rosto.t3.f3c)))
        {
            // Y04 and Y41 also need t3.f3a or t3.f3c ticked, so a declaration with neither passes
            // them even when the values differ.
            rosto.t9.addError(new DeclError("Y04", new String[]
            {
                linkRosto(".t9.f302"), linkRosto(".t7.f240")
            }));
            numErros++;
        }
        // Y41- Rosto.t9.f302#Rosto.t7A.f778 e Rosto.t3.f4a & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t1.f2 >2009 ( a partir de 2010)
        if (rosto.t9.hasF302 && rosto.t7A.hasF778 && rosto.t9.getF302() != rosto.t7A.getF778() && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009 && (isChecked(rosto.t3.f3a) || isChecked(rosto.t3.f3c)))
        {
            // Y41 has no positive-value condition: a zero f778 against a non-zero f302 still
            // fires.
            rosto.t9.addError(new DeclError("Y41", new String[]
            {
                linkRosto(".t9.f302"), linkRosto(".t7A.f778")
            }));
            numErros++;
        }
        // Y05- Rosto.t9.f312#Rosto.t7.f239 e Rosto.t3.f4d & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4e) e Rosto.t3.f3 <>2 & Rosto.t3.f3<>4 e Rosto.t1.f2 <2010 ( apenas para exercicios ate 2009)
        if (rosto.t9.hasF312 && rosto.t7.hasF239 && rosto.t9.getF312() != rosto.t7.getF239() && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // The f4d rules (Y05, Y42, Y06, Y43) are skipped when t3.f3 is 2 or 4, and also when
            // f3 is absent, since hasF3 is required.
            rosto.t9.addError(new DeclError("Y05", new String[]
            {
                linkRosto(".t9.f312"), linkRosto(".t7.f239")
            }));
            numErros++;
        }
        // Y42- Rosto.t9.f312#Rosto.t7A.f777 e Rosto.t3.f4d & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4e) e Rosto.t3.f3 <>2 & Rosto.t3.f3<>4 e Rosto.t1.f2 >2009 ( a partir de 2010)
        if (rosto.t9.hasF312 && rosto.t7A.hasF777 && rosto.t9.getF312() != rosto.t7A.getF777() && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4 && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // The 2010-on twin of Y05, comparing f312 with t7A.f777.
            rosto.t9.addError(new DeclError("Y42", new String[]
            {
                linkRosto(".t9.f312"), linkRosto(".t7A.f777")
            }));
            numErros++;
        }
        // Y06- Rosto.t9.f313#Rosto.t7.f240 e Rosto.t3.f4d & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4e) e Rosto.t3.f3 <>2 & Rosto.t3.f3<>4 e Rosto.t1.f2 <2010 ( apenas para exercicios ate 2009)
        if (rosto.t9.hasF313 && rosto.t7.hasF240 && rosto.t9.getF313() != rosto.t7.getF240() && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // Profit side for f4d: f313 against f240 for years up to 2009.
            rosto.t9.addError(new DeclError("Y06", new String[]
            {
                linkRosto(".t9.f313"), linkRosto(".t7.f240")
            }));
            numErros++;
        }
        // Y43- Rosto.t9.f313#Rosto.t7A.f778 e Rosto.t3.f4d & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4b) & ~(Rosto.t3.f4c) & ~(Rosto.t3.f4e) e Rosto.t3.f3 <>2 & Rosto.t3.f3<>4 e Rosto.t1.f2 >2009 ( a partir de 2010)
        if (rosto.t9.hasF313 && rosto.t7A.hasF778 && rosto.t9.getF313() != rosto.t7A.getF778() && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4 && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // The twin of Y06, against t7A.f778 for 2010 on, with no positive-value condition.
            rosto.t9.addError(new DeclError("Y43", new String[]
            {
                linkRosto(".t9.f313"), linkRosto(".t7A.f778")
            }));
            numErros++;
        }
        // Y07- Rosto.t9.f323#Rosto.t7.f239 e Rosto.t3.f4b v Rosto.t3.f4c & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t1.f2 <2010 ( apenas para exercicios ate 2009)
        if (rosto.t9.hasF323 && rosto.t7.hasF239 && rosto.t9.getF323() != rosto.t7.getF239() && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // f4b or f4c may be ticked, even both, as long as f4a, f4d and f4e are not.
            rosto.t9.addError(new DeclError("Y07", new String[]
            {
                linkRosto(".t9.f323"), linkRosto(".t7.f239")
            }));
            numErros++;
        }
        // Y44- Rosto.t9.f323#Rosto.t7A.f777 e Rosto.t3.f4b v Rosto.t3.f4c & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t1.f2>2009 ( a partir de 2010)
        if (rosto.t9.hasF323 && rosto.t7A.hasF777 && rosto.t9.getF323() != rosto.t7A.getF777() && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // The 2010-on loss check for the f4b/f4c column, against t7A.f777.
            rosto.t9.addError(new DeclError("Y44", new String[]
            {
                linkRosto(".t9.f323"), linkRosto(".t7A.f777")
            }));
            numErros++;
        }
        // Y08- Rosto.t9.f324#Rosto.t7.f240 e Rosto.t3.f4b v Rosto.t3.f4c & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) e Rosto.t7.f240>0 e Rosto.t1.f2 <2010 ( apenas para exercicios ate 2009)
        if (rosto.t9.hasF324 && rosto.t7.hasF240 && rosto.t9.getF324() != rosto.t7.getF240() && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t7.getF240() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
        {
            // Fires only when f240 is positive, so a zero profit in table 7 is never compared.
            rosto.t9.addError(new DeclError("Y08", new String[]
            {
                linkRosto(".t9.f324"), linkRosto(".t7.f240")
            }));
            numErros++;
        }
        // Y45- Rosto.t9.f324#Rosto.t7A.f778 e Rosto.t3.f4b v Rosto.t3.f4c & ~(Rosto.t3.f4a) & ~(Rosto.t3.f4d) & ~(Rosto.t3.f4e) 7A.f778>0 e Rosto.t1.f2 >2009 ( a partir de 2010)
        if (rosto.t9.hasF324 && rosto.t7A.hasF778 && rosto.t9.getF324() != rosto.t7A.getF778() && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t7A.getF778() > 0 && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
        {
            // Requires f778 > 0, unlike Y41 and Y43.
            rosto.t9.addError(new DeclError("Y45", new String[]
            {
                linkRosto(".t9.f324"), linkRosto(".t7A.f778")
            }));
            numErros++;
        }
        // Z90- Rosto.t9.f346 <= 5.000.000 com Anexo A presente => Z90
        if (getValue(346) <= 5000000 && anexoA != null)
        {
            // Not limited by year or regime. The bound is inclusive, so exactly 5,000,000 fires
            // while 5,000,001 passes; without Anexo A the rule never fires.
            rosto.t9.addError(new DeclError("Z90", new String[]
            {
                "Rosto.t9.f346"
            }));
            numErros++;
        }
        // Z5L diagnostico quando Rosto.t9.f400>0 e um dos campos Regimes de tributação especial (Rosto.t3.f4a v Rosto.t3.f4b v Rosto.t3.f4c v Rosto.t3.f4d) = S => Z5L
        if (getValue(400) > 0
                && ((rosto.t3.f4a != null
                && rosto.t3.getF4a().equals("S"))
                || (rosto.t3.f4b != null
                && rosto.t3.getF4b().equals("S"))
                || (rosto.t3.f4c != null
                && rosto.t3.getF4c().equals("S"))
                || (rosto.t3.f4d != null
                && rosto.t3.getF4d().equals("S"))))
        {
            // Each box counts only when its field is non-null and its getter returns exactly "S";
            // f4e is not part of this rule.
            rosto.t9.addError(new DeclError("Z5L",
                    new String[]
                    {
                        linkRosto(".t9.f400"), linkRosto(".t3.f4a"), linkRosto(".t3.f4b"), linkRosto(".t3.f4c"), linkRosto(".t3.f4d"), linkRosto(".t3.f4a")
                    }));
            // Pre-increment here has the same effect as numErros++ elsewhere.
            ++numErros;
        }
        // The total covers the common checks plus every rule above that fired.
        return numErros;
    }

    


	/**
	 * 
	 * 
	 * Validations for Quadro 9
	 * 
	 * 
	 */
	protected int validateQuadro9Comum() {
		// Running total that is returned; each inline rule below adds exactly one DeclError and
		// one to this count, and each validateXX call adds its returned count.
		int numErros = 0;

		// E53: any of f303, f314, f325 or f401 present and non-zero while t1.f2 is present and
		// below 2002; an absent t1.f2 suppresses the rule.
		if (((rosto.t9.hasF303 && rosto.t9.getF303() != 0)
				|| (rosto.t9.hasF314 && rosto.t9.getF314() != 0)
				|| (rosto.t9.hasF325 && rosto.t9.getF325() != 0) || (rosto.t9.hasF401 && rosto.t9.getF401() != 0))
				&& rosto.t1.hasF2 && rosto.t1.getF2() < 2002) {
			rosto.t9.addError(new DeclError("E53", new String[] { "Rosto.t9.f303", "Rosto.t9.f314", "Rosto.t9.f325",
					"Rosto.t9.f401" }));
			numErros++;
		}

		// E54 recomputes f311 as 302 + 382 - 309 - 310 and reports only when the result is
		// non-negative; e.g. 1000 + 200 - 300 - 100 = 800 requires f311 of 800, while a result of
		// -50 is never compared.
		long calc = getValue(302) + getValue(382) - getValue(309) - getValue(310);
		if ((getValue(311) != calc) && (calc >= 0)) {
			rosto.t9.addError(new DeclError("E54", new String[] { linkRosto(".t9.f311"), linkRosto(".t9.f302"),
					linkRosto(".t9.f382"), linkRosto(".t9.f309"), linkRosto(".t9.f310") }));
			numErros++;
		}

		// E55 follows the same pattern with 322 = 313 - 320 - 321, but only when f313 is present,
		// so a missing f313 leaves f322 unchecked.
		calc = getValue(313) - getValue(320) - getValue(321);
		if ((getValue(322) != calc) && (calc >= 0) && rosto.t9.hasF313) {
			rosto.t9.addError(new DeclError("E55", new String[] { linkRosto(".t9.f313"), linkRosto(".t9.f322"),
					linkRosto(".t9.f313"), linkRosto(".t9.f320"), linkRosto(".t9.f321") }));
			numErros++;
		}

		// E56 follows the same pattern for 333 = 324 - 331 - 332, gated on f324 being present.
		calc = getValue(324) - getValue(331) - getValue(332);
		if ((getValue(333) != calc) && (calc >= 0) && rosto.t9.hasF324) {
			rosto.t9.addError(new DeclError("E56", new String[] { "Rosto.t9.f324", "Rosto.t9.f333", "Rosto.t9.f324",
					"Rosto.t9.f389", "Rosto.t9.f390", "Rosto.t9.f391", "Rosto.t9.f331", "Rosto.t9.f332" }));
			numErros++;
		}

		// E58 applies only when both f301 and f302 are present; if either of them is positive, the
		// rule fails.
		if (rosto.t9.hasF301 && rosto.t9.hasF302) {
			if ((rosto.t9.getF302() > 0) || (rosto.t9.getF301() > 0)) {
				rosto.t9.addError(new DeclError("E58", new String[] { "Rosto.t9.f301", "Rosto.t9.f302" }));
				numErros++;
			}
		}

		// E59: a present f312, even with value zero, combined with a positive 313 fails, as does a
		// positive f312 when both fields are present.
		if ((rosto.t9.hasF312 && getValue(313) > 0)
				|| (rosto.t9.hasF313 && rosto.t9.hasF312 && rosto.t9.getF312() > 0)) {
			rosto.t9.addError(new DeclError("E59", new String[] { "Rosto.t9.f312", "Rosto.t9.f313" }));
			numErros++;
		}

		// E60 mirrors E59 for the pair f323 and f324.
		if ((rosto.t9.hasF323 && getValue(324) > 0)
				|| (rosto.t9.hasF324 && rosto.t9.hasF323 && rosto.t9.getF323() > 0)) {
			rosto.t9.addError(new DeclError("E60", new String[] { "Rosto.t9.f323", "Rosto.t9.f324" }));
			numErros++;
		}

		// E63: a positive value in any of 301, 302, 303, 309, 310, 383, 384 or 385 requires the
		// t3.f4a box to be checked.
		if (((getValue(301) > 0) || (getValue(302) > 0) || (getValue(303) > 0) || (getValue(309) > 0)
				|| (getValue(310) > 0) || (getValue(383) > 0) || (getValue(384) > 0) || (getValue(385) > 0))
				&& (!isChecked(rosto.t3.f4a))) {
			rosto.t9.addError(new DeclError("E63", new String[] { "Rosto.t9.f301", "Rosto.t9.f310", "Rosto.t3.f4a",
					"Rosto.t9.f383", "Rosto.t9.f384", "Rosto.t9.f385", "Rosto.t9.f302", "Rosto.t9.f303",
					"Rosto.t9.f309" }));
			numErros++;
		}

		// CODE E63A
		if (((getValue(301) > 0) || (getValue(302) > 0)) && (isChecked(rosto.t4.f4a)) && rosto.t1.hasF2
				&& (rosto.t1.getF2() >= 2001)) {
			// E63A: a positive 301 or 302 is rejected when t4.f4a is checked and t1.f2 is at least
			// 2001; this rule reads t4.f4a, not t3.f4a.
			rosto.t9.addError(new DeclError("E63A", new String[] { "Rosto.t9.f301", "Rosto.t9.f302", "Rosto.t4.f4a" }));
			numErros++;
		}

		// E64 is the same test for the group 312, 313, 314, 320, 321 and 386–388, with box t3.f4d.
		if (((getValue(312) > 0) || (getValue(313) > 0) || (getValue(314) > 0) || (getValue(320) > 0)
				|| (getValue(321) > 0) || (getValue(386) > 0) || (getValue(387) > 0) || (getValue(388) > 0))
				&& (!isChecked(rosto.t3.f4d))) {
			rosto.t9.addError(new DeclError("E64", new String[] { "Rosto.t9.f312", "Rosto.t9.f321", "Rosto.t3.f4d",
					"Rosto.t9.f386", "Rosto.t9.f387", "Rosto.t9.f388", "Rosto.t9.f313", "Rosto.t9.f314",
					"Rosto.t9.f320" }));
			numErros++;
		}

		// E65 covers the group 323, 324, 325, 331, 332 and 389–391; checking either t3.f4b or
		// t3.f4c satisfies it, so it fails only when both are unchecked.
		if (((getValue(323) > 0) || (getValue(324) > 0) || (getValue(325) > 0) || (getValue(331) > 0)
				|| (getValue(332) > 0) || (getValue(389) > 0) || (getValue(390) > 0) || (getValue(391) > 0))
				&& (!isChecked(rosto.t3.f4b)) && (!isChecked(rosto.t3.f4c))) {
			rosto.t9.addError(new DeclError("E65", new String[] { "Rosto.t9.f323", "Rosto.t9.f332", "Rosto.t3.f4b",
					"Rosto.t3.f4c", "Rosto.t9.f389", "Rosto.t9.f390", "Rosto.t9.f391", "Rosto.t9.f324",
					"Rosto.t9.f325" }));
			numErros++;
		}

		numErros += validateE66(rosto);

		// E67: f320 may not exceed 314 + 386 + 387 - 388; e.g. 100 + 20 + 10 - 30 = 100, so an
		// f320 of 101 fails and 100 passes.
		if (getValue(320) > ((getValue(314) + getValue(386)) + getValue(387)) - getValue(388)) {
			rosto.t9.addError(new DeclError("E67", new String[] { linkRosto(".t9.f320"), linkRosto(".t9.f314"),
					linkRosto(".t9.f386"), linkRosto(".t9.f387"), linkRosto(".t9.f388") }));
			numErros++;
		}

		// E68 applies the same bound to f331, using 325 + 389 + 390 - 391.
		if (getValue(331) > ((getValue(325) + getValue(389)) + getValue(390)) - getValue(391)) {
			rosto.t9.addError(new DeclError("E68", new String[] { linkRosto(".t9.f331"), linkRosto(".t9.f325"),
					linkRosto(".t9.f389"), linkRosto(".t9.f390"), linkRosto(".t9.f391") }));
			numErros++;
		}

		// Z3E applies the same bound to f407, using 401 + 392 + 393 - 394.
		if (getValue(407) > ((getValue(401) + getValue(392)) + getValue(393)) - getValue(394)) {
			rosto.t9.addError(new DeclError("Z3E", new String[] { linkRosto(".t9.f407"), linkRosto(".t9.f401"),
					linkRosto(".t9.f392"), linkRosto(".t9.f393"), linkRosto(".t9.f394") }));
			numErros++;
		}

		// E70 and Z49 split on t4.f4a: when it is unchecked, a present f309 may not exceed 302;
		// when it is checked (Z49 below), f309 may not exceed 382.
		if (rosto.t9.hasF309 && getValue(309) > getValue(302) && !isChecked(rosto.t4.f4a)) {
			rosto.t9.addError(new DeclError("E70", new String[] { "Rosto.t9.f309", "Rosto.t9.f302" }));
			numErros++;
		}

		// E71 and E72 cap f320 by 313 and f331 by 324, each only when the capped field is present.
		if (rosto.t9.hasF320 && getValue(320) > getValue(313)) {
			rosto.t9.addError(new DeclError("E71", new String[] { "Rosto.t9.f320", "Rosto.t9.f313" }));
			numErros++;
		}

		if (rosto.t9.hasF331 && getValue(331) > getValue(324)) {
			rosto.t9.addError(new DeclError("E72", new String[] { "Rosto.t9.f331", "Rosto.t9.f324" }));
			numErros++;
		}
		if (rosto.t9.hasF309 && getValue(309) > getValue(382) && isChecked(rosto.t4.f4a)) {
			rosto.t9.addError(new DeclError("Z49", new String[] { "Rosto.t9.f309", "Rosto.t9.f382" }));
			numErros++;
		}
		// E75 requires f346 to equal 311 + 322 + 409 exactly, with no sign gate unlike E54–E56;
		// e.g. 800 + 0 + 150 requires 950.
		calc = getValue(311) + getValue(322) + getValue(409);
		if (getValue(346) != calc) {
			rosto.t9.addError(new DeclError("E75", new String[] { linkRosto(".t9.f346"), linkRosto(".t9.f311"),
					linkRosto(".t9.f322"), linkRosto(".t9.f409") }));
			numErros++;
		}

		// E76: with a positive f346, having any of t10's f347a, f347b, f349, f350 or f370 present
		// fails when both t3.f4a and t3.f4f are checked.
		if (getValue(346) > 0) {
			if ((((rosto.t10.hasF347a || rosto.t10.hasF347b) || rosto.t10.hasF349)
					|| (rosto.t10.hasF350 || rosto.t10.hasF370))
					&& ((isChecked(rosto.t3.f4a)) && (isChecked(rosto.t3.f4f)))) {
				rosto.t9.addError(new DeclError("E76", new String[] { "Rosto.t9.f346", "Rosto.t10.f347a",
						"Rosto.t10.f347b", "Rosto.t10.f349", "Rosto.t10.f350", "Rosto.t10.f370", "Rosto.t3.f4a",
						"Rosto.t3.f4f" }));
				numErros++;
			}
		}

		numErros += validateS65(this.rosto, this.anexoC);

		// Z67: neither f301 nor f302 is present while t3.f3 is 2 or 4.
		if ((!rosto.t9.hasF301 && !rosto.t9.hasF302) && rosto.t3.hasF3
				&& (rosto.t3.getF3() == 2 || rosto.t3.getF3() == 4)) {
			rosto.t9.addError(new DeclError("Z67", new String[] { "Rosto.t9.f301", "Rosto.t9.f302", "Rosto.t3.f3_2",
					"Rosto.t3.f3_4" }));
			numErros++;
		}

		// Z7U requires f347b when all of these hold: f346 exceeds 1250000, t3.f3 is 1 or 3, there
		// is no anexoC, t3.f4a is checked, t3.f4f is unchecked, and t1.f2 is exactly 2009.
		if (!rosto.t10.hasF347b && rosto.t9.hasF346 && (rosto.t9.getF346() > 1250000) && rosto.t3.hasF3
				&& ((rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3) && anexoC == null) && isChecked(rosto.t3.f4a)
				&& !isChecked(rosto.t3.f4f) && rosto.t1.hasF2 && rosto.t1.getF2() == 2009) {
			rosto.t9.addError(new DeclError("Z7U", new String[] { "Rosto.t10.f347b" }));
			numErros++;
		}

		// Z6U is the converse of E76's t10 test: a positive f346 with none of those t10 fields
		// present fails, unless t3.f4f is checked.
		if ((!rosto.t10.hasF347a && !rosto.t10.hasF347b) && (!rosto.t10.hasF349) && !rosto.t10.hasF350
				&& !rosto.t10.hasF370 && rosto.t9.hasF346) {
			if (rosto.t9.getF346() > 0 && !isChecked(rosto.t3.f4f)) {
				rosto.t9.addError(new DeclError("Z6U", new String[] { "Rosto.t9.f346", "Rosto.t10.f347a",
						"Rosto.t10.f347b", "Rosto.t10.f349", "Rosto.t10.f350", "Rosto.t10.f370" }));
				numErros++;
			}
		}

		// CODE S40
		numErros += validateS40(rosto);

		// CODE Z2G
		if (initialValues != null && initialValues.containsKey("DCTipoCor")) {
			// The containsKey test comes first, so an absent key skips the rule; otherwise the
			// stored object is compared with "MI", and on a match any positive value among f301,
			// f309, f312, f320, f323, f331 or f407 raises Z2G.
			Object tipoDC = initialValues.get("DCTipoCor");
			if (tipoDC.equals("MI")
					&& ((rosto.t9.hasF301 && rosto.t9.getF301() > 0) || (rosto.t9.hasF309 && rosto.t9.getF309() > 0)
							|| (rosto.t9.hasF312 && rosto.t9.getF312() > 0) || (rosto.t9.hasF320 && rosto.t9.getF320() > 0)
							|| (rosto.t9.hasF323 && rosto.t9.getF323() > 0) || (rosto.t9.hasF331 && rosto.t9.getF331() > 0) || (rosto.t9
							.hasF407 && rosto.t9.getF407() > 0))) {
				rosto.t9.addError(new DeclError("Z2G", new String[] { linkRosto(".t9.f301"), linkRosto(".t9.f309"),
						linkRosto(".t9.f312"), linkRosto(".t9.f320"), linkRosto(".t9.f323"), linkRosto(".t9.f331"),
						linkRosto(".t9.f407") }));
				numErros++;
			}
		}

		// Each delegated validator returns the number of errors it added, and that number is added
		// to numErros.
		numErros += validateS51(this.rosto);
		numErros += validateS52(this.rosto);
		numErros += validateS53(this.rosto);
		numErros += validateS62(this.rosto);
		// Z35 is evaluated three times, once each for 380, 381 and 382; every positive one, with
		// t4.f4a unchecked and t1.f2 below 2011, adds its own error under the same code.
		if (getValue(380) > 0 && !isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z35", new String[] { "Rosto.t9.f380", "Rosto.t4.f4a" }));
			numErros++;
		}

		if (getValue(381) > 0 && !isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z35", new String[] { "Rosto.t9.f381", "Rosto.t4.f4a" }));
			numErros++;
		}
		if (getValue(382) > 0 && !isChecked(rosto.t4.f4a) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z35", new String[] { "Rosto.t9.f382", "Rosto.t4.f4a" }));
			numErros++;
		}

		numErros += validateS11(this.rosto);

		// Z40: t4.f4a is checked but 380 is zero, for t1.f2 after 2000.
		if (isChecked(rosto.t4.f4a) && getValue(380) == 0 && rosto.t1.hasF2 && rosto.t1.getF2() > 2000) {
			rosto.t9.addError(new DeclError("Z40", new String[] { "Rosto.t4.f4a", "Rosto.t9.f380" }));
			numErros++;
		}

		// Z37: f382 must equal 380 - 381 when t1.f2 is below 2011; e.g. 500 and 120 require 380.
		if (getValue(382) != (getValue(380) - getValue(381)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
			rosto.t9.addError(new DeclError("Z37", new String[] { "Rosto.t9.f382", "Rosto.t9.f380", "Rosto.t9.f381" }));
			numErros++;
		}

		numErros += validateS12(this.rosto);
		numErros += validateS10(this.rosto);

		numErros += validateS88(this.rosto);

		// sum of f396_8 over the lines that carry a NIF
		long soma396_8 = 0;
		// Only lines with f396_20 present add their f396_8 to the sum; a line with an amount but
		// no f396_20 is left out here and is flagged Z4O in the next loop.
		for (Iterator iterator = rosto.t9.l396.iterator(); iterator.hasNext();) {
			Table_9.Line_396 linha = (Table_9.Line_396) iterator.next();
			if (linha.hasF396_20) {
				if (linha.hasF396_8) {
					soma396_8 += linha.getF396_8();
				}
			}
		}

		if (rosto.t9.hasF309 && soma396_8 > rosto.t9.getF309()) {
			rosto.t9.addError(new DeclError("Z1O", new String[] { linkRosto(".t9.l0.f396.c396_8") }));
			numErros++;
		}

		// Zero-based index of the current l396 line, used to build each ".t9.l<n>.f396" reference;
		// it is incremented for every line, rejected ones included, so references stay aligned.
		int numLinha = 0;
		// Holds each non-zero f396_20 as a decimal string the first time it appears; a later line
		// with the same value raises Z2Q.
		Set<String> nifsLinhas = new HashSet<String>();
		for (Iterator iterator = rosto.t9.l396.iterator(); iterator.hasNext();) {
			Table_9.Line_396 linha = (Table_9.Line_396) iterator.next();

			// line only partly filled in, or with a zero value
			if (linha.hasF396_8 && !linha.hasF396_20 || !linha.hasF396_8 && linha.hasF396_20
					|| linha.hasF396_20 && linha.hasF396_8 && linha.getF396_8() == 0) {
				// Z4O covers three alternatives, since && binds tighter than ||: only f396_8
				// present, only f396_20 present, or both present with f396_8 equal to zero.
				rosto.t9.addError(new DeclError("Z4O", new String[] { linkRosto(".t9.l" + numLinha + ".f396") }));
				numErros++;
			} else {

				// Every partial combination was caught by Z4O, so the Z6P branch below is reached
				// only when neither field is present.
				if (linha.hasF396_20 && linha.hasF396_8) {
					long nif = linha.getF396_20();
					// Z2O: the NIF must pass both NifField.checkFirstDigit with "5" and
					// NifField.validate; failing either one adds a single error.
					if ((!NifField.checkFirstDigit(String.valueOf(nif), "5")) || (!NifField.validate(nif))) {
						rosto.t9.addError(new DeclError("Z2O", new String[] { linkRosto(".t9.l" + numLinha
								+ ".f396.c396_20") }));
						numErros++;
					}
					// Z3O: the line's NIF may not equal t3.f2b, when t3.f2b is present.
					if (rosto.t3.hasF2b) {
						if (rosto.t3.getF2b() == nif) {
							rosto.t9.addError(new DeclError("Z3O", new String[] { linkRosto(".t9.l" + numLinha
									+ ".f396.c396_20"), linkRosto(".t3.f2b") }));
							numErros++;
						}
					}
				} else {
					rosto.t9.addError(new DeclError("Z6P", new String[] { linkRosto(".t9.l" + numLinha + ".f396") }));
					numErros++;
				}
			}

			// NIF repetido no Quadro 9
			if (linha.hasF396_20 && linha.getF396_20() != 0) {
				// The repeat check runs for every line, even one already rejected above, as long
				// as f396_20 is present and non-zero; zero is skipped, so blank NIFs never count
				// as repeats.
				String key = linha.getF396_20() + "";
				if (nifsLinhas.contains(key)) {
					rosto.t9.addError(new DeclError("Z2Q", new String[] { linkRosto(".t9.l" + numLinha
							+ ".f396.c396_20") }));
					numErros++;
				} else {
					nifsLinhas.add(key);
				}
			}
			numLinha++;
		}

		numErros += validateS34(this.rosto);

		numErros += validateS49(this.rosto);

		numErros += validateS50(this.rosto);

		numErros += validateS63(this.rosto);

		// Shared across l397a lines and passed to validateS43 before the current line's NIF is
		// added, so that helper sees only the NIFs of earlier lines.
		Set<String> nifs = new HashSet<String>();
		// Total of f397_8a over all lines; it is passed to validateS72 once the loop ends.
		long sumC397A1 = 0;
		numLinha = 0;
		for (Iterator iterator = rosto.t9.l397a.iterator(); iterator.hasNext();) {
			Table_9.Line_397a linha = (Table_9.Line_397a) iterator.next();

			numErros += validateS35(this.rosto, linha, numLinha);

			numErros += validateS42(this.rosto, linha, numLinha);

			numErros += validateS43(this.rosto, linha, nifs, numLinha);

			numErros += validateS44(this.rosto, linha, numLinha);

			numErros += validateS71(rosto, linha, numLinha);

			if (linha.hasF397_20a) {
				nifs.add(String.valueOf(linha.getF397_20a()));
			}
			if (linha.hasF397_8a) {
				sumC397A1 += linha.getF397_8a();
			}
			numLinha++;
		}

		numErros += validateS72(this.rosto, sumC397A1);

		// A fresh set, so NIFs from l397a are not counted as repeats in l397b; validateS46 again
		// sees only the NIFs of earlier lines.
		nifs = new HashSet<String>();
		numLinha = 0;
		long sumC397B1 = 0;
		for (Iterator iterator = rosto.t9.l397b.iterator(); iterator.hasNext();) {
			Table_9.Line_397b linha = (Table_9.Line_397b) iterator.next();

			numErros += validateS36(this.rosto, linha, numLinha);

			numErros += validateS45(this.rosto, linha, numLinha);

			numErros += validateS46(this.rosto, linha, nifs, numLinha);

			numErros += validateS47(this.rosto, linha, numLinha);

			numErros += validateS73(rosto, linha, numLinha);

			if (linha.hasF397_20b) {
				nifs.add(String.valueOf(linha.getF397_20b()));
			}
			if (linha.hasF397_8b) {
				sumC397B1 += linha.getF397_8b();
			}
			numLinha++;
		}

		numErros += validateS74(rosto, sumC397B1);

		// Z38 works in both directions: any positive value among 400, 401, 407, 408, 409 or
		// 392–394 requires t3.f4e to be checked.
		if ((getValue(400) > 0) || (getValue(401) > 0) || (getValue(407) > 0) || (getValue(408) > 0)
				|| (getValue(409) > 0) || (getValue(392) > 0) || (getValue(393) > 0) || (getValue(394) > 0)) {
			if (!isChecked(rosto.t3.f4e)) {
				rosto.t9.addError(new DeclError("Z38", new String[] { "Rosto.t9.f400", "Rosto.t9.f409", "Rosto.t3.f4e" }));
				numErros++;
			}
		}

		// The reverse direction: none of those fields present (409 is tested by value instead)
		// while t3.f4e is checked.
		if ((!rosto.t9.hasF400 && !rosto.t9.hasF401)) {
			if (!rosto.t9.hasF407 && !rosto.t9.hasF408 && getValue(409) == 0 && !rosto.t9.hasF392 && !rosto.t9.hasF393
					&& !rosto.t9.hasF394) {
				if (isChecked(rosto.t3.f4e)) {
					rosto.t9.addError(new DeclError("Z38", new String[] { "Rosto.t9.f400", "Rosto.t9.f409", "Rosto.t3.f4e" }));
					numErros++;
				}
			}
		}

		// Z41 and Y09 have matching conditions: a positive f400 that differs from a present anexoB
		// f12, f12 above getLimitMinPrevAno for t1.f2, and t1.f2 from 2001 to 2009. They therefore
		// always fire together.
		if (getValue(400) > 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() >= 2001) && (rosto.t1.getF2() < 2010)) {
					if (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2())) {
						rosto.t9.addError(new DeclError("Z41", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
						numErros++;
					}
				}
			}
		}

		if (getValue(400) > 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() < 2010) && (rosto.t1.getF2() > 2000)) {
					if (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2())) {
						rosto.t9.addError(new DeclError("Y09", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
						numErros++;
					}
				}
			}
		}

		// CODE Z8S
		if (getValue(400) > 0) {
			if (anexoB != null) {
				// Z8S and Y46 apply the same f400-versus-f12 mismatch test for t1.f2 from 2010
				// onwards, so both are raised together.
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() >= 2010)
						&& (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2()))) {
					rosto.t9.addError(new DeclError("Z8S", new String[] { linkRosto(".t9.f400") }));
					numErros++;
				}
			}
		}

		// CODE Y46
		if (getValue(400) > 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && (rosto.t9.getF400() != anexoB.t3.getF12()) && rosto.t1.hasF2
						&& (rosto.t1.getF2() > 2009) && (anexoB.t3.getF12() > getLimitMinPrevAno(rosto.t1.getF2()))) {
					rosto.t9.addError(new DeclError("Y46", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
					numErros++;
				}
			}
		}

		// Z42, for t1.f2 below 2010, has three alternatives. First: t1.f2 is 2001–2007, f400
		// differs from the limit and f12 is at most the limit. Second: t1.f2 is after 2007, f12 is
		// positive and at most the limit, f400 differs from the limit, and t4.f4c and t4.f4g are
		// unchecked. Third: f400 is non-zero, f12 is zero and t1.f2 is after 2007.
		if ((getValue(400) > 0) && (anexoB != null) && rosto.t1.hasF2 && anexoB.t3.hasF12) {
			if (rosto.t1.getF2() < 2010) {
				if ((rosto.t1.getF2() >= 2001) && (rosto.t1.getF2() <= 2007)
						&& (rosto.t9.getF400() != getLimitMinPrevAno(rosto.t1.getF2()) && (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1
								.getF2())))
						|| ((anexoB.t3.getF12() > 0) && (rosto.t1.getF2() > 2007)
								&& (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1.getF2()))
								&& (rosto.t9.getF400() != getLimitMinPrevAno(rosto.t1.getF2())) && !isChecked(rosto.t4.f4c) && !isChecked(rosto.t4.f4g))
						|| (rosto.t9.getF400() != 0 && anexoB.t3.getF12() == 0 && rosto.t1.getF2() > 2007)) {
					rosto.t9.addError(new DeclError("Z42", new String[] { linkRosto(".t9.f400") }));
					numErros++;
				}
			}
		}

		// Y10 is like Z42 but narrower for 2001–2007: f12 must also be non-zero, and t4.f4c and
		// t4.f4g must be unchecked. The zero-f12 case after 2007 is the same, and everything is
		// limited to t1.f2 below 2010.
		if ((getValue(400) > 0) && rosto.t1.hasF2 && (anexoB != null) && anexoB.t3.hasF12) {
			if ((((((rosto.t1.getF2() > 2000) && (rosto.t9.getF400() != getLimitMinPrevAno(rosto.t1.getF2())) && (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1
					.getF2()))) && (anexoB.t3.getF12() != 0) && (rosto.t1.getF2() < 2008) && (rosto.t1.getF2() > 2000) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g))
					|| (((rosto.t9.getF400() != 0) && (anexoB.t3.getF12() == 0)) && (rosto.t1.getF2() > 2007)))
					&& (rosto.t1.getF2() < 2010)) {
				rosto.t9.addError(new DeclError("Y10", new String[] { linkRosto(".t9.f400"), linkRosto(".t1.f2") }));
				numErros++;
			}
		}

		// CODE Z9S
		if ((getValue(400) > 0) && rosto.t1.hasF2 && (anexoB != null) && anexoB.t3.hasF12) {
			// Z9S applies for t1.f2 after 2009 in two ways: f400 differs from the limit with f12
			// above zero and at most the limit, with f4c and f4g unchecked; or f400 is non-zero
			// while f12 is zero.
			if (((rosto.t1.getF2() > 2009) && (getValue(400) != getLimitMinPrevAno(rosto.t1.getF2())) && (anexoB.t3.getF12() > 0)
					&& (anexoB.t3.getF12() <= getLimitMinPrevAno(rosto.t1.getF2())) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g)
					|| ((getValue(400) != 0) && (anexoB.t3.getF12() == 0))
					&& (rosto.t1.getF2() > 2009)) {
				rosto.t9.addError(new DeclError("Z9S", new String[] { linkRosto(".t9.f400") }));
				numErros++;
			}
		}

		// CODE Y47
		if ((getValue(400) > 0) && rosto.t1.hasF2 && (anexoB != null) && anexoB.t3.hasF12) {
			// Y47 applies for t1.f2 after 2009 in two ways: a non-zero f400 below the limit with
			// t4.f4c and t4.f4g unchecked; or a non-zero f400 with f12 zero.
			if (((rosto.t1.getF2() > 2009) && (getValue(400) < getLimitMinPrevAno(rosto.t1.getF2())) && (getValue(400) != 0)
					&& !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g)
					|| ((getValue(400) != 0) && (anexoB.t3.getF12() == 0))
					&& (rosto.t1.getF2() > 2009)) {
				rosto.t9.addError(new DeclError("Y47", new String[] { linkRosto(".t9.f400"), linkRosto(".t1.f2") }));
				numErros++;
			}
		}

		if (getValue(400) > 0) {
			if (rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
				// Z43 checks 409 = 400 - 407 - 408; e.g. 1000, 200 and 100 require 700. It also
				// rejects a 409 below the limit for 2001–2007, or a positive 409 below the limit
				// after 2007 with t4.f4c and t4.f4g unchecked.
				if ((getValue(409) != (getValue(400) - getValue(407) - getValue(408)))
						|| (rosto.t1.getF2() >= 2001 && rosto.t1.getF2() <= 2007 && getValue(409) < getLimitMinPrevAno(rosto.t1.getF2()))
						|| (rosto.t1.getF2() > 2007 && getValue(409) > 0 && getValue(409) < getLimitMinPrevAno(rosto.t1.getF2()) && !isChecked(rosto.t4.f4c)) && !isChecked(rosto.t4.f4g)) {

					rosto.t9.addError(new DeclError("Z43", new String[] { "Rosto.t9.f409", "Rosto.t9.f407", "Rosto.t9.f408" }));
					numErros++;
				}
			}
		}

		// CODE Z1T
		if (getValue(400) > 0) {
			if (rosto.t1.hasF2) {
				// The Z1T equation test holds for any present t1.f2, so before 2010 a mismatch
				// raises both Z43 and Z1T. The limit part applies only from 2010 onwards.
				if ((getValue(409) != (getValue(400) - getValue(407) - getValue(408))) || ((rosto.t1.getF2() >= 2010) && (getValue(409) != 0)
						&& (getValue(409) < getLimitMinPrevAno(rosto.t1.getF2()))
						&& !isChecked(rosto.t4.f4c)
						&& !isChecked(rosto.t4.f4g))) {
					rosto.t9.addError(new DeclError("Z1T", new String[] { "Rosto.t9.f409" }));
					numErros++;
				}
			}
		}

		// Z44: f407 may not exceed f401.
		if (getValue(407) > getValue(401)) {
			rosto.t9.addError(new DeclError("Z44", new String[] { "Rosto.t9.f407", "Rosto.t9.f401" }));
			numErros++;
		}

		// Z62: f400 is zero or negative while anexoB reports a positive f12.
		if (getValue(400) <= 0) {
			if (anexoB != null) {
				if (anexoB.t3.hasF12 && anexoB.t3.getF12() > 0) {
					rosto.t9.addError(new DeclError("Z62", new String[] { linkRosto(".t9.f400"), linkAnexoB(".t3.f12") }));
					numErros++;
				}
			}
		}

		// CODE Z81
		if (getValue(400) > 0) {
			// Z81: a positive f400 requires an AnexoB to be present.
			if (anexoB == null) {
				rosto.t9.addError(new DeclError("Z81", new String[] { linkRosto(".t9.f400") }));
				numErros++;
			}
		}

		// The sum of all inline errors plus the counts returned by the delegated validators.
		return numErros;

	}



	// Line 397b was reported with both fields empty
	public static int validateS47(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		// Passes when either field holds a non-zero value, so an error is raised only for a line
		// whose two fields are both absent or zero.
		if (linha == null || (linha.hasF397_8b && linha.getF397_8b() != 0) || (linha.hasF397_20b && linha.getF397_20b() != 0))
			return 0;
		rosto.t9.addError(new DeclError("S47", 
				new String[]{linkRosto(".t9.l397b.l"+ numLinha)}));
		return 1;
	}

	// Line 397b was reported
	protected int validateS73(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		// A line with neither field present is left to validateS47; otherwise the error requires
		// all four totals to be absent or zero.
		if (linha == null || (!linha.hasF397_8b && !linha.hasF397_20b))
			return 0;
		// An absent total counts as 0, so a total that is present but zero is treated the same as
		// one that was never filled.
		long c9386 = rosto.t9.hasF386? rosto.t9.getF386():0;
		long c9392 = rosto.t9.hasF392? rosto.t9.getF392():0;
		long c9389 = rosto.t9.hasF389? rosto.t9.getF389():0;
		long c9383 = rosto.t9.hasF383? rosto.t9.getF383():0;
		if (c9386 != 0 || c9392 != 0 || c9389 != 0 || c9383 != 0)
			return 0;
		
		rosto.t9.addError(new DeclError("S73", 
				new String[]{linkRosto(".t9.l397b.l"+ numLinha +".c397_8b"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), linkRosto(".t9.f392")}));
		return 1;
	}

	// Sum of the 397b lines
	protected int validateS74(Rosto rosto, long sumC397B1) {
		long c9386 = rosto.t9.hasF386? rosto.t9.getF386():0;
		long c9392 = rosto.t9.hasF392? rosto.t9.getF392():0;
		long c9389 = rosto.t9.hasF389? rosto.t9.getF389():0;
		long c9383 = rosto.t9.hasF383? rosto.t9.getF383():0;
		if (sumC397B1 <= c9386 + c9392 + c9389 + c9383)
			return 0;
		
		rosto.t9.addError(new DeclError("S74", 
				new String[]{linkRosto(".t9.l397b.l0.c397_8b"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), linkRosto(".t9.f392")}));
		return 1;
	}
	
	// Line 397b was reported
	public static int validateS46(Rosto rosto, Table_9.Line_397b linha, Set<String> nifs, int numLinha) {
		// The NIF is compared in its decimal String.valueOf form, so the caller's set must hold
		// NIFs in that same plain form for a match to be found.
		if (linha == null || !linha.hasF397_20b || !nifs.contains(String.valueOf(linha.getF397_20b())))
			return 0;
		rosto.t9.addError(new DeclError("S46", 
				new String[]{linkRosto(".t9.l397b.l"+numLinha+".c397_20b")}));
		return 1;
	}

	// Line 397b was reported
	public static int validateS45(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		if (linha == null || !linha.hasF397_20b)
			return 0;
		// Flags the NIF if NifField.checkFirstDigit accepts neither "5" nor "9" as its leading
		// digit, or if NifField.validate rejects it. Both tests run on the same decimal string.
		if ((!NifField.checkFirstDigit(String.valueOf(linha.getF397_20b()), "5") && !NifField.checkFirstDigit(String.valueOf(linha.getF397_20b()), "9")) || !NifField.validate(linha.getF397_20b()))
		{
			rosto.t9.addError(new DeclError("S45", 
					new String[]{linkRosto(".t9.l397b.l"+numLinha+".c397_20b")}));
				return 1;
		}
		return 0;
	}

	// Line 397b was reported
	public static int validateS36(Rosto rosto, Table_9.Line_397b linha, int numLinha) {
		if (linha == null)
			return 0;
		// Flags a line where exactly one of the amount and the NIF is non-zero. For example,
		// 8b=500 with 20b absent fails. Both zero passes here and is left to validateS47.
		if (((!linha.hasF397_8b || linha.getF397_8b() == 0) && linha.hasF397_20b && linha.getF397_20b() != 0) ||
				(linha.hasF397_8b && linha.getF397_8b() != 0 && (!linha.hasF397_20b || linha.getF397_20b() == 0)))
		{
			rosto.t9.addError(new DeclError("S36", 
					new String[]{linkRosto(".t9.l397b.l"+numLinha+".c397_8b"), linkRosto(".t9.l397b.l"+numLinha+".c397_20b")}));
			return 1;
		}
		return 0;
	}

	// Line 397a was reported with both fields empty
	public static int validateS44(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		// Mirrors validateS47 for the 397a lines.
		if (linha == null || (linha.hasF397_8a && linha.getF397_8a() != 0) || (linha.hasF397_20a && linha.getF397_20a() != 0))
			return 0;
		rosto.t9.addError(new DeclError("S44", 
				new String[]{linkRosto(".t9.l397a.l"+ numLinha)}));
		return 1;
	}
	
	
	// Line 397a was reported
	protected int validateS71(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		// Mirrors validateS73, using the 397a-side totals 384, 387, 390 and 393.
		if (linha == null || (!linha.hasF397_8a && !linha.hasF397_20a))
			return 0;
		long c6384 = rosto.t9.hasF384? rosto.t9.getF384():0;
		long c6387 = rosto.t9.hasF387? rosto.t9.getF387():0;
		long c6390 = rosto.t9.hasF390? rosto.t9.getF390():0;
		long c6393 = rosto.t9.hasF393? rosto.t9.getF393():0;
		if (c6384 != 0 || c6387 != 0 || c6390 != 0 || c6393 != 0)
			return 0;
		
		rosto.t9.addError(new DeclError("S71", 
				new String[]{linkRosto(".t9.l397a.l"+ numLinha +".c397_8a"), linkRosto(".t9.f384"), linkRosto(".t9.f387"), linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
		return 1;
	}
	
	// Sum of the 397a lines
	protected int validateS72(Rosto rosto, long sumC397A1) {
		long c6384 = rosto.t9.hasF384? rosto.t9.getF384():0;
		long c6387 = rosto.t9.hasF387? rosto.t9.getF387():0;
		long c6390 = rosto.t9.hasF390? rosto.t9.getF390():0;
		long c6393 = rosto.t9.hasF393? rosto.t9.getF393():0;
		// Same comparison as validateS74, against the 397a-side totals.
		if (sumC397A1 <= c6384 + c6387 + c6390 + c6393)
			return 0;
		
		rosto.t9.addError(new DeclError("S72", 
				new String[]{linkRosto(".t9.l397a.l0.c397_8a"), linkRosto(".t9.f384"), linkRosto(".t9.f387"), linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
		return 1;
	}

	// Line 397a was reported
	public static int validateS43(Rosto rosto, Table_9.Line_397a linha, Set<String> nifs, int numLinha) {
		// Mirrors validateS46 for the 397a NIF field.
		if (linha == null || !linha.hasF397_20a || !nifs.contains(String.valueOf(linha.getF397_20a())))
			return 0;
		rosto.t9.addError(new DeclError("S43", 
				new String[]{linkRosto(".t9.l397a.l"+numLinha+".c397_20a")}));
		return 1;
	}
	
	// Line 397a was reported
	public static int validateS42(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		if (linha == null || !linha.hasF397_20a)
			return 0;
		// Same NIF test as validateS45, applied to the 397a field.
		if ((!NifField.checkFirstDigit(String.valueOf(linha.getF397_20a()), "5") && !NifField.checkFirstDigit(String.valueOf(linha.getF397_20a()), "9")) || !NifField.validate(linha.getF397_20a()))
		{
			rosto.t9.addError(new DeclError("S42", 
					new String[]{linkRosto(".t9.l397a.l"+numLinha+".c397_20a")}));
				return 1;
		}
		return 0;
	}

	// Line 397a was reported
	public static int validateS35(Rosto rosto, Table_9.Line_397a linha, int numLinha) {
		if (linha == null)
			return 0;
		// Same either-but-not-both rule as validateS36, for the 397a fields.
		if (((!linha.hasF397_8a || linha.getF397_8a() == 0) && linha.hasF397_20a && linha.getF397_20a() != 0) ||
				(linha.hasF397_8a && linha.getF397_8a() != 0 && (!linha.hasF397_20a || linha.getF397_20a() == 0)))
		{
			rosto.t9.addError(new DeclError("S35", 
					new String[]{linkRosto(".t9.l397a.l"+numLinha+".c397_8a"), linkRosto(".t9.l397a.l"+numLinha+".c397_20a")}));
			return 1;
		}
		return 0;
	}

	// Sum line 397
	public static int validateS63(Rosto rosto) {
		// The error needs all of these: 397 positive, at least one of 302, 313, 324 or 400
		// positive, and all eight totals exactly 0. Any single non-zero total exits early.
		if (getValue(397, rosto) <= 0 || 
				(getValue(302, rosto) <= 0 && getValue(313, rosto) <= 0 && getValue(324, rosto) <= 0 && getValue(400, rosto) <= 0) 
				|| getValue(383, rosto) != 0 || getValue(384, rosto) != 0 || getValue(386, rosto) != 0 ||
				getValue(387, rosto) != 0 || getValue(389, rosto) != 0 || getValue(390, rosto) != 0 ||
				getValue(392, rosto) != 0 || getValue(393, rosto) != 0)
			return 0;
		
		rosto.t9.addError(new DeclError("S63", 
				new String[]{linkRosto(".t9.f397"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), 
				linkRosto(".t9.f392"), linkRosto(".t9.f384"),linkRosto(".t9.f387"), 
				linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
		return 1;
	}

	// Sum line 397
	public static int validateS50(Rosto rosto) {
		// The sum covers all eight totals from both the 397a and 397b sides, despite the
		// variable's name.
		long sum9386_9392_9389_9383 = getValue(383, rosto)+getValue(384, rosto)+
									  getValue(386, rosto)+getValue(387, rosto)+
									  getValue(389, rosto)+getValue(390, rosto)+
									  getValue(392, rosto)+getValue(393, rosto);
		// An absent or zero f397 passes. For example, f397=100 against a sum of 90 is flagged,
		// while f397=90 passes.
		if (!rosto.t9.hasF397 || rosto.t9.getF397() == 0 || rosto.t9.getF397() <= sum9386_9392_9389_9383)
			return 0;
		
		rosto.t9.addError(new DeclError("S50", 
				new String[]{linkRosto(".t9.f397"), 
				linkRosto(".t9.f383"), linkRosto(".t9.f384"),
				linkRosto(".t9.f386"), linkRosto(".t9.f387"),
				linkRosto(".t9.f389"), linkRosto(".t9.f390"),
				linkRosto(".t9.f392"), linkRosto(".t9.f393")}));
		return 1;
	}

	// Sum line 397
	public static int validateS49(Rosto rosto) {
		// Reads the fields directly rather than through getValue. An absent total counts the same
		// as a zero one.
		if (rosto.t9.hasF397 && rosto.t9.getF397() != 0 &&
			((!rosto.t9.hasF383 || rosto.t9.getF383() == 0) &&
			 (!rosto.t9.hasF384 || rosto.t9.getF384() == 0) &&
			 (!rosto.t9.hasF386 || rosto.t9.getF386() == 0) && 
			 (!rosto.t9.hasF387 || rosto.t9.getF387() == 0) &&
			 (!rosto.t9.hasF389 || rosto.t9.getF389() == 0) &&
			 (!rosto.t9.hasF390 || rosto.t9.getF390() == 0) &&
			 (!rosto.t9.hasF392 || rosto.t9.getF392() == 0) &&
			 (!rosto.t9.hasF393 || rosto.t9.getF393() == 0)))
		{
			rosto.t9.addError(new DeclError("S49", 
					new String[]{linkRosto(".t9.f397"), 
					linkRosto(".t9.f383"), linkRosto(".t9.f384"),
					linkRosto(".t9.f386"), linkRosto(".t9.f387"),
					linkRosto(".t9.f389"), linkRosto(".t9.f390"),
					linkRosto(".t9.f392"), linkRosto(".t9.f393")}));
				return 1;
		}
		return 0;
	}

	// Sum line 397
	public static int validateS34(Rosto rosto) {
		// Adds every line's amount, skipping absent fields. An empty list contributes 0, so with
		// no lines only an absent or zero f397 passes.
		long c3397_line_397a = 0;
		Iterator iterator397a = rosto.t9.l397a.iterator();
		while (iterator397a.hasNext()) {
			Table_9.Line_397a line397a = (Table_9.Line_397a) iterator397a.next();
			c3397_line_397a += line397a.hasF397_8a ? line397a.getF397_8a() :0;
		}

		long c3397_line_397b = 0;
		Iterator iterator397b = rosto.t9.l397b.iterator();
		while (iterator397b.hasNext()) {
			Table_9.Line_397b line397b = (Table_9.Line_397b) iterator397b.next();
			c3397_line_397b += line397b.hasF397_8b ?  line397b.getF397_8b() :0;
		}
		long c9397 = rosto.t9.hasF397 ? rosto.t9.getF397() : 0;
		if (c9397 == c3397_line_397a + c3397_line_397b)
			return 0;
		
		rosto.t9.addError(new DeclError("S34", 
				new String[]{linkRosto(".t9.f397"), linkRosto(".t9.l397a.l0.c397_8a"), linkRosto(".t9.l397b.l0.c397_8b")}));
		return 1;
	}

	// No 397
	public static int validateS62(Rosto rosto) {
		// The reverse of validateS63. It fires when a base value and a total are both positive but
		// 397 is 0.
		if ((getValue(302, rosto) > 0 || getValue(313, rosto) > 0 || getValue(324, rosto) > 0 || getValue(400, rosto) > 0) &&
			(getValue(383, rosto) > 0 || getValue(384, rosto) > 0 || getValue(386, rosto) > 0 || getValue(387, rosto) > 0 ||
			 getValue(389, rosto) > 0 || getValue(390, rosto) > 0 || getValue(392, rosto) > 0 || getValue(393, rosto) > 0) &&
			getValue(397, rosto) == 0)
		{
			rosto.t9.addError(new DeclError("S62", 
					new String[]{linkRosto(".t9.f397"), linkRosto(".t9.f383"), linkRosto(".t9.f386"), linkRosto(".t9.f389"), 
					linkRosto(".t9.f392"), linkRosto(".t9.f384"), linkRosto(".t9.f387"), 
					linkRosto(".t9.f390"), linkRosto(".t9.f393")}));
			return 1;
		}
		return 0;
	}

	// c9331 > 0.75*c9324+5
	public static int validateS53(Rosto rosto) {
		// Skips unless f2 is present and above 2011, f4a is not checked, and f324 is present. So
		// an absent f324 never reaches the comparison.
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || isChecked(rosto.t4.f4a) || !rosto.t9.hasF324)
			return 0;
		// The limit is computed in double arithmetic. For example, f324=100 gives 0.75*100+5=80,
		// so f331=80 passes and 81 is flagged.
		if (getValue(331, rosto) > rosto.t9.getF324()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S53", 
					new String[]{linkRosto(".t9.f331"), linkRosto(".t9.f324")}));
			return 1;
		}
		return 0;
	}
	
	// c9320 > 0.75*c9313+5
	public static int validateS52(Rosto rosto) {
		// Read before the guard; an absent f320 counts as 0 and is then compared against the f313
		// limit.
		long c9c = rosto.t9.hasF320? rosto.t9.getF320() : 0;
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || isChecked(rosto.t4.f4a) || !rosto.t9.hasF313)
			return 0;
		// For example, f313=40 gives a limit of 35, so f320=36 is flagged.
		if (c9c > rosto.t9.getF313()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S52", 
					new String[]{linkRosto(".t9.f320"), linkRosto(".t9.f313")}));
			return 1;
		}
		return 0;
	}

	// c9309 > 0.75*c9302+5
	public static int validateS51(Rosto rosto) {
		// Same pattern as validateS52, comparing f309 with f302.
		long c9c = rosto.t9.hasF309 ? rosto.t9.getF309() : 0;
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || isChecked(rosto.t4.f4a) || !rosto.t9.hasF302)
			return 0;
		if (c9c > rosto.t9.getF302()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S51", 
					new String[]{linkRosto(".t9.f309"), linkRosto(".t9.f302")}));
			return 1;
		}
		return 0;
	}

	// c9309 > 0.75*c9382+5 when 4a is checked
	public static int validateS40(Rosto rosto) {
		long c9309 = getValue(309, rosto);
		// The counterpart of validateS51 for returns with f4a checked. The limit comes from f382,
		// and a non-positive f309 exits early.
		if (!rosto.t1.hasF2 || rosto.t1.getF2() <= 2011 || c9309 <= 0 || !isChecked(rosto.t4.f4a) || !rosto.t9.hasF382)
			return 0;
		if (c9309 > rosto.t9.getF382()*0.75+5)
		{
			rosto.t9.addError(new DeclError("S40", 
					new String[]{linkRosto(".t9.f309"), linkRosto(".t9.f382")}));
			return 1;
		}
		return 0;
	}
	
	// c9309>c9303+c9383+c9384-c9385
	public static int validateE66(Rosto rosto) {
		// The year test comes after the arithmetic, so all four values are read even when f2 is
		// absent. For example, 303=10, 383=20, 384=15 and 385=5 give 40, so f309=50 is flagged.
		if(getValue(309, rosto) > getValue(303, rosto) + getValue(383, rosto) + getValue(384, rosto)-getValue(385, rosto) &&
				(rosto.t1.hasF2 && rosto.t1.getF2() > 2001))
		{
			rosto.t9.addError(new DeclError("E66", 
					new String[]{linkRosto(".t9.f309"), linkRosto(".t9.f303"), linkRosto(".t9.f383"), linkRosto(".t9.f384"), linkRosto(".t9.f385")}));
			return 1;
		}
		return 0;
	}

	// Anexo C associado ao rosto
	public static int validateS65(Rosto rosto, AnexoC anexoC) {
		// Only an f346 that is present and exactly 0 counts. An absent f346 or a null anexoC never
		// raises the error.
		if(!rosto.t9.hasF346 || rosto.t9.getF346() != 0 || anexoC == null)
			return 0;
		
		rosto.t9.addError(new DeclError("S65", 
				new String[]{linkRosto(".t9.f346")}));
		return 1;
	}

	/**
	 * Flags a positive f380 or f382 when f4a is unchecked and f2 is above 2010.
	 */
	protected int validateS11(Rosto rostoInput) {
		long c9380 = rostoInput.t9.hasF380 ? rostoInput.t9.getF380() : 0;
		long c9382 = rostoInput.t9.hasF382 ? rostoInput.t9.getF382() : 0;
		// The year test needs f2 to be present, so a missing f2 suppresses the error.
		if ((c9380 > 0 || c9382 >0) && !isChecked(rostoInput.t4.f4a) && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t9.addError(new DeclError("S11", 
					new String[]{linkRosto(".t9.f382"), linkRosto(".t4.f4a")}));
			return 1;
		}
		return 0;
	}

	protected int validateS12(Rosto rostoInput) {
		long c9380 = rostoInput.t9.hasF380 ? rostoInput.t9.getF380() : 0;
		long c9382 = rostoInput.t9.hasF382 ? rostoInput.t9.getF382() : 0;
		// Absent fields count as 0, so f380 absent with f382=0 passes, while f380=10 with f382
		// absent fails.
		if (c9380 != c9382 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t9.addError(new DeclError("S12", 
					new String[]{linkRosto(".t9.f382"), linkRosto(".t9.f380")}));
			return 1;
		}
		return 0;
	}

	/**
	 * Any positive f381 is flagged once f2 exceeds 2010.
	 */
	protected int validateS10(Rosto rostoInput) {
		long c9381 = rostoInput.t9.hasF381 ? rostoInput.t9.getF381() : 0;
		if (c9381 > 0 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
			rostoInput.t9.addError(new DeclError("S10", 
					new String[]{linkRosto(".t9.f381"), linkRosto(".t1.f2")}));
			return 1;
		}
		return 0;
	}
	
	protected int validateS88(Rosto rostoInput) {
		long c9380 = rostoInput.t9.hasF380 ? rostoInput.t9.getF380() : 0;
		long c9382 = rostoInput.t9.hasF382 ? rostoInput.t9.getF382() : 0;
		// Unlike validateS11, this has no year condition and uses != 0, so a negative f380 or f382
		// also triggers it when f4a is unchecked.
		if ((c9380 != 0 || c9382 != 0) && !isChecked(rostoInput.t4.f4a)) {
			rostoInput.t9.addError(new DeclError("S88", 
					new String[]{linkRosto(".t9.f380"), linkRosto(".t9.f382"), linkRosto(".t4.f4a")}));
			return 1;
		}
		return 0;
	}


	// # Validacoes do quadro 10
	@SuppressWarnings("boxing")
	protected int validateQuadro10()
	{
		// The count starts from the shared box 10 checks, and each rule below that increments it
		// adds to that total.
		int numErros = validateQuadro10Comum();
		// Fields 716 and 746 count as 0 when their has-flag is false, so an absent value lowers
		// the expected minimum instead of failing.
		long c716 = this.rosto.t7A.hasF716 ? this.rosto.t7A.getF716() : 0L;
		long c746 = this.rosto.t7A.hasF746 ? this.rosto.t7A.getF746() : 0L;
		// A missing year becomes 0, which matches none of the year tests below, so only Z71 and
		// the S rules, which test hasF2 themselves, can then fire.
		long iva, anoExercicio = this.rosto.t1.hasF2 ? this.rosto.t1.getF2() : 0L;

		// Z71
		if ((getValue(359) > 0 && !isPreenchidoQ12() || (isPreenchidoQ12() && getValue(
				359) <= 0)) && !isChecked(this.rosto.t4.f4a))
		{
			this.rosto.t10.addError(new DeclError("Z71", new String[]
			{ "Rosto.t10.f359", "Rosto.t12.l0.f1.c1" }));
			numErros++;
		}

		// Z8U
		iva = Math.round(c716 * 0.5
				+ ((double) c746 + getValue(422)) * 0.35 + ((double) getValue(421)
				+ getValue(414)) * 0.10
				+ ((double) getValue(420) + getValue(415))
				* 0.05 + getValue(417) * 0.20)
				- 5;

		// 2010 rule for declarations with neither t8.f246 nor t8.f248 checked; the t3 test passes
		// when t3.f4a or t3.f4d is checked.
		if ((getValue(365) < iva) && (anoExercicio == 2010) && (!isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z8U", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// S17
		numErros += validateS17(this.rosto);

		// S18
		numErros += validateS18(this.rosto);

		// S31
		numErros += validateS31(this.rosto);

		// S32
		numErros += validateS32(this.rosto);

		// Z9U
		iva = Math.round(getValue(214) * 0.50
				+ ((double) getValue(252) + getValue(422)) * 0.35
				+ ((double) getValue(421) + getValue(414))
				* 0.10 + ((double) getValue(420)
				+ getValue(415)) * 0.05
				+ getValue(417) * 0.20)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (!isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z9U", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// Z1V
		iva = Math.round((c716 * 0.35) + ((double) c746 + getValue(422)) * 0.245
				+ ((double) getValue(421) + getValue(414))
				* 0.07 + ((double) getValue(420)
				+ getValue(415)) * 0.035 + getValue(417)
				* 0.14)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z1V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// S19
		numErros += validateS19(this.rosto);

		// S20
		numErros += validateS20(this.rosto);

		// Z2V
		iva = Math.round(getValue(214) * 0.35
				+ ((double) getValue(252) + getValue(422)) * 0.245
				+ ((double) getValue(421) + getValue(414))
				* 0.07 + ((double) getValue(420)
				+ getValue(415)) * 0.035
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f246))
				&& (!isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t3.f4a)
						|| (isChecked(this.rosto.t3.f4a) && isChecked(this.rosto.t3.f4f)) || isChecked(this.rosto.t3.f4d)))
		{
			this.rosto.t10.addError(new DeclError("Z2V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// Z3V
		iva = Math.round(c716 * 0.5
				+ ((double) c746 + getValue(422)) * 0.35 + getValue(417)
				* 0.20)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio > 2009) && (!isChecked(this.rosto.t8.f246))
				&& isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z3V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e" }));
			numErros++;
		}

		// Z4V
		iva = Math.round(getValue(214) * 0.50
				+ ((double) getValue(252) + getValue(422)) * 0.35 + getValue(417)
				* 0.20)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (!isChecked(this.rosto.t8.f246)) && isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z4V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e" }));
			numErros++;
		}

		// Z5V
		iva = Math.round(c716 * 0.35 + ((double) c746 + getValue(422)) * 0.245
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio > 2009) && (isChecked(this.rosto.t8.f246))
				&& isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z5V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e", "Rosto.t8.f246" }));
			numErros++;
		}

		// Z6V

		iva = Math.round(getValue(214) * 0.35
				+ ((double) getValue(252) + getValue(422)) * 0.245
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f246)) && isChecked(this.rosto.t3.f4e))
		{
			this.rosto.t10.addError(new DeclError("Z6V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e", "Rosto.t8.f246" }));
			numErros++;
		}

		// Z7V

		iva = Math.round(c716 * 0.7
				+ ((double) c746 + getValue(422)) * 0.35 + ((double) getValue(421)
				+ getValue(414)) * 0.10
				+ ((double) getValue(420) + getValue(415))
				* 0.05 + getValue(417) * 0.20)
				- 5;

		// Adds the error and increments numErros.
		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f248)))
		{
			this.rosto.t10.addError(new DeclError("Z7V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248" }));
			numErros++;
		}

		// S21
		numErros += validateS21(this.rosto);

		// S22
		numErros += validateS22(this.rosto);

		// Z8V

		iva = Math.round(getValue(214) * 0.7
				+ ((double) getValue(252) + getValue(422)) * 0.35 + ((double) getValue(421)
				+ getValue(414)) * 0.10
				+ ((double) getValue(420) + getValue(415))
				* 0.05 + getValue(417) * 0.20)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f248)))
		{
			this.rosto.t10.addError(new DeclError("Z8V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248" }));
			numErros++;
		}

		// Z9V

		iva = Math.round(c716 * 0.49
				+ ((double) c746 + getValue(422)) * 0.245 + ((double) getValue(421)
				+ getValue(414)) * 0.07
				+ ((double) getValue(420) + getValue(415))
				* 0.035 + getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t8.f246)))
		{
			this.rosto.t10.addError(new DeclError("Z9V", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248", "Rosto.t8.f246" }));
			numErros++;
		}

		// S23
		numErros += validateS23(this.rosto);

		// S24
		numErros += validateS24(this.rosto);

		// Z1X

		iva = Math.round(getValue(214) * 0.49
				+ ((double) getValue(252) + getValue(422)) * 0.245
				+ ((double) getValue(421) + getValue(414))
				* 0.07 + ((double) getValue(420)
				+ getValue(415)) * 0.035
				+ getValue(417) * 0.14)
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f248))
				&& (isChecked(this.rosto.t8.f246)))
		{
			this.rosto.t10.addError(new DeclError("Z1X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248", "Rosto.t8.f246" }));
			numErros++;
		}

		// Z2X

		iva = Math.round((c716 * 0.70)
				+ (c746 * 0.55) + (getValue(415) * 0.05)
				+ (getValue(417) * 0.20) + (getValue(422) * 0.35))
				- 5;

		// Applies to the t3 options f4b, f4c or f3b, not the f4a/f4d group used by the earlier
		// rules.
		if ((getValue(365) < iva) && (anoExercicio == 2010) && (!isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z2X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// S25
		numErros += validateS25(this.rosto);

		// S57
		numErros += validateS57(this.rosto);

		// S26
		numErros += validateS26(this.rosto);

		// S58
		numErros += validateS58(this.rosto);

		// Z3X

		iva = Math.round((getValue(214) * 0.70)
				+ (getValue(252) * 0.55) + (getValue(415) * 0.05)
				+ (getValue(417) * 0.20) + (getValue(422) * 0.35))
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (!isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z3X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b" }));
			numErros++;
		}

		// Z4X

		iva = Math.round(c716 * 0.49
				+ (c746 * 0.385) + (getValue(415) * 0.035) + (getValue(417) * 0.14)
				+ (getValue(422) * 0.245))
				- 5;

		if ((getValue(365) < iva) && (anoExercicio == 2010) && (isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z4X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
			numErros++;
		}

		// S27
		numErros += validateS27(this.rosto);

		// S28
		numErros += validateS28(this.rosto);

		// S59
		numErros += validateS59(this.rosto);

		// S60
		numErros += validateS60(this.rosto);

		// Z5X

		iva = Math.round((getValue(214) * 0.49)
				+ (getValue(252) * 0.385) + (getValue(415) * 0.035)
				+ (getValue(417) * 0.14) + (getValue(422) * 0.245))
				- 5;

		if ((getValue(365) < iva) && ((anoExercicio == 2009) || (anoExercicio == 2008))
				&& (isChecked(this.rosto.t8.f246))
				&& (isChecked(this.rosto.t3.f4b) || isChecked(this.rosto.t3.f4c) || isChecked(this.rosto.t3.f3b)))
		{
			this.rosto.t10.addError(new DeclError("Z5X", new String[]
			{ "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
			numErros++;
		}

		// Errors themselves accumulate on rosto.t10; the returned number is only the running count
		// built above.
		return numErros;
	}

	/**
	 * Rule for years after 2010 with neither t8.f246 nor t8.f248 checked. Field 424 joins the 0.35
	 * group and 421 replaces 417 at 0.20. Example: 716 = 1000 and 746 = 200 give round(500 + 70) -
	 * 5 = 565, so a 365 of 500 is flagged.
	 */
	protected int validateS17(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.50
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.35 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.10 + getValue(415, rostoInput)
				* 0.05 + getValue(421, rostoInput) * 0.20)
				- 5;

		// hasF2 is tested before getF2, so an absent year makes the rule pass. The last clause
		// requires t9 field 302, 313 or 324 to be present, or both t3.f4a and t3.f4g to be
		// checked.
		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a))
						|| (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) || isChecked(rostoInput.t3.f4d))
				&& (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324
						|| isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
		{
			// Unlike the Z rules, the field references are built with linkRosto rather than
			// written as literals.
			rostoInput.t10.addError(new DeclError("S17", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Counterpart of S17 with higher weights (0.60, 0.45, 0.20, 0.15, 0.30). The same 716 = 1000
	 * and 746 = 200 give round(600 + 90) - 5 = 685.
	 */
	protected int validateS18(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.60
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.45 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.20 + getValue(415, rostoInput)
				* 0.15 + getValue(421, rostoInput) * 0.30)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a))
						|| (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) || isChecked(rostoInput.t3.f4d))
				&& ((!isChecked(rostoInput.t3.f4a)) || (!isChecked(rostoInput.t3.f4g)))
				&& (!rostoInput.t9.hasF302 && !rostoInput.t9.hasF313 && !rostoInput.t9.hasF324))
		{
			rostoInput.t10.addError(new DeclError("S18", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Rule for t3.f4a and t3.f4g both checked together with t4.f4a, using the S17 weights. It
	 * applies only when t9 field 382 is present and positive.
	 */
	protected int validateS31(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.50
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.35 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.10 + getValue(415, rostoInput)
				* 0.05 + getValue(421, rostoInput) * 0.20)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))
				&& (isChecked(rostoInput.t4.f4a)) && (rostoInput.t9.hasF382) && (rostoInput.t9.getF382() > 0))
		{
			rostoInput.t10.addError(new DeclError("S31", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Same as S31 but with the S18 weights and a negative field 382. When 382 is zero or absent,
	 * neither S31 nor S32 fires.
	 */
	protected int validateS32(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.60
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.45 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.20 + getValue(415, rostoInput)
				* 0.15 + getValue(421, rostoInput) * 0.30)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (!isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))
				&& (isChecked(rostoInput.t4.f4a)) && (rostoInput.t9.hasF382) && (rostoInput.t9.getF382() < 0))
		{
			rostoInput.t10.addError(new DeclError("S32", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * The t8.f246 case of S17, with weights reduced to 0.35, 0.245, 0.07, 0.035 and 0.14.
	 */
	protected int validateS19(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.35
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.245 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.07 + getValue(415, rostoInput)
				* 0.035 + getValue(421, rostoInput) * 0.14)
				- 5;

		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010)
				&& (isChecked(rostoInput.t8.f246))
				&& (!isChecked(rostoInput.t8.f248))
				&& ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a))
						|| (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) || isChecked(rostoInput.t3.f4d))
				&& (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324
						|| isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
		{
			rostoInput.t10.addError(new DeclError("S19", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Static, so it can run without an instance; it uses only its argument. This is the t8.f246
	 * case of S18, with weights 0.42, 0.315, 0.14, 0.105 and 0.21. Example: 716 = 1000 alone gives
	 * round(420) - 5 = 415.
	 */
	public static int validateS20(Rosto rosto)
	{
		long auxCalc = Math.round(
				getValue(716, rosto) * 0.42 + ((double) getValue(
								746, rosto) + getValue(422, rosto)
								+ getValue(424, rosto))
								* 0.315 + ((double) getValue(414, rosto) + getValue(
								420, rosto))
						* 0.14 + getValue(415, rosto) * 0.105 + (getValue(
								421, rosto) * 0.21))
				- 5;

		if ((getValue(365, rosto) < (auxCalc)) && rosto.t1.hasF2
				&& (rosto.t1.getF2() > 2010)
				&& (isChecked(rosto.t8.f246))
				&& (!isChecked(rosto.t8.f248))
				&& ((isChecked(rosto.t3.f4a) && !isChecked(rosto.t4.f4a))
						|| (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || isChecked(rosto.t3.f4d))
				&& ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g)))
				&& (!rosto.t9.hasF302 && !rosto.t9.hasF313 && !rosto.t9.hasF324))
		{

			rosto.t10.addError(new DeclError("S20", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"),
					linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}

	}

	/**
	 * Rule for years after 2010 with t8.f248 checked, whatever t8.f246 is. Fields 417 and 421 are
	 * summed and weighted 0.20. Example: 716 = 100 and 417 = 50 give round(70 + 10) - 5 = 75.
	 */
	protected int validateS21(Rosto rostoInput)
	{
		long auxCalc = Math.round(getValue(716, rostoInput) * 0.7
				+ ((double) getValue(746, rostoInput) + getValue(
						422, rostoInput) + getValue(424, rostoInput))
				* 0.35 + ((double) getValue(414, rostoInput) + getValue(
						420, rostoInput))
				* 0.10 + getValue(415, rostoInput)
				* 0.05 + ((double) getValue(417, rostoInput) + getValue(
						421, rostoInput))
				* 0.20)
				- 5;

		// The error is reported only with the same t9/t3 clause as S17: field 302, 313 or 324
		// present, or both t3.f4a and t3.f4g checked.
		if ((getValue(365, rostoInput) < (auxCalc)) && rostoInput.t1.hasF2
				&& (rostoInput.t1.getF2() > 2010) && (isChecked(rostoInput.t8.f248))
				&& (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324
						|| isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
		{
			rostoInput.t10.addError(new DeclError("S21", new String[]
			{ linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f248"),
					linkRosto(".t7A.f716"), linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
			return 1;
		}
		else
		{
			return 0;
		}

	}



	 //S22	N8	= ROSTO!365 	 	<	([716] x 0,80 +  ([746] + [422] + [424])*0,45 +   ([414] + [420]) x 0,20 + [415] x 0,15 + ([417] + [421]) x 0,30 ) - 5
    protected int validateS22(Rosto rostoInput) {

        // The (double) cast on the first term of each group makes that group add in double
        // arithmetic, and Math.round rounds half up to a long before the 5 is taken off. Example:
        // 716 = 1000 with every other field 0 gives 800, so the threshold is 795; 365 = 794
        // triggers, 795 does not. With only 415 = 10 the sum 1.5 rounds to 2 and the threshold is
        // -3.
        long auxCalc = Math.round((getValue(716, rostoInput) * 0.80)
                + ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45
                + ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.20
                + ((double) getValue(415, rostoInput)) * 0.15
                + ((double) getValue(417, rostoInput) + getValue(421, rostoInput)) * 0.30
        ) - 5;

        // All clauses must hold, and && short-circuits, so hasF2 must stay before getF2 to read
        // the year only when present. S22 applies to years after 2010 with f248 checked, when f4a
        // and f4g are not both checked and none of t9 fields 302, 313 and 324 is present at all.
        if (getValue(365, rostoInput) < auxCalc
                && rostoInput.t1.hasF2
                && rostoInput.t1.getF2() > 2010
                && isChecked(rostoInput.t8.f248)
                && (isChecked(rostoInput.t3.f4a) == false || isChecked(rostoInput.t3.f4g) == false)
                && rostoInput.t9.hasF302 == false
                && rostoInput.t9.hasF313 == false
                && rostoInput.t9.hasF324 == false
                ) {
            //error
            rostoInput.t10.addError(new DeclError("S22",
                    new String[]{ Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f248"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            // Six link paths go with the S22 code: 365 itself, t1 f1b, t8 f248, 716, 746 and t11
            // f410. The 1 lets the caller count raised errors.
            return 1;
        }
        // Returning 0 adds nothing to t10, whichever clause failed.
        return 0;
    }

    //S23	N8	= ROSTO!365 	 	<	[716] x 0,49 +   ([746] + [422] + [424])*0,245 +   ([414] + [420]) x 0,07 + [415] x 0,035 + ([417] + [421]) x 0,14  - 5
    public static int validateS23(Rosto rosto) {

        // Same structure as S22 with every weight scaled down, such as 0.49 instead of 0.80 for
        // 716; 716 = 1000 alone gives 490 and a threshold of 485. 415 has no cast here, which
        // changes nothing because multiplying by 0.035 already yields a double.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.49)
                        + ((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.245
                        + ((double) getValue(414, rosto) + getValue(420, rosto)) * 0.07
                        + getValue(415, rosto) * 0.035
                        + ((double) getValue(417, rosto) + getValue(421, rosto)) * 0.14) - 5;

        // S23 is limited to year 2011 exactly and needs both f248 and f246 checked. Unlike S22, it
        // needs a t9 signal: 302, 313 or 324 present with a non-zero value, or both f4a and f4g
        // checked. Each presence flag is tested before its getter.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() == 2011
                && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246)
                && ((rosto.t9.hasF302 && rosto.t9.getF302() != 0)
                || (rosto.t9.hasF313 && rosto.t9.getF313() != 0)
                || (rosto.t9.hasF324 && rosto.t9.getF324() != 0)
                || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
                ) {
            //error
            rosto.t10.addError(new DeclError("S23",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f248"),
                            Rosto_IRCValidator.linkRosto(".t8.f246"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }

    ///S24	N8	= ROSTO!365 	 	<	([716] x 0,56 +  ([746] + [422] + [424])*0,315 +   ([414] + [420]) x 0,14 + [415] x 0,105 + ([417] + [421]) x 0,21  - 5
    public static int validateS24(Rosto rosto) {
        // S24 weights sit between those of S22 and S23, such as 0.56 for 716 and 0.315 for the
        // 746/422/424 group. 716 = 1000 alone gives 560 and a threshold of 555.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.56)
                        + ((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.315
                        + ((double) getValue(414, rosto) + getValue(420, rosto)) * 0.14
                        + getValue(415, rosto) * 0.105
                        + ((double) getValue(417, rosto) + getValue(421, rosto)) * 0.21) - 5;

        // These are S22's conditions plus f246, so a declaration meeting them also meets S22's
        // flags. With non-negative fields, a 365 below this threshold is also below S22's higher
        // one, and both errors are recorded.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() > 2010
                && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246)
                && (isChecked(rosto.t3.f4a) == false || isChecked(rosto.t3.f4g) == false)
                && rosto.t9.hasF302 == false
                && rosto.t9.hasF313 == false
                && rosto.t9.hasF324 == false
                ) {
            //error
            rosto.t10.addError(new DeclError("S24",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f248"),
                            Rosto_IRCValidator.linkRosto(".t8.f246"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }

    //S25	N8	= ROSTO!365 	 	<	([716] x 0,70 + [746] x 0,55+ [414] x 0,10 + [415] x 0,05 + [417] x 0,20 + ([422] + [424]) x 0,35) -5
    public static int validateS25(Rosto rosto) {
        // From S25 on, 746 has its own weight instead of sharing one with 422 and 424, and 420 and
        // 421 leave the sum. Example: 746 = 100 and 414 = 100 give 55 + 10 = 65, so the threshold
        // is 60.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.70)
                        + (getValue(746, rosto) * 0.55)
                        + (getValue(414, rosto) * 0.1)
                        + (getValue(415, rosto) * 0.05)
                        + (getValue(417, rosto) * 0.2)
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.35
        ) - 5;

        // S25 needs year 2011, f246 unchecked, and one of f4b, f4c or t3 field 3 equal to 2, with
        // hasF3 guarding getF3. It also needs the same non-zero 302/313/324 or f4a-plus-f4g signal
        // as S23. Its link list carries no t8 entries.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() == 2011
                && isChecked(rosto.t8.f246) == false
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && ((rosto.t9.hasF302 && rosto.t9.getF302() != 0)
                || (rosto.t9.hasF313 && rosto.t9.getF313() != 0)
                || (rosto.t9.hasF324 && rosto.t9.getF324() != 0)
                || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
                ) {
            //error
            rosto.t10.addError(new DeclError("S25",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }


    // S57	N8	= ROSTO!365 	 	<	([716] x 0,70 + [746] x 0,55 + [414] x 0,10 + [415] x 0,05 + [417] x 0,25 + ([422] + [424]) x 0,35) - 5
    public static int validateS57(Rosto rosto) {
        // Differs from S25 only in the 0.25 weight for 417 instead of 0.20. For 417 = 100 alone
        // that is 25, so the threshold is 20.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.7)
                        + getValue(746, rosto) * 0.55
                        + getValue(414, rosto) * 0.1
                        + getValue(415, rosto) * 0.05
                        + getValue(417, rosto) * 0.25
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.35
        ) - 5;

        // Same flags as S25 but for years after 2011, so S25 and S57 never both apply to one
        // declaration year.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() > 2011
                && isChecked(rosto.t8.f246) == false
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && ((rosto.t9.hasF302 && rosto.t9.getF302() != 0)
                || (rosto.t9.hasF313 && rosto.t9.getF313() != 0)
                || (rosto.t9.hasF324 && rosto.t9.getF324() != 0)
                || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
                ) {
            //error
            rosto.t10.addError(new DeclError("S57",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }

    //S26	N8	= ROSTO!365 	 	<	([716] x 0,80 + [746] x 0,65 + [414] x 0,20 + [415] x 0,15  + [417] x 0,30 + ([422] + [424]) x 0,45) - 5
    public static int validateS26(Rosto rosto) {
        // S26 uses the higher weights: 0.80 for 716, 0.65 for 746, 0.45 for 422 plus 424. Example:
        // 422 = 60 and 424 = 40 give 45, so the threshold is 40.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.80)
                        + getValue(746, rosto) * 0.65
                        + getValue(414, rosto) * 0.20
                        + getValue(415, rosto) * 0.15
                        + getValue(417, rosto) * 0.30
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.45
        ) - 5;

        // Needs year 2011, f246 unchecked, and one of f4b, f4c or field 3 equal to 2. The t9
        // clause is the opposite of S25's: f4a and f4g not both checked, and 302, 313 and 324 all
        // absent.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() == 2011
                && isChecked(rosto.t8.f246) == false
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && (isChecked(rosto.t3.f4a) == false || isChecked(rosto.t3.f4g) == false)
                && rosto.t9.hasF302 == false
                && rosto.t9.hasF313 == false
                && rosto.t9.hasF324 == false
                ) {
            //error
            rosto.t10.addError(new DeclError("S26",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }

    //S58	N8	= ROSTO!365 	 	<	([716] x 0,80 + [746] x 0,65 + [414] x 0,20 + [415] x 0,15  + [417] x 0,35 + ([422] + [424]) x 0,45) - 5
    public static int validateS58(Rosto rosto) {
        // Same weights as S26 except 0.35 for 417.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.8)
                        + getValue(746, rosto) * 0.65
                        + getValue(414, rosto) * 0.20
                        + getValue(415, rosto) * 0.15
                        + getValue(417, rosto) * 0.35
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.45
        ) - 5;

        // Years after 2011 with S26's flags, so S57 and S58 never both fire.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() > 2011
                && isChecked(rosto.t8.f246) == false
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && (isChecked(rosto.t3.f4a) == false || isChecked(rosto.t3.f4g) == false)
                && (rosto.t9.hasF302 == false
                && rosto.t9.hasF313 == false
                && rosto.t9.hasF324 == false)
                ) {
            //error
            rosto.t10.addError(new DeclError("S58",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }


    //S27	N8	= ROSTO!365 	 	<	([716] x 0,49 + [746] x 0,385 + [414] x 0,07 + [415] x 0,035 + [417] x 0,14 +  ([422] + [424]) x 0,245) - 5
    public static int validateS27(Rosto rosto) {
        // S27 scales the S25 weights down, such as 0.49 for 716 and 0.385 for 746. 716 = 1000
        // alone gives 490 and a threshold of 485.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.49)
                        + getValue(746, rosto) * 0.385
                        + getValue(414, rosto) * 0.07
                        + getValue(415, rosto) * 0.035
                        + getValue(417, rosto) * 0.14
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.245
        ) - 5;

        // Year 2011 with f246 checked. Here the t9 test uses presence alone: a 302, 313 or 324
        // present with value 0 still satisfies it, whereas S23 and S25 demand a non-zero value.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() == 2011
                && isChecked(rosto.t8.f246)
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && (rosto.t9.hasF302
                || rosto.t9.hasF313
                || rosto.t9.hasF324
                || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
                ) {
            //error
            rosto.t10.addError(new DeclError("S27",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f246"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }


    //S28	N8	= ROSTO!365 	 	<	([716] x 0,56 + [746] x 0,455 + [414] x 0,14 + [415] x 0,105 + [417] x 0,21 +   ([422] + [424]) x 0,315) - 5
    public static int validateS28(Rosto rosto) {
        // Intermediate weights for f246-checked declarations, such as 0.56 for 716 and 0.455 for
        // 746. 746 = 200 alone gives 91, so the threshold is 86.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.56)
                        + getValue(746, rosto) * 0.455
                        + getValue(414, rosto) * 0.14
                        + getValue(415, rosto) * 0.105
                        + getValue(417, rosto) * 0.21
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.315
        ) - 5;

        // Needs year 2011, f246 checked, one of f4b, f4c or field 3 equal to 2, and no t9 signal:
        // 302, 313 and 324 absent, and f4a and f4g not both checked. This is the exact negation of
        // S27's t9 clause, so S27 and S28 never both fire.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() == 2011
                && isChecked(rosto.t8.f246)
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && (isChecked(rosto.t3.f4a) == false || isChecked(rosto.t3.f4g) == false)
                && rosto.t9.hasF302 == false
                && rosto.t9.hasF313 == false
                && rosto.t9.hasF324 == false
                ) {
            //error
            rosto.t10.addError(new DeclError("S28",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f246"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }

    //S59	N8	= ROSTO!365 	 	<	([716] x 0,49 + [746] x 0,385 + [414] x 0,07 + [415] x 0,035 + [417] x 0,175 + ([422] + [424]) x 0,245) - 5
    public static int validateS59(Rosto rosto) {
        // Same weights as S27 except 0.175 for 417.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.49)
                        + getValue(746, rosto) * 0.385
                        + getValue(414, rosto) * 0.07
                        + getValue(415, rosto) * 0.035
                        + getValue(417, rosto) * 0.175
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.245
        ) - 5;

        // Years after 2011 with f246 checked. The t9 signal reads values through getValue and
        // needs one of 302, 313 or 324 above 0, instead of the presence flags S27 uses.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() > 2011
                && isChecked(rosto.t8.f246)
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && (getValue(302, rosto) > 0
                || getValue(313, rosto) > 0
                || getValue(324, rosto) > 0
                || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))
        )
                ) {
            //error
            rosto.t10.addError(new DeclError("S59",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f246"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            return 1;
        }
        return 0;
    }


    //S60	N8	= ROSTO!365 	 	<	([716] x 0,56 + [746] x 0,455 + [414] x 0,14 + [415] x 0,105 + [417] x 0,245 +   ([422] + [424]) x 0,315) - 5
    public static int validateS60(Rosto rosto) {
        // Same weights as S28 except 0.245 for 417; 417 = 200 alone gives 49, so the threshold is
        // 44.
        long auxCalc = Math.round(
                (getValue(716, rosto) * 0.56)
                        + getValue(746, rosto) * 0.455
                        + getValue(414, rosto) * 0.14
                        + getValue(415, rosto) * 0.105
                        + getValue(417, rosto) * 0.245
                        + ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.315
        ) - 5;

        // Same flags as S28, applied to years after 2011.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() > 2011
                && isChecked(rosto.t8.f246)
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
                && (isChecked(rosto.t3.f4a) == false || isChecked(rosto.t3.f4g) == false)
                && rosto.t9.hasF302 == false
                && rosto.t9.hasF313 == false
                && rosto.t9.hasF324 == false
                ) {
            //error
            rosto.t10.addError(new DeclError("S60",
                    new String[]{Rosto_IRCValidator.linkRosto(".t10.f365"),
                            Rosto_IRCValidator.linkRosto(".t1.f1b"),
                            Rosto_IRCValidator.linkRosto(".t8.f246"),
                            Rosto_IRCValidator.linkRosto(".t7A.f716"),
                            Rosto_IRCValidator.linkRosto(".t7A.f746"),
                            Rosto_IRCValidator.linkRosto(".t11.f410")}));
            // Like S27, S28 and S59, the link list names t8 f246 but not f248.
            return 1;
        }
        return 0;
    }



    /**
     * Checks the common table 10 of the return and returns the number of errors found.
     */
    protected int validateQuadro10Comum() {
        // Each inline rule that fails adds one, and each helper adds its own returned count, so
        // the result is the number of errors this call found.
        int numErros = 0;
        // Rules Z1P to Z5P apply only when 347a is present and positive. Each is tested on its
        // own, so one return can collect several of them.
        if (rosto.t10.hasF347a && rosto.t10.getF347a() > 0) {
            if (isChecked(rosto.t3.f4j)) {
                rosto.t10.addError(new DeclError("Z1P", new String[]{linkRosto(".t10.f347a")}));
                numErros++;
            }
            // Years outside 2009 to 2011 inclusive are rejected: 2008 and 2012 fail, while 2010
            // passes. If f2 is absent, the rule is skipped.
            if (rosto.t1.hasF2 && (rosto.t1.getF2() < 2009 || rosto.t1.getF2() > 2011)) {
                rosto.t10.addError(new DeclError("Z2P", new String[]{
                        linkRosto(".t10.f347a"), linkRosto(".t1.f2")
                }));
                numErros++;
            }
            // Applies only to the year 2009, with f3b checked and f4i unchecked.
            if (isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f4i) && rosto.t1.hasF2 && rosto.t1.getF2() == 2009) {
                rosto.t10.addError(new DeclError("Z3P", new String[]{
                        linkRosto(".t10.f347a"), linkRosto(".t3.f4i")
                }));
                numErros++;
            }
            // Fires when f4d or f4e is checked and f4i is not, except when both f4a and f4d are
            // checked. For example, f4e alone gives Z4P, while f4a with f4d gives nothing.
            if ((isChecked(rosto.t3.f4d) || isChecked(rosto.t3.f4e)) && !isChecked(rosto.t3.f4i) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4d))) {
                rosto.t10.addError(new DeclError("Z4P", new String[]{
                        linkRosto(".t10.f347a"), linkRosto(".t3.f4i")
                }));
                numErros++;
            }
            if (isChecked(rosto.t3.f3d)) {
                rosto.t10.addError(new DeclError("Z5P", new String[]{
                        linkRosto(".t10.f347a"), linkRosto(".t3.f3d")
                }));
                numErros++;
            }
        }
        // 347a is compared with an expected value, allowing 5 on either side. The expected value
        // is round(311 × 0.125) while 311 is at most 1250000, and the fixed 156250 above that.
        // Since 0.125 × 1250000 = 156250, there is no jump at the boundary. For 311 = 100000 the
        // expected value is 12500, so 12495 to 12505 pass and 12494 fails. The remaining terms
        // exclude a nonzero 322 and returns with f4j, f3b, f3d, or both f4a and f4f checked.
        if ((((getValue("347a") < (Math.round(getValue(311) * 0.125) - 5) && getValue(311) <= 1250000) || (getValue("347a") < (Math.round(156250.0) - 5) && getValue(311) > 1250000)) && (getValue(311) > 0 || isChecked(rosto.t3.f4i)) && (getValue(322) == 0) && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)))
                || ((getValue("347a") > (Math.round(getValue(311) * 0.125) + 5) && getValue(311) <= 1250000) || (getValue("347a") > (Math.round(156250.0) + 5) && getValue(311) > 1250000)) && (getValue(311) > 0 || isChecked(rosto.t3.f4i)) && (getValue(322) == 0) && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f))) {
            // Z9P is reported only for years 2009 to 2011 and only without an AnexoC. When an
            // AnexoC is present, a mismatch found above produces no error.
            if (rosto.t1.hasF2 && rosto.t1.getF2() > 2008 && rosto.t1.getF2() < 2012) {
                if (anexoC == null) {
                    rosto.t10.addError(new DeclError("Z9P", new String[]{
                            linkRosto(".t10.f347a"), linkRosto(".t9.f311")
                    }));
                    numErros++;
                }
            }
        }
        // Uses the same expected value and tolerance, with 322 in place of 311. It applies only
        // when 311 is zero, 322 is positive and f4i is checked, and it is reported as Z6X.
        if ((((getValue("347a") < (Math.round(getValue(322) * 0.125) - 5) && getValue(322) <= 1250000) || (getValue("347a") < (Math.round(156250.0) - 5) && getValue(322) > 1250000)) && (getValue(322) > 0) && (getValue(311) == 0) && isChecked(rosto.t3.f4i) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)))
                || ((getValue("347a") > (Math.round(getValue(322) * 0.125) + 5) && getValue(322) <= 1250000) || (getValue("347a") > (Math.round(156250.0) + 5) && getValue(322) > 1250000)) && (getValue(322) > 0) && (getValue(311) == 0) && isChecked(rosto.t3.f4i) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f))) {
            if (rosto.t1.hasF2 && rosto.t1.getF2() > 2008 && rosto.t1.getF2() < 2012) {
                if (anexoC == null) {
                    rosto.t10.addError(new DeclError("Z6X", new String[]{
                            linkRosto(".t10.f347a"), linkRosto(".t9.f322")
                    }));
                    numErros++;
                }
            }
        }
        // The base is 311 + 322, and both must be positive. For example, 600000 + 800000 = 1400000
        // is above 1250000, so the expected value is 156250 and 156245 to 156255 are accepted.
        if ((((getValue("347a") < (Math.round((getValue(311)+getValue(322)) * 0.125) - 5) && (getValue(311)+getValue(322)) <= 1250000) || (getValue("347a") < (Math.round(156250.0) - 5) && (getValue(311)+getValue(322)) > 1250000)) && getValue(311) > 0 && getValue(322) > 0 && isChecked(rosto.t3.f4i) && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)))
                || ((getValue("347a") > (Math.round((getValue(311)+getValue(322)) * 0.125) + 5) && (getValue(311)+getValue(322)) <= 1250000) || (getValue("347a") > (Math.round(156250.0) + 5) && (getValue(311)+getValue(322)) > 1250000)) && getValue(311) > 0 && getValue(322) > 0 && isChecked(rosto.t3.f4i) && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f))) {
            if (rosto.t1.hasF2 && rosto.t1.getF2() > 2008 && rosto.t1.getF2() < 2012) {
                if (anexoC == null) {
                    rosto.t10.addError(new DeclError("Z7X", new String[]{
                            linkRosto(".t10.f347a"), linkRosto(".t9.f311"), linkRosto(".t9.f322")
                    }));
                    numErros++;
                }
            }
        }
        // 347b is compared with round(311 × factor), allowing 5 on either side. The factor depends
        // on f2: 0.25 for 2004 to 2008 and after 2011, 0.3 for 2002 and 2003, 0.32 for 2000 and
        // 2001, and 0.34 for 1999. Years 2009 to 2011, and years before 1999, match no branch. For
        // 2005 with 311 = 40000, the expected value is 10000.
        if (rosto.t1.hasF2 && ((((rosto.t1.getF2() > 2003 && rosto.t1.getF2() < 2009) || rosto.t1.getF2() > 2011) && getValue("347b") < (Math.round(getValue(311) * 0.25) - 5)) || ((rosto.t1.getF2() == 2002 || rosto.t1.getF2() == 2003) && getValue("347b") < (Math.round(getValue(311) * 0.3) - 5)) || ((rosto.t1.getF2() == 2000 || rosto.t1.getF2() == 2001) && getValue("347b") < (Math.round(getValue(311) * 0.32) - 5)) || ((rosto.t1.getF2() == 1999) && getValue("347b") < (Math.round(getValue(311) * 0.34) - 5)) || (((rosto.t1.getF2() > 2003 && rosto.t1.getF2() < 2009) || rosto.t1.getF2() > 2011) && getValue("347b") > (Math.round(getValue(311) * 0.25) + 5)) || ((rosto.t1.getF2() == 2002 || rosto.t1.getF2() == 2003) && getValue("347b") > (Math.round(getValue(311) * 0.3) + 5)) || ((rosto.t1.getF2() == 2000 || rosto.t1.getF2() == 2001) && getValue("347b") > (Math.round(getValue(311) * 0.32) + 5)) || ((rosto.t1.getF2() == 1999) && getValue("347b") > (Math.round(getValue(311) * 0.34) + 5)))) {
            // E77 is reported only when f3a or f3c is checked, there is no AnexoC, and f4f is
            // unchecked.
            if ((isChecked(rosto.t3.f3a) || isChecked(rosto.t3.f3c)) && anexoC == null && !isChecked(rosto.t3.f4f))
            {
                rosto.t10.addError(new DeclError("E77", new String[]{
                        linkRosto(".t10.f347b"), linkRosto(".t9.f311")
                }));
                numErros++;
            }
        }
        // There are two expected values for 347b. Without f4j and with 311 above 1250000, it is
        // round((311 − 1250000) × 0.25). With f4j and with 311 below 1250000, it is round(311 ×
        // 0.25). For example, 311 = 2250000 without f4j expects 250000. A value of exactly 1250000
        // matches neither branch.
        if ((getValue("347b") < (Math.round((getValue(311)-1250000) * 0.25) - 5) && getValue(311) > 1250000 && !isChecked(rosto.t3.f4j)) || (getValue("347b") < (Math.round(getValue(311) * 0.25) - 5) && isChecked(rosto.t3.f4j) && getValue(311) < 1250000)
                || (getValue("347b") > (Math.round((getValue(311)-1250000) * 0.25) + 5) && getValue(311) > 1250000 && !isChecked(rosto.t3.f4j)) || (getValue("347b") > (Math.round(getValue(311) * 0.25) + 5) && isChecked(rosto.t3.f4j) && getValue(311) < 1250000)) {
            if (rosto.t1.hasF2 && rosto.t1.getF2() > 2008 && rosto.t1.getF2() < 2012) {
                // Requires 311 positive, 322 zero, no AnexoC, f4a checked, and f3d, f3b and f4f
                // unchecked.
                if (getValue(311) > 0 && getValue(322) == 0 && anexoC == null && !isChecked(rosto.t3.f3d) && !isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f4f) && isChecked(rosto.t3.f4a))
                {
                    rosto.t10.addError(new DeclError("Z8X", new String[]{
                            linkRosto(".t10.f347b"), linkRosto(".t9.f311")
                    }));
                    numErros++;
                }
            }
        }
        // Applies the same scheme with 322 as the base. The Z9X report below is limited to the
        // year 2009.
        if ((getValue("347b") < (Math.round((getValue(322)-1250000) * 0.25) - 5) && getValue(322) > 1250000) || (getValue("347b") < (Math.round(getValue(322) * 0.25) - 5) && isChecked(rosto.t3.f4j) && getValue(322) < 1250000)
                || (getValue("347b") > (Math.round((getValue(322)-1250000) * 0.25) + 5) && getValue(322) > 1250000) || (getValue("347b") > (Math.round(getValue(322) * 0.25) + 5) && isChecked(rosto.t3.f4j) && getValue(322) < 1250000)) {
            if (rosto.t1.hasF2 && rosto.t1.getF2() == 2009) {
                if (getValue(322) > 0 && getValue(311) == 0 && anexoC == null && !isChecked(rosto.t3.f3d) && !isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f4f) && isChecked(rosto.t3.f4a))
                {
                    rosto.t10.addError(new DeclError("Z9X", new String[]{
                            linkRosto(".t10.f347b"), linkRosto(".t9.f322")
                    }));
                    numErros++;
                }
            }
        }
        // Adds AnexoC t4.f10A, t4.f10B, t6.f20A and t6.f20B, counting an absent field as 0. The
        // sum stays 0 when there is no AnexoC.
        long auxiliarySum = 0;
        if (anexoC != null) {
            auxiliarySum += anexoC.t4.hasF10A?anexoC.t4.getF10A():0;
            auxiliarySum += anexoC.t4.hasF10B?anexoC.t4.getF10B():0;
            auxiliarySum += anexoC.t6.hasF20A?anexoC.t6.getF20A():0;
            auxiliarySum += anexoC.t6.hasF20B?anexoC.t6.getF20B():0;
        }
        if (anexoC != null) {
            // No tolerance is allowed here. For example, f10A = 1000 and f20A = 250 require 347b
            // to be exactly 1250.
            if (auxiliarySum != getValue("347b")) {
                numErros++;
                rosto.t10.addError(new DeclError("Y16", new String[]{
                        linkRosto(".t10.f347b"), "AnexoC.t4.f10A", "AnexoC.t4.f10B", "AnexoC.t6.f20A", "AnexoC.t6.f20B"
                }));
            }
        }
        // Z4N flags a zero 347b in four cases: 311 alone above 1250000 with the listed flags off;
        // 311 alone above 1250000 with f3b and f4i checked; 322 alone above 1250000 with f4i
        // checked; or both nonzero with their sum above 1250000.
        if (getValue("347b") == 0 && ((getValue(311) > 1250000 && getValue(322) == 0 && anexoC == null && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f3d) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4f))
                || (getValue(311) > 1250000 && getValue(322) == 0 && isChecked(rosto.t3.f3b) && isChecked(rosto.t3.f4i))
                || (getValue(322) > 1250000 && getValue(311) == 0 && anexoC == null && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) && isChecked(rosto.t3.f4i)) || ((getValue(311)+getValue(322)) > 1250000 && getValue(311) != 0 && getValue(322) != 0 && anexoC == null && !isChecked(rosto.t3.f4j) && !isChecked(rosto.t3.f3d) && !(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)))))  {
            // The report also needs f4f unchecked, no AnexoC, and a year before 2012.
            if (!isChecked(rosto.t3.f4f) && anexoC == null) {
                if (rosto.t1.hasF2 && rosto.t1.getF2() < 2012) {
                    rosto.t10.addError(new DeclError("Z4N", new String[]{
                            linkRosto(".t10.f347b"), linkRosto(".t9.f311")
                    }));
                    numErros++;
                }
            }
        }
        // Z1Q flags a positive 347b whose base is nonzero but below 1250000. The base is 311
        // alone, 322 alone, or their sum when both are nonzero. For example, 311 = 500000 with 322
        // = 0 and 347b = 10 is flagged when f4j is unchecked, the year is 2009 to 2011, and there
        // is no AnexoC.
        if (rosto.t10.hasF347b && rosto.t10.getF347b() > 0) {
            if ((getValue(311) < 1250000 && getValue(311) != 0 && getValue(322) == 0 ) || (getValue(322) < 1250000 && getValue(322) != 0 && getValue(311) == 0) || ((getValue(311)+getValue(322)) < 1250000 && getValue(311) != 0 && getValue(322) != 0)) {
                if (!isChecked(rosto.t3.f4j)) {
                    if (rosto.t1.hasF2 && rosto.t1.getF2()>2008 && rosto.t1.getF2()<2012) {
                        if (anexoC == null) {
                            rosto.t10.addError(new DeclError("Z1Q", new String[]{
                                    linkRosto(".t9.f311"), linkRosto(".t3.f4j"), linkRosto(".t10.f347b")
                            }));
                            numErros++;
                        }
                    }
                }
            }
        }
        // These rules live in separate methods. Each returns the number of errors it found, and
        // that number is added to numErros.
        numErros += validateY01(rosto);
        numErros += validateY11(rosto);
        numErros += validateY48(rosto);
        numErros += validateY49(rosto);
        numErros += validateS67(rosto);
        // Without an AnexoC and with f4i unchecked, 349 must be within 5 of round(base × 348 /
        // 1000). This is checked separately for base 322 and base 409 when each is positive, so if
        // both are positive, 349 must fit both. The casts to double keep the division from
        // truncating. For example, 322 = 200000 and 348 = 15 give 3000. With an AnexoC whose
        // t5.f15 is present, 349 must equal that value exactly.
        if ((anexoC == null && getValue(322) > 0 && getValue(349) < (Math.round((double)getValue(322) * (double)getValue(348) / 1000) - 5) && !isChecked(rosto.t3.f4i))
                || (anexoC == null && getValue(322) > 0 && getValue(349) > (Math.round((double)getValue(322) * (double)getValue(348) / 1000) + 5) && !isChecked(rosto.t3.f4i)) || (anexoC == null && getValue(409) > 0 && getValue(349) < (Math.round((double)getValue(409) * (double)getValue(348) / 1000) - 5) && !isChecked(rosto.t3.f4i))
                || (anexoC == null && getValue(409) > 0 && getValue(349) > (Math.round((double)getValue(409) * (double)getValue(348) / 1000) + 5) && !isChecked(rosto.t3.f4i)) || (anexoC != null && anexoC.t5.hasF15 && getValue(349) < anexoC.t5.getF15()) || (anexoC != null && anexoC.t5.hasF15 && getValue(349) > anexoC.t5.getF15())) {
            rosto.t10.addError(new DeclError("E81", new String[]{"Rosto.t10.f349"}));
            numErros++;
        }
        // Z5N flags a zero 349 when 322 or 409 is positive, unless f4f or f4i is checked or an
        // AnexoC exists.
        if (getValue(349) == 0 && (getValue(322) > 0 || getValue(409) > 0) && !isChecked(rosto.t3.f4f) && !isChecked(rosto.t3.f4i) && anexoC == null) {
            rosto.t10.addError(new DeclError("Z5N", new String[]{
                    linkRosto(".t10.f349"), linkRosto(".t9.f322"), linkRosto(".t9.f409")
            }));
            numErros++;
        }
        // The factor for 346 changes with the year: 0.2 before 2011 here, and 0.215 from 2011 in
        // Z2T below. For 346 = 10000, that means 2000 against 2150. If f2 is absent, neither rule
        // runs.
        if (((getValue(349) < (Math.round(getValue(346) * 0.2) - 5)) || (getValue(349) > (Math.round(getValue(346) * 0.2) + 5))) && !isChecked(rosto.t3.f4i) && (isChecked(rosto.t3.f3b)||isChecked(rosto.t3.f4e)) && anexoC == null && !isChecked(rosto.t3.f4f) && !isChecked(rosto.t8.f245) && rosto.t1.hasF2 && rosto.t1.getF2() < 2011) {
            rosto.t10.addError(new DeclError("Y39", new String[]{
                    linkRosto(".t10.f349"), linkRosto(".t9.f346")
            }));
            numErros++;
        }
        if (((getValue(349) < (Math.round(getValue(346) * 0.215) - 5)) || (getValue(349) > (Math.round(getValue(346) * 0.215) + 5))) && !isChecked(rosto.t3.f4i) && (isChecked(rosto.t3.f3b)||isChecked(rosto.t3.f4e)) && anexoC == null && !isChecked(rosto.t3.f4f) && !isChecked(rosto.t8.f245) && rosto.t1.hasF2 && rosto.t1.getF2() > 2010) {
            rosto.t10.addError(new DeclError("Z2T", new String[]{
                    linkRosto(".t10.f349"), linkRosto(".t9.f346")
            }));
            numErros++;
        }
        numErros += validateY38(rosto);
        // A positive 350 requires t8.f246 to be checked.
        if (getValue(350) > 0) {
            if (!isChecked(rosto.t8.f246)) {
                rosto.t10.addError(new DeclError("E82", new String[]{"Rosto.t10.f350", "Rosto.t8.f246"}));
                numErros++;
            }
        }
        // Adds AnexoC t4.f9A, t4.f9B, t5.f14, t6.f19A and t6.f19B, counting an absent field as 0.
        // Field 350 must equal this sum exactly, and the check runs only when an AnexoC is
        // present.
        long anexoCSum = 0;
        if (anexoC != null) {
            anexoCSum += anexoC.t4.hasF9A?anexoC.t4.getF9A():0;
            anexoCSum += anexoC.t4.hasF9B?anexoC.t4.getF9B():0;
            anexoCSum += anexoC.t5.hasF14?anexoC.t5.getF14():0;
            anexoCSum += anexoC.t6.hasF19A?anexoC.t6.getF19A():0;
            anexoCSum += anexoC.t6.hasF19B?anexoC.t6.getF19B():0;
        }
        if (anexoC != null) {
            if (getValue(350) != anexoCSum) {
                rosto.t10.addError(new DeclError("EBIND1A", new String[]{
                        "Rosto.t10.f350", "AnexoC.t4.f9A", "AnexoC.t4.f9B", "AnexoC.t5.f14", "AnexoC.t6.f19A", "AnexoC.t6.f19B"
                }));
                numErros++;
            }
        }
        // Unlike the checks on 350, this one fires when f370 is merely present, even if its value
        // is zero.
        if (rosto.t10.hasF370) {
            if (!isChecked(rosto.t8.f249)) {
                rosto.t10.addError(new DeclError("Z26", new String[]{"Rosto.t10.f370" , "Rosto.t8.f249"}));
                numErros++;
            }
        }
        // Adds AnexoC t4.f8A, t4.f8B, t5.f13, t6.f18A and t6.f18B. Field 370 must match this sum
        // exactly when an AnexoC is present.
        long anexoCSum2 = 0;
        if (anexoC != null) {
            anexoCSum2 += anexoC.t4.hasF8A?anexoC.t4.getF8A():0;
            anexoCSum2 += anexoC.t4.hasF8B?anexoC.t4.getF8B():0;
            anexoCSum2 += anexoC.t5.hasF13?anexoC.t5.getF13():0;
            anexoCSum2 += anexoC.t6.hasF18A?anexoC.t6.getF18A():0;
            anexoCSum2 += anexoC.t6.hasF18B?anexoC.t6.getF18B():0;
        }
        if (anexoC != null) {
            if (getValue(370) != anexoCSum2) {
                rosto.t10.addError(new DeclError("EBIND2A", new String[]{
                        linkRosto(".t10.f370"), linkAnexoC(".t4.f8A"), linkAnexoC(".t4.f8B"), linkAnexoC(".t5.f13"), linkAnexoC(".t6.f18A"), linkAnexoC(".t6.f18B")
                }));
                numErros++;
            }
        }
        // Without an AnexoC, any positive 370 is an error.
        if (anexoC == null && getValue(370) > 0) {
            rosto.t10.addError(new DeclError("EBIND2B", new String[]{linkRosto(".t10.f370")}));
            numErros++;
        }
        // Before 2009, the total 351 leaves out 347a; from 2009 it includes it. For example, 347a
        // = 100, 347b = 200 and 349 = 50 require 351 = 350 from 2009 and 250 before. If f2 is
        // absent, neither check runs.
        if (getValue(351) != (getValue("347b") + getValue(349) + getValue(350) + getValue(370)) && rosto.t1.hasF2 && rosto.t1.getF2() < 2009) {
            rosto.t10.addError(new DeclError("Z07", new String[] {
                linkRosto(".t10.f351"), linkRosto(".t10.f347b"), linkRosto(".t10.f349"), linkRosto(".t10.f350"), linkRosto(".t10.f370")
            }));
            numErros++;
        }
        if (getValue(351) != (getValue("347a") + getValue("347b") + getValue(349) + getValue(350) + getValue(370)) && rosto.t1.hasF2 && rosto.t1.getF2() >= 2009) {
            rosto.t10.addError(new DeclError("Z8P", new String[] {
                linkRosto(".t10.f351"), linkRosto(".t10.f347a"), linkRosto(".t10.f347b"), linkRosto(".t10.f349"), linkRosto(".t10.f350"), linkRosto(".t10.f370")
            }));
            numErros++;
        }
        // When t3.f3 is 4, field 353 must be zero. Z46 below likewise forbids a nonzero 353 when
        // f4e is checked.
        if (rosto.t3.hasF3 && rosto.t3.getF3()==4 && getValue(353)!=0) {
            rosto.t10.addError(new DeclError("E86", new String[]{
                linkRosto(".t10.f353"), linkRosto(".t3.f3_4")
            }));
            numErros++;
        }
        if (getValue(353)!=0 && isChecked(rosto.t3.f4e)) {
            rosto.t10.addError(new DeclError("Z46", new String[]{
                linkRosto(".t10.f353"), linkRosto(".t3.f4e")
            }));
            numErros++;
        }
        numErros += validateS13(rosto, anexoD);
        // 357 must equal 353 + 355 + 356 exactly.
        if (getValue(357) != (getValue(353) + getValue(355) + getValue(356))) {
            rosto.t10.addError(new DeclError("Z08", new String[]{
                linkRosto(".t10.f357"), linkRosto(".t10.f353"), linkRosto(".t10.f356")
            }));
            numErros++;
        }
        // When 351 is below 357, 358 must be zero. Otherwise, a positive 358 must equal the
        // difference: for 351 = 1000 and 357 = 400, that is 600.
        if ((getValue(351) - getValue(357)) < 0 && getValue(358) != 0) {
            rosto.t10.addError(new DeclError("E88", new String[]{
                linkRosto(".t10.f358"), linkRosto(".t10.f351"), linkRosto(".t10.f357")
            }));
            numErros++;
        }
        if (getValue(358) > 0) {
            if (getValue(358)!=(getValue(351)-getValue(357))) {
                rosto.t10.addError(new DeclError("Z03", new String[]{
                    linkRosto(".t10.f358"), linkRosto(".t10.f351"), linkRosto(".t10.f357")
                }));
                numErros++;
            }
        }
        // 361 and 362 may not both be nonzero.
        if (getValue(361) != 0 && getValue(362) != 0) {
            rosto.t10.addError(new DeclError("E89", new String[] {
                    linkRosto(".t10.f361"), linkRosto(".t10.f362")
            }));
            numErros++;
        }
        // E90 flags a positive balance of 358 + 371 − 359 − 360 when 361 is left at zero.
        if (getValue(361) == 0 && (getValue(358) + getValue(371) - getValue(359) - getValue(360)) > 0) {
            rosto.t10.addError(new DeclError("E90", new String[] {
                    linkRosto(".t10.f361")
            }));
            numErros++;
        }
        // A positive balance must equal 361. For example, 600 + 0 − 100 − 50 = 450. A zero or
        // negative balance skips the check.
        long soma361 = getValue(358) + getValue(371) - getValue(359) - getValue(360);
        if (getValue(361) != soma361 && soma361 > 0) {
            rosto.t10.addError(new DeclError("E8A", new String[] {
                    linkRosto(".t10.f361"), linkRosto(".t10.f358"), linkRosto(".t10.f371"), linkRosto(".t10.f359"), linkRosto(".t10.f360")
            }));
            numErros++;
        }
        // Mirrors the two 361 checks for a negative balance, which belongs in 362.
        if (getValue(362) == 0 && (getValue(358) + getValue(371) - getValue(359) - getValue(360)) < 0) {
            rosto.t10.addError(new DeclError("E91", new String[] {
                    linkRosto(".t10.f362")
            }));
            numErros++;
        }
        // soma362 is exactly −soma361, so 362 must hold the size of a negative balance. For
        // example, a balance of −300 requires 362 = 300.
        long soma362 = getValue(359) + getValue(360) - getValue(358) - getValue(371);
        if (getValue(362) != soma362 && soma362 > 0) {
            rosto.t10.addError(new DeclError("E8B", new String[] {
                    linkRosto(".t10.f362"), linkRosto(".t10.f358"), linkRosto(".t10.f371"), linkRosto(".t10.f359"), linkRosto(".t10.f360")
            }));
            numErros++;
        }
        // Field 364 must be zero when t3.f3 is 2 or 4. If f3 is absent, the check is skipped.
        if (getValue(364) != 0 && rosto.t3.hasF3 && (rosto.t3.getF3()==2 || rosto.t3.getF3()==4)) {
            rosto.t10.addError(new DeclError("E93", new String[] {
                linkRosto(".t10.f364")
            }));
            numErros++;
        }
        numErros += validateS14(rosto, anexoD);
        // 367 and 368 may not both be nonzero.
        if (getValue(367) != 0 && getValue(368) != 0) {
            rosto.t10.addError(new DeclError("E2A", new String[] {
                    linkRosto(".t10.f367"), linkRosto(".t10.f368")
            }));
            numErros++;
        }
        // 373 and 374 are read straight from t10, with an absent field counting as 0.
        long c373 = rosto.t10.hasF373?rosto.t10.getF373():0;
        long c374 = rosto.t10.hasF374?rosto.t10.getF374():0;
        // The net of these fields decides the checks. A positive calc must equal 367: E3A is
        // reported if 367 is zero, and E3B if it differs. A negative calc must have its size in
        // 368, through E4A and E4B. A calc of zero checks neither field. For example, 361 = 500
        // and 364 = 100 give calc = 600, so 367 must be 600.
        long calc = getValue(361) - getValue(362) + getValue(363) + getValue(364) + getValue(365) + getValue(366) + getValue(369) + getValue(372) + c373 - c374;
        if (calc > 0 && getValue(367) == 0) {
            rosto.t10.addError(new DeclError("E3A", new String[] {
                linkRosto(".t10.f367")
            }));
            numErros++;
        }
        if (calc > 0 && calc != getValue(367)) {
            rosto.t10.addError(new DeclError("E3B", new String[] {
                linkRosto(".t10.f367"), linkRosto(".t10.f361"), linkRosto(".t10.f362"), linkRosto(".t10.f363"),
                    linkRosto(".t10.f364"), linkRosto(".t10.f365"), linkRosto(".t10.f366"), linkRosto(".t10.f369"), linkRosto(".t10.f372")
            }));
            numErros++;
        }
        if (calc < 0 && getValue(368) == 0) {
            rosto.t10.addError(new DeclError("E4A", new String[] {
                    linkRosto(".t10.f368")
            }));
            numErros++;
        }
        numErros += validateZ3T(rosto);
        numErros += validateS76(rosto);
        numErros += validateS77(rosto);
        // The mere presence of f373 is an error before 2010. Z2Z below does the same for f374.
        if (rosto.t10.hasF373 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
            rosto.t10.addError(new DeclError("Z1Z", new String[] {
                linkRosto(".t10.f373")
            }));
            numErros++;
        }
        numErros += validateS54(rosto);
        numErros += validateS78(rosto);
        numErros += validateS79(rosto);
        numErros += validateS80(rosto);
        numErros += validateS81(rosto);
        numErros += validateS55(rosto);
        numErros += validateS68(rosto);
        numErros += validateS82(rosto);
        numErros += validateS83(rosto);
        numErros += validateS84(rosto);
        numErros += validateS85(rosto);
        numErros += validateS86(rosto);
        numErros += validateS56(rosto);
        if (rosto.t10.hasF374 && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
            rosto.t10.addError(new DeclError("Z2Z", new String[] {
                linkRosto(".t10.f374")
            }));
            numErros++;
        }
        // For calc = −250, field 368 must be 250.
        if (calc < 0 && (-calc) != getValue(368)) {
            rosto.t10.addError(new DeclError("E4B", new String[] {
                    linkRosto(".t10.f368"), linkRosto(".t10.f361"), linkRosto(".t10.f362"), linkRosto(".t10.f363"),
                    linkRosto(".t10.f364"), linkRosto(".t10.f365"), linkRosto(".t10.f366"), linkRosto(".t10.f369"), linkRosto(".t10.f372")
            }));
            numErros++;
        }
        // A positive 371 is rejected for years before 2005. If f2 is absent, the check is skipped.
        if (getValue(371) > 0 && (rosto.t1.hasF2 && rosto.t1.getF2() < 2005)) {
            rosto.t10.addError(new DeclError("Z3C", new String[] {
                linkRosto(".t10.f371")
            }));
            numErros++;
        }
        // validateS64 is the last rule whose count is added before the total is returned.
        numErros += validateS64(rosto);
        return numErros;
    }



	// Y01: com <3> igual a 1 ou 3 e o campo f4i do quadro 3 por assinalar, o
	// código <348> tem de corresponder ao indicado pelos campos assinalados no
	// quadro 8 e pelo ano da declaração.
	protected int validateY01(Rosto rostoInput) {
		// numErros is raised only by the post-increment at the end of the condition below. Because
		// && short-circuits, that clause runs only after all other clauses hold; it sees 0 and so
		// is true, and it leaves the count at 1.
		int numErros = 0;

		// The rule applies only when f4i is unchecked and <3> is present with value 1 or 3. It
		// fires when <348> is present and differs from the code that a quadro 8 box and the year
		// point to: 200 for f242, f247 or f248; 10 for f260 in 2003–2004; 20 for f260 in
		// 2005–2006; 30 for f260 after 2006 or f265 in 2007–2009; 40 for f265 in 2010–2012; 50 for
		// f265 after 2012. Example: f265 checked, year 2013 and <348> = 40 fails the 50 branch, so
		// Y01 is raised.
		if (isChecked(rostoInput.t3.f4i) == false && rostoInput.t3.hasF3 == true
				&& (rostoInput.t3.getF3() == 1 || rostoInput.t3.getF3() == 3)
				&& (rostoInput.t10.hasF348 == true && ((rostoInput.t10
						.getF348() != 200 && (isChecked(rostoInput.t8.f242)
						|| isChecked(rostoInput.t8.f247) || isChecked(rostoInput.t8.f248)))
						|| (rostoInput.t10.getF348() != 10
								&& isChecked(rostoInput.t8.f260) && rostoInput.t1.hasF2 == true && (rostoInput.t1
								.getF2() == 2003 || rostoInput.t1.getF2() == 2004))
						|| (rostoInput.t10.getF348() != 20
								&& isChecked(rostoInput.t8.f260) && rostoInput.t1.hasF2 == true && (rostoInput.t1
								.getF2() == 2005 || rostoInput.t1.getF2() == 2006))
						|| (rostoInput.t10.getF348() != 30
								&& (isChecked(rostoInput.t8.f260) || isChecked(rostoInput.t8.f265)
								&& rostoInput.t1.hasF2 == true
								&& rostoInput.t1.getF2() < 2010)
								&& rostoInput.t1.hasF2 == true
								&& rostoInput.t1.getF2() > 2006)
						|| (rostoInput.t10.getF348() != 50
								&& isChecked(rostoInput.t8.f265) && rostoInput.t1.hasF2 == true && rostoInput.t1
								.getF2() > 2012)
						|| (rostoInput.t10.getF348() != 40
								&& isChecked(rostoInput.t8.f265) && rostoInput.t1.hasF2 == true
								&& rostoInput.t1.getF2() > 2009 && rostoInput.t1.getF2() < 2013)))
				&& numErros++ == 0) {
			// Only one error is added per call, even when several branches of the test above
			// match.
			rostoInput.t10.addError(new DeclError(
					"Y01",
					new String[] { linkRosto(".t10.f348"),
							linkRosto(".t8.f241") }));
		}

		return numErros;
	}

	// Se qualquer um dos campos <347>-A , <347>-B, <349>, <350> ou <370> tiver
	// montantes declarados, é obrigatória a declaração do resultado que serve
	// de base à tributação autónoma (<346>).
	public static int validateS64(Rosto rostoInput) {
		int numErros = 0;

		// Each optional amount counts only when it is present (its has-flag is true) and above
		// zero. Zero or negative amounts never trigger the rule. Example: <349> = 1000 with <346>
		// read as 0 by getValue adds S64.
		if ((rostoInput.t10.hasF347a == true
				&& rostoInput.t10.getF347a() > 0

				|| rostoInput.t10.hasF347b == true
				&& rostoInput.t10.getF347b() > 0

				|| rostoInput.t10.hasF349 == true && rostoInput.t10.getF349() > 0

				|| rostoInput.t10.hasF350 == true && rostoInput.t10.getF350() > 0

				|| rostoInput.t10.hasF370 == true && rostoInput.t10.getF370() > 0)
				&& getValue(346, rostoInput) == 0
				&& numErros++ == 0) {

			// The error names all five triggering fields plus <346> from t9, so each of them is
			// linked, not only the one that carried a value.
			rostoInput.t10
					.addError(new DeclError(
							"S64",
							new String[] {linkRosto(".t10.f347a"),linkRosto(".t10.f347b"), linkRosto(".t10.f349"),
									linkRosto(".t10.f350"),linkRosto(".t10.f370"), linkRosto(".t9.f346") }));
		} else {

			// No error was added, so the method returns 0 here; the return below then gives 1, the
			// count left by the post-increment.
			return 0;

		}
		return numErros * 1;

	}

	// S68: a partir de 2013, com <302> + <313> + <400> acima de 750000000, o
	// campo <373> tem de valer 18000000 + 5% do excesso (tolerância de 5).
	protected int validateS68(Rosto rostoInput) {
		int numErros = 0;

		// The amounts come through getValue by field number, so an absent field is read the same
		// way in every rule that uses this pattern.
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long demonstracoesReg = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The first clause accepts <373> within 5 of the expected value. Example: 302 + 313 + 400
		// = 850000000 gives an excess of 100000000, and 18000000 + 5% of it = 23000000, so
		// 22999995 to 23000005 pass. The rule is skipped when <350> equals <351>, f4a, f4f, f3b,
		// f3d or f265 is checked, the total is at most 750000000, or the year is absent or before
		// 2013.
		if ((rendimentosCatA >= Math.round(18000000
				+ 0.05 * (volumeNegocios + prestacoesServ + outrosRendimentos
						- 750000000) - 5) && rendimentosCatA <= Math
				.round(18000000 + 0.05
						* (volumeNegocios + prestacoesServ + outrosRendimentos
								- 750000000) + 5))
				|| demonstracoesReg == dmtca || isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 750000000
				|| rostoInput.t1.hasF2 == false || rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d) || isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			// This block runs only when the if above did not return: <373> is outside the band and
			// no exemption matched. It adds one S68 error and sets the count to 1.
			rostoInput.t10.addError(new DeclError("S68", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S56: o campo <373> só pode ter valor quando <302> + <313> + <400> atinge
	// 150000000 ou o campo f4a do quadro 4 está assinalado.
	public static int validateS56(Rosto rostoInput) {
		int numErros = 0;

		// <373> counts only when present and non-zero. Example: 302 = 100000000, 313 = 0 and 400 =
		// 40000000 total 140000000, below the limit, so <373> = 5 raises S56 unless f4a is
		// checked. A total of exactly 150000000 passes.
		if (rostoInput.t10.hasF373 == true
				&& rostoInput.t10.getF373() != 0
				&& getValue(302, rostoInput) + getValue(313, rostoInput)
						+ getValue(400, rostoInput) < 150000000
				&& !isChecked(rostoInput.t4.f4a)
				&& numErros++ == 0) {
			rostoInput.t10
					.addError(new DeclError(
							"S56",
							new String[] { linkRosto(".t10.f373"),
									linkRosto(".t9.f302"),
									linkRosto(".t9.f313"),
									linkRosto(".t9.f400") }));
		}

		return numErros;
	}

	// S55: em 2012, com <302> + <313> + <400> acima de 1000000000, o campo
	// <373> tem de valer 25500000 + 5% do excesso (tolerância de 5).
	public static int validateS55(Rosto rostoInput) {
		int numErros = 0;

		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Example: a total of 1100000000 gives 25500000 + 5% of 100000000 = 30500000, with
		// 30499995 to 30500005 accepted. A total of exactly 1000000000 is left to S54. There, 3%
		// of 850000000 is also 25500000, so the two bands meet.
		if ((rendimentosCatA >= Math.round(25500000
				+ 0.05 * (volumeNegocios + prestacoesServ + outrosRendimentos
						- 1000000000) - 5) && rendimentosCatA <= Math
				.round(25500000 + 0.05
						* (volumeNegocios + prestacoesServ + outrosRendimentos
								- 1000000000) + 5))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S55", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S54: em 2012, com <302> + <313> + <400> entre 150000000 e 1000000000, o
	// campo <373> tem de valer 3% do excesso sobre 150000000 (tolerância de 5).
	public static int validateS54(Rosto rostoInput) {
		int numErros = 0;

		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The band is an open-closed interval: totals above 150000000 and up to 1000000000.
		// Example: 250000000 gives 3% of 100000000 = 3000000. The exemptions are the same as in
		// S55: <350> equal to <351>, f4a, f4f, f3b, f3d or f265 checked, or a year other than
		// 2012.
		if ((rendimentosCatA >= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) + 5))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S54", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S78: em 2012, com o campo f246 do quadro 8 assinalado e <302> + <313> +
	// <400> entre 150000000 e 1000000000, o campo <373> tem de valer 2,1% do
	// excesso sobre 150000000 (tolerância de 5).
	public static int validateS78(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Unlike S54, this check proceeds only when <350> equals <351> and f246 is present and
		// checked; the null test comes before isChecked. Both 150000000 and 1000000000 fall inside
		// the band. Example: a total of 250000000 expects 2100000. At 1000000000, 2.1% of
		// 850000000 = 17850000, which is the base S80 uses.
		if ((rendimentosCatA >= Math.round(0.021
				* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.021
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S78", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S79: em 2012, com f260 ou f265 do quadro 8 assinalado e <302> + <400>
	// entre 150000000 e 1000000000, o campo <373> tem de valer 3% do excesso
	// sobre 150000000 (tolerância de 5).
	public static int validateS79(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The sum leaves out <313>, and a negative <313> skips the rule. The rule needs f260 or
		// f265 checked and <350> different from <351>. f265 is not an exemption here. Example: 302
		// + 400 = 400000000 expects 3% of 250000000 = 7500000.
		if ((rendimentosCatA >= Math.round(0.03
				* (volumeNegocios + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03
						* (volumeNegocios + outrosRendimentos - 150000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos < 150000000
				|| volumeNegocios + outrosRendimentos > 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			// <313> is not linked in this error because it is not part of the sum checked.
			rostoInput.t10.addError(new DeclError("S79", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S80: em 2012, com o campo f246 do quadro 8 assinalado e <302> + <313> +
	// <400> acima de 1000000000, o campo <373> tem de valer 17850000 + 3,5% do
	// excesso (tolerância de 5).
	public static int validateS80(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This applies only when <350> equals <351> and f246 is checked, for totals above
		// 1000000000. Example: 1100000000 expects 17850000 + 3.5% of 100000000 = 21350000,
		// accepted within 21349995 to 21350005.
		if ((rendimentosCatA >= Math.round(17850000
				+ 0.035 * (volumeNegocios + prestacoesServ + outrosRendimentos
						- 1000000000) - 5) && rendimentosCatA <= Math
				.round(17850000 + 0.035
						* (volumeNegocios + prestacoesServ + outrosRendimentos
								- 1000000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S80", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S81: em 2012, com f260 ou f265 do quadro 8 assinalado e <302> + <400>
	// acima de 1000000000, o campo <373> tem de valer 25500000 + 5% do excesso
	// (tolerância de 5).
	public static int validateS81(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Same gating as S79 (f260 or f265, <350> different from <351>, <313> not negative), over
		// 302 + 400 above 1000000000. Example: 1200000000 expects 25500000 + 5% of 200000000 =
		// 35500000.
		if ((rendimentosCatA >= Math.round(25500000
				+ 0.05 * (volumeNegocios + outrosRendimentos - 1000000000) - 5) && rendimentosCatA <= Math
				.round(25500000 + 0.05
						* (volumeNegocios + outrosRendimentos - 1000000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos <= 1000000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() != 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;

		}
		{
			rostoInput.t10.addError(new DeclError("S81", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S82: a partir de 2013, com o campo f246 do quadro 8 assinalado e <302> +
	// <313> + <400> a partir de 750000000, o campo <373> tem de valer
	// 12600000 + 3,5% do excesso (tolerância de 5).
	public static int validateS82(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The band starts at exactly 750000000, where the expected value is the base 12600000; S85
		// gives the same value there (2.1% of 600000000). Example: 850000000 expects 12600000 +
		// 3500000 = 16100000. This needs <350> equal to <351> and f246 present and checked, in
		// 2013 or later.
		if ((rendimentosCatA >= Math
				.round(12600000 + 0.035 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 750000000) - 5) && rendimentosCatA <= Math
				.round(12600000 + 0.035
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 750000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S82", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S83: a partir de 2013, com f260 ou f265 do quadro 8 assinalado e <302> +
	// <400> acima de 750000000, o campo <373> tem de valer 18000000 + 5% do
	// excesso (tolerância de 5).
	public static int validateS83(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This mirrors S81 for 2013 onward, with a threshold of 750000000 on 302 + 400 only.
		// Example: 950000000 expects 18000000 + 5% of 200000000 = 28000000. A negative <313> or
		// neither f260 nor f265 checked skips it.
		if ((rendimentosCatA >= Math.round(18000000 + 0.05
				* (volumeNegocios + outrosRendimentos - 750000000) - 5) && rendimentosCatA <= Math
				.round(18000000 + 0.05
						* (volumeNegocios + outrosRendimentos - 750000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos <= 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S83", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S84: a partir de 2013, com <302> + <313> + <400> entre 150000000 e
	// 750000000, o campo <373> tem de valer 3% do excesso sobre 150000000
	// (tolerância de 5).
	public static int validateS84(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Both ends are included, 150000000 to 750000000. At 750000000, 3% of 600000000 =
		// 18000000, the base of S68, whose band starts just above. Example: 450000000 expects
		// 9000000. The rule is skipped when <350> equals <351>.
		if ((rendimentosCatA >= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 150000000) + 5))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S84", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S85: a partir de 2013, com o campo f246 do quadro 8 assinalado e <302> +
	// <313> + <400> entre 150000000 e 750000000, o campo <373> tem de valer
	// 2,1% do excesso sobre 150000000 (tolerância de 5).
	public static int validateS85(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This is the f246 variant of S84: it runs only when <350> equals <351>. Example:
		// 350000000 expects 2.1% of 200000000 = 4200000, accepted within 4199995 to 4200005.
		if ((rendimentosCatA >= Math.round(0.021
				* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.021
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 150000000) + 5))
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos < 150000000
				|| volumeNegocios + prestacoesServ + outrosRendimentos > 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S85", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S86: a partir de 2013, com f260 ou f265 do quadro 8 assinalado e <302> +
	// <400> entre 150000000 e 750000000, o campo <373> tem de valer 3% do
	// excesso sobre 150000000 (tolerância de 5).
	public static int validateS86(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This is the f260/f265 variant of S84 over 302 + 400, with both ends included. Example:
		// 550000000 expects 3% of 400000000 = 12000000. A negative <313> or an unchecked f260 and
		// f265 skips it.
		if ((rendimentosCatA >= Math.round(0.03
				* (volumeNegocios + outrosRendimentos - 150000000) - 5) && rendimentosCatA <= Math
				.round(0.03
						* (volumeNegocios + outrosRendimentos - 150000000) + 5))
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos < 150000000
				|| volumeNegocios + outrosRendimentos > 750000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S86", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// Z3T: de 2010 a 2011, com <302> + <313> + <400> acima de 200000000, o
	// campo <373> tem de valer 2,5% do excesso (tolerância de 5).
	public static int validateZ3T(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// Here the product alone is rounded, and the ±5 tolerance is added to that rounded
		// integer. Example: a total of 300000000 gives 2.5% of 100000000 = 2500000, accepting
		// 2499995 to 2500005. Only the years 2010 and 2011 are checked, and f260 or f265 checked
		// skips the rule.
		if ((rendimentosCatA >= Math
				.round(0.025 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 200000000))
				- 5
				&& rendimentosCatA <= Math.round(0.025
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 200000000))
						+ 5)
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 200000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2009
				|| rostoInput.t1.getF2() >= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f260)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("Z3T", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S76: de 2010 a 2011, com o campo f246 do quadro 8 assinalado e <302> +
	// <313> + <400> acima de 200000000, o campo <373> tem de valer 1,75% do
	// excesso (tolerância de 5).
	public static int validateS76(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// This needs <350> equal to <351> and f246 present and checked, in 2010 or 2011, with f260
		// and f265 unchecked. Example: 400000000 expects 1.75% of 200000000 = 3500000, within a
		// tolerance of 5.
		if ((rendimentosCatA >= Math
				.round(0.0175 * (volumeNegocios + prestacoesServ
						+ outrosRendimentos - 200000000))
				- 5
				&& rendimentosCatA <= Math.round(0.0175
						* (volumeNegocios + prestacoesServ + outrosRendimentos - 200000000))
						+ 5)
				|| dmrba != dmtca
				|| rostoInput.t8.f246 == null
				|| !isChecked(rostoInput.t8.f246)
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + prestacoesServ + outrosRendimentos <= 200000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2009
				|| rostoInput.t1.getF2() >= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)
				|| isChecked(rostoInput.t8.f260)
				|| isChecked(rostoInput.t8.f265)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S76", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f313"), linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}

	// S77: de 2010 a 2011, com f260 ou f265 do quadro 8 assinalado e <302> +
	// <400> acima de 200000000, o campo <373> tem de valer 2,5% do excesso
	// (tolerância de 5).
	public static int validateS77(Rosto rostoInput) {
		int numErros = 0;
		long rendimentosCatA = getValue(373, rostoInput);
		long volumeNegocios = getValue(302, rostoInput);
		long prestacoesServ = getValue(313, rostoInput);
		long outrosRendimentos = getValue(400, rostoInput);
		long dmrba = getValue(350, rostoInput);
		long dmtca = getValue(351, rostoInput);

		// The same rounding layout as Z3T, applied to 302 + 400 only. It needs f260 or f265
		// checked, <350> different from <351>, and <313> not negative. Example: 302 + 400 =
		// 280000000 expects 2.5% of 80000000 = 2000000.
		if ((rendimentosCatA >= Math
				.round(0.025
						* (volumeNegocios + outrosRendimentos - 200000000))
				- 5
				&& rendimentosCatA <= Math.round(0.025
						* (volumeNegocios + outrosRendimentos - 200000000)) + 5)
				|| prestacoesServ < 0
				|| (!isChecked(rostoInput.t8.f260) && !isChecked(rostoInput.t8.f265))
				|| dmrba == dmtca
				|| isChecked(rostoInput.t4.f4a)
				|| volumeNegocios + outrosRendimentos <= 200000000
				|| rostoInput.t1.hasF2 == false
				|| rostoInput.t1.getF2() <= 2009
				|| rostoInput.t1.getF2() >= 2012
				|| isChecked(rostoInput.t3.f4f)
				|| isChecked(rostoInput.t3.f3b)
				|| isChecked(rostoInput.t3.f3d)) {
			return 0;
		}
		{
			rostoInput.t10.addError(new DeclError("S77", new String[] {
					linkRosto(".t10.f373"), linkRosto(".t9.f302"),
					linkRosto(".t9.f400") }));
			numErros++;
		}

		return numErros;
	}




    public static int validateY38(Rosto rosto) {

        // Y38 needs 349 present and positive, t3.f3d checked, and 349 outside a band around a
        // share of 346. The factor is 0.25 for f262 before 2005, 0.15 for f262 in 2005–2012, and
        // 0.25 for f262 from 2013, f263 or f266. Under f264, 349 fails only if it misses all three
        // bands 0.20, 0.15 and 0.05. Each band is the rounded product ±5: with 346 = 1000 and 0.25
        // the band is 245..255, so 349 = 260 errs. Under f264, 349 = 150 fits the 0.15 band and
        // passes.
        if (rosto.t10.hasF349 && getValue(349, rosto) > 0
                && isChecked(rosto.t3.f3d)
                && ((rosto.t1.hasF2 && rosto.t1.getF2() < 2005 && isChecked(rosto.t8.f262) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.25) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.25) + 5)))
                || (rosto.t1.hasF2 && rosto.t1.getF2() >= 2005 && rosto.t1.getF2() < 2013 && isChecked(rosto.t8.f262) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.15) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.15) + 5)))
                || (isChecked(rosto.t8.f263) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.25) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.25) + 5)))
                || (isChecked(rosto.t8.f264) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.20) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.20) + 5)) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.15) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.15) + 5)) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.05) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.05) + 5)))
                || (isChecked(rosto.t8.f266) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.25) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.25) + 5)))
                || (rosto.t1.hasF2 && rosto.t1.getF2() >= 2013 && isChecked(rosto.t8.f262) && ((getValue(349, rosto) < (long) Math.round(getValue(346, rosto) * 0.25) - 5) || (getValue(349, rosto) > Math.round(getValue(346, rosto) * 0.25) + 5))))) {
            // Only one error is added however many branches match, so the method returns 1 for
            // callers to sum.
            rosto.t10.addError(new DeclError("Y38", new String[]{Rosto_IRCValidator.linkRosto(".t10.f349"), Rosto_IRCValidator.linkRosto(".t9.f346")}));
            return 1;
        }
        return 0;
    }

    public static int validateY49(Rosto rosto) {

        // Y49 applies when t3.f3d is checked and f263 or f266 is checked for a year after 2011;
        // then 348 must be exactly 250. An absent 348 never triggers it, because hasF348 is
        // required.
        if (rosto.t10.hasF348 && isChecked(rosto.t3.f3d) && getValue(348, rosto) != 250
                && ((isChecked(rosto.t8.f263) || isChecked(rosto.t8.f266)) && rosto.t1.hasF2 && rosto.t1.getF2() > 2011)) {
            rosto.t10.addError(new DeclError("Y49", new String[]{Rosto_IRCValidator.linkRosto(".t10.f348"), Rosto_IRCValidator.linkRosto(".t8.f263")}));
            return 1;
        }
        return 0;
    }

    public static int validateS67(Rosto rosto) {

        // S67 fires when getValue(348) is 0 while f3d and f264 are checked and any of 302, 313,
        // 324, 400 or 381 is non-zero.
        if (getValue(348, rosto) == 0 && isChecked(rosto.t3.f3d) && isChecked(rosto.t8.f264)
                && (getValue(302, rosto) != 0 || getValue(313, rosto) != 0 || getValue(324, rosto) != 0 || getValue(400, rosto) != 0 || getValue(381, rosto) != 0)) {
            rosto.t10.addError(new DeclError("S67", new String[]{Rosto_IRCValidator.linkRosto(".t10.f348")}));
            return 1;
        }
        return 0;
    }

    public static int validateY48(Rosto rosto) {

        // Y48 ties 348 to the year when f3d and t8.f262 are checked: 2012 requires 150, and 2013
        // or later requires 250. Years up to 2011 are not checked here.
        if (rosto.t10.hasF348 && isChecked(rosto.t3.f3d)
                && ((getValue(348, rosto) != 150 && isChecked(rosto.t8.f262)
                && rosto.t1.hasF2 && rosto.t1.getF2() > 2011 && rosto.t1.getF2() < 2013)
                || (getValue(348, rosto) != 250 && isChecked(rosto.t8.f262)
                && rosto.t1.hasF2 && rosto.t1.getF2() >= 2013))) {
            rosto.t10.addError(new DeclError("Y48", new String[]{Rosto_IRCValidator.linkRosto(".t10.f348"), Rosto_IRCValidator.linkRosto(".t8.f262")}));
            return 1;
        }
        return 0;
    }

    public static int validateY11(Rosto rosto) {

        // Y11 needs 348 present, t3.f4i unchecked, and t3.f4d and t8.f245 checked, then requires
        // by year: before 2007 with f4e, 150; 2005–2006 without f4e or t4.f4g, 200; 2005–2006 with
        // t4.f4g, 150; 2007, 150 or 200; 2008–2011, 100 or 150; after 2011, 100. Years before 2005
        // without f4e match no branch and pass. E.g. 2009 with 348 = 200 errs.
        if (rosto.t10.hasF348 && !isChecked(rosto.t3.f4i) && isChecked(rosto.t3.f4d)
                && ((getValue(348, rosto) != 150 && isChecked(rosto.t3.f4e) && isChecked(rosto.t8.f245) && rosto.t1.hasF2 && rosto.t1.getF2() < 2007)
                || (getValue(348, rosto) != 200 && rosto.t1.hasF2 && rosto.t1.getF2() >= 2005 && rosto.t1.getF2() < 2007 && !isChecked(rosto.t3.f4e) && isChecked(rosto.t8.f245) && !isChecked(rosto.t4.f4g))
                || (getValue(348, rosto) != 150 && rosto.t1.hasF2 && rosto.t1.getF2() >= 2005 && rosto.t1.getF2() < 2007 && isChecked(rosto.t8.f245) && isChecked(rosto.t4.f4g))
                || (getValue(348, rosto) != 150 && getValue(348, rosto) != 200 && rosto.t1.hasF2 && rosto.t1.getF2() == 2007 && isChecked(rosto.t8.f245))
                || (getValue(348, rosto) != 100 && getValue(348, rosto) != 150 && rosto.t1.hasF2 && rosto.t1.getF2() >= 2008 && rosto.t1.getF2() < 2012 && isChecked(rosto.t8.f245))
                || (getValue(348, rosto) != 100 && rosto.t1.hasF2 && isChecked(rosto.t8.f245) && rosto.t1.getF2() > 2011))) {
            rosto.t10.addError(new DeclError("Y11", new String[]{Rosto_IRCValidator.linkRosto(".t10.f348"), Rosto_IRCValidator.linkRosto(".t8.f245")}));
            return 1;
        }
        return 0;
    }

    protected int validateS13(Rosto rostoInput, AnexoD anexoDInput) {

        int errorsFound = 0;

        // An absent 355 counts as 0, so S13 can only fire when 355 is present and positive.
        long f355 = rostoInput.t10.hasF355 ? rostoInput.t10.getF355() : 0L;

        // For years after 2010, a positive 355 needs an AnexoD whose quadro 7 isQuadro7Empty
        // reports as not empty. A null annex counts as empty and is tested first, so
        // isQuadro7Empty never receives null.
        if (f355 > 0 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010
                && (anexoDInput == null
                || AnexoD_IRCValidator.isQuadro7Empty(anexoDInput))) {
            rostoInput.t10.addError(new DeclError("S13", new String[]{linkRosto(".t10.f355"), linkRosto(".t1.f2")}));
            errorsFound++;
        }

        return errorsFound;
    }

    protected int validateS14(Rosto rostoInput, AnexoD anexoDInput) {

        int errorsFound = 0;

        long f372 = getValue(372, rostoInput);
        // A missing annex or missing field counts as 0, so with no AnexoD the sum is 0 and S14
        // cannot fire.
        long f906 = (anexoDInput != null && anexoDInput.t9.hasF906) ? anexoDInput.t9.getF906() : 0;
        long f1016 = (anexoDInput != null && anexoDInput.t10.hasF1016) ? anexoDInput.t10.getF1016() : 0;

        // E.g. 372 = 100, 906 = 60, 1016 = 50 gives 100 < 110, which raises S14. A 372 of 0 is
        // never checked.
        if (f372 > 0 && f372 < f906 + f1016 && rostoInput.t1.hasF2 && rostoInput.t1.getF2() > 2010) {
            rostoInput.t10.addError(new DeclError("S14", new String[]{linkRosto(".t10.f372"), linkAnexoD(".t9.f906"), linkAnexoD(".t10.f1016")}));
            errorsFound++;
        }

        return errorsFound;
    }

    /* Funções auxiliares */
    protected long getValue(int field) {
        // Applies the static two-argument getValue to the shared rosto field.
        return getValue(field, this.rosto);
    }

    protected long getValue(String field) {
        // Only 347a and 347b are supported, each 0 when absent; any other name throws
        // RuntimeException rather than returning 0.
        if ("347a".equals(field)) {
            return rosto.t10.hasF347a ? rosto.t10.getF347a() : 0;
        }
        if ("347b".equals(field)) {
            return rosto.t10.hasF347b ? rosto.t10.getF347b() : 0;
        }
        throw new RuntimeException("Missing getValue case for field " + field);
    }

    public static boolean isChecked(String input) {
        // Exact, case-sensitive match on "S"; null or any other text counts as unchecked.
        return (input != null && input.equals("S"));
    }

    public static String linkRosto(String field) {
        // Prefixes the form name to a table path for DeclError arguments, e.g. ".t10.f349" becomes
        // "Rosto.t10.f349"; the other link helpers do the same for their annexes.
        return "Rosto" + field;
    }

    public static String linkAnexoB(String field) {
        return "AnexoB" + field;
    }

    public static String linkAnexoC(String field) {
        return "AnexoC" + field;
    }

    public static String linkAnexoD(String field) {
        return "AnexoD" + field;
    }

    /**
     * Validações do Quadro 11
     *
     * <br> - Z9C - Se Data de Apresentação superior à data atual, Então,
     * Alerta(Z9C)
     *
     */
    protected int validateQuadro11() {
        // Runs the shared quadro 11 rules first and adds Z9C, so the future-date check happens
        // only through this method.
        int numErros = validateQuadro11Comum();

        // Z9C - Se Data de Apresentação superior à data atual, Então,
        // Alerta(Z9C)
        if (rosto.t11.f418 != null && rosto.t11.getF418().after(new DateTime())) {
            rosto.t11.addError(new DeclError("Z9C", new String[]{linkRosto(".t11.f418")}));
            numErros++;
        }

        return numErros;
    }

    protected int validateQuadro11Comum() {
        int numErros = 0;

        // Z47 - campo 410 não preenchido para tipo de declaração 1 ou 3
        if (!isUpload && !rosto.t11.hasF410 && !isChecked(rosto.t4.f4a) && rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)) {
            rosto.t11.addError(new DeclError("Z47", new String[]{"Rosto.t11.f410", "Rosto.t11.f411"}));
            numErros++;
        }

        // Z57 - campos 414, 415, 420 ou 421 preenchidos com o campo f4e
        // assinalado
        if ((getValue(414) > 0
                || getValue(415) > 0
                || getValue(421) > 0
                || getValue(420) > 0)
                && isChecked(rosto.t3.f4e)) {
            rosto.t11.addError(new DeclError("Z57", new String[]{
                        linkRosto(".t11.f414"), linkRosto(".t11.f415"), linkRosto(".t3.f4e"), linkRosto(".t3.f4e")
                    }));
            numErros++;
        }

        // Z9E - campo 415 vazio com os campos 223 e 239 preenchidos
        if (getValue(415) == 0
                && (getValue(223) > 0)
                && (getValue(239) > 0)
                && rosto.t1.hasF2 && rosto.t1.getF2() < 2010) {
            rosto.t11.addError(new DeclError("Z9E", new String[]{
                        linkRosto(".t11.f415"), linkRosto(".t7.f223"), linkRosto(".t7.f239")
                    }));
            numErros++;
        }

        // Z9T - campo 415 vazio com os campos 730 e 777 preenchidos
        long f730 = rosto.t7A.hasF730 ? rosto.t7A.getF730() : 0L;
        long f777 = rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0L;

        if (getValue(415) == 0
                && f730 > 0
                && f777 > 0
                && rosto.t1.hasF2 && rosto.t1.getF2() >= 2010) {
            rosto.t11.addError(new DeclError("Z9T", new String[]{
                        linkRosto(".t11.f415"), linkRosto(".t7A.f730"), linkRosto(".t7A.f777")
                    }));
            numErros++;
        }

        // Y35 - campo 366 diferente da soma dos campos 366A e 366B
        if (getValue(366)
                != (rosto.t10.hasF366A ? rosto.t10.getF366A() : 0)
                + (rosto.t10.hasF366B ? rosto.t10.getF366B() : 0)) {
            rosto.t10.addError(new DeclError("Y35", new String[]{
                        linkRosto(".t10.f366"), linkRosto(".t10.f366A"), linkRosto(".t10.f366B")
                    }));
            numErros++;
        }

        // Z7M - campo 366A preenchido sem valor no campo 366
        if (rosto.t10.hasF366A && rosto.t10.getF366A() > 0
                && (!rosto.t10.hasF366 || rosto.t10.getF366() == 0)) {
            rosto.t11.addError(new DeclError("Z7M", new String[]{linkRosto(".t10.f366A"), linkRosto(".t10.f366")}));
            numErros++;
        }

        // Z8M - campo 366B preenchido sem valor no campo 366
        if (rosto.t10.hasF366B
                && rosto.t10.getF366B() > 0
                && (!rosto.t10.hasF366
                || rosto.t10.getF366() == 0)) {
            rosto.t11.addError(new DeclError("Z8M", new String[]{linkRosto(".t10.f366B"), linkRosto(".t10.f366")}));
            numErros++;
        }

        // Validação Z3D:
        // Se Data de apresentação < 01-01 ano do período de tributação Então
        //   Alerta (Z3D)
        if (rosto.t11.f418 != null && rosto.t1.hasF2 && rosto.t11.f418.before(new DateTime(rosto.t1.getF2(), 0, 1))) {
            rosto.t11.addError(new DeclError("Z3D", new String[]{
                        Rosto_IRCValidator.linkRosto(".t11.f418"),
                        Rosto_IRCValidator.linkRosto(".t1.f2")
                    }));
            numErros++;
        }

        return numErros;
    }

    /**
     * Validações do Quadro 12
     *
     */
    protected int validateQuadro12() {
        // Walks the table 12 lines, checking each NIF/value pair and summing the values of
        // complete lines for the final Z4E comparison with 359.
        int numErros = 0;

        long valorPartilhado = 0;

        // Semicolon-joined NIFs of earlier complete lines, searched as text for the Z69 repeat
        // check.
        String nifs = "";
        // Zero-based row index placed in link paths; it advances for every line, including lines
        // with errors.
        int numLinha = 0;

        Iterator iterator = rosto.t12.l1.iterator();
        while (iterator.hasNext()) {
            Table_12.Line_1 linha = (Table_12.Line_1) iterator.next();
            // Z1D - NIF ou valor não preenchido, ou valor igual a zero
            if (linha.hasF1 && !linha.hasF2 || !linha.hasF1 && linha.hasF2 || (linha.hasF1 && linha.hasF2 && linha.getF2() == 0)) {
                rosto.t12.addError(new DeclError("Z1D", null));
                numErros++;
            } else {

                if (linha.hasF1 && linha.hasF2) {

                    // Z68 - NIF inválido
                    long f1 = linha.getF1();

                    // An invalid NIF only adds an error; the line is still recorded in nifs and
                    // its value still summed.
                    if (!NifField.validate(f1)) {
                        rosto.t12.addError(new DeclError("Z68", new String[]{"Rosto.t12.l" + numLinha + ".f1.c1"}));
                        numErros++;
                    }

                    // Z69 - duas ou mais linhas têm o mesmo NIF
                    if (nifs.indexOf(String.valueOf(f1)) != -1) {
                        rosto.t12.addError(new DeclError("Z69", new String[]{"Rosto.t12.l" + numLinha + ".f1.c1"}));
                        numErros++;
                    }

                    // Appended after the search, so a line never matches itself.
                    nifs += ";" + f1;

                    valorPartilhado += linha.getF2();
                } else {

                    // Z74 - linha sem NIF nem valor
                    rosto.t12.addError(new DeclError("Z74", new String[]{"Rosto.t12.l" + numLinha + ".f1.c1"}));
                    numErros++;
                }
            }

            numLinha++;
        }

        // Z4E - soma dos valores do Quadro 12 inferior ao campo 359
        if (valorPartilhado < getValue(359)) {
            if (!isChecked(rosto.t4.f4a)) {
                rosto.t12.addError(new DeclError("Z4E", new String[]{linkRosto(".t12.l0"), linkRosto(".t10.f359")}));
                numErros++;
            }
        }

        return numErros;
    }

    protected boolean hasQuadro07() {
        // Most fields count merely by being present, but 201, 204, 226, 238, 239 and 240 count
        // only when getValue returns a positive amount.
        return getValue(201) > 0
                || rosto.t7.hasF202
                || rosto.t7.hasF203
                || getValue(204) > 0
                || rosto.t7.hasF205
                || rosto.t7.hasF206
                || rosto.t7.hasF207
                || rosto.t7.hasF208
                || rosto.t7.hasF209
                || rosto.t7.hasF210
                || rosto.t7.hasF211
                || rosto.t7.hasF212
                || rosto.t7.hasF213
                || rosto.t7.hasF214
                || rosto.t7.hasF215
                || rosto.t7.hasF216
                || rosto.t7.hasF217
                || rosto.t7.hasF218
                || rosto.t7.hasF220
                || rosto.t7.hasF222
                || rosto.t7.hasF223
                || rosto.t7.hasF224
                || rosto.t7.hasF225
                || getValue(226) > 0
                || rosto.t7.hasF227
                || rosto.t7.hasF228
                || rosto.t7.hasF229
                || rosto.t7.hasF230
                || rosto.t7.hasF231
                || rosto.t7.hasF232
                || rosto.t7.hasF233
                || rosto.t7.hasF234
                || rosto.t7.hasF235
                || rosto.t7.hasF236
                || rosto.t7.hasF237
                || getValue(238) > 0
                || getValue(239) > 0
                || getValue(240) > 0
                || rosto.t7.hasF251
                || rosto.t7.hasF252
                || rosto.t7.hasF253
                || rosto.t7.hasF254
                || rosto.t7.hasF255
                || rosto.t7.hasF256
                || rosto.t7.hasF277
                || rosto.t7.hasF257
                || rosto.t7.hasF258
                || rosto.t7.hasF259
                || rosto.t7.hasF270
                || rosto.t7.hasF271
                || rosto.t7.hasF274
                || rosto.t7.hasF275
                || rosto.t7.hasF276
                || rosto.t7.hasF272
                || rosto.t7.hasF273;
    }

    protected boolean hasQuadro07A() {
        // Presence suffices except for 708, 753, 776, 777 and 778, which must also be positive.
        // Because && binds tighter than ||, each has/get pair acts as one term.
        return rosto.t7A.hasF701
                || rosto.t7A.hasF702
                || rosto.t7A.hasF703
                || rosto.t7A.hasF704
                || rosto.t7A.hasF705
                || rosto.t7A.hasF706
                || rosto.t7A.hasF707
                || rosto.t7A.hasF708 && rosto.t7A.getF708() > 0
                || rosto.t7A.hasF709
                || rosto.t7A.hasF710
                || rosto.t7A.hasF711
                || rosto.t7A.hasF712
                || rosto.t7A.hasF713
                || rosto.t7A.hasF714
                || rosto.t7A.hasF715
                || rosto.t7A.hasF716
                || rosto.t7A.hasF717
                || rosto.t7A.hasF718
                || rosto.t7A.hasF719
                || rosto.t7A.hasF720
                || rosto.t7A.hasF721
                || rosto.t7A.hasF722
                || rosto.t7A.hasF723
                || rosto.t7A.hasF724
                || rosto.t7A.hasF725
                || rosto.t7A.hasF726
                || rosto.t7A.hasF727
                || rosto.t7A.hasF728
                || rosto.t7A.hasF729
                || rosto.t7A.hasF730
                || rosto.t7A.hasF731
                || rosto.t7A.hasF732
                || rosto.t7A.hasF733
                || rosto.t7A.hasF734
                || rosto.t7A.hasF735
                || rosto.t7A.hasF736
                || rosto.t7A.hasF737
                || rosto.t7A.hasF738
                || rosto.t7A.hasF739
                || rosto.t7A.hasF740
                || rosto.t7A.hasF741
                || rosto.t7A.hasF742
                || rosto.t7A.hasF743
                || rosto.t7A.hasF744
                || rosto.t7A.hasF745
                || rosto.t7A.hasF746
                || rosto.t7A.hasF747
                || rosto.t7A.hasF748
                || rosto.t7A.hasF749
                || rosto.t7A.hasF750
                || rosto.t7A.hasF751
                || rosto.t7A.hasF779
                || rosto.t7A.hasF752
                || rosto.t7A.hasF753 && rosto.t7A.getF753() > 0
                || rosto.t7A.hasF754
                || rosto.t7A.hasF755
                || rosto.t7A.hasF756
                || rosto.t7A.hasF757
                || rosto.t7A.hasF758
                || rosto.t7A.hasF759
                || rosto.t7A.hasF760
                || rosto.t7A.hasF761
                || rosto.t7A.hasF762
                || rosto.t7A.hasF763
                || rosto.t7A.hasF764
                || rosto.t7A.hasF765
                || rosto.t7A.hasF766
                || rosto.t7A.hasF767
                || rosto.t7A.hasF768
                || rosto.t7A.hasF769
                || rosto.t7A.hasF770
                || rosto.t7A.hasF771
                || rosto.t7A.hasF772
                || rosto.t7A.hasF773
                || rosto.t7A.hasF774
                || rosto.t7A.hasF775
                || rosto.t7A.hasF776 && rosto.t7A.getF776() > 0
                || rosto.t7A.hasF777 && rosto.t7A.getF777() > 0
                || rosto.t7A.hasF778 && rosto.t7A.getF778() > 0;
    }

	
	
	/*
	 * Returns the value of the given field number, or 0 when the field is not filled.
	 */
	protected static long getValue(int cod, Rosto rosto) {
		// Codes are grouped by the table that holds them: 201 to 277 in t7, 301 to 346 and 380 to
		// 409 in t9, 348 to 373 in t10, 410 to 424 in t11, and 716 to 778 in t7A. For example,
		// getValue(410, r) returns r.t11.getF410() when r.t11.hasF410 is true and 0 otherwise.
		switch ( cod ) {
			case 201: return rosto.t7.hasF201 ? rosto.t7.getF201() : 0L;
			case 204: return rosto.t7.hasF204 ? rosto.t7.getF204() : 0L;
			case 205: return rosto.t7.hasF205 ? rosto.t7.getF205() : 0L;
			case 206: return rosto.t7.hasF206 ? rosto.t7.getF206() : 0L;
			case 207: return rosto.t7.hasF207 ? rosto.t7.getF207() : 0L;
			case 208: return rosto.t7.hasF208 ? rosto.t7.getF208() : 0L;
			case 209: return rosto.t7.hasF209 ? rosto.t7.getF209() : 0L;
			case 210: return rosto.t7.hasF210 ? rosto.t7.getF210() : 0L;
			case 211: return rosto.t7.hasF211 ? rosto.t7.getF211() : 0L;
			case 212: return rosto.t7.hasF212 ? rosto.t7.getF212() : 0L;
			case 213: return rosto.t7.hasF213 ? rosto.t7.getF213() : 0L;
			case 214: return rosto.t7.hasF214 ? rosto.t7.getF214() : 0L;
			case 215: return rosto.t7.hasF215 ? rosto.t7.getF215() : 0L;
			case 216: return rosto.t7.hasF216 ? rosto.t7.getF216() : 0L;
			case 217: return rosto.t7.hasF217 ? rosto.t7.getF217() : 0L;
			case 218: return rosto.t7.hasF218 ? rosto.t7.getF218() : 0L;
			case 220: return rosto.t7.hasF220 ? rosto.t7.getF220() : 0L;
			case 222: return rosto.t7.hasF222 ? rosto.t7.getF222() : 0L;
			case 223: return rosto.t7.hasF223 ? rosto.t7.getF223() : 0L;
			case 224: return rosto.t7.hasF224 ? rosto.t7.getF224() : 0L;
			case 225: return rosto.t7.hasF225 ? rosto.t7.getF225() : 0L;
			case 226: return rosto.t7.hasF226 ? rosto.t7.getF226() : 0L;
			case 227: return rosto.t7.hasF227 ? rosto.t7.getF227() : 0L;
			case 228: return rosto.t7.hasF228 ? rosto.t7.getF228() : 0L;
			case 229: return rosto.t7.hasF229 ? rosto.t7.getF229() : 0L;
			case 230: return rosto.t7.hasF230 ? rosto.t7.getF230() : 0L;
			case 231: return rosto.t7.hasF231 ? rosto.t7.getF231() : 0L;
			case 232: return rosto.t7.hasF232 ? rosto.t7.getF232() : 0L;
			case 233: return rosto.t7.hasF233 ? rosto.t7.getF233() : 0L;
			case 234: return rosto.t7.hasF234 ? rosto.t7.getF234() : 0L;
			case 235: return rosto.t7.hasF235 ? rosto.t7.getF235() : 0L;
			case 236: return rosto.t7.hasF236 ? rosto.t7.getF236() : 0L;
			case 237: return rosto.t7.hasF237 ? rosto.t7.getF237() : 0L;
			case 238: return rosto.t7.hasF238 ? rosto.t7.getF238() : 0L;
			case 239: return rosto.t7.hasF239 ? rosto.t7.getF239() : 0L;
			case 240: return rosto.t7.hasF240 ? rosto.t7.getF240() : 0L;
			case 251: return rosto.t7.hasF251 ? rosto.t7.getF251() : 0L;
			case 252: return rosto.t7.hasF252 ? rosto.t7.getF252() : 0L;
			case 253: return rosto.t7.hasF253 ? rosto.t7.getF253() : 0L;
			case 254: return rosto.t7.hasF254 ? rosto.t7.getF254() : 0L;
			case 255: return rosto.t7.hasF255 ? rosto.t7.getF255() : 0L;
			case 256: return rosto.t7.hasF256 ? rosto.t7.getF256() : 0L;
			case 257: return rosto.t7.hasF257 ? rosto.t7.getF257() : 0L;
			case 258: return rosto.t7.hasF258 ? rosto.t7.getF258() : 0L;
			case 259: return rosto.t7.hasF259 ? rosto.t7.getF259() : 0L;
			case 270: return rosto.t7.hasF270 ? rosto.t7.getF270() : 0L;
			case 271: return rosto.t7.hasF271 ? rosto.t7.getF271() : 0L;
			case 272: return rosto.t7.hasF272 ? rosto.t7.getF272() : 0L;
			case 273: return rosto.t7.hasF273 ? rosto.t7.getF273() : 0L;
			case 274: return rosto.t7.hasF274 ? rosto.t7.getF274() : 0L;
			case 275: return rosto.t7.hasF275 ? rosto.t7.getF275() : 0L;
			case 276: return rosto.t7.hasF276 ? rosto.t7.getF276() : 0L;
			case 277: return rosto.t7.hasF277 ? rosto.t7.getF277() : 0L;
			
			// The codes from here to 346 come from t9, and so do 380 to 409 further down, even
			// though t10 codes sit between them.
			case 301: return rosto.t9.hasF301 ? rosto.t9.getF301() : 0L;
			case 302: return rosto.t9.hasF302 ? rosto.t9.getF302() : 0L;
			case 303: return rosto.t9.hasF303 ? rosto.t9.getF303() : 0L;
			case 309: return rosto.t9.hasF309 ? rosto.t9.getF309() : 0L;
			case 310: return rosto.t9.hasF310 ? rosto.t9.getF310() : 0L;
			case 311: return rosto.t9.hasF311 ? rosto.t9.getF311() : 0L;
			case 312: return rosto.t9.hasF312 ? rosto.t9.getF312() : 0L;
			case 313: return rosto.t9.hasF313 ? rosto.t9.getF313() : 0L;
			case 314: return rosto.t9.hasF314 ? rosto.t9.getF314() : 0L;
			case 320: return rosto.t9.hasF320 ? rosto.t9.getF320() : 0L;
			case 321: return rosto.t9.hasF321 ? rosto.t9.getF321() : 0L;
			case 322: return rosto.t9.hasF322 ? rosto.t9.getF322() : 0L;
			case 323: return rosto.t9.hasF323 ? rosto.t9.getF323() : 0L;
			case 324: return rosto.t9.hasF324 ? rosto.t9.getF324() : 0L;
			case 325: return rosto.t9.hasF325 ? rosto.t9.getF325() : 0L;
			case 331: return rosto.t9.hasF331 ? rosto.t9.getF331() : 0L;
			case 332: return rosto.t9.hasF332 ? rosto.t9.getF332() : 0L;
			case 333: return rosto.t9.hasF333 ? rosto.t9.getF333() : 0L;
			case 346: return rosto.t9.hasF346 ? rosto.t9.getF346() : 0L;
			
			// The int literal 0 here widens to 0L, so an unfilled 348 gives the same result as
			// every other case.
			case 348: return rosto.t10.hasF348 ? rosto.t10.getF348() : 0;
			case 349: return rosto.t10.hasF349 ? rosto.t10.getF349() : 0L;
			case 350: return rosto.t10.hasF350 ? rosto.t10.getF350() : 0L;
			case 351: return rosto.t10.hasF351 ? rosto.t10.getF351() : 0L;
			case 353: return rosto.t10.hasF353 ? rosto.t10.getF353() : 0L;
			case 355: return rosto.t10.hasF355 ? rosto.t10.getF355() : 0L;
			case 356: return rosto.t10.hasF356 ? rosto.t10.getF356() : 0L;
			case 357: return rosto.t10.hasF357 ? rosto.t10.getF357() : 0L;
			case 358: return rosto.t10.hasF358 ? rosto.t10.getF358() : 0L;
			case 359: return rosto.t10.hasF359 ? rosto.t10.getF359() : 0L;
			case 360: return rosto.t10.hasF360 ? rosto.t10.getF360() : 0L;
			case 361: return rosto.t10.hasF361 ? rosto.t10.getF361() : 0L;
			case 362: return rosto.t10.hasF362 ? rosto.t10.getF362() : 0L;
			case 363: return rosto.t10.hasF363 ? rosto.t10.getF363() : 0L;
			case 364: return rosto.t10.hasF364 ? rosto.t10.getF364() : 0L;
			case 365: return rosto.t10.hasF365 ? rosto.t10.getF365() : 0L;
			case 366: return rosto.t10.hasF366 ? rosto.t10.getF366() : 0L;
			case 367: return rosto.t10.hasF367 ? rosto.t10.getF367() : 0L;
			case 368: return rosto.t10.hasF368 ? rosto.t10.getF368() : 0L;
			case 369: return rosto.t10.hasF369 ? rosto.t10.getF369() : 0L;
			case 370: return rosto.t10.hasF370 ? rosto.t10.getF370() : 0L;
			case 371: return rosto.t10.hasF371 ? rosto.t10.getF371() : 0L;
			case 372: return rosto.t10.hasF372 ? rosto.t10.getF372() : 0L;
			case 373: return rosto.t10.hasF373 ? rosto.t10.getF373() : 0L;
		
			// These codes are read from t9 again, not from t10, although their numbers follow the
			// t10 block.
			case 380: return rosto.t9.hasF380 ? rosto.t9.getF380() : 0L;
			case 381: return rosto.t9.hasF381 ? rosto.t9.getF381() : 0L;
			case 382: return rosto.t9.hasF382 ? rosto.t9.getF382() : 0L;
			case 383: return rosto.t9.hasF383 ? rosto.t9.getF383() : 0L;
			case 384: return rosto.t9.hasF384 ? rosto.t9.getF384() : 0L;
			case 385: return rosto.t9.hasF385 ? rosto.t9.getF385() : 0L;
			case 386: return rosto.t9.hasF386 ? rosto.t9.getF386() : 0L;
			case 387: return rosto.t9.hasF387 ? rosto.t9.getF387() : 0L;
			case 388: return rosto.t9.hasF388 ? rosto.t9.getF388() : 0L;
			case 389: return rosto.t9.hasF389 ? rosto.t9.getF389() : 0L;
			case 390: return rosto.t9.hasF390 ? rosto.t9.getF390() : 0L;
			case 391: return rosto.t9.hasF391 ? rosto.t9.getF391() : 0L;
			case 392: return rosto.t9.hasF392 ? rosto.t9.getF392() : 0L;
			case 393: return rosto.t9.hasF393 ? rosto.t9.getF393() : 0L;
			case 394: return rosto.t9.hasF394 ? rosto.t9.getF394() : 0L;
			
			case 397: return rosto.t9.hasF397 ? rosto.t9.getF397() : 0L;
			case 400: return rosto.t9.hasF400 ? rosto.t9.getF400() : 0L;
			case 401: return rosto.t9.hasF401 ? rosto.t9.getF401() : 0L;
			case 407: return rosto.t9.hasF407 ? rosto.t9.getF407() : 0L;
			case 408: return rosto.t9.hasF408 ? rosto.t9.getF408() : 0L;
			case 409: return rosto.t9.hasF409 ? rosto.t9.getF409() : 0L;
			
			// Codes in the 410 range are read from t11; gaps in the numbering, such as 412 or 416,
			// have no case and fall through to the default.
			case 410: return rosto.t11.hasF410 ? rosto.t11.getF410() : 0L;
			case 411: return rosto.t11.hasF411 ? rosto.t11.getF411() : 0L;
			case 414: return rosto.t11.hasF414 ? rosto.t11.getF414() : 0L;
			case 415: return rosto.t11.hasF415 ? rosto.t11.getF415() : 0L;
			case 417: return rosto.t11.hasF417 ? rosto.t11.getF417() : 0L;
			case 420: return rosto.t11.hasF420 ? rosto.t11.getF420() : 0L;
			case 421: return rosto.t11.hasF421 ? rosto.t11.getF421() : 0L;
			case 422: return rosto.t11.hasF422 ? rosto.t11.getF422() : 0L;
			case 424: return rosto.t11.hasF424 ? rosto.t11.getF424() : 0L;
			
			// The t7A codes are the only ones above 424; any other code in between ends in the
			// default branch.
			case 716: return rosto.t7A.hasF716 ? rosto.t7A.getF716() : 0L;
			case 746: return rosto.t7A.hasF746 ? rosto.t7A.getF746() : 0L;
			case 777: return rosto.t7A.hasF777 ? rosto.t7A.getF777() : 0L;
			case 778: return rosto.t7A.hasF778 ? rosto.t7A.getF778() : 0L;
			// An unknown code fails loudly rather than being treated as 0. Any new field code used
			// by a rule needs its own case here, or that rule throws a RuntimeException naming the
			// code.
			default: throw new RuntimeException("Missing getValue case for field " + cod);
		}
	}
	
	/**
	 * Returns true when at least one row of table 12 has its first field filled. Rows that exist
	 * but have hasF1 false do not count.
	 */
	protected boolean isPreenchidoQ12() {
		// Raw Iterator over the l1 rows, so each element has to be cast to Table_12.Line_1; a row
		// of any other type would raise a ClassCastException.
		Iterator iterator = this.rosto.t12.l1.iterator();
		while (iterator.hasNext()) {
			Table_12.Line_1 linha = (Table_12.Line_1) iterator.next();
			// Returns at the first filled row without visiting the rest, so the row order does not
			// affect the result.
			if(linha.hasF1) {
				return true;
			}
		}
		// Reached when the list is empty or no row has hasF1 set.
		return false;
	}
	
	/**
	 * Yearly minimum limit used by validation rules.
	 */
	public static long getLimitMinPrevAno(short ano) {
		// Every year after 2010 gets the same constant, so the map is consulted only for 2010 and
		// earlier. For example, 2013 returns 665000 without a lookup, while 2009 depends on the
		// map.
		if ( ano > 2010 ) {
			return 665000L;
		} else {
			// If the map has no entry for the year, get returns null and longValue throws a
			// NullPointerException instead of returning a default.
			return LIMIT_PREV_POR_ANO.get( new Short(ano) ).longValue();
		}
	}
}
