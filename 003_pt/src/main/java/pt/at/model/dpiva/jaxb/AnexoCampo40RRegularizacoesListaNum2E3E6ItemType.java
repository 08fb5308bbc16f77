/*
 * Maps one listaNum2E3E6Item entry, the widest item in the section. It has two String tokens,
 * anoEmissao and mesEmissao, an artigo token, and Long values for btRegularizacoes,
 * ivaRegularizado and nif. propOrder fixes element order alphabetically, so anoEmissao is written
 * first and nif last. No field is required.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesListaNum2E3E6ItemType", propOrder = {
    "anoEmissao",
    "artigo",
    "btRegularizacoes",
    "ivaRegularizado",
    "mesEmissao",
    "nif"
})
public class AnexoCampo40RRegularizacoesListaNum2E3E6ItemType {

    // Kept as a token String rather than a number, so text such as "03" keeps its leading zero,
    // which a Long would drop. Whitespace is collapsed on unmarshal.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoEmissao;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String artigo;
    protected Long btRegularizacoes;
    protected Long ivaRegularizado;
    // Same token handling as anoEmissao: " 1  2 " unmarshals to "1 2", and nothing here limits the
    // text to digits or to a range.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String mesEmissao;
    protected Long nif;

    public String getAnoEmissao() {
        return anoEmissao;
    }

    public void setAnoEmissao(String value) {
        this.anoEmissao = value;
    }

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

    public String getMesEmissao() {
        return mesEmissao;
    }

    public void setMesEmissao(String value) {
        this.mesEmissao = value;
    }

    public Long getNif() {
        return nif;
    }

    public void setNif(Long value) {
        this.nif = value;
    }

}
