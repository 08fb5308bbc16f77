package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.util.StringUtil;

/**
 * Setters that parse string values and store them into the numeric fields of the form,
 * rejecting invalid input.
 */
public class IRCOpensoftRegisto_Rosto {
	protected void setReporteGastosFinanciamentoLiquidos(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("reporteGastosFinanciamentoLiquidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reporteGastosFinanciamentoLiquidos");
                else
                    throw new InvalidMessageException("reporteGastosFinanciamentoLiquidos contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t7A.setF795(value,false);
		}
	}
	protected void setTransfResidAfetacaoElementosPatrimoniais(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("TransfResidAfetacaoElementosPatrimoniais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "TransfResidAfetacaoElementosPatrimoniais");
                else
                    throw new InvalidMessageException("transfResidAfetacaoElementosPatrimoniais contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t7A.setF796(value,false);
		}
	}
	protected void setGastosFinanciamentoLiquidos(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("gastosFinanciamentoLiquidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "gastosFinanciamentoLiquidos");
                else
                    throw new InvalidMessageException("gastosFinanciamentoLiquidos contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t9.setF395(value,false);
		}
	}
	protected void setColetividadesDesportivasDeducaoImpotancias(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("ColetividadesDesportivasDeducaoImpotancias - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ColetividadesDesportivasDeducaoImpotancias");
                else
                    throw new InvalidMessageException("coletividadesDesportivasDeducaoImpotancias contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t9.setF399(value,false);
		}
	}
	protected void setColetaTotal(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("coletaTotal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "coletaTotal");
                else
                    throw new InvalidMessageException("coletaTotal contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF378(value,false);
		}
	}
	protected void setDuplaTributacaoEconomicaInternacional(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("duplaTributacaoEconomicaInternacional - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "duplaTributacaoEconomicaInternacional");
                else
                    throw new InvalidMessageException("duplaTributacaoEconomicaInternacional contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF375(value,false);
		}
	}
	protected void setDuplaTributJuridicaInternacional(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("duplaTributJuridicaInternacional - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "duplaTributJuridicaInternacional");
                else
                    throw new InvalidMessageException("duplaTributJuridicaInternacional contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF379(value,false);
		}
	}
	protected void setModalidadePagamentoImpostoCorrespondente(String valueArg,Rosto form){
		if (valueArg!=null) {
			byte value;
			if ("0,1,2,3".indexOf(valueArg)==-1) throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente contém um valor diferente dos possíveis (0,1,2,3):" + valueArg);
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "modalidadePagamentoImpostoCorrespondente");
                else
                    throw new InvalidMessageException("modalidadePagamentoImpostoCorrespondente contém um número inválido:" + valueArg);
            }            
            value=Byte.parseByte(valueArg);

			form.t10.setF10B(value,false);
		}
	}
	protected void setIRCderramaEstadualValorPagamentoDiferido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("IRCderramaEstadualValorPagamentoDiferido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "IRCderramaEstadualValorPagamentoDiferido");
                else
                    throw new InvalidMessageException("iRCderramaEstadualValorPagamentoDiferido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF377A(value,false);
		}
	}
	protected void setDerramaMunicipalValorPagamentoDiferido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("derramaMunicipalValorPagamentoDiferido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "derramaMunicipalValorPagamentoDiferido");
                else
                    throw new InvalidMessageException("derramaMunicipalValorPagamentoDiferido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF377B(value,false);
		}
	}
	protected void setTotalPagamentosDiferidos(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalPagamentosDiferidos - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalPagamentosDiferidos");
                else
                    throw new InvalidMessageException("totalPagamentosDiferidos contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF377(value,false);
		}
	}
	protected void setTotalAPagar430(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalAPagar430 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalAPagar430");
                else
                    throw new InvalidMessageException("totalAPagar430 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF430(value,false);
		}
	}
	protected void setTotalARecuperar430(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalARecuperar430 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalARecuperar430");
                else
                    throw new InvalidMessageException("totalARecuperar430 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t10.setF431(value,false);
		}
	}
	protected void setEncargosNaoDedutiveis(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosNaoDedutiveis - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosNaoDedutiveis");
                else
                    throw new InvalidMessageException("encargosNaoDedutiveis contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF425(value,false);
		}
	}
	protected void setEncargosViaturas1(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosViaturas1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosViaturas1");
                else
                    throw new InvalidMessageException("encargosViaturas1 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF426(value,false);
		}
	}
	protected void setEncargosViaturas2(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosViaturas2 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosViaturas2");
                else
                    throw new InvalidMessageException("encargosViaturas2 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF427(value,false);
		}
	}
	protected void setEncargosViaturas3(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("encargosViaturas3 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "encargosViaturas3");
                else
                    throw new InvalidMessageException("encargosViaturas3 contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t13.setF428(value,false);
		}
	}
	protected void setTotalCIDTJIcomCDTSaldoNaoDeduzido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTSaldoNaoDeduzido");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoNaoDeduzido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF3A(value,false);
		}
	}
	protected void setTotalCIDTJIcomCDTCreditoImpostoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTCreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTCreditoImpostoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTCreditoImpostoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF6A(value,false);
		}
	}
	protected void setTotalCIDTJIcomCDTDeducaoEfetuadaPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTDeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTDeducaoEfetuadaPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTDeducaoEfetuadaPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF7A(value,false);
		}
	}
	protected void setTotalCIDTJIcomCDTSaldoTransita(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIcomCDTSaldoTransita");
                else
                    throw new InvalidMessageException("totalCIDTJIcomCDTSaldoTransita contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF8A(value,false);
		}
	}
	protected void setTotalCIDTJIsemCDTSaldoNaoDeduzido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTSaldoNaoDeduzido");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoNaoDeduzido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF3B(value,false);
		}
	}
	protected void setTotalCIDTJIsemCDTCreditoImpostoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTCreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTCreditoImpostoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTCreditoImpostoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF6B(value,false);
		}
	}
	protected void setTotalCIDTJIsemCDTDeducaoEfetuadaPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTDeducaoEfetuadaPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTDeducaoEfetuadaPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTDeducaoEfetuadaPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF7B(value,false);
		}
	}
	protected void setTotalCIDTJIsemCDTSaldoTransita(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIsemCDTSaldoTransita");
                else
                    throw new InvalidMessageException("totalCIDTJIsemCDTSaldoTransita contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF8B(value,false);
		}
	}
	protected void setTotalCIDTJISaldoNaoDeduzido(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJISaldoNaoDeduzido - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJISaldoNaoDeduzido");
                else
                    throw new InvalidMessageException("totalCIDTJISaldoNaoDeduzido contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF3C(value,false);
		}
	}
	protected void setTotalCIDTJICreditoImpostoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJICreditoImpostoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJICreditoImpostoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJICreditoImpostoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF6C(value,false);
		}
	}
	protected void setTotalCIDTJIDeducaoNoPeriodo(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJIDeducaoNoPeriodo - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJIDeducaoNoPeriodo");
                else
                    throw new InvalidMessageException("totalCIDTJIDeducaoNoPeriodo contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF7C(value,false);
		}
	}
	protected void setTotalCIDTJISaldoTransita(String valueArg,Rosto form){
		if (valueArg!=null) {
			long value;
			if( !StringUtil.isNumeric(valueArg) )
            {
                if( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("totalCIDTJISaldoTransita - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalCIDTJISaldoTransita");
                else
                    throw new InvalidMessageException("totalCIDTJISaldoTransita contém um número inválido:" + valueArg);
            }            
            value=Long.parseLong(valueArg);

			form.t14.setF8C(value,false);
		}
	}

	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}
}
