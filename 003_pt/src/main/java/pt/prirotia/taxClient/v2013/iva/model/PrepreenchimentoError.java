/*
 * Maps the errorMsg child element of a pre-fill error. Binding is by field, so JAXB fills the
 * private field without a setter.
 */
package pt.prirotia.taxClient.v2013.iva.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The error element of a pre-fill response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PrepreenchimentoError {

    @XmlElement(name = "errorMsg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }
}
