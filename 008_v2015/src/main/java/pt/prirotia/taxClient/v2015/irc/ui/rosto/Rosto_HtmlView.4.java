package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

// Renders the HTML of the Rosto form.
public class Rosto_HtmlView extends HtmlView {

  /*
   * 05 - Identificação do Representante Legal e do TOC
   */
  static String getHTMLTable_5(Rosto data,Formatter formatter,boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html=new StringWriter();
    String value,valueF1;
    int linhaspan=0;
    String linhaCol="";
    new ArrayList();
    // 05 - Identificação do Representante Legal e do TOC
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>05</th>\n");
    html.write("<th width=100% class=HDR>"+Rosto_HtmlView.toHtml("Identificação do Representante Legal e do TOC")+"</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    /*
     * 01 - NIF do representante legal
     */
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("NIF do representante legal")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap> 1 </td>");
    html.write("<td  nowrap class=NRM>");
    if (!readOnly) {
      valueF1=data.t5.hasF1?(""+data.t5.getF1()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+anxID+" size=9 maxlength=9 value=\""+valueF1+"\"");
      html.write(">");
    } else {
      value=data.t5.hasF1?(""+data.t5.getF1()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+anxID+" size="+minSize.get("1")+" maxlength="+minSize.get("1")+" value=\""+value+"\"");
      html.write(" readonly>");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    /*
     * 02 - NIF do técnico oficial de contas
     */
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("NIF do técnico oficial de contas")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap> 2 </td>");
    html.write("<td  nowrap class=NRM>");
    if (!readOnly) {
      value=data.t5.hasF2?(""+data.t5.getF2()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f2__"+anxID+" size=9 maxlength=9 value=\""+value+"\"");
      html.write(">");
    } else {
      value=data.t5.hasF2?(""+data.t5.getF2()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f2__"+anxID+" size="+minSize.get("2")+" maxlength="+minSize.get("2")+" value=\""+value+"\"");
      html.write(" readonly>");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td></tr>\n");
    // end table 05 - Identificação do Representante Legal e do TOC
    html.write("</table></td></tr>\n");
    return html.toString();
  }

  /*
   * 06-A - Juros a Favor do Sujeito Passivo
   */
  static String getHTMLTable_6A(Rosto data,Formatter formatter,boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    new HashMap();
    StringWriter html=new StringWriter();
    String value;
    int linhaspan=0;
    String linhaCol="";
    new ArrayList();
    // 06-A - Juros a Favor do Sujeito Passivo
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>06-A</th>\n");
    html.write("<th width=100% class=HDR>"+Rosto_HtmlView.toHtml("Juros a Favor do Sujeito Passivo")+"</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    /*
     * 01 - Juros a favor do Sujeito Passivo
     */
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("Juros a favor do Sujeito Passivo")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>1</td>");
    html.write("<td  nowrap class=NRM>");
    value=(data.t6A.f1!=null)?(""+data.t6A.getF1()):"";
    html.write("<input type=checkbox name=Rosto_t6A_f1__"+anxID+" value=\"S\"");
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
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    /*
     * 02 e 03 - Juros a favor do Sujeito Passivo - de / a
     */
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("De")+"</td>");
    html.write("<td  class=IL nowrap> 2 </td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    value=(data.t6A.f1a!=null)?(data.t6A.getF1a().format("yyyy/MM/dd")):"";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t6A_f1a__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("a")+"</td>");
    html.write("<td  class=IL nowrap> 3 </td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    value=(data.t6A.f1b!=null)?(data.t6A.getF1b().format("yyyy/MM/dd")):"";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t6A_f1b__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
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
    /*
     * Base de incidência
     */
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("Base de incidência")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap></td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly) {
      value=formatter.getNumericFixedLength(data.t6A.hasF2?(""+data.t6A.getF2()):"",16,2);
    } else {
      value=formatter.getNumericNoFixedLength(data.t6A.hasF2?(""+data.t6A.getF2()):"",16,2);
    }
    html.write("&euro;&nbsp;"+"<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t6A_f2__"+anxID+" size="+(16)+" maxlength="+(16)+" value=\""+value+"\"");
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
    // end table 06-A - Juros a Favor do Sujeito Passivo
    html.write("</table></td></tr>\n");
    return html.toString();
  }

}
