/*
 * Validates Anexo E through the inherited flow, overriding quadros 3 and 4 so that each runs only
 * its inherited common check.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.validator.AnexoE_IRCValidator;

public class W3AnexoE_IRCValidator extends AnexoE_IRCValidator {
    public W3AnexoE_IRCValidator(Declaracao decl) {
        super(decl);
    }

    @Override
    public int validate() {
        // The inherited validate produces the whole count, and this override adds no checks of its
        // own.
        int numErros = super.validate();

        return numErros;
    }

    @Override
    protected int validateQuadro3() {
        int numErros = super.validateQuadro3Comum();

        return numErros;
    }

    @Override
    protected int validateQuadro4() {
        int numErros = super.validateQuadro4Comum();

        return numErros;
    }
}
