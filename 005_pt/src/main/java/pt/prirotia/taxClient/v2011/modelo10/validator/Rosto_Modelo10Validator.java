/*
 * Checks the Rosto form of a Modelo 10 declaration rule by rule, attaching a coded DeclError to
 * the table or line where a rule fails and counting the failures. validate runs the table checks
 * in a fixed order, and Quadro 05 runs before Quadro 04 because its line loop fills the
 * per-category sums of retained amounts that Quadro 04 compares with the header totals. All table
 * methods share the totalErrors counter, seeded by the constructor, and return once it reaches
 * MAX_ERRORS; validate then skips the remaining tables. When a session map is given, the finance
 * office, NIF, year and TOC NIF are also compared with its values. Absent numeric fields read as
 * zero through getValue and getValueFromLine.
 */
package pt.prirotia.taxClient.v2011.modelo10.validator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_2;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.Tuple;

/** Validator do formulário Rosto do Modelo10. */
public class Rosto_Modelo10Validator
{
  // Constantes de percentagens usadas nas validações
  private static final double PERCENT_20 = 0.20;

  // Constantes de NIFs usadas nas validações
  private static final int MIN_NIF_ALLOWED = 100000000;

  // Constantes para anos limite
  private static final int YEAR_1989 = 1989;
  /**
   * Year thresholds compared with the declaration year in t3.f3; rules such as J47 use YEAR_1989
   * as a base year rather than a cut-off.
   */
  private static final int YEAR_2001 = 2001;
  private static final int YEAR_2004 = 2004;
  private static final int YEAR_2006 = 2006;
  private static final int YEAR_2007 = 2007;
  private static final int YEAR_2008 = 2008;
  private static final int YEAR_2009 = 2009;
  private static final int YEAR_2010 = 2010;
  private static final int YEAR_2011 = 2011;
  private static final int YEAR_2012 = 2012;
  private static final int YEAR_2013 = 2013;
  private static final int YEAR_2014 = 2014;
  private static final int YEAR_2015 = 2015;
  private static final int YEAR_2017 = 2017;

  // Constantes usadas para referenciar os números dos campos desta tabela
  private static final int FIELD_401 = 401;
  /**
   * Field numbers are also the case labels of getValue, so any number passed to getValue needs a
   * matching case there or getValue throws.
   */
  private static final int FIELD_402 = 402;
  private static final int FIELD_403 = 403;
  private static final int FIELD_404 = 404;
  private static final int FIELD_405 = 405;
  private static final int FIELD_406 = 406;
  private static final int FIELD_407 = 407;
  private static final int FIELD_408 = 408;
  private static final int FIELD_409 = 409;
  private static final int FIELD_410 = 410;
  private static final int FIELD_411 = 411;
  private static final int FIELD_412 = 412;
  private static final int FIELD_413 = 413;

  /**
   * Line column numbers used with getValueFromLine and LINK_LINHA; 5021 and 5022 are separate
   * sub-columns of column 502, and getValueFromLine accepts only 501, 503, 506, 510, 511, 514,
   * 5021 and 5022.
   */
  private static final int FIELD_501 = 501;
  private static final int FIELD_5021 = 5021;
  private static final int FIELD_5022 = 5022;
  private static final int FIELD_503 = 503;
  private static final int FIELD_506 = 506;
  private static final int FIELD_507 = 507;
  private static final int FIELD_508 = 508;
  private static final int FIELD_509 = 509;
  private static final int FIELD_510 = 510;
  private static final int FIELD_511 = 511;
  private static final int FIELD_512 = 512;
  private static final int FIELD_513 = 513;
  private static final int FIELD_514 = 514;
  private static final int FIELD_515 = 515;

  // Links dos campos do rosto usados nos erros
  private static final String LINK_Q01_C01 = "Rosto.t1.f1"; //$NON-NLS-1$
  /**
   * Dotted paths of table and field that each DeclError carries so the error can point at the
   * offending field; links to columns inside Quadro 05 lines are built from LINK_LINHA instead.
   */
  private static final String LINK_Q02_C02 = "Rosto.t2.f2"; //$NON-NLS-1$
  private static final String LINK_Q03_C03 = "Rosto.t3.f3"; //$NON-NLS-1$
  private static final String LINK_Q04_C13 = "Rosto.t4.f413"; //$NON-NLS-1$
  private static final String LINK_Q06_C01 = "Rosto.t6.f1_1"; //$NON-NLS-1$
  private static final String LINK_Q06_C03 = "Rosto.t6.f3"; //$NON-NLS-1$
  private static final String LINK_Q06_C04 = "Rosto.t6.f4"; //$NON-NLS-1$
  private static final String LINK_Q07_C01 = "Rosto.t7.f1"; //$NON-NLS-1$
  private static final String LINK_Q07_C02 = "Rosto.t7.f2"; //$NON-NLS-1$

  /**
   * Shared cap on errors: once totalErrors equals this value the running table method returns and
   * validate runs no further tables.
   */
  private static final int MAX_ERRORS = Modelo10ApplicationParameters.MAX_ERRORS;

  /**
   * Passed to NifValidator.checkFirstDigit in J94 as the set of first digits to test the declarant
   * NIF against.
   */
  private static final String NIF_123 = "123"; //$NON-NLS-1$
  private static final String RENDIMENTO_A = "A"; //$NON-NLS-1$
  private static final String RENDIMENTO_A3 = "A3"; //$NON-NLS-1$
  private static final String RENDIMENTO_A4 = "A4"; //$NON-NLS-1$
  private static final String RENDIMENTO_A5 = "A5"; //$NON-NLS-1$
  /**
   * Seed value for the four running totals of each new per-NIF tuple in Quadro 05.
   */
  private static final long ZERO = 0;
  /**
   * Threshold year for J92 and J93, which reject a surtax or a rate retention from this year on.
   */
  private static final short ANO_2018 = 2018;
  /**
   * Session values keyed "RepFin", "Nif", "Exerc" and "TOC", read as Strings; when the map is null
   * every session comparison (SR07, SR08, SR09, SR11, SR12) is skipped.
   */
  private final Map initialValues;
  private final Rosto rosto;
  /**
   * Running error count across this and any earlier validators; starts at the value passed to the
   * constructor and is raised by every failed rule.
   */
  private int totalErrors;

  /**
   * Public category codes; within this class only CAT_E is read, by validateJ86, while the other
   * rules use literals or the lists below.
   */
  public static final String CAT_A = "A"; //$NON-NLS-1$
  public static final String CAT_A1 = "A1"; //$NON-NLS-1$
  public static final String CAT_A11 = "A11"; //$NON-NLS-1$
  public static final String CAT_A12 = "A12"; //$NON-NLS-1$
  public static final String CAT_A13 = "A13"; //$NON-NLS-1$
  public static final String CAT_A14 = "A14"; //$NON-NLS-1$
  public static final String CAT_A15 = "A15"; //$NON-NLS-1$
  public static final String CAT_A16 = "A16"; //$NON-NLS-1$
  public static final String CAT_A17 = "A17"; //$NON-NLS-1$
  public static final String CAT_A2 = "A2"; //$NON-NLS-1$
  public static final String CAT_A20 = "A20"; //$NON-NLS-1$
  public static final String CAT_A21 = "A21"; //$NON-NLS-1$
  public static final String CAT_A22 = "A22"; //$NON-NLS-1$
  public static final String CAT_A23 = "A23"; //$NON-NLS-1$
  public static final String CAT_A3 = "A3"; //$NON-NLS-1$
  public static final String CAT_A31 = "A31"; //$NON-NLS-1$
  public static final String CAT_A4 = "A4"; //$NON-NLS-1$
  public static final String CAT_A5 = "A5"; //$NON-NLS-1$
  public static final String CAT_B = "B"; //$NON-NLS-1$
  public static final String CAT_B1 = "B1"; //$NON-NLS-1$
  public static final String CAT_B11 = "B11"; //$NON-NLS-1$
  public static final String CAT_B12 = "B12"; //$NON-NLS-1$
  public static final String CAT_B13 = "B13"; //$NON-NLS-1$
  public static final String CAT_B20 = "B20"; //$NON-NLS-1$
  public static final String CAT_B21 = "B21"; //$NON-NLS-1$
  public static final String CAT_B22 = "B22"; //$NON-NLS-1$
  public static final String CAT_B23 = "B23"; //$NON-NLS-1$
  public static final String CAT_E = "E"; //$NON-NLS-1$
  public static final String CAT_E1 = "E1"; //$NON-NLS-1$
  public static final String CAT_E2 = "E2"; //$NON-NLS-1$
  public static final String CAT_E3 = "E3"; //$NON-NLS-1$
  public static final String CAT_E6 = "E6"; //$NON-NLS-1$
  public static final String CAT_EE = "EE"; //$NON-NLS-1$
  public static final String CAT_F = "F"; //$NON-NLS-1$
  public static final String CAT_F1 = "F1"; //$NON-NLS-1$
  public static final String CAT_F2 = "F2"; //$NON-NLS-1$
  public static final String CAT_G = "G"; //$NON-NLS-1$
  public static final String CAT_H = "H"; //$NON-NLS-1$
  public static final String CAT_H1 = "H1"; //$NON-NLS-1$
  public static final String CAT_H2 = "H2"; //$NON-NLS-1$
  public static final String CAT_H3 = "H3"; //$NON-NLS-1$
  public static final String CAT_R = "R"; //$NON-NLS-1$
  public static final String CAT_R1 = "R1"; //$NON-NLS-1$
  public static final String CAT_S = "S"; //$NON-NLS-1$

  /** Construtor */
  public Rosto_Modelo10Validator(Declaracao decl, Map initialValues)
  {
    // Starts with no errors counted so far.
    this(decl, 0, initialValues);
  }
  public Rosto_Modelo10Validator(Declaracao decl, int totalErrors, Map initialValues)
  {
    this.initialValues = initialValues;
    // The Rosto form is looked up once by its id; if the declaration yields null here, validate
    // reports nothing.
    this.rosto = (Rosto)decl.getForm(DeclaracaoModelo10Params.ROSTO_ID);
    // Seeding the counter with errors already found elsewhere lets several validators share one
    // MAX_ERRORS cap.
    this.totalErrors = totalErrors;
  }
  /** Efectua todas as validações do rosto.
   ** @return número de erros encontrados */
  public int validate()
  {
    // No Rosto form means nothing to check, so zero errors are reported.
    if (rosto == null)
      return 0;
    int numErros = 0;
    // Each table runs only while the shared cap is not reached, so a table that stops at the cap
    // also stops all later ones.
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro01();
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro02();
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro03();
    // Quadro 05 must run before Quadro 04: its line loop calls updateSomasPorTiporendimento,
    // filling the somaCategorias fields that J01 to J19 compare with fields 401 to 410; run the
    // other way round, those sums would still be zero.
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro05();
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro04();
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro06();
    if (totalErrors < MAX_ERRORS)
      numErros += validaQuadro07();
    // Only errors found in this call are returned; totalErrors also holds the count passed to the
    // constructor.
    return numErros;
  }
  /**
   * Checks the finance office code in t1.f1: present (SR02), numeric (SR03) and equal to the
   * session value (SR12).
   */
  private int validaQuadro01()
  {
    int numErros = 0;
    // REGRA SR02
    String codFinancas = rosto.t1.f1;
    if (codFinancas == null)
    {
      // The failure pattern used throughout: add the error to the table, raise the local and
      // shared counts, and return at once when the shared count hits the cap; == suffices here
      // because the count moves by one and is tested after each step.
      rosto.t1.addError(new DeclError("SR02", new String[]{LINK_Q01_C01})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA SR03
    if (codFinancas != null && !StringUtil.isNumeric(codFinancas))
    {
      rosto.t1.addError(new DeclError("SR03", new String[]{LINK_Q01_C01})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA SR12
    if (initialValues != null)
    {
      // SR12 compares the code as text, so it applies only when both the session value and the
      // form value exist; a missing form code was already reported by SR02.
      String rfSessao = (String)initialValues.get("RepFin"); //$NON-NLS-1$
      if (rfSessao != null && codFinancas!=null && !codFinancas.equals(rfSessao))
      {
        rosto.t1.addError(new DeclError("SR12", new String[]{LINK_Q01_C01})); //$NON-NLS-1$
        numErros++;
        totalErrors++;
        if (totalErrors == MAX_ERRORS)
          return numErros;
      }
    }
    return numErros;
  }
  /**
   * Checks the declarant NIF in t2.f2: valid (Z03), equal to the session NIF (SR07) and not
   * starting with 45 or 71 (Z82).
   */
  private int validaQuadro02()
  {
    int numErros = 0;
    // REGRA Z03
    String nif = rosto.t2.hasF2 ? String.valueOf(rosto.t2.getF2()) : null;
    if (nif == null || !Modelo10Validator.isNifValid(nif))
    {
      rosto.t2.addError(new DeclError("Z03", new String[]{LINK_Q02_C02})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA SR07
    if (initialValues != null)
    {
      String nifSessao = (String)initialValues.get("Nif"); //$NON-NLS-1$
      // Values are compared as longs so that a session value with leading zeros still matches; a
      // session value that is not numeric makes Long.parseLong throw NumberFormatException out of
      // validate.
      if (nifSessao != null && nif != null && Long.parseLong(nifSessao)!=Long.parseLong(nif))
      {
        rosto.t2.addError(new DeclError("SR07", new String[]{LINK_Q02_C02})); //$NON-NLS-1$
        numErros++;
        totalErrors++;
        if (totalErrors == MAX_ERRORS)
          return numErros;
      }
    }
    // REGRA Z82
    if (nif != null && (nif.startsWith("45") || nif.startsWith("71"))) //$NON-NLS-1$ //$NON-NLS-2$
    {
      // Z82 can fire together with Z03, since it tests only the prefix and not validity.
      rosto.t2.addError(new DeclError("Z82", new String[]{LINK_Q02_C02})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    return numErros;
  }
  /**
   * Checks the declaration year in t3.f3: present (SR01), equal to the session year (SR11), not in
   * the current or a later year (Z06, Z63) and not before 2001 (Z86).
   */
  private int validaQuadro03()
  {
    int numErros = 0;
    // REGRA SR01
    if (!rosto.t3.hasF3)
    {
      rosto.t3.addError(new DeclError("SR01", new String[]{LINK_Q03_C03})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA SR11
    if (initialValues != null)
    {
      String exercSessao = (String)initialValues.get("Exerc"); //$NON-NLS-1$
      // The session year is parsed as a short to match the type of getF3.
      if (exercSessao != null && rosto.t3.hasF3 && Short.parseShort(exercSessao)!=rosto.t3.getF3())
      {
        rosto.t3.addError(new DeclError("SR11", new String[]{LINK_Q03_C03})); //$NON-NLS-1$
        numErros++;
        totalErrors++;
        if (totalErrors == MAX_ERRORS)
          return numErros;
      }
    }
    // The current year is read once so that Z06 and Z63 compare against the same value.
    DateTime now = new DateTime();
    // REGRA Z06
    if (rosto.t3.hasF3 && rosto.t3.getF3() > now.getYear())
    {
      // Z06 and Z63 overlap: with the current year Y, a form year of Y raises only Z63, while Y+1
      // raises both Z06 and Z63.
      rosto.t3.addError(new DeclError("Z06", new String[]{LINK_Q03_C03})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z63
    if (rosto.t3.hasF3 && rosto.t3.getF3() >= now.getYear())
    {
      rosto.t3.addError(new DeclError("Z63", new String[]{LINK_Q03_C03})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z86
    if (rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2001)
    {
      // Z86 is raised with no field links, unlike the other year errors.
      rosto.t3.addError(new DeclError("Z86", null)); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    return numErros;
  }
  /**
   * Category lists built from comma-separated codes; rules test membership with String equality,
   * mostly against the trimmed f504.
   */
  public static final List categoriasTipoA = ListUtil.toList("A,A1,A11,A12,A13,A14,A15,A16,A17,A2,A3,A4,A5"); //$NON-NLS-1$
  /**
   * A3, A4 and A5 are in both categoriasTipoA and this list; updateSomasPorTiporendimento tests
   * categoriasTipoA first, so their amounts go into somaCategoriasA.
   */
  public static final List v2014novasCategoriasTipoA = ListUtil.toList("A20,A21,A22,A23,A3,A31,A4,A5");
  public static final List categoriasTipoB = ListUtil.toList("B,B1,B11,B12,B13"); //$NON-NLS-1$
  public static final List v2014novasCategoriasTipoB = ListUtil.toList("B20,B21,B22,B23");
  public static final List categoriasTipoE = ListUtil.toList("E,E1,E2,E3,E6"); //$NON-NLS-1$
  public static final List categoriasTipoF = ListUtil.toList("F,F1"); //$NON-NLS-1$
  public static final List v2015NovascategoriasTipoF = ListUtil.toList("F2");
  public static final List categoriasTipoH = ListUtil.toList("H,H1,H2,H3"); //$NON-NLS-1$
  public static final List categoriasTipoR = ListUtil.toList("R,R1"); //$NON-NLS-1$
  /**
   * Lists named after the rules that read them: J83, J90 and J91, J61, and J62 with J63.
   */
  public static final List catValidacaoJ83 = ListUtil.toList("A20,A21,A22,A23,A31,B20,B21,B22,B23");
  public static final List catValidacaoJ90J91 = ListUtil.toList("A,A2,A3,A4,A5");
  public static final List catValidacaoJ61 = ListUtil.toList("A,A11,A12,A13,A14,A15,A16,A17,A3,A4,A5");
  public static final List catValidacaoJ62J63 = ListUtil.toList("A,A11,A12,A13,A14,A15,A16,A17,A20,A21,A22,A23,A3,A4,A5,A31,H,H2");

  /**
   * Categories accepted by J64; an A or B code outside these and outside the v2014 lists is
   * rejected.
   */
  public static final List categoriasTipoAv2008 = ListUtil.toList("A,A11,A12,A13,A14,A15,A16,A17,A2,A3"); //$NON-NLS-1$
  public static final List categoriasTipoBv2008 = ListUtil.toList("B,B11,B12,B13"); //$NON-NLS-1$
  // categoria que terao valores de Quotizacoes Sindicais online
  private static final List categoriasQuotSindicais = ListUtil.toList("A,A11,A12,A13,A14,A15,A16,A17,A3,H,H2"); //$NON-NLS-1$
  /**
   * The only place codes J49 accepts in f505.
   */
  public static final String CONTINENTE = "C"; //$NON-NLS-1$
  public static final String ACORES = "RA"; //$NON-NLS-1$
  public static final String MADEIRA = "RM"; //$NON-NLS-1$
  public static final String ESTRANGEIRO = "E"; //$NON-NLS-1$
  public static final List categsIsentas = ListUtil.toList("A1,B11");
  /**
   * Retained amounts (f506) per income category, added by updateSomasPorTiporendimento during
   * validaQuadro05 and read by validaQuadro04; nothing resets them, so a second validate call on
   * the same instance adds to them again.
   */
  private long somaCategoriasA = 0;
  private long somaNovasCategoriasA = 0;
  private long somaCategoriasB = 0;
  private long somaNovasCategoriasB = 0;
  private long somaCategoriasE = 0;
  private long somaCategoriasEE = 0;
  private long somaCategoriasF = 0;
  private long somaCategoriasG = 0;
  private long somaCategoriasH = 0;
  private long somaCategoriasR = 0;
  private long somaCategoriasS = 0;
  /**
   * NIF prefixes used by the line rules: 56 in J54, 72 and 77 in J24, and NIFS_COLECTIVOS as a
   * first-digit set in J24.
   */
  private static final String NIF_NAO_RESIDENTE_45 = "45"; //$NON-NLS-1$
  private static final String NIF_56 = "56"; //$NON-NLS-1$
  private static final String NIF_NAO_RESIDENTE_71 = "71"; //$NON-NLS-1$
  private static final String NIF_72 = "72"; //$NON-NLS-1$
  private static final String NIF_77 = "77"; //$NON-NLS-1$
  private static final String NIFS_COLECTIVOS = "569"; //$NON-NLS-1$
  /**
   * Checks Quadro 04 header totals against the retained amounts collected from Quadro 05 lines,
   * and the arithmetic between the header fields themselves. Each < and > pair (J01/J02, J07/J08
   * and so on) together demands equality, but reports a different code depending on whether the
   * field is short of or above the sum.
   */
  private int validaQuadro04()
  {
    int numErros = 0;
    // J01 to J04 run through overridable helpers that return 0 or 1; this method adds the result
    // to both counters itself.
    int errorJ01 = validateJ01(rosto);
    numErros += errorJ01;
    totalErrors += errorJ01;
    if (totalErrors == MAX_ERRORS)
      return numErros;
    int errorJ02 = validateJ02(rosto);
    numErros += errorJ02;
    totalErrors += errorJ02;
    if (totalErrors == MAX_ERRORS)
      return numErros;
    int errorJ03 = validateJ03(rosto);
    numErros += errorJ03;
    totalErrors += errorJ03;
    if (totalErrors == MAX_ERRORS)
      return numErros;
    int errorJ04 = validateJ04(rosto);
    numErros += errorJ04;
    totalErrors += errorJ04;
    if (totalErrors == MAX_ERRORS)
      return numErros;
    // REGRA J07 LINK1 LINK2
    if (getValue(403) < somaCategoriasE)
    {
      // With an E-category sum of 500, field 403 set to 400 raises J07 and 600 raises J08; only
      // 500 passes.
      rosto.t4.addError(new DeclError("J07", new String[]{"Rosto.t4.f403"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J08 LINK1 LINK2
    if (getValue(403) > somaCategoriasE)
    {
      rosto.t4.addError(new DeclError("J08", new String[]{"Rosto.t4.f403"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J09 LINK1 LINK2
    if (getValue(404) < somaCategoriasEE)
    {
      // Field 404 has only the lower bound, so it may exceed the EE sum without error.
      rosto.t4.addError(new DeclError("J09", new String[]{"Rosto.t4.f404"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J11 LINK1 LINK2
    if (getValue(405) < somaCategoriasF)
    {
      rosto.t4.addError(new DeclError("J11", new String[]{"Rosto.t4.f405"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J12 LINK1 LINK2
    if (getValue(405) > somaCategoriasF)
    {
      rosto.t4.addError(new DeclError("J12", new String[]{"Rosto.t4.f405"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J13 LINK1 LINK2
    if (getValue(406) < somaCategoriasG)
    {
      rosto.t4.addError(new DeclError("J13", new String[]{"Rosto.t4.f406"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J14 LINK1 LINK2
    if (getValue(406) > somaCategoriasG)
    {
      rosto.t4.addError(new DeclError("J14", new String[]{"Rosto.t4.f406"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J15 LINK1 LINK2
    if (getValue(407) < somaCategoriasH)
    {
      rosto.t4.addError(new DeclError("J15", new String[]{"Rosto.t4.f407"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J16 LINK1 LINK2
    if (getValue(407) > somaCategoriasH)
    {
      rosto.t4.addError(new DeclError("J16", new String[]{"Rosto.t4.f407"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J17 LINK1 LINK2
    if (getValue(408) < somaCategoriasR)
    {
      rosto.t4.addError(new DeclError("J17", new String[]{"Rosto.t4.f408"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J18 LINK1 LINK2
    if (getValue(408) > somaCategoriasR)
    {
      rosto.t4.addError(new DeclError("J18", new String[]{"Rosto.t4.f408"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J28 LINK1 LINK2 LINK3 LINK4
    if (getValue(FIELD_409) != (getValue(FIELD_401) + getValue(FIELD_402) + getValue(FIELD_403) + getValue(FIELD_405) +
      getValue(FIELD_406) + getValue(FIELD_407) + getValue(FIELD_408)))
    {
      // J28 demands 409 = 401 + 402 + 403 + 405 + 406 + 407 + 408, leaving out 404; e.g. 401 = 100
      // and 402 = 50 with the rest zero need 409 = 150.
      rosto.t4.addError(new DeclError("J28", new String[]{"Rosto.t4.f409","Rosto.t4.f401","Rosto.t4.f402","Rosto.t4.f403","Rosto.t4.f405","Rosto.t4.f408"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J19 LINK1 LINK2
    if (getValue(FIELD_410) < somaCategoriasS && rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2004 && rosto.t6.hasF1 && rosto.t6.getF1() == 2)
    {
      // J19 checks field 410 against the S sum only for years before 2004 with t6.f1 equal to 2.
      rosto.t4.addError(new DeclError("J19", new String[]{"Rosto.t4.f410"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J29 LINK1 LINK2 LINK3
    if (getValue(FIELD_411) > (getValue(FIELD_409) + getValue(FIELD_410)))
    {
      // J29 keeps 411 within 409 + 410; e.g. 409 = 150 and 410 = 20 allow at most 170.
      rosto.t4.addError(new DeclError("J29", new String[]{"Rosto.t4.f411","Rosto.t4.f409","Rosto.t4.f410"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J30 LINK1 LINK2 LINK3 LINK4 LINK5
    if (getValue(FIELD_412) != (getValue(FIELD_404) + getValue(FIELD_409) + getValue(FIELD_410) - getValue(FIELD_411)))
    {
      // J30 demands 412 = 404 + 409 + 410 - 411; e.g. 404 = 10, 409 = 150, 410 = 20 and 411 = 30
      // need 412 = 150.
      rosto.t4.addError(new DeclError("J30", new String[]{"Rosto.t4.f412","Rosto.t4.f404","Rosto.t4.f409","Rosto.t4.f410","Rosto.t4.f411"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J69 LINK1 LINK2
    if (getValue(FIELD_413) < getValue(515))
    {
      // J69 and J70 together require 413 to equal the Quadro 05 total 515, both read through
      // getValue.
      rosto.t4.addError(new DeclError("J69", new String[]{"Rosto.t5.f515","Rosto.t4.f413"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J70 LINK1 LINK2
    if (getValue(FIELD_413) > getValue(515))
    {
      rosto.t4.addError(new DeclError("J70", new String[]{"Rosto.t5.f515","Rosto.t4.f413"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // J93 runs after the cap checks, and its result is added to both counters.
    int errorJ93 = validateJ93();
    numErros += errorJ93;
    totalErrors += errorJ93;
    return numErros;
  }
  protected int validateJ01(final Rosto rosto)
  {
    // REGRA J01 LINK1
    if (getValue(FIELD_401) < (somaCategoriasA + somaNovasCategoriasA))
    {
      rosto.t4.addError(new DeclError("J01", new String[]{"Rosto.t4.f401"})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  protected int validateJ02(final Rosto rosto)
  {
    // REGRA J02 LINK1
    if (getValue(FIELD_401) > (somaCategoriasA + somaNovasCategoriasA))
    {
      rosto.t4.addError(new DeclError("J02", new String[]{"Rosto.t4.f401"})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J03 and J04 apply the same equality to field 402 and the two B sums.
   */
  protected int validateJ03(final Rosto rosto)
  {
    // REGRA J03 LINK1
    if (getValue(FIELD_402) < (somaCategoriasB + somaNovasCategoriasB))
    {
      rosto.t4.addError(new DeclError("J03", new String[]{"Rosto.t4.f402"})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }
  protected int validateJ04(final Rosto rosto)
  {
    // REGRA J04 LINK1
    if (getValue(FIELD_402) > (somaCategoriasB + somaNovasCategoriasB))
    {
      rosto.t4.addError(new DeclError("J04", new String[]{"Rosto.t4.f402"})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  private static final MessageFormat LINK_LINHA = new MessageFormat("Rosto.t5.f1.l{0}.f1.c{1}"); //$NON-NLS-1$
  public static final byte DECL_PRIMEIRA = 1;
  public static final byte DECL_SUBSTITUICAO = 2;
  public static final byte DECL_ART_119 = 3;
  /**
   * Validates the Quadro 05 lines and their totals in two passes. The first pass checks each line,
   * adds up the column totals, feeds updateSomasPorTiporendimento and builds per-NIF totals in
   * rendimentosPorNif; the second pass uses those totals for J61 to J63, checks J65 and the surtax
   * rules, and sums column 514. The header totals 507 to 515 are then compared with the sums, and
   * J26 rejects a form with all totals empty.
   */
  private int validaQuadro05()
  {
    int numErros = 0;
    long somaRendimentosAnosAnteriores = 0;
    long somaRendimentosAno = 0;
    long somaImportanciasRetidas = 0;
    long somaCategoriasAexcA2J60 = 0;
    long somaDescontosObrigatorios = 0;
    long somaQuotizacoesSindicais = 0;
    long somaCategoriasQuotSindicais = 0;
    long somaSobretaxaExtraordinaria = 0;
    Map rendimentosPorNif = new HashMap(); // Long => Tuple(rendimentosJ61, descontos, quotizacoes, rendimentosJ62J63, hasDescontos)
    int numLinhasTipoRendimentoQuotSindicais = 0;
    // With no line list both passes are skipped, the sums stay zero and the totals rules then
    // require the header fields to be zero or absent.
    if (rosto.t5.l1 != null)
    {
      // Caps on how many J21 and J52 errors are reported, each counted separately against
      // Modelo10Validator.MAX_LINE_ERRORS.
      int numLinhaRepetidas = 0;
      int numNifsIgualRosto = 0;
      // Keys already seen by J21, one per NIF, type and place combination.
      HashSet linhas = new HashSet();
      // Line numbers split by whether f505 is filled, used by J50 after the loop.
      List linhasLocaisPreenchidos = new ArrayList(rosto.t5.l1.size());
      List linhasLocaisNaoPreenchidos = new ArrayList(rosto.t5.l1.size());
      // Categories that may carry compulsory deductions in column 510, read by J57.
      List categoriasTipoTemp =  ListUtil.toList((RENDIMENTO_A + "," + "A11" + "," + "A12" + "," + "A13" + "," + "A14" + "," + "A15" + "," + "A16" + "," + "A17" + ",A3,A4,A5,B,,B13,H,H2,H3")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      List categoriasAexclusivas2007 = ListUtil.toList("A11,A12,A13,A14,A15,A16,A17");
      List categoriasBexclusivas2007 = ListUtil.toList("B11,B12,B13");
      // NIFs that J52 exempts, matched against the decimal string of the line NIF.
      List listaNifsExcepcoesJ52 = ListUtil.toList("980037964,504312189,500734305,512004528,502593687,501214534, 501525882,504655256,980113385,502085592,501385932,512061840,500852367,501897020,503824810,503267015,501451250,502607084,504655361,503569046,502244518,502519215,500844321,502261722,511202008,980203597,980377870,980000874,505149060,980284120,503159093,501898417,501464301,500792615,500960046,980194121,502349620,504767640,502905590,505087286,980002990,506396878,980391105,504523058,504579550,505726394,505048922,500123101,980354307,980368324,600006441");
      // Set during the first pass and read by J65 in the second.
      boolean existsA11a17 = false;
      boolean existsB11b12b13 = false;
      // Zero-based line index used in the links; it rises at the end of each iteration, so an
      // early return leaves it at the line being checked.
      int numLinha = 0;
      for (Iterator iterator = rosto.t5.l1.iterator(); iterator.hasNext();)
      {
        Table_5.Line_1 linha = (Table_5.Line_1)iterator.next();
        String numLinhaStr = String.valueOf(numLinha);
        // Links are built for every line up front because most rules below cite one or more of
        // them.
        String linkNif = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_501)});
        String linkValorAnoAnterior = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_5021)});
        String linkNumAnosAnterior = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_5022)});
        String linkRendimentosAno = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_503)});
        String linkTipoRendimento = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(504)});
        String linkLocalRendimento = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(505)});
        String linkImportanciasRetidas = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_506)});
        String linkDescontosObrigatorios = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(510)});
        String linkSobretaxaExtraordinaria = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_514)});
        // REGRA J20 LINK1
        if ((linha.hasF501 && (!Modelo10Validator.isNifValid(getValueFromLine(linha,FIELD_501)) || getValueFromLine(linha,FIELD_501) < MIN_NIF_ALLOWED)) ||
          (!linha.hasF501 && (getValueFromLine(linha,FIELD_5021) > 0 || getValueFromLine(linha,FIELD_5022) > 0 || getValueFromLine(linha,FIELD_503) > 0 || linha.f504!=null || linha.f505!=null || getValueFromLine(linha,FIELD_506) > 0 || getValueFromLine(linha,510) > 0 || getValueFromLine(linha,511) > 0 || getValueFromLine(linha,FIELD_514) > 0)))
        {
          // J20 covers two cases: a NIF that fails Modelo10Validator.isNifValid or is below
          // 100000000 (fewer than nine digits), and an absent NIF on a line where any other column
          // is filled.
          rosto.t5.addError(new DeclError("J20", new String[]{linkNif})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // Useful stuff to validate the J61
        if (linha.hasF501 && !rendimentosPorNif.containsKey(new Long(linha.getF501())))
        {
          // The tuple is created the first time a NIF appears so that later lines with the same
          // NIF add to one running total.
          rendimentosPorNif.put(new Long(linha.getF501()), new Tuple(new Object[] {
            new Long(ZERO),
            new Long(ZERO),
            new Long(ZERO),
            new Long(ZERO),
            Boolean.FALSE}));
        }
        // Null when the line has no NIF; the prefix rules below test it before use.
        String nifStr = linha.hasF501 ? String.valueOf(linha.getF501()) : null;
        if (nifStr != null && (nifStr.startsWith("45") || nifStr.startsWith("71"))) //$NON-NLS-1$ //$NON-NLS-2$
        {
          // J43 applies to line NIFs the same 45 and 71 prefix test as Z82 does to the declarant
          // NIF.
          rosto.t5.addError(new DeclError("J43", new String[]{linkNif})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // J27 requires the NIF and the income type to be both filled or both empty.
        if ((linha.hasF501 && linha.f504 == null) || (!linha.hasF501 && linha.f504 != null)) // REGRA J27 LINK1 LINK2
        {
          rosto.t5.addError(new DeclError("J27", new String[]{linkNif, linkTipoRendimento})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // J21 rejects a second line with the same NIF, type and place.
        if (linha.hasF501) // REGRA J21 LINK1 LINK2 LINK3
        {
          // StringBuffer writes a null type or place as "null", so two lines that both leave f505
          // empty still collide; the key of NIF n, type A and place C is n followed by "AC".
          StringBuffer nifAnoCat = new StringBuffer().append(linha.getF501()).append(linha.f504).append(linha.f505);
          // After the cap is reached, lines are neither checked nor added to the set.
          if (numLinhaRepetidas < Modelo10Validator.MAX_LINE_ERRORS)
          {
            if (linhas.contains(nifAnoCat.toString()))
            {
              rosto.t5.addError(new DeclError("J21", new String[]{linkNif, linkTipoRendimento, linkLocalRendimento})); //$NON-NLS-1$
              numErros++;
              numLinhaRepetidas++;
              totalErrors++;
              if (totalErrors == MAX_ERRORS)
                return numErros;
            }
            else
            {
              linhas.add(nifAnoCat.toString());
            }
          }
        }
        // REGRA J52 LINK1 LINK2
        if (linha.hasF501 && numNifsIgualRosto < Modelo10Validator.MAX_LINE_ERRORS && rosto.t2.hasF2 && linha.getF501() == rosto.t2.getF2() &&
          !listaNifsExcepcoesJ52.contains(Long.toString(linha.getF501())))
        {
          // J52 rejects a line whose NIF is the declarant NIF in t2, unless that NIF is in the
          // exception list; at most MAX_LINE_ERRORS such errors are reported.
          rosto.t5.addError(new DeclError("J52", new String[]{linkNif, "Rosto.t2.f2"})); //$NON-NLS-1$
          numErros++;
          numNifsIgualRosto++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J54 LINK1 LINK2
        String NIF_98 = "98";
        String f504 = linha.f504 != null ? linha.f504.trim() : null;
        // A missing year reads as 0, which falls into the before-2011 branch of J54.
        long ano = rosto.t3.hasF3 ? rosto.t3.getF3() : 0L;
        if (nifStr != null && (StringUtil.checkFirstDigit(nifStr, NIF_56) || nifStr.startsWith(NIF_98)) && (f504 != null && (
          (categoriasTipoA.contains(f504) && ano < YEAR_2011) || (categoriasTipoH.contains(f504) && ano < YEAR_2011) || (!categoriasTipoR.contains(linha.getF504().trim()) &&
          ano >= YEAR_2011))))
        {
          // J54 applies to NIFs passing the first-digit check for 56 or starting with 98: before
          // 2011 it rejects A and H types, and from 2011 it rejects every type outside the R list.
          rosto.t5.addError(new DeclError("J54", new String[]{linkTipoRendimento, linkNif})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // J45 needs column 5021 and column 5022 both filled or both zero; 5021 = 300 with 5022 = 0
        // raises it.
        if ((getValueFromLine(linha,FIELD_5021) > 0 && getValueFromLine(linha,FIELD_5022) == 0) || (getValueFromLine(linha,FIELD_5021) == 0 && getValueFromLine(linha,FIELD_5022) > 0)) // REGRA J45 LINK1 LINK2
        {
          rosto.t5.addError(new DeclError("J45", new String[]{linkValorAnoAnterior, linkNumAnosAnterior})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // Added unconditionally, so a line that failed earlier rules still counts toward the J46
        // total.
        somaRendimentosAnosAnteriores += getValueFromLine(linha,FIELD_5021); // Useful stuff to validate the J46
        // REGRA J51 LINK1 LINK2
        int errorJ51 = validateJ51(rosto, linha, linkTipoRendimento, linkValorAnoAnterior);
        numErros += errorJ51;
        totalErrors += errorJ51;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J47 LINK1
        if (rosto.t3.hasF3 && (getValueFromLine(linha,FIELD_5022) + YEAR_1989) > rosto.t3.getF3())
        {
          // J47 bounds the count of previous years by the declaration year minus 1989; for year
          // 2011, 22 passes (2011) and 23 fails (2012 > 2011).
          rosto.t5.addError(new DeclError("J47", new String[]{linkNumAnosAnterior})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // Feeds J35, which compares field 508 with this sum.
        somaRendimentosAno += getValueFromLine(linha,FIELD_503); // Useful stuff to validate the J35
        // Useful stuff to validate the J65
        if (linha.f504 != null)
        {
          // Categories are trimmed before lookup, so padded codes still set the flags.
          if (categoriasAexclusivas2007.contains(linha.getF504().trim()))
            existsA11a17 = true;
          if (categoriasBexclusivas2007.contains(linha.getF504().trim()))
            existsB11b12b13 = true;
        }
        if (linha.f504 != null && categoriasQuotSindicais.contains(linha.getF504().trim()))
        {
          numLinhasTipoRendimentoQuotSindicais++;
        }
        // REGRA J23 LINK1 LINK2 LINK3 LINK4 LINK5 a dicotomia f504/f5021 e f503 deve existir para ambos
        if (
          (linha.f504 == null && (getValueFromLine(linha,FIELD_5021) != 0 || getValueFromLine(linha,FIELD_503) != 0 || getValueFromLine(linha,FIELD_506) != 0 || getValueFromLine(linha,FIELD_514) != 0))
          ||
          (linha.f504 != null && getValueFromLine(linha,FIELD_5021) == 0 && getValueFromLine(linha,FIELD_503) == 0 && getValueFromLine(linha,FIELD_506) == 0 && getValueFromLine(linha,510) == 0 && getValueFromLine(linha,FIELD_514) == 0)
          )
        {
          // J23 rejects amounts without a type, and a type with all of 5021, 503, 506, 510 and 514
          // zero; column 510 counts only in the second case.
          rosto.t5.addError(new DeclError("J23", new String[]{linkTipoRendimento, linkValorAnoAnterior, linkRendimentosAno, linkImportanciasRetidas, linkSobretaxaExtraordinaria})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J24 LINK1 LINK2
        int errorJ24 = validateJ24(linha, nifStr, linkTipoRendimento, linkNif);
        // J24 rejects an R-category line whose NIF fails the first-digit check against
        // NIFS_COLECTIVOS and starts with neither 72 nor 77.
        numErros += errorJ24;
        totalErrors += errorJ24;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J67 LINK1
        if (linha.f504 != null && "E6".equals(linha.getF504().trim()) && linha.hasF501 && !nifStr.startsWith("72")) //$NON-NLS-1$ //$NON-NLS-2$
        {
          // J67 requires E6 lines to use a NIF starting with 72; nifStr is non-null here because
          // hasF501 is tested first.
          rosto.t5.addError(new DeclError("J67", new String[]{linkTipoRendimento})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J68 LINK1 LINK2
        if (linha.f504 != null && StringUtil.in(linha.getF504().trim(), new String[]{"E1", "E2", "E3", "E6", "EE"}) && rosto.t3.hasF3 && rosto.t3.getF3() >= 2010) //$NON-NLS-1$ //$NON-NLS-2$
        {
          // J68 rejects E1, E2, E3, E6 and EE types from 2010 on.
          rosto.t5.addError(new DeclError("J68", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J78 LINK1 LINK2
        int errorJ78 = validateJ78(rosto, linha, linkTipoRendimento);
        numErros += errorJ78;
        totalErrors += errorJ78;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J79 LINK1 LINK2
        int errorJ79 = validateJ79(rosto, linha, linkTipoRendimento);
        numErros += errorJ79;
        totalErrors += errorJ79;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J89 LINK1 LINK2
        int errorJ89 = validateJ89(rosto, linha, linkTipoRendimento);
        numErros += errorJ89;
        totalErrors += errorJ89;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J80 LINK1 LINK2
        int errorJ80 = validateJ80(rosto, linha, linkTipoRendimento);
        numErros += errorJ80;
        totalErrors += errorJ80;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J81 LINK1 LINK2
        int errorJ81 = validateJ81(rosto, linha, linkTipoRendimento);
        numErros += errorJ81;
        totalErrors += errorJ81;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J86 LINK1 LINK2
        int errorJ86 = validateJ86(rosto, linha, linkTipoRendimento);
        numErros += errorJ86;
        totalErrors += errorJ86;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J87 LINK1 LINK2
        int errorJ87 = validateJ87(rosto, linha, linkTipoRendimento);
        numErros += errorJ87;
        totalErrors += errorJ87;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J88 LINK1 LINK2
        int errorJ88 = validateJ88(rosto, linha, linkTipoRendimento);
        numErros += errorJ88;
        totalErrors += errorJ88;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J55 LINK1 q06 LINK2
        if (linha.f504 != null && ("S".equals(linha.f504.trim())) && ((rosto.t6.hasF1 && rosto.t6.getF1() == 1) || (rosto.t3.hasF3 && rosto.t3.getF3() >= 2004 && rosto.t6.hasF1 && rosto.t6.getF1() == 2))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        {
          // J55 rejects type S when t6.f1 is 1, or from 2004 when t6.f1 is 2.
          rosto.t5.addError(new DeclError("J55", new String[]{linkTipoRendimento})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J56 LINK1 LINK2
        if (linha.f504 != null && RENDIMENTO_A3.equals(linha.f504.trim()) && rosto.t3.hasF3 && rosto.t3.getF3() > YEAR_2006 && rosto.t3.getF3() < YEAR_2013) //$NON-NLS-1$
        {
          // J56 rejects A3 for years 2007 to 2012; the bounds are strict, so 2006 and 2013 pass.
          rosto.t5.addError(new DeclError("J56", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J85 LINK1 LINK2
        int errorJ85 = validateJ85(rosto, linha, linkTipoRendimento);
        numErros += errorJ85;
        totalErrors += errorJ85;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J64 LINK1 LINK2
        int errorJ64 = validateJ64(rosto, linha, linkTipoRendimento);
        numErros += errorJ64;
        totalErrors += errorJ64;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J49 LINK1
        int errorJ49 = validateJ49(rosto, linha, linkLocalRendimento);
        numErros += errorJ49;
        totalErrors += errorJ49;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // J50 is decided after the loop: only for years before 2004 with t6.f1 equal to 2 is each
        // line sorted by whether its place is filled.
        if (rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2004 && rosto.t6.hasF1 && rosto.t6.getF1() == 2) // REGRA J50 LINK1
        {
          if (StringUtil.isEmpty(linha.f505))
          {
            linhasLocaisNaoPreenchidos.add(numLinhaStr);
          }
          else
            linhasLocaisPreenchidos.add(numLinhaStr);
        }
        // J59 rejects deductions in column 510 on a line with a place but no type.
        if (linha.f505 != null && linha.hasF510 && linha.getF510() > 0 && linha.f504 == null) // REGRA J59 LINK1 LINK2
        {
          rosto.t5.addError(new DeclError("J59", new String[]{linkDescontosObrigatorios, linkLocalRendimento})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J53 LINK1 LINK2 LINK3
        if (((getValueFromLine(linha,FIELD_506) != 0 || (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503)) != 0) && getValueFromLine(linha,FIELD_506) >= (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503))) && ((rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2004 && rosto.t6.hasF1 && rosto.t6.getF1() == 1) ||
          (rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2004)) && rosto.t2.hasF2 && rosto.t2.getF2() != 500792968L)
        {
          // J53 rejects retentions equal to or above the line income; e.g. 506 = 100 with 5021 = 0
          // and 503 = 80 fails, while all three zero passes. Lines of declarant NIF 500792968 are
          // left to J76 and J77.
          rosto.t5.addError(new DeclError("J53", new String[]{linkImportanciasRetidas, linkValorAnoAnterior, linkRendimentosAno})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J76 LINK1 LINK2 LINK3
        int errorJ76 = validateJ76(rosto, linha, numLinha);
        numErros += errorJ76;
        totalErrors += errorJ76;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J77 LINK1 LINK2 LINK3
        int errorJ77 = validateJ77(rosto, linha, numLinha);
        numErros += errorJ77;
        totalErrors += errorJ77;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J83
        int errorJ83 = validateJ83(rosto, linha, linkTipoRendimento, linkImportanciasRetidas);
        numErros += errorJ83;
        totalErrors += errorJ83;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J90
        int errorJ90 = validateJ90(rosto, linha, linkImportanciasRetidas);
        numErros += errorJ90;
        totalErrors += errorJ90;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J57 LINK1 LINK2
        if (linha.hasF510 && linha.getF510() > 0 && linha.f504 != null && !categoriasTipoTemp.contains(linha.getF504().trim()))
        {
          // J57 rejects column 510 deductions on types outside categoriasTipoTemp.
          rosto.t5.addError(new DeclError("J57", new String[]{linkDescontosObrigatorios, linkTipoRendimento})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // Useful stuff to validate the J58
        somaDescontosObrigatorios += getValueFromLine(linha,510);
        // Useful stuff to validate the J66
        somaQuotizacoesSindicais += getValueFromLine(linha,511);
        // Useful stuff to validate the J34
        somaImportanciasRetidas += getValueFromLine(linha,506);
        // Useful stuff to validate the J01 to J19
        updateSomasPorTiporendimento(linha.f504, getValueFromLine(linha,506));
        if (linha.f504 != null && categoriasQuotSindicais.contains(linha.getF504().trim()))
        {
          somaCategoriasQuotSindicais += getValueFromLine(linha,5021);
          somaCategoriasQuotSindicais += getValueFromLine(linha,503);
        }
        if (linha.f504 != null && (categoriasTipoA.contains(linha.getF504().trim())) && !"A2".equals(linha.getF504().trim()))
        {
          somaCategoriasAexcA2J60 += (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503));
        }
        // Useful stuff to validate the J61, J62 e J63
        if (linha.hasF501)
        {
          // The tuple always exists for a line with a NIF, since it was created earlier in this
          // iteration.
          Tuple rendimentosTuple = (Tuple)rendimentosPorNif.get(new Long(linha.getF501()));
          if (rendimentosTuple != null)
          {
            Long rendimentosAnuaisJ61 = (Long)rendimentosTuple.getPosition(0);
            Long rendimentosAnuaisJ62J63 = (Long)rendimentosTuple.getPosition(3);
            Long descontosObrigatorios = (Long)rendimentosTuple.getPosition(1);
            Long quotizacoesSindicais = (Long)rendimentosTuple.getPosition(2);
            // Auto-unboxing turns the stored Boolean and hasF510 into a new flag, true once any
            // line of this NIF has column 510.
            Boolean hasDescontos = (Boolean)rendimentosTuple.getPosition(4) || linha.hasF510;
            // Only categories in catValidacaoJ61 add to the J61 income and deductions, and only
            // those in catValidacaoJ62J63 add to the J62/J63 income and union dues.
            if (linha.f504 != null && catValidacaoJ61.contains(linha.getF504().trim()))
            {
              if (linha.hasF510)
                descontosObrigatorios = new Long(descontosObrigatorios.longValue()+linha.getF510());
              if (linha.hasF5021)
                rendimentosAnuaisJ61 = new Long(rendimentosAnuaisJ61.longValue()+linha.getF5021());
              if (linha.hasF503)
                rendimentosAnuaisJ61 = new Long(rendimentosAnuaisJ61.longValue()+linha.getF503());
            }
            if (linha.f504 != null && catValidacaoJ62J63.contains(linha.getF504().trim()))
            {
              if (linha.hasF511)
                quotizacoesSindicais = new Long(quotizacoesSindicais.longValue()+linha.getF511());
              if (linha.hasF5021)
                rendimentosAnuaisJ62J63 = new Long(rendimentosAnuaisJ62J63.longValue()+linha.getF5021());
              if (linha.hasF503)
                rendimentosAnuaisJ62J63 = new Long(rendimentosAnuaisJ62J63.longValue()+linha.getF503());
            }
            // Long values cannot change, so a new tuple replaces the old one under the same NIF
            // key.
            rendimentosTuple = new Tuple(new Object[] {rendimentosAnuaisJ61,descontosObrigatorios,quotizacoesSindicais,rendimentosAnuaisJ62J63,hasDescontos});
            rendimentosPorNif.put(new Long(linha.getF501()), rendimentosTuple);
          }
        }
        // REGRA SJ01 - linha totalmente vazia
        if (getValueFromLine(linha,FIELD_501) == 0 &&
          getValueFromLine(linha,FIELD_5021) == 0 &&
          getValueFromLine(linha,FIELD_5022) == 0 &&
          getValueFromLine(linha,FIELD_503) == 0 &&
          linha.f504 == null &&
          linha.f505 == null &&
          getValueFromLine(linha,FIELD_506) == 0 &&
          getValueFromLine(linha,510) == 0 &&
          getValueFromLine(linha,511) == 0 &&
          getValueFromLine(linha,514) == 0)
        {
          // SJ01 rejects a line with every column zero or empty; an absent NIF reads as 0, so this
          // holds even without a NIF.
          rosto.t5.addError(new DeclError("SJ01", new String[]{linkNif})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        // REGRA J94
        int erroJ94 = validateJ94(rosto.t2, linha, linkTipoRendimento);
        numErros += erroJ94;
        totalErrors += erroJ94;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J92
        int erroJ92 = validateJ92(rosto, linha, linkSobretaxaExtraordinaria);
        numErros += erroJ92;
        totalErrors += erroJ92;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // Incrementa o número da linha actual
        numLinha++;
      }
      // J50 fires only when filled and empty places are mixed; it reports each line with an empty
      // place.
      if (!linhasLocaisNaoPreenchidos.isEmpty() && !linhasLocaisPreenchidos.isEmpty())
      {
        // REGRA J50 LINK1
        for (Iterator iterator = linhasLocaisNaoPreenchidos.iterator(); iterator.hasNext();)
        {
          // Built by hand with the same shape as LINK_LINHA for column 505.
          String linkLinha = new StringBuffer().append("Rosto.t5.f1.l").append(iterator.next()).append(".f1.c505").toString(); //$NON-NLS-1$
          rosto.t5.addError(new DeclError("J50", new String[]{linkLinha})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
      }
      // REGRA J61, J62, J63 LINK1
      List algumasCategoriasTipoA = ListUtil.toList((RENDIMENTO_A + "," + "A11" + "," + "A12" + "," + "A13" + "," + "A14" + "," + "A15" + "," + "A16" + "," + "A17" + ",A2,A3,A4,A5")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
      // The second pass restarts the zero-based line index so that links match those of the first
      // pass.
      numLinha =0;
      for (Iterator iterator1 = rosto.t5.l1.iterator(); iterator1.hasNext();)
      {
        Table_5.Line_1 linha1 = (Table_5.Line_1)iterator1.next();
        String numLinhaStr1 = Integer.toString(numLinha);
        String linkNif1 = LINK_LINHA.format(new Object[] {numLinhaStr1, String.valueOf(FIELD_501)});
        String linkValorAnoAnterior1 = LINK_LINHA.format(new Object[] {numLinhaStr1, String.valueOf(FIELD_5021)});
        String linkRendimentosAno1 = LINK_LINHA.format(new Object[] {numLinhaStr1, String.valueOf(FIELD_503)});
        String linkTipoRendimento1 = LINK_LINHA.format(new Object[] {numLinhaStr1, String.valueOf(504)});
        String linkQuotizacoesSindicais = LINK_LINHA.format(new Object[] {numLinhaStr1, String.valueOf(511)});
        String linkSobretaxaExtraordinaria1 = LINK_LINHA.format(new Object[] {numLinhaStr1, String.valueOf(FIELD_514)});
        // J65 rejects A1 when any A11 to A17 line exists, and B1 when any B11 to B13 line exists
        // for years before 2007 with t6.f1 equal to 2.
        if (linha1.f504 != null && ("A1".equals(linha1.getF504().trim()) && existsA11a17 || // REGRA J65 - If existe A1 and A11 ou A12 A13 exists
        "B1".equals(linha1.getF504().trim()) && existsB11b12b13 && rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2007 && rosto.t6.hasF1 &&
        2 == rosto.t6.getF1()))
        {
          rosto.t5.addError(new DeclError("J65", new String[]{linkTipoRendimento1})); //$NON-NLS-1$
          numErros++;
          totalErrors++;
          if (totalErrors == MAX_ERRORS)
            return numErros;
        }
        if (linha1.hasF501)
        {
          // The NIF totals are checked on the first line carrying that NIF and then removed, so
          // later lines of the same NIF skip J61 to J63.
          Tuple rendimentosTuple = (Tuple)rendimentosPorNif.get(new Long(linha1.getF501()));
          if (rendimentosTuple != null)
          {
            // J61 rejects deductions above 20 percent of the NIF income; with income 1000,
            // deductions of 200 pass and 201 fail. The NIF and year terms exempt 503509027 and
            // 500077568 in 2008, and 501449752 in 2008 and 2009.
            Long rendimentosJ61 = (Long)rendimentosTuple.getPosition(0);
            Long descontos = (Long)rendimentosTuple.getPosition(1);
            Long quotizacoes = (Long)rendimentosTuple.getPosition(2);
            Long rendimentosJ62J63 = (Long)rendimentosTuple.getPosition(3);
            // REGRA J61
            if (rendimentosJ61 > 0 && descontos > 0 && descontos.longValue() > PERCENT_20 * (rendimentosJ61.longValue()) && rosto.t2.hasF2 &&
              (rosto.t2.getF2() != 503509027L && rosto.t2.getF2() != 500077568L && rosto.t2.getF2() != 501449752L || rosto.t3.hasF3 &&
              rosto.t3.getF3() != YEAR_2008) && (rosto.t2.getF2() != 501449752L || rosto.t3.hasF3 && rosto.t3.getF3() != YEAR_2009))
            {
              // J61 adds to both counters and checks the cap.
              rosto.t5.addError(new DeclError("J61", new String[]{"Rosto.t5.f512", linkNif1})); //$NON-NLS-1$
              numErros++;
              totalErrors++;
              if (totalErrors == MAX_ERRORS)
                return numErros;
            }
            // REGRA J62
            int errorJ62 = validateJ62(rosto, linha1, rendimentosJ62J63, linkQuotizacoesSindicais, linkValorAnoAnterior1, linkRendimentosAno1, linkTipoRendimento1);
            numErros += errorJ62;
            totalErrors += errorJ62;
            if (totalErrors == MAX_ERRORS)
              return numErros;
            // REGRA J63
            int errorJ63 = validateJ63(rosto, linha1, quotizacoes, rendimentosJ62J63, linkQuotizacoesSindicais);
            numErros += errorJ63;
            totalErrors += errorJ63;
            if (totalErrors == MAX_ERRORS)
              return numErros;
            // Removing the entry is what limits these checks to one line per NIF.
            rendimentosPorNif.remove(new Long(linha1.getF501()));
          }
        }
        // Useful stuff to validate the J73
        if (getValueFromLine(linha1,FIELD_514) > 0)
        {
          // Only positive surtax values are summed for J73.
          somaSobretaxaExtraordinaria += getValueFromLine(linha1,FIELD_514);
        }
        // REGRA J71
        int errorJ71 =  validateJ71(rosto, linha1, algumasCategoriasTipoA, linkSobretaxaExtraordinaria1, linkTipoRendimento1);
        numErros += errorJ71;
        totalErrors += errorJ71;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J72
        int errorJ72 = validateJ72(rosto, linha1, linkSobretaxaExtraordinaria1);
        numErros += errorJ72;
        totalErrors += errorJ72;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J75
        int errorJ75 = validateJ75(rosto, linha1, linkSobretaxaExtraordinaria1, linkRendimentosAno1, linkValorAnoAnterior1);
        numErros += errorJ75;
        totalErrors += errorJ75;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J84
        int errorJ84 = validateJ84(rosto, linha1, linkSobretaxaExtraordinaria1, linkRendimentosAno1, linkValorAnoAnterior1);
        numErros += errorJ84;
        totalErrors += errorJ84;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        // REGRA J91
        int errorJ91 = validateJ91(rosto, linha1, linkSobretaxaExtraordinaria1);
        numErros += errorJ91;
        totalErrors += errorJ91;
        if (totalErrors == MAX_ERRORS)
          return numErros;
        numLinha++;
      }
    }
    // REGRA J73 LINK1
    if (getValue(FIELD_515) != somaSobretaxaExtraordinaria)
    {
      // J73 compares header field 515 with the surtax sum from the second pass.
      rosto.t5.addError(new DeclError("J73", new String[]{"Rosto.t5.f515"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J46 LINK1
    if (getValue(FIELD_507) != somaRendimentosAnosAnteriores)
    {
      // J46, J35, J34, J58 and J66 each compare a header total in Quadro 05 with the matching
      // column sum from the first pass.
      rosto.t5.addError(new DeclError("J46", new String[]{"Rosto.t5.f507"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J35 LINK1
    if (getValue(FIELD_508) != somaRendimentosAno)
    {
      rosto.t5.addError(new DeclError("J35", new String[]{"Rosto.t5.f508"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J34 LINK1
    if (getValue(FIELD_509) != somaImportanciasRetidas)
    {
      rosto.t5.addError(new DeclError("J34", new String[]{"Rosto.t5.f509"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J58 LINK1
    if (getValue(FIELD_512) != somaDescontosObrigatorios)
    {
      rosto.t5.addError(new DeclError("J58", new String[]{"Rosto.t5.f512"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J66 LINK1
    if (getValue(FIELD_513) != somaQuotizacoesSindicais)
    {
      rosto.t5.addError(new DeclError("J66", new String[]{"Rosto.t5.f513"})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA J26
    if (
    // todos sem valor
    ((!rosto.t4.hasF401 || rosto.t4.getF401() == 0)
    && (!rosto.t4.hasF402 || rosto.t4.getF402() == 0)
    && (!rosto.t4.hasF403 || rosto.t4.getF403() == 0)
    && (!rosto.t4.hasF404 || rosto.t4.getF404() == 0)
    && (!rosto.t4.hasF405 || rosto.t4.getF405() == 0)
    && (!rosto.t4.hasF406 || rosto.t4.getF406() == 0)
    && (!rosto.t4.hasF407 || rosto.t4.getF407() == 0)
    && (!rosto.t4.hasF408 || rosto.t4.getF408() == 0)
    && (!rosto.t4.hasF410 || rosto.t4.getF410() == 0)
    && (!rosto.t4.hasF411 || rosto.t4.getF411() == 0)
    && (!rosto.t4.hasF413 || rosto.t4.getF413() == 0)
    && (!rosto.t5.hasF507 || rosto.t5.getF507() == 0)
    && (!rosto.t5.hasF508 || rosto.t5.getF508() == 0)
    && (!rosto.t5.hasF509 || rosto.t5.getF509() == 0)
    && (!rosto.t5.hasF512 || rosto.t5.getF512() == 0)
    && (!rosto.t5.hasF513 || rosto.t5.getF513() == 0)
    && (!rosto.t5.hasF515 || rosto.t5.getF515() == 0)))
    {
      // J26 is raised on the form itself, with no links, when every listed total in Quadro 04 and
      // Quadro 05 is absent or zero.
      rosto.addError(new DeclError("J26", new String[0])); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    return numErros;
  }
  /**
   * Reads the NIF string from the caller and reports through the rosto field, not a parameter.
   */
  protected int validateJ24(final Table_5.Line_1 linha, final String nifStr, final String linkTipoRendimento, final String linkNif)
  {
    // REGRA J24 LINK1 LINK2
    if (linha.f504 != null && categoriasTipoR.contains(linha.f504.trim()) && linha.hasF501 && !NifValidator.checkFirstDigit(nifStr, NIFS_COLECTIVOS) &&
      !nifStr.startsWith(NIF_72) && !nifStr.startsWith(NIF_77))
    {
      rosto.t5.addError(new DeclError("J24", new String[]{linkTipoRendimento, linkNif})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J51 allows a prior-year amount in 5021 only for A (both lists), F and H types; the rule
   * applies when t6.f1 is 1, or from 2004 when t6.f1 is 2.
   */
  protected int validateJ51(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento, final String linkValorAnoAnterior)
  {
    if (getValueFromLine(linha,FIELD_5021) > 0 && (
      linha.f504 != null && !categoriasTipoA.contains(linha.getF504().trim()) && !v2014novasCategoriasTipoA.contains(linha.getF504().trim()) && !categoriasTipoF.contains(linha.getF504().trim()) &&
        !categoriasTipoH.contains(linha.getF504().trim()))
      && ((rosto.t6.hasF1 && rosto.t6.getF1() == 1) ||
    (rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2004 && rosto.t6.hasF1 && rosto.t6.getF1() == 2)))
    {
      rosto.t5.addError(new DeclError("J51", new String[]{linkTipoRendimento, linkValorAnoAnterior})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J78 rejects A11 to A17 from 2013 on.
   */
  protected int validateJ78(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && StringUtil.in(linha.getF504().trim(), new String[]{"A11", "A12", "A13", "A14", "A15", "A16", "A17"}) && rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2013) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    {
      rosto.t5.addError(new DeclError("J78", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J79 rejects A20 to A23 and A31 before 2013, the years J78 still accepts A11 to A17.
   */
  protected int validateJ79(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && StringUtil.in(linha.getF504().trim(), new String[]{"A20", "A21", "A22", "A23", "A31"}) && rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2013) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    {
      rosto.t5.addError(new DeclError("J79", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J89 rejects A31 after 2014; the type is matched exactly, without trimming.
   */
  protected int validateJ89(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (!StringUtil.isEmpty(linha.f504) && linha.f504.equals("A31") && rosto.t3.hasF3 && rosto.t3.getF3() > YEAR_2014) //$NON-NLS-1$ //$NON-NLS-2$
    {
      rosto.t5.addError(new DeclError("J89", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J80 rejects B20 to B23 before 2013.
   */
  protected int validateJ80(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && StringUtil.in(linha.getF504().trim(), new String[]{"B20", "B21", "B22", "B23"}) && rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2013) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    {
      rosto.t5.addError(new DeclError("J80", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J81 applies from 2013 to types passing the first-character check for 'A' when the declarant
   * NIF starts with 5, 6 or 98.
   */
  protected int validateJ81(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    String nifRosto = rosto.t2.hasF2 ? String.valueOf(rosto.t2.getF2()) : null;
    if (rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2013 && linha.f504 != null && StringUtil.checkFirstDigit(linha.getF504().trim(), 'A') &&
      nifRosto != null && (nifRosto.startsWith("5") || nifRosto.startsWith("6") || nifRosto.startsWith("98"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    {
      rosto.t5.addError(new DeclError("J81", new String[]{linkTipoRendimento})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J85 rejects A4 and A5 before 2013.
   */
  protected int validateJ85(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && (RENDIMENTO_A4.equals(linha.f504.trim()) || RENDIMENTO_A5.equals(linha.f504.trim())) && rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2013) //$NON-NLS-1$ //$NON-NLS-2$
    {
      rosto.t5.addError(new DeclError("J85", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J86 rejects plain category E after 2014; subcodes such as E1 are not matched.
   */
  protected int validateJ86(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && CAT_E.equals(linha.f504.trim()) && rosto.t3.hasF3 && rosto.t3.getF3() > YEAR_2014) //$NON-NLS-1$ //$NON-NLS-2$
    {
      rosto.t5.addError(new DeclError("J86", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J87 rejects F2 up to and including 2014.
   */
  protected int validateJ87(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && "F2".equals(linha.f504.trim()) && rosto.t3.hasF3 && rosto.t3.getF3() <= YEAR_2014) //$NON-NLS-1$ //$NON-NLS-2$
    {
      rosto.t5.addError(new DeclError("J87", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J88 rejects R1 after 2015.
   */
  protected int validateJ88(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && "R1".equals(linha.f504.trim()) && rosto.t3.hasF3 && rosto.t3.getF3() > YEAR_2015) //$NON-NLS-1$ //$NON-NLS-2$
    {
      rosto.t5.addError(new DeclError("J88", new String[]{linkTipoRendimento, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J64 rejects A codes outside categoriasTipoAv2008 and the 2014 A list, and B codes outside
   * categoriasTipoBv2008 and the 2014 B list; e.g. A1 fails and A4 passes through the 2014 list.
   * It applies from 2007, or earlier when t6.f1 is 1.
   */
  protected int validateJ64(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    if (linha.f504 != null && linha.f504.length() != 0 && (((linha.f504.trim().charAt(0) == 'A' && (!categoriasTipoAv2008.contains(linha.f504.trim()) && !v2014novasCategoriasTipoA.contains(linha.f504.trim())))  || (linha.f504.trim().charAt(0) == 'B' && (!categoriasTipoBv2008.contains(linha.f504.trim()) && !v2014novasCategoriasTipoB.contains(linha.f504.trim())))) && (rosto.t3.hasF3 &&
        (rosto.t3.getF3() >= YEAR_2007 || (rosto.t3.getF3() < YEAR_2007 && (rosto.t6.hasF1 && rosto.t6.getF1() == 1))))))
    {
      rosto.t5.addError(new DeclError("J64", new String[]{linkTipoRendimento, LINK_Q06_C01})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J49 requires place C, RA, RM or E when 5021, 503 or 506 is positive, from 2004, or earlier
   * when t6.f1 is 1.
   */
  protected int validateJ49(final Rosto rosto, final Table_5.Line_1 linha, final String linkLocalRendimento)
  {
    if ((linha.f505 == null || (!CONTINENTE.equals(linha.f505.trim()) && !ACORES.equals(linha.f505.trim()) && !MADEIRA.equals(linha.f505.trim()) && !ESTRANGEIRO.equals(linha.f505.trim())))
      && ((rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2004) || (rosto.t3.hasF3 && rosto.t3.getF3() < YEAR_2004 && rosto.t6.hasF1 && rosto.t6.getF1() == 1)) && (
      (getValueFromLine(linha,FIELD_5021) > 0 || getValueFromLine(linha,FIELD_503) > 0 || getValueFromLine(linha,FIELD_506) > 0))) // REGRA J49 LINK1
    {
      rosto.t5.addError(new DeclError("J49", new String[]{linkLocalRendimento})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J77 applies the J53 comparison to declarant NIF 500792968 for H types, only for years before
   * 2009 or after 2012.
   */
  protected int validateJ77(final Rosto rosto, final Table_5.Line_1 linha, final int iLinha)
  {
    // The H list is rebuilt on each call and holds the same codes as categoriasTipoH.
    List categorias = ListUtil.toList("H,H1,H2,H3"); //$NON-NLS-1$
    if ((!(getValueFromLine(linha,FIELD_506) == 0 && (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503)) == 0)) && getValueFromLine(linha,FIELD_506) >= (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503)) && rosto.t2.hasF2 &&
      rosto.t2.getF2() == 500792968L && linha.f504 != null && categorias.contains(linha.getF504().trim()) && rosto.t3.hasF3 && ((rosto
        .t3.getF3() < YEAR_2009) || (rosto.t3.getF3() > YEAR_2012)))
    {
      String numLinhaStr = String.valueOf(iLinha);
      String linkImportanciasRetidas = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_506)});
      String linkValorAnoAnterior = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_5021)});
      String linkRendimentosAno = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_503)});
      rosto.t5.addError(new DeclError("J77", new String[]{linkImportanciasRetidas, linkValorAnoAnterior, linkRendimentosAno})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J83 rejects any nonzero retention on types in catValidacaoJ83; the type is matched without
   * trimming.
   */
  protected int validateJ83(final Rosto rosto, final Table_5.Line_1 linha, final String linkTipoRendimento, final String linkImportanciasRetidas)
  {
    if (getValueFromLine(linha,FIELD_506) != 0 && linha.f504 != null && catValidacaoJ83.contains(linha.getF504()))
    {
      rosto.t5.addError(new DeclError("J83", new String[]{linkImportanciasRetidas, linkTipoRendimento})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J90 rejects positive retentions from 2017 on for types A, A2, A3, A4 and A5.
   */
  protected int validateJ90(final Rosto rosto, final Table_5.Line_1 linha, final String linkImportanciasRetidas)
  {
    if (linha.hasF506 && linha.getF506() > 0 && rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2017 && !StringUtil.isEmpty(linha.f504) && catValidacaoJ90J91.contains(linha.getF504())) // REGRA J90
    {
      rosto.t5.addError(new DeclError("J90", new String[]{linkImportanciasRetidas, LINK_Q03_C03})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J62 rejects union dues in 511 on a line when the NIF's J62/J63 income total is zero, with the
   * same NIF and year exemptions as J61.
   */
  protected int validateJ62(final Rosto rosto, final Table_5.Line_1 linha, final Long rendimentos, final String linkQuotizacoesSindicais,
    final String linkValorAnoAnterior, final String linkRendimentosAno, final String linkTipoRendimento)
  {
    if ((getValueFromLine(linha,FIELD_511) > 0  && rendimentos.longValue() == 0) && rosto.t2.hasF2 &&
      (rosto.t2.getF2() != 503509027L && rosto.t2.getF2() != 500077568L && rosto.t2.getF2() != 501449752L || rosto.t3.hasF3 &&
      rosto.t3.getF3() != YEAR_2008) && (rosto.t2.getF2() != 501449752L || rosto.t3.hasF3 && rosto.t3.getF3() != YEAR_2009))
    {
      rosto.t5.addError(new DeclError("J62", new String[]{linkQuotizacoesSindicais, linkValorAnoAnterior, linkRendimentosAno, linkTipoRendimento})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J63 rejects union dues above income, both summed over the lines of one NIF; e.g. dues 120
   * against income 100 fails.
   */
  protected int validateJ63(final Rosto rosto, final Table_5.Line_1 linha, final Long quotizacoes, final Long rendimentos, final String linkQuotizacoesSindicais)
  {
    if (quotizacoes > 0  && (quotizacoes.longValue() > rendimentos.longValue()))
    {
      rosto.t5.addError(new DeclError("J63", new String[]{linkQuotizacoesSindicais})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J71 rejects surtax in 514 on types outside the given A list and the H list, for 2011 and from
   * 2013.
   */
  protected int validateJ71(final Rosto rosto, final Table_5.Line_1 linha, final List algumasCategoriasTipoA,
    final String linkSobretaxaExtraordinaria, final String linkTipoRendimento)
  {
    if (getValueFromLine(linha,FIELD_514) > 0 && linha.f504 != null && (!algumasCategoriasTipoA.contains(linha.f504.trim())) &&
      (!categoriasTipoH.contains(linha.f504.trim()))
      && (rosto.t3.hasF3 && (rosto.t3.getF3() == YEAR_2011 || rosto.t3.getF3() >= YEAR_2013)))
    {
      rosto.t5.addError(new DeclError("J71", new String[]{linkSobretaxaExtraordinaria, linkTipoRendimento})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J72 rejects any positive surtax before 2011 and in 2012.
   */
  protected int validateJ72(final Rosto rosto, final Table_5.Line_1 linha, final String linkSobretaxaExtraordinaria)
  {
    if (getValueFromLine(linha,FIELD_514) > 0 && (rosto.t3.hasF3 && (rosto.t3.getF3() < YEAR_2011 || rosto.t3.getF3() == YEAR_2012)))
    {
      rosto.t5.addError(new DeclError("J72", new String[]{linkSobretaxaExtraordinaria, "Rosto.t3.f3"})); //$NON-NLS-1$ //$NON-NLS-2$
      return 1;
    }
    return 0;
  }

  /**
   * J75 rejects surtax above line income in 2011 (except for declarant NIF 500792968) and from
   * 2013; e.g. 514 = 60 with 5021 = 0 and 503 = 50 fails.
   */
  protected int validateJ75(final Rosto rosto, final Table_5.Line_1 linha, final String linkSobretaxaExtraordinaria,
    final String linkRendimentosAno, final String linkValorAnoAnterior)
  {
    if (rosto.t3.hasF3 && (rosto.t3.getF3() == YEAR_2011 && rosto.t2.hasF2 && rosto.t2.getF2() != 500792968L || rosto.t3.getF3() >= YEAR_2013) &&
      (getValueFromLine(linha,FIELD_514) > (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503))))
    {
      rosto.t5.addError(new DeclError("J75", new String[]{linkSobretaxaExtraordinaria, linkRendimentosAno, linkValorAnoAnterior})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J84 applies the J75 comparison to declarant NIF 500792968 in 2011, for types outside the H
   * list.
   */
  protected int validateJ84(final Rosto rosto, final Table_5.Line_1 linha, final String linkSobretaxaExtraordinaria,
    final String linkRendimentosAno, final String linkValorAnoAnterior)
  {
    if ((getValueFromLine(linha,FIELD_514) > (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503))) && rosto.t3.hasF3 &&
      (rosto.t3.getF3() == YEAR_2011 && rosto.t2.hasF2 && rosto.t2.getF2() == 500792968L) && linha.f504 != null &&
      (!categoriasTipoH.contains(linha.f504.trim())))
    {
      rosto.t5.addError(new DeclError("J84", new String[]{linkSobretaxaExtraordinaria, linkRendimentosAno, linkValorAnoAnterior})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J91 rejects positive surtax from 2017 on for types A, A2, A3, A4 and A5.
   */
  protected int validateJ91(final Rosto rosto, final Table_5.Line_1 linha, final String linkSobretaxaExtraordinaria)
  {
    if (linha.hasF514 && linha.getF514() > 0 && rosto.t3.hasF3 && rosto.t3.getF3() >= YEAR_2017 && linha.f504 != null && catValidacaoJ90J91.contains(linha.getF504())) // REGRA J91
    {
      rosto.t5.addError(new DeclError("J91", new String[]{linkSobretaxaExtraordinaria, LINK_Q03_C03})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * J76 applies the J53 comparison to declarant NIF 500792968 in any year, for types outside the H
   * list.
   */
  protected int validateJ76(final Rosto rosto, final Table_5.Line_1 linha, final int iLinha)
  {
    List categorias = ListUtil.toList("H,H1,H2,H3"); //$NON-NLS-1$
    if ((!(getValueFromLine(linha,FIELD_506) == 0 && (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503)) == 0)) && getValueFromLine(linha,FIELD_506) >= (getValueFromLine(linha,FIELD_5021) + getValueFromLine(linha,FIELD_503)) && rosto.t2.hasF2 &&
      rosto.t2.getF2() == 500792968L && linha.f504 != null && !categorias.contains(linha.getF504().trim()))
    {
      String numLinhaStr = String.valueOf(iLinha);
      String linkImportanciasRetidas = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_506)});
      String linkValorAnoAnterior = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_5021)});
      String linkRendimentosAno = LINK_LINHA.format(new Object[] {numLinhaStr, String.valueOf(FIELD_503)});
      rosto.t5.addError(new DeclError("J76", new String[]{linkImportanciasRetidas, linkValorAnoAnterior, linkRendimentosAno})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * A missing year reads as 0, so J93 needs both a positive rate retention in 413 and a year from
   * 2018.
   */
  protected int validateJ93()
  {
    // REGRA J93 LINK1 LINK2
    long retencaoTaxa = rosto.t4.hasF413 ? rosto.t4.getF413() : 0L;
    short ano = rosto.t3.hasF3 ? rosto.t3.getF3() : 0;
    if (retencaoTaxa > 0 && ano >= ANO_2018)
    {
      rosto.t4.addError(new DeclError("J93", new String[]{"Rosto.t4.f413", "Rosto.t3.f3"})); //$NON-NLS-1$
      return 1;
    }
    return 0;
  }

  /**
   * The type is compared exactly, without trimming, so only the codes A, A3, A4 and A5 as written
   * match.
   */
  protected int validateJ94(final Table_2 t2, final Table_5.Line_1 linha, final String linkTipoRendimento)
  {
    String nif = t2.hasF2 ? String.valueOf(t2.getF2()) : null;
    String tipoRendimento =  linha.f504 != null ? linha.getF504() : null;
    // REGRA J94 - Se o rendimento for do tipo "A", "A3", "A4" ou "A5" e o NIF do Rosto começar por 1, 2 ou 3 a coluna 503 deve ser preenchida
    if (!StringUtil.isEmpty(nif) && NifValidator.validate(nif) && NifValidator.checkFirstDigit(nif, NIF_123)  && (
        RENDIMENTO_A.equals(tipoRendimento) || RENDIMENTO_A3.equals(tipoRendimento) ||  RENDIMENTO_A4.equals(tipoRendimento) || RENDIMENTO_A5.equals(tipoRendimento ) ) &&
        (!linha.hasF503 || linha.getF503()==0)
      )
    {
      rosto.t5.addError(new DeclError("J94", new String[]{linkTipoRendimento}));
      return 1;
    }
    return 0;
  }

  /**
   * J92 applies per line: a positive surtax with a year from 2018 fails, and a missing year reads
   * as 0.
   */
  protected int validateJ92(final Rosto rosto, final Table_5.Line_1 linha, final String linkSobretaxaExtraordinaria)
  {
    long ano = rosto.t3.hasF3 ? rosto.t3.getF3() : 0L;
    long sobreTaxaLinha = linha.hasF514 ? linha.getF514() : 0L;
    // REGRA J92
    if (sobreTaxaLinha > 0 && ano >= ANO_2018)
    {
      this.rosto.t5.addError(new DeclError("J92", new String[]{linkSobretaxaExtraordinaria, "Rosto.t3.f3"}));
      return 1;
    }
    return 0;
  }
  /**
   * Checks Quadro 06: the declaration type in t6.f1 (Z35), the article 119 flag against that type
   * (Z89, Z92), and the date in t6.f4 against the year and the flag (Z93, Z91).
   */
  private int validaQuadro06()
  {
    int numErros = 0;
    // REGRA Z35
    if (!rosto.t6.hasF1 || (rosto.t6.hasF1 && (rosto.t6.getF1() != 1 && rosto.t6.getF1() != 2)))
    {
      rosto.t6.addError(new DeclError("Z35", new String[]{LINK_Q06_C01})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z89
    if (rosto.t6.hasF3 && isDeclArt119Checked() && (!rosto.t6.hasF1 || rosto.t6.getF1() != 2))
    {
      // When f1 is 1 and the flag is set, Z89 and Z92 both fire.
      rosto.t6.addError(new DeclError("Z89", new String[]{LINK_Q06_C03})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z92
    if (rosto.t6.hasF3 && isDeclArt119Checked() && rosto.t6.hasF1 && rosto.t6.getF1() == 1)
    {
      rosto.t6.addError(new DeclError("Z92", new String[]{LINK_Q06_C03, LINK_Q06_C01})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z93
    DateTime dataFacto = rosto.t6.f4;
    // Z93 requires the date's year to be later than the declaration year; for year 2011, a date in
    // 2011 fails and one in 2012 passes.
    if (rosto.t3.hasF3 && dataFacto != null && dataFacto.getYear() <= rosto.t3.getF3())
    {
      rosto.t6.addError(new DeclError("Z93", new String[]{LINK_Q06_C04, LINK_Q03_C03}));  //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z91
    if ((isDeclArt119Checked() && dataFacto == null) || (!isDeclArt119Checked() && dataFacto != null))
    {
      // Z91 needs the date present exactly when the article 119 flag is set.
      rosto.t6.addError(new DeclError("Z91", new String[]{LINK_Q06_C03, LINK_Q06_C04})); //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    return numErros;
  }
  /**
   * The flag counts as set only when t6.f3 is present and equal to 1.
   */
  private boolean isDeclArt119Checked()
  {
    return (rosto.t6.hasF3 && rosto.t6.getF3() == 1);
  }
  /**
   * Checks Quadro 07: the representative NIF in t7.f2 (Z37, Z71, Z85) and the TOC NIF in t7.f1
   * (Z40, SR08, SR09).
   */
  private int validaQuadro07()
  {
    int numErros = 0;
    String nifRosto = rosto.t2.hasF2 ? String.valueOf(rosto.t2.getF2()) : null;
    String nifRepres = rosto.t7.hasF2 ? String.valueOf(rosto.t7.getF2()) : null;
    // REGRA Z37
    if (nifRepres != null && !Modelo10Validator.isNifValid(nifRepres))
    {
      rosto.t7.addError(new DeclError("Z37", new String[]{LINK_Q07_C02}));  //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z71
    if (nifRosto != null && nifRepres != null && nifRosto.equals(nifRepres) && (nifRosto.charAt(0) != '1' && nifRosto.charAt(0) != '2' && nifRosto.charAt(0) != '3'))
    {
      // Z71 rejects a representative equal to the declarant only when the declarant NIF starts
      // with something other than 1, 2 or 3.
      rosto.t7.addError(new DeclError("Z71", new String[]{LINK_Q07_C02, LINK_Q02_C02}));  //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA Z85
    if (nifRepres == null && nifRosto != null && (!nifRosto.startsWith("90") && !nifRosto.startsWith("91") && //$NON-NLS-1$ //$NON-NLS-2$
      !nifRosto.startsWith("98") && !nifRosto.startsWith("1") && !nifRosto.startsWith("2"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    {
      // Z85 demands a representative unless the declarant NIF starts with 90, 91, 98, 1 or 2.
      rosto.t7.addError(new DeclError("Z85", new String[]{LINK_Q07_C02}));  //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    String nifTOC = rosto.t7.hasF1 ? String.valueOf(rosto.t7.getF1()) : null;
    // REGRA Z40
    if (nifTOC != null && (!Modelo10Validator.isNifValid(nifTOC) || (nifTOC.charAt(0) != '1' && nifTOC.charAt(0) != '2' && nifTOC.charAt(0) != '3')))
    {
      // Z40 requires a filled TOC NIF to be valid and to start with 1, 2 or 3.
      rosto.t7.addError(new DeclError("Z40", new String[]{LINK_Q07_C01}));  //$NON-NLS-1$
      numErros++;
      totalErrors++;
      if (totalErrors == MAX_ERRORS)
        return numErros;
    }
    // REGRA SR08
    if (initialValues != null)
    {
      String nifTocSessao = (String)initialValues.get("TOC"); //$NON-NLS-1$
      // SR08 compares as longs, like SR07; SR09 then rejects a form with no TOC NIF when the
      // session has one.
      if (nifTocSessao != null && nifTOC != null && Long.parseLong(nifTocSessao)!=Long.parseLong(nifTOC))
      {
        rosto.t7.addError(new DeclError("SR08", new String[]{LINK_Q07_C01}));  //$NON-NLS-1$
        numErros++;
        totalErrors++;
        if (totalErrors == MAX_ERRORS)
          return numErros;
      }
      // REGRA SR09
      if (nifTocSessao != null && nifTOC == null)
      {
        rosto.t7.addError(new DeclError("SR09", new String[]{LINK_Q07_C01}));  //$NON-NLS-1$
        numErros++;
        totalErrors++;
        if (totalErrors == MAX_ERRORS)
          return numErros;
      }
    }
    return numErros;
  }
  /**
   * Adds one line's retained amount to the sum of its category; the else-if chain means the first
   * matching list wins, and codes in no list add nothing. F and F2 both go to somaCategoriasF.
   */
  private void updateSomasPorTiporendimento(String tipoRendimento, long valor)
  {
    if (tipoRendimento == null)
      return;
    String tipoRendimentoTrimmed = tipoRendimento.trim();
    if (categoriasTipoA.contains(tipoRendimentoTrimmed))
    {
      somaCategoriasA += valor;
    }
    else if (v2014novasCategoriasTipoA.contains(tipoRendimentoTrimmed))
    {
     somaNovasCategoriasA += valor;
    }
    else if (categoriasTipoB.contains(tipoRendimentoTrimmed))
    {
      somaCategoriasB += valor;
    }
    else if (v2014novasCategoriasTipoB.contains(tipoRendimentoTrimmed))
    {
     somaNovasCategoriasB += valor;
    }
    else if (categoriasTipoE.contains(tipoRendimentoTrimmed))
    {
      somaCategoriasE += valor;
    }
    else if ("EE".equals(tipoRendimentoTrimmed)) //$NON-NLS-1$
    {
      somaCategoriasEE += valor;
    }
    else if (categoriasTipoF.contains(tipoRendimentoTrimmed) || v2015NovascategoriasTipoF.contains(tipoRendimentoTrimmed))
    {
      somaCategoriasF += valor;
    }
    else if ("G".equals(tipoRendimentoTrimmed)) //$NON-NLS-1$
    {
      somaCategoriasG += valor;
    }
    else if (categoriasTipoH.contains(tipoRendimentoTrimmed))
    {
      somaCategoriasH += valor;
    }
    else if (categoriasTipoR.contains(tipoRendimentoTrimmed))
    {
      somaCategoriasR += valor;
    }
    else if ("S".equals(tipoRendimentoTrimmed)) //$NON-NLS-1$
    {
      somaCategoriasS += valor;
    }
  }
  /**
   * Reads a header field of Quadro 04 or Quadro 05 as a long, with an absent field as 0.
   */
  private long getValue(int field)
  {
    switch (field)
    {
      case FIELD_401:
        return rosto.t4.hasF401 ? rosto.t4.getF401() : 0;
      case FIELD_402:
        return rosto.t4.hasF402 ? rosto.t4.getF402() : 0;
      case FIELD_403:
        return rosto.t4.hasF403 ? rosto.t4.getF403() : 0;
      case FIELD_404:
        return rosto.t4.hasF404 ? rosto.t4.getF404() : 0;
      case FIELD_405:
        return rosto.t4.hasF405 ? rosto.t4.getF405() : 0;
      case FIELD_406:
        return rosto.t4.hasF406 ? rosto.t4.getF406() : 0;
      case FIELD_407:
        return rosto.t4.hasF407 ? rosto.t4.getF407() : 0;
      case FIELD_408:
        return rosto.t4.hasF408 ? rosto.t4.getF408() : 0;
      case FIELD_409:
        return rosto.t4.hasF409? rosto.t4.getF409() : 0;
      case FIELD_410:
        return rosto.t4.hasF410 ? rosto.t4.getF410() : 0;
      case FIELD_411:
        return rosto.t4.hasF411 ? rosto.t4.getF411() : 0;
      case FIELD_412:
        return rosto.t4.hasF412 ? rosto.t4.getF412() : 0;
      case FIELD_413:
        return rosto.t4.hasF413 ? rosto.t4.getF413() : 0;
      case FIELD_507:
        return rosto.t5.hasF507 ? rosto.t5.getF507() : 0;
      case FIELD_508:
        return rosto.t5.hasF508 ? rosto.t5.getF508() : 0;
      case FIELD_509:
        return rosto.t5.hasF509 ? rosto.t5.getF509() : 0;
      case FIELD_512:
        return rosto.t5.hasF512 ? rosto.t5.getF512() : 0;
      case FIELD_513:
        return rosto.t5.hasF513 ? rosto.t5.getF513() : 0;
      case FIELD_515:
        return rosto.t5.hasF515 ? rosto.t5.getF515() : 0;
      // Thrown for any field number without a case, so a rule that passes a new number needs a
      // case added here first.
      default:
        throw new RuntimeException("Missing getValue case for field "+field); //$NON-NLS-1$
    }
  }
  /**
   * Reads a column of one Quadro 05 line as a long, with an absent column as 0; any other field
   * number throws.
   */
  private long getValueFromLine(Table_5.Line_1 line, int field)
  {
    switch (field)
    {
      case FIELD_501:
        return line.hasF501 ? line.getF501() : 0;
      case FIELD_503:
        return line.hasF503 ? line.getF503() : 0;
      case FIELD_506:
        return line.hasF506 ? line.getF506() : 0;
      case 510:
        return line.hasF510 ? line.getF510() : 0;
      case 511:
        return line.hasF511 ? line.getF511() : 0;
      case FIELD_514:
        return line.hasF514 ? line.getF514() : 0;
      case FIELD_5021:
        return line.hasF5021 ? line.getF5021() : 0;
      case FIELD_5022:
        return line.hasF5022 ? line.getF5022() : 0;
      default:
        throw new RuntimeException("Missing getValueFromLine case for field "+field); //$NON-NLS-1$
    }
  }

  /**
   * Gives callers the form that the errors were attached to.
   */
  public Rosto getRosto()
  {
    return this.rosto;
  }
}
