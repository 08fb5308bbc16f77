/*
 * Binds an anexoCampo40RFormType XML element whose only child is regularizacoes, so JAXB maps that
 * child straight onto the AnexoCampo40RRegularizacoesSectionType held in the field.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RFormType", propOrder = {
    "regularizacoes"
})
public class AnexoCampo40RFormType {

    // required=true marks the child as mandatory in the schema mapping; with no schema set on the
    // marshaller, a null field is left out rather than rejected.
    @XmlElement(required = true)
    protected AnexoCampo40RRegularizacoesSectionType regularizacoes;

    public AnexoCampo40RRegularizacoesSectionType getRegularizacoes() {
        return regularizacoes;
    }

    public void setRegularizacoes(AnexoCampo40RRegularizacoesSectionType value) {
        this.regularizacoes = value;
    }

}
