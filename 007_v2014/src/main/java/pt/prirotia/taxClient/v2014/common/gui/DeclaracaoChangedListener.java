package pt.prirotia.taxClient.v2014.common.gui;

/**
 * Told when the declaration gains or loses forms, and when it is marked unchanged again.
 */
public interface DeclaracaoChangedListener {

    public void declaracaoChanged();

    public void declaracaoReset();
}
