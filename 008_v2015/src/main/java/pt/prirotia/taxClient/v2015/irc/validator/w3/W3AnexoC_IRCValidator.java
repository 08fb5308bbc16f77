/*
 * Validates Anexo C with the inherited checks, replacing the specific quadro 5 checks with rule
 * Z3Z, which compares the reduced rate in field 21 of quadro 5 against the rosto's fiscal year and
 * quadro 8 field 260.
 */
package pt.prirotia.taxClient.v2015.irc.validator.w3;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.validator.AnexoC_IRCValidator;
import pt.prirotia.taxClient.v2015.irc.validator.Rosto_IRCValidator;

public class W3AnexoC_IRCValidator extends AnexoC_IRCValidator {
    public W3AnexoC_IRCValidator(Declaracao decl) {
        super(decl);
    }
    @Override
    protected int validateQuadro5Especificas() {
        return validateZ3Z(rosto,anexoC);
    }

    // When field 260 of quadro 8 is checked, the reduced rate must match the one in force for the fiscal year
    public static int validateZ3Z(Rosto rosto, AnexoC anexoC)
    {
        int numErros = 0;

        // When field 21 is empty nothing is checked and the count stays 0.
        if (anexoC.t5.hasF21)
        {
            short taxaReduzida = anexoC.t5.getF21();
            // A missing year becomes 0, which lies outside both year ranges below, so it never
            // raises an error.
            short anoExercicio = (rosto.t1.hasF2) ? rosto.t1.getF2() : 0;
            boolean foundError = false;

            // Years 2003–2004 require rate 10 and years 2005–2006 require rate 20. For example,
            // year 2005 with rate 10 and f260 checked flags an error. Other years are never
            // flagged.
            if (taxaReduzida != 10 && isChecked(rosto.t8.f260) && anoExercicio > 2002 && anoExercicio < 2005)
                foundError = true;
            else if (taxaReduzida != 20 && isChecked(rosto.t8.f260) && anoExercicio > 2004 && anoExercicio < 2007)
                foundError = true;

            if (foundError) {
                // The error is attached to quadro 5 of Anexo C and links both fields involved, and
                // each breach adds exactly one error.
                anexoC.t5.addError(new DeclError("Z3Z",
                        new String[]{Rosto_IRCValidator.linkAnexoC(".t5.f21"),Rosto_IRCValidator.linkRosto(".t8.f260")}));
                numErros += 1;
            }
        }

        return numErros;
    }
}
