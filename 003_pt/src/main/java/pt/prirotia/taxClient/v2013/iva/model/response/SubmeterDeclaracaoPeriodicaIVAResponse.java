/*
 * Gathers an int code and a message with three nested parts: InformacaoSubmissao details,
 * InformacaoAlertas and InformacaoErros. Each nested part is null until set.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

public class SubmeterDeclaracaoPeriodicaIVAResponse {

    /**
     * Primitive int, so codigo reads 0 when never set.
     */
    protected int codigo;
    protected String mensagem;
    protected InformacaoSubmissao dadosSubmissao;
    protected InformacaoAlertas alertas;
    protected InformacaoErros erros;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int value) {
        this.codigo = value;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String value) {
        this.mensagem = value;
    }

    public InformacaoSubmissao getDadosSubmissao() { return dadosSubmissao; }

    public void setDadosSubmissao(InformacaoSubmissao value) { this.dadosSubmissao = value; }

    public InformacaoAlertas getAlertas() {
        return alertas;
    }

    public void setAlertas(InformacaoAlertas value) {
        this.alertas = value;
    }

    /**
     * May return null. Nothing here creates a default InformacaoErros, although that class's own
     * getErro never returns null.
     */
    public InformacaoErros getErros() {
        return erros;
    }

    public void setErros(InformacaoErros value) {
        this.erros = value;
    }
}
