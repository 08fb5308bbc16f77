/*
 * Validates a whole IRC declaration by building one validator each for the rosto and annexes A to
 * E and summing their error counts.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.validator.IRCValidator;

public class W3IRCValidator extends IRCValidator {
    public W3IRCValidator(Declaracao declaracao) {
        // The initial values default to null, and only the rosto and Anexo B validators receive
        // them.
        this(declaracao,null);
    }

    public W3IRCValidator(Declaracao declaration, Map initialValues) {
        super(declaration,initialValues);
    }

    @Override
    public int validate() {
        int numErros = 0;

        // Every part is validated even after earlier parts fail. A fresh validator is built on
        // each call, so none keeps state between calls.
        numErros += new W3Rosto_IRCValidator(declaracao, initialValues).validate();
        numErros += new W3AnexoA_IRCValidator(declaracao).validate();
        numErros += new W3AnexoB_IRCValidator(declaracao, initialValues).validate();
        numErros += new W3AnexoC_IRCValidator(declaracao).validate();
        numErros += new W3AnexoD_IRCValidator(declaracao).validate();
        numErros += new W3AnexoE_IRCValidator(declaracao).validate();

        return numErros;
    }
}
