package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView
{

  /**
   * Builds the HTML table for section 04 of the Rosto form, covering the
   * declaration type radio buttons and the special declaration checkboxes and dates.
   */
  static String getHTMLTable_4(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
  {
    new HashMap<>();
    StringWriter html = new StringWriter();
    String value;
    int linhaspan = 0;
    String linhaCol = "";
    new ArrayList<>();


    html.write("<tr><td class=NRM><table width=100% border=0>\n");

    html.write("<tr><td class=NRM><table width=100% border=0>\n");

    html.write("<tr><th class=HDR>04</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Características da declaração") + "</th>\n");
    html.write("</tr></table></td></tr>\n");

    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th width=" + "5%" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<th colspan=" + "2" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Tipo de declaração") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "3" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"1\"");
    if (value.equals(Byte.toString(Byte.parseByte("1"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("1"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("1.ª Declaração do período") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"2\"");
    if (value.equals(Byte.toString(Byte.parseByte("2"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("2"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.ºs 1 e 2)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 3 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"3\"");
    if (value.equals(Byte.toString(Byte.parseByte("3"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("3"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 64.º, n.º 4)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 4 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"4\"");
    if (value.equals(Byte.toString(Byte.parseByte("4"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("4"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 120.º, n.ºs 8 e 9)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 5 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"5\"");
    if (value.equals(Byte.toString(Byte.parseByte("5"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("5"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 64.º, nº 4) fora do prazo legal") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 6 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"6\"");
    if (value.equals(Byte.toString(Byte.parseByte("6"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("6"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.º 3)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Data - Declaração de substituição (art.º 122.º, n.º 3)") + "</th>");
    html.write("<td align=" + "LEFT"+ "  nowrap class=" + "NRM" + ">");
    value = (data.t4.f7 != null) ? (data.t4.getF7().format("yyyy/MM/dd")) : "";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f7__"+anxID+" size=" + "10" + " maxlength=" + "10" + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<th width=" + "5%" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<th colspan=" + "2" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declarações especiais") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "3" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "1" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4a != null) ? ("" + data.t4.getF4a()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4a__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do Grupo") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "2" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4b != null) ? ("" + data.t4.getF4b()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4b__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do período de liquidação") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "3" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4c != null) ? ("" + data.t4.getF4c()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4c__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do período de cessação") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=" + "100%"+ "  class=" + "DSC" + ">" + toHtml("Data da cessação") + "</td>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "6" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4f != null) ? (data.t4.getF4f().format("yyyy/MM/dd")) : "";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f4f__"+anxID+" size=" + "10" + " maxlength=" + "10" + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th rowspan=" + "2" + " width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" Declaração com período especial de tributação ") +  "</th>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "4" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4d != null) ? ("" + data.t4.getF4d()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4d__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " nowrap ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Antes da alteração") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "5" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4e != null) ? ("" + data.t4.getF4e()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4e__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " nowrap ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Após a alteração") + "</th>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "7" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4g != null) ? ("" + data.t4.getF4g()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4g__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do período do início de tributação") + "</th>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=" + "100%"+ "  class=" + "DSC" + ">" + toHtml("Data da transmissão/aquisição (entidades não residentes sem estabelecimento estável)") + "</td>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "8" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f8 != null) ? (data.t4.getF8().format("yyyy/MM/dd")) : "";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f8__"+anxID+" size=" + "10" + " maxlength=" + "10" + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    }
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

    return html.toString();
  }
}
