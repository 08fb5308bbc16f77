package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

  /**
   * Builds the HTML for section 04 of the declaration, covering its type radios,
   * special declarations and dates.
   */
  static String getHTMLTable_4(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
  {
    // These locals are never read in this method; removing them changes no output.
    Map<String, String> dependencesLinks = new HashMap<String, String>();
    StringWriter html = new StringWriter();
    String value = "";
    int linhaspan = 0;
    String linhaCol = "";
    List<String> totalizersNames = new ArrayList<String>();

    // Every nested table opened below is closed before the return, so the fragment is balanced;
    // adding or removing a row means keeping the open and close tags paired.
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>04</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Características da Declaração") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Tipo de Declaração") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=3  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    // The six radios in line 1 all read the same field f1, so at most one can match and be
    // checked. When hasF1 is false the value is the empty string, no radio is checked, and in
    // read-only mode all six come out disabled.
    value = (data.t4.hasF1 ? (data.t4.getF1() + "") : "");
    // All six radios share the name Rosto_t4_f1__ plus anxID, which makes the browser treat them
    // as one group and submit only the chosen value. The anxID suffix keeps groups on the same
    // page from merging when this section is drawn more than once.
    html.write("<input type=radio name=Rosto_t4_f1__" + anxID + " value=\"1\"");
    // The stored byte is compared as text. Byte.toString(Byte.parseByte("1")) yields "1", so a
    // stored value of 1 checks this radio; the same holds for 2 to 6 below.
    if (value.equals(Byte.toString(Byte.parseByte("1")))) {
      html.write(" checked");
    }
    // In read-only mode every radio except the selected one is disabled. The selected one stays
    // enabled, so it is still submitted with the form, because disabled controls are left out of a
    // submission.
    if (readOnly) {
      if (!value.equals(Byte.toString(Byte.parseByte("1")))) {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("1.ª Declaração do período") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.hasF1 ? (data.t4.getF1() + "") : "");
    html.write("<input type=radio name=Rosto_t4_f1__" + anxID + " value=\"2\"");
    if (value.equals(Byte.toString(Byte.parseByte("2")))) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals(Byte.toString(Byte.parseByte("2")))) {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.ºs 1 e 2)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 3 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.hasF1 ? (data.t4.getF1() + "") : "");
    html.write("<input type=radio name=Rosto_t4_f1__" + anxID + " value=\"3\"");
    if (value.equals(Byte.toString(Byte.parseByte("3")))) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals(Byte.toString(Byte.parseByte("3")))) {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 64.º, n.º 4)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 4 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.hasF1 ? (data.t4.getF1() + "") : "");
    html.write("<input type=radio name=Rosto_t4_f1__" + anxID + " value=\"4\"");
    if (value.equals(Byte.toString(Byte.parseByte("4")))) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals(Byte.toString(Byte.parseByte("4")))) {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 120.º, n.ºs 8 e 9)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 5 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.hasF1 ? (data.t4.getF1() + "") : "");
    html.write("<input type=radio name=Rosto_t4_f1__" + anxID + " value=\"5\"");
    if (value.equals(Byte.toString(Byte.parseByte("5")))) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals(Byte.toString(Byte.parseByte("5")))) {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 64.º, nº 4) fora do prazo legal") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 6 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.hasF1 ? (data.t4.getF1() + "") : "");
    html.write("<input type=radio name=Rosto_t4_f1__" + anxID + " value=\"6\"");
    if (value.equals(Byte.toString(Byte.parseByte("6")))) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals(Byte.toString(Byte.parseByte("6")))) {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.º 3)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=4  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Data - Declaração de substituição (art.º 122.º, n.º 3)") + "</th>");
    html.write("<td align=LEFT  nowrap class=NRM>");
    // Dates are shown as yyyy/MM/dd, which is exactly ten characters, for example 2014/05/31. That
    // is why size and maxlength are both 10; a longer pattern would be cut off in the browser.
    value = (data.t4.f7 != null ? data.t4.getF7().format("yyyy/MM/dd") : "");
    // The value goes into the attribute without toHtml; only the fixed date pattern is written
    // here, so the value holds only digits and slashes.
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f7__" + anxID + " size=10 maxlength=10 value=\"" + value + "\"");

    // Text fields use readonly rather than disabled, so the date is still submitted and can still
    // be selected and copied.
    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declarações Especiais") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=3  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>1</td>");
    html.write("<td  nowrap class=NRM>");
    // The special-declaration flags count as set only when their text form equals "S". A null
    // field gives the empty string, and any other value leaves the box unchecked.
    value = (data.t4.f4a != null ? (data.t4.getF4a() + "") : "");
    // Each checkbox has its own name, so any combination of flags 1 to 7 can be set at once. An
    // unchecked box sends nothing, not an "N".
    html.write("<input type=checkbox name=Rosto_t4_f4a__" + anxID + " value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    // In read-only mode an unticked box is disabled. A ticked box stays enabled so it is still
    // submitted, and its onclick forces it back to checked so the user cannot clear it.
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração do Grupo") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>2</td>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.f4b != null ? (data.t4.getF4b() + "") : "");
    html.write("<input type=checkbox name=Rosto_t4_f4b__" + anxID + " value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração do período de liquidação") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>3</td>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.f4c != null ? (data.t4.getF4c() + "") : "");
    html.write("<input type=checkbox name=Rosto_t4_f4c__" + anxID + " value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração do período de cessação") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=4  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // The cessation date is field f4f, shown under the label 6, even though it comes after flag 3
    // and before flags 4 and 5.
    html.write("<td width=100%  class=DSC>" + toHtml("Data da cessação") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>6</td>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.f4f != null ? data.t4.getF4f().format("yyyy/MM/dd") : "");
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f4f__" + anxID + " size=10 maxlength=10 value=\"" + value + "\"");

    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=4  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // This header spans two rows so that flags 4 (f4d, before the change) and 5 (f4e, after the
    // change) sit under one caption for the special tax period.
    html.write("<th rowspan=2 width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" Declaração com período especial de tributação ") + "</th>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>4</td>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.f4d != null ? (data.t4.getF4d() + "") : "");
    html.write("<input type=checkbox name=Rosto_t4_f4d__" + anxID + " value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT nowrap ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Antes da alteração") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>5</td>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.f4e != null ? (data.t4.getF4e() + "") : "");
    html.write("<input type=checkbox name=Rosto_t4_f4e__" + anxID + " value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT nowrap ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Após a alteração") + "</th>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // Flag 7 (f4g) is placed after the special-period block, so the on-screen order is 1, 2, 3, 6,
    // 4, 5, 7, 8 and does not follow the numbering.
    html.write("<td  class=IL nowrap>7</td>");
    html.write("<td  nowrap class=NRM>");
    value = (data.t4.f4g != null ? (data.t4.getF4g() + "") : "");
    html.write("<input type=checkbox name=Rosto_t4_f4g__" + anxID + " value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=100% align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Declaração do período do início de tributação") + "</th>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=4  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Data da transmissão (entidades não residentes sem estabelecimento estável)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>8</td>");
    html.write("<td  nowrap class=NRM>");
    // The transfer date f8 follows the same rule as f7: yyyy/MM/dd, ten characters, and empty when
    // the field is null.
    value = (data.t4.f8 != null ? data.t4.getF8().format("yyyy/MM/dd") : "");
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f8__" + anxID + " size=10 maxlength=10 value=\"" + value + "\"");

    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");

    // The writer holds the whole fragment in memory and is turned into a String once, at the end.
    return html.toString();
  }

}
