/*
 * Validates Anexo A with the inherited checks, except quadro 4, which runs only the inherited
 * validateQuadro4Comum and adds nothing.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.validator.AnexoA_IRCValidator;

public class W3AnexoA_IRCValidator extends AnexoA_IRCValidator {
    public W3AnexoA_IRCValidator(Declaracao decl) {
        super(decl);
    }
    @Override
    protected int validateQuadro4() {
        int numErros = validateQuadro4Comum();

        return numErros;
    }
}
