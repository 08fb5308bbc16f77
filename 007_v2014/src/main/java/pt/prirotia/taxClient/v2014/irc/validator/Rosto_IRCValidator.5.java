/*
 * Cross-field consistency rules for the front page (Rosto) of a 2014 IRC declaration, some of
 * which also read Anexo D or check whether Anexo A is present. Each rule tests a mix of ticked
 * boxes, the period year in t1.f2 and numeric fields. When a rule fires, it attaches a DeclError
 * with a code and the involved field references to table t8 or t9, then returns how many errors it
 * added. The static rules take the Rosto as an argument, while validateQuadro9 reads the rosto and
 * anexoA fields, which must be assigned before it runs. Callers can add up the returned counts to
 * get a total.
 */
package pt.prirotia.taxClient.v2014.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;

public class Rosto_IRCValidator
{
    /**
     * validateQuadro9 reads this without a null check, so it must be set before that call. The
     * static rules ignore it and use their argument instead.
     */
    protected Rosto rosto = null;
    /**
     * Only its presence matters here: a non-null value together with a small t9.f346 raises Z90.
     */
    protected AnexoA anexoA = null;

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
                linkRosto(".t8.f265"), linkRosto(".t4.f4g")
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

    
}
