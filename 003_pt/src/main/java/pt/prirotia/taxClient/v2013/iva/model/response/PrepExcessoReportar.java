/*
 * Holds one excessoReportar amount for a region and nif, together with a code and a message. The
 * three wrapper-typed values can be null when not supplied.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

public class PrepExcessoReportar {

    private Integer codRegiao;
    private Long nif;
    private Long excessoReportar;
    /**
     * Primitive int, so codigo reads 0 until set, and an absent code cannot be told apart from an
     * explicit 0.
     */
    private int codigo;
    private String mensagem;

    public Integer getCodRegiao() {
        return codRegiao;
    }

    public void setCodRegiao(Integer codRegiao) {
        this.codRegiao = codRegiao;
    }

    public Long getNif() {
        return nif;
    }

    public void setNif(Long nif) {
        this.nif = nif;
    }

    public Long getExcessoReportar() {
        return excessoReportar;
    }

    public void setExcessoReportar(Long excessoReportar) {
        this.excessoReportar = excessoReportar;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
}
