/*
 * Maps one listaNum7Em2013EDepoisItem entry with the same four fields as the listaNum7Antes2013
 * item; only the XML type name and the section list that holds it differ. Null Long values leave
 * their elements out of the output.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType", propOrder = {
    "artigo",
    "btRegularizacoes",
    "ivaRegularizado",
    "nif"
})
public class AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType {

    // Collapsed on unmarshal only, so "  9  " is read as "9", while a value set in code, spaces
    // and all, is written as it stands.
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
