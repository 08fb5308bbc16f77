package pt.prirotia.taxClient.v2015.irc.validator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;

/**
 * Validador de validacoes do anexo C do formulario IRC
 */


public class AnexoC_IRCValidator 
{
  /**Constante interna ano 1999*/  
  private static final int ANO_1999 = 1999;
  /**Constante interna ano 2000*/  
  private static final int ANO_2000 = 2000;
  /**Constante interna ano 2001*/  
  private static final int ANO_2001 = 2001;
  /**Constante interna ano 2002*/  
  private static final int ANO_2002 = 2002;
  /**Constante interna ano 2003*/  
  private static final int ANO_2003 = 2003;
  /**Constante interna ano 2006*/  
  private static final int ANO_2006 = 2006;
  /**Constante interna ano 2008*/  
  private static final int ANO_2008 = 2008;
  /**Constante interna ano 2009*/  
  private static final int ANO_2009 = 2009;
  /**Constante interna ano 2010*/  
  private static final int ANO_2010 = 2010;
  /**Constante interna ano 2011*/  
  private static final int ANO_2011 = 2011;
  /**Constante interna ano 2012*/  
  private static final int ANO_2012 = 2012;
  /**Constante interna ano 2013*/  
  private static final int ANO_2013 = 2013;
  /**Constante interna ano 2014*/  
  private static final int ANO_2014 = 2014;
  
  /**Constante interna retorno OCORRE_ERRO*/  
  protected static final int OCORRE_ERRO_RETURN = 1;
  /**Constante interna retorno NAO_OCORRE_ERRO*/
  protected static final int NAO_OCORRE_ERRO_RETURN = 0;

  /** Rosto do impresso Modelo 22*/
  protected Rosto rosto;
  /** Anexo C do impresso Modelo 22*/
  protected AnexoC anexoC;
  /** Anexo E do impresso Modelo 22*/
  protected AnexoE anexoE;
  
  /**
   * Constructor
   */
  public AnexoC_IRCValidator(Declaracao declaracao)
  {
    // Each form is looked up by its id and cast to its concrete type. Anexo C or anexo E may be
    // null when the declaration has no such form. validate and the anexo E checks test for that
    // null; the rosto is used without a test.
    this.rosto =  (Rosto)  declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
    this.anexoC = (AnexoC) declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID);
    this.anexoE = (AnexoE) declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID);
  }
  
  /**
   * Efectua as validações gerais do anexo C do IRC
   * @return numero de erros encontrados
   */
  public int validate()
  {
    // The total is the sum of the 0 or 1 results of the individual checks plus the direct
    // increments. Each check also attaches its DeclError to the quadro it concerns, so the
    // returned count and the attached errors stay in step.
    int numErros = 0;
    
    // A declaration without anexo C is not validated and reports no errors. Every check below
    // dereferences anexoC, so this guard must stay first.
    if(anexoC == null)
      return 0;
    
    // An empty anexo adds C00 but does not stop validation. The quadro checks still run, and the
    // C00 error counts toward the total alongside theirs.
    if (isEmpty())
    {
      this.anexoC.t3.addError(new DeclError("C00", new String[] {"AnexoC.t3.f1"}));
      numErros++;
    }
    // The quadros run in the order 3, 4, 5, 6. No check reads the result of another, so the order
    // only affects the order in which errors are attached.
    numErros+=validateQuadro3();
    numErros+=validateQuadro4();
    numErros+=validateQuadro5();
    numErros+=validateQuadro6();
    return numErros;
  }

  /**
   * Executa validacoes que utilizam dados do quadro T5.
   * @return number of validation errors ocurred
   */
  private int validateQuadro5()
  {
    int numErros=0;
    
    numErros += validateC28(this.rosto,this.anexoC);
    numErros += validateZ2M(this.rosto,this.anexoC);
    // The comparison runs only when all three fields are present. A missing operand is reported by
    // Z6N or Z2M instead of causing a false C05.
    if(anexoC.t5.hasF12&&anexoC.t5.hasF11&&anexoC.t5.hasF21)
    {
      // Field 12 must equal field 11 times the rate in field 21 divided by 1000, rounded. For
      // example, 100000 × 200 / 1000 gives 20000. The cast to double comes before the
      // multiplication, so the product of two large values cannot overflow a long. This is an
      // exact match, with no ±5 tolerance.
      if(anexoC.t5.getF12() != Math.round((double) getValueAnexoC(11) * getValueAnexoC(21) / 1000)) 
      {
        anexoC.t5.addError(new DeclError("C05", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f12"), Rosto_IRCValidator.linkAnexoC(".t5.f11"), Rosto_IRCValidator.linkAnexoC(".t5.f21")}));
        numErros++;
      }
    }
    // Fields 11 and 12 must be filled in together. Exactly one of them present raises Z6N; both
    // absent or both present pass.
    if((!anexoC.t5.hasF12&&anexoC.t5.hasF11) || (anexoC.t5.hasF12&&!anexoC.t5.hasF11))
    {
      anexoC.t5.addError(new DeclError("Z6N", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f12"), Rosto_IRCValidator.linkAnexoC(".t5.f11")}));
      numErros++;
    }
    // Field 13 must equal field 4 (a percentage) of field 12, rounded. For example, 25 × 20000 /
    // 100 gives 5000. This runs even when the fields are empty; then both sides are 0 and the
    // check passes.
    if(getValueAnexoC(13)!=Math.round((double)getValueAnexoC(4)*getValueAnexoC(12)/100))
    {
      anexoC.t5.addError(new DeclError("C06", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f13"), Rosto_IRCValidator.linkAnexoC(".t3.f4"), Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
      numErros++;
    }
    numErros += validateC07(this.rosto,this.anexoC);
    numErros += validateC08(this.rosto,this.anexoC);
    numErros += validateI10(this.rosto,this.anexoC);
    numErros += validateC78(this.rosto,this.anexoC);
    numErros += validateI06(this.rosto,this.anexoC);
      
    long c17A = anexoC.t6.hasF17A ?  anexoC.t6.getF17A() : 0;
    long c17B = anexoC.t6.hasF17B ?  anexoC.t6.getF17B() : 0;

      // c46 - Campo 17A do quadro 6 nao deve ser preenchido (quando o campo 2 do Rosto for maior que 2011 e menor que 2014)
    numErros += validateC46(this.rosto,this.anexoC);
 
      // c23 - validar quadro 6 - anexo C preenchido corretamente campo 1.8A
    numErros += validateC23(this.rosto,this.anexoC);

      // c29 - O campo 1.8A (quadro 6) foi preenchido indevidamente
    numErros += validateC29(this.rosto,this.anexoC);

      // c40 - Campo 8A do quadro 6 nao deve ser preenchido
    numErros += validateC40(this.rosto,this.anexoC);
      
      // c24 - validar quadro 6 - anexo C preenchido corretamente campo 1.8B
    numErros += validateC24(this.rosto,this.anexoC);
 
      // c39 - validar quadro 6 - anexo C preenchido corretamente campo 1.8B
    numErros += validateC39(this.rosto,this.anexoC);

      // c30 - validar quadro 6 - anexo C campo 1.8B
    numErros += validateC30(this.rosto,this.anexoC);

      // c25 - validar quadro 6 - anexo C campo 9A
    numErros += validateC25(this.rosto,this.anexoC);
      

      // c31 - Campo 9A do quadro 6 nao deve ser preenchido
    numErros += validateC31(this.rosto,this.anexoC);
      
    numErros += validateC42(this.rosto,this.anexoC);
      
      // c26 - validar quadro 6 - anexo C campo 9B
    numErros += validateC26(this.rosto,this.anexoC);
      
      // c32 - validar quadro 6 - anexo C campo 9B
    numErros += validateC32(this.rosto,this.anexoC);
      
    numErros += validateC41(this.rosto,this.anexoC);

    numErros += validateC11(this.rosto,this.anexoC);

    numErros += validateC27(this.rosto,this.anexoC);
  
    // Quadro 4 must stay empty when rosto box t3.f4a is ticked. Any one filled field raises Z3M,
    // and the error lists all nine fields plus the box.
    if(( anexoC.t4.hasF6 || anexoC.t4.hasF7A || anexoC.t4.hasF7B || anexoC.t4.hasF8A ||
         anexoC.t4.hasF8B || anexoC.t4.hasF9A || anexoC.t4.hasF9B || anexoC.t4.hasF10A ||
         anexoC.t4.hasF10B) && isChecked(rosto.t4.f4a))
    {
      anexoC.t4.addError(new DeclError("Z3M", new String[] { Rosto_IRCValidator.linkAnexoC(".t4.f6"), Rosto_IRCValidator.linkAnexoC(".t4.f7A"), Rosto_IRCValidator.linkAnexoC(".t4.f7B"), Rosto_IRCValidator.linkAnexoC(".t4.f8A"), 
                                                                               Rosto_IRCValidator.linkAnexoC(".t4.f8B"), Rosto_IRCValidator.linkAnexoC(".t4.f9A"), Rosto_IRCValidator.linkAnexoC(".t4.f9B"), Rosto_IRCValidator.linkAnexoC(".t4.f10A"),
                                                                               Rosto_IRCValidator.linkAnexoC(".t4.f10B"), Rosto_IRCValidator.linkRosto(".t4.f4a")}));
      numErros++;
    }
      
    numErros += validateZ4M(this.rosto,this.anexoC);

    numErros += validateS7R(this.rosto,this.anexoC);
    
    // Quadro 5 may be filled in only when at least one of the rosto boxes f4d, f4e, f3b or f3d is
    // ticked.
    if((anexoC.t5.hasF11 || anexoC.t5.hasF12 || anexoC.t5.hasF13 || anexoC.t5.hasF14 || anexoC.t5.hasF15) && (!isChecked(rosto.t3.f4d) && !isChecked(rosto.t3.f4e) && !isChecked(rosto.t3.f3b) && !isChecked(rosto.t3.f3d)))
    {        
      anexoC.t5.addError(new DeclError("Z5M", new String[] { Rosto_IRCValidator.linkAnexoC(".t5.f11"), Rosto_IRCValidator.linkAnexoC(".t5.f12"), Rosto_IRCValidator.linkAnexoC(".t5.f13"), Rosto_IRCValidator.linkAnexoC(".t5.f14"), 
                                                                         Rosto_IRCValidator.linkAnexoC(".t5.f15"), Rosto_IRCValidator.linkRosto(".t3.f4d"), Rosto_IRCValidator.linkRosto(".t3.f4e"), Rosto_IRCValidator.linkRosto(".t3.f3b"), Rosto_IRCValidator.linkRosto(".t3.f3d")}));
      numErros++;
    }
      
    // Quadro 6 may be filled in only when rosto box t3.f4a is ticked. This is the converse of Z3M
    // for quadro 4.
    if((anexoC.t6.hasF16 || anexoC.t6.hasF17A || anexoC.t6.hasF17B || anexoC.t6.hasF18A ||
              anexoC.t6.hasF18B || anexoC.t6.hasF19A || anexoC.t6.hasF19B || anexoC.t6.hasF20A ||
              anexoC.t6.hasF20B) && !isChecked(rosto.t3.f4a))
    {
      anexoC.t6.addError(new DeclError("Z6M", new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f16"), Rosto_IRCValidator.linkAnexoC(".t6.f17A"), Rosto_IRCValidator.linkAnexoC(".t6.f17B"), Rosto_IRCValidator.linkAnexoC(".t6.f18A"), 
                                                                         Rosto_IRCValidator.linkAnexoC(".t6.f18B"), Rosto_IRCValidator.linkAnexoC(".t6.f19A"), Rosto_IRCValidator.linkAnexoC(".t6.f19B"), Rosto_IRCValidator.linkAnexoC(".t6.f20A"),
                                                                         Rosto_IRCValidator.linkAnexoC(".t6.f20B"), Rosto_IRCValidator.linkRosto(".t3.f4a")}));
      numErros++;
    }
    
    // Validacoes especificas de cada subclasse
    numErros+=validateQuadro5Especificas();
    
    return numErros;
  }
  
  // c46
  public static int validateC46(Rosto rosto,AnexoC anexoC)
  {
      // A nonzero field 17A is rejected only for years 2012 and 2013. A field 17A that is present
      // but 0 passes, and so does an absent year.
      if(anexoC.t6.hasF17A && anexoC.t6.getF17A() != 0 && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2011 && rosto.t1.getF2() < ANO_2014)
      {
          anexoC.t6.addError(new DeclError("C46", new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f17A"), Rosto_IRCValidator.linkRosto(".t1.f2") }));
          return OCORRE_ERRO_RETURN;
      }
      else
          return NAO_OCORRE_ERRO_RETURN;
  }
  
  /**
   * Returns 0 here. Subclasses override it to add checks specific to their year; overrides must
   * return the number of errors they add.
   */
  protected int validateQuadro5Especificas()
  {
    return NAO_OCORRE_ERRO_RETURN;
  }
  
  // z2m
  public static int validateZ2M(Rosto rosto, AnexoC anexoC)
  {
      // Only a filled field 21 is checked. The rate it must hold depends on the ticked rosto boxes
      // and on the year.
      if(anexoC.t5.hasF21)
      {
          short taxaReduzida = anexoC.t5.getF21();
          // With no year on the rosto, the year is taken as 0. Branches bounded only from above,
          // such as "< 2011", then still apply; branches that need a year above 0 or
          // above 2006 do not.
          short anoExercicio = rosto.t1.hasF2 ? rosto.t1.getF2() : 0;
          boolean foundError = false;
          
          // The branches are tried in order and at most one of them sets the flag. A declaration
          // that fits several branches is judged by the first one only. For example, f242 or f248
          // ticked demands 200 even if a later branch would demand another rate, so reordering the
          // branches changes the outcome.
          if     (taxaReduzida != 200 && ( isChecked(rosto.t8.f242) || isChecked(rosto.t8.f248)))
              foundError = true;
          else if(taxaReduzida !=  30 && ((isChecked(rosto.t8.f260) && (anoExercicio > 2006 && anoExercicio < 2012)) || (isChecked(rosto.t8.f265) && (anoExercicio > 2006 && anoExercicio < 2010))))
              foundError = true;
          else if(taxaReduzida !=  50 && isChecked(rosto.t8.f265) && anoExercicio > 2012)
              foundError = true;
          else if(taxaReduzida != 150 && isChecked(rosto.t8.f262) && anoExercicio > 0 && anoExercicio < 2013)
              foundError = true;
          else if(taxaReduzida != 250 && isChecked(rosto.t8.f263))
              foundError = true;
          else if(taxaReduzida != 200 && isChecked(rosto.t3.f3b)  && (anoExercicio > 0 && anoExercicio < 2011))
              foundError = true;
          else if(taxaReduzida != 215 && isChecked(rosto.t3.f3b)  && anoExercicio > 2010) 
              foundError = true;
          else if(taxaReduzida != 200 && isChecked(rosto.t3.f4e)  && anoExercicio < 2011)
              foundError = true;
          else if(taxaReduzida !=  40 && isChecked(rosto.t8.f265) && (anoExercicio > 2009 && anoExercicio < 2013))
              foundError = true;
          else if(taxaReduzida != 250 && isChecked(rosto.t8.f262) && (anoExercicio >= 2013))
              foundError = true;
          
          if(foundError)
          {
              // Only one Z2M error is added whichever branch matched. It always lists rosto f242,
              // even when another box caused the error.
              anexoC.t5.addError(new DeclError("Z2M", new String[] { Rosto_IRCValidator.linkAnexoC(".t5.f21"), Rosto_IRCValidator.linkAnexoC(".t5.f11"), Rosto_IRCValidator.linkRosto(".t8.f242")}));
              return OCORRE_ERRO_RETURN;
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c41
  public static int validateC41(Rosto rosto,AnexoC anexoC)
  {
      long c19B = anexoC.t6.hasF19B ? anexoC.t6.getF19B() : 0;
      // Field 5 and field 16 are read as doubles, so the product is computed in floating point and
      // Math.round returns a long that can be compared with the long field 19B.
      double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // Field 19B must be field 5 (a percentage) of field 16 at a rate set by the year, within ±5.
      // The rate is 0.32% for 2000 and 2001, 0.3% for 2002 and 2003, and 0.25% for 2004 to 2008
      // and for 2012 and 2013. For example, with field 5 = 40 and field 16 = 1000000, 40 × 1000000
      // × 0.25 / 100 = 100000, so any value from 99995 to 100005 is accepted. Years outside these
      // ranges are never checked.
      if(((c19B < Math.round(c5  * c16 * 0.32/100)-5 ||c19B > Math.round(c5  * c16 * 0.32/100)+5) && rosto.t1.hasF2 &&  (rosto.t1.getF2() == ANO_2000  || rosto.t1.getF2()  == ANO_2001 ) ) ||
          ((c19B < Math.round(c5 * c16 * 0.3 /100)-5 ||c19B > Math.round(c5 * c16 * 0.3 /100)+5  ) && rosto.t1.hasF2 && ( rosto.t1.getF2()== ANO_2002 || rosto.t1.getF2() == ANO_2003) ) ||
          ((c19B < Math.round(c5 * c16 * 0.25/100)-5 ||c19B > Math.round(c5 * c16 * 0.25/100)+5 ) && rosto.t1.hasF2 && ((rosto.t1.getF2() >  ANO_2003 && rosto.t1.getF2() < ANO_2009 ) || (rosto.t1.getF2() > ANO_2011 && rosto.t1.getF2() < ANO_2014)))
      ) 
      {
          // The error applies when box f4j is not ticked, or when f4j, f4a and f4g are all ticked.
          // A declaration with f4j ticked alone escapes this check; C32 covers that case for 2009
          // to 2011.
          if(!isChecked(rosto.t3.f4j) || (isChecked(rosto.t3.f4j) && (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))))
          {
              anexoC.t6.addError(new DeclError("C41", new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f19B"), Rosto_IRCValidator.linkRosto(".t1.f2")}));
              return OCORRE_ERRO_RETURN;
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c32
  public static int validateC32(Rosto rosto,AnexoC anexoC)
  {
      long c19B = anexoC.t6.hasF19B ? anexoC.t6.getF19B() : 0;
      double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // For 2009 to 2011, field 19B must be field 5 percent of field 16 at 0.25, within ±5.
      // Example: 40 × 1000000 × 0.25 / 100 = 100000.
      if(((c19B < Math.round(c5  * c16 * 0.25/100)-5 ||c19B > Math.round(c5  * c16 * 0.25/100)+5) && rosto.t1.hasF2 &&  (rosto.t1.getF2() > ANO_2008  && rosto.t1.getF2()  < ANO_2012))
      ) 
      {
          // This is the complement of C26: it applies when f4j is ticked, or when both f4a and f4g
          // are ticked.
          if(isChecked(rosto.t3.f4j) || (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
          {
              anexoC.t6.addError(new DeclError("C32", new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f19B"), Rosto_IRCValidator.linkRosto(".t1.f2") }));
              return OCORRE_ERRO_RETURN;
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }                                                                                                                                                                                                   

  // c26
  public static int validateC26(Rosto rosto,AnexoC anexoC)
  {
      long c19B = anexoC.t6.hasF19B ? anexoC.t6.getF19B() : 0;
      double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // For 2009 to 2011 and field 16 above 1250000, only the part above 1250000 enters the
      // formula. For example, with field 5 = 40 and field 16 = 2250000, 40 × 1000000 × 0.25 / 100
      // = 100000, give or take 5. At or below 1250000 the check does not apply.
      if( (c19B < Math.round(c5 * (c16-1250000) * 0.25/100)-5 ||c19B > Math.round(c5 * (c16-1250000) * 0.25/100)+5) && (c16 > 1250000 && rosto.t1.hasF2 &&  (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))
      ) 
      {
          // The error is raised only when neither f4g nor f4j is ticked. The nested ifs are
          // equivalent to that conjunction.
          if(!isChecked(rosto.t3.f4g))
          {
              if(!isChecked(rosto.t3.f4j))
              {
                  anexoC.t6.addError(
                          new DeclError("C26",
                                        new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f19B"),
                                                       Rosto_IRCValidator.linkRosto(".t1.f2")}
                                                     ));
                  return OCORRE_ERRO_RETURN;
              }
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c42
  public static int validateC42(Rosto rosto, AnexoC anexoC)
  {
      // Se campo 19A nao vazio e o exercicio for anterior a 2009 ou de 2012 a 2013
      if(anexoC.t6.hasF19A && rosto.t1.hasF2 && ((rosto.t1.getF2() < ANO_2009) ||
                                            (rosto.t1.getF2() > ANO_2011 && rosto.t1.getF2() < ANO_2014)) )
      {
          anexoC.t6.addError(
                  new DeclError("C42",
                                new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
                                              Rosto_IRCValidator.linkRosto(".t1.f2")}
                               ));
          return OCORRE_ERRO_RETURN;
      }      
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c31 
  public static int validateC31(Rosto rosto,AnexoC anexoC)
  {
      // In 2009 to 2011, field 19A must stay empty when rosto box f4j is ticked.
      if(anexoC.t6.hasF19A && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012) && isChecked(rosto.t3.f4j))
      {
          anexoC.t6.addError(
                  new DeclError("C31",
                                new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
                                              Rosto_IRCValidator.linkRosto(".t3.f4j")}
                             ));
          return OCORRE_ERRO_RETURN;
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c25
  public static int validateC25(Rosto rosto,AnexoC anexoC)
  {
      long c19A = anexoC.t6.hasF19A ? anexoC.t6.getF19A() : 0;
      double c5 = anexoC.t3.hasF5 ? anexoC.t3.getF5() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // For 2009 to 2011 with field 16 at or below 1250000, field 19A must be field 5 percent of
      // field 16 at 0.125, within ±5. For example, with field 5 = 40 and field 16 = 1000000, 40 ×
      // 1000000 × 0.125 / 100 = 50000. When field 16 is empty it counts as 0, which is at or below
      // 1250000, so the expected value is 0 and any field 19A beyond ±5 fails.
      if((c19A < Math.round(c5 * c16 * 0.125/100)-5 ||c19A > Math.round(c5 * c16 * 0.125/100)+5)  && (c16 <= 1250000 && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) )
      {
          if(!isChecked(rosto.t3.f4j))
          {
              anexoC.t6.addError(
                      new DeclError("C25",
                                    new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f19A"),
                                                  Rosto_IRCValidator.linkRosto(".t1.f2")}
                                 ));
              return OCORRE_ERRO_RETURN;
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c30
  public static int validateC30(Rosto rosto,AnexoC anexoC)
  {
      long c18B = anexoC.t6.hasF18B ? anexoC.t6.getF18B() : 0;
      double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // The error is raised only when f4a, f4g and f4j are all ticked. Then field 18B must be
      // field 4 percent of field 16 at 0.25, within ±5, for 2009 to 2011. Example: 30 × 1000000 ×
      // 0.25 / 100 = 75000.
      if((c18B < Math.round(c4 * c16 * 0.25/100)-5 ||c18B > Math.round(c4 * c16 * 0.25/100)+5)  &&
           rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012) &&
           isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g) && isChecked(rosto.t3.f4j)
        ) 
      {
          anexoC.t6.addError(
                  new DeclError("C30",
                                new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f18B"),
                                              Rosto_IRCValidator.linkRosto(".t1.f2")}
                             ));
          return OCORRE_ERRO_RETURN;
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c39 
  public static int validateC39(Rosto rosto,AnexoC anexoC)
  {
      long c18B = anexoC.t6.hasF18B ? anexoC.t6.getF18B() : 0;
      double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // This mirrors C41, using field 18B and field 4 in place of field 19B and field 5, with the
      // same rates by year. The repeated hasF2 tests inside the last clause change nothing,
      // because the clause already requires hasF2.
      if(((c18B < Math.round(c4  * c16 * 0.32/100)-5 ||c18B > Math.round(c4  * c16 * 0.32/100)+5) && rosto.t1.hasF2 &&  (rosto.t1.getF2() == ANO_2000  || rosto.t1.getF2() == ANO_2001 ) ) ||
          ((c18B < Math.round(c4 * c16 * 0.3 /100)-5 ||c18B > Math.round(c4 * c16 * 0.3 /100)+5  ) && rosto.t1.hasF2 && ( rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003) ) ||
          ((c18B < Math.round(c4 * c16 * 0.25/100)-5 ||c18B > Math.round(c4 * c16 * 0.25/100)+5 ) && rosto.t1.hasF2 && ( (rosto.t1.hasF2 && rosto.t1.getF2() >  ANO_2003 && rosto.t1.getF2() < ANO_2009 ) || (rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2011 && rosto.t1.getF2() < ANO_2014)))
      ) 
      {
          if(!isChecked(rosto.t3.f4j) || (isChecked(rosto.t3.f4j) && (isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))))
          {
              anexoC.t6.addError(new DeclError("C39", new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f18B"), Rosto_IRCValidator.linkRosto(".t1.f2") }));
              return OCORRE_ERRO_RETURN;
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c24 
  public static int validateC24(Rosto rosto,AnexoC anexoC)
  {
      
      long c18B = anexoC.t6.hasF18B ? anexoC.t6.getF18B() : 0;
      double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // This mirrors C26, using fields 18B and 4. Above 1250000 the excess is taxed at 0.25: with
      // field 4 = 30 and field 16 = 2250000, 30 × 1000000 × 0.25 / 100 = 75000.
      if( (c18B < Math.round(c4 * (c16-1250000) * 0.25/100)-5 ||c18B > Math.round(c4 * (c16-1250000) * 0.25/100)+5) && (c16 > 1250000 && rosto.t1.hasF2 &&  (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012))
      ) 
      {
          if(!isChecked(rosto.t3.f4g))
          {
              if(!isChecked(rosto.t3.f4j))
              {
                  anexoC.t6.addError(
                          new DeclError("C24",
                                        new String[] { Rosto_IRCValidator.linkAnexoC(".t6.f18B"),
                                                       Rosto_IRCValidator.linkRosto(".t1.f2")}
                                                     ));
                  return OCORRE_ERRO_RETURN;
              }
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c40
  public static int validateC40(Rosto rosto, AnexoC anexoC)
  {
      // Se campo 18A nao vazio e se o exercicio nao e de 2009 a 2011 nem de 2014 em diante
      if(anexoC.t6.hasF18A && rosto.t1.hasF2 && ((rosto.t1.getF2() < ANO_2009) ||
                                            (rosto.t1.getF2() > ANO_2011 && rosto.t1.getF2() < ANO_2014) ) )
      {
          anexoC.t6.addError(
                  new DeclError("C40",
                                new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
                                              Rosto_IRCValidator.linkRosto(".t1.f2")}
                               ));
          return OCORRE_ERRO_RETURN;
      }      
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c29  - O campo 1.8A (quadro 6) foi preenchido indevidamente 
  public static int validateC29(Rosto rosto,AnexoC anexoC)
  {
      // In 2009 to 2011, field 18A must stay empty when rosto box f4j is ticked.
      if(anexoC.t6.hasF18A && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012) && isChecked(rosto.t3.f4j))
      {
          anexoC.t6.addError(
                  new DeclError("C29",
                                new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
                                              Rosto_IRCValidator.linkRosto(".t3.f4j")}
                             ));
          return OCORRE_ERRO_RETURN;
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  // c23 -   validar quadro 6 - anexo C preenchido corretamente campo 1.8A
  public static int validateC23(Rosto rosto,AnexoC anexoC)
  {
      long c18A = anexoC.t6.hasF18A ? anexoC.t6.getF18A() : 0;
      double c4 = anexoC.t3.hasF4 ? anexoC.t3.getF4() : 0;
      double c16 = anexoC.t6.hasF16 ? anexoC.t6.getF16() : 0;
      // The expected value field 4 × field 16 × 0.125 / 100 is rounded once, after the
      // multiplication, as in C25. For example, with field 16 = 1000000 and field 4 = 30 the
      // expected value is 37500, ±5.
      if((c18A < Math.round(c4 * c16 * 0.125/100)-5 ||c18A > Math.round(c4 * c16 * 0.125/100)+5)  && (c16 <= 1250000 && rosto.t1.hasF2 && (rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012)) )
      {
          // The error is raised only when neither f4j nor f4g is ticked.
          if(!isChecked(rosto.t3.f4j))
          {
              if(!isChecked(rosto.t3.f4g))
              {
                  anexoC.t6.addError(
                          new DeclError("C23",
                                        new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f18A"),
                                                      Rosto_IRCValidator.linkRosto(".t1.f2")}
                                       ));
                  return OCORRE_ERRO_RETURN;
              }
          }
      }
      return NAO_OCORRE_ERRO_RETURN;
  }
  
  /**
   * Executa validacoes que utilizam dados do quadro T6.
   * @return number of validation errors ocurred
   */
  private int validateQuadro6()
  {
    // Every quadro 6 check runs independently and each adds at most one error. Several checks can
    // report the same field, so one bad value may count more than once.
    int numErros = 0;

    // c79
    numErros += validateC79(this.rosto, this.anexoC);
    
    // c80
    numErros += validateC80(this.rosto, this.anexoC);
    
    // c81
    numErros += validateC81(this.rosto, this.anexoC);
    
    // c82
    numErros += validateC82(this.rosto, this.anexoC);
    
    // c83
    numErros += validateC83(this.rosto, this.anexoC);
    
    // c84
    numErros += validateC84(this.rosto, this.anexoC);
    
    // c85
    numErros += validateC85(this.anexoC);
    
    // c86
    numErros += validateC86(this.rosto, this.anexoC);
    
    // c87
    numErros += validateC87(this.anexoC);
    
    // c88
    numErros += validateC88(this.rosto, this.anexoC);
    
    // v i04 - codigo de validacao I04 ~d
    numErros += validateI04(this.rosto, this.anexoC);
    
    // c89
    numErros += validateC89(this.anexoC);
    
    // c90
    numErros += validateC90(this.rosto, this.anexoC);
    
    // c91
    numErros += validateC91(this.anexoC);
    
    // c92
    numErros += validateC92(this.rosto, this.anexoC);
    
    // v i05 - codigo de validacao I05 ~d
    numErros += validateI05(this.rosto, this.anexoC);
    
    // c93
    numErros += validateC93(this.anexoC);
    
    // c94
    numErros += validateC94(this.rosto, this.anexoC);
    
    // c95
    numErros += validateC95(this.rosto, this.anexoC);
    
    // c96
    numErros += validateC96(this.anexoC);
    
    // c97
    numErros += validateC97(this.rosto, this.anexoC);
    
    // c98
    numErros += validateC98(this.rosto, this.anexoC);
    
    // v i07 - codigo de validacao I07
    numErros += validateI07(this.rosto, this.anexoC);
    
    // v i11 - codigo de validacao i11
    numErros += validateI11(this.rosto, this.anexoC);

    // v i12 - codigo de validacao i12
    numErros += validateI12(this.rosto, this.anexoC);

    // v i13 - codigo de validacao i13
    numErros += validateI13(this.rosto, this.anexoC);

    // v i14 - codigo de validacao i14
    numErros += validateI14(this.rosto, this.anexoC);

    // v i22 - codigo de validacao i22
    numErros += validateI22(this.rosto, this.anexoC);
    
    // v i23 - codigo de validacao i23
    numErros += validateI23(this.rosto, this.anexoC);

    // v i15 - codigo de validacao i15
    numErros += validateI15(this.rosto, this.anexoC);

    // v i16 - codigo de validacao i16
    numErros += validateI16(this.rosto, this.anexoC);

    // v i17 - codigo de validacao i17
    numErros += validateI17(this.rosto, this.anexoC);

    return numErros;
  }

  /**
   * Efectua as validacoes de dados do quadro 3 do anexo C do IRC
   * @return numero de erros encontrados
   */
  private int validateQuadro3()
  {
    int numErros=0;

    // Fields 2 and 3 are parts of field 1, so neither may be filled in without field 1.
    if (!(this.anexoC.t3.hasF1) && (this.anexoC.t3.hasF2||this.anexoC.t3.hasF3)) {
      this.anexoC.t3.addError(new DeclError("Z9D", new String[] {"AnexoC.t3.f2", "AnexoC.t3.f3", "AnexoC.t3.f1"}));
      numErros++;
    }
    // Each part may not exceed the total. A32 does the same test for field 3.
    if (this.anexoC.t3.hasF2 && this.anexoC.t3.hasF1 && this.anexoC.t3.getF2() > this.anexoC.t3.getF1()) {
      this.anexoC.t3.addError(new DeclError("A31", new String[] {"AnexoC.t3.f1", "AnexoC.t3.f2"}));
      numErros++;
    }
    if (this.anexoC.t3.hasF3 && this.anexoC.t3.hasF1 && this.anexoC.t3.getF3() > this.anexoC.t3.getF1()) {
      this.anexoC.t3.addError(new DeclError("A32", new String[] {"AnexoC.t3.f1", "AnexoC.t3.f3"}));
      numErros++;
    }
    // The two parts together may not exceed field 1. For example, 70 + 40 > 100 raises Z11 even
    // though A31 and A32 each pass.
    if (this.anexoC.t3.hasF2 && this.anexoC.t3.hasF3 && this.anexoC.t3.hasF1 && (this.anexoC.t3.getF2() + this.anexoC.t3.getF3()) > this.anexoC.t3.getF1()) {
      this.anexoC.t3.addError(new DeclError("Z11", new String[] {"AnexoC.t3.f1", "AnexoC.t3.f2", "AnexoC.t3.f3"}));
      numErros++;
    }
    // Field 4 must be the percentage share of field 2 in field 1, rounded: 30 / 120 × 100 = 25.
    // The check is skipped when field 4 is 0 or 1, because Z19 and C43 deal with shares that round
    // below 1%. The test that field 1 is not 0 prevents division by zero.
    if (
        this.anexoC.t3.hasF4 && 
        this.anexoC.t3.hasF2 && 
        this.anexoC.t3.hasF1 &&
        this.anexoC.t3.getF1() != 0 &&
        this.anexoC.t3.getF4() > 1 &&
        this.anexoC.t3.getF4() != Math.round((double)this.anexoC.t3.getF2()/this.anexoC.t3.getF1()*100)) 
    {
      this.anexoC.t3.addError(new DeclError("A20", new String[] {"AnexoC.t3.f4", "AnexoC.t3.f2", "AnexoC.t3.f1", "AnexoC.t3.f1"}));
      numErros++;
    }
    // From 2010 onward, a share of field 2 that rounds below 1% must be declared as 0 in field 4.
    // For example, 4 of 1000 is 0.4%, which rounds to 0.
    if (  this.rosto.t1.hasF2 && this.rosto.t1.getF2() > ANO_2009
          && this.anexoC.t3.hasF1 && this.anexoC.t3.getF1()!=0 && this.anexoC.t3.hasF2 && this.anexoC.t3.hasF4 
          && Math.round(this.anexoC.t3.getF2()*100.0/this.anexoC.t3.getF1())<1 && this.anexoC.t3.getF4() != 0) 
      {
        this.anexoC.t3.addError(new DeclError("Z19", new String[] {"AnexoC.t3.f4"}));
        numErros++;
      }
    // Before 2010, the same tiny share must be declared as 1 instead of 0. Together with Z19, this
    // fixes the value of field 4 by year when the share rounds to 0.
    if (   this.rosto.t1.hasF2 && this.rosto.t1.getF2() < ANO_2010
           && this.anexoC.t3.hasF1 && this.anexoC.t3.getF1()!=0 && this.anexoC.t3.hasF2 && this.anexoC.t3.hasF4 
           && Math.round(this.anexoC.t3.getF2()*100.0/this.anexoC.t3.getF1())<1 && this.anexoC.t3.getF4() != 1) 
      {
        this.anexoC.t3.addError(new DeclError("C43", new String[] {"AnexoC.t3.f4"}));
        numErros++;
      }
    
    numErros+=this.validateC47(this.anexoC);
    numErros+=this.validateC48(this.anexoC);
    
    // Field 5 must be the percentage share of field 3 in field 1, as A20 does for field 4: 45 /
    // 150 × 100 = 30. Values 0 and 1 are left to Z20 and C44.
    if (
        this.anexoC.t3.hasF5 && 
        this.anexoC.t3.hasF3 && 
        this.anexoC.t3.hasF1 &&
        this.anexoC.t3.getF1() != 0 &&
        this.anexoC.t3.getF5() > 1 &&
        this.anexoC.t3.getF5() != Math.round((double)this.anexoC.t3.getF3()/this.anexoC.t3.getF1()*100)) 
    {
      this.anexoC.t3.addError(new DeclError("A21", new String[] {"AnexoC.t3.f5", "AnexoC.t3.f3", "AnexoC.t3.f1", "AnexoC.t3.f1"}));
      numErros++;
    }
    // From 2010 onward, a share of field 3 that rounds below 1% must be 0 in field 5.
    if (  this.rosto.t1.hasF2 && this.rosto.t1.getF2() > ANO_2009
          && this.anexoC.t3.hasF3 && this.anexoC.t3.hasF1 && this.anexoC.t3.getF1() != 0 && this.anexoC.t3.hasF5 
          && Math.round(this.anexoC.t3.getF3() * 100.0 / this.anexoC.t3.getF1()) < 1 && this.anexoC.t3.getF5() != 0) 
    {
      this.anexoC.t3.addError(new DeclError("Z20", new String[] {"AnexoC.t3.f5"}));
      numErros++;
    }
    // Before 2010, that tiny share must be 1 in field 5.
    if (  this.rosto.t1.hasF2 && this.rosto.t1.getF2() < ANO_2010
          && this.anexoC.t3.hasF3 && this.anexoC.t3.hasF1 && this.anexoC.t3.getF1() != 0 && this.anexoC.t3.hasF5 
          && Math.round(this.anexoC.t3.getF3() * 100.0 / this.anexoC.t3.getF1()) < 1 && this.anexoC.t3.getF5() != 1) 
    {
      this.anexoC.t3.addError(new DeclError("C44", new String[] {"AnexoC.t3.f5"}));
      numErros++;
    }

    numErros+=this.validateC49(this.anexoC);
    numErros+=this.validateC50(this.anexoC);
    numErros+=this.validateC45(this.anexoC);
    numErros+=this.validateC51(this.anexoC);
    numErros+=this.validateC52(this.anexoC);
    
// c03
    if( anexoC.t3.hasF2 &&
        !anexoC.t5.hasF13 && !anexoC.t4.hasF8A && !anexoC.t4.hasF8B &&
        !anexoC.t6.hasF18A && !anexoC.t6.hasF18B) 
    {
        anexoC.t3.addError(new DeclError("C03", new String[] {Rosto_IRCValidator.linkAnexoC(".t3.f2"), Rosto_IRCValidator.linkAnexoC(".t4.f8A"), Rosto_IRCValidator.linkAnexoC(".t4.f8B"), 
                                                              Rosto_IRCValidator.linkAnexoC(".t5.f13"),Rosto_IRCValidator.linkAnexoC(".t6.f18A"),Rosto_IRCValidator.linkAnexoC(".t6.f18B")}));
        numErros++;
    }

    numErros += validateZ9L(this.rosto,this.anexoC);
    
// c04
    if( anexoC.t3.hasF3 && 
        !anexoC.t5.hasF14 && !anexoC.t4.hasF9A && !anexoC.t4.hasF9B &&
        !anexoC.t6.hasF19A && !anexoC.t6.hasF19B) 
    {
        anexoC.t3.addError(new DeclError("C04", new String[] {Rosto_IRCValidator.linkAnexoC(".t3.f3"), Rosto_IRCValidator.linkAnexoC(".t4.f9A"), Rosto_IRCValidator.linkAnexoC(".t4.f9B"), 
                                                              Rosto_IRCValidator.linkAnexoC(".t5.f14"),Rosto_IRCValidator.linkAnexoC(".t6.f19A"),Rosto_IRCValidator.linkAnexoC(".t6.f19B")}));
        numErros++;
    }
// z1m
    if((!anexoC.t3.hasF3 || (anexoC.t3.hasF3&&anexoC.t3.getF3()==0))&&isChecked(rosto.t8.f246)
      ||(anexoC.t3.hasF3&&anexoC.t3.getF3() != 0)&&!isChecked(rosto.t8.f246))
    {
        anexoC.t3.addError(new DeclError("Z1M", new String[] {Rosto_IRCValidator.linkAnexoC(".t3.f3"), Rosto_IRCValidator.linkRosto(".t8.f246"), Rosto_IRCValidator.linkRosto(".t8.f242")}));
        numErros++;
    }

      return numErros;
  }
  
  protected int validateZ9L(Rosto rostoInput, AnexoC anexoInput)
  {
    // A nonzero field 2 and at least one of the rosto boxes f249, f260 or f265 must go together.
    // An absent or 0 field 2 with any of them ticked fails, and a nonzero field 2 with none ticked
    // fails. The operators group as (A && B) || (C && D && E && F), since && binds tighter than
    // ||.
    if(((!anexoInput.t3.hasF2||anexoInput.t3.getF2()==0)
          &&(isChecked(rostoInput.t8.f249)
          ||isChecked(rostoInput.t8.f260)
          ||isChecked(rostoInput.t8.f265)))
      || (anexoInput.t3.hasF2&&anexoInput.t3.getF2() != 0)
          &&!isChecked(rostoInput.t8.f249)
          &&!isChecked(rostoInput.t8.f260)
          &&!isChecked(rostoInput.t8.f265)
      )
    {
        anexoInput.t3.addError(new DeclError("Z9L", new String[] {Rosto_IRCValidator.linkAnexoC(".t3.f2"), Rosto_IRCValidator.linkAnexoC(".t3.f1"), Rosto_IRCValidator.linkRosto(".t8.f249"), Rosto_IRCValidator.linkRosto(".t8.f260"), Rosto_IRCValidator.linkRosto(".t8.f265") }));
        return 1;
    }
    return 0;
  }
  
  /**
   * Efectua a validacao do controlo C45.
   * @param anexoCInput, anexo C do modelo 22
   * @return 0, caso nao se verifique o erro e 1 caso ocorra.
   */
  protected int validateC45(AnexoC anexoCInput)
  {
      long c4 = anexoCInput.t3.hasF4 ? anexoCInput.t3.getF4() : 0;
      long c5 = anexoCInput.t3.hasF5 ? anexoCInput.t3.getF5() : 0;

      // Fields 4 and 5 are percentages of the same total, so their sum may not exceed 100. Empty
      // fields count as 0.
      if (c4+c5>100)
      {
        anexoCInput.t3.addError(new DeclError("C45", new String[] {Rosto_IRCValidator.linkAnexoC(".t3.f5")}));
        return 1;
      }
      return 0;
  }

/////////////////////////////////////////////////////////////////////
// TABELA 4 
////////////////////////////////////////////////////////////////////  
  /**
   * Executa validacoes que utilizam dados do quadro T4.
   * @return number of validation errors ocurred
   */
  private int validateQuadro4()
  {
    int numErros=0;

    // a22
    numErros+=validateA22(this.rosto, this.anexoC);
    // c53
    numErros+=validateC53(this.rosto, this.anexoC);
    // c54 - se for passado o anexo E
    numErros+=validateC54(this.rosto, this.anexoC, this.anexoE);
    // c55
    numErros+=validateC55(this.rosto, this.anexoC);
    // c56 - se for passado o anexo E 
    numErros+=validateC56(this.rosto, this.anexoC, this.anexoE);
    // c57
    numErros+=validateC57(this.rosto, this.anexoC);
    // c58
    numErros+=validateC58(this.rosto,this.anexoC);
    
    // i24
    numErros+=validateI24(this.rosto,this.anexoC);

    // c59
    numErros+=validateC59(this.rosto,this.anexoC);
    
    // c60
    numErros+=validateC60(this.rosto,this.anexoC);

    // i18
    numErros+=validateI18(this.rosto,this.anexoC);
    
    // i19
    numErros+=validateI19(this.rosto,this.anexoC);
    
    // c61
    numErros+=validateC61(this.anexoC);

    // c62
    numErros+=validateC62(this.rosto,this.anexoC);
    
    // c63
    numErros+=validateC63(this.anexoC);

    // c64
    numErros+=validateC64(this.rosto,this.anexoC);

    // i02
    numErros+=validateI02(this.rosto,this.anexoC);
    
    // c65
    numErros+=validateC65(this.anexoC);
    
    // c66
    numErros+=validateC66(this.rosto,this.anexoC);

    // c67
    numErros+=validateC67(this.anexoC);
     
    // c68
    numErros+=validateC68(this.rosto,this.anexoC);
    
    // c69
    numErros+=validateC69(this.rosto,this.anexoC);
    
    // i20
    numErros+=validateI20(this.rosto,this.anexoC);
    
    // i21
    numErros+=validateI21(this.rosto,this.anexoC);
    
    // i03
    numErros+=validateI03(this.rosto,this.anexoC);
    
    // c70
    numErros += validateC70(this.anexoC);

    // c71
    numErros += validateC71(this.rosto, this.anexoC);

    // c72
    numErros += validateC72(this.rosto, this.anexoC);

    // c73
    numErros += validateC73(this.anexoC);

    // c74
    numErros += validateC74(this.rosto, this.anexoC);

    // c75
    numErros += validateC75(this.rosto, this.anexoC);

    // c77
    numErros+=validateC77(this.rosto, this.anexoC);
    //i08
    numErros+=validateI08(this.rosto, this.anexoC);
    //i09
    numErros+=validateI09(this.rosto, this.anexoC);

      // Field 7A must be a fixed share of field 6 by year, with exact equality and no tolerance:
      // 32% for 2000 and 2001, 30% for 2002 and 2003, and 25% for 2004 to 2008. For example, 25%
      // of 1000000 is 250000. A field 7A present without field 6 always fails for those years.
      if (
          anexoC.t4.hasF7A &&
          ( ( ( !(anexoC.t4.hasF6) || ( anexoC.t4.hasF6 && (anexoC.t4.getF7A() != Math.round(anexoC.t4.getF6()*0.32))) ) && rosto.t1.hasF2 && ( rosto.t1.getF2() == ANO_2000 || rosto.t1.getF2() == ANO_2001 ) ) ||
          ( ( !(anexoC.t4.hasF6) || ( anexoC.t4.hasF6 && (anexoC.t4.getF7A() != Math.round(anexoC.t4.getF6()*0.3 )) ) ) && rosto.t1.hasF2 && ( rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003 ) ) ||
          ( ( !(anexoC.t4.hasF6) || ( anexoC.t4.hasF6 && (anexoC.t4.getF7A() != Math.round(anexoC.t4.getF6()*0.25)) ) ) && rosto.t1.hasF2 &&  rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009) ))
          {
                  anexoC.t4.addError(new DeclError("Z10", new String[] {"AnexoC.t4.f7A"}));
                  numErros++;
          }


     numErros += validateC12(this.rosto, this.anexoC);
     numErros += validateC13(this.rosto, this.anexoC);
     numErros += validateC37(this.rosto, this.anexoC);
     numErros += validateC14(this.rosto, this.anexoC);

     // In 1999, field 7B must equal 34% of field 6 exactly. For example, 1000000 × 0.34 = 340000.
     if (anexoC.t4.hasF7B && rosto.t1.hasF2 && anexoC.t4.hasF6 && (anexoC.t4.getF7B() != Math.round(anexoC.t4.getF6() * 0.34)) && (rosto.t1.getF2() == ANO_1999))
     {
         anexoC.t4.addError(new DeclError("C35", new String[] { "AnexoC.t4.f7B", "AnexoC.t4.f6" }));
         numErros++;
     }

     numErros += validateC36(this.rosto, this.anexoC);
     numErros += validateC19(this.rosto, this.anexoC);
     numErros += validateC20(this.rosto, this.anexoC);
     numErros += validateC34(this.rosto, this.anexoC);
     numErros += validateC21(this.rosto, this.anexoC);
     numErros += validateC33(this.rosto, this.anexoC);

    long c8A = (anexoC.t4.hasF8A?anexoC.t4.getF8A():0);
    
    numErros += validateC15(this.rosto, this.anexoC);
    numErros += validateC16(this.rosto, this.anexoC);
    numErros += validateA1A(this.rosto, this.anexoC);
    numErros += validateC17(this.rosto, this.anexoC);
    

    long c8B = (anexoC.t4.hasF8B?anexoC.t4.getF8B():0);    

    // A positive field 8B is not allowed for years before 2001.
    if ( c8B > 0 && rosto.t1.hasF2 && rosto.t1.getF2()<ANO_2001)
    {
      anexoC.t4.addError(new DeclError("C18", new String[] {"AnexoC.t4.f8B", "Rosto.t1.f2"}));
      numErros++;
    }
    
    numErros += validateC38(this.rosto, this.anexoC);
    numErros += validateA27(this.rosto, this.anexoC);
    numErros += validateC22(this.rosto, this.anexoC);
    
    return numErros;
  }
          
          
  
    /**
     *  Valida a relacao entre os campos 1.9B, 1.5 e 1.6 do quadro 4 do Anexo C.
     * @param rosto - DAO com os dados da pagina 1 do Modelo 22
     * @param anexoC - DAO com os dados do Anexo C do Modelo 22
     * @return 1, caso seja detectado um erro; 0, de outro modo.
     */
    public static int validateC21(Rosto rosto,AnexoC anexoC)
    {
        long c9B = (anexoC.t4.hasF9B?anexoC.t4.getF9B():0);
        
        // For 2009 to 2011 with field 6 above 1250000, field 9B must be field 5 percent of the
        // excess over 1250000 at 0.175, within ±5. For example, 40 × 1000000 × 0.175 / 100 =
        // 70000. The product of the two longs is formed before any double appears, so it is
        // integer arithmetic up to that point.
        if(rosto.t1.hasF2 && rosto.t1.getF2() >= ANO_2009 && rosto.t1.getF2() < ANO_2012 &&     // ja' tem ano de 2009 a 2011
                (c9B < Math.round(getValueAnexoC(5,anexoC)*(getValueAnexoC(6,anexoC)-1250000)*0.175/100)-5    // nao e' o valor correto
                ||	c9B > Math.round(getValueAnexoC(5,anexoC)*(getValueAnexoC(6,anexoC)-1250000)*0.175/100)+5    // nao e' o valor correto
                ) && getValueAnexoC(6,anexoC)>1250000)
        {
            anexoC.t4.addError(new DeclError("C21", new String[] {"AnexoC.t4.f9B", "Rosto.t1.f2"}));
            return 1;
        }
        return 0;
    }
    
    /**
     * Valida a relacao entre os campos 1.9A e 1.5 do quadro 4 do Anexo C.
     * @param rosto - DAO com os dados da pagina 1 do Modelo 22
     * @param anexoC - DAO com os dados do Anexo C do Modelo 22
     * @return 1, caso seja detectado um erro; 0, de outro modo.
     */
    public static int validateC20(Rosto rosto,AnexoC anexoC)
    {
        // ja' tem ano de 2009 a 2011
        long c9A = (anexoC.t4.hasF9A?anexoC.t4.getF9A():0);
        
        // For 2009 to 2011 with field 6 above 1250000, field 9A is based on the fixed first
        // 1250000, not on field 6. For example, 40 × 1250000 × 0.0875 / 100 = 43750, ±5.
        if(rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012 &&     
                (c9A < Math.round(getValueAnexoC(5,anexoC) * 1250000 * 0.0875 /100)-5    // nao e' o valor correto
                ||	c9A > Math.round(getValueAnexoC(5,anexoC) * 1250000 * 0.0875 /100)+5    // nao e' o valor correto
                ) && getValueAnexoC(6,anexoC)>1250000)
        {
            anexoC.t4.addError(new DeclError("C20", new String[] {"AnexoC.t4.f9A", "Rosto.t1.f2"}));
            return 1;
        }
        return 0;
    }
    
    /**
     * Valida a relacao entre os campos 1.9A, 1.6 e 1.5 do quadro 4 do Anexo C.
     * @param rosto - DAO com os dados da pagina 1 do Modelo 22
     * @param anexoC - DAO com os dados do Anexo C do Modelo 22
     * @return 1, caso seja detectado um erro; 0, de outro modo.
     */
    public static int validateC19(Rosto rosto,AnexoC anexoC)
    {
        long c9A = (anexoC.t4.hasF9A?anexoC.t4.getF9A():0);
        
        // For 2009 to 2011 with field 6 at or below 1250000, field 9A must be field 5 percent of
        // field 6 at 0.0875, within ±5. For example, 40 × 1000000 × 0.0875 / 100 = 35000. This is
        // the complement of C20 around the same threshold.
        if(rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012 &&     
                (c9A < Math.round((double) getValueAnexoC(5,anexoC) * getValueAnexoC(6,anexoC) * 0.0875 /100)-5    // nao e' o valor correto
                ||	c9A > Math.round((double) getValueAnexoC(5,anexoC) * getValueAnexoC(6,anexoC) * 0.0875 /100)+5    // nao e' o valor correto
                ) && Math.round((double) getValueAnexoC(6,anexoC))<=1250000)
        {
            anexoC.t4.addError(new DeclError("C19", new String[] {"AnexoC.t4.f9A", "AnexoC.t3.f5", "AnexoC.t4.f6"}));
            return 1;
        }
        return 0;
    }
    
    /**
     * Valida a relacao entre os campos 1.8B, 1.6 e 1.4 do quadro 4 do Anexo C.
     * @param rosto - DAO com os dados da pagina 1 do Modelo 22
     * @param anexoC - DAO com os dados do Anexo C do Modelo 22
     * @return 1, caso seja detectado um erro; 0, de outro modo.
     */
    public static int validateC17(Rosto rosto,AnexoC anexoC)
    {
        long c8B = (anexoC.t4.hasF8B?anexoC.t4.getF8B():0);
        
        // For 2009 to 2011 with field 6 above 1250000, field 8B must be field 4 percent of the
        // excess at 0.2, within ±5. For example, 30 × 1000000 × 0.2 / 100 = 60000. The test that
        // field 4 × field 6 ≥ 1250000 also skips the check when field 4 is 0.
        if(	(c8B < Math.round(getValueAnexoC(4,anexoC) * (getValueAnexoC(6,anexoC)-1250000) * 0.2/100)-5    // nao e' o valor correto
                ||	c8B > Math.round(getValueAnexoC(4,anexoC) * (getValueAnexoC(6,anexoC)-1250000) * 0.2/100)+5    // nao e' o valor correto
                )
                && getValueAnexoC(6,anexoC)>1250000 && getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)>=1250000
                && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012 // ano de 2009 a 2011
                )   
        {
            // The year is passed as an extra message argument, so the error text can name the year
            // it applies to.
            anexoC.t4.addError(new DeclError("C17", new String[] {"AnexoC.t4.f8B", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[] {Short.toString(rosto.t1.getF2())}));
            return 1;
        }
        return 0;
    }
    
    /**
     * Valida a relacao entre os campos 1.8A, 1.6 e 1.4 do quadro 4 do Anexo C.
     * @param rosto - DAO com os dados da pagina 1 do Modelo 22
     * @param anexoC - DAO com os dados do Anexo C do Modelo 22
     * @return 1, caso seja detectado um erro; 0, de outro modo.
     */
    public static int validateC16(Rosto rosto,AnexoC anexoC)
    {
        long c8A = (anexoC.t4.hasF8A?anexoC.t4.getF8A():0);

        // For 2009 to 2011 with field 6 above 1250000, field 8A is based on the fixed first
        // 1250000. For example, 30 × 1250000 × 0.1 / 100 = 37500, ±5.
        if(	(c8A < Math.round((double) getValueAnexoC(4,anexoC) * 1250000 * 0.1 /100)-5    // nao e' o valor correto
                ||	c8A >  Math.round(getValueAnexoC(4,anexoC) * 1250000 * 0.1 /100)+5    // nao e' o valor correto + 5 euro
                ) && (getValueAnexoC(6,anexoC) > 1250000) 
                && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012  )   // ja' tem ano de 2009 a 2011
        {
            anexoC.t4.addError(new DeclError("C16", new String[] {"AnexoC.t4.f8A", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[] {Short.toString(rosto.t1.getF2())}));
            return 1;
        }
        return 0;
    }
    
    /**
     * Valida a relacao entre os campos 1.8A, 1.6 e 1.4 do quadro 4 do Anexo C.
     * @param rosto - DAO com os dados da pagina 1 do Modelo 22
     * @param anexoC - DAO com os dados do Anexo C do Modelo 22
     * @return 1, caso seja detectado um erro; 0, de outro modo.
     */
    public static int validateC15(Rosto rosto,AnexoC anexoC)
    {
        long c8A = (anexoC.t4.hasF8A?anexoC.t4.getF8A():0);

        // For 2009 to 2011 with field 6 at or below 1250000, field 8A must be field 4 percent of
        // field 6 at 0.1, within ±5. For example, 30 × 1000000 × 0.1 / 100 = 30000. This is the
        // complement of C16.
        if (	(c8A < Math.round((double) getValueAnexoC(4,anexoC) * getValueAnexoC(6,anexoC) * 0.1 /100)-5    // nao e' o valor correto
                ||	c8A > Math.round((double)getValueAnexoC(4,anexoC) * getValueAnexoC(6,anexoC) * 0.1 /100)+5 )   // nao e' o valor correto
                && (getValueAnexoC(6,anexoC) <= 1250000)   // ainda nao e' > 1250000
                && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2008 && rosto.t1.getF2() < ANO_2012  // ano de 2009 a 2011
                )
        {
            anexoC.t4.addError(new DeclError("C15", new String[] {"AnexoC.t4.f8A", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[] {Short.toString(rosto.t1.getF2())}));
            return 1;
        }
        return 0;
    }
    
    public static int validateC14(Rosto rosto, AnexoC anexoC)
    {
        // For 2009 to 2011, field 7B must be 25% of field 6 above 1250000, within ±5. For example,
        // 2250000 gives 250000. A field 7B without field 6 always fails. Because && binds tighter
        // than ||, the second comparison does not depend on hasF6.
        if (anexoC.t4.hasF7B && (!anexoC.t4.hasF6||
                        (anexoC.t4.hasF6 &&
                                (anexoC.t4.getF7B()<Math.round((anexoC.t4.getF6()-1250000)*0.25)-5&&anexoC.t4.getF6()>1250000)
                                ||(anexoC.t4.getF7B()>Math.round((anexoC.t4.getF6()-1250000)*0.25)+5&&anexoC.t4.getF6()>1250000)
                        )) && rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2008 && rosto.t1.getF2()<ANO_2012)
            {
                anexoC.t4.addError(new DeclError("C14", new String[] {"AnexoC.t4.f7B"}));
                return 1;
            }
        return 0;
    }
    
    public static int validateC13(Rosto rosto, AnexoC anexoC)
    {
        // For 2009 to 2011 with field 6 above 1250000, field 7A must be 156250, which is 1250000 ×
        // 0.125, within ±5. A field 7A without field 6 always fails.
        if (anexoC.t4.hasF7A && (!anexoC.t4.hasF6||
                        (anexoC.t4.hasF6 &&
                                (anexoC.t4.getF7A()<Math.round(156250)-5&&anexoC.t4.getF6()>1250000)
                                ||(anexoC.t4.getF7A()>Math.round(156250)+5&&anexoC.t4.getF6()>1250000)
                        )) && rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2008 && rosto.t1.getF2()<ANO_2012)
            {
                anexoC.t4.addError(new DeclError("C13", new String[] {"AnexoC.t4.f7A"}));
                return 1;
            }
        return 0;
    }
    
    public static int validateC37(Rosto rosto, AnexoC anexoC)
    {
        // Field 7A must be empty before 2009 and in 2012 and 2013.
        if (anexoC.t4.hasF7A && ( (rosto.t1.hasF2&&rosto.t1.getF2()<ANO_2009)
                        || (rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2011 && rosto.t1.getF2()<ANO_2014)))
            {
                anexoC.t4.addError(new DeclError("C37", new String[] {"AnexoC.t4.f7A", "Rosto.t1.f2"}));
                return 1;
            }
        return 0;
    }
    
    public static int validateC12(Rosto rosto, AnexoC anexoC)
    {
        // For 2009 to 2011 with field 6 at or below 1250000, field 7A must be 12.5% of field 6,
        // within ±5. For example, 1000000 gives 125000.
        if (anexoC.t4.hasF7A && (!anexoC.t4.hasF6||
                        (anexoC.t4.hasF6 &&
                                (anexoC.t4.getF7A()<Math.round(anexoC.t4.getF6()*0.125)-5&&anexoC.t4.getF6()<=1250000)
                                ||(anexoC.t4.getF7A()>Math.round(anexoC.t4.getF6()*0.125)+5&&anexoC.t4.getF6()<=1250000)
                        )) && rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2008 && rosto.t1.hasF2 && rosto.t1.getF2()<ANO_2012)
        {
            anexoC.t4.addError(new DeclError("C12", new String[] {"AnexoC.t4.f7A"}));
            return 1;
        }
        return 0;
    }
    
    public static int validateC38(Rosto rosto,AnexoC anexoC)
    {
        long c8B = (anexoC.t4.hasF8B?anexoC.t4.getF8B():0);
        // Field 8B must be field 4 percent of field 6 at a rate set by the year, within ±5: 0.29
        // for 2001, 0.27 for 2002 and 2003, 0.225 for 2004 to 2007, 0.2 for 2008, and 0.25 for
        // 2012 and 2013. For example, in 2008, 30 × 1000000 × 0.2 / 100 = 60000. Other years are
        // not checked.
        if(rosto.t1.hasF2 && ((rosto.t1.getF2()==ANO_2001
                && (c8B < Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.29/100)-5        // nao e' o valor correto
                  ||c8B > Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.29/100)+5)     // nao e' o valor correto
                )                
                ||  ((rosto.t1.getF2()==ANO_2002 || rosto.t1.getF2()==ANO_2003)
                        && (c8B < Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.27/100)-5        // nao e' o valor correto
                          ||c8B > Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.27/100)+5)     // nao e' o valor correto
                    )
                ||  (rosto.t1.getF2()>ANO_2003 && rosto.t1.getF2()<ANO_2008
                        && (c8B < Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.225/100)-5        // nao e' o valor correto
                      ||c8B > Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.225/100)+5)     // nao e' o valor correto
                )
                ||  (rosto.t1.getF2()==ANO_2008
                        && (c8B < Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.2/100)-5        // nao e' o valor correto
                      ||c8B > Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.2/100)+5)     // nao e' o valor correto
                )
                ||  (rosto.t1.getF2()>ANO_2011 && rosto.t1.getF2()<ANO_2014
                        && (c8B < Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.25/100)-5        // nao e' o valor correto
                      ||c8B > Math.round((double) getValueAnexoC(4,anexoC)*getValueAnexoC(6,anexoC)*0.25/100)+5)     // nao e' o valor correto
                )
            ))   
        {
            anexoC.t4.addError(new DeclError("C38", new String[] {"AnexoC.t4.f8B", "AnexoC.t3.f4", "AnexoC.t4.f6"}, new String[] {Short.toString(rosto.t1.getF2())}));
            return 1;
        }
        return 0;
    }

    public static int validateC36(Rosto rosto, AnexoC anexoC)
    {
        // Field 7B must be a share of field 6 by year, within ±5: 32% for 2000 and 2001, 30% for
        // 2002 and 2003, and 25% for 2004 to 2008 and for 2012 and 2013. Without field 6 no branch
        // applies, so the check passes.
        if (anexoC.t4.hasF7B&&
                (
                        (
                                anexoC.t4.hasF6
                                &&(anexoC.t4.getF7B()<Math.round(anexoC.t4.getF6()*0.32)-5||anexoC.t4.getF7B()>Math.round(anexoC.t4.getF6()*0.32)+5)
                                &&rosto.t1.hasF2
                                &&(rosto.t1.getF2()==ANO_2000||rosto.t1.getF2()==ANO_2001)
                        )
                        ||
                        (
                                anexoC.t4.hasF6
                                &&(anexoC.t4.getF7B() < Math.round(anexoC.t4.getF6() * 0.3) - 5 || anexoC.t4.getF7B() > Math.round(anexoC.t4.getF6() * 0.3) + 5)
                                &&rosto.t1.hasF2
                                &&( rosto.t1.getF2() == ANO_2002 || rosto.t1.getF2() == ANO_2003 )
                        )
                        ||
                        (
                                anexoC.t4.hasF6
                                &&(anexoC.t4.getF7B() < Math.round(anexoC.t4.getF6() * 0.25) - 5 || anexoC.t4.getF7B() > Math.round(anexoC.t4.getF6() * 0.25) + 5)
                                &&rosto.t1.hasF2
                                &&( (rosto.t1.getF2() > ANO_2003 && rosto.t1.getF2() < ANO_2009) || (rosto.t1.getF2() > ANO_2011 && rosto.t1.getF2() < ANO_2014) )
                        )
                )
            )
        {
            anexoC.t4.addError(new DeclError("C36", new String[] {"AnexoC.t4.f7B"}));
            return 1;
        }          
        return 0;
    }

  public static int validateC33(Rosto rosto, AnexoC anexoC)
  {
      // Without a year nothing is checked. The whole rule sits inside this guard.
      if (rosto.t1.hasF2) {
      long c9B = (anexoC.t4.hasF9B?anexoC.t4.getF9B():0);
      double c5 = (anexoC.t3.hasF5?anexoC.t3.getF5():0);
      double c6 = (anexoC.t4.hasF6?anexoC.t4.getF6():0);

      // Field 9B must be field 5 percent of field 6 at a rate set by the year, within ±5: 0.238
      // for 1999, 0.224 for 2000 and 2001, 0.21 for 2002 and 2003, and 0.175 for 2004 to 2008 and
      // for 2012 and 2013. For example, 40 × 1000000 × 0.175 / 100 = 70000.
      if (
          (rosto.t1.getF2()==ANO_1999
               &&
                (
                  c9B < Math.round(c5 * c6 * 0.238 / 100) - 5 ||
                  c9B > Math.round(c5 * c6 * 0.238 / 100) + 5
                )
           )
           ||
           ((rosto.t1.getF2()==ANO_2000||rosto.t1.getF2()==ANO_2001)
               &&
                (
                  c9B < Math.round(c5 * c6 * 0.224 / 100) - 5 ||
                  c9B > Math.round(c5 * c6 * 0.224 / 100) + 5
                )
           )
           ||
           ((rosto.t1.getF2()==ANO_2002||rosto.t1.getF2()==ANO_2003)
                &&
                 (
                   c9B < Math.round(c5 * c6 * 0.210 / 100) - 5 ||
                   c9B > Math.round(c5 * c6 * 0.210 / 100) + 5
                 )
           )
           ||
           (((rosto.t1.getF2()>ANO_2003&&rosto.t1.getF2()<ANO_2009) || (rosto.t1.getF2()>ANO_2011&&rosto.t1.getF2()<ANO_2014))
               &&
                (
                  c9B < Math.round(c5 * c6 * 0.175 / 100) - 5 ||
                  c9B > Math.round(c5 * c6 * 0.175 / 100) + 5
                )
           )
          )
      {
          anexoC.t4.addError(new DeclError("C33", new String[] {"AnexoC.t4.f9B", "AnexoC.t3.f5", "AnexoC.t4.f6"}));
          return 1;
      } }
      return 0;
  }

  /**
   * Efectua a validacao do campo T4_4.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC47(AnexoC anexoC)
  {
    // A nonzero percentage in field 4 requires a nonzero field 2 to base it on.
    if (
        anexoC.t3.hasF4 && anexoC.t3.getF4() != 0 && (!anexoC.t3.hasF2 || anexoC.t3.getF2()==0) 
        ) 
    {
      anexoC.t3.addError(new DeclError("C47", new String[] {"AnexoC.t3.f4", "AnexoC.t3.f2"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do campo T4_4.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC48(AnexoC anexoC)
  {
    // Field 4 is a percentage and may not exceed 100. Negative values are not tested here.
    if (anexoC.t3.hasF4 && anexoC.t3.getF4()>100) 
    {
      anexoC.t3.addError(new DeclError("C48", new String[] {"AnexoC.t3.f4"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do campo T4_5.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC49(AnexoC anexoC)
  {
    // A nonzero percentage in field 5 requires a nonzero field 3.
    if (
      anexoC.t3.hasF5 && anexoC.t3.getF5()!=0 && (!anexoC.t3.hasF3 || anexoC.t3.getF3()==0)
      ) 
    {
      anexoC.t3.addError(new DeclError("C49", new String[] {"AnexoC.t3.f5", "AnexoC.t3.f3"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do campo T4_5.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC50(AnexoC anexoC)
  {
    // Field 5 is a percentage and may not exceed 100.
    if (anexoC.t3.hasF5 && anexoC.t3.getF5() > 100) 
    {
      anexoC.t3.addError(new DeclError("C50", new String[] {"AnexoC.t3.f5"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do campo T4_22.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC51(AnexoC anexoC)
  {
    // Field 22 must be filled in when field 4 or field 5 is positive. Only its presence is tested;
    // C52 tests the value.
    if (
        !anexoC.t3.hasF22 && (anexoC.t3.hasF4&&anexoC.t3.getF4()>0||anexoC.t3.hasF5&&anexoC.t3.getF5()>0)
        ) 
    {
      anexoC.t3.addError(new DeclError("C51", new String[] {"AnexoC.t3.f22", "AnexoC.t3.f4", "AnexoC.t3.f5"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do campo T4B_C.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC52(AnexoC anexoC)
  {
    long C4 = (anexoC.t3.hasF4?anexoC.t3.getF4():0);
    long C5 = (anexoC.t3.hasF5?anexoC.t3.getF5():0);
    long C22 = (anexoC.t3.hasF22?anexoC.t3.getF22():0);

    // When all three percentage fields are empty, there is nothing to sum and the check passes.
    if (!anexoC.t3.hasF4&&!anexoC.t3.hasF5&&!anexoC.t3.hasF22)
      return 0;
    
    // Once any of the three is present, they must add up to exactly 100, with empty ones counting
    // as 0. For example, 30 + 40 + 30 passes, and 30 + 40 with field 22 empty fails.
    if (
        C4+C5+C22 != 100
        ) 
    {
      anexoC.t3.addError(new DeclError("C52", new String[] {"AnexoC.t3.f4", "AnexoC.t3.f5", "AnexoC.t3.f22"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do campo a22.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateA22(Rosto rosto, AnexoC anexoC)
  {
    // Before 2014, field 6 must match rosto field 311 when rosto box f246 or f249 is ticked,
    // quadro 6 field 16 is empty, and boxes f3d and f3b are not ticked. A field 6 that is absent
    // while field 311 is present also fails. The error is attached to quadro 3, although it lists
    // quadro 4 and rosto fields.
    if (
        ((anexoC.t4.hasF6&&rosto.t9.hasF311&&anexoC.t4.getF6()!=rosto.t9.getF311())
            ||
         (!anexoC.t4.hasF6&&rosto.t9.hasF311))
         && !anexoC.t6.hasF16
         && (isChecked(rosto.t8.f246)||isChecked(rosto.t8.f249))
         && !isChecked(rosto.t3.f3d)
         && !isChecked(rosto.t3.f3b)
         && rosto.t1.hasF2
         && rosto.t1.getF2()<ANO_2014
       )
    {
      anexoC.t3.addError(new DeclError("A22", new String[] {"AnexoC.t4.f6", "Rosto.t9.f311"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C54.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC54(Rosto rosto, AnexoC anexoC, AnexoE anexoE)
  {
    // Without an anexo E there is nothing to compare field 6 with, so the check passes.
    if (anexoE==null)
      return 0;
    // From 2014 onward, with rosto box f4e ticked, field 6 must equal anexo E field 42 when both
    // are present. C56 handles a missing field 42.
    if (anexoC.t4.hasF6&&anexoE.t3.hasF42&&anexoC.t4.getF6()!=anexoE.t3.getF42()
        && isChecked(rosto.t3.f4e)
        && rosto.t1.hasF2
        && rosto.t1.getF2()>ANO_2013
       )
    {
      anexoC.t4.addError(new DeclError("C54", new String[] {"AnexoC.t4.f6", "AnexoE.t3.f42"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C53.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC53(Rosto rosto, AnexoC anexoC)
  {
    // From 2014 onward, with box f4a ticked, field 6 must equal rosto field 311 when both are
    // present. C55 handles a missing field 311.
    if (anexoC.t4.hasF6&&rosto.t9.hasF311&&anexoC.t4.getF6()!=rosto.t9.getF311()
          && isChecked(rosto.t3.f4a)
          && rosto.t1.hasF2
          && rosto.t1.getF2()>ANO_2013
       )
    {
      anexoC.t4.addError(new DeclError("C53", new String[] {"AnexoC.t4.f6", "Rosto.t9.f311"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C55.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC55(Rosto rosto, AnexoC anexoC)
  {
    // From 2014 onward, with box f4a ticked, a filled field 6 requires rosto field 311.
    if (anexoC.t4.hasF6&&!rosto.t9.hasF311
        && isChecked(rosto.t3.f4a)
           && rosto.t1.hasF2
           && rosto.t1.getF2()>ANO_2013
        )
    {
      anexoC.t4.addError(new DeclError("C55", new String[] {"AnexoC.t4.f6", "Rosto.t9.f311"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C56.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC56(Rosto rosto, AnexoC anexoC, AnexoE anexoE)
  {
    // Without an anexo E the check passes, as in C54.
    if (anexoE==null)
      return 0;
    // From 2014 onward, with box f4e ticked, a filled field 6 requires anexo E field 42.
    if (anexoC.t4.hasF6 && !anexoE.t3.hasF42
        && isChecked(rosto.t3.f4e)
                && rosto.t1.hasF2
                && rosto.t1.getF2()>ANO_2013
        )
    {
      anexoC.t4.addError(new DeclError("C56", new String[] {"AnexoC.t4.f6", "AnexoE.t3.f42"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C57.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC57(Rosto rosto, AnexoC anexoC)
  {
    // From 2014 onward, field 7A is allowed only when rosto box f3Aa is ticked.
    if (anexoC.t4.hasF7A&&!isChecked(rosto.t3.f3Aa)
            && rosto.t1.hasF2
            && rosto.t1.getF2()>ANO_2013
       )
    {
      anexoC.t4.addError(new DeclError("C57", new String[] {"AnexoC.t4.f7A", "Rosto.t3.f3Aa"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C58.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC58(Rosto rosto, AnexoC anexoC)
  {
    // From 2014 onward, with f3Aa ticked and field 6 at or below 1500000, field 7A must be 17% of
    // field 6, within ±5. For example, 1000000 gives 170000. Here the tolerance bounds are doubles
    // because the rounding happens before the multiplication.
    if (
        anexoC.t4.hasF7A
        && (
           (anexoC.t4.getF7A() < Math.round((double)getValueAnexoC(6,anexoC))*0.17-5 && getValueAnexoC(6,anexoC)<=1500000)
           ||
           (anexoC.t4.getF7A() > Math.round((double)getValueAnexoC(6,anexoC))*0.17+5 && getValueAnexoC(6,anexoC)<=1500000)
           )
        && rosto.t1.hasF2
            && rosto.t1.getF2()>ANO_2013
        && isChecked(rosto.t3.f3Aa)
       )
    {
      anexoC.t4.addError(new DeclError("C58", new String[] {"AnexoC.t4.f7A", "AnexoC.t4.f6"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo I24.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI24(Rosto rosto, AnexoC anexoC)
  {
    // Field 7A is accepted when it lies within 254995 to 255005, which is 255000 ± 5, and 255000 =
    // 1500000 × 0.17.
    boolean condicaoSubtrai5 = anexoC.t4.hasF7A
                                && anexoC.t4.getF7A()<254995;
    boolean condicaoSoma5    = anexoC.t4.hasF7A
                                && anexoC.t4.getF7A()>255005;
    // A field 7A within the band passes immediately. A missing field 7A does not return here: it
    // falls through, so I24 still fires when field 6 exceeds 1500000 with the other conditions
    // met.
    if ( anexoC.t4.hasF7A &&
         !condicaoSubtrai5 && !condicaoSoma5
       )
      return 0;
    
    // The fixed amount applies only when field 6 exceeds 1500000, f3Aa is ticked, and the year is
    // 2014 or later.
    if (
           anexoC.t4.hasF6
        && anexoC.t4.getF6()>1500000
        && isChecked(rosto.t3.f3Aa)
        && rosto.t1.hasF2
        && rosto.t1.getF2()>ANO_2013
       )
    {
      anexoC.t4.addError(new DeclError("I24", new String[] {"AnexoC.t4.f7A", "AnexoC.t4.f6"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C59.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC59(Rosto rosto, AnexoC anexoC)
  {
    // In 2014, with f3Aa ticked and field 6 above 1500000, field 7B must be 23% of the excess,
    // within ±5. For example, field 6 = 2500000 gives 230000. Here the ±5 is applied before
    // rounding.
    boolean condicaoSubtrai5 = anexoC.t4.hasF7B
                               && anexoC.t4.getF7B() <  Math.round((getValueAnexoC(6,anexoC)-1500000) * 0.23 - 5)
                               && getValueAnexoC(6,anexoC)>1500000;
    boolean condicaoSoma5    = anexoC.t4.hasF7B
                               && anexoC.t4.getF7B() > Math.round((getValueAnexoC(6,anexoC)-1500000) * 0.23 + 5)
                               && getValueAnexoC(6,anexoC)>1500000;
    if (anexoC.t4.hasF7B               
        && (
               condicaoSubtrai5 || condicaoSoma5
           )
        && rosto.t1.hasF2
        && rosto.t1.getF2()==ANO_2014
        && isChecked(rosto.t3.f3Aa)
           )
    {
      anexoC.t4.addError(new DeclError("C59", new String[] {"AnexoC.t4.f7B", "AnexoC.t4.f6"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C60.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC60(Rosto rosto, AnexoC anexoC)
  {
    // In 2014, with f3Ab ticked, field 7B must be 23% of the whole of field 6, within ±5. For
    // example, 1000000 gives 230000.
    boolean condicaoSubtrai5 = anexoC.t4.hasF7B
                                && anexoC.t4.getF7B() < Math.round(getValueAnexoC(6,anexoC)*0.23 -5);
    boolean condicaoSoma5    = anexoC.t4.hasF7B
                                && anexoC.t4.getF7B() > Math.round(getValueAnexoC(6,anexoC)*0.23+5);
    if (anexoC.t4.hasF7B
        && (
              condicaoSubtrai5 
              ||
              condicaoSoma5
           )
        &&
        rosto.t1.hasF2
           && rosto.t1.getF2()==ANO_2014
           && isChecked(rosto.t3.f3Ab)
           )
    {
      anexoC.t4.addError(new DeclError("C60", new String[] {"AnexoC.t4.f7B", "AnexoC.t4.f6"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo I18.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI18(Rosto rosto, AnexoC anexoC)
  {
    // From 2015 onward, the C59 rule applies with a rate of 21%. For example, an excess of 1000000
    // gives 210000.
    boolean condicaoSubtrai5 = anexoC.t4.hasF7B
                                && anexoC.t4.getF7B()<Math.round((getValueAnexoC(6,anexoC)-1500000)*0.21)-5
                                && getValueAnexoC(6,anexoC)>1500000;
    boolean condicaoSoma5    = anexoC.t4.hasF7B
                                && anexoC.t4.getF7B()>Math.round((getValueAnexoC(6,anexoC)-1500000)*0.21)+5
                                && getValueAnexoC(6,anexoC)>1500000;
    if (anexoC.t4.hasF7B
        && (
               condicaoSubtrai5 || condicaoSoma5
           )
        && rosto.t1.hasF2
        && rosto.t1.getF2()>ANO_2014
        && isChecked(rosto.t3.f3Aa)
       )
    {
      anexoC.t4.addError(new DeclError("I18", new String[] {"AnexoC.t4.f7B", "AnexoC.t4.f6"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo I19.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI19(Rosto rosto, AnexoC anexoC)
  {
    // From 2015 onward, the C60 rule applies with a rate of 21% of the whole of field 6.
    boolean condicaoSubtrai5 = anexoC.t4.hasF7B
                                && anexoC.t4.getF7B()<Math.round(getValueAnexoC(6,anexoC)*0.21)-5;
    boolean condicaoSoma5    = anexoC.t4.hasF7B
                                && anexoC.t4.getF7B()>Math.round(getValueAnexoC(6,anexoC)*0.21)+5;
    if (anexoC.t4.hasF7B
        && (
               condicaoSubtrai5 || condicaoSoma5
           )
        && rosto.t1.hasF2
        && rosto.t1.getF2()>ANO_2014
        && isChecked(rosto.t3.f3Ab)
       )
    {
      anexoC.t4.addError(new DeclError("I19", new String[] {"AnexoC.t4.f7B", "AnexoC.t4.f6"}));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C61.
   * @returns 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC61(AnexoC anexoC)
  {
    // Field 8A needs the percentage in field 4 to be present.
    if (anexoC.t4.hasF8A&&
            !anexoC.t3.hasF4)
      {
        anexoC.t4.addError(new DeclError("C61", new String[] {"AnexoC.t4.f8A", "AnexoC.t3.f4"}));
        return 1;
      }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C62.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC62(Rosto rosto, AnexoC anexoC)
  {
    // An empty field 7A counts as 0, so a filled field 8A is then expected to be 0, ±5.
    long valueQ04C7A = (anexoC.t4.hasF7A?anexoC.t4.getF7A():0);
      
    // Field 8A must be field 4 percent of field 7A, within ±5. For example, 30% of 170000 = 51000.
    // Applies from 2014 onward.
    boolean condicaoSubtrai5 =  anexoC.t4.hasF8A &&
                                (anexoC.t4.getF8A() < Math.round((getValueAnexoC(4,anexoC) / 100.0) * valueQ04C7A - 5));
    boolean condicaoSoma5    =  anexoC.t4.hasF8A &&
                                (anexoC.t4.getF8A() > Math.round((getValueAnexoC(4,anexoC) / 100.0) * valueQ04C7A + 5));
    
    if(anexoC.t4.hasF8A && (condicaoSubtrai5 || condicaoSoma5) && 
            rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2013
     )
    {
      anexoC.t4.addError(
              new DeclError("C62",
                            new String[] {"AnexoC.t4.f8A",
                                          "AnexoC.t3.f4",
                                          "AnexoC.t4.f7A"}
                          ));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo c64.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC64(Rosto rosto, AnexoC anexoC)
  {
    // An empty field 7B counts as 0 in the expected value.
    long valueQ04C7B = (anexoC.t4.hasF7B?anexoC.t4.getF7B():0);
        
    // Field 8B must be field 4 percent of field 7B, within ±5. For example, 30% of 230000 = 69000.
    // Applies from 2014 onward.
    boolean condicaoSubtrai5 =  anexoC.t4.hasF8B &&
                                (anexoC.t4.getF8B() < Math.round((getValueAnexoC(4,anexoC) / 100.0) * valueQ04C7B - 5));
    boolean condicaoSoma5    =  anexoC.t4.hasF8B &&
                                (anexoC.t4.getF8B() > Math.round((getValueAnexoC(4,anexoC) / 100.0) * valueQ04C7B + 5));
    
    if(anexoC.t4.hasF8B &&  (condicaoSubtrai5 || condicaoSoma5) 
            && rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2013 )
    {
      anexoC.t4.addError(
              new DeclError("C64",
                            new String[] {"AnexoC.t4.f8B",
                                          "AnexoC.t3.f4",
                                          "AnexoC.t4.f7B"}
                          ));
      return 1;
    }
    return 0;
  }
  
  /**
   * Efectua a validacao do controlo A1A
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateA1A(Rosto rosto,AnexoC anexoC)
  {
    long c8A = (anexoC.t4.hasF8A?anexoC.t4.getF8A():0);

    // A positive field 8A is rejected for years before 2009 and for 2012 and 2013. From 2014
    // onward this check lets it through.
    if ( c8A > 0 && rosto.t1.hasF2 && (rosto.t1.getF2()<ANO_2009 || rosto.t1.getF2()>ANO_2011) && rosto.t1.getF2()<ANO_2014)
      {
        anexoC.t4.addError(new DeclError("A1A", new String[] {"AnexoC.t4.f8A"}));
        return 1;
      }
    return 0;
  }

  /**
   * Efectua a validacao do controlo C34.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC34(Rosto rosto, AnexoC anexoC)
  {
    // Field 9A must be empty before 2009 and in 2012 and 2013. && binds tighter than ||, which
    // gives exactly those ranges.
    if (anexoC.t4.hasF9A && rosto.t1.hasF2
        && (rosto.t1.getF2()<ANO_2009 || rosto.t1.getF2()>ANO_2011 && rosto.t1.getF2()<ANO_2014))
    {
      anexoC.t4.addError(new DeclError("C34", new String[] {"AnexoC.t4.f9A", "Rosto.t1.f2"}));
      return 1;
    }
    return 0;
  }
  
  /**
   * Efectua a validacao do controlo C66.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC66(Rosto rosto, AnexoC anexoC)
  {
    // From 2014 onward, with f3Aa ticked and field 6 below 1500000, field 9A must be field 5
    // percent of field 6 at 0.136, within ±5. For example, 40 × 1000000 × 0.136 / 100 = 54400.
    // Field 6 equal to 1500000 exactly is not checked.
    boolean condicaoSubtrai5 = anexoC.t4.hasF9A 
                                && anexoC.t4.getF9A() <
                                   Math.round((getValueAnexoC(5,anexoC)) * (getValueAnexoC(6,anexoC)) * 0.136 / 100) - 5
                                && getValueAnexoC(6,anexoC) < 1500000;
    boolean condicaoSoma5    = anexoC.t4.hasF9A
                                && anexoC.t4.getF9A() >
                                   Math.round((getValueAnexoC(5,anexoC)) * (getValueAnexoC(6,anexoC)) * 0.136 / 100) + 5
                                && getValueAnexoC(6,anexoC) < 1500000;
    
    if ( anexoC.t4.hasF9A              
         && (
               condicaoSubtrai5 || condicaoSoma5
            )
         && rosto.t1.hasF2
         && rosto.t1.getF2() > ANO_2013 
         && isChecked(rosto.t3.f3Aa) )
      {
        anexoC.t4.addError(new DeclError("C66",
                                         new String[] {"AnexoC.t4.f9A",
                                                       "AnexoC.t3.f5",
                                                       "AnexoC.t4.f6"
                                                      } 
                                        ));
        return 1;
      }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo C63.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // C63
  protected int validateC63(AnexoC anexoC)
  {
    // Field 8B needs field 4 to be present.
    if (anexoC.t4.hasF8B&&!anexoC.t3.hasF4)
    {
      anexoC.t4.addError(new DeclError("C63", new String[] {"AnexoC.t4.f8B", "AnexoC.t3.f4"}));
      return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo C65.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC65(AnexoC anexoC)
  {
    // Field 9A needs field 5 to be present.
    if (anexoC.t4.hasF9A&&!anexoC.t3.hasF5)
    {
      anexoC.t4.addError(new DeclError("C65", new String[] {"AnexoC.t4.f9A", "AnexoC.t3.f5"}));
      return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo C67.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c67
  protected   int validateC67(AnexoC anexoC)
  {
    // Field 9B needs field 5 to be present.
    if (anexoC.t4.hasF9B&&!anexoC.t3.hasF5)
    {
      anexoC.t4.addError(new DeclError("C67", new String[] {"AnexoC.t4.f9B", "AnexoC.t3.f5"}));
      return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo C68.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC68(Rosto rosto, AnexoC anexoC)
  {
    // In 2014, with f3Aa ticked and field 6 above 1500000, field 9B must be field 5 percent of the
    // excess at 0.184, within ±5. For example, 40 × 1000000 × 0.184 / 100 = 73600.
    boolean condicaoSubtrai5 = anexoC.t4.hasF9B && anexoC.t4.getF9B() < 
                               Math.round(getValueAnexoC(5,anexoC)*(getValueAnexoC(6,anexoC)-1500000)*0.184/100)-5 
                               && getValueAnexoC(6,anexoC)>1500000;
    boolean condicaoSoma5 = anexoC.t4.hasF9B && anexoC.t4.getF9B() > 
                               Math.round(getValueAnexoC(5,anexoC)*(getValueAnexoC(6,anexoC)-1500000)*0.184/100)+5 
                               && getValueAnexoC(6,anexoC)>1500000;
    
    if(anexoC.t4.hasF9B &&
         (  condicaoSubtrai5 || condicaoSoma5
         )
         && rosto.t1.hasF2
         && rosto.t1.getF2() == ANO_2014
         && isChecked(rosto.t3.f3Aa))
    {
      anexoC.t4.addError(new DeclError("C68",
                                       new String[] {"AnexoC.t4.f9B", 
                                                     "AnexoC.t3.f5",
                                                     "AnexoC.t4.f6"
                                       }));
      return 1;
    }
    return 0;
  }  

  /**
   *  Efectua a validacao do controlo C69.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC69(Rosto rosto, AnexoC anexoC)
  {
    // In 2014, with f3Ab ticked, field 9B must be field 5 percent of the whole of field 6 at
    // 0.184, within ±5. For example, 40 × 1000000 × 0.184 / 100 = 73600.
    boolean condicaoSubtrai5 = anexoC.t4.hasF9B 
                                && anexoC.t4.getF9B() <
                                   Math.round(getValueAnexoC(5,anexoC)*getValueAnexoC(6,anexoC)*0.184/100)-5;
    boolean condicaoSoma5    = anexoC.t4.hasF9B
                                && anexoC.t4.getF9B() >
                                   Math.round(getValueAnexoC(5,anexoC)*getValueAnexoC(6,anexoC)*0.184/100)+5;
    
    if ( anexoC.t4.hasF9B
         && (
               condicaoSubtrai5 || condicaoSoma5
            )
         && rosto.t1.hasF2
         && rosto.t1.getF2() == ANO_2014 
         && isChecked(rosto.t3.f3Ab) )
    {
      anexoC.t4.addError(new DeclError("C69",
                                       new String[] {"AnexoC.t4.f9B",
                                                     "AnexoC.t3.f5",
                                                     "AnexoC.t4.f6"
                                                     }
                                      ));
      return 1;
    }
    return 0;
  }

  /**
   * Efectua a validacao do controlo I20.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // i20
  protected int validateI20(Rosto rosto, AnexoC anexoC)
  {
    // From 2015 onward, the C68 rule applies at 0.168. For example, 40 × 1000000 × 0.168 / 100 =
    // 67200. The cast to double keeps the product of large values from overflowing a long.
    boolean condicaoSubtrai5 = anexoC.t4.hasF9B && anexoC.t4.getF9B() < 
                               Math.round((double)getValueAnexoC(5,anexoC)*(getValueAnexoC(6,anexoC)-1500000)*0.168/100)-5 
                               && getValueAnexoC(6,anexoC)>1500000;
    boolean condicaoSoma5 = anexoC.t4.hasF9B && anexoC.t4.getF9B() > 
                               Math.round((double)getValueAnexoC(5,anexoC)*(getValueAnexoC(6,anexoC)-1500000)*0.168/100)+5 
                               && getValueAnexoC(6,anexoC)>1500000;
    if(anexoC.t4.hasF9B &&
         (  condicaoSubtrai5 || condicaoSoma5
         )
         && rosto.t1.hasF2
         && rosto.t1.getF2() > ANO_2014
         && isChecked(rosto.t3.f3Aa))
    {
      anexoC.t4.addError(new DeclError("I20",
                                       new String[] {"AnexoC.t4.f9B", 
                                                     "AnexoC.t3.f5",
                                                     "AnexoC.t4.f6"
                                       }));
      return 1;
    }
    return 0;
  }  

  /**
   * Efectua a validacao do controlo I21.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI21(Rosto rosto, AnexoC anexoC)
  {
    // From 2015 onward, the C69 rule applies at 0.168, on the whole of field 6.
    boolean condicaoSubtrai5 = anexoC.t4.hasF9B 
                                && anexoC.t4.getF9B() <
                                   Math.round(getValueAnexoC(5,anexoC)*getValueAnexoC(6,anexoC)*0.168/100)-5;
    boolean condicaoSoma5    = anexoC.t4.hasF9B
                                && anexoC.t4.getF9B() >
                                   Math.round(getValueAnexoC(5,anexoC)*getValueAnexoC(6,anexoC)*0.168/100)+5;
    
    if ( anexoC.t4.hasF9B
         && (
               condicaoSubtrai5 || condicaoSoma5
            )
         && rosto.t1.hasF2
         && rosto.t1.getF2() > ANO_2014
         && isChecked(rosto.t3.f3Ab) )
    {
      anexoC.t4.addError(new DeclError("I21",
                                       new String[] {"AnexoC.t4.f9B",
                                                     "AnexoC.t3.f5",
                                                     "AnexoC.t4.f6"
                                                     }
                                      ));
      return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo A27.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // Ano <2014        C10A=C7A*(100%-campo C5 - campo C4) 
  protected int validateA27(Rosto rosto, AnexoC anexoC)
  {

    // Empty fields count as 0, so with both field 7A and field 10A empty the check passes.
    long c7A = (anexoC.t4.hasF7A ? anexoC.t4.getF7A() : 0);
    long c10A = (anexoC.t4.hasF10A ? anexoC.t4.getF10A() : 0);
    
    // Before 2014, field 10A must be the share of field 7A left after fields 4 and 5, within ±5.
    // For example, with field 4 = 30, field 5 = 40 and field 7A = 100000, (100 − 30 − 40) × 100000
    // / 100 = 30000.
    if ( (c10A < Math.round((100.0 - getValueAnexoC(4) - getValueAnexoC(5)) * c7A / 100) - 5 ||
          c10A > Math.round((100.0 - getValueAnexoC(4) - getValueAnexoC(5)) * c7A / 100) + 5)
          && rosto.t1.hasF2
          && rosto.t1.getF2() < ANO_2014
       )
    {
      anexoC.t4.addError(new DeclError("A27",
                                        new String[] {"AnexoC.t4.f10A",
                                                      "AnexoC.t3.f5",
                                                      "AnexoC.t3.f4",
                                                      "AnexoC.t4.f7A"}
                                        ));
      return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C70.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //c70
  protected int validateC70(AnexoC anexoC)
  {
    // Field 10A needs field 22 to be present.
    if (anexoC.t4.hasF10A&&!anexoC.t3.hasF22)
    {
      anexoC.t4.addError(new DeclError("C70", new String[] {"AnexoC.t4.f10A", "AnexoC.t3.f22"}));
      return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C71.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //c71
  protected int validateC71(Rosto rosto, AnexoC anexoC)
  {
      
      
    long valueQ04F7A = (anexoC.t4.hasF7A?anexoC.t4.getF7A():0);
    // From 2014 onward, field 10A must be field 22 percent of field 7A, within ±5. For example,
    // 30% of 170000 = 51000. An empty field 7A counts as 0.
    boolean condicaoSubtrai5 = anexoC.t4.hasF10A
                                && anexoC.t4.getF10A() <
                                   Math.round((double) getValueAnexoC(22, anexoC)*valueQ04F7A/100)-5;
    boolean condicaoSoma5 = anexoC.t4.hasF10A 
                                && anexoC.t4.getF10A() >
                                   Math.round((double) getValueAnexoC(22, anexoC)*valueQ04F7A/100)+5;
    if ( anexoC.t4.hasF10A
         && (
               condicaoSubtrai5 || condicaoSoma5
            )
         && rosto.t1.hasF2
         && rosto.t1.getF2()>ANO_2013
       )
    {
      anexoC.t4.addError(new DeclError("C71",
                                       new String[] {"AnexoC.t4.f10A",
      "AnexoC.t3.f22", "AnexoC.t4.f7A"}
      ));
      return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C72.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // C72
  protected int validateC72(Rosto rosto, AnexoC anexoC)
  {
    // A positive field 10A requires rosto field 347a.
    if ( anexoC.t4.hasF10A
         && anexoC.t4.getF10A()>0
         && !rosto.t10.hasF347a)
    {
      anexoC.t4.addError(new DeclError("C72", new String[] {"AnexoC.t4.f10A", "Rosto.t10.f347a"}));
      return 1;
    }
    return 0;
  }
  
  protected int validateC22(Rosto rosto, AnexoC anexoC)
  { 
    long c7B = (anexoC.t4.hasF7B?anexoC.t4.getF7B():0);
    long c10B = (anexoC.t4.hasF10B?anexoC.t4.getF10B():0);
    
   
    // Before 2014, field 10B must be the share of field 7B left after fields 4 and 5, within ±5.
    // For example, (100 − 30 − 40) × 230000 / 100 = 69000.
    if( (c10B < Math.round((100.0-getValueAnexoC(4)-getValueAnexoC(5))*c7B/100)-5 || 
         c10B > Math.round((100.0-getValueAnexoC(4)-getValueAnexoC(5))*c7B/100)+5)
         && rosto.t1.hasF2
         && rosto.t1.getF2()<ANO_2014)
    {
      
        anexoC.t4.addError(new DeclError("C22", 
                                         new String[] {"AnexoC.t4.f10B",
                                                        "AnexoC.t3.f5", 
                                                        "AnexoC.t3.f4",
                                                        "AnexoC.t4.f7B"}
                                         ));
        return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo C73.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC73(AnexoC anexoC)
  {
    // Field 10B needs field 22 to be present.
    if (anexoC.t4.hasF10B&&!anexoC.t3.hasF22)
    {
      anexoC.t4.addError(new DeclError("C73", new String[] {"AnexoC.t4.f10B", "AnexoC.t3.f22"}));
      return 1;
    }
    return 0;

  }

  /**
   *  Efectua a validacao do controlo C74.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC74(Rosto rosto, AnexoC anexoC)
  {
    long valueQ04C7B = (anexoC.t4.hasF7B?anexoC.t4.getF7B():0);

    // From 2014 onward, field 10B must be field 22 percent of field 7B, within ±5. For example,
    // 30% of 230000 = 69000.
    boolean condicaoSubtrai5 =  anexoC.t4.hasF10B &&
                                (anexoC.t4.getF10B() < Math.round(valueQ04C7B * getValueAnexoC(22, anexoC) / 100.0) - 5
                                 );
    boolean condicaoSoma5    =  anexoC.t4.hasF10B &&
                                (anexoC.t4.getF10B() > Math.round(valueQ04C7B * getValueAnexoC(22, anexoC) / 100.0) + 5);

    if(anexoC.t4.hasF10B &&  (condicaoSubtrai5 || condicaoSoma5) && 
            rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2013 ) 
    {
      anexoC.t4.addError(new DeclError("C74",
                                       new String[] {"AnexoC.t4.f10B", 
                                                     "AnexoC.t3.f22", 
                                                     "AnexoC.t4.f7B"
                                                    }
                                      ));
      return 1;
    }
    return 0;

  }

  
  /**
   *  Efectua a validacao do controlo C75.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c75
  protected int validateC75(Rosto rosto, AnexoC anexoC)
  {
    // A positive field 10B requires rosto field 347b.
    if (anexoC.t4.hasF10B&&
            anexoC.t4.getF10B()>0&&
            !rosto.t10.hasF347b)
    {
      anexoC.t4.addError(new DeclError("C75", new String[] {"AnexoC.t4.f10B", "Rosto.t10.f347b"}));
      return 1;

    }
    return 0;

  }
  
  /**
   *  Efectua a validacao do controlo C07.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c07
  protected int validateC07(Rosto rosto, AnexoC anexoC)
  {
      long valueq05c5 = (anexoC.t3.hasF5?anexoC.t3.getF5():0);
      long valueq05c6 = (anexoC.t5.hasF12?anexoC.t5.getF12():0);
      
      // Before 2014, field 14 must equal field 5 percent of field 12 at 0.7, with exact equality
      // and no tolerance. For example, 40 × 20000 × 0.7 / 100 = 5600.
      if(anexoC.t5.hasF14 && anexoC.t5.getF14()!=Math.round(valueq05c5*valueq05c6*0.7/100) 
              && rosto.t1.hasF2 && rosto.t1.getF2()<ANO_2014)
      {
          anexoC.t5.addError(new DeclError("C07", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f14"), 
                  Rosto_IRCValidator.linkAnexoC(".t3.f5"),Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
          return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C08.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c08
  protected int validateC08(Rosto rosto, AnexoC anexoC)
  {
      long valueq05c5 = (anexoC.t3.hasF5?anexoC.t3.getF5():0);
      long valueq05c6 = (anexoC.t5.hasF12?anexoC.t5.getF12():0);
      long valueq05c4 = (anexoC.t3.hasF4?anexoC.t3.getF4():0);
      
      // Before 2014, field 15 must be the share of field 12 left after fields 4 and 5, exactly.
      // For example, (100 − 30 − 40) × 20000 / 100 = 6000.
      if(anexoC.t5.hasF15 && anexoC.t5.getF15()!=Math.round((double)(100-(valueq05c5+valueq05c4))*valueq05c6/100) 
              && rosto.t1.hasF2 && rosto.t1.getF2()<ANO_2014)
      {
          anexoC.t5.addError(new DeclError("C08", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f15"), 
                  Rosto_IRCValidator.linkAnexoC(".t3.f5"),Rosto_IRCValidator.linkAnexoC(".t3.f4"),
                  Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
          return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo I10.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //I10    Ano >=2014     C14 = (Valor de C5 * Valor de C12 * 80%)
  protected int validateI10(Rosto rosto, AnexoC anexoC)
  {
      long valueq05c5 = (anexoC.t3.hasF5?anexoC.t3.getF5():0);
      long valueq05c6 = (anexoC.t5.hasF12?anexoC.t5.getF12():0);
      // From 2014 onward, the C07 rule applies at 0.8. For example, 40 × 20000 × 0.8 / 100 = 6400,
      // exact.
      if(anexoC.t5.hasF14 && anexoC.t5.getF14()!=Math.round(valueq05c5*valueq05c6*0.8/100) 
              && rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2013)
      {
          anexoC.t5.addError(new DeclError("I10", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f14"), 
                  Rosto_IRCValidator.linkAnexoC(".t3.f5"),Rosto_IRCValidator.linkAnexoC(".t5.f12")}));
          return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C78.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  c78
  protected int validateC78(Rosto rosto, AnexoC anexoC)
  {
      // From 2014 onward, field 15 must be field 22 percent of field 12, within ±5. For example,
      // 30% of 20000 = 6000.
      boolean condicaoSubtrai5 = anexoC.t5.hasF15&& anexoC.t5.getF15() <
                                  Math.round((double) getValueAnexoC(22, anexoC) * getValueAnexoC(12, anexoC)/100) - 5;
      boolean condicaoSoma5 =  anexoC.t5.hasF15 && anexoC.t5.getF15() >
                                  Math.round((double) getValueAnexoC(22, anexoC) * getValueAnexoC(12, anexoC)/100) + 5;

      if (
          anexoC.t5.hasF15 &&
      (
          condicaoSubtrai5 || condicaoSoma5
      ) &&
          rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2013 )
      {
        anexoC.t5.addError(new DeclError("C78", new String[] {"AnexoC.t5.f15", "AnexoC.t3.f22", "AnexoC.t5.f12"}));
        return 1;
      }
      return 0;
  }
  
/**
   *  Efectua a validacao do controlo C79.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C79
  protected int validateC79(Rosto rosto, AnexoC anexoC)
  {
      // An empty rosto field 311 counts as 0, so any nonzero field 16 then fails. C80 additionally
      // reports the missing field 311 itself.
      long valueRostoQ09C311 = (rosto.t9.hasF311?rosto.t9.getF311():0);
      
      if (anexoC.t6.hasF16 && anexoC.t6.getF16() != valueRostoQ09C311
          && rosto.t1.hasF2 && rosto.t1.getF2()>ANO_2013)
      {
        anexoC.t6.addError(new DeclError("C79", new String[] {"AnexoC.t6.f16", "Rosto.t9.f311"}));
        return 1;
      }
      return 0;
  }
  /**
   *  Efectua a validacao do controlo C80.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C80
  protected int validateC80(Rosto rosto, AnexoC anexoC)
  {
      // From 2014 onward, a filled field 16 requires rosto field 311.
      if (anexoC.t6.hasF16&&!rosto.t9.hasF311
          && rosto.t1.hasF2
          && rosto.t1.getF2() > ANO_2013)
      {
          anexoC.t6.addError(new DeclError("C80", new String[] {"AnexoC.t6.f16", "Rosto.t9.f311"}));
          return 1;
      }
      return 0;
  }
  
  
  /**
   *  Efectua a validacao do controlo C81.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C81
  protected int validateC81(Rosto rosto, AnexoC anexoC)
  {
      // From 2014 onward, field 17A fails only when box f3Aa is not ticked and rosto field 311 is
      // also missing.
      if (
          anexoC.t6.hasF17A && !isChecked(rosto.t3.f3Aa) && !rosto.t9.hasF311
          && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2013
         )
      {
        anexoC.t6.addError(new DeclError("C81", new String[] {"AnexoC.t6.f17A", "Rosto.t3.f3Aa"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C82.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c82
  protected int validateC82(Rosto rosto, AnexoC anexoC)
  {
      // Ano >=2014
      // C17A = 17% * Valor C16, se C16 <= 1500000
      boolean condicaoSubtrai5 =  anexoC.t6.hasF17A
              && anexoC.t6.getF17A() < Math.round(getValueAnexoC(16, anexoC) * 0.17) - 5
              && getValueAnexoC(16, anexoC) <= 1500000;
      // From 2014 onward, with f3Aa ticked, f4g not ticked and field 16 at or below 1500000, field
      // 17A must be 17% of field 16, within ±5. For example, 1000000 gives 170000.
      boolean condicaoSoma5 = anexoC.t6.hasF17A
                                && anexoC.t6.getF17A() > Math.round(getValueAnexoC(16, anexoC) * 0.17) + 5 
                                && getValueAnexoC(16, anexoC) <= 1500000;
      if ( anexoC.t6.hasF17A&&          
              (
                  condicaoSubtrai5 || condicaoSoma5  
              )
          &&
          rosto.t1.hasF2
          && rosto.t1.getF2() > ANO_2013
          && isChecked(rosto.t3.f3Aa)
          && !isChecked(rosto.t3.f4g)
          )
      {
        anexoC.t6.addError(new DeclError("C82", new String[] {"AnexoC.t6.f17A", "AnexoC.t6.f16"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C83.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c83
  protected int validateC83(Rosto rosto, AnexoC anexoC)
  {
    // In 2014, with f3Aa ticked and f4g not ticked, field 17B must be 23% of field 16 above
    // 1500000, within ±5. For example, 2500000 gives 230000.
    boolean condicaoSubtrai5 =  anexoC.t6.hasF17B &&
                                (anexoC.t6.getF17B() < 
                                 Math.round((getValueAnexoC(16, anexoC) - 1500000) * 0.23 )- 5
                                 && getValueAnexoC(16, anexoC) > 1500000
                                );
    boolean condicaoSoma5    =  anexoC.t6.hasF17B &&
                                (anexoC.t6.getF17B() > 
                                 Math.round((getValueAnexoC(16, anexoC) - 1500000) * 0.23 ) + 5
                                 && getValueAnexoC(16, anexoC) > 1500000);
    if (anexoC.t6.hasF17B &&          (   
                                           condicaoSubtrai5 || condicaoSoma5 )

        && rosto.t1.hasF2
        && rosto.t1.getF2() == ANO_2014
        && isChecked(rosto.t3.f3Aa)
        && !isChecked(rosto.t3.f4g)
       )
    {
      anexoC.t6.addError(new DeclError("C83", new String[] {"AnexoC.t6.f17B", "AnexoC.t6.f16"}));
      return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C84.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC84(Rosto rosto, AnexoC anexoC)
  {
    // In 2014, when f3Ab is ticked, or f4a and f4g are both ticked, field 17B must be 23% of the
    // whole of field 16, within ±5.
    boolean condicaoSubtrai5 =  anexoC.t6.hasF17B &&
                                (anexoC.t6.getF17B() < 
                                 Math.round((getValueAnexoC(16, anexoC)) * 0.23 )- 5);
    boolean condicaoSoma5 =  anexoC.t6.hasF17B 
                              && anexoC.t6.getF17B() > 
                                 Math.round((getValueAnexoC(16, anexoC)) * 0.23) + 5;
    if(anexoC.t6.hasF17B &&
            (condicaoSubtrai5 || condicaoSoma5)
            && rosto.t1.hasF2
            && rosto.t1.getF2() == ANO_2014
            && (
                 isChecked(rosto.t3.f3Ab)
                 || (
                      isChecked(rosto.t3.f4a)
                      && isChecked(rosto.t3.f4g)
                    )
               )
      )
    {
      anexoC.t6.addError(new DeclError("C84", new String[] {"AnexoC.t6.f17B", "AnexoC.t6.f16"}));
      return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C85.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C85
  protected int validateC85(AnexoC anexoC)
  {
      // Field 18A needs field 4 to be present.
      if (
          anexoC.t6.hasF18A&&!anexoC.t3.hasF4
          )
      {
        anexoC.t6.addError(new DeclError("C85", new String[] {"AnexoC.t6.f18A", "AnexoC.t3.f4"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C86.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //C86
  protected int validateC86(Rosto rosto, AnexoC anexoC)
  {
      
      // An empty field 17A counts as 0 in the expected value.
      long valueQ06F17A = (anexoC.t6.hasF17A?anexoC.t6.getF17A():0);
      // From 2014 onward, field 18A must be field 4 percent of field 17A, within ±5. The division
      // by 100 is integer division on longs before rounding, so the fraction is dropped. For
      // example, 170001 × 30 / 100 gives 51000.
      boolean condicaoSubtrai5 = anexoC.t6.hasF18A
                                  && anexoC.t6.getF18A() < Math.round(valueQ06F17A * 
                                  (getValueAnexoC(4, anexoC))/100) - 5;
      boolean condicaoSoma5 =  anexoC.t6.hasF18A 
                              && anexoC.t6.getF18A() > Math.round(valueQ06F17A * 
                                  (getValueAnexoC(4, anexoC))/100) + 5;
      
        if (anexoC.t6.hasF18A &&       
             (
                  condicaoSubtrai5 || condicaoSoma5
             ) &&
            rosto.t1.hasF2
            && rosto.t1.getF2() > ANO_2013
            )
        {
          anexoC.t6.addError(new DeclError("C86", new String[] {"AnexoC.t6.f18A", "AnexoC.t6.f17A", "AnexoC.t3.f4"}));
          return 1;
        }
        return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C87.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C87
  protected int validateC87(AnexoC anexoC)
  {
      // Field 18B needs field 4 to be present.
      if (
          anexoC.t6.hasF18B&&!anexoC.t3.hasF4
          )
      {
        anexoC.t6.addError(new DeclError("C87", new String[] {"AnexoC.t6.f18B", "AnexoC.t3.f4"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C88.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //C88
  protected int validateC88(Rosto rosto, AnexoC anexoC)
  {
      
      long valueQ06F17B = (anexoC.t6.hasF17B?anexoC.t6.getF17B():0);
      // From 2014 onward, field 18B must be field 4 percent of field 17B, within ±5. As in C86,
      // the division is integer division.
      boolean condicaoSubtrai5 = anexoC.t6.hasF18B
                                  && anexoC.t6.getF18B() < Math.round(valueQ06F17B * 
                                  (getValueAnexoC(4, anexoC))/100) - 5;
      boolean condicaoSoma5 =  anexoC.t6.hasF18B 
                              && anexoC.t6.getF18B() > Math.round(valueQ06F17B * 
                                  (getValueAnexoC(4, anexoC))/100) + 5;
      
        if ( anexoC.t6.hasF18B &&
             (
                  condicaoSubtrai5 || condicaoSoma5
             ) &&
            rosto.t1.hasF2
            && rosto.t1.getF2() > ANO_2013
            )
        {
          anexoC.t6.addError(new DeclError("C88", new String[] {"AnexoC.t6.f18B", "AnexoC.t6.f17B", "AnexoC.t3.f4"}));
          return 1;
        }
        return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C89.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C89
  protected int validateC89(AnexoC anexoC)
  {
      // Field 19A needs field 5 to be present.
      if (
          anexoC.t6.hasF19A&&!anexoC.t3.hasF5
          )
      {
        anexoC.t6.addError(new DeclError("C89", new String[] {"AnexoC.t6.f19A", "AnexoC.t3.f5"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C90.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //C90
  protected int validateC90(Rosto rosto, AnexoC anexoC)
  {
      
      long valueQ06F17A = (anexoC.t6.hasF17A?anexoC.t6.getF17A():0);
      // From 2014 onward, with f3Aa ticked, field 19A must be field 5 percent of field 17A, within
      // ±5. For example, 40% of 170000 = 68000.
      boolean condicaoSubtrai5 = anexoC.t6.hasF19A
                                  && anexoC.t6.getF19A() < Math.round(valueQ06F17A * 
                                  getValueAnexoC(5, anexoC)/100.0) - 5;
      boolean condicaoSoma5 =  anexoC.t6.hasF19A 
                              && anexoC.t6.getF19A() > Math.round(valueQ06F17A * 
                                  getValueAnexoC(5, anexoC)/100.0) + 5;
      
        if (anexoC.t6.hasF19A &&  
            (
                condicaoSubtrai5 || condicaoSoma5
            ) 
               && rosto.t1.hasF2
               && rosto.t1.getF2() > ANO_2013
               && isChecked(rosto.t3.f3Aa))
               
        {
          anexoC.t6.addError(new DeclError("C90", new String[] {"AnexoC.t6.f19A", "AnexoC.t6.f17A", "AnexoC.t3.f5"}));
          return 1;
        }
        return 0;
  }

  /**
   *  Efectua a validacao do controlo C91.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C91
  protected int validateC91(AnexoC anexoC)
  {
      // Field 19B needs field 5 to be present.
      if (
          anexoC.t6.hasF19B&&!anexoC.t3.hasF5
          )
      {
        anexoC.t6.addError(new DeclError("C91", new String[] {"AnexoC.t6.f19B", "AnexoC.t3.f5"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C92.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c92
  protected int validateC92(Rosto rosto, AnexoC anexoC)
  {
      long valueQ06F17B = (anexoC.t6.hasF17B?anexoC.t6.getF17B():0);
      // From 2014 onward, field 19B must be field 5 percent of field 17B, within ±5. This applies
      // whatever the ticked boxes.
      boolean condicaoSubtrai5 = anexoC.t6.hasF19B
                                  && anexoC.t6.getF19B() < Math.round(valueQ06F17B * 
                                  getValueAnexoC(5, anexoC)/100.0) - 5;
      boolean condicaoSoma5 =  anexoC.t6.hasF19B 
                              && anexoC.t6.getF19B() > Math.round(valueQ06F17B * 
                                getValueAnexoC(5, anexoC)/100.0) + 5;

        if (
            anexoC.t6.hasF19B && 
            (
                condicaoSubtrai5 || condicaoSoma5   
            )
           &&
               rosto.t1.hasF2
               && rosto.t1.getF2() > ANO_2013
            )
        {
              anexoC.t6.addError(
                      new DeclError("C92",
                                    new String[] {"AnexoC.t6.f19B", 
                                                  "AnexoC.t6.f17B",
                                                  "AnexoC.t3.f5"} 
                                      ));
          return 1;
        }
        return 0;
  }
  
  /**
   *  Efectua a validacao do controlo I05.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  I05
  protected int validateI05(Rosto rosto, AnexoC anexoC)
  {
      // A positive field 19A or 19B requires rosto field 350. The same rule applies to quadro 4 in
      // I03.
      if ((
           	(anexoC.t6.hasF19A&&anexoC.t6.getF19A()>0)
                  ||(anexoC.t6.hasF19B && anexoC.t6.getF19B()>0)   
            )
           &&!rosto.t10.hasF350
                )
                         
                                
      {
        anexoC.t6.addError(new DeclError("I05", new String[] {"AnexoC.t6.f19A", "AnexoC.t6.f19B", "Rosto.t10.f350"}));
        return 1;
      }
      return 0;
  }

  /**
   *  Efectua a validacao do controlo C11.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C11
  protected int validateC11(Rosto rosto,AnexoC anexoC)
  {
    long c17A = (anexoC.t6.hasF17A?anexoC.t6.getF17A():0);
    long c20A = (anexoC.t6.hasF20A?anexoC.t6.getF20A():0);
   
    // Before 2014, field 20A must be the share of field 17A left after fields 4 and 5, within ±5.
    // For example, (100 − 30 − 40) × 170000 / 100 = 51000.
    if( (c20A < Math.round((double) (100 -getValueAnexoC(4)-getValueAnexoC(5))*c17A/100)-5 || 
         c20A > Math.round(  (double) (100 -getValueAnexoC(4)-getValueAnexoC(5))*c17A/100)+5)
         && rosto.t1.hasF2
         && rosto.t1.getF2()<ANO_2014)
    {
      
        anexoC.t6.addError(new DeclError("C11", 
                                         new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f20A"),
                                                        Rosto_IRCValidator.linkAnexoC(".t3.f5"), 
                                                        Rosto_IRCValidator.linkAnexoC(".t3.f4"),
                                                        Rosto_IRCValidator.linkAnexoC(".t6.f17A")}
                                         ));
        return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C93.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C93
  protected int validateC93(AnexoC anexoC)
  {
    // Field 20A needs field 22 to be present.
    if (
        anexoC.t6.hasF20A&&!anexoC.t3.hasF22
        )
    {
      anexoC.t6.addError(new DeclError("C93", new String[] {"AnexoC.t6.f20A", "AnexoC.t3.f22"}));
      return 1;
    }
    return 0;      
  }
  
  /**
   *  Efectua a validacao do controlo C94.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // C94
  protected int validateC94(Rosto rosto, AnexoC anexoC)
  {
      // From 2014 onward, field 20A must be field 22 percent of field 17A, within ±5.
      long valueQ06F17A = (anexoC.t6.hasF17A?anexoC.t6.getF17A():0);
      boolean condicaoSubtrai5 = anexoC.t6.hasF20A
                                && anexoC.t6.getF20A() < Math.round(valueQ06F17A * 
                                  getValueAnexoC(22, anexoC)/100.0) - 5;
      boolean condicaoSoma5 =  anexoC.t6.hasF20A 
                              && anexoC.t6.getF20A() > Math.round(valueQ06F17A * 
                                getValueAnexoC(22, anexoC)/100.0) + 5;

        if ( anexoC.t6.hasF20A &&          
                (
                        condicaoSubtrai5 || condicaoSoma5
                )
           &&
               rosto.t1.hasF2
               && rosto.t1.getF2() > ANO_2013)
        {
              anexoC.t6.addError(new DeclError("C94", new String[] {"AnexoC.t6.f20A", "AnexoC.t3.f22", "AnexoC.t6.f17A"}));
          return 1;
        }
        return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C95.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
    //c95
  protected int validateC95(Rosto rosto, AnexoC anexoC)
  {
      // A nonzero field 20A requires rosto field 347a. A negative value also triggers this check,
      // unlike C72, which tests for greater than 0.
      if (
          anexoC.t6.hasF20A&&anexoC.t6.getF20A()!=0&&!rosto.t10.hasF347a)
      {
        anexoC.t6.addError(new DeclError("C95", new String[] {"AnexoC.t6.f20A",
                "Rosto.t10.f347a"
        }));
          return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C27.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC27(Rosto rosto,AnexoC anexoC)
  {
    // Empty fields count as 0, so an empty field 20B with an empty field 17B passes.
    long c17B = (anexoC.t6.hasF17B?anexoC.t6.getF17B():0);
    long c20B = (anexoC.t6.hasF20B?anexoC.t6.getF20B():0);
   
    // Before 2014, field 20B must be the share of field 17B left after fields 4 and 5, within ±5.
    if( (c20B < Math.round((double) (100 -getValueAnexoC(4)-getValueAnexoC(5))*c17B/100)-5 || 
         c20B > Math.round(  (double) (100 -getValueAnexoC(4)-getValueAnexoC(5))*c17B/100)+5)
         && rosto.t1.hasF2
         && rosto.t1.getF2()<ANO_2014
      )
    {
      
        anexoC.t6.addError(new DeclError("C27", 
                new String[] {Rosto_IRCValidator.linkAnexoC(".t6.f20B"),
                              Rosto_IRCValidator.linkAnexoC(".t3.f5"), 
                              Rosto_IRCValidator.linkAnexoC(".t3.f4"),
                              Rosto_IRCValidator.linkAnexoC(".t6.f17B")}
                ));
        return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo Z4M.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // Z4M
  protected int validateZ4M(Rosto rosto, AnexoC anexoC)
  {
      // Before 2014, quadro 4 may be filled in only when box f4a or f4i is ticked.
      if((anexoC.t4.hasF6 || anexoC.t4.hasF7A || anexoC.t4.hasF7B ||
              anexoC.t4.hasF8A || anexoC.t4.hasF8B || anexoC.t4.hasF9A ||
              anexoC.t4.hasF9B || anexoC.t4.hasF10A|| anexoC.t4.hasF10B) &&
              (!isChecked(rosto.t3.f4a)&&!isChecked(rosto.t3.f4i))
              && rosto.t1.hasF2 && rosto.t1.getF2() < ANO_2014)
      {
        anexoC.t4.addError(new DeclError("Z4M", new String[] {Rosto_IRCValidator.linkAnexoC(".t4.f6"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f7A"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f7B"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f8A"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f8B"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f9A"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f9B"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f10A"),
                                                              Rosto_IRCValidator.linkAnexoC(".t4.f10B"),
                                                              Rosto_IRCValidator.linkRosto(".t3.f4a"),
                                                              Rosto_IRCValidator.linkRosto(".t3.f4i")
                                                              }));
        return 1;
      }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo S7R.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // S7R
  protected int validateS7R(Rosto rosto, AnexoC anexoC)
  {
      // From 2014 onward, quadro 4 may be filled in only when box f4a or f4e is ticked. This
      // replaces the f4i alternative of Z4M.
      if((anexoC.t4.hasF6 || anexoC.t4.hasF7A || anexoC.t4.hasF7B ||
              anexoC.t4.hasF8A || anexoC.t4.hasF8B || anexoC.t4.hasF9A ||
              anexoC.t4.hasF9B || anexoC.t4.hasF10A|| anexoC.t4.hasF10B) &&
              (!isChecked(rosto.t3.f4a)&& !isChecked(rosto.t3.f4e))
              && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2013)
      {
        anexoC.t4.addError(new DeclError("S7R", 
            new String[] {Rosto_IRCValidator.linkAnexoC(".t4.f6"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f7A"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f7B"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f8A"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f8B"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f9A"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f9B"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f10A"), 
                          Rosto_IRCValidator.linkAnexoC(".t4.f10B"), 
                          Rosto_IRCValidator.linkRosto(".t3.f4a"),
                          Rosto_IRCValidator.linkRosto(".t3.f4e")
            }));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C96.
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC96(AnexoC anexoC)
  {
      // Field 20B needs field 22 to be present.
      if (
          anexoC.t6.hasF20B&&!anexoC.t3.hasF22
          )
      {
        anexoC.t6.addError(new DeclError("C96", new String[] {"AnexoC.t6.f20B", "AnexoC.t3.f22"}));
        return 1;
      }
      return 0;      
  }
  
  /**
   *  Efectua a validacao do controlo C97.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //C97
  protected int validateC97(Rosto rosto, AnexoC anexoC)
  {
      // An empty field 17B counts as 0 in the expected value.
      long valueQ06F17B = ((anexoC.t6.hasF17B)?anexoC.t6.getF17B():0);
      // From 2014 onward, field 20B must be field 22 percent of field 17B, within ±5.
      boolean condicaoSubtrai5 = anexoC.t6.hasF20B
                                  && anexoC.t6.getF20B() < Math.round(valueQ06F17B * getValueAnexoC(22, anexoC)/100.0) - 5;
      boolean condicaoSoma5 = anexoC.t6.hasF20B 
                                  && anexoC.t6.getF20B() > Math.round(valueQ06F17B * getValueAnexoC(22, anexoC)/100.0) + 5;
        if ( anexoC.t6.hasF20B&&
                (
                        condicaoSubtrai5 || condicaoSoma5
                )
                &&
               rosto.t1.hasF2
               && rosto.t1.getF2() > ANO_2013
               )
        {
              anexoC.t6.addError(new DeclError("C97", new String[] {"AnexoC.t6.f20B", "AnexoC.t3.f22", "AnexoC.t6.f17B"}));
          return 1;
        }
        return 0;
  }
  
  /**
   *  Efectua a validacao do controlo C98.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  // c98
  protected int validateC98(Rosto rosto, AnexoC anexoC)
  {
      // A nonzero field 20B requires rosto field 347b.
      if (
          anexoC.t6.hasF20B&&anexoC.t6.getF20B()!=0&&!rosto.t10.hasF347b
          )
      {
        anexoC.t6.addError(new DeclError("C98", new String[] {"AnexoC.t6.f20B", "Rosto.t10.f347b"}));
          return 1;
      }
      return 0;
  }

  /**
   *  Efectua a validacao do controlo I07.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI07(Rosto rosto, AnexoC anexoC)
  {
  //I07    Se quadro 6 preenchido entao se rosto IT3.c nao deve ser=1
      if(
          (anexoC.t6.hasF16 || anexoC.t6.hasF17A || anexoC.t6.hasF17B ||
          anexoC.t6.hasF18A || anexoC.t6.hasF18B || anexoC.t6.hasF19A ||
          anexoC.t6.hasF19B || anexoC.t6.hasF20A|| anexoC.t6.hasF20B) &&
          isChecked(rosto.t3.f4e) && rosto.t1.hasF2 && rosto.t1.getF2() > ANO_2013
        )
      {
        anexoC.t6.addError(new DeclError("I07", new String[] {"AnexoC.t6", "Rosto.t3.f4e"}));
        return 1;
      }
      return 0;
  }
  
  /**
   *  Efectua a validacao do controlo I11.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI11(Rosto rosto, AnexoC anexoC)
  {
    // Field 17A must be empty when both f4a and f4g are ticked, in any year.
    if ( anexoC.t6.hasF17A && isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g))
    {
      anexoC.t6.addError(new DeclError("I11", new String[] {"AnexoC.t6.f17A"}));
      return 1;
    }
    return 0;
  }
  
  /**
   *  Efectua a validacao do controlo I02.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  I02
  protected int validateI02(Rosto rosto, AnexoC anexoC)
  {
      // A positive field 8A or 8B requires rosto field 370.
      if ((
           	(anexoC.t4.hasF8A&&anexoC.t4.getF8A()>0)
            ||(anexoC.t4.hasF8B&&anexoC.t4.getF8B()>0)
            )
           && !rosto.t10.hasF370
                )
                                
      {
        anexoC.t4.addError(new DeclError("I02", new String[] {"AnexoC.t4.f8A", "AnexoC.t4.f8B", "Rosto.t10.f370"}));
        return 1;
      }
      return 0;

  }

  /**
   *  Efectua a validacao do controlo I03.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  //  I03
  protected int validateI03(Rosto rosto, AnexoC anexoC)
  {
      // A positive field 9A or 9B requires rosto field 350.
      if ((
             (anexoC.t4.hasF9A&&anexoC.t4.getF9A()>0)
          || (anexoC.t4.hasF9B&&anexoC.t4.getF9B()>0)
              ) &&
              (!rosto.t10.hasF350)
                )
                                
      {
        anexoC.t4.addError(new DeclError("I03", new String[] {"AnexoC.t4.f9A", "AnexoC.t4.f9B", "Rosto.t10.f350"}));
        return 1;
      }
      return 0;
  }


  /**
   *  Efectua a validacao do controlo C28.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//  C28
  protected int validateC28(Rosto rosto,AnexoC anexoC)
  {
      // Before 2012, with box f3b not ticked, field 11 must equal rosto field 322. A missing field
      // 11 also fails when field 322 is positive and one of the boxes f246, f249 or f260 is
      // ticked.
      if (((anexoC.t5.hasF11&&rosto.t9.hasF322&&anexoC.t5.getF11()!=rosto.t9.getF322())
              ||(!anexoC.t5.hasF11&&rosto.t9.hasF322&&rosto.t9.getF322() > 0&&(isChecked(rosto.t8.f246)||isChecked(rosto.t8.f249)||isChecked(rosto.t8.f260))))
              && rosto.t1.hasF2
              && rosto.t1.getF2() < ANO_2012
              && ! isChecked(rosto.t3.f3b)
               )
      {
        anexoC.t5.addError(new DeclError("C28", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f11"),Rosto_IRCValidator.linkRosto(".t9.f322")}));
        return 1;
      }
      return 0;

  }

  /**
   *  Efectua a validacao do controlo C77.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateC77(Rosto rosto,AnexoC anexoC)
  {

      // Missing rosto values count as 0 in both alternatives below.
      long valueC311=(rosto.t9.hasF311?rosto.t9.getF311():0);
      long valueC399=(rosto.t9.hasF399?rosto.t9.getF399():0);
      long valueC322=(rosto.t9.hasF322?rosto.t9.getF322():0);
      
      // From 2012 onward, field 11 is accepted when it equals either field 311 minus field 399 or
      // field 322. For example, with 500000 − 20000, a field 11 of 480000 passes.
      if (anexoC.t5.hasF11&&anexoC.t5.getF11()!=(valueC311-valueC399)&&anexoC.t5.getF11()!=(valueC322)&&rosto.t1.hasF2&&rosto.t1.getF2()>2011)
      {
          anexoC.t5.addError(new DeclError("C77", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f11")}));
          return 1;
      }
      return 0;

  }

  /**
   *  Efectua a validacao do controlo i09.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI09(Rosto rosto,AnexoC anexoC)
  {
      long valueC409=(rosto.t9.hasF409?rosto.t9.getF409():0);
      
      // Only for 2010 with f3b ticked, field 11 must equal rosto field 409. An empty field 409
      // counts as 0.
      if (anexoC.t5.hasF11&&anexoC.t5.getF11()!=(valueC409) &&isChecked(rosto.t3.f3b)
          &&rosto.t1.hasF2&&rosto.t1.getF2()==ANO_2010)
      {
          anexoC.t5.addError(new DeclError("I09", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f11"),Rosto_IRCValidator.linkRosto(".t9.f409")}));
          return 1;
      }
      return 0;
  }

  /**
   *  Efectua a validacao do controlo i08.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI08(Rosto rosto,AnexoC anexoC)
  {
      long valueC311=(rosto.t9.hasF311?rosto.t9.getF311():0);
      
      // For 2010 to 2012 with f3b ticked, field 11 must equal rosto field 311. In 2010 both I08
      // and I09 apply, so field 11 passes only when fields 311 and 409 hold the same value.
      if (anexoC.t5.hasF11&&anexoC.t5.getF11()!=(valueC311) &&isChecked(rosto.t3.f3b)
          &&rosto.t1.hasF2&&rosto.t1.getF2()>2009&&rosto.t1.getF2()<2013)
      {
          anexoC.t5.addError(new DeclError("I08", new String[] {Rosto_IRCValidator.linkAnexoC(".t5.f11"),Rosto_IRCValidator.linkRosto(".t9.f311")}));
          return 1;
      }
      return 0;
  }

  /**
   *  Efectua a validacao do controlo i06.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI06(Rosto rosto,AnexoC anexoC)
  {
    // From 2014 onward, quadro 5 must be empty when f4e is ticked. Field 21 counts here, although
    // it is not part of the isEmpty test.
    if ((anexoC.t5.hasF11||anexoC.t5.hasF12||anexoC.t5.hasF13||anexoC.t5.hasF14||anexoC.t5.hasF15||anexoC.t5.hasF21)&&isChecked(rosto.t3.f4e)&&rosto.t1.hasF2&&rosto.t1.getF2()>ANO_2013)
    {
      anexoC.t5.addError(new DeclError("I06", new String[] {Rosto_IRCValidator.linkAnexoC(".t5"),"Rosto.t3.f4e"}));
      return 1;
    }
    return 0;
  }

  /**
   *  Efectua a validacao do controlo i04.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI04(Rosto rosto,AnexoC anexoC)
  {
      // A positive field 18A or 18B requires rosto field 370, as I02 does for quadro 4.
      if ((
                (anexoC.t6.hasF18A&&anexoC.t6.getF18A()>0)
                ||(anexoC.t6.hasF18B&&anexoC.t6.getF18B()>0)
           )
           &&(!rosto.t10.hasF370)
                )
                                
      {
        anexoC.t6.addError(new DeclError("I04", new String[] {"AnexoC.t6.f18A", "AnexoC.t6.f18B", "Rosto.t10.f370"}));
        return 1;
      }
      return 0;
  }

  /**
   *  Efectua a validacao do controlo I12.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI12(Rosto rosto,AnexoC anexoC) 
  { 
    // For 2009 to 2011, with f3Aa ticked, f4g not ticked and field 16 at or below 1250000, field
    // 17A must be 12.5% of field 16, within ±5. For example, 1000000 gives 125000.
    boolean condicaoSubtrai5 = anexoC.t6.hasF17A 
                                  && anexoC.t6.getF17A() < Math.round(getValueAnexoC(16, anexoC) * 0.125 - 5) 
                                  && getValueAnexoC(16, anexoC)<=1250000;
    boolean condicaoSoma5    = anexoC.t6.hasF17A
                                  && anexoC.t6.getF17A() > Math.round(getValueAnexoC(16, anexoC) * 0.125 + 5) 
                                  && getValueAnexoC(16, anexoC)<=1250000;
    
    
    if ( anexoC.t6.hasF17A && 
                 (
                     condicaoSubtrai5 || condicaoSoma5
                 )
           && rosto.t1.hasF2 
           && rosto.t1.getF2() > ANO_2008 
           && rosto.t1.getF2() < ANO_2012 
           && isChecked(rosto.t3.f3Aa)
           && !isChecked(rosto.t3.f4g)
       )
    {
      anexoC.t6.addError(new DeclError("I12", new String[] {"AnexoC.t6.f17A", "AnexoC.t6.f16"}));
      return 1;
    }
    
    return 0;    
  }
  
  /**
   *  Efectua a validacao do controlo I13.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
  protected int validateI13(Rosto rosto,AnexoC anexoC) 
  {
     // For 2009 to 2011, when f3Ab is ticked, or f4a and f4g are both ticked, field 17B must be
     // 25% of the whole of field 16, within ±5.
     boolean condicaoSubtrai5 = anexoC.t6.hasF17B 
                                  && anexoC.t6.getF17B() < Math.round(getValueAnexoC(16, anexoC) * 0.25 - 5);
     boolean condicaoSoma5    = anexoC.t6.hasF17B
                                  && anexoC.t6.getF17B() > Math.round(getValueAnexoC(16, anexoC) * 0.25 + 5);
     
    if(anexoC.t6.hasF17B&&
               (condicaoSubtrai5 || condicaoSoma5)
                 &&(rosto.t1.hasF2 
                 && rosto.t1.getF2() > ANO_2008 
                 && rosto.t1.getF2() < ANO_2012) 
                 &&
                (isChecked(rosto.t3.f3Ab)||(isChecked(rosto.t3.f4a)&&isChecked(rosto.t3.f4g))))
                          
    {
      anexoC.t6.addError(new DeclError("I13", new String[] {"AnexoC.t6.f17B", "AnexoC.t6.f16"}));
      return 1;
    }
    
  return 0;    
  }
  
  /**
   *  Efectua a validacao do controlo I14.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
    protected int validateI14(Rosto rosto,AnexoC anexoC) 
    {
        // For 2009 to 2011, with f3Aa ticked, f4g not ticked and field 16 above 1250000, field 17B
        // must be 25% of the excess, within ±5. For example, 2250000 gives 250000. The single &
        // evaluates both operands, which gives the same result here.
        boolean condicaoSubtrai5 =  anexoC.t6.hasF17B 
                                    && anexoC.t6.getF17B() < Math.round((getValueAnexoC(16, anexoC)-1250000) * 0.25 - 5)
                                    && getValueAnexoC(16, anexoC)>1250000;
        boolean condicaoSoma5 =  anexoC.t6.hasF17B
                                  && anexoC.t6.getF17B() > Math.round((getValueAnexoC(16, anexoC)-1250000) * 0.25 + 5)
                                  && getValueAnexoC(16, anexoC)>1250000;
        
      if ( anexoC.t6.hasF17B
          && ( 
                  condicaoSubtrai5 || condicaoSoma5
             )
          && rosto.t1.hasF2 
          && rosto.t1.getF2() > ANO_2008 
          && rosto.t1.getF2() < ANO_2012 
          && isChecked(rosto.t3.f3Aa) & !isChecked(rosto.t3.f4g))
      {
        anexoC.t6.addError(new DeclError("I14", new String[] {"AnexoC.t6.f17B", "AnexoC.t6.f16"}));

        return 1;
      }
      return 0;    
    }
  
  /**
   *  Efectua a validacao do controlo I22.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//    C17B = (valor C16-1500000)*21%), se valor de C16>1500000 
    protected int validateI22(Rosto rosto,AnexoC anexoC)
    {
        // From 2015 onward, with f3Aa ticked and f4g not ticked, field 17B must be 21% of field 16
        // above 1500000, within ±5. For example, 2500000 gives 210000.
        boolean condicaoSubtrai5 = anexoC.t6.hasF17B 
                                    && anexoC.t6.getF17B() < Math.round((getValueAnexoC(16, anexoC)-1500000) * 0.21 - 5)
                                    && getValueAnexoC(16, anexoC)>1500000;
        boolean condicaoSoma5 =  anexoC.t6.hasF17B
                                  && anexoC.t6.getF17B() > Math.round((getValueAnexoC(16, anexoC)-1500000) * 0.21 + 5)
                                  && getValueAnexoC(16, anexoC)>1500000;
        
        if(anexoC.t6.hasF17B 
              && (condicaoSubtrai5 || condicaoSoma5)
              &&(rosto.t1.hasF2 
              && rosto.t1.getF2() > ANO_2014) 
              && isChecked(rosto.t3.f3Aa) & !isChecked(rosto.t3.f4g))
        {
          anexoC.t6.addError(new DeclError("I22", new String[] {"AnexoC.t6.f17B", "AnexoC.t6.f16"}));
          return 1;
        }
      return 0;
    }
  
  /**
   *  Efectua a validacao do controlo I23.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
//    C17B = (valor C16*21%)
    protected int validateI23(Rosto rosto,AnexoC anexoC)
    {
    
     // From 2015 onward, when f3Ab is ticked, or f4a and f4g are both ticked, field 17B must be
     // 21% of the whole of field 16, within ±5.
     boolean condicaoSubtrai5 = anexoC.t6.hasF17B 
                                  && anexoC.t6.getF17B() < Math.round(getValueAnexoC(16, anexoC) * 0.21 - 5);
     boolean condicaoSoma5    = anexoC.t6.hasF17B
                                  && anexoC.t6.getF17B() > Math.round(getValueAnexoC(16, anexoC) * 0.21 + 5);
    
        if(anexoC.t6.hasF17B
                && (condicaoSubtrai5 || condicaoSoma5)
            &&(rosto.t1.hasF2 
                && rosto.t1.getF2() > ANO_2014) &&
                (  isChecked(rosto.t3.f3Ab)||
                    (
                        isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)
                    )
                )
          )
        {
              anexoC.t6.addError(new DeclError("I23", new String[] {"AnexoC.t6.f17B", "AnexoC.t6.f16"}));
          return 1;
        }
        return 0; 
    }
  
  /**
   *  Efectua a validacao do controlo I15.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
    protected int validateI15(Rosto rosto,AnexoC anexoC) 
    {
        // Field 18A must be empty when both f4a and f4g are ticked, in any year. I16 and I17 apply
        // the same rule to fields 19A and 20A.
        if( anexoC.t6.hasF18A&&(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
        {
          anexoC.t6.addError(new DeclError("I15", new String[] {"AnexoC.t6.f18A"}));
          return 1;
        }
        return 0; 
    }

  /**
   *  Efectua a validacao do controlo I16.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
    protected int validateI16(Rosto rosto,AnexoC anexoC)
    {
        if(anexoC.t6.hasF19A&&(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
        {
          anexoC.t6.addError(new DeclError("I16", new String[] {"AnexoC.t6.f19A"}));
          return 1;
        }
    
        return 0; 
    }

  /**
   *  Efectua a validacao do controlo I17.
   * @param rosto, dados do Rosto do modelo 22
   * @param anexoC, dados do Anexo C
   * @return 1, caso ocorra erro. Caso contrario, retorna 0.
   */
    protected int validateI17(Rosto rosto,AnexoC anexoC)
    {
    
        if(anexoC.t6.hasF20A&&(isChecked(rosto.t3.f4a) && isChecked(rosto.t3.f4g)))
        {
          anexoC.t6.addError(new DeclError("I17", new String[] {"AnexoC.t6.f20A"}));
          return 1;
        }
        return 0; 
    }

  /**
   * Verifica se o anexo C nao tem nenhum valor preenchido (ou apenas valores nao positivos).
   * @return true se o anexo estiver vazio
   */
  private boolean isEmpty()
  {
    // Fields 1 to 3 of quadro 3 and fields 6 to 9B of quadro 4 make the anexo non-empty as soon as
    // they are present, even when they hold 0. Every other field listed here counts only when it
    // is greater than 0, so an anexo filled only with zeros or negatives in those fields is still
    // empty.
    return !anexoC.t3.hasF1 && !anexoC.t3.hasF2 && !anexoC.t3.hasF3
        && (!anexoC.t3.hasF4 || anexoC.t3.getF4() <= 0)
        && (!anexoC.t3.hasF5 || anexoC.t3.getF5() <= 0)
        && !anexoC.t4.hasF6 && !anexoC.t4.hasF7A && !anexoC.t4.hasF7B
        && !anexoC.t4.hasF8A && !anexoC.t4.hasF8B && !anexoC.t4.hasF9A && !anexoC.t4.hasF9B
        && (!anexoC.t4.hasF10A || anexoC.t4.getF10A() <= 0)
        && (!anexoC.t4.hasF10B || anexoC.t4.getF10B() <= 0)
        && (!anexoC.t5.hasF11 || anexoC.t5.getF11() <= 0)
        && (!anexoC.t5.hasF12 || anexoC.t5.getF12() <= 0)
        && (!anexoC.t5.hasF13 || anexoC.t5.getF13() <= 0)
        && (!anexoC.t5.hasF14 || anexoC.t5.getF14() <= 0)
        && (!anexoC.t5.hasF15 || anexoC.t5.getF15() <= 0)
        && (!anexoC.t6.hasF16 || anexoC.t6.getF16() <= 0)
        && (!anexoC.t6.hasF17A || anexoC.t6.getF17A() <= 0)
        && (!anexoC.t6.hasF17B || anexoC.t6.getF17B() <= 0)
        && (!anexoC.t6.hasF18A || anexoC.t6.getF18A() <= 0)
        && (!anexoC.t6.hasF18B || anexoC.t6.getF18B() <= 0)
        && (!anexoC.t6.hasF19A || anexoC.t6.getF19A() <= 0)
        && (!anexoC.t6.hasF19B || anexoC.t6.getF19B() <= 0)
        && (!anexoC.t6.hasF20A || anexoC.t6.getF20A() <= 0)
        && (!anexoC.t6.hasF20B || anexoC.t6.getF20B() <= 0);
  }

  /**
   * Indica se uma opcao do formulario esta assinalada.
   * @param field valor da opcao
   * @return true se o valor for "S"
   */
  protected static boolean isChecked(String field)
  {
    // A box counts as ticked only when its value is exactly "S". A null, an empty string, lower
    // case "s" or any other text counts as not ticked.
    return field != null && field.equals("S");
  }

  /**
   * Obtem o valor de um campo do anexo C desta declaracao (0 se nao preenchido).
   * @param field numero do campo
   * @return valor do campo
   */
  protected long getValueAnexoC(int field)
  {
    // Reads from the anexo C held by this instance. The static overload takes the anexo explicitly
    // so that the public static checks can call it.
    return getValueAnexoC(field, this.anexoC);
  }

  /**
   * Obtem o valor de um campo do anexo C indicado (0 se nao preenchido).
   * @param field numero do campo
   * @param anexoCInput anexo C
   * @return valor do campo
   */
  protected static long getValueAnexoC(int field, AnexoC anexoCInput)
  {
    // Every mapped case gives 0 for a field that is not filled in. Empty fields therefore drop out
    // of the formulas rather than failing, so an expected value built from an empty field is 0.
    switch (field)
    {
      case 1:
        return anexoCInput.t3.hasF1 ? anexoCInput.t3.getF1() : 0;
      case 2:
        return anexoCInput.t3.hasF2 ? anexoCInput.t3.getF2() : 0;
      case 3:
        return anexoCInput.t3.hasF3 ? anexoCInput.t3.getF3() : 0;
      case 4:
        return anexoCInput.t3.hasF4 ? anexoCInput.t3.getF4() : 0;
      case 5:
        return anexoCInput.t3.hasF5 ? anexoCInput.t3.getF5() : 0;
      case 6:
        return anexoCInput.t4.hasF6 ? anexoCInput.t4.getF6() : 0;
      case 11:
        return anexoCInput.t5.hasF11 ? anexoCInput.t5.getF11() : 0;
      case 12:
        return anexoCInput.t5.hasF12 ? anexoCInput.t5.getF12() : 0;
      case 13:
        return anexoCInput.t5.hasF13 ? anexoCInput.t5.getF13() : 0;
      case 14:
        return anexoCInput.t5.hasF14 ? anexoCInput.t5.getF14() : 0;
      case 15:
        return anexoCInput.t5.hasF15 ? anexoCInput.t5.getF15() : 0;
      case 16:
        return anexoCInput.t6.hasF16 ? anexoCInput.t6.getF16() : 0;
      case 21:
        return anexoCInput.t5.hasF21 ? anexoCInput.t5.getF21() : 0;
      case 22:
        return anexoCInput.t3.hasF22 ? anexoCInput.t3.getF22() : 0;
      default:
        // Only fields 1 to 6, 11 to 16, 21 and 22 are mapped. Asking for any other number, such as
        // a 7A or 8B field, throws at run time instead of returning 0, so read those fields
        // directly through their has/get pair.
        throw new RuntimeException("Missing getValue case for field " + field);
    }
  }
}
