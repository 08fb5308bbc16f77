/*
 * Maps one lista78ANum4Item entry: an artigo token plus three Long values, btRegularizacoes,
 * ivaRegularizado and nif. They are emitted in the alphabetical propOrder sequence. No field is
 * required, and a null leaves its element out.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesLista78ANum4ItemType", propOrder = {
    "artigo",
    "btRegularizacoes",
    "ivaRegularizado",
    "nif"
})
public class AnexoCampo40RRegularizacoesLista78ANum4ItemType {

    // Collapsed on unmarshal: leading and trailing whitespace is removed and inner runs shrink to
    // one space, so "a   b" with three spaces reads back as "a b".
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    // A Long wrapper rather than long, so an absent element stays null instead of becoming 0, and
    // 0L is still written as an element.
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
