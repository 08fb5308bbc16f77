/*
 * Builds a Rosto whose tables t7 and t7A are replaced by enhanced versions. Given a map of string
 * values keyed by DeclaracaoIRCParams constants, it also pre-fills header fields from that map.
 * Each key is applied only when it is present, and absent keys leave their fields unchanged.
 */
package pt.prirotia.taxClient.v2015.irc.data;

import java.util.Map;

import pt.prirotia.taxClient.v2015.irc.data.rosto.EnhancedTable_7;
import pt.prirotia.taxClient.v2015.irc.data.rosto.EnhancedTable_7A;

public class DefaultRosto extends Rosto
{
  public DefaultRosto()
  {
    t7 = new EnhancedTable_7();
    t7A = new EnhancedTable_7A();
  }

  public DefaultRosto(Map initialValues)
  {
    // Runs first, so the enhanced tables are in place before any field is filled.
    this();

    if (initialValues != null)
    {
      // Values must be Strings. "2015" parses to the short 2015, while non-numeric text or
      // anything above 32767 throws NumberFormatException.
      if (initialValues.get(DeclaracaoIRCParams.EXERCICIO) != null)
        t1.setF2(Short.parseShort((String) initialValues.get(DeclaracaoIRCParams.EXERCICIO)), false);

      if (initialValues.get(DeclaracaoIRCParams.REP_FIN) != null)
        t2.setF1((String) initialValues.get(DeclaracaoIRCParams.REP_FIN), false);

      if (initialValues.get(DeclaracaoIRCParams.NIF) != null)
        t3.setF2b(Long.parseLong((String) initialValues.get(DeclaracaoIRCParams.NIF)), false);

      if (initialValues.get(DeclaracaoIRCParams.NOME) != null)
        t3.setF2a((String) initialValues.get(DeclaracaoIRCParams.NOME), false);

      if (initialValues.get(DeclaracaoIRCParams.SP_NAO_RESID_SEM_ESTAB) != null)
      {
        // Boolean.valueOf is true only for "true" in any letter case, so "S" or "1" count as false
        // and leave these fields untouched.
        if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.SP_NAO_RESID_SEM_ESTAB)))
        {
          t3.setF3a("N", false);
          t3.setF3b("N", false);
          t3.setF3c("N", false);
          t3.setF3d("S", false);
          t3.setF3((byte) 4, false);
        }

      }

      if (initialValues.get(DeclaracaoIRCParams.DECL_GRUPO) != null)
      {
        if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.DECL_GRUPO)))
          t4.setF4a("S", false);
      }

      if (initialValues.get(DeclaracaoIRCParams.PET_ANTES_ALT) != null)
      {
        // Unlike the two flags above, a value other than "true" still writes "N", so this field is
        // always set when the key exists.
        if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.PET_ANTES_ALT)))
          t4.setF4d("S", false);
        else
          t4.setF4d("N", false);
      }

      if (initialValues.get(DeclaracaoIRCParams.PET_APOS_ALT) != null)
      {
        if (Boolean.valueOf((String) initialValues.get(DeclaracaoIRCParams.PET_APOS_ALT)))
          t4.setF4e("S", false);
        else
          t4.setF4e("N", false);
      }
    }
  }
}
