/*
 * Maps an XML root element named prepreenchimentoResponse to an optional error and a list of
 * regiao entries, each unmarshalled into a RegiaoModel. Field access makes JAXB read and write the
 * fields directly, not through the getters and setters.
 */
package pt.prirotia.taxClient.v2013.iva.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * PrepreenchimentoResponse declares the same root name and the same fields, so the class a
 * document becomes depends on which class the JAXB context is built for.
 */
@XmlRootElement(name = "prepreenchimentoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ImportacoesResponse {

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
