package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the form. Its three sections are written in the order apuramento, desenvolvimento,
 * inicio, which follows propOrder and not the order in which the fields are declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rostoFormType", propOrder = {
    "apuramento",
    "desenvolvimento",
    "inicio"
})
public class RostoFormType {

    // required = true marks this element as mandatory in the generated schema. JAXB does not
    // reject a null value when marshalling unless schema validation is turned on, so a null
    // section is simply left out.
    @XmlElement(required = true)
    protected RostoApuramentoSectionType apuramento;
    @XmlElement(required = true)
    protected RostoDesenvolvimentoSectionType desenvolvimento;
    @XmlElement(required = true)
    protected RostoInicioSectionType inicio;

    /**
     * Obtém o valor da propriedade apuramento.
     * 
     * @return
     *     possible object is
     *     {@link RostoApuramentoSectionType }
     *     
     */
    public RostoApuramentoSectionType getApuramento() {
        return apuramento;
    }

    /**
     * Define o valor da propriedade apuramento.
     * 
     * @param value
     *     allowed object is
     *     {@link RostoApuramentoSectionType }
     *     
     */
    public void setApuramento(RostoApuramentoSectionType value) {
        // No null check is done here. A null section yields output that does not match the schema
        // unless a validator is attached.
        this.apuramento = value;
    }

    /**
     * Obtém o valor da propriedade desenvolvimento.
     * 
     * @return
     *     possible object is
     *     {@link RostoDesenvolvimentoSectionType }
     *     
     */
    public RostoDesenvolvimentoSectionType getDesenvolvimento() {
        return desenvolvimento;
    }

    /**
     * Define o valor da propriedade desenvolvimento.
     * 
     * @param value
     *     allowed object is
     *     {@link RostoDesenvolvimentoSectionType }
     *     
     */
    public void setDesenvolvimento(RostoDesenvolvimentoSectionType value) {
        this.desenvolvimento = value;
    }

    /**
     * Obtém o valor da propriedade inicio.
     * 
     * @return
     *     possible object is
     *     {@link RostoInicioSectionType }
     *     
     */
    public RostoInicioSectionType getInicio() {
        return inicio;
    }

    /**
     * Define o valor da propriedade inicio.
     * 
     * @param value
     *     allowed object is
     *     {@link RostoInicioSectionType }
     *     
     */
    public void setInicio(RostoInicioSectionType value) {
        this.inicio = value;
    }

}
