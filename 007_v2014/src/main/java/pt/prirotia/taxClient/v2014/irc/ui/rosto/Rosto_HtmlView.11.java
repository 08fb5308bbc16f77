package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_12;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {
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
