/*
 * JAXB binding for one regularizacoes form. It holds a single relacao section element and an id
 * attribute, both marked required, and because of FIELD access JAXB reads and writes the fields
 * directly.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regularizacoesFormType", propOrder = {
    "relacao"
})
public class RegularizacoesFormType {

    @XmlElement(required = true)
    protected RegularizacoesRelacaoSectionType relacao;
    // The id goes through CollapsedStringAdapter. When it is unmarshalled, leading and trailing
    // whitespace is stripped and inner runs collapse to one space, so " a  b " becomes "a b".
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;

    public RegularizacoesRelacaoSectionType getRelacao() {
        return relacao;
    }

    public void setRelacao(RegularizacoesRelacaoSectionType value) {
        this.relacao = value;
    }
    
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
