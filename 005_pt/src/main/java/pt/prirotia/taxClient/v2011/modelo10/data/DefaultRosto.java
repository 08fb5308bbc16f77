/*
 * Creates a Rosto prefilled from the initial-values map. Each entry that is present among exercise
 * year, RepFin, Nif, Nome and TOC is copied into its table field, with the numeric ones parsed
 * from strings.
 */
package pt.prirotia.taxClient.v2011.modelo10.data;

import java.util.Map;

public class DefaultRosto extends Rosto {

	public DefaultRosto(Map initialValues) {
		// A null map leaves every table at its defaults.
		if(initialValues == null)
			return;

		// Values must be Strings. Exerc "2011" becomes the short 2011, while "20x1" throws
		// NumberFormatException; the Nif and TOC entries are parsed as long with the same rule.
		if(initialValues.get(DeclaracaoModelo10Params.EXERCICIO) != null)
			t3.setF3(Short.parseShort((String)initialValues.get(DeclaracaoModelo10Params.EXERCICIO)), false);
		if(initialValues.get(DeclaracaoModelo10Params.REP_FIN) != null)
			t1.setF1((String)initialValues.get(DeclaracaoModelo10Params.REP_FIN), false);
		if(initialValues.get(DeclaracaoModelo10Params.NIF) != null)
			t2.setF2(Long.parseLong((String)initialValues.get(DeclaracaoModelo10Params.NIF)), false);
		if(initialValues.get(DeclaracaoModelo10Params.NOME) != null)
			t2.setF1((String)initialValues.get(DeclaracaoModelo10Params.NOME), false);
		if(initialValues.get(DeclaracaoModelo10Params.NIF_TOC) != null)
			t7.setF1(Long.parseLong((String)initialValues.get(DeclaracaoModelo10Params.NIF_TOC)), false); 
		 
	}

}
