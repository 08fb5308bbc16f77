/*
 * Declares the single callback that receives a declaration with its imports response.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse;

public interface CallBack {
	public void methodToCallBack(Declaracao declaracao, ImportacoesResponse response);
}
