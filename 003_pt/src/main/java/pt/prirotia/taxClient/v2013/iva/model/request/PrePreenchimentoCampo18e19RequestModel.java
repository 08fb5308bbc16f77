/*
 * Holds the parameters of a pre-fill lookup: nif, year, period and region code. Each field is a
 * String or a wrapper type and can be null. toString prints them on one line, quoting the two
 * strings.
 */
package pt.prirotia.taxClient.v2013.iva.model.request;

public class PrePreenchimentoCampo18e19RequestModel {

    /**
     * nif is a String here, while PrepExcessoReportar and PrepreenchimentoRecibosVerdes store it
     * as a Long, so moving a value between these types needs a parse or format step.
     */
    private String nif;
    private Integer ano;
    private String periodo;
    private Integer codRegiao;

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public Integer getAno() {
        return ano;
    }

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public Integer getCodRegiao() {
        return codRegiao;
    }

    public void setCodRegiao(Integer codRegiao) {
        this.codRegiao = codRegiao;
    }

    @Override
    public String toString() {
        return "{"
                + "nif='" + nif + '\''
                + ", ano=" + ano
                + ", periodo='" + periodo + '\''
                + ", codRegiao=" + codRegiao
                + '}';
    }
}
