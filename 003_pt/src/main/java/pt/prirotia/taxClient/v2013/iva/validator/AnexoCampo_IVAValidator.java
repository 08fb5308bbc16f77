/*
 * Holds checks for IVA annex fields. It reads the cover form (Rosto) from the declaration and,
 * when a year and a period are declared, derives a lower and an upper tax rate that bound how much
 * IVA a base may carry. The constructor calls setTaxas, which asks getTaxa about three regional
 * key prefixes and keeps the lowest lower rate and the highest upper rate.
 * ivaDeAcordoComTaxaNormal then checks an amount against those stored rates with a fixed
 * tolerance. nifROCValido is a standalone check that combines NifValidator with a list of allowed
 * leading digits.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.Util;
import pt.prirotia.taxClient.v2013.iva.app.IVAApplicationParameters;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.TaxPeriod;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.Date;
import pt.opensoft.util.StringUtil;

public class AnexoCampo_IVAValidator
{
	/**
	 * Slack, in the units of base and iva, allowed below the lowest and above the highest computed
	 * IVA before an amount is rejected.
	 */
	protected static final int TOLERANCIA = 499;
	protected static final String[] PREFIXOS_NIF_ROC_ARRRAY = {"1", "2", "3", "5"};
	protected static final int COLUNA_ARTIGO = 1;
	protected static final int COLUNA_NIF = 2;
	protected static final int COLUNA_BASE = 3;
	protected static final int COLUNA_IVA = 4;
	protected static final int COLUNA_ANO = 5;
	protected static final int COLUNA_MES = 6;
	protected static final int COLUNA_PEDIDO = 2;
	public static final short ANO_B116_B172_B183_B222_B266_B267 = 2015;
	protected static final int NAO_TEM_REPETIDO = -1;

	protected Rosto rosto;
	/**
	 * Both rate fields stay null unless setTaxas finds a year and a period on the cover; while
	 * either is null, ivaDeAcordoComTaxaNormal accepts every amount.
	 */
	protected Integer taxaNormalInferior;
	protected Integer taxaNormalSuperior;
	
	private static final int TAXA_NORMAL = 2;
	private static final int TAXA_MEDIA = 1;
	private static final int TAXA_REDUZIDA = 0;
	private static final int TRIMESTRE_MESES = 3;
	public static final int YEAR_B195 = 2017;
	public static final int MONTH_B195 = 9;
	

	/**
	 * A number passes only if NifValidator accepts it and its decimal text begins with one of
	 * PREFIXOS_NIF_ROC_ARRRAY; a NifValidator-accepted number starting with any other digit
	 * returns false.
	 */
	protected static boolean nifROCValido(long nifROC)
	{
		if (!NifValidator.validate(nifROC))
		{
			return false;
		}
		
		String nifStr = Long.toString(nifROC);
		for (String prefixo : PREFIXOS_NIF_ROC_ARRRAY)
		{
			if (nifStr.startsWith(prefixo))
			{
				return true;
			}
		}
		
		return false;
	}

	
	protected boolean ivaDeAcordoComTaxaNormal(long base, long iva)
	{
		if (taxaNormalInferior != null && taxaNormalSuperior != null)
		{
			// The bounds widen by TOLERANCIA on each side: if applyPercentage gave 2300 for both
			// rates, any iva from 1801 to 2799 passes.
			long minimo = Util.applyPercentage(base, taxaNormalInferior) - TOLERANCIA;
			long maximo = Util.applyPercentage(base, taxaNormalSuperior) + TOLERANCIA;
			if (iva < minimo || iva > maximo)
			{
				return false;
			}
		}
		
		return true;
	}
	
	
	public AnexoCampo_IVAValidator(Declaracao declaracao)
	{
		// rosto must be set before setTaxas runs, because every rate lookup reads its year and
		// period.
		rosto = (Rosto)declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
		setTaxas();
	}
	
	private final void setTaxas()
	{
		// Without both a year and a non-empty period no tax period can be matched, so the rates
		// are left null.
		if (rosto.t2.hasF3 && ! StringUtil.isEmpty(rosto.t2.f4))
		{
			String keyContinente = "iva.tax.continent.";
			String keyAcores = "iva.tax.azores.";
			String keyMadeira = "iva.tax.madeira.";
	
			// The lower bound draws on the reduced-rate column and the upper bound on the
			// normal-rate column, each taken across the three regional keys; a region for which
			// getTaxa finds no period yields 0, which then becomes the lower bound.
			int taxaNormalInferiorAcores = getTaxa(keyAcores, true, TAXA_REDUZIDA);
			int taxaNormalInferiorContinente = getTaxa(keyContinente, true, TAXA_REDUZIDA);
			int taxaNormalInferiorMadeira = getTaxa(keyMadeira, true, TAXA_REDUZIDA);
			int taxaNormalSuperiorAcores = getTaxa(keyAcores, false, TAXA_NORMAL);
			int taxaNormalSuperiorContinente = getTaxa(keyContinente, false, TAXA_NORMAL);
			int taxaNormalSuperiorMadeira = getTaxa(keyMadeira, false, TAXA_NORMAL);
			this.taxaNormalInferior = Math.min(taxaNormalInferiorAcores, Math.min(taxaNormalInferiorContinente, taxaNormalInferiorMadeira));
			this.taxaNormalSuperior = Math.max(taxaNormalSuperiorAcores, Math.max(taxaNormalSuperiorContinente, taxaNormalSuperiorMadeira));
		}
	}
	
	/**
	 * Returns the smaller (inferior true) or the larger value of the chosen rate kind for the
	 * declared period, or 0 when no period matches; a tipoTaxa other than the three constants also
	 * gives 0.
	 */
	private final int getTaxa(String key, boolean inferior, int tipoTaxa)
	{
		int result = 0;
		List taxPeriods = IVAApplicationParameters.getTaxPeriodsStartingWith(key);
		// Order matters: each loop below keeps the first period in sorted order whose date is on
		// or before the target date, so the sort decides which period wins when several qualify.
		Collections.sort(taxPeriods);
		short year = rosto.t2.getF3();
		String period = rosto.t2.getF4();
		int minTax = 0;
		int maxTax = 0;
		
 
		/* ######## MENSAL ######### */
		if (period.trim().length() == 2)
		{

			// A period that is two characters after trimming is treated as a month; anything else,
			// such as "06T", falls through to the quarterly branch.
			TaxPeriod taxPeriod = null;
			//new Date for the first day of the declared month
			Date date = new Date(year, Integer.parseInt(period.substring(0, 2)) -1, 1);
			Iterator iterator = taxPeriods.iterator();
			while (iterator.hasNext())
			{
				TaxPeriod oneTaxPeriod = (TaxPeriod)iterator.next();
				if (date.after(oneTaxPeriod.getPeriod()) || date.equals(oneTaxPeriod.getPeriod()))
				{
					taxPeriod = oneTaxPeriod;
					break;
				}
			}
	
			if (taxPeriod != null)
			{		
				switch (tipoTaxa)
				{
					case TAXA_REDUZIDA:
							// The ternaries accept a period whose min and max were stored swapped,
							// so minTax never ends up above maxTax.
							minTax = taxPeriod.getReducedMin() <= taxPeriod.getReducedMax() ? taxPeriod.getReducedMin() : taxPeriod.getReducedMax();
							maxTax = taxPeriod.getReducedMax() >= taxPeriod.getReducedMin() ? taxPeriod.getReducedMax() : taxPeriod.getReducedMin();
						break;
					case TAXA_MEDIA:
							minTax = taxPeriod.getMediumMin() <= taxPeriod.getMediumMax() ? taxPeriod.getMediumMin() : taxPeriod.getMediumMax();
							maxTax = taxPeriod.getMediumMax() >= taxPeriod.getMediumMin() ? taxPeriod.getMediumMax() : taxPeriod.getMediumMin();
						break;
					case TAXA_NORMAL:
							minTax = taxPeriod.getNormalMin() <= taxPeriod.getNormalMax() ? taxPeriod.getNormalMin() : taxPeriod.getNormalMax();
							maxTax = taxPeriod.getNormalMax() >= taxPeriod.getNormalMin() ? taxPeriod.getNormalMax() : taxPeriod.getNormalMin();
						break;
				}
	
				if (inferior)
				{
					result = minTax;
				}
				else
				{
					result = maxTax;
				}
			}
	
			return result;
		}
		/* ######### FIM DO MENSAL ############ */
		
		
		/* ########### TRIMESTRAL ############ */
		
		TaxPeriod taxPeriod1Month = null;
		TaxPeriod taxPeriod2Month = null;
		TaxPeriod taxPeriod3Month = null;
		//new Dates for the three months of the quarter ending in the declared month
		Date date1Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - TRIMESTRE_MESES, 1);
		// With period "06T" the substring parses to 6, so the three dates are built with 6-3, 6-2
		// and 6-1, one for each month of the quarter.
		Date date2Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 2, 1);
		Date date3Month = new Date(year, Integer.parseInt(period.substring(0, 2)) - 1, 1);
		Iterator iterator = taxPeriods.iterator();
		while (iterator.hasNext())
		{
			TaxPeriod oneTaxPeriod = (TaxPeriod)iterator.next();
			// Each month keeps only its first match, and the loop stops once all three months have
			// one.
			if (taxPeriod1Month == null && (date1Month.after(oneTaxPeriod.getPeriod()) || date1Month.equals(oneTaxPeriod.getPeriod())))
			{
				taxPeriod1Month = oneTaxPeriod;
			}
			if (taxPeriod2Month == null && (date2Month.after(oneTaxPeriod.getPeriod()) || date2Month.equals(oneTaxPeriod.getPeriod())))
			{
				taxPeriod2Month = oneTaxPeriod;
			}
			if (taxPeriod3Month == null && (date3Month.after(oneTaxPeriod.getPeriod()) || date3Month.equals(oneTaxPeriod.getPeriod())))
			{
				taxPeriod3Month = oneTaxPeriod;
			}
			if(taxPeriod1Month != null && taxPeriod2Month != null && taxPeriod3Month != null)
			{
				break;
			}
		}

		// If any month of the quarter lacks a period, the whole lookup returns 0.
		if (taxPeriod1Month != null && taxPeriod2Month != null && taxPeriod3Month != null)
		{		
			TaxPeriod[] taxPeriodMonthArray = {taxPeriod1Month,taxPeriod2Month,taxPeriod3Month};
			int[] minTaxArray  = {0,0,0};
			int[] maxTaxArray  = {0,0,0};
			
			for (int i = 0; i < TRIMESTRE_MESES; i++) 
			{
				switch (tipoTaxa)
				{
					case TAXA_REDUZIDA:
							minTaxArray[i] = taxPeriodMonthArray[i].getReducedMin() <= taxPeriodMonthArray[i].getReducedMax() ? taxPeriodMonthArray[i].getReducedMin() : taxPeriodMonthArray[i].getReducedMax();
							maxTaxArray[i] = taxPeriodMonthArray[i].getReducedMax() >= taxPeriodMonthArray[i].getReducedMin() ? taxPeriodMonthArray[i].getReducedMax() : taxPeriodMonthArray[i].getReducedMin();
						break;
					case TAXA_MEDIA:
							minTaxArray[i] = taxPeriodMonthArray[i].getMediumMin() <= taxPeriodMonthArray[i].getMediumMax() ? taxPeriodMonthArray[i].getMediumMin() : taxPeriodMonthArray[i].getMediumMax();
							maxTaxArray[i] = taxPeriodMonthArray[i].getMediumMax() >= taxPeriodMonthArray[i].getMediumMin() ? taxPeriodMonthArray[i].getMediumMax() : taxPeriodMonthArray[i].getMediumMin();
						break;
					case TAXA_NORMAL:
							minTaxArray[i] = taxPeriodMonthArray[i].getNormalMin() <= taxPeriodMonthArray[i].getNormalMax() ? taxPeriodMonthArray[i].getNormalMin() : taxPeriodMonthArray[i].getNormalMax();
							maxTaxArray[i] = taxPeriodMonthArray[i].getNormalMax() >= taxPeriodMonthArray[i].getNormalMin() ? taxPeriodMonthArray[i].getNormalMax() : taxPeriodMonthArray[i].getNormalMin();
						break;
				}
			}
			
			// The quarter takes the widest range across its months: monthly minima 5, 6, 6 and
			// maxima 22, 23, 23 give 5 and 23.
			minTax = Math.min(minTaxArray[0], Math.min(minTaxArray[1], minTaxArray[2]));
			maxTax = Math.max(maxTaxArray[0], Math.max(maxTaxArray[1], maxTaxArray[2]));
			
			if (inferior)
			{
				result = minTax;
			}
			else
			{
				result = maxTax;
			}
		}

		return result;
	}
}
