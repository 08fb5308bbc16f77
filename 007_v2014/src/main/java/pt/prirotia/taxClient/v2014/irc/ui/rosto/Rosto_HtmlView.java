package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

public class Rosto_HtmlView extends HtmlView
{
  /**
   * Renders the form for a new, empty Rosto. Every field then comes out blank, or with the empty
   * option selected.
   */
  public static String getHTMLRosto(Formatter formatter
, boolean readOnly, int extraRepEntrys, String anxID
) throws Exception
  {
    return getHTMLRosto(new Rosto()
    , formatter, readOnly, extraRepEntrys, anxID);
  }

  /**
   * Builds the whole cover-page block as one outer table. Each section helper returns complete
   * table rows, so the sections appear in the order of these calls and must stay between the
   * opening and closing outer table tags.
   */
  public static String getHTMLRosto(Rosto data, Formatter formatter
  , boolean readOnly, int extraRepEntrys, String anxID
  ) throws Exception
  {
    StringWriter html = new StringWriter();

    if (readOnly && !StringUtil.isEmpty("Declaração de IRC"))
      html.write("<center><strong>Declaração de IRC</strong></center><br />");

    html.write("<table width=100% border=1><tr><th class=HDR>Rosto");
    // The annex id is shown in the header only when it is not "1". A null anxID does not equal
    // "1", so the header gets the suffix " (null)".
    if (!"1".equals(anxID)) html.write(" ("+anxID+")");
    html.write("</th></tr>\n");
    html.write(getHTMLTable_1(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_6A(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_7(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_7A(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_8(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_9(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_10A(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_11(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_12(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write("</table>\n");

    return html.toString();
  }

  /**
   * Renders section 01, the tax period. It holds two date inputs (from, to) and a year selector,
   * all wrapped in one row of the outer table.
   */
  static String getHTMLTable_1(Rosto data, Formatter formatter
    , boolean readOnly, int extraRepEntrys, String anxID
    ) throws Exception
  {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();

    int linhaspan = 0;
    String linhaCol = "";

    List<String> listEnabled = new ArrayList<String>();

    // This opening row and table are closed by the final write of this method. Any rows added in
    // between must stay inside them.
    html.write("<tr><td class=NRM><table width=100% border=0>\n");

      html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>01</th>\n");
          html.write("<th width=100% class=HDR>"+toHtml("Período de Tributação")+"</th>\n");
      html.write("</tr></table></td></tr>\n");

      html.write("<tr><td class=NRM>\n");
      html.write("<table width=100% border=0>\n");

        html.write("<tr>");
          html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
              html.write("<tr>");
                html.write("<td  class=IL nowrap> 1 </td>");
                html.write("<td width=100%  class=DSC>"+toHtml("De")+"</td>");
                html.write("<td  class=NRM>");
                  html.write("<table width=100% border=0>\n");
                    html.write("<tr>");
                      html.write("<td  nowrap class=NRM>");
                        // A missing date becomes an empty string. The yyyy/MM/dd pattern always
                        // gives 10 characters, as in 2014/01/01, which matches size and maxlength
                        // 10.
                        String value = data.t1.f1a != null
                         ? data.t1.getF1a().format("yyyy/MM/dd") : "";
                      // Field names join the table, the field and the anxID, as in
                      // Rosto_t1_f1a__1. Several instances of the form can then share one page
                      // without their names colliding.
                      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t1_f1a__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
                      // Read-only mode only adds the readonly attribute. The input keeps its name,
                      // so its value is still submitted with the form.
                      if (readOnly)
                        html.write(" readonly");
                      html.write(">");
                      html.write("</td>");
                    html.write("</tr>");
                  html.write("</table>\n");
                html.write("</td>");
                html.write("<td width=100%  class=DSC>"+toHtml("a")+"</td>");
                html.write("<td  class=NRM>");
                  html.write("<table width=100% border=0>\n");
                    html.write("<tr>");
                      html.write("<td  nowrap class=NRM>");
                      value = data.t1.f1b != null
                     ? data.t1.getF1b().format("yyyy/MM/dd") : "";
                      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t1_f1b__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
                      if (readOnly)
                        html.write(" readonly");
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
          html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
              html.write("<tr>");
                html.write("<td width=100%  class=DSC>"+toHtml("Período")+"</td>");
                html.write("<td  class=NRM>");
                  html.write("<table width=100% border=0>\n");
                    html.write("<tr>");
                      html.write("<td  class=IL nowrap> 2 </td>");
                      html.write("<td  nowrap class=NRM>");
                     // The hasF2 flag, not the stored number, decides whether a year is shown.
                     // When it is unset, the value is empty and the blank option below is
                     // selected.
                     value = data.t1.hasF2
                     ? ""+data.t1.getF2() : "";
                      // In read-only mode the year is a plain text input with no name attribute.
                      // Browsers do not submit unnamed inputs, so no year comes back from a
                      // read-only form.
                      if (readOnly) {
                        html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\""+value+"\" readonly>");
                      } else {
                        // The choices run from 2014 down to 1999 and are compared as strings
                        // against value. A year outside this range matches no option, and the
                        // browser then shows the first, blank option.
                        html.write("<select name=Rosto_t1_f2__"+anxID);

                        html.write(">");
                          // The blank option has no label or closing tag and stands for "no period
                          // chosen".
                          html.write("<option value=\"\"");
                            if (value.equals(""))
                              html.write(" selected");
                          html.write(">");
                          html.write("<option value=\"2014\"");
                            if (value.equals("2014"))
                              html.write(" selected");
                          html.write(">2014</option>");
                          html.write("<option value=\"2013\"");
                            if (value.equals("2013"))
                              html.write(" selected");
                          html.write(">2013</option>");
                          html.write("<option value=\"2012\"");
                            if (value.equals("2012"))
                              html.write(" selected");
                          html.write(">2012</option>");
                          html.write("<option value=\"2011\"");
                            if (value.equals("2011"))
                              html.write(" selected");
                          html.write(">2011</option>");
                          html.write("<option value=\"2010\"");
                            if (value.equals("2010"))
                              html.write(" selected");
                          html.write(">2010</option>");
                          html.write("<option value=\"2009\"");
                            if (value.equals("2009"))
                              html.write(" selected");
                          html.write(">2009</option>");
                          html.write("<option value=\"2008\"");
                            if (value.equals("2008"))
                              html.write(" selected");
                          html.write(">2008</option>");
                          html.write("<option value=\"2007\"");
                            if (value.equals("2007"))
                              html.write(" selected");
                          html.write(">2007</option>");
                          html.write("<option value=\"2006\"");
                            if (value.equals("2006"))
                              html.write(" selected");
                          html.write(">2006</option>");
                          html.write("<option value=\"2005\"");
                            if (value.equals("2005"))
                              html.write(" selected");
                          html.write(">2005</option>");
                          html.write("<option value=\"2004\"");
                            if (value.equals("2004"))
                              html.write(" selected");
                          html.write(">2004</option>");
                          html.write("<option value=\"2003\"");
                            if (value.equals("2003"))
                              html.write(" selected");
                          html.write(">2003</option>");
                          html.write("<option value=\"2002\"");
                            if (value.equals("2002"))
                              html.write(" selected");
                          html.write(">2002</option>");
                          html.write("<option value=\"2001\"");
                            if (value.equals("2001"))
                              html.write(" selected");
                          html.write(">2001</option>");
                          html.write("<option value=\"2000\"");
                            if (value.equals("2000"))
                              html.write(" selected");
                          html.write(">2000</option>");
                          html.write("<option value=\"1999\"");
                            if (value.equals("1999"))
                              html.write(" selected");
                          html.write(">1999</option>");

                        html.write("</select>");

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

  /**
   * Renders section 02, the tax office code, as one row of the outer table.
   */
  static String getHTMLTable_2(Rosto data, Formatter formatter
    , boolean readOnly, int extraRepEntrys, String anxID
    ) throws Exception
  {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();

    int linhaspan = 0;
    String linhaCol = "";

    List<String> listEnabled = new ArrayList<String>();

    // This opening row and table are closed by the final write of this method, in the same way as
    // section 01.
    html.write("<tr><td class=NRM><table width=100% border=0>\n");

      html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>02</th>\n");
          html.write("<th width=100% class=HDR>"+toHtml("Área da Sede, Direção Efetiva ou Estabelecimento Estável")+"</th>\n");
      html.write("</tr></table></td></tr>\n");

      html.write("<tr><td class=NRM>\n");
      html.write("<table width=100% border=0>\n");

        html.write("<tr>");
          html.write("<td width=100%  class=DSC>"+toHtml("Código do Serviço de Finanças")+"</td>");
          html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
              html.write("<tr>");
                html.write("<td  class=IL nowrap> 1 </td>");
                html.write("<td  nowrap class=NRM>");
                  // A null service code becomes an empty string instead of the text "null".
                  String value = data.t2.f1 != null
                 ? ""+data.t2.getF1() : "";
                  // Editable mode writes the value as it is, with a fixed size and maxlength of 4.
                  if (!readOnly) {
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" " +
                                 "type=text name=Rosto_t2_f1__"+anxID+" " +
                                 "size="+4+" " +
                                 "maxlength="+4+" " +
                                 "value=\""+value+"\"");
                    html.write(">");
                  } else {
                    // Read-only mode takes size and maxlength from minSize under key "1", else 4.
                    // minSize is created empty in this method, so 4 is what applies here. Only
                    // this path trims the value.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t2_f1__"+anxID+" size="+(minSize.get("1") != null ? minSize.get("1") : "4")+" maxlength="+(minSize.get("1") != null ? minSize.get("1") : "4")+" value=\""+value.trim()+"\"");
                    html.write(" readonly");
                    html.write(">");
                  }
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
