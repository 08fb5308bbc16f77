/*
 * Binds the XML root element prepreenchimentoResponse to an optional error and a list of
 * RegiaoModel entries. JAXB works on the fields directly because the accessor type is FIELD.
 */
package pt.prirotia.taxClient.v2013.iva.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This is the same root name and field layout as ImportacoesResponse, so the same XML can
 * unmarshal into either class, depending on the JAXB context used.
 */
@XmlRootElement(name = "prepreenchimentoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class PrepreenchimentoResponse {

    @XmlElement(name = "error")
    private PrepreenchimentoError error;

    @XmlElement(name = "regiao")
    private List<RegiaoModel> regiao;

    public List<RegiaoModel> getRegiao() {
        return regiao;
    }

    public void setRegiao(List<RegiaoModel> regiao) {
        this.regiao = regiao;
    }

    public PrepreenchimentoError getError() {
        return error;
    }

    public void setError(PrepreenchimentoError error) {
        this.error = error;
    }

}
