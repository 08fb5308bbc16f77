/*
 * Validates a whole IRC declaration by running a fresh validator for the Rosto and for Anexos A to
 * E, in that order, and returning the sum of their error counts. The one-argument constructor
 * passes null initialValues, which Anexo B reads as not being an upload.
 */
package pt.prirotia.taxClient.v2015.irc.validator;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.validator.Validator;

public class IRCValidator extends Validator {

	public IRCValidator(Declaracao declaracao){
	    this(declaracao, null);
    }
    
    public IRCValidator(Declaracao declaration, Map initialValues) {
        super(declaration, initialValues);
    }


    @Override
	public int validate() {
		int numErros = 0; 
		
		// Rosto
		numErros += new Rosto_IRCValidator(declaracao, initialValues).validate();

		// Anexo A
		numErros += new AnexoA_IRCValidator(declaracao).validate();
		
		// Anexo B
		numErros += new AnexoB_IRCValidator(declaracao, initialValues).validate();
		
		// Anexo C
		numErros += new AnexoC_IRCValidator(declaracao).validate();
		
		// Anexo D 
		numErros += new AnexoD_IRCValidator(declaracao).validate();
		
		// Anexo E
		numErros += new AnexoE_IRCValidator(declaracao).validate();
		
		return numErros;
	}	

}
