/*
 * Holds one row of the OperacoesSujPassivosNacionais list: the year and month as token strings,
 * two Long amounts and a Long nif. Every field is optional and boxed, so null means the element is
 * absent, and JAXB leaves it out when marshalling. The propOrder list fixes the element sequence
 * in output; each new field must be added to it as well.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regularizacoesRelacaoOperacoesSujPassivosNacionaisItemType", propOrder = {
    "anoEmissao",
    "btRegularizacao",
    "ivaRegularizado",
    "mesEmissao",
    "nif"
})
public class RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType {

    // The year and month are kept as strings rather than numbers, so a value such as "03" keeps
    // its leading zero. The collapsing adapter also trims surrounding whitespace when reading.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoEmissao;
    // These amounts use Long rather than long, so an unset amount stays null and is left out
    // instead of being written as 0.
    protected Long btRegularizacao;
    protected Long ivaRegularizado;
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

    public Long getBtRegularizacao() {
        return btRegularizacao;
    }

    public void setBtRegularizacao(Long value) {
        this.btRegularizacao = value;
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
