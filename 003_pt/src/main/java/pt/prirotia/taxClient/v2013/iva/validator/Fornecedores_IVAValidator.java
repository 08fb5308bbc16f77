/*
 * Validates the supplier annexes ("Fornecedores") of an IVA declaration against its cover form
 * (Rosto) and any Anexo R forms. Each rule that fails adds a DeclError to the annex's table 2, and
 * every public or protected check returns the number of errors it added. The constructor collects
 * the forms. validate then walks the annexes in a fixed order: header checks that set the shared
 * idx, then a map of liquidation numbers, then the table checks, where validateLine adds line
 * amounts into instance sums that the group total rules read afterwards. A final pass compares
 * liquidation numbers across annexes. The annex iterator is used up by the first validate call, so
 * later calls find no annexes.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.data.Util;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;
import pt.opensoft.field.IVAEUNIFValidator;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.Date;
import pt.opensoft.util.Tuple;

/**
 * Validador do Anexo Fornecedores.
 */
public class Fornecedores_IVAValidator {
  
  /**
   * Country codes tested by the per-line rules; each one is also listed in the accepted-country
   * string inside validateLine.
   */
  private static final String PT = "PT";
  private static final String RC = "RC";
  private static final String HR = "HR";
  
  private static final String AI = "AI";
  private static final String OI = "OI";
  private static final String OR = "OR";
  
  private static final String IM = "IM";
    
  /**
   * Country HR is accepted only for liquidations dated from this year and month onward (rule
   * A287), compared against a line's year and month.
   */
  protected static final short A287_HR_ANO_LIMITE = 2013;
  
  protected static final int A287_HR_MES_LIMITE = 7;
  
	/**
	 * Error links that point at Rosto cells, written as form.table.field paths in the same format
	 * as the Fornecedores links built below.
	 */
	private static final String LINK_Q01_C01 = "Rosto.t1.f1";
	
	/**
	 * Rosto table 6 fields 20 to 24 hold the per-group totals that the Q20 to Q24 sums in
	 * validaQuadro02 are checked against.
	 */
	private static final String LINK_Q06_C20 = "Rosto.t6.f20";
  private static final String LINK_Q06_C21 = "Rosto.t6.f21";
	private static final String LINK_Q06_C22 = "Rosto.t6.f22";
	private static final String LINK_Q06_C23 = "Rosto.t6.f23";
	private static final String LINK_Q06_C24 = "Rosto.t6.f24";
	
	/**
	 * Rosto fields 65 and 67 decide whether Anexo R table 6 amounts join those totals, and rule
	 * A272 also adds them to its sum.
	 */
	private static final String LINK_Q06_C65 = "Rosto.t6.f65";
	private static final String LINK_Q06_C67 = "Rosto.t6.f67";
	  
	/**
	 * Every month ends with a comma so isMonthValid can look up month + ","; for example "05" is
	 * found as "05,".
	 */
	private static final String VALID_MONTHS = "01,02,03,04,05,06,07,08,09,10,11,12,";
  
  /**
   * Set once by encontrarAnexosR in the constructor; either may stay null, and the group total
   * rules then add nothing from Anexo R.
   */
  private AnexoR anexoRBaixaOrdem = null;
  private AnexoR anexoRElevadaOrdem = null;
  
  /**
   * Rosto.
   */
  private Rosto rosto;
  
  /**
   * Iterador dos anexos fornecedores.
   */
  private Iterator anexosFornecedoresIterator;
  
  /**
   * Indices dos anexos ja conhecidos.
   */
  private List knownIdx;
  
  /**
   * Indice do anexo corrente.
   */
  private String idx;
  
  /**
   * Anexo R forms are located first so the total rules can use them. The iterator stays null when
   * the declaration has no Fornecedores forms, and validate then returns 0 at once.
   */
  public Fornecedores_IVAValidator(Declaracao declaracao) {
    encontrarAnexosR(declaracao);
    
    this.anexosFornecedoresIterator = declaracao.getForms("Fornecedores") == null ? 
        null : declaracao.getFormsIterator("Fornecedores");
    
    this.rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
    // The initial capacity is the number of Fornecedores forms; validaAnexoFornecedores adds one
    // idx per annex it checks.
    this.knownIdx = new ArrayList(declaracao.getNumberOfForms("Fornecedores"));
  }
  
  /**
   * Validar o anexo Fornecedores.
   *
   * @return O número de erros.
   */
  public int validate() {
    // Also reached on a second call? No: on a second call the iterator is not null but already
    // exhausted, so the loop below does nothing.
    if (anexosFornecedoresIterator == null)
      return 0;
    
    int numErros = 0;
    
    //Apenas existem quatro possiveis anexos na declaracao.
    Fornecedores[] anexosFornecedores = new Fornecedores[4];
    
    // Counts the annexes stored in the array; validaAnexosFornecedores derives its pair-to-code
    // mapping from this count.
    int anexosCounter = 0;
    while (anexosFornecedoresIterator.hasNext()) {
      Fornecedores anexoFornecedores = (Fornecedores) anexosFornecedoresIterator.next();
      
      // Annexes keep their iteration order in the array, and the cross-annex error codes depend on
      // each annex's position.
      anexosFornecedores[anexosCounter++] = anexoFornecedores;
      
      // Must run before validaQuadro02 because it sets this.idx, which every table error link
      // below embeds.
      numErros += this.validaAnexoFornecedores(anexoFornecedores);
      
      // A fresh map per annex, so rule A286 only compares liquidation numbers inside one annex.
      HashMap liquidacoesAnexo = new HashMap();
      estruturaPorAnexoLiquidacaoPeriodo(anexoFornecedores, liquidacoesAnexo);
      
      // Reads liquidacoesAnexo and resets and fills the sum fields for this annex only.
      numErros += this.validaQuadro02(anexoFornecedores, liquidacoesAnexo);
    }
    
    // Runs after the loop because it needs every annex gathered in the array.
    numErros += this.validaAnexosFornecedores(anexosFornecedores, anexosCounter);
    
    return numErros;
  } 
  
  /**
   * Fills liquidacoes with liquidation number -> set of year+month strings from all five line
   * groups of one annex. A line counts only if it has a number, a year and a valid month. Example:
   * number 7 with year 2013 and month "05" adds "201305" to the set under key 7. If the annex
   * lacks year f8 or period f9, the map stays empty and A286 never fires for it.
   */
  private void estruturaPorAnexoLiquidacaoPeriodo(Fornecedores anexoFornecedores, HashMap liquidacoes) {
    // Lines are gathered only when the annex year and period are both present.
    if ( anexoFornecedores.t2.hasF8 &&
        (anexoFornecedores.t2.f9 != null) ) {
      
      Iterator l1iter = anexoFornecedores.t2.l1.iterator();
      long numLinha = 0;
      while (l1iter.hasNext()) {
        Table_2.Line_1 line1 = (Table_2.Line_1) l1iter.next();

        //Validacoes: Ano/Mes Liquidacao vs Num Liquidacao
        if ( line1.hasF3 && line1.hasF4 && (line1.f5 != null) && this.isMonthValid(line1.f5) ) {
          // A short year plus a String concatenates as text, so year 2013 and month "05" give
          // "201305".
          comumEstruturaLiquidacoes(liquidacoes, line1.getF3(), line1.getF4() + line1.getF5());
        }
        numLinha++;
      }
      Iterator l2iter = anexoFornecedores.t2.l2.iterator();
      long numLinha1 = 0;
      while (l2iter.hasNext()) {
        Table_2.Line_2 line2 = (Table_2.Line_2) l2iter.next();
        if ( line2.hasF10 && line2.hasF11 && (line2.f12 != null) && this.isMonthValid(line2.f12) ) {
          comumEstruturaLiquidacoes(liquidacoes, line2.getF10(), line2.getF11() + line2.getF12());
        }
        numLinha1++;
      }
      Iterator l3iter = anexoFornecedores.t2.l3.iterator();
      long numLinha2 = 0;
      while (l3iter.hasNext()) {
        Table_2.Line_3 line3 = (Table_2.Line_3) l3iter.next();
        if ( line3.hasF17 && line3.hasF18 && (line3.f19 != null) && this.isMonthValid(line3.f19) ) {
          comumEstruturaLiquidacoes(liquidacoes, line3.getF17(), line3.getF18() + line3.getF19());
        }
        numLinha2++;
      }
      Iterator l4iter = anexoFornecedores.t2.l4.iterator();
      long numLinha3 = 0;
      while (l4iter.hasNext()) {
        Table_2.Line_4 line4 = (Table_2.Line_4) l4iter.next();
        if ( line4.hasF24 && line4.hasF25 && (line4.f26 != null) && this.isMonthValid(line4.f26) ) {
          comumEstruturaLiquidacoes(liquidacoes, line4.getF24(), line4.getF25() + line4.getF26());
        }
        numLinha3++;
      }
      Iterator l5iter = anexoFornecedores.t2.l5.iterator();
      long numLinha4 = 0;
      while (l5iter.hasNext()) {
        Table_2.Line_5 line5 = (Table_2.Line_5) l5iter.next();
        if ( line5.hasF31 && line5.hasF32 && (line5.f33 != null) && this.isMonthValid(line5.f33) ) {
          comumEstruturaLiquidacoes(liquidacoes, line5.getF31(), line5.getF32() + line5.getF33());
        }
        numLinha4++;
      } 
    }
  }
  
  /**
   * Adds periodo to the set held under numLiq, creating the set on first use. The Long keys
   * compare by value, so a new Long for each call still finds the existing entry.
   */
  private void comumEstruturaLiquidacoes(HashMap liquidacoes, long numLiq, String periodo) {
    //Estrutura da seguinte forma:
    //HashMap<Long,HashSet<String>>
    if ( liquidacoes.containsKey(new Long(numLiq)) ) {
      // The set is changed in place, so the map sees the new period without another put.
      Set listaPeriodos = (HashSet) liquidacoes.get(new Long(numLiq));
      listaPeriodos.add(periodo);
    } else {
      Set listaPeriodos = new HashSet();
      listaPeriodos.add(periodo);
      liquidacoes.put(new Long(numLiq), listaPeriodos);
    }
  }
  
  /**
   * Flags liquidation numbers that appear in two different annexes, choosing codes A280 to A285
   * from the annexes' positions relative to the last one. With count 3: diff = 1, anexoN = 2,
   * anexoN_1 = 1, anexoN_2 = 0, anexoN_3 = -1, so pairs (1,2) give A280, (0,2) give A281 and (0,1)
   * give A283. A negative index never matches a loop index, so the codes reserved for a fourth
   * annex are skipped.
   */
  protected int validaAnexosFornecedores(Fornecedores[] anexosFornecedores, int anexosCount) {
    int numErros = 0;
    
    // Positions are counted from the last annex: anexoN is always the last filled slot, anexoN_1
    // the one before it, and so on.
    int diferencaEntreTotalDeAnexosPossivelEReais = 4 - anexosCount;
    int anexoN = 3 - diferencaEntreTotalDeAnexosPossivelEReais;
    int anexoN_1 = 2 - diferencaEntreTotalDeAnexosPossivelEReais;
    int anexoN_2 = 1 - diferencaEntreTotalDeAnexosPossivelEReais;
    int anexoN_3 = 0 - diferencaEntreTotalDeAnexosPossivelEReais;
    
    //Somente se existir mais do que um anexo é que faz sentido comparar as liquidacoes entre anexos
    if (anexosCount > 1) {
      // One map per annex slot, from liquidation number to the link suffix of the line that holds
      // it.
      Map liquidacoes[] = {new HashMap(), new HashMap(), new HashMap(), new HashMap()};
      
      // Only annexes with both year f8 and period f9 contribute numbers; the others keep an empty
      // map.
      for (int i=0; i < anexosCount; i++) {
        Fornecedores fornecedores = anexosFornecedores[i];
        if ( fornecedores.t2.hasF8 &&
            (fornecedores.t2.f9 != null) ) {
          
          //linha 5
          Iterator l5iter = fornecedores.t2.l5.iterator();
          // numLinha counts every line, including lines without a number, so the suffix matches
          // the line's position in its group.
          long numLinha = 0;
          while (l5iter.hasNext()) {
            Table_2.Line_5 line5 = (Table_2.Line_5) l5iter.next();

            //Validacoes: Ano/Mes Liquidacao vs Num Liquidacao
            if ( line5.hasF31 ) {
              // put replaces the earlier entry, and the groups are read from 5 down to 1, so for a
              // number repeated inside one annex the link of the lowest group (for example group
              // 1) wins.
              liquidacoes[i].put(new Long(line5.getF31()), ".l"+numLinha+".f5.c31");
            }
            numLinha++;
          }
          
          //linha 4
          Iterator l4iter = fornecedores.t2.l4.iterator();
          long numLinha1 = 0;
          while (l4iter.hasNext()) {
            Table_2.Line_4 line4 = (Table_2.Line_4) l4iter.next();
            if ( line4.hasF24 ) {
              liquidacoes[i].put(new Long(line4.getF24()), ".l"+numLinha1+".f4.c24");
            }
            numLinha1++;
          }
          //linha 3
          Iterator l3iter = fornecedores.t2.l3.iterator();
          long numLinha2 = 0;
          while (l3iter.hasNext()) {
            Table_2.Line_3 line3 = (Table_2.Line_3) l3iter.next();
            if ( line3.hasF17 ) {
              liquidacoes[i].put(new Long(line3.getF17()), ".l"+numLinha2+".f3.c17");
            }
            numLinha2++;
          }
          //linha 2
          Iterator l2iter = fornecedores.t2.l2.iterator();
          long numLinha3 = 0;
          while (l2iter.hasNext()) {
            Table_2.Line_2 line2 = (Table_2.Line_2) l2iter.next();
            if ( line2.hasF10 ) {
              liquidacoes[i].put(new Long(line2.getF10()), ".l"+numLinha3+".f2.c10");
            }
            numLinha3++;
          }
          //linha 1
          Iterator l1iter = fornecedores.t2.l1.iterator();
          long numLinha4 = 0;
          while (l1iter.hasNext()) {
            Table_2.Line_1 line1 = (Table_2.Line_1) l1iter.next();

            //Validacoes: Ano/Mes Liquidacao vs Num Liquidacao
            if ( line1.hasF3 ) {
              // The suffix already starts with ".l", and erroDeComparacaoEntreAnexos appends it
              // directly after ".t2".
              liquidacoes[i].put(new Long(line1.getF3()), ".l"+numLinha4+".f1.c3");
            }
            numLinha4++;
          }
          
        }
      }
      
      // Each unordered pair is visited once with i < j, so i always names the earlier annex.
      for (int i=0; i < anexosCount; i++) {
        for (int j=i+1; j < anexosCount; j++) {
          
          // Both annexes must have year and period, because their idx values are built from those
          // fields.
          if ( (anexosFornecedores[i].t2.hasF8) && (anexosFornecedores[i].t2.f9 != null) &&
              (anexosFornecedores[j].t2.hasF8) && (anexosFornecedores[j].t2.f9 != null) ) {
            //Indices de erros
            String f8_1 = String.valueOf(anexosFornecedores[i].t2.getF8()).substring(2);
            // f8_1 is never null here because String.valueOf never returns null, so anexo1Idx is
            // set once f9 is present; for year 2013 and period "03" it is "1303".
            String f9_1 = anexosFornecedores[i].t2.getF9();
            String anexo1Idx = null;
            if( (f8_1 != null) && (f9_1 != null) )
              anexo1Idx = f8_1 + f9_1;
            
            String f8_2 = String.valueOf(anexosFornecedores[j].t2.getF8()).substring(2);
            String f9_2 = anexosFornecedores[j].t2.getF9();
            String anexo2Idx = null;
            if( (f8_2 != null) && (f9_2 != null) )
              anexo2Idx = f8_2 + f9_2;
            
            // Only numbers of the earlier annex are iterated; a match in the later annex's map
            // marks the shared number.
            Set liquidacoes1 = liquidacoes[i].keySet();
            Iterator liqIter = liquidacoes1.iterator();
            while (liqIter.hasNext()) {
              Long liquidacao = (Long) liqIter.next();
              Object line2 = liquidacoes[j].get(liquidacao);
              if ( line2 != null ){
                //existe
                Object line1 = (Object) liquidacoes[i].get(liquidacao);
                // The branch is picked by the exact pair of positions; the error goes to the later
                // annex j, because numAnexo always equals j.
                if ( (j == anexoN) && (i == anexoN_1) ) {
                  numErros = erroDeComparacaoEntreAnexos(anexosFornecedores, numErros,
                      anexoN, anexo1Idx, anexo2Idx, line2, line1, "A280");
                } else if ( (j == anexoN) && (i == anexoN_2) ) {
                  numErros = erroDeComparacaoEntreAnexos(anexosFornecedores, numErros,
                      anexoN, anexo1Idx, anexo2Idx, line2, line1, "A281");
                } else if ( (j == anexoN) && (i == anexoN_3) ) {
                  numErros = erroDeComparacaoEntreAnexos(anexosFornecedores, numErros,
                      anexoN, anexo1Idx, anexo2Idx, line2, line1, "A282");
                } else if ( (j == anexoN_1) && (i == anexoN_2) ) {
                  numErros = erroDeComparacaoEntreAnexos(anexosFornecedores, numErros,
                      anexoN_1, anexo1Idx, anexo2Idx, line2, line1, "A283"); 
                } else if ( (j == anexoN_1) && (i == anexoN_3) ) {
                  numErros = erroDeComparacaoEntreAnexos(anexosFornecedores, numErros,
                      anexoN_1, anexo1Idx, anexo2Idx, line2, line1, "A284"); 
                } else if ( (j == anexoN_2) && (i == anexoN_3) ) {
                  numErros = erroDeComparacaoEntreAnexos(anexosFornecedores, numErros,
                      anexoN_2, anexo1Idx, anexo2Idx, line2, line1, "A285");
                }
              }
            }
            
          }
        }
      }
      
    }
    
    return numErros;
  }
  
  /**
   * Builds one error with a link into each annex, anexo1Idx joined with the suffix line1 and
   * anexo2Idx with line2, passes the two idx values as arguments, attaches the error to
   * anexosFornecedores[numAnexo] and returns numErros plus one.
   */
  private int erroDeComparacaoEntreAnexos(Fornecedores[] anexosFornecedores, int numErros, 
      int numAnexo, String anexo1Idx, String anexo2Idx, Object line2, Object line1, String codErro) {
    
    // line1 e line2 ja comecam por ".l"
    DeclError error = new DeclError(codErro, 
        new String[]{"Fornecedores.i"+anexo1Idx+".t2"+line1, 
                      "Fornecedores.i"+anexo2Idx+".t2"+line2},
        new String[]{anexo1Idx, anexo2Idx});
    anexosFornecedores[numAnexo].t2.addError(error);
    
    numErros++;
    return numErros;
  }
  
  /**
   * Returns zero here. It is protected, so a subclass can override it, and whatever it returns
   * starts the count of validaAnexoFornecedores.
   */
  protected int validaAnexoFornecedoresComum(Fornecedores anexoFornecedores) {
    int numErros = 0;
    
    return numErros;
  }
  
  /**
   * Checks one annex's year and period against the Rosto and sets this.idx, which the later table
   * checks of the same annex use in their links.
   */
  protected int validaAnexoFornecedores(Fornecedores anexoFornecedores) {
    int numErros = this.validaAnexoFornecedoresComum(anexoFornecedores);
    
    // substring(2) keeps the last two digits of the year, so 2013 gives "13"; the year is expected
    // to have four digits.
    String f8 = anexoFornecedores.t2.hasF8 ? String.valueOf(anexoFornecedores.t2.getF8()).substring(2) : null;
    String f9 = (anexoFornecedores.t2.f9 != null) ? anexoFornecedores.t2.getF9() : null;
    
    // idx is reset for each annex, so an annex without year or period gets links with "inull" and
    // does not reuse the previous annex's idx.
    this.idx = null;
    if ( (f8 != null) && (f9 != null) )
      this.idx = f8 + f9;
    
    //A251 - O ano a que respeita o anexo Fornecedores nao pode ser superior ao ano do periodo da declaracao.
    if ((f8 != null) && 
        (this.rosto.t2.hasF3) && 
        (anexoFornecedores.t2.getF8() > this.rosto.t2.getF3())) {
      anexoFornecedores.t2.addError(new DeclError("A251",
          new String[]{"Fornecedores.i" + idx + ".t2.f8"}));
      numErros++;
    }
    
    //A252 - O periodo a que respeita o anexo deve ser menor ou igual ao periodo da declaracao (tanto para o Ano como para o Periodo).
    if ((f8 != null) && 
        (this.rosto.t2.f4 != null) && (this.rosto.t2.hasF3) &&
        (anexoFornecedores.t2.hasF8) && anexoFornecedores.t2.getF8() == this.rosto.t2.getF3() &&
        (f9 != null) && PeriodUtil.isAfter(f9, this.rosto.t2.getF4())) {
      anexoFornecedores.t2.addError(new DeclError("A252",
          new String[]{"Fornecedores.i" + idx + ".t2.f9"}));
      numErros++;
    }
    
    //A253 - O periodo do anexo tem de constar dos periodos anteriores possiveis para o periodo da declaracao.
    if ((this.rosto.t2.f4 != null) && 
        (this.rosto.t2.hasF3) &&
        (anexoFornecedores.t2.hasF8) && (anexoFornecedores.t2.f9 != null)) {
      // Built from the two-digit year string, for example "13" + "03" = "1303", which is then
      // looked up among the possible earlier periods of the Rosto year and period.
      String periodoAnexo = f8 + f9;
      
      // The second link targets Rosto f7 when the declaration period string has three characters,
      // and f6 otherwise.
      if ( !PeriodUtil.prevPossiblePeriods(this.rosto.t2.getF3(), this.rosto.t2.getF4()).contains(periodoAnexo)) {
        anexoFornecedores.t2.addError(new DeclError("A253",
            new String[]{"Fornecedores.i" + idx + ".t2.f9", 
                         "Rosto.t2" + (this.rosto.t2.getF4().length() == 3 ? ".f7" : ".f6")},
						new String[]{idx}));
        numErros++;
      }
    }
    
    // The empty branch skips duplicates, so each non-null idx is stored once, while a null idx is
    // added every time.
    if ( (idx != null) && this.knownIdx.contains(idx))
      ;
    else
      this.knownIdx.add(idx);
    
    return numErros;
  }
  
  /**
   * Returns zero here. It is protected so a subclass can override it, and its result starts the
   * count of validaQuadro02.
   */
  protected int validaQuadro02Comum(Fornecedores anexoFornecedores) {
    int numErros = 0;
    
    return numErros;
  }
  
  /**
   * Runs the per-line checks for the five line groups in order, then the group total rules, then
   * the annex total rules. The sum fields are reset here and filled by validateLine, so each group
   * rule reads only the group just processed, and the annex totals combine all groups with the
   * annex's own fields 6 and 10.
   */
  protected int validaQuadro02(Fornecedores anexoFornecedores, HashMap liquidacoesAnexo) {
    int numErros = this.validaQuadro02Comum(anexoFornecedores);

    //Taxa normal em vigor no periodo do anexo (usada na A262)
    short year = anexoFornecedores.t2.getF8();
    // May be null; the date is only built when the period and the year are both present.
    String period = anexoFornecedores.t2.getF9();

    // Only tax periods whose key starts with this prefix are read, so only those rates feed A262
    // at annex level.
    String key = "iva.tax.continent.";
    Date date = null;
    // The first two characters of the period are parsed as the month, and one is subtracted before
    // it is passed to the Date constructor together with year and day 1.
    if ( (period != null) && anexoFornecedores.t2.hasF8 ) {
      date = new Date(year, (Integer.parseInt(period.substring(0, 2)) - 1), 1);
    }

    // Sorted with Collections.sort, and the loop below takes the first period in that order whose
    // start is on or before the date.
    List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
    Collections.sort(taxPeriods);

    TaxPeriod taxPeriod = null;
    Iterator iterator = taxPeriods.iterator();
    while (iterator.hasNext()) {
      TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
      if ((date != null) && (date.after(oneTaxPeriod.getPeriod()) || date.equals(oneTaxPeriod.getPeriod()))) {
        taxPeriod = oneTaxPeriod;
        break;
      }
    }

    // Without a matching tax period, hasTaxesForCalculus stays false and the rate part of A262 at
    // annex level cannot fire.
    boolean hasTaxesForCalculus = false;
    int normalMaxTax = 0;
    if (taxPeriod != null) {
      // The larger of the normal maximum and minimum is used, so swapped bounds still give the
      // higher rate.
      normalMaxTax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ?
              taxPeriod.getNormalMax() : taxPeriod.getNormalMin();
      hasTaxesForCalculus = true;
    }
    
    //inicializar a zero os totais e somaImpostoDedutivelQ20
    somaTotalAquisicoes = 0;
    // Both totals are reset before the groups are walked, because validateLine only adds to them.
    somaTotalDeduzido = 0;
    
    // Only Q20 is reset here; each later group resets its own sum just before its loop, after the
    // rules for the previous group have read their sum.
    somaImpostoDedutivelQ20 = 0;
    
    int numLinha = 0;
    int field = 1;
    
    // tuples is replaced before each group, so A205 duplicates are found only inside one group,
    // while tuplesIM is kept across all five groups of the annex.
    Set<Tuple> tuples = new HashSet<Tuple>();
    //IM
    Set<Tuple> tuplesIM = new HashSet<Tuple>();
    
    Iterator lines = anexoFornecedores.t2.l1.iterator();
    while (lines.hasNext()) {
      Table_2.Line_1 line = (Table_2.Line_1) lines.next();
      
        // Missing numeric fields are passed as 0 together with their has flag, so validateLine
        // tells an empty field from a zero by the flag.
        numErros += this.validateLine(
            anexoFornecedores, 
            field, 
            numLinha, 
            tuples,
            tuplesIM,
            line.f1, line.f2, 
            line.hasF3?line.getF3():0, line.hasF3, 
            line.hasF4?line.getF4():0, line.hasF4, 
            line.f5, //month
            line.hasF6?line.getF6():0, line.hasF6, 
            line.hasF7?line.getF7():0, line.hasF7,
            liquidacoesAnexo);
      ++numLinha;
    }
    
    //A263 - Q20 Validation
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      // The group total rules apply only when the annex year and period equal the declaration's.
      // The total starts from Rosto f20 and adds Anexo R f20 only when the matching Rosto field 65
      // or 67 is positive.
      long total = this.rosto.t6.hasF20 ? this.rosto.t6.getF20() : 0;
      // For example, Rosto f20 = 1000, f65 = 5 and Anexo R f20 = 200 give a total of 1200.
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
    	if ( anexoRBaixaOrdem.t6.hasF20 )
    	  total += anexoRBaixaOrdem.t6.getF20();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
    	if ( anexoRElevadaOrdem.t6.hasF20 )
    	  total += anexoRElevadaOrdem.t6.getF20();
      }
      
      // A263 fires when the deductible tax summed over the group exceeds the total; A273 below
      // checks the opposite direction.
      if (this.somaImpostoDedutivelQ20 > total) {
        anexoFornecedores.t2.addError(new DeclError("A263",
                new String[]{"Fornecedores.i" + idx + ".t2.f1", LINK_Q06_C20}));
        numErros++;
      }
    }
    
    //A273
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

	  long total = this.rosto.t6.hasF20 ? this.rosto.t6.getF20() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF20 )
          total += anexoRBaixaOrdem.t6.getF20();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF20 )
          total += anexoRElevadaOrdem.t6.getF20();
      }
      // The annex's own field 10 widens the lower tolerance together with a fixed 500.
      long ivaDedInf5000 = anexoFornecedores.t2.hasF10 ? anexoFornecedores.t2.getF10() : 0;
      
      // Example: total 10000, sum 9000 and f10 absent give 9000 + 500 + 0 = 9500 < 10000, so A273
      // fires; with a sum of 9600 it does not.
      if (this.somaImpostoDedutivelQ20 + 500 + ivaDedInf5000 < total) {
        anexoFornecedores.t2.addError(new DeclError("A273",
                new String[]{"Fornecedores.i" + idx + ".t2.f1", LINK_Q06_C20}));
        numErros++;
      }
    }
    
    //inicializar a zero somaImpostoDedutivelQ21
    this.somaImpostoDedutivelQ21 = 0;
    
    numLinha = 0;
    field = 2;
    // A raw HashSet is assigned to the Set<Tuple> variable; this compiles with an unchecked
    // warning and works the same way.
    tuples = new HashSet();
    lines = anexoFornecedores.t2.l2.iterator();
    while (lines.hasNext()) {
      Table_2.Line_2 line = (Table_2.Line_2) lines.next();

        numErros += this.validateLine(
            anexoFornecedores, 
            field, 
            numLinha, 
            tuples,
            tuplesIM,
            line.f8, line.f9, 
            line.hasF10?line.getF10():0, line.hasF10, 
            line.hasF11?line.getF11():0, line.hasF11, 
            line.f12, //month
            line.hasF13?line.getF13():0, line.hasF13, 
            line.hasF14?line.getF14():0, line.hasF14,
            liquidacoesAnexo);
      
      ++numLinha;
    }
    
    //A264 - Q21 Validation
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      // Same pattern as Q20, now using field 21 of the Rosto and of Anexo R.
      long total = this.rosto.t6.hasF21 ? this.rosto.t6.getF21() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF21 )
          total += anexoRBaixaOrdem.t6.getF21();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF21 )
          total += anexoRElevadaOrdem.t6.getF21();
      }
      
      if (this.somaImpostoDedutivelQ21 > total) {
        anexoFornecedores.t2.addError(new DeclError("A264",
                new String[]{"Fornecedores.i" + idx + ".t2.f2", LINK_Q06_C21}));
        numErros++;
      }
    }
    
    //A274
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF21 ? this.rosto.t6.getF21() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF21 )
          total += anexoRBaixaOrdem.t6.getF21();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF21 )
          total += anexoRElevadaOrdem.t6.getF21();
      }
      // The same annex field 10 is added to the tolerance in every group rule from A273 to A277.
      long ivaDedInf5000 = anexoFornecedores.t2.hasF10 ? anexoFornecedores.t2.getF10() : 0;
      
      if (this.somaImpostoDedutivelQ21 + 500 + ivaDedInf5000 < total) {
        anexoFornecedores.t2.addError(new DeclError("A274",
                new String[]{"Fornecedores.i" + idx + ".t2.f2", LINK_Q06_C21}));
        numErros++;
      }
    }
    
    //inicializar a zero somaImpostoDedutivelQ22
    this.somaImpostoDedutivelQ22 = 0;
    
    numLinha = 0;
    field = 3;
    // Each group passes its own field number, so validateLine computes column numbers and picks
    // the rate rule (A262, A268, A269 or A270) by group.
    tuples = new HashSet();
    lines = anexoFornecedores.t2.l3.iterator();
    while (lines.hasNext()) {
      Table_2.Line_3 line = (Table_2.Line_3) lines.next();

        numErros += this.validateLine(
            anexoFornecedores, 
            field, 
            numLinha, 
            tuples,
            tuplesIM,
            line.f15, line.f16, 
            line.hasF17?line.getF17():0, line.hasF17, 
            line.hasF18?line.getF18():0, line.hasF18, 
            line.f19, //month
            line.hasF20?line.getF20():0, line.hasF20, 
            line.hasF21?line.getF21():0, line.hasF21,
            liquidacoesAnexo);
      
      ++numLinha;
    }
    
    //A265 - Q22 Validation
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF22 ? this.rosto.t6.getF22() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF22 )
          total += anexoRBaixaOrdem.t6.getF22();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF22 )
          total += anexoRElevadaOrdem.t6.getF22();
      }

      if (this.somaImpostoDedutivelQ22 > total) {
        anexoFornecedores.t2.addError(new DeclError("A265",
                new String[]{"Fornecedores.i" + idx + ".t2.f3", LINK_Q06_C22}));
        numErros++;
      }
    }
    
    //A275
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF22 ? this.rosto.t6.getF22() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF22 )
          total += anexoRBaixaOrdem.t6.getF22();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF22 )
          total += anexoRElevadaOrdem.t6.getF22();
      }
      long ivaDedInf5000 = anexoFornecedores.t2.hasF10 ? anexoFornecedores.t2.getF10() : 0;
      
      if (this.somaImpostoDedutivelQ22 + 500 + ivaDedInf5000 < total) {
        anexoFornecedores.t2.addError(new DeclError("A275",
                new String[]{"Fornecedores.i" + idx + ".t2.f3", LINK_Q06_C22}));
        numErros++;
      }
    }
    
    //inicializar a zero somaImpostoDedutivelQ23
    this.somaImpostoDedutivelQ23 = 0;
    
    numLinha = 0;
    field = 4;
    // Group 4 lines are checked against the medium rate in validateLine (A270).
    tuples = new HashSet();
    lines = anexoFornecedores.t2.l4.iterator();
    while (lines.hasNext()) {
      Table_2.Line_4 line = (Table_2.Line_4) lines.next();

        numErros += this.validateLine(
            anexoFornecedores, 
            field, 
            numLinha, 
            tuples,
            tuplesIM,
            line.f22, line.f23, 
            line.hasF24?line.getF24():0, line.hasF24, 
            line.hasF25?line.getF25():0, line.hasF25, 
            line.f26, //month
            line.hasF27?line.getF27():0, line.hasF27, 
            line.hasF28?line.getF28():0, line.hasF28,
            liquidacoesAnexo);
      
      ++numLinha;
    }
    
    //A266 - Q23 Validation
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF23 ? this.rosto.t6.getF23() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF23 )
          total += anexoRBaixaOrdem.t6.getF23();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF23 )
          total += anexoRElevadaOrdem.t6.getF23();
      }

      if (this.somaImpostoDedutivelQ23 > total) {
        anexoFornecedores.t2.addError(new DeclError("A266",
                new String[]{"Fornecedores.i" + idx + ".t2.f4", LINK_Q06_C23}));
        numErros++;
      }
    }
    
    //A276
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF23 ? this.rosto.t6.getF23() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF23 )
          total += anexoRBaixaOrdem.t6.getF23();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF23 )
          total += anexoRElevadaOrdem.t6.getF23();
      }
      long ivaDedInf5000 = anexoFornecedores.t2.hasF10 ? anexoFornecedores.t2.getF10() : 0;
      
      if (this.somaImpostoDedutivelQ23 + 500 + ivaDedInf5000 < total) {
        anexoFornecedores.t2.addError(new DeclError("A276",
                new String[]{"Fornecedores.i" + idx + ".t2.f4", LINK_Q06_C23}));
        numErros++;
      }
    }
    
    //inicializar a zero somaImpostoDedutivelQ24
    this.somaImpostoDedutivelQ24 = 0;
    
    numLinha = 0;
    field = 5;
    // Group 5 shares the normal-rate rule A262 with group 1.
    tuples = new HashSet();
    lines = anexoFornecedores.t2.l5.iterator();
    while (lines.hasNext()) {
      Table_2.Line_5 line = (Table_2.Line_5) lines.next();

        numErros += this.validateLine(
            anexoFornecedores, 
            field, 
            numLinha, 
            tuples,
            tuplesIM,
            line.f29, line.f30, 
            line.hasF31?line.getF31():0, line.hasF31, 
            line.hasF32?line.getF32():0, line.hasF32, 
            line.f33, //month
            line.hasF34?line.getF34():0, line.hasF34, 
            line.hasF35?line.getF35():0, line.hasF35,
            liquidacoesAnexo);
      
      ++numLinha;
    }
    
    //A267 - Q24 Validation
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF24 ? this.rosto.t6.getF24() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF24 )
          total += anexoRBaixaOrdem.t6.getF24();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF24 )
          total += anexoRElevadaOrdem.t6.getF24();
      }
      
      if (this.somaImpostoDedutivelQ24 > total) {
        anexoFornecedores.t2.addError(new DeclError("A267",
                new String[]{"Fornecedores.i" + idx + ".t2.f5", LINK_Q06_C24}));
        numErros++;
      }
    }
    
    //A277
    if ( (this.rosto.t2.f4 != null) && this.rosto.t2.hasF3 &&
        (anexoFornecedores.t2.hasF8) && 
        (anexoFornecedores.t2.f9 != null) &&
        (anexoFornecedores.t2.getF8() == this.rosto.t2.getF3()) &&
        anexoFornecedores.t2.getF9().equals(this.rosto.t2.getF4()) ) {

      long total = this.rosto.t6.hasF24 ? this.rosto.t6.getF24() : 0;
      if ( (this.rosto.t6.hasF65) && (this.rosto.t6.getF65() > 0) && (anexoRBaixaOrdem != null) ) {
        if ( anexoRBaixaOrdem.t6.hasF24 )
          total += anexoRBaixaOrdem.t6.getF24();
      }
      if ( (this.rosto.t6.hasF67) && (this.rosto.t6.getF67() > 0) && (anexoRElevadaOrdem != null) ) {
        if ( anexoRElevadaOrdem.t6.hasF24 )
          total += anexoRElevadaOrdem.t6.getF24();
      }
      long ivaDedInf5000 = anexoFornecedores.t2.hasF10 ? anexoFornecedores.t2.getF10() : 0;
      
      if (this.somaImpostoDedutivelQ24 + 500 + ivaDedInf5000 < total) {
        anexoFornecedores.t2.addError(new DeclError("A277",
                new String[]{"Fornecedores.i" + idx + ".t2.f5", LINK_Q06_C24}));
        numErros++;
      }
    }

    //A210
    //Actuacao: Caso tenham sido preenchidos os campos 6 e 7, verificar se o montante do campo 6 nao excede 5% do valor do campo 7.
    if ( anexoFornecedores.t2.hasF6 && anexoFornecedores.t2.hasF7 &&
        (anexoFornecedores.t2.getF6() > (0.05) * anexoFornecedores.t2.getF7()) ) {
      // Example: f7 = 1000 and f6 = 60 give 60 > 0.05 * 1000 = 50, so A210 fires; f6 = 50 passes.
      anexoFornecedores.t2.addError(new DeclError("A210", 
              new String[]{"Fornecedores.i" + idx + ".t2.f6", "Fornecedores.i" + idx + ".t2.f7"}));
      numErros++;
    }

    //A259
    //Actuacao: O campo 6, quando preenchido, nao pode ser zero.
    if ( anexoFornecedores.t2.hasF6 && (anexoFornecedores.t2.getF6() == 0) ) {
    	anexoFornecedores.t2.addError(new DeclError("A259", 
                new String[]{"Fornecedores.i" + idx + ".t2.f6"}));
        numErros++;
    }

    //A260
    //Actuacao: O campo 10, quando preenchido, nao pode ser zero.
    if ( anexoFornecedores.t2.hasF10 && (anexoFornecedores.t2.getF10() == 0) ) {
    	anexoFornecedores.t2.addError(new DeclError("A260", 
                new String[]{"Fornecedores.i" + idx + ".t2.f10"}));
        numErros++;
    }
    
    //A262
    //Actuacao: Os campos 6 e 10 preenchem-se em conjunto e o campo 10 nao pode exceder o imposto a taxa normal sobre o campo 6 (margem de 5%).
    if ( ((anexoFornecedores.t2.hasF6 && !anexoFornecedores.t2.hasF10) ||
    	 (!anexoFornecedores.t2.hasF6 && anexoFornecedores.t2.hasF10)) ||
    	 ( anexoFornecedores.t2.hasF6 && anexoFornecedores.t2.hasF10) &&
    	   hasTaxesForCalculus && 
    	   ( (anexoFornecedores.t2.getF10() > 1.05*(Util.applyPercentage(
    			                                                         anexoFornecedores.t2.getF6(), 
    			                                                         normalMaxTax
    			                                                       ))
    	   ) || (anexoFornecedores.t2.getF10() <= 0)) ) {
     // In the condition above && binds tighter than ||. So it fires when exactly one of f6 and f10
     // is filled, or when both are filled and a tax period was found and f10 either exceeds 1.05
     // times the normal-rate tax on f6 or is not positive.
     anexoFornecedores.t2.addError(new DeclError("A262", 
         new String[]{"Fornecedores.i" + idx + ".t2.f10"}));
     numErros++;
    }
    
    //Y201
    //Actuacao: verificar se o campo 7 e igual a soma das aquisicoes das linhas e do campo 6
    somaTotalAquisicoes += anexoFornecedores.t2.hasF6 ? anexoFornecedores.t2.getF6() : 0; 
    // At this point somaTotalAquisicoes holds f6 of every line of all five groups plus the annex's
    // own f6, and field 7 must equal it exactly.
    if (anexoFornecedores.t2.hasF7 && (anexoFornecedores.t2.getF7() != 
        somaTotalAquisicoes)) {
    	anexoFornecedores.t2.addError(new DeclError("Y201", 
    			                                    new String[]{"Fornecedores.i" + idx + ".t2.f6"}));
      numErros++;
    }
    
    //Y202
    //Actuacao: verificar se o campo 11 e igual a soma do imposto deduzido das linhas e do campo 10
    somaTotalDeduzido += anexoFornecedores.t2.hasF10 ? anexoFornecedores.t2.getF10() : 0;
    // The same comparison for deducted tax: field 11 must equal the f7 values of all lines plus
    // the annex's own f10.
    if (anexoFornecedores.t2.hasF11 && (anexoFornecedores.t2.getF11() != 
        somaTotalDeduzido)) {
    	anexoFornecedores.t2.addError(new DeclError("Y202", 
    			                                    new String[]{"Fornecedores.i" + idx + ".t2.f10"}));
      numErros++;
    }

    //A272
    //Actuacao: Verifica se a soma dos campos 20 a 24, 65 e 67 do Rosto é diferente do campo 11
    long totalRosto20a67 = 0;
    if (this.rosto.t6.hasF20)
      totalRosto20a67 += this.rosto.t6.getF20();
    if (this.rosto.t6.hasF21)
      totalRosto20a67 += this.rosto.t6.getF21();
    if (this.rosto.t6.hasF22)
      totalRosto20a67 += this.rosto.t6.getF22();
    if (this.rosto.t6.hasF23)
      totalRosto20a67 += this.rosto.t6.getF23();
    if (this.rosto.t6.hasF24)
      totalRosto20a67 += this.rosto.t6.getF24();
 
    if (this.rosto.t6.hasF65)
      totalRosto20a67 += this.rosto.t6.getF65();
    if (this.rosto.t6.hasF67)
      totalRosto20a67 += this.rosto.t6.getF67();

    // A missing field 11 counts as 0, so Rosto amounts with no field 11 fire A272 when the periods
    // match.
    long totalF11 = anexoFornecedores.t2.hasF11 ?
        anexoFornecedores.t2.getF11() : 0;
    // Compared only when the annex year and period equal the declaration's; the sum includes Rosto
    // fields 20 to 24, 65 and 67.
    if ((anexoFornecedores.t2.hasF8) &&
        (anexoFornecedores.t2.f9 != null) &&
        (this.rosto.t2.hasF3) && (this.rosto.t2.f4 != null) &&
        ((this.rosto.t2.getF3() == anexoFornecedores.t2.getF8()) &&
        (this.rosto.t2.getF4().equals(anexoFornecedores.t2.getF9())) &&
        (totalRosto20a67 != totalF11)) ) {
      anexoFornecedores.t2.addError(new DeclError("A272",
          new String[]{"Fornecedores.i" + idx + ".t2.f11", LINK_Q06_C20, 
                       LINK_Q06_C65, LINK_Q06_C67}));
      numErros++;
    }
    
    //A271
    if (!(anexoFornecedores.t2.hasF7 && anexoFornecedores.t2.getF7() != 0) &&
        !(anexoFornecedores.t2.hasF11 && anexoFornecedores.t2.getF11() != 0) &&
      !(anexoFornecedores.t2.l1.size()+
        anexoFornecedores.t2.l2.size()+
        anexoFornecedores.t2.l3.size()+
        anexoFornecedores.t2.l4.size()+
        anexoFornecedores.t2.l5.size() != 0)) {
      // With a known idx, for example "1303", the arguments become "2013" and "03"; the "20"
      // prefix assumes a year from 2000 on. Without idx the error carries no arguments.
      anexoFornecedores.t2.addError(idx == null ?
          new DeclError("A271", new String[]{"Fornecedores.i" + idx + ".t2.f8"}) :
          new DeclError("A271",
          new String[]{"Fornecedores.i" + idx + ".t2.f8"}, 
          new String[]{"20" + idx.substring(0, 2), idx.substring(2)}));
        numErros++;
    }
    
    return numErros;
  }
  
  /**
   * Running totals shared between validaQuadro02 and validateLine: validaQuadro02 resets them,
   * validateLine adds line amounts, and the total rules read them after each group.
   */
  long somaImpostoDedutivelQ20,
       somaImpostoDedutivelQ21,
       somaImpostoDedutivelQ22,
       somaImpostoDedutivelQ23,
       somaImpostoDedutivelQ24,
       
       somaTotalAquisicoes,
       somaTotalDeduzido;
       
  /**
   * validate a line.
   */
  protected int validateLine(Fornecedores anexoFornecedores, int field, int numLinha, Set<Tuple> tuples,
      Set<Tuple> tuplesIM,
      String f1, String f2, long f3, boolean hasF3, short f4, boolean hasF4, String f5, long f6, boolean hasF6, long f7, boolean hasF7,
      HashMap liquidacoesAnexo) {
    // Checks one line of one group. Parameters f1 to f7 are the line's seven cells (country, NIF,
    // liquidation number, year, month, base amount, deductible tax). Links name column
    // 7*(field-1)+k, so field 3 with k = 2 gives ".c16", the NIF cell of group 3. At the end the
    // line's amounts are added to the shared sums.
    int numErros = 0;
    
    // Each code is followed by a comma and is searched as ","+code+",", so a partial code such as
    // "T" does not match "PT".
    final String countries = "AT,BE,DE,DK,EL,ES,FI,FR,GB,IE,IT,LU,NL,PT,SE,CY,CZ,EE,HU,LT,LV,MT,PL," +
          "SI,SK,RC,AI,OI,OR,HR,IM,";
    // Codes accepted only when the annex year is 2007 or later (rule A201).
    final String countries2007 = "BG,RO,";
    
    //X000
    //Actuacao: Caso todos os campos da linha estejam vazios devo marcar o erro.
    if ((f1 == null) && (f2 == null) && 
        !hasF3 && !hasF4 && ( (f5 == null) || !isMonthValid(f5) ) && 
        !hasF6 && !hasF7) {
    	// A month that is present but not valid counts as empty for this rule.
    	anexoFornecedores.t2.addError(new DeclError("X000", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+1))}));
        numErros++;
    }
    
    //A201
    //Actuacao: o pais deve estar na lista; BG e RO so sao aceites a partir de 2007.
    if ( (f1 != null) && 
         (("," + countries).indexOf(","+f1+",") == -1) &&
         ( ( (!anexoFornecedores.t2.hasF8) || 
        		(anexoFornecedores.t2.getF8() < 2007) || 
        		(("," + countries2007).indexOf(","+f1+",") == -1) 
        	 )
        ) ) {
    	// Reached when f1 is in neither list, or when it is BG or RO but the annex has no year or
    	// a year before 2007.
    	anexoFornecedores.t2.addError(new DeclError("A201", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+1))}));
        numErros++;
    }
    
    //A287
    //Actuacao: o pais HR so e aceite para liquidacoes a partir de julho de 2013.
    if ((f1 != null) && (f1.equals(HR)) &&
        hasF4 &&
        (f4 < A287_HR_ANO_LIMITE || 
        (f5 != null && isMonthValid(f5) && f4 == A287_HR_ANO_LIMITE && Integer.parseInt(f5) < A287_HR_MES_LIMITE)) ) {
    	// Example: HR with year 2013 and month "06" fires, because 6 < 7; month "07" or any year
    	// after 2013 passes. A year before 2013 fires whatever the month.
    	anexoFornecedores.t2.addError(new DeclError("A287", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+1))}));
        numErros++;
    }
    
    //A254
    //Actuacao: Para os codigos PT, RC, AI, OI e OR o NIF deve ser um NIF portugues valido.
    if ( (f1 != null) && ( f1.equals(PT) || f1.equals(RC) || 
           f1.equals(AI) || f1.equals(OI) || f1.equals(OR) ) && 
         (f2 != null) && 
         !NifValidator.validate(f2)) {
    	// NifValidator.validate is applied only to the codes PT, RC, AI, OI and OR.
    	anexoFornecedores.t2.addError(new DeclError("A254", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+2))}));
        numErros++;
    }
    
    //A255
    //Actuacao: Quando tiver o campo 2 preenchido o campo 1 tambem deve ser preenchido e vice-versa.
    if ( ((f1 != null) && 
    	 (f2 == null || f2.length() == 0)) || 
    	((f1 == null) && 
    	 	(f2 != null)) ) {
    	// An empty NIF string counts as missing when a country is given; the error links both
    	// cells, NIF first.
    	anexoFornecedores.t2.addError(new DeclError("A255", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+2)), "Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+1))}));
        numErros++;
    }

    //A202
    //Actuacao: Para os restantes codigos de pais, o NIF deve ter o formato do pais indicado.
    if ( (f1 != null) && (!f1.equals(RC)) 
    		&& (!f1.equals(AI)) && (!f1.equals(OI)) && (!f1.equals(OR)) && (!f1.equals(IM)) 
    		&& (f2 != null) && 
    		(!IVAEUNIFValidator.testCountryNif(f1, f2))) {
    	// PT is not excluded here, so a PT NIF is also checked by IVAEUNIFValidator.testCountryNif
    	// as well as by A254.
    	anexoFornecedores.t2.addError(new DeclError("A202", 
        		new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + (((7*(field-1))+2)),
    			                                    "Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + (((7*(field-1))+1))}));
        numErros++;
    }

    //A203
    //Actuacao: quando o pais é "RC" ou "IM", o codigo NIF tem de ser preenchido com o NIF do declarante.
    if (( (f1 != null) && (f1.equals(RC) || f1.equals(IM)) ) && 
    	( (f2 != null) && (!f2.equals(String.valueOf(this.rosto.t1.hasF1 ? this.rosto.t1.getF1() : 0)))) ) {
    	// When the Rosto has no field 1, f2 is compared with "0", so any non-null NIF other than
    	// "0" fires for RC or IM.
    	anexoFornecedores.t2.addError(new DeclError("A203", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+2)), LINK_Q01_C01}));
        numErros++;
    }
    //A278
    //Actuação: quando o país é "PT", NÃO pode ser preenchido com o NIF do declarante.
    if (( (f1 != null) && (f1.equals(PT)) ) && 
    	( (f2 != null) && this.rosto.t1.hasF1 && (f2.equals(String.valueOf(this.rosto.t1.getF1())))) ) {
    	// Fires only when the Rosto has field 1; the error also passes idx as its argument.
    	anexoFornecedores.t2.addError(new DeclError("A278", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+2)), LINK_Q01_C01}, new String[]{this.idx}));
        numErros++;
    }
    //A288
    //Actuacao: o país "IM" so e permitido a partir do período de Setembro de 2017 inclusive (2017-09).
    if (( (f1 != null) && (f1.equals(IM)) ) && 
        (anexoFornecedores.t2.hasF8) && (
        	(anexoFornecedores.t2.getF8() < 2017) ||
        	(anexoFornecedores.t2.getF8() == 2017 &&
        		anexoFornecedores.t2.getF9() != null &&
        		Integer.parseInt(anexoFornecedores.t2.getF9().substring(0,2)) < 9))) {
    	// The annex's year and the first two characters of its period decide this rule, not the
    	// line's own year and month; for example year 2017 with period "08" fires, while "09"
    	// passes.
    	anexoFornecedores.t2.addError(new DeclError("A288", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+1))}));
        numErros++;
    }

    //A204
    //Actuacao: o campo 3 (n. liquidacao) so pode ser preenchido quando o pais for "IM".
    if ( hasF3 && (f3 > 0) && (f1 != null) 
		 && (f1.equals(IM) == false) && (f2 != null) ) {
  	  // Fires for a positive number with any country other than IM as long as a NIF is given; a
  	  // zero number never fires.
  	  anexoFornecedores.t2.addError(new DeclError("A204", 
            new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
			+ numLinha + ".f" + field + ".c" + 
			(((7*(field-1))+1)), "Fornecedores.i" + this.idx + ".t2.l" 
			+ numLinha + ".f" + field + ".c" + 
			(((7*(field-1))+2)), "Fornecedores.i" + this.idx + ".t2.l" 
			  			+ numLinha + ".f" + field + ".c" + 
			  			(((7*(field-1))+3))}));
      numErros++;
    }
    //A289
	//Actuacao: quando o pais for "IM", o campo 3 (n. liquidacao) tem de ser preenchido e diferente de zero.
    if ( (f1 != null) 
    	&& (f1.equals(IM) == true) && ((hasF3 && f3 == 0) || !hasF3)) {
    	// A number that is missing or equal to zero both count as absent for IM lines.
    	anexoFornecedores.t2.addError(new DeclError("A289", 
    		new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
				+ numLinha + ".f" + field + ".c" + 
				(((7*(field-1))+1)), "Fornecedores.i" + this.idx + ".t2.l" 
				+ numLinha + ".f" + field + ".c" + 
				(((7*(field-1))+3))}));
    	numErros++;
    }

    //A205
    //Actuacao: o conjunto pais + NIF + ano + mes não pode repetir-se no mesmo campo (exceto para "RC" e "IM").
    if ((f1 != null) && (f2 != null) &&
    	(hasF4) && (f5 != null) && isMonthValid(f5)) {
        // Country, NIF, year and month form the key; lines without a valid month never reach this
        // check.
        String pais = f1;
        String nif = f2;
        Short ano = new Short(f4);
        String mes = f5;

        // RC and IM lines may repeat the same key without error.
        if ("RC".equals(f1) == false && "IM".equals(f1) == false) {
	        Tuple tuple = new Tuple(new Object[] { pais, nif, ano, mes });
	        // Set.add returns false when an equal tuple is already stored, so tupleRepetida is
	        // true for the first occurrence and false for a repeat.
	        boolean tupleRepetida = tuples.add(tuple);
	        
	        // The error goes on the repeated line, not on the first one; f2 is never null inside
	        // this block, so the NIF column is linked.
	        if (/*existe*/tupleRepetida == false) {
	        	StringBuilder firstLink = new StringBuilder().append("Fornecedores.i").append(this.idx).append(".t2.l")
	        			.append(numLinha).append(".f").append(field).append(".c");
	        	if (f2 != null) {
	        		firstLink.append(((7*(field-1))+2));
	        	} else {
	        		firstLink.append(((7*(field-1))+3));
	        	}
	        	
	        	anexoFornecedores.t2.addError(new DeclError("A205", 
	            		new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
	        			+ numLinha + ".f" + field, firstLink.toString(), 
	        			"Fornecedores.i" + this.idx + ".t2.l" 
	        			+ numLinha + ".f" + field + ".c" + 
	        			(((7*(field-1))+4)), 
	        			"Fornecedores.i" + this.idx + ".t2.l" 
	        			+ numLinha + ".f" + field + ".c" + 
	        			(((7*(field-1))+5))}));
	        	numErros++;
	        }
        }
    }

    //A286
    //Actuacao: o mesmo numero de liquidacao nao pode surgir com periodos diferentes no anexo.
    if ( hasF3 && hasF4 && f5 != null && isMonthValid(f5)) {
      // Lines without a number never get this far, so the key is never null here.
      Long numLiquidacao = hasF3 ? new Long(f3) : null;
      String periodo = f4 + f5;
      
      // The map was built from all five groups before any line check, so a number repeated in a
      // later group is already known to the earlier lines.
      if ( liquidacoesAnexo.containsKey(numLiquidacao) ) {
        //Estrutura da seguinte forma:
        //HashMap<Long,HashSet<String>>
        Set periodosExistentes = (HashSet) liquidacoesAnexo.get(numLiquidacao);
        // A valid line's own period is already in the set, so in practice the error marks every
        // line whose number appears with two or more distinct periods; a number used twice with
        // one period passes.
        if ( periodosExistentes.contains(periodo) && periodosExistentes.size() > 1 ){
          anexoFornecedores.t2.addError(new DeclError("A286", 
              new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
          			+ numLinha + ".f" + field + ".c" + 
          			(((7*(field-1))+3)), "Fornecedores.i" + this.idx + ".t2.l" 
              			+ numLinha + ".f" + field + ".c" + 
              			(((7*(field-1))+4)), "Fornecedores.i" + this.idx + ".t2.l" 
                		    + numLinha + ".f" + field + ".c" + 
                			(((7*(field-1))+5))}));
          	numErros++;
        }
      }
    }
    
    //A293
    //Actuacao: linhas "IM" com todos os valores iguais nao se podem repetir no anexo.
    if ( (f1 != null) && "IM".equals(f1) && 
          (f2 != null) && 
          hasF3 && 
          hasF4 && 
          (f5 != null) && 
          hasF6 && 
          hasF7) {
      // All six values except the country take part in the key, and tuplesIM spans every group, so
      // an identical IM line in group 2 and group 4 fires on the later one.
      Tuple linha = new Tuple(new Object[] { f2, f3, f4, f5, f6, f7 });
      boolean tupleRepetida = tuplesIM.add(linha);
      
      if (tupleRepetida == false) {
        anexoFornecedores.t2.addError(new DeclError("A293", 
            new String[]{"Fornecedores.i"+ this.idx +".t2.l" 
              + numLinha + ".f" + field}));
          numErros++;
      }
    }

    //A256
    //Actuacao: O ano de liquidacao nao pode ser superior ao ano a que respeita o anexo.
    if ( hasF4 && (anexoFornecedores.t2.hasF8)
          && (f4 > anexoFornecedores.t2.getF8())) {
        // The line year is compared with the annex year f8; the error links the line's year column
        // and the annex year.
        anexoFornecedores.t2.addError(new DeclError("A256",
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
        			+ numLinha + ".f" + field + ".c" + 
        			(((7*(field-1))+4)), "Fornecedores.i" + this.idx + ".t2.f8"}));
          numErros++;
    }

    //A261
    //Actuacao: o ano de liquidacao nao pode ser anterior em mais de 4 anos ao ano a que respeita o anexo.
    if ( hasF4 && (anexoFornecedores.t2.hasF8)
          && ((anexoFornecedores.t2.getF8() - f4) > 4)) {
        // Example: annex year 2013 with line year 2008 gives a difference of 5 > 4 and fires; 2009
        // passes.
        anexoFornecedores.t2.addError(new DeclError("A261", 
                    new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
            			+ numLinha + ".f" + field + ".c" + 
            			(((7*(field-1))+4))}));
          numErros++;
    }
    
    //A258 
    //Actuacao: Mes liquidacao nao pode ser superior ao mes a que respeita o anexo.
    if ( hasF4 && anexoFornecedores.t2.hasF8 && 
    	(anexoFornecedores.t2.getF8() == f4) &&
    	( f5 != null) && isMonthValid(f5) && anexoFornecedores.t2.f9 != null &&
    	( PeriodUtil.isAfter(f5, anexoFornecedores.t2.getF9()) ) ) {
    	// Only for lines in the annex's own year: PeriodUtil.isAfter compares the line month with
    	// the annex period f9.
    	anexoFornecedores.t2.addError(new DeclError("A258", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+5))}));
        numErros++;
    }

    //A259
    //Actuacao: O campo 6, quando preenchido, nao pode ser zero.
    if ( hasF6 && (f6 == 0) ) {
    	anexoFornecedores.t2.addError(new DeclError("A259", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+6))}));
        numErros++;
    }
    
    //A260
    //Actuacao: O campo de IVA Dedutivel, quando preenchido, nao pode ser zero.
    if ( hasF7 && (f7 == 0) ) {
    	anexoFornecedores.t2.addError(new DeclError("A260", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+7))}));
        numErros++;
    }
    
    //A279
    //Campo 1 - Pais, Deve ser preenchido obrigatoriamente!
    if ( ((hasF4) || (f5 != null && isMonthValid(f5)) || (hasF6) || (hasF7)) &&
        ( (f1 == null) && !hasF3)) {
    	// A filled liquidation number exempts the line from needing a country.
    	anexoFornecedores.t2.addError(new DeclError("A279", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+1)), "Fornecedores.i" + this.idx + ".t2.l" 
    			+ numLinha + ".f" + field + ".c" + 
    			(((7*(field-1))+3))}));
        numErros++;
    }
    
    //Taxas em vigor no periodo da liquidacao (A262, A268, A269 e A270)
    short year = f4;
    // The line's own year and month choose the tax period, not the annex's, so lines of one annex
    // can be checked at different rates.
    String period = f5;
    
    String key = "iva.tax.continent.";
    Date date = null;
    // Without a year or month the date stays null, no tax period is found, and all four rate rules
    // are skipped.
    if ( (period != null) && hasF4 ) {
        date = new Date(year, (Integer.parseInt(period.substring(0, 2)) - 1), 1);
    }
    
    // The list is read and sorted again for each line.
    List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
    Collections.sort(taxPeriods);
    
    TaxPeriod taxPeriod = null;
    Iterator iterator = taxPeriods.iterator();
    while (iterator.hasNext()) {
        TaxPeriod oneTaxPeriod = (TaxPeriod) iterator.next();
        if ( (date != null)
             && ((date.after(oneTaxPeriod.getPeriod())) || (date.equals(oneTaxPeriod.getPeriod())))) {
          taxPeriod = oneTaxPeriod;
            break;
        }
    }

    boolean hasTaxesForCalculus = false;
    int reducedMaxTax = 0;
    int mediumMaxTax = 0;
    int normalMaxTax = 0;
    // For each rate the larger of maximum and minimum is used, the same as in validaQuadro02.
    if (taxPeriod != null) {
        reducedMaxTax = taxPeriod.getReducedMax() >= taxPeriod.getReducedMin() ?
                taxPeriod.getReducedMax() : taxPeriod.getReducedMin();
        mediumMaxTax = taxPeriod.getMediumMax() >= taxPeriod.getMediumMin() ?
                taxPeriod.getMediumMax() : taxPeriod.getMediumMin();
        normalMaxTax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ?
                taxPeriod.getNormalMax() : taxPeriod.getNormalMin();
        hasTaxesForCalculus = true;
    }
    
    //A262
    //Actuacao: nos campos 1 e 5, o IVA dedutivel nao pode exceder o imposto a taxa normal sobre a base (margem de 5%).
    if ( ((field == 1) || (field == 5)) && (hasF6) && (hasF7) && hasTaxesForCalculus && 
        ( (f7 > 1.05*(Util.applyPercentage(
                f6,
                normalMaxTax
            ))
        ) || (f7 <= 0)) ) {
        // Groups 1 and 5 use the normal rate; the error links the tax column, for example ".c35"
        // for group 5.
        anexoFornecedores.t2.addError(new DeclError("A262", 
                new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
            		+ numLinha + ".f" + field + ".c" + 
            		(((7*(field-1))+7))}));
        numErros++;
       }
    
    //A268
    if (field == 2) {
        // Group 2 uses the reduced rate. Like the other rate rules, it also fires when the tax is
        // zero or negative.
        if ( (hasF6) && (hasF7) && hasTaxesForCalculus && 
            ( (f7 > 1.05*(Util.applyPercentage(
                    f6,
                    reducedMaxTax
                ))) || (f7 <= 0)) ) {
            anexoFornecedores.t2.addError(new DeclError("A268", 
                    new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
                		+ numLinha + ".f" + field + ".c" + 
                		(((7*(field-1))+7))}));
            numErros++;
        }
    }
    //A269
    if (field == 3) {
        if ( (hasF6) && (hasF7) && hasTaxesForCalculus && 
            ( (f7 > 1.05*(Util.applyPercentage(
                    f6,
                    normalMaxTax
                ))) || (f7 <= 0)) ) {
            anexoFornecedores.t2.addError(new DeclError("A269", 
                    new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
                		+ numLinha + ".f" + field + ".c" + 
                		(((7*(field-1))+7))}));
            numErros++;
        }
    }
    //A270
    if (field == 4) {
        if ( (hasF6) && (hasF7) && hasTaxesForCalculus && 
            ( (f7 > 1.05*(Util.applyPercentage(
                    f6,
                    mediumMaxTax
                ))) || (f7 <= 0)) ) {
            anexoFornecedores.t2.addError(new DeclError("A270", 
                    new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
                		+ numLinha + ".f" + field + ".c" + 
                		(((7*(field-1))+7))}));
            numErros++;
        }
    }

    //A257
    if ( ( (f1 != null && f1.length() > 0) || hasF3 ) && 
    	(!hasF4 || f5 == null || f5.length() == 0 || (f5 != null && !isMonthValid(f5) ) || !hasF6 || f6 == 0 || !hasF7 || f7 == 0) ) {
    	// Once a line has a country or a number, it must also have year, a valid month, a nonzero
    	// base and a nonzero tax; the error links those four columns.
    	anexoFornecedores.t2.addError(new DeclError("A257", 
            new String[]{"Fornecedores.i" + this.idx + ".t2.l" 
        		+ numLinha + ".f" + field + ".c" + ((7*(field-1))+4), 
        			"Fornecedores.i" + this.idx + ".t2.l" 
        			+ numLinha + ".f" + field + ".c" + ((7*(field-1))+5),
        			"Fornecedores.i" + this.idx + ".t2.l" 
        			+ numLinha + ".f" + field + ".c" + ((7*(field-1))+6),
        			"Fornecedores.i" + this.idx + ".t2.l" 
        			+ numLinha + ".f" + field + ".c" + ((7*(field-1))+7)}));
        numErros++;
    }
    
    // Added after all the checks and for any line, even one that raised errors, so the annex
    // totals include every filled amount.
    if (hasF6) {
      this.somaTotalAquisicoes += f6;
    }
    if (hasF7) {
      this.somaTotalDeduzido += f7;
    }
    
    // Chooses the group sum from the field number, and validaQuadro02 reads it in that group's
    // total rules.
    if (field == 1) {
      if (hasF7) {
        this.somaImpostoDedutivelQ20 += f7;
      }
    } else if (field == 2) {
      if (hasF7) {
        this.somaImpostoDedutivelQ21 += f7;
      }
    } else if (field == 3) {
      if (hasF7) {
        this.somaImpostoDedutivelQ22 += f7;
      }
    } else if (field == 4) {
      if (hasF7) {
        this.somaImpostoDedutivelQ23 += f7;
      }
    } else if (field == 5) {
      if (hasF7) {
        this.somaImpostoDedutivelQ24 += f7;
      }
    }
    
    return numErros;
  }
  
  /**
   * Finds up to two Anexo R forms by region key. The first is taken from Continente, then Açores,
   * then Madeira. A second is looked for only when more than one Anexo R exists, searching
   * Madeira, then Açores, then Continente. Example: Continente and Açores forms give Continente as
   * the first and Açores as the second.
   */
  private void encontrarAnexosR(Declaracao declaracao) {
	  this.anexoRBaixaOrdem = null;
	  this.anexoRElevadaOrdem = null;
	  // Both fields are cleared first, so a declaration without Anexo R leaves them null, and the
	  // total rules then skip the Anexo R amounts.
	  if(declaracao.getNumberOfForms("AnexoR") > 0){
		  this.anexoRBaixaOrdem = (AnexoR)declaracao.getForm(new FormId("AnexoR", "Continente", "IVA"));
		  if(this.anexoRBaixaOrdem == null)
			  this.anexoRBaixaOrdem = (AnexoR)declaracao.getForm(new FormId("AnexoR", "Açores", "IVA"));
		  if(this.anexoRBaixaOrdem == null)
			  this.anexoRBaixaOrdem = (AnexoR)declaracao.getForm(new FormId("AnexoR", "Madeira", "IVA"));
	  }
	  
	  // With several forms the two searches run in opposite orders, so they find different forms
	  // whenever two regions are present.
	  if (declaracao.getNumberOfForms("AnexoR") > 1) {
		 this.anexoRElevadaOrdem = (AnexoR)declaracao.getForm(new FormId("AnexoR", "Madeira", "IVA"));
		 if(this.anexoRElevadaOrdem == null)
			  this.anexoRElevadaOrdem = (AnexoR)declaracao.getForm(new FormId("AnexoR", "Açores", "IVA"));
		 if(this.anexoRElevadaOrdem == null)
			  this.anexoRElevadaOrdem = (AnexoR)declaracao.getForm(new FormId("AnexoR", "Continente", "IVA"));
	  }
  }
  
  /**
   * Accepts a string only when it has at least two characters and, followed by a comma, occurs in
   * VALID_MONTHS; null, "5" and "13" are rejected, "05" is accepted.
   */
  public boolean isMonthValid(String month) {
    if (month == null || month.length() < 2) {
      return false;
    }
    
    if (VALID_MONTHS.indexOf(month + ",") == -1) {
      return false;
    }
    
    return true;
  }
  
}
