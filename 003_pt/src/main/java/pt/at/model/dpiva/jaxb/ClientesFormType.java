package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java de clientesFormType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientesFormType", propOrder = {
    "relacao"
})
public class ClientesFormType {

    // relacao is marked required, but the field stays null until set. Marshalling without
    // validation then simply omits it.
    @XmlElement(required = true)
    protected ClientesRelacaoSectionType relacao;
    // The id attribute has whitespace collapsed when read, and it is declared required while the
    // Java side does not check for null.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;

    /**
     * Obtém o valor da propriedade relacao.
     *
     * @return
     *     possible object is
     *     {@link ClientesRelacaoSectionType }
     *
     */
    public ClientesRelacaoSectionType getRelacao() {
        return relacao;
    }

    /**
     * Define o valor da propriedade relacao.
     *
     * @param value
     *     allowed object is
     *     {@link ClientesRelacaoSectionType }
     *
     */
    public void setRelacao(ClientesRelacaoSectionType value) {
        this.relacao = value;
    }

    /**
     * Obtém o valor da propriedade id.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Define o valor da propriedade id.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

}
