package pt.prirotia.taxClient.v2013.iva.model;

/**
 * What the Rosto fields ask the pre-fill for: NIF, year, period and region.
 */
public class RequestModel {

    private String nif;
    private String ano;
    private String periodo;
    private Integer codRegiao;

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public void setCodRegiao(Integer codRegiao) {
        this.codRegiao = codRegiao;
    }
}
