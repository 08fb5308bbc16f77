package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Classe Java de fornecedoresRelacaoCampo21ItemType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fornecedoresRelacaoCampo21ItemType", propOrder = {"anoEmissao", "btAquisicoes", "ivaAquisicoes",
        "mesEmissao", "nif", "numeroLiquidacao", "prefixoNIF"})
public class FornecedoresRelacaoCampo21ItemType {

    // Token values are collapsed on both read and write, so padding added here does not survive a
    // round trip.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoEmissao;

    // Boxed so that an absent element stays null rather than becoming 0; unboxing it without a
    // check throws a NullPointerException.
    protected Long btAquisicoes;

    protected Long ivaAquisicoes;

    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String mesEmissao;

    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String nif;

    // Also boxed; a null here means the element is left out, which is not the same as writing 0.
    protected Long numeroLiquidacao;

    // Serialized last because of propOrder, even though in meaning it belongs with nif.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String prefixoNIF;

    /**
     * получает значение свойства anoEmissao.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAnoEmissao() {
        return anoEmissao;
    }

    /**
     * Sets the value of the anoEmissao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAnoEmissao(String value) {
        this.anoEmissao = value;
    }

    /**
     * получает значение свойства btAquisicoes.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getBtAquisicoes() {
        return btAquisicoes;
    }

    /**
     * Sets the value of the btAquisicoes property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setBtAquisicoes(Long value) {
        this.btAquisicoes = value;
    }

    /**
     * получает значение свойства ivaAquisicoes.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getIvaAquisicoes() {
        return ivaAquisicoes;
    }

    /**
     * Sets the value of the ivaAquisicoes property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setIvaAquisicoes(Long value) {
        this.ivaAquisicoes = value;
    }

    /**
     * получает значение свойства mesEmissao.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMesEmissao() {
        return mesEmissao;
    }

    /**
     * Sets the value of the mesEmissao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMesEmissao(String value) {
        this.mesEmissao = value;
    }

    /**
     * получает значение свойства nif.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNif() {
        return nif;
    }

    /**
     * Sets the value of the nif property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNif(String value) {
        this.nif = value;
    }

    /**
     * получает значение свойства numeroLiquidacao.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getNumeroLiquidacao() {
        return numeroLiquidacao;
    }

    /**
     * Sets the value of the numeroLiquidacao property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setNumeroLiquidacao(Long value) {
        this.numeroLiquidacao = value;
    }

    /**
     * получает значение свойства prefixoNIF.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrefixoNIF() {
        return prefixoNIF;
    }

    /**
     * Sets the value of the prefixoNIF property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrefixoNIF(String value) {
        this.prefixoNIF = value;
    }

}
