/*
 * Validates the cover section (Rosto) of an IRC declaration and returns how many errors were
 * found. Each check reads field presence flags, checkbox states and the year in t1.f2, and often
 * also context strings in the initialValues map (DCTipoCor, DCTipoOficiosa, DCOrigem, DCDBA,
 * DCQ10C366DBA). When a check fails, it attaches a DeclError, with a code and linkRosto field
 * references, to the affected table object and adds one to the count. validate adds the Quadro 10A
 * checks to the superclass run. Most quadro overrides call a shared ...Comum check and then add
 * rules chosen by year. Quadro 10 holds a large family of rules, each comparing field 365 with a
 * weighted sum of other fields minus 5.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.validator.Rosto_IRCValidator;
import pt.opensoft.util.DateTime;

/**
 * Rules for the Rosto, layered on Rosto_IRCValidator. The fields rosto and initialValues used
 * throughout are inherited, not declared here. Static validators take the Rosto, and sometimes the
 * map, as parameters so they can be called without an instance. Instance validators read the
 * inherited initialValues but act on the Rosto they are given.
 */
public class W3Rosto_IRCValidator extends Rosto_IRCValidator
{
    /**
     * Compared with the DCTipoCor entry. When it matches, Z7I fires if any Q07 or Q07A field is
     * filled, and Y25 to Y28 fire for filled Q06A fields. Most Quadro 7, 9 and 10 rules are then
     * skipped, because they require DCTipoCor to be present and different from this value.
     */
    public static final String TIPO_COR_MI = "MI";

    /**
     * DCTipoOficiosa is compared with these strings through String.equals, so the map must hold
     * the String "1", not an Integer, for this branch to match. The same holds for the other three
     * values.
     */
    private static final String TIPO_OFICIOSA_1 = "1";

    private static final String TIPO_OFICIOSA_2 = "2";

    private static final String TIPO_OFICIOSA_3 = "3";

    private static final String TIPO_OFICIOSA_4 = "4";

    /**
     * Matched against the DCOrigem entry in validateQuadro6, where it has the same effect as the
     * MI value of DCTipoCor.
     */
    private static final String TIPO_ORIGEM_GT = "GT";

    /**
     * Only forwards both arguments. Nothing here checks for a null map; each rule that needs
     * initialValues tests for null itself.
     */
    public W3Rosto_IRCValidator(Declaracao decl, Map initialValues)
    {
        super(decl, initialValues);
    }

    @Override
    public int validate()
    {
        // The superclass run comes first and Quadro 10A is added afterwards. validateQuadro10A is
        // not an override, so it would not run without this explicit call.
        int numErros = super.validate();
        numErros += validateQuadro10A();
        return numErros;
    }

    @Override
    protected int validateRosto()
    {
        // The only Rosto-level rule in this version is Z7I. The result is 0 or 1.
        int numErros = 0;
        numErros += validateZ7I(rosto, initialValues);
        return numErros;
    }

    /**
     * Static, so the map comes in as a parameter rather than from the inherited field. The error
     * is added to the Rosto itself, not to a table object.
     */
    protected static int validateZ7I(Rosto rosto, Map initialValues)
    {
        // True as soon as any listed presence flag of t7 or t7A is set. The || chain
        // short-circuits, so a single filled field such as t7.f201 is enough, and the order of the
        // terms does not change the result.
        boolean peloMenosUmCampoQ07Preenchido = rosto.t7.hasF201
            || rosto.t7.hasF202 || rosto.t7.hasF203 || rosto.t7.hasF205
            || rosto.t7.hasF206 || rosto.t7.hasF207 || rosto.t7.hasF208
            || rosto.t7.hasF209 || rosto.t7.hasF210 || rosto.t7.hasF211
            || rosto.t7.hasF212 || rosto.t7.hasF213 || rosto.t7.hasF277
            || rosto.t7.hasF214 || rosto.t7.hasF215 || rosto.t7.hasF217
            || rosto.t7.hasF218 || rosto.t7.hasF220 || rosto.t7.hasF222
            || rosto.t7.hasF223 || rosto.t7.hasF224 || rosto.t7.hasF251
            || rosto.t7.hasF252 || rosto.t7.hasF253 || rosto.t7.hasF254
            || rosto.t7.hasF255 || rosto.t7.hasF256 || rosto.t7.hasF257
            || rosto.t7.hasF258 || rosto.t7.hasF259 || rosto.t7.hasF270
            || rosto.t7.hasF271 || rosto.t7.hasF216 || rosto.t7.hasF274
            || rosto.t7.hasF275 || rosto.t7.hasF276 || rosto.t7.hasF225
            || rosto.t7.hasF227 || rosto.t7.hasF228 || rosto.t7.hasF229
            || rosto.t7.hasF230 || rosto.t7.hasF231 || rosto.t7.hasF232
            || rosto.t7.hasF233 || rosto.t7.hasF234 || rosto.t7.hasF235
            || rosto.t7.hasF236 || rosto.t7.hasF272 || rosto.t7.hasF273
            || rosto.t7.hasF237 || rosto.t7A.hasF701 || rosto.t7A.hasF702
            || rosto.t7A.hasF703 || rosto.t7A.hasF704 || rosto.t7A.hasF705
            || rosto.t7A.hasF706 || rosto.t7A.hasF707 || rosto.t7A.hasF709
            || rosto.t7A.hasF710 || rosto.t7A.hasF711 || rosto.t7A.hasF712
            || rosto.t7A.hasF713 || rosto.t7A.hasF714 || rosto.t7A.hasF715
            || rosto.t7A.hasF716 || rosto.t7A.hasF717 || rosto.t7A.hasF718
            || rosto.t7A.hasF719 || rosto.t7A.hasF720 || rosto.t7A.hasF721
            || rosto.t7A.hasF722 || rosto.t7A.hasF723 || rosto.t7A.hasF724
            || rosto.t7A.hasF725 || rosto.t7A.hasF726 || rosto.t7A.hasF727
            || rosto.t7A.hasF728 || rosto.t7A.hasF729 || rosto.t7A.hasF730
            || rosto.t7A.hasF731 || rosto.t7A.hasF732 || rosto.t7A.hasF733
            || rosto.t7A.hasF734 || rosto.t7A.hasF735 || rosto.t7A.hasF780
            || rosto.t7A.hasF736 || rosto.t7A.hasF737 || rosto.t7A.hasF738
            || rosto.t7A.hasF739 || rosto.t7A.hasF740 || rosto.t7A.hasF741
            || rosto.t7A.hasF742 || rosto.t7A.hasF743 || rosto.t7A.hasF744
            || rosto.t7A.hasF745 || rosto.t7A.hasF746 || rosto.t7A.hasF747
            || rosto.t7A.hasF748 || rosto.t7A.hasF749 || rosto.t7A.hasF750
            || rosto.t7A.hasF751 || rosto.t7A.hasF779 || rosto.t7A.hasF752
            || rosto.t7A.hasF754 || rosto.t7A.hasF755 || rosto.t7A.hasF756
            || rosto.t7A.hasF757 || rosto.t7A.hasF758 || rosto.t7A.hasF759
            || rosto.t7A.hasF760 || rosto.t7A.hasF761 || rosto.t7A.hasF762
            || rosto.t7A.hasF763 || rosto.t7A.hasF764 || rosto.t7A.hasF765
            || rosto.t7A.hasF766 || rosto.t7A.hasF767 || rosto.t7A.hasF768
            || rosto.t7A.hasF769 || rosto.t7A.hasF770 || rosto.t7A.hasF771
            || rosto.t7A.hasF772 || rosto.t7A.hasF773 || rosto.t7A.hasF774
            || rosto.t7A.hasF775;
        // Reports Z7I only when DCTipoCor is present and equal to MI and at least one Q07/Q07A
        // field is filled. A null map or a missing key disables the rule, and any number of filled
        // fields gives one error.
        if (initialValues != null && initialValues.containsKey("DCTipoCor")
            && initialValues.get("DCTipoCor").equals(TIPO_COR_MI)
            && peloMenosUmCampoQ07Preenchido)
        {
            rosto.addError(new DeclError("Z7I"));
            return 1;
        }
        return 0;
    }

    @Override
    protected int validateQuadro1()
    {
        // The shared Quadro 1 rules from the superclass come first; the year ceiling Y18 is then
        // added on top.
        int numErros = super.validateQuadro1Comum();
        numErros += validateY18(rosto);
        return numErros;
    }

    /**
     * Upper bound on the year in t1.f2. For example, 2015 passes and 2016 fails. When t1.f2 is
     * absent, nothing is checked and 0 is returned.
     */
    protected static int validateY18(Rosto rosto)
    {
        if ((rosto.t1.hasF2) && (rosto.t1.getF2() > 2015))
        {
            rosto.t1.addError(new DeclError("Y18", new String[] {
                linkRosto(".t1.f2") }));
            return 1;
        }
        return 0;
    }

    @Override
    protected int validateQuadro3()
    {
        // After the shared Quadro 3 rules, at most one of the four branches below can run, because
        // DCTipoOficiosa is compared with four distinct strings. Each branch adds at most one
        // error.
        int numErros = super.validateQuadro3Comum();

        // Type "1" needs t3.f4a and t3.f4g both checked and t4.f4a unchecked. If any of the three
        // states differs, Z2F is added.
        if (initialValues != null && initialValues.containsKey("DCTipoOficiosa")
            && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_1))
        {
            if (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g)
                || isChecked(rosto.t4.f4a))
            {
                rosto.t3.addError(new DeclError("Z2F", new String[] { super
                    .linkRosto(".t3.f4a") }));
                numErros++;
            }
        }

        // Type "2" forbids exactly the combination that type "1" requires. For example, f4a
        // checked, f4g checked and t4.f4a unchecked gives Z3F, and any other combination passes.
        if (initialValues != null && initialValues.containsKey("DCTipoOficiosa")
            && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_2))
        {
            if (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)
                && !isChecked(rosto.t4.f4a))
            {
                rosto.t3.addError(new DeclError("Z3F", new String[] { super
                    .linkRosto(".t3.f4a") }));
                numErros++;
            }
        }
        // Type "4" only needs t3.f4a checked. Z4F is added when it is not.
        if (initialValues != null && initialValues.containsKey("DCTipoOficiosa")
            && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_4))
        {
            if (!isChecked(rosto.t3.f4a))
            {
                rosto.t3.addError(new DeclError("Z4F", new String[] { super
                    .linkRosto(".t3.f4a") }));
                numErros++;
            }
        }
        // Type "3" needs both t3.f4a and t3.f4g checked, so Z5F links both fields. Together with
        // Y23 in validateQuadro4, type "3" also needs t4.f4a unchecked.
        if (initialValues != null && initialValues.containsKey("DCTipoOficiosa")
            && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_3))
        {
            if (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            {
                rosto.t3.addError(new DeclError("Z5F", new String[] {
                    super.linkRosto(".t3.f4a"), super.linkRosto(".t3.f4g") }));
                numErros++;
            }
        }

        // S3S runs whatever the DCTipoOficiosa value, including when the map is null.
        numErros += validateS3S(rosto);
        return numErros;
    }

    /**
     * Any check on t3.f3Aa or t3.f3Ab is rejected. Both boxes checked still give a single S3S, and
     * the error links only .t3.f3A1.
     */
    protected static int validateS3S(Rosto rostoInput)
    {
        if (isChecked(rostoInput.t3.f3Aa) || isChecked(rostoInput.t3.f3Ab))
        {
            rostoInput.t3.addError(new DeclError("S3S", new String[] {
                linkRosto(".t3.f3A1") }));
            return 1;
        }
        return 0;
    }

    @Override
    protected int validateQuadro4()
    {
        // Adds Y23 for DCTipoOficiosa "3" when t4.f4a is checked. This is the Quadro 4 half of the
        // type "3" rule; the Quadro 3 half is Z5F.
        int numErros = super.validateQuadro4Comum();
        if (initialValues != null && initialValues.containsKey("DCTipoOficiosa")
            && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_3))
        {
            if (isChecked(rosto.t4.f4a))
            {
                rosto.t4.addError(new DeclError("Y23", new String[] { super
                    .linkRosto(".t4.f4a") }));
                numErros++;
            }
        }
        return numErros;
    }

    @Override
    protected int validateQuadro5()
    {
        // Adds no rules of its own; the count is exactly what validateQuadro5Comum returns.
        int numErros = 0;

        numErros += super.validateQuadro5Comum();

        return numErros;
    }

    @Override
    protected int validateQuadro6()
    {
        // Y25 to Y28 share one context test: DCOrigem equal to GT, or DCTipoCor equal to MI. The
        // constant is the receiver of equals, so a key mapped to null just fails the comparison.
        // Z6F, Z7F and Z8F do not look at the map.
        int numErros = 0;
        // && binds tighter than ||, so the bracket reads (DCOrigem is GT) || (DCTipoCor is MI).
        // Y25 therefore needs t6A.f1 checked, a non-null map and either context.
        if (isChecked(rosto.t6A.f1)
            && initialValues != null
            && (initialValues.containsKey("DCOrigem")
                && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem")) || initialValues
                .containsKey("DCTipoCor")
                && TIPO_COR_MI.equals(initialValues.get("DCTipoCor"))))
        {
            rosto.t6A.addError(new DeclError("Y25", new String[] { super
                .linkRosto(".t6A.f1") }));
            numErros++;
        }

        // Y26 tests the date object t6A.f1a for null instead of using a has-flag, under the same
        // GT/MI context as Y25.
        if ((rosto.t6A.f1a != null)
            && initialValues != null
            && (initialValues.containsKey("DCOrigem")
                && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem")) || initialValues
                .containsKey("DCTipoCor")
                && TIPO_COR_MI.equals(initialValues.get("DCTipoCor"))))
        {
            rosto.t6A.addError(new DeclError("Y26", new String[] { super
                .linkRosto(".t6A.f1a") }));
            numErros++;

        }

        // Z6F does not depend on context, so in a GT or MI declaration with f1 checked and f1a
        // empty, both Y25 and Z6F are added.
        if ((rosto.t6A.f1a == null) && isChecked(rosto.t6A.f1))
        {
            rosto.t6A.addError(new DeclError("Z6F", new String[] {
                super.linkRosto(".t6A.f1"), super.linkRosto(".t6A.f1a") }));
            numErros++;
        }

        // Y27 applies the Y26 test to the second date, t6A.f1b.
        if ((rosto.t6A.f1b != null)
            && initialValues != null
            && (initialValues.containsKey("DCOrigem")
                && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem")) || initialValues
                .containsKey("DCTipoCor")
                && TIPO_COR_MI.equals(initialValues.get("DCTipoCor"))))
        {
            rosto.t6A.addError(new DeclError("Y27", new String[] { super
                .linkRosto(".t6A.f1b") }));
            numErros++;

        }

        // Fires when f1b is set and either f1a is after f1b or f1b is after a newly constructed
        // DateTime. The f1a null test sits inside the first alternative, so an empty f1a only
        // skips the order comparison, not the second test.
        if (rosto.t6A.f1b != null
            && (rosto.t6A.f1a != null && rosto.t6A.f1a.after(rosto.t6A.f1b) || rosto.t6A.f1b
                .after(new DateTime())))
        {
            rosto.t6A.addError(new DeclError("Z7F", new String[] {
                super.linkRosto(".t6A.f1a"), super.linkRosto(".t6A.f1b"),
                super.linkRosto(".t6A.f1b") }));
            numErros++;

        }

        // Y28 uses the has-flag of t6A.f2 under the same GT/MI context as Y25 to Y27.
        if (rosto.t6A.hasF2
            && initialValues != null
            && (initialValues.containsKey("DCOrigem")
                && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem")) || initialValues
                .containsKey("DCTipoCor")
                && TIPO_COR_MI.equals(initialValues.get("DCTipoCor"))))
        {
            rosto.t6A.addError(new DeclError("Y28", new String[] { super
                .linkRosto(".t6A.f2") }));
            numErros++;

        }

        // Z8F is the counterpart of Z6F for the t6A.f2 field: f1 checked with f2 empty.
        if (!rosto.t6A.hasF2 && isChecked(rosto.t6A.f1))
        {
            rosto.t6A.addError(new DeclError("Z8F", new String[] {
                super.linkRosto(".t6A.f1"), super.linkRosto(".t6A.f2") }));
            numErros++;
        }

        return numErros;
    }

    @Override
    protected int validateQuadro7()
    {
        // somaQ09 reads each Q09 field through its has-flag and uses 0 when absent. For example,
        // 302 = 100 and 301 = 300 with the rest absent give -200.
        int numErros = validateQuadro7Comum();
        long somaQ09;
        // Q09 balance: gains (302, 313, 324) minus losses (301, 312, 323)
        somaQ09 = (rosto.t9.hasF302 ? rosto.t9.getF302() : 0)
            + (rosto.t9.hasF313 ? rosto.t9.getF313() : 0)
            + (rosto.t9.hasF324 ? rosto.t9.getF324() : 0)
            - (rosto.t9.hasF301 ? rosto.t9.getF301() : 0)
            - (rosto.t9.hasF312 ? rosto.t9.getF312() : 0)
            - (rosto.t9.hasF323 ? rosto.t9.getF323() : 0);
        // Both K rules need DCTipoCor present and not MI, t3.f3 equal to 1 and t3.f4a unchecked.
        // Here the map value is the receiver of equals, unlike the Quadro 6 tests.
        if (initialValues != null
            && initialValues.containsKey("DCTipoCor")
            && !initialValues.get("DCTipoCor").equals(TIPO_COR_MI)
            && rosto.t3.hasF3
            && (rosto.t3.getF3() == 1)
            && (!isChecked(rosto.t3.f4a)))
        {
            // A positive t7.f239 must equal the negated balance. With balance -200, f239 = 200
            // passes and 150 fires K11. A positive balance can never match a positive f239, so any
            // filled f239 fires. Only years before 2010 are checked.
            if (rosto.t7.hasF239 && (rosto.t7.getF239() > 0)
                && (rosto.t7.getF239() != (somaQ09 * -1))
                && (rosto.t1.hasF2 && rosto.t1.getF2() < 2010))
            {
                rosto.t7.addError(new DeclError("K11", new String[] {
                    super.linkRosto(".t7.f239"), super.linkRosto(".t9.f302"),
                    super.linkRosto(".t9.f313"), super.linkRosto(".t9.f324"),
                    super.linkRosto(".t9.f301"), super.linkRosto(".t9.f312"),
                    super.linkRosto(".t9.f323") }));
                numErros++;
            }

            // A positive t7.f240 must equal the balance itself. For example, gains 500 and losses
            // 200 need f240 = 300. K11 and K12 are independent, so both can be added in one call.
            if (rosto.t7.hasF240 && (rosto.t7.getF240() > 0)
                && (rosto.t7.getF240() != somaQ09)
                && (rosto.t1.hasF2 && rosto.t1.getF2() < 2010))
            {
                rosto.t7.addError(new DeclError("K12", new String[] {
                    super.linkRosto(".t7.f240"), super.linkRosto(".t9.f302"),
                    super.linkRosto(".t9.f313"), super.linkRosto(".t9.f324"),
                    super.linkRosto(".t9.f301"), super.linkRosto(".t9.f312"),
                    super.linkRosto(".t9.f323") }));
                numErros++;
            }

        }
        return numErros;
    }

    @Override
    protected int validateQuadro7A()
    {
        // Same balance and gate as validateQuadro7, applied to t7A.f777 and t7A.f778 for years
        // after 2009. Every present year therefore falls into exactly one of the two pairs: t7
        // before 2010, t7A from 2010.
        int numErros = validateQuadro7AComum();
        long somaQ09;
        somaQ09 = (rosto.t9.hasF302 ? rosto.t9.getF302() : 0)
            + (rosto.t9.hasF313 ? rosto.t9.getF313() : 0)
            + (rosto.t9.hasF324 ? rosto.t9.getF324() : 0)
            - (rosto.t9.hasF301 ? rosto.t9.getF301() : 0)
            - (rosto.t9.hasF312 ? rosto.t9.getF312() : 0)
            - (rosto.t9.hasF323 ? rosto.t9.getF323() : 0);
        if (initialValues != null
            && initialValues.containsKey("DCTipoCor")
            && !initialValues.get("DCTipoCor").equals(TIPO_COR_MI)
            && rosto.t3.hasF3
            && (rosto.t3.getF3() == 1)
            && (!isChecked(rosto.t3.f4a)))
        {
            // D01 mirrors K11: a positive f777 must equal minus the Q09 balance. For example,
            // balance -80 needs f777 = 80.
            if (rosto.t7A.hasF777 && (rosto.t7A.getF777() > 0)
                && (rosto.t7A.getF777() != (somaQ09 * -1))
                && (rosto.t1.hasF2 && rosto.t1.getF2() > 2009))
            {
                rosto.t7A.addError(new DeclError("D01", new String[] {
                    super.linkRosto(".t7A.f777"), super.linkRosto(".t9.f302"),
                    super.linkRosto(".t9.f313"), super.linkRosto(".t9.f324"),
                    super.linkRosto(".t9.f301"), super.linkRosto(".t9.f312"),
                    super.linkRosto(".t9.f323") }));
                numErros++;
            }

            // D02 mirrors K12: a positive f778 must equal the balance.
            if (rosto.t7A.hasF778 && (rosto.t7A.getF778() > 0)
                && (rosto.t7A.getF778() != somaQ09)
                && (rosto.t1.hasF2 && rosto.t1.getF2() > 2009))
            {
                rosto.t7A.addError(new DeclError("D02", new String[] {
                    super.linkRosto(".t7A.f778"), super.linkRosto(".t9.f302"),
                    super.linkRosto(".t9.f313"), super.linkRosto(".t9.f324"),
                    super.linkRosto(".t9.f301"), super.linkRosto(".t9.f312"),
                    super.linkRosto(".t9.f323") }));
                numErros++;
            }
        }
        return numErros;
    }

    @Override
    protected int validateQuadro8()
    {
        int numErros = validateQuadro8Comum();
        return numErros;
    }

    @Override
    protected int validateQuadro9()
    {
        long sum;
        int numErros;

        // Checks Q09 against Q07/Q07A in two directions. First, the sign of the Q09 balance
        // decides which total must match (Z9F/D03/Z1G/D04). Second, single Q09 fields must equal
        // f239/f240 or f777/f778, chosen by which t3 box is the only one checked (Y29 to Y34, D05
        // to D10). The error links are plain "Rosto..." strings in the first group and linkRosto
        // calls in the second.
        numErros = validateQuadro9Comum();

        // Runs for t3.f3 equal to 1 or 3, with DCTipoCor present and not MI. This is wider than
        // the Quadro 7 gate, which needs f3 equal to 1 and f4a unchecked.
        if (rosto.t3.hasF3
            && initialValues != null
            && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            // Same six-field balance as somaQ09, but read through getValue with field numbers.
            sum = getValue(302) + getValue(313) + getValue(324)
                - getValue(301) - getValue(312) - getValue(323);
            // A positive balance must equal field 240 before 2010 (Z9F) or field 778 from 2010
            // (D03). For example, sum 300 with 240 = 250 in 2009 gives Z9F.
            if (sum > 0 && sum != getValue(240)
                && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
            {
                rosto.t9.addError(new DeclError("Z9F", new String[] {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324",
                    "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323",
                    "Rosto.t7.f240" }));
                numErros++;
            }
            if (sum > 0 && sum != getValue(778)
                && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
            {
                rosto.t9.addError(new DeclError("D03", new String[] {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324",
                    "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323",
                    "Rosto.t7A.f778" }));
                numErros++;
            }
        }

        // Repeats the gate and the sum from the previous block for the negative direction; the
        // result is the same as reusing them.
        if (rosto.t3.hasF3
            && initialValues != null
            && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            sum = getValue(302) + getValue(313) + getValue(324)
                - getValue(301) - getValue(312) - getValue(323);
            // A negative balance must match 239 (before 2010) or 777 (from 2010) as a positive
            // number. For example, sum -150 needs 239 = 150. A zero balance skips all four rules.
            if (sum < 0 && -sum != getValue(239)
                && rosto.t1.hasF2 && rosto.t1.getF2() < 2010)
            {
                rosto.t9.addError(new DeclError("Z1G", new String[] {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324",
                    "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323",
                    "Rosto.t7.f239" }));
                numErros++;
            }
            if (sum < 0 && -sum != getValue(777)
                && rosto.t1.hasF2 && rosto.t1.getF2() > 2009)
            {
                rosto.t9.addError(new DeclError("D04", new String[] {
                    "Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324",
                    "Rosto.t9.f301", "Rosto.t9.f312", "Rosto.t9.f323",
                    "Rosto.t7A.f777" }));
                numErros++;
            }
        }

        // Y29 applies when t3.f4a is the only box checked among a to e. Then a filled 301 must
        // equal a positive t7.f239 before 2010. A zero or negative f239 never triggers it.
        if (rosto.t9.hasF301 && rosto.t7.hasF239
            && initialValues != null
            && rosto.t9.getF301() != rosto.t7.getF239() && rosto.t7.getF239() > 0
            && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b)
            && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() < 2010
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("Y29",
                new String[] { super.linkRosto(".t9.f301"),
                super.linkRosto(".t7.f239") }));
            numErros++;
        }

        // D05 is Y29 for 2010 onwards, using t7A.f777 instead of t7.f239.
        if (rosto.t9.hasF301 && rosto.t7A.hasF777
            && initialValues != null
            && rosto.t9.getF301() != rosto.t7A.getF777() && rosto.t7A.getF777() > 0
            && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b)
            && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2009
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("D05",
                new String[] { super.linkRosto(".t9.f301"),
                super.linkRosto(".t7A.f777") }));
            numErros++;
        }

        // Y30 compares 302 with t7.f240 under the same single-f4a condition. Unlike Y29, it also
        // needs t3.f3 to be 1 or 3.
        if (rosto.t9.hasF302 && rosto.t7.hasF240
            && initialValues != null
            && rosto.t9.getF302() != rosto.t7.getF240() && rosto.t7.getF240() > 0
            && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b)
            && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() < 2010
            && rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("Y30",
                new String[] { super.linkRosto(".t9.f302"),
                super.linkRosto(".t7.f240") }));
            numErros++;
        }
        // D06 is Y30 for 2010 onwards, using t7A.f778.
        if (rosto.t9.hasF302 && rosto.t7A.hasF778
            && initialValues != null
            && rosto.t9.getF302() != rosto.t7A.getF778() && rosto.t7A.getF778() > 0
            && isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b)
            && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2009
            && rosto.t3.hasF3 && (rosto.t3.getF3() == 1 || rosto.t3.getF3() == 3)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("D06",
                new String[] { super.linkRosto(".t9.f302"),
                super.linkRosto(".t7A.f778") }));
            numErros++;
        }

        // Y31 applies when t3.f4d is the only box checked among a to e. t3.f3 must be present and
        // be neither 2 nor 4. Then 312 must equal a positive t7.f239, before 2010.
        if (rosto.t9.hasF312 && rosto.t7.hasF239
            && initialValues != null
            && rosto.t9.getF312() != rosto.t7.getF239() && rosto.t7.getF239() > 0
            && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a)
            && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c)
            && !isChecked(rosto.t3.f4e)
            && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4
            && rosto.t1.hasF2 && rosto.t1.getF2() < 2010
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("Y31",
                new String[] { super.linkRosto(".t9.f312"),
                super.linkRosto(".t7.f239") }));
            numErros++;
        }
        // D07 is Y31 for 2010 onwards, using t7A.f777.
        if (rosto.t9.hasF312 && rosto.t7A.hasF777
            && initialValues != null
            && rosto.t9.getF312() != rosto.t7A.getF777() && rosto.t7A.getF777() > 0
            && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a)
            && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c)
            && !isChecked(rosto.t3.f4e)
            && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2009
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("D07",
                new String[] { super.linkRosto(".t9.f312"),
                super.linkRosto(".t7A.f777") }));
            numErros++;
        }

        // Y32 pairs 313 with t7.f240 under the f4d-only condition.
        if (rosto.t9.hasF313 && rosto.t7.hasF240
            && initialValues != null
            && rosto.t9.getF313() != rosto.t7.getF240() && rosto.t7.getF240() > 0
            && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a)
            && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c)
            && !isChecked(rosto.t3.f4e)
            && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4
            && rosto.t1.hasF2 && rosto.t1.getF2() < 2010
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("Y32",
                new String[] { super.linkRosto(".t9.f313"),
                super.linkRosto(".t7.f240") }));
            numErros++;
        }
        // D08 is Y32 for 2010 onwards, using t7A.f778.
        if (rosto.t9.hasF313 && rosto.t7A.hasF778
            && initialValues != null
            && rosto.t9.getF313() != rosto.t7A.getF778() && rosto.t7A.getF778() > 0
            && isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4a)
            && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c)
            && !isChecked(rosto.t3.f4e)
            && rosto.t3.hasF3 && rosto.t3.getF3() != 2 && rosto.t3.getF3() != 4
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2009
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("D08",
                new String[] { super.linkRosto(".t9.f313"),
                super.linkRosto(".t7A.f778") }));
            numErros++;
        }

        // Y33 applies when f4b or f4c is checked while f4a, f4d and f4e are not. Then 323 must
        // equal a positive t7.f239. Unlike the f4d group, t3.f3 is not tested here.
        if (rosto.t9.hasF323 && rosto.t7.hasF239
            && initialValues != null
            && rosto.t9.getF323() != rosto.t7.getF239() && rosto.t7.getF239() > 0
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c))
            && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() < 2010
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("Y33",
                new String[] { super.linkRosto(".t9.f323"),
                super.linkRosto(".t7.f239") }));
            numErros++;
        }
        // D09 is Y33 for 2010 onwards, using t7A.f777.
        if (rosto.t9.hasF323 && rosto.t7A.hasF777
            && initialValues != null
            && rosto.t9.getF323() != rosto.t7A.getF777() && rosto.t7A.getF777() > 0
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c))
            && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2009
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("D09",
                new String[] { super.linkRosto(".t9.f323"),
                super.linkRosto(".t7A.f777") }));
            numErros++;
        }

        // Y34 pairs 324 with t7.f240 under the f4b/f4c condition.
        if (rosto.t9.hasF324 && rosto.t7.hasF240
            && initialValues != null
            && rosto.t9.getF324() != rosto.t7.getF240() && rosto.t7.getF240() > 0
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c))
            && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() < 2010
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("Y34",
                new String[] { super.linkRosto(".t9.f324"),
                super.linkRosto(".t7.f240") }));
            numErros++;
        }
        // D10 is Y34 for 2010 onwards, using t7A.f778.
        if (rosto.t9.hasF324 && rosto.t7A.hasF778
            && initialValues != null
            && rosto.t9.getF324() != rosto.t7A.getF778() && rosto.t7A.getF778() > 0
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c))
            && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d)
            && !isChecked(rosto.t3.f4e)
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2009
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t9.addError(new DeclError("D10",
                new String[] { super.linkRosto(".t9.f324"),
                super.linkRosto(".t7A.f778") }));
            numErros++;
        }

        // Z4Q fires when field 400 is positive, any of f4a to f4d holds the literal "S" (tested
        // directly rather than through isChecked), and the year is present and outside 2001 to
        // 2006. For example, 400 = 10 with f4a "S" fires in 2000 but not in 2003.
        if (getValue(400) > 0
            && (rosto.t3.f4a != null && rosto.t3.getF4a().equals("S")
                || rosto.t3.f4b != null && rosto.t3.getF4b().equals("S")
                || rosto.t3.f4c != null && rosto.t3.getF4c().equals("S")
                || rosto.t3.f4d != null && rosto.t3.getF4d().equals("S"))
            && rosto.t1.hasF2
            && (rosto.t1.getF2() < 2001 || rosto.t1.getF2() > 2006))
        {
            rosto.t9.addError(new DeclError("Z4Q", new String[] {
                super.linkRosto(".t9.f400"), super.linkRosto(".t3.f4a"),
                super.linkRosto(".t3.f4b"), super.linkRosto(".t3.f4c"),
                super.linkRosto(".t3.f4d"), super.linkRosto(".t3.f4a") }));
            numErros++;
        }

        return numErros;
    }

    @Override
    protected int validateQuadro10()
    {
        int numErros;
        long exercicio;
        long auxCalc;

        // exercicio becomes 0 when t1.f2 is absent, and every inline rule below tests 2008, 2009
        // or 2010 exactly, so they all pass silently without a year. Each rule computes
        // round(weighted sum) - 5 and fires when 365 is below that.
        numErros = validateQuadro10Comum();
        exercicio = rosto.t1.hasF2 ? rosto.t1.getF2() : 0;

        // Example: 716 = 10000, 746 = 2000 and the rest 0 give round(5000 + 700) - 5 = 5695. D11
        // fires for 365 = 5694 and not for 5695, so 365 may fall up to 5 short of the rounded sum.
        // The casts make each pair add in double before scaling.
        auxCalc = Math
            .round(
                getValue(716) * 0.5
                    + (((double) getValue(746) + getValue(422)) * 0.35)
                    + (((double) getValue(421) + getValue(414)) * 0.1)
                    + (((double) getValue(420) + getValue(415)) * 0.05)
                    + (getValue(417) * 0.2)) - 5;
        // D11 is for 2010, with neither t8.f246 nor t8.f248 checked. Since && binds tighter than
        // ||, the box test reads f4a || (f4a && f4f) || f4d, which passes whenever f4a or f4d is
        // checked.
        if (initialValues != null
            && getValue(365) < auxCalc
            && exercicio == 2010
            && !isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248)
            && (isChecked(rosto.t3.f4a) || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4f) || isChecked(rosto.t3.f4d))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D11", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b" }));
            numErros++;
        }

        // The 2011 to 2013 rules for the same box pattern run here. Each adds 0 or 1, so the order
        // of these calls only decides the order in which errors are attached.
        numErros += validateD27(rosto);
        numErros += validateD28(rosto);
        numErros += validateD40(rosto);
        numErros += validateD41(rosto);

        // D12 uses the same weights as D11 but reads fields 214 and 252 where D11 reads 716 and
        // 746. It applies to 2008 and 2009.
        auxCalc = Math
            .round(
                getValue(214) * 0.5
                    + (((double) getValue(252) + getValue(422)) * 0.35)
                    + (((double) getValue(421) + getValue(414)) * 0.1)
                    + (((double) getValue(420) + getValue(415)) * 0.05)
                    + (getValue(417) * 0.2)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc && (exercicio == 2009 || exercicio == 2008)
            && !isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248)
            && (isChecked(rosto.t3.f4a) || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4f) || isChecked(rosto.t3.f4d))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D12", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b" }));
            numErros++;
        }

        // D13 is D11 with t8.f246 checked, and every weight is 0.7 times D11's (0.5 to 0.35, 0.35
        // to 0.245, 0.1 to 0.07, 0.05 to 0.035, 0.2 to 0.14). The same 0.7 factor links the other
        // f246 pairs up to 2013.
        auxCalc = Math
            .round(
                getValue(716) * 0.35
                    + (((double) getValue(746) + getValue(422)) * 0.245)
                    + (((double) getValue(421) + getValue(414)) * 0.07)
                    + (((double) getValue(420) + getValue(415)) * 0.035)
                    + (getValue(417) * 0.14)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && exercicio == 2010
            && isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248)
            && (isChecked(rosto.t3.f4a) || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4f) || isChecked(rosto.t3.f4d))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D13", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
            numErros++;
        }

        // D29 and D30 are the 2011 to 2013 forms of the f246-checked rule, split by whether Q09
        // gains are filled.
        numErros += validateD29(rosto);
        numErros += validateD30(rosto, initialValues);

        // D14 scales the D12 weights by 0.7 for 2008 and 2009 with t8.f246 checked.
        auxCalc = Math
            .round(
                getValue(214) * 0.35
                    + (((double) getValue(252) + getValue(422)) * 0.245)
                    + (((double) getValue(421) + getValue(414)) * 0.07)
                    + (((double) getValue(420) + getValue(415)) * 0.035)
                    + (getValue(417) * 0.14)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc && (exercicio == 2009 || exercicio == 2008)
            && isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248)
            && (isChecked(rosto.t3.f4a) || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4f) || isChecked(rosto.t3.f4d))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D14", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
            numErros++;
        }

        // D15 covers 2010 to 2013 for declarations with t3.f4e checked; the inline D16 and D18
        // below cover 2008 and 2009.
        numErros += validateD15(rosto, initialValues);

        // The f4e rules use only three terms: 214 at 0.5, 252 plus 422 at 0.35 and 417 at 0.2. For
        // example, 214 = 1000 alone gives 495, so 365 must be at least 495.
        auxCalc = Math.round(getValue(214) * 0.5
            + (((double) getValue(252) + getValue(422)) * 0.35) + (getValue(417) * 0.2))
            - 5;
        // D16 needs t3.f4e checked and t8.f246 unchecked. t8.f248 is not tested here.
        if (initialValues != null
            && getValue(365) < auxCalc && (exercicio == 2009 || exercicio == 2008)
            && !isChecked(rosto.t8.f246) && isChecked(rosto.t3.f4e)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D16", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e" }));
            numErros++;

        }

        numErros += validateD17(rosto, initialValues);

        // D18 is D16 with t8.f246 checked and weights scaled by 0.7 (0.35, 0.245, 0.14).
        auxCalc = Math.round(getValue(214) * 0.35
            + (((double) getValue(252) + getValue(422)) * 0.245) + (getValue(417) * 0.14))
            - 5;
        if (initialValues != null
            && getValue(365) < auxCalc && (exercicio == 2009 || exercicio == 2008)
            && isChecked(rosto.t8.f246) && isChecked(rosto.t3.f4e)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D18", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e",
                "Rosto.t8.f246" }));
            numErros++;
        }

        // D19 raises the 716 weight to 0.7 but keeps D11's other weights. It is for 2010 with
        // t8.f248 checked. It tests neither t8.f246 nor any t3 box, so with both t8 boxes checked
        // D19 and D21 can both be added.
        auxCalc = Math
            .round(
                getValue(716) * 0.7
                    + (((double) getValue(746) + getValue(422)) * 0.35)
                    + (((double) getValue(421) + getValue(414)) * 0.1)
                    + (((double) getValue(420) + getValue(415)) * 0.05)
                    + (getValue(417) * 0.2)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && exercicio == 2010
            && isChecked(rosto.t8.f248)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D19", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248" }));
            numErros++;
        }

        // D31 and D32 cover t8.f248 for 2011 to 2013, split by whether Q09 gains are filled.
        numErros += validateD31(rosto);
        numErros += validateD32(rosto);

        // D20 is the 2008/2009 form of D19, reading 214 and 252.
        auxCalc = Math
            .round(
                getValue(214) * 0.7
                    + (((double) getValue(252) + getValue(422)) * 0.35)
                    + (((double) getValue(421) + getValue(414)) * 0.1)
                    + (((double) getValue(420) + getValue(415)) * 0.05)
                    + (getValue(417) * 0.2)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc && (exercicio == 2009 || exercicio == 2008)
            && isChecked(rosto.t8.f248)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D20", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248" }));
            numErros++;
        }

        // D21 needs both t8 boxes checked in 2010. 0.49 is 0.7 times D19's 0.7, and the other
        // weights are 0.7 times D11's.
        auxCalc = Math
            .round(
                getValue(716) * 0.49
                    + (((double) getValue(746) + getValue(422)) * 0.245)
                    + (((double) getValue(421) + getValue(414)) * 0.07)
                    + (((double) getValue(420) + getValue(415)) * 0.035)
                    + (getValue(417) * 0.14)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && exercicio == 2010
            && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D21", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248",
                "Rosto.t8.f246" }));
            numErros++;
        }

        // D33 checks the t8.f248 plus t8.f246 case from 2011 with no upper year; D34 only checks
        // 2011 itself.
        numErros += validateD33(rosto, initialValues);
        numErros += validateD34(rosto, initialValues);

        // D22 is the 2008/2009 form of D21, reading 214 and 252.
        auxCalc = Math
            .round(
                getValue(214) * 0.49
                    + (((double) getValue(252) + getValue(422)) * 0.245)
                    + (((double) getValue(421) + getValue(414)) * 0.07)
                    + (((double) getValue(420) + getValue(415)) * 0.035)
                    + (getValue(417) * 0.14)) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && (exercicio == 2009 || exercicio == 2008)
            && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D22", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248",
                "Rosto.t8.f246" }));
            numErros++;
        }

        // This formula is flat: 746 weighs 0.55 on its own and 422 weighs 0.35 separately, with no
        // 414, 420 or 421 terms. D23 is for 2010 without t8.f246, when t3.f4b, t3.f4c or t3.f3b is
        // checked.
        auxCalc = Math
            .round(getValue(716) * 0.7 + getValue(746) * 0.55 + getValue(415)
                * 0.05 + getValue(417) * 0.2 + getValue(422) * 0.35) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && exercicio == 2010 && !isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f3b))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D23", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b" }));
            numErros++;
        }

        // For the f4b/f4c group without t8.f246: D35 and D36 check 2011, and D42 and D43 check
        // 2012 to 2013, split by whether Q09 gains are nonzero.
        numErros += validateD35(rosto, initialValues);
        numErros += validateD42(rosto, initialValues);
        numErros += validateD36(rosto, initialValues);
        numErros += validateD43(rosto, initialValues);

        // D24 is D23 for 2008 and 2009, reading 214 and 252.
        auxCalc = Math
            .round(getValue(214) * 0.7 + getValue(252) * 0.55 + getValue(415)
                * 0.05 + getValue(417) * 0.2 + getValue(422) * 0.35) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc && (exercicio == 2009 || exercicio == 2008)
            && !isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f3b))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D24", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b" }));
            numErros++;
        }

        // D25 is D23 with t8.f246 checked; every weight is 0.7 times D23's (0.7 to 0.49, 0.55 to
        // 0.385, 0.05 to 0.035, 0.2 to 0.14, 0.35 to 0.245).
        auxCalc = Math
            .round(getValue(716) * 0.49 + getValue(746) * 0.385 + getValue(415)
                * 0.035 + getValue(417) * 0.14 + getValue(422) * 0.245) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && exercicio == 2010 && isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f3b))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D25", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
            numErros++;
        }

        // The f246-checked counterparts of D35, D36, D42 and D43, in that order.
        numErros += validateD37(rosto, initialValues);
        numErros += validateD38(rosto, initialValues);
        numErros += validateD44(rosto, initialValues);
        numErros += validateD45(rosto, initialValues);

        // D26 is D25 for 2008 and 2009, reading 214 and 252.
        auxCalc = Math
            .round(getValue(214) * 0.49 + getValue(252) * 0.385 + getValue(415)
                * 0.035 + getValue(417) * 0.14 + getValue(422) * 0.245) - 5;
        if (initialValues != null
            && getValue(365) < auxCalc
            && (exercicio == 2009 || exercicio == 2008) && isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f3b))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D26", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246" }));
            numErros++;
        }

        // Rules from 2014 onwards. With t8.f246 checked, they scale the unchecked weights by 0.8
        // instead of 0.7. For example, D49's 0.65 becomes 0.52 in D47.
        numErros += validateD46(rosto, initialValues);
        numErros += validateD47(rosto, initialValues);
        numErros += validateD48(rosto, initialValues);
        numErros += validateD49(rosto, initialValues);
        numErros += validateD50(rosto, initialValues);
        numErros += validateD51(rosto, initialValues);
        numErros += validateD52(rosto, initialValues);
        numErros += validateD53(rosto, initialValues);
        numErros += validateD54(rosto, initialValues);
        numErros += validateD55(rosto, initialValues);
        numErros += validateD56(rosto, initialValues);
        numErros += validateD57(rosto, initialValues);
        numErros += validateD58(rosto, initialValues);
        numErros += validateD59(rosto, initialValues);
        numErros += validateD60(rosto, initialValues);
        numErros += validateD61(rosto, initialValues);

        // S4S runs last and does not depend on the year or on the map.
        numErros += validateS4S(rosto);
        return numErros;
    }

    /**
     * For 2011 to 2013 with neither t8 box checked. Compared with D11, 424 joins the 0.35 group,
     * 420 joins 414 at 0.1, 415 stays alone at 0.05 and 421 takes the 0.2 weight. D27 and D28
     * split on one condition: D27 needs a Q09 gain field (302, 313, 324) filled, or f4a and f4g
     * both checked.
     */
    protected int validateD27(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.5
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.1)
            + (getValue(415, rostoInput) * 0.05) + (getValue(421, rostoInput) * 0.2)) - 5;
        // The box test reads (f4a && !t4.f4a) || (f4a && f4f) || f4d. So f4a with t4.f4a checked
        // passes only when f4f is also checked.
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010
            && rostoInput.t1.getF2() < 2014
            && !isChecked(rostoInput.t8.f246)
            && !isChecked(rostoInput.t8.f248)
            && (isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f4d))
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313
                || rostoInput.t9.hasF324 || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D27", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D28 is the complement of D27's last condition: no gain field filled and not both f4a and
     * f4g. Its weights are higher (0.6, 0.45, 0.2, 0.15, 0.3). A given declaration can meet at
     * most one of D27 and D28.
     */
    protected int validateD28(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.6
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.2)
            + (getValue(415, rostoInput) * 0.15) + (getValue(421, rostoInput) * 0.3)) - 5;

        // Example: 716 = 1000 and the rest 0 give round(600) - 5 = 595, where D27 would give 495.
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010
            && rostoInput.t1.getF2() < 2014
            && !isChecked(rostoInput.t8.f246)
            && !isChecked(rostoInput.t8.f248)
            && (isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f4d))
            && (!isChecked(rostoInput.t3.f4a) || !isChecked(rostoInput.t3.f4g))
            && !rostoInput.t9.hasF302 && !rostoInput.t9.hasF313
            && !rostoInput.t9.hasF324
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D28", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D40 handles the case the D27/D28 box test leaves out in part: f4a, f4g and t4.f4a all
     * checked. It uses D27's weights and applies when t9.f382 is positive.
     */
    protected int validateD40(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.5
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.1)
            + (getValue(415, rostoInput) * 0.05) + (getValue(421, rostoInput) * 0.2)) - 5;

        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010
            && rostoInput.t1.getF2() < 2014
            && !isChecked(rostoInput.t8.f246)
            && !isChecked(rostoInput.t8.f248)
            && isChecked(rostoInput.t3.f4a)
            && isChecked(rostoInput.t3.f4g)
            && isChecked(rostoInput.t4.f4a)
            && rostoInput.t9.hasF382
            && rostoInput.t9.getF382() > 0
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D40", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D41 is D40 with D28's weights, for a negative t9.f382. An absent or zero f382 triggers
     * neither rule.
     */
    protected int validateD41(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.6
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.2)
            + (getValue(415, rostoInput) * 0.15) + (getValue(421, rostoInput) * 0.3)) - 5;

        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010
            && rostoInput.t1.getF2() < 2014
            && !isChecked(rostoInput.t8.f246)
            && !isChecked(rostoInput.t8.f248)
            && isChecked(rostoInput.t3.f4a)
            && isChecked(rostoInput.t3.f4g)
            && isChecked(rostoInput.t4.f4a)
            && rostoInput.t9.hasF382
            && rostoInput.t9.getF382() < 0
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D41", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D29 is D27 with t8.f246 checked and t8.f248 unchecked. Every weight is 0.7 times D27's
     * (0.35, 0.245, 0.07, 0.035, 0.14). The error adds a link to .t8.f246.
     */
    protected int validateD29(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.35
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.245)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.07)
            + (getValue(415, rostoInput) * 0.035) + (getValue(421, rostoInput) * 0.14)) - 5;

        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010
            && rostoInput.t1.getF2() < 2014
            && isChecked(rostoInput.t8.f246)
            && !isChecked(rostoInput.t8.f248)
            && (isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a)
                || isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f4d))
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313
                || rostoInput.t9.hasF324 || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D29", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t8.f246"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D30 is D28 with t8.f246 checked; every weight is 0.7 times D28's (0.6 to 0.42, 0.45 to
     * 0.315, 0.2 to 0.14, 0.15 to 0.105, 0.3 to 0.21).
     */
    public static int validateD30(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto) * 0.42
            + (((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.315)
            + (((double) getValue(414, rosto) + getValue(420, rosto)) * 0.14)
            + (getValue(415, rosto) * 0.105) + (getValue(421, rosto) * 0.21)) - 5;
        // Here each gain field counts as empty when it is absent or present with value 0, whereas
        // D29 only looks at the presence flags.
        if (initialValues != null
            && getValue(365, rosto) < auxCalc
            && rosto.t1.hasF2
            && rosto.t1.getF2() > 2010
            && rosto.t1.getF2() < 2014
            && isChecked(rosto.t8.f246)
            && !isChecked(rosto.t8.f248)
            && (isChecked(rosto.t3.f4a) && !isChecked(rosto.t4.f4a)
                || isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f) || isChecked(rosto.t3.f4d))
            && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            && (!rosto.t9.hasF302 || rosto.t9.getF302() == 0)
            && (!rosto.t9.hasF313 || rosto.t9.getF313() == 0)
            && (!rosto.t9.hasF324 || rosto.t9.getF324() == 0)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D30", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t8.f246"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D15 for 2010 to 2013: t3.f4e checked, t8.f246 unchecked. Only 716 at 0.5, 746 plus 422 at
     * 0.35 and 417 at 0.2 count. The links are plain strings, not linkRosto results.
     */
    public static int validateD15(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math.round(getValue(716, rosto) * 0.5
            + (((double) getValue(746, rosto) + getValue(422, rosto)) * 0.35)
            + (getValue(417, rosto) * 0.2)) - 5;
        if (initialValues != null
            && getValue(365, rosto) < auxCalc
            && rosto.t1.hasF2
            && rosto.t1.getF2() > 2009
            && rosto.t1.getF2() < 2014
            && !isChecked(rosto.t8.f246)
            && isChecked(rosto.t3.f4e)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D15", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e" }));
            return 1;
        }

        return 0;
    }

    /**
     * D17 is D15 with t8.f246 checked and weights scaled by 0.7 (0.35, 0.245, 0.14).
     */
    public static int validateD17(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math.round(getValue(716, rosto) * 0.35
            + (((double) getValue(746, rosto) + getValue(422, rosto)) * 0.245)
            + (getValue(417, rosto) * 0.14)) - 5;
        if (initialValues != null
            && getValue(365, rosto) < auxCalc
            && rosto.t1.hasF2
            && rosto.t1.getF2() > 2009
            && rosto.t1.getF2() < 2014
            && isChecked(rosto.t8.f246)
            && isChecked(rosto.t3.f4e)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D17", new String[] {
                "Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e",
                "Rosto.t8.f246" }));
            return 1;
        }

        return 0;
    }

    /**
     * D31 is for 2011 to 2013 with t8.f248 checked, whatever t8.f246 holds. 417 and 421 share the
     * 0.2 weight. It needs a gain field filled or f4a and f4g both checked. No t3 box group is
     * tested.
     */
    protected int validateD31(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.7
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.1)
            + (getValue(415, rostoInput) * 0.05)
            + (((double) getValue(417, rostoInput) + getValue(421, rostoInput)) * 0.2)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010 && rostoInput.t1.getF2() < 2014
            && isChecked(rostoInput.t8.f248)
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313
                || rostoInput.t9.hasF324 || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D31", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t8.f248"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D32 is the complement of D31's gain condition, with weights 0.8, 0.45, 0.2, 0.15 and 0.3.
     * Example: 716 = 1000 alone gives 795.
     */
    protected int validateD32(Rosto rostoInput)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.8
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45)
            + (((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.2)
            + (getValue(415, rostoInput) * 0.15)
            + (((double) getValue(417, rostoInput) + getValue(421, rostoInput)) * 0.3)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2010
            && rostoInput.t1.getF2() < 2014
            && isChecked(rostoInput.t8.f248)
            && (!isChecked(rostoInput.t3.f4a) || !isChecked(rostoInput.t3.f4g))
            && !rostoInput.t9.hasF302 && !rostoInput.t9.hasF313
            && !rostoInput.t9.hasF324
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D32", new String[] {
                linkRosto(".t10.f365"),
                linkRosto(".t1.f1b"),
                linkRosto(".t8.f248"),
                linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D33 needs both t8 boxes checked from 2011, with no upper year. Its weights are 0.7 times
     * D31's (0.7 to 0.49, 0.35 to 0.245, 0.1 to 0.07, 0.05 to 0.035, 0.2 to 0.14). A gain counts
     * only when present and nonzero.
     */
    public static int validateD33(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto) * 0.49
            + (((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.245)
            + (((double) getValue(414, rosto) + getValue(420, rosto)) * 0.07)
            + (getValue(415, rosto) * 0.035)
            + (((double) getValue(417, rosto) + getValue(421, rosto)) * 0.14)) - 5;
        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() > 2010
            && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246)
            && (rosto.t9.hasF302 && rosto.t9.getF302() != 0
                || rosto.t9.hasF313 && rosto.t9.getF313() != 0
                || rosto.t9.hasF324 && rosto.t9.getF324() != 0 || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D33", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t8.f248"), linkRosto(".t8.f246"),
                linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * D34 is the complement of D33 but only for 2011. Its weights are 0.7 times D32's (0.56,
     * 0.315, 0.14, 0.105, 0.21).
     */
    public static int validateD34(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto) * 0.56
            + (((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.315)
            + (((double) getValue(414, rosto) + getValue(420, rosto)) * 0.14)
            + (getValue(415, rosto) * 0.105)
            + (((double) getValue(417, rosto) + getValue(421, rosto)) * 0.21)) - 5;
        if (initialValues != null
            && getValue(365, rosto) < auxCalc
            && rosto.t1.hasF2 && rosto.t1.getF2() == 2011
            && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246)
            && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            && (!rosto.t9.hasF302 || rosto.t9.getF302() == 0)
            && (!rosto.t9.hasF313 || rosto.t9.getF313() == 0)
            && (!rosto.t9.hasF324 || rosto.t9.getF324() == 0)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D34", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t8.f248"), linkRosto(".t8.f246"),
                linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }

        return 0;
    }

    /**
     * For 2011 without t8.f246, when f4b or f4c is checked or t3.f3 equals 2, with a nonzero gain
     * field or f4a and f4g checked. 746 weighs 0.55 alone, and 422 plus 424 share 0.35.
     */
    public static int validateD35(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.7
            + getValue(746, rosto)
            * 0.55
            + getValue(414, rosto)
            * 0.1
            + getValue(415, rosto)
            * 0.05
            + getValue(417, rosto)
            * 0.2
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.35)) - 5;

        if (initialValues != null && getValue(365, rosto) < auxCalc &&
            rosto.t1.hasF2 && rosto.t1.getF2() == 2011 && !isChecked(rosto.t8.f246) &&
            (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) &&
            (rosto.t9.hasF302 && rosto.t9.getF302() != 0 ||
                rosto.t9.hasF313 && rosto.t9.getF313() != 0 ||
                rosto.t9.hasF324 && rosto.t9.getF324() != 0 ||
                isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)) &&
            initialValues.containsKey("DCTipoCor") &&
            !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D35", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D42 repeats D35 for 2012 and 2013; the only weight change is 417 rising from 0.2 to 0.25.
     */
    public static int validateD42(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.7
            + getValue(746, rosto)
            * 0.55
            + getValue(414, rosto)
            * 0.1
            + getValue(415, rosto)
            * 0.05
            + getValue(417, rosto)
            * 0.25
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.35)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() > 2011 && rosto.t1.getF2() < 2014
            && !isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (rosto.t9.hasF302 && rosto.t9.getF302() != 0
                || rosto.t9.hasF313 && rosto.t9.getF313() != 0 || rosto.t9.hasF324
                && rosto.t9.getF324() != 0 || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D42", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D36 is the no-gains complement of D35 for 2011, with weights 0.8, 0.65, 0.2, 0.15, 0.3 and
     * 0.45.
     */
    public static int validateD36(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.8
            + getValue(746, rosto)
            * 0.65
            + getValue(414, rosto)
            * 0.2
            + getValue(415, rosto)
            * 0.15
            + getValue(417, rosto)
            * 0.3
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.45)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() == 2011 && !isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            && (!rosto.t9.hasF302 || rosto.t9.getF302() == 0)
            && (!rosto.t9.hasF313 || rosto.t9.getF313() == 0)
            && (!rosto.t9.hasF324 || rosto.t9.getF324() == 0)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D36", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D43 repeats D36 for 2012 and 2013, with the 417 weight raised from 0.3 to 0.35.
     */
    public static int validateD43(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.8
            + getValue(746, rosto)
            * 0.65
            + getValue(414, rosto)
            * 0.2
            + getValue(415, rosto)
            * 0.15
            + getValue(417, rosto)
            * 0.35
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.45)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() > 2011 && rosto.t1.getF2() < 2014
            && !isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            && (!rosto.t9.hasF302 || rosto.t9.getF302() == 0)
            && (!rosto.t9.hasF313 || rosto.t9.getF313() == 0)
            && (!rosto.t9.hasF324 || rosto.t9.getF324() == 0)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D43", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
                linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D37 is D35 with t8.f246 checked. Each weight is 0.7 times D35's (0.49, 0.385, 0.07, 0.035,
     * 0.14, 0.245).
     */
    public static int validateD37(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.49
            + getValue(746, rosto)
            * 0.385
            + getValue(414, rosto)
            * 0.07
            + getValue(415, rosto)
            * 0.035
            + getValue(417, rosto)
            * 0.14
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.245)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() == 2011 && isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (rosto.t9.hasF302 && rosto.t9.getF302() != 0
                || rosto.t9.hasF313 && rosto.t9.getF313() != 0 || rosto.t9.hasF324
                && rosto.t9.getF324() != 0 || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D37", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D38 is D36 with t8.f246 checked. Each weight is 0.7 times D36's (0.56, 0.455, 0.14, 0.105,
     * 0.21, 0.315).
     */
    public static int validateD38(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.56
            + getValue(746, rosto)
            * 0.455
            + getValue(414, rosto)
            * 0.14
            + getValue(415, rosto)
            * 0.105
            + getValue(417, rosto)
            * 0.21
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.315)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() == 2011 && isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            && (!rosto.t9.hasF302 || rosto.t9.getF302() == 0)
            && (!rosto.t9.hasF313 || rosto.t9.getF313() == 0)
            && (!rosto.t9.hasF324 || rosto.t9.getF324() == 0)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D38", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D44 is D42 with t8.f246 checked. Its 417 weight of 0.175 is 0.7 times D42's 0.25.
     */
    public static int validateD44(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.49
            + getValue(746, rosto)
            * 0.385
            + getValue(414, rosto)
            * 0.07
            + getValue(415, rosto)
            * 0.035
            + getValue(417, rosto)
            * 0.175
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.245)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc
            && rosto.t1.hasF2 && rosto.t1.getF2() > 2011
            && rosto.t1.getF2() < 2014
            && isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (rosto.t9.hasF302 && rosto.t9.getF302() != 0
                || rosto.t9.hasF313 && rosto.t9.getF313() != 0 || rosto.t9.hasF324
                && rosto.t9.getF324() != 0 || isChecked(rosto.t3.f4a)
                && isChecked(rosto.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D44", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * D45 is D43 with t8.f246 checked, and 0.245 is 0.7 times 0.35. Its year test has no upper
     * bound (above 2011), unlike D43.
     */
    public static int validateD45(Rosto rosto, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rosto)
            * 0.56
            + getValue(746, rosto)
            * 0.455
            + getValue(414, rosto)
            * 0.14
            + getValue(415, rosto)
            * 0.105
            + getValue(417, rosto)
            * 0.245
            + (((double) getValue(422, rosto) + getValue(424, rosto)) * 0.315)) - 5;

        if (initialValues != null
            && getValue(365, rosto) < auxCalc && rosto.t1.hasF2
            && rosto.t1.getF2() > 2011 && isChecked(rosto.t8.f246)
            && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
            && (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g))
            && (!rosto.t9.hasF302 || rosto.t9.getF302() == 0)
            && (!rosto.t9.hasF313 || rosto.t9.getF313() == 0)
            && (!rosto.t9.hasF324 || rosto.t9.getF324() == 0)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rosto.t10.addError(new DeclError("D45", new String[] {
                linkRosto(".t10.f365"), linkRosto(".t1.f1b"),
                linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
                linkRosto(".t7A.f746"), linkRosto(".t11.f410") }));
            return 1;
        }
        return 0;
    }

    /**
     * From 2014 with t8.f246 checked. Boxes: (f4a && f4b) || (f4a && f4c) || (f4b && f4d) || f3b.
     * Gains filled, or neither f4a nor f4g checked. The weights are 0.8 times D51's (0.56, 0.44,
     * 0.08, 0.04, 0.184, 0.28). The error links only .t10.f365.
     */
    public static int validateD46(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.56
            + getValue(746, rostoInput) * 0.44
            + getValue(414, rostoInput) * 0.08
            + getValue(415, rostoInput) * 0.04
            + getValue(417, rostoInput) * 0.184
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.28)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4b)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4c) || isChecked(rostoInput.t3.f4b)
                && isChecked(rostoInput.t3.f4d) || isChecked(rostoInput.t3.f3b))
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313
                || rostoInput.t9.hasF324 || !isChecked(rostoInput.t3.f4a)
                && !isChecked(rostoInput.t3.f4g)) && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D46", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D47 requires f4b and f4d checked, f4a and f4g unchecked, and field 312 positive. Field 425
     * joins at 0.04, and every weight is 0.8 times D49/D50's.
     */
    public static int validateD47(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.64
            + getValue(746, rostoInput) * 0.52
            + getValue(425, rostoInput) * 0.04
            + getValue(414, rostoInput) * 0.16
            + getValue(415, rostoInput) * 0.12
            + getValue(417, rostoInput) * 0.264
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.36)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && isChecked(rostoInput.t3.f4b)
            && isChecked(rostoInput.t3.f4d)
            && !isChecked(rostoInput.t3.f4a)
            && !isChecked(rostoInput.t3.f4g)
            && getValue(312, rostoInput) > 0
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D47", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D48 shares D47's formula. It applies to the f4a-with-f4b, f4a-with-f4c or f3b pattern when
     * field 301 is positive and f4a and f4g are not both checked.
     */
    public static int validateD48(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.64
            + getValue(746, rostoInput) * 0.52
            + getValue(425, rostoInput) * 0.04
            + getValue(414, rostoInput) * 0.16
            + getValue(415, rostoInput) * 0.12
            + getValue(417, rostoInput) * 0.264
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.36)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4b)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4c) || isChecked(rostoInput.t3.f3b))
            && (!isChecked(rostoInput.t3.f4a) || !isChecked(rostoInput.t3.f4g))
            && getValue(301, rostoInput) > 0 && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D48", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D49 is D48 without t8.f246. Weights: 0.8, 0.65, 425 at 0.05, 0.2, 0.15, 0.33 and 0.45.
     * Example: 716 = 1000 alone gives 795.
     */
    public static int validateD49(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.8
            + getValue(746, rostoInput) * 0.65
            + getValue(425, rostoInput) * 0.05
            + getValue(414, rostoInput) * 0.2
            + getValue(415, rostoInput) * 0.15
            + getValue(417, rostoInput) * 0.33
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4b)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4c) || isChecked(rostoInput.t3.f3b))
            && (!isChecked(rostoInput.t3.f4a) || !isChecked(rostoInput.t3.f4g))
            && getValue(301, rostoInput) > 0 && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D49", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D50 is D47 without t8.f246, using D49's weights. Unlike D47, it only needs f4a and f4g not
     * both checked.
     */
    public static int validateD50(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.8
            + getValue(746, rostoInput) * 0.65
            + getValue(425, rostoInput) * 0.05
            + getValue(414, rostoInput) * 0.2
            + getValue(415, rostoInput) * 0.15
            + getValue(417, rostoInput) * 0.33
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && isChecked(rostoInput.t3.f4b)
            && isChecked(rostoInput.t3.f4d)
            && (!isChecked(rostoInput.t3.f4a) || !isChecked(rostoInput.t3.f4g))
            && getValue(312, rostoInput) > 0 && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D50", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D51 is D46 without t8.f246. It needs a gain field filled and f4a and f4g not both checked;
     * the alternative D46 accepts (neither box checked) is not used here.
     */
    public static int validateD51(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.7
            + getValue(746, rostoInput) * 0.55
            + getValue(414, rostoInput) * 0.1
            + getValue(415, rostoInput) * 0.05
            + getValue(417, rostoInput) * 0.23
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4b)
                || isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4c) || isChecked(rostoInput.t3.f4b)
                && isChecked(rostoInput.t3.f4d) || isChecked(rostoInput.t3.f3b))
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324)
            && (!isChecked(rostoInput.t3.f4a) || !isChecked(rostoInput.t3.f4g))
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D51", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * From 2014 with t8.f246 checked and no gain field filled. Box pattern: (f4a && !f4f && !f4g)
     * || (f4a && f4f) || (f4d && !f4b) || (f4a && f4g && !t4.f4a). Fields 426, 427 and 428 enter
     * here. The weights are 0.8 times D55's.
     */
    public static int validateD52(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.48
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput)
                + getValue(424, rostoInput) + getValue(428, rostoInput)) * 0.36)
            + (((double) getValue(414, rostoInput) + getValue(426, rostoInput)) * 0.16)
            + (getValue(415, rostoInput) * 0.12)
            + (getValue(427, rostoInput) * 0.3) + (getValue(425, rostoInput) * 0.04)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t3.f4f) && !isChecked(rostoInput.t3.f4g)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f4d)
                && !isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4g) && !isChecked(rostoInput.t4.f4a))
            && !rostoInput.t9.hasF302 && !rostoInput.t9.hasF313 && !rostoInput.t9.hasF324
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D52", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D53 is D52 with gains filled. Its weights are 0.8 times D54's (0.5 to 0.4, 0.35 to 0.28, 0.1
     * to 0.08, 0.05 to 0.04, 0.275 to 0.22).
     */
    public static int validateD53(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.4
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)
                + getValue(428, rostoInput)) * 0.28)
            + (((double) getValue(414, rostoInput) + getValue(426, rostoInput)) * 0.08)
            + (getValue(415, rostoInput) * 0.04) + (getValue(427, rostoInput) * 0.22)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t3.f4f) && !isChecked(rostoInput.t3.f4g)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f4d)
                && !isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4g) && !isChecked(rostoInput.t4.f4a))
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D53", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D54 is D53 without t8.f246. Its first box alternative is stricter: f4a alone also needs f4b
     * and f4c unchecked.
     */
    public static int validateD54(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.5
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)
                + getValue(428, rostoInput)) * 0.35)
            + (((double) getValue(414, rostoInput) + getValue(426, rostoInput)) * 0.1)
            + (getValue(415, rostoInput) * 0.05) + (getValue(427, rostoInput) * 0.275)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a)
                && (!isChecked(rostoInput.t3.f4b))
                && (!isChecked(rostoInput.t3.f4c))
                && (!isChecked(rostoInput.t3.f4f)) && !isChecked(rostoInput.t3.f4g)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4f) || isChecked(rostoInput.t3.f4d)
                && !isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4g) && !isChecked(rostoInput.t4.f4a))
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D54", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D55 is D52 without t8.f246, with no gains filled. It also includes 425 at 0.05 and 427 at
     * 0.375. Example: 716 = 1000 alone gives 595.
     */
    public static int validateD55(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.6
            + (((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)
                + getValue(428, rostoInput)) * 0.45)
            + (((double) getValue(414, rostoInput) + getValue(426, rostoInput)) * 0.2)
            + (getValue(415, rostoInput) * 0.15)
            + (getValue(425, rostoInput) * 0.05) + (getValue(427, rostoInput) * 0.375)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t3.f4f) && !isChecked(rostoInput.t3.f4g)
                || isChecked(rostoInput.t3.f4a)
                && isChecked(rostoInput.t3.f4f)
                || isChecked(rostoInput.t3.f4d) && !isChecked(rostoInput.t3.f4b)
                || isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g)
                && !isChecked(rostoInput.t4.f4a))
            && !rostoInput.t9.hasF302 && !rostoInput.t9.hasF313 && !rostoInput.t9.hasF324
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D55", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * From 2014 without t8.f246, when f4b or f4c is checked, f4a is not, and a gain field is
     * filled.
     */
    public static int validateD56(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.7
            + getValue(746, rostoInput) * 0.55
            + (getValue(415, rostoInput) * 0.05)
            + (getValue(417, rostoInput) * 0.23)
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35)
            + (getValue(414, rostoInput) * 0.1)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4c))
            && !isChecked(rostoInput.t3.f4a)
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D56", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * Reads each field from t7A or t13 through its has-flag, with 0 when absent. The sums 415 plus
     * 425 and 422 plus 424 are done in long arithmetic before scaling.
     */
    public static int validateD57(Rosto rostoInput, Map initialValues)
    {
        long c716 = rostoInput.t7A.hasF716 ? rostoInput.t7A.getF716() : 0;
        long c746 = rostoInput.t7A.hasF746 ? rostoInput.t7A.getF746() : 0;
        long c415 = rostoInput.t13.hasF415 ? rostoInput.t13.getF415() : 0;
        long c425 = rostoInput.t13.hasF425 ? rostoInput.t13.getF425() : 0;
        long c417 = rostoInput.t13.hasF417 ? rostoInput.t13.getF417() : 0;
        long c422 = rostoInput.t13.hasF422 ? rostoInput.t13.getF422() : 0;
        long c424 = rostoInput.t13.hasF424 ? rostoInput.t13.getF424() : 0;
        long c414 = rostoInput.t13.hasF414 ? rostoInput.t13.getF414() : 0;
        long auxCalc;
        auxCalc = Math.round(
            c716 * 0.7
                + (c746 * 0.55)
                + (c415 + c425) * 0.05
                + c417 * 0.23
                + (c422 + c424) * 0.35
                + c414 * 0.1)
            - 5;

        // D57 is D56 with no gain field filled, and 425 is added to 415 at the 0.05 weight.
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4c))
            && !isChecked(rostoInput.t3.f4a) && !rostoInput.t9.hasF302
            && !rostoInput.t9.hasF313 && !rostoInput.t9.hasF324
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D57", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D58 is D56 with t8.f246 checked; its weights are 0.8 times D56's (0.56, 0.44, 0.04, 0.184,
     * 0.28, 0.08).
     */
    public static int validateD58(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round(getValue(716, rostoInput) * 0.56
            + getValue(746, rostoInput) * 0.44
            + (getValue(415, rostoInput) * 0.04)
            + (getValue(417, rostoInput) * 0.184)
            + (((double) getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.28)
            + (getValue(414, rostoInput) * 0.08)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4c))
            && !isChecked(rostoInput.t3.f4a)
            && (rostoInput.t9.hasF302 || rostoInput.t9.hasF313 || rostoInput.t9.hasF324)
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D58", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D59 is D57 with t8.f246 checked. 716, 746, 417, 422/424 and 414 are scaled by 0.8, while 415
     * plus 425 keep 0.05.
     */
    public static int validateD59(Rosto rostoInput, Map initialValues)
    {
        long c716 = rostoInput.t7A.hasF716 ? rostoInput.t7A.getF716() : 0;
        long c746 = rostoInput.t7A.hasF746 ? rostoInput.t7A.getF746() : 0;
        long c415 = rostoInput.t13.hasF415 ? rostoInput.t13.getF415() : 0;
        long c425 = rostoInput.t13.hasF425 ? rostoInput.t13.getF425() : 0;
        long c417 = rostoInput.t13.hasF417 ? rostoInput.t13.getF417() : 0;
        long c422 = rostoInput.t13.hasF422 ? rostoInput.t13.getF422() : 0;
        long c424 = rostoInput.t13.hasF424 ? rostoInput.t13.getF424() : 0;
        long c414 = rostoInput.t13.hasF414 ? rostoInput.t13.getF414() : 0;
        long auxCalc;
        auxCalc = Math.round(
            c716 * 0.56
                + (c746 * 0.44)
                + (c415 + c425) * 0.05
                + c417 * 0.184
                + (c422 + c424) * 0.28
                + c414 * 0.08)
            - 5;

        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246)
            && (isChecked(rostoInput.t3.f4b) || isChecked(rostoInput.t3.f4c))
            && !isChecked(rostoInput.t3.f4a)
            && !rostoInput.t9.hasF302 && !rostoInput.t9.hasF313 && !rostoInput.t9.hasF324
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D59", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * From 2014 with t8.f246 and t3.f4e checked and field 346 positive. Only 426, 427 and 428
     * count. Example: 428 = 1000 gives 280 - 5 = 275.
     */
    public static int validateD60(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round((getValue(426, rostoInput) * 0.08)
            + (getValue(427, rostoInput) * 0.22)
            + (getValue(428, rostoInput) * 0.28)) - 5;
        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && isChecked(rostoInput.t8.f246) && isChecked(rostoInput.t3.f4e)
            && getValue(346, rostoInput) > 0 && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D60", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * D61 is D60 without t8.f246. D60's weights are 0.8 times these (0.10, 0.275, 0.35).
     */
    public static int validateD61(Rosto rostoInput, Map initialValues)
    {
        long auxCalc;

        auxCalc = Math
            .round((getValue(426, rostoInput) * 0.10)
            + (getValue(427, rostoInput) * 0.275)
            + (getValue(428, rostoInput) * 0.35)) - 5;

        if (initialValues != null
            && getValue(365, rostoInput) < auxCalc
            && rostoInput.t1.hasF2
            && rostoInput.t1.getF2() > 2013
            && !isChecked(rostoInput.t8.f246)
            && isChecked(rostoInput.t3.f4e)
            && getValue(346, rostoInput) > 0
            && initialValues.containsKey("DCTipoCor")
            && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
        {
            rostoInput.t10.addError(new DeclError("D61", new String[] {
                linkRosto(".t10.f365") }));
            return 1;
        }
        return 0;
    }

    /**
     * Any Q10B field present or checked (f10B, the three f10B boxes, 377, 377A, 377B, 430, 431)
     * gives one S4S error, which links only .t10.f10B.
     */
    protected static int validateS4S(Rosto rostoInput)
    {
        if (rostoInput.t10.hasF10B || isChecked(rostoInput.t10.f10B_a) || isChecked(rostoInput.t10.f10B_b)
            || isChecked(rostoInput.t10.f10B_c) || rostoInput.t10.hasF377A || rostoInput.t10.hasF377B
            || rostoInput.t10.hasF377 || rostoInput.t10.hasF430 || rostoInput.t10.hasF431)
        {
            rostoInput.t10.addError(new DeclError("S4S", new String[] {
                linkRosto(".t10.f10B") }));
            return 1;
        }
        return 0;
    }

    /**
     * Checks Quadro 10A in two ways: that f366_2 and f366_3 are not both checked, and that
     * t10.f366 agrees with the base-declaration value from the map when Q10A is empty.
     */
    protected int validateQuadro10A()
    {
        int numErros = 0;

        // Both boxes checked gives Z2I, with both fields linked.
        if (isChecked(rosto.t10A.f366_2) && isChecked(rosto.t10A.f366_3))
        {
            rosto.t10A.addError(new DeclError("Z2I", new String[] {
                super.linkRosto(".t10A.f366_2"),
                super.linkRosto(".t10A.f366_3") }));
            numErros++;
        }

        // Filled means a non-null value in either box, not a checked one. Any stored value
        // therefore counts as filled and suppresses Z4I.
        boolean Q10APreenchido = (rosto.t10A.f366_2 != null || rosto.t10A.f366_3 != null);
        boolean existeDeclBase = (initialValues != null && initialValues.containsKey("DCDBA"));
        // The DCQ10C366DBA entry is cast to String and parsed to Long. A non-String value throws
        // ClassCastException, and non-numeric text throws NumberFormatException. A missing key or
        // null map gives null.
        Long Q10C366DBA = initialValues != null
            && initialValues.containsKey("DCQ10C366DBA") ? new Long(
            (String)initialValues.get("DCQ10C366DBA")) : null;
        // Q10 field 366 must match the base declaration's value when Q10A is empty
        if (existeDeclBase
            && !Q10APreenchido
            && (rosto.t10.hasF366 && Q10C366DBA == null ||
                !rosto.t10.hasF366 && Q10C366DBA != null ||
                rosto.t10.hasF366 && Q10C366DBA != null &&
                    rosto.t10.getF366() != Q10C366DBA.longValue()))
        {
            // Z4I fires when field 366 is present on one side only or differs. For example, a base
            // value "250" with f366 = 250 passes, while f366 = 300 or an absent f366 fires.
            rosto.t10A.addError(new DeclError("Z4I", new String[] {
                super.linkRosto(".t10.f366"), super.linkRosto(".t10.f366_2") }));
            numErros++;
        }

        return numErros;
    }

    @Override
    protected int validateQuadro11()
    {
        // Adds no rules of its own; the count is exactly what validateQuadro11Comum returns.
        int numErros = super.validateQuadro11Comum();
        return numErros;
    }

    @Override
    protected int validateQuadro12()
    {
        // Adds no rules of its own; the count is exactly what validateQuadro12Comum returns.
        int numErros = super.validateQuadro12Comum();
        return numErros;
    }

}
