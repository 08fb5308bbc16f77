/*
 * Pairs a boolean flag with a list of InformacaoErroOuAlerta alerts.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

import java.util.List;

public class InformacaoAlertas {

    protected boolean temMaisAlertas;
    protected List<InformacaoErroOuAlerta> alerta;

    public boolean isTemMaisAlertas() {
        return temMaisAlertas;
    }

    public void setTemMaisAlertas(boolean temMaisAlertas) {
        this.temMaisAlertas = temMaisAlertas;
    }

    /**
     * Unlike InformacaoErros.getErro, this getter creates no empty list, so it returns null until
     * setAlerta is given a list.
     */
    public List<InformacaoErroOuAlerta> getAlerta() {
        return alerta;
    }

    public void setAlerta(List<InformacaoErroOuAlerta> alerta) {
        this.alerta = alerta;
    }
}
