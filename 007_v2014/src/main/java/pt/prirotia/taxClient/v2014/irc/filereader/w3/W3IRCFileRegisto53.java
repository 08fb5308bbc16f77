/*
 * Replaces two Anexo D setters for W3 files with a shared pattern: skip null, trim, reject
 * non-numeric text, parse, then store in table t6. Signed text such as "-3" gets its own sign
 * message, and any other non-numeric text gets a generic invalid-number message.
 */
package pt.prirotia.taxClient.v2014.irc.filereader.w3;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.filereader.IRCFileRegisto53;
import pt.opensoft.util.StringUtil;

public class W3IRCFileRegisto53 extends IRCFileRegisto53 {

    protected void setNPostosTrabalhoCriadosEMantidos(String valueArg, AnexoD form) {
        if (valueArg != null) {
            int value;
            // Trimming first lets a space-padded field such as "  12" pass the numeric check and
            // parse as 12.
            valueArg = valueArg.trim();
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "nPostosTrabalhoCriadosEMantidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53",
                        "nPostosTrabalhoCriadosEMantidos");
                }
                throw new InvalidMessageException(
                        "nPostosTrabalhoCriadosEMantidos cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            }
            // Digits beyond the int range make Integer.parseInt throw NumberFormatException rather
            // than InvalidMessageException.
            value = Integer.parseInt(valueArg);

            form.t6.setF602(value, false);
        }
    }

    protected void setInvestimEfetAquiAtivosFixosTantIntan(String valueArg, AnexoD form) {
        if (valueArg != null) {
            long value;
            valueArg = valueArg.trim();
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                            "investimEfetAquiAtivosFixosTantIntan - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto53",
                            "investimEfetAquiAtivosFixosTantIntan");
                }
                throw new InvalidMessageException(
                        "investimEfetAquiAtivosFixosTantIntan cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            }
            // Parsed as long to match setF603, so amounts above the int range are accepted where
            // field F602 would fail.
            value = Long.parseLong(valueArg);
            form.t6.setF603(value, false);
        }
    }


}
