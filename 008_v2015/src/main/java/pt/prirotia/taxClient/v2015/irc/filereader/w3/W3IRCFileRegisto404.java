/*
 * Replaces the Anexo D record-404 setters for table t6 fields 602 and 603. Each setter trims the
 * text, accepts only unsigned digits, and stores the value with setF602 as an int or setF603 as a
 * long. A null argument is ignored and leaves the form unchanged. A signed value or any other
 * non-numeric text raises InvalidMessageException naming the field.
 */
package pt.prirotia.taxClient.v2015.irc.filereader.w3;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto404;
import pt.opensoft.util.StringUtil;

public class W3IRCFileRegisto404 extends IRCFileRegisto404 {

    //int f602
    @Override
    protected void setNPostosTrabalhoCriadosEMantidos(String nPostosTrabalhoCriadosEMantidos, AnexoD form) {
        if(nPostosTrabalhoCriadosEMantidos != null) {
            // Trimming first lets space-padded fixed-width text such as "   42" parse as 42.
            nPostosTrabalhoCriadosEMantidos = nPostosTrabalhoCriadosEMantidos.trim();
            if(StringUtil.isNumeric(nPostosTrabalhoCriadosEMantidos)) {
                int val = Integer.parseInt(nPostosTrabalhoCriadosEMantidos);
                form.t6.setF602(val, false);
            }
            else if(StringUtil.isSignedNumeric(nPostosTrabalhoCriadosEMantidos)) {
                throw new InvalidMessageException("nPostosTrabalhoCriadosEMantidos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto404", "nPostosTrabalhoCriadosEMantidos");
            }
            else {
                throw new InvalidMessageException("nPostosTrabalhoCriadosEMantidos contém um número inválido:" + nPostosTrabalhoCriadosEMantidos);
            }
        }
    }
    //long f603
    @Override
    protected void setInvestimEfetAquiAtivosFixosTantIntan(String investimEfetAquiAtivosFixosTantIntan, AnexoD form) {
        if(investimEfetAquiAtivosFixosTantIntan != null) {
            investimEfetAquiAtivosFixosTantIntan = investimEfetAquiAtivosFixosTantIntan.trim();
            if(StringUtil.isNumeric(investimEfetAquiAtivosFixosTantIntan)) {
                // A long holds values above 2147483647, which Integer.parseInt would reject.
                long val = Long.parseLong(investimEfetAquiAtivosFixosTantIntan);
                form.t6.setF603(val, false);
            }
            else if(StringUtil.isSignedNumeric(investimEfetAquiAtivosFixosTantIntan)) {
                throw new InvalidMessageException("investimEfetAquiAtivosFixosTantIntan - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto404", "investimEfetAquiAtivosFixosTantIntan");
            }
            else {
                throw new InvalidMessageException("investimEfetAquiAtivosFixosTantIntan contém um número inválido:" + investimEfetAquiAtivosFixosTantIntan);
            }
        }
    }


}
