/*
 * Maps one certificacoesROCItem element holding a single nifROC number. Instances sit in the live
 * list of AnexoCampo40RRegularizacoesSectionType.CertificacoesROC, and a null nifROC drops the
 * child element.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesCertificacoesRocItemType", propOrder = {
    "nifROC"
})
public class AnexoCampo40RRegularizacoesCertificacoesRocItemType {

    protected Long nifROC;

    public Long getNifROC() {
        return nifROC;
    }

    public void setNifROC(Long value) {
        this.nifROC = value;
    }

}
