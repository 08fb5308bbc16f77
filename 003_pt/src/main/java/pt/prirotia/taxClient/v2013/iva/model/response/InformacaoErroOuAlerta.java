package pt.prirotia.taxClient.v2013.iva.model.response;

/**
 * One error or warning of a REST submission answer (list element; no caller reads its fields yet).
 */
public class InformacaoErroOuAlerta {
}
