/*
 * Adds a region code and two amounts, montanteBase and montanteIva, to the error message and
 * field-error map inherited from ResponseModel. These mirror the attributes of RegiaoModel as
 * plain fields.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

/**
 * Inherits ResponseModel's final toString, so codRegiao and the two amounts never appear in its
 * output.
 */
public class PrePreenchimentoCampo18e19ResponseModel extends ResponseModel {

    private Integer codRegiao;
    private Long montanteBase;
    private Long montanteIva;

    public Integer getCodRegiao() {
        return codRegiao;
    }

    public void setCodRegiao(Integer codRegiao) {
        this.codRegiao = codRegiao;
    }

    public Long getMontanteBase() {
        return montanteBase;
    }

    public void setMontanteBase(Long montanteBase) {
        this.montanteBase = montanteBase;
    }

    public Long getMontanteIva() {
        return montanteIva;
    }

    public void setMontanteIva(Long montanteIva) {
        this.montanteIva = montanteIva;
    }
}
