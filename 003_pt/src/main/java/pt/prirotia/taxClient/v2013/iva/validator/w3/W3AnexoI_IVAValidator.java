/*
 * Subclass of AnexoI_IVAValidator whose validaQuadro04 runs only the shared validaQuadro04Comum
 * checks for the given Declaracao and returns their summed error count, zero meaning none found.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.validator.AnexoI_IVAValidator;

public class W3AnexoI_IVAValidator extends AnexoI_IVAValidator {
  
    public W3AnexoI_IVAValidator(Declaracao declaracao) {
        super(declaracao);
    }

    @Override
    public int validaQuadro04() {
        int numErros = 0;
        
        numErros += validaQuadro04Comum();
        
        return numErros;
    }
}
