/*
 * Pairs a boolean flag with a list of InformacaoErroOuAlerta errors.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

import java.util.ArrayList;
import java.util.List;

public class InformacaoErros {

    protected boolean temMaisErros;
    protected List<InformacaoErroOuAlerta> erro;

    public boolean isTemMaisErros() {
        return temMaisErros;
    }

    public void setTemMaisErros(boolean temMaisErros) {
        this.temMaisErros = temMaisErros;
    }

    /**
     * Creates and stores an empty list on the first call, so it never returns null. With no
     * setter, callers add errors by changing the returned list.
     */
    public List<InformacaoErroOuAlerta> getErro() {
        if (erro == null) {
            erro = new ArrayList<InformacaoErroOuAlerta>();
        }
        return this.erro;
    }
}
