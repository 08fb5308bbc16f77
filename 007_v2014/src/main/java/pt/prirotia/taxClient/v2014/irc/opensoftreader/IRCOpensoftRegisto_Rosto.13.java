package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Writes the "Rosto" record as consecutive fixed-width fields with no separators, so every field
 * must keep its width and position; a reader locates each value only by its offset from the start
 * of the record.
 */
public class IRCOpensoftRegisto_Rosto {

	/**
	 * Emits one record for the form into the writer, and takes extra values such as annex flags,
	 * reception date and support type from fileData, which need not be present. Any exception
	 * thrown while a field is written is rethrown as InvalidMessageException carrying the number
	 * of the field that failed.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
		// Counter of the field being written, incremented before each field, so that an error
		// message names the 1-based position of the failing field (the first field is 1).
		int currentField = 0;
		try {
			// Each "currentField++" has to stay directly before its own field; adding, removing or
			// reordering a field without moving its increment shifts every later number reported
			// in errors.
			currentField++;
			// The version goes first, fixed at 2 characters.
			writer.writeString(getVersao(), 2);
			currentField++;
			// An absent designation is still written as 64 characters of padding, so the fields
			// after it keep their offsets.
			if (form.t3.f2a != null)
				writer.writeString(getDesignacao(form), 64);
			else
				writer.writeString("", 64);
			currentField++;
			writer.writeString(getTipoMoeda(), 3);

			// Dates take 10 characters in yyyy-MM-dd form, for example "2014-01-01"; when the date
			// is missing, exactly ten spaces keep the same width.
			currentField++;
			if (form.t1.f1a != null) {
				writer.writeDate(getPeriodoDe(form), "yyyy-MM-dd");
			} else {
				writer.writeString("          ", 10);
			}
			currentField++;
			if (form.t1.f1b != null) {
				writer.writeDate(getPeriodoA(form), "yyyy-MM-dd");
			} else {
				writer.writeString("          ", 10);
			}

			// Numbers are written through Math.abs, so any sign on the value is dropped and only
			// its magnitude reaches the fixed-width field; a missing year becomes four spaces.
			currentField++;
			if (form.t1.hasF2)
				writer.writeNumeric(Math.abs(getExercicio(form)), 4);
			else
				writer.writeString("    ", 4);

			currentField++;
			if (form.t2.f1 != null)
				writer.writeString(getCodRepFin(form), 4);
			else
				writer.writeString("    ", 4);

			// For numeric fields with no value, an empty string is passed to writeNumeric at the
			// field width, not a blank literal; the padding of that empty value is left to the
			// writer.
			currentField++;
			if (form.t3.hasF2b)
				writer.writeNumeric(Math.abs(getNipc(form)), 9);
			else
				writer.writeNumeric("", 9);

			currentField++;
			if (form.t3.hasF3)
				writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), 1);
			else
				writer.writeNumeric("", 1);

			// One-character flags that are absent are written as "0" instead of a blank, so an
			// unset flag and an explicit "0" look the same in the output.
			currentField++;
			if (form.t3.f4a != null)
				writer.writeString(getRegGeral(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4b != null)
				writer.writeString(getRegIsenDef(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4c != null)
				writer.writeString(getRegIsenTemp(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4d != null)
				writer.writeString(getRegRedTaxa(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4e != null)
				writer.writeString(getRegSimpl(form), 1);
			else
				writer.writeString("0", 1);


			currentField++;
			if (form.t3.f4f != null)
				writer.writeString(getRegTranspFiscal(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t3.f4g != null)
				writer.writeString(getRegGruposSoc(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t3.hasF4h)
				writer.writeNumeric(Math.abs(getNipcDominante(form)), 9);
			else
				writer.writeNumeric("", 9);

			currentField++;
			if (form.t3.f4i != null)
				writer.writeString(getRegArt80N1(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t3.f4j != null)
				writer.writeString(getRegArt80N7(form), 1);
			else
				writer.writeString("0", 1);

			// The declaration type uses hasF1 as its presence test; when it is missing a literal
			// "0" is written, not an empty numeric.
			currentField++;
			if (form.t4.hasF1)
				writer.writeNumeric(Math.abs(getTipoDecl(form)), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f7 != null)
				writer.writeDate(getDataDeclSubst(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			currentField++;
			if (form.t4.f4a != null)
				writer.writeString(getDeclGrupo(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4b != null)
				writer.writeString(getDeclPeriodoLiq(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4c != null)
				writer.writeString(getDeclPeriodoCess(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4d != null)
				writer.writeString(getDeclPerEspAntes(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4e != null)
				writer.writeString(getDeclPerEspApos(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4g != null)
				writer.writeString(getDeclExercInicioTrib(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t4.f4f != null)
				writer.writeDate(getDataCessacao(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			currentField++;
			if (form.t4.f8 != null)
				writer.writeDate(getDataTransmissao(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			// The annex indicators depend only on whether fileData has the key, not on the form; a
			// key with no entry or a null value gives an empty one-digit numeric.
			currentField++;
			if (fileData.get("anexoA") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoA(fileData)), 1);

			currentField++;
			if (fileData.get("anexoB") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoB(fileData)), 1);

			currentField++;
			if (fileData.get("anexoC") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoC(fileData)), 1);

			currentField++;
			if (fileData.get("anexoD") == null)
				writer.writeNumeric("", 1);
			else
				writer.writeNumeric(Math.abs(getAnexoD(fileData)), 1);

			currentField++;
			if (form.t5.hasF1)
				writer.writeNumeric(Math.abs(getNifRepLegal(form)), 9);
			else
				writer.writeNumeric("", 9);

			currentField++;
			if (form.t5.hasF2)
				writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
			else
				writer.writeNumeric("", 9);

			// The reception date is read from fileData and not from the form; without it, ten
			// spaces take its place.
			currentField++;
			if (fileData.get("dataRecepcao") == null)
				writer.writeString("          ", 10);
			else
				writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");

			// A missing support type is written as a single space, which differs from the empty
			// numeric used for the annex indicators.
			currentField++;
			if (fileData.get("tipoSuporte") == null)
				writer.writeString(" ", 1);
			else
				writer.writeNumeric(Math.abs(getTipoSuporte(fileData)), 1);

			// Signed amounts are split into a one-character sign and the magnitude: "+" for values
			// of zero or more, "-" otherwise, followed by Math.abs of the value in 12 digits, 13
			// characters in all. For example -1500 becomes "-" followed by 1500 in a 12-character
			// numeric field.
			currentField++;
			if (form.t7.hasF201) {
				// The getter is called twice, once for the sign and once for the magnitude, so
				// both calls must give the same value for the sign and the digits to agree.
				if(getResLiquidoExercicio(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				// The magnitude holds 12 characters, so an absolute value needs at most 12 digits
				// to fit the field.
				writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)), 12);
			} else
				writer.writeString("+            ", 13);

			// Unsigned amounts take 12 characters; when absent, twelve spaces keep the width. Any
			// negative value loses its sign here through Math.abs.
			currentField++;
			if (form.t7.hasF202)
				writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF203)
				writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)), 12);
			else
				writer.writeString("            ", 12);

			// Signed total with a wider, 14-digit magnitude: sign plus digits make 15 characters,
			// and the blank form is "+" with fourteen spaces.
			currentField++;
			if (form.t7.hasF204) {
				if(getSoma204(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma204(form)), 14);
			} else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7.hasF205)
				writer.writeNumeric(Math.abs(getArtigo6(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF206)
				writer.writeNumeric(Math.abs(getPremiosSeguro(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF207)
				writer.writeNumeric(Math.abs(getReintegracoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF208)
				writer.writeNumeric(Math.abs(getProvisoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF209)
				writer.writeNumeric(Math.abs(getRealizacoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF210)
				writer.writeNumeric(Math.abs(getDonativos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF211)
				writer.writeNumeric(Math.abs(getIRCeOutros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF212)
				writer.writeNumeric(Math.abs(getMultas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF213)
				writer.writeNumeric(Math.abs(getIndemnizacoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF214)
				writer.writeNumeric(Math.abs(getDespesasConf(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF215)
				writer.writeNumeric(Math.abs(getMenosValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF216)
				writer.writeNumeric(Math.abs(getMaisValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF217)
				writer.writeNumeric(Math.abs(getCorreccaoCredito(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF218)
				writer.writeNumeric(Math.abs(getAumentoReintegracoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF220)
				writer.writeNumeric(Math.abs(getImportanciasDevidas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF222)
				writer.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF223)
				writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF224)
				writer.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF251)
				writer.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF252)
				writer.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF253)
				writer.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF254)
				writer.writeNumeric(Math.abs(getSubcapitalizacao254(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF255)
				writer.writeNumeric(Math.abs(getJurosSuprimentos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF256)
				writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF257)
				writer.writeNumeric(Math.abs(getAjustePositivo(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF258)
				writer.writeNumeric(Math.abs(getImportanciasDocs(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF259)
				writer.writeNumeric(Math.abs(getCustosComTransmissao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF270)
				writer.writeNumeric(Math.abs(getAjustActivosNaoDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF271)
				writer.writeNumeric(Math.abs(getImpostosDiferidosAcresc(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF274)
				writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF275)
				writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF276)
				writer.writeNumeric(Math.abs(getMaisValiasTransit(form)), 12);
			else
				writer.writeString("            ", 12);

			// Fields 225 onward follow the order of this record layout, not the numeric order of
			// the field codes, so 225 and 226 come after 276. This order must be kept as written.
			currentField++;
			if (form.t7.hasF225)
				writer.writeNumeric(Math.abs(getField225(form)), 12);
			else
				writer.writeString("            ", 12);

			// Same signed layout as field 204: a one-character sign and a 14-digit magnitude, 15
			// characters in all.
			currentField++;
			if (form.t7.hasF226) {
				if(getSoma226(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma226(form)), 14);
			}
			else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7.hasF227)
				writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF228)
				writer.writeNumeric(Math.abs(getReducaoProvisoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF229)
				writer.writeNumeric(Math.abs(getMaisValiasContab(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF230)
				writer.writeNumeric(Math.abs(getMenosValiasContab(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF231)
				writer.writeNumeric(Math.abs(getRestituicaoImpostos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF232)
				writer.writeNumeric(Math.abs(getRendimentosArt46(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF233)
				writer.writeNumeric(Math.abs(getActualizacaoEncargos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF234)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais234(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF235)
				writer.writeNumeric(Math.abs(getAnulacaoMetodEquiv(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF236)
				writer.writeNumeric(Math.abs(getRealizacoesUtilSocial(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF272)
				writer.writeNumeric(Math.abs(getReversoesActivosTributados(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF273)
				writer.writeNumeric(Math.abs(getImpostosDiferidosDeduz(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF237)
				writer.writeNumeric(Math.abs(getField237(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7.hasF277)
				writer.writeNumeric(Math.abs(getEncargosNaoDocumentados(form)), 12);
			else
				writer.writeString("            ", 12);

			// Totals 238 to 240 are unsigned and 14 characters wide; their blank form is fourteen
			// spaces.
			currentField++;
			if (form.t7.hasF238)
				writer.writeNumeric(Math.abs(getSoma238(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7.hasF239)
				writer.writeNumeric(Math.abs(getPrejuizoEfeitosFiscais(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7.hasF240)
				writer.writeNumeric(Math.abs(getLucroTributavel240(form)), 14);
			else
				writer.writeString("              ", 14);

			// The flags of table 8 are not written in field-code order (260 comes before 247, 246
			// and 249); the layout's order must be kept as written.
			currentField++;
			if (form.t8.f242 != null)
				writer.writeString(getEstEnsinoParticular(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f245 != null)
				writer.writeString(getIncentivosFiscais(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f248 != null)
				writer.writeString(getEstatutoFiscalCoop(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f260 != null)
				writer.writeString(getEntLicMadeira(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f247 != null)
				writer.writeString(getField247(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f246 != null)
				writer.writeString(getRegAutAcores(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f249 != null)
				writer.writeString(getRegAutMadeira(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f262 != null)
				writer.writeString(getRendPrediaisEntidades(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f263 != null)
				writer.writeString(getMaisValiasEntidadesNaoResid(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f264 != null)
				writer.writeString(getRendimentosCapitaisObtidos(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f266 != null)
				writer.writeString(getMaisValiasMobilNaoResid(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t8.f265 != null)
				writer.writeString(getEntidadesLicenciadasZFrancaMad(form), 1);
			else
				writer.writeString("0", 1);

			// Table 9 places the loss fields 383 to 385 between 303 and 309; their position
			// follows the layout, not the numbers.
			currentField++;
			if (form.t9.hasF301)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral1(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF302)
				writer.writeNumeric(Math.abs(getLucroTributavel_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF303)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedN_6_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF383)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF384)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF385)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF309)
				writer.writeNumeric(Math.abs(getDeducoes_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF310)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF311)
				writer.writeNumeric(Math.abs(getMatColectavel_Geral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF312)
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF313)
				writer.writeNumeric(Math.abs(getLucroTributavel_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF314)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF386)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF387)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF388)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF320)
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF321)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF322)
				writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF323)
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF324)
				writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF325)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF389)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF390)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF391)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF331)
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF332)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF333)
				writer.writeNumeric(Math.abs(getMateriaColectavel_Isencao(form)), 12);
			else
				writer.writeString("            ", 12);

			// The total taxable amount widens to 14 characters, unlike the 12-character values
			// around it.
			currentField++;
			if (form.t9.hasF346)
				writer.writeNumeric(Math.abs(getMatColectavelTotal(form)), 14);
			else
				writer.writeString("              ", 14);

			// Signed value with a 12-digit magnitude, 13 characters, unlike the 14-digit signed
			// totals elsewhere.
			currentField++;
			if (form.t9.hasF380) {
				if(getSomaAlgebrica(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSomaAlgebrica(form)), 12);
			} else
				writer.writeString("+            ", 13);

			currentField++;
			if (form.t9.hasF381)
				writer.writeNumeric(Math.abs(getLucrosDistribuidos(form)), 12);
			else
				writer.writeString("            ", 12);

			// Same 13-character signed layout as field 380, computed from getValorLiquido.
			currentField++;
			if (form.t9.hasF382) {
				if(getValorLiquido(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getValorLiquido(form)), 12);
			} else
				writer.writeString("+            ", 13);

			currentField++;
			if (form.t9.hasF400)
				writer.writeNumeric(Math.abs(getLucroTributavel_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF401)
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF392)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF393)
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF394)
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF407)
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF408)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t9.hasF409)
				writer.writeNumeric(Math.abs(getMateriaColectavel_Simpl(form)), 12);
			else
				writer.writeString("            ", 12);

			// This total is 15 characters wide, the widest unsigned numeric field in the record;
			// the blank form is fifteen spaces.
			currentField++;
			if (form.t9.hasF397)
				writer.writeNumeric(Math.abs(getTotal397A397B(form)), 15);
			else
				writer.writeString("               ", 15);

			currentField++;
			if (form.t10.hasF347a)
				writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF347b)
				writer.writeNumeric(Math.abs(getImpostoTxNormal(form)), 12);
			else
				writer.writeString("            ", 12);

			// A short three-character numeric field, padded with three spaces when absent.
			currentField++;
			if (form.t10.hasF348)
				writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)), 3);
			else
				writer.writeString("   ", 3);

			currentField++;
			if (form.t10.hasF349)
				writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF350)
				writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF370)
				writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)), 12);
			else
				writer.writeString("            ", 12);

			// Larger totals and results (351, 357, 358, 371, 361, 362, 367, 368) are 14 characters
			// wide; the blank padding has to match that width.
			currentField++;
			if (form.t10.hasF351)
				writer.writeNumeric(Math.abs(getColecta(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF353)
				writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF355)
				writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF356)
				writer.writeNumeric(Math.abs(getDeducoes_PagEspConta(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF357)
				writer.writeNumeric(Math.abs(getTotalDeducoes(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF358)
				writer.writeNumeric(Math.abs(getIrcLiquidado(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF371)
				writer.writeNumeric(Math.abs(getResultadoLiquidacao(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF359)
				writer.writeNumeric(Math.abs(getRetencoesFonte(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF360)
				writer.writeNumeric(Math.abs(getPagamentosConta(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF361)
				writer.writeNumeric(Math.abs(getIrcAPagar(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF362)
				writer.writeNumeric(Math.abs(getIrcARecuperar(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF363)
				writer.writeNumeric(Math.abs(getIrcExercAnteriores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF372)
				writer.writeNumeric(Math.abs(getReposicaoBeneficios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF364)
				writer.writeNumeric(Math.abs(getDerrama(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF365)
				writer.writeNumeric(Math.abs(getTribAutonomas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF366)
				writer.writeNumeric(Math.abs(getJurosCompensatorios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF366A)
				writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF366B)
				writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF369)
				writer.writeNumeric(Math.abs(getJurosMora(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF367)
				writer.writeNumeric(Math.abs(getTotalAPagar(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t10.hasF368)
				writer.writeNumeric(Math.abs(getTotalARecuperar(form)), 14);
			else
				writer.writeString("              ", 14);

			// Fields 373 and 374 are placed after the totals 367 and 368, so their position
			// follows the layout, not the field numbers.
			currentField++;
			if (form.t10.hasF373)
				writer.writeNumeric(Math.abs(getDerramaEstadual373(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t10.hasF374)
				writer.writeNumeric(Math.abs(getPagamentosAdicionaisPorConta(form)), 12);
			else
				writer.writeString("            ", 12);

			// The turnover totals of table 11 are 14 characters; the other amounts in this table
			// are 12.
			currentField++;
			if (form.t11.hasF410)
				writer.writeNumeric(Math.abs(getTotalProveitosExerc(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t11.hasF411)
				writer.writeNumeric(Math.abs(getVolNegociosExercAnt(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t11.hasF420)
				writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF421)
				writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF414)
				writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF415)
				writer.writeNumeric(Math.abs(getDespesasComAjudasCusto(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF416)
				writer.writeNumeric(Math.abs(getDiferencaPositiva(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t11.hasF417)
				writer.writeNumeric(Math.abs(getLucrosDistEntidades(form)), 12);
			else
				writer.writeString("            ", 12);

			// Date field within table 11, ten characters wide with ten spaces when missing, like
			// the other dates.
			currentField++;
			if (form.t11.f418 != null)
				writer.writeDate(getDataPartesSociais(form), "yyyy-MM-dd");
			else
				writer.writeString("          ", 10);

			currentField++;
			if (form.t11.hasF422)
				writer.writeNumeric(Math.abs(getIndemnizacoesCessacaoArt81N13(form)), 12);
			else
				writer.writeString("            ", 12);

			// One-character flag, written as "0" when the form gives no value.
			currentField++;
			if (form.t11.f423 != null)
				writer.writeString(getTratandoseDeMicroEntidadeIndique423(form), 1);
			else
				writer.writeString("0", 1);

			currentField++;
			if (form.t11.hasF424)
				writer.writeNumeric(Math.abs(getGastosOuEncargRelativosBonusRemuneracoes(form)), 12);
			else
				writer.writeString("            ", 12);

			// Table 7A begins with a signed 13-character value, laid out like field 201 of table
			// 7.
			currentField++;
			if (form.t7A.hasF701) {
				if(getResultLiquidoPeriodo(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)), 12);
			} else
				writer.writeString("+            ", 13);

			currentField++;
			if (form.t7A.hasF702)
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF703)
				writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF704)
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNRefletidas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF705)
				writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF706)
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF707)
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstrucao(form)), 12);
			else
				writer.writeString("            ", 12);

			// Signed total with a 14-digit magnitude, 15 characters, like fields 204 and 226.
			currentField++;
			if (form.t7A.hasF708) {
				if(getSoma708(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma708(form)), 14);
			} else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7A.hasF709)
				writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF710)
				writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF711)
				writer.writeNumeric(Math.abs(getVendasPrestacoesServicosPagDiferido(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF712)
				writer.writeNumeric(Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF713)
				writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF714)
				writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF715)
				writer.writeNumeric(Math.abs(getGastosBenefCessacaoEmprego(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF716)
				writer.writeNumeric(Math.abs(getGastosNDocumentados(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF717)
				writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF718)
				writer.writeNumeric(Math.abs(getAjustEInventarios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF719)
				writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF720)
				writer.writeNumeric(Math.abs(getAumentoDasDepreciacoesAtivos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF721)
				writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF722)
				writer.writeNumeric(Math.abs(getCredIncobraveisNAceitesGastos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF723)
				writer.writeNumeric(Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF724)
				writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF725)
				writer.writeNumeric(Math.abs(getImpostosDiferidos725(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF726)
				writer.writeNumeric(Math.abs(getEncargosEvidenciadosEmDoc(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF727)
				writer.writeNumeric(Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF728)
				writer.writeNumeric(Math.abs(getMultasCoimasJurosCompensatorios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF729)
				writer.writeNumeric(Math.abs(getIndeminizacoesPorEventosSeguraveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF730)
				writer.writeNumeric(Math.abs(getAjudasDeCustoEncargosComCompensacao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF731)
				writer.writeNumeric(Math.abs(getEncargosNDevidamenteDocumentados(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF732)
				writer.writeNumeric(Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF733)
				writer.writeNumeric(Math.abs(getEncargosComCombustiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF734)
				writer.writeNumeric(Math.abs(getJurosDeSuprimentos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF735)
				writer.writeNumeric(Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF736)
				writer.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF737)
				writer.writeNumeric(Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF738)
				writer.writeNumeric(Math.abs(getMaisValiaFiscalResultanteNoModeloDeMudancas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF739)
				writer.writeNumeric(Math.abs(getDifPositEntreValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF740)
				writer.writeNumeric(Math.abs(getDiferencaPositEntreValias(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF741)
				writer.writeNumeric(Math.abs(getAcrescimosPorNReinvestimento(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF742)
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF743)
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF744)
				writer.writeNumeric(Math.abs(getCorrecRelativasPrecosTransferencia(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF745)
				writer.writeNumeric(Math.abs(getDifPosValorPatrimonialTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF746)
				writer.writeNumeric(Math.abs(getPagamentoAEntNResidSujRegFiscal(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF747)
				writer.writeNumeric(Math.abs(getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF748)
				writer.writeNumeric(Math.abs(getSubcapitalizacao748(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF749)
				writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF750)
				writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF751)
				writer.writeNumeric(Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF752)
				writer.writeNumeric(Math.abs(getField752(form)), 12);
			else
				writer.writeString("            ", 12);

			// Signed total with a 14-digit magnitude, 15 characters; the blank form is "+"
			// followed by fourteen spaces.
			currentField++;
			if (form.t7A.hasF753) {
				if(getSoma753(form)>=0)
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				writer.writeNumeric(Math.abs(getSoma753(form)), 14);
			} else
				writer.writeString("+              ", 15);

			currentField++;
			if (form.t7A.hasF754)
				writer.writeNumeric(Math.abs(getDespesasOuEncargosDeProjEcon(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF755)
				writer.writeNumeric(Math.abs(getPrejFiscalImputado(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF756)
				writer.writeNumeric(Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF757)
				writer.writeNumeric(Math.abs(getVendasEPrestacoesServicos(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF758)
				writer.writeNumeric(Math.abs(getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF759)
				writer.writeNumeric(Math.abs(getAjustamentosNTributaveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF760)
				writer.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF761)
				writer.writeNumeric(Math.abs(getPagamOuColocDisposBenef(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF762)
				writer.writeNumeric(Math.abs(getReversaoDeAjustamentosEmInventarios(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF763)
				writer.writeNumeric(Math.abs(getDepreciacoesEAmortizacoesTrib(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF764)
				writer.writeNumeric(Math.abs(getReversaoDeProvisoesTribut(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF765)
				writer.writeNumeric(Math.abs(getRestituicaoDeImpNDedutiveis(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF766)
				writer.writeNumeric(Math.abs(getImpostosDiferidos766(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF767)
				writer.writeNumeric(Math.abs(getMaisValiasContabilisticas(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF768)
				writer.writeNumeric(Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF769)
				writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF770)
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumentosFinanceiros(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF771)
				writer.writeNumeric(Math.abs(getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF772)
				writer.writeNumeric(Math.abs(getCorrecPeloAdquirenteDoImovel(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF773)
				writer.writeNumeric(Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF774)
				writer.writeNumeric(Math.abs(getBeneficiosFiscais774(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF775)
				writer.writeNumeric(Math.abs(getField775(form)), 12);
			else
				writer.writeString("            ", 12);

			// Totals 776 to 778 are unsigned, 14 characters wide.
			currentField++;
			if (form.t7A.hasF776)
				writer.writeNumeric(Math.abs(getSoma776(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7A.hasF777)
				writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)), 14);
			else
				writer.writeString("              ", 14);

			currentField++;
			if (form.t7A.hasF778)
				writer.writeNumeric(Math.abs(getLucroTributavel778(form)), 14);
			else
				writer.writeString("              ", 14);

			// Fields 779 to 781 are the last in the record, after the totals of table 7A; new
			// fields go at the end only if the record layout puts them there.
			currentField++;
			if (form.t7A.hasF779)
				writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF780)
				writer.writeNumeric(Math.abs(getContribSectorBancario(form)), 12);
			else
				writer.writeString("            ", 12);

			currentField++;
			if (form.t7A.hasF781)
				writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)), 12);
			else
				writer.writeString("            ", 12);
		} catch (Exception e) {
			// Wraps any exception from a getter or the writer, including runtime ones such as a
			// null table on the form, and keeps the original as the cause; the number in brackets
			// is the 1-based index of the field that failed. Output already written for earlier
			// fields stays in the writer.
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}

}
