package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java de clientesRelacaoExportacaoBensItemType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientesRelacaoExportacaoBensItemType", propOrder = {
    "numeroDeclaracaoExportacao",
    "valorEuros"
})
public class ClientesRelacaoExportacaoBensItemType {

    // The export declaration number is kept as a collapsed token string, so its leading zeros and
    // exact characters survive as text.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String numeroDeclaracaoExportacao;
    // The amount is a whole-number Long and may be null when the element is absent.
    protected Long valorEuros;

    /**
     * Obtém o valor da propriedade numeroDeclaracaoExportacao.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumeroDeclaracaoExportacao() {
        return numeroDeclaracaoExportacao;
    }

    /**
     * Define o valor da propriedade numeroDeclaracaoExportacao.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumeroDeclaracaoExportacao(String value) {
        this.numeroDeclaracaoExportacao = value;
    }

    /**
     * Obtém o valor da propriedade valorEuros.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getValorEuros() {
        return valorEuros;
    }

    /**
     * Define o valor da propriedade valorEuros.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setValorEuros(Long value) {
        this.valorEuros = value;
    }

}
