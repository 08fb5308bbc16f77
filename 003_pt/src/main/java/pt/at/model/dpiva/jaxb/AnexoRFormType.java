package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java de anexoRFormType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoRFormType", propOrder = {
    "apuramento",
    "desenvolvimento"
})
public class AnexoRFormType {

    // required = true affects the generated schema and any validating marshaller or unmarshaller.
    // The setter still accepts null, and the field is null on a new instance until it is assigned.
    @XmlElement(required = true)
    protected AnexoRApuramentoSectionType apuramento;
    @XmlElement(required = true)
    protected AnexoRDesenvolvimentoSectionType desenvolvimento;
    // id is written as an attribute, not an element, so it is not part of propOrder. Its
    // whitespace is collapsed on unmarshalling, and it is required, though nothing here enforces
    // it being non-null.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;

    /**
     * Obtém o valor da propriedade apuramento.
     *
     * @return
     *     possible object is
     *     {@link AnexoRApuramentoSectionType }
     *
     */
    public AnexoRApuramentoSectionType getApuramento() {
        return apuramento;
    }

    /**
     * Define o valor da propriedade apuramento.
     *
     * @param value
     *     allowed object is
     *     {@link AnexoRApuramentoSectionType }
     *
     */
    public void setApuramento(AnexoRApuramentoSectionType value) {
        // The section object is stored by reference, so later changes made through it appear in
        // this form.
        this.apuramento = value;
    }

    /**
     * Obtém o valor da propriedade desenvolvimento.
     *
     * @return
     *     possible object is
     *     {@link AnexoRDesenvolvimentoSectionType }
     *
     */
    public AnexoRDesenvolvimentoSectionType getDesenvolvimento() {
        return desenvolvimento;
    }

    /**
     * Define o valor da propriedade desenvolvimento.
     *
     * @param value
     *     allowed object is
     *     {@link AnexoRDesenvolvimentoSectionType }
     *
     */
    public void setDesenvolvimento(AnexoRDesenvolvimentoSectionType value) {
        this.desenvolvimento = value;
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
