package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

/**
 * Renders the Rosto form as HTML table markup. With outPut false the fields are editable inputs;
 * with outPut true they are read-only.
 */
public class Rosto_HtmlView extends HtmlView {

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

}
