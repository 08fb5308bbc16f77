/*
 * Maps one lista78BNum4Item entry with the same artigo, ivaRegularizado and numeroPedidoPrevio
 * layout as the lista78ANum2A item. Because it is bound to its own named XML type, the two classes
 * are not interchangeable in the section's lists.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesLista78BNum4ItemType", propOrder = {
    "artigo",
    "ivaRegularizado",
    "numeroPedidoPrevio"
})
public class AnexoCampo40RRegularizacoesLista78BNum4ItemType {

    // Whitespace in artigo is collapsed only when reading XML, so "  7 " unmarshals to "7", while
    // setArtigo keeps whatever string it is given.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    protected Long ivaRegularizado;
    protected Long numeroPedidoPrevio;

    public String getArtigo() {
        return artigo;
    }

    public void setArtigo(String value) {
        this.artigo = value;
    }

    public Long getIvaRegularizado() {
        return ivaRegularizado;
    }

    public void setIvaRegularizado(Long value) {
        this.ivaRegularizado = value;
    }

    public Long getNumeroPedidoPrevio() {
        return numeroPedidoPrevio;
    }

    public void setNumeroPedidoPrevio(Long value) {
        this.numeroPedidoPrevio = value;
    }

}
