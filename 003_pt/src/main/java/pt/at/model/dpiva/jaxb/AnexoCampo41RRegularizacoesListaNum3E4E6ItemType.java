package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anexoCampo41RRegularizacoesListaNum3E4E6ItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo41RRegularizacoesListaNum3E4E6ItemType", propOrder = { "artigo",
        "btRegularizacoes", "ivaRegularizado", "nif" })
public class AnexoCampo41RRegularizacoesListaNum3E4E6ItemType {

    // Token adapter trims and collapses whitespace on unmarshal. Callers should not rely on the
    // original spacing of artigo.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    // Null when the element is absent. Unboxing without a null check throws NullPointerException.
    protected Long btRegularizacoes;
    protected Long ivaRegularizado;
    protected Long nif;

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

}
