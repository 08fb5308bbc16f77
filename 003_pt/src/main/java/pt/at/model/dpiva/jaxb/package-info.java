/**
 * Binds every JAXB type in this package to the dpiva namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://www.at.gov.pt/schemas/dpiva", elementFormDefault = XmlNsForm.QUALIFIED)
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
