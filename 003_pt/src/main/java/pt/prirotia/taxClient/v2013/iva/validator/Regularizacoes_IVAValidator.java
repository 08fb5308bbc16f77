/*
 * Checks each regularisation annex of an IVA declaration against the header form and against its
 * own totals. Each problem is recorded as a DeclError on the annex's table 2, and the number of
 * errors added is returned. validate walks the annexes in order and first runs the year and period
 * checks, which set the idx field. It then runs the table 2 checks, which in turn run the per-line
 * checks; every later stage uses idx to build the field paths of its errors. The table and line
 * checks share the running sums somaBaseIncidencia and somaIvaRegularizado, which the line checks
 * add to before the table totals are compared.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.Util;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.Date;
import pt.opensoft.util.Tuple;

public class Regularizacoes_IVAValidator {
    
    /**
     * Field path of the header NIF, passed as the second link of the A364 error.
     */
    private static final String LINK_Q01_C01 = "Rosto.t1.f1";
    private static final String LINK_Q06_C40 = "Rosto.t6.f40";
    
    /**
     * Each month ends in a comma, so isMonthValid can search for the tested value plus a comma and
     * only match whole two-digit months.
     */
    private static final String VALID_MONTHS = "01,02,03,04,05,06,07,08,09,10,11,12,";
    
    private Rosto rosto;
    /**
     * Null when the declaration has no regularisation forms. validate consumes the iterator, so a
     * second call finds no annex left and returns 0.
     */
    private Iterator anexosRegularizacoes;
    /**
     * Filled by validaAnexoRegularizacoes with the idx of each annex checked.
     */
    private List knownIdx;
    /**
     * Two-digit year plus period of the annex being checked: year 2013 and period "03" give
     * "1303". It is null when either part is missing, and it is reset for every annex.
     * validaQuadro02 and the line checks read it for their error paths, so it must be set first.
     */
    private String idx;

    /**
     * Reset for each annex in validaQuadro02. Each line's c4 is added in validateQuadro02_linha,
     * then header fields f2, f4 and f6 are added before the total is compared with f8.
     */
    private long somaBaseIncidencia;
    /**
     * Built like somaBaseIncidencia, from each line's c5 and header fields f3, f5 and f7, and
     * compared with f9.
     */
    private long somaIvaRegularizado;

	/**
	 * The iterator is only requested when getForms returns non-null; otherwise it stays null,
	 * which validate treats as no annexes. The known-index list is sized to the number of annexes.
	 */
	public Regularizacoes_IVAValidator(Declaracao declaracao) {
        anexosRegularizacoes = declaracao.getForms("Regularizacoes") == null ? null : declaracao.getFormsIterator("Regularizacoes");
        rosto = (Rosto) declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
        knownIdx = new ArrayList(declaracao.getNumberOfForms("Regularizacoes"));
    }
    
	public int validate() {
        if (anexosRegularizacoes == null) {
                return 0;
        }

        int numErros = 0;

        while (anexosRegularizacoes.hasNext()) {
                Regularizacoes anexoRegularizacoes = (Regularizacoes)anexosRegularizacoes.next();
                // This call must come first for each annex because it sets idx, which
                // validaQuadro02 reads.
                numErros += validaAnexoRegularizacoes(anexoRegularizacoes);
                numErros += validaQuadro02(anexoRegularizacoes);
        }

        return numErros;
    }
    
    /**
     * Returns 0 here. validaAnexoRegularizacoes starts its count from this value, so an override
     * can add its own checks and errors.
     */
    protected int validaAnexoRegularizacoesComum(Regularizacoes anexoRegularizacoes) {
        int numErros = 0;
        return numErros;
    }
    
    protected int validaAnexoRegularizacoes(Regularizacoes anexoRegularizacoes) {
        int numErros = validaAnexoRegularizacoesComum(anexoRegularizacoes);
        //A361 - Ano de regularização descrito no quadro 2 (Regularizacoes.i.t2.f10): Não pode ser superior ao ano da relação (Rosto.t2.f3)
        //A362 - Período de regularização descrito no quadro 2 (Regularizacoes.i.t2.f11): Não pode ser posterior ao período de entrega da relação (Rosto.t2.f4), quando o ano de regularização é igual (Rosto.t2.f3=t2.f10)
        //A363 - O período do anexo tem de estar entre os períodos possíveis face ao ano e período da relação
    	String ano = anexoRegularizacoes.t2.hasF10 ? String.valueOf(anexoRegularizacoes.t2.getF10()).substring(2) : null;
        String per = anexoRegularizacoes.t2.f11 != null ? anexoRegularizacoes.t2.getF11() : null;
        
        // ano is the year's text after its first two characters, so 2013 gives "13". idx joins it
        // to the period only when both exist.
        idx = null;
        if (ano != null && per != null) {
            idx = ano + per;
        }
        // Compares the full four-digit years. The check is skipped when the header year f3 is
        // missing.
        if(ano != null && rosto.t2.hasF3 && anexoRegularizacoes.t2.getF10() > rosto.t2.getF3()){
        	anexoRegularizacoes.t2.addError(new DeclError("A361", new String[] {"Regularizacoes.i" + idx + ".t2.f10" }));
        	numErros++;
        }
        // The period is compared only when the annex year equals the header year.
        // PeriodUtil.isAfter decides the order of the two period strings.
        if(rosto.t2.f4 != null && rosto.t2.hasF3 && anexoRegularizacoes.t2.hasF10)
            if(anexoRegularizacoes.t2.getF10() == rosto.t2.getF3()){
            	if(per != null && PeriodUtil.isAfter(per, rosto.t2.getF4())){
            		anexoRegularizacoes.t2.addError(new DeclError("A362",
                			new String[] {"Regularizacoes.i" + idx + ".t2.f11" }));
            		numErros++;
            	}
            }
        if(rosto.t2.f4 != null && rosto.t2.hasF3 && anexoRegularizacoes.t2.hasF10){
        	if(anexoRegularizacoes.t2.f11 != null){
        		String periodoAnexo = ano + per;
        		// The annex's ano+per must be one of the periods PeriodUtil.prevPossiblePeriods
        		// returns for the header year and period. The second link names header field f7
        		// when the header period is three characters long and f6 otherwise. idx is the
        		// message parameter.
        		if(!PeriodUtil.prevPossiblePeriods(rosto.t2.getF3(), rosto.t2.getF4()).contains(periodoAnexo)){
        			anexoRegularizacoes.t2.addError(new DeclError("A363",
                			new String[] {"Regularizacoes.i" + idx + ".t2.f11", "Rosto.t2" + (rosto.t2.getF4().length() == 3 ? ".f7" : ".f6")}, new String[] {idx}));
        			numErros++;
        		}
        	}
        }

        // A non-null idx is added only once, while a null idx is added for every annex lacking a
        // year or period.
        if (idx == null || !knownIdx.contains(idx)) {
        	knownIdx.add(idx);
        }

        return numErros;
    }

    /**
     * Returns 0 here. validaQuadro02 starts its count from this value.
     */
    protected int validaQuadro02Comum(Regularizacoes anexoRegularizacoes) {
        int numErros = 0;
    	
        return numErros;
    }

    protected int validaQuadro02(Regularizacoes anexoRegularizacoes) {
        int numErros = validaQuadro02Comum(anexoRegularizacoes);

        //A308 - O campo 2 do quadro 2 não deve exceder 5% da base de incidência discriminada no campo 8
        //A350 - IVA na importação a regularizar: não deve exceder os 5% do valor do campo 9 (t2.f9)
        //A351 - IVA a favor ou a pagar (Quadro 2): tem de estar entre 4% da base de incidência e a taxa normal máxima aplicável
    	short anoAnexo = anexoRegularizacoes.t2.getF10();
        String mesAnexo = anexoRegularizacoes.t2.getF11();
        String prefixoPais = "iva.tax.continent.";
        // This assumes f10 is filled and that a non-null f11 starts with a two-digit month. A null
        // f11 leaves dataEnvio null so no tax period is found, and a non-numeric prefix throws
        // NumberFormatException.
        // Date takes a zero-based month, so "03..." becomes month 2, the first of March.
        Date dataEnvio = mesAnexo == null ? null : new Date(anoAnexo, Integer.parseInt(mesAnexo.substring(0, 2))-1, 1);
		// Picks the first tax period, in the list's sorted order, whose start is on or before
		// dataEnvio. When dataEnvio is null no period matches, so the rate-based upper bounds
		// below are skipped.
		List datasEnvio = IVAApplicationParameters.getTaxPeriodsStartingWith(prefixoPais);
		Collections.sort(datasEnvio);
		TaxPeriod taxPeriod = null;
		for(Iterator iterator = datasEnvio.iterator(); iterator.hasNext(); ){
			TaxPeriod aTaxPeriod = (TaxPeriod)iterator.next();
			if(dataEnvio != null && (dataEnvio.after(aTaxPeriod.getPeriod()) || dataEnvio.equals(aTaxPeriod.getPeriod()))){
                taxPeriod = aTaxPeriod;
                break;
            }
        }
        boolean existTaxForCalc = false;
        int taxReducedMin = 0;
        int taxReducedMax = 0;
        int taxMediumMin = 0;
        int taxMediumMax = 0;
        int taxNormalMin = 0;
        int taxNormalMax = 0;
        // Each min/max pair is ordered so the minimum never exceeds the maximum, whichever way
        // round the tax period stores them.
        if(taxPeriod != null){
            taxReducedMin = taxPeriod.getReducedMin() <= taxPeriod.getReducedMax() ? taxPeriod.getReducedMin() : taxPeriod.getReducedMax();
            taxReducedMax = taxPeriod.getReducedMax() >= taxPeriod.getReducedMin() ? taxPeriod.getReducedMax() : taxPeriod.getReducedMin();
            taxMediumMin = taxPeriod.getMediumMin() <= taxPeriod.getMediumMax() ? taxPeriod.getMediumMin() : taxPeriod.getMediumMax();
            taxMediumMax = taxPeriod.getMediumMax() >= taxPeriod.getMediumMin() ? taxPeriod.getMediumMax() : taxPeriod.getMediumMin();
            taxNormalMin = taxPeriod.getNormalMin() <= taxPeriod.getNormalMax() ? taxPeriod.getNormalMin() : taxPeriod.getNormalMax();
            taxNormalMax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ? taxPeriod.getNormalMax() : taxPeriod.getNormalMin();
            existTaxForCalc = true;
        }
        // f2 may be at most 5% of f8, and any f2 without f8 fails. For example, f8 = 10000 allows
        // f2 up to 500, so f2 = 600 is reported.
        if(anexoRegularizacoes.t2.hasF2){
        	if(!anexoRegularizacoes.t2.hasF8 || anexoRegularizacoes.t2.getF2() > anexoRegularizacoes.t2.getF8()*0.05){
	            anexoRegularizacoes.t2.addError(new DeclError("A308",
	        			new String[] {"Regularizacoes.i" + idx + ".t2.f2", "Regularizacoes.i" + idx + ".t2.f8" }));
	        	numErros++;
        	}
        }
        // A353, A354 and A355 report a header base amount that is present but zero.
        if( anexoRegularizacoes.t2.hasF2){
        	if(anexoRegularizacoes.t2.getF2() == 0l){
            	anexoRegularizacoes.t2.addError(new DeclError("A353",
            			new String[] {"Regularizacoes.i" + idx + ".t2.f2" }));
            	numErros++;
            }
        }
        // f3 may be at most 5% of f9, and it fails when f9 is absent. For example, f9 = 2000
        // allows f3 up to 100.
        if(anexoRegularizacoes.t2.hasF3){
        	if(!anexoRegularizacoes.t2.hasF9 || anexoRegularizacoes.t2.getF3() > anexoRegularizacoes.t2.getF9()*0.05){
	            anexoRegularizacoes.t2.addError(new DeclError("A350",
	        			new String[] {"Regularizacoes.i" + idx + ".t2.f3", "Regularizacoes.i" + idx + ".t2.f9" }));
	        	numErros++;
        	}
        }
        // f3 needs its base f2. The upper bound applies only when a tax period was found:
        // Util.applyPercentage of f2 at the normal maximum rate, plus 5%. The lower bound is 4% of
        // f2 less 5%: f2 = 1000 gives 38, so f3 = 37 fails.
        if(anexoRegularizacoes.t2.hasF3){
        	if(!anexoRegularizacoes.t2.hasF2 || (existTaxForCalc && anexoRegularizacoes.t2.getF3() > Util.applyPercentage(anexoRegularizacoes.t2.getF2(), taxNormalMax)*1.05) || anexoRegularizacoes.t2.getF3() < anexoRegularizacoes.t2.getF2()*0.04*0.95){
	            anexoRegularizacoes.t2.addError(new DeclError("A351",
	        			new String[] {"Regularizacoes.i" + idx + ".t2.f3" }));
	        	numErros++;
        	}
        }
        if( anexoRegularizacoes.t2.hasF4){
        	if(anexoRegularizacoes.t2.getF4() == 0l){
            	anexoRegularizacoes.t2.addError(new DeclError("A354",
            			new String[] {"Regularizacoes.i" + idx + ".t2.f4" }));
            	numErros++;
            }
        }
        // Same A351 rule as for f3, applied to f5 against its base f4.
        if(anexoRegularizacoes.t2.hasF5){
        	if(!anexoRegularizacoes.t2.hasF4 || (existTaxForCalc && anexoRegularizacoes.t2.getF5() > Util.applyPercentage(anexoRegularizacoes.t2.getF4(), taxNormalMax)*1.05) || anexoRegularizacoes.t2.getF5() < anexoRegularizacoes.t2.getF4()*0.04*0.95){
	            anexoRegularizacoes.t2.addError(new DeclError("A351",
	        			new String[] {"Regularizacoes.i" + idx + ".t2.f5" }));
	        	numErros++;
        	}
        }
        if( anexoRegularizacoes.t2.hasF6){
        	if(anexoRegularizacoes.t2.getF6() == 0l){
            	anexoRegularizacoes.t2.addError(new DeclError("A355",
            			new String[] {"Regularizacoes.i" + idx + ".t2.f6" }));
            	numErros++;
            }
        }
        // Same A351 rule as for f3, applied to f7 against its base f6.
        if(anexoRegularizacoes.t2.hasF7){
        	if(!anexoRegularizacoes.t2.hasF6 || (existTaxForCalc && anexoRegularizacoes.t2.getF7() > Util.applyPercentage(anexoRegularizacoes.t2.getF6(), taxNormalMax)*1.05) || anexoRegularizacoes.t2.getF7() < anexoRegularizacoes.t2.getF6()*0.04*0.95){
	            anexoRegularizacoes.t2.addError(new DeclError("A351",
	        			new String[] {"Regularizacoes.i" + idx + ".t2.f7" }));
	        	numErros++;
        	}
        }
        // Only when the annex year and period equal the header's: header f40 and annex f9 must
        // both be present or both absent, and may differ by at most 500. With f9 = 10000, f40 =
        // 10500 passes and 10501 fails.
        if(rosto.t2.hasF3 && rosto.t2.f4 != null && anexoRegularizacoes.t2.hasF10 && anexoRegularizacoes.t2.f11 != null){
            if(rosto.t2.getF3() == anexoRegularizacoes.t2.getF10()){
	    		if(rosto.t2.getF4().equals(anexoRegularizacoes.t2.getF11())) {
		            if((rosto.t6.hasF40 && !anexoRegularizacoes.t2.hasF9) ||
		            !rosto.t6.hasF40 && anexoRegularizacoes.t2.hasF9 ||
		            (rosto.t6.hasF40 && anexoRegularizacoes.t2.hasF9 &&
		            (rosto.t6.getF40() > anexoRegularizacoes.t2.getF9()+500 ||
		            rosto.t6.getF40() < anexoRegularizacoes.t2.getF9()-500))){
		            	anexoRegularizacoes.t2.addError(new DeclError("A302",
		            			new String[] {"Regularizacoes.i" + idx + ".t2.f9", "Rosto.t6.f40"}));
		            	numErros++;
		            }
	    		}
		    }
        }
        // A356 applies when the annex has no totals, no lines and no non-zero header amounts. The
        // message parameters slice idx, so they are left out if the year or period was missing
        // and idx stayed null.
        if(((!anexoRegularizacoes.t2.hasF8 || anexoRegularizacoes.t2.getF8() == 0) &&
        	   (!anexoRegularizacoes.t2.hasF9 || anexoRegularizacoes.t2.getF9() == 0) &&
        	   anexoRegularizacoes.t2.l1.size() == 0) &&
        	(
               (!anexoRegularizacoes.t2.hasF2 || anexoRegularizacoes.t2.getF2() == 0) &&
			   (!anexoRegularizacoes.t2.hasF3 || anexoRegularizacoes.t2.getF3() == 0) &&
			   (!anexoRegularizacoes.t2.hasF4 || anexoRegularizacoes.t2.getF4() == 0) &&
			   (!anexoRegularizacoes.t2.hasF5 || anexoRegularizacoes.t2.getF5() == 0) &&
			   (!anexoRegularizacoes.t2.hasF6 || anexoRegularizacoes.t2.getF6() == 0) &&
			   (!anexoRegularizacoes.t2.hasF7 || anexoRegularizacoes.t2.getF7() == 0)
            )){
            anexoRegularizacoes.t2.addError(idx != null ? new DeclError("A356", new String[] {"Regularizacoes.i" + idx + ".t2.f10"}, new String[] {("20" + idx.substring(0,2)), idx.substring(2)}) : new DeclError("A356", new String[] {"Regularizacoes.i" + idx + ".t2.f10"}));
            numErros++;
        }
        
        // The sums start again for each annex. The line loop adds the lines' amounts first, and
        // the header fields are added after it.
        somaBaseIncidencia = 0l;
    	somaIvaRegularizado = 0;
        int numLinha = 0;
        // A fresh set for each annex means A304 only catches duplicate lines within one annex.
        Set tuples = new TreeSet();
        for (Iterator it = anexoRegularizacoes.t2.l1.iterator(); it.hasNext();) {
            Table_2.Line_1 line = (Table_2.Line_1) it.next();
            numErros += validateQuadro02_linha(anexoRegularizacoes, line, numLinha, tuples);

            numLinha++;
        }
        
        somaBaseIncidencia += anexoRegularizacoes.t2.hasF2 ? anexoRegularizacoes.t2.getF2() : 0;
        somaBaseIncidencia += anexoRegularizacoes.t2.hasF4 ? anexoRegularizacoes.t2.getF4() : 0;
        somaBaseIncidencia += anexoRegularizacoes.t2.hasF6 ? anexoRegularizacoes.t2.getF6() : 0;
        
        somaIvaRegularizado += anexoRegularizacoes.t2.hasF3 ? anexoRegularizacoes.t2.getF3() : 0;
        somaIvaRegularizado += anexoRegularizacoes.t2.hasF5 ? anexoRegularizacoes.t2.getF5() : 0;
        somaIvaRegularizado += anexoRegularizacoes.t2.hasF7 ? anexoRegularizacoes.t2.getF7() : 0;
        
        // With f8 absent, a total of zero is accepted, but any positive total needs f8. Example:
        // lines with c4 of 100 and 200 plus f2 = 50 give 350, so f8 must be 350. The error is
        // linked to f6.
        if((!anexoRegularizacoes.t2.hasF8 && somaBaseIncidencia > 0) || 
        		(anexoRegularizacoes.t2.hasF8 && anexoRegularizacoes.t2.getF8() != somaBaseIncidencia)){
        	anexoRegularizacoes.t2.addError(new DeclError("Y301", new String[] {"Regularizacoes.i" + idx + ".t2.f6"}));
        	numErros++;
        }
        // Same rule for f9 against f3, f5, f7 and the lines' c5. The error is linked to f7.
        if((!anexoRegularizacoes.t2.hasF9 && somaIvaRegularizado > 0) ||
        		(anexoRegularizacoes.t2.hasF9 && anexoRegularizacoes.t2.getF9() != somaIvaRegularizado)){
        	anexoRegularizacoes.t2.addError(new DeclError("Y302", new String[] {"Regularizacoes.i" + idx + ".t2.f7"}));
        	numErros++;
        }
        
        return numErros;
    }

    /**
     * Returns 0 here. validateQuadro02_linha starts its count from this value.
     */
    protected int validateQuadro02_linhaComum(Regularizacoes anexoRegularizacoes, Table_2.Line_1 line, int numLinha, Set tuples) {
        int numErros = 0;
       	return numErros;
    }

    /**
     * Checks one line, numbered from 0 by numLinha, and adds its c4 and c5 to the shared sums.
     * tuples carries the NIF/year/period keys of earlier lines of the same annex.
     */
    protected int validateQuadro02_linha(Regularizacoes anexoRegularizacoes, Table_2.Line_1 line, int numLinha, Set tuples) {
        int numErros = validateQuadro02_linhaComum(anexoRegularizacoes, line, numLinha, tuples);
        //A303 - NIF invalido
		//A304 - Está a duplicar a linha (Regularizacoes.i.t2.l.f1, c1, c2 e c3) com os mesmos valores- pode alterar dados em "c1”, “c2" ou “c3”
		//A352 - Base de incidência da linha (c4) não deve ser 0.
        //X000 - Quadro 2 - Linha Vazia.
		//A357 - Linhas agrupadas: As linhas do quadro 2 (2.º quadro) têm de estar todas preenchidas ou todas em branco
		//A358 - Ano da linha: tem de ser no máximo 2 anos anterior ao ano de regularização (t2.f10)
		//A359 - Quadro 2 - Período: Período da linha não pode ser posterior ao período de regularização, quando o ano é igual
		//A360 - Quadro 2 - Ano: Ano da linha não pode ser posterior ao ano de regularização (t2.f10)
		//A364 - NIF: O NIF da linha não pode ser igual ao NIF do Rosto (Rosto.t1.f1)
        if(!line.hasF1 && !line.hasF2 && line.f3 == null &&
           !line.hasF4 && !line.hasF5){
        	// A line with no field filled in is reported as empty. Here f3 counts as filled
        	// whenever it is non-null, even if it is not a valid month.
        	anexoRegularizacoes.t2.addError(new DeclError("X000", new String[] {"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c1" }));
        	numErros++;
        }
        // The sums are updated before any other check, so a line's amounts count toward the totals
        // even when the line has errors.
        if(line.hasF4)
        	somaBaseIncidencia += line.getF4();
        if(line.hasF5)
        	somaIvaRegularizado += line.getF5();
    	// A303 is raised when NifValidator rejects the line's NIF.
    	if(line.hasF1 && !NifValidator.validate(line.getF1())){
        	anexoRegularizacoes.t2.addError(new DeclError("A303", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c1"}));
    		numErros++;
    	}
        // alguns means some field is filled and outros means some field is missing, with an
        // invalid month counting as missing. For example, a line with only NIF and year sets both,
        // so A357 is raised. A fully empty line leaves alguns false and gets X000 instead.
        boolean alguns = line.hasF1 || line.hasF2 || (line.f3 != null && isMonthValid(line.f3)) || line.hasF4 || line.hasF5;
        boolean outros = !line.hasF1 || !line.hasF2 || (line.f3 == null || !isMonthValid(line.f3)) || !line.hasF4 || !line.hasF5;
    	if(alguns && outros)
    		{
    		anexoRegularizacoes.t2.addError(new DeclError("A357", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c1"}));
    		numErros++;
    		}
    	// A364 is raised when the line's NIF equals the header NIF, compared as numbers.
    	if(line.hasF1 && rosto.t1.hasF1 && line.getF1() == rosto.t1.getF1()){
    		anexoRegularizacoes.t2.addError(new DeclError("A364", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c1", LINK_Q01_C01}, new String[] {idx}));
    		numErros++;
    	}
    	if(!line.hasF1 && !line.hasF2 && line.f3 == null && isMonthValid(line.f3) &&
           !line.hasF4 && !line.hasF5){
        	anexoRegularizacoes.t2.addError(new DeclError("X000", new String[] {"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c1" }));
        	numErros++;
        }
        // The line year may be at most two years before the annex year f10. With f10 = 2013, line
        // year 2011 passes and 2010 (a difference of 3) fails.
        if(line.hasF2 && anexoRegularizacoes.t2.getF10() - line.getF2() > 2){
        	anexoRegularizacoes.t2.addError(new DeclError("A358", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c2"}));
    		numErros++;
        }
        // A360 is raised when the line year is later than the annex year.
        if(line.hasF2 && anexoRegularizacoes.t2.hasF10 && line.getF2() > anexoRegularizacoes.t2.getF10()){
        	anexoRegularizacoes.t2.addError(new DeclError("A360", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c2", "Regularizacoes.i" + idx + ".t2.f10"}));
    		numErros++;
        }
        // Only when the line year equals f10 and the month is valid is the line period compared
        // with the annex period f11 by PeriodUtil.isAfter.
        if(line.hasF2 && (line.f3 != null && isMonthValid(line.f3)) && (anexoRegularizacoes.t2.getF10() == line.getF2())){
        	if(PeriodUtil.isAfter(line.getF3(), anexoRegularizacoes.t2.getF11())){
        		anexoRegularizacoes.t2.addError(new DeclError("A359", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c3"}));
        		numErros++;
        	}
        }
    	// A352 is raised for a line base c4 that is present but zero.
    	if(line.hasF4 && line.getF4() == 0){
        	anexoRegularizacoes.t2.addError(new DeclError("A352", new String[]{"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c4"}));
    		numErros++;
    	}
    	// dataEnvio is built only when the line has both a year and a month. Without either, no
    	// tax period is found and only the lower bound of A351 applies below.
    	short anoAnexo = line.hasF2 ? line.getF2() : 0;
        String mesAnexo = line.f3 != null ? line.getF3() : null;
        String prefixoPais = "iva.tax.continent.";
        Date dataEnvio = null;
        if(mesAnexo != null && line.hasF2)
            dataEnvio = new Date(anoAnexo, Integer.parseInt(mesAnexo.substring(0, 2))-1, 1);
		// Same tax period lookup as in validaQuadro02, but keyed on the line's own year and month.
		List datasEnvio = IVAApplicationParameters.getTaxPeriodsStartingWith(prefixoPais);
		Collections.sort(datasEnvio);
		TaxPeriod taxPeriod = null;
		for(Iterator iterator = datasEnvio.iterator(); iterator.hasNext(); ){
			TaxPeriod aTaxPeriod = (TaxPeriod)iterator.next();
			if(dataEnvio != null && (dataEnvio.after(aTaxPeriod.getPeriod()) || dataEnvio.equals(aTaxPeriod.getPeriod()))){
                taxPeriod = aTaxPeriod;
                break;
            }
        }
        boolean existTaxForCalc = false;
        int taxNormalMax = 0;
        if(taxPeriod != null){
            taxNormalMax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ? taxPeriod.getNormalMax() : taxPeriod.getNormalMin();
            existTaxForCalc = true;
        }
        // Same A351 rule as in validaQuadro02, applied to c5 against its base c4, with the error
        // linked to the line's c5.
        if(line.hasF5){
        	if(!line.hasF4 || (existTaxForCalc && line.getF5() > Util.applyPercentage(line.getF4(), taxNormalMax)*1.05) || line.getF5() < line.getF4()*0.04*0.95){
	            anexoRegularizacoes.t2.addError(new DeclError("A351",
	        			new String[] {"Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c5" }));
	        	numErros++;
        	}
        }
        
        // A304 - linha duplicada (mesmo NIF, ano e período)
        if (line.hasF1 && line.hasF2 && line.f3 != null && isMonthValid(line.f3)) {
            Long nifLinha = new Long(line.getF1());
            Short anoLinha = new Short(line.getF2());
            String periodoLinha = line.getF3();
            
            // Tuple keys go into a TreeSet, so add() returns false when an equal NIF/year/period
            // key was already added by an earlier line of this annex. Only complete lines with a
            // valid month take part. The A304 error is added and counted in numErros.
            if (!tuples.add(new Tuple(new Object[] {nifLinha, anoLinha, periodoLinha}))) {
                anexoRegularizacoes.t2.addError(new DeclError("A304", 
                                                    new String[] {
                									  "Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1",
                                                      "Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c1",
                                                      "Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c2",
                                                      "Regularizacoes.i" + idx + ".t2.l" + numLinha + ".f1.c3",
                                                    }));
                numErros++;
            }
        }
    	return numErros;
    }
    
    /**
     * Accepts a value when the value followed by a comma occurs in VALID_MONTHS. So "03" passes,
     * "13" fails because "13," is not in the list, and null or one-character values fail the
     * length test.
     */
    public boolean isMonthValid(String mes){
    	if(mes != null && mes.length() >= 2){
    		if(VALID_MONTHS.indexOf(mes + ",") != -1)
    			return true;
    	}
		return false;
    }
	
}
