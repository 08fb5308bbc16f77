/*
 * Checks an IRC Rosto declaration against a family of minimum-value rules for field 365. Each
 * validator builds a threshold from a weighted sum of fields 716, 746, 414, 415, 417, 420, 421,
 * 422 and 424, read through getValue. It rounds that sum to a long and subtracts 5. It compares
 * field 365 against the result only when flags on t1, t3, t8 and t9 select that rule. On a hit the
 * rule appends a DeclError with its code and a list of linkRosto paths to t10 and returns 1;
 * otherwise it returns 0, so a caller can sum the returns to count errors. The validators share no
 * state and can run in any order.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

/**
 * Holds no fields: every rule reads only the Rosto it is given and writes only into its t10 error
 * list. validateS22 is a protected instance method while the others are public static, so S22
 * needs an instance or subclass to be called.
 */
public class Rosto_IRCValidator {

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

        // Years after 2011 with S26's flags, except that f4a and f4g are not tested; only the
        // absence of 302, 313 and 324 matters. A declaration with both boxes checked and no t9
        // fields therefore meets both S57's and S58's flag conditions.
        if (getValue(365, rosto) < auxCalc
                && rosto.t1.hasF2
                && rosto.t1.getF2() > 2011
                && isChecked(rosto.t8.f246) == false
                && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2))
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

}
