/*
 * Runs the IVA validators over one declaration in a fixed order and returns the sum of their error
 * counts. Only the Rosto validator receives the initial values map.
 */
package pt.prirotia.taxClient.v2013.iva.validator;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.validator.Validator;

public class IVAValidator extends Validator
{
    public IVAValidator(Declaracao declaration)
    {
        this(declaration, null);
    }
    
    public IVAValidator(Declaracao declaration, Map initialValues)
    {
        super(declaration, initialValues);
    }

    @Override
    public int validate()
    {
        // Each validator is created fresh on every call, so per-run state such as
        // Clientes_IVAValidator's sums and idx never carries over between runs.
        int contador = new Rosto_IVAValidator(getDeclaration(), initialValues)
                .validate();
        contador += new AnexoR_IVAValidator(getDeclaration()).validate();
        contador += new AnexoI_IVAValidator(getDeclaration()).validate();
        contador += new Clientes_IVAValidator(getDeclaration()).validate();
        contador += new Fornecedores_IVAValidator(getDeclaration()).validate();
        contador += new Regularizacoes_IVAValidator(getDeclaration())
                .validate();
        contador += new AnexoCampo40R_IVAValidator(getDeclaration()).validate();
        contador += new AnexoCampo41R_IVAValidator(getDeclaration()).validate();
        return contador;
    }

    @Override
    public int getMaxErros()
    {
       // Fixed limit of 100, returned to callers of getMaxErros.
       return 100;
    }

}
