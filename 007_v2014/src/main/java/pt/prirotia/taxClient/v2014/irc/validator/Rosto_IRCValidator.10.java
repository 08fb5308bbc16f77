/*
 * Checks table 10 of the Rosto against the rest of the Rosto and against AnexoC, and counts every
 * rule that fails. validateQuadro10Comum reads the rosto, anexoC and anexoD fields, which must be
 * set before it is called. rosto must not be null, because every rule dereferences it. anexoC and
 * anexoD may be null, and many rules fire only when anexoC is absent. Each failed rule adds a
 * DeclError, holding a code and the linked field paths, to rosto.t10 and increments a counter. The
 * counts returned by the validateY01, validateS13 and similar helpers are added to that counter,
 * and the total is returned.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

/**
 * The three fields are the only inputs that validateQuadro10Comum reads directly. Its findings are
 * stored on rosto.t10, not in this object.
 */
public class Rosto_IRCValidator {
    /**
     * Must be non-null before validation. Every rule reads its t1, t3, t8 or t10 tables, and t1.f2
     * selects the year-dependent rules.
     */
    protected Rosto rosto;
    /**
     * May be null. When it is present, its t4, t5 and t6 values must match fields 347b, 349, 350
     * and 370 exactly. When it is absent, many of the tolerance rules below apply instead.
     */
    protected AnexoC anexoC;
    /**
     * This method's own code only passes it on, to validateS13 and validateS14.
     */
    protected AnexoD anexoD;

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

}
