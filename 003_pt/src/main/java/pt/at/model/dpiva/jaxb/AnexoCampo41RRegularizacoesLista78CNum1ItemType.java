package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anexoCampo41RRegularizacoesLista78CNum1ItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo41RRegularizacoesLista78CNum1ItemType", propOrder = { "artigo", "ivaRegularizado",
        "nif", "numeroPedidoPrevio" })
public class AnexoCampo41RRegularizacoesLista78CNum1ItemType {

    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to one
    // space when reading XML, so " 7  A " arrives as "7 A". Compare against the collapsed form.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    // Boxed Long rather than long, so null means the element was absent. Unboxing a missing value
    // into a primitive throws NullPointerException.
    protected Long ivaRegularizado;
    protected Long nif;
    // May be null when the element is absent from the input. XML order follows propOrder, not the
    // order of these fields.
    protected Long numeroPedidoPrevio;

    /**
     * Gets the value of the artigo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArtigo() {
        return artigo;
    }

    /**
     * Sets the value of the artigo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArtigo(String value) {
        this.artigo = value;
    }

    /**
     * Gets the value of the ivaRegularizado property.
     * 
     */
    public Long getIvaRegularizado() {
        return ivaRegularizado;
    }

    /**
     * Sets the value of the ivaRegularizado property.
     * 
     */
    public void setIvaRegularizado(Long value) {
        this.ivaRegularizado = value;
    }

    /**
     * Gets the value of the nif property.
     * 
     */
    public Long getNif() {
        return nif;
    }

    /**
     * Sets the value of the nif property.
     * 
     */
    public void setNif(Long value) {
        this.nif = value;
    }

    /**
     * Gets the value of the numeroPedidoPrevio property.
     * 
     */
    public Long getNumeroPedidoPrevio() {
        return numeroPedidoPrevio;
    }

    /**
     * Sets the value of the numeroPedidoPrevio property.
     * 
     */
    public void setNumeroPedidoPrevio(Long value) {
        this.numeroPedidoPrevio = value;
    }

}
