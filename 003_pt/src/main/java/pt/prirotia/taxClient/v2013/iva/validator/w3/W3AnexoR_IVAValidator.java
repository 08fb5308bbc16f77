/*
 * Specializes the annex R validator. The table 6, 6A and 10 methods each pass the annex and its
 * index string to the matching shared check and return that error count unchanged. They add no
 * rules of their own.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.validator.AnexoR_IVAValidator;

public class W3AnexoR_IVAValidator extends AnexoR_IVAValidator {
    
    
    public W3AnexoR_IVAValidator(Declaracao declaracao) {
        super(declaracao);
    }
    
    public int validaQuadro6(AnexoR anexoR, String idx) {
        int numErros = 0;
        
        numErros += validaQuadro06Comum(anexoR, idx);
        
        return numErros;
    }

    public int validaQuadro6A(AnexoR anexoR, String idx) {
        int numErros = 0;
        
        numErros += validaQuadro06AComum(anexoR, idx);
        
        return numErros;
    }

    @Override
    public int validaQuadro10(AnexoR anexoR, String idx) {
        int numErros = 0;
        
        numErros += validaQuadro10Comum(anexoR, idx);
        
        return numErros;
    }

}
