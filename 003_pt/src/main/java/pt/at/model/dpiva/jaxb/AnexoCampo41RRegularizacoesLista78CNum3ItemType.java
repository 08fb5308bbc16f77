package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anexoCampo41RRegularizacoesLista78CNum3ItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo41RRegularizacoesLista78CNum3ItemType", propOrder = { "artigo", "btRegularizacoes",
        "ivaRegularizado", "nif", "numeroPedidoPrevio" })
public class AnexoCampo41RRegularizacoesLista78CNum3ItemType {

    // Token adapter: surrounding whitespace is dropped and inner runs become one space on
    // unmarshal, so the stored value can differ from the raw XML text.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    // All four numeric fields are boxed Longs and null when absent. propOrder places
    // btRegularizacoes second in the XML sequence, after artigo.
    protected Long btRegularizacoes;
    protected Long ivaRegularizado;
    protected Long nif;
    // Null if absent. Renaming a field requires the same change in propOrder, or JAXB fails when
    // building the context.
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
     * Gets the value of the btRegularizacoes property.
     * 
     */
    public Long getBtRegularizacoes() {
        return btRegularizacoes;
    }

    /**
     * Sets the value of the btRegularizacoes property.
     * 
     */
    public void setBtRegularizacoes(Long value) {
        this.btRegularizacoes = value;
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
