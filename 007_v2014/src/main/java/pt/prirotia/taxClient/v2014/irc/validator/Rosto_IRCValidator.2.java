/*
 * Checks the third table of a Rosto declaration against its own fields, against other tables of
 * the same Rosto, and against an optional AnexoB and AnexoD. validateQuadro3Comum is the entry
 * point. It reads the three fields, runs a fixed series of inline rules, then calls the helper
 * validate methods. Each failing rule attaches a DeclError to rosto.t3, carrying a code and the
 * paths of the fields involved. Each helper returns 1 if it added an error and 0 otherwise, so the
 * summed result is the number of errors added in one pass. No rule stops the pass, so one input
 * can raise several errors.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.field.NifField;

public class Rosto_IRCValidator {

    /**
     * Must be set and non-null before validateQuadro3Comum runs, because it is dereferenced with
     * no check.
     */
    protected Rosto rosto;
    /**
     * May be null. Only Z83 reads it, and it treats null as a failing case.
     */
    protected AnexoB anexoB;
    /**
     * May be null. The AnexoD helpers then read every amount as 0.
     */
    protected AnexoD anexoD;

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

}
