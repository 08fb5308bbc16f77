package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Classe Java de fornecedoresFormType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fornecedoresFormType", propOrder = {"relacao"})
public class FornecedoresFormType {

    // Required by the schema; the marshaller does not enforce this, so a null relacao is simply
    // left out.
    @XmlElement(required = true)
    protected FornecedoresRelacaoSectionType relacao;

    // Required attribute; the collapsing adapter trims leading and trailing whitespace and reduces
    // inner runs to one space, so " a  b " is read as "a b".
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;

    /**
     * получает значение свойства relacao.
     *
     */
    public FornecedoresRelacaoSectionType getRelacao() {
        return relacao;
    }

    /**
     * Sets the value of the relacao property.
     *
     */
    public void setRelacao(FornecedoresRelacaoSectionType value) {
        this.relacao = value;
    }

    /**
     * получает значение свойства id.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

}
