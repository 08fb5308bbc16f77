package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de clientesRelacaoOperacoesClientesNacionaisItemType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientesRelacaoOperacoesClientesNacionaisItemType", propOrder = {
    "nifCliente",
    "valorEuros"
})
public class ClientesRelacaoOperacoesClientesNacionaisItemType {

    // The client identifier is a Long, so any leading zeros are lost, and a null means the element
    // was absent. There is no check on its digits here.
    protected Long nifCliente;
    // The amount is a whole-number Long, and null is kept distinct from 0.
    protected Long valorEuros;

    /**
     * Obtém o valor da propriedade nifCliente.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getNifCliente() {
        return nifCliente;
    }

    /**
     * Define o valor da propriedade nifCliente.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setNifCliente(Long value) {
        this.nifCliente = value;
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
