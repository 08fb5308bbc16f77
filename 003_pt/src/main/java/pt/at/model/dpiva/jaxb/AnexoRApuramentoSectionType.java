package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java de anexoRApuramentoSectionType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoRApuramentoSectionType", propOrder = {
    "btBensUEArtigo15",
    "btBensUEArtigo22",
    "btBensUELiquidadoDeclarante",
    "btBensUETotal",
    "btImportDeclarante",
    "btOperacoesIsentasComDeducao",
    "btOperacoesIsentasSemDeducao",
    "btServicosUE",
    "btTaxaIntermedia",
    "btTaxaNormal",
    "btTaxaReduzida",
    "btTotal",
    "btTransmissoesUEIsentas",
    "ivaBensUELiquidadoDeclarante",
    "ivaBensUETotal",
    "ivaDedutivelExistenciasTaxaIntermedia",
    "ivaDedutivelExistenciasTaxaNormal",
    "ivaDedutivelExistenciasTaxaReduzida",
    "ivaDedutivelImobilizado",
    "ivaDedutivelOutros",
    "ivaFavorEstadoTotal",
    "ivaFavorSujPassivoTotal",
    "ivaImportDeclarante",
    "ivaServicosUE",
    "ivaTaxaIntermedia",
    "ivaTaxaNormal",
    "ivaTaxaReduzida",
    "temOperacoesAdquirenteComLiqImposto"
})
public class AnexoRApuramentoSectionType {

    // Every field is mapped by XmlAccessType.FIELD, so JAXB reads and writes these fields directly
    // and skips the accessors. A field that is null means its element is left out of the XML. It
    // does not mean zero, so null and 0L must be kept apart.
    protected Long btBensUEArtigo15;
    // Because propOrder lists the names in alphabetical order, the element sequence in the XML
    // comes from that list and not from the order of these declarations. Renaming a field means
    // changing its propOrder entry to match, or the JAXB context will not build.
    protected Long btBensUEArtigo22;
    protected Long btBensUELiquidadoDeclarante;
    protected Long btBensUETotal;
    // A Long holds whole numbers only, so any fractional amount has to be scaled or rounded before
    // it is stored here. None of the fields in this class has @XmlElement(required = true), so any
    // of them may be absent.
    protected Long btImportDeclarante;
    protected Long btOperacoesIsentasComDeducao;
    protected Long btOperacoesIsentasSemDeducao;
    protected Long btServicosUE;
    protected Long btTaxaIntermedia;
    protected Long btTaxaNormal;
    protected Long btTaxaReduzida;
    // The class never computes btTotal from the other bt fields. A caller that sets the parts must
    // set the total as well, or it stays null, or stale after an earlier set.
    protected Long btTotal;
    protected Long btTransmissoesUEIsentas;
    protected Long ivaBensUELiquidadoDeclarante;
    protected Long ivaBensUETotal;
    protected Long ivaDedutivelExistenciasTaxaIntermedia;
    protected Long ivaDedutivelExistenciasTaxaNormal;
    protected Long ivaDedutivelExistenciasTaxaReduzida;
    protected Long ivaDedutivelImobilizado;
    protected Long ivaDedutivelOutros;
    // ivaFavorEstadoTotal and ivaFavorSujPassivoTotal are independent fields, and no code here
    // keeps them consistent with each other or with the other iva amounts.
    protected Long ivaFavorEstadoTotal;
    protected Long ivaFavorSujPassivoTotal;
    protected Long ivaImportDeclarante;
    protected Long ivaServicosUE;
    protected Long ivaTaxaIntermedia;
    protected Long ivaTaxaNormal;
    protected Long ivaTaxaReduzida;
    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to a
    // single space when unmarshalling. A string set in Java is written as it was given, so a
    // padded value set in code will not round-trip unchanged.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String temOperacoesAdquirenteComLiqImposto;

    /**
     * Obtém o valor da propriedade btBensUEArtigo15.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtBensUEArtigo15() {
        // Returns null when the element was absent in the parsed XML or was never set. Callers
        // doing arithmetic must check for null before unboxing, or they get a
        // NullPointerException.
        return btBensUEArtigo15;
    }

    /**
     * Define o valor da propriedade btBensUEArtigo15.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtBensUEArtigo15(Long value) {
        // Passing null removes the element from the marshalled output. Passing 0L writes an
        // explicit zero.
        this.btBensUEArtigo15 = value;
    }

    /**
     * Obtém o valor da propriedade btBensUEArtigo22.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtBensUEArtigo22() {
        return btBensUEArtigo22;
    }

    /**
     * Define o valor da propriedade btBensUEArtigo22.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtBensUEArtigo22(Long value) {
        this.btBensUEArtigo22 = value;
    }

    /**
     * Obtém o valor da propriedade btBensUELiquidadoDeclarante.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtBensUELiquidadoDeclarante() {
        return btBensUELiquidadoDeclarante;
    }

    /**
     * Define o valor da propriedade btBensUELiquidadoDeclarante.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtBensUELiquidadoDeclarante(Long value) {
        this.btBensUELiquidadoDeclarante = value;
    }

    /**
     * Obtém o valor da propriedade btBensUETotal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtBensUETotal() {
        return btBensUETotal;
    }

    /**
     * Define o valor da propriedade btBensUETotal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtBensUETotal(Long value) {
        this.btBensUETotal = value;
    }

    /**
     * Obtém o valor da propriedade btImportDeclarante.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtImportDeclarante() {
        return btImportDeclarante;
    }

    /**
     * Define o valor da propriedade btImportDeclarante.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtImportDeclarante(Long value) {
        this.btImportDeclarante = value;
    }

    /**
     * Obtém o valor da propriedade btOperacoesIsentasComDeducao.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtOperacoesIsentasComDeducao() {
        return btOperacoesIsentasComDeducao;
    }

    /**
     * Define o valor da propriedade btOperacoesIsentasComDeducao.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtOperacoesIsentasComDeducao(Long value) {
        this.btOperacoesIsentasComDeducao = value;
    }

    /**
     * Obtém o valor da propriedade btOperacoesIsentasSemDeducao.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtOperacoesIsentasSemDeducao() {
        return btOperacoesIsentasSemDeducao;
    }

    /**
     * Define o valor da propriedade btOperacoesIsentasSemDeducao.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtOperacoesIsentasSemDeducao(Long value) {
        this.btOperacoesIsentasSemDeducao = value;
    }

    /**
     * Obtém o valor da propriedade btServicosUE.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtServicosUE() {
        return btServicosUE;
    }

    /**
     * Define o valor da propriedade btServicosUE.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtServicosUE(Long value) {
        this.btServicosUE = value;
    }

    /**
     * Obtém o valor da propriedade btTaxaIntermedia.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtTaxaIntermedia() {
        return btTaxaIntermedia;
    }

    /**
     * Define o valor da propriedade btTaxaIntermedia.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtTaxaIntermedia(Long value) {
        this.btTaxaIntermedia = value;
    }

    /**
     * Obtém o valor da propriedade btTaxaNormal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtTaxaNormal() {
        return btTaxaNormal;
    }

    /**
     * Define o valor da propriedade btTaxaNormal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtTaxaNormal(Long value) {
        this.btTaxaNormal = value;
    }

    /**
     * Obtém o valor da propriedade btTaxaReduzida.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtTaxaReduzida() {
        return btTaxaReduzida;
    }

    /**
     * Define o valor da propriedade btTaxaReduzida.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtTaxaReduzida(Long value) {
        this.btTaxaReduzida = value;
    }

    /**
     * Obtém o valor da propriedade btTotal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtTotal() {
        return btTotal;
    }

    /**
     * Define o valor da propriedade btTotal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtTotal(Long value) {
        this.btTotal = value;
    }

    /**
     * Obtém o valor da propriedade btTransmissoesUEIsentas.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getBtTransmissoesUEIsentas() {
        return btTransmissoesUEIsentas;
    }

    /**
     * Define o valor da propriedade btTransmissoesUEIsentas.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setBtTransmissoesUEIsentas(Long value) {
        this.btTransmissoesUEIsentas = value;
    }

    /**
     * Obtém o valor da propriedade ivaBensUELiquidadoDeclarante.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaBensUELiquidadoDeclarante() {
        return ivaBensUELiquidadoDeclarante;
    }

    /**
     * Define o valor da propriedade ivaBensUELiquidadoDeclarante.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaBensUELiquidadoDeclarante(Long value) {
        this.ivaBensUELiquidadoDeclarante = value;
    }

    /**
     * Obtém o valor da propriedade ivaBensUETotal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaBensUETotal() {
        return ivaBensUETotal;
    }

    /**
     * Define o valor da propriedade ivaBensUETotal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaBensUETotal(Long value) {
        this.ivaBensUETotal = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelExistenciasTaxaIntermedia.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaDedutivelExistenciasTaxaIntermedia() {
        return ivaDedutivelExistenciasTaxaIntermedia;
    }

    /**
     * Define o valor da propriedade ivaDedutivelExistenciasTaxaIntermedia.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaDedutivelExistenciasTaxaIntermedia(Long value) {
        this.ivaDedutivelExistenciasTaxaIntermedia = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelExistenciasTaxaNormal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaDedutivelExistenciasTaxaNormal() {
        return ivaDedutivelExistenciasTaxaNormal;
    }

    /**
     * Define o valor da propriedade ivaDedutivelExistenciasTaxaNormal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaDedutivelExistenciasTaxaNormal(Long value) {
        this.ivaDedutivelExistenciasTaxaNormal = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelExistenciasTaxaReduzida.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaDedutivelExistenciasTaxaReduzida() {
        return ivaDedutivelExistenciasTaxaReduzida;
    }

    /**
     * Define o valor da propriedade ivaDedutivelExistenciasTaxaReduzida.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaDedutivelExistenciasTaxaReduzida(Long value) {
        this.ivaDedutivelExistenciasTaxaReduzida = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelImobilizado.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaDedutivelImobilizado() {
        return ivaDedutivelImobilizado;
    }

    /**
     * Define o valor da propriedade ivaDedutivelImobilizado.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaDedutivelImobilizado(Long value) {
        this.ivaDedutivelImobilizado = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelOutros.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaDedutivelOutros() {
        return ivaDedutivelOutros;
    }

    /**
     * Define o valor da propriedade ivaDedutivelOutros.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaDedutivelOutros(Long value) {
        this.ivaDedutivelOutros = value;
    }

    /**
     * Obtém o valor da propriedade ivaFavorEstadoTotal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaFavorEstadoTotal() {
        return ivaFavorEstadoTotal;
    }

    /**
     * Define o valor da propriedade ivaFavorEstadoTotal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaFavorEstadoTotal(Long value) {
        this.ivaFavorEstadoTotal = value;
    }

    /**
     * Obtém o valor da propriedade ivaFavorSujPassivoTotal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaFavorSujPassivoTotal() {
        return ivaFavorSujPassivoTotal;
    }

    /**
     * Define o valor da propriedade ivaFavorSujPassivoTotal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaFavorSujPassivoTotal(Long value) {
        this.ivaFavorSujPassivoTotal = value;
    }

    /**
     * Obtém o valor da propriedade ivaImportDeclarante.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaImportDeclarante() {
        return ivaImportDeclarante;
    }

    /**
     * Define o valor da propriedade ivaImportDeclarante.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaImportDeclarante(Long value) {
        this.ivaImportDeclarante = value;
    }

    /**
     * Obtém o valor da propriedade ivaServicosUE.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaServicosUE() {
        return ivaServicosUE;
    }

    /**
     * Define o valor da propriedade ivaServicosUE.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaServicosUE(Long value) {
        this.ivaServicosUE = value;
    }

    /**
     * Obtém o valor da propriedade ivaTaxaIntermedia.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaTaxaIntermedia() {
        return ivaTaxaIntermedia;
    }

    /**
     * Define o valor da propriedade ivaTaxaIntermedia.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaTaxaIntermedia(Long value) {
        this.ivaTaxaIntermedia = value;
    }

    /**
     * Obtém o valor da propriedade ivaTaxaNormal.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaTaxaNormal() {
        return ivaTaxaNormal;
    }

    /**
     * Define o valor da propriedade ivaTaxaNormal.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaTaxaNormal(Long value) {
        this.ivaTaxaNormal = value;
    }

    /**
     * Obtém o valor da propriedade ivaTaxaReduzida.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getIvaTaxaReduzida() {
        return ivaTaxaReduzida;
    }

    /**
     * Define o valor da propriedade ivaTaxaReduzida.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setIvaTaxaReduzida(Long value) {
        this.ivaTaxaReduzida = value;
    }

    /**
     * Obtém o valor da propriedade temOperacoesAdquirenteComLiqImposto.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTemOperacoesAdquirenteComLiqImposto() {
        // The value is a collapsed token string, not a boolean. Nothing here limits which token
        // values are accepted.
        return temOperacoesAdquirenteComLiqImposto;
    }

    /**
     * Define o valor da propriedade temOperacoesAdquirenteComLiqImposto.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTemOperacoesAdquirenteComLiqImposto(String value) {
        // No validation is done on set. Any value that does not fit the schema's token is only
        // caught if the marshaller is validating against the schema.
        this.temOperacoesAdquirenteComLiqImposto = value;
    }

}
