/*
 * Overrides record 003's tipoDecl handling for W3: writing always emits 8, and reading validates
 * the incoming value but then stores 8 in table t4 field 1, whichever digit was read.
 */
package pt.prirotia.taxClient.v2015.irc.filereader.w3;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFileRegisto003;
import pt.opensoft.util.StringUtil;

public class W3IRCFileRegisto003 extends IRCFileRegisto003 {

    @Override protected byte getTipoDecl(Rosto form) { return (byte) 8; }
    //byte nTipoDeclaracao
    @Override protected void setTipoDecl(String tipoDecl, Rosto form) {
        String val = tipoDecl;
        // A null value is replaced by "0" first, so a missing field passes the checks below.
        if(val == null){
        	val="0"; // corrigir para 0 por defeito
        }
        if("0,1,2,3,4,5,6,7,8,9".indexOf(val) == -1) {
            throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (0,1,2,3,4,5,6,7,8,9):" + val);
        }
        // After the digit-list check, a signed value or any other non-numeric text raises
        // InvalidMessageException.
        if(StringUtil.isNumeric(val)) {

        }
        else if(StringUtil.isSignedNumeric(val)) {
            throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto003", "tipoDecl");
        }
        else {
            throw new InvalidMessageException("tipoDecl contém um número inválido:" + val);
        }

	    form.t4.setF1((byte) 8, false);
	}

}
