package pt.at.model.dpiva.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anexoITransIntracomunSectionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoITransIntracomunSectionType", propOrder = { "btIsentasUETotal",
        "linhasNaoCompreendidasNoTipo4Total", "linhasTotal", "transmissoesUE",
        "vendasMeiosTransporteAParticularesUETotal" })
public class AnexoITransIntracomunSectionType {

    // Nullable totals. This class does not derive them from the transmissoesUE items, so callers
    // must keep them consistent.
    protected Long btIsentasUETotal;
    protected Long linhasNaoCompreendidasNoTipo4Total;
    protected Long linhasTotal;
    // Null when absent. When present, its item list comes from a lazily created getter that never
    // returns null.
    protected TransmissoesUE transmissoesUE;
    protected Long vendasMeiosTransporteAParticularesUETotal;

    /**
     * Gets the value of the btIsentasUETotal property.
     * 
     */
    public Long getBtIsentasUETotal() {
        return btIsentasUETotal;
    }

    /**
     * Sets the value of the btIsentasUETotal property.
     * 
     */
    public void setBtIsentasUETotal(Long value) {
        this.btIsentasUETotal = value;
    }

    /**
     * Gets the value of the linhasNaoCompreendidasNoTipo4Total property.
     * 
     */
    public Long getLinhasNaoCompreendidasNoTipo4Total() {
        return linhasNaoCompreendidasNoTipo4Total;
    }

    /**
     * Sets the value of the linhasNaoCompreendidasNoTipo4Total property.
     * 
     */
    public void setLinhasNaoCompreendidasNoTipo4Total(Long value) {
        this.linhasNaoCompreendidasNoTipo4Total = value;
    }

    /**
     * Gets the value of the linhasTotal property.
     * 
     */
    public Long getLinhasTotal() {
        return linhasTotal;
    }

    /**
     * Sets the value of the linhasTotal property.
     * 
     */
    public void setLinhasTotal(Long value) {
        this.linhasTotal = value;
    }

    /**
     * Gets the value of the transmissoesUE property.
     * 
     * @return
     *     possible object is
     *     {@link TransmissoesUE }
     *     
     */
    public TransmissoesUE getTransmissoesUE() {
        return transmissoesUE;
    }

    /**
     * Sets the value of the transmissoesUE property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransmissoesUE }
     *     
     */
    public void setTransmissoesUE(TransmissoesUE value) {
        this.transmissoesUE = value;
    }

    /**
     * Gets the value of the vendasMeiosTransporteAParticularesUETotal property.
     * 
     */
    public Long getVendasMeiosTransporteAParticularesUETotal() {
        return vendasMeiosTransporteAParticularesUETotal;
    }

    /**
     * Sets the value of the vendasMeiosTransporteAParticularesUETotal property.
     * 
     */
    public void setVendasMeiosTransporteAParticularesUETotal(Long value) {
        this.vendasMeiosTransporteAParticularesUETotal = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "transmissoesUEItem" })
    public static class TransmissoesUE {

        // Null until read or unmarshalled with items. Use the getter, which creates an empty list
        // on first access.
        protected List<AnexoITransIntracomunTransmissoesUeItemType> transmissoesUEItem;

        /**
         * Gets the value of the transmissoesUEItem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the transmissoesUEItem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getTransmissoesUEItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoITransIntracomunTransmissoesUeItemType }
         * 
         * 
         */
        public List<AnexoITransIntracomunTransmissoesUeItemType> getTransmissoesUEItem() {
            // Lazy creation so callers can add items without a null check. The getter never
            // returns null.
            if (transmissoesUEItem == null) {
                transmissoesUEItem = new ArrayList<AnexoITransIntracomunTransmissoesUeItemType>();
            }
            // Returns the live list, not a copy. Edits through it are what gets marshalled.
            return this.transmissoesUEItem;
        }

    }

}
