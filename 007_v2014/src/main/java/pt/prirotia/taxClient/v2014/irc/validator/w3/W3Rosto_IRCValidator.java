/*
 * Applies the Rosto validation rules for this form on top of Rosto_IRCValidator by overriding its
 * per-section hooks (validateRosto, validateQuadro1 through validateQuadro12). Each check reads
 * fields of the inherited rosto and, for most rules, entries of the inherited initialValues map
 * (DCTipoCor, DCTipoOficiosa, DCOrigem, DCDBA, DCQ10C366DBA). When a check fails, it attaches a
 * DeclError carrying a code and field links to the rosto or one of its sections, and adds one to
 * the running count. validate() adds the Quadro 10A result to the parent's total. In
 * validateQuadro10, the D11–D26 rules for t1.f2 of 2008–2010 sit inline, interleaved with calls to
 * the validateDxx helpers that cover t1.f2 above 2010.
 */
package pt.prirotia.taxClient.v2014.irc.validator.w3;

import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.validator.Rosto_IRCValidator;
import pt.opensoft.util.DateTime;

/**
 * Holds no state of its own: every check reads the rosto and initialValues fields inherited from
 * Rosto_IRCValidator, so both must be set, through the constructor, before any validate method
 * runs.
 */
public class W3Rosto_IRCValidator extends Rosto_IRCValidator
{

  // **
  // CONSTANTES AUXILIARES
  // **
  public static final String TIPO_COR_MI = "MI";

  // Constantes para a origem de uma declaração oficiosa
  private static final String TIPO_OFICIOSA_1 = "1";

  private static final String TIPO_OFICIOSA_2 = "2";

  private static final String TIPO_OFICIOSA_3 = "3";

  private static final String TIPO_OFICIOSA_4 = "4";
  /**
   * Matched against the DCOrigem entry in validateQuadro6. Either this origin or DCTipoCor equal
   * to TIPO_COR_MI makes filling t6A.f1, f1a, f1b or f2 an error.
   */
  private static final String TIPO_ORIGEM_GT = "GT";

  /**
   * Passes both arguments to the parent, which stores them as the rosto and initialValues fields
   * read by every check below. initialValues may be null; each rule that consults the map tests
   * for null first and is then skipped.
   */
  public W3Rosto_IRCValidator(Declaracao decl, Map initialValues)
  {
    super(decl, initialValues);
  }

  @Override
  public int validate()
  {
    int numErros = super.validate();
    numErros += validateQuadro10A();
    return numErros;
  }

  @Override
  protected int validateRosto()
  {
    int numErros = 0;

    numErros += validateZ7I(rosto, initialValues);

    return numErros;
  }

  /**
   * Static, so it takes the rosto and map as arguments instead of the inherited fields. It returns
   * 1 and records Z7I when DCTipoCor equals TIPO_COR_MI and at least one listed t7 or t7A field is
   * present; otherwise it returns 0.
   */
  protected static int validateZ7I(Rosto rosto, Map initialValues)
  {
    // True as soon as any one of the listed hasF flags is set, with short-circuit evaluation
    // stopping at the first. Only the flags written here count: a field of t7 or t7A missing from
    // this list never makes the flag true, so a new field must be added here to take part in Z7I.
    boolean peloMenosUmCampoQ07Preenchido = rosto.t7.hasF201 || rosto.t7.hasF202 || rosto.t7.hasF203 || rosto.t7.hasF205 || rosto.t7.hasF206 ||
    rosto.t7.hasF207 || rosto.t7.hasF208 || rosto.t7.hasF209 || rosto.t7.hasF210 || rosto.t7.hasF211 || rosto.t7.hasF212 || rosto.t7.hasF213 ||
    rosto.t7.hasF277 || rosto.t7.hasF214 || rosto.t7.hasF215 || rosto.t7.hasF217 || rosto.t7.hasF218 || rosto.t7.hasF220 || rosto.t7.hasF222 ||
    rosto.t7.hasF223 || rosto.t7.hasF224 || rosto.t7.hasF251 || rosto.t7.hasF252 || rosto.t7.hasF253 || rosto.t7.hasF254 || rosto.t7.hasF255 ||
    rosto.t7.hasF256 || rosto.t7.hasF257 || rosto.t7.hasF258 || rosto.t7.hasF259 || rosto.t7.hasF270 || rosto.t7.hasF271 || rosto.t7.hasF216 ||
    rosto.t7.hasF274 || rosto.t7.hasF275 || rosto.t7.hasF276 || rosto.t7.hasF225 || rosto.t7.hasF227 || rosto.t7.hasF228 || rosto.t7.hasF229 ||
    rosto.t7.hasF230 || rosto.t7.hasF231 || rosto.t7.hasF232 || rosto.t7.hasF233 || rosto.t7.hasF234 || rosto.t7.hasF235 || rosto.t7.hasF236 ||
    rosto.t7.hasF272 || rosto.t7.hasF273 || rosto.t7.hasF237 ||

    rosto.t7A.hasF701 || rosto.t7A.hasF702 || rosto.t7A.hasF703 || rosto.t7A.hasF704 || rosto.t7A.hasF705 || rosto.t7A.hasF706 || rosto.t7A.hasF707 ||
    rosto.t7A.hasF709 || rosto.t7A.hasF710 || rosto.t7A.hasF711 || rosto.t7A.hasF712 || rosto.t7A.hasF713 || rosto.t7A.hasF714 || rosto.t7A.hasF715 ||
    rosto.t7A.hasF716 || rosto.t7A.hasF717 || rosto.t7A.hasF718 || rosto.t7A.hasF719 || rosto.t7A.hasF720 || rosto.t7A.hasF721 || rosto.t7A.hasF722 ||
    rosto.t7A.hasF723 || rosto.t7A.hasF724 || rosto.t7A.hasF725 || rosto.t7A.hasF726 || rosto.t7A.hasF727 || rosto.t7A.hasF728 || rosto.t7A.hasF729 ||
    rosto.t7A.hasF730 || rosto.t7A.hasF731 || rosto.t7A.hasF732 || rosto.t7A.hasF733 || rosto.t7A.hasF734 || rosto.t7A.hasF735 || rosto.t7A.hasF780 ||
    rosto.t7A.hasF736 || rosto.t7A.hasF737 || rosto.t7A.hasF738 || rosto.t7A.hasF739 || rosto.t7A.hasF740 || rosto.t7A.hasF741 || rosto.t7A.hasF742 ||
    rosto.t7A.hasF743 || rosto.t7A.hasF744 || rosto.t7A.hasF745 || rosto.t7A.hasF746 || rosto.t7A.hasF747 || rosto.t7A.hasF748 || rosto.t7A.hasF749 ||
    rosto.t7A.hasF750 || rosto.t7A.hasF751 || rosto.t7A.hasF779 || rosto.t7A.hasF752 || rosto.t7A.hasF754 || rosto.t7A.hasF755 || rosto.t7A.hasF756 ||
    rosto.t7A.hasF757 || rosto.t7A.hasF758 || rosto.t7A.hasF759 || rosto.t7A.hasF760 || rosto.t7A.hasF761 || rosto.t7A.hasF762 || rosto.t7A.hasF763 ||
    rosto.t7A.hasF764 || rosto.t7A.hasF765 || rosto.t7A.hasF766 || rosto.t7A.hasF767 || rosto.t7A.hasF768 || rosto.t7A.hasF769 || rosto.t7A.hasF770 ||
    rosto.t7A.hasF771 || rosto.t7A.hasF772 || rosto.t7A.hasF773 || rosto.t7A.hasF774 || rosto.t7A.hasF775;

    // A null map or a missing DCTipoCor key gives 0 before get is called. When the key exists,
    // equals is called on the stored value, so that value must not be null.
    if (initialValues != null && initialValues.containsKey("DCTipoCor") && initialValues.get("DCTipoCor").equals(TIPO_COR_MI) && peloMenosUmCampoQ07Preenchido)
    {
      // Unlike the section rules below, this error is attached to the rosto itself rather than to
      // t7 or t7A, and it carries no field links.
      rosto.addError(new DeclError("Z7I"));
      return 1;
    }

    return 0;
  }

  @Override
  protected int validateQuadro1()
  {
    // Runs the shared Quadro 1 checks from validateQuadro1Comum, then Y18, and returns both counts
    // added together.
    int numErros = validateQuadro1Comum();
    numErros += validateY18(rosto);

    return numErros;
  }

  /**
   * Static rule on t1.f2 alone. For example, t1.f2 = 2014 gives Y18 and returns 1, while 2013 or
   * an absent t1.f2 returns 0.
   */
  protected static int validateY18(Rosto rosto)
  {
    if (rosto.t1.hasF2 && rosto.t1.getF2() > 2013)
    {
      rosto.t1.addError(new DeclError("Y18", new String[] {linkRosto(".t1.f2")}));
      return 1;
    }
    return 0;
  }

  @Override
  protected int validateQuadro3()
  {
    // After the shared checks, up to four rules run. Each is tied to one DCTipoOficiosa value, so
    // for a given map at most one of them can fire. All four report on t3 with a link to t3.f4a.
    int numErros = validateQuadro3Comum();

    // Type 1: the form passes only when t3.f4a and t3.f4g are both checked and t4.f4a is not. Any
    // other combination, for example f4a checked but f4g not, records Z2F.
    if ((initialValues != null) && initialValues.containsKey("DCTipoOficiosa") && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_1) &&
    (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g) || isChecked(rosto.t4.f4a)))
    {
      rosto.t3.addError(new DeclError("Z2F", new String[] {linkRosto(".t3.f4a")}));
      numErros++;
    }

    // Type 2 is the exact opposite of type 1: Z3F fires only for the combination type 1 requires
    // (t3.f4a and t3.f4g checked, t4.f4a unchecked).
    if ((initialValues != null) && initialValues.containsKey("DCTipoOficiosa") && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_2) && isChecked(rosto.t3.f4a) &&
    isChecked(rosto.t3.f4g) && !isChecked(rosto.t4.f4a))
    {
      rosto.t3.addError(new DeclError("Z3F", new String[] {linkRosto(".t3.f4a")}));
      numErros++;
    }

    // Type 4 only requires t3.f4a to be checked. Without it, Z4F is recorded.
    if ((initialValues != null) && initialValues.containsKey("DCTipoOficiosa") && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_4) && !isChecked(rosto.t3.f4a))
    {
      rosto.t3.addError(new DeclError("Z4F", new String[] {linkRosto(".t3.f4a")}));
      numErros++;
    }

    // Type 3 requires both t3.f4a and t3.f4g. Missing either records Z5F, which links both fields.
    // The Quadro 4 rule Y23 additionally forbids t4.f4a for this type.
    if ((initialValues != null) && initialValues.containsKey("DCTipoOficiosa") && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_3) &&
    (!isChecked(rosto.t3.f4a) || !isChecked(rosto.t3.f4g)))
    {
      rosto.t3.addError(new DeclError("Z5F", new String[] {linkRosto(".t3.f4a"), linkRosto(".t3.f4g")}));
      numErros++;
    }

    return numErros;
  }

  @Override
  protected int validateQuadro4()
  {
    int numErros = validateQuadro4Comum();

    // Y23 pairs with Z5F: for DCTipoOficiosa type 3, a checked t4.f4a is an error.
    if ((initialValues != null) && initialValues.containsKey("DCTipoOficiosa") && initialValues.get("DCTipoOficiosa").equals(TIPO_OFICIOSA_3) && isChecked(rosto.t4.f4a))
    {
      rosto.t4.addError(new DeclError("Y23", new String[] {linkRosto(".t4.f4a")}));
      numErros++;
    }

    return numErros;
  }

  @Override
  protected int validateQuadro5()
  {
    // No form-specific rule: the result is exactly the parent's shared Quadro 5 count.
    return super.validateQuadro5Comum();
  }

  @Override
  protected int validateQuadro6()
  {
    int numErros = 0;

    // Y25, Y26, Y27 and Y28 share one gate: a non-null map whose DCOrigem equals TIPO_ORIGEM_GT or
    // whose DCTipoCor equals TIPO_COR_MI. Because equals is called on the constant, a missing key
    // or null value simply does not match. Under that gate each filled t6A field is its own error,
    // so a form with f1, f1a, f1b and f2 all filled gets four errors.
    if (isChecked(rosto.t6A.f1) && (initialValues != null) && ((initialValues.containsKey("DCOrigem") && TIPO_ORIGEM_GT
    .equals(initialValues.get("DCOrigem"))) || (initialValues.containsKey("DCTipoCor") && TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))))
    {
      rosto.t6A.addError(new DeclError("Y25", new String[] {linkRosto(".t6A.f1")}));
      numErros++;
    }

    if ((rosto.t6A.f1a != null) && (initialValues != null) && ((initialValues.containsKey("DCOrigem") && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem"))) || (initialValues
    .containsKey("DCTipoCor") && TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))))
    {
      rosto.t6A.addError(new DeclError("Y26", new String[] {linkRosto(".t6A.f1a")}));
      numErros++;
    }

    // Z6F, Z7F and Z8F hold for any map. A checked t6A.f1 needs f1a present (Z6F) and f2 present
    // (Z8F).
    if ((rosto.t6A.f1a == null) && isChecked(rosto.t6A.f1))
    {
      rosto.t6A.addError(new DeclError("Z6F", new String[] {linkRosto(".t6A.f1"), linkRosto(".t6A.f1a")}));
      numErros++;
    }

    if ((rosto.t6A.f1b != null) && (initialValues != null) && ((initialValues.containsKey("DCOrigem") && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem"))) || (initialValues
    .containsKey("DCTipoCor") && TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))))
    {
      rosto.t6A.addError(new DeclError("Y27", new String[] {linkRosto(".t6A.f1b")}));
      numErros++;
    }

    // Z7F fires when t6A.f1b is present and either f1a is later than f1b or f1b is later than a
    // DateTime built with no arguments at the moment of the check. For example, f1a after f1b
    // fails even when f1b itself is acceptable. With f1b absent the rule is skipped, and with f1a
    // absent only the second comparison applies.
    if ((rosto.t6A.f1b != null) && (((rosto.t6A.f1a != null) && rosto.t6A.f1a.after(rosto.t6A.f1b)) || rosto.t6A.f1b.after(new DateTime())))
    {
      rosto.t6A.addError(new DeclError("Z7F", new String[] {linkRosto(".t6A.f1a"), linkRosto(".t6A.f1b"), linkRosto(".t6A.f1b")}));
      numErros++;
    }

    // Y28 uses the hasF2 flag rather than a null test, unlike the date fields above.
    if (rosto.t6A.hasF2 && (initialValues != null) && ((initialValues.containsKey("DCOrigem") && TIPO_ORIGEM_GT.equals(initialValues.get("DCOrigem"))) || (initialValues
    .containsKey("DCTipoCor") && TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))))
    {
      rosto.t6A.addError(new DeclError("Y28", new String[] {linkRosto(".t6A.f2")}));
      numErros++;
    }

    // Checked together with Z6F: a checked f1 missing both f1a and f2 yields two errors, Z6F and
    // Z8F.
    if (!rosto.t6A.hasF2 && isChecked(rosto.t6A.f1))
    {
      rosto.t6A.addError(new DeclError("Z8F", new String[] {linkRosto(".t6A.f1"), linkRosto(".t6A.f2")}));
      numErros++;
    }

    return numErros;
  }

  @Override
  protected int validateQuadro7()
  {
    // Adds the K11/K12 cross-checks between t7.f239/f240 and the signed t9 total to the shared
    // Quadro 7 count.
    int numErros = validateQuadro7Comum();

    // Signed total of t9, with each absent field counted as 0: (f302 + f313 + f324) - (f301 + f312
    // + f323). For example, f302 = 500 and f301 = 200, with the rest absent, gives 300.
    // validateQuadro7A repeats the same formula.
    long somaQ09 = (rosto.t9.hasF302 ? rosto.t9.getF302() : 0) + (rosto.t9.hasF313 ? rosto.t9.getF313() : 0) + (rosto.t9.hasF324 ? rosto.t9.getF324() : 0) -
    (rosto.t9.hasF301 ? rosto.t9.getF301() : 0) - (rosto.t9.hasF312 ? rosto.t9.getF312() : 0) - (rosto.t9.hasF323 ? rosto.t9.getF323() : 0);

    // Both K rules run only when DCTipoCor is present and not TIPO_COR_MI, t3.f3 is present and
    // equal to 1, and t3.f4a is not checked. Because equals is called on the stored value, that
    // value must be non-null.
    if ((initialValues != null) && initialValues.containsKey("DCTipoCor") && !initialValues.get("DCTipoCor").equals(TIPO_COR_MI) && rosto.t3.hasF3 && (rosto.t3.getF3() == 1) &&
    !isChecked(rosto.t3.f4a))
    {
      // K11 compares a positive f239 with the negated total. For example, t9.f301 = 500 and
      // t9.f302 = 200 give somaQ09 = -300, so f239 must be 300. The rule applies only when t1.f2
      // is below 2010; validateQuadro7A holds the same comparison for f777 above 2009.
      if (rosto.t7.hasF239 && rosto.t7.getF239() > 0 && rosto.t7.getF239() != somaQ09 * (-1) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010))
      {
        rosto.t7.addError(new DeclError("K11", new String[] {linkRosto(".t7.f239"), linkRosto(".t9.f302"), linkRosto(".t9.f313"), linkRosto(".t9.f324"), linkRosto(".t9.f301"),
        linkRosto(".t9.f312"), linkRosto(".t9.f323")}));
        numErros++;
      }

      // K12 requires a positive f240 to equal the total itself. For example, somaQ09 = 300 means
      // f240 must be 300, and any other positive value is an error.
      if (rosto.t7.hasF240 && rosto.t7.getF240() > 0 && rosto.t7.getF240() != somaQ09 && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010))
      {
        rosto.t7.addError(new DeclError("K12", new String[] {linkRosto(".t7.f240"), linkRosto(".t9.f302"), linkRosto(".t9.f313"), linkRosto(".t9.f324"), linkRosto(".t9.f301"),
        linkRosto(".t9.f312"), linkRosto(".t9.f323")}));
        numErros++;
      }
    }

    return numErros;
  }

  @Override
  protected int validateQuadro7A()
  {
    // Mirror of validateQuadro7 for t7A: f777 and f778 take the places of f239 and f240, and the
    // t1.f2 test is > 2009 instead of < 2010. For a given t1.f2, only one of the K pair and the
    // D01/D02 pair can apply.
    int numErros = validateQuadro7AComum();

    long somaQ09 = (rosto.t9.hasF302 ? rosto.t9.getF302() : 0) + (rosto.t9.hasF313 ? rosto.t9.getF313() : 0) + (rosto.t9.hasF324 ? rosto.t9.getF324() : 0) -
    (rosto.t9.hasF301 ? rosto.t9.getF301() : 0) - (rosto.t9.hasF312 ? rosto.t9.getF312() : 0) - (rosto.t9.hasF323 ? rosto.t9.getF323() : 0);

    if ((initialValues != null) && initialValues.containsKey("DCTipoCor") && !initialValues.get("DCTipoCor").equals(TIPO_COR_MI) && rosto.t3.hasF3 && (rosto.t3.getF3() == 1) &&
    !isChecked(rosto.t3.f4a))
    {
      // D01 mirrors K11: a positive f777 must equal -somaQ09. For example, a total of -150
      // requires f777 = 150.
      if (rosto.t7A.hasF777 && (rosto.t7A.getF777() > 0) && (rosto.t7A.getF777() != somaQ09 * (-1)) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009))
      {
        rosto.t7A.addError(new DeclError("D01", new String[] {linkRosto(".t7A.f777"), linkRosto(".t9.f302"), linkRosto(".t9.f313"), linkRosto(".t9.f324"), linkRosto(".t9.f301"),
        linkRosto(".t9.f312"), linkRosto(".t9.f323")}));
        numErros++;
      }

      // D02 mirrors K12: a positive f778 must equal the signed total.
      if (rosto.t7A.hasF778 && rosto.t7A.getF778() > 0 && (rosto.t7A.getF778() != somaQ09) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009))
      {
        rosto.t7A.addError(new DeclError("D02", new String[] {linkRosto(".t7A.f778"), linkRosto(".t9.f302"), linkRosto(".t9.f313"), linkRosto(".t9.f324"), linkRosto(".t9.f301"),
        linkRosto(".t9.f312"), linkRosto(".t9.f323")}));
        numErros++;
      }
    }

    return numErros;
  }

  @Override
  protected int validateQuadro8()
  {
    int numErros = 0;

    numErros += validateQuadro8Comum();

    return numErros;
  }

  @Override
  protected int validateQuadro9()
  {
    // The same signed t9 total is checked from the Quadro 9 side, then each individual t9 field is
    // matched against the t7 or t7A field that the t3 checkboxes select, and finally Z4Q runs.
    // Here values come from getValue(n) rather than from the hasF ternaries used in
    // validateQuadro7.
    int numErros = validateQuadro9Comum();

    // Gate for Z9F, D03, Z1G and D04: t3.f3 is 1 or 3 (wider than the t3.f3 == 1 gate of
    // validateQuadro7), and DCTipoCor is present and not TIPO_COR_MI. Comparing with the constant
    // on the left tolerates a null value.
    if (rosto.t3.hasF3 && (initialValues != null) && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3)) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI
    .equals(initialValues.get("DCTipoCor")))
    {
      long sum = getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323);

      // A positive total must equal f240 when t1.f2 is below 2010 (Z9F), or f778 when t1.f2 is
      // above 2009 (D03). A zero total triggers neither.
      if ((sum > 0) && (sum != getValue(240)) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010))
      {
        // These links are literal "Rosto.tX.fN" strings instead of linkRosto results, and the Z1G,
        // D04 and Quadro 10 errors below use the same form.
        rosto.t9.addError(new DeclError("Z9F", new String[] {"Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312",
        "Rosto.t9.f323", "Rosto.t7.f240"}));
        numErros++;
      }

      if ((sum > 0) && (sum != getValue(778)) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009))
      {
        rosto.t9.addError(new DeclError("D03", new String[] {"Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312",
        "Rosto.t9.f323", "Rosto.t7A.f778"}));
        numErros++;
      }
    }

    // Same gate repeated for the negative side of the total. For a given form, the positive and
    // negative blocks cannot both fire, because sum cannot be above and below zero at once.
    if (rosto.t3.hasF3 && (initialValues != null) && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3)) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI
    .equals(initialValues.get("DCTipoCor")))
    {
      long sum = getValue(302) + getValue(313) + getValue(324) - getValue(301) - getValue(312) - getValue(323);

      // A negative total is compared by magnitude. For example, sum = -250 requires f239 = 250
      // when t1.f2 < 2010 (Z1G), or f777 = 250 when t1.f2 > 2009 (D04).
      if ((sum < 0) && ((-sum) != getValue(239)) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010))
      {
        rosto.t9.addError(new DeclError("Z1G", new String[] {"Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312",
        "Rosto.t9.f323", "Rosto.t7.f239"}));
        numErros++;
      }

      if ((sum < 0) && ((-sum) != getValue(777)) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009))
      {
        rosto.t9.addError(new DeclError("D04", new String[] {"Rosto.t9.f302", "Rosto.t9.f313", "Rosto.t9.f324", "Rosto.t9.f301", "Rosto.t9.f312",
        "Rosto.t9.f323", "Rosto.t7A.f777"}));
        numErros++;
      }
    }

    // Y29 and D05 compare t9.f301 with a positive f239 (t1.f2 < 2010) or f777 (t1.f2 > 2009), only
    // when t3.f4a is the only one checked among f4a to f4e. Both fields must be present; an absent
    // f301 skips the check rather than counting as 0.
    if (rosto.t9.hasF301 && rosto.t7.hasF239 && (initialValues != null) && (rosto.t9.getF301() != rosto.t7.getF239()) && (rosto.t7.getF239() > 0) && isChecked(rosto.t3.f4a) &&
    !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010) && initialValues
    .containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("Y29", new String[] {linkRosto(".t9.f301"), linkRosto(".t7.f239")}));
      numErros++;
    }

    if (rosto.t9.hasF301 && rosto.t7A.hasF777 && (initialValues != null) && (rosto.t9.getF301() != rosto.t7A.getF777()) && (rosto.t7A.getF777() > 0) && isChecked(rosto.t3.f4a) &&
    !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009) && initialValues
    .containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("D05", new String[] {linkRosto(".t9.f301"), linkRosto(".t7A.f777")}));
      numErros++;
    }

    // Y30 and D06 apply the same f4a-only pattern to t9.f302 against f240 or f778, and also
    // require t3.f3 to be 1 or 3.
    if (rosto.t9.hasF302 && rosto.t7.hasF240 && (initialValues != null) && (rosto.t9.getF302() != rosto.t7.getF240()) && (rosto.t7.getF240() > 0) && isChecked(rosto.t3.f4a) &&
    !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010) &&
    (rosto.t3.hasF3 && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("Y30", new String[] {linkRosto(".t9.f302"), linkRosto(".t7.f240")}));
      numErros++;
    }

    if (rosto.t9.hasF302 && rosto.t7A.hasF778 && (initialValues != null) && (rosto.t9.getF302() != rosto.t7A.getF778()) && (rosto.t7A.getF778() > 0) && isChecked(rosto.t3.f4a) &&
    !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009) &&
    (rosto.t3.hasF3 && ((rosto.t3.getF3() == 1) || (rosto.t3.getF3() == 3))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("D06", new String[] {linkRosto(".t9.f302"), linkRosto(".t7A.f778")}));
      numErros++;
    }

    // Y31 to D08 cover the case where t3.f4d is the only one checked among f4a to f4e, matching
    // f312 with f239/f777 and f313 with f240/f778. t3.f3 must be present and be neither 2 nor 4.
    if (rosto.t9.hasF312 && rosto.t7.hasF239 && (initialValues != null) && (rosto.t9.getF312() != rosto.t7.getF239()) && (rosto.t7.getF239() > 0) && isChecked(rosto.t3.f4d) &&
    !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && (rosto.t3.getF3() != 2) && (rosto.t3.getF3() != 4) &&
    rosto.t1.hasF2 && (rosto.t1.getF2() < 2010) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("Y31", new String[] {linkRosto(".t9.f312"), linkRosto(".t7.f239")}));
      numErros++;
    }

    if (rosto.t9.hasF312 && rosto.t7A.hasF777 && (initialValues != null) && (rosto.t9.getF312() != rosto.t7A.getF777()) && (rosto.t7A.getF777() > 0) && isChecked(rosto.t3.f4d) &&
    !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && (rosto.t3.getF3() != 2) && (rosto.t3.getF3() != 4) &&
    rosto.t1.hasF2 && (rosto.t1.getF2() > 2009) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("D07", new String[] {linkRosto(".t9.f312"), linkRosto(".t7A.f777")}));
      numErros++;
    }

    if (rosto.t9.hasF313 && rosto.t7.hasF240 && (initialValues != null) && (rosto.t9.getF313() != rosto.t7.getF240()) && (rosto.t7.getF240() > 0) && isChecked(rosto.t3.f4d) &&
    !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && (rosto.t3.getF3() != 2) && (rosto.t3.getF3() != 4) &&
    rosto.t1.hasF2 && (rosto.t1.getF2() < 2010) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("Y32", new String[] {linkRosto(".t9.f313"), linkRosto(".t7.f240")}));
      numErros++;
    }

    if (rosto.t9.hasF313 && rosto.t7A.hasF778 && (initialValues != null) && (rosto.t9.getF313() != rosto.t7A.getF778()) && (rosto.t7A.getF778() > 0) && isChecked(rosto.t3.f4d) &&
    !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4b) && !isChecked(rosto.t3.f4c) && !isChecked(rosto.t3.f4e) && rosto.t3.hasF3 && (rosto.t3.getF3() != 2) && (rosto.t3.getF3() != 4) &&
    rosto.t1.hasF2 && (rosto.t1.getF2() > 2009) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("D08", new String[] {linkRosto(".t9.f313"), linkRosto(".t7A.f778")}));
      numErros++;
    }

    // Y33 to D10 cover the case where f4b or f4c is checked (either or both) and none of f4a, f4d
    // or f4e is. They match f323 with f239/f777 and f324 with f240/f778, without any t3.f3
    // condition.
    if (rosto.t9.hasF323 && rosto.t7.hasF239 && (initialValues != null) && (rosto.t9.getF323() != rosto.t7.getF239()) && (rosto.t7.getF239() > 0) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("Y33", new String[] {linkRosto(".t9.f323"), linkRosto(".t7.f239")}));
      numErros++;
    }

    if (rosto.t9.hasF323 && rosto.t7A.hasF777 && (initialValues != null) && (rosto.t9.getF323() != rosto.t7A.getF777()) && (rosto.t7A.getF777() > 0) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("D09", new String[] {linkRosto(".t9.f323"), linkRosto(".t7A.f777")}));
      numErros++;
    }

    if (rosto.t9.hasF324 && rosto.t7.hasF240 && (initialValues != null) && (rosto.t9.getF324() != rosto.t7.getF240()) && (rosto.t7.getF240() > 0) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() < 2010) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("Y34", new String[] {linkRosto(".t9.f324"), linkRosto(".t7.f240")}));
      numErros++;
    }

    if (rosto.t9.hasF324 && rosto.t7A.hasF778 && (initialValues != null) && (rosto.t9.getF324() != rosto.t7A.getF778()) && (rosto.t7A.getF778() > 0) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c)) && !isChecked(rosto.t3.f4a) && !isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2009) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t9.addError(new DeclError("D10", new String[] {linkRosto(".t9.f324"), linkRosto(".t7A.f778")}));
      numErros++;
    }

    // Z4Q needs no map. It fires when getValue(400) is positive, any of t3.f4a to f4d holds the
    // string "S" (each is null-tested first), and t1.f2 is present and outside 2001–2006. For
    // example, t1.f2 = 2000 or 2007 qualifies, and 2004 does not.
    if ((getValue(400) > 0) && ((rosto.t3.f4a != null) && rosto.t3.getF4a().equals("S") || (rosto.t3.f4b != null) && rosto.t3.getF4b().equals("S") || (rosto.t3.f4c != null) &&
    rosto.t3.getF4c().equals("S") || (rosto.t3.f4d != null) && rosto.t3.getF4d().equals("S")) && rosto.t1.hasF2 && ((rosto.t1.getF2() < 2001) || (rosto.t1.getF2() > 2006)))
    {
      rosto.t9.addError(new DeclError("Z4Q", new String[] {linkRosto(".t9.f400"), linkRosto(".t3.f4a"), linkRosto(".t3.f4b"), linkRosto(".t3.f4c"), linkRosto(".t3.f4d"),
      linkRosto(".t3.f4a")}));
      numErros++;
    }

    return numErros;
  }

  @Override
  protected int validateQuadro10()
  {
    // exercicio falls back to 0 when t1.f2 is absent, so every exercicio comparison below fails
    // and none of the inline D11–D26 rules can fire. auxCalc is recomputed before each rule. Each
    // inline rule checks whether t10.f365 (getValue(365)) is below its own weighted threshold,
    // with branches chosen by exercicio, t8.f246, t8.f248 and the t3 checkboxes.
    int numErros = validateQuadro10Comum();

    long exercicio = rosto.t1.hasF2 ? rosto.t1.getF2() : 0;
    // Threshold: the weighted sum is rounded to a long and 5 is subtracted. For example, 716 =
    // 1000, 746 = 200, 422 = 100, 417 = 50 and all other fields 0 give 500 + 105 + 10 = 615, so
    // auxCalc = 610, and D11 fires if 365 < 610. The (double) casts make the paired additions
    // happen in double arithmetic.
    long auxCalc = Math.round(getValue(716) * 0.5 + ((double) getValue(746) + getValue(422)) * 0.35 + ((double) getValue(421) + getValue(414)) * 0.1 +
    ((double) getValue(420) + getValue(415)) * 0.05 + getValue(417) * 0.2) - 5;

    // D11: exercicio is exactly 2010, neither f246 nor f248 is checked, t3.f4a or t3.f4d is
    // checked, and DCTipoCor is present and not TIPO_COR_MI.
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio == 2010) && !isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248) &&
    (isChecked(rosto.t3.f4a) || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || isChecked(rosto.t3.f4d)) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D11", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b"}));
      numErros++;
    }

    // Validar códigos adicionais do quadro 10
    numErros += validateD27(rosto);
    // These helpers require t1.f2 above 2010, so they never overlap with D11 and D12, which need
    // exercicio of 2008, 2009 or 2010.
    numErros += validateD28(rosto);
    numErros += validateD40(rosto);
    numErros += validateD41(rosto);

    // D12 reuses the D11 weights but reads fields 214 and 252 instead of 716 and 746, and applies
    // only when exercicio is 2008 or 2009.
    auxCalc = Math.round(getValue(214) * 0.5 + ((double) getValue(252) + getValue(422)) * 0.35 + ((double) getValue(421) + getValue(414)) * 0.1 +
    ((double) getValue(420) + getValue(415)) * 0.05 + getValue(417) * 0.2) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && !isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248) &&
    (isChecked(rosto.t3.f4a) || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || isChecked(rosto.t3.f4d)) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D12", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b"}));
      numErros++;
    }

    // Every D13 weight is 0.7 times the D11 weight (0.5→0.35, 0.35→0.245, 0.1→0.07, 0.05→0.035,
    // 0.2→0.14), and D13 requires t8.f246 to be checked where D11 requires it unchecked. Applies
    // when exercicio is 2010.
    auxCalc = Math.round(getValue(716) * 0.35 + ((double) getValue(746) + getValue(422)) * 0.245 + ((double) getValue(421) + getValue(414)) * 0.07 +
    ((double) getValue(420) + getValue(415)) * 0.035 + getValue(417) * 0.14) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio == 2010) && isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248) &&
    (isChecked(rosto.t3.f4a) || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || isChecked(rosto.t3.f4d)) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D13", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b"}, "Rosto.t8.f246"));
      numErros++;
    }

    // The t8.f246 counterparts of D27 and D28 for t1.f2 above 2010. validateD30 is static and
    // receives the map explicitly.
    numErros += validateD29(rosto);
    numErros += validateD30(rosto, initialValues);

    // D14 is D13's weighting applied to fields 214 and 252, for exercicio 2008 or 2009.
    auxCalc = Math.round(getValue(214) * 0.35 + ((double) getValue(252) + getValue(422)) * 0.245 + ((double) getValue(421) + getValue(414)) * 0.07 +
    ((double) getValue(420) + getValue(415)) * 0.035 + getValue(417) * 0.14) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && isChecked(rosto.t8.f246) && !isChecked(rosto.t8.f248) &&
    (isChecked(rosto.t3.f4a) || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) || isChecked(rosto.t3.f4d)) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D14", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246"}));
      numErros++;
    }

    // D15–D18 drop fields 414, 415, 420 and 421 and depend on t3.f4e, with no check on f248. D15
    // uses exercicio > 2009, so unlike D11 it also applies to 2011 and later.
    auxCalc = Math.round(getValue(716) * 0.5 + ((double) getValue(746) + getValue(422)) * 0.35 + getValue(417) * 0.2) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio > 2009) && !isChecked(rosto.t8.f246) && (isChecked(rosto.t3.f4e)) && initialValues
    .containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D15", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e"}));
      numErros++;
    }

    // D16 is D15 over fields 214 and 252 for exercicio 2008 or 2009.
    auxCalc = Math.round(getValue(214) * 0.5 + ((double) getValue(252) + getValue(422)) * 0.35 + getValue(417) * 0.2) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && !isChecked(rosto.t8.f246) && (isChecked(rosto.t3.f4e)) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D16", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e"}));
      numErros++;
    }

    // D17 is D15 at 0.7 of its weights, with t8.f246 checked. D18 below does the same over fields
    // 214 and 252 for 2008–2009.
    auxCalc = Math.round(getValue(716) * 0.35 + ((double) getValue(746) + getValue(422)) * 0.245 + getValue(417) * 0.14) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio > 2009) && isChecked(rosto.t8.f246) && (isChecked(rosto.t3.f4e)) && initialValues
    .containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D17", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e", "Rosto.t8.f246"}));
      numErros++;
    }

    auxCalc = Math.round(getValue(214) * 0.35 + ((double) getValue(252) + getValue(422)) * 0.245 + getValue(417) * 0.14) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && isChecked(rosto.t8.f246) && (isChecked(rosto.t3.f4e)) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D18", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t3.f4e", "Rosto.t8.f246"}));
      numErros++;
    }

    // D19–D22 apply when t8.f248 is checked, with no t3 condition. Field 716 weighs 0.7 here
    // instead of 0.5. D19 is for exercicio 2010 regardless of f246, so it can fire together with
    // D21.
    auxCalc = Math.round(getValue(716) * 0.7 + ((double) getValue(746) + getValue(422)) * 0.35 + ((double) getValue(421) + getValue(414)) * 0.1 +
    ((double) getValue(420) + getValue(415)) * 0.05 + getValue(417) * 0.2) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio == 2010) && isChecked(rosto.t8.f248) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D19", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248"}));
      numErros++;
    }

    // The t8.f248 helpers for t1.f2 above 2010: D31 when t9.f302/f313/f324 or t3.f4a with f4g are
    // present, D32 otherwise.
    numErros += validateD31(rosto);
    numErros += validateD32(rosto);

    // D20 is D19 over fields 214 and 252 for exercicio 2008 or 2009.
    auxCalc = Math.round(getValue(214) * 0.7 + ((double) getValue(252) + getValue(422)) * 0.35 + ((double) getValue(421) + getValue(414)) * 0.1 +
    ((double) getValue(420) + getValue(415)) * 0.05 + getValue(417) * 0.2) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && isChecked(rosto.t8.f248) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D20", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248"}));
      numErros++;
    }

    // D21 needs both f248 and f246 checked and uses 0.7 of the D19 weights (0.7→0.49, and so on).
    auxCalc = Math.round(getValue(716) * 0.49 + ((double) getValue(746) + getValue(422)) * 0.245 + ((double) getValue(421) + getValue(414)) * 0.07 +
    ((double) getValue(420) + getValue(415)) * 0.035 + getValue(417) * 0.14) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio == 2010) && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246) && initialValues
    .containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D21", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248", "Rosto.t8.f246"}));
      numErros++;
    }

    // The f248-plus-f246 helpers: validateD33 for t1.f2 above 2010 with a non-zero t9 field, and
    // validateD34 for t1.f2 equal to 2011 otherwise.
    numErros += validateD33(rosto, initialValues);
    numErros += validateD34(rosto, initialValues);

    // D22 is D21 over fields 214 and 252 for exercicio 2008 or 2009.
    auxCalc = Math.round(getValue(214) * 0.49 + ((double) getValue(252) + getValue(422)) * 0.245 + ((double) getValue(421) + getValue(414)) * 0.07 +
    ((double) getValue(420) + getValue(415)) * 0.035 + getValue(417) * 0.14) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && isChecked(rosto.t8.f248) && isChecked(rosto.t8.f246) && initialValues
    .containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D22", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f248", "Rosto.t8.f246"}));
      numErros++;
    }

    // D23–D26 cover t3.f4b, f4c or f3b. They weigh 746 at 0.55 on its own instead of pairing it
    // with 422, and have no f414, f420 or f421 terms. D23 is for exercicio 2010 with t8.f246
    // unchecked.
    auxCalc = Math.round(getValue(716) * 0.7 + getValue(746) * 0.55 + getValue(415) * 0.05 + getValue(417) * 0.2 + getValue(422) * 0.35) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio == 2010) && !isChecked(rosto.t8.f246) && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked
    (rosto.t3.f3b)) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D23", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b"}));
      numErros++;
    }

    // Helpers for the f4b/f4c/f3 == 2 case when t1.f2 is above 2010: D35/D36 for exactly 2011, and
    // D42/D43 for later values, which weigh 417 more heavily.
    numErros += validateD35(rosto, initialValues);
    numErros += validateD42(rosto, initialValues);
    numErros += validateD36(rosto, initialValues);
    numErros += validateD43(rosto, initialValues);

    // D24 is D23 over fields 214 and 252 for exercicio 2008 or 2009.
    auxCalc = Math.round(getValue(214) * 0.7 + getValue(252) * 0.55 + getValue(415) * 0.05 + getValue(417) * 0.2 + getValue(422) * 0.35) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && !isChecked(rosto.t8.f246) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f3b)) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D24", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b"}));
      numErros++;
    }

    // D25 is D23 at 0.7 of its weights with t8.f246 checked. D26 below does the same for
    // 2008–2009.
    auxCalc = Math.round(getValue(716) * 0.49 + getValue(746) * 0.385 + getValue(415) * 0.035 + getValue(417) * 0.14 + getValue(422) * 0.245) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && (exercicio == 2010) && (isChecked(rosto.t8.f246)) && (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked
    (rosto.t3.f3b)) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D25", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246"}));
      numErros++;
    }

    // The checked-f246 versions of the helpers above: D37/D38 for t1.f2 equal to 2011, and D44/D45
    // for later values.
    numErros += validateD37(rosto, initialValues);
    numErros += validateD38(rosto, initialValues);
    numErros += validateD44(rosto, initialValues);
    numErros += validateD45(rosto, initialValues);

    auxCalc = Math.round(getValue(214) * 0.49 + getValue(252) * 0.385 + getValue(415) * 0.035 + getValue(417) * 0.14 + getValue(422) * 0.245) - 5;
    if ((initialValues != null) && (getValue(365) < auxCalc) && ((exercicio == 2009) || (exercicio == 2008)) && (isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || isChecked(rosto.t3.f3b)) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D26", new String[] {"Rosto.t10.f365", "Rosto.t1.f1b", "Rosto.t8.f246"}));
      numErros++;
    }

    return numErros;
  }

  /**
   * Values come from the rostoInput argument, while initialValues and linkRosto come from the
   * instance. The weights differ from the inline rules: 424 joins 746 and 422 at 0.35, 420 pairs
   * with 414, and 421 takes 0.2. For example, 716 = 1000, 746 = 100, 424 = 100, 414 = 50, 420 =
   * 50, 415 = 20 and 421 = 10 give 500 + 70 + 10 + 1 + 2 = 583, so the threshold is 578.
   */
  protected int validateD27(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.5 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.1 + getValue(415, rostoInput) * 0.05 + getValue(421, rostoInput) * 0.2) - 5;

    // Beyond the threshold, the form must have t1.f2 above 2010, neither t8 flag checked, and
    // t3.f4a (with t4.f4a unchecked, or with f4f) or t3.f4d checked. It also needs any of
    // t9.f302/f313/f324 present, or t3.f4a together with f4g.
    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && !isChecked(rostoInput.t8.f246) &&
    !isChecked(rostoInput.t8.f248) && ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a)) || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) ||
    isChecked(rostoInput.t3.f4d)) && ((rostoInput.t9.hasF302) || (rostoInput.t9.hasF313) || (rostoInput.t9.hasF324) || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D27", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }
    return 0;
  }

  /**
   * Same conditions as D27 with higher weights, except that the t9 part is the exact negation: no
   * f302/f313/f324 present, and not both f4a and f4g checked. As a result, at most one of D27 and
   * D28 can fire for a form.
   */
  protected int validateD28(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.6 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.2 + getValue(415, rostoInput) * 0.15 + getValue(421, rostoInput) * 0.3) - 5;

    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && !isChecked(rostoInput.t8.f246) &&
    !isChecked(rostoInput.t8.f248) && ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a)) || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) ||
    isChecked(rostoInput.t3.f4d)) && ((!isChecked(rostoInput.t3.f4a)) || (!isChecked(rostoInput.t3.f4g))) && (!rostoInput.t9.hasF302) && (!rostoInput.t9.hasF313) && (!rostoInput.t9.hasF324) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D28", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D40 and D41 share the D27 and D28 weights, but apply only when t3.f4a, t3.f4g and t4.f4a are
   * all checked. They split on the sign of t9.f382: positive gives D40 and negative gives D41. A
   * zero or absent f382 triggers neither.
   */
  protected int validateD40(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.5 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.1 + getValue(415, rostoInput) * 0.05 + getValue(421, rostoInput) * 0.2) - 5;

    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (!isChecked(rostoInput.t8.f246)) &&
    (!isChecked(rostoInput.t8.f248)) && (isChecked(rostoInput.t3.f4a)) && (isChecked(rostoInput.t3.f4g)) && (isChecked(rostoInput.t4.f4a)) &&
    (rostoInput.t9.hasF382) && (rostoInput.t9.getF382() > 0) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D40", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D28's higher weights, applied when t9.f382 is below zero.
   */
  protected int validateD41(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.6 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.2 + getValue(415, rostoInput) * 0.15 + getValue(421, rostoInput) * 0.3) - 5;

    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (!isChecked(rostoInput.t8.f246)) &&
    (!isChecked(rostoInput.t8.f248)) && (isChecked(rostoInput.t3.f4a)) && (isChecked(rostoInput.t3.f4g)) && (isChecked(rostoInput.t4.f4a)) &&
    (rostoInput.t9.hasF382) && (rostoInput.t9.getF382() < 0) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D41", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D27 with t8.f246 checked instead of unchecked. Every weight is 0.7 times D27's, for example
   * 0.5 becomes 0.35.
   */
  protected int validateD29(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.35 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.245 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.07 + getValue(415, rostoInput) * 0.035 + getValue(421, rostoInput) * 0.14) - 5;

    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (isChecked(rostoInput.t8.f246)) &&
    !isChecked(rostoInput.t8.f248) && ((isChecked(rostoInput.t3.f4a) && !isChecked(rostoInput.t4.f4a)) || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4f)) ||
    isChecked(rostoInput.t3.f4d)) && ((rostoInput.t9.hasF302) || (rostoInput.t9.hasF313) || (rostoInput.t9.hasF324) || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D29", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * Static counterpart of D28 for a checked t8.f246, at 0.7 of D28's weights (0.6 becomes 0.42).
   * Here a t9 field that is present but equal to 0 counts as empty, whereas D28 treats any present
   * field as filled.
   */
  public static int validateD30(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.42 +
    ((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.315 +
    ((double) getValue(414, rosto) + getValue(420, rosto)) * 0.14 + getValue(415, rosto) * 0.105 + getValue(421, rosto) * 0.21) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2010) && (isChecked(rosto.t8.f246)) &&
    !isChecked(rosto.t8.f248) && ((isChecked(rosto.t3.f4a) && !isChecked(rosto.t4.f4a)) || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4f)) ||
    isChecked(rosto.t3.f4d)) && ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g))) && ((!rosto.t9.hasF302) || (rosto.t9.getF302() == 0)) &&
    ((!rosto.t9.hasF313) || (rosto.t9.getF313() == 0)) && ((!rosto.t9.hasF324) || (rosto.t9.getF324() == 0)) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D30", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * For a checked t8.f248, regardless of f246 or the t3 boxes. Field 716 weighs 0.7, and 417 and
   * 421 share a weight of 0.2. It requires a filled t9 field or f4a with f4g, the same
   * alternatives as D27.
   */
  protected int validateD31(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.7 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.35 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.1 + getValue(415, rostoInput) * 0.05 +
    ((double) getValue(417, rostoInput) + getValue(421, rostoInput)) * 0.2) - 5;

    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (isChecked(rostoInput.t8.f248)) &&
    ((rostoInput.t9.hasF302) || (rostoInput.t9.hasF313) || (rostoInput.t9.hasF324) || (isChecked(rostoInput.t3.f4a) && isChecked(rostoInput.t3.f4g))) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D31", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f248"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * Complement of D31 in its t9 and f4a/f4g conditions, with higher weights (716 at 0.8, the 746
   * group at 0.45). At most one of D31 and D32 fires.
   */
  protected int validateD32(Rosto rostoInput)
  {
    long auxCalc = Math.round(getValue(716, rostoInput) * 0.8 +
    ((double) getValue(746, rostoInput) + getValue(422, rostoInput) + getValue(424, rostoInput)) * 0.45 +
    ((double) getValue(414, rostoInput) + getValue(420, rostoInput)) * 0.2 + getValue(415, rostoInput) * 0.15 +
    ((double) getValue(417, rostoInput) + getValue(421, rostoInput)) * 0.3) - 5;

    if ((initialValues != null) && (getValue(365, rostoInput) < auxCalc) && rostoInput.t1.hasF2 && (rostoInput.t1.getF2() > 2010) && (isChecked(rostoInput.t8.f248)) &&
    ((!isChecked(rostoInput.t3.f4a)) || (!isChecked(rostoInput.t3.f4g))) && (!rostoInput.t9.hasF302) && (!rostoInput.t9.hasF313) && (!rostoInput.t9.hasF324) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rostoInput.t10.addError(new DeclError("D32", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f248"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * For f248 and f246 both checked, at 0.7 of D31's weights. A t9 field counts only when it is
   * present and non-zero.
   */
  public static int validateD33(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.49 +
    ((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.245 +
    ((double) getValue(414, rosto) + getValue(420, rosto)) * 0.07 + getValue(415, rosto) * 0.035 +
    ((double) getValue(417, rosto) + getValue(421, rosto)) * 0.14) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2010) && (isChecked(rosto.t8.f248)) &&
    (isChecked(rosto.t8.f246)) && ((rosto.t9.hasF302 && rosto.t9.getF302() != 0) || (rosto.t9.hasF313 && rosto.t9.getF313() != 0) || (rosto.t9.hasF324 && rosto.t9.getF324() != 0) ||
    (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D33", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f248"), linkRosto(".t8.f246"),
      linkRosto(".t7A.f716"), linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * Complement of D33 at 0.7 of D32's weights, but only for t1.f2 equal to exactly 2011. A present
   * zero in f302, f313 or f324 counts as empty.
   */
  public static int validateD34(Rosto rosto, Map initialValues)
  {

    long auxCalc = Math.round(getValue(716, rosto) * 0.56 +
    ((double) getValue(746, rosto) + getValue(422, rosto) + getValue(424, rosto)) * 0.315 +
    ((double) getValue(414, rosto) + getValue(420, rosto)) * 0.14 + getValue(415, rosto) * 0.105 +
    ((double) getValue(417, rosto) + getValue(421, rosto)) * 0.21) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() == 2011) && (isChecked(rosto.t8.f248)) && (isChecked(rosto.t8.f246)) &&
    ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g))) && ((!rosto.t9.hasF302) || (rosto.t9.getF302() == 0)) &&
    ((!rosto.t9.hasF313) || (rosto.t9.getF313() == 0)) && ((!rosto.t9.hasF324) || (rosto.t9.getF324() == 0)) && initialValues.containsKey("DCTipoCor") &&
    !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D34", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f248"), linkRosto(".t8.f246"),
      linkRosto(".t7A.f716"), linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;

  }

  /**
   * The f4b/f4c case for t1.f2 equal to 2011 with t8.f246 unchecked. A present t3.f3 equal to 2
   * stands in for those checkboxes. It requires a non-zero t9 field or f4a with f4g.
   */
  public static int validateD35(Rosto rosto, Map initialValues)
  {

    long auxCalc = Math.round(getValue(716, rosto) * 0.7 + getValue(746, rosto) * 0.55 + getValue(414, rosto) * 0.10 + getValue(415, rosto) * 0.05 + getValue(417, rosto) * 0.20 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.35) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() == 2011) && (!isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) &&
    ((rosto.t9.hasF302 && rosto.t9.getF302() != 0) || (rosto.t9.hasF313 && rosto.t9.getF313() != 0) || (rosto.t9.hasF324 && rosto.t9.getF324() != 0) ||
    (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D35", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * Same as D35 for t1.f2 above 2011, except that field 417 weighs 0.25 instead of 0.20.
   */
  public static int validateD42(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.7 + getValue(746, rosto) * 0.55 + getValue(414, rosto) * 0.10 + getValue(415, rosto) * 0.05 + getValue(417, rosto) * 0.25 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.35) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2011) && (!isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) &&
    ((rosto.t9.hasF302 && rosto.t9.getF302() != 0) || (rosto.t9.hasF313 && rosto.t9.getF313() != 0) || (rosto.t9.hasF324 && rosto.t9.getF324() != 0) ||
    (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D42", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * Complement of D35 for t1.f2 equal to 2011: no non-zero t9 field, and not both f4a and f4g. It
   * uses the higher weights (716 at 0.8, 746 at 0.65, the 422/424 pair at 0.45).
   */
  public static int validateD36(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.8 + getValue(746, rosto) * 0.65 + getValue(414, rosto) * 0.20 + getValue(415, rosto) * 0.15 + getValue(417, rosto) * 0.30 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.45) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() == 2011) && (!isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) && ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g))) &&
    ((!rosto.t9.hasF302) || (rosto.t9.getF302() == 0)) && ((!rosto.t9.hasF313) || (rosto.t9.getF313() == 0)) && ((!rosto.t9.hasF324) || (rosto.t9.getF324() == 0)) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D36", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D36 for t1.f2 above 2011, with field 417 raised from 0.30 to 0.35.
   */
  public static int validateD43(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.8 + getValue(746, rosto) * 0.65 + getValue(414, rosto) * 0.20 + getValue(415, rosto) * 0.15 + getValue(417, rosto) * 0.35 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.45) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2011) && (!isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) && ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g))) &&
    ((!rosto.t9.hasF302) || (rosto.t9.getF302() == 0)) && ((!rosto.t9.hasF313) || (rosto.t9.getF313() == 0)) && ((!rosto.t9.hasF324) || (rosto.t9.getF324() == 0)) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D43", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t7A.f716"), linkRosto(".t7A.f746"),
      linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D35 with t8.f246 checked, at 0.7 of its weights (0.7→0.49, 0.55→0.385), for t1.f2 equal to
   * 2011.
   */
  public static int validateD37(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.49 + getValue(746, rosto) * 0.385 + getValue(414, rosto) * 0.07 + getValue(415, rosto) * 0.035 + getValue(417, rosto) * 0.14 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.245) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() == 2011) && (isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) &&
    ((rosto.t9.hasF302 && rosto.t9.getF302() != 0) || (rosto.t9.hasF313 && rosto.t9.getF313() != 0) || (rosto.t9.hasF324 && rosto.t9.getF324() != 0) ||
    (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D37", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D36 with t8.f246 checked, at 0.7 of its weights (0.8→0.56, 0.65→0.455), for t1.f2 equal to
   * 2011.
   */
  public static int validateD38(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.56 + getValue(746, rosto) * 0.455 + getValue(414, rosto) * 0.14 + getValue(415, rosto) * 0.105 + getValue(417, rosto) * 0.21 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.315) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() == 2011) && (isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) && ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g))) &&
    ((!rosto.t9.hasF302) || (rosto.t9.getF302() == 0)) && ((!rosto.t9.hasF313) || (rosto.t9.getF313() == 0)) && ((!rosto.t9.hasF324) || (rosto.t9.getF324() == 0)) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D38", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D37 for t1.f2 above 2011, with field 417 at 0.175, which is 0.7 times D42's 0.25.
   */
  public static int validateD44(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.49 + getValue(746, rosto) * 0.385 + getValue(414, rosto) * 0.07 + getValue(415, rosto) * 0.035 + getValue(417, rosto) * 0.175 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.245) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2011) && (isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) &&
    ((rosto.t9.hasF302 && rosto.t9.getF302() != 0) || (rosto.t9.hasF313 && rosto.t9.getF313() != 0) || (rosto.t9.hasF324 && rosto.t9.getF324() != 0) ||
    (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))) && initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D44", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f246"), linkRosto(".t7A.f716"),
      linkRosto(".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * D38 for t1.f2 above 2011, with field 417 at 0.245, which is 0.7 times D43's 0.35.
   */
  public static int validateD45(Rosto rosto, Map initialValues)
  {
    long auxCalc = Math.round(getValue(716, rosto) * 0.56 + getValue(746, rosto) * 0.455 + getValue(414, rosto) * 0.14 + getValue(415, rosto) * 0.105 + getValue(417, rosto) * 0.245 +
    ((double) getValue(422, rosto) + getValue(424, rosto)) * 0.315) - 5;

    if ((initialValues != null) && (getValue(365, rosto) < auxCalc) && rosto.t1.hasF2 && (rosto.t1.getF2() > 2011) && (isChecked(rosto.t8.f246)) &&
    (isChecked(rosto.t3.f4b) || isChecked(rosto.t3.f4c) || (rosto.t3.hasF3 && rosto.t3.getF3() == 2)) && ((!isChecked(rosto.t3.f4a)) || (!isChecked(rosto.t3.f4g))) &&
    ((!rosto.t9.hasF302) || (rosto.t9.getF302() == 0)) && ((!rosto.t9.hasF313) || (rosto.t9.getF313() == 0)) && ((!rosto.t9.hasF324) || (rosto.t9.getF324() == 0)) &&
    initialValues.containsKey("DCTipoCor") && !TIPO_COR_MI.equals(initialValues.get("DCTipoCor")))
    {
      rosto.t10.addError(new DeclError("D45", new String[] {linkRosto(".t10.f365"), linkRosto(".t1.f1b"), linkRosto(".t8.f246"), linkRosto(".t7A.f716"), linkRosto(
      ".t7A.f746"), linkRosto(".t11.f410")}));
      return 1;
    }

    return 0;
  }

  /**
   * Two independent rules. Z2I fires when t10A.f366_2 and f366_3 are both checked. Z4I compares
   * t10.f366 with the DCQ10C366DBA entry whenever DCDBA exists and neither t10A field is filled.
   */
  protected int validateQuadro10A()
  {
    int numErros = 0;

    if (isChecked(rosto.t10A.f366_2) && isChecked(rosto.t10A.f366_3))
    {
      rosto.t10A.addError(new DeclError("Z2I", new String[] {linkRosto(".t10A.f366_2"), linkRosto(".t10A.f366_3")}));
      numErros++;
    }

    // Filled here means non-null, which is wider than checked: a non-null but unchecked f366_2
    // still counts as filled and switches Z4I off.
    boolean Q10APreenchido = rosto.t10A.f366_2 != null || rosto.t10A.f366_3 != null;
    boolean existeDeclBase = initialValues != null && initialValues.containsKey("DCDBA");
    // The entry must be a String holding a decimal long. A non-String value throws
    // ClassCastException, and unparsable text or a null value throws NumberFormatException.
    Long Q10C366DBA = initialValues != null && initialValues.containsKey("DCQ10C366DBA") ? new Long((String) initialValues.get("DCQ10C366DBA")) : null;

    // Z4I fires in three cases: f366 present but no stored value, a stored value but no f366, or
    // both present and different. For example, a stored "1500" with f366 = 1200 records Z4I unless
    // f366_2 or f366_3 is filled, while both absent passes.
    if (existeDeclBase && !Q10APreenchido &&
    (rosto.t10.hasF366 && Q10C366DBA == null || !rosto.t10.hasF366 && Q10C366DBA != null || rosto.t10.hasF366 && Q10C366DBA != null && rosto.t10
    .getF366() != Q10C366DBA.longValue()))
    {
      rosto.t10A.addError(new DeclError("Z4I", new String[] {linkRosto(".t10.f366"), linkRosto(".t10A.f366_2")}));
      numErros++;
    }

    return numErros;
  }

  @Override
  protected int validateQuadro11()
  {
    // No form-specific rule: the count is exactly the parent's shared Quadro 11 result.
    int numErros = super.validateQuadro11Comum();

    return numErros;
  }

  @Override
  protected int validateQuadro12()
  {
    // Always returns 0 and records no error, so this class performs no Quadro 12 check.
    int numErros = 0;

    return numErros;
  }
}
