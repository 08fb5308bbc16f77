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
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;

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
                      // In read-only mode the year is a plain read-only text input. It keeps the
                      // same name as the selector, so the year is still submitted with the form.
                      if (readOnly) {
                        html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t1_f2__"+anxID+" size=4 maxlength=4 value=\""+value+"\" readonly>");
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
                  // Editable mode writes the value escaped, with a fixed size and maxlength of 4.
                  if (!readOnly) {
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" " +
                                 "type=text name=Rosto_t2_f1__"+anxID+" " +
                                 "size="+4+" " +
                                 "maxlength="+4+" " +
                                 "value=\""+escapeAttribute(value)+"\"");
                    html.write(">");
                  } else {
                    // Read-only mode takes size and maxlength from minSize under key "1", else 4.
                    // minSize is created empty in this method, so 4 is what applies here. Only
                    // this path trims the value.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t2_f1__"+anxID+" size="+(minSize.get("1") != null ? minSize.get("1") : "4")+" maxlength="+(minSize.get("1") != null ? minSize.get("1") : "4")+" value=\""+escapeAttribute(value.trim())+"\"");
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



	/**
	 * Builds the HTML for table 03 of the Rosto form: the taxpayer identification
	 * fields and the checkbox groups for taxpayer type and tax regime.
	 */
	static String getHTMLTable_3(Rosto data, Formatter formatter, boolean outPut, int extraRepEntrys, String anxID) throws Exception {
		// minSize holds per-field display widths for output mode, keyed by field code such as
		// "2a".
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List currentEntrysExpanded = new ArrayList();
		// Two nested tables are opened here. They are closed, with their rows and cells, by the
		// three writes at the end of the method, so added markup must keep that nesting balanced.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		// This header row holds the table number and title. It is a separate inner table so the
		// title cell can take the full width.
		html.write("<tr><th class=HDR>03</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Identificação e Caracterização do Sujeito Passivo") + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		{
			html.write("<th ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("Designação") + "</th>");
		}
		{
			html.write("<th ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("N.º de Identificação Fiscal (NIF)") + "</th>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + "> 1 </td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f2a != null) v = "" + data.t3.getF2a();
				if (!outPut) {
					// The free-text name is escaped for use inside the double-quoted value
					// attribute. A raw quote or angle bracket in the name would otherwise end the
					// attribute or the tag.
					html.write("<input style=\"border:solid 1px #7F9DB9;\" type=" + "text" + " name=Rosto_t3_f2a__" + anxID + " size=" + (100) + " maxlength=" + (100) + " value=\"" + escapeAttribute(v) + "\"");
					html.write(">");
				} else {
					// No entry is ever put into minSize in this method, so this lookup always
					// falls back to "100". That gives the same width as input mode. The value is
					// trimmed only in output mode, where the field is read-only.
					html.write("<input style=\"border:solid 1px #7F9DB9;\" type=" + "text" + " name=Rosto_t3_f2a__" + anxID + " size=" + ((minSize.get("2a") != null) ? minSize.get("2a") : "100") + " maxlength=" + ((minSize.get("2a") != null) ? minSize.get("2a") : "100") + " value=\"" + escapeAttribute(v.trim()) + "\"");
					html.write(" readonly");
					html.write(">");
				}
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + "> 2 </td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (!outPut) {
					v = "";
					// Presence is tracked by the hasF2b flag rather than a null check. Without the
					// flag, the field renders empty.
					if (data.t3.hasF2b) v = "" + data.t3.getF2b();
					// Size and maxlength are both 9 here, so the browser refuses longer input.
					html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=" + "text" + " name=Rosto_t3_f2b__" + anxID + " size=" + (9) + " maxlength=" + (9) + " value=\"" + v + "\"");
					html.write(">");
				} else {
					v = "";
					if (data.t3.hasF2b) v = "" + data.t3.getF2b();
					html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=" + "text" + " name=Rosto_t3_f2b__" + anxID + " size=" + minSize.get("2b") + " maxlength=" + minSize.get("2b") + " value=\"" + v + "\"");
					html.write(" readonly>");
				}
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			// The narrow numbered cell plus the colspan=2 title spans three columns. That is why
			// the body rows below use colspan=3.
			html.write("<th width=5% ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml(" 3 ") + "</th>");
		}
		{
			html.write("<th colspan=2 ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("Tipo de Sujeito Passivo") + "</th>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			// Each checkbox row is its own inner table holding the line number and the input,
			// followed by a left-aligned description header.
			html.write("<td colspan=3  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "NRM" + ">");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				{
					html.write("<td  class=" + "IL" + " nowrap" + ">1</td>");
					html.write("<td  nowrap" + " class=" + "NRM" + ">");
					String v = "";
					if (data.t3.f3a != null) v = "" + data.t3.getF3a();
					// Every checkbox submits "S" when ticked, which matches the value tested
					// below. Field names follow Rosto_t3_<field>__ with anxID appended, so
					// anything reading the posted form must build names the same way.
					html.write("<input type=" + "checkbox" + " name=Rosto_t3_f3a__" + anxID + " value=\"S\"");
					// Only the exact value "S" ticks the box. A null field becomes the empty
					// string, and any other value leaves the box unticked.
					if (v.equals("S")) html.write(" checked");
					if (outPut) {
						// In output mode an unticked box is disabled. A ticked box is left
						// enabled, and its onclick re-ticks it, so it cannot be cleared. Because
						// it is not disabled, the browser still submits its value "S" with the
						// form.
						if (!v.equals("S")) html.write(" disabled");
						else html.write(" onclick=\"this.checked=true;\"");
					}
					html.write(">");
					html.write("</td>");
					html.write("");
				}
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
			}
			// Only the first line of each checkbox group is written inside the colspan=3 cell's
			// block. The following lines add their own tr elements to the same inner table.
			html.write("<th width=100% align=" + "LEFT" + " ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("Residente que exerce, a título principal, atividade comercial, industrial ou agrícola") + "</th>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">2</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f3b != null) v = "" + data.t3.getF3b();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f3b__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Residente que não exerce, a título principal, atividade comercial, industrial ou agrícola") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">3</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f3c != null) v = "" + data.t3.getF3c();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f3c__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Não residente com estabelecimento estável") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">4</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f3d != null) v = "" + data.t3.getF3d();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f3d__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Não residente sem estabelecimento estável") + "</th>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<th width=5% ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml(" 4 ") + "</th>");
		}
		{
			html.write("<th colspan=2 ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("Regimes de Tributação dos Rendimentos") + "</th>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td colspan=3  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "NRM" + ">");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				{
					// The line labels in this group are literal text and are not derived from the
					// field order. They run 1, 3, 4, 5 and so on, so renumbering means editing
					// each label by hand.
					html.write("<td  class=" + "IL" + " nowrap" + ">1</td>");
					html.write("<td  nowrap" + " class=" + "NRM" + ">");
					String v = "";
					if (data.t3.f4a != null) v = "" + data.t3.getF4a();
					html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4a__" + anxID + " value=\"S\"");
					if (v.equals("S")) html.write(" checked");
					if (outPut) {
						if (!v.equals("S")) html.write(" disabled");
						else html.write(" onclick=\"this.checked=true;\"");
					}
					html.write(">");
					html.write("</td>");
					html.write("");
				}
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
			}
			html.write("<th width=100% align=" + "LEFT" + " ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("Geral") + "</th>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">3</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4b != null) v = "" + data.t3.getF4b();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4b__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Isenção definitiva") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">4</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4c != null) v = "" + data.t3.getF4c();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4c__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Isenção temporária") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">5</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4d != null) v = "" + data.t3.getF4d();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4d__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Redução de taxa") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">6</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4e != null) v = "" + data.t3.getF4e();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4e__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Simplificado") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">7</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4f != null) v = "" + data.t3.getF4f();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4f__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Transparência fiscal") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">8</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4g != null) v = "" + data.t3.getF4g();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4g__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Grupos de sociedades") + "</th>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td colspan=3  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				// The description cell takes width=100%, which pushes the line 9 input to the
				// right edge.
				html.write("<td width=100%  class=DSC>" + toHtml("NIF da Sociedade Dominante") + "</td>");
				html.write("");
			}
			{
				html.write("<td  class=" + "NRM" + ">");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				{
					html.write("<td  class=" + "IL" + " nowrap" + "> 9 </td>");
					html.write("<td  nowrap" + " class=" + "NRM" + ">");
					String v = "";
					if (!outPut) {
						v = "";
						// This field follows the same rule as line 2: it is shown only when hasF4h
						// is set, and input is limited to 9 characters.
						if (data.t3.hasF4h) v = "" + data.t3.getF4h();
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=" + "text" + " name=Rosto_t3_f4h__" + anxID + " size=" + (9) + " maxlength=" + (9) + " value=\"" + v + "\"");
						html.write(">");
					} else {
						v = "";
						if (data.t3.hasF4h) v = "" + data.t3.getF4h();
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=" + "text" + " name=Rosto_t3_f4h__" + anxID + " size=" + minSize.get("4h") + " maxlength=" + minSize.get("4h") + " value=\"" + v + "\"");
						html.write(" readonly>");
					}
					html.write("</td>");
					html.write("");
				}
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td colspan=3  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "NRM" + ">");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				{
					// Lines 10 and 11 use the same checkbox rules as the groups above. They are
					// placed in their own colspan=3 block after the regime group is closed.
					html.write("<td  class=" + "IL" + " nowrap" + ">10</td>");
					html.write("<td  nowrap" + " class=" + "NRM" + ">");
					String v = "";
					if (data.t3.f4i != null) v = "" + data.t3.getF4i();
					html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4i__" + anxID + " value=\"S\"");
					if (v.equals("S")) html.write(" checked");
					if (outPut) {
						if (!v.equals("S")) html.write(" disabled");
						else html.write(" onclick=\"this.checked=true;\"");
					}
					html.write(">");
					html.write("</td>");
					html.write("");
				}
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
			}
			html.write("<th width=100% align=" + "LEFT" + " ");
			html.write(" class=" + "HDR");
			html.write(">" + toHtml("Pretende exercer a opção pelas taxas do art.º 87.º, n.º 1? (Art.º 91.º, n.º2 da Lei n.º 3 - B/2010, de 28 de abril)") + "</th>");
		}
		html.write("</tr>");
		html.write("<tr>");
		{
			html.write("<td  class=" + "NRM" + ">");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			{
				html.write("<td  class=" + "IL" + " nowrap" + ">11</td>");
				html.write("<td  nowrap" + " class=" + "NRM" + ">");
				String v = "";
				if (data.t3.f4j != null) v = "" + data.t3.getF4j();
				html.write("<input type=" + "checkbox" + " name=Rosto_t3_f4j__" + anxID + " value=\"S\"");
				if (v.equals("S")) html.write(" checked");
				if (outPut) {
					if (!v.equals("S")) html.write(" disabled");
					else html.write(" onclick=\"this.checked=true;\"");
				}
				html.write(">");
				html.write("</td>");
				html.write("");
			}
			html.write("</tr>");
			html.write("</table>\n");
			html.write("</td>");
		}
		html.write("<th width=100% align=" + "LEFT" + " ");
		html.write(" class=" + "HDR");
		html.write(">" + toHtml("Ocorreu alguma das situações referidas no art.º 87.º, n.º 7 ?") + "</th>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// These writes close the inner table and the two outer tables opened at the start.
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");
		// The method returns a fragment of table rows, not a complete table, so the caller must
		// supply the enclosing table.
		return html.toString();
	}

	/**
	 * The ampersand must be replaced first. Otherwise the entities added by the later replacements
	 * would be escaped a second time. For example, a"b becomes a&quot;b, but if the ampersand were
	 * replaced last it would become a&amp;quot;b. Single quotes are escaped as well, so the result
	 * is usable inside either quote style.
	 */
	private static String escapeAttribute(String s) {
		return s.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;");
	}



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


	/**
	 * Builds the HTML table for section 07 of the Rosto form: the profit calculation rows, from the
	 * net result of the year through to the taxable profit, each with its input field.
	 */
	static String getHTMLTable_7(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
			throws Exception {
		HashMap<String, String> chkValues = new HashMap<>();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList<String> currTds = new ArrayList<>();

		// This outer row is closed by the last write before the return. Everything between must
		// keep its tr/td/table tags balanced, because the caller embeds the string as a row.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");

		// The header is a separate nested table, closed a few lines below, so its two header cells
		// do not share column widths with the field rows that follow.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>07 (Período 2009 e anteriores)</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Apuramento do Lucro Tributável")
				+ "</th>\n");
		html.write("</tr></table></td></tr>\n");

		// This opens the table that holds every field row of the section. It stays open until the
		// closing writes at the end of the method.
		html.write("<tr>");
		html.write("<td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		String value;

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("RESULTADO LÍQUIDO DO EXERCÍCIO")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		// Each value cell holds its own one-row table, so the field number and the input stay side
		// by side (both nowrap) while the description takes the remaining width.
		html.write("<tr>");
		html.write("<td  class=IL nowrap>201</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// In read-only mode the value goes through the fixed-length formatter, and in edit mode
		// through the no-fixed-length one. Both use a width of 16 and 2 decimals. When hasF201 is
		// false, an empty string is passed instead of a number, so an unset field renders blank,
		// not as zero.
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF201 ? "" + data.t7.getF201() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF201 ? "" + data.t7.getF201() : "", 16,
					2);

		// The input's size and maxlength repeat the width given to the formatter just above (16
		// here), so the field can show the whole formatted value. Change the two together.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f201__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		// The readonly attribute must be written before the closing ">" on the next line, or it
		// would land outside the input tag.
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Variações patrimoniais positivas não refletidas no resultado líquido (art.º 21.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>202</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF202 ? "" + data.t7.getF202() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF202 ? "" + data.t7.getF202() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f202__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Variações patrimoniais negativas não refletidas no resultado líquido (art.º 24.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>203</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF203 ? "" + data.t7.getF203() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF203 ? "" + data.t7.getF203() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f203__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("SOMA (campos 201 + 202 - 203)") + "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>204</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Total fields use a width of 19 rather than 16, leaving room for a sum of several 16-wide
		// inputs. The input's size and maxlength below repeat 19.
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF204 ? "" + data.t7.getF204() : "", 19, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF204 ? "" + data.t7.getF204() : "", 19,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f204__"
				+ anxID
				+ " size="
				+ 19
				+ " maxlength="
				+ 19
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		// colspan=2 makes the group header span both the description column and the value column.
		html.write("<th colspan=2 ");

		html.write(" class=HDR");
		html.write(">" + toHtml("A ACRESCER")
				+ "</th>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>205</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF205 ? "" + data.t7.getF205() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF205 ? "" + data.t7.getF205() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f205__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Prémios de seguros e contribuições (art.º23.º,n.º4)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>206</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF206 ? "" + data.t7.getF206() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF206 ? "" + data.t7.getF206() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f206__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Reintegrações e amortizações não aceites como custos (art.º 33.º, n.º 1)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>207</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF207 ? "" + data.t7.getF207() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF207 ? "" + data.t7.getF207() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f207__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Provisões não dedutíveis ou para além dos limites legais (art.ºs 34.º, 37.º e 38.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>208</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF208 ? "" + data.t7.getF208() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF208 ? "" + data.t7.getF208() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f208__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Realizações de utilidade social não dedutíveis (art.º 40.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>209</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF209 ? "" + data.t7.getF209() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF209 ? "" + data.t7.getF209() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f209__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Donativos não previstos ou além dos limites legais (art.º 62.º do EBF)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>210</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF210 ? "" + data.t7.getF210() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF210 ? "" + data.t7.getF210() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f210__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("IRC e outros impostos incidentes direta ou indiretamente sobre lucros [art.º 42.º, n.º1, alínea a)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>211</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF211 ? "" + data.t7.getF211() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF211 ? "" + data.t7.getF211() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f211__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 42.º, n.º1, alínea d)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>212</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF212 ? "" + data.t7.getF212() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF212 ? "" + data.t7.getF212() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f212__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Indemnizações por eventos seguráveis [art.º 42.º, n.º1, alínea e)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>213</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF213 ? "" + data.t7.getF213() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF213 ? "" + data.t7.getF213() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f213__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Encargos não devidamente documentados [art.º 42.º, n.º1, alínea g)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// Rows follow the order of the printed form, not numeric order: 277 comes between 213 and
		// 214, 216 follows 271, and 251 to 259 and 270 to 276 are interleaved. Moving a block
		// changes the on-screen layout but not the field names.
		html.write("<td  class=IL nowrap>277</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF277 ? "" + data.t7.getF277() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF277 ? "" + data.t7.getF277() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f277__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Despesas não documentadas (art.º 23.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>214</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF214 ? "" + data.t7.getF214() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF214 ? "" + data.t7.getF214() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f214__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Menos-valias contabilísticas")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>215</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF215 ? "" + data.t7.getF215() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF215 ? "" + data.t7.getF215() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f215__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Correções nos casos de crédito de imposto (art.º 62.º, n.º1)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>217</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF217 ? "" + data.t7.getF217() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF217 ? "" + data.t7.getF217() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f217__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("40% do aumento das reintegrações resultantes da reavaliação do imobilizado corpóreo")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>218</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF218 ? "" + data.t7.getF218() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF218 ? "" + data.t7.getF218() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f218__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Importâncias devidas pelo aluguer de viaturas sem condutor [art.º 42.º, n.º1, alínea h)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>220</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF220 ? "" + data.t7.getF220() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF220 ? "" + data.t7.getF220() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f220__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Anulação do efeito do método da equivalência patrimonial (art.º 18.º, n.º7)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>222</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF222 ? "" + data.t7.getF222() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF222 ? "" + data.t7.getF222() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f222__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Despesas com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador [art.º 42.º, n.º1, alínea f)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>223</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF223 ? "" + data.t7.getF223() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF223 ? "" + data.t7.getF223() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f223__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Correções relativas a exercícios anteriores")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>224</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF224 ? "" + data.t7.getF224() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF224 ? "" + data.t7.getF224() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f224__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Correções relativas a preços de transferência (art.º 58.º, n.º8)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>251</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF251 ? "" + data.t7.getF251() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF251 ? "" + data.t7.getF251() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f251__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 59.º, n.º1)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>252</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF252 ? "" + data.t7.getF252() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF252 ? "" + data.t7.getF252() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f252__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 60.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>253</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF253 ? "" + data.t7.getF253() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF253 ? "" + data.t7.getF253() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f253__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Subcapitalização (art.º 61.º, n.º1)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>254</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF254 ? "" + data.t7.getF254() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF254 ? "" + data.t7.getF254() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f254__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Juros de suprimentos [art.º 42.º, n.º1, alínea j)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>255</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF255 ? "" + data.t7.getF255() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF255 ? "" + data.t7.getF255() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f255__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Despesas com combustíveis [art.º 42.º, n.º1, alínea i)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>256</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF256 ? "" + data.t7.getF256() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF256 ? "" + data.t7.getF256() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f256__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato[ art.º 58.º-A, n.º 3, alínea a) ]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>257</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF257 ? "" + data.t7.getF257() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF257 ? "" + data.t7.getF257() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f257__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Importâncias constantes de documentos emitidos por sujeitos passivos com NIF inexistente ou inválido [art.º 42.º, nº 1, alínea b)]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>258</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF258 ? "" + data.t7.getF258() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF258 ? "" + data.t7.getF258() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f258__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Custos ou perdas suportados com transmissão onerosa de partes de capital (art.º 23.º, nºs 5,6 e 7)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>259</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF259 ? "" + data.t7.getF259() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF259 ? "" + data.t7.getF259() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f259__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Ajustamentos de valores de ativos não dedutíveis ou para além dos limites legais (arts.º 34.º, 35.º e 36.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>270</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF270 ? "" + data.t7.getF270() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF270 ? "" + data.t7.getF270() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f270__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Impostos diferidos")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>271</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF271 ? "" + data.t7.getF271() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF271 ? "" + data.t7.getF271() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f271__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Mais-valias fiscais sem intenção de reinvestimento (art.º 43.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>216</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF216 ? "" + data.t7.getF216() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF216 ? "" + data.t7.getF216() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f216__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Mais-valias fiscais com intenção expressa de reinvestimento (art.º 45.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>274</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF274 ? "" + data.t7.getF274() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF274 ? "" + data.t7.getF274() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f274__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Acréscimos por não reinvestimento (art.º 45.º, n.º 6.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>275</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF275 ? "" + data.t7.getF275() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF275 ? "" + data.t7.getF275() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f275__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Mais-valias fiscais - regime transitório [art.º 7, n.º 7, alínea b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>276</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF276 ? "" + data.t7.getF276() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF276 ? "" + data.t7.getF276() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f276__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml(" ")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>225</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF225 ? "" + data.t7.getF225() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF225 ? "" + data.t7.getF225() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f225__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		// By its label, 226 totals fields 204 to 225. Like the other totals, it is only displayed
		// from data.t7, not recomputed here.
		html.write("<td width=100%  class=DSC>"
				+ toHtml("SOMA (campos 204 a 225)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>226</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF226 ? "" + data.t7.getF226() : "", 19, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF226 ? "" + data.t7.getF226() : "", 19,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f226__"
				+ anxID
				+ " size="
				+ 19
				+ " maxlength="
				+ 19
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		// The second group header splits the additions, ending at 226, from the deductions, which
		// start at 227.
		html.write("<th colspan=2 ");

		html.write(" class=HDR");
		html.write(">" + toHtml("A DEDUZIR")
				+ "</th>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º) ")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>227</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF227 ? "" + data.t7.getF227() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF227 ? "" + data.t7.getF227() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f227__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Redução de provisões tributadas")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>228</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF228 ? "" + data.t7.getF228() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF228 ? "" + data.t7.getF228() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f228__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Mais-valias contabilísticas")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>229</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF229 ? "" + data.t7.getF229() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF229 ? "" + data.t7.getF229() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f229__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Menos-valias fiscais (art.º 43.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>230</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF230 ? "" + data.t7.getF230() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF230 ? "" + data.t7.getF230() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f230__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Restituição de impostos não dedutíveis e excesso da estimativa para impostos")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>231</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF231 ? "" + data.t7.getF231() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF231 ? "" + data.t7.getF231() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f231__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Rendimentos nos termos do artigo 46.º")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>232</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF232 ? "" + data.t7.getF232() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF232 ? "" + data.t7.getF232() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f232__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Atualização de encargos de explorações silvícolas (art.º 18.º, n.º 6.º)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>233</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF233 ? "" + data.t7.getF233() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF233 ? "" + data.t7.getF233() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f233__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Benefícios fiscais")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>234</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF234 ? "" + data.t7.getF234() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF234 ? "" + data.t7.getF234() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f234__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		// The same description appears for 222 among the additions. The two rows are told apart
		// only by field number and input name.
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Anulação do efeito do método da equivalência patrimonial (art.º 18.º, n.º7)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>235</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF235 ? "" + data.t7.getF235() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF235 ? "" + data.t7.getF235() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f235__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("40% das realizações de utilidade social (art.º 40.º, n.º9)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>236</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF236 ? "" + data.t7.getF236() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF236 ? "" + data.t7.getF236() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f236__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Reversões de ajustamentos de valores de ativos tributados")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>272</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF272 ? "" + data.t7.getF272() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF272 ? "" + data.t7.getF272() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f272__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		// "Impostos diferidos" also labels 271 among the additions. Here it is field 273.
		html.write("<td width=100%  class=DSC>"
				+ toHtml("Impostos diferidos")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>273</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF273 ? "" + data.t7.getF273() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF273 ? "" + data.t7.getF273() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f273__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml(" ")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>237</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF237 ? "" + data.t7.getF237() : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF237 ? "" + data.t7.getF237() : "", 16,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f237__"
				+ anxID
				+ " size="
				+ 16
				+ " maxlength="
				+ 16
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("SOMA (campos 227 a 237)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>238</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Fields 238, 239 and 240 use a width of 18, not the 19 used for 204 and 226. The
		// formatter width and the input's size and maxlength are all 18 here.
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF238 ? "" + data.t7.getF238() : "", 18, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF238 ? "" + data.t7.getF238() : "", 18,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f238__"
				+ anxID
				+ " size="
				+ 18
				+ " maxlength="
				+ 18
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		// This empty row adds no cells. It only separates the deductions total from the two result
		// fields.
		html.write("<tr>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("PREJUÍZO PARA EFEITOS FISCAIS (Se 238 > 226) (A transportar para os Campos 301, 312 e/ou 323 do Quadro 09)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>239</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF239 ? "" + data.t7.getF239() : "", 18, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF239 ? "" + data.t7.getF239() : "", 18,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f239__"
				+ anxID
				+ " size="
				+ 18
				+ " maxlength="
				+ 18
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"
				+ toHtml("LUCRO TRIBUTÁVEL (Se 226 >= 238) (A transportar para os Campos 302, 313, e/ou 324 do Quadro 09)")
				+ "</td>");

		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>240</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(
					data.t7.hasF240 ? "" + data.t7.getF240() : "", 18, 2);
		else
			value = formatter.getNumericNoFixedLength(
					data.t7.hasF240 ? "" + data.t7.getF240() : "", 18,
					2);

		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text"
				+ " name=Rosto_t7_f240__"
				+ anxID
				+ " size="
				+ 18
				+ " maxlength="
				+ 18
				+ " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		// This closes the table opened at the start of the field rows, then the td/tr and the
		// outermost table/td/tr. The order has to mirror the opening writes.
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		// The returned string is an HTML fragment of table rows, not a complete document.
		return html.toString();
	}


  /**
   * Returns the markup as a string and writes nowhere else. Every field follows the same pattern:
   * an absent field renders as an empty value, read-only mode gets fixed-length formatting, and
   * editable mode gets unpadded formatting. Input names are "Rosto_t7A_f" + field number + "__" +
   * sessionID, so a form handler that reads them back must use the same pattern.
   */
  static String getHTMLTable_7A(Rosto data, Formatter format, boolean readonly, int nextFreeGrpID, String sessionID) throws Exception
  {
    Map usedFields = new HashMap();
    StringWriter out = new StringWriter();
    int linhaspan = 0;
    String linhaCol = "";
    List codeAnxs = new ArrayList();
    String value = null;
    String code = null;

    // The outer row and cell opened here are closed by the last two writes before the return, so
    // any new section must go between them.
    out.write("<tr><td class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr><td class=NRM><table width=100% border=0>\n");
    out.write("<tr><th class=HDR>07 (Período 2010 e posteriores)</th>\n");

    out.write("<th width=100% class=HDR>" + toHtml("Apuramento do Lucro Tributável") + "</th>\n");
    out.write("</tr></table></td></tr>\n");
    out.write("<tr><td class=NRM>\n");

    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("RESULTADO LÍQUIDO DO PERÍODO") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>701</td>");
    out.write("<td align=right  nowrap class=NRM>");

    // The has-flag separates "not filled in" from a stored value. When it is false the formatter
    // gets an empty string, and a stored zero still renders as a number.
    code = data.t7A.hasF701 ? "" + data.t7A.getF701() : "";
    // Read-only output uses fixed-length formatting so values line up in the monospace box.
    // Editable output uses unpadded formatting so the user does not edit padding. Both use a width
    // of 16 with 2 decimals.
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    // The size and maxlength match the formatter width (16). If one changes, the other must change
    // with it, or a formatted value may not fit the box.
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f701__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    // The readonly attribute is added only in read-only mode, and it is written before the closing
    // ">" of the input tag.
    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais positivas não refletidas no resultado líquido do período (art.º 21.º) e quota-parte do subsídio respeitante a ativos fixos tangíveis não depreciáveis e ativos intangíveis com vida útil indefinida [art.º 22.º, n.º 1, al. b)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>702</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF702 ? "" + data.t7A.getF702() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f702__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais positivas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL 159/2009, de 13/7)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>703</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF703 ? "" + data.t7A.getF703() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f703__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais negativas não refletidas no resultado líquido do período (art.º 24.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>704</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF704 ? "" + data.t7A.getF704() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f704__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais negativas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL 159/2009, de 13/7)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>705</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF705 ? "" + data.t7A.getF705() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f705__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Alteração do regime fiscal dos contratos de construção (correções positivas)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>706</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF706 ? "" + data.t7A.getF706() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f706__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Alteração do regime fiscal dos contratos de construção (correções negativas)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>707</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF707 ? "" + data.t7A.getF707() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f707__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // The label states the formula for 708: 701 + 702 + 703 - 704 - 705 + 706 - 707. This method
    // only displays the stored value and does not compute it.
    out.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>708</td>");
    out.write("<td align=right  nowrap class=NRM>");

    // The sum fields (708, 753, 776, 777, 778) use width 18 instead of 16, because a total can
    // have more digits than any single part.
    code = data.t7A.hasF708 ? "" + data.t7A.getF708() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    // The width is 18 here, for both the formatter and the input size and maxlength, to match the
    // larger sum field.
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f708__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // A header row spans both columns and splits the additions ("A ACRESCER") from the fields
    // above.
    out.write("<th colspan=2 ");
    out.write(" class=HDR");
    out.write(">" + toHtml("A ACRESCER") + "</th>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>709</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF709 ? "" + data.t7A.getF709() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f709__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a períodos de tributação anteriores (art.º 18.º, n.º 2)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>710</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF710 ? "" + data.t7A.getF710() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f710__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Vendas e prestações de serviços com pagamento diferido: diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>711</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF711 ? "" + data.t7A.getF711() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f711__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>712</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF712 ? "" + data.t7A.getF712() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f712__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos não dedutíveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>713</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF713 ? "" + data.t7A.getF713() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f713__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamentos com base em ações (art.º 18.º, n.º11)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>714</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF714 ? "" + data.t7A.getF714() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f714__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Gastos de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º12)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>715</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF715 ? "" + data.t7A.getF715() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f715__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Gastos não documentados (art.º 23.º, n.º1)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>716</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF716 ? "" + data.t7A.getF716() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f716__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Gastos suportados com a transmissão onerosa de partes de capital (art.º 23.º, n.ºs 3, 4 e 1.ª parte do n.º5) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>717</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF717 ? "" + data.t7A.getF717() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f717__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos em inventários para além dos limites legais (art.º 28.º) e perdas por imparidade em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.º 35.º) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>718</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF718 ? "" + data.t7A.getF718() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f718__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Depreciações e amortizações (art.º 34, n.º 1), perdas por imparidade de ativos depreciáveis ou amortizáveis (art.º 35.º, n.º 4) e desvalorizações excecionais (art.º 38.º), não aceites como gastos") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>719</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF719 ? "" + data.t7A.getF719() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f719__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do D.R. 25/2009, de 14/9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>720</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF720 ? "" + data.t7A.getF720() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f720__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 3 e 39.º) e perdas por imparidade fiscalmente não dedutíveis de ativos financeiros ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>721</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF721 ? "" + data.t7A.getF721() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f721__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Créditos incobráveis não aceites como gastos (art.º 41.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>722</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF722 ? "" + data.t7A.getF722() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f722__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Realizações de utilidade social não dedutíveis (art.º 43.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>723</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF723 ? "" + data.t7A.getF723() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f723__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("IRC e outros impostos que direta ou indiretamente incidam sobre os lucros [art.º 45.º, n.º 1, al. a)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>724</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF724 ? "" + data.t7A.getF724() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f724__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Impostos diferidos [art.º 45.º, n.º 1, al. a)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>725</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF725 ? "" + data.t7A.getF725() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f725__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente ou inválido ou por sujeitos passivos cessados oficiosamente [art.º 45.º, n.º 1, al. b)] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>726</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF726 ? "" + data.t7A.getF726() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f726__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Impostos e outros encargos que incidam sobre terceiros que o sujeito passivo não esteja legalmente autorizado a suportar [art.º 45.º, n.º1, al. c)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>727</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF727 ? "" + data.t7A.getF727() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f727__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 45.º, n.º 1, al. d)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>728</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF728 ? "" + data.t7A.getF728() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f728__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por eventos seguráveis [art.º 45.º, n.º 1, al. e)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>729</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF729 ? "" + data.t7A.getF729() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f729__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 45.º, n.º 1, al. f)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>730</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF730 ? "" + data.t7A.getF730() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f730__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos não devidamente documentados [art.º 45.º, n.º 1, al. g)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>731</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF731 ? "" + data.t7A.getF731() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f731__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos com o aluguer de viaturas sem condutor [art.º 45.º, n.º 1, al. h)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>732</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF732 ? "" + data.t7A.getF732() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f732__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos com combustíveis [art.º 45.º, n.º 1, al. i)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>733</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF733 ? "" + data.t7A.getF733() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f733__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Juros de suprimentos [art.º 45.º, n.º 1, al. j)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>734</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF734 ? "" + data.t7A.getF734() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f734__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");

    out.write("<td width=100%  class=DSC>" + toHtml("Gastos não dedutíveis relativos à participação nos lucros por membros dos orgãos sociais [art.º 45.º, n.º 1, al. n)]") + "</td>");

    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>735</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF735 ? "" + data.t7A.getF735() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f735__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Contribuição sobre o setor bancário [art.º 45.º, n.º 1, al. o)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    // Field 780 appears between 735 and 736 on the form, so rows follow the form layout, not
    // numeric order. Keep this position when adding or moving rows.
    out.write("<td  class=IL nowrap>780</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF780 ? "" + data.t7A.getF780() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f780__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");

    out.write("<td width=100%  class=DSC>" + toHtml("Menos-valias contabilísticas") + "</td>");

    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>736</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF736 ? "" + data.t7A.getF736() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f736__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (art.º 45.º, n.º 3, parte final)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>737</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF737 ? "" + data.t7A.getF737() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f737__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>738</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF738 ? "" + data.t7A.getF738() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f738__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>739</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF739 ? "" + data.t7A.getF739() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f739__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.ºs 1, 4 e 5)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>740</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF740 ? "" + data.t7A.getF740() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f740__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Acréscimos por não reinvestimento ou pela não manutenção das partes de capital na titularidade do adquirente (art.º 48.º, n.ºs 6 e 7)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>741</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF741 ? "" + data.t7A.getF741() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f741__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>742</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF742 ? "" + data.t7A.getF742() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f742__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a instrumentos financeiros derivados (art.º 49.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>743</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF743 ? "" + data.t7A.getF743() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f743__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a preços de transferência (art.º 63.º, n.º 8)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>744</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF744 ? "" + data.t7A.getF744() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f744__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>745</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF745 ? "" + data.t7A.getF745() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f745__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 65.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>746</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF746 ? "" + data.t7A.getF746() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f746__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>747</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF747 ? "" + data.t7A.getF747() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f747__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Limitação à dedutibilidade de gastos de fincanciamento (art.º 67.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>748</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF748 ? "" + data.t7A.getF748() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f748__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções nos casos de crédito de imposto e retenção na fonte (art.º 68.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>749</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF749 ? "" + data.t7A.getF749() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f749__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>750</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF750 ? "" + data.t7A.getF750() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f750__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>751</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF751 ? "" + data.t7A.getF751() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f751__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos financeiros não dedutíveis (art.º 32.º, n.º2 do EBF)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    // Field 779 sits between 751 and 752, again by form layout and not by number.
    out.write("<td  class=IL nowrap>779</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF779 ? "" + data.t7A.getF779() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f779__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>752</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF752 ? "" + data.t7A.getF752() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f752__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // The label gives 753 as the total of fields 708 through 752, and the value is the one stored
    // in data.t7A.
    out.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 708 a 752)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>753</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF753 ? "" + data.t7A.getF753() : "";
    if (readonly)
    {
      // The total is formatted with width 18, like the other sums.
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f753__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // A second spanning header starts the deductions ("A DEDUZIR"), which are the fields 754 to
    // 775.
    out.write("<th colspan=2 ");
    out.write(" class=HDR");
    out.write(">" + toHtml("A DEDUZIR") + "</th>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Despesas ou encargos de projeção económica plurianual contabilizados como gasto na vigência do POC e ainda não aceites fiscalmente [art.º 22.º, al. f) do D.R. 25/2009, de 14/9] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>754</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF754 ? "" + data.t7A.getF754() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f754__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>755</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF755 ? "" + data.t7A.getF755() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f755__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a períodos de tributação anteriores (art.º 18, n.º 2)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>756</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF756 ? "" + data.t7A.getF756() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f756__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Vendas e prestações de serviços com pagamento diferido: rédito de juros (art.º 18.º, n.º 5)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>757</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF757 ? "" + data.t7A.getF757() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f757__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>758</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF758 ? "" + data.t7A.getF758() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f758__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos não tributáveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>759</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF759 ? "" + data.t7A.getF759() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f759__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamentos com base em ações (art.º 18.º, n.º 11)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>760</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF760 ? "" + data.t7A.getF760() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f760__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamento ou colocação à disposição dos beneficiários de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º 12)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>761</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF761 ? "" + data.t7A.getF761() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f761__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Reversão de ajustamentos em inventários tributados (art.º 28.º, n.º 3) e de perdas por imparidade tributadas (art.º 35.º, n.º 3)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>762</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF762 ? "" + data.t7A.getF762() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f762__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Depreciações e amortizações tributadas em períodos de tributação anteriores (art.º 20.º do D.R. 25/2009, de 14/9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>763</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF763 ? "" + data.t7A.getF763() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f763__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Perdas por imparidade tributadas em períodos de tributação anteriores (art.º 35.º, n.ºs 1 e 4)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    // Field 781 sits between 763 and 764 by form layout.
    out.write("<td  class=IL nowrap>781</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF781 ? "" + data.t7A.getF781() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f781__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Reversão de provisões tributadas (art.ºs 19.º, n.º 3 e 39.º, n.º 4)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>764</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF764 ? "" + data.t7A.getF764() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f764__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Restituição de Impostos não dedutíveis e excesso da estimativa para impostos") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>765</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF765 ? "" + data.t7A.getF765() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f765__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Impostos diferidos [art.º 45.º, n.º 1, al. a)] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>766</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF766 ? "" + data.t7A.getF766() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f766__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");

    out.write("<td width=100%  class=DSC>" + toHtml("Mais-valias contabilísticas") + "</td>");

    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>767</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF767 ? "" + data.t7A.getF767() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f767__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b) e art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (art. 45.º, n.º 3, 1.ª parte)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>768</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF768 ? "" + data.t7A.getF768() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f768__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>769</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF769 ? "" + data.t7A.getF769() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f769__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a instrumentos financeiros derivados (art.º 49.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>770</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF770 ? "" + data.t7A.getF770() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f770__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Eliminação da dupla tributação económica dos lucros distribuídos (art.º 51.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>771</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF771 ? "" + data.t7A.getF771() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f771__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>772</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF772 ? "" + data.t7A.getF772() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f772__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>773</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF773 ? "" + data.t7A.getF773() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f773__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Benefícios Fiscais") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>774</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF774 ? "" + data.t7A.getF774() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f774__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>775</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF775 ? "" + data.t7A.getF775() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f775__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // The label gives 776 as the total of deductions 754 through 775.
    out.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 754 a 775)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>776</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF776 ? "" + data.t7A.getF776() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f776__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("</tr>");
    out.write("<tr>");
    // Per the labels, 777 applies when 776 > 753 and 778 when 753 >= 776, so at most one of them
    // is meant to carry a value. This method renders both fields as stored and does not enforce
    // that rule.
    out.write("<td width=100%  class=DSC>" + toHtml("PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) (A transportar para o Quadro 09) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>777</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF777 ? "" + data.t7A.getF777() : "";
    if (readonly)
    {
      // Width 18 matches the totals that 777 is compared against.
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f777__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("LUCRO TRIBUTÁVEL (Se 753 >= 776) (A transportar para o Quadro 09)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>778</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF778 ? "" + data.t7A.getF778() : "";
    if (readonly)
    {
      // Width 18, the same as 777, since either field can receive the full difference of two sums.
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f778__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }

    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    // This closes the inner field table. The two writes that follow close the cell, row and
    // wrapper table opened at the top of the method.
    out.write("</table>\n");

    out.write("</td></tr>\n");
    out.write("</table></td></tr>\n");
    // The caller receives the complete fragment. Nothing has been written to a response at this
    // point.
    return out.toString();
  }


	/**
	 * Returns one table row holding section 08 as HTML. Each checkbox is ticked only when its
	 * field, turned into a string, equals "S". A null field becomes "" and leaves the box
	 * unticked. The extraRepEntrys parameter is not read here. Output order follows the order of
	 * the writes below, so moving a block moves its row on the page.
	 */
	static String getHTMLTable_8(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
	{

		String value;
		Map table = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		new ArrayList();
		// This opens the outer row, cell and table that the last write of the method closes. Keep
		// the two in step if rows are added or removed.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		// This nested table holds only the "08" title bar. It is closed again on the header line
		// that follows, before the body table starts.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>08</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Regimes de Taxa") + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		// This opens the body cell and table. They are closed by the two writes just before the
		// outer close at the end, so every section row must go between them.
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		// Header for subsection 08.1. Its four header cells line up with the four cells of each
		// data row below it: blank, description, checkbox and rate.
		html.write("<tr>");
		html.write("<th width=5% ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 08.1 ") + "</th>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Regimes de Redução de Taxa ") + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Assinalar com X") + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Taxas de Tributação ") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Estabelecimentos de ensino particular (art.º 56.º do EBF) ") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>242</td>");
		html.write("<td  nowrap class=NRM>");
		// The getter is only called when the field is non-null. The "" + concatenation turns
		// whatever type it returns into a string for the "S" comparison.
		value = data.t8.f242 != null ? "" + data.t8.getF242() : "";
		// The input name joins the table, the field and the anxID suffix, for example
		// Rosto_t8_f242__ followed by anxID. Changing any part changes the submitted parameter
		// name that the reader of the form must match.
		html.write("<input type=checkbox name=Rosto_t8_f242__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		// In read-only mode an unticked box is disabled, so a browser submits nothing for it. A
		// ticked box is left enabled so its "S" is still submitted, and its click handler sets it
		// back to checked whenever it is clicked. This keeps the stored value fixed.
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 20%") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Benefícios relativos à interioridade (art.º 43.º do EBF)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>245</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f245 != null ? "" + data.t8.getF245() : "";
		html.write("<input type=checkbox name=Rosto_t8_f245__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 10% / 15%") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Estatuto Fiscal Cooperativo (art.º 7.º, n.º 3 da Lei nº 85/98, de 16 de dezembro)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>248</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f248 != null ? "" + data.t8.getF248() : "";
		html.write("<input type=checkbox name=Rosto_t8_f248__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 20%") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Entidades licenciadas na Zona Franca da Madeira (art.º 35.º do EBF)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>260</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f260 != null ? "" + data.t8.getF260() : "";
		html.write("<input type=checkbox name=Rosto_t8_f260__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 3%") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Entidades licenciadas na Zona Franca da Madeira (art.º 36.º do EBF)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>265</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f265 != null ? "" + data.t8.getF265() : "";
		html.write("<input type=checkbox name=Rosto_t8_f265__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 5%") + "</th>");
		html.write("</tr>");
		// This row uses the same checkbox layout, but its description is a single space and it has
		// no rate header cell, so it ends after the checkbox cell.
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml(" ") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>247</td>");
		html.write("<td  nowrap class=NRM>");
		// Field 247 follows the same null-to-empty and "S" rule as the other checkboxes.
		value = data.t8.f247 != null ? "" + data.t8.getF247() : "";
		html.write("<input type=checkbox name=Rosto_t8_f247__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Header for subsection 08.2. It reuses the 08.1 header layout so that the rate column
		// stays aligned across both subsections.
		html.write("<tr>");
		html.write("<th width=5% ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 08.2 ") + "</th>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Regime Geral ") + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Assinalar com X ") + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Taxas de Tributação ") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Região Autónoma dos Açores (Dec. Leg. Regional n.º 2/99/A, de 20 de janeiro)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>246</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f246 != null ? "" + data.t8.getF246() : "";
		html.write("<input type=checkbox name=Rosto_t8_f246__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		// The rate text is display only and is passed through toHtml like the other labels. No
		// value is read from it or submitted.
		html.write(">" + toHtml(" 17,5% ") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2001/M, de 20 de fevereiro, com a redação do Dec. Leg. Regional n.º 20/2011/M, de 26 de dezembro)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>249</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f249 != null ? "" + data.t8.getF249() : "";
		html.write("<input type=checkbox name=Rosto_t8_f249__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 25% ") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Rendimentos prediais de entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>262</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f262 != null ? "" + data.t8.getF262() : "";
		html.write("<input type=checkbox name=Rosto_t8_f262__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 25%") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias imobiliárias/Incrementos patrimoniais obtidos por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>263</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f263 != null ? "" + data.t8.getF263() : "";
		html.write("<input type=checkbox name=Rosto_t8_f263__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 25%") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias mobiliárias obtidas por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>266</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f266 != null ? "" + data.t8.getF266() : "";
		html.write("<input type=checkbox name=Rosto_t8_f266__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 25%") + "</th>");
		html.write("</tr>");
		// The last row, field 264, has no rate header cell, the same as the row for field 247.
		html.write("<tr>");
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Outros rendimentos obtidos por entidades não residentes sem estabelecimento estável") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>264</td>");
		html.write("<td  nowrap class=NRM>");
		value = data.t8.f264 != null ? "" + data.t8.getF264() : "";
		html.write("<input type=checkbox name=Rosto_t8_f264__" + anxID + " value=\"S\"");
		if (value.equals("S"))
			html.write(" checked");
		if (readOnly) {
			if (!value.equals("S"))
				html.write(" disabled");
			else
				html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// These writes close, in order, the body table, its cell and row, and then the outer
		// table, cell and row. Their order must mirror the opening writes.
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");
		return html.toString();
	}




    /**
     * Builds the HTML for table 09 of the Rosto as one string. Every value is shown in an input
     * named "Rosto_t9_<field>__" + anxID, so two copies of this table on one page stay apart only
     * if their anxID differ. When readOnly is true, every input gets the readonly attribute and
     * numbers use the fixed-length format. extraRepEntrys blank lines are added to each of the
     * lists l396, l397a and l397b before they are drawn. Those lines stay in data after the method
     * returns, so each call with a positive count makes the lists longer.
     */
    static String getHTMLTable_9(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        // Holds, for each repeating column, the longest trimmed text of its values. The key is the
        // column's field suffix, such as "396_20". Only the read-only NIF inputs use it for their
        // size. An entry appears only if its list has at least one line.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();

        // Never set to anything but 0 here, so the header cells of the repeating tables get no
        // rowspan attribute.
        int linhaspan = 0;
        String linhaCol = "";
        // Never filled here. The loops over it write nothing, and the clear() calls leave it empty
        // for the next list.
        List lista = new ArrayList();
        // Outer wrapper row. Its closing tags are the last three writes of the method, so adding
        // or removing a level here means changing those too.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
            html.write("<tr><th class=HDR>09</th>\n");
            html.write("<th width=100% class=HDR>" + toHtml(("Apuramento da Matéria Coletável" )) + "</th>\n");
            html.write("</tr></table></td></tr>\n");
            html.write("<tr><td class=NRM>\n");

        // Main grid of five columns: a description, then up to four value columns headed Regime
        // Geral, Com redução de taxa, Com isenção and Regime Simplificado. Rows with fewer cells
        // leave the right-hand columns empty.
        html.write("<table width=100% border=0>\n");
                html.write("<tr>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" (transporte de Q. 07) " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Geral " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Com redução de taxa " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Com isenção " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Simplificado " ) ) + "</th>"); 
  html.write("</tr>");    
              
                html.write("<tr>");

  // Line 1 fills only the first three value columns (301, 312, 323). The Regime Simplificado
  // column is left empty in this row.
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("1. PREJUÍZO FISCAL" ) ) + "</td>"); 
  // Each value cell is the same nested pattern: a one-row table with the field code in an IL cell,
  // then a right-aligned euro input.
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("301");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// Shared by every field and repeating row below and overwritten before each use, so it never
// carries a value from one input to the next.
String value;
// When hasF301 is false, the formatter receives "" rather than the number. That is what leaves an
// unset field blank instead of showing 0. The read-only path calls the fixed-length variant and
// the editable path the non-fixed one, with the same 16 and 2 in both.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF301 ? "" + data.t9.getF301() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF301 ? "" + data.t9.getF301() : "", 16, 2);

                    // The 16 passed to the formatter is also used as size and maxlength, so the
                    // formatted text has to fit in 16 characters. Changing one means changing the
                    // other.
                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f301__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("312");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF312 ? "" + data.t9.getF312() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF312 ? "" + data.t9.getF312() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f312__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("323");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF323 ? "" + data.t9.getF323() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF323 ? "" + data.t9.getF323() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f323__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // Line 2 is the only main-grid row that fills all four value columns (302, 313,
                // 324, 400).
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("2. LUCRO TRIBUTÁVEL" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("302");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF302 ? "" + data.t9.getF302() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF302 ? "" + data.t9.getF302() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f302__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("313");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF313 ? "" + data.t9.getF313() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF313 ? "" + data.t9.getF313() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f313__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("324");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF324 ? "" + data.t9.getF324() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF324 ? "" + data.t9.getF324() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f324__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("400");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF400 ? "" + data.t9.getF400() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF400 ? "" + data.t9.getF400() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f400__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // colspan=5 makes the header span the whole grid, matching the description column
                // plus the four value columns.
                html.write("<th colspan=5 align=LEFT " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Especial dos Grupos de Sociedades " ) ) + "</th>"); 
              
                html.write("</tr>");

  // The group rows from 380 to 382 sit inside their own full-width nested table. This lets their
  // one value cell line up independently of the four regime columns.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  
                html.write("<tr>");             
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Soma algébrica dos Resultados Fiscais" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("380");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF380 ? "" + data.t9.getF380() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF380 ? "" + data.t9.getF380() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f380__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                // This closes only the row holding 380. The nested table opened for the group
                // stays open through 381, 382 and the 396 block.
                html.write("</tr>");

  html.write("<tr>");    
              
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Lucros distribuídos (art.º 70.º, n.º 2)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("381");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF381 ? "" + data.t9.getF381() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF381 ? "" + data.t9.getF381() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f381__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
                html.write("</tr>");

  html.write("<tr>");                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor Líquido" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("382");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF382 ? "" + data.t9.getF382() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF382 ? "" + data.t9.getF382() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f382__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
                html.write("</tr>");

  // The label for 396 spans three columns, and two empty cells follow. Together they make the five
  // cells of a grid row.
  html.write("<tr>");        html.write("<td colspan=3 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("396");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos individuais deduzidos, verificados em períodos anteriores ao início da aplicação do regime:" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
              
                html.write("</tr>");

  // Holds the repeating 396 list. It opens one more level of table nesting, closed by the
  // table/td/tr sequences after the list loop.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  // rowspan=30 is a fixed value that does not depend on how many lines the list has.
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 

      // blank lines appended for new entries
      for (int i=0; i<extraRepEntrys; i++) data.t9.l396.add(new Table_9.Line_396());

        // Read after the blank lines are added, so the count includes them. For example, 2 saved
        // lines plus extraRepEntrys=3 gives 5.
        int sizeL396 = data.t9.l396.size();
        // Holds the same count as sizeL396. It bounds the width-measuring loop, and sizeL396
        // bounds the drawing loop.
        int sizexL396 = data.t9.l396.size();

    
    // Sends the row count with the form. The row inputs are indexed i0 to i(count-1), so the count
    // tells how many indexed names to look for.
    html.write("<input type=hidden name=" + "Rosto_t9_l396_numLinhas__" + anxID + " value=\"" + sizeL396 + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  // Column headers for the list: the loss amount (f396_8), then the NIF (f396_20).
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Prejuízos" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // widest value of each column, used to size the read-only inputs
  for (int i = 0; i < sizexL396; i++)
  {
    value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "");
      if (minSize.containsKey("396_8")) {
          if (((Integer)minSize.get("396_8")).intValue() < value.trim().length()) {
              minSize.put("396_8", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("396_8", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
      if (minSize.containsKey("396_20")) {
          if (((Integer)minSize.get("396_20")).intValue() < value.trim().length()) {
              minSize.put("396_20", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("396_20", new Integer(value.trim().length()));
      }
  }
  // One table row per list line, including the blank lines added above.
  for (int i = 0; i < sizeL396; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "", 16, 2);      
      
                // The line index i is part of the name, so rows must keep their list order for a
                // submitted value to match the line it came from.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_8__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        // The editable NIF input allows 9 characters. The read-only one is as wide as the longest
        // NIF in the list.
        if (!readOnly) {
        value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_20__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
                // The read-only NIF size comes from the measuring loop. If every line's NIF is
                // unset, that size is 0.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_20__" + anxID + " size=" + minSize.get("396_20") + " maxlength=" + minSize.get("396_20") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the list table, then its rowspan cell and row. The next table/td/tr sequence closes the
  // nested table opened for the 396 block.
  html.write("</table>\n");
  html.write("</td>");
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // Closes the full-width group table opened before 380, returning to the main five-column grid.
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // An empty row used as a spacer between blocks. The rows written the same way further down do
  // the same.
  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // Deductible losses fill all four value columns (303, 314, 325, 401), in the same
                // order as lines 1 and 2.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais dedutíveis" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("303");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF303 ? "" + data.t9.getF303() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF303 ? "" + data.t9.getF303() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f303__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("314");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF314 ? "" + data.t9.getF314() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF314 ? "" + data.t9.getF314() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f314__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("325");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF325 ? "" + data.t9.getF325() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF325 ? "" + data.t9.getF325() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f325__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("401");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF401 ? "" + data.t9.getF401() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF401 ? "" + data.t9.getF401() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f401__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // Transferred losses under art. 75.º, n.º 1 use four value cells (383, 386, 389,
                // 392). The next two rows (384… and 385…) follow the same column pattern.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais com transmissão autorizada (art.º 75.º, n.º 1)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("383");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF383 ? "" + data.t9.getF383() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF383 ? "" + data.t9.getF383() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f383__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("386");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF386 ? "" + data.t9.getF386() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF386 ? "" + data.t9.getF386() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f386__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("389");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF389 ? "" + data.t9.getF389() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF389 ? "" + data.t9.getF389() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f389__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("392");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF392 ? "" + data.t9.getF392() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF392 ? "" + data.t9.getF392() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f392__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais com transmissão autorizada [art.º 15.º, n.º 1, al. c)]" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("384");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF384 ? "" + data.t9.getF384() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF384 ? "" + data.t9.getF384() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f384__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("387");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF387 ? "" + data.t9.getF387() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF387 ? "" + data.t9.getF387() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f387__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("390");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF390 ? "" + data.t9.getF390() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF390 ? "" + data.t9.getF390() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f390__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("393");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF393 ? "" + data.t9.getF393() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF393 ? "" + data.t9.getF393() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f393__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais não dedutíveis (art.º 52.º, n.º 8)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("385");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF385 ? "" + data.t9.getF385() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF385 ? "" + data.t9.getF385() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f385__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("388");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF388 ? "" + data.t9.getF388() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF388 ? "" + data.t9.getF388() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f388__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("391");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF391 ? "" + data.t9.getF391() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF391 ? "" + data.t9.getF391() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f391__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("394");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF394 ? "" + data.t9.getF394() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF394 ? "" + data.t9.getF394() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f394__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // Section 3 header, spanning the full grid like the group header above.
                html.write("<th colspan=5 align=LEFT " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" 3. DEDUÇÕES " ) ) + "</th>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // 309, 320, 331 and 407 go in the same four columns as 303, 314, 325 and 401.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais deduzidos" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("309");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF309 ? "" + data.t9.getF309() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF309 ? "" + data.t9.getF309() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f309__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("320");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF320 ? "" + data.t9.getF320() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF320 ? "" + data.t9.getF320() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f320__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("331");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF331 ? "" + data.t9.getF331() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF331 ? "" + data.t9.getF331() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f331__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("407");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF407 ? "" + data.t9.getF407() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF407 ? "" + data.t9.getF407() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f407__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Benefícios fiscais" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("310");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF310 ? "" + data.t9.getF310() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF310 ? "" + data.t9.getF310() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f310__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("321");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF321 ? "" + data.t9.getF321() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF321 ? "" + data.t9.getF321() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f321__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("332");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF332 ? "" + data.t9.getF332() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF332 ? "" + data.t9.getF332() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f332__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("408");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF408 ? "" + data.t9.getF408() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF408 ? "" + data.t9.getF408() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f408__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // 311, 322, 333 and 409 are laid out in the same columns as the lines they are
                // derived from (line 2 minus line 3, per the label).
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("4. MATÉRIA COLETÁVEL (2-3)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("311");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF311 ? "" + data.t9.getF311() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF311 ? "" + data.t9.getF311() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f311__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("322");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF322 ? "" + data.t9.getF322() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF322 ? "" + data.t9.getF322() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f322__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("333");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF333 ? "" + data.t9.getF333() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF333 ? "" + data.t9.getF333() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f333__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("409");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF409 ? "" + data.t9.getF409() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF409 ? "" + data.t9.getF409() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f409__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // A single th with no colspan, so this header takes only the first column of the
                // grid.
                html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( ("Existindo prejuízos fiscais com transmissão autorizada, indique:" ) ) + "</th>"); 
              
                html.write("</tr>");

  // Holds 397 in its own full-width nested table. The description's colspan=2 puts the value cell
  // at the right.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td colspan=2 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Total do valor utilizado no período (397-A + 397-B)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// 397 uses 19 in place of 16, both for the formatter and for the input size and maxlength.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF397 ? "" + data.t9.getF397() : "", 19, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF397 ? "" + data.t9.getF397() : "", 19, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f397__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-A label row has one cell. The list beneath it is laid out in its own nested table.
  html.write("<tr>");        html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397-A");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor utilizado no período [art.º 15.º, n.º 1 al. c)]" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-A list follows the same layout as the 396 list: a hidden row count, an amount column
  // sized 16, and a NIF column sized 9 when editable or by the longest value when read-only.
  html.write("<tr>");    html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
   
      // Adds blank Line_397a entries to data. Like l396, these remain in the list after the call.
      for (int i=0; i<extraRepEntrys; i++) data.t9.l397a.add(new Table_9.Line_397a());

        int sizeL397a = data.t9.l397a.size();
        int sizexL397a = data.t9.l397a.size();
    
    // The count sent with the form includes the blank lines just added. Each list has its own
    // hidden count field.
    html.write("<input type=hidden name=" + "Rosto_t9_l397a_numLinhas__" + anxID + " value=\"" + sizeL397a + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Valor utilizado no período" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // Uses the keys "397_8a" and "397_20a", so its widths are measured apart from the 396 and 397-B
  // lists sharing the same minSize map.
  for (int i = 0; i < sizexL397a; i++)
  {
    value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "");
      if (minSize.containsKey("397_8a")) {
          if (((Integer)minSize.get("397_8a")).intValue() < value.trim().length()) {
              minSize.put("397_8a", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_8a", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
      if (minSize.containsKey("397_20a")) {
          if (((Integer)minSize.get("397_20a")).intValue() < value.trim().length()) {
              minSize.put("397_20a", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_20a", new Integer(value.trim().length()));
      }
  }
  for (int i = 0; i < sizeL397a; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "", 16, 2);      
      
                // Names carry both the list ("l397a") and the row index, so rows with the same
                // index in different lists do not collide.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_8a__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        if (!readOnly) {
        value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_20a__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
                // If all NIFs in l397a are unset, the read-only size is 0, as for 396.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_20a__" + anxID + " size=" + minSize.get("397_20a") + " maxlength=" + minSize.get("397_20a") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the 397-A list table, its rowspan cell and row, then the nested table of this block.
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("<tr>");        html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397-B");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor utilizado no período (art.º 75.º, n.ºs 1 e 3)" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-B list repeats the 397-A layout with l397b, Line_397b and the "_8b"/"_20b" fields.
  html.write("<tr>");    html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
   
      // Adds blank Line_397b entries to data. They also stay in the list after return.
      for (int i=0; i<extraRepEntrys; i++) data.t9.l397b.add(new Table_9.Line_397b());

        int sizeL397b = data.t9.l397b.size();
        int sizexL397b = data.t9.l397b.size();
    
    html.write("<input type=hidden name=" + "Rosto_t9_l397b_numLinhas__" + anxID + " value=\"" + sizeL397b + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Valor utilizado no período" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // Measures only l397b values, under the keys "397_8b" and "397_20b".
  for (int i = 0; i < sizexL397b; i++)
  {
    value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "");
      if (minSize.containsKey("397_8b")) {
          if (((Integer)minSize.get("397_8b")).intValue() < value.trim().length()) {
              minSize.put("397_8b", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_8b", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
      if (minSize.containsKey("397_20b")) {
          if (((Integer)minSize.get("397_20b")).intValue() < value.trim().length()) {
              minSize.put("397_20b", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_20b", new Integer(value.trim().length()));
      }
  }
  for (int i = 0; i < sizeL397b; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "", 16, 2);      
      
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_8b__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        if (!readOnly) {
        value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_20b__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
                // The read-only NIF width is the longest trimmed value in l397b, and 0 if none is
                // set.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_20b__" + anxID + " size=" + minSize.get("397_20b") + " maxlength=" + minSize.get("397_20b") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // Closing value block. It uses the same full-width, colspan=2 layout as 397.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td colspan=2 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("MATÉRIA COLETÁVEL NÃO ISENTA (311+322 ou 409)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("346");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// 346 uses 18 for the formatter length and for the input size and maxlength.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF346 ? "" + data.t9.getF346() : "", 18, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF346 ? "" + data.t9.getF346() : "", 18, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f346__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // Closes the nested table of the 346 row, then its cell and row.
  html.write("</table>\n");
  html.write("</td>"); 
              
                html.write("</tr>");

  // The main grid's table closes here. The next two writes close the content row and the outer
  // wrapper opened at the start, so the returned fragment balances its own tags.
  html.write("</table>\n");
  html.write("</td></tr>\n");
html.write("</table></td></tr>\n");
        // Returns a fragment of table rows, not a full page. The caller places it inside its own
        // table.
        return html.toString();
    }


	/**
	 * Builds the HTML for table 10 of the Rosto as one string, one row per field, in the order the
	 * fields appear on the form. Every value comes from data.t10. extraRepEntrys, hmOut,
	 * linhaspan, linhaCol and selVals play no part in the output. The markup is written in one
	 * pass, so it has to stay balanced: every table or row opened here is closed before the
	 * return.
	 */
	static String getHTMLTable_10(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

		HashMap hmOut = new HashMap();

		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList selVals = new ArrayList();
		String value;
		// Opens the outer row, cell and table, which are closed by the last three writes before
		// the return. Moving or removing either side leaves the markup unbalanced.
		html.write("<tr>" + "<td class=NRM>" + "<table width=100% border=0>\n");
        // Opens a second nesting level for the title bar. Its table is closed on the title row's
        // own closing line, so that bar stays separate from the field rows below it.
        html.write("<tr>" + "<td class=NRM>" + "<table width=100% border=0>\n");
        html.write("<tr>" + "<th class=HDR>" + "10" + "</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Cálculo do Imposto") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        // Opens the table that holds all the field rows. It stays open until the "366-B" row is
        // finished.
        html.write("<tr>" + "<td class=NRM>" + "\n<table width=100% border=0>\n");
        //linha
        html.write("<tr>");
        // Each field row has the same layout: a description cell, then a cell with a small table
        // holding the box label and the input. The box label is the text the user sees next to the
        // field.
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto à taxa normal (art.º 87.º, n.º 1) - (311 x 12,5%)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "347-A" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                // When readOnly, the value is padded to a fixed length. When editable, it is not
                // padded, so the user does not have to delete filler characters. In both cases the
                // length 16 and the 2 decimals match the input's size and maxlength below.
                if (readOnly) {
                    // A field with no value (hasF347a false) is passed as "", so the formatter
                    // gets an empty string instead of the getter's default. That keeps an unset
                    // box apart from a box holding zero.
                    value = formatter.getNumericFixedLength(data.t10.hasF347a ? "" + data.t10.getF347a() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF347a ? "" + data.t10.getF347a() : "", 16, 2);
                }
                // The input name is "Rosto_t10_" + field + "__" + anxID. The anxID suffix keeps
                // the names of separate Rosto instances on one page distinct. The prefix has to
                // keep matching the field name exactly. maxlength equals the formatter length, so
                // a formatted value fits in the box.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f347a__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                // The readonly attribute stops edits in the browser. The value is still sent with
                // the form, unlike a disabled input.
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto à taxa normal (311 x 25%)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "347-B" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    // This uses the same absent-value rule and the same 16-digit, 2-decimal format
                    // as 347-A.
                    value = formatter.getNumericFixedLength(data.t10.hasF347b ? "" + data.t10.getF347b() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF347b ? "" + data.t10.getF347b() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f347b__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // This row differs from the others. The description is split around an inline rate input
        // (348), so the text reads "... x taxa [rate] % )". That needs one more level of nested
        // table.
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td width=100%  class=DSC>" + toHtml("Imposto a outras taxas (322 ou 409 x taxa ") + "</td>");
            	  html.write("<td  class=NRM>");
                    //Inicio Numericas
                      html.write("<table width=100% border=0>\n");
                      html.write("<tr>");
                    	  html.write("<td  class=IL nowrap>" + "348" + "</td>");
                    	  html.write("<td  nowrap class=NRM>");
                        if (readOnly) {
                            // 348 is a rate, not an amount. It has length 5 with 1 decimal and no
                            // euro sign, and "&nbsp;%" follows the input. Keep size and maxlength
                            // at 5 to match the formatter.
                            value = formatter.getNumericFixedLength(data.t10.hasF348 ? "" + data.t10.getF348() : "", 5, 1);
                        } else {
                            value = formatter.getNumericNoFixedLength(data.t10.hasF348 ? "" + data.t10.getF348() : "", 5, 1);
                        }
                        html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f348__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
                        if (readOnly) {
                            html.write(" readonly");
                        }
                        html.write(">&nbsp;%");
                    	  html.write("</td>");
            		  // This closes the parenthesis opened in the description on the rate's table
            		  // line, after the rate input.
            		  html.write("<td width=100%  class=DSC>" + toHtml(" )") + "</td>");
                      html.write("</tr>");
                      html.write("</table>\n");
                html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        // This second cell holds the amount 349, the tax worked out from the rate in 348. It sits
        // in the same row as the rate cell.
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "349" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF349 ? "" + data.t10.getF349() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF349 ? "" + data.t10.getF349() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f349__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto imputável à Região Autónoma dos Açores") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "350" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF350 ? "" + data.t10.getF350() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF350 ? "" + data.t10.getF350() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f350__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto imputável à Região Autónoma da Madeira") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "370" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF370 ? "" + data.t10.getF370() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF370 ? "" + data.t10.getF370() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f370__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // Total rows use colspan=2 on the description and a wider field: 18 digits instead of 16.
        // A sum of several 16-digit boxes needs the extra room. Here 351 is the sum 347-A + 347-B
        // + 349 + 350 + 370, as the label states.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("COLETA (347-A + 347-B + 349 + 350 + 370)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "351" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    // The total fields (351, 357, 358, 371, 361, 362, 367, 368) all use length 18
                    // in both the formatter and the input. Change the two together, or the box
                    // will cut off the formatted value.
                    value = formatter.getNumericFixedLength(data.t10.hasF351 ? "" + data.t10.getF351() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF351 ? "" + data.t10.getF351() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f351__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // This header row labels the deduction fields 353, 355 and 356 that follow. Their total is
        // 357.
        html.write("<th align=LEFT " + " class=HDR" + ">" + toHtml(" Deduções: ") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Dupla tributação internacional (art.º 91.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "353" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF353 ? "" + data.t10.getF353() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF353 ? "" + data.t10.getF353() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f353__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Benefícios fiscais") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "355" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF355 ? "" + data.t10.getF355() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF355 ? "" + data.t10.getF355() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f355__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pagamento especial por conta (art.º 93.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "356" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF356 ? "" + data.t10.getF356() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF356 ? "" + data.t10.getF356() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f356__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 357 is 353 + 355 + 356. It uses the wider total format.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("TOTAL DAS DEDUÇÕES (353 + 355 + 356)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "357" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF357 ? "" + data.t10.getF357() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF357 ? "" + data.t10.getF357() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f357__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        
        html.write("</tr>");
        html.write("<tr>");
        // The label gives 358 as 351 - 357, never below zero. This view only shows the stored
        // value. The sum and the floor at zero are not worked out here.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("IRC LIQUIDADO (351 - 357) >= 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "358" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF358 ? "" + data.t10.getF358() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF358 ? "" + data.t10.getF358() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f358__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 371 uses the total width even though it is a single result, not a sum.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("Resultado da liquidação (art.º 92.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "371" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF371 ? "" + data.t10.getF371() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF371 ? "" + data.t10.getF371() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f371__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Retenções na fonte") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "359" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF359 ? "" + data.t10.getF359() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF359 ? "" + data.t10.getF359() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f359__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pagamentos por conta (art.º 105.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "360" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF360 ? "" + data.t10.getF360() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF360 ? "" + data.t10.getF360() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f360__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 361 and 362 are two sides of one amount, 358 + 371 - 359 - 360. A positive result goes
        // in 361 (to pay) and a negative one in 362 (to recover). Both inputs are always shown, so
        // whether one is left empty depends only on the hasF361 and hasF362 flags.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("IRC A PAGAR (358 + 371 - 359 - 360) > 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "361" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF361 ? "" + data.t10.getF361() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF361 ? "" + data.t10.getF361() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f361__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 362 holds the recoverable amount, the negative side of the same sum as 361.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("IRC A RECUPERAR (358 + 371 - 359 - 360) < 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "362" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF362 ? "" + data.t10.getF362() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF362 ? "" + data.t10.getF362() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f362__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("IRC de períodos anteriores") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "363" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF363 ? "" + data.t10.getF363() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF363 ? "" + data.t10.getF363() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f363__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Reposição de benefícios fiscais") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "372" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF372 ? "" + data.t10.getF372() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF372 ? "" + data.t10.getF372() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f372__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Derrama") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "364" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF364 ? "" + data.t10.getF364() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF364 ? "" + data.t10.getF364() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f364__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Derrama estadual (art.º 87.º - A)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "373" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF373 ? "" + data.t10.getF373() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF373 ? "" + data.t10.getF373() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f373__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pagamentos adicionais por conta (art.º 105.º - A)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "374" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF374 ? "" + data.t10.getF374() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF374 ? "" + data.t10.getF374() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f374__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Tributações autónomas") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "365" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF365 ? "" + data.t10.getF365() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF365 ? "" + data.t10.getF365() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f365__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Juros compensatórios") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "366" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF366 ? "" + data.t10.getF366() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF366 ? "" + data.t10.getF366() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f366__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Juros de mora") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "369" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF369 ? "" + data.t10.getF369() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF369 ? "" + data.t10.getF369() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f369__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 367 and 368 split the final total by sign, just as 361 and 362 do. The labels list which
        // boxes enter the sum. 374 is the only one subtracted.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("TOTAL A PAGAR [361 ou (-362) + 363 + 372 + 364 + 373 - 374 + 365 + 366 + 369] > 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "367" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF367 ? "" + data.t10.getF367() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF367 ? "" + data.t10.getF367() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f367__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("TOTAL A RECUPERAR [(-362) + 363 + 372 + 364 + 373 - 374 + 365 + 366 + 369] < 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "368" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF368 ? "" + data.t10.getF368() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF368 ? "" + data.t10.getF368() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f368__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // This header starts the breakdown of box 366. Its two parts, 366-A and 366-B, are the
        // last fields in the table.
        html.write("<th align=LEFT " + " class=HDR" + ">" + toHtml(" Juros Compensatórios: Discriminação do valor indicado no campo 366 do Quadro 10 ") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("Juros compensatórios declarados por atraso na entrega da declaração") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  // The field labels "366-A" and "366-B" use a hyphen. The model getters and input
            	  // names use F366A and f366A with no hyphen and a capital letter. Keep that
            	  // casing when renaming, since the input names must match the field names.
            	  html.write("<td  class=IL nowrap>" + "366-A" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF366A ? "" + data.t10.getF366A() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF366A ? "" + data.t10.getF366A() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f366A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("Juros compensatórios declarados por outros motivos") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "366-B" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF366B ? "" + data.t10.getF366B() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF366B ? "" + data.t10.getF366B() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f366B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // These three writes close, in order: the field-row table, the outer cell and row, and the
        // outer table opened first. The title table was already closed on its own line.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");

        // Returns the markup as a fragment of table rows, with no enclosing table. The caller must
        // insert it inside a table.
        return html.toString();
	}


    /**
     * Builds the HTML rows for section 10-A, which has two yes/no checkboxes. Each checkbox
     * submits "S" when ticked. The returned string is a fragment of table rows, not a full
     * document.
     */
    static String getHTMLTable_10A(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
            throws Exception {
        String value;
        HashMap<String,String> variables = new HashMap<String,String>();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList<String> rows = new ArrayList<String>();
        // The fragment starts with a row, so callers must insert the returned string inside an
        // enclosing table. This first table is the outer wrapper and stays open until the last
        // writes of the method.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        // This second table holds only the section header and is closed again at the end of the
        // header row, before the field rows begin.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<th class=HDR>10-A</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Desdobramento do campo 366 - Juros Compensatórios") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        //linha 366-2
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Valor a adicionar ao juros compensatórios calculados na cobrança") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>366-2</td>");
            html.write("<td  nowrap class=NRM>");
            // A null field renders as an empty string, which never equals "S", so the checkbox is
            // left unticked.
            value = data.t10A.f366_2 != null ? "" + data.t10A.getF366_2() : "";

            // The input name is the section, field and anxID joined with a double underscore. This
            // keeps several instances of the form on one page distinct. Any code reading the
            // posted form relies on this exact name.
            html.write("<input type=checkbox name=Rosto_t10A_f366_2__" + anxID + " value=\"S\"");
            if (value.equals("S"))
                html.write(" checked");
            // In read-only mode an unticked box is disabled. A ticked box is not disabled, because
            // browsers do not submit disabled inputs and its "S" would be lost. Instead, its click
            // handler forces it back to ticked, so the user cannot change it and the value still
            // posts.
            if (readOnly) {
                if (!value.equals("S"))
                    html.write(" disabled");
                else
                    html.write(" onclick=\"this.checked=true;\"");
            }
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 366-3
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Valor de juros compensatórios a ser considerados na cobrança") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>366-3</td>");
            html.write("<td  nowrap class=NRM>");
            // This uses the same null handling and read-only rule as field 366-2. The value is
            // compared with "S" exactly, so any other stored value shows as unticked.
            value = data.t10A.f366_3 != null ? "" + data.t10A.getF366_3() : "";

            html.write("<input type=checkbox name=Rosto_t10A_f366_3__" + anxID + " value=\"S\"");
            if (value.equals("S"))
                html.write(" checked");
            if (readOnly) {
                if (!value.equals("S"))
                    html.write(" disabled");
                else
                    html.write(" onclick=\"this.checked=true;\"");
            }
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }

        // These writes close, in order, the field table, the cell and row opened for the fields,
        // and the outer wrapper table. Their order must mirror the opening writes.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }

    /**
     * Builds section 11. Most rows are monetary text fields, plus one date field and one yes/no
     * checkbox. The return value is a fragment of table rows like section 10-A.
     */
    static String getHTMLTable_11(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
            throws Exception {
        // The value variable is reassigned in every row block before it is written, so no value
        // carries over from one field to the next.
        String value;
        HashMap<String,String> variables = new HashMap<String,String>();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList<String> rows = new ArrayList<String>();
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<th class=HDR>11</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Outras Informações") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        //linha 410
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Total de rendimentos do período") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>410</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // Read-only display uses the fixed-length format and editing uses the variable-length
            // one. Both get a width of 18 with 2 decimals, matching the input's size and maxlength
            // below. A change to one of these numbers should be made to the others.
            if (readOnly) {
                // The hasF410 flag decides whether the field holds a value. When it is unset, an
                // empty string is passed to the formatter instead of the getter's result.
                value = formatter.getNumericFixedLength(data.t11.hasF410 ? "" + data.t11.getF410() : "", 18, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF410 ? "" + data.t11.getF410() : "", 18, 2);
            }
            // The value is written as the input's initial text, and the input size equals its
            // maxlength, so the formatted width must fit within 18 characters.
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f410__"
                    + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 411
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Volume de negócios do período") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>411</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This is the same pattern as field 410, also 18 characters wide with 2 decimals.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF411 ? "" + data.t11.getF411() : "", 18, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF411 ? "" + data.t11.getF411() : "", 18, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f411__"
                    + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 420
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (art.º 88.º, n.º3)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>420</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // From field 420 on, the monetary fields are 16 characters wide with 2 decimals. The
            // formatter width and the input size and maxlength all use 16 and must stay equal.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF420 ? "" + data.t11.getF420() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF420 ? "" + data.t11.getF420() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f420__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 421
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (art.º 88.º, n.º4)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>421</td>");
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF421 ? "" + data.t11.getF421() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF421 ? "" + data.t11.getF421() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f421__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 414
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Despesas de representação (art.º 88.º, n.º7)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>414</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern of field 420, with its own hasF414 flag deciding
            // between the stored value and an empty string.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF414 ? "" + data.t11.getF414() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF414 ? "" + data.t11.getF414() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f414__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 415
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Encargos com ajudas de custo e de compensação " +
                    "pela deslocação em viatura própria do trabalhador (art.º 88.º, n.º 9)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>415</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF415 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF415 ? "" + data.t11.getF415() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF415 ? "" + data.t11.getF415() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f415__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 417
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Lucros distribuídos por entidades sujeitas a IRC a sujeitos passivos que beneficiem de isenção total ou parcial (art.º 88.º, n.º 11)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>417</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF417 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF417 ? "" + data.t11.getF417() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF417 ? "" + data.t11.getF417() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f417__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 422
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por cessação de funções de gestor, administrador ou gerente [art.º 88.º, n.º 13, al. a)]") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>422</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF422 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF422 ? "" + data.t11.getF422() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF422 ? "" + data.t11.getF422() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f422__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 424
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Gastos ou encargos relativos a bónus e outras remunerações variáveis pagas a gestores, administradores ou gerentes [art.º 88.º, n.º 13, al. b)]") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>424</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF424 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF424 ? "" + data.t11.getF424() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF424 ? "" + data.t11.getF424() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f424__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 416
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre o valor considerado para efeitos de liquidação do IMT e o valor constante do contrato, nos casos em que houve recurso ao procedimento previsto no art.º 139.º") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>416</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF416 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF416 ? "" + data.t11.getF416() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF416 ? "" + data.t11.getF416() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f416__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
         //linha 418
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Data em que ocorreu a transmissão das partes sociais (art.º 51.º, n.º 9 e art.º 88.º, n.º 11)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>418</td>");
            html.write("<td  nowrap class=NRM>");

            // The date is checked for null rather than through a has-flag. The pattern yyyy/MM/dd
            // always gives 10 characters, for example 2014/05/31, which matches the size and
            // maxlength of 10 below. A longer pattern would be cut off by maxlength when edited.
            value = data.t11.f418 != null ? data.t11.getF418().format("yyyy/MM/dd") : "";
            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f418__"
                    + anxID + " size=" + 10 + " maxlength=" + 10 + " value=\"" + value + "\"");
            // The date input gets only the readonly attribute. Unlike the checkboxes it is never
            // disabled, so it is still submitted in read-only mode.
            if (readOnly)
                    html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
         //linha 423
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Tratando-se de microentidade, indique se opta pela " +
                    "aplicação das normas contabilísticas previstas no Decreto Lei n.º 158/2009, de 13 de julho " +
                    "(art.º 5.º da Lei n.º 35/2010, de 2 de setembro)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            // Row 423 nests one more table so that a "Sim?" header cell sits beside the checkbox.
            // This row therefore opens two tables and must close both.
            html.write("<th width=100% align=RIGHT ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Sim?") + "</th>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>423</td>");
            html.write("<td  nowrap class=NRM>");
            // This applies the same "S" rule as the section 10-A checkboxes. A null value leaves
            // the box unticked, and in read-only mode it is disabled unless ticked.
            value = data.t11.f423 != null ? "" + data.t11.getF423() : "";

            html.write("<input type=checkbox name=Rosto_t11_f423__" + anxID + " value=\"S\"");
            if (value.equals("S"))
                html.write(" checked");
            if (readOnly) {
                if (!value.equals("S"))
                    html.write(" disabled");
                else
                    html.write(" onclick=\"this.checked=true;\"");
            }
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            // This closes the inner table around the 423 checkbox. The next table close ends the
            // table opened for the "Sim?" header.
            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }

        // These writes close the field table, its cell and row, and the outer wrapper, matching
        // the opening sequence at the top of the method.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }

	// Builds the HTML for table 12 ("Retenções na Fonte"), after appending extraRepEntrys empty lines.
	static String getHTMLTable_12(final Rosto data, final Formatter formatter, final boolean readOnly, final int extraRepEntrys, final String anxID) throws Exception {
		Map<String, Integer> minSize = new HashMap<String, Integer>();
		StringWriter html = new StringWriter();
		// Stays 0, so the header cells get no rowspan attribute.
		int linhaspan = 0;
		String linhaCol = "";

		List<String> lista = new ArrayList<String>();
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>12</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Retenções na Fonte") + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td rowspan=30  nowrap class=NRM>");
		// Adds the empty lines to data.t12.l1 itself, so the row count, hidden field and loops
		// below include them, and each call grows the list again.
		for (int i = 0; i < extraRepEntrys; i++) data.t12.l1.add(new Table_12.Line_1());  
		int sizeL1 = data.t12.l1.size();
		int sizexL1 = data.t12.l1.size();
		// The row count posted with the form includes the extra empty lines, so a reader of the
		// form can loop over every input row.
		html.write("<input type=hidden name=Rosto_t12_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("N.º de Identificação Fiscal ( NIF )") + "&nbsp;</th>\n");
		html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Retenção na Fonte") + "&nbsp;</th>\n");
		html.write("</tr>\n");

		html.write("<tr>\n");
		// lista is still empty here, so this header row has no cells.
		for (int xx = 0; xx < lista.size(); xx++) html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml(lista.get(xx)) + "&nbsp;</th>\n");
		html.write("</tr>\n");

		lista.clear();
		// Records the longest trimmed value per column across all lines: F1 values "123456789" and
		// "" give minSize "1" = 9. With no lines no key is set, but no row is rendered either.
		for (int i = 0; i < sizexL1; i++) {
			String value = ((((Table_12.Line_1) data.t12.l1.get(i)).hasF1) ? ("" + ((Table_12.Line_1) data.t12.l1.get(i)).getF1()) : "");
			if (minSize.containsKey("1")) {
				if (minSize.get("1").intValue() < value.trim().length()) minSize.put("1", new Integer(value.trim().length()));
			} else minSize.put("1", new Integer(value.trim().length()));
			value = ((((Table_12.Line_1) data.t12.l1.get(i)).hasF2) ? ("" + ((Table_12.Line_1) data.t12.l1.get(i)).getF2()) : "");
			if (minSize.containsKey("2")) {
				if (minSize.get("2").intValue() < value.trim().length()) minSize.put("2", new Integer(value.trim().length()));
			} else minSize.put("2", new Integer(value.trim().length()));
		}
		for (int i = 0; i < sizeL1; i++) {
			html.write("<tr align=center>");
			html.write("<td nowrap class=NRM>");
			String value;
			// Editable NIF inputs always get size and maxlength 9. Read-only ones are sized to the
			// longest NIF present.
			if (!readOnly) {
				value = ((((Table_12.Line_1) data.t12.l1.get(i)).hasF1) ? ("" + ((Table_12.Line_1) data.t12.l1.get(i)).getF1()) : "");
				// Input names combine row index, field and anxID, so each row posts its own value
				// per annex.
				html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t12_l1_i" + i + "_f1__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
				html.write(">");
			} else {
				value = (((Table_12.Line_1) data.t12.l1.get(i)).hasF1 ? ("" + ((Table_12.Line_1) data.t12.l1.get(i)).getF1()) : "");
				html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t12_l1_i" + i + "_f1__" + anxID + " size=" + minSize.get("1") + " maxlength=" + minSize.get("1") + " value=\"" + value + "\"");
				html.write(" readonly>");
			}
			html.write("</td>");
			html.write("<td nowrap class=NRM>");
			// Both branches format F2 with 16 digits and 2 decimals. Read-only uses the
			// fixed-length form, editable the non-fixed one.
			value = (readOnly ? formatter.getNumericFixedLength((((Table_12.Line_1) data.t12.l1.get(i)).hasF2 ? ("" + ((Table_12.Line_1) data.t12.l1.get(i)).getF2()) : ""), 16, 2) : formatter.getNumericNoFixedLength((((Table_12.Line_1) data.t12.l1.get(i)).hasF2 ? ("" + ((Table_12.Line_1) data.t12.l1.get(i)).getF2()) : ""), 16, 2));
			String prefix_rep = ("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t12_l1_i" + i + "_f2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
			html.write("&euro;&nbsp;" + prefix_rep + (readOnly ? " readonly" : "") + ">");
			html.write("</td>");
			html.write("</tr>\n");
		}
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");
		return html.toString();
	}
}
