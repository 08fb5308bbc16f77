/*
 * Validates Anexo D entirely through the inherited validator, adding no rules and passing only the
 * declaration.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.validator.AnexoD_IRCValidator;

public class W3AnexoD_IRCValidator extends AnexoD_IRCValidator {
    public W3AnexoD_IRCValidator(Declaracao decl) {
        super(decl);
    }
}
