/*
 * Checks each R annex (AnexoR) of a VAT declaration against itself and against the cover form
 * (Rosto), and records each failed rule as a DeclError on the annex table where it occurs. The
 * constructor takes an iterator over the annexes and the cover form, then validate() walks the
 * annexes. For each annex it runs the location checks, the table 6, table 6A and table 10 checks,
 * and adds up their error counts. Many rules apply only when the cover year is after 2009, others
 * only when it is before 2010. The table 6 rate checks compare declared tax against ranges from
 * tax periods held in the application parameters.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.Util;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;
import pt.opensoft.util.Date;

/**
 * Each instance is built for one declaration, and validate() consumes the annex iterator it holds.
 * A second call on the same instance therefore finds no annexes left and reports zero errors.
 */
public class AnexoR_IVAValidator
{
    /**
     * Iterator over the declaration's "AnexoR" forms, or null when the declaration has none.
     * validate() advances it, so it is not reset between calls.
     */
    private Iterator anexosR;

    /**
     * Cover form of the same declaration. Its t2.f3 is read as the year, t2.f4 as the period, and
     * t3, t4 and t4A as settings that annex fields must agree with.
     */
    private Rosto rosto;

    /**
     * Placeholder in the annex link templates, replaced by the annex index with replaceFirst. Each
     * template holds it once, so one replacement fills it in fully.
     */
    private static final String REPLACE_MARKER = "#";

    /**
     * Link targets on the cover form, passed to DeclError next to annex links so that an error
     * points at both fields involved. These have no placeholder and are used as they are.
     */
    private static final String LINK_Q02_C03 = "Rosto.t2.f3";
    private static final String LINK_Q03_C05 = "Rosto.t3.f5";
    private static final String LINK_Q04_C06 = "Rosto.t4.f6";
    private static final String LINK_Q04_C07 = "Rosto.t4.f7";
    private static final String LINK_Q04_C08 = "Rosto.t4.f8";
    private static final String LINK_Q04_C09 = "Rosto.t4.f9";

    /**
     * Templates for table 6 field links of one annex. The "#" becomes the index returned by
     * IVAUtil.getPlaceFromCode, giving for example "AnexoR.i3.t6.f1" when the index is "3". The
     * f1A link gets a "_1" or "_2" suffix where used.
     */
    private static final String LINK_Q06_C01A = "AnexoR.i#.t6.f1A";
    private static final String LINK_Q06_C01 = "AnexoR.i#.t6.f1";
    private static final String LINK_Q06_C02 = "AnexoR.i#.t6.f2";
    private static final String LINK_Q06_C03 = "AnexoR.i#.t6.f3";
    private static final String LINK_Q06_C04 = "AnexoR.i#.t6.f4";
    private static final String LINK_Q06_C05 = "AnexoR.i#.t6.f5";
    private static final String LINK_Q06_C06 = "AnexoR.i#.t6.f6";
    private static final String LINK_Q06_C09 = "AnexoR.i#.t6.f9";
    private static final String LINK_Q06_C10 = "AnexoR.i#.t6.f10";
    private static final String LINK_Q06_C11 = "AnexoR.i#.t6.f11";
    private static final String LINK_Q06_C12 = "AnexoR.i#.t6.f12";
    private static final String LINK_Q06_C13 = "AnexoR.i#.t6.f13";
    private static final String LINK_Q06_C14 = "AnexoR.i#.t6.f14";
    private static final String LINK_Q06_C15 = "AnexoR.i#.t6.f15";
    private static final String LINK_Q06_C16 = "AnexoR.i#.t6.f16";
    private static final String LINK_Q06_C17 = "AnexoR.i#.t6.f17";
    private static final String LINK_Q06_C18 = "AnexoR.i#.t6.f18";
    private static final String LINK_Q06_C19 = "AnexoR.i#.t6.f19";
    private static final String LINK_Q06_C62 = "AnexoR.i#.t6.f62";

    /**
     * Templates for table 6A field links, filled in the same way as the table 6 ones.
     */
    private static final String LINK_Q06A_C65 = "AnexoR.i#.t6A.f65";
    private static final String LINK_Q06A_C66 = "AnexoR.i#.t6A.f66";
    private static final String LINK_Q06A_C72 = "AnexoR.i#.t6A.f72";
    private static final String LINK_Q06A_C73 = "AnexoR.i#.t6A.f73";
    private static final String LINK_Q06A_C74 = "AnexoR.i#.t6A.f74";

    /**
     * Template for the table 10 field link used by the B12 rule.
     */
    private static final String LINK_Q10_C264 = "AnexoR.i#.t10.f264";

    /**
     * From this year onward, fields 18 and 19 can be filled in, subject to the month limit below.
     * Together with MES_INI_PREPT_2017 it bounds isInPeriodoPreenchimento1819.
     */
    private static final int ANO_INICIO_PREPREENCHIMENTO = 2017;
    
    /**
     * First month of ANO_INICIO_PREPREENCHIMENTO in which fields 18 and 19 may be filled. Months 1
     * to 8 of that year fall outside the window.
     */
    private static final int MES_INI_PREPT_2017 = 9;
    

    /**
     * Reads everything the checks need from the declaration once. The annexes are later read
     * through the iterator and the cover through the stored reference.
     */
    public AnexoR_IVAValidator(Declaracao declaracao)
    {
        // getForms is tested first so that a declaration without annexes leaves the iterator null.
        // validate() then returns 0 at once instead of iterating.
        this.anexosR = declaracao.getForms("AnexoR") != null ? declaracao.getFormsIterator("AnexoR") : null;
        this.rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
    }

    /**
     * Returns the total number of errors added across all annexes. The same errors are also stored
     * on the annex tables through addError.
     */
    public int validate()
    {
        // With no "AnexoR" forms there is nothing to check, so zero errors are reported.
        if (this.anexosR == null)
        {
            return 0;
        }
        int numErros = 0;
        AnexoR anexoR;
        String idx;
        // Every annex gets all four groups of checks in a fixed order. Each group adds its errors
        // to the annex, and the counts are summed so that the caller sees one total.
        while (this.anexosR.hasNext())
        {
            anexoR = (AnexoR) this.anexosR.next();
            // The index placed into every link for this annex comes from the annex's own location
            // code, not from its position in the iterator.
            idx = IVAUtil.getPlaceFromCode(anexoR.t6.getFLocal());
            numErros += validaAnexoR(anexoR, idx);
            numErros += validaQuadro06(anexoR, idx);
            numErros += validaQuadro06A(anexoR, idx);
            numErros += validaQuadro10(anexoR, idx);
        }
        return numErros;
    }

    /**
     * Checks the annex location code (t6 FLocal) against the cover. An annex for a location the
     * cover excludes, or for one not marked "S" on the cover, is rejected.
     */
    private int validaAnexoR(final AnexoR anexoR, String idx)
    {
        int numErros = 0;

        // R06 fires when the cover's t3.f5 holds the same code as this annex's location. The check
        // needs both values to be present.
        if (this.rosto.t3.hasF5 && anexoR.t6.hasFLocal && this.rosto.t3.getF5() == anexoR.t6.getFLocal())
        {
            anexoR.t6.addError(new DeclError("R06",
                    new String[]{LINK_Q03_C05}));
            numErros++;
        }

        // R07, R08 and R09 tie location codes 1, 2 and 3 to cover fields t4.f6, t4.f7 and t4.f8.
        // An absent field, or any value other than "S", raises the error. For example, an annex
        // with location 2 on a cover whose t4.f7 is "N" gets R08.
        if (anexoR.t6.hasFLocal && anexoR.t6.getFLocal() == 1 && (this.rosto.t4.f6 == null || !this.rosto.t4.getF6().equals("S")))
        {
            anexoR.t6.addError(new DeclError("R07",
                    new String[]{"AnexoR.i" + idx + ".t6.f1",
                            LINK_Q04_C06}));
            numErros++;
        }

        if (anexoR.t6.hasFLocal && anexoR.t6.getFLocal() == 2 && (this.rosto.t4.f7 == null || !this.rosto.t4.getF7().equals("S")))
        {
            anexoR.t6.addError(new DeclError("R08",
                    new String[]{"AnexoR.i" + idx + ".t6.f1",
                            LINK_Q04_C07}));
            numErros++;
        }

        if (anexoR.t6.hasFLocal && anexoR.t6.getFLocal() == 3 && (this.rosto.t4.f8 == null || !this.rosto.t4.getF8().equals("S")))
        {
            anexoR.t6.addError(new DeclError("R09",
                    new String[]{"AnexoR.i" + idx + ".t6.f1",
                            LINK_Q04_C08}));
            numErros++;
        }

        return numErros;
    }

    /**
     * Table 6 rules that validaQuadro06 runs before its own. Each failed rule adds one error to t6
     * and one to the count.
     */
    public int validaQuadro06Comum(AnexoR anexoR, String idx)
    {
        int numErros = 0;

        // Absent fields count as zero, so the sum checks below compare totals even when some
        // fields were left empty.
        long f10 = anexoR.t6.hasF10 ? anexoR.t6.getF10() : 0L,
                f11 = anexoR.t6.hasF11 ? anexoR.t6.getF11() : 0L,
                f13 = anexoR.t6.hasF13 ? anexoR.t6.getF13() : 0L,
                f20 = anexoR.t6.hasF20 ? anexoR.t6.getF20() : 0L,
                f21 = anexoR.t6.hasF21 ? anexoR.t6.getF21() : 0L,
                f22 = anexoR.t6.hasF22 ? anexoR.t6.getF22() : 0L,
                f23 = anexoR.t6.hasF23 ? anexoR.t6.getF23() : 0L,
                f24 = anexoR.t6.hasF24 ? anexoR.t6.getF24() : 0L,
                f63 = anexoR.t6.hasF63 ? anexoR.t6.getF63() : 0L;


        // R11 requires f1A to be present and non-zero when the cover's t1.f2 is 1 or 2. The "_1"
        // suffix is added after the index has been substituted.
        if ((!anexoR.t6.hasF1A || (anexoR.t6.getF1A() == 0)) &&
                this.rosto.t1.hasF2 && (this.rosto.t1.getF2() == 1 || this.rosto.t1.getF2() == 2))
        {
            anexoR.t6.addError(new DeclError("R11", new String[]{
                    LINK_Q06_C01A.replaceFirst(REPLACE_MARKER, String.valueOf(idx)) + "_1"}));
            numErros++;
        }

        // R13 fires when f1A is 10, none of table 6A fields 65 to 72 is present, and the year is
        // after 2009. Fields 73 and 74 are not part of this test.
        if (anexoR.t6.hasF1A && anexoR.t6.getF1A() == 10 &&
                !anexoR.t6A.hasF65 && !anexoR.t6A.hasF66 && !anexoR.t6A.hasF67 &&
                !anexoR.t6A.hasF68 && !anexoR.t6A.hasF69 && !anexoR.t6A.hasF70 &&
                !anexoR.t6A.hasF71 && !anexoR.t6A.hasF72 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
        {
            anexoR.t6.addError(new DeclError("R13", new String[]{
                    LINK_Q06A_C65.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
            numErros++;
        }

        // R14 fires when f1A is 10 but none of table 6 fields 1, 3, 5 and 9 is present, for years
        // after 2009.
        if (anexoR.t6.hasF1A && anexoR.t6.getF1A() == 10 && !anexoR.t6.hasF1 && !anexoR.t6.hasF3 && !anexoR.t6.hasF5 &&
                !anexoR.t6.hasF9 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
        {
            anexoR.t6.addError(new DeclError("R14", new String[]{
                    LINK_Q06_C01.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C03.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C05.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C09.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
            numErros++;
        }
        // R17 fires when f1A is 2 and any of table 6A fields 65 to 72 is present, whatever the
        // year.
        if (anexoR.t6.hasF1A && anexoR.t6.getF1A() == 2 &&
                (anexoR.t6A.hasF65 || anexoR.t6A.hasF66 || anexoR.t6A.hasF67 || anexoR.t6A.hasF68 || anexoR.t6A.hasF69 ||
                        anexoR.t6A.hasF70 || anexoR.t6A.hasF71 || anexoR.t6A.hasF72 ))
        {
            anexoR.t6.addError(new DeclError("R17", new String[]{
                    LINK_Q06_C01A.replaceFirst(REPLACE_MARKER, String.valueOf(idx)) + "_2",
                    LINK_Q06A_C65.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
            numErros++;
        }

        // R18 fires for a positive f7 unless the cover's t4A.f9 is present and is not "N". An
        // absent t4A.f9 counts the same as "N".
        if (anexoR.t6.hasF7 && anexoR.t6.getF7() > 0 &&
                (this.rosto.t4A.f9 == null || (this.rosto.t4A.f9 != null && this.rosto.t4A.getF9().equals("N"))))
        {
            anexoR.t6.addError(new DeclError("R18", new String[]{
                    "AnexoR.i" + idx + ".t6.f7",
                    LINK_Q04_C09}));
            numErros++;
        }

        // Y014 checks that f10 equals f12 + f14 + f15. For example, f12 = 100, f14 = 50 and f15
        // absent require f10 = 150.
        long sumY014 = anexoR.t6.hasF12 ? anexoR.t6.getF12() : 0L;
        sumY014 += anexoR.t6.hasF14 ? anexoR.t6.getF14() : 0L;
        sumY014 += anexoR.t6.hasF15 ? anexoR.t6.getF15() : 0L;

        // The mismatch is only reported for years after 2009. A cover with no year skips it.
        if (f10 != sumY014)
        {
            if (this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
            {
                anexoR.t6.addError(new DeclError("Y014", new String[]{
                        LINK_Q06_C10.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C12.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C14.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C15.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
        }

        // Y402 checks that f63 equals f20 + f21 + f22 + f23 + f24. It runs for any year, and
        // absent fields count as zero.
        if (f63 != (f20 + f21 + f22 + f23 + f24))
        {
            anexoR.t6.addError(new DeclError("Y402", new String[]{
                    "AnexoR.i" + idx + ".t6.f24"}));
            numErros++;
        }

        // Y016 checks that f11 equals f13, only for years after 2009.
        if (f11 != f13)
        {
            if (this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
            {
                anexoR.t6.addError(new DeclError("Y016", new String[]{
                        LINK_Q06_C11.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C13.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
        }

        long f1, f3, f5, f7, f8, f9, f62;


        f1 = anexoR.t6.hasF1 ? anexoR.t6.getF1() : 0L;
        f3 = anexoR.t6.hasF3 ? anexoR.t6.getF3() : 0L;
        f5 = anexoR.t6.hasF5 ? anexoR.t6.getF5() : 0L;
        f7 = anexoR.t6.hasF7 ? anexoR.t6.getF7() : 0L;
        f8 = anexoR.t6.hasF8 ? anexoR.t6.getF8() : 0L;
        f9 = anexoR.t6.hasF9 ? anexoR.t6.getF9() : 0L;
        f62 = anexoR.t6.hasF62 ? anexoR.t6.getF62() : 0L;

        // This sum is the total that f62 must match before 2010. It is also the base of the later
        // sum for years after 2009.
        long sumY401 = f1 + f3 + f5 + f7 + f8 + f9 + f10;

        if (f62 != sumY401)
        {

            // Y401 applies only to years before 2010. Because of the strict comparisons, exactly
            // one of Y401 and Y021 applies to any year that is present.
            if (this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
            {
                anexoR.t6.addError(new DeclError("Y401", new String[]{
                        LINK_Q06_C62.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C02.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C11.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
        }

        // For years after 2009, f62 must also include f16 and f18. For example, with the earlier
        // sum at 1000, f16 = 20 and f18 = 30, f62 must be 1050.
        long sumY015 = sumY401;

        sumY015 += anexoR.t6.hasF16 ? anexoR.t6.getF16() : 0L;
        sumY015 += anexoR.t6.hasF18 ? anexoR.t6.getF18() : 0L;

        if (f62 != sumY015)
        {

            if (this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
            {
                anexoR.t6.addError(new DeclError("Y021", new String[]{
                        LINK_Q06_C62.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C01.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C10.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C16.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C18.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                } ));
                numErros++;
            }
        }

        return numErros;
    }

    /**
     * Runs the common table 6 rules, then the ones specific to this version. Those are field
     * rounding, fields not allowed before 2010, tax-rate ranges, paired fields and the f64 total.
     */
    public int validaQuadro06(AnexoR anexoR, String idx)
    {
        int numErros = validaQuadro06Comum(anexoR, idx);

        // Z46 requires f7 to be a multiple of 100. A value of 250 fails and 300 passes.
        if (anexoR.t6.hasF7 && anexoR.t6.getF7() % 100 != 0)
        {
            anexoR.t6.addError(new DeclError("Z46", new String[]{
                    "AnexoR.i" + idx + ".t6.f7"}));
            numErros++;
        }

        long f1, f2, f3, f4, f5, f6, f11, f17, f18, f19, f64;
        f1 = anexoR.t6.hasF1 ? anexoR.t6.getF1() : 0L;
        f2 = anexoR.t6.hasF2 ? anexoR.t6.getF2() : 0L;
        f3 = anexoR.t6.hasF3 ? anexoR.t6.getF3() : 0L;
        f4 = anexoR.t6.hasF4 ? anexoR.t6.getF4() : 0L;
        f5 = anexoR.t6.hasF5 ? anexoR.t6.getF5() : 0L;
        f6 = anexoR.t6.hasF6 ? anexoR.t6.getF6() : 0L;
        f11 = anexoR.t6.hasF11 ? anexoR.t6.getF11() : 0L;
        f17 = anexoR.t6.hasF17 ? anexoR.t6.getF17() : 0L;
        f18 = anexoR.t6.hasF18 ? anexoR.t6.getF18() : 0L;
        f19 = anexoR.t6.hasF19 ? anexoR.t6.getF19() : 0L;
        f64 = anexoR.t6.hasF64 ? anexoR.t6.getF64() : 0L;



        // Z62 to Z65 reject fields 12, 14, 15 and 16 when the year is before 2010. Each error also
        // links the cover year field.
        if (anexoR.t6.hasF12 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Z62", new String[]{
                    LINK_Q06_C12.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }

        if (anexoR.t6.hasF14 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Z63", new String[]{
                    LINK_Q06_C14.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }

        if (anexoR.t6.hasF15 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Z64", new String[]{
                    LINK_Q06_C15.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }

        if (anexoR.t6.hasF16 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Z65", new String[]{
                    LINK_Q06_C16.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }

        // The rate checks need both the cover year and the period. The same flag later chooses
        // between the real period and an empty one.
        boolean hasF4 = this.rosto.t2.f4 != null;

        if (this.rosto.t2.hasF3 && hasF4 )
        {
            // The location picks the parameter key prefix. A code other than 1, 2 or 3 leaves just
            // "iva.tax.", and the lookup then uses that prefix alone.
            byte location = anexoR.t6.getFLocal();
            short year = this.rosto.t2.getF3();
            String period = this.rosto.t2.getF4();

            // Margin, in the same units as the amounts, added on both sides of each computed tax
            // range before the declared tax is compared.
            int tolerancia = 499;

            String key = "iva.tax.";

            switch (location)
            {
                case 1:
                    key += "continent.";
                    break;
                case 2:
                    key += "azores.";
                    break;
                case 3:
                    key += "madeira.";
                    break;
            }

            // Tax-period parameters for the location, put into the natural order of TaxPeriod. The
            // loops below take the first entry in that order whose date is on or before the target
            // month.
            List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
            Collections.sort(taxPeriods);

            boolean flagMensal = false, flagTrimestral = false;
            int reducedMinTax = 0, reducedMaxTax = 0;
            int mediumMinTax = 0, mediumMaxTax = 0;
            int normalMinTax = 0, normalMaxTax = 0;

            // A period of two characters (after trimming) is treated as one month. Any other
            // period is treated as a quarter and goes to the else branch.
            if (period.trim().length() == 2)
            {
                TaxPeriod taxPeriod = null;
                // Date for the first day of the period month. It is built from the year, the
                // parsed two-digit month minus one, and day 1.
                Date date = new Date(year, Integer.parseInt(period.substring(0, 2)) - 1, 1);
                for (Iterator iterator = taxPeriods.iterator(); iterator.hasNext();)
                {
                    TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
                    // Matching stops at the first entry not later than the date, so the chosen
                    // rates depend on the sort order above. With no match, flagMensal stays false
                    // and the rate checks are skipped.
                    if (date.after(oneTaxPeriod.getPeriod()) || date.equals(oneTaxPeriod.getPeriod()))
                    {
                        taxPeriod = oneTaxPeriod;
                        break;
                    }
                }
                if (taxPeriod != null)
                {
                    // Each min and max pair is put in order, so a parameter stored with its bounds
                    // reversed still gives a valid range. For example, min 13 and max 6 become min
                    // 6 and max 13.
                    reducedMinTax = taxPeriod.getReducedMin() <= taxPeriod.getReducedMax() ? taxPeriod.getReducedMin() : taxPeriod.getReducedMax();
                    reducedMaxTax = taxPeriod.getReducedMax() >= taxPeriod.getReducedMin() ? taxPeriod.getReducedMax() : taxPeriod.getReducedMin();

                    mediumMinTax = taxPeriod.getMediumMin() <= taxPeriod.getMediumMax() ? taxPeriod.getMediumMin() : taxPeriod.getMediumMax();
                    mediumMaxTax = taxPeriod.getMediumMax() >= taxPeriod.getMediumMin() ? taxPeriod.getMediumMax() : taxPeriod.getMediumMin();

                    normalMinTax = taxPeriod.getNormalMin() <= taxPeriod.getNormalMax() ? taxPeriod.getNormalMin() : taxPeriod.getNormalMax();
                    normalMaxTax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ? taxPeriod.getNormalMax() : taxPeriod.getNormalMin();

                    flagMensal = true;
                }
            }
            else
            {
                // For a quarter, the three months ending at the month in the first two characters
                // are each matched to their own tax period.
                TaxPeriod taxPeriod1Month = null, taxPeriod2Month = null, taxPeriod3Month = null;
                // The month arguments are the parsed month minus 3, 2 and 1. For a period starting
                // with "06" they are 3, 4 and 5, the last being the same argument the monthly
                // branch would use for "06".
                Date date1Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 3, 1);
                Date date2Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 2, 1);
                Date date3Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 1, 1);
                for (Iterator iterator = taxPeriods.iterator(); iterator.hasNext();)
                {
                    TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
                    // Each month keeps the first matching entry, so later, older entries do not
                    // replace it.
                    if (taxPeriod1Month == null &&
                            (date1Month.after(oneTaxPeriod.getPeriod()) || date1Month.equals(oneTaxPeriod.getPeriod())))
                    {
                        taxPeriod1Month = oneTaxPeriod;
                    }
                    if (taxPeriod2Month == null &&
                            (date2Month.after(oneTaxPeriod.getPeriod()) || date2Month.equals(oneTaxPeriod.getPeriod())))
                    {
                        taxPeriod2Month = oneTaxPeriod;
                    }
                    if (taxPeriod3Month == null &&
                            (date3Month.after(oneTaxPeriod.getPeriod()) || date3Month.equals(oneTaxPeriod.getPeriod())))
                    {
                        taxPeriod3Month = oneTaxPeriod;
                    }
                    // The scan ends as soon as all three months have a tax period.
                    if (taxPeriod1Month != null && taxPeriod2Month != null && taxPeriod3Month != null)
                    {
                        break;
                    }
                }

                // The rate checks run only when all three months were matched. Otherwise
                // flagTrimestral stays false and they are skipped.
                if (taxPeriod1Month != null && taxPeriod2Month != null && taxPeriod3Month != null)
                {
                    int reducedMinTax1 = taxPeriod1Month.getReducedMin() <= taxPeriod1Month.getReducedMax() ? taxPeriod1Month.getReducedMin() : taxPeriod1Month.getReducedMax();
                    int reducedMaxTax1 = taxPeriod1Month.getReducedMax() >= taxPeriod1Month.getReducedMin() ? taxPeriod1Month.getReducedMax() : taxPeriod1Month.getReducedMin();
                    int mediumMinTax1 = taxPeriod1Month.getMediumMin() <= taxPeriod1Month.getMediumMax() ? taxPeriod1Month.getMediumMin() : taxPeriod1Month.getMediumMax();
                    int mediumMaxTax1 = taxPeriod1Month.getMediumMax() >= taxPeriod1Month.getMediumMin() ? taxPeriod1Month.getMediumMax() : taxPeriod1Month.getMediumMin();
                    int normalMinTax1 = taxPeriod1Month.getNormalMin() <= taxPeriod1Month.getNormalMax() ? taxPeriod1Month.getNormalMin() : taxPeriod1Month.getNormalMax();
                    int normalMaxTax1 = taxPeriod1Month.getNormalMax() >= taxPeriod1Month.getNormalMin() ? taxPeriod1Month.getNormalMax() : taxPeriod1Month.getNormalMin();

                    int reducedMinTax2 = taxPeriod2Month.getReducedMin() <= taxPeriod2Month.getReducedMax() ? taxPeriod2Month.getReducedMin() : taxPeriod2Month.getReducedMax();
                    int reducedMaxTax2 = taxPeriod2Month.getReducedMax() >= taxPeriod2Month.getReducedMin() ? taxPeriod2Month.getReducedMax() : taxPeriod2Month.getReducedMin();
                    int mediumMinTax2 = taxPeriod2Month.getMediumMin() <= taxPeriod2Month.getMediumMax() ? taxPeriod2Month.getMediumMin() : taxPeriod2Month.getMediumMax();
                    int mediumMaxTax2 = taxPeriod2Month.getMediumMax() >= taxPeriod2Month.getMediumMin() ? taxPeriod2Month.getMediumMax() : taxPeriod2Month.getMediumMin();
                    int normalMinTax2 = taxPeriod2Month.getNormalMin() <= taxPeriod2Month.getNormalMax() ? taxPeriod2Month.getNormalMin() : taxPeriod2Month.getNormalMax();
                    int normalMaxTax2 = taxPeriod2Month.getNormalMax() >= taxPeriod2Month.getNormalMin() ? taxPeriod2Month.getNormalMax() : taxPeriod2Month.getNormalMin();

                    int reducedMinTax3 = taxPeriod3Month.getReducedMin() <= taxPeriod3Month.getReducedMax() ? taxPeriod3Month.getReducedMin() : taxPeriod3Month.getReducedMax();
                    int reducedMaxTax3 = taxPeriod3Month.getReducedMax() >= taxPeriod3Month.getReducedMin() ? taxPeriod3Month.getReducedMax() : taxPeriod3Month.getReducedMin();
                    int mediumMinTax3 = taxPeriod3Month.getMediumMin() <= taxPeriod3Month.getMediumMax() ? taxPeriod3Month.getMediumMin() : taxPeriod3Month.getMediumMax();
                    int mediumMaxTax3 = taxPeriod3Month.getMediumMax() >= taxPeriod3Month.getMediumMin() ? taxPeriod3Month.getMediumMax() : taxPeriod3Month.getMediumMin();
                    int normalMinTax3 = taxPeriod3Month.getNormalMin() <= taxPeriod3Month.getNormalMax() ? taxPeriod3Month.getNormalMin() : taxPeriod3Month.getNormalMax();
                    int normalMaxTax3 = taxPeriod3Month.getNormalMax() >= taxPeriod3Month.getNormalMin() ? taxPeriod3Month.getNormalMax() : taxPeriod3Month.getNormalMin();


                    // The quarter's range is the widest of the three monthly ranges: the smallest
                    // minimum and the largest maximum of each rate type. A rate change inside the
                    // quarter therefore allows either rate.
                    reducedMinTax = Math.min(reducedMinTax1, Math.min(reducedMinTax2, reducedMinTax3));
                    reducedMaxTax = Math.max(reducedMaxTax1, Math.max(reducedMaxTax2, reducedMaxTax3));

                    mediumMinTax = Math.min(mediumMinTax1, Math.min(mediumMinTax2, mediumMinTax3));
                    mediumMaxTax = Math.max(mediumMaxTax1, Math.max(mediumMaxTax2, mediumMaxTax3));

                    normalMinTax = Math.min(normalMinTax1, Math.min(normalMinTax2, normalMinTax3));
                    normalMaxTax = Math.max(normalMaxTax1, Math.max(normalMaxTax2, normalMaxTax3));

                    flagTrimestral = true;
                }
            }

            // Runs only if a tax period was found for the month, or for all three months of the
            // quarter. Otherwise B04 to B06 and Z0D are never checked.
            if (flagMensal || flagTrimestral)
            {
                // Each bound is the percentage of the taxable base, widened by the margin. For
                // example, if applyPercentage gives 600 for the minimum rate and 1300 for the
                // maximum, f2 must lie between 101 and 1799.
                long minF2RelativeToF1 = Util.applyPercentage(f1, reducedMinTax) - tolerancia;
                long maxF2RelativeToF1 = Util.applyPercentage(f1, reducedMaxTax) + tolerancia;
                long minF6RelativeToF5 = Util.applyPercentage(f5, mediumMinTax) - tolerancia;
                long maxF6RelativeToF5 = Util.applyPercentage(f5, mediumMaxTax) + tolerancia;
                long minF4RelativeToF3 = Util.applyPercentage(f3, normalMinTax) - tolerancia;
                long maxF4RelativeToF3 = Util.applyPercentage(f3, normalMaxTax) + tolerancia;

                // B04, B05 and B06 pair tax fields 2, 6 and 4 with bases 1, 5 and 3, using the
                // reduced, medium and normal ranges. Absent fields count as zero on both sides.
                if (f2 < minF2RelativeToF1 || f2 > maxF2RelativeToF1)
                {
                    anexoR.t6.addError(new DeclError("B04", new String[]{
                            LINK_Q06_C02.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q06_C01.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
                    numErros++;
                }

                if (f6 < minF6RelativeToF5 || f6 > maxF6RelativeToF5)
                {
                    anexoR.t6.addError(new DeclError("B05", new String[]{
                            LINK_Q06_C06.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q06_C05.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
                    numErros++;
                }

                if (f4 < minF4RelativeToF3 || f4 > maxF4RelativeToF3)
                {
                    anexoR.t6.addError(new DeclError("B06", new String[]{
                            LINK_Q06_C04.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q06_C03.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
                    numErros++;
                }

                // Z0D applies only when both f18 and f19 are present, and validate18e19 looks up
                // its own tax period.
                if (anexoR.t6.hasF18 && anexoR.t6.hasF19)
                {
                    if (!validate18e19(f18, f19, location))
                    {
                        anexoR.t6.addError(new DeclError("Z0D", new String[]{
                                LINK_Q06_C19.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q06_C18.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
                        numErros++;
                    }
                }
            }
        }
        // Z66 and Z67 reject fields 13 and 17 for years before 2010, just as Z62 to Z65 do for the
        // other fields.
        if (anexoR.t6.hasF13 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Z66", new String[]{
                    LINK_Q06_C13.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }
        if (anexoR.t6.hasF17 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Z67", new String[]{
                    LINK_Q06_C17.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }


        // Z75 requires f12 and f13 to be filled in together. One present without the other raises
        // the error, while both absent is accepted.
        if ((anexoR.t6.hasF13 && !anexoR.t6.hasF12) || (!anexoR.t6.hasF13 && anexoR.t6.hasF12))
        {
            anexoR.t6.addError(new DeclError("Z75", new String[]{
                    LINK_Q06_C12.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C13.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
            }));
            numErros++;
        }
        // Z76 rejects f13 greater than f12, and Z77 rejects f13 above 25 percent of f12 as
        // computed by applyPercentage. Both are checked, so one value can raise both errors.
        if (anexoR.t6.hasF12 && anexoR.t6.hasF13)
        {
            if (anexoR.t6.getF13() > anexoR.t6.getF12())
            {
                anexoR.t6.addError(new DeclError("Z76", new String[]{
                        LINK_Q06_C12.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C13.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
            // For example, if applyPercentage(f12, 25) gives 250 for f12 = 1000, an f13 of 260
            // raises Z77 but not Z76.
            if (anexoR.t6.getF13() > Util.applyPercentage(anexoR.t6.getF12(), 25))
            {
                anexoR.t6.addError(new DeclError("Z77", new String[]{
                        LINK_Q06_C13.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C12.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
        }
        // Z78 to Z80 apply the same pairing, ordering and 25 percent rules to fields 16 and 17.
        if ((anexoR.t6.hasF17 && !anexoR.t6.hasF16) || (!anexoR.t6.hasF17 && anexoR.t6.hasF16))
        {
            anexoR.t6.addError(new DeclError("Z78", new String[]{
                    LINK_Q06_C16.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C17.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
            }));
            numErros++;
        }
        if (anexoR.t6.hasF17 && anexoR.t6.hasF16)
        {
            if (anexoR.t6.getF17() > anexoR.t6.getF16())
            {
                anexoR.t6.addError(new DeclError("Z79", new String[]{
                        LINK_Q06_C16.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C17.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
            if (anexoR.t6.getF17() > Util.applyPercentage(anexoR.t6.getF16(), 25))
            {
                anexoR.t6.addError(new DeclError("Z80", new String[]{
                        LINK_Q06_C17.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                        LINK_Q06_C16.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
                }));
                numErros++;
            }
        }

        
        // A missing year becomes 0 and a missing period an empty string. Both put the declaration
        // outside the field 18 and 19 window, so Z0E applies there.
        short year = this.rosto.t2.hasF3 ? this.rosto.t2.getF3() : 0;
        
        // hasF4 was set before the rate block, from the same cover field.
        String period = hasF4 ? this.rosto.t2.getF4() : "";
        
        // Inside the window, fields 18 and 19 must be filled in together and f19 may not exceed
        // f18. Outside it, Z0E rejects either field being present at all.
        if(isInPeriodoPreenchimento1819(year, period)) {
          if ((anexoR.t6.hasF19 && !anexoR.t6.hasF18) || (!anexoR.t6.hasF19 && anexoR.t6.hasF18))
          {
             anexoR.t6.addError(new DeclError("Z0B", new String[]{
                    LINK_Q06_C18.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), 
                    LINK_Q06_C19.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
             numErros++;
          }
          if (anexoR.t6.hasF19 && anexoR.t6.hasF18 && anexoR.t6.getF19() > anexoR.t6.getF18())
          {
             anexoR.t6.addError(new DeclError("Z0C", new String[]{
                    LINK_Q06_C19.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C18.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
             numErros++;
          }
        } else {
          // For example, year 2017 with period "08" falls outside the window, so any value in f18
          // or f19 raises Z0E.
          if (anexoR.t6.hasF18 || anexoR.t6.hasF19) {
             anexoR.t6.addError(new DeclError("Z0E", new String[]{
                     LINK_Q06_C18.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), 
                     LINK_Q06_C19.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
             numErros++;
          }
        }
        
        // Z106 and Z107 reject positive f18 or f19 when the cover's period is a quarter. This is
        // checked separately from the window test above.
        if (anexoR.t6.hasF18 && anexoR.t6.getF18() > 0 && PeriodUtil.isTrimester(PeriodUtil.obterPeriodoRosto(this.rosto.t2))) {
          anexoR.t6.addError(new DeclError("Z106", new String[]{LINK_Q06_C18.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
          numErros++;
        }
        if (anexoR.t6.hasF19 && anexoR.t6.getF19() > 0 && PeriodUtil.isTrimester(PeriodUtil.obterPeriodoRosto(this.rosto.t2))) {
          anexoR.t6.addError(new DeclError("Z107", new String[]{LINK_Q06_C19.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
          numErros++;
        }
      
        // Y403 applies before 2010: f64 must equal f2 + f6 + f4 + f11, with absent fields as zero.
        if (f64 != f2 + f6 + f4 + f11 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6.addError(new DeclError("Y403", new String[]{
                    LINK_Q06_C11.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q06_C02.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q06_C11.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
            numErros++;
        }

        // Y022 applies after 2009, when the total also includes f17 and f19. For example, f2 =
        // 100, f6 = 20, f4 = 50, f11 = 5, f17 = 10 and f19 = 0 require f64 = 185.
        if (f64 != f2 + f6 + f4 + f11 + f17 + f19 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
        {
            anexoR.t6.addError(new DeclError("Y022", new String[]{
                    LINK_Q06_C11.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C02.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C06.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C04.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C11.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C17.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C19.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
} ));
            numErros++;
        }

        return numErros;
    }

    /**
     * Table 6A rules shared with validaQuadro06A. Errors are added to t6A, and the table 6 fields
     * are read for comparison.
     */
    public int validaQuadro06AComum(AnexoR anexoR, String idx)
    {
        int numErros = 0;

        long f65, f66, f67, f68, f69, f70, f71, f72, f73, f74;
        // Absent table 6A fields count as zero in the sums below.
        f65 = anexoR.t6A.hasF65 ? anexoR.t6A.getF65() : 0;
        f66 = anexoR.t6A.hasF66 ? anexoR.t6A.getF66() : 0;
        f67 = anexoR.t6A.hasF67 ? anexoR.t6A.getF67() : 0;
        f68 = anexoR.t6A.hasF68 ? anexoR.t6A.getF68() : 0;
        f69 = anexoR.t6A.hasF69 ? anexoR.t6A.getF69() : 0;
        f70 = anexoR.t6A.hasF70 ? anexoR.t6A.getF70() : 0;
        f71 = anexoR.t6A.hasF71 ? anexoR.t6A.getF71() : 0;
        f72 = anexoR.t6A.hasF72 ? anexoR.t6A.getF72() : 0;
        f73 = anexoR.t6A.hasF73 ? anexoR.t6A.getF73() : 0;
        f74 = anexoR.t6A.hasF74 ? anexoR.t6A.getF74() : 0;


        // Z86 fires when f1A is 10, only field 9 of fields 1, 3, 5 and 9 is filled in, f72 is
        // absent or zero, and the year is after 2009.
        if (f72 == 0 && anexoR.t6.hasF1A && anexoR.t6.getF1A() == 10 && anexoR.t6.hasF9 &&
                !anexoR.t6.hasF1 && !anexoR.t6.hasF3 && !anexoR.t6.hasF5 &&
                this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
        {
            // The "_1" suffix is added before the placeholder is replaced. Since "#" appears only
            // once, the result equals replacing first and then appending.
            anexoR.t6A.addError(new DeclError("Z86", new String[]{
                    (LINK_Q06_C01A + "_1").replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C09.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06A_C72.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
            numErros++;
        }

        long sumQ6C1, sumQ6C3, sumQ6C5, sumQ6C9, sumQ6C1_3_5, sumQ6C1_3_5_9;

        sumQ6C1 = anexoR.t6.hasF1 ? anexoR.t6.getF1() : 0;
        sumQ6C3 = anexoR.t6.hasF3 ? anexoR.t6.getF3() : 0;
        sumQ6C5 = anexoR.t6.hasF5 ? anexoR.t6.getF5() : 0;
        sumQ6C9 = anexoR.t6.hasF9 ? anexoR.t6.getF9() : 0;

        sumQ6C1_3_5 = sumQ6C1 + sumQ6C3 + sumQ6C5;
        sumQ6C1_3_5_9 = sumQ6C1_3_5 + sumQ6C9;


        // Y018 requires f74 to equal the sum of fields 65 to 73. For example, f65 = 100 and f72 =
        // 40, with the rest absent, require f74 = 140.
        long soma65a73 = f65 + f66 + f67 + f68 + f69 + f70 + f71 + f72 + f73;

        if (f74 != soma65a73 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
        {
            anexoR.t6A.addError(new DeclError("Y018", new String[]{
                    LINK_Q06A_C74.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06A_C65.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06A_C66.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06A_C72.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06A_C73.replaceFirst(REPLACE_MARKER, String.valueOf(idx))
}));
            numErros++;
        }


        // R19 rejects an f74 greater than table 6 fields 1 + 3 + 5 + 9, for years after 2009.
        if (f74 > sumQ6C1_3_5_9 && this.rosto.t2.hasF3 && this.rosto.t2.getF3() > 2009)
        {
            anexoR.t6A.addError(new DeclError("R19", new String[]{
                    LINK_Q06A_C74.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C01.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C03.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C05.replaceFirst(REPLACE_MARKER, String.valueOf(idx)),
                    LINK_Q06_C09.replaceFirst(REPLACE_MARKER, String.valueOf(idx))} ));
            numErros++;
        }

        return numErros;
    }

    /**
     * Runs the common table 6A rules, then Z68, which rejects table 6A content for years before
     * 2010.
     */
    public int validaQuadro06A(AnexoR anexoR, String idx)
    {
        int numErros = validaQuadro06AComum(anexoR, idx);

        // Any of fields 65 to 72 being present triggers Z68, while f74 triggers it only when
        // non-zero. Field 73 alone does not trigger it.
        if ((anexoR.t6A.hasF65 || anexoR.t6A.hasF66 || anexoR.t6A.hasF67 || anexoR.t6A.hasF68 || anexoR.t6A.hasF69 || anexoR.t6A.hasF70 ||
                anexoR.t6A.hasF71 || anexoR.t6A.hasF72 || (anexoR.t6A.hasF74 && anexoR.t6A.getF74() != 0)) && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t6A.addError(new DeclError("Z68", new String[]{
                    LINK_Q06A_C65.replaceFirst(REPLACE_MARKER, String.valueOf(idx)), LINK_Q02_C03}));
            numErros++;
        }

        return numErros;
    }

    /**
     * Has no rules and always returns 0. validaQuadro10 calls it so that its count starts from
     * this value.
     */
    public int validaQuadro10Comum(AnexoR anexoR, String idx)
    {
        int numErros = 0;

        return numErros;
    }

    /**
     * Table 10 check: B12 needs f264 to be present and non-zero when f1A is 10 and the year is
     * before 2010. The error is added to t10.
     */
    public int validaQuadro10(AnexoR anexoR, String idx)
    {
        int numErros = validaQuadro10Comum(anexoR, idx);


        // An absent f264 and an f264 of zero are treated the same.
        if (anexoR.t6.hasF1A && anexoR.t6.getF1A() == 10 && (!anexoR.t10.hasF264 || anexoR.t10.getF264() == 0) && this.rosto.t2.hasF3 && this.rosto.t2.getF3() < 2010)
        {
            anexoR.t10.addError(new DeclError("B12", new String[]{LINK_Q10_C264.replaceFirst(REPLACE_MARKER, String.valueOf(idx))}));
            numErros++;
        }



        return numErros;
    }

    /**
     * Tells whether f19 lies between applyPercentage(f18, reducedMin) and applyPercentage(f18,
     * normalMax) of the month's tax period. Unlike validaQuadro06, it uses the raw parameter
     * values without reordering the bounds.
     */
    private boolean validate18e19(long campo18, long campo19, byte location)
    {
        // The range test runs only when the cover has t3.f5, a year and a period. Without them,
        // and for non-monthly periods, the method returns true and Z0D is not raised.
        if (this.rosto.t3.hasF5 && this.rosto.t2.hasF3 && this.rosto.t2.f4 != null)
        {
            short year = this.rosto.t2.getF3();
            String period = this.rosto.t2.getF4();

            // Only a two-character period is checked here, with the same date building and
            // first-match search as the monthly branch of validaQuadro06.
            if (period.trim().length() == 2)
            {
                TaxPeriod taxPeriod = null;
                Date date = new Date(year, Integer.parseInt(period.substring(0, 2)) - 1, 1);

                String key = getKey(location);

                List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
                Collections.sort(taxPeriods);
                for (Iterator iterator = taxPeriods.iterator(); iterator.hasNext();)
                {
                    TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
                    if (date.after(oneTaxPeriod.getPeriod()) || date.equals(oneTaxPeriod.getPeriod()))
                    {
                        taxPeriod = oneTaxPeriod;
                        break;
                    }
                }
                // Both bounds are inclusive. For example, if the bounds come out as 60 and 230, an
                // f19 of 60 or 230 passes and 231 fails.
                if (campo19 >= Util.applyPercentage(campo18, taxPeriod.getReducedMin()) && campo19 <= Util.applyPercentage(campo18, taxPeriod.getNormalMax()))
                {
                    return true;
                }
                return false;
            }
        }

        // Reached when a required cover field is missing or the period is not a month, in which
        // case the pair is accepted.
        return true;
    }

    /**
     * Builds the tax-parameter key prefix for a location code, with the same mapping
     * validaQuadro06 builds inline. Codes other than 1, 2 and 3 return "iva.tax." alone.
     */
    private String getKey(int location)
    {
        String key = "iva.tax.";
        switch (location)
        {
            case 1:
                key += "continent.";
                break;
            case 2:
                key += "azores.";
                break;
            case 3:
                key += "madeira.";
                break;
        }
        return key;
    }
    
    // Fields 18 and 19 apply to monthly periods from September 2017 onwards.
    private boolean isInPeriodoPreenchimento1819(short ano, String mesPeriodo) {
            // Years before the start year are outside the window. Later years are inside only when
            // PeriodUtil.isMonth accepts the period.
            if (ano >= ANO_INICIO_PREPREENCHIMENTO) {
                if (PeriodUtil.isMonth(mesPeriodo)) {
                    // In the start year the numeric month must be at least 9, so "09" gives true
                    // and "08" false. Any later year with a monthly period gives true.
                    if (ano == ANO_INICIO_PREPREENCHIMENTO && Integer.parseInt(mesPeriodo) >= MES_INI_PREPT_2017) {
                        return true;
                    } else if (ano > ANO_INICIO_PREPREENCHIMENTO) {
                        return true;
                    }
                }
            }
            return false;
    }

}
