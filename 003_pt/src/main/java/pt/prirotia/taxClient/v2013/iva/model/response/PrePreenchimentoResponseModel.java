/*
 * Combines two pre-fill result lists: one of PrepExcessoReportar entries and one of
 * PrepreenchimentoRecibosVerdes entries. Both start null, and each setter stores the list it is
 * given as is.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

import java.util.List;

public class PrePreenchimentoResponseModel {

    private List<PrepExcessoReportar> prepExcessoList;
    private List<PrepreenchimentoRecibosVerdes> prepRecVerdesList;


    public List<PrepExcessoReportar> getPrepExcessoList() {
        return prepExcessoList;
    }

    public void setPrepExcessoList(List<PrepExcessoReportar> prepExcessoList) {
        this.prepExcessoList = prepExcessoList;
    }

    public List<PrepreenchimentoRecibosVerdes> getPrepRecVerdesList() {
        return prepRecVerdesList;
    }

    public void setPrepRecVerdesList(List<PrepreenchimentoRecibosVerdes> prepRecVerdesList) {
        this.prepRecVerdesList = prepRecVerdesList;
    }


}
