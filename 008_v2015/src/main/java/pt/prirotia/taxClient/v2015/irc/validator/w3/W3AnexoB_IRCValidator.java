/*
 * Validates Anexo B exactly as the inherited validator does, passing on the declaration and an
 * initial-values map that may be null.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.validator.AnexoB_IRCValidator;

public class W3AnexoB_IRCValidator extends AnexoB_IRCValidator {
    public W3AnexoB_IRCValidator(Declaracao decl, Map initialValues) {
        super(decl,initialValues);
    }
}
