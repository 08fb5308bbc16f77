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
 * <p>Classe Java de clientesRelacaoSectionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientesRelacaoSectionType", propOrder = {
    "anoDeducao",
    "exportacaoBens",
    "operacoesClientesNacionais",
    "operacoesClientesNacionaisMenores5000Euros",
    "operacoesNoEstrangeiro",
    "outrasOperacoesIsentasComDireitoDeducao",
    "periodoDeducao",
    "total"
})
public class ClientesRelacaoSectionType {

    // anoDeducao and periodoDeducao are token strings with whitespace collapsed on read, and they
    // are not validated here as numbers or as ranges.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoDeducao;
    // The two list wrappers are separate objects, and null means the wrapper element is omitted
    // entirely. An instance whose list is empty is still written as an empty wrapper element.
    protected ClientesRelacaoSectionType.ExportacaoBens exportacaoBens;
    protected ClientesRelacaoSectionType.OperacoesClientesNacionais operacoesClientesNacionais;
    protected Long operacoesClientesNacionaisMenores5000Euros;
    protected Long operacoesNoEstrangeiro;
    protected Long outrasOperacoesIsentasComDireitoDeducao;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String periodoDeducao;
    // total is stored independently, and nothing here sums the item lists or the other amounts
    // into it. For example, two items of 100 and 250 do not set total to 350; the caller has to
    // set that value.
    protected Long total;

    /**
     * Obtém o valor da propriedade anoDeducao.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAnoDeducao() {
        return anoDeducao;
    }

    /**
     * Define o valor da propriedade anoDeducao.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAnoDeducao(String value) {
        this.anoDeducao = value;
    }

    /**
     * Obtém o valor da propriedade exportacaoBens.
     *
     * @return
     *     possible object is
     *     {@link ClientesRelacaoSectionType.ExportacaoBens }
     *
     */
    public ClientesRelacaoSectionType.ExportacaoBens getExportacaoBens() {
        return exportacaoBens;
    }

    /**
     * Define o valor da propriedade exportacaoBens.
     *
     * @param value
     *     allowed object is
     *     {@link ClientesRelacaoSectionType.ExportacaoBens }
     *
     */
    public void setExportacaoBens(ClientesRelacaoSectionType.ExportacaoBens value) {
        this.exportacaoBens = value;
    }

    /**
     * Obtém o valor da propriedade operacoesClientesNacionais.
     *
     * @return
     *     possible object is
     *     {@link ClientesRelacaoSectionType.OperacoesClientesNacionais }
     *
     */
    public ClientesRelacaoSectionType.OperacoesClientesNacionais getOperacoesClientesNacionais() {
        return operacoesClientesNacionais;
    }

    /**
     * Define o valor da propriedade operacoesClientesNacionais.
     *
     * @param value
     *     allowed object is
     *     {@link ClientesRelacaoSectionType.OperacoesClientesNacionais }
     *
     */
    public void setOperacoesClientesNacionais(ClientesRelacaoSectionType.OperacoesClientesNacionais value) {
        this.operacoesClientesNacionais = value;
    }

    /**
     * Obtém o valor da propriedade operacoesClientesNacionaisMenores5000Euros.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getOperacoesClientesNacionaisMenores5000Euros() {
        return operacoesClientesNacionaisMenores5000Euros;
    }

    /**
     * Define o valor da propriedade operacoesClientesNacionaisMenores5000Euros.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setOperacoesClientesNacionaisMenores5000Euros(Long value) {
        this.operacoesClientesNacionaisMenores5000Euros = value;
    }

    /**
     * Obtém o valor da propriedade operacoesNoEstrangeiro.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getOperacoesNoEstrangeiro() {
        return operacoesNoEstrangeiro;
    }

    /**
     * Define o valor da propriedade operacoesNoEstrangeiro.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setOperacoesNoEstrangeiro(Long value) {
        this.operacoesNoEstrangeiro = value;
    }

    /**
     * Obtém o valor da propriedade outrasOperacoesIsentasComDireitoDeducao.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getOutrasOperacoesIsentasComDireitoDeducao() {
        return outrasOperacoesIsentasComDireitoDeducao;
    }

    /**
     * Define o valor da propriedade outrasOperacoesIsentasComDireitoDeducao.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setOutrasOperacoesIsentasComDireitoDeducao(Long value) {
        this.outrasOperacoesIsentasComDireitoDeducao = value;
    }

    /**
     * Obtém o valor da propriedade periodoDeducao.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPeriodoDeducao() {
        return periodoDeducao;
    }

    /**
     * Define o valor da propriedade periodoDeducao.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPeriodoDeducao(String value) {
        this.periodoDeducao = value;
    }

    /**
     * Obtém o valor da propriedade total.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getTotal() {
        return total;
    }

    /**
     * Define o valor da propriedade total.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setTotal(Long value) {
        this.total = value;
    }

    /**
     * <p>Classe Java de anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "exportacaoBensItem"
    })
    public static class ExportacaoBens {

        // There is no setter for this list. It is filled by JAXB or through the live list returned
        // by the getter.
        protected List<ClientesRelacaoExportacaoBensItemType> exportacaoBensItem;

        /**
         * Gets the value of the exportacaoBensItem property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the exportacaoBensItem property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getExportacaoBensItem().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ClientesRelacaoExportacaoBensItemType }
         *
         *
         * @return
         *     The value of the exportacaoBensItem property.
         */
        public List<ClientesRelacaoExportacaoBensItemType> getExportacaoBensItem() {
            // Creating the list lazily means callers never receive null and can add items straight
            // away. Calling the getter once, even with nothing added afterwards, leaves an empty
            // list in place of null.
            if (exportacaoBensItem == null) {
                exportacaoBensItem = new ArrayList<>();
            }
            // Returns the live list and not a copy, so adding or removing items changes what will
            // be marshalled.
            return this.exportacaoBensItem;
        }

    }


    /**
     * <p>Classe Java de anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "operacoesClientesNacionaisItem"
    })
    public static class OperacoesClientesNacionais {

        // There is no setter here either. The items are managed only through the live list
        // returned by the getter.
        protected List<ClientesRelacaoOperacoesClientesNacionaisItemType> operacoesClientesNacionaisItem;

        /**
         * Gets the value of the operacoesClientesNacionaisItem property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the operacoesClientesNacionaisItem property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOperacoesClientesNacionaisItem().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ClientesRelacaoOperacoesClientesNacionaisItemType }
         *
         *
         * @return
         *     The value of the operacoesClientesNacionaisItem property.
         */
        public List<ClientesRelacaoOperacoesClientesNacionaisItemType> getOperacoesClientesNacionaisItem() {
            // Creating the list lazily avoids returning null. The first call to the getter puts an
            // empty list in place, and that list stays attached to this object.
            if (operacoesClientesNacionaisItem == null) {
                operacoesClientesNacionaisItem = new ArrayList<>();
            }
            // Returns the live list and not a copy, so changes to it change this object directly.
            return this.operacoesClientesNacionaisItem;
        }

    }

}
