/*
 * Specializes the suppliers annex validator. The annex-wide shared check and the per-line check
 * both return zero without reading their arguments, so neither raises errors here. The annex-level
 * method therefore yields zero, and table 02 forwards to its shared check and returns that count.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import java.util.HashMap;
import java.util.Set;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.validator.Fornecedores_IVAValidator;
import pt.opensoft.util.Tuple;

public class W3Fornecedores_IVAValidator extends Fornecedores_IVAValidator {

    public W3Fornecedores_IVAValidator(Declaracao declaracao) {
        super(declaracao);
    }
    
    /**
     * Reports no errors, so the annex-level method below adds nothing to the count.
     */
    @Override
    protected int validaAnexoFornecedoresComum(Fornecedores anexoFornecedores) {
        int numErros = 0;
        return numErros;
    }
    
    @Override
    protected int validaAnexoFornecedores(Fornecedores anexoFornecedores) {
        int numErros = 0;
        
        numErros += validaAnexoFornecedoresComum(anexoFornecedores);
        
        return numErros;
    }
    
    protected int validaQuadro02(Fornecedores anexoFornecedores){
        int numErros = 0;
            
        numErros += validaQuadro02Comum(anexoFornecedores);

        return numErros;
    }
    
    /**
     * Every line value, both tuple sets and the settlement map are ignored, and the count stays
     * zero for each line.
     */
    @Override
    protected int validateLine(Fornecedores anexoFornecedores, final int linha, final int firstLine, Set<Tuple> nddVs, 
                               Set<Tuple> nddIMs, String textoRealce, String nif, long valor, 
                               boolean foundValor, short coluna, boolean foundColuna, String mesRef, 
                               long mesDefinitivo, boolean foundMesDefinitivo, long montante, boolean foundMontante, 
                               HashMap liquidacoesAnexo) {
        int numErros = 0;
        
        return numErros;
    }

}
