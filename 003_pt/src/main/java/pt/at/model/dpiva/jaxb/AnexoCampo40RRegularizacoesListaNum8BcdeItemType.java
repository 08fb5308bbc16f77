/*
 * Maps one listaNum8BCDEItem entry: an artigo token plus btRegularizacoes, ivaRegularizado and nif
 * as Longs. The class name spells Bcde while the section field and item element use BCDE, because
 * element names come from the section's field names, not from this class name.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesListaNum8BcdeItemType", propOrder = {
    "artigo",
    "btRegularizacoes",
    "ivaRegularizado",
    "nif"
})
public class AnexoCampo40RRegularizacoesListaNum8BcdeItemType {

    // Read with whitespace collapsed, so " 3  c " becomes "3 c"; written back unchanged.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    protected Long btRegularizacoes;
    protected Long ivaRegularizado;
    protected Long nif;

    public String getArtigo() {
        return artigo;
    }

    public void setArtigo(String value) {
        this.artigo = value;
    }

    public Long getBtRegularizacoes() {
        return btRegularizacoes;
    }

    public void setBtRegularizacoes(Long value) {
        this.btRegularizacoes = value;
    }

    public Long getIvaRegularizado() {
        return ivaRegularizado;
    }

    public void setIvaRegularizado(Long value) {
        this.ivaRegularizado = value;
    }

    public Long getNif() {
        return nif;
    }

    public void setNif(Long value) {
        this.nif = value;
    }

}
