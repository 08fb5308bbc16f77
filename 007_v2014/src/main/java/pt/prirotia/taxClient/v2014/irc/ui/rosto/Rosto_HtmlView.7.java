package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

/**
 * Builds the HTML for the tax-rate regime section of the form (section 08), with its checkboxes.
 */
public class Rosto_HtmlView extends HtmlView
{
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


}
