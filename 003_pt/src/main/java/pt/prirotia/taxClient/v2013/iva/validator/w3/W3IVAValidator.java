/*
 * Top-level validator for this declaration variant. It runs the face sheet validator and then five
 * annex validators in a fixed order over the same declaration and sums their error counts.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.validator.IVAValidator;

public class W3IVAValidator extends IVAValidator {
    
    /**
     * Passes null as the initial values.
     */
    public W3IVAValidator(Declaracao declaration) {
        super(declaration,null);
    }
    
    public W3IVAValidator(Declaracao declaration, Map initialValues) {
        super(declaration, initialValues);
    }
    
    @Override
    public int validate() {
        // Only the face sheet validator receives the initial values; the annex validators get just
        // the declaration.
        int contador = new W3Rosto_IVAValidator(getDeclaration(), initialValues).validate();
        contador += new W3AnexoR_IVAValidator(getDeclaration()).validate();
        contador += new W3AnexoI_IVAValidator(getDeclaration()).validate();
        contador += new W3Clientes_IVAValidator(getDeclaration()).validate();
        contador += new W3Fornecedores_IVAValidator(getDeclaration()).validate();
        contador += new W3Regularizacoes_IVAValidator(getDeclaration()).validate();
        return contador;
    }
    
}
