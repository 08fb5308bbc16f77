package pt.prirotia.taxClient.v2015.irc.validator;

import java.util.Iterator;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.util.DateTime;

/**
 * Validation rules for Anexo E. Each rule records at most one DeclError on the affected table and
 * returns 1 or 0, and callers add these up into an error count.
 */
public class AnexoE_IRCValidator
{
  /**
   * Returning 1 or 0 per rule lets callers sum results directly into the error count.
   */
  protected static final int OCORRE_ERRO_RETURN = 1; // usado em funcoes de validacao
  protected static final int NAO_OCORRE_ERRO_RETURN = 0; // usado em funcoes de validacao

  private Rosto rosto;
  private AnexoE anexoE;

  /**
   * Both forms are looked up once. The annex may be absent, in which case validate reports
   * nothing.
   */
  public AnexoE_IRCValidator(Declaracao declaracao)
  {
    this.rosto = (Rosto)declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID);
    this.anexoE = (AnexoE)declaracao.getForm(DeclaracaoIRCParams.ANEXO_E_ID);
  }
  
  /**
   * Validacao do anexo
   * @return numero de erros na validacao deste anexo
   */
  public int validate()
  {
    int numErros = 0;

    // Without an Anexo E nothing is checked, and 0 errors is reported even when the rosto has
    // data.
    if (anexoE == null)
      return NAO_OCORRE_ERRO_RETURN;

    // The whole-annex rules run first, and every rule runs regardless of earlier failures. The
    // total is the sum of all errors found.
    numErros += validateG79(anexoE);
    numErros += validateG80(anexoE, rosto); 
    numErros += validateG81(anexoE, rosto);
    numErros += validateQuadro3();
    numErros += validateQuadro4();
    return numErros;
  }

  /**
   * This indirection gives subclasses a point to add or replace Quadro 3 rules while reusing the
   * common set.
   */
  protected int validateQuadro3()
  {
    return validateQuadro3Comum();
  }
  
  protected int validateQuadro3Comum()
  {
    int numErros = 0;

    numErros += validateG40(anexoE);
    numErros += validateG41(anexoE);
    numErros += validateG42(anexoE);
    numErros += validateG43(anexoE);
    numErros += validateG44(anexoE);

    // The line index starts at 0 and must match the position used in G17's own iteration. It also
    // goes into the ".t3.l<n>" error links.
    int numLinha = 0;
    long totalCampo6 = 0;
    long totalCampo21 = 0;
    
    // A single pass collects the c6 and c21 totals while running the per-line rules. G47, G57, G28
    // and the G29–G63 group below depend on these totals, so they must run after the loop.
    Iterator iterator = anexoE.t3.lQ03T1.iterator();
    while (iterator.hasNext())
    {
      Table_3.Line_Q03T1 linha = (Table_3.Line_Q03T1) iterator.next();
      // Only filled columns add to the totals. An unfilled cell contributes nothing rather than
      // failing.
      if (linha.hasF6)
        totalCampo6 += linha.getF6();
      if (linha.hasF21)
        totalCampo21 += linha.getF21();

      // Every per-line rule runs on every line. Errors are counted, not short-circuited, so one
      // line can add several errors.
      numErros += validateG45(anexoE, linha, numLinha);
      numErros += validateG46(anexoE, linha, numLinha);
      numErros += validateG16(anexoE, linha, numLinha);
      numErros += validateG18(anexoE, linha, numLinha);
      numErros += validateG17(anexoE, linha, numLinha);
      numLinha++;
    }

    // The stored totals f6t and f21t are compared with the sums just accumulated, with absent
    // totals treated as 0. An empty table therefore requires f6t and f21t to be empty or 0.
    numErros += validateG47(anexoE, totalCampo6);
    numErros += validateG57(anexoE, totalCampo21);
    numErros += validateG48(anexoE);
    numErros += validateG49(anexoE);
    numErros += validateG50(anexoE);
    numErros += validateG51(anexoE);
    numErros += validateG52(anexoE);
    numErros += validateG53(anexoE);
    numErros += validateG54(anexoE);
    numErros += validateG55(anexoE);
    numErros += validateG56(anexoE);
    // G03–G15 pick the rate from the gap between the rosto year and the f43 year: gap 0, gap 1, or
    // gap greater than 1. Each field pair is checked by three rules, and at most one of them can
    // match.
    numErros += validateG03(anexoE, rosto);
    numErros += validateG04(anexoE, rosto);
    numErros += validateG05(anexoE, rosto);
    numErros += validateG64(anexoE);
    numErros += validateG06(anexoE, rosto);
    numErros += validateG07(anexoE, rosto);
    numErros += validateG08(anexoE, rosto);
    numErros += validateG65(anexoE);
    numErros += validateG09(anexoE);
    numErros += validateG66(anexoE);
    numErros += validateG10(anexoE, rosto);
    numErros += validateG11(anexoE, rosto);
    numErros += validateG12(anexoE, rosto);
    numErros += validateG67(anexoE);
    numErros += validateG13(anexoE, rosto);
    numErros += validateG14(anexoE, rosto);
    numErros += validateG15(anexoE, rosto);
    numErros += validateG68(anexoE);
    numErros += validateG19(anexoE);
    numErros += validateG69(anexoE);
    numErros += validateG20(anexoE);
    numErros += validateG70(anexoE);
    numErros += validateG21(anexoE);
    numErros += validateG71(anexoE);
    numErros += validateG22(anexoE);
    numErros += validateG72(anexoE);
    numErros += validateG23(anexoE);
    numErros += validateG73(anexoE);
    numErros += validateG24(anexoE);
    numErros += validateG74(anexoE);
    numErros += validateG25(anexoE);
    numErros += validateG75(anexoE);
    numErros += validateG26(anexoE);
    numErros += validateG76(anexoE);
    numErros += validateG27(anexoE);
    numErros += validateG77(anexoE);
    numErros += validateG28(anexoE, totalCampo6);
    numErros += validateG29(anexoE, totalCampo21, rosto);
    numErros += validateG58(anexoE, totalCampo21, rosto);
    numErros += validateG30(anexoE, totalCampo21, rosto);
    numErros += validateG59(anexoE, totalCampo21, rosto);
    numErros += validateG31(anexoE, totalCampo21, rosto);
    numErros += validateG60(anexoE, totalCampo21, rosto);
    numErros += validateG32(anexoE, totalCampo21, rosto);
    numErros += validateG61(anexoE, totalCampo21, rosto);
    numErros += validateG33(anexoE, totalCampo21, rosto);
    numErros += validateG62(anexoE, totalCampo21, rosto);
    numErros += validateG34(anexoE, totalCampo21, rosto);
    numErros += validateG63(anexoE, totalCampo21, rosto);
    numErros += validateG35(anexoE);
    numErros += validateG36(anexoE, rosto);
    numErros += validateG37(anexoE);
    numErros += validateG38(anexoE, rosto);
    

    return numErros;
  }

  /**
   * This serves the same purpose for Quadro 4.
   */
  protected int validateQuadro4()
  {
    return validateQuadro4Comum();
  }
  
  protected int validateQuadro4Comum()
  {
    int numErros = 0;

    numErros += validateG39(anexoE);
    numErros += validateG78(anexoE);

    return numErros;
  }

  //  "Se [t3.f1] preenchido, então [t3.f16] deve estar preenchido"
  protected int validateG40(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // Each of f1..f5 must be paired with its computed counterpart f16..f20. G64–G68 check the
    // reverse direction.
    if (anexoEInput.t3.hasF1 == true && anexoEInput.t3.hasF16 == false)
    {
      anexoEInput.t3.addError(new DeclError("G40", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f1"),
          Rosto_IRCValidator.linkAnexoE(".t3.f16")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f2] preenchido, então [t3.f17] deve estar preenchido"
  protected int validateG41(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF2 == true && anexoEInput.t3.hasF17 == false)
    {
      anexoEInput.t3.addError(new DeclError("G41", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f2"),
          Rosto_IRCValidator.linkAnexoE(".t3.f17")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f3] preenchido, então [t3.f18] deve estar preenchido"
  protected int validateG42(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF3 == true && anexoEInput.t3.hasF18 == false)
    {
      anexoEInput.t3.addError(new DeclError("G42", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f3"),
          Rosto_IRCValidator.linkAnexoE(".t3.f18")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f4] preenchido, então [t3.f19] deve estar preenchido"
  protected int validateG43(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF4 == true && anexoEInput.t3.hasF19 == false)
    {
      anexoEInput.t3.addError(new DeclError("G43", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f4"),
          Rosto_IRCValidator.linkAnexoE(".t3.f19")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f5] preenchido, então [t3.f20] deve estar preenchido"
  protected int validateG44(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;
    
    if (anexoEInput.t3.hasF5 == true && anexoEInput.t3.hasF20 == false)
    {
      anexoEInput.t3.addError(new DeclError("G44", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f5"),
          Rosto_IRCValidator.linkAnexoE(".t3.f20")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }


  //  "Para cada linha i do Quadro 3, se [t3.li.c6] preenchido, então [t3.li.c21] e [t3.li.c621] devem estar preenchidos"
  protected int validateG45(AnexoE anexoEInput, Table_3.Line_Q03T1 linha, int numLinha)
  {   
    if (anexoEInput == null || linha == null)
      return NAO_OCORRE_ERRO_RETURN;

    // c6 requires both c21 and c621 on the same line. G46 checks the pairing from the c621 side.
    if (linha.hasF6 == true && (linha.hasF621 == false || linha.hasF21 == false))
    {
      anexoEInput.t3.addError(new DeclError("G45", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c6"),
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c21"),
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c621")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;


  }    
  //  "Para cada linha i do Quadro 3, se [t3.li.c621] preenchido, então [t3.li.c6] e [t3.li.c21] devem estar preenchidos"
  protected int validateG46(AnexoE anexoEInput, Table_3.Line_Q03T1 linha, int numLinha)
  {   
    if (anexoEInput == null || linha == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (linha.hasF621 == true && (linha.hasF6 == false || linha.hasF21 == false))
    {
      anexoEInput.t3.addError(new DeclError("G46", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c621"),
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c6"),
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c21")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;


  }    

  //  "Para cada linha i do Quadro 3, [t3.li.c21] deve ser igual à multiplicação do valor do [t3.li.c6] por 30% vezes o [t3.li.c621] com uma tolerância de &#177; 5 euros"
  protected int validateG16(AnexoE anexoEInput, Table_3.Line_Q03T1 linha, int numLinha)
  {   
    if (anexoEInput == null || linha == null)
      return NAO_OCORRE_ERRO_RETURN;

    // Missing columns are read as 0 so the arithmetic below never depends on unset values.
    long c6 = linha.hasF6 ? linha.getF6() : 0;
    long c621 = linha.hasF621 ? linha.getF621() : 0;
    long c21 = linha.hasF21 ? linha.getF21() : 0;

    // Expected c21 = round(c6 * 0.3 * c621 / 100), and c21 may be off by up to 5 either way.
    // Example: c6=10000 and c621=50 give 10000*0.3*50/100 = 1500, so 1495..1505 passes. Absent
    // columns count as 0, so an empty line passes here and is caught by G18 instead.
    if (c21 < Math.round( ( c6 * 0.3 * c621)/100) - 5 ||
        c21 > Math.round( ( c6 * 0.3 * c621)/100) + 5    )
    {
      anexoEInput.t3.addError(new DeclError("G16", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c21")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Para cada linha i do Quadro 3, [t3.li.c21] deve ser maior que 0 euros"
  protected int validateG18(AnexoE anexoEInput, Table_3.Line_Q03T1 linha, int numLinha)
  {   
    if (anexoEInput == null || linha == null)
      return NAO_OCORRE_ERRO_RETURN;

    // An absent c21 counts as 0 and is reported the same way as an explicit 0.
    long c21 = linha.hasF21 ? linha.getF21() : 0;
    if (c21 == 0)
    {
      anexoEInput.t3.addError(new DeclError("G18", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.l"+ numLinha + ".fQ03T1.c21")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "No Quadro 3 não podem existir duas linhas com o mesmo preenchimento na coluna [t3.li.c621]"
  protected int validateG17(AnexoE anexoEInput, Table_3.Line_Q03T1 linha, int numLinha)
  {   
    // Lines without c621 cannot clash, so they skip the scan.
    if (anexoEInput == null || linha == null || linha.hasF621 == false)
      return NAO_OCORRE_ERRO_RETURN;

    // The position counter must advance on every line, including skipped ones. It has to stay
    // aligned with the numLinha the caller passes, which is also counted per line from 0.
    int currentNumLinha = 0;
    Iterator iterator = anexoEInput.t3.lQ03T1.iterator();
    while (iterator.hasNext())
    {
      Table_3.Line_Q03T1 currentLine = (Table_3.Line_Q03T1) iterator.next();
      // The line's own position is excluded by index, so it is never compared with itself. Each
      // line of a duplicated pair runs this check, so one duplicate yields one G17 per line
      // involved. The scan stops at the first match.
      if (numLinha != currentNumLinha && currentLine.hasF621 == true)
      {
        if (currentLine.getF621() == linha.getF621())
        {
          anexoEInput.t3.addError(new DeclError("G17", new String[] {
          }));

          return OCORRE_ERRO_RETURN;
        }

      }
      currentNumLinha++;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "[t3.f6t] deve ser igual ao somatório dos campos [t3.li.c6] do quadro 3"
  protected int validateG47(AnexoE anexoEInput, long totalCampo6)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c6t = anexoEInput.t3.hasF6t ? anexoEInput.t3.getF6t() : 0;

    if (c6t != totalCampo6)
    {
      anexoEInput.t3.addError(new DeclError("G47", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f6t")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "[t3.f21t] deve ser igual ao somatório dos campos [t3.li.c21] do quadro 3"
  protected int validateG57(AnexoE anexoEInput, long totalCampo21)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c21t = anexoEInput.t3.hasF21t ? anexoEInput.t3.getF21t() : 0;

    if (c21t != totalCampo21)
    {
      anexoEInput.t3.addError(new DeclError("G57", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f21t")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }


  //  "Se [t3.f7] preenchido, então [t3.f22] deve estar preenchido"
  protected int validateG48(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // The same pairing is required for f7..f15 and f22..f30, forward here and reversed in G69–G77.
    if (anexoEInput.t3.hasF7 == true && anexoEInput.t3.hasF22 == false)
    {
      anexoEInput.t3.addError(new DeclError("G48", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f7"),
          Rosto_IRCValidator.linkAnexoE(".t3.f22")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f8] preenchido, então [t3.f23] deve estar preenchido"
  protected int validateG49(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF8 == true && anexoEInput.t3.hasF23 == false)
    {
      anexoEInput.t3.addError(new DeclError("G49", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f8"),
          Rosto_IRCValidator.linkAnexoE(".t3.f23")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f9] preenchido, então [t3.f24] deve estar preenchido"
  protected int validateG50(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF9 == true && anexoEInput.t3.hasF24 == false)
    {
      anexoEInput.t3.addError(new DeclError("G50", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f9"),
          Rosto_IRCValidator.linkAnexoE(".t3.f24")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f10] preenchido, então [t3.f25] deve estar preenchido"
  protected int validateG51(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF10 == true && anexoEInput.t3.hasF25 == false)
    {
      anexoEInput.t3.addError(new DeclError("G51", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f10"),
          Rosto_IRCValidator.linkAnexoE(".t3.f25")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f11] preenchido, então [t3.f26] deve estar preenchido"
  protected int validateG52(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF11 == true && anexoEInput.t3.hasF26 == false)
    {
      anexoEInput.t3.addError(new DeclError("G52", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f11"),
          Rosto_IRCValidator.linkAnexoE(".t3.f26")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f12] preenchido, então [t3.f27] deve estar preenchido"
  protected int validateG53(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF12 == true && anexoEInput.t3.hasF27 == false)
    {
      anexoEInput.t3.addError(new DeclError("G53", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f12"),
          Rosto_IRCValidator.linkAnexoE(".t3.f27")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f13] preenchido, então [t3.f28] deve estar preenchido"
  protected int validateG54(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF13 == true && anexoEInput.t3.hasF28 == false)
    {
      anexoEInput.t3.addError(new DeclError("G54", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f13"),
          Rosto_IRCValidator.linkAnexoE(".t3.f28")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f14] preenchido, então [t3.f29] deve estar preenchido"
  protected int validateG55(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF14 == true && anexoEInput.t3.hasF29 == false)
    {
      anexoEInput.t3.addError(new DeclError("G55", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f14"),
          Rosto_IRCValidator.linkAnexoE(".t3.f29")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f15] preenchido, então [t3.f30] deve estar preenchido"
  protected int validateG56(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF15 == true && anexoEInput.t3.hasF30 == false)
    {
      anexoEInput.t3.addError(new DeclError("G56", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f15"),
          Rosto_IRCValidator.linkAnexoE(".t3.f30")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43], [t3.f16] deve ser igual a 2% de [t3.f1] com uma tolerância de &#177; 5 euros"
  protected int validateG03(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c16 = anexoEInput.t3.hasF16 ? anexoEInput.t3.getF16() : 0;
    long c01 = anexoEInput.t3.hasF1 ? anexoEInput.t3.getF1() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // Tolerance of ±5 around 2% of f1. Example: f1=10000 gives 200, so 195..205 passes. Absent
    // fields count as 0, so an empty f1 and f16 pass.
    if ( !(c16 >= Math.round(c01 * 0.02 - 5.0) &&
            c16 <= Math.round(c01 * 0.02 + 5.0)) &&
            anoRosto == anexoEInput.t4.f43.getYear())
    {
      anexoEInput.t3.addError(new DeclError("G03", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f16")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1, [t3.f16] deve ser igual a 3% de [t3.f1] com uma tolerância de &#177; 5 euros"
  protected int validateG04(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c16 = anexoEInput.t3.hasF16 ? anexoEInput.t3.getF16() : 0;
    long c01 = anexoEInput.t3.hasF1 ? anexoEInput.t3.getF1() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // Gap of exactly 1 year: 3% rate. Example: f1=10000 gives 300, so 295..305 passes.
    if ( !(c16 >= Math.round(c01 * 0.03 - 5.0) &&
            c16 <= Math.round(c01 * 0.03 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() == 1)
    {
      anexoEInput.t3.addError(new DeclError("G04", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f16")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1, [t3.f16] deve ser igual a 4% de [t3.f1] com uma tolerância de &#177; 5 euros"
  protected int validateG05(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c16 = anexoEInput.t3.hasF16 ? anexoEInput.t3.getF16() : 0;
    long c01 = anexoEInput.t3.hasF1 ? anexoEInput.t3.getF1() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // Gap greater than 1 year: 4% rate. Example: f1=10000 gives 400, so 395..405 passes.
    if ( !(c16 >= Math.round(c01 * 0.04 - 5.0) &&
            c16 <= Math.round(c01 * 0.04 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() > 1)
    {
      anexoEInput.t3.addError(new DeclError("G05", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f16")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "Se [t3.f16] preenchido, então [t3.f1] deve estar preenchido"
  protected int validateG64(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF16 == true && anexoEInput.t3.hasF1 == false)
    {
      anexoEInput.t3.addError(new DeclError("G64", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f16"),
          Rosto_IRCValidator.linkAnexoE(".t3.f1")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43], [t3.f17] deve ser igual a 2% de [t3.f2] com uma tolerância de &#177; 5 euros"
  protected int validateG06(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c17 = anexoEInput.t3.hasF17 ? anexoEInput.t3.getF17() : 0;
    long c02 = anexoEInput.t3.hasF2 ? anexoEInput.t3.getF2() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c17 >= Math.round(c02 * 0.02 - 5.0) &&
            c17 <= Math.round(c02 * 0.02 + 5.0)) &&
            anoRosto == anexoEInput.t4.f43.getYear())
    {
      anexoEInput.t3.addError(new DeclError("G06", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f17")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1, [t3.f17] deve ser igual a 3% de [t3.f2] com uma tolerância de &#177; 5 euros"
  protected int validateG07(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c17 = anexoEInput.t3.hasF17 ? anexoEInput.t3.getF17() : 0;
    long c02 = anexoEInput.t3.hasF2 ? anexoEInput.t3.getF2() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c17 >= Math.round(c02 * 0.03 - 5.0) &&
            c17 <= Math.round(c02 * 0.03 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() == 1)
    {
      anexoEInput.t3.addError(new DeclError("G07", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f17")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }


  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1, [t3.f17] deve ser igual a 4% de [t3.f2] com uma tolerância de &#177; 5 euros"
  protected int validateG08(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c17 = anexoEInput.t3.hasF17 ? anexoEInput.t3.getF17() : 0;
    long c02 = anexoEInput.t3.hasF2 ? anexoEInput.t3.getF2() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c17 >= Math.round(c02 * 0.04 - 5.0) &&
            c17 <= Math.round(c02 * 0.04 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() > 1)
    {
      anexoEInput.t3.addError(new DeclError("G08", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f17")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "Se [t3.f17] preenchido, então [t3.f2] deve estar preenchido"
  protected int validateG65(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF17 == true && anexoEInput.t3.hasF2 == false)
    {
      anexoEInput.t3.addError(new DeclError("G65", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f17"),
          Rosto_IRCValidator.linkAnexoE(".t3.f2")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f18] e [t3.f3] preenchidos, [t3.f18] deve ser igual a 75% de [t3.f3] com uma tolerância de &#177; 5 euros"
  protected int validateG09(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF18 == false || anexoEInput.t3.hasF3 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c18 = anexoEInput.t3.getF18();
    long c03 = anexoEInput.t3.getF3();

    // This rule needs both fields, so a half-filled pair is left to G42 and G66. Example: f3=1000
    // gives 750, so 745..755 passes.
    if (!(c18 >= Math.round(c03 * 0.75 - 5.0) &&
            c18 <= Math.round(c03 * 0.75 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G09", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f18")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "Se [t3.f18] preenchido, então [t3.f3] deve estar preenchido"
  protected int validateG66(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF18 == true && anexoEInput.t3.hasF3 == false)
    {
      anexoEInput.t3.addError(new DeclError("G66", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f18"),
          Rosto_IRCValidator.linkAnexoE(".t3.f3")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43], [t3.f19] deve ser igual a 5% de [t3.f4] com uma tolerância de &#177; 5 euros"
  protected int validateG10(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c19 = anexoEInput.t3.hasF19 ? anexoEInput.t3.getF19() : 0;
    long c04 = anexoEInput.t3.hasF4 ? anexoEInput.t3.getF4() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c19 >= Math.round(c04 * 0.05 - 5.0) &&
            c19 <= Math.round(c04 * 0.05 + 5.0)) &&
            anoRosto == anexoEInput.t4.f43.getYear())
    {
      anexoEInput.t3.addError(new DeclError("G10", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f19")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1, [t3.f19] deve ser igual a 7,5% de [t3.f4] com uma tolerância de &#177; 5 euros"
  protected int validateG11(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c19 = anexoEInput.t3.hasF19 ? anexoEInput.t3.getF19() : 0;
    long c04 = anexoEInput.t3.hasF4 ? anexoEInput.t3.getF4() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // 7.5% rate with a gap of 1. Example: f4=10000 gives 750, so 745..755 passes.
    if ( !(c19 >= Math.round(c04 * 0.075 - 5.0) &&
            c19 <= Math.round(c04 * 0.075 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() == 1)
    {
      anexoEInput.t3.addError(new DeclError("G11", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f19")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1, [t3.f19] deve ser igual a 10% de [t3.f4] com uma tolerância de &#177; 5 euros"
  protected int validateG12(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c19 = anexoEInput.t3.hasF19 ? anexoEInput.t3.getF19() : 0;
    long c04 = anexoEInput.t3.hasF4 ? anexoEInput.t3.getF4() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c19 >= Math.round(c04 * 0.1 - 5.0) &&
            c19 <= Math.round(c04 * 0.1 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() > 1)
    {
      anexoEInput.t3.addError(new DeclError("G12", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f19")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "Se [t3.f19] preenchido, então [t3.f4] deve estar preenchido"
  protected int validateG67(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF19 == true && anexoEInput.t3.hasF4 == false)
    {
      anexoEInput.t3.addError(new DeclError("G67", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f19"),
          Rosto_IRCValidator.linkAnexoE(".t3.f4")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43], [t3.f20] deve ser igual a 5% de [t3.f5] com uma tolerância de &#177; 5 euros"
  protected int validateG13(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c20 = anexoEInput.t3.hasF20 ? anexoEInput.t3.getF20() : 0;
    long c05 = anexoEInput.t3.hasF5 ? anexoEInput.t3.getF5() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c20 >= Math.round(c05 * 0.05 - 5.0) &&
            c20 <= Math.round(c05 * 0.05 + 5.0)) &&
            anoRosto == anexoEInput.t4.f43.getYear())
    {
      anexoEInput.t3.addError(new DeclError("G13", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f20")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1, [t3.f20] deve ser igual a 7,5% de [t3.f5] com uma tolerância de &#177; 5 euros"
  protected int validateG14(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c20 = anexoEInput.t3.hasF20 ? anexoEInput.t3.getF20() : 0;
    long c05 = anexoEInput.t3.hasF5 ? anexoEInput.t3.getF5() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c20 >= Math.round(c05 * 0.075 - 5.0) &&
            c20 <= Math.round(c05 * 0.075 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() == 1)
    {
      anexoEInput.t3.addError(new DeclError("G14", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f20")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1, [t3.f20] deve ser igual a 10% de [t3.f5] com uma tolerância de &#177; 5 euros"
  protected int validateG15(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null || rostoInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c20 = anexoEInput.t3.hasF20 ? anexoEInput.t3.getF20() : 0;
    long c05 = anexoEInput.t3.hasF5 ? anexoEInput.t3.getF5() : 0;
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if ( !(c20 >= Math.round(c05 * 0.1 - 5.0) &&
            c20 <= Math.round(c05 * 0.1 + 5.0)) &&
            anoRosto - anexoEInput.t4.f43.getYear() > 1)
    {
      anexoEInput.t3.addError(new DeclError("G15", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f20")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "Se [t3.f20] preenchido, então [t3.f5] deve estar preenchido"
  protected int validateG68(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF20 == true && anexoEInput.t3.hasF5 == false)
    {
      anexoEInput.t3.addError(new DeclError("G68", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f20"),
          Rosto_IRCValidator.linkAnexoE(".t3.f5")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  
  //  "Se [t3.f22] e [t3.f7] preenchidos, [t3.f22] deve ser igual a 95% de [t3.f7] com uma tolerância de &#177; 5 euros"
  protected int validateG19(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF22 == false || anexoEInput.t3.hasF7 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c22 = anexoEInput.t3.getF22();
    long c07 = anexoEInput.t3.getF7();

    // 95% with ±5. Example: f7=2000 gives 1900, so 1895..1905 passes. The rule is skipped unless
    // both fields are filled, and the pairing is checked by G48 and G69.
    if (!(c22 >= Math.round(c07 * 0.95 - 5.0) &&
            c22 <= Math.round(c07 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G19", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f22")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f22] preenchido, então [t3.f7] deve estar preenchido"
  protected int validateG69(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF22 == true && anexoEInput.t3.hasF7 == false)
    {
      anexoEInput.t3.addError(new DeclError("G69", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f22"),
          Rosto_IRCValidator.linkAnexoE(".t3.f7")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f23] e [t3.f8] preenchidos, [t3.f23] deve ser igual a 95% de [t3.f8] com uma tolerância de &#177; 5 euros"
  protected int validateG20(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF23 == false || anexoEInput.t3.hasF8 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c23 = anexoEInput.t3.getF23();
    long c08 = anexoEInput.t3.getF8();

    if (!(c23 >= Math.round(c08 * 0.95 - 5.0) &&
            c23 <= Math.round(c08 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G20", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f23")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f23] preenchido, então [t3.f8] deve estar preenchido"
  protected int validateG70(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF23 == true && anexoEInput.t3.hasF8 == false)
    {
      anexoEInput.t3.addError(new DeclError("G70", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f23"),
          Rosto_IRCValidator.linkAnexoE(".t3.f8")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f24] e [t3.f9] preenchidos, [t3.f24] deve ser igual a 95% de [t3.f9] com uma tolerância de &#177; 5 euros"
  protected int validateG21(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF24 == false || anexoEInput.t3.hasF9 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c24 = anexoEInput.t3.getF24();
    long c09 = anexoEInput.t3.getF9();

    if (!(c24 >= Math.round(c09 * 0.95 - 5.0) &&
            c24 <= Math.round(c09 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G21", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f24")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f24] preenchido, então [t3.f9] deve estar preenchido"
  protected int validateG71(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF24 == true && anexoEInput.t3.hasF9 == false)
    {
      anexoEInput.t3.addError(new DeclError("G71", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f24"),
          Rosto_IRCValidator.linkAnexoE(".t3.f9")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f25] e [t3.f10] preenchidos, [t3.f25] deve ser igual a 95% de [t3.f10] com uma tolerância de &#177; 5 euros"
  protected int validateG22(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF25 == false || anexoEInput.t3.hasF10 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c25 = anexoEInput.t3.getF25();
    long c10 = anexoEInput.t3.getF10();

    if (!(c25 >= Math.round(c10 * 0.95 - 5.0) &&
            c25 <= Math.round(c10 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G22", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f25")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f25] preenchido, então [t3.f10] deve estar preenchido"
  protected int validateG72(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF25 == true && anexoEInput.t3.hasF10 == false)
    {
      anexoEInput.t3.addError(new DeclError("G72", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f25"),
          Rosto_IRCValidator.linkAnexoE(".t3.f10")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f26] e [t3.f11] preenchidos, [t3.f26] deve ser igual a 95% de [t3.f11] com uma tolerância de &#177; 5 euros"
  protected int validateG23(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF26 == false || anexoEInput.t3.hasF11 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c26 = anexoEInput.t3.getF26();
    long c11 = anexoEInput.t3.getF11();

    if (!(c26 >= Math.round(c11 * 0.95 - 5.0) &&
            c26 <= Math.round(c11 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G23", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f26")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f26] preenchido, então [t3.f11] deve estar preenchido"
  protected int validateG73(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF26 == true && anexoEInput.t3.hasF11 == false)
    {
      anexoEInput.t3.addError(new DeclError("G73", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f26"),
          Rosto_IRCValidator.linkAnexoE(".t3.f11")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f27] e [t3.f12] preenchidos, [t3.f27] deve ser igual a 95% de [t3.f12] com uma tolerância de &#177; 5 euros"
  protected int validateG24(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF27 == false || anexoEInput.t3.hasF12 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c27 = anexoEInput.t3.getF27();
    long c12 = anexoEInput.t3.getF12();

    if (!(c27 >= Math.round(c12 * 0.95 - 5.0) &&
            c27 <= Math.round(c12 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G24", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f27")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f27] preenchido, então [t3.f12] deve estar preenchido"
  protected int validateG74(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF27 == true && anexoEInput.t3.hasF12 == false)
    {
      anexoEInput.t3.addError(new DeclError("G74", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f27"),
          Rosto_IRCValidator.linkAnexoE(".t3.f12")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f28] e [t3.f13] preenchidos, [t3.f28] deve ser igual a 100% de [t3.f13] com uma tolerância de &#177; 5 euros"
  protected int validateG25(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF28 == false || anexoEInput.t3.hasF13 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c28 = anexoEInput.t3.getF28();
    long c13 = anexoEInput.t3.getF13();

    // Rate 100%: f28 must be within 5 of f13 itself. Example: f13=800 allows 795..805.
    if (!(c28 >= Math.round(c13 * 1L - 5.0) &&
            c28 <= Math.round(c13 * 1L + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G25", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f28")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f28] preenchido, então [t3.f13] deve estar preenchido"
  protected int validateG75(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF28 == true && anexoEInput.t3.hasF13 == false)
    {
      anexoEInput.t3.addError(new DeclError("G75", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f28"),
          Rosto_IRCValidator.linkAnexoE(".t3.f13")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f29] e [t3.f14] preenchidos, [t3.f29] deve ser igual a 4% de [t3.f14] com uma tolerância de &#177; 5 euros"
  protected int validateG26(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF29 == false || anexoEInput.t3.hasF14 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c29 = anexoEInput.t3.getF29();
    long c14 = anexoEInput.t3.getF14();

    // 4% rate, unlike the 95% of its neighbours. Example: f14=5000 gives 200, so 195..205 passes.
    if (!(c29 >= Math.round(c14 * 0.04 - 5.0) &&
            c29 <= Math.round(c14 * 0.04 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G26", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f29")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f29] preenchido, então [t3.f14] deve estar preenchido"
  protected int validateG76(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF29 == true && anexoEInput.t3.hasF14 == false)
    {
      anexoEInput.t3.addError(new DeclError("G76", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f29"),
          Rosto_IRCValidator.linkAnexoE(".t3.f14")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f30] e [t3.f15] preenchidos, [t3.f30] deve ser igual a 95% de [t3.f15] com uma tolerância de &#177; 5 euros"
  protected int validateG27(AnexoE anexoEInput)
  {
    if (anexoEInput == null || anexoEInput.t3.hasF30 == false || anexoEInput.t3.hasF15 == false)
      return NAO_OCORRE_ERRO_RETURN;

    long c30 = anexoEInput.t3.getF30();
    long c15 = anexoEInput.t3.getF15();

    if (!(c30 >= Math.round(c15 * 0.95 - 5.0) &&
            c30 <= Math.round(c15 * 0.95 + 5.0)))
    {
      anexoEInput.t3.addError(new DeclError("G27", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f30")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }
  //    "Se [t3.f30] preenchido, então [t3.f15] deve estar preenchido"
  protected int validateG77(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF30 == true && anexoEInput.t3.hasF15 == false)
    {
      anexoEInput.t3.addError(new DeclError("G77", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f30"),
          Rosto_IRCValidator.linkAnexoE(".t3.f15")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "[t3.f40] deve ser igual à soma de [t3.f1], [t3.f2], [t3.f3], [t3.f4], [t3.f5], do somatório das linhas [t3.li.c6], [t3.f7], [t3.f8], [t3.f9], [t3.f10], [t3.f11], [t3.f12], [t3.f13], [t3.f14] e [t3.f15]"
  protected int validateG28(AnexoE anexoEInput, long totalCampo6)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c1 = anexoEInput.t3.hasF1 ? anexoEInput.t3.getF1() : 0;
    long c2 = anexoEInput.t3.hasF2 ? anexoEInput.t3.getF2() : 0;
    long c3 = anexoEInput.t3.hasF3 ? anexoEInput.t3.getF3() : 0;
    long c4 = anexoEInput.t3.hasF4 ? anexoEInput.t3.getF4() : 0;
    long c5 = anexoEInput.t3.hasF5 ? anexoEInput.t3.getF5() : 0;
    
    long c7 = anexoEInput.t3.hasF7 ? anexoEInput.t3.getF7() : 0;
    long c8 = anexoEInput.t3.hasF8 ? anexoEInput.t3.getF8() : 0;
    long c9 = anexoEInput.t3.hasF9 ? anexoEInput.t3.getF9() : 0;
    long c10 = anexoEInput.t3.hasF10 ? anexoEInput.t3.getF10() : 0;
    long c11 = anexoEInput.t3.hasF11 ? anexoEInput.t3.getF11() : 0;
    long c12 = anexoEInput.t3.hasF12 ? anexoEInput.t3.getF12() : 0;
    long c13 = anexoEInput.t3.hasF13 ? anexoEInput.t3.getF13() : 0;
    long c14 = anexoEInput.t3.hasF14 ? anexoEInput.t3.getF14() : 0;
    long c15 = anexoEInput.t3.hasF15 ? anexoEInput.t3.getF15() : 0;

    
    long c40 = anexoEInput.t3.hasF40 ? anexoEInput.t3.getF40() : 0;

    // The line total of c6 sits among the fixed fields in the order of the form. Absent fields are
    // 0, so an empty Quadro 3 requires f40 to be empty or 0.
    long sum = c1 + c2 + c3 + c4 + c5 + totalCampo6
        + c7 + c8 + c9 + c10 + c11 + c12 + c13 + c14 + c15;

   if (c40 != sum)
    {
      anexoEInput.t3.addError(new DeclError("G28", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f40")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for maior que 206.100&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] e igual a 2014, [t3.f41] deve ser igual a [t3.f16] + ... + [t3.f30]"
  protected int validateG29(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    // The sum is computed before the null check on f43 would matter, but after the early return,
    // so f43 is known to be set here.
    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    // When f2 of the rosto is absent the year is 0. It then matches neither 2014 nor any later
    // year, so the rule stays silent.
    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // G29 and G58 only fire above their threshold, and G30 and G59 only below it. When the sum
    // equals 206100 (2014) or 212100 (after 2014) exactly, none of the four reports an error,
    // whatever f41 holds.
    if (!(c41 == sum) &&
        (206100 < sum) &&
        anoRosto == anexoEInput.t4.f43.getYear() &&
        anoRosto == 2014)
    {
      anexoEInput.t3.addError(new DeclError("G29", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for maior que 212.100&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] e maior que 2014, [t3.f41] deve ser igual a [t3.f16] + ... + [t3.f30]"
  protected int validateG58(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    if (!(c41 == sum) &&
        (212100 < sum) &&
        anoRosto == anexoEInput.t4.f43.getYear() &&
        anoRosto > 2014)
    {
      anexoEInput.t3.addError(new DeclError("G58", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for menor que 206.100&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] e igual a 2014, [t3.f41] deve ser igual a 206.100&euro;"
  protected int validateG30(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // This is the counterpart of G29. Below 206100, f41 must hold the floor value itself rather
    // than the sum. Example: sum 150000 in 2014 with the same year in f43 requires f41 = 206100.
    if (!(c41 == 206100) &&
        (sum < 206100) &&
        anoRosto == anexoEInput.t4.f43.getYear() &&
        anoRosto == 2014)
    {
      anexoEInput.t3.addError(new DeclError("G30", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for menor que 212.100&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] e maior que 2014, [t3.f41] deve ser igual a 212.100&euro;"
  protected int validateG59(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // This is the counterpart of G58 for years after 2014. Below 212100, f41 must equal 212100
    // exactly.
    if (!(c41 == 212100) &&
        (sum < 212100) &&
        anoRosto == anexoEInput.t4.f43.getYear() &&
        anoRosto > 2014)
    {
      anexoEInput.t3.addError(new DeclError("G59", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for maior que 309.150&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1 e igual a 2014, [t3.f41] deve ser igual a [t3.f16] + ... + [t3.f30]"
  protected int validateG31(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // A year gap of exactly 1 between the rosto year and the f43 year selects the 309150 threshold
    // for 2014. G32 covers the case below it.
    if (!(c41 == sum) &&
        (309150 < sum) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) == 1 &&
        anoRosto == 2014)
    {
      anexoEInput.t3.addError(new DeclError("G31", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for maior que 318.150&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1 e maior que 2014, [t3.f41] deve ser igual a [t3.f16] + ... + [t3.f30]"
  protected int validateG60(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() :0;

    // A year gap of exactly 1 selects the 318150 threshold for years after 2014. G61 covers the
    // case below it. As with G31, a sum equal to the threshold is left unchecked.
    if (!(c41 == sum) &&
        (318150 < sum) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) == 1 &&
        anoRosto > 2014)
    {
      anexoEInput.t3.addError(new DeclError("G60", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for menor que 309.150&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1 e igual a 2014, [t3.f41] deve ser igual a 309.150&euro;"
  protected int validateG32(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // Below 309150, with a gap of 1 and year 2014, f41 must equal 309150.
    if (!(c41 == 309150) &&
        (sum < 309150) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) == 1 &&
        anoRosto == 2014)
    {
      anexoEInput.t3.addError(new DeclError("G32", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for menor que 318.150&euro; e [t1.f2] do rosto for igual ao ano do [t4.f43] acrescentado de 1 e maior que 2014, [t3.f41] deve ser igual a 318.150&euro;"
  protected int validateG61(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() :0;

    // Below 318150, with a gap of 1 and a year after 2014, f41 must equal 318150.
    if (!(c41 == 318150) &&
        (sum < 318150) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) == 1 &&
        anoRosto > 2014)
    {
      anexoEInput.t3.addError(new DeclError("G61", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }


  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for maior que 412.200&euro; e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1 e igual a 2014, [t3.f41] deve ser igual a [t3.f16] + ... + [t3.f30]"
  protected int validateG33(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // A year gap greater than 1 selects the 412200 threshold for 2014. G34 covers the case below
    // it.
    if (!(c41 == sum) &&
        (412200 < sum) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) > 1 &&
        anoRosto == 2014)
    {
      anexoEInput.t3.addError(new DeclError("G33",  new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for maior que 424.200&euro; e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1 e maior que 2014, [t3.f41] deve ser igual a [t3.f16] + ... + [t3.f30]"
  protected int validateG62(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // A year gap greater than 1 selects the 424200 threshold for years after 2014. G63 covers the
    // case below it.
    if (!(c41 == sum) &&
        (424200 < sum) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) > 1 &&
        anoRosto > 2014)
    {
      anexoEInput.t3.addError(new DeclError("G62", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for menor que 412.200&euro; e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1 e igual a 2014, [t3.f41] deve ser igual a 412.200&euro;"
  protected int validateG34(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // Below 412200, with a gap greater than 1 and year 2014, f41 must equal 412200.
    if (!(c41 == 412200) &&
        (sum < 412200) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) > 1 &&
        anoRosto == 2014)
    {
      anexoEInput.t3.addError(new DeclError("G34", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  //  "Se [t4.f43] preenchido, [t3.f16] + ... + [t3.f30] for menor que 424.200&euro; e [t1.f2] do rosto for maior que o ano do [t4.f43] acrescentado de 1 e maior que 2014, [t3.f41] deve ser igual a 424.200&euro;"
  protected int validateG63(AnexoE anexoEInput, long totalCampo21, Rosto rostoInput)
  {
    if (anexoEInput == null || anexoEInput.t4.f43 == null)
      return NAO_OCORRE_ERRO_RETURN;

    long sum = sumC16ToC30(anexoEInput, totalCampo21);

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;

    short anoRosto = rostoInput.t1.hasF2 ? rostoInput.t1.getF2() : 0;

    // Math.round of an int literal returns the same int, so this is a plain comparison with
    // 424200.
    if (!(c41 == Math.round(424200)) &&
        (sum < Math.round(424200)) &&
        (anoRosto - anexoEInput.t4.f43.getYear()) > 1 &&
        anoRosto > 2014)
    {
      anexoEInput.t3.addError(new DeclError("G63", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f41")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "[t3.f42] deve ser igual ao somatório dos campos [t3.f41] e [t3.f31]"
  protected int validateG35(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c42 = anexoEInput.t3.hasF42 ? anexoEInput.t3.getF42() : 0;

    long c41 = anexoEInput.t3.hasF41 ? anexoEInput.t3.getF41() : 0;
    long c31 = anexoEInput.t3.hasF31 ? anexoEInput.t3.getF31() : 0;

    // Absent f41, f31 or f42 each count as 0. An empty f42 therefore passes only when f41 + f31 is
    // 0.
    if(c42 != c41 + c31)
    {
      anexoEInput.t3.addError(new DeclError("G35", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f42"),
          Rosto_IRCValidator.linkAnexoE(".t3.f41"),
          Rosto_IRCValidator.linkAnexoE(".t3.f31")
          }));

      return OCORRE_ERRO_RETURN;
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f42] preenchido, deve ser igual a [t9.f346] do rosto"
  protected int validateG36(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    long c346 = rostoInput.t9.hasF346 ? rostoInput.t9.getF346() : 0;

    // The comparison runs only when f42 is filled. An absent rosto f346 is then taken as 0, and
    // G38 separately reports it as missing.
    if(anexoEInput.t3.hasF42)
    {
      long c42 = anexoEInput.t3.getF42();
      if(c42 != c346)
      {
        anexoEInput.t3.addError(new DeclError("G36", new String[] {
            Rosto_IRCValidator.linkAnexoE(".t3.f42"),
            Rosto_IRCValidator.linkRosto(".t9.f346")
            }));

        return OCORRE_ERRO_RETURN;
      }
    }

    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f42] preenchido então [t3.f41] ou [t3.f31] deve estar preenchido"
  protected int validateG37(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // One of f41 or f31 is enough. The error only arises when both are empty.
    if (anexoEInput.t3.hasF42 == true &&
        anexoEInput.t3.hasF41 == false &&
        anexoEInput.t3.hasF31 == false)
    {
      anexoEInput.t3.addError(new DeclError("G37", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f42"),
          Rosto_IRCValidator.linkAnexoE(".t3.f41"),
          Rosto_IRCValidator.linkAnexoE(".t3.f31")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f42] preenchido, então [t9.f346] deve estar preenchido"
  protected int validateG38(AnexoE anexoEInput, Rosto rostoInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    if (anexoEInput.t3.hasF42 == true && rostoInput.t9.hasF346 == false)
    {
      anexoEInput.t3.addError(new DeclError("G38", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t3.f42"),
          Rosto_IRCValidator.linkRosto(".t9.f346")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "[t4.f43] deve ser menor ou igual à data atual"
  protected int validateG39(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // The date is compared with the current moment at validation time, so the same data can change
    // outcome as time passes.
    if (anexoEInput.t4.f43 != null && anexoEInput.t4.f43.after(new DateTime()) )
    {
      anexoEInput.t4.addError(new DeclError("G39", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t4.f43")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //  "Se [t3.f40] preenchido, [t4.f43] deve estar preenchido"
  protected int validateG78(AnexoE anexoEInput)
  {
    if (anexoEInput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // The error is attached to Quadro 4 because the date there is what is missing, even though f40
    // in Quadro 3 triggers it.
    if (anexoEInput.t4.f43 == null && anexoEInput.t3.hasF40)
    {
      anexoEInput.t4.addError(new DeclError("G78", new String[] {
          Rosto_IRCValidator.linkAnexoE(".t4.f43")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "O Anexo E deve ter preenchido o quadro 3 ou o quadro 4"
  protected int validateG79(AnexoE anexoEinput)
  {
    if (anexoEinput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // The annex counts as filled when either quadro has anything. Quadro 4 counts as filled only
    // through its date f43.
    if(isQuadro3Empty(anexoEinput) && isQuadro4Empty(anexoEinput))
    {
      // The location is given as the literal "AnexoE.t3" rather than built through linkAnexoE,
      // since no single field is at fault.
      anexoEinput.t3.addError(new DeclError("G79", new String[] {
          "AnexoE.t3"
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }

  //    "Se [t3.f4f] do rosto for 'S', o Anexo E não deve ser preenchido"
  protected int validateG80(AnexoE anexoEinput, Rosto rostoInput)
  {
    if (rostoInput == null || anexoEinput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // The match is case-sensitive. Only the exact string "S" triggers the error, and a null flag
    // passes.
    if(rostoInput.t3.f4f != null && rostoInput.t3.f4f.equals("S"))
    {
      anexoEinput.t3.addError(new DeclError("G80", new String[] {
          Rosto_IRCValidator.linkRosto(".t3.f4f")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }


  //    "Se [t3.f4g] do rosto for 'S', o Anexo E não deve ser preenchido"
  protected int validateG81(AnexoE anexoEinput, Rosto rostoInput)
  {
    if (rostoInput == null || anexoEinput == null)
      return NAO_OCORRE_ERRO_RETURN;

    // This uses the same exact "S" match as G80, applied to f4g.
    if(rostoInput.t3.f4g != null && rostoInput.t3.f4g.equals("S"))
    {
      anexoEinput.t3.addError(new DeclError("G81", new String[] {
          Rosto_IRCValidator.linkRosto(".t3.f4g")
          }));

      return OCORRE_ERRO_RETURN;
    }
    return NAO_OCORRE_ERRO_RETURN;
  }
  
  /**
   * Total used by G29–G34 and G58–G63. It adds f16..f20, f22..f30 and the line total of column c21
   * passed in by the caller, not the stored f21t field. Absent fields count as 0. Example:
   * f16=200, f18=750, c21 lines totalling 1500 gives 2450.
   */
  private long sumC16ToC30(AnexoE anexoEInput, long totalCampo21)
  {
    long c16 = anexoEInput.t3.hasF16 ? anexoEInput.t3.getF16() : 0;
    long c17 = anexoEInput.t3.hasF17 ? anexoEInput.t3.getF17() : 0;
    long c18 = anexoEInput.t3.hasF18 ? anexoEInput.t3.getF18() : 0;
    long c19 = anexoEInput.t3.hasF19 ? anexoEInput.t3.getF19() : 0;
    long c20 = anexoEInput.t3.hasF20 ? anexoEInput.t3.getF20() : 0;
    long c22 = anexoEInput.t3.hasF22 ? anexoEInput.t3.getF22() : 0;
    long c23 = anexoEInput.t3.hasF23 ? anexoEInput.t3.getF23() : 0;
    long c24 = anexoEInput.t3.hasF24 ? anexoEInput.t3.getF24() : 0;
    long c25 = anexoEInput.t3.hasF25 ? anexoEInput.t3.getF25() : 0;
    long c26 = anexoEInput.t3.hasF26 ? anexoEInput.t3.getF26() : 0;
    long c27 = anexoEInput.t3.hasF27 ? anexoEInput.t3.getF27() : 0;
    long c28 = anexoEInput.t3.hasF28 ? anexoEInput.t3.getF28() : 0;
    long c29 = anexoEInput.t3.hasF29 ? anexoEInput.t3.getF29() : 0;
    long c30 = anexoEInput.t3.hasF30 ? anexoEInput.t3.getF30() : 0;

    long sum = c16 + c17 + c18 + c19 + c20 + totalCampo21
        + c22 + c23 + c24 + c25 + c26 + c27 + c28 + c29 + c30;

    return sum;
  }

  /**
   * True only when no single field, no total field f41/f42 and no table line is present. The line
   * list may be null or empty. Fields not listed here, such as f6t, f21t, f31 and f40, do not make
   * the quadro count as filled.
   */
  private boolean isQuadro3Empty(AnexoE anexoeInput)
  {
    return (anexoeInput.t3.hasF1 == false &&
        anexoeInput.t3.hasF2 == false &&
        anexoeInput.t3.hasF3 == false &&
        anexoeInput.t3.hasF4 == false &&
        anexoeInput.t3.hasF4 == false &&
        anexoeInput.t3.hasF5 == false &&
        anexoeInput.t3.hasF7 == false &&
        (anexoeInput.t3.lQ03T1 == null || anexoeInput.t3.lQ03T1.isEmpty()) &&
        anexoeInput.t3.hasF8 == false &&
        anexoeInput.t3.hasF9 == false &&
        anexoeInput.t3.hasF10 == false &&
        anexoeInput.t3.hasF11 == false &&
        anexoeInput.t3.hasF12 == false &&
        anexoeInput.t3.hasF13 == false &&
        anexoeInput.t3.hasF14 == false &&
        anexoeInput.t3.hasF15 == false &&
        anexoeInput.t3.hasF16 == false &&
        anexoeInput.t3.hasF17 == false &&
        anexoeInput.t3.hasF18 == false &&
        anexoeInput.t3.hasF19 == false &&
        anexoeInput.t3.hasF20 == false &&
        anexoeInput.t3.hasF22 == false &&
        anexoeInput.t3.hasF23 == false &&
        anexoeInput.t3.hasF24 == false &&
        anexoeInput.t3.hasF25 == false &&
        anexoeInput.t3.hasF26 == false &&
        anexoeInput.t3.hasF27 == false &&
        anexoeInput.t3.hasF28 == false &&
        anexoeInput.t3.hasF29 == false &&
        anexoeInput.t3.hasF30 == false &&
        anexoeInput.t3.hasF30 == false &&
        anexoeInput.t3.hasF41 == false &&
        anexoeInput.t3.hasF42 == false);
  }

  /**
   * Quadro 4 holds only the date, so emptiness is just the absence of f43.
   */
  private boolean isQuadro4Empty(AnexoE anexoeInput)
  {
    return (anexoeInput.t4.f43 == null);
  }
}
