/*
 * Specializes the adjustments annex validator. The annex-level check, table 02 and the table 02
 * line check each forward their arguments to the matching shared method and return its error
 * count. They add no rules of their own.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import java.util.Set;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.prirotia.taxClient.v2013.iva.validator.Regularizacoes_IVAValidator;

public class W3Regularizacoes_IVAValidator extends Regularizacoes_IVAValidator {

    public W3Regularizacoes_IVAValidator(Declaracao declaracao) {
        super(declaracao);
    }
    
    @Override
    protected int validaAnexoRegularizacoes(Regularizacoes anexoRegularizacoes) {
        int numErros = 0;
        
        numErros += validaAnexoRegularizacoesComum(anexoRegularizacoes);
        
        return numErros;
    }
    
    @Override
    protected int validaQuadro02(Regularizacoes anexoRegularizacoes){
        int numErros = 0;
        
        numErros += validaQuadro02Comum(anexoRegularizacoes);
        
        return numErros;
    }
    
    /**
     * The tuple set and line number go to the shared line check unchanged; this method neither
     * reads nor fills the set.
     */
    @Override
    protected int validateQuadro02_linha(Regularizacoes anexoRegularizacoes, Table_2.Line_1 line, int numLinha, Set tuples) {
        int numErros = 0;
        
        numErros += validateQuadro02_linhaComum(anexoRegularizacoes, line, numLinha, tuples);
        
        return numErros;
    }

}
