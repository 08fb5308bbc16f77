package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anexoIFormType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoIFormType", propOrder = { "transIntracomun" })
public class AnexoIFormType {

    // required = true applies only to schema generation and validation. The setter accepts null
    // and nothing here checks it.
    @XmlElement(required = true)
    protected AnexoITransIntracomunSectionType transIntracomun;

    /**
     * Gets the value of the transIntracomun property.
     * 
     * @return
     *     possible object is
     *     {@link AnexoITransIntracomunSectionType }
     *     
     */
    public AnexoITransIntracomunSectionType getTransIntracomun() {
        return transIntracomun;
    }

    /**
     * Sets the value of the transIntracomun property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnexoITransIntracomunSectionType }
     *     
     */
    public void setTransIntracomun(AnexoITransIntracomunSectionType value) {
        this.transIntracomun = value;
    }

}
