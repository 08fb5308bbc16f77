/*
 * Binds an anexoCampo41RFormType element with one child, regularizacoes, mapped onto an
 * AnexoCampo41RRegularizacoesSectionType; its layout mirrors AnexoCampo40RFormType.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo41RFormType", propOrder = {
    "regularizacoes"
})
public class AnexoCampo41RFormType {

    // Marked required in the schema mapping; with no schema set on the marshaller, a null section
    // is left out rather than rejected.
    @XmlElement(required = true)
    protected AnexoCampo41RRegularizacoesSectionType regularizacoes;

    public AnexoCampo41RRegularizacoesSectionType getRegularizacoes() {
        return regularizacoes;
    }

    public void setRegularizacoes(AnexoCampo41RRegularizacoesSectionType value) {
        this.regularizacoes = value;
    }

}
