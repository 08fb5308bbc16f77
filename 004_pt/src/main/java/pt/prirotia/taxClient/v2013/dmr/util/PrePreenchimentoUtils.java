/*
 * Builds the Swing panel shown after a declaration has been pre-filled, with a message chosen by
 * declaration type.
 */
package pt.prirotia.taxClient.v2013.dmr.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

import pt.prirotia.taxClient.v2013.common.util.SubmitTaxUtils;

public class PrePreenchimentoUtils {

	private static final int VERTICAL_GAP_20 = 20;
	private static final int LINE_LENGTH_75 = 75;
	private static final int NUM_COLS_1 = 1;
	private static final int DEFAULT_NUM_ROWS_1 = 1;
	
	/**
	 * Declaration type codes: "1" for a first declaration, "2" for a substitution.
	 */
	private enum TipoDecl {
		PRIMEIRA("1"), SUBSTITUICAO("2");
		
		private String idTipoDecl;

		private TipoDecl(String idTipoDecl) {
			this.idTipoDecl = idTipoDecl;
		}

		public String getIdTipoDecl() {
			return idTipoDecl;
		}		
	}
	
	/**
	 * Returns a panel holding one HTML label. Only tipoDecl "1" selects the first-declaration
	 * text, which names mes as the previous month. Any other value, including null, gives the
	 * substitution text, since equals is called on the constant.
	 */
	public static JPanel showResultProcessOk(String tipoDecl, String ano, String mes) {

		String TEXTO_PRIMEIRA_DECL = "A sua declaração foi pré-preenchida com os elementos da declaração submetida para o mês de " + mes + " (mês anterior).";
		String TEXTO_SUBSTUTICAO = "A sua declaração foi pré-preenchida com os elementos da declaração anteriormente submetida para o mesmo período.";

		String textoAApresentar = TipoDecl.PRIMEIRA.getIdTipoDecl().equals(tipoDecl) ? TEXTO_PRIMEIRA_DECL : TEXTO_SUBSTUTICAO;

		// A one-by-one grid, so the label fills the whole panel.
		JPanel tips = new JPanel(new GridLayout(DEFAULT_NUM_ROWS_1, NUM_COLS_1));
		tips.add(SubmitTaxUtils.htmlJLabel(textoAApresentar , true, LINE_LENGTH_75));

		JPanel fullPanel = new JPanel(new BorderLayout(0, VERTICAL_GAP_20));
		fullPanel.add(tips, BorderLayout.CENTER);

		return fullPanel;
	}
}
