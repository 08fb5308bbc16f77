/*
 * Maps one lista78ANum2AItem entry of the regularizacoes section: an artigo token and two Long
 * amounts, ivaRegularizado and numeroPedidoPrevio. JAXB writes them in propOrder order. No field
 * is marked required, so any null field is omitted from the XML.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesLista78ANum2AItemType", propOrder = {
    "artigo",
    "ivaRegularizado",
    "numeroPedidoPrevio"
})
public class AnexoCampo40RRegularizacoesLista78ANum2AItemType {

    // CollapsedStringAdapter trims and collapses whitespace on unmarshal, so " 16  b " is stored
    // as "16 b". A string set through setArtigo is written as given.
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
