package pt.prirotia.taxClient.v2013.common.gui;

/**
 * Told when a declaration becomes changed and when it is back to its saved state.
 */
public interface DeclaracaoChangedListener {

	public void declaracaoReset();

	public void declaracaoChanged();
}
