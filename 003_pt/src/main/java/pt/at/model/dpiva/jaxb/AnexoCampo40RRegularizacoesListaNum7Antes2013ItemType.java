/*
 * Maps one listaNum7Antes2013Item entry: an artigo token plus btRegularizacoes, ivaRegularizado
 * and nif as Longs. Its fields match those of the listaNum7Em2013EDepois item, but JAXB binds each
 * class to its own named XML type, so an item cannot move between the two lists without being
 * copied.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesListaNum7Antes2013ItemType", propOrder = {
    "artigo",
    "btRegularizacoes",
    "ivaRegularizado",
    "nif"
})
public class AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType {

    // Unmarshal collapses whitespace, so " x  y" becomes "x y"; marshal writes the stored string
    // unchanged.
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
