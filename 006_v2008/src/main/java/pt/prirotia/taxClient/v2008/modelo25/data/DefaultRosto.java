/*
 * Builds a Rosto pre-filled from a map of String values keyed by DeclaracaoModelo25Params names; a
 * null map or missing key leaves that field unset.
 */
package pt.prirotia.taxClient.v2008.modelo25.data;

import java.util.Map;

public class DefaultRosto extends Rosto {

    public DefaultRosto(Map initialValues) {
        if (initialValues != null) {
            // Each value is cast to String and must parse in range: "123" becomes short 123 in
            // t3's f3, while "40000" or "abc" throws NumberFormatException and construction fails.
            if (initialValues.get(DeclaracaoModelo25Params.REPARTICAO_FINANCAS) != null)
                this.t3.setF3(Short.parseShort((String) initialValues.get(DeclaracaoModelo25Params.REPARTICAO_FINANCAS)));
            if (initialValues.get(DeclaracaoModelo25Params.NIF_DECLARANTE) != null)
                this.t1.setF1(Long.parseLong((String)initialValues.get(DeclaracaoModelo25Params.NIF_DECLARANTE)));
            if (initialValues.get(DeclaracaoModelo25Params.NOME_DECLARANTE) != null)
                this.t1.setF3((String) initialValues.get(DeclaracaoModelo25Params.NOME_DECLARANTE));
            if (initialValues.get(DeclaracaoModelo25Params.ANO) != null)
                this.t2.setF2(Short.parseShort((String)initialValues.get(DeclaracaoModelo25Params.ANO)));
        }
    }
}
