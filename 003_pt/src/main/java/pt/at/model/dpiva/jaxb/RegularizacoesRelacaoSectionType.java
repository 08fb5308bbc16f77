/*
 * Binds the relacao section of a regularizacoes form. It holds the year and period as token
 * strings, four bt and four iva amounts, and an optional wrapper for the individual operation
 * rows. The total fields are plain stored values: nothing here adds up the rows or checks the
 * totals against the other amounts, so callers must keep them consistent. Rows are added through
 * the nested holder's live list, and the holder is then attached with
 * setOperacoesSujPassivosNacionais.
 */
package pt.at.model.dpiva.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder sets the element order to this alphabetical sequence. A field added to the class must
 * also be listed here; otherwise JAXB reports an annotation error when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regularizacoesRelacaoSectionType", propOrder = {
    "anoRegularizacoes",
    "btOutrasRegularizacoes",
    "btRegularizacoesAlteracaoProRata",
    "btRegularizacoesMenores100Euros",
    "btRegularizacoesTotal",
    "ivaOutrasRegularizacoes",
    "ivaRegularizacoesAlteracaoProRata",
    "ivaRegularizacoesMenores100Euros",
    "ivaRegularizacoesTotal",
    "operacoesSujPassivosNacionais",
    "periodoRegularizacoes"
})
public class RegularizacoesRelacaoSectionType {

    // The year and period are token strings that the adapter collapses on read. For example, "
    // 2024 " becomes "2024".
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoRegularizacoes;
    // Each amount is a boxed Long, and a null one is left out of the output, so an unset amount
    // never shows up as zero.
    protected Long btOutrasRegularizacoes;
    protected Long btRegularizacoesAlteracaoProRata;
    protected Long btRegularizacoesMenores100Euros;
    protected Long btRegularizacoesTotal;
    protected Long ivaOutrasRegularizacoes;
    protected Long ivaRegularizacoesAlteracaoProRata;
    protected Long ivaRegularizacoesMenores100Euros;
    protected Long ivaRegularizacoesTotal;
    // This is the wrapper element around the rows. When it is null, no wrapper is written at all.
    // If a holder with an empty list is attached instead, an empty wrapper element is written.
    protected OperacoesSujPassivosNacionais operacoesSujPassivosNacionais;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String periodoRegularizacoes;

    public String getAnoRegularizacoes() {
        return anoRegularizacoes;
    }

    public void setAnoRegularizacoes(String value) {
        this.anoRegularizacoes = value;
    }

    public Long getBtOutrasRegularizacoes() {
        return btOutrasRegularizacoes;
    }

    public void setBtOutrasRegularizacoes(Long value) {
        this.btOutrasRegularizacoes = value;
    }

    public Long getBtRegularizacoesAlteracaoProRata() {
        return btRegularizacoesAlteracaoProRata;
    }

    public void setBtRegularizacoesAlteracaoProRata(Long value) {
        this.btRegularizacoesAlteracaoProRata = value;
    }

    public Long getBtRegularizacoesMenores100Euros() {
        return btRegularizacoesMenores100Euros;
    }

    public void setBtRegularizacoesMenores100Euros(Long value) {
        this.btRegularizacoesMenores100Euros = value;
    }

    public Long getBtRegularizacoesTotal() {
        return btRegularizacoesTotal;
    }

    public void setBtRegularizacoesTotal(Long value) {
        this.btRegularizacoesTotal = value;
    }

    public Long getIvaOutrasRegularizacoes() {
        return ivaOutrasRegularizacoes;
    }

    public void setIvaOutrasRegularizacoes(Long value) {
        this.ivaOutrasRegularizacoes = value;
    }

    public Long getIvaRegularizacoesAlteracaoProRata() {
        return ivaRegularizacoesAlteracaoProRata;
    }

    public void setIvaRegularizacoesAlteracaoProRata(Long value) {
        this.ivaRegularizacoesAlteracaoProRata = value;
    }

    public Long getIvaRegularizacoesMenores100Euros() {
        return ivaRegularizacoesMenores100Euros;
    }

    public void setIvaRegularizacoesMenores100Euros(Long value) {
        this.ivaRegularizacoesMenores100Euros = value;
    }

    public Long getIvaRegularizacoesTotal() {
        return ivaRegularizacoesTotal;
    }

    public void setIvaRegularizacoesTotal(Long value) {
        this.ivaRegularizacoesTotal = value;
    }

    public OperacoesSujPassivosNacionais getOperacoesSujPassivosNacionais() {
        return operacoesSujPassivosNacionais;
    }

    public void setOperacoesSujPassivosNacionais(OperacoesSujPassivosNacionais value) {
        this.operacoesSujPassivosNacionais = value;
    }

    public String getPeriodoRegularizacoes() {
        return periodoRegularizacoes;
    }

    public void setPeriodoRegularizacoes(String value) {
        this.periodoRegularizacoes = value;
    }


    // Anonymous nested type (its name is empty) for the wrapper element. It has no setter, so rows
    // can only be added through the list its getter returns.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "operacoesSujPassivosNacionaisItem"
    })
    public static class OperacoesSujPassivosNacionais {

        protected List<RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType> operacoesSujPassivosNacionaisItem;

        // Creates the list on first access, so callers never get null. The list returned is the
        // field itself, so adding to it or removing from it changes what gets marshalled. After a
        // wrapper with no items is unmarshalled, the field may stay null until this getter runs.
        public List<RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType> getOperacoesSujPassivosNacionaisItem() {
            if (operacoesSujPassivosNacionaisItem == null) {
                operacoesSujPassivosNacionaisItem = new ArrayList<RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType>();
            }
            return this.operacoesSujPassivosNacionaisItem;
        }

    }

}
