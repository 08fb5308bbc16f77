/*
 * Builds a Rosto whose t7 and t7A are the enhanced table variants. When given a map of parameters,
 * it also prefills fields of t1 to t4 from it.
 */
package pt.prirotia.taxClient.v2014.irc.data;

import java.util.Map;

import pt.prirotia.taxClient.v2014.irc.data.rosto.EnhancedTable_7;
import pt.prirotia.taxClient.v2014.irc.data.rosto.EnhancedTable_7A;

/**
 * Rosto using the enhanced tables 7 and 7A, optionally prefilled with initial values.
 */
public class DefaultRosto extends Rosto {

	public DefaultRosto() {
		super();

		// Runs after Rosto's field initializers and replaces the plain tables they created;
		// Rosto's aggregate methods read the fields at call time, so they use these replacements.
		t7 = new EnhancedTable_7();
		t7A = new EnhancedTable_7A();
	}

	/**
	 * Creates a DefaultRosto object containing the given data.
	 *
	 * @param initialValues map containing initial values.
	 */
	public DefaultRosto(Map initialValues) {
		// Must come first so that the enhanced tables exist before any field is filled.
		this();

		if (initialValues != null) {
			// DECL'S GENERIC VALUES
			if (initialValues.get(DeclaracaoIRCParams.EXERCICIO) != null) {
				// Map values are expected as Strings: any other type throws ClassCastException,
				// and non-numeric text such as "2014x" throws NumberFormatException.
				this.t1.setF2(Short.parseShort((String) initialValues.get(DeclaracaoIRCParams.EXERCICIO)), false);
			}
			if (initialValues.get(DeclaracaoIRCParams.REP_FIN) != null) {
				this.t2.setF1((String) initialValues.get(DeclaracaoIRCParams.REP_FIN), false);
			}

			if (initialValues.get(DeclaracaoIRCParams.NIF) != null) {
				this.t3.setF2b(Long.parseLong((String) initialValues.get(DeclaracaoIRCParams.NIF)), false);
			}
			if (initialValues.get(DeclaracaoIRCParams.NOME) != null) {
				this.t3.setF2a((String) initialValues.get(DeclaracaoIRCParams.NOME), false);
			}

			// Sociedades Profissionais Não Residentes sem Estabelecimento Estável
			if (initialValues.get(DeclaracaoIRCParams.SP_NAO_RESID_SEM_ESTAB) != null) {
				// Boolean.valueOf is true only for "true" in any letter case, so values such as
				// "yes" or "1" leave these fields untouched.
				if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.SP_NAO_RESID_SEM_ESTAB))) {
					this.t3.setF3a("N", false);
					this.t3.setF3b("N", false);
					this.t3.setF3c("N", false);
					this.t3.setF3d("S", false);
					// Byte.parseByte("4") yields the byte 4.
					this.t3.setF3(Byte.parseByte("4"), false);
				}
			}

			if (initialValues.get(DeclaracaoIRCParams.DECL_GRUPO) != null) {
				if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.DECL_GRUPO))) {
					this.t4.setF4a("S", false);
				}
			}

			// PET ANTES DA ALTERAÇÃO
			if (initialValues.get(DeclaracaoIRCParams.PET_ANTES_ALT) != null) {
				// Unlike the flags above, a value that is present but not "true" writes "N"
				// instead of leaving the field as it was.
				if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.PET_ANTES_ALT))) {
					this.t4.setF4d("S", false);
				} else {
					this.t4.setF4d("N", false);
				}
			}
			// PET APOS ALTERAÇÃO
			if (initialValues.get(DeclaracaoIRCParams.PET_APOS_ALT) != null) {
				if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.PET_APOS_ALT))) {
					this.t4.setF4e("S", false);
				} else {
					this.t4.setF4e("N", false);
				}
			}
		}
	}
}
