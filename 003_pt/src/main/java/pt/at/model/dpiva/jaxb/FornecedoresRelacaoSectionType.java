package pt.at.model.dpiva.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Classe Java de fornecedoresRelacaoSectionType complex type.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fornecedoresRelacaoSectionType", propOrder = {"anoDeducao", "btAquisicoesMenores5000Euros",
    "btAquisicoesTotal", "campo20", "campo21", "campo22", "campo23", "campo24", "ivaAquisicoesMenores5000Euros",
    "ivaAquisicoesTotal", "periodoDeducao"})
public class FornecedoresRelacaoSectionType {

    // Collapsed as a token on both read and write, so surrounding whitespace is lost.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoDeducao;
    // All totals are boxed, so an absent element reads back as null rather than 0. Nothing in this
    // class checks that they agree with the campo item lists; whatever is set is written as it
    // stands.
    protected Long btAquisicoesMenores5000Euros;
    protected Long btAquisicoesTotal;
    // The campo wrappers are separate objects, so the wrapper element can be present with an empty
    // list or absent entirely when the field is null; these two cases marshal differently.
    protected FornecedoresRelacaoSectionType.Campo20 campo20;
    protected FornecedoresRelacaoSectionType.Campo21 campo21;
    protected FornecedoresRelacaoSectionType.Campo22 campo22;
    protected FornecedoresRelacaoSectionType.Campo23 campo23;
    protected FornecedoresRelacaoSectionType.Campo24 campo24;
    protected Long ivaAquisicoesMenores5000Euros;
    protected Long ivaAquisicoesTotal;

    // Collapsed as a token, the same as anoDeducao.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String periodoDeducao;

    /**
     * получает значение свойства anoDeducao.
     *
     */
    public String getAnoDeducao() {
        return anoDeducao;
    }

    /**
     * Sets the value of the anoDeducao property.
     *
     */
    public void setAnoDeducao(String value) {
        this.anoDeducao = value;
    }

    /**
     * получает значение свойства btAquisicoesMenores5000Euros.
     *
     */
    public Long getBtAquisicoesMenores5000Euros() {
        return btAquisicoesMenores5000Euros;
    }

    /**
     * Sets the value of the btAquisicoesMenores5000Euros property.
     *
     */
    public void setBtAquisicoesMenores5000Euros(Long value) {
        this.btAquisicoesMenores5000Euros = value;
    }

    /**
     * получает значение свойства btAquisicoesTotal.
     *
     */
    public Long getBtAquisicoesTotal() {
        return btAquisicoesTotal;
    }

    /**
     * Sets the value of the btAquisicoesTotal property.
     *
     */
    public void setBtAquisicoesTotal(Long value) {
        this.btAquisicoesTotal = value;
    }

    /**
     * получает значение свойства campo20.
     *
     */
    public FornecedoresRelacaoSectionType.Campo20 getCampo20() {
        return campo20;
    }

    /**
     * Sets the value of the campo20 property.
     *
     */
    public void setCampo20(FornecedoresRelacaoSectionType.Campo20 value) {
        this.campo20 = value;
    }

    /**
     * получает значение свойства campo21.
     *
     */
    public FornecedoresRelacaoSectionType.Campo21 getCampo21() {
        return campo21;
    }

    /**
     * Sets the value of the campo21 property.
     *
     */
    public void setCampo21(FornecedoresRelacaoSectionType.Campo21 value) {
        this.campo21 = value;
    }

    /**
     * получает значение свойства campo22.
     *
     */
    public FornecedoresRelacaoSectionType.Campo22 getCampo22() {
        return campo22;
    }

    /**
     * Sets the value of the campo22 property.
     *
     */
    public void setCampo22(FornecedoresRelacaoSectionType.Campo22 value) {
        this.campo22 = value;
    }

    /**
     * получает значение свойства campo23.
     *
     */
    public FornecedoresRelacaoSectionType.Campo23 getCampo23() {
        return campo23;
    }

    /**
     * Sets the value of the campo23 property.
     *
     */
    public void setCampo23(FornecedoresRelacaoSectionType.Campo23 value) {
        this.campo23 = value;
    }

    /**
     * получает значение свойства campo24.
     *
     */
    public FornecedoresRelacaoSectionType.Campo24 getCampo24() {
        return campo24;
    }

    /**
     * Sets the value of the campo24 property.
     *
     */
    public void setCampo24(FornecedoresRelacaoSectionType.Campo24 value) {
        this.campo24 = value;
    }

    /**
     * получает значение свойства ivaAquisicoesMenores5000Euros.
     *
     */
    public Long getIvaAquisicoesMenores5000Euros() {
        return ivaAquisicoesMenores5000Euros;
    }

    /**
     * Sets the value of the ivaAquisicoesMenores5000Euros property.
     *
     */
    public void setIvaAquisicoesMenores5000Euros(Long value) {
        this.ivaAquisicoesMenores5000Euros = value;
    }

    /**
     * получает значение свойства ivaAquisicoesTotal.
     *
     */
    public Long getIvaAquisicoesTotal() {
        return ivaAquisicoesTotal;
    }

    /**
     * Sets the value of the ivaAquisicoesTotal property.
     *
     */
    public void setIvaAquisicoesTotal(Long value) {
        this.ivaAquisicoesTotal = value;
    }

    /**
     * получает значение свойства periodoDeducao.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPeriodoDeducao() {
        return periodoDeducao;
    }

    /**
     * Sets the value of the periodoDeducao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPeriodoDeducao(String value) {
        this.periodoDeducao = value;
    }

    /**
     * <p>
     * Classe Java для anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"campo20Item"})
    public static class Campo20 {

        // The wrapper stays null until the getter is first called; after that an empty list still
        // writes an empty campo20 element whenever this wrapper is set on the section.
        protected List<FornecedoresRelacaoCampo20ItemType> campo20Item;

        /**
         * Gets the value of the campo20Item property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the campo20Item property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getCampo20Item().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link
         * FornecedoresRelacaoCampo20ItemType }
         *
         *
         */
        public List<FornecedoresRelacaoCampo20ItemType> getCampo20Item() {
            // Lazy creation so that callers can add items directly without first checking for
            // null.
            if (campo20Item == null) {
                campo20Item = new ArrayList<FornecedoresRelacaoCampo20ItemType>();
            }
            return this.campo20Item;
        }

    }

    /**
     * <p>
     * Classe Java для anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"campo21Item"})
    public static class Campo21 {

        // Lazy list with the same rules as campo20Item.
        protected List<FornecedoresRelacaoCampo21ItemType> campo21Item;

        /**
         * Gets the value of the campo21Item property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the campo21Item property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getCampo21Item().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link
         * FornecedoresRelacaoCampo21ItemType }
         *
         *
         */
        public List<FornecedoresRelacaoCampo21ItemType> getCampo21Item() {
            // Creates the list on first access; the returned list is live, not a copy.
            if (campo21Item == null) {
                campo21Item = new ArrayList<FornecedoresRelacaoCampo21ItemType>();
            }
            return this.campo21Item;
        }

    }

    /**
     * <p>
     * Classe Java для anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"campo22Item"})
    public static class Campo22 {

        // Lazy list with the same rules as campo20Item.
        protected List<FornecedoresRelacaoCampo22ItemType> campo22Item;

        /**
         * Gets the value of the campo22Item property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the campo22Item property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getCampo22Item().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link
         * FornecedoresRelacaoCampo22ItemType }
         *
         *
         */
        public List<FornecedoresRelacaoCampo22ItemType> getCampo22Item() {
            // Creates the list on first access; the returned list is live, not a copy.
            if (campo22Item == null) {
                campo22Item = new ArrayList<FornecedoresRelacaoCampo22ItemType>();
            }
            return this.campo22Item;
        }

    }

    /**
     * <p>
     * Classe Java для anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"campo23Item"})
    public static class Campo23 {

        // Lazy list with the same rules as campo20Item.
        protected List<FornecedoresRelacaoCampo23ItemType> campo23Item;

        /**
         * Gets the value of the campo23Item property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the campo23Item property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getCampo23Item().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link
         * FornecedoresRelacaoCampo23ItemType }
         *
         *
         */
        public List<FornecedoresRelacaoCampo23ItemType> getCampo23Item() {
            // Creates the list on first access; the returned list is live, not a copy.
            if (campo23Item == null) {
                campo23Item = new ArrayList<FornecedoresRelacaoCampo23ItemType>();
            }
            return this.campo23Item;
        }

    }

    /**
     * <p>
     * Classe Java для anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"campo24Item"})
    public static class Campo24 {

        // Lazy list with the same rules as campo20Item.
        protected List<FornecedoresRelacaoCampo24ItemType> campo24Item;

        /**
         * Gets the value of the campo24Item property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the campo24Item property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getCampo24Item().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link
         * FornecedoresRelacaoCampo24ItemType }
         *
         *
         */
        public List<FornecedoresRelacaoCampo24ItemType> getCampo24Item() {
            // Creates the list on first access; the returned list is live, not a copy.
            if (campo24Item == null) {
                campo24Item = new ArrayList<FornecedoresRelacaoCampo24ItemType>();
            }
            return this.campo24Item;
        }

    }

}
