/*
 * Checks a tax return's cover-page data (Rosto) against cross-field rules, some of which also read
 * an AnexoD. When a rule is broken, it attaches a DeclError to the table concerned, carrying a
 * code and field paths built by the link* helpers. The static rules take the Rosto as an argument
 * and return 0 or 1. The instance methods read the shared rosto and isUpload fields, so those must
 * be assigned before they run, and they return how many errors they added.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import java.util.Iterator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.field.NifField;
import pt.opensoft.util.DateTime;

public class Rosto_IRCValidator {

    /**
     * Read by every instance validator and by both instance getValue overloads; if it is null,
     * they throw NullPointerException.
     */
    protected Rosto rosto;
    /**
     * When true, Z47 (field 410 missing) is not raised; no other rule here reads it.
     */
    protected boolean isUpload;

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
}
