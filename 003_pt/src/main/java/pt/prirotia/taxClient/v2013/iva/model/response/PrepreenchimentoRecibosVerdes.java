/*
 * Holds, for one region and nif, three valor tributável amounts and three imposto amounts, one of
 * each for the reduzida, intermedia and normal rates. All eight fields are Long or Integer
 * wrappers, so any value never supplied stays null.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

public class PrepreenchimentoRecibosVerdes {

    private Integer codRegiao;
    private Long nif;
    /**
     * The bt and imposto fields pair up by rate name: btTaxaReduzida goes with
     * impostoTaxaReduzida, and so on. Adding another rate therefore means adding both fields and
     * their accessors.
     */
    private Long btTaxaReduzida;    //valor tributável
    private Long btTaxaIntermedia;  //valor tributável
    private Long btTaxaNormal;      //valor tributável
    private Long impostoTaxaReduzida;
    private Long impostoTaxaIntermedia;
    private Long impostoTaxaNormal;

    /**
     * Returns null when unset. Code that sums these amounts as primitives must check for null
     * first, or unboxing throws a NullPointerException.
     */
    public Long getBtTaxaReduzida() {
        return btTaxaReduzida;
    }

    public void setBtTaxaReduzida(Long btTaxaReduzida) {
        this.btTaxaReduzida = btTaxaReduzida;
    }

    public Long getBtTaxaIntermedia() {
        return btTaxaIntermedia;
    }

    public void setBtTaxaIntermedia(Long btTaxaIntermedia) {
        this.btTaxaIntermedia = btTaxaIntermedia;
    }

    public Long getBtTaxaNormal() {
        return btTaxaNormal;
    }

    public void setBtTaxaNormal(Long btTaxaNormal) {
        this.btTaxaNormal = btTaxaNormal;
    }

    public Long getImpostoTaxaReduzida() {
        return impostoTaxaReduzida;
    }

    public void setImpostoTaxaReduzida(Long impostoTaxaReduzida) {
        this.impostoTaxaReduzida = impostoTaxaReduzida;
    }

    public Long getImpostoTaxaIntermedia() {
        return impostoTaxaIntermedia;
    }

    public void setImpostoTaxaIntermedia(Long impostoTaxaIntermedia) {
        this.impostoTaxaIntermedia = impostoTaxaIntermedia;
    }

    public Long getImpostoTaxaNormal() {
        return impostoTaxaNormal;
    }

    public void setImpostoTaxaNormal(Long impostoTaxaNormal) {
        this.impostoTaxaNormal = impostoTaxaNormal;
    }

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


}
