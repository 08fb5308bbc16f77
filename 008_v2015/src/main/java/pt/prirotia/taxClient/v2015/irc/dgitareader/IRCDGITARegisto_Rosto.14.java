package pt.prirotia.taxClient.v2015.irc.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Writes the fields of the Rosto record of the IRC DGITA file, in order,
 * to a variable-size writer, using values taken from the form and from the
 * file data map.
 */
public class IRCDGITARegisto_Rosto {

	public void writeTo( VariableSizeWriter writer, Rosto form, Map fileData )
	{
		int currentField = 0;
		
		try
		{
			int i = 0;
			
			currentField = ++i;
			//Campo 101 - Versão da Tabela de Registos
			writer.writeString(getVersao(),2);	
			
			currentField = ++i;
			//Campo 102 - Moeda
			writer.writeString(getTipoMoeda(),3);	
			
			currentField = ++i;
			//Campo 103 - Período de tributação de rosto De
			if(form.t1.f1a != null)
				writer.writeDate(getPeriodoDe(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 104 - Período de tributação de rosto A
			if(form.t1.f1b != null)
				writer.writeDate(getPeriodoA(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 105 - Exercício
			if(form.t1.hasF2)
				writer.writeNumeric(Math.abs(getExercicio(form)), 4);
			else
				writer.writeNumeric("", 4);
			
			currentField = ++i;
			//Campo 106 - Código do Repartição de Finanças 
			if(form.t2.f1 != null)
				writer.writeString(getCodRepFin(form), 4);	
			else
				writer.writeString("0000", 4);
			
			currentField = ++i;
			//Campo 107 - NIPC do Sujeito Passivo 
			if(form.t3.hasF2b)
				writer.writeNumeric(Math.abs(getNipc(form)), 9);
			else
				writer.writeNumeric("", 9);
			
			currentField = ++i;
			//Campo 108 - Tipo de Sujeito Passivo 
			if (form.t3.hasF3)
				writer.writeNumeric(Math.abs(getTipoSujPassivo(form)), 1);
			else
				writer.writeNumeric("", 1);
			
			currentField = ++i;
			//Campo 109 - Regime Geral 
			if(form.t3.f4a != null)
				writer.writeString(getRegGeral(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 110 - Regime de Isenção definitiva 
			if( form.t3.f4b != null )
				writer.writeString(getRegIsenDef(form),1);
			else
				writer.writeString("0",1);
			
			
			currentField = ++i;
			//Campo 111 - Regime de Isenção temporária 
			if (form.t3.f4c != null)
				writer.writeString(getRegIsenTemp(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 112 - Regime de Redução de Taxa 
			if (form.t3.f4d != null)
				writer.writeString(getRegRedTaxa(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 113 - Regime Simplificado 
			if (form.t3.f4e != null)
				writer.writeString(getRegSimpl(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 114 - Regime de Transparência Fiscal 
			if (form.t3.f4f != null)
				writer.writeString(getRegTranspFiscal(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 115 - Regime de Grupos de Sociedades 
			if (form.t3.f4g != null)
				writer.writeString(getRegGruposSoc(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 116 - NIPC da Sociedade Dominante 
			if (form.t3.hasF4h)
				writer.writeNumeric(Math.abs(getNipcDominante(form)),9);
			else
				writer.writeNumeric("",9);
			
			currentField = ++i;
			//Campo 117 - Regime do n.º 1 do Art. 80 
			if (form.t3.f4i != null)
				writer.writeString(getRegArt80N1(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 118 - Regime do n.º 7 do Art. 80 
			if (form.t3.f4j != null)
				writer.writeString(getRegArt80N7(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 119 - Tipo de Declaração 
			if (form.t4.hasF1)
				writer.writeNumeric(Math.abs(getTipoDecl(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Campo 120 - Data da Declaração de Substituição 
			if(form.t4.f7 != null )
				writer.writeDate(getDataDeclSubst(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);

			currentField = ++i;
			//Campo 121 - Declaração de Grupo 
			if( form.t4.f4a != null )
				writer.writeString(getDeclGrupo(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 122 - Declaração de Período de Liquidação 
			if( form.t4.f4b != null )
				writer.writeString(getDeclPeriodoLiq(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 123 - Declaração de Período de Cessação 
			if( form.t4.f4c != null )
				writer.writeString(getDeclPeriodoCess(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 124 - Declaração por Período Especial Antes 
			if( form.t4.f4d != null )
				writer.writeString(getDeclPerEspAntes(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 125 - Declaração por Período Especial Após 
			if( form.t4.f4e != null )
				writer.writeString(getDeclPerEspApos(form),1);
			else
				writer.writeString("0",1);
			
			
			currentField = ++i;
			//Campo 126 - Declaração do Exercício do Início de Tributação 
			if( form.t4.f4g != null )
				writer.writeString(getDeclExercInicioTrib(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 127 - Data de Cessação 
			if(form.t4.f4f != null )
				writer.writeDate(getDataCessacao(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 128 - Data de Transmissão 
			if(form.t4.f8 != null )
				writer.writeDate(getDataTransmissao(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 129 - Anexo A 
			if (fileData.get("anexoA") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoA(fileData)),1);
			
			currentField = ++i;
			//Campo 130 - Anexo B 
			if (fileData.get("anexoB") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoB(fileData)),1);
			
			currentField = ++i;
			//Campo 131 - Anexo C 
			if (fileData.get("anexoC") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoC(fileData)),1);
			
			currentField = ++i;
			//Campo 132 - Anexo D 
			if (fileData.get("anexoD") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoD(fileData)),1);
			
			currentField = ++i;
			//Campo 133 - NIF do Representante Legal 
			if(form.t5.hasF1)
				writer.writeNumeric(Math.abs(getNifRepLegal(form)), 9);
			else
				writer.writeNumeric("", 9);
			
			currentField = ++i;
			//Campo 134 - NIF do TOC
			if (form.t5.hasF2)
				writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
			else
				writer.writeNumeric("",9);
			
			currentField = ++i;
			//Campo 135 - Data de recepção do ficheiro
			if (fileData.get("dataRecepcao") == null)
				writer.writeString("0001-01-01",10);
			else
				writer.writeDate(getDataRecepcao(fileData), "yyyy-MM-dd");
			
			currentField = ++i;
			//Campo 136 - Tipo de Suporte
			if (fileData.get("tipoSuporte") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getTipoSuporte(fileData)), 1);
			
			currentField = ++i;
			//Campo 201 - Resultado liquido do exercício 
			if( form.t7.hasF201 )
			{
				if ( getResLiquidoExercicio(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				writer.writeNumeric(Math.abs(getResLiquidoExercicio(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			
			currentField = ++i;
			//Campo 202 - (+) Variações Patrimoniais Positivas não reflectidas no resultado liquido
			if( form.t7.hasF202 )
				writer.writeNumeric(Math.abs(getVarPatPosNaoReflectidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 203 - (-) Variações Patrimoniais Negativas não reflectidas no resultado liquido
			if( form.t7.hasF203 )
				writer.writeNumeric(Math.abs(getVarPatNegNaoReflectidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 204 - (=) Soma 
			if( form.t7.hasF204 )
			{
				if ( getSoma204(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				writer.writeNumeric(Math.abs(getSoma204(form)),14);
			}
			else 
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			
			currentField = ++i;
			//Campo 205 - Art. 6
			if( form.t7.hasF205 )
				writer.writeNumeric(Math.abs(getArtigo6(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 206 - Prémios de seguro
			if( form.t7.hasF206 )
				writer.writeNumeric(Math.abs(getPremiosSeguro(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 207 - Reintegrações e amortizações não aceites
			if( form.t7.hasF207 )
				writer.writeNumeric(Math.abs(getReintegracoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 208 - Provisoes não aceites
			if( form.t7.hasF208 )
				writer.writeNumeric(Math.abs(getProvisoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 209 - Realizações
			if( form.t7.hasF209 )
				writer.writeNumeric(Math.abs(getRealizacoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 210 - Quotizações, contribuições, donativos, etc.
			if( form.t7.hasF210 )
				writer.writeNumeric(Math.abs(getDonativos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 211 - IRC e outros impostos não dedutíveis
			if( form.t7.hasF211 )
				writer.writeNumeric(Math.abs(getIRCeOutros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 212 - Multas, coimas e juros compensatórios
			if( form.t7.hasF212 )
				writer.writeNumeric(Math.abs(getMultas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 213 - Indemnizações
			if( form.t7.hasF213 )
				writer.writeNumeric(Math.abs(getIndemnizacoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 214 - Despesas de confidencialidade
			if(form.t7.hasF214 )
				writer.writeNumeric(Math.abs(getDespesasConf(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 215 - Menos-valias realizadas
			if( form.t7.hasF215 )
				writer.writeNumeric(Math.abs(getMenosValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 216 - Mais-valias realizadas
			if( form.t7.hasF216 )
				writer.writeNumeric(Math.abs(getMaisValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 217 - Correcções relativas a crédito
			if( form.t7.hasF217 )
				writer.writeNumeric(Math.abs(getCorreccaoCredito(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 218 - Aumento de reintegrações e amortizações
			if( form.t7.hasF218 )
				writer.writeNumeric(Math.abs(getAumentoReintegracoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 220 - Importâncias devidas
			if( form.t7.hasF220 )
				writer.writeNumeric(Math.abs(getImportanciasDevidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 222 - Anulação do efeito do método de equivalência patrimonial
			if( form.t7.hasF222 )
				writer.writeNumeric(Math.abs(getAnulacaoMetodoPat(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 223 - Despesas com ajudas de custo
			if( form.t7.hasF223 )
				writer.writeNumeric(Math.abs(getDespesasAjudasCusto(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 224 - Correcções relativas a exercícios anteriores
			if( form.t7.hasF224 )
				writer.writeNumeric(Math.abs(getCorreccoesExercAnteriores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 251 - Correcções relativas a preços de transferência
			if( form.t7.hasF251 )
				writer.writeNumeric(Math.abs(getCorreccoesPrecosTransf(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 252 - Pagamentos a entidades não residentes 
			if( form.t7.hasF252 )
				writer.writeNumeric(Math.abs(getPagEntidadesNResidentes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 253 - Imputação de lucros de sociedades não residentes 
			if( form.t7.hasF253 )
				writer.writeNumeric(Math.abs(getInputLucrosSocNResidentes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 254 - Subcapitalização 
			if( form.t7.hasF254 )
				writer.writeNumeric(Math.abs(getSubcapitalizacao254(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 255 - Juros de suprimentos
			if( form.t7.hasF255 )
				writer.writeNumeric(Math.abs(getJurosSuprimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 256 - Despesas de combustiveis
			if( form.t7.hasF256 )
				writer.writeNumeric(Math.abs(getDespesasCombustiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 257 - Ajuste positivo
			if( form.t7.hasF257 )
				writer.writeNumeric(Math.abs(getAjustePositivo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 258 - Imposto constante em documentos
			if( form.t7.hasF258 )
				writer.writeNumeric(Math.abs(getImpConstantesDocs(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 259 - Custos associados à transmissão
			if( form.t7.hasF259 )
				writer.writeNumeric(Math.abs(getCustosTransmissao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 270 - Ajustamentos não dedutíveis
			if( form.t7.hasF270 )
				writer.writeNumeric(Math.abs(getAjustamentosNaoDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 271 - Impostos diferidos relativos a acréscimos patrimoniais
			if( form.t7.hasF271 )
				writer.writeNumeric(Math.abs(getImpostosDiferidosAcresc(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 274 - Mais-valias para efeitos de reinvestimento
			if( form.t7.hasF274 )
				writer.writeNumeric(Math.abs(getMaisValiasReinvestimento(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 275 - Acréscimos por não reinvestimento
			if( form.t7.hasF275 )
				writer.writeNumeric(Math.abs(getAcrescimoNaoReinvestimento(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 276 - Mais-valias registadas em contas transitórias
			if( form.t7.hasF276 )
				writer.writeNumeric(Math.abs(getMaisValiasTransit(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 225
			if( form.t7.hasF225 )
				writer.writeNumeric(Math.abs(getField225(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 226 - Soma
			if( form.t7.hasF226 )
			{
				if ( getSoma226(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				writer.writeNumeric(Math.abs(getSoma226(form)),14);
			}
			else
			{	
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			
			currentField = ++i;
			//Campo 227 - Prejuízo Fiscal imputado
			if( form.t7.hasF227 )
				writer.writeNumeric(Math.abs(getPrejuizoFiscalInputado(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 228 - Redução de provisões 
			if( form.t7.hasF228 )
				writer.writeNumeric(Math.abs(getReducaoProvisoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 229 - Mais Valias contabilísticas 
			if( form.t7.hasF229 )
				writer.writeNumeric(Math.abs(getMaisValiasContab(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 230 - Menos Valias contabilísticas 
			if( form.t7.hasF230 )
				writer.writeNumeric(Math.abs(getMenosValiasContab(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 231 - Restituição de Impostos 
			if( form.t7.hasF231 )
				writer.writeNumeric(Math.abs(getRestituicaoImpostos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 232 - Rendimentos do art. 46 
			if( form.t7.hasF232 )
				writer.writeNumeric(Math.abs(getRendimentosArt46(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 233 - Actualização de encargos 
			if( form.t7.hasF233 )
				writer.writeNumeric(Math.abs(getActualizacaoEncargos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 234 - Benefícios fiscais 
			if( form.t7.hasF234 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais234(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 235 - Anulação do efeito do método de equivalência patrimonial 
			if( form.t7.hasF235 )
				writer.writeNumeric(Math.abs(getAnulacaoMetodEquiv(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 236 - Realizações de utilidade social 
			if( form.t7.hasF236 )
				writer.writeNumeric(Math.abs(getRealizacoesUtilSocial(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 272 - Reversões relativas a activos tributados 
			if( form.t7.hasF272 )
				writer.writeNumeric(Math.abs(getReversoesActivosTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 273 - Impostos diferidos a deduzir 
			if( form.t7.hasF273 )
				writer.writeNumeric(Math.abs(getImpostosDiferidosDeduz(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 237 
			if( form.t7.hasF237 )
				writer.writeNumeric(Math.abs(getField237(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 277 - Encargos não documentados 
			if( form.t7.hasF277 )
				writer.writeNumeric(Math.abs(getEncargosNaoDocumentados(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 238 - Soma 
			if( form.t7.hasF238 )
				writer.writeNumeric(Math.abs(getSoma238(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 239 - Prejuízo para efeitos fiscais 
			if( form.t7.hasF239 )
				writer.writeNumeric(Math.abs(getPrejuizoEfeitosFiscais(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 240 - Lucro Tributável 
			if( form.t7.hasF240 )
				writer.writeNumeric(Math.abs(getLucroTributavel240(form)),14);
			else
				writer.writeString("              ",14);
				
			currentField = ++i;
			//Campo 242 - Estabelecimentos de ensino particular 
			if( form.t8.f242 != null )
				writer.writeString(getEstEnsinoParticular(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 245 - Incentivos fiscais
			if( form.t8.f245 != null )
				writer.writeString(getIncentivosFiscais(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 248 - Estatuto fiscal cooperativo
			if( form.t8.f248 != null )
				writer.writeString(getEstatutoFiscalCoop(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 260 - Entidades licenciadas na zona franca da Madeira
			if( form.t8.f260 != null )
				writer.writeString(getEntLicMadeira(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 247
			if( form.t8.f247 != null )
				writer.writeString(getField247(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 246 - Região Autónoma dos Açores 
			if( form.t8.f246 != null )
				writer.writeString(getRegAutAcores(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 249 - Região Autónoma da Madeira
			if( form.t8.f249 != null )
				writer.writeString(getRegAutMadeira(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 262 - Rendimentos Prediais obtidos por entidades
			if( form.t8.f262 != null )
				writer.writeString(getRendPrediaisEntidades(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 263 - Mais-Valias obtidas por entidades não residentes
			if( form.t8.f263 != null )
				writer.writeString(getMaisValiasNaoResidentes(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 264 - Rendimentos de capitais obtidos
			if( form.t8.f264 != null )
				writer.writeString(getRendimentosCapitaisObtidos(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 266 - Mais-valias mobiliárias obtidas por entidades não residentes
			if( form.t8.f266 != null )
				writer.writeString(getMaisValiasMobilNaoResid(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 265 - Entidades licenciadas na zona franca da Madeira
			if( form.t8.f265 != null )
				writer.writeString(getEntidadesLicenciadasZFrancaMad(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 301 - Prejuizos Fiscais deduzidos 
			if( form.t9.hasF301 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral1(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 302 - Lucro tributável
			if( form.t9.hasF302 )
				writer.writeNumeric(Math.abs(getLucroTributavel_Geral(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 303 - Prejuizos Fiscais deduzidos 
			if( form.t9.hasF303 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedN_6_Geral(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 383 - Prejuízos fiscais do Art. 69 
			if( form.t9.hasF383 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 384 - Prejuízos fiscais do Art. 15 
			if( form.t9.hasF384 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 385 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF385 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 309 - (-) Deduções 
			if( form.t9.hasF309 )
				writer.writeNumeric(Math.abs(getDeducoes_Geral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 310 -  (-) Benefícios Fiscais
			if( form.t9.hasF310 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Geral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 311 - Matéria Colectável
			if( form.t9.hasF311 )
				writer.writeNumeric(Math.abs(getMatColectavel_Geral(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 312 - Prejuízo Fiscal
			if( form.t9.hasF312 )
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 313 - Lucro tributável
			if( form.t9.hasF313 )
				writer.writeNumeric(Math.abs(getLucroTributavel_RedTx(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 314 - Prejuízos Fiscais deduzidos 
			if( form.t9.hasF314 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegGeral(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 386 - Prejuízos fiscais do Art. 69 
			if( form.t9.hasF386 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 387 - Prejuízos fiscais do Art. 15 
			if( form.t9.hasF387 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 388 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF388 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 320 - (-) Deduções
			if( form.t9.hasF320 )
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 321 -  (-) Benefícios Fiscais
			if( form.t9.hasF321 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_RedTx(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 322 - Matéria Colectável
			if( form.t9.hasF322 )
				writer.writeNumeric(Math.abs(getMateriaColectavel_RedTx(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 323 - Prejuízo Fiscal
			if( form.t9.hasF323 )
				writer.writeNumeric(Math.abs(getPrejuizoFiscal_Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 324 - Lucro tributável
			if( form.t9.hasF324 )
				writer.writeNumeric(Math.abs(getLucroTributavel_Isencao(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 325 - Prejuízos Fiscais deduzidos 
			if( form.t9.hasF325 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_ComIsensao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 389 - Prejuízos fiscais do Art. 69
			if( form.t9.hasF389 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 390 - Prejuízos fiscais do Art. 15
			if( form.t9.hasF390 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 391 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF391 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisIsencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 331 - (-) Deduções
			if( form.t9.hasF331 )
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 332 -  (-) Benefícios Fiscais
			if( form.t9.hasF332 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Isencao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 333 -  (=) Matéria Colectável
			if( form.t9.hasF333 )
				writer.writeNumeric(Math.abs(getMateriaColectavel_Isencao(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 346 - (=) Matéria Colectável Total 
			if( form.t9.hasF346 )
				writer.writeNumeric(Math.abs(getMatColectavelTotal(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 380 - Soma Algébrica 
			if( form.t9.hasF380 )
			{
				if ( getSomaAlgebrica(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
					
				writer.writeNumeric(Math.abs(getSomaAlgebrica(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			currentField = ++i;
			//Campo 381 - Lucros Distribuídos 
			if( form.t9.hasF381 )
				writer.writeNumeric(Math.abs(getLucrosDistribuidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 382 - Valor Líquido
			if( form.t9.hasF382 )
			{
				if ( getValorLiquido(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
					
				writer.writeNumeric(Math.abs(getValorLiquido(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			currentField = ++i;
			//Campo 400 - Lucro tributável
			if( form.t9.hasF400 )
				writer.writeNumeric(Math.abs(getLucroTributavel_Simpl(form)),12);
			else
				writer.writeString("            ",12);
			
			currentField = ++i;
			//Campo 401 - Prejuízos Fiscais deduzidos 
			if( form.t9.hasF401 )
				writer.writeNumeric(Math.abs(getPrejFiscaisDedut_RegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 392 - Prejuízos fiscais do Art. 69
			if( form.t9.hasF392 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt69RegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 393 - Prejuízos fiscais do Art. 15
			if( form.t9.hasF393 )
				writer.writeNumeric(Math.abs(getPrejFiscaisArt15RegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 394 - Prejuízos fiscais não dedutíveis
			if( form.t9.hasF394 )
				writer.writeNumeric(Math.abs(getPrejFiscaisNaoDedutiveisRegSimp(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 407 - Deduções
			if( form.t9.hasF407 )
				writer.writeNumeric(Math.abs(getDeducoes_PrejFiscDed_Simpl(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 408 - Benefícios fiscais
			if( form.t9.hasF408 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais_Simpl(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 409 - Matéria Colectável 
			if( form.t9.hasF409 )
				writer.writeNumeric(Math.abs(getMateriaColectavel_Simpl(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 397 - Total 397A e 397B 
			if( form.t9.hasF397 )
				writer.writeNumeric(Math.abs(getTotal397A397B(form)),15);
			else
				writer.writeNumeric("",15);
			
			currentField = ++i;
			//Campo 347-A - (+) Imposto à taxa normal (Art. 80, n.º 1)
			if( form.t10.hasF347a )
				writer.writeNumeric(Math.abs(getImpostoTxNormalArt80N1(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 347-B - (+) Imposto à taxa normal
			if( form.t10.hasF347b )
				writer.writeNumeric(Math.abs(getImpostoTxNormal(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 348 - Taxa reduzida
			if( form.t10.hasF348 )
				writer.writeNumeric(Math.abs(getImpostoTxReduzida_Tx(form)),3);
			else
				writer.writeNumeric("",3);
			
			currentField = ++i;
			//Campo 349 - (+) Imposto à taxa reduzida
			if( form.t10.hasF349 )
				writer.writeNumeric(Math.abs(getImpostoTxReduzida(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 350 - (+) Imposto à taxa da Região Autónoma dos Açores
			if( form.t10.hasF350 )
				writer.writeNumeric(Math.abs(getImpostoTxRegAutAcores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 370 - (+) Imposto à taxa da Região Autónoma da Madeira
			if( form.t10.hasF370 )
				writer.writeNumeric(Math.abs(getImpostoTxRegAutMadeira(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 351 - (=) Colecta 
			if( form.t10.hasF351 )
				writer.writeNumeric(Math.abs(getColecta(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 353 - (-) Deduções por dupla tributação internacional
			if( form.t10.hasF353 )
				writer.writeNumeric(Math.abs(getDeducoes_DuplaTribInt(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 355 - (-) Deduções por benefícios fiscais
			if( form.t10.hasF355 )
				writer.writeNumeric(Math.abs(getDeducoes_BenefFiscais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 356 - (-) Deduções por pagamentos especiais por conta
			if( form.t10.hasF356 )
				writer.writeNumeric(Math.abs(getDeducoes_PagEspConta(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 357 - (=) Total das Deduções
			if( form.t10.hasF357 )
				writer.writeNumeric(Math.abs(getTotalDeducoes(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 358 - (=) IRC Liquidado
			if( form.t10.hasF358 )
				writer.writeNumeric(Math.abs(getIrcLiquidado(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 371 - Resultado da Liquidação
			if( form.t10.hasF371 )
				writer.writeNumeric(Math.abs(getResultadoLiquidacao(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 359 - (-) Retenções na fonte
			if( form.t10.hasF359 )
				writer.writeNumeric(Math.abs(getRetencoesFonte(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 360 - (-) Pagamentos por conta 
			if( form.t10.hasF360 )
				writer.writeNumeric(Math.abs(getPagamentosConta(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 361 - (=) IRC a Pagar
			if( form.t10.hasF361 )
				writer.writeNumeric(Math.abs(getIrcAPagar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 362 - (=) IRC a Recuperar
			if( form.t10.hasF362 )
				writer.writeNumeric(Math.abs(getIrcARecuperar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 363 - (+) IRC de Exercícios anteriores
			if( form.t10.hasF363 )
				writer.writeNumeric(Math.abs(getIrcExercAnteriores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 372 - (+) Reposição de benefícios
			if( form.t10.hasF372 )
				writer.writeNumeric(Math.abs(getReposicaoBeneficios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 364 - Derrama
			if( form.t10.hasF364 )
				writer.writeNumeric(Math.abs(getDerrama(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 365 - (+) Tributações Autónomas
			if( form.t10.hasF365 )
				writer.writeNumeric(Math.abs(getTribAutonomas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 366 - (+) Juros compensatórios
			if( form.t10.hasF366 )
				writer.writeNumeric(Math.abs(getJurosCompensatorios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 366-A - (+) Juros compensatórios por atraso na entrega
			if( form.t10.hasF366A )
				writer.writeNumeric(Math.abs(getJurosCompensaAtrasoEntr(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 366-B - (+) Juros compensatórios por outros motivos
			if( form.t10.hasF366B )
				writer.writeNumeric(Math.abs(getJurosCompensaOutrosMotiv(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 369 - Juros de mora 
			if( form.t10.hasF369 )
				writer.writeNumeric(Math.abs(getJurosMora(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 367 - (=) TOTAL A PAGAR
			if( form.t10.hasF367 )
				writer.writeNumeric(Math.abs(getTotalAPagar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 368 - (=) TOTAL A RECUPERAR
			if( form.t10.hasF368 )
				writer.writeNumeric(Math.abs(getTotalARecuperar(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 373 - Derrama Estadual
			if( form.t10.hasF373 )
				writer.writeNumeric(Math.abs(getDerramaEstadual373(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 374 - Pagamentos adicionais por conta
			if( form.t10.hasF374 )
				writer.writeNumeric(Math.abs(getPagamentosAdicionaisPorConta(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 410 - Total de proveitos do exercício
			if( form.t11.hasF410 )
				writer.writeNumeric(Math.abs(getTotalProveitosExerc(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 411 - Volume de negócios do exercício anterior
			if( form.t11.hasF411 )
				writer.writeNumeric(Math.abs(getVolNegociosExercAnt(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 420 - (+) Encargos com viaturas (n.º 3 do art. 88)
			if( form.t13.hasF420 )
				writer.writeNumeric(Math.abs(getEncargosViatArt88N3(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 421 - (+) Encargos com viaturas (n.º 4 do art. 88)
			if( form.t13.hasF421 )
				writer.writeNumeric(Math.abs(getEncargosViatArt88N4(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 414 - (+) Despesas de representação
			if( form.t13.hasF414 )
				writer.writeNumeric(Math.abs(getDespesasRepresentacao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 415 - (+) Despesas com ajudas de custo
			if( form.t13.hasF415 )
				writer.writeNumeric(Math.abs(getDespesasComAjudasCusto(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 416 - Diferença positiva
			if( form.t11.hasF416 )
				writer.writeNumeric(Math.abs(getDiferencaPositiva(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 417 - (+) Lucros distribuídos a entidades
			if( form.t13.hasF417 )
				writer.writeNumeric(Math.abs(getLucrosDistEntidades(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 418 - Data das partes sociais
			if( form.t11.f418 != null )
				writer.writeDate(getDataPartesSociais(form), "yyyy-MM-dd");
			else
				writer.writeString("0001-01-01",10);
			
			currentField = ++i;
			//Campo 422 - (+) Indemnizações por cessação de funções
			if( form.t13.hasF422 )
				writer.writeNumeric(Math.abs(getIndemnizacoesCessacaoArt81N13(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 423 - Tratando-se de micro entidade
			if( form.t11.f423 != null )
				writer.writeString(getTratandoseDeMicroEntidadeIndique423(form),1);
			else
				writer.writeString("0",1);
			
			currentField = ++i;
			//Campo 424 - (+) Gastos ou encargos relativos a bónus e outras remunerações
			if( form.t13.hasF424 )
				writer.writeNumeric(Math.abs(getGastosOuEncargRelativosBonusRemuneracoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 701 - Resultado Líquido do Período
			if( form.t7A.hasF701 )
			{	
				if ( getResultLiquidoPeriodo(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
					
				writer.writeNumeric(Math.abs(getResultLiquidoPeriodo(form)),12);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",12);
			}
			
			
			currentField = ++i;
			//Campo 702 - Variações Patrimoniais Positivas não Reflectidas no Resultado Líquido
			if( form.t7A.hasF702 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNReflet(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 703 - Variações Patrimoniais Positivas
			if( form.t7A.hasF703 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimPos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 704 - Variações Patrimoniais Positivas não reflectidas no Resultado Líquido
			if( form.t7A.hasF704 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimPosNRefletidas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 705 - Variações Patrimoniais Negativas
			if( form.t7A.hasF705 )
				writer.writeNumeric(Math.abs(getVariacoesPatrimNeg(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 706 - Alteração do regime fiscal dos contratos de construção
			if( form.t7A.hasF706 )
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstr(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 707 - Alteração do regime fiscal dos contratos de construção
			if( form.t7A.hasF707 )
				writer.writeNumeric(Math.abs(getAltRegimeFicalContratConstrucao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 708 - Soma
			if( form.t7A.hasF708 )
			{
				if ( getSoma708(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
				
				writer.writeNumeric(Math.abs(getSoma708(form)),14);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			currentField = ++i;
			//Campo 709 - Matéria Colectável relativa ao Lucro Tributável
			if( form.t7A.hasF709 )
				writer.writeNumeric(Math.abs(getMatColetavelLucroTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 710 - Correcções relativas a períodos de tributação anteriores
			if( form.t7A.hasF710 )
				writer.writeNumeric(Math.abs(getCorrecRelPeriodosTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 711 - Vendas/prestações de serviços com pagamento diferido
			if( form.t7A.hasF711 )
				writer.writeNumeric(Math.abs(getVendasPrestacoesServicosPagDiferido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 712 - Anulação dos efeitos do método da equivalência patrimonial
			if( form.t7A.hasF712 )
				writer.writeNumeric(Math.abs(getAnulacaoEfeitosMetodoEquiPatrim(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 713 - Ajustamentos não dedutíveis
			if( form.t7A.hasF713 )
				writer.writeNumeric(Math.abs(getAjustNDedutiveisDecorr(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 714 - Pagamentos com base em acções
			if( form.t7A.hasF714 )
				writer.writeNumeric(Math.abs(getPagComBaseAcoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 715 - Gastos com benefícios de cessação de emprego
			if( form.t7A.hasF715 )
				writer.writeNumeric(Math.abs(getGastosBenefCessacaoEmprego(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 716 - Gastos não documentados
			if( form.t7A.hasF716 )
				writer.writeNumeric(Math.abs(getGastosNDocumentados(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 717 - Gastos com transmissões onerosas
			if( form.t7A.hasF717 )
				writer.writeNumeric(Math.abs(getGastosCTransmOnerosa(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 718 - Ajustamentos em inventários
			if( form.t7A.hasF718 )
				writer.writeNumeric(Math.abs(getAjustEInventarios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 719 - Depreciações e amortizações
			if( form.t7A.hasF719 )
				writer.writeNumeric(Math.abs(getDepreciacoesAmortizacoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 720 - Aumento das depreciações de activos
			if( form.t7A.hasF720 )
				writer.writeNumeric(Math.abs(getAumentoDasDepreciacoesAtivos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 721 - Provisões não dedutíveis
			if( form.t7A.hasF721 )
				writer.writeNumeric(Math.abs(getProvisoesNDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 722 - Créditos incobráveis não aceites como gastos
			if( form.t7A.hasF722 )
				writer.writeNumeric(Math.abs(getCredIncobraveisNAceitesGastos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 723 - Realizações de utilidade social não dedutíveis
			if( form.t7A.hasF723 )
				writer.writeNumeric(Math.abs(getRealizacoesDeUtilSocialNDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 724 - Outros impostos que incidam sobre terceiros
			if( form.t7A.hasF724 )
				writer.writeNumeric(Math.abs(getOutrosImpostosQueIncidam(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			// Campo 725 - Impostos diferidos
			if( form.t7A.hasF725 )
				writer.writeNumeric(Math.abs(getImpostosDiferidos725(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 726 - Encargos evidenciados em documentos
			if( form.t7A.hasF726 )
				writer.writeNumeric(Math.abs(getEncargosEvidenciadosEmDoc(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 727 - Impostos e outros encargos sobre terceiros
			if( form.t7A.hasF727 )
				writer.writeNumeric(Math.abs(getImpostosEOutrosEncargosSobreTErceiros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 728 - Multas, coimas e juros compensatórios
			if( form.t7A.hasF728 )
				writer.writeNumeric(Math.abs(getMultasCoimasJurosCompensatorios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 729 - Indemnizações por eventos seguráveis
			if( form.t7A.hasF729 )
				writer.writeNumeric(Math.abs(getIndeminizacoesPorEventosSeguraveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 730 - Ajudas de custo e encargos com compensação
			if( form.t7A.hasF730 )
				writer.writeNumeric(Math.abs(getAjudasDeCustoEncargosComCompensacao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 731 - Encargos não devidamente documentados
			if( form.t7A.hasF731 )
				writer.writeNumeric(Math.abs(getEncargosNDevidamenteDocumentados(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 732 - Encargos com aluguer de viaturas sem condutor
			if( form.t7A.hasF732 )
				writer.writeNumeric(Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 733 - Encargos com combustíveis
			if( form.t7A.hasF733 )
				writer.writeNumeric(Math.abs(getEncargosComCombustiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 734 - Juros de suprimentos
			if( form.t7A.hasF734 )
				writer.writeNumeric(Math.abs(getJurosDeSuprimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 735 - Gastos não dedutíveis relativos a partes de capital
			if( form.t7A.hasF735 )
				writer.writeNumeric(Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 736 - Menos-valias contabilísticas
			if( form.t7A.hasF736 )
				writer.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 737 - Outras perdas relativas a partes de capital
			if( form.t7A.hasF737 )
				writer.writeNumeric(Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 738 - Mais-valia fiscal resultante da mudança de modelo
			if( form.t7A.hasF738 )
				writer.writeNumeric(Math.abs(getMaisValiaFiscalResultanteNoModeloDeMudancas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 739 - Diferença positiva entre valias
			if( form.t7A.hasF739 )
				writer.writeNumeric(Math.abs(getDifPositEntreValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 740 - Diferença positiva entre valias
			if( form.t7A.hasF740 )
				writer.writeNumeric(Math.abs(getDiferencaPositEntreValias(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 741 - Acréscimos por não reinvestimento
			if( form.t7A.hasF741 )
				writer.writeNumeric(Math.abs(getAcrescimosPorNReinvestimento(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 742 - Mais-valias fiscais do regime transitório
			if( form.t7A.hasF742 )
				writer.writeNumeric(Math.abs(getMaisValiasFiscaisRegimeTransitorio(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 743 - Correcções relativas a instrumentos financeiros derivados
			if( form.t7A.hasF743 )
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumFinanceirosDeriv(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 744 - Correcções relativas a preços de transferência
			if( form.t7A.hasF744 )
				writer.writeNumeric(Math.abs(getCorrecRelativasPrecosTransferencia(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 745 - Diferença positiva do valor patrimonial tributário
			if( form.t7A.hasF745 )
				writer.writeNumeric(Math.abs(getDifPosValorPatrimonialTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 746 - Pagamentos a entidades não residentes sujeitas a regime fiscal privilegiado
			if( form.t7A.hasF746 )
				writer.writeNumeric(Math.abs(getPagamentoAEntNResidSujRegFiscal(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 747 - Imputação de lucros de sociedade não residente sujeita a regime fiscal privilegiado
			if( form.t7A.hasF747 )
				writer.writeNumeric(Math.abs(getImputacaoDeLucrosDeSocNResidSujRegFiscal(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 748 - Subcapitalização
			if( form.t7A.hasF748 )
				writer.writeNumeric(Math.abs(getSubcapitalizacao748(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 749 - Correcções nos casos de crédito
			if( form.t7A.hasF749 )
				writer.writeNumeric(Math.abs(getCorrecNosCasosDeCredito(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 750 - Correcções resultantes da opção
			if( form.t7A.hasF750 )
				writer.writeNumeric(Math.abs(getCorrecResultantesDaOpcao(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 751 - Donativos não previstos ou além dos limites legais
			if( form.t7A.hasF751 )
				writer.writeNumeric(Math.abs(getDonatNPrevistosOuAlemDosLimLegais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 752
			if( form.t7A.hasF752 )
				writer.writeNumeric(Math.abs(getField752(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 753 - Soma
			if( form.t7A.hasF753 )
			{
				if ( getSoma753(form) >= 0 )
					writer.writeNumeric("+", 1);
				else
					writer.writeNumeric("-", 1);
				
					
				writer.writeNumeric(Math.abs(getSoma753(form)),14);
			}
			else
			{
				writer.writeNumeric("+", 1);
				writer.writeNumeric("",14);
			}
			
			currentField = ++i;
			//Campo 754 - Despesas ou encargos de projectos económicos
			if( form.t7A.hasF754 )
				writer.writeNumeric(Math.abs(getDespesasOuEncargosDeProjEcon(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 755 - Prejuízo fiscal imputado
			if( form.t7A.hasF755 )
				writer.writeNumeric(Math.abs(getPrejFiscalImputado(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 756 - Correcções relativas a períodos de tributação anteriores
			if( form.t7A.hasF756 )
				writer.writeNumeric(Math.abs(getCorrecRelativasAPeriodosDeTribAnteriores(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 757 - Vendas e prestações de serviços
			if( form.t7A.hasF757 )
				writer.writeNumeric(Math.abs(getVendasEPrestacoesServicos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 758 - Anulação dos efeitos do método da equivalência patrimonial
			if( form.t7A.hasF758 )
				writer.writeNumeric(Math.abs(getAnulacaoDosEfeitosDoMetodoDaEquivPatrim(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 759 - Ajustamentos não tributáveis
			if( form.t7A.hasF759 )
				writer.writeNumeric(Math.abs(getAjustamentosNTributaveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 760 - Pagamentos com base em acções
			if( form.t7A.hasF760 )
				writer.writeNumeric(Math.abs(getPagamentosComBaseEmAccoes(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 761 - Pagamento ou colocação à disposição de benefícios
			if( form.t7A.hasF761 )
				writer.writeNumeric(Math.abs(getPagamOuColocDisposBenef(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 762 - Reversão de ajustamentos em inventários
			if( form.t7A.hasF762 )
				writer.writeNumeric(Math.abs(getReversaoDeAjustamentosEmInventarios(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 763 - Depreciações e amortizações tributadas
			if( form.t7A.hasF763 )
				writer.writeNumeric(Math.abs(getDepreciacoesEAmortizacoesTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 764 - Reversão de provisões tributadas
			if( form.t7A.hasF764 )
				writer.writeNumeric(Math.abs(getReversaoDeProvisoesTribut(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 765 - Restituição de impostos não dedutíveis
			if( form.t7A.hasF765 )
				writer.writeNumeric(Math.abs(getRestituicaoDeImpNDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 766 - Impostos diferidos
			if( form.t7A.hasF766 )
				writer.writeNumeric(Math.abs(getImpostosDiferidos766(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 767 - Mais-valias contabilísticas
			if( form.t7A.hasF767 )
				writer.writeNumeric(Math.abs(getMaisValiasContabilisticas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 768 - Menos-valia fiscal resultante da mudança de modelo 
			if( form.t7A.hasF768 )
				writer.writeNumeric(Math.abs(getMenosValiaFiscalResultantedeMudNoMod(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 769 - Diferença negativa entre valias fiscais 
			if( form.t7A.hasF769 )
				writer.writeNumeric(Math.abs(getDifNegatEntreValiasFiscais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 770 - Correcções relativas a instrumentos financeiros
			if( form.t7A.hasF770 )
				writer.writeNumeric(Math.abs(getCorrecRelativasAInstrumentosFinanceiros(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 771 - Eliminação da dupla tributação económica dos lucros distribuídos
			if( form.t7A.hasF771 )
				writer.writeNumeric(Math.abs(getEliminacaoDaDuplaTributacaoEconomicaDosLucrosDist(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 772 - Correcções pelo adquirente do imóvel
			if( form.t7A.hasF772 )
				writer.writeNumeric(Math.abs(getCorrecPeloAdquirenteDoImovel(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 773 - Correcções resultantes da opção pelo regime
			if( form.t7A.hasF773 )
				writer.writeNumeric(Math.abs(getCorrecResultantesdaOpcaoPeloReg(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 774 - Benefícios fiscais 
			if( form.t7A.hasF774 )
				writer.writeNumeric(Math.abs(getBeneficiosFiscais774(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			// Campo 775
			if( form.t7A.hasF775 )
				writer.writeNumeric(Math.abs(getField775(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 776 - Soma
			if( form.t7A.hasF776 )
				writer.writeNumeric(Math.abs(getSoma776(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 777 - Prejuízo para efeitos fiscais
			if( form.t7A.hasF777 )
				writer.writeNumeric(Math.abs(getPrejuizoParaEfeitosFiscais(form)),14);
			else
				writer.writeNumeric("",14);
			
			currentField = ++i;
			//Campo 778 - Lucro Tributável
			if( form.t7A.hasF778 )
				writer.writeNumeric(Math.abs(getLucroTributavel778(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 779 - Encargos financeiros não dedutíveis (n.º 2 do artigo 32)
			if( form.t7A.hasF779 )
				writer.writeNumeric(Math.abs(getEncargFinanNDedutArt32N2(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 780 - Contribuição sobre o sector bancário
			if( form.t7A.hasF780 )
				writer.writeNumeric(Math.abs(getContribSectorBancario(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 781 - Perdas por imparidade
			if( form.t7A.hasF781 )
				writer.writeNumeric(Math.abs(getPerdasImparidadeTrib(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 3A1 - Qualificação como PME
			if( form.t3.hasF3A1 )
				writer.writeNumeric(Math.abs(getQualificacaoPME(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Campo 4A1 - Transferência de residência / cessação de actividade
			if( form.t3.hasF4A1 )
				writer.writeNumeric(Math.abs(getTransfResideCessacaoAct(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Anexo E
			if (fileData.get("anexoE") == null)
				writer.writeNumeric("",1);
			else
				writer.writeNumeric(Math.abs(getAnexoE(fileData)),1);
			
			currentField = ++i;
			//Campo 782 - Gastos com inventários e fornecimentos
			if( form.t7A.hasF782 )
				writer.writeNumeric(Math.abs(getGastosInventariosFornecimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 783 - Despesas ilícitas
			if( form.t7A.hasF783 )
				writer.writeNumeric(Math.abs(getDespesasIlicitas(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 784 - Encargos com barcos de recreio e aeronaves
			if( form.t7A.hasF784 )
				writer.writeNumeric(Math.abs(getEncargosBarcosRecreiosAeronaves(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 785 - Contribuição extraordinária sobre o sector energético
			if( form.t7A.hasF785 )
				writer.writeNumeric(Math.abs(getContribuicaoExtraordinariaSetorEnergetico(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 786 - Outras perdas relativas a instrumentos de capital
			if( form.t7A.hasF786 )
				writer.writeNumeric(Math.abs(getOutrasPerdasInstrumentosCapita(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 787 - Prejuízos de estabelecimentos estáveis situados fora do território português
			if( form.t7A.hasF787 )
				writer.writeNumeric(Math.abs(getPrejuizosEstabelecimentosEstaveisFora(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 788 - Correcções nos casos de crédito de imposto
			if( form.t7A.hasF788 )
				writer.writeNumeric(Math.abs(getCorrecoesCasosCreditoImposto(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 789 - Transferência de residência para outro estado membro da União Europeia
			if( form.t7A.hasF789 )
				writer.writeNumeric(Math.abs(getTransfResidOutroEstadoEU(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 790 - Transferência de residência para fora da União Europeia
			if( form.t7A.hasF790 )
				writer.writeNumeric(Math.abs(getTransfResidForaEU(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 791 - Gastos com inventários e fornecimentos
			if( form.t7A.hasF791 )
				writer.writeNumeric(Math.abs(getGastosInventariosEFornecimentos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 792 - Gasto fiscal com activos intangíveis
			if( form.t7A.hasF792 )
				writer.writeNumeric(Math.abs(getGastoFiscalAtivosIntangiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 793 - Rendimentos de patentes e outros direitos
			if( form.t7A.hasF793 )
				writer.writeNumeric(Math.abs(getRendimentosPatentesEOutrosDireitos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 794 - Lucros dos estabelecimentos estáveis situados fora do território português
			if( form.t7A.hasF794 )
				writer.writeNumeric(Math.abs(getLucrosEstabelecimentosEstaveisSituadosFora(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 795 - Reporte dos gastos de financiamento líquidos
			if( form.t7A.hasF795 )
				writer.writeNumeric(Math.abs(getReporteGastosFinanciamentoLiquidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 796 - Transferência de residência / afectação de elementos patrimoniais
			if( form.t7A.hasF796 )
				writer.writeNumeric(Math.abs(getTransfResidAfetacaoElementosPatrimoniais(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 395 - Gastos de financiamento líquidos
			if( form.t9.hasF395 )
				writer.writeNumeric(Math.abs(getGastosFinanciamentoLiquidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 399 - Colectividades desportivas - dedução de importâncias
			if( form.t9.hasF399 )
				writer.writeNumeric(Math.abs(getColetividadesDesportivasDeducaoImpotancias(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 378 - (=) Coleta Total
			if( form.t10.hasF378 )
				writer.writeNumeric(Math.abs(getColetaTotal(form)),14);
			else
				writer.writeString("              ",14);
			
			currentField = ++i;
			//Campo 375 - Dupla tributação económica internacional
			if( form.t10.hasF375 )
				writer.writeNumeric(Math.abs(getDuplaTributacaoEconomicaInternacional(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 379 - Dupla tributação jurídica internacional
			if( form.t10.hasF379 )
				writer.writeNumeric(Math.abs(getDuplaTributJuridicaInternacional(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 10B - Modalidade de pagamento do imposto correspondente
			if( form.t10.hasF10B )
				writer.writeNumeric(Math.abs(getModalidadePagamentoImpostoCorrespondente(form)),1);
			else
				writer.writeNumeric("",1);
			
			currentField = ++i;
			//Campo 377A - IRC e derrama estadual - valor do pagamento diferido
			if( form.t10.hasF377A )
				writer.writeNumeric(Math.abs(getIRCderramaEstadualValorPagamentoDiferido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 377B - Derrama municipal - valor do pagamento diferido
			if( form.t10.hasF377B )
				writer.writeNumeric(Math.abs(getDerramaMunicipalValorPagamentoDiferido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 377 - Total dos pagamentos diferidos
			if( form.t10.hasF377 )
				writer.writeNumeric(Math.abs(getTotalPagamentosDiferidos(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 430 - Total a pagar
			if( form.t10.hasF430 )
				writer.writeNumeric(Math.abs(getTotalAPagar430(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 431 - Total a recuperar
			if( form.t10.hasF431 )
				writer.writeNumeric(Math.abs(getTotalARecuperar430(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 425 - (+) Encargos não dedutíveis 
			if( form.t13.hasF425 )
				writer.writeNumeric(Math.abs(getEncargosNaoDedutiveis(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 426 - (+) Encargos com viaturas 
			if( form.t13.hasF426 )
				writer.writeNumeric(Math.abs(getEncargosViaturas1(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 427 - (+) Encargos com viaturas 
			if( form.t13.hasF427 )
				writer.writeNumeric(Math.abs(getEncargosViaturas2(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 428 - (+) Encargos com viaturas 
			if( form.t13.hasF428 )
				writer.writeNumeric(Math.abs(getEncargosViaturas3(form)),12);
			else
				writer.writeNumeric("",12);
			
			
			currentField = ++i;
			//Campo 3-A
			if( form.t14.hasF3A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTSaldoNaoDeduzido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 6-A
			if( form.t14.hasF6A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTCreditoImpostoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 7-A
			if( form.t14.hasF7A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 8-A
			if( form.t14.hasF8A )
				writer.writeNumeric(Math.abs(getTotalCIDTJIcomCDTSaldoTransita(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 3-B
			if( form.t14.hasF3B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTSaldoNaoDeduzido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 6-B
			if( form.t14.hasF6B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTCreditoImpostoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 7-B
			if( form.t14.hasF7B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 8-B
			if( form.t14.hasF8B )
				writer.writeNumeric(Math.abs(getTotalCIDTJIsemCDTSaldoTransita(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 3-C
			if( form.t14.hasF3C )
				writer.writeNumeric(Math.abs(getTotalCIDTJISaldoNaoDeduzido(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 6-C
			if( form.t14.hasF6C )
				writer.writeNumeric(Math.abs(getTotalCIDTJICreditoImpostoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 7-C
			if( form.t14.hasF7C )
				writer.writeNumeric(Math.abs(getTotalCIDTJIDeducaoNoPeriodo(form)),12);
			else
				writer.writeNumeric("",12);
			
			currentField = ++i;
			//Campo 8-C
			if( form.t14.hasF8C )
				writer.writeNumeric(Math.abs(getTotalCIDTJISaldoTransita(form)),12);
			else
				writer.writeNumeric("",12);
		} 
		
		catch( Exception e )
		{
			throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString(), e );
		}
		
	}
}
