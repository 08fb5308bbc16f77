package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anexoITransIntracomunTransmissoesUeItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoITransIntracomunTransmissoesUeItemType", propOrder = { "nifAdquirente",
        "paisDestino", "tipoOperacao", "valorEuros" })
public class AnexoITransIntracomunTransmissoesUeItemType {

    // The three String fields are tokens: whitespace is trimmed and inner runs are collapsed on
    // unmarshal, so " PT  1 " becomes "PT 1".
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String nifAdquirente;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String paisDestino;
    // tipoOperacao is free text at the Java level. No set of allowed values is enforced in this
    // class.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String tipoOperacao;
    // Boxed Long, null when absent. Only whole numbers can be held; a value with a fractional part
    // fails to convert on unmarshal.
    protected Long valorEuros;

    /**
     * Gets the value of the nifAdquirente property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNifAdquirente() {
        return nifAdquirente;
    }

    /**
     * Sets the value of the nifAdquirente property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNifAdquirente(String value) {
        this.nifAdquirente = value;
    }

    /**
     * Gets the value of the paisDestino property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaisDestino() {
        return paisDestino;
    }

    /**
     * Sets the value of the paisDestino property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaisDestino(String value) {
        this.paisDestino = value;
    }

    /**
     * Gets the value of the tipoOperacao property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoOperacao() {
        return tipoOperacao;
    }

    /**
     * Sets the value of the tipoOperacao property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoOperacao(String value) {
        this.tipoOperacao = value;
    }

    /**
     * Gets the value of the valorEuros property.
     * 
     */
    public Long getValorEuros() {
        return valorEuros;
    }

    /**
     * Sets the value of the valorEuros property.
     * 
     */
    public void setValorEuros(Long value) {
        this.valorEuros = value;
    }

}
