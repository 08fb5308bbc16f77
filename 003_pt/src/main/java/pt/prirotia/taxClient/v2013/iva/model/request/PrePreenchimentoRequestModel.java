package pt.prirotia.taxClient.v2013.iva.model.request;

/**
 * Body of the recibos verdes and excesso pre-fill requests: the campos 18/19 model without the region.
 */
public class PrePreenchimentoRequestModel {

    private String nif;
    private Integer ano;
    private String periodo;

    public void setNif(String nif) {
        this.nif = nif;
    }

    public void setAno(Integer ano) {
        this.ano = ano;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    @Override
    public String toString() {
        return "{"
                + "nif='" + nif + '\''
                + ", ano=" + ano
                + ", periodo='" + periodo + '\''
                + '}';
    }
}
