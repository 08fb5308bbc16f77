package pt.at.model.dpiva.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anexoCampo41RRegularizacoesSectionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo41RRegularizacoesSectionType", propOrder = { "btOutrasRegularizacoes",
        "btRegularizacoesArt23A26", "btRegularizacoesArt6Decreto198", "btRegularizacoesDecreto192017",
        "campo41Total", "ivaOutrasRegularizacoes", "ivaRegularizadoArt23A26",
        "ivaRegularizadoArt6Decreto198", "ivaRegularizadoDecreto192017", "lista78CNum1", "lista78CNum3",
        "listaNum12", "listaNum3E4E6", "listaNum7", "listaNum8D" })
public class AnexoCampo41RRegularizacoesSectionType {

    // Every numeric field here is a nullable Long, and none is marked required, so each may be
    // absent and left null.
    protected Long btOutrasRegularizacoes;
    protected Long btRegularizacoesArt23A26;
    protected Long btRegularizacoesArt6Decreto198;
    protected Long btRegularizacoesDecreto192017;
    // campo41Total is stored as given. Nothing in this class computes or checks it against the
    // other fields, so any consistency must be enforced elsewhere.
    protected Long campo41Total;
    protected Long ivaOutrasRegularizacoes;
    protected Long ivaRegularizadoArt23A26;
    protected Long ivaRegularizadoArt6Decreto198;
    protected Long ivaRegularizadoDecreto192017;
    // A list wrapper can be null while its inner list is empty. Both cases mean no items and
    // should be treated alike.
    protected Lista78CNum1 lista78CNum1;
    protected Lista78CNum3 lista78CNum3;
    protected ListaNum12 listaNum12;
    protected ListaNum3E4E6 listaNum3E4E6;
    protected ListaNum7 listaNum7;
    // Element order in the XML follows propOrder, which is alphabetical here. Every field must
    // appear there exactly once, or JAXB context creation fails.
    protected ListaNum8D listaNum8D;

    /**
     * Gets the value of the btOutrasRegularizacoes property.
     * 
     */
    public Long getBtOutrasRegularizacoes() {
        return btOutrasRegularizacoes;
    }

    /**
     * Sets the value of the btOutrasRegularizacoes property.
     * 
     */
    public void setBtOutrasRegularizacoes(Long value) {
        this.btOutrasRegularizacoes = value;
    }

    /**
     * Gets the value of the btRegularizacoesArt23A26 property.
     * 
     */
    public Long getBtRegularizacoesArt23A26() {
        return btRegularizacoesArt23A26;
    }

    /**
     * Sets the value of the btRegularizacoesArt23A26 property.
     * 
     */
    public void setBtRegularizacoesArt23A26(Long value) {
        this.btRegularizacoesArt23A26 = value;
    }

    /**
     * Gets the value of the btRegularizacoesArt6Decreto198 property.
     * 
     */
    public Long getBtRegularizacoesArt6Decreto198() {
        return btRegularizacoesArt6Decreto198;
    }

    /**
     * Sets the value of the btRegularizacoesArt6Decreto198 property.
     * 
     */
    public void setBtRegularizacoesArt6Decreto198(Long value) {
        this.btRegularizacoesArt6Decreto198 = value;
    }

    /**
     * Gets the value of the btRegularizacoesDecreto192017 property.
     * 
     */
    public Long getBtRegularizacoesDecreto192017() {
        return btRegularizacoesDecreto192017;
    }

    /**
     * Sets the value of the btRegularizacoesDecreto192017 property.
     * 
     */
    public void setBtRegularizacoesDecreto192017(Long value) {
        this.btRegularizacoesDecreto192017 = value;
    }

    /**
     * Gets the value of the campo41Total property.
     * 
     */
    public Long getCampo41Total() {
        return campo41Total;
    }

    /**
     * Sets the value of the campo41Total property.
     * 
     */
    public void setCampo41Total(Long value) {
        this.campo41Total = value;
    }

    /**
     * Gets the value of the ivaOutrasRegularizacoes property.
     * 
     */
    public Long getIvaOutrasRegularizacoes() {
        return ivaOutrasRegularizacoes;
    }

    /**
     * Sets the value of the ivaOutrasRegularizacoes property.
     * 
     */
    public void setIvaOutrasRegularizacoes(Long value) {
        this.ivaOutrasRegularizacoes = value;
    }

    /**
     * Gets the value of the ivaRegularizadoArt23A26 property.
     * 
     */
    public Long getIvaRegularizadoArt23A26() {
        return ivaRegularizadoArt23A26;
    }

    /**
     * Sets the value of the ivaRegularizadoArt23A26 property.
     * 
     */
    public void setIvaRegularizadoArt23A26(Long value) {
        this.ivaRegularizadoArt23A26 = value;
    }

    /**
     * Gets the value of the ivaRegularizadoArt6Decreto198 property.
     * 
     */
    public Long getIvaRegularizadoArt6Decreto198() {
        return ivaRegularizadoArt6Decreto198;
    }

    /**
     * Sets the value of the ivaRegularizadoArt6Decreto198 property.
     * 
     */
    public void setIvaRegularizadoArt6Decreto198(Long value) {
        this.ivaRegularizadoArt6Decreto198 = value;
    }

    /**
     * Gets the value of the ivaRegularizadoDecreto192017 property.
     * 
     */
    public Long getIvaRegularizadoDecreto192017() {
        return ivaRegularizadoDecreto192017;
    }

    /**
     * Sets the value of the ivaRegularizadoDecreto192017 property.
     * 
     */
    public void setIvaRegularizadoDecreto192017(Long value) {
        this.ivaRegularizadoDecreto192017 = value;
    }

    /**
     * Gets the value of the lista78CNum1 property.
     * 
     * @return
     *     possible object is
     *     {@link Lista78CNum1 }
     *     
     */
    public Lista78CNum1 getLista78CNum1() {
        return lista78CNum1;
    }

    /**
     * Sets the value of the lista78CNum1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Lista78CNum1 }
     *     
     */
    public void setLista78CNum1(Lista78CNum1 value) {
        this.lista78CNum1 = value;
    }

    /**
     * Gets the value of the lista78CNum3 property.
     * 
     * @return
     *     possible object is
     *     {@link Lista78CNum3 }
     *     
     */
    public Lista78CNum3 getLista78CNum3() {
        return lista78CNum3;
    }

    /**
     * Sets the value of the lista78CNum3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Lista78CNum3 }
     *     
     */
    public void setLista78CNum3(Lista78CNum3 value) {
        this.lista78CNum3 = value;
    }

    /**
     * Gets the value of the listaNum12 property.
     * 
     * @return
     *     possible object is
     *     {@link ListaNum12 }
     *     
     */
    public ListaNum12 getListaNum12() {
        return listaNum12;
    }

    /**
     * Sets the value of the listaNum12 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaNum12 }
     *     
     */
    public void setListaNum12(ListaNum12 value) {
        this.listaNum12 = value;
    }

    /**
     * Gets the value of the listaNum3E4E6 property.
     * 
     * @return
     *     possible object is
     *     {@link ListaNum3E4E6 }
     *     
     */
    public ListaNum3E4E6 getListaNum3E4E6() {
        return listaNum3E4E6;
    }

    /**
     * Sets the value of the listaNum3E4E6 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaNum3E4E6 }
     *     
     */
    public void setListaNum3E4E6(ListaNum3E4E6 value) {
        this.listaNum3E4E6 = value;
    }

    /**
     * Gets the value of the listaNum7 property.
     * 
     * @return
     *     possible object is
     *     {@link ListaNum7 }
     *     
     */
    public ListaNum7 getListaNum7() {
        return listaNum7;
    }

    /**
     * Sets the value of the listaNum7 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaNum7 }
     *     
     */
    public void setListaNum7(ListaNum7 value) {
        this.listaNum7 = value;
    }

    /**
     * Gets the value of the listaNum8D property.
     * 
     * @return
     *     possible object is
     *     {@link ListaNum8D }
     *     
     */
    public ListaNum8D getListaNum8D() {
        return listaNum8D;
    }

    /**
     * Sets the value of the listaNum8D property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaNum8D }
     *     
     */
    public void setListaNum8D(ListaNum8D value) {
        this.listaNum8D = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "lista78CNum1Item" })
    public static class Lista78CNum1 {

        // Left null until first read. Unmarshalling fills it only when items are present.
        protected List<AnexoCampo41RRegularizacoesLista78CNum1ItemType> lista78CNum1Item;

        /**
         * Gets the value of the lista78CNum1Item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the lista78CNum1Item property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getLista78CNum1Item().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoCampo41RRegularizacoesLista78CNum1ItemType }
         * 
         * 
         */
        public List<AnexoCampo41RRegularizacoesLista78CNum1ItemType> getLista78CNum1Item() {
            // Lazy creation makes the getter never return null. Calling it on an empty wrapper
            // creates an empty list that then belongs to this object.
            if (lista78CNum1Item == null) {
                lista78CNum1Item = new ArrayList<AnexoCampo41RRegularizacoesLista78CNum1ItemType>();
            }
            // Returns the live list itself. Changes made by callers alter what gets marshalled,
            // and no setter exists.
            return this.lista78CNum1Item;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "lista78CNum3Item" })
    public static class Lista78CNum3 {

        protected List<AnexoCampo41RRegularizacoesLista78CNum3ItemType> lista78CNum3Item;

        /**
         * Gets the value of the lista78CNum3Item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the lista78CNum3Item property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getLista78CNum3Item().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoCampo41RRegularizacoesLista78CNum3ItemType }
         * 
         * 
         */
        public List<AnexoCampo41RRegularizacoesLista78CNum3ItemType> getLista78CNum3Item() {
            // Creates the list on first access so callers can add to it directly, and so the
            // getter never returns null.
            if (lista78CNum3Item == null) {
                lista78CNum3Item = new ArrayList<AnexoCampo41RRegularizacoesLista78CNum3ItemType>();
            }
            return this.lista78CNum3Item;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "listaNum12Item" })
    public static class ListaNum12 {

        protected List<AnexoCampo41RRegularizacoesListaNum12ItemType> listaNum12Item;

        /**
         * Gets the value of the listaNum12Item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the listaNum12Item property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getListaNum12Item().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoCampo41RRegularizacoesListaNum12ItemType }
         * 
         * 
         */
        public List<AnexoCampo41RRegularizacoesListaNum12ItemType> getListaNum12Item() {
            // Lazily creates the list. Merely reading it on an empty wrapper leaves an empty list
            // in place.
            if (listaNum12Item == null) {
                listaNum12Item = new ArrayList<AnexoCampo41RRegularizacoesListaNum12ItemType>();
            }
            return this.listaNum12Item;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "listaNum3E4E6Item" })
    public static class ListaNum3E4E6 {

        protected List<AnexoCampo41RRegularizacoesListaNum3E4E6ItemType> listaNum3E4E6Item;

        /**
         * Gets the value of the listaNum3E4E6Item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the listaNum3E4E6Item property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getListaNum3E4E6Item().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoCampo41RRegularizacoesListaNum3E4E6ItemType }
         * 
         * 
         */
        public List<AnexoCampo41RRegularizacoesListaNum3E4E6ItemType> getListaNum3E4E6Item() {
            // Ensures the getter never returns null. The returned list is live and owned by this
            // wrapper.
            if (listaNum3E4E6Item == null) {
                listaNum3E4E6Item = new ArrayList<AnexoCampo41RRegularizacoesListaNum3E4E6ItemType>();
            }
            return this.listaNum3E4E6Item;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "listaNum7Item" })
    public static class ListaNum7 {

        protected List<AnexoCampo41RRegularizacoesListaNum7ItemType> listaNum7Item;

        /**
         * Gets the value of the listaNum7Item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the listaNum7Item property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getListaNum7Item().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoCampo41RRegularizacoesListaNum7ItemType }
         * 
         * 
         */
        public List<AnexoCampo41RRegularizacoesListaNum7ItemType> getListaNum7Item() {
            // Created on first access. Additions through the returned reference are what get
            // marshalled.
            if (listaNum7Item == null) {
                listaNum7Item = new ArrayList<AnexoCampo41RRegularizacoesListaNum7ItemType>();
            }
            return this.listaNum7Item;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "listaNum8DItem" })
    public static class ListaNum8D {

        protected List<AnexoCampo41RRegularizacoesListaNum8DItemType> listaNum8DItem;

        /**
         * Gets the value of the listaNum8DItem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the listaNum8DItem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getListaNum8DItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link AnexoCampo41RRegularizacoesListaNum8DItemType }
         * 
         * 
         */
        public List<AnexoCampo41RRegularizacoesListaNum8DItemType> getListaNum8DItem() {
            // The getter never returns null. Mutating the returned list changes this object
            // directly.
            if (listaNum8DItem == null) {
                listaNum8DItem = new ArrayList<AnexoCampo41RRegularizacoesListaNum8DItemType>();
            }
            return this.listaNum8DItem;
        }

    }

}
