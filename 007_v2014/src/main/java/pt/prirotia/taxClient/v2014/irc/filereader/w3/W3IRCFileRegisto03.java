/*
 * Fixes the declaration type at 8 for W3 records. The getter ignores the form and always returns
 * 8. The setter validates the incoming text but stores 8 whatever valid digit arrives, e.g. "3"
 * still sets F1 to 8. A null value is checked as "0". Validation first looks the value up as a
 * substring of the list string, so "1,2" passes that test and is then rejected by the numeric
 * check.
 */
package pt.prirotia.taxClient.v2014.irc.filereader.w3;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFileRegisto03;
import pt.opensoft.util.StringUtil;

public class W3IRCFileRegisto03 extends IRCFileRegisto03{

    protected byte getTipoDecl(Rosto form) {
        return 8;
    }

    protected void setTipoDecl(String valueArg, Rosto form) {
        String value = valueArg;
        if (value == null)
            value = "0";
        if ("0,1,2,3,4,5,6,7,8,9".indexOf(value) == -1) {
            throw new InvalidMessageException(
                    "tipoDecl cont\u00e9m um valor diferente dos poss\u00edveis (0,1,2,3,4,5,6,7,8,9):" +
                            value);
        } else if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value)) {
                throw new InvalidMessageException(
                    "tipoDecl - Valor indicado com sinal em campo sem sinal", "W3IRCFileRegisto03", "tipoDecl");
            }
            throw new InvalidMessageException(
                    "tipoDecl cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
        }

        form.t4.setF1((byte)8, false);
    }
}
