package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Maps one section of the form to XML through its fields, so JAXB reads and writes the protected
 * fields directly and never goes through the getters or setters. Any logic added to an accessor is
 * skipped on marshalling and unmarshalling. The propOrder list fixes the order of the child
 * elements on output. It must name every mapped field exactly once, or creating the JAXBContext
 * fails. The list is alphabetical, so a field added here has to be placed where the schema expects
 * it, not just appended.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rostoApuramentoSectionType", propOrder = {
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
    "excessoAReportar",
    "excessoAReportarPeriodoAnterior",
    "ivaAEntregar",
    "ivaARecuperar",
    "ivaBensUELiquidadoDeclarante",
    "ivaBensUETotal",
    "ivaDedutivelAnexoR1",
    "ivaDedutivelAnexoR2",
    "ivaDedutivelAnexosRTotal",
    "ivaDedutivelExistenciasTaxaIntermedia",
    "ivaDedutivelExistenciasTaxaNormal",
    "ivaDedutivelExistenciasTaxaReduzida",
    "ivaDedutivelImobilizado",
    "ivaDedutivelOutros",
    "ivaDedutivelTotal",
    "ivaFavorEstadoTotal",
    "ivaFavorSujPassivoTotal",
    "ivaImportDeclarante",
    "ivaLiquidadoAnexoR1",
    "ivaLiquidadoAnexoR2",
    "ivaServicosUE",
    "ivaTaxaIntermedia",
    "ivaTaxaNormal",
    "ivaTaxaReduzida",
    "reembolso",
    "regularizacoesFavorEstado",
    "regularizacoesFavorSujPassivoNaoComunicadasCobranca",
    "temOperacoesAdquirenteComLiqImposto",
    "temOperacoesComLiqImposto",
    "temOperacoesDedutiveis",
    "temOperacoesSemLiqImposto"
})
public class RostoApuramentoSectionType {

    // Every amount is a boxed Long rather than a primitive long, so a missing element stays null
    // instead of becoming 0. Code reading these values has to treat null as "not declared" and
    // unbox only after checking. Otherwise a NullPointerException is thrown as soon as a value
    // takes part in arithmetic.
    protected Long btBensUEArtigo15;
    protected Long btBensUEArtigo22;
    protected Long btBensUELiquidadoDeclarante;
    protected Long btBensUETotal;
    protected Long btImportDeclarante;
    protected Long btOperacoesIsentasComDeducao;
    protected Long btOperacoesIsentasSemDeducao;
    protected Long btServicosUE;
    protected Long btTaxaIntermedia;
    protected Long btTaxaNormal;
    protected Long btTaxaReduzida;
    // Nothing in this class computes a total from its parts. btTotal is stored as given and is
    // never checked against the other bt fields, so callers must keep any such sums consistent
    // themselves.
    protected Long btTotal;
    protected Long btTransmissoesUEIsentas;
    // excessoAReportar and excessoAReportarPeriodoAnterior are two independent fields. This class
    // never copies or carries a value from one to the other.
    protected Long excessoAReportar;
    protected Long excessoAReportarPeriodoAnterior;
    // ivaAEntregar and ivaARecuperar are both kept as given. Nothing here enforces that only one
    // of them is set, or that either is non-negative.
    protected Long ivaAEntregar;
    protected Long ivaARecuperar;
    protected Long ivaBensUELiquidadoDeclarante;
    protected Long ivaBensUETotal;
    protected Long ivaDedutivelAnexoR1;
    protected Long ivaDedutivelAnexoR2;
    protected Long ivaDedutivelAnexosRTotal;
    protected Long ivaDedutivelExistenciasTaxaIntermedia;
    protected Long ivaDedutivelExistenciasTaxaNormal;
    protected Long ivaDedutivelExistenciasTaxaReduzida;
    protected Long ivaDedutivelImobilizado;
    protected Long ivaDedutivelOutros;
    // ivaDedutivelTotal is stored as received and is not recalculated from the ivaDedutivel fields
    // listed before it. Changing one of those fields leaves this total unchanged.
    protected Long ivaDedutivelTotal;
    protected Long ivaFavorEstadoTotal;
    protected Long ivaFavorSujPassivoTotal;
    protected Long ivaImportDeclarante;
    protected Long ivaLiquidadoAnexoR1;
    protected Long ivaLiquidadoAnexoR2;
    protected Long ivaServicosUE;
    protected Long ivaTaxaIntermedia;
    protected Long ivaTaxaNormal;
    protected Long ivaTaxaReduzida;
    protected Long reembolso;
    protected Long regularizacoesFavorEstado;
    protected Long regularizacoesFavorSujPassivoNaoComunicadasCobranca;
    // The CollapsedStringAdapter trims the value on unmarshalling and collapses runs of whitespace
    // into single spaces, in line with the xs:token schema type. For example, "  S  " is read as
    // "S". The same applies to the three flags that follow. Comparisons against these strings
    // therefore assume the input has already been normalised in this way.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String temOperacoesAdquirenteComLiqImposto;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String temOperacoesComLiqImposto;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String temOperacoesDedutiveis;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String temOperacoesSemLiqImposto;

    /**
     * Obtém o valor da propriedade btBensUEArtigo15.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBtBensUEArtigo15() {
        // Returns null when the element was absent from the XML or was never set. This holds for
        // every getter in this class.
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
        // Accepts null. A null value makes JAXB leave the element out when writing, instead of
        // writing an empty element. This holds for every setter here.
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
     * Obtém o valor da propriedade excessoAReportar.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getExcessoAReportar() {
        return excessoAReportar;
    }

    /**
     * Define o valor da propriedade excessoAReportar.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setExcessoAReportar(Long value) {
        this.excessoAReportar = value;
    }

    /**
     * Obtém o valor da propriedade excessoAReportarPeriodoAnterior.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getExcessoAReportarPeriodoAnterior() {
        return excessoAReportarPeriodoAnterior;
    }

    /**
     * Define o valor da propriedade excessoAReportarPeriodoAnterior.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setExcessoAReportarPeriodoAnterior(Long value) {
        this.excessoAReportarPeriodoAnterior = value;
    }

    /**
     * Obtém o valor da propriedade ivaAEntregar.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaAEntregar() {
        return ivaAEntregar;
    }

    /**
     * Define o valor da propriedade ivaAEntregar.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaAEntregar(Long value) {
        this.ivaAEntregar = value;
    }

    /**
     * Obtém o valor da propriedade ivaARecuperar.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaARecuperar() {
        return ivaARecuperar;
    }

    /**
     * Define o valor da propriedade ivaARecuperar.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaARecuperar(Long value) {
        this.ivaARecuperar = value;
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
     * Obtém o valor da propriedade ivaDedutivelAnexoR1.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaDedutivelAnexoR1() {
        return ivaDedutivelAnexoR1;
    }

    /**
     * Define o valor da propriedade ivaDedutivelAnexoR1.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaDedutivelAnexoR1(Long value) {
        this.ivaDedutivelAnexoR1 = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelAnexoR2.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaDedutivelAnexoR2() {
        return ivaDedutivelAnexoR2;
    }

    /**
     * Define o valor da propriedade ivaDedutivelAnexoR2.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaDedutivelAnexoR2(Long value) {
        this.ivaDedutivelAnexoR2 = value;
    }

    /**
     * Obtém o valor da propriedade ivaDedutivelAnexosRTotal.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaDedutivelAnexosRTotal() {
        return ivaDedutivelAnexosRTotal;
    }

    /**
     * Define o valor da propriedade ivaDedutivelAnexosRTotal.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaDedutivelAnexosRTotal(Long value) {
        this.ivaDedutivelAnexosRTotal = value;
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
     * Obtém o valor da propriedade ivaDedutivelTotal.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaDedutivelTotal() {
        return ivaDedutivelTotal;
    }

    /**
     * Define o valor da propriedade ivaDedutivelTotal.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaDedutivelTotal(Long value) {
        this.ivaDedutivelTotal = value;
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
     * Obtém o valor da propriedade ivaLiquidadoAnexoR1.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaLiquidadoAnexoR1() {
        return ivaLiquidadoAnexoR1;
    }

    /**
     * Define o valor da propriedade ivaLiquidadoAnexoR1.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaLiquidadoAnexoR1(Long value) {
        this.ivaLiquidadoAnexoR1 = value;
    }

    /**
     * Obtém o valor da propriedade ivaLiquidadoAnexoR2.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIvaLiquidadoAnexoR2() {
        return ivaLiquidadoAnexoR2;
    }

    /**
     * Define o valor da propriedade ivaLiquidadoAnexoR2.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIvaLiquidadoAnexoR2(Long value) {
        this.ivaLiquidadoAnexoR2 = value;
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
     * Obtém o valor da propriedade reembolso.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getReembolso() {
        return reembolso;
    }

    /**
     * Define o valor da propriedade reembolso.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setReembolso(Long value) {
        this.reembolso = value;
    }

    /**
     * Obtém o valor da propriedade regularizacoesFavorEstado.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRegularizacoesFavorEstado() {
        return regularizacoesFavorEstado;
    }

    /**
     * Define o valor da propriedade regularizacoesFavorEstado.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRegularizacoesFavorEstado(Long value) {
        this.regularizacoesFavorEstado = value;
    }

    /**
     * Obtém o valor da propriedade regularizacoesFavorSujPassivoNaoComunicadasCobranca.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRegularizacoesFavorSujPassivoNaoComunicadasCobranca() {
        return regularizacoesFavorSujPassivoNaoComunicadasCobranca;
    }

    /**
     * Define o valor da propriedade regularizacoesFavorSujPassivoNaoComunicadasCobranca.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRegularizacoesFavorSujPassivoNaoComunicadasCobranca(Long value) {
        this.regularizacoesFavorSujPassivoNaoComunicadasCobranca = value;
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
        // Holds the collapsed token text as read, or null. No restriction on the allowed values is
        // checked in this class.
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
        this.temOperacoesAdquirenteComLiqImposto = value;
    }

    /**
     * Obtém o valor da propriedade temOperacoesComLiqImposto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemOperacoesComLiqImposto() {
        return temOperacoesComLiqImposto;
    }

    /**
     * Define o valor da propriedade temOperacoesComLiqImposto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemOperacoesComLiqImposto(String value) {
        this.temOperacoesComLiqImposto = value;
    }

    /**
     * Obtém o valor da propriedade temOperacoesDedutiveis.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemOperacoesDedutiveis() {
        return temOperacoesDedutiveis;
    }

    /**
     * Define o valor da propriedade temOperacoesDedutiveis.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemOperacoesDedutiveis(String value) {
        this.temOperacoesDedutiveis = value;
    }

    /**
     * Obtém o valor da propriedade temOperacoesSemLiqImposto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemOperacoesSemLiqImposto() {
        return temOperacoesSemLiqImposto;
    }

    /**
     * Define o valor da propriedade temOperacoesSemLiqImposto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemOperacoesSemLiqImposto(String value) {
        this.temOperacoesSemLiqImposto = value;
    }

}
