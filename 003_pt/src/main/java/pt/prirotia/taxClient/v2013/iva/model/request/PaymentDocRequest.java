/*
 * Carries the values for a payment document request: a declaration type, campo93 and campo94, four
 * anterior campo amounts, valorPago, valorAPagar and a declaration id. An instance is either built
 * empty and filled through setters, or built with the nine-argument constructor. toString lists
 * all ten fields on one line.
 */
package pt.prirotia.taxClient.v2013.iva.model.request;

public class PaymentDocRequest {

    /**
     * declId is not a constructor argument, so it stays null until setDeclId is called, even after
     * the full constructor runs.
     */
    private Long declId;
    private String tipoDeclaracao;
    private Long campo93;
    private Long campo94;
    private Long anteriorCampo61;
    private Long anteriorCampo81;
    private Long anteriorCampo93;
    private Long anteriorCampo94;
    private Long valorPago;
    private Long valorAPagar;

    /**
     * Leaves every field null; values are then supplied one by one through the setters.
     */
    public PaymentDocRequest() {
    }

    /**
     * Argument order matters because eight arguments are Long. Swapping campo93 and campo94, for
     * example, still compiles but stores each value in the wrong field. Null arguments are stored
     * unchanged.
     */
    public PaymentDocRequest(String tipoDeclaracao, Long campo93, Long campo94, Long anteriorCampo61, Long anteriorCampo81, Long anteriorCampo93, Long anteriorCampo94, Long valorPago, Long valorAPagar) {
        this.tipoDeclaracao = tipoDeclaracao;
        this.campo93 = campo93;
        this.campo94 = campo94;
        this.anteriorCampo61 = anteriorCampo61;
        this.anteriorCampo81 = anteriorCampo81;
        this.anteriorCampo93 = anteriorCampo93;
        this.anteriorCampo94 = anteriorCampo94;
        this.valorPago = valorPago;
        this.valorAPagar = valorAPagar;
    }

    public String getTipoDeclaracao() {
        return tipoDeclaracao;
    }

    public void setTipoDeclaracao(String tipoDeclaracao) {
        this.tipoDeclaracao = tipoDeclaracao;
    }

    public Long getCampo93() {
        return campo93;
    }

    public void setCampo93(Long campo93) {
        this.campo93 = campo93;
    }

    public Long getCampo94() {
        return campo94;
    }

    public void setCampo94(Long campo94) {
        this.campo94 = campo94;
    }

    public Long getAnteriorCampo61() {
        return anteriorCampo61;
    }

    public void setAnteriorCampo61(Long anteriorCampo61) {
        this.anteriorCampo61 = anteriorCampo61;
    }

    public Long getAnteriorCampo81() {
        return anteriorCampo81;
    }

    public void setAnteriorCampo81(Long anteriorCampo81) {
        this.anteriorCampo81 = anteriorCampo81;
    }

    public Long getAnteriorCampo93() {
        return anteriorCampo93;
    }

    public void setAnteriorCampo93(Long anteriorCampo93) {
        this.anteriorCampo93 = anteriorCampo93;
    }

    public Long getAnteriorCampo94() {
        return anteriorCampo94;
    }

    public void setAnteriorCampo94(Long anteriorCampo94) {
        this.anteriorCampo94 = anteriorCampo94;
    }

    public Long getValorPago() {
        return valorPago;
    }

    public void setValorPago(Long valorPago) {
        this.valorPago = valorPago;
    }

    public Long getValorAPagar() {
        return valorAPagar;
    }

    public void setValorAPagar(Long valorAPagar) {
        this.valorAPagar = valorAPagar;
    }

    public Long getDeclId() {
        return declId;
    }

    public void setDeclId(Long declId) {
        this.declId = declId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and only tipoDeclaracao is wrapped in single quotes.
        // For example: {declId=null, tipoDeclaracao='X', campo93=5, ...}.
        return "{" +
                "declId=" + declId +
                ", tipoDeclaracao='" + tipoDeclaracao + '\'' +
                ", campo93=" + campo93 +
                ", campo94=" + campo94 +
                ", anteriorCampo61=" + anteriorCampo61 +
                ", anteriorCampo81=" + anteriorCampo81 +
                ", anteriorCampo93=" + anteriorCampo93 +
                ", anteriorCampo94=" + anteriorCampo94 +
                ", valorPago=" + valorPago +
                ", valorAPagar=" + valorAPagar +
                '}';
    }
}
