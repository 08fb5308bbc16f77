package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

/**
 * Each method returns one section of the cover sheet as a standalone HTML string, built from the
 * Rosto data. flgReadOnly switches the inputs between editable and read-only.
 */
public class Rosto_HtmlView extends HtmlView {

  // Builds the HTML fragment for section 05 (legal representative and TOC).
  static String getHTMLTable_5(Rosto data, Formatter formatter, boolean flgReadOnly, int totAnxs, String anxId) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0;
    String linhaCol = "";
    new ArrayList();

    // Two tables are opened here. The header table opened on the next line is closed after the
    // header row, and the outer one is closed by the last write before the return, so both must
    // stay paired.
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>05</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Identificação do Representante Legal e do TOC") + "</th>\n");
    html.write("</tr></table></td></tr>\n");

    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Row;

    html.write("<td width=100%  class=DSC>" + toHtml("NIF do representante legal") + "</td>");
    html.write("<td  class=NRM>");    // Field;
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Dados;
    html.write("<td  class=IL nowrap> 1 </td>");
    html.write("<td  nowrap class=NRM>");
    if (!(flgReadOnly)) {
      // Every input name ends in "__" plus anxId, so the same section can appear more than once on
      // one page without a name clash. The value is written only when hasF1 is set; otherwise the
      // field is empty.
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__" + anxId + " size=" + 9 + " maxlength=" + 9 + " value=\"" + ((data.t5.hasF1) ? "" + data.t5.getF1() : "") + "\"");
      html.write(">");
    }
    else {
      // Read-only takes its size and maxlength from minSize instead of the fixed 9 used for
      // editing.
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__" + anxId + " size=" + minSize.get("1") + " maxlength=" + minSize.get("1") + " value=\"" + ((data.t5.hasF1) ? "" + data.t5.getF1() : "") + "\"");
      html.write(" readonly>");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");    // Field END;

    html.write("</tr>");    // Row END;

    html.write("<tr>");    // Row;

    html.write("<td width=100%  class=DSC>" + toHtml("NIF do técnico oficial de contas") + "</td>");
    html.write("<td  class=NRM>");    // Field;
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Dados;
    html.write("<td  class=IL nowrap> 2 </td>");
    html.write("<td  nowrap class=NRM>");
    if (!(flgReadOnly)) {
      // This follows the same naming and hasF2 rule as field 1. Only the field number in the name
      // differs.
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f2__" + anxId + " size=" + 9 + " maxlength=" + 9 + " value=\"" + ((data.t5.hasF2) ? "" + data.t5.getF2() : "") + "\"");
      html.write(">");
    }
    else {
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f2__" + anxId + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + ((data.t5.hasF2) ? "" + data.t5.getF2() : "") + "\"");
      html.write(" readonly>");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");    // Field END;

    html.write("</tr>");    // Row END;

    html.write("</table>\n");
    html.write("</td></tr>\n");
    // This closes the outer wrapper opened first in the method. The fragment is meant to be placed
    // as rows inside an enclosing table.
    html.write("</table></td></tr>\n");

    return html.toString();
  }

  // Builds the HTML fragment for section 06-A (interest in favour of the taxpayer).
  static String getHTMLTable_6A(Rosto data, Formatter formatter, boolean flgReadOnly, int totAnxs, String anxId) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0;
    String linhaCol = "";
    new ArrayList();
    String fieldName = "";

    // This uses the same nesting as section 05. The outer wrapper opened here is closed just
    // before the return.
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>06-A</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Juros a Favor do Sujeito Passivo") + "</th>\n");
    html.write("</tr></table></td></tr>\n");

    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Row;

    html.write("<td  class=NRM>");    // Field;
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Dados;

    html.write("<td width=100%  class=DSC>" + toHtml("Juros a favor do Sujeito Passivo") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>1</td>");
    html.write("<td  nowrap class=NRM>");
    fieldName = "Rosto_t6A_f1__" + anxId;
    // The value is "" when f1 is null, so the equals tests below never see null.
    String valor = ((data.t6A.f1 != null) ? "" + data.t6A.getF1() : "");
    html.write("<input type=checkbox name=" + fieldName + " value=\"S\"");
    // The box is checked only when the stored value is exactly "S". Any other value, or no value
    // (null f1), renders it unchecked.
    if (valor.equals("S"))
    {
      html.write(" checked");
    }
    if (flgReadOnly)
    {
      // An unchecked read-only box is simply disabled, since there is no value to submit.
      if (!(valor.equals("S")))
      {
        html.write(" disabled");
      }
      else
      {
        // A read-only checkbox cannot use the readonly attribute, so a checked box stays enabled
        // and this handler undoes any click. Unlike a disabled control, an enabled checked box is
        // still submitted with the form, so its "S" value is kept.
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");

    html.write("</tr>");    // Dados END;

    html.write("</table>\n");
    html.write("</td>");    // Field END;

    html.write("</tr>");    // Row END;

    html.write("<tr>");    // Row;

    html.write("<td  class=NRM>");    // Field;
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Dados;

    // Fields 2 and 3 give the start and end of the interest period and share one row.
    html.write("<td width=100%  class=DSC>" + toHtml("De") + "</td>");
    html.write("<td  class=IL nowrap> 2 </td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    fieldName = "Rosto_t6A_f1a__" + anxId;
    // The date is shown as yyyy/MM/dd, which is always 10 characters and fits maxlength 10. A null
    // date leaves the field empty.
    valor = ((data.t6A.f1a != null) ? data.t6A.getF1a().format("yyyy/MM/dd") : "");
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldName + " size=" + 10 + " maxlength=" + 10 + " value=\"" + valor + "\"");
    if (flgReadOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("a") + "</td>");
    html.write("<td  class=IL nowrap> 3 </td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    fieldName = "Rosto_t6A_f1b__" + anxId;
    valor = ((data.t6A.f1b != null) ? data.t6A.getF1b().format("yyyy/MM/dd") : "");
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldName + " size=" + 10 + " maxlength=" + 10 + " value=\"" + valor + "\"");
    if (flgReadOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");

    html.write("</tr>");    // Dados END;

    html.write("</table>\n");
    html.write("</td>");    // Field END;

    html.write("</tr>");    // Row END;

    html.write("<tr>");    // Row;

    html.write("<td  class=NRM>");    // Field;
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");    // Dados;

    html.write("<td width=100%  class=DSC>" + toHtml("Base de incidência") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // The label cell is left empty because this amount has no field number.
    html.write("<td  class=IL nowrap></td>");
    html.write("<td align=right  nowrap class=NRM>");
    fieldName = "Rosto_t6A_f2__" + anxId;
    String valorCampo = "";
    // Read-only output uses the fixed-length numeric form, and editable output uses the free form.
    // Both use 16 characters with 2 decimals, matching the size and maxlength of the input below.
    if (flgReadOnly)
      valorCampo = formatter.getNumericFixedLength(((data.t6A.hasF2) ? "" + data.t6A.getF2() : ""), 16, 2);
    else
      valorCampo = formatter.getNumericNoFixedLength(((data.t6A.hasF2) ? "" + data.t6A.getF2() : ""), 16, 2);
    // The euro sign sits outside the input, so only the number is submitted.
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldName + " size=" + 16 + " maxlength=" + 16 + " value=\"" + valorCampo + "\"");
    if (flgReadOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");

    html.write("</tr>");    // Dados END;

    html.write("</table>\n");
    html.write("</td>");    // Field END;

    html.write("</tr>");    // Row END;

    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");

    return html.toString();
  }
}
