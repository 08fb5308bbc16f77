/*
 * Validates table 5 of an AnexoAT declaration, recording each broken rule as a DeclError on
 * anexoAT.t5 and returning how many errors it added. validate makes two passes over t5.l1. The
 * first pass checks each line on its own and folds its amounts into three maps keyed by the line
 * NIF. The second pass rechecks every line with a nonzero NIF against those per-NIF aggregates,
 * and the declared totals f510 to f515 are then compared with the summed line values. Each check
 * adds to both the local count and the inherited totalErrors, and the run stops once totalErrors
 * equals DMRApplicationParameters.MAX_ERRORS.
 */
package pt.prirotia.taxClient.v2013.dmr.validator;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.dmr.app.DMRApplicationParameters;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.prirotia.taxClient.v2013.dmr.validator.util.DMRValidatorUtil;
import pt.opensoft.field.NifValidator;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;
import pt.opensoft.util.Tuple;

/**
 * Validador do Quadro 5 do Anexo AT
 */
public class AnexoAT_Q05_DMRValidator extends AnexoAT_Quadro_DMRValidator
{

	/**
	 * Smallest NIF accepted by validateJ20; any nonzero value below it has at most eight digits
	 * and raises J20.
	 */
	private static final int MINIMUM_NIF = 100000000;

	/**
	 * Lower bound for the prior-years income year in validate37J: 1989 passes and 1988 is flagged.
	 */
	private static final int MIN_YEAR = 1989;

	/**
	 * Builds the whole-line reference used by 55J, e.g. line index 4 gives "Rosto.t5.f1.l4".
	 */
	private static final MessageFormat LINK_LINHA = new MessageFormat("Rosto.t5.f1.l{0}");

	/**
	 * Builds the cell reference used by most errors from the zero-based line index and the column
	 * code, e.g. {"2", "504"} gives "Rosto.t5.f1.l2.f1.c504".
	 */
	private static final MessageFormat LINK_LINHA_COLUNA = new MessageFormat("Rosto.t5.f1.l{0}.f1.c{1}");

	/**
	 * Income type codes accepted by validate39J, also used when setting the per-NIF category-A
	 * flag; filled once in the constructor.
	 */
	private Set<String> tiposRendimento = new HashSet<String>();

	/**
	 * Type codes that validate68J rejects for years before 2015.
	 */
	private Set<String> tiposRendimentoA19A24A25;

	/**
	 * tiposRendimento is the union of three DMRValidatorUtil groups, so a code in any one of them
	 * passes validate39J; null is passed as the third argument of the parent constructor.
	 */
	public AnexoAT_Q05_DMRValidator(AnexoAT anexoAT, int existingErrorsCount)
	{
		super(anexoAT, existingErrorsCount, null);

		tiposRendimento.addAll(DMRValidatorUtil.catAtoA5);
		tiposRendimento.addAll(DMRValidatorUtil.catA11toA19);
		tiposRendimento.addAll(DMRValidatorUtil.catA20toA26andA30toA33);

		tiposRendimentoA19A24A25 = new HashSet<String>();
		tiposRendimentoA19A24A25.addAll(DMRValidatorUtil.catA19A24A25);
	}

	/**
	 * @see pt.prirotia.taxClient.v2013.dmr.validator.AnexoAT_Quadro_DMRValidator#validate()
	 */
	@Override
	public int validate()
	{
		// numErros counts the errors found by this call and is the return value;
		// singleValNumErrors holds the 0 or 1 from the latest check, which is added to both
		// numErros and the inherited totalErrors.
		int numErros = 0;
		int singleValNumErrors = 0;

		// Keys of lines already seen, so validate38J can flag the second and later lines that
		// share NIF, prior-year year, type and location.
		Set<String> uniqueLines = new HashSet<String>();
		// Per-NIF aggregates, built in the first pass and read in the second. Slots: 0
		// contributions sum; 1 prior plus current income sum; 2 IRS retention sum; 3 category-A
		// flag; 4 whether any line had nonzero retention at least its own income; 5 and 6
		// contributions and income outside the A to A5 group (A2 excepted) and outside A11 to A19;
		// 7 and 8 whether every prior-year and current value was nonnegative; 9 and 10
		// contributions and income of type A2.
		Map<Long, Tuple> rendimentosPorNif = new HashMap<Long, Tuple>();
		// Slot 1 holds the NIF's sum of positive income only, e.g. a line with prior-year -50 and
		// current 200 adds 200.
		Map<Long, Tuple> rendimentosPositivosPorNif = new HashMap<Long, Tuple>();
		// Slot 0 sums prior-year income and slot 1 sums current income per NIF; validate42J reads
		// both.
		Map<Long, Tuple> rendimentosAnterioresAtuaisPorNif = new HashMap<Long, Tuple>();

		// Running column totals, compared with t5.f510 to f515 after both passes.
		long rendAnosAntValoresTotal = 0L;
		long rendimentosAnoTotal = 0L;
		long retenIRSTotal = 0L;
		long contrObrValoresTotal = 0L;
		long quotSindicaisTotal = 0L;
		long retenSobretaxaTotal = 0L;

		// Starts true only when the table has no lines and no nonzero totals. The loop then sets
		// it true while every line seen so far is blank, and false at the first filled line.
		boolean emptyQuadro5 = this.isEmpty();
		boolean emptyLine = false;
		boolean hasAtLeastOneLine = false;

		// ano do rosto
		short ano = anexoAT.t3.hasF1 ? anexoAT.t3.getF1() : 0;
		// rosto decl
		long nifDecl = anexoAT.t2.hasF2 ? anexoAT.t2.getF2() : 0;

		// numLinha is the zero-based line index used in every error reference; both passes restart
		// it at 0 so their references agree.
		int numLinha = 0;
		for (Iterator linhasIterator = anexoAT.t5.l1.iterator(); linhasIterator.hasNext();)
		{
			Table_5.Line_1 linha = (Table_5.Line_1)linhasIterator.next();

			// A missing NIF reads as 0, which the checks treat as an empty NIF cell; lines with
			// NIF 0 feed no per-NIF aggregate.
			long nif = linha.hasF501 ? linha.getF501() : 0L;

			if (nif != 0L && !rendimentosPorNif.containsKey(new Long(nif)))
			{
				// Seeds zero sums, false for slots 3 and 4, and true for slots 7 and 8, so the
				// nonnegative flags can only turn false as lines are folded in.
				rendimentosPorNif.put(new Long(nif), new Tuple(new Object[] {new Long(0L), new Long(0L), new Long(0L), Boolean.FALSE,
						Boolean.FALSE, new Long(0L), new Long(0L), Boolean.TRUE, Boolean.TRUE, new Long(0L), new Long(0L)}));
			}

			if (nif != 0L && !rendimentosPositivosPorNif.containsKey(new Long(nif)))
			{
				// Seeds the positive-income tuple; only slot 1 is read later.
				rendimentosPositivosPorNif.put(new Long(nif), new Tuple(new Object[] {new Long(0L), new Long(0L), new Long(0L), Boolean.FALSE,
						Boolean.FALSE, new Long(0L), new Long(0L), new Long(0L), new Long(0L)}));
			}

			if (nif != 0L && !rendimentosAnterioresAtuaisPorNif.containsKey(new Long(nif)))
			{
				rendimentosAnterioresAtuaisPorNif.put(new Long(nif), new Tuple(new Object[] {new Long(0L), new Long(0L), new Long(0L),
						new Long(0L)}));
			}

			// Every line's amounts join the column totals whether or not its NIF or type is valid,
			// so the totals checks compare against what was actually entered.
			long rendAnosAntValores = linha.hasF5021 ? linha.getF5021() : 0L;

			rendAnosAntValoresTotal += rendAnosAntValores;

			short rendAnosAntAno = linha.hasF5022 ? linha.getF5022() : 0;
			long rendAno = linha.hasF503 ? linha.getF503() : 0L;
			rendimentosAnoTotal += rendAno;
			String tipoRendimento = linha.f504;
			String local = linha.f505;

			long retenIRS = linha.hasF506 ? linha.getF506() : 0L;
			retenIRSTotal += retenIRS;

			long contrObrValores = linha.hasF5071 ? linha.getF5071() : 0L;
			contrObrValoresTotal += contrObrValores;

			long contrObrEntidade1 = linha.hasF5072 ? linha.getF5072() : 0L;
			long contrObrEntidade2 = linha.hasF5073 ? linha.getF5073() : 0L;
			long contrObrEntidade3 = linha.hasF5074 ? linha.getF5074() : 0L;

			long quotSindicais = linha.hasF508 ? linha.getF508() : 0L;
			quotSindicaisTotal += quotSindicais;

			long retenSobretaxa = linha.hasF509 ? linha.getF509() : 0L;
			retenSobretaxaTotal += retenSobretaxa;

			// Duplicate-line key. A null type or location appears as the text "null", so two lines
			// that both lack a type still collide.
			String uniqueLinesKey = nif + ";" + rendAnosAntAno + ";" + tipoRendimento + ";" + local;

			// Checks run in a fixed order, each followed by the same cap test. Each check adds at
			// most one, so the run returns as soon as totalErrors reaches MAX_ERRORS, and numErros
			// holds only this call's errors.
			singleValNumErrors = validateJ20(nif, rendAnosAntValores, rendAnosAntAno, rendAno, tipoRendimento, local, retenIRS,
					contrObrValores, contrObrEntidade1, contrObrEntidade2, contrObrEntidade3, quotSindicais, retenSobretaxa, String
							.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validateJ43(nif, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validateJ27(nif, tipoRendimento, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// The key is looked up before it is added further down, so the first line with a given
			// key passes and only its repeats are flagged.
			singleValNumErrors = validate38J(uniqueLinesKey, uniqueLines, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate56J(nif, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// Recorded after the check so the current line is never compared with itself.
			uniqueLines.add(uniqueLinesKey);

			singleValNumErrors = validateJ45(rendAnosAntValores, rendAnosAntAno, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate62J(rendAnosAntValores, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate65J(rendAnosAntValores, rendAno, retenIRS, contrObrValores, quotSindicais, retenSobretaxa, String
					.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// Uses the rosto year. When t3.f1 is absent, ano is 0 and any nonzero prior-year year
			// is flagged.
			singleValNumErrors = validate37J(rendAnosAntAno, ano, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validateJ23(tipoRendimento, rendAnosAntValores, rendAno, retenIRS, contrObrValores, retenSobretaxa,
					String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate39J(tipoRendimento, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate68J(tipoRendimento, String.valueOf(numLinha), ano);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate69J(tipoRendimento, String.valueOf(numLinha), ano);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate70J(tipoRendimento, String.valueOf(numLinha), ano);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate40J(local, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validateJ59(local, contrObrValores, tipoRendimento, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate47J(retenIRS, tipoRendimento, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate58J(contrObrValores, tipoRendimento, ano, nifDecl, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate45J(contrObrEntidade1, contrObrValores, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate46J(contrObrEntidade1, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate49J(contrObrEntidade2, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate50J(contrObrEntidade2, contrObrEntidade1, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate53J(contrObrEntidade2, contrObrEntidade1, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate51J(contrObrEntidade3, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate52J(contrObrEntidade3, contrObrEntidade2, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate54J(contrObrEntidade3, contrObrEntidade2, contrObrEntidade1, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate48J(retenSobretaxa, tipoRendimento, String.valueOf(numLinha), ano);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// Receives the whole line because the rule tests whether f509 is present, not its
			// value.
			singleValNumErrors = validate71J(linha, String.valueOf(numLinha), ano);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// Folds this line into the NIF aggregates. The lookups cannot miss, because entries
			// were seeded above for every nonzero NIF.
			if (nif != 0L)
			{
				Tuple rendimentosTuple = (Tuple)rendimentosPorNif.get(new Long(nif));

				// Declared outside the block so the same sticky flag can also be stored in the
				// positive-income tuple below.
				Boolean hasRendAnuaisSmallerThanRetenIRS = false;
				if (rendimentosTuple != null)
				{
					Long sumContribuicoesObrigatorias = (Long)rendimentosTuple.getPosition(0);
					Long sumRendimentosAnuais = (Long)rendimentosTuple.getPosition(1);
					Long sumRetencoesIRS = (Long)rendimentosTuple.getPosition(2);
					Boolean hasTipoRendCatA = (Boolean)rendimentosTuple.getPosition(3);
					// Stays true once any line of the NIF has nonzero retention at least its prior
					// plus current income; e.g. retention 100 against 30 + 70 sets it, while
					// against 30 + 71 it does not.
					hasRendAnuaisSmallerThanRetenIRS = (Boolean)rendimentosTuple.getPosition(4)
							|| (retenIRS != 0 && retenIRS >= rendAnosAntValores + rendAno);
					Long sumContribObrigNotInCatAtoA5andA11toA17 = (Long)rendimentosTuple.getPosition(5);
					Long sumRendimAnuaisNotInCatAtoA5andA11toA17 = (Long)rendimentosTuple.getPosition(6);
					// Each flag stays true only while every line of the NIF has a nonnegative
					// value in that column; one negative turns it false for the rest of the pass.
					boolean rendAnterioresPositivosPorNIF = (Boolean)rendimentosTuple.getPosition(7) && rendAnosAntValores >= 0;
					boolean rendPositivosPorNIF = (Boolean)rendimentosTuple.getPosition(8) && rendAno >= 0;
					Long sumContribuicoesObrigatoriasInCatA2 = (Long)rendimentosTuple.getPosition(9);
					Long sumRendimAnuaisInCatA2 = (Long)rendimentosTuple.getPosition(10);

					if (!StringUtil.isEmpty(tipoRendimento))
					{
						// Sets the category-A flag for any accepted code other than A2 and A5;
						// once true it is never reset.
						if (tiposRendimento.contains(tipoRendimento) && !tipoRendimento.equals("A2") && !tipoRendimento.equals("A5")
								&& hasTipoRendCatA != true)
						{
							hasTipoRendCatA = Boolean.TRUE;
						}

						// A2 is counted here even though it belongs to the A to A5 group; codes in
						// A11 to A19 never are.
						if ((!DMRValidatorUtil.catAtoA5.contains(tipoRendimento) || "A2".equals(tipoRendimento))
								&& !DMRValidatorUtil.catA11toA19.contains(tipoRendimento))
						{
							sumContribObrigNotInCatAtoA5andA11toA17 = new Long(sumContribObrigNotInCatAtoA5andA11toA17.longValue()
									+ contrObrValores);
							sumRendimAnuaisNotInCatAtoA5andA11toA17 = new Long(sumRendimAnuaisNotInCatAtoA5andA11toA17.longValue()
									+ rendAnosAntValores + rendAno);
						}
					}
					// These A2-only sums are what validate67J later compares.
					if (!StringUtil.isEmpty(tipoRendimento) && tipoRendimento.equals("A2"))
					{
						sumContribuicoesObrigatoriasInCatA2 = new Long(sumContribuicoesObrigatoriasInCatA2.longValue() + contrObrValores);
						sumRendimAnuaisInCatA2 = new Long(sumRendimAnuaisInCatA2.longValue() + rendAnosAntValores + rendAno);
					}

					sumContribuicoesObrigatorias = new Long(sumContribuicoesObrigatorias.longValue() + contrObrValores);
					sumRendimentosAnuais = new Long(sumRendimentosAnuais.longValue() + rendAnosAntValores + rendAno);
					sumRetencoesIRS = new Long(sumRetencoesIRS.longValue()) + retenIRS;

					// The tuple is rebuilt with new boxed values and put back, not modified in
					// place.
					rendimentosTuple = new Tuple(new Object[] {sumContribuicoesObrigatorias, sumRendimentosAnuais, sumRetencoesIRS,
							hasTipoRendCatA, hasRendAnuaisSmallerThanRetenIRS, sumContribObrigNotInCatAtoA5andA11toA17,
							sumRendimAnuaisNotInCatAtoA5andA11toA17, rendAnterioresPositivosPorNIF, rendPositivosPorNIF,
							sumContribuicoesObrigatoriasInCatA2, sumRendimAnuaisInCatA2,});

					rendimentosPorNif.put(new Long(nif), rendimentosTuple);
				}

				Tuple rendimentosPositivosTuple = (Tuple)rendimentosPositivosPorNif.get(new Long(nif));

				if (rendimentosPositivosTuple != null)
				{
					Long sumRendimentosPositivosAnuais = (Long)rendimentosPositivosTuple.getPosition(1);
					// Negative amounts contribute 0, e.g. prior-year -50 and current 200 add 200.
					sumRendimentosPositivosAnuais = new Long(sumRendimentosPositivosAnuais.longValue() + (rendAnosAntValores > 0 ? rendAnosAntValores : 0)
							+ (rendAno > 0 ? rendAno : 0));

					// Only slot 1 and the retention flag are kept, and the other slots are null;
					// only slot 1 is read later.
					rendimentosPositivosTuple = new Tuple(new Object[] {null, sumRendimentosPositivosAnuais, null, null,
							hasRendAnuaisSmallerThanRetenIRS, null, null,});

					rendimentosPositivosPorNif.put(new Long(nif), rendimentosPositivosTuple);
				}

				Tuple rendimentosAnterioresAtuaisTuple = (Tuple)rendimentosAnterioresAtuaisPorNif.get(new Long(nif));

				if (rendimentosAnterioresAtuaisTuple != null)
				{
					Long rendAnteriores = (Long)rendimentosAnterioresAtuaisTuple.getPosition(0);
					Long rendAtuais = (Long)rendimentosAnterioresAtuaisTuple.getPosition(1);

					rendimentosAnterioresAtuaisTuple = new Tuple(new Object[] {new Long(rendAnteriores.longValue() + rendAnosAntValores),
							new Long(rendAtuais.longValue() + rendAno),});

					rendimentosAnterioresAtuaisPorNif.put(new Long(nif), rendimentosAnterioresAtuaisTuple);
				}
			}

			// A line counts as blank only when every numeric field is absent or zero and both text
			// fields are empty.
			if (nif == 0L && rendAnosAntValores == 0L && rendAnosAntAno == 0 && rendAno == 0L && StringUtil.isEmpty(tipoRendimento)
					&& StringUtil.isEmpty(local) && retenIRS == 0L && contrObrValores == 0L && contrObrEntidade1 == 0L
					&& contrObrEntidade2 == 0L && contrObrEntidade3 == 0L && quotSindicais == 0L && retenSobretaxa == 0L)
			{
				// Only blank lines before the first filled one can mark the table empty.
				if (!hasAtLeastOneLine)
				{
					emptyQuadro5 = true;
				}

				emptyLine = true;
			}
			else
			{
				emptyQuadro5 = false;
				emptyLine = false;
				hasAtLeastOneLine = true;
			}

			// Raises 55J once for each blank line, separately from the table-level J26 check.
			singleValNumErrors = validate55J(String.valueOf(numLinha), emptyLine);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// 63J and 64J read year and month straight from t3 rather than using ano, and both
			// point at the t5.f515 total cell, not at the line.
			singleValNumErrors = validate63J(rendAno, retenIRS, contrObrValores, quotSindicais, retenSobretaxa, anexoAT.t3.hasF1 ? (short)anexoAT.t3.getF1()
					: (short)0, anexoAT.t3.hasF2 ? (short)anexoAT.t3.getF2() : (short)0);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			singleValNumErrors = validate64J(rendAno, retenIRS, contrObrValores, quotSindicais, retenSobretaxa, anexoAT.t3.hasF1 ? (short)anexoAT.t3.getF1()
					: (short)0, anexoAT.t3.hasF2 ? (short)anexoAT.t3.getF2() : (short)0);
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			// Passes null when f503 is absent, so validate66J can tell a missing current income
			// from zero.
			singleValNumErrors = validate66J(linha.hasF503 ? Long.valueOf(linha.getF503()) : null, retenIRS, contrObrValores, quotSindicais,
					retenSobretaxa, String.valueOf(numLinha));
			numErros += singleValNumErrors;
			this.totalErrors += singleValNumErrors;

			if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
			{
				return numErros;
			}

			numLinha++;
		}

		numLinha = 0;
		// Second pass: each line with a nonzero NIF is checked against its NIF's complete
		// aggregates. Tuples are read without null checks because the first pass seeded every such
		// NIF, and it ran to the end or returned.
		for (Iterator secondLinhasIterator = anexoAT.t5.l1.iterator(); secondLinhasIterator.hasNext();)
		{
			Table_5.Line_1 linha = (Table_5.Line_1)secondLinhasIterator.next();

			long nif = linha.hasF501 ? linha.getF501() : 0L;

			if (nif != 0L)
			{
				Tuple rendimentosTuple = (Tuple)rendimentosPorNif.get(new Long(nif));
				Tuple rendimentosPositivosTuple = (Tuple)rendimentosPositivosPorNif.get(new Long(nif));
				Tuple rendimentosAnterioresAtuaisTuple = (Tuple)rendimentosAnterioresAtuaisPorNif.get(new Long(nif));

				Long sumContribuicoesObrigatorias = (Long)rendimentosTuple.getPosition(0);
				Long sumRendimentosAnuais = (Long)rendimentosTuple.getPosition(1);
				Long sumRendimentosPositivosAnuais = (Long)rendimentosPositivosTuple.getPosition(1);
				Long sumRetencoesIRS = (Long)rendimentosTuple.getPosition(2);
				Boolean hasTipoRendCatA = (Boolean)rendimentosTuple.getPosition(3);
				Boolean hasRendAnuaisSmallerThanRetenIRS = (Boolean)rendimentosTuple.getPosition(4);
				Long sumContribObrigNotInCatAtoA5andA11toA17 = (Long)rendimentosTuple.getPosition(5);
				Long sumRendimAnuaisNotInCatAtoA5andA11toA17 = (Long)rendimentosTuple.getPosition(6);
				Long sumContribuicoesObrigatoriasInCatA2 = (Long)rendimentosTuple.getPosition(9);
				Long sumRendimAnuaisInCatA2 = (Long)rendimentosTuple.getPosition(10);

				// 41J is only tried when the first pass found a line of this NIF whose retention
				// reached its own income; the check itself compares this line's retention with the
				// NIF's total income.
				if (hasRendAnuaisSmallerThanRetenIRS)
				{
					singleValNumErrors = validate41J(linha.hasF506 ? linha.getF506() : 0, sumRendimentosAnuais,
							((Boolean)rendimentosTuple.getPosition(7)).booleanValue(), ((Boolean)rendimentosTuple.getPosition(8)).booleanValue(),
							String.valueOf(numLinha));
					numErros += singleValNumErrors;
					this.totalErrors += singleValNumErrors;

					if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
					{
						return numErros;
					}
				}

				long contrObrValores = linha.hasF5071 ? linha.getF5071() : 0L;
				// The aggregates are per NIF, but the error is raised only on lines whose own
				// contribution is nonzero and whose type is A2; a missing type is passed as empty
				// text.
				singleValNumErrors = validate67J(contrObrValores, nifDecl, sumContribuicoesObrigatoriasInCatA2, sumRendimAnuaisInCatA2,
						linha.f504 != null ? linha.getF504() : "", ((Boolean)rendimentosTuple.getPosition(7)).booleanValue(),
						((Boolean)rendimentosTuple.getPosition(8)).booleanValue(), String.valueOf(numLinha));
				numErros += singleValNumErrors;
				this.totalErrors += singleValNumErrors;

				if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
				{
					return numErros;
				}

				// Stays null when f508 is absent, which validate42J and validate43J treat as no
				// dues.
				Long quotSindicais = null;

				if (linha.hasF508)
				{
					quotSindicais = new Long(linha.getF508());
				}

				singleValNumErrors = validate42J(quotSindicais, (Long)rendimentosAnterioresAtuaisTuple.getPosition(0),
						(Long)rendimentosAnterioresAtuaisTuple.getPosition(1), hasTipoRendCatA, String.valueOf(numLinha));
				numErros += singleValNumErrors;
				this.totalErrors += singleValNumErrors;

				if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
				{
					return numErros;
				}

				singleValNumErrors = validate43J(quotSindicais, sumRendimentosAnuais, ((Boolean)rendimentosTuple.getPosition(7)).booleanValue(),
						((Boolean)rendimentosTuple.getPosition(8)).booleanValue(), String.valueOf(numLinha));
				numErros += singleValNumErrors;
				this.totalErrors += singleValNumErrors;

				if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
				{
					return numErros;
				}

				singleValNumErrors = validate44J(linha.hasF509 ? linha.getF509() : 0, linha.hasF503 ? linha.getF503() : 0,
						linha.hasF5021 ? linha.getF5021() : 0, ((Boolean)rendimentosTuple.getPosition(7)).booleanValue(),
						((Boolean)rendimentosTuple.getPosition(8)).booleanValue(), String.valueOf(numLinha), ano);
				numErros += singleValNumErrors;
				this.totalErrors += singleValNumErrors;

				if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
				{
					return numErros;
				}
			}

			numLinha++;
		}

		// Each total check treats an absent total as 0, so a table without totals passes only if
		// the matching line values also sum to 0.
		long sumRendAnosAnt = anexoAT.t5.hasF510 ? anexoAT.t5.getF510() : 0L;
		singleValNumErrors = validateY06(rendAnosAntValoresTotal, sumRendAnosAnt);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		long sumRendAno = anexoAT.t5.hasF511 ? anexoAT.t5.getF511() : 0L;
		singleValNumErrors = validateY07(rendimentosAnoTotal, sumRendAno);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		long sumRetenIRS = anexoAT.t5.hasF512 ? anexoAT.t5.getF512() : 0L;
		singleValNumErrors = validateY08(retenIRSTotal, sumRetenIRS);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		long sumContrObrValores = anexoAT.t5.hasF513 ? anexoAT.t5.getF513() : 0L;
		singleValNumErrors = validateY09(contrObrValoresTotal, sumContrObrValores);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		long sumQuotSindicais = anexoAT.t5.hasF514 ? anexoAT.t5.getF514() : 0L;
		singleValNumErrors = validateY10(quotSindicaisTotal, sumQuotSindicais);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		long sumRetenSobretaxa = anexoAT.t5.hasF515 ? anexoAT.t5.getF515() : 0L;
		singleValNumErrors = validateY11(retenSobretaxaTotal, sumRetenSobretaxa);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		if (this.totalErrors == DMRApplicationParameters.MAX_ERRORS)
		{
			return numErros;
		}

		// J26 needs the table to have no filled line and every declared total to be 0; validateJ26
		// also requires table 4 to be empty.
		singleValNumErrors = validateJ26(emptyQuadro5 && sumRendAnosAnt == 0 && sumRendAno == 0 && sumRetenIRS == 0 && sumContrObrValores == 0
				&& sumQuotSindicais == 0 && sumRetenSobretaxa == 0);
		numErros += singleValNumErrors;
		this.totalErrors += singleValNumErrors;

		return numErros;
	}

	/**
	 * Flags column 501 when a nonzero NIF is below MINIMUM_NIF or fails DMRValidator.isNifValid,
	 * or when the NIF is missing but any other field of the line is filled. A fully blank line
	 * passes here and is left to 55J.
	 */
	private int validateJ20(long nif, long rendAnosAntValores, short rendAnosAntAno, long rendAno, String tipoRendimento, String local, long retenIRS, long contrObrValores, long contrObrEntidade1, long contrObrEntidade2, long contrObrEntidade3, long quotSindicais, long retenSobretaxa, String numLinhaStr)
	{
		if ((nif != 0L && (nif < MINIMUM_NIF || !DMRValidator.isNifValid(nif)))
				|| (nif == 0L && (rendAnosAntValores != 0L || rendAnosAntAno != 0 || rendAno != 0L || !StringUtil.isEmpty(tipoRendimento)
						|| !StringUtil.isEmpty(local) || retenIRS != 0L || contrObrValores != 0L || contrObrEntidade1 != 0L
						|| contrObrEntidade2 != 0L || contrObrEntidade3 != 0 || quotSindicais != 0 || retenSobretaxa != 0)))
		{
			anexoAT.t5.addError(new DeclError("J20", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "501" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A nonzero NIF must start with 1 or 2, as tested by NifValidator.checkFirstDigit; 0 is
	 * skipped because validateJ20 covers it.
	 */
	private int validateJ43(long nif, String numLinhaStr)
	{
		String nifStr = String.valueOf(nif);

		if (nif != 0L && !NifValidator.checkFirstDigit(nifStr, '1') && !NifValidator.checkFirstDigit(nifStr, '2'))
		{
			anexoAT.t5.addError(new DeclError("J43", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "501" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * NIF and type must be both filled or both empty. Since && binds tighter than ||, the two
	 * halves are separate cases, and either one raises J27 on both cells.
	 */
	private int validateJ27(long nif, String categoria, String numLinhaStr)
	{
		if (nif != 0L && StringUtil.isEmpty(categoria) || nif == 0L && !StringUtil.isEmpty(categoria))
		{
			anexoAT.t5.addError(new DeclError("J27", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "501" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Only reads the set; the caller adds the key afterwards.
	 */
	private int validate38J(String key, Set uniqueLines, String numLinhaStr)
	{
		if (uniqueLines.contains(key))
		{
			anexoAT.t5.addError(new DeclError("38J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "501" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5022" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "505" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A line NIF equal to the declarant NIF in t2.f2 is flagged with references to both cells;
	 * nothing is checked when t2.f2 is absent.
	 */
	private int validate56J(long nif, String numLinhaStr)
	{
		if (nif != 0L && anexoAT.t2.hasF2 && nif == anexoAT.t2.getF2())
		{
			anexoAT.t5.addError(new DeclError("56J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "501" }),
					"Rosto.t2.f2" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Prior-year amount and year go together: a positive amount without a year, or a positive year
	 * with a zero amount, is flagged. A negative amount without a year passes here and is left to
	 * 62J.
	 */
	private int validateJ45(long rendAnosAntValores, short rendAnosAntAno, String numLinhaStr)
	{
		if ((rendAnosAntValores > 0L && rendAnosAntAno == 0) || (rendAnosAntAno > 0 && rendAnosAntValores == 0L))
		{
			anexoAT.t5.addError(new DeclError("J45", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5022" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Prior-year income may never be negative, whatever the rest of the line holds.
	 */
	private int validate62J(long rendAnosAntValores, String numLinhaStr)
	{
		if (rendAnosAntValores < 0L)
		{
			anexoAT.t5.addError(new DeclError("62J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Flags negative current income on a line with no prior-year income that still carries any
	 * positive retention, contribution, dues or surcharge. E.g. -100 with retention 5 is flagged;
	 * -100 with all of these 0 or negative passes.
	 */
	private int validate65J(long rendAnosAntValores, long rendAno, long retenIRS, long contrObrValores, long quotSindicais, long retenSobretaxa, String numLinhaStr)
	{
		if (rendAno < 0L && rendAnosAntValores == 0L && (retenIRS > 0L || contrObrValores > 0L || quotSindicais > 0L || retenSobretaxa > 0L))
		{
			anexoAT.t5.addError(new DeclError("65J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "503" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "506" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5071" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "508" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "509" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A nonzero prior-year year must lie in [MIN_YEAR, ano). With ano 2016, 2015 passes while 2016
	 * and 1988 are flagged.
	 */
	private int validate37J(short rendAnosAntAno, short ano, String numLinhaStr)
	{
		if (rendAnosAntAno != 0 && (rendAnosAntAno < MIN_YEAR || rendAnosAntAno >= ano))
		{
			anexoAT.t5.addError(new DeclError("37J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5022" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Two opposite cases. First, no type but a nonzero prior income, current income, retention or
	 * surcharge (the contribution is not considered here). Second, a type with all five of prior
	 * income, current income, retention, contribution and surcharge zero. Either raises one J23.
	 */
	private int validateJ23(String tipoRendimento, long rendAnosAntValores, long rendAno, long retenIRS, long contrObrValores, long retenSobretaxa, String numLinhaStr)
	{
		if ((StringUtil.isEmpty(tipoRendimento) && (rendAnosAntValores != 0L || rendAno != 0L || retenIRS != 0L || retenSobretaxa != 0L))
				|| (!StringUtil.isEmpty(tipoRendimento) && (rendAnosAntValores == 0L && rendAno == 0L && retenIRS == 0L && contrObrValores == 0L && retenSobretaxa == 0L)))
		{
			anexoAT.t5.addError(new DeclError("J23", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "503" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "506" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "509" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * An empty type passes here, since validateJ27 and validateJ23 cover it.
	 */
	private int validate39J(String tipoRendimento, String numLinhaStr)
	{
		if (!StringUtil.isEmpty(tipoRendimento) && !tiposRendimento.contains(tipoRendimento))
		{
			anexoAT.t5.addError(new DeclError("39J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Codes in tiposRendimentoA19A24A25 are flagged for years up to 2014; 2015 passes.
	 */
	private int validate68J(String tipoRendimento, String numLinhaStr, short ano)
	{
		if (!StringUtil.isEmpty(tipoRendimento) && tiposRendimentoA19A24A25.contains(tipoRendimento) && ano < 2015)
		{
			anexoAT.t5.addError(new DeclError("68J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }), "Rosto.t3.f1" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A24 is flagged for years after 2017: 2017 passes and 2018 is flagged.
	 */
	private int validate69J(String tipoRendimento, String numLinhaStr, short ano)
	{
		final String tipoRendimentoA24 = "A24";
		final short minAno = 2017;

		if (tipoRendimentoA24.equals(tipoRendimento) && ano > minAno)
		{
			anexoAT.t5.addError(new DeclError("69J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }),
					"Rosto.t3.f1" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A26 needs year 2018 or later. 2017 is flagged, and with ano 0 every A26 line is flagged.
	 */
	private int validate70J(String tipoRendimento, String numLinhaStr, short ano)
	{
		final String tipoRendimentoA26 = "A26";
		final short maxAno = 2018;

		if (tipoRendimentoA26.equals(tipoRendimento) && ano < maxAno)
		{
			anexoAT.t5.addError(new DeclError("70J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }),
					"Rosto.t3.f1" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Location is required: an empty value is flagged, and a filled one must be in
	 * DMRValidatorUtil.locais.
	 */
	private int validate40J(String local, String numLinhaStr)
	{
		if (!StringUtil.isEmpty(local) && !DMRValidatorUtil.locais.contains(local) || StringUtil.isEmpty(local))
		{
			anexoAT.t5.addError(new DeclError("40J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "505" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Flags a nonzero contribution on a line that has a location but no type.
	 */
	private int validateJ59(String local, long contrObrValores, String tipoRendimento, String numLinhaStr)
	{
		if (!StringUtil.isEmpty(local) && contrObrValores != 0 && StringUtil.isEmpty(tipoRendimento))
		{
			anexoAT.t5.addError(new DeclError("J59", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5071" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "505" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Called in the second pass with this line's retention and the NIF's total prior plus current
	 * income. It flags only when retention is positive, at least that total, and all the NIF's
	 * values were nonnegative. E.g. retention 500 against a NIF total of 400 is flagged.
	 */
	private int validate41J(long retenIRS, long rendAnuais, boolean rendAnterioresPositivos, boolean rendPositivos, String numLinhaStr)
	{
		if ((retenIRS != 0L && retenIRS > 0L) && retenIRS >= rendAnuais && rendAnterioresPositivos && rendPositivos)
		{
			anexoAT.t5.addError(new DeclError("41J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "506" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "503" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * IRS retention must be zero for A5 and for the codes in catA20toA26andA30toA33.
	 */
	private int validate47J(long retenIRS, String tipoRendimento, String numLinhaStr)
	{
		if (retenIRS != 0L
				&& (DMRValidatorUtil.catA20toA26andA30toA33.contains(tipoRendimento) || "A5".equals(tipoRendimento)))
		{
			anexoAT.t5.addError(new DeclError("47J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "506" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * nif here is the declarant NIF. A nonzero contribution on an A2 line is flagged in years
	 * before 2014, and from 2014 on unless the declarant is one of the two listed NIFs.
	 */
	private int validate58J(long contrObrValores, String tipoRendimento, short ano, long nif, String numLinhaStr)
	{
		if (contrObrValores != 0 && !StringUtil.isEmpty(tipoRendimento) && tipoRendimento.equals("A2")
				&& (ano < 2014 || (ano >= 2014 && nif != 600008878 && nif != 600006662)))
		{
			anexoAT.t5.addError(new DeclError("58J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5071" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Applies only to the two declarant NIFs that validate58J lets through. It flags an A2 line
	 * with a nonzero contribution when the NIF's A2 contributions exceed 0.006 times its A2
	 * income, compared in double arithmetic. E.g. A2 income 10000 allows up to 60, and 61 is
	 * flagged. A NIF with any negative value is skipped.
	 */
	private int validate67J(long contrObrValores, long nif, long contribuicoesObrigatorias, long rendimentosAnuais,
			String tipoRendimento, boolean rendAnterioresPositivos, boolean rendPositivos, String numLinhaStr)
	{
		if (contrObrValores != 0
				&& (nif == 600008878 || nif == 600006662)
				&& (contribuicoesObrigatorias > 0 && contribuicoesObrigatorias > (0.006 * rendimentosAnuais))
				&& !StringUtil.isEmpty(tipoRendimento) && tipoRendimento.equals("A2") && rendAnterioresPositivos
				&& rendPositivos)
		{
			anexoAT.t5.addError(new DeclError("67J", new String[] {
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5071" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "501" }) }));
			return 1;
		}

		return 0;
	}

	/**
	 * Nonzero dues are flagged when the NIF's prior-year and current sums are both 0, or when none
	 * of its lines set the category-A flag. The boxed sums are not null here because the caller's
	 * tuples were seeded with zeros.
	 */
	private int validate42J(Long quotSindicais, Long rendAnosAnteriores, Long rendimentosAnuais, Boolean hasTipoRendCatA, String numLinhaStr)
	{
		if (quotSindicais != null
				&& quotSindicais.longValue() != 0
				&& ((rendAnosAnteriores.longValue() == 0 && rendimentosAnuais.longValue() == 0) || hasTipoRendCatA != true))
		{
			anexoAT.t5.addError(new DeclError("42J", new String[] {
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "508" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "503" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }) }));
			return 1;
		}

		return 0;
	}

	/**
	 * Positive dues above the NIF's total prior plus current income are flagged, but only when all
	 * of the NIF's values were nonnegative; the comparisons unbox the Long values.
	 */
	private int validate43J(Long quotSindicais, Long rendimentosAnuais, boolean rendAnterioresPositivos, boolean rendPositivos, String numLinhaStr)
	{
		if ((quotSindicais != null && quotSindicais > 0) && quotSindicais > rendimentosAnuais && rendAnterioresPositivos && rendPositivos)
		{
			anexoAT.t5.addError(new DeclError("43J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "508" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "503" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Uses this line's own income, not the NIF total. E.g. surcharge 50 against current 30 plus
	 * prior 10 is flagged for years up to 2017; later years are skipped.
	 */
	private int validate44J(long retenSobretaxa, long rendAno, long rendAnosAntValores, boolean rendAnterioresPositivos, boolean rendPositivos, String numLinhaStr, short ano)
	{
		final short maxAno = 2017;

		if (retenSobretaxa > 0 && retenSobretaxa > rendAno + rendAnosAntValores && rendAnterioresPositivos && rendPositivos
				&& ano <= maxAno)
		{
			anexoAT.t5.addError(new DeclError("44J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "509" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "503" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5021" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A nonzero surcharge on a code in catA20toA26andA30toA33 is flagged only for years before
	 * 2018.
	 */
	private int validate48J(long retenSobretaxa, String tipoRendimento, String numLinhaStr, short ano)
	{
		final short anoMax = 2018;

		if (retenSobretaxa != 0L && DMRValidatorUtil.catA20toA26andA30toA33.contains(tipoRendimento) && ano < anoMax)
		{
			anexoAT.t5.addError(new DeclError("48J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "509" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "504" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * From 2018 on the surcharge cell must be absent; even an entered 0 is flagged, because only
	 * presence is tested.
	 */
	private int validate71J(Table_5.Line_1 linha, String numLinhaStr, short ano)
	{
		final short anoMin = 2017;

		if (linha.hasF509 && ano > anoMin)
		{
			anexoAT.t5.addError(new DeclError("71J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "509" }),
					"Rosto.t3.f1" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Contribution value and first entity must be both zero or both nonzero.
	 */
	private int validate45J(long contrObrEntidade1, long contrObrValores, String numLinhaStr)
	{
		if (contrObrEntidade1 == 0 && contrObrValores != 0 || contrObrEntidade1 != 0 && contrObrValores == 0)
		{
			anexoAT.t5.addError(new DeclError("45J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5071" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5072" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A nonzero entity NIF must pass NifValidator.validate and start with 5, 6, 72 or 98. A valid
	 * NIF with any other prefix is still flagged.
	 */
	private int validate46J(long contrObrEntidade1, String numLinhaStr)
	{
		String contrObrEntidade1Str = String.valueOf(contrObrEntidade1);
		if (contrObrEntidade1 != 0L
				&& (!NifValidator.validate(contrObrEntidade1) || (!NifValidator.checkFirstDigit(contrObrEntidade1Str, '5')
						&& !NifValidator.checkFirstDigit(contrObrEntidade1Str, '6')
						&& !DMRValidatorUtil.checkNifFirstDigits(contrObrEntidade1Str, "72") && !DMRValidatorUtil.checkNifFirstDigits(
						contrObrEntidade1Str, "98"))))
		{
			anexoAT.t5.addError(new DeclError("46J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5072" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Same rule as validate46J, applied to the second entity column 5073.
	 */
	private int validate49J(long contrObrEntidade2, String numLinhaStr)
	{
		String contrObrEntidade2Str = String.valueOf(contrObrEntidade2);
		if (contrObrEntidade2 != 0L
				&& (!NifValidator.validate(contrObrEntidade2) || (!NifValidator.checkFirstDigit(contrObrEntidade2Str, '5')
						&& !NifValidator.checkFirstDigit(contrObrEntidade2Str, '6')
						&& !DMRValidatorUtil.checkNifFirstDigits(contrObrEntidade2Str, "72") && !DMRValidatorUtil.checkNifFirstDigits(
						contrObrEntidade2Str, "98"))))
		{
			anexoAT.t5.addError(new DeclError("49J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5073" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A second entity is only allowed when a first one is filled.
	 */
	private int validate50J(long contrObrEntidade2, long contrObrEntidade1, String numLinhaStr)
	{
		if (contrObrEntidade2 != 0 && contrObrEntidade1 == 0)
		{
			anexoAT.t5.addError(new DeclError("50J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5073" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5072" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A positive second entity equal to the first is flagged; zero or negative values are not
	 * compared.
	 */
	private int validate53J(long contrObrEntidade2, long contrObrEntidade1, String numLinhaStr)
	{
		if (contrObrEntidade2 > 0L && contrObrEntidade2 == contrObrEntidade1)
		{
			anexoAT.t5.addError(new DeclError("53J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5073" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5072" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Same rule as validate46J, applied to the third entity column 5074.
	 */
	private int validate51J(long contrObrEntidade3, String numLinhaStr)
	{
		String contrObrEntidade3Str = String.valueOf(contrObrEntidade3);
		if (contrObrEntidade3 != 0L
				&& (!NifValidator.validate(contrObrEntidade3) || (!NifValidator.checkFirstDigit(contrObrEntidade3Str, '5')
						&& !NifValidator.checkFirstDigit(contrObrEntidade3Str, '6')
						&& !DMRValidatorUtil.checkNifFirstDigits(contrObrEntidade3Str, "72") && !DMRValidatorUtil.checkNifFirstDigits(
						contrObrEntidade3Str, "98"))))
		{
			anexoAT.t5.addError(new DeclError("51J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5074" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A third entity is only allowed when a second one is filled.
	 */
	private int validate52J(long contrObrEntidade3, long contrObrEntidade2, String numLinhaStr)
	{
		if (contrObrEntidade3 != 0 && contrObrEntidade2 == 0)
		{
			anexoAT.t5.addError(new DeclError("52J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5074" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5073" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * A positive third entity must differ from both the second and the first entity.
	 */
	private int validate54J(long contrObrEntidade3, long contrObrEntidade2, long contrObrEntidade1, String numLinhaStr)
	{
		if (contrObrEntidade3 > 0 && (contrObrEntidade3 == contrObrEntidade2 || contrObrEntidade3 == contrObrEntidade1))
		{
			anexoAT.t5.addError(new DeclError("54J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5074" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5073" }),
					LINK_LINHA_COLUNA.format(new String[] { numLinhaStr, "5072" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Totals must match exactly. The error points at the declared total and at the first line's
	 * matching cell; the other total checks below do the same.
	 */
	private int validateY06(long rendAnosAntValoresTotal, long sumRendAnosAnt)
	{
		if (rendAnosAntValoresTotal != sumRendAnosAnt)
		{
			anexoAT.t5.addError(new DeclError("Y06", new String[] { "Rosto.t5.f510",
					LINK_LINHA_COLUNA.format(new String[] { "0", "5021" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Compares the summed current income with the declared total f511.
	 */
	private int validateY07(long rendimentosAnoTotal, long sumRendAno)
	{
		if (rendimentosAnoTotal != sumRendAno)
		{
			anexoAT.t5.addError(new DeclError("Y07", new String[] { "Rosto.t5.f511",
					LINK_LINHA_COLUNA.format(new String[] { "0", "503" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Compares the summed IRS retention with the declared total f512.
	 */
	private int validateY08(long retenIRSTotal, long sumRetenIRS)
	{
		if (retenIRSTotal != sumRetenIRS)
		{
			anexoAT.t5.addError(new DeclError("Y08", new String[] { "Rosto.t5.f512",
					LINK_LINHA_COLUNA.format(new String[] { "0", "506" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Compares the summed contributions with the declared total f513.
	 */
	private int validateY09(long contrObrValoresTotal, long sumContrObrValores)
	{
		if (contrObrValoresTotal != sumContrObrValores)
		{
			anexoAT.t5.addError(new DeclError("Y09", new String[] { "Rosto.t5.f513",
					LINK_LINHA_COLUNA.format(new String[] { "0", "5071" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Compares the summed union dues with the declared total f514.
	 */
	private int validateY10(long quotSindicaisTotal, long sumQuotSindicais)
	{
		if (sumQuotSindicais != quotSindicaisTotal)
		{
			anexoAT.t5.addError(new DeclError("Y10", new String[] { "Rosto.t5.f514",
					LINK_LINHA_COLUNA.format(new String[] { "0", "508" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Compares the summed surcharge with the declared total f515.
	 */
	private int validateY11(long retenSobretaxaTotal, long sumRetenSobretaxa)
	{
		if (sumRetenSobretaxa != retenSobretaxaTotal)
		{
			anexoAT.t5.addError(new DeclError("Y11", new String[] { "Rosto.t5.f515",
					LINK_LINHA_COLUNA.format(new String[] { "0", "509" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Builds a table 4 validator only to ask whether table 4 is empty; the resulting error carries
	 * no cell references.
	 */
	private int validateJ26(boolean emptyQuadro5)
	{
		if (emptyQuadro5 && new AnexoAT_Q04_DMRValidator(anexoAT, this.totalErrors).isEmpty())
		{
			anexoAT.t5.addError(new DeclError("J26", null));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Reports the whole line rather than a single cell.
	 */
	private int validate55J(String numLinhaStr, boolean emptyLine)
	{
		if (emptyLine)
		{
			anexoAT.t5.addError(new DeclError("55J", new String[] { LINK_LINHA.format(new String[] { numLinhaStr }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Negative amounts are flagged only for periods before the fixed date. The period is built as
	 * DateTime(ano, mes - 1, 1) and compared with DateTime(2014, 9, 1) using before. Year 0, or a
	 * month outside 1 to 12, leaves the period null, so nothing is flagged.
	 */
	private int validate63J(long rendAno, long retenIRS, long contrObrEntidade1, long quotSindicais, long retenSobretaxa, short ano, short mes)
	{
		DateTime maxDate = new DateTime(2014, 9, 1);
		DateTime submissionPeriod = null;

		if (ano != 0 && mes >= 1 && mes <= 12)
		{
			submissionPeriod = new DateTime(ano, mes - 1, 1);
		}

		if ((rendAno < 0 || retenIRS < 0 || contrObrEntidade1 < 0 || quotSindicais < 0 || retenSobretaxa < 0) && submissionPeriod != null
				&& submissionPeriod.before(maxDate))
		{
			anexoAT.t5.addError(new DeclError("63J", new String[] { "Rosto.t5.f515" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Negative amounts are flagged for years after 2014 only when the rosto month is 1.
	 */
	private int validate64J(long rendAno, long retenIRS, long contrObrEntidade1, long quotSindicais, long retenSobretaxa, short ano, short mes)
	{
		if ((rendAno < 0 || retenIRS < 0 || contrObrEntidade1 < 0 || quotSindicais < 0 || retenSobretaxa < 0) && ano > 2014 && mes == 1)
		{
			anexoAT.t5.addError(new DeclError("64J", new String[] { "Rosto.t5.f515" }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Negative deductions are allowed only against current income that is present and 0 or
	 * negative. Retention -5 with income absent or 100 is flagged; with income 0 or -100 it
	 * passes.
	 */
	private int validate66J(Long rendAno, long retenIRS, long contrObrEntidade1, long quotSindicais, long retenSobretaxa, String numLinha)
	{
		if ((retenIRS < 0 || contrObrEntidade1 < 0 || quotSindicais < 0 || retenSobretaxa < 0) && (rendAno == null || rendAno > 0))
		{
			anexoAT.t5.addError(new DeclError("66J", new String[] { LINK_LINHA_COLUNA.format(new String[] { numLinha, "503" }) }));
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * True only when there are no lines and every total f510 to f515 is absent or 0; validate uses
	 * this as the starting value of its table-empty flag.
	 */
	@Override
	public final boolean isEmpty()
	{
		if ((anexoAT.t5.l1.size() == 0) && (!anexoAT.t5.hasF510 || (anexoAT.t5.getF510() == 0))
				&& (!anexoAT.t5.hasF511 || (anexoAT.t5.getF511() == 0)) && (!anexoAT.t5.hasF512 || (anexoAT.t5.getF512() == 0))
				&& (!anexoAT.t5.hasF513 || (anexoAT.t5.getF513() == 0)) && (!anexoAT.t5.hasF514 || (anexoAT.t5.getF514() == 0))
				&& (!anexoAT.t5.hasF515 || (anexoAT.t5.getF515() == 0)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
