/*
 * Table 14 of the rosto. When UI behaviour is enabled, and after the base behaviour runs, it
 * totals F3, F6, F7 and F8 over every 14_1 line. There are three sets of totals: A for lines whose
 * country code is in COD_PAISES_COM_CDT, B for all other lines, and C for every line.
 */
package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.util.List;

import pt.prirotia.taxClient.v2015.irc.app.IRCApplicationParameters;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;
import pt.prirotia.taxClient.v2015.irc.util.Modelo22IRCCommonParameters;
import pt.opensoft.swing.base.Form;

/**
 * Rosto - Table - Q14
 * 
 */
public class EnhancedUITable_14 extends UITable_14 {

	public EnhancedUITable_14(Form parent, Table_14 data, boolean readOnlyFlag) {
		super(parent, data, readOnlyFlag);
	}

	@Override
	protected void applyValidationsAndBehaviour() {
		if (!IRCApplicationParameters.isUiBehaviourEnabled()) {
			return;
		}

		super.applyValidationsAndBehaviour();

		List<Table_14.Line_14_1> lista = data.l14_1;
		

		long totalSaldoNaoReduzido = 0;
		long totalCreditoImpostoPeriodo = 0;
		long totalDeducao = 0;
		long totalSaldoTransita = 0;
		
		long totalSaldoNaoReduzidoComCDT = 0;
		long totalCreditoImpostoPeriodoComCDT = 0;
		long totalDeducaoComCDT = 0;
		long totalSaldoTransitaComCDT = 0;
		
		long totalSaldoNaoReduzidoSemCDT = 0;
		long totalCreditoImpostoPeriodoSemCDT = 0;
		long totalDeducaoSemCDT = 0;
		long totalSaldoTransitaSemCDT = 0;
		
		// A null list leaves all twelve totals as they were, while an empty list writes zero to
		// each of them.
		if (lista != null) {
			for (Table_14.Line_14_1 linha : lista) {
				// Lines without a country code are skipped entirely and count in no total, not
				// even C, so each C total always equals A plus B.
				if (linha.hasF1) {
					int codPais = linha.getF1();
					boolean isCDT = Modelo22IRCCommonParameters.COD_PAISES_COM_CDT.contains(codPais);
					
					
					// Each amount is added only when present. For example, F3 of 100 on a listed
					// country and 40 on an unlisted one gives F3A 100, F3B 40 and F3C 140.
					if (linha.hasF3) {
						totalSaldoNaoReduzido += linha.getF3();
						if (isCDT) {
							totalSaldoNaoReduzidoComCDT += linha.getF3();
						} else {
							totalSaldoNaoReduzidoSemCDT += linha.getF3();
						}
					}
					if (linha.hasF6) {
						totalCreditoImpostoPeriodo += linha.getF6();
						if (isCDT) {
							totalCreditoImpostoPeriodoComCDT += linha.getF6();
						} else {
							totalCreditoImpostoPeriodoSemCDT += linha.getF6();
						}
					}
					if (linha.hasF7) {
						totalDeducao += linha.getF7();
						if (isCDT) {
							totalDeducaoComCDT += linha.getF7();
						} else {
							totalDeducaoSemCDT += linha.getF7();
						}
					}
					if (linha.hasF8) {
						totalSaldoTransita += linha.getF8();
						if (isCDT) {
							totalSaldoTransitaComCDT += linha.getF8();
						} else {
							totalSaldoTransitaSemCDT += linha.getF8();
						}
					}
				}
			}

			
			// All twelve totals are written with the flag true, in the order A, B, C.
			data.setF3A(totalSaldoNaoReduzidoComCDT, true);
			data.setF6A(totalCreditoImpostoPeriodoComCDT, true);
			data.setF7A(totalDeducaoComCDT, true);
			data.setF8A(totalSaldoTransitaComCDT, true);
			
			data.setF3B(totalSaldoNaoReduzidoSemCDT, true);
			data.setF6B(totalCreditoImpostoPeriodoSemCDT, true);
			data.setF7B(totalDeducaoSemCDT, true);
			data.setF8B(totalSaldoTransitaSemCDT, true);
			
			data.setF3C(totalSaldoNaoReduzido, true);
			data.setF6C(totalCreditoImpostoPeriodo, true);
			data.setF7C(totalDeducao, true);
			data.setF8C(totalSaldoTransita, true);
		}
	}
}
